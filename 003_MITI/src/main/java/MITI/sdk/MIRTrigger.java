package MITI.sdk;

/**
 * Trigger Object.
 */
@SuppressWarnings("all") //$NON-NLS-1$
public class MIRTrigger extends MIROperation {
    /**
     * MetaClass attributes count.
     * 
     */
    public static final byte nbAttributes = 25;
    /**
     * MetaClass links count.
     * 
     */
    public static final byte nbLinks = 16;

    /**
     * Default constructor.
     */
    public MIRTrigger() { init(); }
    /**
     * Copy constructor.
     * @param src Source object (same type)
     * @see MIRObject#setFrom
     */
    public MIRTrigger(final MIRTrigger src) { init(); setFrom(src); }
    /**
     * Duplicate this instance.
     * @return A new instance.
     */
    public Object clone() { return new MIRTrigger(this); }

    /**
     * Element type code 68 is the same value passed as the metaclass id below.
     */
    public short getElementType() { return 68; }

    /**
     * Sets all the attributes and links from another object.
     * @param src Source object.
     */
    public void setFrom(final MIRObject src) {
        // Inherited attributes and links are copied first, then the four fields this class adds.
        super.setFrom(src);
        // The cast assumes src is a MIRTrigger; any other type throws ClassCastException once
        // super.setFrom has already run.
        aTriggerType = ((MIRTrigger)src).aTriggerType;
        aFireOnInsert = ((MIRTrigger)src).aFireOnInsert;
        aFireOnUpdate = ((MIRTrigger)src).aFireOnUpdate;
        aFireOnDelete = ((MIRTrigger)src).aFireOnDelete;
    }

    /**
     * Compare all the attributes and links of another MIRTrigger.
     * @param right MIRTrigger to compare with.
     * @return <CODE>true</CODE> if all attributes and links are equal.
     */
    public final boolean finalEquals(final MIRTrigger right) {
        // A null argument is unequal rather than an error.
        if (right == null) return false;
        // The local fields are compared before super.finalEquals so the cheaper checks can end the
        // comparison early.
        return (aTriggerType == right.aTriggerType &&
                aFireOnInsert == right.aFireOnInsert &&
                aFireOnUpdate == right.aFireOnUpdate &&
                aFireOnDelete == right.aFireOnDelete &&
                super.finalEquals(right));
    }

    /**
     * Test equality with another object.
     * @exclude
     */
    public boolean equals(final Object obj) {
        // Non-MIRTrigger objects, including null, compare unequal.
        if (obj instanceof MIRTrigger) return finalEquals((MIRTrigger)obj);
        return false;
    }

    //
    // Trigger Type
    //

    transient protected byte aTriggerType = MIRTriggerType.BEFORE;
    /**
     * Trigger Type.
     */
    public static final short ATTR_TRIGGER_TYPE_ID = 161;
    /**
     * Index of the Trigger Type attribute.
     */
    public static final byte ATTR_TRIGGER_TYPE_INDEX = 21;

    /**
     * Sets the Trigger Type.
     * @param newValue New enumeration item.
     * @see #getTriggerType
     * @exclude
     */
    public final void setTriggerType(final byte newValue) { aTriggerType = newValue; }

    /**
     * Gets the Trigger Type value.
     * @return Enumeration item.
     * @see #setTriggerType
     * @exclude
     */
    public final byte getTriggerType() { return aTriggerType; }

    //
    // FireOnInsert
    //

    transient protected boolean aFireOnInsert = false;
    /**
     * Attribute Fire On Insert.
     * Specifies that the Trigger should fire when a row is inserted into the table.
     */
    public static final short ATTR_FIRE_ON_INSERT_ID = 159;
    /**
     * Index of the Fire On Insert attribute.
     */
    public static final byte ATTR_FIRE_ON_INSERT_INDEX = 22;
    /**
     * Sets the Fire On Insert.
     * Specifies that the Trigger should fire when a row is inserted into the table.
     * @param newValue New value.
     * @see #getFireOnInsert
     * @exclude
     */
    public final void setFireOnInsert(final boolean newValue) { aFireOnInsert = newValue; }

    /**
     * Accesses Fire On Insert.
     * Specifies that the Trigger should fire when a row is inserted into the table.
     * @return Fire On Insert value.
     * @see #setFireOnInsert
     * @exclude
     */
    public final boolean getFireOnInsert() { return aFireOnInsert; }

