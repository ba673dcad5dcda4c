// Stand-in for ReportClientDocument of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.document.IReportDocument;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;
import stubs.bo.RasReport;

import java.io.File;

/** A report opened on a report application server; "rassdk://<path>" opens the report file at path. */
public class ReportClientDocument implements IXMLSerializable {
    private static final String RASSDK = "rassdk://";

    private String reportAppServer;
    private RasReport report;

    public void setReportAppServer(String server) throws ReportSDKException {
        reportAppServer = server;
    }

    public void open(Object path, int options) throws ReportSDKException {
        if (reportAppServer == null || reportAppServer.length() == 0) {
            throw new ReportSDKException("No report application server was given");
        }
        String name = String.valueOf(path);
        if (!name.startsWith(RASSDK)) {
            throw new ReportSDKException("Cannot open '" + name + "'");
        }
        report = RasReport.open(new File(name.substring(RASSDK.length())));
    }

    /**
     * This stub only drops the report reference; the real SDK also closes the document on the
     * server.
     */
    public void close() throws ReportSDKException {
        report = null;
    }

    private RasReport report() {
        if (report == null) {
            throw new ReportSDKException("The document is not open");
        }
        return report;
    }

    public String displayName() throws ReportSDKException {
        return report().getName();
    }

    public DatabaseController getDatabaseController() throws ReportSDKException {
        return report().getDatabaseController();
    }

    public DataDefController getDataDefController() throws ReportSDKException {
        return report().getDataDefController();
    }

    public ReportDefController getReportDefController() throws ReportSDKException {
        return report().getReportDefController();
    }

    public SubreportController getSubreportController() throws ReportSDKException {
        return report().getSubreportController();
    }

    public IReportDocument getReportDocument() throws ReportSDKException {
        return report().getReportDocument();
    }

    public void save(XMLWriter writer, XMLSerializationContext context) {
        writer.writeElement(report().getElement());
    }
}
