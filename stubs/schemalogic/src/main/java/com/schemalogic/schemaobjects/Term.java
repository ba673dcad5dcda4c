/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a term of a vocabulary.
 */
package com.schemalogic.schemaobjects;

import java.util.ArrayList;
import java.util.List;

import com.schemalogic.Identifier;

public class Term {
    Identifier id;
    String name;
    String notes;
    boolean pending;
    final List children = new ArrayList();

    public Identifier getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public int getChildCount() {
        return children.size();
    }
}
