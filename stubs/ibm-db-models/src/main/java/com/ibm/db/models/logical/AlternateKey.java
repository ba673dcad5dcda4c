/* Stands in for IBM's com.ibm.db.models.logical.AlternateKey: a unique key of an entity. */
package com.ibm.db.models.logical;

public interface AlternateKey extends Key {
}
