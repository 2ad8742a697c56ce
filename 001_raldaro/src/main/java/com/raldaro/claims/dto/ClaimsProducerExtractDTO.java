package com.raldaro.claims.dto;

import java.sql.Timestamp;

/**
 * One flat row of producer extract data, with a mailing address and a separate shipping address.
 * Almost every setter stores its argument unchanged; only the two country code setters filter and
 * change their input.
 */
public class ClaimsProducerExtractDTO implements IBaseDTO
{private static final long serialVersionUID = -4698656989538765290L;
	/**
	 * The Timestamp fields hold the caller's object itself. Getters return that same mutable
	 * instance, so changing it later also changes this DTO.
	 */
	private Timestamp Extract_Date; 
	/**
	 * The int and long fields read 0 until set, so an unset ID or amount looks the same as a real
	 * 0.
	 */
	private int Producer_ID;
	/**
	 * Accessor names keep the underscored field names, so the derived bean property names are
	 * producer_Code, extract_Date and so on. AAP_Authority_Amount stays as is because it starts
	 * with two capitals. Renaming an accessor renames the property.
	 */
	private String Producer_Code;
	private String Profit_Center;
	private String Profit_Center_Description;
	private int Business_Unit_ID;
	private String Business_Unit;
	private String Agency_Name;
	private String Phone_Number;
	private String Toll_Free_Number;
	private String Fax_Number;
	/**
	 * The indicator fields are plain Strings, and no setter limits them to a fixed set of values.
	 */
	private String Loss_Payment_Copies_Ind;
	private String Expense_Payment_Copies_Ind;
	private String Agency_Adjustment_Program_Ind;
	/**
	 * Held as a long, so this amount has no fractional part.
	 */
	private long AAP_Authority_Amount;
	private String Address_Line_1;
	private String Address_Line_2;
	private String City;
	private String Postal_Code;
	/**
	 * Each code and its description are set separately, and nothing keeps them consistent with
	 * each other. The same holds for the country pair and the ship pairs.
	 */
	private String State_Code;
	private String State_Description;
	private String Country_Code;
	private String Country_Description;
	/**
	 * The shipping address fields are set on their own. Nothing copies them from the mailing
	 * address or defaults them to it.
	 */
	private String Ship_Address_Line_1;
	private String Ship_Address_Line_2;
	private String Ship_City;
	private String Ship_Postal_Code;
	private String Ship_State_Code;
	private String Ship_State_Description;
	private String Ship_Country_Code;
	private String Ship_Country_Description;
	private Timestamp Last_Update_Date ;
	
	/**
	 * @return the extract_Date
	 */
	public Timestamp getExtract_Date() {
		return Extract_Date;
	}
	/**
	 * @param extractDate the extract_Date to set
	 */
	public void setExtract_Date(Timestamp extractDate) {
		Extract_Date = extractDate;
	}
	/**
	 * @return the producer_ID
	 */
	public int getProducer_ID() {
		return Producer_ID;
	}
	/**
	 * @param producerID the producer_ID to set
	 */
	public void setProducer_ID(int producerID) {
		Producer_ID = producerID;
	}
	/**
	 * @return the producer_Code
	 */
	public String getProducer_Code() {
		return Producer_Code;
	}
	/**
	 * @param producerCode the producer_Code to set
	 */
	public void setProducer_Code(String producerCode) {
		Producer_Code = producerCode;
	}
	/**
	 * @return the profit_Center
	 */
	public String getProfit_Center() {
		return Profit_Center;
	}

	/**
	 * @param profitCenter the profit_Center to set
	 */
	public void setProfit_Center(String profitCenter) {
		Profit_Center = profitCenter;
	}

	/**
	 * @return the profit_Center_Description
	 */
	public String getProfit_Center_Description() {
		return Profit_Center_Description;
	}

	/**
	 * @param profitCenterDesc the profit_Center_Description to set
	 */
	public void setProfit_Center_Description(String profitCenterDesc) {
		Profit_Center_Description = profitCenterDesc;
	}

	
	/**
	 * @return the business_Unit_ID
	 */
	public int getBusiness_Unit_ID() {
		return Business_Unit_ID;
	}
	/**
	 * @param businessUnitID the business_Unit_ID to set
	 */
	public void setBusiness_Unit_ID(int businessUnitID) {
		Business_Unit_ID = businessUnitID;
	}
	
