// Stands in for the host claims system's typelist com.guidewire.cc.external.typelist.AddressType:
// its codes as constants, compared with equals.
package com.guidewire.cc.external.typelist;

import com.guidewire.external.typelist.TypeKey;

public class AddressType extends TypeKey {

    public static final AddressType MAILING = new AddressType("mailing");
    public static final AddressType BUSINESS = new AddressType("business");
    public static final AddressType HOME = new AddressType("home");
    public static final AddressType TAX = new AddressType("tax");

    public AddressType(String code) {
        super("AddressType", code);
    }
}
