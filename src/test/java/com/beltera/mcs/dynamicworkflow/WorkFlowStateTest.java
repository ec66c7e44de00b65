/*
 * Exercises the dynamic workflow in three ways. First, a state and its one parameter are parsed
 * from definition maps, turned into a StateModel, built into a Form by WorkFlowUiBuildEngine,
 * validated, and packed into a StateMachineRequest. Second, possible-value lists and name-keyed
 * maps are converted into value items. Third, a login-MFA workflow's finish broadcast must close
 * only the screen that waited for it, even though the shared WorkFlowInteractor instance has since
 * been taken by another screen; that test clears the instance at its end.
 */
package com.beltera.mcs.dynamicworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.DataModelConverter;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineRequest;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.data.utils.DataConversionUtils;
import com.beltera.mcs.dynamicworkflow.views.FormToStateModelConverter;
import com.beltera.mcs.dynamicworkflow.views.WorkFlowUiBuildEngine;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.Form;
import com.beltera.mcs.views.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A workflow step as the forms run it: the state and its field read from the workflow definition
 * (whose keys the code hides as blank strings), built into a form whose text field checks its
 * length, and the value the user entered sent back to the state machine for the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowStateTest {

    @Test
    public void definedStepIsFilledInValidatedAndSentToTheNextState() {
        Map<String, Object> stateDefinition = new HashMap<>();
        // The id comes as the string "14" under the blank key, and getState turns it into the int
        // state id 14.
        stateDefinition.put("", "14");
        State state = DataConversionUtils.getState(stateDefinition);
        assertEquals(14, state.getStateId());

        Map<String, Object> fieldDefinition = new HashMap<>();
        // The same blank key gives the field's key "7", which is the key the entered value is sent
        // under at the end.
        fieldDefinition.put("", "7");
        StateParameter field = DataConversionUtils.getStateParameter(fieldDefinition);
        // Type and length limits are set by hand because the definition map carried none, giving a
        // text field that accepts 4 to 6 characters.
        field.setParamType(StateParameterType.TEXT.getType());
        field.setMinLength(4);
        field.setMaxLength(6);
        state.setStateParameterList(Collections.singletonList(field));
        StateModel page = DataModelConverter.getStateModel(state);

        // The app context is wrapped in a Material Components theme, so any Material widget the
        // build engine creates can inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        Form form = new WorkFlowUiBuildEngine(context).getViews(page);
        BaseDynamicView input = form.getComponents().get(0);

        // "12" has 2 characters, below the minimum of 4, so the form is invalid. "4111" has 4
        // characters, within 4 to 6, so it passes.
        input.setValue("12");
        form.validateFields();
        assertFalse(form.areFieldsValid());

        input.setValue("4111");
        form.validateFields();
        assertTrue(form.areFieldsValid());

        // The request below is built from the state model, not the form, so the entered value has
        // to be copied into the model first.
        FormToStateModelConverter.assignValuesToStateModel(form, page);
        StateMachineRequest request = StateMachineRequest.create(page, "card-1", null);
        // The request holds the state id as the int 14 and the parameters as a map keyed by the
        // field's key, "7" mapping to "4111".
        assertEquals(14, request.get(StateMachineRequest.STATE_ID));
        assertEquals("4111", ((Map<?, ?>) request.get(StateMachineRequest.STATE_PARAMS)).get("7"));
    }

    /**
     * Two option maps in a list, the second empty: both become value items in list order, and the
     * empty one still sits at index 1, with a null display label.
     */
    @Test
    public void possibleValuesWithoutDisplayOrderKeepTheirPlace() {
        Map<String, Object> first = new HashMap<>();
        first.put("", "b");
        Map<String, Object> second = new HashMap<>();
        List<Object> options = List.of(first, second);
        assertEquals(2, DataConversionUtils.getValueItems(options).size());
        assertNull(DataConversionUtils.getValueItems(options).get(1).getDisplayLabel());
    }

    /**
     * Options can also arrive as a map from name to option map. With no display order in either
     * entry, both are still returned.
     */
    @Test
    public void possibleValuesByNameWithoutDisplayOrderAreAllGiven() {
        Map<String, Object> options = new HashMap<>();
        options.put("first", new HashMap<>());
        options.put("second", new HashMap<>());
        assertEquals(2, DataConversionUtils.getValueItems(options).size());
    }

    @Test
    public void loginFinishesTheStepScreenThatWaitedForItAfterAnotherScreenTookTheWorkflow() {
        // LoginActivity is only built, not set up; init receives it as the login screen that the
        // workflow reports back to.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).get();
        FragmentActivity step = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the page definitions' asset has a hidden name: no pages
        WorkFlowConfig config = new WorkFlowConfig.Builder(step) {
            @Override
            public String readJson(Context context) {
                return "[]";
            }
        }.moduleId("").opId("").groupId("").appToken("").fiToken("").resultPage(null)
                .workflowIsForLoginMFA(true).build();
        WorkFlowInteractor.init(step.getApplication(), login, config, null, null, null);

        // the login MFA step's last answer: the step screen waits for login's finish broadcast
        Map<String, Object> status = new HashMap<>();
        // A responseCode of 0 plus a single data item with operationCompleted true marks this as
        // the workflow's last answer.
        status.put("responseCode", 0);
        Map<String, Object> answer = new HashMap<>();
        answer.put("opId", "");
        answer.put("responseStatus", status);
        answer.put("responseDataList", List.of(Map.of("operationCompleted", true)));
        WorkFlowInteractor.getInstance(step, null).onResponse(answer);

        // A second screen now takes the shared instance. The step screen must still finish on the
        // broadcast, while this newer screen stays open.
        WorkFlowInteractor.getInstance(other, null);
        // login's broadcast, under the app's own permission (its suffix is hidden)
        Shadows.shadowOf(step.getApplication()).grantPermissions(step.getPackageName());
        step.sendBroadcast(new Intent(""));
        // The main looper is advanced by 500 ms, so the broadcast is delivered and anything its
        // receiver schedules within that window runs.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(step.isFinishing());
        assertFalse(other.isFinishing());
        WorkFlowInteractor.clearInstance();
    }
}
