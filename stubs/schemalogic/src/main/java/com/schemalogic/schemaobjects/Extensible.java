/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: an object that carries extension properties.
 */
package com.schemalogic.schemaobjects;

public interface Extensible {
    ExtensionPropertyList getExtensionProperties();
}
