package MITI.server.services.matching;

import MITI.sdk.MIRModelObject;

/**
 * An abstract data structure that represents a matching between two MIRModelObject.
 */
public abstract class MatchingProbability
{
    //constants
    public static final short LEVEL_FEATURE = 1;
    public static final short LEVEL_CLASSIFIER = 2;
    public static final short LEVEL_PACKAGE = 3;
    public static final short LEVEL_MODEL = 4;

    //variables
    private MIRModelObject source;
    private MIRModelObject destination;
    /**
     * Any int is stored as given; no range is checked here.
     */
    private int probability;

    /**
    * Get the value that represents the probability.
    */
    public int getProbability()
    {
        return probability;
    }

    /**
    * Set the probability value.
    */
   public void setProbability( int probability )
   {
       this.probability = probability;
   }

    /**
    * Get the destination MIRModelObject.
    */
    public MIRModelObject getDestination()
    {
        return destination;
    }

    /**
     * Set the destination MIRModelObject.
     * @param destination The destination MIRModelObject.
     */
    public void setDestination(MIRModelObject destination)
    {
        this.destination = destination;
    }

    /**
     * Get the source MIRModelObject.
     */
    public MIRModelObject getSource()
    {
        return source;
    }

    /**
     * Set the source MIRModelObject.
     * @param source The source MIRModelObject to set.
     */
    public void setSource(MIRModelObject source)
    {
        this.source = source;
    }

    /**
     * Get the level of the matching.
     * @return The MatchingLevel.
     */
    public abstract short getLevel();

    public boolean equals(Object obj)
    {
        if(obj instanceof MatchingProbability)
        {
            MatchingProbability other = (MatchingProbability)obj;
            // Two matches are equal only if they have the same level and the very same source and
            // destination objects (compared by reference), so a feature match and a classifier
            // match over the same pair never collide.
            return ((other.getLevel() == getLevel()) && (other.source == source) && (other.destination == destination));
        }
        return false;
    }

    public int hashCode()
    {
        // Both source and destination must be set, or this throws NullPointerException. '+' binds
        // before '^', so level 2 with hashes 5 and 3 gives (2+5)^3 = 4.
        return getLevel() + source.hashCode() ^ destination.hashCode();
    }
}
