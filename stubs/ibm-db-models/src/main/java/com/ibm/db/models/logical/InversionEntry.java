/* Stands in for IBM's com.ibm.db.models.logical.InversionEntry: a non-unique key of an entity. */
package com.ibm.db.models.logical;

public interface InversionEntry extends Key {
  void setPhysicalOption(InversionEntryPhysicalOption value);
}
