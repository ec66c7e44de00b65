package com.beltera.mcs.utils;

/**
 * What the app's tamper checks found: a debugger attached, or the app's code hooked. The screens
 * close the app when either was found.
 */
public final class SecurityConfig {

    private static volatile boolean debugEnabled;
    private static volatile boolean hookingEnabled;

    private SecurityConfig() {
    }

    /**
     * A debugger was found attached to the app
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * The app's code was found hooked
     */
    public static void setHookingEnabled(boolean enabled) {
        hookingEnabled = enabled;
    }

    /**
     * @return true when a debugger was found
     */
    public static boolean isConfigEnabled() {
        return debugEnabled;
    }

    /**
     * @return true when the device hooks the app's code
     */
    public static boolean isDeviceConfigEnabled() {
        return hookingEnabled;
    }
}
