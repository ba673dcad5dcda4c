// Stand-in for FormulaSyntax of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** Constant objects, compared with ==. */
public class FormulaSyntax {
    public static final FormulaSyntax SQL = new FormulaSyntax("SQL");
    public static final FormulaSyntax basic = new FormulaSyntax("basic");
    public static final FormulaSyntax crystal = new FormulaSyntax("crystal");

    private final String name;

    protected FormulaSyntax(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
