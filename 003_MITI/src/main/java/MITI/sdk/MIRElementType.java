package MITI.sdk;

/**
 * Element types: the code of each MIR class (as returned by getElementType()) and its name, the
 * Java class name without the "MIR" prefix (13 is "Class", MITI.sdk.MIRClass).
 * Also the wrapper of the attributes holding an element type (ElementType, Scope,
 * SourceElementType); unlike the other enumerations its get() returns a Short, as codes go past 127.
 */
public class MIRElementType extends MIREnumeration {

    /**
     * Default constructor.
     * @exclude
     */
    public MIRElementType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRElementType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items and labels arrays are parallel: labels[i] is the name of element type items[i].
     */
    private static final int[] items = {
        0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12,
        13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
        25, 26, 27, 31, 33, 40, 41, 42, 43, 44, 46, 47,
        48, 49, 50, 51, 52, 53, 54, 56, 57, 58, 59, 60,
        61, 62, 63, 65, 66, 67, 68, 69, 70, 71, 72, 74,
        75, 76, 77, 78, 79, 80, 83, 84, 85, 86, 87, 88,
        89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100,
        101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
        113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124,
        125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 137, 138,
        140, 141, 142, 143, 144, 146, 147, 148, 149, 151, 152, 153,
        154, 155, 156, 157, 158, 159, 160, 161, 162, 163, 164, 165,
        166, 167, 168, 169
    };
    /**
     * Each label must also be the Java class name after "MIR", since getJavaClass builds the class
     * name from it. Codes are not contiguous: 8 and 28 to 30, among others, have no label.
     */
    private static final String[] labels = {
        "Element", "Note", "Model", "Type", "BaseType", "DerivedType",
        "AliasType", "TypeValue", "DesignPackage", "Diagram", "ClassDiagram", "ModelElement",
        "Class", "Attribute", "Relationship", "Generalization", "Association", "AssociationRole",
        "AssociationRoleNameMap", "Key", "CandidateKey", "ForeignKey", "Operation", "Argument",
        "SQLViewEntity", "SQLViewAttribute", "SQLViewAssociation", "Version", "Object", "Dependency",
        "Realization", "ClassMap", "KeyMap", "AttributeMap", "EnumeratedAttributeMap", "EnumeratedTypeMap",
        "TypeValueMap", "Synonym", "ConcreteType", "Index", "IndexMember", "PhysicalTarget",
        "PhysicalObject", "PhysicalRelationship", "ArtificialAttribute", "RepositoryObject", "ModelObject", "MappingObject",
        "PresentationElement", "Projection", "RelationshipProjection", "Grouping", "ClassType", "StoredProcedure",
        "Trigger", "PropertyElementTypeScope", "PropertyType", "PropertyValue", "DatabaseSchema", "DatabaseCatalog",
        "Classifier", "ClassifierMap", "Feature", "FeatureMap", "Transformation", "MappingModel",
        "AggregationRule", "Condition", "Cube", "CubeDimensionAssociation", "Dimension", "DimensionAttribute",
        "Filter", "Hierarchy", "HierarchyLevelAssociation", "Join", "JoinRole", "Level",
        "LevelAttribute", "LevelKey", "Measure", "MetadataOrigin", "StructuralFeature", "BusinessRule",
        "AliasClassifier", "AliasFeature", "BranchingNode", "ConstantNode", "DataAttribute", "DataSet",
        "DelimiterNode", "DrillPath", "DrillPathLevelAssociation", "ElementNamePart", "ElementNode", "Expression",
        "ExpressionNode", "OperationNode", "OperatorNode", "ParserNode", "Predicate", "PredicateNode",
        "Report", "ReportAttribute", "ReportChart", "ReportDataSet", "ReportField", "ReportItem",
        "ReportList", "ReportMatrix", "ReportPage", "ReportPageBody", "ReportPageFooter", "ReportPageHeader",
        "ReportRectangle", "ReportTable", "ReportText", "StatementNode", "TransformationTask", "LevelAssociation",
        "OlapSchema", "DataPackage", "XmlSchema", "RecordFileSchema", "Package", "ReportBlock",
        "ReportAxis", "Prompt", "PromptAnswer", "Shape", "JoinGroup", "Sequence",
        "Identity", "GeneralizationRole", "Repository", "Folder", "FolderContent", "Content",
        "FileAttachment", "MappingContent", "MappingVersion", "ModelContent", "ModelVersion", "MultiModelContent",
        "MultiModelVersion", "MultiModelFolder", "ConfigurationContent", "ConfigurationVersion"
    };
    /**
     * C++ names use the constant spelling of the labels: "SQLViewEntity" gives "SQL_VIEW_ENTITY".
     */
    private static final String[] cppStrings = toConstantSpelling(labels);

