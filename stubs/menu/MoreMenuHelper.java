/*
 * Stand-in for the host banking library's MoreMenuHelper (package `menu`): the More tab's state,
 * the count of things waiting under each navigation entry, and the entries' menu icons (the
 * default icon; loading icons from their URLs is the host's).
 */
package menu;

import android.view.MenuItem;

import com.banking.bankinglibrary.model.JSON.navigation.item.Item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MoreMenuHelper {

    private static final Map<String, Integer> BADGE_COUNTS = new ConcurrentHashMap<>();
    private static boolean moreEnabled;

    private MoreMenuHelper() {
    }

    public static boolean isMoreEnabled() {
        return moreEnabled;
    }

    public static void setMoreEnabled(boolean enabled) {
        moreEnabled = enabled;
    }

    public static void setBadgeCount(String featureId, int count) {
        BADGE_COUNTS.put(featureId, count);
    }

    /** How many things wait under the entry; 0 for none or no entry. */
    public static int getBadgeCount(Item item) {
        if (item == null || item.getFeatureId() == null) {
            return 0;
        }
        Integer count = BADGE_COUNTS.get(item.getFeatureId());
        return count != null ? count : 0;
    }

    public static void loadMenuIcon(String iconUrl, MenuItem menuItem, int defaultDrawable) {
        if (defaultDrawable != 0) {
            menuItem.setIcon(defaultDrawable);
        }
    }
}
