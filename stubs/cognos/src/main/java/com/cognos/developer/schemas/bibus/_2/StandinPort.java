/*
 * Stand-in for the Axis port of the Cognos ReportNet SDK (bibus._2): answers from a
 * cognos.standin.ContentStore and fills only the properties asked for.
 */
package com.cognos.developer.schemas.bibus._2;

import java.rmi.RemoteException;
import java.util.List;

import cognos.standin.ContentStore;

class StandinPort extends org.apache.axis.client.Stub implements CognosReportNetPortType {
	private final ContentStore store;

	StandinPort(ContentStore store) {
		this.store = store;
	}

	/**
	 * The roles argument is ignored here, unlike the SDK's logon, which sends it to the server;
	 * this stub only checks the credential against users.properties.
	 */
	public void logon(String credentialXml, String[] roles) throws RemoteException {
		store.logon(credentialXml);
	}

	public BaseClass[] query(String searchPath, PropEnum[] properties, Sort[] sortBy, QueryOptions options) throws RemoteException {
		// Only a first sort key of defaultName takes effect, always ascending; its order and any
		// further sort keys are ignored, whereas the Content Manager sorts by the requested
		// properties.
		boolean sortByName = sortBy != null && sortBy.length > 0 && sortBy[0].getPropName() == PropEnum.defaultName;
		int skip = options.getSkipObjects() == null ? 0 : options.getSkipObjects().intValue();
		int max = options.getMaxObjects() == null ? 0 : options.getMaxObjects().intValue();
		List<ContentStore.Node> nodes = store.query(searchPath, sortByName, skip, max);
		BaseClass[] result = new BaseClass[nodes.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = toObject(nodes.get(i), properties);
		}
		return result;
	}

	private static BaseClass toObject(ContentStore.Node node, PropEnum[] properties) throws RemoteException {
		BaseClass object = node.type.equals("report") ? new Report() : node.type.equals("model") ? new Model()
				: node.type.equals("folder") ? new Folder() : node.type.equals("package") ? new _package() : new Shortcut();
		for (PropEnum p : properties) {
			if (p == PropEnum.defaultName) {
				object.setDefaultName(new StringProp(node.name));
			} else if (p == PropEnum.searchPath) {
				object.setSearchPath(new StringProp(node.searchPath));
			} else if (p == PropEnum.creationTime && node.created() != null) {
				object.setCreationTime(new DateTimeProp(node.created()));
			} else if (p == PropEnum.modificationTime && node.modified() != null) {
				object.setModificationTime(new DateTimeProp(node.modified()));
			} else if (p == PropEnum.model && object instanceof Model) {
				((Model) object).setModel(new StringProp(node.content()));
			} else if (p == PropEnum.specification && object instanceof Report) {
				((Report) object).setSpecification(new StringProp(node.content()));
			} else if (p == PropEnum.metadataModel && object instanceof Report) {
				((Report) object).setMetadataModel(reference(node.metadataModel()));
			} else if (p == PropEnum.target && object instanceof Shortcut) {
				((Shortcut) object).setTarget(reference(node.content()));
			}
		}
		return object;
	}

	private static BaseClassArrayProp reference(String searchPath) {
		if (searchPath == null) {
			return new BaseClassArrayProp(new BaseClass[0]);
		}
		BaseClass referenced = new BaseClass();
		referenced.setSearchPath(new StringProp(searchPath));
		return new BaseClassArrayProp(new BaseClass[] { referenced });
	}
}