    /** Names and Java classes indexed by element type. */
    private static final String[] names = new String[170];
    /**
     * Both arrays are indexed by code, so every item must stay below 170. The toCppString scans of
     * MIRAssociationType and MIRAttributeType use the same bound.
     */
    private static final Class[] javaClasses = new Class[170];
    static {
        // Codes missing from items keep a null name, which getName and getJavaClass report as
        // unknown.
        for (int i = 0; i < items.length; i++) names[items[i]] = labels[i];
    }

    /**
     * Derives the C++ names from the labels. Example: "DatabaseSchema" gives "DATABASE_SCHEMA",
     * and "XmlSchema" gives "XML_SCHEMA".
     */
    private static String[] toConstantSpelling(final String[] labels) {
        final String[] result = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            final String s = labels[i];
            // The capacity is only a hint; labels with more than four words grow the buffer.
            final StringBuffer buf = new StringBuffer(s.length() + 4);
            for (int j = 0; j < s.length(); j++) {
                final char c = s.charAt(j);
                // A word starts at a capital following a small letter, or at the last capital of an
                // acronym followed by a small letter.
                if (j > 0 && Character.isUpperCase(c)
                    && (Character.isLowerCase(s.charAt(j - 1)) || (j + 1 < s.length() && Character.isLowerCase(s.charAt(j + 1)))))
                    buf.append('_');
                buf.append(Character.toUpperCase(c));
            }
            result[i] = buf.toString();
        }
        return result;
    }

    /**
     * @return Current item, as a Short.
     */
    public Object get() {
        // An index of -1 means no value has been set, so there is no item to return.
        if (this.index == -1) throw new IllegalStateException();
        // A Byte could not hold codes past 127: (byte)169 would be -87.
        return Short.valueOf((short)this.items[this.index]);
    }

    /**
     * Returns the name of an element type.
     * @param t Element type.
     * @return Name, such as "Class" for 13, or null for an unknown type.
     */
    public static final String getName(final short t) { return (t < 0 || t >= names.length) ? null : names[t]; }
    /**
     * Returns a string representation.
     * @param t Element type.
     * @return String representation (the name), or null for an unknown type.
     */
    public static final String toString(final short t) { return getName(t); }
    /**
     * Returns an element type from its name.
     * @param s Name, such as "Class".
     * @return Element type, or -1 for an unknown name.
     */
    public static final short getByName(final String s) { return (short)parseString(items, labels, s); }
    /**
     * Returns the Java class of an element type. The class is initialized, which registers its
     * meta-class.
     * @param t Element type.
     * @return Java class, such as MITI.sdk.MIRClass for 13, or null for an unknown type.
     */
    public static final Class getJavaClass(final short t) {
        // A null name covers negative codes, codes of 170 or more, and the gaps in items.
        final String name = getName(t);
        if (name == null) return null;
        if (javaClasses[t] == null) {
            try {
                // The class is loaded with initialization, so its static initializer runs before
                // the class is returned.
                javaClasses[t] = Class.forName("MITI.sdk.MIR" + name);
            } catch (ClassNotFoundException e) {
                // A missing class is not cached, so each later call tries the lookup again.
                return null;
            }
        }
        return javaClasses[t];
    }
    /**
     * Returns a string representation for the CPP API.
     * @param t Element type.
     * @return String representation.
     * @exclude
     */
    public static final String toCppString(final short t) { return toCppString(items, cppStrings, (int)t); }
    /**
     * Returns an element type from a string representation for the CPP API.
     * @param s String representation.
     * @return Element type, or -1.
     * @exclude
     */
    public static final short parseCppString(final String s) { return (short)parseCppString(items, cppStrings, s); }
}
