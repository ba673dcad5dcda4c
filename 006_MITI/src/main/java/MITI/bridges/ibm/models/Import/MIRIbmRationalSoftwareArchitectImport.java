package MITI.bridges.ibm.models.Import;

import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRIbmRationalSoftwareArchitect.MBI_RSA;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.util.ArrayList;

/**
 * MIRIbmRationalSoftwareArchitectImport bridge imports <code>.emx</code> (EMX XMI format) and <code>.uml2</code> 
 * (Open source UML2 Ecore XMI format) files produced by IBM Rational Software Architect modeling tool. <p>
 *
 * <b> NOTE: </b> <p>
 * Default diagram size is 2350 X 1350 (pixels). <p>
 */
public class MIRIbmRationalSoftwareArchitectImport extends JavaBridge implements ModelImport
{
	// Default diagram size (pixels)
    public static final int DEFAULT_HEIGHT = 1350;
    /**
     * The minimum height and width are defined here but are not read anywhere in this class.
     */
    public static final int MINIMUM_HEIGHT = 300;
    public static final int DEFAULT_WIDTH = 2350;
    public static final int MINIMUM_WIDTH = 300;    


	// bridge options
	public static final String OptionInstallPath          = MBI_RSA.BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY.getText();
	
	
	
    /**
     * Imports the RSA model file given in the options and validates the resulting MIR model.
     * <p>
     *         
     * @param  options an arrayList of bridge options
     * @return the imported MIR model, or null if the import or the validation failed
     */
    public MIRModel run(ArrayList options)
    {
        MIRModel mirModel = null;
        
        try
        {
        	// parsing options
        	String        fileName = new String();
        	// This stays null when the install-directory option is absent and is passed on as
        	// null.
        	String   rsaInstallDir = null;      	
        	
            // Options are scanned in list order, so if an option name appears twice, the later
            // value wins.
            for (int i=0; i < options.size(); i++)
            {
                OptionInfo optionInfo  = (OptionInfo)options.get(i);
                
                if (optionInfo.getName().equals("File"))
                {
                    fileName = optionInfo.getValue(); 
                }
                else if (optionInfo.getName().equals(OptionInstallPath))
                {
                	rsaInstallDir = optionInfo.getValue();
                }
            }
            
            // The extension test is case-insensitive and looks only at the last path segment, so
            // "C:\models\Shop.EMX" is accepted. With no "File" option the name stays empty,
            // matches neither extension, and the unknown-extension error is logged.
            if ( (new File(fileName)).getName().toLowerCase().endsWith(".emx") || (new File(fileName)).getName().toLowerCase().endsWith(".uml2") )
            {
            	mirModel = new RSAModelImport(MIRLogger.getLogger()).importRSAModel(fileName,rsaInstallDir); 
            } 
            else
            {
            	MBI_RSA.ERR_UNKNOWN_FILE_EXTENSION.log(MIRLogger.getLogger(), fileName);
            }      
            
            // The model is null here when the extension was rejected or the import produced
            // nothing; validation is skipped in both cases.
            if (mirModel == null) return null;
            
            // validating MIR model
            boolean b = MIRValidation.validate(
			mirModel, 
			MIRValidation.VALID_DEBUG, 
			MIRLogger.getLogger());
             
			if (b == true) return mirModel;
			else           return null;
        }
        catch (Throwable t)
        {
            // The local level is raised to DEBUG only for the exception log call, then restored to
            // the level read before, so later messages keep the caller's level.
            int logLevel = MIRLogger.getLogger().getLevel(); 
            MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
            MIRC.EXCEPTION.log(t, t.getMessage());
            MIRLogger.getLogger().setLocalLevel(logLevel);
        }
                
        return null;
    }

    /**
     * Main method - dummy method.
     * <p>
     *         
     * @param  args command line arguments - ignored.
     */
    public static void main(String[] args)
    {
        System.out.println("Please use test cases to run the bridge test.");
    }


}
