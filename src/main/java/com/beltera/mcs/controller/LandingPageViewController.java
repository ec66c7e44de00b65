/*
 * Drives the landing page's server traffic: requestData maps a request name onto one or more
 * mcsApiHandler calls that pass this controller as listener, and onResponse routes each reply by
 * its intent action. Most replies go straight to the UserInterfaceDelegate. One reply carries
 * configuration items, which are unpacked into SharedPreferences, SystemConfig, ViewConstants and
 * MCSUserModel; that reply may block the app with an upgrade dialog or start an asset download
 * before the delegate hears of it. onError picks the delegate's error callback by the configured
 * SSL mode. State is shared through these singletons, preference storage and the references
 * inherited from BaseViewController.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsHandler;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

/**Implements the ViewController class for the landing page view. Uses operations specific to the landing page view of the application.*/
public class LandingPageViewController extends BaseViewController{

    public static final String ATM_SEARCH_TEXT = "";
    public static final String SHOW_PHONE_NUMBER_IN_TRAVEL_PLANS = "";
    public static final String NUMBER_OF_TRAVELEVENTS_ALLOWED = "";
    public static final String MAX_ALLOWED_MRD_AMOUNT = "";
    public static final String SHOW_COUNTRY_OF_RESIDENCE = "";
    public static final String UPDATE_LOCATION_INTERVAL = "";
    public static final String BLOCKED_COUNTRIES = "";
    public static final String USER_NAME_RULES = "";
    public static final String PASS_RULES = "";
    public static final String NAME_RULES = "";
    public static final String TRAVEL_PLANS_MAX_ALLOWED = "";
    public static final String TRAVEL_PLAN_MAX_COUNTRIES_ALLOWED = "";
    public static final String TRAVEL_PLAN_MAX_DURATION = "";
    public static final String TRAVEL_PLAN_START_DATE_OFFSET = "";
    public static final String TRAVEL_PLAN_MAX_FUTURE_ALLOWED = "";
    public static final String DEFAULTS = "";

    /**
     * Hands the activity and delegate to BaseViewController together with a string from
     * StringLookup; the activity, userInterfaceDelegate, mcsApiHandler and logger used below are
     * inherited, not declared here.
     */
    public LandingPageViewController(Activity activity,
                                     UserInterfaceDelegate userInterfaceDelegate){
        super(activity, userInterfaceDelegate, StringLookup.lastIndexOf(20, ""));
    }

    @Override
    public void dataReceivedNotification() {

    }

    @Override
    public void onError(int errorId, String errorMessage) {
        // Chooses the delegate callback by SSL mode. The error text reaches the delegate through
        // onNetworkError only when CardAppServerConfigManager reports the public-key-pinning mode;
        // every other mode gets the argument-free onError. onUpdateComplete(null) follows on both
        // paths.
        try {
            if (HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING.getValue()
                    == (CardAppServerConfigManager.getInstance().getSSLMode().getValue())) {
                userInterfaceDelegate.onNetworkError(errorMessage);
            } else {
                userInterfaceDelegate.onError();
            }
            userInterfaceDelegate.onUpdateComplete(null);
        }
        catch (ParseException p1){}
    }

    @Override
    public void onOperationComplete(String errorMessage) {

    }

