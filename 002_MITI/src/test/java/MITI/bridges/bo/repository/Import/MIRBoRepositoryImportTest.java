/*
 * Tests run the repository import end to end and check what it exports. Each run writes a bridge
 * configuration into a fresh home folder and builds an XML request that pairs the import with a
 * multi-model XML export. It then executes the request and keeps the printed messages in a field
 * for later assertions. Exported files are parsed back into a map from folder name to content
 * names and compared with expected lists. One test calls browse directly, and another looks for
 * login message codes in the log.
 */
package MITI.bridges.bo.repository.Import;

import MITI.bridges.OptionInfo;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.messages.MIRBoRepository1200.MBI_BOREP;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The repository import through the runner, on the stand-in CMS folder src/test/resources/cms. */
public class MIRBoRepositoryImportTest {
    /**
     * Each test gets its own directory, deleted afterwards, and every importRepository call takes
     * new subfolders from it, so several runs in one test never share a home or an output file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Overwritten by every importRepository call, so each assertion on it reads only the messages
     * of the run just before it.
     */
    private String log;

    /**
     * The repository name is the directory holding cms.properties on the test classpath. The pairs
     * in nameValues then override or add entries, so ("Repository user password", "wrong")
     * replaces "secret". LinkedHashMap keeps the first insertion position of a replaced key, so
     * the request parameters keep a fixed order. An odd count of arguments throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private Map<String, String> options(String... nameValues) throws Exception {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("Repository name", new File(getClass().getResource("/cms/cms.properties").toURI()).getParent());
        options.put("Repository user name", "Administrator");
        options.put("Repository user password", "secret");
        options.put("Repository authentication mode", "Enterprise");
        for (int i = 0; i < nameValues.length; i += 2) {
            options.put(nameValues[i], nameValues[i + 1]);
        }
        return options;
    }

    /** Imports and exports the multi-model content; returns the export file, or null when the run failed. */
    private File importRepository(String... nameValues) throws Exception {
        // bridges.properties maps each bridge identifier used in the request to its classes; it
        // must exist under conf before execute is called.
        File home = tmp.newFolder();
        new File(home, "conf").mkdir();
        Files.write(new File(home, "conf/bridges.properties").toPath(), Arrays.asList(
                "BoRepository1200.Import=MITI.bridges.bo.repository.Import.MIRBoRepositoryImport;MITI.messages.MIRBoRepository1200.MBI_BOREP",
                "MetaIntegrationMultiModelXml.Export=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge"));
        // The home directory is static state, so it has to be set again for each run to point at
        // that run's configuration.
        MIRModelBridgeInterface.setHomeDirectory(home.getPath());
        File out = new File(tmp.newFolder(), "MultiModel.xml");
        // Every option becomes a BridgeParameter of the Import element, and the Export element
        // gets a single File parameter naming the output path.
        StringBuilder request = new StringBuilder("<RunMimbExtendedRequest><Import bridgeIdentifier=\"BoRepository1200\">");
        for (Map.Entry<String, String> option : options(nameValues).entrySet()) {
            request.append(parameter(option.getKey(), option.getValue()));
        }
        request.append("</Import><Export bridgeIdentifier=\"MetaIntegrationMultiModelXml\">")
                .append(parameter("File", out.getPath())).append("</Export></RunMimbExtendedRequest>");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Messages go to a UTF-8 PrintStream with autoflush; a false result means the run failed,
        // and importRepository then returns null.
        boolean ok = MIRModelBridgeInterface.execute(request.toString(), "en", new PrintStream(bytes, true, "UTF-8"), null);
        log = bytes.toString("UTF-8");
        return ok ? out : null;
    }

    private static String parameter(String name, String value) {
        // Ampersands are escaped first so the ones introduced by "&lt;" are not escaped again:
        // "a<b&c" becomes "a&lt;b&amp;c".
        return "<BridgeParameter bridgeParameterIdentifier=\"" + name + "\">"
                + value.replace("&", "&amp;").replace("<", "&lt;") + "</BridgeParameter>";
    }

