/*
 * Tracks changes to a bean's registered properties by comparing each value with a baseline. The
 * baseline comes either from a lazy read of a clone of the original bean or from the old value of
 * the first PropertyChangeEvent seen for that property. propertyChange is the main entry point: it
 * records the names that changed and, for object arrays, the elements added and removed compared
 * with the baseline. The query methods call refreshChanges first, so nested PropertyBean values
 * that report a change are passed back through propertyChange. These methods share plain maps and
 * a set without locking.
 */
package com.raldaro.claims.bean.property;

import com.raldaro.claims.bean.property.proxy.util.PropertyBeanUtil;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.raldaro.claims.util.lang.ClassUtil;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * <p>Title: PropertyBeanAbs.java</p>
 * <p>Description: Base implementation of a change tracking property bean.</p>
 */
public abstract class PropertyBeanAbs implements PropertyBean
{
    private static ILogger _LOGGER = LoggerFactory.getDefaultLoggerFactory().getLogger(PropertyBeanAbs.class);

    /**
     * Holds the baseline for each normalized property name; once stored, an entry is never
     * replaced, so later events always compare against the first baseline.
     */
    private Map _originalValues;
    /**
     * Holds the names of properties seen to differ from their baseline; nothing here removes a
     * name, so a property set back to its original value stays listed.
     */
    private Set _changedProperties;
    /**
     * For each property, a List of the elements in the latest array that were not in the baseline.
     */
    private Map _addedArrayElements;
    /**
     * For each property, a List of the baseline elements that are missing from the latest array.
     */
    private Map _removedArrayElements;
    private Object _original;

    public PropertyBeanAbs()
    {
        _addedArrayElements = new HashMap();
        _removedArrayElements = new HashMap();
        _changedProperties = new HashSet();
        _originalValues = new HashMap();
        _original = null;
    }

