/*
 * Stand-in for the host banking library's MessagesFragment: the messages list, which reloads when
 * a new message is counted.
 */
package com.banking.bankinglibrary.activities.fragment;

import com.banking.bankinglibrary.controller.ScreenFragment;

import java.lang.ref.WeakReference;

public class MessagesFragment extends ScreenFragment {

    private static WeakReference<MessagesFragment> shown = new WeakReference<>(null);

    @Override
    public void onStart() {
        super.onStart();
        shown = new WeakReference<>(this);
    }

    @Override
    public void onStop() {
        shown.clear();
        super.onStop();
    }

    /** Reloads the messages list on screen, if one is. */
    public static void refreshMessages() {
        MessagesFragment fragment = shown.get();
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
