// Stand-in for ICategory of the BusinessObjects Enterprise XI SDK (desktop plug-ins): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.sdk.plugin.desktop.category;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

public interface ICategory extends IInfoObject {
    Set getDocuments() throws SDKException;
}
