package MITI.sdk;

/**
 *  Model Object hierarchy
 */
public class MIRAliasFeature extends MIRFeature {

    // Attributes numbers
    public static final byte nbAttributes = 12;
    /**
     * An alias feature adds no members, so the counts equal those of MIRFeature.
     */
    public static final byte nbLinks = 16;

    public MIRAliasFeature() {
        this.init();
    }

    public MIRAliasFeature(MIRAliasFeature source) {
        this.init();
        this.setFrom(source);
    }

    /**
     * Returns a copy of the object
     * @return a copy of the object
     */
    public Object clone() {
        return new MIRAliasFeature(this);
    }

    public short getElementType() {
        // Element type 102 must match the metaclass id and the case 102 entry in MIRAllClasses.
        return 102;
    }

    public boolean equals(Object right) {

        boolean isEqual = false;

        if (right instanceof MIRAliasFeature) {
            isEqual = finalEquals( (MIRAliasFeature)right );
        }
        return isEqual;
    }

    // Current Meta Class
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(MIRFeature.metaClass, (short)102, false, 0, 0); // number of attributes, number of link

    // Init current Meta Class
    static {
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
}
