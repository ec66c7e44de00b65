/*
 * Describes one card for the onboarding setup as plain mutable fields: its reference id, number,
 * type, group, and int bitmaps for auth and alert settings and their read and write capabilities,
 * plus a primary bitmap and a follow-me flag. Getters and setters only store and return. No bitmap
 * is combined, masked or checked here, so callers decide what each bit means.
 */
package com.beltera.mcs.model;

/**
 * A card as the onboarding setup sees it: its ids and control bitmaps.
 */
public class OnboardingCards {

    private String cardRefId;
    private String cardNumber;
    private String cardType;
    private String cardGroupId;
    /**
     * Each bitmap packs flags into the bits of one int, so bit positions 0 to 31 fit. For example,
     * a value of 5 has bits 0 and 2 set, and an unset bitmap reads 0 with no bit set.
     */
    private int authEnabledBitmap;
    /**
     * The read and write capability bitmaps sit beside the enabled bitmap. This class does not
     * require the enabled bits to be a subset of either.
     */
    private int authReadCapabilityBitmap;
    private int authWriteCapabilityBitmap;
    private int authTransactionTypeBitmap;
    /**
     * The alert bitmaps follow the same pattern as the auth group above: enabled first, then read
     * and write capability.
     */
    private int alertEnabledBitmap;
    private int alertReadCapabilityBitmap;
    private int alertWriteCapabilityBitmap;
    /**
     * Held like the others as a plain int. No setter here checks that it fits with the auth or
     * alert bitmaps.
     */
    private int primaryBitmap;
    /**
     * A plain boolean that stays false until setFollowMeEnabled(true) is called.
     */
    private boolean followMeEnabled;

    public String getCardRefId() {
        return cardRefId;
    }

    public void setCardRefId(String cardRefId) {
        this.cardRefId = cardRefId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardGroupId() {
        return cardGroupId;
    }

    public void setCardGroupId(String cardGroupId) {
        this.cardGroupId = cardGroupId;
    }

    public int getAuthEnabledBitmap() {
        return authEnabledBitmap;
    }

    public void setAuthEnabledBitmap(int authEnabledBitmap) {
        this.authEnabledBitmap = authEnabledBitmap;
    }

    public int getAuthReadCapabilityBitmap() {
        return authReadCapabilityBitmap;
    }

    public void setAuthReadCapabilityBitmap(int authReadCapabilityBitmap) {
        this.authReadCapabilityBitmap = authReadCapabilityBitmap;
    }

    public int getAuthWriteCapabilityBitmap() {
        return authWriteCapabilityBitmap;
    }

    public void setAuthWriteCapabilityBitmap(int authWriteCapabilityBitmap) {
        this.authWriteCapabilityBitmap = authWriteCapabilityBitmap;
    }

    public int getAuthTransactionTypeBitmap() {
        return authTransactionTypeBitmap;
    }

    public void setAuthTransactionTypeBitmap(int authTransactionTypeBitmap) {
        this.authTransactionTypeBitmap = authTransactionTypeBitmap;
    }

    public int getAlertEnabledBitmap() {
        return alertEnabledBitmap;
    }

    public void setAlertEnabledBitmap(int alertEnabledBitmap) {
        this.alertEnabledBitmap = alertEnabledBitmap;
    }

    public int getAlertReadCapabilityBitmap() {
        return alertReadCapabilityBitmap;
    }

    public void setAlertReadCapabilityBitmap(int alertReadCapabilityBitmap) {
        this.alertReadCapabilityBitmap = alertReadCapabilityBitmap;
    }

    public int getAlertWriteCapabilityBitmap() {
        return alertWriteCapabilityBitmap;
    }

    public void setAlertWriteCapabilityBitmap(int alertWriteCapabilityBitmap) {
        this.alertWriteCapabilityBitmap = alertWriteCapabilityBitmap;
    }

    public int getPrimaryBitmap() {
        return primaryBitmap;
    }

    public void setPrimaryBitmap(int primaryBitmap) {
        this.primaryBitmap = primaryBitmap;
    }

    public boolean isFollowMeEnabled() {
        return followMeEnabled;
    }

    public void setFollowMeEnabled(boolean followMeEnabled) {
        this.followMeEnabled = followMeEnabled;
    }
}
