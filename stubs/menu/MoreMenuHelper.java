/*
 * Stand-in for the host banking library's MoreMenuHelper (package `menu`): the More tab's state,
 * the count of things waiting under each navigation entry (none here), and the entries' menu icons (the
 * default icon; loading icons from their URLs is the host's).
 */
package menu;

import android.view.MenuItem;

import com.banking.bankinglibrary.model.JSON.navigation.item.Item;


public final class MoreMenuHelper {

    private static boolean moreEnabled;

    private MoreMenuHelper() {
    }

    public static boolean isMoreEnabled() {
        return moreEnabled;
    }

    public static void setMoreEnabled(boolean enabled) {
        moreEnabled = enabled;
    }

    /** How many things wait under the entry: none here (the host counts them). */
    public static int getBadgeCount(Item item) {
        return 0;
    }

    public static void loadMenuIcon(String iconUrl, MenuItem menuItem, int defaultDrawable) {
        if (defaultDrawable != 0) {
            menuItem.setIcon(defaultDrawable);
        }
    }
}
