package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeSpecificationLiteral;
import MITI.util.text.TextLiteralsCollection;

/**
 * Fixed table of export bridge specifications, one public static final field each. Every
 * BridgeSpecificationLiteral argument is positional, and long runs of them are "True"/"False"
 * strings rather than booleans. A flag moved to a neighbouring slot still compiles and silently
 * changes meaning, so count positions when editing.
 */
public class MBLST extends TextLiteralsCollection
{

    /**
     * Argument 4 is null here and on every other top-level entry; derived entries pass their
     * parent literal instead. Arguments 2 and 50 repeat the field name. Argument 23 is built from
     * argument 24 in brackets, then argument 25, " via ", and argument 46: "[Metadata Management]
     * " + "Metadata Repository, Data Store (Physical Data Model)" + " via " + "C API".
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS_EXPORT = new BridgeSpecificationLiteral(
            "NcrTeradataMdsExport", "BRIDGE_SPEC_NCRTERADATAMDS_EXPORT", "", null,
            "Teradata MDS 5.0 to 12.x", "Export", "NcrTeradataMds", false, false,
            true, true, false, false, false, "Established", "Teradata",
            "Teradata", "http://www.teradata.com/",
            "Teradata Meta Data Services (MDS)", "", "5.0 to 12.x",
            "http://www.teradata.com/t/page/44083/index/html",
            "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API",
            "Metadata Management",
            "Metadata Repository, Data Store (Physical Data Model)", "True",
            "False", "False", "False", "True", "False", "False", "", "False",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "C API", "C", "",
            "NcrTeradataMdsExportDescription",
            "BRIDGE_SPEC_NCRTERADATAMDS_EXPORT");

    /**
     * Its version range "5.0" sits inside the "5.0 to 12.x" range of the entry above. It reuses
     * that entry's description key, so text stored under that key applies to all four entries that
     * share it.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS50_EXPORT = new BridgeSpecificationLiteral(
            "NcrTeradataMds50Export", "BRIDGE_SPEC_NCRTERADATAMDS50_EXPORT",
            "", null, "Teradata MDS 5.0", "Export", "NcrTeradataMds50", false,
            false, true, true, false, false, false, "Established", "Teradata",
            "Teradata", "http://www.teradata.com/",
            "Teradata Meta Data Services (MDS)", "", "5.0",
            "http://www.teradata.com/t/page/44083/index/html",
            "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API",
            "Metadata Management",
            "Metadata Repository, Data Store (Physical Data Model)", "True",
            "False", "False", "False", "True", "False", "False", "", "False",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "C API", "C", "",
            "NcrTeradataMdsExportDescription",
            "BRIDGE_SPEC_NCRTERADATAMDS50_EXPORT");

    /**
     * Same layout as the 5.0 entry. Only the version strings, the short name and the field-name
     * strings differ.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS51_EXPORT = new BridgeSpecificationLiteral(
            "NcrTeradataMds51Export", "BRIDGE_SPEC_NCRTERADATAMDS51_EXPORT",
            "", null, "Teradata MDS 5.1", "Export", "NcrTeradataMds51", false,
            false, true, true, false, false, false, "Established", "Teradata",
            "Teradata", "http://www.teradata.com/",
            "Teradata Meta Data Services (MDS)", "", "5.1",
            "http://www.teradata.com/t/page/44083/index/html",
            "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API",
            "Metadata Management",
            "Metadata Repository, Data Store (Physical Data Model)", "True",
            "False", "False", "False", "True", "False", "False", "", "False",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "C API", "C", "",
            "NcrTeradataMdsExportDescription",
            "BRIDGE_SPEC_NCRTERADATAMDS51_EXPORT");

    /**
     * Together with the 5.0 and 5.1 entries, "6.x to 12.x" spans the whole range of the umbrella
     * entry. The flag columns are identical across all four.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS60_EXPORT = new BridgeSpecificationLiteral(
            "NcrTeradataMds60Export", "BRIDGE_SPEC_NCRTERADATAMDS60_EXPORT",
            "", null, "Teradata MDS 6.x to 12.x", "Export", "NcrTeradataMds60",
            false, false, true, true, false, false, false, "Established",
            "Teradata", "Teradata", "http://www.teradata.com/",
            "Teradata Meta Data Services (MDS)", "", "6.x to 12.x",
            "http://www.teradata.com/t/page/44083/index/html",
            "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API",
            "Metadata Management",
            "Metadata Repository, Data Store (Physical Data Model)", "True",
            "False", "False", "False", "True", "False", "False", "", "False",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "C API", "C", "",
            "NcrTeradataMdsExportDescription",
            "BRIDGE_SPEC_NCRTERADATAMDS60_EXPORT");

    /**
     * Parent of the CWM XMI variants declared below. It must stay above them: static fields
     * initialise in textual order, and Java rejects a forward reference by simple name in a static
     * initialiser. Argument 7 is the name without "Export", while variants use their full dotted
     * name there.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMI_EXPORT = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport", "BRIDGE_SPEC_OMGCWMXMI_EXPORT", "", null,
            "OMG CWM 1.x XMI 1.x", "Export", "OmgCwmXmi", true, false, false,
            false, false, false, false, "Established", "Object Management Group", "OMG",
            "http://www.omg.org/", "Common Warehouse Metamodel (CWM) XMI",
            "", "1.0 to 1.1", "http://www.omg.org/cwm/",
            "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via CWM XMI File",
            "Metadata Management",
            "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)",
            "True", "False", "False", "True", "True", "True", "False", "",
            "False", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiExportDescription", "BRIDGE_SPEC_OMGCWMXMI_EXPORT");

    /**
     * In derived entries, arguments 1 and 7 are both the parent's argument 1 plus "." plus a
     * suffix. The second boolean (argument 9) is true for every derived entry and false for every
     * top-level one. Its flag columns copy the parent's.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.AdaptiveRepositoryFoundation",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION",
            "", BRIDGE_SPEC_OMGCWMXMI_EXPORT,
            "Adaptive Repository & Foundation (via CWM XMI)", "Export",
            "OmgCwmXmiExport.AdaptiveRepositoryFoundation", true, true, false,
            false, false, false, false, "OEM", "Adaptive", "Adaptive",
            "http://www.adaptive.com/", "Repository & Foundation", "", "4x",
            "http://www.adaptive.com/resources_papers/technology.html",
            "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via CWM XMI File",
            "Metadata Management",
            "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)",
            "True", "False", "False", "True", "True", "True", "False", "",
            "False", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiAdaptiveRepositoryFoundationExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION");

    /**
     * Only vendor, product, version and description key differ from the parent. Every flag column
     * from argument 26 onward is the same.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_ASGROCHADE = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.AsgRochade",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_ASGROCHADE", "", BRIDGE_SPEC_OMGCWMXMI_EXPORT,
            "ASG Rochade (via CWM XMI)", "Export",
            "OmgCwmXmiExport.AsgRochade", true, true, false, false, false,
            false, false, "Established", "Allen Systems Group  (ASG)", "ASG",
            "http://www.rochade.com", "Rochade",
            "", "6.x to 7.x", "http://www.rochade.com",
            "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via CWM XMI File",
            "Metadata Management",
            "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)",
            "True", "False", "False", "True", "True", "True", "False", "",
            "False", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiAsgRochadeExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_ASGROCHADE");

    /**
     * Argument 25 ends in a space, so the composed summary in argument 23 reads "Stores)  via"
     * with two spaces. Where argument 33 is "ETL", argument 34 is "True" in every entry shown.
     * Argument 20 carries text here, though it is empty in most entries.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_BUSINESSOBJECTSDATAINTEGRATOR = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.BusinessObjectsDataIntegrator",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_BUSINESSOBJECTSDATAINTEGRATOR",
            "", BRIDGE_SPEC_OMGCWMXMI_EXPORT,
            "Business Objects Data Integrator (via CWM XMI)", "Export",
            "OmgCwmXmiExport.BusinessObjectsDataIntegrator", true, true, false,
            false, false, false, false, "Established",
            "Business Objects (BO) an SAP company", "BusinessObjects",
            "http://www.businessobjects.com/", "Data Integrator (BODI)",
            "Acta", "6.x to 12.x",
            "http://www.businessobjects.com/products/dataintegration/dataintegrator/",
            "[Data Integration] ETL (Source and Target Data Stores)  via CWM XMI File",
            "Data Integration", "ETL (Source and Target Data Stores) ", "False",
            "False", "False", "False", "False", "False", "False", "ETL", "True",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiBusinesObjectsDataIntegratorExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_BUSINESSOBJECTSDATAINTEGRATOR");

    /**
     * Its summary and area change to "Business Intelligence" and "BI Design". The first of the
     * eight trailing flags (argument 38) is "True", as in the Pre-1.0 entry, the other entry whose
     * detail names BI Design.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_HYPERIONAPPLICATIONBUILDER = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.HyperionApplicationBuilder",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_HYPERIONAPPLICATIONBUILDER", "",
            BRIDGE_SPEC_OMGCWMXMI_EXPORT,
            "Oracle Hyperion Application Builder (via CWM XMI)", "Export",
            "OmgCwmXmiExport.HyperionApplicationBuilder", true, true, false,
            false, false, false, false, "Undefined", "Oracle", "Oracle",
            "http://www.hyperion.com/", "Oracle Hyperion Application Builder",
            "", "N/A",
            "http://www.hyperion.com/products/products_a-z/application_builder.cfm",
            "[Business Intelligence] BI Design (RDBMS Source) via CWM XMI File",
            "Business Intelligence", "BI Design (RDBMS Source)", "False",
            "False", "False", "False", "False", "False", "False", "", "False",
            "False", "False", "", "True", "False", "False", "False", "False",
            "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiHyperionApplicationBuilderExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_HYPERIONAPPLICATIONBUILDER");

    /**
     * Same flag columns as the other ETL-only variants. Only the vendor fields and description key
     * differ.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_IBMDB2WAREHOUSEMANAGER = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.IbmDb2WarehouseManager",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_IBMDB2WAREHOUSEMANAGER",
            "", BRIDGE_SPEC_OMGCWMXMI_EXPORT,
            "IBM DB2 Warehouse Manager (via CWM XMI)", "Export",
            "OmgCwmXmiExport.IbmDb2WarehouseManager", true, true, false,
            false, false, false, false, "OEM", "IBM", "IBM",
            "http://www-306.ibm.com/", "DB2 Warehouse Manager", "", "7.2",
            "http://www-306.ibm.com/software/data/db2/datawarehouse/",
            "[Data Integration] ETL (Source and Target Data Stores)  via CWM XMI File",
            "Data Integration", "ETL (Source and Target Data Stores) ", "False",
            "False", "False", "False", "False", "False", "False", "ETL", "True",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiIbmDb2WarehouseManagerExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_IBMDB2WAREHOUSEMANAGER");

    /**
     * Argument 26 is "True" exactly where argument 25 begins "Metadata Repository"; this entry
     * shows it against the other ETL variants, where it is "False".
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_ORACLEWAREHOUSEBUILDER = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.OracleWarehouseBuilder",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_ORACLEWAREHOUSEBUILDER", "",
            BRIDGE_SPEC_OMGCWMXMI_EXPORT, "Oracle Warehouse Builder (via CWM XMI)",
            "Export", "OmgCwmXmiExport.OracleWarehouseBuilder", true, true,
            false, false, false, false, false, "Established", "Oracle",
            "Oracle", "http://www.oracle.com/", "Oracle Warehouse Builder (OWB)",
            "", "9i", "http://www.oracle.com/technology/products/warehouse/",
            "[Data Integration] Metadata Repository, ETL (Source and Target Data Stores)  via CWM XMI File",
            "Data Integration", "Metadata Repository, ETL (Source and Target Data Stores) ",
            "True", "False", "False", "False", "False", "False", "False", "ETL",
            "True", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiOracleWarehouseBuilderExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_ORACLEWAREHOUSEBUILDER");

    /**
     * This is the only entry whose seventh boolean (argument 14) is true. Otherwise it matches the
     * other ETL variants column for column.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIEXPORT_SASDATAINTEGRATIONSTUDIO = new BridgeSpecificationLiteral(
            "OmgCwmXmiExport.SasDataIntegrationStudio",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_SASDATAINTEGRATIONSTUDIO", "",
            BRIDGE_SPEC_OMGCWMXMI_EXPORT, "SAS Data Integration Studio (via CWM XMI)",
            "Export", "OmgCwmXmiExport.SasDataIntegrationStudio", true, true,
            false, false, false, false, true, "OEM", "SAS", "SAS",
            "http://www.sas.com/", "Data Integration Studio", "", "9.x",
            "http://www.sas.com/technologies/dw/etl/etlstudio/",
            "[Data Integration] ETL (Source and Target Data Stores)  via CWM XMI File",
            "Data Integration", "ETL (Source and Target Data Stores) ", "False",
            "False", "False", "False", "False", "False", "False", "ETL", "True",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiSasDataIntegrationStudioExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIEXPORT_SASDATAINTEGRATIONSTUDIO");

    /**
     * Top-level entry with the widest detail list and the most "True" flags: all seven of
     * arguments 26 to 32, arguments 34 to 36, and the first four trailing flags. Argument 21 is
     * text, not a version number.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIPRE10_EXPORT = new BridgeSpecificationLiteral(
            "OmgCwmXmiPre10Export", "BRIDGE_SPEC_OMGCWMXMIPRE10_EXPORT",
            "", null, "OMG CWM Pre-1.0 XMI 1.1", "Export",
            "OmgCwmXmiPre10", true, false, false, false, false, false, false,
            "Established", "Object Management Group", "OMG",
            "http://www.omg.org/", "Common Warehouse Metamodel (CWM) XMI", "",
            "Adopted Specs Pre-1.0",
            "http://www.omg.org/cwm/",
            "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via CWM XMI File",
            "Metadata Management",
            "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
            "True", "False", "False", "True", "True", "True", "True", "ETL",
            "True", "True", "True", "", "True", "True", "True", "True", "False",
            "False", "False", "False", "CWM XMI File", "", "CWM XMI",
            "OmgCwmXmiPre10ExportDescription",
            "BRIDGE_SPEC_OMGCWMXMIPRE10_EXPORT");

    /**
     * Parent of the UML XMI variants below, so it must stay declared above them, as with the CWM
     * parent. Its only set flag among arguments 26 to 32 is the fourth, matching "Object Model UML
     * Class Diagrams".
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGUMLXMI_EXPORT = new BridgeSpecificationLiteral(
            "OmgUmlXmiExport", "BRIDGE_SPEC_OMGUMLXMI_EXPORT", "", null,
            "OMG UML 1.x XMI 1.x", "Export", "OmgUmlXmi", true, false, false,
            false, false, false, false, "Established", "Object Management Group", "OMG",
            "http://www.uml.org/", "Unified Modeling Language (UML) XMI",
            "", "1.x", "http://www.uml.org/",
            "[Object Modeling] Data Store (Object Model UML Class Diagrams) via UML XMI File",
            "Object Modeling", "Data Store (Object Model UML Class Diagrams)", "False",
            "False", "False", "True", "False", "False", "False", "", "False",
            "False", "False", "", "False", "False", "False", "False", "False",
            "False", "False", "False", "UML XMI File", "", "UML XMI",
            "OmgUmlXmiExportDescription", "BRIDGE_SPEC_OMGUMLXMI_EXPORT");

    /**
     * Counterpart of the Adaptive CWM variant, with the same vendor strings and flags. It differs
     * in its parent, its transport label in argument 46, its format label in argument 48 and its
     * description key.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGUMLXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION = new BridgeSpecificationLiteral(
            "OmgUmlXmiExport.AdaptiveRepositoryFoundation",
            "BRIDGE_SPEC_OMGUMLXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION", "",
            BRIDGE_SPEC_OMGUMLXMI_EXPORT,
            "Adaptive Repository & Foundation (via UML XMI)", "Export",
            "OmgUmlXmiExport.AdaptiveRepositoryFoundation", true, true, false,
            false, false, false, false, "OEM", "Adaptive", "Adaptive",
            "http://www.adaptive.com/", "Repository & Foundation", "", "4x",
            "http://www.adaptive.com/resources_papers/technology.html",
            "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via UML XMI File",
            "Metadata Management",
            "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)",
            "True", "False", "False", "True", "True", "True", "False", "",
            "False", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "UML XMI File", "", "UML XMI",
            "OmgUmlXmiAdaptiveRepositoryFoundationExportDescription",
            "BRIDGE_SPEC_OMGUMLXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION");

    /**
     * Argument 21 mixes a version series with a year-style value ("6.x to 2006"), so it should not
     * be parsed as a number.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGUMLXMIEXPORT_BORLANDTOGETHER = new BridgeSpecificationLiteral(
            "OmgUmlXmiExport.BorlandTogether",
            "BRIDGE_SPEC_OMGUMLXMIEXPORT_BORLANDTOGETHER", "",
            BRIDGE_SPEC_OMGUMLXMI_EXPORT, "Borland Together (via UML XMI)",
            "Export", "OmgUmlXmiExport.BorlandTogether", true, true, false,
            false, false, false, false, "Undefined", "Borland", "Borland",
            "http://www.borland.com/", "Together", "", "6.x to 2006",
            "http://www.borland.com/us/products/together/",
            "[Object Modeling] Data Store (Object Model UML Class Diagrams) via UML XMI File",
            "Object Modeling", "Data Store (Object Model UML Class Diagrams)",
            "False", "False", "False", "True", "False", "False", "False", "",
            "False", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "UML XMI File", "", "UML XMI",
            "OmgUmlXmiBorlandTogetherExportDescription",
            "BRIDGE_SPEC_OMGUMLXMIEXPORT_BORLANDTOGETHER");

    /**
     * Argument 20 holds free text with ">" separators; elsewhere it is empty in most entries.
     * Arguments 26 onward copy the UML parent.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_OMGUMLXMIEXPORT_CAALLFUSIONCOMPONENTMODELER = new BridgeSpecificationLiteral(
            "OmgUmlXmiExport.CaAllFusionComponentModeler",
            "BRIDGE_SPEC_OMGUMLXMIEXPORT_CAALLFUSIONCOMPONENTMODELER", "",
            BRIDGE_SPEC_OMGUMLXMI_EXPORT, "CA Component Modeler 4.x (via UML XMI)",
            "Export", "OmgUmlXmiExport.CaAllFusionComponentModeler", true,
            true, false, false, false, false, false, "OEM", "CA", "CA",
            "http://www.ca.com/", "Component Modeler",
            "ProtoSoft ParadigmPlus > AllFusion Component Modeler > Now discontinued",
            "4.x", "http://www.ca.com/acq/platinum/",
            "[Object Modeling] Data Store (Object Model UML Class Diagrams) via UML XMI File",
            "Object Modeling", "Data Store (Object Model UML Class Diagrams)",
            "False", "False", "False", "True", "False", "False", "False", "",
            "False", "False", "False", "", "False", "False", "False", "False",
            "False", "False", "False", "False", "UML XMI File", "", "UML XMI",
            "OmgUmlXmiCaAllFusionComponentModelerExportDescription",
            "BRIDGE_SPEC_OMGUMLXMIEXPORT_CAALLFUSIONCOMPONENTMODELER");
}
