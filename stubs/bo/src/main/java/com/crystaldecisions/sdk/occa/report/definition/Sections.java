// Stand-in for Sections of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

/** An ordered list of ISections. */
public class Sections extends java.util.ArrayList {
    public ISection getSection(int index) {
        return (ISection) get(index);
    }
}
