/*
 * Turns a login state-machine State into the request map for one step of a multi-step login, and
 * interprets the API reply to that step. getLoginMultiStepFieldData wraps the state id and the map
 * built by convertStateParametersToMap under two lookup keys. convertStateParametersToMap keys
 * each parameter by its numeric id and, when a LoginMultiStepRequest is given, replaces values for
 * recognised parameter keys with data from the request, the stored user credentials or the device.
 * onLoginAPIResponse builds a WorkFlowConfig, parses the reply into a State and reports
 * completion, the next step or failure to a LoginMultiStepListener. getState loads a State for a
 * page reference from cached assets.
 */
package com.beltera.mcs.login;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowResponseHandler;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineResponseData;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.data.utils.DataConversionUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.api.request.LoginMultiStepRequest;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers only; nothing is kept between calls, so each method works solely from its
 * arguments and shared singletons.
 */
public final class LoginMultiStepHelper {
    public static final String REQUEST_PARAMS = "";
    public static final String STATE_ID = "";

    /**
     * Returns a two-entry map holding the state id and the converted parameter map, each under a
     * key produced by StringLookup. A null state gives a one-entry map whose value is null. If
     * building the map throws LoginMultiStepHelper$ParseException, the exception is swallowed and
     * the method returns null, so callers must handle null.
     */
    public static HashMap<String, Object> getLoginMultiStepFieldData(Context context,
        State state, LoginMultiStepRequest loginMultiStepRequest) {

        try {
            HashMap<String, Object> loginRequestMap = new HashMap<>();

            if (state == null) {
                int nullStateSeed = StringLookup.lastIndexOf();
                loginRequestMap.put(StringLookup.lastIndexOf(47, nullStateSeed * 5 % nullStateSeed == 0 ? "" : LabelStringDecoder.startsWith("", 4)), null);

                return loginRequestMap;
            }

            int stateIdSeed = StringLookup.lastIndexOf();
            loginRequestMap.put(StringLookup.lastIndexOf(42, stateIdSeed * 5 % stateIdSeed == 0 ? "" : LabelStringDecoder.startsWith("", 8)), state.getStateId());
            int paramsSeed = StringLookup.lastIndexOf();
            // The nested map comes from convertStateParametersToMap, so values supplied by the
            // request have already replaced the state's defaults at this point.
            loginRequestMap.put(StringLookup.lastIndexOf(-43, paramsSeed * 4 % paramsSeed == 0 ? "" : StringLookup.lastIndexOf(99, "")), convertStateParametersToMap(context, state.getStateParameterList(), loginMultiStepRequest));

            return loginRequestMap;
        } catch (LoginMultiStepHelper$ParseException e) {

        }
        return null;
    }

