/*
 * Mutable holder linking one claim record to an association, with two id strings, a public id and
 * a primary flag.
 */
package com.raldaro.claims.dto;

public class CCSTClaimInAssociationBean {
    private String ClaimAssociationID;
    private String ClaimInfoID;
    /**
     * Boolean rather than boolean, so a value that was never set reads back as null, and unboxing
     * it throws NullPointerException.
     */
    private Boolean PrimaryClaim;
    private String PublicID;

    public String getClaimAssociationID() {
        return ClaimAssociationID;
    }

    public void setClaimAssociationID(String ClaimAssociationID) {
        this.ClaimAssociationID = ClaimAssociationID;
    }

    public String getClaimInfoID() {
        return ClaimInfoID;
    }

    public void setClaimInfoID(String ClaimInfoID) {
        this.ClaimInfoID = ClaimInfoID;
    }

    public Boolean getPrimaryClaim() {
        return PrimaryClaim;
    }

    public void setPrimaryClaim(Boolean PrimaryClaim) {
        this.PrimaryClaim = PrimaryClaim;
    }

    public String getPublicID() {
        return PublicID;
    }

    public void setPublicID(String PublicID) {
        this.PublicID = PublicID;
    }
}
