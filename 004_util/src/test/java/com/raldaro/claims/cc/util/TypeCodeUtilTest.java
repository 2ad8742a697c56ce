/*
 * Checks that TypeCodeUtil reads typelist values through a fromValue method, and maps between
 * internal codes and aliases registered with TypecodeMapperUtil.
 */
package com.raldaro.claims.cc.util;

import com.guidewire.external.typelist.TypeKey;
import com.guidewire.pl.plugin.util.TypecodeMapperUtil;

import junit.framework.TestCase;

public class TypeCodeUtilTest extends TestCase
{
    /** A typelist value as the web-service entities carry it. */
    public static class ClaimState
    {
        private final String _value;
        public ClaimState(String value) { _value = value; }
        public String fromValue() { return _value; }
    }

    public void testTypelistValues()
    {
        // The "TC_" prefix on what fromValue returns is stripped.
        assertEquals("OPEN", TypeCodeUtil.actualValue(new ClaimState("TC_OPEN")));
        assertTrue(TypeCodeUtil.isTypelist(new ClaimState("TC_OPEN")));
        assertFalse(TypeCodeUtil.isTypelist("TC_OPEN"));
        // A plain String is not a typelist, and neither is an object whose fromValue gives null.
        assertFalse(TypeCodeUtil.isTypelist(new ClaimState(null)));
    }

    public void testAliasMapping()
    {
        // The mapping is registered under the name "TypeCodeUtilTest.ClaimState". Lookups below
        // pass the class, so this key must match the name TypeCodeUtil forms from it.
        TypecodeMapperUtil.getTypecodeMapperUtil().addMapping("TypeCodeUtilTest.ClaimState", "ECF", "open", "O");

        // Spaces around the code here, and after the alias below, are trimmed before lookup. A
        // null code gives null.
        assertEquals("O", TypeCodeUtil.getAliasByInternalCode(ClaimState.class, "ECF", " open "));
        assertNull(TypeCodeUtil.getAliasByInternalCode(ClaimState.class, "ECF", null));
        assertEquals(new TypeKey("TypeCodeUtilTest.ClaimState", "open"),
                TypeCodeUtil.getInternalCodeByAlias(ClaimState.class, "ECF", "O "));
    }
}
