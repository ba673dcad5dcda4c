/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: framework start-up; the stand-in needs no set-up.
 */
package com.schemalogic.schemaobjects;

public class SchemaObjectsFramework {
    public static void initializeSchemaObjects() {
    }
}
