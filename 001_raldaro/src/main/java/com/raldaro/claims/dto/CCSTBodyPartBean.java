/*
 * Mutable holder for one body-part record, with six private fields each read and written through a
 * plain getter and setter with no checks or conversion.
 */
package com.raldaro.claims.dto;

public class CCSTBodyPartBean {
    private String DetailedBodyPart;
    private String IncidentID;
    /**
     * Integer rather than int, so null stands for an ordering that was never set; callers that
     * unbox it must check for null first.
     */
    private Integer Ordering;
    private String PrimaryBodyPart;
    /**
     * Boolean rather than boolean, so it can hold true, false or null, and getPrimaryExt returns
     * null unchanged.
     */
    private Boolean PrimaryExt;
    private String PublicID;

    public String getDetailedBodyPart() {
        return DetailedBodyPart;
    }

    public void setDetailedBodyPart(String DetailedBodyPart) {
        this.DetailedBodyPart = DetailedBodyPart;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public void setIncidentID(String IncidentID) {
        this.IncidentID = IncidentID;
    }

    public Integer getOrdering() {
        return Ordering;
    }

    public void setOrdering(Integer Ordering) {
        this.Ordering = Ordering;
    }

    public String getPrimaryBodyPart() {
        return PrimaryBodyPart;
    }

    public void setPrimaryBodyPart(String PrimaryBodyPart) {
        this.PrimaryBodyPart = PrimaryBodyPart;
    }

    public Boolean getPrimaryExt() {
        return PrimaryExt;
    }

    public void setPrimaryExt(Boolean PrimaryExt) {
        this.PrimaryExt = PrimaryExt;
    }

    public String getPublicID() {
        return PublicID;
    }

    public void setPublicID(String PublicID) {
        this.PublicID = PublicID;
    }
}
