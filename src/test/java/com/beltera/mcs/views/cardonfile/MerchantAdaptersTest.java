/*
 * Checks how the My Merchants adapters show merchants that have no last transaction. Each merchant
 * comes from lenient JSON through Gson (single quotes, unquoted names), and the JSON sets only an
 * id, a name, a file: logo and sometimes recurring payments. Most tests bind position 0 through
 * bind, with no RecyclerView, and read the row's TextViews. The last test lays out a real
 * RecyclerView of 20 merchants and clicks the last row. CofMerchantAdapter hides the amount, while
 * RecurringMerchantRecyclerAdapter hides it only on recurring-payment child rows. Its merchant
 * rows show an empty amount text instead.
 */
package com.beltera.mcs.views.cardonfile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The My Merchants lists' rows: a merchant, or a recurring payment of one, whose last transaction
 * is not there is shown with its name and no date or amount.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantAdaptersTest {

    @Test
    public void aMerchantWithoutLastTransactionShowsItsNameWithoutDateOrAmount() {
        // The JSON has no last-transaction field, so that part of the merchant stays unset.
        CofMerchant gym = new Gson().fromJson("{cofMerchantId:'7', enrichedMerchantName:'Gym', merchantLogo:'file:///gym.png'}", CofMerchant.class);
        CofMerchantAdapter adapter = new CofMerchantAdapter("card-1");
        adapter.setMerchants(Collections.singletonList(gym));

        View row = bind(adapter);

        assertEquals("Gym", text(row, R.id.txtTitle));
        assertEquals("", text(row, R.id.txtTxnTime));
        // In this adapter the amount view is GONE. The recurring adapter's single-payment row
        // expects an empty text instead.
        assertEquals(View.GONE, row.findViewById(R.id.txtAmount).getVisibility());
    }

    @Test
    public void recurringPaymentsWithoutLastTransactionShowTheirNamesWithoutAmounts() {
        CofMerchant streaming = new Gson().fromJson("{cofMerchantId:'7', enrichedMerchantName:'Streaming', merchantLogo:'file:///tv.png',"
                + " recurringMerchants:[{recurringMerchantId:'71', recurringMerchantName:'Basic plan'},"
                + " {recurringMerchantId:'72', recurringMerchantName:'Sports add-on'}]}", CofMerchant.class);
        // The RecyclerView argument is null, which is enough for binding by hand.
        RecurringMerchantRecyclerAdapter adapter = new RecurringMerchantRecyclerAdapter(null, "card-1");
        adapter.setMerchants(Collections.singletonList(streaming));

        View row = bind(adapter);

        ViewGroup recurring = row.findViewById(R.id.ll_recurring_transactions_items);
        // Each recurring payment becomes a child of ll_recurring_transactions_items, in JSON
        // order.
        assertEquals("Basic plan", text(recurring.getChildAt(0), R.id.txtTitle));
        assertEquals("Sports add-on", text(recurring.getChildAt(1), R.id.txtTitle));
        assertEquals(View.GONE, recurring.getChildAt(1).findViewById(R.id.txtAmount).getVisibility());
        // The child row's tag is that payment's recurringMerchantId.
        assertEquals("72", recurring.getChildAt(1).getTag());
    }

    @Test
    public void aSingleRecurringPaymentWithoutLastTransactionShowsTheMerchantWithoutAmount() {
        // With exactly one recurring payment, the row shows the merchant's name, "Gym", not the
        // payment's name, "Monthly".
        CofMerchant gym = new Gson().fromJson("{cofMerchantId:'7', enrichedMerchantName:'Gym', merchantLogo:'file:///gym.png',"
                + " recurringMerchants:[{recurringMerchantId:'71', recurringMerchantName:'Monthly'}]}", CofMerchant.class);
        RecurringMerchantRecyclerAdapter adapter = new RecurringMerchantRecyclerAdapter(null, "card-1");
        adapter.setMerchants(Collections.singletonList(gym));

        View row = bind(adapter);

        assertEquals("Gym", text(row, R.id.txtTitle));
        assertEquals("", text(row, R.id.txtTxnTime));
        assertEquals("", text(row, R.id.txtAmount));
    }

    @Test
    public void aMerchantWithoutRecurringPaymentsOrLastTransactionShowsItsNameWithoutAmount() {
        // Without recurringMerchants, the recurring adapter still shows the merchant's name with
        // empty date and amount.
        CofMerchant gym = new Gson().fromJson("{cofMerchantId:'7', enrichedMerchantName:'Gym', merchantLogo:'file:///gym.png'}", CofMerchant.class);
        RecurringMerchantRecyclerAdapter adapter = new RecurringMerchantRecyclerAdapter(null, "card-1");
        adapter.setMerchants(Collections.singletonList(gym));

        View row = bind(adapter);

        assertEquals("Gym", text(row, R.id.txtTitle));
        assertEquals("", text(row, R.id.txtTxnTime));
        assertEquals("", text(row, R.id.txtAmount));
    }

    @Test
    public void expandingAMerchantWhileTheFirstRowIsScrolledAwayShowsItsRecurringPayments() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // PicassoProvider gives Picasso a context, so a bound row can load its file: logo.
        Robolectric.setupContentProvider(PicassoProvider.class);
        List<CofMerchant> merchants = new ArrayList<>();
        // Twenty merchants, each with two recurring payments whose ids are "a" or "b" followed by
        // the index.
        for (int i = 0; i < 20; i++) {
            merchants.add(new Gson().fromJson("{cofMerchantId:'" + i + "', enrichedMerchantName:'Shop " + i + "', merchantLogo:'file:///shop.png',"
                    + " recurringMerchants:[{recurringMerchantId:'a" + i + "', recurringMerchantName:'Basic'}, {recurringMerchantId:'b" + i + "', recurringMerchantName:'Extra'}]}", CofMerchant.class));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // This adapter gets the list itself.
        RecurringMerchantRecyclerAdapter adapter = new RecurringMerchantRecyclerAdapter(list, "card-1");
        list.setAdapter(adapter);
        adapter.setMerchants(merchants);
        // The scroll is set before the first measure and layout, so that layout starts at position
        // 19 and not at the top.
        list.scrollToPosition(19);
        // The list is measured and laid out at exactly 480 by 400 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would end the test with a NullPointerException here.
        View last = list.findViewHolderForAdapterPosition(19).itemView;

        // The click on the merchant's parent view is what expands the row.
        last.findViewById(R.id.ll_merchant_parent_view).performClick();

        // The expanded row shows its recurring payments container.
        assertEquals(View.VISIBLE, last.findViewById(R.id.ll_recurring_transactions_items).getVisibility());
    }

    private static View bind(RecyclerView.Adapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A FrameLayout parent is enough for inflating, and view type 0 is passed.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binds position 0, the only merchant in each test that uses this helper.
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
