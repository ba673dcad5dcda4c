// Part of the stand-in BusinessObjects server (stubs/bo): one InfoStore object (folder, category, object
// package, Web Intelligence, Desktop Intelligence or Crystal document, universe) read from infostore.xml.
package stubs.bo;

import com.businessobjects.sdk.plugin.desktop.category.ICategory;
import com.businessobjects.sdk.plugin.desktop.fullclient.IFullClient;
import com.businessobjects.sdk.plugin.desktop.universe.IUniverse;
import com.businessobjects.sdk.plugin.desktop.webi.IWebi;
import com.crystaldecisions.sdk.occa.infostore.IProcessingInfo;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.plugin.desktop.objectpackage.IObjectPackage;
import com.crystaldecisions.sdk.plugin.desktop.report.IReport;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One object answers to every plugin interface, so a cast to any of them succeeds whatever SI_KIND
 * says, unlike the SDK, where an object implements only the interface of its kind. Every value is
 * read again on each call from the attributes of its infostore.xml element, and a property the
 * element lacks comes back as empty text or 0.
 */
class CmsInfoObject implements IFolder, ICategory, IObjectPackage, IWebi, IFullClient, IReport, IUniverse {
    private static final List<String> INTEGERS = Arrays.asList("SI_ID", "SI_PARENTID", "SI_INSTANCE");
    private static final List<String> DATES = Arrays.asList("SI_UPDATE_TS", "SI_CREATION_TIME");
    private static final List<String> ID_SETS = Arrays.asList("SI_UNIVERSE", "SI_DOCUMENTS", "SI_WEBI");

    private final Element element;
    private final CmsInfoStore store;
    private final File folder;

    CmsInfoObject(Element element, CmsInfoStore store, File folder) {
        this.element = element;
        this.store = store;
        this.folder = folder;
    }

    /** The property as written in infostore.xml, or null. */
    String raw(String property) {
        return element.hasAttribute(property) ? element.getAttribute(property) : null;
    }

    String getTable() {
        return element.hasAttribute("table") ? element.getAttribute("table") : "CI_INFOOBJECTS";
    }

    /** The document file of a Web Intelligence or Crystal document, or null. */
    File getFile() {
        if (!element.hasAttribute("file")) {
            return null;
        }
        File file = new File(element.getAttribute("file"));
        return file.isAbsolute() ? file : new File(folder, element.getAttribute("file"));
    }

    private String text(String property) {
        String value = raw(property);
        return value == null ? "" : value;
    }

    private int number(String property) {
        String value = raw(property);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    public String getTitle() {
        return text("SI_NAME");
    }

    public String getDescription() {
        return text("SI_DESCRIPTION");
    }

    public String getCUID() {
        return text("SI_CUID");
    }

    public String getKind() {
        return text("SI_KIND");
    }

    public int getID() {
        return number("SI_ID");
    }

    public int getParentID() {
        return number("SI_PARENTID");
    }

    public IProcessingInfo getProcessingInfo() {
        return null; // the objects of this stand-in carry no processing information
    }

    public IProperties properties() {
        SDKPropertyBag bag = new SDKPropertyBag();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            String name = ((Attr) attributes.item(i)).getName();
            if (name.startsWith("SI_")) {
                // The property id is the attribute's position among the element's attributes, not
                // the fixed id the SDK gives each SI_ property, so it shifts when attributes are
                // added or removed.
                Integer id = Integer.valueOf(i + 1);
                Object value = value(name);
                bag.put(name, new IProperty() {
                    public Integer getID() {
                        return id;
                    }

                    public Object getValue() {
                        return value;
                    }

                    public String toString() {
                        return name + "=" + value;
                    }
                });
            }
        }
        return bag;
    }

    private Object value(String property) {
        String value = raw(property);
        if (INTEGERS.contains(property)) {
            return Integer.valueOf(value.trim());
        } else if (ID_SETS.contains(property)) {
            return ids(property);
        } else if (DATES.contains(property)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(value.trim());
            } catch (ParseException e) {
                throw new IllegalArgumentException(property + " of object " + getID() + " is not a date: " + value);
            }
        }
        return value;
    }

    private Set<Integer> ids(String property) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : text(property).split(",")) {
            if (id.trim().length() > 0) {
                ids.add(Integer.valueOf(id.trim()));
            }
        }
        return ids;
    }

    public Set getUniverses() {
        return ids("SI_UNIVERSE");
    }

    public Set getDocuments() {
        return ids("SI_DOCUMENTS");
    }

    public Set getWebis() {
        return ids("SI_WEBI");
    }

    public Set getCorporateCategories() {
        return categories("Category");
    }

    public Set getPersonalCategories() {
        return categories("PersonalCategory");
    }

    /** The ids of the categories of that kind that hold this document. */
    private Set<Integer> categories(String kind) {
        Set<Integer> result = new LinkedHashSet<>();
        for (CmsInfoObject o : store.getObjects()) {
            if (kind.equals(o.getKind()) && o.ids("SI_DOCUMENTS").contains(getID())) {
                result.add(o.getID());
            }
        }
        return result;
    }
}
