/*
 * Wraps a plain object as a change-tracking PropertyBean. The superclass clones the object as its
 * original, and the constructor then replaces each non-null complex property on the object with a
 * proxy around another wrapper, so nested objects track their own changes. Values, array element
 * changes and registered properties are read from the wrapped object rather than from the wrapper.
 */
package com.raldaro.claims.bean.property;

import com.raldaro.claims.bean.property.proxy.PropertyBeanProxyFactory;
import com.raldaro.claims.bean.property.proxy.util.PropertyBeanUtil;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ClassUtils;

/**
 * <p>Title: PropertyBeanWrapperImpl.java</p>
 * <p>Description: Property bean that wraps a source object.</p>
 */
public class PropertyBeanWrapperImpl extends PropertyBeanAbs implements PropertyBeanWrapper
{
  
    private static final ILogger _LOGGER = LoggerFactory.getLoggerFactory(LoggerFactory.LOG4J).getLogger(PropertyBeanWrapperImpl.class);

    private Object _source; 
    private String _name;
    private boolean _isNew = false; 

    public PropertyBeanWrapperImpl(Object source)
    {
        // The clone is taken before complex properties are replaced, so for a single-valued
        // complex property the original bean keeps the unwrapped object.
        super(source);
        _source = source; 
        // The name is the class name without its package; for example, a.b.Claim gives Claim.
        _name = ClassUtils.getShortClassName(source.getClass());
        
        complexPropertyBeanProxyCreation(); 
    }
    
    public PropertyBeanWrapperImpl(Class beanClass) throws InstantiationException, IllegalAccessException 
    {
        this(beanClass.newInstance());
        // Only wrappers built from a class start as new; setNew can change this later.
        _isNew = true; 
    }

    public Object getSource()
    {
        return _source;
    }

    public boolean isNew()
    {
        return _isNew; 
    }
    
    public void setNew(boolean entityState)
    {
        _isNew = entityState;
    }

    public String getBeanName()
    {
        return _name;  
    }

    public Collection getArrayElementsThatChanged(String property)
    {
        return PropertyBeanUtil.getArrayElementsThatChanged(property, _source); 
    }

    public Object getValue(String property)
    {
        return PropertyBeanUtil.getValue(_source, property);
    }
    
    /**
     * If any of the properties of this object are flagged as complex property beans
     * the proxy of the bean is created on call to this constructor.
     */
    private void complexPropertyBeanProxyCreation()
    {
        Class c = getSource().getClass(); 
        Collection properties = BeanPropertyRegistrar.lookup(c);
        
        if(properties != null)
        {
            // Nothing is proxied unless the source's class, or a superclass it falls back to, has
            // registered complex properties.
            for (Iterator i = properties.iterator(); i.hasNext();)
            {
                BeanProperty property = (BeanProperty) i.next();
                
                if(property.isComplex())
                {
                    try
                    {
                        Method read = property.getReadMethod(); 
                        Method write = property.getWriteMethod(); 
            
                        Object innerValue = read.invoke(getSource(), null);
                        
                        if(innerValue != null)
                        {
                            Object[] complexValue =  new Object[1];
                            
                            // Each element gets its own wrapper, whose constructor in turn proxies
                            // that element's registered complex properties.
                            if(innerValue.getClass().isArray())
                            {
                            	Object[] objs = (Object[])innerValue;
                            	
                            	if(objs == null || objs.length == 0)
                            		continue; 
                            	
                            	List l = new ArrayList(objs.length); 

                            	for (int j = 0; j < objs.length; j++)
                            	{
                            		l.add(PropertyBeanProxyFactory.createPropertyBeanProxy(new PropertyBeanWrapperImpl(objs[j])));
								}
                            	
                            	// The list has exactly objs.length entries, so toArray fills objs
                            	// itself: the array read from the source is overwritten in place
                            	// and then written back.
                            	complexValue[0] = l.toArray(objs);
                            }
                            else
                            {
                                complexValue[0] = PropertyBeanProxyFactory.createPropertyBeanProxy(new PropertyBeanWrapperImpl(innerValue));
                            }
                            
                            // invoke takes its arguments as an array, hence the one-slot
                            // complexValue.
                            write.invoke(getSource(), complexValue);
                        }
                    }
                    catch (Exception e)
                    {
                        // A failure on one property is logged, and the loop moves on to the next
                        // property, leaving this one as it was read.
                        _LOGGER.warn("Exception encountered while creating proxies for registered complex property " + property.getName() + " for class " + property.getClass());
                    }
                }    
            }
        }
    }
    
    public Collection getRegisteredProperties()
    {
    	return BeanPropertyRegistrar.lookup(getSource());
    }
}
