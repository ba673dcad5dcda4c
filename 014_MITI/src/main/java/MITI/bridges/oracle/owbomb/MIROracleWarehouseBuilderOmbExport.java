package MITI.bridges.oracle.owbomb;

import MITI.MIRException;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelExport;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbProject;
import MITI.bridges.oracle.owbomb.owb.OwbRepository;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRMultiModelContent;

import java.io.File;
import java.util.ArrayList;

/**
* This is class implements interface ModelExport and is designed to export
* Metadata model from MIR into Oracle Warehouse Builder (OWB)
*/
public class MIROracleWarehouseBuilderOmbExport extends JavaBridge implements ModelExport, Browse
{
  protected MIRModel imvModel;
  protected Options imvOptions;
  protected OwbEngine imvEngine;

  /**
  * This method exports the given model into an OWB project.
  *
  * @param IN prmModel - Model object that will be used for populating tool
  * @param IN prmOptions - List of configuration options for a bridge execution
  */
  public void run(MIRModel prmModel, ArrayList prmOptions)
    throws MIRException
  {
    try
    {
      boolean lclIsConnected = false;

      try
      {
        // Export takes no browse parameter, so an empty string is passed.
        imvOptions = new Options("", prmOptions);
        // Sets the working directory property to the OWB admin folder under the home path before
        // the engine is created.
        System.setProperty("user.dir", new File(imvOptions.imvHomePath, "owb/bin/admin").getPath());

        imvEngine = new OwbEngine(imvOptions);

        // 0. Connect to OWB
        //
        MBC_OWB.MSG_ID_CONNECTION.log();

        // The flag is set only after a successful connect, so the finally block never tries to
        // disconnect a session that was not opened.
        imvEngine.connectToOwbRps(imvOptions.imvRepository);
        lclIsConnected = true;

        MBC_OWB.MSG_ID_ENGINE_CONNECTED.log();

        // 1. Retrieving data
        //
        MBC_OWB.MSG_ID_START_RETRIEVING.log();

        // An existing project is kept unless Override is set; with Override it is deleted before
        // the new one is built.
        if (imvEngine.checkIfProjectExists(imvOptions.imvProject))
        {
          if (!imvOptions.imvValOverride)
          {
            throw new Exception("The project: " + imvOptions.imvProject + " does exist in OWB." +
              " Set option Override if you are shure that the project must be override.");
          }
          else
          {
            imvEngine.deleteProject(imvOptions.imvProject);
          }
        }

        // The model is renamed to the OWB-adjusted project name before the project object is built
        // from it.
        prmModel.setName(imvEngine.adjOwbName(imvOptions.imvProject));
        OwbProject lclOwbPrj = new OwbProject(imvEngine, prmModel);

        MBC_OWB.MSG_ID_FINSH_RETRIEVING.log();

        // 2. Adjusting references
        //
        MBC_OWB.MSG_ID_START_REFS_ADJUSTING.log();

        // References are adjusted before validation and validation before processing; processing
        // relies on both earlier steps.
        lclOwbPrj.execAdjustRefsForOwb();

        MBC_OWB.MSG_ID_FINISH_REFS_ADJUSTING.log();


        // 3. Validating the model
        //
        MBC_OWB.MSG_ID_START_VALIDATION.log();

        lclOwbPrj.execValidateForOwb();

        MBC_OWB.MSG_ID_FINISH_VALIDATION.log();


        // 4. Create project model in OWB
        //
        MBC_OWB.MSG_ID_START_PROCESSING.log();

        lclOwbPrj.execProcessForOwb();

        MBC_OWB.MSG_ID_FINISH_PROCESSING.log();
      }
      finally
      {
        // A failure while disconnecting is only logged, so it cannot replace an exception already
        // thrown from the try block.
        if (lclIsConnected)
        {
          try
          {
            imvEngine.disconnectFromOwbRps();
            MBC_OWB.MSG_ID_ENGINE_DISCONNECTED.log();
          }
          catch (Exception prmExcept)
          {
            MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
          }
        }
      }
    }
    catch (Throwable prmExcept)
    {
      MIRException lclExcept = new MIRException(MBC_OWB.MSG_ID_CANNOT_IMPORT_MODEL.getMessage(), prmExcept);

      MBC_OWB.GENERAL_ERROR.log(lclExcept, Common.createMessage(lclExcept));

      throw lclExcept;
    }
  } // EOF method run

  /**
  * This method connects to the OWB repository and returns its content
  * as a list of models.
  *
  * @param IN browseParameter - browse parameter passed to the options
  * @param IN prmOptions - List of configuration options for a bridge execution
  *
  * @return Hierarchical list of models (content of the repository) or null on error
  */
  public MIRMultiModelContent browse(String browseParameter, ArrayList prmOptions)
    throws MIRException
  {
    try
    {
      boolean lclIsConnected = false;

      try
      {
        // Unlike run, the browse parameter is handed to the options.
        imvOptions = new Options(browseParameter, prmOptions);
        System.setProperty("user.dir", new File(imvOptions.imvHomePath, "owb/bin/admin").getPath());
        imvEngine = new OwbEngine(imvOptions);

        MBC_OWB.MSG_ID_CONNECTION.log();

        imvEngine.connectToOwbRps(imvOptions.imvRepository);
        lclIsConnected = true;

        MBC_OWB.MSG_ID_ENGINE_CONNECTED.log();

        OwbRepository lclRepository = imvEngine.retrieveRepository();

        // The result is computed before the finally block disconnects, so the repository must not
        // need the connection afterwards.
        return lclRepository.mapToMirMultiModelBrowse();
      }
      finally
      {
        if (lclIsConnected)
        {
          try
          {
            imvEngine.disconnectFromOwbRps();
            MBC_OWB.MSG_ID_ENGINE_DISCONNECTED.log();
          }
          catch (Exception prmExcept)
          {
            MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
          }
        }
      }
    }
    catch (Throwable prmExcept)
    {
      MIRException lclExcept = new MIRException(MBC_OWB.MSG_ID_CANNOT_IMPORT_MODEL.getMessage(), prmExcept);

      MBC_OWB.GENERAL_ERROR.log(lclExcept, Common.createMessage(lclExcept));

      // Null is the only failure signal to the caller.
      return null;
    }
  } // EOF method browse

} // EOF class MIROracleWarehouseBuilderOmbExport
