/*
 * Converts one or more source models into a target metadata model of databases, schemas, tables,
 * keys, types, stored procedures and, when the optional BI classes load, OLAP and report objects,
 * then saves that model to the output file. The run overloads read the options, create the shared
 * helper and host system, and hand a list of models to processModel. That walk has two phases:
 * creation methods build target objects and register each against its source, then deferred link
 * methods resolve references that may point at objects created later. Shared state lives in
 * instance fields that run resets, so every other method must be reached through run.
 */
package MITI.bridges.ibm.wiscm.Export;

import ASCLBI.MemberTypeEnum;
import ASCLBI.OLAPAggregation;
import ASCLBI.OLAPCollection;
import ASCLBI.OLAPCollectionSource;
import ASCLBI.OLAPCube;
import ASCLBI.OLAPCubeDimension;
import ASCLBI.OLAPCubeMeasure;
import ASCLBI.OLAPFilter;
import ASCLBI.OLAPHierarchy;
import ASCLBI.OLAPHierarchyAssociation;
import ASCLBI.OLAPHierarchyMember;
import ASCLBI.OLAPJoin;
import ASCLBI.OLAPJoinRef;
import ASCLBI.OLAPLevel;
import ASCLBI.OLAPLevelElement;
import ASCLBI.OLAPMember;
import ASCLBI.OLAPMemberSource;
import ASCLBI.OLAPModel;
import ASCLBI.OLAPModelGroup;
import ASCLBI.ReportDataItem;
import ASCLBI.ReportDataItemSource;
import ASCLBI.ReportDataSet;
import ASCLBI.ReportDataSetSource;
import ASCLBI.ReportDef;
import ASCLBI.ReportField;
import ASCLBI.ReportGroup;
import ASCLBI.ReportObject;

import ASCLModel.Alias;
import ASCLModel.CandidateKey;
import ASCLModel.DataCollection;
import ASCLModel.DataField;
import ASCLModel.DataFile;
import ASCLModel.DataItemBase;
import ASCLModel.DataItemDef;
import ASCLModel.DataSchema;
import ASCLModel.Database;
import ASCLModel.ForeignKey;
import ASCLModel.HostSystem;
import ASCLModel.Index;
import ASCLModel.IndexMember;
import ASCLModel.Key;
import ASCLModel.KeyComponent;
import ASCLModel.MainObject;
import ASCLModel.ParamUsageEnum;
import ASCLModel.ParameterDef;
import ASCLModel.StoredProcedure;
import ASCLModel.TypeCodeEnum;
import ASCLModel.ValueList;
import ASCLModel.ValueRange;
import ASCLModel.ValueRule;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelExport;
import MITI.bridges.javabridge.MultiModelExport;
import MITI.messages.MIRIbmWisCm8Xml.MBC_IBMCM;
import MITI.sdk.MIRAggregationOperatorType;
import MITI.sdk.MIRAggregationRule;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRArgumentType;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDrillPath;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRMappingType;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRRecordFileSchema;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.sdk.mix.MIRMixManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as both a single-model and a multi-model export bridge, and keeps per-run state in
 * instance fields. Each list-based run replaces util, hostSystem, postProcessObjects and the
 * option defaults. mixManager is set only by the multi-model entry point.
 */
public class MIRIbmWisCm8XmlExport extends JavaBridge implements ModelExport, MultiModelExport {

   public MIRIbmWisCm8XmlExport() { }

   /**
    * Fallback name given to the host system when its option is absent, and to OLAP models whose
    * name is empty or any spelling of "unknown".
    */
   public static final String UNKNOWN = "UNKNOWN";

   /**
    * Decides whether OLAP and report work happens at all. When false, only databases, record
    * files, schemas, tables, keys, indexes, stored procedures and data types are exported, and
    * processModel logs a warning instead.
    */
   public static final boolean BI_TOOLS_INSTALLED;

   // The BI model classes are optional at runtime
   static {
      boolean exists = true;
      try {
         // Only whether the class can be found matters. The loaded class itself is discarded.
         Class.forName("ASCLBI.OLAPModel");
      } catch (ClassNotFoundException cnfe) {
         exists = false;
      }
      BI_TOOLS_INSTALLED = exists;
   }

   /**
    * Worked out the same way as BI_TOOLS_INSTALLED, by probing for a class by name, and exposed as
    * a public constant.
    */
   public static final boolean CREATION_TOOLS_INSTALLED;

   static {
      boolean exists = true;
      try {
         Class.forName("com.ibm.xmeta.model.ASCLCT.CreationTool");
      } catch (ClassNotFoundException cnfe) {
         exists = false;
      }
      CREATION_TOOLS_INSTALLED = exists;
   }

   /**
    * Helper created per run from the output file name. It supplies the model and BI factories,
    * assigns ids, keeps the source-to-target lookup used by getMdsObject and putMdsObject, and
    * saves the result. It is null until run sets it.
    */
   private ExportUtil util = null;

   /**
    * When false, child packages and model objects whose design level is 1 are skipped throughout.
    * It becomes true only when the option value is exactly "True", so "true" leaves it false.
    */
   private boolean doExportLogicalOnlyObjects;
   /**
    * Single host system created per run. Every Database and DataFile built here is hosted by it.
    */
   private HostSystem hostSystem = null;
   
   /**
    * Taken from an option and replaced by UNKNOWN when the option is absent, before the host
    * system is named.
    */
   private String defaultHostSystemName;
   /**
    * Default name for databases and record files whose name is empty or "unknown". It may be null
    * when the option is absent.
    */
   private String defaultDatabaseName;
   /**
    * Used only as the path of DataFile objects built from record file schemas.
    */
   private String defaultDatabasePath;
   /**
    * Default name applied to schemas with an empty or "unknown" name.
    */
   private String defaultSchemaName;
   /**
    * Initial DBMS value for each database. A non-empty system type on the catalog overrides it.
    */
   private String defaultDbmsName;
   /**
    * Copied onto every database as its server.
    */
   private String defaultDbmsServerInstanceName;

   /**
    * Source objects whose target links can only be made once every model has been converted. The
    * creation methods append to it, and processModel drains it in two passes after the last model.
    * Objects that match none of the dispatch tests stay in the list and are ignored.
    */
   private ArrayList postProcessObjects;

   /**
    * Creates the procedure and its parameters and registers it against the source. The caller
    * attaches it to a schema.
    */
   private StoredProcedure processStoredProcedure(MIRStoredProcedure mirSP) {
      StoredProcedure mdsSP = util.getModelFactory().createStoredProcedure();
      util.processNewObject(mirSP, mdsSP);
      processStoredProcedureParameters(mirSP, mdsSP);
      return mdsSP;
   }

   /**
    * Turns each argument into a ParameterDef owned by the procedure. The sequence comes from the
    * argument position, and usage is mapped from the four argument kinds handled here. Any other
    * kind leaves usage unset.
    */
   private void processStoredProcedureParameters(MIRStoredProcedure mirSP, StoredProcedure mdsSP) {
      Iterator it = mirSP.getArgumentIterator();
      while (it.hasNext()) {
         MIRArgument arg = (MIRArgument) it.next();
         ParameterDef param = util.getModelFactory().createParameterDef();
         util.processNewObject(arg, param);
         param.setOf_StoredProcedure(mdsSP);
         param.setSequence(new Integer(arg.getPosition()));
         if (arg.getKind() == MIRArgumentType.IN_MODE) {
            param.setUsage(ParamUsageEnum.IN_LITERAL);
         } else if (arg.getKind() == MIRArgumentType.OUT_MODE) {
            param.setUsage(ParamUsageEnum.OUT_LITERAL);
         } else if (arg.getKind() == MIRArgumentType.INOUT_MODE) {
            param.setUsage(ParamUsageEnum.INOUT_LITERAL);
         } else if (arg.getKind() == MIRArgumentType.RETURN_MODE) {
            param.setUsage(ParamUsageEnum.RETURN_LITERAL);
         }
         // The argument's type is applied through the shared converter, the same path used for
         // table fields.
         MIRType type = arg.getType();
         DataTypeConverter.setMdsType(type, param);
      }
   }

    /**
     * Runs after the data packages of a model, so types already reached through table fields are
     * skipped by the lookup. Of the rest, only types that pass the type-code test and are user
     * defined get a standalone DataItemDef.
     */
    private void processDataTypes(MIRModel model) {
        Iterator it = model.getTypeIterator();
        while (it.hasNext()) {
            MIRType mirType = (MIRType) it.next();
            // A non-null lookup means this type was already converted, for example as the type of
            // a field, so each type yields at most one DataItemDef.
            if (util.getMdsObject(mirType) != null) {
	      continue;
	    } 
            if (!mirType.isInstanceOf((short) 5)) {
                continue;
	    }
            if (!mirType.getUserDefined()) {
                continue;
	    }
            // A null data item tells processDataType to find or create the type's DataItemDef and
            // use that def as the object that receives value rules and the default value.
            processDataType((MIRDerivedType)mirType, null);
        }
    }

    /**
     * Gathers joins, filters and package-less dimensions and cubes from the design packages, then
     * gives them an OLAP model. When the data packages produced exactly one OLAP model, that one
     * is reused. With zero or several, a new model named after the whole source model is created,
     * but only once an unassigned object exists. Example: two OLAP schemas yield two models, so
     * the design objects go into a third.
     */
    private void processDesignPackages(MIRModel model, List olapModels) {
    	ArrayList unassignedObjects = new ArrayList();
    	processDesignPackage(model, unassignedObjects);
        OLAPModel olapModel = null;
        if (olapModels.size() == 1) {
            olapModel = (OLAPModel)olapModels.get(0);
        } else {
            olapModel = null;
    	}
    	Iterator it = unassignedObjects.iterator();
    	while (it.hasNext()) {
    		// The list holds joins, filters, collections and cubes. The cast depends on each of
    		// them being an OLAPModelGroup.
    		OLAPModelGroup olapModelGroup =(ASCLBI.OLAPModelGroup) it.next();
    		if (olapModel == null) {
    			olapModel = createOlapModel(model);
    		}
    		olapModel.getHas_OLAPModelGroup().add(olapModelGroup);
    	}
    }
   
