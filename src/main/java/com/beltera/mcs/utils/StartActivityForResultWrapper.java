package com.beltera.mcs.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts screens for a result through the activity result API and hands the result, with the
 * request code the screen was started with, to the listener that started it.
 * {@link #register} must run while the activity or fragment is created.
 */
public class StartActivityForResultWrapper {

    /**
     * Receives the result of a screen started through the wrapper
     */
    public interface ActivityResultListener {
        void onReceiveActivityResult(int requestCode, int resultCode, Intent data);
    }

    private ActivityResultLauncher<Intent> launcher;
    private int pendingRequestCode;
    private ActivityResultListener pendingListener;

    /**
     * Registers the wrapper with the activity or fragment whose results it receives
     */
    public void register(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onResult);
    }

    /**
     * Starts the screen; its result goes to the listener with the request code
     */
    public void launch(Intent intent, int requestCode, ActivityResultListener listener) {
        if (launcher == null) {
            throw new IllegalStateException("StartActivityForResultWrapper.register was not called");
        }
        pendingRequestCode = requestCode;
        pendingListener = listener;
        launcher.launch(intent);
    }

    private void onResult(ActivityResult result) {
        ActivityResultListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onReceiveActivityResult(pendingRequestCode, result.getResultCode(), result.getData());
        }
    }
}
