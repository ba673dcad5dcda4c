// Stand-in for Areas of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

/** An ordered list of IAreas. */
public class Areas extends java.util.ArrayList {
    public IArea getArea(int index) {
        return (IArea) get(index);
    }
}
