// Stand-in for ServerException of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

/** Unchecked failure reported by the report engine. */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
