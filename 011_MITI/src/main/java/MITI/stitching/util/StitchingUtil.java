/*
 * Builds mapping models that stitch a data package of one model to a data package of another, and
 * runs this from the command line. main passes the arguments to the nested option handlers, which
 * fill the static baseDir, requests and needHelp fields. stitchModels(File, List) then checks the
 * requests, groups them by model file, reads the models through one MIRMixManager, and calls
 * stitchModels for each pair of models. That method picks the two packages with
 * getPackagePathsForStitching and getDataPackage, which walks the model with ObjectNameFinder, and
 * passes them to stitchPackages. stitchPackages matches them with STITCHING_RULES and records
 * every classifier and feature match as a map, counting each in a StitchingStatistics. Package
 * paths are Name[ElementType] segments joined by '/': getModelObjectPath and
 * getPackagePathsForStitching produce this form and ObjectNameFinder parses it.
 */
package MITI.stitching.util;

import MITI.MIRException;
import MITI.messages.MIRStitchingUtil.STCHU;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIR_Object;
import MITI.sdk.mix.MIRMixManager;
import MITI.server.services.matching.ClassifierMatchingProbability;
import MITI.server.services.matching.FeatureMatchingProbability;
import MITI.server.services.matching.Matching;
import MITI.server.services.matching.MatchingResults;
import MITI.server.services.matching.MatchingRules;
import MITI.server.services.matching.PackageMatchingProbability;
import MITI.server.services.matching.impl.MatchingImpl;
import MITI.server.services.stitching.StitchingStatistics;
import MITI.util.CommandLineOption;
import MITI.util.log.MIRLogger;
import MITI.util.log.XmlLogEventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Entry point to stitching functionality as a command line utility
 */
public class StitchingUtil
{
    /**
     * Every stitchPackages call builds a new MatchingImpl from this one shared instance, so
     * changing any rule here changes the result of every later stitching in the process.
     */
    public static final MatchingRules STITCHING_RULES = new MatchingRules();
    
    static
    {
        // Names are compared case-sensitively and by physical name. A name match weighs 200, while
        // element type, data type and classifier content weigh 100 each, and native id and
        // position weigh 0. Feature and classifier matches need 75, a package match needs 90, and
        // prefix/suffix handling needs 95.
        STITCHING_RULES.setCaseSensitive(true);
        STITCHING_RULES.setDestinationSubsetOfSource(true);
        STITCHING_RULES.setSourceSubsetOfDestination(true);
        STITCHING_RULES.setUsePhysicalNames(true);
        STITCHING_RULES.setDestinationDataTypeAssignableFromSource(false);
        STITCHING_RULES.setIgnoreWordSeparatorsInNames(false);
        STITCHING_RULES.setFeatureNameMatchImportance(200);
        STITCHING_RULES.setFeatureNativeIdMatchImportance(0);
        STITCHING_RULES.setFeatureElementTypeMatchImportance(100);
        STITCHING_RULES.setFeatureDataTypeMatchImportance(100);
        STITCHING_RULES.setFeaturePositionMatchImportance(0);
        STITCHING_RULES.setMinRequiredFeatureMatchProbability(75);
        STITCHING_RULES.setClassifierNameMatchImportance( 200);
        STITCHING_RULES.setClassifierNativeIdMatchImportance(0);
        STITCHING_RULES.setClassifierElementTypeMatchImportance(100);
        STITCHING_RULES.setClassifierContentMatchImportance(100);
        STITCHING_RULES.setMinRequiredClassifierMatchProbability(75);
        STITCHING_RULES.setMinRequiredPackageMatchProbability(90);
        STITCHING_RULES.setPrefixSuffixMinProbability(95);
    }
    
    /**
     * Holds the same flags as STITCHING_RULES but different weights. Name, native id and element
     * type each weigh 100 and data type weighs 0. A feature match is accepted from 66 and a
     * package match from 1.
     */
    public static final MatchingRules MIGRATION_RULES = new MatchingRules();
    
    static
    {
        // The flags set here repeat those of STITCHING_RULES. Only the importance values and
        // minimum probabilities below differ.
        MIGRATION_RULES.setCaseSensitive(true);
        MIGRATION_RULES.setDestinationSubsetOfSource(true);
        MIGRATION_RULES.setSourceSubsetOfDestination(true);
        MIGRATION_RULES.setUsePhysicalNames(true);
        MIGRATION_RULES.setDestinationDataTypeAssignableFromSource(false);
        MIGRATION_RULES.setIgnoreWordSeparatorsInNames(false);
        MIGRATION_RULES.setFeatureNameMatchImportance(100);
        MIGRATION_RULES.setFeatureNativeIdMatchImportance(100);
        MIGRATION_RULES.setFeatureElementTypeMatchImportance(100);
        MIGRATION_RULES.setFeatureDataTypeMatchImportance(0);
        MIGRATION_RULES.setFeaturePositionMatchImportance(0);
        MIGRATION_RULES.setMinRequiredFeatureMatchProbability(66);
        MIGRATION_RULES.setClassifierNameMatchImportance(100);
        MIGRATION_RULES.setClassifierNativeIdMatchImportance(100);
        MIGRATION_RULES.setClassifierElementTypeMatchImportance(100);
        MIGRATION_RULES.setClassifierContentMatchImportance(100);
        MIGRATION_RULES.setMinRequiredClassifierMatchProbability(75);
        MIGRATION_RULES.setMinRequiredPackageMatchProbability(1);
        MIGRATION_RULES.setPrefixSuffixMinProbability(95);
    }
    
