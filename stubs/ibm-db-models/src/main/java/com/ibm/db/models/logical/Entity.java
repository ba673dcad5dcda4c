/* Stands in for IBM's com.ibm.db.models.logical.Entity: an entity of a logical data model. */
package com.ibm.db.models.logical;

public interface Entity extends PackageContent {
  org.eclipse.emf.common.util.EList getAttributes();
  org.eclipse.emf.common.util.EList getKeys();
  org.eclipse.emf.common.util.EList getRelationships();
  org.eclipse.emf.common.util.EList getGeneralizations();
  org.eclipse.emf.common.util.EList getConstraints();
  Attribute getDefiningAttribute();
  void setDefiningAttribute(Attribute value);
  void setAbbreviation(String value);
}
