/*
 * Stores outbound messages in the DataPushMessages table and forwards them one by one to a SOAP
 * web service, marking each row processed or recording its error. Callers store rows with
 * storeMessageForTransfer, pull pending rows with getMessagesReadyForTransfer, and pass each to
 * transferMessage, which returns a ServiceReturnType. A static set of claim numbers, shared by
 * every instance, holds claims with a failed message. It is seeded from the table's errored rows
 * in the constructor and grows on each failure. Any later message for a claim in that set is held
 * instead of sent.
 */
package com.raldaro.claims.dao.datapush;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.datapush.MessageHolderDTO;
import com.raldaro.claims.errorcapturing.exception.SmtpJdbcCapturableErrorException;
import com.raldaro.claims.esb.IESBService;
import com.raldaro.claims.esb.soap.ESBSoapServiceFactory;
import com.raldaro.claims.esb.soap.message.ESBSoapMessage;
import com.raldaro.claims.esb.soap.message.ESBSoapMessageFactory;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.io.StringReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

// TODO: All services should *really* be wrapped inside a connection
//								pool check so that if something fails in an unrecoverable manner
//								that a reset of the thread and database pool isn't necessary
public class LDMPushService extends RdbmsBaseDAO implements DataPushService {

	/**
	 * Filled by the static block below. If factory creation throws there, the trace is printed and
	 * these stay null, so each later transferMessage call fails inside its try and returns
	 * ERRORED.
	 */
	private static IESBService esbSoapService;
	private static ESBSoapMessageFactory esbSoapMessageFactory;
	/**
	 * Static and rebuilt from props on every transferMessage call.
	 */
	private static URL url;
	/**
	 * Static, so each new instance replaces the properties that all instances read.
	 */
	private static Properties props;
	/**
	 * Nothing in this class removes entries, so a claim stays held for the life of the process.
	 * After a restart it is held again while its row still has an errormessage.
	 */
	private static Set<String> claimsWithErrors = new HashSet<>();

