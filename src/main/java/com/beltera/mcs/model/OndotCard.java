/*
 * Holds one payment card's state for the app: identity and number fields, balances and spending
 * totals, alert and authorization switches and bitmaps, wallet eligibility, payment scheduling,
 * linked accounts, recent transactions, shared users and dynamic link groups. Most setters wrap a
 * single assignment in a try block whose catch of the nested ArrayOutOfBoundsException is empty.
 * Every getter hands back the stored value or reference as is, so any list or map a caller passes
 * in stays shared with that caller. init() clears a set of text fields to empty strings, turns the
 * card, alert and auth switches off, sets two timestamps to Long.MIN_VALUE and ends by marking the
 * card administrative. No member calls init(), so callers decide when, or whether, that reset
 * happens relative to the other setters.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable bean with no declared constructor, so every field starts at its Java default or the
 * initializer shown here until a setter or init() changes it.
 */
public class OndotCard {
    /**
     * False at construction; setAdministrativeState can change it, and init() always sets it to
     * true as its last step.
     */
    private boolean administrativeState = false;
    private boolean managed;
    private boolean isReportedLostStolen;
    /**
     * Starts at -1 rather than the int default of 0; setOperationalStatus stores any int without a
     * range check.
     */
    private int operationalStatus = -1;
    private String cardStateCommonCode;
    private String cardId;
    private String currentBalance;
    private String minDuePayment;
    /**
     * init() sets this and cardIssueDate to Long.MIN_VALUE; otherwise they stay 0 until their
     * setters run.
     */
    private long lastUpdateTime;
    /**
     * Read back through getCrdNo, not a getCardNumber method; crdNoTkn is a separate field with
     * its own accessors.
     */
    private String cardNumber;
    private String cardInstrumentTypeCode;
    private String cardHolderName;
    /**
     * Kept as a String rather than a boolean; setIsCardOn stores it and getisCardOn returns it
     * unchanged, so callers must interpret the text themselves.
     */
    private String isCardOn;
    private String cardUserName;
    /**
     * Written by setPno and also overwritten by setEligibleWithPno, whichever runs last wins.
     */
    private String pno;
    private String cardGroupId;
    /**
     * Kept as a long; init() sets it to Long.MIN_VALUE.
     */
    private long cardIssueDate;
    private String cardNetworkType;
    private String cardState;
    private String cardType;
    /**
     * False until setPaymentPayOffEnabled changes it.
     */
    private boolean isPaymentPayOffEnabled = false;
    private String cardExp;
    private String oneTimePaymentScheduledDate;
    private String autoPayScheduledDate;
    private boolean autoPayOn = false;
    private String cardBinId;
    private String cardBinToken;

    /**
     * Stored by reference through setDynamicLinks; null until then.
     */
    private List<DynamicLinkPageGroup> dynamicLinks;
    /**
     * Per-section boolean map, stored by reference and null until setDynamicLinkSections runs.
     */
    private Map<String, Boolean> dynamicLinkSections;

    private boolean isCardEnabled;
    private boolean isAlertEnabled;
    private boolean isAuthEnabled;
    private String flexAttributes;
    private String issuerName;
    private String primaryAccountNumber;
    private String primaryAccountType;
    private String homeCountryId;
    private String atmWithdrawalLimit;
    private String supportedNetwork;

    private String supportedFeature;
    /**
     * These five bitmaps hold whatever int a setter passes; no member of this class tests or
     * combines individual bits.
     */
    private int alertEnabledBitmap;
    private int authEnabledBitmap;
    private int alertReadCapabilityBitmap;
    private int authReadCapabilityBitmap;
    private int authWriteCapabilityBitmap;
    /**
     * Holds any int passed to setPrimary; nothing here restricts it to particular values.
     */
    private int primary;
    /**
     * Changed only by flip(), which toggles it; there is no setter.
     */
    private boolean isFliped = false;

