package com.beltera.mcs.utils;

import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.interfaces.OnListTokenListener;
import com.beltera.mcs.model.WalletToken;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the token status of one card of a list and hands it to the helper, which adds the card's
 * wallet token and tells the listener once every card of the list is done.
 */
public class ListTokensCompleteListener implements OnCompleteListener<TokenStatus> {

    private final AtomicInteger currentIndex;
    private final String cardNumber;
    private final List<WalletToken> walletTokenList;
    private final String tokenId;
    private final int cardNetwork;
    private final List<String[]> cardNumberList;
    private final OnListTokenListener listListener;

    public ListTokensCompleteListener(AtomicInteger currentIndex, String cardNumber,
                                      List<WalletToken> walletTokenList, String tokenId, int cardNetwork,
                                      List<String[]> cardNumberList, OnListTokenListener listListener) {
        this.currentIndex = currentIndex;
        this.cardNumber = cardNumber;
        this.walletTokenList = walletTokenList;
        this.tokenId = tokenId;
        this.cardNetwork = cardNetwork;
        this.cardNumberList = cardNumberList;
        this.listListener = listListener;
    }

    @Override
    public void onComplete(Task<TokenStatus> task) {
        PushProvisioningHelper.onListTokenItemComplete(currentIndex, cardNumber, walletTokenList, tokenId,
                cardNetwork, cardNumberList, listListener, task);
    }
}
