package MITI.server.services.matching;

import MITI.sdk.MIRClassifier;

import java.util.ArrayList;

/**
 * This class represents the result of a classifier matching.
 */
public class ClassifierMatchingProbability extends MatchingProbability
{
    //variables
    private ArrayList featureMatches = null;

    /**
     * Get the corresponding level of the matching
     * @return LEVEL_CLASSIFIER Constant corresponding to that level.
     */
    public short getLevel()
    {
        return LEVEL_CLASSIFIER;
    }

    /**
     * The set of all matches between two features.
     * @return The set of all matches between two features.
     */
    public ArrayList getFeatureMatches()
    {
        // Created on first access so this never returns null. Callers get the live list and add
        // feature matches to it directly.
        if(featureMatches == null)
        {
            featureMatches = new ArrayList();
        }
        return featureMatches;
    }

    /**
     * Get the source classifier.
     * @return The source MIRClassifier.
     */
    public MIRClassifier getSourceClassifier()
    {
        // Throws ClassCastException if the source was set to an object that is not an
        // MIRClassifier.
        return (MIRClassifier)getSource();
    }

    /**
     * Get the destination classifier.
     * @return The destination MIRClassifier.
     */
    public MIRClassifier getDestinationClassifier()
    {
        // Throws ClassCastException if the destination was set to an object that is not an
        // MIRClassifier.
        return (MIRClassifier)getDestination();
    }
}
