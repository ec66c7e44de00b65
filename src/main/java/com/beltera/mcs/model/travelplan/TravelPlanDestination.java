package com.beltera.mcs.model.travelplan;

/**
 * A destination of a travel plan.
 */
public class TravelPlanDestination {

    private String countryId;
    private String countryName;
    private String stateName;

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStateName() {
        return stateName;
    }
}
