/*
 * Stand-in for the host banking library's ResourceDrawables, as far as the login screen uses it:
 * disables a view and every view inside it, except the views of the ids given.
 */
package com.banking.bankinglibrary.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ResourceDrawables {

    private ResourceDrawables() {
    }

    public static void disableViews(View view, int... keptEnabled) {
        if (view == null) {
            return;
        }
        for (int id : keptEnabled) {
            if (view.getId() == id) {
                return;
            }
        }
        view.setEnabled(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableViews(group.getChildAt(i), keptEnabled);
            }
        }
    }
}
