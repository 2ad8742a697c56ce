/*
 * Joins the given conditions with AND after a HAVING keyword at construction. A null array leaves
 * the text null, so toString returns null, and an empty array gives just "HAVING ".
 */
package com.raldaro.claims.dto;

/**
 *  Simple having clause for sql queries.
 *		
 *
 */
public class SQLHavingClause
{
	private String sql;

	public SQLHavingClause(String[] expresions)
	{
		create(expresions);
	}

	private void create(String[] expresions)
	{
		if (expresions != null)
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append("HAVING ");

			for (int i = 0; i < expresions.length; i++)
			{
				if (i > 0)
				{
					sqlBuff.append(" AND ");
					sqlBuff.append(expresions[i]);
				}
				else
				{
					sqlBuff.append(expresions[i]);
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
