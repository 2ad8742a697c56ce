package com.raldaro.claims.util.text;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads properties from class path resources and files.
 */
public final class PropertiesUtil
{
    private PropertiesUtil()
    {
    }

    /**
     * Loads the resource found through the class into target. A missing resource leaves target
     * as it is.
     */
    public static void loadPropertiesForClass(Properties target, Class<?> c, String resourceName) throws Exception
    {
        InputStream in = c.getResourceAsStream(resourceName);
        if (in == null)
        {
            return;
        }
        try
        {
            target.load(in);
        }
        finally
        {
            in.close();
        }
    }

    public static Properties loadPropertiesFromFile(Properties target, File file) throws Exception
    {
        InputStream in = new FileInputStream(file);
        try
        {
            target.load(in);
        }
        finally
        {
            in.close();
        }
        return target;
    }

    /**
     * The integer value of key, or defaultValue when the key is absent.
     */
    public static int getInt(Properties properties, String key, int defaultValue)
    {
        String value = properties.getProperty(key);
        if (value == null || value.trim().length() == 0)
        {
            return defaultValue;
        }
        return Integer.parseInt(value.trim());
    }
}