	static {
		try {
			ESBSoapServiceFactory esbSoapServiceFactory = (ESBSoapServiceFactory) ESBSoapServiceFactory.getESBServiceFactory(ESBSoapServiceFactory.SOAP_FACTORY);
			esbSoapService = esbSoapServiceFactory.createService();
			esbSoapMessageFactory = (ESBSoapMessageFactory) ESBSoapMessageFactory.getESBMessageFactory(ESBSoapMessageFactory.SOAP_FACTORY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static final String messageStoreTable = "DataPushMessages";
	private String insertMessageSQL;
	private String selectUnprocessedMessagesSQL;
	private String updateProcessedMessagesSQL;
	private String updateFailedMessageSQL;
	private String selectSpecificMessageSQL;
	private String selectMessagesWithErrorsSQL;

	/**
	 * initSQL must run before initializeErroredClaimNumbers, because seeding the held-claim set
	 * runs selectMessagesWithErrorsSQL, which initSQL builds.
	 */
	public LDMPushService(ConnectionPool pool, Properties prop) {
		super(pool);
		initSQL();
		initializeErroredClaimNumbers();
		props = prop;
	}

	private void initSQL() {
		StringBuilder insertSQL = new StringBuilder("INSERT INTO ");
		insertSQL.append(messageStoreTable);
		insertSQL.append(" (");
		insertSQL.append("uniqueid").append(", ");
		insertSQL.append("publicid").append(", ");
		insertSQL.append("createtime").append(", ");
		insertSQL.append("updatetime").append(", ");
		insertSQL.append("objectstatus").append(", ");
		insertSQL.append("transactionname").append(", ");
		insertSQL.append("claimnumber").append(", ");
		insertSQL.append("message").append(", ");
		insertSQL.append("validated").append(", ");
		insertSQL.append("ccupdatetime").append(", ");
		insertSQL.append("eventname");
		insertSQL.append(") VALUES ");
		// The eleven placeholders follow the column order above, and storeMessageForTransfer binds
		// them by that same position.
		insertSQL.append("(?,?,?,?,?,?,?,?,?,?,?)");
		insertMessageSQL = insertSQL.toString();

		StringBuilder selectSQL = new StringBuilder("select * from ");
		selectSQL.append(messageStoreTable);
		// Rows already processed or already failed are skipped, and ordering by id returns pending
		// messages oldest first.
		selectSQL.append(" where processed is null and errormessage is null order by id");
		selectUnprocessedMessagesSQL = selectSQL.toString();

		StringBuilder selectErrorSQL = new StringBuilder("select * from ");
		selectErrorSQL.append(messageStoreTable);
		selectErrorSQL.append(" where errormessage is not null");
		selectMessagesWithErrorsSQL = selectErrorSQL.toString();

		StringBuilder selectSpecificSQL = new StringBuilder("select * from ");
		selectSpecificSQL.append(messageStoreTable);
		selectSpecificSQL.append(" where id = ?");
		selectSpecificMessageSQL = selectSpecificSQL.toString();

		StringBuilder updateSQL = new StringBuilder("update ");
		updateSQL.append(messageStoreTable);
		updateSQL.append(" set processed = 1, processeddate = ? where ");
		updateSQL.append("ID = ?");
		updateProcessedMessagesSQL = updateSQL.toString();

		StringBuilder failedSQL = new StringBuilder("update ");
		failedSQL.append(messageStoreTable);
		failedSQL.append(" set errormessage = ? where ");
		failedSQL.append("ID = ?");
		updateFailedMessageSQL = failedSQL.toString();
	}

	@Override
	public MessageHolderDTO getRecord(long uniqueId) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		MessageHolderDTO message = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(selectSpecificMessageSQL);
			statement.setLong(1, uniqueId);
			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				MessageHolderDTO msg = new MessageHolderDTO();
				msg.setID(rs.getInt("id"));
				msg.setClaimNumber(rs.getString("claimnumber"));
				msg.setMessage(rs.getString("message"));
				msg.setEventName(rs.getString("eventname"));
				msg.setTransactionName(rs.getString("transactionname"));
				msg.setObjectStatus(rs.getString("objectstatus"));
				message = msg;
			}
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
		return message;
	}

	@Override
	public void storeMessageForTransfer(MessageHolderDTO holder)
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			Date time = new Date(System.currentTimeMillis());
			conn = getConnection();
			statement = conn.prepareStatement(insertMessageSQL);
			// uniqueid is always bound to 1, and objectstatus, transactionname and validated are
			// bound to fixed values, so only publicid, claim number, message and event name come
			// from the holder.
			statement.setInt(1, 1);
			statement.setString(2, holder.getPublicID());
			// createtime and updatetime get the java.sql.Date text form (year-month-day only),
			// while ccupdatetime gets the Date itself.
			statement.setString(3, time.toString());
			statement.setString(4, time.toString());
			statement.setString(5, "A");
			statement.setString(6, "Matter");
			statement.setString(7, holder.getClaimNumber());
			statement.setString(8, holder.getMessage());
			statement.setBoolean(9, true);
			statement.setDate(10, time);
			statement.setString(11, holder.getEventName());
			statement.execute();
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}
	
