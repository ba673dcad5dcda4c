/* Stands in for IBM's com.ibm.db.models.logical.Relationship: a relationship between two entities, its ends kept parent first. */
package com.ibm.db.models.logical;

public interface Relationship extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  org.eclipse.emf.common.util.EList getRelationshipEnds();
  RelationshipEnd getParentEnd();
  RelationshipEnd getChildEnd();
  RelationshipType getRelationshipType();
  void setRelationshipType(RelationshipType value);
  void setExistenceOptional(boolean value);
  void setOwningEntity(Entity value);
}
