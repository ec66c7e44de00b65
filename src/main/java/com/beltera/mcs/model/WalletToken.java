/*
 * Wraps one wallet card token: its issuer token id, its fpanLastFour and dpanLastFour values, its
 * provider and state codes, and whether it is the default. The values are set once at construction
 * and only read afterwards, since the class has getters but no setters.
 */
package com.beltera.mcs.model;

/**
 * A token the wallet holds for one of the user's cards.
 */
public class WalletToken {

    private String issuerTokenId;
    private String fpanLastFour;
    private String dpanLastFour;
    private int tokenServiceProvider;
    private int tokenState;
    private boolean defaultToken;

    /**
     * Leaves dpanLastFour null; only the TokenInfo constructor fills it.
     */
    public WalletToken(String issuerTokenId, String fpanLastFour, int tokenServiceProvider,
                       int tokenState, boolean defaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenState = tokenState;
        this.defaultToken = defaultToken;
    }

    /** The wallet's token as the wallet lists it. */
    public WalletToken(com.google.android.gms.tapandpay.issuer.TokenInfo tokenInfo) {
        // Copies the five shared values through the other constructor, then adds the one value
        // that constructor lacks.
        this(tokenInfo.getIssuerTokenId(), tokenInfo.getFpanLastFour(), tokenInfo.getTokenServiceProvider(),
                tokenInfo.getTokenState(), tokenInfo.getIsDefaultToken());
        this.dpanLastFour = tokenInfo.getDpanLastFour();
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getDpanLastFour() {
        return dpanLastFour;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isDefaultToken() {
        return defaultToken;
    }
}
