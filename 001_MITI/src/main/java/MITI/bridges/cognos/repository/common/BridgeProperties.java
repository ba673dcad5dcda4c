package MITI.bridges.cognos.repository.common;

import MITI.bridges.OptionInfo;
import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;
import MITI.util.text.BridgeOptionLiteral;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Provide utility methods for work with bridge properties.
 *
 */
public class BridgeProperties {

  /** All bridge options. */
  private static BridgeOptionLiteral[] options = new BridgeOptionLiteral[]{
    MBI_COGNR.BP_VERSION,
    MBI_COGNR.BP_LOGIN_SERVER_URL,
    MBI_COGNR.BP_LOGIN_NAMESPACE,
    MBI_COGNR.BP_LOGIN_USER,
    MBI_COGNR.BP_LOGIN_PASSWORD,
    MBI_COGNR.BP_MODEL,
    MBI_COGNR.BP_FOLDER_REPRESENTATION,
    MBI_COGNR.BP_PACKAGE_REPRESENTATION,
    MBI_COGNR.BP_REVERSE_ENGINEER_RELATIONSHIPS,
    MBI_COGNR.BP_TABLES_DESIGN_LEVEL,
    MBI_COGNR.BP_IGNORE_USAGE_PROPERTY,
    MBI_COGNR.BP_REMOVE_TEMPORARY_XML_FILE,
    MBI_COGNR.BP_COGNOS_SDK_LIBRARY_PATH,
    MBI_COGNR.BP_REPORT,
    MBI_COGNR.BP_REPOSITORY_SUBSET,
    MBI_COGNR.BP_ADD_DEPENDENT_OBJECTS,
    MBI_COGNR.BP_FILTER_OBJECTS,
    MBI_COGNR.BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY,
    MBI_COGNR.BP_DISABLE_TIMEOUT,
    MBI_COGNR.BP_TEMP_FILE, 
    MBI_COGNR.BP_DATE
  };

  /** Miscellaneous properties. */
  private Properties properties;

  public BridgeProperties(String aName) throws IOException {
    // 1. Initialization:
    this.properties = new Properties();
    // 2. Load:
    File propFile = new File(aName);
    // If the file is missing or unreadable this throws before properties is filled, so no
    // half-built object is returned.
    FileInputStream fs = new FileInputStream(propFile);
    this.properties.load(fs);
    // The stream is closed only after a successful load; if load throws, it is left open.
    fs.close();
  }

  /**
   * Convert to the property key: spaces and '=' become '_'.
   */
  private static String toPropertyKey(String key) {
    // Keys are normalised so option ids with spaces or '=' match keys in the properties file, e.g.
    // "Login User" is looked up as "Login_User".
    key = key.replace(' ', '_').replace('=', '_');
    return key;
  }

  /**
   * Get property.
   * @param key
   * @return property value.
   */
  public String getProperty(String key) {
    // Returns null when the key is absent, which generateOptions uses to skip the option.
    return this.properties.getProperty(toPropertyKey(key));
  }

  /**
   * Generate all bridge options.
   */
  public ArrayList generateOptions() {
    // 1. Initialization:
    ArrayList result = new ArrayList();

    // 2. For each bridge option:
    for (int i = 0; i < options.length; i++) {
      // 1) Name:
      String name = options[i].getParameterId();

      // 2) Value:
      // For properties we use option keys as option key elements:
      String value = getProperty(name);

      // 3) Create option:
      if (value != null) {
        // a) Option:
        OptionInfo option = new OptionInfo();
        // The option keeps the original parameter id, not the normalised property key.
        option.setName(name);
        option.setValue(value);

        // b) Add option:
        result.add(option);
      }
    }
    // Options follow the order of the static options array; absent ones are omitted, so the list
    // may be empty.
    return result;
  }
}
