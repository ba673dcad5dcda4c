// Stand-in for ConditionContainer of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

public interface ConditionContainer extends FilterConditionContainer {
}
