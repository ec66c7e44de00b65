/*
 * Holds one shared feature-support configuration, loaded from app resources and from a list of
 * feature maps kept in SharedPreferences. getSharedInstance creates the object once; the
 * constructor opens the preferences and calls loadConfig to read a bitmap string and two parallel
 * string arrays. setConfig serializes a caller's list into preferences under preferenceKey.
 * isFeatureEnable and isFeatureAvailable read that list back on every call into the shared
 * supportedFeatures field, then scan its maps for a matching name. Static helpers do the same scan
 * on a caller's list, which getCardSupportedFeatures can pull out of a response map.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardSupportedConfig {

    /**
     * Set only by the private constructor, which getSharedInstance calls with the application
     * context.
     */
    Context context;
    /**
     * Created on the first getSharedInstance call and reused afterwards.
     */
    private static CardSupportedConfig instance = null;
    /**
     * Bitmap of characters read from a string resource; a character other than '0' marks a feature
     * as on, counted from the right end.
     */
    private String cardLevelSupportedFeature = "";
    /**
     * Preference key that setConfig writes and both instance lookups read; fixed once in the
     * constructor.
     */
    private String preferenceKey;
    /**
     * Feature names, paired by index with bitmapPositionValues; both come from resource arrays, so
     * they must have matching lengths.
     */
    private ArrayList<String> bitmapValues = new ArrayList<String>();
    /**
     * Decimal bit positions as strings; entry i belongs to bitmapValues entry i and must parse as
     * an int.
     */
    private ArrayList<String> bitmapPositionValues = new ArrayList<String>();
    private SharedPreferences prefs;
    /**
     * Overwritten by each isFeatureEnable or isFeatureAvailable call; if deserializing throws
     * IOException it keeps its previous content.
     */
    private ArrayList<Object> supportedFeatures = new ArrayList<Object>();
    private String systemMessage = "";

    /**
     * Checks if is feature enable.
     *
     * @param feature the feature
     * @return true, if is feature enable
     */
    public boolean isFeatureEnable(String feature) {
        try {
            ArrayList<Object> fallback = null;
            int marker;
            SharedPreferences preferences;
            String key;
            // Integer.parseInt("0") is 0, so this test is false and the else branch runs, taking
            // prefs and preferenceKey.
            if (Integer.parseInt("0") != 0) {
                marker = 4;
                preferences = null;
                key = null;
            } else {
                preferences = prefs;
                key = preferenceKey;
                marker = 5;
            }
            // marker is 5 here, so the default is a serialized empty list; with nothing stored
            // under the key the scan finds no entries and returns false.
            String serialized = ObjectSerializer.serialize(marker != 0 ? new ArrayList<Object>() : fallback);
            supportedFeatures = (ArrayList<Object>) ObjectSerializer
                    .deserialize(preferences.getString(
                            key,
                            serialized));
        } catch (IOException e) {
        }

        // Each non-null entry must be a HashMap, or the cast throws ClassCastException.
        if (supportedFeatures != null) {
            Iterator iterator = supportedFeatures.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object != null) {
                    HashMap<Object, Object> map = (HashMap) object;
                    int nameKeySeed = LabelStringDecoder.seed();
                    if (map.containsKey(LabelStringDecoder.decode(nameKeySeed * 2 % nameKeySeed != 0
                            ? LabelStringDecoder.decode("", 14) : "", 44))) {
                        int nameSeed = LabelStringDecoder.seed();
                        // When the name key is present its value must be non-null, because
                        // toString is called on it directly.
                        if (feature.equalsIgnoreCase(map.get(LabelStringDecoder.decode(nameSeed * 5 % nameSeed == 0
                                ? "" : StringLookup.decode(126, ""), 3363)).toString())) {
                            int statusKeySeed = LabelStringDecoder.seed();
                            if (map.containsKey(LabelStringDecoder.decode(statusKeySeed * 3 % statusKeySeed == 0
                                    ? "" : StringLookup.decode(73, ""), 4))) {
                                int expectedSeed = LabelStringDecoder.seed();
                                String expectedStatus = LabelStringDecoder.decode(expectedSeed * 3 % expectedSeed == 0
                                        ? "" : StringLookup.decode(92, ""), 34);
                                int statusSeed = LabelStringDecoder.seed();
                                // A map whose name matches but whose status differs is skipped and
                                // the scan goes on, so a later duplicate entry with the expected
                                // status can still make the method return true.
                                if (expectedStatus
                                        .equalsIgnoreCase(map.get(LabelStringDecoder.decode(statusSeed * 4 % statusSeed != 0
                                                ? StringLookup.decode(47, "") : "", 147)).toString())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same name-then-status scan as the instance method, but on the caller's list and with no
     * preferences read; a null list throws NullPointerException, and getCardSupportedFeatures can
     * return null.
     */
    public static boolean isFeatureEnable(String feature, List<Object> supportedFeatures) {

        Iterator iterator = supportedFeatures.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object == null) {
                continue;
            }
            HashMap<Object, Object> map = (HashMap) object;
            int nameKeySeed = LabelStringDecoder.seed();
            if (!map.containsKey(LabelStringDecoder.decode(nameKeySeed * 2 % nameKeySeed != 0
                    ? LabelStringDecoder.decode("", 112) : "", -72))) {
                continue;
            }
            int nameSeed = LabelStringDecoder.seed();
            if (!feature.equalsIgnoreCase(map.get(LabelStringDecoder.decode(nameSeed * 3 % nameSeed != 0
                    ? LabelStringDecoder.decode("", 13) : "", -47)).toString())) {
                continue;
            }
            int statusKeySeed = LabelStringDecoder.seed();
            if (!map.containsKey(LabelStringDecoder.decode(statusKeySeed * 2 % statusKeySeed != 0
                    ? StringLookup.decode(111, "") : "", 3))) {
                continue;
            }
            int expectedSeed = LabelStringDecoder.seed();
            String expectedStatus = LabelStringDecoder.decode(expectedSeed * 4 % expectedSeed != 0
                    ? LabelStringDecoder.decode("", 57) : "", -20);
            int statusSeed = LabelStringDecoder.seed();
            if (!expectedStatus
                    .equalsIgnoreCase(map.get(LabelStringDecoder.decode(statusSeed * 5 % statusSeed == 0
                            ? "" : LabelStringDecoder.decode("", 9), 32)).toString())) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Instantiates a new card supported config.
     *
     * @param context the context
     */
    private CardSupportedConfig(Context context) {
        // The key must be set before any lookup or setConfig, because all of them read
        // preferenceKey.
        int keySeed = LabelStringDecoder.seed();
        preferenceKey = LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? ""
                : LabelStringDecoder.decode("", 90), 4);
        this.context = context;
        Context applicationContext = context.getApplicationContext();
        int nameSeed = LabelStringDecoder.seed();
        // Private-mode preferences of the application context, shared by every lookup and by
        // setConfig.
        prefs = applicationContext.getSharedPreferences(
                LabelStringDecoder.decode(nameSeed * 2 % nameSeed == 0
                        ? "" : StringLookup.decode(37, ""), 41),
                Context.MODE_PRIVATE);
        // Must run after context is assigned, since loadConfig reads resources through it.
        this.loadConfig();
    }

    /**
     * Load config.
     */
    private void loadConfig() {
        String flag = "0";
        ArrayList<String> fallback = null;
        int marker;
        String alternateFlag;
        int resourceId;
        Resources resources;
        // This test is false, so resources comes from context and marker is 11; the nonzero marker
        // then loads cardLevelSupportedFeature and flag stays "0".
        if (Integer.parseInt("0") != 0) {
            marker = 15;
            alternateFlag = "0";
            resourceId = 1;
            resources = null;
        } else {
            resources = context.getResources();
            resourceId = R.string.app_supportedfeature_cardLevelSupportedFeature_value;
            alternateFlag = "0";
            marker = 11;
        }
        if (marker != 0) {
            cardLevelSupportedFeature = resources.getString(resourceId);
        } else {
            flag = alternateFlag;
        }
        // flag is still "0", so the bitmap names are loaded from the resource array and the null
        // fallback is not taken.
        bitmapValues = Integer.parseInt(flag) == 0
                ? new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(
                R.array.app_supportedfeature_bitmap_values))) : fallback;
        bitmapPositionValues = new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(
                R.array.app_supportedfeature_bitmapPosition_values)));
    }

    /**
     * Returns null when response is null, when the value is missing, or when it is neither an
     * array nor a Collection.
     */
    public static List<Object> getCardSupportedFeatures(Map<String, Object> response) {

        if (response == null) {
            return null;
        }

        List<Object> supportedFeatures = null;
        int keySeed = LabelStringDecoder.seed();
        Object object_supportedFeatures = response.get(LabelStringDecoder.decode(keySeed * 5 % keySeed == 0
                ? "" : StringLookup.decode(27, ""), 1));
        // An array value must be an object array: a primitive array passes isArray but fails the
        // Object[] cast. The list returned for an array is a fixed-size view backed by that array,
        // while a Collection is copied into a new ArrayList.
        if (object_supportedFeatures != null && object_supportedFeatures.getClass().isArray()) {
            supportedFeatures = Arrays.asList((Object[]) object_supportedFeatures);
        } else if (object_supportedFeatures instanceof Collection) {
            supportedFeatures = new ArrayList((Collection) object_supportedFeatures);
        }
        return supportedFeatures;

    }

    /**
     * Gets the single instance of CardSupportedConfig.
     *
     * @param context the context
     * @return single instance of CardSupportedConfig
     */
    public static CardSupportedConfig getSharedInstance(Context context) {
        // Later calls return the existing instance and ignore their context argument.
        if (instance == null) {
            instance = new CardSupportedConfig(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Reads the stored list the same way as isFeatureEnable but only matches the name entry,
     * ignoring any status, so a feature present in the list counts as available even if it is not
     * enabled.
     */
    public boolean isFeatureAvailable(String feature) {
        try {
            ArrayList<Object> fallback = null;
            int marker;
            SharedPreferences preferences;
            String key;
            if (Integer.parseInt("0") != 0) {
                marker = 6;
                preferences = null;
                key = null;
            } else {
                preferences = prefs;
                key = preferenceKey;
                marker = 9;
            }
            String serialized = ObjectSerializer.serialize(marker != 0 ? new ArrayList<Object>() : fallback);
            supportedFeatures = (ArrayList<Object>) ObjectSerializer
                    .deserialize(preferences.getString(
                            key,
                            serialized));
        } catch (IOException e) {
        }

        if (supportedFeatures != null) {
            Iterator iterator = supportedFeatures.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object != null) {
                    HashMap<Object, Object> map = (HashMap) object;
                    int nameKeySeed = StringLookup.seed();
                    if (map.containsKey(StringLookup.decode(196, nameKeySeed * 2 % nameKeySeed != 0
                            ? StringLookup.decode(89, "") : ""))) {
                        int nameSeed = StringLookup.seed();
                        if (feature.equalsIgnoreCase(map.get(StringLookup.decode(125, nameSeed * 3 % nameSeed == 0
                                ? "" : StringLookup.decode(60, ""))).toString())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Example: names ["A","B"], positions ["0","3"], bitmap "1001". For "B" the index is 1 and
     * valueIndex 3; the length 4 exceeds 3, lastIndex becomes 3, and charAt(0) is '1', so the
     * result is true. An unknown name, or a position not below the bitmap length, gives false.
     */
    public boolean isLocalConfiguredFeatureEnable(String feature) {
        boolean enable = false;
        int value = bitmapValues.indexOf(feature);

        if (value > -1) {
            ArrayList<String> positions = bitmapPositionValues;
            int marker;
            int featureIndex;
            if (Integer.parseInt("0") != 0) {
                marker = 8;
                featureIndex = 1;
            } else {
                featureIndex = bitmapValues.indexOf(feature);
                marker = 14;
            }
            int valueIndex;
            if (marker != 0) {
                // marker is 14 here, so the position comes from the paired string and a
                // non-numeric entry throws NumberFormatException.
                valueIndex = Integer.parseInt(positions.get(featureIndex));
            } else {
                valueIndex = 1;
            }
            if (cardLevelSupportedFeature.length() > valueIndex) {
                String bitmap = cardLevelSupportedFeature;
                int lengthMarker;
                int lastIndex;
                if (Integer.parseInt("0") != 0) {
                    lengthMarker = 5;
                    lastIndex = 1;
                } else {
                    lastIndex = cardLevelSupportedFeature.length();
                    lengthMarker = 6;
                }
                if (lengthMarker != 0) {
                    // Turns the length into the index of the rightmost character, so position 0
                    // reads the last character.
                    lastIndex--;
                } else {
                    valueIndex = 1;
                }
                // bit positions are counted from the right end of the bitmap
                if (bitmap.charAt(lastIndex - valueIndex) != '0') {
                    enable = true;
                }
            }
        }
        return enable;
    }

    /**
     * Returns the value last passed to setSystemMessage, or the empty string if it was never set.
     */
    public String isSystemMessage() {
        return systemMessage;
    }

    /**
     * The list must implement Serializable and so must its elements; commit writes synchronously,
     * so the next lookup reads the new list. An IOException is swallowed and the previously stored
     * value stays.
     */
    public void setConfig(List<Object> supportedFeatures) {
        try {
            SharedPreferences preferences = prefs;
            SharedPreferences.Editor editor;
            String key;
            if (Integer.parseInt("0") != 0) {
                editor = null;
                key = null;
            } else {
                editor = preferences.edit();
                key = preferenceKey;
            }
            editor.putString(key,
                            ObjectSerializer.serialize((Serializable) supportedFeatures))
                    .commit();
        } catch (IOException e) {
        }
    }

    /**
     * Only assigns the field; null is accepted and then returned by isSystemMessage.
     */
    public void setSystemMessage(String systemMessage) {
        try {
            this.systemMessage = systemMessage;
        } catch (CardSupportedConfig$ArrayOutOfBoundsException e) {
        }
    }

}
