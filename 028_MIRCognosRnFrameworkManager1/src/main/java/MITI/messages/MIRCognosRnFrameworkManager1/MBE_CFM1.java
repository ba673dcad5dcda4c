/*
 * Declares, as static constants, the user-visible texts of an export bridge: its description, its
 * option descriptors and its log messages. Each enumerated option is built bottom-up from
 * TextLiteral values, a BridgeOptionEnumerationLiteral that lists them in a fixed order, and a
 * BridgeOptionLiteral that adds label, help text, type and default; a parallel int constant gives
 * each value's position in that list. String options take a TextInstance as default, and boolean
 * options reuse the enumeration and values from MBCM. Two nested MessageLiteral subclasses turn a
 * message into text, a LogEvent or a logger call, one taking a single String argument and one
 * taking none. A static block runs after every constant is assigned and calls loadLocalizations on
 * a fresh instance, while listAllTextLiterals copies each literal into a caller-supplied map keyed
 * by its id.
 */
package MITI.messages.MIRCognosRnFrameworkManager1;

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
* Literals for the Cognos Framework Manager 1 Export
*/
public class MBE_CFM1 extends TextLiteralsCollection
{
    /**
     * Holds the same characters as the start of the "MBE_CFM1_" string that both message classes
     * below prepend in getGlobalCode, but neither of those methods reads this constant. If this
     * value changes, the two literal prefixes keep the old text.
     */
    public final static String PREFIX = "MBE_CFM1";
    
    /**
     * Hands the inherited TextLiteralsCollection logic a fixed document id. The string is written
     * out in full; it is not built from PREFIX or from the package name, so renaming either one
     * leaves it unchanged.
     */
    protected String getDocumentId() { return "MIRCognosRnFrameworkManager1Export"; }
    
    /**
     * A parameterized literal whose toString gives back its plain text, so it can be printed or
     * concatenated directly. The file declares six of them, all with a null parameter array: the
     * bridge description, the empty defaults for the file and datasource-name options, and the
     * three default namespace names.
     */
    public static class TextInstance extends ParameterizedTextLiteral
    {
        /**
         * Passes all four arguments to ParameterizedTextLiteral unchanged. Every instance in this
         * file passes null for parameters and adds no state of its own.
         */
        public TextInstance( String id, String code, String text, TextLiteralParameter[] parameters )
        {
            super( id, code, text, parameters );
        }
        
        /**
         * Marked final so no subclass can change how the text is printed. It returns getText()
         * directly and skips the prepare, set and create sequence that
         * MessageInstance_String.toString(String) uses, so a placeholder in the text would be
         * printed as written rather than filled in.
         */
        public final String toString()
        {
            return getText();
        }
    }
    
    //	<TEXT> ------------------------------------------------------------------------------------------  
    public static final TextInstance BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT_DESCRIPTION = new TextInstance(
        /* id */		"CognosRnFrameworkManager1ExportDescription",
        /* code */		"BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT_DESCRIPTION",
        /* text */		"",
        /* par */		null 
    ); 
    
    
    //	<PARAMETER> ------------------------------------------------------------------------------------
    public static final TextInstance BP_FILE_DEFAULT = new TextInstance(
        /* id */		"BP_FILE_DEFAULT",
        /* code */		"BP_FILE_DEFAULT",
        /* text */		"",
        /* par */		null 
    ); 
    /**
     * The file option. Its type is null and its default is BP_FILE_DEFAULT, whose text is empty.
     * Its argument comments are labelled differently from those of the options below, but it takes
     * the same eight positions: id, code, two display strings, a tool-tip string, the extended
     * help, type and default. Here the unlabelled concatenated string sits in the extended-help
     * position, and it tells the user how to produce the model.xml file the bridge reads.
     */
    public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral(
        /* id */				"BP_FILE",
        /* code */				"BP_FILE",
        /* text1 */				"File",
        /* text2 */				"File",
        /* tmo */				"File",
                                "The bridge uses the native XML file from Cognos Framework Manager:\n"
                              + "1. Create a new project in Cognos Framework Manager.\n"
                              + "2. Navigate to the project's directory and export in the 'model.xml' file.\n\n",
        /* type */				null,
        /* def */				BP_FILE_DEFAULT
    );  
    
