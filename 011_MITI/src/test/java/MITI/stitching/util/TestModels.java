/*
 * Builds the in-memory MIR models that the stitching tests save and match. model creates a named
 * model holding one unnamed catalog and one VARCHAR type of length 40. schema adds a schema under
 * that catalog, plus a design package of the same name that owns the tables. In each table array
 * the first entry is the table name and the rest are columns; WAREHOUSE reuses the two SALES rows
 * and adds PRODUCT.
 */
package MITI.stitching.util;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;

/**
 * Builds small database models for the tests: an unnamed catalog holding schemas of tables.
 */
public class TestModels
{
    public static final String[][] SALES = {
        {"CUSTOMER", "CUSTOMER_ID", "NAME", "CITY"}, {"ORDERS", "ORDER_ID", "CUSTOMER_ID", "AMOUNT"}};
    public static final String[][] WAREHOUSE = {
        SALES[0], SALES[1], {"PRODUCT", "PRODUCT_ID", "LABEL"}};
    public static final String[][] HR = {
        {"EMPLOYEE", "EMP_NO", "FIRST_NAME"}, {"DEPT", "DEPT_NO", "DNAME"}};

    public static MIRModel model(String name)
    {
        MIRModel model = new MIRModel();
        model.setName(name);
        MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
        catalog.setName("");
        model.addChildPackage(catalog);
        MIRDerivedType type = new MIRDerivedType();
        type.setName("VARCHAR");
        type.setDataType("SQL_VARCHAR");
        type.setLength(40);
        model.addType(type);
        return model;
    }

    /**
     * Adds a schema whose table names get the prefix. A column given as "logical=physical" gets
     * both names.
     */
    public static MIRDatabaseSchema schema(MIRModel model, String name, String tablePrefix, String[][] tables)
    {
        // schema must only be called on a model made by model: it takes the first child package
        // returned as the catalog and the first type as the type of every column.
        MIRDatabaseCatalog catalog = (MIRDatabaseCatalog)model.getChildPackageIterator().next();
        MIRDatabaseSchema schema = new MIRDatabaseSchema();
        schema.setName(name);
        catalog.addChildPackage(schema);
        MIRDesignPackage design = new MIRDesignPackage();
        design.setName(name);
        model.addChildPackage(design);
        MIRDerivedType type = (MIRDerivedType)model.getTypeIterator().next();
        for (int t = 0; t < tables.length; t++)
        {
            MIRClass table = new MIRClass();
            table.setName(tablePrefix + tables[t][0]);
            design.addModelElement(table);
            table.addDataPackage(schema);
            for (int c = 1; c < tables[t].length; c++)
            {
                // "Customer Id=C_CUSTOMER_ID" splits into a logical and a physical name; an entry
                // without "=" yields one element, so it gets no physical name.
                String[] names = tables[t][c].split("=");
                MIRAttribute column = new MIRAttribute();
                column.setName(names[0]);
                if (names.length > 1) column.setPhysicalName(names[1]);
                // The position is the column's 1-based index within its row, because index 0 holds
                // the table name.
                column.setPosition((short)c);
                table.addFeature(column);
                column.addType(type);
            }
        }
        return schema;
    }
}
