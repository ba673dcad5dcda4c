/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: an element type (a reusable attribute definition).
 */
package com.schemalogic.schemaobjects;

import com.schemalogic.Identifier;

public class ElementType implements Extensible {
    Identifier id;
    String name;
    String description;
    String defaultValue;
    int dataType;
    Identifier parentElementTypeId;
    ContentClass contentClass;
    boolean maxOccursUnlimited;
    boolean pending;
    Term vocabularyTerm;
    final ExtensionPropertyList extensionProperties = new ExtensionPropertyList();

    public Identifier getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDefault() {
        return defaultValue;
    }

    public int getDataType() {
        return dataType;
    }

    public Identifier getParentElementTypeId() {
        return parentElementTypeId;
    }

    public ContentClass getContentClass() {
        return contentClass;
    }

    public boolean isMaxOccursUnlimited() {
        return maxOccursUnlimited;
    }

    public ExtensionPropertyList getExtensionProperties() {
        return extensionProperties;
    }
}
