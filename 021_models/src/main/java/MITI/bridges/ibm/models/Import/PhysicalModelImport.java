/*
 * Reads an XMI database model file through EMF and rebuilds it as a MIR model. The result holds a
 * catalog, a database schema and design package per schema, classes for tables and view entities
 * for views. Later passes add keys, aliases, indexes, foreign-key associations, triggers,
 * procedures, view dependencies and diagrams. importPhysicalModel loads the file and hands its
 * root Database to importDatabase, which runs these passes in a fixed order. The passes share
 * mappingIBMtoMIR, which maps each imported source object to its MIR object, so a pass finds only
 * what an earlier one registered. importSystemType sets the vendor type mapping before any column
 * type is converted.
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
import MITI.sdk.MIRBusinessRuleType;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassCategoryType;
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
import MITI.sdk.MIRSortOrderType;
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
import com.ibm.db.models.informix.InformixSynonym;
import com.ibm.db.models.informix.impl.InformixModelPackageImpl;
import com.ibm.db.models.oracle.MaterializedView;
import com.ibm.db.models.oracle.Synonym;
import com.ibm.db.models.oracle.impl.OracleModelPackageImpl;
import com.ibm.db.models.sqlserver.impl.SQLServerModelPackageImpl;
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

import org.eclipse.datatools.modelbase.sql.constraints.CheckConstraint;
import org.eclipse.datatools.modelbase.sql.constraints.Constraint;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.IncrementType;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.IndexMember;
import org.eclipse.datatools.modelbase.sql.constraints.PrimaryKey;
import org.eclipse.datatools.modelbase.sql.constraints.ReferenceConstraint;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.datatypes.BinaryStringDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterStringDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.DataType;
import org.eclipse.datatools.modelbase.sql.datatypes.DistinctUserDefinedType;
import org.eclipse.datatools.modelbase.sql.datatypes.Domain;
import org.eclipse.datatools.modelbase.sql.datatypes.ExactNumericDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.IntervalDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.NumericalDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.PredefinedDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.PrimitiveType;
import org.eclipse.datatools.modelbase.sql.expressions.SearchCondition;
import org.eclipse.datatools.modelbase.sql.routines.Function;
import org.eclipse.datatools.modelbase.sql.routines.Parameter;
import org.eclipse.datatools.modelbase.sql.routines.Procedure;
import org.eclipse.datatools.modelbase.sql.routines.Routine;
import org.eclipse.datatools.modelbase.sql.routines.Source;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Dependency;
import org.eclipse.datatools.modelbase.sql.schema.IdentitySpecifier;
import org.eclipse.datatools.modelbase.sql.schema.ReferentialActionType;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.schema.impl.SQLSchemaPackageImpl;
import org.eclipse.datatools.modelbase.sql.statements.SQLStatementDefault;
import org.eclipse.datatools.modelbase.sql.tables.ActionTimeType;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.Trigger;
import org.eclipse.datatools.modelbase.sql.tables.ViewTable;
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

public class PhysicalModelImport {

	/**
	 * Vendor-specific map from native type name to MIR data type name, null until importSystemType
	 * assigns one of the DataTypeImportMapping tables from the database vendor. importDataType
	 * reads it for every predefined type, so it must be set before any table, view or routine is
	 * imported. importDatabase ensures this by calling importSystemType before the schema loop.
	 */
	public Hashtable dataTypeMapping			= null;

	private MIRLogger logger;
	/**
	 * Target model of the current import, replaced in importPhysicalModel. getBaseType,
	 * importDataType, setCommon (through its UDP import) and the check-constraint code all add to
	 * it, so they need importPhysicalModel to have created it first.
	 */
	private MIRModel model;
	/**
	 * Map from source objects of mixed kinds to the MIR object built for each: schemas, tables,
	 * columns, unique and check constraints, foreign keys, aliases, view dependencies and diagram
	 * nodes. Lookups cast the result to the type expected for the key kind, e.g. a Table to
	 * MIRClass or MIRSQLViewEntity and a diagram Node to MIRProjection or MIRNote.
	 */
	private Hashtable mappingIBMtoMIR;
	/**
	 * Map from each Schema to the design package created for it in importDatabase; stored
	 * procedures and diagrams are placed through it.
	 */
	private Hashtable mappingSchemaToDesignPackage;
	/**
	 * Cache of base types keyed by logical type name, filled by getBaseType and cleared at the
	 * start of each importPhysicalModel so a new model never reuses base types owned by a previous
	 * one.
	 */
	private Hashtable baseTypes;
	/**
	 * View entities in creation order, filled by importView and walked by importViewDependencies
	 * once every table is mapped.
	 */
	private Vector views;
	/**
	 * Reverse map from each MIR object passed through setCommon to its source object;
	 * importViewDependencies uses it to recover the DerivedTable behind a view entity.
	 */
	private Hashtable sqlObjectByMirObject = new Hashtable();

	/**
	 * Only the logger is supplied; the model and dataTypeMapping stay null until
	 * importPhysicalModel runs.
	 */
	public PhysicalModelImport(MIRLogger logger) {
		this.logger = logger;
		this.mappingIBMtoMIR = new Hashtable();
		this.mappingSchemaToDesignPackage = new Hashtable();
		this.baseTypes = new Hashtable();
		this.views = new Vector();
	}

	/**
	 * Builds the name used in log messages. Columns and indexes are prefixed with their table name
	 * and a colon, e.g. column ID of table ORDERS gives ORDERS:ID, and every other object yields
	 * its own name.
	 */
	public String getDisplayName(SQLObject sqlObject) {
		String displayName = "";
		if (sqlObject instanceof Column) {
			Column column = (Column) sqlObject;
			displayName = (new StringBuffer()).append(column.getTable().getName()).append(":").append(column.getName()).toString();
		}
		else if (sqlObject instanceof Index) {
			Index index = (Index) sqlObject;
			displayName = (new StringBuffer()).append(index.getTable().getName()).append(":").append(index.getName()).toString();
		}
		else {
			displayName = sqlObject.getName();
		}
		return displayName;
	}

	/**
	 * Copies naming and description onto a MIR object, records the source object in
	 * sqlObjectByMirObject and imports its user-defined properties into the current model.
	 */
	public void setCommon(MIRModelObject mirObject, SQLObject object) {

		// A non-empty label wins as the MIR name and the source name becomes the physical name; an
		// empty or null source name falls back to the upper-cased label. Examples: label Customer
		// with name CUST_T gives name Customer and physical name CUST_T; label Customer with an
		// empty name gives physical name CUSTOMER; no label gives name and physical name both
		// equal to the source name.
		if (null != object.getLabel() && 0!= object.getLabel().length() ) {
			mirObject.setName(object.getLabel());
			if (object.getName() != null)
			{
				if (object.getName().equals("")) {
					mirObject.setPhysicalName(object.getLabel().toUpperCase());
				}
				else
					mirObject.setPhysicalName(object.getName());
			}
			else
			{
				mirObject.setPhysicalName(object.getLabel().toUpperCase());
			}
		}
		else {
			mirObject.setName(object.getName());
			mirObject.setPhysicalName(object.getName());
		}
		mirObject.setDescription(object.getDescription());

		// Keep all associated objects with their respective MIR objects
		sqlObjectByMirObject.put(mirObject, object);

		// Import User Defined Properties
		importUDPs(mirObject, object, this.model);
	}


	/**
	 * Copies each key and value pair of the object's UDP annotation onto the MIR object as a
	 * property value. The property type is fetched by the key for the object's element type, with
	 * the fixed group USER and type SQL_VARCHAR. Objects without that annotation get no
	 * properties.
	 */
	public static void importUDPs(MIRModelObject mirObject , SQLObject object, MIRModel model) {
		EAnnotation udps = object.getEAnnotation("UDP");
		if (udps != null) {
			EMap em = udps.getDetails();
			Iterator iter = em.iterator();
			while (iter.hasNext()) {
				Map.Entry pair = (Map.Entry) iter.next();
				String key = (String) pair.getKey();
				String value = (String) pair.getValue();

				MIRPropertyType propertyType = MIRBridgeLib.fetchPropertyType(model, mirObject.getElementType(),key,(byte) 0,
                		"USER","","SQL_VARCHAR", true);
                MIRBridgeLib.setPropertyValue(propertyType, value, mirObject);
			}
		}
	}

	/**
	 * Returns the single base type for a logical name in the current model. On first request it is
	 * created with data type and physical name from MIRBaseTypeList and added to the model once.
	 * Repeated calls with the same name share one object, such as the undefined fallback used for
	 * untyped columns and arguments.
	 */
	public MIRBaseType getBaseType(String logicalDatatypeName) {
		MIRBaseType baseType = (MIRBaseType)baseTypes.get(logicalDatatypeName);
		if (baseType == null) {
			baseType = new MIRBaseType();
			baseType.setName(logicalDatatypeName);
			baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
			baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));

			model.addType(baseType);
			baseTypes.put(logicalDatatypeName,baseType);
		}
		return baseType;
	}

	/**
	 * Fallback from the numeric value of a PrimitiveType to a MIR data type name, used only when
	 * dataTypeMapping has no entry for the native type name. A value with no entry here, such as
	 * 21, ends in SQL_VARCHAR with an error logged.
	 */
	protected static Hashtable primitiveDataTypeMapping = new Hashtable();
		static {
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
	 * Converts a source data type into a new MIR derived type added to the model; each call makes
	 * a fresh derived type even for identical types. Predefined types resolve their MIR type and
	 * size here. Distinct user-defined types recurse into their predefined representation and then
	 * take the user type's own name. Any other kind is logged and yields null, which callers
	 * replace with the undefined base type.
	 */
	private MIRDerivedType importDataType(DataType type) {
		if (null == type) return null;

		MIRDerivedType mirDerivedType = null;
		if (type instanceof PredefinedDataType) {
			PrimitiveType primitiveType = ((PredefinedDataType)type).getPrimitiveType();

			// try to map from IBM datatype -- use MIR if present
			String mirDataType = (String)dataTypeMapping.get(type.getName());

			if (21 == primitiveType.getValue() && type instanceof IntervalDataType) {
			}

			// Resolution order is the vendor mapping by native name, then the primitive value
			// table, then SQL_VARCHAR. Any miss in the vendor mapping logs ERR_NO_MAP_TYPE naming
			// the type finally chosen, and a miss in both tables also logs
			// ERR_NO_MAP_PRIMITIVE_TYPE first.
			if (null == mirDataType) {
				mirDataType = (String)primitiveDataTypeMapping.get(new Integer(primitiveType.getValue()));
				if (null == mirDataType) {
					MBC_RDA.ERR_NO_MAP_PRIMITIVE_TYPE.log(logger,primitiveType.getName());
					mirDataType = "SQL_VARCHAR";
				}

				MBC_RDA.ERR_NO_MAP_TYPE.log(logger,type.getName(),MIRBaseTypeList.getDataTypeDisplayName(mirDataType) );
			}

			mirDerivedType = new MIRDerivedType();
			mirDerivedType.setNativeDataType(type.getName());
			mirDerivedType.setDataType(mirDataType);

			// Length comes from binary or character string types and from the precision of
			// numerical types; scale comes only from exact numeric types. Every other predefined
			// type keeps 0 for both, so it gets no suffix below.
			int length = 0, scale=0;
			if (type instanceof BinaryStringDataType) {
				length = ((BinaryStringDataType)type).getLength();
			}
			else if (type instanceof CharacterStringDataType) {
				length = ((CharacterStringDataType)type).getLength();
			}
			else if (type instanceof NumericalDataType) {
				length = ((NumericalDataType)type).getPrecision();
				if (type instanceof ExactNumericDataType) {
					scale = ((ExactNumericDataType)type).getScale();
				}
			}

			mirDerivedType.setLength(length);
			mirDerivedType.setScale(scale);

			// compute datatype name with length and scale added at the end
			String suffix = new String("");
			// The suffix appends the length, and appends the scale only when a length is set too.
			// Example: native DECIMAL with precision 10 and scale 2 gives suffix _10_2 and name
			// decimal_10_2; VARCHAR of length 40 gives _40; a DATE gets no suffix at all.
			if (length > 0) {
				suffix = (new StringBuffer()).append(suffix).append("_").append(length).toString();
				if (scale > 0) {
					suffix = (new StringBuffer()).append(suffix).append("_").append(scale).toString();
				}
			}

			// set name and physical name
			mirDerivedType.setName((new StringBuffer()).append(type.getName().toLowerCase()).append(suffix).toString() );
			// The physical name uses the MIR data type, not the native name, so if DECIMAL maps to
			// SQL_DECIMAL, precision 10 and scale 2 give SQL_DECIMAL_10_2. The derived type then
			// points at the shared base type for its logical name, so all derived types of one MIR
			// data type share one base type.
			mirDerivedType.setPhysicalName((new StringBuffer()).append(mirDerivedType.getDataType()).append(suffix).toString() );

			// add derived from concrete type reference
			mirDerivedType.addDerivedFromConcreteType(getBaseType(MIRBaseTypeList.getLogicalName(mirDerivedType.getDataType() )));

			model.addType(mirDerivedType);
		}
		else if (type instanceof DistinctUserDefinedType) {
			// The representation's derived type is reused, and setCommon then overwrites its
			// size-based name and physical name with the user type's label or name. A Domain also
			// carries its default value as the initial value and is marked as not a user data
			// type; other distinct types are marked as user data types. A missing representation,
			// or one that fails to convert, is logged and yields null.
			PredefinedDataType predefinedRepresentation = ((DistinctUserDefinedType)type).getPredefinedRepresentation();
			if (null != predefinedRepresentation) {
				mirDerivedType =  importDataType(predefinedRepresentation);
				if (null != mirDerivedType) {
					setCommon(mirDerivedType,type);
					mirDerivedType.setUserDefined(true);
					if (type instanceof Domain) {
						mirDerivedType.setInitialValue(((Domain)type).getDefaultValue());
						mirDerivedType.setUserDataType(false);
					} else {
						mirDerivedType.setUserDataType(true);
					}
				} else {
					MBC_RDA.ERR_DISTINCTTYPE_NO_DATATYPE.log(logger,type.getName());
				}
			} else {
				MBC_RDA.ERR_DISTINCTTYPE_NO_REPRESENTATION.log(logger,type.getName() );
			}
		} else {
			MBC_RDA.ERR_UNSUPPORTED_DATATYPE.log(logger,type.getClass().getName(),type.getName());
		}
		return mirDerivedType;
	}

	/**
	 * Returns the column's MIR type. It falls back to the shared undefined base type when the
	 * column has no data type or its type cannot be converted, and attaches identity settings only
	 * in the converted case.
	 */
	private MIRType importColumnDataType(Column column) throws Exception {
		MIRType mirType = null;
		DataType dataType = column.getDataType();
		IdentitySpecifier identitySpecifier = column.getIdentitySpecifier();
		if (null != dataType) {
			mirType = importDataType(dataType);
			if (null == mirType) {
				MBC_RDA.ERR_COULD_NOT_CREATE_COLUMN_DATATYPE.log(logger,getDisplayName(column) );
				mirType = getBaseType("undefined");
			} else if (identitySpecifier !=null) {
				MIRIdentity identity = new MIRIdentity();
				// A null start, increment, minimum or maximum is left unset.
				if (identitySpecifier.getStartValue() != null)
					identity.setStartValue(identitySpecifier.getStartValue().toString());
				if (identitySpecifier.getIncrement() != null)
					identity.setIncrementValue(identitySpecifier.getIncrement().toString());
				identity.setCycle(identitySpecifier.isCycleOption());
				if (identitySpecifier.getMinimum() != null)
					identity.setMinimumValue(identitySpecifier.getMinimum().toString());
				if (identitySpecifier.getMaximum() != null)
					identity.setMaximumValue(identitySpecifier.getMaximum().toString());

				((MIRDerivedType)mirType).addIdentity(identity);
			}
		} else {
			MBC_RDA.WRN_COLUMN_NO_DATATYPE.log(logger,getDisplayName(column) );
			mirType = getBaseType("undefined");
		}
		return mirType;
	}

	/**
	 * Resolves the column's type and attaches it to the feature; used for both table attributes
	 * and view attributes.
	 */
	private void importFeatureDataType(Column column , MIRFeature mirAttribute) throws Exception {
		MIRType mirType = importColumnDataType(column);
		mirAttribute.addType(mirType);
	}

	/**
	 * Builds the catalog and, per schema, a database schema and design package with their tables
	 * and views, then runs the later passes over all schemas. The order is required. Aliases,
	 * indices and foreign keys look up tables, columns and candidate keys mapped while tables were
	 * imported. Triggers and procedures look up schemas, and view dependencies need every table
	 * mapped. Diagrams come last because they look up classes, views, foreign keys and view
	 * associations created earlier.
	 */
	private void importDatabase(Database database) throws MIRException, Exception {

		// Create a database catalog
		MIRDatabaseCatalog mirDatabaseCatalog= new MIRDatabaseCatalog();
		setCommon(mirDatabaseCatalog,database);
		MBC_RDA.STS_IMPORTING_DATABASE.log(logger,mirDatabaseCatalog.getName() );

		// System type
		String vendor = database.getVendor().toUpperCase();
		String version = database.getVersion();
		mirDatabaseCatalog.setNativeVersion(version);
		// The vendor was upper-cased so the substring tests in importSystemType match regardless
		// of case. This call also sets dataTypeMapping, which every type conversion in the passes
		// below reads.
		String mirSystemType = importSystemType(vendor, version);
		mirDatabaseCatalog.setSystemType(mirSystemType );

		// Connect database to the model
		model.addChildPackage(mirDatabaseCatalog);

		// Map from IBM Data Architect schemas to MIR objects
		Iterator schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) {
			Schema schema= (Schema)schemaIterator.next();
			// Create a database schema
			MIRDatabaseSchema mirDatabaseSchema = new MIRDatabaseSchema();
			setCommon(mirDatabaseSchema,schema);
			mappingIBMtoMIR.put(schema,mirDatabaseSchema);
			// When addChildPackage rejects the schema, a unique name is derived from the catalog's
			// existing children and the add is retried. The same pattern recurs for design
			// packages, classes and stored procedures. The mapping above holds the same object, so
			// it sees whatever name is finally used.
			if (!mirDatabaseCatalog.addChildPackage(mirDatabaseSchema)) {
				String name = MIRObject.getUniqueName(mirDatabaseSchema.getName() ,mirDatabaseCatalog.getChildPackageIterator(),"","");
				mirDatabaseSchema.setName(name);
				mirDatabaseCatalog.addChildPackage(mirDatabaseSchema);
			}

			MBC_RDA.STS_IMPORTING_SCHEMA.log(logger,mirDatabaseSchema.getName());

			// Create a logical model package
			MIRDesignPackage mirDesignPackage = new MIRDesignPackage();
			// The design package is named from the raw schema name, not its label, and an empty
			// name becomes UNKNOWN. Like the schema, it is renamed to a unique name on a clash.
			mirDesignPackage.setName(schema.getName());
			if (mirDesignPackage.getName().length()==0) {
				mirDesignPackage.setName("UNKNOWN");
			}
			mirDesignPackage.setUserDefined(false);
			if (!model.addChildPackage(mirDesignPackage)) {
				String name = MIRObject.getUniqueName(mirDesignPackage.getName(),model.getChildPackageIterator(),"","");
				mirDesignPackage.setName(name);
				model.addChildPackage(mirDesignPackage);
			}
			// importRoutine and the diagram pass find each schema's design package through this
			// map.
			mappingSchemaToDesignPackage.put(schema,mirDesignPackage);

			// Import tables and views
			MBC_RDA.STS_IMPORTING_TABLES_VIEWS.log(logger, mirDatabaseSchema.getName());
			importSchema(schema, mirDesignPackage, mirDatabaseSchema);
		}

		// Import aliases
		MBC_RDA.STS_IMPORTING_ALIASES.log(logger);
		// Aliases run in their own pass after every schema's tables are imported, so an alias can
		// point at a table in a schema listed later.
		schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) {
			Schema schema = (Schema)schemaIterator.next();
			importAliases(schema);
		}

		// Import all indices
		MBC_RDA.STS_IMPORTING_INDICES.log(logger);
		// Indices are likewise deferred until the tables and columns of every schema are mapped.
		schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) {
			Schema schema = (Schema)schemaIterator.next();
			importIndices(schema);
		}

		// Import all foreign keys
		MBC_RDA.STS_IMPORTING_FKS.log(logger);
		importForeignKeys(database);

		// Import all triggers for tables
		MBC_RDA.STS_IMPORTING_TRIGGERS.log(logger);
		importTableTriggers(database);

		// Import all stored procedures
		MBC_RDA.STS_IMPORTING_PROCEDURES.log(logger);
		importOperationsAndStoredProcedures(database);

		// Import all view dependencies
		MBC_RDA.STS_IMPORTING_VIEW_DEPENDENCIES.log(logger);
		importViewDependencies();

		// Import diagrams
		schemaIterator = database.getSchemas().iterator();
		// Diagrams are stored in the schema's annotations. Every DataDiagram inside any
		// EAnnotation is converted and added to that schema's design package; other annotation
		// contents are ignored.
		while (schemaIterator.hasNext()) {
			Schema schema = (Schema)schemaIterator.next();
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mappingSchemaToDesignPackage.get(schema);
			EList annotationList = schema.getEAnnotations();
            Iterator iterAnno = annotationList.iterator();
            while(iterAnno.hasNext())
            {
                EObject oAnno = (EObject) iterAnno.next();
                if(oAnno == null || !(oAnno instanceof EAnnotation))
                    continue;
                EAnnotation annotation = (EAnnotation)oAnno;
                List list = annotation.getContents();
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    EObject o = (EObject)iter.next();
                    if (o instanceof DataDiagram) {
                        DataDiagram	diagram = (DataDiagram)o;
						MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger,diagram.getName());
						MIRClassDiagram mirDiagram = importDiagram(diagram);
						mirDesignPackage.addDiagram(mirDiagram);
	                }
                }
		    }
		}
	}

	/**
	 * Maps the upper-cased vendor string and the version to a MIR system type name and, as a side
	 * effect, assigns dataTypeMapping. Vendors are tested by substring in a fixed order, DB2,
	 * Oracle, Informix, SQL Server, Sybase, Cloudscape, Teradata, and the first match wins. An
	 * unknown vendor falls back to DB2/UDB 8 with the DB2 mapping and a warning. Within a vendor,
	 * an unrecognized version keeps that vendor's default and logs a warning.
	 */
	private String importSystemType(String vendor, String version) throws Exception {

		// Get the vendor type as a MIR system type
		String mirSystemType="DB2/UDB 8";
		if (-1 != vendor.indexOf("DB2")) {
			// DB2 variants are split by platform: ISERIES and ZSERIES get their own mappings, and
			// every other DB2 vendor string uses the DB2 UDB mapping.
			if (-1 != vendor.indexOf("ISERIES")) {
				dataTypeMapping = DataTypeImportMapping.DB2_UDB_iSeries__5;
				mirSystemType = "AS/400 4";
				// Versions compare case-insensitively as whole strings, e.g. v5r2 gives AS/400 2.
				// V5R4 keeps the default AS/400 4 without a warning.
				if (0 == version.compareToIgnoreCase("V5R1")) {
					mirSystemType = "SQL/400";
				} else if (0 == version.compareToIgnoreCase("V5R2")) {
					mirSystemType = "AS/400 2";
				} else if (0 == version.compareToIgnoreCase("V5R3")) {
					mirSystemType = "AS/400 3";
				} else if (0 != version.compareToIgnoreCase("V5R4")) {
					MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
				}
			} else if (-1 != vendor.indexOf("ZSERIES")) {
				dataTypeMapping = DataTypeImportMapping.DB2_UDB_zSeries__8;
				mirSystemType = "DB2/390 8";
				// Only V7 changes the result. The two V8 mode strings keep DB2/390 8 silently, and
				// any other version keeps it with a warning.
				if (0 == version.compareToIgnoreCase("V7")) {
					mirSystemType = "DB2/390 7";
				} else if (	(0 != version.compareToIgnoreCase("V8 (New-Function Mode)")) && (0 != version.compareToIgnoreCase("V8 (Compatibility Mode)"))){
					MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
				}
			} else {
					dataTypeMapping = DataTypeImportMapping.DB2_UDB__V8_2;
					mirSystemType = "DB2/UDB ";
					// V7 is found anywhere in the version, the other majors only as a prefix.
					// Example: V8.2 gives DB2/UDB 8, while V10 matches no branch and gives DB2/UDB
					// 8 with a warning.
					if (-1 != version.indexOf("V7")) {
						mirSystemType = (new StringBuffer()).append(mirSystemType).append("7").toString();
					} else if (version.startsWith("V6")) {
						mirSystemType = (new StringBuffer()).append(mirSystemType).append("6").toString();
					} else if (version.startsWith("V5")) {
						mirSystemType = (new StringBuffer()).append(mirSystemType).append("5").toString();
					} else if (version.startsWith("V8")) {
						mirSystemType = (new StringBuffer()).append(mirSystemType).append("8").toString();
					} else if (version.startsWith("V9")) {
						mirSystemType = (new StringBuffer()).append(mirSystemType).append("9").toString();
					} else {
						mirSystemType = (new StringBuffer()).append(mirSystemType).append("8").toString();
						MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
					}
			}
		} else if (-1 != vendor.indexOf(new String("ORACLE"))) {
				dataTypeMapping = DataTypeImportMapping.Oracle__10;
				mirSystemType = "ORACLE ";
				// Prefixes are tested from most to least specific, so 8.1.5 and 8.1.6 are taken
				// before the generic 8 branch. For example, 8.1.7 gives ORACLE 8.x and 9.2 gives
				// ORACLE 9.x, while anything unmatched becomes ORACLE 10.x with a warning.
				if (version.startsWith("5")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("5").toString();
				} else if (version.startsWith("6")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("6").toString();
				} else if (version.startsWith("7.0")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("7.0").toString();
				} else if (version.startsWith("7.1")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("7.1").toString();
				} else if (version.startsWith("7.2")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("7.2").toString();
				} else if (version.startsWith("7.3")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("7.3").toString();
				} else if (version.startsWith("8.1.5")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("8.1.5").toString();
				} else if (version.startsWith("8.1.6")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("8.1.6").toString();
				} else if (version.startsWith("8")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("8.x").toString();
				} else if (version.startsWith("9")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("9.x").toString();
				} else if (version.startsWith("10")) {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("10.x").toString();
				} else {
					mirSystemType = (new StringBuffer()).append(mirSystemType).append("10.x").toString();
					MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
				}
		} else if (-1 != vendor.indexOf("INFORMIX")) {
			// The default is INFORMIX 9.x. Versions starting with 4 to 8 pick their own major, a
			// version starting with 9 is accepted silently, and anything else warns.
			dataTypeMapping = DataTypeImportMapping.Informix__9_4;
			mirSystemType = "INFORMIX 9.x";
			if (version.startsWith("4")) {
				mirSystemType = "INFORMIX 4.x";
			} else if (version.startsWith("5")) {
				mirSystemType = "INFORMIX 5.x";
			} else if (version.startsWith("6")) {
				mirSystemType = "INFORMIX 6.x";
			} else if (version.startsWith("7")) {
				mirSystemType = "INFORMIX 7.x";
			} else if (version.startsWith("8")) {
				mirSystemType = "INFORMIX 8.x";
			} else if (!version.startsWith("9")) {
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
			}
		} else if (-1 != vendor.indexOf("SQL SERVER")) {
			// The default is SQL Server 2000 for versions starting with 2000, and versions
			// starting with 4, 6 or 7 pick their own names. Anything else warns and keeps the
			// default, e.g. 2005 gives SQL Server 2000 with a warning.
			dataTypeMapping = DataTypeImportMapping.SQL_Server__2000;
			mirSystemType = "SQL Server 2000";
			if (version.startsWith("4")) {
				mirSystemType = "SQL Server 4.x";
			} else if (version.startsWith("6")) {
				mirSystemType = "SQL Server 6.x";
			} else if (version.startsWith("7")) {
				mirSystemType = "SQL Server 7.x";
			} else if (!version.startsWith("2000")) {
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
			}
		} else if (-1 != vendor.indexOf("SYBASE")) {
			// Only the exact string 12.x, ignoring case, avoids the warning; the system type is
			// the same either way.
			dataTypeMapping = DataTypeImportMapping.Sybase__12_x;
			mirSystemType = "SYBASE AS Enterprise 12.5";
			if (0 != version.compareToIgnoreCase("12.x")) {
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
			}
		} else if (-1 != vendor.indexOf("CLOUDSCAPE")) {
			// Cloudscape gets its own type mapping but is reported as DB2/UDB 8 with an
			// unsupported-database warning.
			dataTypeMapping = DataTypeImportMapping.IBM_Cloudscape__10_0;
			mirSystemType = "DB2/UDB 8";
			MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger,vendor,mirSystemType);
		} else if (-1 != vendor.indexOf("TERADATA")) {
			dataTypeMapping = DataTypeImportMapping.Teradata__2_x;
			mirSystemType = "Teradata 2.x";
			if (0 != version.compareToIgnoreCase("V2.x")) {
				MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger,version,vendor,mirSystemType);
			}
		} else {
			mirSystemType="DB2/UDB 8";
			dataTypeMapping = DataTypeImportMapping.DB2_UDB__V8_2;
			MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger,vendor,mirSystemType);
		}
		return mirSystemType;
	}

	/**
	 * Converts each table of the schema. Persistent tables become entity classes added to the
	 * design package and database schema. Views, materialized query tables and materialized views
	 * become SQL view entities. DB2 aliases are skipped here and left for importAliases, and any
	 * other table kind is not imported in this pass.
	 */
	private void importSchema(Schema schema, MIRDesignPackage mirSchemaDesignPackage,
			MIRDatabaseSchema mirDatabaseSchema) throws Exception {
		// For each table/model object in the schema, map from the IBM DA object
		// to a corresponding MIR object.
		Iterator tableIterator = schema.getTables().iterator();
		while (tableIterator.hasNext()) {

			Table table = (Table)tableIterator.next();
			if (table instanceof DB2Alias) {
				continue;
			}
			if (table instanceof PersistentTable) {
				MIRClass mirClass = importTable((PersistentTable)table);
				// Class names must be unique within the package; on a clash the class is renamed,
				// so its MIR name can differ from its label.
				if (!mirSchemaDesignPackage.addModelElement(mirClass)) {
					String name = MIRObject.getUniqueName(mirClass.getName(),mirSchemaDesignPackage.getModelElementIterator(),"","");
					mirClass.setName(name);
					mirSchemaDesignPackage.addModelElement(mirClass);
				}

				// Connect to database schema
				mirDatabaseSchema.addModelObject(mirClass);
			} else if (table instanceof ViewTable
					|| table instanceof DB2MaterializedQueryTable
					|| table instanceof MaterializedView ) {
				// Import table as class created from view
				MIRSQLViewEntity mirSQLViewEntity = importView((DerivedTable)table);
				mirSchemaDesignPackage.addModelElement(mirSQLViewEntity);

				// connect with database schema
				mirDatabaseSchema.addModelObject(mirSQLViewEntity);
			}
		}
	}

	/**
	 * Imports indexes only for tables whose mapped MIR object has element type 13; that object is
	 * then treated as a MIRClass. Other mapped kinds and unmapped tables are skipped.
	 */
	private void importIndices(Schema schema) throws Exception {
		// For each table/model object in the schema, map from the IBM DA object
		// to a corresponding MIR object.
		Iterator tableIterator = schema.getTables().iterator();
		while (tableIterator.hasNext()) {
			Table table = (Table)tableIterator.next();
			MIRObject mirObject = (MIRObject)mappingIBMtoMIR.get(table);
			if (mirObject != null
					&& mirObject.getElementType() == 13) {
				importTableIndex(table, (MIRClass)mirObject);
			}
		}
	}

	/**
	 * Converts a procedure into a stored procedure with its body and arguments, placed in its
	 * schema's design package. Any other routine returns null, which the caller skips.
	 */
	private MIROperation importRoutine(Routine routine) throws MIRException {
		if (routine instanceof Procedure) {
			MIRStoredProcedure mirStoredProcedure = new MIRStoredProcedure();
			setCommon(mirStoredProcedure,routine);
			// A non-empty specific name replaces the physical name set by setCommon.
			if (routine.getSpecificName() != null
					&& routine.getSpecificName().length() > 0) {
				mirStoredProcedure.setPhysicalName(routine.getSpecificName() );
			}
			Source source = routine.getSource();
			if (source != null) {
				String semantics = source.getBody();
				mirStoredProcedure.setSemantics(semantics);
			}
			Iterator parameterIterator = routine.getParameters().iterator();
			while (parameterIterator.hasNext()) {
				Parameter parameter = (Parameter)parameterIterator.next();
				MIRArgument mirArgument = new MIRArgument();
				setCommon(mirArgument, parameter);
				// The position is the argument count before this argument is added, so arguments
				// are numbered from 0 in declaration order.
				mirArgument.setPosition((short)mirStoredProcedure.getArgumentCount());

				// Get data type
				DataType dataType = parameter.getDataType();
				MIRType mirType=null;
				if (dataType !=null) {
					mirType = importDataType(dataType);
				}
				if (mirType ==null) {
					mirType = getBaseType("undefined");
				}
				mirArgument.addType(mirType);

				// Connect to parent objects
				mirStoredProcedure.addArgument(mirArgument);
			}

			// Connect to design package
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mappingSchemaToDesignPackage.get(routine.getSchema());
			// The design package comes from the routine's schema, which importDatabase has already
			// mapped. A name clash renames the procedure to a unique name before the add is
			// retried.
			if (!mirDesignPackage.addStoredProcedure(mirStoredProcedure)) {
				String name = MIRObject.getUniqueName(mirStoredProcedure.getName(),mirDesignPackage.getStoredProcedureIterator(),"","");
				mirStoredProcedure.setName(name);
				mirDesignPackage.addStoredProcedure(mirStoredProcedure);
			}
			return mirStoredProcedure;
		} else if (routine instanceof Function) {

		}
		return null;
	}

	/**
	 * Runs after tables so that each schema's MIR database schema is mapped; every stored
	 * procedure is also listed on that database schema.
	 */
	private void importOperationsAndStoredProcedures(Database database) throws MIRException {
		Iterator schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) {
			Schema schema = (Schema)schemaIterator.next();
			MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema)mappingIBMtoMIR.get(schema);
			Iterator routineIterator = schema.getRoutines().iterator();
			while (routineIterator.hasNext()) {
				Routine routine = (Routine)routineIterator.next();
				MIROperation op = importRoutine(routine);
				if (op == null) continue;
				mirDatabaseSchema.addModelObject(op);
			}
		}
	}

	/**
	 * Triggers are read from each schema's trigger list rather than from tables, and each is
	 * attached to whatever its subject table was mapped to.
	 */
	private void importTableTriggers(Database database) throws MIRException {
		Iterator schemaIterator = database.getSchemas().iterator();
		while (schemaIterator.hasNext()) {
			Schema schema = (Schema)schemaIterator.next();

			Iterator triggerIterator = schema.getTriggers().iterator();
			while (triggerIterator.hasNext()) {
				Trigger trigger = (Trigger)triggerIterator.next();
				importTableTrigger(trigger);
			}
		}
	}

	/**
	 * Each of the four alias and synonym kinds exposes its target through a different getter. All
	 * are routed to importAlias with that target, and other tables are ignored.
	 */
	private void importAliases(Schema schema) throws Exception {
		Iterator tableIterator = schema.getTables().iterator();
			while (tableIterator.hasNext()) {
				Table table = (Table)tableIterator.next();
				if (table instanceof DB2Alias) {
					DB2Alias alias = (DB2Alias)table;
					Table source = alias.getAliasedTable();
					importAlias(alias,source);
				} else if (table instanceof Synonym) {
					Synonym s = (Synonym)table;
					Table source = s.getTable();
					importAlias(s,source);
				} else if (table instanceof ZSeriesSynonym) {
					ZSeriesSynonym s = (ZSeriesSynonym)table;
					Table source = s.getSynonymedTable();
					importAlias(s,source);
				} else if (table instanceof InformixSynonym) {
					InformixSynonym s = (InformixSynonym)table;
					Table source = s.getTable();
					importAlias(s,source);
				}
		}
	}
	/**
	 * Creates a MIR synonym for an alias and attaches it to its target's MIR object and to the
	 * alias's database schema. A null target, or one not in mappingIBMtoMIR, is skipped silently.
	 * Aliases are mapped only here, so an alias of another alias resolves only when that alias was
	 * handled earlier in this pass.
	 */
	private void importAlias(Table alias, Table source) {
		if (source == null ) return;
		MIRModelObject mirTarget = (MIRModelObject)mappingIBMtoMIR.get(source);
		if ( mirTarget == null ) return;
		MIRSynonym mirSynonym = new MIRSynonym();
		setCommon(mirSynonym,alias);
		// The alias is mapped so that aliases handled later in the pass can target it.
		mappingIBMtoMIR.put(alias,mirSynonym);
		MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(alias.getSchema());
		mirDatabaseSchema.addModelObject(mirSynonym);
		mirTarget.addSynonym(mirSynonym);
	}

	/**
	 * Builds an entity class for a persistent table, with one attribute per column, then its
	 * unique and check constraints. Columns must be mapped before importTableConstraints runs,
	 * because constraint members are resolved through mappingIBMtoMIR.
	 */
	private MIRClass importTable(PersistentTable persistentTable) throws Exception {
		short position = 0;

		MIRClass mirClass = new MIRClass();
		setCommon(mirClass,persistentTable);
		mirClass.setCppClassType(MIRClassCategoryType.ENTITY);
		mirClass.setCppPersistent(true);
		mappingIBMtoMIR.put(persistentTable,mirClass);

		// Process columns
		Iterator colummIterator = persistentTable.getColumns().iterator();
		while (colummIterator.hasNext()) {
			Column column = (Column)colummIterator.next();

			// Add attribute
			MIRAttribute mirAttribute = new MIRAttribute();
			setCommon(mirAttribute,column);
			mappingIBMtoMIR.put(column, mirAttribute);

			// Set position
			position++;
			// The position is incremented before use, so table attributes are numbered from 1,
			// e.g. the third column gets 3, whereas view attributes are numbered from 0.
			mirAttribute.setPosition(position);

			// Set feature attributes
			mirAttribute.setOptional(column.isNullable());
			// A nullable column becomes an optional attribute, and its default value text becomes
			// the initial value.
			mirAttribute.setInitialValue(column.getDefaultValue());

			// Get data type
			importFeatureDataType(column, mirAttribute);

			// Connect to parent objects
			mirClass.addFeature(mirAttribute);
		}

		importTableConstraints(persistentTable,mirClass);

		return mirClass;
	}

	/**
	 * Builds a SQL view entity, with its statement and columns, from a view, materialized query
	 * table or materialized view, and queues it in views for importViewDependencies. Its columns
	 * are not entered in mappingIBMtoMIR; key and index lookups by column resolve only table
	 * columns.
	 */
	private MIRSQLViewEntity importView(DerivedTable viewTable) throws Exception {
		MIRSQLViewEntity mirSQLViewEntity = new MIRSQLViewEntity();
		setCommon(mirSQLViewEntity,viewTable);
		mappingIBMtoMIR.put(viewTable, mirSQLViewEntity);
		views.add(mirSQLViewEntity);

		// View type
		if (viewTable instanceof DB2MaterializedQueryTable) {
			// Kinds are tested in this order and the first match sets the view type; a
			// DerivedTable of none of these kinds leaves the view type unset.
			mirSQLViewEntity.setViewType((byte) 3);
		} else if (viewTable instanceof MaterializedView) {
			mirSQLViewEntity.setViewType((byte) 2);
		} else if (viewTable instanceof ViewTable) {
			mirSQLViewEntity.setViewType((byte) 0);
		}

		// View statement
		String sqlStatement = viewTable.getQueryExpression().getSQL();
		if (sqlStatement != null && sqlStatement.length() > 0) {
			// Statements beginning with CREATE in any case get statement type 2, and any other
			// non-empty text gets type 1. Example: create view V as select * from T gives 2, and
			// SELECT * FROM T gives 1. Empty or null text sets neither the statement nor its type.
			if (sqlStatement.length() >= 6 && sqlStatement.substring(0, 6).compareToIgnoreCase("CREATE") == 0) {
				mirSQLViewEntity.setViewStatement(sqlStatement);
				mirSQLViewEntity.setViewStatementType((byte) 2);
			} else {
				mirSQLViewEntity.setViewStatement(sqlStatement);
				mirSQLViewEntity.setViewStatementType((byte) 1);
			}
		}

		// Process columns
		Iterator colummIterator = viewTable.getColumns().iterator();
		while (colummIterator.hasNext()) {
			Column column = (Column)colummIterator.next();

			// Add attribute
			MIRSQLViewAttribute mirSQLViewAttribute = new MIRSQLViewAttribute();
			// View attributes are positioned by the feature count before they are added, so view
			// columns are numbered from 0.
			setCommon(mirSQLViewAttribute, column);

			// Get data type
			importFeatureDataType(column, mirSQLViewAttribute);

			// Set position
			mirSQLViewAttribute.setPosition((short)mirSQLViewEntity.getFeatureCount() );

			// connect to parent objects
			mirSQLViewEntity.addFeature(mirSQLViewAttribute);
		}
		return mirSQLViewEntity;
	}

	/**
	 * Turns each foreign key of each persistent table into a MIR foreign key on the referencing
	 * class, linked to the referenced candidate key. It also builds an association with a parent
	 * and a child role. A foreign key with no unique constraint is skipped silently. One whose
	 * candidate key, referenced class or referencing class is not mapped is logged and skipped.
	 * Needs importTableConstraints to have mapped every unique constraint first.
	 */
	private void importForeignKeys(Database database) throws Exception {
		Iterator schemaIterator = database.getSchemas().iterator();

		// Iterate over all tables in all schemas
		while (schemaIterator.hasNext()) {
			Schema schema = (Schema)schemaIterator.next();
			Iterator tableIterator = schema.getTables().iterator();
			while (tableIterator.hasNext()) {
				Table table = (Table)tableIterator.next();
				if (!(table instanceof PersistentTable)) {
					continue;
				}

				// Process all constraints
				Iterator constraintsIterator = ((PersistentTable)table).getConstraints().iterator();
				while (constraintsIterator.hasNext()) {
					Constraint constraint = (Constraint)constraintsIterator.next();
					if (constraint instanceof ForeignKey) {
						ForeignKey foreignKeyConstraint = (ForeignKey)constraint;
						UniqueConstraint uniqueConstraint = foreignKeyConstraint.getUniqueConstraint();
						if (null != uniqueConstraint) {
							// Find the appropriate candidate key
							MIRCandidateKey mirCandidateKey = (MIRCandidateKey)mappingIBMtoMIR.get(uniqueConstraint);
							// A foreign key whose candidate key or tables were not mapped is
							// logged and skipped.
							if (null == mirCandidateKey) {
								MBC_RDA.ERR_COULD_NOT_FIND_CK.log(logger,uniqueConstraint.getName());
								continue;
							}

							// Find target tables for both constraints
							Table uniqueConstraintTable = uniqueConstraint.getBaseTable();
							Table foreignKeyTable = foreignKeyConstraint.getBaseTable();
							MIRClass mirUniqueConstraintTable = (MIRClass)mappingIBMtoMIR.get(uniqueConstraintTable);
							if (null == mirUniqueConstraintTable) {
								MBC_RDA.ERR_COULD_NOT_FIND_UNIQUE_CONSTRAINT_TABLE.log(logger,uniqueConstraintTable.getName(),uniqueConstraint.getName());
								continue;
							}
							MIRClass mirForeignKeyTable = (MIRClass)mappingIBMtoMIR.get(foreignKeyTable);
							if (null == mirForeignKeyTable) {
								MBC_RDA.ERR_COULD_NOT_FIND_FK_TABLE.log(logger,foreignKeyTable.getName(),foreignKeyConstraint.getName());
								continue;
							}

							// Create a MIR foreign key object and attach it to
							// the appropriate objects
							MIRForeignKey mirForeignKey = new MIRForeignKey();
							setCommon(mirForeignKey,foreignKeyConstraint );
							// Mapped so the diagram pass can find the foreign key and, through its
							// role, the association.
							mappingIBMtoMIR.put(foreignKeyConstraint,mirForeignKey );
							mirForeignKey.addCandidateKey(mirCandidateKey);
							mirForeignKeyTable.addKey(mirForeignKey);
							// A member count mismatch is logged; foreign key members past the end
							// of the unique constraint get no role name map.
							if (foreignKeyConstraint.getMembers().size() != uniqueConstraint.getMembers().size()) {
								MBC_RDA.ERR_FK_CONSTRAINT_INCONSISTENT.log(logger,foreignKeyConstraint.getName() );
							}

							// Process all columns involved in this foreign key
							// association
							for (int memberCount=0; memberCount < foreignKeyConstraint.getMembers().size(); memberCount++) {

								// Get the attribute for the column
								Column column = (Column)foreignKeyConstraint.getMembers().get(memberCount);
								// Members pair by position with the unique constraint's members.
								// Every mapped column joins the key. A role name map from the
								// referenced attribute to the referencing one is added only when
								// their names differ: CUST_ID referencing ID gets a map, while
								// CUST_ID referencing CUST_ID does not.
								MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(column);
								if (null != mirAttribute) {
									mirForeignKey.addAttribute(mirAttribute);
									if (memberCount >= uniqueConstraint.getMembers().size())
										continue;
									Column referencedColumn = (Column)uniqueConstraint.getMembers().get(memberCount);
									MIRAttribute mirReferencedAttribute = (MIRAttribute)mappingIBMtoMIR.get(referencedColumn);
									if (null == mirReferencedAttribute) {
										MBC_RDA.ERR_COULD_NOT_FIND_FK_REF_COLUMN.log(logger,getDisplayName(referencedColumn),
													foreignKeyConstraint.getName(),getDisplayName(column));
									} else if (mirReferencedAttribute.getName().compareTo(mirAttribute.getName()) != 0) {
										MIRAssociationRoleNameMap mirAssociationRoleNameMap = new MIRAssociationRoleNameMap();
										mirForeignKey.addAssociationRoleNameMap(mirAssociationRoleNameMap);
										mirAssociationRoleNameMap.addSourceAttribute(mirReferencedAttribute);
										mirAssociationRoleNameMap.addDestinationAttribute(mirAttribute);
									}
								} else {
									MBC_RDA.ERR_COULD_NOT_FIND_FK_COLUMN.log(logger,getDisplayName(column),foreignKeyConstraint.getName() );
								}
							}

							// create a new association for both tables
							MIRAssociation mirAssociation = new MIRAssociation();
							// The association starts as non-aggregate and lives in the referencing
							// class's design package; the annotation below can change its
							// aggregation and the role settings.
							mirAssociation.setAggregation(false);
						    mirForeignKeyTable.getDesignPackage().addModelElement(mirAssociation);

						    // create a parent role
						    MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
						    // The two roles are added parent first, then child. The parent role is
						    // the source, the child role is not.
						    mirAssociation.addAssociationRole(parentAssociationRole);
						    // The parent role belongs to the referenced class with default
						    // multiplicity 0..1; the child role below belongs to the referencing
						    // class with default 0..*.
						    mirUniqueConstraintTable.addAssociationRole(parentAssociationRole);
						    parentAssociationRole.setMultiplicity("0..1");
						    // the parent role is the source
						    parentAssociationRole.setSource(true);

						    // create a child role
						    MIRAssociationRole childAssociationRole = new MIRAssociationRole();
						    mirAssociation.addAssociationRole(childAssociationRole);
						    mirForeignKeyTable.addAssociationRole(childAssociationRole);
						    // The child role carries the foreign key, which is how the diagram
						    // pass reaches this association from a foreign-key edge.
						    childAssociationRole.addForeignKey(mirForeignKey);
						    childAssociationRole.setMultiplicity("0..*");
						    childAssociationRole.setSource(false);

						    // set the onDelete and onUpdate actions
						    childAssociationRole.setOnDelete(convertReferentialActionType(foreignKeyConstraint.getOnDelete()));
						    // Delete and update actions are converted to MIR codes by
						    // convertReferentialActionType.
						    childAssociationRole.setOnUpdate(convertReferentialActionType(foreignKeyConstraint.getOnUpdate()));

						    // access the eAnnotations for the relationship properties
						    EAnnotation ea = foreignKeyConstraint.getEAnnotation("FK_MODELING_RELATIONSHIP");
							// The modeling annotation, when present, overrides names, aggregation
							// and multiplicities; keys absent from it keep the defaults set above.
							if (ea != null) {
								EMap em = ea.getDetails();

								// get the parent role name, eg: 'is owned by'
								String fk_parent_role_name = (String) em.get("FK_PARENT_ROLE_NAME");
								// The parent role name from the annotation is stored on the child
								// role, and the child role name on the parent role.
								if (null != fk_parent_role_name) {
									childAssociationRole.setName(fk_parent_role_name);
								}

								// get the child role name, eg: 'has'
								String fk_child_role_name = (String) em.get("FK_CHILD_ROLE_NAME");
								if (null != fk_child_role_name) {
									parentAssociationRole.setName(fk_child_role_name);
								}

								// get the aggregation. is the constraint identifying or not
								String isIdentifyingRelationship = (String) em.get("FK_IS_IDENTIFYING_RELATIONSHIP");
								// Only the exact lower-case string true makes the association an
								// aggregation; any other value that is present clears it.
								if (null != isIdentifyingRelationship) {
									mirAssociation.setAggregation(isIdentifyingRelationship.compareTo("true") == 0);
								}

								// get the parent multiplicity
								String parentMultiplicity = (String) em.get("FK_PARENT_MULTIPLICITY");
								// Only 1 and 0..1 are accepted for the parent; any other value
								// keeps the default 0..1.
								if (parentMultiplicity != null) {
									if (parentMultiplicity.equals("1")) {
										parentAssociationRole.setMultiplicity("1");
									} else if (parentMultiplicity.equals("0..1")) {
										parentAssociationRole.setMultiplicity("0..1");
									}
								}

								// get the child multiplicity
								String childMultiplicity = (String) em.get("FK_CHILD_MULTIPLICITY");
								// A child multiplicity of * is stored as 0..*; values other than
								// the four listed keep the default 0..*.
								if (childMultiplicity != null) {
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
		}
	}

	/**
	 * Maps referential actions to MIR codes: CASCADE gives 2, NO ACTION 1, RESTRICT 3, SET NULL 4
	 * and SET DEFAULT 5. Anything else gives 0.
	 */
	private byte convertReferentialActionType(ReferentialActionType actionType) {
		if (actionType.equals(ReferentialActionType.CASCADE_LITERAL)) {
			return 2;
		} else if (actionType.equals(ReferentialActionType.NO_ACTION_LITERAL) ) {
			return 1;
		} else if (actionType.equals(ReferentialActionType.RESTRICT_LITERAL)) {
			return 3;
		} else if (actionType.equals(ReferentialActionType.SET_DEFAULT_LITERAL)) {
			return 5;
		} else if (actionType.equals(ReferentialActionType.SET_NULL_LITERAL)) {
			return 4;
		}
		return 0;
	}

	/**
	 * Creates candidate keys for unique constraints, primary keys included, and business rules for
	 * check constraints. Foreign keys are left for importForeignKeys, which needs every table's
	 * candidate keys first.
	 */
	private void importTableConstraints(PersistentTable persistentTable, MIRClass mirClass) throws Exception {
		Iterator constraintsIterator = persistentTable.getConstraints().iterator();
		while (constraintsIterator.hasNext()) {
			Constraint constraint = (Constraint)constraintsIterator.next();

			// Process constraints of type 'UniqueConstraint'
			if (constraint instanceof UniqueConstraint) {
				MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
				mirCandidateKey.setUniqueKey(true);
				setCommon(mirCandidateKey, constraint);
				// Mapped so importForeignKeys can find the key a foreign key refers to.
				mappingIBMtoMIR.put(constraint, mirCandidateKey);

				// Process all columns involved in this key
				Iterator membersIterator = ((ReferenceConstraint)constraint).getMembers().iterator();
				while (membersIterator.hasNext()) {

					// Get the attribute for the column
					Column column = (Column)membersIterator.next();
					// Members whose column was not mapped are left out of the key without a log
					// entry.
					MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(column);
					if (null != mirAttribute) {
						mirCandidateKey.addAttribute(mirAttribute);
					}
				}
				// A primary key is also registered as the primary key of its class.
				if (constraint instanceof PrimaryKey) {
					mirCandidateKey.addPrimaryOfClass(mirClass);
				}
				mirClass.addKey(mirCandidateKey);

			// Process constraints of type 'CheckConstraint' and create Business
			//  rules from them
			} else if (constraint instanceof CheckConstraint) {
				MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
				// A check constraint becomes a physical text business rule. It is linked to both the
				// class and the model.
				mirBusinessRule.setType(MIRBusinessRuleType.TEXT_PHYSICAL);
				setCommon(mirBusinessRule,constraint);
				mappingIBMtoMIR.put(constraint,mirBusinessRule);
				// The check's SQL text becomes the rule value; a missing search condition leaves
				// the value unset.
				SearchCondition s = ((CheckConstraint)constraint).getSearchCondition();
				if (s!=null) {
					mirBusinessRule.setValue(s.getSQL());
				}
				mirClass.addAssociatedBusinessRule(mirBusinessRule);
				model.addBusinessRule(mirBusinessRule);
			}
		}
	}

	/**
	 * Converts the action time: AFTER gives 1, INSTEAD OF gives 2, and anything else gives 0.
	 */
	private byte importActionTriggerType(ActionTimeType actionTriggerType)
			throws MIRException {
	if (actionTriggerType == ActionTimeType.AFTER_LITERAL) {
			return 1;
		} else if (actionTriggerType == ActionTimeType.INSTEADOF_LITERAL) {
			return 2;
		}
		return 0;
	}

	/**
	 * Builds a trigger from its action statements and attaches it to its schema's database schema
	 * and to the MIR object of its subject table. A subject table mapped to neither a class nor a
	 * view entity leaves the trigger attached to the schema only.
	 */
	private void importTableTrigger(Trigger trigger) throws MIRException {
		// Create a new trigger and connect it to object
		MIRTrigger mirTrigger = new MIRTrigger();
		setCommon(mirTrigger, trigger);

		// Find all sql statements that make up this trigger.
		String sqlStatement = new String("");
		Iterator statementIterator = trigger.getActionStatement().iterator();
		while (statementIterator.hasNext()) {
			SQLStatementDefault sqlStatementDefault = (SQLStatementDefault)statementIterator.next();
			// Each statement's SQL is followed by a newline, so statements A and B give A,
			// newline, B, newline; a trigger with no statements gets an empty string.
			sqlStatement = (new StringBuffer()).append(sqlStatement).append(sqlStatementDefault.getSQL()).append("\n").toString();
		}
		mirTrigger.setSemantics(sqlStatement);

		// Trigger attributes
		mirTrigger.setTriggerType(importActionTriggerType(trigger.getActionTime()));
		mirTrigger.setFireOnUpdate(trigger.isUpdateType());
		mirTrigger.setFireOnInsert(trigger.isInsertType());
		mirTrigger.setFireOnDelete(trigger.isDeleteType());
		mirTrigger.getDataPackage();

		MIRModelObject mirModelObject = (MIRModelObject) mappingIBMtoMIR.get(trigger.getSubjectTable());
		if (mirModelObject instanceof MIRClass) {
			MIRClass mirClass = (MIRClass) mirModelObject;
			mirClass.addOperation(mirTrigger);
		} else if (mirModelObject instanceof MIRSQLViewEntity) {
			MIRSQLViewEntity mirViewEntity = (MIRSQLViewEntity) mirModelObject;
			mirViewEntity.addOperation(mirTrigger);
		}

		// Connect to the appropriate database schema
		MIRDatabaseSchema mirSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(trigger.getSchema());
		// The schema was mapped in importDatabase before this pass runs.
		mirSchema.addModelObject(mirTrigger);
	}

	/**
	 * ASC and DESC map directly; any other increment type gets the default sort order.
	 */
	private void setIndexMemberOrderType(MIRIndexMember mirIndexMember, IndexMember indexMember)
		throws MIRException {
		if (indexMember.getIncrementType() == IncrementType.ASC_LITERAL) {
			mirIndexMember.setSortOrder(MIRSortOrderType.ASCENDING);
		} else if (indexMember.getIncrementType() == IncrementType.DESC_LITERAL) {
			mirIndexMember.setSortOrder(MIRSortOrderType.DESCENDING);
		} else {
			mirIndexMember.setSortOrder(MIRSortOrderType.DEFAULT);
		}
	}

	/**
	 * Creates a MIR index for each index on the table, with its schema link and one member per
	 * column in order, and adds it to the class.
	 */
	private void importTableIndex(Table table, MIRClass mirClass) throws Exception {
		// Get all indexes and connect to tables
		Iterator indexIterator = table.getIndex().iterator();
		while (indexIterator.hasNext()) {
			Index index = (Index)indexIterator.next();

			// Create a MIR index and connect to MIR object
			MIRIndex mirIndex = new MIRIndex();
			setCommon(mirIndex,index);
			mirIndex.setClustered(index.isClustered());
			mirIndex.setUnique(index.isUnique());
			// An index whose schema was not mapped is logged and linked to no database schema; an
			// index with no schema gets no link and no log entry.
			Schema schema = index.getSchema();
			if (null != schema) {
				MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema)mappingIBMtoMIR.get(schema);
				if (null == mirDatabaseSchema) {
					MBC_RDA.ERR_COULD_NOT_FIND_INDEX_SCHEMA.log(logger,getDisplayName(schema),getDisplayName(index));
				} else {
					// Connect to database schema
					mirDatabaseSchema.addModelObject(mirIndex);
				}
			}

			// Get all columns that make up this index
			int membersSize = index.getMembers().size();
			// Member positions are the loop index, so they run from 0.
			for (int memberCount=0; memberCount < membersSize; memberCount++) {
				IndexMember indexMember = (IndexMember)index.getMembers().get(memberCount);

				// Get attribute for the column
				Column column = indexMember.getColumn();
				MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(column);
				if (null == mirAttribute) {
					MBC_RDA.ERR_COULD_NOT_FIND_INDEX_COLUMN.log(logger,getDisplayName(schema),getDisplayName(index));
				}

				// Create a MIR index member
				MIRIndexMember mirIndexMember = new MIRIndexMember();
				setCommon(mirIndexMember, indexMember);

				// Set position
				mirIndexMember.setPosition((short) memberCount);

				// Set the sort order type (ASC, DESC or NONE)
				setIndexMemberOrderType(mirIndexMember, indexMember);

				// Set all references
				mirIndexMember.addAttribute(mirAttribute);
				mirIndex.addIndexMember(mirIndexMember);
			}
			mirClass.addIndex(mirIndex);

			// Process included columns
			int includedMembersSize = index.getIncludedMembers().size();
			if (includedMembersSize > 0 && 0 == membersSize) {
				// A class index needs at least one index member, but this index
				// has only included members.
				MBC_RDA.ERR_INDEX_INCLUDED_MEMBERS.log(logger,getDisplayName(index));
				mirIndex.delete();
			}
		}
	}

	/**
	 * Runs after every table, alias and view is mapped. Each dependency of a queued view whose
	 * target is a Table mapped to a classifier becomes a SQL view association from that classifier
	 * to the view, in the view's design package. Other dependencies are skipped.
	 */
	private void importViewDependencies() {
		Iterator iter = views.iterator();
		while (iter.hasNext()) {
			MIRSQLViewEntity mirView = (MIRSQLViewEntity)iter.next();

			DerivedTable view = (DerivedTable) sqlObjectByMirObject.get(mirView);

			Iterator depIter = view.getDependencies().iterator();
			while (depIter.hasNext()) {
				Dependency dependency = (Dependency) depIter.next();
				EObject obj = dependency.getTargetEnd();
				MIRObject sourceObject =null;
				MIRClassifier sourceClassifier = null;

				if (obj != null && obj instanceof Table) {
					sourceObject = (MIRObject)mappingIBMtoMIR.get(obj);
				}
				if (sourceObject != null && sourceObject instanceof MIRClassifier) {
					sourceClassifier = (MIRClassifier)sourceObject;
				}
				if (sourceClassifier == null)
					continue;

				MIRSQLViewAssociation sqlva = new MIRSQLViewAssociation();
				setCommon(sqlva, dependency);
				// Mapped so that diagram edges drawn for the dependency can find the association.
				mappingIBMtoMIR.put(dependency,sqlva);
				sqlva.addDesignPackage(mirView.getDesignPackage());
				sqlva.addSourceClassifier(sourceClassifier);
				sqlva.addDestinationSQLViewEntity(mirView);
				// The table sequence is the view's association count read after this one is
				// linked, so it follows the order in which the view's dependencies are processed.
				sqlva.setSQLTableSequence((short) mirView.getDestinationOfSQLViewAssociationCount());
			}
		}
	}


	/**
	 * Converts a diagram coordinate to MIR units by integer division with the exporter's X factor;
	 * the quotient truncates toward zero, and scaleY does the same with the Y factor.
	 */
	public int scaleX(int rdaValue)
    {
		int scaled = rdaValue/PhysicalModelExport.X_FACTOR;
		return scaled;
    }

	public int scaleY(int rdaValue)
    {
		int scaled = rdaValue/PhysicalModelExport.Y_FACTOR;
		return scaled;
    }


	/**
	 * Bendpoint offsets are relative to the source node, so the scaled source offset is added to
	 * the source projection's X and Y.
	 */
	private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rbp, MIRProjection proj) {
		return new  MIRBridgeLib.Point2D(scaleX(rbp.getSourceX())+proj.getX(),scaleY(rbp.getSourceY())+proj.getY());
	}

	/**
	 * Converts a diagram in two passes. Nodes come first, so every table, view and note node is
	 * mapped to its projection or note; edges come second and look those mappings up. Nodes for
	 * unmapped tables or views, and edges for unmapped foreign keys or dependencies, are skipped.
	 */
	private MIRClassDiagram importDiagram(DataDiagram diagram) {
		MIRClassDiagram mirDiagram = new MIRClassDiagram();
		mirDiagram.setName(diagram.getName());
		Iterator childrenIter = diagram.getChildren().iterator();
		while (childrenIter.hasNext()) {
			Node node = (Node) childrenIter.next();
			EObject element = node.getElement();
			if (element != null && element instanceof BaseTable) {
				MIRClass mirClass = (MIRClass) mappingIBMtoMIR.get(element);
				if (mirClass != null) {
					importDiagramNode(node,mirDiagram,mirClass);
				}
			} else if (element != null && element instanceof DerivedTable) {
				MIRSQLViewEntity mirView = (MIRSQLViewEntity) mappingIBMtoMIR.get(element);
				if (mirView != null) {
					importDiagramNode(node,mirDiagram,mirView);
				}
			} else if (node.getType().compareTo("Note") == 0) {
				// Note nodes are mapped but not placed on the diagram here; their text reaches the
				// model only through the attachment edges handled below.
				importDiagramNote(node);
			}
		}
		Iterator edgeIter = diagram.getEdges().iterator();
		while (edgeIter.hasNext()) {
			Edge edge = (Edge)edgeIter.next();
			EObject element = edge.getElement();
			// Dependency edges draw the SQL view association made by importViewDependencies;
			// foreign-key edges draw the association reached through the foreign key's role.
			if (element != null && element instanceof Dependency) {
				MIRSQLViewAssociation sqlva = (MIRSQLViewAssociation) mappingIBMtoMIR.get(element);
				if (sqlva != null) {
					importDiagramEdge(edge, mirDiagram, sqlva);
				}
			} else if (element != null && element instanceof ForeignKey) {
				MIRForeignKey fk = (MIRForeignKey) mappingIBMtoMIR.get(element);
				if (fk != null) {
				    MIRAssociation association = fk.getAssociationRole().getAssociation();
				    importDiagramEdge(edge,mirDiagram,association);
				}
			} else if (edge.getType().compareTo("line")==0 || edge.getType().compareTo("NoteAttachment")==0) {
				View source = edge.getSource();
				View target = edge.getTarget();
				// A line or note attachment copies a note onto a model object only when the source
				// maps to element type 1 and the target to element type 62; any other pair is
				// ignored.
				if (source != null && target != null && source instanceof Node && target instanceof Node) {
					MIRObject sourceMirObject = (MIRObject)mappingIBMtoMIR.get(source);
					MIRObject targetMirObject = (MIRObject)mappingIBMtoMIR.get(target);

					// Is this a link between a note and a projected model object?
					if (sourceMirObject != null && sourceMirObject.getElementType() == 1
							&& targetMirObject != null && targetMirObject.getElementType() == 62) {

						// Get the MIR object this note refers to
						MIRModelObject modelObject = ((MIRProjection)targetMirObject).getSubjectModelObject();

						// Copy the note of the note node
						MIRNote mirNote = (MIRNote)sourceMirObject;
						// Each attachment gets its own copy, so one note linked to several objects
						// gives each object a separate note.
						MIRNote newNote = new MIRNote(mirNote);

						// Connect note to object
						modelObject.addNote(newNote);
					}
				}
			}
		}
		return mirDiagram;
	}

	/**
	 * Maps a note node to a new MIR note whose value is the description of the node's shape style;
	 * with several shape styles the last one wins.
	 */
	private void importDiagramNote(Node node) {
		MIRNote note = new MIRNote();
		mappingIBMtoMIR.put(node,note);
		Iterator styleIter = node.getStyles().iterator();
		while (styleIter.hasNext()) {
			Style s = (Style) styleIter.next();
			if (s instanceof ShapeStyle) {
				ShapeStyle ss = (ShapeStyle)s;
				note.setValue(ss.getDescription());
			}
		}
	}

	/**
	 * Estimates a node height when its bounds give -1. The estimate is twice the largest vertical
	 * offset of the first bendpoint of edges leaving the node and of the last bendpoint of edges
	 * entering it. Example: an outgoing edge starting at sourceY -40 and an incoming edge ending
	 * at targetY 25 give max(80, 50) = 80. A node without edges gives 0.
	 */
	public static int importDiagramNodeHeight(Node node) {
		int height = 0;
		Iterator iter = node.getSourceEdges().iterator();
		while (iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
			java.util.List list = bendpoints.getPoints();
			RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
			int tmp = Math.abs(rbp.getSourceY()*2);
			if (tmp > height) {
				height = tmp;
			}
		}
		iter = node.getTargetEdges().iterator();
		while (iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
			java.util.List list = bendpoints.getPoints();
			RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size()-1);
			int tmp = Math.abs(rbp.getTargetY()*2);
			if (tmp > height) {
				height = tmp;
			}
		}
		return height;
	}

	/**
	 * Same estimate as importDiagramNodeHeight, taken along X. It is twice the largest horizontal
	 * offset of the first bendpoint of outgoing edges and the last bendpoint of incoming edges, or
	 * 0 for a node without edges.
	 */
	public static int importDiagramNodeWidth(Node node) {
		int width = 0;
		Iterator iter = node.getSourceEdges().iterator();
		while (iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
			java.util.List list = bendpoints.getPoints();
			RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
			int tmp = Math.abs(rbp.getSourceX()*2);
			if (tmp > width) {
				width = tmp;
			}
		}
		iter = node.getTargetEdges().iterator();
		while (iter.hasNext()) {
			Edge edge = (Edge)iter.next();
			RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
			java.util.List list = bendpoints.getPoints();
			RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size()-1);
			int tmp = Math.abs(rbp.getTargetX()*2);
			if (tmp > width) {
				width = tmp;
			}
		}
		return width;
	}

	/**
	 * Places a table or view on the diagram through a new projection, copies size, position and
	 * style, and maps the node to the projection so the edge pass can find it.
	 */
	private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me) {
		mirDiagram.addModelElement(me);
		MIRProjection p = new MIRProjection();
		mirDiagram.addPresentationElement(p);
		p.addSubjectModelObject(me);
		mappingIBMtoMIR.put(node,p);
		LayoutConstraint lc = node.getLayoutConstraint();
		if (lc != null && lc instanceof Bounds ) {
			Bounds b = (Bounds) lc;
			int width = b.getWidth();
			// A width or height of -1 means the size was not stored, so it is estimated from the
			// node's edges.
			if (width == -1) {
				width = importDiagramNodeWidth(node);
			}
			// The scaled size is rounded down to an even number so that half of it is exact, e.g.
			// a scaled width of 101 gives 100.
			width = ((scaleX(width)/2)*2);
			p.setWidth(width);
			int height = b.getHeight();
			if (height == -1) {
				height = importDiagramNodeHeight(node);
			}
			height = ((scaleY(height)/2)*2);
			p.setHeight(height);
			// MIR positions are centers: the scaled top-left corner plus half the size, e.g.
			// scaled X 20 with width 100 gives X 70.
			p.setX(scaleX(b.getX())+(width/2) );
			p.setY(scaleY(b.getY())+(height/2) );
		}
		// Font, fill and line styles are copied; when a node has several styles of one kind, the
		// last one wins.
		Iterator styleIter = node.getStyles().iterator();
		while (styleIter.hasNext()) {
			Style s = (Style)styleIter.next();
			if (s instanceof FontStyle) {
				FontStyle fs = (FontStyle)s;
				p.setFontColor(fs.getFontColor());
				p.setFontSize(fs.getFontHeight());
				p.setFontName(fs.getFontName());
				p.setBold(fs.isBold());
				p.setItalic(fs.isItalic());
				p.setStrike(fs.isStrikeThrough());
				p.setUnderline(fs.isUnderline());
			}
			if (s instanceof FillStyle) {
				FillStyle fs = (FillStyle)s;
				p.setBackgroundColor(fs.getFillColor());
			}
			if (s instanceof LineStyle) {
				LineStyle ls = (LineStyle)s;
				p.setLineColor(ls.getLineColor());
			}
		}
	}

	/**
	 * Draws an edge for a model element. Element type 27 gets a single projection. Element type 17
	 * takes the foreign-key branch, which casts the edge's element to ForeignKey. Bendpoints are
	 * converted relative to the source node's projection and split or reordered into line points.
	 * The main projection is placed at the middle point.
	 */
	private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me) {
		mirDiagram.addModelElement(me);

		MIRRelationshipProjection p = null;
		MIRRelationshipProjection fkProj = null;
		MIRRelationshipProjection ckProj = null;
		if (me.getElementType() == 27) {
			p = new MIRRelationshipProjection();
		} else if (me.getElementType() == 17) {
			p = new MIRRelationshipProjection();
			ForeignKey fk = (ForeignKey) edge.getElement();
			MIRForeignKey mirFK = (MIRForeignKey) mappingIBMtoMIR.get(fk);
			MIRAssociationRole fkRole = mirFK.getAssociationRole();
			// The referenced side's role is found as the reverse of the foreign-key role, and each
			// role gets its own projection for its half of the line.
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
		while (styleIter.hasNext()) {
			Style s = (Style)styleIter.next();
			if (s instanceof FontStyle) {
				FontStyle fs = (FontStyle)s;
				p.setFontColor(fs.getFontColor());
				p.setFontSize(fs.getFontHeight());
				p.setFontName(fs.getFontName());
				p.setBold(fs.isBold());
				p.setItalic(fs.isItalic());
				p.setStrike(fs.isStrikeThrough());
				p.setUnderline(fs.isUnderline());
			}
			if (s instanceof LineStyle) {
				LineStyle ls = (LineStyle)s;
				p.setLineColor(ls.getLineColor());
			}
		}
		Node sourceNode = (Node)edge.getSource();
		// The source node must already have been mapped to a projection by the node pass; every
		// bendpoint is offset from it.
		MIRProjection sourceProjection = (MIRProjection)mappingIBMtoMIR.get(sourceNode);
		RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
		if (bendpoints != null && me.getElementType() == 17) {
			java.util.List list = bendpoints.getPoints();
			java.util.ArrayList ckList = new java.util.ArrayList();
			java.util.ArrayList fkList = new java.util.ArrayList();
			MIRBridgeLib.Point2D mirPointMiddle = null;
			// The line is split at a middle point M. The referenced-side list runs from M toward
			// the last point, and the foreign-key list runs from M back toward the first. With two
			// points P0 and P1, M is their midpoint and the lists are M, M, P1 and M, M, P0.
			if (list.size() == 2) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x+mirPoint1.x)/2, (mirPoint0.y+mirPoint1.y)/2);
				// CK
				ckList.add(mirPointMiddle );
				ckList.add(mirPointMiddle );
				ckList.add(mirPoint1  );
				// FK
				fkList.add(mirPointMiddle );
				fkList.add(mirPointMiddle );
				fkList.add(mirPoint0  );
			} else if (list.size() == 3) {
				// With three points the middle bendpoint P1 is the split point, giving lists P1,
				// P1, P2 and P1, P1, P0.
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2,sourceProjection);
				mirPointMiddle = mirPoint1;
				// CK
				ckList.add(mirPointMiddle);
				ckList.add(mirPoint1 );
				ckList.add(mirPoint2 );
				// FK
				fkList.add(mirPointMiddle);
				fkList.add(mirPoint1 );
				fkList.add(mirPoint0 );
			} else if (list.size() == 4) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
				RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);

				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2,sourceProjection);
				MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3,sourceProjection);

				// With four points M is halfway between P1 and P2, giving lists M, P2, P3 and M,
				// P1, P0.
				mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x+mirPoint2.x)/2, (mirPoint1.y+mirPoint2.y)/2);
				// CK
				ckList.add(mirPointMiddle);
				ckList.add(mirPoint2  );
				ckList.add(mirPoint3  );
				// FK
				fkList.add(mirPointMiddle);
				fkList.add(mirPoint1 );
				fkList.add(mirPoint0 );
			} else if (list.size() == 5 && edge.getSource() == edge.getTarget() ) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
				RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
				RelativeBendpoint point4 = (RelativeBendpoint)list.get(4);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2,sourceProjection);
				MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3,sourceProjection);
				MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4,sourceProjection);

				mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x+mirPoint3.x)/2, (mirPoint2.y+mirPoint3.y)/2);
				// CK
				ckList.add(mirPointMiddle);
				ckList.add(mirPoint3  );
				ckList.add(mirPoint4  );
				// FK
				fkList.add(mirPointMiddle );
				fkList.add(mirPoint2 );
				fkList.add(mirPoint1 );
				fkList.add(mirPoint0 );
			} else if (list.size() >= 5 ) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
				RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
				RelativeBendpoint point4 = (RelativeBendpoint)list.get(list.size()-1);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2,sourceProjection);
				MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3,sourceProjection);
				MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4,sourceProjection);

				mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x+mirPoint3.x)/2, (mirPoint2.y+mirPoint3.y)/2);
				// CK
				ckList.add(mirPointMiddle);
				ckList.add(mirPoint3  );
				ckList.add(mirPoint4  );
				// FK
				fkList.add(mirPointMiddle );
				fkList.add(mirPoint2 );
				fkList.add(mirPoint1 );
				fkList.add(mirPoint0 );
			} else if (list.size() < 2) {
			}
			// With fewer than two points both lists stay empty and the middle point stays null, so
			// no position is set on the main projection.
			ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
			fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));
			if (mirPointMiddle != null) {
				p.setX(mirPointMiddle.x);
				p.setY(mirPointMiddle.y);
			}
		}
		// A SQL view association line is the bendpoint list in reverse order, e.g. P0, P1 becomes
		// P1, M, P0 with M the inserted midpoint. Three points give P2, P1, P0 with P1 as the
		// middle. Four or more give the last point, P2, P1, P0, with the middle between P2 and P1;
		// for more than four points, those between P2 and the last are dropped.
		if (bendpoints != null && me.getElementType() == 27 ) {
			MIRBridgeLib.Point2D mirPointMiddle = null;
			java.util.ArrayList mirList = new java.util.ArrayList();
			java.util.List list = bendpoints.getPoints();
			if (list.size() == 2) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(0);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x+mirPoint1.x)/2, (mirPoint0.y+mirPoint1.y)/2);
				mirList.add(mirPoint0);
				mirList.add(mirPointMiddle );
				mirList.add(mirPoint1);
			} else if (list.size() == 3) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(2);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point2 = (RelativeBendpoint)list.get(0);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2,sourceProjection);
				mirPointMiddle = mirPoint1;
				mirList.add(mirPoint0);
				mirList.add(mirPoint1);
				mirList.add(mirPoint2);
			} else if (list.size() >= 4) {
				RelativeBendpoint point0 = (RelativeBendpoint)list.get(list.size()-1);
				RelativeBendpoint point1 = (RelativeBendpoint)list.get(2);
				RelativeBendpoint point2 = (RelativeBendpoint)list.get(1);
				RelativeBendpoint point3 = (RelativeBendpoint)list.get(0);
				MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2,sourceProjection);
				MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3,sourceProjection);
				mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x+mirPoint2.x)/2, (mirPoint1.y+mirPoint2.y)/2);
				mirList.add(mirPoint0);
				mirList.add(mirPoint1);
				mirList.add(mirPoint2);
				mirList.add(mirPoint3);
			} else if (list.size() < 2) {
			}
			p.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(mirList));
			if (mirPointMiddle != null) {
				p.setX(mirPointMiddle.x );
				p.setY(mirPointMiddle.y );
			}
		}
	}

	/**
	 * Loads the file and returns the imported model. Call this before any other method, since it
	 * creates the model they add to.
	 */
	public MIRModel importPhysicalModel(String filePath) throws Exception {
		// Initialize packages
		SQLSchemaPackageImpl.init();
		// Each package init registers its EMF metamodel so the XMI loader can resolve the file's
		// SQL, vendor and diagram elements.
		DB2ModelPackageImpl.init();
		OracleModelPackageImpl.init();
		TeradataModelPackageImpl.init();
		InformixModelPackageImpl.init();
		SQLServerModelPackageImpl.init();
		NotationPackageImpl.init();
		DatanotationPackageImpl.init();

		// Create XMI resource
		URI fileURI = URI.createFileURI((new java.io.File(filePath)).getAbsolutePath());
		XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
		Resource resource = resourceFactory.createResource(fileURI);
		try {
			MBC_RDA.STS_LOADING_FILE.log(logger,filePath);
			Map options = new HashMap();
			// Unknown features are recorded instead of failing the load, so files with elements
			// outside the registered metamodels still open.
			options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
			resource.load(options);
		} catch (IOException ioe) {
			// A load failure is logged and rethrown, so no model is built.
			MBC_RDA.ERR_EXCEPTION_OPENING_DBM_FILE.log(logger,filePath);
			throw ioe;
		}

		// Create the MIR model
		String name = (new java.io.File(filePath)).getName().replaceFirst(".dbm","");
		// The model is named from the file name with .dbm removed, e.g. sales.dbm gives name sales
		// and physical name SALES.
		model = new MIRModel();
		// Base types belong to one model, so the cache is emptied before types are created for the
		// new one.
		baseTypes.clear();
		model.setName(name);
		model.setPhysicalName(name.toUpperCase());
		model.setDesignLevel((byte) 2);

		EList content = resource.getContents();
		Database database=null;
		// Only the first root object is used, and it is cast to Database; an empty resource
		// produces a model holding only its name and metadata origin.
		if (content.size() >= 1) {
			database = (Database)content.get(0);
		}
		if (database != null) {
			importDatabase(database);
		}

		// The origin records the format, resource type and source path of this import.
		MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
		metadataOrigin.setFormatName("DBM");
		metadataOrigin.setFormatVersion("");
		metadataOrigin.setResourceType("REL");
		metadataOrigin.setSource(filePath);
		model.addMetadataOrigin(metadataOrigin);
		MBC_RDA.STS_PROCESSING_DATATYPES.log(logger);
		return model;

	}

	public static void main(String[] args) {}
}
