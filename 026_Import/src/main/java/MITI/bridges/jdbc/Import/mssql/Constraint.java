package MITI.bridges.jdbc.Import.mssql;

import MITI.util.MIRArrayList;
import MITI.util.ParseException;
import MITI.util.TokenMgrError;

/**
 * Parser of the text of a MS SQL Server check constraint that enumerates the values of one column:
 * "([c]='a' OR [c]='b')", "([c] = 1 or [c] = 2)", "([c]=(1) OR [c]=(2))" or "[c] IN ('a', N'b')".
 * A comparison may also be written value = column.
 * <p>
 * Grammar:
 * <pre>
 * condition  := or EOF
 * or         := term ( OR term )*
 * term       := '(' or ')' | column '=' value | value '=' column | column IN '(' value ( ',' value )* ')'
 * value      := string | number | '(' value ')'
 * </pre>
 * A character that starts no token (such as &lt; or &gt;), or a string or bracketed name left open,
 * throws TokenMgrError; other text that is not an enumeration of the column (AND, another column,
 * a missing value...) throws ParseException.
 */
public class Constraint {

    private static final int EOF = 0;
    private static final int LPAREN = 1;
    private static final int RPAREN = 2;
    private static final int COMMA = 3;
    private static final int EQUALS = 4;
    private static final int NAME = 5;      // [name] or identifier (also OR / IN)
    private static final int STRING = 6;    // 'text' or N'text', image without the quotes
    private static final int NUMBER = 7;

    private String text;
    private int pos;
    private int kind;
    private String image;
    private String column;
    private MIRArrayList values;

    /**
     * Returns the column name followed by the values of the constraint, in the order of the text.
     */
    public MIRArrayList parse(String columnName, String checkText) throws ParseException {
        // All parse state is reset here, so one instance can parse several texts in turn, but not
        // two at once.
        text = checkText;
        pos = 0;
        column = columnName;
        values = new MIRArrayList();
        // Element 0 is the column name, and every term adds at least one value, so a returned list
        // has two or more elements.
        values.add(columnName);
        next();
        or();
        // Trailing text such as "AND [d]=1" fails the whole parse, and no partial list is
        // returned.
        if (kind != EOF) {
            throw error();
        }
        return values;
    }

    private void or() throws ParseException {
        term();
        while (kind == NAME && image.equalsIgnoreCase("OR")) {
            next();
            term();
        }
    }

    private void term() throws ParseException {
        if (kind == LPAREN) {
            next();
            or();
            expect(RPAREN);
        }
        else if (kind == NAME) {
            checkColumn();
            next();
            if (kind == NAME && image.equalsIgnoreCase("IN")) {
                next();
                expect(LPAREN);
                value();
                while (kind == COMMA) {
                    next();
                    value();
                }
                expect(RPAREN);
            }
            else {
                expect(EQUALS);
                value();
            }
        }
        else {
            // Neither '(' nor a name means the value = column form; value() throws on anything
            // else, such as '='.
            value();
            expect(EQUALS);
            if (kind != NAME) {
                throw error();
            }
            checkColumn();
            next();
        }
    }

    private void value() throws ParseException {
        if (kind == LPAREN) {
            next();
            value();
            expect(RPAREN);
        }
        else if (kind == STRING || kind == NUMBER) {
            // Strings lose their quotes and N prefix, so 'b' and N'b' give the same value; numbers
            // keep their text as written, sign included.
            values.add(image);
            next();
        }
        else {
            throw error();
        }
    }

    private void checkColumn() throws ParseException {
        // Case-insensitive, on the name without its brackets, so [C] matches the column c.
        if (!image.equalsIgnoreCase(column)) {
            throw new ParseException("Column " + image + " is not " + column + " in: " + text);
        }
    }

    private void expect(int k) throws ParseException {
        if (kind != k) {
            throw error();
        }
        next();
    }

    private ParseException error() {
        // pos is already past the reported token, because next() has read it: "[c]=" fails with
        // "Unexpected end at 4".
        return new ParseException("Unexpected " + (kind == EOF ? "end" : "\"" + image + "\"") + " at " + pos + " in: " + text);
    }

    /** Reads the next token into kind and image. */
    private void next() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        if (pos >= text.length()) {
            kind = EOF;
            image = "";
            return;
        }
        char c = text.charAt(pos);
        int start = pos;
        if (c == '(' || c == ')' || c == ',' || c == '=') {
            pos++;
            kind = (c == '(') ? LPAREN : (c == ')') ? RPAREN : (c == ',') ? COMMA : EQUALS;
            image = String.valueOf(c);
        }
        else if (c == '\'' || ((c == 'N' || c == 'n') && pos + 1 < text.length() && text.charAt(pos + 1) == '\'')) {
            // Skips the N, if any, and the opening quote: for N'a' starting at 0, pos becomes 2.
            pos = text.indexOf('\'', pos) + 1;
            StringBuffer buf = new StringBuffer();
            while (true) {
                if (pos >= text.length()) {
                    throw new TokenMgrError("Unterminated string at " + start + " in: " + text);
                }
                char s = text.charAt(pos++);
                if (s == '\'') {
                    // a doubled quote stands for one quote inside the string
                    if (pos < text.length() && text.charAt(pos) == '\'') {
                        pos++;
                    }
                    else {
                        break;
                    }
                }
                buf.append(s);
            }
            kind = STRING;
            image = buf.toString();
        }
        else if (c == '[') {
            int end = text.indexOf(']', pos);
            if (end < 0) {
                throw new TokenMgrError("Unterminated name at " + start + " in: " + text);
            }
            pos = end + 1;
            kind = NAME;
            image = text.substring(start + 1, end);
        }
        else if (Character.isDigit(c) || ((c == '-' || c == '+' || c == '.') && pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1)))) {
            pos++;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            kind = NUMBER;
            image = text.substring(start, pos);
        }
        else if (Character.isLetter(c) || c == '_') {
            // An N that a quote does not directly follow, as in "N 'a'", is read here as a name.
            pos++;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                pos++;
            }
            kind = NAME;
            image = text.substring(start, pos);
        }
        else {
            throw new TokenMgrError("Lexical error at " + start + ": '" + c + "' in: " + text);
        }
    }
}
