package MITI.server.services.matching;

/**
 * The result of a matching: the best match found and the prefix/suffix pairs that were stripped
 * from the source and destination names to obtain it.
 */
public class MatchingResults
{
    //variables
    private PrefixSuffix srcFeatureNamePrefixSuffix;
    /**
     * An empty prefix and suffix means nothing was stripped from that side's names. All four pairs
     * stay null until set.
     */
    private PrefixSuffix srcClassifierNamePrefixSuffix;
    private PrefixSuffix dstFeatureNamePrefixSuffix;
    private PrefixSuffix dstClassifierNamePrefixSuffix;
    /**
     * Holds a package, classifier or feature match, and callers cast it to the kind they asked
     * for. It is null until setMatch is called.
     */
    private MatchingProbability match;

    public PrefixSuffix getSrcFeatureNamePrefixSuffix()
    {
        return srcFeatureNamePrefixSuffix;
    }

    public void setSrcFeatureNamePrefixSuffix(PrefixSuffix srcFeatureNamePrefixSuffix)
    {
        this.srcFeatureNamePrefixSuffix = srcFeatureNamePrefixSuffix;
    }

    public PrefixSuffix getSrcClassifierNamePrefixSuffix()
    {
        return srcClassifierNamePrefixSuffix;
    }

    public void setSrcClassifierNamePrefixSuffix(PrefixSuffix srcClassifierNamePrefixSuffix)
    {
        this.srcClassifierNamePrefixSuffix = srcClassifierNamePrefixSuffix;
    }

    public PrefixSuffix getDstFeatureNamePrefixSuffix()
    {
        return dstFeatureNamePrefixSuffix;
    }

    public void setDstFeatureNamePrefixSuffix(PrefixSuffix dstFeatureNamePrefixSuffix)
    {
        this.dstFeatureNamePrefixSuffix = dstFeatureNamePrefixSuffix;
    }

    public PrefixSuffix getDstClassifierNamePrefixSuffix()
    {
        return dstClassifierNamePrefixSuffix;
    }

    public void setDstClassifierNamePrefixSuffix(PrefixSuffix dstClassifierNamePrefixSuffix)
    {
        this.dstClassifierNamePrefixSuffix = dstClassifierNamePrefixSuffix;
    }

    /**
     * Get the match (a package, classifier or feature MatchingProbability).
     */
    public MatchingProbability getMatch()
    {
        return match;
    }

    public void setMatch(MatchingProbability match)
    {
        this.match = match;
    }
}
