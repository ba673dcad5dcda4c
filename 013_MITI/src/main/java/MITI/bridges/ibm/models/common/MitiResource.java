package MITI.bridges.ibm.models.common;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/** The XMI resource a model file is written to. The exporters give every object its XMI id, and
 *  the importers read the file back with an XMI resource.
 */
public class MitiResource extends XMIResourceImpl {

   /**
    * Only the URI is set; saving and loading are those of XMIResourceImpl.
    */
   public MitiResource(URI uri) {
      super(uri);
   }
}
