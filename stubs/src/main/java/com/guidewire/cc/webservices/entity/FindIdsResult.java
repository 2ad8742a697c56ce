// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.FindIdsResult:
// the public IDs that IDataObjectAPI.findIds found.
package com.guidewire.cc.webservices.entity;

public class FindIdsResult {

    private final String[] ids;

    public FindIdsResult(String[] ids) {
        this.ids = ids;
    }

    public String[] getIds() {
        return ids;
    }
}
