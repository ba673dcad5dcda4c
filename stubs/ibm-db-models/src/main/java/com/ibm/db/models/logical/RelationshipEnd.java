/* Stands in for IBM's com.ibm.db.models.logical.RelationshipEnd: an end of a relationship. */
package com.ibm.db.models.logical;

public interface RelationshipEnd extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  CardinalityType getCardinality();
  void setCardinality(CardinalityType value);
  Entity getEntity();
  void setEntity(Entity value);
  Key getKey();
  void setKey(Key value);
  String getVerbPhrase();
  void setVerbPhrase(String value);
  /**
   * Unlike IBM's generated interface, these three actions have setters here but no getters.
   */
  void setDeleteAction(RIActionType value);
  void setInsertAction(RIActionType value);
  void setUpdateAction(RIActionType value);
}
