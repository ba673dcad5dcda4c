package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.mix.MIRMixManager;

import java.util.ArrayList;

/**
 * An export bridge that writes a multi-model content. Its models are loaded through the manager.
 */
public interface MultiModelExport
{
	/**
	 * @param content the multi-model content to write
	 * @param options the bridge options, an ArrayList of MITI.bridges.OptionInfo
	 * @param manager the manager the content's models were saved with
	 */
	void run(MIRMultiModelContent content, ArrayList options, MIRMixManager manager) throws MIRException;
}
