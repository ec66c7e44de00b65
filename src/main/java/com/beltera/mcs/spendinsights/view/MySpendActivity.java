/*
 * Shows spend insights on three tabs in a view pager, positions 0, 1 and 2, either for all cards
 * together or for one chosen card. The layout is built in buildUserInterface. Registering the
 * category fragment's card callback triggers loadCards, which reads cards from the cards content
 * provider, fills the card picker and starts the insight retrieval under request code 100.
 * onInsightDataReceived stores the per-card and aggregated insights, picks the starting tab and
 * card, and tells the fragments through their CardSelectionCallBack. Month choices made in the
 * graphs come back through the graph callbacks: these refresh the header and ask InsightManager
 * for transactions under codes 101, 104 or 105, or ask the controller for location clusters under
 * 106. Results come back through onDatabaseDataCollected and reach a fragment only while its tab
 * is still selected, so selectedTabPosition, selectedCard and the two insight fields are the
 * shared state that every path reads.
 */
package com.beltera.mcs.spendinsights.view;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.R;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.CardListAdapter;
import com.beltera.mcs.spendinsights.adapter.MySpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.controller.ClusterDataManager;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.controller.MySpendController;
import com.beltera.mcs.spendinsights.database.LocationClusterOperation;
import com.beltera.mcs.spendinsights.database.SpendInsightRetrieveOperation;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.CentroidRequestRoot;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.MySpendConstants;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the hub for the screen: the tab fragments, the tab strip, the pager, the card list and
 * the background data operations all call back into this one object through the interfaces it
 * implements.
 */