    /**
     * Set only by BaseDirOption, and stays null until -d is parsed. Every model and mapping file
     * name of every request is resolved against it.
     */
    private static File baseDir = null;
    /**
     * Holds StitchingRequest objects in command line order. MappingFileOption appends a new
     * request, and the model and package options fill in the last one. An -m must therefore come
     * before its own -sm, -dm, -sp and -dp.
     */
    private static ArrayList requests = new ArrayList();
    /**
     * Set by HelpOption during parsing. main reads it only after the whole command line has been
     * processed.
     */
    private static boolean needHelp = false;
    
    /**
     * A traversal operation that finds the first object whose chain of ancestors below the model
     * matches a '/'-separated path, one segment per depth. Each segment is a name with an optional
     * [ElementType] suffix. An object matches a segment when its name, or its physical name,
     * equals the segment name, and when its element type fits any suffix that was given.
     */
    private static class ObjectNameFinder implements MIR_Object.MIRTraversalOperation
    {
        /**
         * pathNames and pathTypes are parallel lists with one entry per segment, at the same
         * index. pathTypes holds the element type parsed from the suffix, or a negative value
         * meaning any type.
         */
        private ArrayList pathNames = new ArrayList();
        private ArrayList pathTypes = new ArrayList();
        /**
         * The index of the segment that objects at the current depth are compared with. It is
         * reset to 0 at the model, moves forward when an object matches, and moves back in
         * post_process.
         */
        private int currentPathElement = 0;
        /**
         * The object that matched the last segment. Once it is set, traverse turns away every
         * further object.
         */
        private MIRObject mirObject = null;
        
        public ObjectNameFinder(String path)
        {
            if (path != null && path.length() > 0)
            {
                // String.split drops trailing empty strings but keeps a leading one, so "/A/B"
                // yields "", "A", "B" (an unnamed first level), and "A/" yields only "A".
                String[] elements = path.split("/");
                for (int i = 0; i < elements.length; i++)
                {
                    String element = elements[i];
                    short type = -1;
                    // A trailing [Type] is stripped only when MIRElementType knows the type name.
                    // For example, "X[Foo]" with an unknown type name keeps "X[Foo]" as the whole
                    // name and a negative type. In that case the brackets must appear in the
                    // object's own name for it to match.
                    if (element.endsWith("]"))
                    {
                        int startPos = element.lastIndexOf('[');
                        if (startPos >= 0)
                        {
                            String typeName = element.substring(startPos + 1, element.length() - 1);
                            type = MIRElementType.getByName(typeName);
                            if (type >= 0) element = element.substring(0, startPos);
                        }
                    }
                    pathNames.add(element);
                    pathTypes.add(new Short(type));
                }
                // if path ends with "/" - needs to add one more element to path
                if (path.endsWith("/"))
                {
                    pathNames.add("");
                    pathTypes.add(new Short((short)-1));
                }
            }
        }
        
        public void post_process(MIRObject object) throws MIRException
        {
            // Only models and matched objects are descended into; leaving a matched object, its
            // siblings are compared at its own depth again
            if (!object.isInstanceOf((short)2)) currentPathElement--;
        }
        
        /**
         * Nothing needs to happen before or during the visit of an object, because all matching is
         * done in traverse and the depth bookkeeping in post_process.
         */
        public void pre_process(MIRObject object, boolean traverse) throws MIRException
        {
        }
        
        public void process(MIRObject object) throws MIRException
        {
        }

        public boolean traverse(MIRObject object) throws MIRException
        {
            // Stops the walk once the object is found. After the final match, currentPathElement
            // equals the segment count, so this early return also keeps the list lookups below
            // from running past the end.
            if (mirObject != null) return false;
            // type 2 is the model itself, path matching starts over below it
            if (object.isInstanceOf((short)2))
            {
                currentPathElement = 0;
                return true;
            }
            // Example for the path "A/B": the model resets the index to 0; a child named A moves
            // it to 1 and is descended into; a grandchild named B moves it to 2, which equals the
            // segment count, so B is recorded and the walk stops.
            short type = ((Short)pathTypes.get(currentPathElement)).shortValue();
            String name = (String)pathNames.get(currentPathElement);
            if ((type < 0 || object.isInstanceOf(type)))
            {
                String objectName = object.getName();
                String physicalName = null;
                // The physical name is read only for objects that pass the type check guarding the
                // MIRModelObject cast. For any other object it stays null, and name.equals(null)
                // is false, so those objects can match on name alone.
                if (object.isInstanceOf((short)59)) physicalName = ((MIRModelObject)object).getPhysicalName();
                if (name.equals(objectName) || name.equals(physicalName))
                {
                    currentPathElement++;
                    if (currentPathElement >= pathNames.size())
                    {
                        mirObject = object;
                        // Returning false keeps the walk from visiting the children of the found
                        // object.
                        return false;
                    }
                    return true;
                }
            }
            // An object that fails its segment is not descended into. A path can therefore be
            // found only along a chain of ancestors that match one by one.
            return false;
        }

        public MIRObject getMirObject()
        {
            return mirObject;
        }
    }

