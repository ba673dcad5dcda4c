/*
 * Reads a logical data model from an XMI file through EMF and rebuilds it as a MIR model. The
 * model gets a catalog and schema, design packages mirroring the source packages, classes with
 * attributes, keys and business rules, derived types for domains, plus associations,
 * generalizations and class diagrams. importLogicalModel drives a fixed order: importPackage walks
 * packages recursively and loads linked sub-model files, then domain and attribute types are
 * resolved, then relationships and generalizations, and diagrams last. The later passes find their
 * targets only through mappingIBMtoMIR (source object to MIR object) and GP (MIR object back to
 * source). Entities and attributes are queued during the package walk so types and associations
 * are resolved once every domain and key exists.
 */
package MITI.bridges.ibm.models.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.Export.PhysicalModelExport;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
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
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRTypeValue;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;
import com.ibm.db.models.logical.AlternateKey;
import com.ibm.db.models.logical.AtomicDomain;
import com.ibm.db.models.logical.Attribute;
import com.ibm.db.models.logical.CardinalityType;
import com.ibm.db.models.logical.DateValueObject;
import com.ibm.db.models.logical.Domain;
import com.ibm.db.models.logical.DomainConstraint;
import com.ibm.db.models.logical.DoubleValueObject;
import com.ibm.db.models.logical.Entity;
import com.ibm.db.models.logical.EntityConstraint;
import com.ibm.db.models.logical.EnumerationConstraint;
import com.ibm.db.models.logical.ForeignKey;
import com.ibm.db.models.logical.FractionDigitConstraint;
import com.ibm.db.models.logical.Generalization;
import com.ibm.db.models.logical.InversionEntry;
import com.ibm.db.models.logical.Key;
import com.ibm.db.models.logical.LanguageType;
import com.ibm.db.models.logical.LengthConstraint;
import com.ibm.db.models.logical.ListDomain;
import com.ibm.db.models.logical.LongValueObject;
import com.ibm.db.models.logical.MaximumExclusiveConstraint;
import com.ibm.db.models.logical.MaximumInclusiveConstraint;
import com.ibm.db.models.logical.MaximumLengthConstraint;
import com.ibm.db.models.logical.MinimumExclusiveConstraint;
import com.ibm.db.models.logical.MinimumLengthConstraint;
import com.ibm.db.models.logical.MininumInclusiveConstraint;
import com.ibm.db.models.logical.PackageContent;
import com.ibm.db.models.logical.PatternConstraint;
import com.ibm.db.models.logical.PrimaryKey;
import com.ibm.db.models.logical.Relationship;
import com.ibm.db.models.logical.RelationshipEnd;
import com.ibm.db.models.logical.RelationshipType;
import com.ibm.db.models.logical.TotalDigitsConstraint;
import com.ibm.db.models.logical.UnionDomain;
import com.ibm.db.models.logical.Value;
import com.ibm.db.models.logical.ValueObject;
import com.ibm.db.models.logical.impl.LogicalDataModelPackageImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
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

/**
 * Each instance accumulates its lookup tables during importLogicalModel and nothing clears them,
 * so an instance holds the state of one import; a second call on the same instance would still see
 * the first call's entries.
 */
public class LogicalModelImport
{
	/**
	 * Created in importLogicalModel; addType, addBusinessRule and the UDP import in setCommon all
	 * write into it, so nothing that reaches those calls may run before it is set.
	 */
	private MIRModel		      	         model;
	/**
	 * Every class built by importEntity is attached to this schema as its data package.
	 */
	private MIRDatabaseSchema                schema;
	/**
	 * Keys are source EMF objects (packages, entities, attributes, keys, relationships,
	 * relationship ends, generalizations and diagram nodes); values are the MIR objects built for
	 * them. Every later pass looks up its targets here and skips the item when the lookup returns
	 * null.
	 */
	private Hashtable		      	     mappingIBMtoMIR;
	/**
	 * Cache of base types keyed by logical name, so getBaseType adds each base type to the model
	 * once.
	 */
	private Hashtable		       	         baseTypes;
	/**
	 * User domains keyed by the physical name setCommon gave them. retrieveParentType checks a
	 * datatype string against this table first, so a type name equal to a domain's physical name
	 * resolves to that domain. A domain whose physical name repeats an earlier one replaces it
	 * here.
	 */
	private Hashtable               domainsByPhysicalName;	
      	/**
      	 * Maps each proxy reference found under an owned_partition_link annotation to the root
      	 * package loaded for it; importSubModel fills it and importSubDiagram reads it, so
      	 * diagrams are imported from the same package objects.
      	 */
      	private Hashtable                          referenceMapping;
	/**
	 * Holds the main resource and each sub-model resource; retrieveClass searches these to resolve
	 * diagram elements that live in another file.
	 */
	private ResourceSet                         resourceSet;
        
        /**
         * Every imported entity in import order; importAssociations and importGeneralizations
         * iterate this list after the package walk has finished.
         */
        private Vector                              entities;
        /**
         * Every imported attribute; processAttributes assigns their types after all domains have
         * been resolved.
         */
        private Vector                              attributes;
        
        /**
         * Reverse map from each MIR object passed through setCommon to its source object;
         * processDomain and getGeneralization read it to get back to the source data.
         */
        private Hashtable GP=new Hashtable();
         
        private MIRLogger 			logger;
     
      	/**
      	 * Cache of predefined (non-user) derived types keyed by the source datatype name without
      	 * its size suffix, so every attribute typed VARCHAR or VARCHAR(20) shares one VARCHAR
      	 * predefined type as its base.
      	 */
      	private Hashtable  predefinedTypesByName;


/**
 * For an Attribute the result is qualified by its entity, so attribute ID of entity CUSTOMER gives
 * "CUSTOMER:ID"; any other object gives its plain name.
 */
public String getDisplayName(SQLObject sqlObject)
{
	String str="";
	if (sqlObject instanceof Attribute){
		Attribute attribute=(Attribute)sqlObject;
		str=attribute.getEntity().getName()+":"+attribute.getName();
	}else{
		str=sqlObject.getName();
	}
	return str;
}
        /**
         *Convert RDA x coordinates to MIR x coordinates
         */
        public int scaleX(int rdaValue)
        {
           // Integer division truncates toward zero, so any remainder smaller than the factor is
           // dropped.
           int v=rdaValue / PhysicalModelExport.X_FACTOR ;
           return v;
        }
        
        /**
         *Convert RDA y coordinates  to MIR y coordinates
         */
        public  int scaleY(int rdaValue)
        {
           // Same truncating division as scaleX, with the vertical factor.
           int v=rdaValue / PhysicalModelExport.Y_FACTOR ;
           return v;
        }
        
        
     	/**
     	 * Maps source base datatype names, without any size suffix, to MIR datatype codes. Lookups
     	 * are case-sensitive. Names absent from the table fall back to "undefined" in
     	 * retrieveParentType. Several source names share a code, e.g. ROWID and VARCHAR both give
     	 * SQL_VARCHAR.
     	 */
     	private static Hashtable DatatypeMapping;
        
	static
        {
          	DatatypeMapping=new Hashtable();
          	DatatypeMapping.put("BINARY", "SQL_BINARY");
          	DatatypeMapping.put("BOOLEAN", "SQL_BOOLEAN");
          	DatatypeMapping.put("BLOB", "SQL_BLOB");  	
          	DatatypeMapping.put("CHAR", "SQL_CHAR");
          	DatatypeMapping.put("CLOB", "SQL_CLOB");
          	DatatypeMapping.put("DATALINK", "SQL_DATALINK");
          	DatatypeMapping.put("DATE", "SQL_DATE");
          	DatatypeMapping.put("DECIMAL", "SQL_DECIMAL");
          	DatatypeMapping.put("DOUBLE", "SQL_DOUBLE");
          	DatatypeMapping.put("FLOAT", "SQL_FLOAT");
          	DatatypeMapping.put("INTEGER", "SQL_INTEGER");
          	DatatypeMapping.put("INTERVAL", "SQL_INTERVAL_YEAR_TO_MONTH");
          	DatatypeMapping.put("LONG", "SQL_BIGINT");
	        DatatypeMapping.put("NUMERIC", "SQL_NUMERIC");
          	DatatypeMapping.put("ROWID", "SQL_VARCHAR");
          	DatatypeMapping.put("SHORT", "SQL_SMALLINT");
          	DatatypeMapping.put("TIME", "SQL_TIME");
          	DatatypeMapping.put("TIMESTAMP", "SQL_TIMESTAMP");	
          	DatatypeMapping.put("VARCHAR", "SQL_VARCHAR");
          	DatatypeMapping.put("VARBINARY", "SQL_VARBINARY");
          	DatatypeMapping.put("XML", "SQL_CLOB");
        }


