/*
 * Reads one column of an OWB record set through OMB queries and turns its OWB data type into MIR
 * base and derived types. The constructor asks the engine for the column's data type and
 * description, maps the type name to a MIR name through a static table, and then fetches only the
 * size properties (length, precision, fractional seconds precision, scale) that getOwbTypeDef says
 * the type carries. buildMIRDerivedType later uses those values to find or create shared MIR types
 * in the owning project's caches and model. Subclasses supply the OWB tag used in the queries.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRStructuralFeature;

import java.util.HashMap;

/**
 * Represents a OMB COLUMN base class for all its subclasses
 */
public abstract class OwbColumn extends OwbMapNode
{

    /** MIR Type to OWB Type lookup table **/
    private final static HashMap smcMirToOwbTypeName;

    /** OWB Type to MIR Type lookup table **/
    private final static HashMap smcOwbToMirTypeName;

    /**
     * Flags telling which size properties an OWB type has; getOwbTypeDef fills only the imvIsDef
     * flags, and the min and max fields keep their 0 defaults there.
     */
    public static class OwbTypeDef
    {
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

    static
    {
        // MIR type name to OWB type name table; several MIR names share one OWB name (SQL_BINARY,
        // SQL_LONGVARBINARY, SQL_VARBINARY and SQL_BLOB all give BLOB), so it is not the inverse
        // of the other table.
        smcMirToOwbTypeName = new HashMap();
        smcMirToOwbTypeName.put("undefined","");
        smcMirToOwbTypeName.put("SQL_BINARY","BLOB");
        smcMirToOwbTypeName.put("SQL_CHAR","CHAR");
        smcMirToOwbTypeName.put("SQL_INTEGER","INTEGER");
        smcMirToOwbTypeName.put("SQL_NUMERIC","NUMBER");
        smcMirToOwbTypeName.put("SQL_DOUBLE","BINARY_DOUBLE");
        smcMirToOwbTypeName.put("SQL_LONGVARBINARY","BLOB");
        smcMirToOwbTypeName.put("SQL_LONGVARCHAR","VARCHAR2");
        smcMirToOwbTypeName.put("SQL_REAL","BINARY_FLOAT");
        smcMirToOwbTypeName.put("SQL_SMALLINT","INTEGER");
        smcMirToOwbTypeName.put("SQL_TINYINT","INTEGER");
        smcMirToOwbTypeName.put("SQL_VARBINARY","BLOB");
        smcMirToOwbTypeName.put("SQL_VARCHAR","VARCHAR");
        smcMirToOwbTypeName.put("SQL_TIMESTAMP","TIMESTAMP");
        smcMirToOwbTypeName.put("SQL_TIME","TIMESTAMP");
        smcMirToOwbTypeName.put("SQL_DATE","DATE");
        smcMirToOwbTypeName.put("AUTOINCREMENT","");         // Not found in OWB
        smcMirToOwbTypeName.put("SQL_BIGINT","INTEGER");
        smcMirToOwbTypeName.put("SQL_BLOB","BLOB");
        smcMirToOwbTypeName.put("SQL_BOOLEAN","");           // Not Found in OWB
        smcMirToOwbTypeName.put("SQL_CLOB","CLOB");
        smcMirToOwbTypeName.put("SQL_NCHAR","NCHAR");        // Not in OWB but will use
        smcMirToOwbTypeName.put("SQL_NVARCHAR","NVARCHAR2");
        smcMirToOwbTypeName.put("SQL_NLONGVARCHAR","NVARCHAR2"); // Nothing specific for this in OWB will use
        smcMirToOwbTypeName.put("SQL_NCLOB","NCLOB");
        smcMirToOwbTypeName.put("SQL_DATALINK","");          // Not in OWB
        smcMirToOwbTypeName.put("SQL_DECIMAL","NUMBER");
        smcMirToOwbTypeName.put("SQL_FLOAT","BINARY_FLOAT");
        smcMirToOwbTypeName.put("SQL_INTERVAL_MONTH","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_YEAR","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_YEAR_TO_MONTH","INTERVAL YEAR TO MONTH");
        smcMirToOwbTypeName.put("SQL_INTERVAL_DAY","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_HOUR","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_MINUTE","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_SECOND","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_DAY_TO_HOUR","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_DAY_TO_MINUTE","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_DAY_TO_SECOND","INTERVAL DAY TO SECOND");
        smcMirToOwbTypeName.put("SQL_INTERVAL_HOUR_TO_MINUTE","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_HOUR_TO_SECOND","NUMERIC");
        smcMirToOwbTypeName.put("SQL_INTERVAL_MINUTE_TO_SECOND","NUMERIC");
        smcMirToOwbTypeName.put("SQL_REF","");               // Not in OWB
        smcMirToOwbTypeName.put("SQL_TIME_WITH_TIME_ZONE","TIMESTAMP WITH TIME ZONE");
        smcMirToOwbTypeName.put("SQL_TIMESTAMP_WITH_TIME_ZONE","TIMESTAMP WITH TIME ZONE");

        /** OWB Type to MIR Type lookup table **/
        smcOwbToMirTypeName = new HashMap();
        // Keys are matched exactly, with case, by the constructor's get; any OWB type not listed
        // here falls back to "undefined".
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
        smcOwbToMirTypeName.put("VARCHAR2","SQL_VARCHAR");
        smcOwbToMirTypeName.put("VARCHAR","SQL_VARCHAR");
        smcOwbToMirTypeName.put("NCHAR", "SQL_NCHAR");
        smcOwbToMirTypeName.put("CHAR","SQL_CHAR");
        smcOwbToMirTypeName.put("NCLOB","SQL_CLOB");
        smcOwbToMirTypeName.put("NUMBER", "SQL_NUMERIC");
        smcOwbToMirTypeName.put("PLS_INTEGER", "SQL_INTEGER");
        // RAW and XMLTYPE are mapped to "undefined", the same MIR name that unlisted types get.
        smcOwbToMirTypeName.put("RAW", "undefined");
        smcOwbToMirTypeName.put("TIMESTAMP WITH LOCAL TIME ZONE", "SQL_TIMESTAMP_WITH_TIME_ZONE");
        smcOwbToMirTypeName.put("TIMESTAMP WITH TIME ZONE", "SQL_TIMESTAMP_WITH_TIME_ZONE");
        smcOwbToMirTypeName.put("TIMESTAMP", "SQL_TIMESTAMP");
        smcOwbToMirTypeName.put("XMLTYPE", "undefined");// Not in OMB
    }

