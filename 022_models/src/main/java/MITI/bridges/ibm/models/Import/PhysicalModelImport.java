/*
 * Reads a .dbm file through EMF's XMI loader and rebuilds its SQL database model as a MIR model: a
 * catalog with a database schema and a design package per source schema, classes for persistent
 * tables, view entities, candidate and foreign keys with associations, indices, synonyms,
 * triggers, stored procedures, view associations and class diagrams. importPhysicalModel creates
 * the model and calls importDatabase, which runs these passes in a fixed order. Each pass records
 * what it builds in mappingIBMtoMIR, keyed by source object. Later passes reach owners and targets
 * only through that map, so a pass must run after the passes that fill the entries it reads.
 */
package MITI.bridges.ibm.models.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.Export.PhysicalModelExport;
import MITI.bridges.ibm.models.common.DataTypeImportMapping;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIdentity;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperation;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;
import com.ibm.db.models.db2.DB2Alias;
import com.ibm.db.models.db2.DB2MaterializedQueryTable;
import com.ibm.db.models.db2.impl.DB2ModelPackageImpl;
import com.ibm.db.models.db2.zSeries.ZSeriesSynonym;
import com.ibm.db.models.oracle.MaterializedView;
import com.ibm.db.models.oracle.Synonym;
import com.ibm.db.models.oracle.impl.OracleModelPackageImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.ShapeStyle;
import org.eclipse.gmf.runtime.notation.Style;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;
import org.eclipse.gmf.runtime.notation.impl.NotationPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.constraints.CheckConstraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.Constraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.ForeignKey;
import org.eclipse.wst.rdb.internal.models.sql.constraints.IncrementType;
import org.eclipse.wst.rdb.internal.models.sql.constraints.Index;
import org.eclipse.wst.rdb.internal.models.sql.constraints.IndexMember;
import org.eclipse.wst.rdb.internal.models.sql.constraints.PrimaryKey;
import org.eclipse.wst.rdb.internal.models.sql.constraints.ReferenceConstraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.UniqueConstraint;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.BinaryStringDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.CharacterStringDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.DataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.DistinctUserDefinedType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.Domain;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.ExactNumericDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.IntervalDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.NumericalDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.PredefinedDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.PrimitiveType;
import org.eclipse.wst.rdb.internal.models.sql.expressions.SearchCondition;
import org.eclipse.wst.rdb.internal.models.sql.routines.Function;
import org.eclipse.wst.rdb.internal.models.sql.routines.Parameter;
import org.eclipse.wst.rdb.internal.models.sql.routines.Procedure;
import org.eclipse.wst.rdb.internal.models.sql.routines.Routine;
import org.eclipse.wst.rdb.internal.models.sql.routines.Source;
import org.eclipse.wst.rdb.internal.models.sql.schema.Database;
import org.eclipse.wst.rdb.internal.models.sql.schema.Dependency;
import org.eclipse.wst.rdb.internal.models.sql.schema.IdentitySpecifier;
import org.eclipse.wst.rdb.internal.models.sql.schema.ReferentialActionType;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;
import org.eclipse.wst.rdb.internal.models.sql.schema.Schema;
import org.eclipse.wst.rdb.internal.models.sql.schema.impl.SQLSchemaPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.statements.SQLStatementDefault;
import org.eclipse.wst.rdb.internal.models.sql.tables.ActionTimeType;
import org.eclipse.wst.rdb.internal.models.sql.tables.BaseTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.Column;
import org.eclipse.wst.rdb.internal.models.sql.tables.DerivedTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.PersistentTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.Table;
import org.eclipse.wst.rdb.internal.models.sql.tables.Trigger;
import org.eclipse.wst.rdb.internal.models.sql.tables.ViewTable;

/**
 * State lives in instance fields, and only baseTypes is cleared when importPhysicalModel starts a
 * new model. The mapping tables, the reverse map and the views list keep entries from earlier
 * calls on the same instance.
 */
public class PhysicalModelImport
{
	
	/**
	 * Maps a native type name to a MIR data type name. importSystemType replaces it for each
	 * database, and importDataType consults it before falling back to primitiveDataTypeMapping. It
	 * stays null until a database has been processed.
	 */
	public Hashtable dataTypeMapping = null;

    /**
     * Every status, warning and error message is sent here through the MBC_RDA message constants.
     */
    private MIRLogger				logger;
	/**
	 * Target model of the current import. importPhysicalModel creates it before importDatabase
	 * runs, and setCommon (for user-defined properties), getBaseType and importDataType all write
	 * into it, so none of them should be called before it is set.
	 */
	private MIRModel				model;
	
	// translation mappings.
	
	private Hashtable				mappingIBMtoMIR;
    /**
     * Maps each source schema to the design package made for it. Routines use it to find their
     * package, and importDatabase uses it to place diagrams; mappingIBMtoMIR maps the same schema
     * to its database schema instead.
     */
    private Hashtable				mappingSchemaToDesignPackage;
    /**
     * Base types keyed by logical data type name, so each name yields one MIRBaseType per model.
     * It is cleared whenever a new model is created.
     */
    private Hashtable				baseTypes;
    /**
     * Every view entity built by importView, in creation order. importViewDependencies walks this
     * list once all tables and views exist.
     */
    private Vector					views;
    /**
     * Reverse of mappingIBMtoMIR for every object passed through setCommon, keyed by the MIR
     * object. importViewDependencies uses it to get back from a view entity to its source derived
     * table.
     */
    private Hashtable               sqlObjectByModelObject = new Hashtable();
    
    /**
	 * Constructor
	 * 
	 * @param logger	MIRLogger object.
	 */
	public PhysicalModelImport(MIRLogger logger)
	{
		this.logger = logger;
		// mappingIBMtoMIR links each imported source object (schemas, tables, columns,
		// constraints, foreign keys, aliases, dependencies, diagram nodes) to the MIR object built
		// from it. A lookup by a later pass returns null when the earlier pass skipped that
		// object.
		mappingIBMtoMIR = new Hashtable();
        mappingSchemaToDesignPackage = new Hashtable();
        baseTypes                    = new Hashtable();
        views                        = new Vector();
	}
	    
    public String getDisplayName(SQLObject sqlObject)
    {
    	// Builds the label used in log messages. A column or index is qualified by its table name
    	// and a colon, so column ID of table ORDERS gives ORDERS:ID, while any other object gives
    	// its plain name.
    	String str = "";
    	if ( sqlObject instanceof Column )
    	{
    		Column column = (Column)sqlObject;
            str = column.getTable().getName() + ":" + column.getName();
    	} else if ( sqlObject instanceof Index )
    	{
    		Index index = (Index)sqlObject;
    		str = index.getTable().getName() + ":" + index.getName();
    	}
    	else
    	{
    		str = sqlObject.getName();
    	}
    	return str;
    }
    /**
     * Read common objects from IBM
     * @param mirObject
     * @param object
     */
	public void setCommon(MIRModelObject mirObject, SQLObject object)
	{
        // Logical and physical names may be empty. If physical is empty, the capitalized logical is used.
        if ( null!=object.getLabel() && 0!=object.getLabel().length())
        {
            // The label is used as the MIR logical name.
            mirObject.setName(object.getLabel());
            
            // Logical name needs to be dumped to physical name only if physical name is empty.
            if ( object.getName() != null )
            {
                // Worked cases: label Customer with an empty name gives logical name Customer and
                // physical name CUSTOMER. Label Customer with name CUST_T gives physical name
                // CUST_T. A null name is treated like an empty one.
                if ( object.getName().equals("") )
                {
                    mirObject.setPhysicalName(object.getLabel().toUpperCase());
                }
                else
                {
                    mirObject.setPhysicalName(object.getName());
                }
            }
            else
            {
                mirObject.setPhysicalName(object.getLabel().toUpperCase());
            }
        }
        else // empty logical => just dump the physical
        {
            // A null or empty label takes this branch, so both names become the source name
            // unchanged.
            mirObject.setName(object.getName());
            mirObject.setPhysicalName(object.getName());
        }
        mirObject.setDescription(object.getDescription());
        // Recorded for every object that goes through setCommon, not only views, so this reverse
        // map grows with the whole import.
        sqlObjectByModelObject.put(mirObject,object);
        
		// Runs after the names are set and uses this.model, so setCommon is only meaningful once
		// importPhysicalModel has created the model.
		importUDPs(mirObject, object, this.model);
	}
	
	/**
	 * Copies each entry of the object's UDP annotation into a user property. fetchPropertyType
	 * finds or creates a property type named by the key for this element type in the given model,
	 * typed SQL_VARCHAR, and setPropertyValue stores the string value on the MIR object. An object
	 * without the annotation gets no properties, and each key yields one property value.
	 */
	public static void importUDPs(MIRModelObject mirObject, SQLObject object, MIRModel model) {
		EAnnotation udps = object.getEAnnotation("UDP");		
		if (udps != null) {
			EMap em = udps.getDetails();
			
            Iterator iter = em.iterator();
            while (iter.hasNext())
     	    {   
     	        Map.Entry pair = (Map.Entry) iter.next();
     	        
     	        String key = (String)pair.getKey();
     	        String value = (String)pair.getValue();
     	        
     	        MIRPropertyType propertyType = MIRBridgeLib.fetchPropertyType(model, mirObject.getElementType(), key, (byte) 0, "USER", "", "SQL_VARCHAR", true);    
     	        MIRBridgeLib.setPropertyValue(propertyType, value, mirObject);
     	    }
            
		}        
	}

