/*
 * Contract for handing out ClaimCenter SOAP API stubs, with one getter per API; each getter can
 * fail with ClaimCenterSoapException. Through IConfigurable it also takes configuration by
 * loadProperties, and release ends use of the facade. BatchProcessMonitor calls
 * getIMaintenanceToolsAPI on each poll, and ClaimCenterSoapFacadeBase wraps another implementation
 * of this same interface.
 */
package com.raldaro.claims.cc.util.soap;

import com.raldaro.claims.config.IConfigurable;
import com.guidewire.cc.webservices.api.IBulkInvoiceAPI;
import com.guidewire.cc.webservices.api.IBulkInvoiceAPIExt;
import com.guidewire.cc.webservices.api.IClaimAPI;
import com.guidewire.cc.webservices.api.IClaimFinancialsAPI;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.api.IMaintenanceToolsAPI;
import com.guidewire.cc.webservices.api.ISystemToolsAPI;
import com.guidewire.cc.webservices.api.ITableImportAPI;
import com.guidewire.cc.webservices.api.ITypelistToolsAPI;

public interface ClaimCenterSoapFacade extends IConfigurable {
        public IDataObjectAPI getIDataObjectAPI() throws ClaimCenterSoapException;
        public IClaimAPI getIClaimAPI() throws ClaimCenterSoapException;
        public IClaimFinancialsAPI getIClaimFinancialsAPI() 
                throws ClaimCenterSoapException;
        public ITypelistToolsAPI getITypelistToolsAPI() throws ClaimCenterSoapException;
        public ITableImportAPI getITableImportAPI() throws ClaimCenterSoapException;
        public ISystemToolsAPI getISystemToolsAPI() throws ClaimCenterSoapException;
        public IMaintenanceToolsAPI getIMaintenanceToolsAPI() throws ClaimCenterSoapException;
        public IBulkInvoiceAPI getIBulkInvoiceAPI() throws ClaimCenterSoapException;
        public IBulkInvoiceAPIExt getIBulkInvoiceAPIExt() throws ClaimCenterSoapException;
        /**
         * What release frees is left to the implementation. ClaimCenterSoapFacadeBase only
         * forwards it to the facade it wraps.
         */
        public void release();
}
