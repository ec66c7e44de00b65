package com.beltera.mcs.views.aow.model;

/**
 * One slide of the onboarding value pages: its picture, title and description.
 */
public class SlideItem {

    private final int resId;
    private final String title;
    private final String description;

    public SlideItem(int resId, String title, String description) {
        this.resId = resId;
        this.title = title;
        this.description = description;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
