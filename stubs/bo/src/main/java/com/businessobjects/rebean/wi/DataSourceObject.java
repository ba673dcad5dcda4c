// Stand-in for DataSourceObject of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

public interface DataSourceObject {
    DataSourceObject getChildAt(int index);
    int getChildCount();
    String getDescription();
    String getID();
    String getName();
    ObjectQualification getQualification();
    ObjectType getType();
    boolean hasLOV();
}
