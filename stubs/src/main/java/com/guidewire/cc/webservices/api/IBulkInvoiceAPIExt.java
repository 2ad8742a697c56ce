// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.IBulkInvoiceAPIExt:
// the bulk invoice extension; the project calls none of its methods.
package com.guidewire.cc.webservices.api;

import java.rmi.Remote;

public interface IBulkInvoiceAPIExt extends Remote {
}
