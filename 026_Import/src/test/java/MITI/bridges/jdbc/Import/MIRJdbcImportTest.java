/*
 * Integration test of the JDBC import bridge against a live PostgreSQL database, which the class
 * loads from a SQL script once before any test runs. The bridge is run in two ways: through the
 * bridge runner with an XML run request whose export is parsed back with DOM, and directly through
 * MIRJdbcImport.run with options built from a name/value map. The checks cover the schemas,
 * tables, views, keys, indexes and data types the import produces, the effect of several bridge
 * options, and the error messages for a bad schema, driver or password. TypeMapping and the SQL
 * Server check-constraint parser are also called directly. All tests share the static connection
 * settings and one class-level temporary folder.
 */
package MITI.bridges.jdbc.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MITI.MIRException;
import MITI.bridges.jdbc.Import.mssql.Constraint;
import MITI.bridges.mimb.BridgeConfiguration;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRType;
import MITI.util.MIRIterator;
import MITI.util.ParseException;
import MITI.util.TokenMgrError;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The JDBC import against a PostgreSQL server, found through PGHOST, PGPORT, PGUSER, PGPASSWORD and
 * PGDATABASE (default 127.0.0.1:55432, user and password mimb, database mimbtest). The database gets
 * the schemas of jdbc-test-db.sql.
 */
public class MIRJdbcImportTest {

    /**
     * The connection settings are read once, at class load. env() also falls back to the default
     * when a variable is set but empty.
     */
    private static final String USER = env("PGUSER", "mimb");
    private static final String PASSWORD = env("PGPASSWORD", "mimb");
    /**
     * Built by plain concatenation. The same string is used to format the expected
     * connection-failure message in importsDatabaseThroughRunner, so both checks depend on it.
     */
    private static final String URL = "jdbc:postgresql://" + env("PGHOST", "127.0.0.1") + ":" + env("PGPORT", "55432") + "/" + env("PGDATABASE", "mimbtest");

    /**
     * A class rule gives one folder for the whole class, deleted after the last test, so a name
     * created in it must not be created again by another test.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * An unset variable (null) and an empty one both give the default, so an empty PGPORT still
     * yields the default port.
     */
    private static String env(String name, String value) {
        String v = System.getenv(name);
        return v == null || v.length() == 0 ? value : v;
    }

