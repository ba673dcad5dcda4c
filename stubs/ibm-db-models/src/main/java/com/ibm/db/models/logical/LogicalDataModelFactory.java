/* Stands in for IBM's com.ibm.db.models.logical.LogicalDataModelFactory: creates the logical data model objects. */
package com.ibm.db.models.logical;

import com.ibm.db.models.logical.impl.LogicalDataModelPackageImpl;

public interface LogicalDataModelFactory {
  LogicalDataModelFactory eINSTANCE = (LogicalDataModelFactory)LogicalDataModelPackageImpl.init().getEFactoryInstance();

  Package createPackage();
  Entity createEntity();
  Attribute createAttribute();
  PrimaryKey createPrimaryKey();
  AlternateKey createAlternateKey();
  ForeignKey createForeignKey();
  InversionEntry createInversionEntry();
  Relationship createRelationship();
  RelationshipEnd createRelationshipEnd();
  Generalization createGeneralization();
  AtomicDomain createAtomicDomain();
  LengthConstraint createLengthConstraint();
  TotalDigitsConstraint createTotalDigitsConstraint();
  FractionDigitConstraint createFractionDigitConstraint();
  MaximumInclusiveConstraint createMaximumInclusiveConstraint();
  MininumInclusiveConstraint createMininumInclusiveConstraint();
  EnumerationConstraint createEnumerationConstraint();
  Value createValue();
  LongValueObject createLongValueObject();
  DoubleValueObject createDoubleValueObject();
  DateValueObject createDateValueObject();
  EntityConstraint createEntityConstraint();
}
