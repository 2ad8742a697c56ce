/*
 * Describes one registered property as a java.beans descriptor with an extra complex flag, which
 * the registrar uses to split a class's properties into complex and simple groups. Equality and
 * hashing use only the property name and the descriptor's runtime class, so a set keeps at most
 * one entry per name.
 */
package com.raldaro.claims.bean.property;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * A very specific beans API implementation used by the property bean API
 * for serialization and specifying discreet properties for inspection.
 *
 */
public class BeanProperty extends PropertyDescriptor
{
    private boolean _complex;
    
    public  BeanProperty(String name, Class beanType) throws IntrospectionException
    {
        this(name, beanType, false);
    }
    
    public BeanProperty(String name, Class beanClass, boolean complex) throws IntrospectionException
    {
        // PropertyDescriptor resolves the read and write methods from the name and throws
        // IntrospectionException when they are not found.
        super(name, beanClass);
        
        _complex = complex;
    }
    
    public boolean isComplex() 
    {
    	return _complex;
    }
    
    public boolean equals(Object obj)
    {
    	if(obj instanceof BeanProperty)
    	{
    		BeanProperty p = (BeanProperty)obj;
    		
    		return (this.getName().equals(p.getName()) && this.getClass().equals(p.getClass()));
    	}
    	else 
    		return super.equals(obj);
    }
    
    public int hashCode() 
    {
    	int result = 17;
    	result = 37 * result + getName().hashCode();
    	result = 37 * result + getClass().hashCode();
    	return result;
    }
}
