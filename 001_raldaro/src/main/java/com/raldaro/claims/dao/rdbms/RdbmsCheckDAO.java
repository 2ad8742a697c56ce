/*
 * Keeps check status records in the CheckMessagingQueue table, using connections from the pool
 * held by RdbmsBaseDAO. Each public method opens its own connection, runs one statement, closes
 * its resources in a finally block and wraps any exception in a DataAccessException. addCheck
 * inserts a row with every status date null and every flag false, and updateCheck later writes
 * dates and flags keyed by check number. getUnprocessedChecks returns rows that have a date set
 * but its flag not yet true, and removeProcessedChecks deletes rows whose flags show they are
 * done. Both read methods map rows through populateCheckFromResultSet.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.ICheckDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CheckDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * RDBMS implementation of a Check DAO. This version of the DAO is able to
 * save, retrieve and delete check objects.
 */
public class RdbmsCheckDAO extends RdbmsBaseDAO implements ICheckDAO {


    /**
     * Column names are used both to build the SQL below and as labels in
     * populateCheckFromResultSet, so a rename must match the table in both places. Each status
     * date column is paired with an Updated flag column; NonEscheated is a flag with no date
     * column of its own.
     */
    protected static final String CHECK_ID_COL = "CheckId";
    protected static final String CHECK_NUM_COL = "CheckNumber";
    protected static final String BULKCHECK_COL = "BulkCheck";
    protected static final String ISSUE_DATE_COL = "IssueDate";
    protected static final String DATE_PRINTED_COL = "DatePrinted";
    protected static final String DATE_PRINTED_UPDATED_COL = "DatePrintedUpdated";
    protected static final String DATE_ENDORSED_COL = "DateEndorsed";
    protected static final String DATE_ENDORSED_UPDATED_COL = "DateEndorsedUpdated";
    protected static final String VOIDED_COL = "DateVoided";
    protected static final String VOIDED_UPDATED_COL = "DateVoidedUpdated";
    protected static final String STOPPED_COL = "DateStopped";
    protected static final String STOPPED_UPDATED_COL = "DateStoppedUpdated";
    protected static final String DATE_ESCHEATED_COL = "DateEscheated";
    protected static final String DATE_ESCHEATED_UPDATED_COL = "DateEscheatedUpdated";
    protected static final String DATE_NON_ESCHEATED_UPDATED_COL = "NonEscheated";