     	/**
     	 * Only the lookup tables are created here; model, schema and resourceSet stay null until
     	 * importLogicalModel sets them.
     	 */
     	public LogicalModelImport(MIRLogger logger)
        {
    	    this.logger=logger;
	      
	    mappingIBMtoMIR=new Hashtable();
	    baseTypes=new Hashtable();
	    predefinedTypesByName=new Hashtable();
  	    domainsByPhysicalName=new Hashtable();
	    referenceMapping=new Hashtable();
            
            entities=new Vector();
            attributes=new Vector();
 	}
        
        
       /**
        * With a non-empty label, the label becomes the name and the source name becomes the
        * physical name. If the source name is null or empty, the upper-cased label is used
        * instead: label "Customer" with name "" gives name "Customer" and physical name
        * "CUSTOMER". Without a label, the source name fills both. The reverse entry in GP and the
        * UDP import depend on model being set.
        */
       public  void setCommon(MIRModelObject mirObject, SQLObject object) throws MIRException
       {
          if(null != object.getLabel() && 0 != object.getLabel().length())
          {
             mirObject.setName( object.getLabel() ) ;
             if (object.getName()!=null){
		     if (object.getName().equals("")){
			    mirObject.setPhysicalName(object.getLabel().toUpperCase());
		     }else{
		            mirObject.setPhysicalName( object.getName()) ;
		     }
	      }else{
		     mirObject.setPhysicalName(object.getLabel().toUpperCase());
	     }
          }
          else
          {
             mirObject.setName( object.getName() ) ;
             mirObject.setPhysicalName(object.getName());
          }
          
          mirObject.setDescription( object.getDescription() ) ;
          
          
          // Every object passed through here gets a reverse entry, which processDomain and
          // getGeneralization rely on to recover the source object.
          GP.put(mirObject,object);          
          PhysicalModelImport.importUDPs(mirObject, object, model);
        }
        


	/**
	 * The MIR datatype is turned into its logical name, and the first base type created for that
	 * name is reused. Two MIR datatypes with the same logical name therefore share the base type
	 * whose data type was set first.
	 */
	public MIRBaseType getBaseType(String mirDatatype)
        {
          	String logicalDatatypeName=MIRBaseTypeList.getLogicalName(mirDatatype);
	        MIRBaseType baseType=(MIRBaseType)baseTypes.get(logicalDatatypeName);
          	if (baseType==null)
	  	{
		    baseType=new MIRBaseType();	
		    baseType.setName(logicalDatatypeName);
		    baseType.setDataType(mirDatatype);
		    baseType.setPhysicalName(mirDatatype);	
		    model.addType(baseType);	      	
		    baseTypes.put(logicalDatatypeName , baseType);	
		  }
	        return baseType;
	}




	/**
	 * With a non-null source name, an existing predefined type for that name is returned.
	 * Otherwise a new non-user derived type is added to the model, derived from the shared base
	 * type. A null source name is never cached, so each such call creates a fresh type.
	 */
	private MIRDerivedType importPredefinedType(String mirDatatype,String rdaDatatype)
        {
	  	MIRDerivedType type=null;
		if (rdaDatatype!=null)
	        type=(MIRDerivedType)predefinedTypesByName.get(rdaDatatype);	
	        if (type==null)
	  	{
		   type=new MIRDerivedType();	
	      	   type.setName(MIRBaseTypeList.getLogicalName(mirDatatype));
          	   type.setPhysicalName(mirDatatype);          	  	      	        
	      	   type.setUserDefined(false);
	      	   type.setDataType(mirDatatype);
	      	   type.setNativeDataType(rdaDatatype);
	      	   if (rdaDatatype!=null) predefinedTypesByName.put(rdaDatatype, type);
	      	   model.addType(type);
	      	   type.addDerivedFromConcreteType(getBaseType(mirDatatype));
	    	}
	        return type;	
	}
        
        
        /**
         * get String representation of an object
         * @param v
         * @return String
         */
        private String convertValueObject(ValueObject v)
        {
           // Only double, date and long value objects are converted; any other kind, or null,
           // yields the empty string.
           if (v instanceof DoubleValueObject)
           {
              return ((DoubleValueObject)v).getValue().toString() ;
           }
           else if (v instanceof DateValueObject)
           {
              return ((DateValueObject)v).getValue().toString() ;
           }
           else if (v instanceof LongValueObject)
           {
              return ((LongValueObject)v).getValue().toString();
           }
           return ""  ;
        }
        
        
        
       /**
        * Builds a user-defined derived type for the domain and registers it in both lookup tables
        * and the model. Its data type is left unset here; processDomain fills it later, and an
        * empty data type is how an unresolved domain is recognised. Constraints apply in list
        * order, and several of them write the same property, so with a length and a maximum-length
        * constraint the later one decides the length.
        */
       private void importDomain(Domain domain) throws MIRException
       {
          Iterator iter;
         
          MIRDerivedType mirDomain = new MIRDerivedType(); 
          
          // Must run before the put into domainsByPhysicalName, because that key is the physical
          // name set here.
          setCommon(mirDomain,domain);
          
          mappingIBMtoMIR.put(domain,mirDomain);
          domainsByPhysicalName.put( MIRBridgeLib.getPhysicalName(mirDomain),mirDomain);
          model.addType(mirDomain); 
          mirDomain.setUserDefined(true);
 
          iter = domain.getConstraints().iterator();
          while(iter.hasNext())
          {
	      DomainConstraint constraint =(DomainConstraint)iter.next();
              
              if(constraint instanceof LengthConstraint)
              {
                 int v = ((LengthConstraint)constraint).getValue() ;
                 mirDomain.setLength( v ) ;
              }
              else if(constraint instanceof EnumerationConstraint)
              {
	         // One enumeration constraint becomes one business rule. Its values go both onto the
	         // domain and onto the rule.
	         EnumerationConstraint rdaConstraint = (EnumerationConstraint)constraint;
		 MIRBusinessRule mirBusinessRule=new MIRBusinessRule();
		 mirBusinessRule.setType(MIRBusinessRuleType.ENUMERATION_LIST);
		 setCommon(mirBusinessRule, rdaConstraint);
                  model.addBusinessRule(mirBusinessRule);
                  mirDomain.addAssociatedBusinessRule(mirBusinessRule);
		  Iterator iter2 = rdaConstraint.getValue().iterator() ;
	        while(iter2.hasNext())
		{
                  Value v=(Value)iter2.next() ;
                               
                  // Values without a name are skipped, because the name becomes the stored value.
                  if (v.getName()==null)
                     continue;
                  MIRTypeValue          tv=new MIRTypeValue(); 
                  // The label is used as the display name; when it is empty the value's name is
                  // used instead.
                  tv.setName(v.getLabel());
                  if (tv.getName().length()==0)
		    tv.setName(v.getName());
                  tv.setValue(v.getName());
                  tv.setDescription( v.getDescription()); 
                  // Positions continue from the domain's current value count, so three values get
                  // 0, 1 and 2. A second enumeration constraint continues the numbering rather
                  // than restarting it.
                  tv.setPosition( (short)mirDomain.getTypeValueCount() ) ; 
                  mirDomain.addTypeValue( tv ) ; 
             
		  // A separate MIRTypeValue built from tv goes on the rule, so the same object is not
		  // attached to two owners.
		  MIRTypeValue          tv2 = new MIRTypeValue ( tv ) ;
                  mirBusinessRule.addTypeValue(tv2);
              }    
          }
              else if (constraint instanceof MaximumInclusiveConstraint)
              {
	               // Inclusive and exclusive maximums both set the upper bound, so whether the
	               // bound is exclusive is not kept.
	               ValueObject v =((MaximumInclusiveConstraint)constraint).getValue() ;
		       mirDomain.setUpperBound( convertValueObject(v)) ;
              }
              else if (constraint instanceof MaximumExclusiveConstraint)
              {
	               ValueObject v =((MaximumExclusiveConstraint)constraint).getValue() ;
		       mirDomain.setUpperBound( convertValueObject(v)) ;	    
              }
              else if (constraint instanceof MininumInclusiveConstraint)               	
              {
	               // As with maximums, inclusive and exclusive minimums both set the lower bound.
	               ValueObject v =((MininumInclusiveConstraint)constraint).getValue() ;
		       mirDomain.setLowerBound( convertValueObject(v)) ;
              }
              else if (constraint instanceof MinimumExclusiveConstraint)
              {
	               ValueObject v =((MinimumExclusiveConstraint)constraint).getValue() ;
		       mirDomain.setLowerBound( convertValueObject(v)) ;	
              }
              else if (constraint instanceof TotalDigitsConstraint)
              {
		       // Total digits is stored as the length, and fraction digits below as the scale, so
		       // DECIMAL-style domains end up with length and scale.
		       int v =((TotalDigitsConstraint)constraint).getValue() ;
		       mirDomain.setLength( v ) ;				
              }
              else if (constraint instanceof FractionDigitConstraint)
              {
		       int v = ((FractionDigitConstraint)constraint).getValue() ;
		       mirDomain.setScale( v ) ;			
              }
              else if (constraint instanceof MaximumLengthConstraint)
              {
		       int v = ((MaximumLengthConstraint)constraint).getValue() ;
		       mirDomain.setLength( v ) ;	
              }
              else if (constraint instanceof MinimumLengthConstraint)
              {
		       int v = ((MinimumLengthConstraint)constraint).getValue() ;
		       mirDomain.setLength( v ) ;
              }
              else if (constraint instanceof PatternConstraint)
              { // pattern constraints are not imported
              }
          }     
  
      }
      /**
       * Resolves a source datatype string to a MIR type. A null string gives the "undefined"
       * predefined type. A string matching another domain's physical name gives that domain, which
       * is first resolved itself. Any other string is parsed as TYPE or TYPE(len[,scale]). Passing
       * currentDomain keeps a domain whose base type equals its own physical name from becoming
       * its own parent. Sized types are not cached, so each call with a size creates and adds a
       * new derived type.
       */
      private MIRDerivedType retrieveParentType(String rdaDatatype,MIRDerivedType currentDomain)
      {
	MIRDerivedType mirParentDomain;
	if (rdaDatatype==null)
	  mirParentDomain=importPredefinedType("undefined",rdaDatatype);
      	else
        {
 	  mirParentDomain=(MIRDerivedType)domainsByPhysicalName.get(rdaDatatype);
	  // The parent domain is resolved before it is returned, so its data type is set by the time
	  // the caller copies it.
	  if (mirParentDomain!=null && mirParentDomain!=currentDomain ) 
		   processDomain(mirParentDomain);
          else
          {
             String suffix=null;
             String type=null;
             Integer len=null;
             Integer scale=null;
             if (rdaDatatype.indexOf('(')!=-1)
             {
                // Everything between the first '(' and the last character is the suffix, with the
                // last character taken as the closing parenthesis: "DECIMAL(10,2)" gives type
                // "DECIMAL" and suffix "10,2".
                suffix=rdaDatatype.substring(rdaDatatype.indexOf('(')+1,rdaDatatype.length()-1);
                type=rdaDatatype.substring(0,rdaDatatype.indexOf('('));
                if (suffix.indexOf(',')==-1) 
                {
                   // A non-numeric size such as "VARCHAR(MAX)" leaves len null, and the method
                   // then returns just the predefined type.
                   try {len=new Integer(suffix);} catch(NumberFormatException nfe){}
                }
                else 
                {                	
	           String L=suffix.substring(0,suffix.indexOf(','));
	           String S=suffix.substring(suffix.indexOf(',')+1,suffix.length());
                   // The parts are not trimmed, so "10, 2" parses len 10 but leaves scale null,
                   // because " 2" is not a valid Integer.
                   try {len=new Integer(L);} catch(NumberFormatException nfe){}
                   try {scale=new Integer(S);} catch(NumberFormatException nfe){}
                 }
             }else type=rdaDatatype;
             
             // Unknown names still get a predefined type, cached under the source name with data
             // type "undefined", so the native type name is kept.
             String mirDatatype=(String)DatatypeMapping.get(type);
             if (mirDatatype!=null) {
                      mirParentDomain=importPredefinedType(mirDatatype,type);
             }  else {
                      mirDatatype="undefined";
                      mirParentDomain=importPredefinedType(mirDatatype,type);
             }    
             
             // For "DECIMAL(10,2)" the result is a new type with the logical name of SQL_DECIMAL
             // plus "_10_2", physical name "SQL_DECIMAL_10_2", length 10 and scale 2. It is
             // derived from the shared DECIMAL predefined type.
             if (len!=null || scale!=null)
             {        	 
              	 MIRDerivedType derivedType=new MIRDerivedType();	
	      	 derivedType.setName( MIRBaseTypeList.getLogicalName(mirDatatype)+(len!=null?("_"+len.intValue()):"")+(scale!=null?("_"+scale.intValue()):""));
          	 derivedType.setPhysicalName(mirDatatype+(len!=null?("_"+len.intValue()):"")+(scale!=null?("_"+scale.intValue()):""));          	  	      	        
	      	 derivedType.setUserDefined(false);
	      	 derivedType.setDataType(mirDatatype);
	      	 derivedType.setNativeDataType(rdaDatatype);
	      	 if (len!=null) derivedType.setLength(len);
	      	 if (scale!=null) derivedType.setScale(scale);
	      	             
	      	 derivedType.addDerivedFromConcreteType(mirParentDomain);
	      	 derivedType.addModel(model);
                 mirParentDomain=derivedType; 	
	    	}	
		}
	 }    		   
	return mirParentDomain;	    		   
      }
      