    //
    // FireOnUpdate
    //

    transient protected boolean aFireOnUpdate = false;
    /**
     * Attribute Fire On Update.
     * Specifies that the Trigger should fire when a row is updated into the table.
     */
    public static final short ATTR_FIRE_ON_UPDATE_ID = 160;
    /**
     * Index of the Fire On Update attribute.
     */
    public static final byte ATTR_FIRE_ON_UPDATE_INDEX = 23;
    /**
     * Sets the Fire On Update.
     * Specifies that the Trigger should fire when a row is updated into the table.
     * @param newValue New value.
     * @see #getFireOnUpdate
     * @exclude
     */
    public final void setFireOnUpdate(final boolean newValue) { aFireOnUpdate = newValue; }

    /**
     * Accesses Fire On Update.
     * Specifies that the Trigger should fire when a row is updated into the table.
     * @return Fire On Update value.
     * @see #setFireOnUpdate
     * @exclude
     */
    public final boolean getFireOnUpdate() { return aFireOnUpdate; }

    //
    // FireOnDelete
    //

    transient protected boolean aFireOnDelete = false;
    /**
     * Attribute Fire On Delete.
     * Specifies that the Trigger should fire when a row is deleted in the table.
     */
    public static final short ATTR_FIRE_ON_DELETE_ID = 158;
    /**
     * Index of the Fire On Delete attribute.
     */
    public static final byte ATTR_FIRE_ON_DELETE_INDEX = 24;
    /**
     * Sets the Fire On Delete.
     * Specifies that the Trigger should fire when a row is deleted in the table.
     * @param newValue New value.
     * @see #getFireOnDelete
     * @exclude
     */
    public final void setFireOnDelete(final boolean newValue) { aFireOnDelete = newValue; }

    /**
     * Accesses Fire On Delete.
     * Specifies that the Trigger should fire when a row is deleted in the table.
     * @return Fire On Delete value.
     * @see #setFireOnDelete
     * @exclude
     */
    public final boolean getFireOnDelete() { return aFireOnDelete; }

    //
    // Meta-data
    //

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIROperation.metaClass, (short)68, false, 4, 0);
    /**
     * Registers one attribute descriptor with this class's metaClass; the returned object is not
     * kept here.
     */
    private static MIRMetaAttribute staticCreateAttribute(final int index, final short id, final String name, final String physicalType, final String wrapperType, final Object defaultValue) {
        return new MIRMetaAttribute(metaClass, index, id, name, physicalType, wrapperType, defaultValue);
    }
    static {
        //
        // Attributes
        //
        staticCreateAttribute(ATTR_TRIGGER_TYPE_INDEX, ATTR_TRIGGER_TYPE_ID, "TriggerType", "java.lang.Byte", "MITI.sdk.MIRTriggerType", new Byte(MIRTriggerType.BEFORE)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Indexes 21 to 24 continue after the attributes inherited from MIROperation.
        staticCreateAttribute(ATTR_FIRE_ON_INSERT_INDEX, ATTR_FIRE_ON_INSERT_ID, "FireOnInsert", "java.lang.Boolean", null, new Boolean(false)); //$NON-NLS-1$ //$NON-NLS-2$
        // The default false here must agree with the field initialiser for aFireOnUpdate.
        staticCreateAttribute(ATTR_FIRE_ON_UPDATE_INDEX, ATTR_FIRE_ON_UPDATE_ID, "FireOnUpdate", "java.lang.Boolean", null, new Boolean(false)); //$NON-NLS-1$ //$NON-NLS-2$
        staticCreateAttribute(ATTR_FIRE_ON_DELETE_INDEX, ATTR_FIRE_ON_DELETE_ID, "FireOnDelete", "java.lang.Boolean", null, new Boolean(false)); //$NON-NLS-1$ //$NON-NLS-2$
        // Called only after all four attributes are registered.
        metaClass.init();
    }
    /**
     * MetaClass accessor.
     * @return The metaclass representing this class.
     * @see MITI.sdk.MIRMetaClass
     * @exclude
     */
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    /**
     * MetaClass accessor.
     * @exclude
     */
    public MIRMetaClass getMetaClass() { return metaClass; }
}