    /**
     * Keeps a clone of the given bean as the original bean.
     */
    PropertyBeanAbs(Object original)
    {
        this();

        try
        {
            // cloneBean copies property values into a new instance, so the original shares its
            // nested objects with the source rather than holding copies of them.
            _original = BeanUtils.cloneBean(original);
        }
        catch (Exception e)
        {
            _LOGGER.warn("Could not clone bean " + original);
            // Without a clone, getOriginalValue returns null and refreshChanges skips plain-value
            // comparisons, so changes are known only through events.
            _original = null;
        }

    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#didArrayElementChange(java.lang.String)
    */
    public boolean didArrayElementChange(String property)
    {
        String formattedProperty = PropertyBeanUtil.formatPropertyForBeans(property);

        return getArrayElementsThatChanged(formattedProperty).size() > 0;
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#didBeanChange()
    */
    public boolean didBeanChange()
    {
        refreshChanges();
        // Counts only the names recorded so far, which come from events and from the nested beans
        // that refreshChanges detects.
        return _changedProperties.size() > 0;
    }

    /**
     * Records a change only for nested PropertyBean values, by sending an event to this bean. Every
     * registered property is checked; the result tells whether a plain value differs from its
     * original.
     */
    private boolean refreshChanges()
    {
        boolean plainValueChanged = false;
        for (Iterator i = getRegisteredProperties().iterator(); i.hasNext();)
        {
            BeanProperty p = (BeanProperty)i.next(); 
            
            Object originalValue = getOriginalValue(p.getName());
            Object newValue = getValue(p.getName());
            
            // nested property beans that changed are recorded as a change of this property
            if (newValue instanceof PropertyBean)
            {
                // The contains check keeps a property that is already recorded from getting a
                // second event.
                if(((PropertyBean)newValue).didBeanChange() && !_changedProperties.contains(p.getName()))
                {
                    propertyChange(new PropertyChangeEvent(this, p.getName(), originalValue, newValue));
                }
            }
            else if(getOriginalBean() != null && !PropertyBeanUtil.equals(originalValue, newValue))
            {
                plainValueChanged = true;
            }
        }
        
        return plainValueChanged; 
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#didPropertyChange(java.lang.String)
    */
    public boolean didPropertyChange(String property)
    {
        refreshChanges();
        
        String formattedProperty = PropertyBeanUtil.formatPropertyForBeans(property);
        
        // The name is normalized the same way propertyChange stores names, so the set lookup
        // matches.
        return _changedProperties.contains(formattedProperty);
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getAddedArrayElements(java.lang.String)
    */
    public Collection getAddedArrayElements(String property)
    {
        String formattedProperty = PropertyBeanUtil.formatPropertyForBeans(property);

        // Returns null for a property that has never had an array change; otherwise it returns the
        // live list, which the next event for that property rewrites.
        return (List) _addedArrayElements.get(formattedProperty);
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getArrayElementsThatChanged(java.lang.String)
    */
    public Collection getArrayElementsThatChanged(String property)
    {
        return PropertyBeanUtil.getArrayElementsThatChanged(property, this);
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getChangedProperties()
    */
    public Set getChangedProperties()
    {
        refreshChanges();
        
        return _changedProperties;
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getOriginalBean()
    */
    public Object getOriginalBean()
    {
        return _original;
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getOriginalValue(java.lang.String)
    */
    public Object getOriginalValue(String property)
    {
        if (_original == null)
            return null;

        String formattedProperty = PropertyBeanUtil.formatPropertyForBeans(property);
        Object value = null;

        // The first read of a property is cached, so later changes to the original bean are not
        // seen; a failed read is rethrown unchecked, with the property and the bean in the
        // message.
        if (!_originalValues.containsKey(formattedProperty))
        {
            try
            {
                value = PropertyUtils.getProperty(getOriginalBean(), formattedProperty);
                _originalValues.put(formattedProperty, value);
            }
            catch (Exception e)
            {
                throw new RuntimeException("Exception retreiving property " + formattedProperty + " on object " + getOriginalBean(), e);
            }
        }

        return _originalValues.get(formattedProperty);
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getRemovedArrayElements(java.lang.String)
    */
    public Collection getRemovedArrayElements(String property)
    {
        String formattedProperty = PropertyBeanUtil.formatPropertyForBeans(property);

        return (List) _removedArrayElements.get(formattedProperty);
    }

    /*
    (non-Javadoc)
    @see com.raldaro.claims.bean.property.PropertyBean#getValue(java.lang.String)
    */
    public Object getValue(String property)
    {
        return PropertyBeanUtil.getValue(this, property);

    }

    /*
    (non-Javadoc)
    @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
    */
    public void propertyChange(PropertyChangeEvent evt)
    {
        String propertyName = PropertyBeanUtil.formatPropertyForBeans(evt.getPropertyName());
        
        // The first event fixes the baseline. For example, events A→B and then B→C leave the
        // baseline at A, so the second event compares A with C.
        if (!_originalValues.containsKey(propertyName))
            _originalValues.put(propertyName, evt.getOldValue());

        Object originalValue = _originalValues.get(propertyName);
        Object newValue = evt.getNewValue();

        // ObjectUtils.equals treats two nulls as equal and otherwise calls equals, so arrays are
        // compared by identity here.
        if (didValueChange(originalValue, newValue))
        {
            _changedProperties.add(propertyName);

            if (newValue instanceof Object[])
            {
                if (!ClassUtil.isPrimitiveWrapper(newValue))
                {
                    // With no baseline, every element of the new array counts as added.
                    if (originalValue == null)
                        setMapOfLists(_addedArrayElements, propertyName, (Object[]) newValue);
                    else
                    {

                        // Each existing list is emptied at the start of this event and a missing
                        // one is created at its first difference, so it holds just this event's
                        // diff.
                        if (_removedArrayElements.containsKey(propertyName))
                            clearList(_removedArrayElements, propertyName);
                        if (_addedArrayElements.containsKey(propertyName))
                            clearList(_addedArrayElements, propertyName);
                        boolean removedCleared = true;
                        boolean addedCleared = true;

                        Object[] newObjs = (Object[]) newValue;
                        Object[] oldObjs = (Object[]) originalValue;

                        // build the removed collection 
                        for (int i = 0; i < oldObjs.length; i++)
                        {

                            Object oldObj = oldObjs[i]; 

                            if (oldObj == null)
                                continue; 
                            
                            boolean exists = false; 
                            
                            for (int q = 0; q < newObjs.length; q++)
                            {
                                if (PropertyBeanUtil.equals(oldObj, newObjs[q]))
                                {
                                    exists = true; 
                                    break;
                                }
                            }
                            
                            if(!exists)
                            {
                                if (removedCleared)
                                {
                                    clearList(_removedArrayElements, propertyName);
                                    removedCleared = false;
                                }
                                
                                List l = (List) _removedArrayElements.get(propertyName); 
                                
                                l.add(oldObj); 
                            }
                        }

                        // build the added collection 
                        for (int x = 0; x < newObjs.length; x++)
                        {
                            Object newObj = newObjs[x]; 

                            if (newObj == null)
                                continue; 
                            
                            boolean exists = false; 

                            for (int y = 0; y < oldObjs.length; y++)
                            {
                                if (PropertyBeanUtil.equals(newObj, oldObjs[y]))
                                {
                                    exists = true; 
                                    break;
                                }
                                
                            }
                            
                            if(!exists)
                            {
                                if (addedCleared)
                                {
                                    clearList(_addedArrayElements, propertyName);
                                    addedCleared = false;
                                }
                                
                                List l = (List) _addedArrayElements.get(propertyName); 
                                
                                l.add(newObj);
                            }
                        }
                    }
                }
            }
            else if (newValue == null && originalValue instanceof Object[])
            {
                setMapOfLists(_removedArrayElements, propertyName, (Object[]) originalValue);
            }
        }
    }
    
    public Collection getRegisteredProperties()
    {
        // Properties come from the registrar for this object's runtime class, including any
        // superclass fallback.
        return BeanPropertyRegistrar.lookup(this);
    }

    private boolean didValueChange(Object value1, Object value2)
    {
        return !ObjectUtils.equals(value1, value2);
    }

    private void clearList(Map map, String property)
    {
        // Creates the list on first use, so callers can add to map.get(property) straight
        // afterwards.
        if (!map.containsKey(property))
            map.put(property, new ArrayList());
        else
            ((List) map.get(property)).clear();
    }

    private void setMapOfLists(Map map, String propertyName, Object[] objs)
    {
        clearList(map, propertyName);

        // Elements are copied as they stand, nulls included.
        for (int i = 0; i < objs.length; i++)
        {
            ((List) map.get(propertyName)).add(objs[i]);
        }
    }

}
