/*
 * Seeds AccountPreferencesRepository with two internal accounts and an empty external list, opens
 * AccountPreferencesController, and checks the view mode: switches disabled, external list hidden,
 * its empty message shown. The edit button then enables the switches; toggling one saves it to the
 * repository and shows the saving dialog, which closes after a second, and a second press returns
 * to view mode with the new state kept.
 */
package com.banking.settings.accountpreferences.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.banking.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import ya.AccountPreferencesRepository;
import za.AccountsData;
import za.PreferenceModel;

/**
 * The account preferences screen lists the accounts its presenter loads; in edit mode a
 * toggled preference is saved, with the saving dialog, and an empty external list shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesControllerTest {

    @Test
    public void aToggledPreferenceIsSavedInEditMode() {
        // Must be set before the activity is built, since the screen's presenter reads the
        // repository as it starts.
        AccountPreferencesRepository.INSTANCE.setInternalAccounts(new AccountsData(Arrays.asList(
                new PreferenceModel("a1", "Checking", true),
                new PreferenceModel("a2", "Savings", false)), true));
        AccountPreferencesRepository.INSTANCE.setExternalAccounts(new AccountsData(Collections.emptyList(), false));
        AccountPreferencesController screen = Robolectric.buildActivity(AccountPreferencesController.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View internal = screen.findViewById(R.id.internal_accounts_view);
        // Each switch is tagged with its account id, so "a2" finds the Savings row, which starts
        // unchecked.
        SwitchCompat savings = internal.findViewWithTag("a2");
        assertFalse(savings.isEnabled()); // viewing: not editable
        assertEquals(View.GONE, screen.findViewById(R.id.external_accounts_view).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.external_account_error).getVisibility());
        assertEquals(screen.getString(R.string.no_external_accounts_title),
                text(screen.findViewById(R.id.external_account_error), R.id.message_title));

        Button edit = screen.findViewById(R.id.edit_button);
        // The edit button toggles the mode, and its label shows the action the next press will
        // take.
        edit.performClick();
        assertEquals(screen.getString(R.string.account_preferences_button_done), edit.getText().toString());
        // Looked up again after the mode change, since the view found earlier may no longer be the
        // one on screen.
        savings = internal.findViewWithTag("a2");
        assertTrue(savings.isEnabled());
        // Turns Savings on; index 1 in the repository list below is this account.
        savings.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment saving = screen.getSupportFragmentManager().findFragmentByTag("Saving_Dialog");
        assertEquals(screen.getString(R.string.saving_dialog_saved),
                ((TextView) saving.requireView().findViewById(R.id.saving_message)).getText().toString());
        assertTrue(AccountPreferencesRepository.INSTANCE.getInternalAccounts().getAccounts().get(1).isEnabled());
        // Advances the looper clock by one second so the delayed close of the saving dialog runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Saving_Dialog"));

        edit.performClick();
        assertEquals(screen.getString(R.string.account_preferences_button_edit), edit.getText().toString());
        assertFalse(((SwitchCompat) internal.findViewWithTag("a2")).isEnabled());
        // Leaving edit mode disables the switch again but keeps the saved checked state.
        assertTrue(((SwitchCompat) internal.findViewWithTag("a2")).isChecked());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
