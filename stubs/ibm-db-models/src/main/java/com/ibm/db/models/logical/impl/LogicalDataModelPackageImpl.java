/*
 * Stands in for IBM's com.ibm.db.models.logical.impl.LogicalDataModelPackageImpl and
 * LogicalDataModelFactoryImpl: the logical data model, its classes built on the DTP SQL object.
 * Packages, entities, domains, relationships and generalizations are file roots, found from each
 * other through references; attributes, keys, constraints and relationship ends are contained.
 */
package com.ibm.db.models.logical.impl;

import com.ibm.db.models.logical.*;
import com.ibm.db.models.logical.Package;
import com.ibm.db.models.logical.impl.LogicalObjects.*;

import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;

import stubs.ibm.emf.StubFactory;
import stubs.ibm.emf.StubPackage;

public class LogicalDataModelPackageImpl extends StubPackage {

  private static LogicalDataModelPackageImpl instance;

  public EClass packageContent, packageClass, entity, attribute, key, alternateKey, primaryKey, foreignKey,
      inversionEntry, relationship, relationshipEnd, generalization, domain, atomicDomain, listDomain, unionDomain,
      domainConstraint, lengthConstraint, totalDigitsConstraint, fractionDigitConstraint, maximumLengthConstraint,
      minimumLengthConstraint, maximumInclusiveConstraint, maximumExclusiveConstraint, mininumInclusiveConstraint,
      minimumExclusiveConstraint, enumerationConstraint, patternConstraint, value, valueObject, longValueObject,
      doubleValueObject, dateValueObject, entityConstraint;

  private LogicalDataModelPackageImpl() {
    super("logical", "http:///com/ibm/db/models/logical.ecore", new Factory());
  }

  public static synchronized LogicalDataModelPackageImpl init() {
    if (instance == null) {
      instance = new LogicalDataModelPackageImpl();
      instance.build();
    }
    return instance;
  }

  /** A reference from a contained object to its container. */
  private EReference container(EClass owner, String name, EReference containment) {
    EReference reference = reference(owner, name, containment.getEContainingClass(), false, false);
    reference.setResolveProxies(false);
    opposites(reference, containment);
    return reference;
  }

