package MITI.server.services.common;

import java.util.Arrays;

/**
 * The Class AttributeIdentifier.
 */
public class AttributeIdentifier
{
    /** The type. */
    private short type=-1;
    
    /** The name. */
    private String name=null;
    
    /** The links. */
    private LinkIdentifier[] links=null;
    
    /**
     * Instantiates a new attribute identifier.
     */
    public AttributeIdentifier()
    {
    }

    /**
     * Instantiates a new attribute identifier.
     *
     * @param type the type
     */
    public AttributeIdentifier( short type )
    {
        // Name and links stay null; only the type is set here.
        this.type=type;
    }

    /**
     * Instantiates a new attribute identifier.
     *
     * @param name the name
     */
    public AttributeIdentifier( String name )
    {
        // The type keeps its default of -1 when only a name is given.
        this.name=name;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public short getType()
    {
        return type;
    }

    /**
     * Sets the type.
     *
     * @param type the new type
     */
    public void setType(short type)
    {
        this.type = type;
    }

    /**
     * Gets the links.
     *
     * @return the links
     */
    public LinkIdentifier[] getLinks()
    {
        return links;
    }

    /**
     * Sets the links.
     *
     * @param links the new links
     */
    public void setLinks(LinkIdentifier[] links)
    {
        this.links = links;
    }

    /**
     * Equals.
     *
     * @param obj the obj
     * @return true, if successful
     */
    public boolean equals( Object obj )
    {
        // Equal only when type, name and links all match. A null name matches only a null name,
        // and Arrays.equals counts two null link arrays as equal.
        if( obj instanceof AttributeIdentifier )
        {
            AttributeIdentifier id=(AttributeIdentifier)obj;
            return type==id.type && (name==null ? id.name==null : name.equals(id.name)) && Arrays.equals(links,id.links);
        }
        else
            return false;
    }
}
