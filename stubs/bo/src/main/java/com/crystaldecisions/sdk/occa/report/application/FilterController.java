// Stand-in for FilterController of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

/** One selection formula of a report (group, record, saved data or view time). */
public class FilterController {
    private final String formulaText;

    public FilterController(String formulaText) {
        this.formulaText = formulaText;
    }

    public String getFormulaText() {
        return formulaText;
    }
}
