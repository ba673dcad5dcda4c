/*
 * Runs the OWB bridges end to end: each test builds or writes a model, sends the bridge runner an
 * XML request, and checks either the project file kept in the repository folder or the MIR model
 * read back from the XML file the import writes. setUp gives every test a fresh temporary home
 * with the OWB bridges registered and an OWB home holding one repository with one user, so
 * projects written by one test never reach another. The model helpers build a small HR schema
 * whose quotes, substitution characters and unsorted column positions probe name, description and
 * text handling. The last two tests call OwbEngine's name, description and list parsing directly,
 * with no connection.
 */
package MITI.bridges.oracle.owbomb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import MITI.bridges.OptionInfo;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.mix.MIRMIXExport;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

/**
 * Runs the OWB export and import through the runner against the stand-in OMB*Plus, whose repository
 * "default" (user scott, password tiger) is a folder of the test's OWB home.
 */
public class MIROracleWarehouseBuilderOmbTest
{
  /**
   * TemporaryFolder deletes the home, the OWB home and the model files after each test, which
   * keeps every test's repository empty at the start.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File home;
  private File owbHome;
  private File repository;
  /**
   * Collects everything the runner prints through the PrintStream that run creates; assertions use
   * it as their failure message, and it is reset before a step whose own messages are searched.
   */
  private final ByteArrayOutputStream log = new ByteArrayOutputStream();

  @Before
  public void setUp() throws Exception
  {
    home = folder.newFolder("home");
    new File(home, "conf").mkdirs();
    // The stock bridges.properties, read relative to the working directory, is copied and two
    // lines are appended that register the import and export classes, with their message class,
    // under the OracleWarehouseBuilderOmb identifier that run uses.
    String config = new String(Files.readAllBytes(new File("../home/conf/bridges.properties").toPath()), "UTF-8") +
      "\nOracleWarehouseBuilderOmb.Import=MITI.bridges.oracle.owbomb.MIROracleWarehouseBuilderOmbImport;MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB" +
      "\nOracleWarehouseBuilderOmb.Export=MITI.bridges.oracle.owbomb.MIROracleWarehouseBuilderOmbExport;MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB\n";
    Files.write(new File(home, "conf/bridges.properties").toPath(), config.getBytes("UTF-8"));
    owbHome = folder.newFolder("owbhome");
    // The repository lies under owb/repositories of the folder passed as the OWB Home Path option;
    // exported projects appear in it as one XML file per project, named after the project.
    repository = new File(owbHome, "owb/repositories/default");
    repository.mkdirs();
    // Holds the one user and password that owbOptions sends; the wrong-password case in
    // importsProjectAndBrowses depends on this entry.
    Files.write(new File(repository, "users.properties").toPath(), "scott=tiger\n".getBytes("UTF-8"));
    // Points the runner at the temporary home so that it reads the bridges.properties written
    // above.
    MIRModelBridgeInterface.setHomeDirectory(home.getPath());
  }

  /** The view's query: quotes, and characters that OMB*Plus takes for substitutions unless escaped. */
  private static final String QUERY = "SELECT ENAME, EMP_ID FROM EMP WHERE ENAME != 'N/A' AND ENAME NOT LIKE '$\\%' ESCAPE '\\'";

