package com.raldaro.claims.env;

import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.raldaro.claims.util.text.PropertiesUtil;

import java.io.File;
import java.util.Properties;

/**
 * <p><b><font color="red">Title:</font> Environment</b></p>
 * <p>Description: </p>
 * <p>The Environment class determines which environment (PROD, CERT, INT, DEV
 *    INT2, INT3, DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, LOCAL
 *    or UAT) we are running in and maintains the properties for that
 *    environment.</p>
 * <p>The Environment will attempt to find the system property "gw.cc.env".
 *    If it does not find it, it then will attempt to lookup the system 
 *    property named "ENV_LEVEL".  If it still does not find it, the environment
 *    will default to LOCAL.</p>
 * <p>An Environment instance can also load properties from a file.  Suppose
 *    you would like to load the properties from the file "props.properties".
 *    In this file will be specific variable values based upon what environment
 *    one is in.  To achieve this one uses an Environment instance to create
 *    EnvironmentProperties like this:</p>
 * <p>Properties properties = Environment.DEV.createPropertiesForFile(new File("props.properties"))</p>
 * <p>Consider the following example in the file props.properties:</p>
 * <pre>
 * username = DEV_ID
 * username.int = INT_ID
 * url = http://www.example.com</pre>
 * <p>If there is no property for the environment then EnvironmentProperties
 *    will just return the properties as specified in the file. For example, 
 * <pre>
 * Properties p = Environment.DEV.createPropertiesForFile(new File("props.properties"))
 * p.getProperty("username")
 * </pre>
 * <p>in the example above this will return the common value of "DEV_ID", and
 *    the following:</p>
 * <pre>
 * p.getProperty("url")
 * </pre>
 * <p>will return "http://www.example.com".</p>
 * <p>If you are doing the following:</p>
 * <pre>
 * Properties p = Environment.INT.createPropertiesForFile(new File("props.properties"));
 * p.getProperty("username")</pre>
 * <p>then that will return "INT_ID" since there is a specific property
 *    defined for INT</p>
 * @see EnvironmentProperties
 */
public final class Environment {

	//
	// Static Variables
	//
	/** Our logger. */
	private static final ILogger _LOGGER    = LoggerFactory.getDefaultLoggerFactory().getLogger(Environment.class);
	/** Production environment code. */
	private static final String  _prodCode  = "prod";
	/** Certification environment code. */
	private static final String  _certCode  = "cert";
	/** Integration environment code. */
	private static final String  _intCode   = "int";
	/** Integration2 environment code. */
	private static final String  _int2Code   = "int2";
	/** Integration3 environment code. */
	private static final String  _int3Code   = "int3";
	/** Development environment code. */
	private static final String  _devCode   = "dev";
	/** Development1 environment code. */
	private static final String  _dev1Code   = "dev1";
	/** Development2 environment code. */
	private static final String  _dev2Code   = "dev2";
	/** Development3 environment code. */
	private static final String  _dev3Code   = "dev3";
	/** Development4 environment code. */
	private static final String  _dev4Code   = "dev4";
	/** Development5 environment code. */
	private static final String  _dev5Code   = "dev5";
	/** Development6 environment code. */
	private static final String  _dev6Code   = "dev6";
	/** Development7 environment code. */
	private static final String  _dev7Code   = "dev7";
	/** Development8 environment code. */
	private static final String  _dev8Code   = "dev8";
	/** Development9 environment code. */
	private static final String  _dev9Code   = "dev9";
	/** Local environment code. */
	private static final String  _localCode = "local";
	/** User Acceptance Testing environment code. */
	private static final String  _uatCode = "uat";

	//
	// Environment code
	//
	/** The production environment. */
	public static final Environment PROD  = new Environment(_prodCode);
	/** The certification environment. */
	public static final Environment CERT  = new Environment(_certCode);
	/** The integration environment. */
	public static final Environment INT   = new Environment(_intCode);
	/** The integration2 environment. */
	public static final Environment INT2   = new Environment(_int2Code);
	/** The integration3 environment. */
	public static final Environment INT3   = new Environment(_int3Code);
	/** The development environment. */
	public static final Environment DEV   = new Environment(_devCode);
	/** The development environment. */
	public static final Environment DEV1   = new Environment(_dev1Code);
	/** The development environment. */
	public static final Environment DEV2   = new Environment(_dev2Code);
	/** The development environment. */
	public static final Environment DEV3   = new Environment(_dev3Code);
	/** The development environment. */
	public static final Environment DEV4   = new Environment(_dev4Code);
	/** The development environment. */
	public static final Environment DEV5   = new Environment(_dev5Code);
	/** The development environment. */
	public static final Environment DEV6   = new Environment(_dev6Code);
	/** The development environment. */
	public static final Environment DEV7   = new Environment(_dev7Code);
	/** The development environment. */
	public static final Environment DEV8   = new Environment(_dev8Code);
	/** The development environment. */
	public static final Environment DEV9   = new Environment(_dev9Code);
	/** The local environment. */
	public static final Environment LOCAL = new Environment(_localCode);
	/** The user acceptance testing environment. */
	public static final Environment UAT = new Environment(_uatCode);

