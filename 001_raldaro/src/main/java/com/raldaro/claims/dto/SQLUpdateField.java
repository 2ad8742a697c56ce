/*
 * Pairs field names and values by index into a SET list such as "SET f1=v1,f2=v2", using each
 * FieldValue's text. Null arrays or different lengths leave toString null. Two empty arrays make
 * deleteCharAt throw, because there is no comma to remove.
 */
package com.raldaro.claims.dto;

/**
 *  Simple update field set expression builder for sql queries. 
 *
 */
public class SQLUpdateField
{
	private String sql;

	public SQLUpdateField(String[] fields, FieldValue[] values)
	{
		create(fields, values);
	}

	private void create(String[] fields, FieldValue[] values)
	{
		if (fields != null && values != null && fields.length == values.length)
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append("SET ");

			for (int i = 0; i < fields.length; i++)
			{
				sqlBuff.append(fields[i]);
				sqlBuff.append("=");
				sqlBuff.append(values[i]);
				sqlBuff.append(",");
			}

			sqlBuff.deleteCharAt(sqlBuff.lastIndexOf(","));

			this.sql = sqlBuff.toString();
		}
	}

	@Override
	public String toString()
	{
		return this.sql;
	}

}
