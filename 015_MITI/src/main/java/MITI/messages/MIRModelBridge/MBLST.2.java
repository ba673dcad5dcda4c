package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeSpecificationLiteral;
import MITI.util.text.TextLiteralsCollection;

/**
 * Holds one static BridgeSpecificationLiteral per import bridge, each built by a long positional
 * constructor call. The first argument is the bridge id, the second and the last repeat the
 * field's own name, and the fourth is the parent literal or null. A string shifted by one place
 * among the run of "True"/"False" texts still compiles, so copy a neighbour of the same shape when
 * adding an entry.
 */
public class MBLST extends TextLiteralsCollection {
	/**
	 * Top-level entry, so the parent is null. The seventh argument is the id without its "Import"
	 * suffix: "BoRepository651Import" gives "BoRepository651". The bracketed summary is "[" +
	 * category + "] " + capability list + " via " + format, here ending "via ODBC API". Edit those
	 * parts together. The description key carries no version digits, unlike the id.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOREPOSITORY651_IMPORT =
		new BridgeSpecificationLiteral("BoRepository651Import", "BRIDGE_SPEC_BOREPOSITORY651_IMPORT",
		"", null, "Business Objects Repository 6.5.1", "Import", "BoRepository651", false, false, true, true,
		true, true, false, "Established", "Business Objects (BO) an SAP company", "BusinessObjects",
		"http://www.businessobjects.com/", "Repository", "", "6.5.1",
		"http://www.businessobjects.com/products/queryanalysis/default.asp",
		"[Business Intelligence] Multi-Model, Metadata Repository, BI Design (RDBMS Source, OLAP Source, "+
			"Dimensional Target, Expression Conversion), BI Report (Dimensional Source, Report Structure), Graphical Layout via ODBC API",
		"Business Intelligence", "Multi-Model, Metadata Repository, BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Dimensional Source, Report Structure), Graphical Layout",
		"True", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True",
		"True", "True", "True", "False", "True", "True", "True", "ODBC API", "ODBC", "",
		"BoRepositoryImportDescription", "BRIDGE_SPEC_BOREPOSITORY651_IMPORT");
	/**
	 * The first boolean is false here, as in the two other entries whose category is "Business
	 * Intelligence".
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT =
		new BridgeSpecificationLiteral("BoWebIntelligenceImport", "BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT",
		"", null, "Business Objects Web Intelligence XI", "Import", "BoWebIntelligence", true, false, false, true,
		false, false, false, "Established", "Business Objects (BO) an SAP company", "BusinessObjects",
		"http://www.businessobjects.com/", "Web Intelligence", "", "11.x to 12.x",
		"http://www.businessobjects.com/products/queryanalysis/webi.asp",
		"[Business Intelligence] BI Report (Dimensional Source, Report Structure) via Java API",
		"Business Intelligence", "BI Report (Dimensional Source, Report Structure)", "False", "False", "False", "False", "False",
		"False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "True",
		"True", "False", "Java API", "Java", "", "BoWebIntelligenceImportDescription", "BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT");
	/**
	 * Parent of BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ, which names this field directly. Renaming or
	 * moving it below that child breaks compilation.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAADW_IMPORT =
		new BridgeSpecificationLiteral("CaAdwImport", "BRIDGE_SPEC_CAADW_IMPORT",
		"", null, "CA COOL:Enterprise (ADW) 2.7", "Import", "CaAdw", true, false, false, false,
		false, false, false, "OEM", "CA", "CA", "http://www.ca.com/", "COOL:Enterprise",
		"Sterling ADW > Now discontinued", "2.7", "http://www.ca.com/acq/sterling/",
		"[Data Modeling] Data Store (Logical Data Model) via EXP Export File",
		"Data Modeling", "Data Store (Logical Data Model)", "False", "False", "False", "False", "False", "True",
		"False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False",
		"False", "EXP Export File", "", "EXP Export", "CaAdwImportDescription", "BRIDGE_SPEC_CAADW_IMPORT");
	/**
	 * Child entry whose parent is BRIDGE_SPEC_CAADW_IMPORT. It must stay below that field, because
	 * Java rejects a simple-name forward reference in a static initializer and initializes static
	 * finals in textual order. Its id is the parent id plus a dot and a suffix, and it reuses the
	 * parent's description key, "CaAdwImportDescription".
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ =
		new BridgeSpecificationLiteral("CaAdwImport.CaCoolBiz", "BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ",
		"", BRIDGE_SPEC_CAADW_IMPORT, "CA COOL:Biz 5.1", "Import", "CaAdwImport.CaCoolBiz", true, true, false, false,
		false, false, false, "OEM", "CA", "CA", "http://www.ca.com/", "COOL:Biz", "Sterling > Now discontinued",
		"5.1", "http://www.ca.com/acq/sterling/",
		"[Data Modeling] Data Store (Logical Data Model) via EXP Export File", "Data Modeling", "Data Store (Logical Data Model)",
		"False", "False", "False", "False", "False", "True", "False", "", "False", "False", "False", "", "False", "False",
		"False", "False", "False", "False", "False", "False", "EXP Export File", "", "EXP Export", "CaAdwImportDescription",
		"BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ");
	/**
	 * The summary ends with the format argument character for character, including the doubled
	 * space in "C  API". The shorter format text "C " keeps its trailing space. Change all three
	 * strings together, or lookups by text could stop matching.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CACOOLGEN_IMPORT =
		new BridgeSpecificationLiteral("CaCoolGenImport", "BRIDGE_SPEC_CACOOLGEN_IMPORT",
		"", null, "CA Gen 4.1a to 7.5", "Import", "CaCoolGen", true, false, true, true,
		false, false, false, "OEM", "CA", "CA",	"http://www.ca.com/", "Gen",
		"TI IEF Composer > Sterling COOL:gen > CA Advantage & AllFusion Gen", "4.1a to 7.5",
		"http://www.ca.com/us/products/product.aspx?ID=256",
		"[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via C  API",
		"Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False", "True",
		"True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False",
		"False", "False", "C  API", "C ", "", "CaCoolGenImportDescription", "BRIDGE_SPEC_CACOOLGEN_IMPORT");
	/**
	 * Parent of BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO, which names this field and
	 * reuses its description key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN3ERX_IMPORT =
		new BridgeSpecificationLiteral("CaErwin3ErxImport", "BRIDGE_SPEC_CAERWIN3ERX_IMPORT",
		"", null, "CA ERwin 3.x (ERX)", "Import", "CaErwin3Erx", true, false, false, false,
		false, false, false, "OEM", "CA", "CA", "http://www.ca.com/","ERwin Data Modeler",
		"LogicWorks ERwin > Now discontinued", "3.0 to 3.5.2", "http://www.ca.com/us/products/product.aspx?id=260",
		"[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
		"Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False",
		"False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
		"False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
		"CaErwin3ErxImportDescription", "BRIDGE_SPEC_CAERWIN3ERX_IMPORT");
	/**
	 * Child of BRIDGE_SPEC_CAERWIN3ERX_IMPORT, so that field must stay declared above this one. In
	 * every child here, the seventh argument equals the full dotted id and the second boolean is
	 * true, while in every top-level entry it is false.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO =
		new BridgeSpecificationLiteral("CaErwin3ErxImport.MicrosoftOfficeVisio",
		"BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO", "", BRIDGE_SPEC_CAERWIN3ERX_IMPORT,
		"Microsoft Office Visio Database (via ERX)", "Import", "CaErwin3ErxImport.MicrosoftOfficeVisio", true, true, false,
		false, false, false, false, "Established", "Microsoft", "Microsoft", "http://www.microsoft.com/",
		"Office Visio Database (via ERX)", "", "97 to 2007", "http://office.microsoft.com/visio/",
		"[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via CA ERwin3 (.ERX) File",
		"Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False",
		"False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
		"False", "False", "False", "False", "CA ERwin3 (.ERX) File", "", "CA ERwin3 (.ERX)",
		"CaErwin3ErxImportDescription", "BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO");
	/**
	 * The version text is free-form and may hold build and file numbers, not just a version
	 * number.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN4XML_IMPORT =
		new BridgeSpecificationLiteral("CaErwin4XmlImport", "BRIDGE_SPEC_CAERWIN4XML_IMPORT",
		"", null, "CA ERwin 4.x Data Modeler", "Import", "CaErwin4Xml", true, false, false, false,
		false, false, false, "OEM", "CA", "CA", "http://www.ca.com/", "ERwin Data Modeler",
		"AllFusion ERwin > Now discontinued", "4.0 SP1 Build 1511 (XML File v4002) and newer",
		"http://www.ca.com/us/products/product.aspx?id=260",
		"[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via Native (.ER1) or Export (.XML) File",
		"Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False",
		"True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False",
		"False", "False", "False", "Native (.ER1) or Export (.XML) File", "", "Native (.ER1) or Export (.XML)",
		"CaErwin4XmlImportDescription", "BRIDGE_SPEC_CAERWIN4XML_IMPORT");
	/**
	 * Same product name, version and link as BRIDGE_SPEC_CAMODELMANAGER7_IMPORT, but a separate
	 * top-level entry with its own id and description key. Its capability list has no
	 * "Multi-Model" and its flags differ, so the two are not interchangeable.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT =
		new BridgeSpecificationLiteral("CaErwin7ModelManagerImport", "BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT",
		"", null, "CA ERwin 7.x Data Modeler (Model Manager)", "Import", "CaErwin7ModelManager", true, false, true,
		true, true, false, false, "Undefined", "CA",	"CA", "http://www.ca.com/", "ERwin Model Manager",
		"AllFusion ERwin Model Manager", "7.2",	"http://www.ca.com/us/products/product.aspx?ID=1002",
		"[Metadata Management] Metadata Repository, Data Store (Physical Data Model, Logical Data Model) via COM  API",
		"Metadata Management","Metadata Repository, Data Store (Physical Data Model, Logical Data Model)",
		"True", "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False",
		"False", "False", "False", "False", "False", "False", "COM  API", "COM ", "",
		"CaErwin7ModelManagerImportDescription", "BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT");
	/**
	 * Among these entries, only this one has the seventh boolean set to true.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAERWIN7XML_IMPORT =
		new BridgeSpecificationLiteral("CaErwin7XmlImport", "BRIDGE_SPEC_CAERWIN7XML_IMPORT",
		"", null, "CA ERwin 7.x Data Modeler (File)", "Import",	"CaErwin7Xml", true, false, false, false,
		false, false, true, "OEM", "CA", "CA", "http://www.ca.com/", "ERwin Data Modeler",
		"AllFusion ERwin Data Modeler", "7.0 Build 1679 and newer",
		"http://www.ca.com/us/products/product.aspx?id=260",
		"[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via Native (.erwin) or Export (.XML) File",
		"Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False",
		"True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False",
		"False", "False", "False", "Native (.erwin) or Export (.XML) File", "", "Native (.erwin) or Export (.XML)",
		"CaErwin7XmlImportDescription", "BRIDGE_SPEC_CAERWIN7XML_IMPORT");
	/**
	 * Same argument layout as BRIDGE_SPEC_CATERRAINDB2_IMPORT apart from names. The format is "VAR
	 * Export File", shortened to "VAR Export" in the final format argument.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAGROUNDWORKS_IMPORT =
		new BridgeSpecificationLiteral("CaGroundWorksImport", "BRIDGE_SPEC_CAGROUNDWORKS_IMPORT",
		"", null, "CA COOL:BusinessTeam (GroundWorks) 2.2.1", "Import", "CaGroundWorks", true, false, false, false,
		false, false, false, "OEM", "CA", "CA", "http://www.ca.com/", "COOL:BusinessTeam",
		"Sterling GroundWorks > Now discontinued", "2.2.1 and 1.2A.5.0", "http://www.ca.com/acq/sterling/",
		"[Data Modeling] Data Store (Logical Data Model) via VAR Export File",
		"Data Modeling", "Data Store (Logical Data Model)", "False", "False", "False", "False", "False", "True",
		"False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False",
		"False", "VAR Export File", "", "VAR Export", "CaGroundWorksImportDescription",
		"BRIDGE_SPEC_CAGROUNDWORKS_IMPORT");
	/**
	 * Counterpart of BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT. Here "Multi-Model" heads the
	 * capability list in both the summary and the capability argument.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAMODELMANAGER7_IMPORT =
		new BridgeSpecificationLiteral("CaModelManager7Import", "BRIDGE_SPEC_CAMODELMANAGER7_IMPORT",
		"", null, "CA Model Manager 7.x", "Import", "CaModelManager7", true, false, true, true,
		true, true, false, "Undefined", "CA", "CA", "http://www.ca.com/", "ERwin Model Manager",
		"AllFusion ERwin Model Manager", "7.2", "http://www.ca.com/us/products/product.aspx?ID=1002",
		"[Metadata Management] Multi-Model, Metadata Repository, Data Store (Physical Data Model, Logical Data Model) via COM  API",
		"Metadata Management", "Multi-Model, Metadata Repository, Data Store (Physical Data Model, Logical Data Model)",
		"True", "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False",
		"False", "False", "False", "False", "False", "False", "False", "COM  API", "COM ", "",
		"CaModelManager7ImportDescription", "BRIDGE_SPEC_CAMODELMANAGER7_IMPORT");
	/**
	 * The only entry here under "Object Modeling". Its single "True" in the flag run sits in
	 * fourth place, where the data-model entries put theirs in fifth or sixth.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAPARADIGMPLUS_IMPORT =
		new BridgeSpecificationLiteral("CaParadigmPlusImport", "BRIDGE_SPEC_CAPARADIGMPLUS_IMPORT",
		"", null, "CA Component Modeler 3.52 (ParadigmPlus)", "Import", "CaParadigmPlus", true, false, false, false,
		false, false, false, "OEM", "CA", "CA", "http://www.ca.com/", "Component Modeler",
		"ProtoSoft ParadigmPlus > AllFusion Component Modeler > Now discontinued", "3.52",
		"http://www.ca.com/acq/platinum/",
		"[Object Modeling] Data Store (Object Model UML Class Diagrams) via CDF Export File",
		"Object Modeling", "Data Store (Object Model UML Class Diagrams)", "False", "False", "False", "True", "False",
		"False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False",
		"False", "False", "CDF Export File", "", "CDF Export", "CaParadigmPlusImportDescription",
		"BRIDGE_SPEC_CAPARADIGMPLUS_IMPORT");
	/**
	 * Parent of BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS. Keep it declared first.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT =
		new BridgeSpecificationLiteral("CaRepositoryDsOdbcImport", "BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT",
		"", null, "CA Repository for Distributed Systems", "Import", "CaRepositoryDsOdbc", true, false, false, true,
		false, false, false, "OEM", "CA",	"CA", "http://www.ca.com/",
		"Repository for Distributed Systems (ODBC metamodel)",	"Platinum Repository > CA AllFusion Repository", "2.2",
		"http://www.ca.com/us/products/product.aspx?ID=1439",
		"[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via PCAF PCD File",
		"Metadata Management", "Metadata Repository, Data Store (Physical Data Model)", "True", "False", "False",
		"False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
		"False", "False", "False", "False", "PCAF PCD File", "", "PCAF PCD",
		"CaRepositoryDsOdbcImportDescription", "BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT");
	/**
	 * Child of BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT, so it must stay below that field. It shares
	 * the parent's category, capability, format texts and description key, and differs in its ids,
	 * names, the second boolean and the link.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS =
		new BridgeSpecificationLiteral("CaRepositoryDsOdbcImport.ZOS", "BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS",
		"", BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT, "CA Repository for z/OS", "Import", "CaRepositoryDsOdbcImport.ZOS", true, true, false, true,
		false, false, false, "OEM",	"CA", "CA", "http://www.ca.com/",
		"Repository for z/OS (ODBC metamodel)", "Platinum Repository > CA AllFusion Repository", "2.2",
		"http://www.ca.com/us/products/product.aspx?ID=1438",
		"[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via PCAF PCD File",
		"Metadata Management", "Metadata Repository, Data Store (Physical Data Model)", "True", "False", "False",
		"False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False",
		"False", "False", "False", "False", "PCAF PCD File", "", "PCAF PCD",
		"CaRepositoryDsOdbcImportDescription", "BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS");
	/**
	 * The capability "Data Store (Physical Data Model)" pairs with the fifth "True" in the run of
	 * text flags, where entries that also list a logical model set the sixth as well.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CATERRAINDB2_IMPORT =
		new BridgeSpecificationLiteral("CaTerrainDb2Import", "BRIDGE_SPEC_CATERRAINDB2_IMPORT",
		"", null, "CA COOL:DBA (Terrain for DB2) 5.3.2", "Import", "CaTerrainDb2", true, false, false, false,
		false, false, false, "OEM", "CA",	"CA", "http://www.ca.com/", "COOL:DBA",
		"Sterling Terrain for DB2 > Now discontinued",	"5.3.2", "http://www.ca.com/acq/sterling/",
		"[Data Modeling] Data Store (Physical Data Model) via VAR Export File",
		"Data Modeling", "Data Store (Physical Data Model)", "False", "False", "False", "False", "True", "False",
		"False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False",
		"False", "VAR Export File", "", "VAR Export", "CaTerrainDb2ImportDescription",
		"BRIDGE_SPEC_CATERRAINDB2_IMPORT");
	/**
	 * The historical-name text contains a doubled space before ">", which is passed through
	 * unchanged.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_CATERRAINMAP_IMPORT =
		new BridgeSpecificationLiteral("CaTerrainMapImport", "BRIDGE_SPEC_CATERRAINMAP_IMPORT",
		"", null, "CA COOL:Xtras Mapper (TerrainMap for DB2)",	"Import", "CaTerrainMap", true, false, false, false,
		false, false, false, "OEM", "CA", "CA",	"http://www.ca.com/", "COOL:Xtras Mapper",
		"Sterling TerrainMap for DB2  > Now discontinued", "5.3.2", "http://www.ca.com/acq/sterling/",
		"[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via VAR Export File",
		"Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False", "True",
		"True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False",
		"False", "False", "VAR Export File", "", "VAR Export", "CaTerrainMapImportDescription",
		"BRIDGE_SPEC_CATERRAINMAP_IMPORT");
	/**
	 * The format text "Copybook and Java  API" is repeated at the end of the summary with its
	 * doubled space, and the last format argument is empty.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_COBOLCOPYBOOK_IMPORT =
		new BridgeSpecificationLiteral("CobolCopybookImport", "BRIDGE_SPEC_COBOLCOPYBOOK_IMPORT",
		"", null, "COBOL Copybook Flat Files", "Import", "CobolCopybook", true, false, false, false,
		false, false, false, "Undefined", "COBOL",	"COBOL", "http://www.cobolstandards.com/",
		"Copybook", "", "1985", "http://www.cobolstandards.com/",
		"[Database] Data Store (Physical Data Model, Logical Data Model) via Copybook and Java  API",
		"Database", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False", "True", "True",
		"False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False",
		"Copybook and Java  API", "Copybook and Java ", "", "CobolCopybookImportDescription",
		"BRIDGE_SPEC_COBOLCOPYBOOK_IMPORT");
	/**
	 * The description key "CognosImpromptuImportDescription" drops the version digits that the id
	 * carries, so entries for other versions can share the same key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSIMPROMPTU70702_IMPORT =
		new BridgeSpecificationLiteral("CognosImpromptu70702Import", "BRIDGE_SPEC_COGNOSIMPROMPTU70702_IMPORT",
		"", null, "Cognos Series 7 Impromptu 7.0.702", "Import", "CognosImpromptu70702", false, false, true, true,
		false, false, false, "OEM", "Cognos (an IBM company)", "Cognos",
		"http://www.cognos.com/", "Cognos Series 7 Impromptu", "", "7.0.702",
		"http://www.cognos.com/products/series7/impromptu/",
		"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API",
		"Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False",
		"False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True",
		"True", "False", "False", "False", "False", "COM API", "COM", "", "CognosImpromptuImportDescription",
		"BRIDGE_SPEC_COGNOSIMPROMPTU70702_IMPORT");
}
