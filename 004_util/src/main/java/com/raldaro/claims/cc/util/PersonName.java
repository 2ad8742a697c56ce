package com.raldaro.claims.cc.util;

/**
 * Plain holder filled by FullNameUtils.nameSplit. Every field starts null, and null means that
 * part was not found.
 */
public class PersonName
{
  private String _prefix;
  private String _firstName;
  private String _middleName;
  private String _lastName;
  private String _suffix;
  /**
   * nameSplit does not set this; it changes only through setNameType.
   */
  private String _nameType;


  /**
   * Get the Prefix
   * @accessmethod
   */
  public String getPrefix()
  {
      return _prefix;
  }


  /**
   * Set the Prefix
   * @accessmethod
   */
  public void setPrefix(String value)
  {
      _prefix = value;
  }

  /**
   * Get the Firstname
   * @accessmethod
   */
  public String getFirstName()
  {
      return _firstName;
  }


  /**
   * Set the Firstname
   * @accessmethod
   */
  public void setFirstName(String value)
  {
      _firstName = value;
  }

  /**
   * Get the Middlename
   * @accessmethod
   */
  public String getMiddleName()
  {
      return _middleName;
  }


  /**
   * Set the Middlename
   * @accessmethod
   */
  public void setMiddleName(String value)
  {
      _middleName = value;
  }

  /**
   * Get the Lastname
   * @accessmethod
   */
  public String getLastName()
  {
      return _lastName;
  }


  /**
   * Set the lastname
   * @accessmethod
   */
  public void setLastName(String value)
  {
      _lastName = value;
  }

  /**
   * Get the Suffix
   * @accessmethod
   */
  public String getSuffix()
  {
      return _suffix;
  }


  /**
   * Set the Suffix
   * @accessmethod
   */
  public void setSuffix(String value)
  {
      _suffix = value;
  }
  
  /**
   * Set the Name Type
   * @accessmethod
   */
  public void setNameType(String value)
  {
	  this._nameType = value;
  }
  
  /**
   * Get the Name Type
   * @accessmethod
   */
  public String getNameType()
  {
	return this._nameType;  
  }

  
}
