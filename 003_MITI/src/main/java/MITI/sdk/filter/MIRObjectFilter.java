/*
 * Holds four constant arrays of short IDs; LINEAGE is CONFIGURATION's seven values followed by the
 * same fourteen values that end SPARSE_MODEL.
 */
package MITI.sdk.filter;

public class MIRObjectFilter {
    
    public final static short[] SPARSE_MODEL = { 2, 5, 4,
        9, 74, 72, 140, 142,
        143, 13, 14, 25, 
        26,
        84, 85, 87, 88,
        89, 97, 101, 102, 
        105, 106 };
    
    public final static short[] CONFIGURATION = { 2, 80, 74, 72, 
        140, 142, 143 };
    
    public final static short[] LINEAGE = { 2, 80, 74, 72, 
        140, 142, 143,
        13, 14, 25, 26,
        84, 85, 87, 88,
        89, 97, 101, 102, 
        105, 106 };
    
    /**
     * Neither of these two values appears in the other three arrays.
     */
    public final static short[] MULTI_MODEL = { 167, 163};
    
}