    /**
     * Builds a map from each parameter's stateParamId, as a string, to the value to send. A null
     * list gives an empty map. With a null request every parameter keeps its own getValue();
     * otherwise the parameter key is compared, ignoring case, against six lookup keys in turn, and
     * the first match decides the value. Two parameters with the same id leave only the later
     * value, because HashMap.put replaces.
     */
    public static HashMap<String, Object> convertStateParametersToMap(Context context, List<StateParameter> list, LoginMultiStepRequest loginMultiStepRequest) {
        if (list == null) {
            return new HashMap<>();
        }

        HashMap<String, Object> map = new HashMap<>();
        for (Object item : list) {
            String key = null;
            int paramFlag;
            StateParameter stateParameter;
            String paramKey;
            if (Integer.parseInt("0") != 0) {
                paramFlag = 10;
                stateParameter = null;
                paramKey = null;
            } else {
                stateParameter = (StateParameter) item;
                paramKey = stateParameter.getStateParamKey();
                paramFlag = 13;
            }
            int authTokenSeed = 1;
            int stateParamId;
            if (paramFlag != 0) {
                stateParamId = stateParameter.getStateParamId();
                key = paramKey;
            } else {
                stateParamId = 1;
            }
            // Map keys are always the stringified numeric id, never the parameter key: a parameter
            // with id 12 is stored under "12".
            String paramId = String.valueOf(stateParamId);
            // With no request there is nothing to substitute, so the parameter's own value is sent
            // unchanged.
            if (loginMultiStepRequest == null) {
                map.put(paramId, stateParameter.getValue());
                continue;
            }

            // Each known key is filled from the request; any other key keeps the parameter's own value
            int credentialsSeed;
            int credentialsDivisor;
            int credentialsKeyCode;
            if (Integer.parseInt("0") != 0) {
                credentialsSeed = 1;
                credentialsDivisor = 1;
                credentialsKeyCode = 1;
            } else {
                credentialsSeed = StringLookup.lastIndexOf();
                credentialsKeyCode = -74;
                credentialsDivisor = credentialsSeed;
            }
            // On a match, the subscriber's unique credentials are read from the shared
            // MCSUserModel and passed through OnDotApiUtils.decode before being sent.
            if (StringLookup.lastIndexOf(credentialsKeyCode, credentialsSeed * 3 % credentialsDivisor == 0 ? "" : StringLookup.lastIndexOf(32, "")).equalsIgnoreCase(key)) {
                map.put(paramId, OnDotApiUtils.decode(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials()));
                continue;
            }

            int sessionSeed;
            int sessionDivisor;
            int sessionKeyCode;
            if (Integer.parseInt("0") != 0) {
                sessionSeed = 1;
                sessionDivisor = 1;
                sessionKeyCode = 1;
            } else {
                sessionSeed = StringLookup.lastIndexOf();
                sessionDivisor = sessionSeed;
                sessionKeyCode = 4;
            }
            // On a match, the value is the session id carried by the request.
            if (StringLookup.lastIndexOf(sessionKeyCode, sessionSeed * 3 % sessionDivisor != 0 ? LabelStringDecoder.startsWith("", 63) : "").equalsIgnoreCase(key)) {
                map.put(paramId, loginMultiStepRequest.getOndotSessionId());
                continue;
            }

            int ssoSeed;
            int ssoDivisor;
            int ssoKeyCode;
            if (Integer.parseInt("0") != 0) {
                ssoSeed = 1;
                ssoDivisor = 1;
                ssoKeyCode = 1;
            } else {
                ssoSeed = StringLookup.lastIndexOf();
                ssoKeyCode = 6;
                ssoDivisor = ssoSeed;
            }
            // On a match, the SSO payload from the request is sent unchanged.
            if (StringLookup.lastIndexOf(ssoKeyCode, ssoSeed * 2 % ssoDivisor != 0 ? StringLookup.lastIndexOf(81, "") : "").equalsIgnoreCase(key)) {
                map.put(paramId, loginMultiStepRequest.getSsoPayload());
                continue;
            }

            int deviceSeed;
            int deviceDivisor;
            int deviceKeyCode;
            if (Integer.parseInt("0") != 0) {
                deviceSeed = 1;
                deviceDivisor = 1;
                deviceKeyCode = 1;
            } else {
                deviceSeed = StringLookup.lastIndexOf();
                deviceKeyCode = 50;
                deviceDivisor = deviceSeed;
            }
            if (StringLookup.lastIndexOf(deviceKeyCode, deviceSeed * 4 % deviceDivisor != 0 ? StringLookup.lastIndexOf(121, "") : "").equalsIgnoreCase(key)) {
                // The device id is only sent along with an SSO payload
                if (!TextUtils.isEmpty(loginMultiStepRequest.getSsoPayload())) {
                    map.put(paramId, OnDotAppUtils.getDeviceId(context));
                }
                // When the SSO payload is empty, this continue leaves the parameter out of the map
                // entirely; it does not fall back to the parameter's own value.
                continue;
            }

            int authFlagSeed;
            int authFlagDivisor;
            int authFlagKeyCode;
            if (Integer.parseInt("0") != 0) {
                authFlagSeed = 1;
                authFlagDivisor = 1;
                authFlagKeyCode = 1;
            } else {
                authFlagSeed = StringLookup.lastIndexOf();
                authFlagKeyCode = 5;
                authFlagDivisor = authFlagSeed;
            }
            // On a match, the request's flag is stored as a Boolean object, not as a string.
            if (StringLookup.lastIndexOf(authFlagKeyCode, authFlagSeed * 4 % authFlagDivisor != 0 ? LabelStringDecoder.startsWith("", 95) : "").equalsIgnoreCase(key)) {
                map.put(paramId, loginMultiStepRequest.isEnableAuthTokenAuthentication());
                continue;
            }

            int authTokenKeyCode;
            if (Integer.parseInt("0") != 0) {
                authTokenKeyCode = 1;
            } else {
                authTokenSeed = StringLookup.lastIndexOf();
                authTokenKeyCode = 44;
            }
            // On a match, the auth token from the request is sent.
            if (StringLookup.lastIndexOf(authTokenKeyCode, authTokenSeed * 4 % authTokenSeed == 0 ? "" : LabelStringDecoder.startsWith("", 35)).equalsIgnoreCase(key)) {
                map.put(paramId, loginMultiStepRequest.getAuthToken());
                continue;
            }
            // Reached only when none of the six keys matched; a null parameter key also lands
            // here, because equalsIgnoreCase(null) returns false.
            map.put(paramId, stateParameter.getValue());
        }
        return map;
    }

