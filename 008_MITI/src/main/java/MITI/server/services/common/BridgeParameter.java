package MITI.server.services.common;

/**
 * A bridge parameter: its id and its value.
 */
public class BridgeParameter {
	/**
	 * Both fields stay null until set, and nothing checks them.
	 */
	private String id;
	private String value;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
