package MITI.bridges.schemalogic.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.schemalogic.common.Driver;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRSchemaLogic.MBI_SCMLGC;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;

import com.schemalogic.schemaobjects.ClassElement;
import com.schemalogic.schemaobjects.ContentClass;
import com.schemalogic.schemaobjects.ElementDataType;
import com.schemalogic.schemaobjects.ElementType;
import com.schemalogic.schemaobjects.Extensible;
import com.schemalogic.schemaobjects.ExtensionProperty;
import com.schemalogic.schemaobjects.ExtensionPropertyList;
import com.schemalogic.schemaobjects.Term;
import com.schemalogic.schemaobjects.TermRelationship;
import com.schemalogic.schemaobjects.Vocabulary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.rpc.ServiceException;

/**
 * SchemaLogic Import Bridge for MITI Common Bridge Framework.
 * @see MITI.sdk.MIRModel
 */
public class MIRSchemaLogicImport extends JavaBridge implements ModelImport, Browse
{
  private static final String REPO_OBJECT_ROOT = "Root";
  private static final String REPO_OBJECT_CONTENT_CLASS = "Content Classes";
  private static final String UNASSIGNED_ELEMENT_TYPES_PACKAGE = "Unassigned Element Types";

  private static final String ORIGINAL_NAME_EXTENSION = "_externalname";

  private Driver driver = null;
  private MIRModel model = null;

  private boolean importPendingChanges = true;

  private HashMap baseTypes = new HashMap();
  private HashMap derivedTypes = new HashMap();
  private HashSet processedElementTypes = new HashSet();
  private HashMap elementTypes = new HashMap();
  private HashMap elementTypesToDomains = new HashMap();
  private HashMap vocabularyTerms = new HashMap();

  private int importAssignedElementTypesAs = 0;
  private int importUnassignedElementTypesAs = 0;
  private boolean useOriginalNames = false;

  private ArrayList referencesForPostProcessing = new ArrayList();

  private HashMap contentClassToMirClass = new HashMap();

  /**
   * Builds the model from the content classes, vocabularies and element types of the repository.
   * @param repositorySubset semicolon separated list of content class ids to import, or empty for all
   */
  private void processModel(String repositorySubset)
  {
    MIRDesignPackage contentClassesPackage = new MIRDesignPackage();
    contentClassesPackage.setName(REPO_OBJECT_CONTENT_CLASS);
    contentClassesPackage.setDesignLevel((byte) 1);
    contentClassesPackage.addParentPackage(model);

    MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
    catalog.addParentPackage(model);

    MIRDatabaseSchema schema = new MIRDatabaseSchema();
    schema.addParentPackage(catalog);

    List contentClasses = driver.fetchContentClasses();

    MBI_SCMLGC.FETCHED_CONTENT_CLASSES.log(contentClasses.size());

    // build content classes filter
    HashSet contentClassesFilter = null;
    if (repositorySubset != null && repositorySubset.length() > 0)
    {
      contentClassesFilter = new HashSet();
      String[] ids = repositorySubset.split(";");
      for (int i = 0; i < ids.length; ++i)
        contentClassesFilter.add(ids[i]);
    }

    loadElemenTypes();
    processVocabularies();
    processContentClasses(contentClasses, contentClassesFilter, contentClassesPackage, schema, null);
    processContentClassAssociations();

    if (importUnassignedElementTypesAs != 0)
      processUnassignedElementTypes();
  }

  /**
   * Loads list of element types used in SL model. 
   */
  private void loadElemenTypes()
  {
    List elements = driver.fetchElementTypes();
    MBI_SCMLGC.FETCHED_ELEMENT_TYPES.log(elements.size());
    for (Iterator it = elements.iterator(); it.hasNext();)
    {
      ElementType et = (ElementType) it.next();
      elementTypes.put(et.getId().toHexString(), et);
    }
  }

  /**
   * A content class element whose element type refers to another content class.
   */
  private static class ElementTypeAssociation
  {
    private ContentClass contentClass;
    private ClassElement classElement;
    private MIRClass mirClass;

    public ElementTypeAssociation(ContentClass contentClass,
                                  ClassElement classElement,
                                  MIRClass mirClass)
    {
      this.contentClass = contentClass;
      this.classElement = classElement;
      this.mirClass = mirClass;
    }

    public ContentClass getContentClass()
    {
      return contentClass;
    }

    public ClassElement getClassElement()
    {
      return classElement;
    }

    public MIRClass getMirClass()
    {
      return mirClass;
    }
    
  }

