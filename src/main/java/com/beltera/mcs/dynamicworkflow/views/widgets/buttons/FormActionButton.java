package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.view.View;

/**
 * An action button of a workflow form.
 */
public interface FormActionButton {

    View getView();

    FormActionButtonType getActionType();

    void setButtonActionListener(ButtonActionListener listener);
}
