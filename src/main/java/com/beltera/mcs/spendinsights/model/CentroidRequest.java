/*
 * Describes one place by city, postal code, state and country, along with an id and the reference
 * ids of the transactions made there. Only the four place fields decide equality and the hash
 * code.
 */
package com.beltera.mcs.spendinsights.model;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * One place whose centre the spend screen asks for, with the transactions made there. Two
 * requests for the same city, postal code, state and country are the same request.
 */
public class CentroidRequest {

    /**
     * The id is not part of equals or hashCode, so requests with different ids can still match.
     */
    private String id;
    private String city;
    private String postalCode;
    private String state;
    private String country;
    /**
     * Starts as an empty set, but the setter replaces it wholesale and can leave it null.
     */
    private Set<String> transactionReferenceIds = new HashSet<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Set<String> getTransactionReferenceIds() {
        return transactionReferenceIds;
    }

    public void setTransactionReferenceIds(Set<String> transactionReferenceIds) {
        this.transactionReferenceIds = transactionReferenceIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CentroidRequest)) {
            return false;
        }
        CentroidRequest request = (CentroidRequest) other;
        // Objects.equals lets null fields match each other, so two requests that set only the same
        // city are equal.
        return Objects.equals(city, request.city) && Objects.equals(postalCode, request.postalCode)
                && Objects.equals(state, request.state) && Objects.equals(country, request.country);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Changing any of them while the request
        // is in a HashSet or HashMap makes it unfindable there.
        return Objects.hash(city, postalCode, state, country);
    }
}
