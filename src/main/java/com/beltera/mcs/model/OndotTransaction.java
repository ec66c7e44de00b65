/*
 * Carries one card transaction for display as many plain fields: ids, type and status codes,
 * amount and currency, merchant and location text, map centroids, masked card and account data,
 * dates as longs, memo and alert details, and dispute flags. It also holds texts for the oto popup
 * and its two buttons, subscriber and postal-code coordinates, dynamic attributes for amount,
 * balances and fees, and enrichment data. Most accessors only store and return. Three convert
 * values: setalertGenerated parses a stored number into a bitmap and picks a yes/no text,
 * setHaveAttachment maps a text flag to a boolean, and getTransDateString turns the date into text
 * or null.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.model.transactionenrichment.CofStatus;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.spendinsights.model.Centroid;

/**
 * A card transaction as the transaction screens show it, filled from the transaction tables.
 */
public class OndotTransaction {

    /**
     * transactionId and transactionReferenceId are distinct fields with their own accessors, and
     * nothing here keeps them in step.
     */
    private String transactionId;
    private String transactionReferenceId;
    private String transactionGroupId;
    /**
     * Type, sub type and status are stored as text. Their display forms, transactionTypeDisplay
     * and transactionSubTypeDisplay, are set separately and are not derived from them.
     */
    private String tranType;
    private String tranSubType;
    private String transStatus;
    /**
     * The amount stays a String, so no rounding or parsing happens here, and a value like "-12.50"
     * comes back exactly as set.
     */
    private String transAmount;
    private String tranCurrency;
    private String transMerchant;
    private String transMerchantAddress;
    private String tranDescription;
    private String transactionTypeDisplay;
    private String transactionSubTypeDisplay;
    private String merchantType;
    private String merchantDisplayableType;
    private String merchantPostalCode;
    private String city;
    private String state;
    private String country;
    private String countryCode;
    /**
     * Centroid objects are stored by reference, so the same instance that was set is the one
     * returned.
     */
    private Centroid cityCentroid;
    private Centroid stateCentroid;
    /**
     * Filled by setCardNumberMask and read by getCrdNoMask, so the setter and getter names differ.
     */
    private String crdNoMask;
    private String cardTypeLabel;
    private String cardType;
    private String cardReferenceId;
    private String cardUsed;
    private String actNumber;
    private String accountNumberMask;
    private String accountType;
    private String secAccountNumberMask;
    private String secAccountType;
    /**
     * Dates are longs that default to 0. getTransDateString treats 0 or any negative transDate as
     * unset.
     */
    private long transDate;
    private long postedDate;
    private String tag;
    private String memo;
    private String alertStatus;
    /**
     * generatedAlert is a separate text from alertGenerated, and setalertGenerated never changes
     * it.
     */
    private String generatedAlert;
    private String deniedReasonCode;
    private String rejectionReason;
    private boolean disputable;
    private String disputableInfo;
    private boolean dispute;
    private String terminalId;
    private String traceId;
    /**
     * All the oto fields are text, including the timestamp and otoPopupIsShown, so callers compare
     * or parse them themselves.
     */
    private String otoValidTimestamp;
    private String otoIntroMessage;
    private String otoActionMessage;
    private String otoCancelBtnLabel;
    private String otoAuthorizeBtnLabel;
    private String otoPopupIsShown;
    /**
     * Coordinates and accuracies are kept as text for three sources (the subscriber, the
     * transaction and the merchant postal code), and none are parsed here.
     */
    private String subscriberLat;
    private String subscriberLong;
    private String subscriberLocationAccuracy;
    private String transactionLatitude;
    private String transactionLongitude;
    private String postalCodeLatitude;
    private String postalCodeLongitude;
    private String postalCodeLocationAccuracy;
    /**
     * Kept apart from isOffNetworkAttribute; setting one does not change the other.
     */
    private boolean isOffNetwork;
    private DynamicAttribute isOffNetworkAttribute;
    /**
     * Each DynamicAttribute is held by reference and reads null until its setter is called.
     */
    private DynamicAttribute transactionAmountAttribute;
    private DynamicAttribute balance1Attribute;
    private DynamicAttribute balance2Attribute;
    private DynamicAttribute feeAttribute;
    private DynamicAttribute surchargeAttribute;
    /**
     * CofStatus and EnrichmentData are stored by reference and read null until set.
     */
    private CofStatus cofStatus;
    private EnrichmentData enrichmentData;
    /**
     * Two booleans that only a caller sets; both start false.
     */
    private boolean shimmerEnable;
    private boolean noDataAvailable;

