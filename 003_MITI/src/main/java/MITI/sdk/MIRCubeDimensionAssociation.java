package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * MIRCubeDimensionAssociation represente l'association d'une dimension a un cube. Une cube
 * association est reliee a une seule dimension et a un seul cube.
 *
 */
public class MIRCubeDimensionAssociation extends MIRModelObject {

    /**
     * No attributes are added here, so the count stays at 11.
     */
    public static final byte nbAttributes = 11;

    /**
     * Count of link slots; the highest index used is 14, so this must be 15 or more.
     */
    public static final byte nbLinks      = 15;

/*******************************************  Definition du lien Cube  *****************************************/


    /*** Numero d'objet factory pour le lien Cube (si -1 objet external link) */
    static final byte LINK_CUBE_FACTORY_TYPE = -1;


    /*** Identifieur du lien Cube */
    public static final short LINK_CUBE_ID    = 0x004e;

    /*** Index dans links du lien Cube */
    public static final byte LINK_CUBE_INDEX = 11;

/*******************************************  Definition du lien Dimension  *****************************************/


    /*** Numero d'objet factory pour le lien Dimension (si -1 objet external link) */
    static final byte LINK_DIMENSION_FACTORY_TYPE = -1;


    /*** Identifieur du lien Dimension */
    public static final short LINK_DIMENSION_ID    = 0x004f;

    /*** Index dans links du lien Dimension */
    public static final byte LINK_DIMENSION_INDEX = 12;

/*******************************************  Definition du lien Hierarchy  *****************************************/


    /*** Numero d'objet factory pour le lien Hierarchy (si -1 objet external link) */
    static final byte LINK_HIERARCHY_FACTORY_TYPE = -1;


    /*** Identifieur du lien Hierarchy */
    public static final short LINK_HIERARCHY_ID    = 0x0050;

    /*** Index dans links du lien Hierarchy */
    public static final byte LINK_HIERARCHY_INDEX = 13;

/*******************************************  Definition du lien AggregationRule  *****************************************/


    /*** Numero d'objet factory pour le lien AggregationRule (si -1 objet external link) */
    static final byte LINK_AGGREGATION_RULE_FACTORY_TYPE = 0;


    /*** Identifieur du lien AggregationRule */
    public static final short LINK_AGGREGATION_RULE_ID    = 0x0051;

    /*** Index dans links du lien AggregationRule */
    public static final byte LINK_AGGREGATION_RULE_INDEX = 14;




/******************************* Constructeur ************************/

    public MIRCubeDimensionAssociation(){
        super();
        init();
    }

    /**
     *
     * @param right    l'element a copier.
     */
    public MIRCubeDimensionAssociation(MIRCubeDimensionAssociation right){
        super();
        init();
        // setFrom runs after init so the copied values are not reset.
        setFrom(right);
    }

    /**
     * Retourne la copie de <code>this</code>.
     * @return la copie de <code>this</code>.
     */
    public Object clone(){
        return new MIRCubeDimensionAssociation(this);
    }

    /** Retourne l'identifieur de l'element. */
    public short getElementType(){
        // Element type 86 must equal the id in the static block.
        return 86;
    }

    /**
     * Retourne <code>true</code> si <code>this</code> est identique a <code>object</code>.
     * @param object l'element a comparer
     */
    public boolean equals(Object object){
        // Objects of other types, and null, are never equal.
        if (object instanceof MIRCubeDimensionAssociation){return finalEquals((MIRCubeDimensionAssociation)object);}
        return false;
    }

/*******************************************  Lien Cube  *****************************************/

    /**
     * Ajoute un lien entre <code>this</code> et le parametre <code> destination </code> pour le lien Cube.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addCube(MIRCube destination){
        // Sets this association's single Cube slot and adds it to the cube's collection at the
        // index the cube declares.
        return addUNLink(LINK_CUBE_INDEX,MIRCube.LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,MIRCube.LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE,destination);
    }


    /**
     * Retourne le lien Cube de <code>this</code>.
     *
     * @return la cible du lien Cube
     */
    public final MIRCube getCube(){

        // Returns null when no cube is linked.
        return (MIRCube)links[LINK_CUBE_INDEX];
    }


