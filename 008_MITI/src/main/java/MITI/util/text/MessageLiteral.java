package MITI.util.text;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * MessageLiteral
 * 
 * This class represents an MIMB message and provides the ability to translate information about a message.
 * 
 * @see         TextLiteral
 */
public class MessageLiteral extends ParameterizedTextLiteral {

    public static final String [] LEVEL_TEXT = {
    	"NONE",
    	"FATAL",
    	"ERROR",
    	"WARNING",
    	"STATUS",
    	"INFO",
    	"DEBUG"
    };
    public static int NONE = 0;
    public static int FATAL = 1;
    public static int ERROR = 2;
    public static int WARNING = 3;
    public static int STATUS = 4;
    public static int INFO = 5;
    public static int DEBUG = 6;
    private String type;
    private PossibleCause [] possibleCauses;
	private int level;
	private String globalCode = null;

    /**
	 * MessageLiteral
	 * 
	 * @param  String		id
	 * @param  String		code
	 * @param  String		text
	 * @param  TextLiteralParameter [] parameters
     * @param  String		type
	 * @param  PossibleCause[] possibleCauses
	 */
    public MessageLiteral(
		String id, 
		String code, 
		String text, 
    	TextLiteralParameter [] parameters, 
    	String type,
    	PossibleCause [] possibleCauses)
    { 
		super(id, code, text, parameters); 
    	this.type = type;
    	this.level = parseLevel(type);
        this.possibleCauses = possibleCauses;
    }
    /**
	 * parseLevel
	 * 
	 * This method is used to convert the message level text to a numeric value.
	 * 
	 * @param  String type
	 * @return int
	 */
	public static int parseLevel(String type) {
		// A null or unrecognised type matches nothing and falls through to NONE, since
		// equals(null) is false. The comparison is case-sensitive.
		for(int i=0; i < LEVEL_TEXT.length; i++) {
			if(LEVEL_TEXT[i].equals(type)){
				// The array index is the level, so LEVEL_TEXT must stay in the same order as the
				// numeric constants.
				return i;
			}
		}
		return NONE;		
	}	
    /**
	 * convertLevelToText
	 * 
	 * This method is used to convert the message level to its text.
	 * 
	 * @param  int level
	 * @return String
	 */
	public static String convertLevelToText(int level) {
		// Negative or too-large levels map to "NONE" instead of throwing.
		if(level >= 0 && level <= LEVEL_TEXT.length-1) {
			return LEVEL_TEXT[level];
		}
		return LEVEL_TEXT[0];
	}
	/**
	 * update
	 * 
	 * This method is used to permit translations of text literals.  
	 * 
	 * @param   el
	 */
	public void update(Element el) {
		super.update(el);
    	// All descendant PossibleCause elements are matched, and elements with an empty id are
    	// ignored.
    	NodeList nl = el.getElementsByTagName("PossibleCause");
		for(int i = 0; i < nl.getLength(); i++) {
			Element em2 = (Element)nl.item(i);
			String id = em2.getAttribute("id");
			if(id != null && id.length() > 0) {
				for(int c = 0; c < this.possibleCauses.length; c++) {
					// Every cause with a matching id is updated, so duplicates all receive the
					// translation.
					if(this.possibleCauses[c].getId().equals(id)) {
						this.possibleCauses[c].update(em2);
					}
				}
			}
		}
	}
	
	public PossibleCause [] getPossibleCauses() {
        return this.possibleCauses;
    }
    public String getType() {
		return this.type;
	}
    // First letter of the type followed by the id zero-padded to four digits
    public String getGlobalCode() {
     // The value is computed once and cached, so a later change to the type or id is not
     // reflected.
     if (globalCode == null) {
		globalCode = new StringBuffer()
		   .append(getType().charAt(0))
		   .append("0000".substring(getId().length()))
		   .append(getId())
		   .toString();
      }
      return globalCode;
	}
	public int getLevel() {
		return this.level;
	}
}
