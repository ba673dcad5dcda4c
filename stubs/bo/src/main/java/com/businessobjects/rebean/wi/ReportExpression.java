// Stand-in for ReportExpression of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

public interface ReportExpression {
    String getID();
    String getName();
    ObjectQualification getQualification();
    ObjectType getType();
}
