package com.raldaro.claims.bean.property;

import com.raldaro.claims.bean.BeanWrapper;

/**
 * A property bean wrapper object is a generic object that implements the PropertyBean interface
 * that wraps around a generic POJO object retaining its identity.  It simply wraps a instance
 * of a POJO object and adds 'property bean awareness' to the pojo.
 * 
 */
public interface PropertyBeanWrapper extends PropertyBean, BeanWrapper { }
