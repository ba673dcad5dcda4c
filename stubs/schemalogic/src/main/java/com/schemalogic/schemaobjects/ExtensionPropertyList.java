/*
 * Stand-in for the SchemaLogic SchemaServer client SDK: the extension properties of an object, as one list
 * per property group, each holding ExtensionProperty items.
 */
package com.schemalogic.schemaobjects;

import java.util.ArrayList;

public class ExtensionPropertyList extends ArrayList {
}
