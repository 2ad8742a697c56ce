// Stands in for the host claims system's element type of SetPathValuesResult.getNewObjects():
// an entity that setPathValues created, with the ref id it was created for.
package com.guidewire.cc.webservices.entity;

public class NewObject {

    private final String publicID;
    private final String refID;

    public NewObject(String publicID, String refID) {
        this.publicID = publicID;
        this.refID = refID;
    }

    public String getPublicID() {
        return publicID;
    }

    public String getRefID() {
        return refID;
    }
}
