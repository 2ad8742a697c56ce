// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.DBConsistencyCheckResult:
// the outcome of one database consistency check.
package com.guidewire.cc.webservices.entity;

/**
 * Success and the failure text both derive from the count alone: 0 gives isSucceeded true and null
 * text, 3 gives "3 inconsistencies found".
 */
public class DBConsistencyCheckResult {

    private final String consistencyCheckDescription;
    private final String checkType;
    private final long duration;
    private final int numInconsistencies;
    private final String sqlString;

    public DBConsistencyCheckResult(String consistencyCheckDescription, String checkType, long duration,
            int numInconsistencies, String sqlString) {
        this.consistencyCheckDescription = consistencyCheckDescription;
        this.checkType = checkType;
        this.duration = duration;
        this.numInconsistencies = numInconsistencies;
        this.sqlString = sqlString;
    }

    public boolean isSucceeded() {
        return numInconsistencies == 0;
    }

    public String getConsistencyCheckDescription() {
        return consistencyCheckDescription;
    }

    public String getCheckType() {
        return checkType;
    }

    public long getDuration() {
        return duration;
    }

    public String getFailureDescription() {
        return isSucceeded() ? null : numInconsistencies + " inconsistencies found";
    }

    public boolean isGetNumInconsistenciesValid() {
        return true;
    }

    public int getNumInconsistencies() {
        return numInconsistencies;
    }

    public boolean isGetSqlStringValid() {
        return sqlString != null;
    }

    public String getSqlString() {
        return sqlString;
    }
}
