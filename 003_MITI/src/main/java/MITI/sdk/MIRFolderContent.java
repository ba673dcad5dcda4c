/*
 * Abstract base for items that can sit in a folder. It reserves link slots 4 to 6: one for the
 * containing folder and a pair of many-to-many slots through which items reference each other. In
 * that pair, every add and remove on one slot passes the opposite slot's index as the reverse
 * side. Subclasses such as MIRFolder start their own links at nbLinks, which is 7. A static
 * metaclass registers the three links when the class loads.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

abstract public class MIRFolderContent extends MIRRepositoryObject {
    /**
     * Being abstract, this constructor runs only as part of building a subclass. It calls init()
     * after the superclass constructor.
     */
    public MIRFolderContent() {
        super();
        init();
    }
    /**
     * Subclasses override this value; MIRFolder, for example, returns 157.
     */
    public short getElementType() {
        return 158;
    }
    /**
     * nbLinks is the last index 6 plus one. MIRFolder uses this value directly as its first link
     * index, so raising it shifts MIRFolder's slots.
     */
    public static final byte nbAttributes = 11;
    public static final byte nbLinks = 7;
    
    // LINK_FOLDER =====================================================
    final static byte LINK_FOLDER_FACTORY_TYPE = -1;
    /**
     * Single-valued link in slot 4. The reverse side is MIRFolder's contents collection, and
     * MIRFolder.addFolderContent makes the same call with the roles written from the folder's
     * side.
     */
    public final boolean addFolder(MIRFolder destination) {
        return this.addUNLink(LINK_FOLDER_INDEX, MIRFolder.LINK_FOLDER_CONTENT_INDEX, (byte) 1, destination);
    }
    public final MIRFolder getFolder() {
        return (MIRFolder) (this.links[LINK_FOLDER_INDEX]);
    }
    /**
     * Takes this item out of the folder's contents collection before clearing its own reference.
     * Returns false when the item has no folder.
     */
    public final boolean removeFolder() {
        if(this.links[LINK_FOLDER_INDEX] == null)
            return false;
        ((MIRCollection) ((MIRObject) this.links[LINK_FOLDER_INDEX]).links[MIRFolder.LINK_FOLDER_CONTENT_INDEX]).remove(this);
        this.links[LINK_FOLDER_INDEX] = null;
        return true;
    }
    public static final short LINK_FOLDER_ID = 404;
    public static final byte LINK_FOLDER_INDEX = 4;
    //==========================================================================
    
    // LINK_REFERENCED_BY_FOLDER_CONTENT =======================================
    final static byte LINK_REFERENCED_BY_FOLDER_CONTENT_FACTORY_TYPE = 0;
    /**
     * Writes slot 5 on this item and passes slot 6 of the other item as the reverse, mirroring
     * addReferencedFolderContent, which uses the same two indices swapped.
     */
    public final boolean addReferencedByFolderContent(MIRFolderContent destination) {
        return this.addNNLink(LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX,
                LINK_REFERENCED_BY_FOLDER_CONTENT_FACTORY_TYPE,
                MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_INDEX,
                MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_FACTORY_TYPE,
                destination);
    }
    /**
     * An unset slot is null and counts as zero. The same guard protects contains, get and the
     * iterator below.
     */
    public final int getReferencedByFolderContentCount() {
        if(this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX] == null) return 0;
        return ((MIRCollection)this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX]).size();
    }
    public final boolean containsReferencedByFolderContent(MIRFolderContent destination) {
        if(this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX]).contains(destination);
    }
    public final MIRFolderContent getReferencedByFolderContent(String name) {
        if(this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX] == null) return null;
        return (MIRFolderContent) ((MIRCollection)this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX]).get(name);
    }
    /**
     * Yields an empty MIRNullIterator instead of null when nothing references this item.
     */
    public final MIRIterator getReferencedByFolderContentIterator() {
        if(this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX] == null) return new MIRNullIterator(null);
        return ((MIRCollection)this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX]).readOnlyIterator();
    }
    /**
     * Names slot 6 as the reverse side, matching the index that addReferencedByFolderContent
     * passed when the link was added.
     */
    public final boolean removeReferencedByFolderContent(MIRFolderContent destination) {
        return this.removeNNLink(LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX,
                MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_INDEX,
                destination);
    }
    /**
     * The null guard skips removeAllNNLink when the slot was never filled.
     */
    public final void removeReferencedByFolderContents() {
        if(this.links[LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX] != null) {
            this.removeAllNNLink(LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX,
                    MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_INDEX);
        }
    }
    public static final short LINK_REFERENCED_BY_FOLDER_CONTENT_ID = 405;
    /**
     * 4 + 1 gives slot 5, and the referenced slot follows as 6.
     */
    public static final byte LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX = LINK_FOLDER_INDEX + 1;
    //==========================================================================
    
    // LINK_REFERENCED_FOLDER_CONTENT ===========================================
    final static byte LINK_REFERENCED_FOLDER_CONTENT_FACTORY_TYPE = 0;
    /**
     * Writes slot 6 on this item and passes slot 5 of the other item as the reverse, the mirror of
     * addReferencedByFolderContent.
     */
    public final boolean addReferencedFolderContent(MIRFolderContent destination) {
        return this.addNNLink(LINK_REFERENCED_FOLDER_CONTENT_INDEX,
                LINK_REFERENCED_FOLDER_CONTENT_FACTORY_TYPE,
                MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX,
                MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_FACTORY_TYPE,
                destination);
    }
    public final int getReferencedFolderContentCount() {
        if(this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX] == null) return 0;
        return ((MIRCollection)this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX]).size();
    }
    public final boolean containsReferencedFolderContent(MIRFolderContent destination) {
        if(this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX]).contains(destination);
    }
    public final MIRFolderContent getReferencedFolderContent(String name) {
        if(this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX] == null) return null;
        return (MIRFolderContent) ((MIRCollection)this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX]).get(name);
    }
    public final MIRIterator getReferencedFolderContentIterator() {
        if(this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX] == null) return new MIRNullIterator(null);
        return ((MIRCollection)this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX]).readOnlyIterator();
    }
    /**
     * Names slot 5 as the reverse side, the same index that addReferencedFolderContent passed.
     */
    public final boolean removeReferencedFolderContent(MIRFolderContent destination) {
        return this.removeNNLink(LINK_REFERENCED_FOLDER_CONTENT_INDEX,
                MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX,
                destination);
    }
    public final void removeReferencedFolderContents() {
        if(this.links[LINK_REFERENCED_FOLDER_CONTENT_INDEX] != null) {
            this.removeAllNNLink(LINK_REFERENCED_FOLDER_CONTENT_INDEX,
                    MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX);
        }
    }
    public static final short LINK_REFERENCED_FOLDER_CONTENT_ID = 406;
    /**
     * 5 + 1 gives slot 6, the last slot of this class, which is why nbLinks is 7.
     */
    public static final byte LINK_REFERENCED_FOLDER_CONTENT_INDEX = LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX + 1;
    //==========================================================================

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRepositoryObject.metaClass, (short) 158, true, 0, 3);
    static {
        // Registers no attributes and three links, matching the 0 and 3 given to the metaclass.
        // The two reference links name each other's ids as their opposite ids.
        new MIRMetaLink(metaClass, MIRFolderContent.LINK_FOLDER_INDEX,
                MIRFolderContent.LINK_FOLDER_ID, "", true,
                (byte) 2, LINK_FOLDER_FACTORY_TYPE,
                (short) 157, MIRFolder.LINK_FOLDER_CONTENT_ID);
        new MIRMetaLink(metaClass, MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_INDEX,
                MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_ID, "ReferencedBy", false,
                (byte) 1, LINK_REFERENCED_BY_FOLDER_CONTENT_FACTORY_TYPE,
                (short) 158, MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_ID);
        new MIRMetaLink(metaClass, MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_INDEX,
                MIRFolderContent.LINK_REFERENCED_FOLDER_CONTENT_ID, "Referenced", false,
                (byte) 0, LINK_REFERENCED_FOLDER_CONTENT_FACTORY_TYPE,
                (short) 158, MIRFolderContent.LINK_REFERENCED_BY_FOLDER_CONTENT_ID);
        // init() runs only after all three links are registered.
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public        MIRMetaClass     getMetaClass() { return metaClass; }
}
