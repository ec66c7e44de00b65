/*
 * Drives one server-side state-machine workflow: getNextState sends a request through the API
 * client, and the reply comes back to onResponse, which parses it, turns it into a State and hands
 * it to the router to open the next screen. Interactors sit on a static stack whose top is exposed
 * as currentInstance, so a workflow started inside another one shadows it until
 * clearCurrentWorkFlow pops it. init must run before getInstance returns anything; getInstance
 * then rebinds the current activity and update listener. Responses and errors are passed on to the
 * update listener, and a reply that does not progress while the base activity is still current
 * pops the workflow off the stack.
 */
package com.beltera.mcs.dynamicworkflow.core;


import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.AssetsInstance;
import com.beltera.mcs.dynamicworkflow.data.DataModelConverter;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineRequest;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineResponseData;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.network.WorkFlowApiClient;
import com.beltera.mcs.dynamicworkflow.network.WorkFlowApiResponseListener;
import com.beltera.mcs.dynamicworkflow.views.core.BaseWorkFlowActivity;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppSDKAPIManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class WorkFlowInteractor implements WorkFlowApiResponseListener, WorkFlowCompletionListener {

    MCSLogger logger = new MCSLogger();

    /**
     * Activity given to init, fixed for this interactor's lifetime; comparing it with
     * currentActivityRef decides whether a failure cancels the workflow.
     */
    private final WeakReference<FragmentActivity> baseActivityRef;
    /**
     * Rebound by getInstance each time a screen fetches the interactor; responses are routed from
     * this activity.
     */
    private WeakReference<FragmentActivity> currentActivityRef;
    /**
     * Set only in the login MFA branch of onResponse when the receiver is registered on a non-base
     * activity; FinishActivityReceiver unregisters from and finishes this activity.
     */
    private WeakReference<FragmentActivity> receiverActivityRef;
    /**
     * Always the top of workFlowStack, or null when nothing is stacked; both statics are shared by
     * every interactor.
     */
    private static WorkFlowInteractor currentInstance;
    private static Deque<WorkFlowInteractor> workFlowStack;

    /**
     * Supplies the op id, fi token, group id, card reference and flags used on every request and
     * response.
     */
    private final WorkFlowConfig config;

    private final WorkFlowRouter router;
    private final WorkFlowResponseHandler responseHandler;
    private final WorkFlowApiClient apiClient;
    private WorkFlowUpdateListener updateListener;
    /**
     * One receiver per interactor, holding this interactor, registered only in the login MFA
     * branch of onResponse.
     */
    BroadcastReceiver receiver = new FinishActivityReceiver(this);

    /**
     * True when the configured op id equals one of two decoded labels, compared case-sensitively
     * by List.contains; it gates the fi token check in onResponse.
     */
    private boolean hasSpecialOpId() {
        return Arrays.asList(
                LabelStringDecoder.startsWith("", -38),
                LabelStringDecoder.startsWith("", -45)
        ).contains(config.getOpId());
    }


    /**
     * Private, so only init creates instances; both references start at the same activity, so
     * isSameActivity stays true until getInstance rebinds a different one.
     */
    private WorkFlowInteractor(Application application, FragmentActivity activity, WorkFlowConfig config, WorkFlowApiClient apiClient, AssetsInstance assetsProvider) {
        // Calls toString on application, so init needs a non-null Application.
        logger.debug(LabelStringDecoder.startsWith("", 94), application.toString());
        currentActivityRef = new WeakReference<>(activity);
        baseActivityRef = new WeakReference<>(activity);
        responseHandler = new WorkFlowResponseHandler(assetsProvider, config);
        this.apiClient = apiClient;
        this.config = config;
        // The router is built on the base activity and receives this interactor as its
        // WorkFlowCompletionListener.
        router = new WorkFlowRouter(baseActivityRef.get(), config, this);
    }

    /**
     * @param activity the current activity from where the workflow is triggered
     * @return WorkflowInteractor instance in case of currently initialized
     * workflow, else null
     */
    public static WorkFlowInteractor getInstance(FragmentActivity activity, WorkFlowUpdateListener updateListener) {
        // Without an active workflow nothing is rebound and null is returned.
        if (currentInstance != null) {
            currentInstance.setCurrentActivityRef(new WeakReference<>(activity));
            currentInstance.setUpdateListener(updateListener);
        }

        return currentInstance;
    }

    public static boolean hasWorkFlowStarted() {
        return currentInstance != null;
    }

    /**
     * Initializes workflow with proper workflowConfig
     */
    public static WorkFlowInteractor init(Application application,
                                          FragmentActivity activity,
                                          WorkFlowConfig workFlowConfig,
                                          WorkFlowApiClient apiClient,
                                          AssetsInstance assetsInstance,
                                          WorkFlowUpdateListener updateListener) {
        // The stack is created on the first init and kept afterwards; clearInstance empties it but
        // does not drop it.
        if (workFlowStack == null) {
            workFlowStack = new LinkedList<>();
        }
            // Each init builds and pushes a new interactor, so a second init nests over the first
            // instead of replacing it.
            currentInstance = new WorkFlowInteractor(application, activity, workFlowConfig, apiClient, assetsInstance);

            currentInstance.setCurrentActivityRef(new WeakReference<>(activity));
            currentInstance.setUpdateListener(updateListener);

        workFlowStack.push(currentInstance);
        return currentInstance;
    }

    /**
     * Pops the top and makes the next one current, e.g. stack [B, A] becomes [A] with A current;
     * on a missing or empty stack nothing changes, including currentInstance.
     */
    public static void clearCurrentWorkFlow() {
            if (workFlowStack != null && !workFlowStack.isEmpty()) {
                workFlowStack.pop();
                currentInstance = null;
                if (!workFlowStack.isEmpty()) {
                    currentInstance = workFlowStack.peek();
                }
            }
    }

    /**
     * Drops every stacked workflow at once, whereas clearCurrentWorkFlow removes only the top.
     */
    public static void clearInstance() {
        if (workFlowStack != null) {
            workFlowStack.clear();
        }
        currentInstance = null;
    }

    public String getCardReferenceId() {
            return config.getCardReferenceId();
    }

    /**
     * Case-insensitive match against four decoded codes; a null code gives false because
     * equalsIgnoreCase(null) returns false.
     */
    private static boolean isBlockedMessageCode(String messageCode) {
            return LabelStringDecoder.startsWith("", 70).equalsIgnoreCase(messageCode)
                    || LabelStringDecoder.startsWith("", 4).equalsIgnoreCase(messageCode)
                    || LabelStringDecoder.startsWith("", 1023).equalsIgnoreCase(messageCode)
                    || LabelStringDecoder.startsWith("", 3477).equalsIgnoreCase(messageCode);
    }

    /**
     * Copies card reference, optional param, additional info and group id from the config onto the
     * converted State, then either re-sends it through applyTravelPlanReference for three page
     * references or lets the router show it. A null State returns false, so onResponse treats the
     * reply as not progressed.
     */
    private boolean routeResponse(FragmentActivity activity, McsApiResponse<StateMachineResponseData> response,
                                  WorkFlowResponseHandler handler, WorkFlowConfig config, WorkFlowRouter router) {
            State state = handler.convertToStateModel(response.getResponseDataList(), config.getFiToken(), config.getGroupId());
            if (state != null) {
                state.setCardReferenceId(config.getCardReferenceId());
                    state.setOptionalParam(config.getAdditionalParam());
                // With no status the additional info is left unset.
                if (response.getResponseStatus() != null) {
                    state.setAdditionalInfo(response.getResponseStatus().getAdditionalInfo());
                }

                state.setGroupId(config.getGroupId());

                // The isEmpty check keeps a null page reference away from equalsIgnoreCase.
                if (!TextUtils.isEmpty(state.getPageReference())
                        && (state.getPageReference()
                        .equalsIgnoreCase(LabelStringDecoder.startsWith("", 135))
                        || state.getPageReference()
                        .equalsIgnoreCase(LabelStringDecoder.startsWith("", 459))
                        || state.getPageReference()
                        .equalsIgnoreCase(LabelStringDecoder.startsWith("", 125))
                )) {
                    // These pages are not shown; the state goes straight back to the server.
                    return applyTravelPlanReference(state, config);
                }

                return router.route(activity, state, config);
            }
            return false;
    }

    /**
     * Reads the first item's completion flag only for the op id matching the decoded label and a
     * non-empty data list; the op id and list must be non-null.
     */
    private boolean isOperationCompletedResponse(McsApiResponse<?> response) {
            List<?> responseDataList = response.getResponseDataList();
            if (response.getOpId().equalsIgnoreCase(LabelStringDecoder.startsWith("", 5))
                    && !responseDataList.isEmpty()) {
                return ((StateMachineResponseData) responseDataList.get(0)).isOperationCompleted();
            }
            return false;
    }


    /**
     * Stops at the first parameter whose key equals the OTP_INVALID_ERROR_POPUP name: a non-empty
     * value is broadcast and gives true, an empty one gives false without checking later
     * parameters. A null value becomes the text null through String.valueOf and so counts as
     * non-empty.
     */
    private boolean handleOtpInvalidState(FragmentActivity activity,
                                          McsApiResponse<StateMachineResponseData> response,
                                          WorkFlowResponseHandler handler, WorkFlowConfig config, WorkFlowRouter router) {
            State state = handler.convertToStateModel(response.getResponseDataList(), config.getFiToken(), config.getGroupId());
            if (state != null && state.getStateParameterList() != null) {
                for (StateParameter param : state.getStateParameterList()) {
                    String name = StateParameterName.OTP_INVALID_ERROR_POPUP.getName();
                    if (name != null && name.equalsIgnoreCase(param.getStateParamKey())) {
                        String stringValue = String.valueOf(param.getValue());
                        if (!TextUtils.isEmpty(stringValue)) {
                            broadcastValue(activity, stringValue);
                            return true;
                        }
                        return false;
                    }
                }
            }
            return false;
    }


    /**
     * Sent via LocalBroadcastManager, so only receivers registered with it in this process get the
     * value, under the decoded action and extra key.
     */
    private void broadcastValue(Context context, String stringValue) {
                Intent intent = new Intent(LabelStringDecoder.startsWith("", 26));
                intent.putExtra(LabelStringDecoder.startsWith("", 5), stringValue);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * On progress, reports the page reference of the converted state, or an empty string when the
     * state cannot be built; otherwise hands the whole response to onError. Without a listener
     * nothing happens.
     */
    private void notifyProgress(McsApiResponse<?> response, boolean isProgressed) {
            if (isProgressed) {
                if (updateListener != null) {
                    String destState = "";
                    if (config != null && responseHandler != null && response!=null) {
                        State stateModel = responseHandler.convertToStateModel((List) response.getResponseDataList(), config.getFiToken(), config.getGroupId());
                        destState = stateModel != null ? stateModel.getPageReference() : destState;
                    }
                    updateListener.progressedToNextState(destState);
                }
            } else {
                if (updateListener != null) {
                    updateListener.onError(response);
                }
            }
    }

    /**
     * Sets every parameter whose key matches the decoded label to the travel plan reference id,
     * then requests the next state with the edited state. Returns true if any key matched or the
     * page reference is one of two more labels; the request is sent in every case. Needs a
     * non-null parameter list and keys.
     */
    private boolean applyTravelPlanReference(State state, WorkFlowConfig config) {
            boolean performedOperation = false;
            for (Iterator<StateParameter> iterator = state.getStateParameterList().iterator(); iterator.hasNext(); ) {
                StateParameter stateParameter = iterator.next();
                if (stateParameter.getStateParamKey().equalsIgnoreCase(StringLookup.lastIndexOf(3717, ""))) {
                    stateParameter.setValue(config.getTravelPlanReferenceId());
                    performedOperation = true;
                }
            }
            if (state.getPageReference()
                    .equalsIgnoreCase(StringLookup.lastIndexOf(120, ""))
                    || state.getPageReference()
                    .equalsIgnoreCase(StringLookup.lastIndexOf(95, ""))) {
                performedOperation = true;
            }
            // The reply to this request arrives later through onResponse, separately from the
            // response being handled now.
            getNextState(DataModelConverter.getStateModel(state));

            return performedOperation;
    }

    /**
     * Builds the request from the state plus the config's card reference and additional param and
     * sends it under the configured op id; the client reports back to this interactor's onResponse
     * or onError.
     */
    public void getNextState(StateModel stateModel) {
        StateMachineRequest stateMachineRequest = StateMachineRequest.create(stateModel, config.getCardReferenceId(), config.getAdditionalParam());
        apiClient.getNextState(config.getOpId(), stateMachineRequest, this);
    }

    public boolean hasReportLostStolen() {
            return config.getReportLostStolen();
    }

    /**
     * The data list of the parsed response holds StateMachineResponseData items; onResponse treats
     * a null result as not progressed.
     */
    private McsApiResponse<?> parseResponse(Map<String, Object> responseData) {
        return responseHandler.parseApiResponse(responseData,
                McsApiResponse.class,
                StateMachineResponseData.class);
    }

    /**
     * Pops the top of the stack, which is this interactor only while it is current; no activity is
     * finished here.
     */
    @Override
    public void onWorkFlowCanceled() {
        clearCurrentWorkFlow();
    }

    /**
     * Same as cancellation: only the stack top is popped.
     */
    @Override
    public void onWorkFlowCompleted() {
        clearCurrentWorkFlow();
    }

    /**
     * Dispatches on the response code: 0 routes the response, 2 with a matching message code may
     * show an OTP popup, 1 with a blocked message code suppresses the listener, and any other code
     * counts as not progressed.
     */
    @Override
    public void onResponse(Map<String, Object> responseData) {
        // isProgressed decides whether the fail check cancels; showListenerCallback decides
        // whether the raw map reaches updateListener.onResponse.
        boolean isProgressed = false;
        boolean showListenerCallback = true;
        if (responseData != null) {
            McsApiResponse<?> response = parseResponse(responseData);
            if (response != null) {
                McsResponseStatus status = response.getResponseStatus();
                if (status != null) {
                    switch (status.getResponseCode()) {
                        case 0:
                            boolean fiTokenChanged = false;

                            // For the two special op ids on a workflow activity, a new fi token is
                            // stored in the shared user model and the activity gets the map
                            // flagged under the decoded key; the method then returns before
                            // routing, cancelling or notifying.
                            if (hasSpecialOpId() && currentActivityRef.get() instanceof BaseWorkFlowActivity) {
                                // get(0) is called after only a null check, so the data list must
                                // be non-empty here.
                                if (response.getResponseDataList() != null && response.getResponseDataList().get(0) != null && ((StateMachineResponseData) response.getResponseDataList().get(0)).getFiToken() != null) {
                                    if (!MCSUserModel.getSharedInstance(currentActivityRef.get()).getFiToken().equals(((StateMachineResponseData) response.getResponseDataList().get(0)).getFiToken())) {
                                        fiTokenChanged = true;
                                    }
                                }

                                if (fiTokenChanged) {
                                    MCSUserModel.getSharedInstance(currentActivityRef.get()).setFiToken(((StateMachineResponseData) response.getResponseDataList().get(0)).getFiToken());
                                    responseData.put(StringLookup.lastIndexOf(165, ""), true);
                                    ((BaseWorkFlowActivity) currentActivityRef.get()).onFiTokenChanged(responseData);
                                    return;
                                }
                            }

                            // When the first item reports the operation completed, or the page
                            // reference matches the decoded label, the login screen takes the
                            // whole map and the method returns without routing or notifying
                            // anyone.
                            if (config.isWorkflowForLoginMFA()) {
                                // login MFA flow: hand the response over to the login screen
                                if (response.getOpId().equalsIgnoreCase(StringLookup.lastIndexOf(193, "")) && !OnDotAppUtils.isSDKMode()
                                        && baseActivityRef.get() instanceof LoginActivity) {

                                    List<?> responseDataList = response.getResponseDataList();
                                    State stateModel = responseHandler.convertToStateModel((List) response.getResponseDataList(), config.getFiToken(), config.getGroupId());

                                    if (!responseDataList.isEmpty()) {
                                        if (((StateMachineResponseData) responseDataList.get(0)).isOperationCompleted()
                                                || StringLookup.lastIndexOf(1035, "").equalsIgnoreCase(stateModel.getPageReference())) {
                                            ((LoginActivity) baseActivityRef.get()).onData(responseData);
                                            Context context = currentActivityRef.get();
                                            // The receiver goes only on a current activity other
                                            // than the login screen, not exported and guarded by a
                                            // permission built from the package name;
                                            // receiverActivityRef records which activity to
                                            // unregister from and finish later.
                                            if (context != null && context != baseActivityRef.get()) {
                                                context.registerReceiver(receiver,
                                                        new IntentFilter(StringLookup.lastIndexOf(38, "")), context.getPackageName() + StringLookup.lastIndexOf(5, ""),
                                                        null, Context.RECEIVER_NOT_EXPORTED);
                                                receiverActivityRef = currentActivityRef;
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                            // A true result may come from applyTravelPlanReference, in which case
                            // another request is already on its way.
                            isProgressed = routeResponse(currentActivityRef.get(), (McsApiResponse<StateMachineResponseData>) response, responseHandler, config, router);

                            // The listener gets the raw map when routing failed or the operation
                            // completed; e.g. a routed, unfinished step gives !true || false =
                            // false, so only progressedToNextState fires.
                            showListenerCallback = !isProgressed || isOperationCompletedResponse(response);
                            notifyProgress(response, isProgressed);
                            break;
                        // Counts as progress only when the message code matches and an OTP popup
                        // value was broadcast; otherwise the fail check below applies.
                        case 2:
                            if (StringLookup.lastIndexOf(61, "").equalsIgnoreCase(status.getMessageCode())
                                    && handleOtpInvalidState(currentActivityRef.get(), (McsApiResponse<StateMachineResponseData>) response, responseHandler, config, router)) {
                                notifyProgress(response, true);
                                showListenerCallback = false;
                                isProgressed = true;
                            }
                            break;
                        // With a blocked message code, SDK mode queues the user-lock screen and
                        // the raw-map callback is skipped in any mode, though the fail check can
                        // still cancel.
                        case 1:
                            if (status.getMessageCode() != null && isBlockedMessageCode(status.getMessageCode())) {
                                if (OnDotAppUtils.isSDKMode()) {
                                    CardAppSDKAPIManager.getInstance(currentActivityRef.get()).setPendingScreensToShow(CardAppSDKAPIManager.PendingScreensToShow.USER_LOCK);
                                }
                                showListenerCallback = false;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        //fail check
        if (!isProgressed && isSameActivity()) {
            // An unprogressed reply cancels only while the current activity is still the base one;
            // once getInstance has bound another screen the workflow stays on the stack.
            onWorkFlowCanceled();
        }
        if (showListenerCallback) {
            if (updateListener != null)
                updateListener.onResponse(responseData);
        }
    }

    /**
     * Transport errors cancel under the same base-activity rule as failed responses, and the
     * listener hears the code and message whenever it is set.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        if (isSameActivity()) {
            onWorkFlowCanceled();
        }
        if (updateListener != null)
            updateListener.onError(errorCode, errorMessage);
    }

    /**
     * Also true when both references have been cleared, since null == null.
     */
    private boolean isSameActivity() {
            return currentActivityRef.get() == baseActivityRef.get();
    }

    private void setUpdateListener(WorkFlowUpdateListener updateListener) {
            this.updateListener = updateListener;
    }

    /**
     * Updates current activity
     */
    private void setCurrentActivityRef(WeakReference<FragmentActivity> currentActivityRef) {
            this.currentActivityRef = currentActivityRef;
    }

    /**
     * Static accessor for another interactor's current activity reference; the interactor must be
     * non-null.
     */
    public static WeakReference<FragmentActivity> getCurrentActivityRef(WorkFlowInteractor interactor) {
        return interactor.currentActivityRef;
    }

    /**
     * Keeps its interactor alive for as long as the receiver stays registered.
     */
    static class FinishActivityReceiver extends BroadcastReceiver {
        private final WorkFlowInteractor interactor;

        public FinishActivityReceiver(WorkFlowInteractor interactor) {
            super();
            this.interactor = interactor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
                // Unregistering and finishing wait 500 ms and run on the main thread instead of
                // inside onReceive.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    unregisterAndFinish();
                }, 500);
        }

        // unregisters this receiver and finishes the workflow activity that registered it
        private void unregisterAndFinish() {
            // Does nothing if no activity was recorded or it has been collected.
            if (interactor.receiverActivityRef != null && interactor.receiverActivityRef.get() != null) {
                interactor.receiverActivityRef.get().unregisterReceiver(this);
                interactor.receiverActivityRef.get().finish();
            }
        }
    }
}
