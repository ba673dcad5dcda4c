// Stand-in for DataDefController of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.Fields;
import com.crystaldecisions.sdk.occa.report.data.IDataDefinition;
import com.crystaldecisions.sdk.occa.report.data.IField;

public class DataDefController {
    private final IDataDefinition dataDefinition;
    private final Fields allFields;
    private final FilterController groupFilter, recordFilter, savedDataFilter, viewTimeFilter;

    /** allFields: every field of the report (database, formula, parameter, summary, special...) for lookups. */
    public DataDefController(IDataDefinition dataDefinition, Fields allFields, FilterController groupFilter,
                             FilterController recordFilter, FilterController savedDataFilter, FilterController viewTimeFilter) {
        this.dataDefinition = dataDefinition;
        this.allFields = allFields;
        this.groupFilter = groupFilter;
        this.recordFilter = recordFilter;
        this.savedDataFilter = savedDataFilter;
        this.viewTimeFilter = viewTimeFilter;
    }

    /** The field written as formulaForm ("{Orders.Amount}", "{@Margin}", ...), or null. */
    public IField findFieldByFormulaForm(String formulaForm) {
        for (int i = 0; i < allFields.size(); i++) {
            if (allFields.getField(i).getFormulaForm().equals(formulaForm)) {
                return allFields.getField(i);
            }
        }
        return null;
    }

    public IDataDefinition getDataDefinition() {
        return dataDefinition;
    }

    public FilterController getGroupFilterController() {
        return groupFilter;
    }

    public FilterController getRecordFilterController() {
        return recordFilter;
    }

    public FilterController getSavedDataFilterController() {
        return savedDataFilter;
    }

    public FilterController getViewTimeFilterController() {
        return viewTimeFilter;
    }
}
