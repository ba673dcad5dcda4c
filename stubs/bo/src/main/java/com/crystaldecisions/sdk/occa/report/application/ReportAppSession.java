// Stand-in for ReportAppSession of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

/** A session with an unmanaged report application server (no CMS logon). */
public class ReportAppSession {
    private Object service;
    private String reportAppServer;

    public void createService(String className)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, ReportSDKException {
        service = Class.forName(className).newInstance();
    }

    public void setReportAppServer(String server) throws ReportSDKException {
        reportAppServer = server;
    }

    public String getReportAppServer() {
        return reportAppServer;
    }

    /**
     * Only checks that a service and a server were set; the real SDK connects to the server here.
     */
    public void initialize() throws ReportSDKException {
        if (service == null) {
            throw new ReportSDKException("No service was created");
        }
        if (reportAppServer == null || reportAppServer.length() == 0) {
            throw new ReportSDKException("No report application server was given");
        }
    }
}
