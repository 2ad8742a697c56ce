/*
 * Mutable bean with one getter and one setter per field and no logic between them; every field is
 * an object type, so an unset value reads as null rather than 0 or false.
 */
package com.raldaro.claims.dto;

import java.util.Date;

public class CCSTLoadCommandBean {
	private String AffdvCmplInd;
    private Boolean AirbagsDeployed;
    private Boolean AirbagsMissing;
    /**
     * Integer rather than int, so an unset ID is null; unboxing it, for example into an int
     * variable, throws NullPointerException until setID has run.
     */
    private Integer ID;
    private String Description;
    private Integer ErrorCount;
    private Integer CommandType;
    private Integer CallingUserID;
    /**
     * EndTime and StartTime are stored independently with no ordering check, so nothing stops an
     * end before the start; the getters hand back the same Date objects that were passed in.
     */
    private Date EndTime;
    private Date StartTime;
    private String PublicID;
    
	public String getAffdvCmplInd() {
		return AffdvCmplInd;
	}
	public void setAffdvCmplInd(String affdvCmplInd) {
		AffdvCmplInd = affdvCmplInd;
	}
	public Boolean getAirbagsDeployed() {
		return AirbagsDeployed;
	}
	public void setAirbagsDeployed(Boolean airbagsDeployed) {
		AirbagsDeployed = airbagsDeployed;
	}
	public Boolean getAirbagsMissing() {
		return AirbagsMissing;
	}
	public void setAirbagsMissing(Boolean airbagsMissing) {
		AirbagsMissing = airbagsMissing;
	}
	public Integer getID() {
		return ID;
	}
	public void setID(Integer iD) {
		ID = iD;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public Integer getErrorCount() {
		return ErrorCount;
	}
	public void setErrorCount(Integer errorCount) {
		ErrorCount = errorCount;
	}
	public Integer getCommandType() {
		return CommandType;
	}
	public void setCommandType(Integer commandType) {
		CommandType = commandType;
	}
	public Integer getCallingUserID() {
		return CallingUserID;
	}
	public void setCallingUserID(Integer callingUserID) {
		CallingUserID = callingUserID;
	}
	public Date getEndTime() {
		return EndTime;
	}
	public void setEndTime(Date endTime) {
		EndTime = endTime;
	}
	public Date getStartTime() {
		return StartTime;
	}
	public void setStartTime(Date startTime) {
		StartTime = startTime;
	}
	public String getPublicID() {
		return PublicID;
	}
	public void setPublicID(String publicID) {
		PublicID = publicID;
	}
    
    
}
