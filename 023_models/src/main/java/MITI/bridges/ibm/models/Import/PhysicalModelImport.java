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
import com.ibm.db.models.teradata.impl.TeradataModelPackageImpl;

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
 * Import an IBM model comprising a physical model.
 */
public class PhysicalModelImport {
	/**
	 * Logger for messages
	 */
	private MIRLogger logger;
	/**
	 * Current model being imported
	 */
	private MIRModel model;
	/**
	 * Map IBM objects to MIR objects
	 */
	@SuppressWarnings("rawtypes")
	private Hashtable mappingIBMtoMIR;
	/**
	 * Map IBM schema to a design package
	 */
	@SuppressWarnings("rawtypes")
	private Hashtable mappingSchemaToDesignPackage;
	/**
	 * Map base types to MIR types
	 */
	@SuppressWarnings("rawtypes")
	private Hashtable baseTypes;
	/**
	 * All MIR views in model
	 */
	@SuppressWarnings("rawtypes")
	private Vector views;
	/**
	 * Maps MIR objects back to the IBM objects they were imported from
	 */
	@SuppressWarnings("rawtypes")
	private Hashtable sqlObjectByMirObject = new Hashtable();

	/**
	 * Constructor for physical model importing
	 * @param logger logger object
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public PhysicalModelImport(MIRLogger logger){
		this.logger = logger;
		this.mappingIBMtoMIR = new Hashtable<Object, Object>();
		this.mappingSchemaToDesignPackage = new Hashtable<Object, Object>();
		this.baseTypes = new Hashtable<Object, Object>();
		this.views = new Vector<Object>();
	}
	
	/**
	 * Returns the display name for a SQL object. Used for logging and debugging purposes.
	 * @param sqlObject IBM object
	 * @return name for the IBM object
	 */
	public String getDisplayName(SQLObject sqlObject) {
		// Column and index names are prefixed with their table, e.g. "ORDERS:ID", so messages stay
		// unambiguous across tables.
		String str = "";
		
		if (sqlObject instanceof Column) {
			Column column = (Column) sqlObject;
			str = column.getTable().getName() + ":" + column.getName();
		} else if(sqlObject instanceof Index){
			Index	index = (Index) sqlObject;
			str = index.getTable().getName() + ":" + index.getName();
		}else{
			str = sqlObject.getName();
		}
		
		return str;
	}
	