	/**
	 * @return the business_Unit
	 */
	public String getBusiness_Unit() {
		return Business_Unit;
	}

	/**
	 * @param businessUnit the business_Unit to set
	 */
	public void setBusiness_Unit(String businessUnit) {
		Business_Unit = businessUnit;
	}
	/**
	 * @return the agency_Name
	 */
	public String getAgency_Name() {
		return Agency_Name;
	}
	/**
	 * @param agencyName the agency_Name to set
	 */
	public void setAgency_Name(String agencyName) {
		Agency_Name = agencyName;
	}
	/**
	 * @return the phone_Number
	 */
	public String getPhone_Number() {
		return Phone_Number;
	}
	/**
	 * @param phoneNumber the phone_Number to set
	 */
	public void setPhone_Number(String phoneNumber) {
		Phone_Number = phoneNumber;
	}
	/**
	 * @return the toll_Free_Number
	 */
	public String getToll_Free_Number() {
		return Toll_Free_Number;
	}
	/**
	 * @param tollFreeNumber the toll_Free_Number to set
	 */
	public void setToll_Free_Number(String tollFreeNumber) {
		Toll_Free_Number = tollFreeNumber;
	}
	/**
	 * @return the fax_Number
	 */
	public String getFax_Number() {
		return Fax_Number;
	}
	/**
	 * @param faxNumber the fax_Number to set
	 */
	public void setFax_Number(String faxNumber) {
		Fax_Number = faxNumber;
	}
	/**
	 * @return the loss_Payment_Copies_Ind
	 */
	public String getLoss_Payment_Copies_Ind() {
		return Loss_Payment_Copies_Ind;
	}
	/**
	 * @param lossPaymentCopiesInd the loss_Payment_Copies_Ind to set
	 */
	public void setLoss_Payment_Copies_Ind(String lossPaymentCopiesInd) {
		Loss_Payment_Copies_Ind = lossPaymentCopiesInd;
	}
	/**
	 * @return the expense_Payment_Copies_Ind
	 */
	public String getExpense_Payment_Copies_Ind() {
		return Expense_Payment_Copies_Ind;
	}
	/**
	 * @param expensePaymentCopiesInd the expense_Payment_Copies_Ind to set
	 */
	public void setExpense_Payment_Copies_Ind(String expensePaymentCopiesInd) {
		Expense_Payment_Copies_Ind = expensePaymentCopiesInd;
	}
	
	/**
	 * @return the agency_Adjustment_Program_Ind
	 */
	
	public String getAgency_Adjustment_Program_Ind() {
		return Agency_Adjustment_Program_Ind;
	}
	/**
	 * @param agencyAdjustmentProgramInd the agency_Adjustment_Program_Ind to set
	 */
	public void setAgency_Adjustment_Program_Ind(
			String agencyAdjustmentProgramInd) {
		Agency_Adjustment_Program_Ind = agencyAdjustmentProgramInd;
	}

	/**
	 * @return the AAP_Authority_Amount
	 */
	public long getAAP_Authority_Amount() {
		return AAP_Authority_Amount;
	}

	/**
	 * @param AAPAuthorityAmount the AAP_Authority_Amount to set
	 */
	public void setAAP_Authority_Amount(long AAPAuthorityAmount) {
		AAP_Authority_Amount = AAPAuthorityAmount;
	}

	/**
	 * @return the address_Line_1
	 */
	public String getAddress_Line_1() {
		return Address_Line_1;
	}
	/**
	 * @param addressLine1 the address_Line_1 to set
	 */
	public void setAddress_Line_1(String addressLine1) {
		Address_Line_1 = addressLine1;
	}
	/**
	 * @return the address_Line_2
	 */
	public String getAddress_Line_2() {
		return Address_Line_2;
	}
	/**
	 * @param addressLine2 the address_Line_2 to set
	 */
	public void setAddress_Line_2(String addressLine2) {
		Address_Line_2 = addressLine2;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return City;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		City = city;
	}
	/**
	 * @return the postal_Code
	 */
	public String getPostal_Code() {
		return Postal_Code;
	}
	/**
	 * @param postalCode the postal_Code to set
	 */
	public void setPostal_Code(String postalCode) {
		Postal_Code = postalCode;
	}
	/**
	 * @return the state_Code
	 */
	public String getState_Code() {
		return State_Code;
	}
	/**
	 * @param stateCode the state_Code to set
	 */
	public void setState_Code(String stateCode) {
		State_Code = stateCode;
	}
	
