// Stand-in for XMLSerializationContext of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.xml.serialization;

/** State of one serialization. */
public class XMLSerializationContext {
}
