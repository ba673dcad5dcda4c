package MITI.bridges.ibm.models.Export;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelExport;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRModel;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bridge for rational data architect file export. It writes the model as a logical
 * design (.ldm) and/or a physical design (.dbm) file.
 */
public class MIRIbmRationalDataArchitectExport extends JavaBridge implements ModelExport {

	/** The configuration option for the Rational Data Architect install directory. */
	public static String BO_RDA_PATH = MBC_RDA.BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY.getText();

	/** The configuration option for the base file name. */
	public static String BO_BASE_FILE_NAME = MBC_RDA.BP_BASE_FILE_NAME.getText();

	/** The configuration option for the design level. */
	public static String BO_DESIGN_LEVEL = MBC_RDA.BP_DESIGN_LEVEL.getText();

	/** The design level value for logical only. */
	public static String BO_DESIGN_LEVEL_LOGICAL = MBC_RDA.BP_DESIGN_LEVEL_ENUM_LOGICAL_ONLY.getText();

	/** The design level value for physical only. */
	public static String BO_DESIGN_LEVEL_PHYSICAL = MBC_RDA.BP_DESIGN_LEVEL_ENUM_PHYSICAL_ONLY.getText();

	/** The design level value for auto detection. */
    public static String BO_DESIGN_LEVEL_AUTODETECT = MBC_RDA.BP_DESIGN_LEVEL_ENUM_AUTO_DETECT.getText();
	
	/** The configuration option for the target database. */
	public static String BO_TARGET_DB = MBC_RDA.BP_TARGET_DATABASE.getText();

	/** The target database value for auto detection. */
	public static String BO_TD_AUTODETECT = MBC_RDA.BP_TARGET_DATABASE_ENUM_AUTO_DETECT.getText();
	
	/** The configuration option for the scale (in %) of X coordinates. */
	public static String BO_X_SCALE = MBC_RDA.BP_SCALE__IN____FOR_X_COORDINATES.getText();

	/** The configuration option for the scale (in %) of Y coordinates. */
	public static String BO_Y_SCALE = MBC_RDA.BP_SCALE__IN____FOR_Y_COORDINATES.getText();

    public static HashMap Mir2RdaEntityAttributes = new HashMap();

	/**
	 * Runs the export from the option list. Base file name, Directory, design level and target
	 * database must be present (an empty base name is allowed, an empty Directory is not); a null
	 * one throws. Any failure is logged and rethrown as an MIRException.
	 */
	public void run(MIRModel model, ArrayList options) throws MIRException {
		int level;
		try {
			// Unpack the options
			String baseFileName = OptionInfo.getOptionValue(options, BO_BASE_FILE_NAME);
			if (null == baseFileName) {
                throw new MIRException("Could not find '" + BO_BASE_FILE_NAME + "' configuration option");
			}
			String directoryPath = OptionInfo.getOptionValue(options, "Directory");
			if (null == directoryPath || 0 == directoryPath.length()) {
				throw new MIRException("Could not find 'Directory' configuration option");
			}
			String designLevel = OptionInfo.getOptionValue(options, BO_DESIGN_LEVEL);
			if (null == designLevel) {
                throw new MIRException("Could not find '" + BO_DESIGN_LEVEL + "' configuration option");
			}
			String targetDatabase = OptionInfo.getOptionValue(options, BO_TARGET_DB);
			if (null == targetDatabase) {
                throw new MIRException("Could not find '" + BO_TARGET_DB + "' configuration option");
			}
			String xscale = OptionInfo.getOptionValue(options, BO_X_SCALE);
			String yscale = OptionInfo.getOptionValue(options, BO_Y_SCALE);
			// A missing or non-numeric scale falls back to 100, so an absent option leaves
			// coordinates at full size. Other integers, zero and negative ones included, are
			// passed on unchanged.
			int bo_xscale;
			try {
				bo_xscale = Integer.parseInt(xscale);
			} catch (NumberFormatException nfe) {
				bo_xscale = 100;
			}
			int bo_yscale;
			try {
				bo_yscale = Integer.parseInt(yscale);
			} catch (NumberFormatException nfe) {
				bo_yscale = 100;
			}

			// Compute the base file path
			if (0 == baseFileName.length()) {
				// An empty base name falls back to the model name, so a directory "out" and a
				// model "Sales" give "out/Sales.ldm" and/or "out/Sales.dbm".
				baseFileName = model.getName();
			}
			String baseFilePath = directoryPath + File.separator + baseFileName;
			
			// What design types to generate?
			boolean exportPhysical = false;
			boolean exportLogical = false;
			
			// Design levels are compared exactly, case included. A value matching none of the
			// three choices leaves both flags false, so no file is written and no error is raised.
			if (0 == designLevel.compareTo(BO_DESIGN_LEVEL_LOGICAL)){
				exportLogical = true;
			}else if(0 == designLevel.compareTo(BO_DESIGN_LEVEL_PHYSICAL)){
				exportPhysical = true;
		    // AUTODETECT: 1 = logical, 2 = physical, 0 = both
			}else if(0 == designLevel.compareTo(MBC_RDA.BP_DESIGN_LEVEL_ENUM_AUTO_DETECT.getText())){
				// With auto-detect, a model design level other than 0, 1 or 2 also writes nothing.
				if (1 == model.getDesignLevel()){
					exportLogical = true;
				}else if (2 == model.getDesignLevel()){
					exportPhysical = true;
				}else if (0 == model.getDesignLevel()){
					exportLogical = true;
					exportPhysical = true;						
				}
			}				
			
			// Generate .ldm if requested
			if (exportLogical){
				// When both designs are written, the .ldm is written first. If it throws, no .dbm
				// is attempted.
				new MITI.bridges.ibm.models.Export.LogicalModelExport (MIRLogger.getLogger()).exportModel(model, baseFilePath + ".ldm", bo_xscale, bo_yscale);
			}
			
			// Generate .dbm if requested
			if (exportPhysical){
				new MITI.bridges.ibm.models.Export.PhysicalModelExport (MIRLogger.getLogger()).exportModel(model, baseFilePath + ".dbm", targetDatabase, bo_xscale, bo_yscale);
			}
	    }
		catch (Throwable e) {
            // The exception is logged at DEBUG level, then the previous level is restored, so the
            // temporary level does not outlast this handler.
            level = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			MIRC.EXCEPTION.log(e, e.toString());
			MIRLogger.getLogger().setLocalLevel(level);
			MIRException mirE = new MIRException(MIRC.EXCEPTION.getMessage(e.getMessage()), e);
			throw mirE;
		}			
	}

	/**
	 * This is for manual testing.
	 */
	public static void main(String[] args) {
		System.out.println("please use test cases to test this bridge.");
	}
}
