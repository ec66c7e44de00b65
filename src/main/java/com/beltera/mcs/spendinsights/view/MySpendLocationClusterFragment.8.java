package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment implements
        GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
        MySpendActivity.CardSelectionCallBack, TransactionDetailLoaderCallback,
        CentroidLoaderCallback, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnGroupCollapseListener, View.OnClickListener,
        GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener,
        ClusterMapFragment.OnTouchListener ,OnMapReadyCallback,
        CompoundButton.OnCheckedChangeListener, TransactionDetailRequestCallback {
    private MySpendClusterIconGenerator clusterIconGenerator;
    private ClusterListener clusterListener;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cachedTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> categoryTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> countryTransactions;
    private ArrayList<String> categoryNames;
    private HashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionsByCountry;
    private String cardId;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters;
    private TextView textView;
    private NestedScrollView nestedScrollView;

    /**
     * Adds a transaction to the cached clusters under the given header and updates the amount
     * summary and transaction count.
     *
     * @param transaction : transaction to add
     */
    private void addTransaction(OndotTransaction transaction, String header) {
        if (transaction == null)
            return;
        MySpendTransactionHeader transactionHeader = new MySpendTransactionHeader(header, true);

        List<OndotTransaction> items = new ArrayList<>();
        if (cachedTransactions.containsKey(transactionHeader)) {
            List<OndotTransaction> transactions_ = cachedTransactions.get(transactionHeader);
            if (transactions_ != null) {
                transactions_.add(transaction);
            }
        } else {
            items.add(transaction);
            cachedTransactions.put(transactionHeader, items);
        }
        updateHeaderCountry(transactionHeader, transaction);
        updateTransactionCounts(getContext(), cachedTransactions);
    }
    private void updateHeaderCountry(MySpendTransactionHeader header,
                                     OndotTransaction ondotTransaction) {
        if (!TextUtils.isEmpty(ondotTransaction.getCountry())) {
            header.setCountryName(ondotTransaction.getCountry());
        }
        if (!TextUtils.isEmpty(ondotTransaction.getCountryCode())) {
            header.setCountryCode(ondotTransaction.getCountryCode());
        }
    }

    private void groupByCityCentroid(List<OndotTransaction> result) {
        for (OndotTransaction ondotTransaction : result) {
            if (ondotTransaction.getCityCentroid() == null){
                continue;
            }
            String cityName;
            if (ondotTransaction.getCityCentroid().getResolvedName() != null){
                cityName = ondotTransaction.getCityCentroid().getResolvedName();
            }else {
                cityName = ondotTransaction.getCityCentroid().getName();
            }

            MySpendTransactionHeader header = new MySpendTransactionHeader(cityName, true);

            if (cityClusters.containsKey(header)) {
                cityClusters.get(header).add(ondotTransaction);
            } else {
                List<OndotTransaction> transactions = new ArrayList<>();
                transactions.add(ondotTransaction);
                cityClusters.put(header, transactions);
            }
        }
        updateTransactionCounts(getContext(), cityClusters);
        separateNonSpendClusters(cityClusters);
    }

    private void addToMonthlyGroup(int monthNum, List<OndotTransaction> transactions, OndotTransaction ondotTransaction) {
        int seed = StringHelper.lastIndexOf();
        MySpendTransactionHeader header = new MySpendTransactionHeader(true,
                MySpendUtility.getMonthNameFromMonthNum(monthNum, StringHelper.lastIndexOf(1,
                        seed * 2 % seed == 0 ? "" : StringHelper.lastIndexOf(46, ""))));
        categoryNames.add(ondotTransaction.getTransactionId());
        transactions.add(ondotTransaction);
        if (!TextUtils.isEmpty(ondotTransaction.gettransAmount())){
            header.setTotalSpend(header.getTotalSpend()+Double.parseDouble(ondotTransaction.gettransAmount()));
        }
        header.setMonth(monthNum);
        if (header.getYear() == 0 && getCurrentInsight() != null) {
            header.setYear(getCurrentInsight().getYear());
        }
        header.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(transactions.size(), getContext()));
        header.setTransactionIds(categoryNames);
        header.setLocationCluster(false);
        categoryTransactions.put(header, transactions);
    }

    /**
     * Restores the cached clusters for the given month and card, or requests the transactions
     * when nothing is cached.
     *
     * @param monthNum month identifier to load insight for
     */
    private void loadMonthClusters(int monthNum, MonthlyInsight currentInsight, boolean isRequestNew) {
        int seed = StringHelper.lastIndexOf();
        if (transactionsByCountry.containsKey(monthNum + cardId + StringHelper.lastIndexOf(18,
                seed * 3 % seed != 0 ? StringHelper.lastIndexOf(89, "") : ""))) {
            seed = StringHelper.lastIndexOf();
            cachedTransactions = transactionsByCountry.get(monthNum + cardId + StringHelper.lastIndexOf(109,
                    seed * 4 % seed == 0 ? "" : StringHelper.lastIndexOf(39, "")));
        }
        seed = StringHelper.lastIndexOf();
        if (transactionsByCountry.containsKey(monthNum + cardId + StringHelper.lastIndexOf(637,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 55) : ""))) {
            seed = StringHelper.lastIndexOf();
            categoryTransactions = transactionsByCountry.get(monthNum + cardId + StringHelper.lastIndexOf(765,
                    seed * 2 % seed != 0 ? StringHelper.lastIndexOf(51, "") : ""));
        }
        seed = StringHelper.lastIndexOf();
        if (transactionsByCountry.containsKey(monthNum + cardId + StringHelper.lastIndexOf(5,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 117)))) {
            seed = StringHelper.lastIndexOf();
            countryTransactions = transactionsByCountry.get(monthNum + cardId + StringHelper.lastIndexOf(5,
                    seed * 3 % seed != 0 ? StringHelper.lastIndexOf(114, "") : ""));
        }
        if (cachedTransactions == null)
            cachedTransactions = new HashMap<>();
        if (categoryTransactions == null)
            categoryTransactions = new HashMap<>();
        if (countryTransactions == null)
            countryTransactions = new HashMap<>();

        if (cachedTransactions.isEmpty() && categoryTransactions.isEmpty()
                && countryTransactions.isEmpty() && isRequestNew) {
            if (clusterListener != null) {
                clusterListener.onMapTransactionRequested(true, currentInsight);
            }
        }else {
            rebuildCountryChips();
        }

    }

    private void updateTransactionCounts(Context context, Map<MySpendTransactionHeader, List<OndotTransaction>> clusters) {
        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : clusters.entrySet()) {
            MySpendTransactionHeader header = entry.getKey();
            List<OndotTransaction> transactions = entry.getValue();
            header.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(transactions, context));
            computeTotalSpend(header, transactions);
        }
    }

    private void separateNonSpendClusters(Map<MySpendTransactionHeader, List<OndotTransaction>> clusters) {
        try {
            countryTransactions.clear();
            List<MySpendTransactionHeader> headersToBeRemoved = new ArrayList<>();
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : clusters.entrySet()) {
                MySpendTransactionHeader header = entry.getKey();
                List<OndotTransaction> transactions = entry.getValue();
                if (header.getTotalSpend() <= 0) {
                    countryTransactions.put(header, transactions);
                    headersToBeRemoved.add(header);
                } else if (countryTransactions.containsKey(header)) {
                    countryTransactions.remove(header);

                }
            }
            clusters.keySet().removeAll(headersToBeRemoved);
        } catch (MySpendLocationClusterFragment.NullPointerException ignored) {}
    }
    private void computeTotalSpend(MySpendTransactionHeader header, List<OndotTransaction> contents) {
        if (contents == null || contents.isEmpty()) {
            header.setTotalSpend(0);
            return;
        }
        double spend = 0;
        for (OndotTransaction element : contents) {
            if (!header.getTransactionIds().contains(element.getTransactionId())) {
                header.getTransactionIds().add(element.getTransactionId());
            }
            header.getTransactionTime().add(element.getTransDate());
            if (!TextUtils.isEmpty(element.gettransAmount())) {
                spend += (Double.parseDouble(element.gettransAmount()) * -1);
            }
        }
        header.setTotalSpend(spend);
    }

    private void setupClusterIcon() {
        clusterIconGenerator = new MySpendClusterIconGenerator();
        Drawable arrowDrawable = ResourcesCompat.getDrawable(getResources()
                        , R.drawable.ic_cluster_circle,
                null);
        if (arrowDrawable != null) {
            if (getContext() != null) {
                OnDotAppUtils.setColorFilters(arrowDrawable, ContextCompat.getColor(getContext()
                        , R.color.color_primary_button_background));
            }
            clusterIconGenerator.setDrawable(arrowDrawable);
        }
    }
}
