package MITI.bridges.oracle.owbomb.owb;

import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.util.MIRIterator;

/**
 *  This class is responsible for maping to a normalized index's internal model representation
 */
public final class OwbIndex extends OwbObject
{
    // Def Objs Names
    public static final String smcDefName           = "INDEX";
    public static final String smcOwbObjectName     = "OWB Index";

    // Index Types
    public static final int    smcIdxTypeUndef      = 0;
    public static final int    smcIdxTypeUnique     = 1;
    public static final int    smcIdxTypeNonUniqie  = 2;

    // Variables

    // OWB Columns Info
    protected OwbTableColumn[]   imvOwbColumns;

    // MIR Index
    protected MIRIndex      imvMirIndex;

    // Bridge Index Type
    protected int           imvOwbIdxType;

    // Index Members
    protected String[]      imvOwbColumnNames;
    protected MIRAttribute[]    imvMirAttributes;

    //  Construct from an OWB Index
    public OwbIndex(
        OwbObject prmOwner,
        OwbEngine prmEngine,
        String    prmName) throws Exception
    {
        // The OMB queries below quote names in single quotes; a name containing a quote produces a
        // malformed command. Only the first INDEX_TYPE value is read, so an empty result throws
        // ArrayIndexOutOfBoundsException.
        super(prmOwner, prmEngine, prmName);
        // Get Index Columns
        imvOwbColumnNames = imvEngine.execOmbQuery(
            "OMBRETRIEVE TABLE '" + prmOwner.getName() + "' " +
            "INDEX '" + imvName + "' " +
            "GET INDEX_COLUMNS");
        // Get Index Type
        imvOwbIdxType = OwbIdxTypeToBridgeIdxType(
            imvEngine.execOmbQuery(
                "OMBRETRIEVE TABLE '" + prmOwner.getName() + "' " +
                "INDEX '" + imvName + "' " +
                "GET PROPERTIES " +
                "(INDEX_TYPE)")[0]);
    }

    //  Construct from MIR Index
    public OwbIndex(
        OwbObject prmOwner,
        OwbEngine prmEngine,
        MIRIndex  prmMirIndex) throws Exception
    {
        super(prmOwner, prmEngine, prmMirIndex);
        // Patch name. Prefix with Owner name
        imvName = prmOwner.getName() + "_" + imvName;
        // The owner prefix is applied before adjOwbName so the adjusted name covers the full
        // combined string, for example owner "EMP" and index "IX1" give "EMP_IX1" before
        // adjustment.
        imvName = imvEngine.adjOwbName(imvName);
        // Keep MIR
        imvMirIndex = prmMirIndex;
        // Convert Types
        imvOwbIdxType = MirIdxTypeToBridgeIdxType(
            imvMirIndex.getUnique());
        // Collect MIR Attributes of the index members
        imvMirAttributes = new MIRAttribute[imvMirIndex.getIndexMemberCount()];
        // Slots stay aligned with member order: a null or non-member entry leaves a null attribute
        // at that index rather than shifting later members down. The array is sized from
        // getIndexMemberCount, so the iterator must not yield more items than that count.
        MIRIterator lclIter = imvMirIndex.getIndexMemberIterator();
        int         i = 0;
        while( lclIter.hasNext() )
        {
            // Get MIR Attributes
            Object lclObj = lclIter.next();
            if( (lclObj != null) && (lclObj instanceof MIRIndexMember) )
                imvMirAttributes[i] =
                    ((MIRIndexMember)lclObj).getAttribute();
            i++;
        }
    }

    // Get MIR Index
    public MIRIndex getMirIndex()
    {
        return(imvMirIndex);
    }

    // Return Name
    public String getDefName()
    {
        return(smcDefName);
    }

    // Return OWB Object Name
    public String getOwbObjectName()
    {
        return(smcOwbObjectName);
    }

