package com.beltera.mcs.interfaces;

/**
 * Whether a card is in the wallet.
 */
public interface OnWalletResult {

    void onResult(boolean success, boolean isInWallet);
}