    /**
     * Returns data package found in the specified model by its path
     * 
     * @param model to look for data package in
     * @param path path to data package
     * @return data package
     * @throws MIRException
     */
    public static MIRDataPackage getDataPackage(MIRModel model, String path) throws MIRException
    {
        // traverse resets to the first segment at the model, so the path starts below the model
        // and must not include the model's own name. If nothing matches, or the match fails the
        // type check guarding the cast, ERR_NOT_A_DATA_PACKAGE is thrown. The method therefore
        // never returns null.
        ObjectNameFinder packageFinder = new ObjectNameFinder(path);
        model.depthTraversal(packageFinder);
        if (packageFinder.getMirObject() != null && packageFinder.getMirObject().isInstanceOf((short)141))
        {
            return (MIRDataPackage)packageFinder.getMirObject();
        }
        throw new MIRException(STCHU.ERR_NOT_A_DATA_PACKAGE.getMessage(model.getName(), path));
    }

    /**
     * Creates mapping model stitching source and destination data packages
     * 
     * @param idGen object id generator
     * @param srcPackage data package from source model
     * @param dstPackage data package from destination model
     * @param stat stitching statistics
     * @return mapping model with stitching between source and destination data packages
     * @throws MIRException
     */
    public static MIRMappingModel stitchPackages(TempObjectIdGenerator idGen,
            MIRDataPackage srcPackage, MIRDataPackage dstPackage, StitchingStatistics stat) throws MIRException
    {
        STCHU.DBG_STITCHING_PACKAGES.log(srcPackage.getName(), dstPackage.getName());
        // A null result from the matcher means the packages do not match at all, and the next
        // statement turns it into ERR_NO_STITCHING. Otherwise a fresh mapping model named
        // "<source> stitched to <destination>" receives the maps.
        Matching matcher = new MatchingImpl(STITCHING_RULES);
        MatchingResults results = matcher.matchPackages(srcPackage, dstPackage);
        if (results == null) throw new MIRException(STCHU.ERR_NO_STITCHING.getMessage(srcPackage.getName(), dstPackage.getName()));
        MIRMappingModel mappingModel = MappingUtil.createMappingModel(idGen);
        mappingModel.setName(new StringBuffer().append(srcPackage.getName()).append(" stitched to ").append(dstPackage.getName()).toString());
        // Every classifier map created below belongs to this transformation. The ambiguity checks
        // compare against it to spot a classifier that this call has already mapped.
        MIRTransformation transformation = MappingUtil.getTransformation(idGen, mappingModel);
        // The top-level match is cast to a package match. Its classifier matches drive the outer
        // loop, and each of their feature matches drives the inner loop.
        PackageMatchingProbability packageMatch = (PackageMatchingProbability)results.getMatch();
        Iterator cIt = packageMatch.getClassifierMatches().iterator();

        while (cIt.hasNext())
        {
            ClassifierMatchingProbability classifierMatch = (ClassifierMatchingProbability)cIt.next();
            MIRClassifier srcClassifier = classifierMatch.getSourceClassifier();
            // If a source classifier is already the source of a map in this transformation, the
            // matcher paired it twice. The whole call then fails and returns no mapping model,
            // rather than keeping either pairing.
            for (Iterator it = srcClassifier.getSourceOfClassifierMapIterator(); it.hasNext();)
            {
                MIRClassifierMap existingMap = (MIRClassifierMap)it.next();
                if (existingMap.getTransformation() == transformation)
                {
                    throw new MIRException(
                            STCHU.ERR_AMBIGOUS_STITCHING_FOR_SOURCE_CLASSIFIER.getMessage(MappingUtil.getParentModel(srcPackage).getName(), 
                                    MappingUtil.getParentModel(dstPackage).getName(), srcClassifier.getName()));
                }
            }
            MIRClassifier dstClassifier = classifierMatch.getDestinationClassifier();
            // The same rule applies on the destination side: a destination classifier may be the
            // target of only one map in this transformation.
            for (Iterator it = dstClassifier.getDestinationOfClassifierMapIterator(); it.hasNext();)
            {
                MIRClassifierMap existingMap = (MIRClassifierMap)it.next();
                if (existingMap.getTransformation() == transformation)
                {
                    throw new MIRException(
                            STCHU.ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_CLASSIFIER.getMessage(MappingUtil.getParentModel(srcPackage).getName(), 
                                    MappingUtil.getParentModel(dstPackage).getName(), dstClassifier.getName()));
                }
            }
            // The map is created only after both checks pass, so neither check ever sees the map
            // made for the current match.
            MIRClassifierMap classifierMap = 
                MappingUtil.getClassifierMap(idGen, mappingModel, (byte)5, srcClassifier, dstClassifier);
            // The stitched classifier count grows only when a map has actually been created.
            stat.setStitchedClassifierCount(stat.getStitchedClassifierCount() + 1);

            Iterator fIt = classifierMatch.getFeatureMatches().iterator();
            while (fIt.hasNext())
            {
                FeatureMatchingProbability featureMatch = (FeatureMatchingProbability)fIt.next();
                MIRFeature srcFeature = featureMatch.getSourceFeature();
                // Duplicates are rejected only within the current classifier map. A source feature
                // that already feeds this map means two feature matches named it.
                for (Iterator it = srcFeature.getSourceOfFeatureMapIterator(); it.hasNext();)
                {
                    MIRFeatureMap existingMap = (MIRFeatureMap)it.next();
                    if (existingMap.getClassifierMap() == classifierMap)
                    {
                        throw new MIRException(
                                STCHU.ERR_AMBIGOUS_STITCHING_FOR_SOURCE_FEATURE.getMessage(MappingUtil.getParentModel(srcPackage).getName(), 
                                        MappingUtil.getParentModel(dstPackage).getName(), srcClassifier.getName(), srcFeature.getName()));
                    }
                }
                MIRFeature dstFeature = featureMatch.getDestinationFeature();
                // The destination feature gets the same check, scoped to the same classifier map.
                for (Iterator it = dstFeature.getDestinationOfFeatureMapIterator(); it.hasNext();)
                {
                    MIRFeatureMap existingMap = (MIRFeatureMap)it.next();
                    if (existingMap.getClassifierMap() == classifierMap)
                    {
                        throw new MIRException(
                                STCHU.ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_FEATURE.getMessage(MappingUtil.getParentModel(srcPackage).getName(), 
                                        MappingUtil.getParentModel(dstPackage).getName(), dstClassifier.getName(), dstFeature.getName()));
                    }
                }
                // Each feature map is attached to the classifier map of the enclosing classifier
                // match.
                MappingUtil.getFeatureMap(idGen, classifierMap, srcFeature, dstFeature);
                // stitchModels compares this count with the package feature totals to decide
                // whether to warn that stitching is incomplete.
                stat.setStitchedFeaturesCount(stat.getStitchedFeaturesCount() + 1);
            }
        }
        
        return mappingModel;
    }

