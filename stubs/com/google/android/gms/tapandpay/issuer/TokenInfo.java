// Stand-in for the unserved Google Pay push-provisioning API (com.google.android.gms.tapandpay):
// one token the wallet holds.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {

    /** State of a token that is in the wallet and can pay. */
    public static final int TOKEN_STATE_ACTIVE = 5;

    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int network;
    private final int tokenServiceProvider;
    private int tokenState;
    private boolean defaultToken;

    public TokenInfo(String issuerTokenId, String fpanLastFour, int network, int tokenServiceProvider,
                     int tokenState, boolean defaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenState = tokenState;
        this.defaultToken = defaultToken;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    /** The device number's last digits; this stand-in's wallet gives pushed cards none. */
    public String getDpanLastFour() {
        return null;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean getIsDefaultToken() {
        return defaultToken;
    }

    public void setIsDefaultToken(boolean defaultToken) {
        this.defaultToken = defaultToken;
    }
}
