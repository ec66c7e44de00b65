/*
 * Shows a workflow state as an alert dialog. The StateModel is looked up in the fragment's
 * arguments under whatever key it was stored with; its page title becomes the dialog's title, and
 * the display labels of its parameters, one per line, become the message. Only the OK button
 * reaches the listener, which must be set through setPopupActionListener after the fragment is
 * created, since it is kept only in a field.
 */
package com.beltera.mcs.dynamicworkflow.views.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;

import java.io.Serializable;

/**
 * A workflow state shown as a pop-up: the page's title and its labels as the message. Closing it
 * tells its listener (the workflow then ends).
 */
public class DynamicPopupDialogFragment extends DialogFragment {

    /** Told when the user closes the pop-up. */
    public interface PopupActionListener {
        void onPopupAction();
    }

    private PopupActionListener popupActionListener;

    public void setPopupActionListener(PopupActionListener popupActionListener) {
        this.popupActionListener = popupActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments or without a StateModel among them, the dialog opens with no title and
        // an empty message.
        StateModel state = findState(getArguments());
        StringBuilder message = new StringBuilder();
        String title = null;
        if (state != null) {
            title = state.getPageTitle();
            if (state.getStateParameterList() != null) {
                for (StateParameterModel parameter : state.getStateParameterList()) {
                    // Null and empty labels are skipped entirely, so they leave no blank lines.
                    if (!TextUtils.isEmpty(parameter.getDisplayLabel())) {
                        // The newline goes only between labels; for labels "A", null, "B" the
                        // message becomes "A\nB".
                        if (message.length() > 0) {
                            message.append('\n');
                        }
                        message.append(parameter.getDisplayLabel());
                    }
                }
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message.toString())
                .setPositiveButton(R.string.app_global_ok_text, (dialog, which) -> {
                    // With no listener set, the button just closes the dialog.
                    if (popupActionListener != null) {
                        popupActionListener.onPopupAction();
                    }
                })
                .create();
    }

    private static StateModel findState(Bundle arguments) {
        if (arguments != null) {
            // The first StateModel found is used; Bundle keys have no fixed order, so with two
            // states in the arguments either one may be picked.
            for (String key : arguments.keySet()) {
                Serializable value = arguments.getSerializable(key);
                // Values of any other kind fail this test and the search moves on.
                if (value instanceof StateModel) {
                    return (StateModel) value;
                }
            }
        }
        return null;
    }
}
