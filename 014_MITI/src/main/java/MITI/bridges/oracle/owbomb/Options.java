package MITI.bridges.oracle.owbomb;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.util.text.BridgeOptionLiteral;

import java.util.ArrayList;

/**
* This is class reads the bridge options (MBC_OWB) of an OWB import, export
* or browse; the bridges and the engine read its public fields
*/
public class Options
{
  public String imvBrowseParameter;
  public String imvHost;
  public String imvPort;
  public String imvService;
  public String imvRepository;
  public String imvProject;
  public String imvUser;
  public String imvPassword;
  public String imvHomePath;
  public boolean imvValOverride;

  /**
  * @param IN prmBrowseParameter - browse parameter ("" for import and export)
  * @param IN prmOptions - list of configuration options (OptionInfo) for a bridge execution
  */
  public Options(String prmBrowseParameter, ArrayList prmOptions) throws MIRException
  {
    // Kept as given; import and export pass "".
    imvBrowseParameter = prmBrowseParameter;

    imvHost = getValue(prmOptions, MBC_OWB.BP_HOST, true);
    imvPort = getValue(prmOptions, MBC_OWB.BP_PORT, true);
    imvService = getValue(prmOptions, MBC_OWB.BP_SERVICE, true);
    imvRepository = getValue(prmOptions, MBC_OWB.BP_REPOSITORY, false);
    // Import and export name the project option alike ("Project"), so one read serves both.
    imvProject = getValue(prmOptions, MBC_OWB.BP_PROJECT_I, false);
    imvUser = getValue(prmOptions, MBC_OWB.BP_USER, true);
    // The password is optional, and an absent one gives "" rather than null.
    imvPassword = getValue(prmOptions, MBC_OWB.BP_PASSWORD, false);
    imvHomePath = getValue(prmOptions, MBC_OWB.BP_OWB_HOME_PATH, true);
    imvValOverride = MIRBridgeLib.getBooleanOptionValue(prmOptions, MBC_OWB.BP_OVERRIDE);

    // Node messages (skipped objects, warnings) are kept and reported only in verbose mode.
    Common.smvIsDebug = MIRBridgeLib.getBooleanOptionValue(prmOptions, MBC_OWB.BP_VERBOSITY);

    // Only the characters are checked: "1521" passes, while "1521a" or " 1521" throws
    // MSG_ID_WRONG_PARAM. An empty port was already rejected as mandatory.
    for (int i = 0; i < imvPort.length(); i++)
    {
      if (!Character.isDigit(imvPort.charAt(i)))
      {
        throw new MIRException(MBC_OWB.MSG_ID_WRONG_PARAM.getMessage(MBC_OWB.BP_PORT.getParameterId(), imvPort));
      }
    }
  } // EOF constructor

  /**
  * Returns the option's value ("" when absent); a mandatory option must not be empty
  */
  private static String getValue(ArrayList prmOptions, BridgeOptionLiteral prmOption, boolean prmIsMandatory)
    throws MIRException
  {
    String lclValue = MIRBridgeLib.getOptionValue(prmOptions, prmOption, false);

    // Callers of getValue never see null.
    if (lclValue == null)
    {
      lclValue = "";
    }

    // The emptiness test trims, but the value is returned untrimmed.
    if (prmIsMandatory && lclValue.trim().length() == 0)
    {
      throw new MIRException(MBC_OWB.MSG_ID_UNDEF_PARAM.getMessage(prmOption.getParameterId()));
    }

    return lclValue;
  } // EOF method getValue

} // EOF class Options
