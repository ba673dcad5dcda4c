package MITI.sdk;

/**
 * Attribute types: the IDs of the meta-attributes.
 * @see MIRMetaAttribute#getByAttributeType(short)
 */
public class MIRAttributeType {
    /**
     * Returns a string representation for the CPP API, of the form "element__attribute".
     * The meta-classes are loaded to find the one declaring the attribute.
     * @param attributeType Attribute ID.
     * @return String representation, such as "OBJECT__Name" for 174, or null for an unknown ID.
     */
    public static String toCppString(final short attributeType) {
        // Scans codes 0 to 169, the size of MIRElementType's tables. Codes without a meta-class
        // are skipped.
        for (short t = 0; t < 170; t++) {
            final MIRMetaClass metaClass = MIRMetaClass.getByElementType(t);
            if (metaClass == null) continue;
            // The byte index only works for meta-classes with fewer than 128 attributes.
            for (byte i = 0; i < metaClass.getAttributeCount(); i++) {
                final MIRMetaAttribute a = metaClass.getAttribute(i);
                // The owner check keeps the name of the meta-class declaring the attribute, not of
                // another class listing it.
                if (a != null && a.getID() == attributeType && a.getOwner() == metaClass)
                    return MIRElementType.toCppString(t) + "__" + a.getName();
            }
        }
        return null;
    }
}
