/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a term reached from another at a given level.
 */
package com.schemalogic.schemaobjects;

public class TermRelationship {
    private final Term term;
    private final int level;

    TermRelationship(Term term, int level) {
        this.term = term;
        this.level = level;
    }

    public Term getTerm() {
        return term;
    }

    public int getLevel() {
        return level;
    }
}
