package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Abstract model element whose links array holds a one-to-one Default link at index 7 and a
 * Version collection at index 8.
 */
public abstract class MIRContent extends MIRFolderContent {

    /**
     * Count of attribute slots, the same 11 as several other elements in this package.
     */
    public static final byte nbAttributes = 11;

    /**
     * Count of link slots; the Version index 8 is the last slot, so this must stay one above it.
     */
    public static final byte nbLinks      =  9;

    /*******************************************  Definition du lien Default  *****************************************/



    /*** Numero d'objet factory pour le lien Default (si -1 objet external link) */
    static final byte LINK_DEFAULT_VERSION_FACTORY_TYPE = -1;


    /*** Identifieur du lien Default */
    public static final short LINK_DEFAULT_VERSION_ID    = 0x018d;

    /*** Index dans links du lien Default */
    public static final byte LINK_DEFAULT_VERSION_INDEX = 7;

    /*******************************************  Definition du lien Version  *****************************************/



    /*** Numero d'objet factory pour le lien Version (si -1 objet external link) */
    static final byte LINK_VERSION_FACTORY_TYPE = 0x1;


    /*** Identifieur du lien Version */
    public static final short LINK_VERSION_ID    = 0x018b;

    /*** Index dans links du lien Version */
    public static final byte LINK_VERSION_INDEX = 8;

    /**********  Constructeur d'un objet MIRContent **************/
  public MIRContent(){
    // init runs after the super constructor so the slot arrays can be sized for this class.
    super();
    init();
  }


    /**
     * Retourne l'identifieur de l'element.
     */
    public short getElementType() {
        return 159;
    }


/*******************************************  Lien Default  *****************************************/

    /**
     * Ajoute un lien entre <code>this</code> et le parametre <code> destination </code> pour le lien Default,
     * si ni <code>this</code> ni <code> destination </code> n'ont deja un lien 'Default'.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addDefaultVersion(MIRVersion destination){
        // Both ends must be free; if either already holds a Default link nothing changes and false
        // is returned, so an existing pairing is never silently replaced.
        if((this.links[7] == null) && (destination.links[7] == null)){
            // Both sides are written so the link can be followed from either end;
            // removeDefaultVersion clears both.
            this.links[7] = destination;
            destination.links[7] = this;


            return true;
        }else{
            return false;
        }
    }


    /**
     * S'il existe retourne l'element position sur le lien Default de <code> this </code>.
     * @return MIRVersion  destination du lien Default
     */
    public final MIRVersion getDefaultVersion(){


            // Returns null when no Default link is set.
            return (MIRVersion)links[7];

    }

    /**
     * Efface le lien Default de <code>this</code>.
     *
     * @return true si le lien a ete efface, false si <code>this</code>
     *         n'avait pas de lien 'Default'
     */

   public final boolean removeDefaultVersion(){
    // Clear the far end first, while this.links[7] still points to it; the reverse order would
    // lose the reference.
    if(links[7] != null){
        ((MIRObject)this.links[7]).links[7] = (MIRObject)null;
        this.links[7] = (MIRObject)null;

        return true;
    }else{
        return false;
 }
   }




/*******************************************  Lien Version  *****************************************/


    /**
     * Ajoute <code> destination</code> a la collection des liens Version de <code>this</code>.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addVersion(MIRVersion destination) {

        // The link is stored from the version side: slot 6 of the version points back here, and
        // this object's collection at LINK_VERSION_INDEX receives the version.
        return destination.addUNLink((byte) 6,LINK_VERSION_INDEX,LINK_VERSION_FACTORY_TYPE,this);
    }



    /**
     *  Retourne le nombre de versions.
     *
     * @return le nombre de versions de <code>this</code>.
     */
     public final int getVersionCount(){
       // The collection is only created on the first add, so a null slot means zero versions.
       if(links[8] == null){
         return 0;
       }else{
         return ((MIRCollection)links[8]).size();
       }
     }

   /**
    * Retourne vrai si la version passee en parametre est un lien Version pour
    * <code>this</code>.
    *
    * @param destination
    *            Version possible du lien Version.
    * @return retourne vrai si <code>destination</code> est une version de
    *         <code>this</code>
    */
   public final boolean containsVersion(MIRVersion destination) {
       // No collection yet means no version can be contained.
       if (this.links[LINK_VERSION_INDEX] == null)
         return false;
     return ((MIRCollection) this.links[LINK_VERSION_INDEX]).contains(destination);
   }

   /**
    * S'il existe retourne l'element lie par le lien Version dont le nom est
    * passe en parametre.
    *
    * @param name
    *            Le nom de la cible du lien
    * @return l'element lie si elle existe, <code>null</code> sinon
    */
   public final MIRVersion getVersion(String name) {
       if (this.links[LINK_VERSION_INDEX] == null)
         return null;
     return (MIRVersion)((MIRCollection)this.links[LINK_VERSION_INDEX]).get(name);
   }

   /**
    * Retourne un iterateur sur la collection des liens Version de
    * <code>this</code>
    *
    * @return un iterateur sur la collection des versions du contenu
    */
   public final MIRIterator getVersionIterator() {
       // A null slot yields an empty iterator instead of null, so callers can always loop.
       if (this.links[LINK_VERSION_INDEX] == null)
           return new MIRNullIterator(null);
       /* pas de lien => collection vide */
       return ((MIRCollection) this.links[LINK_VERSION_INDEX]).readOnlyIterator();
   }


   /**
    * Efface le lien entre <code>this</code> et l'element <code>destination</code>
    * pour le lien Version.
    *
    * @param destination
    *            La cible du lien
    * @return <code>true</code> si le lien existe et qu'il a pu etre enleve,
    *         <code>false</code> sinon
    */
   public final boolean removeVersion(MIRVersion destination) {
     // Slot 6 on the version side is cleared together with this object's collection entry.
     return removeNULink(LINK_VERSION_INDEX, (byte) 6, destination);
   }

   /**
    * Efface tous les liens Version de <code>this</code>.
    */
   public final void removeVersions() {
       // Skipped when the collection was never created, since there is nothing to remove.
       if (this.links[LINK_VERSION_INDEX] != null)
         removeAllNULink(LINK_VERSION_INDEX, (byte) 6);
   }



    /** Meta Classe associee a l'element */
    protected static MIRMetaClass metaClass = null;
    /*
     * Creation avant le chargement des classes specialisees, dont les meta-classes
     * des classes de base.
     */
     static {
  		// The parent meta-class is read here, so MIRFolderContent must be loaded first; the 159
  		// matches getElementType.
  		metaClass = new MIRMetaClass(MIRFolderContent.metaClass,(short) 159, true, 0, 2);


        // Default is registered at index 7 with -1 as its factory type, matching the constants
        // above.
        new MIRMetaLink(metaClass,LINK_DEFAULT_VERSION_INDEX,LINK_DEFAULT_VERSION_ID,"Default",true,(byte)0,LINK_DEFAULT_VERSION_FACTORY_TYPE,(short) 31,(short) 398);
        new MIRMetaLink(metaClass,LINK_VERSION_INDEX,LINK_VERSION_ID,"",false,(byte)3,LINK_VERSION_FACTORY_TYPE,(short) 31,(short) 396);
        // init is called only after every link is registered on the meta-class.
        metaClass.init();

     }

    /** Retourne la meta classe du meta model associee a l'objet modele. */
    public static MIRMetaClass staticGetMetaClass(){
        return metaClass;
    }

    /** Retourne la meta classe du meta model associee a l'objet modele */
    public MIRMetaClass getMetaClass(){
        return metaClass;
    }


}
