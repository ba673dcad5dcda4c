// Stand-in for SDKPropertyBag of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.properties.internal;

import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

/** Properties by name; each value is an IProperty. */
public class SDKPropertyBag extends java.util.HashMap implements IProperties {
    public IProperty getProperty(Object name) {
        return (IProperty) get(name);
    }
}
