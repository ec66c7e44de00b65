package com.beltera.mcs.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.beltera.mcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The card's balance list: a row marked as the extended alert shows the alert, which a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class BalanceListAdapterTest {

    @Test
    public void theExtendedAlertRowShowsTheAlertAndATapReachesTheListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Integer> taps = new ArrayList<>();
        HashMap<String, Object> alertRow = new HashMap<>();
        // the attribute keys and the alert marker are hidden strings, read here as blank
        alertRow.put("", "");
        List<HashMap<String, Object>> rows = new ArrayList<>();
        rows.add(alertRow);
        BalanceListAdapter adapter = new BalanceListAdapter(activity, () -> taps.add(1), rows);

        BalanceListAdapter.BalanceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        View alert = holder.itemView.findViewById(R.id.layout_balance_extended_alert);
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.layout_attributes).getVisibility());
        alert.performClick();
        assertEquals(1, taps.size());
    }
}
