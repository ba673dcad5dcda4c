/*
 * Holds the descriptive record of one bridge specification: display name, direction, flags,
 * vendor, tool, methodology coverage and tool interface strings, set through the constructor and
 * read back through getters. Specifications link to aliases: a specification built with a parent
 * registers itself in that parent's alias map, keyed by its own id. update applies a translated
 * DOM element by overwriting a fixed subset of text fields when their attributes are non-empty,
 * then handing each Alias element to the matching registered alias. An alias therefore has to be
 * constructed, with this object as parent, before update runs, or its translation is skipped.
 */
package MITI.util.text;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * BridgeSpecificationLiteral
 * 
 * This class represents a MIMB bridge specification and provides the ability to translate information about bridge specifications.
 * 
 * @see         TextLiteral
 */
public class BridgeSpecificationLiteral extends TextLiteral {

    /**
     * Stays null until setDefaultAliasId is called; neither the constructor nor update sets it,
     * and nothing checks that it names a key in bridgeAliases.
     */
    private String defaultAliasId = null;
    /**
     * Of the fields from here on, update replaces only display name, vendor name and web, tool
     * name, previous name, versions and web, methodology summary, metadata coverage summary and
     * tool interface summary; ids, direction, the boolean flags, tool category, the detailed
     * coverage strings, tool interface API and file, and the internal codes keep their constructor
     * values, since no method here changes them.
     */
    private String bridge_DisplayName;
    private String bridge_Direction;
    private String bridge_Id;
    private boolean bridge_IsEnabled;
    private boolean bridge_IsAlias;
    private boolean bridge_IsWindowsOnly;
    private boolean bridge_IsToolRequired;
    private boolean bridge_IsRepositoryBrowsable;
    private boolean bridge_IsRepositoryMultiModel;
    private boolean bridge_IsMimbOemEnabled;
    private String bridge_PartnershipLevel;
    private String vendor_Name;
    private String vendor_Id;
    private String vendor_Web;
    private String tool_Name;
    private String tool_PreviousName;
    private String tool_Versions;
    private String tool_Web;
    private String methodology_Summary;
    private String methodology_ToolCategory;
    private String methodology_MetadataCoverage_Summary;
    private String methodology_MetadataCoverage_Repository;
    private String methodology_MetadataCoverage_DataStore_RecordModel;
    private String methodology_MetadataCoverage_DataStore_XmlSchemas;
    private String methodology_MetadataCoverage_DataStore_ObjectModel;
    private String methodology_MetadataCoverage_DataStore_PhysicalDataModel;
    private String methodology_MetadataCoverage_DataStore_LogicalDataModel;
    private String methodology_MetadataCoverage_DataStore_DimensionalModel;
    private String methodology_MetadataCoverage_DataIntegrationProcess_Type;
    private String methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore;
    private String methodology_MetadataCoverage_DataIntegrationProcess_Transformations;
    private String methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Type;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource;
    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure;
    private String methodology_MetadataCoverage_ModelGraphicalLayout;
    private String toolInterface_Summary;
    private String toolInterface_Api;
    private String toolInterface_File;
    private String internalCode_DescriptionLiteralId;
    private String internalCode_BridgeSpecCode;
    /**
     * Raw map from an alias's getId() value to the alias itself; update casts every value it finds
     * back to BridgeSpecificationLiteral, so an entry of any other type added through the map
     * returned by getBridgeAliases would throw ClassCastException there.
     */
    private HashMap bridgeAliases;
    