   /**
    * Set only by the multi-model run. It loads a model from a MIRModelVersion entry in the list
    * passed to processModel.
    */
   private MIRMixManager mixManager = null;
   
   /**
    * For each entry, data packages come first. Design package processing can then reuse the OLAP
    * models they produced, and drill paths can find the model of their dimension's package. Data
    * types come last so field-bound types are skipped. Link post-processing waits until every
    * model is converted, because the lookup in util spans the whole run and a link may target an
    * object from a later model.
    */
   private void processModel(ArrayList models) throws MIRException {
      for (int i = 0; i < models.size(); i++) {
         MIRModel model = null;
         Object obj = models.get(i);
         if (obj instanceof MIRModel) {
            model = (MIRModel) models.get(i);
         } else if (obj instanceof MIRModelVersion) {
            // Model versions come from the multi-model entry point and are loaded on demand
            // through the mix manager.
            model = mixManager.loadModel((MIRModelVersion) obj);
         }
         MBC_IBMCM.MSG_START_PROCESSING_MODEL.log(model.getName());
         MIRMetadataOrigin origin = model.getMetadataOrigin();
         if (origin != null) {
            // Example: vendor "V", tool "T", version "2" gives "V T 2 Bridge". When a model has no
            // origin the text is reset to null, so the previous model's text does not carry over.
            util.setMetadataOriginText(origin.getVendorName() + " " + origin.getToolName() + " " + origin.getToolVersion() + " Bridge");
         } else {
            util.setMetadataOriginText(null);
         }
         // Filled by processOlapSchema with the OLAP models of this model only, then used to
         // choose a home for design-package objects.
         ArrayList olapModels = new ArrayList();
         processDataPackages(model, null, olapModels);
         if (BI_TOOLS_INSTALLED) {
            processDesignPackages(model,olapModels);
         }
         processDataTypes(model);
     }
      // Aliases are linked first so that later links can resolve through them
      if (BI_TOOLS_INSTALLED) {
         // None of the postProcessLinks overloads adds to postProcessObjects, so iterating by
         // index over a list of fixed size is enough in both passes.
         for (int i = 0; i < postProcessObjects.size(); i++) {
            MIRObject mirObject = (MIRObject) postProcessObjects.get(i);
            if (mirObject.isInstanceOf((short) 101)) {
               postProcessLinks((MIRAliasClassifier) mirObject);
            }
         }
      }
      // Foreign keys are linked whether or not the BI classes exist. Every other kind is linked
      // only with them. Each object is cast to the overload chosen by the first type-code test it
      // passes, and objects matching none are left alone.
      for (int i = 0; i < postProcessObjects.size(); i++) {
         MIRObject mirObject = (MIRObject) postProcessObjects.get(i);
         if (mirObject.isInstanceOf((short) 22)) {
            postProcessLinks((MIRForeignKey) mirObject);
         } else if (BI_TOOLS_INSTALLED) {
            if (mirObject.isInstanceOf((short) 122)) {
               postProcessLinks((MIRReportDataSet) mirObject);
            } else if (mirObject.isInstanceOf((short) 123)) {
               postProcessLinks((MIRReportField) mirObject);
            } else if (mirObject.isInstanceOf((short) 138)) {
               postProcessLinks((MIRLevelAssociation) mirObject);
            } else if (mirObject.isInstanceOf((short) 86)) {
               postProcessLinks((MIRCubeDimensionAssociation) mirObject);
            } else if (mirObject.isInstanceOf((short) 97)) {
               postProcessLinks((MIRMeasure) mirObject);
            } else if (mirObject.isInstanceOf((short) 87)) {
               postProcessLinks((MIRDimension) mirObject);
            } else if (mirObject.isInstanceOf((short) 88)) {
               postProcessLinks((MIRDimensionAttribute) mirObject);
            } else if (mirObject.isInstanceOf((short) 92)) {
               postProcessLinks((MIRJoin) mirObject);
            } else if (mirObject.isInstanceOf((short) 89)) {
               postProcessLinks((MIRFilter) mirObject);
            } else if (mirObject.isInstanceOf((short) 85)) {
               postProcessLinks((MIRCube) mirObject);
            } else if (mirObject.isInstanceOf((short) 109)) {
               postProcessLinks((MIRDrillPathLevelAssociation) mirObject);
            } else if (mirObject.isInstanceOf((short) 91)) {
               postProcessLinks((MIRHierarchyLevelAssociation) mirObject);
            } else if (mirObject.isInstanceOf((short) 106)) {
               postProcessLinks((MIRDataSet) mirObject);
            }
         }
      }
   }

   /**
    * Deferred because the referenced candidate key may belong to a table created later in the run.
    * When the referenced key has no target, for example because its table was stitched or skipped
    * by design level, no foreign key is produced.
    */
   private void postProcessLinks(MIRForeignKey mirObject) {
      ForeignKey mdsKey = createForeignKey(mirObject);
      if (mdsKey == null) {
        return;
      }
      // The key is owned by the collection built from its associated class, found through the
      // lookup.
      MIRClass mirClass = mirObject.getAssociatedClass();
      DataCollection dc = (DataCollection) util.getMdsObject(mirClass);
      mdsKey.setOf_DataCollection(dc);
   }
   
   /**
    * Rebuilds dataset lineage from incoming classifier maps. A non-empty map operation becomes the
    * query expression. A source record is created per map and linked according to whether the
    * source target is a table, an OLAP collection or another dataset. Any other source kind
    * returns false.
    */
   private class ReportDataSetMapProcessor extends SourceClassifierMapScanner {
       protected boolean recreateLinks(MainObject src, MainObject dst, String operation) {
          ReportDataSet reportDataSet = (ReportDataSet) dst;
          if (operation != null && operation.length() > 0) {
             reportDataSet.setQueryExpression(operation);
          }
          ReportDataSetSource reportDataSetSource = util.getBiFactory().createReportDataSetSource();
          util.assignId(reportDataSetSource);
          reportDataSetSource.setOf_ReportDataSet(reportDataSet);
          reportDataSetSource.setName(src.getName());
          if (src instanceof DataCollection) {
             reportDataSetSource.setIsa_DataCollection((DataCollection) src);
          } else if (src instanceof OLAPCollection) {
             reportDataSetSource.setIsa_OLAPCollection((OLAPCollection) src);
          } else if (src instanceof ReportDataSet) {
             reportDataSetSource.setIsa_ReportDataSet((ReportDataSet) src);
          } else {
             return false;
          }
          return true;
       }
   }

   /**
    * Counterpart of the dataset processor for single items. A non-empty operation becomes the
    * value expression, and the source may be a data field, an OLAP member or another report data
    * item.
    */
   private class ReportDataItemMapProcessor extends SourceFeatureMapScanner {
       protected boolean recreateLinks(MainObject src, MainObject dst, String operation) {
          ReportDataItem reportDataItem = (ReportDataItem) dst;
          if (operation != null && operation.length() > 0) {
             reportDataItem.setValueExpression(operation);
          }
          ReportDataItemSource reportDataItemSource = util.getBiFactory().createReportDataItemSource();
          util.assignId(reportDataItemSource);
          reportDataItemSource.setOf_ReportDataItem(reportDataItem);
          reportDataItemSource.setName(src.getName());
          if (src instanceof DataField) {
             reportDataItemSource.setIsa_DataField((DataField) src);
          } else if (src instanceof OLAPMember) {
             reportDataItemSource.setIsa_OLAPMember((OLAPMember) src);
          } else if (src instanceof ReportDataItem) {
             reportDataItemSource.setIsa_ReportDataItem((ReportDataItem) src);
          } else {
             return false;
          }
          return true;
       }
   }
   
   /**
    * Design-package datasets get lineage for the set itself from classifier maps, then for each
    * feature from feature maps. Their items already exist because createReportDataSet built them
    * during creation.
    */
   private void postProcessLinks(MIRDataSet mirObject) {
       new ReportDataSetMapProcessor().scanSourceClassifierMaps(mirObject, util);
       Iterator fIt = mirObject.getFeatureIterator();
       while (fIt.hasNext()) {
          MIRFeature feature = (MIRFeature)fIt.next();
          new ReportDataItemMapProcessor().scanSourceFeatureMaps(feature, util);
       }
   }

   /**
    * Same steps as for design-package datasets, applied to datasets owned by a report.
    */
   private void postProcessLinks(MIRReportDataSet mirObject) {
      new ReportDataSetMapProcessor().scanSourceClassifierMaps(mirObject, util);
      Iterator fIt = mirObject.getFeatureIterator();
      while (fIt.hasNext()) {
         MIRFeature feature = (MIRFeature) fIt.next();
         new ReportDataItemMapProcessor().scanSourceFeatureMaps(feature, util);
      }
   }

   /**
    * Binds a report field to the data item built from its report attribute. When the field has no
    * name it takes the item's name. A missing attribute, or one without a target, leaves the field
    * unbound.
    */
   private void postProcessLinks(MIRReportField mirObject) {
      MIRReportAttribute mirReportAttribute = mirObject.getReportAttribute();
      ReportField reportField = (ReportField) util.getMdsObject(mirObject);
      if (mirReportAttribute != null) {
         ReportDataItem reportDataItem = (ReportDataItem) util.getMdsObject(mirReportAttribute);
         if (reportDataItem != null) {
            reportField.setBoundBy_ReportDataItem(reportDataItem);
            if (reportField.getName() == null || reportField.getName().length() == 0) {
               reportField.setName(reportDataItem.getName());
            }
         }
      }
   }
   
   /**
    * Links the hierarchy association to its parent and child levels and builds a default name from
    * their target names. Example: parent "Year" and child "Month" give "Year - Month". With no
    * parent the name is " - Month". The name passes through replaceSpecialChars and is applied
    * only when the association has no name.
    */
   private void postProcessLinks(MIRLevelAssociation mirObject) {
       OLAPHierarchyAssociation olapHierarchyAssociation = (OLAPHierarchyAssociation) util.getMdsObject(mirObject);

       String name = "";

       MIRLevel parentLevel = mirObject.getParentLevel();
       if (parentLevel != null) {
          OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(parentLevel);
          olapHierarchyAssociation.setHasParent_OLAPLevel(olapLevel);
          name += olapLevel.getName();
       }
       
       name += " - ";
       
       MIRLevel childLevel = mirObject.getChildLevel();
       if (childLevel != null) {
          OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(childLevel);
          olapHierarchyAssociation.setHasChild_OLAPLevel(olapLevel);
          name += olapLevel.getName();
       }
       
       if (olapHierarchyAssociation.getName() == null || olapHierarchyAssociation.getName().length() == 0) {
            olapHierarchyAssociation.setName(util.replaceSpecialChars(name));
       }
       
   }
   
