// Stands in for the host claims system's typelist com.guidewire.cc.external.typelist.ExposureType:
// its codes, compared with equals.
package com.guidewire.cc.external.typelist;

import com.guidewire.external.typelist.TypeKey;

public class ExposureType extends TypeKey {

    public ExposureType(String code) {
        super("ExposureType", code);
    }
}
