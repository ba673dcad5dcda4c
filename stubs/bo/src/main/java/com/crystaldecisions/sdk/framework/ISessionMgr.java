// Stand-in for ISessionMgr of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ISessionMgr {
    IEnterpriseSession logon(String user, String password, String cms, String authentication) throws SDKException;
}
