/*
 * Represents a repository folder that is itself a folder content item. It adds a single-valued
 * link to its repository and a one-to-many link to the items it holds. Its link slots continue
 * right after those of MIRFolderContent, at 7 and 8. The contents link is written through the
 * child's own addUNLink, so the child's folder slot and this folder's collection change in one
 * call.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRFolder extends MIRFolderContent {
    public MIRFolder() {
        super();
        init();
    }
    public MIRFolder(MIRFolder right) {
        init();
        setFrom(right);
    }
    public Object clone() {
        return new MIRFolder(this);
    }
    public short getElementType() {
        return 157;
    }
    public static final byte nbAttributes = 11;
    public static final byte nbLinks = 9;
    
    /**
     * Equality goes through a finalEquals taken from a superclass, since none is declared here.
     * Only another MIRFolder can compare equal.
     */
    public boolean equals(Object object) {
        if (object instanceof MIRFolder)
            return finalEquals((MIRFolder) object);
        return false;
    }
    
    // LINK_REPOSITORY =====================================================
    final static byte LINK_REPOSITORY_FACTORY_TYPE = -1;
    /**
     * The repository link sits in slot 7. The 5 names the slot on the repository side where this
     * folder is kept in a collection.
     */
    public final boolean addRepository(MIRRepository destination) {
        return this.addUNLink(LINK_REPOSITORY_INDEX, (byte) 5, (byte) 1, destination);
    }
    public final MIRRepository getRepository() {
        return (MIRRepository) (this.links[LINK_REPOSITORY_INDEX]);
    }
    /**
     * Removes this folder from the repository's slot-5 collection before clearing its own
     * reference. Returns false when no repository is set.
     */
    public final boolean removeRepository() {
        if(this.links[LINK_REPOSITORY_INDEX] == null)
            return false;
        ((MIRCollection) ((MIRObject) this.links[LINK_REPOSITORY_INDEX]).links[5]).remove(this);
        this.links[LINK_REPOSITORY_INDEX] = null;
        return true;
    }
    public static final short LINK_REPOSITORY_ID = 401;
    /**
     * MIRFolderContent.nbLinks is 7, the first slot after the parent's slots 0 to 6, so this
     * folder's links extend the parent's layout.
     */
    public static final byte LINK_REPOSITORY_INDEX = MIRFolderContent.nbLinks; // do not add 1
    //==========================================================================
    
    // LINK_FOLDER_CONTENT ======================================================
    final static byte LINK_FOLDER_CONTENT_FACTORY_TYPE = 1;
    /**
     * Calls the child's addUNLink with this folder as the target. This does exactly what
     * destination.addFolder(this) does, so both entry points produce the same link.
     */
    public final boolean addFolderContent(MIRFolderContent destination) {
        return destination.addUNLink(MIRFolderContent.LINK_FOLDER_INDEX, LINK_FOLDER_CONTENT_INDEX, (byte) 1, this);
    }
    public final int getFolderContentCount() {
        if(this.links[LINK_FOLDER_CONTENT_INDEX] == null) return 0;
        return ((MIRCollection)this.links[LINK_FOLDER_CONTENT_INDEX]).size();
    }
    public final boolean containsFolderContent(MIRFolderContent destination) {
        if(this.links[LINK_FOLDER_CONTENT_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_FOLDER_CONTENT_INDEX]).contains(destination);
    }
    public final MIRFolderContent getFolderContent(String name) {
        if(this.links[LINK_FOLDER_CONTENT_INDEX] == null) return null;
        return (MIRFolderContent) ((MIRCollection)this.links[LINK_FOLDER_CONTENT_INDEX]).get(name);
    }
    public final MIRIterator getFolderContentIterator() {
        if(this.links[LINK_FOLDER_CONTENT_INDEX] == null) return new MIRNullIterator(null);
        return ((MIRCollection)this.links[LINK_FOLDER_CONTENT_INDEX]).readOnlyIterator();
    }
    /**
     * Removes the child from this folder's collection. LINK_FOLDER_INDEX names the child's slot
     * that holds this folder.
     */
    public final boolean removeFolderContent(MIRFolderContent destination) {
        return this.removeNULink(LINK_FOLDER_CONTENT_INDEX, MIRFolderContent.LINK_FOLDER_INDEX, destination);
    }
    public final void removeFolderContents() {
        if(this.links[LINK_FOLDER_CONTENT_INDEX] != null) {
            this.removeAllNULink(LINK_FOLDER_CONTENT_INDEX, MIRFolderContent.LINK_FOLDER_INDEX);
        }
    }
    public static final short LINK_FOLDER_CONTENT_ID = 403;
    /**
     * 7 + 1 gives slot 8, so nbLinks is 9.
     */
    public static final byte LINK_FOLDER_CONTENT_INDEX = LINK_REPOSITORY_INDEX + 1;
    //==========================================================================

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRFolderContent.metaClass, (short) 157, false, 0, 2);
    static {
        // Registers no attributes and two links, matching the 0 and 2 given to the metaclass. The
        // contents link names MIRFolderContent.LINK_FOLDER_ID as its opposite id.
        new MIRMetaLink(metaClass, MIRFolder.LINK_REPOSITORY_INDEX,
                MIRFolder.LINK_REPOSITORY_ID, "", true,
                (byte) 2, LINK_REPOSITORY_FACTORY_TYPE,
                (short) 156, (short) 402);
        new MIRMetaLink(metaClass, MIRFolder.LINK_FOLDER_CONTENT_INDEX,
                MIRFolder.LINK_FOLDER_CONTENT_ID, "", false,
                (byte) 3, LINK_FOLDER_CONTENT_FACTORY_TYPE,
                (short) 158, MIRFolderContent.LINK_FOLDER_ID);
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public        MIRMetaClass     getMetaClass() { return metaClass; }
}
