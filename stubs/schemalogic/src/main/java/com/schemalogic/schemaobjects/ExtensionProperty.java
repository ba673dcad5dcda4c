/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: one extension property value.
 */
package com.schemalogic.schemaobjects;

public class ExtensionProperty {
    private final String name;
    private final Object value;

    public ExtensionProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
