/*
 * Defines the option and message catalogue for a model export bridge as static literals that are
 * built once when the class initializes. Each configurable option is a BridgeOptionLiteral. It
 * bundles a label, a kind string ('File', 'Enumerated', 'Boolean' or 'String'), help text, an
 * optional enumeration of allowed values and a default. Every enumeration value declared here also
 * has an int twin equal to its position in that enumeration's array. Message templates take zero
 * to three string arguments, format their text, wrap it in a LogEvent and pass it to an MIRLogger.
 * A static block loads localizations after all literals exist, and listAllTextLiterals puts every
 * literal into a caller's map under its id.
 */
package MITI.messages.MIRCognosRnFrameworkManager2;

import MITI.messages.MIRModelBridge.MBCM;
import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Subclasses TextLiteralsCollection and holds only static data plus two protected hooks,
 * getDocumentId and listAllTextLiterals. There are no instance fields, so the single instance
 * built in the static block carries no state of its own; it serves only as the receiver for the
 * inherited loadLocalizations call.
 */
public class MBE_CFM2 extends TextLiteralsCollection {
	/**
	 * Public tag for this collection. The message classes below write their own 'MBE_CFM2_' prefix
	 * as a separate string literal instead of building it from this field, so changing PREFIX
	 * alone does not change any global code they return.
	 */
	public static final String PREFIX = "MBE_CFM2";

	/**
	 * Protected hook that returns one fixed document identifier. It is the same string on every
	 * call, needs no instance state, and is not derived from PREFIX or from any literal declared
	 * in this class.
	 */
	protected String getDocumentId() {
		return "MIRCognosRnFrameworkManager2Export";
	}

	/**
	 * Plain text literal without arguments. The specification description and every String or File
	 * option default below are TextInstance values, and each is constructed with a null parameter
	 * array, so none of them goes through placeholder substitution.
	 */
	public static class TextInstance extends ParameterizedTextLiteral {

		/**
		 * Forwards all four values unchanged to ParameterizedTextLiteral; every construction in
		 * this file passes null for parameters, so no TextInstance here declares an argument slot.
		 */
		public TextInstance(String id, String code, String text, TextLiteralParameter[] parameters) {
			super(id, code, text, parameters);
		}

		/**
		 * Returns getText() instead of Object's default identity form, so printing or
		 * concatenating a TextInstance shows its stored text. Being final, the method cannot be
		 * overridden by a subclass.
		 */
		public final String toString() {
			return this.getText();
		}
	}

