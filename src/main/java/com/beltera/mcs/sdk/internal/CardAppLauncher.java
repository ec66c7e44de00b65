package com.beltera.mcs.sdk.internal;

/**
 * Remembers how the card app was launched: normally by the user, or from a notification.
 */
public final class CardAppLauncher {

    public enum LauncherType {
        NORMAL_LAUNCH,
        LAUNCH_BY_NOTIFICATION
    }

    private static CardAppLauncher instance;

    private LauncherType launcherType = LauncherType.NORMAL_LAUNCH;

    private CardAppLauncher() {
    }

    public static synchronized CardAppLauncher getInstance() {
        if (instance == null) {
            instance = new CardAppLauncher();
        }
        return instance;
    }

    public LauncherType getLauncherType() {
        return launcherType;
    }

    public void setLauncherType(LauncherType launcherType) {
        this.launcherType = launcherType;
    }
}
