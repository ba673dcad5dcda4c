package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeSpecificationLiteral;
import MITI.util.text.TextLiteralsCollection;

// Bridge specification literals for the export bridges: each constant describes one bridge by its name,
// vendor, version and supported formats.
public class MBLST extends TextLiteralsCollection
{
  /**
   * Arguments are positional, and their meaning is fixed by the constructor. The second and last
   * arguments repeat the field's own name. The fourth is null for an entry that refers to no other
   * entry. The seventh is the first with "Export" dropped, so "BoDesignerUnvExport" gives
   * "BoDesignerUnv". The bracketed summary is "[" + category + "] " + capabilities + " via " +
   * interface, built from the strings that follow it. Here the interface is api + " API on " +
   * format + " File": "File based COM" and "Universe (.UNV)" give "File based COM API on Universe
   * (.UNV) File". Every copy is written out by hand, so changing one string leaves the others
   * disagreeing.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNERUNV_EXPORT =
    new BridgeSpecificationLiteral("BoDesignerUnvExport", "BRIDGE_SPEC_BODESIGNERUNV_EXPORT",
    "", null, "Business Objects Designer (File)",
    "Export", "BoDesignerUnv", true, false, true, true, true, false, false, "Established",
    "Business Objects (BO) an SAP company", "BusinessObjects", "http://www.businessobjects.com/",
    "Designer", "", "5.1.5 to 12.x", "http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), " +
    "Graphical Layout via File based COM API on Universe (.UNV) File",
    "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True",
    "True", "True", "False", "False", "False", "True",
    "File based COM API on Universe (.UNV) File", "File based COM", "Universe (.UNV)",
    "BoDesignerExportDescription",
    "BRIDGE_SPEC_BODESIGNERUNV_EXPORT" );

  /**
   * With no format string, the interface is api + " API": "C " gives "C  API", and the summary
   * after "via" repeats that string unchanged.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CACOOLGEN_EXPORT =
    new BridgeSpecificationLiteral("CaCoolGenExport", "BRIDGE_SPEC_CACOOLGEN_EXPORT",
    "", null, "CA Gen 4.1a to 7.5",
    "Export", "CaCoolGen", true, false, true, true, false, false, false, "OEM", "CA", "CA",
    "http://www.ca.com/", "Gen", "TI IEF Composer > Sterling COOL:gen > CA Advantage & AllFusion Gen", "4.1a to 7.5",
    "http://www.ca.com/us/products/product.aspx?ID=256",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via C  API",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False",
    "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False",
    "False", "False", "False", "False", "False", "C  API", "C ", "", "CaCoolGenExportDescription",
    "BRIDGE_SPEC_CACOOLGEN_EXPORT" );

  /**
   * All seven booleans are false here, as in BRIDGE_SPEC_CAERWIN35ERX_EXPORT,
   * BRIDGE_SPEC_EMBARCADEROERSTUDIO700_EXPORT and BRIDGE_SPEC_EMBARCADEROERSTUDIO750_EXPORT. The
   * entries that cover a version range set the first boolean.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN30ERX_EXPORT =
    new BridgeSpecificationLiteral("CaErwin30ErxExport", "BRIDGE_SPEC_CAERWIN30ERX_EXPORT",
    "", null, "CA ERwin 3.0 (ERX)",
    "Export", "CaErwin30Erx", false, false, false, false, false, false, false, "OEM", "CA", "CA", "http://www.ca.com/",
    "ERwin Data Modeler", "LogicWorks ERwin > Now discontinued", "3.0",
    "http://www.ca.com/us/products/product.aspx?id=260",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
    "CaErwin30ErxExportDescription",
    "BRIDGE_SPEC_CAERWIN30ERX_EXPORT" );

  /**
   * Derived entries reference this constant, so renaming or moving it below them changes what they
   * receive at class initialization.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN35ERX_EXPORT =
    new BridgeSpecificationLiteral("CaErwin35ErxExport", "BRIDGE_SPEC_CAERWIN35ERX_EXPORT",
    "", null, "CA ERwin 3.5 (ERX)",
    "Export", "CaErwin35Erx", false, false, false, false, false, false, false, "OEM", "CA", "CA", "http://www.ca.com/",
    "ERwin Data Modeler", "LogicWorks ERwin > Now discontinued", "3.5",
    "http://www.ca.com/us/products/product.aspx?id=260",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
    "CaErwin35ErxExportDescription",
    "BRIDGE_SPEC_CAERWIN35ERX_EXPORT" );

  /**
   * This entry and the two after it pass BRIDGE_SPEC_CAERWIN35ERX_EXPORT as the fourth argument,
   * so that constant must stay declared above them. Java runs static initializers in textual
   * order, so a forward reference would hand the constructor null. Each derived entry's first
   * argument is the referenced entry's id plus a dot and a suffix, and the seventh argument
   * repeats the first instead of dropping "Export". Derived entries reuse the referenced entry's
   * description key, "CaErwin35ErxExportDescription", while their second and last arguments still
   * name their own field.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN35ERXEXPORT_EMBARCADEROERSTUDIO =
    new BridgeSpecificationLiteral("CaErwin35ErxExport.EmbarcaderoErStudio",
    "BRIDGE_SPEC_CAERWIN35ERXEXPORT_EMBARCADEROERSTUDIO", "",
    MBLST.BRIDGE_SPEC_CAERWIN35ERX_EXPORT, "Embarcadero ER/Studio (via ERX)", "Export", "CaErwin35ErxExport.EmbarcaderoErStudio", true, true, false,
    false, false, false, true, "OEM", "Embarcadero", "Embarcadero", "http://www.embarcadero.com/", "ER/Studio", "",
    "5.1.0 to 7.x", "http://www.embarcadero.com/products/erstudio/index.html",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
    "CaErwin35ErxExportDescription",
    "BRIDGE_SPEC_CAERWIN35ERXEXPORT_EMBARCADEROERSTUDIO" );

  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN35ERXEXPORT_MICROSOFTOFFICEVISIO =
    new BridgeSpecificationLiteral("CaErwin35ErxExport.MicrosoftOfficeVisio",
    "BRIDGE_SPEC_CAERWIN35ERXEXPORT_MICROSOFTOFFICEVISIO", "", MBLST.BRIDGE_SPEC_CAERWIN35ERX_EXPORT,
    "Microsoft Office Visio Database (via ERX)", "Export", "CaErwin35ErxExport.MicrosoftOfficeVisio", true, true,
    false, false, false, false, false, "Established", "Microsoft", "Microsoft", "http://www.microsoft.com/",
    "Office Visio Database (via ERX)", "", "97 to 2007", "http://office.microsoft.com/visio/",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
    "CaErwin35ErxExportDescription",
    "BRIDGE_SPEC_CAERWIN35ERXEXPORT_MICROSOFTOFFICEVISIO" );

  /**
   * Unlike its two siblings, this entry adds ", Graphical Layout" to both the summary and the
   * capability string, and correspondingly sets the final quoted flag before the interface to
   * "True".
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN35ERXEXPORT_SYBASEPOWERDESIGNER =
    new BridgeSpecificationLiteral("CaErwin35ErxExport.SybasePowerDesigner",
    "BRIDGE_SPEC_CAERWIN35ERXEXPORT_SYBASEPOWERDESIGNER", "", MBLST.BRIDGE_SPEC_CAERWIN35ERX_EXPORT,
    "Sybase PowerDesigner 7.0 (via ERX)", "Export", "CaErwin35ErxExport.SybasePowerDesigner", true, true, false,
    false, false, false, false, "Established", "Sybase", "Sybase", "http://www.sybase.com/", "PowerDesigner", "",
    "7.0", "http://www.sybase.com/products/modelingmetadata/powerdesigner",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model), Graphical Layout via CA ERwin3 (.ERX) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model), Graphical Layout",
    "False", "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False",
    "False", "False", "False", "False", "False", "True", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
    "CaErwin35ErxExportDescription",
    "BRIDGE_SPEC_CAERWIN35ERXEXPORT_SYBASEPOWERDESIGNER" );

  /**
   * The interface fields match the 3.0 and 3.5 entries, but this entry has its own description
   * key, "CaErwin3ErxExportDescription".
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN3ERX_EXPORT =
    new BridgeSpecificationLiteral("CaErwin3ErxExport", "BRIDGE_SPEC_CAERWIN3ERX_EXPORT",
    "", null, "CA ERwin 3.x (ERX)",
    "Export", "CaErwin3Erx", true, false, false, false, false, false, false, "OEM", "CA", "CA", "http://www.ca.com/",
    "ERwin Data Modeler", "LogicWorks ERwin > Now discontinued", "3.0 to 3.5.2",
    "http://www.ca.com/us/products/product.aspx?id=260",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
    "CaErwin3ErxExportDescription",
    "BRIDGE_SPEC_CAERWIN3ERX_EXPORT" );

  /**
   * Both file kinds share one interface string, "Native (.ER1) or Export (.XML) File", which is
   * the format string plus " File". The summary after "via" must repeat that string exactly.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN4XML_EXPORT =
    new BridgeSpecificationLiteral("CaErwin4XmlExport", "BRIDGE_SPEC_CAERWIN4XML_EXPORT",
    "", null, "CA ERwin 4.x Data Modeler",
    "Export", "CaErwin4Xml", true, false, false, false, false, false, false, "OEM", "CA", "CA", "http://www.ca.com/",
    "ERwin Data Modeler", "AllFusion ERwin > Now discontinued", "4.0 SP1 Build 1511 (XML File v4002) and newer",
    "http://www.ca.com/us/products/product.aspx?id=260",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via Native (.ER1) or Export (.XML) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "Native (.ER1) or Export (.XML) File", "",
    "Native (.ER1) or Export (.XML)", "CaErwin4XmlExportDescription",
    "BRIDGE_SPEC_CAERWIN4XML_EXPORT" );

  /**
   * Same layout as the 4.x entry, except that the seventh boolean is true and the format string
   * names ".erwin" instead of ".ER1".
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN7XML_EXPORT =
    new BridgeSpecificationLiteral("CaErwin7XmlExport", "BRIDGE_SPEC_CAERWIN7XML_EXPORT",
    "", null, "CA ERwin 7.x Data Modeler",
    "Export", "CaErwin7Xml", true, false, false, false, false, false, true, "OEM", "CA", "CA", "http://www.ca.com/",
    "ERwin Data Modeler", "AllFusion ERwin Data Modeler", "7.0 Build 1679 and newer",
    "http://www.ca.com/us/products/product.aspx?id=260",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via Native (.erwin) or Export (.XML) File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "Native (.erwin) or Export (.XML) File", "",
    "Native (.erwin) or Export (.XML)", "CaErwin7XmlExportDescription",
    "BRIDGE_SPEC_CAERWIN7XML_EXPORT" );

  /**
   * "Object Model UML Class Diagrams" is the only capability that sets the fourth quoted flag; all
   * the other quoted flags stay "False".
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAPARADIGMPLUS_EXPORT =
    new BridgeSpecificationLiteral("CaParadigmPlusExport", "BRIDGE_SPEC_CAPARADIGMPLUS_EXPORT",
    "", null,
    "CA Component Modeler 3.52 (ParadigmPlus)", "Export", "CaParadigmPlus", true, false, false, false, false,
    false, false, "OEM", "CA", "CA", "http://www.ca.com/", "Component Modeler",
    "ProtoSoft ParadigmPlus > AllFusion Component Modeler > Now discontinued", "3.52",
    "http://www.ca.com/acq/platinum/",
    "[Object Modeling] Data Store (Object Model UML Class Diagrams) via CDF Export File",
    "Object Modeling", "Data Store (Object Model UML Class Diagrams)", "False", "False",
    "False", "True", "False", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "CDF Export File", "", "CDF Export",
    "CaParadigmPlusExportDescription",
    "BRIDGE_SPEC_CAPARADIGMPLUS_EXPORT" );

  /**
   * The flags follow the capability list. "Metadata Repository" sets the first quoted flag, and
   * "Physical Data Model" alone sets the fifth but not the sixth. Data-modeling entries that list
   * both physical and logical models set both.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT =
    new BridgeSpecificationLiteral("CaRepositoryDsOdbcExport", "BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT",
    "", null,
    "CA Repository for Distributed Systems", "Export", "CaRepositoryDsOdbc", true, false, false, true, false, false,
    false, "OEM", "CA", "CA", "http://www.ca.com/", "Repository for Distributed Systems (ODBC metamodel)",
    "Platinum Repository > CA AllFusion Repository", "2.2", "http://www.ca.com/us/products/product.aspx?ID=1439",
    "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via PCAF PCD File",
    "Metadata Management", "Metadata Repository, Data Store (Physical Data Model)",
    "True", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False",
    "False", "False", "False", "False", "False", "False", "PCAF PCD File", "", "PCAF PCD",
    "CaRepositoryDsOdbcExportDescription",
    "BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT" );

  /**
   * The fourth argument refers to BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT, which must stay declared
   * above this line for the same initialization-order reason. Across the file, the second boolean
   * is true exactly on the entries whose fourth argument is not null.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAREPOSITORYDSODBCEXPORT_ZOS =
    new BridgeSpecificationLiteral("CaRepositoryDsOdbcExport.ZOS", "BRIDGE_SPEC_CAREPOSITORYDSODBCEXPORT_ZOS",
    "", MBLST.BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT, "CA Repository for z/OS", "Export", "CaRepositoryDsOdbcExport.ZOS",
    true, true, false, true, false, false, false, "OEM", "CA", "CA", "http://www.ca.com/",
    "Repository for z/OS (ODBC metamodel)", "Platinum Repository > CA AllFusion Repository", "2.2",
    "http://www.ca.com/us/products/product.aspx?ID=1438",
    "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via PCAF PCD File",
    "Metadata Management", "Metadata Repository, Data Store (Physical Data Model)",
    "True", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False",
    "False", "False", "False", "False", "False", "False", "PCAF PCD File", "", "PCAF PCD",
    "CaRepositoryDsOdbcExportDescription",
    "BRIDGE_SPEC_CAREPOSITORYDSODBCEXPORT_ZOS" );

  /**
   * The summary literal is split with "+" across lines. The capability string after it must keep
   * the same wording so that the summary still equals "[" + category + "] " + capabilities + " via
   * XML File".
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT =
    new BridgeSpecificationLiteral("CognosRnFrameworkManager1Export", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT",
    "", null, "Cognos ReportNet Framework Manager",
    "Export", "CognosRnFrameworkManager1", true, false, false, false, false, false, false, "OEM",
    "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos ReportNet Framework Manager Services", "",
    "8.x", "http://www.cognos.com/products/business_intelligence/reporting/",
    "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) " +
    "via XML File", "Business Intelligence", "BI Design (RDBMS Source, " +
    "OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False",
    "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False",
    "XML File", "", "XML", "CognosRnFrameworkManager1ExportDescription",
    "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT" );

  /**
   * This entry is kept distinct from the previous one by the "2" in its id, field name and
   * description key. Its flags and interface strings are identical to the previous entry's.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT =
    new BridgeSpecificationLiteral("CognosRnFrameworkManager2Export", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT",
    "", null, "Cognos 8 Framework Manager Services",
    "Export", "CognosRnFrameworkManager2", true, false, false, false, false, false, true, "OEM",
    "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos 8 Framework Manager Services", "",
    "RN 8.1.* and C8 v8.1 to 8.4",
    "http://www.cognos.com/products/framework_services/",
    "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) " +
    "via XML File", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
    "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True",
    "True", "True", "False", "False", "False", "False", "XML File", "", "XML",
    "CognosRnFrameworkManager2ExportDescription",
    "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT" );

  public static final BridgeSpecificationLiteral BRIDGE_SPEC_EMBARCADEROERSTUDIO700_EXPORT =
    new BridgeSpecificationLiteral("EmbarcaderoErStudio700Export", "BRIDGE_SPEC_EMBARCADEROERSTUDIO700_EXPORT",
    "", null, "Embarcadero ER/Studio 7.0",
    "Export", "EmbarcaderoErStudio700", false, false, false, false, false, false, false, "OEM", "Embarcadero",
    "Embarcadero", "http://www.embarcadero.com/", "ER/Studio", "", "7.0",
    "http://www.embarcadero.com/products/erstudio/index.html",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via DM1 File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "DM1 File", "", "DM1", "EmbarcaderoErStudio700ExportDescription",
    "BRIDGE_SPEC_EMBARCADEROERSTUDIO700_EXPORT" );

  public static final BridgeSpecificationLiteral BRIDGE_SPEC_EMBARCADEROERSTUDIO750_EXPORT =
    new BridgeSpecificationLiteral("EmbarcaderoErStudio750Export", "BRIDGE_SPEC_EMBARCADEROERSTUDIO750_EXPORT",
    "", null, "Embarcadero ER/Studio 7.5",
    "Export", "EmbarcaderoErStudio750", false, false, false, false, false, false, false, "OEM", "Embarcadero",
    "Embarcadero", "http://www.embarcadero.com/", "ER/Studio", "", "7.5",
    "http://www.embarcadero.com/products/erstudio/index.html",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via DM1 File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "DM1 File", "", "DM1", "EmbarcaderoErStudio750ExportDescription",
    "BRIDGE_SPEC_EMBARCADEROERSTUDIO750_EXPORT" );

  /**
   * This entry spans the two versions covered by the 700 and 750 entries and sets the first and
   * seventh booleans. The other two leave every boolean false. The interface strings of all three
   * are identical.
   */
  public static final BridgeSpecificationLiteral BRIDGE_SPEC_EMBARCADEROERSTUDIODM1_EXPORT =
    new BridgeSpecificationLiteral("EmbarcaderoErStudioDM1Export", "BRIDGE_SPEC_EMBARCADEROERSTUDIODM1_EXPORT",
    "", null, "Embarcadero ER/Studio",
    "Export", "EmbarcaderoErStudioDM1", true, false, false, false, false, false, true, "OEM", "Embarcadero",
    "Embarcadero", "http://www.embarcadero.com/", "ER/Studio", "", "7.0 to 7.5",
    "http://www.embarcadero.com/products/erstudio/index.html",
    "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via DM1 File",
    "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False",
    "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
    "False", "False", "False", "False", "DM1 File", "", "DM1", "EmbarcaderoErStudioDM1ExportDescription",
    "BRIDGE_SPEC_EMBARCADEROERSTUDIODM1_EXPORT" );

}
