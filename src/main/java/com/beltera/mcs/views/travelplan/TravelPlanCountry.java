package com.beltera.mcs.views.travelplan;

/**
 * A country that a travel plan or the home country can name: its id, ISO code, display name and
 * flag (the flag emoji drawn from the code).
 */
public class TravelPlanCountry {

    private final String countryId;
    private final String countryCode;
    private final String countryName;
    private final String countryFlag;

    public TravelPlanCountry(String countryId, String countryCode, String countryName, String countryFlag) {
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryFlag = countryFlag;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    @Override
    public String toString() {
        return countryName;
    }
}
