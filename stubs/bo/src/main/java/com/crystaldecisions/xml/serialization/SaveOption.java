// Stand-in for SaveOption of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.xml.serialization;

/** Options of an XMLWriter. */
public class SaveOption {
    boolean skipWritingIdenticalObject;

    public void setSkipWritingIdenticalObject(boolean skip) {
        skipWritingIdenticalObject = skip;
    }
}
