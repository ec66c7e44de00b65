/*
 * Shows one month of spending split by merchant category as a pie chart, with a row of month
 * buttons and, on the detail screen, an expandable list of that month's transactions grouped by
 * category. The host activity calls onCardSelected, which builds month buttons from one card's
 * insights or from the aggregated insights. Checking a month redraws the graph through
 * CategoryGraphBuilder and then does one of two things: on the landing screen or in single-card
 * mode it reports the month to the callback; otherwise it loads the month's transactions from the
 * fragment cache, the activity cache or a request answered by onTransactionDataReceived. Slice
 * selections and group clicks drive each other: a selected slice expands its group, and a clicked
 * group highlights its slice. Shared flags such as isGroupClicked, isPendingSelection,
 * pendingMerchantCode and firstTimeAfterLogin coordinate these steps, and getInstance has to set
 * the mode before the fragment is attached.
 */
package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syleto.graph.myspend.charts.PieChart;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.TooltipWindow;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.GraphAnimationUpdate;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.CategoryGraphBuilder;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import com.syleto.graph.myspend.listener.PieChartClickCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;


public class MySpendCategoryFragment extends MySpendBaseFragment
        implements CategoryGraphValueSelectionCallback, GraphAnimationUpdate, PieChartClickCallback, View.OnClickListener {

    /**
     * Receives month selections through notifyMonthSelected; a true flag asks the receiver to load
     * the month, false means the fragment already has what it needs.
     */
    private CategoryGraphValueSelectionCallback valueSelectionCallback;
    /**
     * Read in onAttach, bindViews and the click handlers, so it must be set through getInstance
     * before the fragment is attached and its view created.
     */
    private boolean isSingleCardMode;
    private CategoryGraphBuilder graphBuilder;
    private PieChart categoryGraph;
    private TextView totalSpendLabel,currencySymbolLabel,graphSubLabel,noTransactionErrorLabel,transactionLabel;
    private RadioGroup monthSelectionGroup;
    private LinearLayout alphaDimView;
    private HorizontalScrollView monthSelectionScroll;
    /**
     * Part of every cache key: keys are the month number concatenated with this id, so month 3 on
     * card "abc" is stored under "3abc".
     */
    private String selectedCardId;
    /**
     * Category slices built for each month, keyed like transactionCache; later selection and
     * group-click handling read them back for the current month.
     */
    private HashMap<String, List<MerchantTypeInsight>> merchantInsightsByMonth;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader;
    /**
     * Grouped transactions already built per month and card; reused only while their total count
     * still matches the month's reported transaction count.
     */
    private LinkedHashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionCache;
    /**
     * Holds only buttons built from real data, not default placeholder data, so an empty list
     * after building means there is no spend to show.
     */
    private ArrayList<RadioButton> monthButtons;
    private MonthlyInsight selectedInsight;
    /**
     * Set by a list group click so that the graph selection it triggers does not expand the group
     * a second time; cleared again once that selection has been handled.
     */
    private boolean isGroupClicked = false;
    private boolean shouldAnimateGraph = true;
    /**
     * Merchant code to highlight after data arrives on the detail screen; in landing or
     * single-card mode it holds the last selected slice's code, which is passed on by
     * onSliceClick.
     */
    private String pendingMerchantCode = null;
    private MerchantTypeInsight selectedMerchantInsight = null;  // for  store selected MerchantInsight
    private boolean isPendingSelection = false;                  // for  save pendingMerchantCode
    /**
     * Width in dp computed by calculateButtonWidth; it starts as one seventh of the device width,
     * which the error path there divides again.
     */
    private float monthButtonWidth;
    private boolean spendInsightDataUpdated = false ;
    private View negativeSpendInfoView;
    private NegativeSpendManager negativeSpendManager;
    private ShimmerFrameLayout shimmerView;
    /**
     * True from view creation until the user moves to a non-current month in SDK mode; while set,
     * loading shows the shimmer placeholder and SDK mode skips the graph animation.
     */
    private boolean firstTimeAfterLogin = false;
    /**
     * In highlight mode the graph animates only after a month button has been touched, as tracked
     * by isTouched.
     */
    private boolean isHighlightMode = false;
    private boolean isTouched = false;


    /**
     * Static accessor that returns the given fragment's total-spend label, so outside code can
     * read the amount shown at the graph's centre.
     */
    public static TextView getTotalSpendLabel(MySpendCategoryFragment fragment) {
        return fragment.totalSpendLabel;
    }

    /**
     * Looks up the views and wires clicks by mode: on the landing screen or in single-card mode
     * the transaction list is hidden and taps on the graph area open the detail screen; otherwise
     * the expandable list is set up with this fragment as its group and child listener.
     */
    private void bindViews(View rootView){
        totalSpendLabel = rootView.findViewById(R.id.total_spend_amount_lb);
        currencySymbolLabel = rootView.findViewById(R.id.currency_symbol_lb);
        graphSubLabel = rootView.findViewById(R.id.graph_sub_lb);
        noLatestTransactionLabel = rootView.findViewById(R.id.no_latest_transaction_lb);
        monthSelectionGroup = rootView.findViewById(R.id.category_month_selection_container);
        monthSelectionScroll = rootView.findViewById(R.id.month_selection_scroll);
        noTransactionErrorLabel = rootView.findViewById(R.id.no_transaction_error_lb);
        alphaDimView = rootView.findViewById(R.id.ll_alpha_dim_view);
        shimmerView = rootView.findViewById(R.id.shimmer_view_spend_category);
        negativeSpendInfoView = rootView.findViewById(R.id.id_negative_spend_what_info);
        // The negative-spend manager wraps the info view found just above, so it must be created
        // after that lookup.
        negativeSpendManager = new NegativeSpendManager(negativeSpendInfoView);
        shimmerView.setVisibility(View.GONE);
        transactionLabel = rootView.findViewById(R.id.transaction_label);
        transactionLabel.setTextColor(getContext().getColor(R.color.color_app_text)) ;
        if(isLandingScreen() || isSingleCardMode){
            rootView.findViewById(R.id.my_spend_transaction_container).setVisibility(View.GONE);
            rootView.findViewById(R.id.graph_container).setOnClickListener(this);
            rootView.findViewById(R.id.ll_alpha_dim_view).setOnClickListener(this);
            rootView.findViewById(R.id.no_transaction_error_lb).setOnClickListener(this);
        }else{
            rootView.findViewById(R.id.my_spend_transaction_container).setVisibility(View.VISIBLE);
            transactionListView = rootView.findViewById(R.id.category_transaction_list);
            transactionListView.setOnChildClickListener(this);
            transactionListView.setOnGroupClickListener(this);
            // The list is laid out inside the fragment's own layout, so it is told not to act as a
            // scroll container.
            transactionListView.setScrollContainer(false);
            setupTransactionAdapter();
            refreshTransactionView();
        }

        ImageView infoIcon = rootView.findViewById(R.id.info_icon);
        // The info icon shows its tooltip in every mode, not only on the detail screen.
        infoIcon.setOnClickListener(v -> showInfoTooltip(v));
    }

    /**
     * Collapses every group, then re-expands the selected merchant's group when a selection is
     * pending and the change did not come from a list group click. Collapsing by index 0..size-1
     * assumes the adapter has one group per map entry.
     */
    private void resetGroupExpansion(){
        if(transactionsByHeader !=null){
            for(int i = 0 ; i < transactionsByHeader.size(); i++){
                transactionListView.collapseGroup(i);
            }
        }
        if(!isGroupClicked && isPendingSelection){
            expandMerchantGroup(selectedMerchantInsight);

        }
    }

    /**
     * Shows a tooltip with information about the "What" section of My Spend.
     * The tooltip is anchored to the provided view and aligned to the end.
     *
     * @param anchorView The view to anchor the tooltip to.
     */
    private void showInfoTooltip(View anchorView) {
        TooltipWindow tooltipWindow = new TooltipWindow(getContext());
        tooltipWindow.setTipsAlignment(Gravity.END);
        tooltipWindow.setText(getString(R.string.info_my_spend_what) );
        tooltipWindow.setAutoHide(false);
        tooltipWindow.showToolTip(anchorView);
    }

    /**
     * Creates the chart once with null data so an empty graph is drawn before any card is
     * selected; month changes later only swap the data and call buildGraph again. The selection
     * triangle is hidden in single-card mode.
     */
    private void setupGraph(View rootView){
        categoryGraph = rootView.findViewById(R.id.category_graph);
        graphBuilder = new CategoryGraphBuilder(getActivity());
        graphBuilder.setCategoryGraph(categoryGraph);
        graphBuilder.setGraphValueSelectedCallback(this);
        graphBuilder.setCategoryGraphData(null);
        graphBuilder.setGrapAnimateState(shouldAnimateGraph);
        graphBuilder.setPieChartInnerCircleClickCallback(this);
        graphBuilder.configCategoryGraph();
        graphBuilder.showTriangleSelector(!isSingleCardMode);
        graphBuilder.buildGraph();
    }

    @Override
    public void animateGraph(boolean animate){
        // Only records the flag; it takes effect the next time updateGraphForMonth builds the
        // graph.
        try {
            shouldAnimateGraph = animate;
        } catch (FragmentException e) {
        }
    }

    /**
     * Landing-screen mode is derived from the host activity's type, not stored, so it is evaluated
     * again on every call.
     */
    private boolean isLandingScreen() {
        try {
            return getActivity() instanceof LandingScreenActivity;
        } catch (FragmentException e) {
            return false;
        }
    }


    /**
     * Rebuilds the month buttons, one per monthly insight. Each button's id is its month number (1
     * to 12) and its tag is the insight, which onMonthChecked reads back. The button for the
     * current month and year starts checked, and checking it runs the whole month-selection path
     * at once.
     */
    private void buildMonthButtons(TrendGraphData trendGraphData){
        if(trendGraphData!= null && monthSelectionGroup != null){
            // Views, the check state and the tracked list are all cleared, so calling this again
            // for another card does not leave the previous card's months behind.
            monthSelectionGroup.removeAllViews();
            monthSelectionGroup.clearCheck();
            monthButtons.clear();

            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added to match the 1 to 12 month numbers
            // used by the insights.
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            Calendar yearCalendar = Calendar.getInstance();
            int currentYear = yearCalendar.get(Calendar.YEAR);
            int buttonsCount = trendGraphData.getMonthlyInsights().size();
            int monthCount = 0;
            for(MonthlyInsight insight:trendGraphData.getMonthlyInsights()){
                monthCount++;
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View view = inflater.inflate(R.layout.item_spend_category_graph_legend,null);
                RadioButton radioButton = (RadioButton) view;
                Drawable background = radioButton.getBackground() ;
                background.setTint(ContextCompat.getColor(radioButton.getContext(),R.color.color_primary_button_text));
                radioButton.setId(insight.getMonthNumber());

                // The format passed to the accessible month name comes from StringLookup, while
                // the visible text uses the default month name.
                int guard = StringLookup.guardValue();
                String monthFormat = StringLookup.decode(71,
                        guard * 4 % guard != 0 ? LabelStringDecoder.decode("", 124) : "");
                String monthName = MySpendUtility.getMonthNameFromMonthNum(insight.getMonthNumber(), monthFormat);
                String name = MySpendUtility.getMonthNameFromMonthNum(insight.getMonthNumber());
                radioButton.setText(name);
                radioButton.setTag(insight);
                radioButton.setTextColor(ContextCompat.getColor(radioButton.getContext() , R.color.color_primary_button_background));
                // set Accessibility description
                radioButton.setAccessibilityDelegate(
                        new MonthAccessibilityDelegate(
                                this,
                                radioButton,
                                currentMonth,
                                monthName,
                                trendGraphData,
                                insight,
                                buttonsCount,
                                currentYear));




                RadioGroup.LayoutParams params;

                // Six months fill the row exactly at one sixth of the usable width; other counts
                // use 6.15 so part of the next button shows and hints that the row scrolls. Each
                // button is 42 dp tall.
                if (buttonsCount == 6) {  // this is for 6 button in a row..
                    params = new RadioGroup.LayoutParams(
                            MySpendUtility.dpToPx(getActivity(), (int) calculateButtonWidth(true)),
                            MySpendUtility.dpToPx(getActivity(), 42));
                } else {
                    params = new RadioGroup.LayoutParams(
                            MySpendUtility.dpToPx(getActivity(), (int) calculateButtonWidth(false)),
                            MySpendUtility.dpToPx(getActivity(), 42));
                }

                // The first and last buttons get a 6 dp outer margin and 3 dp elsewhere, so
                // adjacent buttons are 6 dp apart and the row keeps 6 dp at both ends.
                if (monthCount == 1) {
                    params.setMargins(
                            MySpendUtility.dpToPx(getActivity(), 6),
                            MySpendUtility.dpToPx(getActivity(), 4),
                            MySpendUtility.dpToPx(getActivity(), 3),
                            MySpendUtility.dpToPx(getActivity(), 4));
                } else if (monthCount==buttonsCount) {
                    params.setMargins(
                            MySpendUtility.dpToPx(getActivity(), 3),
                            MySpendUtility.dpToPx(getActivity(), 4),
                            MySpendUtility.dpToPx(getActivity(), 6),
                            MySpendUtility.dpToPx(getActivity(), 4));
                } else {
                    params.setMargins(
                            MySpendUtility.dpToPx(getActivity(), 3),
                            MySpendUtility.dpToPx(getActivity(), 4),
                            MySpendUtility.dpToPx(getActivity(), 3),
                            MySpendUtility.dpToPx(getActivity(), 4));
                }
                radioButton.setLayoutParams(params);

                radioButton.setOnClickListener((button)->onMonthClicked(button));
                // The touch listener only records that the user touched a month; it returns false
                // so the click and the check change still go through.
                radioButton.setOnTouchListener((button_v,motionEvent)-> onMonthTouch(button_v,motionEvent));
                if(!trendGraphData.isDefaultValue()){
                    monthButtons.add(radioButton);
                }
                // The check listener is attached before setChecked below, so the default selection
                // of the current month fires onMonthChecked and loads that month.
                radioButton.setOnCheckedChangeListener((buttonView,isChecked)-> onMonthChecked(radioButton,currentMonth,insight,currentYear,buttonView,isChecked));
                if(currentMonth == insight.getMonthNumber() && currentYear == insight.getYear()){
                    radioButton.setChecked(true); //Set latest month selected by default
                }
                monthSelectionGroup.addView(radioButton);

            }
            if(!monthButtons.isEmpty()){
                monthSelectionScroll.setVisibility(View.VISIBLE);
                // Posted with a delay so the buttons are laid out before scrolling; scrolling to
                // the right end brings the latest months into view.
                monthSelectionScroll.postDelayed(() -> scrollMonthsToEnd(), 100);
                noTransactionErrorLabel.setVisibility(View.GONE);
                alphaDimView.setVisibility(View.GONE);
            }else{
                // No buttons were tracked, either because the data was a default placeholder or
                // because there were no months, so the no-spend overlay is shown instead.
                showNoSpend();
            }

        }

    }

    private void onMonthClicked(View button){
        try {

            // Marks that the user chose a month, so resetGroupExpansion will re-expand the
            // selected merchant's group once the new transactions are in.
            this.isPendingSelection = true;
        }catch (FragmentException e){
        }
    }

    /**
     * Handles both states of a month button: checking it swaps the colours, updates the graph,
     * loads or reports the month, sets the list heading and the negative-spend info; unchecking
     * only restores the unselected colours. Selected and unselected styles use the same two
     * colours swapped between background and text.
     */
    private void onMonthChecked(RadioButton radioButton, int currentMonth, MonthlyInsight insight, int currentYear,
                                CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            MonthlyInsight insight1 = (MonthlyInsight) buttonView.getTag();
            selectedInsight = insight1;
            buttonView.getBackground().setTint(
                    ContextCompat.getColor(radioButton.getContext(), R.color.color_primary_button_background)
            );
            buttonView.setTextColor(ContextCompat.getColor(
                    buttonView.getContext(), R.color.color_primary_button_text
            ));
            // Moving away from the current month in SDK mode ends the first-time state, so later
            // loads skip the shimmer and the graph animates again.
            if (currentMonth != insight.getMonthNumber() && OnDotAppUtils.isSDKMode()) {
                firstTimeAfterLogin = false;
                shouldAnimateGraph = true;
            }
            updateGraphForMonth(insight1);
            // On the landing screen and in single-card mode there is no transaction list, so the
            // receiver is asked to load the month itself.
            if (isSingleCardMode || isLandingScreen()) {
                notifyMonthSelected(true, insight1);
            } else {
                loadMonthTransactions(insight1);
            }

            // Heading choice: if the selected month and year are both at or past the current ones,
            // the heading says latest transactions. A later year with an earlier month does too,
            // so month 2 of next year counts as latest. Month 3 of the current year, when the
            // current month is 5, gets the plain transactions heading.
            if (selectedInsight != null &&
                    selectedInsight.getMonthNumber() >= currentMonth &&
                    selectedInsight.getYear() >= currentYear) {
                transactionLabel.setText(getResources().getString(R.string.latest_transactions));
            } else if (selectedInsight != null &&
                    selectedInsight.getMonthNumber() < currentMonth &&
                    selectedInsight.getYear() > currentYear) {
                transactionLabel.setText(getResources().getString(R.string.latest_transactions));
            } else {
                transactionLabel.setText(getResources().getString(R.string.transactions));
            }

            updateNegativeSpendInfo(insight1);
        } else {
            buttonView.getBackground().setTint(
                    ContextCompat.getColor(radioButton.getContext(), R.color.color_primary_button_text)
            );
            buttonView.setTextColor(ContextCompat.getColor(
                    buttonView.getContext(), R.color.color_primary_button_background
            ));
        }
    }

    /**
     * Builds the category slices for the month, stores them under month plus card id for later
     * lookups, and rebuilds the graph. Animation is off on the first SDK-mode load, and in
     * highlight mode it follows isTouched; otherwise it keeps the current flag.
     */
    private void updateGraphForMonth(MonthlyInsight monthlyInsight){
        if(monthlyInsight == null)return;

        List<MerchantTypeInsight> monthGraphData = MySpendUtility.createCategoryGraphData(getActivity(),monthlyInsight);
        graphBuilder.setCategoryGraphData(monthGraphData);
        merchantInsightsByMonth.put(monthlyInsight.getMonthNumber() + selectedCardId,monthGraphData);

        if(OnDotAppUtils.isSDKMode() && firstTimeAfterLogin) {
            shouldAnimateGraph = false;
        }
        else if(isHighlightMode){
            shouldAnimateGraph = this.isTouched ;
        }
        graphBuilder.setGrapAnimateState(shouldAnimateGraph);
        graphBuilder.buildGraph();
    }

    /**
     * Finds the month's transactions in order: nothing to show, then the fragment cache, then the
     * activity cache, and finally an asynchronous load. Each path except the last reports the
     * month with false, meaning no load is needed.
     */
    private void loadMonthTransactions(MonthlyInsight monthlyInsight) {

        // A missing insight, zero transactions or default placeholder data all lead to an empty
        // list, with no request made.
        if (monthlyInsight == null ||
                monthlyInsight.getInsights() == null ||
                monthlyInsight.getInsights().getNumberOfTransactions() <= 0 ||
                monthlyInsight.isDefaultValue()) {

            notifyMonthSelected(false, monthlyInsight);
            hideShimmer();
            transactionsByHeader = new HashMap<>();
            transactionAdaptor.updateListItem(transactionsByHeader,firstTimeAfterLogin);
            refreshTransactionList();
            return;
        }

        Map<MySpendTransactionHeader, List<OndotTransaction>> cachedTransactions = transactionCache.get(monthlyInsight.getMonthNumber() + selectedCardId);

        // The cached groups are trusted only if their total equals the insight's count; for
        // example, groups of 3 and 2 transactions against a reported count of 6 counts as stale
        // and falls through to reload.
        if (cachedTransactions != null && countTransactions(cachedTransactions) == monthlyInsight.getInsights().getNumberOfTransactions()) {

            notifyMonthSelected(false, monthlyInsight);
            transactionsByHeader = cachedTransactions;

            // Update the adapter and refresh the list view
            transactionAdaptor.updateListItem(transactionsByHeader,firstTimeAfterLogin);
            refreshTransactionList();
            resetGroupExpansion();
            hideShimmer();
        } else {
            // Try getting from the activity cache if available
            boolean foundInActivityCache = false;
            // The activity cache exists only on the detail screen; a hit is regrouped by
            // applyTransactions, which also stores the result in the fragment cache.
            if (getActivity() instanceof MySpendActivity) {
                MySpendActivity activity = (MySpendActivity) getActivity();

                // Try to get cached transactions
                List<OndotTransaction> cachedList = activity.getCacheTransactionList(
                        monthlyInsight.getMonthNumber(),
                        selectedCardId
                );

                // Check if we have a valid cached list
                if (cachedList != null && !cachedList.isEmpty()) {
                    // We found data in the activity cache, apply it to our view
                    applyTransactions(cachedList, monthlyInsight.getMonthNumber(), selectedCardId);
                    notifyMonthSelected(false, monthlyInsight);
                    foundInActivityCache = true;
                }
            }
            if (!foundInActivityCache) {
                // Not found in cache, request loading
                if(firstTimeAfterLogin) {
                    showShimmerLoading();
                }
                // Asks the receiver to load; the data comes back through
                // onTransactionDataReceived, which checks that it still matches the selected month
                // and card.
                notifyMonthSelected(true, monthlyInsight);
            }
        }
    }


    /**
     * Updates the negative spend info section for the selected month.
     *
     * @param monthlyInsight The selected monthly insight data
     */
    private void updateNegativeSpendInfo(MonthlyInsight monthlyInsight) {
        negativeSpendManager.updateInfo(
                getContext(),
                NegativeSpendManager.SpendType.WHAT,
                monthlyInsight,
                selectedCardId
        );
    }

    /**
     * Forwards to the callback given in getInstance; nothing happens if none was given.
     */
    private void notifyMonthSelected(boolean isSelected,MonthlyInsight monthlyInsight){
        if(valueSelectionCallback != null){
            valueSelectionCallback.onCategoryGraphMonthValueSelected(isSelected,monthlyInsight);
        }
    }

    /**
     * Opens the spend detail screen, passing the merchant group id (null for no preselection),
     * whether the insights were refreshed from the server, and the first-time flag. The extra keys
     * come from LabelStringDecoder.
     */
    private void openSpendDetail(String merchantGroupId){
        try{
            Intent intent = new Intent(getActivity(),MySpendActivity.class);
            int guard = LabelStringDecoder.guardValue();
            intent.putExtra(LabelStringDecoder.decode(guard * 2 % guard != 0
                    ? StringLookup.decode(66, "")
                    : "", 1071), merchantGroupId);
            int guard1 = LabelStringDecoder.guardValue();
            intent.putExtra(LabelStringDecoder.decode(guard1 * 5 % guard1 != 0
                    ? StringLookup.decode(11, "")
                    : "", 1683), spendInsightDataUpdated);
            int guard2 = LabelStringDecoder.guardValue();
            intent.putExtra(LabelStringDecoder.decode(guard2 * 3 % guard2 == 0
                    ? ""
                    : LabelStringDecoder.decode("", 91), 5), firstTimeAfterLogin);
            startActivity(intent);
        }catch (FragmentException e){
        }
    }

    /**
     * Adds up the list sizes across all groups and skips null entries and null lists; an empty map
     * gives 0.
     */
    private int countTransactions(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader){
        int count = 0;
        for(Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :transactionsByHeader.entrySet()){
            if(entry != null && entry.getValue() != null)
                count = count+ entry.getValue().size();
        }
        return count;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 42 dp at density 2.75 is 115.5,
     * and adding 0.5 gives 116.
     */
    public int dpToPx(int dp) {
        Context context = requireActivity();
        float density = context.getResources().getDisplayMetrics().density;

        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Works in dp: the device width is divided by the density, 42 dp is subtracted, and the rest
     * is split into six or 6.15 shares. For 1080 px at density 3 this gives 360, then 318, then 53
     * dp for the full row or about 51.7 dp otherwise, and the caller truncates that to 51.
     */
    private float calculateButtonWidth(boolean isFull) {
        try {
            float density = getResources().getDisplayMetrics().density;
            monthButtonWidth = MySpendUtility.getDeviceWidth(requireActivity()) / density;
            monthButtonWidth = monthButtonWidth - 42;
            if (isFull) {
                monthButtonWidth = monthButtonWidth / 6;
            } else {
                monthButtonWidth = (float) (monthButtonWidth / 6.15);
            }
        } catch (Exception e) {
            monthButtonWidth = monthButtonWidth / 7;
        }
        return monthButtonWidth;

    }

    private boolean onMonthTouch(View view, MotionEvent motionEvent){
        try{
            this.isTouched = true;
        }catch (FragmentException e){
        }
        return false;
    }

    /**
     * Expands the list group whose header merchant code matches the insight's type code, ignoring
     * case. The group index is the entry's position in the map's iteration order, so this works as
     * long as the adapter lists the groups in that same order.
     */
    private void expandMerchantGroup(MerchantTypeInsight merchantTypeInsight) {
        if (merchantTypeInsight != null && transactionsByHeader != null) {

            // The selected merchant's ids are also kept, as strings, in the shared transactionIds
            // list.
            transactionIds = new ArrayList<>();

            for (Long transaction : merchantTypeInsight.getInsights().getTransactionIds()) {
                transactionIds.add(String.valueOf(transaction));
            }

            int index = 0;
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : transactionsByHeader.entrySet()) {

                MySpendTransactionHeader headerKey = entry.getKey();

                if(merchantTypeInsight.getTypeCode() != null && merchantTypeInsight.getTypeCode().equalsIgnoreCase(headerKey.getMerchantCode()) ){
                    transactionListView.expandGroup(index);
                    break;
                }

                index++;
            }
        }
    }

    /**
     * Groups the received transactions by the current month's categories, shows them, restores any
     * pending group expansion and caches the result under month number plus card id.
     */
    private void applyTransactions(List<OndotTransaction> transactions, int monthNumber, String cardId){

        Map<MySpendTransactionHeader, List<OndotTransaction>> transactionHeaderListMap = buildTransactionHeaders(transactions,getCurrentInsight());
        transactionsByHeader = transactionHeaderListMap;
        transactionAdaptor.updateListItem(transactionsByHeader,firstTimeAfterLogin);
        refreshTransactionList();
        resetGroupExpansion();
        // Cache the new transaction data
        transactionCache.put(monthNumber + cardId, transactionsByHeader);
        hideShimmer();
    }

    /**
     * Builds one header per category that has at least one transaction and attaches the received
     * transactions whose id is among that category's ids. The map is then sorted by name and then
     * by total spend, so the spend order wins and ties keep name order. A null month insight gives
     * an empty map.
     */
    private Map<MySpendTransactionHeader, List<OndotTransaction>>  buildTransactionHeaders(List<OndotTransaction> transactions,MonthlyInsight monthlyInsight){

        Map<MySpendTransactionHeader, List<OndotTransaction>> transactionHeaderListMap = new HashMap<>();

        if(monthlyInsight != null && monthlyInsight.getMerchantTypeInsights() != null){

            for(MerchantTypeInsight merchantTypeInsight : monthlyInsight.getMerchantTypeInsights()){

                if (merchantTypeInsight == null || merchantTypeInsight.getInsights() == null || merchantTypeInsight.getInsights().getNumberOfTransactions() <= 0) {
                    continue;
                }

                List<OndotTransaction> merchantTransaction = new ArrayList<>();
                MySpendTransactionHeader transactionHeader = new MySpendTransactionHeader(false,monthlyInsight.getMonth());

                String catCode = merchantTypeInsight.getTypeCode();
                int guard = StringLookup.guardValue();
                // Both label keys used to look up the category's display name come from
                // StringLookup; the string resource is used when the asset has no label for the
                // code.
                String primaryLabelKey = StringLookup.decode(6,
                        guard * 2 % guard != 0 ? LabelStringDecoder.decode("", 87) : "");
                int guard1 = StringLookup.guardValue();
                String secondaryLabelKey = StringLookup.decode(25,
                        guard1 * 2 % guard1 == 0 ? "" : StringLookup.decode(100, ""));
                String fallbackDisplayName = getContext().getString(R.string.app_default_group_id);
                String merchantDisplayName = OnDotAppUtils.getDisplayLabelFromAsset(
                        getContext(),
                        catCode,
                        primaryLabelKey,
                        secondaryLabelKey,
                        fallbackDisplayName
                );

                transactionHeader.setMerchantName(merchantDisplayName);
                transactionHeader.setMonthName(monthlyInsight.getMonth());
                transactionHeader.setMonth(monthlyInsight.getMonthNumber());
                transactionHeader.setMerchantCode(merchantTypeInsight.getTypeCode());
                if(merchantTypeInsight.getInsights() != null ){
                    transactionHeader.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(merchantTypeInsight.getInsights().getNumberOfTransactions(),getContext()));
                    transactionHeader.setTotalSpend(merchantTypeInsight.getInsights().getTotalSpend());
                    transactionHeader.setTransactionIds(new ArrayList<>());
                    transactionHeader.setTransactionTime(new ArrayList<>());
                    if(transactions != null) {
                        for (OndotTransaction transaction : transactions) {
                            // Every received transaction is compared against every id of the
                            // category, so the work grows with the product of the two counts. The
                            // contains check keeps each id only once, since the outer loop visits
                            // the same ids again for each transaction.
                            for( Long  transcationId: merchantTypeInsight.getInsights().getTransactionIds()){

                                if( !transactionHeader.getTransactionIds().contains(String.valueOf(transcationId)) )
                                    transactionHeader.getTransactionIds().add(String.valueOf(transcationId)) ;

                                if( (String.valueOf(transcationId)).equals(transaction.getTransactionId())){
                                    merchantTransaction.add(transaction);
                                    transactionHeader.getTransactionTime().add(Long.valueOf(transaction.getTransDate()));
                                }
                            }
                        }
                    }
                }
                transactionHeaderListMap.put(transactionHeader, merchantTransaction);

            }
            transactionHeaderListMap = MySpendUtility.sortTransactionHeaderByName(true,transactionHeaderListMap);
            transactionHeaderListMap = MySpendUtility.sortTransactionHeaderByTotalSpend(transactionHeaderListMap);

        }
        return transactionHeaderListMap;
    }

    /**
     * Shrinks the amount text one step at a time while it is wider than 65% of the graph and the
     * size is above 14. Each call sets the size it was given and measures again at that size in
     * the next call. For example, starting at 18, if the text is too wide the size is set to 18,
     * then 17, and stops once the text fits. The smallest size it can set is 15, and the currency
     * symbol is kept at 0.65 of the amount's size.
     */
    private void fitTotalSpendText(float teextSize,SpannableString spannableString){

        double graphWidth = categoryGraph.getMeasuredWidth() * 0.65;
        Paint paint = totalSpendLabel.getPaint();
        if(paint.measureText(spannableString.toString()) > graphWidth && teextSize > 14){
            totalSpendLabel.setTextSize(teextSize);
            currencySymbolLabel.setTextSize(teextSize * 0.65f);
            fitTotalSpendText(teextSize - 1,spannableString);
        }
    }

    private void setupTransactionAdapter() {
        // The adapter starts with whatever transactionsByHeader holds at this point; later data is
        // pushed in through updateListItem.
        transactionAdaptor = new MySpendTransactionListAdaptor(getActivity(), transactionsByHeader, false, false);
        transactionListView.setAdapter(transactionAdaptor);
        if(firstTimeAfterLogin)
            showShimmerLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment as the card-selection listener of the host. On the landing
        // screen the first animation follows the activity's first-time flag; on the detail screen
        // it always animates and also receives transaction results.
        if (getActivity() != null) {
            if(isLandingScreen() || isSingleCardMode){
                if(getActivity() instanceof LandingScreenActivity){
                    LandingScreenActivity activity = (LandingScreenActivity)getActivity();
                    this.shouldAnimateGraph = activity.isFirstTimeAfterLoginForShimmer;
                    activity.setCardSelectionCallBackForCategory(this);
                    activity.setGraphAnimationUpdateCallback(this);
                }
            }else{
                if(getActivity() instanceof MySpendActivity){
                    MySpendActivity activity = (MySpendActivity)getActivity();
                    activity.setCardSelectionCallBackForCategory(this);
                    this.shouldAnimateGraph = true;
                    activity.setCategoryTransactionLoaderCallBack(this);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_spend_category,container,false);
        // The maps and lists are created before bindViews, since bindViews can set up the adapter
        // and later callbacks write into them.
        merchantInsightsByMonth = new HashMap<>();
        transactionIds = new ArrayList<>();
        float  deviceWidth = MySpendUtility.getDeviceWidth(requireActivity());
        float  buttonsWidth = deviceWidth/7;
        monthButtonWidth = buttonsWidth;
        monthButtons = new ArrayList<>();
        transactionCache = new LinkedHashMap<>();
        bindViews(rootView);
        // Set after bindViews, so the shimmer check inside setupTransactionAdapter sees the value
        // held before this call.
        firstTimeAfterLogin = true;
        shouldAnimateGraph = true;
        setupGraph(rootView);
        return rootView;
    }

    /**
     * Configures this same instance rather than creating a new one. A non-null merchant group id
     * is kept as pending, so it is highlighted and expanded once the month's data is shown.
     */
    public MySpendCategoryFragment getInstance(boolean singleCardMode, String merchantGroupId,
                                               CategoryGraphValueSelectionCallback callback, boolean isHighlightedMode){
        this.valueSelectionCallback = callback;
        this.isSingleCardMode = singleCardMode;
        this.pendingMerchantCode = merchantGroupId;
        this.isHighlightMode = isHighlightedMode ;
        if(this.pendingMerchantCode != null ){
            this.isPendingSelection = true;
        }
        return this;
    }


    @Override
    public void onCardSelected(boolean isAggregated, OndotCard omniPlastic, List<OndotCard> plasticNumbers, List<PerCardInsight> perCardInsights, AggregatedInsights aggregatedInsights) {
        // Card changes can arrive while the fragment is detached; they are ignored then, because
        // the views and resources are needed below.
        if(getActivity() == null || !isAdded())return;
        String currencySymbol = getContext().getString(R.string.default_currency);
        TrendGraphData graphData = null;
        // Aggregated mode uses the first card's currency and a fixed id from StringLookup as the
        // cache key part. A single card uses its own id and currency, and its numeric id selects
        // its per-card insights.
        if(isAggregated){
            if(plasticNumbers != null && !plasticNumbers.isEmpty()){
                currencySymbol = plasticNumbers.get(0).getCurrencySymbol();
            }
            int guard = StringLookup.guardValue();
            selectedCardId = StringLookup.decode(105,
                    guard * 4 % guard != 0 ? StringLookup.decode(124, "") : "");
            graphData = MySpendUtility.createTrendGraphData(aggregatedInsights);
            buildMonthButtons(graphData);
        }else{
            this.selectedCardId = omniPlastic.getcardId();
            String cardCurrencySymbol = omniPlastic.getCurrencySymbol();
            buildMonthButtons(MySpendUtility.createTrendGraphData(MySpendUtility.getIntFromString(omniPlastic.getcardId()), perCardInsights));
            currencySymbol = cardCurrencySymbol;
        }
        currencySymbolLabel.setText(currencySymbol);
        // The currency label stays hidden, but its text is still read when formatting every amount
        // shown in the graph centre.
        currencySymbolLabel.setVisibility(View.GONE);
    }

    /**
     * Required by the callback interface; this fragment sends month selections out but does not
     * act on them itself.
     */
    @Override
    public void onCategoryGraphMonthValueSelected(boolean shouldLoad, MonthlyInsight monthlyInsight) {
    }

    /**
     * Updates the centre amount and sub label for a graph selection. An empty-value insight means
     * no slice is selected; a real one shows either the month total (single-card mode) or the
     * category total and name. On the detail screen it also triggers the pending highlight and
     * group expansion.
     */
    @Override
    public void onCategoryGraphValueSelected(MerchantTypeInsight typeInsight) {
        if(typeInsight == null || typeInsight.getInsights() == null) return;

        if(typeInsight.getInsights().isEmptyValue()){
            // for empty insight
            if(getCurrentInsight()!= null && merchantInsightsByMonth != null){
                List<MerchantTypeInsight> categoryGraphData = merchantInsightsByMonth.get(getCurrentInsight().getMonthNumber() + this.selectedCardId);
                if(categoryGraphData!=null && !categoryGraphData.isEmpty()){
                    if(isSingleCardMode){
                        if(getCurrentInsight().getInsights() != null){
                            totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(
                                    OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(getCurrentInsight().getInsights().getTotalSpend()),currencySymbolLabel.getText().toString())));
                            MySpendUtility.setTotalSpendColorWithPositive(totalSpendLabel, getCurrentInsight().getInsights().getTotalSpend(), R.color.spend_insight_common_label_color);
                            updateMonthLabel(false,getString(R.string.selected_date, getCurrentInsight().getMonth(), getCurrentInsight().getYear()),true);
                        }else{
                            updateMonthLabel(true,null,true);
                        }
                    }else{
                        MerchantTypeInsight typeInsight1 = categoryGraphData.get(0);
                        updateMonthLabel(false, typeInsight1.getMerchantName(),false);
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(totalSpendLabel.getText()).append(" ");
                    updateAccessibilityDescription(builder.toString());
                    fitTotalSpendText(18,MySpendUtility.getFormattedSpendString(
                            OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(categoryGraphData.get(0).getInsights().getTotalSpend()),currencySymbolLabel.getText().toString())));
                    return;
                }
            }

            // No slices stored for this month: the amount falls back to the month total in
            // single-card mode, or to zero with the no-spend label otherwise.
            if(isSingleCardMode){
                if(getCurrentInsight() != null && getCurrentInsight().getInsights() != null){
                    totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(
                            OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(getCurrentInsight().getInsights().getTotalSpend()),currencySymbolLabel.getText().toString())));
                    MySpendUtility.setTotalSpendColorWithPositive(totalSpendLabel, getCurrentInsight().getInsights().getTotalSpend(), R.color.spend_insight_common_label_color);
                }else {
                    totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(
                            OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(0.0),currencySymbolLabel.getText().toString())));
                    MySpendUtility.setTotalSpendColorWithPositive(totalSpendLabel, 0.0, R.color.spend_insight_common_label_color);
                }
                updateMonthLabel(true,null,true);

            }else{
                totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(
                        OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(0.0),currencySymbolLabel.getText().toString())));
                MySpendUtility.setTotalSpendColorWithPositive(totalSpendLabel, 0.0, R.color.spend_insight_common_label_color);
                updateMonthLabel(false,getString(R.string.no_spend),false);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(totalSpendLabel.getText()).append(" ");
            updateAccessibilityDescription(builder.toString());

        }else{
            // Kept so resetGroupExpansion can expand this merchant's group again after the
            // transactions are reloaded.
            selectedMerchantInsight = typeInsight;
            if(isSingleCardMode){

                if(getCurrentInsight() != null && getCurrentInsight().getInsights() != null){
                    totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(
                            OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(getCurrentInsight().getInsights().getTotalSpend()),currencySymbolLabel.getText().toString())));
                    MySpendUtility.setTotalSpendColorWithPositive(totalSpendLabel, getCurrentInsight().getInsights().getTotalSpend(), R.color.spend_insight_common_label_color);
                    updateMonthLabel(false,getString(R.string.selected_date, getCurrentInsight().getMonth(), getCurrentInsight().getYear()),true);
                }else {
                    updateMonthLabel(true,null,true);
                }

            }else{
                totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(
                        OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(typeInsight.getInsights().getTotalSpend()),currencySymbolLabel.getText().toString())));
                MySpendUtility.setTotalSpendColorWithPositive(totalSpendLabel, typeInsight.getInsights().getTotalSpend(), R.color.spend_insight_common_label_color);
                updateMonthLabel(false,typeInsight.getMerchantName(),false);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(totalSpendLabel.getText()).append(" ");
            updateAccessibilityDescription(builder.toString());
            fitTotalSpendText(18,MySpendUtility.getFormattedSpendString(
                    OnDotAppUtils.getAmount(requireActivity(),Double.valueOf(typeInsight.getInsights().getTotalSpend()),currencySymbolLabel.getText().toString())));
            if(!isLandingScreen() && !isSingleCardMode){
                if (pendingMerchantCode != null) {
                    // Delayed so the graph built for the new data exists before the pending
                    // merchant is highlighted; highlightPendingMerchant then clears the code, so
                    // this happens only once.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> highlightPendingMerchant(), 100);
                }

                // expand the transaction group of the selected merchant
                if(!isGroupClicked) {
                    expandMerchantGroup(typeInsight);
                }
                // Cleared here because this call is the one a group click triggers through the
                // graph highlight.
                isGroupClicked = false;
            }else{
                // In landing or single-card mode the code is only remembered, for onSliceClick to
                // open the detail screen on this category.
                pendingMerchantCode = typeInsight.getTypeCode();
            }
        }

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        this.isGroupClicked = true;
        MySpendTransactionHeader transactionHeader = (MySpendTransactionHeader)v.getTag();
        if(transactionHeader!=null){
            if(!graphBuilder.highlightMerchant(transactionHeader.getMerchantCode())){
                if(!merchantInsightsByMonth.isEmpty()){
                    List<MerchantTypeInsight> categoryGraphData = merchantInsightsByMonth.get(getCurrentInsight().getMonthNumber() + this.selectedCardId);
                    for(int i=0;i<categoryGraphData.size();i++){
                        if(categoryGraphData.get(i).getTypeCode() != null && categoryGraphData.get(i).getTypeCode().equals(transactionHeader.getMerchantCode())){
                            onCategoryGraphValueSelected(categoryGraphData.get(i));
                            break;
                        }
                    }
                }

            }
            // The clicked group's transaction ids replace the shared list.
            if(transactionHeader.getTransactionIds()!=null)
                transactionIds = transactionHeader.getTransactionIds();
        }
        return false;
    }

    private void scrollMonthsToEnd(){
        try {

            // FOCUS_RIGHT scrolls to the last child, which is the newest month in the order the
            // buttons were added.
            monthSelectionScroll.fullScroll(View.FOCUS_RIGHT);
        }catch (FragmentException e){
        }
    }

    /**
     * Highlights at most once per pending code, since the code is cleared right after.
     */
    private void highlightPendingMerchant(){
        graphBuilder.highlightMerchant(pendingMerchantCode);
        pendingMerchantCode = null;
    }

    /**
     * Keeps the month row visible but covers the graph with the dim overlay and error label; on
     * the landing screen those views are clickable and open the detail screen.
     */
    private void showNoSpend(){
        monthSelectionScroll.setVisibility(View.VISIBLE);
        alphaDimView.setVisibility(View.VISIBLE);
        noTransactionErrorLabel.setVisibility(View.VISIBLE);
        graphSubLabel.setText(R.string.no_spend);
    }

    /**
     * The shimmer replaces the transaction list while data loads; the list is shown again through
     * refreshTransactionList or refreshTransactionView.
     */
    private void showShimmerLoading() {
        shimmerView.setVisibility(View.VISIBLE);
        transactionListView.setVisibility(View.GONE);
        shimmerView.startShimmer();
    }

    /**
     * Only stops and hides the shimmer; the list's visibility is left to the list refresh.
     */
    private void hideShimmer(){
        try{

            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        }catch (FragmentException e){
        }
    }

    /**
     * Sets the graph's spoken description: in single-card mode the amount text plus the sub label;
     * otherwise the selected month and year, or the sub label when no month is selected. The
     * joining text comes from LabelStringDecoder.
     */
    private void updateAccessibilityDescription(String value){

        if (isSingleCardMode) {
            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(value);
            int guard = LabelStringDecoder.guardValue();
            String separator = guard * 3 % guard == 0 ? "" : LabelStringDecoder.decode("", 97);
            separator = LabelStringDecoder.decode(separator, 255);
            builder.append(separator);
            builder.append(graphSubLabel.getText());
            int suffixGuard = LabelStringDecoder.guardValue();
            String suffix = suffixGuard * 5 % suffixGuard != 0 ? StringLookup.decode(66, "") : "";
            categoryGraph.setContentDescription(builder.append(LabelStringDecoder.decode(suffix, 33)).toString());
        } else {
            if(getCurrentInsight() != null && getCurrentInsight().getMonth() != null){
                StringBuilder builder = new StringBuilder();
                int guard = LabelStringDecoder.guardValue();
                String prefix = guard * 2 % guard != 0 ? LabelStringDecoder.decode("", 76) : "";
                prefix = LabelStringDecoder.decode(prefix, -36);
                builder.append(prefix);
                builder.append(getString(R.string.selected_date,
                        getCurrentInsight().getMonth(),
                        getCurrentInsight().getYear()));
                int suffixGuard = LabelStringDecoder.guardValue();
                String suffix = suffixGuard * 3 % suffixGuard == 0 ? "" : StringLookup.decode(126, "");
                categoryGraph.setContentDescription(builder.append(LabelStringDecoder.decode(suffix, 2115)).toString());
            }else {
                StringBuilder builder = new StringBuilder();
                int guard = LabelStringDecoder.guardValue();
                String prefix = guard * 2 % guard != 0 ? StringLookup.decode(48, "") : "";
                prefix = LabelStringDecoder.decode(prefix, 819);
                builder.append(prefix);
                builder.append(graphSubLabel.getText());
                int suffixGuard = LabelStringDecoder.guardValue();
                categoryGraph.setContentDescription(builder.append(LabelStringDecoder.decode(suffixGuard * 4 % suffixGuard != 0
                        ? LabelStringDecoder.decode("", 115)
                        : "", 93)).toString());
            }

        }
    }

    /**
     * A true flag or a null label shows the current month and year from the system calendar
     * instead of the given text; updateBothSide also turns on all caps.
     */
    private void updateMonthLabel(boolean changeCreditMatrix,String monthForSelection,boolean updateBothSide){
        if (changeCreditMatrix || monthForSelection == null) {
            Calendar calendar = Calendar.getInstance();
            int monthNumber = calendar.get(Calendar.MONTH) + 1;
            String month = MySpendUtility.getMonthNameFromMonthNum(monthNumber);
            graphSubLabel.setText(getString(R.string.selected_date, month,Calendar.getInstance().get(Calendar.YEAR)));
        } else {
            graphSubLabel.setText(monthForSelection);
        }

        graphSubLabel.setAllCaps(updateBothSide);
    }

    /**
     * Inner circle, outer area and slice taps open the detail screen only on the landing screen or
     * in single-card mode; on the detail screen itself they do nothing.
     */
    @Override
    public void onInnerCircleClick() {
        if(isLandingScreen() || isSingleCardMode){
            openSpendDetail(null);
        }
    }

    @Override
    public void onOuterClick() {
        if(isLandingScreen() || isSingleCardMode){
            openSpendDetail(null);
        }
    }

    @Override
    public void onSliceClick() {
        if(isLandingScreen() || isSingleCardMode){
            // Passes the category stored by the last slice selection, so the detail screen opens
            // on that category.
            openSpendDetail(pendingMerchantCode);
        }
    }

    @Override
    public void onClick(View v) {
        // These three views get this listener only in landing or single-card mode, as wired in
        // bindViews.
        if(v.getId() == R.id.no_transaction_error_lb || v.getId() == R.id.ll_alpha_dim_view ||
                v.getId() == R.id.graph_container){
            openSpendDetail(null);
        }
    }

    @Override
    public void onTransactionDataReceived(List<OndotTransaction> transactions, int monthNumber, String cardId) {
        // Drops results that arrive before a month or card is selected, or without a card id.
        if(cardId == null || this.getCurrentInsight() == null || this.selectedCardId == null) return;

        // Check if the received data matches our current view context
        if(this.getCurrentInsight().getMonthNumber() == monthNumber){
            // Match the card ID directly, otherwise the selected id must equal the decoded constant id
            if(!this.selectedCardId.equalsIgnoreCase(cardId)){
                int guard = LabelStringDecoder.guardValue();
                if(!this.selectedCardId.equals(LabelStringDecoder.decode(guard * 3 % guard != 0
                        ? LabelStringDecoder.decode("", 114) : "", 3355))) return;
            }

            // If the insight reports transactions but the list is empty, don't update
            if(this.getCurrentInsight().getInsights().getNumberOfTransactions() > 0 &&
                    (transactions == null || transactions.isEmpty())) {
                return;
            }

            // Cache the transactions in the activity for future use
            if(getActivity() instanceof MySpendActivity) {
                // Stored in the activity cache before it is shown, so a later return to this month
                // can reuse it without a request.
                MySpendActivity activity = (MySpendActivity) getActivity();
                activity.setCacheTransactionList(monthNumber, cardId, transactions);
            }

            // Apply the transactions to the UI
            applyTransactions(transactions, monthNumber, cardId);
        }
    }

    /**
     * Only recorded here; openSpendDetail passes it on to the detail screen.
     */
    public void setSpendInsightDataUpdatedFromServer(boolean spendInsightDataUpdatedFromServer) {
        try {
            this.spendInsightDataUpdated = spendInsightDataUpdatedFromServer;
        }catch (FragmentException e){
        }

    }

    /**
     * The month whose button is currently checked, or null before any month is checked.
     */
    public MonthlyInsight getCurrentInsight() {
        return selectedInsight;
    }

    /**
     * Sets both the first-time state and the animation flag together, so turning it off also stops
     * the next graph build from animating.
     */
    public void setFirstTimeAfterLoginForShimmer(boolean stateValue){
        try {
            this.firstTimeAfterLogin = stateValue;
            this.shouldAnimateGraph = stateValue;
        }catch (FragmentException e){
        }
    }
}
