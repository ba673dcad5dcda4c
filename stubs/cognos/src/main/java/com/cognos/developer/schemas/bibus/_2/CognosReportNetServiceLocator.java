/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

import java.io.IOException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class CognosReportNetServiceLocator {
	/** Opens the stand-in Content Manager for the server URL (see cognos.standin.ContentStore). */
	public CognosReportNetPortType getCognosReportNetPort(URL url) throws ServiceException {
		try {
			// Unlike the SDK locator, which connects only on the first call, this reads the whole
			// content folder at once and fails here when it is missing.
			return new StandinPort(new cognos.standin.ContentStore(url));
		} catch (IOException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
}