  /**
   * Two tables with keys, a foreign key and an index, and a view, in schema HR (default values and the query
   * hold quotes; EMP's and the view's columns are not in name order); then one table per extra name.
   */
  public static MIRModel model(String... extraTables)
  {
    // Each table and the view are owned by the design package HR and linked to the schema HR by
    // addDataPackage; the export turns that schema into the ORACLE_MODULE named HR.
    MIRModel model = new MIRModel();
    model.setName("HR model");
    MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
    catalog.setName("");
    model.addChildPackage(catalog);
    MIRDatabaseSchema schema = new MIRDatabaseSchema();
    schema.setName("HR");
    catalog.addChildPackage(schema);
    MIRDesignPackage design = new MIRDesignPackage();
    design.setName("HR");
    model.addChildPackage(design);
    // Both types are shared by every column below; the import later reports NUMBER(10) as
    // SQL_NUMERIC(10,0).
    MIRDerivedType number = type(model, "NUMBER(10)", "SQL_NUMERIC", 10);
    MIRDerivedType text = type(model, "VARCHAR2(40)", "SQL_VARCHAR", 40);

    MIRClass dept = table(design, schema, "DEPT", "Departments");
    MIRAttribute deptId = column(dept, "DEPT_ID", number, false);
    // The default value keeps its quotes, and the export must write them as they are, as the
    // DEFAULT_VALUE check shows.
    column(dept, "DNAME", text, true).setInitialValue("'N/A'");
    MIRCandidateKey pkDept = key(dept, "PK_DEPT", deptId);

    // The quotes in this description come back as backquotes, because adjOwbDesc replaces each
    // quote with a backquote.
    MIRClass emp = table(design, schema, "EMP", "Employees, by 'id'");
    MIRAttribute empId = column(emp, "EMP_ID", number, false);
    MIRAttribute ename = column(emp, "ENAME", text, true);
    MIRAttribute empDept = column(emp, "DEPT_ID", number, true);
    key(emp, "PK_EMP", empId);
    // The foreign key ties EMP.DEPT_ID to DEPT's primary key, so the export writes a PRIMARY_KEY
    // reference with the path /HR_PRJ/HR/DEPT/PK_DEPT.
    MIRForeignKey fk = new MIRForeignKey();
    fk.setName("FK_EMP_DEPT");
    fk.addAttribute(empDept);
    fk.addCandidateKey(pkDept);
    emp.addKey(fk);
    // One member, ENAME; the export names the index after its table, giving EMP_IX_ENAME.
    MIRIndex index = new MIRIndex();
    index.setName("IX_ENAME");
    MIRIndexMember member = new MIRIndexMember();
    member.addAttribute(ename);
    index.addIndexMember(member);
    emp.addIndex(index);

    MIRSQLViewEntity view = new MIRSQLViewEntity();
    view.setName("EMP_V");
    view.setViewStatement(QUERY);
    design.addModelElement(view);
    view.addDataPackage(schema);
    // The view's columns get positions 0 and 1 in the order ENAME, EMP_ID, which is not name
    // order, so the order read back proves that positions are kept.
    String[] names = { "ENAME", "EMP_ID" };
    for (int i = 0; i < names.length; i++)
    {
      MIRSQLViewAttribute attribute = new MIRSQLViewAttribute();
      attribute.setName(names[i]);
      attribute.setPosition((short)i);
      attribute.addType(i == 0 ? text : number);
      if (i == 0)
        attribute.setInitialValue("'N/A'");
      view.addFeature(attribute);
    }
    // Each extra name adds a table with one ID column and no description; names that are not legal
    // OMB names test the adjusting and the making of unique names.
    for (int i = 0; i < extraTables.length; i++)
      column(table(design, schema, extraTables[i], null), "ID", number, false);
    return model;
  }

  private static MIRDerivedType type(MIRModel model, String name, String dataType, int length)
  {
    MIRDerivedType type = new MIRDerivedType();
    type.setName(name);
    type.setDataType(dataType);
    type.setLength(length);
    model.addType(type);
    return type;
  }

  private static MIRClass table(MIRDesignPackage design, MIRDatabaseSchema schema, String name, String description)
  {
    MIRClass table = new MIRClass();
    table.setName(name);
    table.setDescription(description);
    design.addModelElement(table);
    table.addDataPackage(schema);
    return table;
  }

  private static MIRAttribute column(MIRClass table, String name, MIRDerivedType type, boolean optional)
  {
    MIRAttribute column = new MIRAttribute();
    column.setName(name);
    column.setOptional(optional);
    // The position equals the count of features already added, so columns are numbered 0, 1, 2 in
    // the order they are created.
    column.setPosition((short)table.getFeatureCount());
    column.addType(type);
    table.addFeature(column);
    return column;
  }

  private static MIRCandidateKey key(MIRClass table, String name, MIRAttribute column)
  {
    MIRCandidateKey key = new MIRCandidateKey();
    key.setName(name);
    // The key is both unique and the table's primary candidate key, which the export writes as a
    // PRIMARY_KEY.
    key.setUniqueKey(true);
    key.addAttribute(column);
    table.addKey(key);
    table.addPrimaryCandidateKey(key);
    return key;
  }

