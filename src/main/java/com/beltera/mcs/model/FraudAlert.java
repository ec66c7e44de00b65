package com.beltera.mcs.model;

/**
 * A fraud alert of the user's cards as the server lists it (read from its JSON with Gson), with
 * the pop-up message shown for it.
 */
public class FraudAlert {

    private Integer fraudAlertReferenceId;
    private String cardReferenceId;
    private boolean read;
    private FraudAlertPopUpMessage fraudAlertPopUpMessage;

    public Integer getFraudAlertReferenceId() {
        return fraudAlertReferenceId;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public boolean isRead() {
        return read;
    }

    public FraudAlertPopUpMessage getFraudAlertPopUpMessage() {
        return fraudAlertPopUpMessage;
    }

    /**
     * The pop-up shown for a fraud alert: its title, body, and whether confirming it starts the
     * fraud alert flow.
     */
    public static class FraudAlertPopUpMessage {

        private String title;
        private String body;
        private boolean initiateFlow;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public boolean isInitiateFlow() {
            return initiateFlow;
        }
    }
}
