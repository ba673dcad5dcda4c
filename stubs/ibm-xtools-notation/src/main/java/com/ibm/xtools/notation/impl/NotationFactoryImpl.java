// Stand-in for RSA's diagram notation factory (com.ibm.xtools.notation.impl): creates the views, layout
// constraints, styles and bend points of RSA diagrams as GMF notation objects that also carry the
// com.ibm.xtools.notation interfaces.
package com.ibm.xtools.notation.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import com.ibm.xtools.notation.LayoutConstraint;
import com.ibm.xtools.notation.View;
import com.ibm.xtools.notation.datatype.RelativeBendpoint;

public class NotationFactoryImpl extends EFactoryImpl
{
    private final Map<EClass, Supplier<InternalEObject>> creators = new HashMap<EClass, Supplier<InternalEObject>>();

    void register(EClass eClass, Supplier<InternalEObject> creator)
    {
        creators.put(eClass, creator);
    }

    public EObject create(EClass eClass)
    {
        Supplier<InternalEObject> creator = creators.get(eClass);
        if (creator == null)
            return super.create(eClass);
        InternalEObject object = creator.get();
        object.eSetClass(eClass);
        return object;
    }

    static class DiagramImpl extends org.eclipse.gmf.runtime.notation.impl.DiagramImpl implements com.ibm.xtools.notation.Diagram {}

    static class NodeImpl extends org.eclipse.gmf.runtime.notation.impl.NodeImpl implements com.ibm.xtools.notation.Node
    {
        public LayoutConstraint getLayoutConstraint() { return (LayoutConstraint)super.getLayoutConstraint(); }
    }

    static class EdgeImpl extends org.eclipse.gmf.runtime.notation.impl.EdgeImpl implements com.ibm.xtools.notation.Edge
    {
        public View getSource() { return (View)super.getSource(); }

        public View getTarget() { return (View)super.getTarget(); }
    }

    static class BoundsImpl extends org.eclipse.gmf.runtime.notation.impl.BoundsImpl implements com.ibm.xtools.notation.Bounds {}

    static class FontStyleImpl extends org.eclipse.gmf.runtime.notation.impl.FontStyleImpl implements com.ibm.xtools.notation.FontStyle {}

    static class FillStyleImpl extends org.eclipse.gmf.runtime.notation.impl.FillStyleImpl implements com.ibm.xtools.notation.FillStyle {}

    static class LineStyleImpl extends org.eclipse.gmf.runtime.notation.impl.LineStyleImpl implements com.ibm.xtools.notation.LineStyle {}

    static class ShapeStyleImpl extends org.eclipse.gmf.runtime.notation.impl.ShapeStyleImpl implements com.ibm.xtools.notation.ShapeStyle {}

    /** GMF reads the points attribute into GMF bend points; they are kept as this notation's bend points. */
    static class RelativeBendpointsImpl extends org.eclipse.gmf.runtime.notation.impl.RelativeBendpointsImpl implements com.ibm.xtools.notation.RelativeBendpoints
    {
        public void setPoints(List points)
        {
            List converted = points;
            if (points != null)
            {
                converted = new ArrayList(points.size());
                for (Object p : points)
                {
                    org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint point = (org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint)p;
                    converted.add(point instanceof RelativeBendpoint ? point
                        : new RelativeBendpoint(point.getSourceX(), point.getSourceY(), point.getTargetX(), point.getTargetY()));
                }
            }
            super.setPoints(converted);
        }
    }
}
