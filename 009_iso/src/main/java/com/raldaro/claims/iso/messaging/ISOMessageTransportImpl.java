package com.raldaro.claims.iso.messaging;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.IIsoDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.iso.config.ISOConfiguration;
import com.raldaro.claims.util.messagequeue.MessageQueueAlertAPI;
import com.raldaro.claims.util.messagequeue.alert.AlertType;
import com.guidewire.cc.external.entity.Message;
import com.guidewire.cc.plugin.messaging.MessageTransport;
import com.guidewire.logging.LoggerCategory;
import com.guidewire.pl.plugin.messaging.InitializationException;

import java.util.Properties;

/**
 * This class handles the sending of all ISO messages.  Our sending process will store the message
 * in the external database.
 *
 */
public class ISOMessageTransportImpl implements MessageTransport
{

	private IIsoDAO isoDAO = null;
	private LoggerCategory logger = null;
	private Properties isoProperties = null;
	/**
	 * Field initializers run before the constructor body, so this configuration exists when the
	 * logger is requested.
	 */
	private ISOConfiguration isoConfiguration = new ISOConfiguration();
	private MessageQueueAlertAPI messageQueueAPI = new MessageQueueAlertAPI();

	/**
	 * Loads the logger and the ISO properties and creates the ISO DAO from them.
	 */
	public ISOMessageTransportImpl() throws Exception
	{
		// The logger must come first because getISOProperties logs through it.
		logger = isoConfiguration.getLogger("ISOMessageTransportImpl");
		isoProperties = isoConfiguration.getISOProperties();
		try
		{
			// Create a new ISODAO
			final DAOFactory factory = DAOFactory.createDAOFactory(DAOFactory.RDBMS);

			// The factory needs its properties before it can build the DAO.
			factory.loadProperties(isoProperties);

			isoDAO = factory.createIsoDAO();

		}
		catch (Exception e)
		{
			logger.error("Exception trying to create ISODAO - " + e.getMessage());
			throw new Exception("Exception trying to create ISODAO - ", e);
		}

		logger.debug("Read the property file");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.guidewire.cc.plugin.messaging.MessageTransport#resume()
	 */
	@Override
	public void resume() throws InitializationException
	{
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.guidewire.cc.plugin.messaging.MessageTransport#setDestinationID(int)
	 */
	@Override
	public void setDestinationID(final int arg0)
	{
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.guidewire.cc.plugin.messaging.MessageTransport#shutdown()
	 */
	@Override
	public void shutdown()
	{
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.guidewire.cc.plugin.messaging.MessageTransport#suspend()
	 */
	@Override
	public void suspend()
	{
		try
		{
			// Alert failures are only logged, so suspend never throws.
			this.messageQueueAPI.sendQueueSuspendedAlert("ISO", AlertType.EMAIL);
		}
		catch (Exception e)
		{
			logger.error(e);
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.guidewire.cc.plugin.messaging.MessageTransport#send(com.guidewire.cc.external.entity.Message,
	 * java.lang.String)
	 */
	@Override
	public void send(com.guidewire.cc.external.entity.Message message, String payload) throws Exception
	{

		IsoDTO isoDTO = new IsoDTO();

		String eventName = message.getEventName();

		// A message is feature level exactly when its claim does not use claim-level ISO
		// messaging.
		isoDTO.setFeatureLevel(!message.getClaim().isISOClaimLevelMessaging());
		isoDTO.setEventName(eventName);
		isoDTO.setMessageCode(message.getMessageCode());
		// A null PublicID throws here, before anything is stored, and the exception leaves send.
		isoDTO.setObjectKey(message.getMessageRoot().getFieldValue("PublicID").toString());
		isoDTO.setPayload(payload);

		try
		{
			this.isoDAO.addMessageToExternalDB(isoDTO);
			// The ack follows a successful store, so a message is acknowledged only once it
			// reached the external database.
			message.reportAck();
		}
		catch (DataAccessException e)
		{
			/*
			 * Report the message as failed and send an error alert for the queue.
			 */
			message.reportError();
			// Only DataAccessException gets the error report and alert; other exceptions leave
			// send without either.
			this.messageQueueAPI.sendQueueErrorAlert(message, "ISO", AlertType.EMAIL);
		}
	}

}
