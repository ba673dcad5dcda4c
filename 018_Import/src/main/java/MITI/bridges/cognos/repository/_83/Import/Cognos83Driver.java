package MITI.bridges.cognos.repository._83.Import;

import MITI.bridges.cognos.repository.common.CognosDriver;

import com.cognos.developer.schemas.bibus._3.BaseClass;
import com.cognos.developer.schemas.bibus._3.BaseClassArrayProp;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_Port;
import com.cognos.developer.schemas.bibus._3.DateTimeProp;
import com.cognos.developer.schemas.bibus._3.Folder;
import com.cognos.developer.schemas.bibus._3.Model;
import com.cognos.developer.schemas.bibus._3.OrderEnum;
import com.cognos.developer.schemas.bibus._3.PropEnum;
import com.cognos.developer.schemas.bibus._3.QueryOptions;
import com.cognos.developer.schemas.bibus._3.Report;
import com.cognos.developer.schemas.bibus._3.SearchPathMultipleObject;
import com.cognos.developer.schemas.bibus._3.Shortcut;
import com.cognos.developer.schemas.bibus._3.Sort;
import com.cognos.developer.schemas.bibus._3._package;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;

public class Cognos83Driver extends CognosDriver {
	/*
	 * The array of interface/package properties to fetch.
	 */
	private static final PropEnum[]	FETCH_MODEL_PROPERTIES	= new PropEnum[] { PropEnum.defaultName, PropEnum.searchPath, PropEnum.model, PropEnum.specification,
			PropEnum.metadataModel, PropEnum.creationTime, PropEnum.modificationTime };

	/*
	 * The array of fetch properties to use when fetching the repository
	 * structure for import. This array does not include all properties
	 * that might be needed by the bridge. It is used to iterate the
	 * Cognos Repository structure regardless of what is being imported.
	 */
	private static final PropEnum[]	FETCH_REPOSITORY_STRUCTURE	= new PropEnum[] { PropEnum.defaultName, PropEnum.searchPath, PropEnum.metadataModel, PropEnum.creationTime,
			PropEnum.modificationTime, PropEnum.target };

	/*
	 * The port that will be used to execute the queries
	 */
	private ContentManagerService_Port port = null;

	public Cognos83Driver(final ContentManagerService_Port port) {
		this.port = port;
	}

	/**
	 * This will execute a <code>ContentManagerService_Port#query</code> on the
	 * given search path to fetch all first order objects in that folder. All
	 * but the most basic query properties will be NULL.
	 * 
	 * @param searchPath the search path of the folder to query
	 * @return the resulting list of objects
	 * @throws RemoteException
	 */
	public Object[] queryObjects(final String searchPath) throws RemoteException {
		final int maxObjects = 100;

		/* set the sort options */
		final Sort[] sortBy = { new Sort() };
		sortBy[0].setOrder(OrderEnum.ascending);
		sortBy[0].setPropName(PropEnum.defaultName);
		/* set the query options */
		final QueryOptions queryOptions = new QueryOptions();
		// Caps each page at 100 objects. Paging relies on the fixed ascending defaultName sort,
		// which keeps the skip offsets pointing at the same order on every pass.
		queryOptions.setMaxObjects(BigInteger.valueOf(maxObjects));

		final ArrayList list = new ArrayList();
		while (true) {
			// Each pass asks the server to skip everything already collected, so with 100 per page
			// the offsets go 0, 100, 200 and so on. The loop ends only when a page comes back null
			// or empty; a short final page still triggers one more query.
			queryOptions.setSkipObjects(BigInteger.valueOf(list.size()));
			final BaseClass[] results = this.port.query(new SearchPathMultipleObject(searchPath), Cognos83Driver.FETCH_REPOSITORY_STRUCTURE, sortBy, queryOptions);

			// An empty page is the only exit from the loop, so a server that ignored skipObjects
			// would make this loop run forever.
			if ((results == null) || (results.length == 0)) {
				break;
			}

			for (int i = 0; i < results.length; i++) {
				list.add(results[i]);
			}
		}

		// Copies into a typed BaseClass array so callers can cast the result. With no results the
		// array is empty, never null.
		final BaseClass[] results = new BaseClass[list.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = (BaseClass) list.get(i);
		}

		return results;
	}

	/**
	 * This will execute a <code>ContentManagerService_Port#query</code> on the
	 * given search path to fetch all of the Interface/Package properties (the
	 * Data Source query calculations) for that object - including the actual
	 * 'model' XML data for the Data Source.
	 * 
	 * @param searchPath the search path of the object to query
	 * @return the resulting Interface/Package object (or NULL if none)
	 * @throws RemoteException
	 */
	@Override
	public Object queryObjectWithContent(final String searchPath) throws RemoteException {
		/* set the sort options */
		final Sort[] sortBy = { new Sort() };
		sortBy[0].setOrder(OrderEnum.ascending);
		sortBy[0].setPropName(PropEnum.defaultName);
		/* set the query options */
		final QueryOptions queryOptions = new QueryOptions();

		// No maxObjects is set here, so the server's default limit applies. Only the first match
		// is used, which assumes the search path names a single object.
		final BaseClass[] results = this.port.query(new SearchPathMultipleObject(searchPath), Cognos83Driver.FETCH_MODEL_PROPERTIES, sortBy, queryOptions);

		if ((results == null) || (results.length == 0)) {
			return null;
		}

		// When several objects match, the sort by defaultName decides which one is returned.
		return results[0];
	}