	/**
	 * @return the state_Description
	 */
	public String getState_Description() {
		return State_Description;
	}
	/**
	 * @param stateDescription the state_Description to set
	 */
	public void setState_Description(String stateDescription) {
		State_Description = stateDescription;
	}
	/**
	 * @return the country_Code
	 */
	public String getCountry_Code() {
		return Country_Code;
	}
	/**
	 * @param countryCode the country_Code to set; null is ignored
	 */
	public void setCountry_Code(String countryCode) {
		// A null argument keeps the earlier code, so this setter cannot clear the field. Non-null
		// input is stored in the form CleanseString.cleanse returns, so the getter need not give
		// back the exact text passed in.
		if (countryCode != null)
			Country_Code =   CleanseString.cleanse(countryCode);
	}
	
	/**
	 * @return the country_Description
	 */
	public String getCountry_Description() {
		return Country_Description;
	}
	/**
	 * @param countryDescription the country_Description to set
	 */
	public void setCountry_Description(String countryDescription) {
		Country_Description = countryDescription;
	}

	/**
	 * @return the ship_Address_Line_1
	 */
	public String getShip_Address_Line_1() {
		return Ship_Address_Line_1;
	}
	/**
	 * @param shipAddressLine1 the ship_Address_Line_1 to set
	 */
	public void setShip_Address_Line_1(String shipAddressLine1) {
		Ship_Address_Line_1 = shipAddressLine1;
	}
	/**
	 * @return the ship_Address_Line_2
	 */
	public String getShip_Address_Line_2() {
		return Ship_Address_Line_2;
	}
	/**
	 * @param shipAddressLine2 the ship_Address_Line_2 to set
	 */
	public void setShip_Address_Line_2(String shipAddressLine2) {
		Ship_Address_Line_2 = shipAddressLine2;
	}
	/**
	 * @return the ship_City
	 */
	public String getShip_City() {
		return Ship_City;
	}
	/**
	 * @param shipCity the ship_City to set
	 */
	public void setShip_City(String shipCity) {
		Ship_City = shipCity;
	}
	/**
	 * @return the ship_Postal_Code
	 */
	public String getShip_Postal_Code() {
		return Ship_Postal_Code;
	}
	/**
	 * @param shipPostalCode the ship_Postal_Code to set
	 */
	public void setShip_Postal_Code(String shipPostalCode) {
		Ship_Postal_Code = shipPostalCode;
	}
	
	/**
	 * @return the ship_State_Code
	 */
	public String getShip_State_Code() {
		return Ship_State_Code;
	}
	/**
	 * @param shipStateCode the ship_State_Code to set
	 */
	public void setShip_State_Code(String shipStateCode) {
		Ship_State_Code = shipStateCode;
	}
	/**
	 * @return the ship_State_Description
	 */
	public String getShip_State_Description() {
		return Ship_State_Description;
	}
	/**
	 * @param shipStateDescription the ship_State_Description to set
	 */
	public void setShip_State_Description(String shipStateDescription) {
		Ship_State_Description = shipStateDescription;
	}
	
	/**
	 * @return the ship_Country_Code
	 */
	public String getShip_Country_Code() {
		return Ship_Country_Code;
	}
	/**
	 * @param shipCountryCode the ship_Country_Code to set; null is ignored
	 */
	public void setShip_Country_Code(String shipCountryCode) {
		// This follows the same rule as setCountry_Code: null keeps the prior value, and only the
		// cleansed form is stored. The other ship fields store their input unchanged.
		if (shipCountryCode != null)
			Ship_Country_Code =   CleanseString.cleanse(shipCountryCode);
	}
	/**
	 * @return the ship_Country_Description
	 */
	public String getShip_Country_Description() {
		return Ship_Country_Description;
	}
	/**
	 * @param shipCountryDescription the ship_Country_Description to set
	 */
	public void setShip_Country_Description(String shipCountryDescription) {
		Ship_Country_Description = shipCountryDescription;
	}
	/**
	 * @return the last_Update_Date
	 */
	public Timestamp getLast_Update_Date() {
		return Last_Update_Date;
	}
	/**
	 * @param lastUpdateDate the last_Update_Date to set
	 */
	public void setLast_Update_Date(Timestamp lastUpdateDate) {
		Last_Update_Date = lastUpdateDate;
	}
	

}
