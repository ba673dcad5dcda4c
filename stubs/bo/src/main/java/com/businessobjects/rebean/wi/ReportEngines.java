// Stand-in for ReportEngines of the BusinessObjects Web Intelligence Report Engine SDK (REBean): only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.businessobjects.rebean.wi;

public interface ReportEngines {
    Object getService(ReportEngineType type);

    /** Kinds of report engine. */
    class ReportEngineType {
        public static final ReportEngineType WI_REPORT_ENGINE = new ReportEngineType();

        private ReportEngineType() {
        }
    }
}
