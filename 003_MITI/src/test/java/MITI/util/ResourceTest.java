/*
 * Checks that integer and boolean lookups on a Resource built for "MIR" return the given default
 * for an unknown key.
 */
package MITI.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ResourceTest {

   @Test
   public void missingKeyGivesTheDefault() {
      Resource resource = new Resource("MIR");
      assertEquals(7, resource.getResourceInt("NO_SUCH_KEY", 7));
      assertTrue(resource.getResourceBoolean("NO_SUCH_KEY", true));
   }
}
