package MITI.sf.client.axis;

import MITI.server.services.common.LogEvent;
import MITI.sf.client.axis.gen.MessageType;
import MITI.util.log.PrintStreamLogEventHandler;
import MITI.util.text.MessageLiteral;

import java.io.PrintStream;

/**
 * Helpers of the client side of a run.
 */
public class MimbUtil
{
	/**
	 * The log of a run: prints the run's log events, local or sent back by an agent, one line
	 * each, to a print stream.
	 */
	public static class PrintStreamLog extends PrintStreamLogEventHandler
	{
		public PrintStreamLog(PrintStream out)
		{
			super(out);
		}

		/**
		 * Prints a message of an agent's log, with its own level, code, stack trace and time.
		 */
		public void log(MessageType message)
		{
			// The level travels as the enum constant's name and is read back through
			// MessageLiteral.parseLevel, so the constant names and MessageLiteral's level names
			// have to stay the same.
			LogEvent event = new LogEvent(message.get_value(), MessageLiteral.parseLevel(message.getType().getValue()),
				message.getCode(), message.getStackTrace());
			// Without a timestamp, the event keeps the time the LogEvent was given when it was
			// built.
			if (message.getTimestamp() != null)
				event.setTime(message.getTimestamp().getTimeInMillis());
			// This calls the LogEvent overload inherited from the superclass, not this method.
			log(event);
		}
	}
}
