package MITI.bridges.oracle.owbomb;

import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;

import java.util.ArrayList;
import java.util.HashMap;

/**
* This is class implements some utility functions
*/
public abstract class Util
{
  public final static String smcOwbPathSep = "/";

  public static class IntWrap
  {
    public int imvValue;

    public IntWrap(int prmValue)
    {
      imvValue = prmValue;
    }
  }

  public static class BoolWrap
  {
    public boolean imvValue;

    public BoolWrap(boolean prmValue)
    {
      imvValue = prmValue;
    }
  }

  /**
   * Conversions OWB <=> Java
   *
   * @param IN prmOmbBool - string with OMB representation of value
   * @return - returns Java representation of OWB value
   */
  public static boolean OmbBoolToJavaBool(String prmOmbBool)
  {
    // A wrong length is logged but, unless empty, still decided by the first character: "10" gives
    // true and is logged once; "x" is logged twice.
    if (prmOmbBool.length() != 1)
    {
      MBC_OWB.MSG_ID_WRONG_OMB_BOOL_VALUE.log(prmOmbBool);

      if (prmOmbBool.length() == 0)
      {
        return false;
      }
    }

    switch (prmOmbBool.charAt(0))
    {
      case '0':
        return false;

      case '1':
        return true;

      default:
        MBC_OWB.MSG_ID_WRONG_OMB_BOOL_VALUE.log(prmOmbBool);
        return false;
    }
  } // EOF method OmbBoolToJavaBool

  public static String JavaBoolToOmbBool(boolean prmOmbBool)
  {
    return prmOmbBool ? "1" : "0";
  }

  public static int OmbIntToJavaInt(String prmOmbInt)
  {
    try
    {
      // Any parse failure, null included, is logged and mapped to 0, so 0 is ambiguous with a real
      // zero.
      return Integer.parseInt(prmOmbInt);
    }
    catch (Throwable prmExcept)
    {
      MBC_OWB.MSG_ID_WRONG_OMB_INT_VALUE.log(prmOmbInt);

      return 0;
    }
  } // EOF method OmbIntToJavaInt

  /**
   * This method parses some string recived from OWB and returns list of strings
   * that are separated with specified char
   * @param IN prmStr - string to parse
   * @param IN prmSep - separator
   * @return list of strings that was parsed with separators from argument
   */
  public static ArrayList parseString(String prmStr, char prmSep)
  {
    ArrayList lclRes = new ArrayList(10);

    if (prmStr == null)
    {
      return lclRes;
    }

    String lclStr = null;

    // Runs of separators produce no empty entries: "a,,b," gives [a, b], and "" or ",," gives an
    // empty list.
    for (int i = 0; i < prmStr.length(); i++)
    {
      if (prmStr.charAt(i) == prmSep)
      {
        if (lclStr != null)
        {
          lclRes.add(lclStr);
          lclStr = null;
        }
      }
      else
      {
        if (lclStr != null)
        {
          lclStr += prmStr.charAt(i);
        }
        else
        {
          lclStr = "" + prmStr.charAt(i);
        }
      }
    }

    if (lclStr != null)
    {
      lclRes.add(lclStr);
    }

    return lclRes;
  } // EOF method parseString

  /**
   * Returns the index of the first separator at or after prmPos, or the string length when none is
   * found; prmPos is returned unchanged for null.
   */
  public static int parseChain(String prmStr, char prmSeparator, int prmPos)
  {
    if (prmStr == null)
    {
      return prmPos;
    }

    while (prmPos < prmStr.length() && prmStr.charAt(prmPos) != prmSeparator)
    {
      ++prmPos;
    }

    return prmPos;
  } // EOF method parseChain

  /**
   * This method parses string to retrieve quoted parts
   * (it returns the trimmed string without the leading start quote
   * and the trailing end quote)
   *
   * @param IN prmSrcStr - source string
   * @return resulting string
   */
  public static String parseQuoted(String prmSrcStr, char prmQuoteStartChar, char prmQuoteEndChar)
  {
    prmSrcStr = prmSrcStr.trim();

    if (prmSrcStr.length() == 0)
    {
      return prmSrcStr;
    }

    // Each quote is stripped only if present, so "'abc" gives abc; a lone quote character yields
    // an empty string.
    int lclFirstCharPos = (prmSrcStr.charAt(0) == prmQuoteStartChar ? 1 : 0);
    int lclLastCharPos = prmSrcStr.length() - (prmSrcStr.charAt(prmSrcStr.length() - 1) == prmQuoteEndChar ? 1 : 0);

    if (lclFirstCharPos < lclLastCharPos)
    {
      prmSrcStr = prmSrcStr.substring(lclFirstCharPos, lclLastCharPos);
    }
    else
    {
      prmSrcStr = "";
    }

    return prmSrcStr.trim();
  } // EOF method parseQuoted

