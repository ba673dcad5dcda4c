package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;

import java.io.File;
import java.util.ArrayList;

/**
 * Object represents the only kind of objects that can be manipulatd by the
 * model.
 */
public abstract class MIRObject extends MIR_Object {
    /** The number of attributes inherited by the MIRObject class. */
    public static final byte nbAttributes = 4;
    /**
     * The number of inherited links. This matches the number of links
     * specialized by the MIRObject class.
     */
    public static final byte nbLinks = 0;
    /** The ElementType attribute ID. */
    public final static short ATTR_ELEMENT_TYPE_ID = 0xAC; // 172
    /** The ElementType attribute index. */
    public final static byte ATTR_ELEMENT_TYPE_INDEX = 0;
    /** The Name attribute ID. */
    public final static short ATTR_NAME_ID = 0xAE;         // 174
    /** The Name attribute index. */
    public final static byte ATTR_NAME_INDEX = 1;
    /**
     * Indices 2 and 3 follow Name at 1, so indices 0 to 3 fill nbAttributes = 4; another attribute
     * needs index 4 and a larger count.
     */
    public static final short ATTR_MODEL_ID_ID = 0xFB;	// 251
	public static final byte ATTR_MODEL_ID_INDEX = 2;
	public static final short ATTR_OBJECT_ID_ID = 0xFC;	// 252
	public static final byte ATTR_OBJECT_ID_INDEX = 3;


    /**
     * Constructor for MIRObject.
     */
    public MIRObject() {
        init();
    }

    /**
     * Gets the ElementType attribute value.
     *
     * @return short           the ElementType attribute value.
     */
    @Override
    public short getElementType() {
        // Must stay equal to the element type 33 given to metaClass and to the ElementType default
        // below.
        return 33;
    }

    /**
     * Sets all links and attribute values of the aSource object.
     *
     * @param      aSource
     *               an object having values to use.
     * @see        #equals
     * @see        MITI.sdk.MIR_Object#setFrom
     */
    @Override
    public void setFrom(MIRObject aSource) {
        // aSource must not be null. The name goes through setName, so the copy is re-keyed in its
        // owning collection and can fail with IllegalArgumentException on a clash. ModelId and
        // ObjectId then start at 0 rather than the source's values.
        super.setFrom(aSource);
        setName(aSource.getName());
        // ModelId and ObjectId are reset rather than copied.
        aModelId = 0;
        aObjectId = 0;
    }

    /**
     * Check equality between the current object and the aSource object.
     *
     * @param      aSource
     *               an object to compare to.
     * @see        MITI.sdk.MIR_Object#equals
     * @see        #setFrom
     * @return     true if the argument is equal to the current object; false otherwise.
     */
    public final boolean finalEquals(MIRObject aSource) {

        if (aSource == null)
            return false;

        // setName and the field initializer never leave aName null, so equals here cannot fail.
        // ModelId and ObjectId are left out of the comparison, in step with setFrom, which does
        // not copy them.
        return (aName.equals(aSource.aName)
             && super.finalEquals(aSource)
                );
    }

    /** The Name attribute value. */
    protected transient String aName = "";
    /** The ModelId attribute value. */
    protected transient int aModelId = 0;
    /** The ObjectId attribute value. */
    protected transient int aObjectId = 0;

