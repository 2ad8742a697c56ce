/*
 * Holds one policy location's values as a mutable JavaBean: address and policy links, property
 * dates and identifiers, building details and a group of ex_-prefixed animal fields. Each field
 * has its own getter and setter, and nothing is computed or validated. Every field is an object
 * type that stays null until set, so readers must handle partly filled instances.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

public class CCSTPolicyLocBean {
    private String LUWID;
    private String PublicID;
    /**
     * Stored as a String while ex_AmountofInsurance and VetBillsExt are BigDecimal, so this value
     * is carried as text and cannot be used in arithmetic unless the caller parses it.
     */
    private String AnimalValueExt;
    /**
     * PhyPropEffDateExt and PhyPropExpDateExt are set independently with no check that one
     * precedes the other; both keep the caller's Date objects by reference.
     */
    private Date PhyPropEffDateExt;
    /**
     * The ex_ fields keep their lowercase prefix through the accessors: getEx_PrimaryTrainer maps
     * back to the property name ex_PrimaryTrainer under JavaBeans introspection.
     */
    private String ex_PrimaryTrainer;
    private String PhysicalPropertyEBIExt;
    private Date PhyPropExpDateExt;
    /**
     * Kept separately from the String PhysicalPropertyEBIExt; the bean stores both without
     * relating one to the other.
     */
    private Integer PhysicalPropertyEBIInstExt;
    private String ex_Sex;
    private String RiskTypeExt;
    private String AnimalUse2Ext;
    /**
     * PrimaryLocation is a Boolean wrapper, so null, true and false are three distinct states;
     * nothing here stops several beans for one PolicyID from all being marked primary.
     */
    private Boolean PrimaryLocation;
    private Integer RiskNumberExt;
    private String ex_AnimalAddressType;
    /**
     * Declared Integer, unlike the Date fields, so its value is stored and returned as a plain
     * number with no calendar checks.
     */
    private Integer ex_DateofBirth;
    private String ex_BarnName;
    private String ex_AlternateTrainer;
    private BigDecimal ex_AmountofInsurance;
    /**
     * Accepts any Integer, including null, zero or a negative number; no range is enforced.
     */
    private Integer YearBuiltExt;
    private String Notes;
    private String BulkLocationIndExt;
    private String ex_AnimalUse;
    private Boolean BoardingExt;
    private String ConstructedByExt;
    private String ex_Breed;
    private String PolicyID;
    /**
     * A String even though RiskNumberExt is an Integer, so leading zeros and non-digit characters
     * survive here.
     */
    private String LocationNumber;
    private String AddressID;
    private BigDecimal VetBillsExt;
    private String BuildingNumberExt;

    public String getLUWID() {
        return LUWID;
    }

    /**
     * The parameter shares the field's name LUWID, so this. is required; without it the assignment
     * would write the parameter to itself and leave the field unchanged.
     */
    public void setLUWID(String LUWID) {
        this.LUWID = LUWID;
    }

    public String getPublicID() {
        return PublicID;
    }

    /**
     * The parameter is publicID and the field is PublicID, so the unqualified assignment reaches
     * the field; renaming the parameter to PublicID would silently break it.
     */
    public void setPublicID(String publicID) {
        PublicID = publicID;
    }

    public String getAnimalValueExt() {
        return AnimalValueExt;
    }

    public void setAnimalValueExt(String animalValueExt) {
        AnimalValueExt = animalValueExt;
    }

    public Date getPhyPropEffDateExt() {
        return PhyPropEffDateExt;
    }

    public void setPhyPropEffDateExt(Date phyPropEffDateExt) {
        PhyPropEffDateExt = phyPropEffDateExt;
    }

    public String getEx_PrimaryTrainer() {
        return ex_PrimaryTrainer;
    }

    public void setEx_PrimaryTrainer(String ex_PrimaryTrainer) {
        this.ex_PrimaryTrainer = ex_PrimaryTrainer;
    }

    public String getPhysicalPropertyEBIExt() {
        return PhysicalPropertyEBIExt;
    }

    public void setPhysicalPropertyEBIExt(String physicalPropertyEBIExt) {
        PhysicalPropertyEBIExt = physicalPropertyEBIExt;
    }

    public Date getPhyPropExpDateExt() {
        return PhyPropExpDateExt;
    }

    public void setPhyPropExpDateExt(Date phyPropExpDateExt) {
        PhyPropExpDateExt = phyPropExpDateExt;
    }

    public Integer getPhysicalPropertyEBIInstExt() {
        return PhysicalPropertyEBIInstExt;
    }

    public void setPhysicalPropertyEBIInstExt(Integer physicalPropertyEBIInstExt) {
        PhysicalPropertyEBIInstExt = physicalPropertyEBIInstExt;
    }

    public String getEx_Sex() {
        return ex_Sex;
    }

    public void setEx_Sex(String ex_Sex) {
        this.ex_Sex = ex_Sex;
    }

    public String getRiskTypeExt() {
        return RiskTypeExt;
    }

    public void setRiskTypeExt(String riskTypeExt) {
        RiskTypeExt = riskTypeExt;
    }

    public String getAnimalUse2Ext() {
        return AnimalUse2Ext;
    }

    public void setAnimalUse2Ext(String animalUse2Ext) {
        AnimalUse2Ext = animalUse2Ext;
    }

    public Boolean getPrimaryLocation() {
        return PrimaryLocation;
    }

    public void setPrimaryLocation(Boolean primaryLocation) {
        PrimaryLocation = primaryLocation;
    }

    public Integer getRiskNumberExt() {
        return RiskNumberExt;
    }

    public void setRiskNumberExt(Integer riskNumberExt) {
        RiskNumberExt = riskNumberExt;
    }

    public String getEx_AnimalAddressType() {
        return ex_AnimalAddressType;
    }

    public void setEx_AnimalAddressType(String ex_AnimalAddressType) {
        this.ex_AnimalAddressType = ex_AnimalAddressType;
    }

    public Integer getEx_DateofBirth() {
        return ex_DateofBirth;
    }

    public void setEx_DateofBirth(Integer ex_DateofBirth) {
        this.ex_DateofBirth = ex_DateofBirth;
    }

    public String getEx_BarnName() {
        return ex_BarnName;
    }

    public void setEx_BarnName(String ex_BarnName) {
        this.ex_BarnName = ex_BarnName;
    }

    public String getEx_AlternateTrainer() {
        return ex_AlternateTrainer;
    }

    public void setEx_AlternateTrainer(String ex_AlternateTrainer) {
        this.ex_AlternateTrainer = ex_AlternateTrainer;
    }

    public BigDecimal getEx_AmountofInsurance() {
        return ex_AmountofInsurance;
    }

    /**
     * BigDecimal is immutable, so unlike the Date fields the stored amount cannot be altered
     * through a reference the caller still holds.
     */
    public void setEx_AmountofInsurance(BigDecimal ex_AmountofInsurance) {
        this.ex_AmountofInsurance = ex_AmountofInsurance;
    }

    public Integer getYearBuiltExt() {
        return YearBuiltExt;
    }

    public void setYearBuiltExt(Integer yearBuiltExt) {
        YearBuiltExt = yearBuiltExt;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getBulkLocationIndExt() {
        return BulkLocationIndExt;
    }

    public void setBulkLocationIndExt(String bulkLocationIndExt) {
        BulkLocationIndExt = bulkLocationIndExt;
    }

    public String getEx_AnimalUse() {
        return ex_AnimalUse;
    }

    public void setEx_AnimalUse(String ex_AnimalUse) {
        this.ex_AnimalUse = ex_AnimalUse;
    }

    public Boolean getBoardingExt() {
        return BoardingExt;
    }

    public void setBoardingExt(Boolean boardingExt) {
        BoardingExt = boardingExt;
    }

    public String getConstructedByExt() {
        return ConstructedByExt;
    }

    public void setConstructedByExt(String constructedByExt) {
        ConstructedByExt = constructedByExt;
    }

    public String getEx_Breed() {
        return ex_Breed;
    }

    public void setEx_Breed(String ex_Breed) {
        this.ex_Breed = ex_Breed;
    }

    public String getPolicyID() {
        return PolicyID;
    }

    public void setPolicyID(String policyID) {
        PolicyID = policyID;
    }

    public String getLocationNumber() {
        return LocationNumber;
    }

    public void setLocationNumber(String locationNumber) {
        LocationNumber = locationNumber;
    }

    public String getAddressID() {
        return AddressID;
    }

    public void setAddressID(String addressID) {
        AddressID = addressID;
    }

    public BigDecimal getVetBillsExt() {
        return VetBillsExt;
    }

    public void setVetBillsExt(BigDecimal vetBillsExt) {
        VetBillsExt = vetBillsExt;
    }

    public String getBuildingNumberExt() {
        return BuildingNumberExt;
    }

    public void setBuildingNumberExt(String buildingNumberExt) {
        BuildingNumberExt = buildingNumberExt;
    }
    
}
