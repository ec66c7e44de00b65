package com.beltera.mcs.spendinsights.view;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.GraphAnimationUpdate;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,
        MySpendDatabaseCallback, LandingScreenDatabaseCallback, AdapterView.OnItemClickListener,
        TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback,
        CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener,
        ClickToCallManager.ClickToCallListener {

    private TextView headerText;
    private MySpendViewPager spendViewPager;
    private TabLayout tabLayout;
    private RelativeLayout spendLinkLayout;
    private View emptyStateView;
    private View carouselDivider;
    private TextView cardNoDataLabel;
    private TextView accountTitle;
    private TextView headerTextView;
    private ListView cardListView;
    private ListView accountListView;
    private ListView transactionListView;

    ListAdapter cardListAdapter;
    ListAdapter accountListAdapter;
    private TextView dateTextView;
    private CardView accountSection;
    private CardView cardSection;
    private ShimmerFrameLayout loadingShimmer;
    private TextView totalSpendLabel;
    private AggregatedInsights aggregatedInsights;
    private GraphAnimationUpdate graphAnimationUpdate;
    private boolean accountsLoaded = false;



    private ArrayList<OndotTransaction> transactions;
    private List<OndotCard> availableCards;


    private TransactionListAdapter transactionAdapter;

    // Selection callbacks
    private MySpendActivity.CardSelectionCallBack cardSelectionCallBack;
    private MySpendActivity.CardSelectionCallBack secondCardSelectionCallBack;

    private List<PerCardInsight> perCardInsights;
    private ArrayList<String> transactionIds;
    ArrayList<SummaryListAdaptor.ListItem> accountSummaryItems;
    ArrayList<SummaryListAdaptor.ListItem> cardSummaryItems;
    private int pendingSelectedTab = 0;
    private long lastTimestamp = 0L;

    // State flags
    private boolean isAccountsLoaded = false;
    private boolean isInitialLoad = true;
    private boolean isRefreshing;
    private boolean cardsLoaded = false;
    private boolean graphAnimationPending;


    protected boolean isFirstTimeAfterLoginForShimmer = false;
    private boolean isReloadPending = false;

    // The feature key is decoded at runtime
    private boolean isLabelFeatureEnabled() {
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        int key = LabelStringDecoder.startsWith();
        return config.isFeatureEnable(LabelStringDecoder.startsWith(key * 5 % key != 0
                ? LabelStringDecoder.startsWith("", 72) : "", 8));
    }


    // The feature key is decoded at runtime
    private boolean isProgramFeatureEnabled() {
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        int key = StringLookup.lastIndexOf();
        return config.isFeatureEnable(StringLookup.lastIndexOf(-45,
                key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 46) : ""));
    }

    private void retryRequestOnUnlock() {
        if (getResources().getInteger(R.integer.app_global_retryRequestTimePasscodeUnlock_value) != 0) {
            requestData();
            isRefreshing = true;
        }
    }
    private void refreshTransactionList() {
        for (OndotTransaction transaction : transactions) {
            setTransactionCardLabel(transaction);
            transactionIds.add(transaction.getTransactionId());
        }
        transactionAdapter.updateListItem(transactions);
        transactionListView.setOnItemClickListener(this);
        resizeListToContent(transactionListView, headerTextView);
    }
    private void focusTitlebarForAccessibility() {
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
    private void showFirstSummaryList() {
        cardSection.setVisibility(View.VISIBLE);
        ((SummaryListAdaptor) cardListAdapter).setData(cardSummaryItems);
        ((SummaryListAdaptor) cardListAdapter).notifyDataSetChanged();
        resizeListToContent(cardListView, cardNoDataLabel);
    }
    private void showFirstAccountSummaryList() {
        accountSection.setVisibility(View.VISIBLE);
        ((SummaryListAdaptor) accountListAdapter).setData(accountSummaryItems);
        ((SummaryListAdaptor) accountListAdapter).notifyDataSetChanged();
        resizeListToContent(accountListView, accountTitle);
    }
    private void resetRetryState() {
        if (pendingSelectedTab >= getResources().getInteger(R.integer.app_global_retryCounterOnProvisionFail_value)) {
            isAccountsLoaded = false;
        }
        accountsLoaded = false;
        cardsLoaded = false;
        if (cardSummaryItems.isEmpty()) {
            requestData();
        }
    }
    private void finishLoadingAndNotifyCallbacks() {
        if (graphAnimationPending && isRefreshing) {
            graphAnimationPending = false;
            isRefreshing = false;
            if (graphAnimationUpdate != null) {
                graphAnimationUpdate.animateGraph(false);
            }
        } else {
            if (graphAnimationUpdate != null) {
                graphAnimationUpdate.animateGraph(isFirstTimeAfterLoginForShimmer);
            }
        }

        // Handle card selection callbacks
        if (perCardInsights != null && !perCardInsights.isEmpty() && perCardInsights.size() <= 1) {
            PerCardInsight perCardInsight = perCardInsights.get(0);
            OndotCard singleCard = findCardById(perCardInsight.getCardReferenceId());
            if (singleCard == null) {
                singleCard = new OndotCard();
                singleCard.setcardId(String.valueOf(perCardInsight.getCardReferenceId()));
            }

            if (secondCardSelectionCallBack != null) {
                secondCardSelectionCallBack.onCardSelected(false, singleCard,
                        availableCards, perCardInsights, aggregatedInsights);
            }
            if (cardSelectionCallBack != null) {
                cardSelectionCallBack.onCardSelected(false, singleCard,
                        availableCards, perCardInsights, aggregatedInsights);
            }

        } else {
            if (secondCardSelectionCallBack != null) {
                secondCardSelectionCallBack.onCardSelected(true, null,
                        availableCards, perCardInsights, aggregatedInsights);
            }
            if (cardSelectionCallBack != null) {
                cardSelectionCallBack.onCardSelected(true, null,
                        availableCards, perCardInsights, aggregatedInsights);
            }
        }

        loadingShimmer.f();
        loadingShimmer.setVisibility(View.GONE); // Hide the loading shimmer
        isFirstTimeAfterLoginForShimmer = false; // Reset the login shimmer flag
        isInitialLoad = false;
    }
    private void openUnmanagedCardsInfo() {
        isReloadPending = false;
        startActivity(UnmanagedCardsInfoActivity.getLaunchIntent(LandingScreenActivity.this));
        finish();
    }
    private void requestAccounts() {
        if (controller == null) {
            controller = new AccountsViewController(this, this);
        }
        int key = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(key * 2 % key != 0
                ? LabelStringDecoder.startsWith("", 125) : "", 663), null);
    }
    private void initViews2() {
        spendLinkLayout = findViewById(R.id.spend_insight_what_when);
        emptyStateView = spendLinkLayout.findViewById(R.id.bottom_divider_spend_link);
        carouselDivider = findViewById(R.id.bottom_divider_carousel);
        headerText = spendLinkLayout.findViewById(R.id.txt_spend_on_cards);
        spendViewPager = spendLinkLayout.findViewById(R.id.myspend_viewpager);
        tabLayout = spendLinkLayout.findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.color_hyperlinks_text));
        tabLayout.setClickable(true);
        dateTextView = spendLinkLayout.findViewById(R.id.txt_date);
        totalSpendLabel = spendLinkLayout.findViewById(R.id.total_spend_lb);
        LinearLayout allCardsSummaryLayout = spendLinkLayout.findViewById(R.id.ll_allcards_container);
        allCardsSummaryLayout.setOnClickListener(this::onSummaryClick);

        showMonthInsight(null);

        updateSpendLinkVisibility(false);
    }

}
