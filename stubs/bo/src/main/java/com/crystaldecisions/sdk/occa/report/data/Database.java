// Stand-in for Database of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;
import org.w3c.dom.Element;

/** The tables and links of a report, read from its &lt;database&gt; element. */
public class Database implements IDatabase, IXMLSerializable {
    private final Element source;
    private final Tables tables;
    private final TableLinks tableLinks;

    public Database(Element source, Tables tables, TableLinks tableLinks) {
        this.source = source;
        this.tables = tables;
        this.tableLinks = tableLinks;
    }

    public Tables getTables() {
        return tables;
    }

    public TableLinks getTableLinks() {
        return tableLinks;
    }

    public void save(XMLWriter writer, XMLSerializationContext context) {
        writer.writeElement(source);
    }
}
