/*
 * Tests the repository multi-model import against a content folder that each test copies into a
 * temporary directory and reaches through a file URL. setUp writes a bridge configuration into a
 * fresh home directory and points the bridge runner at it, so every test sees only the bridges
 * listed there. The helper run builds options from fixed login settings plus name/value pairs and
 * runs the import straight into a mix manager. It then returns, through imported, the sorted names
 * of the contents whose model file was written. The other tests go through the runner, browse or
 * cognosConnect and check the folder tree, the mappings and which driver was chosen.
 */
package MITI.bridges.cognos.repository.rn.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.cognos.repository._8.Import.Cognos8Driver;
import MITI.bridges.cognos.repository._83.Import.Cognos83Driver;
import MITI.bridges.mimb.BridgeConfiguration;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMappingVersion;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRTransformation;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Cognos repository import over the stand-in server (stubs/cognos), on the content folder in
 * src/test/resources/cognos/content: package "GO Sales" with a model, the report "Revenue by
 * Region", and the folder "Sales Reports" with the report "Product List; 2008" and a shortcut to the
 * other report. The Framework Manager bridge for ReportNet is left out of the configuration.
 */
public class MIRCognosRnRepositoryImportTest {

	/**
	 * A new temporary folder for each test holds the home directory, the copied content, the
	 * temporary files and the outputs.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The copy that the tests read; dateFilter changes timestamps and adds files here, leaving the
	 * resources untouched.
	 */
	private File content;

	@Before
	public void setUp() throws Exception {
		// setHomeDirectory is static, so each test points it at its own home before any bridge
		// runs.
		File home = tmp.newFolder("home");
		new File(home, "conf").mkdir();
		String bridge = MIRCognosRnRepositoryImport.class.getName();
		String messages = MBI_COGNR.class.getName();
		// Each Import line gives the bridge class, then after ';' its message class; both
		// repository entries name nested classes of the import, one for the multi-model run and
		// one for single models.
		Files.writeString(new File(home, BridgeConfiguration.FILE_NAME).toPath(),
			"MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
			+ "MetaIntegrationMultiModelXml.Export=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge\n"
			+ "CognosRnRepository.Import=" + bridge + "$RepositoryMultiModelImport;" + messages + "\n"
			+ "CognosRnModelRepository.Import=" + bridge + "$RepositoryModelImport;" + messages + "\n"
			+ "CognosRnFrameworkManager2.Import=MITI.bridges.cognos.frameworkmanager.Import.MIRCognosRnFrameworkManager2Import;MITI.messages.MIRCognosRnFrameworkManager2.MBI_CFM2\n"
			+ "CognosRnReportStudio.Import=MITI.bridges.cognos.reportstudio.Import.MIRCognosRnReportStudioImport;MITI.messages.MIRCognosRnReportStudio.MBI_CRS\n");
		MIRModelBridgeInterface.setHomeDirectory(home.getPath());
		content = tmp.newFolder("content");
		// Copied rather than read in place, so that tests can change file times and add files.
		copy(new File(getClass().getResource("/cognos/content").toURI()), content);
	}

	/**
	 * Recursive copy: the target directory must already exist, and Files.copy throws if a target
	 * file is already there.
	 */
	private static void copy(File from, File to) throws Exception {
		for (File f : from.listFiles()) {
			File target = new File(to, f.getName());
			if (f.isDirectory()) {
				target.mkdir();
				copy(f, target);
			} else {
				Files.copy(f.toPath(), target.toPath());
			}
		}
	}

	private String url() {
		return content.toURI().toString().replace("file:/", "file://localhost/");
	}

