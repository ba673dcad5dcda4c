/*
 * Drives whole bridge runs through MIRModelBridgeInterface against a home directory made fresh for
 * each test, whose conf file maps bridge ids to the built-in MIR XML bridges and to three test
 * bridges declared here. Most tests send a RunMimbExtendedRequest as XML text and read the run's
 * log back through MimbMessageLogOutputStream into the events list. Each outcome is then checked
 * as a return value plus the code of a logged event. Other tests call BridgeConfiguration and
 * BridgeRunner directly to check id lookup, option naming and validation levels.
 */
package MITI.bridges.mimb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRBridgeLibTest;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRMappingContent;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMappingVersion;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRTransformation;
import MITI.sdk.mix.MIRMIXImport;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.validation.MIRValidation;
import MITI.server.services.common.LogEvent;
import MITI.util.XmlUtil;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.TextLiteral;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

public class BridgeRunnerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * everyFailureIsLogged reassigns this to a folder that does not exist; execute passes whatever
	 * it holds to setHomeDirectory on every call.
	 */
	private String home;
	/**
	 * Filled by the handlers in execute and everyFailureIsLogged; lastCode reads its final entry.
	 */
	private List<LogEvent> events = new ArrayList<LogEvent>();

	/** Option literals of a test bridge. */
	public static class Options
	{
		/**
		 * Only this option has a default, so it is the only one buildOptions adds when no value is
		 * given for it.
		 */
		public static final BridgeOptionLiteral BP_SERVER_URL = new BridgeOptionLiteral("BP_SERVER_URL", "BP_SERVER_URL",
			"Server URL", "Server URL", "String", "", null, new TextLiteral("BP_SERVER_URL_DEFAULT", "BP_SERVER_URL_DEFAULT", "http://localhost"));
		/**
		 * Its field name BP_USER differs from its id BP_LOGIN_USER, so
		 * optionNamesBecomeParameterIds can show that both names are accepted.
		 */
		public static final BridgeOptionLiteral BP_USER = new BridgeOptionLiteral("BP_LOGIN_USER", "BP_LOGIN_USER",
			"User", "User", "String", "", null, null);
	}

	/** An import that takes longer than the run may. */
	public static class SlowImport extends JavaBridge implements ModelImport
	{
		public MIRModel run(ArrayList options)
		{
			try
			{
				// Sleeps ten seconds, far past the one-second limit everyFailureIsLogged gives it;
				// the interrupt sent to a timed-out run ends the sleep early, and the empty model
				// goes back to a run that has already failed.
				Thread.sleep(10000);
			}
			catch (InterruptedException e) {}
			return new MIRModel();
		}
	}

	/**
	 * A multi-model import that keeps its content in memory, as BoRepository1200 does: two models
	 * and a mapping of the first model's class Customer onto the second's.
	 */
	public static class MemoryImport extends JavaBridge implements MultiModelImport
	{
		public MIRMultiModelContent run(ArrayList options, MIRMixManager manager)
		{
			MIRMultiModelContent content = new MIRMultiModelContent();
			MIRMappingVersion mappingVersion = new MIRMappingVersion();
			MIRClassifierMap map = new MIRClassifierMap();
			// Round 0 builds the source model version and round 1 the destination; each round
			// calls buildModel anew, so the two Customer classes are distinct objects in distinct
			// models.
			for (int i = 0; i < 2; i++)
			{
				MIRModelContent modelContent = new MIRModelContent();
				modelContent.setName("Sales" + i);
				content.addModelContent(modelContent);
				MIRModelVersion version = new MIRModelVersion();
				modelContent.addVersion(version);
				// No file is written for either version, so the content exists only in memory when
				// the export receives it.
				version.addModel(MIRBridgeLibTest.buildModel());
				MIRClassifier customer = (MIRClassifier)((MIRDesignPackage)version.getModel().getChildPackage("Orders")).getModelElement("Customer");
				if (i == 0)
				{
					mappingVersion.addSourceModelVersion(version);
					map.addSourceClassifier(customer);
				}
				else
				{
					mappingVersion.addDestinationModelVersion(version);
					map.addDestinationClassifier(customer);
				}
			}
			MIRMappingContent mappingContent = new MIRMappingContent();
			content.addMappingContent(mappingContent);
			mappingContent.addVersion(mappingVersion);
			// The mapping holds one transformation with the one classifier map, which the
			// round-trip test later reaches through the first item of each iterator.
			MIRMappingModel mapping = new MIRMappingModel();
			mappingVersion.addMappingModel(mapping);
			MIRTransformation transformation = new MIRTransformation();
			mapping.addTransformation(transformation);
			transformation.addClassifierMap(map);
			return content;
		}
	}

	/**
	 * Each key is a bridge id followed by .Import or .Export; the value is the bridge class,
	 * optionally followed by a semicolon and an options class, as the Jdbc line shows.
	 * test.JdbcImport is only looked up by these tests, never run.
	 */
	private static final String CONFIGURATION =
			"MetaIntegrationXml.Import=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationMultiModelXml.Import=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge\n" +
			"MetaIntegrationMultiModelXml.Export=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge\n" +
			"Jdbc.Import=test.JdbcImport;MITI.bridges.mimb.BridgeRunnerTest$Options\n" +
			"Slow.Import=MITI.bridges.mimb.BridgeRunnerTest$SlowImport\n" +
			"Memory.Import=MITI.bridges.mimb.BridgeRunnerTest$MemoryImport\n";

	@Before
	public void createHome() throws Exception
	{
		home = folder.newFolder("home").getPath();
		writeConfiguration(home, CONFIGURATION);
	}

	/**
	 * Creating conf first lets the writer open the file at BridgeConfiguration.FILE_NAME under the
	 * home; a second call replaces the file's text.
	 */
	private static void writeConfiguration(String home, String text) throws Exception
	{
		new File(home, "conf").mkdirs();
		FileWriter out = new FileWriter(new File(home, BridgeConfiguration.FILE_NAME));
		out.write(text);
		out.close();
	}

	/**
	 * Builds a request with one File parameter per bridge; with exportId null the Export element
	 * is left out, giving an import-only run.
	 */
	private static String request(String level, String importId, String importFile, String exportId, String exportFile)
	{
		return "<RunMimbExtendedRequest validationLevel=\"" + level + "\">" +
			"<Import bridgeIdentifier=\"" + importId + "\"><BridgeParameter bridgeParameterIdentifier=\"File\">" + importFile + "</BridgeParameter></Import>" +
			(exportId == null ? "" : "<Export bridgeIdentifier=\"" + exportId + "\"><BridgeParameter bridgeParameterIdentifier=\"File\">" + exportFile + "</BridgeParameter></Export>") +
			"</RunMimbExtendedRequest>";
	}

	/**
	 * Runs a request as 001 CognosRepositoryImport does, reading the log back from the stream.
	 */
	private boolean execute(String request)
	{
		// The named logger is shared between calls, so its handlers are replaced each time to keep
		// a single collector.
		MIRLogger logger = MIRLogger.getLogger("BridgeRunnerTest");
		logger.removeAllHandlers();
		logger.addHandler(new LogEventHandler() {
			public void log(LogEvent event) { events.add(event); }
			public void logStackTrace(String stackTrace) {}
		});
		MIRModelBridgeInterface.setHomeDirectory(home);
		// The run writes framed XML log events into this stream, which decodes them and logs each
		// one to the logger above, so events receives what the run logged.
		PrintStream log = new PrintStream(new MimbMessageLogOutputStream(logger));
		boolean result = MIRModelBridgeInterface.execute(request, "en", log, null);
		log.close();
		return result;
	}

	private String lastCode()
	{
		// Null when nothing was logged; otherwise the code of the most recent event, which for a
		// failed run is the failure being checked.
		return events.isEmpty() ? null : events.get(events.size() - 1).getCode();
	}

	@Test
	public void bridgeIdsAreFoundInTheirThreeForms() throws Exception
	{
		BridgeConfiguration configuration = BridgeConfiguration.load(home, MIRLogger.getLogger());
		String[] jdbc = { "test.JdbcImport", "MITI.bridges.mimb.BridgeRunnerTest$Options" };
		// Jdbc matches the bare id, the id with its kind appended, and that form with a dotted
		// suffix, each yielding the class and its options class.
		assertArrayEquals(jdbc, configuration.find("Jdbc", BridgeConfiguration.IMPORT));
		assertArrayEquals(jdbc, configuration.find("JdbcImport", BridgeConfiguration.IMPORT));
		assertArrayEquals(jdbc, configuration.find("JdbcImport.IbmLotusNotes", BridgeConfiguration.IMPORT));
		// A kind that was not configured, or the other kind's suffix on the id, finds nothing.
		assertNull(configuration.find("Jdbc", BridgeConfiguration.EXPORT));
		assertNull(configuration.find("JdbcExport", BridgeConfiguration.IMPORT));
		// With no options class in the entry, the second element is null.
		assertArrayEquals(new String[] { "MITI.bridges.mimb.MetaIntegrationXmlBridge", null },
			configuration.find("MetaIntegrationXmlExport.SasDataIntegrationStudio", BridgeConfiguration.EXPORT));
	}

	@Test
	public void optionNamesBecomeParameterIds()
	{
		Map<String, String> given = new LinkedHashMap<String, String>();
		given.put("BP_USER", "scott");
		given.put("File", "in.xml");
		// Case one: BP_USER is a field name and becomes User; File matches no option and is kept
		// as given; Server URL was not given, so its default is appended last, making 3.
		ArrayList options = BridgeConfiguration.buildOptions(given, Options.class);
		// field name -> parameter id; unknown names kept; absent options with a default added
		assertEquals(3, options.size());
		assertEquals("User", ((OptionInfo)options.get(0)).getName());
		assertEquals("File", ((OptionInfo)options.get(1)).getName());
		assertEquals("Server URL", ((OptionInfo)options.get(2)).getName());
		assertEquals("http://localhost", ((OptionInfo)options.get(2)).getValue());

		given.clear();
		// Case two: the parameter id written in lower case and the option id BP_LOGIN_USER both
		// resolve, and with every option given no default is added, so the size is 2 and the order
		// follows the map.
		given.put("server url", "http://a");
		given.put("BP_LOGIN_USER", "tiger");
		options = BridgeConfiguration.buildOptions(given, Options.class);
		assertEquals(2, options.size());
		assertEquals("Server URL", ((OptionInfo)options.get(0)).getName());
		assertEquals("http://a", ((OptionInfo)options.get(0)).getValue());
		assertEquals("User", ((OptionInfo)options.get(1)).getName());
	}

	@Test
	public void validationLevelsMapOntoMIRValidation()
	{
		// NONE turns validation off through the value -1.
		assertEquals(-1, BridgeRunner.getValidationFlags("NONE"));
		assertEquals(MIRValidation.VALID_DEFAULT, BridgeRunner.getValidationFlags("BASIC"));
		assertEquals(MIRValidation.VALID_RECURSIVE | MIRValidation.VALID_ALL_LINKS, BridgeRunner.getValidationFlags("ADVANCED"));
		try
		{
			BridgeRunner.getValidationFlags("FULL");
			// Reached only if FULL were accepted; the catch below is the expected path.
			assertTrue(false);
		}
		catch (IllegalArgumentException e) {}
	}

	@Test
	public void everyFailureIsLogged() throws Exception
	{
		File in = new File(folder.getRoot(), "in.xml");
		MIRBridgeLib.serialize(MIRBridgeLibTest.buildModel(), MIRLogger.getLogger(), in.getPath());
		String out = new File(folder.getRoot(), "out.xml").getPath();

		// Each failing run returns false, and its last logged event names the failure: here, an id
		// absent from the configuration.
		assertFalse(execute(request("BASIC", "NoSuchBridge", in.getPath(), "MetaIntegrationXml", out)));
		assertEquals("MBCM_E0044", lastCode());
		// The import file does not exist.
		assertFalse(execute(request("BASIC", "MetaIntegrationXml", in.getPath() + ".missing", "MetaIntegrationXml", out)));
		assertEquals("MBCM_F0029", lastCode());
		// FULL is not a validation level; the malformed XML in the next request is reported with
		// the same code.
		assertFalse(execute(request("FULL", "MetaIntegrationXml", in.getPath(), "MetaIntegrationXml", out)));
		assertEquals("MBCM_E0043", lastCode());
		assertFalse(execute("<RunMimbExtendedRequest"));
		assertEquals("MBCM_E0043", lastCode());
		// No run got as far as the export, so out.xml was never created.
		assertFalse(new File(out).exists());

		// An entry with no .Import or .Export kind, then no configuration file at all, then a home
		// directory that does not exist each give their own code.
		writeConfiguration(home, "MetaIntegrationXml=MITI.bridges.mimb.MetaIntegrationXmlBridge\n");
		assertFalse(execute(request("BASIC", "MetaIntegrationXml", in.getPath(), null, null)));
		assertEquals("MBCM_E0033", lastCode());
		new File(home, BridgeConfiguration.FILE_NAME).delete();
		assertFalse(execute(request("BASIC", "MetaIntegrationXml", in.getPath(), null, null)));
		assertEquals("MBCM_E0032", lastCode());
		home = new File(folder.getRoot(), "nohome").getPath();
		assertFalse(execute(request("BASIC", "MetaIntegrationXml", in.getPath(), null, null)));
		assertEquals("MBCM_E0031", lastCode());

		// Restores the home for the timed run, which goes through the Element overload so it can
		// pass a limit of one second.
		home = new File(folder.getRoot(), "home").getPath();
		writeConfiguration(home, CONFIGURATION);
		events.clear();
		MIRModelBridgeInterface.setHomeDirectory(home);
		LogEventHandler handler = new LogEventHandler() {
			public void log(LogEvent event) { events.add(event); }
			public void logStackTrace(String stackTrace) {}
		};
		long start = System.currentTimeMillis();
		assertFalse(MIRModelBridgeInterface.execute(
			XmlUtil.getDocumentBuilder().parse(new InputSource(new StringReader(request("BASIC", "Slow", "x", null, null)))).getDocumentElement(),
			null, handler, 1));
		// The slow import sleeps ten seconds, so finishing within five shows the run was left
		// behind at its limit rather than waited for.
		assertTrue(System.currentTimeMillis() - start < 5000);
		assertEquals("MBCM_E0042", lastCode());
	}

	@Test
	public void multiModelContentRoundTrips() throws Exception
	{
		File in = new File(folder.newFolder("in"), "content.xml");
		MIRMixManager manager = new MIRMixManager(MIRLogger.getLogger(), in);
		MIRMultiModelContent content = new MIRMultiModelContent();
		content.setName("Repository");
		MIRModelContent modelContent = new MIRModelContent();
		modelContent.setName("Sales");
		content.addModelContent(modelContent);
		MIRModelVersion version = new MIRModelVersion();
		version.setName("1");
		modelContent.addVersion(version);
		// Ids are assigned before the model is saved, the same order copyVersions follows.
		manager.assignXmiIds(content);
		manager.saveModel(version, MIRBridgeLibTest.buildModel());
		manager.saveMultiModelContent(content);

		// The output gets its own folder because the model files are written next to the content
		// file.
		File out = new File(folder.newFolder("out"), "content.xml");
		assertTrue(execute(request("BASIC", "MetaIntegrationMultiModelXml", in.getPath(), "MetaIntegrationMultiModelXml", out.getPath())));

		MIRMixManager reader = new MIRMixManager(MIRLogger.getLogger(), out);
		MIRMultiModelContent read = reader.loadMultiModelContent();
		MIRModelContent readContent = (MIRModelContent)read.getModelContentIterator().next();
		assertEquals("Sales", readContent.getName());
		MIRModel model = reader.loadModel((MIRModelVersion)readContent.getVersionIterator().next());
		assertNotNull(model.getChildPackage("Orders"));
	}

	@Test
	public void multiModelContentHeldInMemoryIsWrittenWithItsMapping() throws Exception
	{
		File out = new File(folder.newFolder("memory"), "content.xml");
		// Memory ignores its File option, so an empty one is passed.
		assertTrue(execute(request("BASIC", "Memory", "", "MetaIntegrationMultiModelXml", out.getPath())));
		File back = new File(folder.newFolder("back"), "content.xml");
		// A second run reads that output from files and writes it again, so copyVersions is
		// checked both on in-memory content and on content read from files.
		assertTrue(execute(request("BASIC", "MetaIntegrationMultiModelXml", out.getPath(), "MetaIntegrationMultiModelXml", back.getPath())));
		for (File file : new File[] { out, back })
		{
			// every model file is written, and the mapping refers to the models' own classes
			MIRMixManager reader = new MIRMixManager(MIRLogger.getLogger(), file);
			MIRMultiModelContent read = reader.loadMultiModelContent();
			MIRMappingVersion version = (MIRMappingVersion)((MIRMappingContent)read.getMappingContentIterator().next()).getVersionIterator().next();
			MIRModel source = reader.loadModel((MIRModelVersion)version.getSourceModelVersionIterator().next());
			MIRModel destination = reader.loadModel((MIRModelVersion)version.getDestinationModelVersionIterator().next());
			MIRMappingModel mapping = reader.loadMapping(version);
			MIRClassifierMap map = (MIRClassifierMap)((MIRTransformation)mapping.getTransformationIterator().next()).getClassifierMapIterator().next();
			// assertSame shows that the loaded mapping refers to the very class objects the reader
			// loaded for each model.
			assertSame(((MIRDesignPackage)source.getChildPackage("Orders")).getModelElement("Customer"), map.getSourceClassifierIterator().next());
			assertSame(((MIRDesignPackage)destination.getChildPackage("Orders")).getModelElement("Customer"), map.getDestinationClassifierIterator().next());
		}

		// an export that takes one model gets the first one
		File first = new File(folder.getRoot(), "first.xml");
		assertTrue(execute(request("BASIC", "Memory", "", "MetaIntegrationXml", first.getPath())));
		assertNotNull(((MIRModel)new MIRMIXImport().run(first, MIRLogger.getLogger())).getChildPackage("Orders"));

		// a model file that is missing is reported (then the mapping that refers to it fails)
		MIRMixManager reader = new MIRMixManager(MIRLogger.getLogger(), out);
		MIRModelContent modelContent = (MIRModelContent)reader.loadMultiModelContent().getModelContentIterator().next();
		// delete returning true confirms the model file existed, so the run below finds it
		// missing.
		assertTrue(reader.getModelFile((MIRModelVersion)modelContent.getVersionIterator().next()).delete());
		// Clearing first makes index 0 the first event of this run.
		events.clear();
		execute(request("BASIC", "MetaIntegrationMultiModelXml", out.getPath(), "MetaIntegrationMultiModelXml", new File(folder.newFolder("missing"), "content.xml").getPath()));
		// The missing-file warning is the first event logged; the run's result is not checked.
		assertEquals("MBCM_W0045", events.get(0).getCode());
	}
}
