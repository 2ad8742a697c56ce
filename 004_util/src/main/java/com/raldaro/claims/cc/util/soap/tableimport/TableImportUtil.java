package com.raldaro.claims.cc.util.soap.tableimport;

import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.DBConsistencyCheckResult;
import com.guidewire.cc.webservices.entity.FindIdsResult;
import com.guidewire.cc.webservices.entity.TableImportResult;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Helpers for building public IDs of the form "gaic:<number>" and for turning table import and
 * consistency check results into log text.
 */
public class TableImportUtil {
	
	/**
	 * Every generated public ID is this prefix followed by a decimal number, for example "gaic:1".
	 */
	public static final String _PUBLIC_ID_PREFIX = "gaic:";
	// start index for generating Public IDs
	private static final String _PUBLIC_ID_START_INDEX = "1";
	/**
	 * The first ID the runtime generator hands out for a class is "gaic:1".
	 */
	private static final String _PUBLIC_ID_START = _PUBLIC_ID_PREFIX + _PUBLIC_ID_START_INDEX;
	// Bank holding classes to the next available PublicID which may be used for a new bean.
	private static final Map _PUBLIC_ID_BANK = new HashMap();
	
	/**
	 * Reflects the current system to determine an unused Public ID which the provided class can be associated to.
	 * Every existing Public ID of the class is fetched from the system, so avoid calling this in a loop.
	 * @param clazz The class for a bean which does not yet exist in the system
	 * @param api The API for interacting with the system.
	 * @return A string representing a Public ID which does not yet exist in the system.
	 * @throws Exception A problem occurred interacting with the system or there was a problem determining an ID.
	 */
	public static synchronized String generateUniquePublicID(
			final Class clazz, final IDataObjectAPI api) throws Exception {
		// keep track of the max number used so we can select the next number.
		int maxNumber = 0;
		// find all the existing Public IDs.
		final FindIdsResult result = api.findIds(
				ClassUtils.getShortClassName(clazz), "entity", "WHERE entity.PublicID != null");
		if(result != null) {
	        final String[] ids = result.getIds();
	        if(ids != null) {
	            for(int i = 0; i < ids.length; i++) {
	            	// Uses contains rather than startsWith, so any ID holding the prefix counts.
	            	// The number is read after the last occurrence, so "x-gaic:12" gives 12. If
	            	// the text after the prefix is not an integer, the NumberFormatException ends
	            	// the call.
	            	if(StringUtils.contains(ids[i], _PUBLIC_ID_PREFIX)) {
	                	maxNumber = Math.max(maxNumber, getNumber(ids[i]));
	            	}
	            }
	        }
		}
		// With no matching IDs, maxNumber stays 0 and the result is "gaic:1". With a highest ID of
		// "gaic:41", the result is "gaic:42".
		return getNextPublicID(_PUBLIC_ID_PREFIX + maxNumber);
	}

	/**
	 * Generates a unique Public ID for the provided class assuming that the data imported into 
	 * the system was previously generated using this method. The generated IDs are not 
	 * guaranteed to be unique across multiple servers or after a server restart. Use this with 
	 * caution! 
	 * <p>
	 * Note: This method guarantees that each Public ID generated will be unique in the scope of 
	 * the JVM running this code. It makes no guarantees about uniqueness with respect to other 
	 * JVMs or the system in general.
	 * 
	 * @param clazz The class for a bean which does not yet exist in the system
	 * @return String representing a Public ID which does not yet exist in the system.
	 */
	public static synchronized String generateRuntimeUniquePublicID(
			final Class clazz) {
		// check if the class already has a Public ID associated with it
		if(!_PUBLIC_ID_BANK.containsKey(clazz)) {
			// The first call for a class stores and returns the start ID. Later calls advance from
			// the stored value.
			_PUBLIC_ID_BANK.put(clazz, _PUBLIC_ID_START);
			return _PUBLIC_ID_START;
		} else {
			// get the next Public ID
			String nextPublicID = getNextPublicID(
					(String) _PUBLIC_ID_BANK.get(clazz));
			// update bank
			_PUBLIC_ID_BANK.put(clazz, nextPublicID);
			return nextPublicID;
		}
	}
	
	/**
	 * Extracts the number from a Public ID.
	 * @param id String representing the public ID of an entity in the system.
	 * @return The number embedded in the string.
	 */
	private static int getNumber(final String id) {
		// Takes everything after the last prefix occurrence, so "gaic:7" gives 7.
		return Integer.parseInt(id.substring(
				id.lastIndexOf(_PUBLIC_ID_PREFIX) + _PUBLIC_ID_PREFIX.length(), id.length()));
	}

	/**
	 * Gets the next sequential Public ID for the currently provided ID
	 * @param previousPublicID String representing the ID which we want the next one for
	 * @return The next available ID
	 */
	private static String getNextPublicID(String previousPublicID) {
		// extract the number from the provided previous Public ID and increment it
		int number = getNumber(previousPublicID);
		++number;
		// For example "gaic:41" becomes "gaic:42".
		return _PUBLIC_ID_PREFIX + number;
	}	
	
	/**
	 * Generates a string output from the TableImportResult object for logging/visual purposes
	 * @param result Result from a guidewire Table import
	 * @return String representation of result
	 */
	public static String parseResult(final TableImportResult result) {
		// A null result yields an empty string, so callers can log without checking for null.
		if(result == null) {
			return "";
		}
		final StringBuffer buffer = new StringBuffer("Table Import Result:");
		buffer.append("\nNumber of load errors: ").append(result.getNumErrors());
		buffer.append("\nError Message: ").append(result.getStrErrorMessage());
		buffer.append("\nLoad Command ID: ").append(result.getLoadCommandID());
		return buffer.toString();
	}

	/**
	 * Generates a string output from the DBConsistencyCheckResult object for logging/visual purposes
	 * @param result Result from a guidewire Data Base consistency check
	 * @return String representation of result
	 */
	public static String parseResult(final DBConsistencyCheckResult result) {
		if(result == null) {
			return "";
		}
		final StringBuffer buffer = new StringBuffer("DB Consistency Check Result:");
		buffer.append("\nDescription: ").append(result.getConsistencyCheckDescription());
		buffer.append("\nCheck Type: ").append(result.getCheckType());
		buffer.append("\nSucceeded: ").append(result.isSucceeded());
		buffer.append("\nDuration: ").append(result.getDuration());
		buffer.append("\nFailure Description: ").append(result.getFailureDescription());
		// The inconsistency count and the SQL are appended only when the result marks them valid.
		if(result.isGetNumInconsistenciesValid()) {
			buffer.append("\nNumber of Inconsistencies: ").append(result.getNumInconsistencies());
		}
		if(result.isGetSqlStringValid()) {
			buffer.append("\nConsistency SQL: ").append(result.getSqlString());
		}
		return buffer.toString();
	}	
}
