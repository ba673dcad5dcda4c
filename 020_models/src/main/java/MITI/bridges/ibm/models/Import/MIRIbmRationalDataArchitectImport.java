package MITI.bridges.ibm.models.Import;

import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.util.ArrayList;

/**
 * The bridge for rational data architect file import.
 * It extracts data for the logical design type(.ldm)
 * and physical design type(.dbm).
 */
public class MIRIbmRationalDataArchitectImport extends JavaBridge implements ModelImport {
    public static String BO_RDA_PATH = MBC_RDA.BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY.getText();

    /**
     * Returns the imported model, or null when the file extension is unknown, the model fails
     * validation, or any Throwable occurs. Failures are logged, never thrown.
     */
    public MIRModel run(ArrayList options) {
        MIRModel model = null;

        try {
        	// Starts empty so that a missing "File" option falls through to the unknown-extension
        	// branch rather than failing on null.
        	String	filePath = new String();

        	// Unpack configuration options
        	for (int i = 0; i < options.size(); i++) {
        		OptionInfo	option = (OptionInfo)options.get(i);
        		
        		// Option names are matched exactly. If "File" appears more than once, the last
        		// value wins.
        		if (option.getName().equals("File")) {
        			filePath = option.getValue();
        			continue;
        		}
           	}      
        	
        	// The bridge allows import of both the logical and physical design type model(.ldm/.dbm)
        	// Depending upon the extension of the file(given by the user)
        	
        	// For Physical Design type, file extension= .dbm
        	if (new File(filePath).getName().toLowerCase().endsWith(".dbm")) {  
        		model = new MITI.bridges.ibm.models.Import.PhysicalModelImport
    			(MIRLogger.getLogger()).importPhysicalModel(filePath);
        	}
            // For Logical Design type, file extension= .ldm       
        	else if (new File(filePath).getName().toLowerCase().endsWith(".ldm")) {        	
        		model = new MITI.bridges.ibm.models.Import.LogicalModelImport
        		(MIRLogger.getLogger()).importLogicalModel(filePath);
        	}
        	
        	// Error finding the valid file extension
        	else{
        		 MBC_RDA.ERR_UNKNOWN_FILE_EXTENSION.log(filePath);
        	}    
        	
        	// Model is not to be returned
        	if(model == null)
        		return null;
        	else{       
        	    // A model is returned only if it passes default validation. Otherwise the caller
        	    // gets null, the same as for an unreadable file.
        	    boolean result = MIRValidation.validate(model, MIRValidation.VALID_DEFAULT, MIRLogger.getLogger());
        	    if (result == true){
        		   return model;  
        	    }else
        		   return null;
        	}
        } catch (Throwable e) {
			// The exception is logged at DEBUG level, then the previous level is restored, and the
			// method falls through to return null.
			int level = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			String strMessage = e.toString();
			MIRC.EXCEPTION.log(e, strMessage);
			MIRLogger.getLogger().setLocalLevel(level);
		}       
        return null;	
    }


    /**
     * This is for manual testing.
     */
    public static void main(String[] args) {
        System.out.println("Please use test cases to test this bridge.");
    }
}
