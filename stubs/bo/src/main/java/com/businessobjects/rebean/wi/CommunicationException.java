// Stand-in for CommunicationException of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Unchecked failure to reach the report engine or a document. */
public class CommunicationException extends RuntimeException {
    public CommunicationException(String message) {
        super(message);
    }
}
