// Stand-in for CrystalEnterprise of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import stubs.bo.CmsSessionMgr;

/** Entry point: the session manager of the stand-in CMS (stubs.bo.CmsSessionMgr). */
public class CrystalEnterprise {
    public static ISessionMgr getSessionMgr() throws SDKException {
        return new CmsSessionMgr();
    }
}
