// Stand-in for DatabaseController of the Crystal Reports Report Application Server (RAS) SDK: only the members the bo bridges call;
// the objects behind it come from the folder-backed server in package stubs.bo.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.IDatabase;

public class DatabaseController {
    private final IDatabase database;

    public DatabaseController(IDatabase database) {
        this.database = database;
    }

    public IDatabase getDatabase() {
        return database;
    }
}
