package MITI.server.services.matching;

/**
 * A prefix/suffix pair shared by a set of names, with the percentage of names that carry it.
 */
public class PrefixSuffix
{
    //variables
    private String prefix = "";
    /**
     * Both default to empty so that an unset pair strips nothing. Setting null makes toUpperCase
     * and compareComplexity throw.
     */
    private String suffix = "";
    private int probability;

    public String getPrefix()
    {
        return prefix;
    }

    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
    }

    /**
     * Get the percentage of names carrying this prefix and suffix.
     */
    public int getProbability()
    {
        return probability;
    }

    public void setProbability(int probability)
    {
        this.probability = probability;
    }

    /**
     * Upper-cases the prefix and the suffix in place.
     */
    public void toUpperCase()
    {
        // This changes this object, so every holder of the same reference sees the new case.
        prefix = prefix.toUpperCase();
        suffix = suffix.toUpperCase();
    }

    /**
     * Compares the complexity (the total length of prefix and suffix) with another pair.
     * @param other The pair to compare with.
     * @return A negative number when this pair is more complex than the other one, 0 when both are
     * equally complex, a positive number when this one is simpler.
     */
    public int compareComplexity(PrefixSuffix other)
    {
        // Example: ("STG_", "_T") against ("STG_", "") gives 4 - 6 = -2, so an ascending sort puts
        // the longer pair first.
        return (other.prefix.length() + other.suffix.length()) - (prefix.length() + suffix.length());
    }
}
