/*
 * Mutable bean for one alert type inside a category, with plain accessors. equals and hashCode use
 * only the code, the enabled flag, the channel bitmap and the dynamic attribute. Label,
 * description, category bitmap and the mandatory and integration flags never affect equality.
 * AlertCategory's equality compares its list of these, so it follows the same rule.
 */
package com.beltera.mcs.model;

import java.util.Objects;

/**
 * One alert type of an additional-alerts category, with its state and its dynamic attribute.
 */
public class AlertType {

    private String alertTypeCode;
    private String displayLabel;
    private String description;
    private int categoryBitmap;
    private int channelBitmap;
    private int listPosition;
    private boolean enabled;
    private boolean expanded;
    private boolean mandatory;
    private boolean integrationBitmapEnabled;
    /**
     * Compared through DynamicAttribute.equals, which looks only at its id, value and selected
     * value, so attributes whose label or maximum differ still match.
     */
    private DynamicAttribute dynamicAttribute;

    public String getAlertTypeCode() {
        return alertTypeCode;
    }

    public void setAlertTypeCode(String alertTypeCode) {
        this.alertTypeCode = alertTypeCode;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCategoryBitmap() {
        return categoryBitmap;
    }

    public void setCategoryBitmap(int categoryBitmap) {
        this.categoryBitmap = categoryBitmap;
    }

    public int getChannelBitmap() {
        return channelBitmap;
    }

    public void setChannelBitmap(int channelBitmap) {
        this.channelBitmap = channelBitmap;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean isIntegrationBitmapEnabled() {
        return integrationBitmapEnabled;
    }

    public void setIntegrationBitmapEnabled(boolean integrationBitmapEnabled) {
        this.integrationBitmapEnabled = integrationBitmapEnabled;
    }

    public DynamicAttribute getDynamicAttribute() {
        return dynamicAttribute;
    }

    public void setDynamicAttribute(DynamicAttribute dynamicAttribute) {
        this.dynamicAttribute = dynamicAttribute;
    }

    /** Same alert type with the same settings (its row's place and expansion are not settings). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertType)) {
            return false;
        }
        AlertType other = (AlertType) o;
        // The primitive fields are compared first, then the code and the attribute with
        // Objects.equals, where two nulls match. Example: if both sides have a null code, enabled
        // true, channel bitmap 2 and a null attribute, the result is true.
        return enabled == other.enabled && channelBitmap == other.channelBitmap
                && Objects.equals(alertTypeCode, other.alertTypeCode)
                && Objects.equals(dynamicAttribute, other.dynamicAttribute);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals uses, so equal alert types hash alike; changing any
        // of them while the instance sits in a hash set or is a map key makes it unreachable
        // there.
        return Objects.hash(alertTypeCode, enabled, channelBitmap, dynamicAttribute);
    }
}