  /**
   * Creates associations between classes for the collected content class references.
   */
  private void processContentClassAssociations()
  {
    // Runs only after all content classes are processed, because the opposite class may be created
    // later in the traversal than the class that refers to it.
    for (int i = 0; i < referencesForPostProcessing.size(); ++i)
    {
      // retrieve current element
      ElementTypeAssociation association = (ElementTypeAssociation)
        referencesForPostProcessing.get(i);

      // Entries set to null by an earlier iteration were already consumed as the opposite side of
      // an association.
      if (association == null)
      {
        continue;
      }

      ContentClass contentClass = association.getContentClass();
      ClassElement classElement = association.getClassElement();
      MIRClass mirClass = association.getMirClass();

      // Every queued entry was added only when the element type has a content class, so this is
      // non-null here.
      ContentClass oppositeContentClass = classElement.getElementType().getContentClass();

      // Opposite classes are looked up by hex id; a class filtered out of the import has no entry
      // and only a warning is logged.
      MIRClass oppositeMirClass = (MIRClass) contentClassToMirClass.get(
        oppositeContentClass.getId().toHexString());

      if (oppositeMirClass != null)
      {
        // find reference to opposite class
        ElementTypeAssociation oppositeAssociation = null;

        // The scan starts at i, not i+1, so a class whose element refers to itself pairs with its
        // own entry and that entry is nulled before the outer loop reaches it again. Only the
        // first later entry whose content class is the opposite class and whose element refers
        // back to this class is claimed; it is set to null so the reverse reference does not
        // produce a second association.
        for (int o = i; o < referencesForPostProcessing.size(); ++o)
        {
          oppositeAssociation = (ElementTypeAssociation)
            referencesForPostProcessing.get(o);

          if (oppositeAssociation == null)
          {
            continue;
          }

          if (oppositeContentClass == oppositeAssociation.getContentClass() &&
              contentClass == oppositeAssociation.getClassElement().getElementType().getContentClass())
          {
            // which probably means that the current references are related
            referencesForPostProcessing.set(o, null);
            break;
          }
          else
            oppositeAssociation = null;
        }

        ClassElement oppositeClassElement = null;
        if (oppositeAssociation != null)
          oppositeClassElement = oppositeAssociation.getClassElement();

        MIRAssociation mirAssociation = new MIRAssociation();
        mirAssociation.setAggregation(false);
        mirAssociation.setUserDefined(true);
        mirClass.getDesignPackage().addModelElement(mirAssociation);

        MIRAssociationRole mirAssociationRole1 = new MIRAssociationRole();
        mirAssociationRole1.addAssociatedClass(mirClass);
        // set multiplicity
        setAssociationRoleMultiplicity(mirAssociationRole1, classElement);
        mirAssociation.addAssociationRole(mirAssociationRole1);

        MIRAssociationRole mirAssociationRole2 = new MIRAssociationRole();
        mirAssociationRole2.addAssociatedClass(oppositeMirClass);
        // set multiplicity
        setAssociationRoleMultiplicity(mirAssociationRole2, oppositeClassElement);
        mirAssociation.addAssociationRole(mirAssociationRole2);
      }
      else
      {
        MBI_SCMLGC.WRN_MISSING_ASSOCIATED_CLASS.log(
          contentClass.getName(),
          oppositeContentClass.getName());
      }
    }
  }

  /**
   * Sets the role multiplicity from the overridden min/max occurrences of the class element.
   * @param ar
   * @param ce
   */
  private void setAssociationRoleMultiplicity(MIRAssociationRole ar, ClassElement ce)
  {
    // no class element on this side: optional, many
    if (null == ce)
    {
      ar.setMultiplicity("0..*");
      return;
    }

    // A null minimum counts as 0. An unlimited max on the element type wins over any overridden
    // maximum, and a null or 0 overridden maximum yields "0" in every branch.
    if (null == ce.getOverriddenMinOccurs() ||
        0 == ce.getOverriddenMinOccurs().intValue())
    {
      if (ce.getElementType().isMaxOccursUnlimited())
      {
        ar.setMultiplicity("0..*");
      }
      else if (null == ce.getOverriddenMaxOccurs() ||
               0 == ce.getOverriddenMaxOccurs().intValue())
      {
        ar.setMultiplicity("0");
      }
      else if (1 == ce.getOverriddenMaxOccurs().intValue())
      {
        ar.setMultiplicity("0..1");
      }
      else
      {
        ar.setMultiplicity("0..*");
      }
    }
    else if (1 == ce.getOverriddenMinOccurs().intValue())
    {
      if (ce.getElementType().isMaxOccursUnlimited())
      {
        ar.setMultiplicity("1..*");
      }
      else if (null == ce.getOverriddenMaxOccurs() ||
               0 == ce.getOverriddenMaxOccurs().intValue())
      {
        ar.setMultiplicity("0");
      }
      else if (1 == ce.getOverriddenMaxOccurs().intValue())
      {
        ar.setMultiplicity("1");
      }
      else
      {
        // Minimum 1 with a finite maximum above 1 is written as "n..m", for example min 1 and max
        // 5.
        ar.setMultiplicity("n..m");
      }
    }
    else
    {
      if (ce.getElementType().isMaxOccursUnlimited())
      {
        ar.setMultiplicity("n..m");
      }
      else if (null == ce.getOverriddenMaxOccurs() ||
               0 == ce.getOverriddenMaxOccurs().intValue())
      {
        ar.setMultiplicity("0");
      }
      else
      {
        // Only an exact min equal to max, such as 3 and 3, gives "n"; a minimum of 2 or more with
        // a different maximum gives "n..m".
        if (ce.getOverriddenMinOccurs() != null &&
            ce.getOverriddenMaxOccurs() != null &&
            ce.getOverriddenMaxOccurs().equals(ce.getOverriddenMinOccurs()))
        {
          ar.setMultiplicity("n");
        }
        else
        {
          ar.setMultiplicity("n..m");
        }
      }
    }
  }

