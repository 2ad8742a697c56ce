// Stands in for the host claims system's class com.guidewire.cc.external.entity.Person:
// a person contact, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class Person extends Contact {

    private String firstName;
    private String middleName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
