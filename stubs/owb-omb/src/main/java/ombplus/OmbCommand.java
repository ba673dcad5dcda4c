/*
 * Stand-in for OMB*Plus (the scripting client of an Oracle Warehouse Builder repository): one command line split
 * into words, quoted strings ('...', a doubled quote stands for a quote) and the punctuation of lists
 * ("(", ",", ")"), read from left to right. As in the Tcl shell of OMB*Plus, a backslash escapes the next
 * character, and an unescaped "[" or "$" (command or variable substitution) is refused.
 */
package ombplus;

import java.util.ArrayList;
import java.util.List;

final class OmbCommand
{
	private static final int WORD = 0;
	private static final int STRING = 1;
	private static final int PUNCTUATION = 2;

	private final String text;
	private final List<Integer> kinds = new ArrayList<Integer>();
	private final List<String> values = new ArrayList<String>();
	private int position;

	OmbCommand(String text) throws OmbException
	{
		this.text = text;
		int i = 0;
		int length = text.length();
		while (i < length)
		{
			char c = text.charAt(i);
			if (Character.isWhitespace(c))
			{
				i++;
			}
			else if (c == '(' || c == ')' || c == ',')
			{
				add(PUNCTUATION, String.valueOf(c));
				i++;
			}
			else if (c == '\'')
			{
				StringBuffer value = new StringBuffer();
				for (i++;; i++)
				{
					if (i >= length)
						throw new OmbException("Missing close-quote in: " + text);
					c = text.charAt(i);
					if (c == '\'' && i + 1 < length && text.charAt(i + 1) == '\'')
						i++;
					else if (c == '\'')
						break;
					else
						c = substitution(i);
					if (c == '\\')
						c = text.charAt(++i);
					value.append(c);
				}
				add(STRING, value.toString());
				i++;
			}
			else
			{
				StringBuffer value = new StringBuffer();
				while (i < length && !Character.isWhitespace(c = text.charAt(i)) && "'(),".indexOf(c) < 0)
				{
					if (substitution(i) == '\\')
						c = text.charAt(++i);
					value.append(c);
					i++;
				}
				add(WORD, value.toString());
			}
		}
	}

	/** The character at i, refusing a Tcl substitution; a backslash is returned for an escape. */
	private char substitution(int i) throws OmbException
	{
		char c = text.charAt(i);
		if (c == '\\' && i + 1 >= text.length())
			throw new OmbException("Missing character after backslash in: " + text);
		if (c == '[')
			throw new OmbException("invalid command name \"" + text.substring(i + 1).split("[\\s\\]]")[0] + "\"");
		if (c == '$')
			throw new OmbException("can't read \"" + text.substring(i + 1).split("[^A-Za-z0-9_]")[0] + "\": no such variable");
		return c;
	}

	private void add(int kind, String value)
	{
		kinds.add(kind);
		values.add(value);
	}

	String getText()
	{
		return text;
	}

	boolean atEnd()
	{
		return position >= values.size();
	}

	/** The next word in upper case, not consumed; null when the next token is no word. */
	String peekWord()
	{
		return !atEnd() && kinds.get(position).intValue() == WORD ? values.get(position).toUpperCase() : null;
	}

	/** Consumes the next token when it is the given keyword. */
	boolean accept(String keyword)
	{
		if (!keyword.equals(peekWord()))
			return false;
		position++;
		return true;
	}

	void expect(String keyword) throws OmbException
	{
		if (!accept(keyword))
			throw error("expected " + keyword);
	}

	/** The next word in upper case. */
	String nextWord() throws OmbException
	{
		String word = peekWord();
		if (word == null)
			throw error("expected a keyword");
		position++;
		return word;
	}

	/** The next word as written (a connect string, for example). */
	String nextRawWord() throws OmbException
	{
		if (peekWord() == null)
			throw error("expected a word");
		return values.get(position++);
	}

	boolean nextIsString()
	{
		return !atEnd() && kinds.get(position).intValue() == STRING;
	}

	String nextString() throws OmbException
	{
		if (!nextIsString())
			throw error("expected a quoted name or value");
		return values.get(position++);
	}

	/** A parenthesized list of quoted values or words: ('A','B') or (DESCRIPTION,STORAGE). */
	List<String> nextList() throws OmbException
	{
		List<String> list = new ArrayList<String>();
		punctuation("(");
		if (!atEnd() && values.get(position).equals(")") && kinds.get(position).intValue() == PUNCTUATION)
		{
			position++;
			return list;
		}
		while (true)
		{
			if (atEnd() || kinds.get(position).intValue() == PUNCTUATION)
				throw error("expected a list item");
			list.add(kinds.get(position).intValue() == WORD ? values.get(position).toUpperCase() : values.get(position));
			position++;
			if (atEnd())
				throw error("expected , or )");
			String separator = values.get(position++);
			if (separator.equals(")"))
				return list;
			if (!separator.equals(","))
				throw error("expected , or )");
		}
	}

	private void punctuation(String mark) throws OmbException
	{
		if (atEnd() || kinds.get(position).intValue() != PUNCTUATION || !values.get(position).equals(mark))
			throw error("expected " + mark);
		position++;
	}

	void expectEnd() throws OmbException
	{
		if (!atEnd())
			throw error("unexpected text");
	}

	OmbException error(String message)
	{
		String at = atEnd() ? "end of command" : "\"" + values.get(position) + "\"";
		return new OmbException("OMB syntax error: " + message + " at " + at + " in: " + text);
	}
}
