/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a content class of the repository.
 */
package com.schemalogic.schemaobjects;

import java.util.ArrayList;
import java.util.List;

import com.schemalogic.Identifier;

public class ContentClass implements Extensible {
    Identifier id;
    String name;
    String description;
    boolean exPropClass;
    final List children = new ArrayList();
    final List elements = new ArrayList();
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

    public boolean isExPropClass() {
        return exPropClass;
    }

    public int getChildCount() {
        return children.size();
    }

    public SchemaObjectList getContentClasses() {
        return new SchemaObjectList(children, children.size());
    }

    public ExtensionPropertyList getExtensionProperties() {
        return extensionProperties;
    }
}
