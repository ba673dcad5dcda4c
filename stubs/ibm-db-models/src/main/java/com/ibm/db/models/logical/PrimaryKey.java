/* Stands in for IBM's com.ibm.db.models.logical.PrimaryKey: the primary key of an entity. */
package com.ibm.db.models.logical;

public interface PrimaryKey extends AlternateKey {
}
