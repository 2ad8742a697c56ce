/*
 * Turns typelist values into plain code strings by reflection, and maps between internal typecodes
 * and external aliases. actualValue calls a no-argument "fromValue" method on the object and drops
 * a leading prefix; isTypelist reuses it and treats any failure as "not a typelist". The alias
 * lookups go through the object returned by TypecodeMapperUtil.getTypecodeMapperUtil(), and the
 * Class overloads first reduce the class to its short name.
 */
package com.raldaro.claims.cc.util;

import com.guidewire.external.typelist.TypeKey;
import com.guidewire.pl.plugin.util.TypecodeMapperUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

public class TypeCodeUtil {

    private static final String _GET_VALUE_METHOD_NAME = "fromValue";
    private static final String _TYPE_CODE_PREFIX = "TC_";

    public static String actualValue(Object o) {
        if (o == null) return null;

        String value = null;
        try {
            @SuppressWarnings("unchecked")
            Class[] classToScan = null;
            // A null parameter-type array selects the no-argument overload of fromValue.
            Method getValueMethod = o.getClass().getMethod(_GET_VALUE_METHOD_NAME, classToScan);

            @SuppressWarnings("unchecked")
            Object[] passedParams = null;
            value = (String) getValueMethod.invoke(o, passedParams);
            // Cuts off as many leading characters as the prefix has, without checking that they
            // match it; for example "TC_open" becomes "open".
            value = value.substring(_TYPE_CODE_PREFIX.length(), value.length());
        }
        catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not obtain value for typelist " + o, e);    
        }
        catch (IllegalArgumentException e) {
            throw new RuntimeException("Could not obtain value for typelist " + o, e);    
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException("Could not obtain value for typelist " + o, e);    
        }
        catch (InvocationTargetException e) {
            throw new RuntimeException("Could not obtain value for typelist " + o, e);    
        }

        return value;
    }

    public static boolean isTypelist(Object o)  {
        if (o == null) return false;

        boolean result = false;
        String value = null;
        try {
            // Any exception here, including the RuntimeException that wraps a missing method,
            // leaves value null, so the result is false.
            value = actualValue(o);
        }
        catch (Exception e) {
            // Do nothing here
        }

        result = value != null;

        return result;
    }
    
    private static String getJustName(Class<?> clz) {
        return ClassUtils.getShortClassName(clz);
    }
    
    /**
     * The short class name (package removed) is passed on as the typelist name, and the caller's
     * second argument becomes the category.
     */
    public static String getAliasByInternalCode(Class<?> clz, String tCName, String iC) {
        return getAliasByInternalCode(getJustName(clz), tCName, StringUtils.trim(iC));
    }

    public static TypeKey getInternalCodeByAlias(Class<?> clz, String tCName, String alias) {
        return getInternalCodeByAlias(getJustName(clz), tCName, StringUtils.trim(alias));
    }
    
    public static String getAliasByInternalCode(String tCName, String category, String iC) {
        // A null code gives null before any trimming or mapper lookup takes place.
        if(iC == null){
            return null;
        }
        return (TypecodeMapperUtil.getTypecodeMapperUtil().getAliasByInternalCode(tCName, category, StringUtils.trim(iC)));
    }

    public static TypeKey getInternalCodeByAlias(String tCName, String category, String alias) {
        if(alias == null){
            return null;
        }
        return (TypecodeMapperUtil.getTypecodeMapperUtil().getInternalCodeByAlias(tCName, category, StringUtils.trim(alias)));
    }
}
