/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a built-in data type of the server.
 */
package com.schemalogic.schemaobjects;

public class ElementDataType {
    final int dataType;
    final String name;

    ElementDataType(int dataType, String name) {
        this.dataType = dataType;
        this.name = name;
    }

    public int getDataType() {
        return dataType;
    }

    public String getName() {
        return name;
    }
}
