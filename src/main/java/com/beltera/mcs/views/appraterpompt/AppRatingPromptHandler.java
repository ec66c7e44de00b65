/*
 * Decides whether and when to show the app rating dialog. It keeps three kinds of state in one
 * private SharedPreferences file: a global on/off switch, a damping config that limits how many
 * prompts fall within a rolling window of days, and one config per prompt event with counts of
 * events per day. Construction reads defaults from app resources and compares the stored app
 * version with the current one, then either restores the saved state or applies reset-on-upgrade
 * rules and rewrites everything. Callers report events through triggerAppRatingPrompt, which
 * records and saves the event and asks isPromptDue before showing the dialog at once or after a
 * delay on the main thread. setCurrentActivity must supply a host Activity before any dialog can
 * appear.
 */
package com.beltera.mcs.views.appraterpompt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.google.gson.reflect.TypeToken;

/*
  Decides when the app rating prompt is shown, based on per-event configuration, a global
  switch and a damping configuration, all kept in shared preferences.

  Singleton, use AppRatingPromptHandler.getInstance(Context).
*/

public class AppRatingPromptHandler implements AppRatingDialogListener {
    /**
     * Created by the first getInstance call and never cleared in this class, so every later caller
     * shares the same configs and handler.
     */
    private static AppRatingPromptHandler instance;

    /**
     * Host for the dialog, supplied from outside through setCurrentActivity. While it is null,
     * showDialog returns without showing or recording anything, so a prompt found due at that
     * moment is lost.
     */
    private Activity activity;
    /**
     * Replaced by a new AppRatingDialog on each showDialog call; only the latest instance is kept.
     */
    AppRatingDialog dialog;
    /**
     * Event configs built by loadEventConfigs and then restored or reset in initialize. The field
     * is assigned only after that processing, so findEventConfig never sees raw resource defaults.
     */
    ArrayList<AppRatingEventConfig> eventConfigs;
    /**
     * Set in initialize and never null afterwards. Its rolling calendar days give the window
     * length and its trigger count gives the number of prompts allowed in that window. Its prompt
     * counter and prompt date track the current window.
     */
    AppRatingEventConfig dampingConfig;
    /**
     * Set in initialize and never null afterwards. Only its enabled and reset-on-upgrade flags are
     * used. Enabled is turned off each time a prompt is shown.
     */
    AppRatingEventConfig globalConfig;
    /**
     * When true, isPromptDue reports a prompt as due whatever the other checks say. initialize
     * sets it back to false on construction.
     */
    private boolean testMode = false;

    MCSLogger logger = new MCSLogger();

    /**
     * Log tag resolved once in the constructor and passed to every debug call below.
     */
    String tag;
    /**
     * Resource type name passed as the type argument of Resources.getIdentifier for every integer
     * lookup.
     */
    String integerResourceType;
    /**
     * Resource type name passed as the type argument of Resources.getIdentifier for every boolean
     * lookup.
     */
    String booleanResourceType;
    /**
     * Bound to the main looper, so a delayed prompt posted from any thread runs on the UI thread,
     * where dialogs must be shown.
     */
    Handler handler;
    /**
     * Application context, used for resources, preferences and starting the store activity.
     */
    private Context context;

