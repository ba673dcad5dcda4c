/*
 * Reverse-engineers a JDBC-reachable database into a new MIRModel. The constructor opens the
 * connection and classifies the product from DatabaseMetaData. run() then fills the model in a
 * fixed order: types, tables and views per schema pattern, columns, then keys, indexes and foreign
 * keys, stored procedures, metadata origin, association validation, synonyms and type linking.
 * Each catalog and schema becomes a data package with a matching design package that holds the
 * classifiers. A side table of ObjectUserData, keyed by MIR object, carries raw schema and catalog
 * names, driver nullability and column order between these phases. Setters must be called before
 * run() to take effect.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassCategoryType;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRSortOrderType;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRType;
import MITI.util.MIRArrayList;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This class is responsible for importing a model from a database via JDBC.
 */
class SQLImport {

    /**
     * Placed between the message id and its text in the MIRException that importSPColumn throws
     * when a procedure column's type cannot be resolved.
     */
    private static final String ARGUMENT = " name=";

    /**
     * Model name run() uses when neither a catalog nor schema patterns are available.
     */
    private static final String DEFAULT_MODEL_NAME = "Database";

    /**
     * Name given to a schema's design package when the schema's raw name is null or empty.
     */
    private static final String DEFAULT_SCHEMA_PACKAGE_NAME = "Schema";

    /**
     * Name given to a catalog's design package when the recorded catalog name is null or empty.
     */
    private static final String DEFAULT_CATALOG_PACKAGE_NAME = "Catalog";

    /**
     * Matched with equals against getDatabaseProductName(), so the match is exact and
     * case-sensitive; both DB2 strings lead to DB_TYPE_DB2.
     */
    private static final String DB_MSSQL = "Microsoft SQL Server";
    private static final String DB_ORACLE = "Oracle";
    private static final String DB_ACCESS = "ACCESS";
    private static final String DB_TERADATA = "Teradata";
    private static final String DB_DB2UDB_NT = "DB2/NT";
    private static final String DB_DB2UDB_LINUX = "DB2/LINUX";
    private static final String DB_SYBASE = "Adaptive Server Enterprise";

    /**
     * Chosen once by the constructor and readable through getDatabaseType. A product that matches
     * no name stays DB_TYPE_UNKNOWN and takes the generic JDBC paths, for example getExportedKeys
     * for foreign keys.
     */
    public static final int DB_TYPE_UNKNOWN = 0;
    public static final int DB_TYPE_ACCESS = 1;
    public static final int DB_TYPE_TERADATA = 2;
    public static final int DB_TYPE_ORACLE = 3;
    public static final int DB_TYPE_DB2 = 4;
    public static final int DB_TYPE_MSSQL = 5;
    public static final int DB_TYPE_SYBASE = 6;

    /**
     * The constructor assigns catalog and schemaPatterns from its arguments, so these initial
     * values are replaced before any import step reads them.
     */
    private String catalog = MBI_JDBC.BP_CATALOG_DEFAULT.getText();
    private String schemaPatterns = MBI_JDBC.BP_SCHEMA_JDBC_DEFAULT.getText();
    /**
     * Holds one of the BP_IMPORT_VIEWS_ENUM ids, compared case-insensitively in importTable. A
     * value matching none of the three ids makes view rows produce no classifier, although their
     * catalog, schema and package objects are still created.
     */
    private String importViews = MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId();
    private boolean importSystemClassifiers = false;
    private boolean importStoredProcedures = false;
    private boolean importIndexes = true;
    private boolean importSynonyms = false;
    /**
     * SQL that takes the view name as parameter 1 and, if it declares one, the schema as parameter
     * 2; null or empty turns view-definition extraction off.
     */
    private String viewDefinitionTextSql;
    /**
     * Cached by getMetadata and cleared by closeConnection, so the next metadata call after a
     * reconnect reads from the new connection.
     */
    private DatabaseMetaData databaseMetaData;
    private String dbProductName;
    /**
     * First integer segment of the product version, or 0; importProcedure compares it with 9.
     */
    private int dbVersion;
    private String connectionUrl;
    private Properties driverOptions;
    private MIRModel model;
    private Connection databaseConnection;
    private int databaseType;
    private MIRLogger logger = null;
    /**
     * Message of the SQLException that turned foreign-key import off; run() logs it once after the
     * whole import.
     */
    private String errorForeignKeys;
    /**
     * Side table from a MIR object to its ObjectUserData; entries are created on first lookup and
     * never removed during an import.
     */
    private Hashtable ObjectUserDatas;
    /**
     * Every classifier importTable creates, in creation order. run() walks it twice, all columns
     * first and then keys, so a foreign key can find columns of any table regardless of import
     * order.
     */
    private MIRArrayList classes;
    /**
     * Each MIRDatabaseSchema created by getSchema, in creation order; the procedure-linking step
     * walks it.
     */
    private MIRArrayList schemas;

    // driver capabilities learned while extracting view definitions
    private static boolean doesSupportGetParamCountCall = true;
    /**
     * Static, so what one import learns about the driver carries over to later SQLImport instances
     * in the same JVM. Both flags only ever change from true to false.
     */
    private static boolean doesSqlViewQueryHave2ndParameter = true;

    /**
     * Constructor
     *
     * @param url             The JDBC-URL that will be used to connect to the database.
     *                        This URL is provided by the actual database JDBC-driver. Please check
     *                        your JDBC-driver's documentation for the details on how to specify a valid
     *                        URL.
     * @param options         A Properties object that contains the options that are specified
     *                        by the user. These options can be used to specify "user",
     *                        "password" properties if the driver expect them. Other properties
     *                        may be recognized depending on the driver implementation. Please see
     *                        the driver's documentation for these details.
     * @param _catalog        the name or the file name of the database
     * @param schemaPatterns  the list of schemas from which to import. ";" separated.
     * @param viewDefinitionTextSql the SQL expression that returns a view definition
     *
     */
    public SQLImport(String url, Properties options, String _catalog, String schemaPatterns, String viewDefinitionTextSql, MIRLogger logger)
            throws MIRSQLException {

        // The side table and lists start empty for each instance, since run() reads them as a
        // record of this import only.
        this.ObjectUserDatas = new Hashtable();
        this.classes = new MIRArrayList();
        this.schemas = new MIRArrayList();
        
        this.logger = logger;
        this.catalog = _catalog;
        this.schemaPatterns = schemaPatterns;
        this.viewDefinitionTextSql = viewDefinitionTextSql;
        // "%" matches every name in the JDBC metadata calls for tables, columns and procedures.
        this.pattern = "%";
        databaseType = DB_TYPE_UNKNOWN;
        databaseMetaData = null;
        connectionUrl = url;
        driverOptions = options;

        // Computed before the connection may fill catalog from getCatalog(), so the vendor
        // branches below still know whether the caller supplied a catalog.
        boolean noCatalog = (catalog == null || catalog.length() == 0);

        // Get connection.
        try {
            // getConnection reports its own failures as MIRSQLException; the catch below wraps a
            // failure of getCatalog().
            getConnection();
            if ((catalog == null) || (catalog.length() == 0)) {
                catalog = databaseConnection.getCatalog();
            }
        } catch (SQLException e) {
            throw new MIRSQLException(e, MBI_JDBC.MSG_CONNECTION_FAILED.getMessage(connectionUrl));
        }

        // Get db version
        try {
            // If the product name cannot be read, parseDbVersion is skipped, dbVersion keeps its
            // default 0, and the empty name leaves databaseType unknown.
            dbProductName = getMetadata().getDatabaseProductName();
            parseDbVersion(getMetadata().getDatabaseProductVersion());
        } catch (SQLException e) {
            dbProductName = "";
        }

        if (dbProductName.equals(DB_ACCESS)) {
            if (noCatalog) {
                // Replaces the catalog name the connection reported; null leaves catalog out of
                // the JDBC metadata filters.
                catalog = null; // ms access only uses schema as name
            }
            databaseType = DB_TYPE_ACCESS;
        }
        else if (dbProductName.equals(DB_TERADATA)) {
            if (noCatalog) {
                // In JDBC metadata calls an empty catalog selects objects that have no catalog,
                // unlike null, which drops the catalog filter.
                catalog = ""; // use catalog ""
            }
            databaseType = DB_TYPE_TERADATA;
        }
        else if (dbProductName.equals(DB_ORACLE)) {
            databaseType = DB_TYPE_ORACLE;
        }
        else if (dbProductName.equals(DB_DB2UDB_NT)||dbProductName.equals(DB_DB2UDB_LINUX)) {
            databaseType = DB_TYPE_DB2;
        }
        else if (dbProductName.equals(DB_MSSQL)) {
            databaseType = DB_TYPE_MSSQL;
        }
        else if (dbProductName.equals(DB_SYBASE)) {
            databaseType = DB_TYPE_SYBASE;
        }

        MBI_JDBC.DBG_SQL_IMPORT_CONSTRUCTED.log();
    }

    // name pattern used for tables, columns and procedures
    private String pattern;

