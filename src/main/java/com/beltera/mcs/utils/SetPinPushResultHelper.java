package com.beltera.mcs.utils;

/**
 * Keeps, for the set-PIN step that follows, what the push provisioning answer carried for it:
 * the secure PIN one-time code, the personalization message and the acknowledgement message.
 */
public class SetPinPushResultHelper {

    private static SetPinPushResultHelper instance;

    private String securePinOTP;
    private String personalizationMessage;
    private String ackMessage;

    public static synchronized SetPinPushResultHelper getInstance() {
        if (instance == null) {
            instance = new SetPinPushResultHelper();
        }
        return instance;
    }

    public void setPinOTPData(String securePinOTP, String personalizationMessage, String ackMessage) {
        this.securePinOTP = securePinOTP;
        this.personalizationMessage = personalizationMessage;
        this.ackMessage = ackMessage;
    }

    public String getSecurePinOTP() {
        return securePinOTP;
    }

    public String getPersonalizationMessage() {
        return personalizationMessage;
    }

    public String getAckMessage() {
        return ackMessage;
    }
}
