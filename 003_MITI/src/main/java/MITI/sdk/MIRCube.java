package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * MIRCube represente un cube. Un cube peut posseder plusieurs dimensions.
 */
public class MIRCube extends MIRClassifier {

  /**
   * Cube adds links but no attributes, so the count stays at 11.
   */
  public static final byte nbAttributes = 11;

  /**
   * Count of link slots; the highest index used here is 21, so this must be 22 or more.
   */
  public static final byte nbLinks = 22;

  /*******************************************
   * Definition du lien Filter
   *****************************************/

  /** Numero d'objet factory pour le lien Filter (si -1 objet external link) */
  static final byte LINK_FILTER_FACTORY_TYPE = 0;

  /** Identifieur du lien Filter */
  public static final short LINK_FILTER_ID = 0x004b;

  /** Index dans links du lien Filter */
  public static final byte LINK_FILTER_INDEX = 19;

  /*******************************************
   * Definition du lien Join
   *****************************************/

  /** Numero d'objet factory pour le lien Join (si -1 objet external link) */
  static final byte LINK_JOIN_FACTORY_TYPE = 0;

  /** Identifieur du lien Join */
  public static final short LINK_JOIN_ID = 0x004c;

  /** Index dans links du lien Join */
  public static final byte LINK_JOIN_INDEX = 20;

  /*******************************************
   * Definition du lien CubeDimensionAssociation
   *****************************************/

  /**
   * Numero d'objet factory pour le lien CubeDimensionAssociation (si -1 objet
   * external link)
   */
  static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = 4;

  /** Identifieur du lien CubeDimensionAssociation */
  public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 0x004d;

  /** Index dans links du lien CubeDimensionAssociation */
  public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 21;

  /******************************* Constructeur ************************/

  public MIRCube() {
    // init follows super so the slot arrays are sized for this subclass.
    super();
    init();
  }

  /** Retourne la meta classe du meta model associee a l'objet modele. */
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   *
   * @param right
   *          l'element a copier.
   */
  public MIRCube(MIRCube right) {
    super();
    init();
    // The copy constructor fills the new object from right after init has set up the empty slots.
    setFrom(right);
  }

  /**
   * Retourne la copie de <code>this</code>.
   *
   * @return la copie de <code>this</code>.
   */
  public Object clone() {
    // Cloning goes through the copy constructor, so the copy holds what setFrom copies.
    return new MIRCube(this);
  }

  /** Retourne la meta classe du meta model associee a l'objet modele */
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /** Retourne l'identifieur de l'element. */
  public short getElementType() {
    // Element type 85 must equal the id given to the meta-class in the static block.
    return 85;
  }

  /**
   * Retourne <code>true</code> si <code>this</code> est identique a
   * <code>object</code>.
   *
   * @param object
   *          l'element a comparer
   */
  public boolean equals(Object object) {
    // Other types, and null, are never equal to a cube.
    if (object instanceof MIRCube)
      return finalEquals((MIRCube) object);
    return false;
  }

  /*******************************************
   * Lien Filter
   *****************************************/

  /**
   * Ajoute <code> destination</code> a la collection des liens Filter de
   * <code>this</code>.
   *
   * @param destination
   *          Destination du lien a creer.
   * @return true si la destination a pu etre associee a <code>this</code>,
   *         false sinon
   */
  public final boolean addFilter(MIRFilter destination) {

    // Many-to-many link: the filter side keeps its own collection at slot 19.
    return addNNLink(LINK_FILTER_INDEX, LINK_FILTER_FACTORY_TYPE,
        (byte) 19, (byte) 0,
        destination);
  }

  /**
   * Retourne le nombre de Filters.
   *
   * @return le nombre de Filters de <code>this</code>.
   */
  public final int getFilterCount() {
    // The collection is created lazily, so a null slot means no filters.
    if (links[LINK_FILTER_INDEX] == null)
      return 0;
    return ((MIRCollection) this.links[LINK_FILTER_INDEX]).size();
  }

  /**
   * Retourne vrai si la destination du lien est un lien Filter pour
   * <code>this</code>.
   *
   * @param destination
   *          cible possible du lien Filter.
   * @return retourne vrai si destination est une cible de <code>this</code>
   */
  public final boolean containsFilter(MIRFilter destination) {
    if (links[LINK_FILTER_INDEX] == null)
      return false;
    return ((MIRCollection) this.links[LINK_FILTER_INDEX]).contains(destination);
  }

