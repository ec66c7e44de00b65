package com.beltera.mcs.push.model;

import java.io.Serializable;

/**
 * A push shown while the app is open: what it is about and where tapping it leads.
 */
public class InAppNotificationData implements Serializable {

    private String pushType;
    private String refId;
    private String refKey;
    private String subscriberRefId;
    private String cardRefId;
    private String merchantClass;
    private String merchantClassId;
    private long transactionTime;

    public String getPushType() {
        return pushType;
    }

    public String getRefId() {
        return refId;
    }

    public String getRefKey() {
        return refKey;
    }

    public String getSubscriberRefId() {
        return subscriberRefId;
    }

    public String getCardRefId() {
        return cardRefId;
    }

    public String getMerchantClass() {
        return merchantClass;
    }

    public String getMerchantClassId() {
        return merchantClassId;
    }

    public long getTransactionTime() {
        return transactionTime;
    }
}
