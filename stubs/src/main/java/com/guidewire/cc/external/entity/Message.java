// Stands in for the host claims system's class com.guidewire.cc.external.entity.Message:
// a message to a destination, a plain bean that the host's part of a program, or a test, fills and reads back.
// reportAck() and reportError() record what was reported; until then the message is pending.
package com.guidewire.cc.external.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each constructed message joins one static pending list shared by all instances and threads, and
 * leaves it on its first reportAck or reportError; isFinished scans that list by the destination
 * id each message holds at that moment, so a message blocks its destination only once its
 * destination id is set.
 */
public class Message {

    private Claim claim;
    private String eventName;
    private String publicID;
    private String messageCode;
    private boolean retryable;
    private Date creationTime;
    private Integer destinationID;
    private Long id;
    private String payload;
    private Object primaryObject;
    private Integer retryCount;
    private Integer status;
    private Date sendTime;
    private User user;
    private Claim messageRoot;

    public Claim getClaim() {
        return claim;
    }

    public void setClaim(Claim claim) {
        this.claim = claim;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPublicID() {
        return publicID;
    }

    public void setPublicID(String publicID) {
        this.publicID = publicID;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public Integer getDestinationID() {
        return destinationID;
    }

    public void setDestinationID(Integer destinationID) {
        this.destinationID = destinationID;
    }

    public Long getID() {
        return id;
    }

    public void setID(Long id) {
        this.id = id;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public Object getPrimaryObject() {
        return primaryObject;
    }

    public void setPrimaryObject(Object primaryObject) {
        this.primaryObject = primaryObject;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Claim getMessageRoot() {
        return messageRoot;
    }

    public void setMessageRoot(Claim messageRoot) {
        this.messageRoot = messageRoot;
    }

    private static final List<Message> PENDING = new ArrayList<Message>();

    private boolean ackReported;
    private boolean errorReported;

    public Message() {
        synchronized (PENDING) {
            PENDING.add(this);
        }
    }

    public void reportAck() {
        ackReported = true;
        synchronized (PENDING) {
            PENDING.remove(this);
        }
    }

    public void reportError() {
        errorReported = true;
        synchronized (PENDING) {
            PENDING.remove(this);
        }
    }

    public boolean isAckReported() {
        return ackReported;
    }

    public boolean isErrorReported() {
        return errorReported;
    }

    /** True when no message for the destination still waits for an ack or an error. */
    public static boolean isFinished(int destinationID) {
        synchronized (PENDING) {
            for (Message m : PENDING) {
                // A pending message whose destination id is still null never counts, so
                // isFinished(5) can return true while such a message waits.
                if (m.destinationID != null && m.destinationID.intValue() == destinationID) {
                    return false;
                }
            }
        }
        return true;
    }

}
