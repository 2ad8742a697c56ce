// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.TableImportResult:
// the outcome of checking the staging tables and loading them.
package com.guidewire.cc.webservices.entity;

public class TableImportResult {

    private final int numErrors;
    private final String strErrorMessage;
    private final long loadCommandID;

    public TableImportResult(int numErrors, String strErrorMessage, long loadCommandID) {
        this.numErrors = numErrors;
        this.strErrorMessage = strErrorMessage;
        this.loadCommandID = loadCommandID;
    }

    public int getNumErrors() {
        return numErrors;
    }

    public String getStrErrorMessage() {
        return strErrorMessage;
    }

    public long getLoadCommandID() {
        return loadCommandID;
    }
}