    /**
     * Creates the instance lazily on first use. Later calls ignore their context argument and
     * return the existing instance with the state it already loaded.
     */
    public static AppRatingPromptHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppRatingPromptHandler(context);
        }
        return instance;
    }

    /**
     * Resolves the log tag and the two resource type names before initialize runs.
     * createGlobalConfig, createDampingConfig and loadEventConfigs all depend on those type names,
     * so this order is required.
     */
    private AppRatingPromptHandler(Context context) {
        int keySeed = StringLookup.lastIndexOf();
        tag = StringLookup.lastIndexOf(118,
                keySeed * 3 % keySeed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 79));
        keySeed = StringLookup.lastIndexOf();
        integerResourceType = StringLookup.lastIndexOf(229,
                keySeed * 4 % keySeed != 0
                        ? LabelStringDecoder.startsWith("", 92)
                        : "");
        keySeed = StringLookup.lastIndexOf();
        booleanResourceType = StringLookup.lastIndexOf(3,
                keySeed * 4 % keySeed != 0
                        ? StringLookup.lastIndexOf(91, "")
                        : "");
        handler = new Handler(Looper.getMainLooper());
        // Only the application context is kept, so the singleton does not hold on to whatever
        // Activity was passed in. Starting an activity from this context requires
        // FLAG_ACTIVITY_NEW_TASK, which onRateOptionSelected sets.
        this.context = context.getApplicationContext();
        initialize();
    }

    /**
     * Builds the damping defaults from three optional app resources: a boolean reset-on-upgrade,
     * an integer rolling window in days and an integer trigger count. The resulting config has no
     * event and no count map.
     */
    private AppRatingEventConfig createDampingConfig() {
        Resources resources = context.getResources();
        int keySeed = StringLookup.lastIndexOf();
        String resetKey = StringLookup.lastIndexOf(5,
                keySeed * 3 % keySeed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 87));
        // getIdentifier returns 0 when no resource of that name and type exists in the package,
        // and the check below turns that into false.
        int identifier = resources.getIdentifier(resetKey, booleanResourceType, context.getPackageName());

        boolean resetOnUpgrade = identifier > 0 ? context.getResources().getBoolean(identifier) : false;

        resources = context.getResources();
        keySeed = StringLookup.lastIndexOf();
        String rollingKey = StringLookup.lastIndexOf(55,
                keySeed * 5 % keySeed != 0
                        ? StringLookup.lastIndexOf(49, "")
                        : "");
        identifier = resources.getIdentifier(rollingKey, integerResourceType, context.getPackageName());

        // A missing rolling-days resource gives 0. canPromptAgain then resets the counter whenever
        // at least one whole day has passed since the last prompt date.
        int rollingCalendarDays = identifier > 0 ? context.getResources().getInteger(identifier) : 0;

        resources = context.getResources();
        keySeed = StringLookup.lastIndexOf();
        String triggerKey = StringLookup.lastIndexOf(-104,
                keySeed * 5 % keySeed != 0
                        ? StringLookup.lastIndexOf(105, "")
                        : "");
        identifier = resources.getIdentifier(triggerKey, integerResourceType, context.getPackageName());

        // A missing trigger count gives 0. canPromptAgain then refuses every prompt, because a
        // counter of 0 already satisfies 0 >= 0.
        int triggerRatingPromptCount = identifier > 0 ? context.getResources().getInteger(identifier) : 0;
        return new AppRatingEventConfig(null, false, resetOnUpgrade, rollingCalendarDays, triggerRatingPromptCount, null);
    }


    /**
     * Builds the global switch from two optional boolean resources; rolling days and trigger count
     * stay 0 and are not used for this config.
     */
    private AppRatingEventConfig createGlobalConfig() {
        Resources resources = context.getResources();
        int keySeed = StringLookup.lastIndexOf();
        String enabledKey = StringLookup.lastIndexOf(693,
                keySeed * 3 % keySeed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 37));
        int identifier = resources.getIdentifier(enabledKey, booleanResourceType, context.getPackageName());

        // A missing enabled resource leaves the switch off, unless syncGlobalState turns it on
        // during a version change with reset-on-upgrade.
        boolean enabled = identifier > 0 ? context.getResources().getBoolean(identifier) : false;

        resources = context.getResources();
        keySeed = StringLookup.lastIndexOf();
        String resetKey = StringLookup.lastIndexOf(59,
                keySeed * 2 % keySeed == 0
                        ? ""
                        : StringLookup.lastIndexOf(52, ""));
        identifier = resources.getIdentifier(resetKey, booleanResourceType, context.getPackageName());

        boolean resetOnUpgrade = identifier > 0 ? context.getResources().getBoolean(identifier) : false;
        return new AppRatingEventConfig(null, enabled, resetOnUpgrade, 0, 0, null);
    }

    /**
     * Returns null when no version has been saved yet, for example on a first install. initialize
     * treats that the same as a version change.
     */
    private String getStoredVersion() {
        SharedPreferences preferences = getPreferences();
        int keySeed = LabelStringDecoder.startsWith();
        return preferences.getString(
                LabelStringDecoder.startsWith(
                        keySeed * 5 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 8)
                                : "",
                        6),
                null);
    }

    /**
     * Resource defaults come first: global, damping, then per-event configs. The stored version is
     * then compared with the app's product version string to choose between restoring state and
     * applying upgrade rules.
     */
    private void initialize() {
        this.globalConfig = createGlobalConfig();
        this.dampingConfig = createDampingConfig();
        // Loaded before the branch so that both paths start from resource defaults and only
        // overwrite them where saved values apply.
        ArrayList<AppRatingEventConfig> restoredEventConfigs = loadEventConfigs();

        Resources resources = context.getResources();
        String appVersion = resources.getString(R.string.app_product_version);
        String version = getStoredVersion();

        int keySeed = StringLookup.lastIndexOf();
        logger.debug(
                tag, new StringBuilder()
                        .append(StringLookup.lastIndexOf(-46,
                                keySeed * 3 % keySeed != 0
                                        ? StringLookup.lastIndexOf(23, "")
                                        : ""))
                        .append(version).toString());

        keySeed = StringLookup.lastIndexOf();
        logger.debug(
                tag, new StringBuilder()
                        .append(StringLookup.lastIndexOf(6,
                                keySeed * 5 % keySeed != 0
                                        ? StringLookup.lastIndexOf(47, "")
                                        : ""))
                        .append(appVersion).toString());

        // TextUtils.isEmpty covers both null and "". Example: stored "2.1" and resource "2.1"
        // restore state. Stored "2.0" against "2.1", or nothing stored, take the reset path. The
        // match ignores case.
        if (!TextUtils.isEmpty(version)
                && appVersion.equalsIgnoreCase(version)) {
            // Same version as stored: restore the saved state.
            loadGlobalState();
            loadDampingState();
            // write=true makes restoreConfig copy the saved values into each config. On this path
            // nothing is written back to storage.
            applyToAll(restoredEventConfigs, true);
        } else {
            // New install or changed version: store the version, then reset or restore each config.
            SharedPreferences.Editor editor = getPreferences().edit();
            keySeed = StringLookup.lastIndexOf();
            // The new version is committed first, so the next launch restores state even if a
            // later save on this path does not finish.
            editor.putString(StringLookup.lastIndexOf(80,
                    keySeed * 3 % keySeed == 0
                            ? ""
                            : StringLookup.lastIndexOf(101, "")), appVersion).commit();
            // Sync runs before the saves below, so whatever the reset rules decide (resource
            // defaults or restored values) is what gets persisted.
            syncGlobalState();
            syncDampingState();
            applyUpgradeResetAll(restoredEventConfigs, true);
            saveGlobalState();
            saveDampingState();
            // One commit per event config; events without a config are not written.
            saveAllConfigs(restoredEventConfigs);
        }
        // Published only after restore or reset, so triggerAppRatingPrompt always works on
        // processed configs.
        this.eventConfigs = restoredEventConfigs;
        setTestMode(false);
    }

    /**
     * Reads the saved damping values only when a marker key is present. Each read uses the current
     * in-memory value as its default, so a single missing key keeps the resource value for that
     * field.
     */
    private void loadDampingState() {
        if (this.dampingConfig != null) {
            SharedPreferences preferences = getPreferences();
            int keySeed = LabelStringDecoder.startsWith();
            String resetKey =
                    LabelStringDecoder.startsWith(
                            keySeed * 3 % keySeed != 0
                                    ? LabelStringDecoder.startsWith("", 58)
                                    : "",
                            4);

            // Without the marker key, nothing has been saved yet and the resource defaults stay
            // untouched.
            if (preferences.contains(resetKey)) {
                SharedPreferences resetPreferences = getPreferences();
                keySeed = LabelStringDecoder.startsWith();
                String resetOnUpgradeKey = LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(62, ""),
                        6);
                boolean resetOnUpgrade =
                        resetPreferences.getBoolean(resetOnUpgradeKey, dampingConfig.isResetOnUpgrade());

                SharedPreferences rollingPreferences = getPreferences();
                keySeed = LabelStringDecoder.startsWith();
                String rollingKey = LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(106, ""),
                        705);
                int rollingDays =
                        rollingPreferences.getInt(rollingKey, dampingConfig.getRollingCalendarDays());

                SharedPreferences triggerPreferences = getPreferences();
                keySeed = LabelStringDecoder.startsWith();
                String triggerKey = LabelStringDecoder.startsWith(
                        keySeed * 4 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 29)
                                : "",
                        4);
                int triggerRatingPromptCount =
                        triggerPreferences.getInt(triggerKey, dampingConfig.getTriggerRatingPromptCount());

                SharedPreferences counterPreferences = getPreferences();
                keySeed = LabelStringDecoder.startsWith();
                String counterKey = LabelStringDecoder.startsWith(
                        keySeed * 5 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 23),
                        513);
                int dampingPromptCount =
                        counterPreferences.getInt(counterKey, dampingConfig.getDampingPromptCounter());

                SharedPreferences datePreferences = getPreferences();
                keySeed = LabelStringDecoder.startsWith();
                String dateKey = LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 12)
                                : "",
                        32);
                String dampingPromptDate =
                        datePreferences.getString(dateKey, dampingConfig.getDampingPromptDate());

                // The five values are applied together after all reads, so the config is never
                // left half-updated by this method.
                dampingConfig.setResetOnUpgrade(resetOnUpgrade);
                dampingConfig.setRollingCalendarDays(rollingDays);
                dampingConfig.setTriggerRatingPromptCount(triggerRatingPromptCount);
                dampingConfig.setDampingPromptCounter(dampingPromptCount);
                dampingConfig.setDampingPromptDate(dampingPromptDate);
            }
        }
    }

    /**
     * Restores the saved global enabled and reset-on-upgrade flags over the resource defaults, but
     * only when a marker key exists. Each missing value keeps the current in-memory flag.
     */
    private void loadGlobalState() {
        if (this.globalConfig != null) {
            SharedPreferences preferences = getPreferences();
            int keySeed = StringLookup.lastIndexOf();
            String enabledKey =
                    StringLookup.lastIndexOf(13,
                            keySeed * 5 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(50, ""));

            if (preferences.contains(enabledKey)) {
                SharedPreferences enabledPreferences = getPreferences();
                keySeed = StringLookup.lastIndexOf();
                String enabledValueKey = StringLookup.lastIndexOf(105,
                        keySeed * 4 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 7)
                                : "");
                boolean enabled = enabledPreferences.getBoolean(enabledValueKey, globalConfig.isEnabled());

                SharedPreferences resetPreferences = getPreferences();
                keySeed = StringLookup.lastIndexOf();
                String resetKey = StringLookup.lastIndexOf(63 - -44,
                        keySeed * 3 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 34));
                boolean resetOnUpgrade = resetPreferences.getBoolean(resetKey, globalConfig.isResetOnUpgrade());

                // A saved false here (written by recordPromptShown) keeps prompts blocked for the
                // rest of this app version.
                globalConfig.setEnabled(enabled);
                globalConfig.setResetOnUpgrade(resetOnUpgrade);
            }
        }
    }

    /**
     * On a version change, a damping config marked reset-on-upgrade keeps its fresh resource
     * values. The saved counter and date are not read back, so the window starts over. Otherwise
     * the saved state is loaded as on a normal launch.
     */
    private void syncDampingState() {
        if (this.dampingConfig != null) {
            if (this.dampingConfig.isResetOnUpgrade()) {
                return;
            }
            loadDampingState();
        }
    }

    /**
     * On a version change, reset-on-upgrade forces the global switch on even if the resource value
     * was false, so a prompt can appear again in the new version. Otherwise the saved flags are
     * restored.
     */
    private void syncGlobalState() {
        if (this.globalConfig != null) {
            if (this.globalConfig.isResetOnUpgrade()) {
                this.globalConfig.setEnabled(true);
                return;
            }
            loadGlobalState();
        }
    }

    /**
     * Writes all five damping fields through one editor and one commit, so they are stored
     * together.
     */
    private void saveDampingState() {
        if (this.dampingConfig != null) {
            boolean resetOnUpgrade = dampingConfig.isResetOnUpgrade();
            int rollingDays = dampingConfig.getRollingCalendarDays();
            int triggerCount = dampingConfig.getTriggerRatingPromptCount();
            int counter = dampingConfig.getDampingPromptCounter();
            String dampingDate = dampingConfig.getDampingPromptDate();

            SharedPreferences.Editor editor = getPreferences().edit();
            int keySeed = StringLookup.lastIndexOf();
            editor.putBoolean(
                    StringLookup.lastIndexOf(5,
                            keySeed * 2 % keySeed != 0
                                    ? LabelStringDecoder.startsWith("", 15)
                                    : ""),
                    resetOnUpgrade);

            keySeed = StringLookup.lastIndexOf();
            editor.putInt(
                    StringLookup.lastIndexOf(3,
                            keySeed * 5 % keySeed != 0
                                    ? StringLookup.lastIndexOf(50, "")
                                    : ""),
                    rollingDays);

            keySeed = StringLookup.lastIndexOf();
            editor.putInt(
                    StringLookup.lastIndexOf(5,
                            keySeed * 4 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(101, "")),
                    triggerCount);

            keySeed = StringLookup.lastIndexOf();
            editor.putInt(
                    StringLookup.lastIndexOf(3,
                            keySeed * 2 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(73, "")),
                    counter);

            keySeed = StringLookup.lastIndexOf();
            editor.putString(
                    StringLookup.lastIndexOf(98,
                            keySeed * 5 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(38, "")),
                    dampingDate);

            // commit writes to disk synchronously on the calling thread before returning.
            editor.commit();
        }
    }

    /**
     * Writes the two global flags through two separate editors, each committed synchronously on
     * its own.
     */
    private void saveGlobalState() {
        if (this.globalConfig != null) {
            boolean enabled = globalConfig.isEnabled();
            boolean resetOnUpgrade = globalConfig.isResetOnUpgrade();
            SharedPreferences.Editor editor = getPreferences().edit();
            int keySeed = LabelStringDecoder.startsWith();
            editor.putBoolean(
                    LabelStringDecoder.startsWith(
                            keySeed * 2 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(3, ""),
                            4),
                    enabled)
                    .commit();
            editor = getPreferences().edit();
            keySeed = LabelStringDecoder.startsWith();
            editor.putBoolean(
                    LabelStringDecoder.startsWith(
                            keySeed * 5 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(82, ""),
                            53),
                    resetOnUpgrade)
                    .commit();
        }
    }

    /**
     * The cancel choice only logs. The global switch and damping counter were already updated when
     * the dialog was shown.
     */
    @Override
    public void onCancelOptionSelected() {
        try {
            int keySeed = LabelStringDecoder.startsWith();
            logger.debug(
                    tag,
                    LabelStringDecoder.startsWith(
                            keySeed * 5 % keySeed != 0
                                    ? StringLookup.lastIndexOf(111, "")
                                    : "",
                            285));
        } catch (AppRatingPromptHandler$IOException ignored) {}
    }

    /**
     * Opens the app's store page. The URL is the configured prefix followed by the package name,
     * for example a prefix ending in "id=" plus "com.example.app".
     */
    @Override
    public void onRateOptionSelected() {
        int keySeed = LabelStringDecoder.startsWith();
        logger.debug(
                tag,
                LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed != 0
                                ? StringLookup.lastIndexOf(107, "")
                                : "",
                        6));
        try {
            String urlStr = context.getString(R.string.app_googlePlayUrl_value) + context.getPackageName();
            keySeed = LabelStringDecoder.startsWith();
            Intent mIntent =
                    new Intent(
                            LabelStringDecoder.startsWith(
                                    keySeed * 4 % keySeed != 0
                                            ? LabelStringDecoder.startsWith("", 77)
                                            : "",
                                    30), Uri.parse(urlStr));
            // Needed because the context is the application context, not an Activity.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } catch (Exception ex) {
            // Any failure, such as no app able to handle the intent, is logged with its message
            // and not rethrown.
            keySeed = LabelStringDecoder.startsWith();
            logger.debug(
                    tag, new StringBuilder()
                            .append(
                                    LabelStringDecoder.startsWith(
                                            keySeed * 5 % keySeed != 0
                                                    ? StringLookup.lastIndexOf(123, "")
                                                    : "",
                                            90))
                            .append(ex.getMessage()).toString());
        }
    }

    /**
     * Must be called with a live Activity before a prompt can appear, and again whenever the
     * foreground Activity changes. A delayed prompt uses whatever Activity is set when it fires.
     */
    public void setCurrentActivity(Activity currentActivity) {
        try {
            this.activity = currentActivity;
        } catch (AppRatingPromptHandler$IOException ignored) {}
    }

    /**
     * Enabling this makes every triggered event whose config exists count as due, though the
     * feature and damping checks still run and may reset the damping window.
     */
    public void setTestMode(boolean mode) {
        try {
            this.testMode = mode;
        } catch (AppRatingPromptHandler$IOException ignored) {}
    }

    /**
     * Removes every pending callback and message on the main-thread handler, including any delayed
     * prompt posted by triggerAppRatingPrompt.
     */
    public void stopTimerWhenAppGoesToBackground() {
        try {
            handler.removeCallbacksAndMessages(null);
        } catch (AppRatingPromptHandler$IOException ignored) {}
    }

    /**
     * Entry point for reporting an event. It records the event, persists the config and logs its
     * state, then decides whether a prompt is due. showPromptDialog only selects a delayed
     * display; when it is false, a due prompt is shown at once.
     */
    public void triggerAppRatingPrompt(AppRatingPromptEvent event, boolean showPromptDialog) {
        AppRatingEventConfig eventConfig = findEventConfig(event);

        // Events without a config (no enabled resource for them) are ignored entirely.
        if (eventConfig != null) {
            Date currentDate = new Date();
            long today = currentDate.getTime();
            int keySeed = LabelStringDecoder.startsWith();
            String dateString =
                    OndotDateUtils.getDateString(
                            today,
                            LabelStringDecoder.startsWith(
                                    keySeed * 3 % keySeed == 0
                                            ? ""
                                            : StringLookup.lastIndexOf(34, ""),
                                    3));
            // Daily counting applies only when the event has a rolling window. Today's entry is
            // added, then dates outside the window are dropped against the same date string.
            if (eventConfig.getRollingCalendarDays() > 0) {
                eventConfig.addEventDayAndCount(dateString);
                pruneOldEvents(eventConfig, dateString);
            }
            // Saved even when the window is 0, so the event's flags are always kept in storage.
            saveEventConfig(eventConfig);
            logConfigState(eventConfig);
            if (isPromptDue(eventConfig)) {
                // The resource holds seconds; for example, a value of 3 gives a 3000 ms delay. A
                // value of 0 or less shows the dialog immediately.
                int rateDelayInMillis =
                        context.getResources().getInteger(R.integer.app_rate_prompt_delay)
                                * 1000;
                if (showPromptDialog && rateDelayInMillis > 0) {
                    // The lambda captures this eventConfig. stopTimerWhenAppGoesToBackground can
                    // cancel the post before it runs.
                    handler.postDelayed(() -> showPromptSafely(eventConfig), rateDelayInMillis);
                } else {
                    showDialog(eventConfig);
                }
            }
        }
    }


    /**
     * Used only by the delayed path, so an exception of the caught type raised while showing is
     * not thrown from the handler callback.
     */
    private void showPromptSafely(AppRatingEventConfig eventConfig) {
        try {
            showDialog(eventConfig);
        } catch (AppRatingPromptHandler$IOException ignored) {}
    }

    /**
     * Shows a non-cancelable dialog on the current Activity and records the prompt only after
     * show() succeeds. With no Activity, or when show() fails, no state changes.
     */
    private void showDialog(AppRatingEventConfig eventConfig) {
        if (activity == null) {
            return;
        }
        dialog = new AppRatingDialog(activity, this);

        // Back press and outside taps cannot dismiss it, so the user has to pick one of the
        // dialog's options.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
                // Android throws BadTokenException when the Activity's window is no longer valid,
                // for example after it has finished. The prompt is then skipped and not counted.
                int keySeed = StringLookup.lastIndexOf();
                logger.debug(
                        tag,
                        StringLookup.lastIndexOf(3,
                                keySeed * 2 % keySeed == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(80, "")));
                return;
            }
            // A prompt that is not tied to an event config is shown but not recorded.
            if (eventConfig != null) {
                recordPromptShown(eventConfig);
            }
        }
    }

    /**
     * Disables the global switch, increments the damping counter and stamps today's date,
     * persisting each part. In the shown code, the switch becomes true again only through a
     * version change with global reset-on-upgrade.
     */
    private void recordPromptShown(AppRatingEventConfig eventConfig) {
        globalConfig.setEnabled(false);
        saveGlobalState();
        // Example: with a trigger count of 1, the counter goes from 0 to 1 and canPromptAgain then
        // refuses prompts until the window has passed.
        int counter = dampingConfig.getDampingPromptCounter() + 1;
        dampingConfig.setDampingPromptCounter(counter);
        Date currentDate = new Date();
        long time = currentDate.getTime();
        int keySeed = StringLookup.lastIndexOf();
        String dateFormat =
                StringLookup.lastIndexOf(
                        -53 - 44,
                        keySeed * 4 % keySeed != 0
                                ? StringLookup.lastIndexOf(106, "")
                                : "");
        dampingConfig.setDampingPromptDate(OndotDateUtils.getDateString(time, dateFormat));
        saveDampingState();
        // Persists the event config too, so its current counts are stored alongside the prompt
        // record.
        saveEventConfig(eventConfig);
    }

    /**
     * Stores one event's fields under keys that begin with the event id, so each event has its own
     * keys in the shared file. Everything goes out in a single commit.
     */
    private void saveEventConfig(AppRatingEventConfig eventConfig) {
        if (eventConfig != null) {
            SharedPreferences preferences = getPreferences();

            SharedPreferences.Editor editor = preferences.edit();
            AppRatingPromptEvent event = eventConfig.getAppRatingPromptEvent();
            boolean enabled = eventConfig.isEnabled();
            boolean resetOnUpgrade = eventConfig.isResetOnUpgrade();
            int rollingCalendarDays = eventConfig.getRollingCalendarDays();
            int triggerRatingPromptCount = eventConfig.getTriggerRatingPromptCount();
            // The cast requires the map to be a HashMap or null.
            String dateAndEventsJson =
                    serializeEventCounts((HashMap<String, Integer>) eventConfig.getDateAndEventCount());

            int keySeed = StringLookup.lastIndexOf();
            editor.putBoolean(
                    event.getId()
                            + StringLookup.lastIndexOf(4,
                                    keySeed * 4 % keySeed == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("", 80)),
                    enabled);

            keySeed = StringLookup.lastIndexOf();
            editor.putBoolean(
                    event.getId()
                            + StringLookup.lastIndexOf(525,
                                    keySeed * 3 % keySeed == 0
                                            ? ""
                                            : StringLookup.lastIndexOf(46, "")),
                    resetOnUpgrade);

            keySeed = StringLookup.lastIndexOf();
            editor.putInt(
                    event.getId()
                            + StringLookup.lastIndexOf(6,
                                    keySeed * 5 % keySeed != 0
                                            ? LabelStringDecoder.startsWith("", 25)
                                            : ""),
                    rollingCalendarDays);

            keySeed = StringLookup.lastIndexOf();
            editor.putInt(
                    event.getId()
                            + StringLookup.lastIndexOf(3,
                                    keySeed * 3 % keySeed != 0
                                            ? StringLookup.lastIndexOf(92, "")
                                            : ""),
                    triggerRatingPromptCount);

            // When the map is null or empty, nothing is written, so any JSON stored earlier under
            // that key stays in place.
            if (!TextUtils.isEmpty(dateAndEventsJson)) {
                keySeed = StringLookup.lastIndexOf();
                editor.putString(
                        event.getId()
                                + StringLookup.lastIndexOf(24,
                                        keySeed * 5 % keySeed != 0
                                                ? StringLookup.lastIndexOf(49, "")
                                                : ""),
                        dateAndEventsJson);
            }
            editor.commit();
        }
    }

    /**
     * Linear search that returns the first config whose event id matches, ignoring case. It
     * returns null when the list is null, empty or has no match.
     */
    private AppRatingEventConfig findEventConfig(AppRatingPromptEvent event) {
        AppRatingEventConfig eventConfig = null;
        try {
            if (eventConfigs != null && !eventConfigs.isEmpty()) {
                for (AppRatingEventConfig entry : eventConfigs) {
                    AppRatingPromptEvent eventSpecific = entry.getAppRatingPromptEvent();
                    if (eventSpecific.getId().equalsIgnoreCase(event.getId())) {
                        eventConfig = entry;
                        break;
                    }
                }
            }
        } catch (AppRatingPromptHandler$IOException ignored) {}
        return eventConfig;
    }

    /**
     * Every caller uses this single private preferences file, so global, damping, version and
     * per-event keys share one namespace.
     */
    private SharedPreferences getPreferences() {
        int keySeed = LabelStringDecoder.startsWith();
        return context.getSharedPreferences(
                LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 100),
                        2709),
                Activity.MODE_PRIVATE);
    }

    /**
     * Saves each config in turn, one commit per config. A null or empty list writes nothing.
     */
    private void saveAllConfigs(ArrayList<AppRatingEventConfig> configList) {
        try {
            if (configList != null && !configList.isEmpty()) {
                for (AppRatingEventConfig config : configList) {
                    saveEventConfig(config);
                }
            }
        } catch (AppRatingPromptHandler$IOException ignored) {}
    }

    /**
     * Builds at most one config per enum value from resources whose names are the event id plus a
     * suffix. Only values with an enabled boolean resource get a config. The other three values
     * default to false or 0, and the count map starts out null.
     */
    private ArrayList<AppRatingEventConfig> loadEventConfigs() {
        ArrayList<AppRatingEventConfig> configList = new ArrayList<>();
        AppRatingPromptEvent[] eventList = AppRatingPromptEvent.values();
        for (AppRatingPromptEvent event : eventList) {
            boolean found = false;
            boolean enabled = false;

            Resources resources = context.getResources();
            StringBuilder eventKey = new StringBuilder();
            eventKey.append(event.getId());
            int keySeed = LabelStringDecoder.startsWith();
            eventKey.append(
                    LabelStringDecoder.startsWith(
                            keySeed * 3 % keySeed != 0
                                    ? LabelStringDecoder.startsWith("", 39)
                                    : "",
                            3));
            int identifier = resources.getIdentifier(eventKey.toString(), booleanResourceType, context.getPackageName());
            // Finding the enabled resource is the only condition that decides whether the event
            // gets a config.
            if (identifier > 0) {
                enabled = context.getResources().getBoolean(identifier);
                found = true;
            }

            resources = context.getResources();
            eventKey = new StringBuilder();
            eventKey.append(event.getId());
            keySeed = LabelStringDecoder.startsWith();
            eventKey.append(
                    LabelStringDecoder.startsWith(
                            keySeed * 2 % keySeed != 0
                                    ? StringLookup.lastIndexOf(76, "")
                                    : "",
                            2809));
            identifier =
                    resources.getIdentifier(eventKey.toString(), booleanResourceType, context.getPackageName());
            boolean resetOnUpgrade = identifier > 0 ? context.getResources().getBoolean(identifier) : false;

            resources = context.getResources();
            eventKey = new StringBuilder();
            eventKey.append(event.getId());
            keySeed = LabelStringDecoder.startsWith();
            eventKey.append(
                    LabelStringDecoder.startsWith(
                            keySeed * 4 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(105, ""),
                            5));
            identifier =
                    resources.getIdentifier(eventKey.toString(), integerResourceType, context.getPackageName());
            int rollingCalendarDays = identifier > 0 ? context.getResources().getInteger(identifier) : 0;

            resources = context.getResources();
            eventKey = new StringBuilder();
            eventKey.append(event.getId());
            keySeed = LabelStringDecoder.startsWith();
            eventKey.append(
                    LabelStringDecoder.startsWith(
                            keySeed * 3 % keySeed != 0
                                    ? LabelStringDecoder.startsWith("", 95)
                                    : "",
                            1365));
            identifier =
                    resources.getIdentifier(eventKey.toString(), integerResourceType, context.getPackageName());
            int triggerRatingPromptCount = identifier > 0 ? context.getResources().getInteger(identifier) : 0;

            if (found) {
                configList.add(new AppRatingEventConfig(
                        event, enabled,
                        resetOnUpgrade, rollingCalendarDays,
                        triggerRatingPromptCount, null));
            }
        }
        return configList;
    }

    /**
     * Restores saved values into each config. restoreConfig's returned copy is not used here.
     */
    private void applyToAll(ArrayList<AppRatingEventConfig> configList, boolean apply) {
        if (configList != null && !configList.isEmpty()) {
            for (AppRatingEventConfig config : configList) {
                restoreConfig(config, apply);
            }
        }
    }

    /**
     * The checks run in a fixed order, and each later one runs only when the earlier ones pass:
     * feature flag, global switch, event flag, damping limit, event count. canPromptAgain may
     * reset and save the damping window, so that side effect happens only when the first three
     * checks pass.
     */
    private boolean isPromptDue(AppRatingEventConfig eventConfig) {
        // Starting from testMode means test mode makes the result true whatever the checks below
        // say.
        boolean promptDue = testMode;

        if (isFeatureEnabled()) {
            if (globalConfig.isEnabled()) {
                boolean promptEnableFlag = eventConfig.isEnabled();
                if (promptEnableFlag) {
                    boolean allowedGlobalPrompt = canPromptAgain();
                    if (allowedGlobalPrompt) {
                        boolean hasEnoughEvents = hasEnoughEvents(eventConfig);
                        if (hasEnoughEvents) {
                            promptDue = true;
                        }
                    }
                }
            }
        }
        return promptDue;
    }

    /**
     * True only when SystemConfig reports the feature as enabled and the app_rating_prompt_enabled
     * boolean resource is also true. Both switches must be on.
     */
    private boolean isFeatureEnabled() {
        boolean enabled = false;
        try {
            SystemConfig systemConfig = SystemConfig.getSharedInstance(context);
            int keySeed = StringLookup.lastIndexOf();
            if (systemConfig.isFeatureEnable(StringLookup.lastIndexOf(29 + 23,
                    keySeed * 4 % keySeed != 0
                            ? StringLookup.lastIndexOf(101, "")
                            : ""))
                    && context.getResources().getBoolean(R.bool.app_rating_prompt_enabled)) {
                enabled = true;
            }
        } catch (AppRatingPromptHandler$IOException ignored) {}
        return enabled;
    }

    /**
     * Enforces the damping limit. Once more whole days than the rolling window have passed since
     * the last prompt date, the counter returns to 0 and the date is set to today. A prompt is
     * then allowed only while the counter is below the trigger count.
     */
    private boolean canPromptAgain() {
        boolean promptAgain = true;

        if (dampingConfig != null && !TextUtils.isEmpty(dampingConfig.getDampingPromptDate())) {
            Date currentDate = new Date();
            long today = currentDate.getTime();
            int keySeed = LabelStringDecoder.startsWith();
            String todayDateString =
                    OndotDateUtils.getDateString(
                            today,
                            LabelStringDecoder.startsWith(
                                    keySeed * 2 % keySeed != 0
                                            ? StringLookup.lastIndexOf(101, "")
                                            : "",
                                    6));

            long daysBetween = daysBetween(dampingConfig.getDampingPromptDate(), todayDateString);

            // Example: with a 30-day window, a trigger count of 1, a counter of 1 and the last
            // date 31 days ago, 31 > 30 resets the counter and a prompt is allowed. At 30 days it
            // stays blocked. daysBetween returns -1 on the same day or on a parse failure, so
            // neither case resets.
            if (daysBetween > dampingConfig.getRollingCalendarDays()) {
                dampingConfig.setDampingPromptCounter(0);
                dampingConfig.setDampingPromptDate(todayDateString);
                saveDampingState();
            }
        }
        // With no prompt date yet, only this comparison applies. For example, a counter of 0
        // against a trigger count of 2 allows a prompt.
        if (dampingConfig == null
                || dampingConfig.getDampingPromptCounter() >= dampingConfig.getTriggerRatingPromptCount()) {
            promptAgain = false;
        }
        return promptAgain;
    }

    /**
     * With no rolling window, every event is enough. Otherwise the counts of all dates kept in the
     * window are summed and compared with the event's trigger count.
     */
    private boolean hasEnoughEvents(AppRatingEventConfig eventConfig) {
        boolean hasEnoughEvents = true;
        int rollingCalendarDays = eventConfig.getRollingCalendarDays();
        if (rollingCalendarDays > 0) {
            HashMap<String, Integer> dateAndEventCount =
                    (HashMap<String, Integer>) eventConfig.getDateAndEventCount();
            int eventCount = 0;
            for (Map.Entry<String, Integer> each : dateAndEventCount.entrySet()) {
                eventCount += dateAndEventCount.get(each.getKey());
            }

            // Example: counts {day A: 2, day B: 1} sum to 3, so a trigger count of 3 passes and 4
            // fails.
            if (eventCount < eventConfig.getTriggerRatingPromptCount()) {
                hasEnoughEvents = false;
            }
        }
        return hasEnoughEvents;
    }

    /**
     * When the event's marker key is stored, reads the five saved fields, using the config's
     * current values as defaults, and returns them as a new config. It returns null when the
     * config is null or the key is absent. With write set, the values are also copied into the
     * passed config.
     */
    private AppRatingEventConfig restoreConfig(AppRatingEventConfig config, boolean write) {
        AppRatingEventConfig restoredConfig = null;
        if (config != null) {
            try {
                SharedPreferences preferences = getPreferences();

                AppRatingPromptEvent event = config.getAppRatingPromptEvent();
                int keySeed = LabelStringDecoder.startsWith();
                String key = event.getId()
                        + LabelStringDecoder.startsWith(
                                keySeed * 5 % keySeed != 0
                                        ? StringLookup.lastIndexOf(100, "")
                                        : "",
                                138);

                // Without this key, the event has never been saved and the resource defaults are
                // kept.
                if (preferences.contains(key)) {
                    keySeed = LabelStringDecoder.startsWith();
                    boolean enabled =
                            preferences.getBoolean(
                                    event.getId()
                                            + LabelStringDecoder.startsWith(
                                                    keySeed * 2 % keySeed == 0
                                                            ? ""
                                                            : StringLookup.lastIndexOf(34, ""),
                                                    129),
                                    config.isEnabled());
                    keySeed = LabelStringDecoder.startsWith();
                    boolean resetOnUpgrade =
                            preferences.getBoolean(
                                    event.getId()
                                            + LabelStringDecoder.startsWith(
                                                    keySeed * 3 % keySeed == 0
                                                            ? ""
                                                            : StringLookup.lastIndexOf(22, ""),
                                                    2915),
                                    config.isResetOnUpgrade());
                    keySeed = LabelStringDecoder.startsWith();
                    int rollingCalendarDays =
                            preferences.getInt(
                                    event.getId()
                                            + LabelStringDecoder.startsWith(
                                                    keySeed * 3 % keySeed != 0
                                                            ? StringLookup.lastIndexOf(84, "")
                                                            : "",
                                                    5),
                                    config.getRollingCalendarDays());
                    keySeed = LabelStringDecoder.startsWith();
                    int triggerRatingPromptCount =
                            preferences.getInt(
                                    event.getId()
                                            + LabelStringDecoder.startsWith(
                                                    keySeed * 4 % keySeed != 0
                                                            ? StringLookup.lastIndexOf(38, "")
                                                            : "",
                                                    3),
                                    config.getTriggerRatingPromptCount());

                    keySeed = LabelStringDecoder.startsWith();
                    String dateAndEventsJson =
                            preferences.getString(
                                    event.getId()
                                            + LabelStringDecoder.startsWith(
                                                    keySeed * 4 % keySeed != 0
                                                            ? StringLookup.lastIndexOf(59, "")
                                                            : "",
                                                    85),
                                    null);

                    // A missing or empty stored JSON gives a null map, and with write set that
                    // null replaces the in-memory counts.
                    HashMap<String, Integer> dateAndEventCount = parseEventCounts(dateAndEventsJson);
                    if (write) {
                        config.setEnabled(enabled);
                        config.setResetOnUpgrade(resetOnUpgrade);
                        config.setRollingCalendarDays(rollingCalendarDays);
                        config.setTriggerRatingPromptCount(triggerRatingPromptCount);
                        config.setDateAndEventCount(dateAndEventCount);
                    }
                    restoredConfig =
                            new AppRatingEventConfig(
                                    event,
                                    enabled,
                                    resetOnUpgrade,
                                    rollingCalendarDays,
                                    triggerRatingPromptCount,
                                    dateAndEventCount);
                }
            } catch (AppRatingPromptHandler$IOException ignored) {}
        }
        return restoredConfig;
    }

    /**
     * Writes the stored and current app versions, the global and damping fields and this event's
     * fields to the debug log, one line each, followed by each date and its count.
     */
    private void logConfigState(AppRatingEventConfig eventConfig) {
        int keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 5 % keySeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(46, ""),
                        109))
                .append(getStoredVersion()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 15),
                        3))
                .append(context.getResources().getString(R.string.app_product_version)).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 34),
                        6))
                .append(globalConfig.isEnabled()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(26, ""),
                        137))
                .append(globalConfig.isResetOnUpgrade()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 90)
                                : "",
                        2))
                .append(dampingConfig.isResetOnUpgrade()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 5 % keySeed != 0
                                ? StringLookup.lastIndexOf(109, "")
                                : "",
                        115))
                .append(dampingConfig.getTriggerRatingPromptCount()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 5 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 80)
                                : "",
                        -46))
                .append(dampingConfig.isResetOnUpgrade()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 126)
                                : "",
                        3))
                .append(dampingConfig.getRollingCalendarDays()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 84),
                        6))
                .append(dampingConfig.getDampingPromptCounter()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed != 0
                                ? StringLookup.lastIndexOf(24, "")
                                : "",
                        38))
                .append(dampingConfig.getDampingPromptDate()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 74),
                        2915))
                .append(eventConfig.getAppRatingPromptEvent().getId()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed != 0
                                ? LabelStringDecoder.startsWith("", 8)
                                : "",
                        72))
                .append(eventConfig.isEnabled()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 4 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 124),
                        8))
                .append(eventConfig.isResetOnUpgrade()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed != 0
                                ? StringLookup.lastIndexOf(79, "")
                                : "",
                        100))
                .append(eventConfig.getTriggerRatingPromptCount()).toString());

        keySeed = LabelStringDecoder.startsWith();
        logger.debug(tag, new StringBuilder()
                .append(LabelStringDecoder.startsWith(
                        keySeed * 2 % keySeed == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 25),
                        109))
                .append(eventConfig.getRollingCalendarDays()).toString());

        // Per-date lines appear only when the event has at least one counted date.
        if (eventConfig.getDateAndEventCount() != null && !eventConfig.getDateAndEventCount().isEmpty()) {
            keySeed = LabelStringDecoder.startsWith();
            logger.debug(
                    tag,
                    LabelStringDecoder.startsWith(
                            keySeed * 5 % keySeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(71, ""),
                            1189));
            for (Map.Entry<String, Integer> entry : eventConfig.getDateAndEventCount().entrySet()) {
                StringBuilder entryMessage = new StringBuilder();
                keySeed = LabelStringDecoder.startsWith();
                entryMessage.append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(33, ""),
                        39));
                entryMessage.append(entry.getKey());
                keySeed = LabelStringDecoder.startsWith();
                entryMessage.append(LabelStringDecoder.startsWith(
                        keySeed * 3 % keySeed != 0
                                ? StringLookup.lastIndexOf(102, "")
                                : "",
                        4));
                entryMessage.append(entry.getValue());
                logger.debug(tag, entryMessage.toString());
            }
        }
    }

    /**
     * Turns stored JSON into a date-to-count map. Null or empty input returns null rather than an
     * empty map.
     */
    private HashMap<String, Integer> parseEventCounts(String dateAndEvents) {
        HashMap<String, Integer> dateAndEventCount = null;
        if (!TextUtils.isEmpty(dateAndEvents)) {
            // The anonymous TypeToken subclass keeps the generic type HashMap<String, Integer>, so
            // Gson builds a map with Integer values.
            TypeToken<HashMap<String, Integer>> typeReference =
                    new TypeToken<HashMap<String, Integer>>() {};
            Type type = typeReference.getType();
            Gson gson = new Gson();
            dateAndEventCount = gson.fromJson(dateAndEvents, type);
        }
        return dateAndEventCount;
    }

    /**
     * Returns null for a null or empty map, which makes saveEventConfig skip writing the counts.
     */
    private String serializeEventCounts(HashMap<String, Integer> dateAndEventCount) {
        return dateAndEventCount != null && !dateAndEventCount.isEmpty()
                ? new Gson().toJson(dateAndEventCount)
                : null;
    }

    /**
     * Drops dates more than the rolling window's number of days before today. Example: with a
     * 7-day window and today the 10th, an entry from the 1st (9 days) is removed and the 3rd (7
     * days) stays.
     */
    private void pruneOldEvents(AppRatingEventConfig eventConfig, String today) {
        Map<String, Integer> dateAndEventCount = eventConfig.getDateAndEventCount();
        HashMap<String, Integer> dateAndEvents = (HashMap<String, Integer>) dateAndEventCount;
        ArrayList<String> datesToBeDeleted = new ArrayList<>();
        // A single entry is never pruned. Dates that fail to parse give -1 from daysBetween and
        // are always kept.
        if (dateAndEvents.size() > 1) {
            for (Map.Entry<String, Integer> each : dateAndEvents.entrySet()) {
                String eventDate = each.getKey();
                long daysBetween = daysBetween(eventDate, today);
                if (daysBetween > eventConfig.getRollingCalendarDays()) {
                    datesToBeDeleted.add(eventDate);
                }
            }
        }
        // Removal happens after the loop because removing from a HashMap while iterating its entry
        // set would throw ConcurrentModificationException.
        for (String eachDate : datesToBeDeleted) {
            if (dateAndEvents.containsKey(eachDate)) {
                dateAndEvents.remove(eachDate);
            }
        }
    }

    /**
     * Applies the reset-on-upgrade rule to each event config during a version change. A null or
     * empty list is skipped.
     */
    private void applyUpgradeResetAll(ArrayList<AppRatingEventConfig> configList, boolean flag) {
        if (configList != null && !configList.isEmpty()) {
            for (AppRatingEventConfig each : configList) {
                applyUpgradeReset(each, flag);
            }
        }
    }

    /**
     * An event without reset-on-upgrade gets its saved values restored over the resource defaults.
     * An event with it keeps the resource defaults and loses its counted dates, so counting starts
     * again in the new version.
     */
    private void applyUpgradeReset(AppRatingEventConfig eventConfig, boolean flag) {
        if (eventConfig != null) {
            try {
                boolean isEnabled = eventConfig.isEnabled();
                if (!eventConfig.isResetOnUpgrade()) {
                    restoreConfig(eventConfig, true);
                } else {
                    eventConfig.setEnabled(isEnabled);
                    eventConfig.setDateAndEventCount(null);
                }
            } catch (AppRatingPromptHandler$IOException ignored) {}
        }
    }

    /**
     * Whole days from the previous date to the current one, using a fixed pattern and the default
     * locale.
     */
    private long daysBetween(String previousDayDate, String currentDate) {
        int keySeed = StringLookup.lastIndexOf();
        DateFormat dateFormat =
                new SimpleDateFormat(
                        StringLookup.lastIndexOf(4,
                                keySeed * 4 % keySeed == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(112, "")),
                        Locale.getDefault());
        Date date1 = null;
        Date date2 = null;
        // A parse failure is logged and leaves that date null, which makes the result -1.
        try {
            date1 = dateFormat.parse(previousDayDate);
            date2 = dateFormat.parse(currentDate);
        } catch (Exception ex) {
            keySeed = StringLookup.lastIndexOf();
            logger.debug(
                    StringLookup.lastIndexOf(22 - -20,
                            keySeed * 3 % keySeed != 0
                                    ? LabelStringDecoder.startsWith("", 102)
                                    : ""),
                    ex.getMessage());
        }
        // The difference in milliseconds is divided by 86,400,000 and truncated: instants 48 hours
        // apart give 2, and 47 hours apart give 1. Equal or reversed dates give -1, which never
        // exceeds a non-negative window, so callers treat it as within the window.
        return (date1 == null || date2 == null || date2.getTime() <= date1.getTime())
                ? -1
                : (date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
    }
}
