/*
 * Carries one card-sharing entry as plain mutable fields: the shared and underlying card ids, the
 * invitee's e-mail and full name, the owner id, and int codes for primary, invite, access level,
 * status and control capability. Values are only stored and returned, with nothing checked or
 * converted, so an unset int reads 0 and an unset String or map reads null.
 */
package com.beltera.mcs.model;

import java.util.HashMap;

/**
 * A user the card is shared with.
 */
public class OnDotSharedCardUser {

    /**
     * sharedCardReferenceId and cardReferenceId are separate ids, and nothing in this class ties
     * one to the other.
     */
    private String sharedCardReferenceId;
    private String cardReferenceId;
    private String emailAddress;
    private String holderFullName;
    private String ownerId;
    /**
     * Kept as an int rather than a boolean. This class gives no meaning to its values, and it
     * stays 0 until setPrimary is called.
     */
    private int primary;
    private int inviteId;
    private int accessLevel;
    private int sharedCardUserStatus;
    /**
     * One int whose bits are neither read nor tested here, so what each bit means is up to the
     * code that fills and reads it.
     */
    private int controlCapableBitmap;
    private boolean accountVisible;
    /**
     * Stored and handed out as the same reference, so changes made through the map from
     * getPendingRequests show up in this object.
     */
    private HashMap<String, Object> pendingRequests;

    public String getSharedCardReferenceId() {
        return sharedCardReferenceId;
    }

    public void setSharedCardReferenceId(String sharedCardReferenceId) {
        this.sharedCardReferenceId = sharedCardReferenceId;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getHolderFullName() {
        return holderFullName;
    }

    public void setHolderFullName(String holderFullName) {
        this.holderFullName = holderFullName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getPrimary() {
        return primary;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }

    public int getSharedCardUserStatus() {
        return sharedCardUserStatus;
    }

    public void setSharedCardUserStatus(int sharedCardUserStatus) {
        this.sharedCardUserStatus = sharedCardUserStatus;
    }

    public int getControlCapableBitmap() {
        return controlCapableBitmap;
    }

    public void setControlCapableBitmap(int controlCapableBitmap) {
        this.controlCapableBitmap = controlCapableBitmap;
    }

    public void setAccountVisible(boolean accountVisible) {
        this.accountVisible = accountVisible;
    }

    public HashMap<String, Object> getPendingRequests() {
        return pendingRequests;
    }

    public void setPendingRequests(HashMap<String, Object> pendingRequests) {
        this.pendingRequests = pendingRequests;
    }
}
