/*
 * Serves the characters of an in-memory string one at a time, tracking where each token starts and
 * ends. ReInit must run before reading. readChar advances the end position and records where each
 * line starts in lineIndex, BeginToken marks a token's start, and backup rewinds. Positions are
 * zero-based internally but reported as one-based lines and columns.
 */
package MITI.util;

import java.io.EOFException;
import java.io.IOException;

public final class StringCharStream implements CharStream
{ 


public final void ReInit( String str )
{
  len = str.length();
  this.str = new char[len];
  str.getChars( 0, len, this.str, 0 );

  startIndex = 0;
  startLine = 0;

  endIndex = -1;
  endLine = 0;

  // Holds the offset where each line starts; readChar grows it five slots at a time.
  lineIndex = new int[5];
  lineIndex[0] = 0;
}

public final void Done()
{
  str = null;
  startIndex = -1;
  endIndex = -1;
}
  public final int getBeginColumn()
  {
    return startIndex - lineIndex[startLine] + 1;
  }

  public final int getBeginLine()
  {
    return startLine + 1;
  }

  public final int getEndColumn()
  {
    return endIndex - lineIndex[endLine] + 1;
  }

  public final int getEndLine()
  {
    return endLine + 1;
  }

  public final char BeginToken() throws IOException
  {
    char c = readChar();
    startIndex = endIndex;
    startLine = endLine;
    return c;
  }

  public final char readChar() throws IOException
  {
    ++endIndex;
    // At the end of the input the position is restored before throwing, so a later backup still
    // counts from the last character.
    if ( endIndex == len )
    {
      endIndex--;
      throw new EOFException();
    }

    // a new line starts at the first character after a line break
    if ( endIndex > 0 &&
        ( str[endIndex - 1] == '\n' ||
          ( str[endIndex - 1] == '\r' && str[endIndex] != '\n' ) ) )
    {
      endLine++;
      if ( endLine == lineIndex.length )
      {
        int[] tmp = new int[endLine + 5];
        System.arraycopy( lineIndex, 0, tmp, 0, lineIndex.length );
        lineIndex = tmp;
      }

      // For "ab\ncd", reading 'c' at index 3 sets lineIndex[1] to 3, so getEndColumn gives
      // 3-3+1=1.
      lineIndex[endLine] = endIndex;
    }
    return str[endIndex];
  }

  public final void backup( int amount )
  {
    endIndex -= amount;
    // Steps back over every line start the rewind crossed, so reported lines stay correct.
    while ( endLine > 0 && endIndex < lineIndex[endLine] )
      endLine--;
  }

  public final char[] GetSuffix( int len )
  {
    char[] ret = new char[len];
    System.arraycopy( str, endIndex - len + 1, ret, 0, len );
    return ret;
  }

  public final String GetImage()
  {
    return new String( str, startIndex, endIndex - startIndex + 1 );
  }

  public final int getColumn(int index)
  {
    for( int i=0; i<=endLine; i++ )
      if( index < lineIndex[i] ) return index - lineIndex[i-1] + 1;
    if( index > endIndex )
      throw new IllegalArgumentException();
    return index - lineIndex[endLine] + 1;
  }

  public final int getLine(int index)
  {
    // Returns a one-based line, because the first recorded line start beyond index belongs to the
    // next line.
    for( int i=0; i<=endLine; i++ )
      if( index < lineIndex[i] ) return i;
    if( index > endIndex )
      throw new IllegalArgumentException();
    return endLine + 1;
  }

  public final int getIndex(int line, int col)
  {
    if( line == 0 ) return 0;
    return lineIndex[line-1] + col - 1;
  }

  public final char[] getChars()
  {
    return str;
  }

   char[] str;
   int len;
   int startIndex;
   int endIndex;
   int startLine;
   int endLine;
   // index of the first character of each line
   int lineIndex[];
}
