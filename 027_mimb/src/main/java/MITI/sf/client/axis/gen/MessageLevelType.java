package MITI.sf.client.axis.gen;

/**
 * The level of a log message (the type attribute of a Message), as MessageLiteral.LEVEL_TEXT
 * names them.
 */
public enum MessageLevelType
{
	NONE, FATAL, ERROR, WARNING, STATUS, INFO, DEBUG;

	/**
	 * readLog turns the type attribute back into a constant with valueOf, so this has to stay the
	 * constant's name.
	 */
	public String getValue()
	{
		return name();
	}
}
