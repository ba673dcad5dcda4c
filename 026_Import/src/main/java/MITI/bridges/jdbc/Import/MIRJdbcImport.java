/*
 * Imports a database model over JDBC. run first calls processBridgeOptions, which reads the option
 * list, loads the driver class and builds an SQLImport with connection properties, catalog and
 * schema filters and import flags. It then runs that bridge and returns the model only if
 * validation passes. The bridge field carries the configured importer from option processing to
 * execution, and the finally block closes its connection whenever it has been set, including after
 * a failure.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Properties;

public class MIRJdbcImport extends JavaBridge implements ModelImport {
    /**
     * Set only by processBridgeOptions, so it stays null until a run call gets past option
     * processing and the SQLImport constructor.
     */
    private SQLImport bridge = null;

    @Override
    public MIRModel run(ArrayList options) throws MIRException {
        try {
            //process & validate options
            processBridgeOptions(options);
            //run bridge
            MIRModel model = bridge.run();
            // A null model from the importer is returned at once, without validation.
            if (model == null) {
                return null;
            }
            //validate model
            boolean result = MIRValidation.validate(model,
                    MIRValidation.VALID_DEBUG, MIRLogger.getLogger());
            // A failed validation yields null rather than an exception; the validator is given the
            // shared logger.
            if (result) {
                return model;
            }
            else {
                return null;
            }
        }
        catch (MIRSQLException se) {
            //JDBC level exception
            //We need to preserve the root cause in the chain of exceptions.
            throw new MIRException(se.getMessage(), se);
        }
        catch (MIRException me) {
            //business logic level exception
            throw me;
        }
        //clean resources
        finally {
            // The bridge is still null on a first call that failed before SQLImport was built, so
            // there is nothing to close.
            if (bridge != null) {
                try {
                    // Close errors are only logged, so they never replace the model being returned
                    // or the exception already propagating.
                    bridge.closeConnection();
                }
                catch (Throwable t) {
                    MBI_JDBC.MSG_CLOSE_CONNECTION_FAILED.log();
                }
            }
        }
    }

    /**
     * processBridgeOptions
     *
     * Validates bridge parameters and assigns them on the underlying bridge.
     *
     * @param options ArrayList
     * @throws MIRException
     */
    private void processBridgeOptions(ArrayList options) throws MIRException {
        //driver class
        String driver = MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_DRIVER_CLASS, true);
        try {
            // Loading the class runs its static initializer, which lets a JDBC driver register
            // itself with DriverManager; any failure is reported as the load-failed message naming
            // the driver.
            Class.forName(driver);
        }
        catch (Exception e) {
            throw new MIRException(MBI_JDBC.MSG_LOAD_DRIVER_FAILED.getMessage(driver));
        }
        //connection URL
        String url = MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_URL_JDBC, true);
        //import views
        String importViews =
                MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_IMPORT_VIEWS, false);
        // With the views option absent, views default to not being imported.
        if (importViews == null) {
            importViews = MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId();
        }
        //system classifiers: boolean
        boolean importSystemClassifiers = MIRBridgeLib.getBooleanOptionValue(options,
                MBI_JDBC.BP_IMPORT_SYSTEM_TABLES);
        //stored procedures: boolean
        boolean importStoredProcedures = MIRBridgeLib.getBooleanOptionValue(options,
                MBI_JDBC.BP_IMPORT_STORED_PROCEDURES);
        //indexes: boolean
        boolean importIndexes = MIRBridgeLib.getBooleanOptionValue(options,
                MBI_JDBC.BP_IMPORT_INDEXES);
        //synonyms: boolean
        boolean importSynonyms = MIRBridgeLib.getBooleanOptionValue(options,
                MBI_JDBC.BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES);
        //user: String
        Properties driverOptions = new Properties();
        // User, password and driver-specific parameters share one Properties object, and put
        // replaces earlier keys, so a user or password token in the parameter list overrides these
        // options.
        String value = MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_USER, false);
        if (value != null) {
            driverOptions.put("user", value);
        }
        //password: String
        value = MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_PASSWORD, false);
        if (value != null) {
            driverOptions.put("password", value);
        }
        //other driver-specific parameters: String
        String plist = MIRBridgeLib.getOptionValue(options,
                MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS, false);
        if (plist != null && plist.length() > 0) {
            // Tokens are split at their first '=': "ssl=true;a=b=c" gives ssl → "true" and a →
            // "b=c". A token with no '=', including the empty one in "x=1;;y=2", is logged as a
            // warning and skipped. Trailing separators are dropped by split, and names are not
            // trimmed.
            String[] tokens = plist.split(";");
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i];
                int pos = token.indexOf('=');
                if (pos < 0) {
                    MBI_JDBC.WRN_INVALID_DRIVER_OPTION.log(token);
                }
                else {
                    String optionName = token.substring(0, pos);
                    String optionValue = token.substring(pos + 1);
                    driverOptions.put(optionName, optionValue);
                }
            }
        }
        //catalog constraint: boolean
        String catalog = MIRBridgeLib.getBooleanOptionValue(options,
                MBI_JDBC.BP_USE_CATALOG_CONSTRAINT) ?
                         MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_CATALOG,
                false) : "";
        //schema constraint: boolean
        String schema = MIRBridgeLib.getBooleanOptionValue(options,
                MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_JDBC) ?
                        MIRBridgeLib.getOptionValue(options, MBI_JDBC.BP_SCHEMA_JDBC,
                false) : "";
        //view definition text: SQL
        String viewDefinitionTextSql = MIRBridgeLib.getOptionValue(options,
                MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL, false);
        //note: non-mandatory options (i.e catalog and schema constraints) could still
        //have null values at this point

        //set up underlying bridge
        try {
            // Catalog and schema are empty strings when their constraint flag is off, otherwise
            // the option value.
            bridge = new SQLImport(url, driverOptions, catalog, schema,
                    viewDefinitionTextSql, MIRLogger.getLogger());
            bridge.setImportViews(importViews);
            bridge.setImportSystemClassifiers(importSystemClassifiers);
            bridge.setImportStoredProcedures(importStoredProcedures);
            bridge.setImportIndexes(importIndexes);
            bridge.setImportSynonyms(importSynonyms);
        }
        catch (MIRSQLException e) {
            // Unlike in run, the chained cause here is the wrapped SQLException rather than the
            // MIRSQLException itself.
            throw new MIRException(e.getMessage(), e.getSQLException());
        }
    }
}