    /**
     * Sets the Name attribute value.
     *
     * @param      aSource
     *               the Name attribute value.
     */
    public void setName(String aSource) {
        // Renames while keeping the owner's name-keyed collection consistent: the object leaves
        // the collection, takes the new name and is added back. If that add fails, the old name is
        // restored, the object is added back under it, and IllegalArgumentException is thrown. The
        // same reference or equal text returns at once; a null on an already empty name still runs
        // the steps with "".
        if ((aSource != aName) && !aName.equals(aSource)) {
            // A null value is stored as an empty string.
            String aNewValue;
            if (aSource == null) {
                aNewValue = "";
            } else {
                aNewValue = aSource;
            }

            // Find the first set unary link of type 2.
            MIRMetaLink aMetaLink = null;
            MIRMetaClass aMetaClass = getMetaClass();
            byte aLinkIndex;
            // Stops at the first non-null link whose meta link is unary with type 2; when there is
            // no such link the loop ends with aLinkIndex == links.length.
            for (aLinkIndex = 0; aLinkIndex < links.length; aLinkIndex++) {
                if (links[aLinkIndex] != null) {
                    aMetaLink = aMetaClass.getLink(aLinkIndex);
                    if (aMetaLink.isUnary()
                            && (aMetaLink.getType() == 2)){
                        break;
                    }
                }
            }
            // Get the collection to update.
            MIRCollection aChildColl = null;
            // Only a match leaves aLinkIndex below links.length, and aMetaLink is then the matched
            // link, so getReverse has a link to work on.
            if (aLinkIndex < links.length) {
                MIRMetaLink aReverse = aMetaLink.getReverse();
                // A unary reverse has no collection to re-key, so aChildColl stays null and the
                // rename is applied with no clash check.
                if (!aReverse.isUnary()) {
                    // Removal has to happen under the old name, before aName changes below; done
                    // after the change, the entry would sit under a stale key.
                    aChildColl = (MIRCollection)((MIRObject)links[aLinkIndex]).links[aReverse.getIndex()];
                    // temporary remove from collection to prevent collection from updating
                    aChildColl.remove(this);
                }
            }

            // Backup old value.
            String aCurrentValue = aName;
            // Assigns the current Name attribute value with the new value.
            aName = aNewValue;

            // The Name attribute value is assigned and the value re-inserts the current object into a link
            // collection using the current Object's Name attribute value.
            if (aChildColl != null) {
                // Try to add the collection key.
                if (!aChildColl.add(this)) {
                    // If cannot add recover.
                    aName = aCurrentValue;
                    // Restore the key.
                    aChildColl.add(this);
                    // Throw an Exception.
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    /**
     * Gets the Name attribute value.
     *
     * @return String          the Name attribute value.
     */
    public String getName() {
        return aName;
    }

    /**
     * Sets the ModelId attribute value.
     *
     * @param      aSource
     *               the ModelId attribute value.
     */
    public final void setModelId(int aSource) {
        aModelId = aSource;
    }

    /**
     * Gets the ModelId attribute value.
     *
     * @return int          the ModelId attribute value.
     */
    public final int getModelId() {
        return aModelId;
    }

    /**
     * Sets the ObjectId attribute value.
     *
     * @param      aSource
     *               the ObjectId attribute value.
     */
    public final void setObjectId(int aSource) {
        aObjectId = aSource;
    }

    /**
     * Gets the ObjectId attribute value.
     *
     * @return int          the ObjectId attribute value.
     */
    public final int getObjectId() {
        return aObjectId;
    }

    /**
     * Class representing metadata for the MIRObject class.
     */
    static protected MIRMetaClass metaClass =
        new MIRMetaClass(MIR_Object.metaClass,                       // SuperClass
                         (short) 33,                                 // Element Type
                         true,                                       // Abstract class
                         nbAttributes,
                         nbLinks);
    static {
        new MIRMetaAttribute(metaClass,
                             ATTR_ELEMENT_TYPE_INDEX,                // Index
                             ATTR_ELEMENT_TYPE_ID,                   // Attribute ID
                             "ElementType",                          // Attribute Name
                             "java.lang.Short",                      // Java Type Name
                             "MITI.sdk.MIRElementType",              // MIR Type Name
                             new Short((short) 33));                 // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_NAME_INDEX,                        // Index
                             ATTR_NAME_ID,                           // Attribute ID
                             "Name",                                 // Attribute Name
                             "java.lang.String",                     // Java Type Name
                             (String)null,                           // MIR Type Name
                             "");                                    // Default value

        new MIRMetaAttribute(metaClass,
									ATTR_MODEL_ID_INDEX,                 // Index
									ATTR_MODEL_ID_ID,                    // Attribute ID
									"ModelId",                           // Attribute Name
									"java.lang.Integer",                 // Java Type Name
									(String)null,                        // MIR Type Name
									new Integer(0));                     // Default value

		new MIRMetaAttribute(metaClass,
									ATTR_OBJECT_ID_INDEX,                // Index
									ATTR_OBJECT_ID_ID,                   // Attribute ID
									"ObjectId",                          // Attribute Name
									"java.lang.Integer",                 // Java Type Name
									(String)null,                        // MIR Type Name
									new Integer(0));                     // Default value
        // Runs after the four attributes are registered; any new MIRMetaAttribute goes above this
        // call.
        metaClass.init();
    }
    /**
     * Gets the associated metadata class.
     *
     * @return MIRMetaClass    the associated metadata class.
     */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    /**
     * Gets the associated metadata class.
     *
     * @return MIRMetaClass    the associated metadata class.
     */
    @Override
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }

    /**
     * Gets the names by which the current object is displayed (for instance, in
     * a browser).
     * By default, the name return the <em>Name</em> attribute(mro version of
     * the name attribute). Overide this function to change the display name.
     *
     * @return     name displayed.
     * @see        #getName
     */
    public String getDisplayName() {
        return aName;
    }

	/**
     * Gets an unique name by adding a prefix and a suffix at the end of the
     * specified name.
     *
     * @param      name
     *               the prefix for the unique name.
     * @param      objects
     *               the list of existing items or an iterator on the
     *               existing items.
     * @param      separator
     *               the string that separates the specified name and the number added
     * to obtain an unique name.
     *
     * @return     unique name.
     */
	public static String getUniqueName(String name, MIRIterator objects, String separator, String extension) {
		// Tries name as given, then name + separator + i + extension for i = 1, 2, ..., and keeps
		// the first key for which objects.hasNext() is false after setKey. The extension is never
		// added to the bare name. With "Col" and "Col_1" taken, separator "_" and a null extension
		// give "Col_2".
		int i = 1;

		if (separator == null) separator = "";
		if (extension == null)  extension = "";

		String aName = name;
		objects.setKey(aName, true);
		while (objects.hasNext()) {
			aName = name + separator + (i++) + extension;
			objects.setKey(aName, true);
		}
		
		return aName;
	}
    /**
     * Sets the name of the current object with a concatened number to obtain a unique name.
     *
     * @param     name
     *               the prefixt to use for the name of the current object.
     * 
     * @exception      IllegalArgumentException
     *               if the object is inserted into a collection that contains an item with the same key.
     */
    public void setUniqueName(String name) {
        setUniqueName(name, '/');
    }

    /**
	 * Sets the name of the current object with a concatened number to obtain a unique name.
	 * <p>It uses setName() method to check if an object with the same name exists.
	 *
	 * @param	name
	 *               the prefixt to use for the name of the current object.
	 * @param	separator
	 *               the string that separates the specified name and the number added
	 * to obtain an unique name.
	 * 
	 * @exception	IllegalArgumentException
	 *               if the object is inserted into a collection that contains an item with the same key.
	 */
    public void setUniqueName(String name, char separator) {
		// A number is always appended, even when name itself is free: "Tab" becomes "Tab/1" with
		// the default separator. Each IllegalArgumentException from setName moves on to the next
		// number, and the loop ends only when setName returns normally.
		int i = 1;
		String aName = name;
	
		boolean ok = false;
		while (!ok) {
			try {
				setName(aName + separator + i);
				ok = true;
			} catch (IllegalArgumentException exception) {
				i++;
			}
		}
    }
    /**
     * Adds a link to the current object to a destination object
     * with an unique name set on the specified destination object.
     *
     * @param     linkId
     *               class Id of the link.
     * @param     destination
     *               destination of the link.
     */
    public void addLinkUniqueName(short linkId, MIRObject destination) {
        addLinkUniqueName(linkId, destination, '/');
    }
    /**
     * Adds a link to the current object to a destination object
     * with an unique name set on the specified destination object.
     *
     * @param     linkId
     *               class Id of the link.
     * @param     destination
     *               destination of the link.
     */
	public void addLinkUniqueName(short linkId, MIRObject destination, char separator) {
		// Tries the destination's current name first. Later tries rename the destination to
		// name/1, name/2, ..., each built from the saved name so suffixes do not pile up, and the
		// last name tried stays set. An IllegalArgumentException from setName on the destination
		// is not caught here.
		if (addLink(linkId, destination))
			return;
		
		String name = destination.getName();
		int	i =  0;
		do {
			i++;
			destination.setName(name + separator + i);
		} while (!addLink(linkId, destination));
	}

    /**
     * Gets the path of this object regarding the containment hierarchy.
     *
     * @param      withLeadingSeparator
     *               true if the path must begins with thte File.separator; false otherwise.
     * @return     path of this object.
     */
	public String getPath(boolean withLeadingSeparator) {
        // Ancestor names are gathered from the nearest parent up to the root and then appended in
        // reverse, so the root comes first. For object "C" with parent "B" under root "A" and a
        // leading separator, the result is "/A/B/C" where File.separator is "/".
        ArrayList ancestorsNames = new ArrayList();
        MIRObject current = getParent();
        while (current != null) {
            ancestorsNames.add(current.getName());
            current = current.getParent();
        }

        StringBuffer buf = withLeadingSeparator ? new StringBuffer(File.separator) : new StringBuffer();
        for (int i = ancestorsNames.size(); --i >= 0; ) {
            buf.append((String)ancestorsNames.get(i));
            buf.append(File.separator);
        }
        buf.append(getName());
        return buf.toString();
    }
    /**
     * Gets the path of this object regarding the containment hierarchy.
     *
     * @param      stopClass
     *               the stop class to stop at before reaching the root of the namespace.
     * @param      withLeadingSeparator
     *               true if the path must begins with thte File.separator; false otherwise.
     * @return     path of this object from its innermost parent with the specified class.
     */
	public String getPath(Class stopClass, boolean withLeadingSeparator) {
        ArrayList ancestorsNames = new ArrayList();
        MIRObject current = getParent();
        // Stops at the first ancestor whose class is exactly stopClass and leaves out its name and
        // everything above it; a subclass of stopClass does not stop the walk. A null stopClass,
        // or no matching ancestor, walks up to the root like getPath(boolean).
        while ((current != null) && (current.getClass() != stopClass)) {
            ancestorsNames.add(current.getName());
            current = current.getParent();
        }

        StringBuffer buf = withLeadingSeparator ? new StringBuffer(File.separator) : new StringBuffer();
        for (int i = ancestorsNames.size(); --i >= 0; ) {
            buf.append((String)ancestorsNames.get(i));
            buf.append(File.separator);
        }
        buf.append(getName());
        return buf.toString();
    }
}
