/*
 * Abstract factory chosen by an integer code: createDAOFactory maps the code to a concrete
 * subclass, and callers then get each data-access object from the abstract create methods that
 * subclass implements. Only the RDBMS code, 1, is recognised. Every subclass must also meet the
 * IConfigurable and ILoggable contracts and supply every create method below.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.config.IConfigurable;
import com.raldaro.claims.dao.datapush.LDMPushService;
import com.raldaro.claims.dao.edw.ConversionPushTransactionDAO;
import com.raldaro.claims.dao.edw.EDWMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IMessageHolderDAO;
import com.raldaro.claims.dao.edw.IMessageReportDAO;
import com.raldaro.claims.dao.edw.IMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IOnDemandRequestDAO;
import com.raldaro.claims.dao.edwpayloadgen.EdwPayloadGenClaimsDAO;
import com.raldaro.claims.dao.rdbms.RdbmsDAOFactory;
import com.raldaro.claims.dao.rdbms.RdbmsUniqueIDGeneratorDAO;
import com.raldaro.claims.logging.ILoggable;

import java.util.Properties;

/**
 * Defines an abstract DAO Factory for creating DAOs.
 */
public abstract class DAOFactory implements IConfigurable, ILoggable
{
	/**
	 * Predefined RDBMS DAO Factories
	 */
	public static final int RDBMS = 1;

	/**
	 * Creates the factory instance.
	 */
	public static final DAOFactory createDAOFactory(int daoFactoryType)
	{
		// Each call builds a new factory and nothing is cached, so two calls give two independent
		// instances.
		switch(daoFactoryType)
		{
			case RDBMS:
			{
				return new RdbmsDAOFactory();
			}

			// Any other code, for example 2, throws IllegalArgumentException with the message
			// "Unknown factory type of 2" before any factory is built.
			default:
			{
				throw new IllegalArgumentException("Unknown factory type of "+daoFactoryType);
			}
		}
	}

	/**
	 * Creates an ICheckDAO.
	 */
	public abstract ICheckDAO createCheckDAO();

	public abstract IDocumentDAO createDocumentDAO();

	public abstract IClaimsProducerExtractDAO createClaimsProducerExtractDAO();

	public abstract IDataWarehouseDAO createDataWarehouseDAO();

	public abstract  ICentralPrintDAO createCentralPrintDAO();

	public abstract ILitAdvisorDAO createLitAdvisorDAO();

	public abstract ILitAdvisorHeaderDAO createLitAdvisorHeaderDAO();

	public abstract IIsoDAO createIsoDAO();

	public abstract IEFTPaymentDAO createEFTPaymentDAO();

	public abstract IPolicyConversionStatusDAO createPolicyConversionStatusDAO();
	
	public abstract IClaimsConversionDAO createClaimsConversionDAO();
	
	public abstract IPolicyConversionDAO createPolicyConversionDAO();
	
	public abstract IPolicyConversionEDWDAO createPolicyConversionEDWDAO();
	
	public abstract ConversionPushTransactionDAO createConversionPushTransaction();
	
	public abstract EDWMessageTransactionDAO createEDWMessageTransactionDAO();
	
	public abstract IMessageHolderDAO createMessageHolderDAO();
	
	public abstract IMessageTransactionDAO createMessageTransactionDAO();
	
	public abstract IMessageReportDAO createMessageReportDAO();
	
	public abstract IOnDemandRequestDAO createOnDemandRequestDAO();
	
	/**
	 * A subclass must return the RdbmsUniqueIDGeneratorDAO type here even if the subclass is not
	 * itself the RDBMS one.
	 */
	public abstract RdbmsUniqueIDGeneratorDAO createUniqueIDGeneratorDAO();
	
	public abstract IPSARTestDao createPSARTestDAO();
	
	/**
	 * The only create method that takes an argument; the caller's Properties go straight to the
	 * subclass.
	 */
	public abstract LDMPushService createLDMPushService(Properties props);
	
	public abstract EdwPayloadGenClaimsDAO createEdwPayloadGenClaimsDAO();
}
