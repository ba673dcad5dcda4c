/*
 * Tests the CognosRnFrameworkManager1 import end to end. Each test sends a request to the MIMB
 * runner that imports a Framework Manager model and exports it to MIR XML, then reads that file
 * back into a MIRModel and checks it. setUp runs once before all tests and prepares the home
 * directory that every run relies on. The static directory, modelFile and log fields are shared by
 * all tests. log holds the runner output of the latest run only, so each check of it must come
 * after the run it concerns.
 */
package MITI.bridges.cognos.frameworkmanager.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignLevelType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRType;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the Framework Manager import through the runner on src/test/resources/cognos/model.xml: two
 * query subjects (one in a folder) joined by a relationship, and a package of their namespace.
 */
public class MIRCognosRnFrameworkManager1ImportTest
{
	static File directory;
	static File modelFile;
	static String log;

	@BeforeClass
	public static void setUp() throws IOException
	{
		directory = Files.createTempDirectory("cfm1").toFile();
		modelFile = copyResource("/cognos/model.xml", new File(directory, "model.xml"));
		// The conf directory must exist before the FileWriter opens a file in it, since FileWriter
		// does not create parent directories.
		new File(directory, "conf").mkdir();
		FileWriter writer = new FileWriter(new File(directory, "conf/bridges.properties"));
		// Each line maps a bridge id plus ".Import" or ".Export" to its class; the import entry
		// also names, after a semicolon, the class of its messages.
		writer.write("MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
			+ "CognosRnFrameworkManager1.Import=MITI.bridges.cognos.frameworkmanager.Import.MIRCognosRnFrameworkManager1Import;MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1\n");
		writer.close();
		// Set only once conf/bridges.properties is written, so the home directory holds it before
		// any test runs.
		MIRModelBridgeInterface.setHomeDirectory(directory.getPath());
	}

	static File copyResource(String resource, File file) throws IOException
	{
		// getResourceAsStream gives null for a missing resource, and Files.copy then throws.
		// REPLACE_EXISTING lets the copy overwrite a file already there.
		InputStream in = MIRCognosRnFrameworkManager1ImportTest.class.getResourceAsStream(resource);
		Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		in.close();
		return file;
	}

	/**
	 * Runs the bridge with the given "name=value" options, exporting to a MIR XML file.
	 * @return the model read back from that file, or null when the run failed
	 */
	static MIRModel run(String bridge, File input, String[] options) throws Exception
	{
		File output = new File(directory, "out.mir.xml");
		// Deleted first so the file read back is the one this run wrote, not one left by an
		// earlier run.
		output.delete();
		StringBuffer request = new StringBuffer("<RunMimbExtendedRequest validationLevel=\"BASIC\"><Import bridgeIdentifier=\"" + bridge + "\">");
		request.append("<BridgeParameter bridgeParameterIdentifier=\"File\">" + XmlUtil.escapeXml(input.getPath()) + "</BridgeParameter>");
		for (int i = 0; i < options.length; i++)
		{
			// Splits at the first '=', so a value may itself hold '='. For "Folder
			// representation=Flat" the parameter is "Folder representation" and the value is
			// "Flat"; an option with no '=' makes substring throw.
			int equals = options[i].indexOf('=');
			request.append("<BridgeParameter bridgeParameterIdentifier=\"" + options[i].substring(0, equals) + "\">"
				+ XmlUtil.escapeXml(options[i].substring(equals + 1)) + "</BridgeParameter>");
		}
		request.append("</Import><Export bridgeIdentifier=\"MetaIntegrationXml\"><BridgeParameter bridgeParameterIdentifier=\"File\">"
			+ XmlUtil.escapeXml(output.getPath()) + "</BridgeParameter></Export></RunMimbExtendedRequest>");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Runner messages are captured in memory as UTF-8, with auto-flush, so the log can be
		// searched after the call.
		boolean result = MIRModelBridgeInterface.execute(request.toString(), "en", new PrintStream(bytes, true, "UTF-8"), null);
		log = bytes.toString("UTF-8");
		// Only a successful run is read back, so tests that expect a failure assert null.
		return result ? (MIRModel)new MIRMIXImport().run(output, MIRLogger.getLogger()) : null;
	}

	@Test
	public void importsModel() throws Exception
	{
		// No options, so every option keeps its default.
		MIRModel model = run("CognosRnFrameworkManager1", modelFile, new String[0]);
		assertEquals("Sales Model", model.getName());
		// The namespace "Database" sits in a design package named after the model.
		MIRDesignPackage database = (MIRDesignPackage)model.getChildPackage("Sales Model").getChildPackage("Database");
		MIRClass customers = (MIRClass)database.getModelElement("Customers");
		MIRClass orders = (MIRClass)database.getModelElement("Orders");
		assertEquals(MIRDesignLevelType.PHYSICAL_ONLY, orders.getDesignLevel());
		// The query item keeps its name, and its column name becomes the physical name.
		assertEquals("CUST_ID", customers.getFeature("Customer id").getPhysicalName());
		MIRType amount = orders.getFeature("Amount").getType();
		assertEquals("SQL_DECIMAL", amount.getDataType());
		// The amount column is read as a decimal of length 12 and scale 2.
		assertEquals(12, amount.getLength());
		assertEquals(2, amount.getScale());

		// The relationship becomes an association named after its two ends joined by "<-->".
		MIRAssociation association = (MIRAssociation)database.getModelElement("Orders <--> Customers");
		MIRAssociationRole ordersRole = association.getAssociationRole("Orders");
		assertEquals("1..*", ordersRole.getMultiplicity());
		assertEquals(orders, ordersRole.getAssociatedClass());
		assertEquals("1", association.getAssociationRole("Customers").getMultiplicity());
		// The join expression gives a foreign key on the Orders side that points at a candidate
		// key holding Customers' "Customer id".
		MIRForeignKey foreignKey = ordersRole.getForeignKey();
		assertTrue(foreignKey.containsAttribute((MIRAttribute)orders.getFeature("Customer id")));
		assertTrue(foreignKey.getCandidateKey().containsAttribute((MIRAttribute)customers.getFeature("Customer id")));

		// The package becomes an OLAP schema with one dimension per query subject, two here.
		MIROlapSchema sales = (MIROlapSchema)model.getChildPackage("Sales");
		assertEquals(2, sales.getModelObjectCount());
		MIRDimension ordersDimension = (MIRDimension)sales.getModelObject("Orders");
		// By default "Amount" becomes a measure and the id stays a plain feature.
		assertTrue(ordersDimension.getFeature("Amount") instanceof MIRMeasure);
		assertFalse(ordersDimension.getFeature("Order id") instanceof MIRMeasure);
		// The sample holds a calculation element; the import logs it and goes on.
		assertTrue(log.contains("Skipping the unknown tag 'calculation'"));
	}

