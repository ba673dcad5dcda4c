/*
 * Builds a small model in memory, checks that it passes MIRValidation at the VALID_DEBUG level,
 * writes it to a MIR XML file in a JUnit temporary folder and reads it back through MIRBridgeLib.
 * The read model is validated again and then walked by name to show that names, types, the primary
 * key and both association roles survive the round trip. BridgeRunnerTest reuses buildModel as its
 * sample model.
 */
package MITI.bridges.bridgelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MIRBridgeLibTest
{
	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards, so sales.xml never outlives
	 * the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A package with two classes, their attributes, a primary key and an association.
	 */
	public static MIRModel buildModel()
	{
		MIRModel model = new MIRModel();
		model.setName("Sales");
		MIRBaseType type = new MIRBaseType();
		type.setName("INTEGER");
		model.addType(type);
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
		// The key is tied to Customer from both sides: added to its keys, then linked through
		// addPrimaryOfClass as well.
		key.addPrimaryOfClass(customer);
		key.addAttribute(id);
		MIRAssociation places = new MIRAssociation();
		places.setName("places");
		pkg.addModelElement(places);
		MIRAssociationRole one = new MIRAssociationRole();
		places.addAssociationRole(one);
		customer.addAssociationRole(one);
		MIRAssociationRole many = new MIRAssociationRole();
		// Only this role gets a multiplicity; the role on Customer keeps whatever default
		// MIRAssociationRole has, and only this one is checked later.
		many.setMultiplicity("0..*");
		places.addAssociationRole(many);
		order.addAssociationRole(many);
		return model;
	}

	@Test
	public void modelRoundTripsThroughMirXml() throws Exception
	{
		MIRLogger log = MIRLogger.getLogger();
		MIRModel model = buildModel();
		assertTrue(MIRValidation.validate(model, MIRValidation.VALID_DEBUG, log));
		File file = new File(folder.getRoot(), "sales.xml");
		MIRBridgeLib.serialize(model, log, file.getPath());

		// The cast holds because a single MIRModel was serialized, so the file's root object is
		// that model.
		MIRModel read = (MIRModel)MIRBridgeLib.readMirFile(file.getPath(), log);
		assertTrue(MIRValidation.validate(read, MIRValidation.VALID_DEBUG, log));
		assertEquals("Sales", read.getName());
		MIRDesignPackage pkg = (MIRDesignPackage)read.getChildPackage("Orders");
		MIRClass customer = (MIRClass)pkg.getModelElement("Customer");
		MIRClass order = (MIRClass)pkg.getModelElement("Order");
		MIRAttribute id = (MIRAttribute)customer.getFeature("id");
		assertEquals("INTEGER", id.getType().getName());
		assertNotNull(order.getFeature("customer_id"));
		// Customer has a single key, so the iterator's first item is PK_Customer.
		MIRCandidateKey key = (MIRCandidateKey)customer.getKeyIterator().next();
		assertEquals("PK_Customer", key.getName());
		assertTrue(key.containsAttribute(id));
		MIRAssociation places = (MIRAssociation)pkg.getModelElement("places");
		assertEquals(2, places.getAssociationRoleCount());
		// Order takes part only in the role many, so its first association role is that one.
		MIRAssociationRole many = (MIRAssociationRole)order.getAssociationRoleIterator().next();
		assertEquals("0..*", many.getMultiplicity());
		assertEquals(places, many.getAssociation());
	}
}
