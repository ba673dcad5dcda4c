/*
 * Builds and queries a mapping model in which one transformation named "Mapping" holds classifier
 * maps, and each classifier map holds feature maps. Each object created here takes a temporary id
 * from the caller's TempObjectIdGenerator. getClassifierMap and getFeatureMap search existing maps
 * by object identity before creating new ones, so repeated calls reuse and extend maps instead of
 * duplicating them. getParentModel and listSourceAndDestinationModels find the models that enclose
 * the mapped classifiers.
 */
package MITI.stitching.util;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRTransformation;

import java.util.Iterator;
import java.util.Set;

public class MappingUtil {
    
    public static final String MAPPING_TRANSFORMATION_NAME = "Mapping";

    public static MIRMappingModel createMappingModel(TempObjectIdGenerator idGen) {
        MIRMappingModel mapping = new MIRMappingModel();
        mapping.setObjectId(idGen.getNextId());        
        return mapping;
    }

    /**
     * Looks up the transformation by name and creates and adds it only when it is absent, so later
     * calls return the same object.
     */
    public static MIRTransformation getTransformation(TempObjectIdGenerator idGen, MIRMappingModel mappingModel) {

        MIRTransformation transformation = mappingModel.getTransformation(MAPPING_TRANSFORMATION_NAME);        

        if (transformation == null) {
            transformation = new MIRTransformation();
            transformation.setName(MAPPING_TRANSFORMATION_NAME);
            transformation.setObjectId(idGen.getNextId());
            mappingModel.addTransformation(transformation);
        }
        return transformation;
    }

    /**
     * The first map whose destinations include dstClassifier is used. If that map already lists
     * srcClassifier it is returned unchanged; otherwise srcClassifier is added to it. When no map
     * has that destination, a new one is created with the destination, mappingType and a new id,
     * so mappingType is applied only to new maps.
     */
    public static MIRClassifierMap getClassifierMap(TempObjectIdGenerator idGen, MIRMappingModel mappingModel, byte mappingType,
            MIRClassifier srcClassifier, MIRClassifier dstClassifier) {

        MIRClassifierMap classifierMap = null;
        MIRTransformation transformation = getTransformation(idGen, mappingModel);

        for (Iterator cmIt = transformation.getClassifierMapIterator(); cmIt.hasNext();) {
            MIRClassifierMap map = (MIRClassifierMap) cmIt.next();
            for (Iterator dcIt = map.getDestinationClassifierIterator(); dcIt.hasNext();) {
                MIRClassifier dst = (MIRClassifier) dcIt.next();
                if (dst == dstClassifier) {
                    for (Iterator scIt = map.getSourceClassifierIterator(); scIt.hasNext();) {
                        MIRClassifier src = (MIRClassifier) scIt.next();
                        if (src == srcClassifier) {
                            // Returning here skips the addSourceClassifier call below, so an
                            // existing pairing is not added a second time.
                            return map;
                        }
                    }
                    classifierMap = map;
                    break;
                }
            }
            if (classifierMap != null) {
                break;
            }
        }

        if (classifierMap == null) {
            classifierMap = new MIRClassifierMap();
            transformation.addClassifierMap(classifierMap);
            classifierMap.addDestinationClassifier(dstClassifier);
            classifierMap.setMappingType(mappingType);
            classifierMap.setObjectId(idGen.getNextId());
        }

        // Reached both for a new map and for an existing map with the right destination but
        // without this source.
        classifierMap.addSourceClassifier(srcClassifier);

        return classifierMap;
    }

    /**
     * The first feature map whose destinations include dstFeature is reused. If it lacks
     * srcFeature, that feature is added, and so is its classifier on the map's classifier map, so
     * the classifier-level sources include every source feature's classifier. A new feature map is
     * created only when no map has that destination.
     */
    public static MIRFeatureMap getFeatureMap(TempObjectIdGenerator idGen, MIRClassifierMap classifierMap, 
            MIRFeature srcFeature, MIRFeature dstFeature) {
        
        for (Iterator fmIt = classifierMap.getFeatureMapIterator(); fmIt.hasNext();) {
            MIRFeatureMap map = (MIRFeatureMap) fmIt.next();

            for (Iterator dfIt = map.getDestinationFeatureIterator(); dfIt.hasNext();) {
                MIRFeature dst = (MIRFeature) dfIt.next();
                if (dst == dstFeature) {
                    for (Iterator sfIt = map.getSourceFeatureIterator(); sfIt.hasNext();) {
                        MIRFeature src = (MIRFeature) sfIt.next();
                        if (src == srcFeature) {
                            return map;
                        }
                    }
                    map.addSourceFeature(srcFeature);
                    map.getClassifierMap().addSourceClassifier(srcFeature.getClassifier());                    
                    return map;
                }
            }
        }

        MIRFeatureMap featureMap = new MIRFeatureMap();
        classifierMap.addFeatureMap(featureMap);
        featureMap.addSourceFeature(srcFeature);
        featureMap.addDestinationFeature(dstFeature);
        featureMap.setObjectId(idGen.getNextId());
        return featureMap;
    }

    /**
     * Climbs parents until an object of type 2 is found, returning null when the chain ends
     * without one.
     */
    public static final MIRModel getParentModel(MIRObject obj) {
        if (obj == null) return null;
        // 2: model object type
        if (obj.isInstanceOf((short) 2)) return (MIRModel) obj;
        return getParentModel(obj.getParent());
    }

    /**
     * Adds the enclosing model of every source and destination classifier across all
     * transformations into the caller's sets; a classifier with no enclosing model adds null.
     */
    public static void listSourceAndDestinationModels(MIRMappingModel mapping, Set srcModels, Set dstModels) {
        for (Iterator trIt = mapping.getTransformationIterator(); trIt.hasNext();) {
            MIRTransformation transformation = (MIRTransformation) trIt.next();
            for (Iterator cmIt = transformation.getClassifierMapIterator(); cmIt.hasNext();) {
                MIRClassifierMap classifierMap = (MIRClassifierMap) cmIt.next();

                for (Iterator scIt = classifierMap.getSourceClassifierIterator(); scIt.hasNext();) {
                    MIRClassifier classifier = (MIRClassifier) scIt.next();
                    srcModels.add(getParentModel(classifier));
                }

                for (Iterator dcIt = classifierMap.getDestinationClassifierIterator(); dcIt.hasNext();) {
                    MIRClassifier classifier = (MIRClassifier) dcIt.next();
                    dstModels.add(getParentModel(classifier));
                }
            }
        }
    }

}
