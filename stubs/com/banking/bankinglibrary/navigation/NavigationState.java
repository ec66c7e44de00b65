/*
 * Stand-in for the host banking library's NavigationState: one navigation the user asked for (the
 * entry, the screen it opens, the feature it was asked from, the selected tab), as NavigationManager
 * carries it out and keeps it.
 */
package com.banking.bankinglibrary.navigation;

import android.app.Activity;
import android.content.Context;

import com.banking.bankinglibrary.model.JSON.navigation.item.Item;

public class NavigationState {

    private final Context context;
    private final Item item;
    private final Class<? extends Activity> target;
    private final String featureId;
    private final int selectedId;

    private NavigationState(Builder builder) {
        context = builder.context;
        item = builder.item;
        target = builder.target;
        featureId = builder.featureId;
        selectedId = builder.selectedId;
    }

    public Context getContext() {
        return context;
    }

    /** The entry navigated to. */
    public Item getSavedItem() {
        return item;
    }

    public Class<? extends Activity> getTarget() {
        return target;
    }

    /** The feature the navigation was asked from. */
    public String getFeatureId() {
        return featureId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public static class Builder {
        private final Context context;
        private Item item;
        private Class<? extends Activity> target;
        private String featureId;
        private int selectedId = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withItem(Item item) {
            this.item = item;
            return this;
        }

        public Builder withTarget(Class<? extends Activity> target) {
            this.target = target;
            return this;
        }

        public Builder withFeatureId(String featureId) {
            this.featureId = featureId;
            return this;
        }

        public Builder withSelectedId(int selectedId) {
            this.selectedId = selectedId;
            return this;
        }

        public NavigationState build() {
            return new NavigationState(this);
        }
    }
}
