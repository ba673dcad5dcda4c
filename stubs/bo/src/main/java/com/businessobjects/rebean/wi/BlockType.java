// Stand-in for BlockType of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Constant objects, compared with ==. */
public class BlockType {

    private final String name;

    protected BlockType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
