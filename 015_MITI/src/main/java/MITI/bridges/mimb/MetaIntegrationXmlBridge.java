package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelExport;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRMIXExport;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in MIR XML bridge (bridge id MetaIntegrationXml): reads and writes one model as a MIX
 * file, named by the option "File".
 */
public class MetaIntegrationXmlBridge extends JavaBridge implements ModelImport, ModelExport
{
	public static final String OPTION_FILE = "File";

	public MIRModel run(ArrayList options) throws MIRException
	{
		// A file whose root is a model gives that model. Any other root gives only its first
		// model.
		MIRObject root = new MIRMIXImport(true).run(new File(getFile(options)), MIRLogger.getLogger());
		if (root instanceof MIRModel)
			return (MIRModel)root;
		return MIRBridgeLib.getFirstModel(root);
	}

	public void run(MIRModel model, ArrayList options) throws MIRException
	{
		new MIRMIXExport().run(new File(getFile(options)), model, MIRLogger.getLogger());
	}

	/**
	 * @return the value of the option "File"
	 * @throws MIRException when the option is missing or empty
	 */
	static String getFile(List options) throws MIRException
	{
		// The first non-empty "File" wins. An empty one is skipped and is not an error by itself.
		for (int i = 0; i < options.size(); i++)
		{
			OptionInfo option = (OptionInfo)options.get(i);
			if (OPTION_FILE.equals(option.getName()) && option.getValue().length() > 0)
				return option.getValue();
		}
		// Thrown to the runner, which logs it as a failed bridge.
		throw new MIRException(MBCM.MISSING_REQUIRED_OPTION.getMessage(OPTION_FILE));
	}
}