    protected static final String CHECK_TABLE = "CheckMessagingQueue";
    /**
     * COUNT returns one row even for an empty table, so getCheckCount reads 0 rather than keeping
     * its -1 start value.
     */
    protected static final String GET_CHECK_COUNT_SQL = "SELECT count(" + CHECK_ID_COL + ") FROM " + CHECK_TABLE;
    protected static final String GET_ALL_CHECKS_SQL = "SELECT * FROM " + CHECK_TABLE;
    /**
     * A row is unprocessed when any of the five date columns is set while its paired flag is
     * 'false'. For example, a row with DatePrinted set and DatePrintedUpdated 'false' is returned
     * even if every other pair is done. The NonEscheated flag is not part of the condition.
     */
    protected static final String GET_UNPROCESSED_CHECKS_SQL = "SELECT * FROM "
            + CHECK_TABLE
            + " WHERE "
            + "(" + DATE_PRINTED_COL + " IS NOT NULL AND " + DATE_PRINTED_UPDATED_COL + " = 'false') OR "
            + "(" + DATE_ENDORSED_COL + " IS NOT NULL AND " + DATE_ENDORSED_UPDATED_COL + " = 'false') OR "
            + "(" + VOIDED_COL + " IS NOT NULL AND " + VOIDED_UPDATED_COL + " = 'false') OR "
            + "(" + STOPPED_COL + " IS NOT NULL AND " + STOPPED_UPDATED_COL + " = 'false')  OR "
            + "(" + DATE_ESCHEATED_COL + " IS NOT NULL AND " + DATE_ESCHEATED_UPDATED_COL + " = 'false')";
    /**
     * The fifteen placeholders follow the column order listed here, and addCheck binds positions 1
     * to 15 in that same order, so a new column must be added to both.
     */
    protected static final String INSERT_CHECK_SQL = "INSERT INTO "
            + CHECK_TABLE
            + " ("
            + CHECK_ID_COL + ", "
            + CHECK_NUM_COL + ", "
            + BULKCHECK_COL + ", "
            + ISSUE_DATE_COL + ", "
            + DATE_PRINTED_COL + ", "
            + DATE_PRINTED_UPDATED_COL + ", "
            + DATE_ENDORSED_COL + ", "
            + DATE_ENDORSED_UPDATED_COL + ", "
            + VOIDED_COL + ", "
            + VOIDED_UPDATED_COL + ", "
            + STOPPED_COL + ", "
            + STOPPED_UPDATED_COL + ", "
            + DATE_ESCHEATED_COL + ", "
            + DATE_ESCHEATED_UPDATED_COL + ", "
            + DATE_NON_ESCHEATED_UPDATED_COL
            + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Parameters 1 to 11 set the five date and flag pairs plus the NonEscheated flag, and
     * parameter 12 is the check number in the WHERE clause. CheckId, BulkCheck and IssueDate are
     * never changed by an update.
     */
    protected static final String UPDATE_CHECK_SQL = "UPDATE "
            + CHECK_TABLE
            + " SET "
            + DATE_PRINTED_COL + " = ?, "
            + DATE_PRINTED_UPDATED_COL + " = ?, "
            + DATE_ENDORSED_COL + " = ?, "
            + DATE_ENDORSED_UPDATED_COL + " = ?, "
            + VOIDED_COL + " = ?, "
            + VOIDED_UPDATED_COL + " = ?, "
            + STOPPED_COL + " = ?, "
            + STOPPED_UPDATED_COL + " = ?, "
            + DATE_ESCHEATED_COL + " = ?, "
            + DATE_ESCHEATED_UPDATED_COL + " = ? , "
            + DATE_NON_ESCHEATED_UPDATED_COL + " = ? "
            + "WHERE " + CHECK_NUM_COL + " = ?";
    /**
     * A row is deleted when printed and endorsed are both set and flagged, or voided is set and
     * flagged, or stopped is set and flagged. A check that was printed but not yet endorsed stays
     * in the table, and the escheated columns play no part in deletion.
     */
    protected static final String REMOVE_PROCESSED_CHECKS_SQL = "DELETE FROM "
            + CHECK_TABLE
            + " WHERE ("
            + DATE_PRINTED_COL + " IS NOT NULL AND "
            + DATE_PRINTED_UPDATED_COL + " = 'true' AND "
            + DATE_ENDORSED_COL + " IS NOT NULL AND "
            + DATE_ENDORSED_UPDATED_COL + " = 'true') OR "
            + "(" + VOIDED_COL + " IS NOT NULL AND "
            + VOIDED_UPDATED_COL + " = 'true') OR "
            + "(" + STOPPED_COL + " IS NOT NULL AND "
            + STOPPED_UPDATED_COL + " = 'true')";

    /**
     * The standard RdbmsBaseDAO constructor.
     *
     * @param pool The ConnectionPool to be used.
     */
    public RdbmsCheckDAO(ConnectionPool pool) {
        super(pool);
    }