  /**
   * This method makes unique name for object by appending a numeric suffix
   * and truncating the name to the maximal length if needed
   *
   * @param IN prmNamesHash - map with names used already
   * @param IN prmSrcName - name that should be converted to unique one
   * @return return unique name produced from IN parameter
   */
  public static String makeNameUnique(HashMap prmNamesHash, String prmSrcName, int prmMaxNameLen)
  {
    if (prmNamesHash.containsKey(prmSrcName))
    {
      String lclName = prmSrcName;
      String lclUniqName = lclName;

      // Suffixes are tried from _1 up to _1000; if all are taken the last candidate is returned
      // even though it is a duplicate.
      for (int i = 0; i < 1000 && prmNamesHash.containsKey(lclUniqName); i++)
      {
        // id of suffix is in human-readable type: starting from 1.
        String lclSuffix = "_" + (i + 1);

        // Keeps the total within prmMaxNameLen: with max 5, "ABCDE" and suffix "_1" gives "ABC_1".
        if (lclName.length() + lclSuffix.length() > prmMaxNameLen)
        {
          lclUniqName = lclName.substring(0, prmMaxNameLen - lclSuffix.length()) + lclSuffix;
        }
        else
        {
          lclUniqName = lclName + lclSuffix;
        }
      }

      prmSrcName = lclUniqName;
    }

    // The chosen name is always recorded, so the next call with the same source name gets a
    // different one.
    prmNamesHash.put(prmSrcName, null);

    return prmSrcName;
  } // EOF method makeNameUnique

  /**
   * This method starts path traversal. It sets cursor state to the first name
   * in the path-string and returns its position
   *
   * @param IN prmPath - String representation of a path
   * @param IN prmSep - string containing possible separators
   * @return position of the first name or -1 if there is none
   */
  public static int gotoFirstName(String prmPath, String prmSep)
  {
    if (prmPath == null || prmSep == null)
    {
      return -1;
    }

    int lclPos = 0;

    // Leading separators are skipped: "//a/b" with "/" gives 2.
    while (lclPos < prmPath.length() && prmSep.indexOf(prmPath.charAt(lclPos)) != -1)
    {
      ++lclPos;
    }

    return lclPos == prmPath.length() ? -1 : lclPos;
  } // EOF method gotoFirstName

  /**
   * This method returns cursor state to starts of a next name in the path-string
   *
   * @param IN prmPath - String representation of a path
   * @param IN prmPos - current position
   * @param IN prmSep - string containing possible separators
   * @return -1 if next name is not exist
   */
  public static int gotoNextName(String prmPath, int prmPos, String prmSep)
  {
    // prmPos equal to the length is allowed and simply yields -1.
    if (prmPath == null || prmPos < 0 || prmPos > prmPath.length() || prmSep == null)
    {
      return -1;
    }

    // Skipping the current name
    //
    int lclPos = prmPos;

    // Trailing separators also yield -1: "a/" from 0 gives -1, while "a/b" gives 2.
    while (lclPos < prmPath.length() && prmSep.indexOf(prmPath.charAt(lclPos)) == -1)
    {
      ++lclPos;
    }

    // Skipping name-separators
    //
    while (lclPos < prmPath.length() && prmSep.indexOf(prmPath.charAt(lclPos)) != -1)
    {
      ++lclPos;
    }

    return lclPos == prmPath.length() ? -1 : lclPos;
  } // EOF method gotoNextName

  /**
   * This method returns first name in a sequence 'current...separator'
   *
   * @param IN prmPath - String representation of a path
   * @param IN prmPos - current position
   * @param IN prmSep - string containing possible separators
   * @return the first name in a sequence 'current...separator' or empty string if prmPos
              and prmSep are not correct
   */
  public static String getName(String prmPath, int prmPos, String prmSep)
  {
    if (prmPath == null || prmPos < 0 || prmPos > prmPath.length() || prmSep == null)
    {
      return "";
    }

    int lclPos = prmPos;

    while (lclPos < prmPath.length() && prmSep.indexOf(prmPath.charAt(lclPos)) == -1)
    {
      ++lclPos;
    }

    // Returns an empty string when prmPos already points at a separator or at the end.
    return prmPath.substring(prmPos, lclPos);
  } // EOF method getName

  public static int gotoFirstOwbName(String prmPath)
  {
    return gotoFirstName(prmPath, smcOwbPathSep);
  }

  public static int gotoNextOwbName(String prmPath, int prmPos)
  {
    return gotoNextName(prmPath, prmPos, smcOwbPathSep);
  }

  public static String getOwbName(String prmPath, int prmPos)
  {
    return getName(prmPath, prmPos, smcOwbPathSep);
  }

} // EOF class Util
