package com.beltera.mcs.location;

import com.google.gson.annotations.SerializedName;

/**
 * The details of one place: its name, address and phone number.
 */
public class PlaceDetail {

    private String name;
    @SerializedName("formatted_address")
    public String formattedAddress;
    @SerializedName("formatted_phone_number")
    private String formattedPhoneNumber;

    public String getName() {
        return name;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }
}
