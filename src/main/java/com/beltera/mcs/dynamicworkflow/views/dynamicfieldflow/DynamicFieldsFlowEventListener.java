package com.beltera.mcs.dynamicworkflow.views.dynamicfieldflow;

import com.beltera.mcs.dynamicworkflow.views.models.StateModel;

/**
 * The screen hosting a workflow form: it shows the page's title and is told when the user cancels
 * or submits the form (with the state holding the entered values).
 */
public interface DynamicFieldsFlowEventListener {

    void setTitle(String title);

    void onCancelAction();

    void onSubmitAction(StateModel stateModel);
}
