/*
 * Runs MIRValidation.validate on a small model built in memory and catches every log event through
 * a handler on a named logger, so the tests can check the reported codes and texts. Both tests
 * build the same package of two classes, a key and an association. The first test lets the model
 * own the attributes' base type and expects no event; the second leaves the type without an owner
 * and expects a consistency error, but only when validation follows links.
 */
package MITI.sdk.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.server.services.common.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MIRValidationTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<LogEvent> events = new ArrayList<>();
    private MIRLogger log;

    @Before
    public void captureLog() {
        log = MIRLogger.getLogger("MIRValidationTest");
        // All existing handlers are removed first, so the only handler on the logger is the
        // capturing one below.
        log.removeAllHandlers();
        log.addHandler(new LogEventHandler() {
            // Each event is appended in the order it is reported; stack traces are dropped.
            public void log(LogEvent event) { events.add(event); }
            public void logStackTrace(String stackTrace) { }
        });
    }

    /** A package with two classes, attributes, a primary key and an association between the classes. */
    private static MIRModel buildModel(MIRBaseType type) {
        // The given type is linked to both attributes but is not added to the model here; each
        // caller decides whether the model owns it.
        MIRModel model = new MIRModel();
        model.setName("Sales");
        MIRDesignPackage pkg = new MIRDesignPackage();
        pkg.setName("Orders");
        model.addChildPackage(pkg);
        MIRClass customer = new MIRClass();
        customer.setName("Customer");
        pkg.addModelElement(customer);
        MIRClass order = new MIRClass();
        order.setName("Order");
        pkg.addModelElement(order);
        MIRAttribute id = new MIRAttribute();
        id.setName("id");
        customer.addFeature(id);
        id.addType(type);
        MIRAttribute customerId = new MIRAttribute();
        customerId.setName("customer_id");
        order.addFeature(customerId);
        customerId.addType(type);
        MIRCandidateKey key = new MIRCandidateKey();
        key.setName("PK_Customer");
        customer.addKey(key);
        // The key is added to Customer and is also marked as Customer's primary key, holding the
        // id attribute.
        key.addPrimaryOfClass(customer);
        key.addAttribute(id);
        MIRAssociation places = new MIRAssociation();
        places.setName("places");
        pkg.addModelElement(places);
        MIRAssociationRole one = new MIRAssociationRole();
        // One role is the source and keeps its default multiplicity, while the other is 0..*, so
        // Customer and Order form a one-to-many association.
        one.setSource(true);
        places.addAssociationRole(one);
        customer.addAssociationRole(one);
        MIRAssociationRole many = new MIRAssociationRole();
        many.setMultiplicity("0..*");
        places.addAssociationRole(many);
        order.addAssociationRole(many);
        return model;
    }

    @Test
    public void wellFormedModelIsValid() {
        MIRBaseType type = new MIRBaseType();
        type.setName("INTEGER");
        MIRModel model = buildModel(type);
        // Adding the type to the model gives it a parent, which is the one thing the second test
        // leaves out.
        model.addType(type);

        // VALID_DEBUG follows the links from the attributes to the type; the type now has a
        // parent, so validation passes without reporting anything.
        assertTrue(MIRValidation.validate(model, MIRValidation.VALID_DEBUG, log));
        assertEquals(0, events.size());
    }

    @Test
    public void linkedObjectWithoutParentIsReported() {
        // The attributes' type is not owned by the model.
        MIRBaseType type = new MIRBaseType();
        type.setName("INTEGER");
        MIRModel model = buildModel(type);

        // Without VALID_ALL_LINKS the links are not followed.
        assertTrue(MIRValidation.validate(model, MIRValidation.VALID_RECURSIVE, log));
        assertEquals(0, events.size());

        assertFalse(MIRValidation.validate(model, MIRValidation.VALID_DEBUG, log));
        // Reported once, although two attributes link to it.
        assertEquals(1, events.size());
        assertEquals("MIRC_E0006", events.get(0).getCode());
        // The event text names the object kind and its name, so it shows which object broke the
        // rule.
        assertEquals("Consistency: BaseType: 'INTEGER' must have a parent (aggregation assembly link)", events.get(0).getText());
    }
}