    /**
     * Returns formatted path to MIRObject within owning model. Path formatting rules follow XPATH
     * 
     * @param obj object to get path for
     * @return path for the object within owning model
     */
    public static String getModelObjectPath(MIRObject obj)
    {
        // Recurses up through getParent until it reaches the model or a null parent, which both
        // end the path, so the model's own name never appears. For example, package P in the model
        // containing object T yields "P[type of P]/T[type of T]". This is the same form that
        // ObjectNameFinder parses. Null or the model itself yields null.
        if (obj == null || obj.isInstanceOf((short)2)) return null;
        String path = new StringBuffer().append(obj.getName()).append("[").append(MIRElementType.getName(obj.getElementType())).append("]").toString();
        MIRObject parent = obj.getParent();
        String parentPath = getModelObjectPath(parent);
        if (parentPath != null) path = new StringBuffer().append(parentPath).append("/").append(path).toString();
        return path;
    }
    
    /**
     * Creates mapping model by stitching 2 models on model level. It will try to use obvious way of matching
     * the data packages
     * 
     * @return mapping model with stitching between source and destination data packages
     * @throws MIRException
     */
    public static MIRMappingModel stitchModels(TempObjectIdGenerator idGen,
            MIRModel srcModel, String srcPackagePath, MIRModel dstModel, String dstPackagePath) throws MIRException
    {
        STCHU.MSG_STITCHING_MODELS.log(srcModel.getName(), srcPackagePath == null ? "..." : srcPackagePath, dstModel.getName(), 
                dstPackagePath == null ? "..." : dstPackagePath);
        // srcPath and dstPath stay null unless they are set while the packages are chosen. The
        // incomplete-stitching warning then falls back to the package names.
        String srcPath = null;
        MIRDataPackage srcPackage = null;
        ArrayList srcPaths = new ArrayList();
        // An explicit path becomes the only candidate for its side. Otherwise every leaf data
        // package of the side's direction is collected.
        if (srcPackagePath != null)
        {
            srcPaths.add(srcPackagePath);
        }
        else
        {
            // The source and destination sides pass different direction values to the filter. A
            // package whose own direction is 0 passes on both sides.
            getPackagePathsForStitching(srcModel, (byte)2, null, srcPaths);
        }
        
        ArrayList dstPaths = new ArrayList();
        if (dstPackagePath != null)
        {
            dstPaths.add(dstPackagePath);
        }
        else
        {
            getPackagePathsForStitching(dstModel, (byte)1, null, dstPaths);
        }
        
        String dstPath = null;
        MIRDataPackage dstPackage = null;
        // Exactly one side must have a single candidate. With one candidate on each side, both are
        // used. With one on one side and several on the other, the candidate whose path string is
        // equal is chosen: source "A[t]/S[t]" against destinations "B[t]" and "A[t]/S[t]" picks
        // the second. If both sides have several candidates, a side has none, or no path is equal,
        // a package stays null.
        find_packages:
        {
            if (srcPaths.size() == 1) // single source data package
            {
                srcPath = (String)srcPaths.get(0);
                srcPackage = getDataPackage(srcModel, srcPath);
                if (dstPaths.size() == 1) // single destination data package
                {
                    dstPackage = getDataPackage(dstModel, (String)dstPaths.get(0));
                }
                else if (dstPaths.size() > 1) // multiple destination data packages, looking for data package with the same name as source package
                {
                    for (Iterator it = dstPaths.iterator(); it.hasNext();)
                    {
                        String path = (String)it.next();
                        if (srcPath.equals(path)) // two packages with the same name found, using those for stitching
                        {
                            dstPath = path;
                            dstPackage = getDataPackage(dstModel, dstPath);
                            break find_packages;
                        }
                    }
                }
            }
            else if (dstPaths.size() == 1)
            {
                dstPath = (String)dstPaths.get(0);
                dstPackage = getDataPackage(dstModel, dstPath);
                if (srcPaths.size() > 1) // multiple source data packages, looking for data package with the same name as destination package
                {
                    for (Iterator it = srcPaths.iterator(); it.hasNext();)
                    {
                        String path = (String)it.next();
                        if (dstPath.equals(path)) // two packages with the same name found, using those for stitching
                        {
                            srcPath = path;
                            srcPackage = getDataPackage(srcModel, srcPath);
                            break find_packages;
                        }
                    }
                }
            }
        }
        // The exception here covers every case in which the selection above left a package
        // unresolved. An explicit path that does not resolve fails earlier, inside getDataPackage.
        if (srcPackage == null || dstPackage == null)
        {
            throw new MIRException(STCHU.ERR_NO_PACKAGES_TO_STITCH.getMessage(srcModel.getName(), dstModel.getName()));
        }
        
        // The package totals are gathered before stitching so that the check after stitchPackages
        // can compare them with the stitched feature count.
        StitchingStatistics stat = new StitchingStatistics();
        stat.setSrcPackagePath(getModelObjectPath(srcPackage));
        stat.setDstPackagePath(getModelObjectPath(dstPackage));
        updateSrcDstStatistics(srcPackage, stat, true);
        updateSrcDstStatistics(dstPackage, stat, false);
        
        MIRMappingModel stitching = stitchPackages(idGen, srcPackage, dstPackage, stat);

        // Both totals exceed the stitched count at this point, so neither divisor can be zero.
        // Example: 8 of 10 source features and 8 of 16 destination features stitched log 80 and 50
        // percent, using integer division. If either side is fully stitched, no warning is logged.
        if (stat.getSrcFeatureCount() > stat.getStitchedFeaturesCount() && stat.getDstFeatureCount() > stat.getStitchedFeaturesCount())
        {
            // Neither side is fully stitched, report the stitched share of each side
            STCHU.WRN_STITCHING_IS_NOT_COMPLETE.log(srcPath == null ? srcPackage.getName() : srcPath, 
                    dstPath == null ? dstPackage.getName() : dstPath, 
                            stat.getStitchedFeaturesCount() * 100 / stat.getSrcFeatureCount(), 
                            stat.getStitchedFeaturesCount() * 100 / stat.getDstFeatureCount());
        }
        
        return stitching;
    }