   /**
    * Points the cube dimension at the collection built from its dimension and takes that
    * collection's name when it has none. It also records the hierarchy it uses. Deferred because
    * the dimension may be converted in a package processed after the cube.
    */
   private void postProcessLinks(MIRCubeDimensionAssociation mirObject) {
       OLAPCubeDimension olapCubeDimension = (OLAPCubeDimension) util.getMdsObject(mirObject);

       MIRDimension mirDimension = mirObject.getDimension();
       if (mirDimension != null) {
          OLAPCollection olapCollection = (OLAPCollection) util.getMdsObject(mirDimension);
          olapCubeDimension.setIsa_OLAPCollection(olapCollection);
			 if (olapCubeDimension.getName() == null || olapCubeDimension.getName().length() == 0) {
				 olapCubeDimension.setName(olapCollection.getName());
			 }
       }

       MIRHierarchy mirHierarchy = mirObject.getHierarchy();
       if (mirHierarchy != null) {
          OLAPHierarchy olapHierarchy = (OLAPHierarchy) util.getMdsObject(mirHierarchy);
          olapCubeDimension.setUses_OLAPHierarchy(olapHierarchy);
       }
       
    }
   
   /**
    * Handles two kinds of destination. An OLAP member gets a member source record linked to a data
    * field or another member. A cube measure is linked straight to its source member and takes its
    * name when unnamed. A destination of any other kind is left untouched and reported as handled.
    */
   private class OLAPCubeMeasureMapProcessor extends SourceFeatureMapScanner {
       protected boolean recreateLinks(MainObject src, MainObject dst, String operation) {
          if (dst instanceof OLAPMember) {
             OLAPMember olapMember = (OLAPMember) dst;
             OLAPMemberSource olapMemberSource = util.getBiFactory().createOLAPMemberSource();
             util.assignId(olapMemberSource);
             olapMemberSource.setOf_OLAPMember(olapMember);
             olapMemberSource.setName(src.getName());
             if (src instanceof DataField) {
               olapMemberSource.setIsa_DataField((DataField) src);
             } else if (src instanceof OLAPMember) {
                olapMemberSource.setIsa_OLAPMember((OLAPMember) src);
             } else {
                return false;
             }
          } else if (dst instanceof OLAPCubeMeasure) {
             OLAPCubeMeasure olapCubeMeasure = (OLAPCubeMeasure) dst;
             if (src instanceof OLAPMember) {
                olapCubeMeasure.setIsa_OLAPMember((OLAPMember) src);
                if (olapCubeMeasure.getName() == null || olapCubeMeasure.getName().length() == 0) {
                   olapCubeMeasure.setName(src.getName());
                }
             } else {
                return false;
             }
          }
          return true;
       }
   }
   
   /**
    * After lineage from the feature maps, each aggregation rule becomes an OLAPAggregation on the
    * measure's member. Its rule text is the operator's string form from
    * MIRAggregationOperatorType.
    */
   private void postProcessLinks(MIRMeasure mirObject) {
       new OLAPCubeMeasureMapProcessor().scanSourceFeatureMaps(mirObject, util);
       OLAPMember olapMember = (OLAPMember) util.getMdsObject(mirObject);
    
       Iterator it = mirObject.getAggregationRuleIterator();
       while (it.hasNext()) {
          MIRAggregationRule mirAggregationRule = (MIRAggregationRule) it.next();
          byte rule = mirAggregationRule.getRule();
          String ruleText = MIRAggregationOperatorType.toString(rule);
          OLAPAggregation olapAggregation = util.getBiFactory().createOLAPAggregation();
          util.processNewObject(mirAggregationRule, olapAggregation);
          olapAggregation.setOf_OLAPMember(olapMember);
          olapAggregation.setAggregationRule(ruleText);
       }
    }

   /**
    * Records the sources of an OLAP collection. An Alias source is replaced by the table it stands
    * for, which resolves only if the alias pass already set that link. Otherwise getOf_MainObject
    * is not a DataCollection and false is returned.
    */
   private class OLAPCollectionMapProcessor extends SourceClassifierMapScanner {
       protected boolean recreateLinks(MainObject src, MainObject dst, String operation) {
          OLAPCollection olapCollection = (OLAPCollection) dst;
          OLAPCollectionSource olapCollectionSource = util.getBiFactory().createOLAPCollectionSource();
          util.assignId(olapCollectionSource);
          olapCollectionSource.setOf_OLAPCollection(olapCollection);
          olapCollectionSource.setName(src.getName());
          if (src instanceof DataCollection) {
             olapCollectionSource.setIsa_DataCollection((DataCollection) src);
          } else if (src instanceof Alias) {
             MainObject dataCollection = ((Alias) src).getOf_MainObject();
             if (dataCollection instanceof DataCollection) {
                olapCollectionSource.setIsa_DataCollection((DataCollection) dataCollection);
             } else {
                return false;
             }
          } else if (src instanceof OLAPCollection) {
             olapCollectionSource.setIsa_OLAPCollection((OLAPCollection) src);
          } else {
             return false;
          }
          return true;
       }
   }
   
   /**
    * Adds lineage for the dimension's collection, then the joins it uses. The join targets were
    * created from design packages before this pass.
    */
   private void postProcessLinks(MIRDimension mirObject) {
       new OLAPCollectionMapProcessor().scanSourceClassifierMaps(mirObject, util);
       OLAPCollection olapCollection = (OLAPCollection) util.getMdsObject(mirObject);
       Iterator it = mirObject.getJoinIterator();
       while (it.hasNext()) {
          MIRJoin mirJoin = (MIRJoin) it.next();
          OLAPJoin olapJoin = (OLAPJoin) util.getMdsObject(mirJoin);
          olapCollection.getUses_OLAPJoin().add(olapJoin);
       }
    }

    /**
     * Cubes only need their joins attached here. Measures and dimensions are linked through their
     * own queued entries.
     */
    private void postProcessLinks(MIRCube mirObject) {
       OLAPCube olapCube = (OLAPCube) util.getMdsObject(mirObject);
       Iterator it = mirObject.getJoinIterator();
       while (it.hasNext()) {
          MIRJoin mirJoin = (MIRJoin) it.next();
          OLAPJoin olapJoin = (OLAPJoin) util.getMdsObject(mirJoin);
          olapCube.getUses_OLAPJoin().add(olapJoin);
       }
    }
    
    /**
     * The first mapped source becomes the alias target. Later maps return false because the target
     * is already set.
     */
    private class AliasClassifierMapProcessor extends SourceClassifierMapScanner {
        protected boolean recreateLinks(MainObject src, MainObject dst, String operation) {
            Alias alias = (Alias)dst;
            if (alias.getOf_MainObject() == null) {
                alias.setOf_MainObject(src);
                return true;
            } else {
                return false;
            }
        }        
    }
    
    /**
     * Besides linking the alias, each alias feature with an incoming map is registered in the
     * lookup against the target of the first source feature of the first map. Later links that
     * look up the alias feature then get the real data field.
     */
    private void postProcessLinks(MIRAliasClassifier mirObject) {
        new AliasClassifierMapProcessor().scanSourceClassifierMaps(mirObject, util);
        Iterator it = mirObject.getFeatureIterator();
        while (it.hasNext()) {
            MIRFeature aliasFeature = (MIRFeature) it.next();
            if (aliasFeature.getDestinationOfFeatureMapCount() > 0) {
                MIRFeatureMap mirFeatureMap = (MIRFeatureMap) aliasFeature.getDestinationOfFeatureMapIterator().next();
                if (mirFeatureMap.getSourceFeatureCount() > 0) {
                    MIRFeature sourceFeature = (MIRFeature)mirFeatureMap.getSourceFeatureIterator().next();
                    MainObject mainObject = util.getMdsObject(sourceFeature);
                    if (mainObject != null) {
                       util.putMdsObject(aliasFeature, mainObject);
                    }
                }
            }
        }
    }

   /**
    * Drill path associations create their parent and child hierarchy associations here rather than
    * during creation. Naming follows the level association rule with one difference: the parent
    * side uses the source level name, and the child side uses the target level name. The level
    * link is applied again at the end, together with a default name taken from the level.
    */
   private void postProcessLinks(MIRDrillPathLevelAssociation mirObject) {
       OLAPHierarchyMember olapHierarchyMember = (OLAPHierarchyMember) util.getMdsObject(mirObject);
       MIRLevel mirLevel = mirObject.getLevel();
       if (mirLevel != null) {
          OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(mirLevel);
          olapHierarchyMember.setIsa_OLAPLevel(olapLevel);
       }
       Iterator it = mirObject.getLevelAssociationIterator();
       while (it.hasNext()) {
          MIRLevelAssociation mirLevelAssociation = (MIRLevelAssociation) it.next();
          OLAPHierarchyAssociation olapHierarchyAssociation = util.getBiFactory().createOLAPHierarchyAssociation();
          util.processNewObject(mirLevelAssociation, olapHierarchyAssociation);

           String name = "";

           MIRLevel parentLevel = mirLevelAssociation.getParentLevel();
           if (parentLevel != null) {
              OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(parentLevel);
              olapHierarchyAssociation.setHasParent_OLAPLevel(olapLevel);
              name += parentLevel.getName();
           }
           
           name += " - ";
           
           MIRLevel childLevel = mirLevelAssociation.getChildLevel();
           if (childLevel != null) {
              OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(childLevel);
              olapHierarchyAssociation.setHasChild_OLAPLevel(olapLevel);
              name += olapLevel.getName();
           }

           if (olapHierarchyAssociation.getName() == null || olapHierarchyAssociation.getName().length() == 0) {
                olapHierarchyAssociation.setName(util.replaceSpecialChars(name));
           }

           olapHierarchyAssociation.setOf_OLAPHierarchyMember(olapHierarchyMember);
       }
       OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(mirLevel);
       if (olapLevel != null) {
          olapHierarchyMember.setIsa_OLAPLevel(olapLevel);
          if (olapHierarchyMember.getName() == null || olapHierarchyMember.getName().length() == 0) {
             olapHierarchyMember.setName(olapLevel.getName());
          }
       }
    }

