/*
 * Runs the signed-in home screen. buildUserInterface inflates the layout and, through initViews
 * and initViews2, wires the card, account, transaction, digital wallet, credit score, carousel and
 * spend-insight sections. Requests go out through the inherited controller and a
 * TransactionViewController. Replies come back to onData, onResponse and onUpdateComplete, which
 * restart CardListManager loaders or send follow-up requests. Loader results arrive in
 * onCursorDataCollected and onDatabaseDataCollected; they refill the shared cards, accounts and
 * transactions lists and drive the summaries, carousel, wallet rows and spend-insight retrieval.
 * Insight results end in finishLoadingAndNotifyCallbacks, which feeds the registered callbacks and
 * clears isInitialLoad, the flag that blocks touches during the first load.
 */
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
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Adapter;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.views.InAppPushProvisioningActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.beltera.mcs.R;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.spendinsights.adapter.SummaryListHeader;
import com.beltera.mcs.spendinsights.adapter.SummaryListItem;
import com.beltera.mcs.spendinsights.database.SpendInsightRetrieveOperation;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.paymentpayoff.PaymentPortfolioActivity;
import java.util.Collections;
import java.util.Comparator;
import android.widget.LinearLayout;
import androidx.core.widget.TextViewCompat;
import android.view.accessibility.AccessibilityEvent;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import android.os.SystemClock;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.transaction.TransactionUtils;
import android.content.SharedPreferences;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.views.TransactionActivity;
import android.view.LayoutInflater;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.creditwellness.viewcreditscore.ViewCreditScoreActivity;
import android.content.IntentFilter;
import android.os.Bundle;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.PaymentPayoffHelper;
import java.io.IOException;
import com.beltera.mcs.logger.MCSLogger;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import android.app.Activity;
import android.os.BaseBundle;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.DeepLinkNavigationHelper;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.deeplink.DeepLinkHandler;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.utils.ApiBitmapUtils;

/**
 * An activity that populates the home screen. This includes the lists of the user's
 * transactions, accounts and cards.
 */
