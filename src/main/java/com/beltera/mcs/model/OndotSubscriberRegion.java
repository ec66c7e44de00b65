package com.beltera.mcs.model;

import java.io.Serializable;

/**
 * A region the user drew on the map for location controls.
 */
public class OndotSubscriberRegion implements Serializable {

    private String regionId;
    private String name;
    private String cardId;
    private String countryId;
    private String stateCode;
    private String regionType;
    private String poligonData;
    private double latitude;
    private double longitude;
    private double radiusOfCircle;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getName() {
        return name;
    }

    public void setRegionName(String name) {
        this.name = name;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getPoligonData() {
        return poligonData;
    }

    public void setPoligonData(String poligonData) {
        this.poligonData = poligonData;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadiusOfCircle() {
        return radiusOfCircle;
    }

    public void setRadiusOfCircle(double radiusOfCircle) {
        this.radiusOfCircle = radiusOfCircle;
    }
}
