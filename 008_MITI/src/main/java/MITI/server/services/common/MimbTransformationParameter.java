package MITI.server.services.common;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds the parameters that are defined for a specific Mimb bridge.
 *
 */
public class MimbTransformationParameter {
	
	/** Bridge type ID of this bridge. */
	private String bridgeId;
		
	/** The parameters associated with this bridge. */
	private BridgeParameter parameters[];

	/**
	 * Returns the Bridge ID attribute of the MimbTransformationParameter object
	 *
	 * @return The bridgeId value
	 */
	public String getBridgeId() {
		return bridgeId;
	}
	
	/**
	 * Sets the Bridge ID attribute of the MimbTransformationParameter object
	 *
	 * @param bridgeTypeId The new bridgeId value
	 */
	public void setBridgeId(String bridgeTypeId) {
		this.bridgeId = bridgeTypeId;
	}

	/**
	 * Gets the parameters attribute of the MimbTransformationParameter object
	 *
	 * @return The parameters value
	 */
	public BridgeParameter[] getParameters() {
		return parameters;
	}

	/**
	 * Sets the parameters attribute of the MimbTransformationParameter object
	 *
	 * @param p The new parameters value
	 */
	public void setParameters(BridgeParameter[] p) {
		// The array is stored as given, not copied.
		this.parameters = p;
	}
    
    /**
     * Sets the parameters attribute of the MimbTransformationParameter object
     * from a map of parameter ids to values.
     *
     * @param parametersMap The new parameters values, keyed by parameter id
     */
    public void setParameters(Map parametersMap) {
        // Any earlier parameters are replaced by an array sized to the map. Entries follow the
        // map's key iteration order, so a HashMap gives no fixed order.
        parameters = new BridgeParameter[parametersMap.size()];
        int i=0;
        for( Iterator it=parametersMap.keySet().iterator(); it.hasNext(); i++ )
        {
        	// Keys and values must be Strings, or these casts throw ClassCastException.
        	String id=(String)it.next();
        	String value=(String)parametersMap.get(id);
            parameters[i]=new BridgeParameter();
            parameters[i].setId(id);
            parameters[i].setValue(value);
        }
    }
}
