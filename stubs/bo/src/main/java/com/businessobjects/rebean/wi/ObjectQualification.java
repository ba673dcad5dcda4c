// Stand-in for ObjectQualification of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class ObjectQualification {
    public static final ObjectQualification CLASS = new ObjectQualification("CLASS");
    public static final ObjectQualification DIMENSION = new ObjectQualification("DIMENSION");
    public static final ObjectQualification MEASURE = new ObjectQualification("MEASURE");
    public static final ObjectQualification DETAIL = new ObjectQualification("DETAIL");
    public static final ObjectQualification PRE_CONDITION = new ObjectQualification("PRE_CONDITION");

    private final String name;

    protected ObjectQualification(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
