/*
 * Runs a single bridge job from the command line. Each CommandLineOption subclass writes its
 * parsed value straight into this class's static fields, so main must run
 * CommandLineOption.process before reading any of them. It then builds an import and an export
 * MimbDriver: remote when a URL is given, local from the home path otherwise, and shared when both
 * sides resolve to the same target. The job runs from either an XML request file or bridge ids
 * with option maps. Drivers are released in a finally block, failures are logged by exception
 * type, and the process exits with -1 unless the job reports success.
 */
package MITI.client.mimb;

import MITI.messages.MimbClient.MBCL;
import MITI.server.services.common.LogEvent;
import MITI.sf.client.axis.MimbUtil;
import MITI.sf.client.axis.gen.MessageType;
import MITI.sf.client.axis.gen.MimbAgentFault;
import MITI.sf.client.axis.gen.MimbErrorResponse;
import MITI.sf.client.axis.gen.ValidationLevelType;
import MITI.sf.client.mimb.LocalMimbDriver;
import MITI.sf.client.mimb.MimbDriver;
import MITI.sf.client.mimb.RemoteMimbDriver;
import MITI.util.CommandLineOption;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;
import MITI.util.log.PrintStreamLogEventHandler;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class Client
{
  public static final String LANGUAGE = "en";
  
  private static String              importBridgeUrl         = null;
  /**
   * Starts from the mimb.home system property, and -hp overrides it; it is only needed when a
   * local driver is built.
   */
  private static String              mimbHomePath            = System.getProperty("mimb.home");
  private static File                mimbXmlFile             = null;
  private static String              importBridgeId          = null;
  /**
   * Collects name/value pairs from repeated -o arguments. Static initializers run in source order,
   * so this map must be created before the options array, which hands this same instance to its
   * BridgeParameterOption; declared later, the option would hold null.
   */
  private static HashMap<String, String> importBridgeOptions     =
    new HashMap<String, String>();
  private static String              exportBridgeUrl         = null;
  private static String              exportBridgeId          = null;
  private static HashMap<String, String> exportBridgeOptions     =
    new HashMap<String, String>();
  private static boolean             useLocalFilesForImport  = false;
  private static boolean             useLocalFilesForExport  = false;
  /**
   * Used only on the id-based path; the XML-request path never passes it on.
   */
  private static ValidationLevelType validationLevel         =
    ValidationLevelType.BASIC;

  /**
   * LogOption replaces this with a file stream during parsing, and main closes it at the end only
   * when it is no longer System.out.
   */
  private static PrintStream         logStream               = System.out;
  /**
   * Stays 0 unless -w is given; WaitOption rejects negative values, so this is never below 0.
   */
  private static int                 maxWaitTimeout          = 0;
  private static boolean             needHelp                = false;
  /**
   * The array order is the order in which printUsage lists the options.
   */
  private static CommandLineOption[] options                 = new CommandLineOption[]
  {
   new HelpOption(),
   new BridgeBinPathOption(),
   new MimbXmlOption(),
   new ImportBridgeUrlOption(),
   new ImportBridgeIdOption(),
   new BridgeParameterOption(
     importBridgeOptions,
     new String[] {"-o", "--importOption"},
     MBCL.PARAM_DESCR_O.toString()
   ),
   new ExportBridgeUrlOption(),
   new ExportBridgeIdOption(),
   new BridgeParameterOption(
     exportBridgeOptions,
     new String[] {"-p", "--exportOption"},
     MBCL.PARAM_DESCR_P.toString()
   ),
   new ImportLocalFilesOption(),
   new ExportLocalFilesOption(),
   new ValidationLevelOption(),
   new LogOption(),
   new WaitOption(),
  };
  
  /**
   * Prints the two title lines, then one line per option made of its display keys and description,
   * in the order of the options array.
   */
  private static void printUsage()
  {
    System.out.println(MBCL.TITLE1.toString());
    System.out.println(MBCL.TITLE2.toString());
    for (int i = 0; i < options.length; i++)
    {
      System.out.println(options[i].getDisplayKeys() + " " +
                         options[i].getDescription());
    }
  }

  public static void main(String[] args)
  {
    try
    {
      // Parsing starts at index 0 and fills the static fields; any IllegalArgumentException from
      // an option prints the message and usage and exits with status 1.
      CommandLineOption.process(args, 0, options);
    }
    catch (IllegalArgumentException e)
    {
      System.err.println(e.getMessage());
      printUsage();
      System.exit(1);
    }

    // Help is checked only after the whole command line parsed, so a bad argument elsewhere exits
    // with 1 even if help was also asked for.
    if (needHelp)
    {
      printUsage();
      System.exit(0);
    }

    // Only a true return from execute makes this true; every caught failure leaves it false, which
    // leads to exit status -1.
    boolean result = false;
    try
    {
      MimbDriver importDriverRef = null;
      // An empty URL counts the same as no URL and selects the local driver.
      if (importBridgeUrl != null && importBridgeUrl.length() != 0)
      {
        importDriverRef =
          new RemoteMimbDriver(importBridgeUrl, false, null);
      }
      else
      {
        // This IllegalArgumentException is caught by the handler below, which prints usage without
        // exiting early; the run then ends with -1.
        if (mimbHomePath == null)
        {
          throw new IllegalArgumentException(MBCL.MIMB_HOME_PATH_NOT_SET.getMessage());
        }

        importDriverRef = new LocalMimbDriver(mimbHomePath, null);
      }

      MimbDriver exportDriverRef = null;
      // One driver serves both sides when neither URL is set or when both URLs are equal; for
      // example -iu X -eu X builds one remote driver. With only an import URL, the export side
      // falls through to a new local driver built from mimbHomePath.
      if ((exportBridgeUrl == null && importBridgeUrl == null) ||
          (exportBridgeUrl != null && exportBridgeUrl.equals(importBridgeUrl)))
      {
        exportDriverRef = importDriverRef;
      }
      else
      {
        if (exportBridgeUrl != null && exportBridgeUrl.length() != 0)
        {
          exportDriverRef =
            new RemoteMimbDriver(exportBridgeUrl, false, null);
        }
        else
        {
          exportDriverRef =
            new LocalMimbDriver(mimbHomePath, null);
        }
      }

      try
      {
        // The XML path passes the request's root element and the option maps; the bridge ids and
        // validationLevel are not used here.
        if (mimbXmlFile != null)
        {
          DocumentBuilder builder = XmlUtil.getDocumentBuilder();
  
          Document xmlRequestDoc = builder.parse(mimbXmlFile);
  
          final Element mimbRequestElement = xmlRequestDoc.getDocumentElement();
  
          // The two null arguments sit beside the import and export drivers.
          result =
            MITI.sf.client.mimb.Client.execute(
              mimbRequestElement,
              useLocalFilesForImport,
              importBridgeOptions,
              useLocalFilesForExport,
              exportBridgeOptions,
              importDriverRef,
              null,
              exportDriverRef,
              null,
              new MimbUtil.PrintStreamLog(logStream),
              maxWaitTimeout);
        }
        else
        {
          // Without -r, the job is described by the import and export bridge ids, the local-file
          // flags, the option maps and validationLevel.
          result =
            MITI.sf.client.mimb.Client.execute(
              importDriverRef,
              importBridgeId,
              null,
              useLocalFilesForImport,
              importBridgeOptions,
              exportDriverRef,
              exportBridgeId,
              null,
              useLocalFilesForExport,
              exportBridgeOptions,
              validationLevel,
              new MimbUtil.PrintStreamLog(logStream),
              maxWaitTimeout);
        }
      }
      finally
      {
        if (importDriverRef != null)
        {
          // This runs in finally, so a driver is released even when execute or XML parsing throws.
          importDriverRef.deinit();
        }
        // The identity check keeps a shared driver from being deinitialized a second time.
        if (exportDriverRef != null && exportDriverRef != importDriverRef)
        {
          exportDriverRef.deinit();
        }
      }
    }
    catch (SAXException e)
    {
      MBCL.ERR_XML_PARSING_FAILED.log(MIRLogger.getLogger(),
        e,
        e.getMessage());
    }
    catch (MimbErrorResponse me)
    {
      // The remote error carries its own log, so after the error code is logged, each remote
      // message is replayed into the local logger.
      String errCode = me.getErrorCode();
      MBCL.EXECUTION_FAILED.log(MIRLogger.getLogger(), me, errCode);
      if (me.getLog() != null && me.getLog().getMessage() != null)
      {
        for(MessageType event : me.getLog().getMessage())
        {
          // Each message becomes a LogEvent holding the text, a level parsed from the message
          // type's value, the code and the stack trace.
          LogEvent logEvent = new LogEvent(
                    event.get_value(), 
                    MessageLiteral.parseLevel(event.getType().getValue()),
                    event.getCode(),
                    event.getStackTrace());
          // Keeps the remote timestamp rather than the time of logging.
          logEvent.setTime(event.getTimestamp().getTimeInMillis());
          MIRLogger.getLogger().log(logEvent);
        }
      }
    }
    catch (MimbAgentFault me)
    {
      MBCL.SERVICE_FAILED.log(MIRLogger.getLogger(),
        me,
        me.getErrorMessage());
    }
    catch (RemoteException e)
    {
      // RemoteException extends IOException, so this handler must come before the IOException one
      // or it could never be reached.
      MBCL.CANT_CONNECT.log(MIRLogger.getLogger(),
        e,
        e.getMessage());
    }
    catch (java.io.IOException e)
    {
      MBCL.COMMUNICATION_ERROR.log(MIRLogger.getLogger(),
        e,
        e.getMessage());
    }
    catch (IllegalArgumentException e)
    {
      // At this point this is reached through the home-path check above, not through argument
      // parsing, which already exited.
      System.err.println(e.getMessage());
      printUsage();
    }
    catch (Exception e)
    {
      MBCL.GENERAL_FAILURE.log(MIRLogger.getLogger(),
        e,
        e.getMessage());
    }

    // Closes the file opened by -l; System.out is left open.
    if (logStream != System.out)
    {
      logStream.close();
    }
    if (!result)
    {
      // On success main returns normally, so the JVM exit status is 0.
      System.exit(-1);
    }
  }

  
  /**
   * Its keys include slash and question-mark forms; it only sets needHelp, and main acts on it
   * after parsing.
   */
  private static class HelpOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-?", "--?", "/?", "-h", "--help"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_H.toString();
    }

    /**
     * Returns 0 because the key takes no value; in every option here the return value is how many
     * arguments after the key were used.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      needHelp = true;
      return 0;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
    
    protected boolean isHelpOption()
    {
      return true;
    }
  }
  
  private static class ImportBridgeUrlOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-iu", "--importURL"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_IU.toString();
    }

    /**
     * checkArgsCount with 1 requires one value after the key before args[startArg] is read.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      importBridgeUrl = args[startArg];
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class BridgeBinPathOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-hp", "--homePath"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_HP.toString();
    }

    /**
     * Overrides the mimb.home default, which matters only when a local driver is created.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      mimbHomePath = args[startArg];
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class MimbXmlOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-r", "--runXml"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_R.toString();
    }

    /**
     * The file is checked while parsing, so a missing path or a directory stops the run with usage
     * and exit 1 before any driver is built.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      mimbXmlFile = new File(args[startArg]);
      if (!mimbXmlFile.exists() || mimbXmlFile.isDirectory())
      {
        throw new IllegalArgumentException(
          MBCL.ERR_CANNOT_FIND_MIMB_XML_FILE.getMessage(mimbXmlFile.getAbsolutePath()));
      }
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class ImportBridgeIdOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-i", "--import"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_I.toString();
    }

    /**
     * The id is used only on the path without -r.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      importBridgeId = args[startArg];
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class ExportBridgeUrlOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-eu", "--exportURL"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_EU.toString();
    }

    /**
     * Equal to the import URL, it makes main reuse the import driver instead of creating another.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      exportBridgeUrl = args[startArg];
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class ExportBridgeIdOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-e", "--export"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_E.toString();
    }

    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      exportBridgeId = args[startArg];
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  /**
   * One class serves both -o and -p; each instance writes into the map it was given, and it can
   * repeat so several parameters build up.
   */
  private static class BridgeParameterOption
    extends CommandLineOption
  {

    private HashMap<String, String> bridgeOptions;
    private String[] keys;
    private String description;

    public BridgeParameterOption(
      HashMap<String, String> bridgeOptions,
      String[] keys,
      String description)
    {
      this.bridgeOptions = bridgeOptions;
      this.keys = keys;
      this.description = description;
    }

    public String getDescription()
    {
      return description;
    }

    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      String parameter = args[startArg];
      // A result below 1 rejects both a missing '=' (-1) and an empty name (0).
      int pos = parameter.indexOf("=");
      if (pos < 1)
      {
        throw new IllegalArgumentException(MBCL.INVALID_PARAM_FORMAT.getMessage(parameter));
      }

      // The split is at the first '=', and both sides are trimmed; for example "x = y=z" gives
      // name "x" and value "y=z", and "a=" gives an empty value. A repeated name overwrites the
      // earlier value.
      String name = parameter.substring(0, pos).trim();
      String value = parameter.substring(pos + 1).trim();
      bridgeOptions.put(name, value);
      return 1;
    }

    protected boolean canRepeat()
    {
      return true;
    }

    protected String[] getSupportedKeys()
    {
      return keys;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class ImportLocalFilesOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-il", "--importLocalFiles"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_ILF.toString();
    }

    /**
     * A plain flag that uses no following argument; it only turns on local files for the import
     * side.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      useLocalFilesForImport = true;
      return 0;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class ExportLocalFilesOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-el", "--exportLocalFiles"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_ELF.toString();
    }

    /**
     * Same as the import flag, but for the export side.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      useLocalFilesForExport = true;
      return 0;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class ValidationLevelOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-v", "--validation"};

    public String getDescription()
    {
      // The help text fills in the three accepted level names.
      return MBCL.PARAM_DESCR_V.toString("{ " +
                                         ValidationLevelType.ADVANCED.toString() +
                                         " | " +
                                         ValidationLevelType.BASIC.toString() +
                                         " | " +
                                         ValidationLevelType.NONE.toString() +
                                         " }");
    }

    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      String level = args[startArg];
      // Matching ignores case, so "none" selects NONE; any other word is rejected with an
      // IllegalArgumentException.
      if (ValidationLevelType.ADVANCED.toString().equalsIgnoreCase(level))
      {
        validationLevel = ValidationLevelType.ADVANCED;
      }
      else if (ValidationLevelType.BASIC.toString().equalsIgnoreCase(level))
      {
        validationLevel = ValidationLevelType.BASIC;
      }
      else if (ValidationLevelType.NONE.toString().equalsIgnoreCase(level))
      {
        validationLevel = ValidationLevelType.NONE;
      }
      else
      {
        throw new IllegalArgumentException(MBCL.UNSUPPORTED_VALIDATION_LEVEL.getMessage(level));
      }
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class LogOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-l", "--logFile"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_L.toString();
    }

    /**
     * The log file is opened while parsing. All existing logger handlers are removed, so MIRLogger
     * output goes only to this file. An IOException becomes an IllegalArgumentException, which
     * leads to usage and exit 1.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      String fileName = args[startArg];
      File logFile = new File(fileName);
      try
      {
        logStream = new PrintStream(new FileOutputStream(logFile));
        MIRLogger logger = MIRLogger.getLogger();
        logger.removeAllHandlers();
        logger.addHandler(new PrintStreamLogEventHandler(logStream));
      }
      catch (java.io.IOException e)
      {
        throw new IllegalArgumentException(MBCL.CANT_CREATE_LOG.getMessage(e.getMessage()));
      }
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }

  private static class WaitOption
    extends CommandLineOption
  {

    private static final String[] KEYS = new String[] {"-w", "--waitForCompletion"};

    public String getDescription()
    {
      return MBCL.PARAM_DESCR_W.toString();
    }

    /**
     * Takes a whole number; for example "-w 30" sets 30. A value that is not a number, or is
     * negative, is rejected with an IllegalArgumentException.
     */
    protected int processOption(String key, String[] args, int startArg)
    {
      checkArgsCount(key, args, startArg, 1);
      try
      {
        maxWaitTimeout = Integer.parseInt(args[startArg]);
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException(MBCL.INVALID_WAIT.getMessage(args[startArg]));
      }
      if (maxWaitTimeout < 0)
      {
        throw new IllegalArgumentException(MBCL.UNSUPPORTED_WAIT.getMessage(maxWaitTimeout));
      }
      return 1;
    }

    protected boolean canRepeat()
    {
      return false;
    }

    protected String[] getSupportedKeys()
    {
      return KEYS;
    }

    protected boolean isMandatory()
    {
      return false;
    }
  }
}
