// Stands in for the host claims system's class com.guidewire.cc.external.entity.Contact:
// a contact, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class Contact {

    private String displayName;
    private Address[] allAddresses;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Address[] getAllAddresses() {
        return allAddresses;
    }

    public void setAllAddresses(Address[] allAddresses) {
        this.allAddresses = allAddresses;
    }

    @Override
    public String toString() {
        return displayName;
    }

}
