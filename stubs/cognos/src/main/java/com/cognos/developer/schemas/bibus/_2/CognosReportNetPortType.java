/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

import java.rmi.RemoteException;

public interface CognosReportNetPortType extends java.rmi.Remote {
	BaseClass[] query(String searchPath, PropEnum[] properties, Sort[] sortBy, QueryOptions options) throws RemoteException;

	void logon(String credentialXml, String[] roles) throws RemoteException;
}
