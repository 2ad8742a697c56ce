package com.raldaro.claims.env;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * <p><b><font color="red">Title:</font> EnvironmentProperties</b></p>
 * <p>Description: </p>
 * <p>The EnvironmentProperties, an extension of the Properties object, 
 *    contains properties objects that contain multiple values per a property
 *    per a specific environment. For example, if one has a properties file
 *    as follows:</p>
 * <pre>
 * abc = 1
 * abc.dev = 2
 * abc.int = 3
 * abc.cert = 4
 * abc.prod = 5</pre>
 * <p>Since the File is not Environment specific (meaning the property file
 *    will also be delivered up to production and we don't only want dev
 *    properties there, we use the "abc" value as the general case and 
 *    "abc.dev" as the dev environment). So in a dev environment,
 * <pre>
 * Properties ep = Environment.DEV.createPropertiesForFile(file);
 * assertEquals("abc must be 2", ep.getProperty("abc"), "2") => true</pre>
 * <p>Note: In case the environment specific (abc.xxx) is not found then 
 *    it will go to default case (abc).  This way would not have to enter 
 *    the same property for each environment.</p>
 */
public final class EnvironmentProperties extends Properties {

	//
	// Constants
	//
	private static final long   serialVersionUID = 5088234619625260859L;
	/** The overall key separator. */
	private static final String KEY_SEP = ".";  
	/** The properties file extension. */
	private static final String PROP_EXTENSION = ".properties";  
	/** The properties appending to the file name. */
	private static final String PROP_APPEND = "_";

	//
	// Member Variables
	//
	/** The environment. */
	private Environment _env;
	/** The file name. */
	private String      _name;
	
	/**
	 * Create the properties for a given environment with some default 
	 * properties.
	 * @param env The environment in which the properties are being created.
	 * @param name The name of the properties that we are creating.
	 * @param defaults The defaults that the properties will have.
	 */
    public EnvironmentProperties(Environment env, String name, 
                                 Properties defaults) {
        // super(defaults) must be the first statement, so the null checks run after it. The
        // defaults argument itself may be null.
        super(defaults);
		if (env == null) {
			throw new NullPointerException("Cannot have a null Environment");
		}
        if (name == null) {
            throw new NullPointerException("Cannot have a null Name");
        }
        this._env = env;
        this._name = name;
    }

	/**
	 * Create the properties for a given environment.
	 * @param env The environment in which the properties are being created.
	 * @param name The name of the properties that we are creating.
	 */
    public EnvironmentProperties(Environment env, String name) {
        this(env, name, null);
    }
	
	/**
	 * Return the name of the properties that was passed in via the constructor.
	 * Since the properties are getting loaded from an environment specific perspective,
	 * this method provides returns the filename that was used to load all of 
	 * the properties (i.e., the superset).
	 * @return String The name of the properties.
	 */
	public String getOriginalName() {
		return _name;
	}
    
    /**
     * Get the environment name for the properties. This is a different combination of
     * the file names for environment specific properties files.
     * @return String The occasionally different name that was used to load the props.
     */
    public String getEnvironmentName() {
        // For example, /cfg/app.properties in DEV gives /cfg/app_dev.properties. indexOf cuts at
        // the first ".properties". A name without that ending comes back unchanged, so both
        // lookups then use the same name.
        if (_name.endsWith(PROP_EXTENSION)) {
            StringBuffer buffer = new StringBuffer(_name.substring(0, _name.indexOf(PROP_EXTENSION)));
            buffer.append(PROP_APPEND).append(_env).append(PROP_EXTENSION);
            return buffer.toString();
        }
        else {
            return _name;
        }
    }

    /**
     * Change the environment to the one given for the properties.
     * @param env The new environment.
     */
	protected void setEnvironment(Environment env) {
		// Later calls to getProperty, propertyNames and getEnvironmentName use the new code.
		// Entries that are already loaded are kept.
		_env = env;
	}

	/**
	 * Gets the property for the environment, and if that property doesn't exist 
	 * the it will try to find the property without any environment appended.  
	 * For example if you were ask for property ABC and the current environment
	 * were DEV then it would first look for ABC.dev, then try ABC. 
	 * @param key the hashtable key.
	 * @return the value in this property list with the specified key value.
	 */
	@Override
	public String getProperty(String key) {
		// For example, in DEV the key "abc" looks up "abc.dev" first, then "abc", and both lookups
		// also consult the defaults. The suffix is the lowercase code, so a key written as
		// "abc.DEV" is never found here.
		String env_key = key + KEY_SEP + _env;
		String value = super.getProperty(env_key);
		if (value == null) {
			value = super.getProperty(key);
		}
		return value;
	}

	/**
	 * Returns an enumeration of all the keys in this property list, including
	 * the keys in the default property list.  It does not return the keys with
	 * the appended environment.
	 * @return an enumeration of all the keys in this property list, 
	 * 						including the keys in the default property list.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Enumeration<String> propertyNames() {
		String key,env_key,new_key;
		Hashtable<String, Object> h = new Hashtable<String, Object>();
		Enumeration e = super.propertyNames();
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			env_key = null;
			new_key = null;
			// Get the last occurrence of the ".", so we can find out if there
			// is a possible environment code appended.
			int index = key.lastIndexOf(KEY_SEP);
			if (index != -1) {
				new_key = key.substring(0,index);
				// For example, in DEV "abc.dev" becomes "abc", "abc.int" is dropped, and "db.url"
				// is kept whole because "url" is no environment code.
				env_key = key.substring(index+1,key.length());
			}
			if (env_key != null) {
				// The environment test is case-insensitive but the match to this environment is
				// not, so "abc.DEV" is dropped in every environment.
				if (Environment.isAnEnvironment(env_key)) {
					// Only match on environment specific attributes for this
					// environment, and the comparison is case sensitive.
					if (env_key.equals(_env.toString())) {
						h.put(new_key,key);
					}
				}
				else {
					// If the environment code is not an environment code, then
					// they just picked a valid key with a "." in it.
					h.put(key,key);
				}
			}
			else {
				// No environment was put on.
				h.put(key,key);
			}
		}
		// Only keys are returned, so it does not matter which value was stored last when "abc" and
		// "abc.dev" collapse to "abc". The table also removes that duplicate.
		return h.keys();
	}
}
