package MITI.server.services.common;

/**
 * Validates session handles and provides the anonymous session handle.
 */
public class AuthenticationValidator {
    
	/** The anonymous. */
	private static SessionHandle anonymous = new SessionHandle();
    
    static {
    	// Every caller shares this one handle, and -1 marks it as anonymous. LogEvent also records
    	// -1 when no session is known.
    	anonymous.setSessionId(-1);
    }
        
    /**
     * Instantiates a new authentication validator.
     */
    public AuthenticationValidator() {
    }

    /**
     * Validate the provided session id, and 
     * throws AuthenticationException if invalid.
     *
     * @param sessionId the session id
     * @throws AuthenticationException the authentication exception
     */
    public final static void verifySessionId(SessionHandle sessionId) 
    throws AuthenticationException {
        // Only a null handle is rejected; the id and verification key are not examined here.
        if (sessionId == null)
            throw new AuthenticationException("NULL");
    }
    
    /**
     * Gets the anonymous session handle.
     *
     * @return the anonymous session handle
     */
    public static SessionHandle getAnonymousSessionHandle() {
    	return anonymous;
    }
}
