// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.SetPathValuesResult:
// the entities that a setPathValues call created.
package com.guidewire.cc.webservices.entity;

public class SetPathValuesResult {

    private final NewObject[] newObjects;

    public SetPathValuesResult(NewObject[] newObjects) {
        this.newObjects = newObjects;
    }

    public NewObject[] getNewObjects() {
        return newObjects;
    }
}