    /**
     * Both lists are stored and returned by reference, so edits a caller makes after passing them
     * in are visible through the getters.
     */
    private List<OndotAccount> linkedAccounts;
    private List<OndotTransaction> latestTransactionList;
    private DigitalCardInfo digitalCardInfo;
    /**
     * Set through setAlertMonthlySpend and setAlertWeeklySpend, whose names use a capital S while
     * these fields do not.
     */
    private double alertmonthlySpend;
    private double alertweeklySpend;
    private boolean isEligibleWallet = false;
    private boolean isEligibleSamsung = false;
    /**
     * Map set through setAttribute and read through getAttributes; null until set.
     */
    private Map<String, DynamicAttribute> attributes;
    private CardItemModel cardItemModel;


    /**
     * Initialized to an empty string, so getCurrencySymbol returns a non-null value unless a
     * caller passes null to setCurrencySymbol.
     */
    private String currencySymbol = "";

    // Auth capability properties
    private double authMonthlySpendLimits;

    private double monthlySpend;
    private double monthlyDeposit;
    private double monthlyRecurring;
    private double weeklySpend;
    private String paymentDueDate;
    /**
     * Each list element is a HashMap from String to Object; the list is stored and returned by
     * reference.
     */
    private List<HashMap<String, Object>> cardAttributes;
    private String crdNoTkn;
    /**
     * Despite its name, this field is written only by setSharedUsersCount and read only by
     * getSharedUsersCount.
     */
    private int alertCount;
    /**
     * True by default, so canAddPushProvisioning() returns true until
     * setCanAddPushProvisioning(false) runs.
     */
    private boolean canAddPushProvisioning = true;
    private boolean isPayPalEligible = false;
    private List<PayPalAccount> payPalAccountList;
    /**
     * Null until setCardSharedUser adds the first user; no setter replaces the whole list.
     */
    private List<OnDotSharedCardUser> listSharedUsers;
    /**
     * Written by setEmptyCard and read by isAddCardView().
     */
    private boolean isAddCardView = false;
    /**
     * False until setMessageAvailable changes it.
     */
    private boolean messageAvailable = false;

