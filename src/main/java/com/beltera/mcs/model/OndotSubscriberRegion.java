/*
 * Holds one map region of a card as text fields: name, card, country and state codes, region type,
 * polygon data, latitude, longitude and radius. It is Serializable, so it can be written and read
 * with Java serialization. The region id is the only value converted, from stored text to an int
 * when read.
 */
package com.beltera.mcs.model;

import java.io.Serializable;

/**
 * A region the user drew on the map for location controls.
 */
public class OndotSubscriberRegion implements Serializable {

    private String name;
    private String cardId;
    private String countryId;
    private String stateCode;
    private String regionType;
    /**
     * Polygon points kept as one opaque string; nothing here splits or checks it.
     */
    private String poligonData;
    private String latitude;
    private String longitude;
    /**
     * Latitude, longitude and radius are text. Callers parse them, and this class does not reject
     * non-numeric values.
     */
    private String radiusOfCircle;

    /** The region's id as stored (text); callers read it as a number. */
    private String regionId;

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /** The region's id as a number; 0 when it is not set or not a number. */
    public int getRegionId() {
        // Null, empty and whitespace-only ids all give 0; for example, "  " trims to an empty
        // string and returns 0.
        if (regionId == null || regionId.trim().isEmpty()) {
            return 0;
        }
        try {
            // Trimming first lets " 42 " parse as 42, where parseInt on the untrimmed text would
            // throw.
            return Integer.parseInt(regionId.trim());
        } catch (NumberFormatException e) {
            // Non-numeric text like "abc", or a value past Integer.MAX_VALUE such as "3000000000",
            // also gives 0. So a 0 cannot tell an unset id from a bad one.
            return 0;
        }
    }

    public String getName() {
        return name;
    }

    /**
     * The setter for name is setRegionName, while its getter is getName.
     */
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRadiusOfCircle() {
        return radiusOfCircle;
    }

    public void setRadiusOfCircle(String radiusOfCircle) {
        this.radiusOfCircle = radiusOfCircle;
    }
}
