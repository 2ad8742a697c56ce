/*
 * Reads and updates rows of the document_external table. It lists rows whose transactionStatus is
 * the empty string, fetches rows by docID, sets the status for a docID, and checks whether a
 * documentIdentifier has a row with status 'Complete'. Each public method gets its own pooled
 * connection, wraps any exception in DataAccessException, and closes its resources in finally. The
 * two methods that read full rows share the private row mapper.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IDocumentDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.DocumentDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.LinkedHashSet;

public class RdbmsDocumentDAO extends RdbmsBaseDAO implements IDocumentDAO {
	private final static String SUBTYPE="subType";
	private final static String TYPE="type";
	private final static String DESCRIPTION="description";
	private final static String DOCID="docID";
	private final static String ECFID="ECFID";
	private final static String SECURITY_TYPE="securityType";
	private final static String CLAIM_NUMBER="claimNumber";
	private final static String MIME_TYPE="mimeType";
	private final static String DATE_MODIFIED="dateModified";
	private final static String EXPOSURE_TYPE="exposureType";
	private final static String DOCUMENT_IDENTIFIER="documentIdentifier";
	private final static String TRANSACTION_STATUS="transactionStatus";
	private final static String CLAIMANT_NAME="claimantName";
	private final static String DOCUMENT_DATE="documentDate";
	private final static String DOCUMENT_EXTERNAL_TABLE="document_external";
	
	/**
	 * Under standard SQL, a row whose status is NULL does not satisfy = '' and is not returned.
	 */
	private final static String GET_DOCUMENTS_NEEDING_CC_UPDATE = "SELECT * FROM " + DOCUMENT_EXTERNAL_TABLE +
				" WHERE (" + TRANSACTION_STATUS + " = '')";
	private final static String GET_DOCUMENT_BY_UNIQUE_ID = "SELECT * FROM " + DOCUMENT_EXTERNAL_TABLE +
				" WHERE (" + DOCID + " = ?)";
	/**
	 * Names the table literally instead of using DOCUMENT_EXTERNAL_TABLE. Both refer to
	 * document_external, so renaming the table means changing both places.
	 */
	private final static String UPDATE_DOCUMENT_SQL="UPDATE document_external SET " + TRANSACTION_STATUS + " = ? WHERE " + 
			DOCID + " = ?";
	/**
	 * SELECT 1 only checks that a matching row exists; no column values are read.
	 */
	private final static String COMPLETE_DOCUMENT_SQL="select 1 from document_external WHERE " + DOCUMENT_IDENTIFIER + 
				" = ? and " + TRANSACTION_STATUS + " = 'Complete'";
	
	public RdbmsDocumentDAO(final ConnectionPool pool){
		super(pool);
	}
	
	/**
	 * Uses a plain Statement because this query has no parameters.
	 */
	@Override
	public Collection<DocumentDTO> getValidDocuments() throws DataAccessException {
		Connection conn = null;
		ResultSet rs = null;
		Statement statement = null;
		Collection<DocumentDTO> documents = new LinkedHashSet<DocumentDTO>();
		try {
			conn = getConnection();
			statement = conn.createStatement();
			rs = statement.executeQuery(GET_DOCUMENTS_NEEDING_CC_UPDATE);
			while(rs.next()){
				DocumentDTO document = populateDocumentFromResultSet(rs);
				documents.add(document);
			}
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return documents;
	}

	/**
	 * A SQLException on any column stops the mapping there and is rethrown unchecked, so no
	 * partly filled DTO is returned.
	 */
	private  DocumentDTO populateDocumentFromResultSet(ResultSet rs){
		DocumentDTO document = new DocumentDTO();
		try {
			document.setSubType(rs.getString(SUBTYPE));
			document.setType(rs.getString(TYPE));
			document.setDescription(rs.getString(DESCRIPTION));
			document.setDocID(rs.getString(DOCID));
			document.set_ECFID(rs.getString(ECFID));
			document.setSecurityType(rs.getString(SECURITY_TYPE));
			document.setClaimNumber(rs.getString(CLAIM_NUMBER));
			document.setMimeType(rs.getString(MIME_TYPE));
			// getTimestamp returns null for a SQL NULL date, and the DTO receives that null.
			document.setDateModified(rs.getTimestamp(DATE_MODIFIED));
			document.setExposureType(rs.getString(EXPOSURE_TYPE));
			document.setDocumentIdentifier(rs.getString(DOCUMENT_IDENTIFIER));
			document.setTransactionStatus(rs.getString(TRANSACTION_STATUS));
			document.setClaimantName(rs.getString(CLAIMANT_NAME));
			document.setDocumentDate(rs.getTimestamp(DOCUMENT_DATE));
		}catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return document;
	}
	
	/**
	 * Returns the count from executeUpdate: 0 when no row has that docID, or more than 1 if the
	 * docID appears in several rows.
	 */
	@Override
	public int updateDocumentStatus(String docUID,String status) throws DataAccessException{
		Connection conn = null;
		PreparedStatement statement = null;
		int count = 0;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(UPDATE_DOCUMENT_SQL);
			statement.setString(1,status);
			statement.setString(2,docUID);
			count = statement.executeUpdate();
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
		return count;
	}
	
	/**
	 * Returns a collection rather than one DTO. It is empty when no row has the docID and holds
	 * one entry for each matching row.
	 */
	@Override
	public Collection<DocumentDTO> getDocument(String docUID) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Collection<DocumentDTO> documents = new LinkedHashSet<DocumentDTO>();
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_DOCUMENT_BY_UNIQUE_ID);
			statement.setString(1, docUID);
			rs = statement.executeQuery();
			while(rs.next()){
				DocumentDTO document = populateDocumentFromResultSet(rs);
				documents.add(document);
			}
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return documents;
	} 
	
	@Override
	public boolean isDocumentComplete(String docIdentifer) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(COMPLETE_DOCUMENT_SQL);
			statement.setString(1, docIdentifer);
			rs = statement.executeQuery();
			return rs.next(); // no record means doc is not complete.
		} catch(Exception e){
			throw new DataAccessException(e);
		} finally {
			// The return value from rs.next() is computed before this finally block runs, so
			// closing the result set here does not change the answer.
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}
}
