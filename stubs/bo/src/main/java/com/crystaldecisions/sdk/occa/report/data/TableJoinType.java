// Stand-in for TableJoinType of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** Constant objects, compared with ==. */
public class TableJoinType {
    public static final TableJoinType advance = new TableJoinType("advance");
    public static final TableJoinType equalJoin = new TableJoinType("equalJoin");
    public static final TableJoinType greaterOrEqualJoin = new TableJoinType("greaterOrEqualJoin");
    public static final TableJoinType greaterThanJoin = new TableJoinType("greaterThanJoin");
    public static final TableJoinType leftOuterJoin = new TableJoinType("leftOuterJoin");
    public static final TableJoinType lessOrEqualJoin = new TableJoinType("lessOrEqualJoin");
    public static final TableJoinType lessThanJoin = new TableJoinType("lessThanJoin");
    public static final TableJoinType notEqualJoin = new TableJoinType("notEqualJoin");
    public static final TableJoinType outerJoin = new TableJoinType("outerJoin");
    public static final TableJoinType rightOuterJoin = new TableJoinType("rightOuterJoin");

    private final String name;

    protected TableJoinType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