    /** Folder name -> names of the contents it owns or references, from an exported multi-model file. */
    private static Map<String, List<String>> folders(File file) throws Exception {
        // The first pass maps each Version's xmi:id to its content name and appends " (no model)"
        // when the version holds no Model element, which lets the date-filter test see contents
        // exported without a model.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        Map<String, String> versions = new HashMap<>();
        NodeList contents = root.getElementsByTagName("ModelContent");
        for (int i = 0; i < contents.getLength(); i++) {
            Element content = (Element) contents.item(i);
            Element version = (Element) content.getElementsByTagName("Version").item(0);
            boolean model = version.getElementsByTagName("Model").getLength() > 0;
            versions.put(version.getAttribute("xmi:id"), content.getAttribute("Name") + (model ? "" : " (no model)"));
        }
        Map<String, List<String>> folders = new TreeMap<>();
        // Both top-level and child folders are collected into one TreeMap, so the key set comes
        // out sorted and a later folder with the same name replaces an earlier one.
        for (String tag : new String[] {"MultiModelFolder", "ChildMultiModelFolder"}) {
            NodeList list = root.getElementsByTagName(tag);
            for (int i = 0; i < list.getLength(); i++) {
                Element folder = (Element) list.item(i);
                List<String> names = new ArrayList<>();
                for (org.w3c.dom.Node n = folder.getFirstChild(); n != null; n = n.getNextSibling()) {
                    // Only direct children are read, so model versions of nested folders are not
                    // counted in their parents; each xmi:idref is resolved through the map built
                    // above.
                    if (n instanceof Element && ((Element) n).getTagName().endsWith("ModelVersion")) {
                        names.add(versions.get(((Element) n).getAttribute("xmi:idref")));
                    }
                }
                // Natural string order puts capitals before small letters, which is why "eFashion"
                // is expected last in the model list.
                names.sort(null);
                folders.put(folder.getAttribute("Name"), names);
            }
        }
        return folders;
    }

    private static List<String> list(String... names) {
        return Arrays.asList(names);
    }

    @Test
    public void importsFoldersCategoriesUniversesAndDocuments() throws Exception {
        File out = importRepository();
        // Passing the log as the message shows the run's output when the export is missing.
        assertNotNull(log, out);
        Map<String, List<String>> folders = folders(out);
        assertEquals(list("Administrator", "Categories", "Corporate Categories", "Corporate Reports", "DEMO", "Europe",
                "Favorite Folders", "Finance", "Folders", "Month End", "My Reports", "Personal Categories", "Regional",
                "Retail", "Sales", "Universe Folders"), new ArrayList<>(folders.keySet()));
        assertEquals(list("Customers"), folders.get("Universe Folders"));
        assertEquals(list("eFashion"), folders.get("Retail"));
        assertEquals(list("Sales Review"), folders.get("Europe"));
        assertEquals(list("Margin Analysis"), folders.get("Sales"));
        assertEquals(list("Customer Orders"), folders.get("Finance")); // the scheduled instance 1005 is left out
        assertEquals(list("Scratch Pad"), folders.get("Administrator"));
        assertEquals(list("Customer Orders", "Sales Review"), folders.get("Corporate Reports"));
        assertEquals(list("Margin Analysis"), folders.get("Regional"));
        assertEquals(list("Scratch Pad"), folders.get("My Reports"));
        String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        // Universe native ids are paths with a leading slash, documents are folder paths without
        // one, and the report is matched by numeric id together with its native type.
        assertTrue(xml.contains("NativeId=\"/Retail/eFashion\""));
        assertTrue(xml.contains("NativeId=\"Sales/Margin Analysis\""));
        assertTrue(xml.contains("NativeId=\"1003\" NativeType=\"Crystal Report\""));
        // the models, held in memory by the import, are written next to the content file
        MIRMixManager manager = new MIRMixManager(MIRLogger.getLogger(), out);
        List<String> models = new ArrayList<>();
        for (MIRIterator it = manager.loadMultiModelContent().getModelContentIterator(); it.hasNext();) {
            models.add(manager.loadModel((MIRModelVersion) ((MIRModelContent) it.next()).getVersionIterator().next()).getName());
        }
        models.sort(null);
        assertEquals(list("Customer Orders", "Customers", "Margin Analysis", "Sales Review", "Scratch Pad", "eFashion"), models);
    }

