// Stand-in for IConnectionInfo of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;

public interface IConnectionInfo {
    PropertyBag getAttributes();
    ConnectionInfoKind getKind();
    boolean isMatch(IConnectionInfo other, boolean compareLogon);
}
