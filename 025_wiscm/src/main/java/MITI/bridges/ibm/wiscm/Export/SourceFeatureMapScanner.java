package MITI.bridges.ibm.wiscm.Export;

import ASCLModel.MainObject;

import MITI.messages.MIRIbmWisCm8Xml.MBC_IBMCM;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Iterates through all sources for a MIR object and checks their existence in MDS.
 * If source does not exist, then iterates up the chain of MIR objects to find the
 * nearest sources that do exist in MDS.
 */
public abstract class SourceFeatureMapScanner {
    /**
     * Goes through the feature map chain until it finds the MDS objects matching the
     * sources of the MIR object, and recreates the links from them to the MDS object.
     * A warning is logged for every link that cannot be recreated.
     */
    public void scanSourceFeatureMaps(MIRFeature mirObject, ExportUtil util) {
        MainObject mdsObject = util.getMdsObject(mirObject);
        List sources = new ArrayList();
        List sourceOperations = new ArrayList();
        HashSet processedMirObjects = new HashSet();
        // The two lists are filled in step, so index i of sources and of sourceOperations always
        // describe the same link.
        scanSourceFeatureMaps(mirObject, util, sources, sourceOperations, processedMirObjects);
        for (int i = 0; i < sources.size(); i++) {
            MainObject mdsSrc = (MainObject)sources.get(i);
            String operation = (String)sourceOperations.get(i);
            // A false result only logs a warning, so the remaining sources are still linked.
            if (!recreateLinks(mdsSrc, mdsObject, operation)) {
                MBC_IBMCM.WRN_CANNOT_EXPORT_FEATURE_MAP.log(mdsSrc.getName(), mirObject.getName(), MIRElementType.getName(mirObject.getElementType()));
            }
        }
    }
    
    /**
     * Scan through the sources for a MIR object and collect the nearest MDS equivalents found,
     * together with the operation of the feature map leading to each of them.
     */
    private void scanSourceFeatureMaps(MIRFeature mirObject, ExportUtil util, List sources, List operations, HashSet processedMirObjects) {
        Iterator it = mirObject.getDestinationOfFeatureMapIterator();
        while (it.hasNext()) {
            MIRFeatureMap featureMap = (MIRFeatureMap)it.next();
            Iterator srcIt = featureMap.getSourceFeatureIterator();
            while (srcIt.hasNext()) {
                MIRFeature mirSrc = (MIRFeature)srcIt.next();
                // The set stops cycles in the feature map chain and ensures each MIR source is
                // mapped at most once, even when several feature maps share it.
                if (!processedMirObjects.contains(mirSrc)) {
                    processedMirObjects.add(mirSrc);
                    MainObject mdsSrc = util.getMdsObject(mirSrc);
                    // A source with no MDS counterpart is replaced by its own sources, searched
                    // recursively up the chain; its feature map's operation is not kept.
                    if (mdsSrc == null) {
                        scanSourceFeatureMaps(mirSrc, util, sources, operations, processedMirObjects);    
                    }
                    else {
                        sources.add(mdsSrc);
                        // The recorded operation is that of the feature map whose source has an
                        // MDS object, not of the map that reached the original MIR object.
                        operations.add(featureMap.getOperation());
                    }
                }
            }
        }
    }
    
    /**
     * Recreates the link between the MDS source and the MDS destination for the given
     * feature map operation.
     *
     * @return true if the link could be recreated, false otherwise
     */
    protected abstract boolean recreateLinks(MainObject mdsSrc, MainObject mdsDst, String featureMapOperation);
}
