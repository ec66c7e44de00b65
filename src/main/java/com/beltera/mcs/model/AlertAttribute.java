package com.beltera.mcs.model;

/**
 * The dynamic attribute an alert type carries in the alert status (read from JSON).
 */
public class AlertAttribute {

    private int dynamicAttributeId;
    private Object attributeValue;
    private Object delayedParam;

    public int getDynamicAttributeId() {
        return dynamicAttributeId;
    }

    public Object getAttributeValue() {
        return attributeValue;
    }

    public Object getDelayedParam() {
        return delayedParam;
    }
}
