package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRElement;

/**
 * Base of the OWB objects that hold columns or attributes: tables, views, dimensions and cubes.
 */
public abstract class OwbRecordSet extends OwbObject
{
  // Record set types (OWB tags TABLE and VIEW)
  public final static int smcRecSetTypeUndef = 0;
  /**
   * The record set type values are what getRecSetType returns, and callers compare them with these
   * constants.
   */
  public final static int smcRecSetTypeTable = 1;
  public final static int smcRecSetTypeView = 2;

  // Storage types: relational (ROLAP) and multi-dimensional (MOLAP)
  public final static int smcStorageRolap = 0;
  /**
   * The storage constants double as indexes into smcStorageStr, so they must follow its order: 0
   * is "RELATIONAL", 1 is "AW".
   */
  public final static int smcStorageMolap = 1;

  /** OWB STORAGE property values, indexed by storage type. */
  public final static String[] smcStorageStr = {"RELATIONAL", "AW"};

  public OwbRecordSet(OwbObject prmOwner, OwbEngine prmEngine, String prmName)
  {
    super(prmOwner, prmEngine, prmName);
  }

  public OwbRecordSet(OwbObject prmOwner, OwbEngine prmEngine, MIRElement prmMirElement)
  {
    super(prmOwner, prmEngine, prmMirElement);
  }

  /** Runs an OMB retrieve on a column (attribute, measure) of this record set; prmSuffix starts with its quoted name. */
  public abstract String[] execRetrieve(String prmSuffix) throws Exception;

  public abstract MIRClassifier getMirClassifier();

  /** The OWB tag of this kind of record set (TABLE, VIEW...). */
  public abstract String getRecSetTag();

  /** The record set type of an OWB tag: 1 for TABLE, 2 for VIEW, 0 for any other. */
  public static int getRecSetType(String prmTag)
  {
    // A null tag matches neither tag, so null gives smcRecSetTypeUndef.
    if (OwbTable.smcOwbObjectTag.equalsIgnoreCase(prmTag))
      return smcRecSetTypeTable;
    if (OwbView.smcOwbObjectTag.equalsIgnoreCase(prmTag))
      return smcRecSetTypeView;
    return smcRecSetTypeUndef;
  }

  /** The storage type of an OWB STORAGE value, ignoring case; an unknown or null value gives MOLAP. */
  public static int getStorageType(String prmStorageStr)
  {
    if (prmStorageStr != null)
    {
      for (int i = 0; i < smcStorageStr.length; i++)
      {
        // The index found is the storage type itself, so "aw" gives 1 and "relational" gives 0.
        if (smcStorageStr[i].compareToIgnoreCase(prmStorageStr) == 0)
          return i;
      }
    }
    return smcStorageMolap;
  }

  /** The OWB STORAGE value of a storage type; a negative type gives MOLAP's. */
  public static String getStorageStr(int prmStorageType)
  {
    // The type is used as an array index: -1 gives "AW", and 2 or more lies outside the
    // two-element array.
    return smcStorageStr[prmStorageType >= 0 ? prmStorageType : smcStorageMolap];
  }
}
