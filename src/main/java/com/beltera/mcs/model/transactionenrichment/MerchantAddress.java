/*
 * Read-only merchant address. There are no setters and no constructor, so every field stays null
 * unless filled by reflection, such as JSON deserialization.
 */
package com.beltera.mcs.model.transactionenrichment;

/**
 * The merchant's address from the transaction enrichment data.
 */
public class MerchantAddress {

    private String streetAddress;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }
}
