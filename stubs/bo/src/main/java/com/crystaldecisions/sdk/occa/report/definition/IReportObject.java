// Stand-in for IReportObject of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;

public interface IReportObject {
    IObjectFormat getFormat();
    ReportObjectKind getKind();
    String getName();
}
