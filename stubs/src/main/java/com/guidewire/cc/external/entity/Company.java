// Stands in for the host claims system's class com.guidewire.cc.external.entity.Company:
// a company contact, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class Company extends Contact {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
