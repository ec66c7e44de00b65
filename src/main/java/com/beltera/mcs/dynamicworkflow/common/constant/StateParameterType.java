package com.beltera.mcs.dynamicworkflow.common.constant;

/**
 * The kinds of state parameter, each shown by its own kind of view.
 */
public enum StateParameterType {
    BOLD_LABEL("boldLabel"),
    HIDDEN("hidden"),
    INFO_LABEL("infoLabel"),
    SECTION_LABEL("sectionLabel"),
    LABEL("label"),
    TEXT("text"),
    NUMBER("number"),
    OTP("otp"),
    CARD_NUMBER("cardNumber"),
    CARD_ENTRY("cardEntry"),
    SUBMIT_BUTTON("submitButton"),
    CANCEL_BUTTON("cancelButton");

    private final String type;

    StateParameterType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * @return the constant whose type this is (case ignored), or null
     */
    public static StateParameterType get(String type) {
        if (type != null) {
            for (StateParameterType value : values()) {
                if (value.type.equalsIgnoreCase(type)) {
                    return value;
                }
            }
        }
        return null;
    }
}
