/*
 * Stand-in for the host banking library's StaticNavigationItem: the navigation entries the app
 * always has, whatever the bank configures.
 */
package com.banking.bankinglibrary.navigation;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;

public enum StaticNavigationItem {
    MORE("More", Item.Type.NATIVE, R.string.more);

    private final String id;
    private final Item.Type type;
    private final int labelResourceId;

    StaticNavigationItem(String id, Item.Type type, int labelResourceId) {
        this.id = id;
        this.type = type;
        this.labelResourceId = labelResourceId;
    }

    public String getId() {
        return id;
    }

    public Item.Type getType() {
        return type;
    }

    public int getLabelResourceId() {
        return labelResourceId;
    }
}
