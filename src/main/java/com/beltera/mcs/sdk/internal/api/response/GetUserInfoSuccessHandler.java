/*
 * Turns the map read from a getUserInfo call into a GetUserInfoResponse, and copies a few of its
 * values into Android SharedPreferences. getUserInfoResponse walks a list of subscriber maps. For
 * each non-null entry it sets the reference ID and the follow-me flag, passes the same map to
 * parsePrimaryDevice, and passes a nested map to parseUserInformation; these fill PrimaryDevice
 * and UserInformation objects and attach them to the one shared response. Every map key and
 * preference name is built by StringLookup.decode or LabelStringDecoder.decode, most of them with
 * a newly fetched seed. The explicit flag is written and read under a key that ends with the
 * subscriber credentials from MCSUserModel, so its stored value is kept per credential.
 */
package com.beltera.mcs.sdk.internal.api.response;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;
import java.util.Map;

/**
 * This class will take the output of the getUserInfo API and transform it into a
 * {@link GetUserInfoResponse} which will allow the user to programmatically make use of the
 * data that is returned by the getUserInfo API.
 * @see GetUserInfoResponse
 */
public class GetUserInfoSuccessHandler {

    /**
     * Default constructor.
     */
    private GetUserInfoSuccessHandler() {

    }

    public static final String EXPLICIT_ACTIVE = "";

