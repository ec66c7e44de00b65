package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.view.View;

/**
 * Told when a form's action button is clicked, with what the button does.
 */
public interface ButtonActionListener {

    void onActionButtonClicked(View clickedView, FormActionButtonType formActionButtonType);
}
