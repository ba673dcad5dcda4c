package MITI;

/**
 * The checked exception of the SDK and the bridges. Its message is usually the text of a message
 * literal; the cause, when given, is the exception that stopped the work.
 */
public class MIRException extends Exception {

   private static final long serialVersionUID = 1L;

   public MIRException(String message) {
      super(message);
   }

   public MIRException(Throwable cause) {
      super(cause);
   }

   /**
    * Keeps both the message text and the cause that stopped the work.
    */
   public MIRException(String message, Throwable cause) {
      super(message, cause);
   }
}
