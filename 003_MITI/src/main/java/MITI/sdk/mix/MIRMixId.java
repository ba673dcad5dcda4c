package MITI.sdk.mix;

/**
 * Describes the generic MIX object IDs which are unique for 
 * the whole set of objects. 
 */
public class MIRMixId {
  private String modelId = null;
  private String objectId = null;

  /**
   * Constructs a new full ID for the object.
   * @param modelId unqualified model ID
   * @param objectId unqualified object ID
   */
  public MIRMixId(String modelId, String objectId){
    // The ids are stored in normalized form, so "a.mix" with "_7" and "a" with "7" give equal ids.
    this.modelId = normalizeModelId(modelId);
    this.objectId = normalizeObjectId(objectId);
  }

  /**
   * Constructs a full file name based on the specified model ID.
   * @return The full file name (model ID with .xml extension).
   */
  public String toFileName() {
    return modelId + ".xml";
  }
  
  /**
   * Constructs a full href for the Object ID.
   * @return The full object ID.
   */
  public String toHref() {
    // For example, model "m" with object "7" gives "m.xml#_7".
    return toFileName() + "#" + toIdRef();
  }
  
  /**
   * Constructs an xmi.idref ID.
   * @return The special ID which is only unique within a file.
   */
  public String toIdRef() {
    return "_" + objectId;
  }
  
  /**
   * Parses a full object ID made of a model part and an object
   * part separated by the # character.
   * @param href full object ID to parse.
   * @return The parsed ID, or null if href is null or has no # character.
   */
  public static MIRMixId parseHref(String href) {
    if (href == null) {
      return null;
    }

    int pos = href.indexOf("#");
    if (pos == -1) {
      return null;
    } else {
      // The object part still starts with '_' when the href came from toHref, and
      // normalizeObjectId strips it.
      return new MIRMixId(href.substring(0, pos), href.substring(pos + 1));
    }

  }

  /**
   * Retrieves a string representing model ID without # character.
   * @return String representing the model ID.
   */
  public String getModelId() {
    return modelId;
  }

  /**
   * Retrieves a string representing object ID without # character.
   * @return String representing the object ID.
   */
  public String getObjectId() {
    return objectId;
  }

  public int hashCode() {
    return toHref().hashCode();
  }

  public boolean equals(Object id) {
    // Any argument that is not a MIRMixId throws a ClassCastException. An id with a null part is
    // never equal, not even to itself.
    MIRMixId mixId = (MIRMixId) id;
    if (this.modelId == null || this.objectId == null 
    || mixId.modelId == null || mixId.objectId == null) {
      return false;
    } else {
      return modelId.equals(mixId.modelId) && objectId.equals(mixId.objectId);
    }
  }

  static String normalizeModelId(String modelId) {
    if (modelId == null) {
      return null;
    } else if (modelId.endsWith(".xml") 
    || modelId.endsWith(".mix") 
    || modelId.endsWith(".tmp")) {
      // Only one known extension is removed, for example "a.tmp.xml" becomes "a.tmp".
      return modelId.substring(0, modelId.length() 
      - 4);
    } else {
      return modelId;
    }
  }

  static String normalizeObjectId(String objectId) {
    if (objectId == null) {
      return null;
    } else if (objectId.startsWith("_")) {
      return objectId.substring(1);
    } else {
      return objectId;
    }
  }

}
