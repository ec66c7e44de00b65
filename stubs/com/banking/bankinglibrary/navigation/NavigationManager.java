/*
 * Stand-in for the host banking library's NavigationManager: the bank's navigation entries (the
 * bottom bar's tabs, by position) and the screen each opens. The card controls entry opens the
 * embedded card app through its own entry, its launcher screen; the accounts and messages entries
 * open the library's screens; an entry of a feature that is not in this app opens nothing.
 */
package com.banking.bankinglibrary.navigation;

import android.app.Activity;
import android.content.Intent;

import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.activities.MessagesActivity;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class NavigationManager {

    public static final NavigationManager INSTANCE = new NavigationManager();

    /** The feature id of the card controls entry. */
    public static final String CARD_CONTROLS_FEATURE = "CardControls";

    private static NavigationState savedState;

    private final List<Item> items = new ArrayList<>();

    private NavigationManager() {
    }

    /** The last navigation carried out; null before the first. */
    public static NavigationState getSavedState() {
        return savedState;
    }

    /** The bank's navigation entries, in tab order (from its configuration). */
    public synchronized void setItems(List<Item> configured) {
        items.clear();
        items.addAll(configured);
    }

    public synchronized List<Item> getItems() {
        return new ArrayList<>(items);
    }

    /** The tab position of the static entry; -1 when the bank's navigation does not have it. */
    public synchronized int getNavId(StaticNavigationItem staticItem) {
        for (int i = 0; i < items.size(); i++) {
            if (staticItem.getId().equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** The tab position of the single-sign-on entry with that label; -1 when there is none. */
    public synchronized int getNavIdForSsoTitle(String title) {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item.getType() == Item.Type.SSO && item.fetchLabel().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    public synchronized Item getItemById(String id) {
        for (Item item : items) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    public Item getItemByStaticId(String staticId) {
        return getItemById(staticId);
    }

    /** The screen the entry opens; null for a feature this app does not have. */
    public Class<? extends Activity> getNavigationTarget(Item item) {
        String featureId = item.getFeatureId();
        if (CARD_CONTROLS_FEATURE.equalsIgnoreCase(featureId)) {
            return com.beltera.mcs.views.LoginActivity.class;
        }
        if ("Accounts".equalsIgnoreCase(featureId)) {
            return AccountDetailActivity.class;
        }
        if ("Messages".equalsIgnoreCase(featureId)) {
            return MessagesActivity.class;
        }
        return null;
    }

    /** Makes the entry's feature the current one and opens its screen on the tab selected. */
    public void navigate(NavigationState state) {
        savedState = state;
        Item item = state.getSavedItem();
        if (item != null) {
            Utils.setCurrentFeatureId(item.getFeatureId());
        }
        if (state.getTarget() != null) {
            Intent intent = new Intent(state.getContext(), state.getTarget());
            intent.putExtra("BOTTOM_NAV_SELECTION_ID", state.getSelectedId());
            state.getContext().startActivity(intent);
        }
    }

    /** The bottom bar's entries. */
    public List<Item> getBottomNavItems() {
        return getItems();
    }

    /** The entry of that feature; null when there is none. */
    public synchronized Item findItem(String featureId) {
        for (Item item : items) {
            if (item.getFeatureId() != null && item.getFeatureId().equalsIgnoreCase(featureId)) {
                return item;
            }
        }
        return null;
    }

    /** The route of the entry: its feature id. */
    public String getRoute(Item item) {
        return item != null ? item.getFeatureId() : null;
    }

    /** Opens the requested entry from the requesting screen; a request without an entry opens nothing. */
    public void navigate(NavigationRequest request) {
        Item item = request.getItem();
        if (item == null) {
            return;
        }
        navigate(new NavigationState.Builder(request.getScreen())
                .withItem(item)
                .withTarget(getNavigationTarget(item))
                .withFeatureId(Utils.getCurrentFeatureId())
                .withSelectedId(getItems().indexOf(item))
                .build());
    }

    /** The bank's navigation entries shown as tabs. */
    public static List<Item> getTabItems() {
        return INSTANCE.getItems();
    }
}
