// Stands in for the host claims system's class com.guidewire.cc.external.entity.Claim:
// a claim, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

import com.guidewire.cc.external.typelist.LOBCode;

import java.beans.Introspector;

import org.apache.commons.beanutils.PropertyUtils;

public class Claim {

    private String publicID;
    private String claimNumber;
    private Contact insured;
    private Contact claimant;
    private LOBCode lobCode;
    private Group ncwOnlyBusinessUnitExt;
    private Group assignedGroup;
    private User assignedUser;
    private String assigneeAndGroupDisplayString;
    private boolean isoClaimLevelMessaging;

    public String getPublicID() {
        return publicID;
    }

    public void setPublicID(String publicID) {
        this.publicID = publicID;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public Contact getInsured() {
        return insured;
    }

    public void setInsured(Contact insured) {
        this.insured = insured;
    }

    public Contact getClaimant() {
        return claimant;
    }

    public void setClaimant(Contact claimant) {
        this.claimant = claimant;
    }

    public LOBCode getLOBCode() {
        return lobCode;
    }

    public void setLOBCode(LOBCode lobCode) {
        this.lobCode = lobCode;
    }

    public Group getNCWOnlyBusinessUnitExt() {
        return ncwOnlyBusinessUnitExt;
    }

    public void setNCWOnlyBusinessUnitExt(Group ncwOnlyBusinessUnitExt) {
        this.ncwOnlyBusinessUnitExt = ncwOnlyBusinessUnitExt;
    }

    public Group getAssignedGroup() {
        return assignedGroup;
    }

    public void setAssignedGroup(Group assignedGroup) {
        this.assignedGroup = assignedGroup;
    }

    public User getAssignedUser() {
        return assignedUser;
    }

    public void setAssignedUser(User assignedUser) {
        this.assignedUser = assignedUser;
    }

    public String getAssigneeAndGroupDisplayString() {
        return assigneeAndGroupDisplayString;
    }

    public void setAssigneeAndGroupDisplayString(String assigneeAndGroupDisplayString) {
        this.assigneeAndGroupDisplayString = assigneeAndGroupDisplayString;
    }

    public boolean isISOClaimLevelMessaging() {
        return isoClaimLevelMessaging;
    }

    public void setISOClaimLevelMessaging(boolean isoClaimLevelMessaging) {
        this.isoClaimLevelMessaging = isoClaimLevelMessaging;
    }

    /** The value of the named field, read through its getter ("PublicID" reads getPublicID()). */
    public Object getFieldValue(String field) {
        try {
            return PropertyUtils.getProperty(this, Introspector.decapitalize(field));
        } catch (Exception e) {
            throw new IllegalArgumentException("No field " + field + " on Claim", e);
        }
    }

    @Override
    public String toString() {
        return claimNumber;
    }

}