	/**
	 * @return TRUE if the given object (assumed from the Cognos API) is a
	 *          BI Report.
	 */
	@Override
	public boolean isReport(final Object object) {
		return object instanceof Report;
	}

	/**
	 * @return TRUE if the given object is a Data Source Model.
	 */
	@Override
	public boolean isModel(final Object object) {
		return object instanceof Model;
	}

	/**
	 * @return TRUE if the given object that is a Folder or a Package.
	 */
	@Override
	public boolean isFolder(final Object object) {
		// Packages count as folders so that traversal descends into them as containers.
		return (object instanceof Folder) || (object instanceof _package);
	}

	/**
	 * @return TRUE if the given object that is a Shortcut.
	 */
	@Override
	public boolean isShortcut(final Object object) {
		return object instanceof Shortcut;
	}

	/**
	 * @return the default name of the given object that is assumed to be from
	 *          the Cognos SDK.
	 */
	@Override
	public String getObjectDefaultName(final Object object) {
		// Each branch assumes the defaultName property was fetched; an object queried without it
		// would throw a NullPointerException here.
		if (object instanceof Report) {
			return ((Report) object).getDefaultName().getValue();
		}
		else if (object instanceof Model) {
			return ((Model) object).getDefaultName().getValue();
		}
		else if (object instanceof Folder) {
			return ((Folder) object).getDefaultName().getValue();
		}
		else if (object instanceof BaseClass) {
			return ((BaseClass) object).getDefaultName().getValue();
		}
		return null;
	}

	/**
	 * @return the search path of the given object that is assumed to be from
	 *          the Cognos SDK.
	 */
	@Override
	public String getObjectSearchPath(final Object object) {
		if (object instanceof Report) {
			return ((Report) object).getSearchPath().getValue();
		}
		else if (object instanceof Model) {
			return ((Model) object).getSearchPath().getValue();
		}
		else if (object instanceof Folder) {
			return ((Folder) object).getSearchPath().getValue();
		}
		else if (object instanceof _package) {
			return ((_package) object).getSearchPath().getValue();
		}
		else if (object instanceof Shortcut) {
			return ((Shortcut) object).getSearchPath().getValue();
		}
		return null;
	}

	/**
	 * @return the XML specification of the given object that is assumed to
	 *          be either a Model or a Report from the Cognos SDK.
	 *          May return NULL if the object is not a Report or Model.
	 */
	@Override
	public String getObjectSpecification(final Object object) {
		if (object instanceof Report) {
			return ((Report) object).getSpecification().getValue();
		}
		else if (object instanceof Model) {
			// For a Model, the XML is held in its model property rather than in its specification.
			return ((Model) object).getModel().getValue();
		}
		return null;
	}

	/**
	 * This will return the SearchPath property of the Report's MetadataModel
	 * property. The value will be NULL if not found.
	 */
	@Override
	public String getReportModelReference(final Object object) {
		String result = null;
		// The caller must pass a Report; any other type throws ClassCastException. Only the first
		// referenced model is used.
		final BaseClassArrayProp prop = ((Report) object).getMetadataModel();
		if (prop != null) {
			final BaseClass[] values = prop.getValue();
			if ((values != null) && (values.length > 0)) {
				// This needs the searchPath to have been fetched for the nested object, otherwise
				// getSearchPath() is null.
				result = values[0].getSearchPath().getValue();
			}
		}
		return result;
	}

	/**
	 * @return the Creation Time of the given object (assumed from the Cognos SDK).
	 */
	@Override
	public Calendar getCreationTime(final Object object) {
		DateTimeProp prop = null;

		// Objects from outside the SDK, and objects whose creationTime was not fetched, both yield
		// null.
		if (object instanceof BaseClass) {
			prop = ((BaseClass) object).getCreationTime();
		}

		if (prop != null) {
			return prop.getValue();
		}
		return null;
	}

	/**
	 * @return the Modification Time of the given object (assumed from the Cognos SDK).
	 */
	@Override
	public Calendar getModificationTime(final Object object) {
		DateTimeProp prop = null;

		// Same rules as getCreationTime: a non-BaseClass object, or a missing property, yields
		// null.
		if (object instanceof BaseClass) {
			prop = ((BaseClass) object).getModificationTime();
		}

		if (prop != null) {
			return prop.getValue();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see MITI.bridges.cognos.repository.common.CognosDriver#getShortcutTarget(java.lang.Object)
	 */
	@Override
	public String getShortcutTarget(final Object object) {
		// The caller must pass a Shortcut. The target is fetched by FETCH_REPOSITORY_STRUCTURE, so
		// shortcuts returned by queryObjects carry it.
		final Shortcut s = (Shortcut) object;
		final BaseClassArrayProp array = s.getTarget();
		String target = null;
		if (array != null) {
			final BaseClass[] values = array.getValue();
			if ((values != null) && (values.length > 0)) {
				// Only the first target is used; an empty or missing target yields null.
				target = values[0].getSearchPath().getValue();
			}
		}
		return target;
	}

}
