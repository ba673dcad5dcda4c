/*
 * Abstract base for versioned repository objects, holding an import date and linking a version to
 * its neighbouring versions, to a content, to file attachments and to configuration versions. The
 * predecessor, successor and default-of links are one-to-one. Their add methods in this class
 * write both objects' slots directly and refuse when either side is already taken. The content
 * link holds one object, the attachments are a collection whose single-valued end sits in each
 * attachment's slot 4, and the configuration versions are many-to-many through addNNLink.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public abstract class MIRVersion extends MIRRepositoryObject {

//	------------------------------------------------------------------
//	Constructors
//	------------------------------------------------------------------

	public MIRVersion() {
		init();
	}
	
    public short getElementType() {
        return 31;
    }

	public void setFrom(MIRObject src) {
		super.setFrom(src);
						// Copies only the reference to the import date; src must be a MIRVersion,
						// or the cast throws.
						aImportDate = ((MIRVersion) src).aImportDate;
												}

	public final boolean finalEquals(MIRVersion right) {
		if (right == null)
			return false;
		// The date is compared with ==, so two versions match only when they hold the same MIRDate
		// object, such as both holding MIRDate.NONE.
		return ((aImportDate == right.aImportDate))
				&& super.finalEquals(right);
	}

	

//	------------------------------------------------------------------
//	Attributes
//	------------------------------------------------------------------
	
	public static final byte nbAttributes = 12;
	public static final byte nbLinks = 10;

	protected transient MIRDate aImportDate = MIRDate.NONE;
	public static final short ATTR_IMPORT_DATE_ID = 264;
	public static final byte ATTR_IMPORT_DATE_INDEX = 11;
	public final void setImportDate(MIRDate value) {
		// A null argument is stored as MIRDate.NONE, so this setter never leaves the field null.
		if (value==null)
			aImportDate = MIRDate.NONE;
		else
			aImportDate = value;
	}
	public final MIRDate getImportDate() {
		return aImportDate;
	}
	

//	------------------------------------------------------------------
//	Links
//	------------------------------------------------------------------
	
	static final byte LINK_PREDECESSOR_VERSION_FACTORY_TYPE = -1;
	public static final short LINK_PREDECESSOR_VERSION_ID = 266;
	public static final byte LINK_PREDECESSOR_VERSION_INDEX = 4;
	/**
	 * Writes both ends at once: v2.addPredecessorVersion(v1) sets v2's slot 4 to v1 and v1's slot
	 * 5 to v2. A later v3.addPredecessorVersion(v1) returns false, because v1's successor slot is
	 * already set.
	 */
	public final boolean addPredecessorVersion(MIRVersion destination) {
	    if ((links[LINK_PREDECESSOR_VERSION_INDEX]!=null)||(destination.links[MIRVersion.LINK_SUCCESSOR_VERSION_INDEX]!=null))
			return false;
		else {
			links[LINK_PREDECESSOR_VERSION_INDEX] = destination;
			destination.links[MIRVersion.LINK_SUCCESSOR_VERSION_INDEX] = this;
			return true;
		}
	}
	public final MIRVersion getPredecessorVersion() {
	    return (MIRVersion)links[LINK_PREDECESSOR_VERSION_INDEX];
	}
	/**
	 * Clears the old predecessor's successor slot before this slot, so neither object keeps a
	 * one-sided link; returns false when there is no predecessor.
	 */
	public final boolean removePredecessorVersion() {
	    if (links[LINK_PREDECESSOR_VERSION_INDEX]==null)
			return false;
		((MIRObject)links[LINK_PREDECESSOR_VERSION_INDEX]).links[MIRVersion.LINK_SUCCESSOR_VERSION_INDEX] = null;
		links[LINK_PREDECESSOR_VERSION_INDEX] = null;
		return true;
	}
	static final byte LINK_SUCCESSOR_VERSION_FACTORY_TYPE = -1;
	public static final short LINK_SUCCESSOR_VERSION_ID = 267;
	public static final byte LINK_SUCCESSOR_VERSION_INDEX = 5;
	/**
	 * Mirrors addPredecessorVersion: v1.addSuccessorVersion(v2) leaves the same state as
	 * v2.addPredecessorVersion(v1).
	 */
	public final boolean addSuccessorVersion(MIRVersion destination) {
	    if ((links[LINK_SUCCESSOR_VERSION_INDEX]!=null)||(destination.links[MIRVersion.LINK_PREDECESSOR_VERSION_INDEX]!=null))
			return false;
		else {
			links[LINK_SUCCESSOR_VERSION_INDEX] = destination;
			destination.links[MIRVersion.LINK_PREDECESSOR_VERSION_INDEX] = this;
			return true;
		}
	}
	public final MIRVersion getSuccessorVersion() {
	    return (MIRVersion)links[LINK_SUCCESSOR_VERSION_INDEX];
	}
	public final boolean removeSuccessorVersion() {
	    if (links[LINK_SUCCESSOR_VERSION_INDEX]==null)
			return false;
		((MIRObject)links[LINK_SUCCESSOR_VERSION_INDEX]).links[MIRVersion.LINK_PREDECESSOR_VERSION_INDEX] = null;
		links[LINK_SUCCESSOR_VERSION_INDEX] = null;
		return true;
	}
	static final byte LINK_CONTENT_FACTORY_TYPE = -1;
	public static final short LINK_CONTENT_ID = 396;
	public static final byte LINK_CONTENT_INDEX = 6;
	/**
	 * Holds one content; the content gathers versions in its slot 8 collection, which
	 * removeContent takes this object out of.
	 */
	public final boolean addContent(MIRContent destination) {
	    return addUNLink(LINK_CONTENT_INDEX, (byte) 8, (byte) 1, destination);
	}
	public final MIRContent getContent() {
	    return (MIRContent)links[LINK_CONTENT_INDEX];
	}
	public final boolean removeContent() {
	    if (links[LINK_CONTENT_INDEX]==null)
			return false;
		    ((MIRCollection)(((MIRObject)links[LINK_CONTENT_INDEX]).links[8])).remove(this);
		links[LINK_CONTENT_INDEX] = null;
		return true;
	}
	static final byte LINK_DEFAULT_OF_CONTENT_FACTORY_TYPE = -1;
	public static final short LINK_DEFAULT_OF_CONTENT_ID = 398;
	public static final byte LINK_DEFAULT_OF_CONTENT_INDEX = 7;
	/**
	 * One-to-one with the content's slot 7: fails when this version is already a default or when
	 * the content already has a default.
	 */
	public final boolean addDefaultOfContent(MIRContent destination) {
	    if ((links[LINK_DEFAULT_OF_CONTENT_INDEX]!=null)||(destination.links[7]!=null))
			return false;
		else {
			links[LINK_DEFAULT_OF_CONTENT_INDEX] = destination;
			destination.links[7] = this;
			return true;
		}
	}
	public final MIRContent getDefaultOfContent() {
	    return (MIRContent)links[LINK_DEFAULT_OF_CONTENT_INDEX];
	}
	public final boolean removeDefaultOfContent() {
	    if (links[LINK_DEFAULT_OF_CONTENT_INDEX]==null)
			return false;
		((MIRObject)links[LINK_DEFAULT_OF_CONTENT_INDEX]).links[7] = null;
		links[LINK_DEFAULT_OF_CONTENT_INDEX] = null;
		return true;
	}
	static final byte LINK_FILE_ATTACHMENT_FACTORY_TYPE = 1;
	public static final short LINK_FILE_ATTACHMENT_ID = 400;
	public static final byte LINK_FILE_ATTACHMENT_INDEX = 8;
	public final boolean addFileAttachment(MIRFileAttachment destination) {
	    // The attachment holds the single-valued end in its slot 4, and slot 8 here is the
	    // collection of attachments.
	    return destination.addUNLink((byte) 4, LINK_FILE_ATTACHMENT_INDEX, (byte) 1, this);
	}
	public final int getFileAttachmentCount() {
	    if (links[LINK_FILE_ATTACHMENT_INDEX]==null)
			return 0;
		return ((MIRCollection)(links[LINK_FILE_ATTACHMENT_INDEX])).size();
	}
	public final boolean containsFileAttachment(MIRFileAttachment destination) {
	    if (links[LINK_FILE_ATTACHMENT_INDEX]==null)
			return false;
		return ((MIRCollection)(links[LINK_FILE_ATTACHMENT_INDEX])).contains(destination);
	}
	public final MIRFileAttachment getFileAttachment(final String name) {
	    if (links[LINK_FILE_ATTACHMENT_INDEX]==null)
			return null;
		return (MIRFileAttachment)(((MIRCollection)(links[LINK_FILE_ATTACHMENT_INDEX])).get(name));
	}
	public final MIRIterator getFileAttachmentIterator() {
	    if (links[LINK_FILE_ATTACHMENT_INDEX]==null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_FILE_ATTACHMENT_INDEX])).readOnlyIterator();
	}
	public final boolean removeFileAttachment(MIRFileAttachment destination) {
			return removeNULink(LINK_FILE_ATTACHMENT_INDEX, (byte) 4, destination);			
	}
	public final void removeFileAttachments() {
	    if (links[LINK_FILE_ATTACHMENT_INDEX]!=null)
			removeAllNULink(LINK_FILE_ATTACHMENT_INDEX, (byte) 4);
	}
	static final byte LINK_CONFIGURATION_VERSION_FACTORY_TYPE = 4;
	public static final short LINK_CONFIGURATION_VERSION_ID = 394;
	public static final byte LINK_CONFIGURATION_VERSION_INDEX = 9;
	public final boolean addConfigurationVersion(MIRConfigurationVersion destination) {
	    // Many-to-many: slot 9 here and slot 10 on the configuration version both hold
	    // collections, and the remove methods below use the same pair of slots.
	    return addNNLink(LINK_CONFIGURATION_VERSION_INDEX, (byte) 4, (byte) 10, (byte) 0, destination);
	}
	public final int getConfigurationVersionCount() {
	    if (links[LINK_CONFIGURATION_VERSION_INDEX]==null)
			return 0;
		return ((MIRCollection)(links[LINK_CONFIGURATION_VERSION_INDEX])).size();
	}
	public final boolean containsConfigurationVersion(MIRConfigurationVersion destination) {
	    if (links[LINK_CONFIGURATION_VERSION_INDEX]==null)
			return false;
		return ((MIRCollection)(links[LINK_CONFIGURATION_VERSION_INDEX])).contains(destination);
	}
	public final MIRConfigurationVersion getConfigurationVersion(final String name) {
	    if (links[LINK_CONFIGURATION_VERSION_INDEX]==null)
			return null;
		return (MIRConfigurationVersion)(((MIRCollection)(links[LINK_CONFIGURATION_VERSION_INDEX])).get(name));
	}
	public final MIRIterator getConfigurationVersionIterator() {
	    if (links[LINK_CONFIGURATION_VERSION_INDEX]==null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_CONFIGURATION_VERSION_INDEX])).readOnlyIterator();
	}
	public final boolean removeConfigurationVersion(MIRConfigurationVersion destination) {
		 return removeNNLink(LINK_CONFIGURATION_VERSION_INDEX, (byte) 10, destination);
	}
	public final void removeConfigurationVersions() {
	    if (links[LINK_CONFIGURATION_VERSION_INDEX]!=null)
			removeAllNNLink(LINK_CONFIGURATION_VERSION_INDEX, (byte) 10);
	}

