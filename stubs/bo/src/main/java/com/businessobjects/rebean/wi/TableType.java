// Stand-in for TableType of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class TableType extends BlockType {
    public static final TableType VTABLE = new TableType("VTABLE");
    public static final TableType HTABLE = new TableType("HTABLE");
    public static final TableType XTABLE = new TableType("XTABLE");
    public static final TableType FORM = new TableType("FORM");

    protected TableType(String name) {
        super(name);
    }
}