	/**
	 * Get the MIRBaseType for a specific logical data type name.
	 * If the requested MIRBaseType does not exist, the method creates it.
	 * 
	 * @param logicalDatatypeName logical base type name
	 * @return MIRBase type.
	 */
	public MIRBaseType getBaseType(String logicalDatatypeName) {
		
		// The first request for a logical name creates the base type and converts that name
		// through MIRBaseTypeList for both data type and physical name. It then adds the type to
		// the model and caches it. Later requests return the cached object, so every undefined
		// fallback and every derived type with the same logical name shares one instance.
		MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalDatatypeName);
		if (baseType == null) {
			baseType = new MIRBaseType();
			baseType.setName(logicalDatatypeName);
			baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
			baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
			this.model.addType(baseType);
			baseTypes.put(logicalDatatypeName, baseType);
		}
		return baseType;
	}	
    
	// Primitive type value -> MIR data type name.
	static protected Hashtable primitiveDataTypeMapping = new Hashtable();

    
	/**
	 * Filled once at class load. Keys are PrimitiveType values; value 21 and any value above 23
	 * have no entry, so importDataType falls back to SQL_VARCHAR and logs an error for them.
	 */
	static
	{
	    primitiveDataTypeMapping.put(new Integer( 0),  "SQL_CHAR"         ); 
	    primitiveDataTypeMapping.put(new Integer( 1),  "SQL_VARCHAR"      ); 
	    primitiveDataTypeMapping.put(new Integer( 2),  "SQL_LONGVARCHAR"  ); 
	    primitiveDataTypeMapping.put(new Integer( 3),  "SQL_NCHAR"        ); 
	    primitiveDataTypeMapping.put(new Integer( 4),  "SQL_NVARCHAR"     ); 
	    primitiveDataTypeMapping.put(new Integer( 5),  "SQL_NLONGVARCHAR" );
	     
	    primitiveDataTypeMapping.put(new Integer( 6),  "SQL_BINARY"       ); 
	    primitiveDataTypeMapping.put(new Integer( 7),  "SQL_VARBINARY"    ); 
	    primitiveDataTypeMapping.put(new Integer( 8),  "SQL_LONGVARBINARY");
	     
	    primitiveDataTypeMapping.put(new Integer( 9),  "SQL_NUMERIC"      ); 
        primitiveDataTypeMapping.put(new Integer(10),  "SQL_DECIMAL"      ); 
        primitiveDataTypeMapping.put(new Integer(11),  "SQL_SMALLINT"     );
        primitiveDataTypeMapping.put(new Integer(12),  "SQL_INTEGER"      );        
        primitiveDataTypeMapping.put(new Integer(13),  "SQL_BIGINT"       );
        
        primitiveDataTypeMapping.put(new Integer(14),  "SQL_FLOAT"        ); 
        primitiveDataTypeMapping.put(new Integer(15),  "SQL_REAL"         ); 
        primitiveDataTypeMapping.put(new Integer(16),  "SQL_DOUBLE"       ); 
        primitiveDataTypeMapping.put(new Integer(17),  "SQL_BOOLEAN"      );
	     
	    primitiveDataTypeMapping.put(new Integer(18),  "SQL_DATE"         ); 
	    primitiveDataTypeMapping.put(new Integer(19),  "SQL_TIME"         ); 
	    primitiveDataTypeMapping.put(new Integer(20),  "SQL_TIMESTAMP"    ); 
	    
	    primitiveDataTypeMapping.put(new Integer(22),  "SQL_DATALINK"     );	     	    
	    primitiveDataTypeMapping.put(new Integer(23),  "SQL_NCLOB"        ); 
	}

	/**
	 * Convert IBM DataType to MIR equivalent.
	 * 
	 * @param type the Column data type
	 * @return Corresponding MIRDerivedType
	 */
	private MIRDerivedType importDataType(DataType type) 
	{    
		// A null type returns null so each caller can pick its own fallback, which is the
		// undefined base type in every caller here.
		if (null==type)
		{
			return null;
		}
	    
	    MIRDerivedType mirDerivedType=null;
	    
	    if (type instanceof PredefinedDataType)
	    {
	        // For a predefined type, the MIR data type name is taken from dataTypeMapping by
	        // native name first. That table is chosen by importSystemType, which importDatabase
	        // runs before any column is read.
	        PrimitiveType primitiveType = ((PredefinedDataType)type).getPrimitiveType(); 
	        
	        // First get the specific equivalent mir data type from the vendor-specific mapping table.
	        String mirDataType = (String)dataTypeMapping.get(type.getName());
	        
	        if (21==primitiveType.getValue())
	        {
	            if (type instanceof IntervalDataType)
	            {
	                // Interval types go through the generic mapping below.
	            }
	        }
	        
	        // If there is no vendor-specific mapping, use the primitive data type. If that is undefined, 
	        //  use SQL_VARCHAR.
	        if (null == mirDataType)
	        {
	            // Fallback lookup by primitive value. For example, a native type missing from the
	            // vendor table whose primitive value is 10 becomes SQL_DECIMAL.
	            mirDataType = (String) primitiveDataTypeMapping.get(new Integer(primitiveType.getValue()));
	            if ( null == mirDataType )
	            {
	                MBC_RDA.ERR_NO_MAP_PRIMITIVE_TYPE.log(logger, primitiveType.getName());
	                mirDataType = "SQL_VARCHAR";
	            }
	                
	            // Won't get here if mirDataType != null.
	            MBC_RDA.ERR_NO_MAP_TYPE.log(logger, type.getName(), 
	                   MIRBaseTypeList.getDataTypeDisplayName(mirDataType));
	        }
	        
            // A new derived type is created on every call, even for the same native type and size,
            // so each column or argument gets its own instance added to the model.
            mirDerivedType = new MIRDerivedType();
            mirDerivedType.setNativeDataType(type.getName());
            mirDerivedType.setDataType(mirDataType);      
	        
            // Length is the string types' length or the numeric precision. Scale is read only from
            // exact numerics, so approximate numerics keep scale 0, and dates and all other kinds
            // keep both at 0.
            int length = 0;
            int scale  = 0;
            if        (type instanceof BinaryStringDataType)
            {
                length = ((BinaryStringDataType)type).getLength();
            } else if (type instanceof CharacterStringDataType)
            {
                length = ((CharacterStringDataType)type).getLength();
            } else if (type instanceof NumericalDataType)
            {
                length = ((NumericalDataType)type).getPrecision();
                if (type instanceof ExactNumericDataType)
                {
                    scale = ((ExactNumericDataType)type).getScale();
                }                   
            } 
            mirDerivedType.setLength(length);
            mirDerivedType.setScale(scale);
            
            // If length and scale are present, concatenate them to the MIR name.            
            String s = new String("");
            // Scale is appended only when a length is present. Precision 10 with scale 2 gives
            // suffix _10_2, precision 10 with scale 0 gives _10, and length 0 gives no suffix
            // whatever the scale.
            if (length > 0) {
                s = s + "_" + length;
                if (scale > 0) {
                    s = s + "_" + scale;
                }
            }
            
            // The derived type's name is given by concatenating the native type
            //  and length and scale info.
            mirDerivedType.setName(type.getName().toLowerCase() + s);        
            // The physical name uses the MIR data type name, not the native one. With a native
            // DECIMAL of precision 10 and scale 2 resolved to SQL_DECIMAL, the name is
            // decimal_10_2 and the physical name is SQL_DECIMAL_10_2.
            mirDerivedType.setPhysicalName(mirDerivedType.getDataType() + s);
            // Links the derived type to the shared base type for its logical name, creating that
            // base type on first use through getBaseType.
            mirDerivedType.addDerivedFromConcreteType(getBaseType(MIRBaseTypeList.getLogicalName(mirDerivedType.getDataType())));  
            
            model.addType(mirDerivedType);
	    }
	    else
	    if (type instanceof DistinctUserDefinedType)
	    {
	        // A distinct type or domain is imported by importing its predefined representation
	        // first. setCommon then overwrites the names, description and user properties with the
	        // user type's own.
	        DistinctUserDefinedType udt = (DistinctUserDefinedType) type;
	        
	        // The MIR derived type is built from the predefined representation.
	        PredefinedDataType pdt = udt.getPredefinedRepresentation();
	        // Without a predefined representation nothing is created; the error is logged and null
	        // is returned, like every other failure in this method.
	        if (null != pdt)
	        {
	            mirDerivedType = importDataType(pdt);
	            if (null != mirDerivedType)
	            {
	                setCommon(mirDerivedType, type);
	        
	                // Both Domains and Distinct udt are user defined (non-pre-defined types).
	                mirDerivedType.setUserDefined(true);
	                
	                // -- case: domain:       not user data type, user defined
	                // -- case: distinct udt: is  user data type, user defined
	                
	                if (type instanceof Domain)
	                {
	                    Domain domain = (Domain)type;	                
	                    // Only domains carry a default value, which becomes the initial value of
	                    // the derived type.
	                    mirDerivedType.setInitialValue(domain.getDefaultValue());
	                    mirDerivedType.setUserDataType(false);
	                }
	                else                    
	                {
	                    mirDerivedType.setUserDataType(true);
	                }                
	            }
	            else
	            {
	                MBC_RDA.ERR_DISTINCTTYPE_NO_DATATYPE.log(logger, type.getName());
	            }
	        }
	        else // based on complex data type...
	        {
	            MBC_RDA.ERR_DISTINCTTYPE_NO_REPRESENTATION.log(logger, type.getName());
	        }        
	    }
	    else
	    {
	        // Any other kind of data type is logged and yields null. Every caller in this class
	        // then substitutes the undefined base type.
	        MBC_RDA.ERR_UNSUPPORTED_DATATYPE.log(logger, type.getClass().getName(), type.getName());
	    }
	    
	    return mirDerivedType;
	}

    /**
     * Import the data type for a table column. Both the data type and the identity specifier
     * are processed.
     * 
     * @param column represents the Column whose datatype needs to be created.
     * @return MIRType
     * @throws Exception
     */
    private MIRType importColumnDataType(Column column) throws Exception
    {
        // The result is never null: it is either a derived type or the shared undefined base type
        // from getBaseType.
        MIRType mirType = null;
    
        DataType    dataType            = column.getDataType();
        IdentitySpecifier identitySpecifier = column.getIdentitySpecifier();
        
        if (null != dataType) 
        {
            mirType = importDataType(dataType);
            
            // If dataType != null && mirType == null, the import failed.
            if (null == mirType)            
            {
                MBC_RDA.ERR_COULD_NOT_CREATE_COLUMN_DATATYPE.log(logger, getDisplayName(column));
                mirType = getBaseType("undefined");
            }
            // If datatype != null && mirType != null, the import succeeded. 
            else if (identitySpecifier != null) 
            {
                // The identity goes onto the derived type built for this column alone, since
                // importDataType creates a new one per call. The cast holds because a non-null
                // result from importDataType is always a MIRDerivedType. A column whose type
                // failed to import gets no identity.
                MIRIdentity identity = new MIRIdentity();
                // Each identity value that is present is converted with toString; a null start,
                // increment, minimum or maximum is left unset.
                if (identitySpecifier.getStartValue() != null)
                    identity.setStartValue(identitySpecifier.getStartValue().toString());
                if (identitySpecifier.getIncrement() != null)
                    identity.setIncrementValue(identitySpecifier.getIncrement().toString());
                // The cycle flag is always copied, while the numeric bounds are set only when
                // present.
                identity.setCycle(identitySpecifier.isCycleOption());
                if (identitySpecifier.getMinimum() != null)
                    identity.setMinimumValue(identitySpecifier.getMinimum().toString());
                if (identitySpecifier.getMaximum() != null)
                    identity.setMaximumValue(identitySpecifier.getMaximum().toString());
                ((MIRDerivedType) mirType).addIdentity(identity);
            }
        }
        // A column without any data type gets the undefined base type.
        else 
        {
            MBC_RDA.WRN_COLUMN_NO_DATATYPE.log(logger, getDisplayName(column));
            mirType = getBaseType("undefined");
        }
        
        return mirType;
    }

	//
	// The portion of column data type import that is specific to an attribute.
	//
	private void importFeatureDataType(Column column, MIRFeature mirAttribute) throws Exception 
	{
	    // Shared by table and view columns; the attribute always receives a type because
	    // importColumnDataType never returns null.
	    MIRType mirType = importColumnDataType(column);                
	    mirAttribute.addType(mirType);
	}
	
	/**
	 * Import the IBM Database model.  Database is the root element in an IBM model.  
	 * @param database  IBM class that represents the database model.
	 * @throws MIRException
	 * @throws Exception
	 */
	private void importDatabase(Database database) throws MIRException, Exception 
	{
		// The catalog is named through setCommon before the status message, so the message shows
		// the resolved label or name.
		MIRDatabaseCatalog mirDatabaseCatalog = new MIRDatabaseCatalog();
		setCommon(mirDatabaseCatalog, database);
		MBC_RDA.STS_IMPORTING_DATABASE.log(logger, mirDatabaseCatalog.getName());

		// The vendor is upper-cased so that the substring tests in importSystemType match
		// regardless of case. The version is passed unchanged and is compared by each branch in
		// its own way.
		String vendor = database.getVendor().toUpperCase();
		String version = database.getVersion();

		mirDatabaseCatalog.setNativeVersion(version);
		// importSystemType also sets dataTypeMapping, so it has to run before importSchema reads
		// any column type.
		String mirSystemType = importSystemType(vendor, version);
		mirDatabaseCatalog.setSystemType(mirSystemType);

		// add the DatabaseCatalog to mirModel at the beginning.
		this.model.addChildPackage(mirDatabaseCatalog);

		// get all the Schemas from the data model.
		Iterator schemaIterator = database.getSchemas().iterator();
		// First pass, over each schema: create its database schema and design package, then import
		// its tables and views. Every later pass depends on the mappings made here.
		while (schemaIterator.hasNext()) 
		{
			Schema schema = (Schema) schemaIterator.next();
			
			// create new MIRDatabaseSchema
			MIRDatabaseSchema mirDatabaseSchema = new MIRDatabaseSchema();
			setCommon(mirDatabaseSchema, schema);
			
			// keep this schema for importing various model elements.
			mappingIBMtoMIR.put(schema, mirDatabaseSchema);
			
			// addChildPackage returns false on a name clash. The schema is then renamed with
			// getUniqueName against the catalog's existing children and added again.
			// mappingIBMtoMIR already holds it, so the rename does not affect lookups.
			if ( ! mirDatabaseCatalog.addChildPackage(mirDatabaseSchema) )
			{
				// Name clash: change the name to a unique name and add again.
				String name = MIRObject.getUniqueName(
						mirDatabaseSchema.getName(), 
						mirDatabaseCatalog.getChildPackageIterator(), "", "");
				mirDatabaseSchema.setName(name);				
				mirDatabaseCatalog.addChildPackage(mirDatabaseSchema);
			}
			
			MBC_RDA.STS_IMPORTING_SCHEMA.log(logger, mirDatabaseSchema.getName());
			
			// Create design package for each schema
			MIRDesignPackage mirDesignPackage = new MIRDesignPackage();
			// The design package takes the raw schema name, not the label-based name given to the
			// database schema, and an empty name becomes UNKNOWN.
			mirDesignPackage.setName(schema.getName());
			
            if (mirDesignPackage.getName().length()== 0)
            {
                mirDesignPackage.setName("UNKNOWN");
            }
            
            // not user defined.
			mirDesignPackage.setUserDefined(false);
			// Same rename-and-retry rule as for database schemas, here against the model's child
			// packages.
			if ( ! model.addChildPackage(mirDesignPackage) )
			{
				// Name clash: change the name to a unique name and add again.
				String name = MIRObject.getUniqueName(
						mirDesignPackage.getName(), 
						model.getChildPackageIterator(), "", "");
				mirDesignPackage.setName(name);				
				model.addChildPackage(mirDesignPackage);
			}
						
			mappingSchemaToDesignPackage.put(schema, mirDesignPackage);
			
			MBC_RDA.STS_IMPORTING_TABLES_VIEWS.log(logger, mirDatabaseSchema.getName());
            // Tables and views of this schema go into both the design package and the database
            // schema.
            importSchema(schema, mirDesignPackage, mirDatabaseSchema); // Import Table information
											
		}
		
		// Aliases run in their own pass after every schema's tables and views are mapped, so an
		// alias can point at a table in a schema listed later.
		MBC_RDA.STS_IMPORTING_ALIASES.log(logger);
		schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) 
		{
			Schema schema = (Schema) schemaIterator.next();
			importAliases(schema);
		}
		
		// Indices need the column attributes that importTable mapped, and they are attached to
		// classes only.
		MBC_RDA.STS_IMPORTING_INDICES.log(logger);
		schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) 
		{
			Schema schema = (Schema) schemaIterator.next();
			importIndices(schema);
		}
		
		// Import Foreign Keys
		MBC_RDA.STS_IMPORTING_FKS.log(logger);
		// Foreign keys run after all tables so that candidate keys and attributes from any schema
		// are already in mappingIBMtoMIR.
		importForeignKeys(database);

		// Import Triggers
		MBC_RDA.STS_IMPORTING_TRIGGERS.log(logger);
		// Triggers attach to the tables or views mapped in the first pass.
		importTableTriggers(database);

		// import operations (stored procedures)
		MBC_RDA.STS_IMPORTING_PROCEDURES.log(logger);
		// Procedures are placed through mappingSchemaToDesignPackage and registered in the
		// database schema from mappingIBMtoMIR.
		importOperationsAndStoredProcedures(database);		

        MBC_RDA.STS_IMPORTING_VIEW_DEPENDENCIES.log(logger);
        // View associations need every table mapped and every view listed in views.
        importViewDependencies();

		// Diagrams come last because their nodes and edges are resolved through the mappings that
		// all earlier passes made for tables, views, foreign keys and view dependencies.
		schemaIterator = database.getSchemas().iterator();
        while (schemaIterator.hasNext()) 
        {
            Schema schema = (Schema) schemaIterator.next();
            MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mappingSchemaToDesignPackage.get(schema);
            // Import diagrams
            EList annotationList = schema.getEAnnotations();
            Iterator iterAnno = annotationList.iterator();
            while (iterAnno.hasNext()) 
            {
            	EObject oAnno = (EObject) iterAnno.next();
                // Diagrams are found among the contents of the schema's annotations. Only
                // DataDiagram contents are imported, each into the design package made for that
                // schema.
                if (null != oAnno && oAnno instanceof EAnnotation) 
                {
                	EAnnotation annotation = (EAnnotation) oAnno;
                	List list = annotation.getContents();
    		        Iterator iter = list.iterator();
    		        while (iter.hasNext()) 
    		        {
    		        	EObject o = (EObject) iter.next();
    		        	if (o instanceof DataDiagram) {
    		        		DataDiagram diagram = (DataDiagram) o;
    		        		MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger, diagram.getName());
        		        	MIRClassDiagram mirDiagram = importDiagram(diagram);
        		        	mirDesignPackage.addDiagram(mirDiagram);
    		        	}
    		        }
                }
            }  	// End of diagram import
	        
        }  // End of iteration over Schemas             
	}

	private String importSystemType(String vendor, String version) 
		throws Exception
	{        
        // Each vendor branch picks a data type table and a default system type, then refines the
        // type from the version. An unknown version keeps the default and logs a warning naming
        // it. Branches are tried in order, and each is a substring match on the upper-cased
        // vendor.
        String mirSystemType = "DB2/UDB 8";
        
        if (-1 != vendor.indexOf("DB2"))
        {
            // Inside this branch, the two more specific vendor substrings are tested before the
            // general case.
            if (-1 != vendor.indexOf("ISERIES"))           
            {
                dataTypeMapping=DataTypeImportMapping.DB2_UDB_iSeries__5;
                mirSystemType = "AS/400 4";
                
                // Versions here are compared whole, ignoring case, so V5R1 matches v5r1 but not
                // V5R1M0.
                if (0==version.compareToIgnoreCase("V5R1"))               
                {
                    mirSystemType = "SQL/400";
                } 
                else if (0==version.compareToIgnoreCase("V5R2"))           
                {
                    mirSystemType = "AS/400 2";
                } 
                else if (0==version.compareToIgnoreCase("V5R3")) 
                {
                    mirSystemType = "AS/400 3";
                } 
                else if (0==version.compareToIgnoreCase("V5R4"))           
                {
                    // Keeps the default set above.
                }
                else
                {
                	MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
                }                
            }
            else if (-1 != vendor.indexOf("ZSERIES"))           
            {
                dataTypeMapping=DataTypeImportMapping.DB2_UDB_zSeries__8;
                mirSystemType = "DB2/390 8"; 
                
                // Only the exact version strings listed are recognised; any other version keeps
                // the default set just above and logs a warning.
                if (0==version.compareToIgnoreCase("V7"))           
                {
                    mirSystemType = "DB2/390 7";
                } 
                else if (0==version.compareToIgnoreCase("V8 (New-Function Mode)") ||
                         0==version.compareToIgnoreCase("V8 (Compatibility Mode)") )           
                {
                    // Noop, defaulted above.
                }
                else
                {
                    MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
                }
            }
            else
            {
                // The first version test looks for V7 anywhere in the string, and the rest test
                // prefixes. V9.7 gives the base name followed by 9, while an unmatched V10 gets 8
                // with a warning.
                dataTypeMapping=DataTypeImportMapping.DB2_UDB__V8_2;                                                
                mirSystemType="DB2/UDB ";     
                if (-1 != version.indexOf("V7"))           
                {
                    mirSystemType += "7";
                } 
                else if (version.startsWith("V6"))           
                {
                    mirSystemType += "6"; 
                } 
                else if (version.startsWith("V5"))           
                {
                    mirSystemType += "5"; 
                } 
                else if (version.startsWith("V8"))           
                {
                    mirSystemType += "8";                                                
                } 
                else if (version.startsWith("V9"))
                {
                    mirSystemType += "9";                                                
                } 
                else
                {
                	mirSystemType += "8";
                	MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
                }
            }
        }
        else
        if (-1 != vendor.indexOf(new String("ORACLE")))
        {
            dataTypeMapping=DataTypeImportMapping.Oracle__10;
            mirSystemType="ORACLE ";
            // Prefixes are tested from most to least specific, so 8.1.6 gets its own suffix while
            // 8.1.7 falls to the 8.x suffix. Anything unmatched is treated as 10.x with a warning.
            if        (version.startsWith("5"))
            {
                mirSystemType += "5";
            }
            else if (version.startsWith("6"))
            {
                mirSystemType += "6"; 
            }
            else if (version.startsWith("7.0"))
            {
                mirSystemType += "7.0";
            }
            else if (version.startsWith("7.1"))
            {
                mirSystemType += "7.1";
            }
            else if (version.startsWith("7.2"))
            {
                mirSystemType += "7.2"; 
            }
            else if (version.startsWith("7.3"))
            {
                mirSystemType += "7.3";
            }
            else if (version.startsWith("8.1.5"))
            {
                mirSystemType += "8.1.5";
            }
            else if (version.startsWith("8.1.6"))
            {
                mirSystemType += "8.1.6";
            }
            else if (version.startsWith("8"))
            {
                mirSystemType += "8.x";
            }
            else if (version.startsWith("9"))
            {
                mirSystemType += "9.x";
            }
            else if (version.startsWith("10"))
            {
                mirSystemType += "10.x";
            }  
            else
            {
                mirSystemType += "10.x";                                                
                MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);                        
            }            
        }
        else if (-1 != vendor.indexOf("INFORMIX"))
        {
            dataTypeMapping=DataTypeImportMapping.Informix__9_4;       
            
            // The default is set before the prefix tests, so an unmatched version keeps it and
            // only adds a warning.
            mirSystemType="INFORMIX 9.x";
            if        (version.startsWith("4"))
            {
                mirSystemType = "INFORMIX 4.x";
            }
            else if (version.startsWith("5"))
            {
                mirSystemType =  "INFORMIX 5.x";
            }
            else if (version.startsWith("6"))
            {
                mirSystemType =  "INFORMIX 6.x"; 
            }
            else if (version.startsWith("7"))
            {
                mirSystemType =  "INFORMIX 7.x";
            }
            else if (version.startsWith("8"))
            {
                mirSystemType =  "INFORMIX 8.x";
            }
            else if (version.startsWith("9"))
            {
                mirSystemType =  "INFORMIX 9.x";
            }
            else
            {
                MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);                        
            }
        }
        else if (-1 != vendor.indexOf("SQL SERVER"))
        {
            dataTypeMapping=DataTypeImportMapping.SQL_Server__2000;       
            
            mirSystemType = "SQL Server 2000";
            // Only the listed older prefixes and the 2000 prefix are recognised; others keep the
            // default with a warning.
            if (version.startsWith("4"))
            {
                mirSystemType =  "SQL Server 4.x";
            }
            else if (version.startsWith("6"))
            {
                mirSystemType =  "SQL Server 6.x"; 
            }
            else if (version.startsWith("7"))
            {
                mirSystemType =  "SQL Server 7.x";
            }
            else if (version.startsWith("2000"))
            {
                // Keeps the default set above.
            }  
            else
            {
                MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
            }
        }
        else if (-1 != vendor.indexOf("SYBASE"))
        {
            dataTypeMapping=DataTypeImportMapping.Sybase__12_x;       
            mirSystemType = "SYBASE AS Enterprise 12.5";
            // Exact, case-insensitive match against one version string; anything else keeps the
            // same default and logs a warning.
            if (0==version.compareToIgnoreCase("12.x"))
            {
                // Keeps the default set above.
            }                   
            else
            {
                MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);    
            } 
        }
        else if (-1 != vendor.indexOf("CLOUDSCAPE"))
        {
            // This vendor is logged as unsupported, yet it still gets its own data type table,
            // paired with the default system type.
            dataTypeMapping=DataTypeImportMapping.IBM_Cloudscape__10_0;
            mirSystemType = "DB2/UDB 8";
            MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger, vendor, mirSystemType);    
        }
        else if (-1 != vendor.indexOf("TERADATA"))
        {
            dataTypeMapping=DataTypeImportMapping.Teradata__2_x;                       
            mirSystemType = "Teradata 2.x";
            if (0==version.compareToIgnoreCase("V2.x"))
            {
                // Keeps the default set above.
            }                   
            else
            {
                MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);    
            } 
        }
        else
        {
            // Unsupported vendor: fall back to DB2/UDB 8.
            mirSystemType = "DB2/UDB 8";   
            // Unknown vendors use the same table and system type as the general case of the first
            // branch, with a warning.
            dataTypeMapping=DataTypeImportMapping.DB2_UDB__V8_2;            
            MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger, vendor, mirSystemType);
        }
        
        return mirSystemType;
} // End of method

	/**
	 * Gateway import function for tables and views.
	 * 
	 * @param schema
	 * @throws Exception
	 */
	private void importSchema(Schema schema, MIRDesignPackage mirSchemaDesignPackage, MIRDatabaseSchema mirDatabaseSchema)
			throws Exception 
	{
		
		// Alias tables are skipped here and handled by importAliases once every schema's tables
		// are mapped. Persistent tables become classes and the three view-like kinds become view
		// entities; any other table kind is ignored.
		Iterator tableIterator = schema.getTables().iterator();
		while (tableIterator.hasNext()) 
		{
			Table table = (Table) tableIterator.next();
			if ( table instanceof DB2Alias )
			{
				// Create the synonyms later on.
				continue;
			}
			if (table instanceof PersistentTable)
			{
				MIRClass mirClass = this.importTable((PersistentTable) table);
				// On a name clash inside the design package, the class is renamed with
				// getUniqueName and added again. Its mapping entry keeps pointing at the same
				// object.
				if ( ! mirSchemaDesignPackage.addModelElement(mirClass) )
				{
					// Name clash: change the name to a unique name and add again.
					String name = MIRObject.getUniqueName(
							mirClass.getName(), 
							mirSchemaDesignPackage.getModelElementIterator(), "", "");
					mirClass.setName(name);				
					mirSchemaDesignPackage.addModelElement(mirClass);
				}
				
				mirDatabaseSchema.addModelObject(mirClass);
			} 
			else if (table instanceof ViewTable
					|| table instanceof DB2MaterializedQueryTable
                    || table instanceof MaterializedView)
			{
				MIRSQLViewEntity mirSQLViewEntity = this.importView((DerivedTable) table);

				mirSchemaDesignPackage.addModelElement(mirSQLViewEntity);
                mirDatabaseSchema.addModelObject(mirSQLViewEntity);
			}
		}		
	}
	
	/**
	 * Import database indices
	 * 
	 * @param schema
	 * @throws Exception
	 */
	private void importIndices(Schema schema) throws Exception 
	{
		
		// Only mapped objects reporting element type 13 get their indices imported. Unmapped
		// tables and mapped objects of other element types are skipped.
		Iterator tableIterator = schema.getTables().iterator();
		while (tableIterator.hasNext()) 
		{
			
			Table table = (Table) tableIterator.next();
			MIRObject mirObject = (MIRObject) mappingIBMtoMIR.get(table);
			if ( mirObject != null && mirObject.getElementType() == 13 ) 
			{
				this.importTableIndex(table, (MIRClass) mirObject);				
			}
		}		
	}
	
	/**
	 * @param routine IBM Routine object
	 * @return the imported MIROperation (MIR Stored Procedure)
	 * @throws MIRException
	 */
    private MIROperation importRoutine(Routine routine) throws MIRException 
    {
        // Only procedures are imported; functions and any other routine kind return null, which
        // importOperationsAndStoredProcedures skips.
        if (routine instanceof Procedure)
        {
            MIRStoredProcedure mirStoredProcedure = new MIRStoredProcedure();
            setCommon(mirStoredProcedure, routine);
            // A non-empty specific name replaces the physical name that setCommon set.
            if ( routine.getSpecificName() != null && routine.getSpecificName().length() > 0)
            {
            	mirStoredProcedure.setPhysicalName(routine.getSpecificName());
            }
            
            Source source = routine.getSource();
            if (source != null)
            {
                // The routine body text is kept as the procedure's semantics when a source exists.
                String semantics = source.getBody();
                mirStoredProcedure.setSemantics(semantics);                         
            }
            
            Iterator parameterIterator = routine.getParameters().iterator();
            while (parameterIterator.hasNext()) 
            {
                Parameter parameter = (Parameter) parameterIterator.next();
                MIRArgument mirArgument = new MIRArgument();
                setCommon(mirArgument, parameter);
                
                // Position is the argument count before this argument is added, so arguments are
                // numbered from 0 in source order.
                mirArgument.setPosition((short) mirStoredProcedure.getArgumentCount());

                DataType d = parameter.getDataType();
                MIRType  t = null;
                if (d != null )
                {
                    t = importDataType(d);
                }
                
                // A missing or unconvertible parameter type falls back to the shared undefined
                // base type, so every argument gets a type.
                if (t != null )
                {
                    mirArgument.addType(t);
                }
                else
                {
                    mirArgument.addType(getBaseType("undefined"));
                }                
                mirStoredProcedure.addArgument(mirArgument);
            }
            // The procedure goes into the design package of the routine's own schema. A name clash
            // renames it with getUniqueName and adds it again, as for schemas.
            MIRDesignPackage mirDesignPackage = (MIRDesignPackage) 
                mappingSchemaToDesignPackage.get(routine.getSchema());
            
            if ( ! mirDesignPackage.addStoredProcedure(mirStoredProcedure) )
            {
				// Name clash: change the name to a unique name and add again.
				String name = MIRObject.getUniqueName(
						mirStoredProcedure.getName(), 
						mirDesignPackage.getStoredProcedureIterator(), "", "");
				mirStoredProcedure.setName(name);				
				mirDesignPackage.addStoredProcedure(mirStoredProcedure);
            }
            
            return mirStoredProcedure;
            
        } else if (routine instanceof Function )
        {
            // Functions are not imported.
            return null;
            
        }       
        return null;
    }

	private void importOperationsAndStoredProcedures(Database database)
			throws MIRException 
	{
		// Each imported procedure is also registered in its schema's database schema, found
		// through mappingIBMtoMIR. Null results from importRoutine are skipped.
		Iterator schemaIterator = database.getSchemas().iterator();
		while ( schemaIterator.hasNext())
		{
			MIROperation op;
			Schema schema = (Schema) schemaIterator.next();
			MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(schema);
			
			Iterator routineIterator = schema.getRoutines().iterator();
			while ( routineIterator.hasNext())
			{
				Routine routine = (Routine) routineIterator.next();
				
				op = importRoutine( routine );
				if ( op == null )
				{
					continue;
				}
				
				mirDatabaseSchema.addModelObject(op);
			}
		}
	}
	
	/**
	 * Import triggers
	 * 
	 * @param database Reference to the IBM Database.
	 * @throws MIRException
	 */
	private void importTableTriggers(Database database) throws MIRException 
	{
		// Walks every schema's triggers; importTableTrigger finds each trigger's owner through
		// mappingIBMtoMIR.
		Iterator schemaIterator = database.getSchemas().iterator();
		while ( schemaIterator.hasNext())
		{
			Schema schema = (Schema) schemaIterator.next();

			// The trigger is attached to its subject table or view,
	        // so triggers are imported after tables and views.
			Iterator triggerIterator = schema.getTriggers().iterator();			
			while ( triggerIterator.hasNext())
			{
				
				Trigger trigger = (Trigger) triggerIterator.next();
				this.importTableTrigger(trigger);
			}
		}
	}
	
	private void importAliases(Schema schema) throws Exception {
		// Three alias-like table kinds each expose their target through a different getter, and
		// each alias and target pair goes to importAlias. All other tables are ignored here.
		Iterator tableIterator = schema.getTables().iterator();
		while (tableIterator.hasNext()) 
		{
			Table table =  (Table) tableIterator.next();
            if ( table instanceof DB2Alias ) 
            {
            	DB2Alias alias = (DB2Alias) table;
                Table source = alias.getAliasedTable();
            	importAlias(alias, source);
            } 
            else if ( table instanceof Synonym)
            {
                Synonym s = (Synonym) table;
                Table source = s.getTable(); // not getReferencedObject.
            	importAlias(s, source);
            }
            else if ( table instanceof ZSeriesSynonym) 
            {
            	ZSeriesSynonym s = (ZSeriesSynonym) table;
                Table source = s.getSynonymedTable();
            	importAlias(s, source);
            }
        } 		
	}

	private void importAlias(Table alias, Table source) {
        // An alias is dropped silently when its target is missing or unmapped, such as a table
        // kind importSchema ignores. An alias whose target is another alias resolves only if that
        // target was processed earlier in this pass.
        if ( source == null )
        {
        	return;
        }
    
        MIRModelObject mirTarget = (MIRModelObject) mappingIBMtoMIR.get(source);
        
        if (mirTarget == null)
        {
            return;
        }
        
        // The synonym is recorded in mappingIBMtoMIR, so a later alias can target it. It is placed
        // in the database schema of the alias's own schema and attached to the target object.
        MIRSynonym mirSynonym = new MIRSynonym();
        setCommon(mirSynonym, alias);  
        mappingIBMtoMIR.put(alias, mirSynonym);
        
        MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(alias.getSchema());
        mirDatabaseSchema.addModelObject(mirSynonym);
        mirTarget.addSynonym(mirSynonym);
	}

	
	/**
	 * Import this specific table
	 * 
	 * @param persistentTable
	 * @return MIRClass specific to the table.
	 * @throws Exception
	 */
	private MIRClass importTable(PersistentTable persistentTable)
			throws Exception {
		
		// The class and its columns are mapped before importTableConstraints runs, because
		// candidate keys look up their members' attributes in mappingIBMtoMIR.
		short position = 0;
		MIRClass mirClass = new MIRClass();
		setCommon(mirClass, persistentTable);
		mirClass.setCppClassType((byte) 0);
		mirClass.setCppPersistent(true);
		mappingIBMtoMIR.put(persistentTable, mirClass);
		
		//Import Columns of the table
		Iterator colummIterator = persistentTable.getColumns().iterator();
		while (colummIterator.hasNext()) {
			Column column = (Column) colummIterator.next();
			MIRAttribute mirAttribute = new MIRAttribute();
			setCommon(mirAttribute, column);
			mappingIBMtoMIR.put(column, mirAttribute);
			
			position++; // Start from 1
			mirAttribute.setPosition(position);
			// A nullable column becomes an optional attribute, and the column's default value text
			// is copied as the initial value.
			mirAttribute.setOptional(column.isNullable());
			mirAttribute.setInitialValue(column.getDefaultValue());
			
			// The column type is imported per column, so identical native types still produce
			// separate derived types.
			importFeatureDataType(column, mirAttribute);
        
			mirClass.addFeature(mirAttribute); 
		}
		
		// Import different kind of table constraints
		importTableConstraints(persistentTable, mirClass);
		
		return mirClass;
	}
	
    /**
     * @param viewTable
     * @return the imported view entity
     * @throws Exception
     */
    private MIRSQLViewEntity importView(DerivedTable viewTable)
        throws Exception 
    {
        // The entity is recorded in views and mappingIBMtoMIR before its columns are read. View
        // columns themselves are never mapped, so the foreign key and index passes cannot find
        // them.
        MIRSQLViewEntity mirSQLViewEntity = new MIRSQLViewEntity();
        setCommon(mirSQLViewEntity, viewTable);
        mappingIBMtoMIR.put(viewTable, mirSQLViewEntity);
        views.add(mirSQLViewEntity);
        
        // The two materialized kinds are tested before the plain view kind; any other derived
        // table keeps the entity's default view type.
        if ( viewTable instanceof DB2MaterializedQueryTable)
        {
        	mirSQLViewEntity.setViewType((byte) 3);
        } else
        if ( viewTable instanceof MaterializedView) 
        {
        	mirSQLViewEntity.setViewType((byte) 2);
        } else
        if ( viewTable instanceof ViewTable) 
        {
        	mirSQLViewEntity.setViewType((byte) 0);
        }
        
        String sqlStatement = viewTable.getQueryExpression().getSQL();
        if (sqlStatement != null && sqlStatement.length() > 0) 
        {
            // The first six characters are compared to CREATE, ignoring case. create view V as
            // select ... is stored as a full statement with type 2, and select * from T with type
            // 1. A statement shorter than six characters takes the second branch.
            if (sqlStatement.length() >= 6 &&
                sqlStatement.substring(0, 6).compareToIgnoreCase("CREATE") == 0) 
            {
                // Full create statement.
                mirSQLViewEntity.setViewStatement(sqlStatement);
                mirSQLViewEntity.setViewStatementType((byte) 2);
            } 
            else 
            {
                // View statement only.
                mirSQLViewEntity.setViewStatement(sqlStatement);
                mirSQLViewEntity.setViewStatementType((byte) 1);
            }
        }
        
        // Import view attributes
        Iterator colummIterator = viewTable.getColumns().iterator();
        while (colummIterator.hasNext()) {
            Column column = (Column) colummIterator.next();

            MIRSQLViewAttribute mirSQLViewAttribute = new MIRSQLViewAttribute();
            setCommon(mirSQLViewAttribute, column);
           
            importFeatureDataType(column, mirSQLViewAttribute);
            
            // Position is the feature count before adding, so the first view column gets 0 and the
            // third gets 2.
            short position = (short) mirSQLViewEntity.getFeatureCount(); // Positions start from 0
            mirSQLViewAttribute.setPosition(position);
            mirSQLViewEntity.addFeature(mirSQLViewAttribute);
        }        
        return mirSQLViewEntity;
    }
	
	/**
	 * Import Foreign Keys
	 * 
	 * @param database 
	 * @throws Exception
	 */
	private void importForeignKeys(Database database) throws Exception {
		
		// Walks every constraint of every persistent table again, now that all candidate keys
		// exist. A foreign key is skipped when its referenced unique constraint, that constraint's
		// candidate key, or either table is unmapped; the mapping gaps are logged.
		Iterator schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) 
		{
			Schema schema = (Schema) schemaIterator.next();
			
			Iterator tableIterator = schema.getTables().iterator();
			while (tableIterator.hasNext()) 
			{
				Table table = (Table) tableIterator.next();
				if ( !( table instanceof PersistentTable))
				{
					continue;
				}
				
				Iterator constraintsIterator = ((PersistentTable)table).getConstraints().iterator();
				while (constraintsIterator.hasNext()) 
				{
					Constraint constraint= (Constraint) constraintsIterator.next();
					if (!(constraint instanceof ForeignKey)) 
					{
						continue;
					}
					
					ForeignKey foreignKey = (ForeignKey) constraint;
					// A foreign key without a referenced unique constraint is skipped without a
					// message.
					UniqueConstraint uniqueConstraint = foreignKey.getUniqueConstraint();
					if ( null == uniqueConstraint)
					{
						continue;
					}
					
					MIRCandidateKey mirCandidateKey = (MIRCandidateKey) mappingIBMtoMIR.get(uniqueConstraint);
					if ( null == mirCandidateKey )
					{
						MBC_RDA.ERR_COULD_NOT_FIND_CK.log(logger, uniqueConstraint.getName());
						continue;
						
					}
					
					Table uniqueConstraintTable = uniqueConstraint.getBaseTable();
					Table foreignKeyTable = foreignKey.getBaseTable();
					MIRClass mirUniqueConstraintTable = (MIRClass) mappingIBMtoMIR.get(uniqueConstraintTable);
					if ( null == mirUniqueConstraintTable )
					{
						MBC_RDA.ERR_COULD_NOT_FIND_UNIQUE_CONSTRAINT_TABLE.log(logger, uniqueConstraintTable.getName(), uniqueConstraint.getName());
						continue;
						
					}
					
					MIRClass mirForeignKeyTable = (MIRClass) mappingIBMtoMIR.get(foreignKeyTable);
					if ( null == mirForeignKeyTable )
					{
						MBC_RDA.ERR_COULD_NOT_FIND_FK_TABLE.log(logger, foreignKeyTable.getName(), foreignKey.getName());
						continue;
					}
					
					// The foreign key is mapped so that importDiagram can turn its diagram edge
					// into an association projection.
					MIRForeignKey mirForeignKey = new MIRForeignKey();
					setCommon(mirForeignKey, foreignKey);
					mappingIBMtoMIR.put(foreignKey, mirForeignKey);
					
					// Add reference to Candidate Key.
					mirForeignKey.addCandidateKey(mirCandidateKey);
					// A foreign key whose candidate key or tables were not mapped was skipped
					// above, so both tables can be dereferenced here and below.
					mirForeignKeyTable.addKey(mirForeignKey);
					
					// A member count mismatch is only logged; the loop below still pairs members
					// by index.
					if ( foreignKey.getMembers().size() != uniqueConstraint.getMembers().size() ) 
					{
						MBC_RDA.ERR_FK_CONSTRAINT_INCONSISTENT.log(logger, foreignKey.getName());
						
					}
						
					// Add attributes to the foreign key table.
					for (int memberCount = 0; memberCount < foreignKey.getMembers().size(); memberCount++) 
					{
						Column column = (Column) foreignKey.getMembers().get(memberCount);
						// Foreign key columns were mapped when their own table was imported. An
						// unmapped column is logged and left out of the key.
						MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(column);
						
						if (null != mirAttribute)
						{
							// Add attribute
							mirForeignKey.addAttribute(mirAttribute);
							
							// Members are paired by index, so the foreign key and unique
							// constraint member lists must be in matching order; when the sizes
							// differ an error is logged, and members of a longer foreign key list
							// past the end of the referenced list get no role name map.
							if ( memberCount >= uniqueConstraint.getMembers().size() )
							{
								continue;
							}
							Column referencedColumn = (Column) uniqueConstraint.getMembers().get(memberCount);
							MIRAttribute mirReferencedAttribute = (MIRAttribute) mappingIBMtoMIR.get(referencedColumn);
							if ( null == mirReferencedAttribute )
							{
								MBC_RDA.ERR_COULD_NOT_FIND_FK_REF_COLUMN.log(logger, getDisplayName(referencedColumn), foreignKey.getName(), getDisplayName(column));
								continue;
							}
							
							
							// A missing referenced attribute is logged and skipped above, so this
							// comparison sees it mapped. A role name map is recorded only
							// when the referenced and referencing column names differ; for
							// example, a referenced ID with a referencing CUST_ID gets a map,
							// while ID to ID gets none.
							if (mirReferencedAttribute.getName().compareTo(mirAttribute.getName()) != 0) 
							{
								MIRAssociationRoleNameMap mirAssociationRoleNameMap = new MIRAssociationRoleNameMap();
								mirForeignKey.addAssociationRoleNameMap(mirAssociationRoleNameMap);
								mirAssociationRoleNameMap.addSourceAttribute(mirReferencedAttribute);
								mirAssociationRoleNameMap.addDestinationAttribute(mirAttribute);
							}
							
						}
						else
						{
							MBC_RDA.ERR_COULD_NOT_FIND_FK_COLUMN.log(logger, getDisplayName(column), foreignKey.getName());
						}
						
						
					}
					
					// create new Association
					MIRAssociation mirAssociation = new MIRAssociation();
					// The association lives in the foreign key table's design package. Aggregation
					// starts false and may be set from the annotation below.
					mirAssociation.setAggregation(false);
					mirForeignKeyTable.getDesignPackage().addModelElement(mirAssociation);

					// create parent association role
					MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
					// The parent role belongs to the referenced table, and the child role below
					// belongs to the referencing table and owns the foreign key.
					mirAssociation.addAssociationRole(parentAssociationRole);
					mirUniqueConstraintTable.addAssociationRole(parentAssociationRole);
					parentAssociationRole.setMultiplicity("0..1");
					parentAssociationRole.setSource(true);
					
					// create child  association role
					MIRAssociationRole childAssociationRole = new MIRAssociationRole();
					mirAssociation.addAssociationRole(childAssociationRole);
					mirForeignKeyTable.addAssociationRole(childAssociationRole);
					childAssociationRole.addForeignKey(mirForeignKey);
					// Default multiplicities are 0..1 on the referenced side and 0..* on the
					// referencing side; the annotation below can override both.
					childAssociationRole.setMultiplicity("0..*");
					// The child role is the destination of the association.
					childAssociationRole.setSource(false);
					
					// Delete and update rules are set on the child role only.
					childAssociationRole.setOnDelete(convertReferentialActionType(foreignKey.getOnDelete()));
					childAssociationRole.setOnUpdate(convertReferentialActionType(foreignKey.getOnUpdate()));
					
					// The FK_MODELING_RELATIONSHIP annotation holds relationship details. The
					// value under FK_PARENT_ROLE_NAME names the child role, and FK_CHILD_ROLE_NAME
					// names the parent role. Absent keys leave the roles unchanged.
					EAnnotation ea = foreignKey.getEAnnotation("FK_MODELING_RELATIONSHIP");
					if (ea != null) {
						EMap em = ea.getDetails();
						// Process annotation content
						String fk_parent_role_name = (String) em.get("FK_PARENT_ROLE_NAME");
						if (null != fk_parent_role_name) {
							childAssociationRole.setName(fk_parent_role_name);
						}
						String fk_child_role_name = (String) em.get("FK_CHILD_ROLE_NAME");
						if (null != fk_child_role_name) {
							parentAssociationRole.setName(fk_child_role_name);
						}
						String isIdentifyingRelationship = (String) em.get("FK_IS_IDENTIFYING_RELATIONSHIP");
						if (null != isIdentifyingRelationship) {
							// Identifying only when the value is exactly true, case-sensitive; any
							// other value, such as TRUE, clears aggregation.
							mirAssociation.setAggregation(isIdentifyingRelationship.compareTo("true") == 0);
						}
						
						String parentMultiplicity = (String) em.get("FK_PARENT_MULTIPLICITY"); 
						if (parentMultiplicity != null) {
							// Only 1 and 0..1 change the parent multiplicity; other values keep
							// the default.
							if (parentMultiplicity.equals("1")) {
								parentAssociationRole.setMultiplicity("1");
							} else if (parentMultiplicity.equals("0..1")) {
								parentAssociationRole.setMultiplicity("0..1");
							}
						}
						
						String childMultiplicity = (String) em.get("FK_CHILD_MULTIPLICITY"); 
						if (childMultiplicity != null) {
							// A child value of * maps to 0..*, while 1, 1..* and 0..1 are kept as
							// given; anything else leaves 0..*.
							if (childMultiplicity.equals("*")) {
								childAssociationRole.setMultiplicity("0..*");
							} else if (childMultiplicity.equals("1")) {
								childAssociationRole.setMultiplicity("1");
							} else if (childMultiplicity.equals("1..*")) {
								childAssociationRole.setMultiplicity("1..*");
							} else if (childMultiplicity.equals("0..1")) {
								childAssociationRole.setMultiplicity("0..1");
							}
						}									
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	private byte convertReferentialActionType(ReferentialActionType actionType) {
		// Translates the five referential action literals to MIR codes by equality; any other
		// literal yields 0.
		if (actionType.equals(ReferentialActionType.CASCADE_LITERAL)) {
			return 2;
		}
		else if (actionType.equals(ReferentialActionType.NO_ACTION_LITERAL)) {
			return 1;
		}
		else if (actionType.equals(ReferentialActionType.RESTRICT_LITERAL)) {
			return 3;
		}
		else if (actionType.equals(ReferentialActionType.SET_DEFAULT_LITERAL)) {
			return 5;
		}
		else if (actionType.equals(ReferentialActionType.SET_NULL_LITERAL)) {
			return 4;
		}
		else {
			return 0; // unknown
		}		
	}
	
	/**
	 * Import table constraints. 
	 * 
	 * @param persistentTable
	 * @param mirClass
	 * @throws Exception
	 */
	private void importTableConstraints(PersistentTable persistentTable, MIRClass mirClass)
		throws Exception 
	{
		
		// Runs inside importTable after the columns are mapped. Unique constraints, primary keys
		// included, become candidate keys mapped for importForeignKeys, and check constraints
		// become business rules. Other constraints, such as foreign keys, are left to
		// importForeignKeys.
		Iterator constraintsIterator = persistentTable.getConstraints().iterator();
		while (constraintsIterator.hasNext()) {
			Constraint constraint = (Constraint) constraintsIterator.next();
				
			if ( constraint instanceof UniqueConstraint )
			{					
				// Import candidate keys.
				MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
				// Every unique constraint is marked as a unique key. Members whose column has no
				// mapped attribute are left out silently.
				mirCandidateKey.setUniqueKey(true);
				setCommon(mirCandidateKey, constraint);
				mappingIBMtoMIR.put(constraint, mirCandidateKey);
				
				// Add attributes to the candidate key.
				Iterator membersIterator = ((ReferenceConstraint) constraint).getMembers().iterator();
				while (membersIterator.hasNext()) 
				{
					Column column = (Column) membersIterator.next();
					MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(column);
					if (null != mirAttribute)
					{
						mirCandidateKey.addAttribute(mirAttribute);
					}				
				}
				
				// A primary key is linked to the class as its primary key in addition to being
				// added as a key below.
				if ( constraint instanceof PrimaryKey )
				{
					// Add it as primary key to the class.
					mirCandidateKey.addPrimaryOfClass(mirClass);
				}				
				
				mirClass.addKey(mirCandidateKey);				
				
			} else if ( constraint instanceof CheckConstraint)
			{
				MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
				// Check constraints become business rules of type 3. Each rule is attached to the
				// class and registered at model level, and the condition's SQL text becomes its
				// value when present.
				mirBusinessRule.setType((byte) 3);
				this.setCommon(mirBusinessRule, constraint);
				mappingIBMtoMIR.put(constraint, mirBusinessRule);
				SearchCondition s = ((CheckConstraint)constraint).getSearchCondition();
                if ( s != null )
                {
                    mirBusinessRule.setValue(s.getSQL());
                }
				mirClass.addAssociatedBusinessRule(mirBusinessRule);
				model.addBusinessRule(mirBusinessRule);
			}
		}
	}
	
	private byte importActionTriggerType(ActionTimeType actionTriggerType)
			throws MIRException 
	{
		// Comparison is by literal identity; anything other than AFTER or INSTEADOF, including a
		// null action time, yields 0.
		if ( actionTriggerType == ActionTimeType.AFTER_LITERAL)
		{
			return 1;
		} else if ( actionTriggerType == ActionTimeType.INSTEADOF_LITERAL)
		{
			return 2;
		}
		
		//If not AFTER or INSTEADOF must be BEFORE.
		return 0;
	}
	
	private void importTableTrigger(Trigger trigger)
			throws MIRException 
	{
		MIRTrigger mirTrigger = new MIRTrigger();
		setCommon(mirTrigger, trigger);
		
		String sqlStatement = new String("");
		// Each action statement's SQL is appended followed by a newline, so statements A and B
		// give A\nB\n, and no statements give an empty string.
		Iterator statementIterator = trigger.getActionStatement().iterator();
		while ( statementIterator.hasNext())
		{
			SQLStatementDefault sqlStatementDefault = (SQLStatementDefault) statementIterator.next();
			sqlStatement += sqlStatementDefault.getSQL() + "\n";
		}
		
		mirTrigger.setSemantics(sqlStatement);
		// The action time and the three event flags are copied directly; a trigger may fire on
		// several events at once.
		mirTrigger.setTriggerType(this.importActionTriggerType(trigger.getActionTime()));
		mirTrigger.setFireOnUpdate(trigger.isUpdateType());
		mirTrigger.setFireOnInsert(trigger.isInsertType());
		mirTrigger.setFireOnDelete(trigger.isDeleteType());
		mirTrigger.getDataPackage();
		// The trigger becomes an operation of its subject's class or view entity. If the subject
		// was not mapped, the trigger gets no owner but is still added to its schema below.
		MIRModelObject mirModelObject = (MIRModelObject) mappingIBMtoMIR.get(trigger.getSubjectTable());
		if ( mirModelObject instanceof MIRClass) 
		{
			MIRClass mirClassTarget = (MIRClass)mirModelObject;
			mirClassTarget.addOperation(mirTrigger);
		} else if ( mirModelObject instanceof MIRSQLViewEntity )
		{
			MIRSQLViewEntity mirViewTarget = (MIRSQLViewEntity)mirModelObject;
			mirViewTarget.addOperation(mirTrigger);
		}
		
		// The trigger's schema was mapped by importDatabase's first pass.
		MIRDatabaseSchema mirSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(trigger.getSchema());
		mirSchema.addModelObject(mirTrigger);
	}
	
	// Maps the index member increment type to the MIR sort order.
	private void setIndexMemberOrderType(MIRIndexMember mirIndexMember, IndexMember indexMember)
			throws MIRException 
	{
		// Any increment type other than ASC or DESC, including null, gives sort order 0.
		if ( indexMember.getIncrementType() == IncrementType.ASC_LITERAL)
		{
			mirIndexMember.setSortOrder((byte)1);		
		} else if ( indexMember.getIncrementType() == IncrementType.DESC_LITERAL)
		{
			mirIndexMember.setSortOrder((byte)2);		
		} else
		{
			mirIndexMember.setSortOrder((byte)0);		
		}
	}
	
	private void importTableIndex(Table table, MIRClass mirClass) throws Exception 
	{
		// Each index goes into the database schema of the index's own schema, found through
		// mappingIBMtoMIR, and is attached to the class.
		Iterator indexIterator = table.getIndex().iterator();
		while ( indexIterator.hasNext())
		{
			Index index = (Index) indexIterator.next();
			
			MIRIndex mirIndex = new MIRIndex();			
			this.setCommon(mirIndex, index);
			mirIndex.setClustered(index.isClustered());
			mirIndex.setUnique(index.isUnique());						
			// The index schema may be null.
			Schema schema = index.getSchema();
			// An index without a schema is attached only to the class.
			if ( null != schema )
			{
				MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(schema);
				if ( null == mirDatabaseSchema)
				{
					MBC_RDA.ERR_COULD_NOT_FIND_INDEX_SCHEMA.log(logger, getDisplayName(schema), getDisplayName(index));
				}
				else
				{
					mirDatabaseSchema.addModelObject(mirIndex);
				}
				
			}
			
			int membersSize = index.getMembers().size();
			// Members keep their source order, numbered from 0, and each takes its sort order from
			// its increment type.
			for ( int memberCount = 0 ; memberCount < membersSize ; memberCount++)
			{
				IndexMember indexMember = (IndexMember) index.getMembers().get(memberCount);
				Column column = indexMember.getColumn();
				MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(column);
				if (null == mirAttribute)
				{
					MBC_RDA.ERR_COULD_NOT_FIND_INDEX_COLUMN.log(logger, getDisplayName(schema), getDisplayName(index));					
				}				
				
				MIRIndexMember mirIndexMember = new MIRIndexMember();
				setCommon(mirIndexMember, indexMember);
				mirIndexMember.setPosition((short)memberCount);
				setIndexMemberOrderType(mirIndexMember, indexMember);
				mirIndexMember.addAttribute(mirAttribute);
				mirIndex.addIndexMember(mirIndexMember);
			}

			mirClass.addIndex(mirIndex);

            // An index made only of included members is first attached to the class and then
            // deleted, with an error logged.
            int includedMembersSize = index.getIncludedMembers().size();
            if ( includedMembersSize > 0 && 0 == membersSize)
            {
                // An index with only included members is dropped.
                 MBC_RDA.ERR_INDEX_INCLUDED_MEMBERS.log(logger, getDisplayName(index));
                 mirIndex.delete();
            }
		}
		
	}
    
    private void importViewDependencies()
    {
        // For each view entity, its source derived table is found through sqlObjectByModelObject.
        // Each dependency whose target table maps to a classifier becomes a view association from
        // that classifier to the view.
        Iterator iter = views.iterator();
        MIRSQLViewEntity mirView;
        Dependency d ;
        while(iter.hasNext())
        {
            mirView = (MIRSQLViewEntity)iter.next();
            DerivedTable view = (DerivedTable)sqlObjectByModelObject.get(mirView);
            Iterator depIter = view.getDependencies().iterator();            
            while(depIter.hasNext())
            {
                d = (Dependency)depIter.next();
                EObject obj = d.getTargetEnd();
                MIRObject sourceObject = null;
                MIRClassifier sourceClassifier = null;
                if (obj != null && obj instanceof Table)
                {
	        		// Targets that are not tables, or tables no pass mapped, leave sourceObject
	        		// null, and the dependency is skipped.
	        		sourceObject = (MIRObject)mappingIBMtoMIR.get(obj);
                }
                if (sourceObject != null && sourceObject instanceof MIRClassifier)
                    sourceClassifier = (MIRClassifier)sourceObject;
                if (sourceClassifier == null)
                    continue;
        		MIRSQLViewAssociation sqlva = new MIRSQLViewAssociation();
        		this.setCommon(sqlva, d);
        		// Mapped by dependency so that importDiagram can draw the matching edge as a
        		// projection of this association.
        		mappingIBMtoMIR.put(d,sqlva);
                sqlva.addDesignPackage(mirView.getDesignPackage());
                sqlva.addSourceClassifier(sourceClassifier);
                sqlva.addDestinationSQLViewEntity(mirView);
                // The sequence is the view's association count read after this association is
                // linked to it, so it follows the order of the view's dependencies.
                sqlva.setSQLTableSequence((short)mirView.getDestinationOfSQLViewAssociationCount());
		
            }
        }
    }
    
    //////////////////////////////////////////////////////////
    // Diagram import. 
    
    // Scaling factors are defined in the physical model exporter.
    public int scaleX(int rdaValue)
    {
        // Converts a diagram coordinate to MIR units by integer division by the exporter's factor.
        // The result truncates toward zero, so scaling back only reproduces the original up to
        // that rounding.
        int v = rdaValue / PhysicalModelExport.X_FACTOR;
        return v;               
    }
    
    public int scaleY(int rdaValue)
    {
        // Same conversion as scaleX, using the exporter's vertical factor.
        int v = rdaValue / PhysicalModelExport.Y_FACTOR;
        return v;               
    }
	
	/**
	 * Adds the scaled source-relative offset to the projection's X and Y, which importDiagramNode
	 * sets to the node centre. An offset scaled to (10,-5) on a projection at (90,70) gives
	 * (100,65). The projection must exist, so the edge's source node has to be imported first.
	 */
	private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rbp, MIRProjection proj)
	{
		// Bend points are relative to the source projection.
        return new MIRBridgeLib.Point2D(   scaleX(rbp.getSourceX()) + proj.getX(),  scaleY(rbp.getSourceY()) + proj.getY());                                    
	}
    
    private MIRClassDiagram importDiagram(DataDiagram diagram)
    {
        // Nodes are handled before edges because edges find their end projections and notes
        // through the node entries that importDiagramNode and importDiagramNote put in
        // mappingIBMtoMIR.
        MIRClassDiagram mirDiagram = new MIRClassDiagram();
        mirDiagram.setName(diagram.getName());
        
        Iterator childrenIter = diagram.getChildren().iterator();
        while(childrenIter.hasNext())
        {
            Node node = (Node)childrenIter.next();
            EObject element = node.getElement();
            
            // Nodes whose table or view was not imported are skipped. Other nodes are treated as
            // notes only when their type is exactly Note.
            if ( element!= null && element instanceof BaseTable )
            {
	        	MIRClass c = (MIRClass)mappingIBMtoMIR.get(element);
	        	if (c != null)
	        		importDiagramNode(node, mirDiagram, c);
            }
            else if ( element != null && element instanceof DerivedTable )
            {
	        	MIRSQLViewEntity v = (MIRSQLViewEntity)mappingIBMtoMIR.get(element);
                if (v != null)
                    importDiagramNode(node, mirDiagram, v);
            }
            else
            if (node.getType().compareTo("Note") == 0)
            {
                importDiagramNote(node);
            }
        }
        Iterator edgeIter = diagram.getEdges().iterator();
        while(edgeIter.hasNext())
        {
            Edge edge = (Edge)edgeIter.next();
            EObject element = edge.getElement();
            // Dependency edges become view association projections, and foreign key edges become
            // projections of the association reached through the foreign key's association role.
            // Other edges fall through to the line and note checks.
            if (element != null && element instanceof Dependency)
            {
                MIRSQLViewAssociation sqlva = (MIRSQLViewAssociation)mappingIBMtoMIR.get(element);                
                if (sqlva != null)
                	importDiagramEdge(edge, mirDiagram, sqlva);
            }
            else
            if (element != null && element instanceof ForeignKey)
            {
                MIRForeignKey fk = (MIRForeignKey)mappingIBMtoMIR.get(element);                
                if (fk != null)
                {
                    MIRAssociation a 
                    = fk.getAssociationRole().
                    getAssociation();
                	importDiagramEdge(edge, mirDiagram, a);
                }
            }
            else if(edge.getType().compareTo("line") == 0 || 
                    edge.getType().compareTo("NoteAttachment") == 0)
            {
				// When the source node maps to element type 1 and the target to element type 62,
				// the target is read as a projection. A new note built from the source is then
				// added to the model object that projection shows.
				View source = edge.getSource(); 
				View target = edge.getTarget(); 
				if (source != null && target != null && source instanceof Node && target instanceof Node)
				{
					MIRObject    s = (MIRObject)mappingIBMtoMIR.get(source);
					MIRObject    t = (MIRObject)mappingIBMtoMIR.get(target);
					if (s != null && 
						s.getElementType() == 1 && 
						t != null &&
						t.getElementType() == 62)
					{		
						// The projection has to link to the model object, the note has no connection to it in MIR
						MIRModelObject mo = ((MIRProjection)t).getSubjectModelObject();
                        MIRNote n = (MIRNote)s;
                        MIRNote newNote = new MIRNote(n);
						mo.addNote(newNote);
					}     
				}

            }
        }
        
        return mirDiagram;
    }
    
    private void importDiagramNote(Node node)
    {        
        // Only the node is mapped to the note; the note is not added to the diagram or model here.
        // The text comes from the last ShapeStyle's description.
        MIRNote note = new MIRNote();
        mappingIBMtoMIR.put(node, note);
        
       Iterator styleIter = node.getStyles().iterator();
       while(styleIter.hasNext())
       {
            Style s = (Style)styleIter.next();
            if(s instanceof ShapeStyle)
            {
                ShapeStyle ss = (ShapeStyle)s;
                note.setValue(ss.getDescription());
            }
       }
    }

    // Estimates the node height from the bend points of its edges.
    public static int importDiagramNodeHeight(Node node)
    {
        // Takes the largest doubled absolute Y offset, using the first bend point's source Y for
        // outgoing edges and the last bend point's target Y for incoming edges. An offset of 35 up
        // or down gives 70, and a node with no edges gives 0.
        int height = 0;
        Iterator iter;
        iter = node.getSourceEdges().iterator();
        while (iter.hasNext()) 
        {
	        Edge edge = (Edge)iter.next();
	        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
	        List list = bendpoints.getPoints();
			RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);	        				
	        int tmp = Math.abs((rbp.getSourceY() * 2));
	        if (tmp > height)
	        	height = tmp;	        		
	    }
        iter = node.getTargetEdges().iterator();
        while (iter.hasNext()) 
        {
	        Edge edge = (Edge)iter.next();
	        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
	        List list = bendpoints.getPoints();
	        RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size()-1);
	        int tmp = Math.abs((rbp.getTargetY() * 2));
	        if (tmp > height)
	        	height = tmp;	        		
	    }
        return height;
    }
	
    // Estimates the node width from the bend points of its edges.
    public static int importDiagramNodeWidth(Node node)
    {
        // Same estimate as for height, using X offsets: an outgoing edge whose first bend point
        // has source X -60 gives 120.
        int width = 0;
        Iterator iter;
        iter = node.getSourceEdges().iterator();
        while (iter.hasNext()) 
        {
	        Edge edge = (Edge)iter.next();
				        
	        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
	        List list = bendpoints.getPoints();
	        RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
	        int tmp = Math.abs((rbp.getSourceX() * 2));
	        if (tmp > width)
	        	width = tmp;	        		
	    }
        iter = node.getTargetEdges().iterator();
        while (iter.hasNext()) 
        {
	        Edge edge = (Edge)iter.next();
				        
	        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
	        List list = bendpoints.getPoints();
	        RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size()-1);
	        int tmp = Math.abs((rbp.getTargetX() * 2));
	        if (tmp > width)
	        	width = tmp;	        		
	    }
        return width;
    }
    
    private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me)
    {
        // The table or view is added to the diagram, and a projection showing it holds the node's
        // position, size and styles.
        mirDiagram.addModelElement(me);
        
        MIRProjection p = new MIRProjection();    
		mirDiagram.addPresentationElement(p);
		p.addSubjectModelObject(me);
               
		    	// Mapped by node so that edges and note attachments can find this projection
		    	// later.
		    	mappingIBMtoMIR.put(node, p);    
            
		    // Without a Bounds constraint the projection keeps its default size and position.
		    LayoutConstraint lc = node.getLayoutConstraint();
            if (lc != null && lc instanceof Bounds)
            {
            	// A width or height of -1 is estimated from the edges.
            	
                Bounds b = (Bounds)lc;
                int width = b.getWidth();
                if (width == -1)
                {
                	width = importDiagramNodeWidth(node);
                }
                
                // Keep the size even so the center lies on a whole coordinate.
                width = (scaleX(width) / 2) * 2;
                // For example, a scaled width of 101 becomes 100, and 7 becomes 6.
                p.setWidth(width);

                int height = b.getHeight();
                if (height == -1)
                {
                	height = importDiagramNodeHeight(node);
                }
                
                height = (scaleY(height) / 2) * 2;
                p.setHeight(height);
                
                // X and Y are the node centre: a scaled left edge of 40 with width 100 gives X 90,
                // because the halving uses the already even size.
                p.setX(scaleX(b.getX()) + (width / 2));
                p.setY(scaleY(b.getY()) + (height / 2));
    	    }
            
            Iterator styleIter = node.getStyles().iterator();
            while(styleIter.hasNext())
			{
				Style s = (Style)styleIter.next();
				// Font, fill and line styles are copied to the projection; styles of other kinds
				// are ignored.
				if(s instanceof FontStyle)
				{
					FontStyle fs = (FontStyle)s;
                    p.setFontColor(fs.getFontColor());
                    p.setFontSize(fs.getFontHeight());
                    p.setFontName(fs.getFontName());
                    p.setBold(fs.isBold());
                    p.setItalic(fs.isItalic());
                    p.setStrike(fs.isStrikeThrough());
                    p.setUnderline(fs.isUnderline());
				}
				if(s instanceof FillStyle)
				{
					FillStyle fs = (FillStyle)s;
					p.setBackgroundColor(fs.getFillColor());
				}
				
				if(s instanceof LineStyle)
				{
					LineStyle ls = (LineStyle)s;
					p.setLineColor(ls.getLineColor());
				}
			}
       
    }
    
    
    private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me)
    {
        mirDiagram.addModelElement(me);
            
        MIRRelationshipProjection p = null;
        MIRRelationshipProjection fkProj = null;
        MIRRelationshipProjection ckProj = null;
        // Element type 27 gets a single projection. Element type 17 also gets one projection for
        // each association role, the foreign key role and the reverse role found by
        // findReverseRole, so the line can be drawn in two halves.
        if (me.getElementType() == 27)
        {
            p = new MIRRelationshipProjection();        	
        }
        else if (me.getElementType() == 17)            
        {
            p = new MIRRelationshipProjection();        	
        	
            // The edge's element is the foreign key mapped by importForeignKeys; its association
            // role leads to the referenced side through findReverseRole.
            ForeignKey fk = (ForeignKey)edge.getElement();
            MIRForeignKey mirFK = (MIRForeignKey)mappingIBMtoMIR.get(fk);
            MIRAssociationRole fkRole = mirFK.getAssociationRole();
    		MIRAssociationRole ckRole = MIRBridgeLib.findReverseRole(fkRole);
    		
    		ckProj = new MIRRelationshipProjection();
    		ckProj.addSubjectModelObject(ckRole);
    		
    		fkProj = new MIRRelationshipProjection();        	
    		fkProj.addSubjectModelObject(fkRole);
            
            mirDiagram.addPresentationElement(ckProj);            
            mirDiagram.addPresentationElement(fkProj);            
        }        
        mirDiagram.addPresentationElement(p);
        p.addSubjectModelObject(me);

        
       Iterator styleIter = edge.getStyles().iterator();
       while(styleIter.hasNext())
            {
				Style s = (Style)styleIter.next();
				if(s instanceof FontStyle)
				{
					FontStyle fs = (FontStyle)s;
                    p.setFontColor(fs.getFontColor());
                    p.setFontSize(fs.getFontHeight());
                    p.setFontName(fs.getFontName());
                    p.setBold(fs.isBold());
                    p.setItalic(fs.isItalic());
                    p.setStrike(fs.isStrikeThrough());
                    p.setUnderline(fs.isUnderline());
				}
				
				if(s instanceof LineStyle)
				{
					LineStyle ls = (LineStyle)s;
					p.setLineColor(ls.getLineColor());
				}
            }       
        // The source node already has a projection because importDiagram handles nodes first, and
        // every bend point below is measured from it.
        Node sourceNode = (Node)edge.getSource();        
        MIRProjection sourceProjection = (MIRProjection) mappingIBMtoMIR.get(sourceNode);
        
        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();

        // Foreign key association: split the line at its middle into the
        //  candidate key role and the foreign key role.
        if(bendpoints != null    && me.getElementType() == 17)
        { 
          MIRBridgeLib.Point2D mirPointMiddle = null;

          List list = bendpoints.getPoints();
          
          ArrayList ckList = new ArrayList();
          ArrayList fkList = new ArrayList();

          // For two points, the split is their average: (0,0) and (100,40) give (50,20). The
          // candidate key half runs from the split to the last point, the foreign key half from
          // the split to the first, and each lists the split point twice.
          if(list.size()==2)
          {                
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
  			
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
  				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x+mirPoint1.x)/2, (mirPoint0.y+mirPoint1.y)/2);
                ckList.add(mirPointMiddle);

                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                
                
                fkList.add(mirPointMiddle);

                fkList.add(mirPointMiddle);
                fkList.add(mirPoint0);
                

          }          
          else if(list.size()==3)
          {
                // For three points, the middle bend point itself is the split.
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
				
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);                
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                mirPointMiddle = mirPoint1;
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                ckList.add(mirPoint2);

                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
          }          
          else if(list.size()==4)
          {
                // For four points, the split is the midpoint of the inner two; each half keeps the
                // two points on its own side.
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
				
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
  				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x+mirPoint2.x)/2, (mirPoint1.y+mirPoint2.y)/2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint2);
                ckList.add(mirPoint3);

                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);                            
          }
          else if(list.size()==5 && edge.getSource()==edge.getTarget())
            { //Set relative Points and Middle for
                  //Association from Node to same Node
                  RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                  // For five points on an edge from a node back to itself, the split lies between
                  // points 2 and 3. The foreign key half keeps points 2, 1 and 0.
                  RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                  RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                  RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                  RelativeBendpoint point4 = (RelativeBendpoint)list.get(4);

                  MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                  MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                  MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                  MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                  MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);
                  
                  mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x+mirPoint3.x)/2, (mirPoint2.y+mirPoint3.y)/2);
                  ckList.add(mirPointMiddle);
                  ckList.add(mirPoint3);
                  ckList.add(mirPoint4);

                  fkList.add(mirPointMiddle);
                  fkList.add(mirPoint2);
                  fkList.add(mirPoint1);
                  fkList.add(mirPoint0);
          }
          else if(list.size() >= 5)
          {
  				// For five or more points otherwise, only points 0 to 3 and the last are used, so
  				// points from index 4 up to the last are not used.
  				RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                RelativeBendpoint point4 = (RelativeBendpoint)list.get(list.size()-1);
				
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
  				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x+mirPoint3.x)/2, (mirPoint2.y+mirPoint3.y)/2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint3);
                ckList.add(mirPoint4);

                fkList.add(mirPointMiddle);
                fkList.add(mirPoint2);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
          }
          else if(list.size() < 2)
          {
			
          }
          
          // Both halves receive an encoded point list, which is empty when there are fewer than
          // two bend points.
          ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
          fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));
          
          // The association projection is placed at the split point, when one was found.
          if (mirPointMiddle != null)
          {
              p.setX(mirPointMiddle.x);
              p.setY(mirPointMiddle.y);
          }                        
    	}
        // SQL view association: points are taken in reverse order.
    	if(bendpoints != null    && me.getElementType() == 27)
    	{
          MIRBridgeLib.Point2D mirPointMiddle = null;
          ArrayList mirList = new ArrayList();
        List list = bendpoints.getPoints();
          // For a view association, points run from the last bend point back to the first. Two
          // points give last, midpoint, first.
          if(list.size()==2)
            {
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(0);
  				
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
  				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x+mirPoint1.x)/2, (mirPoint0.y+mirPoint1.y)/2);
                              
                mirList.add(mirPoint0);
    			mirList.add(mirPointMiddle);
    			mirList.add(mirPoint1);

          }
          else if(list.size()==3)
            {
                // For three points the order is fully reversed, and the middle point is the label
                // position.
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(2);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(0);
  				
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
  				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                mirPointMiddle = mirPoint1;
                                                  
                mirList.add(mirPoint0);
    			mirList.add(mirPoint1);
    			mirList.add(mirPoint2);
          }
          else if(list.size()>=4)
            {
                // For four or more points the line uses the last point, then points 2, 1 and 0.
                // With more than four points, those after index 2 and before the last are not
                // used, and the label sits midway between points 2 and 1.
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(list.size()-1);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(0);
  				
  				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
  				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x+mirPoint2.x)/2, (mirPoint1.y+mirPoint2.y)/2);
                            
    			mirList.add(mirPoint0);
    			mirList.add(mirPoint1);
    			mirList.add(mirPoint2);
    			mirList.add(mirPoint3);
          }
          else if(list.size()<2)
          {
          }
          // The line points are set even when empty; the position is set only when a middle point
          // exists.
          p.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(mirList));
          
          if (mirPointMiddle != null)
          {
              p.setX(mirPointMiddle.x);
              p.setY(mirPointMiddle.y);
          }
    	}
    }
    
    //////////////////////////////////////////////////////////

    /**
     * @param filePath full pathname to the .dbm file.
     * @return the resulting MIRModel
     * @throws Exception
     */
    public MIRModel importPhysicalModel(String filePath) throws Exception
    {
    	// Init the packages
        SQLSchemaPackageImpl.init();
        // Registers the EMF packages for the SQL, vendor extension and diagram notation metamodels
        // so that the XMI loader can resolve the element types found in the file.
        DB2ModelPackageImpl.init();
        OracleModelPackageImpl.init();
        // Add all relevant packages
        NotationPackageImpl.init();
        DatanotationPackageImpl.init();
        // Create the resource based on the url of the file to be opened
        URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
        // The path is made absolute and turned into a file URI, and the XMI factory creates the
        // resource that will be loaded from it.
        XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
        Resource resource = resourceFactory.createResource(fileURI);
        
        try 
        {
        	MBC_RDA.STS_LOADING_FILE.log(logger, filePath);
            Map options = new HashMap();                            
            // RECORD_UNKNOWN_FEATURE tells the EMF loader to record elements it cannot resolve
            // instead of failing on them.
            options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
            resource.load(options);
        } 
        catch (IOException ioe) 
        {
        	// The failure is logged and rethrown, so no model is returned for an unreadable file.
        	MBC_RDA.ERR_EXCEPTION_OPENING_DBM_FILE.log(logger, filePath);
        	throw ioe;        	
        }
		// The model name is the file name with .dbm removed: sales.dbm gives name sales and
		// physical name SALES.
		String name =new File(filePath).getName().replaceFirst(".dbm","");
		model = new MIRModel();   
        // A new model starts here, so base types cached for an earlier model are dropped. The
        // other mapping tables are not cleared.
        baseTypes.clear();
        model.setName(name);
        model.setPhysicalName(name.toUpperCase());
        model.setDesignLevel((byte) 2);
        
        // get the database instance associated with the model.
        EList content = resource.getContents();
        Database database = null;
        // Only the first root object is imported, as the Database. An empty resource yields a
        // model with no content besides the metadata origin.
        if(content.size() >= 1)
        {
        	database = (Database) content.get(0);
        }
        
        if ( null != database)
        {
	        importDatabase(database);
        }
        
        MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
        // The origin records the DBM format, the REL resource type and the source file path, and
        // is added whether or not a database was found.
        metadataOrigin.setFormatName("DBM");
        metadataOrigin.setFormatVersion("");
        metadataOrigin.setResourceType("REL");
        metadataOrigin.setSource(filePath);
        model.addMetadataOrigin(metadataOrigin);

        MBC_RDA.STS_PROCESSING_DATATYPES.log(logger);
        
        return model;
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String [ ] args)
    {
    } 
        
} //importer
