package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.bridges.oracle.owbomb.Common;
import MITI.bridges.oracle.owbomb.Options;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;

import java.util.ArrayList;

import ombplus.OmbException;
import ombplus.OmbShell;

/**
 * The bridges' session with an OWB repository: it sends OMB*Plus commands (Tcl syntax) to the OMB shell
 * of the OWB home and splits the Tcl list replies of queries. It also makes names and descriptions
 * legal for OMB commands.
 */
public class OwbEngine
{
  /** Characters that a single-quoted OMB literal cannot hold, and what replaces each of them. */
  private static final String smcDescIllegalChars = "'[]{}$\\";
  /**
   * Replaces by position: a quote becomes `, brackets and braces become parentheses, $ becomes S
   * and a backslash becomes /. Both strings must keep the same length.
   */
  private static final String smcDescReplaceChars = "`()()S/";

  /** Suffix added to a name that is a reserved word. */
  private static final String smcReservedSuffix = "_";

  /**
   * Compared ignoring case against the name after its characters are replaced.
   */
  private static final String[] smcReservedWords = {
    "ACCESS", "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "AUDIT", "BETWEEN", "BY", "CHAR", "CHECK",
    "CLUSTER", "COLUMN", "COMMENT", "COMPRESS", "CONNECT", "CREATE", "CURRENT", "DATE", "DECIMAL", "DEFAULT",
    "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "EXCLUSIVE", "EXISTS", "FILE", "FLOAT", "FOR", "FROM", "GRANT",
    "GROUP", "HAVING", "IDENTIFIED", "IMMEDIATE", "IN", "INCREMENT", "INDEX", "INITIAL", "INSERT", "INTEGER",
    "INTERSECT", "INTO", "IS", "LEVEL", "LIKE", "LOCK", "LONG", "MAXEXTENTS", "MINUS", "MODE", "MODIFY", "NOAUDIT",
    "NOCOMPRESS", "NOT", "NOWAIT", "NULL", "NUMBER", "OF", "OFFLINE", "ON", "ONLINE", "OPTION", "OR", "ORDER",
    "PCTFREE", "PRIOR", "PRIVILEGES", "PUBLIC", "RAW", "RENAME", "RESOURCE", "REVOKE", "ROW", "ROWID", "ROWNUM",
    "ROWS", "SELECT", "SESSION", "SET", "SHARE", "SIZE", "SMALLINT", "START", "SUCCESSFUL", "SYNONYM", "SYSDATE",
    "TABLE", "THEN", "TO", "TRIGGER", "UID", "UNION", "UNIQUE", "UPDATE", "USER", "VALIDATE", "VALUES", "VARCHAR",
    "VARCHAR2", "VIEW", "WHENEVER", "WHERE", "WITH"
  };

  protected Options imvOptions;
  protected OmbShell imvShell;

  // Each adjusting message is logged once per session ("Farther messages are suppressed").
  protected boolean imvIsIllegalCharLogged = false;
  protected boolean imvIsReservedWordLogged = false;
  protected boolean imvIsTooLongLogged = false;
  protected boolean imvIsCannotAdjustLogged = false;

  public OwbEngine(Options prmOptions)
  {
    imvOptions = prmOptions;
  }

  /**
   * Opens the OMB session: OMBCONNECT user/password@host:port:service [USE REPOSITORY 'repository'].
   */
  public void connectToOwbRps(String prmRepository) throws MIRException
  {
    // The command carries user/password@host:port:service in clear text.
    String lclAddress = "@" + imvOptions.imvHost + ":" + imvOptions.imvPort + ":" + imvOptions.imvService;
    String lclRepository = (prmRepository != null && prmRepository.length() > 0) ? " USE REPOSITORY '" + prmRepository + "'" : "";

    try
    {
      imvShell = new OmbShell(imvOptions.imvHomePath);
      imvShell.execute("OMBCONNECT " + imvOptions.imvUser + "/" + imvOptions.imvPassword + lclAddress + lclRepository);
    }
    catch (OmbException prmExcept)
    {
      // Reset so later commands fail with "Not connected" instead of using a shell that did not
      // connect.
      imvShell = null;
      // The message shows Common.smcSecurePassword in place of the password.
      throw new MIRException(MBC_OWB.MSG_ID_ENGINE_CONNECT_FAIL.getMessage(
        imvOptions.imvUser + "/" + Common.smcSecurePassword + lclAddress + lclRepository), prmExcept);
    }
  }

  public void disconnectFromOwbRps() throws MIRException
  {
    execOmbCommand("OMBDISCONNECT");
    // Reached only if OMBDISCONNECT succeeded; after a failure the shell is kept.
    imvShell = null;
  }

