// Stand-in for ReportDocument of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.document;

import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;
import org.w3c.dom.Element;

/** The document part of a report: its summary information. */
public class ReportDocument implements IReportDocument, IXMLSerializable {
    private final Element source;
    private final ISummaryInfo summaryInfo;

    public ReportDocument(Element source, ISummaryInfo summaryInfo) {
        this.source = source;
        this.summaryInfo = summaryInfo;
    }

    public ISummaryInfo getSummaryInfo() {
        return summaryInfo;
    }

    public void save(XMLWriter writer, XMLSerializationContext context) {
        writer.writeElement(source);
    }
}
