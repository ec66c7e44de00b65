/*
 * Keeps a JSON-encoded asset map in private SharedPreferences and merges newly received asset data
 * into it. saveAssetData parses the stored string through loadAssetMap and uses extractAssetMap to
 * pick the asset map of the first use case from both the stored and the incoming dictionary. It
 * then injects a default color configuration built from string resources into one of them, copies
 * the incoming entries over the stored ones, and writes the result back as JSON.
 * getNativeDefaultColorConfig reads two groups of string resources, the second under a
 * Configuration whose uiMode it overwrites and later restores. All preference names and map keys
 * are resolved at run time through StringLookup and LabelStringDecoder.
 */
package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Used through the lazily created instance from getInstance; it keeps no state besides its logger,
 * so every call works only from the Context and maps it is given.
 */
public class DynamicLinkAssetHandler {
    /**
     * Set on the first getInstance call, and written only while holding the class lock.
     */
    private static DynamicLinkAssetHandler instance = null;
    /**
     * Receives the error message from loadAssetMap and the debug message from extractAssetMap.
     */
    private final MCSLogger logger = new MCSLogger();

    /**
     * Returns the raw stored string, or null when the preferences hold nothing under the key;
     * loadAssetMap parses this result, and the final write in saveAssetData is what fills it.
     */
    public String getAssetData(Context context) {
        int seed = StringLookup.lastIndexOf();
        // The file name here and the key on the return line are both produced by StringLookup from
        // a number and a string chosen by a divisibility test on a fresh seed.
        SharedPreferences assetPreferences = context.getSharedPreferences(StringLookup.lastIndexOf(7,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(94, "") : ""), Context.MODE_PRIVATE);
        seed = StringLookup.lastIndexOf();
        return assetPreferences.getString(StringLookup.lastIndexOf(13,
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 28)), null);
    }

    /**
     * Returns the one shared handler, creating it on first use.
     */
    public static DynamicLinkAssetHandler getInstance() {
        // Locking on the class object keeps two threads from each creating an instance when both
        // see null at the same moment.
        synchronized (DynamicLinkAssetHandler.class) {
            if (instance == null) {
                instance = new DynamicLinkAssetHandler();
            }
        }
        return instance;
    }

    /**
     * Attaches the default color configuration to a nested map inside response, in place. Nothing
     * happens unless response is non-empty, contains the first key and maps the second key to a
     * non-null value. The nested value is cast to HashMap, so a value of another map type throws
     * ClassCastException.
     */
    private void addNativeColorConfig(Context context, Map<String, Object> response) {
        if (response != null && !response.isEmpty()) {
            int seed = StringLookup.lastIndexOf();
            if (response.containsKey(StringLookup.lastIndexOf(35,
                    seed * 3 % seed != 0 ? StringLookup.lastIndexOf(77, "") : ""))) {
                seed = StringLookup.lastIndexOf();
                if (response.get(StringLookup.lastIndexOf(4,
                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(119, "") : "")) != null) {
                    seed = StringLookup.lastIndexOf();
                    // The nested map is changed rather than copied, so the caller's response sees
                    // the new entry; getNativeDefaultColorConfig is built fresh on each call.
                    HashMap<String, Object> colorConfig = (HashMap<String, Object>) response.get(StringLookup.lastIndexOf(52,
                            seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 107) : ""));
                    seed = StringLookup.lastIndexOf();
                    colorConfig.put(StringLookup.lastIndexOf(105,
                            seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 52)),
                            getNativeDefaultColorConfig(context));
                }
            }
        }
    }

    /**
     * Parses the stored JSON into a map; any exception thrown while parsing is logged and turned
     * into a null result, so callers must accept null.
     */
    private Map<String, Object> loadAssetMap(Context context) {
        String rawAssetData = getAssetData(context);
        Map<String, Object> assetData;
        try {
            assetData = OndotJSONUtils.toMap(rawAssetData);
        } catch (Exception e) {
            int flag = Integer.parseInt("0");
            int seed = 1;
            int tagSeed;
            int tagModulus;
            MCSLogger log;
            // flag is parsed from "0", so this branch is never taken and log is the instance
            // logger.
            if (flag != 0) {
                tagSeed = 1;
                tagModulus = 1;
                log = null;
            } else {
                log = logger;
                tagSeed = LabelStringDecoder.startsWith();
                tagModulus = tagSeed;
            }
            String tag;
            if (tagSeed * 2 % tagModulus != 0) {
                tag = StringLookup.lastIndexOf(118, "");
            } else {
                tag = "";
            }
            int secondFlag = Integer.parseInt("0");
            int multiplier = 3;
            int step;
            String flagText;
            if (secondFlag != 0) {
                step = 9;
                flagText = "0";
            } else {
                // secondFlag is zero, so the tag always passes through LabelStringDecoder with 68
                // and step becomes 3, which makes the builder below non-null.
                tag = LabelStringDecoder.startsWith(tag, 68);
                flagText = "0";
                step = 3;
            }
            StringBuilder builder;
            if (step != 0) {
                builder = new StringBuilder();
                flagText = "0";
            } else {
                builder = null;
            }
            int modulus;
            if (Integer.parseInt(flagText) != 0) {
                multiplier = 1;
                modulus = 1;
            } else {
                // flagText is still "0", so seed and modulus both come from
                // LabelStringDecoder.startsWith().
                seed = LabelStringDecoder.startsWith();
                modulus = seed;
            }
            String prefix;
            if (seed * multiplier % modulus != 0) {
                prefix = LabelStringDecoder.startsWith("", 42);
            } else {
                prefix = "";
            }
            // The message is the decoded prefix followed by the exception message; if getMessage
            // returns null, StringBuilder appends the text null.
            log.error(tag,
                    builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefix, 55) : prefix)
                    .append(e.getMessage()).toString());
            // A parse failure yields null instead of propagating, and saveAssetData then treats
            // the store as holding nothing.
            assetData = null;
        }
        return assetData;
    }

    /**
     * Merges savedAssetMap into what is stored and persists the result. Example: if the stored
     * first use case holds {a:1, b:2} and the incoming one holds {b:3, c:4}, the stored map
     * becomes {a:1, b:3, c:4}, plus any color entry added by addNativeColorConfig, and the whole
     * stored dictionary is written back.
     */
    public void saveAssetData(Context context, Map<String, Object> savedAssetMap) {
        Map<String, Object> loadedAssetMap = loadAssetMap(context);
        int flag = Integer.parseInt("0");
        SharedPreferences.Editor editor = null;
        Map<String, Object> currentAssetMap;
        Map<String, Object> updatedAssetMap;
        if (flag != 0) {
            currentAssetMap = null;
            updatedAssetMap = loadedAssetMap;
        } else {
            // With flag zero this branch always runs: updatedAssetMap is the first use case's
            // asset map from the incoming data, and currentAssetMap is the stored dictionary.
            updatedAssetMap = extractAssetMap(savedAssetMap);
            currentAssetMap = loadedAssetMap;
        }
        // originalAssetMap is the same object held inside currentAssetMap, so the merge below
        // changes what gets serialized from currentAssetMap.
        Map<String, Object> originalAssetMap = extractAssetMap(currentAssetMap);
        // The color configuration goes into the incoming map when there is one, otherwise into the
        // stored one; the incoming map is preferred because its entries are then copied over the
        // stored map.
        if (updatedAssetMap != null) {
            addNativeColorConfig(context, updatedAssetMap);
        } else if (originalAssetMap != null) {
            addNativeColorConfig(context, originalAssetMap);
        }
        // Merge the new asset values into the stored asset map
        if (originalAssetMap != null && !originalAssetMap.isEmpty() && updatedAssetMap != null && !updatedAssetMap.isEmpty()) {
            // Keys present in both maps take the incoming value, while keys only in the stored map
            // survive. Nothing is merged if either side is null or empty.
            for (Map.Entry<String, Object> entry : updatedAssetMap.entrySet()) {
                originalAssetMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Stored data takes priority: only when nothing is stored is the incoming dictionary
        // written as is, and with neither the value written is null.
        String updatedSavedAssetMap = currentAssetMap != null && !currentAssetMap.isEmpty() ? new Gson().toJson(currentAssetMap)
                : savedAssetMap != null && !savedAssetMap.isEmpty() ? new Gson().toJson(savedAssetMap) : null;
        int seed = LabelStringDecoder.startsWith();
        SharedPreferences assetPreferences = context.getSharedPreferences(LabelStringDecoder.startsWith(seed
                * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(102, ""), 6), Context.MODE_PRIVATE);
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 9;
        } else {
            // The zero test always takes this branch, so the editor exists before it is used on
            // the last line.
            editor = assetPreferences.edit();
            step = 14;
        }
        int keySeed;
        int multiplier;
        int modulus;
        if (step != 0) {
            keySeed = LabelStringDecoder.startsWith();
            multiplier = 5;
            modulus = keySeed;
        } else {
            keySeed = 1;
            modulus = 1;
            multiplier = 1;
        }
        String key;
        if (keySeed * multiplier % modulus == 0) {
            key = "";
        } else {
            key = StringLookup.lastIndexOf(108, "");
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // later getAssetData in the same process sees the new value.
        editor.putString(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(key, 39) : key, updatedSavedAssetMap).apply();
    }

    // Returns the asset map of the first use case, or null.
    private Map<String, Object> extractAssetMap(Map<String, Object> currentDictionary) {
        // Expects currentDictionary to map a key to an ArrayList whose first element is a HashMap;
        // the asset map is that element's value under a second key. An empty list leaves the
        // result null without logging.
        Map<String, Object> assetMap = null;
        if (currentDictionary != null) {
            try {
                int seed = StringLookup.lastIndexOf();
                Object marketAssets = currentDictionary.get(StringLookup.lastIndexOf(323,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(21, "")));
                Iterator iterator;
                if (Integer.parseInt("0") != 0) {
                    iterator = null;
                } else {
                    // A missing or non-list value throws here and lands in the catch block, which
                    // logs the failure and leaves the result null.
                    iterator = ((ArrayList) marketAssets).iterator();
                }
                if (iterator.hasNext()) {
                    HashMap useCase = (HashMap) iterator.next();
                    seed = StringLookup.lastIndexOf();
                    // The cast does not copy, so callers that change the returned map also change
                    // currentDictionary.
                    assetMap = (HashMap<String, Object>) useCase.get(StringLookup.lastIndexOf(136,
                            seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 28)));
                }
            } catch (Exception e) {
                int dividend;
                int divisor;
                int step;
                MCSLogger log;
                // The zero test picks the else branch, giving dividend 510, divisor 141 and step
                // 11.
                if (Integer.parseInt("0") != 0) {
                    dividend = 256;
                    divisor = 256;
                    step = 14;
                    log = null;
                } else {
                    log = logger;
                    divisor = 141;
                    step = 11;
                    dividend = 510;
                }
                int factor = 1;
                int tagKey;
                int seed;
                if (step != 0) {
                    // Integer division gives 510 / 141 = 3, which is the number passed to
                    // StringLookup for the tag.
                    tagKey = dividend / divisor;
                    seed = StringLookup.lastIndexOf();
                } else {
                    tagKey = 1;
                    seed = 1;
                }
                String tag = StringLookup.lastIndexOf(tagKey,
                        seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(52, ""));
                int mode;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    mode = 15;
                    messageKey = 1;
                } else {
                    // messageKey 124 and mode 13 are chosen here; because mode is non-zero, factor
                    // comes from StringLookup below.
                    messageKey = 124;
                    mode = 13;
                }
                int multiplier;
                int modulus;
                if (mode != 0) {
                    factor = StringLookup.lastIndexOf();
                    multiplier = 5;
                    modulus = factor;
                } else {
                    multiplier = 1;
                    modulus = 1;
                }
                // Failures are logged at debug level only, and the exception itself is not part of
                // the message.
                log.debug(tag,
                        StringLookup.lastIndexOf(messageKey,
                        factor * multiplier % modulus != 0 ? StringLookup.lastIndexOf(29, "") : ""));
            }
        }
        return assetMap;
    }

    /**
     * Looks up a string resource by name in this package and normalizes it. With darkModeEnabled,
     * the lookup goes through the resources from getLightModeResources, which changes the shared
     * Configuration's uiMode. A missing resource (identifier 0) yields an empty string, and values
     * of seven characters or fewer are returned unchanged.
     */
    private String resolveStringResource(Context context, String stringName, boolean darkModeEnabled) {
        Resources resources = context.getResources();
        if (darkModeEnabled) {
            resources = getLightModeResources(context);
        }
        int seed = LabelStringDecoder.startsWith();
        int stringResId = resources.getIdentifier(stringName,
                LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(30, ""), 4),
                context.getPackageName());
        String value;
        if (stringResId > 0) {
            value = resources.getString(stringResId);
            if (!TextUtils.isEmpty(value) && value.length() > 7) {
                // Drop the first three characters, upper-case the rest and add the prefix
                StringBuilder builder = new StringBuilder();
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 12;
                } else {
                    builder.append("");
                    step = 2;
                }
                // step is 2 here, so the substring always runs; for example, abcdefgh (8
                // characters) becomes DEFGH.
                value = builder.append((step != 0 ? value.substring(3) : null).toUpperCase(Locale.ROOT)).toString();
            }
        } else {
            value = "";
        }
        return value;
    }

    /**
     * Resources resolved with the night UI mode. The shared configuration is
     * changed here and restored by getNativeDefaultColorConfig.
     */
    private Resources getLightModeResources(Context context) {
        Resources resources = context.getResources();
        int flag = Integer.parseInt("0");
        Context configuredContext = null;
        int step;
        Configuration configuration;
        if (flag != 0) {
            step = 11;
            configuration = null;
        } else {
            // Assigning the single value 32 replaces every bit uiMode held, which is why
            // getNativeDefaultColorConfig saves the whole previous value.
            configuration = resources.getConfiguration();
            configuration.uiMode = 32; // night mode
            step = 7;
        }
        // step is 7, so a new context is built from the changed configuration on every call and
        // its resources are returned.
        return (step != 0 ? context.createConfigurationContext(configuration) : configuredContext).getResources();
    }

    /**
     * Builds a nested default color map. The returned map holds one entry whose value is a group
     * map, and the group map holds two maps of resolved resource strings: the first resolved
     * normally, the second through the changed configuration. uiMode is set back before returning.
     */
    public Map<String, Object> getNativeDefaultColorConfig(Context context) {
        Resources resources = context.getResources();
        String flagText = "0";
        int flag = Integer.parseInt("0");
        Map<String, Object> colorConfig = null;
        String defaultFlagText;
        Configuration configuration;
        int step;
        int currentNightStatus;
        if (flag != 0) {
            defaultFlagText = "0";
            configuration = null;
            step = 4;
            currentNightStatus = 1;
        } else {
            configuration = resources.getConfiguration();
            currentNightStatus = configuration.uiMode; // Record current night status
            defaultFlagText = "0";
            step = 3;
        }
        Map<String, Object> defaultValues;
        // step is 3, so defaultValues starts as a new map.
        if (step != 0) {
            defaultValues = new HashMap<>();
        } else {
            flagText = defaultFlagText;
            currentNightStatus = 1;
            defaultValues = null;
        }
        // flagText is "0", so the new map becomes the returned colorConfig, and defaultValues is
        // rebound to a fresh inner group map.
        if (Integer.parseInt(flagText) == 0) {
            Map<String, Object> groupValues = new HashMap<>();
            colorConfig = defaultValues;
            defaultValues = groupValues;
        }

        // First group: twelve puts, each with a key and a resource name decoded at run time and
        // resolved with darkModeEnabled false. Keys that decode to the same text overwrite each
        // other.
        Map<String, Object> assetMap = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        String key = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(4, ""), 95);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 109) : "", 435), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(112, "") : "", -69);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(95, "") : "", 4), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(84, ""), 2279);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(21, "") : "", 29), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(58, "") : "", 27);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 40) : "", 3), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(53, "") : "", 3);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(52, ""), 4), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(49, "") : "", 79);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 5) : "", 585), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 97) : "", 4);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 13), 1221), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 25), -18);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(116, "") : "", 561), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(56, "") : "", 651);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(50, "") : "", 629), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 52), 87);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 108), 125), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 68), 17);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 98) : "", 4), false));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 27) : "", 5);
        seed = LabelStringDecoder.startsWith();
        assetMap.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 43) : "", 105), false));

        seed = LabelStringDecoder.startsWith();
        // The first group is stored in the inner map before the second group is built.
        defaultValues.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 96), 5), assetMap);

        // Second group: twelve puts resolved with darkModeEnabled true, so each lookup sets uiMode
        // to 32 through getLightModeResources before reading the resource.
        Map<String, Object> assetMap2 = new HashMap<>();
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(73, "") : "", 40);
        seed = LabelStringDecoder.startsWith();
        // This is the first call in this method that changes the shared uiMode; every lookup of
        // the first group ran before it, under the original configuration.
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 91), 425), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(67, ""), 1403);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 43) : "", 43), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(24, ""), 4);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(63, "") : "", -19), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(111, "") : "", 24);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(76, "") : "", 6), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(28, ""), 17);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(87, ""), 2709), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 5), 186);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(51, "") : "", 51), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 81) : "", -39);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 93), 299), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(60, ""), 14);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 52), 245), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 69) : "", 6);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 120) : "", 2337), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(92, ""), 135);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(99, ""), 138), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 55) : "", 4);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(20, "") : "", 595), true));
        seed = LabelStringDecoder.startsWith();
        key = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(69, "") : "", 1045);
        seed = LabelStringDecoder.startsWith();
        assetMap2.put(key, this.resolveStringResource(context, LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 15), -5), true));

        seed = LabelStringDecoder.startsWith();
        defaultValues.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(50, "") : "", 6), assetMap2);

        seed = LabelStringDecoder.startsWith();
        // The inner map holding both groups becomes the single entry of the returned map.
        colorConfig.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(102, "") : "", 6), defaultValues);

        // Puts back the uiMode saved at the start, undoing the value getLightModeResources wrote
        // during the second group.
        configuration.uiMode = currentNightStatus;

        // Each call returns new maps, so addNativeColorConfig can store the result without sharing
        // it between calls.
        return colorConfig;
    }

}