    /**
     * Links the hierarchy member to the level target and, when the member is unnamed, names it
     * after the level.
     */
    private void postProcessLinks(MIRHierarchyLevelAssociation mirObject) {
       OLAPHierarchyMember olapHierarchyMember = (OLAPHierarchyMember) util.getMdsObject(mirObject);
       MIRLevel mirLevel = mirObject.getLevel();
       OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(mirLevel);
       olapHierarchyMember.setIsa_OLAPLevel(olapLevel);
       if (olapHierarchyMember.getName() == null || olapHierarchyMember.getName().length() == 0) {
          olapHierarchyMember.setName(olapLevel.getName());
       }
    }
    
    /**
     * For each incoming feature map of a dimension attribute, creates a member source on the
     * attribute's member. The source is linked to a data field or another member, and any other
     * kind returns false.
     */
    private class OLAPMemberMapProcessor extends SourceFeatureMapScanner {
        protected boolean recreateLinks(MainObject src, MainObject dst, String operation) {
            OLAPMember olapMember = (OLAPMember) dst;
            OLAPMemberSource olapMemberSource = util.getBiFactory().createOLAPMemberSource();
            util.assignId(olapMemberSource);
            olapMemberSource.setOf_OLAPMember(olapMember);
            olapMemberSource.setName(src.getName());
            if (src instanceof DataField) {
                olapMemberSource.setIsa_DataField((DataField) src);
            } else if (src instanceof OLAPMember) {
               olapMemberSource.setIsa_OLAPMember((OLAPMember) src);
            } else {
               return false;
            }
            return true;
        }
    }
    
    /**
     * Dimension attributes only need lineage. Their members were created with the dimension.
     */
    private void postProcessLinks(MIRDimensionAttribute mirObject) {
         new OLAPMemberMapProcessor().scanSourceFeatureMaps(mirObject, util);
    }

    /**
     * Each join role becomes a join reference linked to whatever its classifier was converted to:
     * a join, a table, an OLAP collection or an alias. A classifier with no target leaves the
     * reference with no link and no default name.
     */
    private void postProcessLinks(MIRJoin mirObject) {
       OLAPJoin olapJoin = (OLAPJoin) util.getMdsObject(mirObject);
       Iterator it = mirObject.getJoinRoleIterator();
       while (it.hasNext()) {
          MIRJoinRole mirJoinRole = (MIRJoinRole) it.next();
          OLAPJoinRef olapJoinRef = util.getBiFactory().createOLAPJoinRef();
          util.processNewObject(mirJoinRole, olapJoinRef);
          olapJoinRef.setOf_OLAPJoin(olapJoin);
          
          MIRClassifier mirClassifier = mirJoinRole.getClassifier();
          MainObject mainObject = util.getMdsObject(mirClassifier);
          if (mainObject != null) {
             if (mainObject instanceof OLAPJoin) {
                olapJoinRef.setJoins_OLAPJoin((OLAPJoin) mainObject);
             } else if (mainObject instanceof DataCollection) {
                olapJoinRef.setJoins_DataCollection((DataCollection) mainObject);
             } else if (mainObject instanceof OLAPCollection) {
                olapJoinRef.setJoins_OLAPCollection((OLAPCollection) mainObject);
             } else if (mainObject instanceof Alias) {
                olapJoinRef.setJoins_Alias((Alias) mainObject);
             }
             if (olapJoinRef.getName() == null || olapJoinRef.getName().length() == 0) {
                olapJoinRef.setName(mainObject.getName());
             }
          }
       }
    }

    /**
     * Only the first incoming map of the filter's first feature is read. A source whose classifier
     * is a table adds that source's data field each time it appears. OLAP collections and cubes
     * are added once each, tracked in processedSources. Example: sources D.a and D.b from
     * dimension D add D once, while T.x and T.y from table T add two fields.
     */
    private void postProcessLinks(MIRFilter mirObject) {
       OLAPFilter olapFilter = (OLAPFilter) util.getMdsObject(mirObject);
       
       HashSet processedSources = new HashSet();
       
       if (mirObject.getFeatureCount() > 0) {
          MIRFeature mirFeature = (MIRFeature) mirObject.getFeatureIterator().next();
          if (mirFeature.getDestinationOfFeatureMapCount() > 0) {
              MIRFeatureMap mirFeatureMap = (MIRFeatureMap) mirFeature.getDestinationOfFeatureMapIterator().next();
              Iterator it = mirFeatureMap.getSourceFeatureIterator();
              while(it.hasNext()) {
                 MIRFeature sourceFeature = (MIRFeature) it.next();
                 MIRClassifier sourceClassifier = sourceFeature.getClassifier();
                 MainObject sourceCollection = util.getMdsObject(sourceClassifier);
                 // Source classifiers that were never converted, for example stitched ones,
                 // contribute nothing.
                 if (sourceCollection == null) {
                    continue;
              }
                 if (sourceCollection instanceof DataCollection) {
                    MainObject sourceDataField = util.getMdsObject(sourceFeature);
                    olapFilter.getUses_DataField().add(sourceDataField);
                 } else if (!processedSources.contains(sourceCollection)){
                    processedSources.add(sourceCollection);
                    if (sourceCollection instanceof OLAPCollection) {
                        olapFilter.getUsedBy_OLAPCollection().add(sourceCollection);
                    } else if (sourceCollection instanceof OLAPCube) {
                        olapFilter.getUsedIn_OLAPCube().add(sourceCollection);
                    }
                 }
              }
          }
       }
    }

    /**
     * Walks one level of child packages. Catalogs call back here with their Database as mdsRoot,
     * so schemas under a catalog get a database and schemas at model level get null. OLAP schemas
     * are handled only with the BI classes.
     */
    private void processDataPackages(MIRPackage mirRoot, MainObject mdsRoot, Collection olapModels) {
        Iterator it = mirRoot.getChildPackageIterator();
        while (it.hasNext()) {
            MIRPackage aPackage = (MIRPackage) it.next();
            if (!doExportLogicalOnlyObjects && (aPackage.getDesignLevel() == 1)) {
               continue;
            }
            if (aPackage.isInstanceOf((short) 74)) {
               processDatabaseCatalog((MIRDatabaseCatalog) aPackage, olapModels);
            } else if (aPackage.isInstanceOf((short) 143)) {
               processRecordFileSchema((MIRRecordFileSchema) aPackage);
            } else if (aPackage.isInstanceOf((short) 72)) {
                processDatabaseSchema((MIRDatabaseSchema) aPackage, mdsRoot);
            } else if (BI_TOOLS_INSTALLED && aPackage.isInstanceOf((short) 140)) {
                processOlapSchema((MIROlapSchema) aPackage, olapModels);
            }
        }
    }

    /**
     * Depth-first: child design packages are handled before the elements of the current one.
     * Called with the whole model, it recurses into children and then returns, because the model
     * is not a design package. Dimensions and cubes are converted here only when they belong to no
     * data package, since processOlapSchema converts those that do.
     */
    private void processDesignPackage(MIRPackage mirRoot, Collection unassignedOlapCollections) {
        Iterator it = mirRoot.getChildPackageIterator();
        while (it.hasNext()) {
            MIRPackage aPackage = (MIRPackage) it.next();
            if (!doExportLogicalOnlyObjects && (aPackage.getDesignLevel() == 1)) {
              continue;
            }
            if (!aPackage.isInstanceOf((short) 9)) {
                continue;
            }
            // The unassigned list is shared down the recursion, so objects from nested packages
            // all end up in the same OLAP model.
            processDesignPackage((MIRDesignPackage)aPackage, unassignedOlapCollections);
        }

        if (!mirRoot.isInstanceOf((short) 9)) {
            return;
        }

        it = ((MIRDesignPackage)mirRoot).getModelElementIterator();
        while (it.hasNext()) {
            MIRModelElement mirElement = (MIRModelElement) it.next();
            if (mirElement.isInstanceOf((short) 92)) {
                OLAPJoin olapJoin = createJoin((MIRJoin) mirElement);
                unassignedOlapCollections.add(olapJoin);
            } else if (mirElement.isInstanceOf((short) 89)) {
                OLAPFilter olapFilter = createFilter((MIRFilter) mirElement);
                unassignedOlapCollections.add(olapFilter);
            } else if (mirElement.isInstanceOf((short) 119)) {
                createReportDef((MIRReport) mirElement);
            } else if (mirElement.isInstanceOf((short) 101)) {
                createAlias((MIRAliasClassifier) mirElement);
            } else if (mirElement.isInstanceOf((short) 108)) {
                createOlapHierarchy((MIRDrillPath) mirElement);
            } else if (mirElement.isInstanceOf((short) 87)) {
                MIRDimension mirClassifier = (MIRDimension) mirElement;
                if (mirClassifier.getDataPackage() == null) {
                    OLAPCollection olapCollection = createOlapCollection(mirClassifier);
                    unassignedOlapCollections.add(olapCollection);
                }
            } else if (mirElement.isInstanceOf((short) 85)) {
                MIRCube mirClassifier = (MIRCube) mirElement;
                if (mirClassifier.getDataPackage() == null) {
                   OLAPCube olapCube = createOlapCube(mirClassifier);
                   unassignedOlapCollections.add(olapCube);
                }
            } else if (mirElement.isInstanceOf((short) 106)) {
               // createReportDataSet does not queue its argument, so design-package datasets are
               // queued here for their lineage links.
               createReportDataSet((MIRDataSet) mirElement);
               postProcessObjects.add(mirElement);
            }
        }
    }