public class MySpendActivity extends BaseActivity implements View.OnClickListener,
        CardListAdapter.CardListClickListener, TabLayout.OnTabSelectedListener, CategoryGraphValueSelectionCallback,
        ClusterListener, MySpendDatabaseCallback, TrendGraphValueSelectionCallback,
        ViewPager.OnPageChangeListener, View.OnTouchListener {
    private MySpendViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The tag on allCardsText holds the id of the card currently shown. onCardListItemClick
     * compares against it to ignore a repeat selection of the same card.
     */
    private TextView allCardsText, dateText, totalSpendText;
    private RecyclerView cardsRecyclerView;
    private LinearLayout spentOnCardLayout, outerClickLayout;
    private TrendGraphData trendGraphData;
    /**
     * Filled from the first entry of the insight response in onInsightDataReceived and stay null
     * until that retrieval completes. hideIfNoData reads them, and every card callback receives
     * them.
     */
    private List<PerCardInsight> perCardInsights;
    private AggregatedInsights aggregatedInsights;
    private CardListAdapter cardListAdapter;
    /**
     * Id given to the synthetic summary entry for all cards, and the first tag of allCardsText.
     * Comparing a card id against it is how the code tells the summary entry from a real card.
     */
    private String allCardsReferenceId = StringLookup.lastIndexOf(6, "");
    /**
     * Index of the active tab: 0, 1 or 2. onDatabaseDataCollected drops any result whose request
     * code does not match this tab, so it must stay in step with the pager.
     */
    private int selectedTabPosition = 0;
    /**
     * Kept so that showEmptyDialog can skip building a second dialog while one is still showing.
     */
    private AlertDialog dialog;
    /**
     * One callback per tab, set by the fragments through the public setters. notifyCardSelected
     * picks among them by tab index.
     */
    private CardSelectionCallBack categoryCardCallback, trendCardCallback,
            locationClusterCardCallback;
    /**
     * Receive the transaction lists that onDatabaseDataCollected routes by request code: 101 for
     * category, 104 for trend, 105 for location cluster.
     */
    private TransactionDetailLoaderCallback categoryTransactionCallback,
            trendTransactionCallback, locationClusterTransactionCallback;
    private InsightManager insightManager;
    /**
     * Starts as an empty list, never null. loadCards replaces it with the list read from the
     * provider. When there are several cards, updateCardLabel inserts the summary entry at index 0
     * of this same list.
     */
    private List<OndotCard> cards = new ArrayList<>();
    private OndotCard selectedCard;
    private MySpendInsightsPagerAdapter pagerAdapter;
    /**
     * Keyed by the request code followed by the card id as text, so code 101 with card id "7" is
     * stored under "1017".
     */
    private Map<String, List<OndotTransaction>> transactionCache;
    private TransactionDetailRequestCallback transactionDetailRequestCallback;
    /**
     * Read from the intent. A value of 1 or 2 opens that tab once insights arrive; any other value
     * stays on tab 0.
     */
    private int initialTabType = 0;
    private CentroidLoaderCallback centroidLoaderCallback;
    //  Shimmer
    private ShimmerFrameLayout shimmerViewContainer;
    private ScrollView shimmerScroll;
    /**
     * When true, loadCards skips the per-card insight request and only runs the request-code-100
     * retrieval.
     */
    private boolean isPrefetched = false;
    /**
     * Card id from the intent. selectSpendCard uses it to choose the starting card when
     * fromCardDetails is set.
     */
    protected String spendCardReferenceId;
    protected boolean isFirstTimeAfterLoginForShimmer = false;
    /**
     * When true, the label is locked to the card named by spendCardReferenceId instead of opening
     * the card picker.
     */
    private boolean fromCardDetails = false;

    public MySpendActivity() {
    }

    /**
     * Builds the key the same way as setCacheTransactionList. Returns null both when the cache has
     * not been created yet and when nothing is stored for that key.
     */
    public List<OndotTransaction> getCacheTransactionList(int requestCode, String cardId) {
        if (transactionCache != null) {
            return transactionCache.get(new StringBuilder().append(requestCode).append(cardId)
                    .toString());
        }
        return null;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Handles a pick from the card list, and is also reached from setupAllCardsLabel. The picked
     * card becomes selectedCard, only the current tab's fragment is told, and the label text and
     * its spoken description are rewritten.
     */
    @Override
    public void onCardListItemClick(OndotCard card) {
        if (card == null) {
            return;
        }
        // Read from the tab strip before the data check, because hideIfNoData decides by
        // selectedTabPosition.
        selectedTabPosition = tabLayout.getSelectedTabPosition();
        // hideIfNoData has already shown the empty dialog and closed the list in this case, so the
        // selection is abandoned and selectedCard keeps its old value.
        if (hideIfNoData(card)) {
            return;
        }
        cardsRecyclerView.setVisibility(View.GONE);
        outerClickLayout.setVisibility(View.GONE);

        // Assigned before the repeat check below, so picking the card already shown still
        // reassigns selectedCard but notifies nobody.
        selectedCard = card;

        // Display text is built from the last five characters of the card number, with spaces
        // stripped.
        String masked = MySpendUtility.getString(card.getCrdNo());
        masked = MySpendUtility.getCrdNoLastFive(masked).replace("", "");

        if (masked.contains("")) {
            masked = masked.replace(" ", "");
        }

        // The tag still holds the previous card id at this point. It is only updated at the end of
        // the method, so a repeat pick of the same card stops here.
        if (allCardsText.getTag().toString().equalsIgnoreCase(card.getcardId())) {
            return;
        }

        // Only the visible tab's fragment is told now. The other tabs are told when they are
        // selected, in onTabSelected.
        notifyCardSelected(selectedTabPosition);

        allCardsText.setText(masked);
        // One fixed label text gets a fixed spoken description. Any other text is read out as a
        // masked card number, with its characters comma-separated by AtmCardEndingNumber.
        if (masked.equalsIgnoreCase(LabelStringDecoder.startsWith("", 63))) {
            allCardsText.setContentDescription(LabelStringDecoder.startsWith("", 30));
        } else {
            allCardsText.setContentDescription(new StringBuilder()
                    .append(LabelStringDecoder.startsWith("", 3))
                    .append(getString(R.string.card_number_masked_accessibility))
                    .append(LabelStringDecoder.startsWith("", 62))
                    .append(AtmCardEndingNumber.getCommaSeparatedString(masked).replace("", ""))
                    .append(LabelStringDecoder.startsWith("", 1197))
                    .toString());
        }
        // Updated last, so the next pick of this same card is caught by the check above.
        allCardsText.setTag(card.getcardId());
    }

    /**
     * On the category tab a month choice loads that month's transactions under code 101. On any
     * other tab it only refreshes the header.
     */
    @Override
    public void onCategoryGraphMonthValueSelected(boolean isUnderSwiping,
            MonthlyInsight selectedInsight) {
        if (selectedTabPosition == 0) {
            //  Category tab selected
            onMonthSelected(101, isUnderSwiping, selectedInsight);
        } else {
            updateInsightSummary(selectedInsight);
        }
    }

    @Override
    public void onCategoryGraphValueSelected(MerchantTypeInsight data) {
    }

    /**
     * Tapping the card label toggles the card list, and outerClickLayout is shown along with it as
     * an overlay. Tapping that overlay closes the list again.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_all_cards) {
            if (cardsRecyclerView.getVisibility() == View.VISIBLE) {
                cardsRecyclerView.setVisibility(View.GONE);
                outerClickLayout.setVisibility(View.GONE);
            } else {
                cardsRecyclerView.setVisibility(View.VISIBLE);
                // Focus and selection events are sent around the focus request so that
                // accessibility services move to the newly opened list.
                cardsRecyclerView.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED);
                OnDotAppUtils.requestAccessibilityFocus(this, cardsRecyclerView);
                cardsRecyclerView.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_SELECTED);
                outerClickLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.ll_outer_click) {
            cardsRecyclerView.setVisibility(View.GONE);
            outerClickLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cluster data is fetched only while swiping and only when the location tab is active. Other
     * calls are ignored.
     */
    @Override
    public void onClusterDataRequested(boolean isUnderSwiping,
            List<CentroidRequest> centroidRequestList, int selectedMonth) {
        if (isUnderSwiping) {
            if (selectedTabPosition == 2) {
                requestClusterData(selectedMonth, centroidRequestList);
            }
        }
    }

    /**
     * Every configuration change rebuilds the screen through the base class's restartActivity, so
     * no view state is carried across the change here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            restartActivity();
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    /**
     * Only codes 101 and 104 are registered with InsightManager here, while onDestroy unregisters
     * 101, 104, 105 and 106.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        insightManager = new InsightManager();
        insightManager.registerLoaderManager(101, this, this);
        insightManager.registerLoaderManager(104, this, this);

        // Reads the starting tab, the prefetch flag and the shimmer flag from the intent extras.
        // Without extras these keep their field defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            initialTabType = getIntent().getExtras().getInt(StringLookup.lastIndexOf(3, ""));
            isPrefetched = getIntent()
                    .getExtras()
                    .getBoolean(StringLookup.lastIndexOf(1, ""));
            isFirstTimeAfterLoginForShimmer = getIntent().getExtras()
                    .getBoolean(StringLookup.lastIndexOf(-54, ""));
        }
    }

    /**
     * Handles raw responses through the base class helpers. The operation id picks between
     * decoding a location cluster and reporting a failed transaction-detail request.
     */
    @Override
    public void onData(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        Map<String, Object> response = getResponseData(map);
        if (response == null) {
            return;
        }
        int statusCode = getStatusCode(response);

        String opId = getOpId(map);

        // The cluster is decoded in the background from the saved centroid requests and the raw
        // map. The decoded result then goes to applyLocationCluster.
        if (StringLookup.lastIndexOf(80, "").equals(opId)) {
            LocationClusterOperation locOp = new LocationClusterOperation(
                    ClusterDataManager.getInstance().getCentroidRequestList(),
                    map,
                    result -> applyLocationCluster(result)
            );
            locOp.execute(new Void[0]);
        } else if (StringLookup.lastIndexOf(12, "").equals(opId) && statusCode != 0) {
            if (transactionDetailRequestCallback != null) {
                transactionDetailRequestCallback.onTransactionDetailRequestFailed();
            }
        }
        // Reached whenever the response is present. The two early returns above skip the base
        // class handling entirely.
        super.onData(map);
    }

    /**
     * Routes stored results by request code: 101 goes to tab 0, 104 to tab 1 and 105 to tab 2,
     * each only while that tab is selected, while 106 goes to the centroid callback on any tab. A
     * null model becomes an empty list, so transaction callbacks never get null, but a null model
     * for 106 is passed on as a null cluster.
     */
    @Override
    public void onDatabaseDataCollected(int requestCode, Object model, int selectedMonth,
            String cardId) {
        //  Retrieved what data
        if (requestCode == 101 && selectedTabPosition == 0) {
            List list = new ArrayList<>();
            if (model != null) {
                list = (List) model;
            }
            if (categoryTransactionCallback != null) {
                categoryTransactionCallback.onTransactionDataReceived(list, selectedMonth, cardId);
            }
        } else if (requestCode == 104 && selectedTabPosition == 1) {
            //  Retrieved when data
            List list = new ArrayList<>();
            if (model != null) {
                list = (List) model;
            }
            if (trendTransactionCallback != null) {
                trendTransactionCallback.onTransactionDataReceived(list, selectedMonth, cardId);
            }
        } else if (requestCode == 105 && selectedTabPosition == 2) {
            //  Retrieved where data
            List list = new ArrayList<>();
            if (model != null) {
                list = (List) model;
            }
            if (locationClusterTransactionCallback != null) {
                locationClusterTransactionCallback.onTransactionDataReceived(list, selectedMonth,
                        cardId);
            }
        } else if (requestCode == 106) {
            LocationCluster cluster = null;
            if (model != null) {
                cluster = (LocationCluster) model;
            }
            if (centroidLoaderCallback != null) {
                centroidLoaderCallback.onCentroidDataReceived(cluster, selectedMonth, cardId);
            }
        }
    }

    /**
     * Stops the manager's tasks before unregistering the loader codes. Any exception along the way
     * is logged with its message, so destruction carries on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            insightManager.stopAllTasks();
            insightManager.unRegisterLoaderManager(101, this);
            insightManager.unRegisterLoaderManager(104, this);
            insightManager.unRegisterLoaderManager(105, this);
            insightManager.unRegisterLoaderManager(106, this);
        } catch (Exception e) {
            logger.error(StringLookup.lastIndexOf(6, ""), e.getMessage());
        }
    }

    /**
     * Hides the loading placeholder, so a failed load does not leave the shimmer running.
     */
    @Override
    public void onError() {
        try {
            super.onError();
            hideShimmer();
        } catch (MySpendActivity$NullPointerException e) {
        }

    }

    /**
     * The header always follows the trend graph. Transactions are requested only while swiping on
     * tab 1.
     */
    @Override
    public void onGraphValueSelected(boolean isUnderSwiping, MonthlyInsight selectedInsight) {
        updateInsightSummary(selectedInsight);
        if (isUnderSwiping && selectedTabPosition == 1) {
            requestTrendTransactionData(selectedInsight);
        }
    }

    /**
     * On the location tab, while swiping, onMonthSelected refreshes the header and loads the
     * month's transactions under code 105. In every other case only the header changes.
     */
    @Override
    public void onMapTransactionRequested(boolean isUnderSwiping, MonthlyInsight selectedInsight) {
        if (isUnderSwiping && selectedTabPosition == 2) {
            onMonthSelected(105, true, selectedInsight);
        } else {
            updateInsightSummary(selectedInsight);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Keeps selectedTabPosition in step with pager swipes, then refreshes the header from the new
     * page's current insight. If that page has no current insight, the header keeps its previous
     * values.
     */
    @Override
    public void onPageSelected(int position) {
        selectedTabPosition = position;
        if (pagerAdapter.getItem(position) instanceof MySpendTrendFragment) {
            if (((MySpendTrendFragment) pagerAdapter.getItem(position)).getCurrentInsight()
                    != null) {
                updateInsightSummary(
                        ((MySpendTrendFragment) pagerAdapter.getItem(position)).getCurrentInsight());
            }
        } else if (pagerAdapter.getItem(position) instanceof MySpendCategoryFragment) {
            if (((MySpendCategoryFragment) pagerAdapter.getItem(position)).getCurrentInsight()
                    != null) {
                updateInsightSummary(((MySpendCategoryFragment) pagerAdapter.getItem(position))
                        .getCurrentInsight());
            }
        } else if (pagerAdapter.getItem(position) instanceof MySpendLocationClusterFragment) {
            if (((MySpendLocationClusterFragment) pagerAdapter.getItem(position))
                    .getCurrentInsight() != null) {
                updateInsightSummary(((MySpendLocationClusterFragment) pagerAdapter
                        .getItem(position)).getCurrentInsight());
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Asks the base class to move focus to the title bar, passing 1500L.
     */
    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(1500L);
        } catch (MySpendActivity$NullPointerException e1) {
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //  no implementation
    }

    /**
     * Hides the card list, bolds the new tab's title and tells that tab's fragment which card is
     * selected, so each fragment picks up card changes made on other tabs.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        selectedTabPosition = pos;
        cardsRecyclerView.setVisibility(View.GONE);
        setTabTextStyle(tab.getPosition(), R.style.text_my_spend_medium_bold);
        notifyCardSelected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            setTabTextStyle(tab.getPosition(), R.style.text_my_spend_medium);
        } catch (MySpendActivity$NullPointerException e) {
        }

    }

    /**
     * Attached only to tabs 1 and 2, whose tags hold their index. On a press, the touched tab is
     * checked for data by moving selectedTabPosition to it for a moment. If there is no data, the
     * old position comes back and the touch is consumed, so the tab does not switch. Otherwise
     * false lets the tab strip select the tab.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int shownTabPosition = selectedTabPosition;
                selectedTabPosition = (Integer) view.getTag();
                if (hideIfNoData(selectedCard)) {
                    selectedTabPosition = shownTabPosition;
                    return true;
                }
            }
        } catch (MySpendActivity$NullPointerException e) {
        }
        return false;
    }

    /**
     * Clears the progress indicator, then reruns the insight retrieval only when the passed value
     * matches one fixed lookup string.
     */
    @Override
    public void onUpdateComplete(String ticketNo) {
        setProgressBarVisibility(0, 8, 0, null);
        if (StringLookup.lastIndexOf(44, "").equalsIgnoreCase(ticketNo)) {
            requestInsightData2();
        }
    }

    @Override
    public void requestData() {
    }

    /**
     * The month's transaction ids are always handed to InsightManager under code 104. A detail
     * request goes out only when the id list exists and the transaction count is nonzero.
     */
    @Override
    public void requestTrendTransactionData(MonthlyInsight selectedInsight) {
        if (selectedInsight != null && selectedInsight.getInsights() != null) {
            String cardId = selectedCard == null ? null : selectedCard.getcardId();
            if (selectedInsight.getInsights().getTransactionIds() != null
                    && selectedInsight.getInsights().getNumberOfTransactions() != 0) {
                insightManager
                        .setSelectedTransactionIds(104,
                                selectedInsight.getInsights().getTransactionIds(),
                                selectedInsight.getMonthNumber(), cardId, this);
                requestTransactionDetail(selectedInsight,
                        selectedInsight.getInsights().getTransactionIds());
            } else {
                insightManager.setSelectedTransactionIds(104,
                        selectedInsight.getInsights().getTransactionIds(),
                        selectedInsight.getMonthNumber(), cardId, this);
            }
        }
    }

    /**
     * Creates the map on first use. Storing again under the same code and card id replaces the
     * earlier list.
     */
    public void setCacheTransactionList(int requestCode, String cardId,
            List<OndotTransaction> list) {
        if (transactionCache == null) {
            transactionCache = new HashMap<>();
        }
        transactionCache.put(new StringBuilder().append(requestCode).append(cardId).toString(),
                list);
    }

    /**
     * Registering the category callback is what starts loadCards. Card loading and the insight
     * retrieval therefore begin only after the category fragment registers, whereas the other
     * setters below only store their callback.
     */
    public void setCardSelectionCallBackForCategory(CardSelectionCallBack callBack) {
        try {
            categoryCardCallback = callBack;
            loadCards();
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setCardSelectionCallBackForLocationCluster(CardSelectionCallBack callBack) {
        try {
            locationClusterCardCallback = callBack;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setCardSelectionCallBackForTrend(CardSelectionCallBack callBack) {
        try {
            trendCardCallback = callBack;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setCategoryTransactionLoaderCallBack(TransactionDetailLoaderCallback callBack) {
        try {
            categoryTransactionCallback = callBack;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setCentroidLoaderCallBack(CentroidLoaderCallback callBack) {
        try {
            centroidLoaderCallback = callBack;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setLocationClusterTransactionLoaderCallBack(TransactionDetailLoaderCallback callBack) {
        try {
            locationClusterTransactionCallback = callBack;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setTransactionDetailRequestCallback(TransactionDetailRequestCallback callback) {
        try {
            transactionDetailRequestCallback = callback;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    public void setTrendTransactionLoaderCallBack(TransactionDetailLoaderCallback callBack) {
        try {
            trendTransactionCallback = callBack;
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    /**
     * Inflates the layout, reads the card-details extras, wires the pager, tabs, card label and
     * shimmer, shows the current month in the header, then builds the tabs and the card list.
     */
    @Override
    public void buildUserInterface() {
        String inflaterService = LabelStringDecoder.startsWith("", -77);
        LayoutInflater layoutInflaterAvoidOptimization = (LayoutInflater) MySpendActivity.this
                .getSystemService(inflaterService);
        // Fails at once with an exception if no inflater is returned.
        Objects.requireNonNull(layoutInflaterAvoidOptimization);
        MySpendActivity.this.setMainContent(layoutInflaterAvoidOptimization
                .inflate(R.layout.activity_myspend, null));
        setupTitleBar();
        // A new empty cache, so anything stored before a rebuild is dropped.
        transactionCache = new HashMap<>();
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromCardDetails = getIntent().getExtras()
                    .getBoolean(LabelStringDecoder.startsWith("", 41));
            spendCardReferenceId = getIntent().getExtras()
                    .getString(LabelStringDecoder.startsWith("", 97));
        }

        viewPager = (MySpendViewPager) findViewById(R.id.myspend_viewpager);
        // The activity is passed as three of the adapter's callbacks, so the fragments' graph and
        // cluster events come back here.
        pagerAdapter = new MySpendInsightsPagerAdapter(this, trendGraphData, this, this, this, false,
                getIntent().getStringExtra(LabelStringDecoder.startsWith("", 5)));
        pagerAdapter.setFromCardDetails(fromCardDetails);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.color_hyperlinks_text));

        cardsRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_cards);

        spentOnCardLayout = (LinearLayout) findViewById(R.id.ll_spent_on_card);

        outerClickLayout = (LinearLayout) findViewById(R.id.ll_outer_click);

        outerClickLayout.setOnClickListener(this);

        allCardsText = (TextView) findViewById(R.id.txt_all_cards);

        // The label starts tagged as the summary entry, until updateCardLabel or a card pick
        // changes it.
        allCardsText.setTag(allCardsReferenceId);
        allCardsText.setOnClickListener(this);

        dateText = (TextView) findViewById(R.id.txt_date);

        totalSpendText = (TextView) findViewById(R.id.total_spend_lb);

        //  Shimmer
        shimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        shimmerScroll = (ScrollView) findViewById(R.id.shimmer_scroll);

        // The shimmer is hidden by default and shown only when the shimmer flag below is set.
        shimmerViewContainer.setVisibility(View.GONE);

        shimmerScroll.setVisibility(View.GONE);

        if (getIntent() != null && getIntent().getExtras() != null) {
            isFirstTimeAfterLoginForShimmer = getIntent().getExtras()
                    .getBoolean(LabelStringDecoder.startsWith("", 999));
        }
        if (isFirstTimeAfterLoginForShimmer) {
            showShimmer();
        }
        // A null insight fills the header with the current month and year before any data arrives.
        updateInsightSummary(null);
        //  Setup tab
        setupTabs();
        //  Card select list
        setupCardList();
        tabLayout.addOnTabSelectedListener(this);

        // Triggers the app rating prompt for viewing spend insights.
        AppRatingPromptHandler.getInstance(this).triggerAppRatingPrompt(AppRatingPromptEvent.VIEW_SPEND_INSIGHT, true);
    }

    /**
     * Saves the decoded cluster in the shared ClusterDataManager and attaches the centroid
     * requests it was built from. It then delivers the cluster as code 106, using the month and
     * card saved when the request was made rather than the current selection.
     */
    private void applyLocationCluster(LocationCluster cluster) {
        ClusterDataManager.getInstance().setLocationCluster(cluster);
        cluster.setCentroidRequestList(
                ClusterDataManager.getInstance().getCentroidRequestList());
        onDatabaseDataCollected(106, cluster,
                ClusterDataManager.getInstance().getSelectedMonth(),
                ClusterDataManager.getInstance().getSelectedCardId());
    }

    /**
     * Handles only request code 100. If the response or its data list is null or empty, the
     * earlier insights are kept, which are null on the first load. The shimmer is hidden for every
     * code-100 result.
     */
    private void onInsightDataReceived(int requestCode, Object model, int primaryId,
            String secondaryId) {
        if (requestCode == 100) {
            SpendInsightResponse response = (SpendInsightResponse) model;
            if (response != null) {
                List<SpendInsightsResponseDataList> responseDataList = response.getResponseDataList();
                if (responseDataList != null && !responseDataList.isEmpty()) {
                    perCardInsights = responseDataList.get(0).getPerCardInsights();
                    aggregatedInsights = responseDataList.get(0).getAggregatedInsights();
                }
            }
            // With no special starting tab, tab 0 is bolded, the card is chosen, the fragment is
            // told and the label is set. Otherwise selectedTabPosition is moved to the requested
            // tab before showTabContent, so that its data check examines that tab.
            if (initialTabType != 1 && initialTabType != 2) {
                setTabTextStyle(0, R.style.text_my_spend_medium_bold);
                selectSpendCard();
                notifyCardSelected(selectedTabPosition);
                setupAllCardsLabel();
            } else {
                selectedTabPosition = initialTabType;
                showTabContent();
            }
            hideShimmer();
        }
    }

    /**
     * Reads the cards through the content provider, using the projection from MySpendConstants.
     * The URI is the provider's content URI, followed by a fixed lookup string and the digit 4.
     */
    private void loadCards() {
        ContentResolver cr = MySpendActivity.this.getContentResolver();
        StringBuilder sb = new StringBuilder();
        sb.append(CardsProvider.CONTENT_URI).append(LabelStringDecoder.startsWith("", 181));
        sb.append(4);
        String cardIdWithId = sb.toString();
        Uri cardUri = Uri.parse(cardIdWithId);
        String[] cardsProjection = MySpendConstants.getCardsProjection();
        Cursor cObj = cr.query(cardUri,
                cardsProjection, null, null, null);
        if (cObj != null) {
            // readCards closes the cursor. If the list comes back empty, cards keeps its previous
            // value and the label is left as it is.
            List<OndotCard> cardList = readCards(MySpendActivity.this, cObj);
            if (cardList != null && !cardList.isEmpty()) {
                cards = cardList;
                updateCardLabel(cardList);
            }
        }
        // Always started, whether or not any cards were read.
        requestInsightData2();
        if (!isPrefetched) {
            // Without prefetched data, every id in cards is converted to an int and requested.
            // With several cards this includes the summary entry that updateCardLabel inserted at
            // index 0.
            ArrayList<Integer> intList = new ArrayList<>();
            if (cards != null && !cards.isEmpty()) {
                //  request all card trend insights.
                for (OndotCard obj : cards) {
                    intList.add(MySpendUtility.getIntFromString(obj.getcardId()));
                }
                requestInsightData(intList);
            }
        }
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12: March gives 2 + 1 = 3, the same
     * numbering that getMonthNumber is compared against.
     */
    private int getCurrentMonth() {
        try {
            Calendar calender = Calendar.getInstance();
            return calender.get(Calendar.MONTH) + 1;
        } catch (MySpendActivity$NullPointerException e) {
            return 0;
        }
    }

    /**
     * Also clears the first-login shimmer flag, so the placeholder is treated as done.
     */
    private void hideShimmer() {
        //  hide shimmer container
        isFirstTimeAfterLoginForShimmer = false;
        shimmerViewContainer.stopShimmer();
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerScroll.setVisibility(View.GONE);
    }

    /**
     * If there is only one card on the list, show that card number, else show all
     * cards.
     *
     * @param cardList
     */
    private void updateCardLabel(List<OndotCard> cardList) {
        if (allCardsText == null) {
            return;
        }
        if (cardList != null && !cardList.isEmpty()) {
            if (cardList.size() == 1) {
                allCardsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                String cardNumber = MySpendUtility.getCrdNoLastFive(cardList.get(0).getCrdNo());
                cardNumber = cardNumber.replace("", "");
                cardNumber = cardNumber.replace(" ", "");
                allCardsText.setText(cardNumber);
                allCardsText.setTag(cardList.get(0).getcardId());
                allCardsText.setEnabled(false);
                selectedCard = cardList.get(0);
            } else {
                // The summary entry shows the first card's currency symbol.
                String currencySymbol = cardList.get(0).getCurrencySymbol();
                allCardsText.setEnabled(true);
                //  summary entry for all cards
                OndotCard allCards = new OndotCard();
                allCards.setCardNumber(LabelStringDecoder.startsWith("", 65));
                allCards.setCurrencySymbol(currencySymbol);
                double monthlySpend = 0.0;
                double monthlyRecurring = 0.0;
                double monthlyDeposit = 0.0;
                for (OndotCard card : cardList) {
                    monthlySpend += card.getMonthlySpend();
                    monthlyRecurring += card.getMonthlyRecurring();
                    monthlyDeposit += card.getMonthlyDeposit();
                }
                allCards.setMonthlySpend(monthlySpend);
                allCards.setMonthlyRecurring(monthlyRecurring);
                allCards.setMonthlyDeposit(monthlyDeposit);
                cardList.add(0, allCards);
                allCards.setcardId(allCardsReferenceId);
                cardListAdapter.setCommonList(cardList);
                selectedCard = allCards;
            }
            allCardsText.setContentDescription(new StringBuilder()
                    .append(LabelStringDecoder.startsWith("", -35))
                    .append(allCardsText.getText().toString().replace("", new StringBuilder()
                            .append(getString(R.string.card_number_masked_accessibility))
                            .append(LabelStringDecoder.startsWith("", 4))
                            .toString()))
                    .toString());
        } else {
            // With no cards at all, the label is hidden.
            allCardsText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one card from the cursor's current row. Column names come from StringLookup. The
     * stored status is mapped to one of two fixed values, and the currency symbol is looked up
     * from the currency code and group id.
     */
    public static OndotCard getOndotCard(Cursor cursor, Context context) {
        String cardId = cursor
                .getString(cursor.getColumnIndex(StringLookup.lastIndexOf(5, "")));
        String cardNo = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(61, "")));
        String userAlias = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(47, "")));
        String cardType = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(4, "")));
        String cardStatus = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(98, "")));
        if (cardStatus.equalsIgnoreCase("")) {
            cardStatus = StringLookup.lastIndexOf(113, "");
        } else {
            cardStatus = StringLookup.lastIndexOf(163, "");
        }
        String groupId = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(20, "")));
        String currencyCode = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(15, "")));
        double monthlySpend = cursor.getDouble(cursor
                .getColumnIndex(StringLookup.lastIndexOf(-68, "")));
        double monthlyRecurring = cursor.getDouble(cursor
                .getColumnIndex(StringLookup.lastIndexOf(2, "")));
        double monthlyDeposit = cursor.getDouble(cursor
                .getColumnIndex(StringLookup.lastIndexOf(153, "")));
        String currencySymbol = OnDotAppUtils.getDisplayCurrencyFromAsset(context, currencyCode,
                groupId);
        String homeCountryId = cursor.getString(cursor
                .getColumnIndex(StringLookup.lastIndexOf(-27, "")));
        int cardOperationalStatus = cursor.getInt(cursor
                .getColumnIndex(StringLookup.lastIndexOf(28, "")));

        OndotCard card = new OndotCard();
        card.init();
        card.setcardId(cardId);
        card.setCardNumber(cardNo);
        card.setcardType(cardType);
        card.setcardUserName(userAlias);
        card.setIsCardOn(cardStatus);
        card.setOperationalStatus(cardOperationalStatus);
        card.setCurrencySymbol(currencySymbol);
        card.setCardGroupId(groupId);
        card.setMonthlySpend(monthlySpend);
        card.setMonthlyRecurring(monthlyRecurring);
        card.setMonthlyDeposit(monthlyDeposit);
        card.setHomeCountryId(homeCountryId);
        return card;
    }

    /**
     * A tab of -1 notifies all three fragments, while 0, 1 or 2 notifies only that tab.
     * showAllCards is true when no card is selected or when the selected card's number matches a
     * fixed label. Every fragment receives the same shared cards and insight lists.
     */
    private void notifyCardSelected(Integer selectedTab) {
        boolean showAllCards = true;
        if (selectedCard != null) {
            showAllCards = LabelStringDecoder.startsWith("", -33)
                    .equalsIgnoreCase(selectedCard.getCrdNo());
        }
        //  notify card selected
        if (categoryCardCallback != null && (selectedTab == 0 || selectedTab == -1)) {
            categoryCardCallback.onCardSelected(showAllCards, selectedCard, cards, perCardInsights,
                    aggregatedInsights);
        }
        if (trendCardCallback != null
                && (selectedTab == 1 || selectedTab == -1)) {
            trendCardCallback.onCardSelected(showAllCards, selectedCard, cards, perCardInsights,
                    aggregatedInsights);
        }
        if (locationClusterCardCallback != null
                && (selectedTab == 2 || selectedTab == -1)) {
            locationClusterCardCallback.onCardSelected(showAllCards, selectedCard, cards,
                    perCardInsights, aggregatedInsights);
        }
    }

    /**
     * Merges the transaction ids of every merchant type in the month, so ids [1, 2] and [3] give
     * [1, 3, 2] in list order [1, 2, 3]. The list is always registered with InsightManager under
     * the given code, but details are requested only when it is not empty.
     */
    private void loadMonthTransactions(MonthlyInsight selectedInsight, Integer tabSelectedCode) {
        if (selectedInsight != null && selectedInsight.getInsights() != null) {
            ArrayList<Long> transactionIdList = new ArrayList<>();
            if (selectedInsight.getMerchantTypeInsights() != null
                    && !selectedInsight.getMerchantTypeInsights().isEmpty()) {
                for (MerchantTypeInsight obj : selectedInsight.getMerchantTypeInsights()) {
                    if (obj != null && obj.getInsights() != null) {
                        transactionIdList.addAll(obj.getInsights().getTransactionIds());
                    }
                }
            }
            String cardId = selectedCard == null ? null : selectedCard.getcardId();
            if (transactionIdList.isEmpty()) {
                insightManager.setSelectedTransactionIds(tabSelectedCode, transactionIdList,
                        selectedInsight.getMonthNumber(), cardId, this);
            } else {
                insightManager.setSelectedTransactionIds(tabSelectedCode, transactionIdList,
                        selectedInsight.getMonthNumber(), cardId, this);
                requestTransactionDetail(selectedInsight, transactionIdList);
            }
        }
    }

    /**
     * Wraps the request list in the root object that Gson serializes in requestClusterData.
     */
    private CentroidRequestRoot buildCentroidRoot(List<CentroidRequest> centroidRequestList) {
        try {
            CentroidRequestRoot root = new CentroidRequestRoot();
            root.setCentroidRequest(centroidRequestList);
            return root;
        } catch (MySpendActivity$NullPointerException e) {
            return null;
        }

    }

    /**
     * Swiping loads the month's transactions. Otherwise the tab's callback is given an empty list
     * through onDatabaseDataCollected, which clears what it shows. That reset path passes an empty
     * card id when no card is selected, where the loading paths pass null.
     */
    private void onMonthSelected(int requestCode, boolean isUnderSwiping,
            MonthlyInsight selectedInsight) {
        updateInsightSummary(selectedInsight);
        if (isUnderSwiping) {
            loadMonthTransactions(selectedInsight, requestCode);
        } else {
            //  reset filters.
            int selectedMonth = selectedInsight.getMonthNumber();
            String cardId = selectedCard == null ? "" : selectedCard.getcardId();
            onDatabaseDataCollected(requestCode, null, selectedMonth, cardId);
        }
    }

    /**
     * Turns every row into a card and closes the cursor. A null or already closed cursor gives an
     * empty list that cannot be modified, which loadCards never assigns because it checks for
     * emptiness.
     */
    private List<OndotCard> readCards(Context context, Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            List<OndotCard> cardList = new ArrayList<>();
            while (!cursor.isClosed() && cursor.moveToNext()) {
                cardList.add(getOndotCard(cursor, context));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return cardList;
        }
        return Collections.emptyList();
    }

    /**
     * Saves the month, card and requests in ClusterDataManager, so that applyLocationCluster can
     * label the answer later.
     */
    private void requestClusterData(int selectedMonth, List<CentroidRequest> centroidRequestList) {
        try {
            String cardId = selectedCard == null ? null : selectedCard.getcardId();
            //  save selection status
            ClusterDataManager.getInstance().setRequest(selectedMonth, cardId,
                    centroidRequestList);
            MySpendController controller = new MySpendController(this, this);
            Map map = new HashMap<>();
            if (centroidRequestList != null && !centroidRequestList.isEmpty()) {
                // The root is serialized to JSON with Gson and parsed back into a generic map,
                // from which one entry is copied under the request key. Numbers in such a map come
                // back from Gson as Double.
                String str = new Gson().toJson(buildCentroidRoot(centroidRequestList),
                        CentroidRequestRoot.class);

                Map<String, Object> key = new Gson().fromJson(str,
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                if (key != null && !key.isEmpty()) {
                    map.put(LabelStringDecoder.startsWith("", 24), key.get(LabelStringDecoder.startsWith("", 8)));
                    controller.requestClusterData(map);
                } else {
                    // With nothing to send, the cluster already stored in ClusterDataManager is
                    // delivered at once as code 106, with no network call.
                    onDatabaseDataCollected(106,
                            ClusterDataManager.getInstance().getLocationCluster(), selectedMonth,
                            cardId);
                }
            } else {
                onDatabaseDataCollected(106,
                        ClusterDataManager.getInstance().getLocationCluster(), selectedMonth,
                        cardId);
            }

        } catch (MySpendActivity$NullPointerException e) {
        }

    }

    /**
     * Runs the insight retrieval under code 100 on the shared thread pool and forwards the result
     * to onInsightDataReceived. Both loadCards and onUpdateComplete start it, and each completion
     * is processed again.
     */
    private void requestInsightData2() {
        SpendInsightRetrieveOperation excution = new SpendInsightRetrieveOperation(100,
                (requestCode, model, primaryId, secondaryId) ->
                        onInsightDataReceived(requestCode, model, primaryId, secondaryId));
        excution.executeOnExecutor(OnDotAsyncTask.THREAD_POOL_EXECUTOR, this);
    }

    /**
     * Shows the empty dialog when the card has no monthly insights for the selected tab.
     *
     * @param card
     * @return true if the card list was hidden
     */
    private boolean hideIfNoData(OndotCard card) {
        boolean isHide = false;
        if (card != null) {
            if (selectedTabPosition == 1) {
                boolean error;
                // For the summary card on tab 1, the check fails when the trend data is the
                // default, when there are no aggregated months, or when there is exactly one month
                // and it is not the current one. For example, only month 4 while the current month
                // is 5 counts as no data.
                if (card.getcardId().equals(allCardsReferenceId)) {
                    error = MySpendUtility.createTrendGraphData(aggregatedInsights)
                            .isDefaultValue();
                    if (aggregatedInsights != null
                            && aggregatedInsights.getMonthlyInsights() != null
                            && !aggregatedInsights.getMonthlyInsights().isEmpty()) {
                        if (aggregatedInsights.getMonthlyInsights().size() == 1
                                && aggregatedInsights.getMonthlyInsights().get(0).getMonthNumber()
                                != Calendar.getInstance().get(Calendar.MONTH) + 1) {
                            //  a single month that is not the current one
                            error = true;
                        }
                    } else {
                        error = true;
                    }
                } else if (perCardInsights != null && !perCardInsights.isEmpty()) {
                    // For a single card, the check fails when its trend data is the default or
                    // when any matching per-card entry has no months. The loop can only set the
                    // error, never clear it.
                    error = MySpendUtility.createTrendGraphData(Integer.parseInt(card.getcardId()),
                            perCardInsights).isDefaultValue();
                    for (PerCardInsight prcdObj : perCardInsights) {
                        if (prcdObj.getCardReferenceId() == Integer.parseInt(card.getcardId())
                                && (prcdObj.getMonthlyInsights() == null
                                || prcdObj.getMonthlyInsights().isEmpty())) {
                            error = true;
                        }
                    }
                } else {
                    error = true;
                }
                if (error) {
                    showEmptyDialog(1);//  no transaction dialog
                    cardsRecyclerView.setVisibility(View.GONE);//  hide cards list
                    outerClickLayout.setVisibility(View.GONE);//  hide card list overlay.
                    isHide = true;
                }
            } else if (selectedTabPosition == 2) {
                boolean error;
                if (card.getcardId().equals(allCardsReferenceId)) {
                    // On tab 2 the summary card fails only when there are no aggregated months.
                    error = aggregatedInsights == null
                            || aggregatedInsights.getMonthlyInsights() == null
                            || aggregatedInsights.getMonthlyInsights().isEmpty();
                } else {
                    // Starts as failed, so a card with no matching entry counts as having no data.
                    error = true;
                    if (perCardInsights != null && !perCardInsights.isEmpty()) {
                        //  the last matching card insight decides
                        for (PerCardInsight prCdObj : perCardInsights) {
                            if (prCdObj != null) {
                                if (prCdObj.getCardReferenceId() == Integer
                                        .valueOf(card.getcardId())) {
                                    error = prCdObj.getMonthlyInsights() == null
                                            || prCdObj.getMonthlyInsights().isEmpty();
                                }
                            }
                        }
                    }
                }
                if (error) {
                    showEmptyDialog(2);// no transaction dialog
                    cardsRecyclerView.setVisibility(View.GONE);// hide cards list
                    outerClickLayout.setVisibility(View.GONE);// hide card list overlay.
                    isHide = true;
                }
            }
        } else {
            showEmptyDialog(selectedTabPosition);
            cardsRecyclerView.setVisibility(View.GONE);
            outerClickLayout.setVisibility(View.GONE);
            isHide = true;
        }
        return isHide;
    }

    /**
     * Used only when opened from card details with a card id. The first card whose id matches,
     * ignoring case, becomes selected. If none matches, the choice made by updateCardLabel stays.
     */
    private void selectSpendCard() {
        try {
            if (fromCardDetails) {
                if (spendCardReferenceId != null) {
                    //  need select card based spend card id.
                    for (final OndotCard obj : cards) {
                        if (obj.getcardId().equalsIgnoreCase(spendCardReferenceId)) {
                            if (obj != null) {
                                selectedCard = obj;
                            }
                            break;
                        }
                    }
                }
            }
        } catch (MySpendActivity$NullPointerException e) {

        }
    }

    /**
     * Reaches into the tab strip's own view tree: its first child holds one view per tab, and
     * child 1 of that tab view is styled as the title. An index outside the tab count does
     * nothing.
     */
    private void setTabTextStyle(int selectedIndex, int style) {
        if (tabLayout != null
                && tabLayout.getChildCount() > 0
                && tabLayout.getChildAt(0) != null
                && ((ViewGroup) tabLayout.getChildAt(0)).getChildCount() > selectedIndex) {
            TextViewCompat
                    .setTextAppearance(
                            (TextView) ((LinearLayout) ((ViewGroup) tabLayout
                                    .getChildAt(0))
                                    .getChildAt(selectedIndex))
                                    .getChildAt(1)
                            , style);
        }
    }

    /**
     * A vertical list whose adapter reports clicks to this activity, so picks reach
     * onCardListItemClick.
     */
    private void setupCardList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cardsRecyclerView.setLayoutManager(layoutManager);
        cardListAdapter = new CardListAdapter(getApplicationContext(), this);
        cardsRecyclerView.setAdapter(cardListAdapter);
    }

    private void setupTitleBar() {
        //  Set title
        setTitleBar(true, true, false, MySpendActivity.this.getString(R.string.spend_insights_title));
    }

    /**
     * Each tab gets its own text view, with only the first one bold to start.
     */
    private void setupTabs() {
        //  Display text and Image separately
        for (int i = 0;
             i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView customTab = new TextView(this);
                tab.setCustomView(customTab);
                customTab.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                customTab.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                customTab.setText(tab.getText());
                if (i == 0) {
                    customTab.setTypeface(null, Typeface.BOLD);
                }
            }
        }
        // Links the tab strip to the pager and listens for page changes, which keeps
        // selectedTabPosition in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).setContentDescription(getString(R.string.tab_spend_what_content_desc));
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1).setTag(1);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1).setContentDescription(getString(R.string.tab_spend_when_content_desc));
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1).setOnTouchListener(this);

        // Tabs 1 and 2 get integer tags and the touch listener that onTouch reads, while tab 0
        // gets only a spoken description, so tab 0 is never blocked. The offscreen page limit
        // equals the page count, which keeps every fragment alive along with its registered
        // callbacks.
        setupWhereTab();
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void setupWhereTab() {
        ViewGroup tab = (ViewGroup) tabLayout.getChildAt(0);
        tab.getChildAt(2).setTag(2);
        tab.getChildAt(2).setContentDescription(getString(R.string.tab_spend_where_content_desc));
        tab.getChildAt(2).setOnTouchListener(this);
    }

    /**
     * When opened from card details with a chosen card, the label is locked and the same path as a
     * user pick runs for that card. The label is made visible in every case.
     */
    private void setupAllCardsLabel() {
        if (fromCardDetails && selectedCard != null) {
            allCardsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            allCardsText.setEnabled(false);
            onCardListItemClick(selectedCard);
        }
        allCardsText.setVisibility(View.VISIBLE);
    }

    private void showShimmer() {
        shimmerViewContainer.startShimmer();
        shimmerScroll.setVisibility(View.VISIBLE);
        shimmerViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * For a starting tab of 1 or 2 that has data, the pager moves to it and its title is bolded.
     * When it has no data, hideIfNoData shows the dialog and the screen falls back to tab 0,
     * telling that fragment which card is selected.
     */
    private void showTabContent() {
        try {
            if (initialTabType == 1) {
                if (!hideIfNoData(selectedCard)) {
                    setTabTextStyle(1,
                            R.style.text_my_spend_medium_bold);
                    viewPager.setCurrentItem(1);
                    selectedTabPosition = 1;
                } else {
                    selectedTabPosition = 0;
                    notifyCardSelected(0);
                    setTabTextStyle(0,
                            R.style.text_my_spend_medium_bold);
                }
            } else if (initialTabType == 2) {
                if (!hideIfNoData(selectedCard)) {
                    setTabTextStyle(2,
                            R.style.text_my_spend_medium_bold);
                    viewPager.setCurrentItem(2);
                    selectedTabPosition = 2;
                } else {
                    notifyCardSelected(0);
                    setTabTextStyle(0,
                            R.style.text_my_spend_medium_bold);
                    selectedTabPosition = 0;
                }
            }
        } catch (MySpendActivity$NullPointerException e) {
        }
    }

    /**
     * The dialog view is built on each call. Tab 2 gets the location logo and text, and tab 1 gets
     * the trend logo and text. Any other tab only hides the location logo and keeps the layout's
     * own text.
     */
    private void showEmptyDialog(int tabType) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_dialog_spendactivity,
                null);
        TextView noTransactionTextView = (TextView) dialogView
                .findViewById(R.id.trend_dialog_detail);
        if (tabType == 2) {
            dialogView.findViewById(R.id.empty_popup_logo_when)
                    .setVisibility(View.GONE);
            dialogView.findViewById(R.id.empty_popup_logo_where).setVisibility(View.VISIBLE);
            noTransactionTextView.setText(
                    getString(R.string.no_transaction_for_any_month_location_cluster));
        } else if (tabType == 1) {
            dialogView.findViewById(R.id.empty_popup_logo_where)
                    .setVisibility(View.GONE);
            dialogView.findViewById(R.id.empty_popup_logo_when).setVisibility(View.VISIBLE);
            noTransactionTextView.setText(
                    getString(R.string.no_transaction_for_any_month_when_cluster));
        } else {
            dialogView.findViewById(R.id.empty_popup_logo_where).setVisibility(View.GONE);
        }
        dialogBuilder.setView(dialogView);
        dialogView.setTag(tabType);
        // A dialog already on screen is left as it is, so repeated checks do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = dialogBuilder.create();
        TextView ok = (TextView) dialogView.findViewById(R.id.trend_dialog_ok);
        // The OK button carries the dialog in its tag, so the static dismissDialog can close it
        // without a reference to the activity.
        ok.setTag(dialog);
        ok.setOnClickListener(v -> dismissDialog(v));
        dialog.setCanceledOnTouchOutside(false);
        // Not shown while the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private static void dismissDialog(View view1) {
        try {
            final AlertDialog dialog = (AlertDialog) view1.getTag();
            dialog.dismiss();
        } catch (MySpendActivity$NullPointerException e) {
        }

    }

    /**
     * Implemented by the tab fragments. The cards list includes the summary entry when there are
     * several cards, and the insight lists are null until the first retrieval completes.
     */
    public interface CardSelectionCallBack {
        void onCardSelected(boolean showAllCards, OndotCard selectedCard, List<OndotCard> cards,
                List<PerCardInsight> perCardInsights, AggregatedInsights aggregatedInsights);
    }

    /**
     * For the summary card the symbol comes from the first entry in cards, which is the summary
     * entry carrying the first real card's symbol. A real card uses its own symbol. With no
     * selection, the first card's symbol is used, or the dollar string when there are no cards.
     * The default-currency string remains only when the summary card is selected and cards is
     * empty.
     */
    private String getCurrencySymbol() {
        String currencySymbol = getString(R.string.default_currency);
        if (selectedCard != null) {
            if (allCardsReferenceId.equalsIgnoreCase(selectedCard.getcardId())) {
                if (cards != null && !cards.isEmpty()) {
                    currencySymbol = cards.get(0).getCurrencySymbol();
                }
            } else {
                currencySymbol = selectedCard.getCurrencySymbol();
            }
        } else {
            if (cards != null && !cards.isEmpty()) {
                currencySymbol = cards.get(0).getCurrencySymbol();
            } else {
                currencySymbol = getString(R.string.dollar);
            }
        }
        return currencySymbol;
    }

    /**
     * Update insight summary
     */
    private void updateInsightSummary(MonthlyInsight selectedInsight) {
        spentOnCardLayout.setVisibility(View.GONE);
        int currentMont = getCurrentMonth();
        if (selectedInsight != null) {
            if (selectedInsight.getInsights() != null) {
                double amount = selectedInsight.getInsights().getTotalSpend();
                String currency = getCurrencySymbol();
                String spendAmount = OnDotAppUtils.getAmount(this, amount, currency);

                totalSpendText.setText(MySpendUtility.getFormattedSpendString(spendAmount));
                MySpendUtility.setTotalSpendColorWithPositive(totalSpendText, selectedInsight.getInsights().getTotalSpend(), R.color.color_app_text);
            }
            dateText.setText(MySpendActivity.this
                    .getString(R.string.selected_date,
                            new Object[]{
                                    selectedInsight.getMonth(),
                                    selectedInsight.getYear()}));
            if (selectedInsight.getMonthNumber() == currentMont) {
                spentOnCardLayout.setVisibility(View.VISIBLE);
            }
        } else {
            //  set default values as no data available.
            String month = MySpendUtility.getMonthNameFromMonthNum(currentMont);
            TextView dateTextView = dateText;
            dateTextView.setText(getString
                    (R.string.selected_date, new Object[]{month, Calendar.getInstance().get(Calendar.YEAR)}));
        }
    }
}
