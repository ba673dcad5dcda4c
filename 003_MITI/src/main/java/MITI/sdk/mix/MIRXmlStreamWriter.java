/*
 * Writes XML text to a Writer by hand, tracking open elements on stacks so each end tag can be
 * written out or its start tag collapsed to "/>". After writeStartElement the start tag is left
 * unclosed, so writeAttribute and writeNamespace can still add to it. The next element, text,
 * comment, processing instruction or end tag closes it. A child element inherits its parent's
 * prefix, and a prefix is written only when it differs from the parent's. Start and end calls must
 * balance, because close and writeEndDocument throw while any element is still open.
 */
package MITI.sdk.mix;

import MITI.util.XmlUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Stack;

public class MIRXmlStreamWriter {

  private Writer writer;

  /**
   * Names as written (possibly prefixed) and the effective prefixes of the open elements; both are
   * pushed and popped together, so the top of each describes the innermost open element.
   */
  private Stack elementNamesStack = new Stack();
  private Stack prefixesStack = new Stack();
  private HashMap prefixToUri = new HashMap();

  /**
   * NEW means no start tag is pending; STARTED means "<name" has been written without ">", so
   * attributes may still follow.
   */
  private int ELEMENT_STATE_NEW = 0;
  private int ELEMENT_STATE_STARTED = 1;

  private int currentElementState = ELEMENT_STATE_NEW;

  public MIRXmlStreamWriter(Writer writer) {
    this.writer = writer;
  }

  public MIRXmlStreamWriter(OutputStream out) {
    try {
      this.writer = new OutputStreamWriter(out, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  public void writeStartDocument() throws IOException {
    writer.write("<?xml version='1.0' encoding='utf-8'?>\n");
  }

  public void writeStartElement(String localName) throws IOException {
    writeStartElement(null, localName);
  }

  public void writeStartElement(String prefix, String localName) throws IOException {
    ensureElementEnd(true);
    // A null or empty prefix inherits the innermost open element's prefix, or "" at the root.
    if (prefix == null || prefix.length() == 0) {
      if (!prefixesStack.isEmpty()) {
        String parentPrefix = (String) prefixesStack.peek();
        if (parentPrefix == null) {
          prefix = "";
        } else {
          prefix = parentPrefix;
        }
      } else {
        prefix = "";
      }
    }
    writer.write('<');
    // For example, with parent prefix "mix", child "mix" is written as <Name, while child "xmi" is
    // written as <xmi:Name.
    if (prefix.length() > 0
        && (prefixesStack.isEmpty()
        || !prefix.equals(prefixesStack.peek()))) {
      localName = prefix + ":" + localName;
    }
    writer.write(localName);
    currentElementState = ELEMENT_STATE_STARTED;

    // Print the namespace for the new element
    if(!prefixesStack.isEmpty()
    && !prefix.equals(prefixesStack.peek())
    && prefixToUri.containsKey(prefix)) {
      // When the prefix differs from the parent's and was declared earlier through writeNamespace,
      // its URI is also written as the default namespace of this element.
      writeAttribute("xmlns", (String) prefixToUri.get(prefix));
    }
    
    elementNamesStack.push(localName);
    prefixesStack.push(prefix);
  }

  public void writeEndElement() 
  throws IOException {
    if (elementNamesStack.isEmpty()) {
      throw new IllegalStateException("Elements stack is empty");
    }
    String elementName = (String) elementNamesStack.pop();
    prefixesStack.pop();
    // STARTED here means nothing was written inside the element, so it is closed as an empty "/>"
    // tag.
    if (currentElementState == ELEMENT_STATE_NEW) {
      writer.write("</");
      writer.write(elementName);
      writer.write(">\n");
    } else {
      writer.write("/>\n");
    }
    currentElementState = ELEMENT_STATE_NEW;
  }

  public void writeNamespace(String prefix, String namespaceURI) 
  throws IOException {
    writeAttribute("xmlns:" + prefix, namespaceURI);
    this.prefixToUri.put(prefix, namespaceURI);
    // The top of the stack is the element being written, so declaring its own prefix also writes
    // that URI as the default namespace.
    if(!prefixesStack.isEmpty()
    && prefix.equals(prefixesStack.peek())) {
      writeAttribute("xmlns", namespaceURI);
    }
  }

  public void writeAttribute(String localName,
      String value) throws IOException {
    // Attributes can only be appended while a start tag is still open.
    if (currentElementState == ELEMENT_STATE_NEW) {
      throw new IllegalStateException("Invalid XML writer state: " + currentElementState);
    }
    value = XmlUtil.escapeXml(value);
    writer.write(' ');
    writer.write(localName);
    writer.write("=\"");
    writer.write(value);
    writer.write('\"');
  }

  public void writeAttribute(String prefix, String localName, String value) throws IOException {
    writeAttribute(prefix + ":" + localName, value);
  }

  public void writeCharacters(String text) throws IOException {
    // Passing false closes a pending start tag without a newline, so no whitespace is added to the
    // text content.
    ensureElementEnd(false);
    text = XmlUtil.escapeXml(text);
    writer.write(text);
  }

  public void flush() throws IOException {
    writer.flush();
  }

  private void checkElementsClosure() {
    if (!elementNamesStack.isEmpty()) {
      String elementsToClose = "";
      // Every remaining name is popped, so the stack is empty once the exception is thrown.
      while (!elementNamesStack.isEmpty()) {
        elementsToClose += " " + (String) elementNamesStack.pop();
      }

      throw new IllegalStateException("Closing document without closing elements: " + elementsToClose);
    }
  }

  public void writeEndDocument() {
    checkElementsClosure();
  }

  private void ensureElementEnd(boolean newLine) throws IOException {
    // Only a STARTED tag needs its ">"; the state resets to NEW in either case.
    if (currentElementState != ELEMENT_STATE_NEW && !elementNamesStack.isEmpty()) {
      // Close previous opened tag
      writer.write(">");
      if (newLine) {
        writer.write('\n');
      }
    }
    currentElementState = ELEMENT_STATE_NEW;
  }

  public void writeComment(String data) throws IOException {
    ensureElementEnd(true);
    writer.write("<!--");
    if (data != null) {
      writer.write(data);
    }
    writer.write("-->\n");
  }

  public void writeProcessingInstruction(String text) throws IOException {
    ensureElementEnd(true);
    writer.write("<?");
    writer.write(text);
    writer.write("?>\n");
  }

  public void close() throws IOException {
    // Balance is checked before flushing, so unclosed elements make close throw before the Writer
    // is flushed or closed.
    checkElementsClosure();
    writer.flush();
    writer.close();
  }

}
