package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.mix.MIRMixManager;

import java.util.ArrayList;

/**
 * An import bridge that reads several models (a repository). The models are saved through the
 * manager, one file per model version, next to the manager's multi-model file.
 */
public interface MultiModelImport
{
	/**
	 * @param options the bridge options, an ArrayList of MITI.bridges.OptionInfo
	 * @param manager the manager the imported models are saved with
	 * @return the multi-model content, or null when the import failed
	 */
	MIRMultiModelContent run(ArrayList options, MIRMixManager manager) throws MIRException;
}
