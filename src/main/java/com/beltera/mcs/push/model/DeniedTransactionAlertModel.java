/*
 * Carries the fields of a denied-transaction push on top of the base push content: sid, tid, card
 * reference, category, merchant class, a send-location flag and the action buttons. No code here
 * assigns the fields, so they hold only what a reflective JSON reader puts in, or else their
 * defaults of null and false.
 */
package com.beltera.mcs.push.model;

import java.util.List;

/**
 * The push about a denied transaction, with the actions the user can take on it.
 */
public class DeniedTransactionAlertModel extends PushNotificationModel {

    private String sid;
    private String tid;
    private String cardReferenceId;
    private String category;
    private String merchantClass;
    private String merchantClassId;
    private boolean sendLocation;
    /**
     * One entry per action button; it stays null when the push has no buttons, so callers check it
     * before iterating.
     */
    private List<ButtonAction> buttonAction;

    public String getSid() {
        return sid;
    }

    public String getTid() {
        return tid;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public String getCategory() {
        return category;
    }

    public String getMerchantClass() {
        return merchantClass;
    }

    public String getMerchantClassId() {
        return merchantClassId;
    }

    public boolean getSendLocation() {
        return sendLocation;
    }

    public List<ButtonAction> getButtonAction() {
        return buttonAction;
    }
}
