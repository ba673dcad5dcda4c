// Stand-in for AreaSectionKind of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

/** Constant objects, compared with ==. */
public class AreaSectionKind {
    public static final AreaSectionKind detail = new AreaSectionKind("detail");
    public static final AreaSectionKind groupFooter = new AreaSectionKind("groupFooter");
    public static final AreaSectionKind groupHeader = new AreaSectionKind("groupHeader");
    public static final AreaSectionKind invalid = new AreaSectionKind("invalid");
    public static final AreaSectionKind pageFooter = new AreaSectionKind("pageFooter");
    public static final AreaSectionKind pageHeader = new AreaSectionKind("pageHeader");
    public static final AreaSectionKind reportFooter = new AreaSectionKind("reportFooter");
    public static final AreaSectionKind reportHeader = new AreaSectionKind("reportHeader");
    public static final AreaSectionKind wholeReport = new AreaSectionKind("wholeReport");

    private final String name;

    protected AreaSectionKind(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
