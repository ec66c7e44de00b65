package com.beltera.mcs.views.primespot;

/**
 * The card screen's prime spot: the spot the user tapped, and the wallet's answer after a card
 * was offered to Google Pay.
 */
public interface OnPrimeSpotListener {

    void onClick(PrimeSpotManager.PRIME_SPOT primeSpotTap);

    void onReceivedTapAndPayResponse();
}