  /** Retrieves the whole tree of a project; the name is matched ignoring case. */
  public OwbProject retrieveProject(String prmProject) throws Exception
  {
    String[] lclProjects = execOmbQuery("OMBLIST PROJECTS");
    String lclList = "";

    for (int i = 0; i < lclProjects.length; i++)
    {
      if (lclProjects[i].compareToIgnoreCase(prmProject) == 0)
      {
        // Uses the name as the repository lists it, so the case of prmProject does not matter.
        return new OwbProject(null, this, lclProjects[i], -1);
      }
      // The list is built only for the error message; a match returns before later names are
      // added.
      lclList += (lclList.length() > 0 ? ", " : "") + lclProjects[i];
    }

    throw new MIRException(MBC_OWB.MSG_ID_PROJECT_NOT_FOUND.getMessage(prmProject, lclList));
  }

  /** Retrieves the repository with its projects only. */
  public OwbRepository retrieveRepository() throws MIRException
  {
    return new OwbRepository(this, 1);
  }

  public boolean checkIfProjectExists(String prmProject) throws MIRException
  {
    String[] lclProjects = execOmbQuery("OMBLIST PROJECTS");

    for (int i = 0; i < lclProjects.length; i++)
    {
      if (lclProjects[i].compareToIgnoreCase(prmProject) == 0)
      {
        return true;
      }
    }
    return false;
  }

  /** Drops a project; the drop is written by the next OMBCOMMIT. */
  public void deleteProject(String prmProject) throws MIRException
  {
    execOmbCommand("OMBDROP PROJECT '" + prmProject + "'");
  }

  /**
   * Runs an OMB command.
   *
   * @return the raw reply of the command
   */
  public String execOmbCommand(String prmOmb) throws MIRException
  {
    try
    {
      if (imvShell == null)
      {
        // Thrown so that a missing session is reported through the same
        // MSG_ID_CANNOT_EXEC_OMB_COMMAND message.
        throw new OmbException("Not connected");
      }
      return imvShell.execute(prmOmb);
    }
    catch (OmbException prmExcept)
    {
      throw new MIRException(MBC_OWB.MSG_ID_CANNOT_EXEC_OMB_COMMAND.getMessage(prmOmb), prmExcept);
    }
  }

  /**
   * Runs an OMB query whose reply is a Tcl list.
   *
   * @return the items of the list
   */
  public String[] execOmbQuery(String prmOmb) throws MIRException
  {
    // Groups default to Tcl braces.
    return execOmbQuery(prmOmb, '{', '}');
  }

  /**
   * Runs an OMB query whose reply is a list whose items may be grouped between the given characters.
   *
   * @return the items of the list
   */
  public String[] execOmbQuery(String prmOmb, char prmOpen, char prmClose) throws MIRException
  {
    return parseOmbList(execOmbCommand(prmOmb), prmOpen, prmClose);
  }

  /**
   * Splits a Tcl list: items are separated by white space; an item between prmOpen and prmClose (which may
   * nest) is taken as written, so "{}" is an empty item; in any other item a backslash escapes the next
   * character.
   */
  public static String[] parseOmbList(String prmReply, char prmOpen, char prmClose)
  {
    ArrayList lclItems = new ArrayList();
    // A null reply gives an empty array. Example: a {b c} {} d\ e gives a, "b c", "" and "d e".
    int lclLength = prmReply == null ? 0 : prmReply.length();
    int i = 0;

    while (true)
    {
      while (i < lclLength && Character.isWhitespace(prmReply.charAt(i)))
        i++;
      if (i >= lclLength)
        break;

      StringBuffer lclItem = new StringBuffer();
      if (prmReply.charAt(i) == prmOpen)
      {
        int lclDepth = 1;
        for (i++; i < lclLength; i++)
        {
          char lclChar = prmReply.charAt(i);
          // Inside a group a backslash is kept with the next character, and that character never
          // changes the depth: {a\}b} gives a\}b.
          if (lclChar == '\\' && i + 1 < lclLength)
          {
            lclItem.append(lclChar);
            lclChar = prmReply.charAt(++i);
          }
          else if (lclChar == prmOpen)
            lclDepth++;
          else if (lclChar == prmClose && --lclDepth == 0)
            break;
          lclItem.append(lclChar);
        }
        // Steps past the closing character; an unclosed group takes the rest of the reply.
        i++;
      }
      else
      {
        for (; i < lclLength && !Character.isWhitespace(prmReply.charAt(i)); i++)
        {
          char lclChar = prmReply.charAt(i);
          if (lclChar == '\\' && i + 1 < lclLength)
          {
            // Only \n and \t are translated; any other escaped character is taken literally.
            lclChar = prmReply.charAt(++i);
            lclChar = lclChar == 'n' ? '\n' : lclChar == 't' ? '\t' : lclChar;
          }
          lclItem.append(lclChar);
        }
      }
      lclItems.add(lclItem.toString());
    }

    return (String[])lclItems.toArray(new String[lclItems.size()]);
  }

