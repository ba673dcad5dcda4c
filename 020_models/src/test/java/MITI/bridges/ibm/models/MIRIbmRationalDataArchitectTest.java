/*
 * Round-trips MIR models built in code through the export and import bridges under test, run
 * through the bridge runner. setUp writes a configuration holding the MIR XML bridge in both
 * directions and the two bridges under test. roundTrip serializes a model, exports it into a new
 * directory, checks for the expected file, imports that file back to MIR XML and reads the result.
 * sampleModel builds two tables with keys, a foreign key with its association, a diagram, an index
 * and a view, and assertTables checks what must survive the trip. run stores the runner log in a
 * field and roundTrip stores the export directory in one, so assertions read them right after the
 * call that set them.
 */
package MITI.bridges.ibm.models;

import static org.junit.Assert.*;

import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.common.DBNativeDataType;
import MITI.bridges.ibm.models.common.DataTypeImportMapping;
import MITI.bridges.ibm.models.common.DatabaseMap;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.sdk.*;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.datatools.modelbase.sql.datatypes.PrimitiveType;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The IbmRationalDataArchitect import and export, run through the bridge runner. */
public class MIRIbmRationalDataArchitectTest {

	/**
	 * A new temporary folder for each test holds the home directory, the inputs and every export
	 * directory.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Overwritten by each run and used as the assertion message, so it always holds the log of the
	 * last run.
	 */
	private String log;

	/** The directory of the last export. */
	private File exportDirectory;

	@Before
	public void setUp() throws Exception {
		File home = tmp.newFolder("home");
		new File(home, "conf").mkdirs();
		// The configuration must sit in conf under the home directory before the runner is pointed
		// there.
		FileWriter w = new FileWriter(new File(home, "conf/bridges.properties"));
		w.write("MetaIntegrationXml.Import=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
			+ "MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n"
			+ "IbmRationalDataArchitect.Import=MITI.bridges.ibm.models.Import.MIRIbmRationalDataArchitectImport;MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA\n"
			+ "IbmRationalDataArchitect.Export=MITI.bridges.ibm.models.Export.MIRIbmRationalDataArchitectExport;MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA\n");
		w.close();
		// setHomeDirectory is static, so it is set again for each test.
		MIRModelBridgeInterface.setHomeDirectory(home.getPath());
	}

	private static String param(String name, String value) {
		// The value goes into the request XML exactly as given.
		return "<BridgeParameter bridgeParameterIdentifier=\"" + name + "\">" + value + "</BridgeParameter>";
	}

