/*
 * Concrete data package type with element code 142 that adds no attributes or links of its own, so
 * its MIRMetaClass registers zero of each under MIRDataPackage's metaclass. Copying and equality
 * come from the inherited setFrom and finalEquals.
 */
package MITI.sdk;

public class MIRXmlSchema extends MIRDataPackage {

//	------------------------------------------------------------------
//	Constructors
//	------------------------------------------------------------------

	public MIRXmlSchema() {
		init();
	}
	
	public MIRXmlSchema(MIRXmlSchema right) {
		init();
		setFrom(right);
	}
	
	public Object clone() {
		return new MIRXmlSchema(this);
	}
	
    public short getElementType() {
        return 142;
    }

	/**
	 * Only another MIRXmlSchema can compare equal, and the field comparison is done by the
	 * inherited finalEquals.
	 */
	public boolean equals(Object object) {
		if (object instanceof MIRXmlSchema)
			return finalEquals((MIRXmlSchema) object);
		return false;
	}

	

//	------------------------------------------------------------------
//	Attributes
//	------------------------------------------------------------------
	
	public static final byte nbAttributes = 12;
	public static final byte nbLinks = 14;

	

//	------------------------------------------------------------------
//	MetaClass info
//	------------------------------------------------------------------

	protected static MIRMetaClass metaClass =  new MIRMetaClass(MIRDataPackage.metaClass,  (short) 142, false, 0, 0);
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
