/* Stand-in for the class of the same name in the Cognos 8 SDK (bibus._3); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._3;

import java.rmi.RemoteException;

public interface ContentManagerService_Port extends java.rmi.Remote {
	BaseClass[] query(SearchPathMultipleObject search, PropEnum[] properties, Sort[] sortBy, QueryOptions options) throws RemoteException;

	void logon(String credentialXml, String[] roles) throws RemoteException;
}