  /**
   * S'il existe retourne un lien Filter de this dont le nom est passe en
   * parametre.
   *
   * @param name
   *          est le nom de la cible du lien
   * @return l'element lie si elle existe, <code>null</code> sinon
   */
  public final MIRFilter getFilter(String name) {
    if (links[LINK_FILTER_INDEX] == null)
      return null;
    return (MIRFilter) ((MIRCollection) this.links[LINK_FILTER_INDEX]).get(name);
  }

  /**
   * Retourne un iterateur sur la source du lien Filter contenant
   * <code>this</code>
   *
   * @return un iterateur sur les elements lies par le lien Filter
   */
  public final MIRIterator getFilterIterator() {
    // A null slot yields an empty iterator rather than null.
    if (links[LINK_FILTER_INDEX] == null)
      return new MIRNullIterator(null); /* pas de lien => collection vide */
    return ((MIRCollection) this.links[LINK_FILTER_INDEX]).readOnlyIterator();
  }

  /**
   * Efface le lien entre <code>this</code> et l'element <code>destination</code>
   * pour le lien Filter.
   *
   * @param destination
   *          La cible du lien
   * @return <code>true</code> si le lien existe et qu'il a pu etre enleve,
   *         <code>false</code> sinon
   */
  public final boolean removeFilter(MIRFilter destination) {
    // Slot 19 on the filter side is cleared along with this side.
    return removeNNLink(LINK_FILTER_INDEX,
        (byte) 19, destination);
  }

  /**
   * Efface tous les liens Filter de <code>this</code>.
   */
  public final void removeFilters() {
    // Skipped when no filter was ever added.
    if (this.links[LINK_FILTER_INDEX] != null)
      removeAllNNLink(LINK_FILTER_INDEX,
          (byte) 19);
  }

  /*******************************************
   * Lien Join
   *****************************************/

  /**
   * Ajoute <code> destination</code> a la collection des liens Join de
   * <code>this</code>.
   *
   * @param destination
   *          Destination du lien a creer.
   * @return true si la destination a pu etre associee a <code>this</code>,
   *         false sinon
   */
  public final boolean addJoin(MIRJoin destination) {

    // Many-to-many link: the join side keeps its own collection at slot 21.
    return addNNLink(LINK_JOIN_INDEX, LINK_JOIN_FACTORY_TYPE,
        (byte) 21, (byte) 0, destination);
  }

  /**
   * Retourne le nombre de Joins.
   *
   * @return le nombre de Joins de <code>this</code>.
   */
  public final int getJoinCount() {
    // A null slot means no joins have been added.
    if (links[LINK_JOIN_INDEX] == null)
      return 0;
    return ((MIRCollection) this.links[LINK_JOIN_INDEX]).size();
  }

  /**
   * Retourne vrai si la destination du lien est un lien Join pour
   * <code>this</code>.
   *
   * @param destination
   *          cible possible du lien Join.
   * @return retourne vrai si destination est une cible de <code>this</code>
   */
  public final boolean containsJoin(MIRJoin destination) {
    if (links[LINK_JOIN_INDEX] == null)
      return false;
    return ((MIRCollection) this.links[LINK_JOIN_INDEX]).contains(destination);
  }

  /**
   * S'il existe retourne un lien Join de this dont le nom est passe en
   * parametre.
   *
   * @param name
   *          est le nom de la cible du lien
   * @return l'element lie si elle existe, <code>null</code> sinon
   */
  public final MIRJoin getJoin(String name) {
    if (links[LINK_JOIN_INDEX] == null)
      return null;
    return (MIRJoin) ((MIRCollection) this.links[LINK_JOIN_INDEX]).get(name);
  }

  /**
   * Retourne un iterateur sur la source du lien Join contenant
   * <code>this</code>
   *
   * @return un iterateur sur les elements lies par le lien Join
   */
  public final MIRIterator getJoinIterator() {
    // A null slot yields an empty iterator rather than null.
    if (links[LINK_JOIN_INDEX] == null)
      return new MIRNullIterator(null); /* pas de lien => collection vide */
    return ((MIRCollection) this.links[LINK_JOIN_INDEX]).readOnlyIterator();
  }

  /**
   * Efface le lien entre <code>this</code> et l'element <code>destination</code>
   * pour le lien Join.
   *
   * @param destination
   *          La cible du lien
   * @return <code>true</code> si le lien existe et qu'il a pu etre enleve,
   *         <code>false</code> sinon
   */
  public final boolean removeJoin(MIRJoin destination) {
    // Slot 21 on the join side is cleared along with this side.
    return removeNNLink(LINK_JOIN_INDEX,
        (byte) 21, destination);
  }

  /**
   * Efface tous les liens Join de <code>this</code>.
   */
  public final void removeJoins() {
    // Skipped when no join was ever added.
    if (this.links[LINK_JOIN_INDEX] != null)
      removeAllNNLink(LINK_JOIN_INDEX,
          (byte) 21);
  }

