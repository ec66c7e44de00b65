/*
 * A horizontal row made in code: a previous arrow, a nested row of dots, and a next arrow.
 * setViewPager subscribes the indicator to the pager, and notifyDataSetChanged rebuilds one 8dp
 * oval per page. Each page selection recolours the dots and decides again which arrows show. The
 * page count is read from the pager's adapter each time rather than stored. The indicator is the
 * pager's listener and relays all three page callbacks to its own listener.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Dots under a ViewPager, one a page, the current one filled; with setArrowVisible(true) a
 * previous and a next arrow at the ends turn the pages. Page changes are passed on to the listener
 * given with setOnPageChangeListener.
 */
public class CustomPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int ACTIVE_COLOR = Color.DKGRAY;
    private static final int INACTIVE_COLOR = Color.LTGRAY;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean arrowVisible;
    /**
     * Remembered so that dots built later get the same accessibility setting.
     */
    private boolean itemDisableForADA;
    private final LinearLayout dots;
    private final ImageView previousArrow;
    private final ImageView nextArrow;

    public CustomPageIndicator(Context context) {
        this(context, null);
    }

    public CustomPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        previousArrow = new ImageView(context);
        previousArrow.setImageResource(android.R.drawable.ic_media_previous);
        previousArrow.setOnClickListener(v -> moveBy(-1));
        dots = new LinearLayout(context);
        dots.setOrientation(HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        nextArrow = new ImageView(context);
        nextArrow.setImageResource(android.R.drawable.ic_media_next);
        nextArrow.setOnClickListener(v -> moveBy(1));
        addView(previousArrow);
        addView(dots);
        addView(nextArrow);
        // Arrows start out GONE until setArrowVisible(true) is called.
        setArrowVisible(false);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Unsubscribes from the previous pager, so that pager no longer drives these dots.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Builds the dots at once. A later change to the adapter is shown only after
        // notifyDataSetChanged is called again.
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setArrowVisible(boolean visible) {
        arrowVisible = visible;
        updateArrows();
    }

    /** When true the dots and arrows are left out of the accessibility tree (the pages speak for themselves). */
    public void setIsItemDisableForADA(boolean disable) {
        itemDisableForADA = disable;
        // NO_HIDE_DESCENDANTS hides each view and all its children from accessibility services,
        // and AUTO hands the choice back to the system.
        int importance = disable ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : IMPORTANT_FOR_ACCESSIBILITY_AUTO;
        dots.setImportantForAccessibility(importance);
        previousArrow.setImportantForAccessibility(importance);
        nextArrow.setImportantForAccessibility(importance);
    }

    public int getPageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // Zero when there is no pager or the pager has no adapter.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Rebuilds the dots for the adapter's current page count. */
    public void notifyDataSetChanged() {
        dots.removeAllViews();
        int count = getPageCount();
        // 8dp converted to pixels. On a screen with a density of 2.0 that is 16px dots with 8px
        // margins on each side, so neighbouring dots sit 16px apart.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dots.addView(dot);
        }
        // Reapplies the stored accessibility setting after the rebuild.
        setIsItemDisableForADA(itemDisableForADA);
        updateSelection(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // A new drawable for each dot, so no two dots share one background object.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // A position outside 0 to count−1 leaves every dot unfilled.
            shape.setColor(i == position ? ACTIVE_COLOR : INACTIVE_COLOR);
            dots.getChildAt(i).setBackground(shape);
            dots.getChildAt(i).setSelected(i == position);
        }
        updateArrows();
    }

    private void updateArrows() {
        int count = getPageCount();
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        // With 3 pages and page 0 current, previous is INVISIBLE and next is VISIBLE. INVISIBLE
        // keeps its space, so the dots do not shift as the arrows come and go.
        previousArrow.setVisibility(arrowVisible && current > 0 ? VISIBLE : INVISIBLE);
        nextArrow.setVisibility(arrowVisible && current < count - 1 ? VISIBLE : INVISIBLE);
        // When arrows are off, GONE overrides the lines above, so the arrows take no space.
        if (!arrowVisible) {
            previousArrow.setVisibility(GONE);
            nextArrow.setVisibility(GONE);
        }
    }

    private void moveBy(int step) {
        if (viewPager == null) {
            return;
        }
        int target = viewPager.getCurrentItem() + step;
        // Out-of-range steps are ignored, so next on the last page and previous on the first page
        // do nothing.
        if (target >= 0 && target < getPageCount()) {
            // Scrolls smoothly. The pager's resulting onPageSelected call is what recolours the
            // dots.
            viewPager.setCurrentItem(target, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only forwarded; the dots change on selection, not while scrolling.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateSelection(position);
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
