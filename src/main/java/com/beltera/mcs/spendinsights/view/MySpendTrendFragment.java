/*
 * Shows a monthly spend bar chart and, outside the landing screen and read-only mode, an
 * expandable list of transactions grouped by month. On attach the fragment registers itself with
 * the host activity for card selection and, in MySpendActivity only, for transaction loading. Each
 * card selection rebuilds the trend data, redraws the graph, picks a current month and refills the
 * list with month headers holding cached or placeholder transactions. Selecting a bar or expanding
 * a group keeps graph, list and header label in step and forwards the selection to the callback
 * given to getInstance. Loaded transactions later replace placeholders and are cached in the
 * activity; onCreateView must have run first, since it creates the views, adapter and graph
 * builder these paths use.
 */
package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syleto.graph.myspend.charts.BarChart;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.spendinsights.utils.TrendMySpendGraphBuilder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import fn.ViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;


public class MySpendTrendFragment extends MySpendBaseFragment implements TrendGraphValueSelectionCallback {

    /**
     * Set by getInstance and replaced on every card selection; its monthly insights feed both the
     * graph and the transaction map.
     */
    private TrendGraphData trendGraphData;
    private BarChart barChart;
    private TextView noTransactionErrorLabel, latestTransactionHeaderLabel;
    /**
     * isFirstTimeForShimmer is copied from the host activity in onAttach, so the loading shimmer
     * shows at most on the first card selection after attach.
     */
    private boolean isReadOnly = false, animateGraph = true, isFirstTimeForShimmer = false;
    private TrendMySpendGraphBuilder graphBuilder;
    private ShimmerFrameLayout shimmerView;
    /**
     * Receives selections forwarded by this fragment; it may be null, so every use is guarded.
     */
    private TrendGraphValueSelectionCallback valueSelectionCallback;
    private LinearLayout alphaDimView;
    /**
     * Month whose header label and transactions are current; shared by graph selection, group
     * clicks and onTransactionDataReceived, which ignores data for any other month.
     */
    private MonthlyInsight currentInsight;
    private String currencySymbol;
    /**
     * Cache key for transaction lists; replaced on each card selection, with a fixed key when all
     * cards are selected.
     */
    private String cardId;
    private NegativeSpendManager negativeSpendManager;
    private View negativeSpendInfoView;

    //region Private Methods

    private void bindViews(View view) {

        // Fields such as noLatestTransactionLabel and categoryTransactionList are inherited from
        // the base fragment and filled here.
        barChart = view.findViewById(R.id.bar_chart);
        noLatestTransactionLabel = view.findViewById(R.id.no_latest_transaction_lb);
        noTransactionErrorLabel = view.findViewById(R.id.no_transaction_error_lb);
        categoryTransactionList = view.findViewById(R.id.category_transaction_list);
        // The fragment handles both child and group clicks; onGroupClick returns false so the list
        // still expands the group itself.
        categoryTransactionList.setOnChildClickListener(this);
        categoryTransactionList.setOnGroupClickListener(this);
        alphaDimView = view.findViewById(R.id.ll_alpha_dim_view);
        shimmerView = view.findViewById(R.id.shimmer_view_spend_trend);
        RelativeLayout listContainer = view.findViewById(R.id.fragment_trend_rlyt_list_container);
        latestTransactionHeaderLabel = view.findViewById(R.id.latest_transaction_header_lb);
        categoryTransactionList.setScrollContainer(false);

        // setupAdapter needs categoryTransactionList, so it must run after the lookups above.
        setupAdapter();
        setupBaseViews();

        // Landing screen and read-only mode hide the list and its header and give the graph a
        // shorter container.
        if (isLandingScreen() || isReadOnly) {
            listContainer.setVisibility(View.GONE);
            view.findViewById(R.id.latest_transaction_header_lb).setVisibility(View.GONE);

            ViewGroup.LayoutParams params = view.findViewById(R.id.graph_container).getLayoutParams();
            // applyDimension turns dp into pixels, so at a display density of 2.0 the 240 dp
            // height becomes 480 px.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getResources().getDisplayMetrics());
        } else {
            ViewGroup.LayoutParams params = view.findViewById(R.id.graph_container).getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 305, getResources().getDisplayMetrics());

            listContainer.setVisibility(View.VISIBLE);
            view.findViewById(R.id.latest_transaction_header_lb).setVisibility(View.VISIBLE);
        }

