// Stand-in for IProperties of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.properties;

public interface IProperties extends java.util.Map {
    IProperty getProperty(Object name);
}
