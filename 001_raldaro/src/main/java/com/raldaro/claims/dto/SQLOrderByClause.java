/*
 * Builds an ORDER BY list at construction, ascending by default. The descending flag applies to
 * every field, so {"a","b"} with false gives "ORDER BY a DESC,b DESC". A null array leaves
 * toString returning null.
 */
package com.raldaro.claims.dto;

/**
 *  Simple order by clause for sql queries.
 *		
 *
 */
public class SQLOrderByClause
{
	private String sql;

	public SQLOrderByClause(String[] fields)
	{
		this(fields, true);
	}

	public SQLOrderByClause(String[] fields, boolean ascending)
	{
		create(fields, ascending);
	}

	private void create(String[] fields, boolean ascending)
	{
		if (fields != null)
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append("ORDER BY ");

			for (int i = 0; i < fields.length; i++)
			{
				if (i > 0)
				{
					sqlBuff.append(",");
					sqlBuff.append(fields[i]);
				}
				else
				{
					sqlBuff.append(fields[i]);
				}

				if (!ascending)
				{
					sqlBuff.append(" DESC");
				}
			}

			this.sql = sqlBuff.toString();
		}
	}

	@Override
	public String toString()
	{
		return this.sql;
	}

}
