// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.GWObject:
// an entity sent over the host's web-service API, known by its public ID.
package com.guidewire.cc.webservices.entity;

public class GWObject {

    private String publicID;

    public String getPublicID() {
        return publicID;
    }

    public void setPublicID(String publicID) {
        this.publicID = publicID;
    }

}