  private boolean run(String importId, String[] importOptions, String exportId, String[] exportOptions)
  {
    // Builds one RunMimbExtendedRequest holding an Import and an Export element, each with its
    // bridge identifier and parameters, and returns the runner's success flag.
    StringBuffer request = new StringBuffer("<RunMimbExtendedRequest validationLevel=\"BASIC\">");
    request.append("<Import bridgeIdentifier=\"").append(importId).append("\">").append(options(importOptions));
    request.append("</Import><Export bridgeIdentifier=\"").append(exportId).append("\">").append(options(exportOptions));
    request.append("</Export></RunMimbExtendedRequest>");
    return MIRModelBridgeInterface.execute(request.toString(), "en", new PrintStream(log, true), null);
  }

  private static String options(String[] options)
  {
    StringBuffer text = new StringBuffer();
    // Reads the array as name and value pairs, so its length must be even; an odd length throws
    // ArrayIndexOutOfBoundsException on the last value.
    for (int i = 0; i < options.length; i += 2)
      text.append("<BridgeParameter bridgeParameterIdentifier=\"").append(options[i]).append("\">").append(options[i + 1]).append("</BridgeParameter>");
    return text.toString();
  }

  private String[] owbOptions(String password, String... more)
  {
    // OWB Home Path, User and Password always come first and callers append pairs such as Project
    // or Override; host, port and service are never passed.
    String[] options = { "OWB Home Path", owbHome.getPath(), "User", "scott", "Password", password };
    String[] all = new String[options.length + more.length];
    System.arraycopy(options, 0, all, 0, options.length);
    System.arraycopy(more, 0, all, options.length, more.length);
    return all;
  }

  private boolean export(String... more) throws Exception
  {
    return export(model(), more);
  }

  private boolean export(MIRModel model, String... more) throws Exception
  {
    // Writes the model to in.xml with the MIX exporter, then runs the XML import feeding the OWB
    // export with the right password.
    File in = new File(folder.getRoot(), "in.xml");
    new MIRMIXExport().run(in, model, MIRLogger.getLogger());
    return run("MetaIntegrationXml", new String[] { "File", in.getPath() }, "OracleWarehouseBuilderOmb", owbOptions("tiger", more));
  }

  @Test
  public void exportsModelIntoProject() throws Exception
  {
    assertTrue(log.toString(), export("Project", "HR_PRJ"));
    String project = new String(Files.readAllBytes(new File(repository, "HR_PRJ.xml").toPath()), "UTF-8");
    assertTrue(project, project.contains("<ORACLE_MODULE name=\"HR\">"));
    assertTrue(project.contains("<TABLE name=\"DEPT\">") && project.contains("<TABLE name=\"EMP\">"));
    // The quotes around id became backquotes on export.
    assertTrue(project.contains("<property name=\"DESCRIPTION\">Employees, by `id`</property>"));
    assertTrue(project.contains("<COLUMN name=\"ENAME\">") && project.contains("<property name=\"DATATYPE\">VARCHAR</property>"));
    assertTrue(project.contains("<PRIMARY_KEY name=\"PK_EMP\">") && project.contains("<reference name=\"COLUMNS\">EMP_ID</reference>"));
    assertTrue(project.contains("<FOREIGN_KEY name=\"FK_EMP_DEPT\">") && project.contains("<reference name=\"PRIMARY_KEY\">/HR_PRJ/HR/DEPT/PK_DEPT</reference>"));
    assertTrue(project.contains("<INDEX name=\"EMP_IX_ENAME\">") && project.contains("<INDEX_COLUMN name=\"ENAME\"/>"));
    // The query is stored unchanged, its quotes, dollar sign and backslashes included, so the
    // escaping used to send it must be undone exactly.
    assertTrue(project.contains("<VIEW name=\"EMP_V\">") && project.contains(">" + QUERY + "</property>"));
    assertTrue(project.contains("<property name=\"DEFAULT_VALUE\">'N/A'</property>"));

    // an existing project is replaced only with Override; names that adjust alike are made unique
    log.reset();
    // The same name in another case counts as existing, since the project list is compared
    // ignoring case; without Override the export fails and logs that the project exists.
    assertFalse(export("Project", "hr_prj"));
    assertTrue(log.toString(), log.toString().contains("The project: hr_prj does exist in OWB."));
    assertTrue(export(model("JOB-HISTORY", "JOB HISTORY"), "Project", "hr_prj", "Override", "True"));
    // With Override the old project is dropped, so only hr_prj.xml remains beside
    // users.properties; the TreeSet sorts the listing, whose order File.list does not fix.
    assertEquals("[hr_prj.xml, users.properties]", new TreeSet(Arrays.asList(repository.list())).toString());
    project = new String(Files.readAllBytes(new File(repository, "hr_prj.xml").toPath()), "UTF-8");
    // JOB-HISTORY and JOB HISTORY both adjust to JOB_HISTORY; the second one gets the suffix _1.
    assertTrue(project, project.contains("<TABLE name=\"JOB_HISTORY\">") && project.contains("<TABLE name=\"JOB_HISTORY_1\">"));
  }

