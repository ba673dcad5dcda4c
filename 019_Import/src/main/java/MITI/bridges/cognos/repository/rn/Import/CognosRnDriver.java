package MITI.bridges.cognos.repository.rn.Import;

import MITI.bridges.cognos.repository.common.CognosDriver;

import com.cognos.developer.schemas.bibus._2.BaseClass;
import com.cognos.developer.schemas.bibus._2.BaseClassArrayProp;
import com.cognos.developer.schemas.bibus._2.CognosReportNetPortType;
import com.cognos.developer.schemas.bibus._2.DateTimeProp;
import com.cognos.developer.schemas.bibus._2.Folder;
import com.cognos.developer.schemas.bibus._2.Model;
import com.cognos.developer.schemas.bibus._2.OrderEnum;
import com.cognos.developer.schemas.bibus._2.PropEnum;
import com.cognos.developer.schemas.bibus._2.QueryOptions;
import com.cognos.developer.schemas.bibus._2.Report;
import com.cognos.developer.schemas.bibus._2.Shortcut;
import com.cognos.developer.schemas.bibus._2.Sort;
import com.cognos.developer.schemas.bibus._2._package;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Interface to the Cognos RN repository.
 *
 * <p>This class provides an abstraction layer over the SOAP interface for extraction of objects and contents from
 * the repository.</p>
 */
public class CognosRnDriver extends CognosDriver {
    /**
     * Properties to be fetched for the model.
     */
    private static final PropEnum[] FETCH_MODEL_PROPERTIES = { PropEnum.defaultName, PropEnum.searchPath, PropEnum.model, PropEnum.specification, PropEnum.metadataModel, PropEnum.creationTime, PropEnum.modificationTime, };
    
    /**
     * Properties to be fetched for the repository structure.
     */
    private static final PropEnum[] FETCH_REPOSITORY_STRUCTURE = { PropEnum.defaultName, PropEnum.searchPath, PropEnum.metadataModel, PropEnum.creationTime, PropEnum.modificationTime, PropEnum.target, };

    /**
     * Port to the SOAP service.
     */
    private CognosReportNetPortType port = null;

    /**
     * New driver for Cognos server.
     *
     */
    public CognosRnDriver(CognosReportNetPortType port) {
        this.port = port;
    }

    /**
     * Get all items falling under a folder including its subfolders.
     *
     * Call is done in batches of 100.
     *
     * @param path search path
     * @throws RemoteException in case of Cognos error
     * @return all items in path.
     */
    @Override
    public Object[] queryObjects(String path) throws RemoteException {
        // The sort by default name keeps the order stable between the paged calls, which the
        // skip-based paging depends on.
        Sort[] sortBy = new Sort[1];

        sortBy[0] = new Sort();
        sortBy[0].setOrder(OrderEnum.ascending);
        sortBy[0].setPropName(PropEnum.defaultName);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.setMaxObjects(BigInteger.valueOf(100));

        ArrayList<BaseClass> list = new ArrayList<>();

        // Pages through the results 100 at a time until the server returns null or an empty page.
        // Each page skips as many objects as have already been collected, so 250 items take three
        // calls (skip 0, 100, 200) plus a fourth that comes back empty and ends the loop.
        while(true) {
            queryOptions.setSkipObjects(BigInteger.valueOf(list.size()));

            BaseClass[] results = port.query(path, FETCH_REPOSITORY_STRUCTURE, sortBy, queryOptions);

            if (results == null || results.length == 0) {
                break;
            }

            for (int i=0; i<results.length; i++) {
                list.add(results[i]);
            }
        }

        // The array is created as BaseClass[] rather than Object[], so only BaseClass elements can
        // be stored in it.
        Object[] results = new BaseClass[list.size()];

        for (int i=0; i<results.length; i++) {
            results[i] = list.get(i);
        }

        return results;
    }

    /**
     * Fetches object and content of an object.
     *
     * @param path search path
     * @throws RemoteException in case of Cognos errors
     * @return object with all properties from FETCH_MODEL_PROPERTIES.
     */
    @Override
    public Object queryObjectWithContent(String path) throws RemoteException {
        Sort[] sortBy = new Sort[1];

        sortBy[0] = new Sort();
        sortBy[0].setOrder(OrderEnum.ascending);
        sortBy[0].setPropName(PropEnum.defaultName);

        QueryOptions queryOptions = new QueryOptions();

        // No page size is set here, so the query is not paged, and only the first match is
        // returned.
        BaseClass[] results = port.query(path, FETCH_MODEL_PROPERTIES, sortBy, queryOptions);

        // A path that matches nothing gives null rather than an exception.
        if (results == null || results.length == 0) {
            return null;
        }

        return results[0];
    }

