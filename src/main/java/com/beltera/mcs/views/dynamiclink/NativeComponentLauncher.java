/*
 * Turns a JSON description of a native request into a platform dialog, intent or content query, or
 * into a call on a NativeComponentListener. showNativeComponent parses the string into a map,
 * reads an action name and a component id from it, and passes the map to the one handler whose
 * action matches without regard to case. Each handler pulls its settings out of a nested map and
 * fills in defaults. Most handlers then post the UI step to the main looper, so dialogs, activity
 * launches and listener calls run on the main thread whatever thread called in. Results return
 * through listener callbacks, some built by DynamicLinkManager and the contact list built here as
 * JSON. The camera component id stored through OnDotAppUtils and the one shared instance from
 * getInstance are the state that lasts beyond a single call.
 */
package com.beltera.mcs.views.dynamiclink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.core.content.FileProvider;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.scancard.ScanCardManager;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import androidx.core.content.ContextCompat;


public class NativeComponentLauncher {
    /**
     * Fully qualified class name, used as the tag for debug logging in parseDate and
     * showNativeComponent.
     */
    private final String logTag = NativeComponentLauncher.class.getName();
    /**
     * Holds the shared instance that getInstance creates lazily. It is static and package-visible,
     * and it is set only once, inside the synchronized block of getInstance.
     */
    static NativeComponentLauncher instance;

    /**
     * One logger per launcher instance. The contact catch block builds its own MCSLogger instead
     * of using this one.
     */
    private MCSLogger logger = new MCSLogger();

    /**
     * Request code passed to requestPermissions when the camera-related permission is missing, and
     * also passed to the start-activity wrapper when the image chooser launches, so the activity's
     * result and permission handlers can tell which flow the result belongs to.
     */
    public final static int CAMERA_CAPTURE = 10003;
    /**
     * Request code for the contacts permission request in getPhoneContacts. When the permission is
     * missing, getPhoneContacts returns at once and the listener gets no contact data for that
     * call.
     */
    public final static int READ_CONTACTS = 10006;

    /**
     * Runs inside a runnable posted to the main looper by showNativeComponent. The cast throws
     * ClassCastException if the context is not an Activity, and because it happens in the posted
     * runnable, the try block in showNativeComponent cannot catch it.
     */
    private void launchPhoneContacts(Context context, HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        getPhoneContacts((Activity) context, jsonHashMap, listener);
    }

    /**
     * Posted to the main looper like launchPhoneContacts, so the same Activity cast is needed and
     * any failure happens outside the caller's try block.
     */
    private void launchCardScan(Context context, HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        runCardScan((Activity) context, jsonHashMap, listener);
    }

