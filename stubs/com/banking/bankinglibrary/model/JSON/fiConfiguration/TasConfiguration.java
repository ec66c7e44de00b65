/*
 * Stand-in for the host banking library's TasConfiguration: the device risk assessment's set-up
 * (whether it runs, its client data, the risk score above which login is blocked, and the message
 * then shown).
 */
package com.banking.bankinglibrary.model.JSON.fiConfiguration;

public class TasConfiguration extends FIConfiguration {

    private final boolean enabled;
    private final TasClientInfoObj tasClientInfoObj;
    private final int riskThreshold;
    private final DisplayMessage displayErrorMessage;

    public TasConfiguration(boolean enabled, TasClientInfoObj tasClientInfoObj, int riskThreshold, String displayErrorMessage) {
        this.enabled = enabled;
        this.tasClientInfoObj = tasClientInfoObj;
        this.riskThreshold = riskThreshold;
        this.displayErrorMessage = new DisplayMessage(displayErrorMessage);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TasClientInfoObj getTasClientInfoObj() {
        return tasClientInfoObj;
    }

    public int getRiskThreshold() {
        return riskThreshold;
    }

    public DisplayMessage getDisplayErrorMessage() {
        return displayErrorMessage;
    }

    /** The client's account with the risk assessment service. */
    public static class TasClientInfoObj {
        private final String vendorId;
        private final String clientKey;

        public TasClientInfoObj(String vendorId, String clientKey) {
            this.vendorId = vendorId;
            this.clientKey = clientKey;
        }

        public String getVendorId() {
            return vendorId;
        }

        public String getClientKey() {
            return clientKey;
        }
    }

    public static class DisplayMessage {
        private final String string;

        public DisplayMessage(String string) {
            this.string = string;
        }

        public String getString() {
            return string;
        }
    }
}
