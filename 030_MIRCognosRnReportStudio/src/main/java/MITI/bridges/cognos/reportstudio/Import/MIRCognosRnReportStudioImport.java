package MITI.bridges.cognos.reportstudio.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRCognosRnReportStudio.MBI_CRS;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignLevelType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDirectionType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportList;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportTable;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRType;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.MIRIterator;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Cognos ReportNet Report Studio import (bridge id CognosRnReportStudio): reads a report
 * specification XML file into one MIR model.
 * <ul>
 * <li>design package "Queries": a data set per query, with a data attribute per data item and a
 * condition per detail or summary filter, mapped in the "Traceability" transformation from what
 * their expressions refer to: "[item]" another data item of the query, "[query].[item]" a data
 * item of another query, "[namespace].[query subject].[query item]" a query item of the package
 * the report uses;</li>
 * <li>an OLAP schema named after that package, holding the dimensions of the package that the
 * report refers to, in design packages "Packages/&lt;package&gt;/&lt;namespace&gt;". They are copied
 * with all their features and types from the OLAP schema of the same name in "Package file" (the
 * MIR XML file that the Framework Manager import made of the package, whose only schema is taken
 * when none has the name); without it they only get the query items referred to. The Cognos
 * repository import stitches this schema to the package's schema of the same name;</li>
 * <li>design package "Report": the report, with its pages (header, body, footer), in them a list,
 * crosstab, chart or table per layout object that uses a query, with a field per data item it
 * shows and the query's filters as conditions, and a report data set per query so used.</li>
 * </ul>
 * The elements read, by their local names (any XML namespace, so any schema version):
 * <pre>
 * report: modelPath ("/content/package[@name='...']/..." names the package), queries, layouts
 * queries/query (name): selection/dataItem (name, expression),
 *     detailFilters/detailFilter/filterExpression, summaryFilters/summaryFilter/filterExpression
 * layouts/layout/reportPages/page (name): pageHeader, pageBody, pageFooter; in them any element
 *     with refQuery (name), and in that any element with refDataItem
 * </pre>
 */
public class MIRCognosRnReportStudioImport extends JavaBridge implements ModelImport
{
	private static final Pattern PACKAGE_PATH = Pattern.compile("package\\[@name=(['\"])(.*?)\\1\\]");

	private MIRModel model;
	private MIRReport report;
	private MIRTransformation traceability;
	private MIRDesignPackage queriesPackage;
	// The package's schema in the package file, or null
	private MIROlapSchema packageSchema;
	private String schemaName;
	// The report's copy of the package schema and the package holding its dimensions, made on use
	private MIROlapSchema schema;
	private MIRDesignPackage schemaPackage;
	// query name -> Query, in file order
	private LinkedHashMap queries;
	// "namespace\0query subject" -> MIRDimension
	private HashMap dimensions;
	// name -> MIRType
	private HashMap types;
	private HashMap baseTypes;
	// MIRFeature -> ArrayList of the features its expression refers to
	private HashMap sources;
	// MIRReportItem -> HashSet of the names of the data items it shows
	private HashMap fields;

	private static class Query
	{
		String name;
		MIRDataSet dataSet;
		MIRClassifierMap classifierMap;
		// data item name -> MIRDataAttribute
		LinkedHashMap items = new LinkedHashMap();
		ArrayList conditions = new ArrayList();
		// MIRFeature -> expression
		LinkedHashMap expressions = new LinkedHashMap();
		// data item name -> MIRReportAttribute, once a layout object uses the query
		LinkedHashMap reportAttributes;
	}

