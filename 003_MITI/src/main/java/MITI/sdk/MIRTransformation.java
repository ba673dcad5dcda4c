/*
 * Models a transformation as a mapping object with four attributes, two strings and two bytes tied
 * to MIRMappingType and MIRTransformationType, and four links. Slots 4 and 5 hold a single
 * transformation task and a single mapping model. Slots 6 and 7 hold collections of data sets and
 * classifier maps; links to these are added from the other side, and the collections are read as
 * empty while null. The classifier-map slot is cast to a MIRLinkFactory.MIRMappingObjectTree so
 * that the iterators at the end can walk only the maps of one element type.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRTransformation extends MIRMappingObject
{

	// Defaults definitions
	public static final byte nbAttributes = 10+1;
	/**
	 * 10+1 is one past ATTR_TRANSFORMATION_TYPE_INDEX (10), and 7+1 is one past
	 * LINK_CLASSIFIER_MAP_INDEX (7).
	 */
	public static final byte nbLinks = 7+1;

	public MIRTransformation()
	{
		super();

		init();
	}

	public MIRTransformation(MIRTransformation right)
	{
		super();

		init();

		// setFrom runs after init, so the copied attribute values replace whatever init set.
		setFrom(right);
	}

	@Override
	public Object clone()
	{
		return new MIRTransformation(this);
	}

	@Override
	public short getElementType()
	{
		return 79;
	}

	@Override
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// The cast requires src to be a MIRTransformation; all four own attributes are copied
		// after the inherited ones.
		aOperation = ((MIRTransformation)src).aOperation;
		aOperationDescription = ((MIRTransformation)src).aOperationDescription;
		aMappingType = ((MIRTransformation)src).aMappingType;
		aTransformationType = ((MIRTransformation)src).aTransformationType;
	}

	public final boolean finalEquals(MIRTransformation right)
	{
		if (right == null)
			return false;
		// Both string fields are compared with equals directly; the setters keep them non-null by
		// storing "" for null, which is what lets these calls work.
		return (aOperation.equals(right.aOperation)) &&
		 (aOperationDescription.equals(right.aOperationDescription)) &&
		 (aMappingType == right.aMappingType) &&
		 (aTransformationType == right.aTransformationType) &&
		 super.finalEquals(right);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof MIRTransformation)
			return finalEquals((MIRTransformation)object);
		else
			return false;
	}

	// attribute: Operation
	protected transient String aOperation = "";
	public static final short ATTR_OPERATION_ID = 154;
	public static final byte ATTR_OPERATION_INDEX = 7;
	
	public final void setOperation(String value)
	{
		// Null becomes "", so finalEquals can call aOperation.equals and getOperation returns ""
		// rather than null.
		if(value == null) {
			aOperation = "";
		}
		else
			aOperation = value;
	}
	
	public final String getOperation()
	{
		return aOperation;
	}

	// attribute: OperationDescription
	protected transient String aOperationDescription = "";
	public static final short ATTR_OPERATION_DESCRIPTION_ID = 155;
	public static final byte ATTR_OPERATION_DESCRIPTION_INDEX = 8;
	
	public final void setOperationDescription(String value)
	{
		// Same null-to-empty rule as setOperation, for the same reason.
		if(value == null) {
			aOperationDescription = "";
		}
		else
			aOperationDescription = value;
	}
	
	public final String getOperationDescription()
	{
		return aOperationDescription;
	}

	// attribute: MappingType
	protected transient byte aMappingType = 0;
	public static final short ATTR_MAPPING_TYPE_ID = 156;
	public static final byte ATTR_MAPPING_TYPE_INDEX = 9;
	
	/**
	 * Any byte is accepted here; the metadata below ties the value to MIRMappingType, with 0 as
	 * the default.
	 */
	public final void setMappingType(byte value)
	{
		aMappingType = value;
	}
	
	public final byte getMappingType()
	{
		return aMappingType;
	}

	// attribute: TransformationType
	protected transient byte aTransformationType = 0;
	public static final short ATTR_TRANSFORMATION_TYPE_ID = 201;
	public static final byte ATTR_TRANSFORMATION_TYPE_INDEX = 10;
	
	/**
	 * Stored without a range check; the metadata describes the values through
	 * MIRTransformationType, with 0 as the default.
	 */
	public final void setTransformationType(byte value)
	{
		aTransformationType = value;
	}
	
	public final byte getTransformationType()
	{
		return aTransformationType;
	}

	// Transformation->TransformationTask
	static final byte LINK_TRANSFORMATION_TASK_FACTORY_TYPE = -1;
	public static final short LINK_TRANSFORMATION_TASK_ID = 325;
	public static final byte LINK_TRANSFORMATION_TASK_INDEX = 4;
	
	public final boolean addTransformationTask(MIRTransformationTask destination)
	{
		return addUNLink(LINK_TRANSFORMATION_TASK_INDEX, (byte)5, (byte)0, (MIRObject)destination);
	}

	public final MIRTransformationTask getTransformationTask()
	{
		return (MIRTransformationTask)(links[LINK_TRANSFORMATION_TASK_INDEX]);
	}
	
	public final boolean removeTransformationTask()
	{
		// Removes this transformation from the collection in the task's slot 5 before clearing
		// slot 4; returns false when no task is linked.
		if (links[MIRTransformation.LINK_TRANSFORMATION_TASK_INDEX] == null)
			return false;
		((MIRCollection)(((MIRObject)(links[MIRTransformation.LINK_TRANSFORMATION_TASK_INDEX])).links[5])).remove(this);
		links[MIRTransformation.LINK_TRANSFORMATION_TASK_INDEX] = null;
		return true;
	}

	// Transformation->MappingModel
	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
	public static final short LINK_MAPPING_MODEL_ID = 235;
	public static final byte LINK_MAPPING_MODEL_INDEX = 5;
	
	public final boolean addMappingModel(MIRMappingModel destination)
	{
		return addUNLink(LINK_MAPPING_MODEL_INDEX, (byte)8, (byte)0, (MIRObject)destination);
	}

	public final MIRMappingModel getMappingModel()
	{
		return (MIRMappingModel)(links[LINK_MAPPING_MODEL_INDEX]);
	}
	
	public final boolean removeMappingModel()
	{
		// Same two-ended removal as removeTransformationTask, using the mapping model's slot 8 and
		// this object's slot 5.
		if (links[MIRTransformation.LINK_MAPPING_MODEL_INDEX] == null)
			return false;
		((MIRCollection)(((MIRObject)(links[MIRTransformation.LINK_MAPPING_MODEL_INDEX])).links[8])).remove(this);
		links[MIRTransformation.LINK_MAPPING_MODEL_INDEX] = null;
		return true;
	}

	// Transformation->DataSet
	static final byte LINK_DATA_SET_FACTORY_TYPE = 1;
	public static final short LINK_DATA_SET_ID = 326;
	public static final byte LINK_DATA_SET_INDEX = 6;

	public final boolean addDataSet(MIRDataSet destination)
	{
		// The call is made on the data set, with its slot 19 as the single end and slot 6 here as
		// the collection end; factory type 1 matches LINK_DATA_SET_FACTORY_TYPE and the meta link
		// below.
		return destination.addUNLink((byte)19, LINK_DATA_SET_INDEX, (byte)1, (MIRObject)this);
	}

	public final int getDataSetCount()
	{
		// A null slot 6 means there are no data sets; the count, contains, name lookup and
		// iterator all report that as empty.
		if (links[LINK_DATA_SET_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)(links[LINK_DATA_SET_INDEX])).size();
	}

	public final boolean containsDataSet(MIRDataSet destination)
	{
		if (links[LINK_DATA_SET_INDEX] == null)
			return false;
		else
			return ((MIRCollection)(links[LINK_DATA_SET_INDEX])).contains(destination);
	}

	public final MIRDataSet getDataSet(String name)
	{
		if (links[LINK_DATA_SET_INDEX] == null)
			return null;
		return (MIRDataSet)(((MIRCollection)(links[LINK_DATA_SET_INDEX])).get(name));
	}

	public final MIRIterator getDataSetIterator()
	{
		if (links[LINK_DATA_SET_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_DATA_SET_INDEX])).readOnlyIterator();
	}

	public final boolean removeDataSet(MIRDataSet destination)
	{
		// Detaches the data set using the same slot pair as addDataSet: 6 here and 19 on the data
		// set.
		return removeNULink(LINK_DATA_SET_INDEX, (byte)19, destination);
	}

	/**
	 * The null check skips removeAllNULink when there is no collection to clear.
	 */
	public final void removeDataSets()
	{
		if (links[LINK_DATA_SET_INDEX] != null)
			removeAllNULink(LINK_DATA_SET_INDEX, (byte)19);
	}

	// Transformation->ClassifierMap
	static final byte LINK_CLASSIFIER_MAP_FACTORY_TYPE = 10;
	public static final short LINK_CLASSIFIER_MAP_ID = 236;
	public static final byte LINK_CLASSIFIER_MAP_INDEX = 7;

	public final boolean addClassifierMap(MIRClassifierMap destination)
	{
		// Same pattern as addDataSet, with the classifier map's slot 4 as the single end; factory
		// type 10 matches LINK_CLASSIFIER_MAP_FACTORY_TYPE and the meta link registration.
		return destination.addUNLink((byte)4, LINK_CLASSIFIER_MAP_INDEX, (byte)10, (MIRObject)this);
	}

	public final int getClassifierMapCount()
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)(links[LINK_CLASSIFIER_MAP_INDEX])).size();
	}

	public final boolean containsClassifierMap(MIRClassifierMap destination)
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return false;
		else
			return ((MIRCollection)(links[LINK_CLASSIFIER_MAP_INDEX])).contains(destination);
	}

	public final MIRClassifierMap getClassifierMap(String name)
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return null;
		// Looks the name up across every classifier map in slot 7, without the element-type
		// filtering that the iterators at the end apply.
		return (MIRClassifierMap)(((MIRCollection)(links[LINK_CLASSIFIER_MAP_INDEX])).get(name));
	}

	public final MIRIterator getClassifierMapIterator()
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_CLASSIFIER_MAP_INDEX])).readOnlyIterator();
	}

	public final boolean removeClassifierMap(MIRClassifierMap destination)
	{
		return removeNULink(LINK_CLASSIFIER_MAP_INDEX, (byte)4, destination);
	}

	public final void removeClassifierMaps()
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] != null)
			removeAllNULink(LINK_CLASSIFIER_MAP_INDEX, (byte)4);
	}

	// Metaobject for this klass.
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short)79, false, 4, 4);
	static {
		// The four attributes are registered at indexes 7 to 10 and the four links at indexes 4 to
		// 7, matching the counts 4 and 4 given to the MIRMetaClass constructor; init runs last.
		new MIRMetaAttribute(metaClass, ATTR_OPERATION_INDEX, ATTR_OPERATION_ID, "Operation", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_OPERATION_DESCRIPTION_INDEX, ATTR_OPERATION_DESCRIPTION_ID, "OperationDescription", "java.lang.String", null, "");
		// The class-name argument names the enumeration that supplies the byte values:
		// MIRMappingType here, and MIRTransformationType on the next line.
		new MIRMetaAttribute(metaClass, ATTR_MAPPING_TYPE_INDEX, ATTR_MAPPING_TYPE_ID, "MappingType", "java.lang.Byte", "MITI.sdk.MIRMappingType", new Byte((byte)0));
		new MIRMetaAttribute(metaClass, ATTR_TRANSFORMATION_TYPE_INDEX, ATTR_TRANSFORMATION_TYPE_ID, "TransformationType", "java.lang.Byte", "MITI.sdk.MIRTransformationType", new Byte((byte)0));
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_TASK_ID, "", true, (byte)2, (byte)-1, (short)137, (short)279);
		new MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "", true, (byte)2, (byte)-1, (short)80, (short)243);
		new MIRMetaLink(metaClass, LINK_DATA_SET_INDEX, LINK_DATA_SET_ID, "", false, (byte)3, (byte)1, (short)106, (short)271);
		new MIRMetaLink(metaClass, LINK_CLASSIFIER_MAP_INDEX, LINK_CLASSIFIER_MAP_ID, "", false, (byte)3, (byte)10, (short)76, (short)69);
		metaClass.init();
	}

	/**
	 * Returns the meta class of this class.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/**
	 * Returns the meta class of this object.
	 */
	@Override
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

	/**
	 * Unlike the generated accessors this method is not final; the cast below expects slot 7 to
	 * hold a MIRLinkFactory.MIRMappingObjectTree.
	 */
	public MIRIterator getClassMapIterator()
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return new MIRNullIterator(null);

		// only the class maps (element type 42) of the classifier map tree
		return ((MIRLinkFactory.MIRMappingObjectTree)links[LINK_CLASSIFIER_MAP_INDEX]).iterator((short)42);
	}

	public MIRClassMap.ByPosition getClassMapByPosition()
	{
		// Copies each class map from getClassMapIterator into a new ByPosition in iteration order;
		// for example, three classifier maps of which two have element type 42 give a ByPosition
		// with two entries.
		MIRClassMap.ByPosition cmbp = new MIRClassMap.ByPosition();
		MIRIterator iter = getClassMapIterator();

		while(iter.hasNext()) {
			cmbp.add(iter.next());
		}
		return cmbp;
	}

	/**
	 * Same filtering as getClassMapIterator, but for enumerated type maps; a null slot 7 gives a
	 * MIRNullIterator.
	 */
	public MIRIterator getEnumeratedTypeMapIterator()
	{
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return new MIRNullIterator(null);

		// only the enumerated type maps (element type 47) of the classifier map tree
		return ((MIRLinkFactory.MIRMappingObjectTree)links[LINK_CLASSIFIER_MAP_INDEX]).iterator((short)47);
	}

}
