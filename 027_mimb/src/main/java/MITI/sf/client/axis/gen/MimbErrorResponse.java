package MITI.sf.client.axis.gen;

import java.rmi.RemoteException;

/**
 * The agent ran the request and it failed: the error code and the agent's log of the run.
 */
public class MimbErrorResponse extends RemoteException
{
	private String errorCode;
	private LogType log;

	public MimbErrorResponse(String errorCode, LogType log)
	{
		// The error code is also the exception's message. The agent's log comes only from getLog.
		super(errorCode);
		this.errorCode = errorCode;
		this.log = log;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public LogType getLog()
	{
		return log;
	}
}
