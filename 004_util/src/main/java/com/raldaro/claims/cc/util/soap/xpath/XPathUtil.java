/*
 * Turns a bean property into a PathValue for setPathValues: the value is read reflectively and
 * rendered as text, and the name is capitalized into an xpath step, optionally under a root such
 * as a ref id.
 */
package com.raldaro.claims.cc.util.soap.xpath;

import com.raldaro.claims.bean.property.proxy.util.PropertyBeanUtil;
import com.raldaro.claims.cc.util.TypeCodeUtil;
import com.raldaro.claims.cc.util.DateUtil;
import com.guidewire.cc.webservices.entity.PathValue;

import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;

public class XPathUtil {
    
    public static final char XPATH_SEPARATOR = '/';
    
    public static PathValue createPathValue(Object entity, String propertyName) {
        return createPathValue(entity, null, propertyName);
    }
    
    /**
     * With rootProperty entity0 and propertyName lossDate, the xpath is entity0/LossDate. A
     * rendered value starting with TC_ loses those three characters, and a null value stays null.
     */
    public static PathValue createPathValue(Object entity, String rootProperty, String propertyName) {
        String value = getXpathValue(entity, propertyName);
        String xpath = null;
        if(rootProperty == null) {
            xpath = formatPropertyForXpath(propertyName);
        } else {
            xpath = rootProperty + XPATH_SEPARATOR + formatPropertyForXpath(propertyName);
        }
        // strip the type code prefix
        if(value != null && value.startsWith("TC_")) {
            value = value.substring(3, value.length());
        }
        return new PathValue(xpath, value);
    }
    
    /**
     * Dates are formatted for XML and typelist values are reduced through TypeCodeUtil before
     * falling back to toString. Any failure becomes an IllegalArgumentException without the
     * original cause.
     */
    public static String getXpathValue(final Object entity, final String propertyName) {
        try {
            Object value = 
                PropertyUtils.getProperty(
                        entity, PropertyBeanUtil.formatPropertyForBeans(propertyName));
            if(value == null) {
                return null;
            }
            Date date = DateUtil.getDate(value);
            if(date != null) {
                return DateUtil.formatDateForXml(date);
            }
            if(TypeCodeUtil.isTypelist(value)) {
                return TypeCodeUtil.actualValue(value);
            }
            return value.toString();
        } catch(Exception e) {
            throw new IllegalArgumentException(
                "Could not get property " + propertyName + " for object " + entity);
        }
    }

    /**
     * Upper-cases only the first character, so claimant gives Claimant. An empty name throws
     * StringIndexOutOfBoundsException.
     */
    public static String formatPropertyForXpath(String propertyName) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Character.toUpperCase(propertyName.charAt(0)));
        buffer.append(propertyName.substring(1, propertyName.length()));
        return buffer.toString();
    }
}
