// Stand-in for IInfoObject of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;

public interface IInfoObject {
    String getCUID() throws SDKException;
    String getDescription();
    int getID();
    String getKind() throws SDKException;
    int getParentID();
    IProcessingInfo getProcessingInfo();
    String getTitle();
    IProperties properties();
}
