package MITI.sf.client.axis.gen;

/**
 * An agent's log: its messages in order.
 */
public class LogType
{
	/**
	 * This is the array the caller passed, not a copy, so changes to it show here.
	 */
	private MessageType[] message;

	public LogType(MessageType[] message)
	{
		this.message = message;
	}

	public MessageType[] getMessage()
	{
		return message;
	}
}
