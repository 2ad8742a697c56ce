/*
 * Stand-in for the SQL Server JDBC driver: a small JDBC driver in front of H2 (2.3.232). It opens
 * an H2 database in MSSQLServer mode with CASE_INSENSITIVE_IDENTIFIERS=TRUE and rewrites only the
 * T-SQL forms H2 lacks before handing the statement to H2:
 *  - single-quoted column aliases:            ... as 'publicIDExp'   ->  ... as "publicIDExp"
 *  - EXEC of a procedure (several arguments):  exec proc ?, ?        ->  CALL proc(?, ?)
 *  - names qualified by another database:      ClaimCenter_uat.dbo.t ->  t   (all in the one H2 database)
 *  - a column compared with 'true'/'false':    where processed = 'true' ->  where CAST(processed AS VARCHAR_IGNORECASE) = 'true'
 *    (SQL Server turns the string into a bit for a BIT column and compares text columns as text;
 *    H2 compares neither BOOLEAN with text, so the column is compared as text, as 'TRUE'/'FALSE')
 * URL: jdbc:sqlserver-h2:<the H2 URL after "jdbc:h2:">, e.g. jdbc:sqlserver-h2:mem:raldaro;DB_CLOSE_DELAY=-1
 */
package com.raldaro.stubs.sqlserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlServerDriver implements Driver
{
    public static final String PREFIX = "jdbc:sqlserver-h2:";

    private static final String MODE = ";MODE=MSSQLServer;CASE_INSENSITIVE_IDENTIFIERS=TRUE";

    private static final Pattern QUOTED_ALIAS = Pattern.compile("(?i)\\bas\\s+'([^']*)'");
    private static final Pattern EXEC = Pattern.compile("(?is)^\\s*exec(?:ute)?\\s+([\\w.\\[\\]]+)\\s*(.*?)\\s*;?\\s*$");
    private static final Pattern OTHER_DATABASE = Pattern.compile("(?i)\\b\\w+\\.dbo\\.");
    private static final Pattern FLAG_COMPARISON =
        Pattern.compile("(?i)(\\b(?:where|and|or|on|when)\\b|\\()(\\s*)([\\w.\\[\\]]+)\\s*=\\s*'(true|false)'");

    static
    {
        try
        {
            DriverManager.registerDriver(new SqlServerDriver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Turns the T-SQL forms H2 lacks into H2's; everything else is returned unchanged. */
    public static String translate(String sql)
    {
        if (sql == null)
        {
            return null;
        }
        String s = OTHER_DATABASE.matcher(sql).replaceAll("");
        s = QUOTED_ALIAS.matcher(s).replaceAll("as \"$1\"");
        s = FLAG_COMPARISON.matcher(s).replaceAll("$1$2CAST($3 AS VARCHAR_IGNORECASE) = '$4'");
        Matcher exec = EXEC.matcher(s);
        if (exec.matches())
        {
            s = "CALL " + exec.group(1) + "(" + exec.group(2) + ")";
        }
        return s;
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        String h2 = url.substring(PREFIX.length());
        if (h2.toUpperCase().indexOf(";MODE=") < 0)
        {
            int semi = h2.indexOf(';');
            h2 = semi < 0 ? h2 + MODE : h2.substring(0, semi) + MODE + h2.substring(semi);
        }
        Connection connection = new org.h2.Driver().connect("jdbc:h2:" + h2, info);
        return (Connection) wrap(connection, Connection.class);
    }

    /** A proxy that translates the SQL text given to prepare/execute calls. */
    private static Object wrap(final Object target, Class<?> type)
    {
        return Proxy.newProxyInstance(SqlServerDriver.class.getClassLoader(), new Class<?>[] {type}, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                if (args != null && args.length > 0 && args[0] instanceof String
                    && !method.getName().startsWith("set") && !method.getName().startsWith("get")
                    && !method.getName().equals("unwrap") && !method.getName().equals("isWrapperFor"))
                {
                    args[0] = translate((String) args[0]);
                }
                Object result;
                try
                {
                    result = method.invoke(target, args);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                if (method.getName().equals("createStatement"))
                {
                    return wrap(result, Statement.class);
                }
                return result;
            }
        });
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