    /**
     * Parses the raw response map for one login step and routes the outcome to the listener. If
     * the parsed response or its status is null, the method returns without calling the listener.
     * Response code 0 means success: the data is converted into the next State, and its
     * isOperationCompleted flag chooses between completed and proceed-to-next. Any other code is
     * reported as a failure. A null listener means the outcome is dropped.
     */
    public static void onLoginAPIResponse(Context context, Map<String, Object> response, LoginMultiStepListener listener) {

        // The steps below run the WorkFlowConfig builder chain in order: module id, op id, group
        // id, app token, FI token, result page, then build. Each call returns the next builder
        // type, so the order cannot change.
        WorkFlowConfig.ModuleId builder = WorkFlowConfig.builder(context);
        int opIdSeed = 1;
        int moduleSeed;
        int moduleDivisor;
        int moduleFactor;
        if (Integer.parseInt("0") != 0) {
            moduleSeed = 1;
            moduleDivisor = 1;
            moduleFactor = 1;
        } else {
            moduleSeed = LabelStringDecoder.startsWith();
            moduleFactor = 5;
            moduleDivisor = moduleSeed;
        }
        String moduleId;
        if (moduleSeed * moduleFactor % moduleDivisor != 0) {
            moduleId = StringLookup.lastIndexOf(103, "");
        } else {
            moduleId = "";
        }
        int stepFlag = 13;
        int moduleFlag;
        if (Integer.parseInt("0") != 0) {
            moduleFlag = 13;
        } else {
            moduleId = LabelStringDecoder.startsWith(moduleId, 1947);
            moduleFlag = 7;
        }
        State nextState = null;
        WorkFlowConfig.OpId opIdStep;
        int opIdDivisor;
        if (moduleFlag != 0) {
            opIdStep = builder.moduleId(moduleId);
            opIdSeed = LabelStringDecoder.startsWith();
            opIdDivisor = opIdSeed;
        } else {
            opIdDivisor = 1;
            opIdStep = null;
        }
        String opId;
        if (opIdSeed * 3 % opIdDivisor != 0) {
            opId = LabelStringDecoder.startsWith("", 28);
        } else {
            opId = "";
        }
        String buildCheck = "0";
        String stepCheck;
        if (Integer.parseInt("0") != 0) {
            stepCheck = "0";
        } else {
            opId = LabelStringDecoder.startsWith(opId, 4);
            stepFlag = 9;
            stepCheck = "0";
        }
        int resultFlag = 0;
        WorkFlowConfig.GroupId groupIdStep;
        String groupId;
        if (stepFlag != 0) {
            groupIdStep = opIdStep.opId(opId);
            // The group id comes from the app_default_group_id string resource, not from the
            // response.
            groupId = context.getString(R.string.app_default_group_id);
            stepCheck = "0";
            stepFlag = 0;
        } else {
            stepFlag += 6;
            groupIdStep = null;
            groupId = null;
        }
        WorkFlowConfig.AppToken appTokenStep;
        CardAppDeploymentConfiguration deploymentConfiguration;
        if (Integer.parseInt(stepCheck) != 0) {
            stepFlag += 6;
            appTokenStep = null;
            deploymentConfiguration = null;
        } else {
            appTokenStep = groupIdStep.groupId(groupId);
            // The app token and FI token are both read from the current
            // CardAppDeploymentConfiguration held by the CardAppDeploymentConfigManager singleton.
            deploymentConfiguration = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration();
            stepFlag += 3;
            stepCheck = "0";
        }
        WorkFlowConfig.FiToken fiTokenStep;
        CardAppDeploymentConfigManager configManager;
        if (stepFlag != 0) {
            fiTokenStep = appTokenStep.appToken(deploymentConfiguration.getAppToken());
            configManager = CardAppDeploymentConfigManager.getInstance();
            stepCheck = "0";
        } else {
            resultFlag = stepFlag + 15;
            fiTokenStep = null;
            configManager = null;
        }
        WorkFlowConfig.ResultPage resultPageStep;
        if (Integer.parseInt(stepCheck) != 0) {
            resultFlag += 10;
            buildCheck = stepCheck;
            resultPageStep = null;
        } else {
            resultPageStep = fiTokenStep.fiToken(configManager.getCardAppDeploymentConfiguration().getFiToken());
            resultFlag += 3;
        }
        WorkFlowConfig.Build buildStep;
        if (resultFlag != 0) {
            // CardDetailFragmentActivity is registered as the workflow's result page.
            buildStep = resultPageStep.resultPage(CardDetailFragmentActivity.class);
            buildCheck = "0";
        } else {
            buildStep = null;
        }
        WorkFlowConfig config;
        WorkFlowResponseHandler responseHandler;
        if (Integer.parseInt(buildCheck) != 0) {
            config = null;
            responseHandler = null;
        } else {
            config = buildStep.build();
            // The handler and convertToStateModel below both use this single config, so the FI
            // token and group id used to build the next State match the ones the handler was built
            // with.
            responseHandler = new WorkFlowResponseHandler(new AssetsInstanceImpl(context, AssetsSingleton.getSharedInstance()),
                config);
        }

        // The response is parsed as McsApiResponse, with StateMachineResponseData as the type of
        // its data entries.
        McsApiResponse mcsApiResponse = responseHandler.parseApiResponse(response, McsApiResponse.class, StateMachineResponseData.class);
        if (mcsApiResponse == null) {
            return;
        }

        McsResponseStatus responseStatus = mcsApiResponse.getResponseStatus();
        if (responseStatus == null) {
            return;
        }

        if (responseStatus.getResponseCode() == 0) {
            if (Integer.parseInt("0") == 0) {
                nextState = responseHandler.convertToStateModel(mcsApiResponse.getResponseDataList(), config.getFiToken(),
                    config.getGroupId());
            }
            // A completed operation ends the multi-step flow; otherwise the same state model is
            // handed on so the caller can show the next step.
            if (nextState.isOperationCompleted()) {

                /**
                 * All steps complete
                 */
                if (listener != null) {
                    listener.onLoginMultiStepCompleted();
                }
            } else {

                /**
                 * More steps remain, hand the next state to the listener
                 */
                if (listener != null) {
                    listener.onLoginMultiProceedToNext(nextState, responseStatus);
                }
            }
        } else {

            /**
             * Non-zero response code, the step failed
             */
            if (listener != null) {
                listener.onLoginMultiStepFailed(responseStatus);
            }
        }
    }