	//
	// System properties that we will lookup to determine which Environment we
	// are in
	//
	/** Using GUIDEWIRE CC Environment system property. */
	public static final String[] SYSTEM_PROPERTIES = new String[]{"gw.cc.env", "ENV_LEVEL"};

	//
	// Member Variables
	//
	/** The current Environment. */
	private static Environment _INSTANCE = null;
	/** The name of the environment. */
	private String             _env      = null;

    /**
     * Get the environment.
     * @return Environment the instance.
     */
	public static Environment getInstance() {
		// Resolved on the first call and then fixed. Later changes to the system properties are
		// ignored until clearEnvironment() resets this field.
		if (_INSTANCE == null) {
			_INSTANCE = determineEnvironment();
		}
		return _INSTANCE;
	}

    /**
     * Is the specified string one of the accepted environments?
     * @param env The environment to compare to.
     * @return boolean true if it is a valid environment, otherwise false.
     */
	public static boolean isAnEnvironment(String env) {
		// Matching is case-insensitive, because getEnvironment relies on equals(String). A null
		// argument gives false.
		return (getEnvironment(env) != null);
	}

    /**
     * Clear the environment state. Used for testing purposes
     */
    protected static void clearEnvironment() {
        // The next getInstance() call reads the system properties again.
        _INSTANCE = null;
    }

    /**
     * Determine the environment by searching through the system properties.
     * @return Environment the actual environment.
     * @throws RuntimeException if we could not match the found environment with
     *     a known environment.
     */
	private static Environment determineEnvironment() {
		// Search through the system property environment values to see if
		//	     we can extract the current environment. The first match wins
		String env = null;
		// Order matters: a set gw.cc.env wins, and ENV_LEVEL is read only when gw.cc.env is
		// absent.
		for (String item : SYSTEM_PROPERTIES) {
			env = System.getProperty(item);
			if (env != null) {
				// Lowercasing does not affect matching, which is case-insensitive, but it changes
				// the value shown in the error message.
				env = env.toLowerCase();
				break;
			}
		}

		// If it is still null, then we will default to LOCAL
		if (env == null) {
			// Only an absent property falls back to LOCAL. A present but empty or unknown value
			// throws below.
			_LOGGER.warn("System property was not set for the environment, defaulting environment to " + LOCAL);
			return LOCAL;
		}
		else {
			Environment environment = getEnvironment(env);

			// If by this point the environment is still null, then an unknown
			//	     environment must have been passed in.
			if (environment == null) {
				throw new RuntimeException(env + " is an invalid environment.");
			}
			return environment;
		}
	}

	/**
	 * Compares through equals(String), so "DEV" and "dev" both give DEV, while null or an unknown
	 * code gives null. Every code is distinct, so the order of the tests does not change the
	 * result.
	 */
	private static Environment getEnvironment(String env) {
		if (LOCAL.equals(env)) {
			return LOCAL;
		}
		else if (DEV.equals(env)) {
			return DEV;
		}
		else if (DEV1.equals(env)) {
			return DEV1;
		}
		else if (DEV2.equals(env)) {
			return DEV2;
		}
		else if (DEV3.equals(env)) {
			return DEV3;
		}
		else if (DEV4.equals(env)) {
			return DEV4;
		}
		else if (DEV5.equals(env)) {
			return DEV5;
		}
		else if (DEV6.equals(env)) {
			return DEV6;
		}
		else if (DEV7.equals(env)) {
			return DEV7;
		}
		else if (DEV8.equals(env)) {
			return DEV8;
		}
		else if (DEV9.equals(env)) {
			return DEV9;
		}
		else if (INT.equals(env)) {
			return INT;
		}
		else if (INT2.equals(env)) {
			return INT2;
		}
		else if (INT3.equals(env)) {
			return INT3;
		}
		else if (CERT.equals(env)) {
			return CERT;
		}
		else if (PROD.equals(env)) {
			return PROD;
		}
		else if (UAT.equals(env)) {
			return UAT;
		}
		return null;
	}

    /**
     * Prevent the user from instantiating a new instance of Environment. The
     * static Environment constants are the only instances.
     * @param env The environment to set.
     */
	private Environment(String env) {
		// This code is used as is for the file name suffix in
		// EnvironmentProperties.getEnvironmentName and for the property key suffix.
		_env = env;
	}

    /**
     * Create properties for the specified class.
     * @param c The class to load the properties from.
     * @param name The name of the file.
     * @return Properties The properties that we loaded.
     * @throws Exception Loading the properties failed.
     * @see #createPropertiesForClass(Class, String, Properties)
     */
	public Properties createPropertiesForClass(Class<?> c, String name) throws Exception {
		return createPropertiesForClass(c, name, null);
	}

