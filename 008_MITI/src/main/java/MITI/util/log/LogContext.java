package MITI.util.log;

import MITI.server.services.common.SessionHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A <code>LogContext</code> instance is used to provide log context
 * information for a particular thread.
 *
 */
public class LogContext {
	
	/** Map of log contexts, one for each thread, indexed by thread id. */
	private static HashMap contextMap;
	static {
		contextMap = new HashMap();
	}
	
	/** Reference to the thread for this log context - if this thread has died,
	 * the log context is invalid and should be garbage-collected. */
	private Thread parentThread = Thread.currentThread();
	
	/** Logger instance; if null, then NOOP */
	private MIRLogger logger = null;
	
	/** Session id (optional) */
	private SessionHandle sessionId = null;
	
	/**
	 * Returns the log context for the current thread. If a log context
	 * has not been created, it is created and uses the global logger.
	 * 
	 * @return log context for the current thread
	 */
	public static LogContext getLogContext() {
		return getLogContext(Thread.currentThread());
	}
	
	
	/**
	 * Returns the log context for the given thread. If a log context
	 * has not been created, it is created and uses the global logger.
	 * 
	 * @param thread any active thread
	 * 
	 * @return log context for the given thread; never null
	 */
	public static LogContext getLogContext(Thread thread) {
		LogContext context;
		// Contexts are keyed by thread id, which the JVM can reuse after a thread ends, so a stale
		// entry is only safe because dead threads are purged when new contexts are created.
		Long threadId = new Long(thread.getId());

		synchronized (contextMap) {
			context = (LogContext) contextMap.get(threadId);
			if (context == null) {

				// can't create a log context for a thread that has terminated
				if (thread.getState().equals(Thread.State.TERMINATED))
					throw new IllegalStateException(
							"Cannot create log context on a terminated thread.");

				// purge terminated threads
				purgeTerminatedThreads();

				// create a new context
				context = new LogContext();

				contextMap.put(threadId, context);
			}
		}

		return context;
	}

	
	/**
	 * Purges terminated threads from the contextMap table. This method
	 * should be invoked while synchronized on the contextMap object.
	 */
	private static void purgeTerminatedThreads() {
		
		// build a list of thread ids whose threads have died.
		ArrayList threadsToRemove = new ArrayList();
		// The caller already holds the contextMap lock, so the map cannot change during this
		// iteration; ids are collected first and removed afterwards so the iterator is never
		// invalidated.
		Iterator it = contextMap.keySet().iterator();
		while (it.hasNext()) {
			Long threadId = (Long) it.next();
			LogContext context = (LogContext) contextMap.get(threadId);
			
			if (context.parentThread.getState().equals(Thread.State.TERMINATED))
				threadsToRemove.add(threadId);
		}
		
		// remove the threads by thread id and purge from the context map
		for (int i = 0; i < threadsToRemove.size(); i++)
			contextMap.remove(threadsToRemove.get(i));
	}

	
	
	/**
	 * Creates a thread log context for the given thread based on the logger
	 * and session id of the current thread. This method always succeeds
	 * (and overwrites the logger and session id of any existing context for
	 * the given thread).
	 * 
	 * @param childThread child thread for shared session context
	 */
	public static void createInheritedContext(Thread childThread) {
		// The current thread's context is fetched or created before the child's, and the child's
		// logger and session id are overwritten with the current thread's values, even if those
		// are null.
		LogContext context = getLogContext();
		LogContext childContext = getLogContext(childThread);
		childContext.logger = context.logger;
		childContext.sessionId = context.sessionId;
	}
	
	/**
	 * Returns the MIR logger.
	 * 
	 * @return MIR logger for this thread; may be null
	 */
	public MIRLogger getLogger() {
		return logger;
	}
	
	/**
	 * Sets the MIR logger instance for this context.
	 * 
	 * @param logger MIR logger instance (null for NOOP)
	 */
	public void setLogger(MIRLogger logger) {
		this.logger = logger;
	}
	
	/**
	 * Returns the optional session id for this thread. 
	 * 
	 * @return associated session id (may be null)
	 */
	public SessionHandle getSessionId() {
		return sessionId;
	}
	
	/**
	 * Sets the session id for this context.
	 * 
	 * @param sessionId session id (may be null)
	 */
	public void setSessionId(SessionHandle sessionId) {
		this.sessionId = sessionId;
	}
	
	/**
	 * Returns the parent thread for this context.
	 * 
	 * @return parent thread; never null
	 */
	public Thread getParentThread() {
		return parentThread;
	}
}
