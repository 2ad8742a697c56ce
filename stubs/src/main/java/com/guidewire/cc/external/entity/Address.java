// Stands in for the host claims system's class com.guidewire.cc.external.entity.Address:
// an address, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

import com.guidewire.cc.external.typelist.AddressType;

public class Address {

    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String cityStateZip;
    private AddressType addressType;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getCityStateZip() {
        return cityStateZip;
    }

    public void setCityStateZip(String cityStateZip) {
        this.cityStateZip = cityStateZip;
    }

    public AddressType getAddressType() {
        return addressType;
    }

    public void setAddressType(AddressType addressType) {
        this.addressType = addressType;
    }

}