    /** positions of the given columns **/
    protected short              imvPosition;

    /** description of the given columns **/
    protected String             imvDescription;

    /** owb type for the given column **/
    protected String             imvBaseTypeName;

    /**  mir type for the given type **/
    protected  String             imvMirTypeName;

    /** length of the given column **/
    protected  int               imvLength;
    /**
     * True when getOwbTypeDef marks this type as having a length; when false, imvLength is never
     * queried and stays 0.
     */
    protected  boolean           imvIsDefLength;

    /** The precision of the given column **/
    protected  int               imvPrecision;
    /**
     * True for types with a precision (NUMBER, FLOAT and both INTERVAL types); otherwise
     * imvPrecision stays 0.
     */
    protected  boolean           imvIsDefPrecision;

    /** The second precision of the given column **/
    protected  int               imvSecPrecision;
    /**
     * True for INTERVAL DAY TO SECOND and the TIMESTAMP types; otherwise imvSecPrecision stays 0.
     */
    protected  boolean           imvIsDefSecPrecision;

    /** The scale of the given column **/
    protected  int               imvScale;
    /**
     * Only NUMBER sets this flag; otherwise imvScale stays 0.
     */
    protected  boolean           imvIsDefScale;

    /**
     * This class never assigns this field, so it stays null unless a subclass sets it.
     */
    protected MIRStructuralFeature imvMirStructuralFeature;

