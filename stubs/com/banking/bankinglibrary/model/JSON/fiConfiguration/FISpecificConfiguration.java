/*
 * Stand-in for the host banking library's FISpecificConfiguration: the institution's own settings,
 * here its phone number.
 */
package com.banking.bankinglibrary.model.JSON.fiConfiguration;

public class FISpecificConfiguration {

    private final Phone phone;

    public FISpecificConfiguration(Phone phone) {
        this.phone = phone;
    }

    public Phone getPhone() {
        return phone;
    }

    public static class Phone {
        private final String phoneNumber;

        public Phone(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /*
     * The features the institution turns on for the login: one-time-code MFA, the legacy users'
     * migration, the business (BMA) login, and the MFA prompt only at a user's first login.
     */
    private boolean otpMfaEnabled;
    private boolean migrationEnabled;
    private boolean bmaEnabled;
    private boolean onlyShowForFirstTimeLoginUsers;

    public boolean isOtpMfaEnabled() {
        return otpMfaEnabled;
    }

    public boolean isMigrationEnabled() {
        return migrationEnabled;
    }

    public boolean isBmaEnabled() {
        return bmaEnabled;
    }

    public boolean isOnlyShowForFirstTimeLoginUsers() {
        return onlyShowForFirstTimeLoginUsers;
    }
}
