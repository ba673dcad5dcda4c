import MITI.MIRException;
import MITI.bridges.mimb.BridgeConfiguration;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Does the host application's part of a browse: finds the bridge by id and direction in the home
 * directory's configuration, builds its options as the bridge runner does, calls browse and
 * writes the listed content as a multi-model MIR XML file. Run from the project root:
 * <pre>
 * java -cp 027_mimb/target/027_mimb-1.0.jar examples/Browse.java -hp home &lt;bridge id&gt; &lt;Import|Export&gt; &lt;browse parameter&gt; [name=value ...] &lt;out.xml&gt;
 * </pre>
 */
public class Browse
{
	public static void main(String[] args) throws Exception
	{
		// The arguments are -hp, home, bridge id, direction and browse parameter, then the output
		// file last. That makes at least six.
		if (args.length < 6 || !"-hp".equals(args[0]))
		{
			System.err.println("usage: Browse -hp <home> <bridge id> <Import|Export> <browse parameter> [name=value ...] <out.xml>");
			System.exit(1);
		}
		MIRLogger logger = MIRLogger.getLogger();
		MIRModelBridgeInterface.setHomeDirectory(args[1]);
		BridgeConfiguration configuration = BridgeConfiguration.load(args[1], logger);
		String[] entry = configuration == null ? null : configuration.find(args[2], args[3]);
		if (entry == null)
		{
			System.err.println("No " + args[3] + " bridge " + args[2] + " in " + args[1]);
			System.exit(1);
		}
		Map<String, String> given = new LinkedHashMap<String, String>();
		// Options are the arguments from index 5 up to, but not including, the last one, which is
		// the output file. An option with no '=' throws.
		for (int i = 5; i < args.length - 1; i++)
		{
			int equals = args[i].indexOf('=');
			given.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		try
		{
			Object bridge = Class.forName(entry[0]).getDeclaredConstructor().newInstance();
			MIRMultiModelContent content = ((MITI.bridges.javabridge.Browse)bridge).browse(args[4],
				BridgeConfiguration.buildOptions(given, entry[1] == null ? null : Class.forName(entry[1])));
			if (content == null)
			{
				System.err.println(args[2] + " listed nothing (see the log above)");
				// Exit code 255 marks a failed browse, unlike the usage and configuration errors,
				// which exit with 1.
				System.exit(255);
			}
			MIRMixManager manager = new MIRMixManager(logger, new File(args[args.length - 1]));
			// XMI ids are assigned before saving the content.
			manager.assignXmiIds(content);
			System.out.println("Wrote " + manager.saveMultiModelContent(content));
		}
		catch (MIRException e)
		{
			System.err.println(e.getMessage());
			System.exit(255);
		}
	}
}
