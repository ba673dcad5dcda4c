/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a result list of the server.
 */
package com.schemalogic.schemaobjects;

import java.util.List;

public class ElementDataTypeList extends ResultList {
    public ElementDataTypeList(List items, int totalCount) {
        super(items, totalCount);
    }
}