	/** Runs one import and export; the log is kept in the field log. */
	private boolean run(String importId, String importParams, String exportId, String exportParams) {
		// A fresh buffer for each run keeps the stored log limited to this request.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		boolean ok = MIRModelBridgeInterface.execute("<RunMimbExtendedRequest validationLevel=\"BASIC\">"
			+ "<Import bridgeIdentifier=\"" + importId + "\">" + importParams + "</Import>"
			+ "<Export bridgeIdentifier=\"" + exportId + "\">" + exportParams + "</Export></RunMimbExtendedRequest>",
			"en", new PrintStream(out, true), null);
		log = out.toString();
		return ok;
	}

	private static MIRDerivedType type(MIRModel model, String dataType, int length, int scale) {
		MIRDerivedType type = new MIRDerivedType();
		// The name is made from the arguments, for example ("SQL_DECIMAL", 10, 2) gives
		// "sql_decimal_10_2"; equal arguments give a second type with the same name.
		type.setName(dataType.toLowerCase() + "_" + length + "_" + scale);
		type.setDataType(dataType);
		type.setLength(length);
		type.setScale(scale);
		model.addType(type);
		return type;
	}

	private static MIRAttribute column(MIRClass table, String name, MIRType type, boolean optional) {
		MIRAttribute a = new MIRAttribute();
		a.setName(name);
		a.setPhysicalName(name);
		a.setOptional(optional);
		// The position is the feature count before adding, so the ORDERS columns get positions 0,
		// 1 and 2 in the order they are added.
		a.setPosition((short)table.getFeatureCount());
		table.addFeature(a);
		a.addType(type);
		return a;
	}

	private static MIRClass table(MIRModel model, MIRDesignPackage dp, MIRDatabaseSchema schema, String name) {
		MIRClass c = new MIRClass();
		c.setName(name);
		c.setPhysicalName(name);
		// A table goes into the design package for the logical side and into the schema for the
		// physical side.
		dp.addModelElement(c);
		schema.addModelObject(c);
		return c;
	}

	private static MIRCandidateKey primaryKey(MIRClass table, String name, MIRAttribute a) {
		MIRCandidateKey pk = new MIRCandidateKey();
		pk.setName(name);
		pk.setUniqueKey(true);
		pk.addAttribute(a);
		table.addKey(pk);
		// Marking the key as primary of its table is what getPrimaryCandidateKey returns in
		// assertTables.
		pk.addPrimaryOfClass(table);
		return pk;
	}

	/**
	 * Each shape gets the same y and size; only x differs, which lets assertTables check that the
	 * left-to-right order survives.
	 */
	private static void project(MIRClassDiagram diagram, MIRModelElement element, MIRPresentationElement p, int x) {
		diagram.addModelElement(element);
		diagram.addPresentationElement(p);
		p.addSubjectModelObject(element);
		p.setX(x);
		p.setY(100);
		p.setWidth(120);
		p.setHeight(80);
	}

	/** CUSTOMER(ID, NAME) and ORDERS(ID, CUSTOMER_ID, AMOUNT), a foreign key from ORDERS to CUSTOMER,
	 *  an index on ORDERS.CUSTOMER_ID and a view on CUSTOMER. */
	private static MIRModel sampleModel(String systemType) {
		MIRModel model = new MIRModel();
		model.setName("sales");
		MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
		catalog.setName("SALESDB");
		catalog.setSystemType(systemType);
		model.addChildPackage(catalog);
		MIRDatabaseSchema schema = new MIRDatabaseSchema();
		schema.setName("APP");
		catalog.addChildPackage(schema);
		MIRDesignPackage dp = new MIRDesignPackage();
		dp.setName("APP");
		model.addChildPackage(dp);

		// One integer type is shared by all the ID and CUSTOMER_ID columns.
		MIRDerivedType integer = type(model, "SQL_INTEGER", 0, 0);
		MIRClass customer = table(model, dp, schema, "CUSTOMER");
		MIRAttribute customerId = column(customer, "ID", integer, false);
		MIRAttribute name = column(customer, "NAME", type(model, "SQL_VARCHAR", 40, 0), true);
		MIRCandidateKey customerPk = primaryKey(customer, "PK_CUSTOMER", customerId);

		MIRClass orders = table(model, dp, schema, "ORDERS");
		primaryKey(orders, "PK_ORDERS", column(orders, "ID", integer, false));
		MIRAttribute orderCustomer = column(orders, "CUSTOMER_ID", integer, true);
		column(orders, "AMOUNT", type(model, "SQL_DECIMAL", 10, 2), true);

		// The foreign key ORDERS.CUSTOMER_ID points at the CUSTOMER primary key, and the name map
		// pairs CUSTOMER.ID as source with ORDERS.CUSTOMER_ID as destination.
		MIRForeignKey fk = new MIRForeignKey();
		fk.setName("FK_ORDERS_CUSTOMER");
		fk.addAttribute(orderCustomer);
		orders.addKey(fk);
		fk.addCandidateKey(customerPk);
		MIRAssociationRoleNameMap nameMap = new MIRAssociationRoleNameMap();
		fk.addAssociationRoleNameMap(nameMap);
		nameMap.addSourceAttribute(customerId);
		nameMap.addDestinationAttribute(orderCustomer);
		MIRAssociation association = new MIRAssociation();
		association.setName("places");
		dp.addModelElement(association);
		MIRAssociationRole parent = new MIRAssociationRole();
		parent.setName("customer");
		// The parent side has multiplicity 1 and is the source; assertTables checks that only this
		// role comes back as source.
		parent.setMultiplicity("1");
		parent.setSource(true);
		association.addAssociationRole(parent);
		customer.addAssociationRole(parent);
		MIRAssociationRole child = new MIRAssociationRole();
		child.setName("orders");
		child.setMultiplicity("0..*");
		association.addAssociationRole(child);
		orders.addAssociationRole(child);
		// Tying the child role to the foreign key is what fk.getAssociationRole reads back in
		// assertTables.
		child.addForeignKey(fk);

		MIRClassDiagram diagram = new MIRClassDiagram();
		diagram.setName("Main");
		dp.addDiagram(diagram);
		project(diagram, customer, new MIRProjection(), 100);
		project(diagram, orders, new MIRProjection(), 400);
		// The relationship shape sits between the two table shapes, at 250 against 100 and 400.
		project(diagram, association, new MIRRelationshipProjection(), 250);

		MIRIndex index = new MIRIndex();
		index.setName("IX_ORDERS_CUSTOMER");
		MIRIndexMember member = new MIRIndexMember();
		member.setName("CUSTOMER_ID");
		member.addAttribute(orderCustomer);
		index.addIndexMember(member);
		orders.addIndex(index);
		// The index is owned by ORDERS and also listed in the schema.
		schema.addModelObject(index);

		MIRSQLViewEntity view = new MIRSQLViewEntity();
		view.setName("CUSTOMER_NAMES");
		view.setPhysicalName("CUSTOMER_NAMES");
		view.setViewStatement("SELECT NAME FROM APP.CUSTOMER");
		dp.addModelElement(view);
		schema.addModelObject(view);
		MIRSQLViewAttribute viewName = new MIRSQLViewAttribute();
		viewName.setName("NAME");
		viewName.setPhysicalName("NAME");
		view.addFeature(viewName);
		// The view column shares the type of CUSTOMER.NAME.
		viewName.addType(name.getType());
		return model;
	}

	/** Writes the model as MIR XML, exports it with the given options and reads the written file back. */
	private MIRModel roundTrip(MIRModel model, String exportOptions, String extension) throws Exception {
		File in = new File(tmp.getRoot(), "in.xml");
		MIRBridgeLib.serialize(model, MIRLogger.getLogger(), in.getPath());
		// Each call gets a new directory, stored so that tests can look for other written files
		// afterwards.
		File dir = exportDirectory = tmp.newFolder();
		boolean exported = run("MetaIntegrationXml", param("File", in.getPath()), "IbmRationalDataArchitect",
			param("Directory", dir.getPath()) + param("Base file name", "") + exportOptions);
		assertTrue(log, exported);
		File written = new File(dir, "sales" + extension);
		assertTrue(written.getPath(), written.exists());
		File out = new File(tmp.getRoot(), "out.xml");
		boolean imported = run("IbmRationalDataArchitect", param("File", written.getPath()), "MetaIntegrationXml",
			param("File", out.getPath()));
		assertTrue(log, imported);
		// What is returned is the model read back after import, not the one passed in.
		return (MIRModel)MIRBridgeLib.readMirFile(out.getPath(), MIRLogger.getLogger());
	}

	/**
	 * Returns the first object with that name, or null, and uses up the iterator as it searches.
	 */
	private static MIRModelObject find(MIRIterator iter, String name) {
		while (iter.hasNext()) {
			MIRModelObject o = (MIRModelObject)iter.next();
			if (name.equals(o.getName()))
				return o;
		}
		return null;
	}

	private static MIRClass findClass(MIRModel model, String name) {
		// Only design packages are searched, so a class that came back only under a catalog is not
		// found and null is returned.
		MIRIterator packages = model.getChildPackageIterator();
		while (packages.hasNext()) {
			MIRPackage p = (MIRPackage)packages.next();
			if (p instanceof MIRDesignPackage) {
				MIRModelObject o = find(((MIRDesignPackage)p).getModelElementIterator(), name);
				if (o instanceof MIRClass)
					return (MIRClass)o;
			}
		}
		return null;
	}

	/** The tables, their columns and types, keys and the foreign key direction came back. */
	private static void assertTables(MIRModel model) {
		MIRClass customer = findClass(model, "CUSTOMER");
		MIRClass orders = findClass(model, "ORDERS");
		assertNotNull(customer);
		assertNotNull(orders);
		MIRAttribute amount = (MIRAttribute)find(orders.getFeatureIterator(), "AMOUNT");
		assertEquals("SQL_DECIMAL", amount.getType().getDataType());
		assertEquals(10, amount.getType().getLength());
		assertEquals(2, amount.getType().getScale());
		MIRAttribute name = (MIRAttribute)find(customer.getFeatureIterator(), "NAME");
		assertEquals("SQL_VARCHAR", name.getType().getDataType());
		assertEquals(40, name.getType().getLength());
		assertEquals("SQL_INTEGER", ((MIRAttribute)find(orders.getFeatureIterator(), "CUSTOMER_ID")).getType().getDataType());
		assertNotNull(customer.getPrimaryCandidateKey());
		assertEquals("ID", ((MIRAttribute)customer.getPrimaryCandidateKey().getAttributeIterator().next()).getName());

		// The last foreign key found is kept; if a second one came back and came last, the
		// candidate key check below would fail.
		MIRForeignKey fk = null;
		MIRIterator keys = orders.getKeyIterator();
		while (keys.hasNext()) {
			Object k = keys.next();
			if (k instanceof MIRForeignKey)
				fk = (MIRForeignKey)k;
		}
		assertNotNull(fk);
		assertSame(customer.getPrimaryCandidateKey(), fk.getCandidateKey());
		assertEquals("CUSTOMER_ID", ((MIRAttribute)fk.getAttributeIterator().next()).getName());
		MIRAssociationRole child = fk.getAssociationRole();
		// The parent role is reached from the child, and the source flags must stay on the
		// parent's side.
		MIRAssociationRole parent = MIRBridgeLib.findReverseRole(child);
		assertSame(orders, child.getAssociatedClass());
		assertSame(customer, parent.getAssociatedClass());
		assertTrue(parent.getSource());
		assertFalse(child.getSource());

		MIRClassDiagram diagram = (MIRClassDiagram)find(((MIRDesignPackage)customer.getDesignPackage()).getDiagramIterator(), "Main");
		MIRProjection customerShape = (MIRProjection)MIRBridgeLib.getPresentationElement(customer, diagram);
		MIRProjection ordersShape = (MIRProjection)MIRBridgeLib.getPresentationElement(orders, diagram);
		// Customer was placed at x 100 and orders at 400, so the order must still hold after the
		// trip.
		assertTrue(customerShape.getX() < ordersShape.getX());
		// The relationship shape must come back on the diagram as well.
		assertNotNull(MIRBridgeLib.getPresentationElement(child.getAssociation(), diagram));
	}

	@Test
	public void physicalModelRoundTrip() throws Exception {
		// "Physical only" writes a .dbm file; the index and the view text are checked only on this
		// path.
		MIRModel model = roundTrip(sampleModel("DB2/UDB 8"), param("Design level", "Physical only"), ".dbm");
		assertTables(model);
		MIRClass orders = findClass(model, "ORDERS");
		MIRIndex index = (MIRIndex)orders.getIndexIterator().next();
		assertEquals("IX_ORDERS_CUSTOMER", index.getName());
		MIRDesignPackage dp = (MIRDesignPackage)findClass(model, "ORDERS").getDesignPackage();
		MIRSQLViewEntity view = (MIRSQLViewEntity)find(dp.getModelElementIterator(), "CUSTOMER_NAMES");
		assertEquals("SELECT NAME FROM APP.CUSTOMER", view.getViewStatement());
	}

	@Test
	public void identityWithoutBoundsComesBack() throws Exception {
		// Only start and increment are set, so the written identity has no minimum or maximum.
		MIRModel model = sampleModel("DB2/UDB 8");
		MIRDerivedType serial = type(model, "SQL_INTEGER", 0, 0);
		serial.setName("serial");
		MIRIdentity identity = new MIRIdentity();
		identity.setStartValue("1");
		identity.setIncrementValue("5");
		serial.addIdentity(identity);
		column(findClass(model, "ORDERS"), "LINE_NO", serial, false);
		MIRType type = ((MIRAttribute)find(findClass(roundTrip(model, param("Design level", "Physical only"), ".dbm"),
			"ORDERS").getFeatureIterator(), "LINE_NO")).getType();
		// The increment must survive, and the missing maximum comes back as an empty string.
		identity = ((MIRDerivedType)type).getIdentity();
		assertEquals("5", identity.getIncrementValue());
		assertEquals("", identity.getMaximumValue());
	}

	@Test
	public void foreignKeyToKeyThatIsNotUniqueIsLeftOut() throws Exception {
		// A candidate key that is neither primary nor unique is written as no constraint, or as an
		// inversion entry in a logical model.
		MIRModel model = sampleModel("DB2/UDB 8");
		MIRClass customer = findClass(model, "CUSTOMER");
		MIRCandidateKey byName = new MIRCandidateKey();
		byName.setName("AK_CUSTOMER_NAME");
		byName.addAttribute((MIRAttribute)find(customer.getFeatureIterator(), "NAME"));
		customer.addKey(byName);
		MIRClass orders = findClass(model, "ORDERS");
		MIRForeignKey fk = new MIRForeignKey();
		fk.setName("FK_ORDERS_CUSTOMER_NAME");
		fk.addAttribute(column(orders, "CUSTOMER_NAME", type(model, "SQL_VARCHAR", 40, 0), true));
		orders.addKey(fk);
		fk.addCandidateKey(byName);
		// Each design level must still yield exactly the original foreign key, so the one pointing
		// at the non-unique key must be gone.
		assertTables(roundTrip(model, param("Design level", "Physical only"), ".dbm"));
		assertTables(roundTrip(model, param("Design level", "Logical only"), ".ldm"));
	}

	@Test
	public void logicalModelRoundTrip() throws Exception {
		assertTables(roundTrip(sampleModel("DB2/UDB 8"), param("Design level", "Logical only"), ".ldm"));
	}

	@Test
	public void logicalTypeWithUnmappedNameKeepsItsSize() throws Exception {
		// SQL_NUMERIC is written as NUMBER(10,2), a name the logical import does not map.
		MIRModel model = sampleModel("DB2/UDB 8");
		column(findClass(model, "ORDERS"), "RATE", type(model, "SQL_NUMERIC", 10, 2), true);
		MIRType rate = ((MIRAttribute)find(findClass(roundTrip(model, param("Design level", "Logical only"), ".ldm"),
			"ORDERS").getFeatureIterator(), "RATE")).getType();
		// A native type name the logical import cannot map comes back as "undefined" but keeps
		// length 10 and scale 2.
		assertEquals("undefined", rate.getDataType());
		assertEquals(10, rate.getLength());
		assertEquals(2, rate.getScale());
	}

	@Test
	public void fileThatIsNoModelFails() throws Exception {
		File bad = tmp.newFile("bad.dbm");
		FileWriter w = new FileWriter(bad);
		w.write("not a model");
		w.close();
		// A file with text that is no model must fail, and the log must name the file.
		assertFalse(run("IbmRationalDataArchitect", param("File", bad.getPath()), "MetaIntegrationXml",
			param("File", new File(tmp.getRoot(), "out.xml").getPath())));
		assertTrue(log, log.contains("bad.dbm"));
		// An empty file with another extension must also fail and be named in the log.
		assertFalse(run("IbmRationalDataArchitect", param("File", tmp.newFile("model.txt").getPath()),
			"MetaIntegrationXml", param("File", new File(tmp.getRoot(), "out.xml").getPath())));
		assertTrue(log, log.contains("model.txt"));
	}

	private static String systemType(MIRModel model) {
		// Returns the system type of the first catalog found, or null when there is none.
		MIRIterator packages = model.getChildPackageIterator();
		while (packages.hasNext()) {
			Object p = packages.next();
			if (p instanceof MIRDatabaseCatalog)
				return ((MIRDatabaseCatalog)p).getSystemType();
		}
		return null;
	}

	@Test
	public void dataTypeTablesAndExportOptions() throws Exception {
		// Each target's types are DTP primitive types, and what is written for a MIR type is read
		// back by the import table of that vendor as a MIR type written the same way.
		Map imports = new Hashtable();
		imports.put("IBM Cloudscape", DataTypeImportMapping.IBM_Cloudscape__10_0);
		imports.put("DB2 UDB", DataTypeImportMapping.DB2_UDB__V8_2);
		imports.put("DB2 UDB iSeries", DataTypeImportMapping.DB2_UDB_iSeries__5);
		imports.put("DB2 UDB zSeries", DataTypeImportMapping.DB2_UDB_zSeries__8);
		imports.put("Informix", DataTypeImportMapping.Informix__9_4);
		imports.put("SQL Server", DataTypeImportMapping.SQL_Server__2000);
		imports.put("Oracle", DataTypeImportMapping.Oracle__10);
		imports.put("Sybase", DataTypeImportMapping.Sybase__12_x);
		imports.put("Teradata", DataTypeImportMapping.Teradata__2_x);
		// For each target, each MIR type is turned into a native type whose primitive type must
		// exist; the native name is read back through the vendor's import table, and that MIR type
		// must give the same native name again.
		for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; i++) {
			DatabaseMap map = DatabaseMap.OptionTargetDatabaseMap[i];
			// Every vendor in the target list must have an import table here, or the test fails
			// naming that vendor.
			Hashtable importTable = (Hashtable)imports.get(map.vendorName);
			assertNotNull(map.vendorName, importTable);
			for (Iterator it = map.datatypeTable.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry)it.next();
				DBNativeDataType nativeType = (DBNativeDataType)map.databaseTypeTable.get(e.getValue());
				assertNotNull(PrimitiveType.get(nativeType.getPrimitiveType()));
				String nativeName = (String)nativeType.getNativeName(0);
				String imported = (String)importTable.get(nativeName);
				// The message joins the option value with the MIR type, so a failure shows which
				// pair broke.
				assertEquals(map.optionValue + " " + e.getKey(), nativeName, map.datatypeTable.get(imported));
			}
		}

		// Auto detect writes both files for a model of design level 0; Logical only writes no .dbm.
		MIRModel model = sampleModel("DB2/UDB 8");
		// Design level 0 makes auto detect write the logical file and the .dbm file.
		model.setDesignLevel((byte)0);
		roundTrip(model, param("Design level", "Auto detect"), ".ldm");
		assertTrue(new File(exportDirectory, "sales.dbm").exists());
		roundTrip(sampleModel("DB2/UDB 8"), param("Design level", "Logical only"), ".ldm");
		// roundTrip used a new directory, so a missing .dbm comes from this export and not from an
		// earlier one.
		assertFalse(new File(exportDirectory, "sales.dbm").exists());

		// An explicit target database wins over the system type of the model.
		model = roundTrip(sampleModel("DB2/UDB 8"), param("Design level", "Physical only")
			+ param("Target database", "ORACLE Version 10"), ".dbm");
		// The target option sets the system type of the result, and the written native type
		// VARCHAR2 comes back as SQL_VARCHAR.
		assertEquals("ORACLE 10.x", systemType(model));
		MIRAttribute name = (MIRAttribute)find(findClass(model, "CUSTOMER").getFeatureIterator(), "NAME");
		assertEquals("VARCHAR2", name.getType().getNativeDataType());
		assertEquals("SQL_VARCHAR", name.getType().getDataType());
		// Auto detect maps an older system type through the replacement table, and an unknown one
		// to the default target with a warning.
		assertEquals("SQL Server 2000", systemType(roundTrip(sampleModel("SQL Server 7.x"),
			param("Design level", "Physical only"), ".dbm")));
		assertEquals("DB2/UDB 8", systemType(roundTrip(sampleModel("PostgreSQL 9"),
			param("Design level", "Physical only"), ".dbm")));

		// Without a Directory the export fails and writes nothing; the base name puts what would
		// be written under the root into the temporary folder.
		String base = new File(tmp.getRoot(), "nodir").getPath().substring(1);
		assertFalse(run("MetaIntegrationXml", param("File", new File(tmp.getRoot(), "in.xml").getPath()),
			"IbmRationalDataArchitect", param("Base file name", base) + param("Design level", "Physical only")));
		assertTrue(log, log.contains("Could not find 'Directory' configuration option"));
		// No file may appear where the base name would put it when the export fails.
		assertFalse(new File(tmp.getRoot(), "nodir.dbm").exists());
	}
}
