package com.raldaro.claims.util.messagequeue.alert;

/**
 * This enum describes the different methods of alerting through the {@link IQueueAlert} interface.
 * New alertType to be added as needed.
 *
 */
public enum AlertType
{
    /**
     * Every constant needs a case in QueueAlertFactory.getQueueAlert, or that method throws
     * IllegalArgumentException.
     */
    EMAIL
}
