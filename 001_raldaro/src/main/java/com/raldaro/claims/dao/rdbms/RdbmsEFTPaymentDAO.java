/*
 * Stores and reads ACH payment rows for EFTPaymentDTO records through JDBC. Each public method
 * takes its own connection through the inherited getConnection, runs one statement built from the
 * column constants, and hands the connection, statement and any result set to
 * DatabaseUtil.closeDatabaseResources in a finally block. Any failure, SQL or runtime, leaves as
 * DataAccessException. addRecord writes status 'c' and markSubmitted sets 's'. The date-filtered
 * queries return rows whose status is not 's', so a row drops out of them once it is marked.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IEFTPaymentDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.EFTPaymentDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;

public class RdbmsEFTPaymentDAO extends RdbmsBaseDAO implements IEFTPaymentDAO {

    // constants
    private static final String ACHPAYMENT_TABLE = "ACHPayment";
    private static final String ACHPAYMENT_ID = "id";
    private static final String ACHPAYMENT_ACCOUNTABANO_COL = "accountABANo";
    private static final String ACHPAYMENT_ACCOUNTNO_COL = "accountNo";
    private static final String ACHPAYMENT_ACCOUNTOWNERID_COL = "accountOwnerID";
    private static final String ACHPAYMENT_ACCOUNTTYPE_COL = "accountType";
    private static final String ACHPAYMENT_ACHTRANSACTIONCODE_COL = "achTransactionCd";
    private static final String ACHPAYMENT_AMOUNT_COL = "amount";
    private static final String ACHPAYMENT_DETAILS_COL = "detailDesc";
    private static final String ACHPAYMENT_SETTLEMENT_DATE_COL = "settlementDt";
    private static final String ACHPAYMENT_STATUS_COL = "status";
    private static final String ACHPAYMENT_TYPE_COL = "type";
    private static final String ACHPAYMENT_CREATED_COL = "created";
    private static final String ACHPAYMENT_UPDATED_COL = "updated";
    /**
     * Status written by the insert statement itself, not bound from the DTO, so every row added by
     * addRecord starts with this value.
     */
    private static final String ACHPAYMENT_STATUS_INITIAL = "c";
    /**
     * Status that markSubmitted writes; the unsubmitted queries exclude only this value, so 'c'
     * and any other non-NULL status still match.
     */
    private static final String ACHPAYMENT_STATUS_SUBMITTED = "s";

    //protected prepared statement.
    protected static final String GET_RECORD_COUNT_SQL = "SELECT count(*)  FROM "
            + ACHPAYMENT_TABLE;
    /**
     * Finds rows not yet submitted on one settlement date; in SQL a NULL status fails the != test,
     * so rows with a NULL status are not returned either.
     */
    protected static final String GET_UNSUBMITTED_RECORDS_WITH_SETTLMENT_DATE_SQL = "SELECT * FROM "
            + ACHPAYMENT_TABLE
            + " WHERE "
            + ACHPAYMENT_STATUS_COL
            + " != '"
            + ACHPAYMENT_STATUS_SUBMITTED
            + "' AND "
            + ACHPAYMENT_SETTLEMENT_DATE_COL
            + " = ?";
    /**
     * Same filter narrowed to one type; the int overload binds the second parameter with setInt.
     */
    protected static final String GET_UNSUBMITTED_RECORDS_WITH_SETTLMENT_DATE_AND_TYPE_SQL = "SELECT * FROM "
            + ACHPAYMENT_TABLE
            + " WHERE "
            + ACHPAYMENT_STATUS_COL
            + " != '"
            + ACHPAYMENT_STATUS_SUBMITTED
            + "' AND "
            + ACHPAYMENT_SETTLEMENT_DATE_COL
            + " = ? AND "
            + ACHPAYMENT_TYPE_COL + "= ?";
    protected static final String REMOVE_RECORD_SQL = "DELETE FROM "
            + ACHPAYMENT_TABLE + " WHERE " + ACHPAYMENT_ID + " = ?";
    /**
     * Lists twelve columns but has eleven placeholders: status is the literal 'c' between the
     * ninth and tenth placeholder, so parameter 10 is created and parameter 11 is updated.
     */
    protected static final String INSERT_ACHPAYMENT_RECORD_SQL = "INSERT INTO "
            + ACHPAYMENT_TABLE
            + " ("
            + ACHPAYMENT_ACCOUNTABANO_COL
            + ","
            + ACHPAYMENT_ACCOUNTNO_COL
            + ","
            + ACHPAYMENT_ACCOUNTOWNERID_COL
            + ","
            + ACHPAYMENT_ACCOUNTTYPE_COL
            + ","
            + ACHPAYMENT_ACHTRANSACTIONCODE_COL
            + ","
            + ACHPAYMENT_AMOUNT_COL
            + ","
            + ACHPAYMENT_DETAILS_COL
            + ","
            + ACHPAYMENT_SETTLEMENT_DATE_COL
            + ","
            + ACHPAYMENT_TYPE_COL
            + ","
            + ACHPAYMENT_STATUS_COL
            + ","
            + ACHPAYMENT_CREATED_COL
            + ","
            + ACHPAYMENT_UPDATED_COL
            + ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?,'"
            + ACHPAYMENT_STATUS_INITIAL + "', ?, ?)";

    /**
     * Parameter 1 is the new updated date and parameter 2 the row id; the status value is fixed in
     * the SQL text.
     */
    protected static final String MARK_SUBMITTED_SQL = "UPDATE "
            + ACHPAYMENT_TABLE + " SET " + ACHPAYMENT_STATUS_COL + " = '"
            + ACHPAYMENT_STATUS_SUBMITTED + "' , " + ACHPAYMENT_UPDATED_COL
            + " = ? WHERE " + ACHPAYMENT_ID + " = ?";

    /**
     * 
     * Standard constructor
     * 
     * @param connectionPool
     */
    public RdbmsEFTPaymentDAO(ConnectionPool connectionPool) {
        super(connectionPool);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.raldaro.claims.dao.IEFTPaymentDAO#addRecord(com.raldaro.claims.dto
     * .EFTPaymentDTO)
     */
    @Override
    public void addRecord(EFTPaymentDTO record) throws DataAccessException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = getConnection();
            statement = connection
                    .prepareStatement(INSERT_ACHPAYMENT_RECORD_SQL);
            // Parameters 1 to 9 follow the order of the insert's column list.
            statement.setString(1, record.getAccountABANo());
            statement.setString(2, record.getAccountNo());
            statement.setString(3, record.getAccountOwnerID());
            statement.setString(4, record.getAccountType());
            statement.setString(5, record.getAchTransactionCd());
            // The amount is bound as its toString text and the database converts it; a null amount
            // throws NullPointerException here, which the catch wraps.
            statement.setString(6, record.getAmount().toString());
            statement.setString(7, record.getDetailsDesc());
            // The settlement date is wrapped in java.sql.Date so it can be bound as a DATE
            // parameter; a null date fails here in the same way.
            Date sqlDate = new Date(record.getSettlementDt().getTime());
            statement.setDate(8, sqlDate);
            statement.setInt(9, record.getType());
            // Created is stamped with the current time as a DATE, and updated is left NULL until
            // markSubmitted sets it.
            Date now = new Date(Calendar.getInstance().getTime().getTime());
            statement.setDate(10, now);
            statement.setNull(11, java.sql.Types.DATE);
            statement.execute();
            getLogger().debug(
                    "ACHPayment: "
                            + record.getAmount()
                            + " for "
                            + record.getAccountOwnerID()
                            + " has been successfully inserted.");
        } catch (Exception ex) {
            // Catching Exception rather than SQLException means runtime failures, such as a null
            // DTO field, also reach callers as DataAccessException.
            throw new DataAccessException(ex);
        } finally {
            // Runs on both success and failure; no result set is opened here, so null is passed
            // for it.
            DatabaseUtil.closeDatabaseResources(connection, statement, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.raldaro.claims.dao.IEFTPaymentDAO#
     * getUnsubmittedRecordsWithSettlDate(java.util.Date)
     */
    @Override
    public ArrayList<EFTPaymentDTO> getUnsubmittedRecordsWithSettlDate(
            java.util.Date settlementDt) throws DataAccessException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection
                    .prepareStatement(GET_UNSUBMITTED_RECORDS_WITH_SETTLMENT_DATE_SQL);
            // A null settlementDt throws here and reaches the caller as DataAccessException.
            Date dt = new Date(settlementDt.getTime());
            statement.setDate(1, dt);
            rs = statement.executeQuery();
            // When no row matches, an empty list is returned, not null.
            ArrayList<EFTPaymentDTO> al = new ArrayList<EFTPaymentDTO>();
            while (rs.next()) {
                EFTPaymentDTO record = createACHPaymentFromResultSet(rs);
                al.add(record);
            }
            return al;
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            // The list is fully built before this block runs, so closing the result set cannot cut
            // it short.
            DatabaseUtil.closeDatabaseResources(connection, statement, rs);
        }
    }

    /**
     * Builds an EFTPaymentDTO from the current row of the result set.
     */
    private EFTPaymentDTO createACHPaymentFromResultSet(ResultSet rs)
            throws SQLException {
        EFTPaymentDTO rec = new EFTPaymentDTO();
        // Columns are read by name, so the column order of SELECT * does not matter; a NULL id or
        // type comes back as 0 from getInt.
        rec.setId(rs.getInt(ACHPAYMENT_ID));
        rec.setAccountABANo(rs.getString(ACHPAYMENT_ACCOUNTABANO_COL));
        rec.setAccountNo(rs.getString(ACHPAYMENT_ACCOUNTNO_COL));
        rec.setAccountOwnerID(rs.getString(ACHPAYMENT_ACCOUNTOWNERID_COL));
        rec.setAccountType(rs.getString(ACHPAYMENT_ACCOUNTTYPE_COL));
        rec.setAchTransactionCd(rs.getString(ACHPAYMENT_ACHTRANSACTIONCODE_COL));
        rec.setAmount(rs.getBigDecimal(ACHPAYMENT_AMOUNT_COL));
        rec.setDetailsDesc(rs.getString(ACHPAYMENT_DETAILS_COL));
        // The settlement date has no null check, unlike created and updated below, so a NULL value
        // throws NullPointerException, which the calling query method wraps.
        rec.setSettlementDt(new java.util.Date(rs.getDate(
                ACHPAYMENT_SETTLEMENT_DATE_COL).getTime()));
        rec.setType(rs.getInt(ACHPAYMENT_TYPE_COL));
        // Created and updated stay unset on the DTO when the column is NULL; rows added by
        // addRecord have a NULL updated until markSubmitted runs.
        if (rs.getDate(ACHPAYMENT_CREATED_COL) != null) {
            rec.setCreated(new java.util.Date(rs
                    .getDate(ACHPAYMENT_CREATED_COL).getTime()));
        }
        if (rs.getDate(ACHPAYMENT_UPDATED_COL) != null) {
            rec.setUpdated(new java.util.Date(rs.getDate(
                    ACHPAYMENT_UPDATED_COL).getTime()));
        }
        return rec;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.raldaro.claims.dao.IEFTPaymentDAO#markSubmitted(com.raldaro.claims.dto.EFTPaymentDTO
     * )
     */
    @Override
    public boolean markSubmitted(EFTPaymentDTO dto) throws DataAccessException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(MARK_SUBMITTED_SQL);
            // Stamps updated with today's date in the same statement that sets status to 's'.
            statement.setDate(1, new Date(Calendar.getInstance().getTime()
                    .getTime()));
            statement.setInt(2, dto.getId());
            // True only when at least one row had the id; an unknown id gives false rather than an
            // exception.
            return statement.executeUpdate() > 0;
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(connection, statement, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.raldaro.claims.dao.IEFTPaymentDAO#removeRecord(com.raldaro.claims.dto.EFTPaymentDTO
     * )
     */
    @Override
    public boolean removeRecord(EFTPaymentDTO dto) throws DataAccessException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = getConnection();
            // Deletes by id only; the other DTO fields are ignored.
            statement = connection.prepareStatement(REMOVE_RECORD_SQL);
            statement.setInt(1, dto.getId());
            // An id that matches no row returns false.
            return statement.executeUpdate() > 0;
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(connection, statement, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.raldaro.claims.dao.IEFTPaymentDAO#getRecordCount()
     */
    @Override
    public int getRecordCount() throws DataAccessException {
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.createStatement();
            rs = statement.executeQuery(GET_RECORD_COUNT_SQL);
            // COUNT(*) without GROUP BY always yields exactly one row, even for an empty table, so
            // a single next() is enough and 0 comes back when there are no rows.
            rs.next();
            return rs.getInt(1);
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(connection, statement, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.raldaro.claims.dao.IEFTPaymentDAO#getUnsubmittedRecordsWithSettlDate(java
     * .util.Date, int)
     */
    @Override
    public ArrayList<EFTPaymentDTO> getUnsubmittedRecordsWithSettlDate(
            java.util.Date settlementDt, int type) throws DataAccessException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection
                    .prepareStatement(GET_UNSUBMITTED_RECORDS_WITH_SETTLMENT_DATE_AND_TYPE_SQL);
            // Same flow as the one-argument overload, with type bound as the second parameter.
            Date dt = new Date(settlementDt.getTime());
            statement.setDate(1, dt);
            statement.setInt(2, type);
            rs = statement.executeQuery();
            ArrayList<EFTPaymentDTO> al = new ArrayList<EFTPaymentDTO>();
            while (rs.next()) {
                EFTPaymentDTO record = createACHPaymentFromResultSet(rs);
                al.add(record);
            }
            return al;
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(connection, statement, rs);
        }
    }

	@Override
	public ArrayList<EFTPaymentDTO> getUnsubmittedRecordsWithSettlDate(
			java.util.Date settlementDt, String type) throws DataAccessException {
		return null;
	}

}
