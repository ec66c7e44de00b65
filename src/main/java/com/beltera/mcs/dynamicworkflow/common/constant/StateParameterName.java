/*
 * Maps the state parameter keys that a workflow page's data uses to constants the screens can
 * switch on. get scans every constant in turn and compares the stored key without regard to case.
 * It returns null for a null or unknown key, so callers must handle null.
 */
package com.beltera.mcs.dynamicworkflow.common.constant;

/**
 * The state parameter keys the screens treat in their own way.
 */
public enum StateParameterName {
    ACCESS_CODE_CONTACT("accessCodeContact"),
    CARD_SUMMARY("cardSummary"),
    FRAUD_ALERT_REFERENCE_ID("fraudAlertReferenceId"),
    FRAUD_CONFIRM_SCREEN_CARD_ADDRESSED_TEXT("fraudConfirmScreenCardAddressedText"),
    FRAUD_CONFIRM_SCREEN_HEADER_TEXT("fraudConfirmScreenHeaderText"),
    FRAUD_CONTACT_LINK("fraudContactLink"),
    FRAUD_TRANSACTION_HEADER_TEXT("fraudTransactionHeaderText"),
    FRAUD_TRANSACTION_IDS("fraudTransactionIds"),
    FRAUD_TRANSACTION_LIST("fraudTransactionList"),
    FRAUD_TRANSACTION_SELECTION_HEADER_TEXT("fraudTransactionSelectionHeaderText"),
    HYBRID_CONTACT("hybridContact"),
    OPTION_DESCRIPTION("optionDescription"),
    OTP_INVALID_ERROR_POPUP("otpInvalidErrorPopup"),
    PAGE_DESCRIPTION("pageDescription"),
    PAYMENT_ACC_TYPE_METADATA("paymentAccTypeMetadata"),
    SELECTED_TENURE_CHANNEL("selectedTenureChannel"),
    SUBMIT_ACTION("submitAction"),
    TRAVEL_PLAN_CONTACT_US("travelPlanContactUs");

    /**
     * getName() returns this key, such as "cardSummary", while the enum's built-in name() returns
     * "CARD_SUMMARY".
     */
    private final String name;

    StateParameterName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the constant whose name this is (case ignored), or null
     */
    public static StateParameterName get(String name) {
        if (name != null) {
            for (StateParameterName value : values()) {
                // For example, get("CARDSUMMARY") and get("cardsummary") both return CARD_SUMMARY.
                // A key with extra spaces matches nothing.
                if (value.name.equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        // Returned for a null name or one that no constant has.
        return null;
    }
}