    /** Yes/no text of whether the transaction raised an alert. */
    private String alertGenerated;
    /** The alert bitmap the transaction raised; 0 when it raised none. */
    private int alertGeneratedBitmap;
    /**
     * Starts false and becomes true only through setHaveAttachment.
     */
    private boolean haveAttachment;

    /**
     * Takes the alert bitmap as stored (a number) and keeps it with its yes/no text: yes when
     * any alert bit is set.
     */
    public void setalertGenerated(String value, String yesText, String noText) {
        // Starting at 0 makes null, blank and unparsable input all count as no alert.
        int bitmap = 0;
        // Null or blank input skips parsing; "  " counts as blank because of the trim.
        if (value != null && !value.trim().isEmpty()) {
            try {
                // The trim lets " 4 " parse as 4, and since 4 is nonzero, yesText is chosen below.
                bitmap = Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                // Text like "yes", or a number past int range, lands here and yields bitmap 0 and
                // noText.
                bitmap = 0;
            }
        }
        // Bitmap and text are set together so they always agree: a nonzero bitmap goes with
        // yesText, and 0 with noText.
        this.alertGeneratedBitmap = bitmap;
        // Any set bit selects yesText, including a negative value such as -1, since only zero is
        // tested.
        this.alertGenerated = bitmap != 0 ? yesText : noText;
    }

    /**
     * Returns what the last setalertGenerated call stored, or null before any call.
     */
    public String getalertGenerated() {
        return alertGenerated;
    }

    /**
     * 0 before any setalertGenerated call, the same as when the stored value parsed to no alert.
     */
    public int getalertGeneratedBitmap() {
        return alertGeneratedBitmap;
    }

