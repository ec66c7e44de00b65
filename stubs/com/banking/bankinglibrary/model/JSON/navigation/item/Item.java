/*
 * Stand-in for the host banking library's navigation Item: one entry of the bank's navigation (a
 * bottom bar tab or menu entry): its id, label, the feature it opens, its kind and icon.
 */
package com.banking.bankinglibrary.model.JSON.navigation.item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Item {

    /** How the entry opens: a screen of the app, or a single-sign-on web page. */
    public enum Type {
        NATIVE,
        SSO
    }

    private final String id;
    private final String label;
    private final String featureId;
    private final Type type;
    private final String iconUrl;
    private final int defaultDrawable;

    public Item(String id, String label, String featureId, Type type, String iconUrl, int defaultDrawable) {
        this.id = id;
        this.label = label;
        this.featureId = featureId;
        this.type = type;
        this.iconUrl = iconUrl;
        this.defaultDrawable = defaultDrawable;
    }

    public String getId() {
        return id;
    }

    public String fetchLabel() {
        return label;
    }

    public String getFeatureId() {
        return featureId;
    }

    public Type getType() {
        return type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /** The icon shown until (or instead of) the one at the icon URL. */
    public int getDefaultDrawable() {
        return defaultDrawable;
    }

    /** Shows the entry's icon: the one at its URL, else its default one. */
    public void loadIcon(ImageView view) {
        if (iconUrl != null && !iconUrl.isEmpty()) {
            Glide.with(view).load(iconUrl).into(view);
        } else if (defaultDrawable != 0) {
            view.setImageResource(defaultDrawable);
        }
    }

    /** True for the More tab's entry. */
    public boolean isMoreItem() {
        return "More".equals(getFeatureId());
    }
}
