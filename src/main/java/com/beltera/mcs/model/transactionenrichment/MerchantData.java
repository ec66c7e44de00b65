/*
 * Read-only merchant details with no setters. The fields, including the nested address and hours
 * objects, are filled only by reflection such as JSON deserialization. Any of them may therefore
 * be null, and callers must check before reading into address or hours.
 */
package com.beltera.mcs.model.transactionenrichment;

/**
 * The merchant of a transaction as the enrichment data describes it.
 */
public class MerchantData {

    private String name;
    private String logoURL;
    private String url;
    private String phone;
    private String email;
    private String storeNumber;
    private String paymentServiceProvider;
    private String purchasedService;
    /**
     * Null when the data has no address.
     */
    private MerchantAddress address;
    private MerchantHour hours;

    public String getName() {
        return name;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getUrl() {
        return url;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getPaymentServiceProvider() {
        return paymentServiceProvider;
    }

    public String getPurchasedService() {
        return purchasedService;
    }

    public MerchantAddress getAddress() {
        return address;
    }

    public MerchantHour getHours() {
        return hours;
    }
}
