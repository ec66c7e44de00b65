package com.beltera.mcs.views.controlsalerts;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.beltera.mcs.views.controlsalerts.model.ControlAlertTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the controls and alerts screen, one {@link ControlsAlertsFragment} a tab. A new list
 * (the card's data read again) gives new pages.
 */
public class ControlsAlertsPagerAdapter extends FragmentStateAdapter {

    private final String cardId;
    private final List<ControlAlertTab> alertTabList = new ArrayList<>();

    public ControlsAlertsPagerAdapter(@NonNull FragmentActivity activity, String cardId) {
        super(activity);
        this.cardId = cardId;
    }

    public List<ControlAlertTab> getAlertTabList() {
        return alertTabList;
    }

    public void submitList(List<ControlAlertTab> tabs) {
        alertTabList.clear();
        if (tabs != null) {
            alertTabList.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ControlsAlertsFragment.newInstance(alertTabList.get(position));
    }

    @Override
    public int getItemCount() {
        return alertTabList.size();
    }

    @Override
    public long getItemId(int position) {
        return pageId(alertTabList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (ControlAlertTab tab : alertTabList) {
            if (pageId(tab) == itemId) {
                return true;
            }
        }
        return false;
    }

    // A page is the card's tab as last read: a list read again gives new pages.
    private long pageId(ControlAlertTab tab) {
        long cardPart = cardId == null ? 0L : cardId.hashCode();
        return (cardPart << 32) | (System.identityHashCode(tab) & 0xffffffffL);
    }
}
