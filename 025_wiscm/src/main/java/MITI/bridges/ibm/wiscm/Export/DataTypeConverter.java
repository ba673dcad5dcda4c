/*
 * Converts a MIR data type into the type attributes of an exported data item. A static table,
 * built once when the class loads, maps each MIR data type name to a type code, an optional column
 * type and up to three extractors. Each extractor reads one number (a length or a scale) from the
 * MIRType. setMdsType looks up the entry for a given MIRType and sets the type code. It then sets
 * the column type and only those length and fraction values whose extractor is present, leaving
 * every other attribute of the item untouched.
 */
package MITI.bridges.ibm.wiscm.Export;

import ASCLModel.DataItemBase;
import ASCLModel.ODBCTypeEnum;
import ASCLModel.TypeCodeEnum;

import MITI.sdk.MIRType;

import java.util.HashMap;

public class DataTypeConverter {
	/**
	 * Cutoff used by ExportUtil.assignDescriptions: a short description longer than this is cut to
	 * 252 characters plus "...", so the result is exactly 255 characters long.
	 */
	public final static int MAX_SHORT_DESCRIPTION = 255;
	public static final String DATABASE_TYPE_RELATIONAL = "RELATIONAL"; //$NON-NLS-1$
	public static final String DATABASE_TYPE_SEQUENTIAL_FILE = "SEQUENTIAL"; //$NON-NLS-1$
	
	/**
	 * Strategy that pulls one integer out of a MIRType; in a table entry a null extractor means
	 * the matching attribute is not set at all.
	 */
	private static abstract class TypeParamExtractor {
		public abstract int getValue(MIRType mirType);
	}
	private static class TypeLengthExtractor extends TypeParamExtractor {
		public int getValue(MIRType mirType) {
			return mirType.getLength();
		}		
	}
	/**
	 * Stateless, so one shared instance serves every table entry that uses it.
	 */
	private static final TypeLengthExtractor typeLengthExtractor = new TypeLengthExtractor();

	/**
	 * Returns the type length but never less than 1: a length of 0 or -5 yields 1, and 40 yields
	 * 40. Only the maximum length of SQL_CHAR and SQL_NCHAR uses it, so those items get a positive
	 * maximum even when the length is unset.
	 */
	private static class TypeLengthExtractor1 extends TypeParamExtractor {
		public int getValue(MIRType mirType) {
			int length = mirType.getLength();
			if (length < 1)
				length = 1;
			return length;
		}		
	}
	private static final TypeLengthExtractor1 typeLengthExtractor1 = new TypeLengthExtractor1();

	
	private static class TypeScaleExtractor extends TypeParamExtractor {
		public int getValue(MIRType mirType) {
			return mirType.getScale();
		}		
	}
	private static final TypeScaleExtractor typeScaleExtractor = new TypeScaleExtractor();
	
	/**
	 * One table row: the type code is always set, while odbcType and the three extractors may each
	 * be null to skip that attribute.
	 */
	private static class MdsTypeDef {
		TypeCodeEnum typeCode;
		ODBCTypeEnum odbcType;
		TypeParamExtractor minimumLengthExtractor;
		TypeParamExtractor maximumLengthExtractor;
		TypeParamExtractor fractionDigitsExtractor;
		
		public MdsTypeDef(TypeCodeEnum typeCode, ODBCTypeEnum odbcType, TypeParamExtractor minimumLengthExtractor, TypeParamExtractor maximumLengthExtractor, TypeParamExtractor fractionDigitsExtractor) {
			this.typeCode = typeCode;
			this.odbcType = odbcType;
			this.minimumLengthExtractor = minimumLengthExtractor;
			this.maximumLengthExtractor = maximumLengthExtractor;
			this.fractionDigitsExtractor = fractionDigitsExtractor;
		}
	}
	
	/**
	 * Keyed by the exact, case-sensitive string from MIRType.getDataType(), with MdsTypeDef
	 * values; filled only by the static block below and only read afterwards.
	 */
	private static final HashMap MIR_TO_MDS_TYPE = new HashMap();
	
