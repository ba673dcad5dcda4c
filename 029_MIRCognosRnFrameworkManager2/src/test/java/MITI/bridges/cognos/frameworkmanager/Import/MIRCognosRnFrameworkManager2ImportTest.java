/*
 * Checks that the CognosRnFrameworkManager2 import reads shortcuts. The test builds its own
 * temporary home directory with the sample model and a bridges.properties for this bridge and the
 * MIR XML export. It then runs the import with the Flat folder option, checks the runner log, and
 * reads the exported model back. It does not depend on any shared setup.
 */
package MITI.bridges.cognos.frameworkmanager.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRModel;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Runs the Cognos 8 Framework Manager import through the runner on
 * src/test/resources/cognos/model.xml, whose package publishes a folder holding a shortcut to a
 * query subject and a shortcut to a namespace.
 */
public class MIRCognosRnFrameworkManager2ImportTest
{
	@Test
	public void importsShortcuts() throws Exception
	{
		File directory = Files.createTempDirectory("cfm2").toFile();
		File input = new File(directory, "model.xml");
		InputStream in = getClass().getResourceAsStream("/cognos/model.xml");
		// No REPLACE_EXISTING is needed, since the fresh temporary directory has no model.xml yet.
		Files.copy(in, input.toPath());
		in.close();
		new File(directory, "conf").mkdir();
		Files.write(new File(directory, "conf/bridges.properties").toPath(), ("MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
			+ "CognosRnFrameworkManager2.Import=MITI.bridges.cognos.frameworkmanager.Import.MIRCognosRnFrameworkManager2Import;MITI.messages.MIRCognosRnFrameworkManager2.MBI_CFM2\n").getBytes("UTF-8"));
		MIRModelBridgeInterface.setHomeDirectory(directory.getPath());
		File output = new File(directory, "model.mir.xml");
		String request = "<RunMimbExtendedRequest><Import bridgeIdentifier=\"CognosRnFrameworkManager2\">"
			+ "<BridgeParameter bridgeParameterIdentifier=\"File\">" + XmlUtil.escapeXml(input.getPath()) + "</BridgeParameter>"
			+ "<BridgeParameter bridgeParameterIdentifier=\"Folder representation\">Flat</BridgeParameter></Import>"
			+ "<Export bridgeIdentifier=\"MetaIntegrationXml\"><BridgeParameter bridgeParameterIdentifier=\"File\">"
			+ XmlUtil.escapeXml(output.getPath()) + "</BridgeParameter></Export></RunMimbExtendedRequest>";
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The run must succeed even though one shortcut points at a namespace; that shortcut is
		// only logged.
		assertTrue(MIRModelBridgeInterface.execute(request, "en", new PrintStream(log, true, "UTF-8"), null));
		assertTrue(log.toString("UTF-8").contains("Unsupported shortcut type: namespace"));

		MIRModel model = (MIRModel)new MIRMIXImport().run(output, MIRLogger.getLogger());
		MIRDesignPackage database = (MIRDesignPackage)model.getChildPackage("Database");
		// With Flat folders, the folder becomes the diagram "Business view", which holds
		// Customers, the target of the query subject shortcut.
		assertTrue(database.getDiagram("Business view").containsModelElement(database.getModelElement("Customers")));
		MIROlapSchema buyers = (MIROlapSchema)model.getChildPackage("Buyers");
		// Only the query subject shortcut becomes a dimension, so the count is 1.
		assertEquals(1, buyers.getModelObjectCount());
		MIRDimension dimension = (MIRDimension)buyers.getModelObject("Buyers");
		// The dimension takes the shortcut's name and native type "shortcut", but its features and
		// their types come from the query subject it points at.
		assertEquals("shortcut", dimension.getNativeType());
		assertEquals("SQL_INTEGER", dimension.getFeature("Customer id").getType().getDataType());
	}
}
