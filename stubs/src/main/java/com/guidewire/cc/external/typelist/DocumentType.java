// Stands in for the host claims system's typelist com.guidewire.cc.external.typelist.DocumentType:
// its codes as constants, compared with equals.
package com.guidewire.cc.external.typelist;

import com.guidewire.external.typelist.TypeKey;

public class DocumentType extends TypeKey {

    public static final DocumentType ISO = new DocumentType("iso");

    public DocumentType(String code) {
        super("DocumentType", code);
    }
}
