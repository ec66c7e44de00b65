package com.beltera.mcs.model;

/**
 * A contact channel on record (phone or e-mail): the value and how it is shown.
 */
public class TenuredChannel {

    private String value;
    private String displayValue;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
