/*
 * Builds a text button with a fixed action type. Each click goes to the listener stored by
 * setButtonActionListener, along with the clicked view and that type. A click while no listener is
 * stored does nothing.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A form's text button; a click goes to its listener with the button's action.
 */
public class CustomActionButton extends AppCompatButton implements FormActionButton {

    private final FormActionButtonType actionType;
    private ButtonActionListener listener;

    public CustomActionButton(Context context, String text, FormActionButtonType actionType) {
        super(context);
        this.actionType = actionType;
        setText(text);
        // The listener field is read when the click happens, so a listener set after construction
        // still receives clicks.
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
