/*
 * A text view that registers itself as its ViewPager's page listener and shows the position on
 * each selection. The page count is read from the pager's adapter every time the text is updated.
 * All three page callbacks are relayed to the optional listener.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

/**
 * Shows "current/total" for the pages of a ViewPager (the first page is 1), and passes page changes
 * on to the listener given with setOnPageChangeListener.
 */
public class DetailsPageNumberIndicator extends AppCompatTextView implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public DetailsPageNumberIndicator(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public DetailsPageNumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        // Stops the previous pager from updating this view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Shows the current page at once, without waiting for a page change.
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void notifyDataSetChanged() {
        // With no pager the position is 0, but the count is then 0 too, so the text ends up empty.
        showPage(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void showPage(int position) {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Position 2 of 5 pages shows "3/5". No adapter or zero pages shows an empty string, and
        // the default locale decides the digits.
        setText(count == 0 ? "" : String.format(Locale.getDefault(), "%d/%d", position + 1, count));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The text is updated before the listener is called, so the listener already sees the new
        // page number.
        showPage(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
