// Stands in for the host claims system's class com.guidewire.util.webservices.SOAPOutboundHandler:
// headers and the read timeout for later web-service calls. The in-memory APIs honour the
// header "gw_max_object_retrieval_prop" (IDataObjectAPI.findIds returns at most that many IDs).
package com.guidewire.util.webservices;

import java.util.HashMap;
import java.util.Map;

public class SOAPOutboundHandler {

    /** Read timeout in milliseconds for calls on this thread; the in-memory APIs never wait. */
    public static final ThreadLocal<Integer> READ_TIMEOUT = new ThreadLocal<Integer>();

    private static final Map<String, String> HEADERS = new HashMap<String, String>();

    public static synchronized void setHeader(String name, String value) {
        HEADERS.put(name, value);
    }

    static synchronized String getHeader(String name) {
        return HEADERS.get(name);
    }
}
