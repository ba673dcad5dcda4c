package MITI.sdk.mix;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMappingVersion;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.io.File;

/**
 * Loads and saves MIX files and keeps track of 
 * the identifiers of their objects.
 */
public class MIRMixManager {
  private MIRMixIdMap ids = new MIRMixIdMap();
  private MIRMIXImport importer = new MIRMIXImport();
  private MIRMIXExport exporter = new MIRMIXExport();
  private MIRLogger log = null;
  private File multiModelFile = null;

  public String getId(MIRObject obj) {
    MIRMixId id = ids.getId(obj);
    if (id == null) {
      return null;
    } else {
      // The id is returned in href form, for example "m.xml#_7", which getObject accepts back.
      return id.toHref();
    }
  }
  
  public MIRObject getObject(String id) {
    MIRMixId mid = MIRMixId.parseHref(id);
    if (mid == null) {
      return null;
    } else {
      return ids.getObject(mid);
    }
  }

  /**
   * Constructs a new MIX file manager which needs
   * logger objects to log the warnings occured 
   * during the import.
   * @param log MIRLogger object for storing 
   * invalid model inconsistencies.
   */
  public MIRMixManager(MIRLogger log) {
    this(log, null);
  }
  
  /**
   * Reads a file as a MIXFile.
   * @param file MIX file.
   * @return The root object or a mixfile wrapper.
   * @throws MIRException Cannot find or read the file.
   */
  public MIRObject readFile(File file)
  throws MIRException {
    // The file must hold an instance of element type 33; load rejects any other root type.
    return load(file, (short) 33);
  }
  
  /**
   * Writes file as MIXFile.
   * @param file MIX file.
   * @param root The root object or a mixfile wrapper.
   * @throws MIRException Cannot write to the file.
   */
  public void writeFile(File file, MIRObject root)
  throws MIRException {
    save(file, root);
  }
  
  /**
   * Constructs a new MIX file manager by defining
   * a MultiModelContent wrapper for the mappings.
   * @param log MIRLogger object for storing 
   * invalid model inconsistencies.
   * @param multiModelFile Multimodel content wrapper file.
   */
  public MIRMixManager(MIRLogger log, File multiModelFile) {
    this.log = log;
    this.multiModelFile = multiModelFile;
  }

  /**
   * Loads a multimodel content's root object.
   * @return The root object of the MultiModelRoot type.
   * @throws MIRException Error occured during the load
   * operation.
   */
  public MIRMultiModelContent loadMultiModelContent()
      throws MIRException {
    return (MIRMultiModelContent) load(multiModelFile,
                                       (short) 165);
  }

  /**
   * Saves the root object to the MultiModel wrapper file.
   * @param root The root object to save.
   * @return A file, which should correspond to the 
   * multimodel content wrapper instance.
   * @throws MIRException Error occured during the save operation.
   */
  public File saveMultiModelContent(MIRMultiModelContent root)
      throws MIRException {
    return save(multiModelFile, root);
  }

  /**
   * Add a MIXId to each object.
   * @param root root.
   */
  public void assignXmiIds(MIRMultiModelContent root) {
    // The multimodel file name is used as the model id, with any .xml, .mix or .tmp extension
    // stripped.
    this.ids.add(root, multiModelFile.getName());
  }
  
  /**
   * Removes the identifiers of the multimodel content from the manager.
   * @param root The root object to remove.
   */
  public void removeMultiModelContent(MIRMultiModelContent root) {
    remove(root);
  }
  
  /**
   * Returns the file associated with the given model version.
   * @param version MIRModelVersion object, which defines a model.
   * @return A file associated with the given model.
   */
  public File getModelFile(MIRModelVersion version) {
    return getFile(version);
  }

  /**
   * Returns the model described by the entity MIRModelVersion and 
   * associated with the specific file.
   * @param version MIRModelVersion object that defines the model.
   * @return The MIRModel object for the given model version.
   * @throws MIRException Error occured getting the contents of the file.
   */
  public MIRModel loadModel(MIRModelVersion version)
      throws MIRException {
    return (MIRModel) load(getFile(version), (short) 2);
  }

  /**
   * Stores the model in the given file.
   * @param version MIRModelVersion object that defines the model.
   * @param model MIRModel to be saved.
   * @return The file where the model is stored.
   * @throws MIRException Error occured getting the contents of the file.
   */
  public File saveModel(MIRModelVersion version, MIRModel model)
      throws MIRException {
    return save(getFile(version), model);
  }

  /**
   * Removes the identifiers of the model from the manager.
   * @param model MIRModel the model to be removed.
   */
  public void removeModel(MIRModel model) {
    remove(model);
  }

  /**
   * Returns the file associated with the given 
   * mapping version (a specific mapping 
   * between two models in one direction).
   * @param version MIRMappingVersion object.
   * @return The mapping file stored in the given version.
   */
  public File getMappingFile(MIRMappingVersion version) {
    return getFile(version);
  }

  /**
   * Returns the mapping model described by the MIRMappingVersion 
   * with the associated mapping file.
   * @param version MIRMappingVersion object.
   * @return MIRMappingModel corresponding to the given mapping version.
   * @throws MIRException Cannot read the mapping model from the file.
   */
  public MIRMappingModel loadMapping(MIRMappingVersion version)
      throws MIRException {
    return (MIRMappingModel) load(getFile(version), (short) 80);
  }

  /**
   * Stores the mapping model in the corresponding mapping file.
   * @param version MIRMappingVersion object.
   * @param model MIRMappingModel to be saved.
   * @return A file where the mapping model is stored.
   * @throws MIRException Cannot retrive the file for the model.
   */
  public File saveMapping(MIRMappingVersion version, MIRMappingModel model)
      throws MIRException {
    return save(getFile(version), model);
  }

  /**
   * Removes the identifiers of the mapping model from the manager.
   * @param model MIRModel to be removed.
   */
  public void removeMapping(MIRMappingModel model) {
    remove(model);
  }

  // ---------------------------------------------
  // HELPER METHODS
  // ---------------------------------------------

  private File getFile(MIRObject obj) {
    MIRMixId id = ids.getId(obj);
    if (id == null) {
      return null;
    } else {
      // Model and mapping files are named after the object id of their version object and sit next
      // to the multimodel file. For example, id 12 gives "12.xml". A version without an id gives
      // null.
      File file = new File(multiModelFile.getParentFile(), id.getObjectId()
          + ".xml");
      return file;
    }
  }

  private MIRObject load(File file, short type)
  throws MIRException {
    MIRObject obj = importer.run(file, log, ids);
    if (obj == null) {
      return null;
    } else if (!obj.isInstanceOf(type)) {
      throw new MIRException(MIRC.MIX_INVALID_OBJECT_TYPE.
          getMessage(String.valueOf(obj.getElementType()),
          String.valueOf(type)));
    } else {
      return obj;
    }
  }

  private File save(File file, MIRObject obj)
      throws MIRException {
    if (obj == null) {
      return null;
    } else {
      exporter.run(file, obj, log, ids);
      return file;
    }
  }

  private void remove(MIRObject obj) {
    if (obj == null) {
      return;
    }

    MIRMixId id = ids.getId(obj);
    if (id == null) {
      return;
    }

    // Every id of the object's whole model is dropped, not only the id of this one object.
    ids.remove(id.getModelId());
  }

}
