package com.beltera.mcs.views;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the account pager of the account details screen: the account paged to becomes the
 * selected one, whose details and actions the screen shows.
 */
public class AccountPageChangeListener implements ViewPager.OnPageChangeListener {

    private final AccountDetailActivity activity;

    public AccountPageChangeListener(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedIndex = position;
        activity.setCurrentSelectedAccountId(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
