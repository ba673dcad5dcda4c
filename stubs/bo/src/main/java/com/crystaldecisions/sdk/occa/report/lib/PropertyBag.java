// Stand-in for PropertyBag of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.lib;

import stubs.bo.Strings;

/** Named values; a value may itself be a PropertyBag. */
public class PropertyBag extends java.util.HashMap {
    public IStrings getPropertyIDs() {
        return new Strings(keySet());
    }

    public String getStringValue(Object id) {
        Object value = get(id);
        return value == null ? null : value.toString();
    }
}
