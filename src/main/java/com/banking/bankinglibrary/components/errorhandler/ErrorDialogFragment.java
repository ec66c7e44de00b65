/*
 * Shows an ErrorStatus passed in the arguments as an alert dialog. Its OK button reports the
 * error's action, and a cancel reports DISMISS. Both go through notifyAction, which reaches the
 * listener set in create or, failing that, the hosting context when it implements
 * OnErrorActionListener.
 */
package com.banking.bankinglibrary.components.errorhandler;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows an {@link ErrorStatus} as a dialog and tells the screen the error's action when the user
 * taps its button, or DISMISS when the dialog is cancelled.
 */
public class ErrorDialogFragment extends DialogFragment {

    private static final String ARG_ERROR = "error";

    /** Receives the action the user chose. */
    public interface OnErrorActionListener {
        void onErrorAction(ErrorStatus.Action action);
    }

    private OnErrorActionListener listener;

    /**
     * The error goes in the arguments, which outlive re-creation; the listener is only a field, so
     * a re-created fragment loses it and onAttach falls back to the context.
     */
    public static ErrorDialogFragment create(ErrorStatus error, OnErrorActionListener listener) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ERROR, error);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null && context instanceof OnErrorActionListener) {
            listener = (OnErrorActionListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ErrorStatus error = (ErrorStatus) requireArguments().getSerializable(ARG_ERROR);
        // A missing error or action falls back to DISMISS, so the button always reports something.
        ErrorStatus.Action action = error != null && error.getAction() != null
                ? error.getAction() : ErrorStatus.Action.DISMISS;
        return new AlertDialog.Builder(requireContext())
                .setTitle(error != null ? error.getTitle() : null)
                .setMessage(error != null ? error.getMessage() : null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> notifyAction(action))
                .create();
    }

    /**
     * A cancel, rather than a tap on OK, reports DISMISS whatever the error's action is.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        notifyAction(ErrorStatus.Action.DISMISS);
    }

    /**
     * With no listener the action is dropped.
     */
    private void notifyAction(ErrorStatus.Action action) {
        if (listener != null) {
            listener.onErrorAction(action);
        }
    }
}