  private void build() {
    EClass sqlObject = SQLSchemaPackage.eINSTANCE.getSQLObject();
    EcorePackage ecore = EcorePackage.eINSTANCE;
    EDataType string = ecore.getEString();

    packageContent = eclass("PackageContent", PackageContent.class, null, sqlObject);
    packageClass = eclass("Package", Package.class, PackageImpl::new, sqlObject);
    opposites(reference(packageClass, "contents", packageContent, false, true),
        reference(packageContent, "package", packageClass, false, false));
    reference(packageClass, "children", packageClass, false, true);

    entity = eclass("Entity", Entity.class, EntityImpl::new, packageContent);
    attribute = eclass("Attribute", Attribute.class, AttributeImpl::new, sqlObject);
    key = eclass("Key", Key.class, null, sqlObject);
    relationship = eclass("Relationship", Relationship.class, RelationshipImpl::new, sqlObject);
    relationshipEnd = eclass("RelationshipEnd", RelationshipEnd.class, RelationshipEndImpl::new, sqlObject);
    generalization = eclass("Generalization", Generalization.class, GeneralizationImpl::new, sqlObject);
    entityConstraint = eclass("EntityConstraint", EntityConstraint.class, EntityConstraintImpl::new, sqlObject);

    container(attribute, "entity", reference(entity, "attributes", attribute, true, true));
    reference(entity, "keys", key, true, true);
    container(entityConstraint, "entity", reference(entity, "constraints", entityConstraint, true, true));
    reference(entity, "definingAttribute", attribute, false, false);
    attribute(entity, "abbreviation", string, false);

    attribute(attribute, "dataType", string, false);
    attribute(attribute, "defaultValue", string, false);
    attribute(attribute, "required", ecore.getEBoolean(), false);
    attribute(attribute, "abbreviation", string, false);

    reference(key, "attributes", attribute, false, true);
    alternateKey = eclass("AlternateKey", AlternateKey.class, () -> new AlternateKeyImpl(alternateKey), key);
    primaryKey = eclass("PrimaryKey", PrimaryKey.class, PrimaryKeyImpl::new, alternateKey);
    foreignKey = eclass("ForeignKey", ForeignKey.class, ForeignKeyImpl::new, key);
    inversionEntry = eclass("InversionEntry", InversionEntry.class, InversionEntryImpl::new, key);
    attribute(inversionEntry, "physicalOption", enumeration("InversionEntryPhysicalOption",
        InversionEntryPhysicalOption.class, InversionEntryPhysicalOption.VALUES), false);

    reference(relationship, "relationshipEnds", relationshipEnd, true, true);
    opposites(reference(relationship, "owningEntity", entity, false, false),
        reference(entity, "relationships", relationship, false, true));
    attribute(relationship, "relationshipType",
        enumeration("RelationshipType", RelationshipType.class, RelationshipType.VALUES), false);
    attribute(relationship, "existenceOptional", ecore.getEBoolean(), false);

    attribute(relationshipEnd, "cardinality", enumeration("CardinalityType", CardinalityType.class, CardinalityType.VALUES), false);
    reference(relationshipEnd, "entity", entity, false, false);
    reference(relationshipEnd, "key", key, false, false);
    attribute(relationshipEnd, "verbPhrase", string, false);
    EDataType riAction = enumeration("RIActionType", RIActionType.class, RIActionType.VALUES);
    attribute(relationshipEnd, "deleteAction", riAction, false);
    attribute(relationshipEnd, "insertAction", riAction, false);
    attribute(relationshipEnd, "updateAction", riAction, false);

    reference(generalization, "supertype", entity, false, false);
    opposites(reference(generalization, "subtype", entity, false, false),
        reference(entity, "generalizations", generalization, false, true));
    opposites(reference(generalization, "foreignKey", foreignKey, false, false),
        reference(foreignKey, "generalization", generalization, false, false));

    attribute(entityConstraint, "expression", string, false);
    attribute(entityConstraint, "languageType", enumeration("LanguageType", LanguageType.class, LanguageType.VALUES), false);

    domain = eclass("Domain", Domain.class, null, packageContent);
    domainConstraint = eclass("DomainConstraint", DomainConstraint.class, null, sqlObject);
    reference(domain, "constraints", domainConstraint, true, true);
    atomicDomain = eclass("AtomicDomain", AtomicDomain.class, AtomicDomainImpl::new, domain);
    attribute(atomicDomain, "baseType", string, false);
    listDomain = eclass("ListDomain", ListDomain.class, ListDomainImpl::new, domain);
    attribute(listDomain, "itemType", string, false);
    unionDomain = eclass("UnionDomain", UnionDomain.class, UnionDomainImpl::new, domain);
    attribute(unionDomain, "memberTypes", string, true);

    lengthConstraint = numberConstraint("LengthConstraint", LengthConstraint.class, LengthConstraintImpl::new);
    totalDigitsConstraint = numberConstraint("TotalDigitsConstraint", TotalDigitsConstraint.class, TotalDigitsConstraintImpl::new);
    fractionDigitConstraint = numberConstraint("FractionDigitConstraint", FractionDigitConstraint.class,
        FractionDigitConstraintImpl::new);
    maximumLengthConstraint = numberConstraint("MaximumLengthConstraint", MaximumLengthConstraint.class,
        MaximumLengthConstraintImpl::new);
    minimumLengthConstraint = numberConstraint("MinimumLengthConstraint", MinimumLengthConstraint.class,
        MinimumLengthConstraintImpl::new);

    valueObject = eclass("ValueObject", ValueObject.class, null);
    longValueObject = eclass("LongValueObject", LongValueObject.class, LongValueObjectImpl::new, valueObject);
    attribute(longValueObject, "value", ecore.getELongObject(), false);
    doubleValueObject = eclass("DoubleValueObject", DoubleValueObject.class, DoubleValueObjectImpl::new, valueObject);
    attribute(doubleValueObject, "value", ecore.getEDoubleObject(), false);
    dateValueObject = eclass("DateValueObject", DateValueObject.class, DateValueObjectImpl::new, valueObject);
    attribute(dateValueObject, "value", ecore.getEDate(), false);

    maximumInclusiveConstraint = boundConstraint("MaximumInclusiveConstraint", MaximumInclusiveConstraint.class,
        MaximumInclusiveConstraintImpl::new);
    maximumExclusiveConstraint = boundConstraint("MaximumExclusiveConstraint", MaximumExclusiveConstraint.class,
        MaximumExclusiveConstraintImpl::new);
    mininumInclusiveConstraint = boundConstraint("MininumInclusiveConstraint", MininumInclusiveConstraint.class,
        MininumInclusiveConstraintImpl::new);
    minimumExclusiveConstraint = boundConstraint("MinimumExclusiveConstraint", MinimumExclusiveConstraint.class,
        MinimumExclusiveConstraintImpl::new);

    value = eclass("Value", Value.class, ValueImpl::new, sqlObject);
    enumerationConstraint = eclass("EnumerationConstraint", EnumerationConstraint.class, EnumerationConstraintImpl::new,
        domainConstraint);
    reference(enumerationConstraint, "value", value, true, true);
    patternConstraint = eclass("PatternConstraint", PatternConstraint.class, PatternConstraintImpl::new, domainConstraint);
  }

