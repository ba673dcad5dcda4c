package MITI.bridges.cognos.reportstudio.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportList;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the Report Studio import through the runner on src/test/resources/cognos/report.xml, a list
 * report with a filter on the query subject of model.xml, whose package file the Framework Manager
 * import makes first.
 */
public class MIRCognosRnReportStudioImportTest
{
	/**
	 * Shared by both tests: the bridge home with conf/bridges.properties and copies of the test
	 * resources. setUp fills it once per class.
	 */
	static File directory;
	/**
	 * Log of the most recent run only. Each call to run replaces it, so check it right after the
	 * run it belongs to.
	 */
	static String log;

	@BeforeClass
	public static void setUp() throws Exception
	{
		directory = Files.createTempDirectory("crs").toFile();
		new File(directory, "conf").mkdir();
		// Each line maps a bridge id and direction to its class and, after ';', its messages
		// class. The export entry is needed because every run writes its result through
		// MetaIntegrationXml.
		Files.write(new File(directory, "conf/bridges.properties").toPath(), ("MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
			+ "CognosRnFrameworkManager1.Import=MITI.bridges.cognos.frameworkmanager.Import.MIRCognosRnFrameworkManager1Import;MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1\n"
			+ "CognosRnReportStudio.Import=MITI.bridges.cognos.reportstudio.Import.MIRCognosRnReportStudioImport;MITI.messages.MIRCognosRnReportStudio.MBI_CRS\n").getBytes("UTF-8"));
		// Must be set before any run so the runner finds conf/bridges.properties under this
		// folder.
		MIRModelBridgeInterface.setHomeDirectory(directory.getPath());
		for (String name : new String[] { "model.xml", "report.xml" })
		{
			// The resources are copied to real files because the bridges take a file path through
			// their File parameter.
			InputStream in = MIRCognosRnReportStudioImportTest.class.getResourceAsStream("/cognos/" + name);
			Files.copy(in, new File(directory, name).toPath());
			in.close();
		}
	}

	/**
	 * Runs a bridge on a file of the test folder with "name=value" options into the MIR XML file
	 * "output".
	 * @return the model read back from the output, or null when the run failed
	 */
	static MIRModel run(String bridge, String input, String output, String[] options) throws Exception
	{
		// The bridge id goes into the attribute unescaped, so it must hold no quote or ampersand.
		StringBuffer request = new StringBuffer("<RunMimbExtendedRequest><Import bridgeIdentifier=\"" + bridge + "\">");
		request.append("<BridgeParameter bridgeParameterIdentifier=\"File\">" + XmlUtil.escapeXml(new File(directory, input).getPath()) + "</BridgeParameter>");
		for (int i = 0; i < options.length; i++)
		{
			// Each option is split at its first '=', so a value may itself contain '='. An option
			// with no '=' gives -1 here, and substring then throws.
			int equals = options[i].indexOf('=');
			request.append("<BridgeParameter bridgeParameterIdentifier=\"" + options[i].substring(0, equals) + "\">"
				+ XmlUtil.escapeXml(options[i].substring(equals + 1)) + "</BridgeParameter>");
		}
		File file = new File(directory, output);
		request.append("</Import><Export bridgeIdentifier=\"MetaIntegrationXml\"><BridgeParameter bridgeParameterIdentifier=\"File\">"
			+ XmlUtil.escapeXml(file.getPath()) + "</BridgeParameter></Export></RunMimbExtendedRequest>");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		boolean result = MIRModelBridgeInterface.execute(request.toString(), "en", new PrintStream(bytes, true, "UTF-8"), null);
		// Decoded with the same charset the PrintStream wrote with.
		log = bytes.toString("UTF-8");
		// The output file is read back only when the run succeeded. A failed run gives null, which
		// faultyReports asserts.
		return result ? (MIRModel)new MIRMIXImport().run(file, MIRLogger.getLogger()) : null;
	}

