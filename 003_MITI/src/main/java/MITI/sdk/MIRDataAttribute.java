package MITI.sdk;

/**
 * Un objet metier de type Attribut represente une propriete d'un objet. Cette
 * propriete peut porter sur l'une des caracteristiques de l'objet, par exemple
 * la couleur ou le nom.
 */
public class MIRDataAttribute extends MIRStructuralFeature {

	/**
	 * Count of attribute slots; Usage sits at index 14, the last slot.
	 */
	public static final byte nbAttributes = 15;

	public static final byte nbLinks = 16;

	/*******************************************
	 * Definition de l'attribut Usage.
	 *****************************************/

	/** Identificateur de l'attribut usage */
	public static final short ATTR_USAGE_ID = 0x00db;

	/** Index de rangement dans le tableau des attributs */
	public static final byte ATTR_USAGE_INDEX = 14;

	/******************************* Constructeur ************************/

	public MIRDataAttribute() {
		super();
		init();
	}

	/**
	 * 
	 * @param right
	 *            l'element a copier.
	 */
	public MIRDataAttribute(MIRDataAttribute right) {
		super();
		init();
		setFrom(right);
	}

	/**
	 * Retourne la copie de <code>this</code>.
	 * 
	 * @return la copie de <code>this</code>.
	 */
	public Object clone() {
		return new MIRDataAttribute(this);
	}

	/** Retourne le type de l'element. */
	public short getElementType() {
		return 105;
	}

	/****** Copie les champs de la super-classe puis ceux de la classe ********/
	public void setFrom(MIRObject src) {
		super.setFrom(src);
		// Copies Usage after the parent fields; src must be a MIRDataAttribute or the cast throws.
		aUsage = ((MIRDataAttribute) src).aUsage;
	}

	/**
	 * Retourne <code>true</code> si <code>this</code> est identique a
	 * <code>right</code>.
	 * 
	 * @param right
	 *            l'element a comparer
	 */
	public final boolean finalEquals(MIRDataAttribute right) {
		if (right == null)
			return false;
		// Usage is compared first as a cheap check before the parent comparison.
		return aUsage == right.aUsage && super.finalEquals(right);
	}

	public boolean equals(Object object) {
		if (object instanceof MIRDataAttribute)
			return finalEquals((MIRDataAttribute) object);
		return false;
	}

	/******************************** Definition du champ Usage ***************************/

	/** Valeur du champs Usage */
	protected transient byte aUsage = 0;

	/** Positionne la valeur de l'attribut Usage */
	public final void setUsage(byte value) {
		aUsage = value;
	}

	/** Retourne la valeur de l'attribut Usage */
	public final byte getUsage() {
		return aUsage;
	}

	/** Meta classe associee a l'element */
	protected static MIRMetaClass metaClass = null;
	/*
	 * Creation avant le chargement des classes specialisees, dont les
	 * meta-classes des classes de base.
	 */
	static {
		// One attribute and no links are declared at this level; 105 matches getElementType.
		metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass,
				(short) 105, false, 1, 0);

		// The attribute is registered at index 14 with a default of 0, the same value the field
		// starts with.
		new MIRMetaAttribute(metaClass, ATTR_USAGE_INDEX, ATTR_USAGE_ID,
				"Usage", "java.lang.Byte",
				"MITI.sdk.MIRAttributeUsageType", new Byte(
						(byte) 0));
		metaClass.init();

	}

	/**
	 * Retourne la meta classe du meta model associee a l'objet modele.
	 */
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	/** Retourne la meta classe du meta model associee a l'objet modele */
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
