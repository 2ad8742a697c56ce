package com.raldaro.claims.util.lang;

import java.util.Arrays;
import java.util.List;

/**
 * Class helpers.
 */
public class ClassUtil
{
    private static final List WRAPPERS = Arrays.asList(new Class[] {Boolean.class, Byte.class, Character.class,
            Short.class, Integer.class, Long.class, Float.class, Double.class});

    /**
     * True when the value is a primitive wrapper, or an array whose component type is one.
     */
    public static boolean isPrimitiveWrapper(Object value)
    {
        if (value == null)
            return false;
        Class c = value.getClass().isArray() ? value.getClass().getComponentType() : value.getClass();
        return WRAPPERS.contains(c);
    }
}
