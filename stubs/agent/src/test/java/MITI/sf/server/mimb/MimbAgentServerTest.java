package MITI.sf.server.mimb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.mix.MIRMixManager;
import MITI.sf.client.axis.MimbUtil;
import MITI.sf.client.axis.gen.MimbAgentFault;
import MITI.sf.client.axis.gen.MimbErrorResponse;
import MITI.sf.client.axis.gen.ValidationLevelType;
import MITI.sf.client.mimb.Client;
import MITI.sf.client.mimb.LocalMimbDriver;
import MITI.sf.client.mimb.MimbDriver;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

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
			"MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationMultiModelXml.Import=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge\n" +
			"MetaIntegrationMultiModelXml.Export=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge\n");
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

	private boolean runMultiModel(MimbDriver driver, File in, File out) throws Exception
	{
		return Client.execute(driver, "MetaIntegrationMultiModelXml", null, true, Collections.singletonMap("File", in.getPath()),
			driver, "MetaIntegrationMultiModelXml", null, true, Collections.singletonMap("File", out.getPath()),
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

		// a multi-model content: -il sends the model file that it refers to, -el brings back the
		// export's content and model files, the same files as a local run writes
		File content = new File(folder.newFolder("mm"), "repo.xml");
		MIRMixManager manager = new MIRMixManager(MIRLogger.getLogger(), content);
		MIRMultiModelContent multiModel = new MIRMultiModelContent();
		MIRModelContent modelContent = new MIRModelContent();
		multiModel.addModelContent(modelContent);
		MIRModelVersion version = new MIRModelVersion();
		modelContent.addVersion(version);
		manager.assignXmiIds(multiModel);
		manager.saveModel(version, model);
		manager.saveMultiModelContent(multiModel);
		File local = new File(folder.newFolder("local"), "wh.xml");
		File remote = new File(folder.newFolder("out"), "wh.xml");
		assertTrue(runMultiModel(new LocalMimbDriver(folder.getRoot() + "/home", null), content, local));
		assertTrue(runMultiModel(new RemoteMimbDriver(url, false, null), content, remote));
		assertEquals(new TreeSet<String>(Arrays.asList(local.getParentFile().list())), new TreeSet<String>(Arrays.asList(remote.getParentFile().list())));
		MIRMixManager reader = new MIRMixManager(MIRLogger.getLogger(), remote);
		MIRModelContent readContent = (MIRModelContent)reader.loadMultiModelContent().getModelContentIterator().next();
		MIRModel readModel = reader.loadModel((MIRModelVersion)readContent.getVersionIterator().next());
		assertEquals("Customer", ((MIRDesignPackage)readModel.getChildPackage("Orders")).getModelElement("Customer").getName());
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
