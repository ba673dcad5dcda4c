// Stand-in for ConnectionInfoKind of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** Constant objects, compared with ==. */
public class ConnectionInfoKind {
    public static final ConnectionInfoKind CRQE = new ConnectionInfoKind("CRQE");
    public static final ConnectionInfoKind DBFile = new ConnectionInfoKind("DBFile");
    public static final ConnectionInfoKind OLAP = new ConnectionInfoKind("OLAP");
    public static final ConnectionInfoKind SQL = new ConnectionInfoKind("SQL");
    public static final ConnectionInfoKind metaData = new ConnectionInfoKind("metaData");
    public static final ConnectionInfoKind query = new ConnectionInfoKind("query");
    public static final ConnectionInfoKind unknown = new ConnectionInfoKind("unknown");

    private final String name;

    protected ConnectionInfoKind(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