      /**
      * process a single domain.
      */
      private void processDomain(MIRDerivedType mirDomain)
      {	
      	if (mirDomain.getDataType().length()!=0)
			return;
	Domain domain=(Domain)GP.get(mirDomain);
      	if (domain instanceof AtomicDomain)
	{
        	AtomicDomain atomicDomain=(AtomicDomain)domain;	
           	String rdaDatatype=atomicDomain.getBaseType();
		MIRDerivedType mirParentDomain=retrieveParentType(rdaDatatype,mirDomain);
	  	mirDomain.addDerivedFromConcreteType(mirParentDomain);
          	// The domain inherits the resolved parent's MIR data type, while its native type keeps
          	// the source string.
          	mirDomain.setDataType(mirParentDomain.getDataType());
          	mirDomain.setNativeDataType(rdaDatatype);
	}
	else if (domain instanceof ListDomain)
        {
		ListDomain listDomain=(ListDomain)domain;
        	String rdaDatatype=listDomain.getItemType();	
		MIRDerivedType mirParentDomain=retrieveParentType(rdaDatatype,mirDomain);
	  	mirDomain.addDerivedFromConcreteType(mirParentDomain);
          	mirDomain.setDataType(mirParentDomain.getDataType());
          	mirDomain.setNativeDataType(rdaDatatype);
  	}
	else if (domain instanceof UnionDomain)
        {
		UnionDomain unionDomain=(UnionDomain)domain;
		Iterator iter=unionDomain.getMemberTypes().iterator();
		String rdaDatatype=null;
		if (iter.hasNext()) 
		   rdaDatatype=(String)iter.next();
		MIRDerivedType mirParentDomain=retrieveParentType(rdaDatatype,mirDomain);
	  	mirDomain.addDerivedFromConcreteType(mirParentDomain);
          	mirDomain.setDataType(mirParentDomain.getDataType());
          	mirDomain.setNativeDataType(rdaDatatype);
	}
     }
      
      /**
      * process all of the domains.
      */
     private void processDomains()
     {	
   	Enumeration list=domainsByPhysicalName.elements();	
        while (list.hasMoreElements())
	{
      	    MIRDerivedType mirDomain=(MIRDerivedType)list.nextElement();
	    processDomain(mirDomain);	
	}
     }
      
      /**
       * Must run after processDomains, so that attributes typed by a domain point to a domain
       * whose data type is already set.
       */
      private void processAttributes()
      {
          Iterator iter=attributes.iterator();
          while (iter.hasNext())
          {
             Attribute attribute=(Attribute)iter.next();
             processAttribute(attribute);
          }
      }
      
      /**
       * Every attribute queued by importEntity also has a mapping entry. A null current domain
       * lets any domain whose physical name matches the attribute's datatype string be chosen.
       */
      private void processAttribute(Attribute attribute)
      {
         MIRAttribute mirAttribute=(MIRAttribute)mappingIBMtoMIR.get(attribute);
         String rdaDatatype=attribute.getDataType();
         MIRDerivedType mirType = retrieveParentType(rdaDatatype,null);
         mirAttribute.addType(mirType);
      }
        

      /**
       * Creates the design package and registers it, then imports entities and domains from the
       * package contents. It then recurses into child packages and finally into linked sub-model
       * files, all placed under this package. Other content kinds are reached later through the
       * queued entities.
       */
      private void importPackage(com.ibm.db.models.logical.Package rdaPackage , MIRPackage parentPackage)  throws MIRException 
      {
        	Iterator                     dependencyIterator;

        	MIRDesignPackage              mirDesignPackage = new MIRDesignPackage();
 
        	setCommon( mirDesignPackage, rdaPackage);

		mappingIBMtoMIR.put(rdaPackage, mirDesignPackage);

        	mirDesignPackage.addParentPackage( parentPackage ) ;

                mirDesignPackage.setUserDefined(true);
                MBC_RDA.STS_IMPORTING_PACKAGE.log( logger, mirDesignPackage.getName() ) ;

                Iterator iter = rdaPackage.getContents().iterator();
		while (iter.hasNext())
                {
			 PackageContent object = (PackageContent)iter.next();
			 if (object instanceof Entity)
			 {
			      importEntity((Entity)(object),mirDesignPackage);			    
			 }
                         else if (object instanceof Domain)
                         {
                              importDomain((Domain)(object));
                         }

		}

		dependencyIterator = rdaPackage.getChildren().iterator();
		while (dependencyIterator.hasNext()) 
                {
			 Object object =  dependencyIterator.next();

			 if (object instanceof com.ibm.db.models.logical.Package ) 
			 {
			      importPackage((com.ibm.db.models.logical.Package)object, mirDesignPackage ) ;					  	
                         }
		}
         importSubModel(rdaPackage,mirDesignPackage);
      }



