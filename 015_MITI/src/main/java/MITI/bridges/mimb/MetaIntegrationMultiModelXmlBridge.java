package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.MultiModelExport;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRMappingVersion;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The built-in multi-model MIR XML bridge (bridge id MetaIntegrationMultiModelXml): reads and
 * writes a multi-model content as the file named by the option "File", with one MIX file per
 * model and mapping version next to it (as MIRMixManager lays them out).
 */
public class MetaIntegrationMultiModelXmlBridge extends JavaBridge implements MultiModelImport, MultiModelExport
{
	/**
	 * Reads the content named by "File" and copies every version file into the run's manager, so
	 * the runner sees the models in its own folder.
	 */
	public MIRMultiModelContent run(ArrayList options, MIRMixManager manager) throws MIRException
	{
		MIRMixManager source = new MIRMixManager(MIRLogger.getLogger(), new File(MetaIntegrationXmlBridge.getFile(options)));
		MIRMultiModelContent content = source.loadMultiModelContent();
		// A null content is returned as is, and the runner reports it.
		if (content != null)
			copyVersions(content, source, manager, false);
		return content;
	}

	public void run(MIRMultiModelContent content, ArrayList options, MIRMixManager manager) throws MIRException
	{
		MIRMixManager target = new MIRMixManager(MIRLogger.getLogger(), new File(MetaIntegrationXmlBridge.getFile(options)));
		// Version files are written before the content file that lists them.
		copyVersions(content, manager, target, true);
		target.saveMultiModelContent(content);
	}

	/**
	 * Loads every model and mapping version of the content through one manager and saves it
	 * through the other. A version without a file saves the model it holds in memory (inMemory,
	 * on export); on import its model is only a reference to the missing file, which is reported.
	 */
	private static void copyVersions(MIRMultiModelContent content, MIRMixManager from, MIRMixManager to, boolean inMemory) throws MIRException
	{
		// Ids are assigned on the target before any version is saved.
		to.assignXmiIds(content);
		for (Iterator contents = content.getModelContentIterator(); contents.hasNext();)
		{
			for (Iterator versions = ((MIRContent)contents.next()).getVersionIterator(); versions.hasNext();)
			{
				MIRModelVersion version = (MIRModelVersion)versions.next();
				File file = from.getModelFile(version);
				// A version with neither a file nor, on export, a model is skipped without a
				// message. A missing file is reported by name, and "null" appears when the manager
				// has no file for the version.
				if (file != null && file.exists())
					to.saveModel(version, from.loadModel(version));
				else if (inMemory)
					to.saveModel(version, version.getModel());
				else if (version.getModel() != null)
					MBCM.MISSING_MODEL_FILE.log(String.valueOf(file));
			}
		}
		// Models are copied before mappings, so a missing model is reported before any mapping
		// that refers to it.
		for (Iterator contents = content.getMappingContentIterator(); contents.hasNext();)
		{
			for (Iterator versions = ((MIRContent)contents.next()).getVersionIterator(); versions.hasNext();)
			{
				MIRMappingVersion version = (MIRMappingVersion)versions.next();
				File file = from.getMappingFile(version);
				if (file != null && file.exists())
					to.saveMapping(version, from.loadMapping(version));
				else if (inMemory)
					to.saveMapping(version, version.getMappingModel());
				else if (version.getMappingModel() != null)
					MBCM.MISSING_MODEL_FILE.log(String.valueOf(file));
			}
		}
	}
}