    /**
     * This method will take the output of the getUserInfo API and transform it into a
     * {@link GetUserInfoResponse} which will allow the user to programmatically make use of the
     * data that is returned by the getUserInfo API.
     * @param getUserInfoAPIPayload Output of the getUserInfo API. This will cause an exception
     *                              if null.
     * @return an instance of GetUserInfoResponse which the user can programmatically make use of.
     */
    public static GetUserInfoResponse getUserInfoResponse(
            Map<String, Object> getUserInfoAPIPayload) {
        // One response object collects data from all subscriber entries, so a field set by an
        // earlier entry is overwritten by any later entry that also carries it.
        GetUserInfoResponse getUserInfoResponse = new GetUserInfoResponse();
        // In the ternaries below, seed * n % seed is zero for any non-zero seed whose product does
        // not overflow int, so the empty string is passed as the second argument. A seed of zero
        // would make the modulo throw ArithmeticException.
        int seed = StringLookup.seed();
        // The payload must be non-null, because get is called on it directly. The cast is
        // unchecked, so a value that is not a List fails here with ClassCastException.
        List<Map> subscriberResponses =
                (List<Map>)getUserInfoAPIPayload.get(StringLookup.decode(37,
                        seed * 2 % seed != 0 ? StringLookup.decode(75, "") : ""));
        // A missing or empty subscriber list skips all parsing and returns a response with none of
        // its fields set by this method.
        if(subscriberResponses != null && !subscriberResponses.isEmpty()) {
            for (Map subscriberResponse : subscriberResponses) {
                // Null entries in the list are skipped, so no nested parsing runs for them.
                if (subscriberResponse != null) {
                    seed = StringLookup.seed();
                    // The reference ID is set only when this lookup finds a non-null value;
                    // otherwise the value from an earlier subscriber, if any, remains.
                    if (subscriberResponse.get(StringLookup.decode(2067,
                            seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 21))) != null) {
                        seed = StringLookup.seed();
                        getUserInfoResponse.setSubscriberReferenceId(
                                (String) subscriberResponse.get(StringLookup.decode(26,
                                        seed * 2 % seed != 0 ? StringLookup.decode(72, "") : "")));
                    }
                    seed = StringLookup.seed();
                    if (subscriberResponse.get(StringLookup.decode(-57,
                            seed * 2 % seed != 0 ? StringLookup.decode(52, "") : "")) != null) {
                        seed = StringLookup.seed();
                        // The value is cast to Boolean, so a non-Boolean value throws
                        // ClassCastException before anything is written to preferences.
                        getUserInfoResponse.setFollowMeEnabled(
                                (Boolean) subscriberResponse.get(StringLookup.decode(35,
                                        seed * 3 % seed == 0 ? "" : StringLookup.decode(41, ""))));

                        // Stores the follow-me flag in the shared preferences as well.
                        String skipText = "0";
                        // Integer.parseInt("0") yields 0, so the else branch runs: it takes the
                        // application context and sets the factors to 53 and 49 and nameStep to
                        // 12.
                        int skip = Integer.parseInt("0");
                        int editStep = 12;
                        SharedPreferences.Editor editor = null;
                        int nameStep;
                        int nameFactorA;
                        int nameFactorB;
                        Context context;
                        if (skip != 0) {
                            nameStep = 8;
                            nameFactorA = 0;
                            nameFactorB = 0;
                            context = null;
                        } else {
                            context = MCSApplicationInstance.getInstance();
                            nameFactorB = 49;
                            nameFactorA = 53;
                            nameStep = 12;
                        }
                        int keySeed = 1;
                        int nameSeed;
                        int nameIndex;
                        int nameDivisor;
                        // nameStep is 12, so nameIndex becomes 53 * 49 = 2597 and the divisor is
                        // the newly fetched seed.
                        if (nameStep != 0) {
                            nameSeed = StringLookup.seed();
                            nameIndex = nameFactorA * nameFactorB;
                            nameDivisor = nameSeed;
                        } else {
                            nameSeed = 1;
                            nameDivisor = 1;
                            nameIndex = 1;
                        }
                        // The preferences file name comes from the decoder; the same name is
                        // rebuilt on every call.
                        String prefsName = StringLookup.decode(nameIndex,
                                nameSeed * 2 % nameDivisor != 0
                                        ? LabelStringDecoder.decode("", 11) : "");
                        String prefsText;
                        SharedPreferences sp;
                        // The test is again 0 != 0, so preferences are opened in MODE_PRIVATE on
                        // the context from MCSApplicationInstance, which must be non-null here.
                        if (Integer.parseInt("0") != 0) {
                            editStep = 9;
                            prefsText = "0";
                            sp = null;
                        } else {
                            sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                            prefsText = "0";
                        }
                        int keyBase;
                        // editStep is still 12, so an editor is obtained and keyBase is 1027.
                        if (editStep != 0) {
                            editor = sp.edit();
                            keyBase = 1027;
                        } else {
                            keyBase = 256;
                            skipText = prefsText;
                        }
                        int keyIndex;
                        // skipText is still "0", so keyIndex = 1027 / 229 = 4, because integer
                        // division drops the remainder of 111.
                        if (Integer.parseInt(skipText) != 0) {
                            keyIndex = 1;
                        } else {
                            keyIndex = keyBase / 229;
                            keySeed = StringLookup.seed();
                        }
                        String followMeKey = StringLookup.decode(keyIndex,
                                keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 101));
                        seed = StringLookup.seed();
                        // The flag is read from the subscriber map a second time and unboxed. A
                        // null there throws NullPointerException. apply() updates the in-memory
                        // preferences at once and writes to disk in the background without
                        // reporting failure.
                        editor.putBoolean(
                                followMeKey,
                                (Boolean) subscriberResponse.get(StringLookup.decode(81,
                                        seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 47))))
                                .apply();
                    }
                    // Runs for every non-null subscriber, whether or not the reference ID or
                    // follow-me fields were present.
                    parsePrimaryDevice(getUserInfoResponse, subscriberResponse);
                    seed = StringLookup.seed();
                    // The nested map is cast without a check; if the lookup returns null,
                    // parseUserInformation returns without changing the response.
                    parseUserInformation(
                            getUserInfoResponse,
                            (Map)subscriberResponse.get(StringLookup.decode(26,
                                    seed * 4 % seed == 0 ? "" : StringLookup.decode(109, ""))));
                }
            }
        }
        // The same instance created at the top is returned, whether or not any subscriber filled
        // it.
        return getUserInfoResponse;
    }


    /**
     * Reads the primary device entry of a subscriber into the response.
     */
    private static void parsePrimaryDevice(
            GetUserInfoResponse getUserInfoResponse,
            Map<String, Object> subscriberResponse) {
        // Nothing is created or attached unless this first lookup on the subscriber map finds a
        // non-null value.
        int seed = StringLookup.seed();
        if (subscriberResponse.get(StringLookup.decode(-22,
                seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 49) : "")) != null) {
            // The device object is built before the nested map is checked, but it is attached only
            // when that map is non-null.
            PrimaryDevice primaryDevice = new PrimaryDevice();
            seed = StringLookup.seed();
            Map primaryDeviceMap = (Map)subscriberResponse.get(StringLookup.decode(30,
                    seed * 3 % seed != 0 ? StringLookup.decode(112, "") : ""));
            if (primaryDeviceMap != null) {
                seed = StringLookup.seed();
                // Each field here passes a two-step test, key present and then value non-null,
                // before it is read.
                if (primaryDeviceMap.containsKey(StringLookup.decode(11,
                        seed * 2 % seed != 0 ? StringLookup.decode(89, "") : ""))) {
                    seed = StringLookup.seed();
                    if (primaryDeviceMap.get(StringLookup.decode(27,
                            seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 61) : "")) != null) {
                        seed = StringLookup.seed();
                        // The raw value is kept as Object and cast to String below, where a value
                        // of another type throws ClassCastException.
                        Object deviceIdValue = primaryDeviceMap.get(StringLookup.decode(3,
                                seed * 5 % seed == 0 ? "" : StringLookup.decode(99, "")));

                        // Stores the device ID in the shared preferences as well.
                        String skipText = "0";
                        // skip parses to 0, so the else branch stores the device ID on
                        // primaryDevice and sets deviceStep to 6.
                        int skip = Integer.parseInt("0");
                        String prefsText = "0";
                        SharedPreferences.Editor editor = null;
                        int deviceStep;
                        String contextText;
                        String deviceUniqueId;
                        if (skip != 0) {
                            deviceStep = 7;
                            contextText = "0";
                            deviceUniqueId = null;
                        } else {
                            deviceUniqueId = (String) deviceIdValue;
                            primaryDevice.setDeviceUniqueId(deviceUniqueId);
                            contextText = "0";
                            deviceStep = 6;
                        }
                        int editStep = 9;
                        int keyBase = 0;
                        Context context;
                        int nameFactorA;
                        int nameFactorB;
                        // deviceStep is 6, so the context is fetched and the factors are 23 and 9.
                        if (deviceStep != 0) {
                            context = MCSApplicationInstance.getInstance();
                            nameFactorA = 23;
                            nameFactorB = 9;
                            contextText = "0";
                        } else {
                            context = null;
                            nameFactorA = 0;
                            nameFactorB = 0;
                        }
                        int nameSkip = Integer.parseInt(contextText);
                        int keySeed = 1;
                        int nameSeed;
                        int nameDivisor;
                        int nameIndex;
                        // contextText is "0", so nameIndex = 9 * 23 = 207 and the divisor is the
                        // newly fetched seed.
                        if (nameSkip != 0) {
                            nameSeed = 1;
                            nameDivisor = 1;
                            nameIndex = 1;
                        } else {
                            nameIndex = nameFactorB * nameFactorA;
                            nameSeed = StringLookup.seed();
                            nameDivisor = nameSeed;
                        }
                        String prefsName = StringLookup.decode(nameIndex,
                                nameSeed * 5 % nameDivisor != 0 ? StringLookup.decode(108, "") : "");
                        SharedPreferences sp;
                        // The test is 0 != 0, so preferences are opened privately and editStep
                        // changes from 9 to 5.
                        if (Integer.parseInt("0") != 0) {
                            prefsText = "0";
                            sp = null;
                        } else {
                            sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                            editStep = 5;
                        }
                        // editStep is 5, so an editor is obtained and keyBase is set to -7.
                        if (editStep != 0) {
                            editor = sp.edit();
                            keyBase = -7;
                        } else {
                            skipText = prefsText;
                        }
                        int keyIndex;
                        // skipText is still "0", so keyIndex = -7 - 20 = -27.
                        if (Integer.parseInt(skipText) != 0) {
                            keyIndex = 1;
                        } else {
                            keySeed = StringLookup.seed();
                            keyIndex = keyBase - 20;
                        }
                        // The device ID is written with apply(), which persists asynchronously
                        // after updating the in-memory copy.
                        editor.putString(StringLookup.decode(keyIndex,
                                keySeed * 2 % keySeed == 0 ? "" : StringLookup.decode(17, "")),
                                deviceUniqueId)
                                .apply();
                    }
                }
                // The app token is checked independently of the device ID, so either one can be
                // set without the other.
                seed = StringLookup.seed();
                if (primaryDeviceMap.containsKey(StringLookup.decode(1281,
                        seed * 5 % seed != 0 ? StringLookup.decode(89, "") : ""))) {
                    seed = StringLookup.seed();
                    if (primaryDeviceMap.get(StringLookup.decode(24,
                            seed * 3 % seed == 0 ? "" : StringLookup.decode(20, ""))) != null) {
                        seed = StringLookup.seed();
                        primaryDevice.setAppToken(
                                (String)primaryDeviceMap.get(StringLookup.decode(1221,
                                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 37) : "")));
                    }
                }
                // This replaces any PrimaryDevice attached while parsing an earlier subscriber.
                getUserInfoResponse.setPrimaryDevice(primaryDevice);
            }
        }
    }


    /**
     * Reads the user information entry of a subscriber into the response.
     */
    private static void parseUserInformation(
            GetUserInfoResponse getUserInfoResponse,
            Map<String, Object> userInfoMap) {
        // A null map leaves the response's user information untouched.
        if (userInfoMap != null) {
            UserInformation userInformation = new UserInformation();
            // LabelStringDecoder.decode takes the string first and the number second, the reverse
            // of StringLookup.decode.
            int seed = LabelStringDecoder.seed();
            if (userInfoMap.containsKey(LabelStringDecoder.decode(
                    seed * 3 % seed != 0 ? StringLookup.decode(37, "") : "", 147))) {
                seed = LabelStringDecoder.seed();
                if (userInfoMap.get(LabelStringDecoder.decode(
                        seed * 4 % seed != 0 ? StringLookup.decode(93, "") : "", 3)) != null) {
                    seed = LabelStringDecoder.seed();
                    // The cast requires a Boolean; any other type throws ClassCastException.
                    userInformation.setEmailVerified(
                            (Boolean)userInfoMap.get(LabelStringDecoder.decode(
                                    seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 2), 437)));
                }
            }
            seed = LabelStringDecoder.seed();
            if (userInfoMap.containsKey(LabelStringDecoder.decode(
                    seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 118) : "", 55))) {
                seed = LabelStringDecoder.seed();
                if (userInfoMap.get(LabelStringDecoder.decode(
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(46, ""), 3591)) != null) {
                    seed = LabelStringDecoder.seed();
                    // Same two-step pattern as above: the field is set only after both the
                    // presence test and the non-null test succeed.
                    userInformation.setPhoneVerified(
                            (Boolean)userInfoMap.get(LabelStringDecoder.decode(
                                    seed * 3 % seed == 0 ? "" : StringLookup.decode(23, ""), 59)));
                }
            }
            seed = LabelStringDecoder.seed();
            if (userInfoMap.containsKey(LabelStringDecoder.decode(
                    seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 11) : "", 14))) {
                seed = LabelStringDecoder.seed();
                if (userInfoMap.get(LabelStringDecoder.decode(
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 77) : "", 3213)) != null) {
                    seed = LabelStringDecoder.seed();
                    // The country value is cast to String, so a value of another type throws
                    // ClassCastException.
                    userInformation.setHomeCountry(
                            (String)userInfoMap.get(LabelStringDecoder.decode(
                                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 46), -69)));
                }
            }
            seed = LabelStringDecoder.seed();
            if (userInfoMap.containsKey(LabelStringDecoder.decode(
                    seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 109), -107))) {
                seed = LabelStringDecoder.seed();
                if (userInfoMap.get(LabelStringDecoder.decode(
                        seed * 2 % seed == 0 ? "" : StringLookup.decode(51, ""), 649)) != null) {
                    seed = LabelStringDecoder.seed();
                    // The notification value is cast to Boolean; it is set only when both
                    // preceding tests pass.
                    userInformation.setNotificationOn(
                            (Boolean)userInfoMap.get(LabelStringDecoder.decode(
                                    seed * 5 % seed != 0 ? StringLookup.decode(27, "") : "", 729)));
                }
            }
            seed = LabelStringDecoder.seed();
            if (userInfoMap.containsKey(LabelStringDecoder.decode(
                    seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 119), 148))) {
                seed = LabelStringDecoder.seed();
                if (userInfoMap.get(LabelStringDecoder.decode(
                        seed * 3 % seed != 0 ? StringLookup.decode(56, "") : "", 30)) != null) {
                    seed = LabelStringDecoder.seed();
                    // Only an Integer is accepted; a value of any other boxed type, such as Long,
                    // throws ClassCastException.
                    userInformation.setProcessorAppUserMigrationStatus(
                            (Integer)userInfoMap.get(LabelStringDecoder.decode(
                                    seed * 2 % seed == 0 ? "" : StringLookup.decode(58, ""), 6)));
                }
            }
            seed = LabelStringDecoder.seed();
            if (userInfoMap.containsKey(LabelStringDecoder.decode(
                    seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 13) : "", 729))) {
                seed = LabelStringDecoder.seed();
                if (userInfoMap.get(LabelStringDecoder.decode(
                        seed * 2 % seed != 0 ? StringLookup.decode(47, "") : "", 697)) != null) {
                    seed = LabelStringDecoder.seed();
                    Object explicitActiveValue = userInfoMap.get(LabelStringDecoder.decode(
                            seed * 5 % seed == 0 ? "" : StringLookup.decode(116, ""), 5));
                    boolean explicitActive;
                    // parseInt("0") is 0, so the else branch unboxes the map value, and a null
                    // value there would throw NullPointerException.
                    if (Integer.parseInt("0") != 0) {
                        explicitActive = true;
                    } else {
                        explicitActive = (Boolean) explicitActiveValue;
                    }
                    userInformation.setExplicitActive(explicitActive);
                    // The flag is persisted as soon as it is parsed, so isExplicitActive returns
                    // it afterwards for the same subscriber credentials.
                    saveExplicitActive(explicitActive);
                }
            }
            // Attached even when none of the fields were found, leaving an object with only
            // default values.
            getUserInfoResponse.setUserInformation(userInformation);
        }
    }

    /**
     * Used to obtain shared preferences.
     * @return the shared preferences that hold the explicit flag.
     */
    private static SharedPreferences getPreferences() {
        // Every call resolves the context and the file name again; the context must be non-null.
        Context context = MCSApplicationInstance.getInstance();
        int seed;
        int nameIndex;
        // The else branch runs, fetching a seed and using index 98 for the file name.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            nameIndex = 1;
        } else {
            seed = StringLookup.seed();
            nameIndex = 98;
        }
        return context.getSharedPreferences(StringLookup.decode(nameIndex,
                seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 110) : ""),
                Context.MODE_PRIVATE);
    }

    /**
     * Reads the explicit flag saved for the current subscriber.
     * @return the saved flag, or false if none was saved.
     */
    public static boolean isExplicitActive() {
        // Reads from the same file that saveExplicitActive writes to, because both get it through
        // getPreferences.
        SharedPreferences preferences = getPreferences();
        StringBuilder key = new StringBuilder();
        int seed;
        int factor;
        int divisor;
        // The else branch runs, so factor is 2 and divisor equals the seed, which makes the test
        // below seed * 2 % seed.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = LabelStringDecoder.seed();
            factor = 2;
            divisor = seed;
        }
        String prefix;
        // Without overflow this product is divisible, so the prefix starts as the empty string
        // before it is decoded.
        if (seed * factor % divisor == 0) {
            prefix = "";
        } else {
            prefix = StringLookup.decode(96, "");
        }
        int step;
        // The else branch runs: the prefix is replaced by LabelStringDecoder.decode(prefix, 131)
        // and step becomes 5.
        if (Integer.parseInt("0") != 0) {
            step = 11;
        } else {
            prefix = LabelStringDecoder.decode(prefix, 131);
            step = 5;
        }
        // step is 5, so the key is the decoded prefix followed by the subscriber credentials.
        if (step != 0) {
            key.append(prefix);
            key.append(getSubscriberCredentials());
        }
        // Returns false when nothing is stored under this key, for example before the first
        // successful parse for these credentials.
        return preferences.getBoolean(key.toString(), false);
    }

    /**
     * Saves explicit flag to saved preferences.
     * @param explicitActive boolean value to be saved with preferences.
     */
    public static void saveExplicitActive(boolean explicitActive) {
        // Opens a new editor on each call; nothing is batched across calls.
        SharedPreferences.Editor editor = getPreferences().edit();
        StringBuilder key = new StringBuilder();
        int seed = LabelStringDecoder.seed();
        // The key prefix is decoded with index 1325 and then joined with the credentials.
        key.append(LabelStringDecoder.decode(
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 50), 1325));
        // If getSubscriberCredentials returns null, StringBuilder appends the four characters
        // "null", so the key still ends in a fixed string.
        key.append(getSubscriberCredentials());
        // apply() returns at once, and any disk write failure is not reported to the caller.
        editor.putBoolean(key.toString(), explicitActive).apply();
    }

    /**
     * Gets the subscribers credentials.
     * @return subscriber credentials, an empty string if none are set, or null on a parse error.
     */
    private static String getSubscriberCredentials() {
        // getSharedInstance is called twice, once for the null test and once for the value, so
        // both calls must return the same credentials.
        try {
            Context context = MCSApplicationInstance.getInstance();
            // Null credentials are turned into the empty string, so the preference key is then
            // only its decoded prefix.
            return MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() == null
                    ? ""
                    : MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
        } catch (GetUserInfoParseException e) {
            // A GetUserInfoParseException from the model is turned into a null return instead of
            // being passed on.
            return null;
        }
    }

}