	/**
	 * Each relationship is reachable from both of its entities, so the mapping check makes sure it
	 * becomes one association. Relationships whose ends, entities or classes cannot be found are
	 * skipped. Relationships with an alternate key on one end but no foreign key on the other, or
	 * the reverse, are skipped too. Relationships with neither key are still imported, without key
	 * links.
	 */
	private void importAssociations() throws MIRException 
        {
         	Iterator entityIterator = entities.iterator();
		while (entityIterator.hasNext()) 
		{
		    	Entity owningEntity = (Entity) entityIterator.next();
		    	MIRClass owningClass = (MIRClass)mappingIBMtoMIR.get(owningEntity);		    	
		    	if( owningClass == null )
		      	{
		         		continue;
		      	}				      

                        Iterator relationshipIterator = owningEntity.getRelationships().iterator();

		        while (relationshipIterator.hasNext()) 
			{
	           		Relationship relationship=(Relationship)relationshipIterator.next();
				MIRAssociation     mirAssociation = (MIRAssociation)mappingIBMtoMIR.get(relationship);
                            	if( mirAssociation == null )
                            	{
	                            	RelationshipEnd entityEnd1 = null;
				    	RelationshipEnd entityEnd2 = null;
				    	Iterator relationshipEndIterator=relationship.getRelationshipEnds().iterator();
		                    	while (relationshipEndIterator.hasNext()) 
                                    	{
					   	 if (entityEnd1==null)
					   	 {
					       	  	entityEnd1=(RelationshipEnd)relationshipEndIterator.next();
				      		 }
				       		else if (entityEnd2==null)
				       		{
					           	entityEnd2=(RelationshipEnd)relationshipEndIterator.next();
				       		}
			             	}

			                // Relationships with fewer than two ends are skipped.
			                if (entityEnd1==null || entityEnd2==null) continue;
		    		
		
				        // Figure out which end is the parent and which is the child
				        RelationshipEnd parentEnd=entityEnd1;
		    			RelationshipEnd childEnd=entityEnd2;

			            // Ends start in declaration order and are swapped when the first end holds
			            // a foreign key, or the second end holds an alternate key, or neither end
			            // has a key and the first end belongs to the entity being iterated.
			            // Example: end1 with a foreign key on ORDER and end2 with an alternate key
			            // on CUSTOMER swap, giving parent CUSTOMER and child ORDER.
			            if( ( (parentEnd.getKey()!=null && parentEnd.getKey() instanceof ForeignKey ) || 
                                (childEnd.getKey()!=null && childEnd.getKey() instanceof AlternateKey) ||
		                        (parentEnd.getKey()==null && childEnd.getKey()==null && parentEnd.getEntity()!=null && parentEnd.getEntity()==owningEntity ) )
		              		)
		              		{			  			
				  			RelationshipEnd tmp = parentEnd;
				  			parentEnd = childEnd;
				  			childEnd = tmp;
		      			}	

		    			// Create association and roles
		    			ForeignKey fk=null;
		    			AlternateKey ck=null;
			
                			// The candidate key comes only from the parent end and the foreign key
                			// only from the child end; a key of the other kind on either end is
                			// ignored here.
                			if (parentEnd.getKey()!=null && parentEnd.getKey() instanceof AlternateKey) ck=(AlternateKey)parentEnd.getKey();
                			if (childEnd.getKey()!=null && childEnd.getKey() instanceof ForeignKey) fk=(ForeignKey)childEnd.getKey();


					// skip relationships where only one of the two keys is defined
					if (fk!=null && ck==null) continue;
					if (fk==null && ck!=null) continue;


		    			MIRForeignKey mirFK=null;
		    			MIRCandidateKey mirCK=null;
                
                			if (fk!=null) mirFK=(MIRForeignKey)mappingIBMtoMIR.get(fk);
		    			
                			if (ck!=null) mirCK=(MIRCandidateKey)mappingIBMtoMIR.get(ck);
			
		    			Entity parentEntity = parentEnd.getEntity();
                                    	Entity childEntity = childEnd.getEntity();

                                    	if (parentEntity==null || childEntity==null) continue;

	                            	MIRClass parentClass = (MIRClass)mappingIBMtoMIR.get(parentEntity);	
                     	            	MIRClass childClass = (MIRClass)mappingIBMtoMIR.get(childEntity);	

                		    	if (parentClass==null || childClass==null) continue;
                     
                		    	// Create a new association and roles.
		                	mirAssociation = new MIRAssociation();			
                		    	// setCommon runs before the mapping entry is written, matching the
                		    	// order used for other objects; the entry lets later relationships
                		    	// and diagram edges find this association.
                		    	setCommon(mirAssociation, relationship);
		                    	mappingIBMtoMIR.put(relationship, mirAssociation);
		                    	// The association is owned by the child class's design package.
		                    	childClass.getDesignPackage().addModelElement( mirAssociation ) ; 				      				      
                      				         
		                    	// Set the type.
		   			if( relationship.getRelationshipType() == RelationshipType.IDENTIFYING_LITERAL)
		   			{
		        			mirAssociation.setAggregation( true ) ;					
		      			}
		   			else if( relationship.getRelationshipType() == RelationshipType.NON_IDENTIFYING_LITERAL)
		   			{
		        			mirAssociation.setAggregation( false ) ;
		      			}
		   			else if( relationship.getRelationshipType() == RelationshipType.NON_SPECIFIC_LITERAL)
		   			{
		        			mirAssociation.setAggregation( false ) ;				
		     			 }
				 
				 

		    			MIRAssociationRole parentAssociationRole=null;

			            	// Parent End		     
		                	parentAssociationRole = new MIRAssociationRole();  
                		
        	                	setCommon(parentAssociationRole, parentEnd);
        	                	mappingIBMtoMIR.put(parentEnd, parentAssociationRole);
		                	// Role names are crossed: the parent role takes the child end's verb
		                	// phrase, and the child role takes the parent end's.
		                	parentAssociationRole.setName(childEnd.getVerbPhrase());			
		                	parentAssociationRole.setMultiplicity(convertCardinality(parentEnd.getCardinality()));								
                			parentAssociationRole.addAssociation( mirAssociation );
                			parentAssociationRole.addAssociatedClass( parentClass );
				 
					// The parent role is the source unless the relationship is non-specific; the
					// child role is never the source.
					if( relationship.getRelationshipType() == RelationshipType.NON_SPECIFIC_LITERAL)
						parentAssociationRole.setSource(false);
					else parentAssociationRole.setSource(true);	

			 		// Child End    		
			            	MIRAssociationRole childAssociationRole = new MIRAssociationRole();
		                	setCommon(childAssociationRole, childEnd);			
        	                	mappingIBMtoMIR.put(childEnd, childAssociationRole);
        	                	childAssociationRole.setName(parentEnd.getVerbPhrase());
		                	childAssociationRole.setMultiplicity(convertCardinality(childEnd.getCardinality()));								
                			childAssociationRole.addAssociation( mirAssociation );
                			childAssociationRole.addAssociatedClass( childClass );
				 
					childAssociationRole.setSource(false);
				
		    				// The foreign key goes on the child role. When the candidate key is
		    				// also known, the two key attribute lists are paired by position and a
		    				// name map is added only where names differ. With candidate key (ID)
		    				// and foreign key (CUSTOMER_ID) one map ID to CUSTOMER_ID is made;
		    				// with ID and ID none is made. Extra attributes on the longer list are
		    				// ignored.
		    				if( mirFK != null )
		    				{
								childAssociationRole.addForeignKey(mirFK);
								if (mirCK!=null)
						                {
                                                                        mirFK.addCandidateKey(mirCK);

                                                                        // map attributes whose names differ between the candidate key and the foreign key
                                                                        Iterator fkIter = fk.getAttributes().iterator();
                                                                        Iterator ckIter = ck.getAttributes().iterator();
                                                                        while (fkIter.hasNext() && ckIter.hasNext())
                                                                        {
                                                                           Attribute fkAttribute = (Attribute)fkIter.next();
                                                                           Attribute ckAttribute = (Attribute)ckIter.next();
                                                                           MIRAttribute mirCKAttribute=(MIRAttribute)mappingIBMtoMIR.get(ckAttribute);
                                                                           MIRAttribute mirFKAttribute=(MIRAttribute)mappingIBMtoMIR.get(fkAttribute);
                                                                           if (mirCKAttribute!=null && mirFKAttribute!=null && mirCKAttribute.getName().compareTo(mirFKAttribute.getName())!=0)
                                                                           {
	                                                                           MIRAssociationRoleNameMap arnm= new MIRAssociationRoleNameMap();
	                                                                           mirFK.addAssociationRoleNameMap(arnm);
	                                                                           arnm.addSourceAttribute(mirCKAttribute);
	                                                                           arnm.addDestinationAttribute(mirFKAttribute);
                                                                           }
                                                                        }
						                }
	     					}
				}
			}
		}
		    

    }

	

	/**
	 * The discriminator is the supertype's defining attribute. An existing generalization on
	 * parentClass is reused when its source has the same discriminator object (compared by
	 * identity), so several subtype links with one discriminator collapse into one MIR
	 * generalization. Each source generalization is mapped to the result, so diagram edges of
	 * merged generalizations find the shared one.
	 */
	private MIRGeneralization getGeneralization(MIRClass parentClass, Generalization generalization) throws MIRException 
       	{	    
			
		// Check previous generalizations
		Attribute genDesc=null;
		if (generalization.getSupertype()!=null){
			genDesc=generalization.getSupertype().getDefiningAttribute();			
	    	}
		
		MIRGeneralization mirGeneralization =null;
	
		MIRIterator iter=parentClass.getGeneralizationRoleIterator();			
				
               	while (iter.hasNext())
                {
		     MIRGeneralizationRole role=(MIRGeneralizationRole)iter.next();
                     MIRGeneralization tmp=role.getSupertypeOfGeneralization();
		     if (tmp==null) continue;
		     // The source generalization is found again through GP, which setCommon filled when
		     // the reused generalization was created.
		     Generalization tmpGen=(Generalization)GP.get(tmp);
		     Attribute tmpDesc=null;
		     if (tmpGen.getSupertype()!=null)
		         tmpDesc=tmpGen.getSupertype().getDefiningAttribute();			
            	     
		     if( tmpDesc==genDesc)
		     {
			    	mirGeneralization = tmp;							
			    	break;										
		     }
		}
                        
	    	// if a generalization with the same discriminator is not found then create a new one
		if( mirGeneralization == null ) 
		{				
	    		mirGeneralization = new MIRGeneralization();


                    	setCommon(mirGeneralization, generalization);        
				
	    		// Later calls for the same supertype look for reuse candidates among parentClass's
	    		// generalization roles, which is where the supertype link made here sits.
	    		MIRBridgeLib.getSupertypeGeneralizationRole(mirGeneralization,parentClass, true);
                	parentClass.getDesignPackage().addModelElement(mirGeneralization);

	
	    		if( genDesc != null ) 
	    		{
	       		// The discriminator attribute is added only when it was imported as an attribute;
	       		// otherwise the generalization has no discriminator.
	       		MIRAttribute att=(MIRAttribute)mappingIBMtoMIR.get(genDesc);
				if (att!=null)
				    				mirGeneralization.addDiscriminatorAttribute( att ) ;						       			
	    		}				       
			    	
		}
                mappingIBMtoMIR.put(generalization, mirGeneralization);
                return mirGeneralization;
	}

