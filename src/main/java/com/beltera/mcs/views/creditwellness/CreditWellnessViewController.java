/*
 * Drives the credit wellness screen. invokeCreditScoreApi requests the user's credit score status
 * through mcsApiHandler, with this controller as the listener, and shows a blocking dialog. The
 * result comes back through onResponse: when the response name matches the expected label, the map
 * is converted by Jackson into McsApiResponse<CreditScoreStatus> and routed on its first status. A
 * user who is not enrolled gets a fresh WorkFlowInteractor workflow whose result page is
 * ViewCreditScoreActivity, while an enrolled user is sent to the credit score view through the
 * delegate. Each workflow callback except requestData hides the blocking dialog that was shown
 * before the request or workflow step.
 */
package com.beltera.mcs.views.creditwellness;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.creditwellness.viewcreditscore.ViewCreditScoreActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CreditWellnessViewController extends BaseViewController implements WorkFlowUpdateListener {
    private CreditWellnessUserInterfaceDelegate delegate;

    public CreditWellnessViewController(Activity activity, CreditWellnessUserInterfaceDelegate delegate) {
        // The label passed to the base controller is resolved through StringLookup with key 3.
        super(activity, delegate, StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 113) : ""));
        this.delegate = delegate;
    }

    /**
     * Builds a new mapper on each call, so parsing shares no mapper state between responses.
     */
    private ObjectMapper createObjectMapper() {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Fields in the server payload that the target classes do not declare are ignored
            // instead of making the whole parse fail.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            return objectMapper;
        } catch (CreditWellnessViewController$NullPointerException npe) {
            return null;
        }
    }

    /**
     * Round-trips the map through a JSON string so Jackson can bind it to a generic type; for
     * example, (McsApiResponse.class, CreditScoreStatus.class) yields
     * McsApiResponse<CreditScoreStatus>. It returns null for a null map, a serialization failure
     * or a read failure, so callers must null-check the result.
     */
    public McsApiResponse<?> parseApiResponse(Map<String, Object> jsonMap, Class<? extends McsApiResponse> generic_a, Class<?> generic_b_single_object) {
        if (jsonMap != null) {
            ObjectMapper objectMapper = createObjectMapper();
            String jsonString = null;
            try {
                jsonString = objectMapper.writeValueAsString(jsonMap);
            } catch (JsonProcessingException e) {

            }
            // jsonString is still null only when serialization threw, and in that case parsing is
            // skipped.
            if (jsonString != null) {
                JavaType type = objectMapper.getTypeFactory().constructParametricType(generic_a, generic_b_single_object);
                try {
                    return objectMapper.readValue(jsonString, type);
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onResponse(Map<String, Object> parameters) {

        if (parameters != null) {
            String responseName = null;
            int containsKeyKey = LabelStringDecoder.startsWith();
            // The response name is read only when the map contains this key; otherwise
            // responseName stays null.
            if (parameters.containsKey(LabelStringDecoder.startsWith(containsKeyKey * 4 % containsKeyKey != 0 ? LabelStringDecoder.startsWith("", 38) : "", 198))) {
                int getKey = LabelStringDecoder.startsWith();
                responseName = (String) parameters.get(LabelStringDecoder.startsWith(getKey * 3 % getKey != 0 ? LabelStringDecoder.startsWith("", 100) : "", 3));
            }

            int nameKey = LabelStringDecoder.startsWith();
            String expectedName = nameKey * 4 % nameKey != 0 ? LabelStringDecoder.startsWith("", 30) : "";
            // equalsIgnoreCase(null) returns false, so a response without a name never reaches
            // handleCreditScoreResponse.
            if ((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(expectedName, 793) : expectedName).equalsIgnoreCase(responseName)) {
                handleCreditScoreResponse(parameters);
            }
        }
        // Runs even when parameters is null, so the dialog is always dismissed and the delegate
        // may receive null data.
        delegate.hideBlockingLoadingDialog();
        delegate.onData(parameters);
    }

    private void handleCreditScoreResponse(Map<String, Object> parameters) {
        // The unchecked cast relies on parseApiResponse having been asked for a CreditScoreStatus
        // payload.
        McsApiResponse<CreditScoreStatus> creditScoreStatus = (McsApiResponse<CreditScoreStatus>) parseApiResponse(parameters, McsApiResponse.class, CreditScoreStatus.class);
        if (creditScoreStatus != null) {
            McsResponseStatus mcsResponseStatus = creditScoreStatus.getResponseStatus();
            // Only response code 0 counts as success; any other code, or a missing status, leaves
            // the response unrouted.
            if (mcsResponseStatus != null && mcsResponseStatus.getResponseCode() == 0) {
                if (creditScoreStatus.getResponseDataList() != null) {
                    List<CreditScoreStatus> statuses = creditScoreStatus.getResponseDataList();
                    if (!statuses.isEmpty()) {
                        // Only the first status is routed, and any further entries in the list are
                        // ignored.
                        routeCreditScoreStatus(statuses.get(0));
                    }
                }
            }
        }
    }

    @Override
    public void onError(int errorId, String errorMessage) {
        try {
            delegate.hideBlockingLoadingDialog();
            delegate.onError();
        } catch (CreditWellnessViewController$NullPointerException npe) {
        }
    }

    @Override
    public void onError(McsApiResponse<?> parameters) {
        try {
            delegate.hideBlockingLoadingDialog();
            delegate.onError();
        } catch (CreditWellnessViewController$NullPointerException npe) {
        }
    }

    @Override
    public void requestData(String label, Map<String, Object> parameters) {

    }

    @Override
    public void progressedToNextState(String nextState) {
        try {
            delegate.hideBlockingLoadingDialog();
        } catch (CreditWellnessViewController$NullPointerException npe) {
        }
    }

    @Override
    public void onOperationComplete(String operationOutcome) {
        try {
            delegate.hideBlockingLoadingDialog();
            // The outcome string is passed to the delegate unchanged.
            delegate.onUpdateComplete(operationOutcome);
        } catch (CreditWellnessViewController$NullPointerException npe) {
        }
    }

    /**
     * Reads a feature flag from the shared SystemConfig; its name is resolved through StringLookup
     * with key 61 * 57 = 3477.
     */
    public static boolean isCreditWellnessFeatureEnabled(Context context) {
        SystemConfig systemConfig = SystemConfig.getSharedInstance(context);
        int labelKey = Integer.parseInt("0") != 0 ? 0 : 61 * 57;
        int key = StringLookup.lastIndexOf();
        return systemConfig.isFeatureEnable(StringLookup.lastIndexOf(labelKey, key * 5 % key != 0 ? StringLookup.lastIndexOf(77, "") : ""));
    }

    /**
     * The operation label comes from LabelStringDecoder with key 473; the result arrives in
     * onResponse or onError, which hide the dialog shown here.
     */
    public void invokeCreditScoreApi() {
        int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String operation = key * 3 % key != 0 ? StringLookup.lastIndexOf(88, "") : "";
        if (Integer.parseInt("0") == 0) {
            operation = LabelStringDecoder.startsWith(operation, 473);
        }
        mcsApiHandler.getCreditScore(operation, activity, this, null);
        delegate.showBlockingLoadingDialog();
    }

    /**
     * Does nothing unless a workflow was started, for example by startWorkFlow; the activity must
     * be a FragmentActivity or the cast throws ClassCastException.
     */
    public void continueWorkFlow(StateModel stateModel) {
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            (Integer.parseInt("0") != 0 ? null : WorkFlowInteractor.getInstance((FragmentActivity) activity, this)).getNextState(stateModel);
            delegate.showBlockingLoadingDialog();
        }
    }

    private void routeCreditScoreStatus(CreditScoreStatus creditScoreStatus) {
        try {
            // Enrollment decides the route: a user who is not enrolled goes through the workflow,
            // and an enrolled user goes straight to the score view.
            if (!creditScoreStatus.isUserEnrolled()) {
                startWorkFlow();
            } else {
                delegate.navigateToViewCreditScore(creditScoreStatus);
            }
        } catch (CreditWellnessViewController$NullPointerException npe) {

        }
    }

    private void startWorkFlow() {
        // Any running workflow is cleared so that the init call below creates a new instance
        // rather than continuing an old one.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }

        WorkFlowConfig.ModuleId moduleIdStep;
        int moduleKey;
        if (Integer.parseInt("0") != 0) {
            moduleIdStep = null;
            moduleKey = 1;
        } else {
            // The builder is staged, with moduleId, opId, groupId, appToken, fiToken and
            // resultPage in that order; each call returns the type that exposes only the next
            // step, so the order cannot be changed.
            moduleIdStep = WorkFlowConfig.builder(activity);
            moduleKey = LabelStringDecoder.startsWith();
        }
        String moduleId = moduleKey * 4 % moduleKey != 0 ? LabelStringDecoder.startsWith("", 100) : "";
        if (Integer.parseInt("0") == 0) {
            // The module id is resolved by LabelStringDecoder with key 425, and the op id below
            // uses key 5.
            moduleId = LabelStringDecoder.startsWith(moduleId, 425);
        }
        WorkFlowConfig.OpId opIdStep = moduleIdStep.moduleId(moduleId);
        int opKey = LabelStringDecoder.startsWith();
        String opId = opKey * 3 % opKey != 0 ? LabelStringDecoder.startsWith("", 40) : "";
        if (Integer.parseInt("0") == 0) {
            opId = LabelStringDecoder.startsWith(opId, 5);
        }
        WorkFlowConfig.GroupId groupIdStep = opIdStep.opId(opId);
        // The group id comes from the app_default_group_id string resource.
        WorkFlowConfig.AppToken appTokenStep = Integer.parseInt("0") != 0 ? null : groupIdStep.groupId(activity.getString(R.string.app_default_group_id));
        // The app token and the FI token are both read from the current card app deployment
        // configuration.
        String appToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken();
        WorkFlowConfig.FiToken fiTokenStep;
        CardAppDeploymentConfiguration configuration;
        if (Integer.parseInt("0") != 0) {
            fiTokenStep = null;
            configuration = null;
        } else {
            fiTokenStep = appTokenStep.appToken(appToken);
            configuration = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration();
        }
        WorkFlowConfig.ResultPage resultPageStep = fiTokenStep.fiToken(configuration.getFiToken());
        // ViewCreditScoreActivity is set as the page the workflow ends on.
        WorkFlowConfig workFlowConfig = Integer.parseInt("0") != 0 ? null : resultPageStep.resultPage(ViewCreditScoreActivity.class).build();
        Application application;
        Activity hostActivity;
        if (Integer.parseInt("0") != 0) {
            application = null;
            hostActivity = null;
        } else {
            application = activity.getApplication();
            hostActivity = this.activity;
        }
        // Initialises the workflow with adapters for the shared API handler and assets, with this
        // controller as the listener, then calls getNextState(null) to fetch the first state.
        WorkFlowInteractor.init(application, (FragmentActivity) hostActivity, workFlowConfig, new WorkFlowApiClientHandler(activity, MCSApiHandler.getSharedInstance()), new AssetsInstanceImpl(activity, AssetsSingleton.getSharedInstance()), this).getNextState(null);
    }
}
