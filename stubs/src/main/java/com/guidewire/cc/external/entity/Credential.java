// Stands in for the host claims system's class com.guidewire.cc.external.entity.Credential:
// a user's credential, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class Credential {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
