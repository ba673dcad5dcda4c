package MITI.util;

/**
 * Anything that turns a resource key (optionally followed by <code>name=value</code> pairs) into
 * the text shown to the user.
 */
public interface Resourceful {

   /**
    * @param text resource key, optionally followed by a space and parameters
    * @return the text to show; the given text when the key is unknown
    */
   String uiString(String text);
}
