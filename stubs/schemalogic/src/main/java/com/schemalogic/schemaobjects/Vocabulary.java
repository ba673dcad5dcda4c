/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a vocabulary (a tree of terms under a root term).
 */
package com.schemalogic.schemaobjects;

import com.schemalogic.Identifier;

public class Vocabulary {
    Identifier id;
    String name;
    Term rootTerm;

    public Identifier getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Term getRootTerm() {
        return rootTerm;
    }
}
