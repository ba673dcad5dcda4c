package MITI.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Properties;

/**
 * Helpers to run external processes with the process environment.
 * 
 */
public class Exec {

	private static boolean winOS;
	private static Properties processEnv;
	
	static {
		// Windows is assumed when os.name is missing.
		winOS = true;
		String os = System.getProperty("os.name");
		if (os != null)
			if (os.toLowerCase().indexOf("windows") < 0)
				winOS = false;
		
		processEnv = new Properties();
	}

	/**
	 * Returns true if this is running on a windows OS.
	 * 
	 * @return true for windows OS.
	 */
	public static boolean isWindows() {
		return winOS;
	}

	/**
	 * Returns the system environment variables using <code>env</code> on Unix or
	 * <code>set</code> on Windows.
	 * 
	 * @return the system environment variables using <code>env</code> on Unix or
	 *         <code>set</code>on Windows.
	 */
	public static Properties getEnv() throws IOException {
		synchronized (processEnv) {
			// The environment is read once and cached under this lock, so only one thread starts
			// the child process. An empty result means it is read again on the next call.
			if (processEnv.size() == 0) {
				// Get the environment variables for the process
				String getenvCmd = Exec.isWindows() ? "cmd /c set" : "env";
				Process getenv = Runtime.getRuntime().exec(getenvCmd);
				BufferedReader br = new BufferedReader(new InputStreamReader(
						getenv.getInputStream()));
				String line;
				while ((line = br.readLine()) != null) {
					int pos = line.indexOf("=");
					// Lines without '=' or starting with it are skipped. A value keeps everything
					// after the first '='.
					if (pos > 0) {
						// On windows all environment variable are in uppercase
						String varName = line.substring(0, pos);
						// Names are uppercased on Windows, so cached keys there are always
						// uppercase.
						if (Exec.isWindows())
							varName = varName.toUpperCase();
						processEnv.setProperty(varName, line.substring(pos + 1));
					}
				}
				try {
					// An interruption is ignored; the variables already read are kept.
					getenv.waitFor();
				} catch (InterruptedException e) {
				}
			}
		}
		return processEnv;
	}
	
	
    /**
     * Execute the command, with the process environment variables, plus
     * the variables defined in envVars and using the specified base directory.
     * @param cmd Array of strings containing the command and its parameters.
     * @param envVars Properties containing environment variables.
     * @param baseDir Base directory from where the process is started.
     * @return the Process object created from the new process.
     * @throws IOException
     */
    public static Process exec( String[] cmd, Properties envVars, File baseDir) 
    		throws IOException
    {
		// Build the list of environment variables and their values
		Properties envProperties = (Properties) getEnv().clone();
		// The cached environment was cloned above, so these additions never reach later calls.
		// Entries in envVars replace inherited ones with the same name.
		if (envVars != null)
			envProperties.putAll(envVars);
		
		String envArray[] = new String[envProperties.size()];
		int i=0;
		for (Iterator it = envProperties.keySet().iterator(); it.hasNext(); ) { 
			String key = (String) it.next();
			String value = envProperties.getProperty(key);
			// Each entry takes the NAME=value form the child process expects.
			envArray[i++] = key + '=' + value;
		}
		
		return Runtime.getRuntime().exec(cmd, envArray, baseDir);
    	}

}
