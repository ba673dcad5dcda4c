// Part of the stand-in BusinessObjects server (stubs/bo): the Web Intelligence report engine of the CMS, which
// opens the document file of a Webi object of the InfoStore (its "file" attribute).
package stubs.bo;

import com.businessobjects.rebean.wi.CommunicationException;
import com.businessobjects.rebean.wi.DocumentInstance;
import com.businessobjects.rebean.wi.ReportEngine;
import com.businessobjects.rebean.wi.ReportEngines;
import com.crystaldecisions.sdk.exception.SDKException;

class WiReportEngine implements ReportEngines, ReportEngine {
    private CmsSession session;

    WiReportEngine(CmsSession session) {
        this.session = session;
    }

    public Object getService(ReportEngineType type) {
        return type == ReportEngineType.WI_REPORT_ENGINE ? this : null;
    }

    public DocumentInstance openDocument(int id) {
        if (session == null) {
            throw new CommunicationException("The report engine is closed");
        }
        try {
            for (CmsInfoObject o : session.getInfoStore().getObjects()) {
                if (o.getID() == id && "Webi".equals(o.getKind()) && o.getFile() != null) {
                    return new WiDocument(Xml.read(o.getFile()));
                }
            }
        } catch (SDKException | IllegalArgumentException e) {
            throw new CommunicationException(e.getMessage());
        }
        throw new CommunicationException("No Web Intelligence document with id " + id);
    }

    public void close() {
        session = null;
    }
}
