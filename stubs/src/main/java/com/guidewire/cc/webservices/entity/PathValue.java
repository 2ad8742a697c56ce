// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.PathValue:
// a value for a property path ("entity0/Name") of IDataObjectAPI.setPathValues.
package com.guidewire.cc.webservices.entity;

public class PathValue {

    private final String path;
    private final String value;

    public PathValue(String path, String value) {
        this.path = path;
        this.value = value;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }
}
