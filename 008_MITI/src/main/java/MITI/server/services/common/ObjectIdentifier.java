package MITI.server.services.common;

/**
 * The Class ObjectIdentifier.
 */
public class ObjectIdentifier
{
    /** The model id. */
    private int modelId=0;
    
    /** The object id. */
    private int objectId=0;
    
    /** The object type. */
    private short objectType=-1;

    /**
     * Instantiates a new object identifier.
     */
    public ObjectIdentifier() {
    }

    /**
     * Instantiates a new object identifier.
     *
     * @param modelId the model id
     * @param objectId the object id
     */
    public ObjectIdentifier( int modelId, int objectId )
    {
        this();
        this.modelId=modelId;
        this.objectId=objectId;
    }
    
    /**
     * Instantiates a new object identifier.
     *
     * @param modelId the model id
     * @param objectId the object id
     * @param type the type
     */
    public ObjectIdentifier( int modelId, int objectId, short type )
    {
        this();
        this.modelId=modelId;
        this.objectId=objectId;
        this.objectType=type;
    }

    /**
     * Gets the model id.
     *
     * @return the model id
     */
    public int getModelId()
    {
        return modelId;
    }

    /**
     * Sets the model id.
     *
     * @param modelId the new model id
     */
    public void setModelId(int modelId)
    {
        this.modelId = modelId;
    }

    /**
     * Gets the object id.
     *
     * @return the object id
     */
    public int getObjectId()
    {
        return objectId;
    }

    /**
     * Sets the object id.
     *
     * @param valueId the new object id
     */
    public void setObjectId(int valueId)
    {
        this.objectId = valueId;
    }
    
    /**
     * Gets the object type.
     *
     * @return the object type
     */
    public short getObjectType(){
    	return objectType;
    }
    
    /**
     * Sets the object type.
     *
     * @param type the new object type
     */
    public void setObjectType(short type){
    	objectType = type;
    }

    /**
     * Equals.
     *
     * @param obj the obj
     * @return true, if successful
     */
    public boolean equals( Object obj )
    {
        if( obj instanceof ObjectIdentifier )
        {
            ObjectIdentifier id=(ObjectIdentifier)obj;
            // Only model id and object id take part, so identifiers that differ only in object
            // type are equal.
            return modelId==id.modelId && objectId==id.objectId;
        }
        else
            return false;
    }
    
    /**
     * Hashes Code
     * 
     * @return hash Code
     */
    public int hashCode(){
    	return modelId<<20+objectId;
    }

    /**
     * To string.
     *
     * @return the string
     */
    public String toString()
    {
        StringBuffer buf=new StringBuffer();
        // The format is "model#object", e.g. 12#345, which parseString reads back.
        buf.append(modelId).append('#').append(objectId);
        return buf.toString();
    }
    
    /**
     * Similar to <code>toString()</code> but include object type
     * info.
     *
     * @return the string
     */
    public String toFullString(){
    	StringBuffer buf = new StringBuffer();
        // Adds the type as a third field, e.g. 12#345#-1 when no type was set. parseString accepts
        // this form too.
        buf.append(toString()).append('#').append( objectType);
        return buf.toString();
    }
    
    /**
     * Given a string representation of a ObjectIdentifier, it parses it
     * and creates the corresponding object id. If the string is malformed
     * then null is returned.
     *
     * @param id the id
     * @return the object identifier
     */
    public static ObjectIdentifier parseString(String id){
    	if(id == null){
    		return null;
    	}
    	
    	// Two or three fields are accepted, and anything else returns null. split drops trailing
    	// empty fields, so "12#345#" parses as two fields.
    	String[] ids = id.split("#");
    	if(ids == null || ids.length < 2 || ids.length > 3){
    		return null;
    	}
    	
    	ObjectIdentifier oid = new ObjectIdentifier();
    	try{
	    	oid.modelId = Integer.parseInt(ids[0]);
	    	oid.objectId = Integer.parseInt(ids[1]);
	    	// Without a third field the type keeps its default of -1.
	    	if(ids.length == 3){
	    		oid.objectType = Short.parseShort(ids[2]);
	    	}
    	}catch (NumberFormatException e){
    		// A non-numeric field, or a value outside the int or short range, makes the whole
    		// result null rather than partly filled.
    		oid = null;
    	}
    	
    	return oid;
    }
}
