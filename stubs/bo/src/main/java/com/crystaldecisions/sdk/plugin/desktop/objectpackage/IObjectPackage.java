// Stand-in for IObjectPackage of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.plugin.desktop.objectpackage;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IObjectPackage extends IInfoObject {
}
