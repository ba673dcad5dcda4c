package MITI.util;

import MITI.MIRException;

/**
 * Abstract class to define a Log class.
 * It builds the messages of exceptions and messages, using localized messages
 *  when resources are available.
 */
public abstract class AbstractLog implements Log {
   /**
    * Log monitoring resources.
    * This resource can be <code>null</code>.
    */
   protected Resourceful resources;

   /**
    * Class constructor.
    * Aims at defining a log object optionaly monitored by a resource object.
    * @param resources Resource object to manage localized messages.
    */
   public AbstractLog(Resourceful resources) {
      this.resources = resources;
   }

   public Resourceful getResources() {
      return resources;
   }
   public boolean addResource(String resourceFile) {
      boolean result = false;
      try {
         if (resources != null) {
            // Only a Resource can take more files. Any other Resourceful implementation leaves
            // resources unchanged and returns false.
            if (resources instanceof Resource)
               ((Resource)resources).addResource(resourceFile);
            else
               return false; /* cannot proceed because of an unknwon Resourceful implementation */
         } else
            resources = new Resource(resourceFile);
         result = true;
       } catch (Throwable ex) {
      }
      return result;
   }

   /**
    * Returns the message associated to a given exception.
    * @param t The exception object.
    * @param context The exception context.
    * @return The exception message.
    */
   protected String decodeMessage(Throwable t, Message context) {
      StringBuffer msg = new StringBuffer(80);
      if (context != null) {
         if (context.getText() != null && context.getText().length() != 0)
            if (resources != null)
               msg.append(resources.uiString(context.getText()));
            else
               msg.append(context.getText());
      }
      if (t != null) {
         if (t.getMessage() != null && t.getMessage().length() != 0) {
            // A MIRException message is treated as a resource key and appended after the context
            // text. Other exception messages are used only when there is no context text.
            if (t instanceof MIRException) {
               msg.append(" ");
               msg.append(resources != null ? resources.uiString(t.getMessage()) : t.getMessage());
            } else {
               if (msg.length() == 0)
                  msg.append(t.getMessage());
            }
         }
      }
      // This fallback means a non-null throwable never yields an empty message. With a null
      // throwable and no context text, the result is empty.
      if (msg.length() == 0 && t != null)
         msg.append(t.getClass().getName()).append(" has been raised");
      return msg.toString();
   }

   /**
    * Generic method to display a message popup.
    * This method is implemented according to the actual UI presentation.
    * In the current implementation, only dump the message.
    * 
    * @param message A Message object.
    */
   public void popupMessage(Message message) {
      // Without a UI override, popups fall back to plain logging.
      addMessage(message);
   }

   /**
    * Generic method to display an exception popup.
    * This method is implemented according to the actual UI presentation.
    * In the current implementation, only dump the exception.
    * 
    * @param t Exception to be displayed.
    * @param context Exception context used to output a more precise information.
    */
   public void popupException(Throwable t, Message context) {
      addException(t,context);
   }
}
