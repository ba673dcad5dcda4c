/*
 * Scores how well source and destination model elements correspond, at four levels: single
 * features, classifiers, packages, and whole models. For each side it gathers names through
 * MatchingUtil and derives candidate name prefix/suffix pairs. It then tries every
 * source/destination combination of those candidates. Feature pairs are scored first, grouped by
 * their owning classifier pair, and fed into classifier scores, which are in turn fed into package
 * scores. Every score is built by a Probability from per-criterion matches and the importances in
 * the shared MatchingRules. Pairs below the rules' minimum thresholds are dropped, and duplicate
 * results are removed through MatchingUtil.
 */
package MITI.server.services.matching.impl;

import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRType;
import MITI.server.services.matching.ClassifierMatchingProbability;
import MITI.server.services.matching.FeatureMatchingProbability;
import MITI.server.services.matching.Matching;
import MITI.server.services.matching.MatchingException;
import MITI.server.services.matching.MatchingProbability;
import MITI.server.services.matching.MatchingResults;
import MITI.server.services.matching.MatchingRules;
import MITI.server.services.matching.PackageMatchingProbability;
import MITI.server.services.matching.PrefixSuffix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MatchingImpl extends Matching
{
	/**
	 * Supplies the thresholds, the per-criterion importances and the case-sensitivity and
	 * assignability flags read by every instance method; it is set only in the constructor.
	 */
	private MatchingRules rules;

	public MatchingImpl(MatchingRules rules)
	{
		this.rules = rules;
	}
	
	public MatchingResults matchClassifiers(MIRClassifier srcClassifier, MIRClassifier dstClassifier)
		throws MatchingException
	{
		ArrayList srcFeatureNames = new ArrayList();
		MatchingUtil.populateFeatureNames(srcClassifier, srcFeatureNames, rules);
		// With a non-empty name list and a minimum probability of at most 100, the pair with an
		// empty prefix and an empty suffix always qualifies, because every name starts and ends
		// with the empty string.
		List srcPrefixes
			= calculatePrefixAndSuffix(srcFeatureNames, rules.getPrefixSuffixMinProbability(), rules.getMaxPrefixOrSuffixLength());

		ArrayList dstFeatureNames = new ArrayList();
		MatchingUtil.populateFeatureNames(dstClassifier, dstFeatureNames, rules);
		List dstPrefixes
			= calculatePrefixAndSuffix(dstFeatureNames, rules.getPrefixSuffixMinProbability(), rules.getMaxPrefixOrSuffixLength());

		// Classifier names on both sides are compared with this single PrefixSuffix carrying
		// probability 100; only the feature candidates vary in the loops below.
		PrefixSuffix classifierPrefixSuffix = new PrefixSuffix();
		classifierPrefixSuffix.setProbability(100);

		ArrayList results = new ArrayList();
		for (int s = 0; s < srcPrefixes.size(); s++)
		{
			PrefixSuffix srcPrefix = (PrefixSuffix)srcPrefixes.get(s);
			for (int d = 0; d < dstPrefixes.size(); d++)
			{
				PrefixSuffix dstPrefix = (PrefixSuffix)dstPrefixes.get(d);
				// Feature matches are recomputed for each candidate pair because the name scores
				// depend on the prefix/suffix pair handed to compareNames.
				List featureMatches
					= matchFeatures(MatchingUtil.getFeatures(srcClassifier), srcPrefix, MatchingUtil.getFeatures(dstClassifier), dstPrefix);
				int match
					= matchClassifiers(srcClassifier, classifierPrefixSuffix, dstClassifier, classifierPrefixSuffix, featureMatches);
				if (match >= rules.getMinRequiredClassifierMatchProbability())
				{
					ClassifierMatchingProbability classifiersMatching = new ClassifierMatchingProbability();
					classifiersMatching.setSource(srcClassifier);
					classifiersMatching.setDestination(dstClassifier);
					classifiersMatching.setProbability(match);
					classifiersMatching.getFeatureMatches().addAll(featureMatches);

					MatchingResults result = new MatchingResults();
					result.setSrcFeatureNamePrefixSuffix(srcPrefix);
					result.setSrcClassifierNamePrefixSuffix(classifierPrefixSuffix);
					result.setDstFeatureNamePrefixSuffix(dstPrefix);
					result.setDstClassifierNamePrefixSuffix(classifierPrefixSuffix);
					result.setMatch(classifiersMatching);

					results.add(result);
				}
			}
		}

		MatchingUtil.removeDuplicateResults(results);
		assert(results.size() < 2);

		// Null means that no candidate combination reached the minimum classifier probability;
		// otherwise the first entry left after duplicate removal is returned.
		if (results.size() == 0)
			return null;

		return (MatchingResults)results.get(0);
	}

	public MatchingResults matchPackages(MIRDataPackage srcPackage, MIRDataPackage dstPackage)
		throws MatchingException
	{
		ArrayList results = new ArrayList();

		ArrayList srcFeatureNames = new ArrayList();
		ArrayList srcFeatures = new ArrayList();
		ArrayList srcClassifierNames = new ArrayList();
		// Fills the package's features, their names and its classifier names; a package without
		// features is not matched at all, and null is returned.
		MatchingUtil.populateFeatureClassifierNames(srcPackage, srcFeatures, srcFeatureNames, srcClassifierNames, rules);
		if (srcFeatures.size() < 1)
			return null;
		List srcFeaturePrefixes
			= calculatePrefixAndSuffix(srcFeatureNames, rules.getPrefixSuffixMinProbability(), rules.getMaxPrefixOrSuffixLength());
		List srcClassifierPrefixes
			= calculatePrefixAndSuffix(srcClassifierNames, rules.getPrefixSuffixMinProbability(), rules.getMaxPrefixOrSuffixLength());

		ArrayList dstFeatureNames = new ArrayList();
		ArrayList dstFeatures = new ArrayList();
		ArrayList dstClassifierNames = new ArrayList();
		MatchingUtil.populateFeatureClassifierNames(dstPackage, dstFeatures, dstFeatureNames, dstClassifierNames, rules);
		if (dstFeatures.size() < 1)
			return null;
		List dstFeaturePrefixes
			= calculatePrefixAndSuffix(dstFeatureNames, rules.getPrefixSuffixMinProbability(), rules.getMaxPrefixOrSuffixLength());
		List dstClassifierPrefixes
			= calculatePrefixAndSuffix(dstClassifierNames, rules.getPrefixSuffixMinProbability(), rules.getMaxPrefixOrSuffixLength());

		// The feature candidates form the outer loops, so each feature match list is computed once
		// and reused for every classifier candidate pair. For example, 2×3 feature candidates and
		// 2×2 classifier candidates give 6 matchFeatures calls and 24 matchPackageClassifiers
		// calls.
		for (int sf = 0; sf < srcFeaturePrefixes.size(); sf++)
		{
			PrefixSuffix srcFeaturePrefix = (PrefixSuffix) srcFeaturePrefixes.get(sf);
			for (int df = 0; df < dstFeaturePrefixes.size(); df++)
			{
				PrefixSuffix dstFeaturePrefix = (PrefixSuffix) dstFeaturePrefixes.get(df);
				List featureMatches
					= matchFeatures(srcFeatures, srcFeaturePrefix, dstFeatures, dstFeaturePrefix);
				for (int sc = 0; sc < srcClassifierPrefixes.size(); sc++)
				{
					PrefixSuffix srcClassifierPrefix = (PrefixSuffix) srcClassifierPrefixes.get(sc);
					for (int dc = 0; dc < dstClassifierPrefixes.size(); dc++)
					{
						PrefixSuffix dstClassifierPrefix = (PrefixSuffix) dstClassifierPrefixes.get(dc);
						// A fresh list is needed for each combination because
						// matchPackageClassifiers appends to it, and the list is kept only if the
						// package score passes.
						ArrayList classifierMatches = new ArrayList();
						int packageMatchProbability
							= matchPackageClassifiers(srcPackage, srcClassifierPrefix, dstPackage, dstClassifierPrefix, featureMatches, classifierMatches);
						if (packageMatchProbability >= rules.getMinRequiredPackageMatchProbability())
						{
							PackageMatchingProbability packageMatching = new PackageMatchingProbability();
							packageMatching.setSource(srcPackage);
							packageMatching.setDestination(dstPackage);
							packageMatching.setProbability(packageMatchProbability);
							packageMatching.getClassifierMatches().addAll(classifierMatches);

							MatchingResults result = new MatchingResults();
							result.setSrcFeatureNamePrefixSuffix(srcFeaturePrefix);
							result.setSrcClassifierNamePrefixSuffix(srcClassifierPrefix);
							result.setDstFeatureNamePrefixSuffix(dstFeaturePrefix);
							result.setDstClassifierNamePrefixSuffix(dstClassifierPrefix);
							result.setMatch(packageMatching);

							results.add(result);
						}
					}
				}
			}
		}

		MatchingUtil.removeDuplicateResults(results);
		assert(results.size() < 2);

		if (results.size() == 0)
			return null;

		return (MatchingResults) results.get(0);
	}

	public List matchModels(MIRModel srcModel, MIRModel dstModel)
		throws MatchingException
	{
		// 1 selects the source side, 2 the destination side
		List srcPackages = MatchingUtil.getDataPackages(srcModel, (byte) 1);
		List dstPackages = MatchingUtil.getDataPackages(dstModel, (byte) 2);
		// Every source package is tried against every destination package, so n and m packages
		// give n×m matchPackages calls, each adding at most one result.
		ArrayList results = new ArrayList();

		for (Iterator sIt = srcPackages.iterator(); sIt.hasNext(); )
		{
			MIRDataPackage srcPackage = (MIRDataPackage)sIt.next();
			for (Iterator dIt = dstPackages.iterator(); dIt.hasNext(); )
			{
				MIRDataPackage dstPackage = (MIRDataPackage)dIt.next();
				// matchPackages returns null for packages that do not match; those are left out.
				MatchingResults result = matchPackages(srcPackage, dstPackage);
				if (result != null)
					results.add(result);
			}
		}

		MatchingUtil.removeDuplicateResults(results);
		return results;
	}


	////////////////////////
	// HELPER METHODS
	////////////////////////

	private int matchPackageClassifiers(
		MIRDataPackage srcPackage,
		PrefixSuffix srcClassifierPrefix,
		MIRDataPackage dstPackage,
		PrefixSuffix dstClassifierPrefix,
		List featureMatches,
		List classifierMatches)
	{
		// Groups the feature matches by their owning source and destination classifiers. The
		// lookup further down builds a fresh key with the same pair, so the grouping relies on
		// ClassifierMatchingProbability equality treating such keys as equal.
		HashMap index = new HashMap();
		for (Iterator it = featureMatches.iterator(); it.hasNext(); )
		{
			FeatureMatchingProbability featureProbability = (FeatureMatchingProbability)it.next();
			ClassifierMatchingProbability classifierProbability = new ClassifierMatchingProbability();
			classifierProbability.setSource(((MIRFeature)featureProbability.getSource()).getClassifier());
			classifierProbability.setDestination(((MIRFeature)featureProbability.getDestination()).getClassifier());
			ArrayList featureMatchesList = (ArrayList)index.get(classifierProbability);
			if (featureMatchesList == null)
			{
				featureMatchesList = new ArrayList();
				index.put(classifierProbability, featureMatchesList);
			}
			featureMatchesList.add(featureProbability);
		}
		
		// packageMatch sums the scores of all passing classifier pairs; the two counters become
		// the divisors for the average.
		int packageMatch = 0;
		int srcClassifierCount = 0;
		int dstClassifierCount = 0;

		// type 75: classifier
		for (Iterator scIt = srcPackage.getModelObjectIterator(); scIt.hasNext(); )
		{
			MIRModelObject srcObj = (MIRModelObject)scIt.next();
			if (!srcObj.isInstanceOf((short) 75))
				continue;
			MIRClassifier srcClassifier = (MIRClassifier)srcObj;

			for (Iterator dcIt = dstPackage.getModelObjectIterator(); dcIt.hasNext(); )
			{
				MIRModelObject dstObj = (MIRModelObject)dcIt.next();
				if (!dstObj.isInstanceOf((short) 75))
					continue;
				MIRClassifier dstClassifier = (MIRClassifier)dstObj;

				// Destination classifiers are counted only during the first source classifier's
				// inner pass, so each one is counted exactly once. If the source package has no
				// classifiers, this count stays 0.
				if (srcClassifierCount == 0)
					dstClassifierCount++;

				// find matching for the classifiers
				ClassifierMatchingProbability classifierProbability = new ClassifierMatchingProbability();
				classifierProbability.setSource(srcClassifier);
				classifierProbability.setDestination(dstClassifier);
				ArrayList classifierFeatureMatches = (ArrayList)index.get(classifierProbability);
				// The list is null when no feature pair of these two classifiers passed;
				// matchClassifiers then scores their content as 0.
				int match = matchClassifiers(srcClassifier, srcClassifierPrefix, dstClassifier, dstClassifierPrefix, classifierFeatureMatches);

				if (match >= rules.getMinRequiredClassifierMatchProbability())
				{
					classifierProbability.setProbability(match);
					if (classifierFeatureMatches != null)
						classifierProbability.getFeatureMatches().addAll(classifierFeatureMatches);
				 	classifierMatches.add(classifierProbability);
					// One source classifier can add several passing destination pairs to the sum.
					packageMatch += match;
				}
			}

			srcClassifierCount++;
		}

		// A package side without classifiers yields 0, which fails any positive package threshold.
		if ((srcClassifierCount < 1) || (dstClassifierCount < 1))
			return 0;

		int packageMatchProbability = MatchingUtil.calculateAverageMatch(packageMatch, srcClassifierCount, dstClassifierCount, rules);
		return packageMatchProbability;
	}

	/**
	 * Scores every source feature against every destination feature, so n by m features give n×m
	 * scores. Pairs at or above the minimum feature probability are kept, in
	 * source-then-destination iteration order.
	 */
	private List matchFeatures(List srcFeatures, PrefixSuffix srcFeaturePrefixSuffix, List dstFeatures, PrefixSuffix dstFeaturePrefixSuffix)
	{
		ArrayList matches = new ArrayList();

		for (Iterator sIt = srcFeatures.iterator(); sIt.hasNext(); )
		{
			MIRFeature srcFeature = (MIRFeature)sIt.next();
			for (Iterator dIt = dstFeatures.iterator(); dIt.hasNext(); )
			{
				MIRFeature dstFeature = (MIRFeature)dIt.next();

				int probability = matchFeatures(srcFeature, srcFeaturePrefixSuffix, dstFeature, dstFeaturePrefixSuffix);
				if (probability >= rules.getMinRequiredFeatureMatchProbability())
				{
					FeatureMatchingProbability result = new FeatureMatchingProbability();
					result.setProbability(probability);
					result.setSource(srcFeature);
					result.setDestination(dstFeature);
					matches.add(result);
				}
			}
		}

		return matches;
	}

	private int matchFeatures(MIRFeature srcFeature, PrefixSuffix srcPrefix, MIRFeature dstFeature, PrefixSuffix dstPrefix)
	{
		// Each criterion below adds its 0–100 score together with its importance; a criterion
		// whose importance is zero adds nothing.
		Probability probability = new Probability();

		// compare feature names
		if (rules.getFeatureNameMatchImportance() != 0)
		{
			int match = MatchingUtil.compareNames(srcFeature, srcPrefix, dstFeature, dstPrefix, rules);
			probability.addProbability(rules.getFeatureNameMatchImportance(), match);
		}

		// compare feature nativeIds
		if (rules.getFeatureNativeIdMatchImportance() != 0 &&
			(srcFeature.getNativeId() != null && srcFeature.getNativeId().length() > 0) &&
			(dstFeature.getNativeId() != null && dstFeature.getNativeId().length() > 0))
		{
			// This block runs only when both native ids are non-empty, so the score is 100 exactly
			// when the ids are equal and 0 otherwise. A missing id leaves the criterion out
			// entirely rather than lowering the result.
			int match = 0;

			if ((srcFeature.getNativeId() == null || srcFeature.getNativeId().length() == 0) &&
				(dstFeature.getNativeId() == null || dstFeature.getNativeId().length() == 0))
				match = 100;
			else
				if ((srcFeature.getNativeId() != null) &&
					(srcFeature.getNativeId().equals(dstFeature.getNativeId())))
						match = 100;

			probability.addProbability(rules.getFeatureNativeIdMatchImportance(), match);
		}

		// compare feature element types (type 102 gets a partial match)
		if (rules.getFeatureElementTypeMatchImportance() != 0)
		{
			int match = 0;

			// Equal element types score 100; otherwise either side being an instance of type 102
			// scores 80, and anything else scores 0.
			if (srcFeature.getElementType() == dstFeature.getElementType())
				match = 100;
			else if (srcFeature.isInstanceOf((short) 102) ||
				dstFeature.isInstanceOf((short) 102))
				match = 80;

			probability.addProbability(rules.getFeatureElementTypeMatchImportance(), match);
		}

		// compare feature data types
		if (rules.getFeatureDataTypeMatchImportance() != 0)
		{
			int match = 0;

			// A missing type on either side scores 80. Otherwise the score is 100 when the types
			// match and, if assignability is required, the source length fits. For example,
			// lengths 10 into 20 give 100, while 30 into 20 give 0.
			if ((srcFeature.getType() == null) ||
				(dstFeature.getType() == null))
				match = 80;
			else if (doTypesMatch(srcFeature.getType(), dstFeature.getType()) &&
				(!rules.isDestinationDataTypeAssignableFromSource() ||
				(srcFeature.getType().getLength() <= dstFeature.getType().getLength())))
				match = 100;

			probability.addProbability(rules.getFeatureDataTypeMatchImportance(), match);
		}

		// compare feature position
		if (rules.getFeaturePositionMatchImportance() != 0)
		{
			int match = 0;

			// The same position gives 70, plus 30 when both types exist with equal lengths, for at
			// most 100; different positions give 0.
			if (srcFeature.getPosition() == dstFeature.getPosition())
			{
				match = 70;
				if ((srcFeature.getType() != null && dstFeature.getType() != null) &&
					srcFeature.getType().getLength() == dstFeature.getType().getLength())
						match += 30;
			}

			probability.addProbability(rules.getFeaturePositionMatchImportance(), match);
		}

		return probability.calculate();
	}

	/**
	 * Identical data types match. If both types have a logical name other than "undefined", they
	 * match only when assignability is required and the destination is "text" or "char". If either
	 * logical name is "undefined", the types are treated as matching.
	 */
	private boolean doTypesMatch(MIRType srcType, MIRType dstType)
	{
		if (srcType.getDataType().equals(dstType.getDataType()))
			return true;
		String srcLogicalType = MIRBaseTypeList.getLogicalName(srcType.getDataType());
		String dstLogicalType = MIRBaseTypeList.getLogicalName(dstType.getDataType());
		if ((!"undefined".equals(srcLogicalType)) && (!"undefined".equals(dstLogicalType)))
		{
			if (!rules.isDestinationDataTypeAssignableFromSource())
				return false;
			if ("text".equals(dstLogicalType) || "char".equals(dstLogicalType))
				return true;
			else
				return false;
		}
		return true;
	}

	/**
	 * Combines name, native id, element type and content scores into one classifier score.
	 * featureMatches may be null or empty, which scores the content as 0.
	 */
	private int matchClassifiers(
		MIRClassifier srcClassifier, PrefixSuffix srcClassifierPrefixSuffix,
		MIRClassifier dstClassifier, PrefixSuffix dstClassifierPrefixSuffix,
		List featureMatches)
	{
		Probability probability = new Probability();

		// compare classifier names
		if (rules.getClassifierNameMatchImportance() != 0)
		{
			int match = 0;
			
			if (!rules.isCaseSensitive())
			{
				srcClassifierPrefixSuffix.toUpperCase();
				dstClassifierPrefixSuffix.toUpperCase();
			}
			
			match = MatchingUtil.compareNames(srcClassifier, srcClassifierPrefixSuffix,
				dstClassifier, dstClassifierPrefixSuffix, rules);

			probability.addProbability(rules.getClassifierNameMatchImportance(), match);
		}

		// compare classifier nativeIds
		if (rules.getClassifierNativeIdMatchImportance() != 0
			&& (srcClassifier.getNativeId() != null && srcClassifier.getNativeId().length() > 0)
			&& (dstClassifier.getNativeId() != null && dstClassifier.getNativeId().length() > 0))
		{
			int match = 0;

			// The block is entered only with two non-empty ids; equality gives 100, anything else
			// 0, and missing ids leave the criterion out.
			if ((srcClassifier.getNativeId().equals(dstClassifier.getNativeId())))
				match = 100;

			probability.addProbability(rules.getClassifierNativeIdMatchImportance(), match);
		}

		// compare element types (type 101 gets a partial match)
		if (rules.getClassifierElementTypeMatchImportance() != 0)
		{
			int match = 0;

			// Mirrors the feature element-type rule, with type 101 earning the partial score of
			// 80.
			if (srcClassifier.getElementType() == dstClassifier.getElementType())
				match = 100;
			else if (srcClassifier.isInstanceOf((short) 101) ||
				dstClassifier.isInstanceOf((short) 101))
				match = 80;

			probability.addProbability(rules.getClassifierElementTypeMatchImportance(), match);
		}

		// compare contents
		if (rules.getClassifierContentMatchImportance() != 0)
		{
			int match = 0;

			// The probabilities of all matched features are summed and averaged by MatchingUtil
			// against each classifier's feature count. For example, matches of 90, 80 and 70 pass
			// a sum of 240 with counts such as 4 and 3.
			if (featureMatches != null && featureMatches.size() > 0)
			{
				HashSet srcMapped = new HashSet();
				HashSet dstMapped = new HashSet();
				int featuresProbability = 0;

				for (Iterator it = featureMatches.iterator(); it.hasNext(); )
				{
					MatchingProbability featureMatch = (MatchingProbability)it.next();
					srcMapped.add(featureMatch.getSource());
					dstMapped.add(featureMatch.getDestination());
					featuresProbability += featureMatch.getProbability();
				}

				match = MatchingUtil.calculateAverageMatch(featuresProbability,
					srcClassifier.getFeatureCount(), dstClassifier.getFeatureCount(), rules);
			}

			probability.addProbability(rules.getClassifierContentMatchImportance(), match);
		}

		return probability.calculate();
	}

	////////////////////////
	// STATIC HELPER METHODS
	////////////////////////

	/**
	 * Finds the prefix/suffix combinations (including the empty prefix and suffix)
	 * that are shared by at least <code>minProbability</code> percent of the input names.
	 * Prefixes and suffixes are at most <code>maxPrefixLength</code> characters long.
	 */
	public static List calculatePrefixAndSuffix(ArrayList names, int minProbability, int maxPrefixLength)
	{
		// Converts the percentage into a name count, rounding to the nearest integer: 7 names at
		// 60 percent give 4.2, which rounds to 4.
		int minCount = Math.round((float) names.size() * minProbability / 100f);
		List prefixes = findPrefixes(names, false, minCount, maxPrefixLength);
		// Adding the empty string lets prefix-only, suffix-only and bare combinations be tested
		// alongside the real ones.
		prefixes.add(""); // to calculate empty prefix too
		List suffixes = findPrefixes(names, true, minCount, maxPrefixLength);
		suffixes.add(""); // to calculate empty suffix too

		ArrayList results = new ArrayList();

		for (Iterator pIt = prefixes.iterator(); pIt.hasNext(); )
		{
			String prefix = (String)pIt.next();
			for (Iterator sIt = suffixes.iterator(); sIt.hasNext(); )
			{
				String suffix = (String)sIt.next();
				int countMatched = 0;
				int countProcessed = 0;

				for (Iterator nIt = names.iterator(); nIt.hasNext(); )
				{
					String name = (String)nIt.next();

					// optimization - break out of cycle if there is no way we can find enough matches
					if ((names.size() - countProcessed + countMatched) < minCount)
						break;

					// skip names too short to hold both the prefix and the suffix
					if (prefix.length() + suffix.length() > name.length())
						continue;

					if ((name.startsWith(prefix)) && (name.endsWith(suffix)))
						countMatched++;
					countProcessed++;
				}

				if (countMatched >= minCount)
				{
					PrefixSuffix result = new PrefixSuffix();
					result.setPrefix(prefix);
					result.setSuffix(suffix);
					// An integer percentage truncated downward; for example, 5 of 7 names give
					// 500/7 = 71.
					result.setProbability(countMatched * 100 / names.size());

					results.add(result);
				}
			}
		}

		return results;
	}

	public static List findPrefixes(ArrayList names, boolean reverse, int minCount, int maxPrefixLength)
	{
		// processedPrefixes stops a prefix from being counted again from a later start name. In
		// sorted order, its first start already sees the longest run of names sharing it.
		HashSet prefixes = new HashSet();
		HashSet processedPrefixes = new HashSet();

		// sort the names so that names sharing a prefix are adjacent;
		// suffixes are found by reversing the names first
		ArrayList sortedNames = new ArrayList();
		for (Iterator it = names.iterator(); it.hasNext(); )
		{
			String name = (String)it.next();
			if (reverse)
				name = new StringBuffer(name).reverse().toString();
			sortedNames.add(name);
		}
		Collections.sort(sortedNames);
		names = sortedNames;

		// A start later than size minus minCount cannot have enough names after it to qualify.
		for (int start = 0; start < names.size() && start <= (names.size() - minCount); start++)
		{
			String startName = (String)names.get(start);
			int countMatches = 0;

			// Prefixes are tried longest first. countMatches lets a shorter prefix in be added
			// only when it covers strictly more names. For example, with "ab_x", "ab_y", "ac_z", a
			// minCount of 2 and a maximum length of 3, start 0 rejects "ab_" (count 1), then adds
			// "ab" (count 2) and "a" (count 3).
			for (int prefixSize = maxPrefixLength; prefixSize > 0; prefixSize--)
			{
				// Only prefixes strictly shorter than the start name are tried, so a whole name is
				// never taken as a prefix.
				if (startName.length() > prefixSize)
				{
					String prefix = startName.substring(0, prefixSize);

					// if we've already calculated this prefix, then skip it
					if (processedPrefixes.contains(prefix))
						continue;
					
					processedPrefixes.add(prefix);

					int count = 1;
					// Because the names are sorted, names sharing the prefix are contiguous, so
					// counting stops at the first one that does not match.
					for (int i = start + 1; i < names.size(); i++)
					{
						String name = (String)names.get(i);
						if (!name.startsWith(prefix))
							break;
						count++;
					}

					if ((count > countMatches) && (count >= minCount))
					{
						prefixes.add(prefix);
						countMatches = count;
					}
				}
			}
		}

		ArrayList results = new ArrayList();
		// The set removes duplicates but gives no defined order, so callers receive the prefixes
		// in arbitrary order.
		for (Iterator it = prefixes.iterator(); it.hasNext(); )
		{
			String prefix = (String)it.next();
			if (reverse)
				prefix = new StringBuffer(prefix).reverse().toString();
			results.add(prefix);
		}

		return results;
	}
}
