package MITI.util;

import java.io.IOException;

/**
 * The character stream a generated parser reads its tokens from.
 */
public interface CharStream {
	/**
	 * These names, capitalized ones included, are those the generated parser calls, so renaming
	 * breaks it.
	 */
	char readChar() throws IOException;
	int getEndColumn();
	int getEndLine();
	int getBeginColumn();
	int getBeginLine();
	void backup(int amount);
	char BeginToken() throws IOException;
	String GetImage();
	char[] GetSuffix(int len);
	void Done();
}
