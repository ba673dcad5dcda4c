/*
 * Stands in for the implementation classes of IBM's com.ibm.db.models.logical package (EntityImpl,
 * AttributeImpl, ...): each is a DTP SQL object of its stand-in class, and keeps the features that
 * class adds (see LogicalDataModelPackageImpl).
 */
package com.ibm.db.models.logical.impl;

import com.ibm.db.models.logical.AlternateKey;
import com.ibm.db.models.logical.AtomicDomain;
import com.ibm.db.models.logical.Attribute;
import com.ibm.db.models.logical.CardinalityType;
import com.ibm.db.models.logical.DateValueObject;
import com.ibm.db.models.logical.DoubleValueObject;
import com.ibm.db.models.logical.Entity;
import com.ibm.db.models.logical.EntityConstraint;
import com.ibm.db.models.logical.EnumerationConstraint;
import com.ibm.db.models.logical.ForeignKey;
import com.ibm.db.models.logical.FractionDigitConstraint;
import com.ibm.db.models.logical.Generalization;
import com.ibm.db.models.logical.InversionEntry;
import com.ibm.db.models.logical.InversionEntryPhysicalOption;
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
import com.ibm.db.models.logical.Package;
import com.ibm.db.models.logical.PatternConstraint;
import com.ibm.db.models.logical.PrimaryKey;
import com.ibm.db.models.logical.RIActionType;
import com.ibm.db.models.logical.Relationship;
import com.ibm.db.models.logical.RelationshipEnd;
import com.ibm.db.models.logical.RelationshipType;
import com.ibm.db.models.logical.TotalDigitsConstraint;
import com.ibm.db.models.logical.UnionDomain;
import com.ibm.db.models.logical.Value;
import com.ibm.db.models.logical.ValueObject;

import java.util.Date;

import org.eclipse.datatools.modelbase.sql.schema.impl.SQLObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import stubs.ibm.emf.StubPackage;

/**
 * Each feature is read and written by name through the object's EClass with EMF's reflective eGet
 * and eSet, rather than through the fields a generated EMF implementation class keeps.
 */
public final class LogicalObjects {

  private LogicalObjects() {
  }

  /** A logical model object: a DTP SQL object whose class is a stand-in one. */
  public abstract static class LogicalObject extends SQLObjectImpl {
    protected LogicalObject(EClass eClass) { eSetClass(eClass); }
    protected Object get(String feature) { return StubPackage.get(this, feature); }
    protected void set(String feature, Object value) { StubPackage.set(this, feature, value); }
    protected EList list(String feature) { return StubPackage.list(this, feature); }
    protected int getInt(String feature) { return ((Integer)get(feature)).intValue(); }
    protected boolean getBoolean(String feature) { return ((Boolean)get(feature)).booleanValue(); }
  }

  private static LogicalDataModelPackageImpl p() {
    return LogicalDataModelPackageImpl.init();
  }

  public static class PackageImpl extends LogicalObject implements Package {
    PackageImpl() { super(p().packageClass); }
    public EList getChildren() { return list("children"); }
    public EList getContents() { return list("contents"); }
  }

  public static class EntityImpl extends LogicalObject implements Entity {
    EntityImpl() { super(p().entity); }
    public Package getPackage() { return (Package)get("package"); }
    public EList getAttributes() { return list("attributes"); }
    public EList getKeys() { return list("keys"); }
    public EList getRelationships() { return list("relationships"); }
    public EList getGeneralizations() { return list("generalizations"); }
    public EList getConstraints() { return list("constraints"); }
    public Attribute getDefiningAttribute() { return (Attribute)get("definingAttribute"); }
    public void setDefiningAttribute(Attribute value) { set("definingAttribute", value); }
    public void setAbbreviation(String value) { set("abbreviation", value); }
  }

  public static class AttributeImpl extends LogicalObject implements Attribute {
    AttributeImpl() { super(p().attribute); }
    public String getDataType() { return (String)get("dataType"); }
    public void setDataType(String value) { set("dataType", value); }
    public String getDefaultValue() { return (String)get("defaultValue"); }
    public void setDefaultValue(String value) { set("defaultValue", value); }
    public boolean isRequired() { return getBoolean("required"); }
    public void setRequired(boolean value) { set("required", Boolean.valueOf(value)); }
    public Entity getEntity() { return (Entity)get("entity"); }
    public void setAbbreviation(String value) { set("abbreviation", value); }
  }

