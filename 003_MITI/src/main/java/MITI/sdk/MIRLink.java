package MITI.sdk;

/**
 * A link from a source object to a destination object.
 * @see MIRDefaultLink
 */
public interface MIRLink {
    /** @return the source object. */
    MIRObject getSource();
    /** @return the element type of the source, -1 if none. */
    short getSourceType();
    /** @return the destination object. */
    MIRObject getDestination();
    /** @return the element type of the destination, -1 if none. */
    short getDestinationType();
    /** @return the link ID, -1 if none. */
    short getLinkID();
    /** @return the meta-link of the link ID in the source's meta-class. */
    MIRMetaLink getMetaLink();
}
