/*
 * Handles a pluggable mapping like an ordinary mapping but uses the PLUGGABLE_MAPPING tag in its
 * OMB queries.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

public class OwbPluggableMapping extends OwbMapping {

    static public final String smcMappingTag = "PLUGGABLE_MAPPING";

    public OwbPluggableMapping(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
        super(prmOwner, prmEngine, prmName);
    }

    /**
     * Java calls this override even from the inherited constructor, so the description and
     * operator queries there already use this tag.
     */
    public String getMappingTag() {
        return smcMappingTag;
    }

    /**
     * Suppresses any branch processing for pluggable mappings.
     *
     * @return the successful processing status
     */
    public int processBranchForMir() throws Exception {
        return 0;
    }
}
