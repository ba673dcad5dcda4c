package MITI.bridges.ibm.wiscm.Import;

import ASCLModel.DataItemBase;
import ASCLModel.ODBCTypeEnum;
import ASCLModel.TypeCodeEnum;

/**
 * Class to hold the information needed to convert between
 * MIR Datatypes and MDS datatypes
 */
public class DataTypeConverter{
    
    /**
     * Extra check on an MDS data item, used when the type code and ODBC type alone
     * do not identify the MIR type.
     */
    private static abstract class AdditionalCondition {
        public abstract boolean evaluate(DataItemBase dataItem);
    }
    
    private static class SameSizeCondition extends AdditionalCondition {
        public boolean evaluate(DataItemBase dataItem) {
            Integer maxLen = dataItem.getMaximumLength();
            Integer minLen = dataItem.getMinimumLength();
            // Both lengths must be present and equal; a missing bound means the size is treated as
            // variable.
            if (minLen != null && maxLen != null && minLen.intValue() == maxLen.intValue()) {
                return true;
            }
            else {
                return false;
            }
        }
    }    
    
    /**
     * One shared instance is enough because the condition holds no state.
     */
    private static final SameSizeCondition sameSizeCondition = new SameSizeCondition();
    
    private static class MdsTypeDef {
        TypeCodeEnum typeCode;
        ODBCTypeEnum odbcType;
        AdditionalCondition additionalCondition;
        String mirType;
        
        /**
         * @param additionalCondition algorithms to be applied to the MDS datatype if necessary when
         * trying to determine the MIR type
         */
        public MdsTypeDef(TypeCodeEnum typeCode, ODBCTypeEnum odbcType, AdditionalCondition additionalCondition, String mirType) {
            this.typeCode = typeCode;
            this.odbcType = odbcType;
            this.additionalCondition = additionalCondition;
            this.mirType = mirType;
        }
    }
    
