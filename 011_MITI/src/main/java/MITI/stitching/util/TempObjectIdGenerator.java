package MITI.stitching.util;

/**
 * Assigns id's for temporary objects from a negative range
 *
 */
public class TempObjectIdGenerator implements Cloneable{
    /**
     * Ids start below -1000 and go down, so they never clash with ids in the normal positive
     * range.
     */
    private int id = -1000; 
    public synchronized int getNextId() {
        return --id;
    }

    public synchronized int getId() {
        return id;
    }
    
    
    /**
     * Matches only ids this generator or its clone source has issued, from -1001 down to the
     * latest.
     */
    public synchronized boolean wasGeneratedBefore(int id) {
        return id < -1000 && id >= this.id;
    }
    
    /**
     * Makes a clone of this generator
     */
    public Object clone() {
        // The copy continues from the same counter, so the original and the copy can hand out the
        // same ids.
        TempObjectIdGenerator newGen = new TempObjectIdGenerator();
        newGen.id = this.id;
        return newGen;
    }

}
