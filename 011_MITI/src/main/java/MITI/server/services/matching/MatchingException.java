package MITI.server.services.matching;

import MITI.MIRException;

/**
 * Raised when a matching service cannot match the given objects.
 */
public class MatchingException extends MIRException
{
    /**
     * Carries only a message; no cause is chained to it.
     */
    public MatchingException(String message)
    {
        super(message);
    }
}
