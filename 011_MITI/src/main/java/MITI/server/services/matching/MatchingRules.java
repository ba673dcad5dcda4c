/*
 * Holds the settings a matching run reads: six switches, nine importance weights and four minimum
 * probabilities, each with a plain getter and setter, plus a fixed cap on prefix and suffix
 * length. Setters store values as given with no range check, so keeping probabilities within
 * 0..100 is up to the caller. A new instance has every switch false and every number 0. Under the
 * rules above, that leaves every criterion out until its importance is set.
 */
package MITI.server.services.matching;

/**
 * The rules a matching service follows: which name to compare, how much each criterion weighs
 * (importance; 0 leaves the criterion out) and the minimum probability (0..100) a feature,
 * classifier or package match must reach.
 */
public class MatchingRules
{
    /**
     * Longest prefix or suffix looked for in a set of names.
     */
    private static final int MAX_PREFIX_OR_SUFFIX_LENGTH = 8;

    //variables
    private boolean caseSensitive;
    /**
     * The two subset switches are independent; nothing here stops both from being true at once.
     */
    private boolean destinationSubsetOfSource;
    private boolean sourceSubsetOfDestination;
    /**
     * Chooses which name is compared; like every switch it starts false.
     */
    private boolean usePhysicalNames;
    private boolean destinationDataTypeAssignableFromSource;
    private boolean ignoreWordSeparatorsInNames;
    /**
     * The five feature importances are separate weights, and 0 leaves a criterion out. A new
     * instance therefore weighs no feature criterion at all.
     */
    private int featureNameMatchImportance;
    private int featureNativeIdMatchImportance;
    private int featureElementTypeMatchImportance;
    private int featureDataTypeMatchImportance;
    private int featurePositionMatchImportance;
    /**
     * Minimum a feature match must reach on the 0..100 scale; the default 0 is met by any
     * probability in that range.
     */
    private int minRequiredFeatureMatchProbability;
    /**
     * Four classifier weights kept apart from the feature ones, so classifiers and features can be
     * weighed by different criteria.
     */
    private int classifierNameMatchImportance;
    private int classifierNativeIdMatchImportance;
    private int classifierElementTypeMatchImportance;
    private int classifierContentMatchImportance;
    /**
     * Classifier and package thresholds are separate fields, so each level can be tuned on its
     * own.
     */
    private int minRequiredClassifierMatchProbability;
    private int minRequiredPackageMatchProbability;
    /**
     * Kept apart from the three match minimums and set on its own.
     */
    private int prefixSuffixMinProbability;

    public boolean isCaseSensitive()
    {
        return caseSensitive;
    }

    public void setCaseSensitive(boolean caseSensitive)
    {
        this.caseSensitive = caseSensitive;
    }

    public boolean isDestinationSubsetOfSource()
    {
        return destinationSubsetOfSource;
    }

    public void setDestinationSubsetOfSource(boolean destinationSubsetOfSource)
    {
        this.destinationSubsetOfSource = destinationSubsetOfSource;
    }

    public boolean isSourceSubsetOfDestination()
    {
        return sourceSubsetOfDestination;
    }

    public void setSourceSubsetOfDestination(boolean sourceSubsetOfDestination)
    {
        this.sourceSubsetOfDestination = sourceSubsetOfDestination;
    }

    public boolean isUsePhysicalNames()
    {
        return usePhysicalNames;
    }

    public void setUsePhysicalNames(boolean usePhysicalNames)
    {
        this.usePhysicalNames = usePhysicalNames;
    }

    public boolean isDestinationDataTypeAssignableFromSource()
    {
        return destinationDataTypeAssignableFromSource;
    }

    public void setDestinationDataTypeAssignableFromSource(boolean destinationDataTypeAssignableFromSource)
    {
        this.destinationDataTypeAssignableFromSource = destinationDataTypeAssignableFromSource;
    }

    public boolean isIgnoreWordSeparatorsInNames()
    {
        return ignoreWordSeparatorsInNames;
    }

    public void setIgnoreWordSeparatorsInNames(boolean ignoreWordSeparatorsInNames)
    {
        this.ignoreWordSeparatorsInNames = ignoreWordSeparatorsInNames;
    }

    public int getFeatureNameMatchImportance()
    {
        return featureNameMatchImportance;
    }