    /**
     * Builds a database from the catalog with the option defaults. A non-empty catalog system type
     * replaces the default DBMS. The catalog's schemas and nested packages are then processed with
     * this database as their root.
     */
    private void processDatabaseCatalog(MIRDatabaseCatalog catalog, Collection olapModels) {
        Database db = util.getModelFactory().createDatabase();
        util.processNewObject(catalog, db);
        db.setStoreType(catalog.getStereotype());
        db.setVersion(catalog.getNativeVersion());
        makeNameNotEmpty(db, defaultDatabaseName);
        db.setDBMS(defaultDbmsName);
        db.setServer(defaultDbmsServerInstanceName);
        db.setVersion(catalog.getNativeVersion());
        String dbName = catalog.getSystemType();
        if (dbName != null && dbName.length() > 0) {
          db.setDBMS(dbName);
        }
        db.setStoreType("RELATIONAL");
        db.setHostedBy_HostSystem(hostSystem);
        processDataPackages(catalog, db, olapModels);
    }

    /**
     * A record file schema becomes a DataFile named from the options when unnamed. Its class
     * objects become tables in that file, subject to the design-level filter. Stitched classes
     * return null and are not attached.
     */
    private void processRecordFileSchema(MIRRecordFileSchema schema) {
        DataFile df = util.getModelFactory().createDataFile();
        util.processNewObject(schema, df);
        makeNameNotEmpty(df, defaultDatabaseName);
        df.setPath(defaultDatabasePath);
        df.setStoreType("SEQUENTIAL");
        df.setHostedBy_HostSystem(hostSystem);
        Iterator it = schema.getModelObjectIterator();
        while (it.hasNext()) {
            MIRModelObject modelObject = (MIRModelObject) it.next();
            if (!doExportLogicalOnlyObjects && (modelObject.getDesignLevel() == 1)) {
                continue;
            }
            if (!modelObject.isInstanceOf((short) 13)) {
                continue;
            }
            DataCollection mdsDataCollection = createDataCollection((MIRClass)modelObject);
            if (mdsDataCollection != null) {
               mdsDataCollection.setOf_DataFile(df);
            }
         }
    }

   /**
    * Falls back to UNKNOWN instead of an option-supplied default.
    */
   private void makeNameNotEmpty(MainObject obj) {
      makeNameNotEmpty(obj, UNKNOWN);
   }

   /**
    * Matches null, empty, and "unknown" in any letter case, so "Unknown" is replaced too. A null
    * defaultName, from an absent option, leaves the name null.
    */
   private void makeNameNotEmpty(MainObject obj, String defaultName) {
      if (obj.getName() == null || obj.getName().length() == 0 || obj.getName().equalsIgnoreCase("unknown")) {
         obj.setName(defaultName);
      }
   }

   /**
    * At model level mdsRoot is null. The error is logged, and the schema is still created, with no
    * owning database.
    */
   private void processDatabaseSchema(MIRDatabaseSchema schema, MainObject mdsRoot) {
        if (mdsRoot == null || !(mdsRoot instanceof Database)) {
            MBC_IBMCM.ERR_SCHEMA_OUTSIDE_DATABASE.log(schema.getName());
        }
        DataSchema ds = util.getModelFactory().createDataSchema();
        util.processNewObject(schema, ds);
        makeNameNotEmpty(ds, defaultSchemaName);
        ds.setOf_Database((Database) mdsRoot);

        Iterator it = schema.getModelObjectIterator();
        while (it.hasNext()) {
            MIRModelObject modelObject = (MIRModelObject) it.next();
            // Objects pass when logical-only export is on or their design level is not 1, the same
            // filter the packages use.
            if (doExportLogicalOnlyObjects || !(modelObject.getDesignLevel() == 1)) {
                if (modelObject.isInstanceOf((short) 13) ||
                        modelObject.isInstanceOf((short) 25)) {
                    // Both classes and the second classifier kind in the test become tables. A
                    // null result means a stitched classifier, which is not attached.
                    DataCollection mdsDataCollection = createDataCollection((MIRClassifier)modelObject);
                    if (mdsDataCollection != null) {
                       mdsDataCollection.setOf_DataSchema(ds);
                    }
                } else if (modelObject.isInstanceOf((short) 67)) {
                    StoredProcedure mdsSP = processStoredProcedure((MIRStoredProcedure) modelObject);
                    mdsSP.setOf_DataSchema(ds);
                }
            }
        }
    }

   /**
    * The OLAP model is created lazily from the first cube or converted dimension. A schema that
    * yields neither adds nothing to olapModels. A stitched dimension returns null and does not
    * trigger model creation.
    */
   private void processOlapSchema(MIROlapSchema schema, Collection olapModels) {
       OLAPModel olapModel = null;
       Iterator it = schema.getModelObjectIterator();
       while (it.hasNext()) {
           MIRModelObject modelObject = (MIRModelObject) it.next();
           if (doExportLogicalOnlyObjects || !(modelObject.getDesignLevel() == 1)) {
               if (modelObject.isInstanceOf((short) 85)) {
                  OLAPCube olapCube = createOlapCube((MIRCube) modelObject);
                  if (olapModel == null) {
                     olapModel = createOlapModel(schema);
                  }
                  olapCube.setOf_OLAPModel(olapModel);
               } else if (modelObject.isInstanceOf((short) 87)) {
                  OLAPCollection olapCollection = createOlapCollection((MIRDimension) modelObject);
                  if (olapCollection != null) {
                     if (olapModel == null) {
                        olapModel = createOlapModel(schema);
                     }
                     olapCollection.setOf_OLAPModel(olapModel);
                  }
               }
           }
       }
       if (olapModel != null) {
          olapModels.add(olapModel);
       }
   }

   /**
    * Works for both an OLAP schema and a whole source model, since both are model objects. The
    * name falls back to UNKNOWN.
    */
   private OLAPModel createOlapModel(MIRModelObject schema) {
   		OLAPModel olapModel = util.getBiFactory().createOLAPModel();
		util.processNewObject(schema, olapModel);
		makeNameNotEmpty(olapModel);
        return olapModel;
   }

    /**
     * Each cube feature becomes a measure in feature order, with its position as sequence. Each
     * dimension association becomes a cube dimension whose collection and hierarchy links are set
     * during post-processing. The cube is queued for its joins.
     */
    private OLAPCube createOlapCube(MIRCube mirCube) {
        OLAPCube olapCube = util.getBiFactory().createOLAPCube();
        util.processNewObject(mirCube, olapCube);
        postProcessObjects.add(mirCube);
        Iterator it = mirCube.getFeatureIterator();
        while (it.hasNext()) {
           MIRFeature mirFeature = (MIRFeature) it.next();
           OLAPCubeMeasure olapCubeMeasure = util.getBiFactory().createOLAPCubeMeasure();
           util.processNewObject(mirFeature, olapCubeMeasure);
           olapCubeMeasure.setSequence(new Integer(mirFeature.getPosition()));
           olapCubeMeasure.setOf_OLAPCube(olapCube);
        }
        
        it = mirCube.getCubeDimensionAssociationIterator();
        while (it.hasNext()) {
           MIRCubeDimensionAssociation mirCubeDimensionAssociation  = (MIRCubeDimensionAssociation) it.next();
           OLAPCubeDimension olapCubeDimension = util.getBiFactory().createOLAPCubeDimension();
           util.processNewObject(mirCubeDimensionAssociation, olapCubeDimension);
           olapCubeDimension.setOf_OLAPCube(olapCube);
           postProcessObjects.add(mirCubeDimensionAssociation);
        }
        
        return olapCube;
     }
    
    /**
     * The join condition is taken from the first incoming classifier map. If that is empty, it
     * comes from the first feature's first feature map. An unnamed join is named after its
     * condition, when it has one.
     */
    private OLAPJoin createJoin(MIRJoin mirJoin) {
        // Queued so that join references to the joined classifiers are created once every target
        // exists.
        OLAPJoin olapJoin = util.getBiFactory().createOLAPJoin();
        util.processNewObject(mirJoin, olapJoin);
        postProcessObjects.add(mirJoin);
        String condition = null;
        Iterator cmIt = mirJoin.getDestinationOfClassifierMapIterator();
        if (cmIt.hasNext()) {
           MIRClassifierMap mirClassifierMap = (MIRClassifierMap) cmIt.next();
           condition = mirClassifierMap.getOperation();
        }
        if ((condition == null || condition.length() == 0) && mirJoin.getFeatureCount() > 0) {
           MIRFeature mirCondition = (MIRFeature) mirJoin.getFeatureIterator().next();
           Iterator fmIt = mirCondition.getDestinationOfFeatureMapIterator();
           if (fmIt.hasNext()) {
              MIRFeatureMap mirFeatureMap = (MIRFeatureMap) fmIt.next();
              condition = mirFeatureMap.getOperation();
           }
        }
        olapJoin.setJoinCondition(condition);
        if ((olapJoin.getName() == null || olapJoin.getName().length() == 0) && condition != null) {
           olapJoin.setName(util.replaceSpecialChars(condition));
        }
        return olapJoin;
     }
    
    /**
     * The filter expression is the operation of the first incoming map of the first feature. A
     * filter without features or maps gets no expression. It is queued to resolve the collections
     * and fields it uses.
     */
    private OLAPFilter createFilter(MIRFilter mirFilter) {
        OLAPFilter olapFilter = util.getBiFactory().createOLAPFilter();
        util.processNewObject(mirFilter, olapFilter);
        postProcessObjects.add(mirFilter);
        if (mirFilter.getFeatureCount() > 0) {
           MIRFeature mirCondition = (MIRFeature) mirFilter.getFeatureIterator().next();
           Iterator fmIt = mirCondition.getDestinationOfFeatureMapIterator();
           if (fmIt.hasNext()) {
              MIRFeatureMap mirFeatureMap = (MIRFeatureMap) fmIt.next();
              String condition = mirFeatureMap.getOperation();
              olapFilter.setFilterExpression(condition);
           }
        }
        return olapFilter;
     }

    /**
     * Walks from the element's design package up to the root and prepends each name followed by a
     * backslash. Example: a report in "Sales" under root package "Model" gives "Model\Sales\".
     * With no design package the result is empty.
     */
    private String calculateNamespace(MIRModelElement mirElement) {
       String nameSpace = "";
       for (MIRPackage mirPackage = mirElement.getDesignPackage(); mirPackage != null; mirPackage = mirPackage.getParentPackage()) {
          nameSpace = mirPackage.getName() + "\\" + nameSpace;
       }
       return nameSpace;
    }

