package MITI.util;

/**
 * A special list where the delimeter character can be escaped.
 * Escaped characters can be re-used inside a list value because
 * the give tokens such as "su\;sual".
 *
 */
public class EscapedStringTokenizer {
    /**
     * Default delimeter character used if one is not supplied.
     */
    public static final char DEFAULT_DELIMITER_CHAR = ';';

    /**
     * Default escape character used if one is not supplied.
     */
    public static final char DEFAULT_ESCAPE_CHAR = '\\';

    /**
     * The escape list string.
     */
    private String list;

    /**
     * The delimiter character.
     */
    private char delim;

    /**
     * The escape character.
     */
    private char esc;

    /**
     * Current index position within string.
     */
    int currPosition = 0;

    /**
     * Constructor for empty StringTokenizer.
     */
    public EscapedStringTokenizer() {
        this(DEFAULT_DELIMITER_CHAR, DEFAULT_ESCAPE_CHAR);
    }

    /**
     * Contructor for the list string, parsing on default delimiter or escape.
     *
     * @param list the string to parse.
     */
    public EscapedStringTokenizer(String list) {
        this(list, DEFAULT_DELIMITER_CHAR, DEFAULT_ESCAPE_CHAR);
    }

    /**
     * Constructor for empty StringTokenizer with specified delimiter and escape.
     *
     * @param delim user defined delimiter to use
     * @param esc user defined escape to use
     */
    public EscapedStringTokenizer(char delim,char esc) {
        this("",delim,esc);
    }

    /**
     * Contructor for the list string, using user defined delimiter
     * and escape character.
     *
     * @param list the string to parse.
     * @param delim user defined delimiter to use
     * @param esc user defined escape to use
     */
    public EscapedStringTokenizer(String list, char delim,char esc) {
        this.list = list;
        this.delim = delim;
        this.esc = esc;
    }

    /**
     * Returns the next token in the string. If there are no more tokens
     * this method returns null.
     *
     * @return the next token in the string, or null if the end has been
     * reached.
     */
    public String getNextToken() {
        // Once at -1, every call returns null, even if addLastToken later extends the list. An
        // empty list yields null at once.
        if (currPosition < 0 || currPosition >= list.length())
        {
            // End already reached
            currPosition =  -1;
            return null;
        }

        int i;
        for (i = currPosition; i < list.length(); i++) {
            char ch = list.charAt(i);
            // An escape skips the following character, so an escaped delimiter does not end the
            // token. A lone trailing escape runs the token to the end of the string.
            if (ch == esc) {
                if ((++i) >= list.length()) {
                    i = list.length();
                    break;
                }
            }
            else if (ch == delim)
                break;
        }

        // The substring still holds escapes until unescapeChar removes them. "a\;b;c" yields "a;b"
        // and then "c".
        String token = unescapeChar(list.substring(currPosition, i), delim, esc);
        // "a;;b" yields "a", "" and "b", but "a;" yields only "a" and then null, with no empty
        // last token.
        if (i >= list.length())
            // End of string reached
            currPosition =  -1;
        else
            // Go to next token
            currPosition = i + 1;

        return token;
    }


    /**
     * Adds the given token to the list as a last token.
     *
     * @param token the token to add.
     */
    public void addLastToken(String token) {
        // The token is appended unescaped, so a delimiter inside it splits it when read back;
        // escapeChar avoids that.
        if( list.length()>0 )
            list += delim;
        list += token;
    }

    /**
     * Escapes a string using the default escape and delimiter characters, i.e.
     * insert an escape character before any characters that need to be escaped.
     *
     * @param str the string to escape.
     *
     * @return the string escaped.
     */
    public static String escapeChar(String str) {
        return escapeChar(str, DEFAULT_DELIMITER_CHAR,DEFAULT_ESCAPE_CHAR);
    }

    /**
     * Escapes a string using a specified delimiter and escape character, i.e.
     * insert an escape character before any characters that need to be escaped.
     *
     * @param str the string to escape.
     * @param delim the delimiter character used by this list.
     * @param esc the escape character used by this list.
     *
     * @return the string escaped.
     */
    public static String escapeChar(String str, char delim, char esc) {
        // The extra 10% is only a capacity hint.
        StringBuffer buf = new StringBuffer((int) (str.length() * 1.1));
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // The escape character is doubled too, so "a\b" becomes "a\\b" and unescapes back to
            // "a\b".
            if (ch == esc)
                buf.append(esc).append(esc);
            else if (ch == delim)
                buf.append(esc).append(delim);
            else
                buf.append(ch);
        }
        return buf.toString();
    }

    /**
     * Unescapes a string having one delimiter character and one escape character.
     *
     * @param str the string to unescape.
     * @param delim the delimiter character used by this list.
     * @param esc the escape character used by this list.
     *
     * @return the string unescaped.
     */
    public static String unescapeChar(String str, char delim, char esc) {
        StringBuffer buf = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch == esc) {
                // A lone trailing escape is kept as a literal character.
                if (i < str.length() - 1)
                    ch = str.charAt(++i);
            }
            buf.append(ch);
        }
        return buf.toString();
    }
}
