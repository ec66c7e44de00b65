package fn;

/**
 * Holds the name and data of the screen being shown, which the app's usage and crash reports
 * attach; a screen sets them when its view is created.
 */
public final class ViewHelper {

    private static volatile String screenName;
    private static volatile Object screenData;

    private ViewHelper() {
    }

    public static void setScreenName(String name) {
        screenName = name;
    }

    public static void setScreenData(Object data) {
        screenData = data;
    }
}
