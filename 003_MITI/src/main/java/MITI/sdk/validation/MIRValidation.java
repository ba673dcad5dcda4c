package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

/**
 * Validation of a model: every object must have exactly one parent (the root none), and with
 * VALID_ALL_LINKS every linked object must be under the root.
 */
public class MIRValidation {

  /**
   * Validates the children of each object, recursively.
   */
  public static final int VALID_RECURSIVE = 1;

  /**
   * Checks that the objects linked to each object are under the root.
   */
  public static final int VALID_ALL_LINKS = 2;

  /**
   * Level of a normal run.
   */
  public static final int VALID_DEFAULT = VALID_RECURSIVE;

  /**
   * Level checking everything.
   */
  public static final int VALID_DEBUG = VALID_RECURSIVE | VALID_ALL_LINKS;

  /**
   * Validates an object and, depending on the level, what it holds and links to.
   * Problems are logged as MIRC messages.
   * @param root   object to validate, allowed to have no parent
   * @param level  bits VALID_RECURSIVE and VALID_ALL_LINKS
   * @param log    logger receiving the messages
   * @return true if valid, false otherwise
   */
  public static boolean validate(MIRObject root, int level, MIRLogger log) {
    MIRValidate validate = new MIRValidate(log);
    // The root is kept for the VALID_ALL_LINKS check, which requires every linked object to be
    // under it.
    validate.root = root;
    try {
      return validate.validate(root, level, true);
    } catch (MIRException e) {
      // A MIRException ends the run. It is logged as an MIRC message and reported as an invalid
      // result, so the caller never sees the exception.
      MIRC.EXCEPTION.log(log, e, e.getMessage());
      return false;
    }
  }
}
