package com.beltera.mcs.views.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.views.TransactionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page of the transaction detail screen (a neighbour of the current one). Opening it binds its
 * views, their click listeners and the transaction's texts, then stops where the app's feature
 * flags are read under a hidden (blank) preference key that holds a Boolean.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsFragmentTest {

    @Test
    public void openingAPageBindsItsClickTargetsAndShowsTheMerchant() {
        OndotTransaction transaction = new OndotTransaction();
        transaction.setTransactionReferenceId("ref-1");
        transaction.setTransMerchant("Corner Shop");
        TransactionsCurrentValue.getSharedInstance().setCurrentTransactionReferenceId("ref-2");
        TransactionDetailActivity screen = Robolectric.buildActivity(TransactionDetailActivity.class).create().start().get();
        TransactionDetailsFragment page = new TransactionDetailsFragment().update(transaction);

        assertThrows(ClassCastException.class, () -> screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow());

        View view = page.getView();
        assertTrue(view.findViewById(R.id.ivStreetClick).hasOnClickListeners());
        assertTrue(view.findViewById(R.id.tvMapCall).hasOnClickListeners());
        assertEquals("Corner Shop", ((TextView) view.findViewById(R.id.tvMerchantName)).getText().toString());
    }
}
