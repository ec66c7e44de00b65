/*
 * Stand-in for the host banking library's AlertDialogFragment: an alert with a message, a title and
 * up to two buttons; a button given an event posts it on the app's event bus when tapped, and every
 * button closes the alert.
 */
package com.banking.bankinglibrary.activities.fragment.dialogFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.banking.bankinglibrary.utils.Utils;

public class AlertDialogFragment extends DialogFragment {

    private String message;
    private String title;
    private String positiveText;
    private Object positiveEvent;
    private String negativeText;
    private Object negativeEvent;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setMessage(message).setTitle(title);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, w) -> post(positiveEvent));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, w) -> post(negativeEvent));
        }
        return builder.create();
    }

    private static void post(Object event) {
        if (event != null) {
            Utils.getEventBus().post(event);
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {
        private final AlertDialogFragment fragment = new AlertDialogFragment();

        public Builder(String message) {
            fragment.message = message;
        }

        public Builder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, Object event) {
            fragment.positiveText = text;
            fragment.positiveEvent = event;
            return this;
        }

        public Builder setNegativeButton(String text, Object event) {
            fragment.negativeText = text;
            fragment.negativeEvent = event;
            return this;
        }

        public AlertDialogFragment build() {
            return fragment;
        }
    }
}