    /**
     * Report items are converted recursively, and top-level groups are attached to the definition.
     * Classifiers of the report that pass the dataset test become datasets owned by it and are
     * queued for lineage.
     */
    private ReportDef createReportDef(MIRReport mirReport) {
        ReportDef reportDef = util.getBiFactory().createReportDef();
        util.processNewObject(mirReport, reportDef);

        reportDef.setNameSpace(calculateNamespace(mirReport));
        
        Iterator it = mirReport.getReportItemIterator();
        while (it.hasNext()) {
           MIRReportItem mirReportItem = (MIRReportItem) it.next();
           ReportObject reportObject = createReportObject(mirReportItem);
           if (reportObject instanceof ReportGroup) {
              ((ReportGroup)reportObject).setOf_ReportDef(reportDef);
           }
        }

        it = mirReport.getClassifierIterator();
        while (it.hasNext()) {
           MIRClassifier mirClassifier = (MIRClassifier) it.next();
           if (mirClassifier.isInstanceOf((short) 122)) {
              ReportDataSet reportDataSet = createReportDataSet((MIRReportDataSet)mirClassifier);
              reportDataSet.setOf_ReportDef(reportDef);
              postProcessObjects.add(mirClassifier);
           }
        }
        return reportDef;
    }

   /**
    * Creates one data item per feature, using the feature position as sequence. Lineage and
    * expressions are added later from maps.
    */
   private ReportDataSet createReportDataSet(MIRClassifier mirReportDataSet) {
      ReportDataSet reportDataSet = util.getBiFactory().createReportDataSet();
      util.processNewObject(mirReportDataSet, reportDataSet);
      Iterator it = mirReportDataSet.getFeatureIterator();
      while (it.hasNext()) {
         MIRFeature mirFeature = (MIRFeature) it.next();
         ReportDataItem reportDataItem = util.getBiFactory().createReportDataItem();
         util.processNewObject(mirFeature, reportDataItem);
         reportDataItem.setSequence(new Integer(mirFeature.getPosition()));
         reportDataItem.setOf_ReportDataSet(reportDataSet);
      }
      return reportDataSet;
   }

   /**
    * Items passing the field test become fields queued for binding. Every other item becomes a
    * group, and its children are converted recursively and attached to it.
    */
   private ReportObject createReportObject(MIRReportItem mirReportItem) {
        if (mirReportItem.isInstanceOf((short) 123)) {
           ReportField reportField = util.getBiFactory().createReportField();
           util.processNewObject(mirReportItem, reportField);
           postProcessObjects.add(mirReportItem);
           return reportField;
        } else {
           ReportGroup reportGroup = util.getBiFactory().createReportGroup();
           util.processNewObject(mirReportItem, reportGroup);
           Iterator it = mirReportItem.getChildReportItemIterator();
           while (it.hasNext()) {
              MIRReportItem mirChildReportItem = (MIRReportItem) it.next();
              ReportObject reportObject = createReportObject(mirChildReportItem);
              if (reportObject instanceof ReportGroup) {
                 ((ReportGroup)reportObject).setOf_ReportGroup(reportGroup);
              } else if (reportObject instanceof ReportField) {
                 ((ReportField)reportObject).setOf_ReportGroup(reportGroup);
              }
           }
           return reportGroup;
        }
    }

   private OLAPCollection createOlapCollection(MIRDimension mirDimension) {
      // Stitched dimensions are skipped and null is returned. Both callers check for that.
      if (checkIfStitchedDestination(mirDimension)) {
          return null;
      }
      OLAPCollection olapCollection = util.getBiFactory().createOLAPCollection();
      util.processNewObject(mirDimension, olapCollection);
      // The dimension is queued for its lineage and joins, and every feature is queued in the loop
      // below. Features that match no dispatch test in processModel are ignored there.
      postProcessObjects.add(mirDimension);
      Iterator it = mirDimension.getFeatureIterator();
      while (it.hasNext()) {
         MIRFeature mirFeature = (MIRFeature) it.next();
         postProcessObjects.add(mirFeature);

         // Features passing this test become filters that are both owned by and used by the
         // collection. They get no member.
         if (mirFeature.isInstanceOf((short) 84)) {
            OLAPFilter olapFilter = util.getBiFactory().createOLAPFilter();
            util.processNewObject(mirFeature, olapFilter);
            olapFilter.setOf_OLAPCollection(olapCollection);
            olapFilter.getUsedBy_OLAPCollection().add(olapCollection);
            continue;
         }
         
         OLAPMember olapMember = util.getBiFactory().createOLAPMember();
         util.processNewObject(mirFeature, olapMember);
         olapMember.setSequence(new Integer(mirFeature.getPosition()));
         // The member type is chosen by the same type code processModel uses for measures, so
         // measures are flagged as MEASURE and every other member as REGULAR.
         if (mirFeature.isInstanceOf((short) 97)) {
            olapMember.setMemberType(MemberTypeEnum.MEASURE_LITERAL);
         } else {
            olapMember.setMemberType(MemberTypeEnum.REGULAR_LITERAL);
         }
         MIRType type = mirFeature.getType();
         if (type != null) {
            olapMember.setDataType(type.getDataType());
         }
         olapMember.setOf_OLAPCollection(olapCollection);
      }

      // Levels are created after all members so level elements can look up the member of their
      // dimension attribute.
      it = mirDimension.getLevelIterator();
      while (it.hasNext()) {
         MIRLevel mirLevel = (MIRLevel) it.next();
         OLAPLevel olapLevel = createOlapLevel(mirLevel);
         olapLevel.setOf_OLAPCollection(olapCollection);
      }

      it = mirDimension.getHierarchyIterator();
      while (it.hasNext()) {
         MIRHierarchy mirHierarchy = (MIRHierarchy) it.next();
         OLAPHierarchy olapHierarchy = createOlapHierarchy(mirHierarchy);
         olapHierarchy.setOf_OLAPCollection(olapCollection);
         if (mirHierarchy.getDefaultOfDimension() != null) {
            olapHierarchy.setIsDefaultFor_OLAPCollection(olapCollection);
         }
      }

      // A second pass over the features, because the members of descriptive attributes must
      // already exist before they can point at their detail member.
      it = mirDimension.getFeatureIterator();
      while (it.hasNext()) {
         MIRFeature mirFeature = (MIRFeature) it.next();
         if (mirFeature.isInstanceOf((short) 88)) {
            MIRDimensionAttribute mirDimensionAttribute = (MIRDimensionAttribute) mirFeature;
            OLAPMember olapMember = (OLAPMember) util.getMdsObject(mirDimensionAttribute);
            Iterator itd = mirDimensionAttribute.getDescriptiveDimensionAttributeIterator();
            while (itd.hasNext()) {
               MIRDimensionAttribute descriptiveAttribute = (MIRDimensionAttribute) itd.next();
               OLAPMember descriptiveOlapMember = (OLAPMember) util.getMdsObject(descriptiveAttribute);
               descriptiveOlapMember.setDetailOf_OLAPMember(olapMember);
            }
         }
      }

      return olapCollection;
    }

    /**
     * Each level attribute becomes a level element in order. It links to the member of its
     * dimension attribute when one exists, and marks itself as the level's key when the attribute
     * has a level key.
     */
    private OLAPLevel createOlapLevel(MIRLevel mirLevel) {
        OLAPLevel olapLevel = util.getBiFactory().createOLAPLevel();
        util.processNewObject(mirLevel, olapLevel);
        Iterator it = mirLevel.getFeatureIterator();
        while (it.hasNext()) {
           MIRLevelAttribute mirFeature = (MIRLevelAttribute)it.next();
           OLAPLevelElement olapLevelElement = util.getBiFactory().createOLAPLevelElement();
           util.processNewObject(mirFeature, olapLevelElement);
           olapLevelElement.setSequence(new Integer(mirFeature.getPosition()));
           olapLevelElement.setOf_OLAPLevel(olapLevel);
           MIRDimensionAttribute mirDimensionAttribute = mirFeature.getDimensionAttribute();
           if (mirDimensionAttribute != null) {
              OLAPMember olapMember = (OLAPMember) util.getMdsObject(mirDimensionAttribute);
              olapLevelElement.setIsa_OLAPMember(olapMember);
           }
           MIRLevelKey mirLevelKey = mirFeature.getLevelKey();
           if (mirLevelKey != null) {
              olapLevelElement.setIsKey_OLAPLevel(olapLevel);
           }
        }
        return olapLevel;
    }

    /**
     * Each hierarchy-level association is queued for its level link and becomes a hierarchy
     * member. The one marked as top of the hierarchy is recorded as such.
     */
    private OLAPHierarchy createOlapHierarchy(MIRHierarchy mirHierarchy) {
        OLAPHierarchy olapHierarchy = util.getBiFactory().createOLAPHierarchy();
        util.processNewObject(mirHierarchy, olapHierarchy);

        Iterator it = mirHierarchy.getHierarchyLevelAssociationIterator();
        while (it.hasNext()) {
           MIRHierarchyLevelAssociation mirHierarchyLevelAssociation = (MIRHierarchyLevelAssociation) it.next();
           postProcessObjects.add(mirHierarchyLevelAssociation);
           OLAPHierarchyMember olapHierarchyMember = createOlapHierarchyMember(mirHierarchyLevelAssociation);
           olapHierarchyMember.setOf_OLAPHierarchy(olapHierarchy);
           if (mirHierarchyLevelAssociation.getTopOfHierarchy() != null) {
              olapHierarchyMember.setIsTopOf_OLAPHierarchy(olapHierarchy);
           }
        }

        return olapHierarchy;
    }

