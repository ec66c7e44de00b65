package com.beltera.mcs.sdk.internal;

import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.sdk.CardAppServerConfiguration;

/**
 * Holds the server configuration the card app runs with. The end point is the server's base URL
 * followed by the deployment type (its last path segment).
 */
public final class CardAppServerConfigManager {

    private static CardAppServerConfigManager instance;

    private CardAppServerConfiguration cardAppServerConfiguration;

    private CardAppServerConfigManager() {
    }

    public static synchronized CardAppServerConfigManager getInstance() {
        if (instance == null) {
            instance = new CardAppServerConfigManager();
        }
        return instance;
    }

    void setCardAppServerConfiguration(CardAppServerConfiguration configuration) {
        cardAppServerConfiguration = configuration;
    }

    /**
     * @return the server's base URL, up to and with the last '/' of the end point
     */
    public String getBaseUrl() {
        String endPoint = getEndPoint();
        if (endPoint == null) {
            return null;
        }
        return endPoint.substring(0, endPoint.lastIndexOf('/') + 1);
    }

    /**
     * @return the deployment type, the end point's part after its last '/'
     */
    public String getServerDeploymentType() {
        String endPoint = getEndPoint();
        if (endPoint == null) {
            return null;
        }
        return endPoint.substring(endPoint.lastIndexOf('/') + 1);
    }

    /**
     * @return no pinning when SSL pinning is off, else public key pinning
     */
    public HttpAuthModeEnum getSSLMode() {
        CardAppServerConfiguration configuration = cardAppServerConfiguration;
        return configuration == null || configuration.isSSLDisabled()
                ? HttpAuthModeEnum.AUTH_NONE : HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING;
    }

    public String[] getPublicKeys() {
        return cardAppServerConfiguration != null ? cardAppServerConfiguration.getPublicKeys() : null;
    }

    private String getEndPoint() {
        return cardAppServerConfiguration != null ? cardAppServerConfiguration.getEndPoint() : null;
    }
}