  /**
   * Imports the element types not used by any imported content class, as types, classes or attributes.
   */
  private void processUnassignedElementTypes()
  {
    // Mode 2 adds domains to the model without a package. Mode 3 puts one class per type in a
    // package. Mode 1 collects attributes on a single class named like the package. Mode 0 is
    // never reached here.
    if (importUnassignedElementTypesAs == 2)
    {
      for (Iterator it = elementTypes.keySet().iterator(); it.hasNext();)
      {
        ElementType elementType = (ElementType) elementTypes.get(it.next());

        // Element types used by an imported content class were recorded in processedElementTypes,
        // so only unused ones are added here.
        if (!processedElementTypes.contains(elementType.getId().toHexString()))
          getDerivedType(elementType);
      }
    }
    else
    {
      MIRDesignPackage unassignedElementTypesPackage = new MIRDesignPackage();
      unassignedElementTypesPackage.setName(UNASSIGNED_ELEMENT_TYPES_PACKAGE);
      unassignedElementTypesPackage.setDesignLevel((byte) 1);
      unassignedElementTypesPackage.addParentPackage(model);

      if (importUnassignedElementTypesAs == 3)
      {
        for (Iterator it = elementTypes.keySet().iterator(); it.hasNext();)
        {
          ElementType elementType = (ElementType) elementTypes.get(it.next());

          if (!processedElementTypes.contains(elementType.getId().toHexString()))
          {
            MIRClassifier mirClass = createClassifier(elementType);
            unassignedElementTypesPackage.addModelElement(mirClass);
          }
        }
      }
      else if (importUnassignedElementTypesAs == 1)
      {
        MIRClass dummyClass = new MIRClass();
        dummyClass.setName(UNASSIGNED_ELEMENT_TYPES_PACKAGE);
        dummyClass.setDesignLevel((byte) 1);

        unassignedElementTypesPackage.addModelElement(dummyClass);

        for (Iterator it = elementTypes.keySet().iterator(); it.hasNext();)
        {
          ElementType elementType = (ElementType) elementTypes.get(it.next());

          if (!processedElementTypes.contains(elementType.getId().toHexString()))
          {
            MIRFeature mirFeature = createFeature(elementType);
            dummyClass.addFeature(mirFeature);
          }
        }
      }
    }
  }

  private MIRClassifier createClassifier(ElementType elementType)
  {
    MIRClass mirClass = new MIRClass();
    mirClass.setName(elementType.getName());
    mirClass.setDescription(elementType.getDescription());
    mirClass.setDesignLevel((byte) 1);
    mirClass.setNativeId(elementType.getId().toHexString());
    mirClass.setNativeType(elementType.getClass().getSimpleName());

    processExtensionProperties(elementType, mirClass);

    return mirClass;
  }

  private MIRFeature createFeature(ElementType elementType)
  {
    MIRAttribute feature = new MIRAttribute();
    feature.setName(elementType.getName());
    feature.setDescription(elementType.getDescription());
    feature.setDesignLevel((byte) 1);
    feature.setInitialValue(elementType.getDefault());
    feature.setNativeId(elementType.getId().toHexString());
    feature.setNativeType(elementType.getClass().getSimpleName());
    // Unassigned element types carry no data type here, so the attribute is typed as the shared
    // "undefined" base type.
    feature.addType(getBaseType("undefined"));

    processExtensionProperties(elementType, feature);

    return feature;
  }

  private void processVocabularies()
  {
    List vocabularies = driver.fetchVocabularies();

    for (Iterator it = vocabularies.iterator(); it.hasNext();)
    {
      Vocabulary vocabulary = (Vocabulary) it.next();
      MBI_SCMLGC.PROCESSING_VOCABULARY.log(vocabulary.getName(),
                                           vocabulary.getId().toHexString());

      Term root = vocabulary.getRootTerm();
      processVocabularyTerm(vocabulary, root);
    }
  }

