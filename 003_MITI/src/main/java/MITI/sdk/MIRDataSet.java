package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * Represente un ensemble de donnees modelise, existant ou se modelisant
 *
 */
public class MIRDataSet extends MIRClassifier {

    public static final byte nbAttributes = 11;

    /**
     * Count of link slots; Transformation sits at index 19, the last slot.
     */
    public static final byte nbLinks      = 20;

/*******************************************  Definition du lien Transformation  *****************************************/


    /*** Numero d'objet factory pour le lien Transformation (si -1 objet external link) */
    static final byte LINK_TRANSFORMATION_FACTORY_TYPE = -1;


    /*** Identifieur du lien Transformation */
    public static final short LINK_TRANSFORMATION_ID    = 0x010f;

    /*** Index dans links du lien Transformation */
    public static final byte LINK_TRANSFORMATION_INDEX = 19;

/******************************* Constructeur ************************/

    public MIRDataSet(){
        super();
        init();
    }

    /**
     *
     * @param right    l'element a copier.
     */
    public MIRDataSet(MIRDataSet right){
        super();
        init();
        setFrom(right);
    }

    /**
     * Retourne la copie de <code>this</code>.
     * @return la copie de <code>this</code>.
     */
    public Object clone(){
        return new MIRDataSet(this);
    }

    /** Retourne le type de l'element. */
    public short getElementType(){
        return 106;
    }

    /**
     * Retourne <code>true</code> si <code>this</code> est identique a <code>object</code>.
     * @param object l'element a comparer
     */
    public boolean equals(Object object){
        if (object instanceof MIRDataSet){return finalEquals((MIRDataSet)object);}
        return false;
    }

/*******************************************  Lien Transformation  *****************************************/

    /**
     * Ajoute un lien entre <code>this</code> et le parametre <code> destination </code> pour le lien Transformation.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addTransformation(MIRTransformation destination){
        // Sets this data set's single Transformation slot and adds it to the transformation's
        // collection at slot 6.
        return addUNLink(LINK_TRANSFORMATION_INDEX,(byte) 6,(byte) 1,destination);
    }


    /**
     * Retourne le lien Transformation de <code>this</code>.
     *
     * @return la cible du lien Transformation
     */
    public final MIRTransformation getTransformation(){

        // Returns null when no transformation is linked.
        return (MIRTransformation)links[LINK_TRANSFORMATION_INDEX];
    }


    /**
     * Efface le lien Transformation de <code>this</code>.
     *
     * @return true si le lien a ete efface, false si <code>this</code>
     *         n'avait pas de lien Transformation
     */
    public final boolean removeTransformation(){
        // The transformation's slot 6 collection is updated before this side's reference is
        // cleared.
        if(this.links[LINK_TRANSFORMATION_INDEX] != null){
            ((MIRCollection)((MIRObject)this.links[LINK_TRANSFORMATION_INDEX]).links[6]).remove(this);
            this.links[LINK_TRANSFORMATION_INDEX] = null;
            return true;
        }else{
            return false;
        }
    }

    /** Meta Classe associee a l'element */
    protected static MIRMetaClass metaClass = null;
    /*
     * Creation avant le chargement des classes specialisees, dont les meta-classes
     * des classes de base.
     */
   static {
      // 106 matches getElementType; needs MIRClassifier.metaClass first.
      metaClass = new MIRMetaClass(MIRClassifier.metaClass,(short) 106, false, 0, 1);


      new MIRMetaLink(metaClass,LINK_TRANSFORMATION_INDEX,LINK_TRANSFORMATION_ID,"",true,(byte)2,LINK_TRANSFORMATION_FACTORY_TYPE,(short) 79,(short) 326);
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
