package MITI.sdk.mix;

import MITI.MIRException;
import MITI.sdk.MIRObject;
import MITI.sdk.MIR_Object;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps MIX files identifiers to the object 
 * representation of the content.
 */
public class MIRMixIdMap {
  private Map modelIds = null;

  /**
   * Constructs new sets of mappings between  
   * MIX ids and IDs of objects.
   */
  public MIRMixIdMap() {
    this.modelIds = new HashMap();
  }

  /**
   * Stores an identifier as a key with its mapped object.
   * @param id object identifier.
   * @param obj content of the object.
   */
  protected void put(MIRMixId id, MIRObject obj) {
    String modelId = id.getModelId();
    MIRMixModelIdMap map = (MIRMixModelIdMap) modelIds.get(modelId);
    if (map == null) {
      map = new MIRMixModelIdMap(modelId);
      modelIds.put(modelId, map);
    }

    map.put(id, obj);
  }

  /**
   * Assigns identifiers to the given object and its descendants.
   * @param obj object, whose IDs must be assigned.
   * @param docId ID of the document.
   */
  protected void add(MIRObject obj, String docId) {
    String modelId = MIRMixId.normalizeModelId(docId);
    MIRMixModelIdMap map = (MIRMixModelIdMap) modelIds.get(modelId);

    if (map == null) {
      map = new MIRMixModelIdMap(modelId);
      modelIds.put(modelId, map);
    }

    map.add(obj);
  }

  /**
   * Returns an object, whose identifier matches the given ID.
   * @param id ID,
   * @return The objects which has the given identifier.
   */
  public MIRObject getObject(MIRMixId id) {
    MIRMixModelIdMap map = (MIRMixModelIdMap) modelIds.get(id.getModelId());
    if (map == null) {
      return null;
    } else {
      return map.getObject(id);
    }
  }

  /**
   * Returns an ID for the given object.
   * @param obj object
   * @return Identifier of the object.
   */
  public MIRMixId getId(MIRObject obj) {
    if (obj == null) {
      return null;
    }

    MIRMixId id = null;
    Iterator maps = this.modelIds.values().iterator();
    while (maps.hasNext()) {
      MIRMixModelIdMap map = (MIRMixModelIdMap) maps.next();
      id = map.getId(obj);

      if (id != null) {
        return id;
      }
    }
    return null;
  }

  /**
   *  Removes all identifiers of the model with the given document ID.
   * @param docId document identifier
   */
  void remove(String docId) {
    String modelId = MIRMixId.normalizeModelId(docId);
    MIRMixModelIdMap map = (MIRMixModelIdMap) modelIds.remove(modelId);
    if (map != null) {
      map.clear();
    }
  }

  private class MIRMixModelIdMap {
    private String modelId = null;
    private int maxId = 0;
    private Map id2Objects = null;
    private Map object2Ids = null;

    public MIRMixModelIdMap(String modelId) {
      this.modelId = modelId;
      this.maxId = 0;
      this.id2Objects = new HashMap();
      this.object2Ids = new HashMap();
    }

    public void clear() {
      this.modelId = null;
      this.maxId = 0;
      this.id2Objects.clear();
      this.id2Objects = null;
      this.object2Ids.clear();
      this.object2Ids = null;
    }

    public void put(MIRMixId id, MIRObject obj) {
      // Object ids in this map must be decimal integers, or parseInt throws. maxId tracks the
      // largest one so that generated ids do not collide.
      int objectId = Integer.parseInt(id.getObjectId());
      if (objectId > maxId) {
        maxId = objectId;
      }

      // The first mapping wins: an id or an object that is already present keeps its existing
      // entry, and both maps stay inverse to each other.
      if (id2Objects.get(id) == null && object2Ids.get(obj) == null) {
        id2Objects.put(id, obj);
        object2Ids.put(obj, id);
      }
    }
    
    public void add(MIRObject obj) {
      PopulateIds run = new PopulateIds();
      run.run(obj);
    }

    public MIRObject getObject(MIRMixId id) {
      return (MIRObject) id2Objects.get(id);
    }

    public MIRMixId getId(MIRObject obj) {
      return (MIRMixId) object2Ids.get(obj);
    }

    public int hashCode() {
      return modelId.hashCode();
    }

    public boolean equals(Object obj) {
      MIRMixModelIdMap map = (MIRMixModelIdMap) obj;
      if (modelId == null || map.modelId == null) {
        return false;
      } else {
        return modelId.equals(map.modelId);
      }
    }

    private class PopulateIds implements MIR_Object.MIRTraversalOperation {

      public void run(MIRObject obj) {
        try {
          obj.depthTraversal(this);
        } catch (MIRException e) {
          // Traversal errors are ignored, so objects visited before the error keep their ids and
          // the rest get none.
          ;
        }

      }

      public boolean traverse(MIRObject object) {
        // Descendants of element types 164 and 162 are not traversed, so they receive no ids here.
        return object.getElementType() != 164
            && object.getElementType() != 162;
      }

      public void pre_process(MIRObject object, boolean traverse) {
        MIRMixId id = getId(object);
        if (id != null) {
          return;
        } else if (object.getModelId() != 0 && object.getObjectId() != 0) {
          // Retrieve existing Id
          id = new MIRMixId(modelId, String.valueOf(
              object.getObjectId()));
        } else {
          // Generate new Id
          id = new MIRMixId(modelId, String.valueOf(
              ++maxId));
        }

        put(id, object);
      }

      public void post_process(MIRObject object) {
        ;
      }

    }

  }

}
