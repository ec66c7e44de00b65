package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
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
import androidx.core.content.ContextCompat;


    public class MySpendLocationClusterFragment extends Fragment implements
            GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
            MySpendActivity.CardSelectionCallBack, TransactionDetailLoaderCallback, CentroidLoaderCallback,
            ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
            ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener,
            View.OnClickListener, GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener, ClusterMapFragment.OnTouchListener,
            OnMapReadyCallback, CompoundButton.OnCheckedChangeListener, TransactionDetailRequestCallback {
        private Map<MySpendTransactionHeader, List<OndotTransaction>> cachedTransactions, countryTransactions,
                categoryTransactions, filteredTransactions, cityClusters;
        private LinkedHashMap<String, LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>>> clusterTransactions;
        private LinkedHashMap<String, Boolean> clusterVisibility;
        private ArrayList<String> monthLabels;
        private int selectedMonth;
        private GoogleMap googleMap;
        private String cardId, currentCategory = "";
        private HorizontalScrollView cardScrollView, countryScroll;
        private TextView summaryText;
        private MySpendTransactionListAdaptor transactionAdapter;
        private ShimmerFrameLayout shimmerLayout;
        private int selectedIndex = -1;
        private float zoomLevel = -1;
        private Button actionButton;
        private MySpendClusterIconGenerator clusterIconGenerator;
        private RadioGroup countryChipGroup;
        private NestedScrollView nestedScrollView;

        private RadioButton createMonthButton(int i, int j, MonthlyInsight insight) {
            try {
                RadioButton v = (RadioButton)
                        LayoutInflater.from(getActivity())
                                .inflate(R.layout.item_spend_category_graph_legend, null);
                selectedMonth = insight.getMonthNumber();
                v.setId(selectedMonth);
                v.setText(MySpendUtility.getMonthNameFromMonthNum(selectedMonth));
                v.setTag(insight);
                v.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary_button_background));
                ViewGroup.MarginLayoutParams param;
                if (j == 6) {
                    param = new RadioGroup.LayoutParams(MySpendUtility.dpToPx(getActivity(),
                            (int) computeClusterWidth(true, true)),
                            MySpendUtility.dpToPx(getActivity(), 42));
                } else {
                    param = new RadioGroup.LayoutParams(MySpendUtility.dpToPx(getActivity(),
                            (int) computeClusterWidth(true, false)),
                            MySpendUtility.dpToPx(getActivity(), 42));
                }
                    if (i == 1) {
                        param.setMargins(MySpendUtility.dpToPx(getActivity(), 6),
                                MySpendUtility.dpToPx(getActivity(), 4),
                                MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4));
                    } else if (i == j) {
                        param.setMargins(MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4),
                                MySpendUtility.dpToPx(getActivity(), 6),
                                MySpendUtility.dpToPx(getActivity(), 4));
                    } else {
                        param.setMargins(MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4),
                                MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4));
                    }
                v.setLayoutParams(param);
                return v;
            } catch (MySpendLocationClusterFragment$NullPointerException n) {
                return null;
            }
        }

        private void groupByState(List<OndotTransaction> transactions) {
            for (OndotTransaction transaction : transactions) {
                if (transaction.getStateCentroid() != null) {
                    String title = MySpendUtility.getStateNameByStateCode(getActivity(),
                            transaction.getStateCentroid().getName());
                    MySpendTransactionHeader ondotTransaction = new MySpendTransactionHeader(title, true);

                    if (filteredTransactions.containsKey(ondotTransaction)) {
                        filteredTransactions.get(ondotTransaction).add(transaction);
                    } else {
                        List<OndotTransaction> transKeys = new ArrayList<>();
                        transKeys.add(transaction);
                        filteredTransactions.put(ondotTransaction, transKeys);
                    }
                }
            }
            updateTransactionCounts(getContext(), filteredTransactions);

            separateNonSpendClusters(filteredTransactions);
        }

        private void populateCountryChips() {
            shimmerLayout.setVisibility(View.GONE);
            countryChipGroup.removeAllViews();
            countryChipGroup.clearCheck();
            clusterVisibility.clear();

            if (cachedTransactions.size() <= 1) {
                selectedIndex = -1;
                zoomLevel = -1;
                handleSingleCountry();
                return;
            } else {
                countryScroll.setVisibility(View.VISIBLE);
                int i = 0;
                cachedTransactions = MySpendUtility.sortTransactionHeaderByTransactionCount(cachedTransactions);
                Map<MySpendTransactionHeader, List<OndotTransaction>> sortedTransactions = new HashMap<>();
                sortedTransactions.putAll(cachedTransactions);
                for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :
                        sortedTransactions.entrySet()) {
                    // ids count every entry, also those without a country code
                    i++;
                    View view = LayoutInflater.from(getActivity())
                            .inflate(R.layout.location_cluster_country_chip, null);
                    RadioButton c = (RadioButton) view;
                    c.setId(i);
                    if (entry.getKey().getCountryCode() == null)
                        continue;
                    c.setTag(entry);
                    if (getContext() != null)
                        setChipText(getContext(), c, false, entry.getKey(), entry.getValue());
                    styleChip(c, false);
                    c.setOnCheckedChangeListener(this);
                    c.setOnClickListener(this);
                    if (i == 1)
                        c.setChecked(true);
                    countryChipGroup.addView(c);
                }
            }
        }

        private void addToMonthGroup(int i, List<OndotTransaction> list, OndotTransaction transaction) {
            MySpendTransactionHeader transactionHeader = new MySpendTransactionHeader(true,
                    MySpendUtility.getMonthNameFromMonthNum(i, LabelStringDecoder.decode("", -72))
                    + LabelStringDecoder.decode("", 43));
            monthLabels.add(transaction.getTransactionId());

            list.add(transaction);
            transactionHeader.setIsOthers(true);
            if (!TextUtils.isEmpty(transaction.gettransAmount()))
                transactionHeader.setTotalSpend(transactionHeader.getTotalSpend()
                        + Double.parseDouble(transaction.gettransAmount()));
            transactionHeader.setMonth(i);

            if (transactionHeader.getYear() == 0 && getCurrentInsight() != null)
                transactionHeader.setYear(getCurrentInsight().getYear());
            transactionHeader.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(list.size(),
                    getContext()));

            transactionHeader.setTransactionIds(monthLabels);
            transactionHeader.setLocationCluster(false);
            categoryTransactions.put(transactionHeader, list);
        }

        private void updateCategoryList(String selectedCategory) {
            currentCategory = selectedCategory;
            LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>> categoryTransactionsSorted =
                    getCategoryTransactions(selectedCategory);
            if (getCurrentInsight() != null)
                clusterTransactions.put(new StringBuilder().append(getCurrentInsight().getMonthNumber())
                                .append(cardId)
                                .append(selectedCategory).toString(),
                        categoryTransactionsSorted);
            transactionAdapter.updateListItem(categoryTransactionsSorted, true);
            updateListHeight(true);

            if (cachedTransactions.isEmpty())
                handleNoCountries();
        }

        private void setChipText(Context context, CompoundButton button, boolean isSelected,
                                 MySpendTransactionHeader ondotTransaction, List<OndotTransaction> transactionList) {
            try {
                String text;
                if (isSelected) {
                    text = ondotTransaction.getCountryName();
                    button.setTextColor(ContextCompat.getColor(context, R.color.White));
                } else {
                    text = String.valueOf(transactionList.size());
                    button.setTextColor(ContextCompat.getColor(context, R.color.country_chip_non_selected_text_color));
                }
                button.setText(getString(R.string.country_chip_text, MySpendUtility.getCountryEmoji(ondotTransaction.getCountryCode()), text));
            } catch (MySpendLocationClusterFragment$NullPointerException ex) {
                // chip text stays unchanged
            }
        }

        private void styleChip(CompoundButton button, boolean isSelected) {
            ViewGroup.MarginLayoutParams param = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    MySpendUtility.dpToPx(getActivity(), 35));
            param.setMargins(MySpendUtility.dpToPx(getActivity(), 6),
                    MySpendUtility.dpToPx(getActivity(), 4),
                    MySpendUtility.dpToPx(getActivity(), 3),
                    MySpendUtility.dpToPx(getActivity(), 4));
            button.setLayoutParams(param);

            if (isSelected)
                button.setPadding(MySpendUtility.dpToPx(getActivity(), 9), 0, MySpendUtility.dpToPx(getActivity(), 10),
                        0);
            else
                button.setPadding(MySpendUtility.dpToPx(getActivity(), 17), 0, MySpendUtility.dpToPx(getActivity(), 17),
                        0);
        }

        private void refreshGroups(View v, List<OndotTransaction> transactionKeys) {
            filteredTransactions.clear();
            cityClusters.clear();
            countryTransactions.clear();
            groupByState(transactionKeys);
            updateGroupedViews(transactionKeys, v);
        }

        private void updateGroupedViews(List<OndotTransaction> transactionKeys, View v) {
            if (filteredTransactions.size() <= 1) {
                cityClusters.clear();
                currentCategory = StringLookup.decode(245, "");
                if (filteredTransactions.entrySet().isEmpty() && transactionKeys != null)
                    groupByCityCentroid(transactionKeys);
                else
                    for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :
                            filteredTransactions.entrySet())
                        groupByCityCentroid(entry.getValue());
                if (!cityClusters.isEmpty()) {
                    String pinPointAddress = StringLookup.decode(4, "");
                    plotClusters(pinPointAddress, cityClusters);
                    updateCategoryList(StringLookup.decode(139, ""));
                } else
                    storeTransactionsTag(v);
            } else
                storeTransactionsTag(v);
        }

        private LatLngBounds computeBounds(String pinPointAddress,
                                           Map<MySpendTransactionHeader, List<OndotTransaction>> clusterTransactions) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :
                    clusterTransactions.entrySet()) {
                List<OndotTransaction> transactionList = entry.getValue();
                if (transactionList != null) {
                    LatLng latLng = buildBounds(pinPointAddress, transactionList).getCenter();
                    boundsBuilder.include(latLng);
                }
            }
            return boundsBuilder.build();
        }

    }
