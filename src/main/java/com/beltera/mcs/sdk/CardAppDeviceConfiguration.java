/*
 * Holds the notification icon resource id, the device unique id and the push token, set through
 * Builder and fixed once built. build checks nothing, so any field never set keeps its default: 0
 * for appIcon and null for the two strings.
 */
package com.beltera.mcs.sdk;

/**
 * Device configuration of the card app: the icon shown in its notifications, the device's unique
 * id and the push notification token.
 */
public final class CardAppDeviceConfiguration {

    /**
     * An Android resource id; it stays 0 when appIcon is never called, and 0 is never a valid
     * resource id.
     */
    private final int appIcon;
    private final String deviceUniqueId;
    private final String pushNotificationToken;

    private CardAppDeviceConfiguration(Builder builder) {
        appIcon = builder.appIcon;
        deviceUniqueId = builder.deviceUniqueId;
        pushNotificationToken = builder.pushNotificationToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getAppIcon() {
        return appIcon;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getPushNotificationToken() {
        return pushNotificationToken;
    }

    public static final class Builder {
        private int appIcon;
        private String deviceUniqueId;
        private String pushNotificationToken;

        /**
         * Private, so a Builder comes only from builder().
         */
        private Builder() {
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder deviceUniqueId(String deviceUniqueId) {
            this.deviceUniqueId = deviceUniqueId;
            return this;
        }

        /**
         * Each setter returns the builder for chaining; calling one again overwrites the earlier
         * value.
         */
        public Builder pushNotificationToken(String pushNotificationToken) {
            this.pushNotificationToken = pushNotificationToken;
            return this;
        }

        /**
         * No field is required, so an empty builder still builds.
         */
        public CardAppDeviceConfiguration build() {
            return new CardAppDeviceConfiguration(this);
        }
    }
}
