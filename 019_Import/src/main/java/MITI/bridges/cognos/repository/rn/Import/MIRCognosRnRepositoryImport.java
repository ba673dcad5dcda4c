/*
 * Connects to a Cognos server and hands back a driver for reading its repository. cognosConnect
 * takes the version field to choose between the ReportNet SOAP port and the Content Manager port,
 * and can turn off the call timeout. Unless the namespace is empty it logs on with an XML
 * credential, whose values pass through escapeXml. It then wraps the live port in the driver class
 * that matches the version. The two bridge-id methods name the report and model bridges, and only
 * the model one changes with the version.
 */
package MITI.bridges.cognos.repository.rn.Import;

import MITI.MIRException;
import MITI.bridges.cognos.repository._8.Import.Cognos8Driver;
import MITI.bridges.cognos.repository._83.Import.Cognos83Driver;
import MITI.bridges.cognos.repository.common.CognosDriver;
import MITI.bridges.cognos.repository.common.CognosRepositoryImport;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;

import com.cognos.developer.schemas.bibus._2.CognosReportNetPortType;
import com.cognos.developer.schemas.bibus._2.CognosReportNetServiceLocator;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_Port;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_ServiceLocator;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;

/**
 * Base class for Cognos ReportNet repository import.
 *
 * <p> Connect to a Cognos ReportNet repository server using the API specified for version 2 (RN),
 * or to a Cognos 8 / 8.3 server using version 3, as the "Version" option says, and register
 * metadata objects into an MIR. </p>
 */
public class MIRCognosRnRepositoryImport extends CognosRepositoryImport {

	/**
	 * Adds only the ModelImport interface to the shared import logic, with no body of its own.
	 */
	public static class RepositoryModelImport extends MIRCognosRnRepositoryImport implements ModelImport {
	}

	/**
	 * Adds only the MultiModelImport interface to the shared import logic, with no body of its
	 * own.
	 */
	public static class RepositoryMultiModelImport extends MIRCognosRnRepositoryImport implements MultiModelImport {
	}

    @Override
    protected CognosDriver cognosConnect(String url, String logonNamespace, String logonUsername, String logonPassword, boolean doDisableTimeout) throws MIRException {
        CognosReportNetPortType port = null;
        ContentManagerService_Port cmPort = null;

    	CognosReportNetServiceLocator	loc	= new CognosReportNetServiceLocator();
        MBI_COGNR.MSG_CONNECTING.log(url);
        try {
            // Only ReportNet 1.x gets the version-2 port, and every other version gets the Content
            // Manager port, so exactly one of port and cmPort is non-null after this step.
            if (version == MBI_COGNR._BP_VERSION_ENUM_COGNOS_REPORTNET_1_X)
                port	= loc.getCognosReportNetPort(new URL(url));
            else
                cmPort	= new ContentManagerService_ServiceLocator().getContentManagerServicePort(new URL(url));

            // The cast assumes the generated port is an Axis Stub, and the timeout of 0 is applied
            // to whichever port was created.
            if (doDisableTimeout) {
                ((Stub)(port != null ? port : cmPort)).setTimeout(0);
            }

        } catch (MalformedURLException urlEx) {
            throw new MIRException(MBI_COGNR.ERR_MALFORMED_URL.getMessage());
        } catch (ServiceException serviceEx) {
            throw new MIRException(MBI_COGNR.ERR_SERVICE_EXCEPTION.getMessage(serviceEx.getMessage()));
        }
        MBI_COGNR.MSG_PORT_INITIALIZED.log();

        // logon
        if ( logonNamespace == null || logonNamespace.compareTo("") == 0)
        {
           MBI_COGNR.MSG_CONNECTING_AS_ANONYMOUS.log();
        } else {
            // a missing user or password is sent as an empty value
            if (logonUsername == null) logonUsername = "";
            if (logonPassword == null) logonPassword = "";

            // Each value is escaped so that markup characters in a password cannot break the
            // credential XML. For example, the password a<b is sent as a&lt;b.
            StringBuffer credentialXML = new StringBuffer();
            credentialXML.append("<credential>");
            credentialXML.append("<namespace>");
            credentialXML.append(escapeXml(logonNamespace));
            credentialXML.append("</namespace>");
            credentialXML.append("<username>");
            credentialXML.append(escapeXml(logonUsername));
            credentialXML.append("</username>");
            credentialXML.append("<password>");
            credentialXML.append(escapeXml(logonPassword));
            credentialXML.append("</password>");
            credentialXML.append("</credential>");
            String encodedCredentials = credentialXML.toString();
            MBI_COGNR.MSG_LOGGING_IN.log(logonNamespace, logonUsername);
            try {
				// The logon goes through the same port that was created above, because only that
				// one is non-null.
				if (port != null)
					port.logon(encodedCredentials, new String[0]);
				else
					cmPort.logon(encodedCredentials, new String[0]);
			} catch (RemoteException remoteEx) {
	            throw new MIRException(MBI_COGNR.ERR_LOGON_FAILED.getMessage(remoteEx.getMessage()));
			}
            MBI_COGNR.MSG_LOGON_SUCCESSFUL.log();
        }

        // A ReportNet port always yields CognosRnDriver. Otherwise the Cognos 8 version yields
        // Cognos8Driver, and any other version falls through to Cognos83Driver.
        if (port != null)
            return new CognosRnDriver(port);
        return version == MBI_COGNR._BP_VERSION_ENUM_COGNOS_8 ? new Cognos8Driver(cmPort) : new Cognos83Driver(cmPort);
    }

    /**
     * Escapes the characters that have a special meaning in XML text.
     */
    private static String escapeXml(String value) {
        // Gives an empty string for null, so it never returns null.
        if (value == null) {
            return "";
        }
        // The buffer starts at the input length, because the output is at least that long. For
        // example, "a&b" becomes "a&amp;b", which is 7 characters.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Exactly five characters are replaced and all others are copied unchanged. For
            // example, it's A&B becomes it&apos;s A&amp;B.
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&apos;");
                    break;
                default:
                    escaped.append(c);
                    break;
            }
        }
        return escaped.toString();
    }

    @Override
    protected String getReportBridgeId() {
        // The same report bridge id is returned for every version.
        return "CognosRnReportStudio";
    }

    @Override
    protected String getModelBridgeId() {
        // ReportNet 1.x maps to the first Framework Manager bridge, and every other version maps
        // to the second.
        return version == MBI_COGNR._BP_VERSION_ENUM_COGNOS_REPORTNET_1_X ? "CognosRnFrameworkManager1" : "CognosRnFrameworkManager2";
    }
}
