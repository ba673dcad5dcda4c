// Stand-in for VZoneType of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class VZoneType {
    public static final VZoneType TOP = new VZoneType("TOP");
    public static final VZoneType BODY = new VZoneType("BODY");
    public static final VZoneType BOTTOM = new VZoneType("BOTTOM");

    private final String name;

    protected VZoneType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
