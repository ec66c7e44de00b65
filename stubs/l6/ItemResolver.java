/*
 * Stand-in for the host banking library's route resolver (package `l6`): the navigation entry a
 * route (a feature id) names.
 */
package l6;

import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.navigation.NavigationManager;

public final class ItemResolver {

    private ItemResolver() {
    }

    /** The entry of that feature; null when the bank's navigation has none. */
    public static Item resolve(String route) {
        return NavigationManager.INSTANCE.findItem(route);
    }
}
