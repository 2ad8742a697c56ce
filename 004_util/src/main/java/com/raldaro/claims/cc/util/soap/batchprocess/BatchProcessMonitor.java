/*
 * Polls ClaimCenter for the status of one batch process until the process stops running; it is a
 * Runnable meant for its own thread. Each pass gets the maintenance-tools stub from the facade,
 * requests the status by ProcessID and stores it in the public status field, then either stops or
 * logs details and sleeps for the interval. The caller reads status after run returns: it holds
 * the last status fetched, or null if the first request failed. SOAP, remote and facade failures
 * end the loop, are logged, and set the running thread's interrupt flag.
 */
package com.raldaro.claims.cc.util.soap.batchprocess;

import com.raldaro.claims.cc.util.soap.ClaimCenterSoapException;
import com.raldaro.claims.cc.util.soap.ClaimCenterSoapFacade;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.guidewire.cc.webservices.api.IMaintenanceToolsAPI;
import com.guidewire.cc.webservices.entity.ProcessID;
import com.guidewire.cc.webservices.entity.ProcessStatus;
import com.guidewire.cc.webservices.fault.PermissionException;
import com.guidewire.cc.webservices.fault.SOAPSenderException;
import com.guidewire.cc.webservices.fault.SOAPServerException;

import java.rmi.RemoteException;

public class BatchProcessMonitor implements Runnable {

        /**
         * Default logger instance
         */
        private static final ILogger _LOGGER = 
                LoggerFactory.getDefaultLoggerFactory().getLogger(BatchProcessMonitor.class);
        /**
         * Prefix added to every log message so the monitor's output can be picked out.
         */
        private static final String NAME = "[Batch Monitor]: ";
        /**
         * PID instance
         */
        private ProcessID _pid = null;
        /**
         * SOAP API Facade
         */
        private ClaimCenterSoapFacade _soapApi = null;
        /**
         * Time interval to wait between 
         * monitor calls
         */
        private long _interval = -1;
        /**
         * Status to be returned
         */
        public ProcessStatus status = null;
        
        /**
         * Keeps the larger of the given interval and the field's starting value of -1, so an
         * interval of 5000 is stored as 5000 milliseconds between polls.
         */
        public BatchProcessMonitor(ProcessID pid, ClaimCenterSoapFacade api, long interval) {
                this._pid = pid;
                this._soapApi = api;
                this._interval = Math.max(interval, this._interval);
        }

        public void run() {
                IMaintenanceToolsAPI m = null;
                try {
                        while (true) {
                                // obtain the status for the batch process
                                _LOGGER.debug(NAME + "Obtaining status for batch process " + 
                                                this._pid.getPid());
                                // Fetched again on every pass, so each poll uses whatever stub the
                                // facade hands out at that moment.
                                m = this._soapApi.getIMaintenanceToolsAPI();
                                this.status = m.batchProcessStatusByID(this._pid);
                                
                                // check to see if the status says that the batch process
                                // is complete.  If so, exit otherwise log details and pause
                                // before checking again
                                if (!this.status.isRunning()) {
                                        // Only a status that is no longer running ends the loop
                                        // normally, and status keeps that final value.
                                        _LOGGER.debug(NAME + "Batch process " + this._pid.getPid() + " complete.");
                                        break;
                                } else {
                                        try {
                                                _LOGGER.debug(NAME + "Batch Process " + this._pid.getPid() + " details:");
                                                _LOGGER.debug(NAME + this.status.getDetailedStatus());
                                                // Details are logged only while the process is still
                                                // running, then the thread waits before the next
                                                // poll.
                                                Thread.sleep(this._interval);
                                        } catch (InterruptedException e) {
                                                _LOGGER.warn(NAME + "Thread[" + Thread.currentThread().getName() + 
                                                                "] interrupted while attempting to wait for batch process " +
                                                                        this._pid.getPid() +
                                                                        " to complete.", e);
                                                // An interruption while waiting stops monitoring
                                                // early. Status still holds the last running status,
                                                // so a caller checking isRunning() on it will see
                                                // true.
                                                break;
                                        }
                                }
                        }
                        
                } catch (PermissionException pe) {
                        _LOGGER.error(NAME + "Could not obtain status for batch process " +
                                        this._pid.getPid(), pe);
                        // Run cannot throw checked exceptions, so setting the interrupt flag lets
                        // code on the same thread detect the failure. Status keeps its previous
                        // value, which is null if the first poll failed.
                        Thread.currentThread().interrupt();
                } catch (SOAPServerException se) {
                        _LOGGER.error(NAME + "Could not obtain status for batch process " +
                                        this._pid.getPid(), se);
                        // Handled the same way as the permission failure.
                        Thread.currentThread().interrupt();
                } catch (SOAPSenderException se) {
                        _LOGGER.error(NAME + "Could not obtain status for batch process " +
                                        this._pid.getPid(), se);
                        Thread.currentThread().interrupt();
                } catch (RemoteException re) {
                        _LOGGER.error(NAME + "Could not obtain status for batch process " +
                                        this._pid.getPid(), re);
                        // Remote failures from the status request are handled the same way.
                        Thread.currentThread().interrupt();
                } catch (ClaimCenterSoapException cce) {
                        _LOGGER.error(NAME + "Could not obtain status for batch process " +
                                        this._pid.getPid(), cce);
                        // A failure to get the stub from the facade also ends monitoring, logged
                        // and flagged like the SOAP errors.
                        Thread.currentThread().interrupt();
                }
        }

}
