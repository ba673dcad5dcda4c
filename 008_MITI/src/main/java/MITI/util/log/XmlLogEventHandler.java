package MITI.util.log;

import MITI.server.services.common.LogEvent;
import MITI.util.XmlUtil;
import MITI.util.text.MessageLiteral;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Serializes log events as XML to an output stream. Each event is preceded
 * by a header that contains the size of the event data.
 */
public class XmlLogEventHandler extends LogEventHandler {
	
	//
	// static variables
	//
	
	/* Static document used for writing log events. */
	private static Document eventDoc = null;
	
	
	//
	// object variables
	//
	
	/* Output stream for writing events. */
	private OutputStream output;
	
	static {
		try {
			DocumentBuilder builder = XmlUtil.getDocumentBuilder();
			// One shared document serves as the element factory for every handler instance;
			// elements created from it are never attached to it.
			eventDoc = builder.newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
	
	/**
	 * Constructs an XMLLogEventHandler for the given output stream.
	 * The caller is responsible for flushing and closing the stream
	 *  
	 * @param output output stream for writing log events
	 */
	public XmlLogEventHandler(OutputStream output) {
		this.output = output;
	}


	/** 
	 * {@inheritDoc}
	 * <p>
	 * Writes the event to the output stream in XML format.
	 */
	public void log(LogEvent event) {
		try {
			writeLogEventXml(event, output);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 
	 * No-op - XML output does not write a stack trace.
	 */
	public void logStackTrace(String stackTrace) {
	}

	
	/**
	 * Writes an XML representation of a log event to an output stream. The
	 * stream is not flushed.
	 * 
	 * @param event event to write
	 * @param out output stream for writing the event
	 * 
	 * @throws IOException problem writing to the stream
	 */
	final public static void writeLogEventXml(LogEvent event, OutputStream out) throws IOException {
		
		// generate an XML document for this event
		Element eventElement = eventDoc.createElement("Message");
		eventElement.setAttribute("type", MessageLiteral.convertLevelToText(event.getLevel()));
		eventElement.setAttribute("code", event.getCode());
		eventElement.setAttribute("timestamp", XmlUtil.formatUtcXmlTime(event.getTime()));
		eventElement.setAttribute("stackTrace", event.getStackTrace());
		XmlUtil.setElementValue(eventElement, event.getText());
		
		// print the element without indentation
		StringBuffer buf = new StringBuffer();
		XmlUtil.printXml(eventElement, buf, null, false);
		buf.append("\n");
		byte[] eventBytes = buf.toString().getBytes("UTF-8");
		
		// write header
		out.write(MimbLogOutputStream.MIR_LOG_EVENT_HEADER_START);
		// The size is padded with spaces and cut to exactly 8 bytes to match
		// MIR_LOG_EVENT_HEADER_SIZE_LEN; for example, 57 becomes "57      ". It counts the encoded
		// UTF-8 bytes, including the trailing newline.
		String size = Integer.toString(eventBytes.length) + "        ";
		size = size.substring(0, 8);
		out.write(size.getBytes("UTF-8"));
		out.write(MimbLogOutputStream.MIR_LOG_EVENT_HEADER_END);
		
		out.write(eventBytes);
	}
}
