package com.beltera.mcs.widgets;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.beltera.mcs.R;

/**
 * The message dialog with a text field under the message. The field shows once
 * setEditTextVisiblity gives it a hint and its first text; getInputText reads what the user typed
 * and setError marks the field when the caller finds it blank.
 */
public class MCSCustomDialogWithInput extends MCSCustomDialog {

    private final EditText inputField;

    public MCSCustomDialogWithInput(Context context, String button1Text, String button2Text, String button3Text) {
        super(context, button1Text, button2Text, button3Text);
        inputField = findViewById(R.id.mcs_dialog_input);
    }

    public void setEditTextVisiblity(String hint, String text) {
        inputField.setHint(hint);
        inputField.setText(text);
        if (text != null) {
            inputField.setSelection(text.length());
        }
        inputField.setError(null);
        inputField.setVisibility(View.VISIBLE);
    }

    public String getInputText() {
        return inputField.getText().toString().trim();
    }

    public void setError() {
        inputField.setError(getContext().getString(R.string.mcs_dialog_input_required));
        inputField.requestFocus();
    }
}