	public MIRModel run(ArrayList options) throws MIRException
	{
		String file = MIRBridgeLib.getOptionValue(options, MBI_CRS.BP_FILE, true);
		String modelName = MIRBridgeLib.getOptionValue(options, MBI_CRS.BP_MODEL_NAME, false);
		String packageFile = MIRBridgeLib.getOptionValue(options, MBI_CRS.BP_PACKAGE_FILE, false);
		Element root;
		try
		{
			DocumentBuilder builder = XmlUtil.getDocumentBuilder();
			// errors are thrown, not also printed
			builder.setErrorHandler(new DefaultHandler());
			root = builder.parse(new File(file)).getDocumentElement();
		}
		catch (IOException e)
		{
			throw new MIRException(e);
		}
		catch (ParserConfigurationException e)
		{
			throw new MIRException(e);
		}
		catch (SAXException e)
		{
			MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML.log(e);
			return null;
		}
		if (!localName(root).equals("report"))
		{
			MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML.log();
			return null;
		}
		MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL.log();

		if (modelName == null || modelName.length() == 0)
		{
			modelName = new File(file).getName();
			if (modelName.lastIndexOf('.') > 0)
				modelName = modelName.substring(0, modelName.lastIndexOf('.'));
		}
		model = new MIRModel();
		model.setName(modelName);
		queries = new LinkedHashMap();
		dimensions = new HashMap();
		types = new HashMap();
		baseTypes = new HashMap();
		sources = new HashMap();
		fields = new HashMap();
		schema = null;
		schemaPackage = null;

		String packageName = null;
		Matcher matcher = PACKAGE_PATH.matcher(String.valueOf(getText(root, "modelPath")));
		if (matcher.find())
			packageName = matcher.group(2);
		packageSchema = null;
		if (packageFile != null && packageFile.length() > 0)
			packageSchema = loadPackageSchema(packageFile, packageName);
		schemaName = packageSchema != null ? packageSchema.getName() : packageName != null ? packageName : modelName;

		MIRDesignPackage reportPackage = new MIRDesignPackage();
		reportPackage.setName("Report");
		reportPackage.setUserDefined(false);
		model.addChildPackage(reportPackage);
		report = new MIRReport();
		report.setName(modelName);
		reportPackage.addModelElement(report);
		MIRTransformationTask task = new MIRTransformationTask();
		task.setName("Traceability");
		reportPackage.addTransformationTask(task);
		traceability = new MIRTransformation();
		traceability.setName("Traceability");
		task.addTransformation(traceability);

		queriesPackage = new MIRDesignPackage();
		queriesPackage.setName("Queries");
		queriesPackage.setDesignLevel(MIRDesignLevelType.LOGICAL_ONLY);
		model.addChildPackage(queriesPackage);

		// Every data item is made before any expression is read, as expressions refer to data items
		// further on and in other queries.
		Element queriesElement = getChild(root, "queries");
		ArrayList queryElements = queriesElement == null ? new ArrayList() : getChildren(queriesElement, "query");
		for (int i = 0; i < queryElements.size(); i++)
			readQuery((Element)queryElements.get(i));
		for (Iterator it = queries.values().iterator(); it.hasNext();)
		{
			Query query = (Query)it.next();
			MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS.log(query.name);
			for (Iterator eit = query.expressions.keySet().iterator(); eit.hasNext();)
			{
				MIRFeature feature = (MIRFeature)eit.next();
				mapExpression(query, feature, (String)query.expressions.get(feature));
			}
		}
		setDataItemTypes();

		MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS.log();
		Element layouts = getChild(root, "layouts");
		ArrayList layoutElements = layouts == null ? new ArrayList() : getChildren(layouts, "layout");
		for (int i = 0; i < layoutElements.size(); i++)
		{
			Element pages = getChild((Element)layoutElements.get(i), "reportPages");
			ArrayList pageElements = pages == null ? new ArrayList() : getChildren(pages, "page");
			for (int j = 0; j < pageElements.size(); j++)
				readPage((Element)pageElements.get(j));
		}
		MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING.log();
		return model;
	}

	/**
	 * The OLAP schema of the package file named after the package, or its only one.
	 * @return null when there is none; a file that cannot be read is logged
	 */
	private MIROlapSchema loadPackageSchema(String packageFile, String packageName)
	{
		MIRModel packageModel = null;
		try
		{
			MIRObject root = new MIRMIXImport().run(new File(packageFile), MIRLogger.getLogger());
			packageModel = root instanceof MIRModel ? (MIRModel)root : MIRBridgeLib.getFirstModel(root);
		}
		catch (MIRException e)
		{
			MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE.log(e, packageFile);
			return null;
		}
		if (packageModel == null)
		{
			MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE.log(packageFile);
			return null;
		}
		ArrayList schemas = new ArrayList();
		for (MIRIterator it = packageModel.getChildPackageIterator(); it.hasNext();)
		{
			MIRPackage p = (MIRPackage)it.next();
			if (p instanceof MIROlapSchema && p.getName().equals(packageName))
				return (MIROlapSchema)p;
			if (p instanceof MIROlapSchema)
				schemas.add(p);
		}
		return schemas.size() == 1 ? (MIROlapSchema)schemas.get(0) : null;
	}

