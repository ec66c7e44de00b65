package com.beltera.mcs.model;

import android.graphics.drawable.Drawable;

/**
 * One button of the landing page's bottom bar: its view id, label, icon, content description,
 * the screen it opens and the link it stands for.
 */
public class BottomBarItem {

    private int id;
    private String label;
    private Drawable iconImage;
    private String contentDescription;
    private Class<?> targetActivity;
    private String link;

    public BottomBarItem(int id, String label, Drawable iconImage, String contentDescription,
                         Class<?> targetActivity, String link) {
        this.id = id;
        this.label = label;
        this.iconImage = iconImage;
        this.contentDescription = contentDescription;
        this.targetActivity = targetActivity;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIconImage() {
        return iconImage;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public Class<?> getTargetActivity() {
        return targetActivity;
    }

    public String getLink() {
        return link;
    }
}
