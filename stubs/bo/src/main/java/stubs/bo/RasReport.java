// Part of the stand-in BusinessObjects server (stubs/bo): a Crystal report (or subreport) read from a report
// file, shown through the report application server SDK. Report file:
//   <report name="..." comments="...">
//     <database>
//       <connection id="c1" kind="SQL"><property id="QE_DatabaseType" value="ODBC (RDO)"/>...
//         <property id="QE_LogonProperties"><property id="InfoID" value="..."/></property></connection>
//       <table|commandTable|procedure name="Orders" alias="Orders" qualifiedName="db.dbo.Orders" description=""
//              connection="c1"> [<command>SELECT ...</command>] [<parameter name type length/>]
//         <field name="Amount" type="currencyField" length="8" description="" [formulaForm="{Orders.Amount}"]/>
//       <link source="Customer" target="Orders" joinType="equalJoin"><pair source="Id" target="Customer Id"/></link>
//     </database>
//     <dataDefinition>
//       <field kind="formulaField|parameterField|summaryField|runningTotalField|specialField|groupNameField"
//              name formulaForm type length description [syntax="crystal" text="..."] [browseField="{T.C}"]/>
//       <resultField ref="{T.C}"/> <group field="{T.C}"/>
//       <filter kind="group|record|savedData|viewTime">formula</filter>
//     </dataDefinition>
//     <definition><area kind="reportHeader" name><section kind name>
//       <object kind="text|field|blobField|fieldHeading|chart|subreport|box|line|crosstab|picture|map|olapGrid"
//               name text dataSource fieldObjectName subreportName toolTip hyperlink>
//         [<conditionField ref/>] [<dataField ref/>] [<conditionFormula type="toolTipText|hyperlink">...</conditionFormula>]
//     </object></section></area></definition>
//     <subreport name="...">database, dataDefinition and definition as above</subreport>
//   </report>
package stubs.bo;

import com.crystaldecisions.sdk.occa.report.application.DataDefController;
import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.FilterController;
import com.crystaldecisions.sdk.occa.report.application.ISubreportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportDefController;
import com.crystaldecisions.sdk.occa.report.application.SubreportController;
import com.crystaldecisions.sdk.occa.report.data.ConnectionInfoKind;
import com.crystaldecisions.sdk.occa.report.data.Database;
import com.crystaldecisions.sdk.occa.report.data.FieldKind;
import com.crystaldecisions.sdk.occa.report.data.FieldValueType;
import com.crystaldecisions.sdk.occa.report.data.Fields;
import com.crystaldecisions.sdk.occa.report.data.FilterItems;
import com.crystaldecisions.sdk.occa.report.data.FormulaSyntax;
import com.crystaldecisions.sdk.occa.report.data.Groups;
import com.crystaldecisions.sdk.occa.report.data.ICommandTable;
import com.crystaldecisions.sdk.occa.report.data.IConnectionInfo;
import com.crystaldecisions.sdk.occa.report.data.IDBField;
import com.crystaldecisions.sdk.occa.report.data.IDataDefinition;
import com.crystaldecisions.sdk.occa.report.data.IField;
import com.crystaldecisions.sdk.occa.report.data.IFilter;
import com.crystaldecisions.sdk.occa.report.data.IFilterItem;
import com.crystaldecisions.sdk.occa.report.data.IFormulaField;
import com.crystaldecisions.sdk.occa.report.data.IGroup;
import com.crystaldecisions.sdk.occa.report.data.IParameterField;
import com.crystaldecisions.sdk.occa.report.data.IProcedure;
import com.crystaldecisions.sdk.occa.report.data.ITable;
import com.crystaldecisions.sdk.occa.report.data.ITableLink;
import com.crystaldecisions.sdk.occa.report.data.TableJoinType;
import com.crystaldecisions.sdk.occa.report.data.TableLinks;
import com.crystaldecisions.sdk.occa.report.data.Tables;
import com.crystaldecisions.sdk.occa.report.definition.AreaSectionKind;
import com.crystaldecisions.sdk.occa.report.definition.Areas;
import com.crystaldecisions.sdk.occa.report.definition.IArea;
import com.crystaldecisions.sdk.occa.report.definition.IBlobFieldObject;
import com.crystaldecisions.sdk.occa.report.definition.IChartDefinition;
import com.crystaldecisions.sdk.occa.report.definition.IChartObject;
import com.crystaldecisions.sdk.occa.report.definition.IConditionFormula;
import com.crystaldecisions.sdk.occa.report.definition.IFieldHeadingObject;
import com.crystaldecisions.sdk.occa.report.definition.IFieldObject;
import com.crystaldecisions.sdk.occa.report.definition.IObjectFormat;
import com.crystaldecisions.sdk.occa.report.definition.ISection;
import com.crystaldecisions.sdk.occa.report.definition.ISubreportObject;
import com.crystaldecisions.sdk.occa.report.definition.ITextObject;
import com.crystaldecisions.sdk.occa.report.definition.ObjectFormatConditionFormulaType;
import com.crystaldecisions.sdk.occa.report.definition.ObjectFormatConditionFormulas;
import com.crystaldecisions.sdk.occa.report.definition.ReportDefinition;
import com.crystaldecisions.sdk.occa.report.definition.ReportObjects;
import com.crystaldecisions.sdk.occa.report.definition.Sections;
import com.crystaldecisions.sdk.occa.report.document.IReportDocument;
import com.crystaldecisions.sdk.occa.report.document.ReportDocument;
import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;
import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import org.w3c.dom.Element;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole report model is built from one XML report file when it is opened, unlike the RAS SDK,
 * which opens a report through the report application server. Database tables and their fields
 * come first, then data definition fields and filters, then layout areas, and finally each
 * subreport as a RasReport of its own. Connections are collected from the whole file, subreports
 * included, and shared by id. Fields are looked up by formula form when a getter is called.
 * Charts, groups, result fields and browse fields must therefore name a field of the same report
 * or subreport, or a ReportSDKException is thrown.
 */
