package MITI.bridges.cognos.repository._8.Import;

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

public class Cognos8Driver extends CognosDriver {

	/**
	 * Properties requested when loading a single object with its content: name, path, model and
	 * report specifications, metadata model reference and timestamps.
	 */
	private static final PropEnum[] FETCH_MODEL_PROPERTIES = { PropEnum.defaultName, PropEnum.searchPath, PropEnum.model, PropEnum.specification,
			PropEnum.metadataModel, PropEnum.creationTime, PropEnum.modificationTime };

	/**
	 * Lighter property set for walking the repository tree; target is included so shortcuts can be
	 * resolved without another query.
	 */
	private static final PropEnum[] FETCH_REPOSITORY_STRUCTURE = { PropEnum.defaultName, PropEnum.searchPath, PropEnum.metadataModel, PropEnum.creationTime,
			PropEnum.modificationTime, PropEnum.target };

	private ContentManagerService_Port port = null;

	public Cognos8Driver(final ContentManagerService_Port port) {
		this.port = port;
	}

	/**
	 * Queries all objects matching the search path from the Cognos BI repository, fetching them page by page.
	 * 
	 * @param folderSearchPath
	 * @return BaseClass[]
	 * @throws RemoteException
	 *             thrown by the Cognos BI Content Manager Java SDK
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object[] queryObjects(final String folderSearchPath) throws RemoteException {
		final Sort[] sortBy = new Sort[] { new Sort() };
		sortBy[0].setOrder(OrderEnum.ascending);
		sortBy[0].setPropName(PropEnum.defaultName);

		final QueryOptions queryOptions = new QueryOptions();
		queryOptions.setMaxObjects(BigInteger.valueOf(100L));

		BaseClass[] results = null;
		final ArrayList queryResults = new ArrayList();
		while (true) {
			// The offset is the count already collected, so each request resumes after the last
			// page; pages are 100 objects, e.g. the third request skips 200. The ascending
			// defaultName sort keeps the order stable between requests so pages do not overlap or
			// skip objects.
			queryOptions.setSkipObjects(BigInteger.valueOf((long) queryResults.size()));
			results = this.port.query(new SearchPathMultipleObject(folderSearchPath), FETCH_REPOSITORY_STRUCTURE, sortBy, queryOptions);

			// Paging ends only on a null or empty page; a short final page still triggers one more
			// request, which returns empty.
			if (results == null || results.length == 0) {
				break;
			}

			for (int i = 0; i < results.length; ++i) {
				queryResults.add(results[i]);
			}
		}

		// Copies into a BaseClass array so callers get typed elements even though the declared
		// return type is Object[].
		results = new BaseClass[queryResults.size()];
		for (int i = 0; i < results.length; ++i) {
			results[i] = (BaseClass) queryResults.get(i);
		}

		return results;
	}

	/**
	 * Queries the first object matching the search path together with its content properties.
	 * 
	 * @param objectSearchPath
	 * @return model
	 * @throws RemoteException
	 *             thrown by the Cognos BI Content Manager Java SDK
	 */
	@Override
	public Object queryObjectWithContent(final String objectSearchPath) throws RemoteException {
		final Sort[] sortBy = new Sort[] { new Sort() };
		sortBy[0].setOrder(OrderEnum.ascending);
		sortBy[0].setPropName(PropEnum.defaultName);

		final QueryOptions queryOptions = new QueryOptions();

		// No maxObjects is set here, so the whole match set may be returned although only the
		// first element is used.
		final BaseClass[] results = this.port.query(new SearchPathMultipleObject(objectSearchPath), FETCH_MODEL_PROPERTIES, sortBy, queryOptions);

		// Returns null when nothing matches the path.
		if (results == null || results.length == 0) {
			return null;
		}

		// With the defaultName sort, this is the match whose name sorts first.
		return results[0];
	}

	/**
	 * Determines if the object is a Cognos BI report.
	 * 
	 * @param biObject
	 * @return is a report
	 */
	@Override
	public boolean isReport(final Object biObject) {
		return (biObject instanceof Report);
	}

	/**
	 * Determines if the object is a Cognos BI model.
	 * 
	 * @param biObject
	 * @return is a model
	 */
	@Override
	public boolean isModel(final Object biObject) {
		return (biObject instanceof Model);
	}

	/**
	 * Determines if the object is a Cognos BI folder.
	 * 
	 * @param biObject
	 * @return is a folder
	 */
	@Override
	public boolean isFolder(final Object biObject) {
		// A package counts as a folder so traversal descends into packages as well as folders.
		return (biObject instanceof Folder || biObject instanceof _package);
	}

