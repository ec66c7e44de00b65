package com.beltera.mcs.dcs.cardissuance.views.constants;

/**
 * Constants of the card issuance screens.
 */
public class DcsUiConstants {

    /** Intent extra: the card issuance policy's name. */
    public static final String EXTRA_CARD_ISSUANCE_POLICY = "cardIssuancePolicy";

    /** How the card product is issued: one card, or a digital card with a physical one. */
    public enum CARD_ISSUANCE_POLICY {
        SINGLE,
        DUAL
    }

    /** The journeys (steps) of a card application, as the DCS server names them. */
    public enum JOURNEY_TYPE {
        USER_IDENTIFICATION("userIdentification"),
        CARD_SELECTION("cardSelection"),
        DYNAMIC_FORM("dynamicForm"),
        VALIDATE_LOCATION("validateLocation"),
        DUPLICATE_DETECTION("duplicateDetection"),
        RISK_ASSESSMENT("riskAssessment"),
        CREDIT_CHECK("creditCheck"),
        CREDIT_DECISIONING("creditDecisioning"),
        USER_VERIFICATION("userVerification"),
        USER_ACCEPTANCE("userAcceptance"),
        SIGNATURE("signature"),
        ADD_CARD("addCard"),
        PUSH_PROVISIONING("pushProvisioning"),
        CLOSING_PAGE("closingPage"),
        JOURNEY_COMPLETED("journeyCompleted");

        private final String type;

        JOURNEY_TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * @return the journey the server's name stands for (case ignored), or null
         */
        public static JOURNEY_TYPE get(String type) {
            if (type != null) {
                for (JOURNEY_TYPE journeyType : values()) {
                    if (journeyType.type.equalsIgnoreCase(type)) {
                        return journeyType;
                    }
                }
            }
            return null;
        }
    }

    private DcsUiConstants() {
    }
}
