/*
 * Models a join between classifiers: a join type byte, a user-defined flag, many-to-many links to
 * dimensions, join groups and cubes, and a set of join roles that each hold a single reference
 * back to this join. The collection links sit in slots 19 to 22 of the inherited links array.
 * Every reader first checks for a null slot and reports an empty result instead of creating the
 * collection. Join roles are attached from the role side, through the same call
 * MIRJoinRole.addJoin makes. getDisplayName names a two-role join from its left and right roles,
 * and any other join from the names of its classifiers.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRJoin extends MIRClassifier
{
    /**
     * nbAttributes is 13, one past attribute slots 11 and 12; nbLinks is 23, one past link slots
     * 19 to 22.
     */
    public static final byte nbAttributes = 13;
    public static final byte nbLinks      = 23;


    public MIRJoin()
    {
        init();
    }

    public MIRJoin(MIRJoin right)
    {
        init();
        setFrom(right);
    }

    public Object clone() { return new MIRJoin(this); }

    public short getElementType() { return 92; }

    /**
     * Copies inherited state first, then the type and user-defined flag; a src that is not an
     * MIRJoin makes the cast throw ClassCastException.
     */
    public void setFrom(MIRObject src) {
        super.setFrom(src);
        aType    = ((MIRJoin) src).aType;
        aUserDefined = ((MIRJoin) src).aUserDefined;
    }

    public final boolean finalEquals(MIRJoin right)
    {
        if (right == null) return false;
        return ( (aType    == right.aType          ) &&
                 (aUserDefined == right.aUserDefined) &&
                 super.finalEquals(right) );
    }

    public boolean equals(Object object)
    {
        if (object instanceof MIRJoin) return finalEquals((MIRJoin)object);
        return false;
    }


// Attributes -----------------------------------------------

///////////////////////////////////////////////////////////
// Type

    public static final short ATTR_TYPE_ID = 84;
    public static final byte  ATTR_TYPE_INDEX = 11;
    protected transient byte aType = 0;
    public final void setType(final byte value) {
        aType = value;
    }
    public final byte getType() {
        return aType;
    }
///////////////////////////////////////////////////////////
// User Defined

    public static final short ATTR_USER_DEFINED_ID = 85;
    public static final byte  ATTR_USER_DEFINED_INDEX = 12;
    /**
     * Defaults to true, matching the Boolean(true) default registered for UserDefined in the
     * static block.
     */
    protected transient boolean aUserDefined = true;
    public final void setUserDefined(final boolean value) {
        aUserDefined = value;
    }
    public final boolean getUserDefined() {
        return aUserDefined;
    }

// Links -----------------------------------------------

///////////////////////////////////////////////////////////
// Dimension

    static final byte  LINK_DIMENSION_FACTORY_TYPE  = 0;
    public static final short LINK_DIMENSION_ID = 150;
    public static final byte  LINK_DIMENSION_INDEX = 19;
    public final boolean addDimension(MIRDimension destination) {
        // Ties slot 19 here to slot 20 on the dimension. removeDimension and removeDimensions use
        // the same pair, so a change to one slot number must be made in all three.
        return addNNLink((byte)19,(byte)0,(byte)20,(byte)0,destination);
    }
    public final int getDimensionCount() {
        // A null slot means no dimension was ever linked, so 0 is reported without creating the
        // collection.
        if (links[19] == null) return 0;
        return ((MIRCollection)links[19]).size();
    }
    public final boolean containsDimension(MIRDimension destination) {
        if (links[19] == null) return false;
        return ((MIRCollection)links[19]).contains(destination);
    }
    public final MIRDimension getDimension(String name) {
        if (links[19] == null) return null;
        // Returns null both when the slot is empty and when no linked dimension has that name.
        return (MIRDimension)((MIRCollection)links[19]).get(name);
    }
    public final MIRIterator getDimensionIterator() {
        // Returns an empty iterator rather than null, so callers can loop without a null check.
        if (links[19] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[19]).readOnlyIterator();
    }
    public final boolean removeDimension(MIRDimension destination) {
        return removeNNLink((byte)19,(byte)20,destination);
    }
    public final void removeDimensions() {
        // The guard skips the bulk removal when nothing was ever linked.
        if (links[19] != null) removeAllNNLink((byte)19,(byte)20);
    }

