/*
 * Sends queue alerts by asking the factory for the alert object that matches the given AlertType
 * and handing the call on to it.
 */
package com.raldaro.claims.util.messagequeue;

import com.raldaro.claims.util.messagequeue.alert.AlertType;
import com.raldaro.claims.util.messagequeue.alert.QueueAlertFactory;
import com.guidewire.cc.external.entity.Message;

public class MessageQueueAlertAPI {
	/**
	 * Static, so every instance of this class uses the same factory.
	 */
	private static QueueAlertFactory queueAlertFactory = new QueueAlertFactory();
	
	/**
	 * Failures from the factory lookup or from the alert itself pass straight to the caller.
	 */
	public void sendQueueErrorAlert(Message message, String queueName,
			AlertType alertType) throws Exception {
		queueAlertFactory.getQueueAlert(alertType).sendQueueErrorAlert(message, queueName);
	}

	public void sendQueueSuspendedAlert(String queueName, AlertType alertType)
			throws Exception {
		queueAlertFactory.getQueueAlert(alertType).sendQueueSuspendedAlert(queueName);
	}
}
