package com.raldaro.claims.bean.property.proxy.util;

import com.raldaro.claims.bean.BeanWrapper;
import com.raldaro.claims.bean.property.PropertyBean;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.beanutils.NestedNullException;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * Property name and value helpers shared by the property beans and their proxies.
 */
public class PropertyBeanUtil
{
    /**
     * Each dot separated part gets the JavaBeans form, so "ClaimNumber.Name" becomes
     * "claimNumber.name" and "ID" stays "ID".
     */
    public static String formatPropertyForBeans(String name)
    {
        String[] parts = name.split("\\.");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
                buffer.append('.');
            buffer.append(Introspector.decapitalize(parts[i]));
        }
        return buffer.toString();
    }

    /**
     * A proxy and the object it wraps count as the same value. Arrays compare element by element.
     */
    public static boolean equals(Object a, Object b)
    {
        a = unwrap(a);
        b = unwrap(b);
        if (a instanceof Object[] && b instanceof Object[])
        {
            Object[] x = (Object[]) a;
            Object[] y = (Object[]) b;
            if (x.length != y.length)
                return false;
            for (int i = 0; i < x.length; i++)
            {
                if (!equals(x[i], y[i]))
                    return false;
            }
            return true;
        }
        return ObjectUtils.equals(a, b);
    }

    /**
     * The elements of the array property that are property beans and report a change.
     */
    public static Collection getArrayElementsThatChanged(String property, Object bean)
    {
        Collection changed = new ArrayList();
        Object value = getValue(bean, property);
        if (value instanceof Object[])
        {
            Object[] elements = (Object[]) value;
            for (int i = 0; i < elements.length; i++)
            {
                if (elements[i] instanceof PropertyBean && ((PropertyBean) elements[i]).didBeanChange())
                    changed.add(elements[i]);
            }
        }
        return changed;
    }

    /**
     * Reads a simple or nested property; a null along a nested path gives null.
     */
    public static Object getValue(Object bean, String property)
    {
        try
        {
            return PropertyUtils.getProperty(bean, formatPropertyForBeans(property));
        }
        catch (NestedNullException e)
        {
            return null;
        }
        catch (Exception e)
        {
            throw new RuntimeException("Exception retreiving property " + property + " on object " + bean, e);
        }
    }

    private static Object unwrap(Object o)
    {
        return (o instanceof BeanWrapper) ? ((BeanWrapper) o).getSource() : o;
    }
}