    /** The attachment flag as stored: "1" or "true" when the transaction has an attachment. */
    public void setHaveAttachment(String value) {
        // The value is trimmed and "true" matches in any case, so " 1 " and "TRUE" give true,
        // while "yes", "0", "2" or null give false.
        this.haveAttachment = value != null && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()));
    }

    public boolean haveAttachment() {
        return haveAttachment;
    }

    /** The transaction date as text, or null when the date is not set. */
    public String getTransDateString() {
        // A transDate of 12345 returns "12345", while 0 or a negative value returns null, so
        // callers must handle null.
        return transDate > 0 ? String.valueOf(transDate) : null;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    public void setTransactionReferenceId(String transactionReferenceId) {
        this.transactionReferenceId = transactionReferenceId;
    }

    public String getTransactionGroupId() {
        return transactionGroupId;
    }

    public void setTransactionGroupId(String transactionGroupId) {
        this.transactionGroupId = transactionGroupId;
    }

    public String gettranType() {
        return tranType;
    }

    public void settranType(String tranType) {
        this.tranType = tranType;
    }

    public String gettranSubType() {
        return tranSubType;
    }

    public void settranSubType(String tranSubType) {
        this.tranSubType = tranSubType;
    }

    public String gettransStatus() {
        return transStatus;
    }

    public void settransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String gettransAmount() {
        return transAmount;
    }

    public void settransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String gettranCurrency() {
        return tranCurrency;
    }

    public void settranCurrency(String tranCurrency) {
        this.tranCurrency = tranCurrency;
    }

    public String getTransMerchant() {
        return transMerchant;
    }

    public void setTransMerchant(String transMerchant) {
        this.transMerchant = transMerchant;
    }

    public void settransMerchantAddress(String transMerchantAddress) {
        this.transMerchantAddress = transMerchantAddress;
    }

    public String getTranDescription() {
        return tranDescription;
    }

    public void setTranDescription(String tranDescription) {
        this.tranDescription = tranDescription;
    }

    public String getTransactionTypeDisplay() {
        return transactionTypeDisplay;
    }

    public void setTransactionTypeDisplay(String transactionTypeDisplay) {
        this.transactionTypeDisplay = transactionTypeDisplay;
    }

    public String getTransactionSubTypeDisplay() {
        return transactionSubTypeDisplay;
    }

    public void setTransactionSubTypeDisplay(String transactionSubTypeDisplay) {
        this.transactionSubTypeDisplay = transactionSubTypeDisplay;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantDisplayableType() {
        return merchantDisplayableType;
    }

    public void setMerchantDisplayableType(String merchantDisplayableType) {
        this.merchantDisplayableType = merchantDisplayableType;
    }

    public String getMerchantPostalCode() {
        return merchantPostalCode;
    }

    public void setMerchantPostalCode(String merchantPostalCode) {
        this.merchantPostalCode = merchantPostalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Centroid getCityCentroid() {
        return cityCentroid;
    }

    public void setCityCentroid(Centroid cityCentroid) {
        this.cityCentroid = cityCentroid;
    }

    public Centroid getStateCentroid() {
        return stateCentroid;
    }

    public void setStateCentroid(Centroid stateCentroid) {
        this.stateCentroid = stateCentroid;
    }

    public String getCrdNoMask() {
        return crdNoMask;
    }

    public void setCardNumberMask(String crdNoMask) {
        this.crdNoMask = crdNoMask;
    }

    public String getCardTypeLabel() {
        return cardTypeLabel;
    }

    public void setCardTypeLabel(String cardTypeLabel) {
        this.cardTypeLabel = cardTypeLabel;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public void setcardUsed(String cardUsed) {
        this.cardUsed = cardUsed;
    }

    public String getactNumber() {
        return actNumber;
    }

    public void setactNumber(String actNumber) {
        this.actNumber = actNumber;
    }

    public String getAccountNumberMask() {
        return accountNumberMask;
    }

    public void setAccountNumberMask(String accountNumberMask) {
        this.accountNumberMask = accountNumberMask;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getSecAccountNumberMask() {
        return secAccountNumberMask;
    }

    public void setSecAccountNumberMask(String secAccountNumberMask) {
        this.secAccountNumberMask = secAccountNumberMask;
    }

    public String getSecAccountType() {
        return secAccountType;
    }

    public void setSecAccountType(String secAccountType) {
        this.secAccountType = secAccountType;
    }

    public long getTransDate() {
        return transDate;
    }

    /**
     * No check is made here; a 0 or negative value later reads as unset in getTransDateString.
     */
    public void setTransDate(long transDate) {
        this.transDate = transDate;
    }

    public void setpostedDate(long postedDate) {
        this.postedDate = postedDate;
    }

    public String gettag() {
        return tag;
    }

    public void settag(String tag) {
        this.tag = tag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setalertStatus(String alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getGeneratedAlert() {
        return generatedAlert;
    }

    public void setGeneratedAlert(String generatedAlert) {
        this.generatedAlert = generatedAlert;
    }

    public String getDeniedReasonCode() {
        return deniedReasonCode;
    }

    public void setDeniedReasonCode(String deniedReasonCode) {
        this.deniedReasonCode = deniedReasonCode;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setDisputable(boolean disputable) {
        this.disputable = disputable;
    }

    public String getDisputableInfo() {
        return disputableInfo;
    }

    public void setDisputableInfo(String disputableInfo) {
        this.disputableInfo = disputableInfo;
    }

    public void setDispute(boolean dispute) {
        this.dispute = dispute;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getOtoValidTimestamp() {
        return otoValidTimestamp;
    }

    public void setOtoValidTimestamp(String otoValidTimestamp) {
        this.otoValidTimestamp = otoValidTimestamp;
    }

    public String getOtoIntroMessage() {
        return otoIntroMessage;
    }

    public void setOtoIntroMessage(String otoIntroMessage) {
        this.otoIntroMessage = otoIntroMessage;
    }

    public String getOtoActionMessage() {
        return otoActionMessage;
    }

    public void setOtoActionMessage(String otoActionMessage) {
        this.otoActionMessage = otoActionMessage;
    }

    public String getOtoCancelBtnLabel() {
        return otoCancelBtnLabel;
    }

    public void setOtoCancelBtnLabel(String otoCancelBtnLabel) {
        this.otoCancelBtnLabel = otoCancelBtnLabel;
    }

    public String getOtoAuthorizeBtnLabel() {
        return otoAuthorizeBtnLabel;
    }

    public void setOtoAuthorizeBtnLabel(String otoAuthorizeBtnLabel) {
        this.otoAuthorizeBtnLabel = otoAuthorizeBtnLabel;
    }

    public String getOtoPopupIsShown() {
        return otoPopupIsShown;
    }

    public void setOtoPopupIsShown(String otoPopupIsShown) {
        this.otoPopupIsShown = otoPopupIsShown;
    }

    public String getSubscriberLat() {
        return subscriberLat;
    }

    public void setSubscriberLat(String subscriberLat) {
        this.subscriberLat = subscriberLat;
    }

    public String getSubscriberLong() {
        return subscriberLong;
    }

    public void setSubscriberLong(String subscriberLong) {
        this.subscriberLong = subscriberLong;
    }

    public String getSubscriberLocationAccuracy() {
        return subscriberLocationAccuracy;
    }

    public void setSubscriberLocationAccuracy(String subscriberLocationAccuracy) {
        this.subscriberLocationAccuracy = subscriberLocationAccuracy;
    }

    public String getTransactionLatitude() {
        return transactionLatitude;
    }

    public void setTransactionLatitude(String transactionLatitude) {
        this.transactionLatitude = transactionLatitude;
    }

    public String getTransactionLongitude() {
        return transactionLongitude;
    }

    public void setTransactionLongitude(String transactionLongitude) {
        this.transactionLongitude = transactionLongitude;
    }

    public String getPostalCodeLatitude() {
        return postalCodeLatitude;
    }

    public void setPostalCodeLatitude(String postalCodeLatitude) {
        this.postalCodeLatitude = postalCodeLatitude;
    }

    public String getPostalCodeLongitude() {
        return postalCodeLongitude;
    }

    public void setPostalCodeLongitude(String postalCodeLongitude) {
        this.postalCodeLongitude = postalCodeLongitude;
    }

    public String getPostalCodeLocationAccuracy() {
        return postalCodeLocationAccuracy;
    }

    public void setPostalCodeLocationAccuracy(String postalCodeLocationAccuracy) {
        this.postalCodeLocationAccuracy = postalCodeLocationAccuracy;
    }

    /**
     * A boolean getter named getIsOffNetwork rather than isOffNetwork, so callers must use this
     * spelling.
     */
    public boolean getIsOffNetwork() {
        return isOffNetwork;
    }

    public void setIsOffNetwork(boolean isOffNetwork) {
        this.isOffNetwork = isOffNetwork;
    }

    public DynamicAttribute getIsOffNetworkAttribute() {
        return isOffNetworkAttribute;
    }

    public void setIsOffNetworkAttribute(DynamicAttribute isOffNetworkAttribute) {
        this.isOffNetworkAttribute = isOffNetworkAttribute;
    }

    public DynamicAttribute getTransactionAmountAttribute() {
        return transactionAmountAttribute;
    }

    public void setTransactionAmountAttribute(DynamicAttribute transactionAmountAttribute) {
        this.transactionAmountAttribute = transactionAmountAttribute;
    }

    public DynamicAttribute getBalance1Attribute() {
        return balance1Attribute;
    }

    public void setBalance1Attribute(DynamicAttribute balance1Attribute) {
        this.balance1Attribute = balance1Attribute;
    }

    public DynamicAttribute getBalance2Attribute() {
        return balance2Attribute;
    }

    public void setBalance2Attribute(DynamicAttribute balance2Attribute) {
        this.balance2Attribute = balance2Attribute;
    }

    public DynamicAttribute getFeeAttribute() {
        return feeAttribute;
    }

    public void setFeeAttribute(DynamicAttribute feeAttribute) {
        this.feeAttribute = feeAttribute;
    }

    public DynamicAttribute getSurchargeAttribute() {
        return surchargeAttribute;
    }

    public void setSurchargeAttribute(DynamicAttribute surchargeAttribute) {
        this.surchargeAttribute = surchargeAttribute;
    }

    public CofStatus getCofStatus() {
        return cofStatus;
    }

    public void setCofStatus(CofStatus cofStatus) {
        this.cofStatus = cofStatus;
    }

    public EnrichmentData getEnrichmentData() {
        return enrichmentData;
    }

    public void setEnrichmentData(EnrichmentData enrichmentData) {
        this.enrichmentData = enrichmentData;
    }

    public boolean getShimmerEnable() {
        return shimmerEnable;
    }

    /**
     * The value is kept until changed and has no effect on any other field here.
     */
    public void setShimmerEnable(boolean shimmerEnable) {
        this.shimmerEnable = shimmerEnable;
    }

    public boolean isNoDataAvailable() {
        return noDataAvailable;
    }

    /**
     * Independent of every other field; setting it clears nothing else.
     */
    public void setNoDataAvailable(boolean noDataAvailable) {
        this.noDataAvailable = noDataAvailable;
    }
}
