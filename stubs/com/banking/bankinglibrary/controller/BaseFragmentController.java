/*
 * Stand-in for the host banking library's BaseFragmentController: the base of the library's
 * fragment screens; the hosting activity hands them its actions, and a screen can finish its host.
 */
package com.banking.bankinglibrary.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentController extends Fragment {

    /** An action the hosting activity passes on to the screen. */
    public abstract void onAction(String action);

    /** Closes the activity this screen is shown in. */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
