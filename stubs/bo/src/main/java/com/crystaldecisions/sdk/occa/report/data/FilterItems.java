// Stand-in for FilterItems of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** An ordered list of IFilterItems. */
public class FilterItems extends java.util.ArrayList {
    public IFilterItem getFilterItem(int index) {
        return (IFilterItem) get(index);
    }
}
