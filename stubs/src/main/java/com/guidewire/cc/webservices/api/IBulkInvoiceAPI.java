// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.IBulkInvoiceAPI:
// bulk invoices; the project calls none of its methods.
package com.guidewire.cc.webservices.api;

import java.rmi.Remote;

public interface IBulkInvoiceAPI extends Remote {
}
