// Stand-in for ObjectFormatConditionFormulas of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

/** The condition formulas of an object format, by formula type. */
public class ObjectFormatConditionFormulas extends java.util.HashMap {
    public IConditionFormula getFormula(ObjectFormatConditionFormulaType type) {
        return (IConditionFormula) get(type);
    }
}
