/*
 * Supplies the collection classes that hold an object's links, plus a factory that builds one from
 * a byte link-type code. Each collection defines compare, which orders two members and returns 0
 * for members it treats as equal, and compareToKey, which matches a member against a String name
 * or, in the mapping-object tree, a Short element type. Callers pick a code, call create and get
 * an empty collection whose rules come from its class. SingleMIRObjectIterator exposes one object
 * through the same iterator interface, optionally filtered by name. Codes with no matching case
 * make create return null.
 */
package MITI.sdk;

import MITI.util.MIRAlternateKeyTree;
import MITI.util.MIRArrayList;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRTree;
import MITI.util.MIRUnorderedArrayList;

import java.util.NoSuchElementException;

/**
 *	internal use
 */
public class MIRLinkFactory {
	/**
	 * Ordered by numeric UUID, while compareToKey matches on name instead of the ordering field.
	 */
	public static class MIRObjectTree extends MIRAlternateKeyTree {
		private static final long serialVersionUID = -2159251894850365961L;

		public MIRObjectTree() {}

		public MIRObjectTree(MIRObjectTree src) {super(src);}

		@Override
		public Object clone() {return new MIRObjectTree(this);}

		/**
		 * Compares the long UUIDs with < and == instead of subtracting, so the int result stays
		 * -1, 0 or 1 with no overflow; UUIDs 3 and 7 give -1, equal UUIDs give 0.
		 */
		@Override
		public int compare(Object o1, Object o2) {return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 : ((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1;}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	/**
	 * Ordered purely by name, so two members with the same name compare 0.
	 */
	public static class MIRObjectNameTree extends MIRTree {
		private static final long serialVersionUID = -5938402834855091061L;

		public MIRObjectNameTree() {}

		public MIRObjectNameTree(MIRObjectNameTree src) {super(src);}

		@Override
		public Object clone() {return new MIRObjectNameTree(this);}

		@Override
		public int compare(Object o1, Object o2) {return ((MIRObject)o1).getName().compareTo(((MIRObject)o2).getName());}

		@Override
		public int compareToKey(Object o1, Object key) {return ((MIRObject)o1).getName().compareTo((String)key);}
	}

	/**
	 * Named members are ordered by name as in the parent tree, but unnamed members are separated
	 * by UUID so they do not all compare equal.
	 */
	public static class MIRObjectOptionalNameTree extends MIRObjectNameTree {
		private static final long serialVersionUID = -2292430345407387314L;

		public MIRObjectOptionalNameTree() {}

		public MIRObjectOptionalNameTree(MIRObjectOptionalNameTree src) {super(src);}

		@Override
		public Object clone() {return new MIRObjectOptionalNameTree(this);}

		@Override
		public int compare(Object o1, Object o2) {
			String name1 = ((MIRObject)o1).getName();
			int cmp = name1.compareTo(((MIRObject)o2).getName());
			// Different names, or equal non-empty names, return here; only two empty names fall
			// through. For example, names "" and "" with UUIDs 5 and 9 give -1, while "A" and "A"
			// give 0.
			if (cmp != 0 || name1.length() != 0) {return cmp;}
			return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 : ((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1;
		}
	}

	// note: packages and model classes can have the same name
	public static class MIRModelElementTree extends MIRAlternateKeyTree {
		private static final long serialVersionUID = -4472710123629986823L;

		public MIRModelElementTree() {}

		public MIRModelElementTree(MIRModelElementTree src) {super(src);}

		@Override
		public Object clone() {return new MIRModelElementTree(this);}

		/**
		 * Orders by name, then element type, then UUID for a fixed set of element types only;
		 * other members with the same name and type compare 0.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			int cmp = ((MIRObject)o1).getName().compareTo(((MIRObject)o2).getName());
			if (cmp != 0) {return cmp;}
			short etype = ((MIRObject)o1).getElementType();
			short ftype = ((MIRObject)o2).getElementType();
			// Element type 25 is compared as though it were 13, so a type-25 and a type-13 member
			// with the same name tie on type.
			if (etype == 25) {etype = 13;}
			if (ftype == 25) {ftype = 13;}
			cmp = etype - ftype;
			if (cmp != 0) {return cmp;}
			// Only types 17, 40, 16, 41, 27 and 92 go on to the UUID tiebreak. Two same-name
			// type-17 members with UUIDs 8 and 2 give 1, while two same-name type-13 members give
			// 0.
			if (etype != 17 && etype != 40 && etype != 16 && etype != 41 && etype != 27 && etype != 92) {return 0;}
			return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 : ((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1;
		}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	public static class MIRFormatTree extends MIRAlternateKeyTree {
		private static final long serialVersionUID = 1674471125280300745L;

		public MIRFormatTree() {}

		public MIRFormatTree(MIRFormatTree src) {super(src);}

		@Override
		public Object clone() {return new MIRFormatTree(this);}

		/**
		 * Orders by element type first and by name only within a type; members with equal type and
		 * name compare 0.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			short etype1 = ((MIRObject)o1).getElementType();
			short etype2 = ((MIRObject)o2).getElementType();
			// The difference of two shorts always fits in an int, so its sign is the ordering;
			// types 5 and 9 give -4.
			int cmp = etype1 - etype2;
			if (cmp != 0) {return cmp;}
			return ((MIRObject)o1).getName().compareTo(((MIRObject)o2).getName());
		}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	public static class MIRTypeValueTree extends MIRAlternateKeyTree {
		private static final long serialVersionUID = 2585374406855162246L;

		public MIRTypeValueTree() {}

		public MIRTypeValueTree(MIRTypeValueTree src) {super(src);}

		@Override
		public Object clone() {return new MIRTypeValueTree(this);}

		/**
		 * Orders type values by name; the stored value only breaks ties between unnamed entries.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			MIRTypeValue tv1 = (MIRTypeValue)o1;
			MIRTypeValue tv2 = (MIRTypeValue)o2;
			int cmp = tv1.getName().compareTo(tv2.getName());
			if (cmp != 0) {return cmp;}
			// Equal non-empty names compare 0 whatever their values; two empty names compare by
			// getValue(), so values "a" and "b" give a negative result.
			if (tv1.getName().length() != 0) {return 0;}
			return tv1.getValue().compareTo(tv2.getValue());
		}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	public static class MIRObjectList extends MIRArrayList {
		private static final long serialVersionUID = 3064359671203252399L;

		public MIRObjectList() {}

		public MIRObjectList(int initialCapacity) {super(initialCapacity);}

		public MIRObjectList(MIRObjectList src) {super(src);}

		@Override
		public Object clone() {return new MIRObjectList(this);}

		/**
		 * Returns 0 only for the same instance and 1 otherwise, so it tests identity rather than
		 * giving an order; two distinct objects with the same name are not equal.
		 */
		@Override
		public int compare(Object o1, Object o2) {return o1 == o2 ? 0 : 1;}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	public static class MIRMappingObjectTree extends MIRAlternateKeyTree {
		private static final long serialVersionUID = -6044176280434926262L;

		public MIRMappingObjectTree() {}

		public MIRMappingObjectTree(MIRMappingObjectTree src) {super(src);}

		@Override
		public Object clone() {return new MIRMappingObjectTree(this);}

		/**
		 * Orders by element type, then name, then UUID when both names are empty.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			int cmp = 0;
			MIRObject obj1 = (MIRObject)o1;
			MIRObject obj2 = (MIRObject)o2;
			short elementType1 = obj1.getElementType();
			short elementType2 = obj2.getElementType();
			// Both types are shorts, so the subtraction cannot overflow; a type-3 and a type-7
			// member give -4.
			cmp = elementType1 - elementType2;
			if (cmp != 0) {return cmp;}
			String name1 = obj1.getName();
			String name2 = obj2.getName();
			cmp = name1.compareTo(name2);
			if (cmp != 0) {return cmp;}

			// Same name and same type
			// For unnamed objects, Type + Name is not enough to make a key,
			// so we need to use the UUID as well
			// The two objects are (probably) the same if their UUID is the same
			if (name1.length() == 0) {
				long id1 = obj1.getUUID();
				long id2 = obj2.getUUID();
				if (id1 < id2) {return -1;}
				if (id1 > id2) {return 1;}
			}

			return 0;
		}

		@Override
		public int compareToKey(Object o1, Object key) {
			// A String key compares against the name; any other key is cast to Short and compared
			// by element type, so a key of another class throws ClassCastException.
			if (key instanceof String) {return ((MIRObject)o1).getName().compareTo((String)key);}
			return ((MIRObject)o1).getElementType() - ((Short)key).shortValue();
		}

		/**
		 * Boxes the type into a Short so that key comparisons in this tree take the element-type
		 * branch of compareToKey.
		 */
		public MIRIterator iterator(short type) {return ((MIRTree)this).iterator(new Short(type), true);}
	}

	public static class MIRObjectNameElementTypeTree extends MIRAlternateKeyTree {
		private static final long serialVersionUID = -4472710123629986823L;

		public MIRObjectNameElementTypeTree() {}

		public MIRObjectNameElementTypeTree(MIRObjectNameElementTypeTree src) {super(src);}

		@Override
		public Object clone() {return new MIRObjectNameElementTypeTree(this);}

		/**
		 * Orders by name, then element type, with no UUID tiebreak, so two members sharing both
		 * compare 0.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			MIRObject obj1 = (MIRObject)o1;
			MIRObject obj2 = (MIRObject)o2;
			int cmp = obj1.getName().compareTo(obj2.getName());
			if (cmp != 0) return cmp;
			cmp = obj1.getElementType() - obj2.getElementType();
			return cmp;
		}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	public static class StringList extends MIRArrayList {
		private static final long serialVersionUID = 7121371762536339111L;

		public StringList() {}

		public StringList(int initialCapacity) {super(initialCapacity);}

		public StringList(StringList src) {super(src);}

		@Override
		public Object clone() {return new StringList(this);}

		/**
		 * Equal strings compare 0 and all others 1, so it tests equality rather than giving an
		 * order.
		 */
		@Override
		public int compare(Object o1, Object o2) {return ((String)o1).equals(o2) ? 0 : 1;}

		/**
		 * Key lookups compare strings lexically, unlike compare, which only tests equality.
		 */
		@Override
		public int compareToKey(Object o, Object key) {return ((String)o).compareTo((String)key);}
	}

	public static class MIRObjectNOPList extends MIRUnorderedArrayList {
		private static final long serialVersionUID = 1351761923961502095L;

		public MIRObjectNOPList() {}

		public MIRObjectNOPList(int initialCapacity) {super(initialCapacity);}

		public MIRObjectNOPList(MIRObjectNOPList src) {super(src);}

		@Override
		public Object clone() {return new MIRObjectNOPList(this);}

		/**
		 * Same identity test as MIRObjectList, but on an unordered list.
		 */
		@Override
		public int compare(Object o1, Object o2) {return o1 == o2 ? 0 : 1;}

		@Override
		public int compareToKey(Object o, Object key) {return ((MIRObject)o).getName().compareTo((String)key);}
	}

	/**
	 * Iterates over a single object. position is -1 before it, 0 just after next or previous
	 * returned it, and 1 after it. A key that does not match the object's name makes the iterator
	 * yield nothing in either direction.
	 */
	public static class SingleMIRObjectIterator implements MIRIterator {
		public SingleMIRObjectIterator(MIRObject object) {
			this.object = object;
			key = null;
			matchesKey = true;
			position = -1;
		}

		public SingleMIRObjectIterator(SingleMIRObjectIterator iter) {
			object = iter.object;
			key = iter.key;
			matchesKey = iter.matchesKey;
			position = iter.position;
		}

		@Override
		public Object clone() {return new SingleMIRObjectIterator(this);}

		@Override
		public boolean hasNext() {return matchesKey && position == -1;}

		@Override
		public Object next() {
			if (!matchesKey || position != -1) {throw new NoSuchElementException();}
			// Moving from -1 to 0 makes get valid and ends forward iteration. hasPrevious stays
			// false at 0 because it only accepts 1.
			position++;
			return object;
		}

		@Override
		public void remove() {throw new UnsupportedOperationException();}

		@Override
		public void add(Object o) {throw new UnsupportedOperationException();}

		@Override
		public boolean hasPrevious() {return matchesKey && position == 1;}

		@Override
		public int nextIndex() {
			// The one element always has index 0; the check gives the same NoSuchElementException
			// as next when no element lies ahead.
			if (!matchesKey || position != -1) {throw new NoSuchElementException();}
			return 0;
		}

		@Override
		public Object previous() {
			if (!matchesKey || position != 1) {throw new NoSuchElementException();}
			position--;
			return object;
		}

		@Override
		public int previousIndex() {
			if (!matchesKey || position != 1) {throw new NoSuchElementException();}
			return 0;
		}

		@Override
		public void set(Object o) {throw new UnsupportedOperationException();}

		@Override
		public Object get() {
			// get only succeeds right after next or previous has returned the object, when
			// position is 0.
			if (!matchesKey || position != 0) {throw new IllegalStateException();}
			return object;
		}

		@Override
		public void moveTo(MIRCollection c, Object key, boolean first) {
			// Repositioning within another collection is unsupported; a null collection only
			// changes the key and the direction.
			if (c != null) {throw new UnsupportedOperationException();}
			setKey(key, first);
		}

		@Override
		public final Object getKey() {return key;}

		@Override
		public void setKey(Object key, boolean first) {
			// A non-String, non-null key throws ClassCastException here. A null key matches the
			// object; otherwise the name must equal the key, so object "A" with key "B" leaves
			// hasNext and hasPrevious false.
			this.key = (String)key;
			matchesKey = key == null ? true : object.getName().equals(key);
			// first places the cursor before the object for forward iteration; false places it
			// after the object for previous.
			position = first ? -1 : 1;
		}

		/**
		 * Cursor state: -1 before the object, 0 on it, 1 after it.
		 */
		protected int position;
		protected MIRObject object;
		protected String key;
		protected boolean matchesKey;
	}

	/**
	 * Link-type codes accepted by create. MIR_MODEL_ELEMENT_TREE alone is package-private, so only
	 * code in this package can name it.
	 */
	public static final byte MIR_OBJECT_TREE = 0;
	public static final byte MIR_OBJECT_NAME_TREE = 1;
	public static final byte MIR_OBJECT_OPTIONAL_NAME_TREE = 2;
	static final byte MIR_MODEL_ELEMENT_TREE = 3;
	public static final byte MIR_OBJECT_LIST = 4;
	public static final byte STRING_LIST = 5;
	public static final byte MIR_TYPE_VALUE_TREE = 6;
	public static final byte MIR_OBJECT_NOP_LIST = 7;
	public static final byte MIR_FORMAT_TREE = 9;
	public static final byte MIR_MAPPING_OBJECT_TREE = 10;
	public static final byte MIR_OBJECT_NAME_ELEMENT_TYPE_TREE = 11;
	/**
	 * No case in create matches -1, so create returns null for NONE.
	 */
	public static final byte NONE = -1;

	/**
	 * Maps each code to a new, empty collection of the matching class; any other value, including
	 * NONE, gives null.
	 */
	static MIRCollection create(byte linkType) {
		switch (linkType) {
			case MIR_OBJECT_LIST:           return new MIRObjectList();
			case MIR_MODEL_ELEMENT_TREE:    return new MIRModelElementTree();
			case MIR_FORMAT_TREE:           return new MIRFormatTree();
			case MIR_OBJECT_TREE:           return new MIRObjectTree();
			case MIR_OBJECT_NOP_LIST:       return new MIRObjectNOPList();
			case MIR_OBJECT_NAME_TREE:      return new MIRObjectNameTree();
			case MIR_TYPE_VALUE_TREE:       return new MIRTypeValueTree();
			case STRING_LIST:               return new StringList();
			case MIR_OBJECT_OPTIONAL_NAME_TREE:
				return new MIRObjectOptionalNameTree();
			case MIR_MAPPING_OBJECT_TREE:   return new MIRMappingObjectTree();
			case MIR_OBJECT_NAME_ELEMENT_TYPE_TREE: return new MIRObjectNameElementTypeTree();
			default: return null;
		}
	}

	/**
	 * Only the three list types use the capacity.
	 */
	static MIRCollection create(byte linkType, int initialCapacity) {
		switch (linkType) {
			case MIR_OBJECT_LIST:           return new MIRObjectList(initialCapacity);
			case MIR_OBJECT_NOP_LIST:       return new MIRObjectNOPList(initialCapacity);
			case STRING_LIST:               return new StringList(initialCapacity);
			// Tree types ignore the capacity; these two cases return exactly what create(linkType)
			// would.
			case MIR_MAPPING_OBJECT_TREE:   return new MIRMappingObjectTree();
			case MIR_FORMAT_TREE:		    return new MIRFormatTree();
			default: return create(linkType);
		}
	}
}
