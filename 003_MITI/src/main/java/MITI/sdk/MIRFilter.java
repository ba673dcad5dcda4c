/*
 * Extends a classifier with a boolean hide flag and a many-to-many link to cubes. The link is held
 * as a collection in slot 19, and 19 is also passed as the reverse slot on the cube side. Equality
 * checks the flag first and then defers to the superclass. A static metaclass registers the flag
 * and the link when the class loads.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRFilter extends MIRClassifier {
    public MIRFilter() {
        super();
        init();
    }
    public MIRFilter(MIRFilter right) {
        init();
        setFrom(right);
    }
    public Object clone() {
        return new MIRFilter(this);
    }
    public short getElementType() {
        return 89;
    }
    /**
     * Each count is the last index plus one: ATTR_HIDE_INDEX 11 gives 12, and LINK_CUBE_INDEX 19
     * gives 20.
     */
    public static final byte nbAttributes = 12;
    public static final byte nbLinks = 20;
    
    /**
     * The cast throws ClassCastException for a non-filter source. Only the hide flag is copied
     * here.
     */
    public void setFrom(MIRObject src) {
        super.setFrom(src);
        this.aHide = ((MIRFilter)src).aHide;
    }
    public final boolean finalEquals(MIRFilter right) {
        if (right == null) return false;
        return (this.aHide == right.aHide)
         && super.finalEquals(right);
    }
    public boolean equals(Object object) {
        if (object instanceof MIRFilter)
            return finalEquals((MIRFilter) object);
        return false;
    }
    
    // ATTR_HIDE ===============================================================
    protected transient boolean aHide = false;
    public final void setHide(boolean value) {
        this.aHide = value;
    }
    public final boolean getHide() {
        return this.aHide;
    }
    public static final short ATTR_HIDE_ID = 70;
    public static final byte ATTR_HIDE_INDEX = 11;
    //=========================================================================
    
    // LINK_CUBE ==============================================================
    final static byte LINK_CUBE_FACTORY_TYPE = 0;
    /**
     * Adds a cube to the collection in slot 19. The first (byte) 19 is the reverse slot on the
     * cube side, the same value the removal methods pass.
     */
    public final boolean addCube(MIRCube destination) {
        return this.addNNLink(LINK_CUBE_INDEX,
                LINK_CUBE_FACTORY_TYPE,
                (byte) 19,
                (byte) 0,
                destination);
    }
    /**
     * An unset slot is null and counts as zero. The same null check guards contains, get and the
     * iterator below.
     */
    public final int getCubeCount() {
        if(this.links[LINK_CUBE_INDEX] == null) return 0;
        return ((MIRCollection)this.links[LINK_CUBE_INDEX]).size();
    }
    public final boolean containsCube(MIRCube destination) {
        if(this.links[LINK_CUBE_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_CUBE_INDEX]).contains(destination);
    }
    public final MIRCube getCube(String name) {
        if(this.links[LINK_CUBE_INDEX] == null) return null;
        return (MIRCube) ((MIRCollection)this.links[LINK_CUBE_INDEX]).get(name);
    }
    /**
     * Returns an empty MIRNullIterator when no cube was ever linked, so callers always get an
     * iterator they can loop over.
     */
    public final MIRIterator getCubeIterator() {
        if(this.links[LINK_CUBE_INDEX] == null) return new MIRNullIterator(null);
        return ((MIRCollection)this.links[LINK_CUBE_INDEX]).readOnlyIterator();
    }
    public final boolean removeCube(MIRCube destination) {
        return this.removeNNLink(LINK_CUBE_INDEX,
                (byte) 19,
                destination);
    }
    /**
     * The null guard skips removeAllNNLink when the cube collection was never created.
     */
    public final void removeCubes() {
        if(this.links[LINK_CUBE_INDEX] != null) {
            this.removeAllNNLink(LINK_CUBE_INDEX,
                    (byte) 19);
        }
    }
    public static final short LINK_CUBE_ID = 120;
    public static final byte LINK_CUBE_INDEX = 19;
    //==========================================================================

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRClassifier.metaClass, (short) 89, false, 1, 1);
    static {
        // The Hide default of Boolean false matches the field's initial value. One attribute and
        // one link are registered, matching the 1, 1 passed to the metaclass.
        new MIRMetaAttribute(metaClass, MIRFilter.ATTR_HIDE_INDEX,
                MIRFilter.ATTR_HIDE_ID, "Hide", "java.lang.Boolean",
                null, new Boolean(false));
        new MIRMetaLink(metaClass, MIRFilter.LINK_CUBE_INDEX,
                MIRFilter.LINK_CUBE_ID, "", false,
                (byte) 1, LINK_CUBE_FACTORY_TYPE,
                (short) 85, (short) 75);
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public        MIRMetaClass     getMetaClass() { return metaClass; }
}
