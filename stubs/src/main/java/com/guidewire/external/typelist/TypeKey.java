// Stands in for the host claims system's class com.guidewire.external.typelist.TypeKey:
// one code of a typelist; two keys are equal when typelist and code are.
package com.guidewire.external.typelist;

public class TypeKey {

    private final String typeListName;
    private final String code;

    public TypeKey(String typeListName, String code) {
        this.typeListName = typeListName;
        this.code = code;
    }

    public String getTypeListName() {
        return typeListName;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && typeListName.equals(((TypeKey) o).typeListName)
                && code.equals(((TypeKey) o).code);
    }

    @Override
    public int hashCode() {
        return typeListName.hashCode() * 31 + code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }
}
