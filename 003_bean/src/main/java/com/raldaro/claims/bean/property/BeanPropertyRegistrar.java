/*
 * Keeps a process-wide registry of BeanProperty descriptors for each class, filled by the register
 * methods and read by the lookups and the complex and simple filters. Every access goes through
 * getBeanProperties, which maps an array class to its component type and falls back to the nearest
 * superclass that has registered properties. Because properties sit in hash sets, a name
 * registered twice keeps its first descriptor, complex flag included.
 */
package com.raldaro.claims.bean.property;

import com.raldaro.claims.bean.property.proxy.util.PropertyBeanUtil;

import java.beans.IntrospectionException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BeanPropertyRegistrar
{
	/**
	 * Maps a Class to a synchronized Set of BeanProperty; only the registering calls create sets.
	 */
	private static Map _properties = Collections.synchronizedMap(new HashMap());

	public static BeanProperty lookup(Object obj, String name)
	{
		return (obj == null) ? null : lookup(obj.getClass(), name);
	}

	public static Collection lookup(Object obj)
	{
		return getBeanProperties(obj.getClass(), false);
	}

	public static Collection lookup(Class cls)
	{
		// Returns the registry's own set when one is found, so changes made through it change the
		// registry; the empty fallback is a fresh list.
		return getBeanProperties(cls, false);
	}

	public static BeanProperty lookup(Class cls, String name)
	{
		// a copy, taken under the set's lock, so a registration on another thread cannot disturb the loop
		for (Iterator i = new ArrayList(getBeanProperties(cls, false)).iterator(); i.hasNext();)
		{
			BeanProperty prop = (BeanProperty) i.next();

			if (prop.getName().equals(name))
				return prop;
		}

		return null;
	}
	
	public static BeanProperty lookup(Object obj, Method method)
	{
		return (obj == null) ? null : lookup(obj.getClass(), method);
	}

	public static BeanProperty lookup(Class cls, Method method)
	{
		for (Iterator i = new ArrayList(getBeanProperties(cls, false)).iterator(); i.hasNext();)
		{
			BeanProperty prop = (BeanProperty) i.next();
			
			// Either accessor matches; for example, both getAmount and setAmount find the amount
			// property.
			if(prop.getWriteMethod().equals(method))
				return prop;
			else if(prop.getReadMethod().equals(method))
				return prop;
		}

		return null;
	}

	public static void register(Class cls, String name, boolean complex) throws IntrospectionException
	{
		// The name is normalized by formatPropertyForBeans before the descriptor is built, and
		// lookup by name compares against that normalized name.
		getBeanProperties(cls, true).add(new BeanProperty(PropertyBeanUtil.formatPropertyForBeans(name), cls, complex));
	}

	public static void register(Class cls, String name) throws IntrospectionException
	{
		register(cls, name, false);
	}

	public static void register(Class cls, BeanProperty d)
	{
		getBeanProperties(cls, true).add(d);
	}

	public static void registerAll(Class cls, Collection properties)
	{
		getBeanProperties(cls, true).addAll(properties);
	}

	public static void clear(Class cls)
	{
		// Empties the set but keeps its key, so the class stops falling back to its superclass's
		// properties.
		if (_properties.containsKey(cls))
			((Collection) _properties.get(cls)).clear();
	}

	public static boolean hasComplexProperties(Object obj)
	{
		return hasComplexProperties(obj.getClass());
	}

	public static boolean hasComplexProperties(Class cls)
	{
		return (getComplexProperties(cls).size() > 0);
	}

	public static Collection getComplexProperties(Object obj)
	{
		return getComplexProperties(obj.getClass());
	}

	public static Collection getComplexProperties(Class cls)
	{
		List props = new ArrayList();
		Collection props2 = lookup(cls);

		if (props2 == null)
			return null;

		for (Iterator i = new ArrayList(props2).iterator(); i.hasNext();)
		{
			BeanProperty p = (BeanProperty) i.next();

			if (p.isComplex())
				props.add(p);
		}

		return props;
	}	
	
	public static boolean hasSimpleProperties(Object obj)
	{
		return hasSimpleProperties(obj.getClass());
	}

	public static boolean hasSimpleProperties(Class cls)
	{
		return (getSimpleProperties(cls).size() > 0);
	}
	
	public static Collection getSimpleProperties(Object obj)
	{
		Class cls = obj.getClass();

		// Uses the class of the first element; an empty array keeps the array class, which
		// getBeanProperties maps to its component type.
		if (obj.getClass().isArray())
		{
			if (((Object[]) obj).length > 0)
				cls = ((Object[]) obj)[0].getClass();
		}

		return getSimpleProperties(cls);
	}

	public static Collection getSimpleProperties(Class cls)
	{
		List props = new ArrayList();
		Collection props2 = lookup(cls);

		if (props2 == null)
			return null;

		for (Iterator i = new ArrayList(props2).iterator(); i.hasNext();)
		{
			BeanProperty p = (BeanProperty) i.next();

			if (!p.isComplex())
				props.add(p);
		}

		return props;
	}	
	
	private static Collection getBeanProperties(Class cls, boolean force)
	{
		if (cls.isArray())
			cls = cls.getComponentType();

		synchronized (_properties)
		{
			// The check and the insert share the map's lock, so two registering threads cannot
			// each create a set and lose one thread's additions.
			if (force && (!_properties.containsKey(cls)))
				_properties.put(cls, Collections.synchronizedSet(new HashSet()));
		}

		Collection props = (Collection) _properties.get(cls);

		// fall back to the properties registered for a superclass
		while (props == null)
		{
			// For example, a subclass with nothing registered gets its parent's set; once the
			// subclass registers any property, its own set is used instead.
			cls = cls.getSuperclass();

			if (cls == null)
				break;

			props = getBeanProperties(cls, false);
		}

		return (props == null) ? new ArrayList(0) : props;
	}
}
