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
}
