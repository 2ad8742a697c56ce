/*
 * Delegating wrapper: each ClaimCenterSoapFacade method, including loadProperties and release, is
 * forwarded unchanged to the facade given to the constructor. A subclass can therefore override
 * only the calls it wants to change and inherit the rest. Exceptions from the wrapped facade pass
 * through untouched. It also extends LoggableBase.
 */
package com.raldaro.claims.cc.util.soap;

import com.raldaro.claims.config.ConfigurationException;
import com.raldaro.claims.logging.LoggableBase;
import com.guidewire.cc.webservices.api.IBulkInvoiceAPI;
import com.guidewire.cc.webservices.api.IBulkInvoiceAPIExt;
import com.guidewire.cc.webservices.api.IClaimAPI;
import com.guidewire.cc.webservices.api.IClaimFinancialsAPI;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.api.IMaintenanceToolsAPI;
import com.guidewire.cc.webservices.api.ISystemToolsAPI;
import com.guidewire.cc.webservices.api.ITableImportAPI;
import com.guidewire.cc.webservices.api.ITypelistToolsAPI;

import java.util.Properties;

public class ClaimCenterSoapFacadeBase extends LoggableBase
                implements ClaimCenterSoapFacade {
        
        /**
         * The single wrapped facade. It is set only in the constructor and read by every method.
         */
        private ClaimCenterSoapFacade _facade = null;
        
        
        /**
         * There is no null check: a null facade is accepted here and causes a NullPointerException
         * on the first forwarded call.
         */
        public ClaimCenterSoapFacadeBase(ClaimCenterSoapFacade facade) {
                _facade = facade;
        }
        
        /**********************************************
         * Facade Methods 
         **********************************************/
        public IClaimAPI getIClaimAPI() throws ClaimCenterSoapException {
                return _facade.getIClaimAPI();
        }

        public IClaimFinancialsAPI getIClaimFinancialsAPI() throws ClaimCenterSoapException {
                return _facade.getIClaimFinancialsAPI();
        }

        public IDataObjectAPI getIDataObjectAPI() throws ClaimCenterSoapException {
                return _facade.getIDataObjectAPI();
        }

        public IMaintenanceToolsAPI getIMaintenanceToolsAPI()
                throws ClaimCenterSoapException {
                return _facade.getIMaintenanceToolsAPI();
        }

        public ISystemToolsAPI getISystemToolsAPI()
                throws ClaimCenterSoapException {
                return _facade.getISystemToolsAPI();
        }

        public ITableImportAPI getITableImportAPI()
                throws ClaimCenterSoapException {
                return _facade.getITableImportAPI();
        }

        public ITypelistToolsAPI getITypelistToolsAPI()
                throws ClaimCenterSoapException {
                return _facade.getITypelistToolsAPI();
        }
        
        public IBulkInvoiceAPI getIBulkInvoiceAPI() 
                throws ClaimCenterSoapException {
                return _facade.getIBulkInvoiceAPI();
        }

		public IBulkInvoiceAPIExt getIBulkInvoiceAPIExt()
				throws ClaimCenterSoapException {
			return _facade.getIBulkInvoiceAPIExt();
		}

        /**
         * Forwarded like the getters; the wrapper holds nothing of its own to release.
         */
        public void release() {
                _facade.release();                
        }
        
        /**
         * Configuration goes straight to the wrapped facade, and a ConfigurationException from it
         * propagates to the caller.
         */
        public void loadProperties(Properties prop) 
                throws ConfigurationException {
                _facade.loadProperties(prop);
        }

}
