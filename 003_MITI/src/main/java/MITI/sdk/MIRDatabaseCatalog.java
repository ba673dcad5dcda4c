package MITI.sdk;

/**
 * Un objet metier de type DatabaseCatalog modelise soit le catalogue d'un
 * gestionnaire de base de donnees, soit un regroupement logique d'objets de
 * base de donnees.
 */
public class MIRDatabaseCatalog extends MIRDataPackage {

    /**
     * Two attributes are added at indexes 12 and 13, bringing the count to 14.
     */
    public static final byte nbAttributes = 14;

    public static final byte nbLinks      = 14;

    /** Identificateur de l'attribut SystemType */
    public static final short ATTR_SYSTEM_TYPE_ID = 30;

    /** Index de rangement dans le tableau des attributs */
    public static final byte ATTR_SYSTEM_TYPE_INDEX = 12;

/******************************* Constructeur ************************/

   public  MIRDatabaseCatalog(){
        super();
        init();
    }

    /**
     *
     * @param right    l'element a copier.
     */
   public  MIRDatabaseCatalog(MIRDatabaseCatalog right){
        super();
        init();
        setFrom(right);
    }

    /**
     * Retourne la copie de <code>this</code>.
     * @return la copie de <code>this</code>.
     */
   public  Object clone(){
        return new MIRDatabaseCatalog(this);
    }

    /** Retourne le type de l'element. */
   public  short getElementType(){
        return 74;
    }

    /****** Copie les champs de la super-classe puis ceux de la classe ********/
   public  void setFrom(MIRObject src){
        super.setFrom(src);
        // Both string fields are copied after the parent fields; src must be a MIRDatabaseCatalog.
        aSystemType = ((MIRDatabaseCatalog)src).aSystemType;
        aNativeVersion = ((MIRDatabaseCatalog)src).aNativeVersion;
    }
    /**
     * Retourne <code>true</code> si <code>this</code> est identique a <code>right</code>.
     * @param right l'element a comparer
     */
  public  final boolean finalEquals(MIRDatabaseCatalog right){
        if(right == null ) return false;
        // The fields are never null because the setters turn null into "", so equals cannot throw
        // here.
        return aSystemType.equals(right.aSystemType) && aNativeVersion.equals(right.aNativeVersion) && super.finalEquals(right);
    }

   public  boolean equals(Object object){
        if (object instanceof MIRDatabaseCatalog){return finalEquals((MIRDatabaseCatalog)object);}
        return false;
    }

/*******************************************  Definition du champ SystemType  *****************************************/

    /** Valeur du champs SystemType */
    protected transient String aSystemType = "";

    /** Identificateur de l'attribut NativeVersion */
    public static final short ATTR_NATIVE_VERSION_ID = 177;

    /** Index de rangement dans le tableau des attributs */
    public static final byte ATTR_NATIVE_VERSION_INDEX = 13;

    /** Positionne la valeur de l'attribut SystemType (chaine vide si null) */
   public  final void setSystemType(String value){ if((value == null))aSystemType = ""; else aSystemType = value;}

  /**
   * Never returns null; an unset value comes back as "".
   */
  public final String getSystemType(){
        return aSystemType;
    }


/*******************************************  Definition du champ NativeVersion  *****************************************/

    /** Valeur du champs NativeVersion */
    protected transient String aNativeVersion = "";

    /** Positionne la valeur de l'attribut NativeVersion (chaine vide si null) */
   public 
  final void setNativeVersion(String value){ if((value == null))aNativeVersion = ""; else aNativeVersion = value;}

  public final String getNativeVersion(){
        return aNativeVersion;
    }


    /** Meta Classe associee a l'element */
    protected static MIRMetaClass metaClass = null;
    /*
     * Creation avant le chargement des classes specialisees, dont les meta-classes
     * des classes de base.
     */
     static {
  		// Two attributes and no links are declared at this level; 74 matches getElementType.
  		metaClass = new MIRMetaClass(MIRDataPackage.metaClass,(short) 74, false, 2, 0);

        new MIRMetaAttribute(metaClass,MIRDatabaseCatalog.ATTR_SYSTEM_TYPE_INDEX,MIRDatabaseCatalog.ATTR_SYSTEM_TYPE_ID,"SystemType","java.lang.String",null,"");
        new MIRMetaAttribute(metaClass,MIRDatabaseCatalog.ATTR_NATIVE_VERSION_INDEX,MIRDatabaseCatalog.ATTR_NATIVE_VERSION_ID,"NativeVersion","java.lang.String",null,"");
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