    // Node Ref Adjust Implementation
    public void adjustNodeRefsForMir() throws Exception
    {
        // Parent Work
        super.adjustNodeRefsForMir();
        // Get OWB Table
        OwbTable lclOwbTable = getOwnerTable();
        // Init OWB Table Columns
        imvOwbColumns = new OwbTableColumn[imvOwbColumnNames.length];
        // LOOP: Find Table Columns
        OwbObject lclOwbObject;
        // Column names come from the OWB-side constructor; this method relies on imvOwbColumnNames
        // being set, so it is only usable for indexes built from an OWB query. Unresolved columns
        // remain null and are skipped by later validation and processing.
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            // Find Table Column by name
            lclOwbObject =
                lclOwbTable.findOwbObject(
                    OwbTableColumn.class,
                    imvOwbColumnNames[i]);
            if( (lclOwbObject != null) &&
                (lclOwbObject instanceof OwbTableColumn) )
                imvOwbColumns[i] =
                    (OwbTableColumn)lclOwbObject;
            else
                addMessage("The table column " +
                    imvOwbColumnNames[i] +
                    " not found in table: " +
                    lclOwbTable.getOwbPath());
        }
    }

    // Adjust OWB references
    public void adjustNodeRefsForOwb() throws Exception
    {
        // Parent Work
        super.adjustNodeRefsForOwb();
        // Get OWB Table
        OwbTable lclOwbTable = getOwnerTable();
        // Init OWB Table Columns
        imvOwbColumns = new OwbTableColumn[imvMirAttributes.length];
        // LOOP: Find Table Columns
        OwbObject lclOwbObject;
        // Relies on imvMirAttributes from the MIR constructor.
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            // Find Table Column by MIR Attribute
            lclOwbObject =
                lclOwbTable.findOwbObject(
                    OwbTableColumn.class,
                    imvMirAttributes[i]);
            if( (lclOwbObject != null) &&
                (lclOwbObject instanceof OwbTableColumn) )
                imvOwbColumns[i] =
                    (OwbTableColumn)lclOwbObject;
            else
                addMessage("The table column " +
                    (imvMirAttributes[i] != null ? imvMirAttributes[i].getName() : "") +
                    " not found in table: " +
                    lclOwbTable.getOwbPath());
        }
    }

    // Validate node for MIR
    public int validNodeForMir() throws Exception
    {
        // Parent Check
        int lclParentResult = super.validNodeForMir();
        if( lclParentResult != smcStateSucc )
            return(lclParentResult);
        // Check: Index Columns Invalid
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            // A Wait state on any resolved column aborts validation at once with Wait, before any
            // per-column messages are added; this pass must run first so a column that has not
            // settled yet is not reported as invalid.
            if( (imvOwbColumns[i] != null) &&
                (imvOwbColumns[i].getNodeValidState() ==
                     smcStateWait ) )
                return(smcStateWait);
        }
        // Check: Index Columns Result
        boolean lclHasValid = false;
        // Success counts as a valid member and Fail only adds a message; the index is rejected
        // with Fail only when no column reached Success, so one good column is enough to keep it.
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            if( imvOwbColumns[i] != null )
            {
                switch( imvOwbColumns[i].getNodeValidState() )
                {
                    case smcStateSucc :

                        lclHasValid = true;
                        break;

                    case smcStateFail :

                        addMessage("The " +
                            imvOwbColumns[i].getOwbObjectName() +
                            " [" + imvOwbColumns[i].getOwbPath() + "] fail");
                }
            }
        }
        // Return Result
        if( lclHasValid == false )
        {
            // Also reached when the index has zero columns or every column failed to resolve,
            // since then no slot is non-null.
            addMessage("The index does not have a valid index member");
            return(smcStateFail);
        }

        return(smcStateSucc);
    }

    // Validate node for Owb
    public int validNodeForOwb() throws Exception
    {
        // Parent Check
        int lclParentResult = super.validNodeForOwb();
        if( lclParentResult != smcStateSucc )
            return(lclParentResult);
        // Check: Index Columns Invalid
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            // Same rule as the MIR validation: any column in state Wait makes the whole index return
            // Wait before messages are gathered.
            if( (imvOwbColumns[i] != null) &&
                (imvOwbColumns[i].getNodeValidState() ==
                    smcStateWait ) )
                return(smcStateWait);
        }
        // Check: Index Columns Result
        boolean lclHasValid = false;
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            if( imvOwbColumns[i] != null )
                switch( imvOwbColumns[i].getNodeValidState() )
                {
                    case smcStateSucc :

                        lclHasValid = true;
                        break;

                    case smcStateFail :

                        addMessage("The " +
                            imvOwbColumns[i].getOwbObjectName() +
                            " [" + imvOwbColumns[i].getOwbPath() + "] fail");
                }
        }
        // Check: Index has valid member
        if( lclHasValid == false )
        {
            addMessage("The index does not have a valid index member");
            return(smcStateFail);
        }

        return(smcStateSucc);
    }

    // Create for Process to MIR Engine
    public int processNodeForMir() throws Exception
    {
        // Parent Work
        int lclParentResult = super.processNodeForMir();
        // Any column in process state Wait stops the index from being created at all, so no partial
        // MIR index is added to the class.
        if( lclParentResult != smcStateSucc )
            return(lclParentResult);
        // Check Index Columns Process State
        for(int i = 0; i < imvOwbColumns.length; i++)
            if( (imvOwbColumns[i] != null) &&
                (imvOwbColumns[i].getNodeProcState() ==
                    smcStateWait) )
                return(smcStateWait);

        // Get Owner Table
        OwbTable lclOwnerTable = getOwnerTable();
        // Get MIR Class
        MIRClass lclMirClass   = lclOwnerTable.getMirClass();

        // Create MIR Index
        imvMirIndex = new MIRIndex();
        // Set Name
        imvMirIndex.setName(imvName);
        // Set Design Level
        imvMirIndex.setDesignLevel((byte) 0);
        // Set index Type
        imvMirIndex.setUnique(
            BridgeIdxTypeToMirIdxType(imvOwbIdxType));
        // Design Level
        imvMirIndex.setDesignLevel((byte) 0);
        // LOOP: Add index Member
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            // Position is the column's slot in imvOwbColumns, not a running count of added
            // members, so skipped columns leave gaps, for example columns 0 and 2 added give
            // positions 0 and 2.
            if( (imvOwbColumns[i] != null) &&
                (imvOwbColumns[i].getNodeProcState() ==
                    smcStateSucc) )
            {
                // Create an Index Member
                MIRIndexMember lclMirIndexMember = new MIRIndexMember();
                // Add MIR Attribute
                lclMirIndexMember.addAttribute(imvOwbColumns[i].getMirAttribute());
                // Design Status
                lclMirIndexMember.setDesignLevel((byte) 0);
                // Add Index Member position
                lclMirIndexMember.setPosition( (short) i);
                // Add Index Member
                imvMirIndex.addIndexMember( lclMirIndexMember );
            }
        }
        // Add MIR Index to MIR Class
        lclMirClass.addIndex(imvMirIndex);

        return(smcStateSucc);
    }

    // Create for Process to OWB Engine
    public int processNodeForOwb() throws Throwable
    {
        // Parent Work
        int lclParentResult = super.processNodeForOwb();
        if( lclParentResult != smcStateSucc )
            return(lclParentResult);
        // Check Index Columns Process State
        for(int i = 0; i < imvOwbColumns.length; i++)
            if( (imvOwbColumns[i] != null) &&
                (imvOwbColumns[i].getNodeProcState() ==
                    smcStateWait) )
                return(smcStateWait);

        // Get Owner Table
        OwbTable lclOwnerTable = getOwnerTable();

        // OWB Transaction
        try
        {
            // Add Index to Table
            imvEngine.execOmbCommand(
                new StringBuffer("OMBALTER TABLE '").
                    append(lclOwnerTable.getName()).
                    append("' ADD INDEX '").
                    append(imvName).
                    append("' SET PROPERTIES (INDEX_TYPE) ").
                    append("VALUES ('").
                    append(BridgeIdxTypeToOwbIdxType(imvOwbIdxType)).
                    append("')").toString());
        }catch(Throwable lclExcept)
        {
            // The failure is logged with table and index name, then rethrown so the caller sees
            // the original exception; no columns are attempted once the index itself could not be
            // added.
            MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(
                new StringBuffer(" Table: ").
                    append(lclOwnerTable.getName()).
                    append(" Add Index:").
                    append(imvName).
                    append(" Cause:").
                    append(lclExcept.getMessage()).toString());
            throw lclExcept;
        }

        // LOOP: Add index Column
        for(int i = 0; i < imvOwbColumns.length; i++)
        {
            // Columns are added one command at a time after the index exists; a failure on one
            // column is rethrown, leaving the index with the columns already added.
            if( (imvOwbColumns[i] != null) &&
                (imvOwbColumns[i].getNodeProcState() ==
                    smcStateSucc) )
            {
                try
                {
                    imvEngine.execOmbCommand(
                        new StringBuffer("OMBALTER TABLE '").
                            append(lclOwnerTable.getName()).
                            append("' ADD INDEX_COLUMN '").
                            append(imvOwbColumns[i].getName()).
                            append("' OF INDEX '").
                            append(imvName).
                            append("'").toString());
                }catch(Throwable lclExcept)
                {
                    MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(
                        new StringBuffer(" Table: ").
                            append(lclOwnerTable.getName()).
                            append(" Add Index Column:").
                            append(imvOwbColumns[i].getName()).
                            append(" Cause:").
                            append(lclExcept.getMessage()).toString());
                    throw lclExcept;
                }
            }
        }

        return(smcStateSucc);
    }

    // Check the type
    public static int OwbIdxTypeToBridgeIdxType(String prmOwbIdxType)
    {
        // BITMAP and FUNCTION-BASED both collapse to non-unique, so converting back always yields
        // "NON-UNIQUE" and the original OWB type is not kept. Any other string maps to undefined;
        // a null argument throws NullPointerException.
        if( prmOwbIdxType.compareToIgnoreCase("UNIQUE") == 0 )
            return (smcIdxTypeUnique);
        else
            if( prmOwbIdxType.compareToIgnoreCase("NON-UNIQUE") == 0 )
                return (smcIdxTypeNonUniqie);
            else
                if( prmOwbIdxType.compareToIgnoreCase("BITMAP") == 0 )
                    return (smcIdxTypeNonUniqie);
                else
                    if( prmOwbIdxType.compareToIgnoreCase("FUNCTION-BASED") == 0 )
                        return (smcIdxTypeNonUniqie);
        return(smcIdxTypeUndef);
    }

    // Convert Bridge Value to OWB Values
    public static String BridgeIdxTypeToOwbIdxType(int prmBridgeIdxType)
    {
        // Only the unique type maps to "UNIQUE"; undefined and unknown values fall back to
        // "NON-UNIQUE" so the OMB command always gets a value.
        switch( prmBridgeIdxType )
        {
            case smcIdxTypeNonUniqie :

                return("NON-UNIQUE");
            case smcIdxTypeUndef :

                return("NON-UNIQUE");
            case smcIdxTypeUnique :

                return("UNIQUE");
            default :

                return("NON-UNIQUE");
        }
    }

    // Convert Bridge Value to MIR Values
    public static boolean BridgeIdxTypeToMirIdxType(int prmBridgeIdxType)
    {
        // Mirrors the OWB mapping: only the unique type gives true, everything else is false.
        switch( prmBridgeIdxType )
        {
            case smcIdxTypeNonUniqie :

                return(false);
            case smcIdxTypeUndef :

                return(false);
            case smcIdxTypeUnique :

                return(true);
            default :

                return(false);
        }
    }

    // Convert MIR Value to Bridge Values
    public static int MirIdxTypeToBridgeIdxType(boolean prmMirIdxType)
    {
        // A MIR index never maps to undefined; false always becomes non-unique.
        if(prmMirIdxType == true)
            return(smcIdxTypeUnique);
        else
            return(smcIdxTypeNonUniqie);
    }
}
