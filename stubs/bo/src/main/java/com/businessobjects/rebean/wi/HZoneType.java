// Stand-in for HZoneType of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class HZoneType {
    public static final HZoneType LEFT = new HZoneType("LEFT");
    public static final HZoneType BODY = new HZoneType("BODY");
    public static final HZoneType RIGHT = new HZoneType("RIGHT");

    private final String name;

    protected HZoneType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