  private EClass numberConstraint(String name, Class<?> instanceClass, java.util.function.Supplier<org.eclipse.emf.ecore.EObject> creator) {
    EClass eClass = eclass(name, instanceClass, creator, domainConstraint);
    attribute(eClass, "value", EcorePackage.eINSTANCE.getEInt(), false);
    return eClass;
  }

  private EClass boundConstraint(String name, Class<?> instanceClass, java.util.function.Supplier<org.eclipse.emf.ecore.EObject> creator) {
    EClass eClass = eclass(name, instanceClass, creator, domainConstraint);
    reference(eClass, "value", valueObject, true, false);
    return eClass;
  }

  static class Factory extends StubFactory implements LogicalDataModelFactory {
    private LogicalDataModelPackageImpl p() {
      return (LogicalDataModelPackageImpl)getEPackage();
    }

    public Package createPackage() { return (Package)create(p().packageClass); }
    public Entity createEntity() { return (Entity)create(p().entity); }
    public Attribute createAttribute() { return (Attribute)create(p().attribute); }
    public PrimaryKey createPrimaryKey() { return (PrimaryKey)create(p().primaryKey); }
    public AlternateKey createAlternateKey() { return (AlternateKey)create(p().alternateKey); }
    public ForeignKey createForeignKey() { return (ForeignKey)create(p().foreignKey); }
    public InversionEntry createInversionEntry() { return (InversionEntry)create(p().inversionEntry); }
    public Relationship createRelationship() { return (Relationship)create(p().relationship); }
    public RelationshipEnd createRelationshipEnd() { return (RelationshipEnd)create(p().relationshipEnd); }
    public Generalization createGeneralization() { return (Generalization)create(p().generalization); }
    public AtomicDomain createAtomicDomain() { return (AtomicDomain)create(p().atomicDomain); }
    public LengthConstraint createLengthConstraint() { return (LengthConstraint)create(p().lengthConstraint); }
    public TotalDigitsConstraint createTotalDigitsConstraint() { return (TotalDigitsConstraint)create(p().totalDigitsConstraint); }
    public FractionDigitConstraint createFractionDigitConstraint() { return (FractionDigitConstraint)create(p().fractionDigitConstraint); }
    public MaximumInclusiveConstraint createMaximumInclusiveConstraint() {
      return (MaximumInclusiveConstraint)create(p().maximumInclusiveConstraint);
    }
    public MininumInclusiveConstraint createMininumInclusiveConstraint() {
      return (MininumInclusiveConstraint)create(p().mininumInclusiveConstraint);
    }
    public EnumerationConstraint createEnumerationConstraint() { return (EnumerationConstraint)create(p().enumerationConstraint); }
    public Value createValue() { return (Value)create(p().value); }
    public LongValueObject createLongValueObject() { return (LongValueObject)create(p().longValueObject); }
    public DoubleValueObject createDoubleValueObject() { return (DoubleValueObject)create(p().doubleValueObject); }
    public DateValueObject createDateValueObject() { return (DateValueObject)create(p().dateValueObject); }
    public EntityConstraint createEntityConstraint() { return (EntityConstraint)create(p().entityConstraint); }
  }
}
