// Stand-in for IEnterpriseSession of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

public interface IEnterpriseSession {
    String getClusterName();
    Object getService(String name) throws SDKException;
    IUserInfo getUserInfo() throws SDKException;
    void logoff();
}
