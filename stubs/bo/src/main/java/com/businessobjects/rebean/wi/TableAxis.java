// Stand-in for TableAxis of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class TableAxis {
    public static final TableAxis HORIZONTAL = new TableAxis("HORIZONTAL");
    public static final TableAxis VERTICAL = new TableAxis("VERTICAL");
    public static final TableAxis CONTENT = new TableAxis("CONTENT");

    private final String name;

    protected TableAxis(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
