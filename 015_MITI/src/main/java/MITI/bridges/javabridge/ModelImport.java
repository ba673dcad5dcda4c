package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.sdk.MIRModel;

import java.util.ArrayList;

/**
 * An import bridge that reads one model.
 */
public interface ModelImport
{
	/**
	 * @param options the bridge options, an ArrayList of MITI.bridges.OptionInfo named by the
	 *        option literals' parameter ids
	 * @return the imported model, or null when the import failed (the bridge logs why)
	 */
	MIRModel run(ArrayList options) throws MIRException;
}