  /**
   * Makes a legal OMB name: letters, digits and '_' only (other characters become '_'), starting with a
   * letter, not a reserved word (a suffix is added), at most OwbObject.smcMaxNameLen characters long.
   */
  public String adjOwbName(String prmName)
  {
    // A null or blank name is returned as it is, after one log message per session.
    if (prmName == null || prmName.trim().length() == 0)
    {
      if (!imvIsCannotAdjustLogged)
      {
        imvIsCannotAdjustLogged = true;
        MBC_OWB.MSG_ID_NAME_CANNOT_ADJUST.log(prmName == null ? "" : prmName);
      }
      return prmName;
    }

    StringBuffer lclName = new StringBuffer();
    for (int i = 0; i < prmName.length(); i++)
    {
      char lclChar = prmName.charAt(i);
      boolean lclIsLegal = (lclChar >= 'A' && lclChar <= 'Z') || (lclChar >= 'a' && lclChar <= 'z') ||
        (lclChar >= '0' && lclChar <= '9') || lclChar == '_';
      lclName.append(lclIsLegal ? lclChar : '_');
    }
    // charAt(0) exists because the name is not blank. Only ASCII letters remain, so a leading
    // digit or '_' gets 'N': "1st col" becomes "N1st_col".
    if (!Character.isLetter(lclName.charAt(0)))
    {
      lclName.insert(0, 'N');
    }
    String lclAdjusted = lclName.toString();

    if (!lclAdjusted.equals(prmName) && !imvIsIllegalCharLogged)
    {
      imvIsIllegalCharLogged = true;
      MBC_OWB.MSG_ID_NAME_ILLEGAL_CHAR.log(prmName, lclAdjusted);
    }

    // Checked after the replacements, so "date" becomes "date_" and keeps its case.
    for (int i = 0; i < smcReservedWords.length; i++)
    {
      if (smcReservedWords[i].equalsIgnoreCase(lclAdjusted))
      {
        if (!imvIsReservedWordLogged)
        {
          imvIsReservedWordLogged = true;
          MBC_OWB.MSG_ID_NAME_RESERVED_WORD.log(lclAdjusted, smcReservedSuffix);
        }
        lclAdjusted += smcReservedSuffix;
        break;
      }
    }

    // Cut after the suffix is added, so the result never exceeds smcMaxNameLen.
    if (lclAdjusted.length() > OwbObject.smcMaxNameLen)
    {
      if (!imvIsTooLongLogged)
      {
        imvIsTooLongLogged = true;
        MBC_OWB.MSG_ID_NAME_TOO_LONG.log(lclAdjusted, OwbObject.smcMaxNameLen);
      }
      lclAdjusted = lclAdjusted.substring(0, OwbObject.smcMaxNameLen);
    }

    return lclAdjusted;
  }

  /**
   * Makes a description fit in a single-quoted OMB literal: control characters become blanks, the
   * characters that would end the literal or start a Tcl substitution are replaced, and the text is cut to
   * OwbObject.smcMaxDescLen characters. null gives "".
   */
  public String adjOwbDesc(String prmDesc)
  {
    if (prmDesc == null)
    {
      return "";
    }

    StringBuffer lclDesc = new StringBuffer(prmDesc.length());
    for (int i = 0; i < prmDesc.length(); i++)
    {
      char lclChar = prmDesc.charAt(i);
      int lclPos = smcDescIllegalChars.indexOf(lclChar);
      // The replacement table is checked first; other control characters, such as newline and tab,
      // become blanks.
      lclDesc.append(lclPos >= 0 ? smcDescReplaceChars.charAt(lclPos) : Character.isISOControl(lclChar) ? ' ' : lclChar);
    }
    String lclAdjusted = lclDesc.toString();

    // Unlike the name messages, these are logged on every call.
    if (!lclAdjusted.equals(prmDesc))
    {
      MBC_OWB.MSG_ID_DESC_ILLEGAL_CHAR.log(prmDesc, lclAdjusted);
    }

    if (lclAdjusted.length() > OwbObject.smcMaxDescLen)
    {
      MBC_OWB.MSG_ID_DESC_TOO_LONG.log(lclAdjusted, OwbObject.smcMaxDescLen);
      lclAdjusted = lclAdjusted.substring(0, OwbObject.smcMaxDescLen);
    }

    return lclAdjusted;
  }

  /**
   * Puts a text as it is in a single-quoted OMB literal: a quote is doubled, and a backslash or a character
   * that would start a Tcl substitution is escaped with a backslash.
   */
  public String escOmbText(String prmText)
  {
    // Backslashes, [ and $ are escaped first, then quotes doubled: it's 5$ becomes it''s 5\$. A
    // null text throws NullPointerException.
    return prmText.replaceAll("[\\\\\\[$]", "\\\\$0").replace("'", "''");
  }

} // EOF class OwbEngine
