/*
 * Creates database-backed DAO and service objects that all share one connection pool, created when
 * the factory is constructed. Each create method returns a new instance built on that pool. Every
 * DAO therefore holds the same pool object, and a later loadProperties or setLogger call changes
 * the pool seen by DAOs already handed out as well as future ones. The constructor that takes
 * properties loads them into the pool at once. The no-argument constructor loads none itself.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.config.ConfigurationException;
import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.connection.pooling.ConnectionPoolFactory;
import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.ICentralPrintDAO;
import com.raldaro.claims.dao.ICheckDAO;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dao.IClaimsProducerExtractDAO;
import com.raldaro.claims.dao.IDataWarehouseDAO;
import com.raldaro.claims.dao.IDocumentDAO;
import com.raldaro.claims.dao.IEFTPaymentDAO;
import com.raldaro.claims.dao.IIsoDAO;
import com.raldaro.claims.dao.ILitAdvisorDAO;
import com.raldaro.claims.dao.ILitAdvisorHeaderDAO;
import com.raldaro.claims.dao.IPSARTestDao;
import com.raldaro.claims.dao.IPolicyConversionDAO;
import com.raldaro.claims.dao.IPolicyConversionEDWDAO;
import com.raldaro.claims.dao.IPolicyConversionStatusDAO;
import com.raldaro.claims.dao.billreturnexport.IBillReturnExportTransactionDAO;
import com.raldaro.claims.dao.claimexport.IClaimExportTransactionDAO;
import com.raldaro.claims.dao.datapush.LDMPushService;
import com.raldaro.claims.dao.edw.ConversionPushTransactionDAO;
import com.raldaro.claims.dao.edw.EDWMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IMessageHolderDAO;
import com.raldaro.claims.dao.edw.IMessageReportDAO;
import com.raldaro.claims.dao.edw.IMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IOnDemandRequestDAO;
import com.raldaro.claims.dao.edwpayloadgen.EdwPayloadGenClaimsDAO;
import com.raldaro.claims.dao.groupuserexport.IGroupUserExportTransactionDAO;
import com.raldaro.claims.dao.policyexport.IPolicyExportTransactionDAO;
import com.raldaro.claims.dao.providerexport.IProviderExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.billreturnexport.RdbmsBillReturnExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.claimexport.RdbmsClaimExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.edw.RdbmsConversionPushTransaction;
import com.raldaro.claims.dao.rdbms.edw.RdbmsEDWMessageHolderDAO;
import com.raldaro.claims.dao.rdbms.edw.RdbmsEDWMessageTransactionDAO;
import com.raldaro.claims.dao.rdbms.edw.RdbmsMessageReportDAO;
import com.raldaro.claims.dao.rdbms.edw.RdbmsMessageTransactionDAO;
import com.raldaro.claims.dao.rdbms.edw.RdbmsOnDemandRequestDAO;
import com.raldaro.claims.dao.rdbms.groupuserexport.RdbmsGroupUserExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.policyexport.RdbmsPolicyExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.providerexport.RdbmsProviderExportTransactionDAO;
import com.raldaro.claims.logging.ILogger;

import java.util.Properties;

public class RdbmsDAOFactory extends DAOFactory {
	
	/**
	 * The single pool passed to every DAO this factory makes. It is final, so it can be
	 * reconfigured but never replaced.
	 */
	private final ConnectionPool _pool;
	
	public RdbmsDAOFactory(){
		_pool = ConnectionPoolFactory.getDefaultFactory().createConnectionPool();
	}
	
	/**
	 * A ConfigurationException from loading the properties leaves this constructor, so no factory
	 * object is produced for bad properties.
	 */
	public RdbmsDAOFactory(Properties properties)throws ConfigurationException{
		_pool = ConnectionPoolFactory.getDefaultFactory().createConnectionPool();
		_pool.loadProperties(properties);
	}

	@Override
	public ICheckDAO createCheckDAO() {
		return new RdbmsCheckDAO(_pool);
	}
	
	/**
	 * Reconfigures the shared pool, which affects every DAO this factory has already created.
	 */
	public void loadProperties(Properties properties) throws ConfigurationException {
		_pool.loadProperties(properties);
	}

	/**
	 * Logging lives on the pool, so the logger returned here is the one all pool users share.
	 */
	public ILogger getLogger() {
		return _pool.getLogger();
	}

	@Override
	public IDocumentDAO createDocumentDAO() {
		return new RdbmsDocumentDAO(_pool);
	}

	@Override
	public IClaimsProducerExtractDAO createClaimsProducerExtractDAO() {
		return new RdbmsClaimsProducerExtractDAO(_pool);
	}

	@Override
	public IDataWarehouseDAO createDataWarehouseDAO() {
		return new RdbmsDataWarehouseDAO(_pool);
	}

	@Override
	public ICentralPrintDAO createCentralPrintDAO() {
		return new RdbmsCentralPrintDAO(_pool);
	}

	@Override
	public ILitAdvisorDAO createLitAdvisorDAO() {
		return new RdbmsLitAdvisorDAO(_pool);
	}

	@Override
	public ILitAdvisorHeaderDAO createLitAdvisorHeaderDAO() {
		return new RdbmsLitAdvisorHeaderDAO(_pool);
	}

	@Override
	public IIsoDAO createIsoDAO() {
		return new RdbmsIsoDAO(_pool);
	}
	
	/**
	 * Sets the logger on the shared pool. Every DAO built from this factory uses the pool, so the
	 * change reaches all of them.
	 */
	public void setLogger(final ILogger logger){
		_pool.setLogger(logger);
	}

	@Override
	public IEFTPaymentDAO createEFTPaymentDAO() {
		return new RdbmsEFTPaymentDAO(_pool);
	}

	@Override
	public ConversionPushTransactionDAO createConversionPushTransaction() {
		return new RdbmsConversionPushTransaction(_pool);
	}

	@Override
	public EDWMessageTransactionDAO createEDWMessageTransactionDAO() {
		return new RdbmsEDWMessageTransactionDAO(_pool);
	}

	@Override
	public IMessageHolderDAO createMessageHolderDAO() {
		return new RdbmsEDWMessageHolderDAO(_pool);
	}

	@Override
	public IMessageTransactionDAO createMessageTransactionDAO() {
		return new RdbmsMessageTransactionDAO(_pool);
	}


	@Override
	public IMessageReportDAO createMessageReportDAO() {
	return new RdbmsMessageReportDAO(_pool);
	}
	
	@Override
	public IOnDemandRequestDAO createOnDemandRequestDAO() {
		return new RdbmsOnDemandRequestDAO(_pool);
	}
	
	@Override
	public IPolicyConversionStatusDAO createPolicyConversionStatusDAO() {
		return new RdbmsPolicyConversionStatusDAO(_pool);
	}
	
	@Override
	public IPolicyConversionDAO createPolicyConversionDAO(){
		return new RdbmsPolicyConversionDAO(_pool);
	}
	
	@Override 
	public IClaimsConversionDAO createClaimsConversionDAO() {
		return new RdbmsClaimsConversionDAO(_pool);
	}
	
	@Override
	public IPolicyConversionEDWDAO createPolicyConversionEDWDAO() {
		return new RdbmsPolicyConversionEDWDAO(_pool);
	}
	
	/**
	 * Declares the concrete class as its return type rather than an interface, so callers get
	 * RdbmsUniqueIDGeneratorDAO directly.
	 */
	@Override
	public RdbmsUniqueIDGeneratorDAO createUniqueIDGeneratorDAO() {
		return new RdbmsUniqueIDGeneratorDAO(_pool);
	}
	
	@Override
	public IPSARTestDao createPSARTestDAO(){
		return new RdbmsPSARTestDao(_pool);
	}
	
	/**
	 * props are given only to the new service and are not loaded into the shared pool.
	 */
	@Override
	public LDMPushService createLDMPushService(Properties props){
		return new LDMPushService(_pool,props);
	}
	
	/**
	 * Each export-transaction method below returns a new DAO over the same shared pool.
	 */
	public IClaimExportTransactionDAO createClaimExportTransactionDAO() {
		return new RdbmsClaimExportTransactionDAO(_pool);
	}
	
	public IPolicyExportTransactionDAO createPolicyExportTransactionDAO() {
		return new RdbmsPolicyExportTransactionDAO(_pool);
	}
	
	public IProviderExportTransactionDAO createProviderExportTransactionDAO() {
		return new RdbmsProviderExportTransactionDAO(_pool);
	}
	
	public IBillReturnExportTransactionDAO createBillReturnExportTransactionDAO() {
		return new RdbmsBillReturnExportTransactionDAO(_pool);
	}
	
	public IGroupUserExportTransactionDAO createGroupUserExportTransactionDAO() {
		return new RdbmsGroupUserExportTransactionDAO(_pool);
	}

	/**
	 * Unlike the other methods, this builds EdwPayloadGenClaimsDAO from a package outside rdbms,
	 * though it still passes the shared pool.
	 */
	@Override
	public EdwPayloadGenClaimsDAO createEdwPayloadGenClaimsDAO() {
		return new EdwPayloadGenClaimsDAO(_pool);
	}
}