	/**
	 * Runs after all classes and keys exist. For each generalization of each queued entity, a
	 * subtype role is added to the shared MIR generalization. The generalization's own foreign
	 * key, found among the entity's keys by identity, is linked to that role and to the
	 * supertype's primary key. Generalizations with an unmapped subtype or supertype are skipped.
	 */
	private void importGeneralizations() throws MIRException
        {
        	Iterator entityIterator = entities.iterator();
	        while (entityIterator.hasNext()) 
		{			 
		 	Entity entity = (Entity)entityIterator.next();
		 	Iterator generalizationIterator = entity.getGeneralizations().iterator();
		        while (generalizationIterator.hasNext()) 
			{
			    Generalization generalization=(Generalization)generalizationIterator.next();
	
			    MIRClass subtype=(MIRClass)mappingIBMtoMIR.get(generalization.getSubtype());
		            MIRClass supertype=(MIRClass)mappingIBMtoMIR.get(generalization.getSupertype());
			    if (subtype==null || supertype==null) continue;
		    

		            MIRGeneralization mirGeneralization=getGeneralization(supertype,generalization);
            	            MIRGeneralizationRole                         subRole = MIRBridgeLib.getSubtypeGeneralizationRole(mirGeneralization,subtype, true );
	      	    // get the foreign key of this generalization
                    	Iterator keyIter=entity.getKeys().iterator();
            		while (keyIter.hasNext())
		    	{ 
		      		Key ldmKey=(Key)keyIter.next();
		      		if (!( ldmKey instanceof ForeignKey) || generalization.getForeignKey()!=ldmKey)
		            		continue;
                          
		      		// The key must have been imported as a MIR foreign key; anything else found in
		      		// the mapping is ignored.
		      		Object oj=mappingIBMtoMIR.get(ldmKey);	  	
	       	      		if (oj==null || !(oj instanceof MIRForeignKey))
		             		continue; 	
		      		MIRForeignKey fk=(MIRForeignKey)oj;	
		      		fk.addGeneralizationRole(subRole);
                  
		      		// Foreign key and primary key attributes are paired by position, and a name
		      		// map from the primary key attribute to the foreign key attribute is added
		      		// only where their names differ, as in importAssociations.
		      		MIRCandidateKey mirPK =supertype.getPrimaryCandidateKey();
                                if (mirPK!=null)
	      			{ 
					fk.addCandidateKey(mirPK);
                                        MIRIterator attIter=fk.getAttributeIterator();
                                        MIRIterator pkattIter=mirPK.getAttributeIterator();
                                        while (attIter.hasNext() && pkattIter.hasNext())
					{
	                                    MIRAttribute mirAtt=(MIRAttribute)attIter.next();
	                                    if (mirAtt==null) continue;
	                                    MIRAttribute mirPKAtt=(MIRAttribute)pkattIter.next();
	                                    if (mirPKAtt==null) continue;

	                                    if (mirAtt.getName().compareTo(mirPKAtt.getName())!=0)
	                                    {
	                                      MIRAssociationRoleNameMap map= new MIRAssociationRoleNameMap();
	                                      fk.addAssociationRoleNameMap(map);
	                                      map.addSourceAttribute(mirPKAtt);
	                                      map.addDestinationAttribute(mirAtt);
	                                    }
	              			}
			        }
		    	}
	     	    }
		}
        }



	/**
	 * Creates the class and queues the entity. It then adds the attributes in order, then the
	 * keys, which need the attribute mappings, then the entity constraints as business rules.
	 */
	private void importEntity(Entity entity,MIRDesignPackage currentPackage) throws MIRException
        {	
            Iterator attributeIterator, constraintIterator, keyIterator;


            MIRClass mirClass = new MIRClass();	
            // The entity is mapped before setCommon runs, so the mapping already holds the class
            // when the UDP import is called.
            mappingIBMtoMIR.put( entity , mirClass);

	    setCommon( mirClass, entity);              

            mirClass.setCppClassType(MIRClassCategoryType.ENTITY);
            mirClass.setCppPersistent(true);

	    int i=1;
	    // Name clashes inside the package are resolved by retrying with a numbered suffix on the
	    // entity's source name: a second CUSTOMER becomes CUSTOMER~1, a third CUSTOMER~2.
	    while (!currentPackage.addModelElement( mirClass ))
		    mirClass.setName(entity.getName()+"~"+(i++));

            mirClass.addDataPackage(schema);

            // Queued for importAssociations and importGeneralizations, which run only after every
            // package has been walked.
            entities.add(entity);


            // Iterate over all attributes of this entity.
            attributeIterator = entity.getAttributes().iterator();
            int index=0;
            while( attributeIterator.hasNext() ) 
            {
               Attribute attribute = (Attribute)attributeIterator.next();

               MIRAttribute mirAttribute = new MIRAttribute();
               mappingIBMtoMIR.put ( attribute, mirAttribute );
               setCommon( mirAttribute, attribute);               
               // Positions are zero-based in the source attribute order.
               mirAttribute.setPosition( (short)index ) ;
               mirAttribute.setInitialValue( attribute.getDefaultValue()) ;
	       				    						
                // An attribute is optional exactly when it is not required.
                mirAttribute.setOptional( !attribute.isRequired() ) ;
               mirClass.addFeature( mirAttribute ) ;
               attributes.add(attribute);
               index++;
            }


            // Iterate over all keys of this entity.
            keyIterator = entity.getKeys().iterator();

            // A primary key becomes the class's primary candidate key, an alternate key a unique
            // candidate key, an inversion entry a non-unique candidate key, and a foreign key a
            // MIR foreign key. Any other key kind leaves mirKey null and is skipped.
            while( keyIterator.hasNext() ) 
            {
               Key key = (Key)keyIterator.next();
        
              // keys can be one of four object types
              MIRKey mirKey = null;
               if (key instanceof PrimaryKey) {
                  MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                  mirCandidateKey.setUniqueKey(true);
                  mirClass.addPrimaryCandidateKey(mirCandidateKey);
                  mirKey = mirCandidateKey;
               }
               else if (key instanceof AlternateKey) {

		  MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
		  mirCandidateKey.setUniqueKey(true);

                  mirKey = mirCandidateKey;                
               }
               else if (key instanceof InversionEntry) {
                  MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                  mirCandidateKey.setUniqueKey(false);
                  mirKey = mirCandidateKey;
               }
               else if (key instanceof ForeignKey) {
                  MIRForeignKey mirForeignKey = new MIRForeignKey();
                  mirKey = mirForeignKey;
               }
               // Now iterate over all the attributes in this key and add them.
               if( mirKey != null ) 
               {
                  setCommon( mirKey,key);
		  // This entry is what importAssociations and importGeneralizations use to find the key.
		  mappingIBMtoMIR.put( key,mirKey);
                  mirClass.addKey(mirKey);
                  
                  // Add the referenced attribute if there is a real object mapping.
                  Iterator attributesIter = key.getAttributes().iterator();
                  while (attributesIter.hasNext())
                  {
                     Attribute attribute=(Attribute)attributesIter.next();
                     MIRAttribute mirAttribute=(MIRAttribute)mappingIBMtoMIR.get(attribute);		
                     // Key attributes that were not imported for this entity are left out of the
                     // key.
                     if (mirAttribute!=null)
                     mirKey.addAttribute(mirAttribute);
                  }
               }
           }




          // Constraints
          constraintIterator = entity.getConstraints().iterator();
           while( constraintIterator.hasNext() ) 
           {
	              // Each constraint becomes one business rule with its expression as the value,
	              // added to both the model and the class.
	              EntityConstraint constraint=(EntityConstraint)constraintIterator.next() ;
		      MIRBusinessRule mirBusinessRule=new MIRBusinessRule();
		      // OCL, English and XML constraints are logical text, and every other language is physical text.
		      if (!(constraint.getLanguageType()).equals(LanguageType.OCL_LITERAL) 	&& 
	                  !(constraint.getLanguageType()).equals(LanguageType.ENGLISH_LITERAL) 	&&
                      !(constraint.getLanguageType()).equals(LanguageType.XML_LITERAL))
  		      {
		          mirBusinessRule.setType(MIRBusinessRuleType.TEXT_PHYSICAL);
		      }
		      else
		      {
			  mirBusinessRule.setType(MIRBusinessRuleType.TEXT_LOGICAL);
		      }			
		      setCommon(mirBusinessRule,constraint);
                      mirBusinessRule.setValue(constraint.getExpression());	
          	      model.addBusinessRule(mirBusinessRule);
        	      mirClass.addAssociatedBusinessRule(mirBusinessRule);
           }
           
	}
	
        
        /**
         * Maps the four known cardinality literals to multiplicity strings; any other value also
         * gives "0..*", the same as zero-to-many.
         */
        private String convertCardinality(CardinalityType value)
	{
	       if (value.equals(CardinalityType.ONE_LITERAL))
		 return "1";
	       else if (value.equals(CardinalityType.ONE_TO_MANY_LITERAL))
		 return "1..*";
               else if (value.equals(CardinalityType.ZERO_TO_MANY_LITERAL))
		 return "0..*";
	       else if (value.equals(CardinalityType.ZERO_TO_ONE_LITERAL))
		 return "0..1";
               return "0..*";
	}
        
        
        
