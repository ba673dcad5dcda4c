package MITI.sf.client.mimb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sf.client.axis.MimbUtil;
import MITI.sf.client.axis.gen.ValidationLevelType;
import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mirXmlRoundTripRunsLocally() throws Exception
	{
		File home = folder.newFolder("home");
		new File(home, "conf").mkdirs();
		FileWriter config = new FileWriter(new File(home, "conf/bridges.properties"));
		config.write("MetaIntegrationXml.Import=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n");
		config.close();

		MIRModel model = new MIRModel();
		model.setName("Sales");
		MIRDesignPackage pkg = new MIRDesignPackage();
		pkg.setName("Orders");
		model.addChildPackage(pkg);
		MIRClass customer = new MIRClass();
		customer.setName("Customer");
		pkg.addModelElement(customer);
		MIRAttribute id = new MIRAttribute();
		id.setName("id");
		customer.addFeature(id);
		File in = new File(folder.getRoot(), "in.xml");
		MIRBridgeLib.serialize(model, MIRLogger.getLogger(), in.getPath());
		File out = new File(folder.getRoot(), "out.xml");

		ByteArrayOutputStream log = new ByteArrayOutputStream();
		LocalMimbDriver driver = new LocalMimbDriver(home.getPath(), null);
		assertTrue(Client.execute(driver, "MetaIntegrationXml", null, false, Collections.singletonMap("File", in.getPath()),
			driver, "MetaIntegrationXmlExport", null, false, Collections.singletonMap("File", out.getPath()),
			ValidationLevelType.BASIC, new MimbUtil.PrintStreamLog(new PrintStream(log)), 0));
		assertEquals(home.getPath(), System.getProperty("mimb.home"));

		MIRModel read = (MIRModel)MIRBridgeLib.readMirFile(out.getPath(), MIRLogger.getLogger());
		MIRClass readCustomer = (MIRClass)((MIRDesignPackage)read.getChildPackage("Orders")).getModelElement("Customer");
		assertEquals("id", readCustomer.getFeature("id").getName());
		assertEquals("", log.toString());
	}
}
