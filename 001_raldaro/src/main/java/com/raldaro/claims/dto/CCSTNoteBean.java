/*
 * Holds one note's text, links and flags as a plain mutable bean whose setters store arguments as
 * given and whose getters return them unchanged. All fields are reference types and start as null,
 * so a note built field by field may be only partly filled when read.
 */
package com.raldaro.claims.dto;

import java.util.Date;

public class CCSTNoteBean {
 private String LUWID;
 /**
  * Confidential and AllowExternalViewing are separate Boolean wrappers with no rule tying them
  * together; each may independently be null, true or false.
  */
 private Boolean Confidential;
 private String MatterID;
 private String AuthorID;
 private String PublicID;
 private String ClaimContactID;
 /**
  * The Date passed to setAuthoringDate is kept by reference, not copied, so mutating it afterwards
  * changes what getAuthoringDate returns.
  */
 private Date AuthoringDate;
 private String ExposureID;
 private String Topic;
 private String SIUInvestigationExt;
 /**
  * No length or content check is made on Body here, so whatever text the caller sets, including an
  * empty string or null, is returned as is.
  */
 private String Body;
 private String ClaimID;
 private String Subject;
 private String SecurityType;
 private Boolean AllowExternalViewing;
 private String ActivityID;
 private String Language;
 
/**
 * The name after get starts with two capitals, so JavaBeans introspection keeps it as the property
 * LUWID, whereas getAuthorID becomes the property authorID.
 */
public String getLUWID() {
	return LUWID;
}
public void setLUWID(String lUWID) {
	LUWID = lUWID;
}
public Boolean getConfidential() {
	return Confidential;
}
public void setConfidential(Boolean confidential) {
	Confidential = confidential;
}
public String getMatterID() {
	return MatterID;
}
public void setMatterID(String matterID) {
	MatterID = matterID;
}
public String getAuthorID() {
	return AuthorID;
}
public void setAuthorID(String authorID) {
	AuthorID = authorID;
}
public String getPublicID() {
	return PublicID;
}
public void setPublicID(String publicID) {
	PublicID = publicID;
}
public String getClaimContactID() {
	return ClaimContactID;
}
public void setClaimContactID(String claimContactID) {
	ClaimContactID = claimContactID;
}
public Date getAuthoringDate() {
	return AuthoringDate;
}
public void setAuthoringDate(Date authoringDate) {
	AuthoringDate = authoringDate;
}
public String getExposureID() {
	return ExposureID;
}
public void setExposureID(String exposureID) {
	ExposureID = exposureID;
}
public String getTopic() {
	return Topic;
}
public void setTopic(String topic) {
	Topic = topic;
}
public String getSIUInvestigationExt() {
	return SIUInvestigationExt;
}
public void setSIUInvestigationExt(String sIUInvestigationExt) {
	SIUInvestigationExt = sIUInvestigationExt;
}
public String getBody() {
	return Body;
}
public void setBody(String body) {
	Body = body;
}
public String getClaimID() {
	return ClaimID;
}
public void setClaimID(String claimID) {
	ClaimID = claimID;
}
public String getSubject() {
	return Subject;
}
public void setSubject(String subject) {
	Subject = subject;
}
public String getSecurityType() {
	return SecurityType;
}
public void setSecurityType(String securityType) {
	SecurityType = securityType;
}
public Boolean getAllowExternalViewing() {
	return AllowExternalViewing;
}
public void setAllowExternalViewing(Boolean allowExternalViewing) {
	AllowExternalViewing = allowExternalViewing;
}
public String getActivityID() {
	return ActivityID;
}
public void setActivityID(String activityID) {
	ActivityID = activityID;
}
public String getLanguage() {
	return Language;
}
public void setLanguage(String language) {
	Language = language;
}
 
 
}
