package com.beltera.mcs.sdk;

import com.beltera.mcs.sdk.utils.Validate;

/**
 * Server configuration of the card app: the end point (base URL followed by the deployment type),
 * whether SSL pinning is off, and the public keys pinned when it is on.
 */
public final class CardAppServerConfiguration {

    private final String endPoint;
    private final boolean disableSSL;
    private final String[] publicKeys;

    private CardAppServerConfiguration(Builder builder) {
        endPoint = builder.endPoint;
        disableSSL = builder.disableSSL;
        publicKeys = builder.publicKeys;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getEndPoint() {
        return endPoint;
    }

    public boolean isSSLDisabled() {
        return disableSSL;
    }

    public String[] getPublicKeys() {
        return publicKeys;
    }

    public static final class Builder {
        private String endPoint;
        private boolean disableSSL;
        private String[] publicKeys;

        private Builder() {
        }

        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder disableSSL(boolean disableSSL) {
            this.disableSSL = disableSSL;
            return this;
        }

        public Builder publicKeys(String[] publicKeys) {
            this.publicKeys = publicKeys;
            return this;
        }

        public CardAppServerConfiguration build() {
            Validate.notNullOrEmpty(endPoint, "endPoint");
            return new CardAppServerConfiguration(this);
        }
    }
}
