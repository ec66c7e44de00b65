/*
 * Routes prime-spot taps on the card detail screen. A Google Pay tap starts the add-card flow for
 * the card in the fragment's selected-card holder, and a rewards tap opens rewards. Tap-and-pay
 * responses go to the fragment's handler.
 */
package com.beltera.mcs.views.fragment;

import com.beltera.mcs.views.primespot.OnPrimeSpotListener;
import com.beltera.mcs.views.primespot.PrimeSpotManager;

class PrimeSpotClickListener implements OnPrimeSpotListener {

    final CardDetailFragment cardDetailFragment;

    public PrimeSpotClickListener(CardDetailFragment fragment) {
        this.cardDetailFragment = fragment;
    }

    @Override
    public void onClick(PrimeSpotManager.PRIME_SPOT primeSpotTap) {
        // Any other prime spot value is ignored.
        if (primeSpotTap == PrimeSpotManager.PRIME_SPOT.GOOGLE_PAY) {
            PrimeSpotManager.getInstance().startAddCardToGooglePayFromFragment(cardDetailFragment.getActivity(), cardDetailFragment, CardDetailFragment.getSelectedCardHolder(cardDetailFragment).getSelectedCard());
        } else if (primeSpotTap == PrimeSpotManager.PRIME_SPOT.REWARDS) {
            CardDetailFragment.openRewards(cardDetailFragment);
        }
    }

    @Override
    public void onReceivedTapAndPayResponse() {
        CardDetailFragment.handleTapAndPayResponse(cardDetailFragment);
    }
}
