package MITI.bridges.schemalogic.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import MITI.bridges.mimb.MIRModelBridgeInterface;

/**
 * Runs the SchemaLogic import through the runner, as the client does, with the shipped bridge
 * configuration and the stand-in SchemaServer over src/test/resources/repository.xml.
 */
public class MIRSchemaLogicImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private String run(String password, String... options) throws Exception {
        File out = new File(folder.getRoot(), "out.xml");
        // run is called more than once per test and success is judged by the file existing, so an
        // earlier output must not remain.
        out.delete();
        StringBuilder request = new StringBuilder("<RunMimbExtendedRequest validationLevel=\"BASIC\"><Import bridgeIdentifier=\"SchemaLogic\">");
        // The server URL is the file URI of the repository XML.
        request.append(option("Server URL", new File("src/test/resources/repository.xml").toURI().toString()));
        request.append(option("User name", "admin")).append(option("User password", password));
        for (int i = 0; i < options.length; i += 2) {
            request.append(option(options[i], options[i + 1]));
        }
        request.append("</Import><Export bridgeIdentifier=\"MetaIntegrationXml\">").append(option("File", out.getPath()));
        request.append("</Export></RunMimbExtendedRequest>");
        // The shipped home must register SchemaLogic and MetaIntegrationXml, since no
        // configuration is written here.
        MIRModelBridgeInterface.setHomeDirectory(new File("../home").getAbsolutePath());
        MIRModelBridgeInterface.execute(request.toString(), "en", new PrintStream(log, true), null);
        return out.exists() ? new String(Files.readAllBytes(out.toPath()), "UTF-8") : null;
    }

    private static String option(String name, String value) {
        return "<BridgeParameter bridgeParameterIdentifier=\"" + name + "\">" + value + "</BridgeParameter>";
    }

    @Test
    public void importsClassesTypesAndProperties() throws Exception {
        String model = run("secret");
        assertTrue(model.contains("mir:Class\" xmi:id=\"_9\" Name=\"Person\""));
        assertTrue(model.contains("Name=\"Address\" NativeId=\"C3\""));
        // Person is a subtype of Party, and Person's HomeAddress refers to Address (0..1, other side 0..*)
        assertTrue(model.contains("<SubtypeGeneralizationRole"));
        assertTrue(model.contains("Multiplicity=\"0..1\"") && model.contains("Multiplicity=\"0..*\""));
        // the vocabulary of three terms is an enumerated type, its values in order
        assertTrue(model.contains("Name=\"Red\" Position=\"1\"") && model.contains("Name=\"Blue\" Position=\"3\""));
        assertTrue(model.contains("Name=\"Steward\" Value=\"Bob\""));
        // base types are named by their data type code and carry it
        assertTrue(model.contains("Name=\"SQL_VARCHAR\" PhysicalName=\"SQL_VARCHAR\" DataType=\"SQL_VARCHAR\""));
        assertTrue(model.contains("Name=\"SQL_TIMESTAMP\" PhysicalName=\"SQL_TIMESTAMP\" DataType=\"SQL_TIMESTAMP\""));
        // unassigned element types are imported as features by default
        assertTrue(model.contains("Name=\"Unassigned Element Types\""));
        assertTrue(model.contains("Name=\"Nickname\""));
    }

    @Test
    public void referencesBecomeOneAssociationEach() throws Exception {
        String model = run("secret");
        // Person -> Address, Order -> Customer and Customer -> Region; Customer's reference is not Order's other end
        assertEquals(3, model.split("xsi:type=\"mir:Association\"", -1).length - 1);
    }

    @Test
    public void elementTypeAndSubsetOptions() throws Exception {
        String model = run("secret", "Import assigned ElementTypes as", "Types and Features",
            "Import unassigned ElementTypes as", "Do not import");
        // Street's domain derives from Name's
        assertTrue(model.contains("mir:DerivedType") && model.contains("Name=\"Street\""));
        assertFalse(model.contains("Unassigned Element Types"));

        model = run("secret", "Import unassigned ElementTypes as", "Classes", "Repository subset", "C3");
        assertTrue(model.contains("mir:Class\" xmi:id") && model.contains("Name=\"Rating\""));
        assertTrue(model.contains("Name=\"Address\" NativeId=\"C3\""));
        assertFalse(model.contains("NativeId=\"C2\" DesignLevel"));
    }

    @Test
    public void refusedLogins() throws Exception {
        // A refused login produces no export file.
        assertEquals(null, run("wrong"));
        assertTrue(log.toString().contains("MBI_SCMLGC_F0009"));
        assertTrue(log.toString().contains("wrong user name or password"));
    }
}
