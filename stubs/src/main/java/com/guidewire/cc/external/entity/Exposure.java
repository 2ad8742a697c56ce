// Stands in for the host claims system's class com.guidewire.cc.external.entity.Exposure:
// an exposure, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

import com.guidewire.cc.external.typelist.ExposureType;

public class Exposure {

    private ExposureType exposureType;
    private Contact claimant;

    public ExposureType getExposureType() {
        return exposureType;
    }

    public void setExposureType(ExposureType exposureType) {
        this.exposureType = exposureType;
    }

    public Contact getClaimant() {
        return claimant;
    }

    public void setClaimant(Contact claimant) {
        this.claimant = claimant;
    }

}
