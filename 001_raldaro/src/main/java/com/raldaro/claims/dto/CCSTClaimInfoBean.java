/*
 * Mutable holder for four claim identifier strings with plain getters and setters.
 */
package com.raldaro.claims.dto;

public class CCSTClaimInfoBean {
    private String Claimid;
    private String Claimnumber;
    private String RootPublicid;
    /**
     * Unlike the other fields this one starts lowercase, but its accessor pair getPublicid and
     * setPublicid still follows the same naming pattern as the rest.
     */
    private String publicid;

    public String getClaimid() {
        return Claimid;
    }

    public void setClaimid(String Claimid) {
        this.Claimid = Claimid;
    }

    public String getClaimnumber() {
        return Claimnumber;
    }

    public void setClaimnumber(String Claimnumber) {
        this.Claimnumber = Claimnumber;
    }

    public String getRootPublicid() {
        return RootPublicid;
    }

    public void setRootPublicid(String RootPublicid) {
        this.RootPublicid = RootPublicid;
    }

    public String getPublicid() {
        return publicid;
    }

    public void setPublicid(String publicid) {
        this.publicid = publicid;
    }
}
