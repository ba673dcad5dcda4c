/*
 * A version that groups other versions: it adds no attributes and one many-to-many link from slot
 * 10 to a collection of MIRVersion objects. Adds and removes pass slot 9 as the place where each
 * version records its configurations. The readers treat an empty slot as an empty list, and the
 * static metaClass registers only this link.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRConfigurationVersion extends MIRVersion {
	/**
	 * With no own attributes, 12 is the inherited count; the link at index 10 makes nbLinks 11.
	 */
	public static final byte nbAttributes = 12; 
	public static final byte nbLinks = 11; 

/**
* @label Versions
*/
	static final byte LINK_VERSION_FACTORY_TYPE = 0;
	public static final short LINK_VERSION_ID = 393;
	public static final byte LINK_VERSION_INDEX = 10;

	public MIRConfigurationVersion() {
		init();
	}

	public MIRConfigurationVersion(MIRConfigurationVersion  right) {
		init();
		setFrom(right);
	}

	public Object clone() {
		return new MIRConfigurationVersion(this);
	}

	public short getElementType() {
		return 169;
	}

	public boolean equals( Object object) {
		if ( object instanceof MIRConfigurationVersion )
			return this.finalEquals((MIRConfigurationVersion) object);
		return false;
	}

	/**
	 * The reverse slot 9 must match the one removeVersion uses. Because this class is itself a
	 * MIRVersion, a configuration can be passed here too.
	 */
	public final boolean addVersion( MIRVersion  destination) {
		return addNNLink(
			LINK_VERSION_INDEX,
			LINK_VERSION_FACTORY_TYPE,
			(byte) 9,
			(byte) 4,
			destination);
	}

	/**
	 * A null slot 10 means no version was added yet, which gives 0, false, null or an empty
	 * iterator in the readers below.
	 */
	public final int getVersionCount() {
		if (links[LINK_VERSION_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)links[LINK_VERSION_INDEX]).size();
	}

	public final boolean containsVersion( MIRVersion  destination) {
		if (links[LINK_VERSION_INDEX] == null)
			return false;
		else
			return ((MIRCollection)links[LINK_VERSION_INDEX]).contains(destination);
	}

	public final MIRVersion getVersion(String   name) {
		if (links[LINK_VERSION_INDEX] == null)
			return null;
		else
			return (MIRVersion) ((MIRCollection)links[LINK_VERSION_INDEX]).get(name);
	}

	public final MIRIterator getVersionIterator() {
		if (links[LINK_VERSION_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)links[LINK_VERSION_INDEX]).readOnlyIterator();
	}

	public final boolean removeVersion(MIRVersion   destination) {
		return removeNNLink(
				LINK_VERSION_INDEX,
				(byte) 9,
				destination);
	}

	public final void removeVersions() {
		if (links[LINK_VERSION_INDEX]!=null)
			removeAllNNLink(
				LINK_VERSION_INDEX,
				(byte) 9);
	}

	/**
	 * 0 attributes and 1 link, matching the static block; 169 matches getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRVersion.metaClass, (short) 169, false, 0, 1);

	static {
		new MIRMetaLink(metaClass, LINK_VERSION_INDEX, LINK_VERSION_ID, "", false, (byte)0, (byte)0, (short) 31, (short) 394);
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
