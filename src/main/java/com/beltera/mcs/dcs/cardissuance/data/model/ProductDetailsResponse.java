/*
 * Holds the server's details of the card product the user accepts. It carries the inherited
 * response status and a list of items. Each item has the application's state, the card issuance
 * policy, the product name, the terms text and a nested ProductDetails with the credit limit and
 * APR. Items have setters for every field, but ProductDetails has only getters, so its two values
 * can't be changed through this class's methods.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's details of the card product the user accepts: the application's state and how the card is issued (single or dual card).
 */
public class ProductDetailsResponse extends BaseDcsResponse {

    /**
     * Null until set or filled; the getter returns the stored list itself.
     */
    private List<ResponseDataList> responseDataList;

    public List<ResponseDataList> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<ResponseDataList> responseDataList) {
        this.responseDataList = responseDataList;
    }

    /**
     * One item of the answer's data.
     */
    public static class ResponseDataList implements Serializable {

        private static final long serialVersionUID = 1L;

        private String stateStatus;
        /**
         * Kept as a raw string from the server; nothing here checks its value or maps it to card
         * counts.
         */
        private String cardIssuancePolicy;
        private String productName;
        private String termsText;
        /**
         * May be null, in which case the credit limit and APR are absent.
         */
        private ProductDetails productDetails;

        public String getStateStatus() {
            return stateStatus;
        }

        public void setStateStatus(String stateStatus) {
            this.stateStatus = stateStatus;
        }

        public String getCardIssuancePolicy() {
            return cardIssuancePolicy;
        }

        public void setCardIssuancePolicy(String cardIssuancePolicy) {
            this.cardIssuancePolicy = cardIssuancePolicy;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTermsText() {
            return termsText;
        }

        public void setTermsText(String termsText) {
            this.termsText = termsText;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

    }

    /**
     * The offered card's terms: its credit limit and APR, as the server words them.
     */
    public static class ProductDetails implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Both stay strings as the server words them; nothing here parses them as numbers, so a
         * caller needing arithmetic must parse and handle bad formats.
         */
        private String creditLimit;
        private String apr;

        public String getCreditLimit() {
            return creditLimit;
        }

        public String getApr() {
            return apr;
        }
    }
}