public class RasReport implements ISubreportClientDocument {
    private final Element element;
    private final Map<String, Connection> connections; // shared by a report and its subreports
    private final Fields allFields = new Fields();
    private final Map<String, IField> fieldsByFormulaForm = new HashMap<>();
    private final DatabaseController databaseController;
    private final DataDefController dataDefController;
    private final ReportDefController reportDefController;
    private final Map<String, RasReport> subreports = new LinkedHashMap<>();

    /** Opens a report file; ReportSDKException when it cannot be read. */
    public static RasReport open(File file) {
        try {
            Element root = Xml.read(file);
            Map<String, Connection> connections = new HashMap<>();
            for (Element e : list(root.getElementsByTagName("connection"))) {
                connections.put(e.getAttribute("id"), new Connection(e));
            }
            return new RasReport(root, connections);
        } catch (IllegalArgumentException e) {
            throw new ReportSDKException(e.getMessage());
        }
    }

    private static List<Element> list(org.w3c.dom.NodeList nodes) {
        List<Element> result = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }

    private RasReport(Element element, Map<String, Connection> connections) {
        this.element = element;
        this.connections = connections;
        Element db = Xml.kid(element, "database");
        Tables tables = new Tables();
        for (Element t : Xml.kids(db, "table", "commandTable", "procedure")) {
            Table table = t.getTagName().equals("commandTable") ? new CommandTable(t)
                    : t.getTagName().equals("procedure") ? new Procedure(t) : new Table(t);
            tables.add(table);
            for (int i = 0; i < table.fields.size(); i++) {
                addField(table.fields.getField(i));
            }
        }
        TableLinks links = new TableLinks();
        for (Element l : Xml.kids(db, "link")) {
            links.add(new TableLink(l));
        }
        databaseController = new DatabaseController(new Database(db, tables, links));

        Element dd = Xml.kid(element, "dataDefinition");
        for (Element f : Xml.kids(dd, "field")) {
            addField(new Field(f, Xml.constant(FieldKind.class, f.getAttribute("kind"))));
        }
        DataDefinition definition = new DataDefinition(dd);
        dataDefController = new DataDefController(definition, allFields, filter(dd, "group"),
                filter(dd, "record"), filter(dd, "savedData"), filter(dd, "viewTime"));

        Areas areas = new Areas();
        for (Element a : Xml.kids(Xml.kid(element, "definition"), "area")) {
            areas.add(new Area(a));
        }
        reportDefController = new ReportDefController(new ReportDefinition(Xml.kid(element, "definition"), areas));

        for (Element s : Xml.kids(element, "subreport")) {
            subreports.put(s.getAttribute("name"), new RasReport(s, connections));
        }
    }

