/*
 * A plain holder for the counts of one stitching between a source and a destination package: how
 * many classifiers and features each side has, and how many of them were stitched. Each count is
 * set and read through its own accessor. The two package paths have setters but no getters. Every
 * count starts at 0 and both paths start at null until they are set.
 */
package MITI.server.services.stitching;

/**
 * Counts of the classifiers and features of the source and destination packages of one stitching
 * and of those that were stitched.
 */
public class StitchingStatistics
{
    //variables
    private String srcPackagePath;
    private String dstPackagePath;
    private int srcClassifierCount;
    private int dstClassifierCount;
    private int srcFeatureCount;
    private int dstFeatureCount;
    /**
     * No setter checks that a stitched count stays at or below the source or destination count,
     * and none rejects negative values; whatever is passed in is stored as it is.
     */
    private int stitchedClassifierCount;
    private int stitchedFeaturesCount;

    public void setSrcPackagePath(String srcPackagePath)
    {
        this.srcPackagePath = srcPackagePath;
    }

    public void setDstPackagePath(String dstPackagePath)
    {
        this.dstPackagePath = dstPackagePath;
    }

    public int getSrcClassifierCount()
    {
        return srcClassifierCount;
    }

    public void setSrcClassifierCount(int srcClassifierCount)
    {
        this.srcClassifierCount = srcClassifierCount;
    }

    public int getDstClassifierCount()
    {
        return dstClassifierCount;
    }

    public void setDstClassifierCount(int dstClassifierCount)
    {
        this.dstClassifierCount = dstClassifierCount;
    }

    public int getSrcFeatureCount()
    {
        return srcFeatureCount;
    }

    public void setSrcFeatureCount(int srcFeatureCount)
    {
        this.srcFeatureCount = srcFeatureCount;
    }

    public int getDstFeatureCount()
    {
        return dstFeatureCount;
    }

    public void setDstFeatureCount(int dstFeatureCount)
    {
        this.dstFeatureCount = dstFeatureCount;
    }

    public int getStitchedClassifierCount()
    {
        return stitchedClassifierCount;
    }

    public void setStitchedClassifierCount(int stitchedClassifierCount)
    {
        this.stitchedClassifierCount = stitchedClassifierCount;
    }

    public int getStitchedFeaturesCount()
    {
        return stitchedFeaturesCount;
    }

    public void setStitchedFeaturesCount(int stitchedFeaturesCount)
    {
        this.stitchedFeaturesCount = stitchedFeaturesCount;
    }
}