    /**
     * Reads a Boolean flag from a nested map and shows or hides the listener's spinner. A post to
     * the main looper happens only when the nested value is a HashMap.
     */
    private void showSpinnerRequest(HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        int key;
        boolean showSpinner = false;
        // The guards run in order: the key must be present, its value must be non-null, and the
        // value must be a HashMap. If any guard fails, the method returns without calling the
        // listener.
        if (jsonHashMap.containsKey(StringLookup.lookup(216, (key = StringLookup.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 23) : ""))) {
            if (jsonHashMap.get(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : StringLookup.lookup(17, ""))) != null) {
                if (jsonHashMap.get(StringLookup.lookup(33, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(17, "") : "")) instanceof HashMap) {
                    HashMap<String, Object> jsonObject3 = (HashMap) jsonHashMap.get(StringLookup.lookup(32, (key = StringLookup.nextKey()) * 2 % key != 0 ? LabelStringDecoder.decode("", 119) : ""));
                    if (jsonObject3.containsKey(StringLookup.lookup(693, (key = StringLookup.nextKey()) * 4 % key != 0 ? StringLookup.lookup(2, "") : ""))) {
                        if (jsonObject3.get(StringLookup.lookup(57, (key = StringLookup.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 126) : "")) != null) {
                            // A missing, null or non-Boolean flag leaves showSpinner false, so the
                            // post below hides the spinner instead of skipping the call.
                            if (jsonObject3.get(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 39))) instanceof Boolean) {
                                showSpinner = ((Boolean) jsonObject3.get(StringLookup.lookup(25, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 10)))).booleanValue();
                            }
                        }
                    }
                    // The lambda can capture only effectively final locals, and showSpinner is
                    // reassigned above, so its value is copied into a final local first.
                    boolean finalShowSpinner = showSpinner;
                    new Handler(Looper.getMainLooper()).post(() -> setSpinnerVisible(listener, finalShowSpinner));
                }
            }
        }
    }

    /**
     * Runs on the calling thread, with nothing posted. It simply forwards the action and the
     * component id, and a null listener turns the call into a no-op.
     */
    private void notifyScanEligible(NativeComponentListener listener, String action, String response) {
        if (listener != null) {
            listener.sendCallbackIsScanEligible(action, response);
        }
    }

    /**
     * Saves the optional camera component id through OnDotAppUtils before scanning, so code that
     * later handles the scan result can read it. The scan starts even when the map is null, empty
     * or has no id.
     */
    private void runCardScan(Activity context, HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        int key;
        if (jsonHashMap != null && !jsonHashMap.isEmpty()) {
            if (jsonHashMap.containsKey(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(38, "") : "", 72))) {
                if (jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(21, ""), 1333)) != null) {
                    // The empty-string prefix turns any value type into its string form before it
                    // is stored.
                    OnDotAppUtils.setCameraComponentId("" + jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key != 0 ? StringLookup.lookup(12, "") : "", 21)));
                }
            }
        }
        // A new ScanCardManager is built for every request, and no manager is kept between scans.
        createScanCardManager(context).scanCard();
    }

    /**
     * Kept as its own method so that building the scan manager stays in one place, separate from
     * the request parsing above.
     */
    private ScanCardManager createScanCardManager(Activity context) {
        return new ScanCardManager(context);
    }

    /**
     * Called only from the main-looper runnable in showSpinnerRequest. listener is not
     * null-checked here, so a null listener throws on the main thread.
     */
    private static void setSpinnerVisible(NativeComponentListener listener, boolean showSpinner) {
        listener.handleSpinner(showSpinner);
    }

    /**
     * Builds to and cc address arrays, a subject and a body from a nested map, then posts
     * launchEmail on the main looper. The post happens only when the outer value is a HashMap.
     */
    private void handleEmailRequest(HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        int key;
        if (jsonHashMap.containsKey(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 74), 3))) {
            if (jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(47, "") : "", 3591)) != null) {
                if (jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? LabelStringDecoder.decode("", 57) : "", 102)) instanceof HashMap) {
                    HashMap<String, Object> jsonObject3 = (HashMap) jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(97, "") : "", 95));
                    // Each field stays null when its key is missing, so the listener must accept
                    // null arrays and null strings.
                    String[] toEmailArray = null;
                    // The value must be non-null and a List before it is cast and copied into a
                    // String array, for example a list of two addresses becomes an array of length
                    // 2.
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(4, ""), 3)) != null && (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key != 0 ? StringLookup.lookup(51, "") : "", 1419)) instanceof List)) {
                        ArrayList<String> customERPItemArrayList = (ArrayList) jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(56, ""), -107));
                        toEmailArray = customERPItemArrayList.toArray(new String[customERPItemArrayList.size()]);
                    }
                    String[] ccEmailArray = null;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 49), 29)) != null && (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 65) : "", 19)) instanceof List)) {
                        ArrayList<String> customERPItemArrayList = (ArrayList) jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 94) : "", 693));
                        ccEmailArray = customERPItemArrayList.toArray(new String[customERPItemArrayList.size()]);
                    }
                    // Subject and body take the toString of whatever object is stored, so
                    // non-string values arrive as their string forms.
                    String emailSubject = null;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 61) : "", 6)) != null) {
                        emailSubject = jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 87), 3)).toString();
                    }
                    String emailBody = null;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(33, ""), 114)) != null) {
                        emailBody = jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 8), 5)).toString();
                    }
                    // Copies into final locals so the lambda below can capture values that were
                    // assigned in branches.
                    String[] finalToEmailArray = toEmailArray;
                    String[] finalCcEmailArray = ccEmailArray;
                    String finalEmailSubject = emailSubject;
                    String finalEmailBody = emailBody;
                    new Handler(Looper.getMainLooper()).post(() -> sendEmail(listener, finalToEmailArray, finalCcEmailArray, finalEmailSubject, finalEmailBody));
                }
            }
        }
    }

    /**
     * Reads link settings from a nested map and posts launchLink only when a non-empty link title
     * is present. In every other case the listener gets no callback.
     */
    private void handleLinkRequest(HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        int key;
        if (jsonHashMap.containsKey(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key != 0 ? StringLookup.lookup(35, "") : "", 11))) {
            if (jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(113, ""), 63)) != null) {
                if (jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 42), 833)) instanceof HashMap) {
                    HashMap<String, Object> jsonObject3 = (HashMap) jsonHashMap.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key != 0 ? StringLookup.lookup(112, "") : "", 2491));
                    // Default display name, replaced below when the map supplies one.
                    String linkDisplayName = LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(27, ""), 178);
                    String linkTitle = null;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key != 0 ? StringLookup.lookup(13, "") : "", 4)) != null) {
                        linkTitle = jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key != 0 ? StringLookup.lookup(99, "") : "", 3)).toString();
                    }
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 4), 6)) != null) {
                        linkDisplayName = jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(71, ""), 198)).toString();
                    }
                    String linkFullName = null;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 114) : "", 12)) != null) {
                        linkFullName = jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(115, ""), 84)).toString();
                    }
                    String finalLinkDisplayName = linkDisplayName;
                    String finalLinkTitle = linkTitle;
                    String finalLinkFullName = linkFullName;
                    // Both flags default to false. A present value is cast straight to Boolean, so
                    // a non-Boolean value throws ClassCastException. That exception is caught and
                    // logged by the try block in showNativeComponent, because this handler runs
                    // synchronously inside it.
                    boolean openInBrowser = false;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(52, ""), 10)) != null) {
                        openInBrowser = ((Boolean) jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(34, "") : "", 405))).booleanValue();
                    }
                    boolean donePopupValue = false;
                    if (jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(123, "") : "", -13)) != null) {
                        donePopupValue = ((Boolean) jsonObject3.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 84) : "", -17))).booleanValue();
                    }
                    boolean finalOpenInBrowser = openInBrowser;
                    boolean finalDonePopupValue = donePopupValue;
                    // TextUtils.isEmpty is true for both null and "", so a link with no title or
                    // an empty title is dropped silently.
                    if (!TextUtils.isEmpty(finalLinkTitle)) {
                        new Handler(Looper.getMainLooper()).post(() -> openLink(listener, finalLinkDisplayName, finalLinkTitle, finalLinkFullName, finalOpenInBrowser, finalDonePopupValue));
                    }
                }
            }
        }
    }

    /**
     * The fifth launchEmail argument is always null from this path.
     */
    private static void sendEmail(NativeComponentListener listener, String[] finalToEmail, String[] finalCCEmail, String finalEmailSubject, String finalEmailBody) {
        listener.launchEmail(finalToEmail, finalCCEmail, finalEmailSubject, finalEmailBody, null);
    }

    /**
     * Straight pass-through to the listener, running on the main thread because it is reached only
     * from the posted runnable in handleLinkRequest.
     */
    private static void openLink(NativeComponentListener listener, String finalLinkDisplayName, String finalLinkTitle, String finalLinkFullName, boolean finalOpenInBrowser, boolean finalDonePopupValue) {
        listener.launchLink(finalLinkDisplayName, finalLinkTitle, finalLinkFullName, finalOpenInBrowser, finalDonePopupValue);
    }


    /**
     * Builds a popup from a nested map holding a title, a message and up to three button maps. It
     * reports onError when the message or the buttons are missing, and otherwise posts showPopup2
     * on the main looper.
     */
    private void handleAlertRequest(Context context, String action, String response, HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        int key;
        String msg;
        if (jsonHashMap.containsKey(StringLookup.lookup(102, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 86)))) {
            if (jsonHashMap.get(StringLookup.lookup(399, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 45))) != null) {
                if (jsonHashMap.get(StringLookup.lookup(3599, (key = StringLookup.nextKey()) * 2 % key != 0 ? StringLookup.lookup(7, "") : "")) instanceof HashMap) {
                    HashMap<String, Object> jsonObject3 = (HashMap) jsonHashMap.get(StringLookup.lookup(25, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 59)));
                    HashMap<String, Object> positiveButtonProperties = null;
                    HashMap<String, Object> negativeButtonProperties = null;
                    HashMap<String, Object> neutralButtonProperties = null;
                    // The button list is read only when its key is present with a non-null value.
                    // Each entry is cast to HashMap.
                    if (jsonObject3.containsKey(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 4 % key != 0 ? StringLookup.lookup(44, "") : ""))) {
                        if (jsonObject3.get(StringLookup.lookup(117, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(75, "") : "")) != null) {
                            ArrayList<HashMap> buttons = (ArrayList) jsonObject3.get(StringLookup.lookup(1271, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 13)));
                            if (buttons != null && !buttons.isEmpty()) {
                                // Slots fill in list order: the first entry becomes positive, the
                                // second negative and the third neutral. Any entries after the
                                // third are ignored, so a list of five still yields three buttons.
                                for (Object button : buttons) {
                                    if (positiveButtonProperties == null) {
                                        positiveButtonProperties = (HashMap) button;
                                    } else if (negativeButtonProperties == null) {
                                        negativeButtonProperties = (HashMap) button;
                                    } else if (neutralButtonProperties == null) {
                                        neutralButtonProperties = (HashMap) button;
                                    }
                                }
                            }
                        }
                    }
                    // The title falls back to an empty string when absent. The next step then
                    // replaces an empty title with the app name resource.
                    if (jsonObject3.get(StringLookup.lookup(14, (key = StringLookup.nextKey()) * 4 % key != 0 ? StringLookup.lookup(59, "") : "")) != null) {
                        msg = jsonObject3.get(StringLookup.lookup(101, (key = StringLookup.nextKey()) * 2 % key != 0 ? LabelStringDecoder.decode("", 43) : "")).toString();
                    } else {
                        msg = "";
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = context.getString(R.string.app_appName_value);
                    }
                    String msgValue = null;
                    if (jsonObject3.get(StringLookup.lookup(-77, (key = StringLookup.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 93) : "")) != null) {
                        msgValue = jsonObject3.get(StringLookup.lookup(226, (key = StringLookup.nextKey()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 57))).toString();
                    }
                    // Either a missing message or a list with no usable buttons ends the request
                    // with onError. The response passed to onError is built by getAlertResponse
                    // with no map, so it carries that method's fixed payload.
                    if (TextUtils.isEmpty(msgValue) || (positiveButtonProperties == null && negativeButtonProperties == null && neutralButtonProperties == null)) {
                        // handleAlertRequest's action is passed as getAlertResponse's componentID,
                        // and its response is passed as getAlertResponse's action.
                        listener.onError(getAlertResponse(action, response, null));
                        return;
                    }
                    String title = msg;
                    String message = msgValue;
                    HashMap<String, Object> finalPositiveButtonProperties = positiveButtonProperties;
                    HashMap<String, Object> finalNegativeButtonProperties = negativeButtonProperties;
                    HashMap<String, Object> finalNeutralButtonProperties = neutralButtonProperties;
                    // Runs on the main looper because the listener presents a dialog.
                    new Handler(Looper.getMainLooper()).post(() -> showPopup2(listener, response, action, title, message, finalPositiveButtonProperties, finalNegativeButtonProperties, finalNeutralButtonProperties));
                }
            }
        }
    }

    /**
     * Reorders the buttons before forwarding them. With a neutral button present, all three pass
     * through unchanged. Without one, the first and second are exchanged.
     */
    private static void showPopup2(NativeComponentListener listener, String response, String action, String title, String message, HashMap<String, Object> positiveButtonProperties, HashMap<String, Object> negativeButtonProperties, HashMap<String, Object> neutralButtonProperties) {
        HashMap<String, Object> finalPositiveButtonProperties;
        HashMap<String, Object> finalNegativeButtonProperties;
        // Example: two buttons A and B arrive as positive A and negative B with neutral null. The
        // listener then receives B as positive and A as negative. With three buttons A, B and C,
        // it receives A, B and C in order.
        if (neutralButtonProperties == null) {
            finalPositiveButtonProperties = negativeButtonProperties;
        } else {
            finalPositiveButtonProperties = positiveButtonProperties;
        }
        if (neutralButtonProperties == null) {
            finalNegativeButtonProperties = positiveButtonProperties;
        } else {
            finalNegativeButtonProperties = negativeButtonProperties;
        }
        listener.showPopup(response, action, title, message, finalPositiveButtonProperties, finalNegativeButtonProperties, neutralButtonProperties);
    }

    /**
     * Reads three date strings that share one input format, plus the format used for the selection
     * and the format used for output. It parses the dates on the calling thread and posts the
     * dialog to the main looper.
     */
    private void handleDatePickerRequest(Context context, String action, String response, HashMap<String, Object> jsonHashMap, NativeComponentListener listener) {
        int key;
        if (jsonHashMap.containsKey(StringLookup.lookup(61, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(85, "")))) {
            if (jsonHashMap.get(StringLookup.lookup(1369, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(25, ""))) != null) {
                if (jsonHashMap.get(StringLookup.lookup(182, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 98))) instanceof HashMap) {
                    HashMap<String, Object> jsonObject3 = (HashMap) jsonHashMap.get(StringLookup.lookup(95, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(124, "") : ""));
                    // Every setting defaults to an empty string. An empty date string fails to
                    // parse in parseDate, which gives null, meaning "no value".
                    String inputMaxDate = "";
                    if (jsonObject3.get(StringLookup.lookup(-28, (key = StringLookup.nextKey()) * 4 % key != 0 ? StringLookup.lookup(74, "") : "")) != null) {
                        inputMaxDate = jsonObject3.get(StringLookup.lookup(25, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 76))).toString();
                    }
                    String inputInitialDate = "";
                    if (jsonObject3.get(StringLookup.lookup(6, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : StringLookup.lookup(121, ""))) != null) {
                        inputInitialDate = jsonObject3.get(StringLookup.lookup(2989, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(115, "") : "")).toString();
                    }
                    String inputMinDate = "";
                    if (jsonObject3.get(StringLookup.lookup(4, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : StringLookup.lookup(29, ""))) != null) {
                        inputMinDate = jsonObject3.get(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 2 % key != 0 ? LabelStringDecoder.decode("", 33) : "")).toString();
                    }
                    String inputDateFormat = "";
                    if (jsonObject3.get(StringLookup.lookup(6, (key = StringLookup.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 8) : "")) != null) {
                        inputDateFormat = jsonObject3.get(StringLookup.lookup(1989, (key = StringLookup.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 100) : "")).toString();
                    }
                    String selectionDateFormat = "";
                    if (jsonObject3.get(StringLookup.lookup(3481, (key = StringLookup.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 44) : "")) != null) {
                        selectionDateFormat = jsonObject3.get(StringLookup.lookup(-35, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(68, ""))).toString();
                    }
                    String outputDateFormat = "";
                    if (jsonObject3.get(StringLookup.lookup(4, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(72, ""))) != null) {
                        outputDateFormat = jsonObject3.get(StringLookup.lookup(1715, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(125, ""))).toString();
                    }
                    // All three dates use inputDateFormat. An empty format makes parseDate fall
                    // back to its default pattern.
                    Date initialDate = parseDate(inputInitialDate, inputDateFormat);
                    Date minDate = parseDate(inputMinDate, inputDateFormat);
                    Date maxDate = parseDate(inputMaxDate, inputDateFormat);
                    // An initial date that is missing or cannot be parsed leaves the calendar at
                    // the current moment, so the picker opens on today.
                    Calendar calendar = toCalendar(initialDate);
                    String finalSelectionDateFormat = selectionDateFormat;
                    String finalOutputDateFormat = outputDateFormat;
                    // The selection format is passed into showDatePicker's parameter named
                    // inputDateFormat.
                    new Handler(Looper.getMainLooper()).post(() -> showDatePicker(context, action, response, finalSelectionDateFormat, finalOutputDateFormat, listener, calendar, minDate, maxDate));
                }
            }
        }
    }

    /**
     * The DatePicker view is accepted to match the listener signature but is not used when
     * formatting.
     */
    private void onDatePicked(String action, String response, String inputDateFormat, String outputDateFormat, NativeComponentListener listener, DatePicker view, int year, int month, int day) {
        formatDateSelection(action, response, year, month, day, inputDateFormat, outputDateFormat, listener);
    }

    /**
     * The lambda adapts OnDateSetListener to onDatePicked and carries the action, the response and
     * the two formats along, so the chosen date can be reported back to the listener.
     */
    private void showDatePicker(Context context, String action, String response, String inputDateFormat, String outputDateFormat, NativeComponentListener listener, Calendar calendar, Date minDate, Date maxDate) {
        showDatePickerDialog(context, (view, year, month, day) -> {
            onDatePicked(action, response, inputDateFormat, outputDateFormat, listener, view, year, month, day);
        }, calendar, minDate, maxDate);
    }

    /**
     * Turns the picked year, month and day into a string in outputDateFormat and reports it
     * through onSelection, wrapped by DynamicLinkManager together with the response and the
     * action.
     */
    private void formatDateSelection(String action, String response, int year, int month, int day, String inputDateFormat, String outputDateFormat, NativeComponentListener listener) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based, as are Calendar months, so month 0 means January with
        // no adjustment. The time is set to 00:00:00, but the milliseconds from getInstance are
        // left as they were.
        calendar.set(year, month, day, 0, 0, 0);
        SimpleDateFormat sdf1 = new SimpleDateFormat(inputDateFormat);
        sdf1.format(calendar.getTime());
        // new SimpleDateFormat throws IllegalArgumentException on a bad pattern. The dialog
        // callback runs outside showNativeComponent's try block, so this exception is not caught
        // there.
        SimpleDateFormat sdf = new SimpleDateFormat(outputDateFormat);
        String stringDate = sdf.format(calendar.getTime());
        listener.onSelection(DynamicLinkManager.getInstance().getUpdatedValue(response, action, stringDate));
    }

    /**
     * Returns "" when the key is missing or its value is null, so callers such as
     * showNativeComponent can call equalsIgnoreCase on the result without a null check.
     */
    private String getStringValue(HashMap<String, Object> jsonHashMap, String key) {
        if (jsonHashMap.containsKey(key) && jsonHashMap.get(key) != null) {
            return jsonHashMap.get(key).toString();
        }
        return "";
    }

    /**
     * Opens the date dialog at the calendar's year, month and day. The limits are applied only
     * when non-null, so a null limit leaves that side of the range open.
     */
    private void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener, Calendar calendar, Date minDate, Date maxDate) {
        DatePickerDialog materialDatePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogSDK, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            // setMaxDate and setMinDate take epoch milliseconds, which Date.getTime supplies.
            materialDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        if (minDate != null) {
            materialDatePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        }
        // The buttons exist only after the dialog is shown, so their colour is set in the show
        // listener and not before show.
        materialDatePickerDialog.setOnShowListener(dialog -> styleDatePickerButtons(materialDatePickerDialog, context, dialog));
        materialDatePickerDialog.show();
    }

    /**
     * -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, so both buttons get the
     * hyperlink text colour.
     */
    private static void styleDatePickerButtons(DatePickerDialog materialDatePickerDialog, Context context, DialogInterface dialog) {
        materialDatePickerDialog.getButton(-2).setTextColor(ContextCompat.getColor(context, R.color.color_hyperlinks_text));
        materialDatePickerDialog.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.color_hyperlinks_text));
    }


    /**
     * Parses with the given pattern, or with a looked-up default pattern when the pattern is
     * empty. Returns null on java.text.ParseException, which covers empty or malformed date
     * strings.
     */
    private Date parseDate(String dateString, String format) {
        int key;
        try {
            if (TextUtils.isEmpty(format)) {
                format = StringLookup.lookup(89, (key = StringLookup.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 104) : "");
            }
            // The pattern uses the default locale. An invalid pattern throws
            // IllegalArgumentException, which is not caught here and reaches showNativeComponent's
            // catch.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateString);
        } catch (ParseException e) {
            logger.debug(logTag, StringLookup.lookup(54, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(69, "")) + e.getMessage());
            return null;
        }
    }

    /**
     * A null date leaves the calendar at the current time in the default locale, instead of
     * failing.
     */
    private Calendar toCalendar(Date date) {
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Prepares a chooser intent with an output file URI and path, stores the camera component id,
     * and posts the launch to the main looper. Without the permission, the intent is null and
     * nothing launches.
     */
    private void launchImagePicker(Activity context, HashMap<String, Object> jsonMap, NativeComponentListener listener) {
        int key;
        Intent pickImageIntent = getPickImageChooserIntent(context);
        File imagePath = null;
        // If the image file cannot be created, the failure is logged and the intent is still
        // launched, only without the output extras.
        try {
            imagePath = OnDotAppUtils.createImageFile(context);

        } catch (IOException ex) {
            logger.error(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 28)), ex.getMessage());
        }
        if (imagePath != null && pickImageIntent != null) {
            // The FileProvider authority is the app package name plus a fixed suffix. It must
            // match a provider declared by the app, or getUriForFile throws.
            Uri imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + StringLookup.lookup(1, (key = StringLookup.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(19, "")), imagePath);
            // The content URI and the absolute file path go in as two extras, so the receiver can
            // use either form.
            pickImageIntent.putExtra(StringLookup.lookup(3, (key = StringLookup.nextKey()) * 2 % key != 0 ? LabelStringDecoder.decode("", 22) : ""), imageUri);
            pickImageIntent.putExtra(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 5 % key != 0 ? LabelStringDecoder.decode("", 16) : ""), imagePath.getAbsolutePath());
        }
        if (pickImageIntent != null) {
            // The component id is stored only when the map carries a non-null value, as in
            // runCardScan. The value is kept in OnDotAppUtils for the result handler.
            if (jsonMap != null && !jsonMap.isEmpty()) {
                if (jsonMap.containsKey(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 63) : ""))) {
                    if (jsonMap.get(StringLookup.lookup(47, (key = StringLookup.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(53, ""))) != null) {
                        OnDotAppUtils.setCameraComponentId("" + jsonMap.get(StringLookup.lookup(6, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(33, "") : "")));
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> startImageChooser(context, pickImageIntent));
        }
    }

    /**
     * Casts to BaseActivity so its start-activity wrapper can launch the intent with
     * CAMERA_CAPTURE and deliver the result back to that activity. Any other Activity type throws
     * ClassCastException on the main thread.
     */
    private static void startImageChooser(Activity context, Intent pickImageIntent) {
        BaseActivity activity = (BaseActivity) context;
        activity.getStartActivityForResultWrapper().launch(pickImageIntent, CAMERA_CAPTURE, (BaseActivity) context);
    }


    /**
     * Lazy creation guarded by a lock on the class object, so concurrent first calls still produce
     * a single instance. Later calls return the stored instance.
     */
    public static NativeComponentLauncher getInstance() {
        synchronized (NativeComponentLauncher.class) {
            if (instance == null) {
                instance = new NativeComponentLauncher();
            }
        }
        return instance;
    }

    /**
     * Thin wrapper over containsKey on a simple-json JSONObject. A null jsonObject throws
     * NullPointerException.
     */
    public static boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject.containsKey(key);
    }



    /**
     * Callbacks through which the launcher hands UI work and results back to the host screen. The
     * launcher calls most of them from the main looper.
     */
    public interface NativeComponentListener {
        void onDismiss();

        void onError(String errorMessage);

        void onSelection(String selectedValue);

        /**
         * actionId and componentId receive the handler's response and action strings, in that
         * order, from showPopup2.
         */
        void showPopup(String actionId, String componentId, String title, String body, final HashMap<String, Object> positiveButtonProperties, final HashMap<String, Object> negativeButtonProperties, final HashMap<String, Object> neutralButtonProperties);

        void launchEmail(String[] toEmailArray, String[] ccEmailArray, String emailSubject, String emailBody, String s);

        void launchLink(String linkDisplayName, String linkTitle, String linkFullName, boolean openInBrowser, boolean showPopupAgain);

        void handleSpinner(boolean showSpinner);

        /**
         * Receives the nested JSON string built by getPhoneContacts, with the contact list inside.
         */
        void onContactRequest(String phoneEntries);

        void onCameraRequest(String response);

        /**
         * Called synchronously from showNativeComponent with the action and the component id.
         */
        void sendCallbackIsScanEligible(String action, String response);
    }


    /**
     * Return spinner or alert data
     *
     * @param componentID  id
     * @param action       action item
     * @param customERPVal item
     * @return string
     */
    public String getAlertResponse(String componentID, String action, HashMap<String, Object> customERPVal) {
        int key;

        // Serializes the optional map to JSON first. When the map is null, the fixed payload below
        // replaces whatever conversion produced.
        String data = OnDotAppUtils.convertMapToJsonString(customERPVal);

        if (customERPVal == null) {
            data = LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(7, "") : "", 525);
        }

        // DynamicLinkManager combines the action, the component id and the data into the string
        // returned to the caller, which handleAlertRequest passes to onError.
        return DynamicLinkManager.getInstance().getUpdatedValuePostData(action, componentID, data);
    }

    /**
     * Reads the device contacts and passes them to the listener as JSON
     *
     * @param requiredActivity Activity
     * @param jsonMap          HashMap
     */

    @SuppressLint("Range")
    public void getPhoneContacts(Activity requiredActivity, HashMap<String, Object> jsonMap, NativeComponentListener listener) {
        int key;

        // Collects one JSON object per contact row, and the list is nested four levels deep before
        // it reaches the listener.
        JSONArray contacts = new JSONArray();

        // Checks the permission at runtime. When it is missing, the method requests it with
        // READ_CONTACTS and returns, so no listener call happens on that attempt.
        if (requiredActivity.checkSelfPermission(StringLookup.lookup(141, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(77, ""))) != PackageManager.PERMISSION_GRANTED) {
            requiredActivity.requestPermissions(new String[]{StringLookup.lookup(44, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 26))}, READ_CONTACTS);
            return;
        }

        ContentResolver contentResolver = requiredActivity.getContentResolver();
        // Names for the contacts table and the phone table, with their id, name, has-phone and
        // number columns, taken from lookups.
        Uri URICONTACTS = ContactsContract.Contacts.CONTENT_URI;
        final String IDCONTACTS = StringLookup.lookup(8, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 100));
        final String LOOKUPCONTACTS = StringLookup.lookup(1425, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(93, ""));
        final String HASPHONENUMBER = StringLookup.lookup(65, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 6));
        Uri URIPHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        final String IDPHONE = StringLookup.lookup(3599, (key = StringLookup.nextKey()) * 4 % key != 0 ? StringLookup.lookup(99, "") : "");
        final String NUMBERPHONE = StringLookup.lookup(1421, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(53, "") : "");
        // The sort clause is a looked-up format string filled with the name column.
        final String sort = String.format(StringLookup.lookup(5, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(80, "") : ""), LOOKUPCONTACTS);
        // With no filter supplied, the where clause stays null and the argument array stays empty,
        // so the query returns every contact.
        String where = null;
        String[] param = new String[]{};

        // The optional filter sits in a nested map. A wrong type there throws ClassCastException,
        // which this catch logs, and the query then runs unfiltered.
        try {
            HashMap<String, Object> contactData = (HashMap) jsonMap.get(StringLookup.lookup(2773, (key = StringLookup.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(65, "")));
            if (contactData != null && !contactData.isEmpty()) {
                if (contactData.containsKey(StringLookup.lookup(4, (key = StringLookup.nextKey()) * 5 % key == 0 ? "" : StringLookup.lookup(33, "")))) {
                    // The filter is used only when its value is non-null and its string form is
                    // not empty. The value is trimmed and passed as a selection argument, not
                    // joined into the SQL text.
                    if (contactData.get(StringLookup.lookup(3, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(123, ""))) != null && !TextUtils.isEmpty(contactData.get(StringLookup.lookup(-28, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(114, ""))).toString())) {
                        String phoneNumber = contactData.get(StringLookup.lookup(1539, (key = StringLookup.nextKey()) * 2 % key != 0 ? StringLookup.lookup(84, "") : "")).toString().trim();
                        where = LOOKUPCONTACTS + StringLookup.lookup(765, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 9));
                        param = new String[]{"" + phoneNumber + ""};
                    }
                }
            }
        } catch (Exception exception) {
            new MCSLogger().debug(StringLookup.lookup(247, (key = StringLookup.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 98) : ""), StringLookup.lookup(70, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(109, "")));
        }

        // The query may return null, which is not checked before getCount is called.
        Cursor cursor = contentResolver.query(URICONTACTS, null, where, param, sort);

        //Proceed with contact retrieval
        if (cursor.getCount() > 0) {
            // Each row becomes one JSON object. A row whose has-phone value is 0 is still added,
            // as an empty object.
            while (cursor.moveToNext()) {
                JSONObject contact = new JSONObject();

                String id = cursor.getString(cursor.getColumnIndex(IDCONTACTS));
                String name = cursor.getString(cursor.getColumnIndex(LOOKUPCONTACTS));

                // The has-phone column is read as a string and parsed as a long. Any value above 0
                // means the contact has at least one number.
                long hasPhoneNumber = Long.parseLong(cursor.getString(cursor.getColumnIndex(HASPHONENUMBER)));
                if (hasPhoneNumber > 0L) {
                    contact.put(StringLookup.lookup(102, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 87)), name);
                    // A second query fetches the phone rows whose contact-id column equals this
                    // contact's id, with the id bound as an argument.
                    Cursor phoneCursor = contentResolver.query(URIPHONE, null, IDPHONE + StringLookup.lookup(5, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 109)), new String[]{id}, null);
                    // The phone keys get numeric suffixes starting at 1. A contact with three
                    // numbers gets the same key stem with suffixes 1, 2 and 3.
                    int i = 1;
                    while (phoneCursor.moveToNext()) {
                        String phoneNo = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBERPHONE));
                        contact.put(StringLookup.lookup(72, (key = StringLookup.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 31) : "") + i, phoneNo);
                        i = i + 1;
                    }

                    phoneCursor.close();
                }
                contacts.add(contact);

            }
        }
        // The outer cursor is closed after the loop, and each inner phone cursor is closed after
        // its own loop.
        cursor.close();

        JSONObject pData = new JSONObject();
        JSONObject pContext = new JSONObject();
        JSONObject pArr = new JSONObject();
        // The optional id value from the request is copied into pData so the response can be
        // matched to the request. Two more fixed pairs are added after it.
        if (jsonMap != null && !jsonMap.isEmpty()) {
            if (jsonMap.containsKey(StringLookup.lookup(765, (key = StringLookup.nextKey()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 40)))) {
                if (jsonMap.get(StringLookup.lookup(1785, (key = StringLookup.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 96) : "")) != null) {
                    pData.put(StringLookup.lookup(3, (key = StringLookup.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 49) : ""), jsonMap.get(StringLookup.lookup(98, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(14, "") : "")));
                }
            }
        }
        pData.put(StringLookup.lookup(182, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(51, "") : ""), StringLookup.lookup(62, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(14, "") : ""));
        pData.put(StringLookup.lookup(4, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(104, "")), StringLookup.lookup(87, (key = StringLookup.nextKey()) * 5 % key != 0 ? StringLookup.lookup(22, "") : ""));

        // Nesting from the inside out: the contacts array sits in pArr, pArr in pData, pData in
        // pContext, and pContext in customERPVal.
        pArr.put(StringLookup.lookup(-7, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(98, "") : ""), contacts);
        pData.put(StringLookup.lookup(1197, (key = StringLookup.nextKey()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 26)), pArr);
        pContext.put(StringLookup.lookup(6, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(112, "") : ""), pData);

        JSONObject customERPVal = new JSONObject();
        customERPVal.put(StringLookup.lookup(4, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(90, "")), pContext);
        String finalCustomERPVal = customERPVal.toString();
        // A null listener means the contact list is built and then dropped.
        if (listener != null) {
            listener.onContactRequest(finalCustomERPVal);
        }

    }


    /**
     * Intent to upload image
     *
     * @param requiredActivity Activity
     * @return Intent
     */

    public Intent getPickImageChooserIntent(Activity requiredActivity) {
        int key;

        // Returns null after asking for the permission, so callers must handle a null intent.
        // launchImagePicker then launches nothing.
        if (requiredActivity.checkSelfPermission(StringLookup.lookup(2067, (key = StringLookup.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(78, ""))) != PackageManager.PERMISSION_GRANTED) {
            requiredActivity.requestPermissions(new String[]{StringLookup.lookup(122, (key = StringLookup.nextKey()) * 2 % key != 0 ? LabelStringDecoder.decode("", 62) : "")}, CAMERA_CAPTURE);
            return null;
        } else {
            // With the permission granted, this returns a new intent whose action string comes
            // from a lookup.
            return new Intent(StringLookup.lookup(-2, (key = StringLookup.nextKey()) * 3 % key != 0 ? StringLookup.lookup(21, "") : ""));
        }
    }

    /**
     * Show the native component described by the given data
     *
     * @param context          Context
     * @param nativeObjectData JSON string
     */
    public void showNativeComponent(Context context, String nativeObjectData, NativeComponentListener listener) {
        int key;

        // A null string does nothing. Any other failure during parsing or dispatch is caught below
        // and only logged.
        if (nativeObjectData != null) {
            try {
                // OndotJSONUtils.toMap turns the JSON text into nested maps, which the handlers
                // then read with HashMap casts.
                HashMap<String, Object> jsonHashMap = (HashMap<String, Object>) OndotJSONUtils.toMap(nativeObjectData);
                // getStringValue gives "" for a missing action, so an unknown or absent action
                // matches no branch and nothing happens.
                String action = getStringValue(jsonHashMap, LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(16, ""), 3));
                String componentActionID = getStringValue(jsonHashMap, LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 101), 148));


                // Branches are tested in order and only the first match runs. Handlers for alert,
                // link, email, date picker, spinner and image picker parse on this thread and post
                // only their UI step.
                if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 105) : "", 50))) {
                    handleAlertRequest(context, action, componentActionID, jsonHashMap, listener);
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key != 0 ? StringLookup.lookup(122, "") : "", -22))) {
                    handleLinkRequest(jsonHashMap, listener);
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key != 0 ? LabelStringDecoder.decode("", 78) : "", 75))) {
                    handleEmailRequest(jsonHashMap, listener);
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key == 0 ? "" : StringLookup.lookup(112, ""), 1891))) {
                    handleDatePickerRequest(context, action, componentActionID, jsonHashMap, listener);
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key == 0 ? "" : StringLookup.lookup(54, ""), 99))) {
                    showSpinnerRequest(jsonHashMap, listener);
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 3 % key != 0 ? LabelStringDecoder.decode("", 14) : "", 1295))) {
                    launchImagePicker((Activity) context, jsonHashMap, listener);
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key == 0 ? "" : StringLookup.lookup(3, ""), 8))) {
                    // Contacts and card scan are posted whole, so their queries and casts run on
                    // the main thread, outside this try block.
                    new Handler(Looper.getMainLooper()).post(() -> launchPhoneContacts(context, jsonHashMap, listener));
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 4 % key != 0 ? StringLookup.lookup(23, "") : "", 21))) {
                    new Handler(Looper.getMainLooper()).post(() -> launchCardScan(context, jsonHashMap, listener));
                } else if (action.equalsIgnoreCase(LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 2 % key == 0 ? "" : StringLookup.lookup(14, ""), 47))) {
                    // Scan eligibility is answered right away, with no post and no parsing of the
                    // nested map.
                    notifyScanEligible(listener, action, componentActionID);
                }


            } catch (Exception exception) {
                // Exceptions thrown by the handlers on this thread, such as ClassCastException or
                // IllegalArgumentException, end here as a debug log entry, and no listener
                // callback is made.
                logger.debug(logTag, LabelStringDecoder.decode((key = LabelStringDecoder.nextKey()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 87), -59) + exception.getMessage());
            }
        }
    }
}
