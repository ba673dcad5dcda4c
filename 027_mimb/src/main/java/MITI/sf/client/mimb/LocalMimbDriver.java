package MITI.sf.client.mimb;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.messages.MimbClient.MBCL;
import MITI.sf.client.axis.MimbUtil;

import java.io.File;

import org.w3c.dom.Element;

/**
 * Runs requests in this process with the bridges of a home directory. The files of a local run
 * are on this machine already, so the local-files flags change nothing.
 */
public class LocalMimbDriver implements MimbDriver
{
	private String homePath;
	private File workDirectory;

	/**
	 * @param homePath the home directory (its conf/bridges.properties lists the bridges)
	 * @param workDirectory where multi-model imports keep their models (null: a temporary folder
	 *        per run)
	 * @throws IllegalArgumentException when homePath is null
	 */
	public LocalMimbDriver(String homePath, File workDirectory)
	{
		// The check happens here, so a missing home fails when the driver is built, not in the
		// middle of a run.
		if (homePath == null)
		{
			throw new IllegalArgumentException(MBCL.MIMB_HOME_PATH_NOT_SET.getMessage());
		}
		this.homePath = homePath;
		this.workDirectory = workDirectory;
	}

	public boolean execute(Element request, boolean useLocalFilesForImport, boolean useLocalFilesForExport,
		MimbUtil.PrintStreamLog log, int maxWaitSeconds)
	{
		// This is called on the class, not on this driver, so it is set again before every run.
		// Drivers with different homes each set their own before running.
		MIRModelBridgeInterface.setHomeDirectory(homePath);
		// The local-files flags are not passed on: a local run reads and writes its files where
		// the parameters name them.
		return MIRModelBridgeInterface.execute(request, workDirectory, log, maxWaitSeconds);
	}

	public void deinit()
	{
	}
}