    /**
     * Order matters: within one type code, entries with a specific ODBC type come first, then
     * conditional ones, then the catch-all. For type code 9 with ODBC type 2 the result is
     * SQL_VARCHAR; with no ODBC type and lengths 10 and 10 it is SQL_CHAR, with 5 and 10 it is
     * SQL_VARCHAR.
     */
    private static final MdsTypeDef[] MDS_TO_MIR_TYPE = new MdsTypeDef[] { 
                                                                new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(17), null, "SQL_BINARY"),
                                                                new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(19), null, "SQL_LONGVARBINARY"),
                                                                new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(18), null, "SQL_VARBINARY"),
                                                                
                                                                // TypeCode binary is treated as binary if it has the same length and as varbinary 
                                                                // otherwise.
                                                                new MdsTypeDef(TypeCodeEnum.get(10), null, sameSizeCondition, "SQL_BINARY"),
                                                                new MdsTypeDef(TypeCodeEnum.get(10), null, null, "SQL_VARBINARY"),
                                                                new MdsTypeDef(TypeCodeEnum.get(11), null, null, "SQL_BOOLEAN"),
                                                                new MdsTypeDef(TypeCodeEnum.get(16), null, null, "undefined"),
                                                                new MdsTypeDef(TypeCodeEnum.get(12), null, null, "SQL_DATE"),
                                                                new MdsTypeDef(TypeCodeEnum.get(14), null, null, "SQL_TIMESTAMP"),
                                                                new MdsTypeDef(TypeCodeEnum.get(8), ODBCTypeEnum.get(8), null, "SQL_NUMERIC"),
                                                                new MdsTypeDef(TypeCodeEnum.get(8), null, null, "SQL_DECIMAL"),
                                                                new MdsTypeDef(TypeCodeEnum.get(6), null, null, "SQL_DOUBLE"),

                                                                new MdsTypeDef(TypeCodeEnum.get(15), null, null, "SQL_INTERVAL_DAY_TO_SECOND"),
                                                                

                                                                new MdsTypeDef(TypeCodeEnum.get(19), null, null, "SQL_VARCHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(2), null, null, "SQL_SMALLINT"),
                                                                new MdsTypeDef(TypeCodeEnum.get(3), null, null, "SQL_INTEGER"),
                                                                new MdsTypeDef(TypeCodeEnum.get(4), null, null, "SQL_BIGINT"),
                                                                new MdsTypeDef(TypeCodeEnum.get(1), null, null, "SQL_TINYINT"),
                                                                new MdsTypeDef(TypeCodeEnum.get(17), null, null, "undefined"),
                                                                new MdsTypeDef(TypeCodeEnum.get(7), null, null, "SQL_DOUBLE"),
                                                                new MdsTypeDef(TypeCodeEnum.get(5), ODBCTypeEnum.get(11), null, "SQL_REAL"),
                                                                new MdsTypeDef(TypeCodeEnum.get(5), null, null, "SQL_FLOAT"),

                                                                // String object
                                                                new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(1), null, "SQL_CHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(3), null, "SQL_LONGVARCHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(2), null, "SQL_VARCHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(4), null, "SQL_NCHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(6), null, "SQL_NLONGVARCHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(5), null, "SQL_NVARCHAR"),
                                                                
                                                                // TypeCode string is treated as char if it has the same length and as varchar 
                                                                // otherwise.
                                                                new MdsTypeDef(TypeCodeEnum.get(9), null, sameSizeCondition, "SQL_CHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(9), null, null, "SQL_VARCHAR"),
                                                                new MdsTypeDef(TypeCodeEnum.get(13), null, null, "SQL_TIME"),
                                                                new MdsTypeDef(TypeCodeEnum.get(20), null, null, "undefined"),
                                                                new MdsTypeDef(TypeCodeEnum.get(18), null, null, "undefined")
                                                                };
    
    /**
     * Runs through the MDS to MIR type array, trying to determine which MIR type the dataitem corresponds to.
     * 
     * Since the MDS type array is ordered to make sure that the first column implies the remaining columns are also verified,
     * the iteration will continue until the typecode changes and find no match. This will mean the datatype being checked is undefined
     * 
     * If there is another datatype entry that has the TypeCode, the ODBC Type will be considered, until a match is made. 
     * 
     * If in this set of typecodes additional conditions have been declared, they are evaluated.
     */
    public static String getMirType(DataItemBase dataItem) {
        boolean foundTypeCode = false;
        for(int i = 0; i < MDS_TO_MIR_TYPE.length; i++) {
            // These reads do not depend on i and give the same values on every pass.
            TypeCodeEnum typeCode = dataItem.getTypeCode();
            ODBCTypeEnum odbcType = dataItem.getODBCType();
            // Entries with the same type code are contiguous, so once a match has been seen, the
            // first differing code ends the search.
            if(MDS_TO_MIR_TYPE[i].typeCode.equals(typeCode)) {
                foundTypeCode = true;
            }
            else {
                // If the types don't match, and we have already found a matching type code, return undefined
                if (foundTypeCode) {
                    // The type code matched but no entry's ODBC type or condition fitted; a
                    // generic entry with a null ODBC type and no condition closes each group to
                    // make this rare.
                    return "undefined";
                }
                continue;
            }
            // A null ODBC type in the table acts as a wildcard; a null ODBC type on the item only
            // matches wildcard entries.
            if ((odbcType != null && MDS_TO_MIR_TYPE[i].odbcType != null && MDS_TO_MIR_TYPE[i].odbcType.equals(odbcType)) ||
                MDS_TO_MIR_TYPE[i].odbcType == null) {
                // Additional conditions added to processing.
                if(MDS_TO_MIR_TYPE[i].additionalCondition == null || MDS_TO_MIR_TYPE[i].additionalCondition.evaluate(dataItem)) {
                    return MDS_TO_MIR_TYPE[i].mirType;
                } else {
                    continue;
                }
            } else {
                continue;
            }
                
        }
        // Reached when the item's type code is in no entry, or the last group is exhausted without
        // a match.
        return "undefined";
    }

}