	/**
	 * Every option set to its other value: folders as packages with diagrams, the package as a
	 * diagram, relationships between tables left out, tables also logical, no measures; then
	 * folders as diagrams only.
	 */
	@Test
	public void optionsShapeTheModel() throws Exception
	{
		MIRModel model = run("CognosRnFrameworkManager1", modelFile, new String[] { "Folder representation=Hierarchical",
			"Package representation=Subject Areas", "Reverse engineer relationships=False",
			"Tables design level=Logical and physical", "Ignore usage property=False" });
		MIRDesignPackage database = (MIRDesignPackage)model.getChildPackage("Sales Model").getChildPackage("Database");
		// Hierarchical makes the folder "Facts" a child package that has a diagram of the same
		// name.
		MIRDesignPackage facts = (MIRDesignPackage)database.getChildPackage("Facts");
		MIRClass orders = (MIRClass)facts.getModelElement("Orders");
		assertTrue(facts.getDiagram("Facts").containsModelElement(orders));
		assertEquals(MIRDesignLevelType.LOGICAL_AND_PHYSICAL, orders.getDesignLevel());
		// Relationships are off, so no association is made.
		assertNull(database.getModelElement("Orders <--> Customers"));
		// Subject Areas turns the package into a diagram under "Packages/Sales".
		MIRDiagram subjectArea = ((MIRDesignPackage)model.getChildPackage("Packages").getChildPackage("Sales")).getDiagram("Sales");
		assertTrue(subjectArea.containsModelElement(orders));
		MIROlapSchema sales = (MIROlapSchema)model.getChildPackage("Sales");
		assertFalse(((MIRDimension)sales.getModelObject("Orders")).getFeature("Amount") instanceof MIRMeasure);

		// A second run with only Flat, the other folder value: "Facts" becomes a diagram of
		// "Database" and no child package.
		model = run("CognosRnFrameworkManager1", modelFile, new String[] { "Folder representation=Flat" });
		database = (MIRDesignPackage)model.getChildPackage("Sales Model").getChildPackage("Database");
		assertTrue(database.getDiagram("Facts").containsModelElement((MIRClass)database.getModelElement("Orders")));
		assertNull(database.getChildPackage("Facts"));
	}

	/**
	 * A relationship whose expression is no equality of query items keeps its association without
	 * keys; one whose end is not a query subject, or a file that is no project, ends the import.
	 */
	@Test
	public void faultyModels() throws Exception
	{
		// The sample is read once as text; each case below writes an edited copy to faulty.xml.
		String model = new String(Files.readAllBytes(modelFile.toPath()), "UTF-8");
		File file = new File(directory, "faulty.xml");
		// In the regex the brackets are escaped and '.' matches any character. The left side and
		// '=' of the first join become "[Amount] &gt;", a comparison once parsed as XML.
		Files.write(file.toPath(), model.replaceFirst("<refobj>\\[Database\\].\\[Orders\\].\\[Customer id\\]</refobj> =", "[Amount] &gt;").getBytes("UTF-8"));
		MIRModel result = run("CognosRnFrameworkManager1", file, new String[0]);
		MIRDesignPackage database = (MIRDesignPackage)result.getChildPackage("Sales Model").getChildPackage("Database");
		MIRAssociation association = (MIRAssociation)database.getModelElement("Orders <--> Customers");
		assertNotNull(association);
		// The association stays, but with no foreign key.
		assertNull(association.getAssociationRole("Orders").getForeignKey());
		assertTrue(log.contains("while parsing the expression"));

		// replace is literal and changes every match, so each relationship end pointing at
		// Customers now points at the folder Facts.
		Files.write(file.toPath(), model.replace("<refobj>[Database].[Customers]</refobj>", "<refobj>[Database].[Facts]</refobj>").getBytes("UTF-8"));
		assertNull(run("CognosRnFrameworkManager1", file, new String[0]));
		assertTrue(log.contains("expected to be of type 'querySubject' and found 'folder'"));

		// Well-formed XML whose root is not a project.
		Files.write(file.toPath(), "<report><queries/></report>".getBytes("UTF-8"));
		assertNull(run("CognosRnFrameworkManager1", file, new String[0]));
		assertTrue(log.contains("The tag 'report' is unsupported"));
	}
}
