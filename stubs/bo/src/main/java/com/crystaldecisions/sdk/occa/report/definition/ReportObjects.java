// Stand-in for ReportObjects of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

/** An ordered list of IReportObjects. */
public class ReportObjects extends java.util.ArrayList {
    public IReportObject getReportObject(int index) {
        return (IReportObject) get(index);
    }
}
