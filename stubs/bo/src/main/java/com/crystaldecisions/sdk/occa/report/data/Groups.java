// Stand-in for Groups of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** An ordered list of IGroups. */
public class Groups extends java.util.ArrayList {
    public IGroup getGroup(int index) {
        return (IGroup) get(index);
    }
}
