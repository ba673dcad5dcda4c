/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: queries on term relationships.
 */
package com.schemalogic.schemaobjects.persistence;

import com.schemalogic.Identifier;
import com.schemalogic.schemaobjects.Repository;
import com.schemalogic.schemaobjects.TermRelationshipList;

/**
 * Passes the search, paging arguments included, straight to the constructor's Repository.
 */
public class TermRelationshipDAO {
    private final Repository repository;

    TermRelationshipDAO(Repository repository) {
        this.repository = repository;
    }

    public TermRelationshipList findTermRelationships(Identifier termId, Identifier vocabularyId, int start, int max) {
        return repository.findTermRelationships(termId, vocabularyId, start, max);
    }
}