//	------------------------------------------------------------------
//	MetaClass info
//	------------------------------------------------------------------

	protected static MIRMetaClass metaClass =  new MIRMetaClass(MIRRepositoryObject.metaClass,  (short) 31, true, 1, 6);
	static {
		// The one attribute and six links registered here match the counts 1 and 6 given to the
		// MIRMetaClass constructor; the default MIRDate.NONE matches the field's initial value.
		new MIRMetaAttribute(metaClass, MIRVersion.ATTR_IMPORT_DATE_INDEX,  MIRVersion.ATTR_IMPORT_DATE_ID,  "ImportDate",  "MITI.sdk.MIRDate",  null, MIRDate.NONE);
		// 31 is this class's own element type, so predecessor and successor links point only at
		// versions.
		new MIRMetaLink(metaClass, MIRVersion.LINK_PREDECESSOR_VERSION_INDEX, MIRVersion.LINK_PREDECESSOR_VERSION_ID, "Predecessor", true, (byte) 1, (byte) -1, (short) 31, MIRVersion.LINK_SUCCESSOR_VERSION_ID);
		new MIRMetaLink(metaClass, MIRVersion.LINK_SUCCESSOR_VERSION_INDEX, MIRVersion.LINK_SUCCESSOR_VERSION_ID, "Successor", true, (byte) 0, (byte) -1, (short) 31, MIRVersion.LINK_PREDECESSOR_VERSION_ID);
		new MIRMetaLink(metaClass, MIRVersion.LINK_CONTENT_INDEX, MIRVersion.LINK_CONTENT_ID, "", true, (byte) 2, (byte) -1, (short) 159, (short) 395);
		new MIRMetaLink(metaClass, MIRVersion.LINK_DEFAULT_OF_CONTENT_INDEX, MIRVersion.LINK_DEFAULT_OF_CONTENT_ID, "DefaultOf", true, (byte) 1, (byte) -1, (short) 159, (short) 397);
		new MIRMetaLink(metaClass, MIRVersion.LINK_FILE_ATTACHMENT_INDEX, MIRVersion.LINK_FILE_ATTACHMENT_ID, "", false, (byte) 3, (byte) 1, (short) 160, (short) 399);
		new MIRMetaLink(metaClass, MIRVersion.LINK_CONFIGURATION_VERSION_INDEX, MIRVersion.LINK_CONFIGURATION_VERSION_ID, "", false, (byte) 1, (byte) 4, (short) 169, (short) 393);		
		// Runs only after every attribute and link has been registered.
		metaClass.init();
	}
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
