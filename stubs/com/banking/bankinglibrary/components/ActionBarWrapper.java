/*
 * Stand-in for the host banking library's ActionBarWrapper: drives a screen's support action bar
 * (title, up arrow, visibility, progress) and its options menu, and hands the menu's item clicks
 * to the screen's ActionBarCallbacks.
 */
package com.banking.bankinglibrary.components;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.banking.bankinglibrary.controller.ActionBarCallbacks;

public class ActionBarWrapper {

    private Activity activity;
    private ActionBar actionBar;
    private int menuId;
    private int logoutItemId;
    private boolean progressVisible;

    public ActionBarWrapper(Activity activity) {
        this.activity = activity;
    }

    /** Takes the screen's support action bar (set before). */
    public void attach(AppCompatActivity screen) {
        actionBar = screen.getSupportActionBar();
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setVisibility(int visibility) {
        if (actionBar == null) {
            return;
        }
        if (visibility == View.VISIBLE) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    /** Shows or hides the progress item of the menu. */
    public void setProgressVisible(boolean show) {
        progressVisible = show;
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    public void setTitle(String title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /** The menu resource populateMenu inflates. */
    public void inflateMenu(int menuId) {
        this.menuId = menuId;
    }

    public void setLogoutItemId(int itemId) {
        logoutItemId = itemId;
    }

    public void populateMenu(Menu menu) {
        if (activity != null && menuId != 0) {
            menu.clear();
            activity.getMenuInflater().inflate(menuId, menu);
        }
    }

    /** True when the screen handled the item. */
    public boolean onMenuItemSelected(MenuItem item) {
        return activity instanceof ActionBarCallbacks
                && ((ActionBarCallbacks) activity).onActionBarItemClicked(item.getItemId());
    }

    public void release() {
        activity = null;
        actionBar = null;
    }
}
