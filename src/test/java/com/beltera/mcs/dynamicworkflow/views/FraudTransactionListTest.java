/*
 * Builds a FraudAlertsRecyclerView from a parameter model through WorkFlowUiBuildEngine and drives
 * it inside a plain activity. After each change the list is measured and laid out by hand, so its
 * child views match the adapter positions; rows are then clicked to toggle selection and getValue
 * is read. The item helper packs each transaction into a ValueItem: key, display label, value, min
 * value and optional value carry the id, merchant, amount, time in epoch milliseconds and date
 * label. A second test binds one row view to two positions to check that the icon follows the new
 * item.
 */
package com.beltera.mcs.dynamicworkflow.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview.FraudAlertsRecyclerView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;

/**
 * A fraud alert's transactions as the workflow page's build engine shows them: grouped under
 * their dates, each row with its merchant, amount and time; the rows the user picks give their
 * reference ids, joined by commas; nothing picked tells the user to pick one and gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FraudTransactionListTest {

    @Test
    public void pickedTransactionsGiveTheirReferenceIdsAndNonePickedAsksForOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateParameterModel parameter = new StateParameterModel();
        parameter.setStateParamKey("fraudTransactionList");
        // The field is optional, yet an empty pick below still gives null and the blocking dialog.
        parameter.setOptionalField(true);
        // Two transactions share the "Nov 14" label and one has "Nov 15", so the list forms two
        // date groups.
        parameter.setValidPossibleValues(Arrays.asList(
                item("12", "Corner Cafe", "$4.50", "1700000000000", "Nov 14"),
                item("34", "Fuel Stop", "$40.00", "1700003600000", "Nov 14"),
                item("56", "Book Shop", "$12.00", "1700090000000", "Nov 15")));

        BaseDynamicView field = new WorkFlowUiBuildEngine(activity).getView(parameter);
        FraudAlertsRecyclerView list = (FraudAlertsRecyclerView) field;
        activity.setContentView(list);
        // A 4000-pixel-tall box is enough for all seven adapter items to get child views, so
        // getChildAt indexes equal adapter positions.
        relayout(list);

        // divider, date header, two rows; divider, date header, one row
        assertEquals(7, list.getAdapter().getItemCount());
        // Children 1 and 5 are the date headers: positions 0 and 4 are dividers, 2 and 3 the Nov
        // 14 rows, and 6 the Nov 15 row.
        assertEquals("Nov 14", text(list.getChildAt(1), R.id.title_header_text));
        assertEquals("Nov 15", text(list.getChildAt(5), R.id.title_header_text));
        View fuel = list.getChildAt(3);
        assertEquals("Fuel Stop", text(fuel, R.id.tv_merchant_name));
        assertEquals("$40.00", text(fuel, R.id.tv_transaction_amount));
        // The time cell formats the epoch milliseconds with the device's time format, so the
        // expected text is computed the same way.
        assertEquals(DateFormat.getTimeFormat(activity).format(new Date(1700003600000L)),
                text(fuel, R.id.tv_transaction_time));
        assertEquals(View.VISIBLE, fuel.findViewById(R.id.item_selection).getVisibility());

        // nothing picked: the blocking message, and no value
        assertNull(list.getValue());
        // getValue with nothing picked both returns null and opens this dialog, so the latest
        // dialog is the one it showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_fraud_alert_select_at_least_one_transaction),
                ((TextView) dialog.findViewById(R.id.mcs_dialog_message)).getText().toString());
        // The second dialog button dismisses the message.
        dialog.findViewById(R.id.mcs_dialog_button2).performClick();
        assertFalse(dialog.isShowing());

        // picking the first and the last rows; picking a row twice unpicks it
        for (int row : new int[]{2, 3, 3, 6}) {
            // The clicks hit the cafe row, the fuel row twice (picked, then unpicked) and the book
            // shop row. The list is relaid out after each click so the children show the new
            // checked state.
            list.getChildAt(row).performClick();
            relayout(list);
        }
        // The picked rows' keys, 12 and 56, come back joined with a comma.
        assertEquals("12,56", list.getValue());
        assertTrue(((android.widget.CompoundButton) list.getChildAt(6).findViewById(R.id.item_selection)).isChecked());
    }

    @Test
    public void aRowViewBoundAgainShowsTheMerchantIconOfItsNewTransaction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric does not create manifest providers by itself, so Picasso's provider is set
        // up here to give Picasso its context before any icon load.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ValueItem fuel = item("34", "Fuel Stop", "$40.00", "1700003600000", "Nov 14");
        // The input type field carries the icon's image address; the cafe item has none.
        fuel.setInputType("file:///fuel-stop.png");
        StateParameterModel parameter = new StateParameterModel();
        parameter.setStateParamKey("fraudTransactionList");
        parameter.setValidPossibleValues(Arrays.asList(
                item("12", "Corner Cafe", "$4.50", "1700000000000", "Nov 14"), fuel));
        FraudAlertsRecyclerView list = (FraudAlertsRecyclerView) new WorkFlowUiBuildEngine(activity).getView(parameter);

        // divider, date header, the cafe without an icon, then fuel with one in the cafe's row view
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // One holder for view type 0 is bound twice, first to position 2 (the cafe, no icon) and
        // then to position 3 (fuel), as a recycled row view would be.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 2);
        adapter.onBindViewHolder(row, 3);
        // A visible icon container after the second bind shows that binding follows the current
        // item, not the state left by the cafe.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.shimmer_icon_container).getVisibility());
    }

    /**
     * Measures the list at exactly 1080 by 4000 and lays it out in that box. RecyclerView creates
     * and binds child views during layout, so this is what turns adapter changes into children.
     */
    private static void relayout(FraudAlertsRecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ValueItem item(String id, String merchant, String amount, String time, String date) {
        ValueItem item = new ValueItem();
        item.setKey(id);
        item.setDisplayLabel(merchant);
        item.setValue(amount);
        item.setMinValue(time);
        item.setOptionalValue(date);
        return item;
    }
}
