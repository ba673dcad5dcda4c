/*
 * Reconnects an exported classifier to the exported classifiers it is derived from through
 * classifier maps. The scan follows maps backwards from the target. It passes through source
 * classifiers that have no exported object and continues upstream from them, and it collects every
 * exported source found together with the operation of the map that led to it. Each collected
 * source is then passed to the subclass's recreateLinks, and a warning is logged for each link it
 * declines to create.
 */
package MITI.bridges.ibm.wiscm.Export;

import ASCLModel.MainObject;

import MITI.messages.MIRIbmWisCm8Xml.MBC_IBMCM;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRElementType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class SourceClassifierMapScanner {
	public void scanSourceClassifierMaps(MIRClassifier mirObject, ExportUtil util) {
		MainObject mdsObject = util.getMdsObject(mirObject);
		
		ArrayList sources = new ArrayList();
		ArrayList sourceOperations = new ArrayList();
		HashSet processedMirObjects = new HashSet();

		scanSourceClassifierMaps(mirObject, util, sources, sourceOperations, processedMirObjects);
		
		// sources and sourceOperations are parallel lists that always grow together, so index i
		// pairs a source with its map operation.
		for(int i = 0;i < sources.size();i++) {
			MainObject mdsSrc = (MainObject)sources.get(i);
			String operation = (String)sourceOperations.get(i);
			boolean created = recreateLinks(mdsSrc, mdsObject, operation);
			if (!created)
				MBC_IBMCM.WRN_CANNOT_EXPORT_CLASSIFIER_MAP.log(mdsSrc.getName(), mirObject.getName(), MIRElementType.getName(mirObject.getElementType()));
		}
	}
	
	/**
	 * Recursive depth-first walk over the classifier maps whose destination is mirObject.
	 */
	private void scanSourceClassifierMaps(MIRClassifier mirObject, ExportUtil util, List sources, List operations, HashSet processedMirObjects) {
		Iterator it = mirObject.getDestinationOfClassifierMapIterator();
		
		while (it.hasNext()) {
			MIRClassifierMap classifierMap = (MIRClassifierMap)it.next();
			Iterator srcIt = classifierMap.getSourceClassifierIterator();
			
			while (srcIt.hasNext()) {
				MIRClassifier mirSrc = (MIRClassifier)srcIt.next();
				
				// A shared visited set stops cycles and records each source only once, using the
				// operation of the first map that reached it.
				if (processedMirObjects.contains(mirSrc)) 
					continue;

				processedMirObjects.add(mirSrc);

				MainObject mdsSrc = util.getMdsObject(mirSrc);
				
				// sources without an exported counterpart are followed upstream
				if (mdsSrc == null) 
					scanSourceClassifierMaps(mirSrc, util, sources, operations, processedMirObjects);
				else {
					sources.add(mdsSrc);
					operations.add(classifierMap.getOperation());
				}
			}
		}
	}

	protected abstract boolean recreateLinks(MainObject source, MainObject target, String operation);
}
