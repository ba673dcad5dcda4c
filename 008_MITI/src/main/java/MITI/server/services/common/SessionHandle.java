package MITI.server.services.common;

/**
 * Session handle.
 */
public class SessionHandle {

    /**
     * The session id.
     */
    private int sessionId;
    
    /**
     * The key used to signon for external validation of the session id.
     */
    private String verificationKey;
    
    /**
     * Gets the session id.
     *
     * @return id of this session.
     */
    public int getSessionId() {
        return sessionId;
    }

    /**
     * Sets the session id.
     *
     * @param sessionId the session id.
     */
    public void setSessionId(int sessionId) {
        // No range check is made; -1 is the value used for the anonymous handle.
        this.sessionId = sessionId;
    }

    /**
     * Gets the verification key.
     *
     * @return the verificationKey
     */
    public String getVerificationKey() {
        return verificationKey;
    }

    /**
     * Sets the verification key.
     *
     * @param verificationKey the verificationKey to set
     */
    public void setVerificationKey(String verificationKey) {
        // Stored as given; verifySessionId does not consult it.
        this.verificationKey = verificationKey;
    }
}
