/*
 * Models a SQL view as a classifier with nine attributes and two many-valued links. The attributes
 * hold three byte codes and a statement-type code, each tied in the metadata to a named
 * enumeration class, plus the text of the WHERE, GROUP BY, HAVING and ORDER BY clauses and the
 * full view statement. The links hold SQL view associations and operations. Copying goes through
 * the copy constructor, clone and setFrom, and equality through finalEquals, each handling this
 * class's fields and then deferring to the superclass. The static block registers all attributes
 * and links with the shared metaClass and calls its init last.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRSQLViewEntity extends MIRClassifier {

    ///////////////////////////////////////
    // Basic init and copy methods
    ///////////////////////////////////////

    public MIRSQLViewEntity() {
        init();
    }

    /**
     * Runs init and then setFrom, so the new object takes right's attribute values. A null right
     * ends in a NullPointerException, at the latest when setFrom reads the first field.
     */
    public MIRSQLViewEntity(MIRSQLViewEntity right) {
        init();
        setFrom(right);
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone, so the result is a
     * fresh MIRSQLViewEntity filled by setFrom.
     */
    public Object clone() {
        return new MIRSQLViewEntity(this);
    }

    ///////////////////////////////////////
    // Basic elementType methods and constants
    ///////////////////////////////////////

    public short getElementType() {
        // Constant type code 25, the same number passed as the element id when metaClass is built
        // below.
        return 25;
    }

    ///////////////////////////////////////
    // Basic setFrom and equals methods
    ///////////////////////////////////////

    public void setFrom(MIRObject src) {
        // Superclass fields are copied first. The casts below throw ClassCastException when src is
        // not a MIRSQLViewEntity. Only attribute fields are copied at this level; the link slots
        // are not touched here. Strings are shared by reference, which is harmless because Java
        // strings are immutable.
        super.setFrom(src);
        aDimensionalRole = ((MIRSQLViewEntity)src).aDimensionalRole;
        aViewType = ((MIRSQLViewEntity)src).aViewType;
        aSelectType = ((MIRSQLViewEntity)src).aSelectType;
        aWhereClause = ((MIRSQLViewEntity)src).aWhereClause;
        aGroupByClause = ((MIRSQLViewEntity)src).aGroupByClause;
        aHavingClause = ((MIRSQLViewEntity)src).aHavingClause;
        aOrderByClause = ((MIRSQLViewEntity)src).aOrderByClause;
        aViewStatement = ((MIRSQLViewEntity)src).aViewStatement;
        aViewStatementType = ((MIRSQLViewEntity)src).aViewStatementType;
    }

    /**
     * A null right returns false before any field is read. Byte codes compare with ==, strings
     * with equals, and the superclass check runs last, so a mismatch in this class's fields ends
     * the test early. The equals calls on this object's strings need non-null fields, which the
     * setters keep by storing an empty string in place of null.
     */
    public final boolean finalEquals(MIRSQLViewEntity right) {
        if (right == null) return false;
        return aDimensionalRole==right.aDimensionalRole
            && aViewType==right.aViewType
            && aSelectType==right.aSelectType
            && aWhereClause.equals(right.aWhereClause)
            && aGroupByClause.equals(right.aGroupByClause)
            && aHavingClause.equals(right.aHavingClause)
            && aOrderByClause.equals(right.aOrderByClause)
            && aViewStatement.equals(right.aViewStatement)
            && aViewStatementType==right.aViewStatementType
            && super.finalEquals(right);
    }

    /**
     * Accepts any MIRSQLViewEntity, subclasses included, and returns false for every other type
     * and for null.
     */
    public boolean equals(Object object) {
        if (object instanceof MIRSQLViewEntity)
            return finalEquals((MIRSQLViewEntity)object);
        return false;
    }

    ///////////////////////////////////////
    // Attributes
    ///////////////////////////////////////

    // DimensionalRole
    protected transient byte aDimensionalRole = 0;
    /**
     * The ID names the attribute in the metadata, while the INDEX is its slot position. This
     * class's nine attributes take indices 11 to 19, so the highest index 19 plus one gives
     * nbAttributes of 20.
     */
    public static final short ATTR_DIMENSIONAL_ROLE_ID = 190;
    public static final byte ATTR_DIMENSIONAL_ROLE_INDEX = 11;
    /**
     * Stores the byte as given, with no check against the codes of its enumeration; the same holds
     * for the other byte setters.
     */
    public final void setDimensionalRole(byte value) { aDimensionalRole = value; }
    public final byte getDimensionalRole() { return aDimensionalRole; }

    // ViewType
    protected transient byte aViewType = 0;
    public static final short ATTR_VIEW_TYPE_ID = 210;
    public static final byte ATTR_VIEW_TYPE_INDEX = 12;
    public final void setViewType(byte value) { aViewType = value; }
    public final byte getViewType() { return aViewType; }

    // SelectType
    protected transient byte aSelectType = 0;
    public static final short ATTR_SELECT_TYPE_ID = 211;
    public static final byte ATTR_SELECT_TYPE_INDEX = 13;
    public final void setSelectType(byte value) { aSelectType = value; }
    public final byte getSelectType() { return aSelectType; }

    // WhereClause
    protected transient String aWhereClause = "";
    public static final short ATTR_WHERE_CLAUSE_ID = 212;
    public static final byte ATTR_WHERE_CLAUSE_INDEX = 14;
    /**
     * A null argument becomes the empty string. That is also the field's initial value and the
     * default registered in the metadata, so a value written through this setter is never null.
     */
    public final void setWhereClause(String value) {
        if (value == null) {
            aWhereClause = "";
            return;
        }
        aWhereClause = value;
    }
    public final String getWhereClause() { return aWhereClause; }

    // GroupByClause
    protected transient String aGroupByClause = "";
    public static final short ATTR_GROUP_BY_CLAUSE_ID = 213;
    public static final byte ATTR_GROUP_BY_CLAUSE_INDEX = 15;
    /**
     * Same null-to-empty rule as setWhereClause, keeping finalEquals free of null fields.
     */
    public final void setGroupByClause(String value) {
        if (value == null) {
            aGroupByClause = "";
            return;
        }
        aGroupByClause = value;
    }
    public final String getGroupByClause() { return aGroupByClause; }

    // HavingClause
    protected transient String aHavingClause = "";
    public static final short ATTR_HAVING_CLAUSE_ID = 214;
    public static final byte ATTR_HAVING_CLAUSE_INDEX = 16;
    /**
     * Same null-to-empty rule as setWhereClause.
     */
    public final void setHavingClause(String value) {
        if (value == null) {
            aHavingClause = "";
            return;
        }
        aHavingClause = value;
    }
    public final String getHavingClause() { return aHavingClause; }

    // OrderByClause
    protected transient String aOrderByClause = "";
    public static final short ATTR_ORDER_BY_CLAUSE_ID = 215;
    public static final byte ATTR_ORDER_BY_CLAUSE_INDEX = 17;
    /**
     * Same null-to-empty rule as setWhereClause.
     */
    public final void setOrderByClause(String value) {
        if (value == null) {
            aOrderByClause = "";
            return;
        }
        aOrderByClause = value;
    }
    public final String getOrderByClause() { return aOrderByClause; }

    // ViewStatement
    protected transient String aViewStatement = "";
    public static final short ATTR_VIEW_STATEMENT_ID = 216;
    public static final byte ATTR_VIEW_STATEMENT_INDEX = 18;
    /**
     * Same null-to-empty rule; the statement text is compared with equals in finalEquals like the
     * clauses.
     */
    public final void setViewStatement(String value) {
        if (value == null) {
            aViewStatement = "";
            return;
        }
        aViewStatement = value;
    }
    public final String getViewStatement() { return aViewStatement; }

    // ViewStatementType
    protected transient byte aViewStatementType = 0;
    public static final short ATTR_VIEW_STATEMENT_TYPE_ID = 217;
    public static final byte ATTR_VIEW_STATEMENT_TYPE_INDEX = 19;
    /**
     * Holds a code whose enumeration class the static block names for this attribute; any byte is
     * accepted.
     */
    public final void setViewStatementType(byte value) { aViewStatementType = value; }
    public final byte getViewStatementType() { return aViewStatementType; }


    ///////////////////////////////////////
    // Links
    ///////////////////////////////////////

    // DestinationOf / OfSQLViewAssociation (MIRSQLViewAssociation)
    static final byte LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE = 0;
    public static final short LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_ID = 229;
    /**
     * Link index 19 has the same number as the ViewStatementType attribute index but addresses the
     * separate links array. With the operation link at 20, nbLinks is 21.
     */
    public static final byte LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX = 19;

    /**
     * Delegates to the association's addUNLink, passing a byte 13, this link's index and factory
     * type, and this object as the other end. The same byte 13 is passed by both remove methods,
     * so the three calls must agree if it changes.
     */
    public final boolean addDestinationOfSQLViewAssociation(MIRSQLViewAssociation destination) {
        return destination.addUNLink((byte) 13,
            LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
            LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE, this);
    }

    /**
     * A null slot means no collection exists for this link, so the count is 0 instead of a
     * NullPointerException; every reader below makes the same null check first.
     */
    public final int getDestinationOfSQLViewAssociationCount() {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).size();
    }

    /**
     * Returns false without a collection; otherwise membership comes from the collection's
     * contains.
     */
    public final boolean containsDestinationOfSQLViewAssociation(MIRSQLViewAssociation destination) {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).contains(destination);
    }

    /**
     * Returns null when the slot is empty; otherwise the collection's lookup by name is cast to
     * MIRSQLViewAssociation.
     */
    public final MIRSQLViewAssociation getDestinationOfSQLViewAssociation(String name) {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null)
            return null;
        return (MIRSQLViewAssociation)((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).get(name);
    }

    /**
     * An empty slot yields a MIRNullIterator rather than null, so callers can loop without a null
     * check. Otherwise the collection's read-only iterator is returned.
     */
    public final MIRIterator getDestinationOfSQLViewAssociationIterator() {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).readOnlyIterator();
    }

    /**
     * Removal runs from this side through removeNULink, with the link index and the same byte 13
     * used by the add method.
     */
    public final boolean removeDestinationOfSQLViewAssociation(MIRSQLViewAssociation destination) {
        return removeNULink(LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
            (byte) 13, destination);
    }

    /**
     * Skips the call when no collection exists, so clearing an empty link does nothing.
     */
    public final void removeDestinationOfSQLViewAssociations() {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] != null)
            removeAllNULink(LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
                (byte) 13);
    }

    // Operations / Operation (MIROperation)
    static final byte LINK_OPERATION_FACTORY_TYPE = 0;
    public static final short LINK_OPERATION_ID = 230;
    public static final byte LINK_OPERATION_INDEX = 20;

    /**
     * Same pattern as addDestinationOfSQLViewAssociation: the operation side performs the add,
     * with this link's index 20 and factory type.
     */
    public final boolean addOperation(MIROperation destination) {
        return destination.addUNLink((byte) 13,
            LINK_OPERATION_INDEX,
            LINK_OPERATION_FACTORY_TYPE, this);
    }

    /**
     * Same null-slot rule: 0 when no collection has been created.
     */
    public final int getOperationCount() {
        if (links[LINK_OPERATION_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_OPERATION_INDEX]).size();
    }

    public final boolean containsOperation(MIROperation destination) {
        if (links[LINK_OPERATION_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_OPERATION_INDEX]).contains(destination);
    }

    /**
     * Returns null for an empty slot; otherwise casts the collection's named lookup to
     * MIROperation.
     */
    public final MIROperation getOperation(String name) {
        if (links[LINK_OPERATION_INDEX] == null)
            return null;
        return (MIROperation)((MIRCollection)links[LINK_OPERATION_INDEX]).get(name);
    }

    /**
     * Gives a MIRNullIterator when the slot is empty, so iteration needs no null check.
     */
    public final MIRIterator getOperationIterator() {
        if (links[LINK_OPERATION_INDEX] == null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_OPERATION_INDEX]).readOnlyIterator();
    }

    /**
     * Without a collection a fresh empty ByPosition is returned; otherwise the ByPosition is built
     * from the collection in the slot.
     */
    public final MIROperation.ByPosition getOperationByPosition() {
        if (links[LINK_OPERATION_INDEX] == null)
            return new MIROperation.ByPosition();
        return new MIROperation.ByPosition((MIRCollection)links[LINK_OPERATION_INDEX]);
    }

    /**
     * Mirrors removeDestinationOfSQLViewAssociation, using index 20 and the byte 13.
     */
    public final boolean removeOperation(MIROperation destination) {
        return removeNULink(LINK_OPERATION_INDEX,
            (byte) 13, destination);
    }

    /**
     * Does nothing when the slot is empty, as for the other link.
     */
    public final void removeOperations() {
        if (links[LINK_OPERATION_INDEX] != null)
            removeAllNULink(LINK_OPERATION_INDEX,
                (byte) 13);
    }


    ///////////////////////////////////////
    // MIRMetaClass
    ///////////////////////////////////////
    // MIRMetaClass features
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRClassifier.metaClass, (short) 25, false,
        9, 2);
    // MIRMetaAttribute features
    // 20 Attributes
    public static final byte nbAttributes = 20;
    // MIRMetaLink features
    // 21 Links
    public static final byte nbLinks = 21;

    // Return the MIRMetaClass
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    // Return the MIRMetaClass
    public MIRMetaClass getMetaClass() { return metaClass; }


    ///////////////////////////////////////
    // Static intialization
    ///////////////////////////////////////
    static {

        // Attributes
        // Attribute DimensionalRole
        new MIRMetaAttribute(metaClass,
            ATTR_DIMENSIONAL_ROLE_INDEX,
            ATTR_DIMENSIONAL_ROLE_ID, "DimensionalRole",
            "java.lang.Byte",
            "MITI.sdk.MIRDimensionalRoleType", new Byte((byte)0));
        // Attribute ViewType
        new MIRMetaAttribute(metaClass,
            ATTR_VIEW_TYPE_INDEX,
            ATTR_VIEW_TYPE_ID, "ViewType",
            "java.lang.Byte",
            "MITI.sdk.MIRViewType", new Byte((byte)0));
        // Attribute SelectType
        new MIRMetaAttribute(metaClass,
            ATTR_SELECT_TYPE_INDEX,
            ATTR_SELECT_TYPE_ID, "SelectType",
            "java.lang.Byte",
            "MITI.sdk.MIRViewSelectType", new Byte((byte)0));
        // Attribute WhereClause
        new MIRMetaAttribute(metaClass,
            ATTR_WHERE_CLAUSE_INDEX,
            ATTR_WHERE_CLAUSE_ID, "WhereClause",
            "java.lang.String",
            null, "");
        // Attribute GroupByClause
        new MIRMetaAttribute(metaClass,
            ATTR_GROUP_BY_CLAUSE_INDEX,
            ATTR_GROUP_BY_CLAUSE_ID, "GroupByClause",
            "java.lang.String",
            null, "");
        // Attribute HavingClause
        new MIRMetaAttribute(metaClass,
            ATTR_HAVING_CLAUSE_INDEX,
            ATTR_HAVING_CLAUSE_ID, "HavingClause",
            "java.lang.String",
            null, "");
        // Attribute OrderByClause
        new MIRMetaAttribute(metaClass,
            ATTR_ORDER_BY_CLAUSE_INDEX,
            ATTR_ORDER_BY_CLAUSE_ID, "OrderByClause",
            "java.lang.String",
            null, "");
        // Attribute ViewStatement
        new MIRMetaAttribute(metaClass,
            ATTR_VIEW_STATEMENT_INDEX,
            ATTR_VIEW_STATEMENT_ID, "ViewStatement",
            "java.lang.String",
            null, "");
        // Attribute ViewStatementType
        new MIRMetaAttribute(metaClass,
            ATTR_VIEW_STATEMENT_TYPE_INDEX,
            ATTR_VIEW_STATEMENT_TYPE_ID, "ViewStatementType",
            "java.lang.Byte",
            "MITI.sdk.MIRViewStatementType", new Byte((byte)0));

        // Links
        // Link DESTINATION_OFSQL_VIEW_ASSOCIATION_NAME (MIRSQLViewAssociation)
        new MIRMetaLink(metaClass, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
          LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_ID, "DestinationOf", false,
          (byte) 0, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE,
          (short) 27, (short) 226);
        // Link OPERATION_NAME (MIROperation)
        new MIRMetaLink(metaClass, LINK_OPERATION_INDEX,
          LINK_OPERATION_ID, "", false,
          (byte) 3, LINK_OPERATION_FACTORY_TYPE,
          (short) 23, (short) 195);

        // MIRMetaClass initialization
        metaClass.init();
    }
}