	static {
		// Gives the same type code as the fallback in setMdsType, so a type named "undefined" and
		// an unknown type get the same code; the other attributes of an unknown type are left
		// unset.
		MIR_TO_MDS_TYPE.put("undefined", new MdsTypeDef(TypeCodeEnum.get(20), ODBCTypeEnum.get(24), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("AUTOINCREMENT", new MdsTypeDef(TypeCodeEnum.get(3), ODBCTypeEnum.get(10), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_BIGINT", new MdsTypeDef(TypeCodeEnum.get(4), ODBCTypeEnum.get(16), null, null, null)); //$NON-NLS-1$
		// Fixed-width types set both minimum and maximum length from the type length, varying
		// types set only the maximum, and long or LOB types set no length.
		MIR_TO_MDS_TYPE.put("SQL_BINARY", new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(17), typeLengthExtractor, typeLengthExtractor, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_VARBINARY", new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(18), null, typeLengthExtractor, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_LONGVARBINARY", new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(19), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_BLOB", new MdsTypeDef(TypeCodeEnum.get(10), ODBCTypeEnum.get(19), null, null, null)); //$NON-NLS-1$
		// No column type here, so setMdsType leaves any existing column type on the item as it is.
		MIR_TO_MDS_TYPE.put("SQL_BOOLEAN", new MdsTypeDef(TypeCodeEnum.get(11), null, null, null, null)); //$NON-NLS-1$
		// Example: an SQL_CHAR of length 0 gets minimum length 0 but maximum length 1, because the
		// two bounds use different extractors.
		MIR_TO_MDS_TYPE.put("SQL_CHAR", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(1), typeLengthExtractor, typeLengthExtractor1, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_VARCHAR", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(2), null, typeLengthExtractor, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_LONGVARCHAR", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(3), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_CLOB", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(3), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_NCHAR", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(4), typeLengthExtractor, typeLengthExtractor1, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_NVARCHAR", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(5), null, typeLengthExtractor, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_NLONGVARCHAR", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(6), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_NCLOB", new MdsTypeDef(TypeCodeEnum.get(9), ODBCTypeEnum.get(6), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_DATALINK", new MdsTypeDef(TypeCodeEnum.get(9), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_DATE", new MdsTypeDef(TypeCodeEnum.get(12), ODBCTypeEnum.get(20), null, null, null)); //$NON-NLS-1$
		// Example: SQL_DECIMAL with length 10 and scale 2 gives maximum length 10 and fraction
		// digits 2; minimum length is not set. SQL_NUMERIC works the same way.
		MIR_TO_MDS_TYPE.put("SQL_DECIMAL", new MdsTypeDef(TypeCodeEnum.get(8), ODBCTypeEnum.get(7), null, typeLengthExtractor, typeScaleExtractor)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_DOUBLE", new MdsTypeDef(TypeCodeEnum.get(6), ODBCTypeEnum.get(13), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_FLOAT", new MdsTypeDef(TypeCodeEnum.get(5), ODBCTypeEnum.get(12), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTEGER", new MdsTypeDef(TypeCodeEnum.get(3), ODBCTypeEnum.get(10), null, null, null)); //$NON-NLS-1$
		// The interval types differ only in their key; all of them share one type code and set no
		// column type or length.
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_MONTH", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_YEAR", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_YEAR_TO_MONTH", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_DAY", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_HOUR", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_MINUTE", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_SECOND", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_DAY_TO_HOUR", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_DAY_TO_MINUTE", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_DAY_TO_SECOND", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_HOUR_TO_MINUTE", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_HOUR_TO_SECOND", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_INTERVAL_MINUTE_TO_SECOND", new MdsTypeDef(TypeCodeEnum.get(15), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_NUMERIC", new MdsTypeDef(TypeCodeEnum.get(8), ODBCTypeEnum.get(8), null, typeLengthExtractor, typeScaleExtractor)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_REAL", new MdsTypeDef(TypeCodeEnum.get(5), ODBCTypeEnum.get(11), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_REF", new MdsTypeDef(TypeCodeEnum.get(9), null, null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_SMALLINT", new MdsTypeDef(TypeCodeEnum.get(2), ODBCTypeEnum.get(9), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_TIME", new MdsTypeDef(TypeCodeEnum.get(13), ODBCTypeEnum.get(21), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_TIME_WITH_TIME_ZONE", new MdsTypeDef(TypeCodeEnum.get(13), ODBCTypeEnum.get(21), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_TIMESTAMP", new MdsTypeDef(TypeCodeEnum.get(14), ODBCTypeEnum.get(22), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_TIMESTAMP_WITH_TIME_ZONE", new MdsTypeDef(TypeCodeEnum.get(14), ODBCTypeEnum.get(22), null, null, null)); //$NON-NLS-1$
		MIR_TO_MDS_TYPE.put("SQL_TINYINT", new MdsTypeDef(TypeCodeEnum.get(1), ODBCTypeEnum.get(15), null, null, null)); //$NON-NLS-1$
	}
	
	/**
	 * Writes into mdsItem in place and returns nothing. mirType must not be null, because its data
	 * type name is read first.
	 */
	public static void setMdsType(MIRType mirType, DataItemBase mdsItem) {
		MdsTypeDef mdsTypeDef = (MdsTypeDef)MIR_TO_MDS_TYPE.get(mirType.getDataType());
		if (mdsTypeDef != null) {
			mdsItem.setTypeCode(mdsTypeDef.typeCode);
			if (mdsTypeDef.odbcType != null)
				mdsItem.setODBCType(mdsTypeDef.odbcType);
			// Each extractor is applied to the same mirType, so one type length can feed both the
			// minimum and the maximum, as for SQL_BINARY.
			if (mdsTypeDef.minimumLengthExtractor != null)
				mdsItem.setMinimumLength(new Integer(mdsTypeDef.minimumLengthExtractor.getValue(mirType)));
			if (mdsTypeDef.maximumLengthExtractor != null)
				mdsItem.setMaximumLength(new Integer(mdsTypeDef.maximumLengthExtractor.getValue(mirType)));
			if (mdsTypeDef.fractionDigitsExtractor != null)
				mdsItem.setFractionDigits(new Integer(mdsTypeDef.fractionDigitsExtractor.getValue(mirType)));
		}
		else
			mdsItem.setTypeCode(TypeCodeEnum.get(20));
	}
}
