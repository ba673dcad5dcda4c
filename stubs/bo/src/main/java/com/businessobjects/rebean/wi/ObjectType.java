// Stand-in for ObjectType of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class ObjectType {
    public static final ObjectType DATE = new ObjectType("DATE");
    public static final ObjectType NUMERIC = new ObjectType("NUMERIC");
    public static final ObjectType TEXT = new ObjectType("TEXT");

    private final String name;

    protected ObjectType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
