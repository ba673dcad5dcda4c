package MITI.util.file;

import java.io.File;

/**
 * <p>Title: FileGarbageCollector</p>
 */
public class FileGarbageCollector
	extends Thread
{
    /**
     * Constructs the FileGarbageCollector
     *
     * @param prmHomeDir  the home directory in which to collect the garbage files.
     * @param prmTimeToLive  the life-time of the files in the home directory (in milli-seconds)
     */
    public FileGarbageCollector( File prmHomeDir, long prmTimeToLive ) {
    	// The time to live is compared with the age of each file, measured from its last-modified
    	// time to now, in milliseconds.
    	imvHomeDir = prmHomeDir;
    	imvTimeToLive = prmTimeToLive;
    }

    /*
     * (non-JavaDoc)
     * @see java.lang.Thread#run()
     */
    public void run() {
    	try {
    		// The flag is checked once per scan, and again after each one-second sleep step, so
    		// sstop takes effect within about a second rather than after the whole 15-minute wait.
    		while (imvContinue) {
    			//Directory scanner
				synchronized (this) {
					// listFiles returns null when the home directory is missing or unreadable; the
					// loop condition then skips the scan, and the scan is retried on the next
					// cycle.
					File[] lclChild = imvHomeDir.listFiles();
			    	for (int i = 0; ((lclChild != null) && (i < lclChild.length)); i++) {
			    		doCleanUp(lclChild[i]);
			    	}
				}
    			//Inter-scanner sleeper
    			for (int t = 0; ((imvContinue) && (t < SLEEP_TIME)); t++) {
    				Thread.sleep(SLEEP_TIME_INTERVAL);
    			}
    		}
    	} catch (InterruptedException prmExcept) {}
    }

    /*
     * (non-JavaDoc)
     * @see java.lang.Thread#start()
     */
    public synchronized void start() {
    	imvContinue = true;
    	//Daemon
    	setDaemon(true);
    	//Start
    	super.start();
    }

    /**
     * Stops the scanner loop and "kills" the thread.
     * This method can be called from another thread context.
     */
    public void sstop() {
    	imvContinue = false;
    }

    /*
     * Does clean up from the specified starting point.
     */
    protected void doCleanUp(File prmFile) {
    	if (prmFile == null) {
    		return;
    	}
    	//Is the given file a simple file?
    	if (prmFile.isFile()) {
    		// A file is deleted only when it is strictly older than the time to live; a failed
    		// delete is ignored and retried on the next scan.
    		if (System.currentTimeMillis() - prmFile.lastModified() > imvTimeToLive) {
    			prmFile.delete();
    		}
    	} else
    	//Is it a directory?
    	if (prmFile.isDirectory()) {
    		File[] lclChild = prmFile.listFiles();
    		for (int i = 0; ((lclChild != null) && (i < lclChild.length)); i++) {
    			doCleanUp(lclChild[i]);
    		}
    		//Does the directory perhaps become empty?
    		lclChild = prmFile.listFiles();
    		if (lclChild != null && lclChild.length == 0) {
	    		if (System.currentTimeMillis() - prmFile.lastModified() > imvTimeToLive) {
	    			prmFile.delete();
	    		}
    		}
    	}
    }

	/** Duration of a single sleep step between two consecutive file scans. */
	public static final long SLEEP_TIME_INTERVAL = 1000;	//1 second
	/** Number of sleep steps between two consecutive file scans. */
	public static final long SLEEP_TIME = 15 * 60;	//15 minutes, counted in SLEEP_TIME_INTERVAL steps
	public static final long TIME_TO_LIVE = 24 * 60 * 60 * 1000;	//1 day
	
	//Service loop control
	protected boolean imvContinue;
	
	//The home directory in which the garbage is collected
	protected File imvHomeDir;
	
	//The time to live
	protected long imvTimeToLive;
}
