/* Stand-in for the class of the same name in the Cognos 8 SDK (bibus._3); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._3;

import java.io.IOException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class ContentManagerService_ServiceLocator {
	/** Opens the stand-in Content Manager for the server URL (see cognos.standin.ContentStore). */
	public ContentManagerService_Port getContentManagerServicePort(URL url) throws ServiceException {
		try {
			return new StandinPort(new cognos.standin.ContentStore(url));
		} catch (IOException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
}
