package MITI.server.services.matching;

import MITI.sdk.MIRFeature;

/**
 * This class represents a matching between two MIRFeature.
 */
public class FeatureMatchingProbability extends MatchingProbability
{
    /**
     * Get the corresponding level.
     * @return The constant corresponding to the MatchingLevel (LEVEL_FEATURE).
     */
    public short getLevel()
    {
        return LEVEL_FEATURE;
    }

    /**
     * Get the source feature.
     * @return The source MIRFeature matched.
     */
    public MIRFeature getSourceFeature()
    {
        // Throws ClassCastException if the source was set to an object that is not an MIRFeature.
        return (MIRFeature)getSource();
    }

    /**
     * Get the destination feature.
     * @return The destination MIRFeature matched.
     */
    public MIRFeature getDestinationFeature()
    {
        // Throws ClassCastException if the destination was set to an object that is not an
        // MIRFeature.
        return (MIRFeature)getDestination();
    }
}
