// Stand-in for Tables of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** An ordered list of ITables. */
public class Tables extends java.util.ArrayList {
    public ITable getTable(int index) {
        return (ITable) get(index);
    }
}
