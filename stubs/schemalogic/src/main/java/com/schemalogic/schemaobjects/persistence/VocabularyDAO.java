/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: queries on vocabularies.
 */
package com.schemalogic.schemaobjects.persistence;

import com.schemalogic.schemaobjects.Repository;
import com.schemalogic.schemaobjects.VocabularyList;

public class VocabularyDAO {
    private final Repository repository;

    VocabularyDAO(Repository repository) {
        this.repository = repository;
    }

    public VocabularyList getAllVocabularies() {
        return repository.getAllVocabularies();
    }
}