	@Test
	public void multiModelImportThroughRunner() throws Exception {
		File out = new File(tmp.getRoot(), "out/multi.xml");
		out.getParentFile().mkdir();
		// The import gets the server URL, temporary folder and login; the export gets only the
		// output file.
		String request = "<RunMimbExtendedRequest validationLevel=\"BASIC\"><Import bridgeIdentifier=\"CognosRnRepository\">"
			+ "<BridgeParameter bridgeParameterIdentifier=\"Login Server URL\">" + url() + "</BridgeParameter>"
			+ "<BridgeParameter bridgeParameterIdentifier=\"TMP File\">" + tmp.getRoot() + "</BridgeParameter>"
			+ "<BridgeParameter bridgeParameterIdentifier=\"Login Namespace\">Sales</BridgeParameter>"
			+ "<BridgeParameter bridgeParameterIdentifier=\"Login User\">analyst</BridgeParameter>"
			+ "<BridgeParameter bridgeParameterIdentifier=\"Login Password\">secret</BridgeParameter>"
			+ "</Import><Export bridgeIdentifier=\"MetaIntegrationMultiModelXml\">"
			+ "<BridgeParameter bridgeParameterIdentifier=\"File\">" + out + "</BridgeParameter></Export></RunMimbExtendedRequest>";
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The runner log is the assertion message, so a failed run shows what went wrong.
		assertTrue(log.toString(), MIRModelBridgeInterface.execute(request, "en", new PrintStream(log, true), null));

		// Reads back the multi-model file the export wrote; models and mappings are then loaded
		// through this manager.
		MIRMixManager manager = new MIRMixManager(MIRLogger.getLogger(), out);
		MIRMultiModelContent repository = manager.loadMultiModelContent();
		assertEquals("[Product List; 2008, Revenue by Region, model]", imported(repository, manager).toString());
		Map<Object, MIRModel> models = new HashMap<>();
		// Each model is keyed by the first version of its content, so the source and destination
		// versions of a mapping can be looked up below; this assumes one version per content.
		for (Iterator it = repository.getModelContentIterator(); it.hasNext();) {
			MIRModelVersion version = (MIRModelVersion) ((MIRContent) it.next()).getVersionIterator().next();
			models.put(version, manager.loadModel(version));
		}
		int mappings = 0;
		for (Iterator it = repository.getMappingContentIterator(); it.hasNext();) {
			MIRMappingVersion version = (MIRMappingVersion) ((MIRContent) it.next()).getVersionIterator().next();
			assertTrue(manager.getMappingFile(version).exists());
			// the mapping refers to objects of the model and of the report it maps
			MIRModel source = models.get(version.getSourceModelVersionIterator().next());
			MIRModel destination = models.get(version.getDestinationModelVersionIterator().next());
			// Only the first transformation of each mapping is checked, and it must hold at least
			// one classifier map.
			Iterator maps = ((MIRTransformation) manager.loadMapping(version).getTransformationIterator().next()).getClassifierMapIterator();
			assertTrue(maps.hasNext());
			while (maps.hasNext()) {
				MIRClassifierMap map = (MIRClassifierMap) maps.next();
				assertSame(source, ((MIRObject) map.getSourceClassifierIterator().next()).getRootModel());
				assertSame(destination, ((MIRObject) map.getDestinationClassifierIterator().next()).getRootModel());
				for (Iterator features = map.getFeatureMapIterator(); features.hasNext();) {
					MIRFeatureMap feature = (MIRFeatureMap) features.next();
					assertSame(source, ((MIRObject) feature.getSourceFeatureIterator().next()).getRootModel());
					assertSame(destination, ((MIRObject) feature.getDestinationFeatureIterator().next()).getRootModel());
				}
			}
			mappings++;
		}
		// Two mappings come from the three imported contents.
		assertEquals(2, mappings);
		// the folder first made for the report inside it keeps the shortcut
		MIRMultiModelFolder folder = ((MIRMultiModelVersion) repository.getVersionIterator().next()).getMultiModelFolder()
			.getChildMultiModelFolder("content").getChildMultiModelFolder("GO Sales").getChildMultiModelFolder("Sales Reports");
		assertEquals(1, folder.getReferencedModelVersionCount());
	}

	/** Names of the contents whose model was imported. */
	private static TreeSet<String> imported(MIRMultiModelContent repository, MIRMixManager manager) {
		// The TreeSet sorts the names, so toString is stable; "Product List; 2008" and "Revenue by
		// Region" come before "model" because upper case sorts before lower case.
		TreeSet<String> names = new TreeSet<>();
		for (Iterator it = repository.getModelContentIterator(); it.hasNext();) {
			MIRContent modelContent = (MIRContent) it.next();
			MIRModelVersion version = (MIRModelVersion) modelContent.getVersionIterator().next();
			// A content may be listed without a written model file; only the written ones are
			// counted.
			if (manager.getModelFile(version) != null && manager.getModelFile(version).exists()) {
				names.add(modelContent.getName());
			}
		}
		return names;
	}

