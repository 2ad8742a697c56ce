// Stands in for the host claims system's class com.guidewire.pl.plugin.util.TypecodeMapperUtil:
// maps typelist codes to the aliases another system uses, per typelist and namespace.
package com.guidewire.pl.plugin.util;

import com.guidewire.external.typelist.TypeKey;

import java.util.HashMap;
import java.util.Map;

public class TypecodeMapperUtil {

    private static final TypecodeMapperUtil INSTANCE = new TypecodeMapperUtil();

    private final Map<String, String> aliasByCode = new HashMap<String, String>();
    private final Map<String, String> codeByAlias = new HashMap<String, String>();

    public static TypecodeMapperUtil getTypecodeMapperUtil() {
        return INSTANCE;
    }

    /** Records that code of typelist is known as alias in namespace (the host reads these from its configuration). */
    public synchronized void addMapping(String typelist, String namespace, String code, String alias) {
        aliasByCode.put(typelist + "/" + namespace + "/" + code, alias);
        codeByAlias.put(typelist + "/" + namespace + "/" + alias, code);
    }

    /** The alias of code, or null when none is mapped. */
    public synchronized String getAliasByInternalCode(String typelist, String namespace, String code) {
        return aliasByCode.get(typelist + "/" + namespace + "/" + code);
    }

    /** The key of the code known as alias, or null when none is mapped. */
    public synchronized TypeKey getInternalCodeByAlias(String typelist, String namespace, String alias) {
        String code = codeByAlias.get(typelist + "/" + namespace + "/" + alias);
        return code == null ? null : new TypeKey(typelist, code);
    }
}
