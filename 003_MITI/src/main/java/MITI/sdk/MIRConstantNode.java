/*
 * An expression node kind with no attributes or links of its own. It fixes element type 104,
 * copies through the copy constructor and clone, narrows equals to its own type, and registers an
 * empty metaClass under that of MIRExpressionNode.
 */
package MITI.sdk;

public class MIRConstantNode extends MIRExpressionNode {
	public static final byte nbAttributes = 11; 
	public static final byte nbLinks = 16; 

	public MIRConstantNode() {
		init();
	}

	public MIRConstantNode(MIRConstantNode  right) {
		init();
		setFrom(right);
	}

	public Object clone() {
		return new MIRConstantNode(this);
	}

	public short getElementType() {
		return 104;
	}

	public boolean equals( Object object) {
		if ( object instanceof MIRConstantNode )
			return this.finalEquals((MIRConstantNode) object);
		return false;
	}

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRExpressionNode.metaClass, (short) 104, false, 0, 0);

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
