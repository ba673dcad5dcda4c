/*
 * Logs into a SchemaLogic server when constructed, then reads content classes, class elements,
 * element types, vocabularies, term relationships and built-in data types through the DAOs of that
 * logged-in session. Every fetch takes its DAO from soDao, so a Driver is usable only after its
 * constructor returns. Each list fetch applies the same guard: if items are present, their count
 * must equal the server's reported total count. Login failures are reported as IOException with a
 * message from MBI_SCMLGC.
 */
package MITI.bridges.schemalogic.common;

import MITI.messages.MIRSchemaLogic.MBI_SCMLGC;

import com.schemalogic.Identifier;
import com.schemalogic.schemaobjects.ElementDataType;
import com.schemalogic.schemaobjects.ElementTypeList;
import com.schemalogic.schemaobjects.SchemaObjectList;
import com.schemalogic.schemaobjects.SchemaObjectsFramework;
import com.schemalogic.schemaobjects.TermRelationshipList;
import com.schemalogic.schemaobjects.VocabularyList;
import com.schemalogic.schemaobjects.persistence.ContentClassDAO;
import com.schemalogic.schemaobjects.persistence.ElementTypeDAO;
import com.schemalogic.schemaobjects.persistence.SchemaObjectsDAO;
import com.schemalogic.schemaobjects.persistence.TermRelationshipDAO;
import com.schemalogic.schemaobjects.persistence.VocabularyDAO;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.xml.sax.SAXException;

public class Driver {
    private SchemaObjectsDAO soDao;
    /**
     * Filled on the first getBuiltInDataType call; null means not yet loaded, and it is never
     * cleared afterwards.
     */
    private List elementDataTypeList = null;

    public Driver(String serverUrl, String user, String password)
            throws IOException, ServiceException {
        // The schema objects framework is initialised before the DAO is created and used for
        // login.
        SchemaObjectsFramework.initializeSchemaObjects();
        soDao = new SchemaObjectsDAO();
        try {
            // The URL is built inside the try, so a malformed server URL is reported as
            // INCORRECT_SERVER_URL rather than escaping as MalformedURLException.
            soDao.login(user, password, new URL(serverUrl));
        } catch (MalformedURLException e) {
            throw new IOException(MBI_SCMLGC.INCORRECT_SERVER_URL.getMessage(e.getMessage()));
        } catch (AxisFault e) {
            // A SAX cause means the server's reply could not be parsed as XML; any other fault is
            // rethrown unchanged, without the LOGIN_FAILED wrapping.
            if (e.getCause() instanceof SAXException) {
                throw new IOException(MBI_SCMLGC.UNRECOGNIZED_SERVER_RESPONSE.getMessage(e.getMessage()));
            } else {
                throw e;
            }
        } catch (IOException e) {
            // Remaining I/O failures, such as an unreachable host, are reported with the server
            // URL and the original message.
            throw new IOException(MBI_SCMLGC.LOGIN_FAILED.getMessage(serverUrl, e.getMessage()));
        }
    }

    public List fetchContentClasses() {
        ContentClassDAO ccDao = soDao.getContentClassDAO();
        SchemaObjectList list = ccDao.getContentClassTree();
        // A partial result is rejected, e.g. 40 items against a total count of 45 throws; a null
        // item list skips the check and is returned as null.
        if((list.getItems() != null)
                && (list.getItems().size() != list.getTotalCount().intValue())){
            throw new IllegalStateException(MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
        }
        return list.getItems();
    }
    
    /**
     * Returns the elements of the content class with the given identifier, under the same count
     * check.
     */
    public List fetchContentElements(Identifier contentClassId) {
        ContentClassDAO ccDao = soDao.getContentClassDAO();
        SchemaObjectList list = ccDao.getClassElements(contentClassId);
        if((list.getItems() != null)
                && (list.getItems().size() != list.getTotalCount().intValue())){
            throw new IllegalStateException(MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
        }
        return list.getItems();
    }

    public List fetchElementTypeVocView(Identifier elementTypeId,
            Identifier classId, boolean includePending) {
        // includePending is passed straight to the server query.
        ElementTypeDAO etDao = soDao.getElementTypeDAO();
        TermRelationshipList list = etDao.getElementTypeVocView(
                elementTypeId, classId, includePending);
        if((list.getItems() != null)
                && (list.getItems().size() != list.getTotalCount().intValue())){
            throw new IllegalStateException(MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
        }
        return list.getItems();
    }

    // The built-in data types are fetched once per connection and cached.
    public ElementDataType getBuiltInDataType(int id) {
        if (elementDataTypeList == null) {
            ElementTypeDAO etDao = soDao.getElementTypeDAO();
            elementDataTypeList = etDao.getElementDataTypes().getItems();
        }
        // Linear scan that returns the first data type whose getDataType equals id, or null when
        // none matches.
        for (int i=0; i<elementDataTypeList.size(); i++) {
            ElementDataType edt=(ElementDataType)elementDataTypeList.get(i);
            if (edt.getDataType() == id) {
                return edt;
            }
        }
        return null;
    }
    
    /**
     * Returns the term relationships found for termId within vocabulary vocId.
     */
    public List fetchSubTerms(Identifier termId, Identifier vocId) {
        TermRelationshipDAO trDao = soDao.getTermRelationshipDAO();
        // The paging arguments ask for every sub term from the first one, so the size check below
        // only rejects a result that is really shorter than its total count.
        TermRelationshipList list = trDao.findTermRelationships(termId,
                vocId, 0, Integer.MAX_VALUE);
        if((list.getItems() != null)
                && (list.getItems().size() != list.getTotalCount().intValue())){
            throw new IllegalStateException(MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
        }
        return list.getItems();
    }
    
    public List fetchVocabularies() {
        // All vocabularies are requested in a single call, so the count check covers the whole
        // set.
        VocabularyDAO vDao = soDao.getVocabularyDAO();
        VocabularyList list = vDao.getAllVocabularies();
        if((list.getItems() != null)
                && (list.getItems().size() != list.getTotalCount().intValue())){
            throw new IllegalStateException(MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
        }
        return list.getItems();
    }
    
    public List fetchElementTypes() {
        ElementTypeDAO etDao = soDao.getElementTypeDAO();
        ElementTypeList list = etDao.getAllElementTypes(false);
        if((list.getItems() != null)
                && (list.getItems().size() != list.getTotalCount().intValue())){
            throw new IllegalStateException(MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
        }
        return list.getItems();
    }
    
}
