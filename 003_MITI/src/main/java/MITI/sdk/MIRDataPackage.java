package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Un objet metier de type DataPackage represente un package qui peut etre
 * configure pour contenir du metadata de type data.
 */
public abstract class MIRDataPackage extends MIRPackage {

	/**
	 * Count of attribute slots; Direction is at index 11, the last slot.
	 */
	public static final byte nbAttributes = 12;

	/**
	 * Count of link slots; ModelObject is at index 13, the last slot.
	 */
	public static final byte nbLinks = 14;

	/******************************* Constructeur ************************/

	public MIRDataPackage() {
		super();
		init();
	}

	/** Retourne le type de l'element. */
	public short getElementType() {
		return 141;
	}

	/****** Copie les champs de la super-classe puis ceux de la classe ********/
	public void setFrom(MIRObject src) {
		super.setFrom(src);
		// src must be a MIRDataPackage or the cast throws.
		aDirection = ((MIRDataPackage) src).aDirection;
	}

	/**
	 * Retourne <code>true</code> si <code>this</code> est identique a
	 * <code>right</code>.
	 * 
	 * @param right
	 *            l'element a comparer
	 */
	public final boolean finalEquals(MIRDataPackage right) {
		if (right == null)
			return false;
		// Direction is compared first, before the parent comparison.
		return aDirection == right.aDirection && super.finalEquals(right);
	}

	/*******************************************
	 * Definition de l'attribut Direction.
	 *****************************************/

	/** Identificateur de l'attribut Direction */
	public static final short ATTR_DIRECTION_ID = 0x00c2;

	/** Index de rangement dans le tableau des attributs */
	public static final byte ATTR_DIRECTION_INDEX = 11;

	/** Valeur du champs Direction */
	protected transient byte aDirection = 0;

	/** Positionne la valeur de l'attribut Direction */
	public final void setDirection(byte value) {
		aDirection = value;
	}

	/** Retourne la valeur de l'attribut Direction */
	public final byte getDirection() {
		return aDirection;
	}

	/*******************************************
	 * Definition du lien ModelObject.
	 *****************************************/

	/**
	 * Numero d'objet factory pour le lien ModelObject (si -1 objet external
	 * link)
	 */
	static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = 4;

	/** Identifieur du lien ModelObject */
	public static final short LINK_MODEL_OBJECT_ID = 0x00e8;

	/** Index dans links du lien ModelObject */
	public static final byte LINK_MODEL_OBJECT_INDEX = 13;

	/**
	 * Ajoute <code> destination</code> a la collection des liens ModelObject de
	 * <code>this</code>.
	 * 
	 * @param destination
	 *            Destination du lien a creer.
	 * @return true si la destination a pu etre associee a <code>this</code>,
	 *         false sinon
	 */
	public final boolean addModelObject(MIRModelObject destination) {

		// Built from the model-object side: its slot 4 points back to this package.
		return destination.addUNLink((byte) 4,
				LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_FACTORY_TYPE, this);
	}

	/**
	 * Retourne le nombre de ModelObjects.
	 * 
	 * @return le nombre de ModelObjects de <code>this</code>.
	 */
	public final int getModelObjectCount() {
		// A null slot means no model objects.
		if (links[LINK_MODEL_OBJECT_INDEX] == null)
			return 0;
		return ((MIRCollection) this.links[LINK_MODEL_OBJECT_INDEX]).size();
	}

	/**
	 * Retourne vrai si la destination du lien est un lien ModelObject pour
	 * <code>this</code>.
	 * 
	 * @param destination
	 *            cible possible du lien ModelObject.
	 * @return retourne vrai si destination est une cible de <code>this</code>
	 */
	public final boolean containsModelObject(MIRModelObject destination) {
		if (links[LINK_MODEL_OBJECT_INDEX] == null)
			return false;
		return ((MIRCollection) this.links[LINK_MODEL_OBJECT_INDEX])
				.contains(destination);
	}

	/**
	 * S'il existe retourne un lien ModelObject de this dont le nom est passe en
	 * parametre.
	 * 
	 * @param name
	 *            est le nom de la cible du lien
	 * @return l'element lie si elle existe, <code>null</code> sinon
	 */
	public final MIRModelObject getModelObject(String name) {
		if (links[LINK_MODEL_OBJECT_INDEX] == null)
			return null;
		return (MIRModelObject) ((MIRCollection) this.links[LINK_MODEL_OBJECT_INDEX])
				.get(name);
	}

	/**
	 * Retourne un iterateur sur la source du lien ModelObject contenant
	 * <code>this</code>
	 * 
	 * @return un iterateur sur les elements lies par le lien ModelObject
	 */
	public final MIRIterator getModelObjectIterator() {
		// A null slot yields an empty iterator rather than null.
		if (links[LINK_MODEL_OBJECT_INDEX] == null)
			return new MIRNullIterator(null); /* pas de lien => collection vide */
		return ((MIRCollection) this.links[LINK_MODEL_OBJECT_INDEX])
				.readOnlyIterator();
	}

	/**
	 * Efface le lien entre <code>this</code> et l'element
	 * <code>destination</code> pour le lien ModelObject.
	 * 
	 * @param destination
	 *            La cible du lien
	 * @return <code>true</code> si le lien existe et qu'il a pu etre enleve,
	 *         <code>false</code> sinon
	 */
	public final boolean removeModelObject(MIRModelObject destination) {
		// Slot 4 on the model-object side is cleared along with this side.
		return removeNULink(LINK_MODEL_OBJECT_INDEX,
				(byte) 4, destination);
	}

	/**
	 * Efface tous les liens ModelObject de <code>this</code>.
	 */
	public final void removeModelObjects() {
		// Skipped when nothing was ever added.
		if (this.links[LINK_MODEL_OBJECT_INDEX] != null)
			removeAllNULink(LINK_MODEL_OBJECT_INDEX,
					(byte) 4);
	}

	/** Meta Classe associee a l'element */
	protected static MIRMetaClass metaClass = null;
	/*
	 * Creation avant le chargement des classes specialisees, dont les
	 * meta-classes des classes de base.
	 */
	static {
		// One attribute and one link are declared at this level; 141 matches getElementType.
		metaClass = new MIRMetaClass(MIRPackage.metaClass,
				(short) 141, true, 1, 1);

		new MIRMetaAttribute(metaClass, ATTR_DIRECTION_INDEX, ATTR_DIRECTION_ID,
				"Direction", "java.lang.Byte",
				"MITI.sdk.MIRDirectionType", new Byte(
						(byte) 0));
		new MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX,
				LINK_MODEL_OBJECT_ID, "", false,
				(byte) 0,
				LINK_MODEL_OBJECT_FACTORY_TYPE, (short) 59,
				(short) 188);
		// init runs only after the attribute and the link are registered.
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