public class LandingScreenActivity extends BaseActivity implements
        View.OnClickListener, MySpendDatabaseCallback, LandingScreenDatabaseCallback,
        AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {


    /**
     * Request code used when onItemClick opens card details through
     * getStartActivityForResultWrapper. It keeps that result apart from the provisioning launch
     * (200), the payment portfolio launch (11) and the passcode launch (1007) started elsewhere in
     * this activity.
     */
    public static final int CARD_DETAILS_ACTIVITY_OPENED = 1001;
    public static final int SUMMARY_ACTIVITY_LAUNCH_LOGOUT = 1;
    public static final String SUMMARY_ACTIVITY_LAUNCH_MODE = "";
    public static final String TAG_VALUE = "";

    private TextView dateTextView;
    private TextView totalSpendLabel;
    /**
     * Pager adapter for the spend-insight tabs. It stays null until setupTabs runs, and
     * onUpdateComplete checks for null before asking it for the fragment at index 0.
     */
    private MySpendInsightsPagerAdapter insightsPagerAdapter;
    /**
     * Created by loadTransactionData on the first call that finds a session cookie, with this
     * activity as context and listener, and reused for every later transaction request.
     */
    TransactionViewController transactionController;
    /**
     * Created in initViews. onPause and onResume check it for null, but listWalletTokens calls it
     * directly, so wallet listing expects initViews to have run.
     */
    private PushProvisioningHelper pushProvisioningHelper;

    // Selection callbacks
    private MySpendActivity.CardSelectionCallBack cardSelectionCallBack;
    /**
     * Card-selection callback set through setCardSelectionCallBackForTrend.
     * finishLoadingAndNotifyCallbacks calls it before cardSelectionCallBack, with the same
     * arguments, and skips it while it is null.
     */
    private MySpendActivity.CardSelectionCallBack secondCardSelectionCallBack;
    /**
     * Set through setGraphAnimationUpdateCallback. finishLoadingAndNotifyCallbacks tells it
     * whether to animate and skips it while it is null.
     */
    private GraphAnimationUpdate graphAnimationUpdate;
    /**
     * Accounts from loader result id 0 in onCursorDataCollected. refreshSummaries turns them into
     * summary rows, and getAccountReferenceIds reads them for the account details extra.
     */
    ArrayList<OndotAccount> accounts;
    /**
     * Cards from loader result id 1. The summaries, carousel, wallet models, due-date lookup and
     * card-id extras all read this list. getNearestDueCard sorts a copy, so this list keeps the
     * order the loader gave it.
     */
    ArrayList<OndotCard> cards;
    /**
     * Click-to-call entries from loader result id 3. They are handed to every SummaryListItem
     * built in refreshSummaries, so rows built before this result arrives get whatever value the
     * field held at that moment.
     */
    List<ClickToCallModel> clickToCallModels;
    ArrayList<SummaryListAdaptor.ListItem> accountListItems;
    ArrayList<SummaryListAdaptor.ListItem> cardListItems;
    /**
     * SummaryListAdaptor over accountSummaryItems, created in initViews.
     * showFirstAccountSummaryList casts it back to SummaryListAdaptor to push new rows and notify.
     */
    ListAdapter accountListAdapter;
    private TextView messageTextView;
    ListAdapter cardListAdapter;
    /**
     * Per-card insights from the first entry of the spend insight response. A list with exactly
     * one entry makes finishLoadingAndNotifyCallbacks report that single card as selected.
     */
    private List<PerCardInsight> perCardInsights;
    /**
     * Totals across cards from the same response entry as perCardInsights. A null or empty
     * response leaves the previous value in place.
     */
    private AggregatedInsights aggregatedInsights;
    /**
     * Replaced as a whole by the value of loader result 102 in onDatabaseDataCollected. initViews
     * starts it empty so the transaction adapter has a list from the start.
     */
    private ArrayList<OndotTransaction> transactions;
    private BroadcastReceiver broadcastReceiver;
    private TransactionListAdapter transactionListAdapter;
    /**
     * Owns the card, account and click-to-call loaders. onCreate creates it only when the int
     * launch extra it checks is not 1. The restartLoader calls in onUpdateComplete run inside a
     * NullPointerException handler.
     */
    private CardListManager cardListManager;
    private DigitalWalletListAdapter digitalWalletListAdapter;
    /**
     * Registers loader 102, whose results come back to onDatabaseDataCollected. destroyLoaders
     * unregisters it in onPause, and onResume registers it again when hasLoaderCreated reports
     * none.
     */
    private InsightManager insightManager;
    private ListView transactionListView;
    private ListView digitalWalletListView;
    private ListView accountListView;
    private List<OndotCard> cardList;
    private ListView cardListView;
    /**
     * Holds the card number (getCrdNo) of the wallet row last passed to startInAppProvision.
     * onReceiveActivityResult shows its last four characters in the request 102 message.
     */
    private String deviceId="";
    private TextView headerText;
    /**
     * Card group id of the wallet row last passed to startInAppProvision. It is sent to the
     * payment portfolio and paired with cardType when AssetsSingleton.getCardType names the card.
     */
    private String cardBin;
    private TextView headerTitleText;
    private TextView cardNoDataLabel;
    /**
     * Card type of the wallet row last passed to startInAppProvision. It is paired with cardBin in
     * AssetsSingleton.getCardType for the default-card message after request 102.
     */
    private String cardType;
    private TextView accountTitle;
    /**
     * Transaction ids appended by refreshTransactionList and passed whole to
     * TransactionDetailActivity. onCreate creates it, so it must exist before loader 102 delivers
     * data.
     */
    private ArrayList<String> transactionIds;
    private CardView spendCardView;

    /**
     * Set on every path through evaluateCardState. Once it is set, an empty card list no longer
     * opens the unmanaged-cards screen, so that redirect happens at most once.
     */
    private boolean hasPendingAction = false;
    private CardView transactionCardView;
    /**
     * Set when retryRequestOnUnlock sends its delayed request. Together with graphAnimationPending
     * it makes the next insight result animate the graph with false, and both flags are then
     * cleared.
     */
    private boolean isRefreshing;
    private CardView digitalWalletCardView;
    private CardView creditWellnessCardView;
    /**
     * Placeholder shimmer over the spend section. showLoadingShimmer shows it.
     * finishLoadingAndNotifyCallbacks, onError and onUpdateComplete (when insights are off) stop
     * and hide it.
     */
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
    /**
     * One-shot guard. selectFirstTab sets it before it selects tab 0, and the next
     * openMySpendActivity call clears it and returns. The tab change made in code therefore never
     * opens a second spend screen.
     */
    private boolean skipNextRedirect = false;

    // State flags
    private boolean isAccountsLoaded = false;
    private boolean cardsLoaded = false;
    /**
     * Set from a launch extra in buildUserInterface. onCreate forwards a pending push navigation
     * broadcast when this flag or isAccountsLoaded holds.
     */
    private boolean isFromNotification = false;
    /**
     * Set from a launch extra, together with isInsightsLoading. evaluateCardState then checks the
     * card provider when the loaded list is empty, and openUnmanagedCardsInfo clears the flag.
     */
    private boolean isReloadPending = false;
    /**
     * Set in onData when the status in the matching reply is 0. finishLoadingAndNotifyCallbacks
     * consumes it only when isRefreshing is also set.
     */
    private boolean graphAnimationPending = false;
    private boolean bundleFlag = false;
    /**
     * When set, the next requestData sends only the accounts request and clears the flag, so later
     * calls send the full set of requests again.
     */
    private boolean isInsightsLoading = false;
    /**
     * True when the activity is created and set again in showLoadingShimmer. shouldBlockTouch
     * returns it, so the scroll frame swallows touches until a load finishes or fails.
     */
    private boolean isInitialLoad = true;
    // Specify whether the digital wallet feature is enabled in app or not.
    private boolean digitalWalletEnabled = false;
    private int pendingSelectedTab = 0;
    /**
     * Cleared the first time checkAndShowPrimaryDeviceAlert passes its guards.
     * onCursorDataCollected checks it, so the primary-device check is offered once per activity
     * instance.
     */
    private boolean isAlertAllowed = true;
    private String selectedCardId = "";
    /**
     * Copy of isLabelFeatureEnabled, refreshed in updateSpendLinkVisibility and onUpdateComplete.
     * It gates the spend link, the graph shimmer and every insight request.
     */
    private boolean canRequestInsights = false;
    /**
     * Chooses between requestInsightData and retrieveSpendInsights in onCursorDataCollected.
     * onUpdateComplete sets it for one reply id and clears it for another.
     */
    private boolean hasCardsForInsights = false;
    /**
     * Alert description saved from the alert reply in onData. A non-empty value lets the card
     * loader result run checkAndShowPrimaryDeviceAlert with it.
     */
    private String messageText = "";
    private boolean insightsRequested = false;
    /**
     * Passed to animateGraph and to the first spend fragment. It is set on the login path in
     * buildUserInterface and cleared when loading ends, on error, or when the activity pauses.
     */
    protected boolean isFirstTimeAfterLoginForShimmer = false;
    /**
     * Set on the login path in buildUserInterface and cleared in onPause. It is sent as an extra
     * to MySpendActivity and handed to the first spend fragment in onUpdateComplete.
     */
    private boolean alertShown = false;
    /**
     * Set when onUpdateComplete handles the third reply id, and sent as an extra to
     * MySpendActivity.
     */
    private boolean isMySpendFromCard = false;
    /**
     * Singleton carousel, so the selected card, tiles and items set here are the same state any
     * other user of CarouselManager.getInstance sees.
     */
    private final CarouselManager carouselManager = CarouselManager.getInstance();

    // Consumes touches while the initial load is still running.
    private boolean shouldBlockTouch(View view, MotionEvent event) {
        // Returning true consumes the event. Neither the view nor the event is inspected, so every
        // touch on the frame, scrolls included, is dropped while the flag holds.
        return isInitialLoad;
    }

    private void launchCardDetails(boolean b) {
        // Opens card details with two boolean extras set to b and a third copied from this
        // activity's launch intent (false when that extra is absent), then finishes this screen.
        // evaluateCardState calls it with false.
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
        // Starts the credit score request through the credit wellness controller. An exception of
        // the guard type is swallowed, so a failing tap simply leaves the screen unchanged.
        try {
            creditWellnessController.invokeCreditScoreApi();
        } catch (LandingScreenGuardException ignored) {
        }
    }

    private void onActionClick(View view) {
        openPaymentPortfolio();
    }

    private void onActionLinkClick(View view) {
        openPaymentPortfolio();
    }

    private void onSpendLinkClick(View view) {
        // Opens the spend screen on its first tab. It is wired to both the all-cards summary and
        // the spend link, and a guard-type exception leaves the screen as it is.
        try {
            openMySpendActivity(0);
        } catch (LandingScreenGuardException ignored) {
        }
    }

    private OndotCard findCardById(int cardId) {
        // Linear search over cards that compares the id text ignoring case. For cardId 42, a card
        // with id "42" matches but "042" does not. Returns null when no cards are loaded or
        // nothing matches; finishLoadingAndNotifyCallbacks then builds a new card carrying only
        // the id.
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
        // Compares the given value with OnDotApiUtils.getDeviceUniqueId. A null value, a mismatch
        // or a guard-type exception all count as a different device.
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
        // Called with false from initViews2 and with true from refreshContent. Only the false path
        // wires the click and builds the tabs, so the three tabs are added once per build of the
        // screen. When the feature is off, the block is hidden on either path and
        // canRequestInsights becomes false.
        View clickableMySpend = spendLinkLayout.findViewById(com.beltera.mcs.R.id.clickable_spend_link);
        canRequestInsights = isLabelFeatureEnabled();
        // While the carousel is showing, its own divider is shown and the spend block's bottom
        // divider is removed, so only one divider separates the two.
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
        // Consumes the flag set by selectFirstTab. The tab callback that selectFirstTab itself
        // triggers lands here once and is dropped without starting an activity.
        if (skipNextRedirect){
            skipNextRedirect = false;
            return;
        }
       Intent intent = new Intent(this, MySpendActivity.class);
        int key = LabelStringDecoder.getKey();
        // Extras carry the tab to open, whether the last update came from a card reply, and the
        // login shimmer flag. The key names come from LabelStringDecoder.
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
        // Puts tab 0 back after launching, so returning to this screen shows the first tab.
        // skipNextRedirect keeps that selection from launching again.
        selectFirstTab();
    }

    private void showMonthInsight(MonthlyInsight monthlyInsight) {
        // A null insight means there is no data. The label then shows the current month and year,
        // and the link is dimmed.
        if (monthlyInsight != null) {
            if (monthlyInsight.getInsights() != null) {
                // The total spend is formatted with getCurrencySymbol, which prefers the first
                // available card's symbol over the default currency resource.
                totalSpendLabel.setText(MySpendUtility.getFormattedSpendString(OnDotAppUtils.getAmount(this, (double) monthlyInsight.getInsights().getTotalSpend(), getCurrencySymbol())));
                // Zero or negative spend dims the link to 0.3 alpha; any positive total restores
                // full opacity.
                if (monthlyInsight.getInsights().getTotalSpend() > 0.0) {
                    setMySpendAlpha(1F);
                } else {
                    setMySpendAlpha(0.3F);
                }
            }
            // Shows the month and year exactly as the insight gives them, joined by a single
            // space.
            dateTextView.setText(new StringBuilder().append(monthlyInsight.getMonth()).append(" ").append(monthlyInsight.getYear()).toString());
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so March gives 2, and the +1 turns it into the 3 that
            // getMonthNameFromMonthNum expects.
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            String monthName = MySpendUtility.getMonthNameFromMonthNum(currentMonth);
            dateTextView.setText(new StringBuilder().append(monthName).append(" ").append(Calendar.getInstance().get(Calendar.YEAR)).toString());
            setMySpendAlpha(0.3F);
        }
    }

    private void requestAccountData(String selectedCardId) {
        // The inherited controller may still be null on first use, so it is created here with this
        // activity as context and listener.
        if (controller == null) {
            controller = new AccountsViewController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        int key = StringLookup.getKey();
        // The selected card id is the only parameter. The blocking loading dialog shown afterwards
        // is closed by onData, onResponse or one of the onError callbacks.
        params.put(StringLookup.getString(5,
                key * 5 % key != 0 ? LabelStringDecoder.getString("", 52) : ""), selectedCardId);
        int key1 = StringLookup.getKey();
        controller.requestData(StringLookup.getString(29,
                key1 * 2 % key1 == 0 ? "" : LabelStringDecoder.getString("", 99)), params);
        showLoadingDialog(this);
    }

    private void setMySpendAlpha(float alpha) {
        // Fades the spend link. A guard-type exception from the lookup is ignored, so a missing
        // view does not break showMonthInsight.
        try {
           View myspendLink = spendLinkLayout.findViewById(com.beltera.mcs.R.id.my_spend_link);
           myspendLink.setAlpha(alpha);
        } catch (LandingScreenGuardException ignored) {
        }
    }

    private void handleCarouselTile(View view, CarouselTiles selectedTile, int position) {
        // Tile names are compared, ignoring case, against two names from LabelStringDecoder. The
        // first starts the DCS journey; the second requests account data for the carousel's
        // selected card. Any other tile does nothing, and the view and position arguments are not
        // used.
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
        // Server error callback: only the loading dialog is closed, and no message is shown here.
        dismissLoadingDialog();
    }

    @Override
    public void onError(int mcsApiStatus, String error) {
        dismissLoadingDialog();
    }

    @Override
    public void onError() {
        super.onError();
        loadingShimmer.stopShimmer();
        loadingShimmer.setVisibility(View.GONE);
        isInitialLoad = false;
        isFirstTimeAfterLoginForShimmer = false;

    }
    /**
     * Adapter for the wallet section list. Its visible item count records how many rows the list
     * was last sized for, which updateWalletCards compares against.
     */
    private DigitalWalletListAdapter digitalWalletAdapter;
    /**
     * List view inside the digital wallet card, separate from the account section list.
     */
    private ListView accountListView2;
    /**
     * No-data label of the wallet card, passed to resizeListToContent together with
     * accountListView2.
     */
    private TextView emptyMessageView;
    /**
     * Issuer token id returned by the provisioning screen for request 200. updateWalletCards uses
     * it once to ask for that token to become the default, then sets it back to null.
     */
    private String dateRangeLabel;

    private void startInAppProvision(DigitalWalletModel clickedWalletToken) {
        // Caches the type, group id and card number for the request 102 result message before
        // provisioning starts.
        cardType = clickedWalletToken.getcardType();
        cardBin = clickedWalletToken.getCardGroupId();
        deviceId = clickedWalletToken.getCrdNo();
        Intent intent = new Intent(LandingScreenActivity.this, InAppPushProvisioningActivity.class);
        int extraKey = StringLookup.lastIndexOf();
        // Extras pass the registration state, card id, card number, card type, user name, group id
        // and pno value to InAppPushProvisioningActivity under names from StringLookup.
        intent.putExtra(StringLookup.lastIndexOf(89, extraKey * 2 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 56)), UserRegistrationActivity.RegistrationState.IN_APP_PROVISION);

        extraKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(132, extraKey * 5 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 98)), clickedWalletToken.getcardId());
        extraKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(45, extraKey * 4 % extraKey != 0 ? LabelStringDecoder.startsWith("", 53) : ""), deviceId);
        extraKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(189, extraKey * 5 % extraKey == 0 ? "" : StringLookup.lastIndexOf(72, "")), cardType);
        extraKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(297, extraKey * 3 % extraKey != 0 ? StringLookup.lastIndexOf(26, "") : ""), clickedWalletToken.getcardUserName());
        extraKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(40, extraKey * 4 % extraKey != 0 ? StringLookup.lastIndexOf(106, "") : ""), cardBin);
        extraKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(65, extraKey * 3 % extraKey != 0 ? StringLookup.lastIndexOf(74, "") : ""), clickedWalletToken.getPno());
        // Launched with request code 200; onReceiveActivityResult reads that result into
        // dateRangeLabel.
        getStartActivityForResultWrapper().launch(intent, 200, this);
        int tagKey = StringLookup.lastIndexOf();
        String tag = StringLookup.lastIndexOf(86, tagKey * 4 % tagKey == 0 ? "" : StringLookup.lastIndexOf(83, ""));
        int messageKey = StringLookup.lastIndexOf();
        String messagePrefix = StringLookup.lastIndexOf(37, messageKey * 4 % messageKey != 0 ? LabelStringDecoder.startsWith("", 11) : "");
        // Debug log of the card id, type and group id, using a tag and prefix from StringLookup.
        logger.debug(tag, messagePrefix+clickedWalletToken.getcardId()+" "+clickedWalletToken.getcardType()+" "+clickedWalletToken.getCardGroupId());
    }

    private void listWalletTokens(List<DigitalWalletModel> walletTokens){
        // Returns without work once the activity is being destroyed or is finishing.
        if(isDestroyed() || isFinishing()){
            return;
        }
        // A null list is treated as empty, so listTokens still runs and its callback still reaches
        // updateWalletCards.
        if (walletTokens == null) {
            walletTokens = new ArrayList<>();
        }
        List<String[]> cardInformationList = new ArrayList<>();
        // Each model becomes a two-element array of card number and pno, in the same order as the
        // models.
        for (int i = 0; i < walletTokens.size(); i++) {
            DigitalWalletModel walletToken = walletTokens.get(i);
            cardInformationList.add(new String[]{walletToken.getCrdNo(), walletToken.getPno()});
        }

        List<DigitalWalletModel> listedWalletTokens = walletTokens;
        // listTokens reports through a callback. The lambda captures the original model list, so
        // updateWalletCards sets flags on the same objects the adapter holds.
        pushProvisioningHelper.listTokens(cardInformationList, (success, exception, walletTokenList) -> onWalletTokensListed(listedWalletTokens, success, exception, walletTokenList));
    }

    private void onWalletTokensListed(List<DigitalWalletModel> walletTokens, boolean success, Exception exception, List<WalletToken> walletTokenList) {
        // Wraps updateWalletCards so that a guard-type exception raised while handling the listing
        // is dropped.
        try {
            updateWalletCards(success, exception, walletTokenList, walletTokens);
        }catch (ArrayOutOfBoundsException ignored){}
    }

    private void updateWalletCards(boolean success, Exception exception, List<WalletToken> walletTokenList, List<DigitalWalletModel> walletTokens) {

        // Flags are rewritten only when the listing succeeded. On failure the models keep their
        // previous cardCanAddToPush values.
        if (success && walletTokenList != null && walletTokens != null) {
            // Update the cardCanAddToPush property of all the existing cards based on the walletTokenList
            for (int i = 0; i < walletTokens.size(); i++) {

                String cardNumber = walletTokens.get(i).getCrdNo();
                // The token is matched by the payment key that PushProvisioningHelper derives from
                // the card number, not by the card number itself.
                String paymentKey = PushProvisioningHelper.getPaymentKey(cardNumber);
                WalletToken walletToken = PushProvisioningHelper.findWalletToken(walletTokenList, paymentKey);

                boolean canAddToPush = true;            // When this card is not found in walletTokenList, this card is free to be added to Push Provisioning
                if(walletToken!=null) {
                    // A found token allows adding only when its state is 1. For example, a card
                    // whose token reports state 3 is marked as not addable.
                    canAddToPush = walletToken.getTokenState() == 1;
                    // When this card's token is not addable and not the default, but matches the
                    // issuer id the provisioning screen returned, the helper is asked once to make
                    // it the default. Clearing dateRangeLabel prevents a repeat on the next
                    // listing.
                    if(!canAddToPush && !walletToken.isDefaultToken() && TextUtils.equals(dateRangeLabel,walletToken.getIssuerTokenId())){
                       pushProvisioningHelper.requestDefaultCard(dateRangeLabel,walletToken.getTokenServiceProvider(),this);
                       dateRangeLabel = null;
                    }
                }
                walletTokens.get(i).setCardCanAddToPush(canAddToPush);

                // The carousel entry for the same card number gets the same flag, so tiles and
                // wallet rows agree.
                CarouselManager.getInstance().updateItems(canAddToPush,cardNumber);
            }

            // Hands the updated models back to the adapter.
            digitalWalletAdapter.setDigitalWalletModels(walletTokens);
        }

        // A resize is skipped only when the card is already visible and its row count is
        // unchanged. For example, 2 rows sized before and 2 now only notify the adapter, while 2
        // before and 3 now take the else branch.
        if (walletTokens != null && digitalWalletCardView.getVisibility() == View.VISIBLE && digitalWalletAdapter.getVisibleItemsCount() == walletTokens.size()) {
            // Just notify the adapter that the data has changed.
            digitalWalletAdapter.notifyDataSetChanged();
        } else {
            // The CardView was not visible before or the item count changed.
            // It is required to recalculate the height of the list view
            digitalWalletCardView.setVisibility(View.VISIBLE);
                    // Recomputes the list height for the new row count, because the list is sized
                    // to its content instead of scrolling.
                    resizeListToContent(accountListView2, emptyMessageView);
                    if(walletTokens!=null) {
                        // Store the information about the visible item count.
                        digitalWalletAdapter.setVisibleItemsCount(walletTokens.size());
                    }
        }

    }

    private void requestMerchantTransactions(MonthlyInsight monthlyInsight) {
        // Needs an insight that has data; otherwise no transaction detail is requested.
        if (monthlyInsight != null && monthlyInsight.getInsights() != null) {
            ArrayList<Long> transactionIds = new ArrayList<>();
            if (monthlyInsight.getMerchantTypeInsights() != null && !monthlyInsight.getMerchantTypeInsights().isEmpty()) {
                // Collects the transaction ids of every merchant type and skips null entries. With
                // no merchant types, the request still goes out with an empty id list.
                for (MerchantTypeInsight merchantTypeInsight : monthlyInsight.getMerchantTypeInsights()) {
                    if (merchantTypeInsight != null && merchantTypeInsight.getInsights() != null) {
                        transactionIds.addAll(merchantTypeInsight.getInsights().getTransactionIds());
                    }
                }
            }

            requestTransactionDetail(monthlyInsight, transactionIds);
        }
    }



    private void onInsightsResponse(int reqCode, Object response, final int errCode, final String errMsg) {

        // Only request code 100, the code retrieveSpendInsights passes, is handled. errCode and
        // errMsg are not read.
        switch (reqCode) {
            case 100:
                SpendInsightResponse spendInsightResponse = (SpendInsightResponse) response;
                // A null or empty response keeps the previous perCardInsights and
                // aggregatedInsights, so the callbacks below receive the last values stored.
                if (spendInsightResponse != null) {
                    List<SpendInsightsResponseDataList> spendInsightsResponseDataList = spendInsightResponse.getResponseDataList();
                    if (spendInsightsResponseDataList != null && !spendInsightsResponseDataList.isEmpty()) {
                        perCardInsights = spendInsightsResponseDataList.get(0).getPerCardInsights();
                        aggregatedInsights = spendInsightsResponseDataList.get(0).getAggregatedInsights();
                    }
                }


                // Skip the UI update once the activity is destroyed
                if (!isDestroyed()) {
                    finishLoadingAndNotifyCallbacks();
                }
                break;
        }
    }


    private void onPaymentProfileResponse(Object response) {
        // Stores the parsed profile in the shared PaymentProfileModel, then opens the portfolio.
        // onData calls this once for each non-null record, so several records open the portfolio
        // several times.
        PaymentProfileModel.getInstance().parseResponseDataList((HashMap) response);
        openPaymentPortfolio();
    }

    private void resizeListToContent(ListView listView, TextView emptyMessageView) {
        // Sizes a ListView to the total height of its rows, so it shows every row inside the
        // scrolling frame without scrolling itself. With no adapter there is nothing to measure.
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        // The no-data label is hidden first and shown again only for an empty transaction list.
        emptyMessageView.setVisibility(View.GONE);
        if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);

            // For an empty transaction list, a server message replaces the label text unless that
            // message is empty or equals the generic something-went-wrong text. In those cases the
            // label keeps its previous text and is still shown.
            if (listView.equals(transactionListView)) {
                AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
                Context context = MCSApplicationInstance.getInstance().getApplicationContext();
                int messageKey = LabelStringDecoder.startsWith();
                String messageName = LabelStringDecoder.startsWith(messageKey * 2 % messageKey != 0 ? LabelStringDecoder.startsWith("", 25) : "", 45);
                String strMsg =
                        sharedInstance.getDisaplaybleMessage(context, messageName, null);
                if (!TextUtils.isEmpty(strMsg) && !getString(com.beltera.mcs.R.string.app_global_something_went_wrong_text).equalsIgnoreCase(strMsg))
                    emptyMessageView.setText(OnDotApiUtils.getHtmlText(strMsg));

                emptyMessageView.setVisibility(View.VISIBLE);
            }

        } else {
            listView.setVisibility(View.VISIBLE);
        }

        // Get the current width of the ListView
        int desiredWidth = listView.getWidth();
        // Rows are measured at most as wide as the list. Before the first layout, getWidth returns
        // 0.
        desiredWidth = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < adapter.getCount(); i++) {

            // pass in previous view to recycle
            view = adapter.getView(i, view, listView);

            // set to fixed width
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


            // request measure with width and unspecified height
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            // add measured view's height
            totalHeight += view.getMeasuredHeight();
        }

        // compute total height
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The height is the rows plus one divider between each pair of rows. For example, three
        // rows of 80 px with a 2 px divider give 240 + 2 × 2 = 244 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));

        // set ListView height
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
	private boolean 					accountsLoaded = false;
	/**
	 * Card that holds the account summary list. It is hidden when there are no accounts or the
	 * account feature is off.
	 */
	private CardView 					accountSection;
	private CardView 					cardSection;
	/**
	 * Row lists owned by this activity and handed to the adapters through setData.
	 * refreshSummaries clears and refills them in place instead of replacing them.
	 */
	ArrayList<SummaryListAdaptor.ListItem> cardSummaryItems;
	ArrayList<SummaryListAdaptor.ListItem> accountSummaryItems;


	private void refreshSummaries(boolean refreshAccountSummaries, boolean refreshCardSummaries){
		// Skips all work once the activity is stopped; isStopped is inherited from the base
		// activity.
		if(isStopped){
			return;
		}

		if(refreshAccountSummaries || refreshCardSummaries){
			accountsLoaded = true;
		}
		// Card rows: one SummaryListItem per card, in the order of cards. An empty or missing list
		// hides the card section instead.
		if(refreshCardSummaries){
			if(cardSummaryItems==null){
				cardSummaryItems = new ArrayList<>();
			}
			cardSummaryItems.clear();
			if(cards != null && !cards.isEmpty()){

				ArrayList<String> cardIds = new ArrayList<>();
				SummaryListItem item = null;
				for(OndotCard card:cards){
					cardIds.add(card.getcardId());
					item = new SummaryListItem(this, true, clickToCallModels, this);
					item.setCard(card);
					cardSummaryItems.add(item);
				}
				// The adapter update and list resize are posted to the main looper, so they run on
				// the UI thread after this call returns.
				new Handler(getMainLooper()).post(this::showFirstSummaryList);
			} else {
				cardSection.setVisibility(View.GONE);
			}
		}
		if(refreshAccountSummaries){
			if(accountSummaryItems==null){
				accountSummaryItems = new ArrayList<>();
			}
			accountSummaryItems.clear();
			// Account rows start with a header row. A disabled account feature or an empty account
			// list hides the whole section.
			if(accounts != null && !accounts.isEmpty()){
				SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
				int seed = LabelStringDecoder.startsWith();
				if(systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * 3 % seed != 0
						? StringLookup.lastIndexOf(57, "") : "", 2365))){
					SummaryListHeader header = new SummaryListHeader(this.getString(R.string.app_global_accountsTitle_text), this);
					accountSummaryItems.add(header);
					for(OndotAccount account:accounts){
						SummaryListItem item = new SummaryListItem(this, false, clickToCallModels, this);
						item.setAccount(account);
						accountSummaryItems.add(item);
					}
					new Handler(getMainLooper()).post(this::showFirstAccountSummaryList);
				} else {
					accountSection.setVisibility(View.GONE);
				}
			} else {
				accountSection.setVisibility(View.GONE);
			}
		}
		// Retry later while no card has been provisioned yet
		if(cardSummaryItems.isEmpty() && isAccountsLoaded && pendingSelectedTab <= 
				getResources().getInteger(R.integer.app_global_retryCounterOnProvisionFail_value)
				&& cardsLoaded && accountsLoaded) {
			if (getResources().getBoolean(R.bool.app_portfolio_handleSlowProvisioning_enabled)) {
				pendingSelectedTab++;
				new Handler(Looper.getMainLooper()).postDelayed(this::resetRetryState,
						getResources().getInteger(R.integer.app_global_requestDelayOnProvisionFail_value));
			}
		}
	}


	/**
	 * Builds the label shown on a transaction row: the card type name, the prefix resource and the
	 * last four characters of the masked number.
	 */
	private void setTransactionCardLabel(OndotTransaction transaction){
		String maskedCardNumber = transaction.getCardReferenceId();
		// The provider URI is the CardsProvider content URI with this transaction's card reference
		// id appended.
		String cardNumber = CardsProvider.CONTENT_URI + "" + maskedCardNumber;
		Uri uri = Uri.parse(cardNumber);

		String			cardName = null;
		// Without a matching row, the card name stays null and the brand stays the default group
		// id.
		String			cardBrand = getApplicationContext().getString(R.string.app_default_group_id);
		String[]		projection = new String[2];
		int				seed = LabelStringDecoder.startsWith();
		projection[0] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
				: LabelStringDecoder.startsWith("", 14), 6);
		int				seed1 = LabelStringDecoder.startsWith();
		projection[1] = LabelStringDecoder.startsWith(seed1 * 2 % seed1 != 0
				? StringLookup.lastIndexOf(124, "") : "", -20);

		Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
		if(cursor != null)
		{
			// When several rows match, each overwrites the last, so the values of the final row
			// are used.
			while(cursor.moveToNext())
			{
				int seed2 = LabelStringDecoder.startsWith();
				cardName =  cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed2 * 5 % seed2 == 0
						? "" : LabelStringDecoder.startsWith("", 6), 4)));
				int seed3 = LabelStringDecoder.startsWith();
				cardBrand = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed3 * 2 % seed3 != 0
						? LabelStringDecoder.startsWith("", 8) : "", 91)));
			}
			// The cursor is closed after reading.
			if(!cursor.isClosed())
			{ cursor.close();
			}
		}

		// The masked number must have at least four characters. For example, "XXXXXXXX4321" has
		// length 12, so substring(8, 12) gives "4321".
		int CARD_NUMBER_START_INDEX = transaction.getCrdNoMask().length() - 4;
		int CARD_NUMBER_END_INDEX 	= transaction.getCrdNoMask().length();
		String cardSuffixNumber 	= transaction.getCrdNoMask().substring(CARD_NUMBER_START_INDEX, CARD_NUMBER_END_INDEX);

		transaction.setCardTypeLabel(AssetsSingleton.getCardType(getApplicationContext(),cardName,cardBrand) + getString(R.string.app_card_number_prefix_text)
				+cardSuffixNumber);
	}

	/**
	 * Orders cards by payment due date, earliest first. When either date is null, or a guard-type
	 * exception occurs, the pair compares as equal.
	 */
	public class DueDateSorter implements Comparator<OndotCard>{
		@Override
		public int compare(OndotCard card1, OndotCard card2)
		{
			int result = 0;
			try
			{
				if(card1.getPaymentDueDate() != null && card2.getPaymentDueDate() != null)
					result = card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());
			}
			catch (ArrayOutOfBoundsException e)
			{

			}
			return result;
		}


	}

	/**
	 * Collects each account's reference id in list order for the account details extra. A
	 * guard-type exception returns null instead.
	 */
	private ArrayList<String> getAccountReferenceIds() {
		try {
			ArrayList<String> refIds = new ArrayList<>();
			for (OndotAccount account : accounts) {
				String refId = account.getAccountReferenceId();
				refIds.add(refId);
			}
			return refIds;
		} catch (ArrayOutOfBoundsException ex) {
			return null;
		}
	}

	/**
	 * Sorts a copy, so the shared cards list keeps its loaded order, and returns the first card of
	 * the sorted copy. Returns null when no cards are loaded or a guard-type exception occurs.
	 */
	private OndotCard getNearestDueCard() {
		try {
			if (cards == null || cards.isEmpty()) {
				return null;
			}
			List<OndotCard> copy = new ArrayList<>();
			for (OndotCard card:cards){
				copy.add(card);
			}
			Collections.sort(copy, new DueDateSorter());
			return copy.get(0);
		} catch (ArrayOutOfBoundsException ex) {
			return null;
		}
	}

	/**
	 * Opens the payment portfolio for the carousel's selected card, passing its id, its currency
	 * symbol and the cached cardBin, with request code 11. The carousel must have a selected card
	 * when this runs.
	 */
	private void openPaymentPortfolio() {
		Intent intent =  new Intent(this,
				PaymentPortfolioActivity.class);
		OndotCard selectedCard = carouselManager.getSelectedCard();
		int seed = StringLookup.lastIndexOf();
		intent.putExtra(StringLookup.lastIndexOf(-49, seed * 2 % seed != 0?
						StringLookup.lastIndexOf(79,""):""),
				selectedCard.getcardId());
		int seed1 = StringLookup.lastIndexOf();
		intent.putExtra(StringLookup.lastIndexOf(69, seed1 * 4 % seed1 != 0?
						StringLookup.lastIndexOf(25,""):""),
				selectedCard.getCurrencySymbol());
		int seed2 = StringLookup.lastIndexOf();
		intent.putExtra(StringLookup.lastIndexOf(107, seed2 * 4 % seed2 != 0?
						    LabelStringDecoder.startsWith("",55):""),
				cardBin);
		(Integer.parseInt("0")!=0?null:getStartActivityForResultWrapper()).launch(intent, 11, this);
	}

	/**
	 * Called from logout: deletes two local databases by name and clears the cache folder.
	 */
	private void clearLocalData(){
		int seed = LabelStringDecoder.startsWith();
		getApplicationContext().deleteDatabase(LabelStringDecoder.startsWith((seed * 2 % seed != 0?
				LabelStringDecoder.startsWith("",122):""), 72));

		int seed1 = LabelStringDecoder.startsWith();
		getApplicationContext().deleteDatabase(LabelStringDecoder.startsWith(
				(seed1 * 4 % seed1 != 0?LabelStringDecoder.startsWith(
						"",99):""), 1647));
		BaseActivity.clearCacheFolder((Integer.parseInt("0")!=0?null:getApplicationContext().getCacheDir()),31);
	}

	/**
	 * Run from onPause: drops the card loader and unregisters insight loader 102. onResume
	 * registers loader 102 again.
	 */
	private void destroyLoaders() {
		if(cardListManager!=null){
			cardListManager.destroyLoader();
		}
		if(insightManager!=null){
			insightManager.unRegisterLoaderManager(102, this);
		}
	}

	/**
	 * Counts the rows the card provider returns for a one-column query, or 0 when no cursor comes
	 * back. evaluateCardState uses it to tell an empty loaded list apart from an empty provider.
	 */
	private int getCardCountFromProvider(){
		int cnt=0;
		String [] prjection = new String[1];
		int seed = LabelStringDecoder.startsWith();
		prjection[0]=LabelStringDecoder.startsWith(seed * 4 % seed == 0?"":StringLookup.lastIndexOf(55,""),20);
		Uri uri = Uri.parse((new StringBuilder().append(CardsProvider.CONTENT_URI).append("").toString()));
		Cursor cs=null;
		cs=this.getContentResolver().query(uri, prjection, null, null, null );

		if(cs!=null&&!cs.isClosed()) {cnt=(cs.getCount()); cs.close();}
		return cnt;
	}

	/**
	 * Card ids in list order, used for the card details extra. It expects cards to be loaded,
	 * which holds when a card row is tapped.
	 */
	private ArrayList<String> getCardIds() {
		ArrayList<String> cardIds = new ArrayList<>();
		for(OndotCard card:cards){
			cardIds.add(card.getcardId());
		}
		return cardIds;

	}

	private void retrieveSpendInsights(){
		// Runs the retrieve operation on this context with request code 100. The callback's four
		// arguments map onto onInsightsResponse's request code, response, error code and error
		// message.
		try{
			OnDotAsyncTask<Context, Integer, Object> task = new SpendInsightRetrieveOperation(100,
					(type, result, page, errorMessage) -> this.onInsightsResponse(type, result, page, errorMessage));
			task.execute(new Context[]{this});
		}
		catch (ArrayOutOfBoundsException ignored){}
	}

    // Applies the medium bold text style to the label of the first tab.
    private void applyMediumBoldTabTextStyle() {
        try {
            // Child 0 of the TabLayout is its tab strip, and the strip's child 0 is the first tab.
            // That tab's child at index 1 is cast to TextView and restyled; a guard-type exception
            // leaves the style unchanged.
            View leftTab = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
            TextViewCompat.setTextAppearance((TextView) leftTab,
                    com.beltera.mcs.R.style.text_my_spend_medium_bold);
        } catch (ArrayOutOfBoundsException e) {
        }
    }
    /**
     * No-data label of the transaction section.
     */
    private TextView headerTextView;
    private TransactionListAdapter transactionAdapter;
    /**
     * Credit score section. updateCreditWellnessVisibility shows or hides it, and tapping it
     * starts the credit score request.
     */
    private CardView ficoSection;

    /**
     * Initialize all the view elements of the activity
     */
    private void initViews() {
        // The card, account, transaction and wallet sections share one item layout and are told
        // apart by the card view that holds each one. The card and account list views are marked
        // as not important for accessibility.
        cardSection = findViewById(R.id.landing_card_list_section);
        cardListView = cardSection.findViewById(R.id.landing_screen_common_list_view);
        ((TextView) cardSection.findViewById(R.id.landing_screen_section_title))
                .setText(R.string.app_global_cardsTitle_text);
        cardNoDataLabel = cardSection.findViewById(R.id.no_data_lb);
        // The adapter is built over the same list object that refreshSummaries clears and refills
        // later.
        cardSummaryItems = new ArrayList<>();
        cardListAdapter = new SummaryListAdaptor(cardSummaryItems);
        cardListView.setAdapter(cardListAdapter);
        cardListView.setOnItemClickListener(this);
        cardListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        accountSection = findViewById(R.id.landing_account_list_section);
        accountListView = accountSection.findViewById(R.id.landing_screen_common_list_view);
        accountTitle = accountSection.findViewById(R.id.landing_screen_section_title);
        accountTitle.setText(R.string.app_global_accountsTitle_text);
        accountSection.setVisibility(View.VISIBLE);
        accountSummaryItems = new ArrayList<>();
        accountListAdapter = new SummaryListAdaptor(accountSummaryItems);
        accountListView.setAdapter(accountListAdapter);
        accountListView.setOnItemClickListener(this);
        accountListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        final CardView transactionSection = findViewById(R.id.landing_transaction_section);
        transactionListView = transactionSection.findViewById(R.id.landing_screen_common_list_view);
        ((TextView) transactionSection.findViewById(R.id.landing_screen_section_title))
                .setText(R.string.latest_transactions);
        headerTitleText = transactionSection.findViewById(R.id.transaction_list_view_all_lb);
        headerTextView = transactionSection.findViewById(R.id.no_data_lb);
        // The view-all label opens the full transaction list.
        headerTitleText.setOnClickListener(view -> {
            openTransactions();
        });
        transactions = new ArrayList<>();
        transactionAdapter = new TransactionListAdapter(this, transactions);
        transactionListView.setAdapter(transactionAdapter);
        transactionListView.setOnItemClickListener(this);
        // Sizing the still-empty list here shows the transaction no-data label until loader 102
        // delivers.
        resizeListToContent(transactionListView, headerTextView);

        ficoSection = findViewById(R.id.landing_fico_score_section);
        // Created only once; this activity serves as both context and delegate.
        if (creditWellnessController == null) {
            creditWellnessController = new CreditWellnessViewController(this, this);
        }
        ficoSection.setOnClickListener(view -> {
            onCreditScoreClick(view);
        });

        showDigitalWalletIfAvailable();

        digitalWalletCardView = findViewById(R.id.landing_digital_wallet_section);
        emptyMessageView = digitalWalletCardView.findViewById(R.id.no_data_lb);
        emptyMessageView.setText(getString(R.string.landing_page_digital_wallet_no_cards_to_add));
        accountListView2 = digitalWalletCardView.findViewById(R.id.landing_screen_common_list_view);
        pushProvisioningHelper = new PushProvisioningHelper(this);
        digitalWalletAdapter = new DigitalWalletListAdapter(this);
        accountListView2.setAdapter(digitalWalletAdapter);
        accountListView2.setOnItemClickListener(this);
        // The wallet section starts hidden; updateWalletCards shows it once tokens are listed.
        digitalWalletCardView.setVisibility(View.GONE);
        ((TextView) digitalWalletCardView.findViewById(R.id.landing_screen_section_title)).setText(R.string.landing_page_digital_wallet_title);
        ((TextView) digitalWalletCardView.findViewById(R.id.landing_screen_section_sub_title)).setVisibility(View.VISIBLE);
       // Carousel
        carouselManager.initCarousel(false, getApplicationContext(), findViewById(R.id.id_carousel_view));
        // Carousel tile taps are routed to handleCarouselTile.
        carouselManager.setOnClickListener((view, cardTiles, selectedIndex) -> {
            handleCarouselTile(view, cardTiles, selectedIndex);
        });
        // Seeds the carousel with the first card by due date. When cards are not loaded yet, this
        // passes null.
        carouselManager.updateSelectedCard(getNearestDueCard());
        carouselManager.updateItems(getApplicationContext(), cards);

        // Dynamic link section
        LinearLayout dynamicLinkSection = findViewById(R.id.dynamic_link_section);
    }
    /**
     * Copy of cards rebuilt on each card loader result. It is passed to the card-selection
     * callbacks and read by getCurrencySymbol.
     */
    private List<OndotCard> availableCards;
    /**
     * Elapsed real time of the last accepted tab selection, used by the one-second debounce in
     * setupTabs.
     */
    private long lastTimestamp = 0L;

    // The feature key is decoded at runtime
    private boolean isLabelFeatureEnabled() {
        // Reads the shared SystemConfig. The result becomes canRequestInsights, which gates the
        // spend link and all insight requests.
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        int key = LabelStringDecoder.startsWith();
        return config.isFeatureEnable(LabelStringDecoder.startsWith(key * 5 % key != 0
                ? LabelStringDecoder.startsWith("", 72) : "", 8));
    }


    // The feature key is decoded at runtime
    private boolean isProgramFeatureEnabled() {
        // Reads the shared SystemConfig. The result becomes digitalWalletEnabled in
        // buildUserInterface and onUpdateComplete.
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        int key = StringLookup.lastIndexOf();
        return config.isFeatureEnable(StringLookup.lastIndexOf(-45,
                key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 46) : ""));
    }

    private void retryRequestOnUnlock() {
        // Posted from onData with this same configured delay, so a delay of 0 turns the retry off.
        // Setting isRefreshing makes the next insight result animate with false.
        if (getResources().getInteger(R.integer.app_global_retryRequestTimePasscodeUnlock_value) != 0) {
            requestData();
            isRefreshing = true;
        }
    }
    private void refreshTransactionList() {
        // Labels each transaction, which costs one provider query per row, and appends its id. The
        // list then goes to the adapter and the view is resized.
        for (OndotTransaction transaction : transactions) {
            setTransactionCardLabel(transaction);
            transactionIds.add(transaction.getTransactionId());
        }
        transactionAdapter.updateListItem(transactions);
        transactionListView.setOnItemClickListener(this);
        resizeListToContent(transactionListView, headerTextView);
    }
    private void focusTitlebarForAccessibility() {
        // With accessibility on, moves focus to the title bar and sends a focused event;
        // onPostResume posts this one second after resuming.
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
    private void showFirstSummaryList() {
        // Shows the card section, gives the adapter the rebuilt rows, notifies it, and sizes the
        // list to them.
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
        // After the delayed retry, both flags are consumed and the graph animates with false.
        // Otherwise the graph animates with the login shimmer flag.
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
            // Exactly one per-card insight means a single card. It is looked up in cards, or
            // replaced by a new OndotCard holding only that id; for example, reference id 7 not
            // found in cards gives a card with id "7".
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
            // No insights, or more than one, sends true and no card to both callbacks.
            if (secondCardSelectionCallBack != null) {
                secondCardSelectionCallBack.onCardSelected(true, null,
                        availableCards, perCardInsights, aggregatedInsights);
            }
            if (cardSelectionCallBack != null) {
                cardSelectionCallBack.onCardSelected(true, null,
                        availableCards, perCardInsights, aggregatedInsights);
            }
        }

        // Loading is over: the shimmer stops and hides, and touches reach the screen again.
        loadingShimmer.stopShimmer();
        loadingShimmer.setVisibility(View.GONE); // Hide the loading shimmer
        isFirstTimeAfterLoginForShimmer = false; // Reset the login shimmer flag
        isInitialLoad = false;
    }
    private void openUnmanagedCardsInfo() {
        // Clears the reload flag, opens the unmanaged-cards screen and finishes this one.
        isReloadPending = false;
        startActivity(UnmanagedCardsInfoActivity.getLaunchIntent(LandingScreenActivity.this));
        finish();
    }
    private void requestAccounts() {
        // Sends the accounts request with no parameters, creating the controller on first use. The
        // refresh button uses it, and so does the first requestData after isInsightsLoading.
        if (controller == null) {
            controller = new AccountsViewController(this, this);
        }
        int key = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(key * 2 % key != 0
                ? LabelStringDecoder.startsWith("", 125) : "", 663), null);
    }
    private void initViews2() {
        // Wires the spend-insight block; every view here is found inside the spend layout except
        // the carousel divider.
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
        allCardsSummaryLayout.setOnClickListener(this::onSpendLinkClick);

        // Starts with the current-month placeholder until an insight is selected.
        showMonthInsight(null);

        // The false argument is what builds the tabs in updateSpendLinkVisibility.
        updateSpendLinkVisibility(false);
    }

    private void loadTransactionData() {
        // Nothing is requested without a session cookie.
        if (!OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {

            if (transactionController == null)
                transactionController = new TransactionViewController(this, this);

            // Keys and values of the request are decoded at run time
            Map<String, Object> postData = new HashMap<>();
            int seed = StringLookup.seed();
            String key = StringLookup.decode(243, seed * 5 % seed == 0 ? "" : StringLookup.decode(38, ""));
            seed = StringLookup.seed();
            // Besides the date range, the request carries a fixed string value and the numbers 0,
            // 0 and 2 under keys from StringLookup.
            postData.put(key, StringLookup.decode(143, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 125) : ""));
            seed = StringLookup.seed();
            postData.put(StringLookup.decode(78, seed * 2 % seed != 0 ? StringLookup.decode(109, "") : ""), 0);
            seed = StringLookup.seed();
            postData.put(StringLookup.decode(3, seed * 3 % seed == 0 ? "" : StringLookup.decode(124, "")), 0);
            seed = StringLookup.seed();
            postData.put(StringLookup.decode(6, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 36) : ""), 2);
            seed = StringLookup.seed();
            String defaultsKey = StringLookup.decode(92, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 72));
            seed = StringLookup.seed();
            // The start of the range comes from OndotDateUtils applied to a default that
            // TransactionUtils reads; the end comes from OndotDateUtils.endTransactionDateTime.
            int transactionDefaults = TransactionUtils.getTransactionDefaults(this, defaultsKey, StringLookup.decode(-20, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 68)));

            seed = StringLookup.seed();
            postData.put(StringLookup.decode(5, seed * 4 % seed == 0 ? "" : StringLookup.decode(82, "")), OndotDateUtils.startTransactionDateTime(transactionDefaults));
            seed = StringLookup.seed();
            postData.put(StringLookup.decode(134, seed * 4 % seed != 0 ? StringLookup.decode(97, "") : ""), OndotDateUtils.endTransactionDateTime());
            seed = StringLookup.seed();
            transactionController.requestData(StringLookup.decode(-68, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 50) : ""), postData);
        }
    }

    private void refreshContent() {
        // Runs on the UI thread after each onUpdateComplete that has an object id. It shows the
        // spend link when the feature is enabled and updates the credit score section.
        try {
            updateSpendLinkVisibility(true);

            updateCreditWellnessVisibility();
        } catch (LandingScreenActivity.ArrayOutOfBoundsException ignored) {
        }
    }

    private void selectFirstTab() {
        // Moves the indicator and selects tab 0. skipNextRedirect is set first, so the callback
        // this selection triggers does not open another spend screen.
        tabLayout.setScrollPosition(0, 0f, true);
        skipNextRedirect = true;
        tabLayout.getTabAt(0).select();
    }

    private void setTabContentDescriptions() {
        // Assumes the three tabs from setupTabs. Child 0 of the TabLayout is the strip holding one
        // view per tab.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        View tab = tabStrip.getChildAt(0);
        tab.setContentDescription(getString(R.string.tab_land_spend_what_content_desc));
        tab = tabStrip.getChildAt(1);
        tab.setContentDescription(getString(R.string.tab_land_spend_when_content_desc));
        tab = tabStrip.getChildAt(2);
        tab.setContentDescription(getString(R.string.tab_land_spend_where_content_desc));
    }

    private void showDigitalWalletIfAvailable() {
        // Wallet rows need loaded cards, the wallet app installed and the feature enabled; a
        // guard-type exception skips the build.
        try {
            if (cards != null && !cards.isEmpty() && PushProvisioningHelper.isGooglePayAppInstalled(this) && digitalWalletEnabled) {
                buildDigitalWalletModels();
            }
        } catch (LandingScreenActivity.ArrayOutOfBoundsException ignored) {
        }
    }

    private void buildDigitalWalletModels() {
        // Builds one model per eligible card that has a number; cards without a number are
        // skipped.
        ArrayList<DigitalWalletModel> models = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            OndotCard card = cards.get(i);
            if (card.isEligibleWallet()) {
                DigitalWalletModel digitalWalletModel = new DigitalWalletModel();
                if (card.getCrdNo() != null) {
                    // Spaces are removed, and a number longer than five characters is cut to its
                    // last four. For example, "1111 2222 3333 4444" becomes "1111222233334444" and
                    // then "4444", while "12345" stays whole.
                    String crdNo = card.getCrdNo().replace(" ", "");
                    if (crdNo != null) {
                        if (crdNo.length() > 5) {
                            crdNo = crdNo.substring(crdNo.length() - 4, crdNo.length());
                        }
                    }
                    StringBuilder htcv = new StringBuilder();
                    htcv.append(AssetsSingleton.getCardType(getApplicationContext(), card.getcardType(), card.getCardGroupId()));
                    htcv.append(getString(R.string.app_card_number_prefix_text));
                    htcv.append(crdNo);
                    digitalWalletModel.setcardId(card.getcardId());
                    digitalWalletModel.setCardNumber(card.getCrdNo());
                    digitalWalletModel.setCardTypeWithNumber(htcv.toString());
                    digitalWalletModel.setcardType(card.getcardType());
                    digitalWalletModel.setcardUserName(card.getcardUserName());
                    digitalWalletModel.setCardGroupId(card.getCardGroupId());
                    digitalWalletModel.setPno(card.getPno());
                    models.add(digitalWalletModel);
                }
            }
        }

        // With no eligible card the section is hidden. Otherwise the adapter gets the models and
        // their tokens are listed, which later sets each row's add flag.
        if (models.isEmpty())
            digitalWalletCardView.setVisibility(View.GONE);
        else {
            digitalWalletAdapter.setDigitalWalletModels(models);
            listWalletTokens(digitalWalletAdapter.getDigitalWalletModels());
        }
    }

    private void setupTabs() {
        // Builds the pager with this activity as each insight callback, then adds the three tabs
        // in pager order.
        insightsPagerAdapter = new MySpendInsightsPagerAdapter(this, null, this, this, this, true, null);
        insightsPagerAdapter.setFromCardDetails(false);
        spendViewPager.setAdapter(insightsPagerAdapter);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string
                .tab_spend_what)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string
                .tab_spend_when)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string
                .tab_spend_where)));
        setTabContentDescriptions();
        // A selection records the debounce time and opens the spend screen on that tab. For
        // example, tab 1 at 5000 ms followed by tab 2 at 5400 ms is within 1000 ms, so the first
        // tab is selected again instead. Reselection skips the debounce and does not update the
        // time.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // A second selection within one second of the last one is not handled as a new click
                    if (SystemClock.elapsedRealtime() - LandingScreenActivity.getLastTabClickTime(LandingScreenActivity.this) < 1000L) {
                        LandingScreenActivity.onTabClickTooSoon(LandingScreenActivity.this);
                        return;
                    }
                    LandingScreenActivity.setLastTabClickTime(LandingScreenActivity.this, SystemClock.elapsedRealtime());

                    LandingScreenActivity.openMySpendScreen(LandingScreenActivity.this, tab.getPosition());
                } catch (LandingScreenActivity.ArrayOutOfBoundsException ignored) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    LandingScreenActivity.openMySpendScreen(LandingScreenActivity.this, tab.getPosition());
                } catch (LandingScreenActivity.ArrayOutOfBoundsException ignored) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private void requestPrimaryDevice() {
        // Sends the post data from getPrimaryDevicePostData, creating the controller on first use.
        // It runs when the user confirms this device.
        Map<String, Object> postData = getPrimaryDevicePostData();
        if (controller == null)
            controller = new AccountsViewController(this, this);

        int seed = StringLookup.seed();
        controller.requestData(StringLookup.decode(61, seed * 5 % seed == 0 ? "" : StringLookup.decode(69, "")), postData);
    }
    /**
     * Scrolling frame of the screen. It carries the touch blocker, and showLoadingShimmer scrolls
     * it to the top.
     */
    private FrameLayout  contentFrame;

    /**
     * Shows a three-button blocking dialog about the primary device. Each button writes a value
     * under a key built from a LabelStringDecoder prefix and a suffix read from the same
     * preferences file. It then sends a request through the controller when there is one, and
     * requests the fraud alert last.
     */
    private void showPrimaryDeviceDialog() {
	
	// Preference names and keys below are decoded at runtime.
	DialogClickListener lInterface = new DialogClickListener() {

		@Override
		public void onButton1Click() {
		    // Yes button: one preference write, saved with commit, which writes before returning.
		    Context lContext = LandingScreenActivity.this;
		    int lNameGuard = Integer.parseInt("0");
		    int lRequestSeed = 1;
		    int lNameSeed;
		    int lNameDivisor;
		    int lNameFactor;
		    if (lNameGuard != 0) {
			lNameSeed = 1;
			lNameDivisor = 1;
			lNameFactor = 1;
		    } else {
			lNameSeed = LabelStringDecoder.startsWith();
			lNameDivisor = lNameSeed;
			lNameFactor = 4;
		    }
		    String lPrefsName;
		    if (lNameSeed * lNameFactor % lNameDivisor == 0) {
			lPrefsName = "";
		    } else {
			lPrefsName = LabelStringDecoder.startsWith("", 95);
		    }
		    int lDecodeGuard = Integer.parseInt("0");
		    String lCommitToken = "0";
		    int lCommitStep = 5;
		    String lPrefsToken;
		    int lPrefsStep;
		    if (lDecodeGuard != 0) {
			lPrefsToken = "0";
			lPrefsStep = 5;
		    } else {
			lPrefsName = LabelStringDecoder.startsWith(lPrefsName, 645);
			lPrefsToken = "0";
			lPrefsStep = 14;
		    }
		    SharedPreferences lSettings;
		    if (lPrefsStep != 0) {
			lPrefsStep = 0;
			lSettings = lContext.getSharedPreferences(lPrefsName, Context.MODE_PRIVATE);
			lPrefsToken = "0";
		    } else {
			lPrefsStep += 11;
			lSettings = null;
		    }
		    int lEditStep;
		    SharedPreferences.Editor lEdit;
		    StringBuilder lKeyBuilder;
		    if (Integer.parseInt(lPrefsToken) != 0) {
			lEditStep = lPrefsStep + 14;
			lEdit = null;
			lKeyBuilder = null;
		    } else {
			lEdit = lSettings.edit();
			lKeyBuilder = new StringBuilder();
			lEditStep = lPrefsStep + 5;
		    }
		    int lPrefixSeed;
		    int lPrefixDivisor;
		    int lPrefixFactor;
		    if (lEditStep != 0) {
			lPrefixSeed = LabelStringDecoder.startsWith();
			lPrefixDivisor = lPrefixSeed;
			lPrefixFactor = 5;
		    } else {
			lPrefixSeed = 1;
			lPrefixDivisor = 1;
			lPrefixFactor = 1;
		    }
		    // The key is a prefix followed by a suffix stored in the same preferences file, so the
		    // key changes with the stored suffix.
		    StringBuilder lKeyPrefix = lKeyBuilder.append(LabelStringDecoder.startsWith(lPrefixSeed * lPrefixFactor % lPrefixDivisor == 0
			    ? ""
			    : LabelStringDecoder.startsWith("", 2), 5));
		    int lSuffixSeed = LabelStringDecoder.startsWith();
		    String lStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSuffixSeed * 2
			    % lSuffixSeed == 0 ? "" : LabelStringDecoder.startsWith("", 58), 23), "");
		    String lKey;
		    String lValue;
		    if (Integer.parseInt("0") != 0) {
			lCommitStep = 8;
			lCommitToken = "0";
			lKey = null;
			lValue = null;
		    } else {
			lKey = lKeyPrefix.append(lStoredSuffix).toString();
			lValue = "";
		    }
		    if (lCommitStep != 0) {
			lEdit.putString(lKey, lValue).commit();
			lCommitToken = "0";
		    }
		    // Confirming sends the primary-device request before the controller request below.
		    LandingScreenActivity.onPrimaryDeviceConfirmed(Integer.parseInt(lCommitToken) != 0 ? null : LandingScreenActivity.this);
		    if (LandingScreenActivity.getActiveController(LandingScreenActivity.this) != null) {
			LandingScreenActivity lActivity = LandingScreenActivity.this;
			int lRequestDivisor;
			BaseViewController lController;
			if (Integer.parseInt("0") != 0) {
			    lRequestDivisor = 1;
			    lController = null;
			} else {
			    lController = LandingScreenActivity.getCurrentController(lActivity);
			    lRequestSeed = LabelStringDecoder.startsWith();
			    lRequestDivisor = lRequestSeed;
			}
			lController.requestData(LabelStringDecoder.startsWith(lRequestSeed * 4 % lRequestDivisor == 0 ? ""
				: LabelStringDecoder.startsWith("", 118), -52), null);
		    }
		    // The fraud alert is requested after both requests have been sent.
		    LandingScreenActivity.triggerFraudAlert(LandingScreenActivity.this);
		}

		@Override
		public void onButton2Click() {
		    // No button: two preference writes under two keys built the same way, each saved with
		    // commit. No primary-device request is sent.
		    Context lContext = LandingScreenActivity.this;
		    int lNameGuard = Integer.parseInt("0");
		    int lPrefsStep = 4;
		    int lRequestSeed = 1;
		    int lNameSeed;
		    int lNameDivisor;
		    int lNameFactor;
		    if (lNameGuard != 0) {
			lNameSeed = 1;
			lNameDivisor = 1;
			lNameFactor = 1;
		    } else {
			lNameSeed = LabelStringDecoder.startsWith();
			lNameDivisor = lNameSeed;
			lNameFactor = 4;
		    }
		    String lPrefsName;
		    if (lNameSeed * lNameFactor % lNameDivisor != 0) {
			lPrefsName = LabelStringDecoder.startsWith("", 59);
		    } else {
			lPrefsName = "";
		    }
		    int lDecodeGuard = Integer.parseInt("0");
		    String lSecondToken = "0";
		    String lPrefsToken;
		    if (lDecodeGuard != 0) {
			lPrefsToken = "0";
		    } else {
			lPrefsName = LabelStringDecoder.startsWith(lPrefsName, 88);
			lPrefsStep = 15;
			lPrefsToken = "0";
		    }
		    int lSecondStep = 0;
		    SharedPreferences lSettings;
		    if (lPrefsStep != 0) {
			lSettings = lContext.getSharedPreferences(lPrefsName, Context.MODE_PRIVATE);
			lPrefsToken = "0";
			lPrefsStep = 0;
		    } else {
			lPrefsStep += 14;
			lSettings = null;
		    }
		    int lEditGuard = Integer.parseInt(lPrefsToken);
		    int lFirstCommitStep = 13;
		    int lEditStep;
		    SharedPreferences.Editor lEdit;
		    StringBuilder lKeyBuilder;
		    if (lEditGuard != 0) {
			lEditStep = lPrefsStep + 15;
			lEdit = null;
			lKeyBuilder = null;
		    } else {
			lEdit = lSettings.edit();
			lKeyBuilder = new StringBuilder();
			lEditStep = lPrefsStep + 13;
		    }
		    int lPrefixSeed;
		    int lPrefixFactor;
		    int lPrefixDivisor;
		    if (lEditStep != 0) {
			lPrefixSeed = LabelStringDecoder.startsWith();
			lPrefixFactor = 5;
			lPrefixDivisor = lPrefixSeed;
		    } else {
			lPrefixSeed = 1;
			lPrefixDivisor = 1;
			lPrefixFactor = 1;
		    }
		    StringBuilder lKeyPrefix = lKeyBuilder.append(LabelStringDecoder.startsWith(lPrefixSeed * lPrefixFactor % lPrefixDivisor != 0
			    ? LabelStringDecoder.startsWith("", 106)
			    : "", 9));
		    int lSuffixSeed = LabelStringDecoder.startsWith();
		    String lStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSuffixSeed * 3
			    % lSuffixSeed != 0 ? LabelStringDecoder.startsWith("", 46) : "", 481), "");
		    String lCommitToken;
		    String lKey;
		    String lValue;
		    if (Integer.parseInt("0") != 0) {
			lCommitToken = "0";
			lKey = null;
			lValue = null;
		    } else {
			lKey = lKeyPrefix.append(lStoredSuffix).toString();
			lCommitToken = "0";
			lValue = "";
			lFirstCommitStep = 10;
		    }
		    if (lFirstCommitStep != 0) {
			lEdit.putString(lKey, lValue).commit();
			lCommitToken = "0";
		    } else {
			lSecondStep = lFirstCommitStep + 12;
		    }
		    int lSecondEditGuard = Integer.parseInt(lCommitToken);
		    int lSecondFactor = 2;
		    SharedPreferences.Editor lSecondEdit;
		    if (lSecondEditGuard != 0) {
			lSecondStep += 12;
			lSecondEdit = null;
			lSecondToken = lCommitToken;
		    } else {
			lSecondEdit = lSettings.edit();
			lSecondStep += 2;
		    }
		    StringBuilder lSecondKeyBuilder;
		    if (lSecondStep != 0) {
			lSecondKeyBuilder = new StringBuilder();
			lSecondToken = "0";
		    } else {
			lSecondKeyBuilder = null;
		    }
		    int lSecondSeed;
		    if (Integer.parseInt(lSecondToken) != 0) {
			lSecondFactor = 1;
			lSecondSeed = 1;
		    } else {
			lSecondSeed = LabelStringDecoder.startsWith();
		    }
		    StringBuilder lSecondKeyPrefix = lSecondKeyBuilder.append(LabelStringDecoder.startsWith(lSecondSeed * lSecondFactor % lSecondSeed == 0
			    ? ""
			    : StringLookup.lastIndexOf(76, ""), 77));
		    int lSecondSuffixSeed = LabelStringDecoder.startsWith();
		    String lSecondStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSecondSuffixSeed * 3
			    % lSecondSuffixSeed == 0 ? "" : LabelStringDecoder.startsWith("", 67), 47), "");
		    int lValueSeed;
		    String lSecondKey;
		    if (Integer.parseInt("0") != 0) {
			lValueSeed = 1;
			lSecondKey = null;
		    } else {
			lSecondKey = lSecondKeyPrefix.append(lSecondStoredSuffix).toString();
			lValueSeed = LabelStringDecoder.startsWith();
		    }
		    String lSecondValue;
		    if (lValueSeed * 3 % lValueSeed == 0) {
			lSecondValue = "";
		    } else {
			lSecondValue = LabelStringDecoder.startsWith("", 37);
		    }
		    int lSecondCommitStep;
		    if (Integer.parseInt("0") != 0) {
			lSecondCommitStep = 8;
		    } else {
			lSecondValue = LabelStringDecoder.startsWith(lSecondValue, 78);
			lSecondCommitStep = 3;
		    }
		    if (lSecondCommitStep != 0) {
			lSecondEdit.putString(lSecondKey, lSecondValue).commit();
		    }
		    // The same controller request pattern as the yes button, followed by the fraud alert.
		    if (LandingScreenActivity.getActiveControllerForDecline(LandingScreenActivity.this) != null) {
			LandingScreenActivity lActivity = LandingScreenActivity.this;
			int lRequestDivisor;
			BaseViewController lController;
			if (Integer.parseInt("0") != 0) {
			    lRequestDivisor = 1;
			    lController = null;
			} else {
			    lController = LandingScreenActivity.getCurrentControllerForDecline(lActivity);
			    lRequestSeed = LabelStringDecoder.startsWith();
			    lRequestDivisor = lRequestSeed;
			}
			lController.requestData(LabelStringDecoder.startsWith(lRequestSeed * 3 % lRequestDivisor == 0
				? "" : StringLookup.lastIndexOf(69, ""), -46), null);
		    }
		    LandingScreenActivity.triggerFraudAlertForDecline(LandingScreenActivity.this);
		}

		@Override
		public void onButton3Click() {
		    // Later button: one preference write saved with apply, which writes in the background
		    // instead of before returning.
		    Context lContext = LandingScreenActivity.this;
		    int lNameGuard = Integer.parseInt("0");
		    int lRequestSeed = 1;
		    int lNameSeed;
		    int lNameDivisor;
		    int lNameFactor;
		    if (lNameGuard != 0) {
			lNameSeed = 1;
			lNameDivisor = 1;
			lNameFactor = 1;
		    } else {
			lNameSeed = LabelStringDecoder.startsWith();
			lNameDivisor = lNameSeed;
			lNameFactor = 5;
		    }
		    String lPrefsName;
		    if (lNameSeed * lNameFactor % lNameDivisor != 0) {
			lPrefsName = StringLookup.lastIndexOf(116, "");
		    } else {
			lPrefsName = "";
		    }
		    int lDecodeGuard = Integer.parseInt("0");
		    String lBuilderToken = "0";
		    int lCommitStep = 15;
		    String lPrefsToken;
		    int lPrefsStep;
		    if (lDecodeGuard != 0) {
			lPrefsToken = "0";
			lPrefsStep = 5;
		    } else {
			lPrefsName = LabelStringDecoder.startsWith(lPrefsName, 142);
			lPrefsToken = "0";
			lPrefsStep = 15;
		    }
		    SharedPreferences lSettings;
		    if (lPrefsStep != 0) {
			lPrefsStep = 0;
			lSettings = lContext.getSharedPreferences(lPrefsName, Context.MODE_PRIVATE);
			lPrefsToken = "0";
		    } else {
			lPrefsStep += 7;
			lSettings = null;
		    }
		    SharedPreferences.Editor lEdit;
		    if (Integer.parseInt(lPrefsToken) != 0) {
			lPrefsStep += 6;
			lBuilderToken = lPrefsToken;
			lSettings = null;
			lEdit = null;
		    } else {
			lEdit = lSettings.edit();
			lPrefsStep += 3;
		    }
		    StringBuilder lKeyBuilder;
		    if (lPrefsStep != 0) {
			lKeyBuilder = new StringBuilder();
			lBuilderToken = "0";
		    } else {
			lKeyBuilder = null;
		    }
		    int lPrefixSeed;
		    int lPrefixDivisor;
		    int lPrefixFactor;
		    if (Integer.parseInt(lBuilderToken) != 0) {
			lPrefixSeed = 1;
			lPrefixDivisor = 1;
			lPrefixFactor = 1;
		    } else {
			lPrefixSeed = LabelStringDecoder.startsWith();
			lPrefixDivisor = lPrefixSeed;
			lPrefixFactor = 4;
		    }
		    StringBuilder lKeyPrefix = lKeyBuilder.append(LabelStringDecoder.startsWith(lPrefixSeed * lPrefixFactor % lPrefixDivisor == 0
			    ? ""
			    : StringLookup.lastIndexOf(5, ""), 105));
		    int lSuffixSeed = LabelStringDecoder.startsWith();
		    String lStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSuffixSeed * 5
			    % lSuffixSeed == 0 ? "" : StringLookup.lastIndexOf(3, ""), 4), "");
		    String lKey;
		    String lValue;
		    if (Integer.parseInt("0") != 0) {
			lKey = null;
			lValue = null;
		    } else {
			lKey = lKeyPrefix.append(lStoredSuffix).toString();
			lValue = "";
			lCommitStep = 13;
		    }
		    if (lCommitStep != 0) {
			lEdit.putString(lKey, lValue).apply();
		    }
		    if (LandingScreenActivity.getActiveControllerForLater(LandingScreenActivity.this) != null) {
			LandingScreenActivity lActivity = LandingScreenActivity.this;
			int lRequestDivisor;
			BaseViewController lController;
			if (Integer.parseInt("0") != 0) {
			    lRequestDivisor = 1;
			    lController = null;
			} else {
			    lController = LandingScreenActivity.getCurrentControllerForLater(lActivity);
			    lRequestSeed = LabelStringDecoder.startsWith();
			    lRequestDivisor = lRequestSeed;
			}
			lController.requestData(LabelStringDecoder.startsWith(lRequestSeed * 3 % lRequestDivisor == 0 ? ""
				: LabelStringDecoder.startsWith("", 71), 4), null);
		    }
		    LandingScreenActivity.triggerFraudAlertForLater(LandingScreenActivity.this);
		}
	    };

	Context lContext;
	int lBodyRes;
	if (Integer.parseInt("0") != 0) {
	    lContext = null;
	    lBodyRes = 1;
	    lInterface = null;
	} else {
	    lBodyRes = R.string.app_portfolio_primaryDeviceDesc_text;
	    lContext = this;
	}
	// The body uses the companion text when the companion app is enabled without direct login.
	String lBody = lContext.getString(lBodyRes);
	if (BaseActivity.appIsCompanionAppEnabled && !this.getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
	    lBody =  this.getString(R.string.app_portfolio_primaryDeviceDesc_companion_text);
	}

	// The button texts are yes, no and later, in that order.
	this.showBlockingMessage(lInterface, this.getString(R.string.app_appName_value), lBody, this.getString(R.string.app_global_yes_text), this.getString(R.string.app_global_no_text), this.getString(R.string.app_global_later_text));

    }



    /**
     * Shows and starts the shimmer, sets isInitialLoad so touches are blocked, and scrolls the
     * frame to the top. contentFrame and loadingShimmer must already be looked up.
     */
    private void showLoadingShimmer() {
        LandingScreenActivity target = this;
        String token = "0";
        int step;
        LandingScreenActivity shimmerOwner;
        String nextToken;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            shimmerOwner = null;
            nextToken = "0";
        } else {
            loadingShimmer.setVisibility(View.VISIBLE);
            step = 13;
            nextToken = "0";
            shimmerOwner = this;
        }
        if (step != 0) {
            shimmerOwner.loadingShimmer.startShimmer();
            shimmerOwner = this;
        } else {
            token = nextToken;
        }
        if (Integer.parseInt(token) != 0) {
            target = shimmerOwner;
        } else {
            shimmerOwner.isInitialLoad = true;
        }

        target.contentFrame.scrollTo(0, 0);
    }



    private void openTransactions() {
        try {

            // Opens the full transaction list; a guard-type exception is ignored.
            Intent lIntent = new Intent(this, TransactionActivity.class);
            this.startActivity(lIntent);

        } catch (ArrayOutOfBoundsException e) {
        }


    }



    private void updateCreditWellnessVisibility() {
        // Shows the credit score section only when the credit wellness feature is enabled.
        try {
            if (CreditWellnessViewController.isCreditWellnessFeatureEnabled(this)) {
                ficoSection.setVisibility(View.VISIBLE);
            } else {
                ficoSection.setVisibility(View.GONE);
            }

        } catch (ArrayOutOfBoundsException e) {
        }
    }




    private String getCurrencySymbol() {
        // Returns the currency symbol of the first available card, or the default resource when no
        // cards are loaded.
        String currency = getString(R.string.default_currency);
        if (availableCards != null && !availableCards.isEmpty()) {
            OndotCard c = availableCards.get(0);
            currency = c.getCurrencySymbol();
        }
        return currency;
    }




    /**
     * Static helpers let the anonymous dialog listener reach this activity's controller and
     * fraud-alert request. Each one only reads the field or forwards the call.
     */
    public static BaseViewController getActiveControllerForDecline(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static BaseViewController getCurrentControllerForDecline(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static void triggerFraudAlertForDecline(LandingScreenActivity paramLandingScreenActivity) {
        paramLandingScreenActivity.requestFraudAlert();
    }







    /**
     * Helpers used by the yes button.
     */
    public static BaseViewController getActiveController(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static BaseViewController getCurrentController(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static void triggerFraudAlert(LandingScreenActivity paramLandingScreenActivity) {
        paramLandingScreenActivity.requestFraudAlert();
    }

    /**
     * Helpers used by the later button.
     */
    public static BaseViewController getActiveControllerForLater(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static BaseViewController getCurrentControllerForLater(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static void triggerFraudAlertForLater(LandingScreenActivity paramLandingScreenActivity) {
        paramLandingScreenActivity.requestFraudAlert();
    }

    // The user made this device the primary one: tell the server.
    public static void onPrimaryDeviceConfirmed(LandingScreenActivity paramLandingScreenActivity) {
        paramLandingScreenActivity.requestPrimaryDevice();
    }

    /**
     * Read and write the debounce time for the tab listener.
     */
    public static long getLastTabClickTime(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.lastTimestamp;
    }

    public static void setLastTabClickTime(LandingScreenActivity paramLandingScreenActivity, long time) {
        paramLandingScreenActivity.lastTimestamp = time;
    }

    // A tab tapped too soon after the last one opens nothing: the first tab shows again.
    public static void onTabClickTooSoon(LandingScreenActivity paramLandingScreenActivity) {
        paramLandingScreenActivity.selectFirstTab();
    }

    public static void openMySpendScreen(LandingScreenActivity paramLandingScreenActivity, int tabIndex) {
        // Opens the spend screen on the given tab for the tab listener.
        paramLandingScreenActivity.openMySpendActivity(tabIndex);
    }

    public static void onBackPressDelay(LandingScreenActivity paramLandingScreenActivity) {
        // Runs onBackPressed for the broadcast receiver registered in onCreate.
        paramLandingScreenActivity.onBackPressed();
    }

    /**
     * Runs 500 ms after onUpdateComplete reloads loader 1, and decides whether the card state
     * calls for leaving this screen.
     */
    private void evaluateCardState() {
        // When a reload is pending and the loaded list is empty but the provider still has rows,
        // the unmanaged-cards screen opens and nothing else runs.
        if (isReloadPending) {
            if (cards != null && cards.isEmpty()) {
                int installedCardCount = getCardCountFromProvider();
                if (installedCardCount > 0) {
                    openUnmanagedCardsInfo();
                    return;
                }
            }
        }

        SystemConfig config = SystemConfig.getSharedInstance(this);
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            factor = 4;
            divisor = seed;
        }
        String feature = seed * factor % divisor != 0 ? StringLookup.lastIndexOf(96, "")
                : "";
        int cardFactor = 3;
        // With the first feature off and the second on, card details open instead and the pending
        // flag is set.
        if (!config.isFeatureEnable(LabelStringDecoder.startsWith(feature, 3))) {
            SystemConfig cardConfig = SystemConfig.getSharedInstance(this);
            int cardSeed;
            int cardDivisor;
            if (Integer.parseInt("0") != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardDivisor = cardSeed;
            }
            if (cardConfig.isFeatureEnable(LabelStringDecoder.startsWith(cardSeed * cardFactor % cardDivisor == 0
                    ? ""
                    : LabelStringDecoder.startsWith("", 39), 183))) {
                launchCardDetails(false);
                hasPendingAction = true;
                return;
            }
        }

        // An empty (not null) list opens the unmanaged-cards screen only the first time. Every
        // path sets hasPendingAction, so later calls skip that screen.
        if (cards != null && cards.isEmpty()) {
            if (!hasPendingAction) {
                openUnmanagedCardsInfo();
            }
            hasPendingAction = true;
        } else {
            hasPendingAction = true;
        }
    }


    /**
     * Builds the screen from the launch intent. It inflates the layout, reads the start-up flags,
     * installs the touch blocker, wires both view groups and shows the shimmer on the login path.
     */
    @Override
    public void buildUserInterface() {
        int seed = StringLookup.seed();
        // Inflates the landing layout into the base activity's content area using the system
        // inflater.
        setMainContent(((LayoutInflater)getSystemService(StringLookup.decode(44, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 65) : ""))).inflate(com.beltera.mcs.R.layout.activity_landing_screen, null));

        // Launch extras set the starting state: drawer open, reload and insights pending, the
        // login path, and arrival from a notification.
        if (getIntent() != null && getIntent().getExtras() != null) {
            seed = StringLookup.seed();
            bundleFlag = getIntent().getExtras().getBoolean(StringLookup.decode(6, seed * 3 % seed != 0 ? StringLookup.decode(61, "") : ""), false);
        }

        seed = StringLookup.seed();
        if (getIntent().getBooleanExtra(StringLookup.decode(961, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 21) : ""), false)) {
            openDrawer();
        }

        this.contentFrame = ((FrameLayout) findViewById(R.id.landing_screen_nested_scroll));

        seed = StringLookup.seed();
        if (getIntent().getBooleanExtra(StringLookup.decode(6, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 12)), false)) {
            isInsightsLoading = true;
            isReloadPending = true;
        }

        seed = StringLookup.seed();
        // The login path marks accounts loaded and adds one to a per-subscriber counter in
        // preferences. For example, a stored count of 2 becomes 3 under the key prefix plus the
        // subscriber credentials.
        if (getIntent().getBooleanExtra(StringLookup.decode(104, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 103) : ""), false)) {
            isAccountsLoaded = true;
            seed = StringLookup.seed();
            SharedPreferences sharedPreferences = getSharedPreferences(StringLookup.decode(4, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 111) : ""), Context.MODE_PRIVATE);
            seed = StringLookup.seed();
            int displayCount = sharedPreferences.getInt(StringLookup.decode(3009, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 17) : "")
                    + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            seed = StringLookup.seed();
            editor.putInt(StringLookup.decode(44, seed * 4 % seed != 0 ? StringLookup.decode(45, "") : "") + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(),
                    displayCount + 1).apply();
        }

        seed = StringLookup.seed();
        if (getIntent().getBooleanExtra(StringLookup.decode(775, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 68)), false)) {
            isFromNotification = true;
        }



        // Touches on the scrolling frame are consumed while isInitialLoad holds.
        contentFrame.setOnTouchListener((view, event) -> {
            return shouldBlockTouch(view, event);
        });

        loadingShimmer = findViewById(R.id.spend_insight_shimmer_container);


        setTitleBar(true, true, true, getString(R.string.app_appName_value));

        // Read before initViews, which checks it when deciding on wallet rows.
        digitalWalletEnabled = isProgramFeatureEnabled();

        initViews();

        // On the login path the shimmer shows at once. showLoadingShimmer uses contentFrame and
        // loadingShimmer, so both are looked up above this line.
        if(isAccountsLoaded) {
            isFirstTimeAfterLoginForShimmer = true;
            alertShown = true;
            showLoadingShimmer();
        }

        initViews2();

        // initViews2 has set canRequestInsights by this point. Without insights, the graph part of
        // the shimmer is hidden.
        if(!canRequestInsights)
            loadingShimmer.findViewById(R.id.spend_graph_shimmer_container).setVisibility(View.GONE);

    }

    /**
     * The argument is the alert message text that callers pass in. The check runs only while the
     * activity is not finishing and cards are loaded, and it clears isAlertAllowed so it is not
     * offered again.
     */
    public void checkAndShowPrimaryDeviceAlert(String versionNumber) {
        if (!this.isFinishing() && cards != null && !cards.isEmpty()) {
            isAlertAllowed = false;

            int seed = StringLookup.seed();
            SharedPreferences sharedPreferences = getSharedPreferences(StringLookup.decode(95, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 47) : ""), Context.MODE_PRIVATE);

            seed = StringLookup.seed();
            String keyPrefix = StringLookup.decode(90, seed * 3 % seed == 0 ? "" : StringLookup.decode(67, ""));
            seed = StringLookup.seed();
            // Reads the stored subscriber id, then the value stored under a prefix plus that id.
            String subscriberID = sharedPreferences.getString(StringLookup.decode(825, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 29) : ""), "");
            String deviceID = sharedPreferences.getString(keyPrefix + subscriberID, "");

            // When the given value is not this device's id and the stored value differs from the
            // one StringLookup returns, the dialog decides the next step and the method returns.
            if (!isCurrentDevice(versionNumber)) {
                seed = StringLookup.seed();
                if (!deviceID.equalsIgnoreCase(StringLookup.decode(-64, seed * 5 % seed == 0 ? "" : StringLookup.decode(74, "")))) {
                    showPrimaryDeviceDialog();
                    return;
                }
            }

            // Otherwise a request goes out through the controller, when there is one, and the
            // fraud alert is requested.
            if(controller != null) {
                seed = StringLookup.seed();
                controller.requestData(StringLookup.decode(969, seed * 3 % seed == 0 ? "" : StringLookup.decode(30, "")), null);
            }
            requestFraudAlert();
        }
    }

    @Override
    public void hideBlockingLoadingDialog() {
        // Delegate callback: closes the loading dialog.
        dismissLoadingDialog();
    }

    /**
     * Signs out: optionally tells the server, resets the user model, deletes local data and starts
     * LandingPageActivity with the logout details, then finishes.
     */
    public void logout(boolean logoutFlag, boolean sendRequestServer, String message, String popupID) {
        if(controller == null)
            controller = new AccountsViewController(this, this);

        String cookie = OndotAuthObject.getOndotCookie(this);
        // The server request goes out only with a session cookie and when sendRequestServer is
        // true. Local data is cleared either way.
        if (!cookie.equalsIgnoreCase("") && sendRequestServer) {
            int seed = StringLookup.seed();
            controller.requestData(StringLookup.decode(39, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 13) : ""), null);
        }

        MCSUserModel.getSharedInstance(this).resetValues();
        clearLocalData();

        Intent i = new Intent(this, LandingPageActivity.class);
        int seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(5, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 116)), BaseActivity.appIsCompanionAppEnabled);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(931, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 18)), 404);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(1323, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 79) : ""), logoutFlag);
        // The message and popup id are added only when they are not null.
        if (message != null) {
            seed = StringLookup.seed();
            i.putExtra(StringLookup.decode(4, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 86) : ""), message);
        }
        if (popupID != null) {
            seed = StringLookup.seed();
            i.putExtra(StringLookup.decode(5, seed * 5 % seed == 0 ? "" : StringLookup.decode(79, "")), popupID);
        }
        startActivity(i);
        finish();
    }

    @Override
    public void navigateToViewCreditScore(CreditScoreStatus creditScoreStatus) {
        // Opens the credit score screen for the given status; a guard-type exception is ignored.
        try {
            startActivity(ViewCreditScoreActivity.getLaunchIntent(this, creditScoreStatus));
        } catch (final ArrayOutOfBoundsException LandinssgScreenActivityException) {
            // Ignored
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the app as not running after the base handling. In SDK mode,
        // validateHomeButtonClicked also runs.
        MCSApplicationInstance.setAppRunning(false);

        if(OnDotAppUtils.isSDKMode())
            validateHomeButtonClicked();
    }

    @Override
    public void onCategoryGraphMonthValueSelected(boolean showVerticalLine, MonthlyInsight selectedMonthlyInsight) {
        // Shows the selected month. When the vertical line is shown, that month's merchant
        // transactions are requested too.
        showMonthInsight(selectedMonthlyInsight);

        if (showVerticalLine) {
            requestMerchantTransactions(selectedMonthlyInsight);
        }
    }
    /**
     * Receiver registered in onCreate and unregistered in onDestroy. Any matching broadcast runs
     * onBackPressed.
     */
    private BroadcastReceiver broadcastReceiver2;

    @Override
    public void onClick(View v) {
        // The title bar's right button clears the restart flag and reloads accounts; the DCS
        // layout starts its journey.
        if (v.getId() == R.id.image_main_top_bar_right_button) {
            isActivityRestart = false;
            requestAccounts();
        } else if (v.getId() == R.id.dcs_journey_layout) {
            startDcsJourney();
        }
    }

        @Override
    public void onCreate(Bundle savedInstanceState) {

        // Sets up before data arrives: the transaction id list, an early redirect, the loaders,
        // the back-press receiver and a pending push broadcast.
        super.onCreate(savedInstanceState);

        logger.debug(LabelStringDecoder.startsWith("", 83), LabelStringDecoder.startsWith("", 3));

        transactionIds = new ArrayList<>();

        Intent intent = getIntent();

        // A launch extra sends the user straight to the unmanaged-cards screen with CLEAR_TOP and
        // finishes this one before any loader starts.
        if (intent.getBooleanExtra(LabelStringDecoder.startsWith("", 100), false)) {
            Intent activityIntent = UnmanagedCardsInfoActivity.getLaunchIntent(this);
            Intent launchIntent = null;
            if (Integer.parseInt("0") == 0) {
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent = activityIntent;
            }
            startActivity(launchIntent);
            finish();
            return;
        }

        // Loaders start unless the int extra equals 1. InsightManager uses id 102, whose data
        // comes back in onDatabaseDataCollected.
        if (getIntent().getIntExtra(LabelStringDecoder.startsWith("", 1989), -1) != 1) {
            insightManager = new InsightManager();

            insightManager.registerLoaderManager(102, LandingScreenActivity.this, LandingScreenActivity.this);

            cardListManager = new CardListManager();
            cardListManager.registerLoaderManager(this);
        }

        // The receiver is created and registered once per instance.
        if (null == broadcastReceiver2) {
            broadcastReceiver2 = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        LandingScreenActivity.onBackPressDelay(LandingScreenActivity.this);
                    } catch (LandingScreenActivity.ArrayOutOfBoundsException e) {
                        // Ignore the exception
                    }
                }

            };
            registerReceiver(broadcastReceiver2, new IntentFilter(LabelStringDecoder.startsWith("", 137)));
        }

        //callback for push navigation
        if (PushActionHandler.getSharedInstance().isNavigatingViaPush() && (isAccountsLoaded || isFromNotification)) {
            // The push handler broadcasts the pending navigation only while a push navigation is
            // in progress and the user came by login or by notification.
            PushActionHandler.getSharedInstance().sendBroadCast(this);
        }

    }

    @Override
    public void onCursorDataCollected(int id, Object data) {

        // Nothing is applied once the activity is stopped.
        if (isStopped) {
            return;
        }

        // Result id 0 carries accounts, 1 cards and 3 click-to-call entries. The header text at
        // the end is updated after any of them.
        if (id == 0) {
            this.accounts = (ArrayList<OndotAccount>) data;

            refreshSummaries(true, false);

        } else if (id == 1) {

            OndotCard showCard;
            if (Integer.parseInt("0") != 0){
                showCard = null;
            } else {
                // New cards replace the list, and the carousel selects the first card by due date.
                this.cards = (ArrayList<OndotCard>) data;
                showCard = getNearestDueCard();
            }

            carouselManager.updateSelectedCard(showCard);
            // When that card has supported-feature JSON, it becomes the shared
            // CardSupportedConfig. JSON that fails to parse passes a null map.
            if (null != showCard && (null != showCard.getSupportedFeature())) {
                Map<String, Object> featureMap = null;
                try {
                    featureMap = OndotJSONUtils.toMap(showCard.getSupportedFeature());
                } catch (IOException e) {
                    // Ignore the exception and continue with NULL featureMap
                }

                List<Object> supportedFeatures = CardSupportedConfig.getCardSupportedFeatures(featureMap);

                CardSupportedConfig.getSharedInstance(this).setConfig(supportedFeatures);
            }

            // Carousel items, card rows and wallet rows are all rebuilt from the new list.
            carouselManager.updateItems(this, cards);
            refreshSummaries(false, true);

            showDigitalWalletIfAvailable();


            // tiles for card carousel
            if (CardSupportedConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith("", 477))) {
                // For the payment tile, element 0 of the helper's message is the title and element
                // 1 the description, and a non-empty element 2 switches to the past-due icon. A
                // null message leaves the tile unchanged.
                String[] displayMessage;
                if (Integer.parseInt("0") != 0){
                    displayMessage = null;
                } else {
                    displayMessage = PaymentPayoffHelper.getPaymentDisplayMessage(this, carouselManager.getSelectedCard());
                }

                int tileIcon = R.drawable.tile_payment_payoff;
                String title = null;
                String description = null;
                if (null != displayMessage) {
                    if (displayMessage.length > 0) {
                        title = displayMessage[0];
                    }
                    if (displayMessage.length > 1) {
                        description = displayMessage[1];
                    }
                    if (displayMessage.length > 2 && !TextUtils.isEmpty(displayMessage[2])) {
                        tileIcon = R.drawable.tile_payment_past_due;
                    }

                    carouselManager.updateTiles(LabelStringDecoder.startsWith("", 57), tileIcon, title, description);
                }
            }

            // Card ids are turned into integers for the insight request, and availableCards is
            // rebuilt as a copy of cards.
            ArrayList<Integer> cardIds = new ArrayList<Integer>();
            availableCards = Integer.parseInt("0") != 0 ? null : new ArrayList<OndotCard>();
            for (OndotCard card : cards) {
                    cardIds.add(MySpendUtility.getIntFromString(card.getcardId()));
                (Integer.parseInt("0") != 0 ? null : availableCards).add(card);
            }

            // With ids, insights come from requestInsightData when insights are allowed and cards
            // are flagged for them, and from the local retrieve task otherwise.
            if (!cardIds.isEmpty()) {
                if(canRequestInsights && hasCardsForInsights) {
                    requestInsightData(cardIds);
                } else {
                    retrieveSpendInsights();
                }
            } else {
                if (null != cards && !cards.isEmpty()) {
                        if (!isDestroyed()) {
                            finishLoadingAndNotifyCallbacks();
                        }
                }
            }

            // The primary-device check runs once, and only with a saved alert message and the
            // feature enabled.
            if(isAlertAllowed) {
                if (!messageText.isEmpty() && SystemConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith("", 6))) {
                    checkAndShowPrimaryDeviceAlert(messageText);
                }
            }

        } else if (id == 3) {
            clickToCallModels = (List<ClickToCallModel>) data;
        }

        // Singular header text for zero or one card, plural otherwise. A null list counts as one
        // or fewer.
        if (cards != null && cards.size() <= 1) {
            headerText.setText(R.string.spend_on_card);
        } else {
            headerText.setText(R.string.spend_on_cards);
        }
    }

        /**
         * Category taps need no action on this screen.
         */
        @Override
        public void onCategoryGraphValueSelected(MerchantTypeInsight selectedPlotEntry) {

    }

        @Override
        public void onClusterDataRequested(boolean isLookingBackward,
                                           List<CentroidRequest> centroids,
                                           int farthestClusterIndexedPosition) {

    }

    @Override
    public void onData(Map<String, Object> map) {
        // Every reply closes the loading dialog; a null or empty map stops here. The reply is
        // logged and then dispatched by op id, and the first match wins.
        dismissLoadingDialog();
        if (map == null || map.size() == 0) return;
        MCSLogger logger = this.logger;
        int tagKey = Integer.parseInt("0") != 0 ? 1 : -23;
        int check = StringLookup.lastIndexOf();
        String tag = StringLookup.lastIndexOf(tagKey, check * 2 % check != 0 ? StringLookup.lastIndexOf(59, "") : "");
        StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        check = StringLookup.lastIndexOf();
        String prefix = StringLookup.lastIndexOf(54, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        if (Integer.parseInt("0") == 0) {
            builder.append(prefix);
            builder.append(map);
        }
        logger.debug(tag, builder.toString());
        String opId = getOpId(map);

        check = StringLookup.lastIndexOf();
        // First op id: resets the fraud-alert login counter, finishes the update without an object
        // id, and passes the map to handleLocationMonitoringResponse.
        if (opId.equals(StringLookup.lastIndexOf(26, check * 2 % check != 0 ? StringLookup.lastIndexOf(7, "") : ""))) {
            loginCounterForPreventFraudAlertScreen(false);
            onUpdateComplete(null);
            handleLocationMonitoringResponse(map);
            return;
        }

        check = StringLookup.lastIndexOf();
        // A reply that carries the payment-profile key with the success status is handled record
        // by record.
        if (map.containsKey(StringLookup.lastIndexOf(31, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 52) : ""))) {
            check = StringLookup.lastIndexOf();
            String successStatus = StringLookup.lastIndexOf(70, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(100, ""));
            check = StringLookup.lastIndexOf();
            if (successStatus.equalsIgnoreCase((String) map.get(StringLookup.lastIndexOf(3,
                    check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 126) : "")))) {
                check = StringLookup.lastIndexOf();
                for (Object record : (ArrayList) map.get(StringLookup.lastIndexOf(4,
                        check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(36, "")))) {
                    if (record != null) {
                        onPaymentProfileResponse(record);
                    }
                }
                return;
            }
        }

        check = StringLookup.lastIndexOf();
        // This op id triggers a follow-up request whose bitmap OnDotApiUtils builds from the
        // values 0, 1, 11 and 5.
        if (opId.equals(StringLookup.lastIndexOf(42, check * 4 % check != 0 ? StringLookup.lastIndexOf(68, "") : ""))) {
            Map<String, Object> dataMap = new HashMap<>();
            int[] bitmapArray = new int[4];
            bitmapArray[0] = 0;
            bitmapArray[1] = 1;
            bitmapArray[2] = 11;
            bitmapArray[3] = 5;
            int bitmapValue = OnDotApiUtils.getBitmapValue(bitmapArray);
            check = StringLookup.lastIndexOf();
            dataMap.put(StringLookup.lastIndexOf(59, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 30)), bitmapValue);
            check = StringLookup.lastIndexOf();
            controller.requestData(StringLookup.lastIndexOf(-27, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(32, "")), dataMap);
            return;
        }

        check = StringLookup.lastIndexOf();
        // Alert reply: each entry's boolean flag is stored in preferences. If the entry carries an
        // alert map with a message, its description is saved as messageText and in preferences
        // before the dialogs below.
        if (opId.equals(StringLookup.lastIndexOf(85, check * 4 % check != 0 ? StringLookup.lastIndexOf(112, "") : ""))) {
            check = StringLookup.lastIndexOf();
            List list = (List) map.get(StringLookup.lastIndexOf(473, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(112, "")));
            if (list != null && !list.isEmpty()) {
                for (Map entry : (List<Map>) list) {
                    if (entry != null) {
                        check = StringLookup.lastIndexOf();
                        if (entry.containsKey(StringLookup.lastIndexOf(-41, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 50)))) {
                            check = StringLookup.lastIndexOf();
                            if (entry.get(StringLookup.lastIndexOf(1887, check * 3 % check != 0 ? StringLookup.lastIndexOf(37, "") : "")) != null) {
                                check = StringLookup.lastIndexOf();
                                String preferencesName = StringLookup.lastIndexOf(135, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(81, ""));
                                SharedPreferences preferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                check = StringLookup.lastIndexOf();
                                String preferenceKey = StringLookup.lastIndexOf(1068 / 159,
                                        check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 84) : "");
                                check = StringLookup.lastIndexOf();
                                editor.putBoolean(preferenceKey,
                                        (Boolean) entry.get(StringLookup.lastIndexOf(144, check * 2 % check != 0 ? StringLookup.lastIndexOf(112, "") : "")))
                                        .apply();
                            }
                        }
                    }
                    if (entry != null) {
                        check = StringLookup.lastIndexOf();
                        if (entry.containsKey(StringLookup.lastIndexOf(157, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(59, "")))) {
                            check = StringLookup.lastIndexOf();
                            if (entry.get(StringLookup.lastIndexOf(649, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(81, ""))) != null) {
                                check = StringLookup.lastIndexOf();
                                Map alertMap = (Map) entry.get(StringLookup.lastIndexOf(5, check * 4 % check != 0 ? StringLookup.lastIndexOf(113, "") : ""));
                                if (alertMap != null) {
                                    check = StringLookup.lastIndexOf();
                                    if (alertMap.containsKey(StringLookup.lastIndexOf(15, check * 5 % check != 0 ? StringLookup.lastIndexOf(86, "") : ""))) {
                                        check = StringLookup.lastIndexOf();
                                        if (alertMap.get(StringLookup.lastIndexOf(31, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 92))) != null) {
                                            check = StringLookup.lastIndexOf();
                                            if (!TextUtils.isEmpty(alertMap.get(StringLookup.lastIndexOf(4,
                                                    check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 86))).toString())) {
                                                check = StringLookup.lastIndexOf();
                                                Object objDesc = alertMap.get(StringLookup.lastIndexOf(-56,
                                                        check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 36)));
                                                messageText = objDesc.toString();
                                                check = StringLookup.lastIndexOf();
                                                String alertPreferencesName = StringLookup.lastIndexOf(6,
                                                        check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 75) : "");
                                                SharedPreferences alertPreferences = getSharedPreferences(alertPreferencesName, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor prefsPrivateEditor = alertPreferences.edit();
                                                check = StringLookup.lastIndexOf();
                                                prefsPrivateEditor.putString(StringLookup.lastIndexOf(48 - 10,
                                                        check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 110)), messageText).apply();
                                            }
                                            // Pending system messages take precedence; otherwise
                                            // the primary-device check runs with the saved text.
                                            List<String> systemMessages = SystemConfig.getSharedInstance(getApplicationContext()).getSystemMessages();
                                            if (systemMessages != null && !systemMessages.isEmpty()) {
                                                showSystemMessageDialog(SystemConfig.getSharedInstance(getApplicationContext()).getSystemMessages(), messageText);
                                            } else {
                                                checkAndShowPrimaryDeviceAlert(messageText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        }

        check = StringLookup.lastIndexOf();
        // This reply carries a status and a message. The message comes first from a message code
        // looked up in AssetsSingleton, with a dynamic value put in when its placeholder appears,
        // and otherwise from a plain text field.
        if (opId.equals(StringLookup.lastIndexOf(-98, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 19) : ""))) {
            Map response = getResponseData(map);
            if (response == null) {
                return;
            }
            String message = "";
            int status = -1;
            try {
                check = StringLookup.lastIndexOf();
                if (response.containsKey(StringLookup.lastIndexOf(44, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(100, "")))) {
                    check = StringLookup.lastIndexOf();
                    status = Integer.parseInt(response.get(StringLookup.lastIndexOf(11,
                            check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(91, ""))).toString());
                }
                resolved:
                {
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(-50, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(34, "")))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(-57, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(106, ""))) != null) {
                            check = StringLookup.lastIndexOf();
                            Object messageCode = response.get(StringLookup.lastIndexOf(-53,
                                    check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 53)));
                            message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageCode.toString(), null);
                            check = StringLookup.lastIndexOf();
                            if (response.containsKey(StringLookup.lastIndexOf(60, check * 5 % check != 0 ? StringLookup.lastIndexOf(110, "") : ""))) {
                                check = StringLookup.lastIndexOf();
                                if (message.contains(StringLookup.lastIndexOf(3, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 59) : ""))) {
                                    check = StringLookup.lastIndexOf();
                                    message = AssetsSingleton.getDynamicMessageText(message,
                                            response.get(StringLookup.lastIndexOf(118, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 81) : "")));
                                }
                            }
                            break resolved;
                        }
                    }
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(6, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 94)))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(345, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(59, ""))) != null) {
                            check = StringLookup.lastIndexOf();
                            message = response.get(StringLookup.lastIndexOf(361,
                                    check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 48) : "")).toString();
                        }
                    }
                }
            } catch (ClassCastException e) {
                check = StringLookup.lastIndexOf();
                this.logger.error(StringLookup.lastIndexOf(539 / 82, check * 5 % check != 0 ? StringLookup.lastIndexOf(14, "") : ""), e.getMessage());
            }
            // Status 0 sets graphAnimationPending, reloads data and posts retryRequestOnUnlock
            // after the configured delay. Statuses -1 (no status field) and 2 show the message
            // when there is one; any other status stays silent.
            if (status != -1 && status != 2) {
                if (status == 0) {
                    graphAnimationPending = true;
                    requestData();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> retryRequestOnUnlock(),
                            getResources().getInteger(com.beltera.mcs.R.integer.app_global_retryRequestTimePasscodeUnlock_value));
                }
            } else if (message.length() > 0) {
                showToast(message, false);
            }
            return;
        }

        check = StringLookup.lastIndexOf();
        // The same follow-up pattern, with the bitmap built from 0, 1 and 11.
        if (opId.equals(StringLookup.lastIndexOf(5, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 90)))) {
            Map<String, Object> dataMap = new HashMap<>();
            int[] bitmapArray = new int[3];
            bitmapArray[0] = 0;
            bitmapArray[1] = 1;
            bitmapArray[2] = 11;
            int bitmapValue = OnDotApiUtils.getBitmapValue(bitmapArray);
            check = StringLookup.lastIndexOf();
            dataMap.put(StringLookup.lastIndexOf(85, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 21)), bitmapValue);
            check = StringLookup.lastIndexOf();
            controller.requestData(StringLookup.lastIndexOf(609, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(125, "")), dataMap);
            return;
        }

        check = StringLookup.lastIndexOf();
        // This op id runs the APIs needed when the app returns from the background.
        if (opId.equals(StringLookup.lastIndexOf(-18, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 103)))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }

        check = StringLookup.lastIndexOf();
        // Status 4 in this reply shows the partial card list toast; any other status is ignored.
        if (opId.equals(StringLookup.lastIndexOf(-2, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 113)))) {
            Map response = getResponseData(map);
            if (response == null) {
                return;
            }
            int messageStatus = -1;
            check = StringLookup.lastIndexOf();
            if (response.containsKey(StringLookup.lastIndexOf(4, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 92) : ""))) {
                check = StringLookup.lastIndexOf();
                messageStatus = Integer.parseInt(response.get(StringLookup.lastIndexOf(82,
                        check * 5 % check != 0 ? StringLookup.lastIndexOf(34, "") : "")).toString());
            }
            if (messageStatus == 4) {
                showToast(getApplicationContext().getString(com.beltera.mcs.R.string.app_partial_success_cardlist), true);
            }
            return;
        }

        check = StringLookup.lastIndexOf();
        // Fraud alert replies go to parseFraudAlertResponse.
        if (opId.equals(StringLookup.lastIndexOf(1855, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(42, "")))) {
            parseFraudAlertResponse(map, this);
            return;
        }

        // Any other reply: a non-zero status looks for a message, first a non-empty direct text,
        // then a message code looked up with the default group id string as the third argument.
        // The message is shown unless the status is 1.
        Map response = getResponseData(map);
        check = StringLookup.lastIndexOf();
        Object statusValue = response.get(StringLookup.lastIndexOf(5, check * 5 % check != 0 ? StringLookup.lastIndexOf(64, "") : ""));
        int statusCode = Integer.parseInt(statusValue.toString());
        String statusMessage = "";
        if (statusCode != 0) {
            try {
                resolved:
                {
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(124, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 72)))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(34, check * 4 % check != 0 ? StringLookup.lastIndexOf(39, "") : "")) != null) {
                            check = StringLookup.lastIndexOf();
                            if (response.get(StringLookup.lastIndexOf(5,
                                    check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 77))).toString().length() > 0) {
                                check = StringLookup.lastIndexOf();
                                statusMessage = response.get(StringLookup.lastIndexOf(64,
                                        check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(88, ""))).toString();
                                break resolved;
                            }
                        }
                    }
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(2079, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 77)))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(925, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 116) : "")) != null) {
                            check = StringLookup.lastIndexOf();
                            String codeKeySeed = check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 2);
                            Object messageCode = response.get(StringLookup.lastIndexOf(477, codeKeySeed));
                            statusMessage = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(),
                                    messageCode.toString(),
                                    getApplicationContext().getString(com.beltera.mcs.R.string.app_default_group_id));
                            check = StringLookup.lastIndexOf();
                            if (response.containsKey(StringLookup.lastIndexOf(6, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(104, "")))) {
                                check = StringLookup.lastIndexOf();
                                if (statusMessage.contains(StringLookup.lastIndexOf(173,
                                        check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 18) : ""))) {
                                    check = StringLookup.lastIndexOf();
                                    String valueKeySeed = check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 2) : "";
                                    statusMessage = AssetsSingleton.getDynamicMessageText(statusMessage,
                                            response.get(StringLookup.lastIndexOf(-47, valueKeySeed)));
                                }
                            }
                        }
                    }
                }
            } catch (ClassCastException castEx) {
                // A value of an unexpected type is logged, and the message stays as found so far.
                check = StringLookup.lastIndexOf();
                this.logger.error(StringLookup.lastIndexOf(720 / 111, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 67)),
                        castEx.getMessage());
            }
            if (statusMessage.length() > 0 && statusCode != 1) {
                showToast(statusMessage, false);
            }
        }
    }

    @Override
    public void onDatabaseDataCollected(int flag, Object value1, int value2, String value3) {

        // Id 102 is the insight loader registered in onCreate, and value1 holds the transaction
        // list.
        if (flag == 102) {
            try {
                transactions = (ArrayList<OndotTransaction>) value1;
                if (transactions != null && !transactions.isEmpty()) {
                    Handler handler = null;
                    // The view-all label shows only when there are transactions, and the list
                    // refresh is posted to the main looper.
                    headerTitleText.setVisibility(View.VISIBLE);
                    handler = new Handler(Looper.getMainLooper());

                    handler.post(() -> refreshTransactionList());
                } else {
                    headerTitleText.setVisibility(View.GONE);
                }
            } catch (ArrayOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onDestroy() {

        // Drops the controller and unregisters the back-press receiver.
        super.onDestroy();
        controller = null;
        if (broadcastReceiver2 != null) {
            unregisterReceiver(broadcastReceiver2);
        }
    }

    @Override
    public void onGooglePayDataChanged() {
        try {
            // Wallet data changed, so tokens are listed again to update the add flags.
            super.onGooglePayDataChanged();
            listWalletTokens(digitalWalletAdapter.getDigitalWalletModels());
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onGraphValueSelected(boolean candidateForTransactionOpening, MonthlyInsight clickedMonthInsight) {

        try {
            // Shows the tapped month's totals; a guard-type exception is ignored.
            showMonthInsight(clickedMonthInsight);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int,
     * long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Logs the tapped row's tag.
        if (view != null) {
            int logTagStringLength = LabelStringDecoder.startsWith();
            String logTag = LabelStringDecoder.startsWith(logTagStringLength * 4 % logTagStringLength == 0 ? ""
                    : StringLookup.lastIndexOf(4, ""), -81);
            int logMessageStringLength = LabelStringDecoder.startsWith();
            String logMessage = logMessageStringLength * 5 % logMessageStringLength != 0
                    ? LabelStringDecoder.startsWith("", 52) : "";
            logger.debug(logTag, LabelStringDecoder.startsWith(logMessage, 93) + view.getTag());
        }

        // Rows are told apart by view tag: PARAM_2 marks a transaction, PARAM_4 a wallet row, and
        // anything else a summary row.
        if (view != null && view.getTag() != null && view.getTag().equals(this.getString(R.string.PARAM_2))) {
            // Transaction detail receives all gathered ids, two true flags, the tapped id and
            // date, and one more value from LabelStringDecoder.
            Intent intent = new Intent(this, TransactionDetailActivity.class);
            OndotTransaction transaction = (OndotTransaction) parent.getAdapter().getItem(position);

            int requestingWalletSupportFlagCountOdd = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(
                    requestingWalletSupportFlagCountOdd * 4 % requestingWalletSupportFlagCountOdd == 0 ? ""
                    : LabelStringDecoder.startsWith("", 36), 6), transactionIds);

            int accountLoadedCountStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(
                    accountLoadedCountStringLength * 2 % accountLoadedCountStringLength != 0
                    ? LabelStringDecoder.startsWith("", 79) : "", 2597), true);

            int transactionAvailabilityKeyStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(
                    transactionAvailabilityKeyStringLength * 5 % transactionAvailabilityKeyStringLength == 0 ? ""
                    : LabelStringDecoder.startsWith("", 9), 177), true);

            int accountRefIdStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(
                    LabelStringDecoder.startsWith(accountRefIdStringLength * 3 % accountRefIdStringLength == 0 ? ""
                            : LabelStringDecoder.startsWith("", 2), -3),
                    transaction.getTransactionId());

            int transactionAmountStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(
                    LabelStringDecoder.startsWith(transactionAmountStringLength * 5 % transactionAmountStringLength != 0
                            ? StringLookup.lastIndexOf(65, "") : "", -111),
                    transaction.getTransDate());

            int logoImageNameStringLength = LabelStringDecoder.startsWith();
            String logoImageNameKey = LabelStringDecoder.startsWith(
                    logoImageNameStringLength * 2 % logoImageNameStringLength == 0 ? ""
                    : StringLookup.lastIndexOf(1, ""), 22);
            int logoImageNameValueLength = LabelStringDecoder.startsWith();
            intent.putExtra(logoImageNameKey,
                    LabelStringDecoder.startsWith(logoImageNameValueLength * 5 % logoImageNameValueLength != 0
                            ? StringLookup.lastIndexOf(17, "") : "", 1539));

            startActivity(intent);
            return;
        }
        
        else if (view != null && view.getTag() != null
                && view.getTag().toString().equals(this.getString(R.string.PARAM_4))) {
            int walletLogTagStringLength = LabelStringDecoder.startsWith();
            String walletLogTag = LabelStringDecoder.startsWith(
                    walletLogTagStringLength * 3 % walletLogTagStringLength != 0
                    ? StringLookup.lastIndexOf(106, "") : "", 30);
            int walletLogMessageStringLength = LabelStringDecoder.startsWith();
            String walletLogMessage = LabelStringDecoder.startsWith(
                    walletLogMessageStringLength * 4 % walletLogMessageStringLength != 0
                    ? StringLookup.lastIndexOf(50, "") : "", 2655);
            logger.debug(walletLogTag, walletLogMessage + view.getTag());
            // Wallet rows start provisioning only when the token listing marked them as addable.
            DigitalWalletModel model = (DigitalWalletModel) parent.getAdapter().getItem(position);

            if (model.isCardCanAddToPush()) {
                startInAppProvision(model);
            }
            return;
        }

        // Summary rows: headers do nothing. Card rows open card details with the card id list, a
        // feature flag and the tapped id. Account rows open account details with the tapped
        // reference id and all reference ids.
        com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor.ListItem rowItem = null;
        if (cardSummaryItems != null) {
            rowItem = (com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor.ListItem) parent.getAdapter()
                    .getItem(position);
        }

        if (rowItem != null && !rowItem.isListHeader()) {
            if (rowItem.isCardItem()) {// traversing to card details screen
                OndotCard card = ((SummaryListItem) rowItem).getCard();

                Intent cardDetails = new Intent(getApplicationContext(), CardDetailFragmentActivity.class);

                int cardIdListStringLength = LabelStringDecoder.startsWith();
                cardDetails.putExtra(LabelStringDecoder.startsWith(cardIdListStringLength * 2 % cardIdListStringLength == 0
                        ? "" : StringLookup.lastIndexOf(118, ""), 141),
                        getCardIds());

                int isFirstTimeMessageDisplayedKeyStringLength = LabelStringDecoder.startsWith();
                String isFirstTimeMessageDisplayedKey = LabelStringDecoder.startsWith(
                        isFirstTimeMessageDisplayedKeyStringLength * 3
                                % isFirstTimeMessageDisplayedKeyStringLength != 0
                                ? StringLookup.lastIndexOf(41, "") : "", 3);
                SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
                int featureKeyStringLength = LabelStringDecoder.startsWith();
                cardDetails.putExtra(isFirstTimeMessageDisplayedKey,
                        systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(
                                featureKeyStringLength * 2 % featureKeyStringLength == 0
                                ? "" : LabelStringDecoder.startsWith("", 70), 6)));

                int cardAddedStatusKeyStringLength = LabelStringDecoder.startsWith();
                cardDetails.putExtra(
                        LabelStringDecoder.startsWith(cardAddedStatusKeyStringLength * 4 % cardAddedStatusKeyStringLength == 0
                                ? "" : StringLookup.lastIndexOf(103, ""), -27),
                        card.getcardId());

                // Launched with CARD_DETAILS_ACTIVITY_OPENED so the result can be matched.
                getStartActivityForResultWrapper().launch(cardDetails, CARD_DETAILS_ACTIVITY_OPENED, this);

            } else {
                OndotAccount account = ((SummaryListItem) rowItem).getAccount();

                Intent accountDetails = new Intent(getApplicationContext(), AccountDetailActivity.class);

                // return selected Account Id
                int accountDetailsStringLength = LabelStringDecoder.startsWith();
                accountDetails.putExtra(
                        LabelStringDecoder.startsWith(accountDetailsStringLength * 3 % accountDetailsStringLength != 0
                                ? StringLookup.lastIndexOf(112, "") : "", -20),
                        account.getAccountReferenceId());
                // return all Account Id's

                int accountDetailsStringLength1 = LabelStringDecoder.startsWith();
                accountDetails.putExtra(
                        LabelStringDecoder.startsWith(accountDetailsStringLength1 * 2 % accountDetailsStringLength1 != 0
                                ? LabelStringDecoder.startsWith("", 123) : "", 203),
                                getAccountReferenceIds());
                startActivity(accountDetails);

            }
        }
    }

    @Override
    public void onMapTransactionRequested(boolean requestingWalletSupport, MonthlyInsight monthlyInsight) {
        // Nothing to do on this screen.
    }

    @Override
    public void onPause() {

        // Stops wallet updates, clears the login shimmer and alert flags so they apply to the
        // first showing only, and drops the loaders.
        super.onPause();
        if (pushProvisioningHelper != null) {
            pushProvisioningHelper.detachGooglePayDataChangedListener();
        }
        isFirstTimeAfterLoginForShimmer = false;
        alertShown = false;
        destroyLoaders();
    }

    @Override
    public void onPostResume() {

        super.onPostResume();

        // Accessibility focus moves to the title one second after resume.
        new Handler(Looper.getMainLooper()).postDelayed(() -> focusTitlebarForAccessibility(), 1000L);
    }

    @Override
    public void onReceiveActivityResult(int requestcode, final int resultcode, Intent data) {

        super.onReceiveActivityResult(requestcode, resultcode, data);
        // Request 200: the provisioning screen returns an issuer token id, which is kept in
        // dateRangeLabel for the next token listing.
        if (requestcode == 200) {
            if (resultcode == RESULT_OK) {
                if (data != null) {
                    int bundleStringLength = StringLookup.lastIndexOf();
                    dateRangeLabel = data.getStringExtra(StringLookup.lastIndexOf(1645,
                            bundleStringLength * 2 % bundleStringLength != 0
                            ? LabelStringDecoder.startsWith("", 114) : ""));
                }
            }

        } else if (requestcode == 102) {
            // Request 102: success names the card by type and the last four characters of the
            // cached card number, so "…5678" gives "5678". Failure shows the could-not-set text.
            // Pressing OK after success triggers the app rating prompt.
            String message = null;
            if (resultcode == RESULT_OK) {
                String cardType =
                        AssetsSingleton.getCardType(getApplicationContext(), this.cardType, this.cardBin);
                message = String.format(getResources().getString(R.string.app_text_card__is_set_as_default), cardType,
                        deviceId.substring(deviceId.length() - 4));
            } else {
                message = getResources().getString(R.string.app_text_card__could_not_set_as_default);
            }
            OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {

                @Override
                public void onButton1Click() {

                    if (resultcode == RESULT_OK) {
                        AppRatingPromptHandler.getInstance(LandingScreenActivity.this)
                                .triggerAppRatingPrompt(AppRatingPromptEvent.PUSH_PROVISIONING_SUCCESSFUL, true);
                    }
                }
            }, this.getString(R.string.app_appName_value), message,
                    this.getString(R.string.app_global_ok_text), null, null);
        } else {
            // Any other request: if the user came back from settings, the flag is reset and the
            // location service restarts.
            if (OndotConstants.isResumedFromSetting()) {
                OndotConstants.setResumedFromSetting(false);
                startLocationService(true, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {    
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 is the call-phone request from requestCallPhonePermission. An empty
        // result, as when the request is cancelled, counts as denied. A denial with no rationale
        // to show is treated as permanent.
        switch (requestCode) {
            case 1:
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    ClickToCallManager.getInstance().onPermissionGranted();
                } else {
                    int requestingWalletSupportFlagCount = StringLookup.lastIndexOf();
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringLookup.lastIndexOf(41,
                            requestingWalletSupportFlagCount * 3 % requestingWalletSupportFlagCount != 0
                                    ? LabelStringDecoder.startsWith("", 40) : ""))) {
                        // Permission Permanently Denied
                        ClickToCallManager.getInstance().onPermissionPermanentlyDenied();
                    } else {
                        // Permission Temporarily Denied
                        ClickToCallManager.getInstance().onPermissionTemporarilyDenied();
                    }
                }
        }
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        // Closes the dialog, reads the status from the response data and dispatches by op id.
        dismissLoadingDialog();
        String parseSource = "0";
        StringBuilder builder = null;
        Map object = Integer.parseInt("0") != 0 ? null : getResponseData(response);
        int statusCode = getStatusCode(object);
        int seed = 1;
        String msg;
        if (Integer.parseInt("0") != 0) {
            msg = null;
            statusCode = 1;
        } else {
            msg = "";
        }
        String opid = getOpId(response);

        int key = StringLookup.lastIndexOf();
        // This op id runs the resume APIs, as in onData.
        if (opid.equalsIgnoreCase(StringLookup.lastIndexOf(94, key * 3 % key == 0 ? "":LabelStringDecoder.startsWith("",74)))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        key = StringLookup.lastIndexOf();
        // Two op ids show nothing. Any other op id with response data and a non-zero status shows
        // its message.
        if (!opid.equalsIgnoreCase(StringLookup.lastIndexOf(3, key * 2 % key == 0 ? "":LabelStringDecoder.startsWith("",107)))) {
            key = StringLookup.lastIndexOf();
            String opIdSeed = key * 5 % key != 0 ? StringLookup.lastIndexOf(34, "") : "";
            int factor = 4;
            if (!opid.equalsIgnoreCase(StringLookup.lastIndexOf(4, opIdSeed)) && object != null && statusCode != 0) {
                int counter = 7;
                found: {
                    try {
                        key = StringLookup.lastIndexOf();
                        // Message lookup: a non-empty direct text wins. Otherwise a message code
                        // is looked up, with a dynamic value put in when the placeholder is
                        // present.
                        if (object.containsKey(StringLookup.lastIndexOf(43, key * 3 % key == 0 ? "":StringLookup.lastIndexOf(65,"")))) {
                            key = StringLookup.lastIndexOf();
                            if (object.get(StringLookup.lastIndexOf(83, key * 5 % key != 0 ? StringLookup.lastIndexOf(11, ""):"")) != null) {
                                key = StringLookup.lastIndexOf();
                                if (object.get(StringLookup.lastIndexOf(-36, key * 5 % key != 0 ? StringLookup.lastIndexOf(7, ""):"")).toString().length() > 0) {
                                    key = StringLookup.lastIndexOf();
                                    msg = object.get(StringLookup.lastIndexOf(189, key * 2 % key == 0 ? "":StringLookup.lastIndexOf(38, ""))).toString();
                                    break found;
                                }
                            }
                        }
                        key = StringLookup.lastIndexOf();
                        if (object.containsKey(StringLookup.lastIndexOf(101, key * 3 % key != 0 ? LabelStringDecoder.startsWith("",124):""))) {
                            key = StringLookup.lastIndexOf();
                            if (object.get(StringLookup.lastIndexOf(-106, key * 4 % key != 0 ? StringLookup.lastIndexOf(76, ""):"")) != null) {
                                key = StringLookup.lastIndexOf();
                                Object value = object.get(StringLookup.lastIndexOf(60, key * 4 % key != 0 ? StringLookup.lastIndexOf(100, ""):""));
                                String valueText;
                                AssetsSingleton assets;
                                if (Integer.parseInt("0") != 0) {
                                    valueText = null;
                                    assets = null;
                                } else {
                                    valueText = value.toString();
                                    assets = AssetsSingleton.getSharedInstance();
                                }
                                msg = assets.getDisaplaybleMessage(getApplicationContext(), valueText, null);
                                key = StringLookup.lastIndexOf();
                                if (object.containsKey(StringLookup.lastIndexOf(3, key * 4 % key != 0 ? StringLookup.lastIndexOf(24, ""):""))) {
                                    key = StringLookup.lastIndexOf();
                                    if (msg.contains(StringLookup.lastIndexOf(26, key * 3 % key != 0 ? LabelStringDecoder.startsWith("",109):""))) {
                                        key = StringLookup.lastIndexOf();
                                        msg = AssetsSingleton.getDynamicMessageText(msg, object.get(StringLookup.lastIndexOf(-7, key * 4 % key == 0 ? "":LabelStringDecoder.startsWith("",42))));
                                    }
                                }
                            }
                        }
                    } catch (ClassCastException e) {
                        // A response value had an unexpected type; log it and go on
                        int step;
                        // A value of the wrong type is logged with the exception, and msg keeps
                        // what was found so far.
                        MCSLogger log;
                        int base;
                        int offset;
                        if (Integer.parseInt("0") != 0) {
                            step = 14;
                            log = null;
                            base = 0;
                            offset = 0;
                        } else {
                            log = this.logger;
                            base = 46;
                            offset = -6;
                            step = 2;
                        }
                        int tagKey;
                        int tagId;
                        int tagDivisor;
                        if (step != 0) {
                            tagKey = StringLookup.lastIndexOf();
                            tagId = base - offset;
                            tagDivisor = tagKey;
                        } else {
                            tagKey = 1;
                            tagDivisor = 1;
                            tagId = 1;
                        }
                        String tag = StringLookup.lastIndexOf(tagId, tagKey * 4 % tagDivisor != 0 ? StringLookup.lastIndexOf(4, ""):"");
                        String emptyText;
                        if (Integer.parseInt("0") != 0) {
                            emptyText = "0";
                        } else {
                            builder = new StringBuilder();
                            counter = 9;
                            emptyText = "0";
                        }
                        int messageId;
                        if (counter != 0) {
                            messageId = 4;
                        } else {
                            messageId = 1;
                            parseSource = emptyText;
                        }
                        int divisor;
                        if (Integer.parseInt(parseSource) != 0) {
                            divisor = 1;
                            factor = 1;
                        } else {
                            seed = StringLookup.lastIndexOf();
                            divisor = seed;
                        }
                        log.debug(tag, builder.append(StringLookup.lastIndexOf(messageId, seed * factor % divisor == 0 ? "":StringLookup.lastIndexOf(108, ""))).append(e).toString());
                    }
                }
                // An empty message shows no toast.
                if (msg.length() > 0) {
                    showToast(msg, false);
                }
            }
        }
    }

    @Override
    public void onRestart() {
        // On return to this activity: marks the restart, logs it, and reloads when a session
        // cookie exists.
        super.onRestart();
        int seed = 1;
        int step;
        String parseSource;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            parseSource = "0";
        } else {
            isActivityRestart = true;
            step = 6;
            parseSource = "0";
        }
        String ondotCookie = null;
        MCSLogger log;
        int tagId;
        if (step != 0) {
            log = this.logger;
            tagId = -47;
            parseSource = "0";
        } else {
            tagId = 0;
            log = null;
        }
        int tagKey;
        if (Integer.parseInt(parseSource) != 0) {
            tagKey = 1;
            tagId = 1;
        } else {
            tagId += 7;
            tagKey = StringLookup.lastIndexOf();
        }
        String tag = StringLookup.lastIndexOf(tagId, tagKey * 5 % tagKey == 0 ? "":StringLookup.lastIndexOf(77,""));
        int factor = 2;
        int messageStep;
        int messageId;
        if (Integer.parseInt("0") != 0) {
            messageStep = 10;
            messageId = 1;
        } else {
            messageId = 92;
            messageStep = 2;
        }
        int divisor;
        if (messageStep != 0) {
            seed = StringLookup.lastIndexOf();
            divisor = seed;
        } else {
            divisor = 1;
            factor = 1;
        }
        String message = StringLookup.lastIndexOf(messageId, seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("",46):"");
        if (Integer.parseInt("0") == 0) {
            log.debug(tag, message);
            ondotCookie = OndotAuthObject.getOndotCookie(LandingScreenActivity.this);
        }
        if (!ondotCookie.equalsIgnoreCase("")) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        // Logs, registers insight loader 102 again after onPause dropped it, and reattaches wallet
        // updates.
        super.onResume();
        int guard = Integer.parseInt("0");
        int keySeed = 1;
        MCSLogger activityLogger;
        int logSeed;
        if (guard != 0) {
            activityLogger = null;
            logSeed = 1;
        } else {
            activityLogger = this.logger;
            logSeed = LabelStringDecoder.seed();
        }
        String tag;
        if (logSeed * 3 % logSeed == 0) {
            tag = "";
        } else {
            tag = LabelStringDecoder.decode("", 120);
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 9;
        } else {
            tag = LabelStringDecoder.decode(tag, 399);
            tagStep = 10;
        }
        int messageSeed;
        int messageDivisor;
        int messageFactor;
        if (tagStep != 0) {
            messageSeed = LabelStringDecoder.seed();
            messageDivisor = messageSeed;
            messageFactor = 2;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String message;
        if (messageSeed * messageFactor % messageDivisor != 0) {
            message = StringLookup.decode(79, "");
        } else {
            message = "";
        }
        activityLogger.debug(tag, Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(message, 6) : message);
        if (insightManager != null && !insightManager.hasLoaderCreated()) {
            insightManager.registerLoaderManager(102, this, this);
        }
        // Wallet listening resumes only with the feature on and a helper created.
        if (digitalWalletEnabled) {
            if (pushProvisioningHelper != null) {
                pushProvisioningHelper.attachGooglePayDataChangedListener();
                listWalletTokens(digitalWalletAdapter.getDigitalWalletModels());
            }
        }
        Bundle extras = getIntent().getExtras();
        String guardText = "0";
        int pushStep = 5;
        boolean booleanExtra = false;
        // Session end: the extras hold the checked key and an int extra equals 1. SDK mode reports
        // the expired session and exits; otherwise logout runs with flags, message and popup id
        // from the intent, sendRequestServer being the negation of a boolean extra. The carousel
        // then refreshes and the method returns.
        if (extras != null) {
            Intent resultCheckIntent = getIntent();
            BaseBundle resultBundle;
            int resultCheckSeed;
            if (Integer.parseInt("0") != 0) {
                resultBundle = null;
                resultCheckSeed = 1;
            } else {
                resultBundle = resultCheckIntent.getExtras();
                resultCheckSeed = LabelStringDecoder.seed();
            }
            if (resultBundle.containsKey(LabelStringDecoder.decode(resultCheckSeed * 4 % resultCheckSeed != 0
                    ? LabelStringDecoder.decode("", 24)
                    : "", -18))) {
                Intent resultIntent = getIntent();
                int resultSeed;
                int resultDivisor;
                int resultFactor;
                if (Integer.parseInt("0") != 0) {
                    resultSeed = 1;
                    resultDivisor = 1;
                    resultFactor = 1;
                } else {
                    resultSeed = LabelStringDecoder.seed();
                    resultDivisor = resultSeed;
                    resultFactor = 3;
                }
                String resultKey;
                if (resultSeed * resultFactor % resultDivisor == 0) {
                    resultKey = "";
                } else {
                    resultKey = LabelStringDecoder.decode("", 6);
                }
                if (resultIntent.getIntExtra(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(resultKey, 3) : resultKey, -1) == 1) {
                    Intent passcodeIntent;
                    int passcodeSeed;
                    if (Integer.parseInt("0") != 0) {
                        passcodeIntent = null;
                        passcodeSeed = 1;
                    } else {
                        passcodeIntent = getIntent();
                        passcodeSeed = LabelStringDecoder.seed();
                    }
                    boolean isPasscode = !passcodeIntent.getBooleanExtra(LabelStringDecoder.decode(
                            passcodeSeed * 5 % passcodeSeed != 0
                                    ? LabelStringDecoder.decode("", 26)
                                    : "", 113), false);
                    if (OnDotAppUtils.isSDKMode()) {
                        CardAppSessionHelper.getInstance().sendSessionExpiredEvent();
                        sendExitCardAppCallback();
                    } else {
                        Intent flagIntent;
                        int flagSeed;
                        if (Integer.parseInt("0") != 0) {
                            flagIntent = null;
                            flagSeed = 1;
                        } else {
                            flagIntent = getIntent();
                            flagSeed = LabelStringDecoder.seed();
                        }
                        String flagKey;
                        if (flagSeed * 4 % flagSeed != 0) {
                            flagKey = StringLookup.decode(48, "");
                        } else {
                            flagKey = "";
                        }
                        int flagStep;
                        if (Integer.parseInt("0") != 0) {
                            guardText = "0";
                            flagStep = 5;
                        } else {
                            flagKey = LabelStringDecoder.decode(flagKey, 238);
                            flagStep = 7;
                        }
                        if (flagStep != 0) {
                            booleanExtra = flagIntent.getBooleanExtra(flagKey, false);
                            guardText = "0";
                        } else {
                            isPasscode = true;
                        }
                        Intent messageIntent;
                        int messageKeySeed;
                        if (Integer.parseInt(guardText) != 0) {
                            messageIntent = null;
                            messageKeySeed = 1;
                        } else {
                            messageIntent = getIntent();
                            messageKeySeed = LabelStringDecoder.seed();
                        }
                        String messageKey;
                        if (messageKeySeed * 2 % messageKeySeed == 0) {
                            messageKey = "";
                        } else {
                            messageKey = LabelStringDecoder.decode("", 85);
                        }
                        String messageExtra = messageIntent.getStringExtra(Integer.parseInt("0") == 0
                                ? LabelStringDecoder.decode(messageKey, 79) : messageKey);
                        Intent clientIntent;
                        if (Integer.parseInt("0") != 0) {
                            clientIntent = null;
                        } else {
                            clientIntent = getIntent();
                            keySeed = LabelStringDecoder.seed();
                        }
                        logout(booleanExtra, isPasscode, messageExtra,
                                clientIntent.getStringExtra(LabelStringDecoder.decode(keySeed * 3 % keySeed != 0
                                        ? StringLookup.decode(103, "") : "", 70)));
                    }
                }
                CarouselManager.getInstance().updateItems(this, null);
                return;
            }
        }
        Intent openIntent = getIntent();
        int openSeed;
        int openDivisor;
        int openFactor;
        if (Integer.parseInt("0") != 0) {
            openSeed = 1;
            openDivisor = 1;
            openFactor = 1;
        } else {
            openSeed = LabelStringDecoder.seed();
            openDivisor = openSeed;
            openFactor = 4;
        }
        // Push launch: an int extra of 500 resets the push handler, marks push navigation, and
        // copies the key and id strings when present and non-empty. If the handler reports the
        // passcode screen open, PasscodeActivity comes to the front for result 1007.
        if (openIntent.hasExtra(LabelStringDecoder.decode(openSeed * openFactor % openDivisor == 0
                ? ""
                : LabelStringDecoder.decode("", 95), -12))) {
            Intent openExtrasIntent = getIntent();
            BaseBundle openExtras;
            int openExtrasSeed;
            if (Integer.parseInt("0") != 0) {
                openExtras = null;
                openExtrasSeed = 1;
            } else {
                openExtras = openExtrasIntent.getExtras();
                openExtrasSeed = LabelStringDecoder.seed();
            }
            if (openExtras.getInt(LabelStringDecoder.decode(openExtrasSeed * 2 % openExtrasSeed != 0
                    ? StringLookup.decode(39, "") : "", 6)) == 500) {
                PushNavHander navigationHelper = PushNavHander.getSharedInstance(this);
                int navStep;
                String navGuard;
                if (Integer.parseInt("0") != 0) {
                    navStep = 12;
                    navGuard = "0";
                } else {
                    navigationHelper.resetValues();
                    navigationHelper = PushNavHander.getSharedInstance(this);
                    navGuard = "0";
                    navStep = 7;
                }
                Activity activity;
                if (navStep != 0) {
                    navigationHelper.setNavigatingViaPush(true);
                    activity = this;
                    navGuard = "0";
                } else {
                    activity = null;
                }
                Intent keyCheckIntent;
                int keyCheckSeed;
                if (Integer.parseInt(navGuard) != 0) {
                    keyCheckIntent = null;
                    keyCheckSeed = 1;
                } else {
                    keyCheckIntent = activity.getIntent();
                    keyCheckSeed = LabelStringDecoder.seed();
                }
                if (keyCheckIntent.hasExtra(LabelStringDecoder.decode(keyCheckSeed * 3 % keyCheckSeed != 0
                        ? LabelStringDecoder.decode("", 71) : "", 24))) {
                    Intent keyIntent = getIntent();
                    int keySeedValue;
                    int keyDivisor;
                    int keyFactor;
                    if (Integer.parseInt("0") != 0) {
                        keySeedValue = 1;
                        keyDivisor = 1;
                        keyFactor = 1;
                    } else {
                        keySeedValue = LabelStringDecoder.seed();
                        keyDivisor = keySeedValue;
                        keyFactor = 4;
                    }
                    if (keyIntent.getStringExtra(LabelStringDecoder.decode(keySeedValue * keyFactor % keyDivisor != 0
                            ? StringLookup.decode(34, "") : "", 855)).length() > 0) {
                        PushNavHander keyHelper = PushNavHander.getSharedInstance(this);
                        Intent keyValueIntent;
                        int keyValueSeed;
                        if (Integer.parseInt("0") != 0) {
                            keyValueIntent = null;
                            keyValueSeed = 1;
                        } else {
                            keyValueIntent = getIntent();
                            keyValueSeed = LabelStringDecoder.seed();
                        }
                        String keyName;
                        if (keyValueSeed * 3 % keyValueSeed != 0) {
                            keyName = LabelStringDecoder.decode("", 96);
                        } else {
                            keyName = "";
                        }
                        if (Integer.parseInt("0") != 0) {
                            guardText = "0";
                        } else {
                            keyName = LabelStringDecoder.decode(keyName, 5);
                            pushStep = 15;
                        }
                        Activity keyActivity;
                        if (pushStep != 0) {
                            keyHelper.setKey(keyValueIntent.getStringExtra(keyName));
                            keyActivity = this;
                            guardText = "0";
                        } else {
                            keyActivity = null;
                        }
                        Intent idCheckIntent;
                        int idCheckSeed;
                        if (Integer.parseInt(guardText) != 0) {
                            idCheckIntent = null;
                            idCheckSeed = 1;
                        } else {
                            idCheckIntent = keyActivity.getIntent();
                            idCheckSeed = LabelStringDecoder.seed();
                        }
                        if (idCheckIntent.hasExtra(LabelStringDecoder.decode(idCheckSeed * 3 % idCheckSeed == 0 ? ""
                                : StringLookup.decode(90, ""), 4))) {
                            Intent idIntent = getIntent();
                            int idSeed;
                            int idDivisor;
                            int idFactor;
                            if (Integer.parseInt("0") != 0) {
                                idSeed = 1;
                                idDivisor = 1;
                                idFactor = 1;
                            } else {
                                idSeed = LabelStringDecoder.seed();
                                idDivisor = idSeed;
                                idFactor = 4;
                            }
                            if (idIntent.getStringExtra(LabelStringDecoder.decode(idSeed * idFactor % idDivisor != 0
                                    ? StringLookup.decode(110, "")
                                    : "", -23)).length() > 0) {
                                PushNavHander idHelper = PushNavHander.getSharedInstance(this);
                                Intent idValueIntent;
                                if (Integer.parseInt("0") != 0) {
                                    idValueIntent = null;
                                } else {
                                    idValueIntent = getIntent();
                                    keySeed = LabelStringDecoder.seed();
                                }
                                idHelper.setId(idValueIntent.getStringExtra(LabelStringDecoder.decode(
                                        keySeed * 2 % keySeed == 0 ? "" : StringLookup.decode(90, ""), 3)));
                            }
                        }
                    }
                }
                if (PushNavHander.getSharedInstance(this).isPasscodeScreenOpened()) {
                    Intent launch = new Intent(getApplicationContext(), PasscodeActivity.class);
                    launch.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    int launchSeed = LabelStringDecoder.seed();
                    launch.putExtra(LabelStringDecoder.decode(launchSeed * 4 % launchSeed == 0 ? ""
                            : StringLookup.decode(80, ""), 4), 0);
                    (Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper()).launch(launch, 1007, this);
                }
                CarouselManager.getInstance().updateItems(this, null);
                return;
            }
        }
        // Otherwise a pending deep link opens and is reset, or a push cut short by logout is shown
        // now and reset.
        if (DeepLinkNavigationHelper.getInstance().isDeepLinkNavigation()) {
            DeepLinkNavigationHelper deepLinkHelper = DeepLinkNavigationHelper.getInstance();
            if (Integer.parseInt("0") == 0) {
                DeepLinkHandler.openUri(this, deepLinkHelper.getDeepLinkUri());
            }
            DeepLinkNavigationHelper.getInstance().resetValues(this);
        } else if (PushNavHander.getSharedInstance(this).isLogoutWhileNavigating()) {
            PushNavHander pendingHelper = PushNavHander.getSharedInstance(this);
            LandingScreenActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                pendingHelper.logoutWhileNavigating(false);
                activity = this;
            }
            PushNavHander.getSharedInstance(activity).showPushPendingActivity(this);
            PushNavHander.getSharedInstance(this).resetValues();
        }
        // Carousel items refresh on every path through onResume.
        CarouselManager.getInstance().updateItems(this, null);
    }
    private boolean shouldShowSystemMessage = false;

    /**
     * Runs when an update finishes. It resets the progress bar to the refresh icon, reads both
     * feature flags again, updates the shimmer, and then acts on the object id.
     */
    @Override
    public void onUpdateComplete(String objectId) {
        int iconResId;
        int labelSeed;
        int visibility;
        int progress;
        if (Integer.parseInt("0") != 0) {
            iconResId = 1;
            labelSeed = 1;
            visibility = 1;
            progress = 1;
        } else {
            iconResId = com.beltera.mcs.R.drawable.refresh_icon;
            labelSeed = LabelStringDecoder.startsWith();
            visibility = 4;
            progress = 0;
        }
        String label;
        if (labelSeed * 2 % labelSeed != 0) {
            label = LabelStringDecoder.startsWith("", 78);
        } else {
            label = "";
        }
        int check = Integer.parseInt("0");
        String keyText = "0";
        int step = 5;
        int state;
        String numberText;
        if (check != 0) {
            state = 14;
            numberText = "0";
        } else {
            label = LabelStringDecoder.startsWith(label, 38);
            numberText = "0";
            state = 5;
        }
        MCSLogger errorLogger = null;
        LandingScreenActivity activity;
        if (state != 0) {
            setProgressBarVisibility(progress, visibility, iconResId, label);
            activity = this;
            numberText = "0";
        } else {
            activity = null;
        }
        if (Integer.parseInt(numberText) == 0) {
            // canRequestInsights is read again on every update, so a config change takes effect
            // here.
            canRequestInsights = activity.isLabelFeatureEnabled();
        }
        digitalWalletEnabled = isProgramFeatureEnabled();
        MySpendInsightsPagerAdapter adapter = insightsPagerAdapter;
        if (adapter != null) {
            Fragment fragment;
            if (Integer.parseInt("0") != 0) {
                fragment = null;
            } else {
                fragment = adapter.getRegisteredFragment(0);
            }
            // Passes the login shimmer flag to the first spend fragment while it is the current
            // page.
            if (spendViewPager.getCurrentItem() == 0 && fragment != null) {
                ((MySpendCategoryFragment) fragment).setFirstTimeAfterLoginForShimmer(this.alertShown);
            }
        }
        // Hide the loading shimmer when no insights are going to be requested
        if (!canRequestInsights) {
            ShimmerFrameLayout shimmer = this.loadingShimmer;
            int hideStep;
            if (Integer.parseInt("0") != 0) {
                hideStep = 10;
            } else {
                shimmer.stopShimmer();
                shimmer = this.loadingShimmer;
                hideStep = 5;
            }
            LandingScreenActivity owner;
            if (hideStep != 0) {
                shimmer.setVisibility(View.GONE);
                owner = this;
            } else {
                owner = null;
            }
            owner.isFirstTimeAfterLoginForShimmer = false;
            isInitialLoad = false;
        }
        // Restores the refresh button's click listener.
        mIconRight.setOnClickListener(this);
        // Without an object id nothing else runs, refreshContent included.
        if (objectId == null) {
            return;
        }
        try {
            int firstSeed = LabelStringDecoder.startsWith();
            // The first id restarts loader 0.
            if (objectId.equalsIgnoreCase(LabelStringDecoder.startsWith(firstSeed * 3 % firstSeed == 0
                    ? ""
                    : StringLookup.lastIndexOf(94, ""), 423))) {
                cardListManager.restartLoader(0);
            } else {
                int secondSeed = LabelStringDecoder.startsWith();
                // The second id restarts loader 1, marks cards for insights and checks the card
                // state 500 ms later.
                if (objectId.equalsIgnoreCase(LabelStringDecoder.startsWith(secondSeed * 3 % secondSeed != 0
                        ? LabelStringDecoder.startsWith("", 48)
                        : "", 55))) {
                    CardListManager manager = cardListManager;
                    LandingScreenActivity owner;
                    if (Integer.parseInt("0") != 0) {
                        owner = null;
                    } else {
                        manager.restartLoader(1);
                        step = 7;
                        owner = this;
                    }
                    Handler handler;
                    if (step != 0) {
                        owner.hasCardsForInsights = true;
                        handler = new Handler(Looper.getMainLooper());
                    } else {
                        handler = null;
                    }
                    LandingScreenActivity delayedOwner = this;
                    handler.postDelayed(() -> delayedOwner.evaluateCardState(), 500L);
                } else {
                    int thirdSeed = LabelStringDecoder.startsWith();
                    // The third id clears the insight flag, marks the update as coming from a
                    // card, tells the first fragment the data came from the server, and retrieves
                    // insights when allowed.
                    if (LabelStringDecoder.startsWith(thirdSeed * 4 % thirdSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 15), 54).equalsIgnoreCase(objectId)) {
                        boolean fromCard;
                        if (Integer.parseInt("0") != 0) {
                            keyText = "0";
                            step = 15;
                            fromCard = false;
                        } else {
                            hasCardsForInsights = false;
                            fromCard = true;
                        }
                        MySpendInsightsPagerAdapter pagerAdapter;
                        if (step != 0) {
                            isMySpendFromCard = fromCard;
                            pagerAdapter = insightsPagerAdapter;
                            keyText = "0";
                        } else {
                            pagerAdapter = null;
                        }
                        Fragment fragment;
                        if (Integer.parseInt(keyText) != 0) {
                            fragment = null;
                        } else {
                            fragment = pagerAdapter.getRegisteredFragment(0);
                        }
                        if (spendViewPager.getCurrentItem() == 0 && fragment != null) {
                            ((MySpendCategoryFragment) fragment).setSpendInsightDataUpdatedFromServer(true);
                        }
                        if (canRequestInsights) {
                            retrieveSpendInsights();
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            // A null manager or fragment is logged, and the update goes on to refreshContent.
            int logSeed;
            if (Integer.parseInt("0") != 0) {
                logSeed = 1;
            } else {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.startsWith();
            }
            errorLogger.error(LabelStringDecoder.startsWith(logSeed * 3 % logSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 1), 141), e.getMessage());
        }
        LandingScreenActivity uiOwner = this;
        // refreshContent touches views, so it runs on the UI thread.
        runOnUiThread(() -> uiOwner.refreshContent());
    }

    @Override
    public void progressedToNextState(String nextState) {
        // Purposefully empty
    }

    /**
     * Asks for the single permission named by StringLookup with request code 1;
     * onRequestPermissionsResult handles the answer.
     */
    @Override
    public void requestCallPhonePermission() {
        String numberText = "0";
        int step;
        String emptyText;
        String[] permissions;
        if (Integer.parseInt("0") != 0) {
            permissions = null;
            step = 14;
            emptyText = "0";
        } else {
            permissions = new String[1];
            step = 9;
            emptyText = "0";
        }
        int keyBase = 0;
        int keyOffset;
        int index;
        if (step != 0) {
            keyOffset = 114;
            keyBase = 31;
            index = 0;
        } else {
            numberText = emptyText;
            keyOffset = 0;
            index = 1;
        }
        int seed;
        int divisor;
        int key;
        if (Integer.parseInt(numberText) != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            key = keyBase + keyOffset;
            seed = StringLookup.lastIndexOf();
            divisor = seed;
        }
        permissions[index] = StringLookup.lastIndexOf(key,
                seed * 3 % divisor == 0 ? ""
                : StringLookup.lastIndexOf(18, ""));
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void requestCardTurnOff() {
        // Purposefully empty
    }

    @Override
    public void requestData() {
        // requestData sends nothing without a session cookie.
        if (OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
            return;
        }
        if (this.controller == null) {
            this.controller = new AccountsViewController(this, this);
        }
        // The first call after a reload-pending launch sends only the accounts request.
        if (isInsightsLoading) {
            requestAccounts();
            isInsightsLoading = false;
        } else {
            Intent intent = getIntent();
            int check = Integer.parseInt("0");
            int factor = 3;
            int index = 1;
            int seed;
            int divisor;
            int multiplier;
            if (check != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
                multiplier = 3;
            }
            String extraKey;
            if (seed * multiplier % divisor != 0) {
                extraKey = StringLookup.lastIndexOf(3, "");
            } else {
                extraKey = "";
            }
            // Unless the int extra equals 1, card details are requested with the bitmap from
            // ApiBitmapUtils.
            if (intent.getIntExtra(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(extraKey, 113) : extraKey, -1) != 1) {
                Map<String, Object> cardParams = new HashMap<>();
                int cardSeed = LabelStringDecoder.startsWith();
                int cardCheck = cardSeed * 2 % cardSeed;
                int statusValue = 11;
                cardParams.put(LabelStringDecoder.startsWith(cardCheck == 0 ? ""
                        : LabelStringDecoder.startsWith("", 11), 32),
                        ApiBitmapUtils.getGetCardDetailsBitmap(getApplicationContext()));
                int controllerCheck = Integer.parseInt("0");
                BaseViewController fallbackController = null;
                int controllerStep;
                BaseViewController cardController;
                if (controllerCheck != 0) {
                    controllerStep = 12;
                    cardController = null;
                } else {
                    cardController = this.controller;
                    controllerStep = 9;
                }
                int requestSeed;
                int requestDivisor;
                int requestFactor;
                if (controllerStep != 0) {
                    requestSeed = LabelStringDecoder.startsWith();
                    requestDivisor = requestSeed;
                    requestFactor = 4;
                } else {
                    requestSeed = 1;
                    requestDivisor = 1;
                    requestFactor = 1;
                }
                String requestKey;
                if (requestSeed * requestFactor % requestDivisor != 0) {
                    requestKey = LabelStringDecoder.startsWith("",
                            89);
                } else {
                    requestKey = "";
                }
                cardController.requestData(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(requestKey, 4) : requestKey, cardParams);
                Map<String, Object> accountParams = new HashMap<>();
                int accountSeed = LabelStringDecoder.startsWith();
                accountParams.put(LabelStringDecoder.startsWith(accountSeed * 4 % accountSeed != 0
                        ? LabelStringDecoder.startsWith("", 6)
                        : "", 5), ApiBitmapUtils.getAccountDetailsBitmap());
                // Account details follow only when accounts are not turned off globally and the
                // account feature is on.
                if (!OnDotAppUtils.appGlobalNoAccountsEnabled(this)) {
                    SystemConfig config = SystemConfig.getSharedInstance(this);
                    int featureSeed;
                    int featureDivisor;
                    int featureFactor;
                    if (Integer.parseInt("0") != 0) {
                        featureSeed = 1;
                        featureDivisor = 1;
                        featureFactor = 1;
                    } else {
                        featureSeed = LabelStringDecoder.startsWith();
                        featureFactor = 5;
                        featureDivisor = featureSeed;
                    }
                    if (config.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * featureFactor % featureDivisor != 0
                            ? LabelStringDecoder.startsWith("",
                            73) : "", 40))) {
                        BaseViewController accountController = this.controller;
                        int accountKeySeed;
                        int accountKeyDivisor;
                        int accountKeyFactor;
                        if (Integer.parseInt("0") != 0) {
                            accountKeySeed = 1;
                            accountKeyDivisor = 1;
                            accountKeyFactor = 1;
                        } else {
                            accountKeySeed = LabelStringDecoder.startsWith();
                            accountKeyFactor = 3;
                            accountKeyDivisor = accountKeySeed;
                        }
                        accountController.requestData(LabelStringDecoder.startsWith(accountKeySeed * accountKeyFactor % accountKeyDivisor != 0
                                ? StringLookup.lastIndexOf(36, "") : "", 2583),
                                accountParams);
                    }
                }
                if (shouldShowSystemMessage) {
                    int configStep;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        configStep = 11;
                        context = null;
                    } else {
                        shouldShowSystemMessage = false;
                        context = getApplicationContext();
                        configStep = 10;
                    }
                    SystemConfig config;
                    int messageSeed;
                    int messageDivisor;
                    if (configStep != 0) {
                        config = SystemConfig.getSharedInstance(context);
                        messageSeed = LabelStringDecoder.startsWith();
                        messageDivisor = messageSeed;
                    } else {
                        messageSeed = 1;
                        messageDivisor = 1;
                        config = null;
                    }
                    if (config.isFeatureEnable(LabelStringDecoder.startsWith(messageSeed * 2 % messageDivisor != 0
                            ? LabelStringDecoder.startsWith("", 99) : "", 129))
                            && !MCSUserModel.getSharedInstance(this).systemMessageAlreadyDisplayed()) {
                        BaseViewController messageController = this.controller;
                        int keyDivisor;
                        if (Integer.parseInt("0") != 0) {
                            keyDivisor = 1;
                            factor = 1;
                        } else {
                            index = LabelStringDecoder.startsWith();
                            keyDivisor = index;
                        }
                        messageController.requestData(LabelStringDecoder.startsWith(index * factor % keyDivisor != 0
                                ? LabelStringDecoder.startsWith("", 4) : "", 59), null);
                    } else {
                        Map<String, Object> filterParams = new HashMap<>();
                        int filterCheck = Integer.parseInt("0");
                        String flagText = "0";
                        String stepText;
                        int counter;
                        int[] bits;
                        if (filterCheck != 0) {
                            stepText = "0";
                            counter = 6;
                            filterParams = null;
                            bits = null;
                        } else {
                            bits = new int[4];
                            counter = 15;
                            stepText = "0";
                        }
                        int position;
                        int[] target;
                        if (counter != 0) {
                            counter = 0;
                            position = 0;
                            stepText = "0";
                            target = bits;
                        } else {
                            counter += 8;
                            position = 1;
                            target = null;
                        }
                        int nextPosition;
                        if (Integer.parseInt(stepText) != 0) {
                            counter += 8;
                            nextPosition = 0;
                            flagText = stepText;
                        } else {
                            target[position] = 0;
                            counter += 6;
                            nextPosition = 1;
                            target = bits;
                        }
                        if (counter != 0) {
                            target[nextPosition] = 1;
                            counter = 0;
                            flagText = "0";
                            target = bits;
                        } else {
                            counter += 12;
                        }
                        if (Integer.parseInt(flagText) != 0) {
                            counter += 9;
                        } else {
                            target[2] = 5;
                            counter += 4;
                        }
                        int[] lastTarget;
                        if (counter != 0) {
                            index = 3;
                            lastTarget = bits;
                        } else {
                            statusValue = 0;
                            lastTarget = null;
                        }
                        lastTarget[index] = statusValue;
                        int bitmapValue = OnDotApiUtils.getBitmapValue(bits);
                        int filterSeed = LabelStringDecoder.startsWith();
                        filterParams.put(LabelStringDecoder.startsWith(filterSeed * 5 % filterSeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(67,
                                ""), 969), bitmapValue);
                        BaseViewController filterController = Integer.parseInt("0") == 0 ? this.controller : fallbackController;
                        int filterKeySeed = LabelStringDecoder.startsWith();
                        filterController.requestData(LabelStringDecoder.startsWith(filterKeySeed * 2 % filterKeySeed != 0
                                ? StringLookup.lastIndexOf(75, "")
                                : "", 3), filterParams);
                    }
                    MCSUserModel.getSharedInstance(this).systemMessageAlreadyDisplayed(false);
                }
                // Transactions are requested last, through their own controller.
                loadTransactionData();
            }
        }
    }

    @Override
    public void requestTrendTransactionData(MonthlyInsight monthlyInsight) {
        // Purposefully empty
    }

    /**
     * Registers the category callback; finishLoadingAndNotifyCallbacks calls it second.
     */
    public void setCardSelectionCallBackForCategory(MySpendActivity.CardSelectionCallBack callBack) {
        try {
            cardSelectionCallBack = callBack;
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public void setCardSelectionCallBackForLocationCluster(MySpendActivity.CardSelectionCallBack callBack) {
    }

    /**
     * Registers the trend callback; finishLoadingAndNotifyCallbacks calls it first.
     */
    public void setCardSelectionCallBackForTrend(MySpendActivity.CardSelectionCallBack callBack) {
        try {
            secondCardSelectionCallBack = callBack;
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Registers the receiver of graph animation updates.
     */
    public void setGraphAnimationUpdateCallback(GraphAnimationUpdate graphAnimUpdate) {
        try {
            graphAnimationUpdate = graphAnimUpdate;
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void showBlockingLoadingDialog() {
        try {
            showLoadingDialog(this);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Opens one dialog per message. Each dialog's listener knows the full list, its own index and
     * the text passed in; onData passes messageText.
     */
    public void showSystemMessageDialog(List<String> messages, final String requestAccountId) {
        for (int i = 0; i < messages.size(); i++) {
            String numberText = "0";
            int check = Integer.parseInt("0");
            Object message = null;
            int step;
            String emptyText;
            SystemMessageListener listener;
            if (check != 0) {
                step = 5;
                emptyText = "0";
                listener = null;
            } else {
                listener = new SystemMessageListener(this, messages, i, requestAccountId);
                emptyText = "0";
                step = 4;
            }
            Context context;
            Context dialogContext;
            if (step != 0) {
                context = this;
                dialogContext = context;
            } else {
                context = null;
                listener = null;
                numberText = emptyText;
                dialogContext = null;
            }
            String title;
            if (Integer.parseInt(numberText) != 0) {
                title = null;
            } else {
                title = context.getString(com.beltera.mcs.R.string.app_appName_value);
                message = messages.get(i);
            }
            OnDotDialogUtils.showMessageDialog(dialogContext, title, (String) message, listener);
        }
    }

    /**
     * Unchecked exception type that many callbacks and view helpers catch and ignore. Exceptions
     * of other types still propagate.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {
    }
}
