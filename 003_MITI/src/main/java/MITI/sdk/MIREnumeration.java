package MITI.sdk;

/**
 * Base for enumerations that keep parallel arrays: items[i] is paired with labels[i] and
 * cppStrings[i]. index is -1 until a value is chosen.
 */
public abstract class	MIREnumeration {

    protected static final String toString(int[] items, String[] labels, int item) {

        // The loop is bounded by labels.length, so items must be at least that long; the first
        // match wins when values repeat.
        for(short lii = 0 ; lii < labels.length ; ++lii)
            if(items[lii] == item) return labels[lii];
        return null;
    }

    protected static final int parseString(int[] items, String[] labels, String name) {

        for(short lii = 0 ; lii < labels.length ; ++lii)
            if(name.equals(labels[lii])) return items[lii];
        // -1 means no label matched, so -1 cannot be used as an item value.
        return -1;
    }

    protected static final String toCppString(int[] items, String[] cppStrings, int item) {

        for(short lii = 0 ; lii < cppStrings.length ; ++lii)
            if(items[lii] == item) return cppStrings[lii];
        return null;
    }

    protected static final int parseCppString(int[] items, String[] cppStrings, String name) {

        for(short lii = 0 ; lii < cppStrings.length ; ++lii)
            if(name.equals(cppStrings[lii])) return items[lii];
        return -1;
    }

    protected int[] items;

    protected String[] labels;

    protected String[] cppStrings;

    protected int index;

    MIREnumeration(int[] items, String[] labels, String[] cppStrings) {

        this.items = items;
        this.labels = labels;
        this.cppStrings = cppStrings;
        // -1 marks that nothing is selected yet, so get, toString and toCppString throw until a
        // set call succeeds.
        this.index = -1;
    }

    MIREnumeration(int[] items, String[] labels, String[] cppStrings, Object value) {

        this.items = items;
        this.labels = labels;
        this.cppStrings = cppStrings;
        // An unknown initial value fails the constructor instead of leaving index at -1.
        if(!set(value)) throw new IllegalArgumentException();
    }

    /**
    @return Current item
    */
    public Object get() {

        if(this.index == -1) throw new IllegalStateException();
        // The item is narrowed to a byte, so values outside -128..127 wrap; for example 200 comes
        // back as -56.
        return new Byte((byte)this.items[this.index]);
    }

    public boolean set(Object value) {

        // Any Number is accepted and reduced with intValue(), so Byte 3 and Integer 3 select the
        // same item; a non-Number throws ClassCastException.
        final int item = ((Number)value).intValue();
        for(short lii = 0 ; lii < this.labels.length ; ++lii)
            if(this.items[lii] == item) { this.index = lii; return true; }
        return false;
    }

    /**
    @see Object#equals()
    */
    public boolean equals(Object obj) { return getClass().isAssignableFrom(obj.getClass()) ? this.index == ((MIREnumeration)obj).index : false; }

    /**
    @return A string representing the current item label
    */
    public String toString() {

        if(this.index == -1) throw new IllegalStateException();
        // Throws while nothing is selected.
        return this.labels[this.index];
    }

    public boolean set(String label) {

        for(short lii = 0 ; lii < this.labels.length ; ++lii)
            if(label.equals(this.labels[lii])) { this.index = lii; return true; }
        // A failed lookup returns false and keeps the previous index.
        return false;
    }

    /**
    @return A string representing the current item cppString
    */
    public String toCppString() {

        if(this.index == -1) throw new IllegalStateException();
        return this.cppStrings[this.index];
    }

    public boolean setCppString(String cppString) {

        // A null cppString throws NullPointerException before any match is tried.
        for(short lii = 0 ; lii < cppStrings.length ; ++lii)
            if(cppString.equals(this.cppStrings[lii])) { this.index = lii; return true; }
        return false;
    }

    /**
    @return A clone of the enumeration
    */
    public Object clone() { try { return super.clone(); } catch(CloneNotSupportedException cnse) { return null; } }

    /**
    @return The number of items in the enumeration
    */
    public int getSize() { return this.labels.length; }

    /**
    @param index The position of the item to get
    @return The value at the given position
    */
    public Object getValue(int index) { return new Integer(this.items[index]); }

    /**
     * Unlike getValue, this returns the raw int with no boxing.
     */
    public int getIntValue(int index) { return this.items[index]; }

    /**
    @param index The position of the item to get
    @return The label at the given position
    */
    public String getLabel(int index) { return this.labels[index]; }

    /**
    @return The position of the current item, if any, -1 otherwise
    */
    public int index() { return this.index; }

    /**
    @param index The position of the item to set
    @return True if index is a valid position, false otherwise
    */
    public boolean set(int index) {

        // Rejects positions outside 0..labels.length-1 and keeps the current selection.
        if(index < 0 || index >= labels.length) return false;
        this.index = (short)index;
        return true;
    }

}
