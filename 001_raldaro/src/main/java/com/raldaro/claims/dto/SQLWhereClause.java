package com.raldaro.claims.dto;

/**
 *  Simple WHERE  clause for sql queries.
 * 
 *
 */
public class SQLWhereClause
{
	private String sql = "";
	private SQLExpression[] expressions;

	public SQLWhereClause(SQLExpression[] expressions)
	{
		this.expressions = expressions;
		create();
	}

	/**
	 * Creates where clause
	 */
	private void create()
	{
		if (this.expressions != null)
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append("WHERE ");

			for (int i = 0; i < this.expressions.length; i++)
			{
				if (i > 0)
				{
					sqlBuff.append(" ");
					sqlBuff.append(this.expressions[i]);
				}
				else
				{
					sqlBuff.append(this.expressions[i]);
				}
			}

			this.sql = sqlBuff.toString();
		}
	}

	/**
	 * @return number of expressions
	 */
	public int getExpressionsCount()
	{
		return (this.expressions != null) ? expressions.length : 0;
	}

	/**
	 * @param index
	 * @return expression at specified index
	 */
	public SQLExpression getExpression(int index)
	{
		return (this.expressions != null) ? this.expressions[index] : null;
	}

	/**
	 * Gets the value of expressions
	 * 
	 * @return the expressions
	 */
	public SQLExpression[] getExpressions()
	{
		return expressions;
	}

	/**
	 * Sets the value of expressions
	 * 
	 * @param expressions the expressions to set
	 */
	public void setExpressions(SQLExpression[] expressions)
	{
		this.expressions = expressions;
		create();
	}

	@Override
	public String toString()
	{
		return this.sql;
	}

}
