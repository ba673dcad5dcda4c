// Stand-in for SDKException of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.exception;

/** Checked failure of a CMS call (logon, query, service). */
public class SDKException extends Exception {
    public SDKException(String message) {
        super(message);
    }
}
