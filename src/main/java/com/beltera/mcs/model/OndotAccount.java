/*
 * Holds one account linked to the user's cards: texts, balances, flags, two maps of dynamic
 * attributes and a list of linked cards, each with plain accessors. Calling init before the
 * setters means any reset text a caller skips reads as an empty string, and any reset flag as
 * false, rather than null or a stale value. Several accessors are named apart from their fields:
 * isAccountPrimary(String) and isCommonCard(boolean) are setters, setAccountBalance fills
 * actBalance, and setAttribute fills attributes. Trace a field through its accessors before
 * changing it.
 */
package com.beltera.mcs.model;

import java.util.ArrayList;
import java.util.Map;

/**
 * An account linked to the user's cards, filled from the accounts table.
 */
public class OndotAccount {

    private String accountReferenceId;
    private String actName;
    private String actState;
    private String actNumber;
    private String actType;
    private String actHolderName;
    private String issuerName;
    private String actBalance;
    private String currentBalance;
    private String currencySymbol;
    private String actGroupId;
    /**
     * A long timestamp. Because init sets Long.MIN_VALUE, reading that value back means no
     * setLastUpdateTime call followed init, which keeps an unset time apart from 0 or any other
     * value a caller might set.
     */
    private long lastUpdateTime;
    private boolean isActEnabled;
    private boolean alertEnabled;
    private int alertCount;
    private boolean managed;
    private boolean accountThresholdStatusEditable;
    /**
     * Both maps and linkedCard are stored and returned by reference, and init leaves them alone.
     * An object reused across rows therefore keeps the last maps and card list until they are set
     * again.
     */
    private Map<String, DynamicAttribute> attributes;
    private Map<String, DynamicAttribute> thresholdAttribute;
    private ArrayList<OndotCard> linkedCard;

    /** The primary flag as stored ("1" when this is the card's primary account). */
    private String accountPrimary;
    private boolean commonCard;

    /**
     * A setter despite its is-prefix: it stores the text unchanged and does not turn it into a
     * boolean.
     */
    public void isAccountPrimary(String accountPrimary) {
        this.accountPrimary = accountPrimary;
    }

    public String getAccountPrimary() {
        return accountPrimary;
    }

    /** Whether the account is shared by the cards (fund transfer is offered only then). */
    public boolean isCommonCard() {
        return commonCard;
    }

    /**
     * Setter overload of isCommonCard. The boolean parameter is what tells it apart from the
     * getter of the same name.
     */
    public void isCommonCard(boolean commonCard) {
        this.commonCard = commonCard;
    }

    /**
     * Clears the texts to empty strings, the flags to false and the update time to
     * Long.MIN_VALUE before the fields are read from a cursor row; ids, maps and lists stay.
     */
    public void init() {
        // Empty strings rather than null, so a text that no later setter touches still reads as an
        // empty value.
        actName = "";
        actState = "";
        actNumber = "";
        actType = "";
        actHolderName = "";
        issuerName = "";
        actBalance = "";
        currentBalance = "";
        currencySymbol = "";
        // Only these three flags are reset. alertCount, accountThresholdStatusEditable,
        // accountPrimary and commonCard keep whatever they held before init.
        isActEnabled = false;
        alertEnabled = false;
        managed = false;
        lastUpdateTime = Long.MIN_VALUE;
    }

    public String getAccountReferenceId() {
        return accountReferenceId;
    }

    public void setAccountReferenceId(String accountReferenceId) {
        this.accountReferenceId = accountReferenceId;
    }

    public String getactName() {
        return actName;
    }

    public void setactName(String actName) {
        this.actName = actName;
    }

    public String getactState() {
        return actState;
    }

    public void setactState(String actState) {
        this.actState = actState;
    }

    public String getactNumber() {
        return actNumber;
    }

    public void setactNumber(String actNumber) {
        this.actNumber = actNumber;
    }

    public String getactType() {
        return actType;
    }

    public void setactType(String actType) {
        this.actType = actType;
    }

    public void setactHolderName(String actHolderName) {
        this.actHolderName = actHolderName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getactBalance() {
        return actBalance;
    }

    /**
     * Fills actBalance, which getactBalance returns. currentBalance is a separate field with its
     * own setter and getter, so setting one leaves the other unchanged.
     */
    public void setAccountBalance(String actBalance) {
        this.actBalance = actBalance;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getcurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(String actGroupId) {
        this.actGroupId = actGroupId;
    }

    public long getlastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setisActEnabled(boolean isActEnabled) {
        this.isActEnabled = isActEnabled;
    }

    public boolean isAlertEnabled() {
        return alertEnabled;
    }

    public void setAlertEnabled(boolean alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public boolean getManaged() {
        return managed;
    }

    public void setManaged(boolean managed) {
        this.managed = managed;
    }

    public void setAccountThresholdStatusEditable(boolean accountThresholdStatusEditable) {
        this.accountThresholdStatusEditable = accountThresholdStatusEditable;
    }

    public Map<String, DynamicAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Replaces the whole attributes map with the caller's reference. Despite the singular name, it
     * does not add one entry.
     */
    public void setAttribute(Map<String, DynamicAttribute> attributes) {
        this.attributes = attributes;
    }

    public Map<String, DynamicAttribute> getThresholdAttribute() {
        return thresholdAttribute;
    }

    /**
     * thresholdAttribute is a separate map, and setAttribute never touches it.
     */
    public void setThresholdAttribute(Map<String, DynamicAttribute> thresholdAttribute) {
        this.thresholdAttribute = thresholdAttribute;
    }

    public ArrayList<OndotCard> getLinkedCard() {
        return linkedCard;
    }

    public void setLinkedCard(ArrayList<OndotCard> linkedCard) {
        this.linkedCard = linkedCard;
    }
}