    /**
     * Returns list of package paths within model which are valid for stitching, base on their elements' direction
     * 
     * @param model model to look for packages in
     * @param direction applicable direction
     * @param parentPath path to look for packages in
     * @param paths list to accumulate packages to
     */
    public static void getPackagePathsForStitching(MIRPackage model, byte direction, 
            String parentPath, ArrayList paths)
    {
        // Children that fail the type check guarding the MIRDataPackage cast are skipped along
        // with everything below them. The top-level call passes a null parentPath, so paths have
        // no leading '/'.
        for (Iterator it = model.getChildPackageIterator(); it.hasNext();)
        {
            MIRObject obj = (MIRObject)it.next();
            if (obj.isInstanceOf((short)141))
            {
                MIRDataPackage pkg = (MIRDataPackage)obj;
                // direction 0 matches any direction
                if (direction != 0 && pkg.getDirection() != 0 && pkg.getDirection() != direction) continue;
                // Only leaf packages are collected: a package with child packages contributes its
                // children's paths instead of its own, and a package rejected by the filter hides
                // its whole subtree. Example: parent P with direction 0 holding C1 with direction
                // 2 and C2 with direction 1, filtered with 2, gives only "P[...]/C1[...]". A
                // package whose children all fail the type check gives nothing.
                String path = new StringBuffer().append(pkg.getName()).append("[").append(MIRElementType.getName(pkg.getElementType())).append("]").toString();
                if (parentPath != null) path = new StringBuffer().append(parentPath).append("/").append(path).toString();
                if (pkg.getChildPackageCount() > 0)
                {
                    getPackagePathsForStitching(pkg, direction, path, paths);
                }
                else
                {
                    paths.add(path);
                }
            }
        }
    }
    
    /**
     * Updates stitching statistics with objects from data package
     * 
     * @param pkg data package
     * @param stat stitching statistics to update
     * @param isSource if true, this is a source data package, otherwise - this is destination package
     */
    public static void updateSrcDstStatistics(MIRDataPackage pkg, StitchingStatistics stat, boolean isSource)
    {
        // The counts are added to what stat already holds, not set, so each package should be
        // passed once per side. Only the package's own model objects are visited. Those passing
        // the type check guarding the MIRClassifier cast count as classifiers, and each of their
        // features adds one.
        for (Iterator cit = pkg.getModelObjectIterator(); cit.hasNext();)
        {
            MIRModelObject mo = (MIRModelObject)cit.next();
            if (mo.isInstanceOf((short)75))
            {
                MIRClassifier classifier = (MIRClassifier)mo;
                if (isSource)
                {
                    stat.setSrcClassifierCount(stat.getSrcClassifierCount() + 1);
                }
                else
                {
                    stat.setDstClassifierCount(stat.getDstClassifierCount() + 1);
                }
                // The iterator is advanced in the loop header because only the number of features
                // is needed, not the features themselves.
                for (Iterator fit = classifier.getFeatureIterator(); fit.hasNext(); fit.next())
                {
                    if (isSource)
                    {
                        stat.setSrcFeatureCount(stat.getSrcFeatureCount() + 1);
                    }
                    else
                    {
                        stat.setDstFeatureCount(stat.getDstFeatureCount() + 1);
                    }
                }
            }
        }
    }
    
    private static void addRequestToCache(String fileName, StitchingRequest request, HashMap cache)
    {
        // The list for a file name is created on first use. Requests keep their insertion order
        // within the list until the sort below.
        ArrayList array = (ArrayList)cache.get(fileName);
        if (array == null)
        {
            array = new ArrayList();
            cache.put(fileName, array);
        }
        array.add(request);
    }
    
