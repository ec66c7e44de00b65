/*
 * Read-only destination of a travel plan made of three strings with no setters. It implements
 * Serializable, so it can travel in a Bundle or Intent.
 */
package com.beltera.mcs.model.travelplan;

import java.io.Serializable;

/**
 * A destination of a travel plan.
 */
public class TravelPlanDestination implements Serializable {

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
