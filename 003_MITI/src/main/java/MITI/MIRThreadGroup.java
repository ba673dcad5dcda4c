/*
 * Thread group that installs UncaughtExceptionHandler with a log and forwards its threads'
 * uncaught throwables to it.
 */
package MITI;

import MITI.util.Log;

public class  MIRThreadGroup extends ThreadGroup
{
    public MIRThreadGroup(Log log)
    {
        super("MIR Thread Group");
        UncaughtExceptionHandler.install(log);
    }

    public void uncaughtException(Thread t, Throwable e)
    {
        UncaughtExceptionHandler.handle(e);
    }
}