    /**
     * Performs the supplied stitching requests and writes the resulting mapping files
     * 
     * @param baseDir directory to use as base for all model and mapping file names
     * @param requests array of stitching requests
     * @return true if every request was stitched, false if one failed (the failure is logged)
     * @throws MIRException
     */
    public static boolean stitchModels(File baseDir, List requests) throws MIRException
    {
        {
            // Make sure all stitching requests are complete
            for (Iterator it = requests.iterator(); it.hasNext();)
            {
                // Completeness is checked for all requests before any model is read. One
                // incomplete request therefore fails the whole batch with IllegalArgumentException
                // and no file is written. Package paths may be null.
                StitchingRequest request = (StitchingRequest)it.next();
                if (request.getMappingFileName() == null || 
                    request.getSrcModelFileName() == null || 
                    request.getDstModelFileName() == null)
                {
                    throw new IllegalArgumentException(STCHU.ERR_INCOMPLETE_REQUEST.getMessage(request.getMappingFileName()));
                }
            }
        }
        
        // Create two hashtables with list of mapping files from requests. One - by source model file name and another
        // by destination model file name
        HashMap srcModels = new HashMap();
        HashMap dstModels = new HashMap();
        for (Iterator it = requests.iterator(); it.hasNext();)
        {
            StitchingRequest request = (StitchingRequest)it.next();
            addRequestToCache(request.getSrcModelFileName(), request, srcModels);
            addRequestToCache(request.getDstModelFileName(), request, dstModels);
        }
        // Determine which hashtable has smaller number of entries
        boolean sourceDrivesSequence = srcModels.size() < dstModels.size();
        // The destination map drives the order when the two maps have the same size. Example:
        // requests A->X, A->Y and B->Z give 2 source keys and 3 destination keys, so the source
        // map drives and A's two requests share a single read of A.
        HashMap models = sourceDrivesSequence ? srcModels : dstModels;
        srcModels = null;
        dstModels = null;
        
        // Sort all lists representing lists of mapping files associated with the same model by
        // opposite model file names
        for (Iterator it = models.keySet().iterator(); it.hasNext();)
        {
            String key = (String)it.next();
            ArrayList list = (ArrayList)models.get(key);
            // A bubble sort on the other side's file name, repeated until a pass swaps nothing.
            // Requests that share the other model end up next to each other, and the model cache
            // below reloads that model less often. Example: Z, X, Y becomes X, Y, Z after one
            // swapping pass and one clean pass.
            boolean needsSorting = true;
            while (needsSorting)
            {
                needsSorting = false;
                for (int i = 0; i < list.size() - 1; i++)
                {
                    StitchingRequest r1 = (StitchingRequest)list.get(i);
                    StitchingRequest r2 = (StitchingRequest)list.get(i + 1);
                    if ((sourceDrivesSequence && 
                         (r1.getDstModelFileName().compareTo(r2.getDstModelFileName()) > 0)) ||
                        (!sourceDrivesSequence &&
                         (r1.getSrcModelFileName().compareTo(r2.getSrcModelFileName()) > 0)))
                    {
                        needsSorting = true;
                        list.set(i + 1, r1);
                        list.set(i, r2);
                    }
                }
            }
        }
        
        // This manager holds the models read below and the mapping of the request being processed.
        // The previous source or destination model is removed before its replacement is read.
        MIRMixManager mixManager = new MIRMixManager(MIRLogger.getLogger());
        // These are the file names of the currently loaded models. They are null until the first
        // request, and string comparison with them decides whether to reread.
        String srcModelFileName = null;
        String dstModelFileName = null;
        MIRModel srcModel = null;
        MIRModel dstModel = null;
        boolean allStitched = true;
        // Go through every model to perform as many stitchings for them as possible, instead of going
        // from request to request
        for (Iterator it = models.keySet().iterator(); it.hasNext();)
        {
            // HashMap key order is unspecified, so the groups are processed in no fixed order.
            // Only the order within each group comes from the sort above.
            String key = (String)it.next();
            ArrayList list = (ArrayList)models.get(key);
            for (Iterator rit = list.iterator(); rit.hasNext();)
            {
                StitchingRequest request = (StitchingRequest)rit.next();
                // read new model from file, only if it is different from the one previously read
                if (!request.getSrcModelFileName().equals(srcModelFileName))
                {
                    // removeModel is skipped on the first request, when no model has been loaded
                    // yet.
                    if (srcModelFileName != null) mixManager.removeModel(srcModel);
                    srcModelFileName = request.getSrcModelFileName();
                    srcModel = (MIRModel)mixManager.readFile(new File(baseDir, srcModelFileName));
                }
                // read new model from file, only if it is different from the one previously read
                if (!request.getDstModelFileName().equals(dstModelFileName))
                {
                    if (dstModelFileName != null) mixManager.removeModel(dstModel);
                    dstModelFileName = request.getDstModelFileName();
                    dstModel = (MIRModel)mixManager.readFile(new File(baseDir, dstModelFileName));
                }
                try
                {
                    // Each request gets a new TempObjectIdGenerator. A MIRException is logged, the
                    // result becomes false and the loop moves on to the next request. Exceptions
                    // from the model reads above lie outside this try and leave the method.
                    MIRMappingModel mapping = stitchModels(new TempObjectIdGenerator(), srcModel, request.getSrcPackagePath(),
                            dstModel, request.getDstPackagePath());
                    mixManager.writeFile(new File(baseDir, request.getMappingFileName()), mapping);
                    // The mapping is removed from the manager only after writeFile has returned
                    // normally.
                    mixManager.removeMapping(mapping);
                }
                catch (MIRException e)
                {
                    STCHU.ERR_STITCHING_FAILED.log(e, e.getMessage());
                    allStitched = false;
                }
            }
        }
        return allStitched;
    }

