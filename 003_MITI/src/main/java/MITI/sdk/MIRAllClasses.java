/*
 * Builds a new, empty model object from its numeric meta type code, the value each model class
 * returns from getElementType and passes to its MIRMetaClass, so a stored code can be turned back
 * into an instance of the right class. The single static switch is the only path: each listed code
 * calls that class's no-argument constructor, which for the classes shown runs init. No object is
 * shared between calls. Codes with no matching class, whether listed with null or absent, yield
 * null, so a caller must check the result before use.
 */
package MITI.sdk;

public class MIRAllClasses {
    /**
     * The parameter is a short because codes run past the byte range, up to 169. For example, a
     * code of 140 gives a new MIROlapSchema, while a code of 8 has no case and gives null.
     */
    public static final MIRObject createMIRObject(final short metaType) {
        // Java's definite-assignment rule is met by starting at null, and every branch below still
        // sets the variable explicitly.
        MIRObject result=null;
        switch (metaType) {
            // Codes mapped to null here give the same result as the default branch. Some codes are
            // listed explicitly with null, while gaps such as 8, 28 to 30, 32 or 135 and 136 have
            // no case and fall through to default.
            case 0: result=null; break;
            case 1: result=new MIRNote(); break;
            case 2: result=new MIRModel(); break;
            case 3: result=null; break;
            case 4: result=new MIRBaseType(); break;
            case 5: result=new MIRDerivedType(); break;
            // 6 is the value MIRAliasType.getElementType returns and the code its meta class
            // registers. Its alias-chain loops stop on getElementType() != 6, so this case and
            // that test must change together.
            case 6: result=new MIRAliasType(); break;
            case 7: result=new MIRTypeValue(); break;
            case 9: result=new MIRDesignPackage(); break;
            case 10: result=null; break;
            case 11: result=new MIRClassDiagram(); break;
            case 12: result=null; break;
            case 13: result=new MIRClass(); break;
            case 14: result=new MIRAttribute(); break;
            case 15: result=null; break;
            case 16: result=new MIRGeneralization(); break;
            case 17: result=new MIRAssociation(); break;
            case 18: result=new MIRAssociationRole(); break;
            case 19: result=new MIRAssociationRoleNameMap(); break;
            case 20: result=null; break;
            case 21: result=new MIRCandidateKey(); break;
            case 22: result=new MIRForeignKey(); break;
            case 23: result=new MIROperation(); break;
            case 24: result=new MIRArgument(); break;
            case 25: result=new MIRSQLViewEntity(); break;
            case 26: result=new MIRSQLViewAttribute(); break;
            case 27: result=new MIRSQLViewAssociation(); break;
            case 31: result=null; break;
            case 33: result=null; break;
            case 40: result=new MIRDependency(); break;
            case 41: result=new MIRRealization(); break;
            case 42: result=new MIRClassMap(); break;
            case 43: result=new MIRKeyMap(); break;
            case 44: result=new MIRAttributeMap(); break;
            case 46: result=new MIREnumeratedAttributeMap(); break;
            case 47: result=new MIREnumeratedTypeMap(); break;
            case 48: result=new MIRTypeValueMap(); break;
            case 49: result=new MIRSynonym(); break;
            case 50: result=null; break;
            case 51: result=new MIRIndex(); break;
            case 52: result=new MIRIndexMember(); break;
            case 53: result=new MIRPhysicalTarget(); break;
            case 54: result=new MIRPhysicalObject(); break;
            case 56: result=new MIRPhysicalRelationship(); break;
            case 57: result=new MIRArtificialAttribute(); break;
            case 58: result=null; break;
            case 59: result=null; break;
            case 60: result=null; break;
            case 61: result=null; break;
            case 62: result=new MIRProjection(); break;
            case 63: result=new MIRRelationshipProjection(); break;
            case 65: result=new MIRGrouping(); break;
            case 66: result=new MIRClassType(); break;
            case 67: result=new MIRStoredProcedure(); break;
            case 68: result=new MIRTrigger(); break;
            case 69: result=new MIRPropertyElementTypeScope(); break;
            case 70: result=new MIRPropertyType(); break;
            case 71: result=new MIRPropertyValue(); break;
            case 72: result=new MIRDatabaseSchema(); break;
            case 74: result=new MIRDatabaseCatalog(); break;
            case 75: result=null; break;
            case 76: result=new MIRClassifierMap(); break;
            case 77: result=null; break;
            case 78: result=new MIRFeatureMap(); break;
            case 79: result=new MIRTransformation(); break;
            case 80: result=new MIRMappingModel(); break;
            // 83 matches MIRAggregationRule.getElementType and the short passed to its
            // MIRMetaClass. The new rule's aRule field starts at 0, which is
            // MIRAggregationOperatorType.SUM, so getDisplayName begins with "Sum".
            case 83: result=new MIRAggregationRule(); break;
            case 84: result=new MIRCondition(); break;
            case 85: result=new MIRCube(); break;
            case 86: result=new MIRCubeDimensionAssociation(); break;
            case 87: result=new MIRDimension(); break;
            case 88: result=new MIRDimensionAttribute(); break;
            case 89: result=new MIRFilter(); break;
            case 90: result=new MIRHierarchy(); break;
            case 91: result=new MIRHierarchyLevelAssociation(); break;
            case 92: result=new MIRJoin(); break;
            case 93: result=new MIRJoinRole(); break;
            case 94: result=new MIRLevel(); break;
            case 95: result=new MIRLevelAttribute(); break;
            case 96: result=new MIRLevelKey(); break;
            case 97: result=new MIRMeasure(); break;
            case 98: result=new MIRMetadataOrigin(); break;
            case 99: result=null; break;
            case 100: result=new MIRBusinessRule(); break;
            // 101 and 102 match the getElementType values of MIRAliasClassifier and
            // MIRAliasFeature. Both meta classes are built with 0 attributes and 0 links of their
            // own, so these objects carry only what their parent classes define.
            case 101: result=new MIRAliasClassifier(); break;
            case 102: result=new MIRAliasFeature(); break;
            case 103: result=new MIRBranchingNode(); break;
            case 104: result=new MIRConstantNode(); break;
            case 105: result=new MIRDataAttribute(); break;
            case 106: result=new MIRDataSet(); break;
            case 107: result=new MIRDelimiterNode(); break;
            case 108: result=new MIRDrillPath(); break;
            case 109: result=new MIRDrillPathLevelAssociation(); break;
            case 110: result=new MIRElementNamePart(); break;
            case 111: result=new MIRElementNode(); break;
            case 112: result=new MIRExpression(); break;
            case 113: result=null; break;
            case 114: result=new MIROperationNode(); break;
            case 115: result=new MIROperatorNode(); break;
            case 116: result=null; break;
            case 117: result=new MIRPredicate(); break;
            case 118: result=new MIRPredicateNode(); break;
            case 119: result=new MIRReport(); break;
            case 120: result=new MIRReportAttribute(); break;
            case 121: result=new MIRReportChart(); break;
            case 122: result=new MIRReportDataSet(); break;
            case 123: result=new MIRReportField(); break;
            case 124: result=null; break;
            case 125: result=new MIRReportList(); break;
            case 126: result=new MIRReportMatrix(); break;
            case 127: result=new MIRReportPage(); break;
            case 128: result=new MIRReportPageBody(); break;
            case 129: result=new MIRReportPageFooter(); break;
            case 130: result=new MIRReportPageHeader(); break;
            case 131: result=new MIRReportRectangle(); break;
            case 132: result=new MIRReportTable(); break;
            case 133: result=new MIRReportText(); break;
            case 134: result=new MIRStatementNode(); break;
            case 137: result=new MIRTransformationTask(); break;
            case 138: result=new MIRLevelAssociation(); break;
            case 140: result=new MIROlapSchema(); break;
            case 141: result=null; break;
            case 142: result=new MIRXmlSchema(); break;
            case 143: result=new MIRRecordFileSchema(); break;
            case 144: result=null; break;
            case 146: result=null; break;
            case 147: result=new MIRReportAxis(); break;
            case 148: result=new MIRPrompt(); break;
            case 149: result=new MIRPromptAnswer(); break;
            case 151: result=new MIRShape(); break;
            case 152: result=new MIRJoinGroup(); break;
            case 153: result=new MIRSequence(); break;
            case 154: result=new MIRIdentity(); break;
            case 155: result=new MIRGeneralizationRole(); break;
            case 156: result=new MIRRepository(); break;
            case 157: result=new MIRFolder(); break;
            case 158: result=null; break;
            case 159: result=null; break;
            case 160: result=new MIRFileAttachment(); break;
            case 161: result=new MIRMappingContent(); break;
            case 162: result=new MIRMappingVersion(); break;
            case 163: result=new MIRModelContent(); break;
            case 164: result=new MIRModelVersion(); break;
            case 165: result=new MIRMultiModelContent(); break;
            case 166: result=new MIRMultiModelVersion(); break;
            case 167: result=new MIRMultiModelFolder(); break;
            case 168: result=new MIRConfigurationContent(); break;
            case 169: result=new MIRConfigurationVersion(); break;
            // Any code with no case, including negative values and values past 169, ends here with
            // null rather than an exception.
            default: result=null;
        }
        // An unrecognised code is signalled only by this null return.
        return(result);
    }
}
