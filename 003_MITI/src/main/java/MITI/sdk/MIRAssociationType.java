package MITI.sdk;

/**
 * Association types: the IDs of the meta-links.
 * @see MIRMetaLink#getByAssociationType(short)
 */
public class MIRAssociationType {
    /**
     * Returns a string representation for the CPP API, of the form "element__association".
     * The meta-classes are loaded to find the one declaring the link.
     * @param associationType Link ID.
     * @return String representation, such as "CLASS__Attribute", or null for an unknown ID.
     */
    public static String toCppString(final short associationType) {
        // Scans codes 0 to 169, the size of MIRElementType's tables. Codes without a meta-class
        // are skipped.
        for (short t = 0; t < 170; t++) {
            final MIRMetaClass metaClass = MIRMetaClass.getByElementType(t);
            if (metaClass == null) continue;
            // The byte index only works for meta-classes with fewer than 128 links.
            for (byte i = 0; i < metaClass.getLinkCount(); i++) {
                final MIRMetaLink l = metaClass.getLink(i);
                // The owner check keeps the name of the meta-class declaring the link, not of
                // another class listing it.
                if (l != null && l.getID() == associationType && l.getOwner() == metaClass)
                    return MIRElementType.toCppString(t) + "__" + l.getName();
            }
        }
        return null;
    }
}
