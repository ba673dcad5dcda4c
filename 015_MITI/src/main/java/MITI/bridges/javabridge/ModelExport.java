package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.sdk.MIRModel;

import java.util.ArrayList;

/**
 * An export bridge that writes one model.
 */
public interface ModelExport
{
	/**
	 * @param model the model to write
	 * @param options the bridge options, an ArrayList of MITI.bridges.OptionInfo
	 */
	void run(MIRModel model, ArrayList options) throws MIRException;
}
