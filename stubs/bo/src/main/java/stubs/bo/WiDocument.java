// Part of the stand-in BusinessObjects server (stubs/bo): a Web Intelligence document read from a document file,
// shown through the report engine SDK. Each element stands for one SDK object (the same object every time);
// an element with a "ref" attribute stands for the element with that id. Document file:
//   <document name="..." description="...">
//     <universe id="U1" name="...">
//       <class id name description> <object id name description qualification="DIMENSION|MEASURE|DETAIL"
//         type="TEXT|NUMERIC|DATE" [lov="true"]> (detail objects nested) <predefinedCondition id name description/>
//         (sub-classes nested) </class>
//       <hierarchy id name description><level ref="O1"/>...</hierarchy>
//     </universe>
//     <dataProvider name="..." universe="U1">
//       <sql operator="UNION"><select>SELECT ...</select>(nested sql)</sql>
//       <query name="..."><result ref="O1"/>... [<where text="..."> <conditionObject object="O1"/>
//         <advancedCondition><item ref="O1"/></advancedCondition> (nested where) </where>]</query>
//       or <queries operator="UNION"><query/>(nested queries)</queries>
//     </dataProvider>
//     <dictionary><expression id name qualification type kind="dp|variable|formula|link" [dp="provider name"]
//       [formula="=..."]> (link: <member ref="E1"/>) </expression></dictionary>
//     <report name="..."> report elements: <pageHeader>, <body>, <pageFooter>, <section name>, <block name
//       type="VTABLE|HTABLE|XTABLE|FORM|<chart type>">, <freeCell value>, <reportCell expr|formula>; a filterable
//       element may hold <filter text="..."><filterObject expr="E1"/>(nested filter)</filter>; a section or block
//       holds <axis [kind="HORIZONTAL|VERTICAL|CONTENT"]><expr ref="E1"/>...</axis>; a block holds cell matrices
//       <tableHeader>, <tableBody>, <tableFooter> (tables, forms) or <zone v="TOP|BODY|BOTTOM" h="LEFT|BODY|RIGHT">
//       (cross tables), each with <row><cell expr="E1"|formula="=..." qualification type/>...</row>; cells may hold
//       <alerter/> elements.
//   </document>
// An expression is given by expr="<dictionary id>", ref="<id>", or inline formula="=..." (with name, qualification, type).
package stubs.bo;

import com.businessobjects.rebean.wi.*;
import org.w3c.dom.Element;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

class WiDocument implements DocumentInstance {
    private static final String[] REPORT_ELEMENTS =
            {"report", "pageHeader", "pageFooter", "body", "section", "block", "freeCell", "reportCell"};

    private final Element root;
    private final Map<String, Element> byId = new HashMap<>();
    private final Map<Element, Object> nodes = new HashMap<>();
    private final Map<Element, Formula> formulas = new HashMap<>();
    private final Structure structure;

    WiDocument(Element root) {
        this.root = root;
        index(root);
        structure = new Structure(root);
    }

    private void index(Element e) {
        if (e.hasAttribute("id")) {
            byId.put(e.getAttribute("id"), e);
        }
        for (Element k : Xml.kids(e)) {
            index(k);
        }
    }

    private Element byId(String id) {
        Element e = byId.get(id);
        if (e == null) {
            throw new ServerException("The document has no object with id '" + id + "'");
        }
        return e;
    }

    /** The one SDK object of an element. */
    private Object node(Element e) {
        if (e.hasAttribute("ref")) {
            return node(byId(e.getAttribute("ref")));
        }
        Object node = nodes.get(e);
        if (node == null) {
            node = create(e);
            nodes.put(e, node);
        }
        return node;
    }

