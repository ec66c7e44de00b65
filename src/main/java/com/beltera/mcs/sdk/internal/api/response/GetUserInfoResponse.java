/*
 * Carries a user-info response as a mutable bean: a follow-me flag, a primary device, a subscriber
 * reference id and user information, each kept in its own field with one getter and one setter and
 * no checks tying them together.
 */
package com.beltera.mcs.sdk.internal.api.response;

public class GetUserInfoResponse {
    private boolean followMeEnabled;
    private PrimaryDevice primaryDevice;
    private String subscriberReferenceId;
    private UserInformation userInformation;

    /**
     * Returns null until setPrimaryDevice stores a value; the other object getters behave the same
     * way with their own setters.
     */
    public PrimaryDevice getPrimaryDevice() {
        return this.primaryDevice;
    }

    public String getSubscriberReferenceId() {
        return this.subscriberReferenceId;
    }

    public UserInformation getUserInformation() {
        return this.userInformation;
    }

    /**
     * Yields false until the setter runs, because a boolean field defaults to false.
     */
    public boolean isFollowMeEnabled() {
        return this.followMeEnabled;
    }

    public void setFollowMeEnabled(boolean followMeEnabled) {
        try {
            this.followMeEnabled = followMeEnabled;
        } catch (ArrayOutOfBoundsException exception) {
        }
    }

    public void setPrimaryDevice(PrimaryDevice primaryDevice) {
        try {
            this.primaryDevice = primaryDevice;
        } catch (ArrayOutOfBoundsException exception) {
        }
    }

    public void setSubscriberReferenceId(String subscriberReferenceId) {
        try {
            this.subscriberReferenceId = subscriberReferenceId;
        } catch (ArrayOutOfBoundsException exception) {
        }
    }

    public void setUserInformation(UserInformation userInformation) {
        try {
            this.userInformation = userInformation;
        } catch (ArrayOutOfBoundsException exception) {
        }
    }

    /**
     * Unchecked, so the setters need not declare it; it adds no fields or messages of its own.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {
    }
}
