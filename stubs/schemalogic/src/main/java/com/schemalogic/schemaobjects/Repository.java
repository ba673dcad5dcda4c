/*
 * Stand-in for the SchemaLogic SchemaServer: the repository the server answers from, read from an XML file.
 *
 * <SchemaServer>
 *   <User name="..." password="..."/>
 *   <DataType code="1" name="VARCHAR"/>
 *   <Vocabulary id="hex" name="..."><Term id="hex" name="..." notes="..." pending="false"><Term .../></Term></Vocabulary>
 *   <ElementType id="hex" name="..." description="..." default="..." dataType="1" parent="hex" contentClass="hex"
 *                maxOccursUnlimited="false" pending="false" vocabularyTerm="hex">
 *     <ExtensionProperties><Property name="..." value="..."/></ExtensionProperties></ElementType>
 *   <ContentClass id="hex" name="..." description="..." exPropClass="false">
 *     <Element name="..." elementType="hex" description="..." default="..." sequence="1" minOccurs="0" maxOccurs="1"
 *              vocabularyTerm="hex"><ExtensionProperties>...</ExtensionProperties></Element>
 *     <ExtensionProperties>...</ExtensionProperties>
 *     <ContentClass .../>   (sub classes)
 *   </ContentClass>
 * </SchemaServer>
 */
package com.schemalogic.schemaobjects;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import com.schemalogic.Identifier;

public class Repository {
    private final Element root;
    private final List rootClasses = new ArrayList();
    private final List elementTypes = new ArrayList();
    private final List dataTypes = new ArrayList();
    private final List vocabularies = new ArrayList();
    private final Map classes = new HashMap();
    private final Map types = new HashMap();
    private final Map terms = new HashMap();