    /**
     * Efface le lien Cube de <code>this</code>.
     *
     * @return true si le lien a ete efface, false si <code>this</code>
     *         n'avait pas de lien Cube
     */
    public final boolean removeCube(){
        // The cube's collection is updated first, while the reference to the cube is still held.
        if(this.links[LINK_CUBE_INDEX] != null){
            ((MIRCollection)((MIRObject)this.links[LINK_CUBE_INDEX]).links[MIRCube.LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).remove(this);
            this.links[LINK_CUBE_INDEX] = null;
            return true;
        }else{
            return false;
        }
    }

/*******************************************  Lien Dimension  *****************************************/

    /**
     * Ajoute un lien entre <code>this</code> et le parametre <code> destination </code> pour le lien Dimension.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addDimension(MIRDimension destination){
        // Index 23 is the association collection on the dimension side.
        return addUNLink(LINK_DIMENSION_INDEX,(byte) 23,(byte) 0,destination);
    }


    /**
     * Retourne le lien Dimension de <code>this</code>.
     *
     * @return la cible du lien Dimension
     */
    public final MIRDimension getDimension(){

        // Returns null when no dimension is linked.
        return (MIRDimension)links[LINK_DIMENSION_INDEX];
    }


    /**
     * Efface le lien Dimension de <code>this</code>.
     *
     * @return true si le lien a ete efface, false si <code>this</code>
     *         n'avait pas de lien Dimension
     */
    public final boolean removeDimension(){
        // The dimension's slot 23 collection is updated before this side's reference is cleared.
        if(this.links[LINK_DIMENSION_INDEX] != null){
            ((MIRCollection)((MIRObject)this.links[LINK_DIMENSION_INDEX]).links[23]).remove(this);
            this.links[LINK_DIMENSION_INDEX] = null;
            return true;
        }else{
            return false;
        }
    }

/*******************************************  Lien Hierarchy  *****************************************/

    /**
     * Ajoute un lien entre <code>this</code> et le parametre <code> destination </code> pour le lien Hierarchy.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addHierarchy(MIRHierarchy destination){
        // Index 16 is the association collection on the hierarchy side.
        return addUNLink(LINK_HIERARCHY_INDEX,(byte) 16,(byte) 0,destination);
    }


    /**
     * Retourne le lien Hierarchy de <code>this</code>.
     *
     * @return la cible du lien Hierarchy
     */
    public final MIRHierarchy getHierarchy(){

        // Returns null when no hierarchy is linked.
        return (MIRHierarchy)links[LINK_HIERARCHY_INDEX];
    }


    /**
     * Efface le lien Hierarchy de <code>this</code>.
     *
     * @return true si le lien a ete efface, false si <code>this</code>
     *         n'avait pas de lien Hierarchy
     */
    public final boolean removeHierarchy(){
        // The hierarchy's slot 16 collection is updated before this side's reference is cleared.
        if(this.links[LINK_HIERARCHY_INDEX] != null){
            ((MIRCollection)((MIRObject)this.links[LINK_HIERARCHY_INDEX]).links[16]).remove(this);
            this.links[LINK_HIERARCHY_INDEX] = null;
            return true;
        }else{
            return false;
        }
    }

/*******************************************  Lien AggregationRule  *****************************************/


    /**
     * Ajoute <code> destination</code> a la collection des liens AggregationRule de <code>this</code>.
     *
     * @param destination  Destination du lien a creer.
     * @return true si la destination a pu etre associee a <code>this</code>,
     *         false sinon
     */
    public final boolean addAggregationRule(MIRAggregationRule destination){

        // Built from the rule side: the rule's slot 12 points back here.
        return destination.addUNLink((byte) 12,LINK_AGGREGATION_RULE_INDEX,LINK_AGGREGATION_RULE_FACTORY_TYPE,this);
    }



    /**
     *  Retourne le nombre de AggregationRules.
     *
     * @return le nombre de AggregationRules de <code>this</code>.
     */
    public final int getAggregationRuleCount(){
        // A null slot means no aggregation rules.
        if(links[LINK_AGGREGATION_RULE_INDEX] == null){
            return 0;
        }else{
            return ((MIRCollection)links[LINK_AGGREGATION_RULE_INDEX]).size();
        }
    }

    /**
     * Retourne vrai si la destination du lien est un lien AggregationRule pour <code>this</code>.
     *
     * @param destination cible possible du lien AggregationRule.
     * @return  retourne vrai si destination est une cible de <code>this</code>
     */
    public final boolean containsAggregationRule(MIRAggregationRule destination){
        if(this.links[LINK_AGGREGATION_RULE_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_AGGREGATION_RULE_INDEX]).contains(destination);
    }

    /**
     * S'il existe retourne un lien AggregationRule de this dont le nom est passe en parametre.
     *
     * @param name est le nom de la cible du lien
     * @return l'element lie si elle existe, <code>null</code> sinon
     */

    public final MIRAggregationRule getAggregationRule(String name){
        if(this.links[LINK_AGGREGATION_RULE_INDEX] == null) return null;
        return (MIRAggregationRule)((MIRCollection)this.links[LINK_AGGREGATION_RULE_INDEX]).get(name);
    }

    /**
     * Retourne un iterateur sur la source du lien AggregationRule contenant <code>this</code>
     *
     * @return un iterateur sur les elements lies par le lien AggregationRule
     */
    public final MIRIterator getAggregationRuleIterator(){
        // A null slot yields an empty iterator rather than null.
        if(this.links[LINK_AGGREGATION_RULE_INDEX] == null)
            return new MIRNullIterator(null); /* pas de lien => collection vide */
        return  ((MIRCollection)this.links[LINK_AGGREGATION_RULE_INDEX]).readOnlyIterator();
    }


    /**
     * Efface le lien entre <code>this</code> et l'element <code>destination</code> pour le lien AggregationRule.
     *
     * @param destination La cible du lien
     * @return <code>true</code> si le lien existe  et qu'il a pu etre enleve, <code>false</code> sinon
     */
    public final boolean removeAggregationRule(MIRAggregationRule destination){
        // The rule's slot 12 is cleared along with this side.
        return removeNULink(LINK_AGGREGATION_RULE_INDEX,(byte) 12, destination);
    }

    /**
     * Efface tous les liens AggregationRule de <code>this</code>.
     */
    public final void removeAggregationRules(){
        // Skipped when no rule was ever added.
        if(this.links[LINK_AGGREGATION_RULE_INDEX] != null) removeAllNULink(LINK_AGGREGATION_RULE_INDEX,(byte) 12);
    }


    /** Meta Classe associee a l'element */
    protected static MIRMetaClass metaClass = null;
    /*
     * Creation avant le chargement des classes specialisees, dont les meta-classes
     * des classes de base.
     */
  static {
      // 86 matches getElementType; MIRModelObject.metaClass must already exist.
      metaClass = new MIRMetaClass(MIRModelObject.metaClass,(short) 86, false, 0, 4);


      new MIRMetaLink(metaClass,LINK_CUBE_INDEX,LINK_CUBE_ID,"",true,(byte)2,LINK_CUBE_FACTORY_TYPE,(short) 85,(short) 77);
      new MIRMetaLink(metaClass,LINK_DIMENSION_INDEX,LINK_DIMENSION_ID,"",true,(byte)1,LINK_DIMENSION_FACTORY_TYPE,(short) 87,(short) 94);
      new MIRMetaLink(metaClass,LINK_HIERARCHY_INDEX,LINK_HIERARCHY_ID,"",true,(byte)1,LINK_HIERARCHY_FACTORY_TYPE,(short) 90,(short) 140);
      new MIRMetaLink(metaClass,LINK_AGGREGATION_RULE_INDEX,LINK_AGGREGATION_RULE_ID,"",false,(byte)0,LINK_AGGREGATION_RULE_FACTORY_TYPE,(short) 83,(short) 1);
      // init runs only after all four links are registered.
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


    /**
     *  Retourne un nom qui tient compte du cube 
     * @return le nom complet de la cube_dimension_association, precede du nom du cube si l'objet cube n'est pas nul
     */
   public String getDisplayName() {
     // With no cube the name is just getFullName, with no prefix.
     MIRCube c = this.getCube();
     // 50 is only the starting capacity; the buffer grows for longer names.
     StringBuffer buf = new StringBuffer(50);
     if (c!=null) {
         // For example a cube "Sales" and full name "Time" give "Sales_Time".
         buf.append(c.getName());
         buf.append("_");
     }
     buf.append(this.getFullName());
     return buf.toString();
   }
  

	/**
	 *  Retourne un nom qui tient compte de la dimension 
	 * @return le nom complet du cube_dimension_association
	 */
  public String getFullName() {
    // Parts are joined with "_as_", e.g. dimension "Date" and name "Ship" give "Date_as_Ship";
    // with no dimension the result is just "Ship".
    StringBuffer buf = new StringBuffer(50);
    MIRDimension d = this.getDimension();
    if (d!=null)
    	buf.append(d.getName());
    	
    // The separator is added only when both parts are present, so an empty name leaves no trailing
    // "_as_".
    if(d!=null && this.getName().length()>0 )	
    	buf.append("_as_");
    if(this.getName().length()>0 )	
    	buf.append(this.getName());
	
    return buf.toString();
	    			
	  }


}