	@Override
	public List<MessageHolderDTO> getMessagesReadyForTransfer() {
		Connection conn = null;
		Statement statement = null;
		List<MessageHolderDTO> messages = new ArrayList<MessageHolderDTO>();
		try {
			conn = getConnection();
			statement = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = statement.executeQuery(selectUnprocessedMessagesSQL);
			rs.beforeFirst();
			while (rs.next()) {
				try {
					MessageHolderDTO msg = new MessageHolderDTO();
					msg.setID(rs.getInt("id"));
					msg.setClaimNumber(rs.getString("claimnumber"));
					String xml = rs.getString("message");
					// Fills an empty UniqueID element by string concatenation, not addition. For
					// example, a current time of 1000 ms and row id 42 give
					// <UniqueID>100042</UniqueID>. A null message column throws here and that row
					// is skipped.
					xml = xml.replaceAll("<UniqueID/>", "<UniqueID>" + System.currentTimeMillis() + rs.getInt("ID") + "</UniqueID>");
					msg.setMessage(xml);
					msg.setEventName(rs.getString("eventname"));
					msg.setTransactionName(rs.getString("transactionname"));
					msg.setObjectStatus(rs.getString("objectstatus"));
					messages.add(msg);
				} catch (Exception e) {
					new SmtpJdbcCapturableErrorException("LDM Push Error",e);
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			new SmtpJdbcCapturableErrorException("LDM Push Error",e);
			e.printStackTrace();
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
		return messages;
	}

	/**
	 * Restores the held-claim set from rows whose errormessage is set, so claims that failed in an
	 * earlier run are held again.
	 */
	private void initializeErroredClaimNumbers() {
		List<MessageHolderDTO> erroredClaims = getAllMessagesWithErrors();
		if (erroredClaims == null) return;
		for (MessageHolderDTO x : erroredClaims) {
			claimsWithErrors.add(x.getClaimNumber());
		}
	}

	@Override
	public ServiceReturnType transferMessage(MessageHolderDTO holder) {
		// A claim with an earlier failure gets no further sends, so its later messages wait behind
		// the failed one.
		if(claimsWithErrors.contains(holder.getClaimNumber())) {
			return ServiceReturnType.HELD_FOR_PROCESSING;
		}

		PreparedStatement statement = null;
		Connection conn = null;
		Document doc = null;
		try {
			conn = getConnection();
			url = new URL(props.getProperty("ldm.webservice"));
			ESBSoapMessage esbSoapMessage = (ESBSoapMessage) esbSoapMessageFactory.createMessage(holder.getMessage(), true);
			esbSoapMessage.setUrl(url);
			ESBSoapMessage esbResponseMessage = (ESBSoapMessage) esbSoapService.send(esbSoapMessage);
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// The response comes from a remote service; refuse DTDs and external entities
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(new InputSource(new StringReader(esbResponseMessage.toString())));
			NodeList successList = doc.getElementsByTagName("SuccessStatus");
			// Success requires the text of the first SuccessStatus element to be exactly "true". A
			// missing element or any other text takes the failure branch.
			if(successList != null && successList.getLength() > 0 && successList.item(0).getTextContent().equals("true")) {
				statement = conn.prepareStatement(updateProcessedMessagesSQL);
				statement.setDate(1, new Date(System.currentTimeMillis()));
				statement.setInt(2, holder.getID());
				statement.execute();
				return ServiceReturnType.PROCESSED;
			} else {
				claimsWithErrors.add(holder.getClaimNumber());
				String error = null;
				// A detail element in any namespace is preferred, with StatusMessage as the
				// fallback. If neither exists, item(0) is null, and the resulting exception lands
				// in the catch block as ERRORED.
				if(doc.getElementsByTagNameNS("*", "detail").getLength() > 0) {
					error = doc.getElementsByTagNameNS("*", "detail").item(0).getTextContent();
				}else {
					error = doc.getElementsByTagNameNS("*", "StatusMessage").item(0).getTextContent();
				}
				getLogger().info("Error: " + error);
				// The holder gets the XML-escaped text, but the unescaped error is what gets
				// stored in the row.
				holder.setErrorMessage(StringEscapeUtils.escapeXml(error));
				statement = conn.prepareStatement(updateFailedMessageSQL);
				statement.setString(1, error);
				statement.setInt(2, holder.getID());
				statement.execute();
				return ServiceReturnType.FATAL_ERROR;
			}
		} catch (Exception e) {
			// Reached for connection, URL, send, parse or update failures. Unlike the branch
			// above, the stored error text here is the escaped message.
			claimsWithErrors.add(holder.getClaimNumber());
			holder.setErrorMessage(e.getMessage());
			try {
				getLogger().error("Error: " + e.getMessage());
				holder.setErrorMessage(StringEscapeUtils.escapeXml(e.getMessage()));
				// Closes any statement prepared in the try before the variable is reused. If
				// getConnection failed, conn is null and the inner catch only logs.
				DatabaseUtil.closeStatement(statement);
				statement = conn.prepareStatement(updateFailedMessageSQL);
				statement.setString(1, holder.getErrorMessage());
				statement.setInt(2, holder.getID());
				statement.execute();
			} catch (Exception ex) {
				getLogger().error("Unrecoverable error:");
				ex.printStackTrace();
			}
			return ServiceReturnType.ERRORED;
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}

	@Override
	public List<MessageHolderDTO> getAllMessagesWithErrors() {
		Connection conn = null;
		Statement statement = null;
		ResultSet rs = null;
		List<MessageHolderDTO> messages = new ArrayList<MessageHolderDTO>();
		try {
			conn = getConnection();
			statement = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rs = statement.executeQuery(selectMessagesWithErrorsSQL);
			rs.beforeFirst();
			while (rs.next()) {
				try {
					MessageHolderDTO msg = new MessageHolderDTO();
					msg.setID(rs.getInt("id"));
					msg.setClaimNumber(rs.getString("claimnumber"));
					msg.setMessage(rs.getString("message"));
					msg.setEventName(rs.getString("eventname"));
					msg.setTransactionName(rs.getString("transactionname"));
					msg.setObjectStatus(rs.getString("objectstatus"));
					msg.setErrorMessage(rs.getString("errormessage"));
					messages.add(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return messages;
	}
}
