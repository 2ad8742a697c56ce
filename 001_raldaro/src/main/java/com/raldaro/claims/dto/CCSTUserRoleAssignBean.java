/*
 * Holds one user role assignment record as private fields with plain getters and setters, and no
 * validation or derived values. Because java.sql.Date is imported, every Date field here is a
 * java.sql.Date: assignmentDate, closeDate, rptInactiveDateExt and the fully qualified
 * rptCreateDateExt. A caller holding a java.util.Date must convert it first, for example with new
 * java.sql.Date(utilDate.getTime()).
 */
package com.raldaro.claims.dto;

import java.sql.Date;

/**
 * This is a POJO class that holds user role assignment properties' values.
 * It also provides an ability to get and set the values of those properties.
 */

public class CCSTUserRoleAssignBean {


	private String publicID;
	private Date assignmentDate;
	private String previousUserID;
	/**
	 * This field is written with its full type name, but it is the same java.sql.Date type as the
	 * other Date fields.
	 */
	private java.sql.Date rptCreateDateExt;
	private String assignedByUserID;
	private String assignedUserID;
	private String exposureID;
	private String assignedGroupID;
	private String assignedQueueID;
	private String comments;
	private String previousQueueID;
	private String assignmentStatus;
	private String claimID;
	/**
	 * Because active is a Boolean wrapper, it is null until setActive runs. Unboxing getActive()
	 * into a boolean before then throws NullPointerException.
	 */
	private Boolean active;
	private String role;
    /**
     * closeDate and rptInactiveDateExt accept null and are not checked against assignmentDate, so
     * nothing here keeps the dates in order.
     */
    private Date closeDate;
    private String previousGroupID;
    private Date rptInactiveDateExt;
    
    
	public String getPublicID() {
		return publicID;
	}
	/**
	 * Each setter in this class uses this. because the parameter and the field share a name.
	 * Dropping it would leave the field unchanged.
	 */
	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}
	public Date getAssignmentDate() {
		return assignmentDate;
	}
	public void setAssignmentDate(Date assignmentDate) {
		this.assignmentDate = assignmentDate;
	}
	public String getPreviousUserID() {
		return previousUserID;
	}
	public void setPreviousUserID(String previousUserID) {
		this.previousUserID = previousUserID;
	}
	public java.sql.Date getRptCreateDateExt() {
		return rptCreateDateExt;
	}
	public void setRptCreateDateExt(java.sql.Date rptCreateDateExt) {
		this.rptCreateDateExt = rptCreateDateExt;
	}
	public String getAssignedByUserID() {
		return assignedByUserID;
	}
	public void setAssignedByUserID(String assignedByUserID) {
		this.assignedByUserID = assignedByUserID;
	}
	public String getAssignedUserID() {
		return assignedUserID;
	}
	public void setAssignedUserID(String assignedUserID) {
		this.assignedUserID = assignedUserID;
	}
	public String getExposureID() {
		return exposureID;
	}
	public void setExposureID(String exposureID) {
		this.exposureID = exposureID;
	}
	public String getAssignedGroupID() {
		return assignedGroupID;
	}
	public void setAssignedGroupID(String assignedGroupID) {
		this.assignedGroupID = assignedGroupID;
	}
	public String getAssignedQueueID() {
		return assignedQueueID;
	}
	public void setAssignedQueueID(String assignedQueueID) {
		this.assignedQueueID = assignedQueueID;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getPreviousQueueID() {
		return previousQueueID;
	}
	public void setPreviousQueueID(String previousQueueID) {
		this.previousQueueID = previousQueueID;
	}
	public String getAssignmentStatus() {
		return assignmentStatus;
	}
	public void setAssignmentStatus(String assignmentStatus) {
		this.assignmentStatus = assignmentStatus;
	}
	public String getClaimID() {
		return claimID;
	}
	public void setClaimID(String claimID) {
		this.claimID = claimID;
	}
	/**
	 * The getter is named with get rather than is, which JavaBeans introspection requires before
	 * it will see a Boolean wrapper as property active.
	 */
	public Boolean getActive() {
		return active;
	}
	public void setActive(Boolean active) {
		this.active = active;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public Date getCloseDate() {
		return closeDate;
	}
	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}
	public String getPreviousGroupID() {
		return previousGroupID;
	}
	public void setPreviousGroupID(String previousGroupID) {
		this.previousGroupID = previousGroupID;
	}
	public Date getRptInactiveDateExt() {
		return rptInactiveDateExt;
	}
	public void setRptInactiveDateExt(Date rptInactiveDateExt) {
		this.rptInactiveDateExt = rptInactiveDateExt;
	}
	
		

}