	/** Runs the multi-model import with the given options on top of the server and the login. */
	private TreeSet<String> run(String... options) throws Exception {
		Map<String, String> given = new LinkedHashMap<>();
		given.put("Login Server URL", url());
		// A new temporary folder on each call keeps consecutive runs in one test apart.
		given.put("TMP File", tmp.newFolder().getPath());
		given.put("Login Namespace", "Sales");
		given.put("Login User", "analyst");
		given.put("Login Password", "secret");
		// Options come in name/value pairs put after the login, so they can override it; for
		// example run("Version", "Cognos 8") sets only Version, and an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < options.length; i += 2) {
			given.put(options[i], options[i + 1]);
		}
		MIRMixManager manager = new MIRMixManager(MIRLogger.getLogger(), new File(tmp.newFolder(), "MultiModel.xml"));
		// Calling run directly, without the runner, lets a MIRException reach the test.
		MIRMultiModelContent repository = new MIRCognosRnRepositoryImport.RepositoryMultiModelImport()
			.run(BridgeConfiguration.buildOptions(given, MBI_COGNR.class), manager);
		return imported(repository, manager);
	}

	@Test
	public void searchPathsAndFilters() throws Exception {
		String report = "/content/package[@name='GO Sales']/report[@name='Revenue by Region']";
		// several paths, ';' separated; a report brings its model only with "Add dependent objects"
		assertEquals("[Revenue by Region, model]", run("Repository subset", report + ";//model", "Add dependent objects", "false").toString());
		assertEquals("[Revenue by Region]", run("Repository subset", report, "Add dependent objects", "false").toString());
		assertEquals("[Revenue by Region, model]", run("Repository subset", report).toString());
		// a model brings the reports that use it
		assertEquals("[Product List; 2008, Revenue by Region, model]", run("Repository subset", "//model").toString());
		assertEquals("[Product List; 2008, Revenue by Region]", run("Filter objects", "Include Reports only").toString());
		// the root path hides what is outside it
		assertEquals("[Product List; 2008]", run("Repository root path", "/content/package[@name='GO Sales']/folder[@name='Sales Reports']//*").toString());
		// a model that fails (no CognosRnFrameworkManager1 here) leaves the reports, unstitched
		assertEquals("[Product List; 2008, Revenue by Region]", run("Version", "Cognos ReportNet 1.x").toString());
		try {
			// A query that finds nothing, with the fail option on, must throw an exception whose
			// message starts with the F0018 code.
			run("Repository subset", "//report[@name='None']", "Fail if query results are empty", "true");
			fail();
		} catch (MIRException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("[MBI_COGNR_F0018]"));
		}
	}

	@Test
	public void dateFilter() throws Exception {
		File old = new File(content, "package@GO Sales/report@Revenue by Region.xml");
		// An old file time on the report makes the date filter drop it.
		old.setLastModified(946684800000L); // 2000-01-01
		// a report whose time the server does not give is kept
		Files.writeString(new File(content, "package@GO Sales/folder@Sales Reports/report@Product List; 2008.xml.meta").toPath(), "modified=\n");
		// The old report is dropped, while the report with an empty time and the model stay.
		assertEquals("[Product List; 2008, model]", run("Only metadata updated since date", "2005-06-30 00:00:00").toString());
	}

	@Test
	public void packagesReadAsPackages() throws Exception {
		// "sales" comes after its "model" in name order, "GO Sales" before it; each driver takes a package for a folder
		File sales = new File(content, "package@sales");
		// Folder names follow the "type@name" pattern, so this adds a package "sales" that holds a
		// copy of the model.
		sales.mkdir();
		Files.copy(new File(content, "package@GO Sales/model@model.xml").toPath(), new File(sales, "model@model.xml").toPath());
		Map<String, String> given = new LinkedHashMap<>();
		given.put("Login Server URL", url());
		given.put("Login Namespace", "Sales");
		given.put("Login User", "analyst");
		given.put("Login Password", "secret");
		// Only browse is used, so nothing is imported; the package check runs once per version
		// value.
		for (String version : new String[] { "Cognos ReportNet 1.x", "Cognos 8", "Cognos 8.3" }) {
			given.put("Version", version);
			MIRMultiModelContent repository = new MIRCognosRnRepositoryImport.RepositoryMultiModelImport()
				.browse(null, BridgeConfiguration.buildOptions(given, MBI_COGNR.class));
			MIRMultiModelFolder folder = ((MIRMultiModelVersion) repository.getVersionIterator().next()).getMultiModelFolder()
				.getChildMultiModelFolder("content");
			// The version is the assertion message, so a failure shows which driver was at fault.
			assertEquals(version, "Package", folder.getChildMultiModelFolder("sales").getNativeType());
			assertEquals(version, "Package", folder.getChildMultiModelFolder("GO Sales").getNativeType());
		}
	}

	@Test
	public void versionAndLogon() throws Exception {
		Map<String, String> given = new LinkedHashMap<>();
		given.put("Login Server URL", url());
		given.put("Login Namespace", "Sales");
		given.put("Login User", "analyst");
		given.put("Login Password", "secret");
		// One instance is reused across versions, so getModelBridgeId reports the choice made by
		// the last connection.
		MIRCognosRnRepositoryImport bridge = new MIRCognosRnRepositoryImport.RepositoryMultiModelImport();
		String[] versions = { "Cognos ReportNet 1.x", "Cognos 8", "Cognos 8.3" };
		Class[] drivers = { CognosRnDriver.class, Cognos8Driver.class, Cognos83Driver.class };
		String[] modelBridges = { "CognosRnFrameworkManager1", "CognosRnFrameworkManager2", "CognosRnFrameworkManager2" };
		for (int i = 0; i < versions.length; i++) {
			given.put("Version", versions[i]);
			// Browsing lists three model contents: the model and the two reports.
			assertEquals(3, bridge.browse(null, BridgeConfiguration.buildOptions(given, MBI_COGNR.class)).getModelContentCount());
			assertEquals(drivers[i], bridge.cognosConnect(url(), "Sales", "analyst", "secret", true).getClass());
			assertEquals(modelBridges[i], bridge.getModelBridgeId());
		}
		// The same options with a wrong password must fail on browse with the F0006 code.
		given.put("Login Password", "wrong");
		try {
			bridge.browse(null, BridgeConfiguration.buildOptions(given, MBI_COGNR.class));
			fail();
		} catch (MIRException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("[MBI_COGNR_F0006]"));
		}
	}
}
