package MITI.sdk;

/** Basic link implementation. */
public class MIRDefaultLink implements MIRLink, Cloneable {

    /** Source of the link. */
    private MIRObject source;

    /** Destination of the link. */
    private MIRObject destination;
    /** Destination type (-1 if unknown). */
    private short destID;

    /* Link ID for this link. */
    short linkID;

    /** Create link between source at given class index and destination element

        @param source Source of the created link.
        @param link_ID Link ID of the link to create (should match source class index).
        @param destination Destination element of the link to create.
     */
    public MIRDefaultLink(MIRObject source, short link_ID, MIRObject destination) {
        // This only reorders the arguments; both forms build the same link.
        this(source, destination, link_ID);
    }

    /** Create link between source and destination at given class index

        @param source Source of the created link.
        @param destination Destination element of the link to create.
        @param link_ID Link ID of the link to create (should match element class index).
     */
    public MIRDefaultLink(MIRObject source, MIRObject destination, short link_ID) {
        this.source = source;
        this.destination = destination;
        // The destination type is stored once, at construction, and stays -1 when the destination
        // is null.
        this.destID = (destination == null) ? (short) -1 : destination.getElementType();
        this.linkID = link_ID;
    }

    /** Create a new "probe" that has the role of an object to compare with.

        @param source Source of the created probe.
        @param destinationType Destination element type to look for.
        @param link_ID Link ID of the search (i.e. should match element class index).
     */
    public MIRDefaultLink(MIRObject source, short destinationType, short link_ID) {
        this.source = source;
        this.destination = null;
        // A probe has no destination, only the type to match, so it can be compared against real
        // links during a search.
        this.destID = destinationType;
        this.linkID = link_ID;
    }

    /** Convert a MIRLink as a MIRDefaultLink.
        Can be used to get a comparison probe (of MIRLink interface) from a MIR element.

        @param link Reference link (eg. from MIR element).
     */
    public MIRDefaultLink( MIRLink link )
    {
        this.source      = link.getSource();
        this.destination = link.getDestination();
        this.destID      = link.getDestinationType();
        this.linkID      = link.getLinkID();
    }

    /** Re-initialize attributes to match the new source and meta-link (for search). */
    public MIRLink reset(MIRObject source, short link_ID) {
        // Only the source and link ID change; the destination and its type are kept, so one probe
        // can be reused for several searches.
        this.source = source;
        this.linkID = link_ID;
        return this;
    }

    /** Duplicate link. */
    public Object clone() {
        // Shallow copy: the source and destination objects are shared with the original, not
        // cloned.
        return new MIRDefaultLink(this);
    }

    /** Source of the link. */
    public MIRObject getSource() {
        return this.source; }

    /** Source type ID (element type). */
    public short getSourceType() {
        return (this.source == null) ? (short) -1 : source.getElementType(); }

    /** Destination of the link. */
    public MIRObject getDestination() {
        return this.destination; }

    /** Destination type ID (class type). */
    public short getDestinationType() {
        return this.destID; }

    /** Link ID (meta-link). */
    public short getLinkID() {
        return this.linkID; }

    /** It's link as a MetaLink.
        Let retrieve link name, destination type, multiplicity, etc.
        Returns null if the link ID or the source is unknown.
     */
    public MIRMetaLink getMetaLink() {
        // Returns null without a lookup when the link ID is the -1 marker or there is no source,
        // so neither of those can cause an exception here.
        return ((this.linkID == -1) || (this.source == null)) ? null
                : this.source.getMetaClass().getLinkByID(this.linkID); }

    /** Reverse the link for a given original one.

        @param link wanted link.
        @return A Reverse link for the parameter.
     */
    public static MIRLink getReverse(MIRLink link) {
        // Returns null when the link ID is -1 or either end is missing, because no reverse
        // meta-link can be found in those cases.
        if ((link.getLinkID() == -1) || (link.getDestination() == null) || (link.getSource() == null)) return null;
        MIRMetaLink reverse_link = link.getSource().getMetaClass().getLinkByID(link.getLinkID()).getReverse();
        // Source and destination swap places and the ID becomes the ID of the reverse meta-link.
        return new MIRDefaultLink(link.getDestination(), link.getSource(), reverse_link.getID());
    }

}