        /**
         * Bendpoint offsets are relative to the edge's source. The offset is scaled and added to
         * the source projection's position, which importDiagramNode stores as the node centre.
         */
        private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rbp,MIRProjection proj)
        {
 
   	   return new MIRBridgeLib.Point2D( (scaleX(rbp.getSourceX()))+proj.getX() ,
	        	      (scaleY( rbp.getSourceY() ) ) + proj.getY() ) ;
        }
        
        

	/**
	 * Searches every loaded resource for the URI fragment, and the first resource that resolves it
	 * wins. The result is the class mapped to that object, or null when no resource resolves it or
	 * it was not imported as an entity.
	 */
	private MIRClass retrieveClass(URI uri)
        {
	   EList el=resourceSet.getResources();
	   Iterator iter=el.iterator();
	   EObject element=null;
	   while (iter.hasNext())
	   {
	      Resource res=(Resource)iter.next();
	      if (res==null) continue;
	      element=res.getEObject(uri.fragment());
	      if (element!=null) break;
	   }

           if (element==null) return null;

	   MIRClass c=(MIRClass)mappingIBMtoMIR.get(element);

	   return c;
	}

	/**
	 * Nodes are processed before edges because edges look up the projection of their source node,
	 * and note attachments look up both end nodes. Entity nodes whose element lives in another
	 * file are resolved through retrieveClass. Nodes typed "Note" become notes, and other nodes
	 * are skipped.
	 */
	private MIRClassDiagram importDiagram(DataDiagram diagram)
        {
	  MIRClassDiagram mirDiagram=new MIRClassDiagram();	

          mirDiagram.setName(diagram.getName());

          Iterator  childrenIter=diagram.getChildren().iterator();

	  while (childrenIter.hasNext())
	  {
	     Node node=(Node)childrenIter.next();
	     EObject element=node.getElement();
	     if (element!=null && element.eIsProxy())
	     {
                 // element defined in another resource
                 URI uri=EcoreUtil.getURI(element);
		 MIRClass c=retrieveClass(uri);
		 if (c!=null) importDiagramNode(node,mirDiagram,c);
             }
	     // Entities imported from this file are found directly in the mapping; entities that were
	     // never imported are skipped.
	     if (element!=null && element instanceof Entity)
	     {	     
	        MIRClass c=(MIRClass)mappingIBMtoMIR.get(element);
	        if (c!=null) importDiagramNode(node,mirDiagram,c);
            }
            else if (node.getType().compareTo("Note")==0)
	     {
	       importDiagramNote(node);
            }
         }
	 
	 // relations
         Iterator  edgeIter=diagram.getEdges().iterator();
	 while (edgeIter.hasNext())
	 {
	    Edge edge=(Edge)edgeIter.next();
	    EObject element=edge.getElement();
	    // Edges for generalizations and relationships are drawn only when their MIR counterpart
	    // was imported.
	    if (element!=null && element instanceof Generalization)
	    {	 
	       MIRGeneralization g=(MIRGeneralization)mappingIBMtoMIR.get(element);    
	       if (g!=null) importDiagramEdge(edge,mirDiagram,g);
            }
	    else if (element!=null && element instanceof Relationship)
	    {
               MIRAssociation a=(MIRAssociation)mappingIBMtoMIR.get(element);
               if (a!=null) importDiagramEdge(edge,mirDiagram,a);
            }
           else if (edge.getType().compareTo("line")==0 || edge.getType().compareTo("NoteAttachment")==0)
	   {
               View     source = edge.getSource() ;
	       View     target = edge.getTarget() ;
               if (source==null || target==null || !(source instanceof Node) || !(target instanceof Node)) continue;

	       // attach a copy of the note to the model object of the projection
	       MIRObject s=(MIRObject)mappingIBMtoMIR.get(source);
	       MIRObject t=(MIRObject)mappingIBMtoMIR.get(target);
               // Only the pairing of element-type codes that the casts below expect is accepted,
               // so an attachment between any other pair of objects is dropped.
               if (s==null || s.getElementType()!=1 || t==null || t.getElementType()!=62) continue;
               MIRModelObject mo=((MIRProjection)t).getSubjectModelObject();
               MIRNote n=(MIRNote)s;
               // The subject object gets its own note built from the diagram note, one per
               // attachment edge.
               MIRNote newNote=new MIRNote(n);
               mo.addNote(newNote);
            }
         }

	 return mirDiagram;
      }


      /**
       * The note text comes from the node's shape style description. The note is registered only
       * in the mapping, so that attachment edges can find it; it is not added to the diagram.
       */
      private void importDiagramNote(Node node)
      {
          MIRNote  note=new MIRNote();	
          mappingIBMtoMIR.put( node, note);

	  Iterator  styleIter=node.getStyles().iterator();
				
	  while (styleIter.hasNext())
	  {
		  Style s=(Style)styleIter.next();
		  if (s instanceof ShapeStyle)
		  {
			  ShapeStyle ss=(ShapeStyle)s;
			  note.setValue(ss.getDescription());
			}
		}	
	   
	 }

	 /**
	  * Adds the element to the diagram with a projection registered for the node, so edges can
	  * find it. Sizes are scaled and rounded down to an even number so that half of them is exact,
	  * and the position is stored as the centre. Example: a scaled width of 41 becomes 40, and a
	  * scaled x of 100 gives a centre x of 120. A stored size of -1 is replaced by the size
	  * PhysicalModelImport computes for the node.
	  */
	 private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me)
         {
	     mirDiagram.addModelElement(me);
             MIRProjection    p = new MIRProjection();	
	     mirDiagram.addPresentationElement(p);
             p.addSubjectModelObject(me);

          mappingIBMtoMIR.put( node, p);
		
	  LayoutConstraint lc=node.getLayoutConstraint();
	  if (lc!=null && lc instanceof Bounds)
	  {	
		Bounds b=(Bounds)lc;
		int width=b.getWidth();
		if (width==-1) width=PhysicalModelImport.importDiagramNodeWidth(node) 	; 
                width=(scaleX(width)/2)*2;
		p.setWidth(width);

		int height=b.getHeight();
		if (height==-1) height=PhysicalModelImport.importDiagramNodeHeight(node);
                height=(scaleY(height)/2)*2;
		p.setHeight(height);

		p.setX(scaleX(b.getX() ) + width/2);
		p.setY(scaleY(b.getY() ) + height/2);



	  }
                
	  // Font, fill and line styles are copied to the projection; other style kinds are ignored.
	  Iterator  styleIter=node.getStyles().iterator();
			
	  while (styleIter.hasNext())
	  {
		  Style s=(Style)styleIter.next();
		  if (s instanceof FontStyle)
		  {
			  FontStyle fs=(FontStyle)s;	
			  p.setFontColor( fs.getFontColor());
			  p.setFontSize(fs.getFontHeight());
			  p.setFontName(fs.getFontName());	
			  p.setBold(fs.isBold());
			  p.setItalic(fs.isItalic());					
			  p.setStrike(fs.isStrikeThrough());
			  p.setUnderline(fs.isUnderline());
		      }
		      if (s instanceof FillStyle)
		      {
			  FillStyle fs=(FillStyle)s;
			  p.setBackgroundColor(fs.getFillColor());
		      }
		      if (s instanceof LineStyle)
		      {
			  LineStyle ls=(LineStyle)s;
			  p.setLineColor(ls.getLineColor());
		      }
		    
	         }

         } 

	/**
	 * Adds the element and a presentation element to the diagram and copies the edge's font and
	 * line styles. For relationship edges, it also draws one line for each association role, both
	 * starting at a middle point taken from the bendpoints. For the other edge kind, the label
	 * goes at the second-to-last bendpoint.
	 */
	private void importDiagramEdge(Edge edge,MIRClassDiagram mirDiagram,MIRModelElement me)
	{
	      // Figure out which diagram element to add based on type
	      mirDiagram.addModelElement(me);
              MIRPresentationElement       p= null;
	      MIRRelationshipProjection fkProj=null;
	      MIRRelationshipProjection ckProj=null;
	      if( me.getElementType() == 16 ) 
	      {
                    // A presentation element already returned for this element in the diagram is
                    // reused, and only when there is none is a new projection created.
                    p = (MIRProjection)MIRBridgeLib.getPresentationElement( me, mirDiagram );
                    if( p ==null)p = new MIRProjection();	
	      }
	      else if( me.getElementType() == 17 ) 
	      {
                  // This branch casts the edge element to Relationship and builds one extra
                  // projection for each of its parent-end and child-end roles, found in the
                  // mapping through the end objects.
                  p = new MIRRelationshipProjection();
	          Relationship rel=(Relationship)edge.getElement();
		  RelationshipEnd ckEnd=rel.getParentEnd();
  		  RelationshipEnd fkEnd=rel.getChildEnd();
		  MIRAssociationRole ckRole=(MIRAssociationRole)mappingIBMtoMIR.get(ckEnd);
		  MIRAssociationRole fkRole=(MIRAssociationRole)mappingIBMtoMIR.get(fkEnd);

		  ckProj=new MIRRelationshipProjection();
		  ckProj.addSubjectModelObject(ckRole);


                  fkProj=new MIRRelationshipProjection();
		  fkProj.addSubjectModelObject(fkRole);


		  mirDiagram.addPresentationElement(ckProj);
		  mirDiagram.addPresentationElement(fkProj);
	      }

	      mirDiagram.addPresentationElement(p);
              p.addSubjectModelObject(me);
                    
              Iterator  styleIter=edge.getStyles().iterator();
					
	      while (styleIter.hasNext())
	      {
		    Style s=(Style)styleIter.next();
		    if (s instanceof FontStyle)
		    {
			  FontStyle fs=(FontStyle)s;	
			  p.setFontColor( fs.getFontColor());
			  p.setFontSize(fs.getFontHeight());
			  p.setFontName(fs.getFontName());	
			  p.setBold(fs.isBold());
			  p.setItalic(fs.isItalic());					
			  p.setStrike(fs.isStrikeThrough());
			  p.setUnderline(fs.isUnderline());
		    }
		    if (s instanceof LineStyle)
		    {
			  LineStyle ls=(LineStyle)s;
			  p.setLineColor(ls.getLineColor());
			}
	         }
	     
	      //  Populate the points list.   
	      Node   sourceNode= (Node)edge.getSource() ; 
              // The source node's projection exists because importDiagram imports every node
              // before any edge.
              MIRProjection sourceProjection = (MIRProjection)mappingIBMtoMIR.get(sourceNode);

	      RelativeBendpoints  bendpoints=(RelativeBendpoints)edge.getBendpoints() ;
        
              // Converted points run from source (p0) to target. The candidate-key line goes from
              // the middle point toward the target, and the foreign-key line from the middle back
              // to p0. With two points p0 (100,50) and p1 (300,150) the middle is (200,100),
              // giving lines [(200,100),(200,100),(300,150)] and [(200,100),(200,100),(100,50)].
              // The association label is placed at the middle point.
              if( bendpoints != null && me.getElementType() == 17 ) 
              {
                  List list=bendpoints.getPoints();
		 ArrayList ckList=new ArrayList();
		 ArrayList fkList=new ArrayList();

  MIRBridgeLib.Point2D mirPointMiddle=null;
		 if (list.size()==2)
		{
			RelativeBendpoint point0=(RelativeBendpoint)list.get(0);
			RelativeBendpoint point1=(RelativeBendpoint)list.get(1);
			MIRBridgeLib.Point2D mirPoint0=convertBendPoint(point0,sourceProjection);
   			MIRBridgeLib.Point2D mirPoint1=convertBendPoint(point1,sourceProjection);	
			 mirPointMiddle=new MIRBridgeLib.Point2D( (mirPoint0.x + mirPoint1.x)/2, ( (mirPoint0.y + mirPoint1.y)/2));
			ckList.add(mirPointMiddle);ckList.add(mirPointMiddle);ckList.add(mirPoint1);	
			fkList.add(mirPointMiddle);fkList.add( mirPointMiddle);fkList.add(mirPoint0);    	
		}
		 else if (list.size()==3)
		{
			RelativeBendpoint point0=(RelativeBendpoint)list.get(0);
			RelativeBendpoint point1=(RelativeBendpoint)list.get(1);
			RelativeBendpoint point2=(RelativeBendpoint)list.get(2);
			MIRBridgeLib.Point2D mirPoint0=convertBendPoint(point0,sourceProjection);
   			MIRBridgeLib.Point2D mirPoint1=convertBendPoint(point1,sourceProjection);	
			MIRBridgeLib.Point2D mirPoint2=convertBendPoint(point2,sourceProjection);

			// With three points the middle bendpoint itself is the split point.
			mirPointMiddle=mirPoint1; ckList.add(mirPointMiddle);
			ckList.add(mirPoint1);ckList.add(mirPoint2);
			fkList.add(mirPointMiddle);fkList.add(mirPoint1);fkList.add(mirPoint0);
		}
		else if (list.size()==4)
		{
			RelativeBendpoint point0=(RelativeBendpoint)list.get(0);
			RelativeBendpoint point1=(RelativeBendpoint)list.get(1);
			RelativeBendpoint point2=(RelativeBendpoint)list.get(2);
			RelativeBendpoint point3=(RelativeBendpoint)list.get(3);
			MIRBridgeLib.Point2D mirPoint0=convertBendPoint(point0,sourceProjection);
			MIRBridgeLib.Point2D mirPoint1=convertBendPoint(point1,sourceProjection);
			MIRBridgeLib.Point2D mirPoint2=convertBendPoint(point2,sourceProjection);
			MIRBridgeLib.Point2D mirPoint3=convertBendPoint(point3,sourceProjection);
			// With four points the split is halfway between the two inner bendpoints.
			mirPointMiddle=new MIRBridgeLib.Point2D ((mirPoint1.x+mirPoint2.x)/2,(mirPoint1.y+mirPoint2.y)/2);
			ckList.add(mirPointMiddle);ckList.add(mirPoint2);ckList.add(mirPoint3);
			fkList.add(mirPointMiddle);fkList.add(mirPoint1);fkList.add(mirPoint0);
			}
		// reflexive association of the entity
		else if (list.size()==5 && edge.getSource()==edge.getTarget())
		{
				RelativeBendpoint point0=(RelativeBendpoint)list.get(0);
				RelativeBendpoint point1=(RelativeBendpoint)list.get(1);
				RelativeBendpoint point2=(RelativeBendpoint)list.get(2);
				RelativeBendpoint point3=(RelativeBendpoint)list.get(3);
				RelativeBendpoint point4=(RelativeBendpoint)list.get(4);
				MIRBridgeLib.Point2D mirPoint0=convertBendPoint(point0,sourceProjection);
				MIRBridgeLib.Point2D mirPoint1=convertBendPoint(point1,sourceProjection);
				MIRBridgeLib.Point2D mirPoint2=convertBendPoint(point2,sourceProjection);
				MIRBridgeLib.Point2D mirPoint3=convertBendPoint(point3,sourceProjection);
				MIRBridgeLib.Point2D mirPoint4=convertBendPoint(point4,sourceProjection);
				// With exactly five points on a self-loop, the split is halfway between points 2
				// and 3, and the foreign-key line runs back through points 2, 1 and 0.
				mirPointMiddle=new MIRBridgeLib.Point2D((mirPoint2.x+mirPoint3.x)/2,(mirPoint2.y+mirPoint3.y)/2);
				ckList.add(mirPointMiddle);ckList.add(mirPoint3);ckList.add(mirPoint4);		
				fkList.add(mirPointMiddle);fkList.add(mirPoint2);fkList.add(mirPoint1);fkList.add(mirPoint0);
		}
		else if (list.size()>=5)
		{
			RelativeBendpoint point0=(RelativeBendpoint)list.get(0);
			RelativeBendpoint point1=(RelativeBendpoint)list.get(1);
			RelativeBendpoint point2=(RelativeBendpoint)list.get(2);
			RelativeBendpoint point3=(RelativeBendpoint)list.get(3);
			// With five or more points only the first four and the last are used; points between
			// index 3 and the last are dropped from both lines.
			RelativeBendpoint point4=(RelativeBendpoint)list.get(list.size()-1);
			MIRBridgeLib.Point2D mirPoint0=convertBendPoint(point0,sourceProjection);
			MIRBridgeLib.Point2D mirPoint1=convertBendPoint(point1,sourceProjection);
			MIRBridgeLib.Point2D mirPoint2=convertBendPoint(point2,sourceProjection);
			MIRBridgeLib.Point2D mirPoint3=convertBendPoint(point3,sourceProjection);
			MIRBridgeLib.Point2D mirPoint4=convertBendPoint(point4,sourceProjection);
			mirPointMiddle=new MIRBridgeLib.Point2D((mirPoint2.x+mirPoint3.x)/2,(mirPoint2.y+mirPoint3.y)/2);
			ckList.add(mirPointMiddle);ckList.add(mirPoint3);ckList.add(mirPoint4);	
			fkList.add(mirPointMiddle);fkList.add(mirPoint2);fkList.add(mirPoint1);fkList.add(mirPoint0);
		}
		else if (list.size()<2)
		{
		}
		

		// With fewer than two bendpoints both lists are empty, so the role lines are encoded with
		// no points and the label position stays unset.
		ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
		fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));

		if( mirPointMiddle != null ) 
		{
			p.setX(mirPointMiddle.x);
			p.setY(mirPointMiddle.y);
	        }
        }
        

