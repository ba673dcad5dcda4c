// Stand-in for SubreportController of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import stubs.bo.Strings;

import java.util.Map;

public class SubreportController {
    private final Map subreports; // name -> ISubreportClientDocument, in report order

    public SubreportController(Map subreports) {
        this.subreports = subreports;
    }

    public IStrings getSubreportNames() throws ReportSDKException {
        return new Strings(subreports.keySet());
    }

    public ISubreportClientDocument getSubreport(String name) throws ReportSDKException {
        ISubreportClientDocument subreport = (ISubreportClientDocument) subreports.get(name);
        if (subreport == null) {
            throw new ReportSDKException("No subreport named '" + name + "'");
        }
        return subreport;
    }
}
