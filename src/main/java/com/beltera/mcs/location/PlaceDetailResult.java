package com.beltera.mcs.location;

/**
 * The place details service's answer: its status and the place's details.
 */
public class PlaceDetailResult {

    private String status;
    private PlaceDetail result;

    public String getStatus() {
        return status;
    }

    public PlaceDetail getResult() {
        return result;
    }

    public void setResult(PlaceDetail result) {
        this.result = result;
    }
}
