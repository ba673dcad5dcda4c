// Stand-in for RSA's UML diagram notation package class com.ibm.xtools.umlnotation.impl.UmlnotationPackageImpl.
// The RSA import only initialises it before loading a model; the stand-in's diagrams use the general
// notation classes, so init() registers the notation package it builds on.
package com.ibm.xtools.umlnotation.impl;

import org.eclipse.emf.ecore.EPackage;

import com.ibm.xtools.notation.impl.NotationPackageImpl;

public class UmlnotationPackageImpl
{
    public static EPackage init()
    {
        // This returns the notation package, whereas a generated EMF init() returns its own
        // package.
        return NotationPackageImpl.init();
    }
}
