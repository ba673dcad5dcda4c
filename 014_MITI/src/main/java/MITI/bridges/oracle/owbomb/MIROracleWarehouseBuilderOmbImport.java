package MITI.bridges.oracle.owbomb;

import MITI.MIRException;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbProject;
import MITI.bridges.oracle.owbomb.owb.OwbRepository;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRMultiModelContent;

import java.io.File;
import java.util.ArrayList;

/**
* This is class implements interface ModelImport and is designed to import
* Metadata from Oracle Warehouse Builder (OWB)
*/
public class MIROracleWarehouseBuilderOmbImport extends JavaBridge implements ModelImport, Browse
{
  protected MIRModel imvModel;
  protected Options imvOptions;
  protected OwbEngine imvEngine;

  /**
  * This method connects to the OWB repository, retrieves the configured
  * project and converts it into a MIR model.
  *
  * @param IN prmOptions - List of configuration parameters
  *
  * @return The method returns resulting MIR Model object or null on error
  */
  public MIRModel run(ArrayList prmOptions) throws MIRException
  {
    try
    {
      boolean lclIsConnected = false;

      try
      {
        // 0. Connect to OWB
        //
        imvOptions = new Options("", prmOptions);
        // Sets the working directory property to the OWB admin folder before the engine is
        // created.
        System.setProperty("user.dir", new File(imvOptions.imvHomePath, "owb/bin/admin").getPath());
        imvEngine = new OwbEngine(imvOptions);

        MBC_OWB.MSG_ID_CONNECTION.log();

        imvEngine.connectToOwbRps(imvOptions.imvRepository);
        // The flag is set only after a successful connect, so the finally block never tries to
        // disconnect a session that was not opened.
        lclIsConnected = true;

        MBC_OWB.MSG_ID_ENGINE_CONNECTED.log();

        // 1. Retrieving data
        //
        MBC_OWB.MSG_ID_START_RETRIEVING.log();

        OwbProject lclOwbPrj = imvEngine.retrieveProject(imvOptions.imvProject);

        MBC_OWB.MSG_ID_FINSH_RETRIEVING.log();

        // 2. Adjusting references
        //
        MBC_OWB.MSG_ID_START_REFS_ADJUSTING.log();

        // References are adjusted before validation and validation before processing; processing
        // relies on both earlier steps.
        lclOwbPrj.execAdjustRefsForMir();

        MBC_OWB.MSG_ID_FINISH_REFS_ADJUSTING.log();


        // 3. Validating the model
        //
        MBC_OWB.MSG_ID_START_VALIDATION.log();

        lclOwbPrj.execValidateForMir();

        MBC_OWB.MSG_ID_FINISH_VALIDATION.log();


        // 4. Create MIR model
        //
        MBC_OWB.MSG_ID_START_PROCESSING.log();

        MIRModel lclMirModel = lclOwbPrj.execProcessForMir();

        MBC_OWB.MSG_ID_FINISH_PROCESSING.log();


        return lclMirModel;
      }
      finally
      {
        // Disconnect failures are not caught here; they reach the outer catch, and an exception
        // from disconnect replaces any exception already thrown from the try block.
        if (lclIsConnected)
        {
          imvEngine.disconnectFromOwbRps();

          MBC_OWB.MSG_ID_ENGINE_DISCONNECTED.log();
        }
      }
    }
    catch (Exception prmExcept)
    {
      MIRException lclExcept = new MIRException(MBC_OWB.MSG_ID_CANNOT_IMPORT_MODEL.getMessage(), prmExcept);

      MBC_OWB.GENERAL_ERROR.log(lclExcept, Common.createMessage(lclExcept));

      return null;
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
        imvOptions = new Options(browseParameter, prmOptions);
        System.setProperty("user.dir", new File(imvOptions.imvHomePath, "owb/bin/admin").getPath());
        imvEngine = new OwbEngine(imvOptions);

        MBC_OWB.MSG_ID_CONNECTION.log();

        imvEngine.connectToOwbRps(imvOptions.imvRepository);
        // The flag is set only after a successful connect, so the finally block never tries to
        // disconnect a session that was not opened.
        lclIsConnected = true;

        MBC_OWB.MSG_ID_ENGINE_CONNECTED.log();

        OwbRepository lclRepository = imvEngine.retrieveRepository();

        return lclRepository.mapToMirMultiModelBrowse();
      }
      finally
      {
        if (lclIsConnected)
        {
          // A failing disconnect replaces any pending exception and also leads to a null result.
          imvEngine.disconnectFromOwbRps();

          MBC_OWB.MSG_ID_ENGINE_DISCONNECTED.log();
        }
      }
    }
    catch (Exception prmExcept)
    {
      MIRException lclExcept = new MIRException(MBC_OWB.MSG_ID_CANNOT_IMPORT_MODEL.getMessage(), prmExcept);

      MBC_OWB.GENERAL_ERROR.log(lclExcept, Common.createMessage(lclExcept));

      return null;
    }
  } // EOF method browse

} // EOF class MIROracleWarehouseBuilderOmbImport
