package MITI.sf.client.mimb;

import MITI.sf.client.axis.MimbUtil;

import org.w3c.dom.Element;

/**
 * Runs a RunMimbExtendedRequest, here or on an agent.
 */
public interface MimbDriver
{
	/**
	 * @param request the RunMimbExtendedRequest element
	 * @param useLocalFilesForImport the import's input files are on this machine (for an agent:
	 *        send them)
	 * @param useLocalFilesForExport the export's output files go to this machine (for an agent:
	 *        bring them back)
	 * @param log receives the run's log
	 * @param maxWaitSeconds the longest time the run may take (0: no limit)
	 * @return true when the run succeeded
	 */
	boolean execute(Element request, boolean useLocalFilesForImport, boolean useLocalFilesForExport,
		MimbUtil.PrintStreamLog log, int maxWaitSeconds) throws Exception;

	/**
	 * Releases what the driver holds. The driver is not used afterwards.
	 */
	void deinit();
}