	/**
	 * Determines if a Cognos BI object is a shortcut.
	 * 
	 * @param biObject
	 * @return is a shortcut
	 */
	@Override
	public boolean isShortcut(final Object biObject) {
		return (biObject instanceof Shortcut);
	}

	/**
	 * Returns the value of the DefaultName Cognos BI object property.
	 * 
	 * @param biObject
	 * @return defaultName
	 */
	@Override
	public String getObjectDefaultName(final Object biObject) {
		if (biObject instanceof Report) {
			return ((Report) biObject).getDefaultName().getValue();
		} else if (biObject instanceof Model) {
			return ((Model) biObject).getDefaultName().getValue();
		} else if (biObject instanceof Folder) {
			return ((Folder) biObject).getDefaultName().getValue();
		} else if (biObject instanceof BaseClass) {
			// Any other BaseClass, including packages and shortcuts, is read through the base
			// type; non-BaseClass input yields null.
			return ((BaseClass) biObject).getDefaultName().getValue();
		}
		return null;
	}

	/**
	 * Returns the value of the SearchPath Cognos BI object property.
	 * 
	 * @param biObject
	 * @return searchPath
	 */
	@Override
	public String getObjectSearchPath(final Object biObject) {
		if (biObject instanceof Report) {
			return ((Report) biObject).getSearchPath().getValue();
		} else if (biObject instanceof Model) {
			return ((Model) biObject).getSearchPath().getValue();
		} else if (biObject instanceof Folder) {
			return ((Folder) biObject).getSearchPath().getValue();
		} else if (biObject instanceof _package) {
			return ((_package) biObject).getSearchPath().getValue();
		} else if (biObject instanceof Shortcut) {
			return ((Shortcut) biObject).getSearchPath().getValue();
		}
		return null;
	}

	/**
	 * Returns the value of the Specification Cognos BI object property.
	 * 
	 * @param biObject
	 * @return specification
	 */
	@Override
	public String getObjectSpecification(final Object biObject) {
		if (biObject instanceof Report) {
			return ((Report) biObject).getSpecification().getValue();
		} else if (biObject instanceof Model) {
			// For a model the specification comes from the model property, not from specification.
			return ((Model) biObject).getModel().getValue();
		}
		return null;
	}

	/**
	 * Returns the value of the SearchPath Cognos BI at the first index of the property MetadataModel.
	 * 
	 * @param report
	 * @return searchPath
	 */
	@Override
	public String getReportModelReference(final Object report) {
		String searchPath = null;

		// The cast throws ClassCastException unless the object is a Report; callers should check
		// isReport first.
		final BaseClassArrayProp reportModels = ((Report) report).getMetadataModel();

		if (reportModels != null) {
			final BaseClass[] models = reportModels.getValue();
			// Only the first referenced metadata model is used; null when the report has none.
			if (models != null && models.length > 0) {
				searchPath = models[0].getSearchPath().getValue();
			}
		}

		return searchPath;
	}

	/**
	 * Returns the value of the CreationTime Cognos BI object property.
	 * 
	 * @param biObject
	 * @return creationTime
	 */
	@Override
	public Calendar getCreationTime(final Object biObject) {
		DateTimeProp dt = null;

		if (biObject instanceof BaseClass) {
			dt = ((BaseClass) biObject).getCreationTime();
		}

		// Returns null when the property was not fetched or the object is not a BaseClass.
		if (dt != null) {
			return dt.getValue();
		}
		return null;
	}

	/**
	 * Returns the value of the ModificationTime Cognos BI object property.
	 * 
	 * @param biObject
	 * @return modificationTime
	 */
	@Override
	public Calendar getModificationTime(final Object biObject) {
		DateTimeProp dt = null;

		if (biObject instanceof BaseClass) {
			dt = ((BaseClass) biObject).getModificationTime();
		}

		// Returns null when the property was not fetched or the object is not a BaseClass.
		if (dt != null) {
			return dt.getValue();
		}
		return null;
	}

	/**
	 * When object is a shortcut, returns the searchPath of the Cognos object for the first
	 * element in the Target array.
	 * 
	 * @param biObject
	 * @return searchPath
	 */
	@Override
	public String getShortcutTarget(final Object biObject) {
		// The cast throws ClassCastException unless the object is a Shortcut; callers should check
		// isShortcut first.
		final Shortcut s = (Shortcut) biObject;
		final BaseClassArrayProp array = s.getTarget();

		String target = null;
		if (array != null) {
			final BaseClass[] values = array.getValue();
			// Only the first target is used; null when the shortcut has no target.
			if (values != null && values.length > 0) {
				target = values[0].getSearchPath().getValue();
			}
		}

		return target;
	}

}
