package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.ICentralPrintDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CentralPrintDTO;
import com.raldaro.claims.util.db.DatabaseUtil;
import com.guidewire.logging.LoggerCategory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * DAO for the XMLDocuments table. Each method takes its own pooled connection and closes it before
 * returning, so calls never share a transaction.
 */
public class RdbmsCentralPrintDAO extends RdbmsBaseDAO implements
        ICentralPrintDAO {

    private static final String CP_EXTERNAL_TABLE = "XMLDocuments";
    private static final String ID_COL = "DocID";
    private static final String XMLDOCUMENT_COL = "XMLDocument";
    private static final String DATEENTERED_COL = "DateEntered";
    private static final String STATUS_COL = "Status";
    // myLogger
    private com.guidewire.logging.LoggerCategory _logger = LoggerCategory.PLUGIN;
    /**
     * Every new row starts in status 'U'. Only 'U' rows can be deleted, 'P' rows are read back,
     * and the update sets 'C'.
     */
    private static final String INSERT_CPRECORD_SQL = "INSERT INTO "
            + CP_EXTERNAL_TABLE + " (" + ID_COL + "," + XMLDOCUMENT_COL + ","
            + DATEENTERED_COL + "," + STATUS_COL + ") VALUES (?,?,?,'U')";
    private static final String DELETE_CPRECORD_SQL = "DELETE FROM "
            + CP_EXTERNAL_TABLE + " WHERE " + ID_COL + " = ? and " + STATUS_COL
            + " = 'U'";
    private static final String GET_PROCESSED_SQL = "SELECT " + ID_COL + ","
            + XMLDOCUMENT_COL + "," + DATEENTERED_COL + "," + STATUS_COL
            + " FROM " + CP_EXTERNAL_TABLE + " WHERE " + STATUS_COL + " = 'P'";
    private static final String UPDATE_PROCESSED_SQL = "UPDATE "
            + CP_EXTERNAL_TABLE + " SET " + STATUS_COL
            + " = 'C' WHERE " + ID_COL + " = ?";

    /**
     * Constructor call to super
     *
     * @param pool
     */
    public RdbmsCentralPrintDAO(ConnectionPool pool) {
        super(pool);
    }

    /**
     * Method for adding central print records into external database.
     *
     * @param cp The Central Print DTO
     * @throws DataAccessException
     */
    @Override
    public void addCentralPrintRecord(CentralPrintDTO cp)
            throws DataAccessException {
        Connection conn = null;
        PreparedStatement statement = null;
        try {
            conn = getConnection();
            // The entered date comes from the application clock at insert time, not from the
            // database.
            Timestamp currtime = new Timestamp(
                    Calendar.getInstance().getTimeInMillis());
            _logger.debug("Preparing sql statement");
            statement = conn.prepareStatement(INSERT_CPRECORD_SQL);
            _logger.debug("Setting docID" + cp.getDocID());
            statement.setLong(1, cp.getDocID());
            _logger.debug("Getting XML Document");
            _logger.debug(cp.getXmlDocument());
            // A null document throws NullPointerException here, and the catch below wraps it in
            // DataAccessException.
            statement.setString(2, resolveSpecialCharaters(cp.getXmlDocument()));
            _logger.debug("Setting timestamp");
            statement.setTimestamp(3, currtime);
            _logger.debug("Executing sql statement");
            statement.execute();
        } catch (Exception ex) {
            // Every failure, including runtime errors, reaches the caller as DataAccessException;
            // the finally block still closes the connection and statement.
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, null);
        }
    }

    /**
     * Method for resolving special charaters in the XML documents that violate
     * the external table
     *
     * @param message XML document containing special characters
     * @return XML document with resolved special characters
     */
    private String resolveSpecialCharaters(String message) {
        // The value is bound as a parameter, so quotes stay as they are. Only an ampersand that
        // does not start an entity or character reference is escaped, so text that is already
        // escaped is not doubled. For example, "It's A &amp; B &lt; C & D" becomes "It's A &amp; B
        // &lt; C &amp; D".
        message = message.replaceAll("&(?!(#[0-9]+|#x[0-9a-fA-F]+|[A-Za-z][A-Za-z0-9]*);)", "&amp;");
        return message;
    }

    /**
     * Method to remove the central print metadata in database
     *
     * @param id The central print document ID
     * @return boolean value
     * @throws DataAccessException
     */
    @Override
    public boolean deleteCentralPrintByID(long id) throws DataAccessException {
        Connection conn = null;
        PreparedStatement statement = null;
        boolean result = false;
        try {
            conn = getConnection();
            statement = conn.prepareStatement(DELETE_CPRECORD_SQL);
            statement.setLong(1, id);
            int resultCount = statement.executeUpdate();
            // Returns false when no row with this id is still in status 'U', including ids that do
            // not exist.
            if (resultCount > 0) {
                result = true;
            }
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, null);
        }
        return result;
    }

    /**
     * Method for retrieving all newly processed records.
     *
     * @return CentralPrintDTO[] array
     * @throws DataAccessException
     */
    @Override
    public CentralPrintDTO[] getProcessedRecords() throws DataAccessException {
        ArrayList<CentralPrintDTO> dtoList = new ArrayList<CentralPrintDTO>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getConnection();
            statement = conn.prepareStatement(GET_PROCESSED_SQL);
            rs = statement.executeQuery();
            // Rows come back in database order. With no 'P' rows an empty array is returned, never
            // null.
            while (rs.next()) {
                CentralPrintDTO cpDTO = new CentralPrintDTO();
                cpDTO.setDocID(rs.getLong(ID_COL));
                cpDTO.setStatus(rs.getString(STATUS_COL));
                cpDTO.setXmlDocument(rs.getString(XMLDOCUMENT_COL));
                cpDTO.setDateEntered(rs.getTimestamp(DATEENTERED_COL));
                dtoList.add(cpDTO);
            }
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, rs);
        }
        return dtoList.toArray(new CentralPrintDTO[dtoList.size()]);
    }

    /**
     * Method for updating the status of a record based on id
     *
     * @param id
     * @throws DataAccessException
     */
    @Override
    public void updateProcessedRecord(long id) throws DataAccessException {
        Connection conn = null;
        PreparedStatement statement = null;
        try {
            conn = getConnection();
            statement = conn.prepareStatement(UPDATE_PROCESSED_SQL);
            // The WHERE clause has no status condition, so the row becomes 'C' whatever its
            // current status. A call that matches no rows is not reported.
            statement.setLong(1, id);
            statement.executeUpdate();
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, null);
        }
    }
}
