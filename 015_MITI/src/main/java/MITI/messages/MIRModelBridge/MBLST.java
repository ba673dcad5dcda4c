/*
 * Declares a fixed catalogue of BridgeSpecificationLiteral constants, one per import or export
 * bridge, each built once during class initialization from fifty positional arguments. Variants
 * pass an earlier literal as their fourth argument and use the parent's id plus a dot and a suffix
 * as their own id, so they come after the parent both in the declarations and in the registration
 * method. listAllTextLiterals puts every literal into a caller-supplied map keyed by getId(), and
 * getDocumentId gives the TextLiteralsCollection base class this collection's document id. A
 * static block placed after all fields creates one instance and calls the inherited
 * loadLocalizations, so it runs only once every literal is assigned.
 */
package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeSpecificationLiteral;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * The class has no instance fields. Every entry is a static constant, and the two protected
 * methods below are the hooks through which the TextLiteralsCollection base class gets this
 * collection's document id and its literals.
 */
public class MBLST
extends TextLiteralsCollection
{
	/**
	 * Short public tag that equals the class name. getDocumentId returns a different, longer
	 * string, so the two values cannot be used in place of each other.
	 */
	public final static String PREFIX = "MBLST";

	/**
	 * Overrides the base-class hook that names this collection's document. The result is a
	 * constant, so every instance reports the same id no matter when or how often it is asked.
	 */
	@Override
	protected String getDocumentId()
	{
		// Editing this string changes the value every caller of getDocumentId receives, and it
		// does so independently of PREFIX.
		return "MIRModelBridgeList";
	}

    /**
     * Arguments are positional, numbered here from 1: id (1); the field's own name (2, repeated as
     * 50); an empty string (3, empty in every entry); parent literal or null (4); display name
     * (5); direction, Import or Export (6); the id with its direction suffix dropped (7); seven
     * booleans (8 to 14); label and address strings (15 to 22); a bracketed summary (23); category
     * label (24) and category text (25); twenty flag and label strings (26 to 45); transport
     * phrase and its API and file parts (46 to 48); description key (49).
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_ABINITIOXML_IMPORT = new BridgeSpecificationLiteral(
    	"AbInitioXmlImport", 
    	"BRIDGE_SPEC_ABINITIOXML_IMPORT", 
    	"",
    	null,
    	"Ab Initio SA XML Exporter",
    	"Import",
    	"AbInitioXml",
    	true,
    	false,
    	false,
    	false,
    	false,
    	false,
    	false,
    	"Undefined",
    	"Ab Initio Software",
    	"AbInitio",
    	"http://www.abinitio.com/",
    	"SA XML Exporter",
    	"",
    	"1.001 on XMI 1.2 (BETA bridge)",
    	"http://www.abinitio.com/abinitio/ab.nsf/abinitio_products",
    	"[Data Integration] ETL (Source and Target Data Stores)  via Ab Initio XMI File",
    	"Data Integration",
    	"ETL (Source and Target Data Stores) ",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"ETL",
    	"True",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"Ab Initio XMI File",
    	"",
    	"Ab Initio XMI",
    	"AbInitioXmlImportDescription",
    	"BRIDGE_SPEC_ABINITIOXML_IMPORT"
    );
    /**
     * Argument 23 is built from three others: an opening bracket, argument 24, a closing bracket
     * and a space, argument 25, the word via between spaces, then argument 46. Argument 25 here
     * ends in a space, so the summary has two spaces before via. If 24, 25 or 46 is edited without
     * also editing 23, the summary goes stale. Unlike the entry above, this one has its fifth and
     * seventh booleans set to true.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_ASCENTIALDATASTAGE_IMPORT = new BridgeSpecificationLiteral(
    	"AscentialDataStageImport", 
    	"BRIDGE_SPEC_ASCENTIALDATASTAGE_IMPORT", 
    	"",
    	null,
    	"IBM WebSphere DataStage",
    	"Import",
    	"AscentialDataStage",
    	true,
    	false,
    	false,
    	false,
    	true,
    	false,
    	true,
    	"OEM",
    	"IBM",
    	"IBM",
    	"http://www.ibm.com/",
    	"WebSphere DataStage",
    	"Ascential DataStage",
    	"7.5 to 8.x",
    	"http://www.ibm.com/software/data/integration/datastage/",
    	"[Data Integration] ETL (Source and Target Data Stores)  via XML and DSX File",
    	"Data Integration",
    	"ETL (Source and Target Data Stores) ",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"ETL",
    	"True",
    	"True",
    	"True",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"XML and DSX File",
    	"",
    	"XML and DSX",
    	"AscentialDataStageImportDescription",
    	"BRIDGE_SPEC_ASCENTIALDATASTAGE_IMPORT"
    );
    /**
     * Strings 26 to 32 line up with Metadata Repository and the six Data Store items (Record
     * Model, Xml Schemas, Object Model, Physical, Logical, Dimensional). Slot 33 is an ETL-style
     * label with three flags after it (34 to 36), and slot 37 is an OLAP label. Strings 38 to 45
     * line up with the four BI Design items, the three BI Report items and Graphical Layout. Here
     * only 42 to 44 are True, matching the three BI Report items named in the category text.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOCRYSTALREPORTRASFILE_IMPORT = new BridgeSpecificationLiteral(
    	"BoCrystalReportRasFileImport", 
    	"BRIDGE_SPEC_BOCRYSTALREPORTRASFILE_IMPORT", 
    	"",
    	null,
    	"Business Objects Crystal Reports XI (File)",
    	"Import",
    	"BoCrystalReportRasFile",
    	true,
    	false,
    	false,
    	true,
    	false,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Crystal Reports",
    	"",
    	"11.x to 12.x",
    	"http://www.businessobjects.com/products/reporting/crystalreports/default.asp",
    	"[Business Intelligence] BI Report (Relational Source, Dimensional Source, Report Structure) via File based Java API",
    	"Business Intelligence",
    	"BI Report (Relational Source, Dimensional Source, Report Structure)",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"True",
    	"True",
    	"True",
    	"False",
    	"File based Java API",
    	"File based Java",
    	"",
    	"BoCrystalReportRasImportDescription",
    	"BRIDGE_SPEC_BOCRYSTALREPORTRASFILE_IMPORT"
    );
    /**
     * Differs from the file variant above only in id, names, display name and transport strings;
     * the two share one description key. Its transport phrase, Repository based Java API, yields
     * the API part Repository based Java and an empty file part. This shows that argument 47 is
     * argument 46 with the trailing API word removed.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOCRYSTALREPORTRASREPO_IMPORT = new BridgeSpecificationLiteral(
    	"BoCrystalReportRasRepoImport", 
    	"BRIDGE_SPEC_BOCRYSTALREPORTRASREPO_IMPORT", 
    	"",
    	null,
    	"Business Objects Crystal Reports XI (Repository)",
    	"Import",
    	"BoCrystalReportRasRepo",
    	true,
    	false,
    	false,
    	true,
    	false,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Crystal Reports",
    	"",
    	"11.x to 12.x",
    	"http://www.businessobjects.com/products/reporting/crystalreports/default.asp",
    	"[Business Intelligence] BI Report (Relational Source, Dimensional Source, Report Structure) via Repository based Java API",
    	"Business Intelligence",
    	"BI Report (Relational Source, Dimensional Source, Report Structure)",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"True",
    	"True",
    	"True",
    	"False",
    	"Repository based Java API",
    	"Repository based Java",
    	"",
    	"BoCrystalReportRasImportDescription",
    	"BRIDGE_SPEC_BOCRYSTALREPORTRASREPO_IMPORT"
    );
    /**
     * Unlike the two entries above, its first boolean is false and its third is true, and it has
     * its own description key. The transport COM API splits into the API part COM and an empty
     * file part. Flags 42 to 44 again mirror the three BI Report items.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOCRYSTALREPORTRDC_IMPORT = new BridgeSpecificationLiteral(
    	"BoCrystalReportRdcImport", 
    	"BRIDGE_SPEC_BOCRYSTALREPORTRDC_IMPORT", 
    	"",
    	null,
    	"Business Objects Crystal Reports 8.5 to 9.5 (File)",
    	"Import",
    	"BoCrystalReportRdc",
    	false,
    	false,
    	true,
    	true,
    	false,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Crystal Reports",
    	"",
    	"8.5 to 9.5",
    	"http://www.businessobjects.com/products/reporting/crystalreports/default.asp",
    	"[Business Intelligence] BI Report (Relational Source, Dimensional Source, Report Structure) via COM API",
    	"Business Intelligence",
    	"BI Report (Relational Source, Dimensional Source, Report Structure)",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"True",
    	"True",
    	"True",
    	"False",
    	"COM API",
    	"COM",
    	"",
    	"BoCrystalReportRdcImportDescription",
    	"BRIDGE_SPEC_BOCRYSTALREPORTRDC_IMPORT"
    );
    /**
     * First of nine version-specific entries, ending with BRIDGE_SPEC_BODESIGNER651_IMPORT. They
     * differ only in the version text inside arguments 1, 2, 5, 7, 21 and 50, and they share every
     * flag and one description key. All nine set the first boolean to false, while the two
     * multi-version entries after them set it to true. Flags 38 to 41 and 45 mirror the four BI
     * Design items and Graphical Layout in the category text.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER1100_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner1100Import", 
    	"BRIDGE_SPEC_BODESIGNER1100_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 11.0",
    	"Import",
    	"BoDesigner1100",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"11.0",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER1100_IMPORT"
    );
    /**
     * Same as BRIDGE_SPEC_BODESIGNER1100_IMPORT apart from the version. Its transport phrase has
     * the form API name, the words API on, a file name, then File. Argument 47 keeps the text
     * before API on, and argument 48 keeps the text between on and the closing File, so all three
     * strings must be changed together.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER1150_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner1150Import", 
    	"BRIDGE_SPEC_BODESIGNER1150_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 11.5",
    	"Import",
    	"BoDesigner1150",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"11.5",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER1150_IMPORT"
    );
    /**
     * Version sibling of BRIDGE_SPEC_BODESIGNER1100_IMPORT. Family members repeat the same flags
     * by value and never refer to one another, so any change to the category text or flags has to
     * be copied by hand into all nine version entries and the two multi-version entries.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER1200_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner1200Import", 
    	"BRIDGE_SPEC_BODESIGNER1200_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 12.0",
    	"Import",
    	"BoDesigner1200",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"12.0",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER1200_IMPORT"
    );
    /**
     * Version sibling whose version text has three dotted parts. The display name and argument 21
     * show the dots, while arguments 1, 2, 7 and 50 drop them, giving 515 in the id and the field
     * name.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER515_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner515Import", 
    	"BRIDGE_SPEC_BODESIGNER515_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 5.1.5",
    	"Import",
    	"BoDesigner515",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"5.1.5",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER515_IMPORT"
    );
    /**
     * Version sibling. The digits 60 in its id and field name are its dotted version with the dot
     * removed; every other string and boolean matches the rest of the family.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER60_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner60Import", 
    	"BRIDGE_SPEC_BODESIGNER60_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 6.0",
    	"Import",
    	"BoDesigner60",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"6.0",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER60_IMPORT"
    );
    /**
     * Version sibling. Its id shares its leading characters with the 613 and 61b ids below, so the
     * ids in this family are told apart by the whole string, not by a leading part.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER61_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner61Import", 
    	"BRIDGE_SPEC_BODESIGNER61_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 6.1",
    	"Import",
    	"BoDesigner61",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"6.1",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER61_IMPORT"
    );
    /**
     * Version sibling whose id digits extend those of BRIDGE_SPEC_BODESIGNER61_IMPORT by one
     * character. It shares that entry's description key and flags.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER613_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner613Import", 
    	"BRIDGE_SPEC_BODESIGNER613_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 6.1.3",
    	"Import",
    	"BoDesigner613",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"6.1.3",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER613_IMPORT"
    );
    /**
     * The version text ends in a lowercase b. The id (argument 1) keeps it lowercase, while
     * argument 2 and argument 50 write it uppercase to match the field name, so argument 2 copies
     * the field name exactly rather than being derived from the id.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER61B_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner61bImport", 
    	"BRIDGE_SPEC_BODESIGNER61B_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 6.1b",
    	"Import",
    	"BoDesigner61b",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"6.1b",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER61B_IMPORT"
    );
    /**
     * Last of the nine version-specific entries. The two entries that follow cover a version range
     * and differ from this one in the first boolean and in the transport strings.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNER651_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesigner651Import", 
    	"BRIDGE_SPEC_BODESIGNER651_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer 6.5.1",
    	"Import",
    	"BoDesigner651",
    	false,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"6.5.1",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"COM API on Universe (.UNV) File",
    	"COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNER651_IMPORT"
    );
    /**
     * Multi-version entry for the family. Its first boolean is true where the nine version entries
     * have false, and argument 21 gives a range instead of one version. Its transport phrase has
     * no on clause, so argument 47 is the phrase minus API and argument 48 is empty.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNERREPO_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesignerRepoImport", 
    	"BRIDGE_SPEC_BODESIGNERREPO_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer (Repository)",
    	"Import",
    	"BoDesignerRepo",
    	true,
    	false,
    	true,
    	true,
    	true,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"5.1.5 to 12.x",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via Repository based COM API",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"Repository based COM API",
    	"Repository based COM",
    	"",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNERREPO_IMPORT"
    );
    /**
     * Second multi-version entry. It differs from BRIDGE_SPEC_BODESIGNERREPO_IMPORT in the fifth
     * boolean, which is false here, and in a transport phrase that starts with File based.
     * Argument 7 is the same as in BRIDGE_SPEC_BODESIGNERUNV_EXPORT, so only argument 6 and the id
     * tell the import and export apart.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BODESIGNERUNV_IMPORT = new BridgeSpecificationLiteral(
    	"BoDesignerUnvImport", 
    	"BRIDGE_SPEC_BODESIGNERUNV_IMPORT", 
    	"",
    	null,
    	"Business Objects Designer (File)",
    	"Import",
    	"BoDesignerUnv",
    	true,
    	false,
    	true,
    	true,
    	false,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Designer",
    	"",
    	"5.1.5 to 12.x",
    	"http://www.businessobjects.com/products/queryanalysis/enterprise/designer.asp",
    	"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout via File based COM API on Universe (.UNV) File",
    	"Business Intelligence",
    	"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), Graphical Layout",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"True",
    	"True",
    	"True",
    	"True",
    	"False",
    	"False",
    	"False",
    	"True",
    	"File based COM API on Universe (.UNV) File",
    	"File based COM",
    	"Universe (.UNV)",
    	"BoDesignerImportDescription",
    	"BRIDGE_SPEC_BODESIGNERUNV_IMPORT"
    );
    /**
     * Flags 43 and 44 are True for Dimensional Source and Report Structure. Flag 42 stays False
     * because this category text, unlike the entries near the top, does not name Relational
     * Source. The transport splits into COM and Document (.REP).
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOREPORTER1150_IMPORT = new BridgeSpecificationLiteral(
    	"BoReporter1150Import", 
    	"BRIDGE_SPEC_BOREPORTER1150_IMPORT", 
    	"",
    	null,
    	"Business Objects Desktop Intelligence 11.5",
    	"Import",
    	"BoReporter1150",
    	false,
    	false,
    	true,
    	true,
    	false,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Desktop Intelligence",
    	"",
    	"11.5",
    	"http://www.businessobjects.com/products/queryanalysis/desktopintelligence.asp",
    	"[Business Intelligence] BI Report (Dimensional Source, Report Structure) via COM API on Document (.REP) File",
    	"Business Intelligence",
    	"BI Report (Dimensional Source, Report Structure)",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"True",
    	"True",
    	"False",
    	"COM API on Document (.REP) File",
    	"COM",
    	"Document (.REP)",
    	"BoReporterImportDescription",
    	"BRIDGE_SPEC_BOREPORTER1150_IMPORT"
    );
    /**
     * Version sibling of BRIDGE_SPEC_BOREPORTER1150_IMPORT with the same flags and description
     * key. Both set the first boolean to false.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_BOREPORTER1200_IMPORT = new BridgeSpecificationLiteral(
    	"BoReporter1200Import", 
    	"BRIDGE_SPEC_BOREPORTER1200_IMPORT", 
    	"",
    	null,
    	"Business Objects Desktop Intelligence 12.0",
    	"Import",
    	"BoReporter1200",
    	false,
    	false,
    	true,
    	true,
    	false,
    	false,
    	false,
    	"Established",
    	"Business Objects (BO) an SAP company",
    	"BusinessObjects",
    	"http://www.businessobjects.com/",
    	"Desktop Intelligence",
    	"",
    	"12.0",
    	"http://www.businessobjects.com/products/queryanalysis/desktopintelligence.asp",
    	"[Business Intelligence] BI Report (Dimensional Source, Report Structure) via COM API on Document (.REP) File",
    	"Business Intelligence",
    	"BI Report (Dimensional Source, Report Structure)",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"",
    	"False",
    	"False",
    	"False",
    	"False",
    	"False",
    	"True",
    	"True",
    	"False",
    	"COM API on Document (.REP) File",
    	"COM",
    	"Document (.REP)",
    	"BoReporterImportDescription",
    	"BRIDGE_SPEC_BOREPORTER1200_IMPORT"
    );

	/**
	 * Its category text begins with Multi-Model, and, as in the other such entries here, the sixth
	 * boolean is true. The summary is written as two literals joined with +, which Java folds into
	 * one compile-time constant, so the result still equals the bracketed label, argument 25, via,
	 * and argument 46. Flag 26 and the BI flags except 42 are True.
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
	 * Flags 43 and 44 mirror the two BI Report items. The transport Java API yields the API part
	 * Java and an empty file part. The first boolean is true, as it is for the two other entries
	 * of this family that span several versions.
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
	 * Parent of BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ, which names it by simple name. Java rejects a
	 * simple-name forward reference to a static field inside another static initializer, so this
	 * declaration order is checked at compile time. Only flag 31, for Logical Data Model, is True.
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
	 * Variant entry. Its id is the parent's id, a dot and a suffix, and argument 7 repeats that
	 * full id instead of dropping a direction suffix. Its second boolean is true, as it is for
	 * every entry here that passes a parent, and it reuses the parent's description key, summary
	 * and flags unchanged.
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
	 * Its transport phrase C  API has two spaces, so removing the trailing API word leaves the API
	 * part C followed by a space. Code that compares argument 47 must therefore allow for that
	 * trailing space. Flags 30 and 31 are True for the physical and logical models.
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
	 * Parent of BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO. Its transport phrase has no
	 * API word, so argument 47 is empty and argument 48 is argument 46 without its final File
	 * word.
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
	 * Variant of BRIDGE_SPEC_CAERWIN3ERX_IMPORT. It copies the parent's summary, category, flags
	 * and description key, but argument 15 reads Established where the parent has OEM, so variants
	 * can override the label strings 15 to 22 freely.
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
	 * Import counterpart of BRIDGE_SPEC_CAERWIN4XML_EXPORT. The booleans, flags and transport
	 * strings match; only arguments 1, 2, 6, 49 and 50 differ. Argument 46 contains the word or,
	 * and argument 48 keeps it intact.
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
	 * Its category begins with Metadata Repository but not Multi-Model, and its sixth boolean is
	 * false. Compare BRIDGE_SPEC_CAMODELMANAGER7_IMPORT, whose text adds Multi-Model and whose
	 * sixth boolean is true. Like the entry above it, its transport has a doubled space before
	 * API, leaving a trailing space in argument 47.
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
	 * The seventh boolean is true here and false in BRIDGE_SPEC_CAERWIN4XML_IMPORT; the export
	 * counterpart BRIDGE_SPEC_CAERWIN7XML_EXPORT also sets it. The flags are the same as in the
	 * other data-model entries of this family.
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
	 * Argument 21 joins two version strings with and rather than giving a range. Only the Logical
	 * Data Model flag (31) is True, as in BRIDGE_SPEC_CAADW_IMPORT, and the transport uses the
	 * empty-API, file-only form.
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
	 * The category text starts with Multi-Model and the sixth boolean is true, the only boolean
	 * that differs from BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT. Both share label strings 17 to 22
	 * and the COM transport strings with the doubled space.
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
	 * Only flag 29, for the object-model item, is True, matching the single Data Store item in the
	 * category text. BRIDGE_SPEC_CAPARADIGMPLUS_EXPORT repeats the same values with Export and its
	 * own description key.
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
	 * Parent of BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS. Flags 26 and 30 are True for Metadata
	 * Repository and Physical Data Model. The fourth boolean is true while the third is false.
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
	 * Variant of BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT. It keeps the parent's flags, fourth
	 * boolean and description key, and sets the second boolean to true. Its id and argument 7 are
	 * both the dotted full id.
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
	 * Only flag 30 is True here, while the neighbouring BRIDGE_SPEC_CATERRAINMAP_IMPORT also sets
	 * 31. This follows the difference in their category texts, one or two Data Store items.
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
	 * Same transport and description pattern as BRIDGE_SPEC_CATERRAINDB2_IMPORT. Its category
	 * names both physical and logical models, so flags 30 and 31 are True.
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
	 * The transport phrase Copybook and Java  API has a doubled space, so argument 47 ends with
	 * Java followed by a space. Argument 48 is empty because the phrase has no on clause.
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
	 * First of three version-specific entries, each with its first boolean false.
	 * BRIDGE_SPEC_COGNOSIMPROMPTUFILE_IMPORT, whose argument 21 lists all of them, sets it true.
	 * All four share one description key and flags 38 to 41.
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

    // literals for BridgeSpecification collection
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSIMPROMPTU71116_IMPORT       = new BridgeSpecificationLiteral("CognosImpromptu71116Import", "BRIDGE_SPEC_COGNOSIMPROMPTU71116_IMPORT", ""     ,             null, "Cognos Series 7 Impromptu 7.1.116", "Import", "CognosImpromptu71116", false, false, true, true, false, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos Series 7 Impromptu", "", "7.1.116", "http://www.cognos.com/products/series7/impromptu/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "COM API", "COM", "", "CognosImpromptuImportDescription", "BRIDGE_SPEC_COGNOSIMPROMPTU71116_IMPORT");
    /**
     * Version sibling of BRIDGE_SPEC_COGNOSIMPROMPTU70702_IMPORT. Only the version text in
     * arguments 1, 2, 5, 7, 21 and 50 differs.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSIMPROMPTU71529_IMPORT       = new BridgeSpecificationLiteral("CognosImpromptu71529Import", "BRIDGE_SPEC_COGNOSIMPROMPTU71529_IMPORT", ""     ,             null, "Cognos Series 7 Impromptu 7.1.529", "Import", "CognosImpromptu71529", false, false, true, true, false, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos Series 7 Impromptu", "", "7.1.529", "http://www.cognos.com/products/series7/impromptu/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "COM API", "COM", "", "CognosImpromptuImportDescription", "BRIDGE_SPEC_COGNOSIMPROMPTU71529_IMPORT");
    /**
     * Last version-specific sibling. Its digits come from a three-part version with the dots
     * removed.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSIMPROMPTU731413_IMPORT       = new BridgeSpecificationLiteral("CognosImpromptu731413Import", "BRIDGE_SPEC_COGNOSIMPROMPTU731413_IMPORT", ""     ,             null, "Cognos Series 7 Impromptu 7.3.1413", "Import", "CognosImpromptu731413", false, false, true, true, false, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos Series 7 Impromptu", "", "7.3.1413", "http://www.cognos.com/products/series7/impromptu/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "COM API", "COM", "", "CognosImpromptuImportDescription", "BRIDGE_SPEC_COGNOSIMPROMPTU731413_IMPORT");
    /**
     * Multi-version entry for the family. The first boolean is true, and argument 21 is a comma
     * list of the four versions that ends in a trailing space. Every other value matches the
     * version siblings.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSIMPROMPTUFILE_IMPORT         = new BridgeSpecificationLiteral("CognosImpromptuFileImport", "BRIDGE_SPEC_COGNOSIMPROMPTUFILE_IMPORT", ""     ,             null, "Cognos Series 7 Impromptu", "Import", "CognosImpromptuFile", true, false, true, true, false, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos Series 7 Impromptu", "", "7.0.702, 7.1.116, 7.1.529, and 7.3.1413 ", "http://www.cognos.com/products/series7/impromptu/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "COM API", "COM", "", "CognosImpromptuImportDescription", "BRIDGE_SPEC_COGNOSIMPROMPTUFILE_IMPORT");
    /**
     * Counterpart of BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT with the same booleans and
     * flags. The transport XML File has no API part, so argument 47 is empty and argument 48 is
     * XML.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT   = new BridgeSpecificationLiteral("CognosRnFrameworkManager1Import", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT", ""     ,             null, "Cognos ReportNet Framework Manager", "Import", "CognosRnFrameworkManager1", true, false, false, false, false, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos ReportNet Framework Manager Services", "", "8.x", "http://www.cognos.com/products/business_intelligence/reporting/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via XML File", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "XML File", "", "XML", "CognosRnFrameworkManager1ImportDescription", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT");
    /**
     * Differs from BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT in its seventh boolean, which is
     * true, and in its label and version strings. The BI Design flags 38 to 41 are the same.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT   = new BridgeSpecificationLiteral("CognosRnFrameworkManager2Import", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT", ""     ,             null, "Cognos 8 Framework Manager Services", "Import", "CognosRnFrameworkManager2", true, false, false, false, false, false, true, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos 8 Framework Manager Services", "", "RN 8.1.* and C8 v8.1 to 8.4", "http://www.cognos.com/products/framework_services/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via XML File", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "XML File", "", "XML", "CognosRnFrameworkManager2ImportDescription", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT");
    /**
     * Flag 26 and flags 38 to 41 are True, matching Metadata Repository and the four BI Design
     * items. It shares the description key ending in RepositoryImportDescription with three
     * neighbouring entries, so text edits under that key affect all four.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNMODELREPOSITORY_IMPORT     = new BridgeSpecificationLiteral("CognosRnModelRepositoryImport", "BRIDGE_SPEC_COGNOSRNMODELREPOSITORY_IMPORT", ""     ,             null, "Cognos 8 BI Reporting - Content Manager Packages", "Import", "CognosRnModelRepository", true, false, false, true, true, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos 8 BI Reporting - Content Manager Packages", "", "RN 8.1.* and C8 v8.1 to 8.4", "http://www.cognos.com/products/cognos8businessintelligence/reporting.html", "[Business Intelligence] Metadata Repository, BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via Java API", "Business Intelligence", "Metadata Repository, BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "True", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "Java API", "Java", "", "CognosRepositoryImportDescription", "BRIDGE_SPEC_COGNOSRNMODELREPOSITORY_IMPORT");
    /**
     * Parent of BRIDGE_SPEC_COGNOSRNREPORTREPOSITORYIMPORT_COGNOSRNQUERYSTUDIOREPORTREPOSITORY.
     * Flag 26 and flags 43 and 44 are True for Metadata Repository and the two BI Report items.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT    = new BridgeSpecificationLiteral("CognosRnReportRepositoryImport", "BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT", ""     ,             null, "Cognos 8 BI Reporting - Content Manager ReportStudio", "Import", "CognosRnReportRepository", true, false, false, true, true, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos 8 BI Reporting - Content Manager ReportStudio", "", "RN 8.1.* and C8 v8.1 to 8.4", "http://www.cognos.com/products/cognos8businessintelligence/reporting.html", "[Business Intelligence] Metadata Repository, BI Report (Dimensional Source, Report Structure) via Java API", "Business Intelligence", "Metadata Repository, BI Report (Dimensional Source, Report Structure)", "True", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "True", "True", "False", "Java API", "Java", "", "CognosRepositoryImportDescription", "BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT");
    /**
     * Variant of BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT. It keeps every flag and boolean
     * except the second, which is true, and uses the dotted id as both argument 1 and argument 7.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNREPORTREPOSITORYIMPORT_COGNOSRNQUERYSTUDIOREPORTREPOSITORY = new BridgeSpecificationLiteral("CognosRnReportRepositoryImport.CognosRnQueryStudioReportRepository", "BRIDGE_SPEC_COGNOSRNREPORTREPOSITORYIMPORT_COGNOSRNQUERYSTUDIOREPORTREPOSITORY", ""     , BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT, "Cognos 8 BI Reporting - Content Manager QueryStudio", "Import", "CognosRnReportRepositoryImport.CognosRnQueryStudioReportRepository", true, true, false, true, true, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos 8 BI Reporting - Content Manager QueryStudio", "", "RN 8.1.* and C8 v8.1 to 8.4", "http://www.cognos.com/products/cognos8businessintelligence/reporting.html", "[Business Intelligence] Metadata Repository, BI Report (Dimensional Source, Report Structure) via Java API", "Business Intelligence", "Metadata Repository, BI Report (Dimensional Source, Report Structure)", "True", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "True", "True", "False", "Java API", "Java", "", "CognosRepositoryImportDescription", "BRIDGE_SPEC_COGNOSRNREPORTREPOSITORYIMPORT_COGNOSRNQUERYSTUDIOREPORTREPOSITORY");
    /**
     * File-based counterpart of the report entries above. Flag 26 is False here because the
     * category text lacks Metadata Repository, and the transport is the file-only XML form.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT       = new BridgeSpecificationLiteral("CognosRnReportStudioImport", "BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT", ""     ,             null, "Cognos ReportNet ReportStudio (File)", "Import", "CognosRnReportStudio", true, false, false, false, false, false, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos ReportNet ReportStudio", "", "8.x", "http://www.cognos.com/products/business_intelligence/reporting/", "[Business Intelligence] BI Report (Dimensional Source, Report Structure) via XML File", "Business Intelligence", "BI Report (Dimensional Source, Report Structure)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "True", "True", "False", "XML File", "", "XML", "CognosRnReportStudioImportDescription", "BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT");
    /**
     * Multi-Model entry combining the two repository entries above. Its sixth boolean is true,
     * flag 26, flags 38 to 41 and flags 43 and 44 are True, and it shares their description key.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_COGNOSRNREPOSITORY_IMPORT         = new BridgeSpecificationLiteral("CognosRnRepositoryImport", "BRIDGE_SPEC_COGNOSRNREPOSITORY_IMPORT", ""     ,             null, "Cognos 8 BI Reporting - Content Manager", "Import", "CognosRnRepository", true, false, false, true, true, true, false, "OEM", "Cognos (an IBM company)", "Cognos", "http://www.cognos.com/", "Cognos 8 BI Reporting - Content Manager", "", "RN 8.1.* and C8 v8.1 to 8.4", "http://www.cognos.com/products/cognos8businessintelligence/reporting.html", "[Business Intelligence] Multi-Model, Metadata Repository, BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Dimensional Source, Report Structure) via Java API", "Business Intelligence", "Multi-Model, Metadata Repository, BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Dimensional Source, Report Structure)", "True", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "True", "True", "False", "Java API", "Java", "", "CognosRepositoryImportDescription", "BRIDGE_SPEC_COGNOSRNREPOSITORY_IMPORT");
    /**
     * Parent of BRIDGE_SPEC_EMBARCADEROERSTUDIOIMPORT_EMBARCADEROEASTUDIO. The seventh boolean is
     * true here, but the variant sets it to false, so variants do not inherit booleans and each
     * must state all seven.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_EMBARCADEROERSTUDIO_IMPORT         = new BridgeSpecificationLiteral("EmbarcaderoErStudioImport", "BRIDGE_SPEC_EMBARCADEROERSTUDIO_IMPORT", ""     ,             null, "Embarcadero ER/Studio", "Import", "EmbarcaderoErStudio", true, false, false, false, false, false, true, "OEM", "Embarcadero", "Embarcadero", "http://www.embarcadero.com/", "ER/Studio", "", "5.1.0 to 7.x", "http://www.embarcadero.com/products/erstudio/index.html", "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via DM1 File", "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "DM1 File", "", "DM1", "EmbarcaderoErStudioImportDescription", "BRIDGE_SPEC_EMBARCADEROERSTUDIO_IMPORT");
    /**
     * Variant whose booleans are true, true, then five false. Only the first two match the parent;
     * the seventh, true in the parent, is false here. Flags and description key are copied from
     * the parent.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_EMBARCADEROERSTUDIOIMPORT_EMBARCADEROEASTUDIO   = new BridgeSpecificationLiteral("EmbarcaderoErStudioImport.EmbarcaderoEaStudio", "BRIDGE_SPEC_EMBARCADEROERSTUDIOIMPORT_EMBARCADEROEASTUDIO", ""     , BRIDGE_SPEC_EMBARCADEROERSTUDIO_IMPORT, "Embarcadero EA/Studio (via DM1)", "Import", "EmbarcaderoErStudioImport.EmbarcaderoEaStudio", true, true, false, false, false, false, false, "OEM", "Embarcadero", "Embarcadero", "http://www.embarcadero.com/", "EA/Studio", "", "1.5", "http://www.embarcadero.com/products/eastudio/index.html", "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via DM1 File", "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "DM1 File", "", "DM1", "EmbarcaderoErStudioImportDescription", "BRIDGE_SPEC_EMBARCADEROERSTUDIOIMPORT_EMBARCADEROEASTUDIO");
    /**
     * All seven booleans are false. Only flag 30 is True, for the single Physical Data Model item,
     * and the transport uses the file-only form.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_HL7XMLDTD_IMPORT                   = new BridgeSpecificationLiteral("Hl7XmlDtdImport", "BRIDGE_SPEC_HL7XMLDTD_IMPORT", ""     ,             null, "HL7 3.0 (XML DTD)", "Import", "Hl7XmlDtd", false, false, false, false, false, false, false, "Undefined", "HL7", "HL7", "http://www.hl7.org/", "XML DTD", "", "3.0", "http://www.hl7.org/about/hl7about.htm", "[XML Modeling] Data Store (Physical Data Model) via XML DTD File", "XML Modeling", "Data Store (Physical Data Model)", "False", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "XML DTD File", "", "XML DTD", "Hl7XmlDtdImportDescription", "BRIDGE_SPEC_HL7XMLDTD_IMPORT");
    /**
     * Slot 33 holds the label ETL and flags 34 to 36 read True, False, False. This is the narrower
     * of the two patterns used by ETL entries here; the other is three True.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_HUMMINGBIRDGENIO_IMPORT             = new BridgeSpecificationLiteral("HummingbirdGenioImport", "BRIDGE_SPEC_HUMMINGBIRDGENIO_IMPORT", ""     ,             null, "Open Text eDOCS Data Integration (Hummingbird) Genio", "Import", "HummingbirdGenio", true, false, false, false, false, false, false, "Established", "Open Text (Hummingbird)", "OpenText", "http://www.hummingbird.com/", "eDOCS Data Integration (Hummingbird) Genio", "Hummingbird Data Integration > Genio", "5.1", "http://www.hummingbird.com/products/etl/", "[Data Integration] ETL (Source and Target Data Stores)  via XML File", "Data Integration", "ETL (Source and Target Data Stores) ", "False", "False", "False", "False", "False", "False", "False", "ETL", "True", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "XML File", "", "XML", "HummingbirdGenioImportDescription", "BRIDGE_SPEC_HUMMINGBIRDGENIO_IMPORT");
    /**
     * Flags 38 and 39 are True for the two BI Design items named, RDBMS Source and OLAP Source.
     * Flags 40 and 41 stay False because the category stops there.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_HYPERIONEIS_IMPORT                 = new BridgeSpecificationLiteral("HyperionEisImport", "BRIDGE_SPEC_HYPERIONEIS_IMPORT", ""     ,             null, "Oracle Hyperion Essbase Integration Services", "Import", "HyperionEis", true, false, false, false, false, false, false, "Undefined", "Oracle", "Oracle", "http://www.hyperion.com/", "Oracle Hyperion Essbase Integration Services", "", "7.0", "http://www.hyperion.com/products/products_a-z/integration_services.cfm", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source) via XML File", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "False", "False", "False", "False", "False", "False", "XML File", "", "XML", "HyperionEisImportDescription", "BRIDGE_SPEC_HYPERIONEIS_IMPORT");
    /**
     * Same category text and flags as BRIDGE_SPEC_HYPERIONEIS_IMPORT. Argument 20 is non-empty
     * here while argument 3 stays empty, as everywhere.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_IBMDB2CUBEVIEWS_IMPORT              = new BridgeSpecificationLiteral("IbmDb2CubeViewsImport", "BRIDGE_SPEC_IBMDB2CUBEVIEWS_IMPORT", ""     ,             null, "IBM DB2 Data Warehouse Edition / OLAP acceleration (Cube Views)", "Import", "IbmDb2CubeViews", true, false, false, false, false, false, false, "OEM", "IBM", "IBM", "http://www.ibm.com/", "DB2 Data Warehouse Edition / OLAP accelerator", "IBM DB2 Cube Views", "9.x", "http://www.ibm.com/software/data/db2/dwe/", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source) via XML File", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "False", "False", "False", "False", "False", "False", "XML File", "", "XML", "IbmDb2CubeViewsImportDescription", "BRIDGE_SPEC_IBMDB2CUBEVIEWS_IMPORT");
    /**
     * Parent of BRIDGE_SPEC_IBMRATIONALDATAARCHITECTIMPORT_IBMDB2DATAWAREHOUSE. Its transport has
     * both parts: Java before API on and LDM or DBM XML before the final File. Fourth and seventh
     * booleans are true.
     */
    public final static BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT    = new BridgeSpecificationLiteral("IbmRationalDataArchitectImport", "BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT", ""     ,             null, "IBM Rational Data Architect (RDA)", "Import", "IbmRationalDataArchitect", true, false, false, true, false, false, true, "OEM", "IBM", "IBM", "http://www.ibm.com/", "Rational Data Architect (RDA)", "", "6.1 to 7.x", "http://www.ibm.com/software/data/integration/rda/", "[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via Java API on LDM or DBM XML File", "Data Modeling", "Data Store (Physical Data Model, Logical Data Model)", "False", "False", "False", "False", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "Java API on LDM or DBM XML File", "Java", "LDM or DBM XML", "IbmRationalDataArchitectImportDescription", "BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT");

	/**
	 * References its parent as MBLST.BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT. Java's
	 * forward-reference check applies only to simple names, so this qualified form would still
	 * compile if the parent were moved below, but it would then read null during initialization.
	 * The variant changes the category label and the transport phrase; its phrase ends in API with
	 * an empty file part.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALDATAARCHITECTIMPORT_IBMDB2DATAWAREHOUSE = new BridgeSpecificationLiteral("IbmRationalDataArchitectImport.IbmDb2DataWarehouse","BRIDGE_SPEC_IBMRATIONALDATAARCHITECTIMPORT_IBMDB2DATAWAREHOUSE","",MBLST.BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT,"IBM DB2 Data Warehouse Edition / Rational Data Architect","Import","IbmRationalDataArchitectImport.IbmDb2DataWarehouse",true,true,false,true,false,false,true,"OEM","IBM","IBM","http://www.ibm.com/","DB2 Data Warehouse Edition / Rational Data Architect","","9.x","http://www.ibm.com/software/data/db2/dwe/","[Data Warehousing] Data Store (Physical Data Model, Logical Data Model) via LDM or DBM XML file with Java  API","Data Warehousing","Data Store (Physical Data Model, Logical Data Model)","False","False","False","False","True","True","False","","False","False","False","","False","False","False","False","False","False","False","False","LDM or DBM XML file with Java  API","LDM or DBM XML file with Java ","","IbmRationalDataArchitectImportDescription","BRIDGE_SPEC_IBMRATIONALDATAARCHITECTIMPORT_IBMDB2DATAWAREHOUSE");
	
	/**
	 * Only flag 29 is True, for the object-model item. The transport MDL File has an empty API
	 * part.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALROSE40_IMPORT = new BridgeSpecificationLiteral("IbmRationalRose40Import","BRIDGE_SPEC_IBMRATIONALROSE40_IMPORT","",null,"IBM Rational Rose  4.0","Import","IbmRationalRose40",true,false,false,false,false,false,false,"OEM","IBM","IBM","http://www.ibm.com/","Rational Rose","","4.0","http://www.ibm.com/software/awdtools/developer/rose/","[Object Modeling] Data Store (Object Model UML Class Diagrams) via MDL File","Object Modeling","Data Store (Object Model UML Class Diagrams)","False","False","False","True","False","False","False","","False","False","False","","False","False","False","False","False","False","False","False","MDL File","","MDL","IbmRationalRose40ImportDescription","BRIDGE_SPEC_IBMRATIONALROSE40_IMPORT");
	/**
	 * Parent of BRIDGE_SPEC_IBMRATIONALROSE98IMPORT_MICROSOFTVISUALSTUDIOMODELER. Same flags as
	 * the entry above, but with its own version text and description key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT = new BridgeSpecificationLiteral("IbmRationalRose98Import","BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT","",null,"IBM Rational Rose  98(i) to 2000","Import","IbmRationalRose98",true,false,false,false,false,false,false,"OEM","IBM","IBM","http://www.ibm.com/","Rational Rose","","98(i) to 2000","http://www.ibm.com/software/awdtools/developer/rose/","[Object Modeling] Data Store (Object Model UML Class Diagrams) via MDL File","Object Modeling","Data Store (Object Model UML Class Diagrams)","False","False","False","True","False","False","False","","False","False","False","","False","False","False","False","False","False","False","False","MDL File","","MDL","IbmRationalRose98ImportDescription","BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT");
	/**
	 * Variant of BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT. It reuses the parent's description key and
	 * flags, while argument 15 and the label strings 16 to 22 are its own.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALROSE98IMPORT_MICROSOFTVISUALSTUDIOMODELER = new BridgeSpecificationLiteral("IbmRationalRose98Import.MicrosoftVisualStudioModeler","BRIDGE_SPEC_IBMRATIONALROSE98IMPORT_MICROSOFTVISUALSTUDIOMODELER","",BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT,"Microsoft Visual Studio / Modeler 2.0 (via MDL)","Import","IbmRationalRose98Import.MicrosoftVisualStudioModeler",true,true,false,false,false,false,false,"Established","Microsoft","Microsoft","http://www.microsoft.com/","Visual Studio / Modeler 2.0 (MDL)","","2.0","http://msdn.microsoft.com/vstudio/","[Object Modeling] Data Store (Object Model UML Class Diagrams) via MDL File","Object Modeling","Data Store (Object Model UML Class Diagrams)","False","False","False","True","False","False","False","","False","False","False","","False","False","False","False","False","False","False","False","MDL File","","MDL","IbmRationalRose98ImportDescription","BRIDGE_SPEC_IBMRATIONALROSE98IMPORT_MICROSOFTVISUALSTUDIOMODELER");
	/**
	 * Same flags and transport as the two entries above, with a separate description key. It
	 * passes no parent even though its summary matches theirs.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALROSEDM_IMPORT = new BridgeSpecificationLiteral("IbmRationalRoseDmImport","BRIDGE_SPEC_IBMRATIONALROSEDM_IMPORT","",null,"IBM Rational Rose 2000e to 2003","Import","IbmRationalRoseDm",true,false,false,false,false,false,false,"OEM","IBM","IBM","http://www.ibm.com/","Rational Rose","","2000e to 2003","http://www.ibm.com/software/awdtools/developer/rose/","[Object Modeling] Data Store (Object Model UML Class Diagrams) via MDL File","Object Modeling","Data Store (Object Model UML Class Diagrams)","False","False","False","True","False","False","False","","False","False","False","","False","False","False","False","False","False","False","False","MDL File","","MDL","IbmRationalRoseDmImportDescription","BRIDGE_SPEC_IBMRATIONALROSEDM_IMPORT");
	
	/**
	 * All seven booleans are false. The transport has both parts: Java, and a file part listing
	 * three formats separated by commas and or.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT = new BridgeSpecificationLiteral("IbmRationalSoftwareArchitectImport","BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT","",null,"IBM Rational Software Architect (RSA)","Import","IbmRationalSoftwareArchitect",false,false,false,false,false,false,false,"OEM","IBM","IBM","http://www.ibm.com/","Rational Software Architect (RSA)","","6.x  (BETA bridge)","http://www.ibm.com/software/awdtools/architect/swarchitect/index.html","[Object Modeling] Data Store (Object Model UML Class Diagrams) via Java API on EMX, EPX or UML2 File","Object Modeling","Data Store (Object Model UML Class Diagrams)","False","False","False","True","False","False","False","","False","False","False","","False","False","False","False","False","False","False","False","Java API on EMX, EPX or UML2 File","Java","EMX, EPX or UML2","IbmRationalSoftwareArchitectImportDescription","BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT");

	/**
	 * Parent of the two variants that follow. Flags 26 and 30 are True. The transport eCore Java
	 * API on XML File has a doubled space, so argument 47 ends in a space and argument 48 is XML.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMWISCM8XML_IMPORT = new BridgeSpecificationLiteral("IbmWisCm8XmlImport","BRIDGE_SPEC_IBMWISCM8XML_IMPORT","",null,"IBM Information Server (Common Model)","Import","IbmWisCm8Xml",true,false,false,true,false,false,true,"OEM","IBM","IBM","http://www.ibm.com/","Information Server (Common Model)","","8.x","http://www.ibm.com/software/data/integration/info_server/","[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via eCore Java  API on XML File","Metadata Management","Metadata Repository, Data Store (Physical Data Model)","True","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","eCore Java  API on XML File","eCore Java ","XML","IbmWisCm8XmlImportDescription","BRIDGE_SPEC_IBMWISCM8XML_IMPORT");
	/**
	 * Variant that adds Multi-Model to the category and sets the sixth boolean true. Its transport
	 * uses a single space, so argument 47 here has no trailing space, unlike the parent's.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATASERVER = new BridgeSpecificationLiteral("IbmWisCm8XmlImport.IbmMetadataServer","BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATASERVER","",BRIDGE_SPEC_IBMWISCM8XML_IMPORT,"IBM WebSphere Metadata Server (Common Model)","Import","IbmWisCm8XmlImport.IbmMetadataServer",true,true,false,true,false,true,false,"OEM","IBM","IBM","http://www.ibm.com/","WebSphere Metadata Server (Common Model)","","8.x","http://www.ibm.com/software/data/integration/metadata_server/","[Metadata Management] Multi-Model, Metadata Repository, Data Store (Physical Data Model) via eCore Java API on XML File","Metadata Management","Multi-Model, Metadata Repository, Data Store (Physical Data Model)","True","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","eCore Java API on XML File","eCore Java","XML","IbmWisCm8XmlImportDescription","BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATASERVER");
	/**
	 * Identical to the sibling above except for the names and the first boolean, which is false
	 * here. The description key is still shared with the parent.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATAWORKBENCH = new BridgeSpecificationLiteral("IbmWisCm8XmlImport.IbmMetadataWorkbench","BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATAWORKBENCH","",BRIDGE_SPEC_IBMWISCM8XML_IMPORT,"IBM Metadata Workbench (Common Model)","Import","IbmWisCm8XmlImport.IbmMetadataWorkbench",false,true,false,true,false,true,false,"OEM","IBM","IBM","http://www.ibm.com/","Metadata Workbench (Common Model)","","8.x","http://www.ibm.com/software/data/integration/metadata_workbench/","[Metadata Management] Multi-Model, Metadata Repository, Data Store (Physical Data Model) via eCore Java API on XML File","Metadata Management","Multi-Model, Metadata Repository, Data Store (Physical Data Model)","True","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","eCore Java API on XML File","eCore Java","XML","IbmWisCm8XmlImportDescription","BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATAWORKBENCH");

	/**
	 * Slot 33 is ETL with flags 34 to 36 all True. The seventh boolean is true, and the transport
	 * is the file-only XML form.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_INFORMATICAPOWERCENTER_IMPORT = new BridgeSpecificationLiteral("InformaticaPowerCenterImport","BRIDGE_SPEC_INFORMATICAPOWERCENTER_IMPORT","",null,"Informatica PowerCenter (File)","Import","InformaticaPowerCenter",true,false,false,false,false,false,true,"OEM","Informatica","Informatica","http://www.informatica.com/","PowerCenter","","5.0 to 8.x","http://www.informatica.com/products/powercenter/","[Data Integration] ETL (Source and Target Data Stores)  via XML File","Data Integration","ETL (Source and Target Data Stores) ","False","False","False","False","False","False","False","ETL","True","True","True","","False","False","False","False","False","False","False","False","XML File","","XML","InformaticaPowerCenterImportDescription","BRIDGE_SPEC_INFORMATICAPOWERCENTER_IMPORT");
	/**
	 * Adds Metadata Repository to the ETL entry above, so flag 26 is True. The third through fifth
	 * booleans are true here and false in the file entry.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_INFORMATICAPOWERCENTERREPOSITORY_IMPORT = new BridgeSpecificationLiteral("InformaticaPowerCenterRepositoryImport","BRIDGE_SPEC_INFORMATICAPOWERCENTERREPOSITORY_IMPORT","",null,"Informatica PowerCenter (Repository)","Import","InformaticaPowerCenterRepository",true,false,true,true,true,false,true,"OEM","Informatica","Informatica","http://www.informatica.com/","PowerCenter","","5.0 to 8.x","http://www.informatica.com/products/powercenter/","[Data Integration] Metadata Repository, ETL (Source and Target Data Stores)  via Repository based XML File","Data Integration","Metadata Repository, ETL (Source and Target Data Stores) ","True","False","False","False","False","False","False","ETL","True","True","True","","False","False","False","False","False","False","False","False","Repository based XML File","","Repository based XML","InformaticaPowerCenterRepositoryImportDescription","BRIDGE_SPEC_INFORMATICAPOWERCENTERREPOSITORY_IMPORT");
	
	/**
	 * Parent of BRIDGE_SPEC_JDBCIMPORT_IBMLOTUSNOTES. The transport JDBC API splits into JDBC and
	 * an empty file part, and only flag 30 is True.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBC_IMPORT = new BridgeSpecificationLiteral("JdbcImport","BRIDGE_SPEC_JDBC_IMPORT","",null,"Database (via JDBC)","Import","Jdbc",true,false,false,false,false,false,false,"Undefined","Sun - JavaSoft","Sun","http://java.sun.com/","Java Database Connectivity (JDBC)","","1.0 and 2.0","http://java.sun.com/javase/technologies/database/","[Database] Data Store (Physical Data Model) via JDBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC API","JDBC","","JdbcImportDescription","BRIDGE_SPEC_JDBC_IMPORT");
	/**
	 * Variant whose transport phrase, JDBC-ODBC API, differs from the parent's and gives the API
	 * part JDBC-ODBC. The summary, argument 23, changes with it, and the description key is
	 * shared.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCIMPORT_IBMLOTUSNOTES = new BridgeSpecificationLiteral("JdbcImport.IbmLotusNotes","BRIDGE_SPEC_JDBCIMPORT_IBMLOTUSNOTES","",BRIDGE_SPEC_JDBC_IMPORT,"IBM Lotus Notes (via JDBC-ODBC)","Import","JdbcImport.IbmLotusNotes",true,true,false,false,false,false,false,"Undefined","IBM","IBM","http://www.ibm.com/","Lotus Notes","","5.0 to 6.x","http://www.ibm.com/software/sw-lotus/products/product4.nsf/wdocs/notessqlhome/","[Database] Data Store (Physical Data Model) via JDBC-ODBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC-ODBC API","JDBC-ODBC","","JdbcImportDescription","BRIDGE_SPEC_JDBCIMPORT_IBMLOTUSNOTES");

	/**
	 * Parent of BRIDGE_SPEC_JDBCIBMDB2UDBIMPORT_IBMWEBSPHEREFEDERATIONSERVER. It has the same
	 * flags and transport as BRIDGE_SPEC_JDBC_IMPORT but its own description key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT = new BridgeSpecificationLiteral("JdbcIbmDb2UdbImport","BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT","",null,"IBM DB2  Universal Database","Import","JdbcIbmDb2Udb",true,false,false,false,false,false,false,"OEM","IBM","IBM","http://www.ibm.com/","DB2  Universal Database","","8.x to 9.x","http://www.ibm.com/software/data/db2/","[Database] Data Store (Physical Data Model) via JDBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC API","JDBC","","JdbcIbmDb2UdbImportDescription","BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT");
	/**
	 * Variant that keeps the parent's transport, flags and description key. Only the names, labels
	 * and version differ, and the second boolean is true.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCIBMDB2UDBIMPORT_IBMWEBSPHEREFEDERATIONSERVER = new BridgeSpecificationLiteral("JdbcIbmDb2UdbImport.IbmWebSphereFederationServer","BRIDGE_SPEC_JDBCIBMDB2UDBIMPORT_IBMWEBSPHEREFEDERATIONSERVER","",BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT,"IBM WebSphere Federation Server","Import","JdbcIbmDb2UdbImport.IbmWebSphereFederationServer",true,true,false,false,false,false,false,"OEM","IBM","IBM","http://www.ibm.com/","WebSphere Federation Server","","8.x","http://www.ibm.com/software/data/integration/federation_server/","[Database] Data Store (Physical Data Model) via JDBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC API","JDBC","","JdbcIbmDb2UdbImportDescription","BRIDGE_SPEC_JDBCIBMDB2UDBIMPORT_IBMWEBSPHEREFEDERATIONSERVER");

	/**
	 * Standalone JDBC entry with its own description key. Argument 19 ends in a space, which is
	 * copied as-is wherever that label is shown.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT = new BridgeSpecificationLiteral("JdbcMicrosoftSqlServerImport","BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT","",null,"Microsoft SQL Server  Database","Import","JdbcMicrosoftSqlServer",true,false,false,false,false,false,false,"Established","Microsoft","Microsoft","http://www.microsoft.com/","SQL Server  Database ","","7.0 to 9.0(2005)","http://msdn.microsoft.com/en-us/library/bb418493.aspx","[Database] Data Store (Physical Data Model) via JDBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC API","JDBC","","JdbcMicrosoftSqlServerImportDescription","BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT");

	/**
	 * Parent of BRIDGE_SPEC_JDBCODBCIMPORT_MICROSOFTOFFICEACCESS. The transport JDBC-ODBC API
	 * yields the API part JDBC-ODBC.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCODBC_IMPORT = new BridgeSpecificationLiteral("JdbcOdbcImport","BRIDGE_SPEC_JDBCODBC_IMPORT","",null,"Database (via ODBC)","Import","JdbcOdbc",true,false,false,false,false,false,false,"Undefined","Microsoft","Microsoft","http://www.microsoft.com/","ODBC Data Source","","3.0","http://msdn.microsoft.com/library/default.asp?url=/library/en-us/odbc/htm/dasdkodbcdatasourceadmin.asp","[Database] Data Store (Physical Data Model) via JDBC-ODBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC-ODBC API","JDBC-ODBC","","JdbcOdbcImportDescription","BRIDGE_SPEC_JDBCODBC_IMPORT");
	/**
	 * Variant that keeps the parent's transport, flags and description key, with its own labels
	 * and version text.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCODBCIMPORT_MICROSOFTOFFICEACCESS = new BridgeSpecificationLiteral("JdbcOdbcImport.MicrosoftOfficeAccess","BRIDGE_SPEC_JDBCODBCIMPORT_MICROSOFTOFFICEACCESS","",BRIDGE_SPEC_JDBCODBC_IMPORT,"Microsoft Office Access (via JDBC-ODBC)","Import","JdbcOdbcImport.MicrosoftOfficeAccess",true,true,false,false,false,false,false,"Undefined","Microsoft","Microsoft","http://www.microsoft.com/","Office Access","","97 to 2007","http://office.microsoft.com/access/","[Database] Data Store (Physical Data Model) via JDBC-ODBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC-ODBC API","JDBC-ODBC","","JdbcOdbcImportDescription","BRIDGE_SPEC_JDBCODBCIMPORT_MICROSOFTOFFICEACCESS");

	/**
	 * Standalone JDBC entry. Its flags and transport match BRIDGE_SPEC_JDBC_IMPORT, and argument
	 * 15 reads Established.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_JDBCORACLE_IMPORT = new BridgeSpecificationLiteral("JdbcOracleImport","BRIDGE_SPEC_JDBCORACLE_IMPORT","",null,"Oracle Database","Import","JdbcOracle",true,false,false,false,false,false,false,"Established","Oracle","Oracle","http://www.oracle.com/","Oracle Database","","6i to 11g","http://www.oracle.com/database","[Database] Data Store (Physical Data Model) via JDBC API","Database","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","JDBC API","JDBC","","JdbcOracleImportDescription","BRIDGE_SPEC_JDBCORACLE_IMPORT");

	/**
	 * All seven booleans are false, unlike the other JDBC entries, which set the first to true.
	 * Its flags and transport strings are otherwise the same as theirs.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_JDBCSYBASE_IMPORT = new BridgeSpecificationLiteral(
		"JdbcSybaseImport",
		"BRIDGE_SPEC_JDBCSYBASE_IMPORT",
		"",
		null,
		"Sybase Database",
		"Import",
		"JdbcSybase",
		false,
		false,
		false,
		false,
		false,
		false,
		false,
		"Undefined",
		"Sybase",
		"Sybase",
		"http://www.sybase.com/",
		"Sybase ASE Database",
		"",
		"15",
		"http://www.sybase.com/products/databasemanagement",
		"[Database] Data Store (Physical Data Model) via JDBC API",
		"Database",
		"Data Store (Physical Data Model)",
		"False",
		"False",
		"False",
		"False",
		"True",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"JDBC API",
		"JDBC",
		"",
		"JdbcSybaseImportDescription",
		"BRIDGE_SPEC_JDBCSYBASE_IMPORT");
	
	/**
	 * The only entry here with a non-empty OLAP label: slot 37 holds ROLAP and the category text
	 * starts with OLAP followed by a space and a comma. Flags 38, 40, 41 and 42 are True, matching
	 * RDBMS Source, Dimensional Target, Expression Conversion and Relational Source.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_KALIDODIW_IMPORT = new BridgeSpecificationLiteral(
		"KalidoDiwImport",
		"BRIDGE_SPEC_KALIDODIW_IMPORT",
		"",
		null,
		"Kalido DIW",
		"Import",
		"KalidoDiw",
		true,
		false,
		false,
		false,
		false,
		false,
		true,
		"OEM",
		"Kalido",
		"Kalido",
		"http://www.kalido.com/",
		"DIW (Dynamic Information Warehouse)",
		"",
		"8.0 to 8.3",
		"http://www.kalido.com/solutions/software/",
		"[Data Warehousing] OLAP , BI Design (RDBMS Source, Dimensional Target, Expression Conversion), BI Report (Relational Source) via KMX or XML File",
		"Data Warehousing",
		"OLAP , BI Design (RDBMS Source, Dimensional Target, Expression Conversion), BI Report (Relational Source)",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"ROLAP",
		"True",
		"False",
		"True",
		"True",
		"True",
		"False",
		"False",
		"False",
		"KMX or XML File",
		"",
		"KMX or XML",
		"KalidoDiwImportDescription",
		"BRIDGE_SPEC_KALIDODIW_IMPORT");
	
	/**
	 * Flags 30 and 31 are True. Argument 20 is non-empty, and the transport Database Access File
	 * has no API part.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_MERANTAPPMASTER_IMPORT = new BridgeSpecificationLiteral(
		"MerantAppMasterImport",
		"BRIDGE_SPEC_MERANTAPPMASTER_IMPORT",
		"",
		null,
		"Micro Focus (Merant) AppMaster Builder",
		"Import",
		"MerantAppMaster",
		true,
		false,
		false,
		false,
		false,
		false,
		false,
		"Undefined",
		"Micro Focus",
		"MicroFocus",
		"http://www.microfocus.com/",
		"AppMaster Builder",
		"Merant AppMaster Designer",
		"97 to 2007",
		"http://www.microfocus.com/products/more/AppMasterBuilder/",
		"[Database] Data Store (Physical Data Model, Logical Data Model) via Database Access File",
		"Database",
		"Data Store (Physical Data Model, Logical Data Model)",
		"False",
		"False",
		"False",
		"False",
		"True",
		"True",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"Database Access File",
		"",
		"Database Access",
		"MerantAppMasterImportDescription",
		"BRIDGE_SPEC_MERANTAPPMASTER_IMPORT");
	
	/**
	 * Every flag is True, slot 33 holds ETL/EAI/EII and slot 37 is empty. Because the category
	 * begins with Multi-Model, the sixth boolean is true. Compare
	 * BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT, which has the same flags with the sixth boolean
	 * false.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_IMPORT = new BridgeSpecificationLiteral(
		"MetaIntegrationMultiModelXmlImport",
		"BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_IMPORT",
		"",
		null,
		"Meta Integration Repository (MIR) XMI multimodel content",
		"Import",
		"MetaIntegrationMultiModelXml",
		true,
		false,
		false,
		false,
		false,
		true,
		false,
		"Undefined",
		"Example Corp.",
		"MITI",
		"http://vendor.example/",
		"Meta Integration Repository (MIR) XMI file",
		"",
		"6.x",
		"http://vendor.example/Products/MIRSDK/",
		"[Metadata Management] Multi-Model, Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout via MIR XMI File",
		"Metadata Management",
		"Multi-Model, Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"ETL/EAI/EII",
		"True",
		"True",
		"True",
		"",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationMultiModelXmlImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_IMPORT");
	
	/**
	 * Parent of the six MBLST-qualified variants below. Its flags are all True, but each variant
	 * sets its own narrower flags, so a variant never takes the parent's flag values.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport",
		"BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT",
		"",
		null,
		"Meta Integration Repository (MIR) XMI file",
		"Import",
		"MetaIntegrationXml",
		true,
		false,
		false,
		false,
		false,
		false,
		false,
		"Undefined",
		"Example Corp.",
		"MITI",
		"http://vendor.example/",
		"Meta Integration Repository (MIR) XMI file",
		"",
		"6.x",
		"http://vendor.example/Products/MIRSDK/",
		"[Metadata Management] Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout via MIR XMI File",
		"Metadata Management",
		"Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"ETL/EAI/EII",
		"True",
		"True",
		"True",
		"",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT");
	
	/**
	 * Variant whose flags shrink to 26, 29, 30 and 31, matching its category text. It uses its own
	 * description key rather than the parent's, unlike most siblings below.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_ADAPTIVEREPOSITORYFOUNDATION = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport.AdaptiveRepositoryFoundation",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_ADAPTIVEREPOSITORYFOUNDATION",
		"",
		MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT,
		"Adaptive Repository & Foundation (via MIR XMI)",
		"Import",
		"MetaIntegrationXmlImport.AdaptiveRepositoryFoundation",
		true,
		true,
		false,
		false,
		false,
		false,
		false,
		"OEM",
		"Adaptive",
		"Adaptive",
		"http://www.adaptive.com/",
		"Repository & Foundation",
		"",
		"4x",
		"http://www.adaptive.com/resources_papers/technology.html",
		"[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via MIR XMI File",
		"Metadata Management",
		"Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)",
		"True",
		"False",
		"False",
		"True",
		"True",
		"True",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlAdaptiveRepositoryFoundationImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_ADAPTIVEREPOSITORYFOUNDATION");
	
	/**
	 * Variant with ETL flags True, False, False and seventh boolean true. It shares the parent's
	 * description key and transport strings.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASDATAINTEGRATIONSTUDIO = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport.SasDataIntegrationStudio",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASDATAINTEGRATIONSTUDIO",
		"",
		MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT,
		"SAS Data Integration Studio (via MIR XMI)",
		"Import",
		"MetaIntegrationXmlImport.SasDataIntegrationStudio",
		true,
		true,
		false,
		false,
		false,
		false,
		true,
		"OEM",
		"SAS",
		"SAS",
		"http://www.sas.com/",
		"Data Integration Studio",
		"",
		"9.x",
		"http://www.sas.com/technologies/dw/etl/etlstudio/",
		"[Data Integration] ETL (Source and Target Data Stores)  via MIR XMI File",
		"Data Integration",
		"ETL (Source and Target Data Stores) ",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"ETL",
		"True",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASDATAINTEGRATIONSTUDIO");
	
	/**
	 * Variant whose flags 38 to 44 are True and 45 False, because the category text has BI Design
	 * and BI Report but no Graphical Layout.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASINFORMATIONMAPSTUDIO = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport.SasInformationMapStudio",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASINFORMATIONMAPSTUDIO",
		"",
		MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT,
		"SAS Information Map Studio (via MIR XMI)",
		"Import",
		"MetaIntegrationXmlImport.SasInformationMapStudio",
		true,
		true,
		false,
		false,
		false,
		false,
		true,
		"OEM",
		"SAS",
		"SAS",
		"http://www.sas.com/",
		"Information Map Studio",
		"",
		"9.x",
		"http://www.sas.com/technologies/bi/query_reporting/infomapstudio/",
		"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File",
		"Business Intelligence",
		"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"False",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASINFORMATIONMAPSTUDIO");
	
	/**
	 * Variant combining Metadata Repository (26), ETL with three True flags, and BI flags 38 to
	 * 44. The category label reads Business Intelligence while the next sibling reads Metadata
	 * Management.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMANAGEMENTCONSOLE = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport.SasManagementConsole",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMANAGEMENTCONSOLE",
		"",
		MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT,
		"SAS Management Console (via MIR XMI)",
		"Import",
		"MetaIntegrationXmlImport.SasManagementConsole",
		true,
		true,
		false,
		false,
		false,
		false,
		true,
		"OEM",
		"SAS",
		"SAS",
		"http://www.sas.com/",
		"Management Console",
		"",
		"9.x",
		"http://www.sas.com/technologies/bi/appdev/base/mgmtconsole.html",
		"[Business Intelligence] Metadata Repository, ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File",
		"Business Intelligence",
		"Metadata Repository, ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)",
		"True",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"ETL",
		"True",
		"True",
		"True",
		"",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"False",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMANAGEMENTCONSOLE");
	
	/**
	 * Same flags as the sibling above. It differs in the category label and in the seventh
	 * boolean, which is false here.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATAMANAGER = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport.SasMetadataManager",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATAMANAGER",
		"",
		MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT,
		"SAS Metadata Management (via MIR XMI)",
		"Import",
		"MetaIntegrationXmlImport.SasMetadataManager",
		true,
		true,
		false,
		false,
		false,
		false,
		false,
		"OEM",
		"SAS",
		"SAS",
		"http://www.sas.com/",
		"Metadata Management",
		"",
		"9.x",
		"http://www.sas.com/technologies/dw/metadatamgmt/",
		"[Metadata Management] Metadata Repository, ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File",
		"Metadata Management",
		"Metadata Repository, ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)",
		"True",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"ETL",
		"True",
		"True",
		"True",
		"",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"True",
		"False",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATAMANAGER");
	
	/**
	 * Variant with only flag 26 True and the first boolean false. It has its own description key.
	 * The category text is the single item Metadata Repository.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATASERVER = new BridgeSpecificationLiteral(
		"MetaIntegrationXmlImport.SasMetadataServer",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATASERVER",
		"",
		MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT,
		"SAS Metadata Server (via MIR XMI)",
		"Import",
		"MetaIntegrationXmlImport.SasMetadataServer",
		false,
		true,
		false,
		false,
		false,
		false,
		false,
		"OEM",
		"SAS",
		"SAS",
		"http://www.sas.com/",
		"Metadata Server",
		"",
		"9.x",
		"http://www.sas.com/technologies/bi/appdev/base/metadatasrv.html",
		"[Metadata Management] Metadata Repository via MIR XMI File",
		"Metadata Management",
		"Metadata Repository",
		"True",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"MIR XMI File",
		"",
		"MIR XMI",
		"MetaIntegrationXmlSasMetadataServerImportDescription",
		"BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATASERVER");
	
	/**
	 * Parent of the three variants below. Only flag 39, OLAP Source, is True. The transport ADOMD
	 * API yields ADOMD with no file part.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_MICROSOFTADOMD_IMPORT = new BridgeSpecificationLiteral(
		"MicrosoftAdomdImport",
		"BRIDGE_SPEC_MICROSOFTADOMD_IMPORT",
		"",
		null,
		"Microsoft SQL Server Analysis Services 7.0 to 9.0 (via ODBO)",
		"Import",
		"MicrosoftAdomd",
		true,
		false,
		true,
		true,
		false,
		false,
		false,
		"Established",
		"Microsoft",
		"Microsoft",
		"http://www.microsoft.com/",
		"SQL Server Analysis Services (SSAS) via ODBO",
		"",
		"7.0 to 9.0(2005)",
		"http://msdn.microsoft.com/en-us/library/ms714903.aspx",
		"[Business Intelligence] BI Design (OLAP Source) via ADOMD API",
		"Business Intelligence",
		"BI Design (OLAP Source)",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"False",
		"True",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"ADOMD API",
		"ADOMD",
		"",
		"MicrosoftAdomdImportDescription",
		"BRIDGE_SPEC_MICROSOFTADOMD_IMPORT");
	
	/**
	 * Variant that widens the flags to 38 to 41, covering all four BI Design items. It shares the
	 * parent's description key and third and fourth booleans.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_MICROSOFTADOMDIMPORT_MICROSTRATEGYMDX = new BridgeSpecificationLiteral(
		"MicrosoftAdomdImport.MicroStrategyMdx",
		"BRIDGE_SPEC_MICROSOFTADOMDIMPORT_MICROSTRATEGYMDX",
		"",
		MBLST.BRIDGE_SPEC_MICROSOFTADOMD_IMPORT,
		"MicroStrategy MDX Adapter (via ODBO)",
		"Import",
		"MicrosoftAdomdImport.MicroStrategyMdx",
		true,
		true,
		true,
		true,
		false,
		false,
		false,
		"Undefined",
		"MicroStrategy",
		"MicroStrategy",
		"http://www.microstrategy.com/",
		"MDX Adapter (ODBO)",
		"",
		"7.0 to 8.1",
		"http://www.microstrategy.com/Solutions/BISolutions/Application_Integration.asp",
		"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via ADOMD API",
		"Business Intelligence",
		"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"True",
		"True",
		"True",
		"True",
		"False",
		"False",
		"False",
		"False",
		"ADOMD API",
		"ADOMD",
		"",
		"MicrosoftAdomdImportDescription",
		"BRIDGE_SPEC_MICROSOFTADOMDIMPORT_MICROSTRATEGYMDX");
	
	/**
	 * Same flags as the variant above. Argument 21 holds N/A, stored as ordinary text rather than
	 * left empty.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SAPBUSINESSWAREHOUSE = new BridgeSpecificationLiteral(
		"MicrosoftAdomdImport.SapBusinessWarehouse",
		"BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SAPBUSINESSWAREHOUSE",
		"",
		MBLST.BRIDGE_SPEC_MICROSOFTADOMD_IMPORT,
		"SAP Business Warehouse (via ODBO)",
		"Import",
		"MicrosoftAdomdImport.SapBusinessWarehouse",
		true,
		true,
		true,
		true,
		false,
		false,
		false,
		"Undefined",
		"SAP",
		"SAP",
		"http://www.sap.com/",
		"Business Warehouse (via ODBO)",
		"",
		"N/A",
		"http://www.sap.com/solutions/benchmark/bw.epx",
		"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via ADOMD API",
		"Business Intelligence",
		"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"True",
		"True",
		"True",
		"True",
		"False",
		"False",
		"False",
		"False",
		"ADOMD API",
		"ADOMD",
		"",
		"MicrosoftAdomdImportDescription",
		"BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SAPBUSINESSWAREHOUSE");
	
	/**
	 * Third variant with the same flags. Argument 15 reads OEM here, while the two siblings read
	 * Undefined.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SASOLAPSERVER = new BridgeSpecificationLiteral(
		"MicrosoftAdomdImport.SasOlapServer",
		"BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SASOLAPSERVER",
		"",
		MBLST.BRIDGE_SPEC_MICROSOFTADOMD_IMPORT,
		"SAS OLAP Server (via ODBO)",
		"Import",
		"MicrosoftAdomdImport.SasOlapServer",
		true,
		true,
		true,
		true,
		false,
		false,
		false,
		"OEM",
		"SAS",
		"SAS",
		"http://www.sas.com/",
		"OLAP Server (via ODBO)",
		"",
		"9.x",
		"http://www.sas.com/technologies/olap/index.html",
		"[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via ADOMD API",
		"Business Intelligence",
		"BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"",
		"False",
		"False",
		"False",
		"",
		"True",
		"True",
		"True",
		"True",
		"False",
		"False",
		"False",
		"False",
		"ADOMD API",
		"ADOMD",
		"",
		"MicrosoftAdomdImportDescription",
		"BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SASOLAPSERVER");
	
	/**
	 * ETL entry with flags 34 to 36 all True and the transport OLE API, which splits into OLE.
	 * BRIDGE_SPEC_MICROSOFTEXCEL_EXPORT has the same booleans and argument 7.
	 */
	public static final BridgeSpecificationLiteral
	BRIDGE_SPEC_MICROSOFTEXCEL_IMPORT = new BridgeSpecificationLiteral(
		"MicrosoftExcelImport",
		"BRIDGE_SPEC_MICROSOFTEXCEL_IMPORT",
		"",
		null,
		"Microsoft Office Excel",
		"Import",
		"MicrosoftExcel",
		true,
		false,
		true,
		true,
		false,
		false,
		false,
		"Established",
		"Microsoft",
		"Microsoft",
		"http://www.microsoft.com/",
		"Office Excel",
		"",
		"97 to 2007",
		"http://office.microsoft.com/excel/",
		"[Metadata Management] ETL (Source and Target Data Stores)  via OLE API",
		"Metadata Management",
		"ETL (Source and Target Data Stores) ",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"ETL",
		"True",
		"True",
		"True",
		"",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"False",
		"OLE API",
		"OLE",
		"",
		"MicrosoftExcelImportDescription",
		"BRIDGE_SPEC_MICROSOFTEXCEL_IMPORT");

	
	
	/**
	 * Import counterpart of BRIDGE_SPEC_MICROSTRATEGY752_EXPORT. The booleans, flags and argument
	 * 7 are the same; only arguments 1, 2, 6, 49 and 50 differ.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY752_IMPORT = new BridgeSpecificationLiteral("MicroStrategy752Import","BRIDGE_SPEC_MICROSTRATEGY752_IMPORT", "", null, "MicroStrategy 7.5.2", "Import", "MicroStrategy752", false, false, true, true, true, false, false, "Undefined", "MicroStrategy", "MicroStrategy", "http://www.microstrategy.com/", "Intelligence Server", "", "7.5.2", "http://www.microstrategy.com/Software/index.asp", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "COM API", "COM", "", "MicroStrategyImportDescription" , "BRIDGE_SPEC_MICROSTRATEGY752_IMPORT");
	/**
	 * Import counterpart of BRIDGE_SPEC_MICROSTRATEGY800_EXPORT. Like the entry above, its first
	 * boolean is false.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY800_IMPORT = new BridgeSpecificationLiteral("MicroStrategy800Import","BRIDGE_SPEC_MICROSTRATEGY800_IMPORT", "", null, "MicroStrategy 8.0 to 8.1", "Import", "MicroStrategy800", false, false, true, true, true, false, false, "Undefined", "MicroStrategy", "MicroStrategy", "http://www.microstrategy.com/", "Intelligence Server", "", "8.0 to 8.1", "http://www.microstrategy.com/Software/index.asp", "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API", "Business Intelligence", "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "True", "True", "True", "False", "False", "False", "False", "COM API", "COM", "", "MicroStrategyImportDescription" , "BRIDGE_SPEC_MICROSTRATEGY800_IMPORT");
	/**
	 * Multi-version entry for this family, yet its first boolean is false, as in the three version
	 * entries. Each of the four has its own description key, whereas the matching export entries
	 * all share one.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS_IMPORT = new BridgeSpecificationLiteral("NcrTeradataMdsImport","BRIDGE_SPEC_NCRTERADATAMDS_IMPORT", "", null, "Teradata MDS 5.0 to 12.x", "Import", "NcrTeradataMds", false, false, true, true, false, false, false, "Established", "Teradata", "Teradata", "http://www.teradata.com/", "Teradata Meta Data Services (MDS)", "", "5.0 to 12.x", "http://www.teradata.com/t/page/44083/index/html", "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API", "Metadata Management", "Metadata Repository, Data Store (Physical Data Model)", "True", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "C API", "C", "", "NcrTeradataMdsImportDescription" , "BRIDGE_SPEC_NCRTERADATAMDS_IMPORT");
	/**
	 * Version entry with flags 26 and 30 True and the transport C API, which splits into C with no
	 * trailing space.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS50_IMPORT = new BridgeSpecificationLiteral("NcrTeradataMds50Import","BRIDGE_SPEC_NCRTERADATAMDS50_IMPORT", "", null, "Teradata MDS 5.0", "Import", "NcrTeradataMds50", false, false, true, true, false, false, false, "Established", "Teradata", "Teradata", "http://www.teradata.com/", "Teradata Meta Data Services (MDS)", "", "5.0", "http://www.teradata.com/t/page/44083/index/html", "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API", "Metadata Management", "Metadata Repository, Data Store (Physical Data Model)", "True", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "C API", "C", "", "NcrTeradataMds50ImportDescription" , "BRIDGE_SPEC_NCRTERADATAMDS50_IMPORT");
	/**
	 * Version entry identical to its siblings except for version text and description key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS51_IMPORT = new BridgeSpecificationLiteral("NcrTeradataMds51Import","BRIDGE_SPEC_NCRTERADATAMDS51_IMPORT", "", null, "Teradata MDS 5.1", "Import", "NcrTeradataMds51", false, false, true, true, false, false, false, "Established", "Teradata", "Teradata", "http://www.teradata.com/", "Teradata Meta Data Services (MDS)", "", "5.1", "http://www.teradata.com/t/page/44083/index/html", "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API", "Metadata Management", "Metadata Repository, Data Store (Physical Data Model)", "True", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "C API", "C", "", "NcrTeradataMds51ImportDescription" , "BRIDGE_SPEC_NCRTERADATAMDS51_IMPORT");
	/**
	 * Version entry whose argument 21 is a range. Its own description key still separates it from
	 * the multi-version entry above.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_NCRTERADATAMDS60_IMPORT = new BridgeSpecificationLiteral("NcrTeradataMds60Import","BRIDGE_SPEC_NCRTERADATAMDS60_IMPORT", "", null, "Teradata MDS 6.x to 12.x", "Import", "NcrTeradataMds60", false, false, true, true, false, false, false, "Established", "Teradata", "Teradata", "http://www.teradata.com/", "Teradata Meta Data Services (MDS)", "", "6.x to 12.x", "http://www.teradata.com/t/page/44083/index/html", "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via C API", "Metadata Management", "Metadata Repository, Data Store (Physical Data Model)", "True", "False", "False", "False", "True", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "C API", "C", "", "NcrTeradataMds60ImportDescription" , "BRIDGE_SPEC_NCRTERADATAMDS60_IMPORT");
	/**
	 * Parent of the seven variants below, all referenced as MBLST-qualified. Flags 26, 29, 30 and
	 * 31 are True, and the transport is CWM XMI File in file-only form.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMI_IMPORT = new BridgeSpecificationLiteral("OmgCwmXmiImport","BRIDGE_SPEC_OMGCWMXMI_IMPORT", "", null, "OMG CWM 1.x XMI 1.x", "Import", "OmgCwmXmi", true, false, false, false, false, false, false, "Established", "Object Management Group", "OMG", "http://www.omg.org/", "Common Warehouse Metamodel (CWM) XMI", "", "1.0 to 1.1", "http://www.omg.org/cwm/", "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via CWM XMI File", "Metadata Management", "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)", "True", "False", "False", "True", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiImportDescription" , "BRIDGE_SPEC_OMGCWMXMI_IMPORT");
	/**
	 * Variant that keeps the parent's flags but has its own description key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION = new BridgeSpecificationLiteral("OmgCwmXmiImport.AdaptiveRepositoryFoundation","BRIDGE_SPEC_OMGCWMXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "Adaptive Repository & Foundation (via CWM XMI)", "Import", "OmgCwmXmiImport.AdaptiveRepositoryFoundation", true, true, false, false, false, false, false, "OEM", "Adaptive", "Adaptive", "http://www.adaptive.com/", "Repository & Foundation", "", "4x", "http://www.adaptive.com/resources_papers/technology.html", "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via CWM XMI File", "Metadata Management", "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)", "True", "False", "False", "True", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiAdaptiveRepositoryFoundationImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION");
	/**
	 * Variant with the parent's flags and argument 15 Established. Its description key is not the
	 * parent's.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_ASGROCHADE = new BridgeSpecificationLiteral("OmgCwmXmiImport.AsgRochade","BRIDGE_SPEC_OMGCWMXMIIMPORT_ASGROCHADE", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "ASG Rochade (via CWM XMI)", "Import", "OmgCwmXmiImport.AsgRochade", true, true, false, false, false, false, false, "Established", "Allen Systems Group  (ASG)", "ASG", "http://www.rochade.com", "Rochade", "", "6.x to 7.x", "http://www.rochade.com", "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via CWM XMI File", "Metadata Management", "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)", "True", "False", "False", "True", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiIAsgRochadeImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_ASGROCHADE");
	/**
	 * Variant that swaps the parent's category for ETL: flag 33 is ETL and flags 34 to 36 read
	 * True, False, False, while flags 26 to 32 are all False.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_BUSINESSOBJECTSDATAINTEGRATOR = new BridgeSpecificationLiteral("OmgCwmXmiImport.BusinessObjectsDataIntegrator","BRIDGE_SPEC_OMGCWMXMIIMPORT_BUSINESSOBJECTSDATAINTEGRATOR", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "Business Objects Data Integrator (via CWM XMI)", "Import", "OmgCwmXmiImport.BusinessObjectsDataIntegrator", true, true, false, false, false, false, false, "Established", "Business Objects (BO) an SAP company", "BusinessObjects", "http://www.businessobjects.com/", "Data Integrator (BODI)", "Acta", "6.x to 12.x", "http://www.businessobjects.com/products/dataintegration/dataintegrator/", "[Data Integration] ETL (Source and Target Data Stores)  via CWM XMI File", "Data Integration", "ETL (Source and Target Data Stores) ", "False", "False", "False", "False", "False", "False", "False", "ETL", "True", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiBusinessObjectsDataIntegratorImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_BUSINESSOBJECTSDATAINTEGRATOR");
	/**
	 * Variant with only flag 38, RDBMS Source, True. Argument 21 holds N/A.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_HYPERIONAPPLICATIONBUILDER = new BridgeSpecificationLiteral("OmgCwmXmiImport.HyperionApplicationBuilder","BRIDGE_SPEC_OMGCWMXMIIMPORT_HYPERIONAPPLICATIONBUILDER", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "Oracle Hyperion Application Builder (via CWM XMI)", "Import", "OmgCwmXmiImport.HyperionApplicationBuilder", true, true, false, false, false, false, false, "Undefined", "Oracle", "Oracle", "http://www.hyperion.com/", "Oracle Hyperion Application Builder", "", "N/A", "http://www.hyperion.com/products/products_a-z/application_builder.cfm", "[Business Intelligence] BI Design (RDBMS Source) via CWM XMI File", "Business Intelligence", "BI Design (RDBMS Source)", "False", "False", "False", "False", "False", "False", "False", "", "False", "False", "False", "", "True", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiHyperionApplicationBuilderImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_HYPERIONAPPLICATIONBUILDER");
	/**
	 * Variant with the same ETL flags as the Data Integration sibling above. Its label strings 16
	 * to 22 are its own.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_IBMDB2WAREHOUSEMANAGER = new BridgeSpecificationLiteral("OmgCwmXmiImport.IbmDb2WarehouseManager","BRIDGE_SPEC_OMGCWMXMIIMPORT_IBMDB2WAREHOUSEMANAGER", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "IBM DB2 Warehouse Manager (via CWM XMI)", "Import", "OmgCwmXmiImport.IbmDb2WarehouseManager", true, true, false, false, false, false, false, "OEM", "IBM", "IBM", "http://www-306.ibm.com/", "DB2 Warehouse Manager", "", "7.2", "http://www-306.ibm.com/software/data/db2/datawarehouse/", "[Data Integration] ETL (Source and Target Data Stores)  via CWM XMI File", "Data Integration", "ETL (Source and Target Data Stores) ", "False", "False", "False", "False", "False", "False", "False", "ETL", "True", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiDb2WarehouseManagerImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_IBMDB2WAREHOUSEMANAGER");
	/**
	 * Variant that adds Metadata Repository to the ETL pattern, setting flag 26 True.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_ORACLEWAREHOUSEBUILDER = new BridgeSpecificationLiteral("OmgCwmXmiImport.OracleWarehouseBuilder","BRIDGE_SPEC_OMGCWMXMIIMPORT_ORACLEWAREHOUSEBUILDER", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "Oracle Warehouse Builder (via CWM XMI)", "Import", "OmgCwmXmiImport.OracleWarehouseBuilder", true, true, false, false, false, false, false, "Established", "Oracle", "Oracle", "http://www.oracle.com/", "Oracle Warehouse Builder (OWB)", "", "9i", "http://www.oracle.com/technology/products/warehouse/", "[Data Integration] Metadata Repository, ETL (Source and Target Data Stores)  via CWM XMI File", "Data Integration", "Metadata Repository, ETL (Source and Target Data Stores) ", "True", "False", "False", "False", "False", "False", "False", "ETL", "True", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiOracleWarehouseBuilderImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_ORACLEWAREHOUSEBUILDER");
	/**
	 * ETL variant whose seventh boolean is true, the only variant of this parent to set it.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIIMPORT_SASDATAINTEGRATIONSTUDIO = new BridgeSpecificationLiteral("OmgCwmXmiImport.SasDataIntegrationStudio","BRIDGE_SPEC_OMGCWMXMIIMPORT_SASDATAINTEGRATIONSTUDIO", "", MBLST.BRIDGE_SPEC_OMGCWMXMI_IMPORT, "SAS Data Integration Studio (via CWM XMI)", "Import", "OmgCwmXmiImport.SasDataIntegrationStudio", true, true, false, false, false, false, true, "OEM", "SAS", "SAS", "http://www.sas.com/", "Data Integration Studio", "", "9.x", "http://www.sas.com/technologies/dw/etl/etlstudio/", "[Data Integration] ETL (Source and Target Data Stores)  via CWM XMI File", "Data Integration", "ETL (Source and Target Data Stores) ", "False", "False", "False", "False", "False", "False", "False", "ETL", "True", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiSasDataIntegrationStudioImportDescription" , "BRIDGE_SPEC_OMGCWMXMIIMPORT_SASDATAINTEGRATIONSTUDIO");
	/**
	 * Broad standalone entry: flags 26 and 29 to 32 are True, ETL with three True flags, and BI
	 * Design 38 to 41 True. BI Report and layout flags remain False.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGCWMXMIPRE10_IMPORT = new BridgeSpecificationLiteral("OmgCwmXmiPre10Import","BRIDGE_SPEC_OMGCWMXMIPRE10_IMPORT", "", null, "OMG CWM Pre-1.0 XMI 1.1", "Import", "OmgCwmXmiPre10", true, false, false, false, false, false, false, "Established", "Object Management Group", "OMG", "http://www.omg.org/", "Common Warehouse Metamodel (CWM) XMI", "", "Adopted Specs Pre-1.0", "http://www.omg.org/cwm/", "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via CWM XMI File", "Metadata Management", "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)", "True", "False", "False", "True", "True", "True", "True", "ETL", "True", "True", "True", "", "True", "True", "True", "True", "False", "False", "False", "False", "CWM XMI File", "", "CWM XMI", "OmgCwmXmiPre10ImportDescription" , "BRIDGE_SPEC_OMGCWMXMIPRE10_IMPORT");
	/**
	 * Parent of BRIDGE_SPEC_OMGUMLXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION. Only flag 29 is True.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGUMLXMI_IMPORT = new BridgeSpecificationLiteral("OmgUmlXmiImport","BRIDGE_SPEC_OMGUMLXMI_IMPORT", "", null, "OMG UML 1.x XMI 1.x", "Import", "OmgUmlXmi", true, false, false, false, false, false, false, "Established", "Object Management Group", "OMG", "http://www.uml.org/", "Unified Modeling Language (UML) XMI", "", "1.x", "http://www.uml.org/", "[Object Modeling] Data Store (Object Model UML Class Diagrams) via UML XMI File", "Object Modeling", "Data Store (Object Model UML Class Diagrams)", "False", "False", "False", "True", "False", "False", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "UML XMI File", "", "UML XMI", "OmgUmlXmiImportDescription" , "BRIDGE_SPEC_OMGUMLXMI_IMPORT");
	/**
	 * Variant whose flags are wider than its parent's: 26, 29, 30 and 31. It has its own
	 * description key.
	 */
	public static final BridgeSpecificationLiteral BRIDGE_SPEC_OMGUMLXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION = new BridgeSpecificationLiteral("OmgUmlXmiImport.AdaptiveRepositoryFoundation","BRIDGE_SPEC_OMGUMLXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION", "", MBLST.BRIDGE_SPEC_OMGUMLXMI_IMPORT, "Adaptive Repository & Foundation (via UML XMI)", "Import", "OmgUmlXmiImport.AdaptiveRepositoryFoundation", true, true, false, false, false, false, false, "OEM", "Adaptive", "Adaptive", "http://www.adaptive.com/", "Repository & Foundation", "", "4x", "http://www.adaptive.com/resources_papers/technology.html", "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via UML XMI File", "Metadata Management", "Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)", "True", "False", "False", "True", "True", "True", "False", "", "False", "False", "False", "", "False", "False", "False", "False", "False", "False", "False", "False", "UML XMI File", "", "UML XMI", "OmgUmlXmiAdaptiveRepositoryFoundationImportDescription" , "BRIDGE_SPEC_OMGUMLXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION");

  /**
   * Export entry built with + concatenation for argument 23, which Java folds into one constant.
   * Its fifth boolean is true, where BRIDGE_SPEC_BODESIGNERUNV_IMPORT has it false, although
   * argument 7 is the same in both.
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
   * Export counterpart of BRIDGE_SPEC_CACOOLGEN_IMPORT with the same booleans, flags and transport
   * strings, including the trailing space in argument 47.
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
   * All seven booleans are false, as in BRIDGE_SPEC_CAERWIN35ERX_EXPORT.
   * BRIDGE_SPEC_CAERWIN3ERX_EXPORT, which covers the range, sets the first to true.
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
   * Parent of three variants. Its booleans are all false, while each variant sets the first two to
   * true. A variant's booleans are therefore set independently of its parent.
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
   * Variant with seventh boolean true. It reuses the parent's flags, transport and description
   * key.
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

  /**
   * Variant with the parent's flags and description key. Argument 15 is Established, where the
   * parent has OEM.
   */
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
   * Variant whose category adds Graphical Layout, so flag 45 is True and arguments 23 and 25
   * differ from the parent's. The description key is still shared.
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
   * Multi-version export of this family, with its first boolean true. Flags and transport match
   * the two version-specific entries above.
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
   * Export counterpart of BRIDGE_SPEC_CAERWIN4XML_IMPORT. The values match apart from direction,
   * names and description key.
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
   * Export counterpart of BRIDGE_SPEC_CAERWIN7XML_IMPORT. It keeps that entry's seventh boolean
   * true.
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
   * Export counterpart of BRIDGE_SPEC_CAPARADIGMPLUS_IMPORT, with flag 29 True and the file-only
   * transport.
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
   * Parent of BRIDGE_SPEC_CAREPOSITORYDSODBCEXPORT_ZOS. Flags 26 and 30 are True and the fourth
   * boolean is true.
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
   * Variant referenced through MBLST. It keeps the parent's fourth boolean, flags and description
   * key.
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
   * Arguments 23 and 25 are each written as literals joined with +. Java folds them into single
   * constants, so the folded summary still follows the bracketed label, category, via, transport
   * rule.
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
   * The seventh boolean is true, unlike BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT. Argument 21
   * names two versions joined by and.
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

  /**
   * Version-specific export with all seven booleans false and its own description key.
   * BRIDGE_SPEC_EMBARCADEROERSTUDIODM1_EXPORT covers both versions.
   */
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

  /**
   * Version-specific export like the one above, with a separate description key.
   */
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
   * Multi-version export with the first and seventh booleans true. Argument 21 spans the two
   * version entries above.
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

/**
 * Flags 38 and 40 are True for RDBMS Source and Dimensional Target. Argument 20 is non-empty.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_INFORMATICAPOWERANALYZER_EXPORT=new BridgeSpecificationLiteral("InformaticaPowerAnalyzerExport","BRIDGE_SPEC_INFORMATICAPOWERANALYZER_EXPORT","",null,"Informatica Data Analyzer","Export","InformaticaPowerAnalyzer",true,false,false,false,false,false,false,"OEM","Informatica","Informatica","http://www.informatica.com/","Data Analyzer","Power Analyzer","8.x","http://www.informatica.com/products/powercenter/editions/advanced/data_analyzer/","[Business Intelligence] BI Design (RDBMS Source, Dimensional Target) via XML File","Business Intelligence","BI Design (RDBMS Source, Dimensional Target)","False","False","False","False","False","False","False","","False","False","False","","True","False","True","False","False","False","False","False","XML File","","XML","InformaticaPowerAnalyzerExportDescription","BRIDGE_SPEC_INFORMATICAPOWERANALYZER_EXPORT");
/**
 * ETL export with flags 34 to 36 True and seventh boolean true, matching
 * BRIDGE_SPEC_INFORMATICAPOWERCENTER_IMPORT.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_INFORMATICAPOWERCENTER_EXPORT=new BridgeSpecificationLiteral("InformaticaPowerCenterExport","BRIDGE_SPEC_INFORMATICAPOWERCENTER_EXPORT","",null,"Informatica PowerCenter","Export","InformaticaPowerCenter",true,false,false,false,false,false,true,"OEM","Informatica","Informatica","http://www.informatica.com/","PowerCenter","","5.0 to 8.x","http://www.informatica.com/products/powercenter/","[Data Integration] ETL (Source and Target Data Stores)  via XML File","Data Integration","ETL (Source and Target Data Stores) ","False","False","False","False","False","False","False","ETL","True","True","True","","False","False","False","False","False","False","False","False","XML File","","XML","InformaticaPowerCenterExportDescription","BRIDGE_SPEC_INFORMATICAPOWERCENTER_EXPORT");
/**
 * Flags 26 to 32 are all True, while the ETL and BI flags are False. The sixth boolean stays false
 * because the category does not start with Multi-Model.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_INFORMATICASUPERGLUE_EXPORT=new BridgeSpecificationLiteral("InformaticaSuperGlueExport","BRIDGE_SPEC_INFORMATICASUPERGLUE_EXPORT","",null,"Informatica Metadata Manager","Export","InformaticaSuperGlue",true,false,false,false,false,false,true,"OEM","Informatica","Informatica","http://www.informatica.com/","Metadata Manager","SuperGlue","8.x","http://www.informatica.com/products/powercenter/editions/advanced/metadata/","[Metadata Management] Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model) via IME File","Metadata Management","Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model)","True","True","True","True","True","True","True","","False","False","False","","False","False","False","False","False","False","False","False","IME File","","IME","InformaticaSuperGlueExportDescription","BRIDGE_SPEC_INFORMATICASUPERGLUE_EXPORT");
/**
 * ETL export whose transport DDF Text File gives an empty API part and DDF Text as the file part.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_IRICOSORTROWGEN_EXPORT=new BridgeSpecificationLiteral("IriCoSortRowGenExport","BRIDGE_SPEC_IRICOSORTROWGEN_EXPORT","",null,"IRI CoSORT RowGen Data Definition File","Export","IriCoSortRowGen",true,false,false,false,false,false,false,"Established","IRI, Inc. (CoSort)","IRI","http://www.cosort.com/","CoSORT RowGen Data Definition File","","8.2 to 9.x","http://www.cosort.com/products/rowgen","[Data Integration] ETL (Source and Target Data Stores)  via DDF Text File","Data Integration","ETL (Source and Target Data Stores) ","False","False","False","False","False","False","False","ETL","True","False","False","","False","False","False","False","False","False","False","False","DDF Text File","","DDF Text","IriCoSortRowGenExportDescription","BRIDGE_SPEC_IRICOSORTROWGEN_EXPORT");
/**
 * Same flags and transport as BRIDGE_SPEC_IRICOSORTROWGEN_EXPORT, with its own names and
 * description key.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_IRICOSORTSORTCL_EXPORT=new BridgeSpecificationLiteral("IriCoSortSortClExport","BRIDGE_SPEC_IRICOSORTSORTCL_EXPORT","",null,"IRI CoSORT SortCL Data Definition File","Export","IriCoSortSortCl",true,false,false,false,false,false,false,"Established","IRI, Inc. (CoSort)","IRI","http://www.cosort.com/","CoSORT SortCL Data Definition File","","8.2 to 9.x","http://www.cosort.com/products/CoSort/SortCL","[Data Integration] ETL (Source and Target Data Stores)  via DDF Text File","Data Integration","ETL (Source and Target Data Stores) ","False","False","False","False","False","False","False","ETL","True","False","False","","False","False","False","False","False","False","False","False","DDF Text File","","DDF Text","IriCoSortSortClExportDescription","BRIDGE_SPEC_IRICOSORTSORTCL_EXPORT");
/**
 * Flags 30 and 31 are True. The transport's file part contains the word and, kept intact in
 * argument 48.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_KNIGHTSBRIDGECDMA_EXPORT=new BridgeSpecificationLiteral("KnightsbridgeCdmaExport","BRIDGE_SPEC_KNIGHTSBRIDGECDMA_EXPORT","",null,"HP Knightsbridge CDMA","Export","KnightsbridgeCdma",true,false,false,false,false,false,false,"Undefined","HP (Knightsbridge Solutions)","HP","http://www.knightsbridge.com/","CDMA (Codes and Data Mapping Application)","","N/A","http://www.knightsbridge.com/services/data-warehouse-implementation.asp","[Metadata Management] Data Store (Physical Data Model, Logical Data Model) via XML Export and ER1 File","Metadata Management","Data Store (Physical Data Model, Logical Data Model)","False","False","False","False","True","True","False","","False","False","False","","False","False","False","False","False","False","False","False","XML Export and ER1 File","","XML Export and ER1","KnightsbridgeCdmaExportDescription","BRIDGE_SPEC_KNIGHTSBRIDGECDMA_EXPORT");
/**
 * Every flag is True except 26, because the category omits Metadata Repository. The first boolean
 * is false, the third and fourth true.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONMSACCESS_EXPORT=new BridgeSpecificationLiteral("MetaIntegrationMsAccessExport","BRIDGE_SPEC_METAINTEGRATIONMSACCESS_EXPORT","",null,"Microsoft Office Access","Export","MetaIntegrationMsAccess",false,false,true,true,false,false,false,"Established","Microsoft","Microsoft","http://www.microsoft.com/","Office Access","","97 to 2007","http://office.microsoft.com/access/","[Metadata Management] Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout via MDB File","Metadata Management","Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout","False","True","True","True","True","True","True","ETL/EAI/EII","True","True","True","","True","True","True","True","True","True","True","True","MDB File","","MDB","MetaIntegrationMsAccessExportDescription","BRIDGE_SPEC_METAINTEGRATIONMSACCESS_EXPORT");
/**
 * Export twin of BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_IMPORT: all flags True and the sixth
 * boolean true for Multi-Model.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_EXPORT=new BridgeSpecificationLiteral("MetaIntegrationMultiModelXmlExport","BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_EXPORT","",null,"Meta Integration Repository (MIR) XMI multimodel content","Export","MetaIntegrationMultiModelXml",true,false,false,false,false,true,false,"Undefined","Sample Vendor Corp.","SVC","http://vendor.example/","Meta Integration Repository (MIR) XMI file","","6.x","http://vendor.example/products/sdk/","[Metadata Management] Multi-Model, Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout via MIR XMI File","Metadata Management","Multi-Model, Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout","True","True","True","True","True","True","True","ETL/EAI/EII","True","True","True","","True","True","True","True","True","True","True","True","MIR XMI File","","MIR XMI","MetaIntegrationMultiModelXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_EXPORT");
/**
 * Parent of BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXMLEXPORT_COMPOSITESTUDIO. Its ETL
 * flags read True, False, True, and flag 26 is False.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXML_EXPORT=new BridgeSpecificationLiteral("MetaIntegrationTransformationsToViewsXmlExport","BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXML_EXPORT","",null,"Meta Integration Repository (MIR) Transformations to Views XMI file","Export","MetaIntegrationTransformationsToViewsXml",true,false,false,false,false,false,false,"Undefined","Sample Vendor Corp.","SVC","http://vendor.example/","Meta Integration Repository (MIR) Transformations to Views XMI file","","6.x","http://vendor.example/products/sdk/","[Metadata Management] Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout via MIR XMI File","Metadata Management","Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout","False","True","True","True","True","True","True","ETL/EAI/EII","True","False","True","","True","True","True","True","True","True","True","True","MIR XMI File","","MIR XMI","MetaIntegrationTransformationsToViewsXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXML_EXPORT");
/**
 * Variant whose slot 33 holds EII instead of the parent's ETL/EAI/EII. Its flags narrow to that
 * label plus True, False, False.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXMLEXPORT_COMPOSITESTUDIO=new BridgeSpecificationLiteral("MetaIntegrationTransformationsToViewsXmlExport.CompositeStudio","BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXMLEXPORT_COMPOSITESTUDIO","",BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXML_EXPORT,"Composite Software Composite Studio (via MIR XMI)","Export","MetaIntegrationTransformationsToViewsXmlExport.CompositeStudio",true,true,false,false,false,false,false,"OEM","Composite Software","Composite","http://www.compositesoftware.com/","Composite Studio","","N/A","http://www.compositesoftware.com/products/studio.shtml","[Data Integration] EII (Source and Target Data Stores)  via MIR XMI File","Data Integration","EII (Source and Target Data Stores) ","False","False","False","False","False","False","False","EII","True","False","False","","False","False","False","False","False","False","False","False","MIR XMI File","","MIR XMI","MetaIntegrationTransformationsToViewsXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXMLEXPORT_COMPOSITESTUDIO");
/**
 * Parent of nine variants below, some qualified with MBLST and some not. All of them are declared
 * below it, so both forms see it assigned.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT=new BridgeSpecificationLiteral("MetaIntegrationXmlExport","BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT","",null,"Meta Integration Repository (MIR) XMI file","Export","MetaIntegrationXml",true,false,false,false,false,false,false,"Undefined","Sample Vendor Corp.","SVC","http://vendor.example/","Meta Integration Repository (MIR) XMI file","","6.x","http://vendor.example/products/sdk/","[Metadata Management] Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout via MIR XMI File","Metadata Management","Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure), Graphical Layout","True","True","True","True","True","True","True","ETL/EAI/EII","True","True","True","","True","True","True","True","True","True","True","True","MIR XMI File","","MIR XMI","MetaIntegrationXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT");
/**
 * Variant with flags 26, 29, 30 and 31 and its own description key.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_ADAPTIVEREPOSITORYFOUNDATION=new BridgeSpecificationLiteral("MetaIntegrationXmlExport.AdaptiveRepositoryFoundation","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_ADAPTIVEREPOSITORYFOUNDATION","",BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,"Adaptive Repository & Foundation (via MIR XMI)","Export","MetaIntegrationXmlExport.AdaptiveRepositoryFoundation",true,true,false,false,false,false,false,"OEM","Adaptive","Adaptive","http://www.adaptive.com/","Repository & Foundation","","4x","http://www.adaptive.com/resources_papers/technology.html","[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model) via MIR XMI File","Metadata Management","Metadata Repository, Data Store (Object Model UML Class Diagrams, Physical Data Model, Logical Data Model)","True","False","False","True","True","True","False","","False","False","False","","False","False","False","False","False","False","False","False","MIR XMI File","","MIR XMI","MetaIntegrationXmlAdaptiveRepositoryFoundationExportDescription","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_ADAPTIVEREPOSITORYFOUNDATION");
/**
 * Variant with every flag True except 45, and third and fourth booleans true. It shares the
 * parent's description key.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_BOMM=new BridgeSpecificationLiteral("MetaIntegrationXmlExport.Bomm","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_BOMM","",BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,"Business Objects Metadata Manager (via MIR XMI)","Export","MetaIntegrationXmlExport.Bomm",true,true,true,true,false,false,false,"Established","Business Objects (BO) an SAP company","BusinessObjects","http://www.businessobjects.com/","Metadata Manager (BOMM)","","11.7.x","http://www.businessobjects.com/product/eim/metadata_management.asp","[Metadata Management] Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File","Metadata Management","Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)","True","True","True","True","True","True","True","ETL/EAI/EII","True","True","True","","True","True","True","True","True","True","True","False","MIR XMI File","","MIR XMI","MetaIntegrationXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_BOMM");
/**
 * Variant with slot 33 EII and seventh boolean true.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_METAMATRIXMETABASEMODELER=new BridgeSpecificationLiteral("MetaIntegrationXmlExport.MetaMatrixMetaBaseModeler","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_METAMATRIXMETABASEMODELER","",BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,"RedHat (MetaMatrix) Enterprise Designer (via MIR XMI)","Export","MetaIntegrationXmlExport.MetaMatrixMetaBaseModeler",true,true,false,false,false,false,true,"OEM","RedHat (MetaMatrix)","RedHat","http://www.metamatrix.com/","Enterprise Designer","MetaBase Modeler","N/A","http://www.metamatrix.com/pages/products/mm_enterprise_designer.htm","[Data Integration] EII (Source and Target Data Stores)  via MIR XMI File","Data Integration","EII (Source and Target Data Stores) ","False","False","False","False","False","False","False","EII","True","False","False","","False","False","False","False","False","False","False","False","MIR XMI File","","MIR XMI","MetaIntegrationXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_METAMATRIXMETABASEMODELER");
/**
 * ETL variant with True, False, False and seventh boolean true, like its import counterpart.
 */
public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASDATAINTEGRATIONSTUDIO=new BridgeSpecificationLiteral("MetaIntegrationXmlExport.SasDataIntegrationStudio","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASDATAINTEGRATIONSTUDIO","",BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,"SAS Data Integration Studio (via MIR XMI)","Export","MetaIntegrationXmlExport.SasDataIntegrationStudio",true,true,false,false,false,false,true,"OEM","SAS","SAS","http://www.sas.com/","Data Integration Studio","","9.x","http://www.sas.com/technologies/dw/etl/etlstudio/","[Data Integration] ETL (Source and Target Data Stores)  via MIR XMI File","Data Integration","ETL (Source and Target Data Stores) ","False","False","False","False","False","False","False","ETL","True","False","False","","False","False","False","False","False","False","False","False","MIR XMI File","","MIR XMI","MetaIntegrationXmlExportDescription","BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASDATAINTEGRATIONSTUDIO");

    //
    // BridgeSpecification literals
    //
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASINFORMATIONMAPSTUDIO = new BridgeSpecificationLiteral(
                             "MetaIntegrationXmlExport.SasInformationMapStudio",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASINFORMATIONMAPSTUDIO",
                             "",
                             MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,
                             "SAS Information Map Studio (via MIR XMI)",
                             "Export",
                             "MetaIntegrationXmlExport.SasInformationMapStudio",
                             true,
                             true,
                             false,
                             false,
                             false,
                             false,
                             true,
                             "OEM",
                             "SAS",
                             "SAS",
                             "http://www.sas.com/",
                             "Information Map Studio",
                             "",
                             "9.x",
                             "http://www.sas.com/technologies/bi/query_reporting/infomapstudio/",
                             "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "MIR XMI File",
                             "",
                             "MIR XMI",
                             "MetaIntegrationXmlExportDescription",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASINFORMATIONMAPSTUDIO");

    /**
     * Export twin of BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMANAGEMENTCONSOLE. Flag 26, ETL, and
     * BI flags 38 to 44 are True.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASMANAGEMENTCONSOLE = new BridgeSpecificationLiteral(
                             "MetaIntegrationXmlExport.SasManagementConsole",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASMANAGEMENTCONSOLE",
                             "",
                             MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,
                             "SAS Management Console (via MIR XMI)",
                             "Export",
                             "MetaIntegrationXmlExport.SasManagementConsole",
                             true,
                             true,
                             false,
                             false,
                             false,
                             false,
                             true,
                             "OEM",
                             "SAS",
                             "SAS",
                             "http://www.sas.com/",
                             "Management Console",
                             "",
                             "9.x",
                             "http://www.sas.com/technologies/bi/appdev/base/mgmtconsole.html",
                             "[Business Intelligence] Metadata Repository, ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File",
                             "Business Intelligence",
                             "Metadata Repository, ETL (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "ETL",
                             "True",
                             "True",
                             "True",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "MIR XMI File",
                             "",
                             "MIR XMI",
                             "MetaIntegrationXmlExportDescription",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASMANAGEMENTCONSOLE");

    /**
     * Variant with flags 26, 29 and 31 True: Metadata Repository, object model and logical model,
     * skipping physical.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SCHEMALOGICSCHEMASERVER = new BridgeSpecificationLiteral(
                             "MetaIntegrationXmlExport.SchemaLogicSchemaServer",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SCHEMALOGICSCHEMASERVER",
                             "",
                             MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,
                             "SchemaLogic SchemaServer (via MIR XMI)",
                             "Export",
                             "MetaIntegrationXmlExport.SchemaLogicSchemaServer",
                             true,
                             true,
                             false,
                             false,
                             false,
                             false,
                             true,
                             "OEM",
                             "SchemaLogic",
                             "SchemaLogic",
                             "http://www.schemalogic.com/",
                             "SchemaServer",
                             "",
                             "4.1",
                             "http://www.schemalogic.com/products/",
                             "[Metadata Management] Metadata Repository, Data Store (Object Model UML Class Diagrams, Logical Data Model) via MIR XMI File",
                             "Metadata Management",
                             "Metadata Repository, Data Store (Object Model UML Class Diagrams, Logical Data Model)",
                             "True",
                             "False",
                             "False",
                             "True",
                             "False",
                             "True",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "MIR XMI File",
                             "",
                             "MIR XMI",
                             "MetaIntegrationXmlExportDescription",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SCHEMALOGICSCHEMASERVER");

    /**
     * Variant with Multi-Model category, sixth and seventh booleans true, and every flag True
     * except 45.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SUPERGLUE = new BridgeSpecificationLiteral(
                             "MetaIntegrationXmlExport.SuperGlue",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SUPERGLUE",
                             "",
                             MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,
                             "Informatica Metadata Manager (via MIR XMI)",
                             "Export",
                             "MetaIntegrationXmlExport.SuperGlue",
                             true,
                             true,
                             false,
                             false,
                             false,
                             true,
                             true,
                             "OEM",
                             "Informatica",
                             "Informatica",
                             "http://www.informatica.com/",
                             "Metadata Manager",
                             "SuperGlue",
                             "8.x",
                             "http://www.informatica.com/products/powercenter/editions/advanced/metadata/",
                             "[Metadata Management] Multi-Model, Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure) via MIR XMI File",
                             "Metadata Management",
                             "Multi-Model, Metadata Repository, Data Store (Record Model, Xml Schemas, Object Model UML Class Diagrams, Physical Data Model, Logical Data Model, Dimensional Model), ETL/EAI/EII (Source and Target Data Stores) , BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion), BI Report (Relational Source, Dimensional Source, Report Structure)",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "ETL/EAI/EII",
                             "True",
                             "True",
                             "True",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "MIR XMI File",
                             "",
                             "MIR XMI",
                             "MetaIntegrationXmlExportDescription",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SUPERGLUE");

    /**
     * Variant with category label Database and only flag 29 True. Argument 21 holds N/A.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_UNISYSCLEARPATH = new BridgeSpecificationLiteral(
                             "MetaIntegrationXmlExport.UnisysClearPath",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_UNISYSCLEARPATH",
                             "",
                             MBLST.BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT,
                             "Unisys ClearPath (via MIR XMI)",
                             "Export",
                             "MetaIntegrationXmlExport.UnisysClearPath",
                             true,
                             true,
                             false,
                             false,
                             false,
                             false,
                             false,
                             "Undefined",
                             "Unisys",
                             "Unisys",
                             "http://www.unisys.com/",
                             "ClearPath",
                             "",
                             "N/A",
                             "http://www.unisys.com/products/mainframes/index.htm/",
                             "[Database] Data Store (Object Model UML Class Diagrams) via MIR XMI File",
                             "Database",
                             "Data Store (Object Model UML Class Diagrams)",
                             "False",
                             "False",
                             "False",
                             "True",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "MIR XMI File",
                             "",
                             "MIR XMI",
                             "MetaIntegrationXmlExportDescription",
                             "BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_UNISYSCLEARPATH");

    /**
     * Export twin of BRIDGE_SPEC_MICROSOFTEXCEL_IMPORT with the same booleans, flags and argument
     * 7.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTEXCEL_EXPORT = new BridgeSpecificationLiteral(
                             "MicrosoftExcelExport",
                             "BRIDGE_SPEC_MICROSOFTEXCEL_EXPORT",
                             "",
                             null,
                             "Microsoft Office Excel",
                             "Export",
                             "MicrosoftExcel",
                             true,
                             false,
                             true,
                             true,
                             false,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "Office Excel",
                             "",
                             "97 to 2007",
                             "http://office.microsoft.com/excel/",
                             "[Metadata Management] ETL (Source and Target Data Stores)  via OLE API",
                             "Metadata Management",
                             "ETL (Source and Target Data Stores) ",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "ETL",
                             "True",
                             "True",
                             "True",
                             "",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "OLE API",
                             "OLE",
                             "",
                             "MicrosoftExcelExportDescription",
                             "BRIDGE_SPEC_MICROSOFTEXCEL_EXPORT");

    /**
     * Parent of the variant below. Flag 30 and flags 38 and 40 are True for a physical model plus
     * RDBMS Source and Dimensional Target.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTSQLSERVERDSV_EXPORT = new BridgeSpecificationLiteral(
                             "MicrosoftSqlServerDsvExport",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERDSV_EXPORT",
                             "",
                             null,
                             "Microsoft SQL Server Data Source View",
                             "Export",
                             "MicrosoftSqlServerDsv",
                             true,
                             false,
                             false,
                             false,
                             false,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "SQL Server Data Source View (DSV)",
                             "",
                             "7.0 to 9.0(2005)",
                             "http://msdn.microsoft.com/en-us/library/ms174778.aspx",
                             "[Data Modeling] Data Store (Physical Data Model), BI Design (RDBMS Source, Dimensional Target) via DSV XML File",
                             "Data Modeling",
                             "Data Store (Physical Data Model), BI Design (RDBMS Source, Dimensional Target)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "True",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "False",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "DSV XML File",
                             "",
                             "DSV XML",
                             "MicrosoftSqlServerDsvExportDescription",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERDSV_EXPORT");

    /**
     * Variant that drops the Data Store item, so flag 30 becomes False and the category label
     * changes. It keeps the parent's transport and description key.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTSQLSERVERDSVEXPORT_MICROSOFTSQLSERVERANALYSISSERVICES = new BridgeSpecificationLiteral(
                             "MicrosoftSqlServerDsvExport.MicrosoftSqlServerAnalysisServices",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERDSVEXPORT_MICROSOFTSQLSERVERANALYSISSERVICES",
                             "",
                             BRIDGE_SPEC_MICROSOFTSQLSERVERDSV_EXPORT,
                             "Microsoft SQL Server Analysis Services 9.0 (via DSV)",
                             "Export",
                             "MicrosoftSqlServerDsvExport.MicrosoftSqlServerAnalysisServices",
                             true,
                             true,
                             false,
                             false,
                             false,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "SQL Server Analysis Services (SSAS) via DSV",
                             "",
                             "7.0 to 9.0(2005)",
                             "http://msdn.microsoft.com/en-us/library/ms174778.aspx",
                             "[Business Intelligence] BI Design (RDBMS Source, Dimensional Target) via DSV XML File",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, Dimensional Target)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "False",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "DSV XML File",
                             "",
                             "DSV XML",
                             "MicrosoftSqlServerDsvExportDescription",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERDSVEXPORT_MICROSOFTSQLSERVERANALYSISSERVICES");

    /**
     * Third boolean true but fourth false, an uncommon pair here. The ETL flags are all True.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTSQLSERVERIS_EXPORT = new BridgeSpecificationLiteral(
                             "MicrosoftSqlServerIsExport",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERIS_EXPORT",
                             "",
                             null,
                             "Microsoft SQL Server Integration Services",
                             "Export",
                             "MicrosoftSqlServerIs",
                             true,
                             false,
                             true,
                             false,
                             false,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "SQL Server Integration Services (SSIS) via DTSX",
                             "",
                             "9.0(2005)",
                             "http://msdn2.microsoft.com/en-us/library/ms141026.aspx",
                             "[Data Integration] ETL (Source and Target Data Stores)  via DTSX XML File",
                             "Data Integration",
                             "ETL (Source and Target Data Stores) ",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "ETL",
                             "True",
                             "True",
                             "True",
                             "",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "DTSX XML File",
                             "",
                             "DTSX XML",
                             "MicrosoftSqlServerIsExportDescription",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERIS_EXPORT");

    /**
     * Flags 26 and 30 are True. The transport MDC XML File is file-only.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTSQLSERVERMDSMDC_EXPORT = new BridgeSpecificationLiteral(
                             "MicrosoftSqlServerMdsMdcExport",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERMDSMDC_EXPORT",
                             "",
                             null,
                             "Microsoft SQL Server Repository 3.x (via MDC)",
                             "Export",
                             "MicrosoftSqlServerMdsMdc",
                             true,
                             false,
                             false,
                             false,
                             false,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "SQL Server Repository via Meta Data Coalition (MDC) XML",
                             "",
                             "3.x",
                             "http://msdn.microsoft.com/library/default.asp?url=/library/en-us/reposad/raoverview_3t87.asp",
                             "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via MDC XML File",
                             "Metadata Management",
                             "Metadata Repository, Data Store (Physical Data Model)",
                             "True",
                             "False",
                             "False",
                             "False",
                             "True",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "MDC XML File",
                             "",
                             "MDC XML",
                             "MicrosoftSqlServerMdsMdcExportDescription",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERMDSMDC_EXPORT");

    /**
     * The transport AMO.Net API splits into AMO.Net with an empty file part. The third to fifth
     * booleans are true.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTSQLSERVERREPOSITORYAS_EXPORT = new BridgeSpecificationLiteral(
                             "MicrosoftSqlServerRepositoryAsExport",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERREPOSITORYAS_EXPORT",
                             "",
                             null,
                             "Microsoft SQL Server Analysis Services (Repository)",
                             "Export",
                             "MicrosoftSqlServerRepositoryAs",
                             true,
                             false,
                             true,
                             true,
                             true,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "SQL Server Analysis Services (SSAS) via AMO",
                             "",
                             "9.0(2005)",
                             "http://msdn2.microsoft.com/en-us/library/ms141026.aspx",
                             "[Business Intelligence] BI Design (RDBMS Source, Dimensional Target) via AMO.Net API",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, Dimensional Target)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "False",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "AMO.Net API",
                             "AMO.Net",
                             "",
                             "MicrosoftSqlServerRepositoryAsExportDescription",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERREPOSITORYAS_EXPORT");

    /**
     * Same flags as BRIDGE_SPEC_MICROSOFTSQLSERVERMDSMDC_EXPORT, with a different file-only
     * transport.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSOFTSQLSERVERREPOXIF_EXPORT = new BridgeSpecificationLiteral(
                             "MicrosoftSqlServerRepoXifExport",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERREPOXIF_EXPORT",
                             "",
                             null,
                             "Microsoft SQL Server Repository 2.1b (via XIF)",
                             "Export",
                             "MicrosoftSqlServerRepoXif",
                             true,
                             false,
                             false,
                             false,
                             false,
                             false,
                             false,
                             "Established",
                             "Microsoft",
                             "Microsoft",
                             "http://www.microsoft.com/",
                             "SQL Server Repository via XML Interchange Format (XIF)",
                             "",
                             "2.1b",
                             "http://msdn.microsoft.com/library/default.asp?url=/library/en-us/reposad/raoverview_3t87.asp",
                             "[Metadata Management] Metadata Repository, Data Store (Physical Data Model) via XIF XML File",
                             "Metadata Management",
                             "Metadata Repository, Data Store (Physical Data Model)",
                             "True",
                             "False",
                             "False",
                             "False",
                             "True",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "XIF XML File",
                             "",
                             "XIF XML",
                             "MicrosoftSqlServerRepoXifExportDescription",
                             "BRIDGE_SPEC_MICROSOFTSQLSERVERREPOXIF_EXPORT");

    /**
     * Multi-version export with first boolean true. The four version entries below set it to
     * false, and all five share one description key.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY_EXPORT = new BridgeSpecificationLiteral(
                             "MicroStrategyExport",
                             "BRIDGE_SPEC_MICROSTRATEGY_EXPORT",
                             "",
                             null,
                             "MicroStrategy 7.0 to 8.1",
                             "Export",
                             "MicroStrategy",
                             true,
                             false,
                             true,
                             true,
                             true,
                             false,
                             false,
                             "Undefined",
                             "MicroStrategy",
                             "MicroStrategy",
                             "http://www.microstrategy.com/",
                             "Intelligence Server",
                             "",
                             "7.0 to 8.1",
                             "http://www.microstrategy.com/Software/index.asp",
                             "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "COM API",
                             "COM",
                             "",
                             "MicroStrategyExportDescription",
                             "BRIDGE_SPEC_MICROSTRATEGY_EXPORT");

    /**
     * Version entry. Apart from the first boolean and the version text, it matches
     * BRIDGE_SPEC_MICROSTRATEGY_EXPORT.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY70_EXPORT = new BridgeSpecificationLiteral(
                             "MicroStrategy70Export",
                             "BRIDGE_SPEC_MICROSTRATEGY70_EXPORT",
                             "",
                             null,
                             "MicroStrategy 7.0",
                             "Export",
                             "MicroStrategy70",
                             false,
                             false,
                             true,
                             true,
                             true,
                             false,
                             false,
                             "Undefined",
                             "MicroStrategy",
                             "MicroStrategy",
                             "http://www.microstrategy.com/",
                             "Intelligence Server",
                             "",
                             "7.0",
                             "http://www.microstrategy.com/Software/index.asp",
                             "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "COM API",
                             "COM",
                             "",
                             "MicroStrategyExportDescription",
                             "BRIDGE_SPEC_MICROSTRATEGY70_EXPORT");

    /**
     * Version entry with three-part version text. Its flags and transport are the same as the
     * family's.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY750_EXPORT = new BridgeSpecificationLiteral(
                             "MicroStrategy750Export",
                             "BRIDGE_SPEC_MICROSTRATEGY750_EXPORT",
                             "",
                             null,
                             "MicroStrategy 7.5.0",
                             "Export",
                             "MicroStrategy750",
                             false,
                             false,
                             true,
                             true,
                             true,
                             false,
                             false,
                             "Undefined",
                             "MicroStrategy",
                             "MicroStrategy",
                             "http://www.microstrategy.com/",
                             "Intelligence Server",
                             "",
                             "7.5.0",
                             "http://www.microstrategy.com/Software/index.asp",
                             "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "COM API",
                             "COM",
                             "",
                             "MicroStrategyExportDescription",
                             "BRIDGE_SPEC_MICROSTRATEGY750_EXPORT");

    /**
     * Version entry, export twin of BRIDGE_SPEC_MICROSTRATEGY752_IMPORT.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY752_EXPORT = new BridgeSpecificationLiteral(
                             "MicroStrategy752Export",
                             "BRIDGE_SPEC_MICROSTRATEGY752_EXPORT",
                             "",
                             null,
                             "MicroStrategy 7.5.2",
                             "Export",
                             "MicroStrategy752",
                             false,
                             false,
                             true,
                             true,
                             true,
                             false,
                             false,
                             "Undefined",
                             "MicroStrategy",
                             "MicroStrategy",
                             "http://www.microstrategy.com/",
                             "Intelligence Server",
                             "",
                             "7.5.2",
                             "http://www.microstrategy.com/Software/index.asp",
                             "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "COM API",
                             "COM",
                             "",
                             "MicroStrategyExportDescription",
                             "BRIDGE_SPEC_MICROSTRATEGY752_EXPORT");

    /**
     * Last version entry; argument 21 is a range even though the first boolean is false.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_MICROSTRATEGY800_EXPORT = new BridgeSpecificationLiteral(
                             "MicroStrategy800Export",
                             "BRIDGE_SPEC_MICROSTRATEGY800_EXPORT",
                             "",
                             null,
                             "MicroStrategy 8.0 to 8.1",
                             "Export",
                             "MicroStrategy800",
                             false,
                             false,
                             true,
                             true,
                             true,
                             false,
                             false,
                             "Undefined",
                             "MicroStrategy",
                             "MicroStrategy",
                             "http://www.microstrategy.com/",
                             "Intelligence Server",
                             "",
                             "8.0 to 8.1",
                             "http://www.microstrategy.com/Software/index.asp",
                             "[Business Intelligence] BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion) via COM API",
                             "Business Intelligence",
                             "BI Design (RDBMS Source, OLAP Source, Dimensional Target, Expression Conversion)",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "False",
                             "",
                             "False",
                             "False",
                             "False",
                             "",
                             "True",
                             "True",
                             "True",
                             "True",
                             "False",
                             "False",
                             "False",
                             "False",
                             "COM API",
                             "COM",
                             "",
                             "MicroStrategyExportDescription",
                             "BRIDGE_SPEC_MICROSTRATEGY800_EXPORT");

    /**
     * Multi-version export whose first boolean is false. It shares its description key with the
     * three version exports below.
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
     * Version export using the family's shared description key, unlike its import twin, which has
     * its own.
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
     * Version export with the shared key and flags 26 and 30.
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
     * Version export whose argument 21 is a range; it is otherwise identical to its siblings.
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
     * Parent of the seven unqualified-reference variants below. Flags 26, 29, 30 and 31 are True.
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
     * Variant with the parent's flags and its own description key.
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
     * Variant with the parent's flags. Arguments 18 and 22 hold the same address.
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
     * ETL variant with True, False, False. Its description key differs from the one its import
     * twin uses.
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
     * Variant with only flag 38 True. Argument 21 holds N/A.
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
     * ETL variant with its own labels and description key.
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
     * Variant adding flag 26 to the ETL pattern.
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
     * ETL variant with seventh boolean true.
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
     * Export twin of BRIDGE_SPEC_OMGCWMXMIPRE10_IMPORT, with flags 26, 29 to 32, ETL and 38 to 41
     * True.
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
     * Parent of the three variants below. Only flag 29 is True.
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
     * Variant widening the flags to 26, 29, 30 and 31.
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
     * Variant keeping the parent's single flag 29.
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
     * Variant with flag 29, a non-empty argument 20 and argument 15 OEM.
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

    /**
     * First of eight version exports with the first boolean false. Flags 31 and 45 are True, and
     * all nine family entries share one description key.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA08813_EXPORT = new BridgeSpecificationLiteral("PopkinSa08813Export","BRIDGE_SPEC_POPKINSA08813_EXPORT","", null,"Telelogic (Popkin) System Architect 8.8.13","Export","PopkinSa08813",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","8.8.13","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA08813_EXPORT");
    /**
     * Version export; only the version text differs.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA09019_EXPORT = new BridgeSpecificationLiteral("PopkinSa09019Export","BRIDGE_SPEC_POPKINSA09019_EXPORT","", null,"Telelogic (Popkin) System Architect 9.0.19","Export","PopkinSa09019",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","9.0.19","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA09019_EXPORT");
    /**
     * Version export with the family's flags.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA09113_EXPORT = new BridgeSpecificationLiteral("PopkinSa09113Export","BRIDGE_SPEC_POPKINSA09113_EXPORT","", null,"Telelogic (Popkin) System Architect 9.1.13","Export","PopkinSa09113",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","9.1.13","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA09113_EXPORT");
    /**
     * Version export; its id digits drop the version's dots.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA09140_EXPORT = new BridgeSpecificationLiteral("PopkinSa09140Export","BRIDGE_SPEC_POPKINSA09140_EXPORT","", null,"Telelogic (Popkin) System Architect 9.1.40","Export","PopkinSa09140",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","9.1.40","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA09140_EXPORT");
    /**
     * Version export with a two-digit major version.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA10014_EXPORT = new BridgeSpecificationLiteral("PopkinSa10014Export","BRIDGE_SPEC_POPKINSA10014_EXPORT","", null,"Telelogic (Popkin) System Architect 10.0.14","Export","PopkinSa10014",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","10.0.14","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA10014_EXPORT");
    /**
     * Version export with the shared key and COM transport.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA10423_EXPORT = new BridgeSpecificationLiteral("PopkinSa10423Export","BRIDGE_SPEC_POPKINSA10423_EXPORT","", null,"Telelogic (Popkin) System Architect 10.4.23","Export","PopkinSa10423",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","10.4.23","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA10423_EXPORT");
    /**
     * Version export identical apart from version text.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA10611_EXPORT = new BridgeSpecificationLiteral("PopkinSa10611Export","BRIDGE_SPEC_POPKINSA10611_EXPORT","", null,"Telelogic (Popkin) System Architect 10.6.11","Export","PopkinSa10611",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","10.6.11","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA10611_EXPORT");
    /**
     * Last version export before the multi-version entry.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSA10716_EXPORT = new BridgeSpecificationLiteral("PopkinSa10716Export","BRIDGE_SPEC_POPKINSA10716_EXPORT","", null,"Telelogic (Popkin) System Architect 10.7.16","Export","PopkinSa10716",false,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","10.7.16","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSA10716_EXPORT");
    /**
     * Multi-version entry with first boolean true, spanning the later versions.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_POPKINSAENCY_EXPORT = new BridgeSpecificationLiteral("PopkinSaEncyExport","BRIDGE_SPEC_POPKINSAENCY_EXPORT","", null,"Telelogic (Popkin) System Architect 10.4 to 11.x (Encyclopedia)","Export","PopkinSaEncy",true,false,true,true,false,false,false,"Established","Telelogic (an IBM company)","Telelogic","http://www.telelogic.com/","System Architect (SA)","Popkin System Architect","10.4.23 to 11.x","http://www.telelogic.com/products/systemarchitect/index.cfm","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via COM API","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","COM API","COM","","PopkinSaExportDescription","BRIDGE_SPEC_POPKINSAENCY_EXPORT");
    
    /* SAP */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SAPMDM_EXPORT = new BridgeSpecificationLiteral("SapMdmExport","BRIDGE_SPEC_SAPMDM_EXPORT","", null,"SAP NetWeaver Master Data Management (MDM)","Export","SapMdm",true,false,false,false,false,false,true,"OEM","SAP","SAP","http://www.sap.com/","NetWeaver Master Data Management (MDM)","","5.5","http://www.sap.com/usa/services/education/catalog/netweaver/mdm.epx","[Data Modeling] Data Store (Physical Data Model, Logical Data Model) via XML File","Data Modeling","Data Store (Physical Data Model, Logical Data Model)","False","False","False","False","True","True","False","","False","False","False","","False","False","False","False","False","False","False","False","XML File","","XML","SapMdmExportDescription","BRIDGE_SPEC_SAPMDM_EXPORT");

    /* Sybase PowerDesigner */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM_EXPORT = new BridgeSpecificationLiteral("SybasePowerDesignerCdmExport","BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM_EXPORT","", null,"Sybase PowerDesigner CDM  8.0 to 15.x","Export","SybasePowerDesignerCdm",true,false,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner CDM (Conceptual Data Modeling)","","8.0 to 15.x","http://www.sybase.com/products/modelingmetadata/powerdesigner","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via CDM XML File","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","CDM XML File","","CDM XML","SybasePowerDesignerCdmExportDescription","BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM_EXPORT");
    /**
     * Version-specific export with all booleans false, while the multi-version entry above sets
     * the first to true.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM08_EXPORT = new BridgeSpecificationLiteral("SybasePowerDesignerCdm08Export","BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM08_EXPORT","", null,"Sybase PowerDesigner CDM  8.0","Export","SybasePowerDesignerCdm08",false,false,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner CDM (Conceptual Data Modeling)","","8.0","http://www.sybase.com/products/modelingmetadata/powerdesigner","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via CDM XML File","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","CDM XML File","","CDM XML","SybasePowerDesignerCdmExportDescription","BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM08_EXPORT");
    /**
     * Version-specific export, same as the one above except for version text.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM10_EXPORT = new BridgeSpecificationLiteral("SybasePowerDesignerCdm10Export","BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM10_EXPORT","", null,"Sybase PowerDesigner CDM 10.0","Export","SybasePowerDesignerCdm10",false,false,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner CDM (Conceptual Data Modeling)","","10.0","http://www.sybase.com/products/modelingmetadata/powerdesigner","[Data Modeling] Data Store (Logical Data Model), Graphical Layout via CDM XML File","Data Modeling","Data Store (Logical Data Model), Graphical Layout","False","False","False","False","False","True","False","","False","False","False","","False","False","False","False","False","False","False","True","CDM XML File","","CDM XML","SybasePowerDesignerCdmExportDescription","BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM10_EXPORT");
    /**
     * Multi-version export with first boolean true. Flags 30 and 45 are True.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM_EXPORT = new BridgeSpecificationLiteral("SybasePowerDesignerPdmExport","BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM_EXPORT","", null,"Sybase PowerDesigner PDM  8.x to 15.x","Export","SybasePowerDesignerPdm",true,false,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner PDM (Physical Data Modeling)","","8.0 to 15.x","http://www.sybase.com/products/modelingmetadata/powerdesigner","[Data Modeling] Data Store (Physical Data Model), Graphical Layout via PDM XML File","Data Modeling","Data Store (Physical Data Model), Graphical Layout","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","True","PDM XML File","","PDM XML","SybasePowerDesignerPdmExportDescription","BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM_EXPORT");
    /**
     * Version-specific export with all booleans false.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM08_EXPORT = new BridgeSpecificationLiteral("SybasePowerDesignerPdm08Export","BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM08_EXPORT","", null,"Sybase PowerDesigner PDM  8.0","Export","SybasePowerDesignerPdm08",false,false,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner PDM (Physical Data Modeling)","","8.0","http://www.sybase.com/products/modelingmetadata/powerdesigner","[Data Modeling] Data Store (Physical Data Model), Graphical Layout via PDM XML File","Data Modeling","Data Store (Physical Data Model), Graphical Layout","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","True","PDM XML File","","PDM XML","SybasePowerDesignerPdmExportDescription","BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM08_EXPORT");
    /**
     * Version-specific export with all booleans false.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM10_EXPORT = new BridgeSpecificationLiteral("SybasePowerDesignerPdm10Export","BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM10_EXPORT","", null,"Sybase PowerDesigner PDM 10.0","Export","SybasePowerDesignerPdm10",false,false,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner PDM (Physical Data Modeling)","","10.0","http://www.sybase.com/products/modelingmetadata/powerdesigner","[Data Modeling] Data Store (Physical Data Model), Graphical Layout via PDM XML File","Data Modeling","Data Store (Physical Data Model), Graphical Layout","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","True","PDM XML File","","PDM XML","SybasePowerDesignerPdmExportDescription","BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM10_EXPORT");

    /* W3C */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_W3CXMLXSD_EXPORT = new BridgeSpecificationLiteral("W3cXmlXsdExport","BRIDGE_SPEC_W3CXMLXSD_EXPORT","", null,"W3C XML Schema 1.0 (XSD)","Export","W3cXmlXsd",true,false,false,false,false,false,false,"Undefined","World Wide Web Consortium","W3C","http://www.w3.org/","XML Schema","","1.0","http://www.w3.org/XML/Schema","[XML Modeling] Data Store (Physical Data Model) via XML XSD File","XML Modeling","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","XML XSD File","","XML XSD","W3cXmlXsdExportDescription","BRIDGE_SPEC_W3CXMLXSD_EXPORT");
    /**
     * Variant of BRIDGE_SPEC_W3CXMLXSD_EXPORT with the parent's flags and description key.
     * Argument 15 is Undefined, as in the parent.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_W3CXMLXSDEXPORT_ALTOVAXMLSPY = new BridgeSpecificationLiteral("W3cXmlXsdExport.AltovaXmlSpy","BRIDGE_SPEC_W3CXMLXSDEXPORT_ALTOVAXMLSPY","", BRIDGE_SPEC_W3CXMLXSD_EXPORT,"Altova XMLSpy","Export","W3cXmlXsdExport.AltovaXmlSpy",true,true,false,false,false,false,false,"Undefined","Altova","Altova","http://www.altova.com/","XML Spy","","2004 to 2007","http://www.altova.com/products/xmlspy/xml_editor.html","[XML Modeling] Data Store (Physical Data Model) via XML XSD File","XML Modeling","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","XML XSD File","","XML XSD","W3cXmlXsdExportDescription","BRIDGE_SPEC_W3CXMLXSDEXPORT_ALTOVAXMLSPY");
    /**
     * Last literal declared. The static block after it runs later because Java runs static
     * initializers in textual order, so loadLocalizations finds every field assigned. Argument 15
     * reads Established here, where the parent and the sibling above read Undefined.
     */
    public static final BridgeSpecificationLiteral BRIDGE_SPEC_W3CXMLXSDEXPORT_SYBASEPOWERDESIGNERXSM = new BridgeSpecificationLiteral("W3cXmlXsdExport.SybasePowerDesignerXsm","BRIDGE_SPEC_W3CXMLXSDEXPORT_SYBASEPOWERDESIGNERXSM","", BRIDGE_SPEC_W3CXMLXSD_EXPORT,"Sybase PowerDesigner XSM 10.x to 15.x","Export","W3cXmlXsdExport.SybasePowerDesignerXsm",true,true,false,false,false,false,false,"Established","Sybase","Sybase","http://www.sybase.com/","PowerDesigner XSM (XML Schema Modeling)","","10.x to 15.x","http://www.sybase.com/products/modelingmetadata/powerdesigner","[XML Modeling] Data Store (Physical Data Model) via XML XSD File","XML Modeling","Data Store (Physical Data Model)","False","False","False","False","True","False","False","","False","False","False","","False","False","False","False","False","False","False","False","XML XSD File","","XML XSD","W3cXmlXsdExportDescription","BRIDGE_SPEC_W3CXMLXSDEXPORT_SYBASEPOWERDESIGNERXSM");

    static { (new MBLST()).loadLocalizations(); }

    /**
     * Registers each literal under its id, in declaration order. Every literal above must be
     * listed here.
     */
    protected void listAllTextLiterals(Map literals)
    {
        // getId() is called on each field. If this method ran before the fields were assigned, it
        // would throw NullPointerException; the static block, placed after every field, cannot run
        // earlier.
        literals.put(BRIDGE_SPEC_ABINITIOXML_IMPORT.getId(), BRIDGE_SPEC_ABINITIOXML_IMPORT);
        // Map.put replaces any earlier value stored under an equal key. If two literals returned
        // the same getId(), only the later one would remain.
        literals.put(BRIDGE_SPEC_ASCENTIALDATASTAGE_IMPORT.getId(), BRIDGE_SPEC_ASCENTIALDATASTAGE_IMPORT);
        // Fills the map in declaration order, beginning with the import entries.
        literals.put(BRIDGE_SPEC_BOCRYSTALREPORTRASFILE_IMPORT.getId(), BRIDGE_SPEC_BOCRYSTALREPORTRASFILE_IMPORT);
        // Entry sharing its description key with the one put just above.
        literals.put(BRIDGE_SPEC_BOCRYSTALREPORTRASREPO_IMPORT.getId(), BRIDGE_SPEC_BOCRYSTALREPORTRASREPO_IMPORT);
        // Registers the COM-based report entry.
        literals.put(BRIDGE_SPEC_BOCRYSTALREPORTRDC_IMPORT.getId(), BRIDGE_SPEC_BOCRYSTALREPORTRDC_IMPORT);
        // First of the nine version entries in this family.
        literals.put(BRIDGE_SPEC_BODESIGNER1100_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER1100_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER1150_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER1150_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER1200_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER1200_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER515_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER515_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER60_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER60_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER61_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER61_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER613_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER613_IMPORT);
        // Version entry; its id keeps a lowercase letter while the field name uses uppercase.
        literals.put(BRIDGE_SPEC_BODESIGNER61B_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER61B_IMPORT);
        // Last version entry.
        literals.put(BRIDGE_SPEC_BODESIGNER651_IMPORT.getId(), BRIDGE_SPEC_BODESIGNER651_IMPORT);
        // Multi-version entry with first boolean true.
        literals.put(BRIDGE_SPEC_BODESIGNERREPO_IMPORT.getId(), BRIDGE_SPEC_BODESIGNERREPO_IMPORT);
        // Second multi-version entry.
        literals.put(BRIDGE_SPEC_BODESIGNERUNV_IMPORT.getId(), BRIDGE_SPEC_BODESIGNERUNV_IMPORT);
        // Report entry.
        literals.put(BRIDGE_SPEC_BOREPORTER1150_IMPORT.getId(), BRIDGE_SPEC_BOREPORTER1150_IMPORT);
        // Report entry with the same description key as the one above.
        literals.put(BRIDGE_SPEC_BOREPORTER1200_IMPORT.getId(), BRIDGE_SPEC_BOREPORTER1200_IMPORT);
        // Multi-Model entry, with the sixth boolean true.
        literals.put(BRIDGE_SPEC_BOREPOSITORY651_IMPORT.getId(), BRIDGE_SPEC_BOREPOSITORY651_IMPORT);
        // Multi-version report entry.
        literals.put(BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT.getId(), BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT);
        // Parent put before its variant.
        literals.put(BRIDGE_SPEC_CAADW_IMPORT.getId(), BRIDGE_SPEC_CAADW_IMPORT);
        // Variant, registered after its parent.
        literals.put(BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ.getId(), BRIDGE_SPEC_CAADWIMPORT_CACOOLBIZ);
        // Import twin of an export entry registered later.
        literals.put(BRIDGE_SPEC_CACOOLGEN_IMPORT.getId(), BRIDGE_SPEC_CACOOLGEN_IMPORT);
        // Parent of the variant that follows.
        literals.put(BRIDGE_SPEC_CAERWIN3ERX_IMPORT.getId(), BRIDGE_SPEC_CAERWIN3ERX_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO.getId(), BRIDGE_SPEC_CAERWIN3ERXIMPORT_MICROSOFTOFFICEVISIO);
        // Import twin of an export registered later.
        literals.put(BRIDGE_SPEC_CAERWIN4XML_IMPORT.getId(), BRIDGE_SPEC_CAERWIN4XML_IMPORT);
        // Repository entry without Multi-Model.
        literals.put(BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT.getId(), BRIDGE_SPEC_CAERWIN7MODELMANAGER_IMPORT);
        // Entry with seventh boolean true.
        literals.put(BRIDGE_SPEC_CAERWIN7XML_IMPORT.getId(), BRIDGE_SPEC_CAERWIN7XML_IMPORT);
        // Logical-model entry.
        literals.put(BRIDGE_SPEC_CAGROUNDWORKS_IMPORT.getId(), BRIDGE_SPEC_CAGROUNDWORKS_IMPORT);
        // Multi-Model entry.
        literals.put(BRIDGE_SPEC_CAMODELMANAGER7_IMPORT.getId(), BRIDGE_SPEC_CAMODELMANAGER7_IMPORT);
        // Object-model entry.
        literals.put(BRIDGE_SPEC_CAPARADIGMPLUS_IMPORT.getId(), BRIDGE_SPEC_CAPARADIGMPLUS_IMPORT);
        // Parent of the variant that follows.
        literals.put(BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT.getId(), BRIDGE_SPEC_CAREPOSITORYDSODBC_IMPORT);
        // Variant, registered after its parent.
        literals.put(BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS.getId(), BRIDGE_SPEC_CAREPOSITORYDSODBCIMPORT_ZOS);
        // Physical-model entry.
        literals.put(BRIDGE_SPEC_CATERRAINDB2_IMPORT.getId(), BRIDGE_SPEC_CATERRAINDB2_IMPORT);
        // Physical and logical entry.
        literals.put(BRIDGE_SPEC_CATERRAINMAP_IMPORT.getId(), BRIDGE_SPEC_CATERRAINMAP_IMPORT);
        // Entry whose API part has a trailing space.
        literals.put(BRIDGE_SPEC_COBOLCOPYBOOK_IMPORT.getId(), BRIDGE_SPEC_COBOLCOPYBOOK_IMPORT);
        // First version entry of its family.
        literals.put(BRIDGE_SPEC_COGNOSIMPROMPTU70702_IMPORT.getId(), BRIDGE_SPEC_COGNOSIMPROMPTU70702_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_COGNOSIMPROMPTU71116_IMPORT.getId(), BRIDGE_SPEC_COGNOSIMPROMPTU71116_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_COGNOSIMPROMPTU71529_IMPORT.getId(), BRIDGE_SPEC_COGNOSIMPROMPTU71529_IMPORT);
        // Last version entry.
        literals.put(BRIDGE_SPEC_COGNOSIMPROMPTU731413_IMPORT.getId(), BRIDGE_SPEC_COGNOSIMPROMPTU731413_IMPORT);
        // Multi-version entry.
        literals.put(BRIDGE_SPEC_COGNOSIMPROMPTUFILE_IMPORT.getId(), BRIDGE_SPEC_COGNOSIMPROMPTUFILE_IMPORT);
        // Import twin of an export entry.
        literals.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT);
        // Second import of this pair.
        literals.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT);
        // Repository entry sharing a description key.
        literals.put(BRIDGE_SPEC_COGNOSRNMODELREPOSITORY_IMPORT.getId(), BRIDGE_SPEC_COGNOSRNMODELREPOSITORY_IMPORT);
        // Parent of the variant that follows.
        literals.put(BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT.getId(), BRIDGE_SPEC_COGNOSRNREPORTREPOSITORY_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_COGNOSRNREPORTREPOSITORYIMPORT_COGNOSRNQUERYSTUDIOREPORTREPOSITORY.getId(), BRIDGE_SPEC_COGNOSRNREPORTREPOSITORYIMPORT_COGNOSRNQUERYSTUDIOREPORTREPOSITORY);
        // File-based report entry.
        literals.put(BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT.getId(), BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT);
        // Multi-Model repository entry.
        literals.put(BRIDGE_SPEC_COGNOSRNREPOSITORY_IMPORT.getId(), BRIDGE_SPEC_COGNOSRNREPOSITORY_IMPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_EMBARCADEROERSTUDIO_IMPORT.getId(), BRIDGE_SPEC_EMBARCADEROERSTUDIO_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_EMBARCADEROERSTUDIOIMPORT_EMBARCADEROEASTUDIO.getId(), BRIDGE_SPEC_EMBARCADEROERSTUDIOIMPORT_EMBARCADEROEASTUDIO);
        // Entry with all booleans false.
        literals.put(BRIDGE_SPEC_HL7XMLDTD_IMPORT.getId(), BRIDGE_SPEC_HL7XMLDTD_IMPORT);
        // ETL entry.
        literals.put(BRIDGE_SPEC_HUMMINGBIRDGENIO_IMPORT.getId(), BRIDGE_SPEC_HUMMINGBIRDGENIO_IMPORT);
        // BI design entry.
        literals.put(BRIDGE_SPEC_HYPERIONEIS_IMPORT.getId(), BRIDGE_SPEC_HYPERIONEIS_IMPORT);
        // BI design entry with the same flags.
        literals.put(BRIDGE_SPEC_IBMDB2CUBEVIEWS_IMPORT.getId(), BRIDGE_SPEC_IBMDB2CUBEVIEWS_IMPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT.getId(), BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_IBMRATIONALDATAARCHITECTIMPORT_IBMDB2DATAWAREHOUSE.getId(), BRIDGE_SPEC_IBMRATIONALDATAARCHITECTIMPORT_IBMDB2DATAWAREHOUSE);
        // Object-model entry.
        literals.put(BRIDGE_SPEC_IBMRATIONALROSE40_IMPORT.getId(), BRIDGE_SPEC_IBMRATIONALROSE40_IMPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT.getId(), BRIDGE_SPEC_IBMRATIONALROSE98_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_IBMRATIONALROSE98IMPORT_MICROSOFTVISUALSTUDIOMODELER.getId(), BRIDGE_SPEC_IBMRATIONALROSE98IMPORT_MICROSOFTVISUALSTUDIOMODELER);
        // Object-model entry.
        literals.put(BRIDGE_SPEC_IBMRATIONALROSEDM_IMPORT.getId(), BRIDGE_SPEC_IBMRATIONALROSEDM_IMPORT);
        // Entry with all booleans false.
        literals.put(BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT.getId(), BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT);
        // Parent of the next two variants.
        literals.put(BRIDGE_SPEC_IBMWISCM8XML_IMPORT.getId(), BRIDGE_SPEC_IBMWISCM8XML_IMPORT);
        // First variant.
        literals.put(BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATASERVER.getId(), BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATASERVER);
        // Second variant.
        literals.put(BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATAWORKBENCH.getId(), BRIDGE_SPEC_IBMWISCM8XMLIMPORT_IBMMETADATAWORKBENCH);
        // ETL entry.
        literals.put(BRIDGE_SPEC_INFORMATICAPOWERCENTER_IMPORT.getId(), BRIDGE_SPEC_INFORMATICAPOWERCENTER_IMPORT);
        // Repository ETL entry.
        literals.put(BRIDGE_SPEC_INFORMATICAPOWERCENTERREPOSITORY_IMPORT.getId(), BRIDGE_SPEC_INFORMATICAPOWERCENTERREPOSITORY_IMPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_JDBC_IMPORT.getId(), BRIDGE_SPEC_JDBC_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_JDBCIMPORT_IBMLOTUSNOTES.getId(), BRIDGE_SPEC_JDBCIMPORT_IBMLOTUSNOTES);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT.getId(), BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_JDBCIBMDB2UDBIMPORT_IBMWEBSPHEREFEDERATIONSERVER.getId(), BRIDGE_SPEC_JDBCIBMDB2UDBIMPORT_IBMWEBSPHEREFEDERATIONSERVER);
        // JDBC entry.
        literals.put(BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT.getId(), BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_JDBCODBC_IMPORT.getId(), BRIDGE_SPEC_JDBCODBC_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_JDBCODBCIMPORT_MICROSOFTOFFICEACCESS.getId(), BRIDGE_SPEC_JDBCODBCIMPORT_MICROSOFTOFFICEACCESS);
        // JDBC entry.
        literals.put(BRIDGE_SPEC_JDBCORACLE_IMPORT.getId(), BRIDGE_SPEC_JDBCORACLE_IMPORT);
        // JDBC entry with all booleans false.
        literals.put(BRIDGE_SPEC_JDBCSYBASE_IMPORT.getId(), BRIDGE_SPEC_JDBCSYBASE_IMPORT);
        // Entry with ROLAP label.
        literals.put(BRIDGE_SPEC_KALIDODIW_IMPORT.getId(), BRIDGE_SPEC_KALIDODIW_IMPORT);
        // Physical and logical entry.
        literals.put(BRIDGE_SPEC_MERANTAPPMASTER_IMPORT.getId(), BRIDGE_SPEC_MERANTAPPMASTER_IMPORT);
        // Multi-Model entry.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_IMPORT.getId(), BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_IMPORT);
        // Parent of the six variants that follow.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT.getId(), BRIDGE_SPEC_METAINTEGRATIONXML_IMPORT);
        // First variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_ADAPTIVEREPOSITORYFOUNDATION.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_ADAPTIVEREPOSITORYFOUNDATION);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASDATAINTEGRATIONSTUDIO.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASDATAINTEGRATIONSTUDIO);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASINFORMATIONMAPSTUDIO.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASINFORMATIONMAPSTUDIO);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMANAGEMENTCONSOLE.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMANAGEMENTCONSOLE);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATAMANAGER.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATAMANAGER);
        // Last variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATASERVER.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLIMPORT_SASMETADATASERVER);
        // Parent of the three variants that follow.
        literals.put(BRIDGE_SPEC_MICROSOFTADOMD_IMPORT.getId(), BRIDGE_SPEC_MICROSOFTADOMD_IMPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_MICROSOFTADOMDIMPORT_MICROSTRATEGYMDX.getId(), BRIDGE_SPEC_MICROSOFTADOMDIMPORT_MICROSTRATEGYMDX);
        // Variant.
        literals.put(BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SAPBUSINESSWAREHOUSE.getId(), BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SAPBUSINESSWAREHOUSE);
        // Variant.
        literals.put(BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SASOLAPSERVER.getId(), BRIDGE_SPEC_MICROSOFTADOMDIMPORT_SASOLAPSERVER);
        // Import twin of an export entry.
        literals.put(BRIDGE_SPEC_MICROSOFTEXCEL_IMPORT.getId(), BRIDGE_SPEC_MICROSOFTEXCEL_IMPORT);
        // Version import.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY752_IMPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY752_IMPORT);
        // Version import.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY800_IMPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY800_IMPORT);
        // Multi-version entry.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS_IMPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS50_IMPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS50_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS51_IMPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS51_IMPORT);
        // Version entry.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS60_IMPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS60_IMPORT);
        // Parent of the seven variants that follow.
        literals.put(BRIDGE_SPEC_OMGCWMXMI_IMPORT.getId(), BRIDGE_SPEC_OMGCWMXMI_IMPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_ASGROCHADE.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_ASGROCHADE);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_BUSINESSOBJECTSDATAINTEGRATOR.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_BUSINESSOBJECTSDATAINTEGRATOR);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_HYPERIONAPPLICATIONBUILDER.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_HYPERIONAPPLICATIONBUILDER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_IBMDB2WAREHOUSEMANAGER.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_IBMDB2WAREHOUSEMANAGER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_ORACLEWAREHOUSEBUILDER.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_ORACLEWAREHOUSEBUILDER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIIMPORT_SASDATAINTEGRATIONSTUDIO.getId(), BRIDGE_SPEC_OMGCWMXMIIMPORT_SASDATAINTEGRATIONSTUDIO);
        // Broad standalone entry.
        literals.put(BRIDGE_SPEC_OMGCWMXMIPRE10_IMPORT.getId(), BRIDGE_SPEC_OMGCWMXMIPRE10_IMPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_OMGUMLXMI_IMPORT.getId(), BRIDGE_SPEC_OMGUMLXMI_IMPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_OMGUMLXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION.getId(), BRIDGE_SPEC_OMGUMLXMIIMPORT_ADAPTIVEREPOSITORYFOUNDATION);
        // First export entry registered.
        literals.put(BRIDGE_SPEC_BODESIGNERUNV_EXPORT.getId(), BRIDGE_SPEC_BODESIGNERUNV_EXPORT);
        // Export twin of an import.
        literals.put(BRIDGE_SPEC_CACOOLGEN_EXPORT.getId(), BRIDGE_SPEC_CACOOLGEN_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_CAERWIN30ERX_EXPORT.getId(), BRIDGE_SPEC_CAERWIN30ERX_EXPORT);
        // Parent of the three variants that follow.
        literals.put(BRIDGE_SPEC_CAERWIN35ERX_EXPORT.getId(), BRIDGE_SPEC_CAERWIN35ERX_EXPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_CAERWIN35ERXEXPORT_EMBARCADEROERSTUDIO.getId(), BRIDGE_SPEC_CAERWIN35ERXEXPORT_EMBARCADEROERSTUDIO);
        // Variant.
        literals.put(BRIDGE_SPEC_CAERWIN35ERXEXPORT_MICROSOFTOFFICEVISIO.getId(), BRIDGE_SPEC_CAERWIN35ERXEXPORT_MICROSOFTOFFICEVISIO);
        // Variant.
        literals.put(BRIDGE_SPEC_CAERWIN35ERXEXPORT_SYBASEPOWERDESIGNER.getId(), BRIDGE_SPEC_CAERWIN35ERXEXPORT_SYBASEPOWERDESIGNER);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_CAERWIN3ERX_EXPORT.getId(), BRIDGE_SPEC_CAERWIN3ERX_EXPORT);
        // Export twin.
        literals.put(BRIDGE_SPEC_CAERWIN4XML_EXPORT.getId(), BRIDGE_SPEC_CAERWIN4XML_EXPORT);
        // Export twin.
        literals.put(BRIDGE_SPEC_CAERWIN7XML_EXPORT.getId(), BRIDGE_SPEC_CAERWIN7XML_EXPORT);
        // Export twin.
        literals.put(BRIDGE_SPEC_CAPARADIGMPLUS_EXPORT.getId(), BRIDGE_SPEC_CAPARADIGMPLUS_EXPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT.getId(), BRIDGE_SPEC_CAREPOSITORYDSODBC_EXPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_CAREPOSITORYDSODBCEXPORT_ZOS.getId(), BRIDGE_SPEC_CAREPOSITORYDSODBCEXPORT_ZOS);
        // Export entry.
        literals.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT);
        // Export entry.
        literals.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_EMBARCADEROERSTUDIO700_EXPORT.getId(), BRIDGE_SPEC_EMBARCADEROERSTUDIO700_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_EMBARCADEROERSTUDIO750_EXPORT.getId(), BRIDGE_SPEC_EMBARCADEROERSTUDIO750_EXPORT);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_EMBARCADEROERSTUDIODM1_EXPORT.getId(), BRIDGE_SPEC_EMBARCADEROERSTUDIODM1_EXPORT);
        // BI design export.
        literals.put(BRIDGE_SPEC_INFORMATICAPOWERANALYZER_EXPORT.getId(), BRIDGE_SPEC_INFORMATICAPOWERANALYZER_EXPORT);
        // ETL export.
        literals.put(BRIDGE_SPEC_INFORMATICAPOWERCENTER_EXPORT.getId(), BRIDGE_SPEC_INFORMATICAPOWERCENTER_EXPORT);
        // Data store export.
        literals.put(BRIDGE_SPEC_INFORMATICASUPERGLUE_EXPORT.getId(), BRIDGE_SPEC_INFORMATICASUPERGLUE_EXPORT);
        // ETL export.
        literals.put(BRIDGE_SPEC_IRICOSORTROWGEN_EXPORT.getId(), BRIDGE_SPEC_IRICOSORTROWGEN_EXPORT);
        // ETL export.
        literals.put(BRIDGE_SPEC_IRICOSORTSORTCL_EXPORT.getId(), BRIDGE_SPEC_IRICOSORTSORTCL_EXPORT);
        // Data store export.
        literals.put(BRIDGE_SPEC_KNIGHTSBRIDGECDMA_EXPORT.getId(), BRIDGE_SPEC_KNIGHTSBRIDGECDMA_EXPORT);
        // Export entry with flag 26 False.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONMSACCESS_EXPORT.getId(), BRIDGE_SPEC_METAINTEGRATIONMSACCESS_EXPORT);
        // Multi-Model export.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_EXPORT.getId(), BRIDGE_SPEC_METAINTEGRATIONMULTIMODELXML_EXPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXML_EXPORT.getId(), BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXML_EXPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXMLEXPORT_COMPOSITESTUDIO.getId(), BRIDGE_SPEC_METAINTEGRATIONTRANSFORMATIONSTOVIEWSXMLEXPORT_COMPOSITESTUDIO);
        // Parent of the nine variants that follow.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT.getId(), BRIDGE_SPEC_METAINTEGRATIONXML_EXPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_ADAPTIVEREPOSITORYFOUNDATION.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_ADAPTIVEREPOSITORYFOUNDATION);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_BOMM.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_BOMM);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_METAMATRIXMETABASEMODELER.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_METAMATRIXMETABASEMODELER);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASDATAINTEGRATIONSTUDIO.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASDATAINTEGRATIONSTUDIO);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASINFORMATIONMAPSTUDIO.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASINFORMATIONMAPSTUDIO);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASMANAGEMENTCONSOLE.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SASMANAGEMENTCONSOLE);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SCHEMALOGICSCHEMASERVER.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SCHEMALOGICSCHEMASERVER);
        // Variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SUPERGLUE.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_SUPERGLUE);
        // Last variant.
        literals.put(BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_UNISYSCLEARPATH.getId(), BRIDGE_SPEC_METAINTEGRATIONXMLEXPORT_UNISYSCLEARPATH);
        // Export twin.
        literals.put(BRIDGE_SPEC_MICROSOFTEXCEL_EXPORT.getId(), BRIDGE_SPEC_MICROSOFTEXCEL_EXPORT);
        // Parent of the next variant.
        literals.put(BRIDGE_SPEC_MICROSOFTSQLSERVERDSV_EXPORT.getId(), BRIDGE_SPEC_MICROSOFTSQLSERVERDSV_EXPORT);
        // Variant of the entry above.
        literals.put(BRIDGE_SPEC_MICROSOFTSQLSERVERDSVEXPORT_MICROSOFTSQLSERVERANALYSISSERVICES.getId(), BRIDGE_SPEC_MICROSOFTSQLSERVERDSVEXPORT_MICROSOFTSQLSERVERANALYSISSERVICES);
        // ETL export.
        literals.put(BRIDGE_SPEC_MICROSOFTSQLSERVERIS_EXPORT.getId(), BRIDGE_SPEC_MICROSOFTSQLSERVERIS_EXPORT);
        // Repository export.
        literals.put(BRIDGE_SPEC_MICROSOFTSQLSERVERMDSMDC_EXPORT.getId(), BRIDGE_SPEC_MICROSOFTSQLSERVERMDSMDC_EXPORT);
        // BI design export.
        literals.put(BRIDGE_SPEC_MICROSOFTSQLSERVERREPOSITORYAS_EXPORT.getId(), BRIDGE_SPEC_MICROSOFTSQLSERVERREPOSITORYAS_EXPORT);
        // Repository export.
        literals.put(BRIDGE_SPEC_MICROSOFTSQLSERVERREPOXIF_EXPORT.getId(), BRIDGE_SPEC_MICROSOFTSQLSERVERREPOXIF_EXPORT);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY_EXPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY70_EXPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY70_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY750_EXPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY750_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY752_EXPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY752_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_MICROSTRATEGY800_EXPORT.getId(), BRIDGE_SPEC_MICROSTRATEGY800_EXPORT);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS_EXPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS50_EXPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS50_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS51_EXPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS51_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_NCRTERADATAMDS60_EXPORT.getId(), BRIDGE_SPEC_NCRTERADATAMDS60_EXPORT);
        // Parent of the seven variants that follow.
        literals.put(BRIDGE_SPEC_OMGCWMXMI_EXPORT.getId(), BRIDGE_SPEC_OMGCWMXMI_EXPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_ASGROCHADE.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_ASGROCHADE);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_BUSINESSOBJECTSDATAINTEGRATOR.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_BUSINESSOBJECTSDATAINTEGRATOR);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_HYPERIONAPPLICATIONBUILDER.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_HYPERIONAPPLICATIONBUILDER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_IBMDB2WAREHOUSEMANAGER.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_IBMDB2WAREHOUSEMANAGER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_ORACLEWAREHOUSEBUILDER.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_ORACLEWAREHOUSEBUILDER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGCWMXMIEXPORT_SASDATAINTEGRATIONSTUDIO.getId(), BRIDGE_SPEC_OMGCWMXMIEXPORT_SASDATAINTEGRATIONSTUDIO);
        // Broad export entry.
        literals.put(BRIDGE_SPEC_OMGCWMXMIPRE10_EXPORT.getId(), BRIDGE_SPEC_OMGCWMXMIPRE10_EXPORT);
        // Parent of the three variants that follow.
        literals.put(BRIDGE_SPEC_OMGUMLXMI_EXPORT.getId(), BRIDGE_SPEC_OMGUMLXMI_EXPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGUMLXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION.getId(), BRIDGE_SPEC_OMGUMLXMIEXPORT_ADAPTIVEREPOSITORYFOUNDATION);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGUMLXMIEXPORT_BORLANDTOGETHER.getId(), BRIDGE_SPEC_OMGUMLXMIEXPORT_BORLANDTOGETHER);
        // Variant.
        literals.put(BRIDGE_SPEC_OMGUMLXMIEXPORT_CAALLFUSIONCOMPONENTMODELER.getId(), BRIDGE_SPEC_OMGUMLXMIEXPORT_CAALLFUSIONCOMPONENTMODELER);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA08813_EXPORT.getId(), BRIDGE_SPEC_POPKINSA08813_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA09019_EXPORT.getId(), BRIDGE_SPEC_POPKINSA09019_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA09113_EXPORT.getId(), BRIDGE_SPEC_POPKINSA09113_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA09140_EXPORT.getId(), BRIDGE_SPEC_POPKINSA09140_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA10014_EXPORT.getId(), BRIDGE_SPEC_POPKINSA10014_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA10423_EXPORT.getId(), BRIDGE_SPEC_POPKINSA10423_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA10611_EXPORT.getId(), BRIDGE_SPEC_POPKINSA10611_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_POPKINSA10716_EXPORT.getId(), BRIDGE_SPEC_POPKINSA10716_EXPORT);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_POPKINSAENCY_EXPORT.getId(), BRIDGE_SPEC_POPKINSAENCY_EXPORT);
        // Data store export.
        literals.put(BRIDGE_SPEC_SAPMDM_EXPORT.getId(), BRIDGE_SPEC_SAPMDM_EXPORT);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM_EXPORT.getId(), BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM08_EXPORT.getId(), BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM08_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM10_EXPORT.getId(), BRIDGE_SPEC_SYBASEPOWERDESIGNERCDM10_EXPORT);
        // Multi-version export.
        literals.put(BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM_EXPORT.getId(), BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM08_EXPORT.getId(), BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM08_EXPORT);
        // Version export.
        literals.put(BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM10_EXPORT.getId(), BRIDGE_SPEC_SYBASEPOWERDESIGNERPDM10_EXPORT);
        // Parent of the two variants that follow.
        literals.put(BRIDGE_SPEC_W3CXMLXSD_EXPORT.getId(), BRIDGE_SPEC_W3CXMLXSD_EXPORT);
        // Variant.
        literals.put(BRIDGE_SPEC_W3CXMLXSDEXPORT_ALTOVAXMLSPY.getId(), BRIDGE_SPEC_W3CXMLXSDEXPORT_ALTOVAXMLSPY);
        // Last variant, completing the registration.
        literals.put(BRIDGE_SPEC_W3CXMLXSDEXPORT_SYBASEPOWERDESIGNERXSM.getId(), BRIDGE_SPEC_W3CXMLXSDEXPORT_SYBASEPOWERDESIGNERXSM);
    }
}
