// Stand-in for IBlobFieldObject of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IBlobFieldObject extends IReportObject {
    String getDataSourceName();
}
