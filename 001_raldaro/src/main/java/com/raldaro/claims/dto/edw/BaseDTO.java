/*
 * Abstract base for EDW DTOs that adds a numeric unique ID and a parties list to SQLBaseDTO. It
 * decides whether a bean property counts as disabled by OR-ing the inherited type, method-name and
 * property-name checks. getPartiesCount, like any read method ending in "Count", goes through that
 * check.
 */
package com.raldaro.claims.dto.edw;

import com.raldaro.claims.dto.SQLBaseDTO;
import com.raldaro.claims.dto.SQLHavingClause;
import com.raldaro.claims.dto.SQLOrderByClause;
import com.raldaro.claims.dto.SQLUpdateField;
import com.raldaro.claims.dto.SQLWhereClause;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDTO extends SQLBaseDTO {

	private static final long serialVersionUID = 1197756066673244987L;
	private long uniqueID;
	/**
	 * Starts as an empty list and has no setter here, so getParties returns this same list object.
	 */
	private List<?> parties = new ArrayList<Object>();

	public long getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(long uniqueID) {
		this.uniqueID = uniqueID;
	}

	public List<?> getParties() {
		return parties;
	}

	public int getPartiesCount() {
		int count = 0;
		// A null list gives a count of 0 instead of throwing.
		if (parties != null) {
			count = parties.size();
		}
		return count;
	}

	@Override
	protected boolean isPropertyDisabled(PropertyDescriptor pds) {
		// A null descriptor skips every check and leaves this false.
		boolean disabled = false;
		if (pds != null) {
			boolean disableMethodNameEndsWithCount = false;
			// Only a read method whose name ends in "Count" is passed to disablePropertyMethod
			// under its own name, and a null read method skips this step.
			if (pds.getReadMethod() != null && pds.getReadMethod().getName().endsWith("Count")) {
				disableMethodNameEndsWithCount = disablePropertyMethod(pds, pds.getReadMethod().getName());
			}
			disabled = disablePropertyType(pds, List.class) || disablePropertyType(pds, SQLUpdateField.class) || disablePropertyType(pds, SQLOrderByClause.class) || disablePropertyType(pds, SQLHavingClause.class) || disablePropertyType(pds, SQLWhereClause.class) || disablePropertyMethod(pds, "getClass")
					|| disablePropertyMethod(pds, "getSql") || disablePropertyMethod(pds, "getTableName") || disableMethodNameEndsWithCount || disablePropertyName(pds, "sql") || disablePropertyName(pds, "tableName");
		}

		return disabled;
	}
}
