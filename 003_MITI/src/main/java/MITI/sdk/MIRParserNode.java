package MITI.sdk;

/**
 * Base class for platform-specific expression node.
 * The objects of this class represent an expression node that is resolved by
 * a parser in a specific technological environment.
 */
public abstract class MIRParserNode extends MIRExpressionNode {

	public static final byte nbAttributes = 11;
	public static final byte nbLinks = 16;


	/**
	 * Default constructor.
	 */
	public MIRParserNode() {
		init();
	}


	public short getElementType() {
		return 116;
	}


	protected static MIRMetaClass metaClass;


	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}


	public MIRMetaClass getMetaClass() {
		return metaClass;
	}


	static {
		// No attributes or links beyond those inherited, so the link count is zero.
		metaClass = new MIRMetaClass(MIRExpressionNode.staticGetMetaClass(),(short) 116, true, 0, (short)0);
		metaClass.init();
	}


}