	private void readQuery(Element element)
	{
		Query query = new Query();
		query.name = element.getAttribute("name");
		if (queries.containsKey(query.name))
			return;
		queries.put(query.name, query);
		query.dataSet = new MIRDataSet();
		query.dataSet.setName(query.name);
		query.dataSet.setDesignLevel(MIRDesignLevelType.LOGICAL_ONLY);
		addModelElement(queriesPackage, query.dataSet);
		query.classifierMap = new MIRClassifierMap();
		query.classifierMap.addTransformation(traceability);
		query.classifierMap.addDestinationClassifier(query.dataSet);

		Element selection = getChild(element, "selection");
		ArrayList items = selection == null ? new ArrayList() : getChildren(selection, "dataItem");
		for (int i = 0; i < items.size(); i++)
		{
			Element item = (Element)items.get(i);
			MIRDataAttribute attribute = new MIRDataAttribute();
			attribute.setName(item.getAttribute("name"));
			addFeature(query.dataSet, attribute);
			query.items.put(item.getAttribute("name"), attribute);
			query.expressions.put(attribute, getText(item, "expression"));
		}
		String[][] filterKinds = { { "detailFilters", "detailFilter", "Detail filter" }, { "summaryFilters", "summaryFilter", "Summary filter" } };
		for (int k = 0; k < filterKinds.length; k++)
		{
			Element filters = getChild(element, filterKinds[k][0]);
			ArrayList filterElements = filters == null ? new ArrayList() : getChildren(filters, filterKinds[k][1]);
			for (int i = 0; i < filterElements.size(); i++)
			{
				MIRCondition condition = new MIRCondition();
				condition.setName(filterKinds[k][2] + " " + (i + 1));
				condition.addType(getType("boolean", MIRBaseTypeList.DATATYPE_BOOLEAN, 0, 0));
				addFeature(query.dataSet, condition);
				query.conditions.add(condition);
				query.expressions.put(condition, getText((Element)filterElements.get(i), "filterExpression"));
			}
		}
	}

	/**
	 * Maps a data item or filter from what its expression refers to.
	 */
	private void mapExpression(Query query, MIRFeature feature, String expression)
	{
		MIRFeatureMap featureMap = new MIRFeatureMap();
		featureMap.addDestinationFeature(feature);
		featureMap.setOperation(expression);
		query.classifierMap.addFeatureMap(featureMap);
		ArrayList found = new ArrayList();
		sources.put(feature, found);
		if (expression == null)
			return;
		ArrayList references;
		try
		{
			references = getReferences(expression);
		}
		catch (IllegalArgumentException e)
		{
			MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR.log(feature.getName(), e.getMessage(), "query '" + query.name + "'", expression);
			return;
		}
		for (int i = 0; i < references.size(); i++)
		{
			String[] names = (String[])references.get(i);
			MIRFeature source = null;
			if (names.length == 1)
				source = (MIRFeature)query.items.get(names[0]);
			else if (names.length == 2)
			{
				Query other = (Query)queries.get(names[0]);
				if (other == null)
					MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND.log(names[0]);
				else
					source = (MIRFeature)other.items.get(names[1]);
			}
			else
				source = getPackageFeature(names[names.length - 3], names[names.length - 2], names[names.length - 1]);
			if (source == null || source == feature || found.contains(source))
				continue;
			found.add(source);
			featureMap.addSourceFeature(source);
			if (source.getClassifier() != query.dataSet)
				query.classifierMap.addSourceClassifier(source.getClassifier());
		}
	}

	/**
	 * A data item takes the type of the first thing its expression refers to that has one, else
	 * "undefined".
	 */
	private void setDataItemTypes()
	{
		boolean changed = true;
		while (changed)
		{
			changed = false;
			for (Iterator it = sources.keySet().iterator(); it.hasNext();)
			{
				MIRFeature feature = (MIRFeature)it.next();
				ArrayList found = (ArrayList)sources.get(feature);
				for (int i = 0; feature.getType() == null && i < found.size(); i++)
				{
					MIRType type = ((MIRFeature)found.get(i)).getType();
					if (type != null)
						changed |= feature.addType(type);
				}
			}
		}
		for (Iterator it = sources.keySet().iterator(); it.hasNext();)
		{
			MIRFeature feature = (MIRFeature)it.next();
			if (feature.getType() == null)
				feature.addType(getType(MIRBaseTypeList.DATATYPE_NAME_UNDEFINED, MIRBaseTypeList.DATATYPE_UNDEFINED, 0, 0));
		}
	}