    /**
     * Inserts a new check with all status dates unset.
     *
     * @param check A CheckDTO object.
     * @throws DataAccessException Thrown if there is an error saving the check.
     */
    @Override
    public void addCheck(CheckDTO check) throws DataAccessException {
        Connection conn = null;
        PreparedStatement statement = null;

        try {
            conn = getConnection();
            statement = conn.prepareStatement(INSERT_CHECK_SQL);

            // Set check id.
            if (check.getCheckId() == null || check.getCheckId().length() < 1) {
                // Validation runs after the connection and statement are created, so the finally
                // block still closes them; this exception is caught by the catch below and wrapped
                // once more in a new DataAccessException.
                throw new DataAccessException("Error, check id not populated.");
            }
            statement.setString(1, check.getCheckId());
            
            // The check number is required because updateCheck finds rows by it.
            if (check.getCheckNumber() == null || check.getCheckNumber().length() < 1) {
                throw new DataAccessException("Error, check number not populated.");
            }
            statement.setString(2, check.getCheckNumber());
            
            // Set bulk check flag.
            statement.setBoolean(3, check.isBulkCheck());
            
            // Set issue date.
            java.sql.Date sqlDate = new java.sql.Date(check.getIssuedDate().getTime());
            // A null issue date fails at getTime with a NullPointerException, which the catch
            // wraps as a DataAccessException.
            statement.setDate(4, sqlDate);
            
            // Positions 5 to 14 are date and flag pairs in column order. With every date null, the
            // new row matches no condition of the unprocessed query or the delete query until
            // updateCheck sets a date.
            statement.setNull(5, Types.DATE);
            statement.setBoolean(6, false);
            statement.setNull(7, Types.DATE);
            statement.setBoolean(8, false);

            statement.setNull(9, Types.DATE);
            statement.setBoolean(10, false);

            statement.setNull(11, Types.DATE);
            statement.setBoolean(12, false);
            
            statement.setNull(13, Types.DATE);
            statement.setBoolean(14, false);
            // Position 15 is the NonEscheated flag, which has no date to pair with.
            statement.setBoolean(15, false);
            
            statement.execute();
            getLogger().debug("Check: " + check + " successfully inserted.");

        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, null);
        }
    }

    /**
     * Returns a Collection containing all check objects in the database.
     *
     * @return A collection of checks
     * @throws DataAccessException Thrown if there is an error retrieving the
     * checks.
     */
    @Override
    public Collection<CheckDTO> getAllChecks() throws DataAccessException {
        Connection conn = null;
        ResultSet rs = null;
        Statement s = null;
        // A LinkedHashSet keeps the checks in the order the query returned them.
        Collection<CheckDTO> checks = new LinkedHashSet<CheckDTO>();
        
        try {
            conn = getConnection();
            s = conn.createStatement();

            rs = s.executeQuery(GET_ALL_CHECKS_SQL);

            while (rs.next()) {
                CheckDTO check = populateCheckFromResultSet(rs);
                checks.add(check);
            }

        } catch (Exception e) {
            throw new DataAccessException(e);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, s, rs);
        }
        return checks;
    }

    /**
     * Returns the number of checks in the database.
     *
     * @return count Number of checks in database
     * @throws DataAccessException Thrown if there is an error retrieving the
     * checks.
     */
    @Override
    public int getCheckCount() throws DataAccessException {
        Connection conn = null;
        Statement s = null;
        ResultSet rs = null;
        
        try {
            conn = getConnection();
            s = conn.createStatement();

            rs = s.executeQuery(GET_CHECK_COUNT_SQL);
            // Stays -1 only if the query returns no row at all.
            int count = -1;
            // If several rows came back, the value of the last one is kept.
            while (rs.next()) {
                count = rs.getInt(1);
            }
            return count;
        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, s, rs);
        }
    }

    /**
     * Updates a check using the check number as a key.
     *
     * @param check A CheckDTO object.
     * @throws DataAccessException Thrown if there is an error updating the check.
     */
    @Override
    public void updateCheck(CheckDTO check) throws DataAccessException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            conn = getConnection();
            statement = conn.prepareStatement(UPDATE_CHECK_SQL);

            // Set check print date.

            java.util.Date d = check.getDatePrinted();
            // A missing date is passed on as null instead of calling getTime on it, so each of the
            // five date fields can be cleared by an update.
            java.sql.Date sqlDate = d == null ? null : new java.sql.Date(d.getTime());
            statement.setDate(1, sqlDate);
            // Each flag is written as given by the DTO, so a caller that sets a date must also
            // leave its flag false for the row to count as unprocessed.
            statement.setBoolean(2, check.isDatePrintedUpdated());
            // Set endorse date.
            
            d = check.getDateEndorsed();
            sqlDate = d == null ? null : new java.sql.Date(d.getTime());
            statement.setDate(3, sqlDate);
            statement.setBoolean(4, check.isDateEndorsedUpdated());

            d = check.getDateVoided();
            sqlDate = d == null ? null : new java.sql.Date(d.getTime());
            statement.setDate(5, sqlDate);
            statement.setBoolean(6, check.isDateVoidedUpdated());


            d = check.getDateStopped();
            sqlDate = d == null ? null : new java.sql.Date(d.getTime());
            statement.setDate(7, sqlDate);
            statement.setBoolean(8, check.isDateStoppedUpdated());

            d = check.getDateEscheated();
            sqlDate = d == null ? null : new java.sql.Date(d.getTime());
            statement.setDate(9, sqlDate);
            statement.setBoolean(10, check.isDateEscheatedUpdated());
            statement.setBoolean(11, check.isNonEscheatedUpdated());
            
            // The check number is the only key, so every row with this number is updated, and a
            // number with no row updates nothing without error because the executeUpdate count is
            // ignored.
            statement.setString(12, check.getCheckNumber());

            statement.executeUpdate();
            getLogger().debug("Check: " + check + " successfully updated.");

        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, rs);
        }

    }

    /**
     * Retrieves all the unprocessed checks from the database.
     *
     * @return A collection of unprocessed checks
     * @throws DataAccessException
     */
    @Override
    public Collection<CheckDTO> getUnprocessedChecks() throws DataAccessException {
        Connection conn = null;
        Statement statement = null;
        ResultSet rs = null;
        Collection<CheckDTO> checks = new LinkedHashSet<CheckDTO>();
        try {
            conn = getConnection();
            statement = conn.createStatement();

            // Uses a plain Statement because the query has no parameters.
            rs = statement.executeQuery(GET_UNPROCESSED_CHECKS_SQL);
            // Create and return a collection of CheckDTOs.
            while (rs.next()) {
                CheckDTO check = populateCheckFromResultSet(rs);
                checks.add(check);
            }

        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, rs);
        }
        return checks;
    }

    /**
     * Deletes all entries from the CheckMessagingQueue table whose dates and
     * updated flags indicate that they have been processed.
     *
     * @throws DataAccessException
     */
    @Override
    public void removeProcessedChecks() throws DataAccessException {
        Connection conn = null;
        Statement statement = null;
        
        try {
            conn = getConnection();
            statement = conn.createStatement();
            
            // The returned count is the number of rows deleted, logged at info so each cleanup
            // pass leaves a record.
            int count = statement.executeUpdate(REMOVE_PROCESSED_CHECKS_SQL);

            getLogger().info(count + " processed check(s) removed.");

        } catch (Exception ex) {
            throw new DataAccessException(ex);
        } finally {
            DatabaseUtil.closeDatabaseResources(conn, statement, null);
        }
    }

    /**
     * Helper method that populates the CheckDTO from a ResultSet.
     * 
     * @param rs The ResultSet used to populate the DTO
     * @return A CheckDTO populated with data from the result set.
     * @throws java.sql.SQLException
     */
    private CheckDTO populateCheckFromResultSet(ResultSet rs) throws SQLException {
        // Columns are read by label, so column order in the table does not matter. Under JDBC a
        // SQL NULL reads as null from getDate and as false from getBoolean, so unset dates stay
        // null and unset flags read as not updated.
        CheckDTO check = new CheckDTO();
        check.setCheckId(rs.getString(CHECK_ID_COL));
        check.setCheckNumber(rs.getString(CHECK_NUM_COL));
        check.setBulkCheck(rs.getBoolean(BULKCHECK_COL));
        // The java.sql.Date from the result set is stored as the issue date, which addCheck later
        // converts back through getTime.
        check.setIssuedDate(rs.getDate(ISSUE_DATE_COL));
        check.setDatePrinted(rs.getDate(DATE_PRINTED_COL));
        check.setDatePrintedUpdated(rs.getBoolean(DATE_PRINTED_UPDATED_COL));
        check.setDateEndorsed(rs.getDate(DATE_ENDORSED_COL));
        check.setDateEndorsedUpdated(rs.getBoolean(DATE_ENDORSED_UPDATED_COL));
        check.setDateVoided(rs.getDate(VOIDED_COL));
        check.setDateVoidedUpdated(rs.getBoolean(VOIDED_UPDATED_COL));
        check.setDateStopped(rs.getDate(STOPPED_COL));
        check.setDateStoppedUpdated(rs.getBoolean(STOPPED_UPDATED_COL));
        check.setDateEscheated(rs.getDate(DATE_ESCHEATED_COL));
        check.setDateEscheatedUpdated(rs.getBoolean(DATE_ESCHEATED_UPDATED_COL));
        check.setNonEscheatedUpdated(rs.getBoolean(DATE_NON_ESCHEATED_UPDATED_COL));
        return check;
    }
}
