// Stand-in for ReportSDKException of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.lib;

/** Unchecked failure of a report application server call. */
public class ReportSDKException extends RuntimeException {
    /**
     * Unchecked here, unlike the RAS SDK, where ReportSDKException is a checked exception.
     */
    public ReportSDKException(String message) {
        super(message);
    }
}
