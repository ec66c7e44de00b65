/*
 * Records a merchant's card-on-file state for a transaction: two flags and five text fields, all
 * behind plain getters and setters. The flags are primitives and read false until set. The strings
 * stay null until set, and no allowed values are enforced.
 */
package com.beltera.mcs.model.transactionenrichment;

/**
 * Card-on-file status of a transaction's merchant.
 */
public class CofStatus {

    /**
     * Read through isActive(), the boolean bean form of the getter.
     */
    private boolean active;
    /**
     * Set when card-on-file feedback is needed; false by default.
     */
    private boolean needCofFeedback;
    private String statusReason;
    /**
     * Kept next to detectionReason; the class does not link the two reasons.
     */
    private String detectionReason;
    private String cofType;
    private String merchantClassId;
    private String merchantClass;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isNeedCofFeedback() {
        return needCofFeedback;
    }

    public void setNeedCofFeedback(boolean needCofFeedback) {
        this.needCofFeedback = needCofFeedback;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getDetectionReason() {
        return detectionReason;
    }

    public void setDetectionReason(String detectionReason) {
        this.detectionReason = detectionReason;
    }

    public String getCofType() {
        return cofType;
    }

    public void setCofType(String cofType) {
        this.cofType = cofType;
    }

    public String getMerchantClassId() {
        return merchantClassId;
    }

    public void setMerchantClassId(String merchantClassId) {
        this.merchantClassId = merchantClassId;
    }

    public String getMerchantClass() {
        return merchantClass;
    }

    public void setMerchantClass(String merchantClass) {
        this.merchantClass = merchantClass;
    }
}
