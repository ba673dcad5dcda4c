package MITI.sdk;

/**
 *  Model Object hierarchy
 */
public class MIRAliasClassifier extends MIRClassifier {

    // Attributes numbers
    public static final byte nbAttributes = 11;
    /**
     * An alias classifier adds no attributes or links of its own, so these counts are the ones
     * inherited from MIRClassifier.
     */
    public static final byte nbLinks = 19;

    public MIRAliasClassifier() {
        this.init();
    }

    public MIRAliasClassifier(MIRAliasClassifier source) {
        this.init();
        this.setFrom(source);
    }

    /**
     * Returns a copy of the object
     * @return a copy of the object
     */
    public Object clone() {
        return new MIRAliasClassifier(this);
    }

    public short getElementType() {
        // Element type 101 must match the metaclass id and the case 101 entry in MIRAllClasses.
        return 101;
    }

    public boolean equals(Object right) {

        boolean isEqual = false;

        if (right instanceof MIRAliasClassifier) {
            isEqual = finalEquals( (MIRAliasClassifier)right );
        }
        return isEqual;
    }

    // Current Meta Class
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(MIRClassifier.metaClass, (short)101, false, 0, 0); // number of attributes, number of link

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