    @Override
    public boolean isModel(Object obj) {
        return obj instanceof Model;
    }

    @Override
    public boolean isReport(Object obj) {
        return obj instanceof Report;
    }

    @Override
    public boolean isFolder(Object obj) {
        // A package is handled as a folder, so its contents are queried and walked like a
        // folder's.
        return obj instanceof Folder || obj instanceof _package;
    }

    @Override
    public boolean isShortcut(Object obj) {
        return obj instanceof Shortcut;
    }

    /**
     * Report, Model and Folder all end in the same BaseClass call. An object that is not a
     * BaseClass gives null.
     */
    @Override
    public String getObjectDefaultName(Object obj) {
        if (obj instanceof Report) {
            return ((Report) obj).getDefaultName().getValue();
        } else if (obj instanceof Model) {
            return ((Model) obj).getDefaultName().getValue();
        } else if (obj instanceof Folder) {
            return ((Folder) obj).getDefaultName().getValue();
        } else if (obj instanceof BaseClass) {
            return ((BaseClass) obj).getDefaultName().getValue();
        } else {
            return null;
        }
    }

    /**
     * Only these five types are recognised. Any other object, including null, gives null.
     */
    @Override
    public String getObjectSearchPath(Object obj) {
        if (obj instanceof Report) {
            return ((Report) obj).getSearchPath().getValue();
        } else if (obj instanceof Model) {
            return ((Model) obj).getSearchPath().getValue();
        } else if (obj instanceof Folder) {
            return ((Folder) obj).getSearchPath().getValue();
        } else if (obj instanceof _package) {
            return ((_package) obj).getSearchPath().getValue();
        } else if (obj instanceof Shortcut) {
            return ((Shortcut) obj).getSearchPath().getValue();
        } else {
            return null;
        }
    }

    @Override
    public Calendar getCreationTime(Object obj) {
        // Objects that are not BaseClass, or that were fetched without a creation time, give null.
        DateTimeProp dt = null;

        if (obj instanceof BaseClass) {
            dt = ((BaseClass)obj).getCreationTime();
        }

        if (dt != null) {
            return dt.getValue();
        } else {
            return null;
        }
    }

    @Override
    public Calendar getModificationTime(Object obj) {
        DateTimeProp dt = null;

        if (obj instanceof BaseClass) {
            dt = ((BaseClass)obj).getModificationTime();
        }

        if (dt != null) {
            return dt.getValue();
        } else {
            return null;
        }
    }

    /**
     * Get the model reference from a given report.
     *
     * @param report the report to inspect
     * @return Cognos search path of the used model of the report
     */
    @Override
    public String getReportModelReference(Object report) {
        // Only the first metadata model is used. This gives null when the property was not fetched
        // or is empty. The cast fails for anything that is not a Report.
        String modelReference = null;

        BaseClassArrayProp metadataModel = ((Report) report).getMetadataModel();

        if (metadataModel != null) {
            BaseClass[] metadataModelValue = metadataModel.getValue();

            if (metadataModelValue != null && metadataModelValue.length > 0) {
                modelReference = metadataModelValue[0].getSearchPath().getValue();
            }
        }

        return modelReference;
    }

    /**
     * Get the XML specification of the report.
     *
     * @param obj object to get specification for (report or model)
     * @return report specification
     */
    @Override
    public String getObjectSpecification(Object obj) {
        // For a model the specification is read from the model property rather than from
        // specification. Both properties are in FETCH_MODEL_PROPERTIES.
        if (obj instanceof Report) {
            return ((Report) obj).getSpecification().getValue();
        } else if (obj instanceof Model) {
            return ((Model) obj).getModel().getValue();
        } else {
            return null;
        }
    }

    /**
     * Get the search path of the object to which the shortcut is targeted.
     */
    @Override
    public String getShortcutTarget(Object obj) {
        // Only the first target is used. This gives null when the target property is missing or
        // empty.
        Shortcut   s      = (Shortcut) obj;
        BaseClassArrayProp array  = s.getTarget();
        String     target = null;

        if (array != null) {
            BaseClass[] values = array.getValue();

            if (values != null && values.length > 0) {
                target = values[0].getSearchPath().getValue();
            }
        }

        return target;
    }
}
