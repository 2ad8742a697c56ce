/*
 * Builds one SQL condition or SET list as text at construction time and returns it from toString.
 * SQLWhereClause joins several expressions with only a space, so any AND or OR between them must
 * sit inside an expression. The three-argument constructor handles IN and NOT IN, and the
 * array-only one handles SET lists, AND and OR. Parts are joined as given with no quoting or
 * escaping, so callers pass values already formatted, as main does with FieldValue.
 */
package com.raldaro.claims.dto;

/**
 *  Simple expression builder for sql queries
 *
 */
public class SQLExpression
{
	/** ("Field1 = Value1","Field2 = Value2")  -> Field1 = Value1,Field2 = Value2*/
	public static final int UPDATESET_EXPRESSION_TYPE = 0;

	/** ("Field1 = Value1","Field2 = Value2")  -> Field1 = Value1 AND Field2 = Value2*/
	public static final int AND_EXPRESSION_TYPE = 1;

	/* ("Field1 = Value1","Field2 = Value2") -> Field1 = Value1 OR Field2 = Value2*/
	public static final int OR_EXPRESSION_TYPE = 2;

	/* ("Field1 IN ('value1','value2')*/
	public static final int IN_EXPRESSION_TYPE = 3;

	/* ("Field1 NOT IN ('value1','value2')*/
	public static final int NOTIN_EXPRESSION_TYPE = 4;

	/**
	 * Stays null when the type does not belong to the constructor used, such as IN_EXPRESSION_TYPE
	 * passed with an expressions array, so toString then returns null.
	 */
	private String result;

	/**
	 * Expression for AND, OR and UpdateSet expressions
	 * 
	 * @param expressions
	 * @param type of expression
	 */
	public SQLExpression(String[] expressions, int type)
	{
		build(expressions, type);
	}

	/**
	 * Expression for IN and NOT IN expressions
	 * 
	 * @param field Name
	 * @param values
	 * @param type of expression
	 */
	public SQLExpression(String field, String[] values, int type)
	{
		build(field, values, type);
	}

	private void build(String[] expressions, int type)
	{

		switch (type)
		{
		case UPDATESET_EXPRESSION_TYPE:
			this.result = createUpdateSetExpression(expressions);
			break;
		case AND_EXPRESSION_TYPE:
			this.result = createANDExpression(expressions);
			break;
		case OR_EXPRESSION_TYPE:
			this.result = createORExpression(expressions);
			break;
		default:
			break;
		}

	}

	private void build(String field, String[] values, int type)
	{
		switch (type)
		{
		case IN_EXPRESSION_TYPE:
			this.result = createINExpression(field, values);
			break;
		case NOTIN_EXPRESSION_TYPE:
			this.result = createNOTINExpression(field, values);
			break;
		default:
			break;
		}

	}

	private String createUpdateSetExpression(String expressions[])
	{
		StringBuffer strBuffer = new StringBuffer();
		if (expressions != null)
		{
			for (int i = 0; i < expressions.length; i++)
			{
				strBuffer.append(expressions[i]);
				strBuffer.append(",");
			}

			// A null array gives an empty string. An empty array has no comma, so lastIndexOf
			// returns -1 and deleteCharAt throws StringIndexOutOfBoundsException. The AND and OR
			// builders fail the same way on an empty array.
			strBuffer.deleteCharAt(strBuffer.lastIndexOf(","));
		}

		return strBuffer.toString();
	}

	private String createANDExpression(String[] expressions)
	{
		StringBuffer strBuffer = new StringBuffer();
		if (expressions != null)
		{
			for (int i = 0; i < expressions.length; i++)
			{
				strBuffer.append(expressions[i]);
				strBuffer.append(" AND ");
			}

			// Cuts the final separator: {"a=1","b=2"} first becomes "a=1 AND b=2 AND " and then
			// "a=1 AND b=2".
			strBuffer.replace(strBuffer.lastIndexOf(" AND "), strBuffer.length(), "");

		}

		return strBuffer.toString();
	}

	private String createORExpression(String[] expressions)
	{
		StringBuffer strBuffer = new StringBuffer();
		if (expressions != null)
		{
			for (int i = 0; i < expressions.length; i++)
			{
				strBuffer.append(expressions[i]);
				strBuffer.append(" OR ");
			}

			strBuffer.replace(strBuffer.lastIndexOf(" OR "), strBuffer.length(), "");
		}

		return strBuffer.toString();
	}

	private String createINExpression(String field, String[] values)
	{
		StringBuffer strBuffer = new StringBuffer();

		// A null field, or a null or empty value list, yields an empty string rather than "field
		// IN ()".
		if (field != null && values != null && values.length > 0)
		{
			strBuffer.append(field);
			strBuffer.append(" IN (");
			for (int i = 0; i < values.length; i++)
			{
				strBuffer.append(values[i]);
				strBuffer.append(",");
			}

			// Values go in as given, so {"'A'","'B'"} on status gives "status IN ('A','B') " with
			// a trailing space. NOT IN ends with " ) " instead.
			strBuffer.replace(strBuffer.lastIndexOf(","), strBuffer.length(), "");
			strBuffer.append(") ");
		}

		return strBuffer.toString();
	}

	private String createNOTINExpression(String field, String[] values)
	{
		StringBuffer strBuffer = new StringBuffer();

		if (field != null && values != null && values.length > 0)
		{
			strBuffer.append(field);
			strBuffer.append(" NOT IN (");
			for (int i = 0; i < values.length; i++)
			{
				strBuffer.append(values[i]);
				strBuffer.append(",");
			}

			strBuffer.replace(strBuffer.lastIndexOf(","), strBuffer.length(), "");
			strBuffer.append(" ) ");
		}

		return strBuffer.toString();
	}

	@Override
	public String toString()
	{
		return this.result;
	}
	
	/**
	 * Demo entry point: builds one AND expression from two FieldValue-formatted conditions, wraps
	 * it in a SQLWhereClause and prints the resulting WHERE text.
	 */
	public static void main(String[] args)
	{
		String[] expressions = new String[2];
		
		expressions[0] = "uniqueid="+new FieldValue(new Integer(10018));
		expressions[1] = "parenttablename="+new FieldValue("EDWClaimTransaction");
		
		SQLExpression sqlExpressions[] = new SQLExpression[1];
		
		sqlExpressions[0] = new SQLExpression(expressions,AND_EXPRESSION_TYPE);
		
		SQLWhereClause whereClause = new SQLWhereClause(sqlExpressions);
		
		System.out.println(whereClause);
		
		
	}

}
