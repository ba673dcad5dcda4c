/*
 * Holds two constant ID arrays; the second includes the first's only value.
 */
package MITI.sdk.filter;

public class MIRAttributeFilter {
	
    public final static short[] NAME = { 174 };

    public final static short[] DESCRIPTIVE_ATTRIBUTES = { 174, 65, 
        110, 145 };
}
