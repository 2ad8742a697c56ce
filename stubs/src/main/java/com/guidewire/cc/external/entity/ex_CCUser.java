// Stands in for the host claims system's class com.guidewire.cc.external.entity.ex_CCUser:
// a user named on a document, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class ex_CCUser {

    private Contact contact;

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

}
