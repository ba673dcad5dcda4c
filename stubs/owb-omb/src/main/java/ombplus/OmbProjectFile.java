/*
 * Stand-in for OMB*Plus (the scripting client of an Oracle Warehouse Builder repository): the file in which the
 * stand-in keeps one project of a repository. Each object is an element named by its type, with a name
 * attribute, its properties and references, then its children:
 *   <PROJECT name="SALES">
 *     <property name="DESCRIPTION">Sales data</property>
 *     <ORACLE_MODULE name="SRC">
 *       <TABLE name="EMP">
 *         <COLUMN name="ID"><property name="DATATYPE">NUMBER</property></COLUMN>
 *         <PRIMARY_KEY name="PK_EMP"><reference name="COLUMNS">ID</reference></PRIMARY_KEY>
 *         <FOREIGN_KEY name="FK_DEPT"><reference name="COLUMNS">DEPT_ID</reference>
 *           <reference name="PRIMARY_KEY">/SALES/SRC/DEPT/PK_DEPT</reference></FOREIGN_KEY>
 *       ...
 * A list reference (COLUMNS, LEVELS) holds names of objects of the same owner, one reference element each;
 * another reference holds the path of the referenced object.
 */
package ombplus;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class OmbProjectFile
{
	private OmbProjectFile()
	{
	}

	static OmbObject read(File file) throws OmbException
	{
		try
		{
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
			Element root = document.getDocumentElement();
			if (!root.getTagName().equals("PROJECT"))
				throw new OmbException("Project file " + file + " does not hold a PROJECT");
			return read(root);
		}
		catch (OmbException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new OmbException("Cannot read project file " + file + ": " + e.getMessage(), e);
		}
	}

	private static OmbObject read(Element element)
	{
		OmbObject object = new OmbObject(element.getTagName(), element.getAttribute("name"));
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element child = (Element)nodes.item(i);
			if (child.getTagName().equals("property"))
				object.setProperty(child.getAttribute("name"), child.getTextContent());
			else if (child.getTagName().equals("reference"))
			{
				List<String> values = object.getReference(child.getAttribute("name"));
				values.add(child.getTextContent());
				object.setReference(child.getAttribute("name"), values);
			}
			else
				object.addChild(read(child));
		}
		return object;
	}

	static void write(OmbObject project, File file) throws OmbException
	{
		try
		{
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			document.appendChild(write(document, project));
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			transformer.transform(new DOMSource(document), new StreamResult(file));
		}
		catch (Exception e)
		{
			throw new OmbException("Cannot write project file " + file + ": " + e.getMessage(), e);
		}
	}

	private static Element write(Document document, OmbObject object)
	{
		Element element = document.createElement(object.getType());
		element.setAttribute("name", object.getName());
		for (Iterator<Map.Entry<String, String>> it = object.getProperties().entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<String, String> entry = it.next();
			Element property = document.createElement("property");
			property.setAttribute("name", entry.getKey());
			property.setTextContent(entry.getValue());
			element.appendChild(property);
		}
		for (Iterator<Map.Entry<String, List<String>>> it = object.getReferences().entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<String, List<String>> entry = it.next();
			for (int i = 0; i < entry.getValue().size(); i++)
			{
				Element reference = document.createElement("reference");
				reference.setAttribute("name", entry.getKey());
				reference.setTextContent(entry.getValue().get(i));
				element.appendChild(reference);
			}
		}
		for (int i = 0; i < object.getChildren().size(); i++)
			element.appendChild(write(document, object.getChildren().get(i)));
		return element;
	}
}
