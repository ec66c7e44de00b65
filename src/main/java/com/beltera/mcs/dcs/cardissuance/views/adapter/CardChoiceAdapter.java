/*
 * Feeds a ViewPager one CardChoiceFragment per card product, each built from the card's encoded
 * image and name. A null list becomes an empty one, so the pager shows no pages instead of
 * failing.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.views.fragment.cardchoice.CardChoiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The card selection screen's pages: one card product's picture each.
 */
public class CardChoiceAdapter extends FragmentStatePagerAdapter {

    private final List<ProductListResponse.Card> cards;

    public CardChoiceAdapter(FragmentManager fragmentManager, List<ProductListResponse.Card> cards) {
        // Only the visible page is resumed; the other pages stay at most STARTED, and the state
        // adapter saves and destroys fragments that move off screen.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.cards = cards == null ? new ArrayList<>() : cards;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() - 1.
        ProductListResponse.Card card = cards.get(position);
        return CardChoiceFragment.newInstance(card.getEncodedImage(), card.getName());
    }

    @Override
    public int getCount() {
        return cards.size();
    }
}
