// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.InsertPathValue:
// asks IDataObjectAPI.setPathValues to create an entity, added under path of the root entity
// when path is set, and addressed by the ref id in the paths of the values.
package com.guidewire.cc.webservices.entity;

public class InsertPathValue {

    private String entityName;
    private String path;
    private String refId;

    public InsertPathValue() {
    }

    public InsertPathValue(String entityName, String path, String refId) {
        this.entityName = entityName;
        this.path = path;
        this.refId = refId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}
