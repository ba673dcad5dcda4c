package MITI.util;

/**
 * A message given to a {@link Log}: its text (or resource key), its type and where it comes from.
 * <p>Types: 0 info, 1 status, 2 warning, 3 error, 4 fatal, 5 internal error, 6 debug.</p>
 */
public class Message {

   /**
    * Indexed by the message type; info (0) and status (1) have an empty prefix.
    */
   private static final String[] TYPE_LABELS = {
      "", "", "WARNING: ", "ERROR: ", "FATAL: ", "INTERNAL ERROR: ", "DEBUG: "
   };

   private String text;
   private byte type;
   private byte flag;
   private String code;
   private String stackTrace;
   private long time;

   /**
    * @param text the text, or a resource key followed by its parameters
    * @param type the message type
    * @param flag where the message comes from (0 the program, 1 a logger event)
    */
   public Message(String text, byte type, byte flag) {
      // Stamps the message with the time it is created.
      this(text, type, flag, null, null, System.currentTimeMillis());
   }

   /**
    * @param code the message code, e.g. "MIRC_E0006"
    * @param stackTrace the stack trace text, may be <code>null</code>
    * @param time the time of the event in milliseconds
    */
   public Message(String text, byte type, byte flag, String code, String stackTrace, long time) {
      this.text = text;
      this.type = type;
      this.flag = flag;
      this.code = code;
      this.stackTrace = stackTrace;
      this.time = time;
   }

   public String getText() {
      return text;
   }

   public byte getType() {
      return type;
   }

   /**
    * Returns the prefix that a log writes before the text, e.g. "ERROR: ". Info and status
    * messages (and unknown types) have none.
    */
   public String getTypeLabel() {
      // The bounds check makes a negative or unknown type give an empty prefix instead of an
      // exception.
      return type >= 0 && type < TYPE_LABELS.length ? TYPE_LABELS[type] : "";
   }
}
