package MITI.sdk;

/**
 * Un objet metier de type DatabaseSchema modelise un schema.
 */

    public class MIRDatabaseSchema extends MIRDataPackage {

  /**
   * Nothing is added beyond MIRDataPackage, so both counts match the parent.
   */
  public static final byte nbAttributes= 12;

  public static final byte nbLinks= 14;

/******************************* Constructeur ************************/

   public  MIRDatabaseSchema(){
        super();
        init();
    }

    /**
     *
     * @param right    l'element a copier.
     */
   public  MIRDatabaseSchema(MIRDatabaseSchema right){
        super();
        init();
        setFrom(right);
    }

    /**
     * Retourne la copie de <code>this</code>.
     * @return la copie de <code>this</code>.
     */
   public  Object clone(){
        return new MIRDatabaseSchema(this);
    }

    /** Retourne le type de l'element. */
   public  short getElementType(){
        // Element type 72 must equal the id in the static block.
        return 72;
    }
    /**
     * Retourne <code>true</code> si <code>this</code> est identique a <code>object</code>.
     * @param object l'element a comparer
     */
   public  boolean equals(Object object){
        // Other types are never equal; the comparison is the one inherited from MIRDataPackage.
        if (object instanceof MIRDatabaseSchema){return finalEquals((MIRDatabaseSchema)object);}
        return false;
    }

    /** Meta Classe associee a l'element */
    protected static MIRMetaClass metaClass = null;
    /*
     * Creation avant le chargement des classes specialisees, dont les meta-classes
     * des classes de base.
     */
     static {
  		// No attributes or links are declared at this level; init still has to run.
  		metaClass = new MIRMetaClass(MIRDataPackage.metaClass,(short) 72, false, 0, 0);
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