  @Test
  public void importsProjectAndBrowses() throws Exception
  {
    assertTrue(log.toString(), export("Project", "HR_PRJ"));
    File out = new File(folder.getRoot(), "out.xml");
    // Asks for hr_prj although the project was exported as HR_PRJ; retrieveProject matches
    // ignoring case and keeps the repository's spelling, hence the model name HR_PRJ.
    assertTrue(log.toString(), run("OracleWarehouseBuilderOmb", owbOptions("tiger", "Project", "hr_prj"), "MetaIntegrationXml", new String[] { "File", out.getPath() }));
    MIRModel model = (MIRModel)new MIRMIXImport().run(out, MIRLogger.getLogger());
    assertEquals("HR_PRJ", model.getName());
    // The model's first child package is the catalog, and the catalog's first child is the HR
    // schema.
    MIRDatabaseSchema schema = (MIRDatabaseSchema)((MIRDatabaseCatalog)model.getChildPackageIterator().next()).getChildPackageIterator().next();
    ArrayList names = new ArrayList();
    MIRClass emp = null;
    MIRSQLViewEntity view = null;
    for (Iterator it = schema.getModelObjectIterator(); it.hasNext();)
    {
      MIRModelObject object = (MIRModelObject)it.next();
      names.add(object.getName());
      if (object.getName().equals("EMP"))
        emp = (MIRClass)object;
      if (object.getName().equals("EMP_V"))
        view = (MIRSQLViewEntity)object;
    }
    assertEquals("[DEPT, EMP, EMP_V]", names.toString());
    assertEquals(QUERY, view.getViewStatement());
    // features sorts by position, so the view keeps ENAME before EMP_ID and EMP keeps its declared
    // column order.
    assertEquals("[ENAME, EMP_ID]", features(view));
    assertEquals("[EMP_ID, ENAME, DEPT_ID]", features(emp));
    assertEquals("Employees, by `id`", emp.getDescription());
    assertEquals(3, emp.getFeatureCount());
    // The plain feature iterator does not follow positions: its first column here is DEPT_ID, the
    // optional one.
    MIRAttribute empId = (MIRAttribute)emp.getFeatureIterator().next();
    assertEquals("DEPT_ID", empId.getName());
    assertTrue(empId.getOptional());
    // The imported type name carries precision and scale.
    assertEquals("SQL_NUMERIC(10,0)", empId.getType().getName());
    ArrayList keys = new ArrayList();
    MIRForeignKey fk = null;
    for (Iterator it = emp.getKeyIterator(); it.hasNext();)
    {
      MIRModelObject key = (MIRModelObject)it.next();
      keys.add(key.getName());
      if (key instanceof MIRForeignKey)
        fk = (MIRForeignKey)key;
    }
    assertEquals("[PK_EMP, FK_EMP_DEPT]", keys.toString());
    assertEquals("PK_DEPT", fk.getCandidateKey().getName());
    MIRIndex index = (MIRIndex)emp.getIndexIterator().next();
    assertEquals("EMP_IX_ENAME", index.getName());
    assertEquals("ENAME", ((MIRIndexMember)index.getIndexMemberIterator().next()).getAttribute().getName());

    // browse lists the projects
    ArrayList options = new ArrayList();
    String[] values = owbOptions("tiger");
    // browse takes OptionInfo objects instead of request parameters, so the same name and value
    // pairs are converted one by one.
    for (int i = 0; i < values.length; i += 2)
    {
      OptionInfo option = new OptionInfo();
      option.setName(values[i]);
      option.setValue(values[i + 1]);
      options.add(option);
    }
    MIRMultiModelContent content = new MIROracleWarehouseBuilderOmbImport().browse("", options);
    // The browse lists the project exported above; the content's name is the project name.
    assertEquals("HR_PRJ", ((MIRModelContent)content.getModelContentIterator().next()).getName());

    // a wrong password fails the connection
    log.reset();
    assertFalse(run("OracleWarehouseBuilderOmb", owbOptions("lion", "Project", "HR_PRJ"), "MetaIntegrationXml", new String[] { "File", out.getPath() }));
    // The failure shows the connection string with the password masked and quotes written as &#34;
    // entities; a host, port and service appear though the test passes none.
    assertTrue(log.toString(), log.toString().contains("Connection string: &#34;scott/******@localhost:1521:orcl&#34;, caused by: Login denied"));
  }

