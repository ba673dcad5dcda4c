/*
 * Gathers classifier features and their comparison names, scores pairs of names, averages those
 * scores, picks data packages by direction and prunes duplicate matching results. Every name
 * passes through getName, which picks the physical or logical name and upper-cases it when
 * matching is case-insensitive, so the feature-name lists and compareNames compare names in the
 * same form. compareNames can strip a prefix and suffix from each side before comparing and
 * weights an equal pair by the probability attached to each pattern.
 */
package MITI.server.services.matching.impl;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRPackage;
import MITI.server.services.matching.MatchingProbability;
import MITI.server.services.matching.MatchingResults;
import MITI.server.services.matching.MatchingRules;
import MITI.server.services.matching.PrefixSuffix;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * List of util methods shared between different algorithm implementations
 *
 */
public class MatchingUtil {
	
	/**
	 * Returns a new list of the classifier's features in iterator order; each element is cast to
	 * MIRFeature, so a non-feature element throws ClassCastException.
	 */
	public static ArrayList getFeatures (MIRClassifier classifier){
		ArrayList features = new ArrayList();
		
		for (Iterator it = classifier.getFeatureIterator(); it.hasNext();)
			features.add((MIRFeature)it.next());
		return features;
	}
	
	/**
	 * Gathers feature names (strings)
	 * @param classifier
	 * @param featureNames ArrayList<String> the list of featureName strings to add featureNames to
	 */
	public static void populateFeatureNames(MIRClassifier classifier, ArrayList featureNames, MatchingRules rules) {
		
		// Appends one name per feature, in iterator order, to the caller's list without clearing
		// it, so names from several classifiers can be gathered into one list.
		for (Iterator it = classifier.getFeatureIterator(); it.hasNext();) {
			MIRFeature feature = (MIRFeature)it.next();
			String name = getName(feature, rules);
			if (!rules.isCaseSensitive())
				name = name.toUpperCase();
			featureNames.add(name);
		}
	}

	/**
	 * Gathers feature names (strings), features and classifier names. Index of a feature name in featureNames List
	 * must match index of the feature in the features List 
	 * @param packageObj
	 * @param features ArrayList<MIRFeature> the list of MIRFeatures to add features to
	 * @param featureNames ArrayList<String> the list of featureName strings to add featureNames to
	 * @param classifierNames ArrayList<String> the list of classifier name strings to add  classifier names to
	 */
	public static void populateFeatureClassifierNames(MIRDataPackage packageObj, ArrayList features, 
													ArrayList featureNames, ArrayList classifierNames, MatchingRules rules) {	
		
		// Only classifier objects contribute. Each one adds one entry to classifierNames, then
		// each of its features adds its name and itself in the same step, which keeps featureNames
		// and features index-aligned; classifierNames has one entry per classifier and so is not
		// aligned with them.
		for (Iterator it = packageObj.getModelObjectIterator(); it.hasNext();) {
			MIRModelObject obj = (MIRModelObject) it.next(); 
			// 75: classifier object type
			if (!obj.isInstanceOf((short) 75))  continue;
			MIRClassifier classifier = (MIRClassifier) obj;
			classifierNames.add( getName(classifier, rules) );

			for (Iterator fIt = classifier.getFeatureIterator(); fIt.hasNext();) {
				MIRFeature feature = (MIRFeature) fIt.next();
				String name = getName(feature, rules);
				if (!rules.isCaseSensitive())  name = name.toUpperCase();
				featureNames.add(name);
				features.add(feature);
			}
		}
	}
	
	
	/**
	 * The physical name is used only when the rules ask for it and it is non-empty, so a physical
	 * name of "" falls back to the logical name. When matching is case-insensitive, the chosen
	 * name must be non-null because it is upper-cased.
	 */
	public static String getName (MIRModelObject obj, MatchingRules rules) {
	    
	    String name = null;
	    if (rules.isUsePhysicalNames()) name = obj.getPhysicalName();
	    if (name == null || name.length() == 0) name = obj.getName();
	    
	    if (!rules.isCaseSensitive())  name = name.toUpperCase();

	    return name;		
	}
	
