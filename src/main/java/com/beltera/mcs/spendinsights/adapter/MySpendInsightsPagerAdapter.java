package com.beltera.mcs.spendinsights.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.beltera.mcs.R;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.view.MySpendCategoryFragment;
import com.beltera.mcs.spendinsights.view.MySpendLocationClusterFragment;
import com.beltera.mcs.spendinsights.view.MySpendTrendFragment;

/**
 * The three pages of spend insights: what (spend by merchant type), when (spend by month) and
 * where (spend on the map). On the landing screen (readOnly) the pages show the graphs only.
 * The pages are made once, so {@link #getItem(int)} gives the page that is shown.
 */
public class MySpendInsightsPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentActivity activity;
    private final Fragment[] pages;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private boolean fromCardDetails;

    public MySpendInsightsPagerAdapter(FragmentActivity activity, TrendGraphData trendGraphData,
                                       CategoryGraphValueSelectionCallback categoryCallback,
                                       TrendGraphValueSelectionCallback trendCallback,
                                       ClusterListener clusterListener, boolean readOnly,
                                       String merchantGroupId) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        pages = new Fragment[]{
                new MySpendCategoryFragment().getInstance(readOnly, merchantGroupId, categoryCallback,
                        merchantGroupId != null),
                new MySpendTrendFragment().getInstance(trendGraphData, trendCallback, readOnly),
                new MySpendLocationClusterFragment().getInstance(clusterListener)
        };
    }

    /** Whether the screen was opened from a card's details (insights of that one card). */
    public void setFromCardDetails(boolean fromCardDetails) {
        this.fromCardDetails = fromCardDetails;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return activity.getString(R.string.tab_spend_what);
            case 1:
                return activity.getString(R.string.tab_spend_when);
            default:
                return activity.getString(R.string.tab_spend_where);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page at position while it is attached to the pager, else null. */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
