// Part of the stand-in BusinessObjects server (stubs/bo): the report application server of the CMS, which
// opens the report file of a Crystal report object of the InfoStore (its "file" attribute).
package stubs.bo;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.managedreports.IReportAppFactory;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.util.Locale;

class RasReportFactory implements IReportAppFactory {
    private final CmsSession session;

    RasReportFactory(CmsSession session) {
        this.session = session;
    }

    public ReportClientDocument openDocument(IInfoObject object, int options, Locale locale) throws SDKException {
        CmsInfoObject report = null;
        for (CmsInfoObject o : session.getInfoStore().getObjects()) {
            if (o.getID() == object.getID() && "CrystalReport".equals(o.getKind())) {
                report = o;
            }
        }
        if (report == null || report.getFile() == null) {
            throw new SDKException("Object " + object.getID() + " is not a Crystal report with a report file");
        }
        ReportClientDocument document = new ReportClientDocument();
        try {
            document.setReportAppServer(session.getClusterName());
            document.open("rassdk://" + report.getFile().getPath(), options);
        } catch (ReportSDKException e) {
            throw new SDKException(e.getMessage());
        }
        return document;
    }
}
