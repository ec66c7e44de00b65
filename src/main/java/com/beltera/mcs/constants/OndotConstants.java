package com.beltera.mcs.constants;

/**
 * Constants and flags of the card-controls part.
 */
public class OndotConstants {

    /** Zoom level the maps open at. */
    public static final float MAP_DEFAULT_ZOOM_LEVEL = 10f;

    /** Tag a check image view carries once its image is uploaded. */
    public static final String UPLOADED = "uploaded";

    /** Set when the user went to the system settings, so the screen re-checks them on resume. */
    private static boolean resumedFromSetting;

    /** Set when a transaction push arrived while the app was in the background. */
    private static boolean receivedTxnInBackground;

    public static boolean isResumedFromSetting() {
        return resumedFromSetting;
    }

    public static void setResumedFromSetting(boolean resumed) {
        resumedFromSetting = resumed;
    }

    public static void setReceivedTxnInBackground(boolean received) {
        receivedTxnInBackground = received;
    }

    /** Names of the shared preferences the FI token and anchor values are kept under. */
    public enum PrefName {
        FI_TKN("fi_token"),
        ANCHOR_MCS("anchor_mcs"),
        ANCHOR_MCS_FI_TKN("anchor_mcs_fi_token");

        private final String name;

        PrefName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