  public static class KeyImpl extends LogicalObject implements Key {
    KeyImpl(EClass eClass) { super(eClass); }
    public EList getAttributes() { return list("attributes"); }
  }

  public static class AlternateKeyImpl extends KeyImpl implements AlternateKey {
    AlternateKeyImpl(EClass eClass) { super(eClass); }
  }

  public static class PrimaryKeyImpl extends AlternateKeyImpl implements PrimaryKey {
    PrimaryKeyImpl() { super(p().primaryKey); }
  }

  public static class ForeignKeyImpl extends KeyImpl implements ForeignKey {
    ForeignKeyImpl() { super(p().foreignKey); }
    public void setGeneralization(Generalization value) { set("generalization", value); }
  }

  public static class InversionEntryImpl extends KeyImpl implements InversionEntry {
    InversionEntryImpl() { super(p().inversionEntry); }
    public void setPhysicalOption(InversionEntryPhysicalOption value) { set("physicalOption", value); }
  }

  public static class RelationshipImpl extends LogicalObject implements Relationship {
    RelationshipImpl() { super(p().relationship); }
    public EList getRelationshipEnds() { return list("relationshipEnds"); }
    public RelationshipEnd getParentEnd() { return end(0); }
    public RelationshipEnd getChildEnd() { return end(1); }
    private RelationshipEnd end(int i) {
      EList ends = getRelationshipEnds();
      return i < ends.size() ? (RelationshipEnd)ends.get(i) : null;
    }
    public RelationshipType getRelationshipType() { return (RelationshipType)get("relationshipType"); }
    public void setRelationshipType(RelationshipType value) { set("relationshipType", value); }
    public void setExistenceOptional(boolean value) { set("existenceOptional", Boolean.valueOf(value)); }
    public void setOwningEntity(Entity value) { set("owningEntity", value); }
  }

  public static class RelationshipEndImpl extends LogicalObject implements RelationshipEnd {
    RelationshipEndImpl() { super(p().relationshipEnd); }
    public CardinalityType getCardinality() { return (CardinalityType)get("cardinality"); }
    public void setCardinality(CardinalityType value) { set("cardinality", value); }
    public Entity getEntity() { return (Entity)get("entity"); }
    public void setEntity(Entity value) { set("entity", value); }
    public Key getKey() { return (Key)get("key"); }
    public void setKey(Key value) { set("key", value); }
    public String getVerbPhrase() { return (String)get("verbPhrase"); }
    public void setVerbPhrase(String value) { set("verbPhrase", value); }
    public void setDeleteAction(RIActionType value) { set("deleteAction", value); }
    public void setInsertAction(RIActionType value) { set("insertAction", value); }
    public void setUpdateAction(RIActionType value) { set("updateAction", value); }
  }

  public static class GeneralizationImpl extends LogicalObject implements Generalization {
    GeneralizationImpl() { super(p().generalization); }
    public Entity getSupertype() { return (Entity)get("supertype"); }
    public void setSupertype(Entity value) { set("supertype", value); }
    public Entity getSubtype() { return (Entity)get("subtype"); }
    public void setSubtype(Entity value) { set("subtype", value); }
    public ForeignKey getForeignKey() { return (ForeignKey)get("foreignKey"); }
  }

  public abstract static class DomainImpl extends LogicalObject {
    DomainImpl(EClass eClass) { super(eClass); }
    public Package getPackage() { return (Package)get("package"); }
    public EList getConstraints() { return list("constraints"); }
  }

  public static class AtomicDomainImpl extends DomainImpl implements AtomicDomain {
    AtomicDomainImpl() { super(p().atomicDomain); }
    public String getBaseType() { return (String)get("baseType"); }
    public void setBaseType(String value) { set("baseType", value); }
  }

  public static class ListDomainImpl extends DomainImpl implements ListDomain {
    ListDomainImpl() { super(p().listDomain); }
    public String getItemType() { return (String)get("itemType"); }
  }

  public static class UnionDomainImpl extends DomainImpl implements UnionDomain {
    UnionDomainImpl() { super(p().unionDomain); }
    public EList getMemberTypes() { return list("memberTypes"); }
  }

  /** The base of the constraints whose value is a number. */
  public abstract static class NumberConstraintImpl extends LogicalObject {
    NumberConstraintImpl(EClass eClass) { super(eClass); }
    public int getValue() { return getInt("value"); }
    public void setValue(int value) { set("value", Integer.valueOf(value)); }
  }

