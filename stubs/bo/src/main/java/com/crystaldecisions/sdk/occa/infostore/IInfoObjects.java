// Stand-in for IInfoObjects of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.infostore;

public interface IInfoObjects extends java.util.List {
}
