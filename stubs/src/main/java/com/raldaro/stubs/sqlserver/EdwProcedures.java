/*
 * Stand-in for four stored procedures of the project's SQL Server database, whose T-SQL is not in
 * the repository: sp_EDWPush_retrieveMessages, sp_EDWPush_isRelToProcessed, conversionPushInsertSP
 * and conversionPushUpdateSP. H2 runs them as Java aliases (CREATE ALIAS in
 * 001_raldaro/src/main/resources/db/schema.sql); SqlServerDriver turns "exec proc ?, ?" into a
 * CALL of them.
 */
package com.raldaro.stubs.sqlserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EdwProcedures
{
    /**
     * sp_EDWPush_retrieveMessages: the EDW messages still to push, in uniqueid order. A message is
     * left out when it is processed (flag set, or its uniqueid is in EDWProcessedMessage), when its
     * claim is blocked by a held message (EDWMessageHolder) or when its claim number lies between
     * filterStart and filterEnd.
     */
    public static ResultSet retrieveMessages(Connection conn, String filterStart, String filterEnd) throws SQLException
    {
        boolean filter = filterStart != null && filterEnd != null;
        PreparedStatement statement = conn.prepareStatement(
            "select transactionname, id, uniqueid, publicid, objectstatus, createtime, updatetime, eventname, "
            + "message, claimnumber, conversion from EDWMessageTransaction t "
            + "where (processed is null or processed = 0) "
            + "and not exists (select 1 from EDWProcessedMessage p where p.uniqueid = t.uniqueid) "
            + "and not exists (select 1 from EDWMessageHolder h where h.claimnumber = t.claimnumber) "
            + (filter ? "and (claimnumber is null or claimnumber not between ? and ?) " : "")
            + "order by uniqueid, id");
        if (filter)
        {
            statement.setString(1, filterStart);
            statement.setString(2, filterEnd);
        }
        statement.closeOnCompletion();
        return statement.executeQuery();
    }

    /**
     * sp_EDWPush_isRelToProcessed: how many records show the message as processed (its rows with
     * the processed flag set and its EDWProcessedMessage rows); more than 0 means processed.
     */
    public static int isRelToProcessed(Connection conn, long uniqueId) throws SQLException
    {
        PreparedStatement statement = conn.prepareStatement(
            "select (select count(*) from EDWMessageTransaction where uniqueid = ? and processed = 1) "
            + "+ (select count(*) from EDWProcessedMessage where uniqueid = ?)");
        try
        {
            statement.setLong(1, uniqueId);
            statement.setLong(2, uniqueId);
            ResultSet rs = statement.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
        finally
        {
            statement.close();
        }
    }

    /**
     * conversionPushInsertSP: queues a message of a conversion load command as an unprocessed,
     * unvalidated conversion row of EDWMessageTransaction. Returns false, inserting nothing, when
     * the load command already has this message.
     */
    public static boolean conversionPushInsert(Connection conn, String message, long loadCommandId) throws SQLException
    {
        PreparedStatement statement = conn.prepareStatement(
            "insert into EDWMessageTransaction (message, loadcommandid, conversion, processed, validated, ccupdatetime) "
            + "select ?, ?, 1, 0, 0, CURRENT_TIMESTAMP where not exists "
            + "(select 1 from EDWMessageTransaction where message = ? and loadcommandid = ? and conversion = 1)");
        try
        {
            statement.setString(1, message);
            statement.setLong(2, loadCommandId);
            statement.setString(3, message);
            statement.setLong(4, loadCommandId);
            return statement.executeUpdate() > 0;
        }
        finally
        {
            statement.close();
        }
    }

    /**
     * conversionPushUpdateSP: records the outcome of pushing a conversion message: its processed
     * flag, its error text and the time.
     */
    public static void conversionPushUpdate(Connection conn, String message, Boolean processed, String error) throws SQLException
    {
        PreparedStatement statement = conn.prepareStatement(
            "update EDWMessageTransaction set processed = ?, errormessage = ?, processeddate = CURRENT_TIMESTAMP "
            + "where message = ? and conversion = 1");
        try
        {
            statement.setObject(1, processed);
            statement.setString(2, error);
            statement.setString(3, message);
            statement.executeUpdate();
        }
        finally
        {
            statement.close();
        }
    }
}
