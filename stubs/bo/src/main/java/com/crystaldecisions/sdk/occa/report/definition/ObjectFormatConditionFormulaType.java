// Stand-in for ObjectFormatConditionFormulaType of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

/** Constant objects, compared with ==. */
public class ObjectFormatConditionFormulaType {
    public static final ObjectFormatConditionFormulaType hyperlink = new ObjectFormatConditionFormulaType("hyperlink");
    public static final ObjectFormatConditionFormulaType toolTipText = new ObjectFormatConditionFormulaType("toolTipText");

    private final String name;

    protected ObjectFormatConditionFormulaType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
