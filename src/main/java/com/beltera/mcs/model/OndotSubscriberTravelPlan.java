/*
 * Holds one travel plan for a card as Serializable text fields, plus a list of destinations. The
 * texts cover ids, preference type, start and end dates, contact phone, status, message code, tag
 * and country id, code and name. Accessors only store and return. Dates stay strings and are
 * neither parsed nor ordered, so nothing here checks that the start date comes before the end
 * date.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.model.travelplan.TravelPlanDestination;
import java.io.Serializable;
import java.util.List;

/**
 * A travel plan of the user's card: dates, destinations and the contact phone.
 */
public class OndotSubscriberTravelPlan implements Serializable {

    private String travelPlanId;
    private String cardId;
    private String preferenceType;
    private String startDate;
    private String endDate;
    private String contactPhonenumber;
    private String status;
    private String messageCode;
    private String tag;
    /**
     * Country id, code and name sit beside the destinations list, and setting destinations does
     * not update them.
     */
    private String countryId;
    private String countryCode;
    private String countryName;
    /**
     * For Java serialization to succeed, the list object and each TravelPlanDestination in it must
     * also be serializable; the declared field type alone does not ensure that.
     */
    private List<TravelPlanDestination> destinations;

    public String getTravelPlanId() {
        return travelPlanId;
    }

    public void setTravelPlanId(String travelPlanId) {
        this.travelPlanId = travelPlanId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPreferenceType() {
        return preferenceType;
    }

    public void setPreferenceType(String preferenceType) {
        this.preferenceType = preferenceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContactPhonenumber() {
        return contactPhonenumber;
    }

    public void setContactPhonenumber(String contactPhonenumber) {
        this.contactPhonenumber = contactPhonenumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<TravelPlanDestination> getDestinations() {
        return destinations;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through
     * getDestinations. A null list is stored as null.
     */
    public void setDestinations(List<TravelPlanDestination> destinations) {
        this.destinations = destinations;
    }
}
