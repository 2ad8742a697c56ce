/*
 * Checked exception declared by every ClaimCenterSoapFacade getter. BatchProcessMonitor catches
 * it, logs it and sets its thread's interrupt flag. Each constructor passes its arguments straight
 * to Exception.
 */
package com.raldaro.claims.cc.util.soap;

public class ClaimCenterSoapException extends Exception {
        private static final long serialVersionUID = -3863895533469498393L;

        public ClaimCenterSoapException() {
                super();
        }

        public ClaimCenterSoapException(String message) {
                super(message);
        }

        public ClaimCenterSoapException(Throwable cause) {
                super(cause);
        }

        public ClaimCenterSoapException(String message, Throwable cause) {
                super(message, cause);
        }
}
