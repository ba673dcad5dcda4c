package MITI.server.services.common;

/**
 * Thrown when an authentication is not valid.
 */
public class AuthenticationException extends Exception {
	/**
	 * Carries only a message; no cause is chained.
	 */
	public AuthenticationException(String message) {
		super(message);
	}
}