    @BeforeClass
    public static void createDatabase() throws Exception {
        MIRLogger.setGlobalLevel(MessageLiteral.WARNING); // the bridge's progress messages stay out of the build log
        // The script is read from the test classpath as UTF-8 text.
        String script = new String(MIRJdbcImportTest.class.getResourceAsStream("/jdbc-test-db.sql").readAllBytes(), StandardCharsets.UTF_8);
        try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD); Statement st = c.createStatement()) {
            // The whole script goes to the server in one execute call, so the driver must accept
            // several statements in one string.
            st.execute(script);
        }
    }

    @Test
    public void importsDatabaseThroughRunner() throws Exception {
        // A fresh home directory, so the runner sees only the configuration written here.
        File home = tmp.newFolder("home");
        // FileWriter creates no missing directories, so the conf folder is made before the
        // configuration file is written under home.
        new File(home, "conf").mkdir();
        try (FileWriter w = new FileWriter(new File(home, BridgeConfiguration.FILE_NAME))) {
            // Each key is a bridge identifier plus .Import or .Export, mapped to its class, and
            // for the import also to its message class after ';'. The identifiers Jdbc and
            // MetaIntegrationXml in request() must match these keys.
            w.write("MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
                    + "Jdbc.Import=MITI.bridges.jdbc.Import.MIRJdbcImport;MITI.messages.MIRJdbc.MBI_JDBC\n");
        }
        // This sets a global value, so every later runner call in this JVM uses this home.
        MIRModelBridgeInterface.setHomeDirectory(home.getPath());
        File out = new File(tmp.getRoot(), "db.xml");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // execute reports success as a boolean. The captured log is the assertion message, so a
        // failed run shows the bridge's own output.
        assertTrue(log.toString(), MIRModelBridgeInterface.execute(request(PASSWORD, out), "en", new PrintStream(log, true), null));

        // "type name" of every named object of the exported model, and the attributes of some
        Set<String> objects = new HashSet<>();
        // Each name maps to the last element in document order that carries it, so the lookups
        // below see that element if a name repeats.
        Map<String, Element> byName = new LinkedHashMap<>();
        // The factory is not namespace-aware by default, so "xsi:type" is read as a literal
        // attribute name, prefix included.
        NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out).getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            if (e.hasAttribute("Name")) {
                objects.add(e.getAttribute("xsi:type") + " " + e.getAttribute("Name"));
                byName.put(e.getAttribute("Name"), e);
            }
            // Only source roles are checked; any other element is skipped by this test.
            if (e.getAttribute("xsi:type").equals("mir:AssociationRole") && e.getAttribute("Source").equals("true")) {
                // a NOT NULL foreign key column makes the referenced side exactly one
                assertEquals("1", e.getAttribute("Multiplicity"));
            }
        }
        // Each pair must be present, but other objects may exist too, since this is a contains
        // check and not an equality check.
        for (String s : new String[] {"mir:Model mimbtest", "mir:DatabaseSchema shop", "mir:DatabaseSchema hr",
                "mir:Class customer", "mir:Class orders", "mir:Class employee", "mir:SQLViewEntity big_orders",
                "mir:Attribute customer_id", "mir:CandidateKey orders_pk", "mir:CandidateKey employee_pkey",
                "mir:ForeignKey orders_customer_id_fkey", "mir:Index orders_created_idx", "mir:DerivedType numeric_10_2"}) {
            assertTrue(s, objects.contains(s));
        }
        assertEquals("SQL_NUMERIC", byName.get("numeric_10_2").getAttribute("DataType"));
        assertEquals("customer_id", byName.get("customer_id").getAttribute("PhysicalName"));

        // a wrong password ends the run with the bridge's message
        log.reset();
        // A separate output file and the reused log buffer isolate the failing run from the first
        // one.
        assertFalse(MIRModelBridgeInterface.execute(request("wrong", new File(tmp.getRoot(), "no.xml")), "en", new PrintStream(log, true), null));
        // The expected text is built with the same URL, so the bridge's message must include the
        // URL as given.
        assertTrue(log.toString(), log.toString().contains(MBI_JDBC.MSG_CONNECTION_FAILED.toString(URL)));
    }

    /**
     * The values are put into the XML unescaped, so the URL, user, password and path must not
     * contain XML special characters such as < or &.
     */
    private static String request(String password, File out) {
        return "<RunMimbExtendedRequest validationLevel=\"BASIC\"><Import bridgeIdentifier=\"Jdbc\">"
                + "<BridgeParameter bridgeParameterIdentifier=\"Driver class\">org.postgresql.Driver</BridgeParameter>"
                + "<BridgeParameter bridgeParameterIdentifier=\"URL\">" + URL + "</BridgeParameter>"
                + "<BridgeParameter bridgeParameterIdentifier=\"User\">" + USER + "</BridgeParameter>"
                + "<BridgeParameter bridgeParameterIdentifier=\"Password\">" + password + "</BridgeParameter>"
                + "</Import><Export bridgeIdentifier=\"MetaIntegrationXml\">"
                + "<BridgeParameter bridgeParameterIdentifier=\"File\">" + out.getPath() + "</BridgeParameter>"
                + "</Export></RunMimbExtendedRequest>";
    }

    /** Runs the bridge with the connection options plus the given name/value pairs, defaults as the runner gives them. */
    private static MIRModel importModel(String... options) throws MIRException {
        // Insertion order is kept, and an option with a connection key replaces the default. For
        // example, importModel("Driver class", "no.such.Driver") keeps URL, user and password but
        // swaps the driver.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Driver class", "org.postgresql.Driver");
        map.put("URL", URL);
        map.put("User", USER);
        map.put("Password", PASSWORD);
        // Options are read as name/value pairs, so an odd count makes options[i + 1] go past the
        // end and throw.
        for (int i = 0; i < options.length; i += 2) {
            map.put(options[i], options[i + 1]);
        }
        // The runner's option builder fills every option not given here with the defaults declared
        // by MBI_JDBC.
        return new MIRJdbcImport().run(BridgeConfiguration.buildOptions(map, MBI_JDBC.class));
    }

    /** "schema.name" of each table or view, mapped to its classifier. */
    private static Map<String, MIRClassifier> classifiers(MIRModel model) {
        // The key has the form "schema.name"; the same name in two catalogs would replace the
        // earlier entry.
        Map<String, MIRClassifier> result = new LinkedHashMap<>();
        MIRIterator catalogs = model.getChildPackageIterator();
        while (catalogs.hasNext()) {
            MIRPackage catalog = (MIRPackage) catalogs.next();
            // Only child packages of element type 9 are walked into. For any other package the
            // iterator is null, and the loop below ends at once.
            MIRIterator schemas = catalog.getElementType() == 9 ? catalog.getChildPackageIterator() : null;
            while (schemas != null && schemas.hasNext()) {
                MITI.sdk.MIRDesignPackage schema = (MITI.sdk.MIRDesignPackage) schemas.next();
                MIRIterator elements = schema.getModelElementIterator();
                while (elements.hasNext()) {
                    MIRModelElement e = (MIRModelElement) elements.next();
                    if (e instanceof MIRClassifier) {
                        // Only classifiers are collected, so tables and views appear and other
                        // model elements are skipped.
                        result.put(schema.getName() + "." + e.getName(), (MIRClassifier) e);
                    }
                }
            }
        }
        return result;
    }

    @Test
    public void optionRules() throws Exception {
        String use = "Use schema constraint";
        // A list comparison, so exactly one classifier, hr.employee, may come back when only the
        // hr schema is used.
        assertEquals(Arrays.asList("hr.employee"), Arrays.asList(classifiers(importModel(use, "True", "Schema", "hr")).keySet().toArray()));

        // "Do not import views" drops big_orders, and turning indexes off leaves only the key's
        // index on orders.
        Map<String, MIRClassifier> c = classifiers(importModel(use, "True", "Schema", "shop;hr", "Import views", "Do not import views", "Import indexes", "False"));
        assertEquals(new HashSet<>(Arrays.asList("shop.customer", "shop.orders", "hr.employee")), c.keySet());
        assertEquals(1, ((MIRClass) c.get("shop.orders")).getIndexCount()); // the primary key's index only

        // With views as tables, big_orders becomes a plain class with no keys. With indexes on by
        // default, orders has two: its key's index and orders_created_idx.
        c = classifiers(importModel(use, "True", "Schema", "shop", "Import views", "As tables"));
        assertTrue(c.get("shop.big_orders") instanceof MIRClass);
        assertEquals(0, ((MIRClass) c.get("shop.big_orders")).getKeyCount());
        assertEquals(2, ((MIRClass) c.get("shop.orders")).getIndexCount());

        // views are imported as views by default, with the statement the view SQL returns
        c = classifiers(importModel(use, "True", "Schema", "shop",
                "View definition extracting SQL", "select definition from pg_views where viewname=? and schemaname=?"));
        // The placeholders come in the order this test expects the bridge to fill them: view name
        // first, then schema name.
        assertTrue(((MIRSQLViewEntity) c.get("shop.big_orders")).getViewStatement().contains("FROM shop.orders"));

        // A schema with no tables fails the import, and the exception text equals the full
        // formatted message, code included.
        try {
            importModel(use, "True", "Schema", "nosuch");
            fail();
        }
        catch (MIRException e) {
            assertEquals(MBI_JDBC.MSG_NO_TABLES.getMessage(), e.getMessage());
        }
        try {
            // Only the driver is replaced, so the failure comes from loading the class, with the
            // class name in the message.
            importModel("Driver class", "no.such.Driver");
            fail();
        }
        catch (MIRException e) {
            assertEquals(MBI_JDBC.MSG_LOAD_DRIVER_FAILED.getMessage("no.such.Driver"), e.getMessage());
        }
    }

    @Test
    public void typeMapping() throws Exception {
        Map<String, MIRClassifier> c = classifiers(importModel("Use schema constraint", "True", "Schema", "shop"));
        MIRClassifier customer = c.get("shop.customer");
        MIRClassifier orders = c.get("shop.orders");
        // A serial column maps to AUTOINCREMENT and not to its plain integer type.
        assertEquals("AUTOINCREMENT", customer.getFeature("id").getType().getDataType()); // serial
        assertType("SQL_VARCHAR", 40, 0, customer.getFeature("name").getType());
        assertType("SQL_BOOLEAN", 0, 0, customer.getFeature("vip").getType());
        // numeric(10,2) keeps precision 10 as length and 2 as scale. Types without size, such as
        // boolean and smallint above, give 0 for both.
        assertType("SQL_NUMERIC", 10, 2, orders.getFeature("amount").getType());
        assertType("SQL_SMALLINT", 0, 0, orders.getFeature("line_no").getType());
        assertEquals("SQL_DATE", orders.getFeature("created").getType().getDataType());

        // Empty strings and a null are passed for the remaining constructor arguments. The
        // connection opened here is closed in the finally block even when an assertion fails.
        SQLImport sqlImport = new SQLImport(URL, new Properties() {{ put("user", USER); put("password", PASSWORD); }}, "", "", null, MIRLogger.getLogger());
        try {
            // The model is set before the TypeMapping is built from this import.
            sqlImport.setModel(new MIRModel());
            TypeMapping mapping = new TypeMapping(sqlImport, MIRLogger.getLogger());
            assertEquals("SQL_NVARCHAR", mapping.getDataTypeName(-9, false, "nvarchar"));
            assertEquals("SQL_TIMESTAMP", mapping.getDataTypeName(11, false, "timestamp"));
            // Code 1111 gives SQL_CLOB for the name "CLOB" but "undefined" for "jsonb", so within
            // that code the type name decides the result.
            assertEquals("SQL_CLOB", mapping.getDataTypeName(1111, false, "CLOB"));
            assertEquals("undefined", mapping.getDataTypeName(1111, false, "jsonb"));
            // A code the mapping does not know gives "undefined" and not an exception.
            assertEquals("undefined", mapping.getDataTypeName(4711, false, "x"));
            // With the flag set, the result is AUTOINCREMENT, matching the serial column checked
            // at the top of this test.
            assertEquals("AUTOINCREMENT", mapping.getDataTypeName(4, true, "serial"));
        }
        finally {
            sqlImport.closeConnection();
        }

        // SQL Server check constraints that enumerate a column's values
        Constraint parser = new Constraint();
        // The result holds the column name followed by each value. The bracketed column matches
        // without regard to case, and a doubled quote is read as one quote: 'it''s' gives it's.
        assertEquals(Arrays.asList("Status", "A", "it's"), parser.parse("Status", "([Status]='A' OR [status] = 'it''s')"));
        // An IN list is accepted. The parentheses around (1) and the N before the string are
        // dropped, and -2.5 keeps its sign and decimals.
        assertEquals(Arrays.asList("n", "1", "-2.5"), parser.parse("n", "[n] IN ((1), N'-2.5')"));
        // AND, another column or a missing value each end in a ParseException.
        for (String bad : new String[] {"([Status]='A' AND [Status]='B')", "([Other]='A')", "([Status]=)"}) {
            try {
                parser.parse("Status", bad);
                fail(bad);
            }
            catch (ParseException e) {
            }
        }
        try {
            // The '>' is rejected by the tokenizer, which throws TokenMgrError. That is an Error,
            // not an Exception, so it is caught apart from the ParseException cases.
            parser.parse("Status", "([Status]>(0))");
            fail();
        }
        catch (TokenMgrError e) {
        }
    }

    /**
     * Checks the data type name, length and scale in one call; a failure names only the first
     * value that differs.
     */
    private static void assertType(String dataType, int length, int scale, MIRType type) {
        assertEquals(dataType, type.getDataType());
        assertEquals(length, type.getLength());
        assertEquals(scale, type.getScale());
    }
}
