/*
 * Generates SELECT, INSERT, UPDATE and DELETE text for a subclass from its JavaBean properties,
 * found through Introspector, plus the table name and the optional SET, WHERE, HAVING and ORDER BY
 * holders kept here. A subclass sets the table name and implements isPropertyDisabled, and the
 * three disableProperty helpers can serve that check. Column names are the property names
 * lowercased, so transEffectiveDate becomes transeffectivedate.
 */
package com.raldaro.claims.dto;

import java.beans.BeanInfo;
import java.beans.Expression;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 *  Base implementation DTO object for sql queries.		
 *
 */
public abstract class SQLBaseDTO implements ISQLBase
{
	private static final long serialVersionUID = 4114089909333541742L;
	private String tableName;
	private SQLUpdateField updateField;
	private SQLWhereClause whereClause;
	private SQLOrderByClause orderbyClause;
	private SQLHavingClause havingClause;

	public String getTableName() {
		return tableName;
	}

	protected void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public SQLUpdateField getUpdateField() {
		return updateField;
	}

	public void setUpdateField(SQLUpdateField updateField) {
		this.updateField = updateField;
	}

	public SQLWhereClause getWhereClause() {
		return whereClause;
	}

	public void setWhereClause(SQLWhereClause whereClause) {
		this.whereClause = whereClause;
	}

	public SQLOrderByClause getOrderbyClause() {
		return orderbyClause;
	}

	public void setOrderbyClause(SQLOrderByClause orderbyClause) {
		this.orderbyClause = orderbyClause;
	}

	public SQLHavingClause getHavingClause() {
		return havingClause;
	}

	public void setHavingClause(SQLHavingClause havingClause) {
		this.havingClause = havingClause;
	}

	/**
	 * INSERT, UPDATE or DELETE, anything else = select
	 */
	@Override
	public String getSQL(int type)
	{
		// Any type other than INSERT, UPDATE or DELETE, unknown values included, yields the SELECT
		// statement.
		String sql = "";

		switch (type)
		{
		case INSERT:
			sql = getInsertSQL();
			break;
		case UPDATE:
			sql = getUpdateSQL();
			break;
		case DELETE:
			sql = getDeleteSQL();
			break;
		default:
			sql = getSelectSQL();
		}

		return sql;
	}

	private String getSelectSQL()
	{
		StringBuffer sql = new StringBuffer();

		try
		{
			// Introspecting the runtime subclass also reports this class's own properties, such as
			// tableName and whereClause, and the class property from getClass. isPropertyDisabled
			// must reject them, or they become columns.
			BeanInfo bi = Introspector.getBeanInfo(getClass());
			PropertyDescriptor[] pds = bi.getPropertyDescriptors();
			sql.append("SELECT ");

			for (int i = 0; i < pds.length; i++)
			{
				if (!isPropertyDisabled(pds[i]))
				{
					sql.append(pds[i].getName().toLowerCase());
					sql.append(",");
				}
			}

			// Drops the trailing comma. If no property was enabled there is no comma, so
			// lastIndexOf gives -1 and deleteCharAt throws. The catch then turns the result into
			// an empty string.
			sql.deleteCharAt(sql.lastIndexOf(","));
			sql.append(" FROM ");
			sql.append(getTableName());

			if (getWhereClause() != null)
			{
				sql.append(" ");
				sql.append(getWhereClause().toString());
			}

			if (getHavingClause() != null)
			{
				sql.append(" ");
				sql.append(getHavingClause().toString());
			}

			if (getOrderbyClause() != null)
			{
				sql.append(" ");
				sql.append(getOrderbyClause().toString());
			}

		}
		catch (Exception ex)
		{
			sql.setLength(0);
		}

		return sql.toString();
	}

