/*
 * Drives the report import bridge end to end. importReport writes a bridges.properties into a
 * fresh temporary home, builds a run request XML that pairs the import with an XML export to a
 * temporary model.xml, runs it, and on success parses that file into the set of "Type:Name"
 * strings the tests check. Each run overwrites the shared log, and a successful run also
 * overwrites model. sources then reads that model to follow feature maps, so it needs a successful
 * importReport before it. The tests cover a repository import, a file import, formula lineage and
 * three refused runs.
 */
package MITI.bridges.bo.crystalreport.Import;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.messages.MIRBoCrystalReport1200.MBI_BOCRST;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Crystal report import through the runner, from the stand-in CMS folder src/test/resources/cms or a report file. */
public class MIRBoCrystalReportImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Captured runner output of the latest importReport call, overwritten on every call whether it
     * succeeds or not.
     */
    private String log;
    /**
     * Parsed export of the latest successful run; a failed run leaves the previous value in place.
     */
    private Document model;

    /**
     * Resolves the classpath resource to a file and returns its folder, which the tests pass as
     * the repository name or use to locate report files.
     */
    private String cms() throws Exception {
        return new File(getClass().getResource("/cms/cms.properties").toURI()).getParent();
    }

    /** Runs the bridge id with the options (name, value, ...); returns the "Type:Name" of the model's objects, or null. */
    private Set<String> importReport(String bridgeId, String... options) throws Exception {
        // A new home per call keeps one run's configuration from reaching the next. The conf
        // folder must exist before Files.write, which does not create parent folders.
        File home = tmp.newFolder();
        new File(home, "conf").mkdir();
        String bridge = "MITI.bridges.bo.crystalreport.Import.MIRBoCrystalReportImport;MITI.messages.MIRBoCrystalReport1200.MBI_BOCRST";
        // Both import ids map to the same semicolon-separated pair of class names, so the
        // repository and file runs differ only in the id and options sent.
        Files.write(new File(home, "conf/bridges.properties").toPath(), Arrays.asList(
                "BoCrystalReportRasRepo.Import=" + bridge, "BoCrystalReportRasFile.Import=" + bridge,
                "MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge"));
        MIRModelBridgeInterface.setHomeDirectory(home.getPath());
        File out = new File(tmp.newFolder(), "model.xml");
        StringBuilder request = new StringBuilder("<RunMimbExtendedRequest><Import bridgeIdentifier=\"" + bridgeId + "\">");
        // Options come as name, value pairs, so an odd count fails on options[i + 1]; for example
        // ("File", "a.xml") adds one BridgeParameter named File.
        for (int i = 0; i < options.length; i += 2) {
            request.append("<BridgeParameter bridgeParameterIdentifier=\"" + options[i] + "\">" + options[i + 1] + "</BridgeParameter>");
        }
        request.append("</Import><Export bridgeIdentifier=\"MetaIntegrationXml\"><BridgeParameter bridgeParameterIdentifier=\"File\">")
                .append(out.getPath()).append("</BridgeParameter></Export></RunMimbExtendedRequest>");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes every println reach the byte buffer. A false result means the run
        // failed, so the caller gets null and only the log.
        boolean ok = MIRModelBridgeInterface.execute(request.toString(), "en", new PrintStream(bytes, true), null);
        log = bytes.toString();
        if (!ok) {
            return null;
        }
        model = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
        // The wildcard selects every element of the document in document order, nested ones
        // included.
        NodeList all = model.getElementsByTagName("*");
        // A TreeSet drops duplicate entries and sorts them, which keeps assertion messages stable.
        Set<String> objects = new TreeSet<>();
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            // DOM getAttribute returns an empty string for a missing attribute, so elements
            // without a type fail startsWith instead of throwing. An element typed mir:Class and
            // named Customer yields "Class:Customer" once substring(4) drops the prefix.
            if (e.hasAttribute("Name") && e.getAttribute("xsi:type").startsWith("mir:")) {
                objects.add(e.getAttribute("xsi:type").substring(4) + ":" + e.getAttribute("Name"));
            }
        }
        return objects;
    }

    private static void assertContains(Set<String> objects, String... expected) {
        for (String e : expected) {
            assertTrue(e + " in " + objects, objects.contains(e));
        }
    }

    @Test
    public void importsReportFromRepository() throws Exception {
        Set<String> objects = importReport("BoCrystalReportRasRepo", "Repository name", cms(),
                "Repository user name", "Administrator", "Repository user password", "secret",
                "Crystal Report Document ID", "1003");
        assertContains(objects, "Model:Customer Orders", "DesignPackage:Connections", "DesignPackage:Xtreme",
                "DesignPackage:Warehouse", "DesignPackage:Customers universe",
                // each database keeps its own catalog; the universe connection is named after the universe
                "DatabaseCatalog:xtreme", "DatabaseCatalog:warehouse", "DatabaseSchema:dbo", "OlapSchema:Customers",
                "Class:Customer", "Class:Orders", "Class:Targets", "AliasClassifier:Orders", "Dimension:Customer Query",
                "Join:Customer-Orders", "Join:Customer-Targets",
                "Report:Customer Orders", "Report:Targets", "ReportPage:Customer Orders", "ReportPageHeader:ReportHeaderArea1",
                "ReportDataSet:Database Fields", "ReportDataSet:Formula Fields", "ReportDataSet:Parameter Fields",
                "ReportDataSet:Summary Fields", "ReportDataSet:Group Name Fields", "ReportDataSet:Special Fields",
                "ReportAttribute:Big Order", "ReportAttribute:Customer.Country", "ReportAttribute:PageNumber",
                "Filter:Record Filter", "ReportChart:OrdersChart", "ReportText:Title", "ReportText:TargetsSubreport",
                "ReportField:CustomerName1", "ReportField:SumOfOrderAmount1");
        // With a logon the universe id is resolved to its name, so the raw id must not appear as a
        // catalog.
        assertFalse(objects.contains("DatabaseCatalog:AZcust502"));
    }

    @Test
    public void importsReportFile() throws Exception {
        Set<String> objects = importReport("BoCrystalReportRasFile", "Repository name", "localhost",
                "File", new File(cms(), "crystal/customer-orders.xml").getPath());
        // without a CMS logon the universe is known by its id only
        assertContains(objects, "Model:Customer Orders", "DatabaseCatalog:xtreme", "DatabaseCatalog:warehouse",
                "OlapSchema:AZcust502", "Report:Targets", "ReportChart:OrdersChart");
        // The file run cannot log on to the repository, yet it still returns objects; the universe
        // problem shows up only as a logged warning code.
        assertTrue(log.contains(MBI_BOCRST.WRN_ERROR_IMPORTING_UNIVERSE.getGlobalCode()));
    }

    /** The names of the source features of the feature maps into the feature named. */
    private Set<String> sources(String feature) {
        // Maps every element's xmi:id to its Name so that idref values in feature maps can be
        // turned back into names.
        Map<String, String> names = new HashMap<>();
        NodeList all = model.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            names.put(((Element) all.item(i)).getAttribute("xmi:id"), ((Element) all.item(i)).getAttribute("Name"));
        }
        Set<String> sources = new TreeSet<>();
        NodeList maps = model.getElementsByTagName("FeatureMap");
        for (int i = 0; i < maps.getLength(); i++) {
            Element map = (Element) maps.item(i);
            // Only the first DestinationFeature counts; item(0) is null when a map has none, and
            // such maps are skipped.
            Element destination = (Element) map.getElementsByTagName("DestinationFeature").item(0);
            if (destination != null && feature.equals(names.get(destination.getAttribute("xmi:idref")))) {
                NodeList from = map.getElementsByTagName("SourceFeature");
                for (int j = 0; j < from.getLength(); j++) {
                    sources.add(names.get(((Element) from.item(j)).getAttribute("xmi:idref")));
                }
            }
        }
        return sources;
    }

    @Test
    public void importsTableWithoutAliasAndSkipsCommentLines() throws Exception {
        // InvoiceLine has no alias; the formula Double Net names Client fields only in comment lines
        Set<String> objects = importReport("BoCrystalReportRasFile", "Repository name", "localhost",
                "File", new File(getClass().getResource("/crystal/invoices.xml").toURI()).getPath());
        assertTrue(log, objects != null);
        assertContains(objects, "Report:Invoices", "Class:InvoiceLine", "ReportAttribute:Net Amount", "ReportAttribute:Double Net");
        // The TreeSet's string form lists sorted names, so this checks that Net Amount is the only
        // source and that fields named only in comment lines add none.
        assertEquals("[Net Amount]", sources("Double Net").toString());
    }

    @Test
    public void refusesWrongLogins() throws Exception {
        String[] login = {"Repository name", cms(), "Repository user name", "Administrator", "Crystal Report Document ID", "1003"};
        // Each refused run returns null and replaces log, so the code checks below see only that
        // run's output.
        assertTrue(null == importReport("BoCrystalReportRasRepo", concat(login, "Repository user password", "wrong")));
        assertTrue(log.contains(MBI_BOCRST.ERR_LOGIN_ERROR.getGlobalCode()));
        assertTrue(log.contains(MBI_BOCRST.ERR_LOGIN_FAILED.getGlobalCode()));

        assertTrue(null == importReport("BoCrystalReportRasRepo",
                concat(login, "Repository user password", "secret", "Repository authentication mode", "Windows NT")));
        assertTrue(log, log.contains(MBI_BOCRST.ERR_WRONG_AUTH_METHOD.getGlobalCode()) && log.contains("Windows NT"));

        // Correct credentials with an unknown document id still fail, with their own error code.
        assertTrue(null == importReport("BoCrystalReportRasRepo",
                "Repository name", cms(), "Repository user name", "Administrator", "Repository user password", "secret",
                "Crystal Report Document ID", "1004"));
        assertTrue(log.contains(MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.getGlobalCode()));
    }

    private static String[] concat(String[] a, String... b) {
        // copyOf pads the tail with nulls, which arraycopy then fills; a six-element login plus
        // one pair gives eight entries.
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
