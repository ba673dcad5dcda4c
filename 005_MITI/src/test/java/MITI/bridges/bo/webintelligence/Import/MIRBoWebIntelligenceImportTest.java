/*
 * Runs one import-then-export request from end to end. It writes a bridges.properties file in a
 * temporary home directory, mapping two bridge identifiers to their classes, and points the runner
 * at that home. It then imports document 1001 from the CMS folder under the test resources and
 * exports it to a MIR XML file. The exported file is parsed into a sorted set of "Type:Name"
 * strings, which must hold each expected report, data set and universe object, and the raw XML
 * must hold two expression texts unchanged.
 */
package MITI.bridges.bo.webintelligence.Import;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertTrue;

/** The Web Intelligence document import through the runner, on the stand-in CMS folder src/test/resources/cms. */
public class MIRBoWebIntelligenceImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void importsReportsBlocksDataProvidersAndUniverseObjects() throws Exception {
        File home = tmp.newFolder();
        // Files.write does not create parent directories, so conf must exist before the properties
        // file is written.
        new File(home, "conf").mkdir();
        Files.write(new File(home, "conf/bridges.properties").toPath(), Arrays.asList(
                "BoWebIntelligence.Import=MITI.bridges.bo.webintelligence.Import.MIRBoWebIntelligenceImport;MITI.messages.MIRBoWebIntelligence1200.MBI_BOWEB",
                "MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge"));
        // The home directory is set before execute, so the runner finds the
        // conf/bridges.properties file just written.
        MIRModelBridgeInterface.setHomeDirectory(home.getPath());
        File out = new File(tmp.getRoot(), "model.xml");
        // The repository is the folder that holds cms.properties on the test classpath; going
        // through toURI turns the resource URL into a proper file path.
        String cms = new File(getClass().getResource("/cms/cms.properties").toURI()).getParent();
        String request = "<RunMimbExtendedRequest><Import bridgeIdentifier=\"BoWebIntelligence\">"
                + parameter("Repository name", cms) + parameter("Repository user name", "Administrator")
                + parameter("Repository user password", "secret") + parameter("WebIntelligence Document ID", "1001")
                + "</Import><Export bridgeIdentifier=\"MetaIntegrationXml\">" + parameter("File", out.getPath())
                + "</Export></RunMimbExtendedRequest>";
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The PrintStream flushes on every line, so the captured runner output is complete when it
        // serves as the failure message.
        assertTrue(log.toString(), MIRModelBridgeInterface.execute(request, "en", new PrintStream(log, true), null));

        // A TreeSet keeps the names sorted, so the failure message below lists them in a readable
        // order.
        Set<String> objects = objects(out);
        for (String expected : new String[] {
                "Model:Sales Review", "Report:Sales Review", "ReportPage:Revenue by city", "ReportPageHeader:Page Header",
                "ReportPageBody:Page Body", "ReportPageFooter:Page Footer", "ReportList:Year section",
                "ReportTable:Revenue table", "ReportMatrix:Quantity crosstab", "ReportChart:Revenue chart",
                "ReportList:Unit revenue form", "Filter:Revenue by city filter", "Filter:Revenue chart filter",
                "ReportDataSet:Query 1", "ReportDataSet:Query 2", "ReportDataSet:Variables", "ReportDataSet:Formulas",
                "ReportDataSet:Merged Dimensions", "ReportAttribute:Revenue per unit", "ReportAttribute:=Sum([Sales revenue])",
                "DataSet:Query 1", "DataSet:Query 2", "DataSet:Current", "DataSet:Archive",
                "OlapSchema:eFashion", "Dimension:Time period", "Dimension:Store details", "Dimension:Measures",
                "DimensionAttribute:Year", "DimensionAttribute:Quarter label", "DimensionAttribute:Opening date",
                "Measure:Sales revenue", "Measure:Quantity sold", "Filter:Year 2004", "DrillPath:Time"}) {
            assertTrue(expected + " in " + objects, objects.contains(expected));
        }
        String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        // The SQL text of the union data set must reach the export unchanged.
        assertTrue(xml.contains("SELECT Year, sum(Qty) FROM Shop_facts UNION SELECT Year, sum(Qty) FROM Archive_facts"));
        // The formula of the derived report attribute must be exported as it is written.
        assertTrue(xml.contains("=[Sales revenue]/[Quantity sold]"));
    }

    private static String parameter(String name, String value) {
        // Builds one BridgeParameter element; the name and the value are inserted as they are,
        // without escaping.
        return "<BridgeParameter bridgeParameterIdentifier=\"" + name + "\">" + value + "</BridgeParameter>";
    }

    /** "Type:Name" of every named object of an exported model file. */
    static Set<String> objects(File file) throws Exception {
        // The factory is not namespace-aware by default, so "*" matches every element in document
        // order, and attributes are looked up by their prefixed names, such as "xsi:type".
        NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("*");
        Set<String> objects = new TreeSet<>();
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            // A missing xsi:type attribute reads as an empty string and fails the prefix test, so
            // only named MIR objects are counted.
            if (e.hasAttribute("Name") && e.getAttribute("xsi:type").startsWith("mir:")) {
                // substring(4) strips "mir:", so an element with xsi:type "mir:Report" and Name
                // "Sales Review" gives "Report:Sales Review".
                objects.add(e.getAttribute("xsi:type").substring(4) + ":" + e.getAttribute("Name"));
            }
        }
        return objects;
    }
}