  /** A key column that the table does not have is left out of the keys; the other columns stay. */
  @Test
  public void importsKeysWithUnknownColumn() throws Exception
  {
    assertTrue(log.toString(), export("Project", "HR_PRJ"));
    File file = new File(repository, "HR_PRJ.xml");
    String column = "<reference name=\"COLUMNS\">DEPT_ID</reference>";
    String project = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    // String.replace changes every DEPT_ID column reference, so both DEPT's primary key and EMP's
    // foreign key gain a GHOST column.
    Files.write(file.toPath(), project.replace(column, column + "<reference name=\"COLUMNS\">GHOST</reference>").getBytes("UTF-8"));
    File out = new File(folder.getRoot(), "out.xml");
    assertTrue(log.toString(), run("OracleWarehouseBuilderOmb", owbOptions("tiger", "Project", "HR_PRJ"), "MetaIntegrationXml", new String[] { "File", out.getPath() }));
    MIRDatabaseSchema schema = (MIRDatabaseSchema)((MIRDatabaseCatalog)((MIRModel)new MIRMIXImport().run(out, MIRLogger.getLogger())).getChildPackageIterator().next()).getChildPackageIterator().next();
    MIRForeignKey fk = null;
    for (Iterator it = schema.getModelObjectIterator(); it.hasNext();)
    {
      MIRModelObject object = (MIRModelObject)it.next();
      if (object.getName().equals("EMP"))
        for (Iterator keys = ((MIRClass)object).getKeyIterator(); keys.hasNext();)
        {
          Object key = keys.next();
          if (key instanceof MIRForeignKey)
            fk = (MIRForeignKey)key;
        }
    }
    // Only DEPT_ID remains on each side of the foreign key, and a single role name map pairs them.
    assertEquals("[DEPT_ID]", names(fk.getAttributeIterator()));
    assertEquals("[DEPT_ID]", names(fk.getCandidateKey().getAttributeIterator()));
    assertEquals(1, fk.getAssociationRoleNameMapCount());
  }

  /** The output group of a generic operator maps from all its input groups, also from one listed after it. */
  @Test
  public void importsSourcesOfGenericOperator() throws Exception
  {
    // Format arguments are the group name, its direction and its single attribute's name.
    String group = "<GROUP name=\"%s\"><property name=\"DIRECTION\">%s</property><ATTRIBUTE name=\"%s\"><property name=\"DATATYPE\">NUMBER</property></ATTRIBUTE></GROUP>";
    // OUTGRP1 sits between INGRP1 and the INPUT_OUTPUT group INOUTGRP1, so the source list proves
    // that a group listed after the output group is read too.
    String project = "<PROJECT name=\"ETL\"><ORACLE_MODULE name=\"SRC\"><MAPPING name=\"M1\"><OPERATOR name=\"DEDUP\">" +
      "<property name=\"OPERATOR_TYPE\">DEDUPLICATOR</property>" + String.format(group, "INGRP1", "INPUT", "A") +
      String.format(group, "OUTGRP1", "OUTPUT", "A") + String.format(group, "INOUTGRP1", "INPUT_OUTPUT", "B") +
      "</OPERATOR></MAPPING></ORACLE_MODULE></PROJECT>";
    // The project file goes straight into the repository folder, without an export, so the import
    // sees exactly this mapping.
    Files.write(new File(repository, "ETL.xml").toPath(), project.getBytes("UTF-8"));
    File out = new File(folder.getRoot(), "out.xml");
    assertTrue(log.toString(), run("OracleWarehouseBuilderOmb", owbOptions("tiger", "Project", "ETL"), "MetaIntegrationXml", new String[] { "File", out.getPath() }));
    MIRModel model = (MIRModel)new MIRMIXImport().run(out, MIRLogger.getLogger());
    MIRDesignPackage mappings = (MIRDesignPackage)find(((MIRDesignPackage)find(model.getChildPackageIterator(), "SRC")).getChildPackageIterator(), "Mappings");
    MIRTransformation dedup = (MIRTransformation)find(((MIRTransformationTask)mappings.getTransformationTaskIterator().next()).getTransformationIterator(), "DEDUP");
    // The classifier map of an output group is named as operator, underscore, group.
    MIRClassifierMap map = (MIRClassifierMap)find(dedup.getClassifierMapIterator(), "DEDUP_OUTGRP1");
    assertEquals("[INGRP1, INOUTGRP1]", names(map.getSourceClassifierIterator()));
  }

