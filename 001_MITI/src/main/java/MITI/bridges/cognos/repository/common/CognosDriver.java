package MITI.bridges.cognos.repository.common;

import java.rmi.RemoteException;
import java.util.Calendar;

/**
 * A driver for the Cognos data storage.
 *
 */
public abstract class CognosDriver {

  /**
   * Extract objects from the Cognos model.
   *
   * @param query the query for the objects to extract
   * @return an array with extracted objects.
   */
  public abstract Object[] queryObjects(String query) throws RemoteException;

  /**
   * Extract an object with content from the Cognos model.
   *
   * @param aName an object name
   * @return an object.
   */
  public abstract Object queryObjectWithContent(String aName) throws RemoteException;

  /**
   * Return true if object is a report
   */
  public abstract boolean isReport(Object object);

  /**
   * Return true if object is a model (package).
   */
  public abstract boolean isModel(Object object);

  /**
   * Return true if object is a folder.
   */
  public abstract boolean isFolder(Object object);

  /**
   * Return true if object is a shortcut.
   */
  public abstract boolean isShortcut(Object object);

  /**
   * Return object name.
   */
  public abstract String getObjectDefaultName(Object object);	
  
  /**
   * Return search path/
   */
  public abstract String getObjectSearchPath(Object object);

  /**
   * Return object specification.
   */
  public abstract String getObjectSpecification(Object object);

  /**
   * Return report implementation model reference.
   */
  public abstract String getReportModelReference(Object object);

  /**
   * Return creation time.
   */
  public abstract Calendar getCreationTime(Object object);

  /**
   * Return modification time.
   */
  public abstract Calendar getModificationTime(Object object);
  
  /**
   * Return shortcut target.
   */
  public abstract String getShortcutTarget(Object object);
}