///////////////////////////////////////////////////////////
// Join Group

    static final byte  LINK_JOIN_GROUP_FACTORY_TYPE  = 0;
    public static final short LINK_JOIN_GROUP_ID = 378;
    public static final byte  LINK_JOIN_GROUP_INDEX = 20;
    public final boolean addJoinGroup(MIRJoinGroup destination) {
        // Slot 20 here pairs with slot 13 on the join group, the same pair MIRJoinGroup.addJoin
        // uses from the other side.
        return addNNLink((byte)20,(byte)0,(byte)13,(byte)0,destination);
    }
    public final int getJoinGroupCount() {
        if (links[20] == null) return 0;
        return ((MIRCollection)links[20]).size();
    }
    public final boolean containsJoinGroup(MIRJoinGroup destination) {
        if (links[20] == null) return false;
        return ((MIRCollection)links[20]).contains(destination);
    }
    public final MIRJoinGroup getJoinGroup(String name) {
        if (links[20] == null) return null;
        return (MIRJoinGroup)((MIRCollection)links[20]).get(name);
    }
    public final MIRIterator getJoinGroupIterator() {
        if (links[20] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[20]).readOnlyIterator();
    }
    public final boolean removeJoinGroup(MIRJoinGroup destination) {
        return removeNNLink((byte)20,(byte)13,destination);
    }
    public final void removeJoinGroups() {
        if (links[20] != null) removeAllNNLink((byte)20,(byte)13);
    }

///////////////////////////////////////////////////////////
// Cube

    static final byte  LINK_CUBE_FACTORY_TYPE  = 0;
    public static final short LINK_CUBE_ID = 149;
    public static final byte  LINK_CUBE_INDEX = 21;
    public final boolean addCube(MIRCube destination) {
        // Slot 21 here pairs with slot 20 on the cube; removeCube and removeCubes reuse the same
        // pair.
        return addNNLink((byte)21,(byte)0,(byte)20,(byte)0,destination);
    }
    public final int getCubeCount() {
        if (links[21] == null) return 0;
        return ((MIRCollection)links[21]).size();
    }
    public final boolean containsCube(MIRCube destination) {
        if (links[21] == null) return false;
        return ((MIRCollection)links[21]).contains(destination);
    }
    public final MIRCube getCube(String name) {
        if (links[21] == null) return null;
        return (MIRCube)((MIRCollection)links[21]).get(name);
    }
    public final MIRIterator getCubeIterator() {
        if (links[21] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[21]).readOnlyIterator();
    }
    public final boolean removeCube(MIRCube destination) {
        return removeNNLink((byte)21,(byte)20,destination);
    }
    public final void removeCubes() {
        if (links[21] != null) removeAllNNLink((byte)21,(byte)20);
    }

///////////////////////////////////////////////////////////
// Join Role

    static final byte  LINK_JOIN_ROLE_FACTORY_TYPE  = 4;
    public static final short LINK_JOIN_ROLE_ID = 148;
    public static final byte  LINK_JOIN_ROLE_INDEX = 22;
    public final boolean addJoinRole(MIRJoinRole destination) {
        // Delegates to the role: the role keeps this join in its single-valued slot 12 and is
        // listed in this join's slot 22 collection. This is the same call MIRJoinRole.addJoin
        // makes, so both entry points link the pair the same way.
        return destination.addUNLink((byte)12,(byte)22,(byte)4,this);
    }
    public final int getJoinRoleCount() {
        if (links[22] == null) return 0;
        return ((MIRCollection)links[22]).size();
    }
    public final boolean containsJoinRole(MIRJoinRole destination) {
        if (links[22] == null) return false;
        return ((MIRCollection)links[22]).contains(destination);
    }
    public final MIRJoinRole getJoinRole(String name) {
        if (links[22] == null) return null;
        return (MIRJoinRole)((MIRCollection)links[22]).get(name);
    }
    public final MIRIterator getJoinRoleIterator() {
        if (links[22] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[22]).readOnlyIterator();
    }
    public final boolean removeJoinRole(MIRJoinRole destination) {
        // Uses the NU form, the reverse of the UN link made by addJoinRole, with slot 22 on this
        // side and slot 12 on the role.
        return removeNULink((byte)22,(byte)12,destination);
    }
    public final void removeJoinRoles() {
        if (links[22] != null) removeAllNULink((byte)22,(byte)12);
    }