  /** The element of an iterator that has a name. */
  private static MIRElement find(Iterator it, String name)
  {
    // Returns the first element with the name; when none has it an AssertionError naming it fails
    // the test.
    while (it.hasNext())
    {
      MIRElement element = (MIRElement)it.next();
      if (element.getName().equals(name))
        return element;
    }
    throw new AssertionError(name + " not found");
  }

  /** The names of the elements of an iterator. */
  private static String names(Iterator it)
  {
    ArrayList names = new ArrayList();
    while (it.hasNext())
      names.add(((MIRModelObject)it.next()).getName());
    return names.toString();
  }

  /** The features of a classifier, by position. */
  private static String features(MIRClassifier classifier)
  {
    ArrayList names = new ArrayList();
    // getFeatureByPosition orders the features by their position rather than by the order they
    // were added.
    for (MIRIterator it = classifier.getFeatureByPosition().readOnlyIterator(); it.hasNext();)
      names.add(((MIRModelObject)it.next()).getName());
    return names.toString();
  }

  /** A dimension (with a level, or without one so that the bridge makes it) and a cube, none in name order. */
  @Test
  public void keepsOrderOfDimensionsAndCubes() throws Exception
  {
    MIRModel model = model();
    MIROlapSchema olap = new MIROlapSchema();
    olap.setName("HR");
    model.addChildPackage(olap);
    MIRDesignPackage design = new MIRDesignPackage();
    design.setName("OLAP");
    model.addChildPackage(design);
    MIRDerivedType text = type(model, "VARCHAR2(20)", "SQL_VARCHAR", 20);
    // Each row holds a dimension name followed by three attribute names that are not in name
    // order.
    String[][] dimensions = { { "DIM_JOB", "JOB_ID", "TITLE", "GRADE" }, { "DIM_SITE", "SITE_ID", "CITY", "AREA" } };
    MIRCube cube = new MIRCube();
    cube.setName("PAY");
    design.addModelElement(cube);
    olap.addModelObject(cube);
    for (int i = 0; i < dimensions.length; i++)
    {
      MIRDimension dimension = new MIRDimension();
      dimension.setName(dimensions[i][0]);
      dimension.setUserDefined(true);
      design.addModelElement(dimension);
      olap.addModelObject(dimension);
      MIRLevel level = new MIRLevel();
      // A level is made on both passes but added only to DIM_JOB; DIM_SITE gets none, so the
      // bridge makes one, read back as Level_1.
      level.setName("L_JOB");
      if (i == 0)
        dimension.addLevel(level);
      for (int j = 1; j < dimensions[i].length; j++)
      {
        MIRDimensionAttribute attribute = new MIRDimensionAttribute();
        attribute.setName(dimensions[i][j]);
        attribute.setPosition((short)(j - 1));
        attribute.addType(text);
        dimension.addFeature(attribute);
        // Level attributes are built only for DIM_JOB, each tied to the dimension attribute of the
        // same name.
        if (i > 0)
          continue;
        MIRLevelAttribute levelAttribute = new MIRLevelAttribute();
        levelAttribute.setName(dimensions[i][j]);
        levelAttribute.setPosition((short)(j - 1));
        levelAttribute.addType(text);
        levelAttribute.addDimensionAttribute(attribute);
        level.addFeature(levelAttribute);
      }
      MIRCubeDimensionAssociation use = new MIRCubeDimensionAssociation();
      cube.addCubeDimensionAssociation(use);
      dimension.addCubeDimensionAssociation(use);
      MIRMeasure measure = new MIRMeasure();
      // SALARY gets position 0 and BONUS position 1, so PAY's two measures are not in name order.
      measure.setName(i == 0 ? "SALARY" : "BONUS");
      measure.setPosition((short)i);
      measure.addType(text);
      cube.addFeature(measure);
    }

    assertTrue(log.toString(), export(model, "Project", "HR_PRJ"));
    File out = new File(folder.getRoot(), "out.xml");
    assertTrue(log.toString(), run("OracleWarehouseBuilderOmb", owbOptions("tiger", "Project", "HR_PRJ"), "MetaIntegrationXml", new String[] { "File", out.getPath() }));
    ArrayList found = new ArrayList();
    for (Iterator it = ((MIRModel)new MIRMIXImport().run(out, MIRLogger.getLogger())).getChildPackageIterator(); it.hasNext();)
    {
      Object child = it.next();
      if (child instanceof MIROlapSchema)
        for (Iterator objects = ((MIROlapSchema)child).getModelObjectIterator(); objects.hasNext();)
        {
          // the cube's measure dimension made by the import has no level
          MIRClassifier classifier = (MIRClassifier)objects.next();
          // Cubes give null and are kept; dimensions without a level are skipped, which leaves out
          // the measure dimension the import makes for the cube.
          MIRIterator levels = classifier instanceof MIRDimension ? ((MIRDimension)classifier).getLevelIterator() : null;
          if (levels == null || levels.hasNext())
            found.add(classifier.getName() + features(classifier) + (levels == null ? "" : features((MIRLevel)levels.next())));
        }
    }
    // Sorting the entries removes any dependence on the schema's object order; the feature order
    // inside each entry stays as read.
    Collections.sort(found);
    // After import each dimension attribute carries its level's name as a prefix, so JOB_ID
    // becomes L_JOB_JOB_ID, while level attributes keep plain names; positions hold on both sides.
    assertEquals("[DIM_JOB[L_JOB_JOB_ID, L_JOB_TITLE, L_JOB_GRADE][JOB_ID, TITLE, GRADE], " +
      "DIM_SITE[Level_1_SITE_ID, Level_1_CITY, Level_1_AREA][SITE_ID, CITY, AREA], PAY[SALARY, BONUS]]", found.toString());
  }