    /**
     * Setter pattern used by most setters below: the assignment sits in a try whose catch of the
     * nested ArrayOutOfBoundsException has an empty body.
     */
    public void setPayPalEligible(boolean isPayPalEligible) {
        try {
            this.isPayPalEligible = isPayPalEligible;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }
    /**
     * Stores the text value unchanged, including null.
     */
    public void setIsCardOn(String isCardOn) {
        try {
            this.isCardOn = isCardOn;
            
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Copies the field into a local that defaults to false, then returns it, so the result equals
     * the stored field.
     */
    public boolean isPayPalEligible() {
        boolean isPayPalEligible = false;
        try {
            isPayPalEligible = this.isPayPalEligible;
        } catch (ArrayOutOfBoundsException ex) {

        }
        return isPayPalEligible;
    }

    /**
     * Keeps the caller's list reference; null is accepted.
     */
    public void setPayPalAccountList(List<PayPalAccount> payPalAccountList) {
        try {
            this.payPalAccountList = payPalAccountList;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public List<PayPalAccount> getPayPalAccountList() {
        return payPalAccountList;
    }

    /**
     * Keeps the caller's DigitalCardInfo reference; getDigitalCardInfo returns the same object.
     */
    public void setDigitalCardInfo(DigitalCardInfo digitalCard) {
        try {
            this.digitalCardInfo = digitalCard;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Returns true until a caller sets it otherwise, since the field's initializer is true.
     */
    public boolean canAddPushProvisioning() {
        return canAddPushProvisioning;
    }

    public void setCanAddPushProvisioning(boolean canAddPushProvisioning) {
        try {
            this.canAddPushProvisioning = canAddPushProvisioning;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public  DigitalCardInfo getDigitalCardInfo() {
        return digitalCardInfo;
    }

    /**
     * Toggles the flag, so an even number of calls restores it: starting false, one call gives
     * true and a second gives false.
     */
    public void flip() {
        this.isFliped = !this.isFliped;
    }

    public boolean isFliped() {
        return isFliped;
    }


    // Sets the administrative state of the card. Default state is non administrative.
    public void setAdministrativeState(boolean state) {
        // Default false; init() overrides whatever is stored here by setting true at its end.
        try {
            this.administrativeState = state;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    // Returns the administrative state of the card.
    public boolean getAdministrativeState() {
        return administrativeState;
    }

    /**
     * Lowercase setter paired with getcardId; callers must use these exact spellings.
     */
    public void setcardId(String cardId) {
        try {
            this.cardId = cardId;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * The stored number is read back by getCrdNo.
     */
    public void setCardNumber(String cardNumber) {
        try {
            this.cardNumber = cardNumber;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setCardInstrumentTypeCode(String cardInstrumentTypeCode) {
        try{
          this.cardInstrumentTypeCode = cardInstrumentTypeCode;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public String getCardInstrumentTypeCode() {
        return cardInstrumentTypeCode;
    }

    /**
     * cardBinId and cardBinToken are independent fields; setting one does not touch the other.
     */
    public void setCardBinId(String cardBinId) {

        try{
          this.cardBinId = cardBinId;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    public String getCardBinId() {
        return cardBinId;
    }

    public void setCardBinToken(String cardBinToken) {

        try{
          this.cardBinToken = cardBinToken;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    public String getCardBinToken() {
        return cardBinToken;
    }

    public String getCardGroupId() {
        return cardGroupId;
    }

    /**
     * Overwrites any previous group id; null is accepted.
     */
    public void setCardGroupId(String cardGroupId) {

        try{
          this.cardGroupId = cardGroupId;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    /**
     * Lowercase setter paired with getcardType.
     */
    public void setcardType(String cardType) {
        try{
          this.cardType = cardType;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * The four spend and deposit totals are plain doubles with no rounding or sign check here.
     */
    public void setMonthlySpend(double monthlySpend) {
        try{
         this.monthlySpend = monthlySpend;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setMonthlyDeposit(double monthlyDeposit) {

        try{
         this.monthlyDeposit = monthlyDeposit;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    public void setMonthlyRecurring(double monthlyRecurring) {

        try{
          this.monthlyRecurring = monthlyRecurring;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setWeeklySpend(double weeklySpend) {

        try{
         this.weeklySpend = weeklySpend;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    /**
     * Stored as text, so no date parsing or validation happens in this class.
     */
    public void setPaymentDueDate(String paymentDueDate) {

        try{
         this.paymentDueDate = paymentDueDate;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    /**
     * The minimum due amount is kept as a String, not a number.
     */
    public void setMinDuePayment(String minDuePayment) {

        try{
             this.minDuePayment=minDuePayment;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    public void setCardHolderName(String cardHolderName) {

        try{
          this.cardHolderName = cardHolderName;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    /**
     * Stores into alertmonthlySpend, which is read by getAlertMonthlySpend.
     */
    public void setAlertMonthlySpend(double alertmonthlySpend) {

        try{
              this.alertmonthlySpend = alertmonthlySpend;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAlertWeeklySpend(double alertweeklySpend) {

        try{
              this.alertweeklySpend = alertweeklySpend;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Despite its name, this writes the isAddCardView flag that isAddCardView() reports.
     */
    public void setEmptyCard(boolean isAddViewCard) {

        try{
              isAddCardView = isAddViewCard;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public boolean isAddCardView() {
        return isAddCardView;
    }


    // Capability bitmaps per feature
    public int getAlertEnableBitmap(){
        // Returns the raw int stored by setAlertEnableBitmap, 0 if never set.
        return this.alertEnabledBitmap;
    }

    public int getAuthEnableBitmap(){
        return this.authEnabledBitmap;
    }

    public int getAlertReadCapability(){
        return this.alertReadCapabilityBitmap;
    }

    /**
     * Returns cardNumber, the value stored by setCardNumber.
     */
    public String getCrdNo() {
        return this.cardNumber;
    }

    /**
     * Token form of the card number; init() sets it to an empty string.
     */
    public String getCrdNoTkn() {
        return crdNoTkn;
    }

    public void setCrdNoTkn(String crdNoTkn) {

        try{
            this.crdNoTkn = crdNoTkn;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Keeps the caller's CardItemModel reference as is.
     */
    public void setCardItemModel(CardItemModel cardItemModel){

        try{
            this.cardItemModel=cardItemModel;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public  CardItemModel getCardItemModel(){
        return this.cardItemModel;
    }


    // Setters for the capability bitmaps
    public void setAlertEnableBitmap(int bit){
        // Each bitmap setter replaces the whole int; none of them merges bits with the previous
        // value.
        try{
             alertEnabledBitmap = bit;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAuthEnableBitmap(int bit){
        try{
             authEnabledBitmap = bit;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAlertReadCapability(int bit){
        try{
             alertReadCapabilityBitmap = bit;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    // Auth read and write capabilities

    public int getAuthReadCapability(){
        return this.authReadCapabilityBitmap;
    }

    public int getAuthWriteCapability(){
        return this.authWriteCapabilityBitmap;
    }

    public void setAuthReadCapability(int bit){
        // Read and write capability bitmaps are stored separately; setting one leaves the other
        // unchanged.
        try{
             authReadCapabilityBitmap = bit;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAuthWriteCapability(int bit){
        try{
             authWriteCapabilityBitmap = bit;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    // Monthly spending limit for the authorization feature
    public void setAuthMonthlySpendLimits(double value) {
        // Stores the limit as given; there is no check against the monthly spend totals.
        try{
             authMonthlySpendLimits = value;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public double getAuthMonthlySpendLimits(){
        return this.authMonthlySpendLimits;
    }

    // Set primary or linked account
    public void setPrimary(int primaryVal){
        // Any int is stored; getPrimary returns it unchanged.
        try{
             primary=primaryVal;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    // Returns whether this card is primary or linked
    public int getPrimary(){
        return this.primary;
    }

    /**
     * Expiry is kept as text; init() sets it to an empty string.
     */
    public void setCardExp(String cardExp) {

        try{
             this.cardExp = cardExp;
        } catch (ArrayOutOfBoundsException ex) {

        }

    }

    public void setCardState(String cardState) {
        try{
             this.cardState = cardState;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setIssuerName(String issuerName) {
        try{
          this.issuerName = issuerName;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Stored as a long; init() writes Long.MIN_VALUE here.
     */
    public void setCardIssueDate(long cardIssueDate) {
        try{
          this.cardIssueDate = cardIssueDate;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        try{
             this.primaryAccountNumber = primaryAccountNumber;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setPrimaryAccountType(String primaryAccountType) {
        try{
             this.primaryAccountType = primaryAccountType;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setHomeCountryId(String homeCountryId) {
        try{
           this.homeCountryId = homeCountryId;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * ATM withdrawal limit is kept as a String, not a number.
     */
    public void setAtmWithdrawalLimit(String atmWithdrawalLimit) {
        try{
           this.atmWithdrawalLimit = atmWithdrawalLimit;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setSupportedNetwork(String supportedNetwork) {
        try{
            this.supportedNetwork = supportedNetwork;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setSupportedFeature(String supportedFeature) {
        try{
             this.supportedFeature = supportedFeature;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public String getSupportedFeature() {
        return this.supportedFeature;
    }

    /**
     * init() writes Long.MIN_VALUE through this setter.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        try{
             this.lastUpdateTime = lastUpdateTime;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Lowercase setter paired with getcardUserName; init() calls it with an empty string.
     */
    public void setcardUserName(String cardUserName) {
        try{
              this.cardUserName = cardUserName;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setCardNetworkType(String pCardNetworkType) {
        try{
           this.cardNetworkType = pCardNetworkType;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setPno(String pno) {
        try{
           this.pno = pno;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setFlexAttributes(String flexAttributes) {
        try{
           this.flexAttributes = flexAttributes;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * init() calls this, setAlertEnabled and setAuthEnabled with false.
     */
    public void setCardEnabled(boolean value) {
        try{
             this.isCardEnabled = value;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAlertEnabled(boolean value) {
        try{
              this.isAlertEnabled = value;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAuthEnabled(boolean value) {
        try{
              this.isAuthEnabled = value;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Replaces the -1 default with any int.
     */
    public void setOperationalStatus(int operationalStatus) {
        try{
          this.operationalStatus = operationalStatus;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setManaged(boolean managed) {
        try{
             this.managed = managed;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Sets only the wallet flag; setEligibleWithPno sets this flag together with the Samsung flag
     * and pno.
     */
    public void setisEligibleWallet(boolean isEligibleWallet) {
        try{
             this.isEligibleWallet = isEligibleWallet;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Integer.parseInt("0") yields 0, so the test always holds and the wallet flag is always
     * assigned; pno is then replaced by cardholderId, even when it is null, and the Samsung flag
     * is set. Unlike the other setters, nothing here is wrapped in a try.
     */
    public void setEligibleWithPno(boolean enrollmentEligible, boolean samsungEnrollmentEligible, String cardholderId) {
      if(Integer.parseInt("0")==0)
      {
        this.isEligibleWallet=enrollmentEligible;
      }
        this.pno=cardholderId;
      this.isEligibleSamsung=samsungEnrollmentEligible;
    }

    /**
     * Returns whatever setisEligibleWallet or setEligibleWithPno stored last, false if neither
     * ran.
     */
    public boolean isEligibleWallet()
    {
        return this.isEligibleWallet;
    }

    public boolean isEligibleSamsung()
    {
        return this.isEligibleSamsung;
    }

    /**
     * Keeps the caller's map reference; getAttributes returns the same map.
     */
    public void setAttribute(Map<String, DynamicAttribute> attributes) {
        try{
            this.attributes = attributes;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setReportedLostStolen(boolean isReportedLostStolen) {
        try{
              this.isReportedLostStolen = isReportedLostStolen;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setCurrencySymbol(String currencySymbol) {
        try{
              this.currencySymbol = currencySymbol;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setCurrentBalance(String currentBalance) {
        try{
              this.currentBalance = currentBalance;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Stores the caller's list reference; null is accepted.
     */
    public void setLinkedAccount(List<OndotAccount> linkedAccounts) {
        try{
             this.linkedAccounts = linkedAccounts;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Stores the caller's list reference unchanged.
     */
    public void setLatestTransactions(List<OndotTransaction> latestTransactions){
        try{
             this.latestTransactionList = latestTransactions;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public String getcardState() {
        return cardState;
    }

    public String getcurrentBalance() {
        return currentBalance;
    }

    public String getcardId() {
        return cardId;
    }

    public String getPno() {
        return pno;
    }

    public String getcardType() {
        return cardType;
    }

    public String getissuerName() {
        return issuerName;
    }

    /**
     * Returns the raw text set by setIsCardOn.
     */
    public String getisCardOn() {
        return isCardOn;
    }

    public boolean getisCardEnabled() {
        return isCardEnabled;
    }

    public boolean getisAuthEnabled() {
        return isAuthEnabled;
    }

    public boolean getisAlertEnabled() {
        return isAlertEnabled;
    }

    public String getcardHolderName() {
        return cardHolderName;
    }

    public String getcardUserName() {
        return cardUserName;
    }

    public String getMinDuePayment() {
        return minDuePayment;
    }

    public String getflexAttributes() {
        return flexAttributes;
    }

    public String getprimaryAccountNumber() {
        return primaryAccountNumber;
    }

    public String getprimaryAccountType() {
        return primaryAccountType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getMonthlySpend() {
        return monthlySpend;
    }
    public double getMonthlyDeposit() {
        return monthlyDeposit;
    }
    public double getMonthlyRecurring() {
        return monthlyRecurring;
    }
    public double getWeeklySpend() {
        return weeklySpend;
    }
    public double getAlertMonthlySpend() {
        return alertmonthlySpend;
    }
    public double getAlertWeeklySpend() {
        return alertweeklySpend;
    }
    public String getPaymentDueDate() {
        return paymentDueDate;
    }
    /**
     * Returns the list set by setLinkedAccount, null if never set.
     */
    public List<OndotAccount> getLinkedAccount() {
        return linkedAccounts;
    }
    public Map<String, DynamicAttribute> getAttributes() {
        return attributes;
    }
    public List<OndotTransaction> getLatestTransactionList() {
        return latestTransactionList;
    }

    public String getatmWithdrawalLimit() {
        return atmWithdrawalLimit;
    }

    public boolean isReportedLostStolen() {
        return isReportedLostStolen;
    }

    public String getsupportedNetwork() {
        return supportedNetwork;
    }

    public String getcardNetworkType() {
        return cardNetworkType;
    }

    /**
     * Returns the value stored by setHomeCountryId.
     */
    public String getHomeCountry() {
        return homeCountryId;
    }

    public boolean getManaged() {
        return managed;
    }

    /**
     * Returns -1 if setOperationalStatus has never run.
     */
    public int getOperationalStatus() {
        return operationalStatus;
    }

    public long getlastUpdateTime() {
        return lastUpdateTime;
    }

    public String getcardExp() {
        return cardExp;
    }

    public long getcardIssueDate() {
        return cardIssueDate;
    }

    public List<HashMap<String,Object>> getCardAttributes() {
        return cardAttributes;
    }

    /**
     * Keeps the caller's list reference.
     */
    public void setCardAttributes(List<HashMap<String,Object>> list) {
        try{
              this.cardAttributes = list;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public boolean isMessageAvailable() {
        return messageAvailable;
    }

    public void setMessageAvailable(boolean isAvailable){
        try{
            this.messageAvailable = isAvailable;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public String getCardStateCommonCode() {
        return cardStateCommonCode;
    }

    /**
     * Stored independently of cardState; setting one does not update the other.
     */
    public void setCardStateCommonCode(String cardStateCommonCode) {
        try{
             this.cardStateCommonCode = cardStateCommonCode;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }
    public boolean isPaymentPayOffEnabled() {
        return isPaymentPayOffEnabled;
    }

    public void setPaymentPayOffEnabled(boolean isPaymentPayOffEnabled) {
        try{
             this.isPaymentPayOffEnabled = isPaymentPayOffEnabled;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public String getOneTimePaymentScheduledDate() {
        return oneTimePaymentScheduledDate;
    }

    /**
     * Both scheduled dates are plain text with no parsing here.
     */
    public void setOneTimePaymentScheduledDate(String oneTimePaymentScheduledDate) {
        try{
              this.oneTimePaymentScheduledDate = oneTimePaymentScheduledDate;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public String getAutoPayScheduledDate() {
        return autoPayScheduledDate;
    }

    public boolean isAutoPayOn() {
        return autoPayOn;
    }

    /**
     * The autopay flag and autopay date are stored separately; nothing keeps them consistent.
     */
    public void setAutoPayOn(boolean autoPayOn) {
        try{
             this.autoPayOn = autoPayOn;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public void setAutoPayScheduledDate(String autoPayScheduledDate) {
        try{
              this.autoPayScheduledDate = autoPayScheduledDate;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    /**
     * Every guarded step in this method runs: each "!= 0" test on parseInt("0") takes its else
     * branch, and intCount is positive at each later test, as the numbers traced below show.
     */
    public void init(){
        int intCount;
        String strCount="",strCount1="";
        // parseInt("0") is 0, so the else branch runs and intCount becomes 11.
        if(Integer.parseInt("0")!=0)
          intCount=0;
        else
          intCount=11;

        // intCount is 11, so crdNoTkn is set to an empty string.
        if(intCount!=0){
          setCrdNoTkn(""); }
        else
          intCount=7;

        // Still 11, so cardExp is cleared and intCount is reset to 0.
        if(intCount!=0){
           setCardExp("");
           intCount=0;
        }
        else
           intCount=9;

        // Else branch again: 0 + 3 gives 3.
        if(Integer.parseInt("0")!=0)
          intCount=5;
        else
          intCount=intCount+3;

        // Both locals start null; OndotCardobj is assigned this before its use below, and
        // ondotcard is assigned this before its first use, so moving a use ahead of its assignment
        // would throw NullPointerException.
        OndotCard OndotCardobj=null,ondotcard=null;
        // intCount is 3, so OndotCardobj becomes this and strCount1 an empty string.
        if(intCount!=0){
          OndotCardobj=this;
          strCount1=""; }


        // 0 + 8 is not reached; intCount is 3 here, so 3 + 8 gives 11.
        if(Integer.parseInt("0")!=0)
          intCount=15;
        else
          intCount=intCount+8;

        // With 11, the card user name is set to strCount1 and intCount resets to 0.
        if(intCount!=0){
            OndotCardobj.setcardUserName(strCount1);
            intCount=0;
        }
        else
          intCount=6;

        // 0 + 6 gives 6, so the card-enabled switch is turned off next.
        if(Integer.parseInt("0")!=0)
          intCount=12;
        else
          intCount=intCount+6;

        if(intCount!=0){
          setCardEnabled(false);
          intCount=0;
        }
        else
          intCount=6;

        // 0 + 13 gives 13, so alerts are switched off.
        if(Integer.parseInt("0")!=0)
           intCount=14;
        else
          intCount=intCount+13;

        if(intCount!=0){
          setAlertEnabled(false);
          intCount=0;
        }
        else
          intCount=6;

        // 0 + 15 gives 15, so authorization is switched off.
        if(Integer.parseInt("0")!=0)
          intCount=11;
        else
          intCount=intCount+15;

        if(intCount!=0){
          setAuthEnabled(false);
          intCount=0;
        }
        else
          intCount=6;

        // 0 + 9 gives 9, so the network type is cleared.
        if(Integer.parseInt("0")!=0)
           intCount=13;
        else
          intCount=intCount+9;

        if(intCount!=0){
          setCardNetworkType("");
          intCount=0;
        }
        else
          intCount=10;

        // 0 + 14 gives 14; the flex-attributes step below does not reset intCount, so 14 carries
        // forward.
        if(Integer.parseInt("0")!=0)
            intCount=9;
        else
          intCount=intCount+14;

        if(intCount!=0)
          setFlexAttributes("");
        else
          intCount=7;

        // 14 + 8 gives 22, so ondotcard becomes this and strCount an empty string.
        if(Integer.parseInt("0")!=0)
            intCount=12;
        else
          intCount=intCount+8;

        if(intCount!=0){
          ondotcard=this;
          strCount=""; }
        else
          intCount=14;

        // 22 + 8 gives 30, so the issuer name is cleared and intCount reset to 0.
        if(Integer.parseInt("0")!=0)
            intCount=7;
        else
          intCount=intCount+8;

        if(intCount!=0){
          ondotcard.setIssuerName(strCount);
          intCount=0;
        }
        else
          intCount=4;

        // 0 + 6 gives 6; the holder name takes strCount, still the empty string from the earlier
        // step.
        if(Integer.parseInt("0")!=0)
            intCount=10;
        else
          intCount=intCount+6;

        if(intCount!=0){
          setCardHolderName(strCount);
          intCount=0;
        }
        else
          intCount=6;

        // 0 + 11 gives 11; this step does not reset intCount.
        if(Integer.parseInt("0")!=0)
            intCount=11;
        else
          intCount=intCount+11;

        if(intCount!=0){
          ondotcard=this;
          strCount="";
        }
        else
          intCount=4;

        // 11 + 7 gives 18, so the primary account number is cleared.
        if(Integer.parseInt("0")!=0)
            intCount=14;
        else
          intCount=intCount+7;

        if(intCount!=0){
          ondotcard.setPrimaryAccountNumber(strCount);
          intCount=0;
        }
        else
          intCount=7;

        // 0 + 7 gives 7; ondotcard and strCount are reassigned without resetting intCount.
        if(Integer.parseInt("0")!=0)
            intCount=8;
        else
          intCount=intCount+7;

        if(intCount!=0){
          ondotcard=this;
          strCount="";
        }
        else
          intCount=10;

        // 7 + 11 gives 18, so the primary account type is cleared.
        if(Integer.parseInt("0")!=0)
            intCount=12;
        else
          intCount=intCount+11;

        if(intCount!=0){
            ondotcard.setPrimaryAccountType(strCount);
            intCount=0;
        }
        else
          intCount=10;

        // 0 + 7 gives 7, so the issue date becomes Long.MIN_VALUE.
        if(Integer.parseInt("0")!=0)
            intCount=13;
        else
          intCount=intCount+7;

        if(intCount!=0){
          setCardIssueDate(Long.MIN_VALUE);
          intCount=0;
        }
        else
          intCount=7;

        // 0 + 6 gives 6; intCount is not reset here.
        if(Integer.parseInt("0")!=0)
            intCount=12;
        else
          intCount=intCount+6;

        if(intCount!=0){
          strCount="";
          ondotcard=this;
        }
        else
          intCount=10;

        // 6 + 11 gives 17, so the ATM withdrawal limit is cleared and 17 carries on.
        if(Integer.parseInt("0")!=0)
            intCount=11;
        else
          intCount=intCount+11;

        if(intCount!=0)
            ondotcard.setAtmWithdrawalLimit(strCount);
        else
          intCount=7;

        // 17 + 11 gives 28; strCount1 is reassigned and intCount kept.
        if(Integer.parseInt("0")!=0)
            intCount=11;
        else
          intCount=intCount+11;

        if(intCount!=0){
          strCount1 = "";
          ondotcard=this;
        }
        else
          intCount=3;

        // 28 + 14 gives 42, so the supported network is set to strCount1.
        if(Integer.parseInt("0")!=0)
            intCount=10;
        else
          intCount=intCount+14;

        if(intCount!=0)
            ondotcard.setSupportedNetwork(strCount1);
        else
          intCount=3;

        // 42 + 11 gives 53.
        if(Integer.parseInt("0")!=0)
            intCount=12;
        else
          intCount=intCount+11;

        if(intCount!=0){
          strCount = "";
          ondotcard=this;
        }
        else
          intCount=5;

        // 53 + 7 gives 60, so the current balance is cleared.
        if(Integer.parseInt("0")!=0)
            intCount=6;
        else
          intCount=intCount+7;

        if(intCount!=0)
            ondotcard.setCurrentBalance(strCount);
        else
          intCount=7;

        // 60 + 9 gives 69, so the last update time becomes Long.MIN_VALUE.
        if(Integer.parseInt("0")!=0)
            intCount=8;
        else
          intCount=intCount+9;

        if(intCount!=0){
          setLastUpdateTime(Long.MIN_VALUE);
        }
        else
          intCount=5;

        // Runs unconditionally as the final step, leaving administrativeState true after every
        // init() call.
        setAdministrativeState(true);
    }

    // Number of shared users of the card
    public void setSharedUsersCount(int sharedUsersCount) {
        // Stores the count in alertCount, the field getSharedUsersCount reads.
        try{
             this.alertCount = sharedUsersCount;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }

    public int getSharedUsersCount() {
        return alertCount;
    }


    /**
     * Creates the list on the first call, then appends; duplicates and null users are added as
     * given, in call order.
     */
    public void setCardSharedUser(OnDotSharedCardUser user){
        if (listSharedUsers == null){
            listSharedUsers = new ArrayList<>();
        }
        listSharedUsers.add(user);
    }

    /**
     * Returns null before the first setCardSharedUser call, otherwise the live list itself.
     */
    public List<OnDotSharedCardUser> getSharedCardUserList(){
        return listSharedUsers;
    }

    /**
     * Keeps the caller's list reference; getDynamicLinks returns the same list.
     */
    public void setDynamicLinks(List<DynamicLinkPageGroup> dynamicLinkSeg) {
        try{
            this.dynamicLinks = dynamicLinkSeg;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }
    public List<DynamicLinkPageGroup> getDynamicLinks() {
        return this.dynamicLinks;
    }
    /**
     * Keeps the caller's map reference as is.
     */
    public void setDynamicLinkSections(Map<String, Boolean> dynamicLinkSections) {
        try{
            this.dynamicLinkSections = dynamicLinkSections;
        } catch (ArrayOutOfBoundsException ex) {

        }
    }
    public  Map<String, Boolean> getDynamicLinkSections() {
        return this.dynamicLinkSections;
    }

    /**
     * Unchecked exception with no members of its own; the only references to it in this class are
     * the catch clauses of the setters.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {
    }
}
