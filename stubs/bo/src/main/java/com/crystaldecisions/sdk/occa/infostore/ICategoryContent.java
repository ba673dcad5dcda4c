// Stand-in for ICategoryContent of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import java.util.Set;

public interface ICategoryContent {
    Set getCorporateCategories() throws SDKException;
    Set getPersonalCategories() throws SDKException;
}
