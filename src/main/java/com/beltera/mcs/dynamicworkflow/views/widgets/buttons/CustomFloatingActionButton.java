/*
 * Builds a floating button that holds a fixed action type and no text. Each click is passed, with
 * the clicked view and that type, to whichever listener setButtonActionListener last stored.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.content.Context;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A form's floating button; a click goes to its listener with the button's action.
 */
public class CustomFloatingActionButton extends FloatingActionButton implements FormActionButton {

    private final FormActionButtonType actionType;
    private ButtonActionListener listener;

    public CustomFloatingActionButton(Context context, FormActionButtonType actionType) {
        super(context);
        this.actionType = actionType;
        // The listener is looked up at click time rather than when the button is built. While it
        // is null a click is dropped.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onActionButtonClicked(view, this.actionType);
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public FormActionButtonType getActionType() {
        return actionType;
    }

    @Override
    public void setButtonActionListener(ButtonActionListener listener) {
        this.listener = listener;
    }
}