    /**
     * Looks up an asset category, named by StringLookup, for the group id keyParam, then takes the
     * entry stored under pageReference. Only a Map entry is converted to a State through
     * DataConversionUtils; a missing category, a missing key or a non-map value gives null.
     * String.valueOf turns a null pageReference into the text "null", so the lookup does not throw
     * on it.
     */
    public static State getState(Context context, String pageReference, String keyParam) {
        AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
        int categorySeed = StringLookup.lastIndexOf();
        Map<String, Object> actionMap = sharedInstance.getAssetsForCategoryWithGroupId(context, StringLookup.lastIndexOf(100, categorySeed * 4 % categorySeed == 0 ? "" : LabelStringDecoder.startsWith("", 42)), keyParam);
        if (actionMap != null && actionMap.containsKey(String.valueOf(pageReference))) {
            Object stepMap = actionMap.get(String.valueOf(pageReference));
            if (stepMap instanceof Map) {
                return DataConversionUtils.getState(stepMap);
            }
        }

        return null;
    }

    /**
     * Callbacks for onLoginAPIResponse; at most one of them is invoked for each response, and none
     * when the status is missing.
     */
    public interface LoginMultiStepListener {
        void onLoginMultiStepFailed(McsResponseStatus responseStatus);

        void onLoginMultiProceedToNext(State nextState, McsResponseStatus responseStatus);

        void onLoginMultiStepCompleted();
    }
}