    @Override
    public void onResponse(Map<String, Object> response) {
        // The response must be non-null, since toString is called on it before any check.
        logger.debug(StringLookup.lastIndexOf(33, ""), response.toString());
        // A response that fails either lookup here is dropped silently, with no delegate callback
        // at all.
        if(response.containsKey(StringLookup.lastIndexOf(325, "")) &&
                response.get(StringLookup.lastIndexOf(30, "")) != null){
            // The intent action selects the branch. Comparisons are case-insensitive, and a null
            // action matches no branch because equalsIgnoreCase returns false for null.
            String intentAction = (String) response.get(StringLookup.lastIndexOf(5, ""));
            if(StringLookup.lastIndexOf(208, "")
                    .equalsIgnoreCase(intentAction) ) {
                userInterfaceDelegate.onData(response);
            }else if( StringLookup.lastIndexOf(47, "")
                    .equalsIgnoreCase(intentAction) ) {
                userInterfaceDelegate.onData(response);
            }
            else if( StringLookup.lastIndexOf(287, "").equalsIgnoreCase(intentAction) ) {
                // Collects message texts into a fresh list. SystemConfig's stored messages are
                // replaced even when this list ends up empty, so a reply with no items clears
                // them.
                ArrayList<String> systemMessages = new ArrayList<>();
                ArrayList<Map<String, Object>> items =
                        (ArrayList<Map<String, Object>>) response.get(StringLookup.lastIndexOf(76, ""));

                if(items != null && !items.isEmpty()) {
                    for (Object objMessage : items) {
                        // Entries that are not HashMap instances, lack the key, or carry a null or
                        // empty value are skipped. For example, items holding a HashMap with value
                        // "A", a HashMap with value "" and a TreeMap yield the list ["A"].
                        if (objMessage instanceof HashMap) {
                            HashMap<String, Object> message = (HashMap<String, Object>) objMessage;

                            if ((message != null) && message.containsKey(StringLookup.lastIndexOf(9, ""))) {
                                Object value = message.get(StringLookup.lastIndexOf(57, ""));
                                if ((value != null) && !TextUtils.isEmpty(value.toString())) {
                                    systemMessages.add(value.toString());
                                }
                            }
                        }
                    }
                }

                SystemConfig.getSharedInstance(activity).setSystemMessages(systemMessages);
                userInterfaceDelegate.onData(response);
            }
            else if(StringLookup.lastIndexOf(82, "")
                    .equalsIgnoreCase(intentAction) ){
                userInterfaceDelegate.onData(response);
                userInterfaceDelegate.updateApplicationInfo();
            }
            else if(StringLookup.lastIndexOf(144, "")
                    .equalsIgnoreCase(intentAction) ){
                // The items list must be non-null, since the loop below does not check it. Flags
                // and lists picked from items are kept in locals and applied only after the loop,
                // so when several items carry the same key, the last one wins.
                ArrayList<Map<String, Object>> items =
                        (ArrayList<Map<String, Object>>) response.get(StringLookup.lastIndexOf(73, ""));
                boolean isFingerprintEnable = false;
                ArrayList configList = null;
                ArrayList supportedLanguageList = null;
                ArrayList tempSupportedAssetList = null;
                for(Object obj : items){
                    // Preferences come from a private file whose name is given by StringLookup.
                    // Each write below opens its own editor and calls apply, which updates memory
                    // at once and persists asynchronously.
                    SharedPreferences mcsPreferences =
                            activity.getSharedPreferences(StringLookup.lastIndexOf(30, ""), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor;
                    HashMap<String, Object> item = (HashMap<String, Object>) obj;
                    if (item.containsKey(StringLookup.lastIndexOf(4, "")))
                    {
                        // The cast needs a Boolean. Another type throws ClassCastException, and a
                        // null value throws NullPointerException on unboxing.
                        isFingerprintEnable = (Boolean) item.get(StringLookup.lastIndexOf(55, ""));
                    }
                    if (item.containsKey(StringLookup.lastIndexOf(25, "")))
                    {
                        // These raw ArrayList casts throw ClassCastException if the item holds any
                        // other type under the key.
                        tempSupportedAssetList = (ArrayList) item.get(StringLookup.lastIndexOf(4, ""));
                    }
                    if (item.containsKey(StringLookup.lastIndexOf(148, "")))
                    {
                        configList = (ArrayList) item.get(StringLookup.lastIndexOf(5, ""));
                    }
                    if (item.containsKey(StringLookup.lastIndexOf(17, "")))
                    {
                        supportedLanguageList = (ArrayList) item.get(StringLookup.lastIndexOf(13, ""));
                    }
                    // Nested settings map whose present values are copied into preferences or
                    // ViewConstants. A null map skips the rest of this item through continue,
                    // including the two URL settings after this block.
                    if (item.containsKey(StringLookup.lastIndexOf(-97, "")))
                    {
                        HashMap<String, Object> urls = ((HashMap<String, Object>) item.get(StringLookup.lastIndexOf(15, "")));
                        if (urls == null) {
                            continue;
                        }
                        // An absent value stores an empty string here, so an earlier stored value
                        // is overwritten rather than kept.
                        String anchorMobileCookPinnedCertHeader = ((urls.get(StringLookup.lastIndexOf(94, "")) != null)
                                ? urls.get(StringLookup.lastIndexOf(182, "")).toString()
                                : "");
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(4, ""),
                                anchorMobileCookPinnedCertHeader);
                        editor.apply();

                        String anchorMobileCookManagerPinnedCertHeader = ((urls.get(StringLookup.lastIndexOf(63, "")) != null)
                                ? urls.get(StringLookup.lastIndexOf(101, "")).toString()
                                : "");
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(3, ""),
                                anchorMobileCookManagerPinnedCertHeader);
                        editor.apply();

                        // Unlike the first two settings, an absent value here falls back to a
                        // string from StringLookup instead of empty text.
                        String anchorNewMobileCookPinnedCertHeader = ((urls.get(StringLookup.lastIndexOf(885, "")) != null)
                                ? urls.get(StringLookup.lastIndexOf(89, "")).toString()
                                : StringLookup.lastIndexOf(495, ""));
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(4, ""),
                                anchorNewMobileCookPinnedCertHeader);
                        editor.apply();

                        String anchorNewMobileCookManagerPinnedCertHeader = ((urls.get(StringLookup.lastIndexOf(-53, "")) != null)
                                ? urls.get(StringLookup.lastIndexOf(-73, "")).toString()
                                : StringLookup.lastIndexOf(5, ""));
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(4, ""),
                                anchorNewMobileCookManagerPinnedCertHeader);
                        editor.apply();

                        String anchorMobileCookManagerActivateRoutePattern = ((urls.get(StringLookup.lastIndexOf(179, "")) != null)
                                ? urls.get(StringLookup.lastIndexOf(1403, "")).toString()
                                : StringLookup.lastIndexOf(299, ""));
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(925, ""),
                                anchorMobileCookManagerActivateRoutePattern);
                        editor.apply();

                        // From here on, most settings are written only when present, so an absent
                        // key leaves any stored value untouched.
                        if((urls.get(StringLookup.lastIndexOf(32, ""))) != null)
                        {
                            // Boolean.parseBoolean reads the value's text, so anything other than
                            // a case-insensitive "true" stores false.
                            boolean flagValue = Boolean.parseBoolean(urls.get(StringLookup.lastIndexOf(2107, "")).toString());
                            editor = mcsPreferences.edit();
                            editor.putBoolean(StringLookup.lastIndexOf(207, ""), flagValue);
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(42, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(-80, ""),
                                    urls.get(StringLookup.lastIndexOf(4, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(825, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(-27, ""),
                                    urls.get(StringLookup.lastIndexOf(231, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(493, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(6, ""),
                                    urls.get(StringLookup.lastIndexOf(2013, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(31, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(97, ""),
                                    urls.get(StringLookup.lastIndexOf(3, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(6, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(49, ""),
                                    urls.get(StringLookup.lastIndexOf(-81, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(6, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(2, ""),
                                    urls.get(StringLookup.lastIndexOf(14, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(387, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putBoolean(StringLookup.lastIndexOf(84, ""),
                                    Boolean.parseBoolean(urls.get(StringLookup.lastIndexOf(4, "")).toString()));
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(3, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putBoolean(StringLookup.lastIndexOf(-18, ""),
                                    Boolean.parseBoolean(urls.get(StringLookup.lastIndexOf(5, "")).toString()));
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(3, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(5, ""),
                                    urls.get(StringLookup.lastIndexOf(1, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(-38, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(1403, ""),
                                    urls.get(StringLookup.lastIndexOf(87, "")).toString());
                            editor.apply();
                        }
                        if((urls.get(StringLookup.lastIndexOf(5, ""))) != null)
                        {
                            // The cast needs an Integer; a Long or String here throws
                            // ClassCastException.
                            int intervalValue = (Integer) urls.get(StringLookup.lastIndexOf(-88, ""));
                            // values above 600 are reduced by 600, then converted to milliseconds
                            if (intervalValue > 0) {
                                // For example, 900 becomes 300 and then 300000, 450 becomes
                                // 450000, and 600 is not reduced and becomes 600000.
                                if (intervalValue > 600) {
                                    intervalValue -= 600;
                                }
                                intervalValue *= 1000;
                            }
                            // Zero or negative values fail both checks and are never stored,
                            // leaving any earlier interval in place.
                            if (intervalValue > 0) {
                                editor = mcsPreferences.edit();
                                editor.putInt(StringLookup.lastIndexOf(133, ""), intervalValue);
                                editor.apply();
                            }
                        }
                        if((urls.get(StringLookup.lastIndexOf(29, ""))) != null)
                        {
                            // Validation rule strings go to ViewConstants setters instead of
                            // preferences, and only when present.
                            ViewConstants.setUsernameRule(urls.get(StringLookup.lastIndexOf(5, "")).toString());
                        }
                        if((urls.get(StringLookup.lastIndexOf(80, ""))) != null)
                        {
                            ViewConstants.setPassRule(urls.get(StringLookup.lastIndexOf(102, "")).toString());
                        }
                        if((urls.get(StringLookup.lastIndexOf(100, ""))) != null)
                        {
                            ViewConstants.setFullNameRule(urls.get(StringLookup.lastIndexOf(87, "")).toString());
                        }

                        // As with the first settings, an absent value stores an empty string and
                        // overwrites what was there.
                        String anchorMaxTravelEventsAllowed = ((urls.get(StringLookup.lastIndexOf(66, "")) != null)
                                ? urls.get(StringLookup.lastIndexOf(529, "")).toString()
                                : "");
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(4, ""),
                                anchorMaxTravelEventsAllowed);
                        editor.apply();

                        // The OndotConstants.PrefName names serve both to read the settings map
                        // and to name the preference, so the stored key equals the response key.
                        if(urls.containsKey(OndotConstants.PrefName.ANCHOR_MCS.getName())
                                && (urls.get(OndotConstants.PrefName.ANCHOR_MCS.getName()) != null)){
                            editor = mcsPreferences.edit();
                            editor.putString(OndotConstants.PrefName.ANCHOR_MCS.getName(),
                                    urls.get(OndotConstants.PrefName.ANCHOR_MCS.getName()).toString());
                            editor.apply();
                        }
                        if(urls.containsKey(OndotConstants.PrefName.ANCHOR_MCS_FI_TKN.getName())
                                && (urls.get(OndotConstants.PrefName.ANCHOR_MCS_FI_TKN.getName()) != null)){
                            editor = mcsPreferences.edit();
                            editor.putString(OndotConstants.PrefName.ANCHOR_MCS_FI_TKN.getName(),
                                    urls.get(OndotConstants.PrefName.ANCHOR_MCS_FI_TKN.getName()).toString());
                            editor.apply();
                        }

                        if(urls.containsKey(StringLookup.lastIndexOf(18, "")))
                        {
                            if((urls.get(StringLookup.lastIndexOf(4, ""))) != null)
                            {
                                editor = mcsPreferences.edit();
                                editor.putString(StringLookup.lastIndexOf(2205, ""),
                                        urls.get(StringLookup.lastIndexOf(113, "")).toString());
                                editor.apply();
                            }
                        }
                        // This preference is written on every pass through the settings block:
                        // either the supplied text or the string "29".
                        if(urls.containsKey(StringLookup.lastIndexOf(19, ""))
                                && (urls.get(StringLookup.lastIndexOf(3, ""))) != null)
                        {
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(5, ""),
                                    urls.get(StringLookup.lastIndexOf(-45, "")).toString());
                            editor.apply();
                        }
                        else
                        {
                            // default when the response supplies no value
                            editor = mcsPreferences.edit();
                            editor.putString(StringLookup.lastIndexOf(39, ""),
                                    String.valueOf(29));
                            editor.apply();
                        }
                    }

                    String dynamicLinkUrl;
                    // The item's value is used only when the key exists and the value is non-null
                    // and non-empty. Otherwise the app_dynamic_link_url resource is the fallback,
                    // and an empty resource leaves the preference unwritten.
                    if (item.containsKey(StringLookup.lastIndexOf(1953, ""))
                            && item.get(StringLookup.lastIndexOf(60, "")) != null
                            && !item.get(StringLookup.lastIndexOf(93, "")).toString().isEmpty())
                    {
                        dynamicLinkUrl = item.get(StringLookup.lastIndexOf(69, "")).toString();
                    }
                    else
                    {
                        dynamicLinkUrl = activity.getString(R.string.app_dynamic_link_url);
                    }
                    if (!TextUtils.isEmpty(dynamicLinkUrl))
                    {
                        // relative values are prefixed with the base url
                        if (!dynamicLinkUrl.startsWith(StringLookup.lastIndexOf(6, ""))) {
                            // For example, a value "links" that lacks the prefix is stored as
                            // getBaseUrl(activity) + "links"; a value that already starts with the
                            // prefix is stored unchanged.
                            dynamicLinkUrl = OnDotAppUtils.getBaseUrl(activity) + dynamicLinkUrl;
                        }
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(441, ""), dynamicLinkUrl);
                        editor.apply();
                    }

                    String webAppFeatureUrl;
                    // Same selection and prefixing as the dynamic link above, with
                    // app_webapp_feature_url as the fallback and its own preference key.
                    if (item.containsKey(StringLookup.lastIndexOf(-37, ""))
                            && item.get(StringLookup.lastIndexOf(187, "")) != null
                            && !item.get(StringLookup.lastIndexOf(7, "")).toString().isEmpty())
                    {
                        webAppFeatureUrl = item.get(StringLookup.lastIndexOf(2065, "")).toString();
                    }
                    else
                    {
                        webAppFeatureUrl = activity.getString(R.string.app_webapp_feature_url);
                    }
                    if (!TextUtils.isEmpty(webAppFeatureUrl))
                    {
                        if (!webAppFeatureUrl.startsWith(StringLookup.lastIndexOf(6, ""))) {
                            webAppFeatureUrl = OnDotAppUtils.getBaseUrl(activity) + webAppFeatureUrl;
                        }
                        editor = mcsPreferences.edit();
                        editor.putString(StringLookup.lastIndexOf(77, ""), webAppFeatureUrl);
                        editor.apply();
                    }
                }

                // When this flag is set, the activity is not a PasscodeActivity in mode 0, and the
                // return below is reached, handling stops. Config storage, feature checks, asset
                // fetch and every delegate callback after this point are skipped for the reply.
                if (isFingerprintEnable)
                {
                    if (!(activity instanceof PasscodeActivity) ||
                            ((PasscodeActivity) activity).getMode() != 0)
                    {
                        String packageName = activity.getApplicationContext().getPackageName();
                        // Builds a view intent for this app's own package from an action and a URI
                        // prefix supplied by StringLookup.
                        Intent marketIntent = new Intent(StringLookup.lastIndexOf(43, ""));
                        marketIntent.setData(Uri.parse(StringLookup.lastIndexOf(2109, "") + packageName));
                        // resolveActivity returns null when no installed activity can handle the
                        // intent. In that case the dialog without a link is shown.
                        if (marketIntent.resolveActivity(activity.getApplicationContext().getPackageManager()) != null) {
                            showUpgradeDialog(activity, marketIntent);
                        }
                        else
                        {
                           showPlayStoreDisabledDialog(activity);
                        }
                        return;
                    }
                }

                // Config is stored before the isFeatureEnable checks below run. configList may
                // still be null when no item carried it, while supported languages are replaced
                // only by a non-empty list.
                SystemConfig.getSharedInstance(activity)
                        .setConfig(configList);
                if (supportedLanguageList != null && !supportedLanguageList.isEmpty())
                {
                    SystemConfig.getSharedInstance(activity).setSupportedLanguages(supportedLanguageList);
                }

                // When this feature is off, the fingerprint option is disabled and both
                // fingerprint values in MCSUserModel are cleared.
                if (!SystemConfig.getSharedInstance(activity).isFeatureEnable(StringLookup.lastIndexOf(52, "")))
                {
                    MCSUserModel.getSharedInstance(activity)
                            .shouldFingerprintOptionEnabled(false);
                    MCSUserModel.getSharedInstance(activity)
                            .setFingerPrintAuthToken(null);
                    MCSUserModel.getSharedInstance(activity)
                            .setFingerPrintForSub(null);
                }
                if (!SystemConfig.getSharedInstance(activity).isFeatureEnable(StringLookup.lastIndexOf(3, "")))
                {
                    // When this feature is off, a delete with no selection is issued against
                    // PasscodeProvider.CONTENT_URI.
                    activity.getContentResolver().delete(PasscodeProvider.CONTENT_URI, null, null);
                }

                //************** HANDLE BACKGROUND ASSET DOWNLOAD START**********
                Vector<String> assetIdList = null;
                // Without an asset list, assetIdList stays null and the no-download branch runs.
                if(tempSupportedAssetList != null)
                {
                    ViewConstants.setTempAssetsListOfRequest(tempSupportedAssetList);
                    assetIdList = AssetsHandler.checkForAssetFetch(tempSupportedAssetList, activity);
                }

                if(assetIdList != null && !assetIdList.isEmpty()){
                    Map<String, Object> params = new HashMap<>();
                    try {
                        // The id list becomes JSON by parsing Vector.toString(). If that parse
                        // fails, the exception is swallowed and the request is still sent without
                        // this parameter.
                        params.put(StringLookup.lastIndexOf(329, ""), new JSONArray(assetIdList.toString()));
                    } catch (JSONException e) {
                    }

                    // When a download starts, this branch calls neither onData nor
                    // updateAssetSingletonInstance; only the status check after it can reach the
                    // delegate.
                    mcsApiHandler.getAssets(StringLookup.lastIndexOf(55, ""),
                            activity, this, params);
                }

                else{
                    // The status branch runs only when a status entry exists and the stored cookie
                    // is non-empty. Otherwise the delegate gets the data followed by an
                    // updateApplicationInfo call.
                    if(response.get(StringLookup.lastIndexOf(189, "")) != null
                            && !OndotAuthObject.getOndotCookie(activity).equalsIgnoreCase("")){
                        Map<String, Object> statusItems =
                                (Map<String, Object>) response.get(StringLookup.lastIndexOf(1521, ""));
                        if(statusItems != null && statusItems.containsKey(StringLookup.lastIndexOf(5, ""))){
                            // The status code text must parse as an int, or Integer.parseInt
                            // throws NumberFormatException. A non-zero code whose message matches
                            // either string from StringLookup, ignoring case, triggers
                            // updateApplicationInfo before onData.
                            int responseCode = Integer.parseInt(
                                    statusItems.get(StringLookup.lastIndexOf(2067, "")).toString());
                            String response_msg = statusItems.get(StringLookup.lastIndexOf(297, "")).toString();
                            if((responseCode != 0) && (response_msg != null)){
                                if(response_msg.equalsIgnoreCase(StringLookup.lastIndexOf(6, ""))){
                                    userInterfaceDelegate.updateApplicationInfo();
                                }else if(response_msg.equalsIgnoreCase(StringLookup.lastIndexOf(3, ""))){
                                    userInterfaceDelegate.updateApplicationInfo();
                                }
                            }
                        }
                        userInterfaceDelegate.onData(response);
                    }else{
                        userInterfaceDelegate.onData(response);
                        userInterfaceDelegate.updateApplicationInfo();
                    }
                    // Runs only on the no-download path, after the delegate callbacks.
                    AssetsHandler.updateAssetSingletonInstance(activity);
                }
                //************** HANDLE BACKGROUND ASSET DOWNLOAD END**********
                if(response.get(StringLookup.lastIndexOf(212, "")) != null)
                {
                    Map<String,Object> statusItems =
                            (Map<String, Object>)response.get(StringLookup.lastIndexOf(-86, ""));
                    if(statusItems != null && statusItems.containsKey(StringLookup.lastIndexOf(104, ""))){
                        int responseCode = Integer.parseInt(statusItems.get(StringLookup.lastIndexOf(89, "")).toString());
                        if (responseCode == 4) {
                            userInterfaceDelegate.onData(response);
                        }
                    }
                }
            }
            else if( StringLookup.lastIndexOf(4, "")
                    .equalsIgnoreCase(intentAction) ) {
                userInterfaceDelegate.onData(response);
            }
            else if( StringLookup.lastIndexOf(5, "")
                    .equalsIgnoreCase(intentAction) ) {
                userInterfaceDelegate.onData(response);
            }
        }
    }

    /**
     * Builds and sends the application-info request. Values from
     * OnDotApiUtils.getLocalApplicationInfo are merged into the caller's map, overwriting equal
     * keys, so a non-null params is modified in place. A null params is replaced by a fresh map
     * first.
     */
    private void prepareApplicationInfo(Map<String, Object> params) {
        if(params == null){
            params = new HashMap<>();
        }
        Map<String, Object> tempParams = OnDotApiUtils.getLocalApplicationInfo(activity);
        params.putAll(tempParams);
        List<String> strusersconsent = null;

        // The consent list holds at most one entry: the URL-decoded subscriber credentials.
        // Without credentials the list stays null, and null is put under the key.
        if(MCSUserModel.getSharedInstance(activity) != null &&
                MCSUserModel.getSharedInstance(activity).getUniqueSubscriberCredentials() != null)
        {
            strusersconsent = new Vector<String>();

            String rawConsent = MCSUserModel.getSharedInstance(activity).getUniqueSubscriberCredentials();

            String decodedConsent ;

            // The second argument is the charset name that URLDecoder.decode expects. Any failure
            // keeps the raw string: for example, "a%2Fb" is sent as "a/b", while a malformed
            // "a%zz" makes decode throw and is sent unchanged.
            try {decodedConsent = URLDecoder.decode(rawConsent, LabelStringDecoder.startsWith("", 132));
            } catch (Exception e) {
                decodedConsent = rawConsent;
            }

            strusersconsent.add(decodedConsent);
        }

        params.put(LabelStringDecoder.startsWith("", 513), strusersconsent);
        // The reply comes back to this controller under an action string from LabelStringDecoder
        // rather than getIntentActionDataReceived.
        mcsApiHandler.setApplicationInfo(LabelStringDecoder.startsWith("", 285),
                activity, this,
                params);
    }

    @Override
    public void requestData(String what, Map<String, Object> params) {
        // The name what must be non-null. Only the first branch returns; the others are separate
        // ifs, so a name that matches several strings from StringLookup starts every matching call
        // in order.
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(243, ""))){
            if(params == null){
                params = new HashMap<>();
            }
            // A null params is replaced with an empty map here and in the next branch. The other
            // branches pass params as given, possibly null.
            mcsApiHandler.getApplicationInfo(getIntentActionDataReceived(),
                    activity, this,
                    params);
            return;
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(65, ""))){
            if(params == null){
                params = new HashMap<>();
            }
            mcsApiHandler.getApplicationInfo(getIntentActionDataReceived(),
                    activity, this,
                    params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(11, ""))){

            // Uses its own action string from StringLookup rather than
            // getIntentActionDataReceived.
            mcsApiHandler.checkSession(StringLookup.lastIndexOf(120, ""),
                    activity, this,
                    params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(33, ""))){
            // Goes through prepareApplicationInfo, which merges local info and consent into params
            // before sending.
            prepareApplicationInfo(params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(63, ""))){
            mcsApiHandler.manageSession(getIntentActionDataReceived(),
                    activity, this,
                    params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(52, ""))){
            mcsApiHandler.manageSingleSignOn(getIntentActionDataReceived(),
                    activity, this,
                    params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(1755, ""))){
            // The caller's params are ignored; this request is always sent with null.
            mcsApiHandler.getSystemMessages(getIntentActionDataReceived(),
                    activity, this,
                    null);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(5, ""))){
            mcsApiHandler.getMultiStepLoginPage(getIntentActionDataReceived(),
                    activity, this,
                    params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(75, ""))){
            mcsApiHandler.logout(getIntentActionDataReceived(),
                    activity, this,
                    params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(35, ""))){
            mcsApiHandler.getApiKeys(getIntentActionDataReceived(),
                    activity, this, params);
        }
        if(what.equalsIgnoreCase(StringLookup.lastIndexOf(3, ""))){
            mcsApiHandler.getClickToCallPhoneNumbers(getIntentActionDataReceived(),
                    activity, this,
                    params);
        }
        // Compared with equals, so unlike the other branches this name is matched
        // case-sensitively.
        if(what.equals(StringLookup.lastIndexOf(12, ""))){
            mcsApiHandler.getCardList(getIntentActionDataReceived(),activity, this, params);
        }
    }

    /**
     * Shows a blocking one-button message built from resource strings, with the app name put into
     * the description. The button starts the given market intent, then finishes the context only
     * when its class is exactly LandingPageActivity; a subclass or any other activity stays open.
     */
    private void showUpgradeDialog(Context context, Intent startAct) {
        try {
            OnDotDialogUtils.showBlockingMessage(context,
                    new DialogClickListener() {

                        @Override
                        public void onButton1Click() {
                            context.startActivity(startAct);
                            if (context.getClass().equals(LandingPageActivity.class)) {
                                ((LandingPageActivity) context).finish();
                            }
                        }
                    }, context.getResources().getString(R.string.app_global_forceUpgradeTitle_text),
                    String.format(context.getResources().getString(R.string.app_global_forceUpgradeDesc_text
                            ), context.getResources().getString(R.string.app_appName_value)),
                    context.getResources().getString(R.string.app_global_playstoreUpdateButton_text),
                    null,
                    null);
        }
        catch (ParseException p1){}
    }

    /**
     * Shows the same blocking layout with the store-disabled text, which takes the app name twice.
     * Its button starts nothing and only finishes a context whose class is exactly
     * LandingPageActivity.
     */
    private void showPlayStoreDisabledDialog(Context context){
        try {
            OnDotDialogUtils.showBlockingMessage(context,
                    new DialogClickListener() {
                        @Override
                        public void onButton1Click(){
                            if(context.getClass().equals(LandingPageActivity.class)){
                                ((LandingPageActivity)context).finish();
                            }
                        }
                    }, context.getResources().getString(R.string.app_global_forceUpgradeTitle_text),
                    String.format(context.getResources().getString(R.string.app_global_disablePlayStoreDesc_text
                            ), context.getResources().getString(R.string.app_appName_value),
                            context.getResources().getString(R.string.app_appName_value)),
                    context.getResources().getString(R.string.app_global_playstoreDisableButton_text),
                    null,
                    null);
        }
        catch (ParseException p1){}
    }
}