    private Object create(Element e) {
        switch (e.getTagName()) {
            case "universe": return new Universe(e);
            case "class": case "object": case "predefinedCondition": case "hierarchy": return new UniverseObject(e);
            case "dataProvider": return new Provider(e);
            case "query": return new QueryNodeImpl(e);
            case "queries": return new Queries(e);
            case "sql": return new Sql(e);
            case "select": return new Select(e);
            case "where": return new Where(e);
            case "conditionObject": return new ConditionObjectImpl(e);
            case "advancedCondition": return new AdvancedConditionImpl(e);
            case "filter": return new Filter(e);
            case "filterObject": return new FilterObjectImpl(e);
            case "expression":
                switch (e.getAttribute("kind")) {
                    case "dp": return new DPExpr(e);
                    case "variable": return new Variable(e);
                    case "formula": return formula(e);
                    case "link": return new LinkExpr(e);
                    default: throw new ServerException("Unknown expression kind '" + e.getAttribute("kind") + "'");
                }
            case "report": return new Report(e);
            case "pageHeader": case "pageFooter": return new HeaderFooter(e);
            case "body": return new Body(e);
            case "section": return new Section(e);
            case "block": return new Block(e);
            case "freeCell": return new FreeCellImpl(e);
            case "reportCell": return new ReportCellImpl(e);
            case "cell": return new TableCellImpl(e);
            default: throw new ServerException("Unexpected element <" + e.getTagName() + ">");
        }
    }

    private Formula formula(Element e) {
        return formulas.computeIfAbsent(e, Formula::new);
    }

    /** The expression an element names through expr, ref or formula, or null. */
    private ReportExpression expr(Element e, String attribute) {
        if (e == null) {
            return null;
        } else if (e.hasAttribute(attribute)) {
            return (ReportExpression) node(byId(e.getAttribute(attribute)));
        } else if (e.hasAttribute("ref")) {
            return (ReportExpression) node(e);
        } else if (e.hasAttribute("formula")) {
            return formula(e);
        }
        return null;
    }

    private static <T> T constant(Class<T> type, String name) {
        return name.length() == 0 ? null : Xml.constant(type, name);
    }

    public Properties getProperties() {
        Properties properties = new Properties();
        properties.setProperty("name", root.getAttribute("name"));
        properties.setProperty("description", root.getAttribute("description"));
        return properties;
    }

    public DataProviders getDataProviders() {
        List<Element> providers = Xml.kids(root, "dataProvider");
        return new DataProviders() {
            public int getCount() {
                return providers.size();
            }

            public DataProvider getItem(int index) {
                return (DataProvider) node(providers.get(index));
            }
        };
    }

    public ReportDictionary getDictionary() {
        List<Element> expressions = Xml.kids(Xml.kid(root, "dictionary"), "expression");
        return new ReportDictionary() {
            public int getChildCount() {
                return expressions.size();
            }

            public ReportExpression getChildAt(int index) {
                return (ReportExpression) node(expressions.get(index));
            }
        };
    }

    public ReportStructure getStructure() {
        return structure;
    }

    public void closeDocument() {
        nodes.clear();
    }

    private abstract static class Base {
        final Element e;

        Base(Element e) {
            this.e = e;
        }

        String a(String name) {
            return e.getAttribute(name);
        }
    }

    // ------------------------------------------------------------------ universe

    class Universe extends Base implements DataSource {
        Universe(Element e) {
            super(e);
        }

        public String getName() {
            return a("name");
        }

        public DataSourceObjects getClasses() {
            return objects(Xml.kids(e, "class"));
        }

        public DataSourceObjects getHierarchies() {
            return objects(Xml.kids(e, "hierarchy"));
        }
    }

    private DataSourceObjects objects(List<Element> elements) {
        return new DataSourceObjects() {
            public int getChildCount() {
                return elements.size();
            }

            public DataSourceObject getChildAt(int index) {
                return (DataSourceObject) node(elements.get(index));
            }
        };
    }

    class UniverseObject extends Base implements DataSourceObject {
        private final List<Element> children;

        UniverseObject(Element e) {
            super(e);
            children = Xml.kids(e, "class", "object", "predefinedCondition", "level");
        }

        public int getChildCount() {
            return children.size();
        }

        public DataSourceObject getChildAt(int index) {
            return (DataSourceObject) node(children.get(index));
        }

        public String getID() {
            return a("id");
        }

        public String getName() {
            return a("name");
        }

        public String getDescription() {
            return a("description");
        }

