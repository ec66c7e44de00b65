/*
 * Supplies screen-reader traversal order for the right arrow button, which PageChangeListener
 * installs whenever a next page exists.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.cardselection;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class PageAccessibilityDelegate extends AccessibilityDelegateCompat {
    final PageChangeListener listener;
    final int position;

    public PageAccessibilityDelegate(PageChangeListener pageChangeListener, int position) {
        this.listener = pageChangeListener;
        this.position = position;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // On the first page there is no left arrow to follow, so the node comes after the
        // description list; on later pages it comes after the left arrow, and in both cases the
        // apply button is visited next.
        if (position == 0) {
            info.setTraversalAfter(CardSelectionActivity.getCardListView(listener.cardSelectionActivity));
        } else {
            info.setTraversalAfter(CardSelectionActivity.getLeftArrowButton(listener.cardSelectionActivity));
        }

        info.setTraversalBefore(CardSelectionActivity.getApplyButton(listener.cardSelectionActivity));
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
