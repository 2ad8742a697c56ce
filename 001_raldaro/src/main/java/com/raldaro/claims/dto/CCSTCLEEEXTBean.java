/*
 * Mutable holder for one record of eight String fields, each exposed through a getter and setter
 * that store and return the value exactly as given.
 */
package com.raldaro.claims.dto;

public class CCSTCLEEEXTBean {
    private String CLEELocationExt;
    private String CodeExt;
    /**
     * The three description fields are independent strings; nothing here requires them to be
     * filled in order or keeps them consistent.
     */
    private String DescriptionOneExt;
    private String DescriptionThreeExt;
    private String DescriptionTwoExt;
    /**
     * Policy holds a plain string value, not a policy object, and is stored as given.
     */
    private String Policy;
    private String PublicID;
    private String Subtype;

    public String getCLEELocationExt() {
        return CLEELocationExt;
    }

    /**
     * Setters accept null and empty strings alike, with no trimming or validation, so any cleanup
     * must happen in the caller.
     */
    public void setCLEELocationExt(String CLEELocationExt) {
        this.CLEELocationExt = CLEELocationExt;
    }

    public String getCodeExt() {
        return CodeExt;
    }

    public void setCodeExt(String CodeExt) {
        this.CodeExt = CodeExt;
    }

    public String getDescriptionOneExt() {
        return DescriptionOneExt;
    }

    public void setDescriptionOneExt(String DescriptionOneExt) {
        this.DescriptionOneExt = DescriptionOneExt;
    }

    public String getDescriptionThreeExt() {
        return DescriptionThreeExt;
    }

    public void setDescriptionThreeExt(String DescriptionThreeExt) {
        this.DescriptionThreeExt = DescriptionThreeExt;
    }

    public String getDescriptionTwoExt() {
        return DescriptionTwoExt;
    }

    public void setDescriptionTwoExt(String DescriptionTwoExt) {
        this.DescriptionTwoExt = DescriptionTwoExt;
    }

    public String getPolicy() {
        return Policy;
    }

    public void setPolicy(String Policy) {
        this.Policy = Policy;
    }

    public String getPublicID() {
        return PublicID;
    }

    public void setPublicID(String PublicID) {
        this.PublicID = PublicID;
    }

    public String getSubtype() {
        return Subtype;
    }

    public void setSubtype(String Subtype) {
        this.Subtype = Subtype;
    }
}
