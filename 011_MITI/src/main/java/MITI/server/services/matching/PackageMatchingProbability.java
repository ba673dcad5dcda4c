package MITI.server.services.matching;

import java.util.ArrayList;

/**
 * This class represents a matching between two MIRDataPackage / MIRDataModels.
 */
public class PackageMatchingProbability extends MatchingProbability
{
    //variables
    private ArrayList classifierMatches = null;

    /**
     * Get the corresponding level.
     * @return The constant corresponding to the MatchingLevel (LEVEL_PACKAGE).
     */
    public short getLevel()
    {
        return LEVEL_PACKAGE;
    }

    /**
     * The set of ClassifierMatchingProbability objects.
     * @return The set of all matches between two classifiers.
     */
   public ArrayList getClassifierMatches()
   {
       // Created on first access so this never returns null. Callers get the live list and add
       // classifier matches to it directly.
       if(classifierMatches == null)
       {
           classifierMatches = new ArrayList();
       }
       return classifierMatches;
   }
}
