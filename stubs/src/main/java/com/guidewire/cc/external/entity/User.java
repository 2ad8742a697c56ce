// Stands in for the host claims system's class com.guidewire.cc.external.entity.User:
// a user, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class User {

    private Credential credential;

    public Credential getCredential() {
        return credential;
    }

    public void setCredential(Credential credential) {
        this.credential = credential;
    }

    @Override
    public String toString() {
        return credential == null ? null : credential.getUserName();
    }

}
