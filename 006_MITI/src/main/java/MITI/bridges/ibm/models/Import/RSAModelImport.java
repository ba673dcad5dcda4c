/*
 * Converts a UML2 model file loaded through EMF into a MIRModel with design packages, classes,
 * types, relationships and class diagrams. importRSAModel calls loadModel, which registers
 * resource factories, namespaces and optional pathmaps, loads the file and creates the MIRModel.
 * importUMLModel then runs fixed passes: importPackage builds packages, classes, features, types
 * and association roles recursively, associateClassType links late class types,
 * processRelationships wires associations, dependencies, generalizations and realizations, and
 * importDiagrams turns Class and Freeform diagrams into scaled projections. Every pass reads and
 * writes the shared mappingIBMtoMIR table, so each depends on entries left by earlier passes.
 */
package MITI.bridges.ibm.models.Import;

import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRBridgeLib.Point2D;
import MITI.messages.MIRIbmRationalSoftwareArchitect.MBI_RSA;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassCategoryType;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRDependency;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperation;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRRealization;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import com.ibm.xtools.notation.Bounds;
import com.ibm.xtools.notation.Diagram;
import com.ibm.xtools.notation.Edge;
import com.ibm.xtools.notation.FillStyle;
import com.ibm.xtools.notation.FontStyle;
import com.ibm.xtools.notation.LayoutConstraint;
import com.ibm.xtools.notation.LineStyle;
import com.ibm.xtools.notation.Node;
import com.ibm.xtools.notation.RelativeBendpoints;
import com.ibm.xtools.notation.ShapeStyle;
import com.ibm.xtools.notation.Style;
import com.ibm.xtools.notation.View;
import com.ibm.xtools.notation.datatype.RelativeBendpoint;
import com.ibm.xtools.umlnotation.impl.UmlnotationPackageImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.uml2.Activity;
import org.eclipse.uml2.AggregationKind;
import org.eclipse.uml2.Association;
import org.eclipse.uml2.AssociationClass;
import org.eclipse.uml2.Behavior;
import org.eclipse.uml2.Classifier;
import org.eclipse.uml2.Comment;
import org.eclipse.uml2.Component;
import org.eclipse.uml2.Dependency;
import org.eclipse.uml2.Device;
import org.eclipse.uml2.Element;
import org.eclipse.uml2.Enumeration;
import org.eclipse.uml2.EnumerationLiteral;
import org.eclipse.uml2.ExecutionEnvironment;
import org.eclipse.uml2.Generalization;
import org.eclipse.uml2.Implementation;
import org.eclipse.uml2.Interaction;
import org.eclipse.uml2.Interface;
import org.eclipse.uml2.Model;
import org.eclipse.uml2.NamedElement;
import org.eclipse.uml2.Operation;
import org.eclipse.uml2.PackageableElement;
import org.eclipse.uml2.Parameter;
import org.eclipse.uml2.PrimitiveType;
import org.eclipse.uml2.Property;
import org.eclipse.uml2.ProtocolStateMachine;
import org.eclipse.uml2.Realization;
import org.eclipse.uml2.Relationship;
import org.eclipse.uml2.StateMachine;
import org.eclipse.uml2.Stereotype;
import org.eclipse.uml2.Type;
import org.eclipse.uml2.UML2Package;
import org.eclipse.uml2.impl.UML2PackageImpl;
import org.eclipse.uml2.util.UML2Resource;

/**
 * Holds the lookup tables for an import; they are created in the constructor and nothing here
 * clears them, so entries persist across calls to importRSAModel on the same instance.
 */
public class RSAModelImport
{
	/**
	 * Receives the MBI_RSA status and error messages logged while loading and processing.
	 */
	private MIRLogger logger;

    /**
     * Created in loadModel; getBaseType, importEnumeration and importPrimitiveType add types to
     * it, so they need loadModel to have run first.
     */
    private MIRModel model;

    /**
     * Set by importUMLModel to the package built from the UML model root; processRelationships
     * attaches dependencies, generalizations and realizations here when their owning UML package
     * has no mapped MIR package.
     */
    private MIRDesignPackage mirRootPackage;

    /**
     * Links UML elements (packages, classifiers, association ends, associations, generalizations,
     * implementations, dependencies, primitive and enumeration types) and notation Nodes to their
     * MIR counterparts; a Node maps to either a MIRProjection or a MIRNote, and every lookup casts
     * to the MIR class it expects.
     */
    private Hashtable mappingIBMtoMIR;

    /**
     * Keyed by the logical name from MIRBaseTypeList, so each base type is created and added to
     * the model once.
     */
    private Hashtable baseTypes;

    /**
     * Maps a MIRClassType to its UML type when importType saw the type before its MIRClass was
     * mapped; associateClassType resolves these entries later.
     */
    private Hashtable mirUnAssociatedClassTypes;

    /**
     * Caches one MIRClassType per UML class or interface type, so repeated references to a type
     * share a single object.
     */
    private Hashtable mirClassTypes;

    /**
     * Remembers the UML AggregationKind of each association role, written by importAssociationRole
     * and read by processRelationships to set the aggregation flag on the association.
     */
    private Hashtable mappingAssociationAggregationRole;

    /**
     * Set by importRSAModel and read by loadModel to locate the UML2 resources plugin; null or
     * empty skips pathmap registration.
     */
    private String installPath;

    /**
     * Maps primitive type names to MIR data type strings for primitives owned by an element named
     * UML2; importPrimitiveType is its only reader.
     */
    private static Hashtable DatatypeMapping = new Hashtable();

    //X_FACTOR is the scaling factor for all the x coordinates
    //Y_FACTOR is the scaling factor for all the y coordinates
    //the final scaling factor is calculated by dividing the input points data by the scaling factor
    public static int X_FACTOR = 6;
    /**
     * Both factors are public and mutable and are read on every scale call; with the values 6 and
     * 9 an RSA point (600, 900) becomes (100, 100).
     */
    public static int Y_FACTOR = 9;  


    /**
     * Only these four names get a data type; other primitives owned by UML2 are imported with no
     * data type set.
     */
    static
    {
        DatatypeMapping.put("Boolean", "SQL_BOOLEAN");
        DatatypeMapping.put("UnlimitedNatural", "SQL_DECIMAL");
        DatatypeMapping.put("Integer", "SQL_INTEGER");
        DatatypeMapping.put("String", "SQL_VARCHAR");
    }

    /**
     * Maps 0 to 0, 1 to 1, and 2 or any other value to 3, so the code 2 is never returned.
     */
    private byte concurrencyMapping(int callConcurrencyKind)
    {
        // UML call concurrency kind -> MIR concurrency code
        switch (callConcurrencyKind)
        {
            case 0:
                return 0;

            case 1:
                return 1;

            case 2:
                return 3;
            default:
                return 3;
        }
    }

    /**
     * Swaps codes 1 and 2 and keeps 0 and 3; any other value yields 2, the same result as input 1.
     */
    private byte visibilityMapping(int visibilityKind)
    {
        // UML visibility kind -> MIR scope code
        switch (visibilityKind)
        {
            case 0:
                return 0;

            case 1:
                return 2;

            case 2:
                return 1;

            case 3:
                return 3;
            default:
                return 2;
        }
    }

    /**
     * Only the lookup tables are created here; the MIR model itself is created later by loadModel.
     */
    public RSAModelImport(MIRLogger logger)
    {
        this.logger = logger;
        mappingIBMtoMIR = new Hashtable();
        baseTypes = new Hashtable();
        mirClassTypes = new Hashtable();
        mirUnAssociatedClassTypes = new Hashtable();
        mappingAssociationAggregationRole = new Hashtable();
    }

