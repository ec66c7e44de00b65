package com.beltera.mcs.interfaces;

import com.beltera.mcs.model.WalletToken;

import java.util.List;

/**
 * The wallet's token list, or the error that stopped it.
 */
public interface OnListTokenListener {

    void onListToken(boolean success, Exception error, List<WalletToken> tokens);
}
