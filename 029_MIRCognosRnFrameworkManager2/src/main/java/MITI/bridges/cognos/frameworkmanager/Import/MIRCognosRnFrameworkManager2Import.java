package MITI.bridges.cognos.frameworkmanager.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIRCognosRnFrameworkManager2.MBI_CFM2;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * Cognos 8 Framework Manager import (bridge id CognosRnFrameworkManager2): reads the model XML
 * file of a Cognos 8 Framework Manager project as the ReportNet import does, with the options and
 * messages of its own catalog, and also reads the shortcuts of namespaces and folders:
 * <pre>
 * shortcut: name, refobj ("[namespace].[object]"), targetType
 * </pre>
 * A shortcut to a query subject stands for it under the shortcut's name: in the diagram of its
 * folder, and as a dimension of each package that publishes the shortcut. A shortcut to another
 * kind of object is logged and left out.
 */
public class MIRCognosRnFrameworkManager2Import extends MIRCognosRnFrameworkManager1Import
{
	/**
	 * The superclass fields are read from this bridge's own catalog; the file option is required
	 * and is returned.
	 */
	protected String readOptions(ArrayList options) throws MIRException
	{
		folderRepresentation = MIRBridgeLib.getEnumOptionValue(options, MBI_CFM2.BP_FOLDER_REPRESENTATION);
		packageRepresentation = MIRBridgeLib.getEnumOptionValue(options, MBI_CFM2.BP_PACKAGE_REPRESENTATION);
		reverseEngineerRelationships = MIRBridgeLib.getBooleanOptionValue(options, MBI_CFM2.BP_REVERSE_ENGINEER_RELATIONSHIPS);
		tablesDesignLevel = MIRBridgeLib.getEnumOptionValue(options, MBI_CFM2.BP_TABLES_DESIGN_LEVEL);
		useUsage = MIRBridgeLib.getBooleanOptionValue(options, MBI_CFM2.BP_IGNORE_USAGE_PROPERTY);
		return MIRBridgeLib.getOptionValue(options, MBI_CFM2.BP_FILE, true);
	}

	/**
	 * A shortcut always returns true, even when it is left out, so it is not also reported as an
	 * unknown tag; any other element returns false for the caller to handle.
	 */
	protected boolean readOtherObject(Element element, Container container)
	{
		if (!localName(element).equals("shortcut"))
			return false;
		String name = getName(element);
		String reference = getText(element, "refobj");
		String targetType = getText(element, "targetType");
		// A missing targetType also lands here and is logged as "null".
		if (!"querySubject".equals(targetType))
			MBI_CFM2.UNSUPPORTED_SHORTCUT_TYPE.log(String.valueOf(targetType));
		else if (reference == null)
			logReferenceError(name, "the shortcut has no target");
		else
			addShortcut(container, name, reference);
		return true;
	}

	/**
	 * The log methods are overridden so that every message comes from the CFM2 catalog.
	 */
	protected void logUnknownTag(String context, String tag)
	{
		MBI_CFM2.COG_I_UNKNOWN_TAG.log(context, tag);
	}

	protected void logBadObject(String expected, String found)
	{
		MBI_CFM2.COG_I_BAD_OBJECT_ON_STACK.log(expected, found);
	}

	protected void logUnsupportedContext(String tag, String context)
	{
		MBI_CFM2.COG_I_UNSUPPORTED_CONTEXT.log(tag, context);
	}

	protected void logPostProcessing()
	{
		MBI_CFM2.COG_I_POST_PROCESSING.log();
	}

	protected void logExpressionError(String context, String error, String expression)
	{
		MBI_CFM2.COG_I_EXP_PARSING_ERROR_DETAILED.log(context, error, expression);
	}

	protected void logReferenceError(String reference, String error)
	{
		MBI_CFM2.COG_I_EXP_PARSING_ERROR.log(reference, error);
	}
}