  /**
   * Creates an enumerated type for a term with children and recurses into its sub terms.
   * @param vocabulary
   * @param term
   */
  private void processVocabularyTerm(Vocabulary vocabulary, Term term)
  {
    // Leaf terms produce no type; only terms with children become enumerated types, whose values
    // are their sub terms.
    if (term.getChildCount() < 1)
      return;

    MBI_SCMLGC.PROCESSING_TERM.log(term.getName(), term.getId().toHexString());

    MIRDerivedType mirType = createDerivedType(term);

    List subTerms = driver.fetchSubTerms(term.getId(), vocabulary.getId());

    MBI_SCMLGC.FETCHED_SUB_TERMS.log(subTerms.size());

    // Only level 0 relationships of the fetched sub terms become values; the recursion below still
    // visits every fetched sub term.
    createEnumeratedValues(mirType, subTerms, 0);

    for (Iterator it = subTerms.iterator(); it.hasNext();)
    {
      TermRelationship tr = (TermRelationship) it.next();
      Term subTerm = tr.getTerm();
      processVocabularyTerm(vocabulary, subTerm);
    }
  }

  private void createEnumeratedValues(MIRDerivedType mirType,
                                      List termRelationshipsList,
                                      int desiredLevel)
  {
    // only relationships at the desired level become type values
    short pos = 1;
    for (Iterator it = termRelationshipsList.iterator(); it.hasNext();)
    {
      TermRelationship tr = (TermRelationship) it.next();
      if (tr.getLevel() != desiredLevel)
        continue;

      Term term = tr.getTerm();
      // Term ids are remembered so that extension property values holding a term id can later be
      // replaced by the term name.
      vocabularyTerms.put(term.getId().toHexString(), term.getName());

      MIRTypeValue value = new MIRTypeValue();
      value.setName(term.getName());
      value.setDescription(term.getNotes());
      value.setPosition(pos++);
      value.setValue(term.getName());
      mirType.addTypeValue(value);
    }
  }

  private MIRDerivedType createDerivedType(Term term)
  {
    MIRDerivedType mirType = new MIRDerivedType();
    mirType.setName(term.getName());
    mirType.setDescription(term.getNotes());
    mirType.setDataType("SQL_VARCHAR");
    mirType.setNativeId(term.getId().toHexString());
    mirType.setNativeType(term.getClass().getSimpleName());
    mirType.setUserDataType(true);
    mirType.setUserDefined(true);
    mirType.setDesignLevel((byte) 1);
    model.addType(mirType);
    mirType.addDerivedFromConcreteType(getBaseType("SQL_VARCHAR"));
    return mirType;
  }

  /**
   * Copies the extension properties of the object into property values of the model object.
   * @param extensibleObject
   * @param mirObject
   */
  private void processExtensionProperties(Extensible extensibleObject, MIRModelObject mirObject)
  {
    ExtensionPropertyList extProperties = extensibleObject.getExtensionProperties();
    if (extProperties != null)
    {
      for (Iterator epIt = extProperties.iterator(); epIt.hasNext();)
      {
        ExtensionPropertyList extPropList = (ExtensionPropertyList) epIt.next();
        for (Iterator epIt2 = extPropList.iterator(); epIt2.hasNext();)
        {
          ExtensionProperty extProp = (ExtensionProperty) epIt2.next();
          String epName = extProp.getName();
          // Values are turned into strings before the lookup, so a value equal to a known term id
          // hex string is replaced by that term's name.
          String epValue = extProp.getValue().toString();
          
          String termName = (String) vocabularyTerms.get(epValue);
          if (null != termName)
          {
            epValue = termName; // get vocabulary value
          }

          // The property type is fetched per element type and name, so repeated names share one
          // property type.
          MIRPropertyType propertyType = MIRBridgeLib.fetchPropertyType(
            model,
            mirObject.getElementType(),
            epName,
            (byte) 0,
            "USER", "",
            "SQL_VARCHAR", true);
          MIRBridgeLib.setPropertyValue(propertyType, epValue, mirObject);

          // NOTE: for now, assume the possibility exists to have
          // a property called _externalname and that
          // this property may store an invalid name
          // so wrap it in try/catch until things become more clear
          if ( useOriginalNames && ORIGINAL_NAME_EXTENSION.equals(epName))
          {
            // The name is captured first so a rejected external name can be restored and logged
            // instead of aborting the import.
            String oldName = mirObject.getName();
            try
            {
              mirObject.setName(epValue);
            }
            catch( IllegalArgumentException ex )
            {
              mirObject.setName(oldName);
              MBI_SCMLGC.WRN_CANNOT_USE_EXTERNAL_NAME.log(epValue, oldName);
            }
          }
        }
      }
    }
  }

