package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRParserNode;
import MITI.sdk.MIRPhysicalObject;
import MITI.sdk.MIRPhysicalRelationship;
import MITI.sdk.MIRPhysicalTarget;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPrompt;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Validator for a family of model element types. Each method first runs the validator of the
 * element's base type, then adds the checks for its own type, and returns false if any check
 * failed.
 */
class MIRValidate 
   extends 
	   MIRValidateObject 

{

	/**
	 * Elements found in this set are reported as valid without being checked again. That stops
	 * repeated work and endless loops when links between elements form cycles.
	 */
	private HashSet validatedObjects = new HashSet();

	//==========================================================================================
	// MIRModelVersion
	//==========================================================================================  

	boolean validateMIRModelVersion( MIRModelVersion obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// An element already in the set returns true at once, so its log messages are not written
		// a second time.
		if( validatedObjects.contains( obj ) ) 
			return true;

		// The base type's checks run first, so their messages are logged before this type's own.
		boolean valid = validateMIRVersion( obj, level, isRoot );
	  
        // This check runs only when the element's exact type is this one. A subtype reaching here
        // through its own validator has a different element type code, so it skips this check and
        // does its own count with its own type name in the message.
        if( obj.getElementType()== 164 ){
	
	        int parentCount = obj.getParentCount();
	        // A root element may have no parent. Any other element needs exactly one parent: zero
	        // parents logs one message, and more than one logs another. Both make the result false
	        // but do not stop the remaining checks.
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)164 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)164 ), buildValidationName( obj ) );
	        }
		}

	    // With the recursive flag set, owned elements are validated as non-root, so each of them
	    // must have its own parent. Null links are skipped rather than reported.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 && obj.getModel() != null )
	            valid &= validate( obj.getModel(), level, false );
	        
	    // With the all-links flag set, linked elements are only checked for a valid parent
	    // hierarchy and are not validated in full. This keeps the walk from spreading across the
	    // whole graph through links that are not owned.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			// Each iterator is read once, in a fixed order, so messages always come out in the
			// same order for the same model.
			Iterator iter = null;
                if( obj.getOwnedByMultiModelFolder() != null )
                    valid &= validateParentHierarchy( obj.getOwnedByMultiModelFolder() );
				
                iter = obj.getSourceOfMappingVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getDestinationOfMappingVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getReferencedByMultiModelFolderIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRMultiModelContent
	//==========================================================================================  

	boolean validateMIRMultiModelContent( MIRMultiModelContent obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// The content base checks come first, then the parent count, then the owned model and
		// mapping contents.
		boolean valid = validateMIRContent( obj, level, isRoot );
	  
        // Skipped for subtypes, which check their own parent count.
        if( obj.getElementType()== 165 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)165 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)165 ), buildValidationName( obj ) );
	        }		
		}

	    // Both model and mapping contents are owned by this element, so they are validated in full
	    // and as non-root.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getModelContentIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
                iter = obj.getMappingContentIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRMultiModelFolder
	//========================================================================================== 

	boolean validateMIRMultiModelFolder( MIRMultiModelFolder obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// A folder is checked against the repository object base, not against a version base.
		boolean valid = validateMIRRepositoryObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 167 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)167 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)167 ), buildValidationName( obj ) );
	        }		
		}

	    // Only child folders are owned here. The owned and referenced model versions are covered
	    // by the link checks below.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getChildMultiModelFolderIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    // The version, parent folder and model versions are linked rather than owned, so only
	    // their parent hierarchies are checked. A folder with no version or no parent skips those
	    // checks.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getMultiModelVersion() != null )
                    valid &= validateParentHierarchy( obj.getMultiModelVersion() );
				
                if( obj.getParentMultiModelFolder() != null )
                    valid &= validateParentHierarchy( obj.getParentMultiModelFolder() );
				
                iter = obj.getOwnedModelVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getReferencedModelVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRMultiModelVersion
	//==========================================================================================  

	boolean validateMIRMultiModelVersion( MIRMultiModelVersion obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRVersion( obj, level, isRoot );
	  
        if( obj.getElementType()== 166 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)166 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)166 ), buildValidationName( obj ) );
	        }		
		}

	    // Recursion goes from the version down into its folder. The folder's own links lead back
	    // only through parent hierarchy checks, so the recursion does not cycle back to this
	    // version.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 && obj.getMultiModelFolder() != null )
	            valid &= validate( obj.getMultiModelFolder(), level, false );
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRNote
	//==========================================================================================  

	boolean validateMIRNote( MIRNote obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Notes use the plain object base checks.
		boolean valid = validateMIRObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 1 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)1 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)1 ), buildValidationName( obj ) );
	        }		
		}

	    // The shape and element a note points at are optional. Each is checked only when it is
	    // set.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
                if( obj.getPresentationShape() != null )
                    valid &= validateParentHierarchy( obj.getPresentationShape() );
				
                if( obj.getElement() != null )
                    valid &= validateParentHierarchy( obj.getElement() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRObject
	//==========================================================================================  

	boolean validateMIRObject( MIRObject obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// This is the common base for many of the validators here. It delegates to the generic
		// object checks once the early return has been passed.
		if( validatedObjects.contains( obj ) ) 
			return true;

		// The result comes only from the generic checks. No parent count is done at this level.
		boolean valid = validateMIR_Object( obj, level, isRoot );
	  
		return valid;
	}
	    

	//==========================================================================================
	// MIROlapSchema
	//==========================================================================================  

	boolean validateMIROlapSchema( MIROlapSchema obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Checked as a data package first. No recursion or link checks are added for this type.
		boolean valid = validateMIRDataPackage( obj, level, isRoot );
	  
        if( obj.getElementType()== 140 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)140 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)140 ), buildValidationName( obj ) );
	        }		
		}

		return valid;
	}
	    

	//==========================================================================================
	// MIROperation
	//==========================================================================================  

	boolean validateMIROperation( MIROperation obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Checked as a model object first, then the parent count for this exact type.
		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 23 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)23 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)23 ), buildValidationName( obj ) );
	        }		
		}

	    // Arguments belong to the operation, so they are validated in full.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getArgumentIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    // The return type, associated class and SQL view entity are each optional, and each is
	    // checked only when present. Operation nodes are reached only through a hierarchy check,
	    // not through full validation.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getReturnType() != null )
                    valid &= validateParentHierarchy( obj.getReturnType() );
				
                if( obj.getAssociatedClass() != null )
                    valid &= validateParentHierarchy( obj.getAssociatedClass() );
				
                if( obj.getAssociatedSQLViewEntity() != null )
                    valid &= validateParentHierarchy( obj.getAssociatedSQLViewEntity() );
				
                iter = obj.getOperationNodeIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIROperationNode
	//==========================================================================================  

	boolean validateMIROperationNode( MIROperationNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Checked as an expression node, not as a parser node.
		boolean valid = validateMIRExpressionNode( obj, level, isRoot );
	  
        if( obj.getElementType()== 114 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)114 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)114 ), buildValidationName( obj ) );
	        }		
		}

	    // Sub-expression nodes are owned and are validated as non-root.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getExpressionNodeIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    // The back link to the operation is checked only for its hierarchy, which keeps the walk
	    // from going round the operation and node cycle again.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getOperation() != null )
	            valid &= validateParentHierarchy( obj.getOperation() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIROperatorNode
	//==========================================================================================  

	boolean validateMIROperatorNode( MIROperatorNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Parser node checks come first. They run the expression node checks, so the early return
		// is evaluated again at each level.
		boolean valid = validateMIRParserNode( obj, level, isRoot );
	  
        if( obj.getElementType()== 115 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)115 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)115 ), buildValidationName( obj ) );
	        }		
		}

	    // Both operands are optional. A missing left or right node is not reported as an error.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    		
                if( obj.getLeftExpressionNode() != null )
	                valid &= validate( obj.getLeftExpressionNode(), level, false );
	            
                if( obj.getRightExpressionNode() != null )
	                valid &= validate( obj.getRightExpressionNode(), level, false );
	            
	    }
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRPackage
	//==========================================================================================  

	boolean validateMIRPackage( MIRPackage obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// This type has no parent-count check of its own. Whatever the model object base enforces
		// still applies.
		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
	    // Child packages are validated recursively and as non-root.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getChildPackageIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    // The parent package is checked only for its hierarchy. A top-level package with no parent
	    // is allowed here.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getParentPackage() != null )
	            valid &= validateParentHierarchy( obj.getParentPackage() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIRParserNode
	//==========================================================================================  

	boolean validateMIRParserNode( MIRParserNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// No checks are added at this level. Operator and predicate nodes build on it.
		boolean valid = validateMIRExpressionNode( obj, level, isRoot );
	  
		return valid;
	}
	    

	//==========================================================================================
	// MIRPhysicalObject
	//==========================================================================================  

	boolean validateMIRPhysicalObject( MIRPhysicalObject obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 54 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)54 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)54 ), buildValidationName( obj ) );
	        }		
		}

	    // Only relationships where this object is the source are validated in full. Those where it
	    // is the destination are handled by the link checks below, so each relationship is
	    // validated from one side only.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getSourceOfPhysicalRelationshipIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    // The target, the incoming relationships and the model objects are links, so only their
	    // hierarchies are checked.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getPhysicalTarget() != null )
                    valid &= validateParentHierarchy( obj.getPhysicalTarget() );
				
                iter = obj.getDestinationOfPhysicalRelationshipIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getModelObjectIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRPhysicalRelationship
	//==========================================================================================  

	boolean validateMIRPhysicalRelationship( MIRPhysicalRelationship obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 56 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)56 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)56 ), buildValidationName( obj ) );
	        }		
		}

	    // Both ends of a relationship are optional. Each end is checked only when set.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
                if( obj.getDestinationPhysicalObject() != null )
                    valid &= validateParentHierarchy( obj.getDestinationPhysicalObject() );
				
                if( obj.getSourcePhysicalObject() != null )
                    valid &= validateParentHierarchy( obj.getSourcePhysicalObject() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRPhysicalTarget
	//==========================================================================================  

	boolean validateMIRPhysicalTarget( MIRPhysicalTarget obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 53 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)53 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)53 ), buildValidationName( obj ) );
	        }		
		}

	    // Physical objects are owned by the target and are validated recursively.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getPhysicalObjectIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    // The model link is optional. When set, only its parent hierarchy is checked.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getModel() != null )
	            valid &= validateParentHierarchy( obj.getModel() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIRPredicate
	//==========================================================================================  

	boolean validateMIRPredicate( MIRPredicate obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 117 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)117 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)117 ), buildValidationName( obj ) );
	        }		
		}

	    // The predicate node link is optional and is checked only for its hierarchy.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getPredicateNode() != null )
	            valid &= validateParentHierarchy( obj.getPredicateNode() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIRPredicateNode
	//==========================================================================================  

	boolean validateMIRPredicateNode( MIRPredicateNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Checked as a parser node first.
		boolean valid = validateMIRParserNode( obj, level, isRoot );
	  
        if( obj.getElementType()== 118 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)118 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)118 ), buildValidationName( obj ) );
	        }		
		}

	    // The expression node is optional. The predicates under this node are all validated
	    // recursively and as non-root.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                if( obj.getExpressionNode() != null )
	                valid &= validate( obj.getExpressionNode(), level, false );
	            
                iter = obj.getPredicateIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRPresentationElement
	//==========================================================================================  

	boolean validateMIRPresentationElement( MIRPresentationElement obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Presentation elements have no parent-count check at this level. Projections add one.
		boolean valid = validateMIRObject( obj, level, isRoot );
	  
	    // The diagram and the subject model object are optional links and are checked only when
	    // set.
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
                if( obj.getDiagram() != null )
                    valid &= validateParentHierarchy( obj.getDiagram() );
				
                if( obj.getSubjectModelObject() != null )
                    valid &= validateParentHierarchy( obj.getSubjectModelObject() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRProjection
	//==========================================================================================  

	boolean validateMIRProjection( MIRProjection obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// The presentation element checks come first, including its diagram and subject link
		// checks.
		boolean valid = validateMIRPresentationElement( obj, level, isRoot );
	  
        if( obj.getElementType()== 62 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)62 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)62 ), buildValidationName( obj ) );
	        }		
		}

		return valid;
	}
	    

	//==========================================================================================
	// MIRPrompt
	//==========================================================================================  

	boolean validateMIRPrompt( MIRPrompt obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		if( validatedObjects.contains( obj ) ) 
			return true;

		// Checked as a classifier first. Only the parent count for this exact type is added.
		boolean valid = validateMIRClassifier( obj, level, isRoot );
	  
        if( obj.getElementType()== 148 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)148 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)148 ), buildValidationName( obj ) );
	        }		
		}

		return valid;
	}
	    

}
