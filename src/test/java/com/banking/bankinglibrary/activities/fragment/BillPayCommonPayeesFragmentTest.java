/*
 * Hosts the payee search fragment in a bare FragmentActivity and reaches it only through the
 * default EventBus: a MerchantSearchResponseEvent brings the results and an ErrorEvent the
 * timeout. The fragment's rootView and noMatchText fields are read directly. The activity is
 * destroyed at the end, after the last event has been posted.
 */
package com.banking.bankinglibrary.activities.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.BillPayAddPayeeActivity;
import com.di.mobilesdk.bp.addpayee.dataobjs.ErrorType;
import com.di.mobilesdk.bp.addpayee.dataobjs.IdTag;
import com.di.mobilesdk.bp.addpayee.dataobjs.MerchantTag;
import com.di.mobilesdk.bp.addpayee.dataobjs.MetaDataTag;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import searchevents.ErrorEvent;
import searchevents.EventType;
import searchevents.MerchantSearchResponseEvent;

/**
 * Bill-pay payee search: the SDK's search answer shows the payees sorted by name with the
 * searched text marked, a tapped payee opens the add-payee screen with its data, and a timed-out
 * search shows the no-match text.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPayCommonPayeesFragmentTest {

    @Test
    public void searchAnswerListsPayeesAndATapOpensAddPayee() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        BillPayCommonPayeesFragment fragment = new BillPayCommonPayeesFragment();
        // commitNow adds the fragment at once, so its view exists before any event is posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Given unsorted: "Bay Water" comes before "Bank of Bay". Only the second has metadata
        // (t0, t1) and an alias "BoB".
        List<MerchantTag> merchants = new ArrayList<>(Arrays.asList(
                new MerchantTag("Bay Water", new IdTag("d1", "m-2"), null, null, true, "Utilities", "", 1),
                new MerchantTag("Bank of Bay", new IdTag("d1", "m-1"), new MetaDataTag("t0", "t1"),
                        Arrays.asList("BoB"), false, "Banks", "10 digits", 3)));
        // "ba" is the searched text the fragment marks in each name.
        EventBus.getDefault().post(new MerchantSearchResponseEvent("ba", merchants));

        ListView list = fragment.rootView.findViewById(R.id.common_payees_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // "Bank of Bay" sorts before "Bay Water" because 'n' comes before 'y' at the third letter,
        // so it is at index 0.
        CharSequence first = (CharSequence) list.getAdapter().getItem(0);
        assertEquals("Bank of Bay", first.toString());
        // both places "ba" stands in the name are marked bold
        assertEquals(2, ((Spanned) first).getSpans(0, first.length(), StyleSpan.class).length);

        list.performItemClick(list, 0, 0);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPayAddPayeeActivity.class.getName(), opened.getComponent().getClassName());
        // The extras carry the tapped payee's data: name, its id "m-1" and below the second
        // metadata value and its first alias.
        assertEquals("Bank of Bay", opened.getStringExtra("add_merchant_name_key"));
        assertEquals("m-1", opened.getStringExtra("add_merchant_id_value_key"));
        assertEquals("t1", opened.getStringExtra("add_merchant_last_updated_time_key"));
        assertEquals("BoB", opened.getStringArrayExtra("add_merchant_alias_key")[0]);

        // A timeout of the merchant search hides the list and shows the no-match text instead.
        EventBus.getDefault().post(new ErrorEvent(EventType.TIMEOUT_ERROR_EVENT, ErrorType.MERCHANT_SEARCH_RESPONSE));
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(fragment.noMatchText.getVisibility() == View.VISIBLE);
        // Takes the activity through pause, stop and destroy, ending the fragment's lifecycle.
        controller.pause().stop().destroy();
    }
}