    public Repository(InputStream in) throws IOException, SAXException {
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new IOException(e.getMessage());
        }
        if (!"SchemaServer".equals(root.getNodeName())) {
            throw new SAXException("Not a SchemaServer repository: " + root.getNodeName());
        }
        for (Element e : children(root, "DataType")) {
            dataTypes.add(new ElementDataType(Integer.parseInt(e.getAttribute("code")), e.getAttribute("name")));
        }
        for (Element e : children(root, "Vocabulary")) {
            Vocabulary v = new Vocabulary();
            v.id = new Identifier(e.getAttribute("id"));
            v.name = e.getAttribute("name");
            v.rootTerm = readTerm(children(e, "Term").get(0));
            vocabularies.add(v);
        }
        for (Element e : children(root, "ContentClass")) {
            rootClasses.add(readClass(e));
        }
        for (Element e : children(root, "ElementType")) {
            ElementType t = new ElementType();
            t.id = new Identifier(e.getAttribute("id"));
            t.name = e.getAttribute("name");
            t.description = e.getAttribute("description");
            t.defaultValue = e.getAttribute("default");
            t.dataType = Integer.parseInt(e.getAttribute("dataType"));
            t.parentElementTypeId = e.hasAttribute("parent") ? new Identifier(e.getAttribute("parent")) : null;
            t.contentClass = (ContentClass) classes.get(e.getAttribute("contentClass"));
            t.maxOccursUnlimited = Boolean.parseBoolean(e.getAttribute("maxOccursUnlimited"));
            t.pending = Boolean.parseBoolean(e.getAttribute("pending"));
            t.vocabularyTerm = (Term) terms.get(e.getAttribute("vocabularyTerm"));
            readProperties(e, t.extensionProperties);
            elementTypes.add(t);
            types.put(t.id.toHexString(), t);
        }
        // elements are linked once every element type is known
        linkElements(root);
    }

    /** Checks a user against the repository's users. */
    public boolean isUser(String user, String password) {
        for (Element e : children(root, "User")) {
            if (e.getAttribute("name").equals(user) && e.getAttribute("password").equals(password)) {
                return true;
            }
        }
        return false;
    }

    public SchemaObjectList getContentClassTree() {
        return new SchemaObjectList(rootClasses, rootClasses.size());
    }

    public SchemaObjectList getClassElements(Identifier contentClassId) {
        List elements = ((ContentClass) classes.get(contentClassId.toHexString())).elements;
        return new SchemaObjectList(elements, elements.size());
    }

    public ElementTypeList getAllElementTypes(boolean includePending) {
        List list = new ArrayList();
        for (Object o : elementTypes) {
            if (includePending || !((ElementType) o).pending) {
                list.add(o);
            }
        }
        return new ElementTypeList(list, list.size());
    }

    public ElementDataTypeList getElementDataTypes() {
        return new ElementDataTypeList(dataTypes, dataTypes.size());
    }

    public VocabularyList getAllVocabularies() {
        return new VocabularyList(vocabularies, vocabularies.size());
    }

    /**
     * The vocabulary view of an element type placed on a content class: the term that gives its values (the one
     * set on the class element, else the element type's) at level 1 and that term's children at level 2.
     */
    public TermRelationshipList getElementTypeVocView(Identifier elementTypeId, Identifier contentClassId, boolean includePending) {
        ElementType type = (ElementType) types.get(elementTypeId.toHexString());
        Term term = type.vocabularyTerm;
        for (Object o : ((ContentClass) classes.get(contentClassId.toHexString())).elements) {
            ClassElement element = (ClassElement) o;
            if (element.elementType == type && element.vocabularyTerm != null) {
                term = element.vocabularyTerm;
            }
        }
        List list = new ArrayList();
        if (term != null) {
            list.add(new TermRelationship(term, 1));
            for (Object o : term.children) {
                if (includePending || !((Term) o).pending) {
                    list.add(new TermRelationship((Term) o, 2));
                }
            }
        }
        return new TermRelationshipList(list, list.size());
    }

    /** The sub terms of a term of a vocabulary at level 0, from index start, at most max of them. */
    public TermRelationshipList findTermRelationships(Identifier termId, Identifier vocabularyId, int start, int max) {
        Term term = null;
        for (Object o : vocabularies) {
            Vocabulary v = (Vocabulary) o;
            if (v.id.toHexString().equals(vocabularyId.toHexString())) {
                term = find(v.rootTerm, termId.toHexString());
            }
        }
        List list = new ArrayList();
        int total = term == null ? 0 : term.children.size();
        for (int i = start; i < total && i - start < max; i++) {
            list.add(new TermRelationship((Term) term.children.get(i), 0));
        }
        return new TermRelationshipList(list, total);
    }

    private Term find(Term term, String id) {
        if (term.id.toHexString().equals(id)) {
            return term;
        }
        for (Object o : term.children) {
            Term found = find((Term) o, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Term readTerm(Element e) {
        Term t = new Term();
        t.id = new Identifier(e.getAttribute("id"));
        t.name = e.getAttribute("name");
        t.notes = e.getAttribute("notes");
        t.pending = Boolean.parseBoolean(e.getAttribute("pending"));
        terms.put(t.id.toHexString(), t);
        for (Element c : children(e, "Term")) {
            t.children.add(readTerm(c));
        }
        return t;
    }

    private ContentClass readClass(Element e) {
        ContentClass c = new ContentClass();
        c.id = new Identifier(e.getAttribute("id"));
        c.name = e.getAttribute("name");
        c.description = e.getAttribute("description");
        c.exPropClass = Boolean.parseBoolean(e.getAttribute("exPropClass"));
        readProperties(e, c.extensionProperties);
        classes.put(c.id.toHexString(), c);
        for (Element s : children(e, "ContentClass")) {
            c.children.add(readClass(s));
        }
        return c;
    }

    private void linkElements(Element parent) {
        for (Element e : children(parent, "ContentClass")) {
            ContentClass c = (ContentClass) classes.get(e.getAttribute("id"));
            for (Element x : children(e, "Element")) {
                ClassElement element = new ClassElement();
                element.name = x.getAttribute("name");
                element.description = x.getAttribute("description");
                element.defaultValue = x.getAttribute("default");
                element.elementType = (ElementType) types.get(x.getAttribute("elementType"));
                element.overriddenMinOccurs = x.hasAttribute("minOccurs") ? Integer.valueOf(x.getAttribute("minOccurs")) : null;
                element.overriddenMaxOccurs = x.hasAttribute("maxOccurs") ? Integer.valueOf(x.getAttribute("maxOccurs")) : null;
                element.sequence = x.hasAttribute("sequence") ? Integer.parseInt(x.getAttribute("sequence")) : 0;
                element.vocabularyTerm = (Term) terms.get(x.getAttribute("vocabularyTerm"));
                readProperties(x, element.extensionProperties);
                c.elements.add(element);
            }
            linkElements(e);
        }
    }

    private static void readProperties(Element e, ExtensionPropertyList target) {
        for (Element group : children(e, "ExtensionProperties")) {
            ExtensionPropertyList list = new ExtensionPropertyList();
            for (Element p : children(group, "Property")) {
                list.add(new ExtensionProperty(p.getAttribute("name"), p.getAttribute("value")));
            }
            target.add(list);
        }
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(name)) {
                list.add((Element) n);
            }
        }
        return list;
    }
}
