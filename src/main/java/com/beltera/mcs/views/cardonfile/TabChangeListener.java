package com.beltera.mcs.views.cardonfile;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

class TabChangeListener implements TabLayout.d_2 {
    public TabChangeListener(COFMerchantActivity activity) {
        this.outer = activity;
    }

    final COFMerchantActivity outer;

    @Override
    public void onTabSelected(TabLayout.g_2 tab) {
        ViewGroup slidingTabStrip = (ViewGroup) (outer.tabLayout.getChildAt(0));
        ViewGroup tabLayout = (ViewGroup) (slidingTabStrip.getChildAt(tab.g()));
        for (int j = 0; j < tabLayout.getChildCount(); j++) {
            View tabViewChild = tabLayout.getChildAt(j);
            if (tabViewChild instanceof TextView) {
                TextView tv = (TextView) tabViewChild;
                tv.setTypeface(null, Typeface.BOLD);
            }
        }
        outer.setConfirmMerchantsText(tab.g(), outer.merchantCount);
        outer.setMerchantsDescriptionText(tab.g());
    }


    @Override
    public void onTabUnselected(TabLayout.g_2 tab) {
        try {
            ViewGroup slidingTabStrip = (ViewGroup) (outer.tabLayout.getChildAt(0));
            ViewGroup tabLayout = (ViewGroup) (slidingTabStrip.getChildAt(tab.g()));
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
    public void onTabReselected(TabLayout.g_2 tab) {

    }

}