    /**
     * Builds the presentation element for a relationship edge and positions it from the edge's
     * relative bendpoints, which convertBendPoint turns into absolute points through the source
     * node's projection.
     */
    private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me)
    {
        mirDiagram.addModelElement(me);
        MIRPresentationElement p = null;
        MIRRelationshipProjection fkProj = null;
        MIRRelationshipProjection ckProj = null;
        // The projection class and the positioning rules below depend on the MIR element type
        // code: 16 may reuse an existing projection, 17 gets two extra role projections, and other
        // codes get a plain relationship projection.
        if(me.getElementType() == 16)
        {
            // Reuses the element's projection on this diagram if one already exists, so the same
            // element is not given a second MIRProjection there.
            p = findDiagramProjection(mirDiagram, me);
            if(p == null)
                p = new MIRProjection();
        }
        else if(me.getElementType() == 17)
        {
            // association edge: both roles get their own projection
            p = new MIRRelationshipProjection();
            // Assumes the notation element of a code-17 edge is a UML Relationship; only
            // Association elements produce role projections.
            Relationship rel = (Relationship)edge.getElement();
            if(rel instanceof Association)
            {
                EList ends = ((Association)rel).getMemberEnds();
                // Role projections are created only for associations with at least two ends;
                // ckProj and fkProj stay null otherwise, and the role lines further down are
                // then skipped.
                if(ends.size() > 1)
                {
                    Property ckEnd = (Property)ends.get(0);
                    Property fkEnd = (Property)ends.get(1);

                    MIRAssociationRole ckRole = (MIRAssociationRole)mappingIBMtoMIR.get(ckEnd);
                    MIRAssociationRole fkRole = (MIRAssociationRole)mappingIBMtoMIR.get(fkEnd);
                    ckProj = new MIRRelationshipProjection();
                    ckProj.addSubjectModelObject(ckRole);
                    fkProj = new MIRRelationshipProjection();
                    fkProj.addSubjectModelObject(fkRole);
                    mirDiagram.addPresentationElement(ckProj);
                    mirDiagram.addPresentationElement(fkProj);
                }
            }
        }
        else
        {
            p = new MIRRelationshipProjection();
        }

        // set up connections between projection and model
        mirDiagram.addPresentationElement(p);
        // The projection is bound to the model element whichever branch created it, including a
        // reused one.
        p.addSubjectModelObject(me);

        // import style
        Iterator styleIter = edge.getStyles().iterator();
        // Styles are applied in list order, so a later FontStyle or LineStyle overrides values set
        // by an earlier one.
        while(styleIter.hasNext())
        {
            Style s = (Style)styleIter.next();
            if(s instanceof FontStyle)
            {
                FontStyle fs = (FontStyle)s;
                p.setFontColor(fs.getFontColor());
                p.setFontSize(fs.getFontHeight());
                p.setFontName(fs.getFontName());
                p.setBold(fs.isBold());
                p.setItalic(fs.isItalic());
                p.setStrike(fs.isStrikeThrough());
                p.setUnderline(fs.isUnderline());
            }
            if(s instanceof LineStyle)
            {
                LineStyle ls = (LineStyle)s;
                p.setLineColor(ls.getLineColor());
            }
        }
        // The source node's projection must already be in mappingIBMtoMIR; importDiagrams calls
        // importDiagramNode for every node of a diagram before any edge, which guarantees this for
        // class nodes.
        Node sourceNode = (Node)edge.getSource();
        MIRProjection sourceProjection = (MIRProjection)mappingIBMtoMIR.get(sourceNode);
        // Edges without bendpoints keep their projection's default position.
        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
        if(bendpoints != null && me.getElementType() == 17)
        {
            // ckList holds the line points for the first member end's role and fkList for the
            // second; each starts at the chosen middle point and runs towards the far end of its
            // side.
            List list = bendpoints.getPoints();
            ArrayList ckList = new ArrayList();
            ArrayList fkList = new ArrayList();
            Point2D mirPointMiddle = null;
            // Example: converted points (100, 100) and (200, 300) give a middle of (150, 200);
            // ckList becomes middle, middle, (200, 300) and fkList middle, middle, (100, 100).
            if(list.size() == 2)
            {
                //one point, choose the center point
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);

                Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                // Integer division, so odd sums round toward zero: x values 101 and 200 give 150.
                mirPointMiddle = new Point2D((mirPoint0.x + mirPoint1.x) / 2, (mirPoint0.y + mirPoint1.y) / 2);

                ckList.add(mirPointMiddle);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                fkList.add(mirPointMiddle);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint0);
            }
            else if(list.size() == 3)
            {
                //line connected twice, choose the middle point
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);

                Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);

                // With three points the bend itself is the middle, so each role line repeats it
                // before running to its end point.
                mirPointMiddle = mirPoint1;

                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                ckList.add(mirPoint2);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if(list.size() == 4)
            {
                //two relation, source and target connect point does not match, choose middle point of middle segment
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);

                Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                Point2D  mirPoint3 = convertBendPoint(point3, sourceProjection);
                // Middle of the inner segment between points 1 and 2: (120, 40) and (180, 40) give
                // (150, 40).
                mirPointMiddle = new Point2D((mirPoint1.x + mirPoint2.x) / 2,(mirPoint1.y + mirPoint2.y) / 2);

                ckList.add(mirPointMiddle);
                ckList.add(mirPoint2);
                ckList.add(mirPoint3);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if(list.size() == 5 && edge.getSource()==edge.getTarget())
            {
                //two relation, source and target connect point match
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                RelativeBendpoint point4 = (RelativeBendpoint)list.get(4);

                Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                Point2D  mirPoint3 = convertBendPoint(point3, sourceProjection);
                Point2D  mirPoint4 = convertBendPoint(point4, sourceProjection);
                
                // A self-loop with five points uses the middle of the segment from point 2 to
                // point 3; the fk role line keeps four points to cover the loop.
                mirPointMiddle = new Point2D((mirPoint2.x + mirPoint3.x) / 2,(mirPoint2.y + mirPoint3.y) / 2);

                ckList.add(mirPointMiddle);
                ckList.add(mirPoint3);
                ckList.add(mirPoint4);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint2);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }          
            else if(list.size() >= 5)
            {
                //three relation or more, choose middle point of the third segment
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                // Longer lists, and five-point lists whose ends differ, use points 0 to 3 plus the
                // last point; any points between index 3 and the last are dropped.
                RelativeBendpoint point4 = (RelativeBendpoint)list.get(list.size() -1 );

                Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                Point2D  mirPoint3 = convertBendPoint(point3, sourceProjection);
                Point2D  mirPoint4 = convertBendPoint(point4, sourceProjection);
                
                mirPointMiddle = new Point2D((mirPoint2.x + mirPoint3.x) / 2,(mirPoint2.y + mirPoint3.y) / 2);

                ckList.add(mirPointMiddle);
                ckList.add(mirPoint3);
                ckList.add(mirPoint4);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint2);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if (list.size() < 2)
            {
                //source anchor and target anchor are on the same node
                //ignore it
            }

            // ckProj and fkProj are set together, so testing one covers both; with fewer than two
            // bendpoints both role lists are empty when encoded.
            if(ckProj != null)
            {
                ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
                fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));
            }
            // mirPointMiddle stays null only when the list has fewer than two points, and the
            // projection position is then left unset.
            if(mirPointMiddle != null)
            {
                p.setX(mirPointMiddle.x);
                p.setY(mirPointMiddle.y);
            }
        }

        if(bendpoints != null && me.getElementType() == 16)
        {
            // position is set by the second to last bendpoint
            List list = bendpoints.getPoints();
            if (list.size() >= 2)
            {
                // Example: with three bendpoints the point at index 1 sets the position.
                RelativeBendpoint point = (RelativeBendpoint)list.get(list.size()-2);
                Point2D mirPoint = convertBendPoint(point, sourceProjection);
                p.setX(mirPoint.x);
                p.setY(mirPoint.y);
            }
        }

        // Element codes 41 and 40 use the same second-to-last bendpoint rule as code 16.
        if(bendpoints != null && (me.getElementType() == 41 || (me.getElementType() == 40)))
        {
            // position is set by the second to last bendpoint
            List list = bendpoints.getPoints();
            if (list.size() >= 2)
            {
                RelativeBendpoint point = (RelativeBendpoint)list.get(list.size()-2);
                Point2D mirPoint = convertBendPoint(point, sourceProjection);
                p.setX(mirPoint.x);
                p.setY(mirPoint.y);
            }
        }
    }

    /**
     * Creates one projection per node, sizes and centres it from the node's Bounds after scaling,
     * and copies font, fill and line styles; the node is registered so edges and note attachments
     * can find the projection.
     */
    private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me)
    {
        // set up connections between projection and model
        mirDiagram.addModelElement(me);
        MIRProjection p = new MIRProjection();
        mirDiagram.addPresentationElement(p);
        p.addSubjectModelObject(me);
        mappingIBMtoMIR.put(node, p);

        LayoutConstraint lc = node.getLayoutConstraint();
        if(lc != null && lc instanceof Bounds)
        {
            Bounds b = (Bounds)lc;
            // set up bounds
            int width = b.getWidth();
            if(width == -1) // final width information is not recorded in the file.
                width = importDiagramNodeWidth(node);
            // Widths and heights below 300 RSA units, including 0 from a node with no edges, fall
            // back to 2350 and 1350.
            if(width < 300)
                width = 2350;
            // Scaling then halving and doubling makes the size even: 2350 / 6 = 391, then 391 / 2
            // * 2 = 390; height 1350 / 9 = 150 stays 150.
            width = (scaleX(width) / 2)*2;
            p.setWidth(width);
            int height = b.getHeight();
            if(height == -1)
                height = importDiagramNodeHeight(node);
            if(height < 300)
                height = 1350;
            height = (scaleY(height) / 2)*2;
            p.setHeight(height);
            // The projection stores its centre, not its corner: a node at x 600 with width 390
            // gets X = 100 + 195 = 295.
            p.setX(scaleX(b.getX()) + width / 2);
            p.setY(scaleY(b.getY()) + height / 2);
        }

        // import style
        Iterator styleIter = node.getStyles().iterator();
        // Later styles override earlier ones of the same kind.
        while(styleIter.hasNext())
        {
            Style s = (Style)styleIter.next();
            if(s instanceof FontStyle)
            {
                FontStyle fs = (FontStyle)s;
                p.setFontColor(fs.getFontColor());
                p.setFontSize(fs.getFontHeight());
                p.setFontName(fs.getFontName());
                p.setBold(fs.isBold());
                p.setItalic(fs.isItalic());
                p.setStrike(fs.isStrikeThrough());
                p.setUnderline(fs.isUnderline());
            }
            if(s instanceof FillStyle)
            {
                FillStyle fs = (FillStyle)s;
                p.setBackgroundColor(fs.getFillColor());
            }
            if(s instanceof LineStyle)
            {
                LineStyle ls = (LineStyle)s;
                p.setLineColor(ls.getLineColor());
            }
        }
    }

    /**
     * Integer division truncates toward zero: 2350 gives 391 and -7 gives -1.
     */
    private int scaleX(int rsaValue)
    {
        int v = rsaValue / X_FACTOR;
        return v;
    }

    private int scaleY(int rsaValue)
    {
        int v = rsaValue / Y_FACTOR;
        return v;
    }

    /**
     * Bendpoint source offsets are relative to the source node, so the scaled offset is added to
     * the source projection's centre: offset (60, 90) on a projection at (295, 150) gives (305,
     * 160).
     */
    private Point2D convertBendPoint(RelativeBendpoint rbp, MIRProjection proj)
    {
        return new Point2D(scaleX(rbp.getSourceX()) + proj.getX(), scaleY(rbp.getSourceY()) + proj.getY());
    }

    /**
     * Estimates a node height when Bounds record -1: the largest absolute vertical offset of the
     * first bendpoint of each outgoing edge or the last bendpoint of each incoming edge, doubled
     * because the offset is measured from the node's middle.
     */
    private int importDiagramNodeHeight(Node node)
    {
        // use bendpoint information
        int height = 0;
        Iterator iter = node.getSourceEdges().iterator();
        while(iter.hasNext())
        {
            Edge edge = (Edge)iter.next();
            RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
            List list = bendpoints.getPoints();
            RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
            // Example: a source offset of -400 gives 800, which then exceeds 300 and survives the
            // default check in importDiagramNode.
            int tmp = Math.abs(rbp.getSourceY() * 2);
            if(tmp > height)
                height = tmp;
        }
        iter = node.getTargetEdges().iterator();
        while(iter.hasNext())
        {
            Edge edge = (Edge)iter.next();
            RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
            List list = bendpoints.getPoints();
            RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size() - 1);
            int tmp = Math.abs(rbp.getTargetY() * 2);
            if(tmp > height)
                height = tmp;
        }
        return height;
    }

    /**
     * Horizontal counterpart of importDiagramNodeHeight, using x offsets: offsets 150 and -200
     * give a width of 400.
     */
    private int importDiagramNodeWidth(Node node)
    {
        // use bendpoint information
        int width = 0;
        Iterator iter = node.getSourceEdges().iterator();
        while(iter.hasNext())
        {
            Edge edge = (Edge)iter.next();
            RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
            List list = bendpoints.getPoints();
            RelativeBendpoint rbp = (RelativeBendpoint)list.get(0);
            int tmp = Math.abs(rbp.getSourceX() * 2);
            if(tmp > width)
                width = tmp;
        }
        iter = node.getTargetEdges().iterator();
        while(iter.hasNext())
        {
            Edge edge = (Edge)iter.next();
            RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
            List list = bendpoints.getPoints();
            RelativeBendpoint rbp = (RelativeBendpoint)list.get(list.size() - 1);
            int tmp = Math.abs(rbp.getTargetX() * 2);
            if(tmp > width)
                width = tmp;
        }
        return width;
    }

    /**
     * Returns the first MIRProjection of the object whose diagram is the given one, or null when
     * the object has none there.
     */
    private MIRProjection findDiagramProjection(MIRClassDiagram diagram, MIRModelObject mo)
    {
        // find projection for the model object aiming at diagram
        MIRIterator iter = mo.getPresentationPresentationElementIterator();
        while(iter.hasNext())
        {
            MIRPresentationElement pe = (MIRPresentationElement)iter.next();
            if(pe.getDiagram() == diagram && (pe instanceof MIRProjection))
                return (MIRProjection)pe;
        }
        return null;
    }

    /**
     * Copies the stereotype name, the description and the name from a UML named element onto any
     * MIR model object; every import method here calls it before setting type-specific properties.
     */
    private void setCommon(MIRModelObject mirObject, NamedElement umlElement)
    {
        // set stereotype and comment

        Set sset = umlElement.getAppliedStereotypes();
        Iterator it = sset.iterator();
        Stereotype st = null;
        // Only the first stereotype the applied-stereotypes set yields is used; further
        // stereotypes are ignored.
        if(it.hasNext())
            st = (Stereotype)it.next();

        if(st != null)
            mirObject.setStereotype(st.getName());

        EList commentList = umlElement.getOwnedComments();
        // Only the first owned comment becomes the description; elements without comments keep
        // their current description.
        if(commentList.size() > 0)
        {
            Comment comment = (Comment)commentList.get(0);
            mirObject.setDescription(comment.getBody());
        }

        mirObject.setName(umlElement.getName());
    }
    
    /**
     * Creates a note from a note node and registers it under that node, so a note is built at most
     * once even if several diagrams or passes reach it; its text is the last ShapeStyle
     * description found.
     */
    private MIRNote importNote(Node node)
    {
        MIRNote note = new MIRNote();
        mappingIBMtoMIR.put(node, note);
        
        Iterator styleIter = node.getStyles().iterator();
        while(styleIter.hasNext())
        {
            Style s = (Style)styleIter.next();
            if(s instanceof ShapeStyle)
            {
                ShapeStyle ss = (ShapeStyle)s;
                note.setValue(ss.getDescription());
            }
        }        
        
        return note;
    }

    /**
     * Walks the package tree depth-first, converting each Class or Freeform diagram stored under
     * the package's uml2.diagrams annotation into a MIRClassDiagram added to the package's MIR
     * counterpart. Nodes are handled before edges because edge positions need the node
     * projections.
     */
    private void importDiagrams(org.eclipse.uml2.Package umlPackage)
    {
        EAnnotation annotation = umlPackage.getEAnnotation("uml2.diagrams"); //$NON-NLS-1$
        // A package without diagrams still has its nested packages visited below.
        if(annotation == null)
        {
        	System.out.println("no diagram found.");
        }

        // Nested packages were mapped by importPackage, so this lookup finds the matching MIR
        // package.
        MIRDesignPackage mirPackage = (MIRDesignPackage)mappingIBMtoMIR.get(umlPackage);
        // Substituting an empty list lets a package without diagrams fall through to the child
        // recursion.
        EList list = annotation == null ? ECollections.EMPTY_ELIST : annotation.getContents();
        Iterator iter = list.iterator();
        while(iter.hasNext())
        {
            EObject o = (EObject)iter.next();
            if(o instanceof Diagram)
            {
                // Other diagram types, such as sequence or activity diagrams, are skipped.
                if(!((Diagram)o).getType().equals("Class") && !((Diagram)o).getType().equals("Freeform"))
                    continue;
                Diagram diagram = (Diagram)o;
                MIRClassDiagram mirDiagram = new MIRClassDiagram();
                mirDiagram.setName(diagram.getName());

                Iterator childrenIter = diagram.getChildren().iterator();
                while(childrenIter.hasNext())
                {
                    Node node = (Node)childrenIter.next();
                    EObject element = node.getElement();
                    // Nodes with no element or whose element is neither a class nor an interface
                    // are never projected; of those, only Note nodes are processed.
                    if(element == null || !(element instanceof org.eclipse.uml2.Class) && !(element instanceof Interface))
                    {
                        if(node.getType().compareTo("Note") == 0)
                        {
                            // An already registered note is reused so the same node does not
                            // produce a second MIRNote.
                            MIRNote note = (MIRNote)mappingIBMtoMIR.get(node);
                            if(note == null)
                                note = importNote(node);
                            EList srcEdges = node.getSourceEdges();
                            EList tgtEdges = node.getTargetEdges();
                            // Notes with no attached edges belong to the package; attached notes
                            // are handled through their NoteAttachment edges below.
                            if (srcEdges.size() == 0 && tgtEdges.size() == 0)
                            	mirPackage.addNote(note);
                        }
                        continue;
                    }
                    // Classes excluded by isClassOrInterface, such as activities or components,
                    // have no MIRClass and are left out of the diagram.
                    MIRClass c = (MIRClass)mappingIBMtoMIR.get(element);
                    if(c != null)
                        importDiagramNode(node, mirDiagram, c);
                }

                Iterator edgeIter = diagram.getEdges().iterator();
                while(edgeIter.hasNext())
                {
                    Edge edge = (Edge)edgeIter.next();
                    EObject element = edge.getElement();
                    // Non-association edges are dispatched by element type; Generalization,
                    // Realization, Implementation and Dependency edges need the MIR objects that
                    // processRelationships mapped earlier.
                    if(element == null || !(element instanceof Association))
                    {
                        if(element != null && (element instanceof Generalization))
                        {
                            MIRGeneralization generalization = (MIRGeneralization)mappingIBMtoMIR.get(element);
                            if(generalization != null)
                                importDiagramEdge(edge, mirDiagram, generalization);
                            continue;
                        }
                        if(element != null && (element instanceof Realization))
                        {
                            MIRRealization realization = (MIRRealization)mappingIBMtoMIR.get(element);
                            if(realization != null)
                                importDiagramEdge(edge, mirDiagram, realization);
                            continue;
                        }
                        if(element != null && (element instanceof Implementation))
                        {
                            MIRRealization realization = (MIRRealization)mappingIBMtoMIR.get(element);
                            if(realization != null)
                                importDiagramEdge(edge, mirDiagram, realization);
                            continue;
                        }
                        if(element != null && (element instanceof Dependency))
                        {
                            MIRDependency dependency = (MIRDependency)mappingIBMtoMIR.get(element);
                            if(dependency != null)
                                importDiagramEdge(edge, mirDiagram, dependency);
                            continue;
                        }
                        // Only line and NoteAttachment edges remain candidates for note
                        // attachment; all other unmatched edges are dropped.
                        if(edge.getType().compareTo("line") != 0 && edge.getType().compareTo("NoteAttachment") != 0)
                            continue;
                        View source = edge.getSource();
                        View target = edge.getTarget();
                        if(source == null || (target == null) || !(source instanceof Node) || !(target instanceof Node))
                            continue;
                        MIRObject s = (MIRObject)mappingIBMtoMIR.get(source);
                        MIRObject t = (MIRObject)mappingIBMtoMIR.get(target);
                        if(s == null || t == null)
                            continue;
                        // attach a note to the element shown by the projection at the other end
                        if(t.getElementType() == 1 && s.getElementType() == 62)
                        {
                            // After the swap, the object with code 1 is the one cast to MIRNote
                            // and the one with code 62 is cast to MIRProjection, so the direction
                            // in which the edge was drawn does not matter.
                            MIRObject tmp = s;
                            s = t;
                            t = tmp;
                        }
                        if(s.getElementType() == 1 && t.getElementType() == 62)
                        {
                            // The note goes to the model element shown by the projection, not to
                            // the projection itself.
                            MIRModelObject mo = ((MIRProjection)t).getSubjectModelObject();
                            MIRNote n = (MIRNote)s;
                            // A separate MIRNote is built from n for each attachment, so one note
                            // node attached to several elements gives each its own note.
                            MIRNote newNote = new MIRNote(n);
                            mo.addNote(newNote);
                        }
                        continue;
                    }
                    // Associations skipped in importPackage because an end was not a class or
                    // interface have no mapping and get no edge.
                    MIRAssociation association = (MIRAssociation)mappingIBMtoMIR.get(element);
                    if(association != null)
                        importDiagramEdge(edge, mirDiagram, association);
                }

                // The diagram is added even when it ends up with no projected nodes or edges.
                mirPackage.addDiagram(mirDiagram);
            }
        }

        // Recursion over owned members mirrors importPackage, so every imported package is
        // visited.
        EList content = umlPackage.getOwnedMembers();
        for(int i = 0; i < content.size(); i++)
        {
            PackageableElement packElement = (PackageableElement)content.get(i);
            if(packElement instanceof org.eclipse.uml2.Package)
                importDiagrams((org.eclipse.uml2.Package)packElement);
        }
    }

    /**
     * Returns the association already mapped for this UML association or creates, names and
     * registers a new one; its roles are attached later in processRelationships.
     */
    private MIRAssociation importAssociation(Association umlAssoc)
    {
        MIRAssociation mirAssoc = (MIRAssociation)mappingIBMtoMIR.get(umlAssoc);
        if(mirAssoc == null)
        {
            mirAssoc = new MIRAssociation();
            mirAssoc.setName(umlAssoc.getName());
            mappingIBMtoMIR.put(umlAssoc, mirAssoc);
        }
        return mirAssoc;
    }

    /**
     * Creates a role from an association end once and registers it, storing its aggregation kind
     * for processRelationships; the associated class is not set here because the end's class may
     * not be imported yet.
     */
    private MIRAssociationRole importAssociationRole(Property umlProperty)
    {
        MIRAssociationRole mirAsRole = (MIRAssociationRole)mappingIBMtoMIR.get(umlProperty);
        if(mirAsRole == null)
        {
            mirAsRole = new MIRAssociationRole();
            setCommon(mirAsRole, umlProperty);
            mirAsRole.setCppStatic(umlProperty.isStatic());
            //const to be added
            byte type = visibilityMapping(umlProperty.getVisibility().getValue());
            mirAsRole.setCppScope(type);
            int lower = umlProperty.getLower();
            int upp = umlProperty.getUpper();
            // Ends owned by the association itself are marked as source, and an unlimited upper
            // bound (-1) on them is capped at 1.
            if(umlProperty.getOwner() instanceof Association)
            {
                mirAsRole.setSource(true);
                if(upp < 0)
                    upp = 1;
            }
            else
            {
                mirAsRole.setSource(false);
            }
            // Remaining negative bounds become MIRBridgeLib.CARD_N.
            if(upp < 0)
                upp = MIRBridgeLib.CARD_N;
            if(lower < 0)
                lower = MIRBridgeLib.CARD_N;
            // The lower bound is clamped to the upper: lower 3 with upper 1 becomes 1..1.
            if(upp < lower)
                lower = upp;

            mirAsRole.setMultiplicity(MIRBridgeLib.buildMultiplicity(lower, upp));

            mirAsRole.setOrdered(umlProperty.isOrdered());

            AggregationKind ak = umlProperty.getAggregation();
            // Stored only after all properties are set, under both the UML end and the role.
            mappingIBMtoMIR.put(umlProperty, mirAsRole);
            mappingAssociationAggregationRole.put(mirAsRole, ak);
        }
        return mirAsRole;
    }

    /**
     * Builds an attribute for a property that is not an association end; attributes are not
     * registered in mappingIBMtoMIR.
     */
    private MIRAttribute importAttribute(Property umlProperty)
    {
        MIRAttribute mirAtt = new MIRAttribute();
        setCommon(mirAtt, umlProperty);

        mirAtt.setInitialValue(umlProperty.getDefault());
        mirAtt.setCppDerived(umlProperty.isDerived());
        mirAtt.setCppStatic(umlProperty.isStatic());
        //const to be added
        byte type = visibilityMapping(umlProperty.getVisibility().getValue());
        mirAtt.setCppScope(type);
        // A property without a type gets the undefined base type from importType; types importType
        // does not handle add no type.
        MIRType mirType = importType(umlProperty.getType());
        if(mirType != null)
            mirAtt.addType(mirType);
        return mirAtt;
    }

    /**
     * Builds an operation with its return type, flags and arguments; each argument gets its
     * position from its order in the parameter list, starting at 0.
     */
    private MIROperation importOperation(Operation umlOperation)
    {
        MIROperation mirOper = new MIROperation();
        setCommon(mirOper, umlOperation);
        // The result of importType is added as the return type even when it is null for a type
        // kind importType does not handle.
        MIRType mirRtType = importType(umlOperation.getType());
        mirOper.addReturnType(mirRtType);
        mirOper.setCppAbstract(umlOperation.isAbstract());
        byte cckind = concurrencyMapping(umlOperation.getConcurrency().getValue());
        mirOper.setCppConcurrency(cckind);
        byte kind = visibilityMapping(umlOperation.getVisibility().getValue());
        mirOper.setCppScope(kind);
        mirOper.setCppStatic(umlOperation.isStatic());
        // The C++ virtual flag is taken from isAbstract, so abstract operations are both abstract
        // and virtual.
        mirOper.setCppVirtual(umlOperation.isAbstract());

        // Arguments
        EList listParameters = umlOperation.getOwnedParameters();
        Iterator it2 = listParameters.iterator();
        short i = 0;
        while(it2.hasNext())
        {            
            Parameter umlParameter = (Parameter)it2.next();
            MIRArgument mirArgument = new MIRArgument();
            setCommon(mirArgument, umlParameter);

            mirArgument.setDefaultValue(umlParameter.getDefault());
            mirArgument.setPosition(i++);
            mirOper.addArgument(mirArgument);
            MIRType mirType = importType(umlParameter.getType());
            mirArgument.addType(mirType);
        }
        return mirOper;
    }

    /**
     * Returns the shared base type for a MIR data type, creating it and adding it to the model on
     * first use; importType and the enumeration and primitive import all go through here for the
     * undefined type.
     */
    public MIRBaseType getBaseType(String mirDatatype)
    {
        // The logical name is the key, so two data type strings with the same logical name share
        // one base type.
        String logicalDatatypeName = MIRBaseTypeList.getLogicalName(mirDatatype);
        MIRBaseType baseType = (MIRBaseType)baseTypes.get(logicalDatatypeName);
        if(baseType == null)
        {
            baseType = new MIRBaseType();
            baseType.setName(logicalDatatypeName);
            baseType.setDataType(mirDatatype);
            baseType.setPhysicalName(mirDatatype);
            model.addType(baseType);
            baseTypes.put(logicalDatatypeName, baseType);
        }
        return baseType;
    }

    /**
     * Converts an enumeration once into a derived type of the undefined base type, with one type
     * value per literal, and adds it to the model.
     */
    private MIRDerivedType importEnumeration(Enumeration umlType)
    {
        MIRDerivedType mirEnumDataType = (MIRDerivedType)mappingIBMtoMIR.get(umlType);
        if(mirEnumDataType == null)
        {
            mirEnumDataType = new MIRDerivedType();
            setCommon(mirEnumDataType, umlType);
            EList litList = umlType.getOwnedLiterals();
            for(int j = 0; j < litList.size(); j++)
            {
                EnumerationLiteral enumLit = (EnumerationLiteral)litList.get(j);
                MIRTypeValue mirTypeValue = new MIRTypeValue();
                mirTypeValue.setName(enumLit.getName());
                // Literals have no separate value here, so the literal name serves as both name
                // and value.
                mirTypeValue.setValue(enumLit.getName());
                mirEnumDataType.addTypeValue(mirTypeValue);
            }

            MIRBaseType mirBase = getBaseType("undefined");
            mirEnumDataType.addDerivedFromConcreteType(mirBase);
            Element owner = umlType.getOwner();
            // Enumerations owned by an element named UML2 are library types and are marked not
            // user-defined.
            if((owner instanceof NamedElement) && ((NamedElement)owner).getName().equals("UML2")) 
            {
            	mirEnumDataType.setUserDefined(false);
            }
            else
            {
            	mirEnumDataType.setUserDefined(true);
            }

            mappingIBMtoMIR.put(umlType, mirEnumDataType);
            model.addType(mirEnumDataType);
        }
        return mirEnumDataType;
    }

    /**
     * Dispatches a UML type to the matching MIR type: null to the undefined base type, classes and
     * interfaces to a cached MIRClassType, primitives and enumerations to their import methods,
     * and anything else to null.
     */
    private MIRType importType(Type umlType)
    {
        if(umlType == null)
        {
            MIRBaseType mirBase = getBaseType("undefined");
            return mirBase;
        }
        if(umlType instanceof org.eclipse.uml2.Class || (umlType instanceof Interface))
        {
            // One MIRClassType is created per UML type and reused for every later reference.
            MIRClassType mirClassType = (MIRClassType)mirClassTypes.get(umlType);
            if(mirClassType == null)
            {
                mirClassType = new MIRClassType();
                setCommon(mirClassType, umlType);
                mirClassType.addModel(model);
                mirClassTypes.put(umlType, mirClassType);
            }

            // If the class is not imported yet, the pair is remembered and linked later by
            // associateClassType.
            MIRClass mirClass = (MIRClass)mappingIBMtoMIR.get(umlType);
            if(mirClass != null)
                mirClassType.addAssociatedClass(mirClass);
            else
                mirUnAssociatedClassTypes.put(mirClassType, umlType);
            return mirClassType;
        }
        if(umlType instanceof PrimitiveType)
            return importPrimitiveType((PrimitiveType)umlType);
        if(umlType instanceof Enumeration)
            return importEnumeration((Enumeration)umlType);
        return null;
    }

    /**
     * Runs after importPackage has mapped every class, linking each class type recorded by
     * importType to its MIRClass; types whose class never got imported stay unlinked.
     */
    private void associateClassType()
    {
        java.util.Enumeration enumClassTypes = mirUnAssociatedClassTypes.keys();
        while(enumClassTypes.hasMoreElements())
        {
            MIRClassType mirClassType = (MIRClassType)enumClassTypes.nextElement();
            Type umlType = (Type)mirUnAssociatedClassTypes.get(mirClassType);
            MIRClass mirClass = (MIRClass)mappingIBMtoMIR.get(umlType);
            if(mirClass != null)
                mirClassType.addAssociatedClass(mirClass);
        }
    }

    /**
     * Builds a class from a class or interface with its attributes and operations, and creates
     * empty generalization and realization objects that processRelationships wires up later.
     */
    private MIRClass importClassifier(Classifier umlClassifier)
    {
        MIRClass mirClass = new MIRClass();
        setCommon(mirClass, umlClassifier);
        // The classifier is registered before its features are imported, so an attribute or
        // parameter typed by the class itself finds the MIRClass at once.
        mappingIBMtoMIR.put(umlClassifier, mirClass);
        if(umlClassifier instanceof Interface)
            mirClass.setCppClassType(MIRClassCategoryType.INTERFACE_CLASS);
        else
            mirClass.setCppClassType(MIRClassCategoryType.TYPE_CLASS);
        // to be improved
        mirClass.setCppPersistent(false);
        // to be improved
        mirClass.setCppAbstract(umlClassifier.isAbstract());

        // to be improved
        EList listAtt = umlClassifier.getAttributes();
        Iterator iter = listAtt.iterator();
        // Attribute positions count only non-association attributes, starting at 0; association
        // ends are numbered separately in processRelationships.
        byte i = 0;
        while(iter.hasNext())
        {
            Property property = (Property)iter.next();
            // Properties that belong to an association are imported as association roles instead
            // of attributes.
            if(property.getAssociation() == null)
            {
                MIRAttribute mirAtt = importAttribute(property);
                mirAtt.setPosition(i++);
                mirClass.addFeature(mirAtt);
            }
        }
        
        EList listOp;
        if(umlClassifier instanceof org.eclipse.uml2.Class)
            listOp = ((org.eclipse.uml2.Class)umlClassifier).getOwnedOperations();
        else
            listOp = ((Interface)umlClassifier).getOwnedOperations();
        iter = listOp.iterator();
        i = 0;
        while(iter.hasNext())
        {         
            Operation operation = (Operation)iter.next();
            MIROperation mirOp = importOperation(operation);
            mirOp.setPosition(i++);
            mirClass.addOperation(mirOp);
        }
        
        // Generalizations are only registered here; their roles and package are set in
        // processRelationships once both classes exist.
        EList listGen = umlClassifier.getGeneralizations();
        iter = listGen.iterator();
        while (iter.hasNext())
        {
            Generalization gen = (Generalization)iter.next();
            MIRGeneralization mirGen = (MIRGeneralization)mappingIBMtoMIR.get(gen);   
            if (mirGen == null)
            {
                mirGen = new MIRGeneralization();
                mappingIBMtoMIR.put(gen, mirGen);
            }
        }
        
        if(umlClassifier instanceof org.eclipse.uml2.Class)
        {
            // Interfaces have no implementations, so realizations are only collected for classes.
            EList listReal = ((org.eclipse.uml2.Class)umlClassifier).getImplementations();
            iter = listReal.iterator();
            while (iter.hasNext())
            {
                Implementation impl = (Implementation)iter.next();
                MIRRealization mirReal = (MIRRealization)mappingIBMtoMIR.get(impl);   
                if (mirReal == null)
                {
                    mirReal = new MIRRealization();
                    setCommon(mirReal, impl);
                    mappingIBMtoMIR.put(impl, mirReal);
                }
            }
        }
        return mirClass;
    }

    /**
     * Recursively builds the MIR package tree, importing classes, valid associations with their
     * roles, primitive types and enumerations in member order; other members such as dependencies
     * are left for processRelationships.
     */
    private MIRDesignPackage importPackage(org.eclipse.uml2.Package umlPackage)
    {
        MIRDesignPackage mirPackage = new MIRDesignPackage();
        setCommon(mirPackage, umlPackage);
        mirPackage.setUserDefined(true);
        mappingIBMtoMIR.put(umlPackage, mirPackage);
        EList content = umlPackage.getOwnedMembers();
        for(int i = 0; i < content.size(); i++)
        {
            PackageableElement packElement = (PackageableElement)content.get(i);
            if(packElement instanceof org.eclipse.uml2.Package)
            {
                // The child is built completely before it is linked to its parent.
                MIRDesignPackage mirChild = importPackage((org.eclipse.uml2.Package)packElement);
                mirChild.addParentPackage(mirPackage);

            }
            else if(isClassOrInterface(packElement))
            {
                MIRClass mirClass = importClassifier((Classifier)packElement);
                mirPackage.addModelElement(mirClass);
            }
            else if(packElement instanceof Association)
            {
                Association umlAssoc = (Association)packElement;
                EList ends = umlAssoc.getMemberEnds();
                boolean validAssoc = true;
                // An association is imported only if every end is typed by a class or interface;
                // an end with no type or a primitive type rejects it.
                for(int l = 0; l < ends.size(); l++)
                {
                    Property property = (Property)ends.get(l);
                    if(isClassOrInterface(property.getType()))
                        continue;
                    validAssoc = false;
                    break;
                }

                if(validAssoc)
                {
                    // Roles are created before the association so processRelationships can find
                    // both through mappingIBMtoMIR.
                    for(int l = 0; l < ends.size(); l++)
                    {
                        Property property = (Property)ends.get(l);
                        importAssociationRole(property);
                    }

                    MIRAssociation mirAssoc = importAssociation(umlAssoc);
                    mirPackage.addModelElement(mirAssoc);
                }
            }
            else if(packElement instanceof PrimitiveType)
                importPrimitiveType((PrimitiveType)packElement);
            else if(packElement instanceof Enumeration)
                importEnumeration((Enumeration)packElement);
        }

        return mirPackage;
    }

    /**
     * True for classes and interfaces except the listed Class subtypes; a null element yields
     * false.
     */
    private boolean isClassOrInterface(Element packElement)
    {
        return ((packElement instanceof org.eclipse.uml2.Class || (packElement instanceof Interface)) 
                && !(packElement instanceof Activity) && !(packElement instanceof AssociationClass) 
                && !(packElement instanceof Behavior) && !(packElement instanceof Component) 
                && !(packElement instanceof Device) && !(packElement instanceof ExecutionEnvironment) 
                && !(packElement instanceof Interaction) && !(packElement instanceof ProtocolStateMachine) 
                && !(packElement instanceof StateMachine) && !(packElement instanceof Stereotype) 
                && !(packElement instanceof org.eclipse.uml2.Node));
    }

    /**
     * Converts a primitive type once: primitives owned by an element named UML2 become base types,
     * using DatatypeMapping for their data type, and all others become user-defined types derived
     * from the undefined base type.
     */
    private MIRType importPrimitiveType(PrimitiveType umlType)
    {
        MIRType mirType = (MIRType)mappingIBMtoMIR.get(umlType);
        if(mirType == null)
        {
        	Element owner = umlType.getOwner();
            if((owner instanceof NamedElement) && ((NamedElement)owner).getName().equals("UML2")) 
            {
            	MIRBaseType mirBaseType = new MIRBaseType();
                // An unnamed library primitive (null or empty name) is named undefined and gets no
                // data type.
                if(umlType.getName() == null || umlType.getName().equals(""))
                {
                    mirBaseType.setName("undefined");
                }
                else
                {
                    setCommon(mirBaseType, umlType);
                    // Example: Integer becomes SQL_INTEGER; a name missing from DatatypeMapping
                    // leaves the data type unset.
                    String mirTypeName = (String)DatatypeMapping.get(umlType.getName());
                    if(mirTypeName != null)
                        mirBaseType.setDataType(mirTypeName);
              
                }
                mappingIBMtoMIR.put(umlType, mirBaseType);
                model.addType(mirBaseType);
                return mirBaseType;
            }
            MIRDerivedType mirDerType = new MIRDerivedType();
            setCommon(mirDerType, umlType);
            mirDerType.setUserDefined(true);
            mirDerType.addDerivedFromConcreteType(getBaseType("undefined"));
            mappingIBMtoMIR.put(umlType, mirDerType);
            model.addType(mirDerType);
            return mirDerType;
        }
        return mirType;
    }

    /**
     * Runs the import passes in order; each pass relies on mappingIBMtoMIR entries written by the
     * ones before it.
     */
    private void importUMLModel(Model umlModel)
    {
    	
    	MBI_RSA.STS_PROCESSING_CLASSES.log(logger);
        // import packages
        MIRDesignPackage mirChild = importPackage(umlModel);
        // The package built from the model root is marked not user-defined, unlike all nested
        // packages.
        mirChild.setUserDefined(false);
        model.addChildPackage(mirChild);
        // handle the root model package
        setCommon(model, umlModel);

        // Must be set before processRelationships, which uses it as the fallback package.
        mirRootPackage = mirChild;

        // associate class type
        associateClassType();

        // process relationships
        MBI_RSA.STS_PROCESSING_RELATIONSHIPS.log(logger);
        // Needs all classes, roles and placeholder relationships from importPackage to be mapped.
        processRelationships(umlModel);

        // import diagrams
        MBI_RSA.STS_PROCESSING_DIAGRAMS.log(logger);
        // Runs last because diagram edges look up dependencies, which only processRelationships
        // registers.
        importDiagrams(umlModel);
    }
    
    /**
     * Walks the package tree and wires relationships between already imported classes: association
     * roles get their classes and join their association, dependencies are created,
     * generalizations get sub- and supertype roles, realizations get their classes, and
     * association roles of classes get positions.
     */
    private void processRelationships(org.eclipse.uml2.Package umlPackage)
    {
		EList content = umlPackage.getOwnedMembers();
		for (int k = 0; k < content.size(); k++)
		{
			PackageableElement packElement = (PackageableElement) content.get(k);
			if (packElement instanceof Association)
			{
				Association umlAssoc = (Association) packElement;
				// Null when importPackage rejected the association, in which case its ends also
				// have no roles.
				MIRAssociation mirAssoc = (MIRAssociation)mappingIBMtoMIR.get(umlAssoc);
				EList ends = umlAssoc.getMemberEnds();
				for (int l = 0; l < ends.size(); l++)
				{
					Property property = (Property) ends.get(l);
					MIRAssociationRole mirAsRole = (MIRAssociationRole)mappingIBMtoMIR.get(property);
					if (mirAsRole != null)
					{
						Type umlType = property.getType();
						// Ends typed by classes excluded by isClassOrInterface get no associated
						// class.
						if(isClassOrInterface(umlType))
						{
							Object mirObject = mappingIBMtoMIR.get(umlType);
							if (mirObject != null)
							{
								MIRClass mirClass = (MIRClass) mirObject;
								mirAsRole.addAssociatedClass(mirClass);
							}
						}

						if (mirAsRole != null && mirAssoc != null)
						{
							// The association is marked as an aggregation if any of its roles has
							// kind value 2.
							AggregationKind agKind = (AggregationKind) mappingAssociationAggregationRole.get(mirAsRole);

							if (agKind != null)
							{
								// 2: composite aggregation
								if (agKind.getValue() == 2)
									mirAssoc.setAggregation(true);
							}
							mirAssoc.addAssociationRole(mirAsRole);
						}
						else
						{
							System.out.println("null point to association role");
						}
					}
				}
			}
			else if (packElement instanceof Dependency)
			{
				// Only the first client and first supplier are used, and both must map to a
				// MIRClass; otherwise no dependency is created.
				Dependency dep = (Dependency) packElement;
				EList listClients = dep.getClients();
				Iterator depIter = listClients.iterator();
				if (depIter.hasNext())
				{
					Object obj = mappingIBMtoMIR.get(depIter.next());
					if (obj instanceof MIRClass)
					{
						MIRClass client = (MIRClass) obj;
						listClients = dep.getSuppliers();
						depIter = listClients.iterator();
						if (depIter.hasNext())
						{
							Object obj_supplier = mappingIBMtoMIR.get(depIter.next());
							if (obj_supplier instanceof MIRClass)
							{
								MIRClass supplier = (MIRClass) obj_supplier;
								MIRDependency mirDep = new MIRDependency();
								setCommon(mirDep, dep);
								// The dependency belongs to its owning package's MIR counterpart,
								// falling back to the root package.
								MIRDesignPackage mirPack = (MIRDesignPackage) mappingIBMtoMIR.get(umlPackage);
								if (client != null && supplier != null)
								{
									mirDep.addClientClass(client);
									mirDep.addSupplierClass(supplier);

									if (mirPack != null)
										mirDep.addDesignPackage(mirPack);
									else
										mirDep.addDesignPackage(mirRootPackage);

									// Registered so importDiagrams can project the dependency's
									// edges.
									mappingIBMtoMIR.put(packElement, mirDep);
								}
							}
						}
					}
				}
			}
			else if (isClassOrInterface(packElement))
			{
				EList listGen;
				if (packElement instanceof org.eclipse.uml2.Class)
				{
					listGen = ((org.eclipse.uml2.Class) packElement).getGeneralizations();
				}
				else
				{
					listGen = ((Interface) packElement).getGeneralizations();
				}
				Iterator iter = listGen.iterator();
				while (iter.hasNext())
				{
					Generalization gen = (Generalization) iter.next();
					MIRGeneralization mirGen = (MIRGeneralization) mappingIBMtoMIR.get(gen);
					if (mirGen != null)
					{
						MIRDesignPackage mirPack = (MIRDesignPackage) mappingIBMtoMIR.get(umlPackage);
						if (mirPack != null)
							mirGen.addDesignPackage(mirPack);
						else
							mirGen.addDesignPackage(mirRootPackage);

						MIRClass subClass = (MIRClass) mappingIBMtoMIR.get(packElement);
						// The current classifier takes the subtype role and the general classifier
						// the supertype role of the same generalization.
						MIRBridgeLib.getSubtypeGeneralizationRole(mirGen, subClass, true);
						MIRClass superClass = (MIRClass) mappingIBMtoMIR.get(gen.getGeneral());
						MIRBridgeLib.getSupertypeGeneralizationRole(mirGen, superClass, true);
					}
				}

				if (packElement instanceof org.eclipse.uml2.Class)
				{
					EList listReal = ((org.eclipse.uml2.Class) packElement).getImplementations();
					iter = listReal.iterator();
					while (iter.hasNext())
					{
						Implementation impl = (Implementation) iter.next();
						MIRRealization mirReal = (MIRRealization) mappingIBMtoMIR.get(impl);
						if (mirReal != null)
						{
							MIRDesignPackage mirPack = (MIRDesignPackage) mappingIBMtoMIR.get(umlPackage);
							MIRClass realClass = (MIRClass) mappingIBMtoMIR.get((org.eclipse.uml2.Class) packElement);
							// Get interface for realization
							EList supList = impl.getSuppliers();
							Iterator iterSup = supList.iterator();
							if (iterSup.hasNext())
							{
								// Only the first supplier becomes the specification class of the
								// realization.
								MIRClass specClass = (MIRClass) mappingIBMtoMIR.get(iterSup.next());
								mirReal.addSpecificationClass(specClass);
								mirReal.addRealizationClass(realClass);
								if (mirPack != null)
									mirReal.addDesignPackage(mirPack);
								else
									mirReal.addDesignPackage(mirRootPackage);
								mappingIBMtoMIR.put(impl, mirReal);
							}
						}
					}
					
					// put position on the association role
					EList listAtt;
					if(packElement instanceof org.eclipse.uml2.Class)
						listAtt = ((org.eclipse.uml2.Class)packElement).getAttributes();
					else
						listAtt = ((Interface)packElement).getAttributes();
					iter = listAtt.iterator();
					// Association roles are numbered 0, 1, ... in the class's attribute order,
					// separately from attribute positions.
					byte associationIndex = 0;
					while(iter.hasNext())
					{
						// association
						Property property = (Property)iter.next();
						if(property.getAssociation() != null)
						{
							MIRAssociationRole mirAsRole = (MIRAssociationRole)mappingIBMtoMIR.get(property);
							if(mirAsRole != null)
								mirAsRole.setPosition((short)associationIndex++);
						}
						
					}
				}
			}
		}

		// process child packages
		EList childPacks = umlPackage.getNestedPackages();
		// Nested packages are processed after the current package's members.
		for (int i = 0; i < childPacks.size(); i++)
		{
			org.eclipse.uml2.Package childPack = (org.eclipse.uml2.Package) childPacks.get(i);
			processRelationships(childPack);
		}
    }

    /**
     * Points the UML2 pathmap prefixes for libraries, metamodels and profiles at subfolders of the
     * resources plugin, so references to library types in the model can be resolved.
     * URIConverter.URI_MAP is global, so the mapping holds for every later load in the process.
     */
    private void registerPathmaps(URI umlResourcePluginURI)
    {
        // The trailing empty segment ends the target URI with a slash, so relative paths below the
        // prefix resolve inside the folder.
        URIConverter.URI_MAP.put(URI.createURI("pathmap://UML2_LIBRARIES/"), umlResourcePluginURI.appendSegment("libraries").appendSegment(""));
        URIConverter.URI_MAP.put(URI.createURI("pathmap://UML2_METAMODELS/"), umlResourcePluginURI.appendSegment("metamodels").appendSegment(""));
        URIConverter.URI_MAP.put(URI.createURI("pathmap://UML2_PROFILES/"), umlResourcePluginURI.appendSegment("profiles").appendSegment(""));
    }

    private void registerExtensions()
    {
        // Registers the UML2 resource factory for both .uml2 and .emx files in the global
        // registry, which createResource uses to pick the factory by extension.
        Map extensionFactoryMap = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
        extensionFactoryMap.put("uml2", UML2Resource.Factory.INSTANCE);
        extensionFactoryMap.put("emx", UML2Resource.Factory.INSTANCE);
    }

    private void registerPackages(ResourceSet resourceSet)
    {
        // Binds the Ecore and UML2 namespace URIs found in the file to their packages for this
        // resource set.
        Map packageRegistry = resourceSet.getPackageRegistry();
        packageRegistry.put("http://www.eclipse.org/emf/2002/Ecore", EcorePackage.eINSTANCE);
        packageRegistry.put("http://www.eclipse.org/uml2/1.0.0/UML", UML2Package.eINSTANCE);
        packageRegistry.put("http://www.eclipse.org/uml2/1.0.0/UML", UML2Package.eINSTANCE);
    }

    /**
     * Registers EMF packages, pathmaps and factories, loads the file, creates the MIRModel named
     * after the file, and returns the UML model root or null when the first root object is not a
     * Model.
     */
    private Model loadModel(String filePath) throws IOException
    {
        // The UML2 and notation packages must be initialized before the resource is created, or
        // the diagram annotations could not be read as notation objects.
        UML2PackageImpl.init();
        UmlnotationPackageImpl.init();
        URI fileURI = URI.createFileURI((new File(filePath).getAbsolutePath()));
        ResourceSet resourceSet = new ResourceSetImpl();
        String umlResourcePath = installPath;
        // The UML2 library resources are resolved under the install path, and pathmap URIs must
        // point there before the model is loaded. Without an install path they are left as they are.
        if(umlResourcePath != null && umlResourcePath.length() > 0)
        {
            // The resources plugin is expected at a fixed location below the install path.
            umlResourcePath = (new StringBuffer()).append(umlResourcePath).append("/radrsm_shared/eclipse/plugins/org.eclipse.uml2.resources_1.0.1").toString();
            URI umlResourcePluginURI = URI.createURI((new StringBuffer()).append("file:/").append(umlResourcePath).append("/").toString());
            MBI_RSA.STS_LOADING_RESOURCE.log(logger, umlResourcePath);
            registerPathmaps(umlResourcePluginURI);
        }
        // Package and extension registration must come before createResource, which uses them to
        // choose the resource factory and read the namespaces.
        registerPackages(resourceSet);
        registerExtensions();
        model = new MIRModel();
        UML2Resource resource;
        try
        {
        	MBI_RSA.STS_LOADING_FILE.log(logger, filePath);
            resource = (UML2Resource)resourceSet.createResource(fileURI);
            resource.load(Collections.EMPTY_MAP);
        }
        catch(IOException ioe)
        {
        	// A load failure is logged with the file path and then rethrown to the caller.
        	MBI_RSA.ERR_FILE_CANNOT_OPEN.log(logger, filePath);
            throw ioe;
        }
        // A fresh model replaces the one created before loading, so the import always starts from
        // an empty MIRModel.
        model = new MIRModel();
        String fileName = new File(filePath).getName();
        // replaceFirst treats its argument as a regular expression; Bank.emx gives Bank, and
        // Bank.uml2 is only stripped by the second call because the first leaves it unchanged.
        String name = fileName.replaceFirst(".emx","");
        if(name.equals(fileName)) // .uml2
            name = name.replaceFirst(".uml2","");
        model.setName(name);
        model.setPhysicalName(name.toUpperCase());
        model.setDesignLevel((byte) 1);

        // Only the first root object is examined.
        EList content = resource.getContents();
        Model umlModel = null;
        if(content.size() > 0)
            if(content.get(0) instanceof Model)
                umlModel = (Model)content.get(0);
        return umlModel;
    }

    /**
     * Entry point: imports the file and returns the MIRModel; IO errors from loading propagate to
     * the caller.
     */
    public MIRModel importRSAModel(String filePath, String installPath) throws Exception
    {
        this.installPath = installPath;
        Model umlModel = loadModel(filePath);
        if(umlModel != null)
            importUMLModel(umlModel);
        // The metadata origin is added even when the file has no Model root, in which case the
        // model holds only its name and this origin.
        MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
        metadataOrigin.setFormatName("EMX");
        metadataOrigin.setFormatVersion("");
        metadataOrigin.setResourceType("REL");
        metadataOrigin.setSource(filePath);
        model.addMetadataOrigin(metadataOrigin);

        MBI_RSA.STS_PROCESSING_DATATYPES.log(logger);
        return model;
    }

    public static void main(String[] args)
    {
    }
}
