// Stands in for the host claims system's typelist com.guidewire.cc.external.typelist.EmailProcessMethod:
// its codes as constants, compared with equals.
package com.guidewire.cc.external.typelist;

import com.guidewire.external.typelist.TypeKey;

public class EmailProcessMethod extends TypeKey {

    public static final EmailProcessMethod FORWARD_TO_ADJUSTER = new EmailProcessMethod("forward_to_adjuster");

    public EmailProcessMethod(String code) {
        super("EmailProcessMethod", code);
    }
}
