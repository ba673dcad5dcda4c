/*
 * Central handler for throwables that nothing else caught. install stores the log, registers the
 * class for AWT event-dispatch failures and reserves a spare block of memory. handle then writes a
 * diagnostic log file and shows a popup. The log and the reserve array are shared static state, so
 * install has to run before handle if the popup and the security-exception path are to have a log.
 * handle frees the reserve first, so that writing the file and showing dialogs can still allocate
 * after memory has run out. It allocates the reserve again only after a report has been saved.
 */
package MITI;

import MITI.util.Log;
import MITI.util.Message;
import MITI.util.SystemProperties;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class UncaughtExceptionHandler
{
    /**
     * Set only by install and null until then. While it is null, handle shows no popup.
     */
    private static Log   log = null;
    /**
     * Kept only so that it can be released when handling starts. It stays null from that point
     * until a successful report allocates it again.
     */
    static private char[] hedgedMemory ;

    /**
     * 512 * 1024 chars, which is 1 MB of heap because each Java char takes two bytes.
     */
    private final static int HEDGE_MEMORY_SIZE = 512 * 1024;
    
    public static void install(Log logger)
    {
    	log = logger;
        // Registers this class by name as the AWT event-dispatch exception handler, so AWT creates
        // it reflectively and calls its handle method.
        System.setProperty("sun.awt.exception.handler", UncaughtExceptionHandler.class.getName());
        hedgedMemory = new char[HEDGE_MEMORY_SIZE];
    }


    public static void handle(Throwable e)
    {
        // Security exceptions are only recorded in the log. They get no file and no popup, and the
        // reserve memory is not released.
        if (e instanceof SecurityException)
        {
        	log.addException(e, null);
            return;
        }
        
    	// Release hedge memory.
    	hedgedMemory = null;
    	// Asks the collector to reclaim the released block before the file, streams and dialog
    	// below allocate.
    	System.gc();

    	// Save log of unhandled exception
    	File error_log_file = null;
    	try
    	{
            // Without this property the file goes to the platform temp directory. With it, the
            // file goes to the log subfolder under that path, which has to exist already for
            // createTempFile to succeed.
            String path = SystemProperties.get("works.home");
            if(path==null)
            {
            	error_log_file = File.createTempFile("_Error_",".log");
            }

            else
            {
           		error_log_file = File.createTempFile("_Error_",".log",new File(path+File.separator + "log"));
            }
            FileOutputStream fox = new FileOutputStream(error_log_file);
            String date = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,Locale.US).format(new Date());
            
            fox.write(new String("ACME Error Log:   "+error_log_file.getName()).getBytes());
            fox.write(new String("\r\nDate:             "+date).getBytes());
            fox.write(new String("\r\nUser Name:        "+System.getProperty("user.name")).getBytes());
            fox.write(new String("\r\nUser Directory:   "+System.getProperty("user.dir")).getBytes());
            fox.write(new String("\r\nOperating System: "+System.getProperty("os.name")+" - "+System.getProperty("os.arch")+" - "+System.getProperty("os.version")).getBytes());
            fox.write(new String("\r\nJava Version:     "+System.getProperty("java.vendor")+" - "+System.getProperty("java.version")).getBytes());
            fox.write(new String("\r\nJava VM:          "+System.getProperty("java.vm.vendor")+" - "+System.getProperty("java.vm.version")+" - "+System.getProperty("java.vm.name")).getBytes());
            fox.write(new String("\r\nClass Version:    "+System.getProperty("java.class.version")).getBytes());
            
        	// Both figures are in kilobytes and the used amount is total minus free. For example,
        	// 262144 total and 100000 free print 162,144 used (separators depend on the default
        	// locale).
        	long free    = Runtime.getRuntime().freeMemory()  / 1024;
        	long total   = Runtime.getRuntime().totalMemory() / 1024;
            NumberFormat nf = NumberFormat.getIntegerInstance();
            fox.write(new String("\r\nMemory Usage:     "+nf.format(total)+" total - "+nf.format(free)+" free = "+nf.format(total-free)+" (Kb)").getBytes());
            
            fox.write(new String("\r\n\r\nJava Class Path: "+System.getProperty("java.class.path")).getBytes());
            fox.write(new String("\r\n\r\nJava Library Path: "+System.getProperty("java.library.path")).getBytes());
            fox.write(new String("\r\n----------\r\n").getBytes());
            
    		// The stack trace is appended after the header lines through a PrintStream wrapped
    		// around the same file stream.
    		PrintStream ps = new PrintStream(fox);
    		e.printStackTrace(ps);
    		ps.close();
            fox.close();
            
    	}
    	catch (Throwable x)
    	{
            // Any failure while creating or writing the file lands here. The write error and the
            // original throwable are both printed to standard error, and if a log exists the popup
            // says that no file was saved. This path returns without allocating the reserve again.
            x.printStackTrace();
            System.err.println("Caused by:");
            e.printStackTrace();

	        // Float dialog
    		try
    		{
    			if(log!=null)
    			{
    				log.popupException(e, new Message
                        (
                            "An unexpected error has occurred.\nHowever, no log file could be saved.", 
                            (byte) 3,
                            (byte) 0
                        )
                    );
    			}
    		}
    		catch(Throwable t)
    		{
    			// Do Nothing
    		}
	        return;
    	}
        
        // Copy file name into the clip board.
        StringSelection data = new StringSelection(error_log_file.getPath());
        // Puts the saved path on the system clipboard so the user can paste it. The selection is
        // also registered as its own clipboard owner.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(data, data);

        // Float dialog
		try
		{
			// Any failure while showing the popup is swallowed, so the handler does not throw from
			// here.
			if(log!=null)
			{
				log.popupException(e, new Message
                    (
                           "An unexpected error has occurred.  The error log file\n"+
                           "\n" +
                           error_log_file.getPath() + "\n" +
                           "\n" +
                           "has been saved, and the file name has been inserted to your clipboard. " +
                           "Please send an error report to ACME technical support (support@acme.example) " +
                           "including this log file."
                        , 
                        (byte) 3, (byte) 0));
			}
		}
		catch(Throwable t)
		{
			// Do Nothing
		}
        
        // Re-allocation of the hedge memory.
        hedgedMemory = new char[HEDGE_MEMORY_SIZE];
        
    }
}