    private void addField(IField field) {
        allFields.add(field);
        fieldsByFormulaForm.put(field.getFormulaForm(), field);
    }

    private IField field(String formulaForm) {
        IField field = fieldsByFormulaForm.get(formulaForm);
        if (field == null) {
            throw new ReportSDKException("Report '" + getName() + "' has no field " + formulaForm);
        }
        return field;
    }

    private Fields fields(List<Element> refs, String attribute) {
        Fields fields = new Fields();
        for (Element r : refs) {
            fields.add(field(r.getAttribute(attribute)));
        }
        return fields;
    }

    private static FilterController filter(Element dataDefinition, String kind) {
        for (Element f : Xml.kids(dataDefinition, "filter")) {
            if (f.getAttribute("kind").equals(kind)) {
                return new FilterController(f.getTextContent().trim());
            }
        }
        return new FilterController("");
    }

    public Element getElement() {
        return element;
    }

    public String getName() {
        return element.getAttribute("name");
    }

    public DatabaseController getDatabaseController() {
        return databaseController;
    }

    public DataDefController getDataDefController() {
        return dataDefController;
    }

    public ReportDefController getReportDefController() {
        return reportDefController;
    }

    public SubreportController getSubreportController() {
        return new SubreportController(subreports);
    }

    public IReportDocument getReportDocument() {
        String comments = element.getAttribute("comments");
        return new ReportDocument(element, () -> comments);
    }

    // ---------------------------------------------------------------- database

    static class Connection implements IConnectionInfo {
        private final ConnectionInfoKind kind;
        private final PropertyBag attributes;

        Connection(Element e) {
            kind = Xml.constant(ConnectionInfoKind.class, e.getAttribute("kind"));
            attributes = bag(e);
        }

        private static PropertyBag bag(Element e) {
            PropertyBag bag = new PropertyBag();
            for (Element p : Xml.kids(e, "property")) {
                bag.put(p.getAttribute("id"), Xml.kids(p, "property").isEmpty() ? p.getAttribute("value") : bag(p));
            }
            return bag;
        }

        public PropertyBag getAttributes() {
            return attributes;
        }

        public ConnectionInfoKind getKind() {
            return kind;
        }

        /** Same kind and same attributes; without compareLogon the logon properties are not compared. */
        public boolean isMatch(IConnectionInfo other, boolean compareLogon) {
            if (other == null || other.getKind() != kind) {
                return false;
            }
            Map<Object, Object> mine = new HashMap<Object, Object>(attributes);
            Map<Object, Object> theirs = new HashMap<Object, Object>(other.getAttributes());
            if (!compareLogon) {
                mine.remove("QE_LogonProperties");
                theirs.remove("QE_LogonProperties");
            }
            return mine.equals(theirs);
        }
    }

    class Table implements ITable {
        final Element e;
        final Fields fields = new Fields();

        Table(Element e) {
            this.e = e;
            for (Element f : Xml.kids(e, "field")) {
                fields.add(new Field(f, FieldKind.DBField));
            }
        }

        public String getName() {
            return e.getAttribute("name");
        }

        public String getAlias() {
            return e.hasAttribute("alias") ? e.getAttribute("alias") : getName();
        }

        public String getDescription() {
            return e.getAttribute("description");
        }

        public String getQualifiedName() {
            return e.hasAttribute("qualifiedName") ? e.getAttribute("qualifiedName") : getName();
        }

