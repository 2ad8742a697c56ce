// Stands in for the host claims system's class com.guidewire.pl.plugin.util.SequenceUtil:
// named sequences, counted in memory per key.
package com.guidewire.pl.plugin.util;

import java.util.HashMap;
import java.util.Map;

public class SequenceUtil {

    private static final SequenceUtil INSTANCE = new SequenceUtil();

    private final Map<String, Long> last = new HashMap<String, Long>();

    public static SequenceUtil getSequenceUtil() {
        return INSTANCE;
    }

    /** The first call for a key returns initialValue, each later call one more. */
    public synchronized long next(long initialValue, String key) {
        Long previous = last.get(key);
        long value = previous == null ? initialValue : previous.longValue() + 1;
        last.put(key, Long.valueOf(value));
        return value;
    }
}
