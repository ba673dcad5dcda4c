/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: an element type placed on a content class.
 */
package com.schemalogic.schemaobjects;

public class ClassElement implements Extensible {
    String name;
    String description;
    String defaultValue;
    ElementType elementType;
    Integer overriddenMinOccurs;
    Integer overriddenMaxOccurs;
    int sequence;
    Term vocabularyTerm;
    final ExtensionPropertyList extensionProperties = new ExtensionPropertyList();

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDefault() {
        return defaultValue;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public Integer getOverriddenMinOccurs() {
        return overriddenMinOccurs;
    }

    public Integer getOverriddenMaxOccurs() {
        return overriddenMaxOccurs;
    }

    public int getSequence() {
        return sequence;
    }

    public ExtensionPropertyList getExtensionProperties() {
        return extensionProperties;
    }
}
