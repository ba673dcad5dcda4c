package MITI.sf.client.axis.gen;

import java.rmi.RemoteException;

/**
 * The agent itself failed (it could not run the request).
 */
public class MimbAgentFault extends RemoteException
{
	private String errorMessage;

	public MimbAgentFault(String errorMessage)
	{
		// The text is also the exception's message, so a caller that only prints the exception
		// still shows it.
		super(errorMessage);
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