    @Test
    public void filtersUniversesAndDocuments() throws Exception {
        // only the Customers universe and its documents: the Desktop Intelligence document and the Crystal report
        // whose subreport uses it, plus the standalone document
        Map<String, List<String>> folders = folders(importRepository(
                "Repository filter for universes", "Only specified universes", "Repository subset", " /Customers ; /Nowhere",
                "Repository filter for documents based on universes", "Only documents related to selected universes"));
        assertEquals(list("Customers"), folders.get("Universe Folders"));
        // Retail is still exported after its universe is filtered out, just with no contents.
        assertEquals(list(), folders.get("Retail"));
        assertEquals(list("Customer Orders", "Margin Analysis", "Scratch Pad"), docs(folders));

        folders = folders(importRepository("Repository filter for documents based on universes", "No documents"));
        assertEquals(list("Scratch Pad"), docs(folders));

        folders = folders(importRepository("Repository filter for standalone documents", "No documents"));
        assertEquals(list("Customer Orders", "Margin Analysis", "Sales Review"), docs(folders));

        // Contents not updated since the date still appear, but their versions carry no model.
        folders = folders(importRepository("Only metadata updated since date", "2008-05-01 00:00:00"));
        assertEquals(list("Customer Orders (no model)", "Margin Analysis (no model)", "Sales Review", "Scratch Pad"), docs(folders));

        // A date that does not parse makes the whole run fail.
        assertNull(importRepository("Only metadata updated since date", "May 1st"));
    }

    /**
     * Collects the contents of the four document folders; each folder must be present in the
     * export or folders.get returns null and addAll throws.
     */
    private static List<String> docs(Map<String, List<String>> folders) {
        List<String> docs = new ArrayList<>();
        for (String folder : list("Europe", "Sales", "Finance", "Administrator")) {
            docs.addAll(folders.get(folder));
        }
        docs.sort(null);
        return docs;
    }

    @Test
    public void browseListsTheUniversesOnly() throws Exception {
        // Raw list of OptionInfo, the form browse accepts, built from the same default options as
        // an import run.
        ArrayList options = new ArrayList();
        for (Map.Entry<String, String> option : options().entrySet()) {
            OptionInfo info = new OptionInfo();
            info.setName(option.getKey());
            info.setValue(option.getValue());
            options.add(info);
        }
        // Browsing the subset option returns the universes in repository order, each with a
        // version but no model loaded.
        MIRMultiModelContent content = new MIRBoRepositoryImport().browse("Repository subset", options);
        List<String> universes = new ArrayList<>();
        for (MIRIterator it = content.getModelContentIterator(); it.hasNext();) {
            MIRModelContent c = (MIRModelContent) it.next();
            assertNull(((MIRModelVersion) c.getVersionIterator().next()).getModel());
            universes.add(c.getNativeId());
        }
        assertEquals(list("/Retail/eFashion", "/Customers"), universes);
        MIRMultiModelFolder root = ((MIRMultiModelVersion) content.getVersionIterator().next()).getMultiModelFolder();
        // The root multi-model folder holds exactly one child folder.
        assertEquals(1, root.getChildMultiModelFolderCount());
    }

    @Test
    public void refusesWrongLogins() throws Exception {
        // Each case must fail the run and leave its specific message code in the log.
        assertNull(importRepository("Repository user password", "wrong"));
        assertTrue(log.contains(MBI_BOREP.ERR_LOGIN_ERROR.getGlobalCode()));
        assertTrue(log.contains(MBI_BOREP.ERR_LOGIN_FAILED.getGlobalCode()));

        assertNull(importRepository("Repository authentication mode", "Windows AD"));
        assertTrue(log.contains(MBI_BOREP.ERR_WRONG_AUTH_METHOD.getGlobalCode()));
        assertTrue(log.contains("Windows AD"));

        assertNull(importRepository("Repository user name", "Expired", "Repository user password", "old"));
        assertTrue(log.contains(MBI_BOREP.ERR_EXPIRED_PASSWORD.getGlobalCode()));
        // The expired-password run must not log the login-success code.
        assertFalse(log.contains(MBI_BOREP.STS_LOGIN_SUCCESS.getGlobalCode()));
    }
}