    /**
     * Abstract class for all Oracle Warehouse Builder
     * columns to subclass from.
     *
     * @param prmOwner        Specified owner for this node(table).
     * @param prmEngine       Specified engine this node lives in.
     * @param prmName         The name for this node
     * @throws Exception      For error in constructing the node
     */
    public OwbColumn(OwbRecordSet prmOwner, OwbEngine prmEngine, String prmName, short prmPosition) throws Exception
    {
        // The base constructor runs first so that getName, getOwbTag and the owner links used by
        // the queries below are available.
        super(prmOwner, prmEngine, prmName);
        String lclStrVals[] ;
        imvPosition = prmPosition;

        // The owner record set supplies the tag and name that prefix every OMBRETRIEVE path for
        // this column.
        OwbRecordSet lclOwnerRecSet = findOwnerRecordSet();

        // One query fetches both properties; the result array follows the order in the GET
        // PROPERTIES list, so index 0 is DATATYPE and index 1 is DESCRIPTION.
        lclStrVals = imvEngine.execOmbQuery("OMBRETRIEVE " + lclOwnerRecSet.getOwbTag() + " '" + lclOwnerRecSet.getName() + "' " + getOwbTag() + " '"+ getName() +"' GET PROPERTIES (DATATYPE,DESCRIPTION)");
        imvBaseTypeName = lclStrVals[0];
        imvDescription = lclStrVals[1];

        // get mapping OWB->MIR base type name
        imvMirTypeName = (String)smcOwbToMirTypeName.get(imvBaseTypeName);

        // Gives an unmapped OWB type a MIR name, so later map lookups and name building never see
        // null.
        if (imvMirTypeName == null)
        {
            imvMirTypeName = "undefined";
        }

        // Unlike the table lookup above, getOwbTypeDef compares names without case, so the flags
        // can be set even when the MIR name fell back to "undefined".
        OwbTypeDef lclOwbTypeSizeDef = getOwbTypeDef(imvBaseTypeName);
        imvIsDefLength = lclOwbTypeSizeDef.imvIsDefLength;
        imvIsDefPrecision = lclOwbTypeSizeDef.imvIsDefPrecision;
        imvIsDefSecPrecision = lclOwbTypeSizeDef.imvIsDefSecPrecision;
        imvIsDefScale = lclOwbTypeSizeDef.imvIsDefScale;

        // Each size property costs its own query and is fetched only when flagged; a NUMBER column
        // makes three queries in all (DATATYPE/DESCRIPTION, PRECISION, SCALE), while a DATE column
        // makes one.
        if (imvIsDefLength == true)
        {
            // get column length for OWB column
            imvLength = Util.OmbIntToJavaInt(imvEngine.execOmbQuery("OMBRETRIEVE " + lclOwnerRecSet.getOwbTag() + " '" + lclOwnerRecSet.getName() + "' " + getOwbTag() + " '"+ getName() +"' GET PROPERTIES (LENGTH)")[0]);
        }

        if (imvIsDefPrecision == true)
        {
            // get column precision for OWB column
            imvPrecision = Util.OmbIntToJavaInt(imvEngine.execOmbQuery("OMBRETRIEVE " + lclOwnerRecSet.getOwbTag() + " '" + lclOwnerRecSet.getName() + "' " + getOwbTag() + " '"+ getName() +"' GET PROPERTIES (PRECISION)")[0]);
        }

        if (imvIsDefSecPrecision == true)
        {
            // get column fractional seconds precision for OWB column
            imvSecPrecision = Util.OmbIntToJavaInt(imvEngine.execOmbQuery("OMBRETRIEVE " + lclOwnerRecSet.getOwbTag() + " '" + lclOwnerRecSet.getName() + "' " + getOwbTag() + " '"+ getName() +"' GET PROPERTIES (FRACTIONAL_SECONDS_PRECISION)")[0]);
        }

        if (imvIsDefScale == true)
        {
            // get column scale for OWB column
            imvScale = Util.OmbIntToJavaInt(imvEngine.execOmbQuery("OMBRETRIEVE " + lclOwnerRecSet.getOwbTag() + " '" + lclOwnerRecSet.getName() + "' " + getOwbTag() + " '"+ getName() +"' GET PROPERTIES (SCALE)")[0]);
        }


    }

