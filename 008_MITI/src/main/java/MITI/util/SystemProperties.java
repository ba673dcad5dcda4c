package MITI.util;

import java.security.AccessControlException;

/**
 * Reads system properties.
 */
public class SystemProperties {
    /**
     * Get a system property.
     * @param property property name
     * @return the string value of the system property, or <code>null</code> if
     * there is no property with that key or the reading of properties are not
     * allowed by a security manager.
     */
    public static String get(String property) {
        // Returns null instead of failing when a security manager forbids reading the property.
        try {
            return System.getProperty(property);
        }
        catch(AccessControlException ace) {
            return null;
        }
    }
}