	@Test
	public void importsReport() throws Exception
	{
		// Must run first, because the report import's "Package file" option points at this run's
		// output.
		run("CognosRnFrameworkManager1", "model.xml", "model.mir.xml", new String[0]);
		String packageFile = new File(directory, "model.mir.xml").getPath();
		// Option names are the bridge parameter identifiers, spaces included.
		MIRModel model = run("CognosRnReportStudio", "report.xml", "report.mir.xml", new String[] { "Model name=Orders report", "Package file=" + packageFile });
		assertEquals("Orders report", model.getName());

		// the package's query subject, copied whole with its types
		MIROlapSchema sales = (MIROlapSchema)model.getChildPackage("Sales");
		MIRDimension orders = (MIRDimension)sales.getModelObject("Orders");
		assertEquals(3, orders.getFeatureCount());
		assertTrue(orders.getFeature("Amount") instanceof MIRMeasure);

		// the query, its data items traced to the package and to each other, and its filter
		MIRDataSet query = (MIRDataSet)((MIRDesignPackage)model.getChildPackage("Queries")).getModelElement("Orders query");
		// The first map that has Amount as its destination. Its operation holds the data item's
		// expression.
		MIRFeatureMap amount = (MIRFeatureMap)query.getFeature("Amount").getDestinationOfFeatureMapIterator().next();
		assertEquals("[Database].[Orders].[Amount]", amount.getOperation());
		assertTrue(amount.containsSourceFeature(orders.getFeature("Amount")));
		MIRFeature withTax = query.getFeature("Amount with tax");
		assertTrue(((MIRFeatureMap)withTax.getDestinationOfFeatureMapIterator().next()).containsSourceFeature(query.getFeature("Amount")));
		assertEquals("SQL_DECIMAL", withTax.getType().getDataType());
		// The query's detail filter is kept as one of its features.
		MIRCondition filter = (MIRCondition)query.getFeature("Detail filter 1");
		assertTrue(((MIRFeatureMap)filter.getDestinationOfFeatureMapIterator().next()).containsSourceFeature(orders.getFeature("Customer id")));

		// the list of the page body shows two data items and is filtered
		MIRReport report = (MIRReport)((MIRDesignPackage)model.getChildPackage("Report")).getModelElement("Orders report");
		MIRReportItem body = report.getReportItem("Page1").getChildReportItem("Page Body");
		MIRReportList list = (MIRReportList)body.getChildReportItem("Orders list");
		assertEquals(2, list.getChildReportItemCount());
		assertEquals(query.getFeature("Order id").getName(), ((MIRReportField)list.getChildReportItem("Order id")).getReportAttribute().getName());
		assertTrue(list.containsCondition(filter));
	}

	/**
	 * Without a package file the package's query items are made from the names; a missing query
	 * and an expression that cannot be read are logged; a file that is no report ends the import.
	 */
	@Test
	public void faultyReports() throws Exception
	{
		// The faulty copy of report.xml breaks one bracket so the expression cannot be parsed, and
		// points refQuery at a query that does not exist.
		String report = new String(Files.readAllBytes(new File(directory, "report.xml").toPath()), "UTF-8");
		Files.write(new File(directory, "faulty.xml").toPath(), report.replace("[Amount] * 1.2", "[Amount * 1.2")
			.replace("refQuery=\"Orders query\"", "refQuery=\"Other query\"").getBytes("UTF-8"));
		MIRModel model = run("CognosRnReportStudio", "faulty.xml", "faulty.mir.xml", new String[0]);
		// With no "Model name" option, the name comes from the file name without its extension:
		// "faulty.xml" gives "faulty".
		assertEquals("faulty", model.getName());
		MIRDimension orders = (MIRDimension)((MIROlapSchema)model.getChildPackage("Sales")).getModelObject("Orders");
		assertEquals(3, orders.getFeatureCount());
		// With no package file, the query items get no type from it, so they are "undefined".
		assertEquals("undefined", orders.getFeature("Amount").getType().getDataType());
		assertTrue(log.contains("Failed to parse expression for 'Amount with tax'"));
		assertTrue(log.contains("Could not find query 'Other query'"));

		// model.xml is a Framework Manager model, not a report, so the run fails and run returns
		// null.
		assertNull(run("CognosRnReportStudio", "model.xml", "model2.mir.xml", new String[0]));
		assertTrue(log.contains("File is not Cognos ReportNet XML"));
	}
}
