/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: the id of a repository object.
 */
package com.schemalogic;

public class Identifier {
    private final String hex;

    public Identifier(String hex) {
        this.hex = hex;
    }

    public String toHexString() {
        return hex;
    }
}