    /**
     * Returns the MIR feature of this column, or null while no subclass has set it.
     */
    public MIRStructuralFeature getMirStructuralFeature()
    {
        return imvMirStructuralFeature;
    }

    /**
     * Builds a fresh OwbTypeDef for an OWB type name, comparing without case; a name matching no
     * branch returns all flags false, so such a column gets no size properties. Example:
     * "timestamp with time zone" sets only imvIsDefSecPrecision.
     */
    public static OwbTypeDef getOwbTypeDef(String prmOwbTypeName)
    {
        OwbTypeDef lclOwbTypeSizeDef;
        lclOwbTypeSizeDef = new OwbTypeDef();

        // Character and RAW types carry only a length.
        if (prmOwbTypeName.compareToIgnoreCase("CHAR") == 0  ||
                prmOwbTypeName.compareToIgnoreCase("NCHAR") == 0  ||
                prmOwbTypeName.compareToIgnoreCase("NVARCHAR2") == 0  ||
                prmOwbTypeName.compareToIgnoreCase("RAW") == 0 ||
                prmOwbTypeName.compareToIgnoreCase("VARCHAR2") == 0  ||
                prmOwbTypeName.compareToIgnoreCase("VARCHAR") == 0     )
        {
            lclOwbTypeSizeDef.imvIsDefLength = true;
        }
        else if (prmOwbTypeName.compareToIgnoreCase("NUMBER") == 0)
        {
            lclOwbTypeSizeDef.imvIsDefPrecision  = true;
            lclOwbTypeSizeDef.imvIsDefScale = true;
        }
        else if (prmOwbTypeName.compareToIgnoreCase("FLOAT") == 0)
        {
            lclOwbTypeSizeDef.imvIsDefPrecision  = true;
        }
        else if (prmOwbTypeName.compareToIgnoreCase("INTERVAL DAY TO SECOND") == 0)
        {
            lclOwbTypeSizeDef.imvIsDefPrecision = true;
            lclOwbTypeSizeDef.imvIsDefSecPrecision = true;
        }
        else if (prmOwbTypeName.compareToIgnoreCase("INTERVAL YEAR TO MONTH") == 0)
        {
            lclOwbTypeSizeDef.imvIsDefPrecision = true;
        }
        else if (prmOwbTypeName.compareToIgnoreCase("TIMESTAMP") == 0 ||
                prmOwbTypeName.compareToIgnoreCase("TIMESTAMP WITH LOCAL TIME ZONE") == 0 ||
                prmOwbTypeName.compareToIgnoreCase("TIMESTAMP WITH TIME ZONE") == 0)
        {
            lclOwbTypeSizeDef.imvIsDefSecPrecision = true;
        }

        return lclOwbTypeSizeDef;
    }

