/* Stands in for IBM's com.ibm.db.models.logical.ForeignKey: a foreign key of an entity. */
package com.ibm.db.models.logical;

public interface ForeignKey extends Key {
  void setGeneralization(Generalization value);
}