  /**
   * Creates classes for the content classes that pass the filter and packages for their children.
   * @param contentClasses
   * @param contentClassesFilter
   * @param contentClassesPackage
   * @param schema
   * @param generalization
   */
  private void processContentClasses(List contentClasses, Set contentClassesFilter, MIRDesignPackage contentClassesPackage,
    MIRDataPackage schema, MIRGeneralization generalization)
  {
    for (Iterator it = contentClasses.iterator(); it.hasNext();)
    {
      ContentClass cc = (ContentClass) it.next();
      
      // filter out extensible object content classes
      if (cc.isExPropClass())
        continue;

      MBI_SCMLGC.FOUND_CONTENT_CLASS.log(cc.getName(), cc.getId().toHexString());

      MIRClass mirClass = null;

      // reference to the filter for child elements            
      Set childContentClassesFilter = contentClassesFilter;

      // A null filter means import everything; once a class is selected, its whole subtree is
      // imported without filtering.
      if (contentClassesFilter == null ||
          contentClassesFilter.contains(cc.getId().toHexString()))
      {
        // all children are included, no filter needed
        childContentClassesFilter = null;

        mirClass = new MIRClass();
        mirClass.setName(cc.getName());
        mirClass.setDescription(cc.getDescription());
        mirClass.setNativeId(cc.getId().toHexString());
        mirClass.setDesignLevel((byte) 1);
        contentClassesPackage.addModelElement(mirClass);
        schema.addModelObject(mirClass);
        // This map is what processContentClassAssociations uses to find the class on the far side
        // of a reference.
        contentClassToMirClass.put(cc.getId().toHexString(), mirClass);

        List elements = driver.fetchContentElements(cc.getId());

        MBI_SCMLGC.FETCHED_CONTENT_CLASS_ELEMENTS.log(elements != null ? elements.size() : 0);

        if (elements != null && elements.size() > 0)
        {
          processContentClassElements(cc, mirClass, elements);
        }

        processExtensionProperties(cc, mirClass);

        // mirClass is always set in this branch, so this only checks whether a parent class
        // generalization exists.
        if ((null != mirClass) && (null != generalization))
        {
          MIRBridgeLib.getSubtypeGeneralizationRole(generalization, mirClass, true);
        }
      }

      // Child classes get their own package even when the parent class itself was filtered out, so
      // selected descendants still have a place.
      if (cc.getChildCount() > 0)
      {
        // Child classes
        MIRDesignPackage childPackage = new MIRDesignPackage();
        childPackage.setName(cc.getName());
        childPackage.setDescription(cc.getDescription());
        childPackage.setNativeId(cc.getId().toHexString());
        contentClassesPackage.addChildPackage(childPackage);

        MIRGeneralization childGeneralization = generalization;

        // A skipped parent passes its own generalization through, so children attach to the
        // nearest imported ancestor class.
        if (mirClass != null)
        {
          childGeneralization = new MIRGeneralization();
          childGeneralization.setName(mirClass.getName());
          MIRBridgeLib.getSupertypeGeneralizationRole(childGeneralization, mirClass, true/* allow new */);
          childGeneralization.addDesignPackage(contentClassesPackage);
        }

        processContentClasses(cc.getContentClasses().getItems(), childContentClassesFilter, childPackage,
          schema, childGeneralization);
      }
    }
  }

  /**
   * Creates an attribute of the class for each element of the content class.
   * @param contentClass
   * @param mirClass
   * @param elements
   */
  private void processContentClassElements(ContentClass contentClass, MIRClass mirClass, List elements)
  {
    for (Iterator it = elements.iterator(); it.hasNext();)
    {
      ClassElement ce = (ClassElement) it.next();

      MIRAttribute feature = new MIRAttribute();
      feature.setName(ce.getName());

      // an element type instance on a content class can have a description;
      // otherwise, the element type description will be used as the default
      if (ce.getDescription() == null || ce.getDescription().length() == 0)
        feature.setDescription(ce.getElementType().getDescription());
      else
        feature.setDescription(ce.getDescription());

      feature.setDesignLevel((byte) 1);
      feature.setInitialValue(ce.getDefault());
      feature.setNativeId(ce.getElementType().getId().toHexString());
      feature.setNativeType(ce.getElementType().getClass().getSimpleName());
      // The sequence is cast to short, so a value outside the short range would wrap.
      feature.setPosition((short) ce.getSequence());

      mirClass.addFeature(feature);

      MIRType dataType = getDataType(contentClass, ce.getElementType());
      feature.addType(dataType);

      // retrieve element type extension properties from content class element
      processExtensionProperties(ce, feature);

      // adding references to content class element to process them later
      if (ce.getElementType().getContentClass() != null)
        referencesForPostProcessing.add(new ElementTypeAssociation(contentClass,
                                                                   ce,
                                                                   mirClass));

      // Marking the element type as used keeps it out of processUnassignedElementTypes.
      processedElementTypes.add(ce.getElementType().getId().toHexString());
    }
  }

