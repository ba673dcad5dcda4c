// Stand-in for TableLinks of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** An ordered list of ITableLinks. */
public class TableLinks extends java.util.ArrayList {
    public ITableLink getTableLink(int index) {
        return (ITableLink) get(index);
    }
}
