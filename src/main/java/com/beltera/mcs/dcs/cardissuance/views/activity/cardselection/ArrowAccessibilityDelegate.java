/*
 * Supplies screen-reader traversal hints for the left arrow button of the card carousel, which
 * PageChangeListener installs whenever a previous page exists. Each time the node is initialized,
 * it reads the activity's pager, apply button, right arrow and description list through
 * CardSelectionActivity's static accessors. It sets which view the screen reader visits next and
 * which view this node follows, then lets the default delegate finish the node. A failure while
 * setting the hints is logged, and the node is still initialized.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.cardselection;

import android.view.View;
import android.widget.ListView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class ArrowAccessibilityDelegate extends AccessibilityDelegateCompat {
    final PageChangeListener listener;
    /**
     * The pager index that was current when this delegate was installed; it is compared with the
     * last page index to choose the next traversal target.
     */
    final int position;

    public ArrowAccessibilityDelegate(PageChangeListener pageChangeListener, int position) {
        this.listener = pageChangeListener;
        this.position = position;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // TAG always parses to 0, so every branch guarded by == 0 runs and every != 0 alternative
        // is skipped.
        String TAG = "0";

        try {
            ViewPager pager = CardSelectionActivity.getViewPager(Integer.parseInt(TAG) != 0 ? null : this.listener.cardSelectionActivity);

            // On the last page there is no right arrow to visit, so the apply button comes next;
            // e.g. with 3 cards and position 2, count - 1 is 2 and the apply button is chosen.
            if (this.position == pager.getAdapter().getCount() - 1) {
                info.setTraversalBefore(CardSelectionActivity.getApplyButton(this.listener.cardSelectionActivity));
            } else {
                info.setTraversalBefore(CardSelectionActivity.getRightArrowButton(this.listener.cardSelectionActivity));
            }

            ListView listView = null;

            if (Integer.parseInt(TAG) == 0)
                listView = CardSelectionActivity.getCardListView(this.listener.cardSelectionActivity);

            // Only the child at the list's last visible position is used as the preceding node,
            // and only when getChildAt returns a view for that index.
            if (listView.getChildAt(CardSelectionActivity.getCardListView(this.listener.cardSelectionActivity).getLastVisiblePosition()) != null) {
                info.setTraversalAfter(CardSelectionActivity.getCardListView(this.listener.cardSelectionActivity)
                        .getChildAt(CardSelectionActivity.getCardListView(this.listener.cardSelectionActivity).getLastVisiblePosition()));
            }
        } catch (Exception e) {
            // Builds the log tag and message prefix through LabelStringDecoder and StringLookup,
            // then writes a debug line ending with the exception message to the activity's logger.
            int check = Integer.parseInt(TAG);
            MCSLogger logger = null;

            if (check == 0)
                logger = CardSelectionActivity.getLogger(this.listener.cardSelectionActivity);

            int key = LabelStringDecoder.startsWith();
            String tag = key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(94, "");

            if (Integer.parseInt(TAG) == 0)
                tag = LabelStringDecoder.startsWith(tag, 735);

            StringBuilder builder = new StringBuilder();
            int messageKey = 1;

            if (Integer.parseInt(TAG) == 0)
                messageKey = LabelStringDecoder.startsWith();

            String message = messageKey * 2 % messageKey == 0 ? "" : LabelStringDecoder.startsWith("", 80);
            logger.debug(tag, builder.append(Integer.parseInt(TAG) == 0 ? LabelStringDecoder.startsWith(message, 4) : message)
                    .append(e.getMessage()).toString());
        }

        // Runs after the try/catch, so the default node setup still happens when the traversal
        // hints could not be set.
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
