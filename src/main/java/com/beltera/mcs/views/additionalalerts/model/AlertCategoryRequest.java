package com.beltera.mcs.views.additionalalerts.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One alert category as sent to the server when the user saves the additional alerts: the
 * category's bit, whether it is on, its channels, and its alert types with their values. The
 * attribute names mirror those the server sends in the alert status ({@code AlertAttribute}).
 */
public class AlertCategoryRequest {

    private int bitPosition;
    private boolean enabled;
    private int channelBitmap;
    private final List<AlertTypeRequest> alertTypes = new ArrayList<>();

    public AlertCategoryRequest(int bitPosition, boolean enabled, int channelBitmap) {
        this.bitPosition = bitPosition;
        this.enabled = enabled;
        this.channelBitmap = channelBitmap;
    }

    public int getBitPosition() {
        return bitPosition;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getChannelBitmap() {
        return channelBitmap;
    }

    public List<AlertTypeRequest> getAlertTypes() {
        return alertTypes;
    }

    public static class AlertTypeRequest {
        private final String alertTypeCode;
        private final boolean enabled;
        private final int channelBitmap;
        private final List<AttributeRequest> attributes = new ArrayList<>();

        public AlertTypeRequest(String alertTypeCode, boolean enabled, int channelBitmap) {
            this.alertTypeCode = alertTypeCode;
            this.enabled = enabled;
            this.channelBitmap = channelBitmap;
        }

        public String getAlertTypeCode() {
            return alertTypeCode;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getChannelBitmap() {
            return channelBitmap;
        }

        public List<AttributeRequest> getAttributes() {
            return attributes;
        }
    }

    public static class AttributeRequest {
        private final int dynamicAttributeId;
        private final Object attributeValue;

        public AttributeRequest(int dynamicAttributeId, Object attributeValue) {
            this.dynamicAttributeId = dynamicAttributeId;
            this.attributeValue = attributeValue;
        }

        public int getDynamicAttributeId() {
            return dynamicAttributeId;
        }

        public Object getAttributeValue() {
            return attributeValue;
        }
    }
}