// label position of the generalization
if( bendpoints != null && me.getElementType() == 16 ) 
              {
                  // The label goes at the second-to-last bendpoint, so with three points it sits
                  // at index 1.
                  List list=bendpoints.getPoints();
		 int bendPointsCount=list.size();
		if( bendPointsCount>= 2)
		{
			RelativeBendpoint point=(RelativeBendpoint)list.get(list.size()-2);
			MIRBridgeLib.Point2D mirPoint=convertBendPoint(point,sourceProjection);
			
			p.setX(mirPoint.x );
			p.setY(mirPoint.y );
              }
}
              

}


/**
 * Only packages already imported, and so present in the mapping, are processed. Diagrams are found
 * inside the contents of the package's annotations. The method then recurses into child packages
 * and finally into the sub-model packages recorded by importSubModel.
 */
private void importDiagrams(com.ibm.db.models.logical.Package rdaPackage) throws MIRException
{
         MIRDesignPackage	mirPackage = (MIRDesignPackage)mappingIBMtoMIR.get(rdaPackage);
        
         if (mirPackage==null) return;
         
         EList annotationList=rdaPackage.getEAnnotations();
         Iterator iterAnno=annotationList.iterator();
         while(iterAnno.hasNext())
         {
	     EObject oAnno=(EObject)iterAnno.next();
             if (oAnno==null || !(oAnno instanceof EAnnotation)) continue;
	     EAnnotation annotation=(EAnnotation)oAnno;
	     List list=annotation.getContents();
	     Iterator iter=list.iterator();
             while (iter.hasNext())
	     {	   
	           EObject o=(EObject)iter.next();
		   // Annotation contents that are not data diagrams are skipped.
		   if (o instanceof DataDiagram==false) continue;
		   DataDiagram diagram=(DataDiagram)o;
        
		   MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger, diagram.getName()) ;

		   MIRClassDiagram mirDiagram=importDiagram(diagram);
                   mirPackage.addDiagram(mirDiagram);
	     }
	}

