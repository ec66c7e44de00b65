/*
 * Mutable bean for one alert category, with plain getters and setters over its flags, bitmaps and
 * alert type list. equals and hashCode compare only the bit position, the channel bitmap, the
 * enabled flag and the alert type list. Two copies that differ in label, description or either
 * has-flag therefore still count as equal. A category held in a hash set must not have those four
 * fields changed while it is stored.
 */
package com.beltera.mcs.model;

import java.util.Objects;

import java.util.List;

/**
 * A category of additional alerts and its alert types.
 */
public class AlertCategory {

    private int bitPosition;
    private int channelBitmap;
    private String displayLabel;
    private String description;
    private boolean enabled;
    private boolean expanded;
    private boolean hasAlertTypeWithDynamicAttribute;
    private boolean hasNonMandatoryAlertTypes;
    /**
     * Compared with List.equals, so order matters and each element's AlertType.equals decides a
     * match; null equals only null.
     */
    private List<AlertType> alertTypeList;

    public int getBitPosition() {
        return bitPosition;
    }

    public void setBitPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public int getChannelBitmap() {
        return channelBitmap;
    }

    public void setChannelBitmap(int channelBitmap) {
        this.channelBitmap = channelBitmap;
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

    public boolean hasAlertTypeWithDynamicAttribute() {
        return hasAlertTypeWithDynamicAttribute;
    }

    public void setHasAlertTypeWithDynamicAttribute(boolean hasAlertTypeWithDynamicAttribute) {
        this.hasAlertTypeWithDynamicAttribute = hasAlertTypeWithDynamicAttribute;
    }

    public boolean hasNonMandatoryAlertTypes() {
        return hasNonMandatoryAlertTypes;
    }

    public void setHasNonMandatoryAlertTypes(boolean hasNonMandatoryAlertTypes) {
        this.hasNonMandatoryAlertTypes = hasNonMandatoryAlertTypes;
    }

    public List<AlertType> getAlertTypeList() {
        return alertTypeList;
    }

    public void setAlertTypeList(List<AlertType> alertTypeList) {
        this.alertTypeList = alertTypeList;
    }

    /** Same category with the same settings (whether it is shown expanded is not a setting). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertCategory)) {
            return false;
        }
        AlertCategory other = (AlertCategory) o;
        // Example: two enabled categories at bit position 3 with channel bitmap 5 and equal alert
        // type lists compare equal even if their display labels differ.
        return bitPosition == other.bitPosition && channelBitmap == other.channelBitmap
                && enabled == other.enabled && Objects.equals(alertTypeList, other.alertTypeList);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; changing the list's contents changes
        // the hash.
        return Objects.hash(bitPosition, channelBitmap, enabled, alertTypeList);
    }
}