	/**
	 * Returns 0 for no match, otherwise the product of the two pattern probabilities scaled to
	 * percent, where a null pattern counts as 100. For example, a pattern with probability 80
	 * against a null pattern gives 80*100/100 = 80 when the stripped names are equal.
	 */
	public static int compareNames(MIRModelObject obj1, PrefixSuffix prefix1, MIRModelObject obj2, 
	                               PrefixSuffix prefix2, MatchingRules rules) {
	    String name1 = getName(obj1, rules);
	    String name2 = getName(obj2, rules);
	    
	    int prefixMatch1 = 100; // prefix or suffix match in percents
	    if (prefix1 != null) {	        
	        name1 = stripPrefixAndSuffix(name1, prefix1);
	        prefixMatch1 = prefix1.getProbability();
	    }
	    // A null here means the name did not carry the expected prefix and suffix, so the pair
	    // cannot match.
	    if (name1 == null) return 0;
	    
	    int prefixMatch2 = 100; // prefix or suffix match in percents
	    if (prefix2 != null) {	        
	        name2 = stripPrefixAndSuffix(name2, prefix2);
	        prefixMatch2 = prefix2.getProbability();
	    }
	    if (name2 == null) return 0;
	    
	    if (name1.equals(name2)) return prefixMatch1*prefixMatch2/100;
	    if (rules.isIgnoreWordSeparatorsInNames()) {
	        // Each blank or punctuation character becomes an underscore, so "ORDER-ID" and "ORDER
	        // ID" both become "ORDER_ID".
	        name1 = name1.replaceAll("[\\p{Blank}\\p{Punct}]", "_");
	        name2 = name2.replaceAll("[\\p{Blank}\\p{Punct}]", "_");
	        // A match found only after separators are replaced scores as an exact one.
	        if (name1.equals(name2)) return prefixMatch1*prefixMatch2/100;
	    }
	    
	    return 0;
	}
	
	/**
	 * Picks the divisor from the subset rules: both rules use the smaller count, source-only uses
	 * srcCount, destination-only uses dstCount, and neither uses the larger count. With sum 300, 3
	 * source and 5 destination items, neither rule gives 300/5 = 60, and source-only gives 300/3 =
	 * 100; integer division truncates.
	 */
	public static int calculateAverageMatch(int matchesSum, int srcCount, int dstCount, MatchingRules rules) {
	    if (rules.isSourceSubsetOfDestination()) {
	        if (rules.isDestinationSubsetOfSource())
	            return matchesSum/Math.min(srcCount, dstCount);
	        else
	            return matchesSum/srcCount;
	    } else {
	        if (rules.isDestinationSubsetOfSource())
	            return matchesSum/dstCount;
	        else
	            return matchesSum/Math.max(srcCount, dstCount);
	    }
	}
	
	/**
	 * The name must be strictly longer than the prefix and suffix together, so the remainder is
	 * never empty. With prefix "T_" and suffix "_ID", "T_CUST_ID" gives "CUST", while "T__ID" (5
	 * characters, not more than 5) gives null.
	 */
	public static String stripPrefixAndSuffix(String name, PrefixSuffix prefixSuffix) {
	    
	    if (name.length() > prefixSuffix.getPrefix().length() + prefixSuffix.getSuffix().length() &&
	        name.startsWith(prefixSuffix.getPrefix()) && name.endsWith(prefixSuffix.getSuffix()))
	        return name.substring(prefixSuffix.getPrefix().length(), name.length() - 
	                                                                 prefixSuffix.getSuffix().length());
	    
	    return null;
	}
	
	/**
	 * Returns a new list filled by the overload below.
	 */
	public static List getFetaures (MIRClassifier classifier){
		ArrayList features = new ArrayList();
		getFetaures(classifier, features);		
		return features;
	}
	