  private MIRType getDataType(ContentClass contentClass, ElementType elementType)
  {
    MIRType mirType = null;
    ElementDataType edt = driver.getBuiltInDataType(elementType.getDataType());
    // A data type the server does not list as built-in is imported as undefined.
    if (edt == null)
      return getBaseType("undefined");

    // Data type 10 is the only case that reads the vocabulary view; that view is fetched per
    // content class and honours the pending changes option.
    if (edt.getDataType() == 10)
    // choice list: values come from the vocabulary view of the element type
    {
      List termRelationshipsList = driver.fetchElementTypeVocView(elementType.getId(), contentClass.getId(), importPendingChanges);

      if (termRelationshipsList != null)
      {
        mirType = getEnumeratedType(edt, termRelationshipsList);
      }
      else
        mirType = getBaseType("undefined");
    }
    else
    {
      // Mode 1 maps assigned element types to per element type domains; otherwise one type per
      // data type name is shared.
      if (importAssignedElementTypesAs == 1)
        mirType = getDerivedType(elementType);
      else
      {
        mirType = getMirType(edt);

        // undefined was already assigned 
        if (mirType == null)
          mirType = getBaseType("undefined");
      }
    }

    return mirType;
  }

  /**
   * Returns the domain created for the element type, creating it and its parent domains if needed.
   * @param elementType
   * @return
   */
  private MIRDerivedType getDerivedType(ElementType elementType)
  {
    // Domains are cached by element type id, so each element type yields a single domain even when
    // reached from several children.
    MIRDerivedType mirType = (MIRDerivedType) elementTypesToDomains.get(elementType.getId().toHexString());

    if (mirType == null)
    {
      mirType = new MIRDerivedType();
      mirType.setName(elementType.getName());
      mirType.setNativeId(elementType.getId().toHexString());
      mirType.setDataType("SQL_VARCHAR"); // since no physical data type is set it is important to assign derived
      // types, so, use the default SQL_VARCHAR
      mirType.setNativeType(elementType.getClass().getSimpleName());
      mirType.setDescription(elementType.getDescription());
      mirType.setDesignLevel((byte) 1);

      // Parents are created first through recursion, so a chain of element types becomes a chain
      // of derived types ending at "undefined".
      if (elementType.getParentElementTypeId() != null)
      {
        String parentElementTypeId = elementType.getParentElementTypeId().toHexString();
        ElementType parentElementType = (ElementType) elementTypes.get(parentElementTypeId);
        MIRDerivedType parentType = getDerivedType(parentElementType);
        mirType.addDerivedFromConcreteType(parentType);
      }
      else
        mirType.addDerivedFromConcreteType(getBaseType("undefined"));

      model.addType(mirType);
      elementTypesToDomains.put(elementType.getId().toHexString(), mirType);
    }

    return mirType;
  }

  private MIRBaseType getBaseType(String typeName)
  {
    // One base type per name is created and added to the model; later calls reuse it.
    MIRBaseType baseType = (MIRBaseType) baseTypes.get(typeName);

    if (baseType == null)
    {
      baseType = new MIRBaseType();
      baseType.setName(typeName);
      baseType.setDataType(typeName);
      baseType.setPhysicalName(typeName);
      model.addType(baseType);
      baseTypes.put(typeName, baseType);
    }

    return baseType;
  }

  /**
   * Maps a SchemaLogic data type to a derived type, creating it once per type name.
   * @param edt
   * @return
   */
  private MIRType getMirType(ElementDataType edt)
  {
    MIRType mirType;

    // first check if the data type already exists
    String typeName = edt.getName();

    // The cache is keyed by data type name, so two data types with the same name share the first
    // type created, and unmapped codes are cached as "undefined" too.
    mirType = (MIRType) derivedTypes.get(typeName);

    if (mirType != null)
      return mirType;

    switch (edt.getDataType())
    {
      case 8:
        mirType = createMirType(typeName, "SQL_BINARY");
        break;
      case 5:
        mirType = createMirType(typeName, "SQL_BOOLEAN");
        break;
      case 4:
        mirType = createMirType(typeName, "SQL_TIMESTAMP");
        break;
      case 6:
        mirType = createMirType(typeName, "SQL_CLOB");
        break;
      case 7:
        mirType = createMirType(typeName, "SQL_DECIMAL");
        break;
      case 2:
        mirType = createMirType(typeName, "SQL_INTEGER");
        break;
      case 13:
        mirType = createMirType(typeName, "SQL_DOUBLE");
        break;
      case 3:
        mirType = createMirType(typeName, "SQL_FLOAT");
        break;
      case 1:
        mirType = createMirType(typeName, "SQL_VARCHAR");
        break;
      case 9:
        mirType = createMirType(typeName, "SQL_TIME");
        break;
      case 12:
        mirType = createMirType(typeName, "SQL_BIGINT");
        break;
      default:
        // other data types are imported as undefined
        mirType = getBaseType("undefined");
        break;
    }

    // save it in the map to avoid duplication
    derivedTypes.put(typeName, mirType);

    return mirType;
  }

