package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;

/**
 *  Model Object hierarchy
 */
public class MIRAliasType extends MIRType {

    // Attributes numbers
    public static final byte nbAttributes = 11;
    /**
     * AliasOfType takes slot 18, the last of the 19 link slots.
     */
    public static final byte nbLinks = 19;

    public MIRAliasType() {
        this.init();
    }

    public MIRAliasType(MIRAliasType source) {
        this.init();
        this.setFrom(source);
    }

    /**
     * Returns a copy of the object
     * @return a copy of the object
     */
    public Object clone() {
        return new MIRAliasType(this);
    }

    public short getElementType() {
        // Element type 6 is the value the alias chain loops test to detect another alias type.
        return 6;
    }

    public boolean equals(Object right) {

        boolean isEqual = false;

        if (right instanceof MIRAliasType) {
            isEqual = finalEquals( (MIRAliasType)right );
        }
        return isEqual;
    }


    /**
     * Query the final Data Type, working through any chain of alias types
     * @return the Data Type of the first type that is not an alias type
     */
    public String getDataType() {
        // The target is followed until the first type whose element type is not 6. A missing
        // target raises NullPointerException here, unlike getActualType, and a cycle of aliases
        // never ends. The same holds for every getter below.
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getDataType();
    }

    /**
     * Query the final length, working through any chain of alias types
     * @return the length of the first type that is not an alias type
     */
    public int getLength() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getLength();
    }

    /**
     * Query the final scale, working through any chain of alias types
     * @return the scale of the first type that is not an alias type
     */
    public int getScale() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getScale();
    }

    /**
     * Query the final initial value, working through any chain of alias types
     * @return the initial value of the first type that is not an alias type
     */
    public String getInitialValue() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getInitialValue();
    }

    /**
     * Query the final lower bound, working through any chain of alias types
     * @return the lower bound of the first type that is not an alias type
     */
    public String getLowerBound() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getLowerBound();
    }

    /**
     * Query the final upper bound, working through any chain of alias types
     * @return the upper bound of the first type that is not an alias type
     */
    public String getUpperBound() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getUpperBound();
    }

    /**
     * Query the final "user defined" flag, working through any chain of alias types
     * @return the "user defined" flag of the first type that is not an alias type
     */
    public boolean getUserDefined() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getUserDefined();
    }

    /**
     * Query the final "user data type" flag, working through any chain of alias types
     * @return the "user data type" flag of the first type that is not an alias type
     */
    public boolean getUserDataType() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getUserDataType();
    }

    /**
     * Query the final "native data type", working through any chain of alias types
     * @return the "native data type" of the first type that is not an alias type
     */
    public String getNativeDataType() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getNativeDataType();
    }

    /**
     * Query the final "native logical data type", working through any chain of alias types
     * @return the "native logical data type" of the first type that is not an alias type
     */
    public String getNativeLogicalDataType() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
        } while (actual.getElementType() == 6);
        return actual.getNativeLogicalDataType();
    }

    /**
     * Link 18 -> 2: AliasOfType
     * Class on the other end of the link: Type
     * Selector: MIRAliasType.LINK_ALIAS_OF_TYPE_ID
     * @param newAliasOfType The object to link
     * @return true if link to add was valid, false otherwise
     */
    static final byte LINK_ALIAS_OF_TYPE_FACTORY_TYPE = -1;
    public static final short LINK_ALIAS_OF_TYPE_ID = 2;
    public static final byte LINK_ALIAS_OF_TYPE_INDEX = 18;

    public final boolean addAliasOfType(MIRType newAliasOfType) {

        // Slot 15 on the target type holds its collection of aliases and must match the slot
        // cleared in removeAliasOfType.
        return addUNLink(LINK_ALIAS_OF_TYPE_INDEX, (byte)15, (byte)4, newAliasOfType);
    }

    /**
     * Link 18 -> 2: AliasOfType
     * Class on the other end of the link: Type
     * Selector: MIRAliasType.LINK_ALIAS_OF_TYPE_ID
     * @return The object we are linked to
     */
    public final MIRType getAliasOfType() {
        return (MIRType)links[LINK_ALIAS_OF_TYPE_INDEX];
    }

    /**
     * Link 18 -> 2: AliasOfType
     * Class on the other end of the link: Type
     * Selector: MIRAliasType.LINK_ALIAS_OF_TYPE_ID
     * @return true if unlink was done, false otherwise
     */
    public final boolean removeAliasOfType() {

        if (links[LINK_ALIAS_OF_TYPE_INDEX] == null) {
            return false;
        }
        // Destination side update
        ((MIRCollection)(((MIRObject)links[LINK_ALIAS_OF_TYPE_INDEX]).links[15])).remove(this);
        links[LINK_ALIAS_OF_TYPE_INDEX] = null;
        return true;
    }

    public int getTypeValueCount() {
        // getActualType can return null when the chain is broken, so each of these delegating
        // methods then throws NullPointerException.
        return getActualType().getTypeValueCount();
    }

    public boolean containsTypeValue( MIRTypeValue obj ) {
        return getActualType().containsTypeValue( obj );
    }

    public MIRTypeValue getTypeValue( String name ) {
        return getActualType().getTypeValue( name );
    }

    public MIRIterator getTypeValueIterator() {
        return getActualType().getTypeValueIterator();
    }

    public MIRTypeValue.ByPosition getTypeValueByPosition() {
        return getActualType().getTypeValueByPosition();
    }

    /**
     * Resolves the chain to the first type that is not an alias, returning null when any link
     * along the way is missing. A cycle of aliases never ends.
     */
    public final MIRType getActualType() {
        MIRType actual = this;
        do {
            actual = ((MIRAliasType)actual).getAliasOfType();
            if (actual == null) return null;
        } while (actual.getElementType() == 6);
        return actual;
    }

    // Current Meta Class
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(MIRType.metaClass, (short)6, false, 0, 1); // number of attributes, number of link

    // Init current Meta Class
    static {
        // Registered under the name "AliasOf", which differs from the accessor names.
        new MIRMetaLink(metaClass, LINK_ALIAS_OF_TYPE_INDEX, LINK_ALIAS_OF_TYPE_ID, "AliasOf",
                true, (byte)1, (byte)-1, (short)3, (short)250);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
}
