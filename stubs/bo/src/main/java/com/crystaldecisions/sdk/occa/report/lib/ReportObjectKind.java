// Stand-in for ReportObjectKind of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.lib;

/** Constant objects, compared with ==. */
public class ReportObjectKind {
    public static final ReportObjectKind blobField = new ReportObjectKind("blobField");
    public static final ReportObjectKind box = new ReportObjectKind("box");
    public static final ReportObjectKind chart = new ReportObjectKind("chart");
    public static final ReportObjectKind crosstab = new ReportObjectKind("crosstab");
    public static final ReportObjectKind field = new ReportObjectKind("field");
    public static final ReportObjectKind fieldHeading = new ReportObjectKind("fieldHeading");
    public static final ReportObjectKind invalid = new ReportObjectKind("invalid");
    public static final ReportObjectKind line = new ReportObjectKind("line");
    public static final ReportObjectKind map = new ReportObjectKind("map");
    public static final ReportObjectKind olapGrid = new ReportObjectKind("olapGrid");
    public static final ReportObjectKind picture = new ReportObjectKind("picture");
    public static final ReportObjectKind subreport = new ReportObjectKind("subreport");
    public static final ReportObjectKind text = new ReportObjectKind("text");

    private final String name;

    protected ReportObjectKind(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