    private void parseDbVersion(String strVersion) {
        dbVersion = 0;
        if (strVersion == null) return;

        // parse database product version, taking the first numeric part
        // 10.x.2100
        // 10.r2.1
        // 13.00.3022.00
        // 08.00.0002
        // e Release 16.01.27.04
        String[] vv = strVersion.split("\\.");
        for (int i = 0; i < vv.length; i++) {
            try {
                dbVersion = Integer.parseInt(vv[i]);
                break;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Lazily fetched from the current connection and then reused until closeConnection clears it;
     * reopens the connection through getConnection if it was closed.
     */
    private DatabaseMetaData getMetadata() throws MIRSQLException {
        if (databaseMetaData == null) {
            try {
                databaseMetaData = getConnection().getMetaData();
                MBI_JDBC.DBG_GET_METADATA_CALL.log();
            } catch (SQLException e) {
                throw new MIRSQLException(e, MBI_JDBC.MSG_CANNOT_GET_METADATA.getMessage());
            }
        }
        return databaseMetaData;
    }

    /**
     * The second attempt runs against a new connection because closeConnection also clears the
     * cached metadata; a second SQLException propagates to the caller.
     */
    private ResultSet getColumns(String tSchema,String tName) throws MIRSQLException, SQLException { // retry once on a fresh connection
        try {
            ResultSet result = getMetadata().getColumns(catalog, tSchema, tName, pattern);
            MBI_JDBC.DBG_GET_COLUMNS.log();
            return result;
        } catch (SQLException e) {
            closeConnection();
            return getMetadata().getColumns(catalog, tSchema, tName, pattern);
        }
    }

    /**
     * This function returns the database connection. If a connection is
     * already open, it is returned. Otherwise a new connection will be
     * established using the JDBC-URL and options that were provided at
     * constructor time; a failed attempt is retried once.
     *
     * @return a valid database connection. Throws a MIRSQLException if the
     *         connection cannot be established (for example, can be caused when
     *         the JDBC driver cannot be found or an invalid URL/option was
     *         specified).
     */
    public Connection getConnection() throws MIRSQLException {
        // A non-null connection is returned without checking whether it is still open; only
        // closeConnection resets it.
        if (databaseConnection != null) {
            return databaseConnection;
        }

        try {
            // At debug level driver logs go to System.err, and a "DEBUG" entry is put into the
            // caller's Properties object before connecting.
            if (MIRLogger.getGlobalLevel() >= MessageLiteral.DEBUG) { // debug option to print driver logs
                try {
                    DriverManager.setLogStream(System.err);
                } catch (Exception e) {
                }
                try {
                    DriverManager.setLogWriter(new PrintWriter(System.err));
                } catch (Exception e) {
                }
                driverOptions.put("DEBUG","ON");
            }
            databaseConnection = DriverManager.getConnection(connectionUrl, driverOptions);
        } catch (SQLException ex) {
            // A failed attempt is retried exactly once with the same URL and options, and only the
            // second failure is reported.
            try {
                MBI_JDBC.WRN_RECONNECTING.log();
                databaseConnection = DriverManager.getConnection(connectionUrl, driverOptions);
            } catch (SQLException e) {
                throw new MIRSQLException(e, MBI_JDBC.MSG_CONNECTION_FAILED.getMessage(connectionUrl));
            }
        }
        MBI_JDBC.DBG_CONNECTED.log();
        return databaseConnection;
    }

    /**
     * This function closes the connection with the database. If no connection
     * exists, then the call is ignored.
     */
    public void closeConnection() throws SQLException {
        // Closing is skipped for a connection that is already closed, but both fields are always
        // cleared so the next access reconnects.
        if (databaseConnection != null && !databaseConnection.isClosed()) {
            databaseConnection.close();
        }
        databaseConnection = null;
        databaseMetaData = null;
        MBI_JDBC.DBG_CONNECTION_CLOSED.log();
    }

    /**
     * Per-object data kept outside the MIR objects. Attributes use nullable and columnPosition,
     * classes use isView, schemas use schemaName and pack, and catalogs use catalogName and pack.
     * catalogName is not set here and so starts as null.
     */
    private class ObjectUserData {
        public int nullable;
        public short columnPosition;
        public boolean isView;
        public String schemaName;
        public String catalogName;
        public MIRDesignPackage pack;

        public ObjectUserData() {
            // Nullability stays unknown until importColumn stores the driver's value; primary keys
            // and unique indexes may later force columnNoNulls.
            nullable = DatabaseMetaData.columnNullableUnknown;
            columnPosition = 0;
            isView = false;
            schemaName = null;
            pack = null;
        }
    }

    /**
     * Never returns null: a missing entry is created and stored, so even a read adds the object to
     * the side table.
     */
    private ObjectUserData getObjectUserData(MIRObject obj) {
        ObjectUserData oud = (ObjectUserData) ObjectUserDatas.get(obj);
        if (oud == null) {
            oud = new ObjectUserData();
            ObjectUserDatas.put(obj, oud);
        }
        return oud;
    }

    /**
     * Returns the first element filed under name in the package whose element type is 13, which
     * callers cast to MIRClass, or null when there is none.
     */
    private static final MIRObject getClass(MIRDesignPackage pack, String name) {
        MIRModelElement classe = null;
        MIRIterator iter = pack.getModelElementIterator();
        iter.setKey(name, true);
        while (iter.hasNext()) {
            classe = (MIRModelElement) iter.next();
            if (classe.getElementType() == 13) {
                break;
            }
            classe = null;
        }
        return classe;
    }

    /**
     * Created by run() before any type, column or procedure import; it is null before run()
     * starts.
     */
    private TypeMapping typeMapping;

    /**
     * Casts every feature to MIRAttribute. Any attribute still without a type, for instance when
     * importColumn's type lookup failed, is logged and given the root type of the type mapping.
     */
    void fixTypes(MIRClass c) {
        MIRIterator i = c.getFeatureIterator();
        while (i.hasNext()) {
            MIRAttribute attr = (MIRAttribute) i.next();
            if (attr.getType() == null) {
                MBI_JDBC.MSG_NO_ATTR_TYPE.log(logger, attr.getName(), c.getName());
                attr.addType(typeMapping.getRootType());
            }
        }
    }

    /**
     * Runs after every table, key and procedure is imported, so setAggregation sees all foreign
     * key columns and their final nullability. The schema design packages sit in the catalog
     * design packages, so the walk goes down through the design packages.
     */
    private void validateModel(MIRPackage parent) {
        MIRIterator i = parent.getChildPackageIterator();
        while (i.hasNext()) {
            MIRPackage p = (MIRPackage) i.next();
            // Only packages with element type 9, which are cast to MIRDesignPackage, hold the
            // classifiers and associations; data packages are skipped.
            if (p.getElementType() != 9) {
                continue;
            }
            MIRDesignPackage pack = (MIRDesignPackage) p;
            // Recursing first handles nested design packages, such as schema packages inside
            // catalog packages, before this package's own elements.
            validateModel(pack);
            MIRIterator j = pack.getModelElementIterator();
            while (j.hasNext()) {
                MIRModelElement element = (MIRModelElement) j.next();
                // Type 17 elements are associations and type 13 elements are classes; other
                // elements, such as stored procedures, are left alone.
                if (element.getElementType() == 17) {
                    setAggregation((MIRAssociation) element);
                    continue;
                }

                if (element.getElementType() == 13) {
                    fixTypes((MIRClass) element);
                }
            }
        }
    }

    /**
     * Derives the parent-side multiplicity and the aggregation flag of a foreign-key association
     * from its child-side columns. The source role is the parent side that importExportedKey marks
     * with setSource(true), and dest holds the foreign key.
     */
    private void setAggregation(MIRAssociation assoc) {
        final String ONE = "1";
        final String ZERO_ONE = "0..1";

        MIRIterator i = assoc.getAssociationRoleIterator();
        MIRAssociationRole source = null;
        MIRAssociationRole dest = null;
        while (i.hasNext()) {
            MIRAssociationRole role = (MIRAssociationRole) i.next();
            if (role.getSource()) {
                source = role;
            } else {
                dest = role;
            }
        }

        // Only set composite if the target primary key is mapped to the source PK & FK.

        boolean aggreg = true;
        String sourceMultiplicity = null;
        // Composition is kept only while every foreign-key column also belongs to a primary key of
        // its own table, so the child row is identified through its parent.
        MIRForeignKey fKey = dest.getForeignKey();
        MIRIterator j = fKey.getAttributeIterator();
        if (!j.hasNext()) {
            aggreg = false; // shouldn't happen - there must be at least one attribute mapped as FK
        }
        // For columns (a nullable, b NOT NULL), a sets "0..1" and then b overrides it with "1". A
        // later nullable column cannot go back to "0..1" because sourceMultiplicity is no longer
        // null. Unknown nullability leaves the value unchanged.
        while (j.hasNext()) {
            MIRAttribute attr = (MIRAttribute) j.next();
            int nullable = getObjectUserData(attr).nullable;
            if ((nullable == DatabaseMetaData.columnNullable) && (sourceMultiplicity == null)) {
                sourceMultiplicity = ZERO_ONE;
            } else if (nullable == DatabaseMetaData.columnNoNulls) {
                sourceMultiplicity = ONE;
            }

            if (aggreg) { // check that target must be primary key
                MIRIterator k = attr.getKeyIterator();
                boolean isPrimary = false;
                while (k.hasNext()) {
                    MIRKey key = (MIRKey)k.next();
                    // Keys with element type 21 are cast to MIRCandidateKey; only one that is the
                    // primary key of some class counts.
                    if ((key.getElementType() == 21) && ((MIRCandidateKey)key).getPrimaryOfClass() != null) {
                        isPrimary = true;
                        break;
                    }
                }
                if (!isPrimary) {
                    aggreg = false;
                }
            }
        }

        // An identifying relationship is marked as aggregation, and the parent side becomes
        // exactly "1" regardless of column nullability.
        if (aggreg) {
            assoc.setAggregation(true);
            source.setMultiplicity(ONE);
        } else if (sourceMultiplicity != null) {
            // With no column of known nullability the role keeps the multiplicity it was created
            // with.
            source.setMultiplicity(sourceMultiplicity);
        }

    }

    /**
     * Reads one getTypeInfo row and hands it to the type mapping. A failure on one row is logged
     * with the type name, and run() goes on with the next row.
     */
    private void createType(java.sql.ResultSet type) throws SQLException, MIRSQLException {
        String tName = "";
        try {
            // Step 1. Get basic type information
            tName = type.getString(1);
            // getTypeInfo columns: 2 DATA_TYPE, 3 PRECISION, 12 AUTO_INCREMENT and 15
            // MAXIMUM_SCALE; column 1 is TYPE_NAME.
            short tType = type.getShort(2);
            int tSize = type.getInt(3);
            boolean autoIncrement = type.getBoolean(12);
            short tMaxScale = type.getShort(15);
            boolean baseType = true;
            // Column 20 lies past the standard getTypeInfo columns, so it is read only when the
            // driver returns more than 20 columns; otherwise every type counts as a base type.
            if (type.getMetaData().getColumnCount() > 20) {
                try {
                    // col 20 indicates whether this is a system/base type
                    short userType = type.getShort(20);
                    // A value of 100 or more marks the type as not a base type.
                    if (userType >= 100) {
                        baseType = false;
                    }
                } catch (SQLException e) { // catch error here in case driver ever doesn't support the function
                    baseType = true;
                }
            }

            // Step 2. Register the JDBC type with the type mapping
            typeMapping.importType(tType, tName, tSize, tMaxScale, autoIncrement, baseType);
            MBI_JDBC.DBG_CREATED_TYPE.log();
        }
        catch (SQLException ee) {
            MBI_JDBC.MSG_SQL_EXCEPTION_TYPE.log(logger, tName, ee.getLocalizedMessage() + " ErrorCode(" + ee.getErrorCode() + ")");
        }
    }

    /**
     * Finds or creates the catalog package for a catalog name. Null becomes "". For DB_TYPE_ACCESS
     * a path is cut to its last element as java.io.File sees it. Matching uses the name after
     * these changes, and that name is also stored as catalogName for the design package.
     */
    private MIRDatabaseCatalog getCatalog(String name) {
        String catalogName = name;
        if (catalogName == null) {
            catalogName = "";
        }
        else if ((databaseType == DB_TYPE_ACCESS) && (catalogName != null)) {
            catalogName = (new File(catalogName)).getName();
        }
        MIRDatabaseCatalog c = null;
        // Only type 74 children of the model are compared and cast to MIRDatabaseCatalog; an exact
        // name match returns the existing catalog.
        MIRIterator i = model.getChildPackageIterator();
        while (i.hasNext()) {
            MIRPackage pack = (MIRPackage) i.next();
            if (pack.getElementType() == 74) {
                if (pack.getName().equals(catalogName)) {
                    c = (MIRDatabaseCatalog) pack;
                    break;
                }
            }
        }
        if (c == null) {
            c = new MIRDatabaseCatalog();
            c.setName(catalogName);
            model.addChildPackage(c);
            getObjectUserData(c).catalogName = catalogName;

            // set catalog platform type
            switch (databaseType) {
                // The system type is set only when the catalog is first created; DB_TYPE_UNKNOWN
                // leaves it unset.
                case DB_TYPE_ACCESS:
                    c.setSystemType("Access 97");
                    break;
                case DB_TYPE_TERADATA:
                    c.setSystemType("Teradata 2.x");
                    break;
                case DB_TYPE_ORACLE:
                    c.setSystemType("ORACLE 8.x");
                    break;
                case DB_TYPE_DB2:
                    c.setSystemType("DB2/UDB 6");
                    break;
                case DB_TYPE_MSSQL:
                    c.setSystemType("SQL Server 2000");
                    break;
                case DB_TYPE_SYBASE:
                    c.setSystemType("SYBASE AS Enterprise 12.5");
                    break;
                default:
                    break;
            }
        }

        return c;
    }

    /**
     * Finds or creates the schema package inside catalog c, using "" in place of a null name for
     * both matching and the package name. getSchema always returns a non-null schema.
     */
    private MIRDatabaseSchema getSchema(String name, MIRDatabaseCatalog c) {
        String schemaName = name;
        if (schemaName == null) {
            schemaName = "";
        }
        MIRDatabaseSchema s = null;
        MIRIterator i = c.getChildPackageIterator();
        while (i.hasNext()) {
            MIRPackage pack = (MIRPackage) i.next();
            if (pack.getElementType() == 72) {
                if (pack.getName().equals(schemaName)) {
                    s = (MIRDatabaseSchema) pack;
                    break;
                }
            }
        }
        // Only newly created schemas are added to schemas, so each schema appears there once.
        if (s == null) {
            s = new MIRDatabaseSchema();
            s.setName(schemaName);
            c.addChildPackage(s);
            // The raw name kept in schemaName lets metadata calls pass null again when the driver
            // reported no schema.
            schemas.add(s);
            // Keep the original (possibly null) schema name
            getObjectUserData(s).schemaName = name;
        }
        return s;
    }

    /**
     * Creates the schema's design package lazily, once per schema, and caches it in the side
     * table. Its name is the raw schema name or "Schema". It is placed in the catalog's design
     * package, which is created on demand, so the design tree mirrors catalog and schema.
     */
    private MIRDesignPackage getPackage(MIRDatabaseSchema schema) {
        MIRDesignPackage p = getObjectUserData(schema).pack;
        if (p == null) {
            p = new MIRDesignPackage();
            String packageName = getObjectUserData(schema).schemaName;
            if ((packageName == null) || (packageName.length() == 0)) {
                packageName = DEFAULT_SCHEMA_PACKAGE_NAME;
            }
            p.setName(packageName);
            p.setUserDefined(false);
            getPackage((MIRDatabaseCatalog) schema.getParentPackage()).addChildPackage(p);
            getObjectUserData(schema).pack = p;
        }
        return p;
    }

    /**
     * Creates the catalog's design package as a direct child of the model on first use, named
     * after catalogName or "Catalog".
     */
    private MIRDesignPackage getPackage(MIRDatabaseCatalog catalog) {
        MIRDesignPackage p = getObjectUserData(catalog).pack;
        if (p == null) {
            p = new MIRDesignPackage();
            String packageName = getObjectUserData(catalog).catalogName;
            if ((packageName == null) || (packageName.length() == 0)) {
                packageName = DEFAULT_CATALOG_PACKAGE_NAME;
            }
            p.setName(packageName);
            p.setUserDefined(false);
            model.addChildPackage(p);
            getObjectUserData(catalog).pack = p;
        }
        return p;
    }

    /**
     * This imports a table from the database.
     * @param table The result set returned by a call to DatabaseMetaData.getTables().
     */
    private void importTable(ResultSet table) throws SQLException, MIRSQLException {
        // Columns 1 to 5 of DatabaseMetaData.getTables(); a row whose type fits none of the
        // branches below is logged and creates nothing, not even its packages.
        String tCatalog = table.getString(1); // TABLE_CAT (CATALOG)
        String tSchema = table.getString(2); // TABLE_SCHEM (SCHEMA)
        String tName = table.getString(3); // TABLE_NAME (NAME)
        String tType = table.getString(4); // TABLE_TYPE (TABLE, VIEW, NICKNAME, SYSTEM TABLE, INOPERATIVE VIEW, ALIAS)
        String tDescription = table.getString(5); // REMARKS

        MIRClassifier o = null;
        // Tables, nicknames and system tables become MIRClass; system tables are kept only when
        // importSystemClassifiers is set.
        if (tType.equals("TABLE") ||
            tType.equals("NICKNAME") ||
            tType.equals("SYSTEM TABLE")) {

            if (!importSystemClassifiers && tType.equals("SYSTEM TABLE")) {
                return;
            }
            o = new MIRClass();
        }
        else if (tType.equals("VIEW") ||
                 tType.equals("INOPERATIVE VIEW") ||
                 tType.equals("MATERIALIZED QUERY TABLE") ||
                 tType.equals("SYSTEM VIEW")) {

            // Unless system classifiers are requested, system views and views in the
            // "INFORMATION_SCHEMA" or "sys" schemas are skipped before the view mode is even
            // looked at.
            if (!importSystemClassifiers && (tType.equals("SYSTEM VIEW") || "INFORMATION_SCHEMA".equals(tSchema) || "sys".equals(tSchema))) {
                return;
            }

            if (importViews.compareToIgnoreCase(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId()) == 0) {
                return;
            }
            else if (importViews.compareToIgnoreCase(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_TABLES.getId()) == 0) {
                // A view imported as a table is a plain MIRClass flagged isView, so run() gives it
                // no keys and importFeatures connects its derived types.
                o = new MIRClass();
                getObjectUserData(o).isView = true;
            }
            else if (importViews.compareToIgnoreCase(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_VIEWS.getId()) == 0) {
                // In view mode the definition text is fetched immediately; when no statement is
                // configured or no rows come back, the view has no statement.
                o = new MIRSQLViewEntity();
                String sql = extractViewSqlDefinition(tSchema, tName);
                if (sql != null) {
                    ((MIRSQLViewEntity) o).setViewStatement(sql);
                    ((MIRSQLViewEntity) o).setViewStatementType((byte) 0);
                }
            }
        }
        else if (tType.equals("SYNONYM") ||
                 tType.equals("ALIAS")) {

            // Oracle synonyms are not taken from getTables; when importSynonyms is set,
            // importOracleSynonym attaches them to their target tables at the end of run().
            if ((!importSynonyms) || (databaseType == DB_TYPE_ORACLE)) { // skip synonym import for oracle
                return;
            }
            o = new MIRClass();
        }
        else {
            MBI_JDBC.MSG_NOT_SUPPORTED.log(logger, tType + " " + tName);
            return;
        }
        // Reached with o still null when importViews holds an unknown value, so the packages exist
        // even though nothing is added to them.
        MIRDatabaseCatalog theCatalog = getCatalog(tCatalog);
        MIRDatabaseSchema theSchema = getSchema(tSchema, theCatalog);
        MIRDesignPackage thePackage = getPackage(theSchema);

        // Create MIR classifier objects
        if (o != null) {
            o.setName(tName);
            o.setPhysicalName(tName);
            // The raw TABLE_TYPE is stored as the "Table Type" property, so a view imported as a
            // table still carries "VIEW".
            MIRPropertyType pt = MIRBridgeLib.fetchPropertyType(model, o.getElementType(), "Table Type", (byte) 2, "USER", "", "SQL_VARCHAR", true);
            MIRBridgeLib.setPropertyValue(pt, tType, o);
            // Only element type 13, a MIRClass, is marked as a persistent entity; view entities
            // are not.
            if (o.getElementType() == 13) {
                ((MIRClass) o).setCppClassType(MIRClassCategoryType.ENTITY);
                ((MIRClass) o).setCppPersistent(true);
            }

            if ((tDescription != null) && (tDescription.length() > 0)) {
                o.setComment(tDescription);
            }
            thePackage.addModelElement((MIRModelElement) o);

            // getSchema never returns null, so every classifier gets its schema as data package;
            // later steps read the raw schema name through that link.
            if (theSchema != null) { // Save data package
                o.addDataPackage(theSchema);
            }

            // Recorded for the column and key passes of run(); classifiers added here are
            // processed in this order.
            classes.add(o);
        }
        MBI_JDBC.DBG_CREATED_TABLE.log();
    }

    /**
     * Returns the view definition produced by viewDefinitionTextSql, or null. Whether the
     * statement takes a schema second parameter is learned once and kept in the static flags for
     * later calls.
     */
    private String extractViewSqlDefinition(String schema, String name) throws SQLException, MIRSQLException {
        if (viewDefinitionTextSql == null || viewDefinitionTextSql.length() == 0) {
            return null;
        }

        String viewSql = null;
        // Prepared again for every view, on the current connection.
        PreparedStatement stmt = getConnection().prepareStatement(viewDefinitionTextSql);
        stmt.setString(1, name);
        // While the driver is thought to support parameter metadata, a count below 2 turns the
        // schema parameter off for all later views.
        if (doesSupportGetParamCountCall) {
            try {
                if (stmt.getParameterMetaData().getParameterCount() < 2) {
                    doesSqlViewQueryHave2ndParameter = false;
                }
                if (doesSqlViewQueryHave2ndParameter) {
                    stmt.setString(2, schema);
                }
            }
            catch (SQLException e) {
                // Only a message containing "not supported" after its first character is accepted
                // as lack of support; any other SQLException propagates to importTable.
                String msg = e.getMessage();
                if (msg.indexOf("not supported") > 0) {
                    doesSupportGetParamCountCall = false; // now we know that this driver doesn't support "get parameter count" call
                }
                else {
                    throw e;
                }
                // try setting schema
                try {
                    // After learning the driver has no parameter count, binding the schema is
                    // tried once and its failure ignored, because the statement may declare a
                    // single parameter.
                    stmt.setString(2, schema);
                }
                catch (Exception ex) { // catch if query has only 1 parameter
                }
            }
        } else {
            // Without parameter metadata, the first failure to bind parameter 2 turns schema
            // binding off for all later views.
            try {
                if (doesSqlViewQueryHave2ndParameter) {
                    stmt.setString(2, schema);
                }
            }
            catch (Exception ex) { // catch if query has only 1 parameter
                doesSqlViewQueryHave2ndParameter = false;
            }
        }
        // Rows are concatenated in the order returned, so a definition split across several rows
        // comes back as one string; no rows gives null.
        ResultSet set = stmt.executeQuery();
        while (set.next()) {
            if (viewSql == null) {
                viewSql = set.getString(1);
            }
            else {
                viewSql += set.getString(1);
            }
        }
        set.close();
        stmt.close();
        MBI_JDBC.DBG_SQL_VIEW_DEFINITION_EXTRACTED.log();
        return viewSql;
    }

    /**
     * This imports a column from a result set.
     * @param c The class for which we are importing a column
     * @param column The result set returned by a call to
     * DatabaseMetaData.getColumns().
     * @param index The index of this column in the list of columns of the result set.
     * @return The imported feature
     */
    private MIRFeature importColumn(MIRClassifier c, ResultSet column, short index) throws SQLException, MIRException {
        // getColumns columns: 4 COLUMN_NAME, 5 DATA_TYPE, 6 TYPE_NAME, 7 COLUMN_SIZE, 8
        // BUFFER_LENGTH, 9 DECIMAL_DIGITS, 11 NULLABLE and 12 REMARKS.
        String cName = column.getString(4);
        short cType = column.getShort(5);
        String cTypeName = column.getString(6);
        int cSize = column.getInt(7);
        int cBufferLength = column.getInt(8);
        int cScale = column.getInt(9);
        int cNullable = column.getInt(11);
        String cDescription = column.getString(12);
        String cDefault = null;
        int cPosition = 0;
        String cIsNullable = null;
        // Columns 13, 17 and 18 are COLUMN_DEF, ORDINAL_POSITION and IS_NULLABLE. Values read
        // before a failing call are kept, and the rest keep their defaults: null default, position
        // 0 and no IS_NULLABLE.
        if (databaseType != DB_TYPE_ACCESS) {
            try { // ignore exceptions thrown by some drivers
                cDefault = column.getString(13);
                // ORDINAL_POSITION is 1-based, so an ordinal of 3 becomes position 2.
                cPosition = column.getInt(17) - 1; // ORDINAL_POSITION - value starts at 1
                cIsNullable = column.getString(18);
            } catch (SQLException e) {
            }
        } else {
            // The DB_TYPE_ACCESS branch takes column 13 as the position and does not subtract 1.
            cPosition = column.getInt(13);
        }

        MIRStructuralFeature feature;
        // A feature of the same name that already exists is updated in place rather than
        // duplicated.
        feature = (MIRStructuralFeature) c.getFeature(cName);
        if (feature == null) {
            // Type 13 classifiers get MIRAttribute features; view entities get
            // MIRSQLViewAttribute.
            if (c.getElementType() == 13) {
                feature = new MIRAttribute();
            }
            else {
                feature = new MIRSQLViewAttribute();
            }
            feature.setName(cName);
            feature.setPhysicalName(cName);
            c.addFeature(feature);
        }
        // description
        if ((cDescription != null) && (cDescription.length() > 0)) {
            feature.setComment(cDescription);
        }

        if (cDefault != null) {
            // Only one pair of brackets is removed: "(0)" becomes "0" and "((0))" becomes "(0)".
            if (cDefault.startsWith("(") && cDefault.endsWith(")")) { // strip brackets around the value
                cDefault = cDefault.substring(1, cDefault.length() - 1);
            }
            feature.setInitialValue(cDefault);
        }

        // Add the type to the attribute.
        if (databaseType == DB_TYPE_TERADATA && cBufferLength != 0) {
            // For DB_TYPE_TERADATA a non-zero buffer length replaces the reported column size as
            // precision.
            cSize = cBufferLength;
        }

        // cSize - precision, cScale - scale
        try {
            // Only features of element type 14 are passed to the type mapping with their
            // attribute; view attributes pass null.
            MIRType t;
            if (feature.getElementType() == 14) {
                t = typeMapping.importType((MIRAttribute) feature, cType, cTypeName, cSize, cScale);
            }
            else {
                t = typeMapping.importType(null, cType, cTypeName, cSize, cScale);
            }

            if (t == null) {
                throw new MIRException(MBI_JDBC.MSG_I_CREATE_TYPE.getMessage(cTypeName));
            }
            feature.addType(t);
        }
        catch (Throwable t) {
            // Any failure here, including a null type, leaves the feature untyped. A view column
            // then becomes an expression, and a table column later gets the root type from
            // validateModel.
            if (feature.getElementType() == 26) {
                ((MIRSQLViewAttribute) feature).setExpression("Expr"); // view column without a type becomes an expression
            }
        }

        // IS_NULLABLE is used only when NULLABLE is unknown; "NO" means no nulls and any other
        // value, including an empty string, counts as nullable.
        if ((cNullable == DatabaseMetaData.columnNullableUnknown) && (cIsNullable != null)) {
            if (cIsNullable.equals("NO")) {
                cNullable = DatabaseMetaData.columnNoNulls;
            }
            else {
                cNullable = DatabaseMetaData.columnNullable;
            }
        }

        // Unknown nullability still makes the column optional; only an explicit columnNoNulls
        // makes it required.
        feature.setOptional(cNullable != DatabaseMetaData.columnNoNulls);
        feature.setPosition((short) cPosition);
        c.addFeature(feature);
        ObjectUserData foud = getObjectUserData(feature);
        foud.nullable = cNullable;
        // columnPosition keeps the row index within the getColumns result, which importFeatures
        // uses when every driver position is zero.
        foud.columnPosition = index;
        MBI_JDBC.DBG_IMPORTED_COLUMN.log(cName);
        return feature;
    }

    /**
     * This function extracts the description of a table or a column from a MS SQL Server database.
     *  @param schema The schema in which the table is located.
     *  @param prmTableName The table name of the field which was reverse engineered.
     *  @param prmColumnName The column name of the field which was reverse engineered.
     */
    private String getMSSQLDescription(String schema, String prmTableName, String prmColumnName) throws SQLException, MIRSQLException {
        // Returns the extended-property description of a table, or of one of its columns when
        // prmColumnName is given. With no table name no query runs and null is returned. With
        // several rows the last one wins.
        String result = null;

        // Parameter 1 is the schema; parameters 2 to 5 name the table level and, optionally, the
        // column level. The value is cast to varchar(254), so longer text is cut.
        PreparedStatement stmt =
            getConnection().prepareStatement("select cast (value as varchar(254)) as description from ::fn_listextendedproperty (NULL,'user',?,?,?,?,?)");
        stmt.setString(1, schema);
        if ((prmTableName != null) && (prmTableName.length() > 0)) {
            stmt.setString(2, "table");
            stmt.setString(3, prmTableName);
            if ((prmColumnName != null) && (prmColumnName.length() > 0)) {
                stmt.setString(4, "column");
                stmt.setString(5, prmColumnName);
            }
            else {
                // Null column level arguments ask for properties of the table itself.
                stmt.setNull(4, java.sql.Types.VARCHAR);
                stmt.setNull(5, java.sql.Types.VARCHAR);
            }

            ResultSet rset = stmt.executeQuery();
            try {
                while (rset.next()) {
                    result = rset.getString(1);
                }
            }
            finally {
                rset.close();
            }
        }
        stmt.close();
        MBI_JDBC.DBG_GOT_MSSQL_DESCRIPTION.log();
        return result;
    }

    /**
     * Reads every row of dba_synonyms and attaches a MIRSynonym to the imported table it names.
     * Any failure, including a missing view or missing privilege, is logged and leaves run() to
     * continue.
     */
    private void importOracleSynonym() throws SQLException, MIRException {
        Statement stmt = getConnection().createStatement();
        try {
            String query = "SELECT * FROM dba_synonyms";
            ResultSet rset = stmt.executeQuery(query);
            try {
                // The rows are read by position as OWNER, SYNONYM_NAME, TABLE_OWNER and
                // TABLE_NAME.
                while (rset.next()) {
                    String sSynonymSchema = rset.getString(1); // OWNER
                    String sSynonymName = rset.getString(2); // SYNONYM_NAME
                    String sTableSchema = rset.getString(3); // TABLE_OWNER
                    String sTableName = rset.getString(4); // TABLE_NAME
                    boolean bSynonym = false;
                    boolean bTable = false;
                    // filter synonyms over the specified schema(s)
                    String[] schemaPatternsArray = schemaPatterns.split(";");
                    // Entries are compared by exact string equality. With patterns "A;B", a
                    // synonym owned by A on a table in B is kept, while one owned by A on a table
                    // in C is not.
                    for (int j = 0; j < schemaPatternsArray.length; j++) {
                        String schema = schemaPatternsArray[j];
                        if (schema.equals(sSynonymSchema)) {
                            bSynonym = true;
                        }
                        if (schema.equals(sTableSchema)) {
                            bTable = true;
                        }
                    }
                    // A bare "%" keeps every synonym, including those on tables that are not in
                    // the model; those find no element below and are dropped.
                    if (schemaPatterns.equals("%") || (bSynonym && bTable)) {
                        // find MIRModelElement
                        MIRModelElement lclMIRModelElement = null;
                        // The walk starts at the catalog design packages, the model's type 9
                        // children; the search recurses into their schema packages.
                        MIRIterator i = model.getChildPackageIterator();
                        while (i.hasNext()) {
                            MIRPackage p = (MIRPackage) i.next();
                            if (p.getElementType() != 9) { // goto only into design package => all classes there
                                continue;
                            }
                            // The element must have the table's name inside a design package named
                            // like the table owner, which is the raw schema name given to schema
                            // packages.
                            lclMIRModelElement = findMIRModelElementforSynonym(sTableName, sTableSchema, (MIRDesignPackage) p);
                            if (lclMIRModelElement != null) {
                                // create MIRSynonym
                                MIRSynonym lclSynonym = new MIRSynonym();
                                lclSynonym.setName(sSynonymName);
                                lclMIRModelElement.addSynonym(lclSynonym);
                                // find database catalog for the synonym_owner
                                String tCatalog = getObjectUserData(lclMIRModelElement.getDataPackage().getParentPackage()).catalogName;
                                // The synonym is placed in the owner's schema within the table's
                                // catalog, so that schema package is created if the synonym owner
                                // had no tables there.
                                MIRDatabaseCatalog theCatalog = getCatalog(tCatalog);
                                MIRDatabaseSchema theSchema = getSchema(sSynonymSchema, theCatalog);
                                if (theSchema != null) {
                                    lclSynonym.addDataPackage(theSchema);
                                }
                                // Only the first matching element gets the synonym.
                                break;
                            }
                        }
                    }
                }
            }
            finally {
                rset.close();
            }
        }
        catch (Throwable se) {
            // Catching Throwable also keeps runtime failures during the walk from stopping run().
            MBI_JDBC.MSG_ORACLE_SYNONYM.log(logger,se.getMessage());
        }
        finally {
            stmt.close();
        }
        MBI_JDBC.DBG_IMPORTED_ORACLE_SYNONYM.log();
    }

    /**
     * Depth-first search for an element named prmObjecName directly inside a design package named
     * prmOwner. The package's own elements are checked before its child design packages; returns
     * null when nothing matches.
     */
    private MIRModelElement findMIRModelElementforSynonym(String prmObjecName, String prmOwner, MIRDesignPackage prmPack) {
        MIRModelElement element = null;
        MIRIterator j = prmPack.getModelElementIterator();
        while (j.hasNext()) {
            MIRModelElement lclMIRModelElement = (MIRModelElement) j.next();
            // A name match in a package with another name is passed over and the search continues.
            if (lclMIRModelElement.getName().equals(prmObjecName)) {
                // match found
                if (prmPack.getName().equals(prmOwner)) {
                    // object name and owner match
                    return lclMIRModelElement;
                }
            }
        }
        MIRIterator i = prmPack.getChildPackageIterator();
        while (i.hasNext()) {
            MIRPackage p = (MIRPackage) i.next();
            if (p.getElementType() == 9) {
                element = findMIRModelElementforSynonym(prmObjecName, prmOwner, (MIRDesignPackage) p);
                if (element != null) {
                    return element;
                }
            }
        }
        return element;
    }

    /**
     * Attaches each stored procedure of this schema to a table it depends on. A procedure with no
     * associated class yet is taken out of its design package and attached to the first table
     * found for it, so later rows for the same procedure are ignored.
     */
    private void linkOracleStoredProcedures(MIRDatabaseSchema schema) throws SQLException, MIRException {
        PreparedStatement stmt =
            getConnection().prepareStatement("select name, referenced_name from user_dependencies where type='PROCEDURE' and referenced_type='TABLE' and referenced_owner=?");
        try {
            MIRDesignPackage pack = getObjectUserData(schema).pack;
            String pSchema = getObjectUserData(schema).schemaName;
            // The raw schema name is used as owner, so a schema imported as null binds null here.
            stmt.setString(1, pSchema);
            ResultSet rset = stmt.executeQuery();
            try {
                while (rset.next()) {
                    String spName = rset.getString(1);
                    String tableName = rset.getString(2);
                    // Only tables imported into this schema's design package can receive a
                    // procedure.
                    MIRClass table = (MIRClass) getClass(pack, tableName);
                    if (table != null) {
                        MIRStoredProcedure sp = pack.getStoredProcedure(spName);
                        if ((sp != null) && (sp.getAssociatedClass() == null)) {
                            sp.removeDesignPackage();
                            sp.addAssociatedClass(table);
                        }
                    }
                }
            }
            finally {
                rset.close();
            }
        } catch (Throwable se) {
            MBI_JDBC.MSG_NO_TABLE_PROC_ASSN.log(logger,se.getMessage());
        } finally {
            stmt.close();
        }
        MBI_JDBC.DBG_LINK_ORACLE_STORED_PROCEDURES.log();
    }

    /**
     * Stores the connection's DB domain, host and database name as model properties. Each property
     * type is registered even when its value is empty, and only non-empty values are set.
     */
    private void importOracleModelProperties() throws SQLException, MIRException {
        Statement stmt = getConnection().createStatement();
        try {
            // Expected to return a single row, but every row returned is applied, and later rows
            // overwrite earlier values.
            String query = "select sys_context('USERENV','DB_DOMAIN'), sys_context('USERENV','HOST'), sys_context('USERENV','DB_NAME') from dual";
            ResultSet rset = stmt.executeQuery(query);
            try {
                while (rset.next()) {
                    String domainString = rset.getString(1);
                    String hostString = rset.getString(2);
                    String nameString = rset.getString(3);

                    MIRPropertyType pt = MIRBridgeLib.fetchPropertyType(model, (short) 2, "DB_DOMAIN", (byte) 0, "ORACLE", "", "SQL_VARCHAR", true);
                    if (domainString != null && domainString.length() > 0) {
                        MIRBridgeLib.setPropertyValue(pt, domainString, model);
                    }

                    pt = MIRBridgeLib.fetchPropertyType(model, (short) 2, "HOST", (byte) 0, "ORACLE", "", "SQL_VARCHAR", true);
                    if (hostString != null && hostString.length() > 0) {
                        MIRBridgeLib.setPropertyValue(pt, hostString, model);
                    }

                    pt = MIRBridgeLib.fetchPropertyType(model, (short) 2, "DB_NAME", (byte) 0, "ORACLE", "", "SQL_VARCHAR", true);
                    if (nameString != null && nameString.length() > 0) {
                        MIRBridgeLib.setPropertyValue(pt, nameString, model);
                    }
                }
            }
            finally {
                rset.close();
            }
        }
        catch (Throwable se) {
            MBI_JDBC.MSG_ORACLE_SPECIFIC.log(logger,se.getMessage());
        }
        finally {
            stmt.close();
        }
        MBI_JDBC.DBG_IMPORTED_ORACLE_MODEL_PROPERTIES.log();
    }

    /**
     * Creates a stored procedure from a getProcedures row in its schema's design package, or
     * returns null when the procedure is skipped. Its arguments are read later by
     * importStoredProcedures.
     */
    private MIRStoredProcedure importProcedure(ResultSet procedure) throws SQLException, MIRException {

        // Step 0. Fetch all necessary information
        String pCatalog = procedure.getString(1);
        // Columns 2, 3 and 7 are PROCEDURE_SCHEM, PROCEDURE_NAME and REMARKS; column 1 is
        // PROCEDURE_CAT.
        String pSchema = procedure.getString(2);
        String pName = procedure.getString(3);
        String pDescription = procedure.getString(7);

        // skip SQL Server "sys" procedures unless system classifiers are requested
        if (databaseType == DB_TYPE_MSSQL && dbVersion >= 9 && "sys".equals(pSchema) && !importSystemClassifiers) {
            // For DB_TYPE_MSSQL with version 9 or higher, procedures in the "sys" schema are
            // skipped unless system classifiers were requested.
            return null;
        }

        // Step 1. Create and connect the stored procedure
        MIRDatabaseCatalog theCatalog = getCatalog(pCatalog);
        // The catalog, schema and design package are found or created just as for tables, so a
        // schema holding only procedures still gets packages.
        MIRDatabaseSchema theSchema = getSchema(pSchema, theCatalog);
        MIRDesignPackage thePackage = getPackage(theSchema);
        MIRStoredProcedure sp = new MIRStoredProcedure();

        sp.setName(pName);
        if (pDescription != null && pDescription.length() > 0) {
            sp.setDescription(pDescription);
        }
        int suffix = 1;
        // A name already taken makes addStoredProcedure return false, so the suffix grows until
        // one is free. A third "p" tries "p" and then "p1", and is added as "p2".
        while (!thePackage.addStoredProcedure(sp)) { // add number to make duplicate names unique
            sp.setName(pName + (suffix++));
        }
        // suffix is 2 or more only after a rename, and then the physical name keeps the name the
        // database reported.
        if (suffix >= 2) { // set physical original name
            sp.setPhysicalName(pName);
            MBI_JDBC.MSG_DUPLICATE_PROC_NAMES.log(logger,pName);
        }

        if (theSchema != null) { // Save data package
            sp.addDataPackage(theSchema);
        }
        MBI_JDBC.DBG_IMPORTED_STORED_PROCEDURE.log();
        return sp;
    }

    /**
     * Adds one getProcedureColumns row to sp and returns the next argument position. Return
     * columns do not advance the position, so with a return column first the following IN argument
     * gets position 0.
     */
    private short importSPColumn(MIRStoredProcedure sp, ResultSet column, short position) throws SQLException, MIRException {
        // Step 0. Fetch all necessary information
        String cName = column.getString(4);
        // Columns 5 to 13 used here are COLUMN_TYPE, DATA_TYPE, TYPE_NAME, PRECISION, SCALE and
        // REMARKS; column 4 is COLUMN_NAME.
        short cArgumentType = column.getShort(5);
        int cType = column.getInt(6);
        String cTypeName = column.getString(7);
        int cSize = column.getInt(8);
        short cScale = column.getShort(10);
        String cDescription = column.getString(13);
        short cPosition = position;

        // Step 1. import the argument into the stored procedure
        MIRArgument argument = new MIRArgument();
        // A null name becomes "", and a leading "@" is removed, so "@id" becomes "id".
        if (cName == null) {
            cName = "";
        }
        if (cName.startsWith("@")) {
            cName = cName.substring(1);
        }

        argument.setName(cName);

        if ((cDescription != null) && (cDescription.length() > 0)) {
            argument.setDescription(cDescription);
        }

        // An unresolved type stops the procedure import with a MIRException, unlike table columns,
        // which stay untyped.
        MIRType arg_type;
        arg_type = typeMapping.importType(null, cType, cTypeName, cSize, cScale);
        if (arg_type == null) {
            throw new MIRException("jdbc.internal_error" + ARGUMENT + "Unable to retrieve the type of a procedure column");
        }

        // The first return column becomes the return type; any later one is converted into an
        // output argument.
        if (cArgumentType == DatabaseMetaData.procedureColumnReturn) {
            if (sp.getReturnType() == null) {
                sp.addReturnType(arg_type);
            } else { // a further return value is treated as an output argument
                cArgumentType = DatabaseMetaData.procedureColumnOut;
            }
        }

        // Kinds: unknown 0, in 1, out 2, inout 3. A result-set column is logged and kept as kind
        // 0.
        if (cArgumentType != DatabaseMetaData.procedureColumnReturn) {
            byte kind = 0;
            switch (cArgumentType) {
                case DatabaseMetaData.procedureColumnUnknown:
                    kind = 0;
                    break;
                case DatabaseMetaData.procedureColumnIn:
                    kind = 1;
                    break;
                case DatabaseMetaData.procedureColumnInOut:
                    kind = 3;
                    break;
                case DatabaseMetaData.procedureColumnOut:
                    kind = 2;
                    break;
                case DatabaseMetaData.procedureColumnResult:
                    MBI_JDBC.MSG_NOT_SUPPORTED_PROCCOLUMNRESULT.log(logger);
                    break;
            }
            argument.setKind(kind);
            argument.setPosition(cPosition);
            position++;
            // The name is made unique among the arguments already added, using "/" as prefix and
            // an empty suffix.
            argument.setName(MIRObject.getUniqueName(cName,  // base name
                    sp.getArgumentIterator(), // iterator
                    "/",                      // prefix
                    ""                        // suffix
            ));
            sp.addArgument(argument);
            argument.addType(arg_type);
        }
        MBI_JDBC.DBG_IMPORTED_STORED_PROCEDURE_COLUMN.log();
        return position;
    }

    /**
     * Adds one getPrimaryKeys row, column 4 COLUMN_NAME, 5 KEY_SEQ and 6 PK_NAME, to candidateKey.
     * importKeys creates the key and its index before the first row and attaches them to the class
     * only if some column was added.
     */
    private void importPrimaryKey(MIRClass classe, MIRKey candidateKey, ResultSet key) throws SQLException {
        String kColumn = key.getString(4);
        short kSeq = key.getShort(5);
        String kName = key.getString(6);

        // Step 1. Find the column corresponding to this primary key.
        MIRAttribute attr = (MIRAttribute) classe.getFeature(kColumn);
        // A key column missing from the class is logged and skipped, so the key may end up with
        // fewer columns than the database has.
        if (attr == null) {
            MBI_JDBC.MSG_PRIMARY_KEY_COLUMN_ERROR.log(logger,kColumn);
            return;
        }

        // Step 2. Is this the first column in a multi-column primary key? If
        // yes, name the key and its index
        MIRIndex index = candidateKey.getIndex();
        // The key and its index take the name from the first row that brings one, while the key is
        // still unnamed and empty.
        if ((kName != null) && (candidateKey.getName().length() == 0) && (candidateKey.getAttributeCount() == 0)) {
            candidateKey.setName(kName);
            index.setName(kName);
            candidateKey.setPhysicalName(kName);
            index.setPhysicalName(kName);
        }

        // Step 3. Check that we're still part of the same primary key. If yes,
        // add the current column to the list and exit.
        if (((kName == null) && (candidateKey.getName().length() > 0)) ||
            ((kName != null) && !candidateKey.getName().equals(kName))) {
            // A row whose PK_NAME differs from the name already taken is logged and not added to
            // the key.
            MBI_JDBC.MSG_INTERNAL_ERROR.log(logger,"primary key name");
            return;
        }
        // Primary key columns are marked required and recorded as columnNoNulls, which later
        // drives association multiplicity and index nullability.
        candidateKey.addAttribute(attr);
        attr.setOptional(false);
        getObjectUserData(attr).nullable = DatabaseMetaData.columnNoNulls;

        // The member's position is KEY_SEQ as reported, with no adjustment; the index-info pass
        // can later reset it with the index ordinal and add a sort order.
        MIRIndexMember member = new MIRIndexMember();
        member.addAttribute(attr);
        member.addIndex(index);
        member.setPosition(kSeq);

        MBI_JDBC.DBG_IMPORTED_PK.log();
    }

    /**
     * Uses the primary key's index when iName equals the primary key's name, so primary key rows
     * from getIndexInfo extend that index instead of creating a second one. Otherwise a new index
     * is added to the class. iName must not be null.
     */
    private static MIRIndex createOrFixMirIndex(MIRClass classe,
                                                boolean generate,
                                                String iName,
                                                boolean iNonUnique,
                                                boolean iClustered) {
        MIRCandidateKey pKey = classe.getPrimaryCandidateKey();
        MIRIndex mirIndex = null;

        if (pKey != null && iName.equals(pKey.getName())) { // Reuse the primary key index
            mirIndex = pKey.getIndex();
        }
        else { // Create NEW index
            mirIndex = new MIRIndex();
            classe.addIndex(mirIndex);
        }
        // Every property is overwritten, including those of a reused primary key index.
        mirIndex.setGenerate(generate);
        mirIndex.setName(iName);
        mirIndex.setPhysicalName(iName);
        mirIndex.setUnique(!iNonUnique);
        mirIndex.setClustered(iClustered);
        return mirIndex;
    }

    /**
     * "A" sets ascending and "D" descending; null or any other value leaves the sort order as it
     * was. The position is always set.
     */
    private static void fixIndexMemberSortAndPosition(MIRIndexMember ixMember, String sOrder, short iPosition) {
        if (sOrder != null) {
            if (sOrder.equals("A")) {
                ixMember.setSortOrder(MIRSortOrderType.ASCENDING);
            }
            else if (sOrder.equals("D")) {
                ixMember.setSortOrder(MIRSortOrderType.DESCENDING);
            }
        }
        ixMember.setPosition(iPosition);
    }

    /**
     * Adds attr to the index unless it is already a member. An existing member is updated only in
     * the primary key index, whose members importPrimaryKey created with KEY_SEQ and no sort
     * order.
     */
    private static void addOrFixIndexMember(MIRIndex index, MIRAttribute attr, short iPosition, String iAsc) {
        // Avoid duplicate members; existing primary key members only get their sort order and position fixed
        boolean isPKIndex = false;
        // The index counts as the primary key index when its associated class has a primary key of
        // the same name.
        MIRClass mirClass = index.getAssociatedClass();

        if (mirClass != null) {
            MIRCandidateKey pKey = mirClass.getPrimaryCandidateKey();
            if (pKey != null && pKey.getName().equals(index.getName())) {
                isPKIndex = true;
            }
        }

        MIRIterator iter = index.getIndexMemberIterator();
        MIRIndexMember mirIndexMember = null;

        while (iter.hasNext()) {
            mirIndexMember = (MIRIndexMember) iter.next();
            MIRAttribute mirAttribute = mirIndexMember.getAttribute();
            if (attr != null && attr == mirAttribute) {
                if (isPKIndex) {
                    fixIndexMemberSortAndPosition(mirIndexMember, iAsc, iPosition);
                }
                return;
            }
        }
        // Create index member if it does not exist yet
        mirIndexMember = new MIRIndexMember();
        // A new member gets both sort order and position from the index row.
        mirIndexMember.addIndex(index);
        mirIndexMember.addAttribute(attr);
        fixIndexMemberSortAndPosition(mirIndexMember, iAsc, iPosition);
    }

    /**
     * Adds one getIndexInfo row to an index and returns the index to pass as prevIndex for the
     * next row. Rows of one index follow each other, so a matching name continues the previous
     * index. A read failure returns null, so the next row starts a new index.
     */
    private MIRIndex importIndex(MIRClass classe, MIRIndex prevIndex, ResultSet index) throws SQLException {
        // Step 1. Fetch necessary information
        boolean iNonUnique = true;
        String iQualifier = "";
        String iName = "";
        short iPosition = -1;
        String iColumnName = "";
        String iAsc = "";

        try {
            // Columns 4 to 10 are NON_UNIQUE, INDEX_QUALIFIER, INDEX_NAME, TYPE, ORDINAL_POSITION,
            // COLUMN_NAME and ASC_OR_DESC; the position is made 0-based.
            iNonUnique = index.getBoolean(4);
            iQualifier = index.getString(5);
            iName = index.getString(6);
            iPosition = (short) (index.getShort(8) - 1); // value starts at 1
            iColumnName = index.getString(9);
            iAsc = index.getString(10); // "A" => Acs, "D" => Desc, null => N/A
        } catch (SQLException e) { // some driver versions cause issues here
            MBI_JDBC.WRN_FAILED_TO_IMPORT_INDEX.log(e,classe.getName(),e.getMessage());
            return null;
        }

        boolean iIsUnique = (!iNonUnique);
        // DB_TYPE_ACCESS does not read the TYPE column, so its indexes are never clustered.
        short iType = DatabaseMetaData.tableIndexOther; // for Access driver
        if (databaseType != DB_TYPE_ACCESS) {
            iType = index.getShort(7);
        }

        // Step 2. Make sure we got everything right
        boolean iClustered = (iType == DatabaseMetaData.tableIndexClustered);
        // A null index name falls back to the qualifier and then to "", so the name comparisons
        // below never see null.
        if (iName == null) {
            iName = iQualifier;
        }
        if (iName == null) {
            iName = "";
        }

        // Step 3. Find the column
        MIRAttribute attr = (MIRAttribute) classe.getFeature(iColumnName);
        // Returning prevIndex on an unknown column keeps the grouping, so the next column of the
        // same index still joins it.
        if (attr == null) {
            MBI_JDBC.MSG_INDEX_COLUMN_ERROR.log(logger,iName,iColumnName);
            return prevIndex;
        }

        // Get existing MirIndex if the names match or create a new if not
        MIRIndex cIndex = null;
        MIRCandidateKey pKey = classe.getPrimaryCandidateKey();
        // A row continues the previous index only if the names match; an index whose rows are not
        // adjacent would be started again through createOrFixMirIndex.
        if (prevIndex != null && prevIndex.getName().equals(iName)) {
            cIndex = prevIndex;
        }
        else {
            cIndex = createOrFixMirIndex(classe, true, iName, iNonUnique, iClustered);

            if (databaseType == DB_TYPE_ACCESS) {
                // For DB_TYPE_ACCESS, a unique index named "PrimaryKey" on a class without a
                // primary key creates one from this index with the current column only. Later rows
                // of that index join the index through prevIndex but not the key.
                if (pKey == null && !iNonUnique && "PrimaryKey".equals(iName)) { // temporary set primary key if not exists
                    pKey = new MIRCandidateKey();
                    pKey.setName(iName);
                    pKey.setPhysicalName(iName);
                    pKey.setUniqueKey(!iNonUnique);
                    pKey.addAssociatedClass(classe);
                    pKey.addPrimaryOfClass(classe);
                    pKey.addIndex(cIndex);
                    pKey.addAttribute(attr);
                }
            }
        }

        ObjectUserData oud = getObjectUserData(attr);
        // A unique index makes a column of unknown nullability required. For DB_TYPE_ACCESS, every
        // index column of a class that has a primary key is made required.
        if ((iIsUnique && oud.nullable == DatabaseMetaData.columnNullableUnknown) || (databaseType == DB_TYPE_ACCESS && pKey != null)) {
            attr.setOptional(false);     // primary unique index - all index members are not null
            oud.nullable = DatabaseMetaData.columnNoNulls;
        }

        // Create or fix mir index member
        addOrFixIndexMember(cIndex, attr, iPosition, iAsc);
        MBI_JDBC.DBG_IMPORTED_INDEX.log();
        return cIndex;
    }

    /**
     * Imports procedures of every schema pattern, then their arguments, then, for DB_TYPE_ORACLE,
     * links them to tables. Arguments are read only after each procedures result set is closed, so
     * one metadata result set is open at a time.
     */
    private void importStoredProcedures() throws MIRException, SQLException {

        // MS ACCESS doesn't support procedures
        if (databaseType == DB_TYPE_ACCESS) {
            return;
        }

        if (!importStoredProcedures) {
            return;
        }

        try {
            MBI_JDBC.MSG_PROCEDURES.log(logger);
            MIRArrayList storedProcedures = new MIRArrayList();

            // schemaPatterns holds at least "%" here, because run() replaces an empty value before
            // this call.
            String[] schemaPatternsArray = schemaPatterns.split(";");
            for (int i = 0; i < schemaPatternsArray.length; i++) {
                String schema = schemaPatternsArray[i];

                // Import all stored procedures - Note: a Model may contain many stored procedures
                ResultSet procs = getMetadata().getProcedures(catalog, schema, pattern);
                // Closed even when importProcedure throws, which ends the whole procedure step.
                try {
                    while (procs.next()) {
                        MIRStoredProcedure sp = importProcedure(procs);
                        if (sp != null) {
                            storedProcedures.add(sp);
                        }
                    }
                }
                finally {
                    procs.close();
                }
            }

            // Import the arguments for each stored procedure
            int size = storedProcedures.size();
            // Each procedure recorded above is processed once, in the order its schema pattern
            // returned it.
            MBI_JDBC.MSG_ARGUMENTS.log(logger);
            for (int i = 0; i < size; i++) {
                MIRStoredProcedure sp = (MIRStoredProcedure) storedProcedures.get(i);
                MIRDesignPackage pack = sp.getDesignPackage();
                if (null != pack) {
                    // The raw schema name from the procedure's data package is passed, so a schema
                    // reported as null is queried as null.
                    String pSchema = getObjectUserData(sp.getDataPackage()).schemaName;
                    String name = sp.getName();
                    // The procedure's current model name is the procedure-name pattern for its
                    // columns.
                    ResultSet arguments = getMetadata().getProcedureColumns(catalog, pSchema, name, pattern);
                    short position = 0;
                    try {
                        while (arguments.next()) {
                            position = importSPColumn(sp, arguments, position);
                        }
                    }
                    finally {
                        arguments.close();
                    }

                    // A procedure without a return column gets an int return type from
                    // java.sql.Types.INTEGER.
                    if (sp.getReturnType() == null) { // default return type is int
                        MIRType type = typeMapping.importType(null, java.sql.Types.INTEGER, "int", 0, 0);
                        sp.addReturnType(type);
                    }

                    // Run after the column query, which therefore still sees the full name;
                    // "proc;1" becomes "proc".
                    if (name.endsWith(";1")) { // strip the ";1" name suffix
                        sp.setName(name.substring(0, name.length() - 2));
                    }
                }
            }

            // Link stored procedures and their tables
            if (databaseType == DB_TYPE_ORACLE) {
                // Every schema created so far is linked, including schemas that only hold tables.
                MIRIterator iter = schemas.iteratorEx();
                while (iter.hasNext()) {
                    MIRDatabaseSchema schema = (MIRDatabaseSchema) iter.next();
                    linkOracleStoredProcedures(schema);
                }
            }
            MBI_JDBC.DBG_IMPORTED_STORED_PROCEDURES.log();
        } catch (SQLException se) {
            // SQLState IM001 (or no SQLState) means the driver does not support the function, and
            // then procedures are skipped without an error.
            if (se.getSQLState() != null && !se.getSQLState().equals("IM001")) {
                // An IM001 SQLState or a missing SQLState is taken as the driver not supporting
                // procedure metadata. The step then ends silently and keeps whatever procedures
                // were already added.
                throw se;
            }
        }
    }

    /**
     * This function imports the open database connection into a MITI-model object.
     *
     * @return a new MIRModel object representing the state of the currently
     *         connected database.
     *
     */
    public MIRModel run() throws MIRSQLException, MIRException {
        // Builds a new model from the connection and returns it; each call replaces model with a
        // fresh MIRModel. SQLExceptions are wrapped in MIRSQLException with product name, error
        // code and SQLState, and MIRExceptions pass through.
        try {
            if (databaseType == DB_TYPE_ACCESS) {
                if (catalog != null && catalog.length() > 0) {
                    MBI_JDBC.MSG_ACCESS_CATALOG.log(logger);
                }
                // For DB_TYPE_ACCESS both filters are cleared, so the model name falls back to the
                // default below and tables are read with a single null schema.
                catalog = null; // NULL is correct -- MS Access doesn't support catalog behavior
                schemaPatterns = null;
            }

            // Extract the model name
            model = new MIRModel();
            // Must exist before the type pass, because createType, importColumn and importSPColumn
            // all register through it.
            typeMapping = new TypeMapping(this,logger);
            // The model name comes from the catalog, else from the raw schema pattern string such
            // as "A;B", else the default name.
            if ((catalog == null) || (catalog.length() == 0)) {
                if ((schemaPatterns == null) || (schemaPatterns.length() == 0)) {
                    model.setName(DEFAULT_MODEL_NAME);
                } else {
                    model.setName(schemaPatterns);
                }
            } else {
                int pos;
                if ((databaseType == DB_TYPE_ACCESS) && ((pos = catalog.lastIndexOf('\\')) > 0)) {
                    model.setName(catalog.substring(pos + 1));
                } else {
                    model.setName(catalog);
                }
            }

            // If no schema is specified for the database, use a wild card that will match all of them
            if (((schemaPatterns == null) || (schemaPatterns.length() == 0)) && (databaseType != DB_TYPE_ACCESS)) {
                // Any database except DB_TYPE_ACCESS reads every schema when no pattern was given.
                schemaPatterns = pattern;
            }

            // Model-level properties for DB_TYPE_ORACLE are read first; their failure is only
            // logged.
            if (databaseType == DB_TYPE_ORACLE) {
                importOracleModelProperties();
            }

            // Import all types in the database.
            MBI_JDBC.MSG_TYPES.log(logger);
            // Database types are imported before any table so that column and argument types can
            // be resolved against them.
            ResultSet types = getMetadata().getTypeInfo();
            try {
                while (types.next()) {
                    createType(types);
                }
            }
            finally {
                types.close();
            }

            // Import all user-visible tables in the database for the given schema.
            MBI_JDBC.MSG_TABLES.log(logger);
            // This array is also the type filter passed to getTables, so rows of other table types
            // are never returned.
            String[] supportedTableTypes = new String[9];
            int l = 0;
            supportedTableTypes[l++] = "TABLE"; // supportedTableTypes[0]
            supportedTableTypes[l++] = "VIEW"; // supportedTableTypes[1]
            supportedTableTypes[l++] = "NICKNAME"; // supportedTableTypes[2]
            supportedTableTypes[l++] = "SYSTEM TABLE"; // supportedTableTypes[3]
            supportedTableTypes[l++] = "INOPERATIVE VIEW"; // supportedTableTypes[4]
            supportedTableTypes[l++] = "MATERIALIZED QUERY TABLE"; // supportedTableTypes[5] // DB2
            supportedTableTypes[l++] = "ALIAS"; // supportedTableTypes[6]
            supportedTableTypes[l++] = "SYNONYM"; // supportedTableTypes[7]
            supportedTableTypes[l++] = "SYSTEM VIEW"; // supportedTableTypes[8] // DB2

            // This loop only reports table types the driver offers beyond the list; it imports
            // nothing. Names are trimmed before comparing because some drivers pad them.
            ResultSet tableTypes = getMetadata().getTableTypes();
            try {
                while (tableTypes.next()) {
                    String tType = tableTypes.getString(1);
                    boolean supported = false;
                    for (int i = 0; i < l; i++) {
                        if (tType.trim().equals(supportedTableTypes[i])) {
                            supported = true;
                            break;
                        }
                    }
                    if (!supported) {
                        MBI_JDBC.MSG_NOT_SUPPORTED_TABLE.log(logger,tType);
                    }
                }
            } finally {
                tableTypes.close();
            }

            // Import all tables for the given schema(s).
            String[] schemaPatternsArray = new String[1];
            // With schemaPatterns null the array holds one null element, and getTables then runs
            // without a schema filter.
            if (schemaPatterns != null) {
                schemaPatternsArray = schemaPatterns.split(";");
            }
            // Counts rows returned, not classifiers created, so rows that importTable skips still
            // satisfy the check below.
            boolean atLeastOne = false;
            for (int i = 0; i < schemaPatternsArray.length; i++) {
                String schema = schemaPatternsArray[i];
                // Each ';'-separated entry is passed as a JDBC schema pattern, so "%" and "_" act
                // as wildcards here.
                ResultSet tables = getMetadata().getTables(catalog, schema, pattern, supportedTableTypes);
                try {
                    while (tables.next()) {
                        importTable(tables);
                        atLeastOne = true;
                    }
                } finally {
                    tables.close();
                }
            }
            // Nothing returned for any pattern aborts the import with MSG_NO_TABLES.
            if (!atLeastOne) {
                throw new MIRException(MBI_JDBC.MSG_NO_TABLES.getMessage());
            }

            // Import all columns in the tables
            MBI_JDBC.MSG_COLUMNS.log(logger);
            // Columns of all classifiers are imported before any keys, so foreign keys processed
            // later can find columns of tables imported after their parent.
            MIRIterator iter = classes.iteratorEx();
            while (iter.hasNext()) {
                MIRClassifier classifier = (MIRClassifier) iter.next();

                // For DB_TYPE_MSSQL the extended-property description replaces the REMARKS comment
                // when one exists.
                if (databaseType == DB_TYPE_MSSQL) {
                    String tSchema = getObjectUserData(classifier.getDataPackage())
                        .schemaName;
                    String tDescription = getMSSQLDescription(tSchema, classifier.getName(), null);

                    if (tDescription != null) {
                        classifier.setComment(tDescription);
                    }
                }

                // Log name is "schema.table", or the bare table name when the schema name is "".
                String fullName;
                if (classifier.getDataPackage().getName().length() > 0) {
                    fullName = classifier.getDataPackage().getName() + "." + classifier.getName();
                }
                else {
                    fullName = classifier.getName();
                }

                // Type 13 is a table or view imported as table, type 25 a view entity; both import
                // columns the same way, only the log message differs.
                if (classifier.getElementType() == 13) {
                    MBI_JDBC.MSG_TABLE.log(logger,fullName);
                    importFeatures(classifier);
                }
                else if (classifier.getElementType() == 25) {
                    MBI_JDBC.MSG_SQLVIEW.log(logger,fullName);
                    importFeatures(classifier);
                }
            }
            iter = classes.iteratorEx();
            while (iter.hasNext()) {
                MIRClassifier classifier = (MIRClassifier) iter.next();
                // Keys, indexes and foreign keys are imported only for real tables; views imported
                // as tables are skipped.
                if (classifier.getElementType() == 13 && !getObjectUserData(classifier).isView) {
                    importKeys((MIRClass) classifier);
                }
            }

            // Runs after tables so that the procedure-to-table links for DB_TYPE_ORACLE can find
            // imported classes.
            importStoredProcedures();

            // Meta origin
            MIRMetadataOrigin mo = new MIRMetadataOrigin();
            // Describes the import source as a JDBC relational resource; version fields are left
            // empty.
            model.addMetadataOrigin(mo);
            mo.setVendorName("Sun - JavaSoft");
            mo.setToolName("JDBC Driver");
            mo.setToolVersion("1.0/2.0");
            mo.setFormatName("jdb");
            mo.setFormatVersion("");
            mo.setBridgeName("MIRJDBCImport");
            mo.setBridgeVersion("");
            mo.setSource("");
            mo.setResourceType("REL");

            // Fix relations
            validateModel(model);

            // Synonyms for DB_TYPE_ORACLE come last because they search the finished design
            // packages for their target tables.
            if (databaseType == DB_TYPE_ORACLE && importSynonyms) {
                importOracleSynonym();
            }

            // update non-derived types
            typeMapping.linkTypes();

            // The foreign-key failure is reported once here rather than for every table that
            // skipped foreign keys.
            if (errorForeignKeys!=null) {
                MBI_JDBC.MSG_CANNOT_GET_FOREIGN_KEY.log(logger,dbProductName);
                MBI_JDBC.MSG_FOREIGN_KEY_ERROR.log(logger,errorForeignKeys);
            }

        }
        catch (SQLException e) {
            // The message carries the product name, the driver's error code and the SQLState.
            throw new MIRSQLException(e, MBI_JDBC.MSG_SQL_EXCEPTION_CAUGHT.getMessage(dbProductName, e.getLocalizedMessage() + "ErrorCode(" + e.getErrorCode() + ") SQLState(" + e.getSQLState() + ")"));


        }
        return model;
    }

    /**
     * Cleared at the end of each importFeatures and importKeys call; importKeys logs the missing
     * primary-key support message only while it is still set.
     */
    private boolean firstTable = true;
    /**
     * Once any foreign-key query fails, foreign keys are skipped for every later table, and the
     * failure message is kept in errorForeignKeys.
     */
    private boolean getForeignKeys = true;
    /**
     * DB_TYPE_TERADATA foreign keys: the IndexID of the previous row, reset to -1 before each
     * table's rows.
     */
    int lastIndexId;

    /**
     * This imports the features (columns) of a class into the model. for all columns returned by the database.
     *
     * @param classe
     *            The class for which columns are being imported.
     */
    private void importFeatures(MIRClassifier classe) throws MIRException, SQLException {
        // Imports a classifier's columns, numbers their positions and, for a view imported as a
        // table, connects its derived types. It must run before importKeys for any table, because
        // keys look up columns by name.
        String tName = classe.getName();
        // The raw schema name, possibly null, is read back from the classifier's data package for
        // the metadata query.
        String tSchema = getObjectUserData(classe.getDataPackage()).schemaName;

        // Import columns
        short position = 0;
        // Stays true when every driver position is 0 or less, which includes drivers that fail to
        // report ORDINAL_POSITION.
        boolean allZero = true;
        try {
            // getColumns reconnects once on failure before giving up.
            ResultSet columns = getColumns(tSchema, tName);
            try {
                while (columns.next()) {
                    // position++ passes the value before incrementing, so the first three rows get
                    // indexes 0, 1 and 2.
                    MIRFeature f = importColumn(classe, columns, position++);
                    if (f.getPosition() > 0) {
                        allZero = false;
                    }
                }
            }
            finally {
                columns.close();
            }
        }
        catch (SQLException se) { // catch specific error and log, don't stop the process
            // Any SQLException, including one raised inside importColumn, ends this table's column
            // import; columns read so far stay and run() goes on to the next table.
            MBI_JDBC.WRN_CANNOT_GET_COLUMNS.log(se,classe.getName(),se.getMessage());
        }

        // One description query is run per column for DB_TYPE_MSSQL.
        if (databaseType == DB_TYPE_MSSQL) {
            MIRIterator iter = classe.getFeatureIterator();
            while (iter.hasNext()) {
                MIRFeature f = (MIRFeature) iter.next();
                String tDescription = getMSSQLDescription(tSchema, tName, f.getName());
                if (tDescription != null) {
                    f.setComment(tDescription);
                }
            }
        }

        // Without usable driver positions the getColumns row order becomes the position.
        if (allZero) { // set index as position
            MIRIterator iter = classe.getFeatureIterator();
            while (iter.hasNext()) {
                MIRFeature f = (MIRFeature) iter.next();
                f.setPosition(getObjectUserData(f).columnPosition);
            }
        }
        else {
            // With driver positions, features are renumbered 0..n-1 in the order
            // getFeatureByPosition yields, so gaps such as 2, 5, 9 become 0, 1, 2.
            MIRFeature.ByPosition fbp = classe.getFeatureByPosition();
            MIRIterator iter = fbp.iteratorEx();
            position = 0;
            while (iter.hasNext()) {
                MIRFeature f = (MIRFeature) iter.next();
                f.setPosition(position++);
            }
        }

        // Now that the features (columns) of all classes have been imported, we
        // can connect all derived types that would correspond to that of an
        // imported view.
        if (getObjectUserData(classe).isView) {
            // Only views imported as tables take this path; a type not yet placed in a model is
            // handed to connectType with its attribute.
            firstTable = false;
            MIRIterator iter = classe.getFeatureIterator();
            while (iter.hasNext()) {
                MIRFeature f = (MIRAttribute) iter.next();
                MIRType type = f.getType();

                // Every feature here is expected to have a type when this runs.
                if (type.getModel() == null) {
                    typeMapping.connectType((MIRDerivedType) type, (MIRAttribute) f, null);
                }
            }
            return;
        }
        firstTable = false;
    }

    /**
     * This imports all primary, candidate keys, foreign keys and their respective indexes.
     */
    private void importKeys(MIRClass classe) throws MIRException, SQLException {
        // Imports the primary key, then indexes, then, for DB_TYPE_TERADATA, drops a duplicate
        // candidate key, then foreign keys that reference this table, and finally lets the type
        // mapping apply its constraints. Foreign keys need the primary key and the child classes'
        // columns from the earlier passes.
        String tName = classe.getName();
        // tCatalog, the catalog package's stored name, is used only by the DB_TYPE_ACCESS
        // foreign-key query; the metadata calls use the catalog field.
        String tCatalog = getObjectUserData(classe.getDataPackage().getParentPackage()).catalogName;
        String tSchema = getObjectUserData(classe.getDataPackage()).schemaName;

        // Import primary keys (and indexes).
        MIRCandidateKey pKey = null;
        // All primary key rows feed one candidate key and one unique index; with no rows, pKey
        // stays null and no primary key is created.
        try {
            ResultSet keys = getMetadata().getPrimaryKeys(catalog, tSchema, tName);
            MBI_JDBC.DBG_GOT_PKS.log();

            try {
                if (keys.next()) {
                    pKey = new MIRCandidateKey();
                    pKey.setUniqueKey(true);
                    MIRIndex index = new MIRIndex();
                    index.setUnique(true);
                    index.addKey(pKey);

                    do {
                        importPrimaryKey(classe, pKey, keys);
                    } while (keys.next());

                    // If no row matched a column, the key and index are left unattached to the
                    // class.
                    if (pKey.getAttributeCount() > 0) {
                        pKey.addAssociatedClass(classe);
                        pKey.addPrimaryOfClass(classe);
                        index.addAssociatedClass(classe);
                    }
                }
            }
            finally {
                keys.close();
            }
        }
        catch (SQLException se) {
            // Only an IM001 SQLState or no SQLState counts as missing driver support; any other
            // state aborts run().
            String state = se.getSQLState();
            if (state != null && !state.equals("IM001")) {
                throw se; // driver doesn't support the function only for IM001 or no state
            }
            // The missing-support message is limited to the first table and is never logged for
            // DB_TYPE_ACCESS.
            if (firstTable && (databaseType != DB_TYPE_ACCESS)) {
                MBI_JDBC.MSG_CANNOT_GET_PRIMARY_KEY.log(logger,dbProductName);
            }
        }

        if (importIndexes) {
            // Import all indexes for the table; we are interested in all indexes,
            // and we don't need up-to-date information
            try {
                // unique=false asks for all indexes, and approximate=true lets the driver return
                // values that may be out of date.
                ResultSet indexes = getMetadata().getIndexInfo(catalog, tSchema, tName, false, true);
                MBI_JDBC.DBG_CALLED_GET_INDEX_INFO.log();
                try {
                    MIRIndex usedIndex = null;
                    while (indexes.next()) {
                        // Statistic rows describe the table rather than an index, so they are
                        // skipped.
                        short iType = indexes.getShort("TYPE");
                        if (iType == DatabaseMetaData.tableIndexStatistic) {
                            continue; // skip table statistics rows
                        }
                        // The returned index is passed to the next row so that rows of one index
                        // are grouped.
                        usedIndex = importIndex(classe, usedIndex, indexes);
                    }
                }
                catch (SQLException se) { // catch specific error and log, don't stop the process
                    // A failure while reading rows ends index import for this table only, keeping
                    // indexes already built.
                    MBI_JDBC.WRN_FAILED_TO_IMPORT_INDEX.log(se,classe.getName(),se.getMessage());
                }
                finally {
                    indexes.close();
                }
            }
            catch (SQLException se) { // catch specific error and log, don't stop the process
                MBI_JDBC.WRN_FAILED_TO_IMPORT_INDEX.log(se,classe.getName(),se.getMessage());
            }
        }

        // Teradata: delete a single candidate key whose index duplicates the primary key index
        pKey = classe.getPrimaryCandidateKey();
        // pKey is read again from the class because the index pass for DB_TYPE_ACCESS may have
        // created the primary key.
        if (databaseType == DB_TYPE_TERADATA && pKey != null && pKey.getIndex() != null) {
            MIRIndex pkIndex = pKey.getIndex();
            MIRCandidateKey keyToDelete = null;
            MIRIndex indexToDelete = null;
            MIRIterator keyIter = classe.getKeyIterator();
            while (keyIter.hasNext()) {
                MIRKey key = (MIRKey) keyIter.next();
                // Every key other than the primary key and foreign keys, element type 22, is cast
                // to MIRCandidateKey and compared with it.
                if (key.getElementType() != 22 &&
                    key != pKey) { // candidate or generic key
                    MIRCandidateKey candidateKey = (MIRCandidateKey) key;
                    MIRIndex candidateKeyIndex = candidateKey.getIndex();
                    MIRIterator i = pkIndex.getIndexMemberByPosition().iteratorEx();
                    MIRIterator j = candidateKeyIndex.getIndexMemberByPosition().iteratorEx();
                    // Indexes match when they have the same member count, the same attributes in
                    // position order, and equal sort order or a primary key member still at the
                    // default order.
                    boolean matches = (pkIndex.getIndexMemberCount() == candidateKeyIndex.getIndexMemberCount());
                    MIRIndexMember im1, im2;
                    while (matches && i.hasNext()) { // same attribute
                        im1 = (MIRIndexMember) i.next();
                        im2 = (MIRIndexMember) j.next();
                        matches = matches && (im1.getAttribute() == im2.getAttribute());
                        matches = matches && (im1.getSortOrder() == im2.getSortOrder() || im1.getSortOrder() == MIRSortOrderType.DEFAULT);
                    }
                    if (matches) {
                        // A second match cancels the deletion, so a candidate key is removed only
                        // when exactly one duplicates the primary key.
                        if (keyToDelete != null) {
                            keyToDelete = null;
                            break;
                        }
                        else {
                            keyToDelete = candidateKey;
                            indexToDelete = candidateKeyIndex;
                        }
                    }
                }
            }
            if (keyToDelete != null) {
                keyToDelete.delete();
                indexToDelete.delete();
            }
        }

        // Access and Teradata read foreign keys with a database specific query
        if (getForeignKeys) {
            // Import foreign keys. Using the primary key we just finished creating,
            // get the list of all tables that use it as a foreign key, then for
            // each of the tables in that list, get the list of all columns
            // involved. We can have more than one column in the foreign key for
            // each table in that list; columns will be linked to this primary key.
            if (databaseType == DB_TYPE_ACCESS) {
                // DB_TYPE_ACCESS reads relationships from MSysRelationships, where the referenced
                // object is this table.
                PreparedStatement stmt =
                    getConnection().prepareStatement("select szColumn, szReferencedColumn, szObject, szRelationship, icolumn from MSysRelationships where szReferencedObject=?");
                try {
                    stmt.setString(1, tName);
                    ResultSet rset = stmt.executeQuery();
                    MBI_JDBC.DBG_FETCHED_FKS.log();
                    try {
                        // Without a primary key the relationships cannot be linked; only the first
                        // row is used to log that they exist.
                        if (pKey == null) {
                            if (rset.next()) {
                                MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY.log(logger,tName);
                            }
                        }
                        else {
                            MIRForeignKey fKey = null;
                            while (rset.next()) {
                                // Each row either extends the current foreign key or starts a new
                                // one, so the returned key is passed to the next row.
                                fKey = importExportedKeyAccess(pKey, fKey, rset, tCatalog);
                            }
                        }
                    }
                    finally {
                        rset.close();
                    }
                }
                catch (SQLException se) { // catch specific error and log, don't stop the process
                    // Failing to read the relationship table, often for lack of rights, turns
                    // foreign keys off for all later tables instead of aborting run().
                    errorForeignKeys = se.getMessage();
                    getForeignKeys = false;
                }
                finally {
                    stmt.close();
                }
            }
            else if (databaseType == DB_TYPE_TERADATA) {
                // Only references inside one database are read, ordered by parent table and index
                // name, so each foreign key's columns arrive together.
                PreparedStatement stmt = getConnection().prepareStatement(
                    "select ChildDB, IndexID, IndexName, ChildTable, ChildKeyColumn, ParentTable, ParentKeyColumn from DBC.All_RI_Parents where ChildDB=ParentDB and ChildDB=? and ParentTable=? order by ParentTable, IndexName");
                try {
                    stmt.setString(1, tSchema);
                    stmt.setString(2, tName);
                    ResultSet rset = stmt.executeQuery();
                    MBI_JDBC.DBG_FETCHED_FKS.log();
                    try {
                        if (pKey == null) {
                            if (rset.next()) {
                                MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY.log(logger,tName);
                            }
                        }
                        else {
                            MIRForeignKey fKey = null;
                            // Reset before each table so that its first row always starts a new
                            // foreign key.
                            lastIndexId = -1;
                            while (rset.next()) {
                                fKey = importExportedKeyTeradata(pKey, fKey, rset, tSchema);
                            }
                        }
                    } finally {
                        rset.close();
                    }
                }
                catch (SQLException se) { // catch specific error and log, don't stop the process
                    errorForeignKeys = se.getMessage();
                    getForeignKeys = false;
                }
                finally {
                    stmt.close();
                }
            }
            else if (pKey != null) {
                // Generic JDBC path: getExportedKeys lists every foreign key column referencing
                // this table, and it is called only when the table has a primary key.
                try {
                    ResultSet exportedKeys = getMetadata().getExportedKeys(catalog, tSchema, tName);
                    MBI_JDBC.DBG_FETCHED_FKS.log();
                    try {
                        MIRForeignKey fKey = null;
                        while (exportedKeys.next()) {
                            fKey = importExportedKey(pKey, fKey, exportedKeys);
                        }
                    } finally {
                        exportedKeys.close();
                    }
                }
                catch (SQLException se) {
                    // An SQLState other than IM001 aborts run(); a missing or IM001 state turns
                    // foreign keys off for later tables.
                    if (se.getSQLState() != null && !se.getSQLState().equals("IM001")) {
                        // only IM001 or no state (driver doesn't support the function) is tolerated
                        throw se;
                    }
                    errorForeignKeys = se.getMessage();
                    getForeignKeys = false;
                }
            }
        }

        // Called for every table, whether or not keys or foreign keys were found.
        typeMapping.setConstraints(catalog, tSchema, classe);
        firstTable = false;
    }

    /**
     * Adds one referencing column to a foreign key and returns the key to pass to the next row, or
     * fKey unchanged when the row is skipped. Rows are skipped when the parent column is not in
     * the primary key, the child catalog differs, or the child table was not imported.
     */
    private MIRForeignKey importExportedKey(MIRCandidateKey pKey,
                                            MIRForeignKey fKey,
                                            String iName,       // PKCOLUMN_NAME
                                            String iFmodel,     // FKTABLE_CAT(CATALOG)
                                            String iFpack,      // FKTABLE_SCHEM(SCHEMA)
                                            String iFclass,     // FKTABLE_NAME(TABLE)
                                            String iFattr,      // FKCOLUMN_NAME(COLUMN)
                                            String iFkey,       // FK_NAME
                                            short iSeq) throws SQLException {
        // Find the element (column) that corresponds to this primary key.
        MIRAttribute pAttr = pKey.getAttribute(iName);
        // The referenced column must belong to pKey; a foreign key to a unique key that is not the
        // primary key is not imported.
        if (pAttr == null) {
            MBI_JDBC.MSG_INTERNAL_ERROR.log(logger, "attribute " + iName + " is not in the primary key of class " + pKey.getAssociatedClass().getName());
            return fKey;
        }

        // Rows are skipped only when both catalogs are known and differ; a null child catalog is
        // accepted.
        if (catalog != null && iFmodel != null && !iFmodel.equals(catalog)) { // references across catalogs are not imported
            MBI_JDBC.MSG_REFERENCE_ACROSS_MODELS.log(logger, "<" + catalog + ">", "<" + iFmodel + ">");
            return fKey;
        }

        // Fetch category, package, and class for that element.
        MIRDatabaseCatalog theCatalog = getCatalog(iFmodel);
        // The child's catalog, schema and design package are found or created, so the lookup below
        // works even for schemas that held no imported tables.
        MIRDatabaseSchema theSchema = getSchema(iFpack, theCatalog);
        MIRDesignPackage fPack = getPackage(theSchema);
        if (fPack == null) {
            MBI_JDBC.MSG_INTERNAL_ERROR.log(logger,"iFpack is invalid");
            return fKey;
        }

        // The child table must already exist in that design package; a missing table is logged and
        // the row is dropped.
        MIRClass fClass = (MIRClass) getClass(fPack, iFclass);
        if (fClass == null) {
            MBI_JDBC.WRN_FOREIGN_KEY.log(logger,iFpack,iFclass,iFkey);
            return fKey;
        }

        // A row for another child table always starts a new foreign key.
        if (fKey != null && fClass != fKey.getAssociatedClass()) {
            // A different table starts a new foreign key, so don't use fKey again
            fKey = null;
        }

        // When several foreign keys go from one table to another, look up the existing key by its name
        MIRAttribute fAttr = (MIRAttribute) fClass.getFeature(iFattr);
        // A different FK_NAME on the same child table looks for an existing foreign key of that
        // name on the same primary key. Interleaved rows of two keys therefore still join the
        // right one, and a new key is created only when none is found.
        if (fKey != null && iFkey != null && !iFkey.equals(fKey.getName())) {
            MIRIterator iter = fClass.getKeyIterator();
            boolean found = false;
            while (iter.hasNext()) {
                MIRKey key = (MIRKey) iter.next();
                if (key.getElementType() == 22 && ((MIRForeignKey) key).getCandidateKey() == pKey && key.getName().equals(iFkey)) {
                    fKey = (MIRForeignKey) key;
                    found = true;
                    break;
                }
            }
            if (!found) {
                fKey = null;
            }
        }

        // A new foreign key gets a "0..*" role on the child class and an association in the
        // child's design package, plus a parent-side source role whose multiplicity validateModel
        // sets later.
        if (fKey == null) { // Create a new foreign key with its association, etc.
            fKey = new MIRForeignKey();
            if (iFkey != null) {
                fKey.setName(iFkey);
                fKey.setPhysicalName(iFkey);
            }
            fKey.addCandidateKey(pKey);
            fKey.addAssociatedClass(fClass);
            MIRAssociationRole fAssocRole = new MIRAssociationRole();
            fAssocRole.setMultiplicity("0..*");
            fClass.addAssociationRole(fAssocRole);
            fAssocRole.addForeignKey(fKey);
            MIRAssociation assoc = new MIRAssociation();
            fPack.addModelElement(assoc);
            assoc.addAssociationRole(fAssocRole);

            // source role on the primary key side
            MIRAssociationRole pAssocRole = new MIRAssociationRole();
            pAssocRole.setSource(true);
            assoc.addAssociationRole(pAssocRole);
            pKey.getAssociatedClass().addAssociationRole(pAssocRole);
        }

        // A referencing column not imported earlier is created with only its name, without a type.
        if (fAttr == null) {
            // Create the element.
            fAttr = new MIRAttribute();
            fAttr.setName(iFattr);
            fClass.addFeature(fAttr);
        }

        // Add element to the list of elements in this foreign key.
        fKey.addAttribute(fAttr);

        // Add element to the list of role name maps in this foreign key.
        if (!iFattr.equals(iName)) {
            // A name map links child and parent columns when their names differ, for example child
            // "dept_id" referencing parent "id".
            MIRAssociationRoleNameMap roleNameMap = new MIRAssociationRoleNameMap();
            fKey.addAssociationRoleNameMap(roleNameMap);
            roleNameMap.addDestinationAttribute(fAttr);
            roleNameMap.addSourceAttribute(pAttr);
        }

        // Next iteration
        return fKey;
    }

    /**
     * Maps an MSysRelationships row onto the common foreign-key import, with no schema and the
     * given catalog. It then moves the index of the same-named key on the child table to the
     * foreign key and detaches that key.
     */
    private MIRForeignKey importExportedKeyAccess(MIRCandidateKey pKey, MIRForeignKey fKey, ResultSet rset, String iFCatalog) throws SQLException  {
        String iFattr = rset.getString(1);      // szColumn
        String iName = rset.getString(2);       // szReferencedColumn
        String iFclass = rset.getString(3);     // szObject
        String iFkey = rset.getString(4);       // szRelationship
        short iSeq = rset.getShort(5);          // icolumn

        // iName is szReferencedColumn, the parent column, and iFattr is szColumn in the child
        // table.
        fKey = importExportedKey(pKey, fKey, iName, iFCatalog, null, iFclass, iFattr, iFkey, iSeq);
        if (fKey == null) {
            return fKey;
        }
        // The association takes the relationship name; it is set on every row of the key, always
        // with the same value.
        fKey.getAssociationRole().getAssociation().setName(iFkey);

        // find the non-foreign key of the same name and move its index to the foreign key
        MIRIterator iter = fKey.getAssociatedClass().getKeyIterator();
        // Only child keys filed under the relationship name are visited, and the first one that is
        // not a foreign key is used.
        iter.setKey(iFkey, true);
        while (iter.hasNext()) {
            MIRKey key = (MIRKey) iter.next();
            if (key.getElementType() != 22) {
                MIRIndex index = key.getIndex();
                MIRIndex dup = fKey.getIndex();
                if (index != null) {
                    if (dup != null) {
                        // compare indexes
                        MIRIterator i = index.getIndexMemberByPosition().iteratorEx();
                        MIRIterator j = dup.getIndexMemberByPosition().iteratorEx();
                        // Indexes are equal when member counts match and attributes match in
                        // position order; sort order is not compared.
                        boolean matches = (index.getIndexMemberCount() == dup.getIndexMemberCount());
                        while (matches && i.hasNext()) { // same attribute
                            matches = matches && (((MIRIndexMember) i.next()).getAttribute() == ((MIRIndexMember) j.next()).getAttribute());
                        }
                        // if indexes are not equal find out detached one
                        if (matches) { // detach foreign
                            // With equal indexes the foreign key's own copy is deleted and the
                            // key's index moves to the foreign key. With different ones the key's
                            // index is deleted and the foreign key keeps its index.
                            dup.delete();
                            dup = null;
                        }
                        else { // detach key
                            index.delete();
                            index = null;
                        }
                    }
                    if (dup == null) {
                        key.removeIndex(); // unlink index from the key
                        fKey.addIndex(index); // link foreign key to index
                    }
                }
                // The key itself is detached in both cases, once its index has been handled.
                key.isolate(); // unlink the existing key
                break;
            }
        }
        return fKey;
    }

    /**
     * Maps a row of the referential-integrity query onto the common foreign-key import, using
     * IndexID to decide where one foreign key ends.
     */
    private MIRForeignKey importExportedKeyTeradata(MIRCandidateKey pKey, MIRForeignKey fKey, ResultSet rset, String tSchema) throws SQLException {
        // ChildDB, IndexID, IndexName, ChildTable, ChildKeyColumn, ParentTable, ParentKeyColumn from ...
        int indexId = rset.getShort(2);
        // Every text value is trimmed, since these columns may come back padded with blanks and
        // would then not match imported names.
        String iName = rset.getString(7);       // ParentKeyColumn(PKCOLUMN_NAME)
        String iFclass = rset.getString(4);     // ChildTable(FKTABLE_NAME)
        String iFattr = rset.getString(5);      // ChildKeyColumn(FKCOLUMN_NAME)
        String iFkey = rset.getString(3);       // IndexName(FK_NAME)
        short iSeq = 0;                         // unused in current design

        if (iName != null) iName = iName.trim();
        if (iFclass != null) iFclass = iFclass.trim();
        if (iFattr != null) iFattr = iFattr.trim();
        if (iFkey != null) iFkey = iFkey.trim();

        // A new IndexID starts a new foreign key even when its name equals the previous one.
        if (lastIndexId != indexId) { // check for the same foreign key - import new
            fKey = null;
            lastIndexId = indexId;
        }

        // Passing the catalog field as the child catalog means the cross-catalog check never
        // rejects these rows.
        fKey = importExportedKey(pKey, fKey, iName, catalog, tSchema, iFclass, iFattr, iFkey, iSeq);
        if (fKey == null) {
            return fKey;
        }
        // Rows without an index name leave the association unnamed.
        if (iFkey != null) fKey.getAssociationRole().getAssociation().setName(iFkey);

        return fKey;
    }

    /**
     * Maps a getExportedKeys row onto the common foreign-key import and stores the update and
     * delete rules as extra constraint text on the child role.
     */
    private MIRForeignKey importExportedKey(MIRCandidateKey pKey, MIRForeignKey fKey, ResultSet exportedKey) throws SQLException {
        // Fetch the necessary information.
        String iName = exportedKey.getString(4);     // PKCOLUMN_NAME(NAME)
        String iFmodel = exportedKey.getString(5);   // FKTABLE_CAT(CATALOG)
        String iFpack = exportedKey.getString(6);    // FKTABLE_SCHEM(SCHEMA)
        String iFclass = exportedKey.getString(7);   // FKTABLE_NAME(TABLE)
        String iFattr = exportedKey.getString(8);    // FKCOLUMN_NAME(COLUMN)
        short iSeq = exportedKey.getShort(9);        // KEY_SEQ
        short iUpdateRule = exportedKey.getShort(10); // UPDATE_RULE
        short iDeleteRule = exportedKey.getShort(11); // DELETE_RULE
        String iFkey = exportedKey.getString(12);    // FK_NAME(FKEY_NAME)

        // Column 12, FK_NAME, may be null, and then the foreign keys of one child table are told
        // apart only by the order of rows.
        fKey = importExportedKey(pKey, fKey, iName, iFmodel, iFpack, iFclass, iFattr, iFkey, iSeq);
        if (fKey == null) {
            return fKey;
        }

        // get update_rule and delete_rule here
        String value = "UPDATE_RULE=";

        // Cascade update with no action on delete gives "UPDATE_RULE=Cascade\nDELETE_RULE=None\n".
        // A rule code not listed adds nothing after its "=".
        switch (iUpdateRule) {
            case DatabaseMetaData.importedKeyCascade:
                value += "Cascade" + "\n";
                break;
            case DatabaseMetaData.importedKeyRestrict:
                value += "Restrict" + "\n";
                break;
            case DatabaseMetaData.importedKeySetNull:
                value += "Null" + "\n";
                break;
            case DatabaseMetaData.importedKeyNoAction:
                value += "None" + "\n";
                break;
            case DatabaseMetaData.importedKeySetDefault:
                value += "Default" + "\n";
                break;
        }

        value += "DELETE_RULE=";
        switch (iDeleteRule) {
            case DatabaseMetaData.importedKeyCascade:
                value += "Cascade" + "\n";
                break;
            case DatabaseMetaData.importedKeyRestrict:
                value += "Restrict" + "\n";
                break;
            case DatabaseMetaData.importedKeySetNull:
                value += "Null" + "\n";
                break;
            case DatabaseMetaData.importedKeyNoAction:
                value += "None" + "\n";
                break;
            case DatabaseMetaData.importedKeySetDefault:
                value += "Default" + "\n";
                break;
        }

        // Set again on every row of a multi-column key with the same text, so the last row's rules
        // stand.
        fKey.getAssociationRole().setExtraConstraint(value);

        return fKey;
    }

    public boolean isImportStoredProcedures() {
        return importStoredProcedures;
    }

    public void setImportStoredProcedures(boolean importStoredProcedures) {
        this.importStoredProcedures = importStoredProcedures;
    }

    public boolean isImportIndexes() {
        return importIndexes;
    }

    public void setImportIndexes(boolean importIndexes) {
        this.importIndexes = importIndexes;
    }

    public boolean isImportSynonyms() {
        return importSynonyms;
    }

    public void setImportSynonyms(boolean importSynonyms) {
        this.importSynonyms = importSynonyms;
    }

    public boolean isImportSystemClassifiers() {
        return importSystemClassifiers;
    }

    public void setImportSystemClassifiers(boolean importSystemClassifiers) {
        this.importSystemClassifiers = importSystemClassifiers;
    }

    public String getImportViews() {
        return importViews;
    }

    /**
     * Expected to be one of the BP_IMPORT_VIEWS_ENUM ids; it is read only while run() imports
     * tables.
     */
    public void setImportViews(String importViews) {
        this.importViews = importViews;
    }

    public MIRModel getModel() {
        return model;
    }

    /**
     * run() assigns a new MIRModel, so a model set before run() is replaced.
     */
    public void setModel(MIRModel model) {
        this.model = model;
    }

    public int getDatabaseType() {
        return databaseType;
    }

    /**
     * Replaces the type detected by the constructor; set before run() so every vendor branch sees
     * the same value.
     */
    public void setDatabaseType(int databaseType) {
        this.databaseType = databaseType;
    }

}
