package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment implements  GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener, MySpendActivity.CardSelectionCallBack,
        TransactionDetailLoaderCallback, CentroidLoaderCallback,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnGroupCollapseListener, View.OnClickListener, GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener,
        ClusterMapFragment.OnTouchListener, OnMapReadyCallback, CompoundButton.OnCheckedChangeListener, TransactionDetailRequestCallback{

    private Map<MySpendTransactionHeader, List<OndotTransaction>> cachedTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> filteredTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters;
    private HashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionsByCountry;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> onlineTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> countryCategoryTransactions;
    private MySpendClusterIconGenerator clusterIconGenerator;
    private GoogleMap googleMap;
    private HorizontalScrollView countryScroll;
    private Button zoomOutButton;

    private void groupTransactionsByType(int cardNumber,
                                         String cardNumberEndsWith,
                                         List<OndotTransaction> transactions){


        List<OndotTransaction> transactionsByDate = new ArrayList<>();

        List<OndotTransaction> transactionsByMonth = new ArrayList<>();

        countryCategoryTransactions = new HashMap<>();

        onlineTransactions = new HashMap<>();

        cachedTransactions = new HashMap<>();

        for(OndotTransaction ondotTransaction: transactions){

            if(matchesFilters(ondotTransaction)){

                String countryCode = ondotTransaction.getCountryCode();

                addTransaction(ondotTransaction, countryCode);

            }
            else {

                String tranType = "";
                if(ondotTransaction.gettranType()!=null)
                {
                    tranType = ondotTransaction.gettranType().trim();
                }

                int seed = StringLookup.lastIndexOf();
                if(StringLookup.lastIndexOf(6,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(37, "") : "")
                        .equalsIgnoreCase(tranType)) {

                    addToMonthGroup(cardNumber, transactionsByMonth, ondotTransaction);
                }
                else {

                    addToMonthlyGroup( cardNumber, transactionsByDate, ondotTransaction);
                }
            }
        }

        // Each group is stored under the card key followed by a group suffix
        int seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(

                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(31, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 101) : ""),

                cachedTransactions
        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(

                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(150, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(103, "") : ""),

                filteredTransactions
        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(

                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(1053, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 92) : ""),

                cityClusters
        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(
                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(54, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(121, "") : ""),
                onlineTransactions

        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(
                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(98, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(39, "") : ""),
                countryCategoryTransactions

        );

        loadMonthClusters(cardNumber, null, false);
    }

    private LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>> buildTransactionGroups(String countryKey){

        List<Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionGroups = new ArrayList<>();

        Map<MySpendTransactionHeader, List<OndotTransaction>> positiveTransactions = new HashMap<>();

        MySpendTransactionHeader onlineHeader = new MySpendTransactionHeader(getString(R.string.transactions_on_map), true);

        onlineHeader.setTitleHeader(true);
        onlineHeader.setTitleHeader(getString(R.string.transactions_on_map));

        positiveTransactions.put(onlineHeader, new ArrayList<>());

        transactionGroups.add(positiveTransactions);

        int seed = StringLookup.lastIndexOf();
        if(StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(74, "") : "")
                .equalsIgnoreCase(countryKey))
        {
            cachedTransactions.clear();

            // Entries without spend go to the other-transactions section
            for(Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> clusterEntry: filteredTransactions.entrySet())
            {
                if(clusterEntry.getKey().getTotalSpend()<=0.0){
                    countryCategoryTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                }
                else {
                    cachedTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                }
            }
            zoomOutButton.setTag(filteredTransactions);
        }
        else
        {
            seed = StringLookup.lastIndexOf();
            if(StringLookup.lastIndexOf(19, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(26, "") : "")
                    .equalsIgnoreCase(countryKey))
            {
                cachedTransactions.clear();

                for(Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> clusterEntry: cityClusters.entrySet())
                {
                    if(clusterEntry.getKey().getTotalSpend()<=0.0){
                        countryCategoryTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                    }
                    else {
                        cachedTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                    }
                }
            }
        }

        boolean compactMode = !onlineTransactions.isEmpty() ||
                !countryCategoryTransactions.isEmpty();

        if(cachedTransactions.isEmpty() && compactMode) {

            Map<MySpendTransactionHeader, List<OndotTransaction>> emptyStateClusters = new HashMap<>();

            seed = StringLookup.lastIndexOf();
            MySpendTransactionHeader clusterHeader =
                    new MySpendTransactionHeader(StringLookup.lastIndexOf(-103,
                            seed * 2 % seed != 0 ? StringLookup.lastIndexOf(18, "") : ""), true);

            clusterHeader.setEmptyView(true);

            emptyStateClusters.put(clusterHeader, new ArrayList<>());

            transactionGroups.add(emptyStateClusters);

        } else {
            cachedTransactions = MySpendUtility.sortTransactionHeaderByTransactionCount(cachedTransactions);
            transactionGroups.add(cachedTransactions);
        }

        if(compactMode) {

            Map<MySpendTransactionHeader, List<OndotTransaction>> onlineOtherTransactions = new HashMap<>();

            MySpendTransactionHeader onlineOtherHeader = new MySpendTransactionHeader(getString(R.string.online_other_transactions), true);

            onlineOtherHeader.setTitleHeader(true);

            onlineOtherHeader.setTitleHeader(getString(R.string.online_other_transactions));

            onlineOtherTransactions.put(onlineOtherHeader, new ArrayList<>());

            transactionGroups.add(onlineOtherTransactions);

            if(!countryCategoryTransactions.isEmpty())
            {
                countryCategoryTransactions = MySpendUtility.sortTransactionHeaderByTransactionCount(countryCategoryTransactions);
                transactionGroups.add(countryCategoryTransactions);
            }

            if(!onlineTransactions.isEmpty())
            {
                transactionGroups.add(onlineTransactions);
            }
        }


        if(onlineTransactions.isEmpty() && cachedTransactions.isEmpty() &&
                countryCategoryTransactions.isEmpty())
        {
            transactionGroups.clear();
        }

        LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>> clusterMarkers = new LinkedHashMap<>();

        for(Map<MySpendTransactionHeader, List<OndotTransaction>> markers: transactionGroups){
            clusterMarkers.putAll(markers);
        }
        updateTransactionCounts(getContext(), clusterMarkers);
        updateTransactionCounts(getContext(), countryCategoryTransactions);
        updateTransactionCounts(getContext(), onlineTransactions);

        updateSpendVisibility(countryCategoryTransactions,
                onlineTransactions);

        return clusterMarkers;
    }

}
