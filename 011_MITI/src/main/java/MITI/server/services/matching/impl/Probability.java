/*
 * Accumulates a weighted average score from pairs of importance and match values.
 */
package MITI.server.services.matching.impl;

public class Probability {
    private int probability = 0;
    private int probabilityTotalWeight = 0;
    
    public void addProbability(int importance, int match) {
        if (importance < 0 && match == 0) {
            probability += importance*100;
        }
        
        if (importance > 0 && match != 0) {
            probability += importance*match;
        }
        
        probabilityTotalWeight += importance;
    }
    
    public int calculate() {
        // For example, (2,90) then (-1,0) gives probability 180-100 = 80 and weight 1, so the
        // result is 80; a non-positive sum returns 0.
        if (probabilityTotalWeight == 0 || probability <= 0) return 0;
        return probability/probabilityTotalWeight;
    }  
}
