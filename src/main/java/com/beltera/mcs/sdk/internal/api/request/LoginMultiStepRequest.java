package com.beltera.mcs.sdk.internal.api.request;

/**
 * The data required to create the 'loginMultiStep' API request is stored in
 * this class.
 */
public class LoginMultiStepRequest {

    /**
     * Fields are set only in the constructor and there are no setters, so values stay fixed once
     * built.
     */
    private String ondotSessionId;

    private String ssoPayload;

    private String authToken;

    private boolean enableAuthTokenAuthentication;

    /**
     * Class constructor that sets the ondotSessionId, ssoPayload, authToken and
     * the auth token authentication flag.
     * <p>
     * @param sessionId the ondotSessionId
     * @param payload the ssoPayload
     * @param authToken the authToken
     * @param enableAuthToken whether auth token authentication is enabled
     */
    public LoginMultiStepRequest(String sessionId, String payload, String authToken, boolean enableAuthToken) {
        // Arguments are stored as given; null strings are not rejected.
        this.ondotSessionId = sessionId;
        this.ssoPayload = payload;
        this.authToken = authToken;
        this.enableAuthTokenAuthentication = enableAuthToken;
    }

    /**
     * Returns the authToken.
     * <p>
     * @return the authToken
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Returns the ondotSessionId.
     * <p>
     * @return the ondotSessionId
     */
    public String getOndotSessionId() {
        return ondotSessionId;
    }

    /**
     * Returns the ssoPayload.
     * <p>
     * @return the ssoPayload
     */
    public String getSsoPayload() {
        return ssoPayload;
    }

    /**
     * Returns whether auth token authentication was enabled at construction.
     */
    public boolean isEnableAuthTokenAuthentication() {
        return enableAuthTokenAuthentication;
    }
}
