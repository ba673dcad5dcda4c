package MITI.bridges.oracle.owbomb;

/**
* This is class contains common declarations that will be used in another
* classes
*/
public abstract class Common
{
  /**
   * Empty origin fields are left unset on purpose; only vendor, tool, version and bridge name
   * carry values.
   */
  public static final String smcMetaDataOriginEncoding        = "";
  public static final String smcMetaDataOriginVendorName      = "Oracle";
  public static final String smcMetaDataOriginToolName        = "Oracle Warehouse Builder";
  public static final String smcMetaDataOriginToolVersion     = "10.2";
  public static final String smcMetaDataOriginFormatName      = "";
  public static final String smcMetaDataOriginFormatVersion   = "";
  public static final String smcMetaDataOriginBridgeName      = "MIROracleWarehouseBuilderOmb";
  public static final String smcMetaDataOriginBridgeVersion   = "";
  public static final String smcMetaDataOriginSource          = "";
  public static final String smcMetaDataOriginResourceType    = "";

  public static final String smcSecurePassword                = "******";

  public static boolean smvIsDebug = false;

  /**
   * This method - for the sake of concrete output - produces one string with all
   * messages of exception causes through method `getCause`
   */
  public static String createMessage(Throwable prmExcept)
  {
    String lclMessage = "";

    // Walks the whole cause chain, so a wrapper and every nested cause each contribute one
    // segment, joined by ", caused by: ".
    for (Throwable lclExcept = prmExcept ; lclExcept != null ; lclExcept = lclExcept.getCause())
    {
      String lclCauseMessage = lclExcept.getMessage();
      // A cause with a null or empty message still adds "Unknown cause", keeping the segment count
      // equal to the chain length.
      lclMessage += (lclMessage.length() > 0 ? ", caused by: " : "") +
        ((lclCauseMessage != null && lclCauseMessage.length() > 0) ? lclCauseMessage : "Unknown cause");
    }

    // Only reached when prmExcept is null, since any non-null throwable adds at least one segment.
    if (lclMessage.length() == 0)
    {
      lclMessage += "Unknown cause";
    }

    return lclMessage;
  }

} // EOF class Common
