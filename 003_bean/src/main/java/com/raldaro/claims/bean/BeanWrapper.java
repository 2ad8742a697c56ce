package com.raldaro.claims.bean;

/**
 * An interface that declares that the class is a wrapper or container holding a 
 * bean implementation of type <code>Class Object</code>.
 */
public interface BeanWrapper extends Bean
{
	/**
	 * Returns the bean implementation associated with this object. 
	 * @return source the bean
	 */
	public Object getSource();
}