// Meta Class ---------------------------------------------

    static protected MIRMetaClass metaClass = new MIRMetaClass(
        MIRClassifier.metaClass,
        (short)92,
        false,
        2,4);
    /**
     * Slot 22 is registered with factory type 4 like the join role constant.
     */
    static
    {
        // The trailing 2,4 given to the meta class match the two attributes and four links
        // registered here.
        new MIRMetaAttribute(metaClass,ATTR_TYPE_INDEX,ATTR_TYPE_ID,"Type","java.lang.Byte","MITI.sdk.MIRJoinType",new Byte((byte)0));
        new MIRMetaAttribute(metaClass,ATTR_USER_DEFINED_INDEX,ATTR_USER_DEFINED_ID,"UserDefined","java.lang.Boolean",null,new Boolean(true));
        new MIRMetaLink(metaClass,LINK_DIMENSION_INDEX,LINK_DIMENSION_ID,"",false,(byte)1,(byte)0,(short)87,(short)95);
        // The last two values, 152 and 377, match MIRJoinGroup's element type and its
        // LINK_JOIN_ID.
        new MIRMetaLink(metaClass,LINK_JOIN_GROUP_INDEX,LINK_JOIN_GROUP_ID,"",false,(byte)1,(byte)0,(short)152,(short)377);
        new MIRMetaLink(metaClass,LINK_CUBE_INDEX,LINK_CUBE_ID,"",false,(byte)1,(byte)0,(short)85,(short)76);
        // The last two values, 93 and 151, match MIRJoinRole's element type and its LINK_JOIN_ID.
        new MIRMetaLink(metaClass,LINK_JOIN_ROLE_INDEX,LINK_JOIN_ROLE_ID,"",false,(byte)3,(byte)4,(short)93,(short)151);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public MIRMetaClass getMetaClass() { return metaClass; }

    public String getDisplayName() {
        // The iterator is taken before the count check and serves both branches, so nothing may
        // advance it before them.
        MIRIterator jri = getJoinRoleIterator();
        if (getJoinRoleCount() == 2) {
            // With exactly two roles, these two next() calls take both of them.
            MIRJoinRole jr1 = (MIRJoinRole)jri.next();
            MIRJoinRole jr2 = (MIRJoinRole)jri.next();
            // determine the left and right participating roles
            MIRJoinRole leftRole = (jr1.getLeft() ? jr1 : jr2);
            // If jr1 is flagged left it becomes the left role, otherwise jr2 does, even when jr2
            // is not flagged either. Example: jr1.getLeft() false gives leftRole jr2 and rightRole
            // jr1; if both are flagged, jr1 is left.
            MIRJoinRole rightRole = (jr1.getLeft() ? jr2 : jr1);
            // construct the name from the left and right roles
            StringBuffer buf = new StringBuffer(50);
            if (leftRole != null) {
                buf.append(leftRole.getFullName());
            }
            // The separator is added only when the left role added text, so an empty left full
            // name yields just the right name. Example: EMP_as_boss and DEPT give
            // EMP_as_boss_DEPT.
            if (buf.length() > 0) {
                buf.append("_");
            }
            if (rightRole != null) {
                buf.append(rightRole.getFullName());
            }
            return buf.toString();
        }
        else {
            // join the sorted names of all participating classifiers
            MIRCollection classifiers = new MIRLinkFactory.MIRObjectNameTree();
            while (jri.hasNext()) {
                MIRJoinRole jr = (MIRJoinRole)jri.next();
                // Roles without a classifier add no name.
                if (jr.getClassifier() != null) {
                    classifiers.add(jr.getClassifier(), true);
                }
            }
            StringBuffer buf = new StringBuffer(50);
            MIRIterator ci = classifiers.iteratorEx();
            while (ci.hasNext()) {
                buf.append(((MIRClassifier)ci.next()).getName());
                // Breaking before the separator keeps a trailing underscore off. Classifiers A, B
                // and C give A_B_C, a single classifier gives its bare name, and none gives an
                // empty string.
                if (! ci.hasNext()) break;
                buf.append("_");
            }
            return buf.toString();
        }
    }
}
