package MITI.util;

/**
 * Receiver of the messages and exceptions of a program run.
 * @see AbstractLog
 * @see StreamLog
 */
public interface Log {

   /** Records a message. */
   void addMessage(Message message);

   /**
    * Records an exception.
    * @param t the exception
    * @param context message telling what was being done, may be <code>null</code>
    */
   void addException(Throwable t, Message context);

   /** Shows a message to the user. */
   void popupMessage(Message message);

   /** Shows an exception to the user. */
   void popupException(Throwable t, Message context);
}