    /**
     * Links the member to its level when the level has a target, and creates a hierarchy
     * association for each level association. Those associations get their parent and child links
     * during post-processing.
     */
    private OLAPHierarchyMember createOlapHierarchyMember(MIRHierarchyLevelAssociation mirHierarchyLevelAssociation) {
        OLAPHierarchyMember olapHierarchyMember = util.getBiFactory().createOLAPHierarchyMember();
        util.processNewObject(mirHierarchyLevelAssociation, olapHierarchyMember);
        olapHierarchyMember.setSequence(new Integer(mirHierarchyLevelAssociation.getPosition()));

        MIRLevel mirLevel = mirHierarchyLevelAssociation.getLevel();
        if (mirLevel != null) {
           OLAPLevel olapLevel = (OLAPLevel) util.getMdsObject(mirLevel);
           olapHierarchyMember.setIsa_OLAPLevel(olapLevel);
        }

        Iterator it = mirHierarchyLevelAssociation.getLevelAssociationIterator();
        while (it.hasNext()) {
           MIRLevelAssociation mirLevelAssociation = (MIRLevelAssociation) it.next();
           OLAPHierarchyAssociation olapHierarchyAssociation = createOlapHierarchyAssociation(mirLevelAssociation);
           olapHierarchyAssociation.setOf_OLAPHierarchyMember(olapHierarchyMember);
        }

        return olapHierarchyMember;
    }

    /**
     * Drill path members get their level and their hierarchy associations only during
     * post-processing, so this step just creates and queues them.
     */
    private OLAPHierarchyMember createOlapHierarchyMember(MIRDrillPathLevelAssociation mirDrillPathLevelAssociation) {
        OLAPHierarchyMember olapHierarchyMember = util.getBiFactory().createOLAPHierarchyMember();
        util.processNewObject(mirDrillPathLevelAssociation, olapHierarchyMember);
        olapHierarchyMember.setSequence(new Integer(mirDrillPathLevelAssociation.getPosition()));
        postProcessObjects.add(mirDrillPathLevelAssociation);
        return olapHierarchyMember;
    }

    /**
     * Registers the association and queues it. Levels and default name are filled in by
     * postProcessLinks.
     */
    private OLAPHierarchyAssociation createOlapHierarchyAssociation(MIRLevelAssociation mirLevelAssociation) {
        OLAPHierarchyAssociation olapHierarchyAssociation = util.getBiFactory().createOLAPHierarchyAssociation();
        util.processNewObject(mirLevelAssociation, olapHierarchyAssociation);
        postProcessObjects.add(mirLevelAssociation);
        return olapHierarchyAssociation;
    }

    /**
     * With a field, the converter sets its type first. For a user-defined type, or one with
     * derived types, the type's DataItemDef is found or created and the field is based on it. With
     * no item, that def becomes the item. The base type gets its own def in the same way,
     * recursively, and the current def is based on it. Example: field F of type T2 derived from T1
     * gives F, then def(T2), then def(T1).
     */
    private void processDataType(MIRConcreteType mirType, DataItemBase dataItem) {
        if (dataItem != null) {
           DataTypeConverter.setMdsType(mirType, dataItem);
        }
        if (mirType.isInstanceOf((short) 5)) {
            if (mirType.getUserDefined() || mirType.getDerivedTypeCount() > 0 ) {
                DataItemBase currDef = null;
                // Items that are neither null nor fields are DataItemDefs passed in by the
                // recursion below. Such an item is its own current def.
                if (dataItem == null || dataItem instanceof DataField) {
                    currDef = (DataItemDef) util.getMdsObject(mirType);
                    if (currDef == null) {
                      currDef = util.getModelFactory().createDataItemDef();
                      util.processNewObject(mirType, (MainObject) currDef);
                      ((DataItemDef)currDef).setNativeType(mirType.getName());
                      DataTypeConverter.setMdsType(mirType, currDef);
                    }
                    if (dataItem != null) {
                       dataItem.setBasedOn_DataItemDef((DataItemDef) currDef);
                    } else {
                       dataItem = currDef;
                       DataTypeConverter.setMdsType(mirType, dataItem);
                    }
                } else {
                    currDef = dataItem;
                }
                MIRDerivedType mirDerivedType = (MIRDerivedType) mirType;
                MIRConcreteType mirBaseType = mirDerivedType.getDerivedFromConcreteType();
                if (mirBaseType != null) {
                    if (mirBaseType.isInstanceOf((short) 5)) {
                       DataItemDef def = (DataItemDef) util.getMdsObject(mirBaseType);
                       // Only a newly created base def is recursed into, so a chain shared by many
                       // types is converted once.
                       if (def == null) {
                          def = util.getModelFactory().createDataItemDef();
                          util.processNewObject(mirBaseType, def);
                          DataTypeConverter.setMdsType(mirBaseType, def);
                          processDataType(mirBaseType, def);
                       }
                       currDef.setBasedOn_DataItemDef(def);
                    }
                }
            }
            // Value constraints and the default value go on dataItem: the field when one was
            // passed, otherwise the type's def. Enumerated values win over bounds.
            Iterator it = mirType.getTypeValueIterator();
            if (it.hasNext()) {
               ValueList valueList = util.getModelFactory().createValueList();
               util.processNewObject(mirType, valueList, false);
               dataItem.setValidatedBy_DataValues(valueList);
               while (it.hasNext()) {
                  MIRTypeValue mirTypeValue = (MIRTypeValue) it.next();
                  ValueRule valueRule = util.getModelFactory().createValueRule();
                  util.processNewObject(mirTypeValue, valueRule);
                  valueRule.setRuleCode(mirTypeValue.getValue());
                  valueRule.setRuleType(mirTypeValue.getStereotype());
                  // Each listed value becomes a rule carrying its value, stereotype and position,
                  // in iteration order.
                  valueRule.setSequence(new Integer(mirTypeValue.getPosition()));
                  valueRule.setOf_ValueList(valueList);
               }
            } else if (mirType.getUpperBound().length() > 0 || mirType.getLowerBound().length() > 0) {
               ValueRange valueRange = util.getModelFactory().createValueRange();
               util.processNewObject(mirType, valueRange, false);
               valueRange.setMaximumValue(mirType.getUpperBound());
               valueRange.setMinimumValue(mirType.getLowerBound());
               dataItem.setValidatedBy_DataValues(valueRange);
            }
            dataItem.setDefaultValue(mirType.getInitialValue());
        }
    }

    /**
     * A data flow stitching map marks a classifier built by stitching another. Such targets are not
     * exported again, and callers must handle the null result.
     */
    private boolean checkIfStitchedDestination(MIRClassifier mirClassifier) {
       Iterator it = mirClassifier.getDestinationOfClassifierMapIterator();
       while (it.hasNext()) {
           MIRClassifierMap map = (MIRClassifierMap) it.next();
           if (map.getMappingType() == MIRMappingType.DATA_FLOW_STITCHING) {
               return true;
           }
       }
       return false;
    }

   /**
    * Stitched classifiers yield null and no registration. Fields follow feature position order and
    * get their types, defaults and nullability here. Candidate keys and indexes are built only
    * after all fields exist, because their members look fields up. Other keys are queued until
    * every table exists.
    */
   private DataCollection createDataCollection(MIRClassifier mirClassifier) {
      if (checkIfStitchedDestination(mirClassifier)) {
          return null;
      }
      DataCollection dc = util.getModelFactory().createDataCollection();
      util.processNewObject(mirClassifier, dc);
      dc.setSubtype(mirClassifier.getStereotype());

      if (mirClassifier.isInstanceOf((short) 25)) {
         dc.setIsView(Boolean.TRUE);
         MIRSQLViewEntity view = (MIRSQLViewEntity) mirClassifier;
         // The stored statement is used when it is non-empty and its statement type is one of the
         // two accepted values. Otherwise a create statement is computed from the view through the
         // bridge library.
         if (view.getViewStatement().length() > 0 && (view.getViewStatementType() == 2 || view.getViewStatementType() == 0)) {
            dc.setViewExpression(view.getViewStatement());
         } else {
            dc.setViewExpression(MIRBridgeLib.computeSqlViewCreateStatement(view));
         }
      } else{
         dc.setIsView(Boolean.FALSE);
      }

      Iterator it = mirClassifier.getFeatureByPosition().iterator();
      while (it.hasNext()) {
         MIRStructuralFeature attr = (MIRStructuralFeature) it.next();
         DataField df = util.getModelFactory().createDataField();
         util.processNewObject(attr, df);
         df.setSequence(new Integer(attr.getPosition()));
         MIRType type = attr.getType();
         if (type != null) {
            processDataType((MIRConcreteType) type, df);
         } else {
            // A feature with no type gets a fixed type code.
            df.setTypeCode(TypeCodeEnum.get(20));
         }
         df.setDefaultValue(attr.getInitialValue());
         // Nullability mirrors the feature's optional flag.
         df.setIsNullable(new Boolean(attr.getOptional()));
         df.setOf_DataCollection(dc);
      }
      
      if (mirClassifier.isInstanceOf((short) 13)) {
         MIRClass mirClass =(MIRClass) mirClassifier;
         it = mirClass.getKeyIterator();
         while (it.hasNext()) {
            MIRKey key = (MIRKey) it.next();
            if (key.isInstanceOf((short) 21)) {
                CandidateKey mdsKey = createCandidateKey((MIRCandidateKey)key);
                mdsKey.setOf_DataCollection(dc);
            } else {
                // Keys other than candidate keys are queued, because the candidate key they
                // reference may belong to a table created later.
                postProcessObjects.add(key);
            }
         }

         it = mirClass.getIndexIterator();
         while (it.hasNext()) {
            MIRIndex mirIndex = (MIRIndex) it.next();
            Index mdsIndex = createIndex(mirIndex);
            mdsIndex.setOf_DataCollection(dc);
         }
      }

      return dc;
   }
   
   /**
    * The alias target is unknown until its classifier maps are scanned in the first
    * post-processing pass, so the alias is queued.
    */
   private Alias createAlias(MIRAliasClassifier mirAliasClassifier) {
       Alias alias = util.getModelFactory().createAlias();
       util.processNewObject(mirAliasClassifier, alias);
       postProcessObjects.add(mirAliasClassifier);
       return alias;
   }
   