        // Negative spend info area
        negativeSpendInfoView = view.findViewById(R.id.id_negative_spend_when_info);
        // The manager wraps the info view and is refreshed from updateHeaderLabel each time the
        // current month changes.
        negativeSpendManager = new NegativeSpendManager(negativeSpendInfoView);
    }

    /**
     * Stops the animation before hiding it; called after every list refresh.
     */
    private void hideShimmer() {
        try {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        } catch (NullAccessException e) {
            // No implementation necessary
        }
    }

    /**
     * The builder starts with no data; updateTrendGraph reuses this same builder, so this must run
     * before any card selection reaches the graph.
     */
    private void setupGraph() {

        graphBuilder = new TrendMySpendGraphBuilder(getActivity())
                .setTrendGraph(barChart)
                .setTrendGraphData(null)
                .setTrendGraphCallback(this)
                .setCurrencySymbol(currencySymbol)
                .setGradientColor(ContextCompat.getColor(requireActivity(), R.color.color_trend_graph_secondary), ContextCompat.getColor(requireActivity(), R.color.color_trend_graph_primary))
                .setGradientNegativeColor(ContextCompat.getColor(requireActivity(), R.color.color_neg_trend_graph_secondary), ContextCompat.getColor(requireActivity(), R.color.color_neg_trend_graph_primary))
                .setActiveBGColor(ContextCompat.getColor(requireActivity(), R.color.color_primary_button_background))
                .setActiveTextColor(ContextCompat.getColor(requireActivity(), R.color.color_primary_button_text))
                .setInActiveTextColor(ContextCompat.getColor(requireActivity(), R.color.color_primary_button_background))
                .setInActiveBGColor(ContextCompat.getColor(requireActivity(), R.color.color_proceed_button_background))
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_primary_button_text))
                .setAnimation(animateGraph)
                .configTrendGraph();
    }

    /**
     * Decides the layout in bindViews and blocks group expansion in expandMonthGroup.
     */
    private boolean isLandingScreen() {
        try {
            return getActivity() instanceof LandingScreenActivity;
        }catch (NullAccessException e) {
            return false;
        }
    }

    private void updateNegativeSpendInfo(MonthlyInsight insight) {
        negativeSpendManager.updateInfo(getContext(), NegativeSpendManager.SpendType.WHEN, insight, cardId);
    }

    /**
     * Picks the header text from how the insight's month and year compare with today, then
     * refreshes the negative spend info for the same insight.
     */
    private void updateHeaderLabel(MonthlyInsight monthlyInsight) {

        //Get Current month
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range the insights use.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        // With current month 5 of year Y, an insight for month 5 or later in year Y or later, or
        // for an earlier month in a later year, counts as latest; month 3 of year Y-1 falls
        // through to the plain transactions text.
        if (monthlyInsight != null && monthlyInsight.getMonthNumber() >= currentMonth && monthlyInsight.getYear() >= currentYear) {
            latestTransactionHeaderLabel.setText(requireContext().getApplicationContext().getResources().getString(R.string.latest_transactions));
        } else if (monthlyInsight != null && monthlyInsight.getMonthNumber() < currentMonth && monthlyInsight.getYear() > currentYear) {
            latestTransactionHeaderLabel.setText(requireContext().getApplicationContext().getResources().getString(R.string.latest_transactions));
        } else {
            latestTransactionHeaderLabel.setText(requireContext().getApplicationContext().getResources().getString(R.string.transactions));
        }

        updateNegativeSpendInfo(monthlyInsight);
    }

    /*
Setup the adapter for the category/transaction list
  */
    private void setupAdapter() {

        // Starts with an empty map; onCardSelected fills it once card data arrives.
        transactionListAdapter = new MySpendTransactionListAdaptor(getActivity(), new HashMap<>(),
                true, false);

        categoryTransactionList.setAdapter(transactionListAdapter);
    }

    /**
     * Returns the activity's cached list for the current cardId, or null when nothing is cached or
     * the host is not MySpendActivity.
     */
    private List<OndotTransaction> getInsightTransactions(MonthlyInsight currentSelectedInsight) {
        try {
            return getCachedTransactions(currentSelectedInsight, cardId);
        } catch (NullAccessException e) {
            return null;
        }
    }

    /**
     * Matches headers on month number alone; if several share it, the one iterated last in the map
     * is kept.
     */
    private void selectHeadersForMonth(MonthlyInsight selectedInsight) {

        try {
            Iterator it = transactionListAdapter.getData().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                if (((MySpendTransactionHeader) pair.getKey()).getMonth() == selectedInsight.getMonthNumber())
                    setSelectedTransactionIds((MySpendTransactionHeader) pair.getKey());
            }
        } catch (NullAccessException e) {
            // No implementation necessary
        }
    }

    /*
Update the trend graph data and invalidate the graph view with the new set value
       */
    private void updateTrendGraph(TrendGraphData trendGraphData) {

        // An absent or empty insight list leaves the graph and current insight untouched.
        if (trendGraphData != null && trendGraphData.getMonthlyInsights() != null &&
                !trendGraphData.getMonthlyInsights().isEmpty()) {

            // A first insight marked as default means no real data, so the graph is dimmed and the
            // no-transaction message shown.
            if (trendGraphData.getMonthlyInsights().get(0).isDefaultValue()) {
                alphaDimView.setVisibility(View.VISIBLE);
                noTransactionErrorLabel.setVisibility(View.VISIBLE);
                showNoTransactionViews();
            } else {
                noTransactionErrorLabel.setVisibility(View.GONE);
                alphaDimView.setVisibility(View.GONE);
            }


            // The new data and currency are set and both axes reconfigured before rebuilding, so
            // the axes match the new values.
            graphBuilder.setTrendGraphData(trendGraphData).setCurrencySymbol(currencySymbol).setXAxisConfig().setYAxisConfig().buildGraph();

            int month;
            int currentMonth;
            Calendar cal = Calendar.getInstance();
            currentMonth = cal.get(Calendar.MONTH);

            //Calendar.MONTH is zero-based
            month = currentMonth + 1;
            currentInsight = null;
            // The loop does not break, so if several insights share the current month number the
            // last one wins.
            for (MonthlyInsight i : trendGraphData.getMonthlyInsights()) {
                if (i.getMonthNumber() == month) {
                    currentInsight = i;
                }
            }

            //No insight for the current month, so fall back to the last one

            if (currentInsight == null) {
                // With insights for months 1 to 4 and current month 6, no match is found and the
                // month 4 insight becomes current.
                int size = trendGraphData.getMonthlyInsights().size();
                currentInsight = trendGraphData.getMonthlyInsights().get(size - 1);
            }

            updateHeaderLabel(currentInsight);
            // The bar is highlighted by month label, the same key onGroupClick uses with
            // getMonthName.
            graphBuilder.highlightMonth(currentInsight.getMonth());

            // The chart's accessibility description names the highlighted month and year when both
            // are known.
            if (currentInsight.getMonth() == null || currentInsight.getYear() == null) {
                barChart.setContentDescription(LabelStringDecoder.startsWith("", -90));
            } else {
                StringBuilder sb = new StringBuilder(LabelStringDecoder.startsWith("", 5)).append(String.valueOf(currentInsight.getMonth()) + " ").append(String.valueOf(currentInsight.getYear())).append(LabelStringDecoder.startsWith("", 273));
                barChart.setContentDescription(sb.toString());
            }

        }
    }

    /**
     * Builds one header per month that has transactions and is not in the future, each mapped to
     * the cached list or to placeholders for the adapter to show while data loads.
     */
    private Map<MySpendTransactionHeader, List<OndotTransaction>> buildTransactionMap(OndotCard selectedCard, List<MonthlyInsight> monthlyInsights) {

        Map<MySpendTransactionHeader, List<OndotTransaction>> transactionListMap = new HashMap<>();
        if (monthlyInsights != null ) {
            int firstNonEmptyMonth = Integer.MAX_VALUE;
            int firstNonEmptyYear = Integer.MAX_VALUE;
            int lastNonEmptyYear = -1;
            for (MonthlyInsight month : monthlyInsights) {
                if (month != null && month.getInsights() != null && month.getInsights().getNumberOfTransactions() > 0 && !month.isFutureMonth()) {

                    if(firstNonEmptyMonth >= month.getMonthNumber())
                        firstNonEmptyMonth = month.getMonthNumber();

                    if(firstNonEmptyYear >= month.getYear())
                        firstNonEmptyYear = month.getYear();

                    if(lastNonEmptyYear <= month.getYear())
                        lastNonEmptyYear = month.getYear();

                    List<OndotTransaction> monthTransactions = new ArrayList<>();
                    // The header carries month name, number, year, total spend and the
                    // deduplicated transaction ids as strings.
                    MySpendTransactionHeader monthHeader = new MySpendTransactionHeader(true, month.getMonth());
                    monthHeader.setMonthName(MySpendUtility.getMonthNameFromMonthNum(month.getMonthNumber(), LabelStringDecoder.startsWith("", 1443)));
                    monthHeader.setMonth(month.getMonthNumber());
                    monthHeader.setYear(month.getYear());
                    monthHeader.setTotalSpend(month.getInsights().getTotalSpend());
                    Iterator it = month.getInsights().getTransactionIds().iterator();
                    while (it.hasNext()) {
                        Long transactionId = (Long) it.next();
                        // Ids are compared as strings, so a repeated id in the insight is stored
                        // only once.
                        if (!monthHeader.getTransactionIds().contains(String.valueOf(transactionId)))
                            monthHeader.getTransactionIds().add(String.valueOf(transactionId));
                    }
                    monthHeader.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(month.getInsights().getNumberOfTransactions(), getContext()));

                    // A month counted as having transactions but listing no ids gets a single
                    // placeholder row.
                    if (monthHeader.getTransactionIds().isEmpty()) {
                        monthTransactions.add(transactionListAdapter.getAddOnTransaction());
                    } else {
                        // With no card selected a fixed cache key is used; otherwise the selected
                        // card's id.
                        if (selectedCard == null) {
                            if (getCachedTransactions(month, LabelStringDecoder.startsWith("", 2183)) == null) {
                                for (int i = 0; i < monthHeader.getTransactionIds().size(); i++) {
                                    monthTransactions.add(transactionListAdapter.getAddOnTransaction());
                                    // Placeholders are capped at ten: 25 ids give 10 rows, 4 ids
                                    // give 4.
                                    if (i == 9)
                                        break;
                                }
                            } else {
                                // A cache hit replaces the placeholder list with the cached
                                // transactions.
                                monthTransactions = getCachedTransactions(month, LabelStringDecoder.startsWith("", 3));
                            }

                        } else {
                            if (getCachedTransactions(month, selectedCard.getcardId()) == null) {
                                for (int i = 0; i < monthHeader.getTransactionIds().size(); i++) {
                                    monthTransactions.add(transactionListAdapter.getAddOnTransaction());
                                    if (i == 9)
                                        break;
                                }
                            } else {
                                monthTransactions = getCachedTransactions(month, selectedCard.getcardId());
                            }

                        }
                    }
                    transactionListMap.put(monthHeader, monthTransactions);
                }
            }
        }
        return transactionListMap;
    }

    /**
     * Returns the first header whose month number matches, or null when none does.
     */
    private MySpendTransactionHeader findHeaderForMonth(int month) {

        Iterator it = transactionListAdapter.getData().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (((MySpendTransactionHeader) pair.getKey()).getMonth() == month) {
                return (MySpendTransactionHeader) pair.getKey();
            }
        }
        return null;
    }

    /**
     * A null header or id list leaves the current selection unchanged.
     */
    private void setSelectedTransactionIds(MySpendTransactionHeader monthHeader) {
        if (monthHeader != null && monthHeader.getTransactionIds() != null) {
            selectedTransactionIds = monthHeader.getTransactionIds();
        }
    }

    /**
     * Works out whether the selected month has more transactions than are already held and tells
     * the callback, which can then request them.
     */
    private void notifyGraphValueSelected(MonthlyInsight selectedInsight) {

        try {
            List<OndotTransaction> currentInsightTransactions = getInsightTransactions(selectedInsight);
            if (valueSelectionCallback != null) {
                if (currentInsightTransactions != null) {
                    // For example 10 cached transactions against 25 ids gives true; a full cache
                    // gives false.
                    boolean hasMoreTransactions = currentInsightTransactions.size() != selectedInsight.getInsights().getTransactionIds().size();
                    valueSelectionCallback.onGraphValueSelected(hasMoreTransactions, selectedInsight);
                } else {
                    boolean hasMoreTransactions = false;
                    // With nothing cached, more data is reported whenever the insight lists ids
                    // and a positive transaction count.
                    if (selectedInsight != null && selectedInsight.getInsights() != null && selectedInsight.getInsights().getTransactionIds() != null && selectedInsight.getInsights().getNumberOfTransactions() > 0) {
                        hasMoreTransactions = true;
                    }
                    valueSelectionCallback.onGraphValueSelected(hasMoreTransactions, selectedInsight);
                }
            }
        } catch (NullAccessException e) {
            // No implementation necessary
        }
    }

    /**
     * Only MySpendActivity holds the cache, keyed by month number and card id; any other host, or
     * a null insight, yields null.
     */
    private List<OndotTransaction> getCachedTransactions(MonthlyInsight insight, String cardId) {

        if (getActivity() instanceof MySpendActivity) {
            return insight != null ? ((MySpendActivity) getActivity()).getCacheTransactionList(insight.getMonthNumber(), cardId) : null;
        }
        return null;
    }

    /**
     * Expands the list group for the selected month; skipped when there is no data or no list is
     * shown.
     */
    private void expandMonthGroup(MonthlyInsight selectedMonthlyInsight) {

        if (transactionListAdapter.getData() == null || selectedMonthlyInsight == null || isReadOnly || isLandingScreen())
            return;

        // index counts entries in the adapter map's iteration order and is used as the group
        // position to expand.
        int index = 0;
        Iterator it = transactionListAdapter.getData().entrySet().iterator();
        while (it.hasNext()) {
            Object header = ((Map.Entry) it.next()).getKey();
            // Groups are matched by month name produced by the utility, not by month number.
            if (MySpendUtility.getMonthNameFromMonthNum(selectedMonthlyInsight.getMonthNumber(), StringLookup.lastIndexOf(123, "")).equalsIgnoreCase(((MySpendTransactionHeader) header).getMonthName())) {
                categoryTransactionList.expandGroup(index);
                setSelectedTransactionIds((MySpendTransactionHeader) header);
                break;
            }
            index++;
        }
    }

    private void showNoTransactionViews() {

        alphaDimView.setVisibility(View.VISIBLE);
        noTransactionErrorLabel.setVisibility(View.VISIBLE);
    }

    private void showShimmer() {
        try {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } catch (NullAccessException e) {
            // No implementation necessary
        }
    }

    /**
     * Read by onTransactionDataReceived to drop data for months that are not current.
     */
    public MonthlyInsight getCurrentInsight() {
        return currentInsight;
    }

    //endregion

    //region Public Methods

    public MySpendTrendFragment getInstance(TrendGraphData data, TrendGraphValueSelectionCallback callback, boolean readOnly) {
        try {
            this.trendGraphData = data;
            this.valueSelectionCallback = callback;
            this.isReadOnly = readOnly;
            return this;
        } catch (NullAccessException e) {
            return null;
        }
    }

    //endregion

    //region lifecycle methods

    @Override
    public void onAttach(Context context) {

        // Both activity types get this fragment as their card selection listener; only
        // MySpendActivity also gets it as transaction loader, so loaded data arrives only there.
        super.onAttach(context);

        if (getActivity() != null) {
            if (getActivity() instanceof MySpendActivity) {
                isFirstTimeForShimmer = ((MySpendActivity) getActivity()).isFirstTimeAfterLoginForShimmer;
                ((MySpendActivity) getActivity()).setCardSelectionCallBackForTrend(this);
                ((MySpendActivity) getActivity()).setTrendTransactionLoaderCallBack(this);
            } else if (getActivity() instanceof LandingScreenActivity) {
                isFirstTimeForShimmer = ((LandingScreenActivity) getActivity()).isFirstTimeAfterLoginForShimmer;
                ((LandingScreenActivity) getActivity()).setCardSelectionCallBackForTrend(this);
            }
        }
    }

    //endregion

    //region Card selection callback methods

    @Override
    public void onCardSelected(boolean isAllCardSelected, OndotCard selectedCard, List<OndotCard> cardList, List<PerCardInsight> selectedLandingScreenCardInsight, AggregatedInsights selectedAggregatedInsights) {

        // Shows the shimmer only once; the flag is cleared so later selections load without it.
        if (isFirstTimeForShimmer) {
            isFirstTimeForShimmer = false;
            showShimmer();
        }

        // With all cards selected the currency comes from the first card and the graph uses the
        // aggregated insights.
        if (isAllCardSelected) {
            if (cardList != null && !cardList.isEmpty()) {
                currencySymbol = cardList.get(0).getCurrencySymbol();
            }
            cardId = LabelStringDecoder.startsWith("", 93);
            trendGraphData = MySpendUtility.createTrendGraphData(selectedAggregatedInsights);
            updateTrendGraph(trendGraphData);
        } else if (selectedCard != null) {
            cardId = selectedCard.getcardId();
            currencySymbol = selectedCard.getCurrencySymbol();
            cardId = selectedCard.getcardId();
            // A single card's trend data is built from its numeric id and the per-card insights.
            trendGraphData = MySpendUtility.createTrendGraphData(MySpendUtility.getIntFromString(cardId), selectedLandingScreenCardInsight);
            updateTrendGraph(trendGraphData);
        }

        // If neither branch ran, the previous trendGraphData is reused to build the list.
        transactionListAdapter.updateListItem(buildTransactionMap(selectedCard, trendGraphData.getMonthlyInsights()), isFirstTimeForShimmer);
        // Every group is collapsed so the refreshed list starts closed.
        for (int i = 0; i < transactionListAdapter.getData().entrySet().size(); i++) {
            categoryTransactionList.collapseGroup(i);
        }
        refreshTransactionList();
        hideShimmer();
    }

    //endregion

    //region Overridden methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching, as the fragment framework attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_myspend_trend, container, false);

        ViewHelper.setScreenName("");
        ViewHelper.setScreenData(null);

        // Fresh selection list per view creation; setSelectedTransactionIds later replaces it with
        // a header's ids.
        selectedTransactionIds = new ArrayList<>();

        // Default currency is shown until a card selection supplies the real symbol.
        currencySymbol = getString(R.string.default_currency);

        // bindViews must come before setupGraph, which needs barChart to be bound.
        bindViews(view);

        setupGraph();

        return view;
    }

    //endregion

    //region TrendGraphValueSelectionCallback interface methods

    @Override
    public void onGraphValueSelected(boolean isEntriesMoreThanOnePage, MonthlyInsight selectedInsight) {

        // Called by the graph builder, which has this fragment as its callback, when a bar is
        // chosen.
        currentInsight = selectedInsight;
        updateHeaderLabel(currentInsight);
        if (valueSelectionCallback != null) {
            // When the data fits in one page the callback is told directly that nothing more is
            // needed; otherwise the cache decides.
            if (!isEntriesMoreThanOnePage)
                valueSelectionCallback.onGraphValueSelected(false, selectedInsight);
            else
                notifyGraphValueSelected(selectedInsight);
        }
        // Both the selection and the expanded group follow the chosen bar.
        selectHeadersForMonth(currentInsight);
        expandMonthGroup(selectedInsight);
    }

    //endregion

    //region Expandable List Items Click Listener

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        // Only a group that is about to expand moves the graph; collapsing changes nothing here.
        if (!parent.isGroupExpanded(groupPosition)) {
            MySpendTransactionHeader head = (MySpendTransactionHeader) v.getTag();
            graphBuilder.highlightMonth(head.getMonthName());
            try {
                // With 12 groups, clicking position 0 gives 12 and a scroll index of 10; position
                // 11 gives 1 and index -1.
                int invertedGroupPosition = transactionListAdapter.getGroupCount() - groupPosition;
                int scrollIndex = invertedGroupPosition - 2;
                barChart.scrollToIndex(scrollIndex);
            } catch (Exception e) {
                // Scroll failures are only logged, so the selection below still goes ahead.
                logger.error(StringLookup.lastIndexOf(58, ""), e.getMessage());
            }

            // The insight is looked up in the builder by the header's month name, the same label
            // used to highlight the bar.
            currentInsight = graphBuilder.getMonthlyInsight(head.getMonthName());

            updateHeaderLabel(currentInsight);

            notifyGraphValueSelected(currentInsight);
            setSelectedTransactionIds(head);
        }
        // Returning false leaves the expand or collapse itself to the list.
        return false;
    }

    @Override
    public void onTransactionDataReceived(List<OndotTransaction> transactionList, int month, String cardId) {

        // Data is accepted only for the current month when it has transactions and the incoming
        // list is non-empty.
        try {
            if (getCurrentInsight() == null ||
                    getCurrentInsight().getMonthNumber() != month || getCurrentInsight().getInsights().getNumberOfTransactions() == 0
                    || transactionList == null || transactionList.isEmpty()) {
                return;
            }

            List<OndotTransaction> currentInsightTransactions = getInsightTransactions(getCurrentInsight());
            // Once the cache holds the full count, only a list of the same size is accepted; 25
            // cached of 25 with 10 incoming is ignored.
            if (currentInsightTransactions != null && currentInsightTransactions.size() == getCurrentInsight().getInsights().getNumberOfTransactions()) {
                if (transactionList.size() != currentInsightTransactions.size())
                    return;
            }

            Map<MySpendTransactionHeader, List<OndotTransaction>> transactioStringList = new HashMap<>();
            //Hooking the transactions with headers
            if (transactionList.isEmpty() && month > 0 && month <= 12 && findHeaderForMonth(month) != null) {
                transactioStringList.put(findHeaderForMonth(month), new ArrayList<>());
            } else if (findHeaderForMonth(month) != null) {
                // Incoming transactions are matched to the header's ids in id order, and matched
                // ones are removed from the incoming list so later ids scan fewer items.
                MySpendTransactionHeader monthHeader = findHeaderForMonth(month);
                if (monthHeader != null && monthHeader.getTransactionIds() != null && !monthHeader.getTransactionIds().isEmpty()) {
                    List<OndotTransaction> monthTransactions = new ArrayList<>();
                    Iterator it = monthHeader.getTransactionIds().iterator();
                    while (it.hasNext()) {
                        String stringTransactionId = (String) it.next();
                        for (OndotTransaction transaction : transactionList) {
                            if (transaction.getTransactionId().equals(stringTransactionId))
                                monthTransactions.add(transaction);
                        }
                        transactionList.removeAll(monthTransactions);
                    }
                    // Sorted by date after matching, since the order above follows the ids.
                    MySpendUtility.sortTransactionsByDate(monthTransactions);
                    transactioStringList.put(monthHeader, monthTransactions);
                }
            }
            // Each built list is cached under the month and the cardId passed in, not the
            // fragment's own field.
            Iterator iterator = transactioStringList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> pair = (Map.Entry) iterator.next();
                if (getActivity() instanceof MySpendActivity)
                    ((MySpendActivity) getActivity()).setCacheTransactionList(pair.getKey().getMonth(), cardId, pair.getValue());
            }
            // Adds the loaded lists to the adapter's data, then redraws the list and hides any
            // shimmer.
            transactionListAdapter.addListItem(transactioStringList);
            refreshTransactionList();
            hideShimmer();
        } catch (NullAccessException e) {
            // No implementation necessary
        }
    }

    @Override
    public void requestTrendTransactionData(MonthlyInsight selectedInsight) {
        if (valueSelectionCallback != null) {
            valueSelectionCallback.requestTrendTransactionData(selectedInsight);
        }
    }

    //endregion
}
