package com.raldaro.claims.bean.property;

import com.raldaro.claims.bean.Bean;

import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Set;

/**
 * An interface for beans that can identify changes in its properties. Convenience tracking methods are provided as well.  
 * @see java.beans.PropertyChangeListener
 */
public interface PropertyBean extends Bean, PropertyChangeListener
{
	/**
	 * Convenience method to determine if any changes have happened to this bean. The implementation for this should take into account other <code>PropertyBean</code> objects that this may hold.
	 * @return T/F if any change has occurred 
	 * @see java.beans.PropertyChangeEvent
	 */
	public boolean didBeanChange();

	/**
	 * Returns a value indicating that this bean is considered new.
	 * These beans implementations should not deviate and return T/F dependent on PK value, or other attribute for non existing.
	 * This may be needed by persistence engines and consumers who are trying to integrate these beans into an existing set of beans.
	 * 
	 * @return isNew 
	 */
	public boolean isNew();
	
	/**
	 * Returns the value of a property by the name specified where this name is determined to be an acceptable java identifier e.g. claimNumber.name
	 * 
	 * @return property value where the object for the property name is the value
	 */
	public Object getValue(String property); 

	/**
	 * Convenience method for determining if a particular property of a bean has changed. 
	 * @param propertyName the property to test if it has changed
	 * @return property changed T/F
	 * @see java.beans.PropertyChangeEvent
	 */
	public boolean didPropertyChange(String propertyName);

	/**
	 * Convenience method for determining if a particular property that is an array of objects has changed. 
	 * Each of these objects that are in the array that are also instances of <code>PropertyBeans</code> are scanned for modification as well.
	 * @param propertyName the property to test if it's array elements changed 
	 * @return array property changed T/F
	 * @see java.beans.PropertyChangeEvent
	 */
	public boolean didArrayElementChange(String propertyName);

	/**
	 * Returns all the elements in the array property that changed. 
	 * The elements that have changed include those recursively from this object and its properties that are also <code>PropertyBeans</code>.
	 * @param propertyName the property that has changed
	 * @return elements changed
	 * @see java.beans.PropertyChangeEvent
	 */
	public Collection getArrayElementsThatChanged(String propertyName);
	
	/**
	 * Returns all or a subset of all the elements in the array property that were removed from the original array. 
	 * @param propertyName the array property that has changed
	 * @return elements removed
	 * @see java.beans.PropertyChangeEvent
	 */
	public Collection getRemovedArrayElements(String propertyName);
	
	/**
	 * Returns all or a subset of all the elements in the array property that were added to the array. 
	 * @param propertyName the array property that has changed
	 * @return elements added
	 * @see java.beans.PropertyChangeEvent
	 */
	public Collection getAddedArrayElements(String propertyName);
	
	/**
	 * Returns the previous value for a property that was registered originally on this object and its beans.
	 * @param propertyName the property to retrieve the original value 
	 * @return original value
	 * @see java.beans.PropertyChangeEvent
	 */
	public Object getOriginalValue(String propertyName);
	
	/**
	 * Returns the version of this object before any modifications to properties. 
	 * The return object's hierarchy include only the original values for every registered property.
	 * Depending on the implementation of an archiving and change aware system, storing this object could represent the last source of truth as
	 * everything else is propagated off of this object unless there are a number of errors due to general updates to an object
	 *  like the PK's (where a complete object change might be needed).
	 *  
	 * @return original bean
	 */
	public Object getOriginalBean();
	
	/**
	 * Returns a set of strings that are the names of the changed properties. 
	 * The format is expected to be acceptable java notation using dot notation for consumers.
	 * @return the changed properties a set of names 
	 */
	public Set getChangedProperties();
		
	/**
	 * Returns the properties registered for this bean.
	 * 
	 * @return the registered properties 
	 */
	public Collection getRegisteredProperties();
}