        public IConnectionInfo getConnectionInfo() {
            Connection c = connections.get(e.getAttribute("connection"));
            if (c == null) {
                throw new ReportSDKException("Table " + getAlias() + " has no connection " + e.getAttribute("connection"));
            }
            return c;
        }

        public Fields getDataFields() {
            return fields;
        }
    }

    class CommandTable extends Table implements ICommandTable {
        CommandTable(Element e) {
            super(e);
        }

        public String getCommandText() {
            return Xml.kid(e, "command").getTextContent().trim();
        }
    }

    class Procedure extends Table implements IProcedure {
        Procedure(Element e) {
            super(e);
        }

        public Fields getParameters() {
            Fields parameters = new Fields();
            for (Element p : Xml.kids(e, "parameter")) {
                parameters.add(new Field(p, FieldKind.parameterField));
            }
            return parameters;
        }
    }

    /** A field of any kind; the kind tells which of the field interfaces applies. */
    class Field implements IDBField, IFormulaField, IParameterField {
        private final Element e;
        private final FieldKind kind;

        /**
         * Every field passes a cast to IDBField, IFormulaField and IParameterField whatever its
         * kind, and getters that do not apply give empty text, 0 or the defaults below. The RAS
         * SDK has a separate class per field kind, so there a cast to another kind's interface
         * fails.
         */
        Field(Element e, FieldKind kind) {
            this.e = e;
            this.kind = kind;
        }

        public String getName() {
            return e.getAttribute("name");
        }

        public String getDescription() {
            return e.getAttribute("description");
        }

        public String getFormulaForm() {
            if (e.hasAttribute("formulaForm")) {
                return e.getAttribute("formulaForm");
            }
            Element table = (Element) e.getParentNode();
            return "{" + (table.hasAttribute("alias") ? table.getAttribute("alias") : table.getAttribute("name")) + "." + getName() + "}";
        }

        public FieldKind getKind() {
            return kind;
        }

        public int getLength() {
            return e.hasAttribute("length") ? Integer.parseInt(e.getAttribute("length")) : 0;
        }

        public FieldValueType getType() {
            return Xml.constant(FieldValueType.class, e.hasAttribute("type") ? e.getAttribute("type") : "unknownField");
        }

        public FormulaSyntax getSyntax() {
            return Xml.constant(FormulaSyntax.class, e.hasAttribute("syntax") ? e.getAttribute("syntax") : "crystal");
        }

        public String getText() {
            return Xml.attrOrText(e, "text");
        }

        public IField getBrowseField() {
            return e.hasAttribute("browseField") ? field(e.getAttribute("browseField")) : null;
        }
    }

    static class TableLink implements ITableLink {
        private final Element e;

        TableLink(Element e) {
            this.e = e;
        }

        public TableJoinType getJoinType() {
            return Xml.constant(TableJoinType.class, e.getAttribute("joinType"));
        }

        public String getSourceTableAlias() {
            return e.getAttribute("source");
        }

        public String getTargetTableAlias() {
            return e.getAttribute("target");
        }

        public IStrings getSourceFieldNames() {
            return names("source");
        }

        public IStrings getTargetFieldNames() {
            return names("target");
        }

        private IStrings names(String side) {
            List<String> names = new ArrayList<>();
            for (Element p : Xml.kids(e, "pair")) {
                names.add(p.getAttribute(side));
            }
            return new Strings(names);
        }
    }

    // ---------------------------------------------------------------- data definition

    class DataDefinition implements IDataDefinition {
        private final Element e;

        DataDefinition(Element e) {
            this.e = e;
        }

        private Fields ofKind(FieldKind kind) {
            Fields fields = new Fields();
            for (int i = 0; i < allFields.size(); i++) {
                if (allFields.getField(i).getKind() == kind && kind != FieldKind.DBField) {
                    fields.add(allFields.getField(i));
                }
            }
            return fields;
        }

        public Fields getFormulaFields() {
            return ofKind(FieldKind.formulaField);
        }

