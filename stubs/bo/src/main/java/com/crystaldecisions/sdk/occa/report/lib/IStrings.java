// Stand-in for IStrings of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.lib;

public interface IStrings {
    String getString(int index);
    int size();
}
