package MITI.bridges.ibm.models.common;

import java.util.Vector;

/** This class contains the properties of any DBNativeDataType.
 **
 **/
public class DBNativeDataType {
   /**
    * This property contains the primitive types.
    *
    **/
   private String primitiveType;
   /**
    * This property contains the IDs name.
    *
    **/
   private String idName;
   /**
    * This property contains the Lengths.
    *
    **/
   private String length;
   /**
    * This property contains the KeyConstraint.
    *
    **/
   private String keyConstraint;
   /**
    * This property contains the maximum Length.
    *
    **/
   private String maxLength;
   /**
    * This property contains the scale.
    *
    **/
   private String scale;
   /**
    * This property contains the precision.
    *
    **/
   private String precision;
   /**
    * This property contains the names.
    *
    **/
   private Vector nativeNames;
   /**
    * This property contains the default values.
    *
    **/
   private Vector defaultValues;

   /**
    * The empty constructor.
    **/
   public DBNativeDataType(){}


   /**
    * The constructor setting all properties.
    **/
   public DBNativeDataType(String _idName, String _primitiveType,String _length,String _keyConstraint,
                           String _maxLength,String _scale,String _precision,Vector _nativeNames,Vector _defaultValues){
      // All numeric properties such as length, scale and precision are kept as Strings exactly as
      // given; no parsing or range check is done here, so null is accepted.
      this.primitiveType=_primitiveType;
      this.idName=_idName;
      this.length=_length;
      this.keyConstraint = _keyConstraint;
      this.maxLength=_maxLength;
      this.scale=_scale;
      this.precision=_precision;
      // The Vector is stored as passed, not copied, so later changes by the caller show through
      // getNativeNames and getNativeName.
      this.nativeNames = _nativeNames;
      this.defaultValues = _defaultValues;

   }

   /**
    * Get the primitive type.
    **/
    public String getPrimitiveType(){
       return primitiveType;
    }

     /**
    * Get the ID name.
    **/
    public String getIdName(){
       return idName;
    }
   /**
    * Get the Length.
    **/
    public String getLength(){
       return length;
    }
   /**
    * Get the KeyConstraint.
    **/
    public String getkeyConstraint(){
       return keyConstraint;
    }
   /**
    * Get the maximum Length.
    **/
    public String getMaxLength(){
       return maxLength;
    }
    /**
    * Get the scale.
    **/
    public String getScale(){
       return scale;
    }
    /**
    * Get the precision.
    **/
    public String getPrecision(){
       return precision;
    }
     /**
    * Get the names.
    **/
    public Vector getNativeNames(){
       // Returns the stored Vector itself, so changes to it alter this object.
       return nativeNames;
    }
     /**
    * Get the default values.
    **/
    public Vector getDefaultValues(){
       return defaultValues;
    }


      /**
    * Get the name.
    **/
    public Object getNativeName(int i){
       // Throws ArrayIndexOutOfBoundsException when i is negative or not below the size, and
       // NullPointerException if the empty constructor was used, since nativeNames is then null.
       return nativeNames.elementAt(i);
    }



     /**
    * Get the default value.
    **/
    public Object getDefaultValue(int i){
       // Same rules as getNativeName: i must lie in 0 to size minus one, and defaultValues is null
       // after the empty constructor.
       return defaultValues.elementAt(i);
    }

}
