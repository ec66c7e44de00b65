/*
 * Holds twelve int bitmaps for one card's controls and alerts in a plain mutable object. Each
 * setter stores its int exactly as given, with no check or masking, and each getter returns the
 * stored value unchanged. A new instance starts with every bitmap at zero, Java's default for int
 * fields, until its setters run. ControlAlertData keeps one of these and hands it out through
 * getControlAlertBitmap.
 */
package com.beltera.mcs.views.controlsalerts.model;

/**
 * The bitmaps a card's controls and alerts are kept in: which alerts and controls are on, which
 * transaction and merchant types they cover, and what the server and this app may read and write.
 */
public class ControlAlertBitmap {

    /**
     * Each bitmap is kept as a whole int. The class tests no bit itself, so the meaning of each
     * bit belongs to the code that sets and reads these values.
     */
    private int alertEnabledBitmap;
    private int alertTransactionTypeBitmap;
    private int alertMerchantTypeBitmap;
    private int authEnabledBitmap;
    private int authTransactionTypeBitmap;
    private int authMerchantTypeBitmap;
    /**
     * The capability bitmaps come in read/write pairs for alert, auth and client end. Each has its
     * own setter, so one side of a pair can change without the other.
     */
    private int alertReadCapabilityBitmap;
    private int alertWriteCapabilityBitmap;
    private int authReadCapabilityBitmap;
    private int authWriteCapabilityBitmap;
    private int clientEndReadCapabilityBitmap;
    private int clientEndWriteCapabilityBitmap;

    /**
     * Only the alert enabled, auth enabled, alert read capability and auth read capability bitmaps
     * have getters here. The others can be set but not read back through this class.
     */
    public int getAlertEnabledBitmap() {
        return alertEnabledBitmap;
    }

    public void setAlertEnabledBitmap(int alertEnabledBitmap) {
        this.alertEnabledBitmap = alertEnabledBitmap;
    }

    public void setAlertTransactionTypeBitmap(int alertTransactionTypeBitmap) {
        this.alertTransactionTypeBitmap = alertTransactionTypeBitmap;
    }

    public void setAlertMerchantTypeBitmap(int alertMerchantTypeBitmap) {
        this.alertMerchantTypeBitmap = alertMerchantTypeBitmap;
    }

    public int getAuthEnabledBitmap() {
        return authEnabledBitmap;
    }

    public void setAuthEnabledBitmap(int authEnabledBitmap) {
        this.authEnabledBitmap = authEnabledBitmap;
    }

    public void setAuthTransactionTypeBitmap(int authTransactionTypeBitmap) {
        this.authTransactionTypeBitmap = authTransactionTypeBitmap;
    }

    public void setAuthMerchantTypeBitmap(int authMerchantTypeBitmap) {
        this.authMerchantTypeBitmap = authMerchantTypeBitmap;
    }

    public int getAlertReadCapabilityBitmap() {
        return alertReadCapabilityBitmap;
    }

    public void setAlertReadCapabilityBitmap(int alertReadCapabilityBitmap) {
        this.alertReadCapabilityBitmap = alertReadCapabilityBitmap;
    }

    public void setAlertWriteCapabilityBitmap(int alertWriteCapabilityBitmap) {
        this.alertWriteCapabilityBitmap = alertWriteCapabilityBitmap;
    }

    public int getAuthReadCapabilityBitmap() {
        return authReadCapabilityBitmap;
    }

    public void setAuthReadCapabilityBitmap(int authReadCapabilityBitmap) {
        this.authReadCapabilityBitmap = authReadCapabilityBitmap;
    }

    public void setAuthWriteCapabilityBitmap(int authWriteCapabilityBitmap) {
        this.authWriteCapabilityBitmap = authWriteCapabilityBitmap;
    }

    public void setClientEndReadCapabilityBitmap(int clientEndReadCapabilityBitmap) {
        this.clientEndReadCapabilityBitmap = clientEndReadCapabilityBitmap;
    }

    public void setClientEndWriteCapabilityBitmap(int clientEndWriteCapabilityBitmap) {
        this.clientEndWriteCapabilityBitmap = clientEndWriteCapabilityBitmap;
    }
}
