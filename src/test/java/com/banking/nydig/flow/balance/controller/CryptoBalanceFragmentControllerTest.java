/*
 * Saves an account list in CryptoAccountStore, starts CryptoTradeController and checks that its
 * balance section shows the stored account names, hides the loading view, and opens an info dialog
 * that closes on its positive button. With an empty list the accounts text is empty, yet the
 * widget still shows.
 */
package com.banking.nydig.flow.balance.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.banking.bankinglibrary.R;
import com.banking.nydig.flow.trade.controller.CryptoTradeController;
import com.banking.nydig.network.models.response.trading.CryptoUserAccountResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import store.CryptoAccountStore;

/** The crypto balance screen in the trade flow shows the accounts its interactor loads. */
@RunWith(RobolectricTestRunner.class)
public class CryptoBalanceFragmentControllerTest {

    @Test
    public void theTradeFlowShowsTheLoadedAccountsAndExplainsTheBalance() {
        // Saved before the activity starts, so the screen's interactor finds these accounts when
        // it loads.
        CryptoAccountStore.INSTANCE.save(new CryptoUserAccountResponseModel(Arrays.asList(
                new CryptoUserAccountResponseModel.Account("acct-1"),
                new CryptoUserAccountResponseModel.Account("acct-2"))));
        CryptoTradeController activity = Robolectric.setupActivity(CryptoTradeController.class);
        // Runs work the screen posted to the main looper during setup, which the assertions below
        // depend on.
        shadowOf(Looper.getMainLooper()).idle();

        // The account names are joined with a newline in the order they were saved: "acct-1" then
        // "acct-2".
        assertEquals("acct-1\nacct-2", text(activity, R.id.crypto_balance_accounts));
        assertEquals(View.GONE, activity.findViewById(R.id.crypto_balance_loading).getVisibility());

        activity.findViewById(R.id.crypto_balance_info).performClick();
        // The dialog is shown through the looper, so it is idled before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.crypto_balance_info_summary),
                shadowOf(info).getMessage().toString());
        // The positive button must close only the dialog; the activity stays open.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withNoAccountTheErrorLeavesTheWidgetEmpty() {
        // An empty account list is the error case this test covers.
        CryptoAccountStore.INSTANCE.save(new CryptoUserAccountResponseModel(Collections.emptyList()));
        ActivityController<CryptoTradeController> controller = Robolectric.buildActivity(CryptoTradeController.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(controller.get(), R.id.crypto_balance_accounts));
        // isShown also requires every parent to be visible, so the whole widget is on screen
        // despite the error.
        assertTrue(controller.get().findViewById(R.id.crypto_balance_widget).isShown());
    }

    private static String text(CryptoTradeController activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