	/**
	 * Set the common attributes for all MIR objects derived from an IBM object
	 * @param mirObject MIR representation of an IBM object
	 * @param object IBM object
	 */
	public void setCommon(MIRModelObject mirObject, SQLObject object){
		// import name and definition
		if(null == object.getLabel() || 0 == object.getLabel().length()){
			mirObject.setName(object.getName());
			mirObject.setPhysicalName(object.getName());
		}else{
			mirObject.setName(object.getLabel());
			if(object.getName() != null){
				if(object.getName().equals("")){
					mirObject.setPhysicalName(object.getLabel().toUpperCase());
				}else{
					mirObject.setPhysicalName(object.getName());
				}
			} else
				mirObject.setPhysicalName(object.getLabel().toUpperCase());
		}
		mirObject.setDescription(object.getDescription());
		
		// Remember the source object for later lookups
		this.sqlObjectByMirObject.put(mirObject, object);
		
		// This uses this.model, so setCommon must not run before importPhysicalModel has created
		// the model.
		importUDPs(mirObject,object,this.model);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static public void importUDPs(MIRModelObject mirObject, SQLObject object,
			MIRModel mirModel) {
		
		// User-defined properties are the key/value details of the "UDP" annotation. Each key
		// becomes a VARCHAR property type on the object's element type, fetched or created by
		// MIRBridgeLib, and each value is set on the object.
		EAnnotation udps = object.getEAnnotation("UDP"); 
		if (udps != null) { 
		    EMap em = udps.getDetails(); 
		    Map.Entry pair; 
		    for (final Iterator iter= em.iterator(); iter.hasNext();) { 
		    	pair = (Map.Entry) iter.next(); 
		    	String key = (String) pair.getKey(); 
		    	String value = (String) pair.getValue(); 
		    	
		    	// import UDP
		    	MIRPropertyType propertyType = MIRBridgeLib.fetchPropertyType(mirModel, mirObject.getElementType(), key, 
		    			(byte)0, "USER", "", "SQL_VARCHAR", true);
		    	MIRBridgeLib.setPropertyValue(propertyType, value, mirObject);

		    }
		}

	}
	
	/**
	 * Get the MIRBaseType typr object for a base type
	 * @param logicalDatatypeName base type name
	 * @return MIR base type
	 */
	public MIRBaseType getBaseType(String logicalDatatypeName){
		// Base types are cached by logical name, so each one is added to the model only once.
		MIRBaseType baseType = (MIRBaseType)baseTypes.get(logicalDatatypeName);
		if(null == baseType){
			baseType = new MIRBaseType();
			// We assume the logical data type name identifies a type
			baseType.setName(logicalDatatypeName);
			baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
			baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
			model.addType(baseType);
			baseTypes.put(logicalDatatypeName, baseType);
		}
		return baseType;
	}
	
	/**
	 * Map primitive datatypes to MIR base types
	 */
	static protected Hashtable primitiveDataTypeMapping = new Hashtable();
	static {
		// This is the fallback map from a primitive type's ordinal value to an MIR data type name.
		// Ordinal 21 has no entry; an unmapped ordinal is logged and falls back to SQL_VARCHAR.
		primitiveDataTypeMapping.put(new Integer(0), "SQL_CHAR");
		primitiveDataTypeMapping.put(new Integer(1), "SQL_VARCHAR");
		primitiveDataTypeMapping.put(new Integer(2), "SQL_LONGVARCHAR");
		primitiveDataTypeMapping.put(new Integer(3), "SQL_NCHAR");
		primitiveDataTypeMapping.put(new Integer(4), "SQL_NVARCHAR");
		primitiveDataTypeMapping.put(new Integer(5), "SQL_NLONGVARCHAR");
		primitiveDataTypeMapping.put(new Integer(6), "SQL_BINARY");
		primitiveDataTypeMapping.put(new Integer(7), "SQL_VARBINARY");
		primitiveDataTypeMapping.put(new Integer(8), "SQL_LONGVARBINARY");
		primitiveDataTypeMapping.put(new Integer(9), "SQL_NUMERIC");
		primitiveDataTypeMapping.put(new Integer(10), "SQL_DECIMAL");
		primitiveDataTypeMapping.put(new Integer(11), "SQL_SMALLINT");
		primitiveDataTypeMapping.put(new Integer(12), "SQL_INTEGER");
		primitiveDataTypeMapping.put(new Integer(13), "SQL_BIGINT");
		primitiveDataTypeMapping.put(new Integer(14), "SQL_FLOAT");
		primitiveDataTypeMapping.put(new Integer(15), "SQL_REAL");
		primitiveDataTypeMapping.put(new Integer(16), "SQL_DOUBLE");
		primitiveDataTypeMapping.put(new Integer(17), "SQL_BOOLEAN");
		primitiveDataTypeMapping.put(new Integer(18), "SQL_DATE");
		primitiveDataTypeMapping.put(new Integer(19), "SQL_TIME");
		primitiveDataTypeMapping.put(new Integer(20), "SQL_TIMESTAMP");
		primitiveDataTypeMapping.put(new Integer(22), "SQL_DATALINK");
		primitiveDataTypeMapping.put(new Integer(23), "SQL_NCLOB");
	}
	/**
	 * Map datatypes found in the model to base types based the product version
	 * and used in the conversion maps (e.g. for DB2 v8, maps the IBM datatype definition name "INTEGER" to
	 * "SQL_INTEGER")
	 */
	@SuppressWarnings("rawtypes")
	public Hashtable dataTypeMapping = null;
	/**
	 * Import a datatype into its MIR datatype representation
	 * @param type SQL object to import
	 * @return MIR data type
	 */
	private MIRDerivedType importDataType(DataType type){
		if(null == type){
			return null;
		}
		MIRDerivedType mirDerivedType = null;
		if(type instanceof PredefinedDataType){
			PrimitiveType primitiveType = ((PredefinedDataType)type).getPrimitiveType();
			// The vendor-specific map is looked up by native type name first. Only when that fails
			// does the code fall back to the primitive ordinal, and it logs the substitution.
			String mirDataType = (String) dataTypeMapping.get(type.getName());
			if( 21 == primitiveType.getValue() && (type instanceof IntervalDataType)){
			}
			if(null == mirDataType){
				// Fall back in case we did not find a mapping
				mirDataType = (String)primitiveDataTypeMapping.get(new Integer(primitiveType.getValue()));
				if(null == mirDataType){
					MBC_RDA.ERR_NO_MAP_PRIMITIVE_TYPE.log(logger, primitiveType.getName());
					mirDataType = "SQL_VARCHAR";
				}
				MBC_RDA.ERR_NO_MAP_TYPE.log(logger, type.getName(), 
						MIRBaseTypeList.getDataTypeDisplayName(mirDataType));
			}
			// create a new derived type
			mirDerivedType = new MIRDerivedType();
			mirDerivedType.setNativeDataType(type.getName());
			mirDerivedType.setDataType(mirDataType);
			// Length and scale stay 0 for types that are not binary, character or numerical. Only
			// exact numerics carry a scale.
			int length = 0;
			int scale = 0;
			
			// TODO Doesn't have provision for objects of type 
			// - LobDataType
			// - PureDateTimeDataType
			// - UserDefinedType
			// - VendorDataType
			if(type instanceof BinaryStringDataType){
				// get length
				length = ((BinaryStringDataType)type).getLength();
			}else if(type instanceof CharacterStringDataType){
				// get length
				length = ((CharacterStringDataType)type).getLength();
			}else if(type instanceof NumericalDataType){
				// Get length and scale
				length = ((NumericalDataType)type).getPrecision();
				if(type instanceof ExactNumericDataType){
					scale = ((ExactNumericDataType)type).getScale();
				}
			}
			mirDerivedType.setLength(length);
			mirDerivedType.setScale(scale);
			String s = new String("");
			// This suffix makes type names unique per size. DECIMAL(10,2) gives name
			// "decimal_10_2" and physical name "<mir type>_10_2". A scale is appended only when
			// the length is positive.
			if(length > 0){
				s = s + "_" + length;
				if(scale > 0 ){
					s = s + "_" + scale;
				}
			}
			mirDerivedType.setName( type.getName().toLowerCase() + s);
			mirDerivedType.setPhysicalName( mirDerivedType.getDataType() + s);
			// Every derived type is tied to a base type for its logical name. getBaseType creates
			// that base type on first use.
			mirDerivedType.addDerivedFromConcreteType(getBaseType(MIRBaseTypeList.getLogicalName(mirDerivedType.getDataType())));
			// A new derived type is added to the model on every call, even when the name and size
			// repeat, so two columns of the same type give two type objects.
			model.addType(mirDerivedType);
		}else if(type instanceof DistinctUserDefinedType){
			PredefinedDataType predefinedRepresentation = ((DistinctUserDefinedType)type).getPredefinedRepresentation();
			if(null != predefinedRepresentation){
				// A distinct or domain type is built from its predefined representation. setCommon
				// then overwrites the name with the user type's own name and label.
				mirDerivedType = importDataType(predefinedRepresentation);
				if(null != mirDerivedType){
					// Set common
					setCommon(mirDerivedType, type);
					mirDerivedType.setUserDefined(true);
					// Check the type is a domain
					if(type instanceof Domain){
						mirDerivedType.setInitialValue(((Domain)type).getDefaultValue());
						mirDerivedType.setUserDataType(false);
					}else{
						mirDerivedType.setUserDataType(true);
					}
					
				}else{
					MBC_RDA.ERR_DISTINCTTYPE_NO_DATATYPE.log(logger, type.getName());
				}
			}else{
				MBC_RDA.ERR_DISTINCTTYPE_NO_REPRESENTATION.log(logger, type.getName());
			}
		}else{
			
			MBC_RDA.ERR_UNSUPPORTED_DATATYPE.log(logger, type.getClass().getName(),type.getName() );
		}
		return mirDerivedType;
	}
	
	/**
	 * Import the datatype for a column. Throws an exception if the datatype cannot be mapped
	 * @param column IBM column to map a datatype for
	 * @return MIR datatype
	 * @throws Exception
	 */
	private MIRType importColumnDataType(Column column) throws Exception {
		MIRType mirType = null;
		DataType dataType = column.getDataType();
		IdentitySpecifier identitySpecifier = column.getIdentitySpecifier();

		if(null != dataType){
			mirType = importDataType(dataType);
			// An unmappable or missing column type falls back to the shared "undefined" base type,
			// and a message is logged, so the attribute always has a type.
			if(null == mirType){
				MBC_RDA.ERR_COULD_NOT_CREATE_COLUMN_DATATYPE.log(logger, getDisplayName(column));
				mirType = getBaseType("undefined");
			}else{
				// Identity settings are copied only onto a derived type. A null start, increment,
				// minimum or maximum is left unset.
				if(identitySpecifier != null){
					MIRIdentity identity = new MIRIdentity();
					if(null != identitySpecifier.getStartValue())
						identity.setStartValue(identitySpecifier.getStartValue().toString());
					if(null != identitySpecifier.getIncrement())
						identity.setIncrementValue(identitySpecifier.getIncrement().toString());
					identity.setCycle(identitySpecifier.isCycleOption());
					if(null != identitySpecifier.getMinimum())
						identity.setMinimumValue(identitySpecifier.getMinimum().toString());
					if(null != identitySpecifier.getMaximum())
						identity.setMaximumValue(identitySpecifier.getMaximum().toString());
					((MIRDerivedType)mirType).addIdentity(identity);
				}
			}
		}else{
			MBC_RDA.WRN_COLUMN_NO_DATATYPE.log(logger, getDisplayName(column));
			mirType = getBaseType("undefined");
		}
		return mirType;
	}
	
	/**
	 * Import the data type associated with an IBM column and add it to the MIR feature.
	 * @param column IBM Column to import
	 * @param mirAttribute MIR feature
	 * @throws Exception
	 */
	private void importFeatureDataType(Column column, MIRFeature mirAttribute)
			throws Exception {

		MIRType mirType = importColumnDataType(column);
		
		mirAttribute.addType(mirType);
	}
	
	/**
	 * Import a database, its Schemas and their contents
	 * @param database IBM database object to be imported
	 * @throws MIRException
	 * @throws Exception
	 */
	private void importDatabase(Database database) throws MIRException,Exception{
		
		
		MIRDatabaseCatalog mirDatabaseCatalog = new MIRDatabaseCatalog();
		setCommon(mirDatabaseCatalog, database);
		
		MBC_RDA.STS_IMPORTING_DATABASE.log(logger,mirDatabaseCatalog.getName());
		
		// The vendor is upper-cased here, so every vendor test in importSystemType matches
		// upper-case substrings. A null vendor or version throws NullPointerException.
		String vendor = database.getVendor().toUpperCase();
		String version = database.getVersion();
		mirDatabaseCatalog.setNativeVersion(version);
		
		// This call also sets dataTypeMapping. It must run before any table or type import,
		// because importDataType reads that map without a null check.
		String mirSystemType = importSystemType(vendor,version);

		mirDatabaseCatalog.setSystemType(mirSystemType);

		model.addChildPackage(mirDatabaseCatalog);
		
		// Import each schema
		Iterator schemaIterator = database.getSchemas().iterator();
		while(schemaIterator.hasNext()){
			Schema schema = (Schema)schemaIterator.next();
			MIRDatabaseSchema mirDatabaseSchema = new MIRDatabaseSchema();
			setCommon(mirDatabaseSchema,schema);
			// Each schema is mapped before its tables are imported, so aliases, indices, triggers
			// and routines can later find their MIRDatabaseSchema through this map.
			this.mappingIBMtoMIR.put(schema, mirDatabaseSchema);
			// addChildPackage returns false when the name is taken. The schema is then renamed to
			// a unique name and added again.
			if (!mirDatabaseCatalog.addChildPackage(mirDatabaseSchema)) {
				String name = MIRObject.getUniqueName(mirDatabaseSchema.getName(),
						mirDatabaseCatalog.getChildPackageIterator(), "", "");
				mirDatabaseSchema.setName(name);
				mirDatabaseCatalog.addChildPackage(mirDatabaseSchema);
			}
			MBC_RDA.STS_IMPORTING_SCHEMA.log(logger,mirDatabaseSchema.getName());
			
			MIRDesignPackage mirDesignPackage = new MIRDesignPackage();
			// Design packages are named from the schema's raw name, not its label. An empty name
			// becomes "UNKNOWN" before the uniqueness check.
			mirDesignPackage.setName(schema.getName());
			if (mirDesignPackage.getName().length() == 0)
				mirDesignPackage.setName("UNKNOWN");
			mirDesignPackage.setUserDefined(false);
			if (!model.addChildPackage(mirDesignPackage)) {
				String name = MIRObject.getUniqueName(mirDesignPackage.getName(),
						model.getChildPackageIterator(), "", "");
				mirDesignPackage.setName(name);
				model.addChildPackage(mirDesignPackage);
			}
			// This map is what importRoutine and the diagram pass use to find a schema's design
			// package.
			mappingSchemaToDesignPackage.put(schema, mirDesignPackage);
			MBC_RDA.STS_IMPORTING_TABLES_VIEWS.log(logger,mirDatabaseSchema.getName());
			importSchema(schema,mirDesignPackage,mirDatabaseSchema);

		}
		
		MBC_RDA.STS_IMPORTING_ALIASES.log(logger);
		schemaIterator = database.getSchemas().iterator();
		while(schemaIterator.hasNext()){
			Schema schema = (Schema)schemaIterator.next();
			importAliases(schema);
		}

		MBC_RDA.STS_IMPORTING_INDICES.log(logger);
		schemaIterator = database.getSchemas().iterator();
		while(schemaIterator.hasNext()){
			Schema schema = (Schema)schemaIterator.next();
			importIndices(schema);
		}

		MBC_RDA.STS_IMPORTING_FKS.log(logger);
		importForeignKeys(database);
		MBC_RDA.STS_IMPORTING_TRIGGERS.log(logger);

		importTableTriggers(database);

		MBC_RDA.STS_IMPORTING_PROCEDURES.log(logger);
		importOperationsAndStoredProcedures(database);
		
		
		MBC_RDA.STS_IMPORTING_VIEW_DEPENDENCIES.log(logger);
		importViewDependencies();

		

		 // Import the diagrams stored in the schema annotations
		schemaIterator = database.getSchemas().iterator();
        while(schemaIterator.hasNext()){
            Schema schema = (Schema)schemaIterator.next();
            
            // Diagrams are kept as DataDiagram contents inside the schema's EAnnotations, not as
            // schema children.
            MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mappingSchemaToDesignPackage.get(schema);
            EList annotationList = schema.getEAnnotations();
            for(final Iterator iterAnno = annotationList.iterator(); iterAnno.hasNext(); ) {
                EObject oAnno = (EObject)iterAnno.next();
                if(oAnno != null && oAnno instanceof EAnnotation){
                    EAnnotation annotation = (EAnnotation)oAnno;
                    List list = annotation.getContents();
                    for (final Iterator iter = list.iterator(); iter.hasNext();) {
                        EObject o = (EObject)iter.next();
                        if (o instanceof DataDiagram) {
                            DataDiagram diagram = (DataDiagram) o;
                            MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger,diagram.getName());
                            MIRClassDiagram mirDiagram = importDiagram(diagram);
                            mirDesignPackage.addDiagram(mirDiagram);
                        }
                    }
                }
            } 
        }
		
	}
	
	
	/**
	 * Determine the MIR system type and the data type mapping for a database vendor and version
	 * @param vendor vendor type
	 * @param version version or release level
	 * @return MIR system type
	 * @throws Exception
	 */
	private String importSystemType(String vendor, String version) throws Exception{
		// The vendor is matched by substring, in the order below. A vendor string naming both DB2
		// and ORACLE, for example, takes the DB2 branch. Each branch sets dataTypeMapping. Unknown
		// versions keep the branch default and log a warning.
		String mirSystemType = "DB2/UDB 8";
		
		// Inside DB2, ISERIES is tested before ZSERIES. Anything else is treated as the Linux,
		// UNIX, Windows family.
		if(-1 != vendor.indexOf(new String("DB2"))){
			if(-1 != vendor.indexOf(new String("ISERIES"))){
				dataTypeMapping = DataTypeImportMapping.DB2_UDB_iSeries__5;
				mirSystemType = "AS/400 4";
				if(0 == version.compareToIgnoreCase("V5R1")){
					mirSystemType = "SQL/400";
				}else if(0 == version.compareToIgnoreCase("V5R2")){
					mirSystemType = "AS/400 2";
				}else if(0 == version.compareToIgnoreCase("V5R3")){
					mirSystemType = "AS/400 3";
				}else if(0 == version.compareToIgnoreCase("V5R4")){
					// keep the default system type
				}
				else{
					MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
				}
			}else if(-1 != vendor.indexOf(new String("ZSERIES"))){
				dataTypeMapping = DataTypeImportMapping.DB2_UDB_zSeries__8;
				mirSystemType = "DB2/390 8";
				if(0 == version.compareToIgnoreCase("V7")){
					mirSystemType = "DB2/390 7";
				}else if(0 == version.compareToIgnoreCase("V8 (New-Function Mode)")||
						0 == version.compareToIgnoreCase("V8 (Compatibility Mode)")){
					// keep the default system type
				}else{
					MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
				}
			}else{
				// Linux, UNIX, Windows
				dataTypeMapping = DataTypeImportMapping.DB2_UDB__V8_2;
				mirSystemType = "DB2/UDB ";
				// Here "V7" is matched anywhere in the string, while the other versions must be a
				// prefix.
				if(-1 != version.indexOf(new String("V7"))){
					mirSystemType += "7";
				}else if(version.startsWith("V6")){
					mirSystemType += "6";
				}else if(version.startsWith("V5")){
					mirSystemType += "5";
				}else if(version.startsWith("V8")){
					mirSystemType += "8";
				}else if(version.startsWith("V9")){
					mirSystemType += "9";
				}
				else{
					// We assume version 8
					mirSystemType += "8";
					MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
				}
			}
		}else if(-1 != vendor.indexOf(new String("ORACLE"))){
			dataTypeMapping = DataTypeImportMapping.Oracle__10;
			mirSystemType = "ORACLE ";
			// Prefix order matters. "8.1.5" and "8.1.6" must be tested before the plain "8"
			// prefix, or they would become "8.x". Any "10..." version, and any unknown one, maps
			// to "10.x".
			if(version.startsWith("5")){
				mirSystemType += "5";
			}else if(version.startsWith("6")){
				mirSystemType += "6";
			}else if(version.startsWith("7.0")){
				mirSystemType += "7.0";
			}else if(version.startsWith("7.1")){
				mirSystemType += "7.1";
			}else if(version.startsWith("7.2")){
				mirSystemType += "7.2";
			}else if(version.startsWith("7.3")){
				mirSystemType += "7.3";
			}else if(version.startsWith("8.1.5")){
				mirSystemType += "8.1.5";
			}else if(version.startsWith("8.1.6")){
				mirSystemType += "8.1.6";
			}else if(version.startsWith("8")){
				mirSystemType += "8.x";
			}else if(version.startsWith("9")){
				mirSystemType += "9.x";
			}else if(version.startsWith("10")){
				mirSystemType += "10.x";
			}else{
				mirSystemType += "10.x";
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
			}
		}else if(-1 != vendor.indexOf(new String("INFORMIX"))){
			dataTypeMapping = DataTypeImportMapping.Informix__9_4;
			mirSystemType = new String("INFORMIX 9.x");
			if(version.startsWith("4")){
				mirSystemType = new String("INFORMIX 4.x");
			}else if(version.startsWith("5")){
				mirSystemType = new String("INFORMIX 5.x");
			}else if(version.startsWith("6")){
				mirSystemType = new String("INFORMIX 6.x");
			}else if(version.startsWith("7")){
				mirSystemType = new String("INFORMIX 7.x");
			}else if(version.startsWith("8")){
				mirSystemType = new String("INFORMIX 8.x");
			}else if(version.startsWith("9")){
				// keep the default system type
			}else{
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
			}
		}else if(-1 != vendor.indexOf(new String("SQL SERVER"))){
			dataTypeMapping = DataTypeImportMapping.SQL_Server__2000;
			mirSystemType = new String("SQL Server 2000");
			if(version.startsWith("4")){
				mirSystemType = new String("SQL Server 4.x");
			}else if(version.startsWith("6")){
				mirSystemType = new String("SQL Server 6.x");
			}else if(version.startsWith("7")){
				mirSystemType = new String("SQL Server 7.x");
			}else if(version.startsWith("2000")){
				
			}
			else{
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
			}
		}else if(-1 != vendor.indexOf(new String("SYBASE"))){
			dataTypeMapping = DataTypeImportMapping.Sybase__12_x;
			mirSystemType = "SYBASE AS Enterprise 12.5";
			if(0 == version.compareToIgnoreCase("12.x")){
				
			}else{
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
			}		
		}else if(-1 != vendor.indexOf(new String("CLOUDSCAPE"))){
			// Apache Derby
			dataTypeMapping = DataTypeImportMapping.IBM_Cloudscape__10_0;
			mirSystemType = "DB2/UDB 8";
			MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger, vendor, mirSystemType);
		}
		else if(-1 != vendor.indexOf(new String("TERADATA"))){
			dataTypeMapping = DataTypeImportMapping.Teradata__2_x;
			mirSystemType = new String("Teradata 2.x");
			if(0 == version.compareToIgnoreCase("V2.x")){
				
			}else{
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
			}		
		}
		else{
			// Platform not defined, using Default System Type for common logical types.			
			mirSystemType = "DB2/UDB 8";
			dataTypeMapping = DataTypeImportMapping.DB2_UDB__V8_2;
			MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger, vendor, mirSystemType);
		}
		return mirSystemType;
	}
	
	/**
	 * Import a relational Schema into MIR packages. A schema contains various types, and can be represented
	 * by a MIR DesignPackage or a DatabaseSchema
	 * @param schema IBM schema
	 * @param mirSchemaDesignPackage corresponding MIR Design Package
	 * @param mirDatabaseSchema corresponding MIR Database Schema
	 * @throws Exception
	 */
	private void importSchema(Schema schema, MIRDesignPackage mirSchemaDesignPackage,MIRDatabaseSchema mirDatabaseSchema) throws Exception{
		
		// enumerate Tables
		Iterator tableIterator = schema.getTables().iterator();
		while(tableIterator.hasNext()){
			Table table = (Table)tableIterator.next();	
			
			// Aliases are skipped in this pass. importAliases needs their target tables to be
			// mapped first.
			if(table instanceof DB2Alias){
				// Aliases are imported later
			}else if(table instanceof PersistentTable){
				MIRClass mirClass = importTable((PersistentTable)table);
				// A table whose name clashes inside the design package is renamed to a unique name
				// before it is added.
				if (!mirSchemaDesignPackage.addModelElement(mirClass)) {
					// Rename class
					String name = MIRObject.getUniqueName(mirClass.getName(),
							mirSchemaDesignPackage.getModelElementIterator(), "", "");
					mirClass.setName(name);
					mirSchemaDesignPackage.addModelElement(mirClass);
				}
				mirDatabaseSchema.addModelObject(mirClass);
			}else if(table instanceof ViewTable || table instanceof DB2MaterializedQueryTable
					|| table instanceof MaterializedView){
				// Views are added without the rename step that tables get.
				MIRSQLViewEntity mirSQLViewEntity = importView((DerivedTable)table);
				mirSchemaDesignPackage.addModelElement(mirSQLViewEntity);
				mirDatabaseSchema.addModelObject(mirSQLViewEntity);
			}else{
				// Ignore
			}
		}
	}
	
	
	/**
	 * Import indices for a table
	 * @param schema schema containing table
	 * @throws Exception
	 */
	private void importIndices(Schema schema) throws Exception{
		// Import indices
		Iterator tableIterator = schema.getTables().iterator();
		while(tableIterator.hasNext()){
			Table table = (Table)tableIterator.next();	
			// Only objects of element type 13, the MIR class, get indexes. Views and unmapped
			// tables are skipped.
			MIRObject mirObject = (MIRObject)mappingIBMtoMIR.get(table);
			// element type 13 is a class
			if(null != mirObject && 13 == mirObject.getElementType()){
				importTableIndex(table,(MIRClass)mirObject);
			}else{
				// Ignore views
			}
		}
	}

	/**
	 * Import a stored procedure. May be a HLL or SQL procedure
	 * @param routine IBM routine
	 * @return MIR stored procedure
	 * @throws MIRException
	 */
	private MIROperation importRoutine(Routine routine) throws MIRException{
		if(routine instanceof Procedure){
			// Create stored procedure
			MIRStoredProcedure mirStoredProcedure = new MIRStoredProcedure();
			setCommon(mirStoredProcedure, routine);
			// A non-empty specific name replaces the physical name set by setCommon.
			if(routine.getSpecificName() != null && routine.getSpecificName().length() > 0)
				mirStoredProcedure.setPhysicalName(routine.getSpecificName());
			Source source = routine.getSource();
			if ( source != null ) {
				String semantics = source.getBody();
				mirStoredProcedure.setSemantics(semantics);
			}
			// Import parameters
			Iterator parameterIterator = routine.getParameters().iterator();
			while(parameterIterator.hasNext()){
				Parameter parameter = (Parameter)parameterIterator.next();
				MIRArgument mirArgument = new MIRArgument();
				setCommon(mirArgument, parameter);
				
				// The argument's position is the current argument count, so positions are 0-based
				// and follow the parameter order.
				mirArgument.setPosition((short)mirStoredProcedure.getArgumentCount());
				
				// import parameter data type
				DataType d = parameter.getDataType();
				MIRType t = null;
				if(d != null){
					t = importDataType(d);
				}
				if(t == null){
					// A parameter with no type, or a type that cannot be mapped, gets the
					// "undefined" base type.
					t = getBaseType("undefined");
				}
				mirArgument.addType(t);
				mirStoredProcedure.addArgument(mirArgument);
			}
			
			

			// The routine's schema must already be in the design-package map. That holds only when
			// routines are imported after importDatabase has mapped every schema.
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mappingSchemaToDesignPackage.get(routine.getSchema());
			if (!mirDesignPackage.addStoredProcedure(mirStoredProcedure)) {
				// Rename stored procedure
				String name = MIRObject.getUniqueName(mirStoredProcedure.getName(),
						mirDesignPackage.getStoredProcedureIterator(), "", "");
				mirStoredProcedure.setName(name);
				mirDesignPackage.addStoredProcedure(mirStoredProcedure);
			}
			return mirStoredProcedure;
		} else if ( routine instanceof Function ) {
			// Functions are not imported
			return null;
		} else
			return null;
	}
	
	/**
	 * Import operations and stored procedures from all Schemas
	 * @param database IBM database object
	 * @throws MIRException
	 */
	private void importOperationsAndStoredProcedures(Database database) throws MIRException{
		// enumerate Schemas
		Iterator schemaIterator = database.getSchemas().iterator();
		while(schemaIterator.hasNext()){
			Schema schema = (Schema)schemaIterator.next();
			
			MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema)mappingIBMtoMIR.get(schema);
			Iterator routineIterator = schema.getRoutines().iterator();
			while(routineIterator.hasNext()){
				Routine routine = (Routine)routineIterator.next();
				MIROperation op = importRoutine(routine);
				// Functions and other non-procedure routines return null and are not added.
				if(null == op)
					continue;
				mirDatabaseSchema.addModelObject(op);
			}
		}


	}
	
	/**
	 * Import table triggers from all schemas
	 * @param database IBM database object
	 * @throws MIRException
	 */
	private void importTableTriggers(Database database) throws MIRException{
		// Enumerate Schemas
		Iterator schemaIterator = database.getSchemas().iterator();
		while(schemaIterator.hasNext()){
			Schema schema = (Schema)schemaIterator.next();
			
			Iterator triggerIterator = schema.getTriggers().iterator();
			while(triggerIterator.hasNext()){
				Trigger trigger = (Trigger)triggerIterator.next();
				importTableTrigger(trigger);
			}
		}
	}
	
	/**
	 * Import aliases for a schema
	 * @param schema schema to search in
	 * @throws Exception
	 */
	private void importAliases(Schema schema) throws Exception{
		// enumerate aliases
		Iterator tableIterator = schema.getTables().iterator();
		while(tableIterator.hasNext()){
			Table table = (Table)tableIterator.next();	
			if(table instanceof DB2Alias){
				DB2Alias alias = (DB2Alias)table;
				Table source = alias.getAliasedTable();
				importAlias(alias,source);
			}else if(table instanceof Synonym){
				Synonym s = (Synonym) table;
				Table source = s.getTable();
				importAlias(s,source);
			}else if(table instanceof ZSeriesSynonym){
				ZSeriesSynonym s = (ZSeriesSynonym) table;
				Table source = s.getSynonymedTable();
				importAlias(s,source);
			}
		}
	}
	
	/**
	 * Import an alias. Imports a MIR Synonym and inserts it into the correct package, then sets the 
	 * relationship with the original MIR table.
	 * @param alias IBM alias
	 * @param source IBM source table
	 */
	private void importAlias(Table alias, Table source){
		// An alias whose target is missing, or was never imported, is skipped silently.
		if(null == source){
			return;
		}
		MIRModelObject mirTarget = (MIRModelObject)mappingIBMtoMIR.get(source);
		if(null == mirTarget){
			return;
		}
		MIRSynonym mirSynonym = new MIRSynonym();
		setCommon(mirSynonym, alias);
		this.mappingIBMtoMIR.put(alias, mirSynonym);
		// The alias's schema must already be mapped. This is called only after all schemas have
		// been processed.
		MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema)mappingIBMtoMIR.get(alias.getSchema());
		
		mirDatabaseSchema.addModelObject(mirSynonym);
		// This links the synonym to the imported table or view it names.
		mirTarget.addSynonym(mirSynonym);
	}
	
	/**
	 * Import a DB2 Table into an MIR Class, and insert it into the correct package
	 * @param persistentTable
	 * @return MIRClass
	 * @throws Exception
	 */
	private MIRClass importTable(PersistentTable persistentTable) throws Exception{
		
		// Import class
		MIRClass mirClass = new MIRClass();
		setCommon(mirClass, persistentTable);
		mirClass.setCppClassType((byte)0);
		mirClass.setCppPersistent(true);
	    // The table is mapped before its columns and constraints. Its columns are mapped so that
	    // importTableConstraints can resolve key members.
	    this.mappingIBMtoMIR.put(persistentTable, mirClass);
	    
	    // Import attributes
	    short position = 0;
		Iterator colummIterator = persistentTable.getColumns().iterator();
		while(colummIterator.hasNext()){
	    	Column column = (Column)colummIterator.next();
	    	MIRAttribute mirAttribute = new MIRAttribute();
	    	setCommon(mirAttribute,column);
	    	this.mappingIBMtoMIR.put(column, mirAttribute);
	    	// Positions are 1-based here, while view columns use the 0-based feature count.
	    	position++;
	    	mirAttribute.setPosition(position);
	    	// Nullable columns are marked optional.
	    	mirAttribute.setOptional(column.isNullable());
	    	mirAttribute.setInitialValue(column.getDefaultValue());
	    	importFeatureDataType(column, mirAttribute);
	    	mirClass.addFeature(mirAttribute);
	    }
	    
	    
	    // import constraints for the table
	    importTableConstraints(persistentTable, mirClass);
	    
		return mirClass;
	}
	
	/**
	 * Import an IBM view. The columns and view query is stored. Must be called after base tables are imported.
	 * @param viewTable
	 * @return
	 * @throws Exception
	 */
	private MIRSQLViewEntity importView(DerivedTable viewTable) throws Exception{
		// Import view into the correct package
		MIRSQLViewEntity mirSQLViewEntity = new MIRSQLViewEntity();
		setCommon(mirSQLViewEntity, viewTable);
		mappingIBMtoMIR.put(viewTable, mirSQLViewEntity);
		
		// store views in a vector for future reference
		views.add(mirSQLViewEntity);
		// set view type
		if(viewTable instanceof DB2MaterializedQueryTable){
			// The view type is set from the table class: materialized query table 3, materialized
			// view 2, plain view 0. Other derived tables keep their default.
			mirSQLViewEntity.setViewType((byte)3);
		}else if(viewTable instanceof MaterializedView){
			mirSQLViewEntity.setViewType((byte)2);
		}else if(viewTable instanceof ViewTable){
			mirSQLViewEntity.setViewType((byte)0);
		}
		
		// Text starting with "CREATE", in any case, is stored as statement type 2. Other non-empty
		// text, such as a bare SELECT, is stored as type 1. Null or empty text leaves no
		// statement.
		String sqlStatement = viewTable.getQueryExpression().getSQL();
		if(null != sqlStatement && 0 < sqlStatement.length()){
			if(sqlStatement.length() >= 6 && 0 == sqlStatement.substring(0, 6).compareToIgnoreCase("CREATE")){
				mirSQLViewEntity.setViewStatement(sqlStatement);
				mirSQLViewEntity.setViewStatementType((byte)2);
			}else{
				mirSQLViewEntity.setViewStatement(sqlStatement);
				mirSQLViewEntity.setViewStatementType((byte)1);
			}
		}
	    
	    // enumerate columns
		Iterator colummIterator = viewTable.getColumns().iterator();
		while(colummIterator.hasNext()){
	    	Column column = (Column)colummIterator.next();
	    	MIRSQLViewAttribute mirSQLViewAttribute = new MIRSQLViewAttribute();
	    	setCommon(mirSQLViewAttribute, column);
	    	importFeatureDataType(column, mirSQLViewAttribute);
	    	// The position is set before addFeature, so the first view column gets 0.
	    	mirSQLViewAttribute.setPosition((short)mirSQLViewEntity.getFeatureCount());
	    	mirSQLViewEntity.addFeature(mirSQLViewAttribute);
	    }
		return mirSQLViewEntity;
	}
	


	/**
	 * Import foreign keys from database
	 * @param database IBM database
	 * @throws Exception
	 */
	private void importForeignKeys(Database database) throws Exception{
		
		
		// Enumerate Schemas
		Iterator schemaIterator = database.getSchemas().iterator();
		while(schemaIterator.hasNext()){
			Schema schema = (Schema)schemaIterator.next();
			
			// Enumerate Tables
			Iterator tableIterator = schema.getTables().iterator();
			while(tableIterator.hasNext()){
				Table table = (Table)tableIterator.next();	
				
				// @@TODO handle views
				if(table instanceof PersistentTable){
					PersistentTable persistentTable = (PersistentTable)table;
					Iterator constraintsIterator = persistentTable.getConstraints().iterator();
					while(constraintsIterator.hasNext()){
						Constraint constraint = (Constraint)constraintsIterator.next();
						if(constraint instanceof ForeignKey){
							ForeignKey foreignKeyConstraint = (ForeignKey)constraint;
							// Foreign keys with no referenced unique constraint are skipped. This
							// pass runs after all tables, so cross-schema references already
							// resolve through the map.
							UniqueConstraint uniqueConstraint = foreignKeyConstraint.getUniqueConstraint();
							if(null != uniqueConstraint){
								MIRCandidateKey mirCandidateKey = (MIRCandidateKey)mappingIBMtoMIR.get(uniqueConstraint);
								// A foreign key whose candidate key or tables were not mapped is
								// logged and skipped.
								if(null == mirCandidateKey){
									MBC_RDA.ERR_COULD_NOT_FIND_CK.log(logger, uniqueConstraint.getName());
									continue;
								}
								Table uniqueConstraintTable = uniqueConstraint.getBaseTable();
								Table foreignKeyTable = foreignKeyConstraint.getBaseTable();
								MIRClass mirUniqueConstraintTable = (MIRClass)mappingIBMtoMIR.get(uniqueConstraintTable);
								if(null == mirUniqueConstraintTable){
									MBC_RDA.ERR_COULD_NOT_FIND_UNIQUE_CONSTRAINT_TABLE.log(logger, uniqueConstraintTable.getName(), uniqueConstraint.getName());
									continue;
								}
								MIRClass mirForeignKeyTable = (MIRClass)mappingIBMtoMIR.get(foreignKeyTable);		
								if(null == mirForeignKeyTable){
									MBC_RDA.ERR_COULD_NOT_FIND_FK_TABLE.log(logger, foreignKeyTable.getName(), foreignKeyConstraint.getName());
									continue;
								}
								
								MIRForeignKey mirForeignKey = new MIRForeignKey();
								setCommon(mirForeignKey, foreignKeyConstraint);
								this.mappingIBMtoMIR.put(foreignKeyConstraint, mirForeignKey);

								// link to candidate key
								mirForeignKey.addCandidateKey(mirCandidateKey); 
								// add foreign key to child class
								mirForeignKeyTable.addKey(mirForeignKey);
								
								// Members are paired by index, foreign-key column i to unique-key
								// column i. A count mismatch is logged; foreign-key members past
								// the end of the unique key get no role name map.
								if(foreignKeyConstraint.getMembers().size() != uniqueConstraint.getMembers().size()){
									MBC_RDA.ERR_FK_CONSTRAINT_INCONSISTENT.log(logger, foreignKeyConstraint.getName());
								}
								for(int  memberCount = 0; memberCount < foreignKeyConstraint.getMembers().size();memberCount++){
									Column column = (Column)foreignKeyConstraint.getMembers().get(memberCount);
									
									MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(column);
									if(null != mirAttribute){
										mirForeignKey.addAttribute(mirAttribute);
										if(memberCount >= uniqueConstraint.getMembers().size())
											continue;
										Column referencedColumn = (Column)uniqueConstraint.getMembers().get(memberCount); 
										MIRAttribute mirReferencedAttribute = (MIRAttribute)mappingIBMtoMIR.get(referencedColumn);
										if(null == mirReferencedAttribute){
											MBC_RDA.ERR_COULD_NOT_FIND_FK_REF_COLUMN.log(logger, getDisplayName(referencedColumn), foreignKeyConstraint.getName(), getDisplayName(column));
										}
										// A role name map is recorded only when the child and
										// parent column names differ, e.g. CUST_ID referring to
										// ID.
										if(null != mirReferencedAttribute && 0 != mirReferencedAttribute.getName().compareTo(mirAttribute.getName())){
											// name mismatch
											MIRAssociationRoleNameMap mirAssociationRoleNameMap = new MIRAssociationRoleNameMap();
											mirForeignKey.addAssociationRoleNameMap(mirAssociationRoleNameMap);
											mirAssociationRoleNameMap.addSourceAttribute(mirReferencedAttribute);
											mirAssociationRoleNameMap.addDestinationAttribute(mirAttribute);
										}
										
									
									}else{
										MBC_RDA.ERR_COULD_NOT_FIND_FK_COLUMN.log(logger, getDisplayName(column), foreignKeyConstraint.getName());
									}
								}

								// create a relationship
								MIRAssociation mirAssociation = new MIRAssociation();
								mirAssociation.setAggregation(false);
								// The association goes into the child table's design package.
								mirForeignKeyTable.getDesignPackage().addModelElement(mirAssociation);
								
								
								MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
								mirAssociation.addAssociationRole(parentAssociationRole);
								mirUniqueConstraintTable.addAssociationRole(parentAssociationRole);
								// The defaults describe the parent with multiplicity 0..1 and the
								// child with 0..*. The FK_MODELING_RELATIONSHIP annotation below
								// can override them.
								parentAssociationRole.setMultiplicity("0..1");
								parentAssociationRole.setSource(true);
								
								MIRAssociationRole childAssociationRole = new MIRAssociationRole();
								mirAssociation.addAssociationRole(childAssociationRole);
								mirForeignKeyTable.addAssociationRole(childAssociationRole);
								childAssociationRole.addForeignKey(mirForeignKey);
								childAssociationRole.setMultiplicity("0..*");
								childAssociationRole.setSource(false);
								
								childAssociationRole.setOnDelete(convertReferentialActionType(foreignKeyConstraint.getOnDelete()));
								childAssociationRole.setOnUpdate(convertReferentialActionType(foreignKeyConstraint.getOnUpdate()));

								// check if fk modeling relationship info is available
								EAnnotation ea = foreignKeyConstraint.getEAnnotation("FK_MODELING_RELATIONSHIP");
								if( ea != null){
									EMap em = ea.getDetails();
									
									// The parent role name goes on the child role, and the child
									// role name goes on the parent role. This crossing is
									// deliberate in how the names are assigned here.
									String fk_parent_role_name = (String) em.get("FK_PARENT_ROLE_NAME");
									if(null != fk_parent_role_name){
										childAssociationRole.setName(fk_parent_role_name);
									}
									String fk_child_role_name = (String) em.get("FK_CHILD_ROLE_NAME");
									if(null != fk_child_role_name){
										parentAssociationRole.setName(fk_child_role_name);
									}
									String isIdentifyingRelationship = (String) em.get("FK_IS_IDENTIFYING_RELATIONSHIP");
									if(null != isIdentifyingRelationship){
										// Only the exact string "true" marks the relationship as
										// identifying, stored as aggregation.
										mirAssociation.setAggregation(0 == isIdentifyingRelationship.compareTo("true")?true:false);
									}
									
									String parentMultiplicity = (String)em.get("FK_PARENT_MULTIPLICITY");
									if(null != parentMultiplicity){
										// assume <value> in IBM is defined as 1, *, 0..1 or 1..*
										if(parentMultiplicity.equals("1")){
											parentAssociationRole.setMultiplicity("1");
										}else if(parentMultiplicity.equals("0..1")){
											parentAssociationRole.setMultiplicity("0..1");
										}
									}
									String childMultiplicity = (String)em.get("FK_CHILD_MULTIPLICITY");
									if(null != childMultiplicity){
										// assume <value> in IBM is defined as 1, *, 0..1 or 1..*
										if(childMultiplicity.equals("*")){
											childAssociationRole.setMultiplicity("0..*");
										}else if(childMultiplicity.equals("1")){
											childAssociationRole.setMultiplicity("1");
										}else if(childMultiplicity.equals("1..*")){
											childAssociationRole.setMultiplicity("1..*");
										}else if(childMultiplicity.equals("0..1")){
											childAssociationRole.setMultiplicity("0..1");
										}
									}
								}
							}	
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * Convert an IBM referential action type to its MIR representation
	 * @param actionType IBM action type
	 * @return MIR action type
	 */
	private byte convertReferentialActionType(ReferentialActionType actionType){
		// These are MIR codes for the referential actions: no action 1, cascade 2, restrict 3, set
		// null 4, set default 5. Anything else is 0.
		if( actionType.equals(ReferentialActionType.CASCADE_LITERAL)){
			return 2;
		}else if( actionType.equals(ReferentialActionType.NO_ACTION_LITERAL)){
			return 1;
		}else if( actionType.equals(ReferentialActionType.RESTRICT_LITERAL)){
			return 3;
		}else if( actionType.equals(ReferentialActionType.SET_DEFAULT_LITERAL)){
			return 5;
		}else if( actionType.equals(ReferentialActionType.SET_NULL_LITERAL)){
			return 4;
		}
		return 0;
	}
	
	/**
	 * Import table constraints: keys - candidate, primary (treated as a type of candidate),
	 * constraints - validation rules
	 * @param persistentTable IBM table
	 * @param mirClass MIR class
	 * @throws Exception
	 */
	private void importTableConstraints(PersistentTable persistentTable, MIRClass mirClass) throws Exception {
		Iterator constraintsIterator = persistentTable.getConstraints().iterator();
		// import all constraints for the table
		while(constraintsIterator.hasNext()){
			Constraint constraint = (Constraint)constraintsIterator.next();
			if(constraint instanceof UniqueConstraint){
				MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
				// by default we assume the key is unique, and decide if it is primary below
				mirCandidateKey.setUniqueKey(true);
				setCommon(mirCandidateKey, constraint);
				mappingIBMtoMIR.put(constraint, mirCandidateKey);
				Iterator membersIterator = ((ReferenceConstraint)constraint).getMembers().iterator();
				// enumerate the key columns
				while(membersIterator.hasNext()){
					Column column = (Column)membersIterator.next();
					MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(column);
					// Member columns missing from the map are dropped without a message.
					if(null != mirAttribute){
						mirCandidateKey.addAttribute(mirAttribute);
					}
				}
				if(constraint instanceof PrimaryKey){
					mirCandidateKey.addPrimaryOfClass(mirClass);
				}
				mirClass.addKey(mirCandidateKey);
			}else if(constraint instanceof CheckConstraint){
				MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
				// A check constraint becomes a business rule of type 3. Its value is the raw SQL
				// condition, and the rule is added to both the class and the model.
				mirBusinessRule.setType((byte)3);
				setCommon(mirBusinessRule,constraint);
				// the search condition is stored as SQL, not converted to OCL
				mappingIBMtoMIR.put(constraint, mirBusinessRule);
				
				SearchCondition s = ((CheckConstraint)constraint).getSearchCondition();
				if(s != null)
				mirBusinessRule.setValue(s.getSQL());
				// add business rule both to the Class and to the Model
				mirClass.addAssociatedBusinessRule(mirBusinessRule);
				model.addBusinessRule(mirBusinessRule);
			}
		}
	}

	/**
	 * Convert from IBM trigger type to its MIR representation
	 * @param actionTriggerType trigger type
	 * @return MIR trigger type
	 * @throws MIRException
	 */
	private byte importActionTriggerType(ActionTimeType actionTriggerType) throws MIRException{
		// Any action time other than AFTER or INSTEAD OF, including BEFORE, maps to 0.
		if(actionTriggerType == ActionTimeType.AFTER_LITERAL){
			return 1;
		}else if(actionTriggerType == ActionTimeType.INSTEADOF_LITERAL){
			return 2;
		}
		return 0;
	}
		
	/**
	 * Import trigger for a table/view
	 * @param trigger IBM trigger object
	 * @throws MIRException
	 */
	private void importTableTrigger(Trigger trigger) throws MIRException{
		// create a trigger class
		MIRTrigger mirTrigger = new MIRTrigger();
		setCommon(mirTrigger,trigger);
		String sqlStatement = new String("");
		
		// Concatenate all actions for the MIRTrigger object
		Iterator statementIterator = trigger.getActionStatement().iterator();
		while(statementIterator.hasNext()){
			SQLStatementDefault sqlStatementDefault = (SQLStatementDefault)statementIterator.next();
			// Each action statement is followed by a newline, so the semantics end with "\n" when
			// there are statements.
			sqlStatement += sqlStatementDefault.getSQL() + "\n";
		}
		mirTrigger.setSemantics(sqlStatement);
		mirTrigger.setTriggerType(importActionTriggerType(trigger.getActionTime()));
		mirTrigger.setFireOnUpdate(trigger.isUpdateType());
		mirTrigger.setFireOnInsert(trigger.isInsertType());
		mirTrigger.setFireOnDelete(trigger.isDeleteType());
		mirTrigger.getDataPackage();
		
		// A trigger whose subject table was not imported as a class or view is still added to its
		// schema, but has no owning operation container.
		MIRModelObject mirModelObject = (MIRModelObject)mappingIBMtoMIR.get(trigger.getSubjectTable());
		if(mirModelObject instanceof MIRClass){
			MIRClass tableClass = (MIRClass)mirModelObject;
			tableClass.addOperation(mirTrigger);
		}else if(mirModelObject instanceof MIRSQLViewEntity){
			MIRSQLViewEntity viewEntity = (MIRSQLViewEntity)mirModelObject;
			viewEntity.addOperation(mirTrigger);
		}
		// insert trigger into correct schema
		MIRDatabaseSchema mirSchema = (MIRDatabaseSchema)mappingIBMtoMIR.get(trigger.getSchema());
		
		mirSchema.addModelObject(mirTrigger);

	}
	
	
	private void setIndexMemberOrderType(MIRIndexMember mirIndexMember, IndexMember indexMember) throws MIRException{
		// Ascending maps to 1, descending to 2, anything else to 0.
		if(indexMember.getIncrementType() == IncrementType.ASC_LITERAL){
			mirIndexMember.setSortOrder((byte)1);
		}else if(indexMember.getIncrementType() == IncrementType.DESC_LITERAL){
			mirIndexMember.setSortOrder((byte)2);
		}else{
			mirIndexMember.setSortOrder((byte)0);
		}
	}
	
	/**
	 * Import a MIR index with its MIR index members for a table
	 * @param table IBM table
	 * @param mirClass MIR class
	 * @throws Exception
	 */
	private void importTableIndex(Table table, MIRClass mirClass) throws Exception{
		// enumerate indexes for the table
		Iterator indexIterator = table.getIndex().iterator();
		while(indexIterator.hasNext()){
			Index index = (Index)indexIterator.next();
			MIRIndex mirIndex = new MIRIndex();
			setCommon(mirIndex, index);
			mirIndex.setClustered(index.isClustered());
			mirIndex.setUnique(index.isUnique());
			
			// Add indexes at the schema level - @@TODO work around because indexes associated with Schema but not with Table
			Schema schema = index.getSchema();
			if(null != schema){
				MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema)mappingIBMtoMIR.get(schema);
				if(null == mirDatabaseSchema){
					MBC_RDA.ERR_COULD_NOT_FIND_INDEX_SCHEMA.log(logger, getDisplayName(schema), getDisplayName(index));
				}else{
					mirDatabaseSchema.addModelObject(mirIndex);
				}
			}
			
			
			int membersSize = index.getMembers().size();
			// enumerate members - columns in the index
			for(int memberCount = 0; memberCount < membersSize; memberCount++){
				IndexMember indexMember = (IndexMember)index.getMembers().get(memberCount);
				Column column = indexMember.getColumn();
				MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(column);
				if(null == mirAttribute){
					MBC_RDA.ERR_COULD_NOT_FIND_INDEX_COLUMN.log(logger, getDisplayName(schema), getDisplayName(index));
				}
				MIRIndexMember mirIndexMember = new MIRIndexMember();
				setCommon(mirIndexMember, indexMember);
				// Index member positions are 0-based in column order.
				mirIndexMember.setPosition((short)memberCount);
				setIndexMemberOrderType(mirIndexMember,indexMember);
				mirIndexMember.addAttribute(mirAttribute);
				mirIndex.addIndexMember(mirIndexMember);
			}
			mirClass.addIndex(mirIndex);
			
			// If there are included members, log that we cannot process them
			int includedMembersSize = index.getIncludedMembers().size();
			// An index that has only included members and no key members is logged and deleted
			// after it was added.
			if((includedMembersSize > 0) && (0 == membersSize)){
				MBC_RDA.ERR_INDEX_INCLUDED_MEMBERS.log(logger, getDisplayName(index));
				mirIndex.delete();
			}
		}
	}
	
	/**
	 * Import a view dependency for a MIR view
	 */
	private void importViewDependencies(){
		// Enumerate views
		Iterator iter = this.views.iterator();
		while (iter.hasNext()) {
			MIRSQLViewEntity mirView = (MIRSQLViewEntity) iter.next();
			// The source object is found through the map filled in setCommon.
			DerivedTable view = (DerivedTable)this.sqlObjectByMirObject.get(mirView);
			
			// Enumerate dependencies
			Iterator depIter = view.getDependencies().iterator();
			while ( depIter.hasNext() ) {
				Dependency d = (Dependency) depIter.next();
				EObject obj = d.getTargetEnd();
				MIRObject sourceObject = null;
				MIRClassifier sourceClassifier = null;
				// need to reference target classifier object
				if ( obj != null  && obj instanceof Table ) {
					sourceObject = (MIRObject)this.mappingIBMtoMIR.get(obj);
				}
				if(null != sourceObject && sourceObject instanceof MIRClassifier){
					// map source object into a MIRClassifier
					sourceClassifier = (MIRClassifier) sourceObject;
					if ( sourceClassifier == null )
						continue;
				} else {
					// we do not know who the source of this dependency is
					continue;
				}
				
				// target objects is a MIRClass/MIRSQLViewEntity
				MIRSQLViewAssociation sqlva = new MIRSQLViewAssociation();
				setCommon( sqlva, d );
				mappingIBMtoMIR.put(d, sqlva);
				sqlva.addDesignPackage(mirView.getDesignPackage());
				// set source and destination of MIRSQLViewAssociation
				sqlva.addSourceClassifier(sourceClassifier);
				sqlva.addDestinationSQLViewEntity(mirView); 
				// The sequence is the number of associations already targeting this view, counted
				// after this one is linked.
				sqlva.setSQLTableSequence( (short) mirView.getDestinationOfSQLViewAssociationCount());
			}
		}
	}
	
	/**
	 * Scale our diagram to a smaller size.
	 * @param rdaValue value from RDA
	 * @return scaled value
	 */
	public int scaleX(int rdaValue) {
		// This uses integer division, so values are truncated toward zero by the export's scale
		// factor.
		int v = rdaValue / PhysicalModelExport.X_FACTOR;
		return v;
	}
	
	public int scaleY(int rdaValue) {
		int v = rdaValue / PhysicalModelExport.Y_FACTOR;
		return v;
	}
	
	// Convert a relative bend point to a point relative to the source projection
	private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rdaValue,
			MIRProjection proj){
		// Bend points are offsets from the source, scaled and added to the source projection's
		// position.
		return new MIRBridgeLib.Point2D(scaleX(rdaValue.getSourceX()) + proj.getX(),
				scaleY(rdaValue.getSourceY()) + proj.getY());
	}
	
	/**
	 * Import IBM diagram (all nodes and edges) into MIR objects.
	 * @param diagram
	 * @return a class MIR diagram
	 */
	private MIRClassDiagram importDiagram(DataDiagram diagram) {
		MIRClassDiagram mirDiagram = new MIRClassDiagram();
		mirDiagram.setName(diagram.getName());
		
		// import children nodes
		Iterator childrenIter = diagram.getChildren().iterator();
		while(childrenIter.hasNext()) {
			Node node = (Node)childrenIter.next();
			EObject element = node.getElement();
			if(element != null && element instanceof BaseTable) {
				MIRClass c = (MIRClass)this.mappingIBMtoMIR.get(element);
				if(c != null) {
					importDiagramNode(node, mirDiagram, c);
				}
			} else if(element != null && element instanceof DerivedTable) {
				MIRSQLViewEntity v = (MIRSQLViewEntity)this.mappingIBMtoMIR.get(element);
				if(v != null) {
					importDiagramNode(node, mirDiagram, v);
				}
			} else {
				// A node with no model element is imported only when it is a note.
				if(node.getType().compareTo("Note") == 0) {
					importDiagramNote(node);
				}
			}
		}
		
		// import edges
		Iterator edgeIter = diagram.getEdges().iterator();
		while(edgeIter.hasNext()) {
			Edge edge = (Edge)edgeIter.next();
			EObject element = edge.getElement();
			if(element != null && element instanceof Dependency) {
				MIRSQLViewAssociation sqlva = (MIRSQLViewAssociation)this.mappingIBMtoMIR.get(element);
				if(sqlva != null) {
					importDiagramEdge(edge, mirDiagram, sqlva);
				}
			} else if(element != null && element instanceof ForeignKey) {
				MIRForeignKey fk = (MIRForeignKey)this.mappingIBMtoMIR.get(element);
				if(fk != null) {
				    // The foreign key's association is reached through its association role.
				    MIRAssociation a = fk.getAssociationRole().getAssociation();
					importDiagramEdge(edge, mirDiagram, a);
				}
			} else if(edge.getType().compareTo("line") == 0 || edge.getType().compareTo("NoteAttachment") == 0) {
				View source = edge.getSource();
				View target = edge.getTarget();
				if(source != null && target != null && source instanceof Node && target instanceof Node) {
					MIRObject s = (MIRObject)this.mappingIBMtoMIR.get(source);
					MIRObject t = (MIRObject)this.mappingIBMtoMIR.get(target);
					// attach a copy of the note to the object shown by the projection
					if(s != null && s.getElementType() == 1 && t != null && t.getElementType() == 62) {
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
	
	/**
	 * Import a note for a diagram
	 * @param node
	 */
	private void importDiagramNote(Node node) {
		MIRNote note = new MIRNote();
		this.mappingIBMtoMIR.put(node, note);
		Iterator styleIter = node.getStyles().iterator();
		while(styleIter.hasNext()) {
			Style s = (Style)styleIter.next();
			if(s instanceof ShapeStyle) {
				ShapeStyle ss = (ShapeStyle)s;
				note.setValue(ss.getDescription());
			}
		}
	}
	
	/**
	 * There seems to be a pragmatic way to determine the correct height for an IBM note. 
	 * We use this pragmatic method until a better method is provided
	 * @param node IBM node
	 * @return note height
	 */
	static public int importDiagramNodeHeight(Node node) {
		// When the node has no size, the height is taken as twice the largest vertical offset of
		// the first bend point of each outgoing edge, or of the last bend point of each incoming
		// edge. Offsets of 40 and -60 give 120. A node with no edges gives 0.
		int height = 0;
		Iterator iter = node.getSourceEdges().iterator();
		while(iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
			List list = bendpoints.getPoints();
	    	// Assumes every edge has bendpoints with at least one point. An empty list throws.
	    	RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
	    	int tmp = Math.abs(rbp.getSourceY() * 2);
	    	if(tmp > height) {
	    		height = tmp;
	    	}
		}
		iter = node.getTargetEdges().iterator();
		while(iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
			List list = bendpoints.getPoints();
	    	RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size() - 1);
	    	int tmp = Math.abs(rbp.getTargetY() * 2);
	    	if(tmp > height) {
	    		height = tmp;
	    	}
		}
		return height;
	}

	
	/**
	 * There seems to be a pragmatic way to determine the correct width for a node. We use this pragmatic method
	 * until a better method is provided
	 * @param node IBM node
	 * @return width of note
	 */
	static public int importDiagramNodeWidth(Node node) {
		// The width uses the same rule as the height, on horizontal offsets.
		int width = 0;
		Iterator iter = node.getSourceEdges().iterator();
		while(iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
			List list = bendpoints.getPoints();
	    	RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
	    	int tmp = Math.abs(rbp.getSourceX() * 2);
	    	if(tmp > width) {
	    		width = tmp;
	    	}
		}
		iter = node.getTargetEdges().iterator();
		while(iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
			List list = bendpoints.getPoints();
	    	RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size() - 1);
	    	int tmp = Math.abs(rbp.getTargetX() * 2);
	    	if(tmp > width) {
	    		width = tmp;
	    	}
		}
		return width;
	}
	
	/**
	 * Import a diagram node into the correct MIR diagram
	 * @param node IBM diagram node
	 * @param mirDiagram MIR diagram
	 * @param me MIR element to import
	 */
	private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me) {
		// Add the model element to the diagram
		mirDiagram.addModelElement(me);
		// create a MIRProjection, add it to the diagram
		MIRProjection p = new MIRProjection();
		mirDiagram.addPresentationElement(p);
		p.addSubjectModelObject(me);
		// Save the mapping between the node and the MIRProjection
		this.mappingIBMtoMIR.put(node, p);
		
		// set the width, height and position
		LayoutConstraint lc = node.getLayoutConstraint();
		if(lc != null && lc instanceof Bounds) {
			Bounds b = (Bounds)lc;
			int width = b.getWidth();
			// A value of -1 means the size was not stored, so it is estimated from the edges.
			if (width == -1) {
				width = importDiagramNodeWidth(node);
			}
			// Make sure width is even
			width = (scaleX(width)/2)*2;
			p.setWidth(width);
			int height = b.getHeight();
			if (height == -1) {
				height = importDiagramNodeHeight(node);
			}
			// Make sure height is even
			height = (scaleY(height)/2)*2;
			p.setHeight(height);
			// MIR x,y is the centre point while the bounds give the top left
			p.setX(scaleX(b.getX()) + width/2);
			p.setY(scaleY(b.getY()) + height/2);
		}
		
		Iterator styleIter = node.getStyles().iterator();
		while(styleIter.hasNext()) {
			Style s = (Style)styleIter.next();
			
			if(s instanceof FontStyle) {
				FontStyle fs = (FontStyle)s;
				p.setFontColor(fs.getFontColor());
				p.setFontSize(fs.getFontHeight());
				p.setFontName(fs.getFontName());
				p.setBold(fs.isBold());
				p.setItalic(fs.isItalic());
				p.setStrike(fs.isStrikeThrough());
				p.setUnderline(fs.isUnderline()) ;
			}
			if(s instanceof FillStyle) {
				FillStyle fs = (FillStyle)s;
				p.setBackgroundColor(fs.getFillColor());
			}
			if(s instanceof LineStyle) {
				LineStyle ls = (LineStyle)s;
				p.setLineColor(ls.getLineColor());
			}
		}
	}
	
	/**
	 * Import a diagram edge into an MIR diagram, taking account of the source and target, and converting
	 * the edge type into a MIR edge representation
	 * @param edge IBM edge
	 * @param mirDiagram MIR diagram
	 * @param me MIR model element representing an edge in the model to import -
	 *  MIRAssociation for foreign key or MIRSQLViewAssociation for view dependency
	 */
	private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me) {
		mirDiagram.addModelElement(me);
		MIRRelationshipProjection p = null;
		MIRRelationshipProjection fkProj = null;
		MIRRelationshipProjection ckProj = null;
		
		// element type 27 is a view association, 17 an association
		if(me.getElementType() == 27) {
			p = new MIRRelationshipProjection();
		} else if (me.getElementType() == 17) {
			p = new MIRRelationshipProjection();
			
			ForeignKey fk = (ForeignKey)edge.getElement();
            // Foreign key edges also get separate projections for the referencing (fk) and
            // referenced (ck) roles. The line's points are split between them at a middle point.
            MIRForeignKey mirFK = (MIRForeignKey)this.mappingIBMtoMIR.get(fk);
            MIRAssociationRole fkRole = mirFK.getAssociationRole();
            MIRAssociationRole ckRole = MIRBridgeLib.findReverseRole(fkRole);
            
            // Create fk and ck projections
            ckProj = new MIRRelationshipProjection();
            ckProj.addSubjectModelObject(ckRole);
            
            fkProj = new MIRRelationshipProjection();
            fkProj.addSubjectModelObject(fkRole);
            
            mirDiagram.addPresentationElement(ckProj);
            mirDiagram.addPresentationElement(fkProj);
		}
		
		// create a MIRProjection, add it to the diagram
		mirDiagram.addPresentationElement(p);
		p.addSubjectModelObject(me);
		
		// Font and foreground color
		Iterator styleIter = edge.getStyles().iterator();
		while(styleIter.hasNext()) {
			Style s = (Style)styleIter.next();
			if(s instanceof FontStyle) {
				FontStyle fs = (FontStyle)s;
				p.setFontColor(fs.getFontColor());
				p.setFontSize(fs.getFontHeight());
				p.setFontName(fs.getFontName());
				p.setBold(fs.isBold());
				p.setItalic(fs.isItalic());
				p.setStrike(fs.isStrikeThrough());
				p.setUnderline(fs.isUnderline()) ;
			}
			
			if(s instanceof LineStyle) {
				LineStyle ls = (LineStyle)s;
				p.setLineColor(ls.getLineColor());
			}
		}
		// get the source projection; bend points are relative to it
		Node sourceNode = (Node)edge.getSource();
    	// The source node must already have a projection. Nodes are imported before edges in
    	// importDiagram.
    	MIRProjection sourceProjection = (MIRProjection)this.mappingIBMtoMIR.get(sourceNode);
		
    	// get edge bendpoints
		RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
		if(bendpoints != null && me.getElementType() == 17) {
			List list = bendpoints.getPoints();
			ArrayList ckList = new ArrayList();
			ArrayList fkList = new ArrayList();
			MIRBridgeLib.Point2D mirPointMiddle = null;
	    	
	    	// The first bend points run from the fk end and the later ones toward the ck end. Both
	    	// lists start at the middle point, which also positions the label.
	    	if(list.size()==2){
		    	RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1  = convertBendPoint(point1, sourceProjection);
	    		
	    		mirPointMiddle = new MIRBridgeLib.Point2D( (mirPoint0.x + mirPoint1.x)/2, (mirPoint0.y+mirPoint1.y)/2);
	    		// We need to build CK and FK points so they draw in the correct location.
	    		// This code converts the 2 line points on the association to 4 line points, 2 on the CK and 2 on the FK.
	    		ckList.add(mirPointMiddle);
	    		ckList.add(mirPointMiddle);
	    		ckList.add(mirPoint1);
	    		fkList.add(mirPointMiddle);
	    		fkList.add(mirPointMiddle);
	    		fkList.add(mirPoint0);
	    		
	    	} else if (list.size()==3) {
		    	RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1  = convertBendPoint(point1, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint2  = convertBendPoint(point2, sourceProjection);
	    		
	    		mirPointMiddle = mirPoint1;
	    		ckList.add(mirPointMiddle);
	    		ckList.add(mirPoint1);
	    		ckList.add(mirPoint2);
	    		fkList.add(mirPointMiddle);
	    		fkList.add(mirPoint1);
	    		fkList.add(mirPoint0);
	    		
	    	} else if(list.size()==4){
	    		RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
	    		RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint2  = convertBendPoint(point2, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint3  = convertBendPoint(point3, sourceProjection);
	    		
	    		mirPointMiddle = new MIRBridgeLib.Point2D( (mirPoint1.x + mirPoint2.x)/2, (mirPoint1.y+mirPoint2.y)/2);
	    		
	    		ckList.add(mirPointMiddle);
	    		ckList.add(mirPoint2);
	    		ckList.add(mirPoint3);
	    		fkList.add(mirPointMiddle);
	    		fkList.add(mirPoint1);
	    		fkList.add(mirPoint0);
	    	} else if (list.size()==5 && edge.getSource()==edge.getTarget()) {
	    		RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
	    		RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
	    		RelativeBendpoint point4 = (RelativeBendpoint)list.get(4);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint2  = convertBendPoint(point2, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint3  = convertBendPoint(point3, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint4  = convertBendPoint(point4, sourceProjection);
	    		
	    		mirPointMiddle = new MIRBridgeLib.Point2D( (mirPoint2.x + mirPoint3.x)/2, (mirPoint2.y+mirPoint3.y)/2);
	    		
	    		ckList.add(mirPointMiddle);
	    		ckList.add(mirPoint3);
	    		ckList.add(mirPoint4);
	    		fkList.add(mirPointMiddle);
	    		fkList.add(mirPoint2);
	    		fkList.add(mirPoint1);
	    		fkList.add(mirPoint0);
	    		
	    	} else if (list.size()>=5) {
	    		RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
	    		RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
	    		RelativeBendpoint point4 = (RelativeBendpoint)list.get(list.size() - 1);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint2  = convertBendPoint(point2, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint3  = convertBendPoint(point3, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint4  = convertBendPoint(point4, sourceProjection);
	    		
	    		mirPointMiddle = new MIRBridgeLib.Point2D( (mirPoint2.x + mirPoint3.x)/2, (mirPoint2.y+mirPoint3.y)/2);
	    		
	    		ckList.add(mirPointMiddle);
	    		ckList.add(mirPoint3);
	    		ckList.add(mirPoint4);
	    		fkList.add(mirPointMiddle);
	    		fkList.add(mirPoint2);
	    		fkList.add(mirPoint1);
	    		fkList.add(mirPoint0);
	    		
	    	} else if (list.size()<2){
	    	}
	    	// When there are fewer than 2 points, both lists are empty and no middle point is set.
	    	ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
	    	fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));
	    
	    	if(null != mirPointMiddle){
	    		p.setX(mirPointMiddle.x);
	    		p.setY(mirPointMiddle.y);
	    	}
		}
		// edge between view and table
		if(bendpoints != null && me.getElementType() == 27) {
			MIRBridgeLib.Point2D mirPointMiddle = null;
			ArrayList mirList = new ArrayList();
			List list = bendpoints.getPoints();
			
	    	if(list.size()==2){
		    	// View association points are listed in reverse of the stored order, so the line
		    	// runs from the target to the source.
		    	RelativeBendpoint point0 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(0);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1  = convertBendPoint(point1, sourceProjection);
	    		
	    		mirPointMiddle = new MIRBridgeLib.Point2D( (mirPoint0.x + mirPoint1.x)/2, (mirPoint0.y+mirPoint1.y)/2);
	    		mirList.add(mirPoint0);
	    		mirList.add(mirPointMiddle);
	    		mirList.add(mirPoint1);
	    		
	    		
	    	}else if(list.size()==3){
	    		RelativeBendpoint point0 = (RelativeBendpoint)list.get(2);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point2 = (RelativeBendpoint)list.get(0);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint2  = convertBendPoint(point2, sourceProjection);
	    		
	    		mirPointMiddle = mirPoint1;
	    		mirList.add(mirPoint0);
	    		mirList.add(mirPoint1);
	    		mirList.add(mirPoint2);
	    		
	    		
	    	} else if(list.size()>=4) {
	    		// For 4 or more points, only the last point and points 2, 1, 0 are used. Points in
	    		// between are dropped.
	    		RelativeBendpoint point0 = (RelativeBendpoint)list.get(list.size() - 1);
	    		RelativeBendpoint point1 = (RelativeBendpoint)list.get(2);
	    		RelativeBendpoint point2 = (RelativeBendpoint)list.get(1);
	    		RelativeBendpoint point3 = (RelativeBendpoint)list.get(0);
	    		
	    		MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint2  = convertBendPoint(point2, sourceProjection);
	    		MIRBridgeLib.Point2D mirPoint3  = convertBendPoint(point3, sourceProjection);
	    		
	    		mirPointMiddle = new MIRBridgeLib.Point2D( (mirPoint1.x + mirPoint2.x)/2, (mirPoint1.y+mirPoint2.y)/2);
	    		mirList.add(mirPoint0);
	    		mirList.add(mirPoint1);
	    		mirList.add(mirPoint2);
	    		mirList.add(mirPoint3);
	    		
	    		
	    	} else if (list.size()<2){
	    		
	    	}
	    
	    	p.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(mirList));
	    		    
	    	if(null != mirPointMiddle) {
	    		p.setX(mirPointMiddle.x);
	    		p.setY(mirPointMiddle.y);
	    	}
			
		}
	}
	
	/**
	 * Import an IBM model comprising a physical model.
	 * Returns the Model object created from the file.
	 * @param filePath containing the model
	 * @return Model object created from the file
	 * @throws Exception
	 */
	public MIRModel importPhysicalModel(String filePath) throws Exception {
		// Register the model packages
		SQLSchemaPackageImpl.init();
		DB2ModelPackageImpl.init();
		OracleModelPackageImpl.init();
		TeradataModelPackageImpl.init();
		NotationPackageImpl.init();
		//datanotation
		DatanotationPackageImpl.init();

		// Loading steps, in order: register the EMF packages so the XMI reader can resolve SQL,
		// vendor, notation and data-notation classes, load the file, then build the model. Each
		// init must run before load; without one, elements of that package cannot be resolved.
		URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
		XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl(); 
		Resource resource = resourceFactory.createResource(fileURI);
		
		try {
			MBC_RDA.STS_LOADING_FILE.log(logger,filePath);
			Map options = new HashMap();
	        // Records features the registered packages do not know instead of failing on them, so
	        // files holding extra features still load.
	        options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
			resource.load( options );
		} catch (IOException ioe) {
			MBC_RDA.ERR_EXCEPTION_OPENING_DBM_FILE.log(logger, filePath);

			// The failure is logged with the file path and rethrown, so the caller sees no partial
			// model.
			throw ioe;
		}
		
		
		// Create Model object
		String name = (new File(filePath).getName()).replaceFirst(".dbm", "");
		// The model must exist before importDatabase runs, because getBaseType, setCommon and the
		// type imports all add to this.model.
		this.model = new MIRModel();
		this.baseTypes.clear();
		this.model.setName(name);
		this.model.setPhysicalName(name.toUpperCase());
		this.model.setDesignLevel((byte)2);
		
		EList content = resource.getContents();
		
		Database database = null;
		// Only the first root object is read, and it is cast to Database. A file whose first root
		// is of another type throws ClassCastException. An empty file gives a model holding only
		// the metadata origin.
		if (content.size() >= 1) {
			database = (Database)content.get(0);
		}
		// only the first root object is imported
		if(database != null){
			importDatabase(database);
		}
		
		MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
	    metadataOrigin.setFormatName("DBM");
	    metadataOrigin.setFormatVersion("");
	    metadataOrigin.setResourceType("REL");
	    metadataOrigin.setSource(filePath);
	    model.addMetadataOrigin(metadataOrigin);
		MBC_RDA.STS_PROCESSING_DATATYPES.log(logger);

		
		return this.model;
	}

	public static void main(String[] args) {

	}
}
