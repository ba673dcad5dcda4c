package MITI.bridges.mimb;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.log.MimbLogOutputStream;

/**
 * Reads the framed XML log events that a run writes (MIRModelBridgeInterface.execute with a
 * PrintStream) and hands them to a logger. The logger is the one given here, not the thread's
 * current logger: a nested run sets its own thread logger, and logging there would loop.
 */
public class MimbMessageLogOutputStream extends MimbLogOutputStream
{
	private MIRLogger logger;

	public MimbMessageLogOutputStream(MIRLogger logger)
	{
		this.logger = logger;
	}

	protected void processEvent(LogEvent event)
	{
		// Each event is passed on as it is read; the given logger's handlers decide where it goes.
		logger.log(event);
	}
}
