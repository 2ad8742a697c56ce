/*
 * Carries one staged address as string properties plus one Boolean, with no logic beyond get and
 * set. A row mapper builds it through the implicit no-argument constructor and then calls one
 * setter per matching column, so any column the query does not select leaves its property null.
 * Columns are matched to the getter and setter names, not to the capitalised field names, so
 * renaming a field changes nothing but renaming an accessor changes which column fills it.
 */
package com.raldaro.claims.dto;

/**
 * Holds one staged address row (ccst_address) linked to a contact through ccst_contactaddress.
 * Properties are named after the SQL column labels so that BeanPropertyRowMapper fills them.
 */
public class CCSTContactAddressBean {
	/**
	 * Because getLUWID begins with two capitals, its JavaBeans property name stays LUWID, while
	 * getPublicID and the rest decapitalise to publicID, city and so on; a column label has to
	 * match the property only ignoring case.
	 */
	private String LUWID;
	private String PublicID;
	private String StandardizedExt;
	private String AddressBookUID;
	private String Description;
	private String Country;
	private String City;
	/**
	 * Held as text, so this bean does no date conversion and keeps whatever string the column
	 * yields.
	 */
	private String ValidUntil;
	private String County;
	private String PostalCode;
	private String State;
	private String AddressType;
	private String AddressLine1;
	private String AddressLine2;
	private String AddressLine3;
	/**
	 * A boxed Boolean rather than boolean, so a NULL in the column leaves the property null
	 * instead of needing a primitive default.
	 */
	private Boolean UserAddedIndExt;

	public String getLUWID() {
		return LUWID;
	}

	public void setLUWID(String LUWID) {
		this.LUWID = LUWID;
	}

	public String getPublicID() {
		return PublicID;
	}

	public void setPublicID(String PublicID) {
		this.PublicID = PublicID;
	}

	public String getStandardizedExt() {
		return StandardizedExt;
	}

	public void setStandardizedExt(String StandardizedExt) {
		this.StandardizedExt = StandardizedExt;
	}

	public String getAddressBookUID() {
		return AddressBookUID;
	}

	public void setAddressBookUID(String AddressBookUID) {
		this.AddressBookUID = AddressBookUID;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	public String getCountry() {
		return Country;
	}

	public void setCountry(String Country) {
		this.Country = Country;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String City) {
		this.City = City;
	}

	public String getValidUntil() {
		return ValidUntil;
	}

	public void setValidUntil(String ValidUntil) {
		this.ValidUntil = ValidUntil;
	}

	public String getCounty() {
		return County;
	}

	public void setCounty(String County) {
		this.County = County;
	}

	public String getPostalCode() {
		return PostalCode;
	}

	public void setPostalCode(String PostalCode) {
		this.PostalCode = PostalCode;
	}

	public String getState() {
		return State;
	}

	public void setState(String State) {
		this.State = State;
	}

	public String getAddressType() {
		return AddressType;
	}

	public void setAddressType(String AddressType) {
		this.AddressType = AddressType;
	}

	public String getAddressLine1() {
		return AddressLine1;
	}

	public void setAddressLine1(String AddressLine1) {
		this.AddressLine1 = AddressLine1;
	}

	public String getAddressLine2() {
		return AddressLine2;
	}

	public void setAddressLine2(String AddressLine2) {
		this.AddressLine2 = AddressLine2;
	}

	public String getAddressLine3() {
		return AddressLine3;
	}

	public void setAddressLine3(String AddressLine3) {
		this.AddressLine3 = AddressLine3;
	}

	public Boolean getUserAddedIndExt() {
		return UserAddedIndExt;
	}

	public void setUserAddedIndExt(Boolean UserAddedIndExt) {
		this.UserAddedIndExt = UserAddedIndExt;
	}
}