    /**
     * Stored as given; a negative weight is not refused here.
     */
    public void setFeatureNameMatchImportance(int featureNameMatchImportance)
    {
        this.featureNameMatchImportance = featureNameMatchImportance;
    }

    public int getFeatureNativeIdMatchImportance()
    {
        return featureNativeIdMatchImportance;
    }

    public void setFeatureNativeIdMatchImportance(int featureNativeIdMatchImportance)
    {
        this.featureNativeIdMatchImportance = featureNativeIdMatchImportance;
    }

    public int getFeatureElementTypeMatchImportance()
    {
        return featureElementTypeMatchImportance;
    }

    public void setFeatureElementTypeMatchImportance(int featureElementTypeMatchImportance)
    {
        this.featureElementTypeMatchImportance = featureElementTypeMatchImportance;
    }

    public int getFeatureDataTypeMatchImportance()
    {
        return featureDataTypeMatchImportance;
    }

    public void setFeatureDataTypeMatchImportance(int featureDataTypeMatchImportance)
    {
        this.featureDataTypeMatchImportance = featureDataTypeMatchImportance;
    }

    public int getFeaturePositionMatchImportance()
    {
        return featurePositionMatchImportance;
    }

    public void setFeaturePositionMatchImportance(int featurePositionMatchImportance)
    {
        this.featurePositionMatchImportance = featurePositionMatchImportance;
    }

    public int getMinRequiredFeatureMatchProbability()
    {
        return minRequiredFeatureMatchProbability;
    }

    /**
     * No check keeps this within 0..100; a value such as 150 is stored unchanged.
     */
    public void setMinRequiredFeatureMatchProbability(int minRequiredFeatureMatchProbability)
    {
        this.minRequiredFeatureMatchProbability = minRequiredFeatureMatchProbability;
    }

    public int getClassifierNameMatchImportance()
    {
        return classifierNameMatchImportance;
    }

    public void setClassifierNameMatchImportance(int classifierNameMatchImportance)
    {
        this.classifierNameMatchImportance = classifierNameMatchImportance;
    }

    public int getClassifierNativeIdMatchImportance()
    {
        return classifierNativeIdMatchImportance;
    }

    public void setClassifierNativeIdMatchImportance(int classifierNativeIdMatchImportance)
    {
        this.classifierNativeIdMatchImportance = classifierNativeIdMatchImportance;
    }

    public int getClassifierElementTypeMatchImportance()
    {
        return classifierElementTypeMatchImportance;
    }

    public void setClassifierElementTypeMatchImportance(int classifierElementTypeMatchImportance)
    {
        this.classifierElementTypeMatchImportance = classifierElementTypeMatchImportance;
    }

    public int getClassifierContentMatchImportance()
    {
        return classifierContentMatchImportance;
    }

    public void setClassifierContentMatchImportance(int classifierContentMatchImportance)
    {
        this.classifierContentMatchImportance = classifierContentMatchImportance;
    }

    public int getMinRequiredClassifierMatchProbability()
    {
        return minRequiredClassifierMatchProbability;
    }

    public void setMinRequiredClassifierMatchProbability(int minRequiredClassifierMatchProbability)
    {
        this.minRequiredClassifierMatchProbability = minRequiredClassifierMatchProbability;
    }

    public int getMinRequiredPackageMatchProbability()
    {
        return minRequiredPackageMatchProbability;
    }

    public void setMinRequiredPackageMatchProbability(int minRequiredPackageMatchProbability)
    {
        this.minRequiredPackageMatchProbability = minRequiredPackageMatchProbability;
    }

    public int getPrefixSuffixMinProbability()
    {
        return prefixSuffixMinProbability;
    }

    /**
     * Stored as given, with no link to the three match minimums.
     */
    public void setPrefixSuffixMinProbability(int prefixSuffixMinProbability)
    {
        this.prefixSuffixMinProbability = prefixSuffixMinProbability;
    }

    /**
     * Get the maximum length of the prefixes and suffixes looked for in names.
     */
    public int getMaxPrefixOrSuffixLength()
    {
        // Always 8, the same for every instance and with no setter, so the cap cannot differ
        // between rule sets.
        return MAX_PREFIX_OR_SUFFIX_LENGTH;
    }
}
