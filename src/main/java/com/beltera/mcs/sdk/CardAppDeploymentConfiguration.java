/*
 * Holds four deployment strings, set through Builder and fixed once built. build checks only
 * appToken and fiToken with Validate.notNullOrEmpty; deploymentToken and googleAPIKey pass through
 * as given, null included. Each Builder setter returns the builder, so calls chain in any order
 * and a repeated call keeps its last value.
 */
package com.beltera.mcs.sdk;

import com.beltera.mcs.sdk.utils.Validate;

/**
 * Deployment configuration of the card app: the tokens that identify the app, the financial
 * institution and the deployment, and the Google API key for regions.
 */
public final class CardAppDeploymentConfiguration {

    private final String appToken;
    private final String fiToken;
    private final String deploymentToken;
    /**
     * Null unless googleAPIKey was called; ApiKeyDetails reads a separate key from the manifest
     * meta-data.
     */
    private final String googleAPIKey;

    private CardAppDeploymentConfiguration(Builder builder) {
        appToken = builder.appToken;
        fiToken = builder.fiToken;
        deploymentToken = builder.deploymentToken;
        googleAPIKey = builder.googleAPIKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAppToken() {
        return appToken;
    }

    public String getFiToken() {
        return fiToken;
    }

    public String getDeploymentToken() {
        return deploymentToken;
    }

    public String getGoogleAPIKey() {
        return googleAPIKey;
    }

    public static final class Builder {
        private String appToken;
        private String fiToken;
        private String deploymentToken;
        private String googleAPIKey;

        /**
         * Private, so a Builder comes only from builder().
         */
        private Builder() {
        }

        public Builder appToken(String appToken) {
            this.appToken = appToken;
            return this;
        }

        public Builder fiToken(String fiToken) {
            this.fiToken = fiToken;
            return this;
        }

        public Builder deploymentToken(String deploymentToken) {
            this.deploymentToken = deploymentToken;
            return this;
        }

        public Builder googleAPIKey(String googleAPIKey) {
            this.googleAPIKey = googleAPIKey;
            return this;
        }

        /**
         * The checks run on appToken first, then on fiToken; the other two fields are not looked
         * at.
         */
        public CardAppDeploymentConfiguration build() {
            Validate.notNullOrEmpty(appToken, "appToken");
            Validate.notNullOrEmpty(fiToken, "fiToken");
            return new CardAppDeploymentConfiguration(this);
        }
    }
}
