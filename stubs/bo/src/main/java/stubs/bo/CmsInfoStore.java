// Part of the stand-in BusinessObjects server (stubs/bo): the InfoStore of a CMS folder and its query language.
// infostore.xml:
//   <infostore>
//     <object table="CI_INFOOBJECTS|CI_APPOBJECTS" SI_ID="23" SI_KIND="Folder" SI_NAME="..." SI_PARENTID="0"
//             SI_CUID="..." SI_DESCRIPTION="..." SI_UPDATE_TS="2008-05-01T10:00:00" SI_CREATION_TIME="..."
//             SI_INSTANCE="0" SI_UNIVERSE="501,502" SI_DOCUMENTS="1001" SI_WEBI="1001" file="webi/sales.xml"/>
// Queries: SELECT <properties> FROM <table> [WHERE <condition>] [ORDER BY <property> [ASC|DESC]], where a
// condition is <property> = 'text' | <property> = number, combined with AND, OR and parentheses. All properties
// of the matching objects are returned.
package stubs.bo;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import org.w3c.dom.Element;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Queries are split into tokens, and a recursive-descent parser turns the WHERE clause into a
 * predicate over the raw attribute text, so matching and ordering work on strings only.
 */
class CmsInfoStore implements IInfoStore {
    private static final Pattern TOKEN = Pattern.compile("\\s*(?:('[^']*')|([\\w.]+)|(\\S))");

    private final List<CmsInfoObject> objects = new ArrayList<>();

    CmsInfoStore(File folder) {
        for (Element e : Xml.kids(Xml.read(new File(folder, "infostore.xml")), "object")) {
            objects.add(new CmsInfoObject(e, this, folder));
        }
    }

    List<CmsInfoObject> getObjects() {
        return objects;
    }

    public IInfoObjects query(String query) throws SDKException {
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(query);
        while (m.lookingAt()) {
            tokens.add(m.group().trim());
            m.region(m.end(), query.length());
        }
        if (query.substring(m.regionStart()).trim().length() > 0) {
            throw new SDKException("Query syntax error near '" + query.substring(m.regionStart()) + "'");
        }
        return new Parser(query, tokens).run();
    }

    /** Recursive-descent parser and evaluator of one query. */
    private class Parser {
        private final String query;
        private final List<String> tokens;
        private int next = 0;

        Parser(String query, List<String> tokens) {
            this.query = query;
            this.tokens = tokens;
        }

        CmsObjects run() throws SDKException {
            expect("SELECT");
            while (next < tokens.size() && !tokens.get(next).equalsIgnoreCase("FROM")) {
                next++;
            }
            expect("FROM");
            String table = word();
            Predicate<CmsInfoObject> where = o -> true;
            if (accept("WHERE")) {
                where = or();
            }
            String orderBy = null;
            boolean descending = false;
            if (accept("ORDER")) {
                expect("BY");
                orderBy = word();
                descending = accept("DESC");
                if (!descending) {
                    accept("ASC");
                }
            }
            if (next < tokens.size()) {
                throw error();
            }
            List<CmsInfoObject> found = new ArrayList<>();
            for (CmsInfoObject o : objects) {
                if (o.getTable().equalsIgnoreCase(table) && where.test(o)) {
                    found.add(o);
                }
            }
            if (orderBy != null) {
                String property = orderBy;
                // Ordering compares the raw attribute text, so numbers sort as text, with 10
                // before 9, and a missing property sorts as the text null; the CMS orders numeric
                // properties by value.
                Comparator<CmsInfoObject> order = Comparator.comparing(o -> String.valueOf(o.raw(property)));
                found.sort(descending ? order.reversed() : order);
            }
            CmsObjects result = new CmsObjects();
            result.addAll(found);
            return result;
        }

        private Predicate<CmsInfoObject> or() throws SDKException {
            Predicate<CmsInfoObject> p = and();
            while (accept("OR")) {
                p = p.or(and());
            }
            return p;
        }

        private Predicate<CmsInfoObject> and() throws SDKException {
            Predicate<CmsInfoObject> p = comparison();
            while (accept("AND")) {
                p = p.and(comparison());
            }
            return p;
        }

        private Predicate<CmsInfoObject> comparison() throws SDKException {
            if (accept("(")) {
                Predicate<CmsInfoObject> p = or();
                expect(")");
                return p;
            }
            String property = word();
            expect("=");
            if (next >= tokens.size()) {
                throw error();
            }
            String value = tokens.get(next++);
            String text = value.startsWith("'") ? value.substring(1, value.length() - 1) : value;
            // A number is matched as text too: SI_ID = 023 finds no object whose SI_ID is 23.
            return o -> text.equals(o.raw(property));
        }

        private String word() throws SDKException {
            if (next >= tokens.size() || !tokens.get(next).matches("[\\w.]+")) {
                throw error();
            }
            return tokens.get(next++);
        }

        private boolean accept(String token) {
            if (next < tokens.size() && tokens.get(next).equalsIgnoreCase(token)) {
                next++;
                return true;
            }
            return false;
        }

        private void expect(String token) throws SDKException {
            if (!accept(token)) {
                throw error();
            }
        }

        private SDKException error() {
            return new SDKException("Query syntax error at token " + (next + 1) + " of: " + query);
        }
    }

    /** A query result. */
    static class CmsObjects extends ArrayList implements IInfoObjects {
    }
}
