package MITI.bridges.javabridge;

/**
 * Base class of the bridges written in Java. A bridge also implements one or more of ModelImport,
 * MultiModelImport, ModelExport, MultiModelExport and Browse, and has a public no-argument
 * constructor: the runner (MITI.bridges.mimb) creates it by the class name that the bridge
 * configuration file gives for its bridge id.
 */
public abstract class JavaBridge
{
}
