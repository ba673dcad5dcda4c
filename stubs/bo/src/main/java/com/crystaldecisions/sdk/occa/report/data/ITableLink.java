// Stand-in for ITableLink of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.sdk.occa.report.lib.IStrings;

public interface ITableLink {
    TableJoinType getJoinType();
    IStrings getSourceFieldNames();
    String getSourceTableAlias();
    IStrings getTargetFieldNames();
    String getTargetTableAlias();
}
