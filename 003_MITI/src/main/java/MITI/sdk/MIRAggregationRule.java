package MITI.sdk;

import MITI.util.MIRCollection;

/**
 *  Model Object hierarchy
 */
public class MIRAggregationRule extends MIRModelObject {

    // Attributes numbers
    public static final byte nbAttributes = 12;
    /**
     * Link slots 11 and 12 come after those inherited from MIRModelObject, giving 13 link slots in
     * all.
     */
    public static final byte nbLinks = 13;
    public static final short ATTR_RULE_ID = 0;
    public static final byte ATTR_RULE_INDEX = 11;

    public MIRAggregationRule() {
        this.init();
    }

    public MIRAggregationRule(MIRAggregationRule source) {
        this.init();
        this.setFrom(source);
    }

    /**
     * Returns a copy of the object
     * @return a copy of the object
     */
    public Object clone() {
        return new MIRAggregationRule(this);
    }

    public short getElementType() {
        // Element type 83 must match the metaclass id below and the case 83 entry in
        // MIRAllClasses.createMIRObject.
        return 83;
    }

    public void setFrom(MIRObject source) {
        super.setFrom(source);
        // The cast assumes source is a MIRAggregationRule; any other MIRObject raises
        // ClassCastException after the superclass fields are already copied.
        aRule = ((MIRAggregationRule)source).aRule;
    }

    public final boolean finalEquals(MIRAggregationRule right) {

        if (right == null) {
            return false;
        }
        // The cheap byte comparison runs first so that inherited state is only compared when the
        // rules match.
        return ( (aRule == right.aRule) && super.finalEquals(right) );
    }

    public boolean equals(Object right) {

        boolean isEqual = false;

        if (right instanceof MIRAggregationRule) {
            isEqual = finalEquals( (MIRAggregationRule)right );
        }
        return isEqual;
    }

    /**
     * Zero is SUM, which matches the default value declared for the Rule meta attribute.
     */
    protected transient byte aRule = 0;

    /**
     * Attribute 11: Rule
     * @param newRule The new Rule value.
     * Attribute type:MIRAggregationOperatorType
     * Default value: SUM
     */
    public final void setRule(byte newRule) {
        aRule = newRule;
    }

    /**
     * Attribute 11: Rule
     * Attribute type:MIRAggregationOperatorType
     * Default value: SUM
     */
    public final byte getRule() {
        return aRule;
    }

    /**
     * Link 11 -> 0: Measure
     * Class on the other end of the link: Measure
     * Selector: MIRAggregationRule.LINK_MEASURE_ID
     * @param newMeasure The object to link
     * @return true if link to add was valid, false otherwise
     */
    static final byte LINK_MEASURE_FACTORY_TYPE = -1;
    public static final short LINK_MEASURE_ID = 0;
    public static final byte LINK_MEASURE_INDEX = 11;

    public final boolean addMeasure(MIRMeasure newMeasure) {

        // Slot 16 on the measure side holds its collection of aggregation rules, and removeMeasure
        // clears that same slot, so both numbers must change together.
        return addUNLink(LINK_MEASURE_INDEX, (byte)16, (byte)4, newMeasure);
    }

    /**
     * Link 11 -> 0: Measure
     * Class on the other end of the link: Measure
     * Selector: MIRAggregationRule.LINK_MEASURE_ID
     * @return The object we are linked to
     */
    public final MIRMeasure getMeasure() {
        return (MIRMeasure)links[LINK_MEASURE_INDEX];
    }

    /**
     * Link 11 -> 0: Measure
     * Class on the other end of the link: Measure
     * Selector: MIRAggregationRule.LINK_MEASURE_ID
     * @return true if unlink was done, false otherwise
     */
    public final boolean removeMeasure() {

        if (links[LINK_MEASURE_INDEX] == null) {
            return false;
        }
        // Destination side update
        ((MIRCollection)(((MIRObject)links[LINK_MEASURE_INDEX]).links[16])).remove(this);
        links[LINK_MEASURE_INDEX] = null;
        return true;
    }

    /**
     * Link 12 -> 1: CubeDimensionAssociation
     * Class on the other end of the link: CubeDimensionAssociation
     * Selector: MIRAggregationRule.LINK_CUBE_DIMENSION_ASSOCIATION_ID
     * @param newCubeDimensionAssociation The object to link
     * @return true if link to add was valid, false otherwise
     */
    static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = -1;
    public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 1;
    public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 12;

    public final boolean addCubeDimensionAssociation(MIRCubeDimensionAssociation newCubeDimensionAssociation) {

        // Slot 14 on the cube dimension association side must match the slot cleared in
        // removeCubeDimensionAssociation.
        return addUNLink(LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte)14, (byte)0, newCubeDimensionAssociation);
    }

    /**
     * Link 12 -> 1: CubeDimensionAssociation
     * Class on the other end of the link: CubeDimensionAssociation
     * Selector: MIRAggregationRule.LINK_CUBE_DIMENSION_ASSOCIATION_ID
     * @return The object we are linked to
     */
    public final MIRCubeDimensionAssociation getCubeDimensionAssociation() {
        return (MIRCubeDimensionAssociation)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX];
    }

    /**
     * Link 12 -> 1: CubeDimensionAssociation
     * Class on the other end of the link: CubeDimensionAssociation
     * Selector: MIRAggregationRule.LINK_CUBE_DIMENSION_ASSOCIATION_ID
     * @return true if unlink was done, false otherwise
     */
    public final boolean removeCubeDimensionAssociation() {

        if (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null) {
            return false;
        }
        // Destination side update
        ((MIRCollection)(((MIRObject)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).links[14])).remove(this);
        links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] = null;
        return true;
    }

    // Current Meta Class
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(MIRModelObject.metaClass, (short)83, false, 1, 2); // number of attributes, number of link

    // Init current Meta Class
    static {
        // The SUM default here must agree with the initial value of aRule.
        new MIRMetaAttribute(metaClass, ATTR_RULE_INDEX, ATTR_RULE_ID, "Rule", "java.lang.Byte",
                "MITI.sdk.MIRAggregationOperatorType",
                 new Byte(MIRAggregationOperatorType.SUM));
        new MIRMetaLink(metaClass, LINK_MEASURE_INDEX, LINK_MEASURE_ID, "", true,
                (byte)2, (byte)-1, (short)97, (short)168);
        new MIRMetaLink(metaClass, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_ID, "", true,
                (byte)1, (byte)-1, (short)86, (short)81);
        // init runs only after the attribute and both links are registered, so the metaclass sees
        // its full member list.
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }

    public String getDisplayName() {
        MIRCubeDimensionAssociation cda = this.getCubeDimensionAssociation();
        MIRMeasure meas = this.getMeasure();
        StringBuffer sb = new StringBuffer(50);
        // The result has the form operator(measure)_by_association, for example
        // "Sum(Sales)_by_Store" for SUM on measure Sales with association Store. Without a measure
        // the parentheses stay empty, and the suffix is left out when no association exists.
        sb.append(MIRAggregationOperatorType.toString(this.getRule()));
        sb.append("(" + ((meas != null) ? meas.getDisplayName() : "") + ")");
        if (cda != null)
            sb.append("_by_" + cda.getFullName());
        return sb.toString();
    }
}