  public static class LengthConstraintImpl extends NumberConstraintImpl implements LengthConstraint {
    LengthConstraintImpl() { super(p().lengthConstraint); }
  }

  public static class TotalDigitsConstraintImpl extends NumberConstraintImpl implements TotalDigitsConstraint {
    TotalDigitsConstraintImpl() { super(p().totalDigitsConstraint); }
  }

  public static class FractionDigitConstraintImpl extends NumberConstraintImpl implements FractionDigitConstraint {
    FractionDigitConstraintImpl() { super(p().fractionDigitConstraint); }
  }

  public static class MaximumLengthConstraintImpl extends NumberConstraintImpl implements MaximumLengthConstraint {
    MaximumLengthConstraintImpl() { super(p().maximumLengthConstraint); }
  }

  public static class MinimumLengthConstraintImpl extends NumberConstraintImpl implements MinimumLengthConstraint {
    MinimumLengthConstraintImpl() { super(p().minimumLengthConstraint); }
  }

  /** The base of the constraints whose value is a bound value object. */
  public abstract static class BoundConstraintImpl extends LogicalObject {
    BoundConstraintImpl(EClass eClass) { super(eClass); }
    public ValueObject getValue() { return (ValueObject)get("value"); }
    public void setValue(ValueObject value) { set("value", value); }
  }

  public static class MaximumInclusiveConstraintImpl extends BoundConstraintImpl implements MaximumInclusiveConstraint {
    MaximumInclusiveConstraintImpl() { super(p().maximumInclusiveConstraint); }
  }

  public static class MaximumExclusiveConstraintImpl extends BoundConstraintImpl implements MaximumExclusiveConstraint {
    MaximumExclusiveConstraintImpl() { super(p().maximumExclusiveConstraint); }
  }

  public static class MininumInclusiveConstraintImpl extends BoundConstraintImpl implements MininumInclusiveConstraint {
    MininumInclusiveConstraintImpl() { super(p().mininumInclusiveConstraint); }
  }

  public static class MinimumExclusiveConstraintImpl extends BoundConstraintImpl implements MinimumExclusiveConstraint {
    MinimumExclusiveConstraintImpl() { super(p().minimumExclusiveConstraint); }
  }

  public static class EnumerationConstraintImpl extends LogicalObject implements EnumerationConstraint {
    EnumerationConstraintImpl() { super(p().enumerationConstraint); }
    public EList getValue() { return list("value"); }
  }

  public static class PatternConstraintImpl extends LogicalObject implements PatternConstraint {
    PatternConstraintImpl() { super(p().patternConstraint); }
  }

  public static class ValueImpl extends LogicalObject implements Value {
    ValueImpl() { super(p().value); }
  }

  public static class EntityConstraintImpl extends LogicalObject implements EntityConstraint {
    EntityConstraintImpl() { super(p().entityConstraint); }
    public String getExpression() { return (String)get("expression"); }
    public void setExpression(String value) { set("expression", value); }
    public LanguageType getLanguageType() { return (LanguageType)get("languageType"); }
    public void setLanguageType(LanguageType value) { set("languageType", value); }
    public void setEntity(Entity value) { set("entity", value); }
  }

  /** The base of the bound values: plain EMF objects of a value object class. */
  public abstract static class ValueObjectImpl extends EObjectImpl implements ValueObject {
    ValueObjectImpl(EClass eClass) { eSetClass(eClass); }
    protected Object get() { return StubPackage.get(this, "value"); }
    protected void set(Object value) { StubPackage.set(this, "value", value); }
  }

  public static class LongValueObjectImpl extends ValueObjectImpl implements LongValueObject {
    LongValueObjectImpl() { super(p().longValueObject); }
    public Long getValue() { return (Long)get(); }
    public void setValue(Long value) { set(value); }
  }

  public static class DoubleValueObjectImpl extends ValueObjectImpl implements DoubleValueObject {
    DoubleValueObjectImpl() { super(p().doubleValueObject); }
    public Double getValue() { return (Double)get(); }
    public void setValue(Double value) { set(value); }
  }

  public static class DateValueObjectImpl extends ValueObjectImpl implements DateValueObject {
    DateValueObjectImpl() { super(p().dateValueObject); }
    public Date getValue() { return (Date)get(); }
    public void setValue(Date value) { set(value); }
  }
}