    /**
     * Handles -h option. 
     */
    private static class HelpOption extends CommandLineOption
    {
        /**
         * Every key listed here selects this handler. getDisplayKeys, used by printUsage, is built
         * from the supported keys.
         */
        private final static String[] KEYS =
            new String[] {"-?", "--?", "/?", "-h", "--help"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_H.toString();
        }
        
        /**
         * Consumes no argument after the key and only raises needHelp. main prints the usage and
         * exits with 0 after parsing.
         */
        protected int processOption(String key, String[] args, int startArg)
        {
            needHelp = true;
            return 0;
        }
        
        protected boolean canRepeat()
        {
            return false;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return false;
        }
        
        protected boolean isHelpOption()
        {
            return true;
        }
    }

    /**
     * Handles -d option
     */
    private static class BaseDirOption extends CommandLineOption
    {
        private final static String[] KEYS =
            new String[] {"-d", "--directoryPath"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_D.toString();
        }
        
        protected int processOption(String key, String[] args, int startArg)
        {
            // The return value is the number of arguments consumed after the key, here one
            // directory name.
            checkArgsCount(key, args, startArg, 1);
            StitchingUtil.baseDir = new File(args[startArg]);
            // Rejects a path that does not exist or is not a directory, so file names are never
            // resolved against a missing base.
            if (!StitchingUtil.baseDir.exists() || !StitchingUtil.baseDir.isDirectory())
            {
                throw new IllegalArgumentException(STCHU.ERR_DIRECTORY_DOESNT_EXIST.getMessage(StitchingUtil.baseDir.getAbsolutePath()));
            }
            return 1;
        }
        
        protected boolean canRepeat()
        {
            return false;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return true;
        }
    }

    /**
     * Handles -m options. When found, creates new stitching request
     */
    private static class MappingFileOption extends CommandLineOption
    {
        private final static String[] KEYS =
            new String[] {"-m", "--mappingFile"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_M.toString();
        }
        
        /**
         * Starts a new request. Mapping file names must be unique across requests. The previous
         * request must already have both model files, because this is where each request except
         * the last is checked; the last is checked in stitchModels(File, List). Example: "-m a -sm
         * s -m b" fails at the second -m because the first request has no destination model.
         */
        protected int processOption(String key, String[] args, int startArg)
        {
            checkArgsCount(key, args, startArg, 1);
            String fileName = args[startArg];
            for (int i = 0; i < StitchingUtil.requests.size(); i++)
            {
                StitchingRequest r = (StitchingRequest)StitchingUtil.requests.get(i);
                if (r.getMappingFileName().equals(fileName))
                {
                    throw new IllegalArgumentException(STCHU.ERR_MAPPING_FILE_NAME_ISNT_UNIQUE.getMessage(fileName));
                }
            }
            if (StitchingUtil.requests.size() > 0)
            {
                StitchingRequest request = (StitchingRequest)StitchingUtil.requests.get(StitchingUtil.requests.size() - 1);
                if (request.getSrcModelFileName() == null ||
                    request.getDstModelFileName() == null)
                {
                    throw new IllegalArgumentException(STCHU.ERR_INCOMPLETE_REQUEST.getMessage(request.getMappingFileName()));
                }
            }
            StitchingRequest request = new StitchingRequest();
            request.setMappingFileName(fileName);
            StitchingUtil.requests.add(request);
            return 1;
        }
        
        protected boolean canRepeat()
        {
            return true;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return true;
        }
    }

    /**
     * Handles -sm options. The options applies to the last found -m stitching request
     */
    private static class SourceModelFileOption extends CommandLineOption
    {
        private final static String[] KEYS =
            new String[] {"-sm", "--sourceModel"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_SM.toString();
        }
        
        /**
         * Fills the most recent request. It fails if no -m came before it or if that request
         * already has a source model, so each request takes exactly one -sm.
         */
        protected int processOption(String key, String[] args, int startArg)
        {
            checkArgsCount(key, args, startArg, 1);
            String fileName = args[startArg];
            if (StitchingUtil.requests.size() < 1)
            {
                throw new IllegalArgumentException(STCHU.ERR_MUST_SPECIFY_MAPPING.getMessage());
            }
            StitchingRequest request = (StitchingRequest)StitchingUtil.requests.get(StitchingUtil.requests.size() - 1);
            if (request.getSrcModelFileName() != null)
            {
                throw new IllegalArgumentException(STCHU.ERR_SRC_MODEL_REDEFINITION.getMessage(request.getMappingFileName()));
            }
            request.setSrcModelFileName(fileName);
            return 1;
        }
        
        protected boolean canRepeat()
        {
            return true;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return true;
        }
    }

    /**
     * Handles -sp options. The options applies to the last found -m stitching request
     */
    private static class SourcePackagePathOption extends CommandLineOption
    {
        private final static String[] KEYS =
            new String[] {"-sp", "--sourcePackage"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_SP.toString();
        }
        