	/**
	 * The report's copy of a query item of the package: its dimension is copied whole from the
	 * package file, and what the package file does not have is made from the names.
	 */
	private MIRFeature getPackageFeature(String namespace, String querySubject, String queryItem)
	{
		String key = namespace + "\u0000" + querySubject;
		MIRDimension dimension = (MIRDimension)dimensions.get(key);
		if (dimension == null)
		{
			dimension = new MIRDimension();
			dimension.setName(querySubject);
			dimension.setDesignLevel(MIRDesignLevelType.LOGICAL_ONLY);
			MIRDimension original = findPackageDimension(namespace, querySubject);
			if (original != null)
			{
				dimension.setDescription(original.getDescription());
				dimension.setNativeType(original.getNativeType());
				for (MIRIterator it = original.getFeatureIterator(); it.hasNext();)
				{
					MIRFeature feature = (MIRFeature)it.next();
					MIRStructuralFeature copy = feature instanceof MIRMeasure ? new MIRMeasure() : new MIRDimensionAttribute();
					copy.setName(feature.getName());
					copy.setDescription(feature.getDescription());
					copy.addType(copyType(feature.getType()));
					addFeature(dimension, copy);
					copy.setPosition(feature.getPosition());
				}
			}
			addModelElement(getNamespacePackage(namespace), dimension);
			schema.addModelObject(dimension);
			dimensions.put(key, dimension);
		}
		MIRFeature feature = dimension.getFeature(queryItem);
		if (feature == null)
		{
			feature = new MIRDimensionAttribute();
			feature.setName(queryItem);
			feature.addType(getType(MIRBaseTypeList.DATATYPE_NAME_UNDEFINED, MIRBaseTypeList.DATATYPE_UNDEFINED, 0, 0));
			addFeature(dimension, feature);
		}
		return feature;
	}

	/**
	 * The dimension of the package schema with this name, in the namespace's package if there is
	 * one such.
	 */
	private MIRDimension findPackageDimension(String namespace, String querySubject)
	{
		if (packageSchema == null)
			return null;
		MIRDimension found = null;
		for (MIRIterator it = packageSchema.getModelObjectIterator(); it.hasNext();)
		{
			MIRModelObject object = (MIRModelObject)it.next();
			if (!(object instanceof MIRDimension) || !object.getName().equals(querySubject))
				continue;
			MIRDesignPackage p = ((MIRDimension)object).getDesignPackage();
			if (p != null && p.getName().equals(namespace))
				return (MIRDimension)object;
			if (found == null)
				found = (MIRDimension)object;
		}
		return found;
	}

	/**
	 * The design package of a namespace under "Packages/&lt;package&gt;", with the OLAP schema, made on
	 * first use.
	 */
	private MIRDesignPackage getNamespacePackage(String namespace)
	{
		if (schema == null)
		{
			schema = new MIROlapSchema();
			schema.setName(schemaName);
			schema.setNativeType("package");
			schema.setDirection(MIRDirectionType.SOURCE);
			addChildPackage(model, schema);
			MIRDesignPackage packages = new MIRDesignPackage();
			packages.setName("Packages");
			packages.setUserDefined(false);
			packages.setDesignLevel(MIRDesignLevelType.LOGICAL_ONLY);
			addChildPackage(model, packages);
			schemaPackage = new MIRDesignPackage();
			schemaPackage.setName(schemaName);
			schemaPackage.setDesignLevel(MIRDesignLevelType.LOGICAL_ONLY);
			packages.addChildPackage(schemaPackage);
		}
		MIRDesignPackage p = (MIRDesignPackage)schemaPackage.getChildPackage(namespace);
		if (p == null)
		{
			p = new MIRDesignPackage();
			p.setName(namespace);
			p.setDesignLevel(MIRDesignLevelType.LOGICAL_ONLY);
			schemaPackage.addChildPackage(p);
		}
		return p;
	}

	private MIRType copyType(MIRType type)
	{
		if (type == null)
			return getType(MIRBaseTypeList.DATATYPE_NAME_UNDEFINED, MIRBaseTypeList.DATATYPE_UNDEFINED, 0, 0);
		MIRDerivedType copy = (MIRDerivedType)getType(type.getName(), type.getDataType(), type.getLength(), type.getScale());
		copy.setNativeDataType(type.getNativeDataType());
		return copy;
	}

