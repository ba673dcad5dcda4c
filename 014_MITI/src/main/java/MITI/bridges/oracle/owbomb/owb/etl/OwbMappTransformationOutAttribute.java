/*
 * Models an output attribute of a transformation-style operator's group and turns its stored
 * expression into a MIR feature map. The constructor reads the attribute's EXPRESSION property
 * with an OMB query. processNodeForMir later builds a feature map whose operation is that
 * expression, whose destination is this attribute's output feature, and whose sources are input
 * features of attributes in the same operator. The groups that own those source attributes have
 * their data sets added as sources of the owning group's internal classifier map. The owning group
 * must build that internal map first, so until it exists this attribute reports Wait or Fail.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;

public class OwbMappTransformationOutAttribute extends OwbMappSingleFeatureAttribute {

    /**
     * Starts empty, so if the query does not give exactly one value, the substring tests in
     * processNodeForMir match no attribute.
     */
    protected String imvExpression = "";
    /**
     * Taken from the owning group rather than created here, and cached once it is non-null.
     */
    protected MIRClassifierMap imvMirIntClassifierMap;
    /**
     * Once this is non-null, the sources have been collected, so later calls to processNodeForMir
     * add nothing a second time.
     */
    protected MIRFeatureMap imvMirFeatureMap;

    public OwbMappTransformationOutAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
        super(prmOwner, prmEngine, prmName, prmPosition);
        // Walks three owner levels up from the attribute: group, then operator, then mapping. The
        // top owner must be an OwbMapping, or the cast throws, and its tag (MAPPING or
        // PLUGGABLE_MAPPING) chooses the query form.
        String[] lclExpressions = imvEngine.execOmbQuery("OMBRETRIEVE " + ((OwbMapping)getOwner().getOwner().getOwner()).getMappingTag() + " '" + getOwner().getOwner().getOwner().getName() + "' OPERATOR '" + getOwner().getOwner().getName() + "' GROUP '" + getOwner().getName() + "' ATTRIBUTE '" + getName() + "' GET PROPERTIES (EXPRESSION)");
        // If the query returns no value or several values, the expression stays empty.
        if(lclExpressions.length == 1) {
            imvExpression = lclExpressions[0];
        }
    }

    public MIRFeature getMirInFeature() {
        return null;
    }

    public MIRFeature getMirOutFeature() {
        return imvMirFeature;
    }

    /**
     * Returns Success when done, and Fail or Wait when the group's internal classifier map is not
     * ready yet; Wait is passed on only when the group itself reports Wait.
     */
    public int processNodeForMir() throws Exception {
        // The superclass processing runs first, and its return value does not change the result of
        // this method.
        super.processNodeForMir();
        if(imvMirIntClassifierMap == null) {
            OwbMappSingleDataSetGroup lclOwbMappGroup = (OwbMappSingleDataSetGroup)getOwner();
            imvMirIntClassifierMap = lclOwbMappGroup.getMirInternalClassifMap();
            if(imvMirIntClassifierMap == null) {
                // Wait is passed on so the caller can retry later; any other state of the group
                // means the map will not appear, so the result is Fail.
                return lclOwbMappGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
            }
        }
        if(imvMirFeatureMap == null) {
            imvMirFeatureMap = new MIRFeatureMap();
            imvMirFeatureMap.setOperation(imvExpression);
            // The name joins the group and the attribute, so group OUTGRP1 and attribute RESULT
            // give "OUTGRP1.RESULT".
            imvMirFeatureMap.setName(getOwner().getName() + "." + getName());
            imvMirFeatureMap.addDestinationFeature(getMirOutFeature());
            OwbMappOperator lclOwbMappOperator = (OwbMappOperator)getOwner().getOwner();

            // For match-merge and transformation operators, every attribute of every group in the
            // operator becomes a source, whatever the expression says.
            if((lclOwbMappOperator instanceof OwbMappOperatorMatchMerge) || (lclOwbMappOperator instanceof OwbMappOperatorTransformation)) {
                for(int i=0; i<lclOwbMappOperator.getChildCount(); i++) {
                    OwbMappGroup lclOwbMappGroup = (OwbMappGroup)lclOwbMappOperator.getChild(i);
                    for(int j=0; j<lclOwbMappGroup.getChildCount(); j++) {
                        OwbMappAttribute lclOwbMappAttribute = (OwbMappAttribute)lclOwbMappGroup.getChild(j);
                        imvMirFeatureMap.addSourceFeature(lclOwbMappAttribute.getMirInFeature());
                        // The group's data set is added once for each of its attributes, not once
                        // for each group.
                        imvMirIntClassifierMap.addSourceClassifier(lclOwbMappGroup.getMirInDataSet());
                    }
                }
            }
            else {
                for(int i=0; i<lclOwbMappOperator.getChildCount(); i++) {
                    OwbMappGroup lclOwbMappGroup = (OwbMappGroup)lclOwbMappOperator.getChild(i);
                    for(int j=0; j<lclOwbMappGroup.getChildCount(); j++) {
                        OwbMappAttribute lclOwbMappAttribute = (OwbMappAttribute)lclOwbMappGroup.getChild(j);
                        // An attribute counts as a source only if the text "GROUP.ATTR" appears
                        // somewhere in the expression. For example, "INGRP1.A + 1" makes attribute
                        // A of group INGRP1 a source.
                        if(imvExpression.indexOf(lclOwbMappGroup.getName() + "." + lclOwbMappAttribute.getName()) != -1) {
                            imvMirFeatureMap.addSourceFeature(lclOwbMappAttribute.getMirInFeature());
                            imvMirIntClassifierMap.addSourceClassifier(lclOwbMappGroup.getMirInDataSet());
                        }
                    }
                }
            }

            // With no sources found, the map is built but never attached. Because imvMirFeatureMap
            // is already non-null, later calls do not try again.
            if(imvMirFeatureMap.getSourceFeatureCount() > 0) {
                imvMirIntClassifierMap.addFeatureMap(imvMirFeatureMap);
            }


        }

        return smcStateSucc;
    }
}
