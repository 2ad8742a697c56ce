/*
 * Tests change tracking on a property-bean proxy over the plain Order and Item beans. The static
 * block registers the tracked properties once, at class load, with a third argument of true for
 * main and items. newOrder wraps a filled Order in a PropertyBeanWrapperImpl and then a proxy.
 * Each test changes values through the proxy and reads the result through the PropertyBean view of
 * that same object: changed property names, original and current values, and array elements that
 * were edited, added or removed.
 */
package com.raldaro.claims.bean.property;

import com.raldaro.claims.bean.property.proxy.PropertyBeanProxyFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import junit.framework.TestCase;

public class PropertyBeanWrapperImplTest extends TestCase
{
    public static class Item
    {
        private String _name;
        public Item() { }
        public Item(String name) { _name = name; }
        public String getName() { return _name; }
        public void setName(String name) { _name = name; }
    }

    public static class Order
    {
        private String _number;
        private Integer[] _codes;
        private Item _main;
        private Item[] _items;
        public String getNumber() { return _number; }
        public void setNumber(String number) { _number = number; }
        public Integer[] getCodes() { return _codes; }
        public void setCodes(Integer[] codes) { _codes = codes; }
        public Item getMain() { return _main; }
        public void setMain(Item main) { _main = main; }
        public Item[] getItems() { return _items; }
        public void setItems(Item[] items) { _items = items; }
    }

    static
    {
        try
        {
            // This is registered as "Number" but reported as "number" by getChangedProperties,
            // while didPropertyChange accepts "Number". Both spellings must reach the same
            // property.
            BeanPropertyRegistrar.register(Order.class, "Number");
            BeanPropertyRegistrar.register(Order.class, "codes");
            BeanPropertyRegistrar.register(Order.class, "main", true);
            BeanPropertyRegistrar.register(Order.class, "items", true);
            BeanPropertyRegistrar.register(Item.class, "name");
        }
        catch (Exception e)
        {
            // An exception thrown in a static initializer fails the class load, so a bad
            // registration fails every test here, not just one.
            throw new RuntimeException(e);
        }
    }

    private Order newOrder()
    {
        Order o = new Order();
        o.setNumber("1");
        o.setMain(new Item("main"));
        o.setItems(new Item[] {new Item("a"), new Item("b")});
        // The proxy is cast both to Order and, in the tests, to PropertyBean. Setters and getters
        // go through it, and that is how the changes are seen.
        return (Order) PropertyBeanProxyFactory.createPropertyBeanProxy(new PropertyBeanWrapperImpl(o));
    }

    public void testWrapChangeAndAskWhatChanged()
    {
        Order order = newOrder();
        PropertyBean bean = (PropertyBean) order;
        assertFalse(bean.didBeanChange());
        assertFalse(bean.isNew());

        // A change made inside the nested bean reached through the getter is reported under the
        // owning property "main", not as "main.name".
        order.getMain().setName("other");
        assertEquals(Collections.singleton("main"), bean.getChangedProperties());

        order.setNumber("2");
        Item b = order.getItems()[1];
        // Editing an element of items does not put "items" in the changed set. It is seen only
        // through getArrayElementsThatChanged and didArrayElementChange.
        b.setName("b2");
        assertEquals(new HashSet(Arrays.asList(new String[] {"number", "main"})), bean.getChangedProperties());
        assertTrue(bean.didPropertyChange("Number"));
        // The original value is the one held when the object was wrapped, here "1" from newOrder.
        assertEquals("1", bean.getOriginalValue("number"));
        assertEquals("2", bean.getValue("number"));
        assertEquals("other", bean.getValue("main.name"));
        assertEquals(Collections.singletonList(b), bean.getArrayElementsThatChanged("items"));
        assertTrue(bean.didArrayElementChange("items"));
    }

    /** A plain and a nested change together: the nested one is recorded after the plain one. */
    public void testPlainAndNestedChangeTogether()
    {
        Order o = new Order();
        o.setMain(new Item("main"));
        // the registered set's hash order may put the plain properties first: here they are
        PropertyBeanWrapperImpl wrapper = new PropertyBeanWrapperImpl(o)
        {
            // Sorting by isComplex puts false before true, so the plain properties come first.
            // Collections.sort is stable, so order within each group is kept.
            public Collection getRegisteredProperties()
            {
                List properties = new ArrayList(super.getRegisteredProperties());
                Collections.sort(properties, (a, b) -> Boolean.compare(((BeanProperty) a).isComplex(), ((BeanProperty) b).isComplex()));
                return properties;
            }
        };
        // The proxy is built on the anonymous subclass, so its getRegisteredProperties override is
        // the one in effect.
        Order order = (Order) PropertyBeanProxyFactory.createPropertyBeanProxy(wrapper);

        order.setNumber("2");
        order.getMain().setName("other");
        // If handling the plain properties first lost the later nested change, "main" would be
        // missing from this set.
        assertEquals(new HashSet(Arrays.asList(new String[] {"number", "main"})), ((PropertyBean) order).getChangedProperties());
    }

    public void testArrayElementsAddedAndRemoved()
    {
        Order order = newOrder();
        PropertyBean bean = (PropertyBean) order;
        Item a = order.getItems()[0];
        Item b = order.getItems()[1];
        Item c = new Item("c");

        // The new array keeps a, drops b and adds c.
        order.setItems(new Item[] {a, c});

        assertTrue(bean.didPropertyChange("items"));
        // Added and removed elements come back as lists. The kept element a appears in neither.
        assertEquals(Collections.singletonList(c), bean.getAddedArrayElements("items"));
        assertEquals(Collections.singletonList(b), bean.getRemovedArrayElements("items"));
        // a was not edited, so no element change is reported even though the items property itself
        // changed.
        assertFalse(bean.didArrayElementChange("items"));
    }

    public void testPrimitiveWrapperArraysKeepNoElementLists()
    {
        Order order = newOrder();
        PropertyBean bean = (PropertyBean) order;
        order.setCodes(new Integer[] {Integer.valueOf(1)});

        assertTrue(bean.didPropertyChange("codes"));
        // For the Integer[] property no element lists are kept, so getAddedArrayElements gives
        // null, not an empty list.
        assertNull(bean.getAddedArrayElements("codes"));
    }
}
