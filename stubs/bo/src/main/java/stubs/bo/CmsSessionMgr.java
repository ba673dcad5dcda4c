// Part of the stand-in BusinessObjects server (stubs/bo): logon to a Central Management Server.
// The CMS is a folder: the "cms" argument of logon names it, either as a path or as a name under the
// folder given by the system property bo.cms.home (or the environment variable BO_CMS_HOME); a ":port"
// and an "@cluster" suffix are ignored. The folder holds
//   cms.properties  cluster=@NAME, and per user: user.<name>.password=..., optional
//                   user.<name>.authentication=secEnterprise,secLDAP (default secEnterprise) and
//                   user.<name>.passwordExpiry=<days> (default -1, never expires; 0 = expired)
//   infostore.xml   the InfoStore objects (see CmsInfoStore), and the document files they name.
package stubs.bo;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public class CmsSessionMgr implements ISessionMgr {
    public IEnterpriseSession logon(String user, String password, String cms, String authentication) throws SDKException {
        File folder = folder(cms);
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(new File(folder, "cms.properties"))) {
            settings.load(in);
        } catch (IOException e) {
            throw new SDKException("CMS " + cms + " cannot be reached: " + e.getMessage());
        }
        String expected = settings.getProperty("user." + user + ".password");
        if (expected == null || !expected.equals(password)) {
            throw new SDKException("Logon failed: unknown user name or wrong password for user '" + user + "'");
        }
        String modes = settings.getProperty("user." + user + ".authentication", "secEnterprise");
        if (!Arrays.asList(modes.trim().split("\\s*,\\s*")).contains(authentication)) {
            throw new SDKException("Logon failed: authentication " + authentication + " is not enabled for user '" + user + "'");
        }
        int passwordExpiry = Integer.parseInt(settings.getProperty("user." + user + ".passwordExpiry", "-1").trim());
        return new CmsSession(folder, settings.getProperty("cluster", "@" + folder.getName()), passwordExpiry);
    }

    private static File folder(String cms) throws SDKException {
        String name = cms == null ? "" : cms.trim();
        if (name.indexOf('@') != -1) {
            name = name.substring(0, name.indexOf('@'));
        }
        if (name.matches(".*:\\d+")) {
            name = name.substring(0, name.lastIndexOf(':'));
        }
        File folder = new File(name);
        if (name.length() > 0 && !folder.isDirectory()) {
            String home = System.getProperty("bo.cms.home", System.getenv("BO_CMS_HOME"));
            folder = home == null ? folder : new File(home, name);
        }
        if (name.length() == 0 || !new File(folder, "cms.properties").isFile()) {
            throw new SDKException("CMS '" + cms + "' cannot be reached: no CMS folder " + folder);
        }
        return folder;
    }
}
