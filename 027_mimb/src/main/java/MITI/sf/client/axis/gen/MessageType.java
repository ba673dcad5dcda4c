package MITI.sf.client.axis.gen;

import java.util.Calendar;

/**
 * One log message of an agent's log: &lt;Message type code timestamp stackTrace&gt;text&lt;/Message&gt;
 * (the format XmlLogEventHandler writes).
 */
public class MessageType
{
	/**
	 * readLog never leaves this null: a message with no text gets an empty string.
	 */
	private String _value;
	private MessageLevelType type;
	private String code;
	/**
	 * This is null when the message has no stack trace, including when the attribute is empty.
	 */
	private String stackTrace;
	/**
	 * This may be null; PrintStreamLog.log checks it before using it. readLog always sets it.
	 */
	private Calendar timestamp;

	public MessageType(String _value, MessageLevelType type, String code, String stackTrace, Calendar timestamp)
	{
		this._value = _value;
		this.type = type;
		this.code = code;
		this.stackTrace = stackTrace;
		this.timestamp = timestamp;
	}

	/**
	 * @return the message text
	 */
	public String get_value()
	{
		return _value;
	}

	public MessageLevelType getType()
	{
		return type;
	}

	public String getCode()
	{
		return code;
	}

	public String getStackTrace()
	{
		return stackTrace;
	}

	public Calendar getTimestamp()
	{
		return timestamp;
	}
}
