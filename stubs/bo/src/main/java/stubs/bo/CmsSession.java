// Part of the stand-in BusinessObjects server (stubs/bo): a logged-on CMS session and its services
// "InfoStore", "RASReportFactory" (Crystal reports) and "ReportEngines" (Web Intelligence).
package stubs.bo;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

import java.io.File;

/**
 * The InfoStore is read from infostore.xml on first use and kept for the session, so later edits
 * to the file are not seen.
 */
class CmsSession implements IEnterpriseSession {
    private final File folder;
    private final String clusterName;
    private final int passwordExpiry;
    private CmsInfoStore infoStore;
    private boolean loggedOn = true;

    CmsSession(File folder, String clusterName, int passwordExpiry) {
        this.folder = folder;
        this.clusterName = clusterName;
        this.passwordExpiry = passwordExpiry;
    }

    File getFolder() {
        return folder;
    }

    public String getClusterName() {
        return clusterName;
    }

    public IUserInfo getUserInfo() throws SDKException {
        checkLoggedOn();
        // The user info carries only the password expiry.
        return () -> passwordExpiry;
    }

    CmsInfoStore getInfoStore() throws SDKException {
        checkLoggedOn();
        if (infoStore == null) {
            try {
                infoStore = new CmsInfoStore(folder);
            } catch (IllegalArgumentException e) {
                throw new SDKException(e.getMessage());
            }
        }
        return infoStore;
    }

    public Object getService(String name) throws SDKException {
        checkLoggedOn();
        if ("InfoStore".equals(name)) {
            return getInfoStore();
        } else if ("RASReportFactory".equals(name)) {
            return new RasReportFactory(this);
        } else if ("ReportEngines".equals(name)) {
            return new WiReportEngine(this);
        }
        throw new SDKException("The CMS has no service '" + name + "'");
    }

    public void logoff() {
        loggedOn = false;
    }

    private void checkLoggedOn() throws SDKException {
        if (!loggedOn) {
            throw new SDKException("The session is logged off");
        }
    }
}
