/*
 * Tests the import bridge for .emx UML models in two ways: through the runner with a MIR XML
 * export, checking text in the exported file, and by calling RSAModelImport directly and walking
 * the model it returns. run builds a home directory whose bridges.properties is the project's own
 * file plus one line registering this bridge, executes the request, and returns the exported XML,
 * or null when no file was written. The last test feeds in a text file and a file with another
 * extension, and checks the error codes in the captured runner log.
 */
package MITI.bridges.ibm.models.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIROperation;
import MITI.sdk.MIRType;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

/**
 * Imports src/test/resources/Shop.emx (UML2 1.x XMI with an RSA class diagram, in the stand-ins' format); the
 * UML2 primitive types come from the library under the install directory src/test/resources/rsa.
 */
public class MIRIbmRationalSoftwareArchitectImportTest {
    /**
     * Relative paths resolve against the working directory when the class loads, so the tests must
     * run from the module directory, which is also where ../home/conf is found.
     */
    private static final String SHOP = new File("src/test/resources/Shop.emx").getAbsolutePath();
    private static final String RSA_HOME = new File("src/test/resources/rsa").getAbsolutePath();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every run in a test writes into this same buffer and nothing clears it, so a later check
     * sees the output of all earlier runs in that test.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /** Runs the import and the MIR XML export through the runner; returns the exported file, null if none. */
    private String run(String file, String installDir) throws Exception {
        // Both home/conf and its parent are created; conf.getParent() is the home directory handed
        // to the runner below.
        File conf = new File(folder.getRoot(), "home/conf");
        conf.mkdirs();
        // The extra line starts with "\n", so it lands on a line of its own even when the project
        // file has no trailing newline.
        String bridges = new String(Files.readAllBytes(new File("../home/conf/bridges.properties").toPath()), "UTF-8")
            + "\nIbmRationalSoftwareArchitect.Import=MITI.bridges.ibm.models.Import.MIRIbmRationalSoftwareArchitectImport"
            + ";MITI.messages.MIRIbmRationalSoftwareArchitect.MBI_RSA\n";
        Files.write(new File(conf, "bridges.properties").toPath(), bridges.getBytes("UTF-8"));
        File out = new File(folder.getRoot(), "out.xml");
        // The install-directory parameter is added only when one is given; the last test passes
        // null and leaves it out.
        String request = "<RunMimbExtendedRequest validationLevel=\"BASIC\"><Import bridgeIdentifier=\"IbmRationalSoftwareArchitect\">"
            + option("File", file) + (installDir == null ? "" : option("Rational Software Architect install directory", installDir))
            + "</Import><Export bridgeIdentifier=\"MetaIntegrationXml\">" + option("File", out.getPath()) + "</Export></RunMimbExtendedRequest>";
        MIRModelBridgeInterface.setHomeDirectory(conf.getParent());
        // The return value of execute is ignored; success is judged by whether the export file
        // exists.
        MIRModelBridgeInterface.execute(request, "en", new PrintStream(log, true), null);
        return out.exists() ? new String(Files.readAllBytes(out.toPath()), "UTF-8") : null;
    }

    private static String option(String name, String value) {
        return "<BridgeParameter bridgeParameterIdentifier=\"" + name + "\">" + value + "</BridgeParameter>";
    }

    /**
     * Returns the first object whose name equals the given name, or null. It consumes the
     * iterator, so each lookup needs a fresh iterator; name must not be null, but objects with
     * null names are simply skipped.
     */
    private static MIRModelObject named(MIRIterator iterator, String name) {
        while (iterator.hasNext()) {
            MIRModelObject object = (MIRModelObject)iterator.next();
            if (name.equals(object.getName()))
                return object;
        }
        return null;
    }

    @Test
    public void importsClassesRelationshipsAndDiagram() throws Exception {
        String model = run(SHOP, RSA_HOME);
        // The attributes must appear in this exact order inside the exported element, not just
        // somewhere in the file.
        assertTrue(model.contains("Name=\"Customer\" Description=\"A person who buys\" CppClassType=\"TYPE_CLASS\""));
        assertTrue(model.contains("Name=\"Payable\" CppClassType=\"INTERFACE_CLASS\""));
        // The enumeration's first literal must follow its type element directly, on the next line.
        assertTrue(model.contains("Name=\"OrderStatus\" UserDefined=\"true\">\n<TypeValue"));
        assertTrue(model.contains("mir:Association\" xmi:id") && model.contains("<SubtypeGeneralizationRole"));
        assertTrue(model.contains("<SpecificationOfRealization"));
        assertTrue(model.contains("Name=\"pay\" CppConcurrency=\"GUARDED\""));
        // the class diagram of the nested package: four class boxes, the association with one line per
        // role, the generalization and the realization; the attached note goes to Customer
        assertTrue(model.contains("mir:ClassDiagram\" xmi:id=\"_4\" Name=\"Sales overview\""));
        assertTrue(model.contains("FontName=\"Arial\" FontSize=\"9\" Bold=\"true\" X=\"250\" Y=\"175\" Width=\"300\" Height=\"150\""));
        assertTrue(model.contains("X=\"1150\" Y=\"650\" Width=\"300\" Height=\"100\""));
        // Points in LinePoints are separated by CR LF, escaped in the attribute as &#13;&#10;. The
        // two role lines of the association start at the same point and run off in opposite
        // directions.
        assertTrue(model.contains("LinePoints=\"(700,175)&#13;&#10;(700,175)&#13;&#10;(1000,175)\""));
        assertTrue(model.contains("LinePoints=\"(700,175)&#13;&#10;(700,175)&#13;&#10;(400,175)\""));
        assertTrue(model.contains("X=\"250\" Y=\"600\"/>") && model.contains("X=\"1150\" Y=\"300\"/>"));
        // The note keeps its text as the Value attribute of an empty Note element.
        assertTrue(model.contains("<Note xsi:type=\"mir:Note\" xmi:id=\"_18\" Value=\"Customers place orders\"/>"));
    }

