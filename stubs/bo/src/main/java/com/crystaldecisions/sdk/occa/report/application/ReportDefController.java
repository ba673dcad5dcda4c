// Stand-in for ReportDefController of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.definition.IReportDefinition;

public class ReportDefController {
    private final IReportDefinition reportDefinition;

    public ReportDefController(IReportDefinition reportDefinition) {
        this.reportDefinition = reportDefinition;
    }

    public IReportDefinition getReportDefinition() {
        return reportDefinition;
    }
}