        public Fields getParameterFields() {
            return ofKind(FieldKind.parameterField);
        }

        public Fields getSummaryFields() {
            return ofKind(FieldKind.summaryField);
        }

        public Fields getResultFields() {
            return fields(Xml.kids(e, "resultField"), "ref");
        }

        public Groups getGroups() {
            Groups groups = new Groups();
            for (Element g : Xml.kids(e, "group")) {
                IField field = field(g.getAttribute("field"));
                IGroup group = () -> field;
                groups.add(group);
            }
            return groups;
        }

        /** The record selection formula as one filter item, or null when there is none. */
        public IFilter getRecordFilter() {
            String text = filter(e, "record").getFormulaText();
            if (text.length() == 0) {
                return null;
            }
            FilterItems items = new FilterItems();
            items.add((IFilterItem) () -> text);
            return () -> items;
        }
    }

    // ---------------------------------------------------------------- layout

    class Area implements IArea {
        private final Element e;

        Area(Element e) {
            this.e = e;
        }

        public AreaSectionKind getKind() {
            return Xml.constant(AreaSectionKind.class, e.getAttribute("kind"));
        }

        public String getName() {
            return e.getAttribute("name");
        }

        public Sections getSections() {
            Sections sections = new Sections();
            for (Element s : Xml.kids(e, "section")) {
                sections.add(new Section(s));
            }
            return sections;
        }
    }

    class Section implements ISection {
        private final Element e;

        Section(Element e) {
            this.e = e;
        }

        public AreaSectionKind getKind() {
            return Xml.constant(AreaSectionKind.class, e.getAttribute("kind"));
        }

        public String getName() {
            return e.getAttribute("name");
        }

        public ReportObjects getReportObjects() {
            ReportObjects objects = new ReportObjects();
            for (Element o : Xml.kids(e, "object")) {
                objects.add(new ReportObject(o));
            }
            return objects;
        }
    }

    /** A report object of any kind; the kind tells which of the object interfaces applies. */
    class ReportObject implements IBlobFieldObject, IFieldObject, IFieldHeadingObject, ISubreportObject,
            ITextObject, IChartObject, IChartDefinition, IObjectFormat {
        private final Element e;

        /**
         * Every report object likewise passes a cast to all the object interfaces listed, whatever
         * its kind, and getFormat and getChartDefinition return the object itself. The RAS SDK
         * gives each object kind its own class, so there a cast to another kind's interface fails.
         */
        ReportObject(Element e) {
            this.e = e;
        }

        public ReportObjectKind getKind() {
            return Xml.constant(ReportObjectKind.class, e.getAttribute("kind"));
        }

        public String getName() {
            return e.getAttribute("name");
        }

        public IObjectFormat getFormat() {
            return this;
        }

        public String getDataSourceName() {
            return e.getAttribute("dataSource");
        }

        public String getFieldObjectName() {
            return e.getAttribute("fieldObjectName");
        }

        public String getSubreportName() {
            return e.getAttribute("subreportName");
        }

        public String getText() {
            return Xml.attrOrText(e, "text");
        }

        public IChartDefinition getChartDefinition() {
            return this;
        }

        public Fields getConditionFields() {
            return chartFields("conditionField");
        }

        public Fields getDataFields() {
            return chartFields("dataField");
        }

        /** Chart fields name report fields by formula form. */
        private Fields chartFields(String tag) {
            return fields(Xml.kids(e, tag), "ref");
        }

        public String getToolTipText() {
            return e.getAttribute("toolTip");
        }

        public String getHyperlinkText() {
            return e.getAttribute("hyperlink");
        }

        public ObjectFormatConditionFormulas getConditionFormulas() {
            ObjectFormatConditionFormulas formulas = new ObjectFormatConditionFormulas();
            for (Element f : Xml.kids(e, "conditionFormula")) {
                String text = f.getTextContent().trim();
                formulas.put(Xml.constant(ObjectFormatConditionFormulaType.class, f.getAttribute("type")),
                        (IConditionFormula) () -> text);
            }
            return formulas;
        }
    }
}