	/**
	 * BridgeSpecificationLiteral
	 * 
	 * @param String	id
	 * @param String	code
	 * @param String	text
	 */
    public BridgeSpecificationLiteral(
		String id, 
		String code, 
		String text, 
		BridgeSpecificationLiteral parentSpecification, 
    	String bridge_DisplayName,
	    String bridge_Direction,
	    String bridge_Id,
	    boolean bridge_IsEnabled,
	    boolean bridge_IsAlias,
	    boolean bridge_IsWindowsOnly,
	    boolean bridge_IsToolRequired,
	    boolean bridge_IsRepositoryBrowsable,
	    boolean bridge_IsRepositoryMultiModel,
	    boolean bridge_IsMimbOemEnabled,
	    String bridge_PartnershipLevel,
	    String vendor_Name,
	    String vendor_Id,
	    String vendor_Web,
	    String tool_Name,
	    String tool_PreviousName,
	    String tool_Versions,
	    String tool_Web,
	    String methodology_Summary,
	    String methodology_ToolCategory,
	    String methodology_MetadataCoverage_Summary,
	    String methodology_MetadataCoverage_Repository,
	    String methodology_MetadataCoverage_DataStore_RecordModel,
	    String methodology_MetadataCoverage_DataStore_XmlSchemas,
	    String methodology_MetadataCoverage_DataStore_ObjectModel,
	    String methodology_MetadataCoverage_DataStore_PhysicalDataModel,
	    String methodology_MetadataCoverage_DataStore_LogicalDataModel,
	    String methodology_MetadataCoverage_DataStore_DimensionalModel,
	    String methodology_MetadataCoverage_DataIntegrationProcess_Type,
	    String methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore,
	    String methodology_MetadataCoverage_DataIntegrationProcess_Transformations,
	    String methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Type,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource,
	    String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure,
	    String methodology_MetadataCoverage_ModelGraphicalLayout,
	    String toolInterface_Summary,
	    String toolInterface_Api,
	    String toolInterface_File,
	    String internalCode_DescriptionLiteralId,
	    String internalCode_BridgeSpecCode)
    { 
		// The id, code and text go to TextLiteral first, which is what getId() later returns when
		// this object is registered as an alias or composes alias keys in update.
		super(id, code, text);
        this.bridge_DisplayName = bridge_DisplayName;
		this.bridge_Direction = bridge_Direction;
		this.bridge_Id = bridge_Id;
		this.bridge_IsEnabled = bridge_IsEnabled;
		this.bridge_IsAlias = bridge_IsAlias;
		this.bridge_IsWindowsOnly = bridge_IsWindowsOnly;
		this.bridge_IsToolRequired = bridge_IsToolRequired;
		this.bridge_IsRepositoryBrowsable = bridge_IsRepositoryBrowsable;
		this.bridge_IsRepositoryMultiModel = bridge_IsRepositoryMultiModel;
		this.bridge_IsMimbOemEnabled = bridge_IsMimbOemEnabled;
		this.bridge_PartnershipLevel = bridge_PartnershipLevel;
		this.vendor_Name = vendor_Name;
		this.vendor_Id = vendor_Id;
		this.vendor_Web = vendor_Web;
		this.tool_Name = tool_Name;
		this.tool_PreviousName = tool_PreviousName;
		this.tool_Versions = tool_Versions;
		this.tool_Web = tool_Web;
		this.methodology_Summary = methodology_Summary;
		this.methodology_ToolCategory = methodology_ToolCategory;
		this.methodology_MetadataCoverage_Summary = methodology_MetadataCoverage_Summary;
		this.methodology_MetadataCoverage_Repository = methodology_MetadataCoverage_Repository;
		this.methodology_MetadataCoverage_DataStore_RecordModel = methodology_MetadataCoverage_DataStore_RecordModel;
		this.methodology_MetadataCoverage_DataStore_XmlSchemas = methodology_MetadataCoverage_DataStore_XmlSchemas;
		this.methodology_MetadataCoverage_DataStore_ObjectModel = methodology_MetadataCoverage_DataStore_ObjectModel;
		this.methodology_MetadataCoverage_DataStore_PhysicalDataModel = methodology_MetadataCoverage_DataStore_PhysicalDataModel;
		this.methodology_MetadataCoverage_DataStore_LogicalDataModel = methodology_MetadataCoverage_DataStore_LogicalDataModel;
		this.methodology_MetadataCoverage_DataStore_DimensionalModel = methodology_MetadataCoverage_DataStore_DimensionalModel;
		this.methodology_MetadataCoverage_DataIntegrationProcess_Type = methodology_MetadataCoverage_DataIntegrationProcess_Type;
		this.methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore = methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore;
		this.methodology_MetadataCoverage_DataIntegrationProcess_Transformations = methodology_MetadataCoverage_DataIntegrationProcess_Transformations;
		this.methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion = methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Type = methodology_MetadataCoverage_BusinessIntelligenceProcess_Type;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource;
		this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure = methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure;
		this.methodology_MetadataCoverage_ModelGraphicalLayout = methodology_MetadataCoverage_ModelGraphicalLayout;
		this.toolInterface_Summary = toolInterface_Summary;
		this.toolInterface_Api = toolInterface_Api;
		this.toolInterface_File = toolInterface_File;
		this.internalCode_DescriptionLiteralId = internalCode_DescriptionLiteralId;
		this.internalCode_BridgeSpecCode = internalCode_BridgeSpecCode;

		// This writes into the parent's map, which the parent's own constructor created, not into
		// this object's map, which is still null here and is only created on the next line. The
		// parent must therefore be fully constructed before any of its aliases. Registration runs
		// after super(...), so addAlias can already read this object's id.
		if(parentSpecification != null) {
			parentSpecification.addAlias(this);
		}
		// Every new specification starts with an empty alias map; entries arrive only when later
		// specifications are built with this one as their parent.
		this.bridgeAliases = new HashMap();
    }
	/**
	 * addAlias
	 * 
	 * This method is used to add a bridge specification as an alias to an existing bridge specification.
	 * 
	 * @param		   alias
	 */
    private void addAlias(BridgeSpecificationLiteral alias) {
    	// A second alias with the same id replaces the first. Because update looks aliases up as
    	// "<this id>/<Alias id attribute>", a registered alias is found there only when its own id
    	// has that form.
    	this.bridgeAliases.put(alias.getId(), alias);
    }
    
