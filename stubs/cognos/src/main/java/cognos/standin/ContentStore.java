/*
 * Stand-in for the Content Manager of a Cognos server, the host that the SDK ports of the packages
 * com.cognos.developer.schemas.bibus._2 and ._3 (also stand-ins) talk to. It answers their queries
 * from a folder of content made here; the folder itself is "/content":
 *   folder@NAME/, package@NAME/   a folder or a package
 *   model@NAME.xml                a model, in a package only; the file is its "model" property
 *   report@NAME.xml               a report; the file is its "specification" property
 *   shortcut@NAME.txt             a shortcut; the first line is the search path of its target
 *   FILE.meta                     optional properties of FILE: created, modified (2008-01-31T12:00:00,
 *                                 an empty value = none; both default to the file's time) and, for a
 *                                 report, metadataModel (default: the first model of its package)
 *   users.properties              optional NAMESPACE/USER=PASSWORD lines; when present, every query
 *                                 needs a logon that matches one of them
 * The folder is the path of a "file:" server URL, or else the system property cognos.standin.root.
 */
package cognos.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class ContentStore {

	/** One object of the content store. */
	public static class Node {
		public final String type, name, searchPath;
		final File file;
		final Node parent;
		final List<Node> children = new ArrayList<>();
		final Properties meta = new Properties();

		Node(String type, String name, File file, Node parent) throws IOException {
			this.type = type;
			this.name = name;
			this.file = file;
			this.parent = parent;
			String quote = name.indexOf('\'') < 0 ? "'" : "\"";
			searchPath = parent == null ? "/content" : parent.searchPath + "/" + type + "[@name=" + quote + name + quote + "]";
			File metaFile = new File(file.getPath() + ".meta");
			if (metaFile.isFile()) {
				try (FileInputStream in = new FileInputStream(metaFile)) {
					meta.load(in);
				}
			}
		}

		/** The model XML, the report specification or the shortcut target. */
		public String content() throws RemoteException {
			try {
				String text = Files.readString(file.toPath());
				return type.equals("shortcut") ? text.split("\r?\n", 2)[0].trim() : text;
			} catch (IOException e) {
				throw new RemoteException("Cannot read " + searchPath, e);
			}
		}

		public Calendar created() {
			return time("created");
		}

		public Calendar modified() {
			return time("modified");
		}

		private Calendar time(String key) {
			String value = meta.getProperty(key);
			if (value == null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(file.lastModified());
				return calendar;
			}
			return value.isEmpty() ? null : GregorianCalendar.from(LocalDateTime.parse(value.trim()).atZone(ZoneId.systemDefault()));
		}

		/** Search path of the model a report uses, or null. */
		public String metadataModel() {
			String path = meta.getProperty("metadataModel");
			for (Node n = parent; path == null && n != null; n = n.parent) {
				if (n.type.equals("package")) {
					for (Node child : n.children) {
						if (child.type.equals("model")) {
							return child.searchPath;
						}
					}
				}
			}
			return path;
		}
	}

	private final Node top;
	private final Properties users = new Properties();
	private boolean loggedOn;

	/** Opens the content folder named by a "file:" URL or by the system property cognos.standin.root. */
	public ContentStore(URL url) throws IOException {
		String path = url.getProtocol().equals("file") ? url.getPath() : System.getProperty("cognos.standin.root");
		File root = new File(path == null ? "" : path);
		if (!root.isDirectory()) {
			throw new IOException("No content folder at \"" + root + "\" (give a file: URL or -Dcognos.standin.root)");
		}
		top = new Node("", "", root, null);
		Node content = new Node("content", "content", root, null);
		top.children.add(content);
		load(content);
		File usersFile = new File(root, "users.properties");
		if (usersFile.isFile()) {
			try (FileInputStream in = new FileInputStream(usersFile)) {
				users.load(in);
			}
		}
	}

	private void load(Node node) throws IOException {
		File[] files = node.file.listFiles();
		java.util.Arrays.sort(files);
		for (File f : files) {
			String fileName = f.getName();
			int at = fileName.indexOf('@');
			if (at < 0 || fileName.endsWith(".meta")) {
				continue;
			}
			String type = fileName.substring(0, at);
			String name = fileName.substring(at + 1);
			boolean isContainer = f.isDirectory() && (type.equals("folder") || type.equals("package"));
			String suffix = type.equals("shortcut") ? ".txt" : ".xml";
			if (isContainer || (f.isFile() && name.endsWith(suffix) && ((type.equals("model") && node.type.equals("package")) || type.equals("report") || type.equals("shortcut")))) {
				Node child = new Node(type, isContainer ? name : name.substring(0, name.length() - suffix.length()), f, node);
				node.children.add(child);
				if (isContainer) {
					load(child);
				}
			}
		}
	}

	/** Checks a credential document (namespace, username, password) against users.properties. */
	public void logon(String credentialXml) throws RemoteException {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(credentialXml)));
			String user = text(doc, "namespace") + "/" + text(doc, "username");
			String password = users.getProperty(user);
			if (password == null || !password.equals(text(doc, "password"))) {
				throw new RemoteException("Logon failed for \"" + user + "\": unknown user or wrong password.");
			}
			loggedOn = true;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException("Invalid credential.", e);
		}
	}

	private static String text(Document doc, String tag) {
		return doc.getElementsByTagName(tag).getLength() == 0 ? "" : doc.getElementsByTagName(tag).item(0).getTextContent();
	}

	/**
	 * Evaluates a search path: steps joined by '/' (child) or '//' (descendant), each a class name or
	 * '*', optionally followed by [@name='NAME'] (or "NAME"). The result is sorted by name when asked,
	 * then cut by skip and max (max 0 = no limit).
	 */
	public List<Node> query(String searchPath, boolean sortByName, int skip, int max) throws RemoteException {
		if (!users.isEmpty() && !loggedOn) {
			throw new RemoteException("A logon is required.");
		}
		List<Node> current = List.of(top);
		int i = 0;
		while (i < searchPath.length()) {
			if (searchPath.charAt(i) != '/') {
				throw new RemoteException("Invalid search path: " + searchPath);
			}
			boolean descendant = searchPath.startsWith("//", i);
			i += descendant ? 2 : 1;
			int end = i;
			char quote = 0;
			while (end < searchPath.length() && (quote != 0 || searchPath.charAt(end) != '/')) {
				char ch = searchPath.charAt(end++);
				if (quote == 0 && (ch == '\'' || ch == '"')) {
					quote = ch;
				} else if (ch == quote) {
					quote = 0;
				}
			}
			String test = searchPath.substring(i, end);
			String name = null;
			int bracket = test.indexOf('[');
			if (bracket >= 0) {
				String predicate = test.substring(bracket);
				test = test.substring(0, bracket);
				// Only [@name=...] predicates are accepted here, and any other predicate fails as
				// an invalid path, unlike the Cognos Content Manager, which takes other attribute
				// tests too.
				char q = predicate.length() > 9 ? predicate.charAt(7) : 0;
				if (!predicate.startsWith("[@name=") || (q != '\'' && q != '"') || !predicate.endsWith(q + "]")) {
					throw new RemoteException("Invalid search path: " + searchPath);
				}
				name = predicate.substring(8, predicate.length() - 2);
			}
			if (test.isEmpty()) {
				throw new RemoteException("Invalid search path: " + searchPath);
			}
			Set<Node> next = new LinkedHashSet<>();
			for (Node node : current) {
				collect(node, descendant, test, name, next);
			}
			current = new ArrayList<>(next);
			i = end;
		}
		List<Node> result = new ArrayList<>();
		for (Node node : current) {
			if (node.parent != null) {
				result.add(node);
			}
		}
		if (sortByName) {
			result.sort(Comparator.comparing(n -> n.name));
		}
		int from = Math.min(skip, result.size());
		return result.subList(from, max > 0 ? Math.min(from + max, result.size()) : result.size());
	}

	private static void collect(Node node, boolean descendant, String test, String name, Set<Node> found) {
		for (Node child : node.children) {
			if ((test.equals("*") || test.equals(child.type)) && (name == null || name.equals(child.name))) {
				found.add(child);
			}
			if (descendant) {
				collect(child, true, test, name, found);
			}
		}
	}
}