        public ObjectQualification getQualification() {
            switch (e.getTagName()) {
                case "class": return ObjectQualification.CLASS;
                case "predefinedCondition": return ObjectQualification.PRE_CONDITION;
                default: return constant(ObjectQualification.class, a("qualification"));
            }
        }

        public ObjectType getType() {
            return constant(ObjectType.class, a("type"));
        }

        public boolean hasLOV() {
            return "true".equals(a("lov"));
        }
    }

    // ------------------------------------------------------------------ data providers and queries

    class Provider extends Base implements SQLDataProvider {
        Provider(Element e) {
            super(e);
        }

        public String getName() {
            return a("name");
        }

        public DataSource getDataSource() {
            return (DataSource) node(byId(a("universe")));
        }

        public boolean hasCombinedQueries() {
            return Xml.kid(e, "queries") != null;
        }

        public QueryContainer getCombinedQueries() {
            return hasCombinedQueries() ? (QueryContainer) node(Xml.kid(e, "queries")) : null;
        }

        public Query getQuery() {
            Element query = Xml.kid(e, "query");
            if (query == null && hasCombinedQueries()) {
                query = (Element) Xml.kid(e, "queries").getElementsByTagName("query").item(0);
            }
            return query == null ? null : (Query) node(query);
        }

        public SQLContainer getSQLContainer() {
            Element sql = Xml.kid(e, "sql");
            return sql == null ? null : (SQLContainer) node(sql);
        }
    }

    class QueryNodeImpl extends Base implements Query {
        QueryNodeImpl(Element e) {
            super(e);
        }

        public int getResultObjectCount() {
            return Xml.kids(e, "result").size();
        }

        public DataSourceObject getResultObject(int index) {
            return (DataSourceObject) node(Xml.kids(e, "result").get(index));
        }

        public boolean hasCondition() {
            return Xml.kid(e, "where") != null;
        }

        public ConditionContainer getCondition() {
            return hasCondition() ? (ConditionContainer) node(Xml.kid(e, "where")) : null;
        }

        public String toString() {
            return a("name");
        }
    }

    class Queries extends Base implements QueryContainer {
        Queries(Element e) {
            super(e);
        }

        public int getChildCount() {
            return Xml.kids(e, "query", "queries").size();
        }

        public QueryNode getChildAt(int index) {
            return (QueryNode) node(Xml.kids(e, "query", "queries").get(index));
        }

        public String toString() {
            return a("operator");
        }
    }

    class Sql extends Base implements SQLContainer {
        Sql(Element e) {
            super(e);
        }

        public String getOperator() {
            return a("operator");
        }

        public int getChildCount() {
            return Xml.kids(e, "select", "sql").size();
        }

        public SQLNode getChildAt(int index) {
            return (SQLNode) node(Xml.kids(e, "select", "sql").get(index));
        }
    }

    class Select extends Base implements SQLSelectStatement {
        Select(Element e) {
            super(e);
        }

        public String getSQL() {
            return e.getTextContent().trim();
        }
    }

    /** A condition node; its children are the nested condition elements of the given tags (none when no tag is given). */
    abstract class ConditionNode extends Base implements FilterConditionNode {
        private final List<Element> children;

        ConditionNode(Element e, String... tags) {
            super(e);
            children = tags.length == 0 ? Collections.<Element>emptyList() : Xml.kids(e, tags);
        }

        public int getChildCount() {
            return children.size();
        }

        public FilterConditionNode getChildAt(int index) {
            return (FilterConditionNode) node(children.get(index));
        }

        public String toString() {
            return a("text");
        }
    }

    class Where extends ConditionNode implements ConditionContainer {
        Where(Element e) {
            super(e, "where", "conditionObject", "advancedCondition");
        }
    }

    class ConditionObjectImpl extends ConditionNode implements ConditionObject {
        ConditionObjectImpl(Element e) {
            super(e);
        }

        public DataSourceObject getDataSourceObject() {
            return (DataSourceObject) node(byId(a("object")));
        }
    }

    class AdvancedConditionImpl extends ConditionNode implements AdvancedCondition {
        AdvancedConditionImpl(Element e) {
            super(e);
        }

        public int getFilterObjectCount() {
            return Xml.kids(e, "item").size();
        }

