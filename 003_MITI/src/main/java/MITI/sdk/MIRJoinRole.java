/*
 * Models one end of a join: a multiplicity string, a left flag, and single-valued references to a
 * classifier and to its join. Each reference is mirrored in a collection on the target, slot 14 on
 * the classifier and slot 22 on the join. The remove methods take this role out of that collection
 * before clearing their own slot. getFullName combines the classifier and role names, and
 * getDisplayName uses it to name a role after the other role of the same join.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;

public class MIRJoinRole extends MIRModelObject
{
    public static final byte nbAttributes = 13;
    public static final byte nbLinks      = 13;


    public MIRJoinRole()
    {
        init();
    }

    public MIRJoinRole(MIRJoinRole right)
    {
        init();
        setFrom(right);
    }

    public Object clone() { return new MIRJoinRole(this); }

    public short getElementType() { return 93; }

    public void setFrom(MIRObject src) {
        super.setFrom(src);
        aMultiplicity = ((MIRJoinRole) src).aMultiplicity;
        aLeft     = ((MIRJoinRole) src).aLeft    ;
    }

    public final boolean finalEquals(MIRJoinRole right)
    {
        if (right == null) return false;
        return ( aMultiplicity.equals(right.aMultiplicity) &&
                 (aLeft     == right.aLeft                ) &&
                 super.finalEquals(right) );
    }

    public boolean equals(Object object)
    {
        if (object instanceof MIRJoinRole) return finalEquals((MIRJoinRole)object);
        return false;
    }


// Attributes -----------------------------------------------

///////////////////////////////////////////////////////////
// Multiplicity

    public static final short ATTR_MULTIPLICITY_ID = 87;
    public static final byte  ATTR_MULTIPLICITY_INDEX = 11;
    /**
     * Never null: the default, the setter's mapping of null to "0", and setFrom copying another
     * role's value keep it set, and finalEquals relies on this when it calls equals on it.
     */
    protected transient String aMultiplicity = "0";
    public final void setMultiplicity(final String value) {
        if (value == null) aMultiplicity = "0";
        else aMultiplicity = value;
    }
    public final String getMultiplicity() {
        return aMultiplicity;
    }
///////////////////////////////////////////////////////////
// Left

    public static final short ATTR_LEFT_ID = 86;
    public static final byte  ATTR_LEFT_INDEX = 12;
    protected transient boolean aLeft = true;
    public final void setLeft(final boolean value) {
        aLeft = value;
    }
    public final boolean getLeft() {
        return aLeft;
    }

// Links -----------------------------------------------

///////////////////////////////////////////////////////////
// Classifier

    static final byte  LINK_CLASSIFIER_FACTORY_TYPE  = -1;
    public static final short LINK_CLASSIFIER_ID = 152;
    public static final byte  LINK_CLASSIFIER_INDEX = 11;
    public final boolean addClassifier(MIRClassifier destination) {
        // Slot 11 pairs with slot 14 on the classifier, the slot removeClassifier takes this role
        // out of.
        return addUNLink((byte)11,(byte)14,(byte)0,destination);
    }
    public final MIRClassifier getClassifier() {
        return (MIRClassifier)links[11];
    }
    public final boolean removeClassifier() {
        if (links[11] == null) return false;
        ((MIRCollection)((MIRObject)links[11]).links[14]).remove(this);
        links[11] = null;
        return true;
    }

///////////////////////////////////////////////////////////
// Join

    static final byte  LINK_JOIN_FACTORY_TYPE  = -1;
    public static final short LINK_JOIN_ID = 151;
    public static final byte  LINK_JOIN_INDEX = 12;
    public final boolean addJoin(MIRJoin destination) {
        // Uses the same slots as MIRJoin.addJoinRole, so either call links the role and the join
        // the same way.
        return addUNLink((byte)12,(byte)22,(byte)4,destination);
    }
    public final MIRJoin getJoin() {
        return (MIRJoin)links[12];
    }
    public final boolean removeJoin() {
        // Returns false when no join is linked; otherwise it removes this role from the join's
        // slot 22 collection, then clears the reference.
        if (links[12] == null) return false;
        ((MIRCollection)((MIRObject)links[12]).links[22]).remove(this);
        links[12] = null;
        return true;
    }

// Meta Class ---------------------------------------------

    static protected MIRMetaClass metaClass = new MIRMetaClass(
        MIRModelObject.metaClass,
        (short)93,
        false,
        2,2);
    static
    {
        new MIRMetaAttribute(metaClass,ATTR_MULTIPLICITY_INDEX,ATTR_MULTIPLICITY_ID,"Multiplicity","java.lang.String",null,"0");
        new MIRMetaAttribute(metaClass,ATTR_LEFT_INDEX,ATTR_LEFT_ID,"Left","java.lang.Boolean",null,new Boolean(true));
        new MIRMetaLink(metaClass,LINK_CLASSIFIER_INDEX,LINK_CLASSIFIER_ID,"",true,(byte)1,(byte)-1,(short)75,(short)67);
        // The last two values, 92 and 148, match MIRJoin's element type and its LINK_JOIN_ROLE_ID.
        new MIRMetaLink(metaClass,LINK_JOIN_INDEX,LINK_JOIN_ID,"",true,(byte)2,(byte)-1,(short)92,(short)148);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public MIRMetaClass getMetaClass() { return metaClass; }

    public String getDisplayName() {
        MIRJoin join = getJoin();
        // Without a join the name is "to_" plus the full name: role boss on classifier EMP gives
        // to_EMP_as_boss.
        if (join == null) {
            StringBuffer buf = new StringBuffer("to_");
            buf.append(getFullName());
            return buf.toString();
        }
        // find the other role of the same join
        MIRJoinRole opposite = null;
        MIRIterator jri = join.getJoinRoleIterator();
        while (jri.hasNext()) {
            MIRJoinRole jr = (MIRJoinRole)jri.next();
            // Compares references, so the first role other than this object is taken; a join
            // holding only this role falls through to the "to_" form.
            if (jr != this) {
                opposite = jr;
                break;
            }
        }
        if (opposite == null) {
            StringBuffer buf = new StringBuffer("to_");
            buf.append(getFullName());
            return buf.toString();
        }
        // When another role exists, its full name is used instead, for example from_DEPT.
        StringBuffer buf = new StringBuffer("from_");
        buf.append(opposite.getFullName());
        return buf.toString();
    }

    public String getFullName() {
        StringBuffer buf = new StringBuffer(50);
        MIRClassifier c = getClassifier();
        if (c != null) {
            buf.append(c.getName());
        }
        // "_as_" is inserted only when both parts exist: EMP with name boss gives EMP_as_boss, EMP
        // alone gives EMP, and boss alone gives boss.
        if (c != null && getName().length() > 0) {
            buf.append("_as_");
        }
        if (getName().length() > 0) {
            buf.append(getName());
        }
        return buf.toString();
    }
}
