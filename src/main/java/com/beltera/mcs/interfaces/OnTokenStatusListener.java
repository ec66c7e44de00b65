package com.beltera.mcs.interfaces;

/**
 * A wallet token's state, and whether it is the default card.
 */
public interface OnTokenStatusListener {

    void onTokenStatus(boolean success, int tokenState, boolean isDefault);
}