    @Test
    public void typeAndMultiplicityRules() throws Exception {
        // Calling the importer directly skips the runner and the export, and gives a MIRModel to
        // walk; the model's root package is Shop, and it holds the nested package sales.
        MIRModel model = new RSAModelImport(MIRLogger.getLogger()).importRSAModel(SHOP, RSA_HOME);
        MIRDesignPackage root = (MIRDesignPackage)named(model.getChildPackageIterator(), "Shop");
        MIRDesignPackage sales = (MIRDesignPackage)named(root.getChildPackageIterator(), "sales");
        MIRClass customer = (MIRClass)named(sales.getModelElementIterator(), "Customer");
        MIRClass order = (MIRClass)named(sales.getModelElementIterator(), "Order");

        // UML2 library primitives are base types with a SQL data type, UnlimitedNatural included
        assertEquals("SQL_VARCHAR", ((MIRAttribute)named(customer.getFeatureIterator(), "name")).getType().getDataType());
        assertEquals("SQL_DECIMAL", ((MIROperation)named(customer.getOperationIterator(), "rank")).getReturnType().getDataType());
        // an enumeration is a user-defined type with its literals; a model's own primitive derives from "undefined"
        MIRType status = ((MIRAttribute)named(order.getFeatureIterator(), "status")).getType();
        // The enumeration status must be a derived type with the user-defined flag set, and it
        // must hold its literals as type values.
        assertTrue(status instanceof MIRDerivedType && status.getUserDefined());
        assertEquals("paid", named(status.getTypeValueIterator(), "paid").getName());
        MIROperation pay = (MIROperation)named(((MIRClass)named(sales.getModelElementIterator(), "Payable")).getOperationIterator(), "pay");
        MIRDerivedType money = (MIRDerivedType)((MIRArgument)named(pay.getArgumentIterator(), "amount")).getType();
        // A primitive declared in the model itself, here the type of the argument amount, must
        // derive from the concrete type named "undefined".
        assertEquals("undefined", money.getDerivedFromConcreteType().getName());
        // a class-typed attribute gets the class type of that class; an untyped one is "undefined"
        assertSame(customer, ((MIRClassType)((MIRAttribute)named(order.getFeatureIterator(), "buyer")).getType()).getAssociatedClass());
        // An attribute with no type gets a type named "undefined", not a null type.
        assertEquals("undefined", ((MIRAttribute)named(order.getFeatureIterator(), "note")).getType().getName());
        // association ends are roles, not attributes; a component is not imported as a class
        assertNull(named(customer.getFeatureIterator(), "orders"));
        assertNull(named(sales.getModelElementIterator(), "Billing"));

        // an unbounded end owned by a class is 0..*, an unbounded end owned by the association is the source, with 1
        MIRAssociation places = (MIRAssociation)named(sales.getModelElementIterator(), "places");
        MIRAssociationRole orders = (MIRAssociationRole)named(places.getAssociationRoleIterator(), "orders");
        MIRAssociationRole buyer = (MIRAssociationRole)named(places.getAssociationRoleIterator(), "customer");
        // The end named orders must be 0..*, must not be the source, and must point at the Order
        // class.
        assertEquals("0..*", orders.getMultiplicity());
        assertFalse(orders.getSource());
        assertSame(order, orders.getAssociatedClass());
        // The customer end is the source, and its multiplicity must be exactly "1".
        assertEquals("1", buyer.getMultiplicity());
        assertTrue(buyer.getSource());
    }

    @Test
    public void fileThatIsNotAUmlModel() throws Exception {
        // newFile creates an empty file, which is then filled with plain text so that it cannot be
        // parsed as a model.
        File text = folder.newFile("notes.emx");
        Files.write(text.toPath(), "not a model".getBytes("UTF-8"));
        // Opening fails, so nothing is exported; the log must carry the quoted code MBI_RSA_E0008
        // and a message naming the file path.
        assertNull(run(text.getPath(), null));
        assertTrue(log.toString().contains("\"MBI_RSA_E0008\"") && log.toString().contains("Cannot open file " + text.getPath()));

        // The buffer still holds the first run's output, so this only checks that MBI_RSA_E0001
        // appears somewhere in the combined log.
        assertNull(run(folder.newFile("model.txt").getPath(), null));
        assertTrue(log.toString().contains("\"MBI_RSA_E0001\""));
    }
}
