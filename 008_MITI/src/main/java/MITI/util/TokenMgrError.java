package MITI.util;

/**
 * Thrown by a generated token manager on a character it cannot read as a token.
 */
public class TokenMgrError extends Error {
	/**
	 * An Error, not an Exception, so catch (Exception) blocks do not stop it.
	 */
	public TokenMgrError(String message) {
		super(message);
	}
}