	/**
	 * The derived type of this name, made on the shared base type of its data type on first use.
	 */
	private MIRType getType(String name, String dataType, int length, int scale)
	{
		MIRDerivedType type = (MIRDerivedType)types.get(name);
		if (type != null)
			return type;
		type = new MIRDerivedType();
		type.setName(name);
		type.setUserDefined(false);
		type.setDataType(dataType);
		type.setLength(length);
		type.setScale(scale);
		String logicalName = MIRBaseTypeList.getLogicalName(dataType);
		MIRBaseType baseType = (MIRBaseType)baseTypes.get(logicalName);
		if (baseType == null)
		{
			baseType = new MIRBaseType();
			baseType.setName(logicalName);
			baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalName));
			baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalName));
			model.addType(baseType);
			baseTypes.put(logicalName, baseType);
		}
		type.addDerivedFromConcreteType(baseType);
		model.addType(type);
		types.put(name, type);
		return type;
	}

	private void readPage(Element element)
	{
		MIRReportPage page = new MIRReportPage();
		page.setName(element.getAttribute("name"));
		addReportItem(null, page);
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			MIRReportItem section;
			String tag = localName(node);
			if (tag.equals("pageHeader"))
			{
				section = new MIRReportPageHeader();
				section.setName("Page Header");
			}
			else if (tag.equals("pageBody"))
			{
				section = new MIRReportPageBody();
				section.setName("Page Body");
			}
			else if (tag.equals("pageFooter"))
			{
				section = new MIRReportPageFooter();
				section.setName("Page Footer");
			}
			else
				continue;
			addReportItem(page, section);
			readLayout((Element)node, section, null);
		}
	}

	/**
	 * Reads the layout objects under an element: one that uses a query is a list, crosstab, chart
	 * or table item, and in it a reference to a data item of its query is a field.
	 * @param query the query of the enclosing layout object, or null
	 */
	private void readLayout(Element element, MIRReportItem parent, Query query)
	{
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element child = (Element)node;
			String refQuery = child.getAttribute("refQuery");
			String refDataItem = child.getAttribute("refDataItem");
			if (refQuery.length() > 0)
			{
				Query used = (Query)queries.get(refQuery);
				if (used == null)
				{
					MBI_CRS.MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND.log(refQuery);
					readLayout(child, parent, null);
					continue;
				}
				String tag = localName(child);
				MIRReportItem block;
				if (tag.equals("list"))
					block = new MIRReportList();
				else if (tag.equals("crosstab"))
					block = new MIRReportMatrix();
				else if (tag.toLowerCase().indexOf("chart") >= 0)
					block = new MIRReportChart();
				else
					block = new MIRReportTable();
				block.setName(child.getAttribute("name").length() > 0 ? child.getAttribute("name") : tag);
				block.setNativeType(tag);
				addReportItem(parent, block);
				for (int i = 0; i < used.conditions.size(); i++)
					block.addCondition((MIRCondition)used.conditions.get(i));
				fields.put(block, new HashSet());
				readLayout(child, block, used);
				continue;
			}
			if (refDataItem.length() > 0 && query != null && ((HashSet)fields.get(parent)).add(refDataItem))
			{
				MIRReportAttribute attribute = getReportAttribute(query, refDataItem);
				if (attribute != null)
				{
					MIRReportField field = new MIRReportField();
					field.setName(refDataItem);
					field.addReportAttribute(attribute);
					addReportItem(parent, field);
				}
			}
			readLayout(child, parent, query);
		}
	}

	/**
	 * The report attribute of a data item, in the report data set of its query, which is made with
	 * an attribute per data item on first use.
	 */
	private MIRReportAttribute getReportAttribute(Query query, String dataItem)
	{
		if (query.reportAttributes == null)
		{
			query.reportAttributes = new LinkedHashMap();
			MIRReportDataSet dataSet = new MIRReportDataSet();
			dataSet.setName(query.name);
			dataSet.addReport(report);
			MIRClassifierMap classifierMap = new MIRClassifierMap();
			classifierMap.addTransformation(traceability);
			classifierMap.addSourceClassifier(query.dataSet);
			classifierMap.addDestinationClassifier(dataSet);
			for (Iterator it = query.items.values().iterator(); it.hasNext();)
			{
				MIRDataAttribute item = (MIRDataAttribute)it.next();
				MIRReportAttribute attribute = new MIRReportAttribute();
				attribute.setName(item.getName());
				attribute.addType(item.getType());
				addFeature(dataSet, attribute);
				MIRFeatureMap featureMap = new MIRFeatureMap();
				featureMap.addSourceFeature(item);
				featureMap.addDestinationFeature(attribute);
				classifierMap.addFeatureMap(featureMap);
				query.reportAttributes.put(item.getName(), attribute);
			}
		}
		return (MIRReportAttribute)query.reportAttributes.get(dataItem);
	}

	private void addReportItem(MIRReportItem parent, MIRReportItem item)
	{
		if (parent == null)
		{
			report.addReportItem(item);
			item.setPosition((short)report.getReportItemCount());
		}
		else
		{
			parent.addChildReportItem(item);
			item.setPosition((short)parent.getChildReportItemCount());
		}
	}

	// Adding under a name already taken in the parent gives the object a unique name.

	private static void addChildPackage(MIRPackage parent, MIRPackage child)
	{
		if (!parent.addChildPackage(child))
		{
			child.setName(MIRObject.getUniqueName(child.getName(), parent.getChildPackageIterator(), "", ""));
			parent.addChildPackage(child);
		}
	}

	private static void addModelElement(MIRDesignPackage parent, MIRModelElement element)
	{
		if (!parent.addModelElement(element))
		{
			element.setName(MIRObject.getUniqueName(element.getName(), parent.getModelElementIterator(), "", ""));
			parent.addModelElement(element);
		}
	}

	private static void addFeature(MIRClassifier classifier, MIRFeature feature)
	{
		if (!classifier.addFeature(feature))
		{
			feature.setName(MIRObject.getUniqueName(feature.getName(), classifier.getFeatureIterator(), "", ""));
			classifier.addFeature(feature);
		}
		feature.setPosition((short)classifier.getFeatureCount());
	}

	/**
	 * The references of an expression, in order: the names of each run of bracketed names joined
	 * by dots, such as <code>[Sales].[Orders].[Amount]</code>; inside brackets "]]" stands for "]".
	 * Quoted text is skipped.
	 * @return String[] per reference
	 * @throws IllegalArgumentException when a bracket or quote is not closed
	 */
	static ArrayList getReferences(String expression)
	{
		ArrayList references = new ArrayList();
		ArrayList names = null;
		int i = 0;
		while (i < expression.length())
		{
			char c = expression.charAt(i);
			if (c == '\'' || c == '"')
			{
				int end = i;
				do
				{
					end = expression.indexOf(c, end + 1);
					if (end < 0)
						throw new IllegalArgumentException("the quote at position " + (i + 1) + " is not closed");
				}
				while (++end < expression.length() && expression.charAt(end) == c);
				i = end;
				continue;
			}
			if (c != '[')
			{
				i++;
				continue;
			}
			StringBuffer name = new StringBuffer();
			int start = i;
			for (i++;; i++)
			{
				if (i >= expression.length())
					throw new IllegalArgumentException("the bracket at position " + (start + 1) + " is not closed");
				if (expression.charAt(i) == ']' && i + 1 < expression.length() && expression.charAt(i + 1) == ']')
					i++;
				else if (expression.charAt(i) == ']')
					break;
				name.append(expression.charAt(i));
			}
			i++;
			if (names == null)
			{
				names = new ArrayList();
				references.add(names);
			}
			names.add(name.toString());
			if (i + 1 < expression.length() && expression.charAt(i) == '.' && expression.charAt(i + 1) == '[')
				i++;
			else
				names = null;
		}
		for (int r = 0; r < references.size(); r++)
		{
			ArrayList reference = (ArrayList)references.get(r);
			references.set(r, reference.toArray(new String[reference.size()]));
		}
		return references;
	}

	// XML helpers

	private static String localName(Node node)
	{
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	private static Element getChild(Element element, String tag)
	{
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node.getNodeType() == Node.ELEMENT_NODE && localName(node).equals(tag))
				return (Element)node;
		return null;
	}

	private static ArrayList getChildren(Element element, String tag)
	{
		ArrayList children = new ArrayList();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node.getNodeType() == Node.ELEMENT_NODE && localName(node).equals(tag))
				children.add(node);
		return children;
	}

	/**
	 * @return the trimmed text of the first child of this name, or null when there is none
	 */
	private static String getText(Element element, String tag)
	{
		Element child = getChild(element, tag);
		return child == null ? null : child.getTextContent().trim();
	}
}
