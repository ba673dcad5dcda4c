// Stand-in for FieldValueType of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

/** Constant objects, compared with ==. */
public class FieldValueType {
    public static final FieldValueType bitmapField = new FieldValueType("bitmapField");
    public static final FieldValueType blobField = new FieldValueType("blobField");
    public static final FieldValueType booleanField = new FieldValueType("booleanField");
    public static final FieldValueType chartField = new FieldValueType("chartField");
    public static final FieldValueType currencyField = new FieldValueType("currencyField");
    public static final FieldValueType dateField = new FieldValueType("dateField");
    public static final FieldValueType dateTimeField = new FieldValueType("dateTimeField");
    public static final FieldValueType iconField = new FieldValueType("iconField");
    public static final FieldValueType int16sField = new FieldValueType("int16sField");
    public static final FieldValueType int16uField = new FieldValueType("int16uField");
    public static final FieldValueType int32sField = new FieldValueType("int32sField");
    public static final FieldValueType int32uField = new FieldValueType("int32uField");
    public static final FieldValueType int8sField = new FieldValueType("int8sField");
    public static final FieldValueType int8uField = new FieldValueType("int8uField");
    public static final FieldValueType numberField = new FieldValueType("numberField");
    public static final FieldValueType oleField = new FieldValueType("oleField");
    public static final FieldValueType persistentMemoField = new FieldValueType("persistentMemoField");
    public static final FieldValueType pictureField = new FieldValueType("pictureField");
    public static final FieldValueType sameAsInputField = new FieldValueType("sameAsInputField");
    public static final FieldValueType stringField = new FieldValueType("stringField");
    public static final FieldValueType timeField = new FieldValueType("timeField");
    public static final FieldValueType transientMemoField = new FieldValueType("transientMemoField");
    public static final FieldValueType unknownField = new FieldValueType("unknownField");

    private final String name;

    protected FieldValueType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
