/*
 * Shows one of two merchant lists, chosen by index: merchants with recurring payments when index
 * is 1, and card-on-file merchants with a last transaction otherwise. newInstance stores the
 * target in the arguments and onCreate reads it back, so onCreateView builds only the adapter for
 * that tab. The owner then pushes the full merchant list into updateFragmentData, which filters
 * it, tags each kept merchant with a type, sorts newest first and either fills the adapter or
 * shows an empty message. For the card-on-file tab it also reports the adapter's pending feedback
 * count to the listener.
 */
package com.beltera.mcs.views.cardonfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;
import com.beltera.mcs.views.cardonfile.model.RecurringMerchant;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class COFMerchantListsFragment extends Fragment {

    /**
     * 1 selects the recurring list and any other value the card-on-file list; it defaults to 1
     * until onCreate or setIndex changes it.
     */
    private int index = 1;
    private TextView emptyMessageView;
    private RecyclerView.Adapter recurringAdapter;
    private RecyclerView.Adapter cofAdapter;
    /**
     * Static, so every instance uses the value from the latest newInstance call when its adapter
     * is built.
     */
    private static String currencySymbol;


    public int getIndex() {
        return index;
    }

    /**
     * The target is kept in the arguments bundle, under a key returned by LabelStringDecoder, so
     * it is restored when the fragment is recreated; the currency symbol goes into the static
     * field, not the bundle.
     */
    public static COFMerchantListsFragment newInstance(int target, String currencySymbolx) {

        currencySymbol = currencySymbolx;

        COFMerchantListsFragment fragment = new COFMerchantListsFragment();
        Bundle args = new Bundle();
        int k = LabelStringDecoder.startsWith();
        args.putInt(LabelStringDecoder.startsWith(k * 3 % k == 0 ? "" : LabelStringDecoder.startsWith("", 76), 172), target);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The target is read back under a key returned by StringLookup; with no arguments, index
        // keeps its default or the value set by setIndex.
        if (getArguments()!=null) {
            int k = StringLookup.lastIndexOf();
            index = getArguments().getInt(StringLookup.lastIndexOf(2583,
                    k * 3 % k != 0 ? LabelStringDecoder.startsWith("", 123) : ""));
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the adapter for this tab's kind is created, so the other adapter field stays null
        // and updateFragmentData for that kind only shows the empty message.
        View v = inflater.inflate(R.layout.item_cof_merchant_data, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.merchant_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        emptyMessageView = v.findViewById(R.id.no_merchant_available);

        if (index == 1) {
            recurringAdapter = new RecurringMerchantRecyclerAdapter(recyclerView, currencySymbol);
            recyclerView.setAdapter(recurringAdapter);
        }
        else {

            cofAdapter = new CofMerchantAdapter(currencySymbol);
            recyclerView.setAdapter(cofAdapter);
            if (requireActivity() instanceof BaseActivity) {
            }
        }

        recyclerView.setHasFixedSize(true);

        return v;
    }

    /**
     * true means there is data, so the message is hidden; false shows it with the text for this
     * tab. The view is null before onCreateView, so earlier calls do nothing.
     */
    public void updateDisplayMessage(boolean show) {

        if (emptyMessageView == null) {

            return;
        }

        if (index == 1) {
            if (show)
                emptyMessageView.setVisibility(View.GONE);
            else {
                emptyMessageView.setVisibility(View.VISIBLE);
                emptyMessageView.setText(R.string.app_text_no_recurring_merchant_available);
            }
        }
        else {

            if (show)
                emptyMessageView.setVisibility(View.GONE);
            else {
                emptyMessageView.setVisibility(View.VISIBLE);
                emptyMessageView.setText(R.string.app_text_no_cof_merchant_available);
            }
        }
    }

    /**
     * Changing index after onCreateView does not swap the adapter already set on the list.
     */
    public void setIndex(int index) {

        this.index = index;
    }

    /**
     * Expects the full list shared by both tabs; each fragment keeps only the merchants for its
     * own kind.
     */
    public void updateFragmentData(List<CofMerchant> merchants, final COFMerchantActivity.ConfirmMerchantsUpdateListener updateListener) {

        ArrayList<CofMerchant> recurringMerchants = new ArrayList<>();
        ArrayList<CofMerchant> otherMerchantList = new ArrayList<>();

        // For null or empty input both lists stay empty, which leads to the empty message below.
        if (merchants != null && !merchants.isEmpty()) {

            for (final CofMerchant merchant : merchants) {

                if (index == 1) {
                    // The recurring tab keeps only merchants with a non-empty recurring list and
                    // tags them with a type string from StringLookup.
                    if (merchant.getRecurringMerchants()!=null && !merchant.getRecurringMerchants().isEmpty()) {
                        int k = StringLookup.lastIndexOf();

                        merchant.setMerchantType(StringLookup.lastIndexOf(-3, k * 2 % k != 0 ?
                                StringLookup.lastIndexOf(31, "") : ""));

                        recurringMerchants.add(merchant);
                    }
                }
                else {

                    // The other tab needs last transaction details; those merchants are tagged and
                    // then filtered by their flags.
                    if (merchant.getLastTransactionDetails()!=null) {
                        int j = StringLookup.lastIndexOf();

                        merchant.setMerchantType(StringLookup.lastIndexOf(6, j * 3 % j == 0 ? "" :
                                StringLookup.lastIndexOf(11, "")));

                        // A merchant is dropped only when both flags are non-null and false; for
                        // example active=false with needCofFeedback=true is kept, and active=null
                        // is kept.
                        if (merchant.isActive()==null || merchant.isNeedCofFeedback()==null || merchant.isActive() || merchant.isNeedCofFeedback())
                            otherMerchantList.add(merchant);

                    }

                }
            }

            // Both lists are sorted newest first; one of them is always empty here, so its sort
            // does nothing.
            Collections.sort(recurringMerchants, COFMerchantListsFragment::compareRecurringMerchants);
            Collections.sort(otherMerchantList, COFMerchantListsFragment::compareLastTransactionDesc);

        }

        if (index==1) {

            // A null adapter means the view is not yet built or was built for the other tab; the
            // empty message is then requested instead.
            if (recurringAdapter!=null) {

                if (recurringMerchants.isEmpty())
                    updateDisplayMessage(false);
                else {
                    updateDisplayMessage(true);
                    ((RecurringMerchantRecyclerAdapter) recurringAdapter).setMerchants(recurringMerchants);
                }
            }
            else
                updateDisplayMessage(false);
        }
        else {

            if (cofAdapter!=null) {

                if (otherMerchantList.isEmpty())
                    updateDisplayMessage(false);
                else {
                    updateDisplayMessage(true);
                    ((CofMerchantAdapter) cofAdapter).setMerchants(otherMerchantList);

                    // The listener hears the pending feedback count only when the list is
                    // non-empty; an empty list leaves it uncalled.
                    int count = ((CofMerchantAdapter)cofAdapter).getPendingFeedbackCount();

                    if (updateListener != null)
                        updateListener.onUpdate(count);
                }
            }
            else
                updateDisplayMessage(false);
        }
    }

    // Compare function
    private static int compareRecurringMerchants(CofMerchant o1, CofMerchant o2) {

        // Dates start at 0, so merchants with no date sort last. Each side prefers its first
        // recurring entry's date and falls back to the merchant's own. Comparing date2 to date1
        // sorts descending: dates 100 and 200 give a positive result, so the merchant dated 200
        // comes first.
        Long transactionDate1 = 0L;
        Long transactionDate2 = 0L;

        if (o1.getRecurringMerchants()!=null && !o1.getRecurringMerchants().isEmpty()) {
            RecurringMerchant x = o1.getRecurringMerchants().get(0);
            transactionDate1 = x.getLastTransactionDetails().getTransactionDate();
        }
        else if (o1.getLastTransactionDetails()!=null)
            transactionDate1 = o1.getLastTransactionDetails().getTransactionDate();

        if (o2.getRecurringMerchants()!=null && !o2.getRecurringMerchants().isEmpty()) {

            RecurringMerchant x = o2.getRecurringMerchants().get(0);
            transactionDate2 = x.getLastTransactionDetails().getTransactionDate();
        }
        else if (o2.getLastTransactionDetails()!=null)
            transactionDate2 = o2.getLastTransactionDetails().getTransactionDate();

        return transactionDate2.compareTo(transactionDate1);
    }

    private static int compareLastTransactionDesc(final CofMerchant a, final CofMerchant b)
    {
        // Returns 0, treating the two as equal, when either side lacks details; the list this
        // sorts holds only merchants that have them.
        if (a.getLastTransactionDetails() != null && b.getLastTransactionDetails() != null)
            return b.getLastTransactionDetails().getTransactionDate().compareTo(a.getLastTransactionDetails().getTransactionDate());
        return 0;
    }
}
