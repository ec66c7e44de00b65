/*
 * Builds the device registration parameters from local application info plus the subscriber
 * credentials, and compares such a map with one stored earlier in SharedPreferences.
 * loadRegisterDeviceRequest reads a Gson JSON string back into a HashMap.
 * isDataChangedFromLastRequestSent checks eight values of that stored map against a map the caller
 * passes in. saveRegisterDeviceRequest writes a map to SharedPreferences as Gson JSON.
 */
package com.beltera.mcs.sdk.internal.api.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegisterDeviceRequest {

    private RegisterDeviceRequest() {};

    /**
     * Reads a JSON string from private SharedPreferences (mode 0) and parses it into a HashMap
     * with Gson. When the key is absent, the default is the JSON of an empty map, so the result is
     * then an empty map rather than null.
     */
    private static HashMap<String, Object> loadRegisterDeviceRequest(Context context) {
        int prefsCheck = StringLookup.lastIndexOf();
        SharedPreferences preferences = context.getSharedPreferences(
                StringLookup.lastIndexOf(4, prefsCheck * 5 % prefsCheck == 0 ? "" : LabelStringDecoder.startsWith("", 55)), 0);
        Gson gson;
        // Integer.parseInt("0") is 0, so gson is always created here. Likewise the check at 164
        // sets step to 8, which makes parser non-null before it is used.
        if (Integer.parseInt("0") != 0) {
            preferences = null;
            gson = null;
        }
        else {
            gson = new Gson();
        }
        String emptyJson = gson.toJson(new HashMap<>());
        int keyCheck = StringLookup.lastIndexOf();
        String json = preferences.getString(
                StringLookup.lastIndexOf(5, keyCheck * 3 % keyCheck == 0 ? "" : StringLookup.lastIndexOf(117, "") ), emptyJson);
        int step;
        TypeToken<HashMap<String, Object>> mapType;
        if (Integer.parseInt("0") != 0) {
            mapType = null;
            step = 6;
            json = null;
        }
        else {
            // The anonymous TypeToken subclass keeps the generic type HashMap<String, Object> at
            // runtime, so Gson can build that map type. Under that type Gson reads JSON numbers as
            // Double and JSON strings as String.
            mapType = new TypeToken<HashMap<String, Object>>(){};
            step = 8;
        }
        Gson parser = null;
        if (step != 0) {
            parser = new Gson();
        }
        else {
            mapType = null;
        }
        Type type = mapType.getType();
        return (HashMap) parser.fromJson(json, type);
    }

    // Case-insensitive comparison of two string values; a value present on one side only counts as different
    private static boolean isValueDifferent(Object obj, Object obj2) {
        if (obj == null && obj2 == null) {
            return false;
        }
        if (obj == null || obj2 == null) {
            return true;
        }
        // Both values are cast to String before the case-insensitive compare, so "ABC" against
        // "abc" counts as unchanged. If the catch runs, the pair is also reported as unchanged.
        try {
            return !((String) obj).equalsIgnoreCase((String) obj2);
        } catch (RegisterDeviceRequest$ParseException e) {
            return false;
        }
    }

    /**
     * The HashMap constructor copies the entries from getLocalApplicationInfo, so adding the
     * credential entry does not change the map that helper returned.
     */
    public static Map<String, Object> create(Context context) {
        Map<String, Object> map = new HashMap<>(OnDotApiUtils.getLocalApplicationInfo(context));
        List credentialList;
        // The credential entry holds a one-element list when MCSUserModel has a shared instance
        // with non-null credentials, and null otherwise. getSharedInstance is called up to three
        // times to reach the credentials.
        if (MCSUserModel.getSharedInstance(context) != null
                && MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
            credentialList = new ArrayList();
            String uniqueSubscriberCredentials = MCSUserModel.getSharedInstance(context)
                    .getUniqueSubscriberCredentials();
            try {
                int check = LabelStringDecoder.startsWith();
                // URL-decodes the credentials using the charset name returned by
                // LabelStringDecoder, so "a%20b" becomes "a b". On any exception the undecoded
                // string is kept and added unchanged.
                uniqueSubscriberCredentials = URLDecoder
                        .decode(uniqueSubscriberCredentials,
                                LabelStringDecoder.startsWith(
                                        check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 59)
                                        : "",
                                        -16));
            } catch (Exception e) {
            }

            credentialList.add(uniqueSubscriberCredentials);
        }
        else {
            credentialList = null;
        }
        int keyCheck = LabelStringDecoder.startsWith();
        String key = LabelStringDecoder.startsWith(keyCheck * 4 % keyCheck == 0 ? "" : StringLookup.lastIndexOf(113, ""),
                5);
        // The key is added even when credentialList is null, since HashMap accepts null values.
        // The entry is therefore always present, with either a list or null.
        map.put(key, credentialList);
        return map;
    }

    /**
     * Returns true when the stored map is empty or any compared pair differs. Returns false only
     * when all eight pairs match, ignoring case. Each pair looks up the stored map and the new map
     * with keys computed separately from StringLookup, so the two sides of a pair may use
     * different key strings.
     */
    public static boolean isDataChangedFromLastRequestSent(Context context, Map<String, Object> map) {
        HashMap<String, Object> loadRegisterDeviceRequest = loadRegisterDeviceRequest(context);
        MCSLogger logger = new MCSLogger();
        // Writes two debug lines: the first lists the stored map's keys and the second the new
        // map's keys. Each prints null in place of the keys when its map is null.
        int tagCheck = StringLookup.lastIndexOf();
        String tag = StringLookup.lastIndexOf(2809, tagCheck * 2 % tagCheck != 0 ? LabelStringDecoder.startsWith("", 5) : "");
        StringBuilder sb = new StringBuilder();
        int prefixCheck = StringLookup.lastIndexOf();
        // Only the keys are logged, the values may hold subscriber credentials
        logger.debug(tag, sb.append(StringLookup.lastIndexOf(-30, prefixCheck * 2 % prefixCheck == 0 ? "" : LabelStringDecoder.startsWith("", 43)))
                .append(loadRegisterDeviceRequest != null ? loadRegisterDeviceRequest.keySet() : null)
                .toString());
        int tag2Check = StringLookup.lastIndexOf();
        String tag2 = StringLookup.lastIndexOf(6, tag2Check * 4 % tag2Check != 0 ? StringLookup.lastIndexOf(113, "") : "");
        StringBuilder sb2 = new StringBuilder();
        int prefix2Check = StringLookup.lastIndexOf();
        logger.debug(tag2, sb2.append(StringLookup.lastIndexOf(3, prefix2Check * 3 % prefix2Check == 0 ? "" : LabelStringDecoder.startsWith("", 95)))
                .append(map != null ? map.keySet() : null)
                .toString());
        // Compares the stored request with the new one field by field
        if (!loadRegisterDeviceRequest.isEmpty()) {
            int savedCheck1 = StringLookup.lastIndexOf();
            String savedKey1 = StringLookup.lastIndexOf(77,
                    savedCheck1 * 5 % savedCheck1 != 0 ? StringLookup.lastIndexOf(40, "") : "");
            int currentCheck1 = StringLookup.lastIndexOf();
            String currentKey1 = StringLookup.lastIndexOf(259,
                    currentCheck1 * 4 % currentCheck1 != 0 ? StringLookup.lastIndexOf(109, "") : "");
            // Each nested level is entered only when its pair matches, and any mismatch drops out
            // to the final return true. For example, a stored "Abc" against a current "abc" moves
            // on to the second pair, while a value missing on one side only ends the check as
            // changed.
            if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey1), map.get(currentKey1))) {
                int savedCheck2 = StringLookup.lastIndexOf();
                String savedKey2 = StringLookup.lastIndexOf(5, savedCheck2 * 2 % savedCheck2 != 0 ? LabelStringDecoder.startsWith("", 92) : "");
                int currentCheck2 = StringLookup.lastIndexOf();
                if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey2), map.get(StringLookup.lastIndexOf(125,
                        currentCheck2 * 2 % currentCheck2 == 0 ? "" : LabelStringDecoder.startsWith("", 9))))) {
                    int savedCheck3 = StringLookup.lastIndexOf();
                    String savedKey3 = StringLookup.lastIndexOf(18,
                            savedCheck3 * 3 % savedCheck3 == 0 ? "" : StringLookup.lastIndexOf(58, ""));
                    int currentCheck3 = StringLookup.lastIndexOf();
                    String currentKey3 = StringLookup.lastIndexOf(621,
                            currentCheck3 * 2 % currentCheck3 == 0 ? "" : LabelStringDecoder.startsWith("", 2));
                    if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey3), map.get(currentKey3))) {
                        int savedCheck4 = StringLookup.lastIndexOf();
                        String savedKey4 = StringLookup.lastIndexOf(30,
                                savedCheck4 * 5 % savedCheck4 != 0 ? LabelStringDecoder.startsWith("", 19) : "");
                        int currentCheck4 = StringLookup.lastIndexOf();
                        if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey4),
                                map.get(StringLookup.lastIndexOf(5,
                                        currentCheck4 * 5 % currentCheck4 == 0 ? "" : LabelStringDecoder.startsWith("", 45))))) {
                            int savedCheck5 = StringLookup.lastIndexOf();
                            String savedKey5 = StringLookup.lastIndexOf(38,
                                    savedCheck5 * 3 % savedCheck5 == 0 ? "" : StringLookup.lastIndexOf(121, ""));
                            int currentCheck5 = StringLookup.lastIndexOf();
                            if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey5),
                                    map.get(StringLookup.lastIndexOf(5,
                                            currentCheck5 * 4 % currentCheck5 == 0 ? "" : StringLookup.lastIndexOf(62, "")
                                                    )))) {
                                int savedCheck6 = StringLookup.lastIndexOf();
                                String savedKey6 = StringLookup.lastIndexOf(1701,
                                        savedCheck6 * 4 % savedCheck6 == 0 ? "" : LabelStringDecoder.startsWith("", 45));
                                int currentCheck6 = StringLookup.lastIndexOf();
                                if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey6),
                                        map.get(StringLookup.lastIndexOf(1173,
                                                currentCheck6 * 4 % currentCheck6 == 0 ? "" : StringLookup.lastIndexOf(83, "")
                                                        )))) {
                                    int savedCheck7 = StringLookup.lastIndexOf();
                                    String savedKey7 = StringLookup.lastIndexOf(153,
                                            savedCheck7 * 2 % savedCheck7 == 0 ? "" : LabelStringDecoder.startsWith("", 101));
                                    int currentCheck7 = StringLookup.lastIndexOf();
                                    if (!isValueDifferent(loadRegisterDeviceRequest.get(savedKey7),
                                            map.get(StringLookup.lastIndexOf(4,
                                                    currentCheck7 * 3 % currentCheck7 == 0 ? "" : LabelStringDecoder.startsWith("", 102)
                                                            )))) {
                                        int savedCheck8 = StringLookup.lastIndexOf();
                                        String savedKey8 = StringLookup.lastIndexOf(315, savedCheck8 * 2 % savedCheck8 == 0 ? ""
                                                : StringLookup.lastIndexOf(51, ""));
                                        int currentCheck8 = StringLookup.lastIndexOf();
                                        // The eighth pair decides the result directly: the method
                                        // returns false only if this last pair also matches.
                                        return isValueDifferent(loadRegisterDeviceRequest.get(savedKey8), map.get(
                                                StringLookup.lastIndexOf(165, currentCheck8 * 2 % currentCheck8 == 0 ? ""
                                                        : StringLookup.lastIndexOf(76, "")
                                                        )));
                                    }

                                }

                            }

                        }

                    }

                }

            }

        }
        // Reached when nothing was stored yet (load returned the empty-map default) or when one of
        // the first seven pairs differed.
        return true;
    }

    /**
     * Serializes the whole map with Gson into one JSON string and writes it under a single
     * preferences key. Any value already stored under that key is overwritten.
     */
    public static void saveRegisterDeviceRequest(Context context, Map<String, Object> map) {
        String json = new Gson().toJson(map);
        int prefsCheck = StringLookup.lastIndexOf();
        SharedPreferences.Editor edit = context.getSharedPreferences(
                StringLookup.lastIndexOf(5, prefsCheck * 5 % prefsCheck != 0 ? StringLookup.lastIndexOf(20, "") : "")
                , 0).edit();
        int keyCheck = StringLookup.lastIndexOf();
        edit.putString(StringLookup.lastIndexOf(1121, keyCheck * 3 % keyCheck == 0 ? "" : StringLookup.lastIndexOf(108, "")
                ), json);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background without reporting a failure to the caller.
        edit.apply();
    }
}
