/*
 * Keeps the tab labels of COFMerchantActivity in step with the selection: the newly selected tab's
 * text views turn bold, the tab being left goes back to normal weight, and the confirm row and
 * description are redrawn for the new position. It reads the activity's tabLayout and
 * merchantCount fields directly, so it must be created after buildUserInterface has set tabLayout.
 */
package com.beltera.mcs.views.cardonfile;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

class TabChangeListener implements TabLayout.OnTabSelectedListener {
    public TabChangeListener(COFMerchantActivity activity) {
        this.outer = activity;
    }

    final COFMerchantActivity outer;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewGroup slidingTabStrip = (ViewGroup) (outer.tabLayout.getChildAt(0));
        // Same walk as in buildUserInterface: child 0 of the TabLayout holds one view per tab,
        // indexed by tab position.
        ViewGroup tabLayout = (ViewGroup) (slidingTabStrip.getChildAt(tab.getPosition()));
        for (int j = 0; j < tabLayout.getChildCount(); j++) {
            View tabViewChild = tabLayout.getChildAt(j);
            if (tabViewChild instanceof TextView) {
                TextView tv = (TextView) tabViewChild;
                tv.setTypeface(null, Typeface.BOLD);
            }
        }
        // Uses the last count stored by updateMerchantCount, so moving to the second tab shows the
        // row at once when any merchant is selected.
        outer.setConfirmMerchantsText(tab.getPosition(), outer.merchantCount);
        outer.setMerchantsDescriptionText(tab.getPosition());
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            ViewGroup slidingTabStrip = (ViewGroup) (outer.tabLayout.getChildAt(0));
            ViewGroup tabLayout = (ViewGroup) (slidingTabStrip.getChildAt(tab.getPosition()));
            for (int j = 0; j < tabLayout.getChildCount(); j++) {
                View tabViewChild = tabLayout.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    TextView tv = (TextView) tabViewChild;
                    tv.setTypeface(null, Typeface.NORMAL);
                }
            }
        } catch (COFMerchantActivity$ParseException ex) {
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