  private MIRDerivedType createMirType(String typeName, String sqlTypeName)
  {
    MIRDerivedType mirType = new MIRDerivedType();
    mirType.setName(typeName);
    mirType.setDataType(sqlTypeName);
    mirType.setNativeDataType(typeName);
    mirType.addDerivedFromConcreteType(getBaseType(sqlTypeName));
    model.addType(mirType);
    return mirType;
  }

  /**
   * Builds an enumerated type named after the first level 1 term, with the level 2 terms as values.
   * @param edt
   * @param termRelationshipsList
   * @return
   */
  private MIRType getEnumeratedType(ElementDataType edt, List termRelationshipsList)
  {
    // iterate to find the first level element
    TermRelationship firstTr = null;
    // firstTr is reset on each miss so that, after the loop, it is non-null only when a level 1
    // relationship was found.
    for (Iterator it = termRelationshipsList.iterator(); it.hasNext();)
    {
      firstTr = (TermRelationship) it.next();
      if (firstTr.getLevel() == 1)
        break;
      else
        firstTr = null;
    }

    if (firstTr == null)
      return getBaseType("undefined");

    Term firstTerm = firstTr.getTerm();
    MIRDerivedType mirType = createDerivedType(firstTerm);
    // The first level 1 term names the type, while every level 2 relationship in the list becomes
    // a value, whichever level 1 term it sits under.
    createEnumeratedValues(mirType, termRelationshipsList, 2);

    return mirType;
  }

  /**
   * Lists the content class hierarchy as a multi-model folder structure.
   * @return
   */
  private MIRMultiModelContent importRepositoryStructure()
  {
    List contentClasses = driver.fetchContentClasses();

    MBI_SCMLGC.FETCHED_CONTENT_CLASSES.log(contentClasses.size());

    MIRMultiModelContent mmContent = new MIRMultiModelContent();
    mmContent.setName(MBI_SCMLGC.CONTENT_ROOT.getText());
    mmContent.setNativeType(REPO_OBJECT_ROOT);
    MIRMultiModelVersion mmVersion = new MIRMultiModelVersion();
    // A single version holds the whole folder tree.
    mmVersion.setName("1");
    mmContent.addVersion(mmVersion);
    MIRMultiModelFolder mmRoot = new MIRMultiModelFolder();
    mmRoot.setName(mmContent.getName());
    mmVersion.addMultiModelFolder(mmRoot);

    // process all content classes
    for (Iterator it = contentClasses.iterator(); it.hasNext();)
    {
      ContentClass cc = (ContentClass) it.next();
      
      // filter out extensible object content classes
      if (cc.isExPropClass())
        continue;
      
      MBI_SCMLGC.FOUND_CONTENT_CLASS.log(cc.getName(), cc.getId().toHexString());
      listContentClassToRepositoryStructure(mmRoot, cc);
    }

    return mmContent;
  }

  private void listContentClassToRepositoryStructure(MIRMultiModelFolder parent, ContentClass cc)
  {
    MIRMultiModelFolder ccFolder = new MIRMultiModelFolder();
    ccFolder.setName(cc.getName());
    ccFolder.setNativeType(REPO_OBJECT_CONTENT_CLASS);
    ccFolder.setNativeId(cc.getId().toHexString());
    parent.addChildMultiModelFolder(ccFolder);

    if (cc.getChildCount() > 0) // recursively retrieve child classifiers
    {
      for (Iterator it = cc.getContentClasses().getItems().iterator(); it.hasNext();)
      {
        ContentClass child = (ContentClass) it.next();
        
        // filter out extensible object content classes
        if (child.isExPropClass())
          continue;
        
        listContentClassToRepositoryStructure(ccFolder, child);
      }
    }
  }

  // Bridge API Implementation

