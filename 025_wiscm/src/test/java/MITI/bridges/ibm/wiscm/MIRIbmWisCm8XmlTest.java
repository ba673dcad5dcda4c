/*
 * Tests the import and export bridges of this XML format end to end. Most tests build MIR models
 * in memory, write a bridges.properties into a temporary home folder, and run a pair of bridges
 * through MIRModelBridgeInterface with an XML request. They then read the written XMI back with
 * EMF and check the host system, database, schema, tables, keys, index and procedure. Other tests
 * call the bridges directly with OptionInfo lists, or run the export and import type converters
 * against each other. A logger handler collects every event into events for code checks.
 */
package MITI.bridges.ibm.wiscm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ASCLModel.*;
import ASCLModel.impl.ASCLModelPackageImpl;
import ASCLModel.impl.ASCLObjectImpl;

import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.wiscm.Export.MIRIbmWisCm8XmlExport;
import MITI.bridges.ibm.wiscm.Import.MIRIbmWisCm8XmlImport;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.bridges.mimb.MimbMessageLogOutputStream;
import MITI.sdk.*;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.validation.MIRValidation;
import MITI.server.services.common.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;

import com.ascential.xmeta.emf.util.ECoreUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MIRIbmWisCm8XmlTest
{
	/**
	 * JUnit creates a fresh temporary folder for each test and deletes it afterwards; the home
	 * folder and every model and output file live under its root.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Set by createHome before each test and handed to MIRModelBridgeInterface in execute.
	 */
	private String home;
	/**
	 * Collects the events of every execute call within one test. JUnit 4 builds a new instance per
	 * test method, so the list starts empty for each test.
	 */
	private List<LogEvent> events = new ArrayList<LogEvent>();

	@Before
	public void createHome() throws Exception
	{
		home = folder.newFolder("home").getPath();
		new File(home, "conf").mkdirs();
		// Maps each bridge identifier used in execute to its class. For the two bridges under
		// test, the message collection class follows after a semicolon.
		FileWriter out = new FileWriter(new File(home, "conf/bridges.properties"));
		out.write("MetaIntegrationXml.Import=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationXml.Export=MITI.bridges.mimb.MetaIntegrationXmlBridge\n" +
			"MetaIntegrationMultiModelXml.Import=MITI.bridges.mimb.MetaIntegrationMultiModelXmlBridge\n" +
			"IbmWisCm8Xml.Import=MITI.bridges.ibm.wiscm.Import.MIRIbmWisCm8XmlImport;MITI.messages.MIRIbmWisCm8Xml.MBC_IBMCM\n" +
			"IbmWisCm8Xml.Export=MITI.bridges.ibm.wiscm.Export.MIRIbmWisCm8XmlExport;MITI.messages.MIRIbmWisCm8Xml.MBC_IBMCM\n");
		// Closed before any test runs the bridges, so the properties are flushed to disk when the
		// runner reads them.
		out.close();
	}

	/** A catalog and schema with two tables, their keys, a foreign key, an index and a stored procedure. */
	public static MIRModel buildModel(String name)
	{
		MIRModel model = new MIRModel();
		model.setName(name);
		MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
		// "Sales" gives the catalog "SALESDB", the database name that the export and import tests
		// look for.
		catalog.setName(name.toUpperCase() + "DB");
		catalog.setSystemType("ORACLE 10.x");
		model.addChildPackage(catalog);
		MIRDatabaseSchema schema = new MIRDatabaseSchema();
		schema.setName("DBO");
		catalog.addChildPackage(schema);
		// The design package shares the schema's name. The table helper adds each table both to
		// it, as a model element, and to the schema, as a physical model object.
		MIRDesignPackage pkg = new MIRDesignPackage();
		pkg.setName("DBO");
		model.addChildPackage(pkg);
		MIRDerivedType integer = type(model, "INTEGER", "SQL_INTEGER", 0, 0);
		MIRDerivedType varchar = type(model, "VARCHAR", "SQL_VARCHAR", 40, 0);

		MIRClass customer = table(pkg, schema, "CUSTOMER");
		MIRAttribute customerId = column(customer, "ID", integer, false);
		column(customer, "NAME", varchar, true);
		// The key is added to the table's keys and also registered as its primary candidate key;
		// the export test expects getIsPrimary to be TRUE.
		MIRCandidateKey pk = new MIRCandidateKey();
		pk.setName("PK_CUSTOMER");
		pk.setUniqueKey(true);
		customer.addKey(pk);
		customer.addPrimaryCandidateKey(pk);
		pk.addAttribute(customerId);

		MIRClass orders = table(pkg, schema, "ORDERS");
		column(orders, "ID", integer, false);
		MIRAttribute orderCustomer = column(orders, "CUSTOMER_ID", integer, true);
		column(orders, "AMOUNT", type(model, "DECIMAL", "SQL_DECIMAL", 10, 2), true);
		MIRForeignKey fk = new MIRForeignKey();
		fk.setName("FK_ORDERS_CUSTOMER");
		orders.addKey(fk);
		fk.addCandidateKey(pk);
		fk.addAttribute(orderCustomer);
		// The name map pairs the referenced column CUSTOMER.ID with the foreign key column
		// ORDERS.CUSTOMER_ID. The tests expect this pair back as a key component and as the map's
		// source and destination attributes.
		MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
		map.addSourceAttribute(customerId);
		map.addDestinationAttribute(orderCustomer);
		fk.addAssociationRoleNameMap(map);
		MIRAssociation association = new MIRAssociation();
		pkg.addModelElement(association);
		// The parent role (source, 0..1) sits on CUSTOMER and the child role (0..*) on ORDERS. The
		// child role carries the foreign key, and the import test finds that role again through
		// fk.getAssociationRole().
		MIRAssociationRole parent = new MIRAssociationRole();
		parent.setSource(true);
		parent.setMultiplicity("0..1");
		association.addAssociationRole(parent);
		customer.addAssociationRole(parent);
		MIRAssociationRole child = new MIRAssociationRole();
		child.setMultiplicity("0..*");
		association.addAssociationRole(child);
		orders.addAssociationRole(child);
		child.addForeignKey(fk);
		MIRIndex index = new MIRIndex();
		index.setName("IX_ORDERS_CUSTOMER");
		orders.addIndex(index);
		MIRIndexMember member = new MIRIndexMember();
		member.setPosition((short)1);
		member.addAttribute(orderCustomer);
		index.addIndexMember(member);

		// The procedure is added to the design package and to the schema, which gives the schema
		// its third model object after the two tables.
		MIRStoredProcedure procedure = new MIRStoredProcedure();
		procedure.setName("GET_ORDERS");
		pkg.addStoredProcedure(procedure);
		schema.addModelObject(procedure);
		MIRArgument argument = new MIRArgument();
		argument.setName("P_CUSTOMER");
		argument.setKind(MIRArgumentType.IN_MODE);
		argument.setPosition((short)1);
		argument.addType(integer);
		procedure.addArgument(argument);
		return model;
	}

	@Test
	public void exportThroughRunnerWritesTheModel() throws Exception
	{
		String out = new File(folder.getRoot(), "out/sales.xml").getPath();
		// Imports the serialized MIR file and exports it in the format; the call returns false if
		// the run fails.
		assertTrue(execute("MetaIntegrationXml", write(buildModel("Sales"), "sales.xml"), "IbmWisCm8Xml", out));

		// No host system name option is passed, so the single host system is named
		// MIRIbmWisCm8XmlExport.UNKNOWN.
		HostSystem host = (HostSystem)load(out).get(0);
		assertEquals(MIRIbmWisCm8XmlExport.UNKNOWN, host.getName());
		Database db = (Database)host.getHosts_DataStore().get(0);
		assertEquals("SALESDB", db.getName());
		assertEquals("ORACLE 10.x", db.getDBMS());
		assertEquals("RELATIONAL", db.getStoreType());
		DataSchema schema = (DataSchema)find(db.getHas_DataSchema(), "DBO");
		DataCollection customer = (DataCollection)find(schema.getContains_DataGroup(), "CUSTOMER");
		DataCollection orders = (DataCollection)find(schema.getContains_DataGroup(), "ORDERS");
		DataField id = (DataField)find(customer.getContains_DataField(), "ID");
		assertEquals(TypeCodeEnum.get(3), id.getTypeCode());
		// ID was built as not optional, so the exported field is not nullable.
		assertEquals(Boolean.FALSE, id.getIsNullable());
		DataField name = (DataField)find(customer.getContains_DataField(), "NAME");
		assertEquals(Integer.valueOf(40), name.getMaximumLength());
		CandidateKey pk = (CandidateKey)find(customer.getHas_Key(), "PK_CUSTOMER");
		assertEquals(Boolean.TRUE, pk.getIsPrimary());
		ForeignKey fk = (ForeignKey)find(orders.getHas_Key(), "FK_ORDERS_CUSTOMER");
		// The foreign key references the very candidate key object found under CUSTOMER in the
		// loaded resource.
		assertEquals(pk, fk.getReferences_CandidateKey());
		KeyComponent component = (KeyComponent)fk.getHas_KeyComponent().get(0);
		assertEquals("CUSTOMER_ID", component.getUses_DataField().getName());
		assertEquals(id, component.getReferences_DataField());
		IndexMember member = (IndexMember)((Index)find(orders.getHas_Index(), "IX_ORDERS_CUSTOMER")).getHas_IndexMember().get(0);
		assertEquals("CUSTOMER_ID", member.getUses_DataField().getName());
		StoredProcedure procedure = (StoredProcedure)find(schema.getContains_DataGroup(), "GET_ORDERS");
		ParameterDef parameter = (ParameterDef)procedure.getHas_ParameterDef().get(0);
		assertEquals("P_CUSTOMER", parameter.getName());
		assertEquals(ParamUsageEnum.IN_LITERAL, parameter.getUsage());
	}

	@Test
	public void importThroughRunnerReadsTheExportBack() throws Exception
	{
		String in = write(buildModel("Sales"), "sales.xml");
		String xml = new File(folder.getRoot(), "sales-wis.xml").getPath();
		String back = new File(folder.getRoot(), "back.xml").getPath();
		assertTrue(execute("MetaIntegrationXml", in, "IbmWisCm8Xml", xml));
		// The second run reads the written XMI back into MIR XML, which is then loaded from back.
		assertTrue(execute("IbmWisCm8Xml", xml, "MetaIntegrationXml", back));

		MIRModel model = (MIRModel)MIRBridgeLib.readMirFile(back, MIRLogger.getLogger());
		// The model takes the imported file's name without its extension: "sales-wis.xml" gives
		// "sales-wis".
		assertEquals("sales-wis", model.getName());
		MIRDatabaseCatalog catalog = (MIRDatabaseCatalog)child(model, "SALESDB", MIRDatabaseCatalog.class);
		assertEquals("ORACLE 10.x", catalog.getSystemType());
		// The DBO schema holds three objects again: CUSTOMER, ORDERS and GET_ORDERS.
		assertEquals(3, ((MIRDataPackage)catalog.getChildPackage("DBO")).getModelObjectCount());
		// The import nests the design package DBO under a design package named like the catalog;
		// child tells it apart from the catalog by class.
		MIRDesignPackage pkg = (MIRDesignPackage)child(child(model, "SALESDB", MIRDesignPackage.class), "DBO", MIRDesignPackage.class);
		MIRClass customer = (MIRClass)pkg.getModelElement("CUSTOMER");
		MIRClass orders = (MIRClass)pkg.getModelElement("ORDERS");
		MIRAttribute id = (MIRAttribute)customer.getFeature("ID");
		assertEquals("SQL_INTEGER", id.getType().getDataType());
		assertFalse(id.getOptional());
		MIRType base = model.getType("SQL_INTEGER");
		assertTrue(base instanceof MIRBaseType);
		assertEquals("SQL_INTEGER", base.getDataType());
		assertEquals(40, customer.getFeature("NAME").getType().getLength());
		MIRType amount = orders.getFeature("AMOUNT").getType();
		assertEquals("SQL_DECIMAL", amount.getDataType());
		assertEquals(10, amount.getLength());
		assertEquals(2, amount.getScale());
		MIRCandidateKey pk = customer.getPrimaryCandidateKey();
		assertTrue(pk.containsAttribute(id));
		MIRAttribute customerId = (MIRAttribute)orders.getFeature("CUSTOMER_ID");
		MIRForeignKey fk = (MIRForeignKey)orders.getKeyIterator().next();
		assertEquals(pk, fk.getCandidateKey());
		MIRAssociationRoleNameMap map = (MIRAssociationRoleNameMap)fk.getAssociationRoleNameMapIterator().next();
		assertEquals(id, map.getSourceAttribute());
		assertEquals(customerId, map.getDestinationAttribute());
		MIRAssociationRole child = fk.getAssociationRole();
		assertEquals(orders, child.getAssociatedClass());
		assertEquals("0..*", child.getMultiplicity());
		assertFalse(child.getSource());
		MIRIndex index = (MIRIndex)orders.getIndexIterator().next();
		assertEquals("IX_ORDERS_CUSTOMER", index.getName());
		assertEquals(customerId, ((MIRIndexMember)index.getIndexMemberIterator().next()).getAttribute());
		MIRArgument argument = (MIRArgument)pkg.getStoredProcedure("GET_ORDERS").getArgumentIterator().next();
		assertEquals("P_CUSTOMER", argument.getName());
		assertEquals(MIRArgumentType.IN_MODE, argument.getKind());
		assertEquals("SQL_INTEGER", argument.getType().getDataType());

		// a file of another kind
		assertFalse(execute("IbmWisCm8Xml", in, "MetaIntegrationXml", back + ".2"));
		// in is a MIR XML file, not one of this format, so the run fails; logged also matches a
		// code embedded in the text of the run's failure message.
		assertTrue(logged("MBC_IBMCM_E0014"));
	}

	@Test
	public void cubeDimensionNamesItsDimension() throws Exception
	{
		// The dimension and the cube are added to the DBO design package next to the tables; the
		// association named "Product" ties the cube to the dimension.
		MIRModel model = buildModel("Stock");
		MIRDesignPackage pkg = (MIRDesignPackage)child(model, "DBO", MIRDesignPackage.class);
		MIRDimension dimension = new MIRDimension();
		dimension.setName("ProductDim");
		pkg.addModelElement(dimension);
		MIRCube cube = new MIRCube();
		cube.setName("StockCube");
		pkg.addModelElement(cube);
		MIRCubeDimensionAssociation association = new MIRCubeDimensionAssociation();
		association.setName("Product");
		cube.addCubeDimensionAssociation(association);
		association.addDimension(dimension);
		String out = new File(folder.getRoot(), "cube.xml").getPath();
		assertTrue(execute("MetaIntegrationXml", write(model, "stock.xml"), "IbmWisCm8Xml", out));

		// the written file read back: the cube dimension refers to the dimension's collection
		EList roots = load(out);
		MainObject cubeDimension = find(roots, "Product");
		assertTrue(cubeDimension instanceof ASCLBI.OLAPCubeDimension);
		// ASCLObjectImpl.get reads the features by name, so the test reaches the BI classes' links
		// without compiling against their accessors.
		assertEquals(find(roots, "StockCube"), ASCLObjectImpl.get(cubeDimension, "of_OLAPCube"));
		MainObject collection = find(roots, "ProductDim");
		assertTrue(collection instanceof ASCLBI.OLAPCollection);
		assertEquals(collection, ASCLObjectImpl.get(cubeDimension, "isa_OLAPCollection"));
	}

	@Test
	public void multiModelExportWritesEveryModel() throws Exception
	{
		File in = new File(folder.newFolder("multi"), "content.xml");
		MIRMixManager manager = new MIRMixManager(MIRLogger.getLogger(), in);
		MIRMultiModelContent content = new MIRMultiModelContent();
		String[] names = { "Sales", "Stock" };
		MIRModelVersion[] versions = new MIRModelVersion[names.length];
		for (int i = 0; i < names.length; i++)
		{
			MIRModelContent modelContent = new MIRModelContent();
			modelContent.setName(names[i]);
			content.addModelContent(modelContent);
			versions[i] = new MIRModelVersion();
			versions[i].setName("1");
			modelContent.addVersion(versions[i]);
		}
		// Assigns ids to the content and its versions before any version is saved and before the
		// content itself is saved.
		manager.assignXmiIds(content);
		for (int i = 0; i < names.length; i++)
			manager.saveModel(versions[i], buildModel(names[i]));
		manager.saveMultiModelContent(content);

		String out = new File(folder.getRoot(), "multi.xml").getPath();
		// The multi-model import bridge reads content.xml. The export must then write both models
		// into one host system, so two databases are expected.
		assertTrue(execute("MetaIntegrationMultiModelXml", in.getPath(), "IbmWisCm8Xml", out));
		assertTrue(logged("MBC_IBMCM_S0010"));
		EList databases = ((HostSystem)load(out).get(0)).getHosts_DataStore();
		assertEquals(2, databases.size());
		assertNotNull(find(databases, "SALESDB"));
		assertNotNull(find(((Database)find(databases, "STOCKDB")).getHas_DataSchema(), "DBO"));
	}

	@Test
	public void importGivesClashingNamesUniqueNames() throws Exception
	{
		// Runs the import directly with a File option that points at a resource on the test
		// classpath, then checks that the resulting model passes default validation.
		MIRModel model = new MIRIbmWisCm8XmlImport().run(options("File", getClass().getResource("/clashing-names.xml").getPath()));
		assertTrue(MIRValidation.validate(model, MIRValidation.VALID_DEFAULT, MIRLogger.getLogger()));
		MIRPackage db = child(model, "DB", MIRDesignPackage.class);
		// both unnamed schemas get a design package of their own
		assertEquals(2, db.getChildPackageCount());
		// The first unnamed schema gets NO_NAME and the second NO_NAME + "1".
		MIRDesignPackage first = (MIRDesignPackage)db.getChildPackage(MIRIbmWisCm8XmlImport.NO_NAME);
		assertNotNull(first.getModelElement("A"));
		assertNotNull(((MIRDesignPackage)db.getChildPackage(MIRIbmWisCm8XmlImport.NO_NAME + "1")).getModelElement("B"));
		// the second procedure of a name is renamed, and keeps its name as physical name
		assertEquals(2, first.getStoredProcedureCount());
		MIRStoredProcedure overload = first.getStoredProcedure("GET1");
		assertEquals("GET", overload.getPhysicalName());
		assertEquals(MIRArgumentType.OUT_MODE, ((MIRArgument)overload.getArgumentIterator().next()).getKind());
	}

	@Test
	public void dataTypesConvertBothWays()
	{
		// MIR data types that the format keeps in another one
		String[][] merged = {
			{ "AUTOINCREMENT", "SQL_INTEGER" }, { "SQL_BLOB", "SQL_LONGVARBINARY" }, { "SQL_CLOB", "SQL_LONGVARCHAR" },
			{ "SQL_NCLOB", "SQL_NLONGVARCHAR" }, { "SQL_DATALINK", "SQL_VARCHAR" }, { "SQL_REF", "SQL_VARCHAR" },
			{ "SQL_TIME_WITH_TIME_ZONE", "SQL_TIME" }, { "SQL_TIMESTAMP_WITH_TIME_ZONE", "SQL_TIMESTAMP" }, { "NO_SUCH_TYPE", "undefined" } };
		// Covers every data type the base type list knows, plus one unknown name that is expected
		// to come back as "undefined".
		List<String> dataTypes = new ArrayList<String>();
		for (Iterator it = MIRBaseTypeList.getDataTypeIterator(); it.hasNext();)
			dataTypes.add((String)it.next());
		dataTypes.add("NO_SUCH_TYPE");
		for (String dataType : dataTypes)
		{
			MIRDerivedType type = new MIRDerivedType();
			type.setDataType(dataType);
			// Every type gets length 10, so types that carry a length pass one through the field.
			type.setLength(10);
			DataField field = ASCLModelFactory.eINSTANCE.createDataField();
			MITI.bridges.ibm.wiscm.Export.DataTypeConverter.setMdsType(type, field);
			// The default expectation is the same type back. All SQL_INTERVAL_ types are expected
			// to collapse to SQL_INTERVAL_DAY_TO_SECOND, and each merged pair overrides this with
			// its second entry.
			String expected = dataType.startsWith("SQL_INTERVAL_") ? "SQL_INTERVAL_DAY_TO_SECOND" : dataType;
			for (String[] pair : merged)
				if (pair[0].equals(dataType))
					expected = pair[1];
			// The data type is the failure message, so a failing assertion names the type that did
			// not convert back.
			assertEquals(dataType, expected, MITI.bridges.ibm.wiscm.Import.DataTypeConverter.getMirType(field));
		}
		// a string or binary item without ODBC type: fixed size when both lengths are equal
		DataField field = ASCLModelFactory.eINSTANCE.createDataField();
		field.setTypeCode(TypeCodeEnum.get(9));
		field.setMaximumLength(Integer.valueOf(8));
		// Maximum length 8 with no minimum gives SQL_VARCHAR; once the minimum is also 8, the same
		// field gives SQL_CHAR.
		assertEquals("SQL_VARCHAR", MITI.bridges.ibm.wiscm.Import.DataTypeConverter.getMirType(field));
		field.setMinimumLength(Integer.valueOf(8));
		assertEquals("SQL_CHAR", MITI.bridges.ibm.wiscm.Import.DataTypeConverter.getMirType(field));
		// The lengths stay 8 and 8 under the other type code, which gives SQL_BINARY; lowering the
		// minimum to 1 turns it into SQL_VARBINARY.
		field.setTypeCode(TypeCodeEnum.get(10));
		assertEquals("SQL_BINARY", MITI.bridges.ibm.wiscm.Import.DataTypeConverter.getMirType(field));
		field.setMinimumLength(Integer.valueOf(1));
		assertEquals("SQL_VARBINARY", MITI.bridges.ibm.wiscm.Import.DataTypeConverter.getMirType(field));
	}

	@Test
	public void exportOptions() throws Exception
	{
		MIRModel model = buildModel("Sales");
		MIRDatabaseCatalog catalog = (MIRDatabaseCatalog)child(model, "SALESDB", MIRDatabaseCatalog.class);
		// An empty catalog name and system type, together with a schema named "Unknown", make the
		// export fall back to null names and no DBMS unless the options supply them.
		catalog.setName("");
		catalog.setSystemType("");
		MIRDatabaseSchema schema = (MIRDatabaseSchema)catalog.getChildPackage("DBO");
		schema.setName("Unknown");
		MIRClass logical = table((MIRDesignPackage)child(model, "DBO", MIRDesignPackage.class), schema, "LOGICAL_ONLY");
		// Design level 1 marks LOGICAL_ONLY as an object of the logical model.
		logical.setDesignLevel((byte)1);
		// an unnamed join without a condition (BI model)
		((MIRDesignPackage)child(model, "DBO", MIRDesignPackage.class)).addModelElement(new MIRJoin());
		// The origin's bridge name makes ObjectSubType.COBOL apply, so ORDERS' first field gets
		// the subtype "Field".
		MIRMetadataOrigin origin = new MIRMetadataOrigin();
		origin.setBridgeName("MIRCobolImport");
		origin.setToolName("COBOL");
		model.addMetadataOrigin(origin);
		String out = new File(folder.getRoot(), "options.xml").getPath();

		// Runs the export without the runner, passing the options as OptionInfo pairs.
		new MIRIbmWisCm8XmlExport().run(model, options("File", out, "Export logical objects", "true"));
		HostSystem host = (HostSystem)load(out).get(0);
		assertEquals(MIRIbmWisCm8XmlExport.UNKNOWN, host.getName());
		Database db = (Database)host.getHosts_DataStore().get(0);
		assertNull(db.getName());
		assertNull(db.getDBMS());
		DataSchema ds = (DataSchema)db.getHas_DataSchema().get(0);
		assertNull(ds.getName());
		assertNull(find(ds.getContains_DataGroup(), "LOGICAL_ONLY"));
		assertEquals("Field", ((MainObject)((DataCollection)find(ds.getContains_DataGroup(), "ORDERS")).getContains_DataField().get(0)).getSubtype());

		new MIRIbmWisCm8XmlExport().run(model, options("File", out, "Export logical objects", "True", "Host system name", "HOST1",
			"Database name", "SALES", "DBMS name", "DB2/UDB 8", "DBMS server instance name", "DB2INST", "Schema name", "SALES_DBO"));
		EList roots = load(out);
		host = (HostSystem)roots.get(0);
		assertEquals("HOST1", host.getName());
		db = (Database)find(host.getHosts_DataStore(), "SALES");
		assertEquals("DB2/UDB 8", db.getDBMS());
		ds = (DataSchema)find(db.getHas_DataSchema(), "SALES_DBO");
		assertNotNull(find(ds.getContains_DataGroup(), "LOGICAL_ONLY"));
		// The unnamed join produces exactly one OLAP model root, and a creation tool root is
		// written as well.
		assertEquals(1, roots.stream().filter(o -> o instanceof ASCLBI.OLAPModel).count());
		assertTrue(roots.stream().anyMatch(o -> o instanceof com.ibm.xmeta.model.ASCLCT.CreationTool));

		// With the catalog's system type restored, that value wins over the "DBMS name" option.
		catalog.setSystemType("ORACLE 10.x");
		new MIRIbmWisCm8XmlExport().run(model, options("File", out, "DBMS name", "DB2/UDB 8"));
		assertEquals("ORACLE 10.x", ((Database)((HostSystem)load(out).get(0)).getHosts_DataStore().get(0)).getDBMS());
	}

	/**
	 * Adds a base type named after the data type, then a derived type with the given length and
	 * scale that derives from it; both are added to the model.
	 */
	private static MIRDerivedType type(MIRModel model, String name, String dataType, int length, int scale)
	{
		MIRBaseType base = new MIRBaseType();
		base.setName(dataType);
		base.setDataType(dataType);
		model.addType(base);
		MIRDerivedType type = new MIRDerivedType();
		type.setName(name);
		type.setDataType(dataType);
		type.setLength(length);
		type.setScale(scale);
		type.addDerivedFromConcreteType(base);
		model.addType(type);
		return type;
	}

	private static MIRClass table(MIRDesignPackage pkg, MIRDatabaseSchema schema, String name)
	{
		MIRClass table = new MIRClass();
		table.setName(name);
		pkg.addModelElement(table);
		schema.addModelObject(table);
		return table;
	}

	/**
	 * The position is computed before addFeature, so columns are numbered 1, 2, 3 in the order
	 * they are added.
	 */
	private static MIRAttribute column(MIRClass table, String name, MIRType type, boolean optional)
	{
		MIRAttribute column = new MIRAttribute();
		column.setName(name);
		column.setPosition((short)(table.getFeatureCount() + 1));
		column.setOptional(optional);
		table.addFeature(column);
		column.addType(type);
		return column;
	}

	private boolean execute(String importId, String importFile, String exportId, String exportFile)
	{
		MIRLogger logger = MIRLogger.getLogger("MIRIbmWisCm8XmlTest");
		// Removing the old handlers first keeps a second execute call in the same test from
		// recording each event twice.
		logger.removeAllHandlers();
		logger.addHandler(new LogEventHandler() {
			public void log(LogEvent event) { events.add(event); }
			public void logStackTrace(String stackTrace) {}
		});
		MIRModelBridgeInterface.setHomeDirectory(home);
		// Bridge output written to this stream is forwarded to the logger, so it reaches events
		// too.
		PrintStream log = new PrintStream(new MimbMessageLogOutputStream(logger));
		// The request names the import and export bridges by their bridges.properties ids and
		// passes each file as the "File" parameter, with basic validation and "en" messages.
		boolean result = MIRModelBridgeInterface.execute("<RunMimbExtendedRequest validationLevel=\"BASIC\">" +
			"<Import bridgeIdentifier=\"" + importId + "\"><BridgeParameter bridgeParameterIdentifier=\"File\">" + importFile + "</BridgeParameter></Import>" +
			"<Export bridgeIdentifier=\"" + exportId + "\"><BridgeParameter bridgeParameterIdentifier=\"File\">" + exportFile + "</BridgeParameter></Export>" +
			"</RunMimbExtendedRequest>", "en", log, null);
		// Closed after the run so any buffered output still reaches the logger.
		log.close();
		return result;
	}

	private String write(MIRModel model, String name)
	{
		// Serializes the model into the temporary root and returns the path for use as the import
		// file.
		String file = new File(folder.getRoot(), name).getPath();
		MIRBridgeLib.serialize(model, MIRLogger.getLogger(), file);
		return file;
	}

	/** Whether a message of that code was logged, on its own or as the cause of a failed run. */
	private boolean logged(String code)
	{
		// Matches either the event's own code or the bracketed "[code]" that getMessage puts in
		// front of a message's text.
		for (LogEvent event : events)
			if (code.equals(event.getCode()) || event.getText().contains("[" + code + "]"))
				return true;
		return false;
	}

	private static ArrayList options(String... namesAndValues)
	{
		ArrayList options = new ArrayList();
		// Reads the arguments two at a time as name and value; an odd count makes namesAndValues[i
		// + 1] throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < namesAndValues.length; i += 2)
		{
			OptionInfo option = new OptionInfo();
			option.setName(namesAndValues[i]);
			option.setValue(namesAndValues[i + 1]);
			options.add(option);
		}
		return options;
	}

	private static EList load(String file) throws Exception
	{
		// The runtime and the model package are set up before the load, so the resource can create
		// the format's objects from the XMI.
		ECoreUtils.initializeXMetaRuntime();
		ASCLModelPackageImpl.init();
		Resource resource = new XMIResourceFactoryImpl().createResource(URI.createFileURI(file));
		resource.load(null);
		return resource.getContents();
	}

	private static MainObject find(EList objects, String name)
	{
		// Returns the first object with that name, or null; each element is cast to MainObject, so
		// any other kind of element throws ClassCastException.
		for (Object object : objects)
			if (name.equals(((MainObject)object).getName()))
				return (MainObject)object;
		return null;
	}

	private static MIRPackage child(MIRPackage parent, String name, Class type)
	{
		// Both the class and the name must match, because the imported model holds a catalog and a
		// design package with the same name.
		for (Iterator it = parent.getChildPackageIterator(); it.hasNext();)
		{
			MIRPackage child = (MIRPackage)it.next();
			if (type.isInstance(child) && name.equals(child.getName()))
				return child;
		}
		return null;
	}
}
