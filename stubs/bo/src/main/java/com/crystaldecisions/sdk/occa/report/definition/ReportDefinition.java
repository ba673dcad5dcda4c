// Stand-in for ReportDefinition of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;
import org.w3c.dom.Element;

/** The layout of a report, read from its &lt;definition&gt; element. */
public class ReportDefinition implements IReportDefinition, IXMLSerializable {
    private final Element source;
    private final Areas areas;

    public ReportDefinition(Element source, Areas areas) {
        this.source = source;
        this.areas = areas;
    }

    public Areas getAreas() {
        return areas;
    }

    public void save(XMLWriter writer, XMLSerializationContext context) {
        writer.writeElement(source);
    }
}
