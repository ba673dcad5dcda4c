package MITI.util.log;

import MITI.server.services.common.LogEvent;
import MITI.util.XmlUtil;
import MITI.util.text.MessageLiteral;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An output stream that parses incoming data into log events.
 */
public abstract class MimbLogOutputStream extends OutputStream {

	/** Processing a header segment. */
	private static final int PROCESSING_HEADER = 1; 
	
	/** Processing an arbitrary text line as a log message event. */
	private static final int PROCESSING_TEXT = 2; 
	
	/** Processing an XML/binary data line. */
	private static final int PROCESSING_XML = 3;  

	/** Message header starting characters. */
	public static final byte[] MIR_LOG_EVENT_HEADER_START;
	static {
		try {
			// The header is this prefix, then a size field of exactly
			// MIR_LOG_EVENT_HEADER_SIZE_LEN bytes, then the end marker; XmlLogEventHandler writes
			// headers in the same layout.
			MIR_LOG_EVENT_HEADER_START = "<!-- MIRLog size=".getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e); 
		}
	}
	
	/** Message header ending characters. */
	public static final byte[] MIR_LOG_EVENT_HEADER_END;
	static {
		try {
			MIR_LOG_EVENT_HEADER_END = " -->".getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Size of header size attribute. */
	public static final int MIR_LOG_EVENT_HEADER_SIZE_LEN = 8;
	/**
	 * Total header length is 17 + 8 + 4 = 29 bytes; the full header must be buffered before the
	 * size can be parsed.
	 */
	private static final int MIR_LOG_EVENT_HEADER_TOTAL_LEN = 
		MIR_LOG_EVENT_HEADER_START.length +
		MIR_LOG_EVENT_HEADER_SIZE_LEN +
		MIR_LOG_EVENT_HEADER_END.length;
	

	/** The buffer used for message processing. */
	private byte[] buffer = new byte[10240]; 
	
	/** The number of bytes in the buffer. */
	private int bufferLength = 0;  
	
	/** The processing state (initially the header). */
	private int state = PROCESSING_HEADER;  
	
	/** The number of bytes to read for binary data. */
	private int bytesToProcess = 0; 
	
	/** Parser for the XML log events. */
	private DocumentBuilder documentBuilder;
	
	protected MimbLogOutputStream() {
		try {
			documentBuilder = XmlUtil.getDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public void close() throws IOException {
		// dump remaining characters out as straight text
		flush();
	}

	public void flush() throws IOException {
		// Forcing text mode turns any partial header or XML left in the buffer into plain text
		// lines; each appended newline ends one line, and text longer than 255 bytes is split into
		// several events.
		while (bufferLength > 0) {
			// forcing state to process a text line
			// will process until buffer length is 0.
			state = PROCESSING_TEXT;
			append(new byte[] { '\n' }, 0, 1);
		}
	}

	public void write(byte[] buf, int off, int len) throws IOException {
		append(buf, off, len);
	}

	
	public void write(byte[] buf) throws IOException {
		write(buf, 0, buf.length);
	}
	
	public void write(int b) throws IOException {
		byte[] data = new byte[1];
		data[0] = (byte) b;
		write(data);
	}

	
	protected abstract void processEvent(LogEvent event);
	
	private int strncmp(byte[] str1, int off1, byte[] str2, int off2, int len) {
		for (int i = 0; i < len; i++) {
			if (str1[off1+i] < str2[off2+i])
				return -1;
			else if (str1[off1+i] > str2[off2+i]) 
				return 1;
		}
		return 0;
	}
	
	private int atoi(byte[] buf, int off) {
		int result = 0;
		// atoi stops at the first non-digit, so a size padded with spaces such as "123     "
		// parses as 123, and a field with no leading digit parses as 0.
		for (int i = 0; i < buf.length-off; i++) {
			int n = buf[i+off] - '0';
			if (n < 0 || n > 9)
				break;
			
			result *= 10;
			result += n;
		}
		return result;
	}
	
	private void append(byte[] data, int off, int len) throws UnsupportedEncodingException {
		
		// grow the buffer if the new data does not fit
		if (bufferLength + len > buffer.length) {
			byte[] grown = new byte[Math.max(buffer.length * 2, bufferLength + len)];
			System.arraycopy(buffer, 0, grown, 0, bufferLength);
			buffer = grown;
		}
		
		// append 
		for (int i = 0; i < len; i++) {
			buffer[bufferLength++] = data[off+i];
		}
		
		int bufferOffset = 0;
		while (true) {
			int availableSize = bufferLength-bufferOffset;
			
			if (state == PROCESSING_HEADER) {
				if (availableSize >= MIR_LOG_EVENT_HEADER_TOTAL_LEN) {

					// check to see if it's not an event header (means we should process as a text line
					if (strncmp(MIR_LOG_EVENT_HEADER_START, 0, buffer, bufferOffset, MIR_LOG_EVENT_HEADER_START.length) != 0) {
						state = PROCESSING_TEXT;
						continue;
					}
					
					// now read in the message size that follows the header-start
					int eventSize = atoi(buffer, bufferOffset+MIR_LOG_EVENT_HEADER_START.length);
					// A size outside 10 to 10,000,000 bytes is treated as ordinary text, so a line
					// that only looks like a header is still logged.
					if (eventSize < 10 || eventSize > 10000000) {
						state = PROCESSING_TEXT;
						continue;
					}
					
					// now we know we're dealing with XML data
					state = PROCESSING_XML;
					bytesToProcess = eventSize;
					bufferOffset += MIR_LOG_EVENT_HEADER_TOTAL_LEN;
					continue;
				}
				
				// With less than a full header buffered, only the bytes already present are
				// compared with the prefix; a mismatch switches to text mode early, while a
				// partial match waits for more data.
				int maxCmpLen = availableSize < MIR_LOG_EVENT_HEADER_START.length ? availableSize : MIR_LOG_EVENT_HEADER_START.length;
				if (strncmp(buffer, bufferOffset, MIR_LOG_EVENT_HEADER_START, 0, maxCmpLen) != 0) {
					state = PROCESSING_TEXT;
					continue;
				}
			}
			
			else if (state == PROCESSING_TEXT) {
				// process a line of text
				for (int i = bufferOffset; i < bufferLength; i++) {
					byte ch = buffer[i];
					int length = i - bufferOffset;
					// A line is cut at a newline, a carriage return, or once it passes 255 bytes,
					// so one long line becomes several events.
					if (ch == '\n' || ch == '\r' || length > 255) {
					
						// consume "\r\r" and "\r\n" as a single delimiter
						if (ch == '\r' && i < bufferLength - 1 && buffer[i+1] == '\r')
							i++;
						if (ch == '\r' && i < bufferLength - 1 && buffer[i+1] == '\n')
							i++;
						
						// process text as log message
						if (length > 0) {
							LogEvent event = new LogEvent();
							event.setText(new String(buffer, bufferOffset, length, "UTF-8"));
							processEvent(event);
						}

						// process the next event, skipping the processed content
						state = PROCESSING_HEADER;
						bufferOffset = (ch == '\n' || ch == '\r') ? i+1 : i;
						break;
					}
				}
				
				// break out of loop once done reading all events
				if (state == PROCESSING_TEXT)
					break;
				continue;
			}
			
			else if (state == PROCESSING_XML) {
				// Until the whole announced payload has arrived, the loop breaks out and keeps the
				// bytes for the next write.
				if (availableSize >= bytesToProcess) {
					// read in serialized message and process it
					LogEvent event = new LogEvent();
					if (!deserializeLogEvent(event, buffer, bufferOffset, bytesToProcess)) {
						// When parsing fails, the bytes from the current offset, header already
						// skipped, are emitted as text lines.
						state = PROCESSING_TEXT;
						continue;
					} else {
						// process the message event
						processEvent(event);
						
						// process the next event
						state = PROCESSING_HEADER;
						bufferOffset += bytesToProcess;
						
						// skip newlines
						while (bufferOffset < bufferLength &&
								(buffer[bufferOffset] == '\n' || buffer[bufferOffset] == '\r'))
							bufferOffset++;
						continue;
					}
				}
			}
			else {
				state = PROCESSING_TEXT;
				continue;
			}
			
			// break out of loop - not done yet reading event data
			break;
		}
		
		// shift buffer data down by the offset
		if (bufferOffset > 0) {
			// Consumed bytes are shifted to the front so that buffer[0] is always the start of
			// unprocessed data.
			for (int i = 0; i < bufferLength-bufferOffset; i++)
				buffer[i] = buffer[bufferOffset+i];
			
			bufferLength -= bufferOffset;
			bufferOffset = 0;
		}
	}
	
	
	/**
	 * Reads a log event from an array of bytes within XML.
	 * 
	 * @param event event instance to initialize (may be partially initialized after use)
	 * 
	 * @param buf array of event bytes
	 * 
	 * @param off start offset 
	 * 
	 * @param len number of bytes to read
	 * 
	 * @return true if the event was deserialized; false if an error occurred
	 */
	private boolean deserializeLogEvent(LogEvent event, byte[] buf, int off, int len) { 
		try {
			Document messageDoc = documentBuilder.parse(new ByteArrayInputStream(buf, off, len));
			Element messageElement = messageDoc.getDocumentElement();
			if (messageElement == null)
				return false;
			
			// getAttribute returns an empty string for a missing attribute, so a missing code or
			// stack trace is stored as empty.
			event.setCode(messageElement.getAttribute("code"));
			event.setLevel(MessageLiteral.parseLevel(messageElement.getAttribute("type")));
			event.setStackTrace(messageElement.getAttribute("stackTrace"));
			
			String timestamp = messageElement.getAttribute("timestamp");
			if (timestamp != null && timestamp.length() > 0)
				event.setTime(XmlUtil.parseUtcXmlTime(timestamp).getTime());
			
			event.setText(XmlUtil.getElementValue(messageElement));
			
			return true;
		} catch (Exception e) {
			// we treat any parsing exception as an error
			return false;
		}
	}
}
