// Stand-in for Fields of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** An ordered list of IFields. */
public class Fields extends java.util.ArrayList {
    public IField getField(int index) {
        return (IField) get(index);
    }
}