	private String getInsertSQL()
	{
		StringBuffer sql = new StringBuffer();
		try
		{
			BeanInfo bi = Introspector.getBeanInfo(getClass());
			PropertyDescriptor[] pds = bi.getPropertyDescriptors();
			sql.append("INSERT INTO ");
			sql.append(getTableName());
			sql.append(" (");

			for (int i = 0; i < pds.length; i++)
			{
				if (!isPropertyDisabled(pds[i]))
				{
					sql.append(pds[i].getName().toLowerCase());
					sql.append(",");
				}
			}

			sql.deleteCharAt(sql.lastIndexOf(","));
			sql.append(")");
			// Read again from the same BeanInfo, so values are visited in the same order as the
			// column list above.
			pds = bi.getPropertyDescriptors();
			sql.append(" VALUES(");

			for (int i = 0; i < pds.length; i++)
			{
				if (!isPropertyDisabled(pds[i]))
				{
					// invoke the property's getter reflectively to obtain its value
					Expression exp = new Expression(this, pds[i].getReadMethod().getName(), null);
					exp.execute();
					// Appends the value's FieldValue text. A property with no getter fails at
					// getReadMethod above, and the catch then empties the whole statement.
					sql.append(new FieldValue(exp.getValue()));
					sql.append(",");
				}
			}

			sql.deleteCharAt(sql.lastIndexOf(","));
			sql.append(")");
		}
		catch (Exception ex)
		{
			sql.setLength(0);
		}
		return sql.toString();
	}

	private String getUpdateSQL()
	{

		StringBuffer sql = new StringBuffer();

		// Without a SET part the result is an empty string. Without a WHERE clause the UPDATE
		// applies to every row.
		if (getUpdateField() != null)
		{
			sql.append("UPDATE ");
			sql.append(getTableName());
			sql.append(" ");
			sql.append(getUpdateField().toString());

			if (getWhereClause() != null)
			{
				sql.append(" ");
				sql.append(getWhereClause().toString());
			}
		}

		return sql.toString();
	}

	private String getDeleteSQL()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("DELETE FROM ");
		sql.append(getTableName());

		// The DELETE is built even with no WHERE clause, and in that case it removes every row.
		if (getWhereClause() != null)
		{
			sql.append(" ");
			sql.append(getWhereClause().toString());
		}

		return sql.toString();
	}

	/**
	 * @return disable = true, enable = false
	 */
	protected boolean disablePropertyName(PropertyDescriptor pds, String propertyName)
	{
		boolean disabled = false;
		if (pds != null && pds.getName() != null)
		{
			disabled = pds.getName().equalsIgnoreCase(propertyName);
		}
		return disabled;
	}

	/**
	 * @return disable = true, enable = false
	 */
	protected boolean disablePropertyMethod(PropertyDescriptor pds, String methodName)
	{

		boolean disabled = false;
		if (pds != null && pds.getReadMethod() != null && pds.getReadMethod().getName() != null)
		{
			// Compares the getter name case-sensitively, whereas disablePropertyName ignores case,
			// so "TableName" matches tableName there.
			disabled = pds.getReadMethod().getName().equals(methodName);
		}
		return disabled;
	}

	/**
	 * if property class or its direct super class matches with propertyType, 
	 * then disabled will be true.
	 * 
	 * @return disable = true, enable = false
	 */
	protected boolean disablePropertyType(PropertyDescriptor pds, Class<?> propertyType)
	{
		boolean disabled = false;

		if (pds != null && pds.getPropertyType() != null)
		{
			// Only the type and its direct superclass are compared. A java.sql.Timestamp property
			// matches java.util.Date, since Timestamp extends Date, but it does not match Object.
			disabled = pds.getPropertyType().equals(propertyType);
			if (!disabled && pds.getPropertyType().getSuperclass() != null)
			{
				disabled = pds.getPropertyType().getSuperclass().equals(propertyType);
			}
		}
		return disabled;
	}

	protected abstract boolean isPropertyDisabled(PropertyDescriptor pds);

}