	/**
	 * Literal for the whole export specification. It is the first entry put by listAllTextLiterals
	 * and has no option or enumeration attached to it.
	 */
	public static final TextInstance BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT_DESCRIPTION = new TextInstance("CognosRnFrameworkManager2ExportDescription", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT_DESCRIPTION", "", null);
	/**
	 * Default value object for BP_FILE. String and File options in this class take a TextInstance
	 * as their default, while enumerated options take one of the TextLiterals of their own
	 * enumeration.
	 */
	public static final TextInstance BP_FILE_DEFAULT = new TextInstance("BP_FILE_DEFAULT", "BP_FILE_DEFAULT", "", null);
	/**
	 * File option. Its arguments are two identical identifier strings, two copies of the display
	 * label, the kind string 'File', the help text, a null enumeration because a path is free
	 * text, and the default. The default is reached through the class name; static fields
	 * initialize in textual order, so this works only while BP_FILE_DEFAULT stays on the line
	 * above. Swapping the two lines would pass null.
	 */
	public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral("BP_FILE", "BP_FILE", "File", "File", "File", "The bridge uses the native XML file from Cognos Framework Manager:\n\n1. Create a new project in Cognos Framework Manager.\n\n2. Navigate to the project's directory and export in the 'model.xml' file.\n", null, MBE_CFM2.BP_FILE_DEFAULT);

	/**
	 * Allowed values for the version option. Each value is a TextLiteral whose three string
	 * arguments hold the same text. It is followed by an int constant with a leading underscore
	 * that records the value's position in the array given to the version enumeration on the line
	 * that builds it.
	 */
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1 = new TextLiteral("Cognos 8.4 - XML v60.1", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1", "Cognos 8.4 - XML v60.1");
	/**
	 * Index 0: the first entry of the enumeration array, and also the value the option line names
	 * as its default.
	 */
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1 = 0;
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V60_0 = new TextLiteral("Cognos 8.3 - XML v60.0", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V60_0", "Cognos 8.3 - XML v60.0");
	/**
	 * Index 1. The ints are separate constants, not computed from the array. Inserting a value in
	 * the middle of the array therefore means renumbering by hand every int that follows it.
	 */
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V60_0 = 1;
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V59_0 = new TextLiteral("Cognos 8.3 - XML v59.0", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V59_0", "Cognos 8.3 - XML v59.0");
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V59_0 = 2;
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_2_RTM_FM_GUI_V8_2_2044_0___XML_V58_2 = new TextLiteral("Cognos 8.2 RTM FM GUI v8.2.2044.0 - XML v58.2", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_2_RTM_FM_GUI_V8_2_2044_0___XML_V58_2", "Cognos 8.2 RTM FM GUI v8.2.2044.0 - XML v58.2");
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_2_RTM_FM_GUI_V8_2_2044_0___XML_V58_2 = 3;
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR2_FM_GUI_V2_0_1884_0___XML_V58_1 = new TextLiteral("Cognos 8.1 MR2 FM GUI v2.0.1884.0 - XML v58.1", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR2_FM_GUI_V2_0_1884_0___XML_V58_1", "Cognos 8.1 MR2 FM GUI v2.0.1884.0 - XML v58.1");
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR2_FM_GUI_V2_0_1884_0___XML_V58_1 = 4;
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR1_FM_GUI_V2_0_1440_0___XML_V58_0 = new TextLiteral("Cognos 8.1 MR1 FM GUI v2.0.1440.0 - XML v58.0", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR1_FM_GUI_V2_0_1440_0___XML_V58_0", "Cognos 8.1 MR1 FM GUI v2.0.1440.0 - XML v58.0");
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR1_FM_GUI_V2_0_1440_0___XML_V58_0 = 5;
	public static final TextLiteral BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_RTM_FM_GUI_V2_0_1124_0___XML_V57_0 = new TextLiteral("Cognos 8.1 RTM FM GUI v2.0.1124.0 - XML v57.0", "BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_RTM_FM_GUI_V2_0_1124_0___XML_V57_0", "Cognos 8.1 RTM FM GUI v2.0.1124.0 - XML v57.0");
	/**
	 * Index 6, the last one. The enumeration array has seven entries, positions 0 through 6, in
	 * the same order as these declarations.
	 */
	public static final int _BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_RTM_FM_GUI_V2_0_1124_0___XML_V57_0 = 6;
	/**
	 * Enumeration of the seven version values; its third argument is empty. The array order gives
	 * each underscore int its meaning: for example, the fourth entry, the XML v58.2 literal, is at
	 * position 3, matching the int declared next to it.
	 */
	public static final BridgeOptionEnumerationLiteral BP_COGNOS_8_FM_VERSION_ENUM = new BridgeOptionEnumerationLiteral("BP_COGNOS_8_FM_VERSION_ENUM", "BP_COGNOS_8_FM_VERSION_ENUM", "", new TextLiteral[] {BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1,BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V60_0,BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V59_0,BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_2_RTM_FM_GUI_V8_2_2044_0___XML_V58_2,BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR2_FM_GUI_V2_0_1884_0___XML_V58_1,BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR1_FM_GUI_V2_0_1440_0___XML_V58_0,BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_RTM_FM_GUI_V2_0_1124_0___XML_V57_0});
	/**
	 * Enumerated option. The kind string is 'Enumerated', the seventh argument is the enumeration,
	 * and the eighth argument names its index-0 member as the default. The default passed here is
	 * a member of the array given as the seventh argument, the same pairing every enumerated
	 * option in this class keeps.
	 */
	public static final BridgeOptionLiteral BP_COGNOS_8_FM_VERSION = new BridgeOptionLiteral("BP_COGNOS_8_FM_VERSION", "BP_COGNOS_8_FM_VERSION", "Cognos 8 FM Version", "Cognos 8 FM Version", "Enumerated", "The version of Cognos Framework Manager. ", MBE_CFM2.BP_COGNOS_8_FM_VERSION_ENUM, MBE_CFM2.BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1);

	/**
	 * Three representation choices with ints 0 to 2. Unlike the version option, the default chosen
	 * on the option line is the middle entry, Separated at index 1, not the first entry.
	 */
	public static final TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED = new TextLiteral("Integrated", "BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED", "Integrated");
	public static final int _BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED = 0;
	public static final TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED = new TextLiteral("Separated", "BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED", "Separated");
	public static final int _BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED = 1;
	public static final TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED_VERBOSE = new TextLiteral("Separated (verbose)", "BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED_VERBOSE", "Separated (verbose)");
	public static final int _BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED_VERBOSE = 2;
	/**
	 * The array order Integrated, Separated, Separated (verbose) matches the ints 0, 1 and 2
	 * declared above. Reordering the array without renumbering would make those ints point at the
	 * wrong values.
	 */
	public static final BridgeOptionEnumerationLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral("BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM", "BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM", "", new TextLiteral[] {BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED,BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED,BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED_VERBOSE});
	/**
	 * The default is BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED, so code that maps the
	 * default to its int twin gets 1.
	 */
	public static final BridgeOptionLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION = new BridgeOptionLiteral("BP_LOGICAL_PHYSICAL_REPRESENTATION", "BP_LOGICAL_PHYSICAL_REPRESENTATION", "Logical/Physical representation", "Logical/Physical representation", "Enumerated", "The chosen representation of logical and physical information in Cognos Framework Manager.\n\n'Integrated' - Logical and physical objects are represented as one object in Cognos Framework Manager.\n\n'Separated' - Logical and physical objects are represented as two related objects in Cognos Framework Manager.\n\n'Separated (verbose)' - Logical and physical objects are represented as two distinct objects in Cognos Framework Manager.\n\nThe default is to create two objects to keep the verbosity of the model to a minimum. ", MBE_CFM2.BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM, MBE_CFM2.BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED);

	/**
	 * Two-value choice for dimensional objects: Integrated is 0 and Separated is 1. The display
	 * strings repeat those of the logical/physical option, but these are distinct field objects
	 * with their own code strings.
	 */
	public static final TextLiteral BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED = new TextLiteral("Integrated", "BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED", "Integrated");
	public static final int _BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED = 0;
	public static final TextLiteral BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_SEPARATED = new TextLiteral("Separated", "BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_SEPARATED", "Separated");
	public static final int _BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_SEPARATED = 1;
	public static final BridgeOptionEnumerationLiteral BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral("BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM", "BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM", "", new TextLiteral[] {BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED,BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_SEPARATED});
	/**
	 * The default is the Integrated member, index 0, the first entry of the two-element array.
	 */
	public static final BridgeOptionLiteral BP_DIMENSIONAL_LOGICAL_REPRESENTATION = new BridgeOptionLiteral("BP_DIMENSIONAL_LOGICAL_REPRESENTATION", "BP_DIMENSIONAL_LOGICAL_REPRESENTATION", "Dimensional/Logical representation", "Dimensional/Logical representation", "Enumerated", "The chosen representation of dimensional information in Cognos Framework Manager.\n\n'Integrated' - Dimensional objects are represented as one dimensional object in Cognos Framework Manager.\n\n'Separated' - Dimensional objects are represented as one dimensional and one logical object in Cognos Framework Manager.\n\nThe default is to create one dimensional object. ", MBE_CFM2.BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM, MBE_CFM2.BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED);

	/**
	 * Four diagram choices numbered 0 to 3, running from None to Both.
	 */
	public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_NONE = new TextLiteral("None", "BP_DIAGRAM_REPRESENTATION_ENUM_NONE", "None");
	public static final int _BP_DIAGRAM_REPRESENTATION_ENUM_NONE = 0;
	public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES = new TextLiteral("As Namespaces", "BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES", "As Namespaces");
	public static final int _BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES = 1;
	public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES = new TextLiteral("As Packages", "BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES", "As Packages");
	public static final int _BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES = 2;
	public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_BOTH = new TextLiteral("Both", "BP_DIAGRAM_REPRESENTATION_ENUM_BOTH", "Both");
	public static final int _BP_DIAGRAM_REPRESENTATION_ENUM_BOTH = 3;
	/**
	 * The array order is None, As Namespaces, As Packages, Both. Both sits at position 3 and is
	 * the default named on the next line.
	 */
	public static final BridgeOptionEnumerationLiteral BP_DIAGRAM_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral("BP_DIAGRAM_REPRESENTATION_ENUM", "BP_DIAGRAM_REPRESENTATION_ENUM", "", new TextLiteral[] {BP_DIAGRAM_REPRESENTATION_ENUM_NONE,BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES,BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES,BP_DIAGRAM_REPRESENTATION_ENUM_BOTH});
	public static final BridgeOptionLiteral BP_DIAGRAM_REPRESENTATION = new BridgeOptionLiteral("BP_DIAGRAM_REPRESENTATION", "BP_DIAGRAM_REPRESENTATION", "Diagram representation", "Diagram representation", "Enumerated", "The chosen representation of Diagrams in Cognos Framework Manager.\n\n'None' - Diagrams are ignored.\n\n'As Namespaces' - Diagrams are represented as Namespaces only to Cognos Framework Manager.\n\n'As Packages' - Diagrams are represented as Packages only to Cognos Framework Manager.\n\n'Both' - Diagrams are represented both as Namespaces and as Packages to Cognos Framework Manager.\n\nThe default is to represent Diagrams as both Namespaces and Packages. ", MBE_CFM2.BP_DIAGRAM_REPRESENTATION_ENUM, MBE_CFM2.BP_DIAGRAM_REPRESENTATION_ENUM_BOTH);

	/**
	 * Five namespace-hierarchy choices numbered 0 to 4. The last one, All at 4, is the value the
	 * option line passes as its default.
	 */
	public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_NONE = new TextLiteral("None", "BP_NAMESPACE_HIERARCHY_ENUM_NONE", "None");
	public static final int _BP_NAMESPACE_HIERARCHY_ENUM_NONE = 0;
	public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_DIMENSIONAL_LEVEL_ONLY = new TextLiteral("Dimensional level only", "BP_NAMESPACE_HIERARCHY_ENUM_DIMENSIONAL_LEVEL_ONLY", "Dimensional level only");
	public static final int _BP_NAMESPACE_HIERARCHY_ENUM_DIMENSIONAL_LEVEL_ONLY = 1;
	public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY = new TextLiteral("Logical level only", "BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY", "Logical level only");
	public static final int _BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY = 2;
	public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY = new TextLiteral("Physical level only", "BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY", "Physical level only");
	public static final int _BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY = 3;
	public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_ALL = new TextLiteral("All", "BP_NAMESPACE_HIERARCHY_ENUM_ALL", "All");
	public static final int _BP_NAMESPACE_HIERARCHY_ENUM_ALL = 4;
	public static final BridgeOptionEnumerationLiteral BP_NAMESPACE_HIERARCHY_ENUM = new BridgeOptionEnumerationLiteral("BP_NAMESPACE_HIERARCHY_ENUM", "BP_NAMESPACE_HIERARCHY_ENUM", "", new TextLiteral[] {BP_NAMESPACE_HIERARCHY_ENUM_NONE,BP_NAMESPACE_HIERARCHY_ENUM_DIMENSIONAL_LEVEL_ONLY,BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY,BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY,BP_NAMESPACE_HIERARCHY_ENUM_ALL});
	/**
	 * Enumerated option whose default is BP_NAMESPACE_HIERARCHY_ENUM_ALL, int 4, the final member
	 * of its five-entry array.
	 */
	public static final BridgeOptionLiteral BP_NAMESPACE_HIERARCHY = new BridgeOptionLiteral("BP_NAMESPACE_HIERARCHY", "BP_NAMESPACE_HIERARCHY", "Namespace hierarchy", "Namespace hierarchy", "Enumerated", "Specify how Packages are represented in Cognos Framework Manager. The CWM/UML (Common Warehouse Metadata/ Unified Modeling Language) notion of package is represented as namespace in Cognos Framework Manager.\n\n'None' - The hierarchy of Packages is lost.\n\n'Dimensional level only' - The hierarchy of Packages is kept in the dimensional Namespace only.\n\n'Logical level only' - The hierarchy of Packages is kept in the logical Namespace only.\n\n'Physical level only' - The hierarchy of Packages is kept in the physical Namespace only.\n\n'All' - The hierarchy of Packages is kept in all the Namespaces.\n\nThe default is to keep the hierarchy of Packages in both the logical and the physical Namespaces. ", MBE_CFM2.BP_NAMESPACE_HIERARCHY_ENUM, MBE_CFM2.BP_NAMESPACE_HIERARCHY_ENUM_ALL);

	/**
	 * Two-value switch, Ignore = 0 and Show = 1. It is declared as an enumeration of its own
	 * rather than using the shared Boolean enumeration that BP_CREATE_CUBES uses.
	 */
	public static final TextLiteral BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE = new TextLiteral("Ignore", "BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE", "Ignore");
	public static final int _BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE = 0;
	public static final TextLiteral BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW = new TextLiteral("Show", "BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW", "Show");
	public static final int _BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW = 1;
	public static final BridgeOptionEnumerationLiteral BP_LOGICAL_ONLY_CLASSES_ENUM = new BridgeOptionEnumerationLiteral("BP_LOGICAL_ONLY_CLASSES_ENUM", "BP_LOGICAL_ONLY_CLASSES_ENUM", "", new TextLiteral[] {BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE,BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW});
	/**
	 * The default is Show, index 1, the second and last entry.
	 */
	public static final BridgeOptionLiteral BP_LOGICAL_ONLY_CLASSES = new BridgeOptionLiteral("BP_LOGICAL_ONLY_CLASSES", "BP_LOGICAL_ONLY_CLASSES", "Logical only classes", "Logical only classes", "Enumerated", "Specify whether the logical only Classes should be represented in Cognos Framework Manager.\n\n'Ignore' -  Logical only Classes are ignored.\n\n'Show' - Logical only Classes are shown along with all their Attributes.\n\nThe default is to show the logical only Classes. ", MBE_CFM2.BP_LOGICAL_ONLY_CLASSES_ENUM, MBE_CFM2.BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW);

	/**
	 * Three choices for attributes. Here Drop takes index 0 and Ignore moves to 1. The Ignore ints
	 * of this option and of the classes option therefore differ (1 here, 0 there) even though both
	 * display 'Ignore', so the ints of the two options cannot be used in place of each other.
	 */
	public static final TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP = new TextLiteral("Drop", "BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP", "Drop");
	public static final int _BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP = 0;
	public static final TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE = new TextLiteral("Ignore", "BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE", "Ignore");
	public static final int _BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE = 1;
	public static final TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW = new TextLiteral("Show", "BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW", "Show");
	public static final int _BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW = 2;
	public static final BridgeOptionEnumerationLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM = new BridgeOptionEnumerationLiteral("BP_LOGICAL_ONLY_ATTRIBUTES_ENUM", "BP_LOGICAL_ONLY_ATTRIBUTES_ENUM", "", new TextLiteral[] {BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP,BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE,BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW});
	/**
	 * The default is Show, int 2, the last of the three entries.
	 */
	public static final BridgeOptionLiteral BP_LOGICAL_ONLY_ATTRIBUTES = new BridgeOptionLiteral("BP_LOGICAL_ONLY_ATTRIBUTES", "BP_LOGICAL_ONLY_ATTRIBUTES", "Logical only attributes", "Logical only attributes", "Enumerated", "Specify whether the logical only Attributes should be represented in Cognos Framework Manager. Note that this option does not affect logical only Attributes in a logical only Class (see option 'Logical only classes').\n\n'Drop' - Logical information of a Class is not shown if it contains a logical only Attribute.\n\n'Ignore' - Logical only Attributes are ignored.\n\n'Show' - Logical only Attributes are shown.\n\nThe default is to show the logical only Attributes. ", MBE_CFM2.BP_LOGICAL_ONLY_ATTRIBUTES_ENUM, MBE_CFM2.BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW);

	/**
	 * Four choices for unreferenced dimension attributes with ints 0 to 3. Show all at 0 is also
	 * the default.
	 */
	public static final TextLiteral BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL = new TextLiteral("Show all", "BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL", "Show all");
	public static final int _BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL = 0;
	public static final TextLiteral BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_JOIN = new TextLiteral("Show join", "BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_JOIN", "Show join");
	public static final int _BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_JOIN = 1;
	public static final TextLiteral BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_JOIN = new TextLiteral("Ignore join", "BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_JOIN", "Ignore join");
	public static final int _BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_JOIN = 2;
	public static final TextLiteral BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_ALL = new TextLiteral("Ignore all", "BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_ALL", "Ignore all");
	public static final int _BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_ALL = 3;
	/**
	 * The array must keep the order Show all, Show join, Ignore join, Ignore all for the ints 0 to
	 * 3 declared above to stay valid.
	 */
	public static final BridgeOptionEnumerationLiteral BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM = new BridgeOptionEnumerationLiteral("BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM", "BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM", "", new TextLiteral[] {BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL,BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_JOIN,BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_JOIN,BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_ALL});
	public static final BridgeOptionLiteral BP_UNREFERENCED_DIMENSION_ATTRIBUTES = new BridgeOptionLiteral("BP_UNREFERENCED_DIMENSION_ATTRIBUTES", "BP_UNREFERENCED_DIMENSION_ATTRIBUTES", "Unreferenced dimension attributes", "Unreferenced dimension attributes", "Enumerated", "Specify how to represent unreferenced dimension attributes (i.e. the ones that do not participate in a level and are not referenced by any other dimension attribute).\n\n The option allows to discriminate against the unreferenced dimension attributes that participate in a join as the joins are all represented in the physical layer and not in the dimensional layer.\n\n'Show all' - All unreferenced dimension attributes are shown.\n\n'Show join' - Only unreferenced dimension attributes partitipating in a join are shown.\n\n'Ignore join' - Only unreferenced dimension attributes partitipating in a join are ignored.\n\n'Ignore all' - All unreferenced dimension attributes are ignored.\n\nThe default is to show all unreferenced dimension attributes. ", MBE_CFM2.BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM, MBE_CFM2.BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL);

	/**
	 * Two choices for dimensions that lack hierarchy or level data: Dimension is 0 and ModelQuery
	 * is 1.
	 */
	public static final TextLiteral BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION = new TextLiteral("Dimension", "BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION", "Dimension");
	public static final int _BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION = 0;
	public static final TextLiteral BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_MODEL_QUERY = new TextLiteral("ModelQuery", "BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_MODEL_QUERY", "ModelQuery");
	public static final int _BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_MODEL_QUERY = 1;
	public static final BridgeOptionEnumerationLiteral BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM = new BridgeOptionEnumerationLiteral("BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM", "BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM", "", new TextLiteral[] {BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION,BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_MODEL_QUERY});
	/**
	 * The default is Dimension, index 0.
	 */
	public static final BridgeOptionLiteral BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION = new BridgeOptionLiteral("BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION", "BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION", "Dimensions without dimensional information representation", "Dimensions without dimensional information representation", "Enumerated", "Specify how to represent dimensions that do not contain any dimemsional information (hierarchy or level) in Cognos Framework Manager.\n\n'Dimension' - Create a dimension and a default hierarchy and level.\n\n'ModelQuery' - Create a modelQuery.\n\nThe default is to create a dimension in Cognos Framework Manager. ", MBE_CFM2.BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM, MBE_CFM2.BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION);

	/**
	 * Boolean option. Instead of a local enumeration it uses MBCM.BOOLEAN_ENUM and defaults to
	 * MBCM.BOOLEAN_ENUM_VALUE_TRUE, so its allowed values and their order come from MBCM rather
	 * than from this class.
	 */
	public static final BridgeOptionLiteral BP_CREATE_CUBES = new BridgeOptionLiteral("BP_CREATE_CUBES", "BP_CREATE_CUBES", "Create cubes", "Create cubes", "Boolean", "Specify whether the bridge should create cubes in Cognos Framework Manager. The cubes will be represented as a namespace containing all the necessary information from the fact dimension, the dimensions and the joins necessary to build it.", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	/**
	 * Uses the same shared Boolean enumeration as BP_CREATE_CUBES, but defaults to
	 * MBCM.BOOLEAN_ENUM_VALUE_FALSE. Its value literals belong to MBCM, and listAllTextLiterals
	 * does not put them into the map.
	 */
	public static final BridgeOptionLiteral BP_POPULATE_SCREENTIP = new BridgeOptionLiteral("BP_POPULATE_SCREENTIP", "BP_POPULATE_SCREENTIP", "Populate screentip", "Populate screentip", "Boolean", "Specify whether the bridge should duplicate the description field into the screenTip field. This option allows to see the description field as a screentip in Cognos Query Studio or Cognos Report Studio.", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	/**
	 * Default for the data source name option. Like the other String-option defaults, it is a
	 * TextInstance and is registered in the map just before its option.
	 */
	public static final TextInstance BP_DATASOURCE_NAME_DEFAULT = new TextInstance("BP_DATASOURCE_NAME_DEFAULT", "BP_DATASOURCE_NAME_DEFAULT", "", null);
	/**
	 * String option: kind 'String', null enumeration, free-text value. Its default is reached
	 * through the class name, which requires the default to be declared on the line above.
	 */
	public static final BridgeOptionLiteral BP_DATASOURCE_NAME = new BridgeOptionLiteral("BP_DATASOURCE_NAME", "BP_DATASOURCE_NAME", "DataSource name", "DataSource name", "String", "The name of the dataSource in Content Manager.", null, MBE_CFM2.BP_DATASOURCE_NAME_DEFAULT);
	/**
	 * The catalog name default and its option follow the same String pattern. The two lines must
	 * stay in this order so that the default is already built when the option is constructed.
	 */
	public static final TextInstance BP_DATASOURCE_DEFAULT_CATALOG_NAME_DEFAULT = new TextInstance("BP_DATASOURCE_DEFAULT_CATALOG_NAME_DEFAULT", "BP_DATASOURCE_DEFAULT_CATALOG_NAME_DEFAULT", "", null);
	public static final BridgeOptionLiteral BP_DATASOURCE_DEFAULT_CATALOG_NAME = new BridgeOptionLiteral("BP_DATASOURCE_DEFAULT_CATALOG_NAME", "BP_DATASOURCE_DEFAULT_CATALOG_NAME", "DataSource default catalog name", "DataSource default catalog name", "String", "The name of the default catalog for the specified dataSource in Content Manager.", null, MBE_CFM2.BP_DATASOURCE_DEFAULT_CATALOG_NAME_DEFAULT);
	/**
	 * The schema name default and its option follow the same pairing and ordering rule as the
	 * catalog name pair above.
	 */
	public static final TextInstance BP_DATASOURCE_DEFAULT_SCHEMA_NAME_DEFAULT = new TextInstance("BP_DATASOURCE_DEFAULT_SCHEMA_NAME_DEFAULT", "BP_DATASOURCE_DEFAULT_SCHEMA_NAME_DEFAULT", "", null);
	public static final BridgeOptionLiteral BP_DATASOURCE_DEFAULT_SCHEMA_NAME = new BridgeOptionLiteral("BP_DATASOURCE_DEFAULT_SCHEMA_NAME", "BP_DATASOURCE_DEFAULT_SCHEMA_NAME", "DataSource default schema name", "DataSource default schema name", "String", "The name of the default schema for the specified dataSource in Content Manager.", null, MBE_CFM2.BP_DATASOURCE_DEFAULT_SCHEMA_NAME_DEFAULT);
	/**
	 * Target database choices. Index 0 is Auto Detect. The other twenty values are short codes
	 * whose three string arguments all equal the code, numbered 1 to 20 in declaration order.
	 */
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_AUTO_DETECT = new TextLiteral("Auto Detect", "BP_TARGET_DATABASE_ENUM_AUTO_DETECT", "Auto Detect");
	public static final int _BP_TARGET_DATABASE_ENUM_AUTO_DETECT = 0;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_CT = new TextLiteral("CT", "BP_TARGET_DATABASE_ENUM_CT", "CT");
	public static final int _BP_TARGET_DATABASE_ENUM_CT = 1;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_D2 = new TextLiteral("D2", "BP_TARGET_DATABASE_ENUM_D2", "D2");
	public static final int _BP_TARGET_DATABASE_ENUM_D2 = 2;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_DB = new TextLiteral("DB", "BP_TARGET_DATABASE_ENUM_DB", "DB");
	public static final int _BP_TARGET_DATABASE_ENUM_DB = 3;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_IB = new TextLiteral("IB", "BP_TARGET_DATABASE_ENUM_IB", "IB");
	public static final int _BP_TARGET_DATABASE_ENUM_IB = 4;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_IF = new TextLiteral("IF", "BP_TARGET_DATABASE_ENUM_IF", "IF");
	public static final int _BP_TARGET_DATABASE_ENUM_IF = 5;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_IG = new TextLiteral("IG", "BP_TARGET_DATABASE_ENUM_IG", "IG");
	public static final int _BP_TARGET_DATABASE_ENUM_IG = 6;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_MS = new TextLiteral("MS", "BP_TARGET_DATABASE_ENUM_MS", "MS");
	public static final int _BP_TARGET_DATABASE_ENUM_MS = 7;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_OL = new TextLiteral("OL", "BP_TARGET_DATABASE_ENUM_OL", "OL");
	public static final int _BP_TARGET_DATABASE_ENUM_OL = 8;
	/**
	 * O6 is at 9, between OL (8) and OD (10). The codes are not in alphabetical order, so look up
	 * the int constant instead of inferring a position from the code's spelling.
	 */
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_O6 = new TextLiteral("O6", "BP_TARGET_DATABASE_ENUM_O6", "O6");
	public static final int _BP_TARGET_DATABASE_ENUM_O6 = 9;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_OD = new TextLiteral("OD", "BP_TARGET_DATABASE_ENUM_OD", "OD");
	public static final int _BP_TARGET_DATABASE_ENUM_OD = 10;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_OR = new TextLiteral("OR", "BP_TARGET_DATABASE_ENUM_OR", "OR");
	public static final int _BP_TARGET_DATABASE_ENUM_OR = 11;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_RB = new TextLiteral("RB", "BP_TARGET_DATABASE_ENUM_RB", "RB");
	public static final int _BP_TARGET_DATABASE_ENUM_RB = 12;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_SB = new TextLiteral("SB", "BP_TARGET_DATABASE_ENUM_SB", "SB");
	public static final int _BP_TARGET_DATABASE_ENUM_SB = 13;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_S4 = new TextLiteral("S4", "BP_TARGET_DATABASE_ENUM_S4", "S4");
	public static final int _BP_TARGET_DATABASE_ENUM_S4 = 14;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_SD = new TextLiteral("SD", "BP_TARGET_DATABASE_ENUM_SD", "SD");
	public static final int _BP_TARGET_DATABASE_ENUM_SD = 15;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_SS = new TextLiteral("SS", "BP_TARGET_DATABASE_ENUM_SS", "SS");
	public static final int _BP_TARGET_DATABASE_ENUM_SS = 16;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_ST = new TextLiteral("ST", "BP_TARGET_DATABASE_ENUM_ST", "ST");
	public static final int _BP_TARGET_DATABASE_ENUM_ST = 17;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_SY = new TextLiteral("SY", "BP_TARGET_DATABASE_ENUM_SY", "SY");
	public static final int _BP_TARGET_DATABASE_ENUM_SY = 18;
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_TD = new TextLiteral("TD", "BP_TARGET_DATABASE_ENUM_TD", "TD");
	public static final int _BP_TARGET_DATABASE_ENUM_TD = 19;
	/**
	 * DMS, the only three-letter code, is last at 20. A code appended after it would take 21 and
	 * would also need an entry in the array below and in listAllTextLiterals.
	 */
	public static final TextLiteral BP_TARGET_DATABASE_ENUM_DMS = new TextLiteral("DMS", "BP_TARGET_DATABASE_ENUM_DMS", "DMS");
	public static final int _BP_TARGET_DATABASE_ENUM_DMS = 20;
	/**
	 * Twenty-one entries at positions 0 to 20, in the same order as the declarations above.
	 */
	public static final BridgeOptionEnumerationLiteral BP_TARGET_DATABASE_ENUM = new BridgeOptionEnumerationLiteral("BP_TARGET_DATABASE_ENUM", "BP_TARGET_DATABASE_ENUM", "", new TextLiteral[] {BP_TARGET_DATABASE_ENUM_AUTO_DETECT,BP_TARGET_DATABASE_ENUM_CT,BP_TARGET_DATABASE_ENUM_D2,BP_TARGET_DATABASE_ENUM_DB,BP_TARGET_DATABASE_ENUM_IB,BP_TARGET_DATABASE_ENUM_IF,BP_TARGET_DATABASE_ENUM_IG,BP_TARGET_DATABASE_ENUM_MS,BP_TARGET_DATABASE_ENUM_OL,BP_TARGET_DATABASE_ENUM_O6,BP_TARGET_DATABASE_ENUM_OD,BP_TARGET_DATABASE_ENUM_OR,BP_TARGET_DATABASE_ENUM_RB,BP_TARGET_DATABASE_ENUM_SB,BP_TARGET_DATABASE_ENUM_S4,BP_TARGET_DATABASE_ENUM_SD,BP_TARGET_DATABASE_ENUM_SS,BP_TARGET_DATABASE_ENUM_ST,BP_TARGET_DATABASE_ENUM_SY,BP_TARGET_DATABASE_ENUM_TD,BP_TARGET_DATABASE_ENUM_DMS});
	/**
	 * The default is Auto Detect, index 0, the only entry that is not a short code.
	 */
	public static final BridgeOptionLiteral BP_TARGET_DATABASE = new BridgeOptionLiteral("BP_TARGET_DATABASE", "BP_TARGET_DATABASE", "Target DataBase", "Target DataBase", "Enumerated", "Specify the target database type. 'Auto Detect' means that the bridge will try to auto-detect the target database from the source model.", MBE_CFM2.BP_TARGET_DATABASE_ENUM, MBE_CFM2.BP_TARGET_DATABASE_ENUM_AUTO_DETECT);

	/**
	 * Locale choices. Each language code appears once on its own, followed by its region variants
	 * in lowercase with a hyphen, all sorted by code, with ints from 0 to 93.
	 */
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_CS = new TextLiteral("cs", "BP_MODEL_LOCALE_ENUM_CS", "cs");
	public static final int _BP_MODEL_LOCALE_ENUM_CS = 0;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_CS_CZ = new TextLiteral("cs-cz", "BP_MODEL_LOCALE_ENUM_CS_CZ", "cs-cz");
	public static final int _BP_MODEL_LOCALE_ENUM_CS_CZ = 1;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DA = new TextLiteral("da", "BP_MODEL_LOCALE_ENUM_DA", "da");
	public static final int _BP_MODEL_LOCALE_ENUM_DA = 2;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DA_DK = new TextLiteral("da-dk", "BP_MODEL_LOCALE_ENUM_DA_DK", "da-dk");
	public static final int _BP_MODEL_LOCALE_ENUM_DA_DK = 3;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE = new TextLiteral("de", "BP_MODEL_LOCALE_ENUM_DE", "de");
	public static final int _BP_MODEL_LOCALE_ENUM_DE = 4;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_AT = new TextLiteral("de-at", "BP_MODEL_LOCALE_ENUM_DE_AT", "de-at");
	public static final int _BP_MODEL_LOCALE_ENUM_DE_AT = 5;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_CH = new TextLiteral("de-ch", "BP_MODEL_LOCALE_ENUM_DE_CH", "de-ch");
	public static final int _BP_MODEL_LOCALE_ENUM_DE_CH = 6;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_DE = new TextLiteral("de-de", "BP_MODEL_LOCALE_ENUM_DE_DE", "de-de");
	public static final int _BP_MODEL_LOCALE_ENUM_DE_DE = 7;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_LU = new TextLiteral("de-lu", "BP_MODEL_LOCALE_ENUM_DE_LU", "de-lu");
	public static final int _BP_MODEL_LOCALE_ENUM_DE_LU = 8;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EL = new TextLiteral("el", "BP_MODEL_LOCALE_ENUM_EL", "el");
	public static final int _BP_MODEL_LOCALE_ENUM_EL = 9;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EL_GR = new TextLiteral("el-gr", "BP_MODEL_LOCALE_ENUM_EL_GR", "el-gr");
	public static final int _BP_MODEL_LOCALE_ENUM_EL_GR = 10;
	/**
	 * The bare en entry is index 11, so the English regional variants run from en-au at 12 to
	 * en-zw at 25.
	 */
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN = new TextLiteral("en", "BP_MODEL_LOCALE_ENUM_EN", "en");
	public static final int _BP_MODEL_LOCALE_ENUM_EN = 11;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_AU = new TextLiteral("en-au", "BP_MODEL_LOCALE_ENUM_EN_AU", "en-au");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_AU = 12;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_BE = new TextLiteral("en-be", "BP_MODEL_LOCALE_ENUM_EN_BE", "en-be");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_BE = 13;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_BW = new TextLiteral("en-bw", "BP_MODEL_LOCALE_ENUM_EN_BW", "en-bw");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_BW = 14;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_CA = new TextLiteral("en-ca", "BP_MODEL_LOCALE_ENUM_EN_CA", "en-ca");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_CA = 15;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_GB = new TextLiteral("en-gb", "BP_MODEL_LOCALE_ENUM_EN_GB", "en-gb");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_GB = 16;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_HK = new TextLiteral("en-hk", "BP_MODEL_LOCALE_ENUM_EN_HK", "en-hk");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_HK = 17;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_IE = new TextLiteral("en-ie", "BP_MODEL_LOCALE_ENUM_EN_IE", "en-ie");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_IE = 18;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_IN = new TextLiteral("en-in", "BP_MODEL_LOCALE_ENUM_EN_IN", "en-in");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_IN = 19;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_NZ = new TextLiteral("en-nz", "BP_MODEL_LOCALE_ENUM_EN_NZ", "en-nz");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_NZ = 20;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_PH = new TextLiteral("en-ph", "BP_MODEL_LOCALE_ENUM_EN_PH", "en-ph");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_PH = 21;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_SG = new TextLiteral("en-sg", "BP_MODEL_LOCALE_ENUM_EN_SG", "en-sg");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_SG = 22;
	/**
	 * en-us is index 23 and is the default of BP_MODEL_LOCALE. Inserting a value before it shifts
	 * this int, but not the default, because the option refers to the field object rather than to
	 * the number.
	 */
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_US = new TextLiteral("en-us", "BP_MODEL_LOCALE_ENUM_EN_US", "en-us");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_US = 23;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_ZA = new TextLiteral("en-za", "BP_MODEL_LOCALE_ENUM_EN_ZA", "en-za");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_ZA = 24;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_ZW = new TextLiteral("en-zw", "BP_MODEL_LOCALE_ENUM_EN_ZW", "en-zw");
	public static final int _BP_MODEL_LOCALE_ENUM_EN_ZW = 25;
	/**
	 * The bare es entry at 26 starts the largest group, which ends at es-ve, index 46; that group
	 * has 21 entries.
	 */
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES = new TextLiteral("es", "BP_MODEL_LOCALE_ENUM_ES", "es");
	public static final int _BP_MODEL_LOCALE_ENUM_ES = 26;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_AR = new TextLiteral("es-ar", "BP_MODEL_LOCALE_ENUM_ES_AR", "es-ar");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_AR = 27;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_BO = new TextLiteral("es-bo", "BP_MODEL_LOCALE_ENUM_ES_BO", "es-bo");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_BO = 28;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_CL = new TextLiteral("es-cl", "BP_MODEL_LOCALE_ENUM_ES_CL", "es-cl");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_CL = 29;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_CO = new TextLiteral("es-co", "BP_MODEL_LOCALE_ENUM_ES_CO", "es-co");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_CO = 30;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_CR = new TextLiteral("es-cr", "BP_MODEL_LOCALE_ENUM_ES_CR", "es-cr");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_CR = 31;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_DO = new TextLiteral("es-do", "BP_MODEL_LOCALE_ENUM_ES_DO", "es-do");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_DO = 32;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_EC = new TextLiteral("es-ec", "BP_MODEL_LOCALE_ENUM_ES_EC", "es-ec");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_EC = 33;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_ES = new TextLiteral("es-es", "BP_MODEL_LOCALE_ENUM_ES_ES", "es-es");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_ES = 34;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_GT = new TextLiteral("es-gt", "BP_MODEL_LOCALE_ENUM_ES_GT", "es-gt");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_GT = 35;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_HN = new TextLiteral("es-hn", "BP_MODEL_LOCALE_ENUM_ES_HN", "es-hn");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_HN = 36;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_MX = new TextLiteral("es-mx", "BP_MODEL_LOCALE_ENUM_ES_MX", "es-mx");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_MX = 37;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_NI = new TextLiteral("es-ni", "BP_MODEL_LOCALE_ENUM_ES_NI", "es-ni");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_NI = 38;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PA = new TextLiteral("es-pa", "BP_MODEL_LOCALE_ENUM_ES_PA", "es-pa");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_PA = 39;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PE = new TextLiteral("es-pe", "BP_MODEL_LOCALE_ENUM_ES_PE", "es-pe");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_PE = 40;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PR = new TextLiteral("es-pr", "BP_MODEL_LOCALE_ENUM_ES_PR", "es-pr");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_PR = 41;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PY = new TextLiteral("es-py", "BP_MODEL_LOCALE_ENUM_ES_PY", "es-py");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_PY = 42;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_SV = new TextLiteral("es-sv", "BP_MODEL_LOCALE_ENUM_ES_SV", "es-sv");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_SV = 43;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_US = new TextLiteral("es-us", "BP_MODEL_LOCALE_ENUM_ES_US", "es-us");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_US = 44;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_UY = new TextLiteral("es-uy", "BP_MODEL_LOCALE_ENUM_ES_UY", "es-uy");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_UY = 45;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_VE = new TextLiteral("es-ve", "BP_MODEL_LOCALE_ENUM_ES_VE", "es-ve");
	public static final int _BP_MODEL_LOCALE_ENUM_ES_VE = 46;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FI = new TextLiteral("fi", "BP_MODEL_LOCALE_ENUM_FI", "fi");
	public static final int _BP_MODEL_LOCALE_ENUM_FI = 47;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FI_FI = new TextLiteral("fi-fi", "BP_MODEL_LOCALE_ENUM_FI_FI", "fi-fi");
	public static final int _BP_MODEL_LOCALE_ENUM_FI_FI = 48;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR = new TextLiteral("fr", "BP_MODEL_LOCALE_ENUM_FR", "fr");
	public static final int _BP_MODEL_LOCALE_ENUM_FR = 49;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_BE = new TextLiteral("fr-be", "BP_MODEL_LOCALE_ENUM_FR_BE", "fr-be");
	public static final int _BP_MODEL_LOCALE_ENUM_FR_BE = 50;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_CA = new TextLiteral("fr-ca", "BP_MODEL_LOCALE_ENUM_FR_CA", "fr-ca");
	public static final int _BP_MODEL_LOCALE_ENUM_FR_CA = 51;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_CH = new TextLiteral("fr-ch", "BP_MODEL_LOCALE_ENUM_FR_CH", "fr-ch");
	public static final int _BP_MODEL_LOCALE_ENUM_FR_CH = 52;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_FR = new TextLiteral("fr-fr", "BP_MODEL_LOCALE_ENUM_FR_FR", "fr-fr");
	public static final int _BP_MODEL_LOCALE_ENUM_FR_FR = 53;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_LU = new TextLiteral("fr-lu", "BP_MODEL_LOCALE_ENUM_FR_LU", "fr-lu");
	public static final int _BP_MODEL_LOCALE_ENUM_FR_LU = 54;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_HI = new TextLiteral("hi", "BP_MODEL_LOCALE_ENUM_HI", "hi");
	public static final int _BP_MODEL_LOCALE_ENUM_HI = 55;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_HI_IN = new TextLiteral("hi-in", "BP_MODEL_LOCALE_ENUM_HI_IN", "hi-in");
	public static final int _BP_MODEL_LOCALE_ENUM_HI_IN = 56;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_HU = new TextLiteral("hu", "BP_MODEL_LOCALE_ENUM_HU", "hu");
	public static final int _BP_MODEL_LOCALE_ENUM_HU = 57;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_HU_HU = new TextLiteral("hu-hu", "BP_MODEL_LOCALE_ENUM_HU_HU", "hu-hu");
	public static final int _BP_MODEL_LOCALE_ENUM_HU_HU = 58;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_IT = new TextLiteral("it", "BP_MODEL_LOCALE_ENUM_IT", "it");
	public static final int _BP_MODEL_LOCALE_ENUM_IT = 59;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_IT_CH = new TextLiteral("it-ch", "BP_MODEL_LOCALE_ENUM_IT_CH", "it-ch");
	public static final int _BP_MODEL_LOCALE_ENUM_IT_CH = 60;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_IT_IT = new TextLiteral("it-it", "BP_MODEL_LOCALE_ENUM_IT_IT", "it-it");
	public static final int _BP_MODEL_LOCALE_ENUM_IT_IT = 61;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_JA = new TextLiteral("ja", "BP_MODEL_LOCALE_ENUM_JA", "ja");
	public static final int _BP_MODEL_LOCALE_ENUM_JA = 62;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_JA_JP = new TextLiteral("ja-jp", "BP_MODEL_LOCALE_ENUM_JA_JP", "ja-jp");
	public static final int _BP_MODEL_LOCALE_ENUM_JA_JP = 63;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_KO = new TextLiteral("ko", "BP_MODEL_LOCALE_ENUM_KO", "ko");
	public static final int _BP_MODEL_LOCALE_ENUM_KO = 64;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_KO_KR = new TextLiteral("ko-kr", "BP_MODEL_LOCALE_ENUM_KO_KR", "ko-kr");
	public static final int _BP_MODEL_LOCALE_ENUM_KO_KR = 65;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_NL = new TextLiteral("nl", "BP_MODEL_LOCALE_ENUM_NL", "nl");
	public static final int _BP_MODEL_LOCALE_ENUM_NL = 66;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_NL_BE = new TextLiteral("nl-be", "BP_MODEL_LOCALE_ENUM_NL_BE", "nl-be");
	public static final int _BP_MODEL_LOCALE_ENUM_NL_BE = 67;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_NL_NL = new TextLiteral("nl-nl", "BP_MODEL_LOCALE_ENUM_NL_NL", "nl-nl");
	public static final int _BP_MODEL_LOCALE_ENUM_NL_NL = 68;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_NO = new TextLiteral("no", "BP_MODEL_LOCALE_ENUM_NO", "no");
	public static final int _BP_MODEL_LOCALE_ENUM_NO = 69;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_NO_NO = new TextLiteral("no-no", "BP_MODEL_LOCALE_ENUM_NO_NO", "no-no");
	public static final int _BP_MODEL_LOCALE_ENUM_NO_NO = 70;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_PL = new TextLiteral("pl", "BP_MODEL_LOCALE_ENUM_PL", "pl");
	public static final int _BP_MODEL_LOCALE_ENUM_PL = 71;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_PL_PL = new TextLiteral("pl-pl", "BP_MODEL_LOCALE_ENUM_PL_PL", "pl-pl");
	public static final int _BP_MODEL_LOCALE_ENUM_PL_PL = 72;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_PT = new TextLiteral("pt", "BP_MODEL_LOCALE_ENUM_PT", "pt");
	public static final int _BP_MODEL_LOCALE_ENUM_PT = 73;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_PT_BR = new TextLiteral("pt-br", "BP_MODEL_LOCALE_ENUM_PT_BR", "pt-br");
	public static final int _BP_MODEL_LOCALE_ENUM_PT_BR = 74;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_PT_PT = new TextLiteral("pt-pt", "BP_MODEL_LOCALE_ENUM_PT_PT", "pt-pt");
	public static final int _BP_MODEL_LOCALE_ENUM_PT_PT = 75;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_RO = new TextLiteral("ro", "BP_MODEL_LOCALE_ENUM_RO", "ro");
	public static final int _BP_MODEL_LOCALE_ENUM_RO = 76;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_RO_RO = new TextLiteral("ro-ro", "BP_MODEL_LOCALE_ENUM_RO_RO", "ro-ro");
	public static final int _BP_MODEL_LOCALE_ENUM_RO_RO = 77;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_RU = new TextLiteral("ru", "BP_MODEL_LOCALE_ENUM_RU", "ru");
	public static final int _BP_MODEL_LOCALE_ENUM_RU = 78;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_RU_RU = new TextLiteral("ru-ru", "BP_MODEL_LOCALE_ENUM_RU_RU", "ru-ru");
	public static final int _BP_MODEL_LOCALE_ENUM_RU_RU = 79;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_RU_UA = new TextLiteral("ru-ua", "BP_MODEL_LOCALE_ENUM_RU_UA", "ru-ua");
	public static final int _BP_MODEL_LOCALE_ENUM_RU_UA = 80;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_SK = new TextLiteral("sk", "BP_MODEL_LOCALE_ENUM_SK", "sk");
	public static final int _BP_MODEL_LOCALE_ENUM_SK = 81;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_SK_SK = new TextLiteral("sk-sk", "BP_MODEL_LOCALE_ENUM_SK_SK", "sk-sk");
	public static final int _BP_MODEL_LOCALE_ENUM_SK_SK = 82;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_SV = new TextLiteral("sv", "BP_MODEL_LOCALE_ENUM_SV", "sv");
	public static final int _BP_MODEL_LOCALE_ENUM_SV = 83;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_SV_FI = new TextLiteral("sv-fi", "BP_MODEL_LOCALE_ENUM_SV_FI", "sv-fi");
	public static final int _BP_MODEL_LOCALE_ENUM_SV_FI = 84;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_SV_SE = new TextLiteral("sv-se", "BP_MODEL_LOCALE_ENUM_SV_SE", "sv-se");
	public static final int _BP_MODEL_LOCALE_ENUM_SV_SE = 85;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_TR = new TextLiteral("tr", "BP_MODEL_LOCALE_ENUM_TR", "tr");
	public static final int _BP_MODEL_LOCALE_ENUM_TR = 86;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_TR_TR = new TextLiteral("tr-tr", "BP_MODEL_LOCALE_ENUM_TR_TR", "tr-tr");
	public static final int _BP_MODEL_LOCALE_ENUM_TR_TR = 87;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH = new TextLiteral("zh", "BP_MODEL_LOCALE_ENUM_ZH", "zh");
	public static final int _BP_MODEL_LOCALE_ENUM_ZH = 88;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_CN = new TextLiteral("zh-cn", "BP_MODEL_LOCALE_ENUM_ZH_CN", "zh-cn");
	public static final int _BP_MODEL_LOCALE_ENUM_ZH_CN = 89;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_HK = new TextLiteral("zh-hk", "BP_MODEL_LOCALE_ENUM_ZH_HK", "zh-hk");
	public static final int _BP_MODEL_LOCALE_ENUM_ZH_HK = 90;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_MO = new TextLiteral("zh-mo", "BP_MODEL_LOCALE_ENUM_ZH_MO", "zh-mo");
	public static final int _BP_MODEL_LOCALE_ENUM_ZH_MO = 91;
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_SG = new TextLiteral("zh-sg", "BP_MODEL_LOCALE_ENUM_ZH_SG", "zh-sg");
	public static final int _BP_MODEL_LOCALE_ENUM_ZH_SG = 92;
	/**
	 * zh-tw is the last value at 93, so the locale enumeration holds 94 entries.
	 */
	public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_TW = new TextLiteral("zh-tw", "BP_MODEL_LOCALE_ENUM_ZH_TW", "zh-tw");
	public static final int _BP_MODEL_LOCALE_ENUM_ZH_TW = 93;
	/**
	 * Array of all 94 locale literals in declaration order; each position equals the int declared
	 * next to its literal.
	 */
	public static final BridgeOptionEnumerationLiteral BP_MODEL_LOCALE_ENUM = new BridgeOptionEnumerationLiteral("BP_MODEL_LOCALE_ENUM", "BP_MODEL_LOCALE_ENUM", "", new TextLiteral[] {BP_MODEL_LOCALE_ENUM_CS,BP_MODEL_LOCALE_ENUM_CS_CZ,BP_MODEL_LOCALE_ENUM_DA,BP_MODEL_LOCALE_ENUM_DA_DK,BP_MODEL_LOCALE_ENUM_DE,BP_MODEL_LOCALE_ENUM_DE_AT,BP_MODEL_LOCALE_ENUM_DE_CH,BP_MODEL_LOCALE_ENUM_DE_DE,BP_MODEL_LOCALE_ENUM_DE_LU,BP_MODEL_LOCALE_ENUM_EL,BP_MODEL_LOCALE_ENUM_EL_GR,BP_MODEL_LOCALE_ENUM_EN,BP_MODEL_LOCALE_ENUM_EN_AU,BP_MODEL_LOCALE_ENUM_EN_BE,BP_MODEL_LOCALE_ENUM_EN_BW,BP_MODEL_LOCALE_ENUM_EN_CA,BP_MODEL_LOCALE_ENUM_EN_GB,BP_MODEL_LOCALE_ENUM_EN_HK,BP_MODEL_LOCALE_ENUM_EN_IE,BP_MODEL_LOCALE_ENUM_EN_IN,BP_MODEL_LOCALE_ENUM_EN_NZ,BP_MODEL_LOCALE_ENUM_EN_PH,BP_MODEL_LOCALE_ENUM_EN_SG,BP_MODEL_LOCALE_ENUM_EN_US,BP_MODEL_LOCALE_ENUM_EN_ZA,BP_MODEL_LOCALE_ENUM_EN_ZW,BP_MODEL_LOCALE_ENUM_ES,BP_MODEL_LOCALE_ENUM_ES_AR,BP_MODEL_LOCALE_ENUM_ES_BO,BP_MODEL_LOCALE_ENUM_ES_CL,BP_MODEL_LOCALE_ENUM_ES_CO,BP_MODEL_LOCALE_ENUM_ES_CR,BP_MODEL_LOCALE_ENUM_ES_DO,BP_MODEL_LOCALE_ENUM_ES_EC,BP_MODEL_LOCALE_ENUM_ES_ES,BP_MODEL_LOCALE_ENUM_ES_GT,BP_MODEL_LOCALE_ENUM_ES_HN,BP_MODEL_LOCALE_ENUM_ES_MX,BP_MODEL_LOCALE_ENUM_ES_NI,BP_MODEL_LOCALE_ENUM_ES_PA,BP_MODEL_LOCALE_ENUM_ES_PE,BP_MODEL_LOCALE_ENUM_ES_PR,BP_MODEL_LOCALE_ENUM_ES_PY,BP_MODEL_LOCALE_ENUM_ES_SV,BP_MODEL_LOCALE_ENUM_ES_US,BP_MODEL_LOCALE_ENUM_ES_UY,BP_MODEL_LOCALE_ENUM_ES_VE,BP_MODEL_LOCALE_ENUM_FI,BP_MODEL_LOCALE_ENUM_FI_FI,BP_MODEL_LOCALE_ENUM_FR,BP_MODEL_LOCALE_ENUM_FR_BE,BP_MODEL_LOCALE_ENUM_FR_CA,BP_MODEL_LOCALE_ENUM_FR_CH,BP_MODEL_LOCALE_ENUM_FR_FR,BP_MODEL_LOCALE_ENUM_FR_LU,BP_MODEL_LOCALE_ENUM_HI,BP_MODEL_LOCALE_ENUM_HI_IN,BP_MODEL_LOCALE_ENUM_HU,BP_MODEL_LOCALE_ENUM_HU_HU,BP_MODEL_LOCALE_ENUM_IT,BP_MODEL_LOCALE_ENUM_IT_CH,BP_MODEL_LOCALE_ENUM_IT_IT,BP_MODEL_LOCALE_ENUM_JA,BP_MODEL_LOCALE_ENUM_JA_JP,BP_MODEL_LOCALE_ENUM_KO,BP_MODEL_LOCALE_ENUM_KO_KR,BP_MODEL_LOCALE_ENUM_NL,BP_MODEL_LOCALE_ENUM_NL_BE,BP_MODEL_LOCALE_ENUM_NL_NL,BP_MODEL_LOCALE_ENUM_NO,BP_MODEL_LOCALE_ENUM_NO_NO,BP_MODEL_LOCALE_ENUM_PL,BP_MODEL_LOCALE_ENUM_PL_PL,BP_MODEL_LOCALE_ENUM_PT,BP_MODEL_LOCALE_ENUM_PT_BR,BP_MODEL_LOCALE_ENUM_PT_PT,BP_MODEL_LOCALE_ENUM_RO,BP_MODEL_LOCALE_ENUM_RO_RO,BP_MODEL_LOCALE_ENUM_RU,BP_MODEL_LOCALE_ENUM_RU_RU,BP_MODEL_LOCALE_ENUM_RU_UA,BP_MODEL_LOCALE_ENUM_SK,BP_MODEL_LOCALE_ENUM_SK_SK,BP_MODEL_LOCALE_ENUM_SV,BP_MODEL_LOCALE_ENUM_SV_FI,BP_MODEL_LOCALE_ENUM_SV_SE,BP_MODEL_LOCALE_ENUM_TR,BP_MODEL_LOCALE_ENUM_TR_TR,BP_MODEL_LOCALE_ENUM_ZH,BP_MODEL_LOCALE_ENUM_ZH_CN,BP_MODEL_LOCALE_ENUM_ZH_HK,BP_MODEL_LOCALE_ENUM_ZH_MO,BP_MODEL_LOCALE_ENUM_ZH_SG,BP_MODEL_LOCALE_ENUM_ZH_TW});
	/**
	 * The default refers directly to BP_MODEL_LOCALE_ENUM_EN_US, so it stays en-us wherever that
	 * entry sits in the array.
	 */
	public static final BridgeOptionLiteral BP_MODEL_LOCALE = new BridgeOptionLiteral("BP_MODEL_LOCALE", "BP_MODEL_LOCALE", "Model locale", "Model locale", "Enumerated", "The locale that should be used to generate the model.", MBE_CFM2.BP_MODEL_LOCALE_ENUM, MBE_CFM2.BP_MODEL_LOCALE_ENUM_EN_US);
	/**
	 * Unlike the data source defaults, the four namespace-name defaults hold non-empty text. That
	 * text matches the name quoted in each option's help text, so changing the default here means
	 * the help text must change too.
	 */
	public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT = new TextInstance("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT", "Logical Model", null);
	/**
	 * String option with a null enumeration; its default is the TextInstance declared on the line
	 * above, reached through the class name.
	 */
	public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION = new BridgeOptionLiteral("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION", "Name of the namespace containing the logical information", "Name of the namespace containing the logical information", "String", "Type in the desired name for the namespace that will contain the logical information.\n\nThe default name is 'Logical Model'. ", null, MBE_CFM2.BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT);
	public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT = new TextInstance("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT", "Physical Model", null);
	/**
	 * Physical namespace name option. It uses the same ordering rule: the default must be declared
	 * immediately above it so that it is already built.
	 */
	public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION = new BridgeOptionLiteral("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION", "Name of the namespace containing the physical information", "Name of the namespace containing the physical information", "String", "Type in the desired name for the namespace that will contain the physical information.\n\nThe default name is 'Physical Model'. ", null, MBE_CFM2.BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT);
	public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT = new TextInstance("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT", "Subject Area", null);
	/**
	 * Subject-area namespace name option, paired with the 'Subject Area' default declared above
	 * it.
	 */
	public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS = new BridgeOptionLiteral("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS", "Name of the namespace containing the subject areas", "Name of the namespace containing the subject areas", "String", "Type in the desired name for the namespace that will contain the subject areas.\n\nThe default name is 'Subject Area'. ", null, MBE_CFM2.BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT);
	public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION_DEFAULT = new TextInstance("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION_DEFAULT", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION_DEFAULT", "Dimensional Model", null);
	/**
	 * Last option declared. Every literal after this line is a message.
	 */
	public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION = new BridgeOptionLiteral("BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION", "BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION", "Name of the namespace containing the dimensional information", "Name of the namespace containing the dimensional information", "String", "Type in the desired name for the namespace that will contain the dimensional information.\n\nThe default name is 'Dimensional Model'. ", null, MBE_CFM2.BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION_DEFAULT);

	/**
	 * Message with one string argument, filling slot 0 of its template. The two- and
	 * three-argument classes below have the same shape: a prefixed global code, a toString that
	 * takes the arguments, a generateLogEvent that formats and wraps the text, four log overloads,
	 * and getMessage for bracketed text.
	 */
	public static class MessageInstance_String extends MessageLiteral {

		/**
		 * Passes the id, code, template text, parameter declarations, type string and causes
		 * straight to MessageLiteral. Every message in this class passes null for causes.
		 */
		public MessageInstance_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}
		/**
		 * Not final, unlike the formatting and logging methods, so a subclass can override it. The
		 * result is 'MBE_CFM2_' followed by whatever the base class returns as its global code.
		 */
		public String getGlobalCode() {
			return "MBE_CFM2_" + super.getGlobalCode();
		}

		/**
		 * Three steps in a fixed order: get a parameter holder from prapareForParameters, store
		 * arg0 in slot 0, then render the template with createParametrizedText. Rendering before
		 * the set call would happen with slot 0 not yet filled. The holder is typed Object, so its
		 * structure is left to the base class.
		 */
		public final String toString(String arg0) {
			Object arguments = this.prapareForParameters();
			this.setParameterValue(arguments, 0, arg0);
			return this.createParametrizedText(arguments);
		}

		/**
		 * Formats the text through toString(arg0), then builds a LogEvent from that text, the
		 * inherited level and the prefixed global code; the fourth constructor argument is always
		 * null here. A null exception is accepted and leaves the stack trace unset.
		 */
		public final LogEvent generateLogEvent(Throwable exception, String arg0) {
			String msg = this.toString(arg0);
			LogEvent event = new LogEvent(msg, this.getLevel(), this.getGlobalCode(), null);
			if (exception != null)
				event.setStackTrace(exception);
			return event;
		}

		/**
		 * Central logging path: every other log overload of this class ends here, building the
		 * event and passing it to the given logger. The logger is not checked for null, so a null
		 * logger makes logger.log throw NullPointerException.
		 */
		public final void log(MIRLogger logger, Throwable exception, String arg0) {
			LogEvent event = generateLogEvent(exception, arg0);
			logger.log(event);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() and passes no exception, so the event carries
		 * no stack trace.
		 */
		public final void log(String arg0) {
			log(MIRLogger.getLogger(), null, arg0);
		}

		/**
		 * Logs to a logger chosen by the caller, with no exception attached.
		 */
		public final void log(MIRLogger logger, String arg0) {
			log(logger, null, arg0);
		}

		/**
		 * Uses the default logger and attaches the stack trace of the given exception.
		 */
		public final void log(Throwable exception, String arg0) {
			log(MIRLogger.getLogger(), exception, arg0);
		}

		/**
		 * Returns '[' + global code + '] ' + formatted text without logging anything. For example,
		 * with COG_E_UNABLE_TO_OPEN_OUTPUT_FILE and arg0 'out.xml', the result is the bracketed
		 * MBE_CFM2_ code, a space, and the template with its {0} slot given out.xml.
		 */
		public final String getMessage(String arg0) {
			return (new StringBuffer())
				.append("[")
				.append(this.getGlobalCode())
				.append("] ")
				.append(this.toString(arg0))
				.toString();
		}
	}
	/**
	 * The only FATAL message in this class. Its single parameter, named "0" with type "String",
	 * corresponds to the {0} in the template and to slot 0, which toString(arg0) fills.
	 */
	public static final MessageInstance_String COG_E_UNABLE_TO_OPEN_OUTPUT_FILE = new MessageInstance_String("1", "COG_E_UNABLE_TO_OPEN_OUTPUT_FILE", "Unable to open or create output file '{0}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);

	/**
	 * Message without arguments. Its text is used as stored, and none of its methods take an
	 * argument list.
	 */
	public static class MessageInstance extends MessageLiteral {

		/**
		 * Same forwarding constructor as the other message classes. Both users, COG_E_EXPORTING
		 * and COG_E_MULTIPLE_CATALOGS_DETECTED, pass null for parameters.
		 */
		public MessageInstance(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}
		/**
		 * Applies the same prefix as the one-argument class; the prefix string is repeated in each
		 * message class rather than taken from PREFIX.
		 */
		public String getGlobalCode() {
			return "MBE_CFM2_" + super.getGlobalCode();
		}

		/**
		 * Returns getText() directly, with no call to prapareForParameters or
		 * createParametrizedText, so no substitution step runs for these messages.
		 */
		public final String toString() {
			return this.getText();
		}

		/**
		 * Builds the event the same way as the argument-taking classes, but uses the unformatted
		 * text from toString(); a null exception leaves the stack trace unset.
		 */
		public final LogEvent generateLogEvent(Throwable exception) {
			String msg = this.toString();
			LogEvent event = new LogEvent(msg, this.getLevel(), this.getGlobalCode(), null);
			if (exception != null)
				event.setStackTrace(exception);
			return event;
		}

		/**
		 * All three shorter log overloads of this class forward here, and this method is the only
		 * one that calls logger.log.
		 */
		public final void log(MIRLogger logger, Throwable exception) {
			LogEvent event = generateLogEvent(exception);
			logger.log(event);
		}

		/**
		 * Default logger, no exception. For example, COG_E_EXPORTING.log() sends its STATUS text
		 * through MIRLogger.getLogger().
		 */
		public final void log() {
			log(MIRLogger.getLogger(), null);
		}

		/**
		 * Logs to a logger chosen by the caller, with no stack trace.
		 */
		public final void log(MIRLogger logger) {
			log(logger, null);
		}

		/**
		 * Default logger plus the exception's stack trace.
		 */
		public final void log(Throwable exception) {
			log(MIRLogger.getLogger(), exception);
		}

		/**
		 * The result is '[' + global code + '] ' + the stored text, which suits user-facing or
		 * exception messages that need the code inline.
		 */
		public final String getMessage() {
			return (new StringBuffer())
				.append("[")
				.append(this.getGlobalCode())
				.append("] ")
				.append(this.toString())
				.toString();
		}
	}
	/**
	 * STATUS message built with null parameters, which is why it uses the argument-free class.
	 */
	public static final MessageInstance COG_E_EXPORTING = new MessageInstance("3", "COG_E_EXPORTING", "Processing ...", null, "STATUS", null);
	/**
	 * WARNING whose template has a single {0} slot, so it uses MessageInstance_String and must be
	 * formatted with exactly one argument.
	 */
	public static final MessageInstance_String COG_E_TOO_MANY_SUPERTYPES = new MessageInstance_String("5", "COG_E_TOO_MANY_SUPERTYPES", "Generalization with multiple supertypes not supported ... Skipping Generalization '{0}'...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	/**
	 * One-slot WARNING. The value passed as arg0 is the name the template reports it is using in
	 * place of the missing one.
	 */
	public static final MessageInstance_String COG_E_EMPTY_DB_NAME = new MessageInstance_String("7", "COG_E_EMPTY_DB_NAME", "No database name was provided. Using '{0}' as target database name.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	/**
	 * One-argument message typed STATUS rather than WARNING, so whatever level the base class
	 * derives from the type string differs from that of its neighbours.
	 */
	public static final MessageInstance_String COG_E_TARGET_DATABASE_DETECTED = new MessageInstance_String("8", "COG_E_TARGET_DATABASE_DETECTED", "Using '{0}' as target database type.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "STATUS", null);
	/**
	 * Argument-free WARNING; its template has no placeholder, which matches the null parameter
	 * array.
	 */
	public static final MessageInstance COG_E_MULTIPLE_CATALOGS_DETECTED = new MessageInstance("9", "COG_E_MULTIPLE_CATALOGS_DETECTED", "This bridge does not support multiple catalogs. The source model has multiple catalogs.", null, "WARNING", null);

	/**
	 * Two-argument variant: slot 0 and slot 1 correspond to {0} and {1} in the template.
	 */
	public static class MessageInstance_String_String extends MessageLiteral {

		public MessageInstance_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}
		/**
		 * Uses the same literal 'MBE_CFM2_' prefix as the other variants.
		 */
		public String getGlobalCode() {
			return "MBE_CFM2_" + super.getGlobalCode();
		}

		/**
		 * Sets slot 0 and then slot 1 on one holder, and renders once afterwards. Both set calls
		 * must come before createParametrizedText for both values to be included in the text.
		 */
		public final String toString(String arg0, String arg1) {
			Object arguments = this.prapareForParameters();
			this.setParameterValue(arguments, 0, arg0);
			this.setParameterValue(arguments, 1, arg1);
			return this.createParametrizedText(arguments);
		}

		/**
		 * Formats both arguments before building the event. A null exception is handled the same
		 * way as in the one-argument class.
		 */
		public final LogEvent generateLogEvent(Throwable exception, String arg0, String arg1) {
			String msg = this.toString(arg0, arg1);
			LogEvent event = new LogEvent(msg, this.getLevel(), this.getGlobalCode(), null);
			if (exception != null)
				event.setStackTrace(exception);
			return event;
		}

		/**
		 * Central two-argument log path. The other overloads supply MIRLogger.getLogger() or a
		 * null exception for whatever they omit.
		 */
		public final void log(MIRLogger logger, Throwable exception, String arg0, String arg1) {
			LogEvent event = generateLogEvent(exception, arg0, arg1);
			logger.log(event);
		}

		/**
		 * Default logger, no exception.
		 */
		public final void log(String arg0, String arg1) {
			log(MIRLogger.getLogger(), null, arg0, arg1);
		}

		/**
		 * Logger chosen by the caller, no exception.
		 */
		public final void log(MIRLogger logger, String arg0, String arg1) {
			log(logger, null, arg0, arg1);
		}

		/**
		 * Default logger, with the stack trace attached.
		 */
		public final void log(Throwable exception, String arg0, String arg1) {
			log(MIRLogger.getLogger(), exception, arg0, arg1);
		}

		/**
		 * Bracketed global code followed by the text formatted from both arguments; nothing is
		 * logged.
		 */
		public final String getMessage(String arg0, String arg1) {
			return (new StringBuffer())
				.append("[")
				.append(this.getGlobalCode())
				.append("] ")
				.append(this.toString(arg0, arg1))
				.toString();
		}
	}
	/**
	 * Two-slot WARNING: {0} takes the dimension and {1} takes the hierarchy used in its place.
	 */
	public static final MessageInstance_String_String COG_E_MISSING_DEFAULT_HIERARCHY = new MessageInstance_String_String("10", "COG_E_MISSING_DEFAULT_HIERARCHY", "No default hierarchy found for dimension '{0}': using '{1}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
	/**
	 * Two-slot WARNING: {0} is the level and {1} is the attribute chosen as business key.
	 */
	public static final MessageInstance_String_String COG_E_TOO_MANY_LEVEL_KEY_ATTRIBUTES = new MessageInstance_String_String("11", "COG_E_TOO_MANY_LEVEL_KEY_ATTRIBUTES", "Too many level attributes in the key of level '{0}'. Using '{1}' as business key.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);

	/**
	 * Three-argument variant and the widest one here. Only COG_E_LEVEL_CAPTION_NOT_STRING uses it.
	 */
	public static class MessageInstance_String_String_String extends MessageLiteral {

		public MessageInstance_String_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}
		public String getGlobalCode() {
			return "MBE_CFM2_" + super.getGlobalCode();
		}

		/**
		 * Fills slots 0, 1 and 2 in turn on the same holder, then renders the template once.
		 */
		public final String toString(String arg0, String arg1, String arg2) {
			Object arguments = this.prapareForParameters();
			this.setParameterValue(arguments, 0, arg0);
			this.setParameterValue(arguments, 1, arg1);
			this.setParameterValue(arguments, 2, arg2);
			return this.createParametrizedText(arguments);
		}

		/**
		 * Formats all three arguments first, then builds the LogEvent with the inherited level and
		 * the prefixed code.
		 */
		public final LogEvent generateLogEvent(Throwable exception, String arg0, String arg1, String arg2) {
			String msg = this.toString(arg0, arg1, arg2);
			LogEvent event = new LogEvent(msg, this.getLevel(), this.getGlobalCode(), null);
			if (exception != null)
				event.setStackTrace(exception);
			return event;
		}

		/**
		 * Central three-argument log path that the other three overloads call.
		 */
		public final void log(MIRLogger logger, Throwable exception, String arg0, String arg1, String arg2) {
			LogEvent event = generateLogEvent(exception, arg0, arg1, arg2);
			logger.log(event);
		}

		/**
		 * Default logger, no exception.
		 */
		public final void log(String arg0, String arg1, String arg2) {
			log(MIRLogger.getLogger(), null, arg0, arg1, arg2);
		}

		/**
		 * Logger chosen by the caller, no exception.
		 */
		public final void log(MIRLogger logger, String arg0, String arg1, String arg2) {
			log(logger, null, arg0, arg1, arg2);
		}

		/**
		 * Default logger, with the stack trace attached.
		 */
		public final void log(Throwable exception, String arg0, String arg1, String arg2) {
			log(MIRLogger.getLogger(), exception, arg0, arg1, arg2);
		}

		/**
		 * Bracketed global code followed by the text formatted from the three arguments.
		 */
		public final String getMessage(String arg0, String arg1, String arg2) {
			return (new StringBuffer())
				.append("[")
				.append(this.getGlobalCode())
				.append("] ")
				.append(this.toString(arg0, arg1, arg2))
				.toString();
		}
	}
	/**
	 * Three-slot WARNING: {0} is the original member caption, {1} the level, and {2} the new
	 * caption. It is the last literal before the static block, so it is already built when
	 * localizations load.
	 */
	public static final MessageInstance_String_String_String COG_E_LEVEL_CAPTION_NOT_STRING = new MessageInstance_String_String_String("12", "COG_E_LEVEL_CAPTION_NOT_STRING", "Member caption '{0}' of the level '{1}' is not of type string. Creating a new member caption '{2}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", ""), new TextLiteralParameter("2", "String", "")}, "WARNING", null);
	static {
		// Static initializers run in textual order, so when this block runs, every literal field
		// above already holds its object; a literal declared below the block would still be null
		// here. The block builds a throwaway MBE_CFM2 only to call the inherited instance method
		// loadLocalizations, and keeps no reference to that instance.
		new MBE_CFM2().loadLocalizations();
	}

	/**
	 * Fills the given raw Map with every literal declared in this class, keyed by its getId()
	 * value. Enumeration values come before their enumeration, which comes before its option, and
	 * messages come last. A field declared above but not put here is absent from the map, so each
	 * new literal needs a matching put. If two literals return the same id, Map.put keeps only the
	 * later one.
	 */
	protected void listAllTextLiterals(Map literals) {
		// The first entry is the specification description literal.
		literals.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT_DESCRIPTION.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_EXPORT_DESCRIPTION);
		literals.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
		// BP_FILE follows its default, the pattern used for every File and String option in this
		// method.
		literals.put(BP_FILE.getId(), BP_FILE);
		// Version values are put in the same order as in their enumeration array, followed by the
		// enumeration and then the option.
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_4___XML_V60_1);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V60_0.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V60_0);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V59_0.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_3___XML_V59_0);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_2_RTM_FM_GUI_V8_2_2044_0___XML_V58_2.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_2_RTM_FM_GUI_V8_2_2044_0___XML_V58_2);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR2_FM_GUI_V2_0_1884_0___XML_V58_1.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR2_FM_GUI_V2_0_1884_0___XML_V58_1);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR1_FM_GUI_V2_0_1440_0___XML_V58_0.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_MR1_FM_GUI_V2_0_1440_0___XML_V58_0);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_RTM_FM_GUI_V2_0_1124_0___XML_V57_0.getId(), BP_COGNOS_8_FM_VERSION_ENUM_COGNOS_8_1_RTM_FM_GUI_V2_0_1124_0___XML_V57_0);
		literals.put(BP_COGNOS_8_FM_VERSION_ENUM.getId(), BP_COGNOS_8_FM_VERSION_ENUM);
		literals.put(BP_COGNOS_8_FM_VERSION.getId(), BP_COGNOS_8_FM_VERSION);
		literals.put(BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED);
		literals.put(BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED);
		literals.put(BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED_VERBOSE.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED_VERBOSE);
		literals.put(BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM);
		literals.put(BP_LOGICAL_PHYSICAL_REPRESENTATION.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION);
		literals.put(BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED.getId(), BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_INTEGRATED);
		literals.put(BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_SEPARATED.getId(), BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM_SEPARATED);
		literals.put(BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM.getId(), BP_DIMENSIONAL_LOGICAL_REPRESENTATION_ENUM);
		literals.put(BP_DIMENSIONAL_LOGICAL_REPRESENTATION.getId(), BP_DIMENSIONAL_LOGICAL_REPRESENTATION);
		literals.put(BP_DIAGRAM_REPRESENTATION_ENUM_NONE.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_NONE);
		literals.put(BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES);
		literals.put(BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES);
		literals.put(BP_DIAGRAM_REPRESENTATION_ENUM_BOTH.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_BOTH);
		literals.put(BP_DIAGRAM_REPRESENTATION_ENUM.getId(), BP_DIAGRAM_REPRESENTATION_ENUM);
		literals.put(BP_DIAGRAM_REPRESENTATION.getId(), BP_DIAGRAM_REPRESENTATION);
		literals.put(BP_NAMESPACE_HIERARCHY_ENUM_NONE.getId(), BP_NAMESPACE_HIERARCHY_ENUM_NONE);
		literals.put(BP_NAMESPACE_HIERARCHY_ENUM_DIMENSIONAL_LEVEL_ONLY.getId(), BP_NAMESPACE_HIERARCHY_ENUM_DIMENSIONAL_LEVEL_ONLY);
		literals.put(BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY.getId(), BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY);
		literals.put(BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY.getId(), BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY);
		literals.put(BP_NAMESPACE_HIERARCHY_ENUM_ALL.getId(), BP_NAMESPACE_HIERARCHY_ENUM_ALL);
		literals.put(BP_NAMESPACE_HIERARCHY_ENUM.getId(), BP_NAMESPACE_HIERARCHY_ENUM);
		literals.put(BP_NAMESPACE_HIERARCHY.getId(), BP_NAMESPACE_HIERARCHY);
		literals.put(BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE.getId(), BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE);
		literals.put(BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW.getId(), BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW);
		literals.put(BP_LOGICAL_ONLY_CLASSES_ENUM.getId(), BP_LOGICAL_ONLY_CLASSES_ENUM);
		literals.put(BP_LOGICAL_ONLY_CLASSES.getId(), BP_LOGICAL_ONLY_CLASSES);
		literals.put(BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP);
		literals.put(BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE);
		literals.put(BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW);
		literals.put(BP_LOGICAL_ONLY_ATTRIBUTES_ENUM.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM);
		literals.put(BP_LOGICAL_ONLY_ATTRIBUTES.getId(), BP_LOGICAL_ONLY_ATTRIBUTES);
		literals.put(BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL.getId(), BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_ALL);
		literals.put(BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_JOIN.getId(), BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_SHOW_JOIN);
		literals.put(BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_JOIN.getId(), BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_JOIN);
		literals.put(BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_ALL.getId(), BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM_IGNORE_ALL);
		literals.put(BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM.getId(), BP_UNREFERENCED_DIMENSION_ATTRIBUTES_ENUM);
		literals.put(BP_UNREFERENCED_DIMENSION_ATTRIBUTES.getId(), BP_UNREFERENCED_DIMENSION_ATTRIBUTES);
		literals.put(BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION.getId(), BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_DIMENSION);
		literals.put(BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_MODEL_QUERY.getId(), BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM_MODEL_QUERY);
		literals.put(BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM.getId(), BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION_ENUM);
		literals.put(BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION.getId(), BP_DIMENSION_WITHOUT_DIMENSIONAL_INFORMATION);
		// The two Boolean options have no local values to register; their MBCM enumeration and
		// values are not put here.
		literals.put(BP_CREATE_CUBES.getId(), BP_CREATE_CUBES);
		literals.put(BP_POPULATE_SCREENTIP.getId(), BP_POPULATE_SCREENTIP);
		literals.put(BP_DATASOURCE_NAME_DEFAULT.getId(), BP_DATASOURCE_NAME_DEFAULT);
		literals.put(BP_DATASOURCE_NAME.getId(), BP_DATASOURCE_NAME);
		literals.put(BP_DATASOURCE_DEFAULT_CATALOG_NAME_DEFAULT.getId(), BP_DATASOURCE_DEFAULT_CATALOG_NAME_DEFAULT);
		literals.put(BP_DATASOURCE_DEFAULT_CATALOG_NAME.getId(), BP_DATASOURCE_DEFAULT_CATALOG_NAME);
		literals.put(BP_DATASOURCE_DEFAULT_SCHEMA_NAME_DEFAULT.getId(), BP_DATASOURCE_DEFAULT_SCHEMA_NAME_DEFAULT);
		literals.put(BP_DATASOURCE_DEFAULT_SCHEMA_NAME.getId(), BP_DATASOURCE_DEFAULT_SCHEMA_NAME);
		// All 21 target database values, indexes 0 to 20, in array order.
		literals.put(BP_TARGET_DATABASE_ENUM_AUTO_DETECT.getId(), BP_TARGET_DATABASE_ENUM_AUTO_DETECT);
		literals.put(BP_TARGET_DATABASE_ENUM_CT.getId(), BP_TARGET_DATABASE_ENUM_CT);
		literals.put(BP_TARGET_DATABASE_ENUM_D2.getId(), BP_TARGET_DATABASE_ENUM_D2);
		literals.put(BP_TARGET_DATABASE_ENUM_DB.getId(), BP_TARGET_DATABASE_ENUM_DB);
		literals.put(BP_TARGET_DATABASE_ENUM_IB.getId(), BP_TARGET_DATABASE_ENUM_IB);
		literals.put(BP_TARGET_DATABASE_ENUM_IF.getId(), BP_TARGET_DATABASE_ENUM_IF);
		literals.put(BP_TARGET_DATABASE_ENUM_IG.getId(), BP_TARGET_DATABASE_ENUM_IG);
		literals.put(BP_TARGET_DATABASE_ENUM_MS.getId(), BP_TARGET_DATABASE_ENUM_MS);
		literals.put(BP_TARGET_DATABASE_ENUM_OL.getId(), BP_TARGET_DATABASE_ENUM_OL);
		literals.put(BP_TARGET_DATABASE_ENUM_O6.getId(), BP_TARGET_DATABASE_ENUM_O6);
		literals.put(BP_TARGET_DATABASE_ENUM_OD.getId(), BP_TARGET_DATABASE_ENUM_OD);
		literals.put(BP_TARGET_DATABASE_ENUM_OR.getId(), BP_TARGET_DATABASE_ENUM_OR);
		literals.put(BP_TARGET_DATABASE_ENUM_RB.getId(), BP_TARGET_DATABASE_ENUM_RB);
		literals.put(BP_TARGET_DATABASE_ENUM_SB.getId(), BP_TARGET_DATABASE_ENUM_SB);
		literals.put(BP_TARGET_DATABASE_ENUM_S4.getId(), BP_TARGET_DATABASE_ENUM_S4);
		literals.put(BP_TARGET_DATABASE_ENUM_SD.getId(), BP_TARGET_DATABASE_ENUM_SD);
		literals.put(BP_TARGET_DATABASE_ENUM_SS.getId(), BP_TARGET_DATABASE_ENUM_SS);
		literals.put(BP_TARGET_DATABASE_ENUM_ST.getId(), BP_TARGET_DATABASE_ENUM_ST);
		literals.put(BP_TARGET_DATABASE_ENUM_SY.getId(), BP_TARGET_DATABASE_ENUM_SY);
		literals.put(BP_TARGET_DATABASE_ENUM_TD.getId(), BP_TARGET_DATABASE_ENUM_TD);
		literals.put(BP_TARGET_DATABASE_ENUM_DMS.getId(), BP_TARGET_DATABASE_ENUM_DMS);
		literals.put(BP_TARGET_DATABASE_ENUM.getId(), BP_TARGET_DATABASE_ENUM);
		literals.put(BP_TARGET_DATABASE.getId(), BP_TARGET_DATABASE);
		// The 94 locale values, cs through zh-tw, in the same order as the enumeration array.
		literals.put(BP_MODEL_LOCALE_ENUM_CS.getId(), BP_MODEL_LOCALE_ENUM_CS);
		literals.put(BP_MODEL_LOCALE_ENUM_CS_CZ.getId(), BP_MODEL_LOCALE_ENUM_CS_CZ);
		literals.put(BP_MODEL_LOCALE_ENUM_DA.getId(), BP_MODEL_LOCALE_ENUM_DA);
		literals.put(BP_MODEL_LOCALE_ENUM_DA_DK.getId(), BP_MODEL_LOCALE_ENUM_DA_DK);
		literals.put(BP_MODEL_LOCALE_ENUM_DE.getId(), BP_MODEL_LOCALE_ENUM_DE);
		literals.put(BP_MODEL_LOCALE_ENUM_DE_AT.getId(), BP_MODEL_LOCALE_ENUM_DE_AT);
		literals.put(BP_MODEL_LOCALE_ENUM_DE_CH.getId(), BP_MODEL_LOCALE_ENUM_DE_CH);
		literals.put(BP_MODEL_LOCALE_ENUM_DE_DE.getId(), BP_MODEL_LOCALE_ENUM_DE_DE);
		literals.put(BP_MODEL_LOCALE_ENUM_DE_LU.getId(), BP_MODEL_LOCALE_ENUM_DE_LU);
		literals.put(BP_MODEL_LOCALE_ENUM_EL.getId(), BP_MODEL_LOCALE_ENUM_EL);
		literals.put(BP_MODEL_LOCALE_ENUM_EL_GR.getId(), BP_MODEL_LOCALE_ENUM_EL_GR);
		literals.put(BP_MODEL_LOCALE_ENUM_EN.getId(), BP_MODEL_LOCALE_ENUM_EN);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_AU.getId(), BP_MODEL_LOCALE_ENUM_EN_AU);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_BE.getId(), BP_MODEL_LOCALE_ENUM_EN_BE);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_BW.getId(), BP_MODEL_LOCALE_ENUM_EN_BW);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_CA.getId(), BP_MODEL_LOCALE_ENUM_EN_CA);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_GB.getId(), BP_MODEL_LOCALE_ENUM_EN_GB);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_HK.getId(), BP_MODEL_LOCALE_ENUM_EN_HK);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_IE.getId(), BP_MODEL_LOCALE_ENUM_EN_IE);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_IN.getId(), BP_MODEL_LOCALE_ENUM_EN_IN);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_NZ.getId(), BP_MODEL_LOCALE_ENUM_EN_NZ);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_PH.getId(), BP_MODEL_LOCALE_ENUM_EN_PH);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_SG.getId(), BP_MODEL_LOCALE_ENUM_EN_SG);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_US.getId(), BP_MODEL_LOCALE_ENUM_EN_US);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_ZA.getId(), BP_MODEL_LOCALE_ENUM_EN_ZA);
		literals.put(BP_MODEL_LOCALE_ENUM_EN_ZW.getId(), BP_MODEL_LOCALE_ENUM_EN_ZW);
		literals.put(BP_MODEL_LOCALE_ENUM_ES.getId(), BP_MODEL_LOCALE_ENUM_ES);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_AR.getId(), BP_MODEL_LOCALE_ENUM_ES_AR);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_BO.getId(), BP_MODEL_LOCALE_ENUM_ES_BO);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_CL.getId(), BP_MODEL_LOCALE_ENUM_ES_CL);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_CO.getId(), BP_MODEL_LOCALE_ENUM_ES_CO);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_CR.getId(), BP_MODEL_LOCALE_ENUM_ES_CR);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_DO.getId(), BP_MODEL_LOCALE_ENUM_ES_DO);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_EC.getId(), BP_MODEL_LOCALE_ENUM_ES_EC);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_ES.getId(), BP_MODEL_LOCALE_ENUM_ES_ES);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_GT.getId(), BP_MODEL_LOCALE_ENUM_ES_GT);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_HN.getId(), BP_MODEL_LOCALE_ENUM_ES_HN);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_MX.getId(), BP_MODEL_LOCALE_ENUM_ES_MX);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_NI.getId(), BP_MODEL_LOCALE_ENUM_ES_NI);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_PA.getId(), BP_MODEL_LOCALE_ENUM_ES_PA);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_PE.getId(), BP_MODEL_LOCALE_ENUM_ES_PE);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_PR.getId(), BP_MODEL_LOCALE_ENUM_ES_PR);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_PY.getId(), BP_MODEL_LOCALE_ENUM_ES_PY);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_SV.getId(), BP_MODEL_LOCALE_ENUM_ES_SV);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_US.getId(), BP_MODEL_LOCALE_ENUM_ES_US);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_UY.getId(), BP_MODEL_LOCALE_ENUM_ES_UY);
		literals.put(BP_MODEL_LOCALE_ENUM_ES_VE.getId(), BP_MODEL_LOCALE_ENUM_ES_VE);
		literals.put(BP_MODEL_LOCALE_ENUM_FI.getId(), BP_MODEL_LOCALE_ENUM_FI);
		literals.put(BP_MODEL_LOCALE_ENUM_FI_FI.getId(), BP_MODEL_LOCALE_ENUM_FI_FI);
		literals.put(BP_MODEL_LOCALE_ENUM_FR.getId(), BP_MODEL_LOCALE_ENUM_FR);
		literals.put(BP_MODEL_LOCALE_ENUM_FR_BE.getId(), BP_MODEL_LOCALE_ENUM_FR_BE);
		literals.put(BP_MODEL_LOCALE_ENUM_FR_CA.getId(), BP_MODEL_LOCALE_ENUM_FR_CA);
		literals.put(BP_MODEL_LOCALE_ENUM_FR_CH.getId(), BP_MODEL_LOCALE_ENUM_FR_CH);
		literals.put(BP_MODEL_LOCALE_ENUM_FR_FR.getId(), BP_MODEL_LOCALE_ENUM_FR_FR);
		literals.put(BP_MODEL_LOCALE_ENUM_FR_LU.getId(), BP_MODEL_LOCALE_ENUM_FR_LU);
		literals.put(BP_MODEL_LOCALE_ENUM_HI.getId(), BP_MODEL_LOCALE_ENUM_HI);
		literals.put(BP_MODEL_LOCALE_ENUM_HI_IN.getId(), BP_MODEL_LOCALE_ENUM_HI_IN);
		literals.put(BP_MODEL_LOCALE_ENUM_HU.getId(), BP_MODEL_LOCALE_ENUM_HU);
		literals.put(BP_MODEL_LOCALE_ENUM_HU_HU.getId(), BP_MODEL_LOCALE_ENUM_HU_HU);
		literals.put(BP_MODEL_LOCALE_ENUM_IT.getId(), BP_MODEL_LOCALE_ENUM_IT);
		literals.put(BP_MODEL_LOCALE_ENUM_IT_CH.getId(), BP_MODEL_LOCALE_ENUM_IT_CH);
		literals.put(BP_MODEL_LOCALE_ENUM_IT_IT.getId(), BP_MODEL_LOCALE_ENUM_IT_IT);
		literals.put(BP_MODEL_LOCALE_ENUM_JA.getId(), BP_MODEL_LOCALE_ENUM_JA);
		literals.put(BP_MODEL_LOCALE_ENUM_JA_JP.getId(), BP_MODEL_LOCALE_ENUM_JA_JP);
		literals.put(BP_MODEL_LOCALE_ENUM_KO.getId(), BP_MODEL_LOCALE_ENUM_KO);
		literals.put(BP_MODEL_LOCALE_ENUM_KO_KR.getId(), BP_MODEL_LOCALE_ENUM_KO_KR);
		literals.put(BP_MODEL_LOCALE_ENUM_NL.getId(), BP_MODEL_LOCALE_ENUM_NL);
		literals.put(BP_MODEL_LOCALE_ENUM_NL_BE.getId(), BP_MODEL_LOCALE_ENUM_NL_BE);
		literals.put(BP_MODEL_LOCALE_ENUM_NL_NL.getId(), BP_MODEL_LOCALE_ENUM_NL_NL);
		literals.put(BP_MODEL_LOCALE_ENUM_NO.getId(), BP_MODEL_LOCALE_ENUM_NO);
		literals.put(BP_MODEL_LOCALE_ENUM_NO_NO.getId(), BP_MODEL_LOCALE_ENUM_NO_NO);
		literals.put(BP_MODEL_LOCALE_ENUM_PL.getId(), BP_MODEL_LOCALE_ENUM_PL);
		literals.put(BP_MODEL_LOCALE_ENUM_PL_PL.getId(), BP_MODEL_LOCALE_ENUM_PL_PL);
		literals.put(BP_MODEL_LOCALE_ENUM_PT.getId(), BP_MODEL_LOCALE_ENUM_PT);
		literals.put(BP_MODEL_LOCALE_ENUM_PT_BR.getId(), BP_MODEL_LOCALE_ENUM_PT_BR);
		literals.put(BP_MODEL_LOCALE_ENUM_PT_PT.getId(), BP_MODEL_LOCALE_ENUM_PT_PT);
		literals.put(BP_MODEL_LOCALE_ENUM_RO.getId(), BP_MODEL_LOCALE_ENUM_RO);
		literals.put(BP_MODEL_LOCALE_ENUM_RO_RO.getId(), BP_MODEL_LOCALE_ENUM_RO_RO);
		literals.put(BP_MODEL_LOCALE_ENUM_RU.getId(), BP_MODEL_LOCALE_ENUM_RU);
		literals.put(BP_MODEL_LOCALE_ENUM_RU_RU.getId(), BP_MODEL_LOCALE_ENUM_RU_RU);
		literals.put(BP_MODEL_LOCALE_ENUM_RU_UA.getId(), BP_MODEL_LOCALE_ENUM_RU_UA);
		literals.put(BP_MODEL_LOCALE_ENUM_SK.getId(), BP_MODEL_LOCALE_ENUM_SK);
		literals.put(BP_MODEL_LOCALE_ENUM_SK_SK.getId(), BP_MODEL_LOCALE_ENUM_SK_SK);
		literals.put(BP_MODEL_LOCALE_ENUM_SV.getId(), BP_MODEL_LOCALE_ENUM_SV);
		literals.put(BP_MODEL_LOCALE_ENUM_SV_FI.getId(), BP_MODEL_LOCALE_ENUM_SV_FI);
		literals.put(BP_MODEL_LOCALE_ENUM_SV_SE.getId(), BP_MODEL_LOCALE_ENUM_SV_SE);
		literals.put(BP_MODEL_LOCALE_ENUM_TR.getId(), BP_MODEL_LOCALE_ENUM_TR);
		literals.put(BP_MODEL_LOCALE_ENUM_TR_TR.getId(), BP_MODEL_LOCALE_ENUM_TR_TR);
		literals.put(BP_MODEL_LOCALE_ENUM_ZH.getId(), BP_MODEL_LOCALE_ENUM_ZH);
		literals.put(BP_MODEL_LOCALE_ENUM_ZH_CN.getId(), BP_MODEL_LOCALE_ENUM_ZH_CN);
		literals.put(BP_MODEL_LOCALE_ENUM_ZH_HK.getId(), BP_MODEL_LOCALE_ENUM_ZH_HK);
		literals.put(BP_MODEL_LOCALE_ENUM_ZH_MO.getId(), BP_MODEL_LOCALE_ENUM_ZH_MO);
		literals.put(BP_MODEL_LOCALE_ENUM_ZH_SG.getId(), BP_MODEL_LOCALE_ENUM_ZH_SG);
		literals.put(BP_MODEL_LOCALE_ENUM_ZH_TW.getId(), BP_MODEL_LOCALE_ENUM_ZH_TW);
		// The locale enumeration and its option are put after all of their values.
		literals.put(BP_MODEL_LOCALE_ENUM.getId(), BP_MODEL_LOCALE_ENUM);
		literals.put(BP_MODEL_LOCALE.getId(), BP_MODEL_LOCALE);
		// Each namespace-name default is put just before its option.
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION_DEFAULT);
		literals.put(BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_DIMENSIONAL_INFORMATION);
		// Messages are put after all options, in declaration order. Each message's id is the short
		// numeric string given as its first constructor argument.
		literals.put(COG_E_UNABLE_TO_OPEN_OUTPUT_FILE.getId(), COG_E_UNABLE_TO_OPEN_OUTPUT_FILE);
		literals.put(COG_E_EXPORTING.getId(), COG_E_EXPORTING);
		literals.put(COG_E_TOO_MANY_SUPERTYPES.getId(), COG_E_TOO_MANY_SUPERTYPES);
		literals.put(COG_E_EMPTY_DB_NAME.getId(), COG_E_EMPTY_DB_NAME);
		literals.put(COG_E_TARGET_DATABASE_DETECTED.getId(), COG_E_TARGET_DATABASE_DETECTED);
		literals.put(COG_E_MULTIPLE_CATALOGS_DETECTED.getId(), COG_E_MULTIPLE_CATALOGS_DETECTED);
		literals.put(COG_E_MISSING_DEFAULT_HIERARCHY.getId(), COG_E_MISSING_DEFAULT_HIERARCHY);
		literals.put(COG_E_TOO_MANY_LEVEL_KEY_ATTRIBUTES.getId(), COG_E_TOO_MANY_LEVEL_KEY_ATTRIBUTES);
		// Last put: COG_E_LEVEL_CAPTION_NOT_STRING is the final literal declared in the class.
		literals.put(COG_E_LEVEL_CAPTION_NOT_STRING.getId(), COG_E_LEVEL_CAPTION_NOT_STRING);
	}
}
