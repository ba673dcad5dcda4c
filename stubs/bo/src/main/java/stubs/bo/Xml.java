// Part of the stand-in BusinessObjects server (stubs/bo): reading the XML files of its content folder.
package stubs.bo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Xml {
    private Xml() {
    }

    /** The root element of an XML file; IllegalArgumentException when it is missing or not XML. */
    static Element read(File file) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    /** The child elements with one of the given tags (any tag when none is given), in document order. */
    static List<Element> kids(Element parent, String... tags) {
        List<Element> result = new ArrayList<>();
        if (parent == null) {
            return result;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tags.length == 0 || Arrays.asList(tags).contains(n.getNodeName()))) {
                result.add((Element) n);
            }
        }
        return result;
    }

    static Element kid(Element parent, String tag) {
        List<Element> kids = kids(parent, tag);
        return kids.isEmpty() ? null : kids.get(0);
    }

    /** The attribute, or the element's text when there is no such attribute. */
    static String attrOrText(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : e.getTextContent().trim();
    }

    /** The public static constant of an SDK constant class, by its name ("SQL", "leftOuterJoin"...). */
    static <T> T constant(Class<T> type, String name) {
        try {
            return type.cast(type.getField(name).get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown " + type.getSimpleName() + " '" + name + "'");
        }
    }
}
