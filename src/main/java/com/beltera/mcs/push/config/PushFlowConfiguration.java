/*
 * Immutable holder of a subscriber's push setup: a reference id, a device id and token, and two
 * on/off flags, all set once by the constructor and read back through getters.
 */
package com.beltera.mcs.push.config;

public final class PushFlowConfiguration
{
    private final String subscriberReferenceId;
    private final String deviceUniqueId;
    private final String deviceToken;
    private final boolean pushNotificationEnabled;
    private final boolean actionablePushStatus;

    /**
     * Stores the arguments as given with no null checks, so the string getters can return null.
     */
    public PushFlowConfiguration(String subscriberReferenceId, String deviceUniqueId, String deviceToken, boolean pushNotificationEnabled, boolean actionablePushStatus)
    {
        this.subscriberReferenceId = subscriberReferenceId;
        this.deviceUniqueId = deviceUniqueId;
        this.deviceToken = deviceToken;
        this.pushNotificationEnabled = pushNotificationEnabled;
        this.actionablePushStatus = actionablePushStatus;
    }

    public String getDeviceToken()
    {
        return deviceToken;
    }

    public String getDeviceUniqueId()
    {
        return deviceUniqueId;
    }

    public String getSubscriberReferenceId()
    {
        return subscriberReferenceId;
    }

    public boolean isActionablePushStatus()
    {
        return actionablePushStatus;
    }

    public boolean isPushNotificationEnabled()
    {
        return pushNotificationEnabled;
    }

    /**
     * Inside this class the name shadows java.lang.Exception; it is unchecked and has only the
     * default no-argument constructor.
     */
    public static class Exception extends RuntimeException{

    }


}
