// Stand-in for FieldKind of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** Constant objects, compared with ==. */
public class FieldKind {
    public static final FieldKind DBField = new FieldKind("DBField");
    public static final FieldKind formulaField = new FieldKind("formulaField");
    public static final FieldKind groupNameField = new FieldKind("groupNameField");
    public static final FieldKind parameterField = new FieldKind("parameterField");
    public static final FieldKind runningTotalField = new FieldKind("runningTotalField");
    public static final FieldKind specialField = new FieldKind("specialField");
    public static final FieldKind summaryField = new FieldKind("summaryField");

    private final String name;

    protected FieldKind(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
