package com.raldaro.claims.util.messagequeue.alert;

import com.guidewire.cc.external.entity.Message;

/**
 * This interface is used for sending out alert messages of Queue status as part of production support troubleshooting.
 */
public interface IQueueAlert {

    /**
     * Send an alert when the message queue is suspended.
     * @param queueName - Name of message queue
     * @throws Exception
     */
    public void sendQueueSuspendedAlert(String queueName) throws Exception;
    
    /**
     * Send an alert containing message details when a queue error occurs.
     * @param message - {@link Message} object containing details
     * @param queueName - Name of message queue
     * @throws Exception
     */
    public void sendQueueErrorAlert(Message message, String queueName) throws Exception;
}
