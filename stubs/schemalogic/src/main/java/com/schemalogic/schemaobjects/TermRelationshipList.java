/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: a result list of the server.
 */
package com.schemalogic.schemaobjects;

import java.util.List;

public class TermRelationshipList extends ResultList {
    public TermRelationshipList(List items, int totalCount) {
        super(items, totalCount);
    }
}
