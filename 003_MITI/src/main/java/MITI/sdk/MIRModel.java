package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Model element that extends MIRPackage with author and modification attributes and six links.
 * Each link lives in the inherited links array at a fixed index, and each attribute is registered
 * with metaClass at a fixed index.
 */
public class MIRModel
extends MIRPackage
{
  /**
   * Number of attributes/links in this class including inherited ones.
   */
  public static final byte nbAttributes = 15;
  /**
   * Link indices 0 to 18 fill this count. This class adds indices 13 to 18, so links must have at
   * least 19 slots for the direct array accesses below.
   */
  public static final byte nbLinks = 19;  

  /* Possible values for DbmModel attribute */
  public static final String DBM_SQL_400 = "SQL/400";
  /**
   * Each constant is an exact DbmModel value, so callers should compare with these constants
   * rather than retyping the text. Changing a string changes which stored values match.
   */
  public static final String DBM_SQL_DATASYSTEM = "SQL/Data System";
  public static final String DBM_AS_400_2 = "AS/400 2";
  public static final String DBM_AS_400_3 = "AS/400 3";
  public static final String DBM_AS_400_4 = "AS/400 4";
  public static final String DBM_DB2_6000_2_1 = "DB2/6000 2.1";
  public static final String DBM_DB2_MVS_2 = "DB2/MVS 2";
  public static final String DBM_DB2_MVS_3 = "DB2/MVS 3";
  public static final String DBM_DB2_MVS_4 = "DB2/MVS 4";
  public static final String DBM_DB2_390_5 = "DB2/390 5";
  public static final String DBM_DB2_390_6 = "DB2/390 6";
  public static final String DBM_DB2_390_7 = "DB2/390 7";
  public static final String DBM_DB2_390_8 = "DB2/390 8";
  public static final String DBM_DB2_5_X = "DB2 5.x";
  public static final String DBM_DB2_6_X = "DB2 6.x";
  public static final String DBM_DB2_CS_2 = "DB2/CS 2";
  public static final String DBM_DB2_UDB_5 = "DB2/UDB 5";
  public static final String DBM_DB2_UDB_6 = "DB2/UDB 6";
  public static final String DBM_DB2_UDB_7 = "DB2/UDB 7";
  public static final String DBM_DB2_UDB_8 = "DB2/UDB 8";
  public static final String DBM_INFORMIX_4GL_5 = "INFORMIX 4GL 5.0";
  public static final String DBM_INFORMIX_4 = "INFORMIX 4.x";
  public static final String DBM_INFORMIX_5 = "INFORMIX 5.x";
  public static final String DBM_INFORMIX_6 = "INFORMIX 6.x";
  public static final String DBM_INFORMIX_7 = "INFORMIX 7.x";
  public static final String DBM_INFORMIX_8 = "INFORMIX 8.x";
  public static final String DBM_INFORMIX_9 = "INFORMIX 9.x";
  public static final String DBM_INFORMIX_2000 = "INFORMIX 2000";
  public static final String DBM_REDBRICK_3 = "Red Brick 3.0";
  public static final String DBM_REDBRICK_4 = "Red Brick 4.0";
  public static final String DBM_REDBRICK_5 = "Red Brick 5.x";
  public static final String DBM_OS2_DM = "OS/2 Database Manager";
  public static final String DBM_UNIVERSE_7 = "UniVerse 7.0";
  public static final String DBM_INGRES_5 = "Ingres 5";
  public static final String DBM_INGRES_6_4 = "Ingres 6.4";
  public static final String DBM_INGRES_1_x = "Ingres 1.x";
  public static final String DBM_INGRES_2_x = "Ingres 2.x";
  public static final String DBM_OPENINGRES = "CA OpenIngres";
  public static final String DBM_CLIPPER = "Clipper";
  public static final String DBM_CA_DB = "CA-DB";
  public static final String DBM_DATACOM = "DATACOM";
  public static final String DBM_SYNON_2 = "Synon 2E";
  public static final String DBM_ORACLE_5 = "ORACLE 5";
  public static final String DBM_ORACLE_6 = "ORACLE 6";
  public static final String DBM_ORACLE_7_0 = "ORACLE 7.0";
  public static final String DBM_ORACLE_7_1 = "ORACLE 7.1";
  public static final String DBM_ORACLE_7_2 = "ORACLE 7.2";
  public static final String DBM_ORACLE_7_3 = "ORACLE 7.3";
  public static final String DBM_ORACLE_8 = "ORACLE 8.x";
  public static final String DBM_ORACLE_8_1_5 = "ORACLE 8.1.5";
  public static final String DBM_ORACLE_8_1_6 = "ORACLE 8.1.6";
  public static final String DBM_ORACLE_9 = "ORACLE 9.x";
  public static final String DBM_ORACLE_10 = "ORACLE 10.x";
  public static final String DBM_RDB_1_0 = "Rdb 1.0";
  public static final String DBM_RDB_4_0 = "Rdb 4.0";
  public static final String DBM_RDB_4_2 = "Rdb 4.2";
  public static final String DBM_RDB_5_0 = "Rdb 5.0";
  public static final String DBM_RDB_6_0 = "Rdb 6.0";
  public static final String DBM_RDB_7_0 = "Rdb 7.0";
  public static final String DBM_ACCESS_1_0 = "Access 1.0";
  public static final String DBM_ACCESS_1_1 = "Access 1.1";
  public static final String DBM_ACCESS_2_0 = "Access 2.0";
  public static final String DBM_ACCESS_7 = "Access 7";
  public static final String DBM_ACCESS_97 = "Access 97";
  public static final String DBM_ACCESS_2000 = "Access 2000";
  public static final String DBM_FOXPRO_2_5 = "FoxPro 2.5";
  public static final String DBM_FOXPRO_3 = "FoxPro 3.0";
  public static final String DBM_FOXPRO_5 = "FoxPro 5.0";
  public static final String DBM_SQLSERVER_4 = "SQL Server 4.x";
  public static final String DBM_SQLSERVER_6 = "SQL Server 6.x";
  public static final String DBM_SQLSERVER_7 = "SQL Server 7.x";
  public static final String DBM_SQLSERVER_2000 = "SQL Server 2000";
  public static final String DBM_VB_4 = "Visual Basic 4.0 (*.mdb)";
  public static final String DBM_VB_5 = "Visual Basic 5.0 (*.mdb)";
  public static final String DBM_VB_3 = "Visual Basic 3.0 (*.mdb)";
  public static final String DBM_WATCOM_3 = "WATCOM 3";
  public static final String DBM_WATCOM_4 = "WATCOM 4";
  public static final String DBM_SYBASE_TR_SQL = "SYBASE Transact-SQL";
  public static final String DBM_POWERBUILDER_4 = "PowerBuilder 4.0";
  public static final String DBM_SYBASE_SQL_4_2 = "SYBASE SQL 4.2";
  public static final String DBM_SYBASE_SQL_ANYWHERE_5= "SYBASE SQL Anywhere 5.x";
  public static final String DBM_SYBASE_AS_ANYWHERE_6 = "SYBASE AS Anywhere 6";
  public static final String DBM_SYBASE_AS_ANYWHERE_7 = "SYBASE AS Anywhere 7";
  public static final String DBM_SYBASE_AS_ANYWHERE_8 = "SYBASE AS Anywhere 8";
  public static final String DBM_SYBASE_AS_ANYWHERE_9 = "SYBASE AS Anywhere 9";
  public static final String DBM_SYBASE_SQL_10 = "SYBASE SQL 10.x";
  public static final String DBM_SYBASE_SQL_11 = "SYBASE SQL 11.x";
  public static final String DBM_SYBASE_SQL_12 = "SYBASE SQL 12.x";
  public static final String DBM_SYBASE_AS_11_5 = "SYBASE AS Enterprise 11.5";
  public static final String DBM_SYBASE_AS_12 = "SYBASE AS Enterprise 12.0";
  public static final String DBM_SYBASE_AS_12_5 = "SYBASE AS Enterprise 12.5";
  public static final String DBM_SYBASE_IQ_12 = "SYBASE AS IQ 12.0";
  public static final String DBM_SYBASE_IQ_12_4_3 = "SYBASE AS IQ 12.4.3";
  public static final String DBM_SYBASE_IQ_12_5 = "SYBASE AS IQ 12.5";
  public static final String DBM_INTERBASE_4_1 = "InterBase 4.1";
  public static final String DBM_INTERBASE_5 = "InterBase 5.x";
  public static final String DBM_INTERBASE_6 = "InterBase 6.x";
  public static final String DBM_ODBC_2 = "ODBC 2.0";
  public static final String DBM_ODBC_3 = "ODBC 3.0";
  public static final String DBM_PROGRESS_7 = "PROGRESS 7.0";
  public static final String DBM_PROGRESS_8 = "PROGRESS 8.x";
  public static final String DBM_SAS = "SAS";
  public static final String DBM_SQLBASE_1 = "SQLBase 1.0";
  public static final String DBM_SQLBASE_5 = "SQLBase 5.0";
  public static final String DBM_SQLBASE_6 = "SQLBase 6.x";
  public static final String DBM_TERADATA_1 = "Teradata 1";
  public static final String DBM_TERADATA_2 = "Teradata 2.x";
  public static final String DBM_DBASE_III = "dBASE III";
  public static final String DBM_DBASE_IV = "dBASE IV";
  public static final String DBM_DBASE_5 = "dBASE 5.0 for Windows";
  public static final String DBM_VISUAL_DBASE_5 = "Visual dBASE 5.0";
  public static final String DBM_PARADOX_4 = "Paradox 4.x";
  public static final String DBM_PARADOX_5 = "Paradox 5.x";
  public static final String DBM_PARADOX_7 = "Paradox 7.x";
  public static final String DBM_ANSI_SQL_92 = "ANSI SQL 92";
  public static final String DBM_ANSI_2 = "ANSI Level 2";
  public static final String DBM_ADABAS = "ADABAS D";
  public static final String DBM_ALLBASE = "ALLBASE/SQL F";
  public static final String DBM_ALLBASE_G1 = "ALLBASE/SQL G.1";
  public static final String DBM_EMPRESS = "Empress";
  public static final String DBM_MAGICII_5 = "MAGIC II V5.0";
  public static final String DBM_NS_SQL = "NonStop SQL";
  public static final String DBM_NS_DBR = "NS-DBR";
  public static final String DBM_OMNIS_7 = "OMNIS 7 Version 3";
  public static final String DBM_QE_3 = "Q+E 3.0";
  public static final String DBM_RBASE_3_1 = "R:BASE Version 3.1";
  public static final String DBM_RBASE_4_5 = "R:BASE Version 4.5";
  public static final String DBM_RBASE_5_5 = "R:BASE Version 5.5";
  public static final String DBM_SUPERBASE = "SuperBase IV";
  public static final String DBM_SUPRA = "Supra";
  public static final String DBM_UNIFY_2000 = "Unify 2000 V2.1";
  public static final String DBM_UNIFACE_5_0 = "Uniface 5.0";
  public static final String DBM_UNIFACE_6_1 = "Uniface 6.1";
  public static final String DBM_UNIFACE_7_1 = "Uniface 7.1";
  public static final String DBM_XDB_3 = "XDB 3.0";
  public static final String DBM_LOGICAL = "<Logical>";
  public static final String DBM_DELIMITED_TEXT = "Delimited Text";
  public static final String DBM_FIXED_TEXT = "Fixed Text";
  public static final String DBM_MY_SQL_3_22 = "MySQL 3.22";
  public static final String DBM_MY_SQL_3_23 = "MySQL 3.23";
  public static final String DBM_MY_SQL_4_0 = "MySQL 4.0";
  public static final String DBM_POSTGRE_SQL_7 = "PostgreSQL 7";

  /* Virtual DbmModels */
  public static final String DBM_AS_400 = "AS/400";
  public static final String DBM_DB2_6000 = "DB2/6000";
  public static final String DBM_DB2_MVS = "DB2/MVS";
  public static final String DBM_DB2_390 = "DB2/390";
  public static final String DBM_DB2 = "DB2";
  public static final String DBM_DB2_CS = "DB2/CS";
  public static final String DBM_DB2_UDB = "DB2/UDB";
  public static final String DBM_HIRDB = "HiRDB";
  public static final String DBM_INFORMIX = "INFORMIX";
  public static final String DBM_INGRES = "Ingres";
  public static final String DBM_INTERBASE = "InterBase";
  public static final String DBM_ODBC = "ODBC";
  public static final String DBM_ORACLE = "ORACLE";
  public static final String DBM_PROGRESS = "PROGRESS";
  public static final String DBM_RDB = "Rdb";
  public static final String DBM_REDBRICK = "Red Brick";
  public static final String DBM_SQLSERVER = "SQL Server";
  public static final String DBM_SQLBASE = "SQLBase";
  public static final String DBM_SYBASE_SQL = "SYBASE SQL";
  public static final String DBM_SYBASE_SQL_ANYWHERE = "SYBASE SQL Anywhere";
  public static final String DBM_SYBASE_AS_ANYWHERE = "SYBASE AS Anywhere";
  public static final String DBM_SYBASE_AS = "SYBASE AS Enterprise";
  public static final String DBM_SYBASE_IQ = "SYBASE AS IQ";
  public static final String DBM_TERADATA = "Teradata";
  public static final String DBM_WATCOM = "WATCOM";
  public static final String DBM_ACCESS = "Access";
  public static final String DBM_DBASE = "dBASE for Windows";
  public static final String DBM_FOXPRO = "FoxPro";
  public static final String DBM_PARADOX = "Paradox";
  public static final String DBM_ANSI_SQL = "ANSI SQL";
  public static final String DBM_MAGICII = "MAGIC II";
  public static final String DBM_OMNIS = "OMNIS";
  public static final String DBM_QE = "Q+E";
  public static final String DBM_RBASE = "R:BASE";
  public static final String DBM_UNIFY = "Unify";
  public static final String DBM_UNIFACE = "Uniface";
  public static final String DBM_UNIVERSE = "UniVerse";
  public static final String DBM_VB = "Visual Basic";
  public static final String DBM_VISUAL_DBASE = "Visual dBASE";
  public static final String DBM_XDB = "XDB";
  public static final String DBM_POWERBUILDER = "PowerBuilder";
  public static final String DBM_SYNON = "Synon";
  public static final String DBM_MY_SQL = "MySQL";
  public static final String DBM_POSTGRE_SQL = "PostgreSQL";

  /**
   * Default constructor.
   */
  public MIRModel() 
  {
    // init() runs before any caller can set values, so a new object starts with the defaults (""
    // and MIRDate.NONE) and whatever init() sets up.
    init();
  }

  /**
   * Copy constructor.
   * @param right Object to copy.
   */
  public MIRModel(MIRModel right)
  {
    // init() must come before setFrom. Otherwise setFrom would copy into a state that init() could
    // then overwrite.
    init();
    // Only attributes are copied by setFrom, so the copy begins with none of the link entries that
    // this class sets itself.
    setFrom(right);
  }

  /**
   * Duplicates the contents of the object into a new object of the same 
   * class.
   * The clone contains the same values as the original object (a shallow clone)
   */
  public Object clone()
  {
    // This is shallow. Strings and MIRDate references are shared with the original, not
    // duplicated.
    return new MIRModel(this);
  }

  /**
   * Returns the type of a metamodel element as a MIRModel element.
   * @return Number representing the type of a metamodel element.
   */
  public short getElementType()
  {
    // This must match the short id (2) passed to the MIRMetaClass constructor below. The two
    // values name the same type.
    return 2;
  }

  /**
   * Sets the values of this object from another.
   * Copies CreationTime, Author, ModificationTime and Modifier, then the inherited values.
   * @param src Object to copy.
   */
  public void setFrom(MIRObject src)
  {
    // The superclass copies inherited values first, so the four fields below are set last.
    super.setFrom(src);

    // The cast throws ClassCastException if src is not a MIRModel, even though the parameter type
    // accepts any MIRObject.
    aCreationTime = ((MIRModel)src).aCreationTime;
    aAuthor = ((MIRModel)src).aAuthor;
    aModificationTime = ((MIRModel)src).aModificationTime;
    aModifier = ((MIRModel)src).aModifier;
  }


  /**
   * Tests equality between current element and inputed element.
   * Compares CreationTime, Author, ModificationTime and Modifier, then invokes
   * super class finalEquals()
   */
  public final boolean finalEquals(MIRModel right)
  {
// A null argument yields false instead of a NullPointerException.
if (right==null)  return  false;
    // aAuthor and aModifier are never null because their setters turn null into "", so calling
    // equals on them cannot throw. MIRDate has no equals of its own, so the dates are compared by
    // the instants they hold.
    return (java.util.Objects.equals(aCreationTime.get(), right.aCreationTime.get()) &&
            aAuthor.equals(right.aAuthor) &&
            java.util.Objects.equals(aModificationTime.get(), right.aModificationTime.get()) &&
            aModifier.equals(right.aModifier) &&
            super.finalEquals(right));
  }

  /**
   * Tests equality between current element and inputed element.
   * @param object The element to compare with the current one
   * @return  True if the object is an instance of the same metamodel 
   * element and the contents of the attributes are identical.
   * <br>Otherwise, false.
   */
  public boolean equals (java.lang.Object object)  
  {
    // instanceof is false for null, so equals(null) returns false without calling finalEquals.
    // Subclass instances also pass this test.
    if (object instanceof MIRModel) 
      return finalEquals((MIRModel)object);
    else
      return false;
  }

  /**
   * An var of attribute CreationTime
   */
  protected transient MIRDate aCreationTime = MIRDate.NONE;

  /**
   * Identification of attribute CreationTime
   */
  public static final short ATTR_CREATION_TIME_ID = 102;

  /**
   * Index of attribute CreationTime
   */
  public static final byte ATTR_CREATION_TIME_INDEX = 11;

  /**
   * Sets CreationTime, inherited from MIRElement
   * <br>Creation time of element ( = number of milliseconds that have elapsed 
   * since January 1, 1970)
   * @param value The new CreationTime
   */
  public final void setCreationTime(MIRDate value)
  {
    // Null is stored as MIRDate.NONE, so the getter never returns null.
    if (value==null)  aCreationTime = MIRDate.NONE;
    else  aCreationTime = value;
  }

  /**
   * Gets CreationTime, inherited from MIRElement
   * <br>Creation time of element ( = number of milliseconds that have elapsed 
   * since January 1, 1970)
   * @return The CreationTime of this object, MIRDate.NONE if not set.
   */
  public final MIRDate getCreationTime()
  {
    // This returns the stored reference itself, so a caller holding it shares it with this model.
    return aCreationTime;
  }

  /**
   * An var of attribute Author
   */
  protected transient String aAuthor = "";

  /**
   * Identification of attribute Author
   */
  public static final short ATTR_AUTHOR_ID = 257;

  /**
   * Index of attribute Author
   */
  public static final byte ATTR_AUTHOR_INDEX = 12;

  /**
   * Sets Author, inherited from MIRElement
   * <br>Name of element's creator
   * @param value The new Author
   */
  public final void setAuthor(String value)
  {
    // Null is stored as "", so getAuthor and finalEquals never see null.
    if (value==null)  aAuthor = "";
    else  aAuthor = value;
  }

  /**
   * Gets Author, inherited from MIRElement
   * <br>Name of element's creator
   * @return The Author of this object, an empty string if not set.
   */
  public final String getAuthor()
  {
    return aAuthor;
  }

  /**
   * An var of attribute ModificationTime
   */
  protected transient MIRDate aModificationTime = MIRDate.NONE;

  /**
   * Identification of attribute ModificationTime
   */
  public static final short ATTR_MODIFICATION_TIME_ID = 258;

  /**
   * Index of attribute ModificationTime
   */
  public static final byte ATTR_MODIFICATION_TIME_INDEX = 13;

  /**
   * Sets ModificationTime, inherited from MIRElement
   * <br>Time of last modification ( = number of milliseconds that have 
   * elapsed since January 1, 1970)
   * @param value The new ModificationTime
   */
  public final void setModificationTime(MIRDate value)
  {
    // Null is stored as MIRDate.NONE, which keeps the equals comparison in finalEquals safe for
    // unset values.
    if (value==null)  aModificationTime = MIRDate.NONE;
    else  aModificationTime = value;
  }

  /**
   * Gets ModificationTime, inherited from MIRElement
   * <br>Time of last modification ( = number of milliseconds that have elapsed 
   * since January 1, 1970)
   * @return The ModificationTime of this object, MIRDate.NONE if not set.
   */
  public final MIRDate getModificationTime()
  {
    // This returns the stored reference itself, shared with this model.
    return aModificationTime;
  }

  /**
   * An var of attribute Modifier
   */
  protected transient String aModifier = "";

  /**
   * Identification of attribute Modifier
   */
  public static final short ATTR_MODIFIER_ID = 259;

  /**
   * Index of attribute Modifier
   */
  public static final byte ATTR_MODIFIER_INDEX = 14;

  /**
   * Sets Modifier, inherited from MIRElement
   * <br>Name of last element's modifier
   * @param value The new Modifier
   */
  public final void setModifier(String value)
  {
    // Null is stored as "", so getModifier and finalEquals never see null.
    if (value==null)  aModifier = "";
    else  aModifier = value;
  }

  /**
   * Gets Modifier, inherited from MIRElement
   * <br>Name of last element's modifier
   * @return The Modifier of this object, an empty string if not set.
   */
  public final String getModifier()
  {
    return aModifier;
  }
  /**
   * The Type of the MetadataOrigin links
   */
  static final byte LINK_METADATA_ORIGIN_FACTORY_TYPE = -1;

  /**
   * Identification of link MetadataOrigin
   */
  public static final short LINK_METADATA_ORIGIN_ID = 177;

  /**
   * Index of link MetadataOrigin
   */
  public static final byte LINK_METADATA_ORIGIN_INDEX = 13;

  /**
   * Adds inputed MIRMetadataOrigin.
   * Adds target MIRMetadataOrigin to the <CODE>MetadataOrigin</CODE> of this model
   * @param destination MIRMetadataOrigin add to <CODE>MetadataOrigins</CODE>.
   * @return true if destination was successfully added, otherwise false
   */
  public final boolean addMetadataOrigin(MIRMetadataOrigin destination)
  {
    // index 4 is the model link on the MIRMetadataOrigin side
    if (links[LINK_METADATA_ORIGIN_INDEX] != null
            || destination.links[4] != null)
      return false;

    // Both ends are written together, so the model slot and the origin's slot 4 always point at
    // each other. The check above refuses to add when either side is already taken, which keeps
    // the link one-to-one. If the model slot is already set, false is returned before destination
    // is touched. Otherwise a null destination throws NullPointerException.
    links[LINK_METADATA_ORIGIN_INDEX] = destination;
    // Slot 4 of MIRMetadataOrigin must hold the back reference that removeMetadataOrigin clears.
    destination.links[4] = this;

    return true;
  }

  /**
   * Returns the destination via <CODE>MetadataOrigin</CODE>
   * @return the <CODE>MIRMetadataOrigin</CODE> or <CODE>null</CODE> if <CODE>MetadataOrigin</CODE> doesn't exist
   */
  public final MIRMetadataOrigin getMetadataOrigin()
  {
    // The result is null when no origin is linked.
    return (MIRMetadataOrigin)links[LINK_METADATA_ORIGIN_INDEX];
  }

  /**
   * Removes MIRMetadataOrigin from this model.
   * Removes target MIRMetadataOrigin from <CODE>MetadataOrigin</CODE> list of this object.
   * @return true if the link was succesfully removed, otherwise false
   */
  public final boolean removeMetadataOrigin()
  {
    // Returning false here keeps remove from dereferencing an empty slot.
    if (links[LINK_METADATA_ORIGIN_INDEX] == null) 
      return false;

    ((MIRObject)links[LINK_METADATA_ORIGIN_INDEX]).links[4] = null;
    // The far end was cleared just before this, so neither side keeps a one-sided reference.
    links[LINK_METADATA_ORIGIN_INDEX] = null;

    return true;
  }
  /**
   * The Type of the ModelVersion links
   */
  static final byte LINK_MODEL_VERSION_FACTORY_TYPE = -1;

  /**
   * Identification of link ModelVersion
   */
  public static final short LINK_MODEL_VERSION_ID = 421;

  /**
   * Index of link ModelVersion
   */
  public static final byte LINK_MODEL_VERSION_INDEX = 14;

  /**
   * Adds inputed MIRModelVersion.
   * Adds target MIRModelVersion to the <CODE>ModelVersion</CODE> of this model
   * @param destination MIRModelVersion add to <CODE>ModelVersions</CODE>.
   * @return true if destination was successfully added, otherwise false
   */
  public final boolean addModelVersion(MIRModelVersion destination)
  {
    // index 10 is the model link on the MIRModelVersion side
    if (links[LINK_MODEL_VERSION_INDEX] != null
            || destination.links[10] != null)
      return false;

    // As with MetadataOrigin, both sides are written only after both slots are confirmed empty, so
    // the link stays one-to-one. Slot 10 on MIRModelVersion is the back reference.
    links[LINK_MODEL_VERSION_INDEX] = destination;
    destination.links[10] = this;

    return true;
  }

  /**
   * Returns the destination via <CODE>ModelVersion</CODE>
   * @return the <CODE>MIRModelVersion</CODE> or <CODE>null</CODE> if <CODE>ModelVersion</CODE> doesn't exist
   */
  public final MIRModelVersion getModelVersion()
  {
    // The result is null when no version is linked.
    return (MIRModelVersion)links[LINK_MODEL_VERSION_INDEX];
  }

  /**
   * Removes MIRModelVersion from this model.
   * Removes target MIRModelVersion from <CODE>ModelVersion</CODE> list of this object.
   * @return true if the link was succesfully removed, otherwise false
   */
  public final boolean removeModelVersion()
  {
    // Returning false when nothing is linked avoids a NullPointerException on the cast below.
    if (links[LINK_MODEL_VERSION_INDEX] == null) 
      return false;

    ((MIRObject)links[LINK_MODEL_VERSION_INDEX]).links[10] = null;
    // The version's slot 10 was cleared first, so no one-sided link remains.
    links[LINK_MODEL_VERSION_INDEX] = null;

    return true;
  }
  /**
   * The Type of the PhysicalTarget links
   */
  static final byte LINK_PHYSICAL_TARGET_FACTORY_TYPE = 1;

  /**
   * Identification of link PhysicalTarget
   */
  public static final short LINK_PHYSICAL_TARGET_ID = 174;

  /**
   * Index of link PhysicalTarget
   */
  public static final byte LINK_PHYSICAL_TARGET_INDEX = 15;

  /**
   * Adds inputed MIRPhysicalTarget.
   * Adds target MIRPhysicalTarget to the list of 
   * <CODE>PhysicalTargets</CODE> of this metamodel .
   * @param destination MIRPhysicalTarget to add to the list
   * of <CODE>PhysicalTargets</CODE>.
   * @return true if the physicalTarget was succesfully added, otherwise false
   */
  public final boolean addPhysicalTarget(MIRPhysicalTarget destination)
  {
    // The work is done from the destination side. 11 is the slot on MIRPhysicalTarget that points
    // back to this model, and LINK_PHYSICAL_TARGET_INDEX is the slot on this model that holds the
    // collection. A null destination throws NullPointerException.
    return destination.addUNLink((byte)11,LINK_PHYSICAL_TARGET_INDEX,LINK_PHYSICAL_TARGET_FACTORY_TYPE,this);
  }

  /**
   * Returns the count of destinations via <CODE>PhysicalTarget</CODE>
   * @return the count of destinations via <CODE>PhysicalTarget</CODE>
   */
  public final int getPhysicalTargetCount()
  {
   // The collection slot stays null until a first target is added, so null means zero targets.
   if(links[LINK_PHYSICAL_TARGET_INDEX]==null)  
     return 0;
   // The slot for this index holds a MIRCollection, unlike the single-object slots 13 and 14.
   return ((MIRCollection)links[LINK_PHYSICAL_TARGET_INDEX]).size();
  }

  /**
   * Tests inputed MIRPhysicalTarget.
   * Tests target MIRPhysicalTarget on the list of <CODE>PhysicalTargets</CODE> of this model .
   * @param destination MIRPhysicalTarget tests existence on the list
   * of <CODE>PhysicalTargets</CODE>.
   * @return true if the physicalTarget was present in the list of <CODE>PhysicalTargets</CODE>, otherwise false
   */
  public final boolean containsPhysicalTarget(MIRPhysicalTarget destination)
  {
   // A slot that was never filled means there is no target to match.
   if(links[LINK_PHYSICAL_TARGET_INDEX]==null) return false;
   return(((MIRCollection)links[LINK_PHYSICAL_TARGET_INDEX]).contains(destination));
  }

  /**
   * Gets the physicalTarget:
   * Gets MIRPhysicalTarget from a physicalTarget name
   * @param name The name of the physicalTarget.
   * @return null if not found.
   */
  public final MIRPhysicalTarget getPhysicalTarget(String name)
  {
   // Lookup is by name through the collection, and null is returned both when the slot is empty
   // and when the name is absent.
   if(links[LINK_PHYSICAL_TARGET_INDEX]==null) return null;
    return (MIRPhysicalTarget)((MIRCollection)links[LINK_PHYSICAL_TARGET_INDEX]).get(name);
  }

  /**
   * Returns a read-only list (iterator) of the physicalTargets.
   * @return The list of the PhysicalTargets on success, otherwise an empty iterator.
   */
  public final MIRIterator getPhysicalTargetIterator()
  {
   // An empty iterator is returned instead of null, so callers can loop without a null check.
   if(links[LINK_PHYSICAL_TARGET_INDEX]==null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_PHYSICAL_TARGET_INDEX]).readOnlyIterator();
  }

  /**
   * Removes  MIRPhysicalTarget from this model.
   * Removes target MIRPhysicalTarget from list of <CODE>PhysicalTargets</CODE> of this object.
   * @param destination MIRPhysicalTarget removed from the list of <CODE>PhysicalTargets</CODE> of this package
   * @return true if the link was succesfully removed, otherwise false
   */
  public final boolean removePhysicalTarget(MIRPhysicalTarget destination)
  {
   // The 11 must match the far-side slot used in addPhysicalTarget, or the back reference would
   // not be cleared.
   return   removeNULink(LINK_PHYSICAL_TARGET_INDEX,(byte)11,destination);
  }

  /**
   * Removes all PhysicalTargets from this model.
   * <br>Removes all PhysicalTargets from this model.
   */
  public final void removePhysicalTargets()
  {
   // The guard skips the call when no collection was ever created.
   if(links[LINK_PHYSICAL_TARGET_INDEX]!=null)
     removeAllNULink(LINK_PHYSICAL_TARGET_INDEX,(byte)11);
  }
  /**
   * The Type of the BusinessRule links
   */
  static final byte LINK_BUSINESS_RULE_FACTORY_TYPE = 0;

  /**
   * Identification of link BusinessRule
   */
  public static final short LINK_BUSINESS_RULE_ID = 178;

  /**
   * Index of link BusinessRule
   */
  public static final byte LINK_BUSINESS_RULE_INDEX = 16;

  /**
   * Adds inputed MIRBusinessRule.
   * Adds target MIRBusinessRule to the list of 
   * <CODE>BusinessRules</CODE> of this metamodel .
   * @param destination MIRBusinessRule to add to the list
   * of <CODE>BusinessRules</CODE>.
   * @return true if the businessRule was succesfully added, otherwise false
   */
  public final boolean addBusinessRule(MIRBusinessRule destination)
  {
    // The far-side slot 11 and factory type 0 are passed to MIRBusinessRule. The factory type
    // differs from PhysicalTarget's 1, matching the value given for this link in its MIRMetaLink
    // below.
    return destination.addUNLink((byte)11,LINK_BUSINESS_RULE_INDEX,LINK_BUSINESS_RULE_FACTORY_TYPE,this);
  }

  /**
   * Returns the count of destinations via <CODE>BusinessRule</CODE>
   * @return the count of destinations via <CODE>BusinessRule</CODE>
   */
  public final int getBusinessRuleCount()
  {
   // Null means no business rule was ever added.
   if(links[LINK_BUSINESS_RULE_INDEX]==null)  
     return 0;
   return ((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).size();
  }

  /**
   * Tests inputed MIRBusinessRule.
   * Tests target MIRBusinessRule on the list of <CODE>BusinessRules</CODE> of this model .
   * @param destination MIRBusinessRule tests existence on the list
   * of <CODE>BusinessRules</CODE>.
   * @return true if the businessRule was present in the list of <CODE>BusinessRules</CODE>, otherwise false
   */
  public final boolean containsBusinessRule(MIRBusinessRule destination)
  {
   // An empty slot cannot contain destination.
   if(links[LINK_BUSINESS_RULE_INDEX]==null) return false;
   return(((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).contains(destination));
  }

  /**
   * Gets the businessRule:
   * Gets MIRBusinessRule from a businessRule name
   * @param name The name of the businessRule.
   * @return null if not found.
   */
  public final MIRBusinessRule getBusinessRule(String name)
  {
   // This returns null for an empty slot or an unknown name.
   if(links[LINK_BUSINESS_RULE_INDEX]==null) return null;
    return (MIRBusinessRule)((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).get(name);
  }

  /**
   * Returns a read-only list (iterator) of the businessRules.
   * @return The list of the BusinessRules on success, otherwise an empty iterator.
   */
  public final MIRIterator getBusinessRuleIterator()
  {
   // An empty iterator is returned so that callers never receive null.
   if(links[LINK_BUSINESS_RULE_INDEX]==null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).readOnlyIterator();
  }

  /**
   * Removes  MIRBusinessRule from this model.
   * Removes target MIRBusinessRule from list of <CODE>BusinessRules</CODE> of this object.
   * @param destination MIRBusinessRule removed from the list of <CODE>BusinessRules</CODE> of this package
   * @return true if the link was succesfully removed, otherwise false
   */
  public final boolean removeBusinessRule(MIRBusinessRule destination)
  {
   // The (byte)11 here must equal the value used in addBusinessRule.
   return   removeNULink(LINK_BUSINESS_RULE_INDEX,(byte)11,destination);
  }

  /**
   * Removes all BusinessRules from this model.
   * <br>Removes all BusinessRules from this model.
   */
  public final void removeBusinessRules()
  {
   // Removal is skipped when the collection does not exist.
   if(links[LINK_BUSINESS_RULE_INDEX]!=null)
     removeAllNULink(LINK_BUSINESS_RULE_INDEX,(byte)11);
  }
  /**
   * The Type of the Type links
   */
  static final byte LINK_TYPE_FACTORY_TYPE = 0;

  /**
   * Identification of link Type
   */
  public static final short LINK_TYPE_ID = 171;

  /**
   * Index of link Type
   */
  public static final byte LINK_TYPE_INDEX = 17;

  /**
   * Adds inputed MIRType.
   * Adds target MIRType to the list of 
   * <CODE>Types</CODE> of this metamodel .
   * @param destination MIRType to add to the list
   * of <CODE>Types</CODE>.
   * @return true if the type was succesfully added, otherwise false
   */
  public final boolean addType(MIRType destination)
  {
    // Slot 11 on MIRType points back to this model, and factory type 0 matches the MIRMetaLink for
    // Types.
    return destination.addUNLink((byte)11,LINK_TYPE_INDEX,LINK_TYPE_FACTORY_TYPE,this);
  }

  /**
   * Returns the count of destinations via <CODE>Type</CODE>
   * @return the count of destinations via <CODE>Type</CODE>
   */
  public final int getTypeCount()
  {
   // Null means no types yet.
   if(links[LINK_TYPE_INDEX]==null)  
     return 0;
   return ((MIRCollection)links[LINK_TYPE_INDEX]).size();
  }

  /**
   * Tests inputed MIRType.
   * Tests target MIRType on the list of <CODE>Types</CODE> of this model .
   * @param destination MIRType tests existence on the list
   * of <CODE>Types</CODE>.
   * @return true if the type was present in the list of <CODE>Types</CODE>, otherwise false
   */
  public final boolean containsType(MIRType destination)
  {
   // An empty slot means false.
   if(links[LINK_TYPE_INDEX]==null) return false;
   return(((MIRCollection)links[LINK_TYPE_INDEX]).contains(destination));
  }

  /**
   * Gets the type:
   * Gets MIRType from a type name
   * @param name The name of the type.
   * @return null if not found.
   */
  public final MIRType getType(String name)
  {
   // This returns null when the slot is empty or the name is absent.
   if(links[LINK_TYPE_INDEX]==null) return null;
    return (MIRType)((MIRCollection)links[LINK_TYPE_INDEX]).get(name);
  }

  /**
   * Returns a read-only list (iterator) of the types.
   * @return The list of the Types on success, otherwise an empty iterator.
   */
  public final MIRIterator getTypeIterator()
  {
   // An empty iterator is returned instead of null.
   if(links[LINK_TYPE_INDEX]==null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_TYPE_INDEX]).readOnlyIterator();
  }

  /**
   * Removes  MIRType from this model.
   * Removes target MIRType from list of <CODE>Types</CODE> of this object.
   * @param destination MIRType removed from the list of <CODE>Types</CODE> of this package
   * @return true if the link was succesfully removed, otherwise false
   */
  public final boolean removeType(MIRType destination)
  {
   // This must use the same far-side slot 11 as addType.
   return   removeNULink(LINK_TYPE_INDEX,(byte)11,destination);
  }

  /**
   * Removes all Types from this model.
   * <br>Removes all Types from this model.
   */
  public final void removeTypes()
  {
   // The guard skips removal when no collection exists.
   if(links[LINK_TYPE_INDEX]!=null)
     removeAllNULink(LINK_TYPE_INDEX,(byte)11);
  }
  /**
   * The Type of the PropertyElementTypeScope links
   */
  static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE = 1;

  /**
   * Identification of link PropertyElementTypeScope
   */
  public static final short LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID = 175;

  /**
   * Index of link PropertyElementTypeScope
   */
  public static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX = 18;

  /**
   * Adds inputed MIRPropertyElementTypeScope.
   * Adds target MIRPropertyElementTypeScope to the list of 
   * <CODE>PropertyElementTypeScopes</CODE> of this metamodel .
   * @param destination MIRPropertyElementTypeScope to add to the list
   * of <CODE>PropertyElementTypeScopes</CODE>.
   * @return true if the propertyElementTypeScope was succesfully added, otherwise false
   */
  public final boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
  {
    // Unlike the other collection links, the far-side slot on MIRPropertyElementTypeScope is 0,
    // not 11. The remove methods below use 0 as well.
    return destination.addUNLink((byte)0,LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE,this);
  }

  /**
   * Returns the count of destinations via <CODE>PropertyElementTypeScope</CODE>
   * @return the count of destinations via <CODE>PropertyElementTypeScope</CODE>
   */
  public final int getPropertyElementTypeScopeCount()
  {
   // Null means no scopes were added.
   if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null)  
     return 0;
   return ((MIRCollection)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).size();
  }

  /**
   * Tests inputed MIRPropertyElementTypeScope.
   * Tests target MIRPropertyElementTypeScope on the list of <CODE>PropertyElementTypeScopes</CODE> of this model .
   * @param destination MIRPropertyElementTypeScope tests existence on the list
   * of <CODE>PropertyElementTypeScopes</CODE>.
   * @return true if the propertyElementTypeScope was present in the list of <CODE>PropertyElementTypeScopes</CODE>, otherwise false
   */
  public final boolean containsPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
  {
   // An empty slot means false.
   if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return false;
   return(((MIRCollection)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).contains(destination));
  }

  /**
   * Gets the propertyElementTypeScope:
   * Gets MIRPropertyElementTypeScope from a propertyElementTypeScope name
   * @param name The name of the propertyElementTypeScope.
   * @return null if not found.
   */
  public final MIRPropertyElementTypeScope getPropertyElementTypeScope(String name)
  {
   // This returns null when the slot is empty or the name is unknown.
   if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return null;
    return (MIRPropertyElementTypeScope)((MIRCollection)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).get(name);
  }

  /**
   * Returns a read-only list (iterator) of the propertyElementTypeScopes.
   * @return The list of the PropertyElementTypeScopes on success, otherwise an empty iterator.
   */
  public final MIRIterator getPropertyElementTypeScopeIterator()
  {
   // An empty iterator is returned instead of null.
   if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).readOnlyIterator();
  }

  /**
   * Removes  MIRPropertyElementTypeScope from this model.
   * Removes target MIRPropertyElementTypeScope from list of <CODE>PropertyElementTypeScopes</CODE> of this object.
   * @param destination MIRPropertyElementTypeScope removed from the list of <CODE>PropertyElementTypeScopes</CODE> of this package
   * @return true if the link was succesfully removed, otherwise false
   */
  public final boolean removePropertyElementTypeScope(MIRPropertyElementTypeScope destination)
  {
   // The (byte)0 here must match addPropertyElementTypeScope, or the back reference is left set.
   return   removeNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,(byte)0,destination);
  }

  /**
   * Removes all PropertyElementTypeScopes from this model.
   * <br>Removes all PropertyElementTypeScopes from this model.
   */
  public final void removePropertyElementTypeScopes()
  {
   // Removal is skipped when no collection exists.
   if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]!=null)
     removeAllNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,(byte)0);
  }

  /**
   * Meta class instance
   */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRPackage.metaClass, (short)2, false, 4, 6);
  /**
   * Meta Attribute declaration for attribute
   */
  static{
  // Each registration pairs an index with its id, name, type name and default. The default
  // MIRDate.NONE matches the field initializer and the null handling in the setter.
  new MIRMetaAttribute(metaClass,ATTR_CREATION_TIME_INDEX,ATTR_CREATION_TIME_ID,"CreationTime","MITI.sdk.MIRDate",null,MIRDate.NONE);
  }
  /**
   * Meta Attribute declaration for attribute
   */
  static{
  // The default "" matches the field initializer and setAuthor's null handling.
  new MIRMetaAttribute(metaClass,ATTR_AUTHOR_INDEX,ATTR_AUTHOR_ID,"Author","java.lang.String",null,"");
  }
  /**
   * Meta Attribute declaration for attribute
   */
  static{
  // The default MIRDate.NONE matches aModificationTime's initializer.
  new MIRMetaAttribute(metaClass,ATTR_MODIFICATION_TIME_INDEX,ATTR_MODIFICATION_TIME_ID,"ModificationTime","MITI.sdk.MIRDate",null,MIRDate.NONE);
  }
  /**
   * Meta Attribute declaration for attribute
   */
  static{
  // The default "" matches aModifier's initializer.
  new MIRMetaAttribute(metaClass,ATTR_MODIFIER_INDEX,ATTR_MODIFIER_ID,"Modifier","java.lang.String",null,"");
  }
  /**
   * Meta Link declaration for link
   */
  static{
  // The boolean true is passed only for the two single-object links, MetadataOrigin and
  // ModelVersion. The collection links pass false.
  new MIRMetaLink(metaClass,LINK_METADATA_ORIGIN_INDEX, LINK_METADATA_ORIGIN_ID, "", true, (byte)3, (byte)-1, (short)98, (short)169);
  }
  /**
   * Meta Link declaration for link
   */
  static{
  // This is the second single-object link (true). Its index 14 is the slot read directly by
  // getModelVersion.
  new MIRMetaLink(metaClass,LINK_MODEL_VERSION_INDEX, LINK_MODEL_VERSION_ID, "", true, (byte)2, (byte)-1, (short)164, (short)422);
  }
  /**
   * Meta Link declaration for link
   */
  static{
  // The byte 1 equals LINK_PHYSICAL_TARGET_FACTORY_TYPE. The two must stay in step.
  new MIRMetaLink(metaClass,LINK_PHYSICAL_TARGET_INDEX, LINK_PHYSICAL_TARGET_ID, "", false, (byte)3, (byte)1, (short)53, (short)209);
  }
  /**
   * Meta Link declaration for link
   */
  static{
  // The byte 0 equals LINK_BUSINESS_RULE_FACTORY_TYPE.
  new MIRMetaLink(metaClass,LINK_BUSINESS_RULE_INDEX, LINK_BUSINESS_RULE_ID, "", false, (byte)3, (byte)0, (short)100, (short)33);
  }
  /**
   * Meta Link declaration for link
   */
  static{
  // The byte 0 equals LINK_TYPE_FACTORY_TYPE.
  new MIRMetaLink(metaClass,LINK_TYPE_INDEX, LINK_TYPE_ID, "", false, (byte)3, (byte)0, (short)3, (short)251);
  }
  /**
   * Meta Link declaration for link
   */
  static{
  // The byte 1 equals LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE.
  new MIRMetaLink(metaClass,LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID, "", false, (byte)3, (byte)1, (short)69, (short)217);
  }

  /**
   * Static initializers run in source order, so this block runs after every MIRMetaAttribute and
   * MIRMetaLink above has been constructed against metaClass. Moving it earlier would call init()
   * before those registrations.
   */
  static
  {
    metaClass.init();
  }

  /**
   * Returns the class metamodel element.
   * @return The class metamodel element.
   */
  public static MIRMetaClass staticGetMetaClass()
  {
    // This is the single shared instance for the class, created once when the class loads.
    return metaClass;
  }


  /**
   * Returns the class metamodel element.
   * @return The class metamodel element.
   */
  public MIRMetaClass getMetaClass()
  {
    // This returns the same instance as staticGetMetaClass for every MIRModel object.
    return metaClass;
  }
}
