package com.raldaro.claims.dto;

import java.util.Date;

public class CheckDTO  implements IBaseDTO{

	private static final long serialVersionUID = 3394387442604070396L;
	private String _checkId;
    private String _checkNumber;
    /**
     * _bulkcheck is primitive and reads false until set.
     */
    private boolean _bulkcheck;
    private Date _issueDate;
    private Date _datePrinted;
    private Date _dateEndorsed;
    private Date _dateVoided;
    private Date _dateStopped;
    private Date _dateEscheated;
    /**
     * Each update flag starts false and changes only through its own setter. Setting a date never
     * raises its flag, so a caller that changes a date and wants it written to the DB must set
     * both.
     */
    private boolean _isVoidedUpdated;
    private boolean _isStoppedUpdated;
    private boolean _isDPUpdated;
    private boolean _isDEUpdated;
    private boolean _isEscheatUpdated;

    private boolean _isNonEscheatUpdated;

    /**
     * @return Returns the _checkId.
     */
    public String getCheckId() {
        return _checkId;
    }
    /**
     * @param checkId The _checkId to set.
     */
    public void setCheckId(String checkId) {
        this._checkId = checkId;
    }
    /**
     * @return Returns the _checkNumber.
     */
    public String getCheckNumber() {
        return _checkNumber;
    }
    /**
     * @param checkNumber The _checkNumber to set.
     */
    public void setCheckNumber(String checkNumber) {
        this._checkNumber = checkNumber;
    }
    /**
     * @return Returns the _bulkcheck.
     */
    public boolean isBulkCheck() {
        return _bulkcheck;
    }
    /**
     * @param bulkcheck The _bulkcheck to set.
     */
    public void setBulkCheck(boolean bulkcheck) {
        this._bulkcheck = bulkcheck;
    }
    /**
     * @return Returns the _issueDate.
     */
    public Date getIssuedDate() {
        return _issueDate;
    }
    /**
     * @param issuedDate The _issueDate to set.
     */
    public void setIssuedDate(Date issuedDate) {
        // The accessors use the name IssuedDate while the field is _issueDate, so bean tools see
        // the property as issuedDate.
        _issueDate = issuedDate;
    }
    
    /**
     * @return Returns the _datePrinted.
     */
    public Date getDatePrinted() {
        return _datePrinted;
    }
    /**
     * @param datePrinted The _datePrinted to set.
     */
    public void setDatePrinted(Date datePrinted) {
        _datePrinted = datePrinted;
    }
    
    /** Flag to indicate that the Date printed value has been updated. 
     * This is used as a flag to denote the check needs to be updated in the DB. */
    public boolean isDatePrintedUpdated() {
        return _isDPUpdated;
    }
    /**
     * @param isUpdated Whether the date printed value has been updated.
     */
    public void setDatePrintedUpdated(boolean isUpdated) {
        _isDPUpdated = isUpdated;
    }
    
    /**
     * @return Returns the _dateEndorsed.
     */
    public Date getDateEndorsed() {
        return _dateEndorsed;
    }
    /**
     * @param dateEndorsed The _dateEndorsed to set.
     */
    public void setDateEndorsed(Date dateEndorsed) {
        _dateEndorsed = dateEndorsed;
    }
    
    /** Flag to indicate that the Date endorsed value has been updated. 
     * This is used as a flag to denote the check needs to be updated in the DB. */
    public boolean isDateEndorsedUpdated() {
        return _isDEUpdated;
    }
    /**
     * @param isUpdated Whether the date endorsed value has been updated.
     */
    public void setDateEndorsedUpdated(boolean isUpdated) {
        _isDEUpdated = isUpdated;
    }
    
    /**
     * @return Returns the _dateVoided.
     */
    public Date getDateVoided() {
        return _dateVoided;
    }
    /**
     * @param dateVoided The _dateVoided to set.
     */
    public void setDateVoided(Date dateVoided) {
        // The voided flag is left as it was; only the date changes.
        _dateVoided = dateVoided;
    }
    
    /** Flag to indicate that the Date Voided value has been updated. 
     *  This is used as a flag to denote the check needs to be updated in the DB. */
    public boolean isDateVoidedUpdated() {
        return _isVoidedUpdated;
    }
    /**
     * @param isUpdated Whether the date voided value has been updated.
     */
    public void setDateVoidedUpdated(boolean isUpdated) {
        _isVoidedUpdated = isUpdated;
    }
    
    /**
     * @return Returns the _dateStopped.
     */
    public Date getDateStopped() {
        return _dateStopped;
    }
    /**
     * @param dateStopped The _dateStopped to set.
     */
    public void setDateStopped(Date dateStopped) {
        _dateStopped = dateStopped;
    }
    
    /** Flag to indicate that the Date Stopped value has been updated. 
     *  This is used as a flag to denote the check needs to be updated in the DB. */
    public boolean isDateStoppedUpdated() {
        return _isStoppedUpdated;
    }
    /**
     * @param isUpdated Whether the date stopped value has been updated.
     */
    public void setDateStoppedUpdated(boolean isUpdated) {
        _isStoppedUpdated = isUpdated;
    }

    /**
     * @param escheated the date escheated.
     */
	public void setDateEscheated(Date escheated) {
        // This sets only the date; _isEscheatUpdated is unchanged.
        _dateEscheated = escheated;
    }

    /**
     * @return Returns the date escheated.
     */
	public Date getDateEscheated() {
        return _dateEscheated;
    }

	/** Flag to indicate that the Date escheated value is been updated. 
	 * This is used as a flag to denote the check needs to be updated in the DB*/ 
	public void setDateEscheatedUpdated(boolean escheatUpdated) {
        _isEscheatUpdated = escheatUpdated;
    }
	
	/** Flag to indicate that the Date escheated value is been updated. 
	 * This is used as a flag to denote the check needs to be updated in the DB*/ 
	public boolean isDateEscheatedUpdated() {
        return _isEscheatUpdated;
    }

	/** Flag to indicate that the Date non escheated value is been updated. 
	 * This is used as a flag to denote the check needs to be updated in the DB*/ 
	public void setNonEscheatedUpdated(boolean nonEscheatUpdated) {
        // This flag has no date of its own and is independent of _isEscheatUpdated, so the escheat
        // and non-escheat flags can both be true at once.
        _isNonEscheatUpdated = nonEscheatUpdated;
    }
	
	/** Flag to indicate that the Date non escheated value is been updated. 
	 * This is used as a flag to denote the check needs to be updated in the DB*/ 
	public boolean isNonEscheatedUpdated() {
        return _isNonEscheatUpdated;
    }

    /** 
     * @see Object#toString()
     */
    @Override
	public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // Only the id and number are printed; dates and flags are left out, so two checks with the
        // same id and number print identically. An unset id prints as the text null, e.g.
        // CheckId=[null], Check Number=[123].
        sb.append("CheckId=[" + _checkId +"], " +
        		  "Check Number=[" + _checkNumber + "]");
        
        return sb.toString();
    }
}