  @Test
  public void adjustsNamesAndDescriptions() throws Exception
  {
    // A null Options is enough, since adjOwbName and adjOwbDesc read only the engine's logged
    // flags and constants.
    OwbEngine engine = new OwbEngine(null);
    assertEquals("ORDER_ITEM", engine.adjOwbName("ORDER-ITEM"));
    // '2nd table' first becomes 2nd_table; its first character is a digit, so N is put in front.
    assertEquals("N2nd_table", engine.adjOwbName("2nd table"));
    // Table matches the reserved word TABLE ignoring case, so the underscore suffix is added.
    assertEquals("Table_", engine.adjOwbName("Table"));
    // The 32-character name is cut to 30, the name limit this assertion expects.
    assertEquals("ABCDEFGHIJABCDEFGHIJABCDEFGHIJ", engine.adjOwbName("ABCDEFGHIJABCDEFGHIJABCDEFGHIJKL"));
    // Adjusting a name that is already legal leaves it unchanged.
    assertEquals("ORDER_ITEM", engine.adjOwbName(engine.adjOwbName("ORDER ITEM")));
    assertEquals("", engine.adjOwbDesc(null));
    // The quote becomes a backquote, brackets become parentheses, the dollar becomes S, the
    // backslash becomes a slash, and the carriage return and line feed become two blanks.
    assertEquals("it`s (x) S1 a/b  c", engine.adjOwbDesc("it's [x] $1 a\\b\r\nc"));
    // 2100 NUL characters, each replaced by x, are cut to the 2000-character description limit.
    assertEquals(2000, engine.adjOwbDesc(new String(new char[2100]).replace('\0', 'x')).length());
  }

  @Test
  public void parsesOmbReplies() throws Exception
  {
    // An empty reply yields an empty array, not one empty item.
    assertArrayEquals(new String[0], OwbEngine.parseOmbList("", '{', '}'));
    assertArrayEquals(new String[] { "EMP", "DEPT" }, OwbEngine.parseOmbList(" EMP  DEPT ", '{', '}'));
    // {} gives an empty item, the nested braces in {a {b} c} are kept as written, and the escaped
    // blank in x\ y joins one item.
    assertArrayEquals(new String[] { "", "SELECT * FROM T", "a {b} c", "x y" }, OwbEngine.parseOmbList("{} {SELECT * FROM T} {a {b} c} x\\ y", '{', '}'));
    // With brackets as delimiters, braces are ordinary characters, so {K2} is kept whole as one
    // plain item.
    assertArrayEquals(new String[] { "KEY 1", "{K2}" }, OwbEngine.parseOmbList("[KEY 1] {K2}", '[', ']'));
  }
}
