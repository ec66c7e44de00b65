/*
 * Stand-in for the host banking library's DemoMode: whether the app runs on its demo data; it is
 * available when the bank's configuration turns the demo on.
 */
package demo;

import com.banking.bankinglibrary.model.JSON.fiConfiguration.DemoConfiguration;
import com.banking.bankinglibrary.utils.ConfigParser;

public final class DemoMode {

    private static volatile boolean enabled;

    private DemoMode() {
    }

    public static boolean isAvailable() {
        DemoConfiguration configuration = ConfigParser.getConfiguration(DemoConfiguration.class);
        return configuration != null && configuration.isEnabled();
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
