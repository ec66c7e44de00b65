package com.beltera.mcs.sdk.internal.api.response;

/**
 * The user's information from a user-info response: whether the e-mail and phone are verified,
 * the home country, whether notifications are on, the processor migration status and whether the
 * user is explicitly active.
 */
public class UserInformation {
    private Boolean emailVerified;
    private Boolean phoneVerified;
    private String homeCountry;
    private Boolean notificationOn;
    private Integer processorAppUserMigrationStatus;
    private boolean explicitActive;

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setPhoneVerified(Boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    public void setNotificationOn(Boolean notificationOn) {
        this.notificationOn = notificationOn;
    }

    public void setProcessorAppUserMigrationStatus(Integer processorAppUserMigrationStatus) {
        this.processorAppUserMigrationStatus = processorAppUserMigrationStatus;
    }

    public void setExplicitActive(boolean explicitActive) {
        this.explicitActive = explicitActive;
    }
}
