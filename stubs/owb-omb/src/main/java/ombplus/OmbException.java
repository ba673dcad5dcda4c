/*
 * Stand-in for OMB*Plus (the scripting client of an Oracle Warehouse Builder repository): the error an OMB
 * command ends with.
 */
package ombplus;

public class OmbException extends Exception
{
	public OmbException(String message)
	{
		super(message);
	}

	public OmbException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
