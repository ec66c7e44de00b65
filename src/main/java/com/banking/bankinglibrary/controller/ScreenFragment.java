package com.banking.bankinglibrary.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments an {@link IFSActivityController} hosts by frame id. The activity offers
 * them its key, back, session timeout and reset events in registration order, and asks the
 * fragment that opened a dialog to build and prepare it.
 */
public abstract class ScreenFragment extends Fragment {

    /** Key under which showDialog names the fragment that builds the dialog. */
    public static final String KEY_CALLER_FRAGMENT = "Caller Fragment";

    /** What a screen fragment asks of the activity that hosts it. */
    public interface NavigationCallbacks {
        /** Called before the fragment starts its work. */
        void onBeforeStart();

        /** Shows dialog dialogId; args carry the caller fragment's class name. */
        void showDialogFragment(int dialogId, Bundle args);

        /** True when the screen runs in restricted mode. */
        boolean isRestricted();
    }

    protected NavigationCallbacks navigationCallbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationCallbacks) {
            navigationCallbacks = (NavigationCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        navigationCallbacks = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        if (navigationCallbacks != null) {
            navigationCallbacks.onBeforeStart();
        }
        super.onStart();
    }

    /** Asks the host to show dialog dialogId, built later by this fragment's createDialog. */
    public void showDialog(int dialogId) {
        if (navigationCallbacks != null) {
            Bundle args = new Bundle();
            args.putString(KEY_CALLER_FRAGMENT, getClass().getName());
            navigationCallbacks.showDialogFragment(dialogId, args);
        }
    }

    public boolean isRestricted() {
        return navigationCallbacks != null && navigationCallbacks.isRestricted();
    }

    /** Whether the fragment is enabled; true unless the fragment says otherwise. */
    public boolean isEnabled() {
        return true;
    }

    /** The view of the given id in this fragment's view; null before its view exists. */
    public View findViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    /** Builds the dialog this fragment asked for; null when it has none of that id. */
    public Dialog createDialog(int dialogId) {
        return null;
    }

    /** Fills in the dialog before it shows. */
    public void prepareDialog(int dialogId, Dialog dialog) {
    }

    /** Reloads what the fragment shows. */
    public void refresh() {
    }

    /** Stops the fragment's running work. */
    public void stop() {
    }

    /** Takes up again the work the activity's stop paused. */
    public void resume() {
    }

    /** The activity was started again with this intent. */
    public void onNewIntent(Intent intent) {
    }

    /** Resets the fragment; true when it took the reset, which ends the activity's loop. */
    public boolean consumeReset() {
        return false;
    }

    /** True when the fragment handled the session timeout itself. */
    public boolean handleSessionTimeout(int timeoutType) {
        return false;
    }

    /** True when the fragment handled the key press (the first back press). */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** True when the fragment consumed the key event. */
    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }
}