	public String getDefaultAliasId() {
		return this.defaultAliasId;
	}
	/**
	 * Accepts any value, including null, without checking it against the registered aliases.
	 */
	public void setDefaultAliasId(String id) {
		this.defaultAliasId = id;
	}
	/**
	 * update
	 * 
	 * This method is used to permit translations of text literals.  
	 * 
	 * @param   el
	 */
	public void update(Element el) {
		// The inherited part of the element is applied before the bridge-specific attributes
		// below.
		super.update(el);
		// Attribute names are case-sensitive and capitalised here, unlike the lowercase names in
		// BridgeOptionLiteral. DOM getAttribute returns an empty string when an attribute is
		// absent, so the length test lets a translation omit any attribute and keep the current
		// value. An empty attribute can never clear a field.
		String str2 = el.getAttribute("Bridge_DisplayName");
		if(str2 != null && str2.length() > 0) {
			this.bridge_DisplayName = str2;
		}
		str2 = el.getAttribute("Vendor_Name");
		if(str2 != null && str2.length() > 0) {
			this.vendor_Name = str2;
		}
		str2 = el.getAttribute("Vendor_Web");
		if(str2 != null && str2.length() > 0) {
			this.vendor_Web = str2;
		}
		str2 = el.getAttribute("Tool_Name");
		if(str2 != null && str2.length() > 0) {
			this.tool_Name = str2;
		}
		str2 = el.getAttribute("Tool_PreviousName");
		if(str2 != null && str2.length() > 0) {
			this.tool_PreviousName = str2;
		}
		str2 = el.getAttribute("Tool_Versions");
		if(str2 != null && str2.length() > 0) {
			this.tool_Versions = str2;
		}
		str2 = el.getAttribute("Tool_Web");
		if(str2 != null && str2.length() > 0) {
			this.tool_Web = str2;
		}
		str2 = el.getAttribute("Methodology_Summary");
		if(str2 != null && str2.length() > 0) {
			this.methodology_Summary = str2;
		}
		str2 = el.getAttribute("Methodology_MetadataCoverage_Summary");
		if(str2 != null && str2.length() > 0) {
			this.methodology_MetadataCoverage_Summary = str2;
		}
		str2 = el.getAttribute("ToolInterface_Summary");
		if(str2 != null && str2.length() > 0) {
			this.toolInterface_Summary = str2;
		}
		// Alias ids are stored as "<parent id>/<alias id>"
    	NodeList nl = el.getElementsByTagName("Alias");
		// getElementsByTagName returns every descendant Alias element in document order, not only
		// direct children, so Alias elements nested inside other Alias elements are also looked up
		// under this specification's id.
		for(int i = 0; i < nl.getLength(); i++) {
			Element em2 = (Element)nl.item(i);
			// An Alias element without an id attribute yields an empty string here, so the key
			// becomes "<this id>/" and matches only an alias registered under exactly that id.
			String bridgeId = em2.getAttribute("id");
			// For example, if this specification's id is "12" and the element's id attribute is
			// "3", the lookup key is "12/3".
			bridgeId = new StringBuffer().append(getId()).append("/").append(bridgeId).toString();
			BridgeSpecificationLiteral alias = (BridgeSpecificationLiteral)this.bridgeAliases.get(bridgeId);
			// Alias elements with no registered match are skipped without any error. A match is
			// updated recursively: the alias applies its own attributes and then looks up its own
			// Alias descendants under its own id.
			if(alias != null) {
				alias.update(em2);
			}
		}
	}
	public String getBridge_Direction() {
	    return this.bridge_Direction;
	}
    public String getBridge_DisplayName() {
    	return this.bridge_DisplayName;
    }
    public String getBridge_Id() {
	    return this.bridge_Id;
	}
    /**
     * This flag is stored as passed to the constructor; nothing cross-checks it against whether a
     * parent was given, so it can disagree with actual registration in a parent's map.
     */
    public boolean getBridge_IsAlias() {
    	return this.bridge_IsAlias;
    }
    public boolean getBridge_IsEnabled() {
	    return this.bridge_IsEnabled;
	}
    public boolean getBridge_IsRepositoryBrowsable() {
	    return this.bridge_IsRepositoryBrowsable;
	}
    public boolean getBridge_IsRepositoryMultiModel() {
	    return this.bridge_IsRepositoryMultiModel;
	}
    public boolean getBridge_IsToolRequired() {
	    return this.bridge_IsToolRequired;
	}
    public boolean getBridge_IsWindowsOnly() {
    	return this.bridge_IsWindowsOnly;
    }
    public String getBridge_PartnershipLevel() {
	    return this.bridge_PartnershipLevel;
	}
    /**
     * Returns the live map rather than a copy, so a caller that adds or removes entries changes
     * which aliases update can reach.
     */
    public HashMap getBridgeAliases() {
	    return this.bridgeAliases;
	}
    public String getInternalCode_BridgeSpecCode() {
    	return this.internalCode_BridgeSpecCode;
    }
    public String getInternalCode_DescriptionLiteralId() {
	    return this.internalCode_DescriptionLiteralId;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource() {
    	return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource;
    }
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure;
	}
    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Type() {
	    return this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Type;
	}
    public String getMethodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion() {
	    return this.methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion;
	}
    public String getMethodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore() {
	    return this.methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore;
	}
    public String getMethodology_MetadataCoverage_DataIntegrationProcess_Transformations() {
	    return this.methodology_MetadataCoverage_DataIntegrationProcess_Transformations;
	}
    public String getMethodology_MetadataCoverage_DataIntegrationProcess_Type() {
	    return this.methodology_MetadataCoverage_DataIntegrationProcess_Type;
	}
    public String getMethodology_MetadataCoverage_DataStore_DimensionalModel() {
	    return this.methodology_MetadataCoverage_DataStore_DimensionalModel;
	}
    public String getMethodology_MetadataCoverage_DataStore_LogicalDataModel() {
	    return this.methodology_MetadataCoverage_DataStore_LogicalDataModel;
	}
    public String getMethodology_MetadataCoverage_DataStore_ObjectModel() {
	    return this.methodology_MetadataCoverage_DataStore_ObjectModel;
	}
    public String getMethodology_MetadataCoverage_DataStore_PhysicalDataModel() {
	    return this.methodology_MetadataCoverage_DataStore_PhysicalDataModel;
	}
    public String getMethodology_MetadataCoverage_DataStore_RecordModel() {
	    return this.methodology_MetadataCoverage_DataStore_RecordModel;
	}
    public String getMethodology_MetadataCoverage_DataStore_XmlSchemas() {
	    return this.methodology_MetadataCoverage_DataStore_XmlSchemas;
	}
    public String getMethodology_MetadataCoverage_ModelGraphicalLayout() {
	    return this.methodology_MetadataCoverage_ModelGraphicalLayout;
	}
    public String getMethodology_MetadataCoverage_Summary() {
	    return this.methodology_MetadataCoverage_Summary;
	}
    public String getMethodology_Summary() {
	    return this.methodology_Summary;
	}
    public String getMethodology_ToolCategory() {
	    return this.methodology_ToolCategory;
	}
    public String getTool_Name() {
	    return this.tool_Name;
	}
    public String getTool_PreviousName() {
    	return this.tool_PreviousName;
    }
    public String getTool_Versions() {
	    return this.tool_Versions;
	}
    public String getTool_Web() {
	    return this.tool_Web;
	}
    public String getToolInterface_Api() {
    	return this.toolInterface_Api;
    }
    public String getToolInterface_File() {
    	return this.toolInterface_File;
    }
    public String getToolInterface_Summary() {
	    return this.toolInterface_Summary;
	}
    public String getVendor_Id() {
	    return this.vendor_Id;
	}
    public String getVendor_Name() {
    	return this.vendor_Name;
    }
    public String getVendor_Web() {
	    return this.vendor_Web;
	}
	/**
	 * This boolean getter uses the is prefix, while the other boolean getters here use get.
	 */
	public boolean isBridge_IsMimbOemEnabled() {
		return this.bridge_IsMimbOemEnabled;
	}
	/**
	 * Not among the attributes update reads, so it keeps the constructor value even after a
	 * translation is applied.
	 */
	public String getMethodology_MetadataCoverage_Repository() {
		return this.methodology_MetadataCoverage_Repository;
	}
}
