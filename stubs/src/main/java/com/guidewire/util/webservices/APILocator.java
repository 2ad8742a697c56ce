// Stands in for the host claims system's class com.guidewire.util.webservices.APILocator:
// hands out authenticated proxies of the host's web-service APIs. Here every proxy calls the
// in-memory implementation of its API in this JVM (one shared host state), until it is logged out.
package com.guidewire.util.webservices;

import com.guidewire.cc.webservices.api.EventMessagingStatisticsAPI;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.api.IMaintenanceToolsAPI;
import com.guidewire.cc.webservices.api.ISystemToolsAPI;
import com.guidewire.cc.webservices.api.ITableImportAPI;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.ServiceException;

public class APILocator {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<Class<?>, Object>();
    private static final List<ProxyHandler> PROXIES = new ArrayList<ProxyHandler>();

    static {
        DataObjectService dataObjects = new DataObjectService();
        SERVICES.put(IDataObjectAPI.class, dataObjects);
        SERVICES.put(IMaintenanceToolsAPI.class, new MaintenanceToolsService(dataObjects));
        SERVICES.put(ISystemToolsAPI.class, new SystemToolsService(dataObjects));
        SERVICES.put(ITableImportAPI.class, new TableImportService(dataObjects));
        SERVICES.put(EventMessagingStatisticsAPI.class, new EventMessagingStatisticsService());
    }

    /**
     * Here url is used only in an error message and the password is checked only for null. No
     * server is contacted and no credentials are verified, whereas the host's locator builds a
     * SOAP proxy that logs in to the server at url.
     */
    public static Object getAuthenticatedProxy(Class<?> api, String url, String user, String password)
            throws ServiceException {
        if (!api.isInterface() || !Remote.class.isAssignableFrom(api)) {
            throw new ServiceException(api + " is not a web-service API");
        }
        if (user == null || password == null) {
            throw new ServiceException("No user or password to log in to " + url);
        }
        ProxyHandler handler = new ProxyHandler(api, SERVICES.get(api));
        synchronized (PROXIES) {
            PROXIES.add(handler);
        }
        return Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api, SOAPAuthenticatedProxy.class}, handler);
    }

    public static void releaseAndLogoutAllProxies() {
        synchronized (PROXIES) {
            for (ProxyHandler handler : PROXIES) {
                handler.loggedIn = false;
            }
            PROXIES.clear();
        }
    }

    private static class ProxyHandler implements InvocationHandler {
        private final Class<?> api;
        private final Object service;
        private volatile boolean loggedIn = true;

        ProxyHandler(Class<?> api, Object service) {
            this.api = api;
            this.service = service;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if (name.equals("equals") && method.getParameterCount() == 1) {
                return Boolean.valueOf(proxy == args[0]);
            } else if (name.equals("hashCode") && method.getParameterCount() == 0) {
                return Integer.valueOf(System.identityHashCode(proxy));
            } else if (name.equals("toString") && method.getParameterCount() == 0) {
                return "proxy of " + api.getName();
            } else if (name.equals("logout")) {
                loggedIn = false;
                return null;
            }
            if (!loggedIn) {
                throw new RemoteException("The proxy of " + api.getName() + " has been logged out");
            }
            try {
                return method.invoke(service, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
