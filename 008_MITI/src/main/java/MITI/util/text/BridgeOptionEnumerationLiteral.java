package MITI.util.text;

/**
 * BridgeOptionEnumerationLiteral
 * 
 * The list of values a bridge option may take.
 */
public class BridgeOptionEnumerationLiteral extends TextLiteral {
	private TextLiteral [] values;

	public BridgeOptionEnumerationLiteral(String id, String code, String text, TextLiteral [] values) {
		super(id, code, text);
		// The array is kept as given, not copied; getValues returns that same array.
		this.values = values;
	}
	public TextLiteral [] getValues() {
		return values;
	}
}
