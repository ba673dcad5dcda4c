/*
 * A content type with no fields or links of its own. It supplies element type 168, a copy
 * constructor used by clone, a type-checked equals and an empty metaClass. The counts 11 and 9
 * therefore cover inherited slots only.
 */
package MITI.sdk;

public class MIRConfigurationContent extends MIRContent {
	public static final byte nbAttributes = 11; 
	public static final byte nbLinks = 9; 

	public MIRConfigurationContent() {
		init();
	}

	public MIRConfigurationContent(MIRConfigurationContent  right) {
		init();
		setFrom(right);
	}

	public Object clone() {
		return new MIRConfigurationContent(this);
	}

	public short getElementType() {
		return 168;
	}

	public boolean equals( Object object) {
		if ( object instanceof MIRConfigurationContent )
			return this.finalEquals((MIRConfigurationContent) object);
		return false;
	}

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRContent.metaClass, (short) 168, false, 0, 0);

	static {
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
