/*
 * Builds the body of a state machine call as a plain map: the caller's extra parameters first,
 * then the state's id and token, the map of parameter values by key, and the card id when there is
 * one.
 */
package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The body of a state machine call: the current state's id and token, the values the user gave
 * its parameters (by parameter key), the card and the caller's additional parameters.
 */
public class StateMachineRequest extends HashMap<String, Object> {

    public static final String STATE_ID = "stateId";
    public static final String STATE_TOKEN = "stateToken";
    public static final String STATE_PARAMS = "stateParams";
    public static final String CARD_REFERENCE_ID = "cardReferenceId";

    public static StateMachineRequest create(StateModel stateModel, String cardReferenceId, Map<String, Object> additionalParam) {
        StateMachineRequest request = new StateMachineRequest();
        // Copied first so the fixed keys written after it win over any caller key of the same
        // name; a null map adds nothing.
        if (additionalParam != null) {
            request.putAll(additionalParam);
        }
        Map<String, Object> params = new HashMap<>();
        if (stateModel != null) {
            request.put(STATE_ID, stateModel.getStateId());
            request.put(STATE_TOKEN, stateModel.getStateToken());
            if (stateModel.getStateParameterList() != null) {
                for (StateParameterModel parameter : stateModel.getStateParameterList()) {
                    // Parameters without a key are left out; two with the same key keep the later
                    // one's value.
                    if (parameter.getStateParamKey() != null) {
                        params.put(parameter.getStateParamKey(), parameter.getValue());
                    }
                }
            }
        }
        // Written even when the model is null, then as an empty map.
        request.put(STATE_PARAMS, params);
        // With a null card id, a cardReferenceId from the additional parameters stays as given.
        if (cardReferenceId != null) {
            request.put(CARD_REFERENCE_ID, cardReferenceId);
        }
        return request;
    }
}
