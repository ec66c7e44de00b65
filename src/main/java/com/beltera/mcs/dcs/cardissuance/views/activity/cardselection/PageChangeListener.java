/*
 * Reacts to page selection in the card carousel: it shows the selected card's details, toggles the
 * left and right arrows, recolours the tab dots and moves accessibility focus to the title. It
 * reads the cards from the CardBase64Image singleton and the views through CardSelectionActivity's
 * static accessors. On each visible arrow it installs a fresh traversal delegate for the current
 * page. initViewPager attaches it after setting the adapter.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.cardselection;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.dcs.cardissuance.data.model.CardBase64Image;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.ArrayList;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The activity whose views are changed; the accessibility delegates also reach the activity
     * through this field.
     */
    final CardSelectionActivity cardSelectionActivity;

    public PageChangeListener(CardSelectionActivity cardSelectionActivity) {
        this.cardSelectionActivity = cardSelectionActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // TAG always parses to 0, so each == 0 guard below runs.
        String TAG = "0";
        // The stored card list is indexed directly by the selected page position.
        ArrayList<ProductListResponse.Card> listCard = (ArrayList) CardBase64Image.getInstance().getCard();

        if (listCard != null) {
            ProductListResponse.Card card = listCard.get(position);
            if (card != null) {
                this.cardSelectionActivity.showCardData(card);
            }
        }

        int currentItem = 1;

        if (Integer.parseInt(TAG) == 0)
            currentItem = CardSelectionActivity.getViewPager(this.cardSelectionActivity).getCurrentItem();

        // With 3 cards, lastItem is 2: page 2 hides the right arrow, page 0 hides the left arrow
        // and page 1 shows both. With one card, page 0 is both first and last, so both arrows are
        // hidden.
        int lastItem = CardSelectionActivity.getViewPager(this.cardSelectionActivity).getAdapter().getCount() - 1;

        // Arrows are shown only where a neighbouring page exists
        if (currentItem == lastItem) {
            if (Integer.parseInt(TAG) == 0)
                CardSelectionActivity.getRightArrowButton(this.cardSelectionActivity).setVisibility(View.GONE);

            CardSelectionActivity.getRightArrowImage(this.cardSelectionActivity).setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(TAG) == 0)
                CardSelectionActivity.getRightArrowButton(this.cardSelectionActivity).setVisibility(View.VISIBLE);

            if (Integer.parseInt(TAG) == 0)
                CardSelectionActivity.getRightArrowImage(this.cardSelectionActivity).setVisibility(View.VISIBLE);

            // The delegate is replaced on each selection so that its stored position matches the
            // current page; a hidden arrow keeps the delegate it had before.
            ViewCompat.setAccessibilityDelegate(CardSelectionActivity.getRightArrowButton(this.cardSelectionActivity),
                    new PageAccessibilityDelegate(this, currentItem));
        }

        if (currentItem == 0) {
            if (Integer.parseInt(TAG) == 0)
                CardSelectionActivity.getLeftArrowButton(this.cardSelectionActivity).setVisibility(View.GONE);

            CardSelectionActivity.getLeftArrowImage(this.cardSelectionActivity).setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(TAG) == 0)
                CardSelectionActivity.getLeftArrowButton(this.cardSelectionActivity).setVisibility(View.VISIBLE);

            if (Integer.parseInt(TAG) == 0)
                CardSelectionActivity.getLeftArrowImage(this.cardSelectionActivity).setVisibility(View.VISIBLE);

            ViewCompat.setAccessibilityDelegate(CardSelectionActivity.getLeftArrowButton(this.cardSelectionActivity),
                    new ArrowAccessibilityDelegate(this, currentItem));
        }

        // The dots are recoloured for position, the page the pager reports as selected.
        if (Integer.parseInt(TAG) == 0)
            CardSelectionActivity.updateTabIndicators(this.cardSelectionActivity, position);

        // The title is made focusable, given input focus, announced as focused and then given
        // accessibility focus through OnDotAppUtils, so a screen reader starts the new page at its
        // title.
        if (Integer.parseInt(TAG) == 0)
            CardSelectionActivity.getTitleTextNode(this.cardSelectionActivity).setFocusable(true);

        CardSelectionActivity.getTitleTextView(this.cardSelectionActivity).requestFocus();

        if (Integer.parseInt(TAG) == 0)
            CardSelectionActivity.getTitleLabel(this.cardSelectionActivity).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        OnDotAppUtils.requestAccessibilityFocus(this.cardSelectionActivity,
                CardSelectionActivity.getTitleTextLabel(this.cardSelectionActivity));
    }
}
