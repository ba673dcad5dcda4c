// Stand-in for IXMLSerializable of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.xml.serialization;

public interface IXMLSerializable {
    void save(XMLWriter writer, XMLSerializationContext context);
}
