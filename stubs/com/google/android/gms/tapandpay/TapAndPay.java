// Stand-in for the unserved Google Pay push-provisioning API (com.google.android.gms.tapandpay):
// only the members the app calls. The client keeps the wallet's tokens in memory and answers as an
// empty wallet (no tokens) unless a call added one.
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {

    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int CARD_NETWORK_VISA = 4;

    /** Extra of a push-tokenize result: the issuer's id of the token that was added. */
    public static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";

    /** Status code of a task that fails because the wallet holds no such token. */
    public static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return TapAndPayClient.shared(context);
    }

    /** Told whenever the tokens of the wallet change. */
    public interface DataChangedListener {
        void onDataChanged();
    }
}
