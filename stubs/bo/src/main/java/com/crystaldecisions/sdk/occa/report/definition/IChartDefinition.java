// Stand-in for IChartDefinition of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.sdk.occa.report.data.Fields;

public interface IChartDefinition {
    Fields getConditionFields();
    Fields getDataFields();
}
