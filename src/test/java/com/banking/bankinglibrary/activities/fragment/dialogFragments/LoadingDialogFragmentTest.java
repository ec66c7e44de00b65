/*
 * Shows LoadingDialogFragment made by newInstance with a string resource and reads its message
 * from the AlertDialog's view, once before and once after the activity is recreated. The message
 * must therefore survive the fragment manager restoring the dialog. The message helper depends on
 * the message TextView being the content view's second child.
 */
package com.banking.bankinglibrary.activities.fragment.dialogFragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.banking.bankinglibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The loading dialog shows its message, also once the system recreates it (e.g. on rotation). */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    @Test
    public void aRecreatedLoadingDialogShowsItsMessage() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // R.string.no_account serves only as a known text to compare against.
        LoadingDialogFragment.Companion.newInstance(R.string.no_account)
                .show(controller.get().getSupportFragmentManager(), "loading");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(controller.get().getString(R.string.no_account), message());

        // Recreation destroys the dialog and restores it from the fragment manager's saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(controller.get().getString(R.string.no_account), message());
    }

    private static String message() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) shadowOf(dialog).getView();
        // Child 1 of the content view is the message; a layout that moves it breaks this helper.
        return ((TextView) content.getChildAt(1)).getText().toString();
    }
}