Iterator packIter=rdaPackage.getChildren().iterator();
while (packIter.hasNext())
{	
    com.ibm.db.models.logical.Package childPackage=(com.ibm.db.models.logical.Package)packIter.next();
    importDiagrams(childPackage);
}

// diagrams of the sub-models
importSubDiagram(rdaPackage);

}

	/**
	 * Walks the same owned_partition_link annotation as importSubModel but takes the already
	 * loaded package from referenceMapping. References that are not proxies, or that
	 * importSubModel did not import, are skipped. It must therefore run after importSubModel,
	 * which importLogicalModel ensures by importing diagrams last.
	 */
	private void importSubDiagram(com.ibm.db.models.logical.Package  rdaPackage) throws MIRException
        {
		EAnnotation annotation=rdaPackage.getEAnnotation("owned_partition_link");
                if (annotation==null) return;
		EList annotationList=annotation.getContents();
                Iterator iter=annotationList.iterator();

		while (iter.hasNext())
		{
                      EObject o=(EObject)iter.next();
		      if (o instanceof EAnnotation==false) continue;
		      EAnnotation ea=(EAnnotation)o;						 

	 	      Iterator refIter=ea.getReferences().iterator();
		      while (refIter.hasNext())
		      {
	     		EObject refObj=(EObject)refIter.next();
		 	if (refObj.eIsProxy()==false) continue;
	
			com.ibm.db.models.logical.Package pack=(com.ibm.db.models.logical.Package)referenceMapping.get(refObj);
                	if (pack==null) continue;
                 
				URI uri=EcoreUtil.getURI(refObj);
                                if( null != uri )
                                {
                      		                MBC_RDA.STS_LOADING_SUBMODEL_DIAGRAM.log(logger, uri.toFileString()) ;
                         	}
   				importDiagrams(pack);
            	     }
        }
}

	/**
	 * Each proxy reference inside the nested annotations of owned_partition_link names another
	 * model file. That file is loaded into a new resource, added to resourceSet so retrieveClass
	 * can search it, and its first root package is imported as a child of parentPack. A load
	 * failure is logged and the walk continues, and a resource that yields no contents imports
	 * nothing.
	 */
	private void importSubModel(com.ibm.db.models.logical.Package rdaPackage, MIRPackage parentPack)  throws MIRException
        {	

		EAnnotation annotation=rdaPackage.getEAnnotation("owned_partition_link");
                if (annotation==null) return;
		
		EList annotationList=annotation.getContents();
                Iterator iter=annotationList.iterator();

		while (iter.hasNext())
		{
	    	    EObject o=(EObject)iter.next();
		    if (o instanceof EAnnotation==false) continue;
		    EAnnotation ea=(EAnnotation)o;						 
		    

	 	    Iterator refIter=ea.getReferences().iterator();
		    while (refIter.hasNext())
		    {
	     		EObject refObj=(EObject)refIter.next();
		 	if (refObj.eIsProxy()==false) continue;

	 		URI uri=EcoreUtil.getURI(refObj);             
                 
	     		XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();			
			Resource resource = resourceFactory.createResource(uri);		

			try {
				MBC_RDA.STS_LOADING_SUBMODEL .log(logger, uri.toFileString()) ;

				Map options = new HashMap();
        			// With this option the EMF loader records features that the registered
        			// packages do not define instead of failing on them.
        			options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);	
          			resource.load(options);
		    	}
            
                    	catch (IOException ioe) 
               	    	{		
                     		MBC_RDA.ERR_EXCEPTION_OPENING_SUBMODEL .log(logger, uri.toFileString()) ;
               	    	}				

             		if (resource==null) continue;
		
	     		resourceSet.getResources().add(resource);
			com.ibm.db.models.logical.Package pack=null;
				 		
			EList content=resource.getContents();
			if (content.size()>=1) pack=(com.ibm.db.models.logical.Package)content.get(0);
			
			if (pack!=null)
			{
              	       		importPackage(pack,parentPack);
				// Keyed by the proxy object, so importSubDiagram, walking the same annotation,
				// finds this package.
				referenceMapping.put(refObj,pack);
			}
			
		    }
		}       
        }


        /**
         * Top level method for import of a logical model.
         * 
         * @param filePath the full pathname to the logical model .ldm file name.
         * @return the newly created model.
         * @throws Exception if the model could not be imported.
         */
       public MIRModel	importLogicalModel (String filePath)	throws Exception
        {
          // The three packages must be initialised before loading, so that the XMI loader can
          // build typed logical, data-notation and GMF notation objects.
          LogicalDataModelPackageImpl.init();
          DatanotationPackageImpl.init();
          NotationPackageImpl.init();       

          
          // An absolute file URI makes relative references inside the file resolve against the
          // file's own directory.
          URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
 
  	  XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();			
	  Resource resource = resourceFactory.createResource(fileURI);		
          resourceSet=new ResourceSetImpl();

          try 
          {
          		MBC_RDA.STS_LOADING_FILE .log(logger, filePath);
			Map options = new HashMap();
				options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);			      								
			resource.load(options);
                        // The resource joins the set only after a successful load; on failure the
                        // error is logged and the exception is rethrown.
                        resourceSet.getResources().add(resource);
		}
            
                    catch (IOException ioe) 
                    {
				MBC_RDA.ERR_EXCEPTION_OPENING_LDM_FILE .log(logger, filePath);
				throw(ioe);				
          	    }
		
                // The model name is the file name with the first ".ldm" removed, so "orders.ldm"
                // gives name "orders" and physical name "ORDERS".
                String name = new File(filePath).getName().replaceFirst( "\\.ldm", "" ) ;
		
                model = new MIRModel() ;
                model.setName(name);
  		model.setPhysicalName(name.toUpperCase());
  		model.setDesignLevel((byte)1);
		// Every class is placed in this schema, under a catalog whose system type marks it as
		// logical.
		MIRDatabaseCatalog catalog=new MIRDatabaseCatalog();
                catalog.setSystemType("<Logical>");
                model.addChildPackage(catalog);
		schema=new MIRDatabaseSchema();
		catalog.addChildPackage(schema);
		
		EList content=resource.getContents();
		com.ibm.db.models.logical.Package rootPackage=null;
		// The first root object is taken as the top package, and a file with no contents imports
		// no packages or diagrams.
		if (content.size()>=1) rootPackage=(com.ibm.db.models.logical.Package)content.get(0);
		
		if (rootPackage!=null)
		{
	                importPackage(rootPackage,model);
	        }

		// The order is required: domains before attributes so attribute types can point to
		// resolved domains, associations and generalizations after every entity and key exists,
		// and diagrams last because they look up classes, associations, generalizations and role
		// ends in the mapping.
		MBC_RDA.STS_PROCESSING_DOMAINS.log(logger) ;
                processDomains();
                processAttributes();

		MBC_RDA.STS_PROCESSING_RELATIONSHIPS.log(logger) ;
		importAssociations();
                
		MBC_RDA.STS_PROCESSING_GENERALIZATIONS.log(logger) ;
		importGeneralizations();
		
		if (rootPackage!=null) 
		{
          		importDiagrams(rootPackage);
        	}
		
          // Records the format and the source file path on the model.
          MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
          metadataOrigin.setFormatName("LDM");
          metadataOrigin.setFormatVersion("");
          metadataOrigin.setResourceType("ERA");
          metadataOrigin.setSource(filePath);

          model.addMetadataOrigin(metadataOrigin);
          
          MBC_RDA.STS_PROCESSING_DATATYPES.log(logger) ;

          return model;
        }

	static public void main(String[] args)
	{
	}

}
