/*
 * A mutable holder for the applicant's name and postal address (street, city, state and zip). Each
 * is a String with a plain getter and setter, and nothing checks the values. Being Serializable
 * lets it be passed whole between components.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/**
 * The applicant's name and address as the DCS server holds them.
 */
public class UserDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null. The values are kept exactly as set: they are not trimmed, validated
     * or formatted, so a zip stays as given.
     */
    private String firstName;
    private String lastName;
    private String address;
    private String city;
    private String state;
    private String zip;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

}
