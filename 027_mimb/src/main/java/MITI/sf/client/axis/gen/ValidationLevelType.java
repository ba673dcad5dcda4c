package MITI.sf.client.axis.gen;

/**
 * The validation levels of a run request (its validationLevel attribute). toString gives the name
 * written into the request.
 */
public enum ValidationLevelType
{
	/**
	 * The constant names are written into the request as they are, so renaming one changes what is
	 * sent.
	 */
	NONE, BASIC, ADVANCED;
}
