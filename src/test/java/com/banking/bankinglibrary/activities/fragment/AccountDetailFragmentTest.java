/*
 * Tests the account details screen in two ways. The first puts a parsed accounts container
 * straight into the shared RequestManager, so the screen renders with no network; tearDown clears
 * the manager so containers don't carry over. The second goes through login: it registers a
 * pending navigation route, starts a local server, then runs by hand the LoginService and
 * NetworkService the screen started, because Robolectric records started services without running
 * them. It advances the main looper's clock to reach steps the screen delays. The finally block
 * resets the shared pending route and launcher type.
 */
package com.banking.bankinglibrary.activities.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.services.LoginService;
import com.banking.bankinglibrary.services.NetworkService;
import com.banking.bankinglibrary.utils.RequestManager;
import com.beltera.mcs.sdk.internal.CardAppLauncher;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ru.ServiceRegistry;
import y5.PendingNavigation;

/**
 * Account details: the accounts screen lists the user's accounts the summary shows, and a
 * tapped account goes to the screen with its overdraft account's number filled in. After login the
 * screen gets the accounts from the bank's server, and a pending card controls notification then
 * opens the card app through its own entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailFragmentTest {

    @After
    public void tearDown() {
        // RequestManager is a singleton, so any container a test stored would otherwise be seen by
        // the next test.
        RequestManager.getInstance().clearAll();
    }

    @Test
    public void listsTheSummaryAccountsAndATapSelectsOneWithItsOverdraftAccount() {
        // Three accounts: Loan has displayInAccountSummary false, so two are listed. Checking's
        // overdraftAccountHash "h-sav" equals Savings' hostValueHash, the link that gives Checking
        // its overdraft number.
        RequestManager.getInstance().putContainer(AccountDetailsDataContainer.fromJson("{\"accounts\": ["
                + "{\"displayName\": \"Checking\", \"displayAccNumber\": \"*1234\", \"balance\": \"100.00\","
                + " \"overdraftAccountHash\": \"h-sav\"},"
                + "{\"displayName\": \"Loan\", \"displayAccNumber\": \"*5555\", \"displayInAccountSummary\": false},"
                + "{\"displayName\": \"Savings\", \"displayAccNumber\": \"*9876\", \"balance\": \"5.00\","
                + " \"hostValueHash\": \"h-sav\"}]}"));

        ActivityController<AccountDetailActivity> controller =
                Robolectric.buildActivity(AccountDetailActivity.class).setup();
        // Delivers the work the screen posted while being set up, so the list is filled before it
        // is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AccountDetailActivity screen = controller.get();

        RecyclerView list = screen.findViewById(R.id.listAccountList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Two, not three: Loan is left out of the summary.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(screen.isDetailModeActive());

        // A RecyclerView makes its child views only after measure and layout; without these
        // getChildAt(0) would return null. Width is exactly 1080, height at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Child 0 is Checking, the first account in the answer.
        list.getChildAt(0).performClick();

        assertTrue(screen.isDetailModeActive());
        assertEquals("Checking", screen.getSelectedAccount().getDisplayName());
        // "*9876" is Savings' displayAccNumber, found through the matching hash "h-sav".
        assertEquals("*9876", screen.getSelectedAccount().getDisplayOverdraftAccount());
    }

    @Test
    public void afterLoginTheAccountsComeFromTheServerAndACardControlsNotificationOpensTheCardApp() throws Exception {
        // This route makes the screen follow the card controls notification after the accounts
        // arrive.
        PendingNavigation pending = new PendingNavigation();
        pending.setRoute("ON_DOT_NOTIFICATION");
        // Registered in the shared ServiceRegistry, so the finally block clears the route for
        // later tests.
        ServiceRegistry.getInstance().register(PendingNavigation.class, pending);
        try (BankServerStandIn server = BankServerStandIn.start()) {
            NetworkService.setServerUrl(server.baseUrl());
            Intent afterLogin = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class)
                    .putExtra("SHOW_LOADING_DIALOG", true);
            AccountDetailActivity screen = Robolectric.buildActivity(AccountDetailActivity.class, afterLogin).setup().get();

            // Robolectric only records started services; the first one recorded must be
            // LoginService.
            Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(LoginService.class.getName(), login.getComponent().getClassName());
            // Running LoginService starts NetworkService, which is taken next and run the same
            // way; the arguments are start flags 0 and start id 1.
            Robolectric.buildService(LoginService.class, login).create().startCommand(0, 1);
            Intent network = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(NetworkService.class, network).create().startCommand(0, 1);
            String accounts = AccountDetailsDataContainer.class.getName();
            // Polls up to 500 times with a 10 ms sleep until the accounts container is stored
            // under its class name, idling the main looper so results posted to it are delivered.
            for (int i = 0; i < 500 && RequestManager.getInstance().getContainer(accounts) == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("/accounts/details", server.received().get(0).path);

            // the accounts reach the screen once the login delay is over; the answer has none
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TextView noAccounts = screen.findViewById(R.id.no_data_line_2);
            assertEquals(screen.getString(R.string.no_account), noAccounts.getText().toString());

            // a second later the pending notification is followed
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
            // The card app is entered through its own LoginActivity, with the launcher type
            // marking a launch by notification.
            assertEquals(com.beltera.mcs.views.LoginActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(CardAppLauncher.LauncherType.LAUNCH_BY_NOTIFICATION, CardAppLauncher.getInstance().getLauncherType());
        } finally {
            pending.setRoute(null);
            // CardAppLauncher is a singleton; resetting it keeps later tests on a normal launch.
            CardAppLauncher.getInstance().setLauncherType(CardAppLauncher.LauncherType.NORMAL_LAUNCH);
        }
    }
}
