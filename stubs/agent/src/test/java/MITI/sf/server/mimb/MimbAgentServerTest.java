package MITI.sf.server.mimb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sf.client.axis.MimbUtil;
import MITI.sf.client.axis.gen.MimbAgentFault;
import MITI.sf.client.axis.gen.MimbErrorResponse;
import MITI.sf.client.axis.gen.ValidationLevelType;
import MITI.sf.client.mimb.Client;
import MITI.sf.client.mimb.RemoteMimbDriver;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.rmi.ConnectException;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class MimbAgentServerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer agent;
	private String url;
	private ByteArrayOutputStream log = new ByteArrayOutputStream();

	@Before
	public void startAgent() throws Exception
	{
		File home = folder.newFolder("home");
		new File(home, "conf").mkdirs();
		FileWriter config = new FileWriter(new File(home, "conf/bridges.properties"));
		config.write("MetaIntegrationXml.Import=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n");
		config.close();
		agent = MimbAgentServer.start(0, home.getPath());
		url = "http://127.0.0.1:" + agent.getAddress().getPort() + "/mimb";
	}

	@After
	public void stopAgent()
	{
		agent.stop(0);
	}

	private boolean run(String importId, File in, File out) throws Exception
	{
		// two drivers: the run is split on a MIR XML file that comes back from the agent and goes
		// to it again; -il sends in.xml, -el brings out.xml back
		return Client.execute(new RemoteMimbDriver(url, false, null), importId, null, true, Collections.singletonMap("File", in.getPath()),
			new RemoteMimbDriver(url, false, null), "MetaIntegrationXml", null, true, Collections.singletonMap("File", out.getPath()),
			ValidationLevelType.BASIC, new MimbUtil.PrintStreamLog(new PrintStream(log)), 30);
	}

	@Test
	public void mirXmlRoundTripRunsOnTheAgent() throws Exception
	{
		MIRModel model = new MIRModel();
		model.setName("Sales");
		MIRDesignPackage pkg = new MIRDesignPackage();
		pkg.setName("Orders");
		model.addChildPackage(pkg);
		MIRClass customer = new MIRClass();
		customer.setName("Customer");
		pkg.addModelElement(customer);
		File in = new File(folder.newFolder("client"), "in.xml");
		MIRBridgeLib.serialize(model, MIRLogger.getLogger(), in.getPath());
		File out = new File(in.getParentFile(), "out.xml");

		assertTrue(run("MetaIntegrationXml", in, out));
		MIRModel read = (MIRModel)MIRBridgeLib.readMirFile(out.getPath(), MIRLogger.getLogger());
		assertEquals("Customer", ((MIRDesignPackage)read.getChildPackage("Orders")).getModelElement("Customer").getName());
		assertEquals(2, in.getParentFile().list().length);
	}

	@Test
	public void repliesMapOntoTheirExceptions() throws Exception
	{
		File in = folder.newFile("in.xml");
		try
		{
			run("NoSuchBridge", in, new File(folder.getRoot(), "out.xml"));
			fail();
		}
		catch (MimbErrorResponse e)
		{
			assertEquals("MBCM_E0044", e.getErrorCode());
			assertEquals("MBCM_E0044", e.getLog().getMessage()[0].getCode());
			assertEquals("ERROR", e.getLog().getMessage()[0].getType().getValue());
		}

		Element notARequest = XmlUtil.getDocumentBuilder().newDocument().createElement("Other");
		try
		{
			new RemoteMimbDriver(url, false, null).execute(notARequest, false, false, new MimbUtil.PrintStreamLog(new PrintStream(log)), 0);
			fail();
		}
		catch (MimbAgentFault e)
		{
			assertEquals("RunMimbExtended holds no RunMimbExtendedRequest element.", e.getErrorMessage());
		}

		HttpServer notAnAgent = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		notAnAgent.createContext("/", exchange -> { exchange.sendResponseHeaders(404, -1); exchange.close(); });
		notAnAgent.start();
		String notAnAgentUrl = "http://127.0.0.1:" + notAnAgent.getAddress().getPort() + "/mimb";
		try
		{
			url = notAnAgentUrl;
			run("MetaIntegrationXml", in, new File(folder.getRoot(), "out.xml"));
			fail();
		}
		catch (IOException e)
		{
			assertTrue(e.getMessage().contains("HTTP 404"));
		}
		notAnAgent.stop(0);
		try
		{
			url = notAnAgentUrl;
			run("MetaIntegrationXml", in, new File(folder.getRoot(), "out.xml"));
			fail();
		}
		catch (ConnectException e)
		{
			// a RemoteException of its own: the client reports it as CANT_CONNECT
		}
	}
}
