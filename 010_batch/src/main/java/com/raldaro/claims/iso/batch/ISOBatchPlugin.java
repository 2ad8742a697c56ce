/*
 * Wraps a database DAO for a batch job: the constructor reads ISO properties from
 * ISOConfiguration, builds an RDBMS DAO factory with them and creates the DAO. Each public method
 * then forwards one call to that DAO and returns its result as is. A DataAccessException from the
 * DAO is logged with its message and rethrown inside a new DataAccessException that names the
 * step, keeping the original as cause.
 */
package com.raldaro.claims.iso.batch;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.IIsoDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.iso.config.ISOConfiguration;
import com.guidewire.logging.LoggerCategory;

import java.util.List;
import java.util.Properties;

public class ISOBatchPlugin{
	private IIsoDAO isoDAO = null;
	private LoggerCategory logger = null; 
	private Properties isoProperties = null;
	private ISOConfiguration isoConfiguration = new ISOConfiguration();

	public ISOBatchPlugin() throws Exception {

		// The logger is set before the try so the catch block can use it; a failure here or in
		// reading properties escapes without being logged.
		logger = isoConfiguration.getLogger("ISOMessageTransportImpl");
		
		isoProperties = isoConfiguration.getISOProperties();
		try {

			DAOFactory daoFactory = DAOFactory.createDAOFactory(DAOFactory.RDBMS);
			// Properties go into the factory before the DAO is created from it.
			daoFactory.loadProperties(isoProperties);
			isoDAO = daoFactory.createIsoDAO();

		} catch (Exception e) {
			
			// Any failure is rethrown, so no instance exists without a DAO.
			logger.error( "Exception trying to create ISOBatchPluginDAO" +" - "+ e.getMessage());
			throw new Exception("Exception trying to create ISOBatchPluginDAO" + " - ", e);
		} 
		logger.debug("Read the property file");

	}

	public List<String> getListToProcess() throws DataAccessException {
		List<String> resultList = null;
		try {
			resultList = isoDAO.getListToProcess();
		} catch (DataAccessException e) {

			logger.error( "Exception trying to get ListToProcess"+" - "+ e.getMessage());
			throw new DataAccessException( "Exception trying to get ListToProcess", e);
		}
		return resultList;
	}

	public List<IsoDTO> getISOMessages(String ObjectID) throws DataAccessException {

		List<IsoDTO> messages = null;
		try {
			messages = isoDAO.getMessagesByObjectID(ObjectID);

		} catch (DataAccessException e) {

			logger.error( "Exception trying to get ISO Messages" +" - "+ e.getMessage());
			throw new DataAccessException( "Exception trying to get ISO Messages", e);
		}
		return messages;
	}

	public boolean setProcessed(int ID) throws DataAccessException {
		// The false default is never what callers get on failure, because the catch always
		// rethrows.
		boolean result = false;
		try {
			result = isoDAO.setProcessed(ID);
		} catch (DataAccessException e) {
			logger.error( "Exception trying to set Processed" +" - "+ e.getMessage());
			throw new DataAccessException( "Exception trying to set Processed", e);
		}
		return result;
	}

	/**
	 * Marks by the string ObjectID, while setProcessed marks by the numeric ID.
	 */
	public boolean setNotProcessed(String ObjectID) throws DataAccessException {
		boolean result = false;
		try {
			result = isoDAO.setNotProcessed(ObjectID);
		} catch (DataAccessException e) {
			logger.error( "Exception trying to set Not Processed" +" - "+ e.getMessage());
			throw new DataAccessException( "Exception trying to set Not Processed", e);
		}
		return result;
	}

}
