/*
 * Maps an AlertType to a new IQueueAlert, building a fresh instance on every call; EMAIL gives the
 * email alert, and any value without a case throws IllegalArgumentException.
 */
package com.raldaro.claims.util.messagequeue.alert;

import com.raldaro.claims.util.messagequeue.alert.email.EmailQueueAlert;

/**
 * Factory that handles creating {@link IQueueAlert} interfaces.
 *
 */
public class QueueAlertFactory {

    public QueueAlertFactory()
    {
        
    }
    
    public IQueueAlert getQueueAlert(AlertType alertType)
    {
        switch (alertType) {
        case EMAIL:
            return new EmailQueueAlert();
        default:
            throw new IllegalArgumentException("Unknown alert type of" + alertType);
        }
    }
}