    /**
     * Finds or creates the MIR derived type for this column, using the owning project's model and
     * its two HashMap caches. The base type is cached by MIR name and the derived type by the full
     * sized name, so every column with the same type and sizes shares one MIR object. Each new
     * type is both cached and added to the model exactly once.
     */
    protected MIRDerivedType buildMIRDerivedType()
    {
        OwbProject lclProject = findOwnerProject();
        MIRModel lclMirModel = lclProject.getMirModel();
        HashMap lclBaseTypes = lclProject.getBaseTypes();
        HashMap lclDerivedTypes = lclProject.getDerivedTypes();

        MIRBaseType lclBaseType = (MIRBaseType) lclBaseTypes.get(imvMirTypeName);
        // The base type is keyed by MIR name alone, so its length and scale come from whichever
        // column first creates it; later columns of the same MIR type reuse it as is.
        if (lclBaseType == null)
        {
            lclBaseType = new MIRBaseType();
            lclBaseType.setName(imvMirTypeName);
            lclBaseType.setDataType(imvMirTypeName);
            if (imvIsDefLength       == true) { lclBaseType.setLength(imvLength); }
            if (imvIsDefPrecision    == true) { }
            if (imvIsDefSecPrecision == true) { }
            if (imvIsDefScale        == true) { lclBaseType.setScale(imvScale); }
            lclBaseTypes.put(imvMirTypeName, lclBaseType);
            lclMirModel.addType(lclBaseType);
        }

        String lclDerivedTypeName = imvMirTypeName;
        if (imvIsDefLength       == true) { lclDerivedTypeName += " L:" + imvLength; }
        if (imvIsDefPrecision    == true) { lclDerivedTypeName += " P:" + imvPrecision; }
        if (imvIsDefSecPrecision == true) { lclDerivedTypeName += " SP:" + imvSecPrecision; }
        if (imvIsDefScale        == true) { lclDerivedTypeName += " S:" + imvScale; }

        // Make derived type name suffix
        String lclTypeName = "";
        // Joins the flagged sizes with commas in a fixed order: length, precision, seconds
        // precision, scale. Example: NUMBER with precision 10 and scale 2 gives "10,2"; INTERVAL
        // DAY TO SECOND with 2 and 6 gives "2,6".
        if (imvIsDefLength       == true) { lclTypeName += (lclTypeName.length() > 0 ? "," : "") + imvLength; }
        if (imvIsDefPrecision    == true) { lclTypeName += (lclTypeName.length() > 0 ? "," : "") + imvPrecision; }
        if (imvIsDefSecPrecision == true) { lclTypeName += (lclTypeName.length() > 0 ? "," : "") + imvSecPrecision; }
        if (imvIsDefScale        == true) { lclTypeName += (lclTypeName.length() > 0 ? "," : "") + imvScale; }
        // Parentheses are added only when some size exists, so a DATE column ends up as just
        // "SQL_DATE".
        if (lclTypeName.length() > 0)     {  lclTypeName = "(" + lclTypeName + ")"; }

        // Derived name prefix
        lclTypeName = imvMirTypeName + lclTypeName ;

        // The key is the full name, such as "SQL_NUMERIC(10,2)" or "SQL_VARCHAR(30)", so a
        // different size yields a separate derived type.
        MIRDerivedType lclDerivedType = (MIRDerivedType) lclDerivedTypes.get(lclTypeName);
        if (lclDerivedType == null) {
            lclDerivedType = new MIRDerivedType();

            lclDerivedType.setName(lclTypeName);
            lclDerivedType.setNativeDataType(lclTypeName);
            lclDerivedType.setDataType(imvMirTypeName);
            // Links the derived type to the shared base type found or created above.
            lclDerivedType.addDerivedFromConcreteType(lclBaseType);
            if (imvIsDefLength       == true) { lclDerivedType.setLength(imvLength); }
            // Precision is stored through setLength, so for a NUMBER the derived type's length
            // holds its precision.
            if (imvIsDefPrecision    == true) { lclDerivedType.setLength(imvPrecision); }
            if (imvIsDefSecPrecision == true) { }
            if (imvIsDefScale        == true) { lclDerivedType.setScale(imvScale); }
            // Caching before returning lets the next column with the same name reuse this object
            // instead of adding a duplicate to the model.
            lclDerivedTypes.put(lclTypeName, lclDerivedType);
            lclMirModel.addType(lclDerivedType);
        }

        return lclDerivedType;
    }

}
