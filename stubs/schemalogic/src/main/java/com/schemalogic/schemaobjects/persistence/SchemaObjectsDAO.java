/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: the session with the server. The stand-in server is the
 * repository file that the server URL names (a file: URL, or any URL whose content is such a file).
 */
package com.schemalogic.schemaobjects.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.xml.sax.SAXException;

import com.schemalogic.schemaobjects.Repository;

public class SchemaObjectsDAO {
    private Repository repository;

    public void login(String user, String password, URL serverUrl) throws IOException, ServiceException {
        Repository read;
        InputStream in = serverUrl.openStream();
        try {
            read = new Repository(in);
        } catch (SAXException e) {
            throw new AxisFault(e.getMessage(), e);
        } finally {
            in.close();
        }
        if (!read.isUser(user, password)) {
            throw new AxisFault("Login refused for user " + user + ": wrong user name or password");
        }
        repository = read;
    }

    public ContentClassDAO getContentClassDAO() {
        return new ContentClassDAO(repository);
    }

    public ElementTypeDAO getElementTypeDAO() {
        return new ElementTypeDAO(repository);
    }

    public TermRelationshipDAO getTermRelationshipDAO() {
        return new TermRelationshipDAO(repository);
    }

    public VocabularyDAO getVocabularyDAO() {
        return new VocabularyDAO(repository);
    }
}
