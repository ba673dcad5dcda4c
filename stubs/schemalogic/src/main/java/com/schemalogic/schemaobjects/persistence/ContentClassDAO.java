/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: queries on content classes.
 */
package com.schemalogic.schemaobjects.persistence;

import com.schemalogic.Identifier;
import com.schemalogic.schemaobjects.Repository;
import com.schemalogic.schemaobjects.SchemaObjectList;

/**
 * Passes each query straight to the constructor's Repository.
 */
public class ContentClassDAO {
    private final Repository repository;

    ContentClassDAO(Repository repository) {
        this.repository = repository;
    }

    public SchemaObjectList getContentClassTree() {
        return repository.getContentClassTree();
    }

    public SchemaObjectList getClassElements(Identifier contentClassId) {
        return repository.getClassElements(contentClassId);
    }
}
