package com.beltera.mcs.spendinsights.view;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.controller.TransactionViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.adapter.MySpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.controller.CardListManager;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.GraphAnimationUpdate;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.carousel.CarouselManager;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.CreditWellnessViewController;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements
        View.OnClickListener, MySpendDatabaseCallback, LandingScreenDatabaseCallback,
        AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {


    public static final int CARD_DETAILS_ACTIVITY_OPENED = 1001;
    public static final int SUMMARY_ACTIVITY_LAUNCH_LOGOUT = 1;
    public static final String SUMMARY_ACTIVITY_LAUNCH_MODE = "";
    public static final String TAG_VALUE = "";

    private TextView dateTextView;
    private TextView totalSpendLabel;
    private MySpendInsightsPagerAdapter insightsPagerAdapter;
    TransactionViewController transactionController;
    private PushProvisioningHelper pushProvisioningHelper;
    private MySpendActivity.CardSelectionCallBack cardSelectionCallBack;
    private MySpendActivity.CardSelectionCallBack secondCardSelectionCallBack;
    private GraphAnimationUpdate graphAnimationUpdate;
    ArrayList<OndotAccount> accounts;
    ArrayList<OndotCard> cards;
    List<ClickToCallModel> clickToCallModels;
    ArrayList<SummaryListAdaptor.ListItem> accountListItems;
    ArrayList<SummaryListAdaptor.ListItem> cardListItems;
    ListAdapter accountListAdapter;
    private TextView messageTextView;
    ListAdapter cardListAdapter;
    private List<PerCardInsight> perCardInsights;
    private AggregatedInsights aggregatedInsights;
    private ArrayList<OndotTransaction> transactions;
    private BroadcastReceiver broadcastReceiver;
    private TransactionListAdapter transactionListAdapter;
    private CardListManager cardListManager;
    private DigitalWalletListAdapter digitalWalletListAdapter;
    private InsightManager insightManager;
    private ListView transactionListView;
    private ListView digitalWalletListView;
    private ListView accountListView;
    private List<OndotCard> cardList;
    private ListView cardListView;
    private String deviceId;
    private TextView headerText;
    private String cardBin;
    private TextView headerTitleText;
    private TextView cardNoDataLabel;
    private String cardType;
    private TextView accountTitle;
    private ArrayList<String> transactionIds;
    private CardView spendCardView;
    private boolean hasPendingAction;
    private CardView transactionCardView;
    private boolean isRefreshing;
    private CardView digitalWalletCardView;
    private CardView creditWellnessCardView;
    private ShimmerFrameLayout loadingShimmer;
    CreditWellnessViewController creditWellnessController;
    private MySpendViewPager spendViewPager;
    private TabLayout tabLayout;
    private RelativeLayout spendLinkLayout;
    private View emptyStateView;
    private View carouselDivider;
    private TextView noDataLabel;
    private FrameLayout carouselContainer;
    private long lastRequestTime = 0L;
    private boolean skipNextRedirect = false;
    private boolean isAccountsLoaded = false;
    private boolean cardsLoaded = false;
    private boolean isFromNotification = false;
    private boolean isReloadPending = false;
    private boolean graphAnimationPending = false;
    private boolean bundleFlag = false;
    private boolean isInsightsLoading = false;
    private boolean isInitialLoad = true;
    private boolean digitalWalletEnabled = false;
    private int pendingSelectedTab = 0;
    private boolean isAlertAllowed = true;
    private String selectedCardId = "";
    private boolean canRequestInsights = false;
    private boolean hasCardsForInsights = false;
    private String messageText = "";
    private boolean insightsRequested = false;
    protected boolean isFirstTimeAfterLoginForShimmer = false;
    private boolean alertShown = false;
    private boolean isMySpendFromCard = false;
    private final CarouselManager carouselManager = CarouselManager.getInstance();

    // Consumes touches while the initial load is still running.
    private boolean shouldBlockTouch(View view, MotionEvent event) {
        return isInitialLoad;
    }

    private void launchCardDetails(boolean b) {
        Intent intent = new Intent(this, CardDetailFragmentActivity.class);
        int key = LabelStringDecoder.getKey();
        intent.putExtra(LabelStringDecoder.getString(key * 4 % key == 0 ? ""
                : LabelStringDecoder.getString("", 2), -23), b);
        int key1 = LabelStringDecoder.getKey();
        intent.putExtra(LabelStringDecoder.getString(key1 * 2 % key1 != 0
                ? StringLookup.getString(83, "")
                : "", -34), b);
        int key2 = LabelStringDecoder.getKey();
        String extraName = LabelStringDecoder.getString(key2 * 5 % key2 == 0 ? ""
                : StringLookup.getString(17, ""), 999);
        Intent currentIntent = getIntent();
        int key3 = LabelStringDecoder.getKey();
        intent.putExtra(extraName, currentIntent.getBooleanExtra(LabelStringDecoder.getString(key3 * 2 % key3 == 0
                ? ""
                : StringLookup.getString(84, ""), 3), false));
        startActivity(intent);
        finish();
    }

    private void onCreditScoreClick(View view) {
        try {
            creditWellnessController.invokeCreditScoreApi();
        } catch (LandingScreenGuardException ignored) {
        }
    }

    private void onActionClick(View view) {
        handleActionClick();
    }

    private void onActionLinkClick(View view) {
        handleActionClick();
    }

    private void onSpendLinkClick(View view) {
        try {
            openMySpendActivity(0);
        } catch (LandingScreenGuardException ignored) {
        }
    }

    private OndotCard findCardById(int cardId) {
        ArrayList<OndotCard> cardItems = cards;
        if (cardItems != null) {
            for (OndotCard card : cardItems) {
                if (card.getcardId().equalsIgnoreCase(String.valueOf(cardId))) {
                    return card;
                }
            }
        }
        return null;
    }

    private boolean isCurrentDevice(String id) {
        if (id == null) {
            return false;
        }
        try {
            return id.equals(OnDotApiUtils.getDeviceUniqueId(this));
        } catch (LandingScreenGuardException ignored) {
            return false;
        }
    }

    private void updateSpendLinkVisibility(boolean hasTransactions) {
        View clickableMySpend = spendLinkLayout.findViewById(com.beltera.mcs.R.id.clickable_spend_link);
        canRequestInsights = isCreditWellnessEnabled();
        if (carouselManager.isVisible()) {
            emptyStateView.setVisibility(View.GONE);
            carouselDivider.setVisibility(View.VISIBLE);
        }

        if (!canRequestInsights) {
            spendLinkLayout.setVisibility(View.GONE);
            return;
        }
        if (hasTransactions) {
            spendLinkLayout.setVisibility(View.VISIBLE);
            return;
        }
        clickableMySpend.setOnClickListener(this::onSpendLinkClick);
        setupTabs();
        applyMediumBoldTabTextStyle();
    }

    private void openMySpendActivity(int tabIndex) {
        if (skipNextRedirect){
            skipNextRedirect = false;
            return;
        }
       Intent intent = new Intent(this, MySpendActivity.class);
        int key = LabelStringDecoder.getKey();
        intent.putExtra(LabelStringDecoder.getString(key * 2 % key == 0
                ? "" : StringLookup.getString(37, ""), 5), tabIndex);
        int key1 = LabelStringDecoder.getKey();
        intent.putExtra(LabelStringDecoder.getString(key1 * 5 % key1 != 0
                ? StringLookup.getString(6, "")
                : "", 4), isMySpendFromCard);
        int key2 = LabelStringDecoder.getKey();
        intent.putExtra(LabelStringDecoder.getString(key2 * 3 % key2 != 0
                ? StringLookup.getString(40, "")
                : "", 206), alertShown);

        startActivity(intent); 
        selectFirstTab();
    }

    private void showMonthInsight(MonthlyInsight monthlyInsight) {
        if (monthlyInsight != null) {
            if (monthlyInsight.getInsights() != null) {
                totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(OnDotAppUtils.getAmount(this, (double) monthlyInsight.getInsights().getTotalSpend(), getCurrencySymbol())));
                if (monthlyInsight.getInsights().getTotalSpend() > 0.0) {
                    setMySpendAlpha(1F);
                } else {
                    setMySpendAlpha(0.3F);
                }
            }
            dateTextView.setText(new StringBuilder().append(monthlyInsight.getMonth()).append(" ").append(monthlyInsight.getYear()).toString());
        } else {
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            String monthName = MySpendUtility.getMonthNameFromMonthNum(currentMonth);
            dateTextView.setText(new StringBuilder().append(monthName).append(" ").append(Calendar.getInstance().get(Calendar.YEAR)).toString());
            setMySpendAlpha(0.3F);
        }
    }

    private void requestAccountData(String selectedCardId) {
        if (controller == null) {
            controller = new AccountsViewController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        int key = StringLookup.getKey();
        params.put(StringLookup.getString(5,
                key * 5 % key != 0 ? LabelStringDecoder.getString("", 52) : ""), selectedCardId);
        int key1 = StringLookup.getKey();
        controller.requestData(StringLookup.getString(29,
                key1 * 2 % key1 == 0 ? "" : LabelStringDecoder.getString("", 99)), params);
        showLoadingDialog(this);
    }

    private void setMySpendAlpha(float alpha) {
        try {
           View myspendLink = spendLinkLayout.findViewById(com.beltera.mcs.R.id.my_spend_link);
           myspendLink.setAlpha(alpha);
        } catch (LandingScreenGuardException ignored) {
        }
    }

    private void handleCarouselTile(View view, CarouselTiles selectedTile, int position) {
        String tileName = selectedTile.getName();
        int key = LabelStringDecoder.getKey();
        if (tileName.equalsIgnoreCase(LabelStringDecoder.getString(key * 3 % key != 0
                ? StringLookup.getString(111, "")
                : "", 3))) {
            startDcsJourney();
        } else {
            String otherTileName = selectedTile.getName();
            int key1 = LabelStringDecoder.getKey();
            if (otherTileName.equalsIgnoreCase(LabelStringDecoder.getString(key1 * 2 % key1 != 0
                    ? LabelStringDecoder.getString("", 80)
                    : "", 20))) {
                requestAccountData(carouselManager.getSelectedCard().getcardId());
            }
        }
    }

    @Override
    public void onError(McsApiResponse<?> mcsApiResponse) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(int mcsApiStatus, String error) {
        dismissLoadingDialog();
    }

    @Override
    public void onError() {
        super.onError();
        loadingShimmer.f();
        loadingShimmer.setVisibility(View.GONE);
        isInitialLoad = false;
        isFirstTimeAfterLoginForShimmer = false;

    }

}
