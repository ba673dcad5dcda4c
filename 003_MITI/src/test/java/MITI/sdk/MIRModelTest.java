/*
 * Checks that clone keeps the native id and the creation time, and that equals compares models by
 * value. Setting an equal modification date keeps the copy equal, while a different creation date
 * makes it unequal.
 */
package MITI.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MIRModelTest {

    @Test
    public void modelCopyKeepsNativeIdAndDatesAndEqualsByValue() {
        MIRModel model = new MIRModel();
        model.setName("Sales");
        model.setNativeId("42");
        model.setCreationTime(new MIRDate("2024-01-02 10:00:00"));
        model.setModificationTime(new MIRDate("2024-03-04"));
        MIRModel copy = (MIRModel) model.clone();
        assertEquals("42", copy.getNativeId());
        assertEquals("2024-01-02 10:00:00", copy.getCreationTime().toString());
        // A freshly cloned model must be equal to its source.
        assertEquals(model, copy);
        copy.setModificationTime(new MIRDate("2024-03-04"));
        assertEquals(model, copy);
        copy.setCreationTime(new MIRDate("2024-01-03"));
        // Only the creation time now differs, and that alone is enough to break equality.
        assertFalse(model.equals(copy));
    }
}
