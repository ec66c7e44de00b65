package com.beltera.mcs.dynamicworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.beltera.mcs.dynamicworkflow.data.DataModelConverter;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineRequest;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.data.utils.DataConversionUtils;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A workflow step as the forms run it: the state and its field read from the workflow definition
 * (whose keys the code hides as blank strings), handed to the screen as a StateModel, and the
 * value the user entered sent back to the state machine for the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowStateTest {

    @Test
    public void definedStepCarriesTheEnteredValueToTheNextStateRequest() {
        Map<String, Object> stateDefinition = new HashMap<>();
        stateDefinition.put("", "14");
        State state = DataConversionUtils.getState(stateDefinition);
        assertEquals(14, state.getStateId());

        Map<String, Object> fieldDefinition = new HashMap<>();
        fieldDefinition.put("", "7");
        StateParameter field = DataConversionUtils.getStateParameter(fieldDefinition);
        assertEquals(7, field.getStateParamId());
        state.setStateParameterList(Collections.singletonList(field));

        StateModel page = DataModelConverter.getStateModel(state);
        StateParameterModel input = page.getStateParameterList().get(0);
        assertEquals("7", input.getStateParamKey());
        input.setValue("4111");

        StateMachineRequest request = StateMachineRequest.create(page, "card-1", null);
        assertEquals(14, request.get(StateMachineRequest.STATE_ID));
        assertEquals("card-1", request.get(StateMachineRequest.CARD_REFERENCE_ID));
        assertEquals("4111", ((Map<?, ?>) request.get(StateMachineRequest.STATE_PARAMS)).get("7"));
    }

    @Test
    public void possibleValuesWithoutDisplayOrderKeepTheirPlace() {
        Map<String, Object> first = new HashMap<>();
        first.put("", "b");
        Map<String, Object> second = new HashMap<>();
        List<Object> options = List.of(first, second);
        assertEquals(2, DataConversionUtils.getValueItems(options).size());
        assertNull(DataConversionUtils.getValueItems(options).get(1).getDisplayLabel());
    }
}