	/**
	 * Appends the classifier's features to the caller's list in iterator order, without clearing
	 * it.
	 */
	public static void getFetaures (MIRClassifier classifier, List features){
		for (Iterator it = classifier.getFeatureIterator(); it.hasNext();)
			features.add((MIRFeature)it.next());
	}
	
	/**
	 * Walks child packages recursively. A data package with children is descended into but not
	 * added itself, so only leaf data packages are returned. Children of a package that was
	 * skipped are never visited.
	 */
	public static List getDataPackages(MIRPackage model, byte direction) {
	    
	    ArrayList packages = new ArrayList();
	    
	    for (Iterator it = model.getChildPackageIterator(); it.hasNext();) {
	        MIRPackage packageObj = (MIRPackage)it.next();
	        // 141: data package object type
	        if (!packageObj.isInstanceOf((short) 141)) continue;
	        
	        MIRDataPackage dataPackage = (MIRDataPackage)packageObj;
	        // A package with direction 0 passes whatever direction is requested.
	        if (dataPackage.getDirection() != direction && dataPackage.getDirection() != 0)  continue;
	        
	        if (dataPackage.getChildPackageCount() > 0)
	            packages.addAll(getDataPackages(dataPackage, direction));
	        else
	            packages.add(dataPackage);
	    }
	    return packages;
	}
	
	/**
	 * Compares every ordered pair of results. Where two results have the same source and
	 * destination objects (compared by identity), one of them is marked for deletion.
	 */
	public static void removeDuplicateResults(List results) {
	    // if we have identical results in the list then remove matches
	    // with lower probability and those with more pre/suffixes
	    HashSet resultsToDelete = new HashSet();
	    for (Iterator it = results.iterator(); it.hasNext();) {
	        MatchingResults result = (MatchingResults) it.next();
	        for (Iterator oIt = results.iterator(); oIt.hasNext();) {
	            MatchingResults otherResult = (MatchingResults)oIt.next();
	            // Skipping results that are already marked lets each duplicate pair be decided
	            // once, and stops a result that has lost from removing another.
	            if (result == otherResult || resultsToDelete.contains(result) || 
	                resultsToDelete.contains(otherResult)) continue;
	            
	            MatchingProbability match = result.getMatch();
	            MatchingProbability otherMatch = otherResult.getMatch();

	            // if entity to and from are equal
	            if (match.getSource() == otherMatch.getSource() && 
	                match.getDestination() == otherMatch.getDestination()) {
	                
	                // prefer one without prefix/suffix
	                if (match.getProbability() == otherMatch.getProbability()) {
	                    // Feature-name pattern comparisons count twice as much as classifier-name
	                    // pattern comparisons in this weighted sum.
	                    int srcVsDstComplexity = 
	                        2*result.getSrcFeatureNamePrefixSuffix().compareComplexity(
	                             otherResult.getSrcFeatureNamePrefixSuffix()) +
	                        2*result.getDstFeatureNamePrefixSuffix().compareComplexity(
	                             otherResult.getDstFeatureNamePrefixSuffix()) +  
	                        result.getSrcClassifierNamePrefixSuffix().compareComplexity(
	                             otherResult.getSrcClassifierNamePrefixSuffix()) + 
	                        result.getDstClassifierNamePrefixSuffix().compareComplexity(
	                             otherResult.getDstClassifierNamePrefixSuffix());
	                    
	                    // A sum of exactly zero falls to the else branch, so on a full tie the
	                    // other result is deleted.
	                    if (srcVsDstComplexity < 0) {
	                        resultsToDelete.add(result);
	                    } else {
	                        resultsToDelete.add(otherResult);
	                    }
	                }
	                
	                // prefer one with higher matching probability
	                else if (match.getProbability() < otherMatch.getProbability())
	                    resultsToDelete.add(result);
	                else
	                    resultsToDelete.add(otherResult);
	                
	            }
	        }
	    }
	    // Deletions are applied only after both loops finish, because removing during iteration
	    // would make the iterators throw ConcurrentModificationException.
	    for (Iterator it = resultsToDelete.iterator(); it.hasNext();) {
	        results.remove(it.next());	        
	    }
	}
	
}