   /**
    * Drill paths become hierarchies with subtype "DrillPath". The OLAP model is taken from the
    * first association whose level's dimension lies in a data package that has a target. When none
    * qualifies, the model link is set to null.
    */
   private OLAPHierarchy createOlapHierarchy(MIRDrillPath mirDrillPath) {
       OLAPHierarchy olapHierarchy = util.getBiFactory().createOLAPHierarchy();
       util.processNewObject(mirDrillPath, olapHierarchy);
       olapHierarchy.setSubtype("DrillPath");
       OLAPModel olapModel = null;
       Iterator it = mirDrillPath.getDrillPathLevelAssociationIterator();
       while (it.hasNext()) {
          MIRDrillPathLevelAssociation mirDrillPathLevelAssociation = (MIRDrillPathLevelAssociation) it.next();
          if (olapModel == null) {
              MIRLevel mirLevel = mirDrillPathLevelAssociation.getLevel();
              MIRDimension mirDimension = mirLevel.getDimension();
              MIRDataPackage mirDataPackage = mirDimension.getDataPackage();
              if (mirDataPackage != null) {
                  olapModel = (OLAPModel) util.getMdsObject(mirDataPackage);
              }
          }
          OLAPHierarchyMember olapHierarchyMember = createOlapHierarchyMember(mirDrillPathLevelAssociation);
          olapHierarchyMember.setOf_OLAPHierarchy(olapHierarchy);
          if (mirDrillPathLevelAssociation.getTopOfDrillPath() != null) {
             olapHierarchyMember.setIsTopOf_OLAPHierarchy(olapHierarchy);
          }
       }
       olapHierarchy.setOf_OLAPModel(olapModel);
       return olapHierarchy;
    }

    /**
     * Attributes without a target field are skipped, and only the included components advance the
     * sequence. Example: attributes A, B without a target and C give A sequence 1 and C sequence
     * 2.
     */
    private void processKeyComponents(MIRKey mirKey, Key mdsKey) {
        Iterator it = mirKey.getAttributeIterator();
        int pos = 0;
        while (it.hasNext()) {
           MIRAttribute attr = (MIRAttribute) it.next();
           DataField df = (DataField) util.getMdsObject(attr);
           if (df != null) {
               KeyComponent mdsKeyComponent = util.getModelFactory().createKeyComponent();
               util.assignId(mdsKeyComponent);
               mdsKeyComponent.setSequence(new Integer(++pos));
               mdsKeyComponent.setUses_DataField(df);
               mdsKeyComponent.setOf_Key(mdsKey);
           }
        }
    }

    /**
     * The indexed and primary flags are only ever set to TRUE here. A key with no index or no
     * primary-of class leaves them unset rather than FALSE.
     */
    private CandidateKey createCandidateKey(MIRCandidateKey mirKey) {
        CandidateKey mdsKey = util.getModelFactory().createCandidateKey();
        util.processNewObject(mirKey, mdsKey);

        if (mirKey.getIndex() != null) {
           mdsKey.setIsIndexed(Boolean.TRUE);
        }

        MIRClass mirClass = mirKey.getPrimaryOfClass();
        if (mirClass != null) {
           mdsKey.setIsPrimary(Boolean.TRUE);
        }

        processKeyComponents(mirKey, mdsKey);

        return mdsKey;
    }

    /**
     * Returns null when the referenced candidate key has no target. Otherwise it references that
     * key and its table. For each role-name map where both attributes have fields, the component
     * using the destination field is pointed at the source field.
     */
    private ForeignKey createForeignKey(MIRForeignKey mirKey) {
        MIRCandidateKey mirPK = mirKey.getCandidateKey();
        CandidateKey mdsPK = (CandidateKey) util.getMdsObject(mirPK);
        if (mdsPK == null) {
          return null;
        }

        ForeignKey mdsKey = util.getModelFactory().createForeignKey();
        util.processNewObject(mirKey, mdsKey);
        mdsKey.setReferences_CandidateKey(mdsPK);
        mdsKey.setReferences_DataCollection(mdsPK.getOf_DataCollection());

        if (mirKey.getIndex() != null) {
           mdsKey.setIsIndexed(Boolean.TRUE);
        }

        processKeyComponents(mirKey, mdsKey);
        
        Iterator it = mirKey.getAssociationRoleNameMapIterator();
        while (it.hasNext()) {
           MIRAssociationRoleNameMap mirMap = (MIRAssociationRoleNameMap) it.next();
           MIRAttribute srcAttr = mirMap.getSourceAttribute();
           MIRAttribute dstAttr = mirMap.getDestinationAttribute();
           DataField srcField = (DataField) util.getMdsObject(srcAttr);
           DataField dstField = (DataField) util.getMdsObject(dstAttr);
           if (srcField != null && dstField != null) {
              Iterator components = mdsKey.getHas_KeyComponent().iterator();
              while (components.hasNext()) {
                 KeyComponent component = (KeyComponent) components.next();
                 if (component.getUses_DataField() == dstField) {
                    component.setReferences_DataField(srcField);
                 }
              }
           }
        }
        return mdsKey;
    }

    /**
     * Each index member keeps its position as sequence. Its data field link is set only when the
     * attribute exists and has a target.
     */
    private Index createIndex(MIRIndex mirIndex) {
        Index mdsIndex = util.getModelFactory().createIndex();
        util.processNewObject(mirIndex, mdsIndex);
        Iterator it = mirIndex.getIndexMemberIterator();
        while (it.hasNext()) {
           MIRIndexMember mirMember = (MIRIndexMember) it.next();
           IndexMember mdsMember = util.getModelFactory().createIndexMember();
           util.assignId(mdsMember);
           mdsMember.setSequence(new Integer(mirMember.getPosition()));
           mdsMember.setOf_Index(mdsIndex);
           MIRAttribute attr = mirMember.getAttribute();
           if (attr != null) {
              DataField df = (DataField) util.getMdsObject(attr);
              if (df != null) {
                  mdsMember.setUses_DataField(df);
              }
           }
        }
        return mdsIndex;
    }

    /**
     * Returns a new empty list on each call.
     */
    public ArrayList getMessages() {
        return new ArrayList();
    }

    public void run(ArrayList models, ArrayList options) throws MIRException {
        String fileName = null;
        // The third argument marks the output file option as required. The other options are
        // optional and may come back null.
        fileName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_FILE_E, true);
        doExportLogicalOnlyObjects = false;
        String val = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_EXPORT_LOGICAL_OBJECTS, false);
        if (val != null && val.equals("True")) {
           doExportLogicalOnlyObjects=true;
        }

        defaultHostSystemName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_HOST_SYSTEM_NAME, false);
        defaultDatabaseName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_DATABASE_NAME, false);
        defaultDatabasePath = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_DATABASE_PATH, false);
        defaultSchemaName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_SCHEMA_NAME, false);
        defaultDbmsName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_DBMS_NAME, false);
        defaultDbmsServerInstanceName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_DBMS_SERVER_INSTANCE_NAME, false);

        // A fresh queue and helper for each run, so nothing from an earlier run leaks into this
        // output.
        postProcessObjects = new ArrayList();

        util = new ExportUtil(fileName);

        if (defaultHostSystemName == null) {
           defaultHostSystemName = UNKNOWN;
        }
        hostSystem = util.getModelFactory().createHostSystem();
        util.assignId(hostSystem);
        util.assignCreationTool(hostSystem);
        hostSystem.setName(defaultHostSystemName);

        MIRMetadataOrigin origin = null;
        // Only the first entry is checked. In multi-model mode the entries are model versions, so
        // origin stays null and the relational subtype mapping is used.
        if (models.get(0) instanceof MIRModel) {
            origin = ((MIRModel)models.get(0)).getMetadataOrigin();
        }
        if (origin != null) {
           // The subtype mapping depends on the first model's bridge name: one exact name, then
           // any name containing a given substring, and otherwise relational.
           if ("MIRCobolImport".equals(origin.getBridgeName())) {
              util.setMirToSubTypes(ObjectSubType.COBOL);
            } else if (origin.getBridgeName().indexOf("W3cXml") >= 0) {
              util.setMirToSubTypes(ObjectSubType.XML);
            } else {
              util.setMirToSubTypes(ObjectSubType.RELATIONAL);
          }
        } else {
           util.setMirToSubTypes(ObjectSubType.RELATIONAL);
        }
        
        if (!BI_TOOLS_INSTALLED) {
           MBC_IBMCM.WRN_BI_EXTENSIONS_DISABLED.log();
        }
        
        processModel(models);
        
        MBC_IBMCM.MSG_MODEL_PROCESSED.log(fileName);

        FileOutputStream fos = null;
        try {
            // Parent folders are created before writing. Example: "out/dir/model.xml" has name
            // "model.xml", and removing it plus one separator gives "out/dir". A bare file name
            // creates no folder.
            String name = (new File(fileName)).getName();
            if (!name.equals(fileName)) {
               String folder = fileName.substring(0, fileName.length() - name.length() - 1);
               new File(folder).mkdirs();
            }
            fos = new FileOutputStream(fileName);
            util.save(fos);
            fos.close();
        } catch (IOException e) {
            // Write failures are reported as a bridge exception that carries the file name and the
            // I/O message.
            throw new MIRException(MBC_IBMCM.ERR_FAILED_TO_WRITE_FILE.getMessage(fileName, e.getMessage()));
        }

        MBC_IBMCM.MSG_EXPORT_COMPLETED.log();
    }

    /**
     * Only the first version of each model content is exported. Versions are loaded later through
     * the stored manager as processModel reaches them.
     */
    public void run(MIRMultiModelContent content, ArrayList options, MIRMixManager manager) throws MIRException {
        mixManager = manager;
        ArrayList models = new ArrayList();
        MBC_IBMCM.MSG_MULTIMODEL_MODE.log();
        Iterator mcIt = content.getModelContentIterator();
        while (mcIt.hasNext()) {
            MIRModelContent mc = (MIRModelContent) mcIt.next();
            MIRModelVersion mv = (MIRModelVersion) mc.getVersionIterator().next();
            models.add(mv);
        }
        run(models, options);
    }

    /**
     * Wraps the single model in a list so both modes share one processing path.
     */
    public void run(MIRModel model, ArrayList options) throws MIRException {
       ArrayList models = new ArrayList();
       MBC_IBMCM.MSG_SINGLEMODEL_MODE.log();
       models.add(model);
       run(models, options);
    }

}
