/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: the base of the result lists the server answers with.
 */
package com.schemalogic.schemaobjects;

import java.util.List;

public class ResultList {
    private final List items;
    private final int totalCount;

    public ResultList(List items, int totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    public List getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return Integer.valueOf(totalCount);
    }
}
