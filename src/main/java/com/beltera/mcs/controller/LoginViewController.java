/*
 * Drives the login screen's server requests and its guided workflows. requestData turns a task
 * name into one MCSApiHandler call and passes this controller as the callback, so results come
 * back through onResponse or onError. onResponse chooses a branch by comparing a field of the
 * response with fixed values, and most branches just hand the map to the UserInterfaceDelegate.
 * One branch also saves server-sent settings to SharedPreferences, updates SystemConfig and
 * ViewConstants, clears passcode and fingerprint data when features are off, requests missing
 * assets, or blocks the app with an upgrade dialog. The start methods build a WorkFlowConfig from
 * the deployment tokens and launch WorkFlowInteractor with this controller as its listener, so the
 * hosting Activity must be a FragmentActivity.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.MCSConstants;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.ForgotPassStatusActivity;
import com.beltera.mcs.views.ForgotUsernameStatusActivity;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.ResetPassStatusActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

// ============================================================================
public class LoginViewController extends BaseViewController implements WorkFlowUpdateListener
{
    // ========================================================================

    public LoginViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate)
    {
        // The third argument to the base constructor is the fixed string from
        // StringLookup.lastIndexOf(147, ""), passed unchanged.
        super(activity, userInterfaceDelegate, StringLookup.lastIndexOf(147, ""));
    }

    // ========================================================================
    @Override
    public void requestData(String taskName, Map<String, Object> params)
    {
        // Task names are compared without regard to case, and only the first matching branch runs.
        // Each branch gives the handler this controller as the listener, so its result comes back
        // to onResponse or onError. A name that matches no branch sends no request, but the state
        // below is still set.
        if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 25))) {
            // This request and a few others pass getIntentActionDataReceived() as their first
            // argument; the rest pass a fixed string.
            mcsApiHandler.getLoginPage(getIntentActionDataReceived(),
                    this.activity, this, params);
        }else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 91))) {
            // Unlike the other requests, this one sends null in place of the caller's params.
            mcsApiHandler.getApplicationInfo(
                    LabelStringDecoder.startsWith("", 513),
                    this.activity, this, null);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 160))) {
            mcsApiHandler.getMultiStepLoginPage(
                    LabelStringDecoder.startsWith("", -93),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 116))) {
            mcsApiHandler.setTouchDisable(
                    LabelStringDecoder.startsWith("", 66),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 4))) {
            mcsApiHandler.setTouchLoginEnable(
                    LabelStringDecoder.startsWith("", 54),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 825))) {
            // Forwards the caller's params together with the action data taken from the received
            // intent.
            mcsApiHandler.getClickToCallPhoneNumbers(getIntentActionDataReceived(),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 25))) {
            mcsApiHandler.resendOTPToken(getIntentActionDataReceived(),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 160))) {
            mcsApiHandler.getApiKeys(getIntentActionDataReceived(),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 1007))) {
            mcsApiHandler.getCustInfo(
                    LabelStringDecoder.startsWith("", 126),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 43))) {
            mcsApiHandler.getUserChannels(
                    LabelStringDecoder.startsWith("", 6),
                    this.activity, this, params);
        } else if (taskName.equalsIgnoreCase(LabelStringDecoder.startsWith("", 31))) {
            mcsApiHandler.getUserInfo(
                    LabelStringDecoder.startsWith("", 5),
                    this.activity, this, params);
        }

        // Runs after every call, matched or not, so the controller state reads 1 once any request
        // has been attempted.
        controllerState.setCurrentState((short) 1);
    }
    /**
     * Starts a fresh workflow and asks it for its first state. Any workflow already running is
     * discarded first.
     */
    public void startForgotPassword(){
        HashMap<String,Object> params = new HashMap<>();
        // Adds one fixed key-value pair that reaches the workflow through additionalParam.
        params.put(LabelStringDecoder.startsWith("", 627),
                LabelStringDecoder.startsWith("", 3));


        // Only one workflow instance exists at a time, so a running one is cleared before init
        // creates this one.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }

        // The app and FI tokens come from the current card app deployment configuration. The group
        // id comes from a string resource, and no card reference is attached.
        WorkFlowConfig.Build configBuilder =
                WorkFlowConfig
                        .builder(activity)
                        .moduleId(
                                LabelStringDecoder.startsWith("", 131))
                        .opId(
                                LabelStringDecoder.startsWith("", 153))
                        .groupId(activity.getString(R.string.app_default_group_id))
                        .appToken(
                                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                        .fiToken(
                                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                        .resultPage(ForgotPassStatusActivity.class)
                        .cardReferenceId(null)
                        .additionalParam(params);


        // build() fixes the configuration; the builder is not used again after this.
        final WorkFlowConfig workFlowConfig = configBuilder.build();

        // The workflow reaches the server through WorkFlowApiClientHandler wrapping the shared
        // MCSApiHandler, and loads assets through AssetsInstanceImpl. getNextState(null) asks for
        // the first state, since no state exists yet.
        WorkFlowInteractor
                .init(activity.getApplication(),
                        (FragmentActivity) activity,
                        workFlowConfig,
                        new WorkFlowApiClientHandler(activity, MCSApiHandler.getSharedInstance()),
                        new AssetsInstanceImpl(activity, AssetsSingleton.getSharedInstance()),
                        this)
                .getNextState(null);

    }

    /**
     * Starts a workflow from a response the caller already has, with title as the module id and
     * ResetPassStatusActivity as the result page.
     */
    public void startPasswordExpired(String title, Map<String,Object> params){
        // Unlike the other start methods, this one keeps a running workflow and returns without
        // doing anything.
        if(WorkFlowInteractor.hasWorkFlowStarted()) return;



        // No additionalParam is set here; the caller's params go in through onResponse below
        // instead.
        WorkFlowConfig.Build configBuilder =
                WorkFlowConfig
                        .builder(activity)
                        .moduleId(title)
                        .opId(
                                StringLookup.lastIndexOf(4, ""))
                        .groupId(activity.getString(R.string.app_default_group_id))
                        .appToken(
                                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                        .fiToken(
                                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                        .resultPage(ResetPassStatusActivity.class)
                        .cardReferenceId(null);

        final WorkFlowConfig workFlowConfig = configBuilder.build();

        // onResponse(params) hands the existing data to the new workflow rather than requesting a
        // first state.
        WorkFlowInteractor
                .init(activity.getApplication(),
                        (FragmentActivity) activity,
                        workFlowConfig,
                        new WorkFlowApiClientHandler(activity, MCSApiHandler.getSharedInstance()),
                        new AssetsInstanceImpl(activity, AssetsSingleton.getSharedInstance()),
                        this)
                .onResponse(params);
    }

    /**
     * Starts a workflow whose result page is ForgotUsernameStatusActivity, with one fixed
     * key-value pair as its additional parameter.
     */
    public void startForgotUsername() {
        // Same reset as in startForgotPassword: a running workflow is cleared so init starts
        // clean.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }

        final HashMap<String, Object> params = new HashMap<>();
        params.put(
                StringLookup.lastIndexOf(23, ""),
                StringLookup.lastIndexOf(2419, ""));


        WorkFlowConfig.Build configBuilder =
                WorkFlowConfig
                        .builder(activity)
                        .moduleId(
                                StringLookup.lastIndexOf(3, ""))
                        .opId(
                                StringLookup.lastIndexOf(129, ""))
                        .groupId(activity.getString(R.string.app_default_group_id))
                        .appToken(
                                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                        .fiToken(
                                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                        .resultPage(ForgotUsernameStatusActivity.class)
                        .additionalParam(params)
                        .cardReferenceId(null);


        final WorkFlowConfig workFlowConfig = configBuilder.build();

        // Like startForgotPassword, it asks for the first state with getNextState(null).
        WorkFlowInteractor
                .init(activity.getApplication(),
                        (FragmentActivity) activity,
                        workFlowConfig,
                        new WorkFlowApiClientHandler(activity, MCSApiHandler.getSharedInstance()),
                        new AssetsInstanceImpl(activity, AssetsSingleton.getSharedInstance()),
                        this)
                .getNextState(null);
    }

    @Override
    public void progressedToNextState(String s) {

    }

    /**
     * Starts the login multi-factor workflow from a response the caller already holds, with title
     * as the module id.
     */
    public void startOTPFlow(String title, Map<String, Object> params){
        try {
            // Any running workflow is cleared so this flow replaces it.
            if (WorkFlowInteractor.hasWorkFlowStarted()) {
                WorkFlowInteractor.clearInstance();
            }

            // The result page is the current activity's own class, and
            // returnBackToCallerOnOperationCompleted(true) sends control back to the caller when
            // the operation finishes. workflowIsForLoginMFA(true) marks the flow as login MFA.
            WorkFlowConfig.Build configBuilder =
                    WorkFlowConfig
                    .builder(activity)
                    .moduleId(title)
                    .opId(LabelStringDecoder.startsWith("", 4))
                    .groupId(activity.getString(R.string.app_default_group_id))
                    .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                    .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                    .resultPage(this.activity.getClass())
                    .returnBackToCallerOnOperationCompleted(true)
                    .cardReferenceId(null)
                    .workflowIsForLoginMFA(true);

            final WorkFlowConfig workFlowConfig = configBuilder.build();

             // The caller's params are passed straight to onResponse, so the flow starts from data
             // the caller already has.
             WorkFlowInteractor.
                    init(activity.getApplication(),
                    (FragmentActivity) activity,
                    workFlowConfig,
                    new WorkFlowApiClientHandler(activity, MCSApiHandler.getSharedInstance()),
                    new AssetsInstanceImpl(activity, AssetsSingleton.getSharedInstance()),
                    this)
            .onResponse(params);
        } catch (ArrayOutOfBoundsException e) {

        }
    }

    /**
     * Moves a running workflow on from the given state. If no workflow has started, the call does
     * nothing.
     */
    public void continueWorkFlow(StateModel state) {
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            // getInstance fetches the existing interactor and re-registers this controller as
            // listener before asking for the next state.
            WorkFlowInteractor
                .getInstance((FragmentActivity) activity, this)
                .getNextState(state);
        }
    }


    // ========================================================================
    @Override
    public void onResponse(Map<String, Object> response) {
        // Each branch is taken only when a marker key is present and a type field equals a fixed
        // value, compared without regard to case. This first branch handles the response that
        // carries configuration, languages, assets, the upgrade flag and per-source settings.
        if ( response.get(LabelStringDecoder.startsWith("", 93)) != null &&
                LabelStringDecoder.startsWith("", 1175).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 4)))) {
            // These values are filled while looping over the response entries and used once the
            // loop ends.
            boolean isUpgradeNeeded = false;
            ArrayList<HashMap<String, Object>> lstConfig = null;
            ArrayList<HashMap<String, Object>> lstLanguages = null;
            ArrayList<HashMap<String, Object>> lstAssetsOndemand = null;
            // Names the key whose nested map holds the settings saved to preferences below.
            String g_requestSource =
                    g_requestSource = LabelStringDecoder.startsWith("", 57);

            // The payload is expected to be a list of maps; each entry may hold any mix of the
            // sections checked below.
            ArrayList<HashMap<String, Object>> lstResMapData =
                    (ArrayList<HashMap<String, Object>>)
                            response.get(LabelStringDecoder.startsWith("", -63));
            // When several entries hold the same section, the last one seen wins for assets,
            // configuration, languages and the upgrade flag.
            for (HashMap<String, Object> objResData : lstResMapData) {
                // Check if response has asset Information
                if (objResData == null)
                    continue;
                // The asset list kept here decides later whether assets must be fetched.
                if (objResData.containsKey(LabelStringDecoder.startsWith("", 6)))
                    lstAssetsOndemand = (ArrayList<HashMap<String, Object>>)
                            objResData.get(LabelStringDecoder.startsWith("", 22));

                // Check if Forcefully upgrade is there
                if (objResData.containsKey(LabelStringDecoder.startsWith("", 1593))) {
                    // The value must be a Boolean, since it is cast rather than parsed.
                    isUpgradeNeeded = (Boolean) objResData.get(LabelStringDecoder.startsWith("", 1305));
                }

                // The nested source map holds the settings copied into the private
                // SharedPreferences file opened next.
                if (objResData.containsKey(g_requestSource)) {

                    HashMap<String, Object> objSrc = (HashMap<String, Object>) objResData.get(g_requestSource);
                    // MODE_PRIVATE limits the preferences file to this app.
                    SharedPreferences pref = this.activity.getSharedPreferences(LabelStringDecoder.startsWith("", 133), Context.MODE_PRIVATE);


                    // A missing value is stored as an empty string rather than skipped.
                    String weldId = objSrc.get(LabelStringDecoder.startsWith("", 82))!= null?objSrc.get(
                            LabelStringDecoder.startsWith("", 113)).toString():"";
                    String weldIdTkn = objSrc.get(LabelStringDecoder.startsWith("", 3)) != null?
                            objSrc.get(LabelStringDecoder.startsWith("", -33)).toString() :"";
                    // commit() writes synchronously and returns whether it succeeded, which is
                    // ignored here. The other edits use apply(), which writes in the background.
                    pref.edit().putString(LabelStringDecoder.startsWith("", 140), weldId).commit();
                    pref.edit().putString(LabelStringDecoder.startsWith("", 2), weldIdTkn).apply();

                    // Each of these three settings falls back to its own fixed default string when
                    // the response leaves it out.
                    String onDotFiResClientKey = objSrc.get(LabelStringDecoder.startsWith("", -86)) != null?
                            objSrc.get(LabelStringDecoder.startsWith("", 95)).toString() :LabelStringDecoder.startsWith("", 40);
                    String onDotFiResUserId = objSrc.get(LabelStringDecoder.startsWith("", -46)) != null?
                            objSrc.get(LabelStringDecoder.startsWith("", 38)).toString() :LabelStringDecoder.startsWith("", 116);
                    String onDotFiResPWD = objSrc.get(LabelStringDecoder.startsWith("", 129)) !=null?
                            objSrc.get(LabelStringDecoder.startsWith("", 819)).toString() :LabelStringDecoder.startsWith("", 1475);
                    pref.edit().putString(LabelStringDecoder.startsWith("", 118), onDotFiResClientKey).apply();
                    pref.edit().putString(LabelStringDecoder.startsWith("", 165), onDotFiResUserId).apply();
                    pref.edit().putString(LabelStringDecoder.startsWith("", 6), onDotFiResPWD).apply();

                    // The value is read through toString() and parsed, so anything other than
                    // "true", in any case, becomes false. A missing value also gives false.
                    boolean displayLogNum = objSrc.get(LabelStringDecoder.startsWith("", 22)) != null?
                            Boolean.parseBoolean(objSrc.get(LabelStringDecoder.startsWith("", 6)).toString()): false;
                    pref.edit().putBoolean(LabelStringDecoder.startsWith("", 1239), displayLogNum).apply();

                    // From here on, optional settings are written only when present, so values
                    // stored earlier stay unchanged when the response omits them.
                    if( objSrc.get(LabelStringDecoder.startsWith("", 6)) != null ){
                        String beaconInfoRequestor = objSrc.get(LabelStringDecoder.startsWith("", 81)).toString();
                        pref.edit().putString(LabelStringDecoder.startsWith("", 5), beaconInfoRequestor).apply();

                    }

                    if( objSrc.get(LabelStringDecoder.startsWith("", 19)) != null ){
                        String configRequestor = objSrc.get(LabelStringDecoder.startsWith("", 2009)).toString();
                        pref.edit().putString(LabelStringDecoder.startsWith("", 3), configRequestor).apply();

                    }

                    if( objSrc.get(LabelStringDecoder.startsWith("", 223)) != null ){
                        String beaconConfigRequestor = objSrc.get(LabelStringDecoder.startsWith("", 1653)).toString();
                        pref.edit().putString(LabelStringDecoder.startsWith("", 6), beaconConfigRequestor).apply();

                    }


                    if( objSrc.get(LabelStringDecoder.startsWith("", 101)) != null ){
                        String sessionInfoRequestor = objSrc.get(LabelStringDecoder.startsWith("", 56)).toString();
                        pref.edit().putString(LabelStringDecoder.startsWith("", 5), sessionInfoRequestor).apply();

                    }


                    if( objSrc.get(LabelStringDecoder.startsWith("", 1029)) != null ){
                        String sessionInfoRequestorWeld = objSrc.get(LabelStringDecoder.startsWith("", 15)).toString();
                        pref.edit().putString(LabelStringDecoder.startsWith("", 53), sessionInfoRequestorWeld).apply();

                    }

                    if( objSrc.get(LabelStringDecoder.startsWith("", 3)) != null ){
                        String cookiesinfoRequestor = objSrc.get(LabelStringDecoder.startsWith("", -31)).toString();
                        pref.edit().putString(LabelStringDecoder.startsWith("", 124), cookiesinfoRequestor).apply();

                    }
                    if( objSrc.get(LabelStringDecoder.startsWith("", 74)) != null ){
                        boolean displayBeacon = Boolean.parseBoolean(objSrc.get(
                                LabelStringDecoder.startsWith("", 96)).toString());
                        pref.edit().putBoolean(LabelStringDecoder.startsWith("", 99), displayBeacon).apply();
                    }
                    if( objSrc.get(LabelStringDecoder.startsWith("", 22)) != null ){
                        boolean displayPreloginBeacon = Boolean.parseBoolean(objSrc.get(LabelStringDecoder.startsWith("", 4)).toString());
                        pref.edit().putBoolean(LabelStringDecoder.startsWith("", 57), displayPreloginBeacon).apply();
                    }
                    // The interval must arrive as an Integer because it is cast directly. It is
                    // treated as seconds and stored in milliseconds.
                    if( objSrc.get(LabelStringDecoder.startsWith("", -30)) != null ){
                        int backGroundPollingInterval = (Integer)objSrc.get(
                                LabelStringDecoder.startsWith("", 155));
                        // Values above 600 are reduced by 600, then converted to milliseconds
                        if(backGroundPollingInterval> 0) {
                            // For example, 900 becomes 300 and then 300000; 600 is not reduced and
                            // becomes 600000; 120 becomes 120000.
                            if(backGroundPollingInterval> 600) backGroundPollingInterval -= 600;

                            backGroundPollingInterval*= 1000;
                        }
                        // Zero and negative values are never stored, so the interval saved before
                        // stays in effect.
                        if(backGroundPollingInterval> 0)
                            pref.edit().putInt(LabelStringDecoder.startsWith("", 81), backGroundPollingInterval).apply();
                    }



                    // The username, password and full-name rules go to ViewConstants statics
                    // instead of preferences, so they last only while the process lives.
                    if( objSrc.get(LabelStringDecoder.startsWith("", 24)) != null ){
                        ViewConstants.setUsernameRule(objSrc.get(
                                LabelStringDecoder.startsWith("", -41)).toString());
                    }


                    if( objSrc.get(LabelStringDecoder.startsWith("", 144)) != null ){
                        ViewConstants.setPassRule(objSrc.get(
                                LabelStringDecoder.startsWith("", 150)).toString());
                    }


                    if( objSrc.get(LabelStringDecoder.startsWith("", 1539)) != null ){
                        ViewConstants.setFullNameRule(objSrc.get(
                                LabelStringDecoder.startsWith("", 2065)).toString());
                    }


                    // Always written; an empty string replaces any earlier value when the response
                    // has none.
                    String logMsgRequestor = objSrc.get(LabelStringDecoder.startsWith("", 37)) != null?
                            objSrc.get(LabelStringDecoder.startsWith("", 4)).toString():"";
                    pref.edit().putString(LabelStringDecoder.startsWith("", 3), logMsgRequestor).apply();

                    // These two keys are looked up through OndotConstants.PrefName names and saved
                    // under the same names, only when present and not null.
                    OndotConstants.PrefName anchorMcs = OndotConstants.PrefName.ANCHOR_MCS;
                    if( objSrc.containsKey(anchorMcs.getName()) && objSrc.get(anchorMcs.getName()) != null ){
                        pref.edit().putString(anchorMcs.getName(), objSrc.get(anchorMcs.getName()).toString()).apply();
                    }

                    OndotConstants.PrefName anchorMcsFiToken = OndotConstants.PrefName.ANCHOR_MCS_FI_TKN;
                    if( objSrc.containsKey(anchorMcsFiToken.getName()) && objSrc.get(anchorMcsFiToken.getName()) != null ){
                        pref.edit().putString(anchorMcsFiToken.getName(), objSrc.get(anchorMcsFiToken.getName()).toString()).apply();
                    }

                    // Written only when the key exists and its value is not null; otherwise the
                    // stored value is left alone.
                    if( objSrc.containsKey(LabelStringDecoder.startsWith("", 2585)) ){
                        if( objSrc.get(LabelStringDecoder.startsWith("", 3)) != null ){
                            pref.edit().putString(LabelStringDecoder.startsWith("", 189),
                                objSrc.get(LabelStringDecoder.startsWith("", 62)).toString()).apply();
                        }
                    }

                    // Unlike the blocks above, a missing or null value here stores a default
                    // instead of keeping the old value.
                    if( objSrc.containsKey(LabelStringDecoder.startsWith("", 5)) ){
                        if( objSrc.get(LabelStringDecoder.startsWith("", 1519)) != null ){
                            pref.edit().putString(LabelStringDecoder.startsWith("", 32),
                                objSrc.get(LabelStringDecoder.startsWith("", 3)).toString()).apply();
                        }else{
                            // The fixed number 29 is stored as the string "29", not as an int
                            // preference.
                            pref.edit().putString(LabelStringDecoder.startsWith("", -43), String.valueOf(29)).apply();
                        }
                    }else{
                        // The same "29" default applies when the key is absent altogether.
                        pref.edit().putString(LabelStringDecoder.startsWith("", -43), String.valueOf(29)).apply();
                    }

                }

                // Copy Configuration Object from Response.
                if (objResData.containsKey(LabelStringDecoder.startsWith("", 1705))) {
                    // The configuration list is applied to SystemConfig only after the loop, and
                    // only when it is not empty.
                    lstConfig = (ArrayList<HashMap<String, Object>>)
                            objResData.get(LabelStringDecoder.startsWith("", 2835));
                }

                // Copy Multi Language Object from Response.
                if (objResData.containsKey(LabelStringDecoder.startsWith("", 17)))
                    lstLanguages = (ArrayList<HashMap<String, Object>>)
                            objResData.get(LabelStringDecoder.startsWith("", 6));
            }
            // A required upgrade ends processing here: configuration, languages, feature cleanup,
            // assets and the delegate's onData are all skipped, although the preferences above are
            // already written.
            if (isUpgradeNeeded) {
                showForceUpgradeDialog(this.activity);
                return;
            }

            // Update the Config And Multi Languages
            if (lstConfig != null && !lstConfig.isEmpty()) {
                // Configuration is applied before the feature checks below, so those checks see
                // the values just received.
                SystemConfig.getSharedInstance(this.activity).setConfig(lstConfig);
            }


            if (lstLanguages != null && !lstLanguages.isEmpty()) {
                SystemConfig.getSharedInstance(this.activity).setSupportedLanguages(lstLanguages);
            }

            // When this feature is off, the content resolver deletes from
            // PasscodeProvider.CONTENT_URI with no selection, which targets every stored passcode
            // row.
            if (!SystemConfig.getSharedInstance(this.activity).isFeatureEnable(
                    LabelStringDecoder.startsWith("", 361))) {
                this.activity.getContentResolver().delete(PasscodeProvider.CONTENT_URI, null, null);
            }

            // When this feature is off, the fingerprint option is turned off and the stored token,
            // subscriber and attempted subscriber id are set to null.
            if (!SystemConfig.getSharedInstance(this.activity).isFeatureEnable(
                    LabelStringDecoder.startsWith("", 9))) {
                MCSUserModel.getSharedInstance(this.activity).shouldFingerprintOptionEnabled(false);
                MCSUserModel.getSharedInstance(this.activity).setFingerPrintAuthToken(null);
                MCSUserModel.getSharedInstance(this.activity).setFingerPrintForSub(null);
                MCSUserModel.getSharedInstance(this.activity).setFingerPrintAttemptedSubscriberId(null);
            }
            Vector<String> version_required = null;
            // The requested asset list is stored in ViewConstants, and
            // AssetsHandler.checkForAssetFetch returns the entries that still need to be fetched.
            if (lstAssetsOndemand != null) {
                ViewConstants.setTempAssetsListOfRequest(lstAssetsOndemand);
                version_required = AssetsHandler.checkForAssetFetch(lstAssetsOndemand, this.activity);
            }
            // An empty or null result means no download is needed, so the asset singleton is
            // refreshed from what is already available.
            if (version_required != null && !version_required.isEmpty()) {
                Map<String, Object> assetsOnDeMand = new HashMap<>();
                try {
                    // Vector.toString() gives a bracketed, comma-separated form that JSONArray
                    // parses. If parsing fails, the request below goes out without this entry.
                    assetsOnDeMand.put(LabelStringDecoder.startsWith("", 4),
                            new JSONArray(version_required.toString()));
                } catch (JSONException e) {

                }
                // Requests the missing assets with this controller as callback, so their response
                // comes back through onResponse.
                mcsApiHandler.getAssets(
                        LabelStringDecoder.startsWith("", 119),
                        this.activity, this, assetsOnDeMand);
            }else{
                AssetsHandler.updateAssetSingletonInstance(this.activity);
            }
            // The delegate gets the original response in both the fetch and no-fetch cases.
            this.userInterfaceDelegate.onData(response);
        } else if (response.get(LabelStringDecoder.startsWith("", -76)) != null &&
                LabelStringDecoder.startsWith("", 3).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 741)))) {
            // This branch first tells the delegate the update is complete with no message, then
            // forwards the data if the payload is a map.
            this.userInterfaceDelegate.onUpdateComplete(null);

            Object dataObj = response.get(LabelStringDecoder.startsWith("", 123));
            // If the payload is not a map, the delegate gets onUpdateComplete but never onData.
            if (dataObj instanceof Map) {
                // Get result message details.
                int retCode = parseResultCode((Map)dataObj);
                this.userInterfaceDelegate.onData(response);
                // A result code of 0 clears the application's session-expired flag; any other code
                // leaves it unchanged.
                if (retCode == 0) {
                    MCSConstants.setIsApplicationSessionExpired(false);
                }
            }
        } else if (response.get(LabelStringDecoder.startsWith("", 74)) != null &&
                LabelStringDecoder.startsWith("", -58).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 32)))) {
            // Works like the branch above, but hands the delegate a message string taken from the
            // response.
            this.userInterfaceDelegate.onUpdateComplete((String) response.get(LabelStringDecoder.startsWith("", 1323)));
            Object dataObj = response.get(LabelStringDecoder.startsWith("", 43));
            if (dataObj instanceof Map) {
                // Get result message details.
                int retCode = parseResultCode((Map) dataObj);
                this.userInterfaceDelegate.onData(response);
                if (retCode == 0) {
                    MCSConstants.setIsApplicationSessionExpired(false);
                }
            }
        } else if (response.get(LabelStringDecoder.startsWith("", 39)) != null &&
                LabelStringDecoder.startsWith("", 79).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 37)))) {
            // The remaining branches only forward the response; a response that matches no branch
            // is dropped without notice.
            this.userInterfaceDelegate.onData(response);
        } else if (response.get(LabelStringDecoder.startsWith("", 187)) != null &&
                LabelStringDecoder.startsWith("", 9).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 4)))) {
            this.userInterfaceDelegate.onData(response);
        } else if (response.get(LabelStringDecoder.startsWith("", 1785)) != null &&
                LabelStringDecoder.startsWith("", 275).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 693)))) {
            this.userInterfaceDelegate.onData(response);
        } else if (response.get(LabelStringDecoder.startsWith("", 2499)) != null &&
                LabelStringDecoder.startsWith("", -106).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", -32)))) {
            this.userInterfaceDelegate.onData(response);
        } else if (response.get(LabelStringDecoder.startsWith("", -62)) != null &&
                LabelStringDecoder.startsWith("", -66).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 56)))) {
            this.userInterfaceDelegate.onData(response);
        } else if (response.get(LabelStringDecoder.startsWith("", 5)) != null &&
                LabelStringDecoder.startsWith("", 2989).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", -19)))) {
            this.userInterfaceDelegate.onData(response);
        }else if (response.get(LabelStringDecoder.startsWith("", 627)) != null &&
                LabelStringDecoder.startsWith("", 3).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 19)))) {
            this.userInterfaceDelegate.onData(response);
        }else if (response.get(LabelStringDecoder.startsWith("", 30)) != null &&
                LabelStringDecoder.startsWith("", 1715).equalsIgnoreCase((String) response.get(LabelStringDecoder.startsWith("", 50)))) {
            this.userInterfaceDelegate.onData(response);
        }
    }

    /**
     * The error details are not passed on; the delegate is only told that an error happened.
     */
    @Override
    public void onError(McsApiResponse<?> mcsApiResponse) {
        try {
            this.userInterfaceDelegate.onError();
        } catch (ArrayOutOfBoundsException e) {

        }
    }

    @Override
    public void onOperationComplete(String response) {

    }

    // ========================================================================
    private void showForceUpgradeDialog(final Context context) {
        // Shows a blocking message whose only action clears preferences, broadcasts a logout,
        // opens an external page for this package and closes the current screen.
        try {
            OnDotDialogUtils.showBlockingMessage(context, new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    // Clear non-persistent preferences
                    clearOndotNonPerisitentPref(context);

                    Intent logOutIntent = new Intent(StringLookup.lastIndexOf(3, ""));
                    // setPackage keeps the broadcast inside this app. The second argument to
                    // sendBroadcast is a receiver permission built from the package name plus a
                    // fixed suffix.
                    logOutIntent.setPackage(context.getPackageName());
                    context.sendBroadcast(logOutIntent, context.getPackageName() + StringLookup.lastIndexOf(183, ""));

                    // The URI is a fixed prefix followed by the application's package name, opened
                    // with a fixed intent action.
                    Intent browserIntent = new Intent(StringLookup.lastIndexOf(-16, ""), Uri.parse(StringLookup.lastIndexOf(119, "") + context.getApplicationContext().getPackageName()));
                    context.startActivity(browserIntent);

                    // getClass().equals matches the exact class only, so subclasses of these
                    // activities are not finished. The login check stands apart from the other
                    // two.
                    if (context.getClass().equals(LoginActivity.class)) {
                        ((LoginActivity) context).finish();
                    }

                    if (context.getClass().equals(LandingScreenActivity.class)) {
                        ((LandingScreenActivity) context).finish();
                    } else if (context.getClass().equals(CardDetailFragmentActivity.class)) {
                        ((CardDetailFragmentActivity) context).finish();
                    }
                }
            }, context.getResources().getString(R.string.app_global_forceUpgradeTitle_text),
                    String.format(context.getResources().getString(R.string.app_global_forceUpgradeDesc_text), context.getResources().getString(R.string.app_appName_value)),
                    context.getResources().getString(R.string.app_global_playstoreUpdateButton_text),
                    null,
                    null);}catch (ArrayOutOfBoundsException e){

        }
    }

    // ========================================================================
    private int parseResultCode(Map<String,Object> resultObj) {
        // Starts at 0, so a successfully parsed value replaces it and a ClassCastException sets it
        // to -1.
        int statusCode = 0;
        try {
            // The value is turned into text with toString() and then parsed, so numeric values and
            // numeric strings both work; for example "0" gives 0.
            statusCode = Integer.parseInt(resultObj.get(LabelStringDecoder.startsWith("", 4)).toString());
        } catch (ClassCastException castEx) {
            // The exception is logged at debug level with its message before -1 is returned.
            this.logger.debug(LabelStringDecoder.startsWith("", 4), LabelStringDecoder.startsWith("", 5) + castEx.getMessage());
            statusCode = -1;
        }
        return statusCode;
    }
}