        public DataSourceObject getFilterObject(int index) {
            return (DataSourceObject) node(Xml.kids(e, "item").get(index));
        }
    }

    class Filter extends ConditionNode implements FilterContainer {
        Filter(Element e) {
            super(e, "filter", "filterObject");
        }
    }

    class FilterObjectImpl extends ConditionNode implements FilterObject {
        FilterObjectImpl(Element e) {
            super(e);
        }

        public ReportExpression getExpr() {
            return expr(e, "expr");
        }
    }

    // ------------------------------------------------------------------ expressions

    class Expr extends Base implements ReportExpression {
        Expr(Element e) {
            super(e);
        }

        public String getID() {
            return a("id");
        }

        public String getName() {
            return a("name");
        }

        public ObjectQualification getQualification() {
            return constant(ObjectQualification.class, a("qualification"));
        }

        public ObjectType getType() {
            return constant(ObjectType.class, a("type"));
        }

        public String toString() {
            return getName();
        }
    }

    class DPExpr extends Expr implements DPExpression {
        DPExpr(Element e) {
            super(e);
        }

        public DataProvider getDP() {
            for (Element p : Xml.kids(root, "dataProvider")) {
                if (p.getAttribute("name").equals(a("dp"))) {
                    return (DataProvider) node(p);
                }
            }
            throw new ServerException("The document has no data provider '" + a("dp") + "'");
        }
    }

    class Variable extends Expr implements VariableExpression {
        Variable(Element e) {
            super(e);
        }

        public FormulaExpression getFormula() {
            return e.hasAttribute("formula") ? formula(e) : null;
        }
    }

    class Formula extends Expr implements FormulaExpression {
        Formula(Element e) {
            super(e);
        }

        public String getName() {
            return e.hasAttribute("name") ? a("name") : a("formula");
        }

        public String toString() {
            return a("formula");
        }
    }

    class LinkExpr extends Expr implements Link {
        LinkExpr(Element e) {
            super(e);
        }

        public int getExpressionCount() {
            return Xml.kids(e, "member").size();
        }

        public ReportExpression getExpression(int index) {
            return (ReportExpression) node(Xml.kids(e, "member").get(index));
        }
    }

    // ------------------------------------------------------------------ report structure

    /** A report element; its children are the nested report elements. */
    class ReportItem extends Base implements ReportElement, Filterable {
        ReportItem(Element e) {
            super(e);
        }

        public int getReportElementCount() {
            return Xml.kids(e, REPORT_ELEMENTS).size();
        }

        public ReportElement getReportElement(int index) {
            return (ReportElement) node(Xml.kids(e, REPORT_ELEMENTS).get(index));
        }

        public boolean hasFilter() {
            return Xml.kid(e, "filter") != null;
        }

        public FilterContainer getFilter() {
            return hasFilter() ? (FilterContainer) node(Xml.kid(e, "filter")) : null;
        }

        BlockAxis axis(String kind) {
            for (Element a : Xml.kids(e, "axis")) {
                if (a.getAttribute("kind").equals(kind)) {
                    return axisOf(a);
                }
            }
            return axisOf(null);
        }

        public Alerters getAlerters() {
            int count = Xml.kids(e, "alerter").size();
            return () -> count;
        }

        public String toString() {
            return a("name");
        }
    }

    private BlockAxis axisOf(Element axis) {
        List<Element> exprs = axis == null ? Collections.<Element>emptyList() : Xml.kids(axis, "expr");
        return new BlockAxis() {
            public int getCount() {
                return exprs.size();
            }

            public ReportExpression getExpr(int index) {
                return expr(exprs.get(index), "expr");
            }
        };
    }

    class Structure extends ReportItem implements ReportStructure {
        Structure(Element e) {
            super(e);
        }
    }

    class Report extends ReportItem implements ReportContainer {
        Report(Element e) {
            super(e);
        }

        public String getName() {
            return a("name");
        }
    }

    class HeaderFooter extends ReportItem implements PageHeaderFooter {
        HeaderFooter(Element e) {
            super(e);
        }

        public boolean isHeader() {
            return e.getTagName().equals("pageHeader");
        }
    }

