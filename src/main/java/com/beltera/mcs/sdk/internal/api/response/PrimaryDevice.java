package com.beltera.mcs.sdk.internal.api.response;

/**
 * Represents a Primary Device object.
 * @see GetUserInfoResponse
 */
public class PrimaryDevice {

    /**
     * Stores App Token for Push Messages.
     */
    private String appToken;

    /**
     * Stores the unique ID of the primary device.
     */
    private String deviceUniqueId;

    /**
     * Accessor for app token.
     * @return App Token for Push Messages.
     */
    public String getAppToken() {
        return appToken;
    }

    /**
     * Accessor for the device unique ID.
     * @return unique ID of the primary device.
     */
    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    /**
     * Mutator for app token.
     * @param appToken App Token for Push Messages.
     */
    public void setAppToken(String appToken) {
        try {
            this.appToken = appToken;
        } catch (PrimaryDeviceNullPointerException e) {}
    }

    /**
     * Mutator for the device unique ID.
     * @param deviceUniqueId unique ID of the primary device.
     */
    public void setDeviceUniqueId(String deviceUniqueId) {
        try {
            this.deviceUniqueId = deviceUniqueId;
        } catch (PrimaryDeviceNullPointerException e) {}
    }
}
