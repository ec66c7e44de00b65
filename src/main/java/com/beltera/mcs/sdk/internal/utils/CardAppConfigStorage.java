/*
 * Stores a CardAppConfiguration in one private SharedPreferences file and rebuilds it on read.
 * Each sub-configuration is kept as a separate Gson JSON string, and the multi-user flag is kept
 * as a boolean. saveConfig writes every part through a single editor, and saveDeviceConfig
 * overwrites only the device part. getCardAppConfig reads the parts back and returns a
 * configuration only when both the deployment and server parts are present, while clearConfig
 * empties the file. Every access goes through getPreferences, and the file name and each key are
 * strings computed at runtime, so a value is found only by a reader that computes the same key
 * string as its writer.
 */
package com.beltera.mcs.sdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.CardAppConfiguration;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.CardAppDeviceConfiguration;
import com.beltera.mcs.sdk.CardAppServerConfiguration;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public final class CardAppConfigStorage {
    /**
     * Shared by clearConfig and saveConfig to emit debug messages before they touch the
     * preferences file.
     */
    private static final MCSLogger logger = new MCSLogger();

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private CardAppConfigStorage() {
    }

    /**
     * Opens the file through the application context, so the returned SharedPreferences is not
     * tied to the lifetime of an activity or service passed in, and MODE_PRIVATE keeps it readable
     * only by this app.
     */
    private static SharedPreferences getPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        int flag = Integer.parseInt("0");
        int seed = 1;
        int branch;
        int key;
        // Integer.parseInt("0") is 0, so the else branch sets key to 195 and branch to 15.
        if (flag != 0) {
            branch = 9;
            key = 1;
        } else {
            key = 195;
            branch = 15;
        }
        int multiplier;
        int divisor;
        // branch is 15, not 0, so seed comes from StringLookup.lastIndexOf() and divisor equals
        // seed; a zero seed would make the modulo below throw ArithmeticException.
        if (branch != 0) {
            seed = StringLookup.lastIndexOf();
            multiplier = 5;
            divisor = seed;
        } else {
            multiplier = 1;
            divisor = 1;
        }
        // The preference file name and the keys are decoded at runtime.
        return applicationContext.getSharedPreferences(StringLookup.lastIndexOf(key,
                seed * multiplier % divisor != 0 ? StringLookup.lastIndexOf(100, "")
                : ""), Context.MODE_PRIVATE);
    }

    /**
     * Logs a computed debug message and then removes every key in the file, including the one
     * written by saveDeviceConfig; afterwards getCardAppConfig returns null because the deployment
     * and server JSON are gone.
     */
    public static void clearConfig(Context context) {
        MCSLogger log = logger;
        int seed;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
        }
        String message;
        // seed * 3 % seed picks the second decoder argument: the empty string when the product is
        // an exact multiple of seed, otherwise a looked-up string.
        if (seed * 3 % seed != 0) {
            message = StringLookup.lastIndexOf(59, "");
        } else {
            message = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 12;
        } else {
            // parseInt("0") is 0, so the message is decoded with 36 and step becomes 2, which
            // routes the next check into the branch that logs and opens the file.
            message = LabelStringDecoder.startsWith(message, 36);
            step = 2;
        }
        SharedPreferences preferences;
        if (step != 0) {
            log.debug("", message);
            preferences = getPreferences(context);
        } else {
            preferences = null;
        }
        // clear().apply() updates the in-memory preferences at once and writes to disk in the
        // background.
        preferences.edit().clear().apply();
    }

    /**
     * Reads five JSON strings and one boolean, each under a key computed from a fresh seed and a
     * decoder call, and deserialises each non-empty string with Gson. The result is built only
     * when the deployment and server parts are both present; otherwise the method returns null.
     */
    public static CardAppConfiguration getCardAppConfig(Context context) {
        SharedPreferences preferences = getPreferences(context);
        int seed = LabelStringDecoder.startsWith();
        String deploymentKey = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 38)
                : "", 5);
        CardAppConfiguration.Build build = null;
        String json1 = preferences.getString(deploymentKey, null);
        int seed1 = LabelStringDecoder.startsWith();
        String json2 = preferences.getString(LabelStringDecoder.startsWith(seed1 * 5 % seed1 == 0
                ? "" : LabelStringDecoder.startsWith("", 60), -26), null);
        int seed2 = LabelStringDecoder.startsWith();
        String json3 = preferences.getString(LabelStringDecoder.startsWith(seed2 * 2 % seed2 != 0
                ? LabelStringDecoder.startsWith("", 101)
                : "", 17), null);
        int seed3 = LabelStringDecoder.startsWith();
        String json4 = preferences.getString(LabelStringDecoder.startsWith(seed3 * 4 % seed3 == 0
                ? ""
                : LabelStringDecoder.startsWith("", 126),
                -8), null);
        int seed4 = LabelStringDecoder.startsWith();
        String json5 = preferences.getString(LabelStringDecoder.startsWith(seed4 * 2 % seed4 != 0
                ? LabelStringDecoder.startsWith("", 117)
                : "", 3), null);
        int seed5 = LabelStringDecoder.startsWith();
        // Defaults to false when the multi-user key has never been written.
        boolean multiUserMode = preferences.getBoolean(LabelStringDecoder.startsWith(seed5 * 2 % seed5 == 0
                ? ""
                : LabelStringDecoder.startsWith("", 73), 3021), false);
        String emptyText = "0";
        int flag = Integer.parseInt("0");
        int step = 13;
        String fallbackText = "0";
        int seed6 = 1;
        Gson gson;
        String numberText;
        int gsonStep;
        // flag is 0, so gson is created and gsonStep is 3; the non-zero check that follows keeps
        // gson, so every fromJson call below has an instance.
        if (flag != 0) {
            gson = null;
            numberText = "0";
            gsonStep = 13;
            multiUserMode = true;
        } else {
            gson = new Gson();
            gsonStep = 3;
            numberText = "0";
        }
        if (gsonStep != 0) {
            numberText = "0";
        } else {
            gson = null;
        }
        Integer.parseInt(numberText);
        CardAppDeploymentConfiguration cardAppDeploymentConfig;
        // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty stored value
        // both leave that part null.
        if (!TextUtils.isEmpty(json1)) {
            cardAppDeploymentConfig = gson.fromJson(json1, CardAppDeploymentConfiguration.class);
        } else {
            cardAppDeploymentConfig = null;
        }
        CardAppServerConfiguration cardAppServerConfig;
        if (!TextUtils.isEmpty(json2)) {
            cardAppServerConfig = gson.fromJson(json2, CardAppServerConfiguration.class);
        } else {
            cardAppServerConfig = null;
        }
        CardAppDeviceConfiguration cardAppDeviceConfig = !TextUtils.isEmpty(json3)
                ? gson.fromJson(json3, CardAppDeviceConfiguration.class) : null;
        CardAppBrandingConfiguration cardAppBrandingConfig = !TextUtils.isEmpty(json4)
                ? gson.fromJson(json4, CardAppBrandingConfiguration.class) : null;
        CardAppBrandingConfiguration cardAppADABrandingConfig = !TextUtils.isEmpty(json5)
                ? gson.fromJson(json5, CardAppBrandingConfiguration.class) : null;
        // Only deployment and server are required; device, branding and ADA branding may be null
        // and are passed to the builder as they are.
        if (cardAppDeploymentConfig != null && cardAppServerConfig != null) {
            int seed7 = LabelStringDecoder.startsWith();
            String decoded = seed7 * 4 % seed7 != 0
                    ? StringLookup.lastIndexOf(81, "") : "";
            int step1;
            if (Integer.parseInt("0") != 0) {
                step1 = 7;
            } else {
                LabelStringDecoder.startsWith(decoded, 35);
                step1 = 9;
            }
            int divisor;
            int multiplier;
            if (step1 != 0) {
                seed6 = LabelStringDecoder.startsWith();
                divisor = seed6;
                multiplier = 4;
            } else {
                divisor = 1;
                multiplier = 1;
            }
            String decoded1 = seed6 * multiplier % divisor != 0 ? StringLookup.lastIndexOf(9, "")
                    : "";
            if (Integer.parseInt("0") != 0) {
                step = 10;
                fallbackText = "0";
            } else {
                LabelStringDecoder.startsWith(decoded1, 3);
            }
            CardAppConfiguration.DeploymentConfiguration deploymentStep;
            int builderStep;
            // step is still 13 and emptyText still "0", so builder(context) is used and
            // builderStep becomes 0; the next check then adds 14, so the return expression chains
            // on deviceStep rather than on build.
            if (step != 0) {
                // The builder's return types fix the call order: deploymentConfiguration, then
                // serverConfiguration, which returns a DeviceConfiguration step, then device,
                // branding, ADA branding, the multi-user flag and build.
                deploymentStep = CardAppConfiguration.builder(context);
                builderStep = 0;
            } else {
                builderStep = step + 6;
                deploymentStep = null;
                emptyText = fallbackText;
            }
            CardAppConfiguration.DeviceConfiguration deviceStep;
            if (Integer.parseInt(emptyText) != 0) {
                builderStep += 6;
                deviceStep = null;
            } else {
                deviceStep = deploymentStep.deploymentConfiguration(cardAppDeploymentConfig)
                        .serverConfiguration(cardAppServerConfig);
                builderStep += 14;
            }
            return (builderStep != 0 ? deviceStep.deviceConfiguration(cardAppDeviceConfig).appBranding(cardAppBrandingConfig) : build)
                    .appADABranding(cardAppADABrandingConfig).isMultiUserModeEnabled(multiUserMode).build();
        }
        // Reached when either required part is missing or empty, for example after clearConfig or
        // before any saveConfig.
        int seed7 = LabelStringDecoder.startsWith();
        String decoded = seed7 * 2 % seed7 == 0 ? ""
                : StringLookup.lastIndexOf(78, "");
        int step1;
        if (Integer.parseInt("0") != 0) {
            step1 = 7;
        } else {
            LabelStringDecoder.startsWith(decoded, 231);
            step1 = 4;
        }
        int divisor;
        int multiplier;
        if (step1 != 0) {
            seed6 = LabelStringDecoder.startsWith();
            divisor = seed6;
            multiplier = 4;
        } else {
            divisor = 1;
            multiplier = 1;
        }
        String decoded1 = seed6 * multiplier % divisor != 0 ? LabelStringDecoder.startsWith("", 6)
                : "";
        if (Integer.parseInt("0") == 0) {
            LabelStringDecoder.startsWith(decoded1, 5);
        }
        // Callers must treat null as having no usable stored configuration.
        return null;
    }

    /**
     * Serialises the deployment, server and device parts unconditionally. Branding and ADA
     * branding are written only when non-null, and otherwise a remove is issued for a computed
     * key. All puts, removes and the multi-user flag go through one editor and one apply, so they
     * are committed together. cardAppConfig must be non-null, because its getters are called
     * directly.
     */
    public static void saveConfig(Context context, CardAppConfiguration cardAppConfig) {
        MCSLogger log = logger;
        String numberText = "0";
        int flag = Integer.parseInt("0");
        int step = 0;
        int branch;
        int factor;
        int base;
        // flag is 0, so factor is 37, branch 13 and base 19; key is therefore 19 * 37 = 703, and
        // it is used to build the first debug message.
        if (flag != 0) {
            branch = 11;
            factor = 0;
            base = 0;
        } else {
            factor = 37;
            branch = 13;
            base = 19;
        }
        int seed = 1;
        int key;
        int seed1;
        if (branch != 0) {
            key = base * factor;
            seed1 = StringLookup.lastIndexOf();
        } else {
            seed1 = 1;
            key = 1;
        }
        String message = StringLookup.lastIndexOf(key,
                seed1 * 3 % seed1 != 0
                ? LabelStringDecoder.startsWith("",
                49) : "");
        int flag1 = Integer.parseInt("0");
        String fallbackText = "0";
        StringBuilder builder = null;
        String tag = "";
        int editStep;
        SharedPreferences preferences;
        String stepText;
        if (flag1 != 0) {
            stepText = "0";
            editStep = 7;
            preferences = null;
        } else {
            log.debug("", message);
            preferences = getPreferences(context);
            editStep = 10;
            stepText = "0";
        }
        SharedPreferences.Editor editor;
        // stepText stays "0" throughout this chain, so each check takes the branch that does the
        // work: editStep goes 10, then 0, then 15.
        if (editStep != 0) {
            editor = preferences.edit();
            stepText = "0";
            editStep = 0;
        } else {
            editStep += 8;
            editor = null;
        }
        Gson gson;
        if (Integer.parseInt(stepText) != 0) {
            editStep += 8;
            editor = null;
            gson = null;
        } else {
            gson = new Gson();
            editStep += 15;
            stepText = "0";
        }
        String json;
        int jsonStep;
        // json is reused as it rotates: after the next two blocks, deploymentConfig holds the
        // deployment JSON, serverConfig the server JSON and json the device JSON.
        if (editStep != 0) {
            json = gson.toJson(cardAppConfig.getCardAppDeploymentConfiguration());
            stepText = "0";
            jsonStep = 0;
        } else {
            jsonStep = editStep + 7;
            json = null;
            gson = null;
        }
        String deploymentConfig;
        if (Integer.parseInt(stepText) != 0) {
            jsonStep += 9;
            deploymentConfig = null;
        } else {
            String serverJson = gson.toJson(cardAppConfig.getCardAppServerConfiguration());
            jsonStep += 4;
            stepText = "0";
            deploymentConfig = json;
            json = serverJson;
        }
        int multiplier = 5;
        String serverConfig;
        int logStep;
        if (jsonStep != 0) {
            // Gson's toJson(null) yields the text "null", which is not empty, so on read fromJson
            // turns it back into a null part.
            String deviceJson = gson.toJson(cardAppConfig.getCardAppDeviceConfiguration());
            stepText = "0";
            serverConfig = json;
            json = deviceJson;
            logStep = 0;
        } else {
            logStep = jsonStep + 5;
            serverConfig = null;
        }
        if (Integer.parseInt(stepText) != 0) {
            logStep += 10;
            log = null;
            tag = null;
            json = null;
            fallbackText = stepText;
        } else {
            logStep += 9;
        }
        // logStep is 9 here, so the StringBuilder is created; step then becomes 7 and prefixKey 70
        // in the next block.
        if (logStep != 0) {
            builder = new StringBuilder();
        } else {
            step = logStep + 5;
            numberText = fallbackText;
        }
        int prefixKey;
        if (Integer.parseInt(numberText) != 0) {
            step += 4;
            prefixKey = 1;
        } else {
            step += 7;
            prefixKey = 70;
        }
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            divisor = seed;
        } else {
            divisor = 1;
            multiplier = 1;
        }
        // The debug message is the string built from prefixKey 70 followed by the server JSON.
        log.debug(tag,
                builder.append(StringLookup.lastIndexOf(prefixKey,
                seed * multiplier % divisor != 0 ? StringLookup.lastIndexOf(111, "")
                : "")).append(serverConfig)
                .toString());
        int seed2 = StringLookup.lastIndexOf();
        // Each putString uses a key computed from its own number; the three values are the
        // deployment, server and device JSON, in that order.
        editor.putString(StringLookup.lastIndexOf(279,
                seed2 * 2 % seed2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 47)), deploymentConfig);
        int seed3 = StringLookup.lastIndexOf();
        editor.putString(StringLookup.lastIndexOf(118,
                seed3 * 5 % seed3 != 0
                ? LabelStringDecoder.startsWith("", 18)
                : ""), serverConfig);
        int seed4 = StringLookup.lastIndexOf();
        editor.putString(StringLookup.lastIndexOf(2597,
                seed4 * 3 % seed4 == 0 ? ""
                : LabelStringDecoder.startsWith("", 24)), json);
        // When branding is null, nothing is serialised; instead a remove is issued, so the key
        // built here is not written.
        if (cardAppConfig.getCardAppBrandingConfiguration() != null) {
            String brandingConfig = gson.toJson(cardAppConfig.getCardAppBrandingConfiguration());
            int seed5 = StringLookup.lastIndexOf();
            editor.putString(StringLookup.lastIndexOf(6,
                    seed5 * 5 % seed5 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 28)), brandingConfig);
        } else {
            int seed5 = StringLookup.lastIndexOf();
            editor.remove(StringLookup.lastIndexOf(91,
                    seed5 * 3 % seed5 != 0
                    ? StringLookup.lastIndexOf(27, "")
                    : ""));
        }
        if (cardAppConfig.getCardAppADABrandingConfiguration() != null) {
            String adaBrandingConfig = gson.toJson(cardAppConfig.getCardAppADABrandingConfiguration());
            int seed5 = StringLookup.lastIndexOf();
            editor.putString(StringLookup.lastIndexOf(2867,
                    seed5 * 5 % seed5 != 0 ? LabelStringDecoder.startsWith("", 40)
                    : ""), adaBrandingConfig);
        } else {
            int seed5 = StringLookup.lastIndexOf();
            editor.remove(StringLookup.lastIndexOf(3,
                    seed5 * 3 % seed5 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 3)));
        }
        // The multi-user flag is always written, even when both branding parts are absent.
        int seed5 = StringLookup.lastIndexOf();
        editor.putBoolean(StringLookup.lastIndexOf(25,
                seed5 * 4 % seed5 == 0 ? ""
                : LabelStringDecoder.startsWith("", 95)),
                cardAppConfig.getMultiUserModeEnabled());
        // apply makes the values visible to later reads in this process at once, while the disk
        // write happens in the background.
        editor.apply();
    }

    /**
     * Replaces only the device JSON and leaves every other stored part as it was. flag is 0, so
     * editor is created and step is 5, which in turn creates gson. A null device configuration is
     * stored as the text "null".
     */
    public static void saveDeviceConfig(Context context, CardAppDeviceConfiguration cardAppDeviceConfig) {
        SharedPreferences preferences = getPreferences(context);
        int flag = Integer.parseInt("0");
        Gson gson = null;
        int step;
        SharedPreferences.Editor editor;
        if (flag != 0) {
            step = 11;
            editor = null;
        } else {
            editor = preferences.edit();
            step = 5;
        }
        if (step != 0) {
            gson = new Gson();
        } else {
            editor = null;
        }
        String cardAppDevice = gson.toJson(cardAppDeviceConfig);
        int seed = LabelStringDecoder.startsWith();
        editor.putString(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(92, "")
                : "", 65), cardAppDevice);
        editor.apply();
    }
}
