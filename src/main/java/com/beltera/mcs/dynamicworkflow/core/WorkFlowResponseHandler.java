/*
 * Turns state-machine responses into a State model for the workflow UI, and parses raw API maps
 * into McsApiResponse objects. convertToStateModel handles each response entry: it records the
 * final status and completion flag, and loads the next state's definition from the AssetsInstance
 * for the group. It then builds that state's parameters from the response values and the group's
 * parameter definitions, binds their values and sorts them into the state's declared order. The
 * WorkFlowConfig is read only for the card reference id when binding a card-summary parameter.
 */
package com.beltera.mcs.dynamicworkflow.core;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.AssetsInstance;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineResponseData;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameterValuesInfo;
import com.beltera.mcs.dynamicworkflow.data.utils.DataConversionUtils;
import com.beltera.mcs.dynamicworkflow.data.utils.JsonUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WorkFlowResponseHandler {

    private AssetsInstance assetsInstance;
    private WorkFlowConfig workFlowConfig;

    public WorkFlowResponseHandler(AssetsInstance assetsInstance, WorkFlowConfig workFlowConfig) {
        this.assetsInstance = assetsInstance;
        this.workFlowConfig = workFlowConfig;
    }

    /**
     * Each loop pass overwrites stateModel, so the result reflects only the last entry. A null
     * list or null stateMachineId returns null. A completed entry with no resolvable next state
     * still yields a new State carrying only final status and completion. An incomplete entry
     * whose next state isn't found yields null. Any NullPointerException raised along the way also
     * yields null.
     */
    public State convertToStateModel(List<StateMachineResponseData> stateMachineResponse, String stateMachineId, String groupId) {
        State stateModel = null;
        try {
            if(stateMachineResponse != null) {
                for(StateMachineResponseData responseData : stateMachineResponse) {
                    if(stateMachineId != null) {
                        stateModel = applyResponseData(null, responseData);
                        if(responseData.isOperationCompleted()) {
                            if(responseData.getNextStateId() > 0) {
                                State nextState = resolveState(groupId, responseData);
                                if(nextState != null) {
                                    // Re-applies the final status and completion flag onto the
                                    // resolved definition, so that the caller gets the page data
                                    // as well as the outcome.
                                    stateModel = applyResponseData(nextState, responseData);
                                }
                            }
                        } else {
                            stateModel = resolveState(groupId, responseData);
                        }
                    }
                }
            }
        } catch (NullPointerException exc) {
            stateModel = null;
        }
        return stateModel;
    }

    /**
     * Returns null when there is no assets source or no definition for the next state id.
     * Otherwise it fills the definition with bound, ordered parameters.
     */
    private State resolveState(String groupId, StateMachineResponseData stateMachineResponseData) {
        State state = null;
        if(assetsInstance != null) {
            state = findState(assetsInstance, stateMachineResponseData.getNextStateId(), groupId);
            if (state != null) {
                List<StateParameter> stateParameterList = collectParameters(assetsInstance,
                        stateMachineResponseData.getNextStateParams(), groupId);
                sortParameters(stateParameterList, state);
                state.setStateParameterList(stateParameterList);
                state.setOperationCompleted(stateMachineResponseData.isOperationCompleted());
            }
        }
        return state;
    }

    private State findState(AssetsInstance assetsInstance, int stateId, String groupId) {
        State state = null;
        if(assetsInstance == null) {
            return null;
        }
        // State definitions are keyed by the string form of the id, so id 7 is looked up as "7".
        // Only entries stored as maps are converted.
        Map<String, Object> availableStates = assetsInstance.getStates(groupId);
        if(availableStates != null && availableStates.containsKey(String.valueOf(stateId))) {
            Object object = availableStates.get(String.valueOf(stateId));
            if(object instanceof Map) {
                state = DataConversionUtils.getState(object);
            }
        }
        return state;
    }

    /**
     * Keeps only response keys that also exist in the group's parameter definitions, so undefined
     * keys are dropped silently. Returns null, not an empty list, when either map is null. A null
     * list skips sorting and leaves the state's parameter list null.
     */
    private List<StateParameter> collectParameters(AssetsInstance assetsInstance,
                                                          Map<String, Object> stateParameterValues,
                                                          String groupId) {
        if(assetsInstance == null) {
            // The exception message comes from LabelStringDecoder.
            int seed = LabelStringDecoder.seed();
            throw new IllegalArgumentException(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                    : StringLookup.decode(32, ""), 3));
        }
        if(stateParameterValues != null) {
            Map<String,Object> stateParameters = assetsInstance.getStateParameters(groupId);
            if(stateParameters != null) {
                List<StateParameter> stateParameterList = new ArrayList<>();
                for(Map.Entry<String, Object> parameterWithValue : stateParameterValues.entrySet()) {
                    if(stateParameters.containsKey(parameterWithValue.getKey())) {
                        StateParameter stateParameter = DataConversionUtils.getStateParameter(stateParameters.get(parameterWithValue.getKey()));
                        if(stateParameter != null) {
                            bindParameterValue(assetsInstance, groupId, parameterWithValue, stateParameter);
                            stateParameterList.add(stateParameter);
                        }
                    }
                }
                return stateParameterList;
            }
        }
        return null;
    }

    private void bindParameterValue(AssetsInstance assetsInstance, String groupId,
                                    Map.Entry<String, Object> parameterWithValue,
                                    StateParameter stateParameter) {
        // A card-summary parameter takes its value from the cached card summary for the configured
        // card reference, not from the response value. This happens even when that cached value is
        // null or not a CardSummaryModel.
        if(StateParameterName.get(stateParameter.getStateParamKey()) == StateParameterName.CARD_SUMMARY) {
            Object value = assetsInstance.getCrdSummary(workFlowConfig.getCardReferenceId(), groupId);
            if(value instanceof CardSummaryModel) {
                CardSummaryModel cardSummaryModel = (CardSummaryModel) value;
                // When the cached summary fails validation, the response value is parsed as JSON.
                // Its card type/number fields and username are copied into the cached model. A
                // parse failure is swallowed and leaves the cached model unchanged.
                if(!cardSummaryModel.validateCardInfo()) {
                    if (parameterWithValue.getValue() != null) {
                        try {
                            Gson gson = new Gson();
                            CardSummaryModel cardSummaryModel1 = gson.fromJson(parameterWithValue.getValue().toString(), CardSummaryModel.class);
                            cardSummaryModel.setCardTypeWithNumber(cardSummaryModel1.getCrdTypeWithNo());
                            cardSummaryModel.setCardTypeWithNumber1(cardSummaryModel1.getCrdTypeWithNo1());
                            cardSummaryModel.setUsrName(cardSummaryModel1.getUsername());
                        } catch (Exception exc) {

                        }
                    }
                }
            }
            stateParameter.setValue(value);
        } else if(parameterWithValue.getValue() != null) {
            Object value = parameterWithValue.getValue();
            stateParameter.setValue(value);
            if(value instanceof String) {
                Map<String, Object> valuesInfoMap = JsonUtils.toMap((String)value);
                applyValuesInfo(assetsInstance, groupId, stateParameter, valuesInfoMap);
            }
        }
    }

    /**
     * Does nothing when the map or the created values info is null, or when the type is not one of
     * the three handled kinds.
     */
    private void applyValuesInfo(AssetsInstance assetsInstance, String groupId,
                                 StateParameter stateParameter, Map<String, Object> valuesInfoMap) {
        if(valuesInfoMap != null) {
            StateParameterValuesInfo stateParameterValuesInfo = StateParameterValuesInfo.create(valuesInfoMap);
            if(stateParameterValuesInfo != null) {
                // DYNAMIC and PASSWORD_CHECKLIST take their allowed values from the options listed
                // in the JSON itself.
                if(StateParameterValuesInfo.ValueType.DYNAMIC == StateParameterValuesInfo.ValueType.get(stateParameterValuesInfo.getType()) ||
                        StateParameterValuesInfo.ValueType.PASSWORD_CHECKLIST == StateParameterValuesInfo.ValueType.get(stateParameterValuesInfo.getType())) {
                    if(stateParameterValuesInfo.getOptions() != null) {
                        stateParameter.setValidPossibleValues(
                                DataConversionUtils.getValueItems((List) stateParameterValuesInfo.getOptions()));
                    }
                    // A targetParamId of -1 means no target. Any other id marks the parameter to
                    // copy its chosen value into that target.
                    if(stateParameterValuesInfo.getTargetParamId() != -1) {
                        stateParameter.setAssignValueToTarget(true);
                        stateParameter.setTargetParamId(stateParameterValuesInfo.getTargetParamId());
                    }
                } else if(StateParameterValuesInfo.ValueType.ASSET == StateParameterValuesInfo.ValueType.get(stateParameterValuesInfo.getType())) {
                    // ASSET types take their allowed values from the group's assets in the
                    // category named by the values info.
                    Map<String, Object> assetsInfo = assetsInstance.getAssetsByCategory(
                            stateParameterValuesInfo.getName(), groupId);
                    stateParameter.setValidPossibleValues(
                            DataConversionUtils.getValueItems(assetsInfo));
                    if(stateParameterValuesInfo.getTargetParamId() != -1) {
                        stateParameter.setAssignValueToTarget(true);
                        stateParameter.setTargetParamId(stateParameterValuesInfo.getTargetParamId());
                    }
                }
            }
        }
    }

    private void sortParameters(List<StateParameter> stateParameterList, State state) {
        if(stateParameterList != null) {
            Collections.sort(stateParameterList, (sp1, sp2) -> compareParameterOrder(state, sp1, sp2));
        }
    }

    /**
     * Orders by position of the parameter id string in the state's parameter order. For example,
     * with order ["3","1"], id 3 (index 0) sorts before id 1 (index 1). Ids not listed get -1 and
     * sort ahead of all listed ones, keeping their relative order because Collections.sort is
     * stable.
     */
    private static int compareParameterOrder(State state, StateParameter sp1, StateParameter sp2) {
        String sp1Key = String.valueOf(sp1.getStateParamId());
        String sp2Key = String.valueOf(sp2.getStateParamId());
        int sp1Order = state.getParameterOrder().indexOf(sp1Key);
        int sp2Order = state.getParameterOrder().indexOf(sp2Key);
        return Integer.compare(sp1Order, sp2Order);
    }

    /**
     * Creates a fresh State when none is given, so the completion flag and final status are always
     * set on the returned object.
     */
    private State applyResponseData(State state, StateMachineResponseData responseData) {
        if (state == null) {
            state = new State();
        }
        state.setFinalStatus(responseData.getFinalStatus());
        state.setOperationCompleted(responseData.isOperationCompleted());
        return state;
    }

    /**
     * Delegates parsing to JsonUtils. A NullPointerException during parsing is turned into a null
     * result.
     */
    public McsApiResponse<?> parseApiResponse(Map<String, Object> jsonData, Class<? extends McsApiResponse> responseClass, Class<?> dataClass) {
        McsApiResponse<?> mcsApiResponse = null;
        try {
            mcsApiResponse = JsonUtils.parseResponse(jsonData, responseClass, dataClass);
        } catch (NullPointerException exc) {
            mcsApiResponse = null;
        }
        return mcsApiResponse;
    }
}