  /**
   * Reverse engineers the model using current bridge parameters.
   * @param options
   * @return Returns reverse engineered model or null in case of failure.
   * @throws MIRException
   */
  public MIRModel run(ArrayList options) throws MIRException
  {
    String serverUrl = MIRBridgeLib.getOptionValue(options, MBI_SCMLGC.BP_SERVER_URL, true);
    String userName = MIRBridgeLib.getOptionValue(options, MBI_SCMLGC.BP_USER, true);
    String password = MIRBridgeLib.getOptionValue(options, MBI_SCMLGC.BP_PASSWORD, true);

    String repositorySubset = MIRBridgeLib.getOptionValue(options,
                                                          MBI_SCMLGC.BP_REPOSITORY_SUBSET,
                                                          false);

    // Options are read before connecting; every failure is logged and the method returns null
    // instead of throwing.
    importPendingChanges = MIRBridgeLib.getBooleanOptionValue(options,
                                                              MBI_SCMLGC.BP_INCLUDE_PENDING);

    importAssignedElementTypesAs = MIRBridgeLib.getEnumOptionValue(
      options,
      MBI_SCMLGC.BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS);

    importUnassignedElementTypesAs = MIRBridgeLib.getEnumOptionValue(
      options,
      MBI_SCMLGC.BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS);

    useOriginalNames = MIRBridgeLib.getBooleanOptionValue(options,
      MBI_SCMLGC.BP_USE_EXTERNAL_NAME);

    try
    {
      // Each call opens a new driver and builds a new model; the caches and queued references
      // are cleared so nothing from a previous call is reused.
      driver = new Driver(serverUrl, userName, password);
      MBI_SCMLGC.LOGIN_SUCCESS.log(serverUrl);

      model = new MIRModel();
      baseTypes.clear();
      derivedTypes.clear();
      processedElementTypes.clear();
      elementTypes.clear();
      elementTypesToDomains.clear();
      vocabularyTerms.clear();
      referencesForPostProcessing.clear();
      contentClassToMirClass.clear();

      MBI_SCMLGC.PROCESSING_MODEL.log();
      model.setName(serverUrl);
      processModel(repositorySubset);
      MBI_SCMLGC.COMPLETED_PROCESSING_MODEL.log();

      return model;
    }
    catch (ServiceException e)
    {
      MBI_SCMLGC.SERVICE_EXCEPTION.log(e, e.getMessage());
    }
    catch (IOException e)
    {
      MBI_SCMLGC.COMMUNICATION_EXCEPTION.log(e, e.getMessage());
    }
    catch (Exception e)
    {
      MIRC.GENERAL_FAILURE.log(e, e.getMessage());
    }

    return null;
  }

  /**
   * Browses the model using current bridge parameters.
   * @param browseParameter
   * @param options
   * @return Returns the resulting MultiModel structure in case of successful browse. null otherwise.
   * @throws MIRException
   */
  public MIRMultiModelContent browse(String browseParameter, ArrayList options) throws MIRException
  {
    String serverUrl = MIRBridgeLib.getOptionValue(options, MBI_SCMLGC.BP_SERVER_URL, true);
    String userName = MIRBridgeLib.getOptionValue(options, MBI_SCMLGC.BP_USER, true);
    String password = MIRBridgeLib.getOptionValue(options, MBI_SCMLGC.BP_PASSWORD, true);

    // These options are read but only the connection settings are used by the browse structure
    // below.
    importPendingChanges = MIRBridgeLib.getBooleanOptionValue(options,
                                                              MBI_SCMLGC.BP_INCLUDE_PENDING);

    importAssignedElementTypesAs = MIRBridgeLib.getEnumOptionValue(
      options,
      MBI_SCMLGC.BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS);

    importUnassignedElementTypesAs = MIRBridgeLib.getEnumOptionValue(
      options,
      MBI_SCMLGC.BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS);

    useOriginalNames = MIRBridgeLib.getBooleanOptionValue(options,
      MBI_SCMLGC.BP_USE_EXTERNAL_NAME);

    try
    {
      driver = new Driver(serverUrl, userName, password);
      MBI_SCMLGC.LOGIN_SUCCESS.log(serverUrl);

      MBI_SCMLGC.PROCESSING_REPOSITORY_BROWSE_REQUEST.log();
      MIRMultiModelContent content = importRepositoryStructure();
      MBI_SCMLGC.DONE_FETCHING_REPOSITORY_STRUCTURE.log();

      return content;
    }
    catch (ServiceException e)
    {
      MBI_SCMLGC.SERVICE_EXCEPTION.log(e, e.getMessage());
    }
    catch (IOException e)
    {
      MBI_SCMLGC.COMMUNICATION_EXCEPTION.log(e, e.getMessage());
    }
    catch (Exception e)
    {
      MIRC.GENERAL_FAILURE.log(e, e.getMessage());
    }

    return null;
  }
}
