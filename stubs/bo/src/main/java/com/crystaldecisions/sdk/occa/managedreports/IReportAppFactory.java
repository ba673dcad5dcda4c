// Stand-in for IReportAppFactory of the BusinessObjects Enterprise XI SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.managedreports;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import java.util.Locale;

public interface IReportAppFactory {
    ReportClientDocument openDocument(IInfoObject object, int options, Locale locale) throws SDKException;
}
