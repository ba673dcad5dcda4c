// Stand-in for DocumentInstance of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

import java.util.Properties;

public interface DocumentInstance {
    void closeDocument();
    DataProviders getDataProviders();
    ReportDictionary getDictionary();
    Properties getProperties();
    ReportStructure getStructure();
}
