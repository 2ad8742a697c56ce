// Stands in for the host claims system's class com.guidewire.cc.external.entity.Document:
// a document, a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

import java.util.Date;
import com.guidewire.cc.external.typelist.DocumentType;
import com.guidewire.cc.external.typelist.EmailProcessMethod;
import com.guidewire.external.typelist.TypeKey;

public class Document {

    private String name;
    private String mimeType;
    private String description;
    private String docUID;
    private String ecfidExt;
    private String deliveryEmailAddrExt;
    private Date dateModified;
    private String ex_CentralPrintRowNumInDb;
    private Contact mailToExt;
    private ex_CCUser[] ex_CCUsers;
    private Claim claim;
    private Exposure exposure;
    private Contact claimant;
    private Boolean saseExt;
    private Boolean ex_CentralPrint;
    private Boolean emailExt;
    private Boolean dmsOnlyExt;
    private String ex_Type;
    private String ex_SubType;
    private DocumentType type;
    private EmailProcessMethod processMethod;
    private TypeKey privileged;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocUID() {
        return docUID;
    }

    public void setDocUID(String docUID) {
        this.docUID = docUID;
    }

    public String getECFIDExt() {
        return ecfidExt;
    }

    public void setECFIDExt(String ecfidExt) {
        this.ecfidExt = ecfidExt;
    }

    public String getDeliveryEmailAddrExt() {
        return deliveryEmailAddrExt;
    }

    public void setDeliveryEmailAddrExt(String deliveryEmailAddrExt) {
        this.deliveryEmailAddrExt = deliveryEmailAddrExt;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public String getEx_CentralPrintRowNumInDb() {
        return ex_CentralPrintRowNumInDb;
    }

    public void setEx_CentralPrintRowNumInDb(String ex_CentralPrintRowNumInDb) {
        this.ex_CentralPrintRowNumInDb = ex_CentralPrintRowNumInDb;
    }

    public Contact getMailToExt() {
        return mailToExt;
    }

    public void setMailToExt(Contact mailToExt) {
        this.mailToExt = mailToExt;
    }

    public ex_CCUser[] getEx_CCUsers() {
        return ex_CCUsers;
    }

    public void setEx_CCUsers(ex_CCUser[] ex_CCUsers) {
        this.ex_CCUsers = ex_CCUsers;
    }

    public Claim getClaim() {
        return claim;
    }

    public void setClaim(Claim claim) {
        this.claim = claim;
    }

    public Exposure getExposure() {
        return exposure;
    }

    public void setExposure(Exposure exposure) {
        this.exposure = exposure;
    }

    public Contact getClaimant() {
        return claimant;
    }

    public void setClaimant(Contact claimant) {
        this.claimant = claimant;
    }

    public Boolean isSASEExt() {
        return saseExt;
    }

    public void setSASEExt(Boolean saseExt) {
        this.saseExt = saseExt;
    }

    public Boolean isEx_CentralPrint() {
        return ex_CentralPrint;
    }

    public void setEx_CentralPrint(Boolean ex_CentralPrint) {
        this.ex_CentralPrint = ex_CentralPrint;
    }

    public Boolean isEmailExt() {
        return emailExt;
    }

    public void setEmailExt(Boolean emailExt) {
        this.emailExt = emailExt;
    }

    public Boolean isDMSOnlyExt() {
        return dmsOnlyExt;
    }

    public void setDMSOnlyExt(Boolean dmsOnlyExt) {
        this.dmsOnlyExt = dmsOnlyExt;
    }

    public String getEx_Type() {
        return ex_Type;
    }

    public void setEx_Type(String ex_Type) {
        this.ex_Type = ex_Type;
    }

    public String getEx_SubType() {
        return ex_SubType;
    }

    public void setEx_SubType(String ex_SubType) {
        this.ex_SubType = ex_SubType;
    }

    public DocumentType getType() {
        return type;
    }

    public void setType(DocumentType type) {
        this.type = type;
    }

    public EmailProcessMethod getProcessMethod() {
        return processMethod;
    }

    public void setProcessMethod(EmailProcessMethod processMethod) {
        this.processMethod = processMethod;
    }

    public TypeKey getPrivileged() {
        return privileged;
    }

    public void setPrivileged(TypeKey privileged) {
        this.privileged = privileged;
    }

}