    class Body extends ReportItem implements ReportBody {
        Body(Element e) {
            super(e);
        }
    }

    class Section extends ReportItem implements SectionContainer {
        Section(Element e) {
            super(e);
        }

        public BlockAxis getAxis() {
            return axis("");
        }
    }

    class Block extends ReportItem implements ReportBlock {
        private final Representation representation;

        Block(Element e) {
            super(e);
            String type = a("type");
            if (type.equals("VTABLE") || type.equals("HTABLE")) {
                representation = new TableRepresentation();
            } else if (type.equals("XTABLE")) {
                representation = new CrossTableRepresentation();
            } else if (type.equals("FORM")) {
                representation = new FormRepresentation();
            } else {
                representation = new GraphRepresentation();
            }
        }

        public String getName() {
            return a("name");
        }

        public Representation getRepresentation() {
            return representation;
        }

        public BlockAxis getAxis(TableAxis axis) {
            return axis(axis.toString());
        }

        public int getReportElementCount() {
            return 0; // the cells of a block are read through its cell matrices
        }

        CellMatrix matrix(Element m) {
            List<Element> rows = Xml.kids(m, "row");
            return new CellMatrix() {
                public int getRowCount() {
                    return rows.size();
                }

                public int getColumnCount() {
                    int columns = 0;
                    for (Element row : rows) {
                        columns = Math.max(columns, Xml.kids(row, "cell").size());
                    }
                    return columns;
                }

                public TableCell getCell(int row, int column) {
                    List<Element> cells = Xml.kids(rows.get(row), "cell");
                    return column < cells.size() ? (TableCell) node(cells.get(column)) : new TableCellImpl(null);
                }
            };
        }

        class GraphRepresentation implements Graph {
            private final BlockType type = new GraphType(a("type"));

            public BlockType getType() {
                return type;
            }
        }

        class TableRepresentation implements SimpleTable {
            public BlockType getType() {
                return Xml.constant(TableType.class, a("type"));
            }

            public CellMatrix getHeader(Object breakOn) {
                return matrix(Xml.kid(e, "tableHeader"));
            }

            public CellMatrix getBody() {
                return matrix(Xml.kid(e, "tableBody"));
            }

            public CellMatrix getFooter(Object breakOn) {
                return matrix(Xml.kid(e, "tableFooter"));
            }
        }

        class CrossTableRepresentation implements CrossTable {
            public BlockType getType() {
                return TableType.XTABLE;
            }

            public CellMatrix getCellMatrix(VZoneType vertical, HZoneType horizontal) {
                for (Element zone : Xml.kids(e, "zone")) {
                    if (zone.getAttribute("v").equals(vertical.toString()) && zone.getAttribute("h").equals(horizontal.toString())) {
                        return matrix(zone);
                    }
                }
                return matrix(null);
            }
        }

        class FormRepresentation implements Form {
            public BlockType getType() {
                return TableType.FORM;
            }

            public CellMatrix getCells() {
                return matrix(Xml.kid(e, "tableBody"));
            }
        }
    }

    /** The block type of a chart ("PIE", "BAR"...). */
    static class GraphType extends BlockType {
        GraphType(String name) {
            super(name);
        }
    }

    class FreeCellImpl extends ReportItem implements FreeCell {
        FreeCellImpl(Element e) {
            super(e);
        }

        public String getValue() {
            return a("value");
        }
    }

    class ReportCellImpl extends ReportItem implements ReportCell {
        ReportCellImpl(Element e) {
            super(e);
        }

        public ReportExpression getExpr() {
            return expr(e, "expr");
        }

        public ReportExpression getNestedExpr() {
            return e.hasAttribute("nestedExpr") ? (ReportExpression) node(byId(a("nestedExpr"))) : null;
        }
    }

    class TableCellImpl implements TableCell {
        private final Element e;

        TableCellImpl(Element e) {
            this.e = e;
        }

        public ReportExpression getExpr() {
            return expr(e, "expr");
        }

        public Alerters getAlerters() {
            int count = e == null ? 0 : Xml.kids(e, "alerter").size();
            return () -> count;
        }
    }
}
