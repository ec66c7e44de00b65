/*
 * Shows ChooseUserDialog with fixed retail and business user names and two Kotlin callbacks that
 * record into lists, so the tests check what the sheet reported. The show helper commits the
 * transaction and idles, so the sheet's view exists on return. The first test picks a user, then
 * opens a new sheet in remove mode and answers the confirmation both ways. The second recreates
 * the activity and checks no sheet is found under the "choose" tag afterwards.
 */
package com.banking.bankinglibrary.activities.fragment.dialogFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.banking.bankinglibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved-user choice sheet of the login screen: pick a user, or remove one. A sheet the system
 * recreates (its callbacks gone) closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseUserDialogTest {

    @Test
    public void aPickedUserLogsInAndRemoveModeAsksBeforeRemoving() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> picked = new ArrayList<>();
        List<Boolean> removed = new ArrayList<>();
        ChooseUserDialog sheet = show(activity, picked, removed);
        // Both names passed to the constructor are non-empty.
        assertTrue(sheet.areBothUserNamesSet());

        View view = sheet.requireView();
        assertEquals("retail.user", ((Button) view.findViewById(R.id.retail_user)).getText().toString());
        // Tapping the business user reports its name and dismisses the sheet.
        view.findViewById(R.id.business_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("business.user"), picked);
        // isAdded is false once the sheet has been dismissed.
        assertFalse(sheet.isAdded());

        // remove mode: a tap on a user asks first; only the positive answer removes that user
        sheet = show(activity, picked, removed);
        view = sheet.requireView();
        // Switches the sheet into remove mode: the title changes and the other-user option is
        // hidden.
        view.findViewById(R.id.delete_user).performClick();
        assertEquals(activity.getString(R.string.select_a_user_to_remove),
                ((TextView) view.findViewById(R.id.select_user)).getText().toString());
        // INVISIBLE, not GONE, so the option keeps its space in the layout.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.login_another_user).getVisibility());
        view.findViewById(R.id.retail_user).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative answer cancels: the removal callback is not called.
        assertTrue(removed.isEmpty());
        view.findViewById(R.id.retail_user).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), removed);
        // Removing doesn't go through the pick callback, so `picked` is unchanged.
        assertEquals(List.of("business.user"), picked);
    }

    @Test
    public void aSheetShownWhenTheScreenIsRecreatedCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        show(controller.get(), new ArrayList<>(), new ArrayList<>());

        // On recreation the system restores the sheet without the callbacks passed to its
        // constructor; it must close itself rather than stay shown.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("choose"));
    }

    private static ChooseUserDialog show(FragmentActivity activity, List<String> picked, List<Boolean> removed) {
        ChooseUserDialog sheet = new ChooseUserDialog("retail.user", "business.user",
                name -> {
                    picked.add(name);
                    return kotlin.Unit.INSTANCE;
                },
                retail -> {
                    removed.add(retail);
                    return kotlin.Unit.INSTANCE;
                });
        sheet.show(activity.getSupportFragmentManager(), "choose");
        // Applies the show transaction now, so requireView works as soon as this helper returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }
}
