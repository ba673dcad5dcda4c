package MITI.util;

/**
 * The MIR technology system uses several miscellaneous utilities to manipulate
 * metadata. These utilities are wrapped in this class. In general the
 * methods in this class are not classified for a particular category (e.g.
 * parsing, URI manipulation, object comparing)
 *
 */
public class MIR {
    //-- Public Members ------------------------------------------------------

    public static final int            DEBUG_NONE      =    0;
    public static final int            DEBUG_ASSERTS   =    1;
    public static final int            DEBUG_ALL       =  255;

    /**
     * Fixed at DEBUG_NONE; DDEBUG is the level that can change at runtime.
     */
    public static final int            SDEBUG          =  DEBUG_NONE;  //static debug level
    														
    public static int                  DDEBUG          =  DEBUG_NONE; //set to one of the above levels
    															      //at runtime to debug to a certain level



    /**
    * Converts a string name of a primitive type to its corresponding
    * primitive class. If the name is not a primitive type, then
    * the name is inserted into Class.forName.
    *
    * @param name a primitive class name
    * @return the class for a primitive type
    * @throws ClassNotFoundException if the class cannot be located
    */
    public static Class getPrimitiveClass(String name) throws ClassNotFoundException {
        // Wrapper class names map to their primitive type, so "java.lang.Integer" gives int.class.
        // Other names go to Class.forName, including "int", which is not found there.
        if(name.equals("java.lang.Boolean")){return Boolean.TYPE;}
        if(name.equals("java.lang.Character")){return Character.TYPE;}
        if(name.equals("java.lang.Byte")){return Byte.TYPE;}
        if(name.equals("java.lang.Short")){return Short.TYPE;}
        if(name.equals("java.lang.Integer")){return Integer.TYPE;}
        if(name.equals("java.lang.Long")){return Long.TYPE;}
        if(name.equals("java.lang.Float")){return Float.TYPE;}
        if(name.equals("java.lang.Double")){return Double.TYPE;}
        if(name.equals("void")){return Void.TYPE;}
        else{return Class.forName(name);}
    }
    
    /**
     * Validates if a character is a valid Java identifier letter.
     *
     * @param c the character to validate.
     * @param isFirstChar true if this is the first character of an identifier
     * (false means this is not the first character of an identifier).
     * @return true if the character is a valid letter.
     */
    public static boolean isIdentifierCharacter(char c, boolean isFirstChar) {
        // Only ASCII letters, digits and underscore are accepted, and a digit only when it is not
        // the first character. '$' and non-ASCII letters are rejected.
        return (!isFirstChar || c < '0' || c > '9') &&
            ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_');
    }
}
