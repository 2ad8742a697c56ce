package com.raldaro.claims.bean;

/**
 * An interface for objects that have an identifiable name.
 * This interface originated from the needs of <code>PropertyBean</code> and 
 * its implementations.
 * @see com.raldaro.claims.bean.property.PropertyBean
 */
public interface Bean
{
	/**
	 * Returns the identifiable name of this object. An implementation should return a string that is unique per bean (for instance a concatenation of the values that identify it). This value should be a value that is possible to find or reconstruct in a lookup that is not reliant on load order location.  
	 * An example of a non identifiable name is "Defendant".
	 * @return beanName a String representing this object, uniquely
	 */
	public String getBeanName();
}
