/*
 * Holds the ClaimCenter connection settings read from a Properties object and hands out
 * authenticated SOAP proxies for nine service interfaces. loadProperties must run first: it fills
 * the user, password and URL and sets the flag that getProxy checks before it asks APILocator for
 * a proxy. Each getter builds its proxy on first use and keeps it in a field, so later calls
 * return the same object. release asks APILocator to release and log out all of its proxies.
 */
package com.raldaro.claims.cc.util.soap.impl;

import com.raldaro.claims.cc.util.soap.ClaimCenterSoapException;
import com.raldaro.claims.cc.util.soap.ClaimCenterSoapFacade;
import com.raldaro.claims.config.ConfigurationException;
import com.guidewire.cc.webservices.api.IBulkInvoiceAPI;
import com.guidewire.cc.webservices.api.IBulkInvoiceAPIExt;
import com.guidewire.cc.webservices.api.IClaimAPI;
import com.guidewire.cc.webservices.api.IClaimFinancialsAPI;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.api.IMaintenanceToolsAPI;
import com.guidewire.cc.webservices.api.ISystemToolsAPI;
import com.guidewire.cc.webservices.api.ITableImportAPI;
import com.guidewire.cc.webservices.api.ITypelistToolsAPI;
import com.guidewire.util.webservices.APILocator;

import java.net.URL;
import java.util.Properties;

import javax.xml.rpc.ServiceException;

public class ClaimCenterSoapFacadeImpl implements ClaimCenterSoapFacade {
	/**
	 * Property keys that loadProperties reads; a caller's Properties must hold all three under
	 * these names.
	 */
	public static final String CC_URL = "cc.url";
	public static final String CC_USER = "cc.user";
	public static final String CC_PASSWORD = "cc.password";
	
	private String _user;
	private String _password;
	private URL _url;
	/**
	 * Becomes true only after user, password and URL have all been read without error; getProxy
	 * refuses to build any proxy while it is false.
	 */
	private boolean _initialized;
	
	private IDataObjectAPI _dataObjectApi;
	private IClaimAPI _claimApi;
	private IClaimFinancialsAPI _claimFinancialsApi;
	private ITypelistToolsAPI _typelistToolsApi;
	private ITableImportAPI _tableImportApi;
	private ISystemToolsAPI _systemToolsApi;
	private IMaintenanceToolsAPI _maintenanceToolsApi;
	private IBulkInvoiceAPI _bulkInvoiceAPI;
	private IBulkInvoiceAPIExt _bulkInvoiceAPIExt;

	@Override
	public IDataObjectAPI getIDataObjectAPI() throws ClaimCenterSoapException {
		// The proxy is built on first use and cached; if getProxy throws, the field stays null and
		// the next call tries again. The other getters follow the same pattern.
		if(_dataObjectApi == null) {
			_dataObjectApi = (IDataObjectAPI) getProxy(IDataObjectAPI.class);
		}
		return _dataObjectApi;
	}
	
	@Override
	public IClaimAPI getIClaimAPI() throws ClaimCenterSoapException {
		if(_claimApi == null) {
			_claimApi = (IClaimAPI) getProxy(IClaimAPI.class);
		}
		return _claimApi;
	}
	
	@Override
	public IClaimFinancialsAPI getIClaimFinancialsAPI()
			throws ClaimCenterSoapException {
		if(_claimFinancialsApi == null) {
			_claimFinancialsApi = (IClaimFinancialsAPI) getProxy(IClaimFinancialsAPI.class);
		}
		return _claimFinancialsApi;
	}
	
	@Override
	public ITypelistToolsAPI getITypelistToolsAPI()
			throws ClaimCenterSoapException {
		if(_typelistToolsApi == null) {
			_typelistToolsApi = (ITypelistToolsAPI) getProxy(ITypelistToolsAPI.class);
		}
		return _typelistToolsApi;
	}
	
	@Override
	public ITableImportAPI getITableImportAPI() throws ClaimCenterSoapException {
		if(_tableImportApi == null) {
			_tableImportApi = (ITableImportAPI) getProxy(ITableImportAPI.class);
		}
		return _tableImportApi;
	}
	
	@Override
	public ISystemToolsAPI getISystemToolsAPI()
			throws ClaimCenterSoapException {
		if(_systemToolsApi == null) {
			_systemToolsApi = (ISystemToolsAPI) getProxy(ISystemToolsAPI.class);
		}
		return _systemToolsApi;
	}
	
	@Override
	public IMaintenanceToolsAPI getIMaintenanceToolsAPI()
			throws ClaimCenterSoapException {
		if(_maintenanceToolsApi == null) {
			_maintenanceToolsApi = (IMaintenanceToolsAPI) getProxy(IMaintenanceToolsAPI.class);
		}
		return _maintenanceToolsApi;
	}

	@Override
	public IBulkInvoiceAPI getIBulkInvoiceAPI() throws ClaimCenterSoapException {
		if(_bulkInvoiceAPI == null) {
			_bulkInvoiceAPI = (IBulkInvoiceAPI) getProxy(IBulkInvoiceAPI.class);
		}
		return _bulkInvoiceAPI;
	}
	@Override
	public IBulkInvoiceAPIExt getIBulkInvoiceAPIExt() throws ClaimCenterSoapException {
		if(_bulkInvoiceAPIExt == null) {
			_bulkInvoiceAPIExt = (IBulkInvoiceAPIExt) getProxy(IBulkInvoiceAPIExt.class);
		}
		return _bulkInvoiceAPIExt;
	}

	@Override
	public void release() {
		// The cached proxy fields are left as they are, so a getter called after this returns the
		// object it cached before.
		APILocator.releaseAndLogoutAllProxies();
	}

	@Override
	public void loadProperties(Properties props) throws ConfigurationException {
		// Only a missing key is rejected; an empty string passes this check.
		_user = props.getProperty(CC_USER);
		if(_user == null) {
			throw new ConfigurationException("User not found in properties file. Needed to connect to Claim Center");
		}
		
		_password = props.getProperty(CC_PASSWORD);
		if(_password == null) {
			throw new ConfigurationException("Password not found in properties file. Needed to connect to Claim Center");
		}
		
		String urlStr = props.getProperty(CC_URL);
		// Catching any Exception covers both a malformed string and a missing cc.url key, so both
		// end as a ConfigurationException that carries the bad value in its message.
		try {
			 _url = new URL(urlStr);
		} catch(Exception ex) {
			throw new ConfigurationException("URL needed to connect to Claim Center was invalid. Url was " + urlStr, ex);
		}
		
		// Set last, so a failure on any of the three settings above stops before it.
		_initialized = true;
	}
	
	@SuppressWarnings("unchecked")
	private Object getProxy(Class proxyClass) throws ClaimCenterSoapException {
		// Guards every getter, since each one reaches APILocator only through this method.
		if(!_initialized) {
			throw new ClaimCenterSoapException("Class has not been initialized.  Make sure to call loadProperties(Properties)");
		}
		
		try {			
			// The stored URL is turned back into a string on each call, with the user and password
			// from loadProperties.
			return APILocator.getAuthenticatedProxy(proxyClass, _url.toString(), _user, _password);
		} catch (ServiceException ex) {
			// Only ServiceException is wrapped here; the proxy type goes into the message to show
			// which service failed.
			throw new ClaimCenterSoapException("Could not get authenticated proxy for type: "+proxyClass, ex);
		}
	}
}