    /**
     * Create properties for a given class.
     * @param c The class to load the properties from.
     * @param name The name of the file.
     * @param defaults The default properties to use.
     * @return Properties The properties that we loaded.
     * @throws Exception Loading the properties failed.
     */
	public Properties createPropertiesForClass(Class<?> c, String name, Properties defaults) 
	                                                                throws Exception {
		// The environment-specific resource is tried first. For example, app.properties in DEV is
		// first looked up as app_dev.properties.
		EnvironmentProperties ep = new EnvironmentProperties(this, name, defaults);
		PropertiesUtil.loadPropertiesForClass(ep, c, ep.getEnvironmentName());
		if (ep.isEmpty()) {
			// The plain resource is tried only if the first load added no entries. Entries in
			// defaults do not count toward isEmpty().
			PropertiesUtil.loadPropertiesForClass(ep, c, ep.getOriginalName());
		}
		if (ep.isEmpty()) {
			// A resource that exists but holds no entries also ends up here.
			throw new Exception("No properties were loaded for resource " + name);
		}
		return ep;
	}

    /**
     * Create properties for the specified file which is contained in the given
     * path. Specifically we will attempt to load properties from either 
     * <code>path</code>/<code>name</code> or <code>path</code>/<code>fileName
     * </code>_<code>environment</code>.properties.
     * @param path The path to load the properties from.
     * @param name The name of the file inside the path.
     * @return Properties The properties loaded.
     * @throws Exception Loading the properties failed.
     * @see #createPropertiesForFile(File)
     */
	public Properties createPropertiesForPath(String path, String name) 
	                                                                throws Exception {
		StringBuffer filename = new StringBuffer(path);
		// For example, path "config" and name "app.properties" give "config/app.properties" where
		// the separator is '/'.
		filename.append(File.separatorChar).append(name);
		return createPropertiesForFile(new File(filename.toString()));
	}

    /**
     * Create properties for the specified file.
     * @param file the file to load the properties for.
     * @return Properties The properties loaded.
     * @throws Exception Loading the properties failed.
     */
	public Properties createPropertiesForFile(File file) throws Exception {
		// The absolute path is used, so the environment-specific file is looked for beside the
		// same file. For example, /opt/x.properties in DEV becomes /opt/x_dev.properties.
		return createProperties(new EnvironmentProperties(this, file.getAbsolutePath()));
	}

    /**
     * Create properties for the specified file. Specifically we will attempt to 
     * load properties from either <code>fileName</code> or <code>fileName</code>
     * _<code>environment</code>.properties.
     * @param ep The EnvironmentProperties to load into.
     * @return Properties The properties loaded.
     * @throws Exception Loading the properties failed.
     */
	private Properties createProperties(EnvironmentProperties ep) 
	                                                                throws Exception {
        
		// First we try to load the file with the Environment in the file
		//	  name, for example filename_dev.properties.  Otherwise upon failure
		//	  we attempt to load the file with just the filename.
        String envName  = ep.getEnvironmentName();
		String origName = ep.getOriginalName();

		// Try envName
		File file = new File(envName);
		// The environment file replaces the plain file entirely. The two are never merged, so it
		// must contain every key that callers need.
		if (file.exists()) {
			return PropertiesUtil.loadPropertiesFromFile(ep, file);                        
		}
        
        // Now try origName
		file = new File(origName);
		if (file.exists()) {
			return PropertiesUtil.loadPropertiesFromFile(ep, file);                        
		}

		// If we get here then we couldn't load nuttin'
		throw new Exception( "Properties not found for file " + ep.getOriginalName() +
							 " or " + ep.getEnvironmentName());
	}

    /**
     * If the specified Object is a string then we will compare to the environment
     * of this object.
     * @see Object#equals(java.lang.Object)
     */
	@Override
	public boolean equals(Object obj) {
		// A String matches the code case-insensitively. The reverse comparison,
		// String.equals(Environment), is always false.
		if (obj instanceof String) {
			String s = (String) obj;
			return _env.equalsIgnoreCase(s);
		}
		// If both the source and the environment are equal.
		else if (obj instanceof Environment) {
			Environment env = (Environment) obj;
			return _env.equalsIgnoreCase(env._env);
		}
		else {
			return super.equals(obj);
		}
	}

    /**
     * @return int The hashCode of the environment.
     * @see Object#hashCode()
     */
	@Override
	public int hashCode() {
		// All codes are lowercase constants, so Environment instances that are equal also give the
		// same hash.
		return _env.hashCode();
	}

    /**
     * @return String The environment as a string.
     * @see Object#toString()
     */
	@Override
	public String toString() {
		// Returns the code, which callers such as getEnvironmentName and getProperty append as a
		// suffix.
		return _env;
	}
}
