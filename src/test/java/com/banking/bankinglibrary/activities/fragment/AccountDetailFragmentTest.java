package com.banking.bankinglibrary.activities.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.utils.RequestManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Account details (J41): the accounts screen lists the user's accounts the summary shows, and a
 * tapped account goes to the screen with its overdraft account's number filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailFragmentTest {

    @After
    public void tearDown() {
        RequestManager.getInstance().clearAll();
    }

    @Test
    public void listsTheSummaryAccountsAndATapSelectsOneWithItsOverdraftAccount() {
        RequestManager.getInstance().putContainer(AccountDetailsDataContainer.fromJson("{\"accounts\": ["
                + "{\"displayName\": \"Checking\", \"displayAccNumber\": \"*1234\", \"balance\": \"100.00\","
                + " \"overdraftAccountHash\": \"h-sav\"},"
                + "{\"displayName\": \"Loan\", \"displayAccNumber\": \"*5555\", \"displayInAccountSummary\": false},"
                + "{\"displayName\": \"Savings\", \"displayAccNumber\": \"*9876\", \"balance\": \"5.00\","
                + " \"hostValueHash\": \"h-sav\"}]}"));

        ActivityController<AccountDetailActivity> controller =
                Robolectric.buildActivity(AccountDetailActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AccountDetailActivity screen = controller.get();

        RecyclerView list = screen.findViewById(R.id.listAccountList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(screen.isDetailModeActive());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(0).performClick();

        assertTrue(screen.isDetailModeActive());
        assertEquals("Checking", screen.getSelectedAccount().getDisplayName());
        assertEquals("*9876", screen.getSelectedAccount().getDisplayOverdraftAccount());
    }
}
