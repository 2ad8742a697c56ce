package com.raldaro.claims.bean.property.proxy;

import com.raldaro.claims.bean.property.BeanProperty;
import com.raldaro.claims.bean.property.BeanPropertyRegistrar;
import com.raldaro.claims.bean.property.PropertyBeanWrapper;
import com.raldaro.claims.bean.property.PropertyBeanWrapperImpl;

import java.beans.PropertyChangeEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.cglib.proxy.Callback;
import org.springframework.cglib.proxy.CallbackFilter;
import org.springframework.cglib.proxy.Enhancer;
import org.springframework.cglib.proxy.MethodInterceptor;
import org.springframework.cglib.proxy.MethodProxy;
import org.springframework.cglib.proxy.NoOp;

/**
 * Creates proxies that stand in place of a wrapped bean: a subclass of the bean's class that also
 * implements PropertyBeanWrapper. The property bean methods go to the wrapper, every other call
 * goes to the wrapped bean, and a setter of a registered property also sends the change to the
 * wrapper. cglib is used as repackaged in spring-core, which defines its classes beside the
 * proxied class and so runs on JDK 17 without opening java.lang.
 */
public class PropertyBeanProxyFactory
{
    public static Object createPropertyBeanProxy(PropertyBeanWrapperImpl wrapper)
    {
        Enhancer enhancer = new Enhancer();
        enhancer.setSuperclass(wrapper.getSource().getClass());
        enhancer.setInterfaces(new Class[] {PropertyBeanWrapper.class});
        // Object's own methods stay on the proxy, so it is equal only to itself
        enhancer.setCallbacks(new Callback[] {new Interceptor(wrapper), NoOp.INSTANCE});
        enhancer.setCallbackFilter(new CallbackFilter()
        {
            public int accept(Method method)
            {
                return method.getDeclaringClass() == Object.class ? 1 : 0;
            }
        });
        return enhancer.create();
    }

    private static class Interceptor implements MethodInterceptor
    {
        private final PropertyBeanWrapperImpl _wrapper;

        Interceptor(PropertyBeanWrapperImpl wrapper)
        {
            _wrapper = wrapper;
        }

        public Object intercept(Object proxy, Method method, Object[] args, MethodProxy methodProxy) throws Throwable
        {
            Class declaring = method.getDeclaringClass();
            if (declaring.isInterface() && declaring.isAssignableFrom(PropertyBeanWrapper.class))
                return invoke(method, _wrapper, args);

            Object source = _wrapper.getSource();
            BeanProperty property = BeanPropertyRegistrar.lookup(source, method);
            if (property == null || !method.equals(property.getWriteMethod()))
                return invoke(method, source, args);

            Object oldValue = invoke(property.getReadMethod(), source, new Object[0]);
            Object result = invoke(method, source, args);
            _wrapper.propertyChange(new PropertyChangeEvent(proxy, property.getName(), oldValue, args[0]));
            return result;
        }

        private static Object invoke(Method method, Object target, Object[] args) throws Throwable
        {
            try
            {
                return method.invoke(target, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getTargetException();
            }
        }
    }
}
