/*
 * Converts column definitions between the MIR metadata model and OWB. One constructor reads an
 * existing column through its owner record set with GET PROPERTIES commands and translates its OWB
 * type name to a MIR name with smcOwbToMirTypeName. The other wraps a MIRStructuralFeature, whose
 * type getPropsNamesValues later turns into OWB property name and value lists through
 * smcMirToOwbTypeName. getOwbTypeDef decides, for both directions, which size attributes (length,
 * precision, fractional seconds precision, scale) a type carries. buildMIRDerivedType caches base
 * and derived types in the project's maps, so each distinct type signature is added to the model
 * once.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.bridges.oracle.owbomb.Util;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRType;
import MITI.util.MIRIterator;

import java.util.HashMap;

public abstract class OwbColumn extends OwbObject {

  /**
   * Flags saying which size attributes an OWB type name carries, filled in by getOwbTypeDef; all
   * flags start false, meaning the type takes no size attribute.
   */
  public static class OwbTypeDef {
    public boolean imvIsDefLength = false;
    public int imvMinLength = 0;
    public int imvMaxLength = 0;
    
    public boolean imvIsDefPrecision = false;
    public int imvMinPrecision = 0;
    public int imvMaxPrecision = 0;

    public boolean imvIsDefSecPrecision = false;
    public int imvMinSecPrecision = 0;
    public int imvMaxSecPrecision = 0;

    public boolean imvIsDefScale = false;
    public int imvMinScale = 0;
    public int imvMaxScale = 0;
  }

  /**
   * Keys are MIR data type names and values are OWB type names; an empty value marks a MIR type
   * with no OWB counterpart. MirTypeNameToOwbTypeName uppercases its argument before the lookup.
   */
  private static final HashMap smcMirToOwbTypeName;

  static {
    smcMirToOwbTypeName = new HashMap();
    smcMirToOwbTypeName.put("undefined", "");
    smcMirToOwbTypeName.put("SQL_BINARY", "BLOB");
    smcMirToOwbTypeName.put("SQL_CHAR", "CHAR");
    smcMirToOwbTypeName.put("SQL_INTEGER", "INTEGER");
    smcMirToOwbTypeName.put("SQL_NUMERIC", "NUMBER");
    smcMirToOwbTypeName.put("SQL_DOUBLE", "BINARY_DOUBLE");
    smcMirToOwbTypeName.put("SQL_LONGVARBINARY", "BLOB");
    smcMirToOwbTypeName.put("SQL_LONGVARCHAR", "VARCHAR2");
    smcMirToOwbTypeName.put("SQL_REAL", "BINARY_FLOAT");
    smcMirToOwbTypeName.put("SQL_SMALLINT", "INTEGER");
    smcMirToOwbTypeName.put("SQL_TINYINT", "INTEGER");
    smcMirToOwbTypeName.put("SQL_VARBINARY", "BLOB");
    smcMirToOwbTypeName.put("SQL_VARCHAR", "VARCHAR");
    smcMirToOwbTypeName.put("SQL_TIMESTAMP", "TIMESTAMP");
    smcMirToOwbTypeName.put("SQL_TIME", "TIMESTAMP");
    smcMirToOwbTypeName.put("SQL_DATE", "DATE");
    smcMirToOwbTypeName.put("AUTOINCREMENT", "");
    smcMirToOwbTypeName.put("SQL_BIGINT", "INTEGER");
    smcMirToOwbTypeName.put("SQL_BLOB", "BLOB");
    smcMirToOwbTypeName.put("SQL_BOOLEAN", "");
    smcMirToOwbTypeName.put("SQL_CLOB", "CLOB");
    smcMirToOwbTypeName.put("SQL_NCHAR", "NCHAR");
    smcMirToOwbTypeName.put("SQL_NVARCHAR", "NVARCHAR2");
    smcMirToOwbTypeName.put("SQL_NLONGVARCHAR", "NVARCHAR2");
    smcMirToOwbTypeName.put("SQL_NCLOB", "NCLOB");
    smcMirToOwbTypeName.put("SQL_DATALINK", "");
    smcMirToOwbTypeName.put("SQL_DECIMAL", "NUMBER");
    smcMirToOwbTypeName.put("SQL_FLOAT", "BINARY_FLOAT");
    smcMirToOwbTypeName.put("SQL_INTERVAL_MONTH", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_YEAR", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_YEAR_TO_MONTH", "INTERVAL YEAR TO MONTH");
    smcMirToOwbTypeName.put("SQL_INTERVAL_DAY", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_HOUR", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_MINUTE", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_SECOND", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_DAY_TO_HOUR", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_DAY_TO_MINUTE", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_DAY_TO_SECOND", "INTERVAL DAY TO SECOND");
    smcMirToOwbTypeName.put("SQL_INTERVAL_HOUR_TO_MINUTE", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_HOUR_TO_SECOND", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_INTERVAL_MINUTE_TO_SECOND", "NUMERIC");
    smcMirToOwbTypeName.put("SQL_REF", "");
    smcMirToOwbTypeName.put("SQL_TIME_WITH_TIME_ZONE", "TIMESTAMP WITH TIME ZONE");
    smcMirToOwbTypeName.put("SQL_TIMESTAMP_WITH_TIME_ZONE", "TIMESTAMP WITH TIME ZONE");
  }

  /**
   * Used by the first constructor to turn the DATATYPE read from the repository into a MIR name;
   * OWB names not listed here become "undefined". Round trips can change the name, for example
   * VARCHAR2 maps to SQL_VARCHAR, which maps back to VARCHAR.
   */
  public static final HashMap smcOwbToMirTypeName;

  static {
    smcOwbToMirTypeName = new HashMap();
    smcOwbToMirTypeName.put("BINARY_DOUBLE", "SQL_DOUBLE");
    smcOwbToMirTypeName.put("BINARY_FLOAT", "SQL_FLOAT");
    smcOwbToMirTypeName.put("BINARY_INTEGER", "SQL_INTEGER");
    smcOwbToMirTypeName.put("BLOB", "SQL_BINARY");
    smcOwbToMirTypeName.put("CLOB", "SQL_CLOB");
    smcOwbToMirTypeName.put("DATE", "SQL_DATE");
    smcOwbToMirTypeName.put("FLOAT", "SQL_REAL");
    smcOwbToMirTypeName.put("INTERVAL DAY TO SECOND", "SQL_INTERVAL_DAY_TO_SECOND");
    smcOwbToMirTypeName.put("INTERVAL YEAR TO MONTH", "SQL_INTERVAL_YEAR_TO_MONTH");
    smcOwbToMirTypeName.put("INTEGER", "SQL_INTEGER");
    smcOwbToMirTypeName.put("NVARCHAR2", "SQL_NVARCHAR");
    smcOwbToMirTypeName.put("VARCHAR2", "SQL_VARCHAR");
    smcOwbToMirTypeName.put("VARCHAR", "SQL_VARCHAR");
    smcOwbToMirTypeName.put("NCHAR", "SQL_NCHAR");
    smcOwbToMirTypeName.put("CHAR", "SQL_CHAR");
    smcOwbToMirTypeName.put("NCLOB", "SQL_CLOB");
    smcOwbToMirTypeName.put("NUMBER", "SQL_NUMERIC");
    smcOwbToMirTypeName.put("PLS_INTEGER", "SQL_INTEGER");
    smcOwbToMirTypeName.put("RAW", "undefined");
    smcOwbToMirTypeName.put("TIMESTAMP WITH LOCAL TIME ZONE", "SQL_TIMESTAMP_WITH_TIME_ZONE");
    smcOwbToMirTypeName.put("TIMESTAMP WITH TIME ZONE", "SQL_TIMESTAMP_WITH_TIME_ZONE");
    smcOwbToMirTypeName.put("TIMESTAMP", "SQL_TIMESTAMP");
    smcOwbToMirTypeName.put("XMLTYPE", "undefined");
  }

  /**
   * OWB type name exactly as read from the repository; imvMirTypeName holds its MIR translation.
   */
  protected String imvBaseTypeName;
  protected String imvMirTypeName;

  protected int imvPosition;

  /**
   * Each size value below is read only when its matching imvIsDef flag is true; otherwise it keeps
   * its default of 0.
   */
  protected int imvLength;
  protected boolean imvIsDefLength;

  protected int imvPrecision;
  protected boolean imvIsDefPrecision;

  protected int imvSecPrecision;
  protected boolean imvIsDefSecPrecision;

  protected int imvScale;
  protected boolean imvIsDefScale;

  /**
   * Set only by the constructor that takes a MIR feature; getPropsNamesValues dereferences it, so
   * it must only be called on columns built that way.
   */
  protected MIRStructuralFeature imvMirStructuralFeature;

  /**
   * Loads a column from the repository by name, issuing every query through the owner record set.
   */
  public OwbColumn(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
    super(prmOwner, prmEngine, prmName);

    imvPosition = prmPosition;

    OwbRecordSet lclOwnerRecSet = getOwnerRecSet();

    // The values come back in the order the properties are listed, so index 0 is DATATYPE and
    // index 1 is DESCRIPTION.
    String[] lclStrVals = lclOwnerRecSet.execRetrieve(" '" + imvName + "' GET PROPERTIES (DATATYPE,DESCRIPTION)");

    imvBaseTypeName = lclStrVals[0];
    imvDescription = lclStrVals[1];

    if ((imvMirTypeName = (String) smcOwbToMirTypeName.get(imvBaseTypeName)) == null)
      imvMirTypeName = "undefined";

    // The type definition decides which extra queries follow: NUMBER triggers PRECISION and SCALE,
    // VARCHAR2 only LENGTH, DATE none.
    OwbTypeDef lclOwbTypeSizeDef = getOwbTypeDef(imvBaseTypeName);

    imvIsDefLength = lclOwbTypeSizeDef.imvIsDefLength;
    imvIsDefPrecision = lclOwbTypeSizeDef.imvIsDefPrecision;
    imvIsDefSecPrecision = lclOwbTypeSizeDef.imvIsDefSecPrecision;
    imvIsDefScale = lclOwbTypeSizeDef.imvIsDefScale;

    // Each size attribute is fetched with its own query, and the returned text is converted with
    // Util.OmbIntToJavaInt.
    if (imvIsDefLength)
      imvLength = Util.OmbIntToJavaInt(lclOwnerRecSet.execRetrieve("'" + imvName + "' GET PROPERTIES (LENGTH)")[0]);

    if (imvIsDefPrecision)
      imvPrecision = Util.OmbIntToJavaInt(lclOwnerRecSet.execRetrieve("'" + imvName + "' GET PROPERTIES (PRECISION)")[0]);

    if (imvIsDefSecPrecision)
      imvSecPrecision = Util.OmbIntToJavaInt(lclOwnerRecSet.execRetrieve("'" + imvName + "' GET PROPERTIES (FRACTIONAL_SECONDS_PRECISION)")[0]);

    if (imvIsDefScale)
      imvScale = Util.OmbIntToJavaInt(lclOwnerRecSet.execRetrieve("'" + imvName + "' GET PROPERTIES (SCALE)")[0]);
  }

  /**
   * Builds a column from a MIR feature without querying the repository; type information is
   * derived later from the feature's type.
   */
  public OwbColumn(OwbObject prmOwner, OwbEngine prmEngine, MIRStructuralFeature prmMirStructuralFeature, int prmPosition)
  throws Exception {
    super(prmOwner, prmEngine, prmMirStructuralFeature);

    imvPosition = prmPosition;
    imvMirStructuralFeature = prmMirStructuralFeature;

    imvDescription = imvMirStructuralFeature.getDescription();
  }

  public MIRStructuralFeature getMirStructuralFeature() {
    return imvMirStructuralFeature;
  }

  /**
   * Returns the derived type for a MIR type name and its sizes, creating the base and derived
   * types on first use and registering each with the project's model and caches.
   */
  public static MIRDerivedType buildMIRDerivedType(
                                                   OwbProject prmProject,
                                                   String prmMirTypeName,
                                                   int prmLength,
                                                   boolean prmIsDefLength,
                                                   int prmPrecision,
                                                   boolean prmIsDefPrecision,
                                                   int prmSecPrecision,
                                                   boolean prmIsDefSecPrecision,
                                                   int prmScale,
                                                   boolean prmIsDefScale
  )
  throws MIRException {

    OwbProject lclProject = prmProject;
    MIRModel lclMirModel = lclProject.getMirModel();

    HashMap lclBaseTypes = lclProject.getBaseTypes();
    HashMap lclDerivedTypes = lclProject.getDerivedTypes();

    // Base types are cached by MIR type name alone, so the length and scale set here come from the
    // first call that creates the type; later calls reuse it whatever sizes they pass.
    MIRBaseType lclBaseType = (MIRBaseType) lclBaseTypes.get(prmMirTypeName);

    if (lclBaseType == null) {
      lclBaseType = new MIRBaseType();
      lclBaseType.setName(prmMirTypeName);
      lclBaseType.setDataType(prmMirTypeName);

      if (prmIsDefLength)
        lclBaseType.setLength(prmLength);

      if (prmIsDefScale)
        lclBaseType.setScale(prmScale);

      lclBaseTypes.put(prmMirTypeName, lclBaseType);

      lclMirModel.addType(lclBaseType);
    }

    String lclDerivedTypeName = prmMirTypeName;

    if (prmIsDefLength)
      lclDerivedTypeName += " L:" + prmLength;

    if (prmIsDefPrecision)
      lclDerivedTypeName += " P:" + prmPrecision;

    if (prmIsDefSecPrecision)
      lclDerivedTypeName += " SP:" + prmSecPrecision;

    if (prmIsDefScale)
      lclDerivedTypeName += " S:" + prmScale;

    // Builds the derived type's cache key and name from the defined sizes in the fixed order
    // length, precision, fractional seconds precision, scale. For example, SQL_NUMERIC with
    // precision 10 and scale 2 gives "SQL_NUMERIC(10,2)", and SQL_DATE with no sizes stays
    // "SQL_DATE".
    String lclTypeName = "";

    if (prmIsDefLength)
      lclTypeName += (lclTypeName.length() > 0 ? "," : "") + prmLength;

    if (prmIsDefPrecision)
      lclTypeName += (lclTypeName.length() > 0 ? "," : "") + prmPrecision;

    if (prmIsDefSecPrecision)
      lclTypeName += (lclTypeName.length() > 0 ? "," : "") + prmSecPrecision;

    if (prmIsDefScale)
      lclTypeName += (lclTypeName.length() > 0 ? "," : "") + prmScale;

    if (lclTypeName.length() > 0)
      lclTypeName = "(" + lclTypeName + ")";

    lclTypeName = prmMirTypeName + lclTypeName;

    // The same signature always returns the same cached derived type object, so columns sharing a
    // type share one model type.
    MIRDerivedType lclDerivedType = (MIRDerivedType) lclDerivedTypes.get(lclTypeName);

    if (lclDerivedType == null) {
      lclDerivedType = new MIRDerivedType();

      lclDerivedType.setName(lclTypeName);
      lclDerivedType.setNativeDataType(lclTypeName);
      lclDerivedType.setDataType(prmMirTypeName);
      lclDerivedType.addDerivedFromConcreteType(lclBaseType);

      if (prmIsDefLength)
        lclDerivedType.setLength(prmLength);

      // Precision is stored as the derived type's length; when both length and precision are
      // defined, precision overwrites length because it is set second. Fractional seconds
      // precision appears only in the name.
      if (prmIsDefPrecision)
        lclDerivedType.setLength(prmPrecision);

      if (prmIsDefScale)
        lclDerivedType.setScale(prmScale);

      lclDerivedTypes.put(lclTypeName, lclDerivedType);

      lclMirModel.addType(lclDerivedType);
    }

    return lclDerivedType;
  }

  /**
   * Compares type names case-insensitively; any name not listed below returns a definition with
   * every flag false.
   */
  public static OwbTypeDef getOwbTypeDef(String prmOwbTypeName) {
    OwbTypeDef lclOwbTypeSizeDef = new OwbTypeDef();

    // Character and RAW types take only a length.
    if ((prmOwbTypeName.compareToIgnoreCase("CHAR") == 0)
      || (prmOwbTypeName.compareToIgnoreCase("NCHAR") == 0)
      || (prmOwbTypeName.compareToIgnoreCase("NVARCHAR2") == 0)
      || (prmOwbTypeName.compareToIgnoreCase("RAW") == 0)
      || (prmOwbTypeName.compareToIgnoreCase("VARCHAR2") == 0)
      || (prmOwbTypeName.compareToIgnoreCase("VARCHAR") == 0))
      lclOwbTypeSizeDef.imvIsDefLength = true;
    else if (prmOwbTypeName.compareToIgnoreCase("NUMBER") == 0) {
      lclOwbTypeSizeDef.imvIsDefPrecision = true;
      lclOwbTypeSizeDef.imvIsDefScale = true;
    }
    else if (prmOwbTypeName.compareToIgnoreCase("FLOAT") == 0) {
      lclOwbTypeSizeDef.imvIsDefPrecision = true;
    }
    else if (prmOwbTypeName.compareToIgnoreCase("INTERVAL DAY TO SECOND") == 0) {
      lclOwbTypeSizeDef.imvIsDefPrecision = true;
      lclOwbTypeSizeDef.imvIsDefSecPrecision = true;
    }
    else if (prmOwbTypeName.compareToIgnoreCase("INTERVAL YEAR TO MONTH") == 0) {
      lclOwbTypeSizeDef.imvIsDefPrecision = true;
    }
    else if (
      (prmOwbTypeName.compareToIgnoreCase("TIMESTAMP") == 0)
        || (prmOwbTypeName.compareToIgnoreCase("TIMESTAMP WITH LOCAL TIME ZONE") == 0)
        || (prmOwbTypeName.compareToIgnoreCase("TIMESTAMP WITH TIME ZONE") == 0))
      lclOwbTypeSizeDef.imvIsDefSecPrecision = true;

    return lclOwbTypeSizeDef;
  }

  /**
   * Returns null when the uppercased name is not a key, which callers use as the signal to try
   * another candidate name.
   */
  public static String MirTypeNameToOwbTypeName(String prmMirTypeName) {
    return (String) smcMirToOwbTypeName.get(prmMirTypeName.toUpperCase());
  }

  /**
   * Returns two parallel comma-separated strings, property names and single-quoted values. A type
   * named SQL_VARCHAR of length 50 with a description gives "DATATYPE,LENGTH,DESCRIPTION" and
   * "'VARCHAR','50','...'". Both strings stay empty when the feature has no type or no candidate
   * name maps to an OWB type.
   */
  public String[] getPropsNamesValues() {
    String lclPropNames = "";
    String lclPropValues = "";
    String lclOwbTypeName;

    MIRType lclMirType = imvMirStructuralFeature.getType();

    if (lclMirType != null) {
      // Tries the type's name first, then its data type, then its physical name, stopping at the
      // first that maps to an OWB type.
      lclOwbTypeName = MirTypeNameToOwbTypeName(lclMirType.getName());

      if (lclOwbTypeName == null)
        lclOwbTypeName = MirTypeNameToOwbTypeName(lclMirType.getDataType());

      if (lclOwbTypeName == null)
        lclOwbTypeName = MirTypeNameToOwbTypeName(lclMirType.getPhysicalName());

      if (lclOwbTypeName != null) {
        MIRBaseType lclMirBaseType = (lclMirType instanceof MIRBaseType) ? (MIRBaseType) lclMirType : null;
        MIRDerivedType lclMirDerivedType = (lclMirType instanceof MIRDerivedType) ? (MIRDerivedType) lclMirType : null;

        // Length is clamped to the range 1 to 2000: 0 becomes 1 and 4000 becomes 2000.
        int lclLength = lclMirType.getLength();
        // Only base and derived types expose a scale; any other type kind uses 0.
        int lclScale = (lclMirBaseType != null) ? lclMirBaseType.getScale() : ((lclMirDerivedType != null) ? lclMirDerivedType.getScale() : 0);

        if (lclLength <= 0)
          lclLength = 1;

        if (lclLength > 2000)
          lclLength = 2000;

        OwbTypeDef lclOwbTypeSizeDef = getOwbTypeDef(lclOwbTypeName);

        lclPropNames = "DATATYPE";
        lclPropValues = "'" + lclOwbTypeName + "'";

        if (lclOwbTypeSizeDef.imvIsDefLength) {
          lclPropNames += ",LENGTH";
          lclPropValues += ",'" + lclLength + "'";
        }

        // The precision value is the same clamped length, matching buildMIRDerivedType, which
        // stores precision in the length field.
        if (lclOwbTypeSizeDef.imvIsDefPrecision) {
          lclPropNames += ",PRECISION";
          lclPropValues += ",'" + lclLength + "'";
        }

        if (lclOwbTypeSizeDef.imvIsDefSecPrecision) {}

        if (lclOwbTypeSizeDef.imvIsDefScale) {
          lclPropNames += ",SCALE";
          lclPropValues += ",'" + lclScale + "'";
        }

        // The description goes through imvEngine.adjOwbDesc before it is quoted into the value
        // list.
        if (imvDescription != null) {
          lclPropNames += ",DESCRIPTION";
          lclPropValues += ",'" + imvEngine.adjOwbDesc(imvDescription) + "'";
        }
      }
    }

    return new String[]{lclPropNames, lclPropValues};
  }

  /**
   * Walks the feature maps in which the given feature is the destination and returns the first
   * non-null source feature, in the iterators' order; returns null when no map supplies one.
   */
  public static MIRFeature getSrcFeature(MIRFeature prmDstFeature) {
    MIRIterator lclIterFeatureMap = prmDstFeature.getDestinationOfFeatureMapIterator();

    while (lclIterFeatureMap.hasNext()) {
      MIRFeatureMap lclMirFeatureMap = (MIRFeatureMap) lclIterFeatureMap.next();
      MIRIterator lclIterSrcFeature = lclMirFeatureMap.getSourceFeatureIterator();

      while (lclIterSrcFeature.hasNext()) {
        MIRFeature lclMirFeature = (MIRFeature) lclIterSrcFeature.next();

        if (lclMirFeature != null)
          return lclMirFeature;
      }
    }

    return null;
  }
}
