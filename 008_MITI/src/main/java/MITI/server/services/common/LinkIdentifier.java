/*
 * Value key for a link, equal by type and name, with a null name equal only to another null, so it
 * can serve as a hash key.
 */
package MITI.server.services.common;

/**
 * Identifies a link of an object by its type and name.
 */
public class LinkIdentifier {
	private short type;
	private String name;

	public short getType() {
		return type;
	}
	public void setType(short type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int hashCode() {
		// Type 3 with a null name hashes to 3.
		return type + (name == null ? 0 : name.hashCode());
	}
	public boolean equals(Object obj) {
		if (obj instanceof LinkIdentifier) {
			LinkIdentifier id = (LinkIdentifier)obj;
			return type == id.type && (name == null ? id.name == null : name.equals(id.name));
		}
		return false;
	}
}