    /**
     * First value of the logical/physical representation option. Its id is the key under which
     * listAllTextLiterals stores it, and it is also the text shown for it. The code field is the
     * only one that carries the option prefix, so the code is what tells it apart from values of
     * other options that share the same id.
     */
    public static final TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED = new TextLiteral(
        /* id */		"Integrated",
        /* code */		"BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED",							
        /* text */		"Integrated" ); 
    /**
     * Position of INTEGRATED in BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM's array, counting from 0.
     * Every underscore-prefixed int in this file follows the same pattern: it equals its value's
     * index in the option's array. If a value is inserted or reordered, both the array and the
     * later ints have to be updated together.
     */
    public final static int _BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED = 0;
    /**
     * Second representation value. It is the default picked by BP_LOGICAL_PHYSICAL_REPRESENTATION
     * below, so renaming or removing it also affects that option's default argument.
     */
    public static final TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED = new TextLiteral(
        /* id */		"Separated",
        /* code */		"BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED",							
        /* text */		"Separated" ); 
    /**
     * Index 1 in the representation array, which is the same index as the option's default value.
     */
    public final static int _BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED = 1;
    /**
     * Its id and text contain a space and parentheses, which cannot appear in a Java name. The
     * code and field name write each of those three characters as an underscore: "Separated
     * (verbose)" uppercases to "SEPARATED (VERBOSE)", and replacing the space, "(" and ")" gives
     * "SEPARATED__VERBOSE_", with a double underscore in the middle and a trailing one at the end.
     */
    public static final TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_ = new TextLiteral(
        /* id */		"Separated (verbose)",
        /* code */		"BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_",							
        /* text */		"Separated (verbose)" ); 
    /**
     * Index 2, the last slot in the three-entry representation array.
     */
    public final static int _BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_ = 2;
    /**
     * Groups the three representation values in index order: Integrated, Separated, Separated
     * (verbose). Its description is empty. Static fields are initialized in textual order, and a
     * simple-name forward reference in a static initializer does not compile, so each value must
     * stay declared above this array.
     */
    public static final BridgeOptionEnumerationLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM",
        /* code */			"BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]
        { 
            BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED,
            BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED,
            BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_
        }
    );  
    /**
     * The option descriptor a user sees. It joins the label and the long help text to the
     * enumeration above, and its default is the Separated value, which is index 1. Both the type
     * and the default must be declared earlier in the file, for the same textual-order reason as
     * the array. The help text is a separate string literal and does not read the default, so
     * changing the default does not update it.
     */
    public static final BridgeOptionLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION = new BridgeOptionLiteral(
        /* id */			"BP_LOGICAL_PHYSICAL_REPRESENTATION",
        /* code */			"BP_LOGICAL_PHYSICAL_REPRESENTATION",
        /* desc */			"Logical/Physical representation",
        /* label */			"Logical/Physical representation",
        /* tool tip */		"Enumerated",
        /* extended desc */	"The chosen representation of logical and physical information in Cognos Framework Manager.\n\n" +
                            "'Integrated' - Logical and physical objects are represented as one object in Cognos Framework Manager.\n\n" +
                            "'Separated' - Logical and physical objects are represented as two related objects in Cognos Framework Manager.\n\n"+
                            "'Separated (verbose)' - Logical and physical objects are represented as two distinct objects in Cognos Framework Manager.\n\n" +
                            "The default is to create two objects to keep the verbosity of the model to a minimum. ",
        /* type */			BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM,
        /* default value */	BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED 
    );	
    
    /**
     * The first diagram-representation value. Its id "None" is reused as the id of
     * BP_NAMESPACE_HIERARCHY_ENUM_NONE, so only the code field, and not the id, distinguishes the
     * two.
     */
    public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_NONE = new TextLiteral(
        /* id */		"None",
        /* code */		"BP_DIAGRAM_REPRESENTATION_ENUM_NONE",							
        /* text */		"None" ); 
    /**
     * Index 0 in BP_DIAGRAM_REPRESENTATION_ENUM's array.
     */
    public final static int _BP_DIAGRAM_REPRESENTATION_ENUM_NONE = 0;
    /**
     * Its id contains a space, and the code writes that space as an underscore, giving
     * AS_NAMESPACES.
     */
    public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES = new TextLiteral(
        /* id */		"As Namespaces",
        /* code */		"BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES",							
        /* text */		"As Namespaces" ); 
    /**
     * Index 1 in the diagram array.
     */
    public final static int _BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES = 1;
    /**
     * Third diagram value. Its text matches the 'As Packages' choice described in the option's
     * help.
     */
    public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES = new TextLiteral(
        /* id */		"As Packages",
        /* code */		"BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES",							
        /* text */		"As Packages" ); 
    /**
     * Index 2 in the diagram array.
     */
    public final static int _BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES = 2;
    /**
     * Fourth diagram value and the option's default. Its id "Both" is reused by
     * BP_NAMESPACE_HIERARCHY_ENUM_BOTH.
     */
    public static final TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_BOTH = new TextLiteral(
        /* id */		"Both",
        /* code */		"BP_DIAGRAM_REPRESENTATION_ENUM_BOTH",							
        /* text */		"Both" ); 
    /**
     * Index 3, the last position in the diagram array and the position of the default.
     */
    public final static int _BP_DIAGRAM_REPRESENTATION_ENUM_BOTH = 3;
    /**
     * Lists the four diagram values in the same order as their int indexes 0 through 3. Its
     * description is empty, like every enumeration in this file.
     */
    public static final BridgeOptionEnumerationLiteral BP_DIAGRAM_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_DIAGRAM_REPRESENTATION_ENUM",
        /* code */			"BP_DIAGRAM_REPRESENTATION_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]
        { 
            BP_DIAGRAM_REPRESENTATION_ENUM_NONE,
            BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES,
            BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES,
            BP_DIAGRAM_REPRESENTATION_ENUM_BOTH
        }
    );  
    /**
     * Diagram option with BOTH (index 3) as its default. The four quoted names in the help text
     * are the same as the values' texts, so renaming a value's text means editing this help string
     * as well.
     */
    public static final BridgeOptionLiteral BP_DIAGRAM_REPRESENTATION = new BridgeOptionLiteral(
        /* id */			"BP_DIAGRAM_REPRESENTATION",
        /* code */			"BP_DIAGRAM_REPRESENTATION",
        /* desc */			"Diagram representation",
        /* label */			"Diagram representation",
        /* tool tip */		"Enumerated",
        /* extended desc */	"The chosen representation of Diagrams in Cognos Framework Manager.\n\n" +
                            "'None' - Diagrams are ignored.\n\n" +
                            "'As Namespaces' - Diagrams are represented as Namespaces only to Cognos Framework Manager.\n\n" +
                            "'As Packages' - Diagrams are represented as Packages only to Cognos Framework Manager.\n\n" +
                            "'Both' - Diagrams are represented both as Namespaces and as Packages to Cognos Framework Manager.\n" +
                            "The default is to represent Diagrams as both Namespaces and Packages. ",
        /* type */			BP_DIAGRAM_REPRESENTATION_ENUM,
        /* default value */	BP_DIAGRAM_REPRESENTATION_ENUM_BOTH 
    );	
    
    /**
     * First namespace-hierarchy value. It repeats the id "None" already used by the diagram
     * option's first value.
     */
    public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_NONE = new TextLiteral(
        /* id */		"None",
        /* code */		"BP_NAMESPACE_HIERARCHY_ENUM_NONE",							
        /* text */		"None" ); 
    /**
     * Index 0 in BP_NAMESPACE_HIERARCHY_ENUM's array. The diagram option also uses 0 for its
     * "None", but the two ints are separate constants.
     */
    public final static int _BP_NAMESPACE_HIERARCHY_ENUM_NONE = 0;
    /**
     * Its id "Logical level only" becomes LOGICAL_LEVEL_ONLY in the code, with each space written
     * as an underscore and the text uppercased.
     */
    public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY = new TextLiteral(
        /* id */		"Logical level only",
        /* code */		"BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY",							
        /* text */		"Logical level only" ); 
    /**
     * Index 1 in the namespace-hierarchy array.
     */
    public final static int _BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY = 1;
    /**
     * Physical counterpart of the previous value, built the same way.
     */
    public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY = new TextLiteral(
        /* id */		"Physical level only",
        /* code */		"BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY",							
        /* text */		"Physical level only" ); 
    /**
     * Index 2 in the namespace-hierarchy array.
     */
    public final static int _BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY = 2;
    /**
     * Default value of the namespace-hierarchy option. Its id "Both" is also used by
     * BP_DIAGRAM_REPRESENTATION_ENUM_BOTH.
     */
    public static final TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_BOTH = new TextLiteral(
        /* id */		"Both",
        /* code */		"BP_NAMESPACE_HIERARCHY_ENUM_BOTH",							
        /* text */		"Both" ); 
    /**
     * Index 3, the last position in the namespace-hierarchy array.
     */
    public final static int _BP_NAMESPACE_HIERARCHY_ENUM_BOTH = 3;
    /**
     * Groups the four hierarchy values in index order. Each one must be declared above this array.
     */
    public static final BridgeOptionEnumerationLiteral BP_NAMESPACE_HIERARCHY_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_NAMESPACE_HIERARCHY_ENUM",
        /* code */			"BP_NAMESPACE_HIERARCHY_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]
        {
            BP_NAMESPACE_HIERARCHY_ENUM_NONE,
            BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY,
            BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY,
            BP_NAMESPACE_HIERARCHY_ENUM_BOTH
        }
    );  
    /**
     * Namespace-hierarchy option with BOTH (index 3) as its default. Its help text says that a
     * package from the source model becomes a namespace in the target tool, and lists the four
     * choices under the same texts as the values.
     */
    public static final BridgeOptionLiteral BP_NAMESPACE_HIERARCHY = new BridgeOptionLiteral(
        /* id */			"BP_NAMESPACE_HIERARCHY",
        /* code */			"BP_NAMESPACE_HIERARCHY",
        /* desc */			"Namespace hierarchy",
        /* label */			"Namespace hierarchy",
        /* tool tip */		"Enumerated",
        /* extended desc */	"Specify how Packages are represented in Cognos Framework Manager. " +
                            "The CWM/UML (Common Warehouse Metadata/ Unified Modeling Language) notion of package is " +
                            "represented as namespace in Cognos Framework Manager.\n\n" +
                            "'None' - The hierarchy of Packages is lost.\n\n" +
                            "'Logical level only' - The hierarchy of Packages is kept in the logical Namespace only.\n\n" +
                            "'Physical level only' - The hierarchy of Packages is kept in the physical Namespace only.\n\n" +
                            "'Both' - The hierarchy of Packages is kept in both the logical and physical Namespaces.\n\n" +
                            "The default is to keep the hierarchy of Packages in both the logical and the physical Namespaces. ",
        /* type */			BP_NAMESPACE_HIERARCHY_ENUM,
        /* default value */	BP_NAMESPACE_HIERARCHY_ENUM_BOTH 
    );	
    
    /**
     * First value of the logical-only-classes option. The id "Ignore" appears again as
     * BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE's id.
     */
    public static final TextLiteral BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE = new TextLiteral(
        /* id */		"Ignore",
        /* code */		"BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE",							
        /* text */		"Ignore" ); 
    /**
     * Index 0 in the two-entry classes array. The "Ignore" value of the attributes option has
     * index 1, because each option numbers its own values from 0.
     */
    public final static int _BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE = 0;
    /**
     * Second classes value and the option's default. Its id "Show" is shared with the attributes
     * option's last value.
     */
    public static final TextLiteral BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW = new TextLiteral(
        /* id */		"Show",
        /* code */		"BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW",							
        /* text */		"Show" ); 
    /**
     * Index 1 in the classes array and the position of the default.
     */
    public final static int _BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW = 1;
    /**
     * Two-value enumeration listing Ignore and then Show, in the order of their ints.
     */
    public static final BridgeOptionEnumerationLiteral BP_LOGICAL_ONLY_CLASSES_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_LOGICAL_ONLY_CLASSES_ENUM",
        /* code */			"BP_LOGICAL_ONLY_CLASSES_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]
        { 
            BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE,
            BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW
        }
    );  
    /**
     * Logical-only-classes option with SHOW (index 1) as its default. The help text of the
     * attributes option below refers to this option by its label, 'Logical only classes', so
     * renaming this label means editing that text too.
     */
    public static final BridgeOptionLiteral BP_LOGICAL_ONLY_CLASSES = new BridgeOptionLiteral(
        /* id */			"BP_LOGICAL_ONLY_CLASSES",
        /* code */			"BP_LOGICAL_ONLY_CLASSES",
        /* desc */			"Logical only classes",
        /* label */			"Logical only classes",
        /* tool tip */		"Enumerated",
        /* extended desc */	"Specify whether the logical only Classes should be represented in Cognos Framework Manager.\n\n" +
                            "'Ignore' -  Logical only Classes are ignored.\n\n" +
                            "'Show' - Logical only Classes are shown along with all their Attributes.\n\n" +
                            "The default is to show the logical only Classes. ",
        /* type */			BP_LOGICAL_ONLY_CLASSES_ENUM,
        /* default value */	BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW 
    );	  
    
    /**
     * First value of the logical-only-attributes option. This value has no counterpart in the
     * classes option, which is why the indexes of the two options do not line up.
     */
    public static final TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP = new TextLiteral(
        /* id */		"Drop",
        /* code */		"BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP",							
        /* text */		"Drop" ); 
    /**
     * Index 0 in the attributes array.
     */
    public final static int _BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP = 0;
    /**
     * Same id and text as BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE, but a different code and a
     * different index.
     */
    public static final TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE = new TextLiteral(
        /* id */		"Ignore",
        /* code */		"BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE",							
        /* text */		"Ignore" ); 
    /**
     * Index 1 in the attributes array, compared with 0 for the classes option's Ignore. Code that
     * turns a selected value into an int has to use the constant of the matching option.
     */
    public final static int _BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE = 1;
    /**
     * Default value of the attributes option. Its id "Show" is also used by the classes option.
     */
    public static final TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW = new TextLiteral(
        /* id */		"Show",
        /* code */		"BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW",							
        /* text */		"Show" ); 
    /**
     * Index 2, the last position in the attributes array.
     */
    public final static int _BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW = 2;
    /**
     * Three-value enumeration in the order Drop, Ignore, Show, which matches ints 0, 1 and 2.
     */
    public static final BridgeOptionEnumerationLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_LOGICAL_ONLY_ATTRIBUTES_ENUM",
        /* code */			"BP_LOGICAL_ONLY_ATTRIBUTES_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]                      
        {
            BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP,
            BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE,
            BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW 
        }
    );  
    /**
     * Logical-only-attributes option with SHOW (index 2) as its default. Its help text says that
     * it does not apply to logical-only attributes inside logical-only classes, where the classes
     * option decides instead.
     */
    public static final BridgeOptionLiteral BP_LOGICAL_ONLY_ATTRIBUTES = new BridgeOptionLiteral(
        /* id */			"BP_LOGICAL_ONLY_ATTRIBUTES",
        /* code */			"BP_LOGICAL_ONLY_ATTRIBUTES",
        /* desc */			"Logical only attributes",
        /* label */			"Logical only attributes",
        /* tool tip */		"Enumerated",
        /* extended desc */	"Specify whether the logical only Attributes should be represented in Cognos Framework Manager. " +
                            "Note that this option does not affect logical only Attributes in a logical only Class " +
                            "(see option 'Logical only classes').\n\n" +
                            "'Drop' - Logical information of a Class is not shown if it contains a logical only Attribute.\n\n" +
                            "'Ignore' - Logical only Attributes are ignored.\n\n" +
                            "'Show' - Logical only Attributes are shown.\n\n" +
                            "The default is to show the logical only Attributes. ",
        /* type */			BP_LOGICAL_ONLY_ATTRIBUTES_ENUM,
        /* default value */	BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW 
    );	  
    
    /**
     * Boolean option that uses the enumeration and true value from MBCM rather than local
     * literals. For that reason the file declares no int index for it, and listAllTextLiterals
     * does not put the MBCM values in its map.
     */
    public static final BridgeOptionLiteral BP_CREATE_CUBES = new BridgeOptionLiteral(
        /* id */			"BP_CREATE_CUBES",
        /* code */			"BP_CREATE_CUBES",
        /* desc */			"Create cubes",
        /* label */			"Create cubes",
        /* tool tip */		"Boolean",
        /* extended desc */	"Specify whether the bridge should create cubes in Cognos Framework Manager. " + 
                            "The cubes will be represented as a namespace containing all the necessary information " + 
                            "from the fact dimension, the dimensions and the joins necessary to build it.",
        /* type */			MBCM.BOOLEAN_ENUM,
        /* default value */	MBCM.BOOLEAN_ENUM_VALUE_TRUE 
    );	  
    /**
     * A second boolean option, built the same way as the cubes option, but with MBCM's false value
     * as its default.
     */
    public static final BridgeOptionLiteral BP_POPULATE_SCREENTIP = new BridgeOptionLiteral(
        /* id */			"BP_POPULATE_SCREENTIP",
        /* code */			"BP_POPULATE_SCREENTIP",
        /* desc */			"Populate screentip",
        /* label */			"Populate screentip",
        /* tool tip */		"Boolean",
        /* extended desc */	"Specify whether the bridge should duplicate the description field into the screenTip field. " + 
                            "This option allows to see the description field as a screentip in Cognos Query Studio or Cognos Report Studio.",
        /* type */			MBCM.BOOLEAN_ENUM,
        /* default value */	MBCM.BOOLEAN_ENUM_VALUE_FALSE 
    );	 
    
    /**
     * Default for the datasource-name option. Its text is empty and it takes no parameters.
     */
    public static final TextInstance BP_DATASOURCE_NAME_DEFAULT = new TextInstance(
        /* id */		"BP_DATASOURCE_NAME_DEFAULT",
        /* code */		"BP_DATASOURCE_NAME_DEFAULT",
        /* text */		"",
        /* par */		null 
    ); 
    /**
     * Free-text option: its type is null, as it is for the file and namespace-name options, and
     * its default is the empty TextInstance above.
     */
    public static final BridgeOptionLiteral BP_DATASOURCE_NAME = new BridgeOptionLiteral(
        /* id */			"BP_DATASOURCE_NAME",
        /* code */			"BP_DATASOURCE_NAME",
        /* desc */			"DataSource name",
        /* label */			"DataSource name",
        /* tool tip */		"String",
        /* extended desc */	"The name of the dataSource in Content Manager.",
        /* type */			null,
        /* default value */	BP_DATASOURCE_NAME_DEFAULT 
    );	 
    
    /**
     * First target-database value and the option's default. Its id has a space, which the code
     * writes as an underscore.
     */
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_AUTO_DETECT = new TextLiteral(
        /* id */		"Auto Detect",
        /* code */		"BP_TARGET_DATABASE_ENUM_AUTO_DETECT",							
        /* text */		"Auto Detect" ); 
    /**
     * Index 0 of the 21-entry target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_AUTO_DETECT = 0;
    /**
     * Each value from here to DMS uses the same short string as its id and its text, with the code
     * made by prefixing BP_TARGET_DATABASE_ENUM_.
     */
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_CT = new TextLiteral(
        /* id */		"CT",
        /* code */		"BP_TARGET_DATABASE_ENUM_CT",							
        /* text */		"CT" ); 
    /**
     * Index 1; the ints for target databases run from 0 to 20 in declaration order.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_CT = 1;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_D2 = new TextLiteral(
        /* id */		"D2",
        /* code */		"BP_TARGET_DATABASE_ENUM_D2",							
        /* text */		"D2" ); 
    /**
     * Index 2 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_D2 = 2;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_DB = new TextLiteral(
        /* id */		"DB",
        /* code */		"BP_TARGET_DATABASE_ENUM_DB",							
        /* text */		"DB" ); 
    /**
     * Index 3 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_DB = 3;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_IB = new TextLiteral(
        /* id */		"IB",
        /* code */		"BP_TARGET_DATABASE_ENUM_IB",							
        /* text */		"IB" ); 
    /**
     * Index 4 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_IB = 4;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_IF = new TextLiteral(
        /* id */		"IF",
        /* code */		"BP_TARGET_DATABASE_ENUM_IF",							
        /* text */		"IF" ); 
    /**
     * Index 5 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_IF = 5;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_IG = new TextLiteral(
        /* id */		"IG",
        /* code */		"BP_TARGET_DATABASE_ENUM_IG",							
        /* text */		"IG" ); 
    /**
     * Index 6 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_IG = 6;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_MS = new TextLiteral(
        /* id */		"MS",
        /* code */		"BP_TARGET_DATABASE_ENUM_MS",							
        /* text */		"MS" ); 
    /**
     * Index 7 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_MS = 7;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_OL = new TextLiteral(
        /* id */		"OL",
        /* code */		"BP_TARGET_DATABASE_ENUM_OL",							
        /* text */		"OL" ); 
    /**
     * Index 8 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_OL = 8;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_O6 = new TextLiteral(
        /* id */		"O6",
        /* code */		"BP_TARGET_DATABASE_ENUM_O6",							
        /* text */		"O6" ); 
    /**
     * Index 9. This entry follows OL and comes before OD, so the array is not in alphabetical
     * order, and its order must match the ints rather than any sort order.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_O6 = 9;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_OD = new TextLiteral(
        /* id */		"OD",
        /* code */		"BP_TARGET_DATABASE_ENUM_OD",							
        /* text */		"OD" ); 
    /**
     * Index 10 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_OD = 10;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_OR = new TextLiteral(
        /* id */		"OR",
        /* code */		"BP_TARGET_DATABASE_ENUM_OR",							
        /* text */		"OR" ); 
    /**
     * Index 11 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_OR = 11;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_RB = new TextLiteral(
        /* id */		"RB",
        /* code */		"BP_TARGET_DATABASE_ENUM_RB",							
        /* text */		"RB" ); 
    /**
     * Index 12 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_RB = 12;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_SB = new TextLiteral(
        /* id */		"SB",
        /* code */		"BP_TARGET_DATABASE_ENUM_SB",							
        /* text */		"SB" ); 
    /**
     * Index 13 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_SB = 13;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_S4 = new TextLiteral(
        /* id */		"S4",
        /* code */		"BP_TARGET_DATABASE_ENUM_S4",							
        /* text */		"S4" ); 
    /**
     * Index 14; like O6, this entry has a digit in its name.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_S4 = 14;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_SD = new TextLiteral(
        /* id */		"SD",
        /* code */		"BP_TARGET_DATABASE_ENUM_SD",							
        /* text */		"SD" ); 
    /**
     * Index 15 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_SD = 15;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_SS = new TextLiteral(
        /* id */		"SS",
        /* code */		"BP_TARGET_DATABASE_ENUM_SS",							
        /* text */		"SS" ); 
    /**
     * Index 16 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_SS = 16;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_ST = new TextLiteral(
        /* id */		"ST",
        /* code */		"BP_TARGET_DATABASE_ENUM_ST",							
        /* text */		"ST" ); 
    /**
     * Index 17 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_ST = 17;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_SY = new TextLiteral(
        /* id */		"SY",
        /* code */		"BP_TARGET_DATABASE_ENUM_SY",							
        /* text */		"SY" ); 
    /**
     * Index 18 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_SY = 18;
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_TD = new TextLiteral(
        /* id */		"TD",
        /* code */		"BP_TARGET_DATABASE_ENUM_TD",							
        /* text */		"TD" ); 
    /**
     * Index 19 in the target-database array.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_TD = 19;
    /**
     * The only target-database value whose id has three letters. It is the last entry in the
     * array.
     */
    public static final TextLiteral BP_TARGET_DATABASE_ENUM_DMS = new TextLiteral(
        /* id */		"DMS",
        /* code */		"BP_TARGET_DATABASE_ENUM_DMS",							
        /* text */		"DMS" ); 
    /**
     * Index 20, the highest target-database index. A new value added after it would get 21, and it
     * would also need an entry in the array and a put in listAllTextLiterals.
     */
    public final static int _BP_TARGET_DATABASE_ENUM_DMS = 20;

    /**
     * Twenty-one target-database values, in the order of their ints from 0 to 20. The comma after
     * the last entry is allowed in a Java array initializer and does not add a null element, so
     * the array still has 21 entries.
     */
    public static final BridgeOptionEnumerationLiteral BP_TARGET_DATABASE_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_TARGET_DATABASE_ENUM",
        /* code */			"BP_TARGET_DATABASE_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]
        {
            BP_TARGET_DATABASE_ENUM_AUTO_DETECT,
            BP_TARGET_DATABASE_ENUM_CT,
            BP_TARGET_DATABASE_ENUM_D2,
            BP_TARGET_DATABASE_ENUM_DB,
            BP_TARGET_DATABASE_ENUM_IB,
            BP_TARGET_DATABASE_ENUM_IF,
            BP_TARGET_DATABASE_ENUM_IG,
            BP_TARGET_DATABASE_ENUM_MS,
            BP_TARGET_DATABASE_ENUM_OL,
            BP_TARGET_DATABASE_ENUM_O6,
            BP_TARGET_DATABASE_ENUM_OD,
            BP_TARGET_DATABASE_ENUM_OR,
            BP_TARGET_DATABASE_ENUM_RB,
            BP_TARGET_DATABASE_ENUM_SB,
            BP_TARGET_DATABASE_ENUM_S4,
            BP_TARGET_DATABASE_ENUM_SD,
            BP_TARGET_DATABASE_ENUM_SS,
            BP_TARGET_DATABASE_ENUM_ST,
            BP_TARGET_DATABASE_ENUM_SY,
            BP_TARGET_DATABASE_ENUM_TD,
            BP_TARGET_DATABASE_ENUM_DMS,
        }
    );  
    /**
     * Target-database option whose default is the auto-detect value at index 0. Its help text
     * describes the auto-detect choice, which is the only value it names.
     */
    public static final BridgeOptionLiteral BP_TARGET_DATABASE = new BridgeOptionLiteral(
        /* id */			"BP_TARGET_DATABASE",
        /* code */			"BP_TARGET_DATABASE",
        /* desc */			"Target DataBase",
        /* label */			"Target DataBase",
        /* tool tip */		"Enumerated",
        /* extended desc */	"Specify the target database type. " +
                            "'Auto Detect' means that the bridge will try to auto-detect the target database from the source model.",
        /* type */			BP_TARGET_DATABASE_ENUM,
        /* default value */	BP_TARGET_DATABASE_ENUM_AUTO_DETECT 
    );	 
    
    
    /**
     * First of 94 model-locale values. Their ids are lowercase tags, either a bare language subtag
     * or a language-hyphen-region pair, and the code uppercases the tag and writes the hyphen as
     * an underscore. For example, "cs-cz" becomes BP_MODEL_LOCALE_ENUM_CS_CZ.
     */
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_CS = new TextLiteral(
        /* id */		"cs",
        /* code */		"BP_MODEL_LOCALE_ENUM_CS",							
        /* text */		"cs" ); 
    /**
     * Index 0 in BP_MODEL_LOCALE_ENUM's array. The locale ints run from 0 to 93 in declaration
     * order.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_CS = 0;
    /**
     * Each language-region tag follows its bare language tag, and the pairs are grouped by
     * language in alphabetical order.
     */
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_CS_CZ = new TextLiteral(
        /* id */		"cs-cz",
        /* code */		"BP_MODEL_LOCALE_ENUM_CS_CZ",							
        /* text */		"cs-cz" ); 
    /**
     * Index 1 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_CS_CZ = 1;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DA = new TextLiteral(
        /* id */		"da",
        /* code */		"BP_MODEL_LOCALE_ENUM_DA",							
        /* text */		"da" ); 
    /**
     * Index 2 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DA = 2;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DA_DK = new TextLiteral(
        /* id */		"da-dk",
        /* code */		"BP_MODEL_LOCALE_ENUM_DA_DK",							
        /* text */		"da-dk" ); 
    /**
     * Index 3 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DA_DK = 3;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE = new TextLiteral(
        /* id */		"de",
        /* code */		"BP_MODEL_LOCALE_ENUM_DE",							
        /* text */		"de" ); 
    /**
     * Index 4; this bare tag begins a group of five entries that runs through index 8.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DE = 4;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_AT = new TextLiteral(
        /* id */		"de-at",
        /* code */		"BP_MODEL_LOCALE_ENUM_DE_AT",							
        /* text */		"de-at" ); 
    /**
     * Index 5 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DE_AT = 5;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_CH = new TextLiteral(
        /* id */		"de-ch",
        /* code */		"BP_MODEL_LOCALE_ENUM_DE_CH",							
        /* text */		"de-ch" ); 
    /**
     * Index 6 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DE_CH = 6;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_DE = new TextLiteral(
        /* id */		"de-de",
        /* code */		"BP_MODEL_LOCALE_ENUM_DE_DE",							
        /* text */		"de-de" ); 
    /**
     * Index 7 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DE_DE = 7;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_DE_LU = new TextLiteral(
        /* id */		"de-lu",
        /* code */		"BP_MODEL_LOCALE_ENUM_DE_LU",							
        /* text */		"de-lu" ); 
    /**
     * Index 8, the end of that five-entry group.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_DE_LU = 8;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EL = new TextLiteral(
        /* id */		"el",
        /* code */		"BP_MODEL_LOCALE_ENUM_EL",							
        /* text */		"el" ); 
    /**
     * Index 9 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EL = 9;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EL_GR = new TextLiteral(
        /* id */		"el-gr",
        /* code */		"BP_MODEL_LOCALE_ENUM_EL_GR",							
        /* text */		"el-gr" ); 
    /**
     * Index 10 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EL_GR = 10;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN = new TextLiteral(
        /* id */		"en",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN",							
        /* text */		"en" ); 
    /**
     * Index 11; this bare tag begins the largest locale group, which ends with en-zw at index 25.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN = 11;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_AU = new TextLiteral(
        /* id */		"en-au",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_AU",							
        /* text */		"en-au" ); 
    /**
     * Index 12 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_AU = 12;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_BE = new TextLiteral(
        /* id */		"en-be",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_BE",							
        /* text */		"en-be" ); 
    /**
     * Index 13 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_BE = 13;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_BW = new TextLiteral(
        /* id */		"en-bw",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_BW",							
        /* text */		"en-bw" ); 
    /**
     * Index 14 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_BW = 14;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_CA = new TextLiteral(
        /* id */		"en-ca",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_CA",							
        /* text */		"en-ca" ); 
    /**
     * Index 15 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_CA = 15;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_GB = new TextLiteral(
        /* id */		"en-gb",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_GB",							
        /* text */		"en-gb" ); 
    /**
     * Index 16 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_GB = 16;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_HK = new TextLiteral(
        /* id */		"en-hk",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_HK",							
        /* text */		"en-hk" ); 
    /**
     * Index 17 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_HK = 17;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_IE = new TextLiteral(
        /* id */		"en-ie",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_IE",							
        /* text */		"en-ie" ); 
    /**
     * Index 18 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_IE = 18;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_IN = new TextLiteral(
        /* id */		"en-in",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_IN",							
        /* text */		"en-in" ); 
    /**
     * Index 19 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_IN = 19;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_NZ = new TextLiteral(
        /* id */		"en-nz",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_NZ",							
        /* text */		"en-nz" ); 
    /**
     * Index 20 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_NZ = 20;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_PH = new TextLiteral(
        /* id */		"en-ph",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_PH",							
        /* text */		"en-ph" ); 
    /**
     * Index 21 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_PH = 21;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_SG = new TextLiteral(
        /* id */		"en-sg",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_SG",							
        /* text */		"en-sg" ); 
    /**
     * Index 22 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_SG = 22;
    /**
     * Default value of BP_MODEL_LOCALE, located in the middle of its language group.
     */
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_US = new TextLiteral(
        /* id */		"en-us",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_US",							
        /* text */		"en-us" ); 
    /**
     * Index 23, the position of the default. That index moves if any locale is inserted earlier in
     * the array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_US = 23;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_ZA = new TextLiteral(
        /* id */		"en-za",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_ZA",							
        /* text */		"en-za" ); 
    /**
     * Index 24 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_ZA = 24;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_EN_ZW = new TextLiteral(
        /* id */		"en-zw",
        /* code */		"BP_MODEL_LOCALE_ENUM_EN_ZW",							
        /* text */		"en-zw" ); 
    /**
     * Index 25, the last entry of that group.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_EN_ZW = 25;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES = new TextLiteral(
        /* id */		"es",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES",							
        /* text */		"es" ); 
    /**
     * Index 26; this bare tag begins a group that runs through index 46.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES = 26;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_AR = new TextLiteral(
        /* id */		"es-ar",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_AR",							
        /* text */		"es-ar" ); 
    /**
     * Index 27 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_AR = 27;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_BO = new TextLiteral(
        /* id */		"es-bo",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_BO",							
        /* text */		"es-bo" ); 
    /**
     * Index 28 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_BO = 28;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_CL = new TextLiteral(
        /* id */		"es-cl",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_CL",							
        /* text */		"es-cl" ); 
    /**
     * Index 29 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_CL = 29;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_CO = new TextLiteral(
        /* id */		"es-co",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_CO",							
        /* text */		"es-co" ); 
    /**
     * Index 30 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_CO = 30;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_CR = new TextLiteral(
        /* id */		"es-cr",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_CR",							
        /* text */		"es-cr" ); 
    /**
     * Index 31 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_CR = 31;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_DO = new TextLiteral(
        /* id */		"es-do",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_DO",							
        /* text */		"es-do" ); 
    /**
     * Index 32 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_DO = 32;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_EC = new TextLiteral(
        /* id */		"es-ec",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_EC",							
        /* text */		"es-ec" ); 
    /**
     * Index 33 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_EC = 33;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_ES = new TextLiteral(
        /* id */		"es-es",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_ES",							
        /* text */		"es-es" ); 
    /**
     * Index 34 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_ES = 34;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_GT = new TextLiteral(
        /* id */		"es-gt",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_GT",							
        /* text */		"es-gt" ); 
    /**
     * Index 35 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_GT = 35;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_HN = new TextLiteral(
        /* id */		"es-hn",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_HN",							
        /* text */		"es-hn" ); 
    /**
     * Index 36 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_HN = 36;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_MX = new TextLiteral(
        /* id */		"es-mx",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_MX",							
        /* text */		"es-mx" ); 
    /**
     * Index 37 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_MX = 37;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_NI = new TextLiteral(
        /* id */		"es-ni",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_NI",							
        /* text */		"es-ni" ); 
    /**
     * Index 38 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_NI = 38;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PA = new TextLiteral(
        /* id */		"es-pa",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_PA",							
        /* text */		"es-pa" ); 
    /**
     * Index 39 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_PA = 39;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PE = new TextLiteral(
        /* id */		"es-pe",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_PE",							
        /* text */		"es-pe" ); 
    /**
     * Index 40 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_PE = 40;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PR = new TextLiteral(
        /* id */		"es-pr",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_PR",							
        /* text */		"es-pr" ); 
    /**
     * Index 41 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_PR = 41;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_PY = new TextLiteral(
        /* id */		"es-py",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_PY",							
        /* text */		"es-py" ); 
    /**
     * Index 42 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_PY = 42;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_SV = new TextLiteral(
        /* id */		"es-sv",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_SV",							
        /* text */		"es-sv" ); 
    /**
     * Index 43 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_SV = 43;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_US = new TextLiteral(
        /* id */		"es-us",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_US",							
        /* text */		"es-us" ); 
    /**
     * Index 44 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_US = 44;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_UY = new TextLiteral(
        /* id */		"es-uy",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_UY",							
        /* text */		"es-uy" ); 
    /**
     * Index 45 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_UY = 45;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ES_VE = new TextLiteral(
        /* id */		"es-ve",
        /* code */		"BP_MODEL_LOCALE_ENUM_ES_VE",							
        /* text */		"es-ve" ); 
    /**
     * Index 46, the end of that group.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ES_VE = 46;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FI = new TextLiteral(
        /* id */		"fi",
        /* code */		"BP_MODEL_LOCALE_ENUM_FI",							
        /* text */		"fi" ); 
    /**
     * Index 47 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FI = 47;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FI_FI = new TextLiteral(
        /* id */		"fi-fi",
        /* code */		"BP_MODEL_LOCALE_ENUM_FI_FI",							
        /* text */		"fi-fi" ); 
    /**
     * Index 48 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FI_FI = 48;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR = new TextLiteral(
        /* id */		"fr",
        /* code */		"BP_MODEL_LOCALE_ENUM_FR",							
        /* text */		"fr" ); 
    /**
     * Index 49; this bare tag begins a group that runs through index 54.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FR = 49;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_BE = new TextLiteral(
        /* id */		"fr-be",
        /* code */		"BP_MODEL_LOCALE_ENUM_FR_BE",							
        /* text */		"fr-be" ); 
    /**
     * Index 50 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FR_BE = 50;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_CA = new TextLiteral(
        /* id */		"fr-ca",
        /* code */		"BP_MODEL_LOCALE_ENUM_FR_CA",							
        /* text */		"fr-ca" ); 
    /**
     * Index 51 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FR_CA = 51;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_CH = new TextLiteral(
        /* id */		"fr-ch",
        /* code */		"BP_MODEL_LOCALE_ENUM_FR_CH",							
        /* text */		"fr-ch" ); 
    /**
     * Index 52 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FR_CH = 52;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_FR = new TextLiteral(
        /* id */		"fr-fr",
        /* code */		"BP_MODEL_LOCALE_ENUM_FR_FR",							
        /* text */		"fr-fr" ); 
    /**
     * Index 53 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FR_FR = 53;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_FR_LU = new TextLiteral(
        /* id */		"fr-lu",
        /* code */		"BP_MODEL_LOCALE_ENUM_FR_LU",							
        /* text */		"fr-lu" ); 
    /**
     * Index 54 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_FR_LU = 54;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_HI = new TextLiteral(
        /* id */		"hi",
        /* code */		"BP_MODEL_LOCALE_ENUM_HI",							
        /* text */		"hi" ); 
    /**
     * Index 55 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_HI = 55;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_HI_IN = new TextLiteral(
        /* id */		"hi-in",
        /* code */		"BP_MODEL_LOCALE_ENUM_HI_IN",							
        /* text */		"hi-in" ); 
    /**
     * Index 56 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_HI_IN = 56;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_HU = new TextLiteral(
        /* id */		"hu",
        /* code */		"BP_MODEL_LOCALE_ENUM_HU",							
        /* text */		"hu" ); 
    /**
     * Index 57 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_HU = 57;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_HU_HU = new TextLiteral(
        /* id */		"hu-hu",
        /* code */		"BP_MODEL_LOCALE_ENUM_HU_HU",							
        /* text */		"hu-hu" ); 
    /**
     * Index 58 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_HU_HU = 58;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_IT = new TextLiteral(
        /* id */		"it",
        /* code */		"BP_MODEL_LOCALE_ENUM_IT",							
        /* text */		"it" ); 
    /**
     * Index 59 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_IT = 59;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_IT_CH = new TextLiteral(
        /* id */		"it-ch",
        /* code */		"BP_MODEL_LOCALE_ENUM_IT_CH",							
        /* text */		"it-ch" ); 
    /**
     * Index 60 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_IT_CH = 60;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_IT_IT = new TextLiteral(
        /* id */		"it-it",
        /* code */		"BP_MODEL_LOCALE_ENUM_IT_IT",							
        /* text */		"it-it" ); 
    /**
     * Index 61 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_IT_IT = 61;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_JA = new TextLiteral(
        /* id */		"ja",
        /* code */		"BP_MODEL_LOCALE_ENUM_JA",							
        /* text */		"ja" ); 
    /**
     * Index 62 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_JA = 62;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_JA_JP = new TextLiteral(
        /* id */		"ja-jp",
        /* code */		"BP_MODEL_LOCALE_ENUM_JA_JP",							
        /* text */		"ja-jp" ); 
    /**
     * Index 63 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_JA_JP = 63;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_KO = new TextLiteral(
        /* id */		"ko",
        /* code */		"BP_MODEL_LOCALE_ENUM_KO",							
        /* text */		"ko" ); 
    /**
     * Index 64 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_KO = 64;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_KO_KR = new TextLiteral(
        /* id */		"ko-kr",
        /* code */		"BP_MODEL_LOCALE_ENUM_KO_KR",							
        /* text */		"ko-kr" ); 
    /**
     * Index 65 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_KO_KR = 65;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_NL = new TextLiteral(
        /* id */		"nl",
        /* code */		"BP_MODEL_LOCALE_ENUM_NL",							
        /* text */		"nl" ); 
    /**
     * Index 66 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_NL = 66;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_NL_BE = new TextLiteral(
        /* id */		"nl-be",
        /* code */		"BP_MODEL_LOCALE_ENUM_NL_BE",							
        /* text */		"nl-be" ); 
    /**
     * Index 67 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_NL_BE = 67;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_NL_NL = new TextLiteral(
        /* id */		"nl-nl",
        /* code */		"BP_MODEL_LOCALE_ENUM_NL_NL",							
        /* text */		"nl-nl" ); 
    /**
     * Index 68 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_NL_NL = 68;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_NO = new TextLiteral(
        /* id */		"no",
        /* code */		"BP_MODEL_LOCALE_ENUM_NO",							
        /* text */		"no" ); 
    /**
     * Index 69 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_NO = 69;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_NO_NO = new TextLiteral(
        /* id */		"no-no",
        /* code */		"BP_MODEL_LOCALE_ENUM_NO_NO",							
        /* text */		"no-no" ); 
    /**
     * Index 70 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_NO_NO = 70;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_PL = new TextLiteral(
        /* id */		"pl",
        /* code */		"BP_MODEL_LOCALE_ENUM_PL",							
        /* text */		"pl" ); 
    /**
     * Index 71 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_PL = 71;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_PL_PL = new TextLiteral(
        /* id */		"pl-pl",
        /* code */		"BP_MODEL_LOCALE_ENUM_PL_PL",							
        /* text */		"pl-pl" ); 
    /**
     * Index 72 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_PL_PL = 72;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_PT = new TextLiteral(
        /* id */		"pt",
        /* code */		"BP_MODEL_LOCALE_ENUM_PT",							
        /* text */		"pt" ); 
    /**
     * Index 73 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_PT = 73;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_PT_BR = new TextLiteral(
        /* id */		"pt-br",
        /* code */		"BP_MODEL_LOCALE_ENUM_PT_BR",							
        /* text */		"pt-br" ); 
    /**
     * Index 74 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_PT_BR = 74;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_PT_PT = new TextLiteral(
        /* id */		"pt-pt",
        /* code */		"BP_MODEL_LOCALE_ENUM_PT_PT",							
        /* text */		"pt-pt" ); 
    /**
     * Index 75 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_PT_PT = 75;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_RO = new TextLiteral(
        /* id */		"ro",
        /* code */		"BP_MODEL_LOCALE_ENUM_RO",							
        /* text */		"ro" ); 
    /**
     * Index 76 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_RO = 76;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_RO_RO = new TextLiteral(
        /* id */		"ro-ro",
        /* code */		"BP_MODEL_LOCALE_ENUM_RO_RO",							
        /* text */		"ro-ro" ); 
    /**
     * Index 77 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_RO_RO = 77;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_RU = new TextLiteral(
        /* id */		"ru",
        /* code */		"BP_MODEL_LOCALE_ENUM_RU",							
        /* text */		"ru" ); 
    /**
     * Index 78; this bare tag has two region variants after it.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_RU = 78;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_RU_RU = new TextLiteral(
        /* id */		"ru-ru",
        /* code */		"BP_MODEL_LOCALE_ENUM_RU_RU",							
        /* text */		"ru-ru" ); 
    /**
     * Index 79 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_RU_RU = 79;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_RU_UA = new TextLiteral(
        /* id */		"ru-ua",
        /* code */		"BP_MODEL_LOCALE_ENUM_RU_UA",							
        /* text */		"ru-ua" ); 
    /**
     * Index 80 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_RU_UA = 80;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_SK = new TextLiteral(
        /* id */		"sk",
        /* code */		"BP_MODEL_LOCALE_ENUM_SK",							
        /* text */		"sk" ); 
    /**
     * Index 81 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_SK = 81;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_SK_SK = new TextLiteral(
        /* id */		"sk-sk",
        /* code */		"BP_MODEL_LOCALE_ENUM_SK_SK",							
        /* text */		"sk-sk" ); 
    /**
     * Index 82 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_SK_SK = 82;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_SV = new TextLiteral(
        /* id */		"sv",
        /* code */		"BP_MODEL_LOCALE_ENUM_SV",							
        /* text */		"sv" ); 
    /**
     * Index 83 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_SV = 83;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_SV_FI = new TextLiteral(
        /* id */		"sv-fi",
        /* code */		"BP_MODEL_LOCALE_ENUM_SV_FI",							
        /* text */		"sv-fi" ); 
    /**
     * Index 84 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_SV_FI = 84;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_SV_SE = new TextLiteral(
        /* id */		"sv-se",
        /* code */		"BP_MODEL_LOCALE_ENUM_SV_SE",							
        /* text */		"sv-se" ); 
    /**
     * Index 85 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_SV_SE = 85;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_TR = new TextLiteral(
        /* id */		"tr",
        /* code */		"BP_MODEL_LOCALE_ENUM_TR",							
        /* text */		"tr" ); 
    /**
     * Index 86 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_TR = 86;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_TR_TR = new TextLiteral(
        /* id */		"tr-tr",
        /* code */		"BP_MODEL_LOCALE_ENUM_TR_TR",							
        /* text */		"tr-tr" ); 
    /**
     * Index 87 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_TR_TR = 87;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH = new TextLiteral(
        /* id */		"zh",
        /* code */		"BP_MODEL_LOCALE_ENUM_ZH",							
        /* text */		"zh" ); 
    /**
     * Index 88; this bare tag begins the last group, which has five region variants.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ZH = 88;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_CN = new TextLiteral(
        /* id */		"zh-cn",
        /* code */		"BP_MODEL_LOCALE_ENUM_ZH_CN",							
        /* text */		"zh-cn" ); 
    /**
     * Index 89 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ZH_CN = 89;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_HK = new TextLiteral(
        /* id */		"zh-hk",
        /* code */		"BP_MODEL_LOCALE_ENUM_ZH_HK",							
        /* text */		"zh-hk" ); 
    /**
     * Index 90 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ZH_HK = 90;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_MO = new TextLiteral(
        /* id */		"zh-mo",
        /* code */		"BP_MODEL_LOCALE_ENUM_ZH_MO",							
        /* text */		"zh-mo" ); 
    /**
     * Index 91 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ZH_MO = 91;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_SG = new TextLiteral(
        /* id */		"zh-sg",
        /* code */		"BP_MODEL_LOCALE_ENUM_ZH_SG",							
        /* text */		"zh-sg" ); 
    /**
     * Index 92 in the locale array.
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ZH_SG = 92;
    public static final TextLiteral BP_MODEL_LOCALE_ENUM_ZH_TW = new TextLiteral(
        /* id */		"zh-tw",
        /* code */		"BP_MODEL_LOCALE_ENUM_ZH_TW",							
        /* text */		"zh-tw" ); 
    /**
     * Index 93, the last locale, so the array holds 94 entries (0 through 93).
     */
    public final static int _BP_MODEL_LOCALE_ENUM_ZH_TW = 93;
    
    /**
     * The 94 locale values in the same order as their ints, so position 23 holds the default. The
     * array must stay aligned with the ints and with the puts in listAllTextLiterals.
     */
    public static final BridgeOptionEnumerationLiteral BP_MODEL_LOCALE_ENUM = new BridgeOptionEnumerationLiteral(
        /* id */			"BP_MODEL_LOCALE_ENUM",
        /* code */			"BP_MODEL_LOCALE_ENUM",
        /* description */	"",
        /* enumerations */	new TextLiteral[]
        {
            BP_MODEL_LOCALE_ENUM_CS,
            BP_MODEL_LOCALE_ENUM_CS_CZ,
            BP_MODEL_LOCALE_ENUM_DA,
            BP_MODEL_LOCALE_ENUM_DA_DK,
            BP_MODEL_LOCALE_ENUM_DE,
            BP_MODEL_LOCALE_ENUM_DE_AT,
            BP_MODEL_LOCALE_ENUM_DE_CH,
            BP_MODEL_LOCALE_ENUM_DE_DE,
            BP_MODEL_LOCALE_ENUM_DE_LU,
            BP_MODEL_LOCALE_ENUM_EL,
            BP_MODEL_LOCALE_ENUM_EL_GR,
            BP_MODEL_LOCALE_ENUM_EN,
            BP_MODEL_LOCALE_ENUM_EN_AU,
            BP_MODEL_LOCALE_ENUM_EN_BE,
            BP_MODEL_LOCALE_ENUM_EN_BW,
            BP_MODEL_LOCALE_ENUM_EN_CA,
            BP_MODEL_LOCALE_ENUM_EN_GB,
            BP_MODEL_LOCALE_ENUM_EN_HK,
            BP_MODEL_LOCALE_ENUM_EN_IE,
            BP_MODEL_LOCALE_ENUM_EN_IN,
            BP_MODEL_LOCALE_ENUM_EN_NZ,
            BP_MODEL_LOCALE_ENUM_EN_PH,
            BP_MODEL_LOCALE_ENUM_EN_SG,
            BP_MODEL_LOCALE_ENUM_EN_US,
            BP_MODEL_LOCALE_ENUM_EN_ZA,
            BP_MODEL_LOCALE_ENUM_EN_ZW,
            BP_MODEL_LOCALE_ENUM_ES,
            BP_MODEL_LOCALE_ENUM_ES_AR,
            BP_MODEL_LOCALE_ENUM_ES_BO,
            BP_MODEL_LOCALE_ENUM_ES_CL,
            BP_MODEL_LOCALE_ENUM_ES_CO,
            BP_MODEL_LOCALE_ENUM_ES_CR,
            BP_MODEL_LOCALE_ENUM_ES_DO,
            BP_MODEL_LOCALE_ENUM_ES_EC,
            BP_MODEL_LOCALE_ENUM_ES_ES,
            BP_MODEL_LOCALE_ENUM_ES_GT,
            BP_MODEL_LOCALE_ENUM_ES_HN,
            BP_MODEL_LOCALE_ENUM_ES_MX,
            BP_MODEL_LOCALE_ENUM_ES_NI,
            BP_MODEL_LOCALE_ENUM_ES_PA,
            BP_MODEL_LOCALE_ENUM_ES_PE,
            BP_MODEL_LOCALE_ENUM_ES_PR,
            BP_MODEL_LOCALE_ENUM_ES_PY,
            BP_MODEL_LOCALE_ENUM_ES_SV,
            BP_MODEL_LOCALE_ENUM_ES_US,
            BP_MODEL_LOCALE_ENUM_ES_UY,
            BP_MODEL_LOCALE_ENUM_ES_VE,
            BP_MODEL_LOCALE_ENUM_FI,
            BP_MODEL_LOCALE_ENUM_FI_FI,
            BP_MODEL_LOCALE_ENUM_FR,
            BP_MODEL_LOCALE_ENUM_FR_BE,
            BP_MODEL_LOCALE_ENUM_FR_CA,
            BP_MODEL_LOCALE_ENUM_FR_CH,
            BP_MODEL_LOCALE_ENUM_FR_FR,
            BP_MODEL_LOCALE_ENUM_FR_LU,
            BP_MODEL_LOCALE_ENUM_HI,
            BP_MODEL_LOCALE_ENUM_HI_IN,
            BP_MODEL_LOCALE_ENUM_HU,
            BP_MODEL_LOCALE_ENUM_HU_HU,
            BP_MODEL_LOCALE_ENUM_IT,
            BP_MODEL_LOCALE_ENUM_IT_CH,
            BP_MODEL_LOCALE_ENUM_IT_IT,
            BP_MODEL_LOCALE_ENUM_JA,
            BP_MODEL_LOCALE_ENUM_JA_JP,
            BP_MODEL_LOCALE_ENUM_KO,
            BP_MODEL_LOCALE_ENUM_KO_KR,
            BP_MODEL_LOCALE_ENUM_NL,
            BP_MODEL_LOCALE_ENUM_NL_BE,
            BP_MODEL_LOCALE_ENUM_NL_NL,
            BP_MODEL_LOCALE_ENUM_NO,
            BP_MODEL_LOCALE_ENUM_NO_NO,
            BP_MODEL_LOCALE_ENUM_PL,
            BP_MODEL_LOCALE_ENUM_PL_PL,
            BP_MODEL_LOCALE_ENUM_PT,
            BP_MODEL_LOCALE_ENUM_PT_BR,
            BP_MODEL_LOCALE_ENUM_PT_PT,
            BP_MODEL_LOCALE_ENUM_RO,
            BP_MODEL_LOCALE_ENUM_RO_RO,
            BP_MODEL_LOCALE_ENUM_RU,
            BP_MODEL_LOCALE_ENUM_RU_RU,
            BP_MODEL_LOCALE_ENUM_RU_UA,
            BP_MODEL_LOCALE_ENUM_SK,
            BP_MODEL_LOCALE_ENUM_SK_SK,
            BP_MODEL_LOCALE_ENUM_SV,
            BP_MODEL_LOCALE_ENUM_SV_FI,
            BP_MODEL_LOCALE_ENUM_SV_SE,
            BP_MODEL_LOCALE_ENUM_TR,
            BP_MODEL_LOCALE_ENUM_TR_TR,
            BP_MODEL_LOCALE_ENUM_ZH,
            BP_MODEL_LOCALE_ENUM_ZH_CN,
            BP_MODEL_LOCALE_ENUM_ZH_HK,
            BP_MODEL_LOCALE_ENUM_ZH_MO,
            BP_MODEL_LOCALE_ENUM_ZH_SG,
            BP_MODEL_LOCALE_ENUM_ZH_TW
        }
    );  
    /**
     * Locale option whose default is the value at index 23. Its help text names neither the
     * default nor any of the choices.
     */
    public static final BridgeOptionLiteral BP_MODEL_LOCALE = new BridgeOptionLiteral(
        /* id */			"BP_MODEL_LOCALE",
        /* code */			"BP_MODEL_LOCALE",
        /* desc */			"Model locale",
        /* label */			"Model locale",
        /* tool tip */		"Enumerated",
        /* extended desc */	"The locale that should be used to generate the model.",
        /* type */			BP_MODEL_LOCALE_ENUM,
        /* default value */	BP_MODEL_LOCALE_ENUM_EN_US 
    );	 
    
    
    /**
     * Default namespace name for logical information, "Logical Model". The option's help repeats
     * that name in a separate string, so changing this text also means editing that help.
     */
    public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT = new TextInstance(
        /* id */		"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT",
        /* code */		"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT",
        /* text */		"Logical Model",
        /* par */		null 
    ); 
    /**
     * Free-text option with a null type and the TextInstance above as its default. It follows the
     * same pattern as the datasource-name option.
     */
    public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION = new BridgeOptionLiteral(
        /* id */			"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION",
        /* code */			"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION",
        /* desc */			"Name of the namespace containing the logical information",
        /* label */			"Name of the namespace containing the logical information",
        /* tool tip */		"String",
        /* extended desc */	"Type in the desired name for the namespace that will contain the logical information.\n\n" +
                            "The default name is 'Logical Model'. ",
        /* type */			null,
        /* default value */	BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT
    );	   
    /**
     * Default namespace name for physical information, "Physical Model". Its help text below
     * repeats this name.
     */
    public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT = new TextInstance(
        /* id */		"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT",
        /* code */		"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT",
        /* text */		"Physical Model",
        /* par */		null 
    ); 
    /**
     * Free-text option for the physical namespace name. It uses the same argument layout and null
     * type as the logical one.
     */
    public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION = new BridgeOptionLiteral(
        /* id */			"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION",
        /* code */			"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION",
        /* desc */			"Name of the namespace containing the physical information",
        /* label */			"Name of the namespace containing the physical information",
        /* tool tip */		"String",
        /* extended desc */	"Type in the desired name for the namespace that will contain the physical information.\n\n" +
                            "The default name is 'Physical Model'. ",
        /* type */			null,
        /* default value */	BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT
    );	   
    /**
     * Default name for the namespace that holds subject areas. Its help text below repeats it word
     * for word.
     */
    public static final TextInstance BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT = new TextInstance(
        /* id */		"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT",
        /* code */		"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT",
        /* text */		"Subject Area",
        /* par */		null 
    ); 
    /**
     * The last option descriptor in the file. Like the two namespace-name options above it, it is
     * a free-text option with a null type.
     */
    public static final BridgeOptionLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS = new BridgeOptionLiteral(
        /* id */			"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS",
        /* code */			"BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS",
        /* desc */			"Name of the namespace containing the subject areas",
        /* label */			"Name of the namespace containing the subject areas",
        /* tool tip */		"String",
        /* extended desc */	"Type in the desired name for the namespace that will contain the subject areas.\n\n" +
                            "The default name is 'Subject Area'. ",
        /* type */			null,
        /* default value */	BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT
    );	  
    
    
    
    //	<MESSAGE> ----------------------------------------------------------------------------------------
    public static class MessageInstance_String extends MessageLiteral
    {
        /**
         * Takes the same six arguments as MessageLiteral, in the same order, and adds nothing. The
         * type argument holds the log-level string written after each instance, such as "FATAL" or
         * "WARNING".
         */
        public MessageInstance_String( String id, String code, String text, TextLiteralParameter[] parameters,
                String type, PossibleCause[] causes )
        {
            super( id, code, text, parameters, type, causes );
        }
        
        /**
         * Adds the fixed "MBE_CFM1_" prefix to whatever the superclass returns. For example, a
         * super value of X becomes "MBE_CFM1_X". Both generateLogEvent and getMessage call this
         * method, so the LogEvent and the bracketed message carry the same prefixed code.
         */
        public String getGlobalCode()
        {
            return "MBE_CFM1_" + super.getGlobalCode();
        }
        
        /**
         * Fills the single String argument into the message. The three calls share one handle and
         * must run in this order: prepare the handle, set the value at index 0, then build the
         * text. Index 0 corresponds to the '{0}' placeholder and to the one TextLiteralParameter
         * with id "0" in each instance of this class.
         */
        public final String toString( String p0 )
        {
            Object handle = prapareForParameters();
            // Always sets slot 0, the only slot that exists, because every message of this type
            // declares exactly one parameter.
            setParameterValue( handle, 0, p0 );
            return createParametrizedText( handle );
        }
        
        /**
         * Builds the filled-in text and then wraps it in a LogEvent together with getLevel() and
         * the prefixed global code. The fourth constructor argument is always null in this method.
         * No logging happens here; the caller decides what to do with the event.
         */
        public final LogEvent generateLogEvent( Throwable t, String p0 )
        {
            String text = toString( p0 );
            LogEvent logEvent = new LogEvent( text, getLevel(), getGlobalCode(), null );
            // Attaches a stack trace only when a Throwable is supplied. With null the event
            // carries just the text, the level and the code.
            if ( t != null )
            {
                logEvent.setStackTrace( t );
            }
            return logEvent;
        }
        
        /**
         * The overload that does the actual work: the other three log methods all end up calling
         * it. It builds the event first and then hands it to the given logger, so that logger must
         * not be null.
         */
        public final void log( MIRLogger logger, Throwable t, String p0 )
        {
            LogEvent logEvent = generateLogEvent( t, p0 );
            logger.log( logEvent );
        }
        
        /**
         * Uses MIRLogger.getLogger() with no Throwable, so the event carries no stack trace.
         */
        public final void log( String p0 )
        {
            log( MIRLogger.getLogger(), null, p0 );
        }
        
        /**
         * Logs to a specific logger with no Throwable attached.
         */
        public final void log( MIRLogger logger, String p0 )
        {
            log( logger, null, p0 );
        }
        
        /**
         * Uses MIRLogger.getLogger() and attaches the Throwable's stack trace to the event.
         */
        public final void log( Throwable t, String p0 )
        {
            log( MIRLogger.getLogger(), t, p0 );
        }
        
        /**
         * Builds the text without logging it, in the form "[" + code + "] " + filled-in text. For
         * COG_E_EMPTY_DB_NAME with the argument "db", the result is the bracketed prefixed code, a
         * space, and then the message text with "db" in the parameter slot.
         */
        public final String getMessage( String p0 )
        {
            return "[" + getGlobalCode() + "] " + toString( p0 );
        }
    }
    
    /**
     * Output-file failure message with id "1". Its single String parameter appears in the text
     * between quotes, and its level string is "FATAL".
     */
    public static final MessageInstance_String COG_E_UNABLE_TO_OPEN_OUTPUT_FILE = new MessageInstance_String(
        /* id */			"1",
        /* code */			"COG_E_UNABLE_TO_OPEN_OUTPUT_FILE",
        /* text */			"Unable to open or create output file '{0}'",
        /* par */			new TextLiteralParameter[]
        {
            new TextLiteralParameter( "0", "String", "" )
        },
        /* log level */		"FATAL",
        /* possible cause */ null
    );
    
    /**
     * The no-argument counterpart of MessageInstance_String. It has the same prefix rule, the same
     * LogEvent layout and the same logger-choice overloads, but it uses toString() instead of
     * filling parameters. Instances created with this class pass null parameters.
     */
    public static class MessageInstance extends MessageLiteral
    {
        public MessageInstance( String id, String code, String text, TextLiteralParameter[] parameters, String type,
                PossibleCause[] causes )
        {
            super( id, code, text, parameters, type, causes );
        }
        
        /**
         * Applies the same "MBE_CFM1_" prefix as the String variant, so codes from both message
         * classes follow one format.
         */
        public String getGlobalCode()
        {
            return "MBE_CFM1_" + super.getGlobalCode();
        }
        
        /**
         * Overrides Object.toString and is final. It returns getText() without the prepare and set
         * steps, because this kind of message has no parameter.
         */
        public final String toString()
        {
            return getText();
        }
        
        /**
         * Same steps as the String variant's version, except that the text comes from toString().
         * The stack trace is attached only when t is non-null.
         */
        public final LogEvent generateLogEvent( Throwable t )
        {
            String text = toString();
            LogEvent logEvent = new LogEvent( text, getLevel(), getGlobalCode(), null );
            if ( t != null )
            {
                logEvent.setStackTrace( t );
            }
            return logEvent;
        }
        
        /**
         * The core no-argument overload: it builds the event and then passes it to the given
         * logger.
         */
        public final void log( MIRLogger logger, Throwable t )
        {
            LogEvent logEvent = generateLogEvent( t );
            logger.log( logEvent );
        }
        
        /**
         * Sends the event to MIRLogger.getLogger() with no stack trace.
         */
        public final void log()
        {
            log( MIRLogger.getLogger(), null );
        }
        
        /**
         * Sends the event to the given logger with no stack trace.
         */
        public final void log( MIRLogger logger )
        {
            log( logger, null );
        }
        
        /**
         * Sends the event to MIRLogger.getLogger() with t's stack trace attached.
         */
        public final void log( Throwable t )
        {
            log( MIRLogger.getLogger(), t );
        }
        
        /**
         * Builds the message as "[" + prefixed code + "] " + text without logging it.
         */
        public final String getMessage()
        {
            return "[" + getGlobalCode() + "] " + toString();
        }
    }
    
    /**
     * Progress message with id "3" and no parameters. Its level string, "STATUS", is the same one
     * COG_E_TARGET_DATABASE_DETECTED uses.
     */
    public static final MessageInstance COG_E_EXPORTING = new MessageInstance(
        /* id */			"3",
        /* code */			"COG_E_EXPORTING",
        /* text */			"Processing ...",
        /* par */			null,
        /* log level */		"STATUS",
        /* possible cause */ null
    );  
    /**
     * Warning with id "5". It takes one String parameter, which the text quotes as the name of the
     * generalization being skipped.
     */
    public static final MessageInstance_String COG_E_TOO_MANY_SUPERTYPES = new MessageInstance_String(
        /* id */			"5",
        /* code */			"COG_E_TOO_MANY_SUPERTYPES",
        /* text */			"Generalization with multiple supertypes not supported ... Skipping Generalization '{0}'...",
        /* parameters */	new TextLiteralParameter[]
        {
            new TextLiteralParameter( "0", "String", "" )
        },
        /* log level */		"WARNING",
        /* possible cause */ null
    );
    /**
     * Warning with id "7". Its String parameter is the name the text says will be used in place of
     * the missing one.
     */
    public static final MessageInstance_String COG_E_EMPTY_DB_NAME = new MessageInstance_String(
        /* id */			"7",
        /* code */			"COG_E_EMPTY_DB_NAME",
        /* text */			"No database name was provided. Using '{0}' as target database name.",
        /* parameters */	new TextLiteralParameter[]
        {
            new TextLiteralParameter( "0", "String", "" )
        },
        /* log level */		"WARNING",
        /* possible cause */ null
    );                                                                                      
    /**
     * Status message with id "8". Its String parameter is the target database type the text
     * reports.
     */
    public static final MessageInstance_String COG_E_TARGET_DATABASE_DETECTED = new MessageInstance_String(
        /* id */			"8",
        /* code */			"COG_E_TARGET_DATABASE_DETECTED",
        /* text */			"Using '{0}' as target database type.",
        /* parameters */	new TextLiteralParameter[]
        {
            new TextLiteralParameter( "0", "String", "" )
        },
        /* log level */		"STATUS",
        /* possible cause */ null
    );  
    /**
     * Warning with id "9" and no parameters, which is why it uses MessageInstance. The message ids
     * used in the file are "1", "3", "5", "7", "8" and "9"; the gaps are not filled by any literal
     * declared here.
     */
    public static final MessageInstance COG_E_MULTIPLE_CATALOGS_DETECTED = new MessageInstance(
        /* id */			"9",
        /* code */			"COG_E_MULTIPLE_CATALOGS_DETECTED",
        /* text */			"This bridge does not support multiple catalogs. The source model has multiple catalogs.",
        /* par */			null,
        /* log level */		"WARNING",
        /* possible cause */ null
    );
    
    //	<AUX> --------------------------------------------------------------------------------------------
    static 
	{ 
        // Static initializers run in textual order, so this block runs only after every constant
        // above has been assigned. A constant declared below this block would still be null when
        // loadLocalizations runs. The instance created here is not stored in any field.
        new MBE_CFM1().loadLocalizations(); 
    } 
    
    /**
     * Copies every literal declared in this file into the caller's map, keyed by getId(). It makes
     * 164 put calls; the two boolean options' MBCM values are not included. The ids "None",
     * "Both", "Ignore" and "Show" are each used by two values, and under the Map contract the
     * later put replaces the earlier one, so a lookup by one of those ids returns the literal put
     * last.
     */
    protected void listAllTextLiterals( Map literals )																  
    {       
        //	<TEXT> --------------------------------------------------------------------------------------------
        literals.put( BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT_DESCRIPTION.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT_DESCRIPTION );
        
        //	<PARAMETER> ---------------------------------------------------------------------------------------
        literals.put( BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT );
        // Each option is put after its default or its values, in the same order as the
        // declarations. The map gives no ordering guarantee of its own.
        literals.put( BP_FILE.getId(), BP_FILE );
        // Value literals, then their enumeration, then the option: this same order repeats for
        // every enumerated option.
        literals.put( BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED );
        literals.put( BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED );
        literals.put( BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_ );
        literals.put( BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM );
        literals.put( BP_LOGICAL_PHYSICAL_REPRESENTATION.getId(), BP_LOGICAL_PHYSICAL_REPRESENTATION );
        // The first put under the id "None". BP_NAMESPACE_HIERARCHY_ENUM_NONE replaces this entry
        // a few puts later.
        literals.put( BP_DIAGRAM_REPRESENTATION_ENUM_NONE.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_NONE );
        literals.put( BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES );
        literals.put( BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES );
        // The first put under the id "Both". It is replaced by the namespace-hierarchy value put
        // after it.
        literals.put( BP_DIAGRAM_REPRESENTATION_ENUM_BOTH.getId(), BP_DIAGRAM_REPRESENTATION_ENUM_BOTH );
        literals.put( BP_DIAGRAM_REPRESENTATION_ENUM.getId(), BP_DIAGRAM_REPRESENTATION_ENUM );
        literals.put( BP_DIAGRAM_REPRESENTATION.getId(), BP_DIAGRAM_REPRESENTATION );
        // This second put under "None" replaces the diagram value stored above, so the map keeps
        // the namespace-hierarchy literal for that id.
        literals.put( BP_NAMESPACE_HIERARCHY_ENUM_NONE.getId(), BP_NAMESPACE_HIERARCHY_ENUM_NONE );
        literals.put( BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY.getId(), BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY );
        literals.put( BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY.getId(), BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY );
        // This second put under "Both" replaces the diagram value stored above.
        literals.put( BP_NAMESPACE_HIERARCHY_ENUM_BOTH.getId(), BP_NAMESPACE_HIERARCHY_ENUM_BOTH );
        literals.put( BP_NAMESPACE_HIERARCHY_ENUM.getId(), BP_NAMESPACE_HIERARCHY_ENUM );
        literals.put( BP_NAMESPACE_HIERARCHY.getId(), BP_NAMESPACE_HIERARCHY );
        // The first put under "Ignore". The attributes option's value takes this key further down.
        literals.put( BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE.getId(), BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE );
        // The first put under "Show". It is replaced by the attributes option's Show value.
        literals.put( BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW.getId(), BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW );
        literals.put( BP_LOGICAL_ONLY_CLASSES_ENUM.getId(), BP_LOGICAL_ONLY_CLASSES_ENUM );
        literals.put( BP_LOGICAL_ONLY_CLASSES.getId(), BP_LOGICAL_ONLY_CLASSES );	
        literals.put( BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP );
        // This second put under "Ignore" replaces the classes option's value, so the map keeps the
        // literal whose index is 1, not 0.
        literals.put( BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE );
        // This second put under "Show" replaces the classes option's value, so the map keeps the
        // literal with index 2.
        literals.put( BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW );
        literals.put( BP_LOGICAL_ONLY_ATTRIBUTES_ENUM.getId(), BP_LOGICAL_ONLY_ATTRIBUTES_ENUM );
        literals.put( BP_LOGICAL_ONLY_ATTRIBUTES.getId(), BP_LOGICAL_ONLY_ATTRIBUTES );	  
        // Only the option descriptor is put for each boolean option. Its type and default come
        // from MBCM and are not copied into this map.
        literals.put( BP_CREATE_CUBES.getId(), BP_CREATE_CUBES );	  
        literals.put( BP_POPULATE_SCREENTIP.getId(), BP_POPULATE_SCREENTIP );	        
        // The empty default is put under its own id, ahead of the option that uses it.
        literals.put( BP_DATASOURCE_NAME_DEFAULT.getId(), BP_DATASOURCE_NAME_DEFAULT );	        
        literals.put( BP_DATASOURCE_NAME.getId(), BP_DATASOURCE_NAME );	        
        // Twenty-one target-database values follow in index order. Their ids are uppercase, which
        // sets them apart from the lowercase locale ids put later.
        literals.put( BP_TARGET_DATABASE_ENUM_AUTO_DETECT.getId(), BP_TARGET_DATABASE_ENUM_AUTO_DETECT );        
        literals.put( BP_TARGET_DATABASE_ENUM_CT.getId(), BP_TARGET_DATABASE_ENUM_CT );        
        literals.put( BP_TARGET_DATABASE_ENUM_D2.getId(), BP_TARGET_DATABASE_ENUM_D2 );        
        literals.put( BP_TARGET_DATABASE_ENUM_DB.getId(), BP_TARGET_DATABASE_ENUM_DB );        
        literals.put( BP_TARGET_DATABASE_ENUM_IB.getId(), BP_TARGET_DATABASE_ENUM_IB );        
        literals.put( BP_TARGET_DATABASE_ENUM_IF.getId(), BP_TARGET_DATABASE_ENUM_IF );        
        literals.put( BP_TARGET_DATABASE_ENUM_IG.getId(), BP_TARGET_DATABASE_ENUM_IG );        
        literals.put( BP_TARGET_DATABASE_ENUM_MS.getId(), BP_TARGET_DATABASE_ENUM_MS );        
        literals.put( BP_TARGET_DATABASE_ENUM_OL.getId(), BP_TARGET_DATABASE_ENUM_OL );        
        literals.put( BP_TARGET_DATABASE_ENUM_O6.getId(), BP_TARGET_DATABASE_ENUM_O6 );        
        literals.put( BP_TARGET_DATABASE_ENUM_OD.getId(), BP_TARGET_DATABASE_ENUM_OD );        
        literals.put( BP_TARGET_DATABASE_ENUM_OR.getId(), BP_TARGET_DATABASE_ENUM_OR );        
        literals.put( BP_TARGET_DATABASE_ENUM_RB.getId(), BP_TARGET_DATABASE_ENUM_RB );        
        literals.put( BP_TARGET_DATABASE_ENUM_SB.getId(), BP_TARGET_DATABASE_ENUM_SB );        
        literals.put( BP_TARGET_DATABASE_ENUM_S4.getId(), BP_TARGET_DATABASE_ENUM_S4 );        
        literals.put( BP_TARGET_DATABASE_ENUM_SD.getId(), BP_TARGET_DATABASE_ENUM_SD );        
        literals.put( BP_TARGET_DATABASE_ENUM_SS.getId(), BP_TARGET_DATABASE_ENUM_SS );        
        literals.put( BP_TARGET_DATABASE_ENUM_ST.getId(), BP_TARGET_DATABASE_ENUM_ST );        
        literals.put( BP_TARGET_DATABASE_ENUM_SY.getId(), BP_TARGET_DATABASE_ENUM_SY );        
        literals.put( BP_TARGET_DATABASE_ENUM_TD.getId(), BP_TARGET_DATABASE_ENUM_TD );        
        literals.put( BP_TARGET_DATABASE_ENUM_DMS.getId(), BP_TARGET_DATABASE_ENUM_DMS );        
        // The enumeration and then the option, completing the target-database group.
        literals.put( BP_TARGET_DATABASE_ENUM.getId(), BP_TARGET_DATABASE_ENUM );        
        literals.put( BP_TARGET_DATABASE.getId(), BP_TARGET_DATABASE );        
        
        // Ninety-four locale values follow in the same order as their ints, from index 0 through
        // 93.
        literals.put( BP_MODEL_LOCALE_ENUM_CS.getId(), BP_MODEL_LOCALE_ENUM_CS );
        literals.put( BP_MODEL_LOCALE_ENUM_CS_CZ.getId(), BP_MODEL_LOCALE_ENUM_CS_CZ );
        literals.put( BP_MODEL_LOCALE_ENUM_DA.getId(), BP_MODEL_LOCALE_ENUM_DA );
        literals.put( BP_MODEL_LOCALE_ENUM_DA_DK.getId(), BP_MODEL_LOCALE_ENUM_DA_DK );
        literals.put( BP_MODEL_LOCALE_ENUM_DE.getId(), BP_MODEL_LOCALE_ENUM_DE );
        literals.put( BP_MODEL_LOCALE_ENUM_DE_AT.getId(), BP_MODEL_LOCALE_ENUM_DE_AT );
        literals.put( BP_MODEL_LOCALE_ENUM_DE_CH.getId(), BP_MODEL_LOCALE_ENUM_DE_CH );
        literals.put( BP_MODEL_LOCALE_ENUM_DE_DE.getId(), BP_MODEL_LOCALE_ENUM_DE_DE );
        literals.put( BP_MODEL_LOCALE_ENUM_DE_LU.getId(), BP_MODEL_LOCALE_ENUM_DE_LU );
        literals.put( BP_MODEL_LOCALE_ENUM_EL.getId(), BP_MODEL_LOCALE_ENUM_EL );
        literals.put( BP_MODEL_LOCALE_ENUM_EL_GR.getId(), BP_MODEL_LOCALE_ENUM_EL_GR );
        literals.put( BP_MODEL_LOCALE_ENUM_EN.getId(), BP_MODEL_LOCALE_ENUM_EN );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_AU.getId(), BP_MODEL_LOCALE_ENUM_EN_AU );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_BE.getId(), BP_MODEL_LOCALE_ENUM_EN_BE );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_BW.getId(), BP_MODEL_LOCALE_ENUM_EN_BW );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_CA.getId(), BP_MODEL_LOCALE_ENUM_EN_CA );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_GB.getId(), BP_MODEL_LOCALE_ENUM_EN_GB );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_HK.getId(), BP_MODEL_LOCALE_ENUM_EN_HK );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_IE.getId(), BP_MODEL_LOCALE_ENUM_EN_IE );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_IN.getId(), BP_MODEL_LOCALE_ENUM_EN_IN );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_NZ.getId(), BP_MODEL_LOCALE_ENUM_EN_NZ );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_PH.getId(), BP_MODEL_LOCALE_ENUM_EN_PH );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_SG.getId(), BP_MODEL_LOCALE_ENUM_EN_SG );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_US.getId(), BP_MODEL_LOCALE_ENUM_EN_US );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_ZA.getId(), BP_MODEL_LOCALE_ENUM_EN_ZA );
        literals.put( BP_MODEL_LOCALE_ENUM_EN_ZW.getId(), BP_MODEL_LOCALE_ENUM_EN_ZW );
        literals.put( BP_MODEL_LOCALE_ENUM_ES.getId(), BP_MODEL_LOCALE_ENUM_ES );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_AR.getId(), BP_MODEL_LOCALE_ENUM_ES_AR );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_BO.getId(), BP_MODEL_LOCALE_ENUM_ES_BO );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_CL.getId(), BP_MODEL_LOCALE_ENUM_ES_CL );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_CO.getId(), BP_MODEL_LOCALE_ENUM_ES_CO );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_CR.getId(), BP_MODEL_LOCALE_ENUM_ES_CR );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_DO.getId(), BP_MODEL_LOCALE_ENUM_ES_DO );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_EC.getId(), BP_MODEL_LOCALE_ENUM_ES_EC );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_ES.getId(), BP_MODEL_LOCALE_ENUM_ES_ES );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_GT.getId(), BP_MODEL_LOCALE_ENUM_ES_GT );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_HN.getId(), BP_MODEL_LOCALE_ENUM_ES_HN );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_MX.getId(), BP_MODEL_LOCALE_ENUM_ES_MX );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_NI.getId(), BP_MODEL_LOCALE_ENUM_ES_NI );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_PA.getId(), BP_MODEL_LOCALE_ENUM_ES_PA );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_PE.getId(), BP_MODEL_LOCALE_ENUM_ES_PE );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_PR.getId(), BP_MODEL_LOCALE_ENUM_ES_PR );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_PY.getId(), BP_MODEL_LOCALE_ENUM_ES_PY );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_SV.getId(), BP_MODEL_LOCALE_ENUM_ES_SV );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_US.getId(), BP_MODEL_LOCALE_ENUM_ES_US );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_UY.getId(), BP_MODEL_LOCALE_ENUM_ES_UY );
        literals.put( BP_MODEL_LOCALE_ENUM_ES_VE.getId(), BP_MODEL_LOCALE_ENUM_ES_VE );
        literals.put( BP_MODEL_LOCALE_ENUM_FI.getId(), BP_MODEL_LOCALE_ENUM_FI );
        literals.put( BP_MODEL_LOCALE_ENUM_FI_FI.getId(), BP_MODEL_LOCALE_ENUM_FI_FI );
        literals.put( BP_MODEL_LOCALE_ENUM_FR.getId(), BP_MODEL_LOCALE_ENUM_FR );
        literals.put( BP_MODEL_LOCALE_ENUM_FR_BE.getId(), BP_MODEL_LOCALE_ENUM_FR_BE );
        literals.put( BP_MODEL_LOCALE_ENUM_FR_CA.getId(), BP_MODEL_LOCALE_ENUM_FR_CA );
        literals.put( BP_MODEL_LOCALE_ENUM_FR_CH.getId(), BP_MODEL_LOCALE_ENUM_FR_CH );
        literals.put( BP_MODEL_LOCALE_ENUM_FR_FR.getId(), BP_MODEL_LOCALE_ENUM_FR_FR );
        literals.put( BP_MODEL_LOCALE_ENUM_FR_LU.getId(), BP_MODEL_LOCALE_ENUM_FR_LU );
        literals.put( BP_MODEL_LOCALE_ENUM_HI.getId(), BP_MODEL_LOCALE_ENUM_HI );
        literals.put( BP_MODEL_LOCALE_ENUM_HI_IN.getId(), BP_MODEL_LOCALE_ENUM_HI_IN );
        literals.put( BP_MODEL_LOCALE_ENUM_HU.getId(), BP_MODEL_LOCALE_ENUM_HU );
        literals.put( BP_MODEL_LOCALE_ENUM_HU_HU.getId(), BP_MODEL_LOCALE_ENUM_HU_HU );
        literals.put( BP_MODEL_LOCALE_ENUM_IT.getId(), BP_MODEL_LOCALE_ENUM_IT );
        literals.put( BP_MODEL_LOCALE_ENUM_IT_CH.getId(), BP_MODEL_LOCALE_ENUM_IT_CH );
        literals.put( BP_MODEL_LOCALE_ENUM_IT_IT.getId(), BP_MODEL_LOCALE_ENUM_IT_IT );
        literals.put( BP_MODEL_LOCALE_ENUM_JA.getId(), BP_MODEL_LOCALE_ENUM_JA );
        literals.put( BP_MODEL_LOCALE_ENUM_JA_JP.getId(), BP_MODEL_LOCALE_ENUM_JA_JP );
        literals.put( BP_MODEL_LOCALE_ENUM_KO.getId(), BP_MODEL_LOCALE_ENUM_KO );
        literals.put( BP_MODEL_LOCALE_ENUM_KO_KR.getId(), BP_MODEL_LOCALE_ENUM_KO_KR );
        literals.put( BP_MODEL_LOCALE_ENUM_NL.getId(), BP_MODEL_LOCALE_ENUM_NL );
        literals.put( BP_MODEL_LOCALE_ENUM_NL_BE.getId(), BP_MODEL_LOCALE_ENUM_NL_BE );
        literals.put( BP_MODEL_LOCALE_ENUM_NL_NL.getId(), BP_MODEL_LOCALE_ENUM_NL_NL );
        literals.put( BP_MODEL_LOCALE_ENUM_NO.getId(), BP_MODEL_LOCALE_ENUM_NO );
        literals.put( BP_MODEL_LOCALE_ENUM_NO_NO.getId(), BP_MODEL_LOCALE_ENUM_NO_NO );
        literals.put( BP_MODEL_LOCALE_ENUM_PL.getId(), BP_MODEL_LOCALE_ENUM_PL );
        literals.put( BP_MODEL_LOCALE_ENUM_PL_PL.getId(), BP_MODEL_LOCALE_ENUM_PL_PL );
        literals.put( BP_MODEL_LOCALE_ENUM_PT.getId(), BP_MODEL_LOCALE_ENUM_PT );
        literals.put( BP_MODEL_LOCALE_ENUM_PT_BR.getId(), BP_MODEL_LOCALE_ENUM_PT_BR );
        literals.put( BP_MODEL_LOCALE_ENUM_PT_PT.getId(), BP_MODEL_LOCALE_ENUM_PT_PT );
        literals.put( BP_MODEL_LOCALE_ENUM_RO.getId(), BP_MODEL_LOCALE_ENUM_RO );
        literals.put( BP_MODEL_LOCALE_ENUM_RO_RO.getId(), BP_MODEL_LOCALE_ENUM_RO_RO );
        literals.put( BP_MODEL_LOCALE_ENUM_RU.getId(), BP_MODEL_LOCALE_ENUM_RU );
        literals.put( BP_MODEL_LOCALE_ENUM_RU_RU.getId(), BP_MODEL_LOCALE_ENUM_RU_RU );
        literals.put( BP_MODEL_LOCALE_ENUM_RU_UA.getId(), BP_MODEL_LOCALE_ENUM_RU_UA );
        literals.put( BP_MODEL_LOCALE_ENUM_SK.getId(), BP_MODEL_LOCALE_ENUM_SK );
        literals.put( BP_MODEL_LOCALE_ENUM_SK_SK.getId(), BP_MODEL_LOCALE_ENUM_SK_SK );
        literals.put( BP_MODEL_LOCALE_ENUM_SV.getId(), BP_MODEL_LOCALE_ENUM_SV );
        literals.put( BP_MODEL_LOCALE_ENUM_SV_FI.getId(), BP_MODEL_LOCALE_ENUM_SV_FI );
        literals.put( BP_MODEL_LOCALE_ENUM_SV_SE.getId(), BP_MODEL_LOCALE_ENUM_SV_SE );
        literals.put( BP_MODEL_LOCALE_ENUM_TR.getId(), BP_MODEL_LOCALE_ENUM_TR );
        literals.put( BP_MODEL_LOCALE_ENUM_TR_TR.getId(), BP_MODEL_LOCALE_ENUM_TR_TR );
        literals.put( BP_MODEL_LOCALE_ENUM_ZH.getId(), BP_MODEL_LOCALE_ENUM_ZH );
        literals.put( BP_MODEL_LOCALE_ENUM_ZH_CN.getId(), BP_MODEL_LOCALE_ENUM_ZH_CN );
        literals.put( BP_MODEL_LOCALE_ENUM_ZH_HK.getId(), BP_MODEL_LOCALE_ENUM_ZH_HK );
        literals.put( BP_MODEL_LOCALE_ENUM_ZH_MO.getId(), BP_MODEL_LOCALE_ENUM_ZH_MO );
        literals.put( BP_MODEL_LOCALE_ENUM_ZH_SG.getId(), BP_MODEL_LOCALE_ENUM_ZH_SG );
        literals.put( BP_MODEL_LOCALE_ENUM_ZH_TW.getId(), BP_MODEL_LOCALE_ENUM_ZH_TW );
        // The locale enumeration, put after all 94 of its values.
        literals.put( BP_MODEL_LOCALE_ENUM.getId(), BP_MODEL_LOCALE_ENUM );
        // The locale option, whose default at index 23 is already in the map.
        literals.put( BP_MODEL_LOCALE.getId(), BP_MODEL_LOCALE );
        
        // Each namespace-name default is put just before its option, in the same way as the file
        // and datasource defaults.
        literals.put( BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT );
        literals.put( BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION );
        literals.put( BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT );
        literals.put( BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION );
        literals.put( BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT );
        literals.put( BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS.getId(), BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS );
        
        //	<MESSAGE> -----------------------------------------------------------------------------------------
        literals.put( COG_E_UNABLE_TO_OPEN_OUTPUT_FILE.getId(), COG_E_UNABLE_TO_OPEN_OUTPUT_FILE );
        // Messages are stored under their numeric ids. None of those ids appears among the text
        // and option ids above, so none of these puts replaces an earlier entry.
        literals.put( COG_E_EXPORTING.getId(), COG_E_EXPORTING );
        literals.put( COG_E_TOO_MANY_SUPERTYPES.getId(), COG_E_TOO_MANY_SUPERTYPES );
        literals.put( COG_E_EMPTY_DB_NAME.getId(), COG_E_EMPTY_DB_NAME );
        literals.put( COG_E_TARGET_DATABASE_DETECTED.getId(), COG_E_TARGET_DATABASE_DETECTED );
        // The last put, for the only parameterless warning. Any literal added to the file also
        // needs a put here, or it will be missing from the map.
        literals.put( COG_E_MULTIPLE_CATALOGS_DETECTED.getId(), COG_E_MULTIPLE_CATALOGS_DETECTED );
    }
}