        /**
         * Optional. When it is absent, stitchModels picks the source package from the model's own
         * data packages.
         */
        protected int processOption(String key, String[] args, int startArg)
        {
            checkArgsCount(key, args, startArg, 1);
            String path = args[startArg];
            if (StitchingUtil.requests.size() < 1)
            {
                throw new IllegalArgumentException(STCHU.ERR_MUST_SPECIFY_MAPPING.getMessage());
            }
            StitchingRequest request = (StitchingRequest)StitchingUtil.requests.get(StitchingUtil.requests.size() - 1);
            if (request.getSrcPackagePath() != null)
            {
                throw new IllegalArgumentException(STCHU.ERR_SRC_PACKAGE_REDEFINITION.getMessage(request.getMappingFileName()));
            }
            request.setSrcPackagePath(path);
            return 1;
        }
        
        protected boolean canRepeat()
        {
            return true;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return false;
        }
    }

    /**
     * Handles -dm options. The options applies to the last found -m stitching request
     */
    private static class DestinationModelFileOption extends CommandLineOption
    {
        private final static String[] KEYS =
            new String[] {"-dm", "--destinationModel"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_DM.toString();
        }
        
        /**
         * Fills the most recent request the same way as -sm, but for the destination side. A
         * second -dm for the same request is rejected.
         */
        protected int processOption(String key, String[] args, int startArg)
        {
            checkArgsCount(key, args, startArg, 1);
            String fileName = args[startArg];
            if (StitchingUtil.requests.size() < 1)
            {
                throw new IllegalArgumentException(STCHU.ERR_MUST_SPECIFY_MAPPING.getMessage());
            }
            StitchingRequest request = (StitchingRequest)StitchingUtil.requests.get(StitchingUtil.requests.size() - 1);
            if (request.getDstModelFileName() != null)
            {
                throw new IllegalArgumentException(STCHU.ERR_DST_MODEL_REDEFINITION.getMessage(request.getMappingFileName()));
            }
            request.setDstModelFileName(fileName);
            return 1;
        }
        
        protected boolean canRepeat()
        {
            return true;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return true;
        }
    }

    /**
     * Handles -dp options. The options applies to the last found -m stitching request
     */
    private static class DestinationPackagePathOption extends CommandLineOption
    {
        private final static String[] KEYS =
            new String[] {"-dp", "--destinationPackage"};
        
        public String getDescription()
        {
            return STCHU.PARAM_DESCR_DP.toString();
        }
        
        /**
         * Optional, like -sp. When it is absent, the destination package is chosen from the
         * destination model.
         */
        protected int processOption(String key, String[] args, int startArg)
        {
            checkArgsCount(key, args, startArg, 1);
            String path = args[startArg];
            if (StitchingUtil.requests.size() < 1)
            {
                throw new IllegalArgumentException(STCHU.ERR_MUST_SPECIFY_MAPPING.getMessage());
            }
            StitchingRequest request = (StitchingRequest)StitchingUtil.requests.get(StitchingUtil.requests.size() - 1);
            if (request.getDstPackagePath() != null)
            {
                throw new IllegalArgumentException(STCHU.ERR_DST_PACKAGE_REDEFINITION.getMessage(request.getMappingFileName()));
            }
            request.setDstPackagePath(path);
            return 1;
        }
        
        protected boolean canRepeat()
        {
            return true;
        }

        protected String[] getSupportedKeys()
        {
            return KEYS;
        }

        protected boolean isMandatory()
        {
            return false;
        }
    }

    /**
     * Prints usage - all registered command line options with descriptions
     */
    private static void printUsage()
    {
        // Reads the static options field declared further down. It is assigned during class
        // initialization, before main can run.
        System.out.println(STCHU.TITLE.toString());
        for (int i = 0; i < options.length; i++)
        {
            System.out.println(
                new StringBuffer().append(options[i].getDisplayKeys()).append(" ").append(options[i].getDescription()).toString());
        }
    }

    // All supported options
    private static CommandLineOption[] options =
        new CommandLineOption[]
        {
            new HelpOption(),
            new BaseDirOption(),
            new MappingFileOption(),
            new SourceModelFileOption(),
            new SourcePackagePathOption(),
            new DestinationModelFileOption(),
            new DestinationPackagePathOption()
        };

    /**
     * Entry point to the stitching utility. Prints usage when run with the help option
     * 
     * @param args command line options
     */
    public static void main(String[] args)
    {
        try
        {
            // Parsing fills the static fields through the handlers. Any IllegalArgumentException
            // they throw prints its message and the usage and exits with 1.
            CommandLineOption.process(args, 0, options);
        }
        catch (IllegalArgumentException e)
        {
            System.err.println(e.getMessage());
            printUsage();
            System.exit(1);
        }
        
        // Help is honoured only when the whole command line parsed without error.
        if (needHelp)
        {
            printUsage();
            System.exit(0);
        }
        
        try
        {
            // Removing the existing handlers from the shared logger first means log events,
            // including the per-request failures, go only to stdout as XML.
            XmlLogEventHandler handler = new XmlLogEventHandler(System.out);
            MIRLogger.getLogger().removeAllHandlers();
            MIRLogger.getLogger().addHandler(handler);
            // The exit code is 0 only when every request stitched.
            System.exit(stitchModels(baseDir, requests) ? 0 : 1);
        }
        catch (Exception e)
        {
            // Any other failure, such as an incomplete request or an error reading a model, is
            // logged and exits with 1.
            STCHU.ERR_GENERAL_FAILURE.log(e, e.getMessage());
            System.exit(1); 
        }
    }
}
