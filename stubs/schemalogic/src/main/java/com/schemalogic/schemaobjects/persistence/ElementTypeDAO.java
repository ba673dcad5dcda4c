/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: queries on element types.
 */
package com.schemalogic.schemaobjects.persistence;

import com.schemalogic.Identifier;
import com.schemalogic.schemaobjects.ElementDataTypeList;
import com.schemalogic.schemaobjects.ElementTypeList;
import com.schemalogic.schemaobjects.Repository;
import com.schemalogic.schemaobjects.TermRelationshipList;

/**
 * Each of the three queries is passed straight to the constructor's Repository, arguments
 * unchanged.
 */
public class ElementTypeDAO {
    private final Repository repository;

    ElementTypeDAO(Repository repository) {
        this.repository = repository;
    }

    public ElementTypeList getAllElementTypes(boolean includePending) {
        return repository.getAllElementTypes(includePending);
    }

    public ElementDataTypeList getElementDataTypes() {
        return repository.getElementDataTypes();
    }

    public TermRelationshipList getElementTypeVocView(Identifier elementTypeId, Identifier contentClassId, boolean includePending) {
        return repository.getElementTypeVocView(elementTypeId, contentClassId, includePending);
    }
}
