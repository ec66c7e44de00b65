package com.beltera.mcs.dynamicworkflow.views;

import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.Form;

/**
 * Puts what the user entered on a workflow page back into its state, for the state machine's
 * next step.
 */
public class FormToStateModelConverter {

    private FormToStateModelConverter() {
    }

    /**
     * Each field's value goes to the state parameter it was built from (its tag); a parameter that
     * assigns its value to a target gives it to that parameter too.
     */
    public static void assignValuesToStateModel(Form form, StateModel stateModel) {
        if (form == null || stateModel == null || form.getComponents() == null
                || stateModel.getStateParameterList() == null) {
            return;
        }
        for (BaseDynamicView component : form.getComponents()) {
            if (component == null || !(component.getView().getTag() instanceof StateParameterModel)) {
                continue;
            }
            StateParameterModel source = (StateParameterModel) component.getView().getTag();
            Object value = component.getValue();
            for (StateParameterModel parameter : stateModel.getStateParameterList()) {
                if (parameter == source || parameter.getStateParamId() == source.getStateParamId()) {
                    parameter.setValue(value);
                }
            }
            if (source.isAssignValueToTarget()) {
                for (StateParameterModel target : stateModel.getStateParameterList()) {
                    if (target.getStateParamId() == source.getTargetParamId()) {
                        target.setValue(value);
                    }
                }
            }
        }
    }
}
