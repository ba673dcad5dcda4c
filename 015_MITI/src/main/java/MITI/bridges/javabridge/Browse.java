package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.sdk.MIRMultiModelContent;

import java.util.ArrayList;

/**
 * A bridge that lists the content of a tool (a repository) so that a user can choose what to
 * import.
 */
public interface Browse
{
	/**
	 * @param browseParameter what to list, in the bridge's own terms
	 * @param options the bridge options, an ArrayList of MITI.bridges.OptionInfo
	 * @return a skeleton of the content (folders, models), without the models' details
	 */
	MIRMultiModelContent browse(String browseParameter, ArrayList options) throws MIRException;
}
