/*
 * Checks the element-type codes from 0 up to 169. Each code that has a name must map back to
 * itself through its name and through its C++ string, must have a Java class named "MIR" plus that
 * name, and must have a meta-class registered under that code, while a code without a name must
 * have no Java class. A second test walks every meta-class attribute that has a wrapper type and
 * checks two things: the wrapper's Java class exists, and the default value unwraps to the
 * wrapper's own item.
 */
package MITI.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MIRElementTypeTest {

    @Test
    public void namesCodesAndClassesRoundTrip() {
        int count = 0;
        // The bound 170 covers every code the checks below use, 169 included; a short is wide
        // enough, since the loop never goes past 169.
        for (short t = 0; t < 170; t++) {
            String name = MIRElementType.getName(t);
            if (name == null) {
                assertNull(MIRElementType.getJavaClass(t));
                continue;
            }
            count++;
            // The name is passed as the assertion message, so a failure shows which type broke the
            // round trip.
            assertEquals(name, t, MIRElementType.getByName(name));
            assertEquals(name, t, MIRElementType.parseCppString(MIRElementType.toCppString(t)));
            assertEquals("MIR" + name, MIRElementType.getJavaClass(t).getSimpleName());
            // Loading the class registers its meta-class under the same code.
            assertEquals(name, t, MIRMetaClass.getByElementType(t).getElementType());
            assertEquals(name, MIRMetaClass.getByElementType(t).getName());
        }
        // Exactly 148 codes in the scanned range have names, so adding or removing an element type
        // changes this number.
        assertEquals(148, count);
        // An unknown name gives -1, not an exception.
        assertEquals(-1, MIRElementType.getByName("NoSuchType"));
        assertEquals("SQL_VIEW_ENTITY", MIRElementType.toCppString((short) 25));
        // As an attribute wrapper it holds codes above 127.
        assertEquals(Short.valueOf((short) 169), new MIRElementType(null, Short.valueOf((short) 169)).get());
    }

    @Test
    public void everyEnumerationAttributeHasItsWrapper() {
        for (short t = 0; t < 170; t++) {
            MIRMetaClass metaClass = MIRMetaClass.getByElementType(t);
            if (metaClass == null) continue;
            // Attributes are indexed by a byte, from 0 up to getAttributeCount; attributes without
            // a wrapper type are skipped.
            for (byte i = 0; i < metaClass.getAttributeCount(); i++) {
                MIRMetaAttribute a = metaClass.getAttribute(i);
                if (a.getWrapperType() == null) continue;
                String where = metaClass.getName() + "." + a.getName();
                assertNotNull(where, a.getWrapperTypeJavaClass());
                // The default value is one of the wrapper's items.
                assertEquals(where, ((MIREnumeration) a.getDefaultValue()).get(), MIRMetaAttribute.unwrap(a.getDefaultValue()));
            }
        }
    }
}
