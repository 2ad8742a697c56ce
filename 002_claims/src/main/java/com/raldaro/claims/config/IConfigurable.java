package com.raldaro.claims.config;

import java.util.Properties;

/**
 * <p>Title: IConfigurable</p>
 * <p>Description: </p>
 * <p>The IConfigurable interface provides the functionality for configuring
 * the implementation of the interface.</p>
 */
public interface IConfigurable {

    /**
     * Load the configuration information for this interface.
     * @param props The properties containing the configuration information.
     * @throws ConfigurationException if the properties are faulty in some way.
     */
    public void loadProperties(Properties props) throws 
                                                ConfigurationException;
}