  /*******************************************
   * Lien CubeDimensionAssociation
   *****************************************/

  /**
   * Ajoute <code> destination</code> a la collection des liens
   * CubeDimensionAssociation de <code>this</code>.
   *
   * @param destination
   *          Destination du lien a creer.
   * @return true si la destination a pu etre associee a <code>this</code>,
   *         false sinon
   */
  public final boolean addCubeDimensionAssociation(
      MIRCubeDimensionAssociation destination) {
    // Built from the association side, so its single Cube slot and this cube's collection stay in
    // step.
    return destination.addUNLink(MIRCubeDimensionAssociation.LINK_CUBE_INDEX,
        LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
        LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, this);

  }

  /**
   * Retourne le nombre de CubeDimensionAssociations.
   *
   * @return le nombre de CubeDimensionAssociations de <code>this</code>.
   */
  public final int getCubeDimensionAssociationCount() {
    // A null slot means no associations exist yet.
    if (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null)
      return 0;
    return ((MIRCollection) this.links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX])
        .size();
  }

  /**
   * Retourne vrai si la destination du lien est un lien CubeDimensionAssociation
   * pour <code>this</code>.
   *
   * @param destination
   *          cible possible du lien CubeDimensionAssociation.
   * @return retourne vrai si destination est une cible de <code>this</code>
   */
  public final boolean containsCubeDimensionAssociation(
      MIRCubeDimensionAssociation destination) {
    if (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null)
      return false;
    return ((MIRCollection) this.links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX])
        .contains(destination);
  }

  /**
   * S'il existe retourne un lien CubeDimensionAssociation de this dont le nom
   * est passe en parametre.
   *
   * @param name
   *          est le nom de la cible du lien
   * @return l'element lie si elle existe, <code>null</code> sinon
   */
  public final MIRCubeDimensionAssociation getCubeDimensionAssociation(
      String name) {
    if (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null)
      return null;
    return (MIRCubeDimensionAssociation) ((MIRCollection) this.links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX])
        .get(name);
  }

  /**
   * Retourne un iterateur sur la source du lien CubeDimensionAssociation
   * contenant <code>this</code>
   *
   * @return un iterateur sur les elements lies par le lien
   *         CubeDimensionAssociation
   */
  public final MIRIterator getCubeDimensionAssociationIterator() {
    // A null slot yields an empty iterator rather than null.
    if (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null)
      return new MIRNullIterator(null); /* pas de lien => collection vide */
    return ((MIRCollection) this.links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX])
        .readOnlyIterator();
  }

  /**
   * Efface le lien entre <code>this</code> et l'element <code>destination</code>
   * pour le lien CubeDimensionAssociation.
   *
   * @param destination
   *          La cible du lien
   * @return <code>true</code> si le lien existe et qu'il a pu etre enleve,
   *         <code>false</code> sinon
   */
  public final boolean removeCubeDimensionAssociation(
      MIRCubeDimensionAssociation destination) {
    // Clears the association's Cube slot as well as this cube's collection entry.
    return removeNULink(LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
        MIRCubeDimensionAssociation.LINK_CUBE_INDEX, destination);
  }

  /**
   * Efface tous les liens CubeDimensionAssociation de <code>this</code>.
   */
  public final void removeCubeDimensionAssociations() {
    // Skipped when no association was ever added.
    if (this.links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] != null)
      removeAllNULink(LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
          MIRCubeDimensionAssociation.LINK_CUBE_INDEX);
  }

  /** Meta Classe associee a l'element */
  protected static MIRMetaClass metaClass = null;
  /*
   * Creation avant le chargement des classes specialisees, dont les meta-classes
   * des classes de base.
   */
  static {
    // Needs MIRClassifier.metaClass to exist already; 85 matches getElementType.
    metaClass = new MIRMetaClass(MIRClassifier.metaClass, (short) 85,
        false, 0, 3);

    new MIRMetaLink(metaClass, LINK_FILTER_INDEX, LINK_FILTER_ID, "", false,
        (byte) 0, LINK_FILTER_FACTORY_TYPE, (short) 89, (short) 120);
    new MIRMetaLink(metaClass, LINK_JOIN_INDEX, LINK_JOIN_ID, "", false,
        (byte) 0, LINK_JOIN_FACTORY_TYPE, (short) 92, (short) 149);
    new MIRMetaLink(metaClass, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
        LINK_CUBE_DIMENSION_ASSOCIATION_ID, "", false, (byte) 3,
        LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE,
        (short) 86, (short) 78);
    // init runs only after the three links are registered.
    metaClass.init();

  }

}
